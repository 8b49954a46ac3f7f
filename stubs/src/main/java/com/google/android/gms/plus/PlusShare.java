package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for Google+ PlusShare: builds a plain ACTION_SEND intent. */
public class PlusShare {
	public static class Builder {
		private final Intent intent = new Intent(Intent.ACTION_SEND);

		/**
		 * Activity ignored; the intent names no app, unlike Google+ PlusShare's, which opens its
		 * share dialog.
		 */
		public Builder(Activity activity) {
		}

		public Builder setType(String type) {
			intent.setType(type);
			return this;
		}

		public Builder setText(CharSequence text) {
			intent.putExtra(Intent.EXTRA_TEXT, text);
			return this;
		}

		public Builder setContentUrl(Uri uri) {
			intent.putExtra("com.google.android.apps.plus.CONTENT_URL", uri.toString());
			return this;
		}

		public Builder setStream(Uri uri) {
			intent.putExtra(Intent.EXTRA_STREAM, uri);
			return this;
		}

		public Intent getIntent() {
			return intent;
		}
	}
}
