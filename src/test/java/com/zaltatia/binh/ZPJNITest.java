/*
 * Robolectric tests call the static ZPJNI methods against a created CocosGame and check their
 * effects through shadows: started intents, device facts, pages loaded in NapGActivity, the stored
 * referrer and printed console output. launch runs before each test so that Game already holds the
 * activity.
 */
package com.zaltatia.binh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowWebView;

import gsn.game.zingplaynew2.CocosGame;
import gsn.game.zingplaynew2.NapGActivity;

@RunWith(RobolectricTestRunner.class)
public class ZPJNITest {
	private Application app;

	@Before
	public void launch() {
		// setup runs onCreate, which stores the activity in Game before any ZPJNI call.
		Robolectric.buildActivity(CocosGame.class).setup();
		app = RuntimeEnvironment.getApplication();
	}

	private Intent started() {
		// Takes the oldest started intent not yet read, so each call below consumes the intent of
		// the ZPJNI call just before it.
		return shadowOf(app).getNextStartedActivity();
	}

	private ShadowWebView page() {
		// Starts NapGActivity with the intent from the preceding ZPJNI call; setContentView made
		// the WebView the only child of the content view.
		ViewGroup root = Robolectric.buildActivity(NapGActivity.class, started()).setup().get()
				.findViewById(android.R.id.content);
		return shadowOf((WebView) root.getChildAt(0));
	}

	@Test
	public void startedIntents() {
		ZPJNI.sendMessage("0901", "hi");
		Intent sms = started();
		// The number turns into an smsto: URI and the text travels as the sms_body extra.
		assertEquals("smsto:0901", sms.getDataString());
		assertEquals("hi", sms.getStringExtra("sms_body"));
		ZPJNI.openURL("http://a/");
		assertEquals("http://a/", started().getDataString());
		ZPJNI.shareFacebook("/sdcard/a.png");
		Intent share = started();
		assertEquals("image/*", share.getType());
		assertEquals("com.facebook.katana", share.getPackage());
		assertEquals("file:///sdcard/a.png", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
	}

	@Test
	public void deviceFacts() {
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "id42");
		ShadowBuild.setVersionRelease("9");
		ShadowBuild.setManufacturer("Maker");
		ShadowBuild.setModel("M1");
		// Sets the MAC on the shadowed Wi-Fi connection info that ZPJNI.getMac is expected to
		// return.
		shadowOf(app.getSystemService(WifiManager.class).getConnectionInfo()).setMacAddress("aa:bb");
		assertEquals("id42", ZPJNI.getDeviceId());
		assertEquals("9", ZPJNI.getOsVersion());
		assertEquals("Maker M1", ZPJNI.getDeviceName());
		assertEquals("aa:bb", ZPJNI.getMac());
		assertEquals("1.0", ZPJNI.getVersionApp());
		// The test expects the shadow's default active network to count as connected until it is
		// set to null.
		assertEquals(1, ZPJNI.checkNetwork());
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertEquals(0, ZPJNI.checkNetwork());
		// False until the package is added to the shadow package manager below.
		assertFalse(ZPJNI.checkFacebook());
		shadowOf(app.getPackageManager()).addPackage("com.facebook.katana");
		assertTrue(ZPJNI.checkFacebook());
		assertTrue(ZPJNI.checkInstallApp("com.facebook.katana"));
		assertFalse(ZPJNI.checkInstallApp("com.example.absent"));
	}

	@Test
	public void webPages() {
		ZPJNI.openPayment("http://p/");
		assertEquals("http://p/", page().getLastLoadedUrl());
		ZPJNI.openWebview("http://w/");
		assertEquals("http://w/", page().getLastLoadedUrl());
		ZPJNI.openVNG("http://v/", "<b>news</b>");
		// openVNG passes content, so the page comes from loadDataWithBaseURL and not loadUrl.
		ShadowWebView.LoadDataWithBaseURL vng = page().getLastLoadDataWithBaseURL();
		assertEquals("http://v/", vng.baseUrl);
		assertEquals("<b>news</b>", vng.data);
	}

	@Test
	public void referrerAndStandIns() {
		// No broadcast has arrived yet, so the stored value falls back to "".
		assertEquals("", ZPJNI.getRefer());
		app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "r1"));
		// Running the main looper delivers the broadcast to the receiver before the referrer is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("r1", ZPJNI.getRefer());
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// An auto-flushing stream captures what the calls below print.
		System.setOut(new PrintStream(captured, true));
		ZPJNI.getSessionKey();
		ZPJNI.openPortal();
		ZPJNI.sendLogin("u1", "zing", "o1", "Ann");
		ZPJNI.sendLoginZalo("u2", "zalo", "src", "ref");
		System.setOut(out);
		// (?s) lets the dot cross line breaks, so the pattern checks that the outputs come in this
		// order across lines.
		assertTrue(captured.toString().matches("(?s).*session.*go back.*u1 zing o1 Ann.*u2 zalo src ref.*"));
	}
}
