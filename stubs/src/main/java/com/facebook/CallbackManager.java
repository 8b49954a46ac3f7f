package com.facebook;

import android.content.Intent;

/** Stand-in for the Facebook SDK's CallbackManager: the stand-in LoginManager answers by itself, so results are ignored. */
public class CallbackManager {
	public static class Factory {
		public static CallbackManager create() {
			return new CallbackManager();
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
