/*
 * Static bridge methods that pass requests to the running game activity
 * (Game.getInstance().cocosGame) and to the ZingPlay, referrer, tracker and Zalo SDK helpers. Most
 * methods wrap the call in try/catch and return a fallback value ("", 1 or false) on failure.
 * Activity launches are posted to another thread: the UI thread for SMS and browser intents, and
 * the GL thread for payment.
 */
package com.zaltatia.binh;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;

import com.zaltatia.tracker.GSNTracker;
import com.zing.zalo.devicetrackingsdk.AppUserDataCallback;
import com.zing.zalo.zalosdk.oauth.ZaloOAuth;

import gsn.game.zingplaynew2.Game;
import gsn.game.zingplaynew2.NapGActivity;
import gsn.game.zingplaynew2.ZingPlayReferrer;
import gsn.zingplay.ZingPlay;

public class ZPJNI {
	public static String url;

	/**
	 * Opens the messaging app with the number and body filled in; it does not send the SMS itself.
	 * The catch covers only building and posting the intent; an exception from startActivity
	 * inside run() is thrown later on the UI thread.
	 */
	public static void sendMessage(String phonenumber, String msg) {
		try {
			final Intent intent = new Intent(Intent.ACTION_SENDTO,
					Uri.parse("smsto:" + phonenumber));
			intent.putExtra("sms_body", msg);
			Game.getInstance().cocosGame.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Game.getInstance().cocosGame.startActivity(intent);
				}
			});
		} catch (Exception e) {
		}
	}

	public static void getSessionKey() {
		ZingPlay.shared().openSessionGame();
	}

	/**
	 * ACTION_VIEW lets the system choose which app opens the URL, and any scheme is passed through
	 * unchanged.
	 */
	public static void openURL(String url) {
		final Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(url));
		try {
			Game.getInstance().cocosGame.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Game.getInstance().cocosGame.startActivity(browserIntent);
				}
			});
		} catch (Exception e) {
		}

	}

	/**
	 * Returns "" when the game instance or activity is missing or the lookup throws.
	 */
	public static String getDeviceId() {
		String ret = "";
		try {
			ret = Game.getInstance().cocosGame.getDeviceId_2();
		} catch (Exception e) {
		}
		return ret;
	}

	public static String getOsVersion() {
		String ret = "";
		try {
			ret = Game.getInstance().cocosGame.getOsVersion();
		} catch (Exception e) {
		}
		return ret;
	}

	public static String getDeviceName() {
		String ret = "";
		try {
			ret = Game.getInstance().cocosGame.getDeviceName();
		} catch (Exception e) {
		}
		return ret;
	}

	/**
	 * The fallback is 1, so a failed lookup returns the same value as whatever status the activity
	 * reports as 1.
	 */
	public static int checkNetwork() {
		int ret = 1;
		try {
			ret = Game.getInstance().cocosGame.checkNetwork();
		} catch (Exception e) {
		}
		return ret;
	}

	public static void openWebview(String url) {
		try {
			Game.getInstance().cocosGame.openWebview(url);
		} catch (Exception e) {
		}
	}

	public static void openVNG(String url, String content) {
		try {
			Game.getInstance().cocosGame.openVNG(url, content);
		} catch (Exception e) {
		}
	}

	public static void openPortal() {
		if (Build.VERSION.SDK_INT == 15) {
			ZingPlay.shared().closeAndBack();
		} else
			ZingPlay.shared().closeAndBack();
	}

	public static void shareFacebook(String path) {
		try {
			Game.getInstance().cocosGame.shareFacebook(path);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike the other launchers, this posts to the GL thread and has no try/catch. The payment
	 * page reads its URL from the "web_url" extra. The empty Bundle adds no extras.
	 */
	public static void openPayment(final String urlPayment) {
		Game.getInstance().cocosGame.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(Game.getInstance().cocosGame
						.getApplicationContext(), NapGActivity.class);
				Bundle bundle = new Bundle();
				intent.putExtras(bundle);
				intent.putExtra("web_url", urlPayment);
				Game.getInstance().cocosGame.startActivity(intent);
			}
		});
	}

	/**
	 * Returns false without querying the package manager when the activity is null.
	 * getApplicationInfo throws NameNotFoundException when the package is absent, and that is how
	 * "not installed" is detected.
	 */
	public static boolean checkFacebook() {
		boolean app_installed = false;
		if (Game.getInstance().cocosGame != null) {
			PackageManager pm = Game.getInstance().cocosGame
					.getApplicationContext().getPackageManager();
			String packageName = "com.facebook.katana";
			try {
				pm.getApplicationInfo(packageName, 0);
				app_installed = true;
			} catch (PackageManager.NameNotFoundException e) {
				app_installed = false;
			}
		}
		return app_installed;
	}
	public static void sendPurchase(String type,String num){
	}
	public static String getRefer() {
		String ret = "";
		try {
			ret = ZingPlayReferrer.getFullReferrer();
		} catch (Exception e) {
		}
		return ret;
	}
	/**
	 * Returns "" if the Wi-Fi service lookup throws, and a descriptive text if the MAC is null, so
	 * callers must not assume the result is an address.
	 */
	public static String getMac() {
		String mac = "";
		try {
			WifiManager wimanager = (WifiManager) Game.getInstance().cocosGame
					.getSystemService(Context.WIFI_SERVICE);
			mac = wimanager.getConnectionInfo().getMacAddress();
			if (mac == null) {
				mac = "Device don't have mac address or wi-fi is disabled";
			}
			System.out.println("MAC ANDRESS : " + mac);
		} catch (Exception ex) {
		}
		return mac;
	}

	public static boolean checkInstallApp(String packageApp) {
		boolean ret = false;
		try {
			ret = Game.getInstance().cocosGame.isAppInstalled(packageApp);
		} catch (Exception e) {
		}
		return ret;
	}

	public static void sendLogin(String accountId, String accountType, String openAccount,
			String zingName) {
		try {
			GSNTracker.login(accountId, accountType, openAccount, zingName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		public static void sendLoginZalo(String accountId, String accountType, String source,
			String refer) {
			try {
				// The callback runs when the SDK reports back, possibly after this method returns;
				// it only prints the message and error code.
				ZaloOAuth.Instance.submitAppUserData(accountId, accountType, source, refer, new AppUserDataCallback() {
    @Override
    public void onResult(int errorCode, String message) {
		System.out.println("TRACK: "+  message+ "ERROR : "+errorCode);
    }
});
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	/**
	 * Reads versionName from this app's own package info; returns "" if the lookup fails.
	 */
	public static String getVersionApp() {
		String versionName = "";
		try {
			PackageInfo pInfo = Game
					.getInstance()
					.cocosGame
					.getPackageManager()
					.getPackageInfo(
							Game.getInstance().cocosGame.getPackageName(), 0);
			versionName = pInfo.versionName;
		} catch (Exception e) {
		}
		return versionName;
	}
}
