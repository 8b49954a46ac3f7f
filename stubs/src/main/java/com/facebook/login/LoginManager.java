package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's LoginManager: every login succeeds for one local user. The result
 * is posted to the main looper, because the app registers its callback right after starting the login.
 */
public class LoginManager {
	private static final LoginManager INSTANCE = new LoginManager();

	private FacebookCallback<LoginResult> callback;

	public static LoginManager getInstance() {
		return INSTANCE;
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
		this.callback = callback;
	}

	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
		logIn();
	}

	public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
		logIn();
	}

	private void logIn() {
		if (AccessToken.getCurrentAccessToken() == null) {
			AccessToken.setCurrentAccessToken(new AccessToken());
		}
		final AccessToken accessToken = AccessToken.getCurrentAccessToken();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (callback != null) {
					callback.onSuccess(new LoginResult(accessToken));
				}
			}
		});
	}

	public void logOut() {
		AccessToken.setCurrentAccessToken(null);
	}
}
