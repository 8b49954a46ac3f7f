/*
 * Toggle button that hands each checked change to an injected task and then briefly flashes a
 * background supplied by the subclass. The constructor stores the task, applies the style hook and
 * attaches the listener. doSetEnable pairs the enabled state with the subclass's enable and
 * disable callbacks.
 */
package com.lormeria.android.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.lormeria.android.task.buttonitem.ButtonItemTask;

public abstract class ButtonItemAbstract<T extends ButtonItemTask> extends ToggleButton implements ButtonItem {

	private T buttonItemTask;

	public ButtonItemAbstract(Context context, T buttonItemTask) {
		super(context);
		this.buttonItemTask = buttonItemTask;
		// This overridable hook is called from the constructor, so an override runs before any
		// subclass field initialisers. The overrides shown use only the context and resources.
		setButtonStyle(context);
		setClickListenerToItem();
	}

	/**
	 * The same label is used for both checked states, so toggling never changes the text.
	 */
	protected void setButtonText(String text) {
		setText(text);
		setTextOn(text);
		setTextOff(text);
	}

	protected void setButtonStyle(Context context) {
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		setLayoutParams(params);
	}

	public void doSetEnable(boolean flag) {
		setEnabled(flag);
		if (!flag) {
			doOnDisable();
		} else {
			doOnEnable();
		}
	}

	private void setClickListenerToItem() {
		final ButtonItemAbstract bia = this;
		setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// This fires on every checked change, including programmatic setChecked calls, not
				// only on user clicks. The task runs first, so the background restored after the
				// click flash is the one the task leaves (e.g. a page button it disabled).
				bia.getButtonItemTask().doTask(bia, buttonView, isChecked);
				bia.doChangeButtonStyleWhenClick();
			}
		});
	}

	/**
	 * Captures the current background, swaps in the click background, and restores the captured
	 * one 100 ms later through a Handler on the calling thread's looper. A null click background
	 * leaves the button unchanged.
	 */
	protected void doChangeButtonStyleWhenClick() {
		Drawable normalBackground = this.getBackground();
		Drawable buttonBackgroundWhenClick = getButtonBackgroundWhenClick();
		if (buttonBackgroundWhenClick != null) {
			setBackgroundDrawable(buttonBackgroundWhenClick);
			final ButtonItemAbstract bia = this;
			new Handler().postDelayed(new Runnable() {

				public void run() {

					bia.setBackgroundDrawable(normalBackground);

				}
			}, 100L);
		}
	}

	protected abstract Drawable getButtonBackgroundWhenClick();

	private T getButtonItemTask() {
		return buttonItemTask;
	}

}
