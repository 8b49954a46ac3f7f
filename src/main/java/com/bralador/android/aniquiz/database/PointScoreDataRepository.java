/*
 * Declares storage operations for the current score and points, the high score, and paged
 * quiz-result queries, on top of the generic DatabaseService contract. The result row count comes
 * in two forms: one gets its own database connection, and the other runs on a SQLiteDatabase that
 * the caller passes in.
 */
package com.bralador.android.aniquiz.database;

import android.database.sqlite.SQLiteDatabase;

import com.lormeria.android.service.database.DatabaseService;
import com.bralador.android.aniquiz.model.PointScoreM;
import com.bralador.android.aniquiz.model.QuizResultMasterM;

public interface PointScoreDataRepository extends DatabaseService<PointScoreM, PointScoreM> {
	
	static final String QUIZ_RESULT_TABLE_NAME = "question_result";
	
	PointScoreM getPointScoreM() throws Exception;
	
	void updatePointScoreM(PointScoreM pointScoreM) throws Exception;
	
	void doUpdateHighScore(PointScoreM pointScoreM) throws Exception;
	
	PointScoreM getHighScoreM() throws Exception;


	QuizResultMasterM getQuizResultMasterM(QuizResultMasterM quizResultMasterM) throws Exception;

	long getTotalQuizResultRow(QuizResultMasterM quizResultMasterM) throws Exception;

	void doResetScore() throws Exception;

	long getTotalQuizResultRow(QuizResultMasterM quizResultMasterM, SQLiteDatabase db)
			throws Exception;
	
}
