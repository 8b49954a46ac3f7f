package com.lormeria.android.components;

import android.view.View;

public interface HasButtonItem {

	/**
	 * Receives a button's selection, with the view and the new checked state.
	 */
	void doWhenButtonItemSelected(ButtonItem buttonItem, View v, boolean isChecked);
}
