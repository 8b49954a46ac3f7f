package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

/** Stand-in for the Play games sample's GameHelper: sign-in succeeds at once for a local player. */
public class GameHelper {
	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final GoogleApiClient apiClient = new GoogleApiClient();
	private GameHelperListener listener;
	private boolean signedIn;

	public GameHelper(Activity activity, int clientsToUse) {
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	/**
	 * Succeeds at once on this thread; the real helper connects first and reports later.
	 */
	public void beginUserInitiatedSignIn() {
		signedIn = true;
		listener.onSignInSucceeded();
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	public void signOut() {
		signedIn = false;
	}

	public GoogleApiClient getApiClient() {
		return apiClient;
	}

	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
	}
}
