/*
 * Builds four state buttons, pause, stop, item list and hint, each with this task as handler, and
 * keeps the pause and item-list ones in fields so the two enable methods can reach them directly.
 * Selections go through the inherited doTask to the HasButtonItem.
 */
package com.lormeria.android.task.buttonitem.state.impl;

import android.content.Context;

import com.lormeria.android.components.HasButtonItem;
import com.lormeria.android.components.state.ButtonStateItemAbstract;
import com.lormeria.android.components.state.impl.HintStateButtonItem;
import com.lormeria.android.components.state.impl.ItemListStateButtonItem;
import com.lormeria.android.components.state.impl.PauseStateButtonItem;
import com.lormeria.android.components.state.impl.StopStateButtonItem;
import com.lormeria.android.task.buttonitem.ButtonItemTaskAbstract;
import com.lormeria.android.task.buttonitem.state.ButtonStateItemTask;

import java.util.List;

public class ButtonStateItemTaskImpl extends ButtonItemTaskAbstract<ButtonStateItemAbstract,Integer> implements ButtonStateItemTask<ButtonStateItemAbstract,Integer>{

	private ButtonStateItemAbstract pauseButtonStateItem;
	private ButtonStateItemAbstract stopButtonStateItem;
	private ButtonStateItemAbstract itemButtonStateItem;
	private ButtonStateItemAbstract hintButtonStateItem;
	
	public ButtonStateItemTaskImpl(Context context, HasButtonItem hasButtonItem) {
		super(context,hasButtonItem);
	}

	@Override
	protected void doInitialButtonItems(Context context, List<ButtonStateItemAbstract> itemAbstractList) {
		pauseButtonStateItem = new PauseStateButtonItem(context, this);
		stopButtonStateItem = new StopStateButtonItem(context, this);
		itemButtonStateItem = new ItemListStateButtonItem(context, this);
		hintButtonStateItem = new HintStateButtonItem(context, this);
		itemAbstractList.add(pauseButtonStateItem);
		itemAbstractList.add(stopButtonStateItem);
		itemAbstractList.add(itemButtonStateItem);
		itemAbstractList.add(hintButtonStateItem);
	}

	@Override
	public void doEnablePlayPauseButton(boolean isEnable) {
		pauseButtonStateItem.doSetEnable(isEnable);
	}

	@Override
	public void doEnableItemButton(boolean isEnable) {
		itemButtonStateItem.doSetEnable(isEnable);
	}
	

	
	
}
