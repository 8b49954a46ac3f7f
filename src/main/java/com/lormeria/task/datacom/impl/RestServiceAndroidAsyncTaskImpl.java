/*
 * Runs a REST call on an AsyncTask and reports each stage to the trigger. onPreExecute calls
 * doBeforeTrick with null. doInBackground sends the first parameter through a new RestServiceImpl
 * and passes the response string to doAfterTrick. Any exception goes to doOnError, and the task is
 * then cancelled. onPostExecute forwards the result to doFinishTrick. A trigger must be set before
 * execute, because every stage calls getTrigger.
 */
package com.lormeria.task.datacom.impl;

import android.util.Log;

import com.lormeria.model.RestServiceParameterM;
import com.lormeria.service.datacom.rest.RestService;
import com.lormeria.service.datacom.rest.impl.RestServiceImpl;
import com.lormeria.task.async.AndroidAsyncTaskAbstract;
import com.lormeria.task.datacom.RestServiceAndroidAsyncTask;

public class RestServiceAndroidAsyncTaskImpl<O>
        extends AndroidAsyncTaskAbstract<RestServiceParameterM, Boolean, O>
        implements RestServiceAndroidAsyncTask<RestServiceParameterM, Boolean, O> {


    @Override
    protected O doInBackground(RestServiceParameterM... params) {
        Log.d("Bralador - aniquiz", "RestServiceAndroidAsyncTaskImpl - doInBackground");
        try {
            // Only the first parameter is used; an empty params array throws inside the try and
            // ends up in doOnError.
            RestServiceParameterM datacomVO = params[0];
            RestService<RestServiceParameterM> datacomService = new RestServiceImpl<RestServiceParameterM>();
            String response = datacomService.doService(datacomVO);

            getTrigger().doAfterTrick(response);
            Log.d("Bralador - aniquiz", "RestServiceAndroidAsyncTaskImpl - response : " + response);
        } catch (Exception aE) {
            getTrigger().doOnError(aE);
            // Because the task is cancelled, AsyncTask calls onCancelled instead of onPostExecute,
            // so doFinishTrick is skipped after an error.
            this.cancel(false);
        }
        // The method returns null whether the call worked or not, so on success doFinishTrick
        // receives null and the response reaches the trigger only through doAfterTrick.
        return null;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        getTrigger().doBeforeTrick(null);

    }


    @Override
    protected void onProgressUpdate(Boolean... values) {
        super.onProgressUpdate(values);
        Log.d("Bralador - aniquiz", "values - " + values);

    }

    @Override
    protected void onPostExecute(O result) {
        super.onPostExecute(result);

        getTrigger().doFinishTrick(result);
    }
}
