/*
 * Supplies a filter toolbar with two items, a filter button and a reset button, both given this
 * task as their handler; selections go through the inherited doTask to the HasButtonItem.
 */
package com.lormeria.android.task.buttonitem.filter.impl;

import android.content.Context;

import com.lormeria.android.components.HasButtonItem;
import com.lormeria.android.components.button.filter.FilterToolButtonItemAbstract;
import com.lormeria.android.components.button.filter.impl.FilterButtonItemImpl;
import com.lormeria.android.components.button.filter.impl.ResetButtonItemImpl;
import com.lormeria.android.task.buttonitem.ButtonItemTaskAbstract;
import com.lormeria.android.task.buttonitem.filter.FilterToolButtonItemTask;

import java.util.List;

public class FilterToolButtonItemTaskImpl  extends ButtonItemTaskAbstract<FilterToolButtonItemAbstract,Integer> implements FilterToolButtonItemTask<FilterToolButtonItemAbstract,Integer> {

	private FilterToolButtonItemAbstract filterButtonItem;
	private FilterToolButtonItemAbstract resetButtonItem;
	
	public FilterToolButtonItemTaskImpl(Context context,HasButtonItem hasButtonItem) {
		super(context,hasButtonItem);
	}

	@Override
	protected void doInitialButtonItems(Context context, List<FilterToolButtonItemAbstract> itemAbstractList) {
		filterButtonItem = new FilterButtonItemImpl(context, this);
		resetButtonItem = new ResetButtonItemImpl(context, this);
		itemAbstractList.add(filterButtonItem);
		itemAbstractList.add(resetButtonItem);
	}

}
