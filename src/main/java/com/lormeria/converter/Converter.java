/*
 * Turns a source of type S into a value of type D.
 */
package com.lormeria.converter;

public interface Converter<S, D> {

	public D doConvert(S source);
}
