/*
 * Lets an object expose and replace the AndroidSimpleActivity it works with.
 */
package com.lormeria.android;

import com.lormeria.android.activity.AndroidSimpleActivity;

public interface HasActivity<A extends AndroidSimpleActivity> {

	public A getActivity();
	
	public void setActivity(A activity);
}
