/*
 * Declares a unit of work that maps an input to an output and carries a trigger.
 */
package com.lormeria.task;

import com.lormeria.trigger.HasTrigger;

public interface Task<I, O> extends HasTrigger {
    O doTask(I i) throws Exception;



}
