package com.lormeria.android.ui.dialog;

import com.lormeria.android.activity.AndroidSimpleActivity;

import java.util.List;

/**
 * Supplies the items, which are passed directly into the adapter constructor.
 */
public interface HasListDialog<T, A extends AndroidSimpleActivity> extends HasDialog<T, A> {
	/**
	 * Get the list of content for generate dialog
	 * 
	 * @return the list of content
	 */
	public List<T> getListForGenerateDialog();
}
