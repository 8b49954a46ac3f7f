package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for Play services' AdView: a plain banner showing "Ad". */
public class AdView extends TextView {
	public AdView(Context context) {
		super(context);
		setText("Ad");
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void loadAd(AdRequest adRequest) {
	}
}
