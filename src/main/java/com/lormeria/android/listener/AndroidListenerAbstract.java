/*
 * Stores the activity a listener acts on and implements the HasActivity accessors, so concrete
 * listeners only add their event handling.
 */
package com.lormeria.android.listener;

import com.lormeria.android.activity.AndroidSimpleActivity;

public abstract class AndroidListenerAbstract<A extends AndroidSimpleActivity> implements AndroidListener<A> {

	private A activity;

	public AndroidListenerAbstract(A activity) {
		this.activity = activity;
	}

	public A getActivity() {
		return activity;
	}

	public void setActivity(A activity) {
		this.activity = activity;
	}

}
