/*
 * List-row model that holds a single long time value, which defaults to 0.
 */
package com.bralador.android.aniquiz.model;

import com.lormeria.android.model.ListViewItemM;

public class TimeItemM extends ListViewItemM {

	private long timeMills;

	public long getTimeMills() {
		return timeMills;
	}

	public void setTimeMills(long timeMills) {
		this.timeMills = timeMills;
	}
}
