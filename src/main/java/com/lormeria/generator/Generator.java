/*
 * Produces an output of type O from a source of type I.
 */
package com.lormeria.generator;

public interface Generator<I, O>{

	public O doGenerate(I source);
}
