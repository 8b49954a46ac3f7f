/*
 * Adds a step to the button-item task that builds choice buttons from a question and a choice
 * count.
 */
package com.bralador.android.aniquiz.task;

import com.lormeria.android.task.buttonitem.ButtonItemTask;
import com.bralador.android.aniquiz.model.QuestionM;

public interface ChoiceButtonTask<I, O> extends ButtonItemTask<I, O> {

	void doAssignButtonItem(QuestionM questionM, int choiceQuantity);
}
