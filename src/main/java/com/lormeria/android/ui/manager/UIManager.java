/*
 * Contract for objects that update the UI of an activity from one typed input.
 */
package com.lormeria.android.ui.manager;

import com.lormeria.android.HasActivity;
import com.lormeria.android.activity.AndroidSimpleActivity;

public interface UIManager<I, A extends AndroidSimpleActivity> extends HasActivity<A>{


	public abstract void doManageUI(I parameter);
	
	
}
