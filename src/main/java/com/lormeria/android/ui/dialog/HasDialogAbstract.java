/*
 * Base for dialog selection handlers that only stores the activity; subclasses still implement
 * doOnSelectDialogItem.
 */
package com.lormeria.android.ui.dialog;

import com.lormeria.android.activity.AndroidSimpleActivity;

public abstract class HasDialogAbstract<T, A extends AndroidSimpleActivity> implements HasDialog<T, A> {

	private A activity;

	public HasDialogAbstract(A activity) {
		this.activity = activity;
	}

	@Override
	public A getActivity() {
		return activity;
	}

	@Override
	public void setActivity(final A activity) {
		this.activity = activity;
	}

}
