/*
 * Item state button that switches backgrounds as it is enabled or disabled. It supplies a layered
 * checked drawable for its clicked look, and selection does nothing.
 */
package com.lormeria.android.components.state.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lormeria.android.components.state.ButtonStateItemAbstract;
import com.lormeria.android.task.buttonitem.state.ButtonStateItemTask;
import com.lormeria.util.ViewUtil;
import com.allara.android.R;

public class ItemListStateButtonItem extends ButtonStateItemAbstract {

	public ItemListStateButtonItem(Context context, ButtonStateItemTask buttonItemTask) {
		super(context, buttonItemTask);
	}

	@Override
	protected void setButtonStyle(Context context) {
		super.setButtonStyle(context);
		this.setBackgroundResource(R.drawable.app_item_button);
	}

	@Override
	protected Drawable getButtonBackgroundWhenClick() {
		// Loads the drawable through ViewUtil from this view's own context each time it is called.
		return ViewUtil.getDrawableImage(R.drawable.app_item_button_layer_list_checked, getContext());
	}

	@Override
	public void doOnDisable() {
		this.setBackgroundResource(R.drawable.app_item_button_disabled);
	}

	@Override
	public void doOnEnable() {
		// Restores the same background that setButtonStyle sets, which undoes doOnDisable.
		this.setBackgroundResource(R.drawable.app_item_button);
	}

	@Override
	public void doWhenItemSelected() {}

}
