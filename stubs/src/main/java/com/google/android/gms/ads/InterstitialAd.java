package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for Play services' InterstitialAd: loads at once; show() logs and closes at once. */
public class InterstitialAd {
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		Log.i("InterstitialAd", "shown");
		if (adListener != null) {
			adListener.onAdClosed();
		}
	}
}
