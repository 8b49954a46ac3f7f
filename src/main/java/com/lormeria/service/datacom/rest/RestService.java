/*
 * Declares a service that takes a REST parameter model and returns a String.
 */
package com.lormeria.service.datacom.rest;

import com.lormeria.model.RestServiceParameterM;
import com.lormeria.service.Service;

public interface RestService<I extends RestServiceParameterM> extends Service<I, String> {
}
