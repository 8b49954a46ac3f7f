/*
 * Exposes AsyncTask's execute with its parameter, progress and result types, plus a trigger.
 */
package com.lormeria.task.async;

import android.os.AsyncTask;

import com.lormeria.trigger.HasTrigger;

public interface AndroidAsyncTask<P, G, R> extends HasTrigger {

    public AsyncTask<P, G, R> execute(P... tiParams);
}
