/*
 * Activity that registers itself in the Game singleton when created, so static code can reach it,
 * and serves device facts, network state and package checks. It also starts activities:
 * NapGActivity to show a page or inline HTML, and an image share aimed at one package. openWebview
 * and openVNG both send the same two extras to NapGActivity.
 */
package gsn.game.zingplaynew2;

import java.io.File;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import org.cocos2dx.lib.Cocos2dxActivity;

public class CocosGame extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must follow super.onCreate, because until it runs Game.getInstance().cocosGame is
		// null and ZingPlayReferrer.getFullReferrer cannot reach preferences.
		Game.getInstance().cocosGame = this;
	}

	public String getDeviceId_2() {
		return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	public String getDeviceName() {
		return Build.MANUFACTURER + " " + Build.MODEL;
	}

	public int checkNetwork() {
		NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// Gives 1 only when an active network exists and is connected; a null network, as the test
		// sets, gives 0.
		return info != null && info.isConnected() ? 1 : 0;
	}

	public boolean isAppInstalled(String packageName) {
		try {
			// Flag 0 asks for no extra details; an absent package throws NameNotFoundException,
			// which maps to false.
			getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public void openWebview(String url) {
		// A null content makes NapGActivity load the URL itself instead of inline HTML.
		openVNG(url, null);
	}

	public void openVNG(String url, String content) {
		Intent intent = new Intent(this, NapGActivity.class);
		intent.putExtra("web_url", url);
		intent.putExtra("web_content", content);
		startActivity(intent);
	}

	public void shareFacebook(String path) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
		// setPackage limits the share to com.facebook.katana, so no chooser is shown.
		intent.setPackage("com.facebook.katana");
		startActivity(intent);
	}
}
