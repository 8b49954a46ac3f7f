/*
 * Dialog contract giving access to its activity plus a way to close it.
 */
package com.lormeria.android.ui.dialog;

import com.lormeria.android.HasActivity;
import com.lormeria.android.activity.AndroidSimpleActivity;

public interface BasicDialog<T, A extends AndroidSimpleActivity> extends HasActivity<A> {

	/*
	 * Method for close this dialog 
	 */
	public void doCloseDialog();
}
