/*
 * Holds the shared parts of a task, namely a value collector, an array of value populators and a
 * trigger, and leaves doTask to subclasses.
 */
package com.lormeria.task;

import com.lormeria.trigger.Trigger;
import com.lormeria.value.HasValueCollector;
import com.lormeria.value.HasValuePopulator;

public abstract class TaskAbstract<I, O> implements Task<I, O> {

    private HasValueCollector valueCollectorM;

    private HasValuePopulator[] valuePopulatorArray;

    private Trigger trigger;

    public HasValueCollector getValueCollectorM() {
        return valueCollectorM;
    }

    public void setValueCollectorM(HasValueCollector valueCollectorM) {
        this.valueCollectorM = valueCollectorM;
    }

    public HasValuePopulator[] getValuePopulatorArray() {
        return valuePopulatorArray;
    }

    /**
     * The array is stored by reference, so later changes the caller makes to its elements are
     * visible here.
     */
    public void setValuePopulatorArray(HasValuePopulator[] valuePopulatorArray) {
        this.valuePopulatorArray = valuePopulatorArray;
    }

    /**
     * Triggers are stored without a null check; callers that use getTrigger later need a trigger
     * set first.
     */
    @Override
    public void setTrigger(Trigger trigger) {
        this.trigger = trigger;
    }

    @Override
    public Trigger getTrigger() {
        return this.trigger;
    }
}
