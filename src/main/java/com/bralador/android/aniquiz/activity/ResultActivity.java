package com.bralador.android.aniquiz.activity;

import com.lormeria.android.activity.AndroidSimpleActivity;
import com.bralador.android.aniquiz.model.QuizResultMasterM;
import com.bralador.android.aniquiz.ui.hasdialog.ResultFilterHasDialog;

/**
 * Contract for the result screen: retrieving, listing and filtering QuizResultMasterM data.
 */
public interface ResultActivity<I, O, P> extends AndroidSimpleActivity<I, O, P> {

	/**
	 * Retrieve the result depend on controller value.
	 * 
	 * @param quizResultMasterM
	 */
	public void doRetrieveResult(final QuizResultMasterM quizResultMasterM);

	/**
	 * Generate a Default {@link QuizResultMasterM}
	 */
	public QuizResultMasterM doGenerateDefaultQuizResultMasterM();

	/**
	 * Update List in the Adapter with the new retrieved data
	 * 
	 * @param quizResultMasterM
	 */
	public void doUpdateListInAdapter(final QuizResultMasterM quizResultMasterM);

	/**
	 * Shows the total of quizzed characters held in the given QuizResultMasterM.
	 */
	public void doUpdateTotalQuizzedCharacterDisplay(final QuizResultMasterM quizResultMasterM);

	public ResultFilterHasDialog getResultFilterHasDialog();
}
