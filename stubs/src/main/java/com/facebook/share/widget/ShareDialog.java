package com.facebook.share.widget;

import android.app.Activity;
import android.util.Log;

import com.facebook.share.model.ShareLinkContent;

/** Stand-in for the Facebook SDK's ShareDialog: logs the link and keeps the last one shown. */
public class ShareDialog {
	private static ShareLinkContent lastShown;

	public static void show(Activity activity, ShareLinkContent content) {
		lastShown = content;
		Log.i("ShareDialog", "Shared " + content.getContentUrl() + " image " + content.getImageUrl());
	}

	public static ShareLinkContent getLastShown() {
		return lastShown;
	}
}
