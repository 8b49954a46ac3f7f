/*
 * Declares score operations over stored point data: reading the current and high scores, deducting
 * points, resetting, updating the high score and looking up quiz results. Every method may throw,
 * so callers handle the errors.
 */
package com.bralador.android.aniquiz.task;

import com.lormeria.android.task.AndroidTask;
import com.bralador.android.aniquiz.model.PointScoreM;
import com.bralador.android.aniquiz.model.QuizResultMasterM;

public interface PointScoreProcessTask<I, O> extends AndroidTask<I, O> {

	PointScoreM getCurrentPointScore() throws Exception;

	void doDeductPoint(double deductedPoint) throws Exception;

	long getTotalQuizResultRow() throws Exception;

	QuizResultMasterM doRetrieveQuizResult(QuizResultMasterM quizResultMasterM)
			throws Exception;

	void doResetScore() throws Exception;

	void doUpdateHighScore(PointScoreM pointScoreM) throws Exception;

	PointScoreM getHighScoreM() throws Exception;
}
