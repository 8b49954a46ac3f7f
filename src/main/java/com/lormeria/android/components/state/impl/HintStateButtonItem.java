/*
 * Hint state button that adds one background on top of the base styling. Its enable, disable and
 * selection hooks are empty, and it gives no click background.
 */
package com.lormeria.android.components.state.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lormeria.android.components.state.ButtonStateItemAbstract;
import com.lormeria.android.task.buttonitem.state.ButtonStateItemTask;
import com.allara.android.R;

public class HintStateButtonItem extends ButtonStateItemAbstract {

	public HintStateButtonItem(Context context, ButtonStateItemTask buttonItemTask) {
		super(context, buttonItemTask);
	}

	@Override
	protected void setButtonStyle(Context context) {
		super.setButtonStyle(context);
		this.setBackgroundResource(R.drawable.app_light_button);
	}

	@Override
	protected Drawable getButtonBackgroundWhenClick() {
		// Returns null rather than a drawable for the clicked look.
		return null;
	}

	@Override
	public void doOnDisable() {

	}

	@Override
	public void doOnEnable() {

	}

	@Override
	public void doWhenItemSelected() {
	}

}
