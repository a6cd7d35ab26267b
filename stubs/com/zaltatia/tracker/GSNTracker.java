// Stand-in for the tracking SDK: the login event goes to standard output instead.
package com.zaltatia.tracker;

public class GSNTracker {
	public static void login(String accountId, String accountType, String openAccount,
			String zingName) {
		System.out.println("login: " + accountId + " " + accountType + " " + openAccount + " "
				+ zingName);
	}
}
