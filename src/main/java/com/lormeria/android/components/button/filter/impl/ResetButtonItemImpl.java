/*
 * Reset button with the shared filter-toolbar size and text style, a reset background, and a
 * checked layer-list that flashes on each checked change. Its selection, disable and enable
 * callbacks are empty.
 */
package com.lormeria.android.components.button.filter.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lormeria.android.components.button.filter.FilterToolButtonItem;
import com.lormeria.android.components.button.filter.FilterToolButtonItemAbstract;
import com.lormeria.android.task.buttonitem.filter.FilterToolButtonItemTask;
import com.lormeria.util.ViewUtil;
import com.allara.android.R;

public class ResetButtonItemImpl extends FilterToolButtonItemAbstract implements FilterToolButtonItem {

	public ResetButtonItemImpl(Context context, FilterToolButtonItemTask buttonItemTask) {
		super(context, buttonItemTask);
	}

	@Override
	protected void setButtonStyle(Context context) {
		// The size and text style come from the parent. The reset background applied after them is
		// the one the click flash later captures and puts back.
		super.setButtonStyle(context);
		setBackgroundResource(R.drawable.app_reset_button);
	}

	@Override
	public void doWhenItemSelected() {

	}

	@Override
	public void doOnDisable() {

	}

	@Override
	public void doOnEnable() {

	}

	@Override
	protected Drawable getButtonBackgroundWhenClick() {
		// A fresh drawable is loaded on each checked change, because the flash asks for it every
		// time.
		return ViewUtil.getDrawableImage(R.drawable.app_reset_button_layer_list_checked, getContext());
	}

}
