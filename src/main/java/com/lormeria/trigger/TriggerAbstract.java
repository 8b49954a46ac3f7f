/*
 * Gives triggers a value collector and an array of value populators, stored as plain fields with
 * getters and setters, and leaves every Trigger callback to subclasses.
 */
package com.lormeria.trigger;

import com.lormeria.value.HasValueCollector;
import com.lormeria.value.HasValuePopulator;

public abstract class TriggerAbstract implements Trigger {

    private HasValueCollector valueCollectorM;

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

    /**
     * The array reference is kept as passed, without copying.
     */
    public void setValuePopulatorArray(HasValuePopulator[] valuePopulatorArray) {
        this.valuePopulatorArray = valuePopulatorArray;
    }

}
