/*
 * Base for button-item handlers that holds their activity, set in the constructor and replaceable
 * through setActivity. The handling itself is left to subclasses.
 */
package com.lormeria.android.components;

import com.lormeria.android.HasActivity;
import com.lormeria.android.activity.AndroidSimpleActivity;

public abstract class HasButtonItemAbstract<A extends AndroidSimpleActivity> implements HasButtonItem, HasActivity<A> {

	private A activity;

	public HasButtonItemAbstract(A activity) {
		this.activity = activity;
	}

	@Override
	public A getActivity() {
		return activity;
	}

	@Override
	public void setActivity(A activity) {
		this.activity = activity;
	}

}
