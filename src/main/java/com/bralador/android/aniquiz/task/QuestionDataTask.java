/*
 * Declares the question-supply operations: clearing unanswered, temporary, quiz and result data,
 * counting stored rows, and an offline flag that decides where new questions come from.
 */
package com.bralador.android.aniquiz.task;

import com.lormeria.android.task.AndroidTask;

public interface QuestionDataTask<I, O> extends AndroidTask<I, O> {
	
	/**
	 * Interface fields are implicitly public static final; these give the descending flag, sort
	 * key and asset file name the implementation uses.
	 */
	boolean DEFAULT_IS_DESC_PARAMETER = true;

	public static final String SERVICE_CONNECT_CONFIG_FILE = "service_connect.properties";
	
	static final String DEFAULT_ORDER_BY_KEY = "moe.MOE_DATA_STORE_PERIOD";

	
	void doDeleteUnAnsweredQuestion() throws Exception;
	
	void doSaveTemporaryQuestionChoice() throws Exception;

	void deleteAllQuizData() throws Exception;
	
	long getTotalSaveQuizDataRowCount();
	
	long getAvailiableOfflineQuizRowCount() throws Exception;
	
	boolean isOffline();
	
	void setOffline(boolean isOffline);

	boolean isQuestionQueueEmpty();

	boolean isHasTemporyQuestion();

	void deleteAllQuizResult() throws Exception;

}
