/*
 * Declares storage operations for quiz questions. It covers saving and reading offline question
 * lists, recording a result for each question, and counting and deleting rows. It also covers a
 * separate temporary question-choice set that can be saved, read, checked for and deleted. It
 * extends the generic DatabaseService contract typed on QuestionM for both input and output, and
 * names two tables as constants.
 */
package com.bralador.android.aniquiz.database;

import com.lormeria.android.service.database.DatabaseService;
import com.bralador.android.aniquiz.model.QuestionM;

import java.util.List;

public interface QuizDataRepository extends DatabaseService<QuestionM, QuestionM>{

	static final String QUIZ_DATA_TABLE = "question_info";
	
	static final String TEMPORARY_QUESTION_CHOICE_TABLE = "temporary_question_choice";
	
	void saveQuizData(List<QuestionM> questionList) throws Exception;
	
	List<QuestionM> getOfflineQuestionList() throws Exception;

	void saveQuizResultData(QuestionM questionM) throws Exception;

	void deleteAllQuizData() throws Exception;

	void saveTemporaryQuestionChoice(List<QuestionM> questionList) throws Exception;

	List<QuestionM> getTemporaryQuestion() throws Exception;

	void deleteTemporaryQuestion() throws Exception;

	boolean isHasTemporyQuestion();

	List<QuestionM> getAllQuestionId() throws Exception;

	long getAvailiableOfflineQuizRowCount() throws Exception;
	
	void deleteAllQuizResult() throws Exception;

	long getTotalSaveQuizDataRowCount();

	void deleteUnAnsweredData() throws Exception;
	
}
