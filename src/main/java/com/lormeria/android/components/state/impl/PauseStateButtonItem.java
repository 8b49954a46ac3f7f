/*
 * Pause state button that sets its background when styled. It switches to a disabled variant in
 * doOnDisable and back in doOnEnable. It gives no clicked background and takes no action on
 * selection.
 */
package com.lormeria.android.components.state.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lormeria.android.components.state.ButtonStateItemAbstract;
import com.lormeria.android.task.buttonitem.state.ButtonStateItemTask;
import com.allara.android.R;

public class PauseStateButtonItem extends ButtonStateItemAbstract {

	public PauseStateButtonItem(Context context, ButtonStateItemTask buttonItemTask) {
		super(context, buttonItemTask);
	}

	@Override
	protected void setButtonStyle(Context context) {
		super.setButtonStyle(context);
		this.setBackgroundResource(R.drawable.app_play_pause_button);
	}

	@Override
	protected Drawable getButtonBackgroundWhenClick() {
		// Returns null rather than a drawable, unlike the item and stop buttons.
		return null;
	}

	@Override
	public void doWhenItemSelected() {}

	@Override
	public void doOnDisable() {
		this.setBackgroundResource(R.drawable.app_play_pause_button_disabled);
	}

	@Override
	public void doOnEnable() {
		// Uses the same drawable as setButtonStyle, so enabling brings back the initial look.
		this.setBackgroundResource(R.drawable.app_play_pause_button);
	}

}
