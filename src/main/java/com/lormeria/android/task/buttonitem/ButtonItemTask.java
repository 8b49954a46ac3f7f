/*
 * Task contract for button items: doTask receives an item with its view and checked flag, and two
 * lists supply the full and summary items.
 */
package com.lormeria.android.task.buttonitem;

import android.view.View;

import com.lormeria.android.task.AndroidTask;

import java.util.List;

public interface ButtonItemTask<I,O> extends AndroidTask<I, O> {

	public O doTask(I i, View v, boolean isChecked);
	
	public List<I> getItemAbstractList();
	public List<I> getSummaryItemAbstractList();
	
}
