// Stand-in: the callback of Zalo's SDK.
package com.zing.zalo.devicetrackingsdk;

public interface AppUserDataCallback {
	void onResult(int errorCode, String message);
}
