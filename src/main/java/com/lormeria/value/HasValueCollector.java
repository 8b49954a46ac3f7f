/*
 * Lets an implementer return its current value of type O.
 */
package com.lormeria.value;

public interface HasValueCollector<O> {

	public O doCollectValue();
}
