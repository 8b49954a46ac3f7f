/*
 * Base for services, holding the trigger plus an optional value collector and populators that
 * subclasses can read while running doService.
 */
package com.lormeria.service;

import com.lormeria.trigger.Trigger;
import com.lormeria.value.HasValueCollector;
import com.lormeria.value.HasValuePopulator;

public abstract class ServiceAbstract<I, O> implements Service<I, O>{
	
	/**
	 * Settable through setTrigger; null until then.
	 */
	private Trigger trigger;
	private HasValueCollector valueCollectorM;
	/**
	 * The array is stored as given, not copied.
	 */
	private HasValuePopulator[] valuePopulatorArray;

	public HasValueCollector getValueCollectorM() {
		return valueCollectorM;
	}

	public void setValueCollectorM(HasValueCollector valueCollectorM) {
		this.valueCollectorM = valueCollectorM;
	}

	public HasValuePopulator[] getValuePopulatorArray() {
		return valuePopulatorArray;
	}

	public void setValuePopulatorArray(HasValuePopulator[] valuePopulatorArray) {
		this.valuePopulatorArray = valuePopulatorArray;
	}

	public void setTrigger(Trigger trigger) {
		this.trigger = trigger;
	}
	
	public Trigger getTrigger() {
		return trigger;
	}
}
