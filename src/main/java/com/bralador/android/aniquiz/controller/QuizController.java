/*
 * Quiz screen controller contract. It covers counting stored result and offline rows, building
 * state and choice buttons, and filling and saving questions. It also covers resetting or
 * deducting score, deleting results and exposing the countdown timer.
 */
package com.bralador.android.aniquiz.controller;

import com.lormeria.android.components.state.ButtonStateItemAbstract;
import com.lormeria.android.task.countdown.CountDownTimerTask;
import com.bralador.android.aniquiz.components.ChoiceButton;
import com.bralador.android.aniquiz.model.QuestionM;

import java.util.List;

public interface QuizController  {

	public long getTotalQuizResultRow() throws Exception;
	
	public long getAvailiableOfflineQuizRowCount() throws Exception;
	
	public long getTotalSaveQuizDataRowCount() ;
	
	public List<ButtonStateItemAbstract> getButtonStateItems();

	public CountDownTimerTask getCountDownTimerTask();

	public void doEnablePlayPauseButton(boolean isEnable);
	
	public boolean isQuestionQueueEmpty();
	
	public void doPopulateQuestion(boolean isOffline);
	
	public void doResetScore() throws Exception;
	
	public void doDeleteQuizResult() throws Exception;

	/**
	 * HasQuizButtonImpl calls setSelectedQuestionM on each returned button's parent question when
	 * it is clicked, so that parent must be non-null.
	 */
	public List<ChoiceButton> getGenerateButtonChoiceList(QuestionM parentQuestionM, int answerOption);

	public void deleteUnAnsweredQuizData() throws Exception ;

	public void doSaveTemporaryQuestionChoice() throws Exception;

	public void doDeductPoint(double deductValue);
	
	public boolean isHasTemporyQuestion();
	
}
