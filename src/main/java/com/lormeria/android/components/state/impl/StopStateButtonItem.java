/*
 * Stop state button that sets its own background and offers a layered checked drawable for its
 * clicked look. Its enable, disable and selection hooks are empty, so it has no disabled variant
 * of its own.
 */
package com.lormeria.android.components.state.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lormeria.android.components.state.ButtonStateItemAbstract;
import com.lormeria.android.task.buttonitem.state.ButtonStateItemTask;
import com.lormeria.util.ViewUtil;
import com.allara.android.R;

public class StopStateButtonItem extends ButtonStateItemAbstract {

	public StopStateButtonItem(Context context, ButtonStateItemTask buttonItemTask) {
		super(context, buttonItemTask);
	}

	@Override
	protected void setButtonStyle(Context context) {
		super.setButtonStyle(context);
		this.setBackgroundResource(R.drawable.app_stop_button);
	}

	@Override
	protected Drawable getButtonBackgroundWhenClick() {
		// Builds the drawable from this view's context each time it is asked for.
		return ViewUtil.getDrawableImage(R.drawable.app_stop_button_layer_list_checked, getContext());
	}

	@Override
	public void doOnDisable() {}

	@Override
	public void doOnEnable() {}

	@Override
	public void doWhenItemSelected() {}


}
