/*
 * Holds the activity for UIManager implementations so subclasses only implement doManageUI.
 */
package com.lormeria.android.ui.manager;

import com.lormeria.android.activity.AndroidSimpleActivity;

public abstract class UIManagerAbstract<I, A extends AndroidSimpleActivity> 
																implements UIManager<I, A>{
	/**
	 * Set by the constructor and replaceable through setActivity.
	 */
	private A activity;
	
	public UIManagerAbstract(A activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Replaces the activity any later getActivity call returns.
	 */
	public void setActivity(A activity)
	{
		this.activity = activity;
	}
	
	public A getActivity()
	{
		return this.activity;
	}
	
}
