/*
 * Button item task that can also switch the play/pause item and the item-list item on or off.
 */
package com.lormeria.android.task.buttonitem.state;

import com.lormeria.android.task.buttonitem.ButtonItemTask;

public interface ButtonStateItemTask<I,O> extends ButtonItemTask<I,O>{

	public void doEnablePlayPauseButton(boolean isEnable);

	public void doEnableItemButton(boolean isEnable);
	
}
