/*
 * Lets an implementer receive a value of type O.
 */
package com.lormeria.value;

public interface HasValuePopulator<O> {

	public void doPopulateValue(final O inputValue);
}
