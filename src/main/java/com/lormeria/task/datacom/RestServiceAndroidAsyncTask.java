/*
 * Marks an async task that is meant for REST calls; it adds nothing to the base interface.
 */
package com.lormeria.task.datacom;

import com.lormeria.task.async.AndroidAsyncTask;

public interface RestServiceAndroidAsyncTask<P, G, R> extends AndroidAsyncTask<P, G, R> {

}
