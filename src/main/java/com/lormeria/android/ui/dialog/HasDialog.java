package com.lormeria.android.ui.dialog;

import android.app.Dialog;

import com.lormeria.android.HasActivity;
import com.lormeria.android.activity.AndroidSimpleActivity;

/**
 * Callback side of a dialog: receives the chosen item together with the dialog.
 */
public interface HasDialog<T, A extends AndroidSimpleActivity> extends HasActivity<A> {

	/**
	 * The method to handled after select item of dialog.
	 * 
	 * @param item
	 * @param dialogActivity
	 */
	public void doOnSelectDialogItem(T item, Dialog dialogActivity);

}
