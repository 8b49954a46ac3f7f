package com.lormeria.task.async;

import android.os.AsyncTask;

import com.lormeria.trigger.Trigger;

/**
 * An AsyncTask that holds the trigger it reports to; AsyncTask's own execute meets the interface.
 */
public abstract class AndroidAsyncTaskAbstract<P, G, R> extends AsyncTask<P, G, R> implements AndroidAsyncTask<P, G, R> {

	private Trigger trigger;

	@Override
	public void setTrigger(Trigger aTrigger) {
		this.trigger = aTrigger;
	}

	@Override
	public Trigger getTrigger() {
		return trigger;
	}
}
