/*
 * Adds nothing; subclasses must implement doGenerate.
 */
package com.lormeria.generator;

public abstract class GeneratorAbstract<I, O> implements Generator<I, O> {

}
