/*
 * Makes a REST call by copying the URL, user name, password and parameter map from the input model
 * onto an HTTPService, then returns that service's message as a String.
 */
package com.lormeria.service.datacom.rest.impl;

import android.util.Log;

import com.lormeria.model.RestServiceParameterM;
import com.lormeria.service.HTTPService;
import com.lormeria.service.ServiceAbstract;
import com.lormeria.service.datacom.rest.RestService;

public class RestServiceImpl<I extends RestServiceParameterM>
        extends ServiceAbstract<I, String>
        implements RestService<I> {

    @Override
    public String doService(I anI) throws Exception {
        Log.d("AAI Application ", "do httpService ");
        // A new HTTPService is built on every call, and all four settings are applied before
        // getHTTPMessage is called.
        HTTPService httpService = new HTTPService();

        httpService.setURL(anI.getUrl());
        httpService.setUserName(anI.getUserName());
        httpService.setPassword(anI.getPassword());
        httpService.setParameter(anI.getParameterMap());

        return httpService.getHTTPMessage();
    }

}
