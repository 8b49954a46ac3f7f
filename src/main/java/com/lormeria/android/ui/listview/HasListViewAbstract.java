package com.lormeria.android.ui.listview;

import com.lormeria.android.activity.AndroidSimpleActivity;

/**
 * Classe abstraite de base d'une activite possedant une liste simple.
 * 
 * Voir HasListView<T>
 * 
 */
public abstract class HasListViewAbstract<T, A extends AndroidSimpleActivity>
	implements HasListView<T, A> 
{
	private A activity;

	/**
	 * Stores the activity only; subclasses supply the list content and selection handling.
	 */
	public HasListViewAbstract(A activity) 
	{
		this.activity = activity;
	}

	@Override
	public A getActivity() 
	{
		return activity;
	}

	@Override
	public void setActivity(A activity) 
	{
		this.activity = activity;
	}
}
