// Stand-in for Zalo's SDK: there is no Zalo service here, so the callback gets an error.
package com.zing.zalo.zalosdk.oauth;

import com.zing.zalo.devicetrackingsdk.AppUserDataCallback;

public class ZaloOAuth {
	public static final ZaloOAuth Instance = new ZaloOAuth();

	public void submitAppUserData(String accountId, String accountType, String source,
			String refer, AppUserDataCallback callback) {
		callback.onResult(-1, "not sent: " + accountId + " " + accountType + " " + source + " "
				+ refer);
	}
}
