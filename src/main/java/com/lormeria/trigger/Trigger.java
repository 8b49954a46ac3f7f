/*
 * Declares callbacks for a task's stages; the shown REST task calls the before, after, error and
 * finish callbacks.
 */
package com.lormeria.trigger;

public interface Trigger {


    public void doOnError(Exception aE);

    public void doOnTrick(Object aO);

    public void doOnPlainError(Object aO);

    public void doBeforeTrick(Object aO);

    public void doAfterTrick(Object aO);

    public void doFinishTrick(Object aO);

}
