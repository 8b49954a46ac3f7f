package com.lormeria.service;

import com.lormeria.trigger.HasTrigger;

/**
 * Typed service operation that also exposes a trigger through HasTrigger.
 */
public interface Service<I, O> extends HasTrigger{

 /**
  * return Void for no result function 
  */
	public O doService(I serviceInput) throws Exception;
}
