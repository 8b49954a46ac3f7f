/*
 * Declares a setter and getter for a trigger.
 */
package com.lormeria.trigger;

public interface HasTrigger {
	public void setTrigger(Trigger aTrigger);

	public Trigger getTrigger();
}
