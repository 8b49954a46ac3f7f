package com.facebook;

/** Stand-in for the Facebook SDK's AccessToken: the local user's session; null current token means logged out. */
public class AccessToken {
	private static AccessToken current;

	public static AccessToken getCurrentAccessToken() {
		return current;
	}

	public static void setCurrentAccessToken(AccessToken accessToken) {
		current = accessToken;
	}
}
