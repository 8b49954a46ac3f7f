package com.bralador.android.aniquiz.task;

import com.lormeria.android.task.buttonitem.ButtonItemTask;

/**
 * Button-item task that can disable part of the quiz choices.
 */
public interface QuizItemTask<I, O> extends ButtonItemTask<I, O>{

	/**
	 * do disable some choice to support multiple choice game play by
	 * percent of disable item compare to total item
	 * @param disableItemPercent
	 */
	void doQuizItemDisableEnable(double disableItemPercent);
}
