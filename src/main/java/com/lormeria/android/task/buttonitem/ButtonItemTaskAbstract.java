/*
 * Base for button item tasks: the constructor builds the item list through the subclass hook, and
 * each selection is handed on to the HasButtonItem given at construction. The summary list
 * defaults to the full list.
 */
package com.lormeria.android.task.buttonitem;

import android.content.Context;
import android.view.View;

import com.lormeria.android.components.ButtonItemAbstract;
import com.lormeria.android.components.HasButtonItem;
import com.lormeria.android.task.AndroidTaskAbstract;

import java.util.ArrayList;
import java.util.List;

public abstract class ButtonItemTaskAbstract<I extends ButtonItemAbstract,O> extends AndroidTaskAbstract<I,O> implements ButtonItemTask<I,O> {

	private List<I> itemAbstractList;
	private HasButtonItem hasButtonItem;
	
	public ButtonItemTaskAbstract(Context context, HasButtonItem hasButtonItem) {
		super(context);
		this.hasButtonItem = hasButtonItem;
		itemAbstractList = new ArrayList<I>();
		// Runs the subclass hook from inside this constructor, so the hook sees none of the
		// subclass's own constructor assignments yet; fields it sets must have no initializers, or
		// they would be reset after super returns.
		doInitialButtonItems(context, itemAbstractList);
	}

	protected abstract void doInitialButtonItems(Context context, List<I> itemAbstractList);

	@Override
	public O doTask(I i) {
		return null;
	}
	
	@Override
	public O doTask(I i, View v, boolean isChecked) {
		getHasButtonItem().doWhenButtonItemSelected(i, v, isChecked);
		return null;
	}
	
	public HasButtonItem getHasButtonItem() {
		return hasButtonItem;
	}
	public void setHasButtonItem(HasButtonItem hasButtonItem) {
		this.hasButtonItem = hasButtonItem;
	}
	public List<I> getItemAbstractList() {
		return itemAbstractList;
	}
	public void setItemAbstractList(List<I> itemAbstractList) {
		this.itemAbstractList = itemAbstractList;
	}

	@Override
	public List<I> getSummaryItemAbstractList() {
		return getItemAbstractList();
	}
	
}
