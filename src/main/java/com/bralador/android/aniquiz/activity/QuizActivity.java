package com.bralador.android.aniquiz.activity;

import android.view.View;

import com.lormeria.android.activity.AndroidSimpleActivity;

public interface QuizActivity<I, O, P> extends AndroidSimpleActivity<I, O, P> {

	/**
	 * Width and height are equal, so question images are laid out square.
	 */
	public final int QUESTION_IMAGE_WIDTH = 210;

	public final int QUESTION_IMAGE_HEIGHT = 210;

	/**
	 * Update Display Time
	 * 
	 * @param millisUntilFinished
	 */
	public void doUpdateDisplayTime(final long millisUntilFinished);

	/**
	 * Update Next Question
	 * 
	 * @param forceGotoNext
	 *            - boolean value to enforce force to the next question
	 * @throws Exception
	 */
	public void doGotoNextQuestion(final boolean forceGotoNext) throws Exception;

	/**
	 * Get the value of the playing mode
	 */
	public int getPlayMode();

	/**
	 * Switch view for the textViewOnTabActivityLayoutPlayTime to the new view
	 * 
	 * @param newView
	 */
	public void doChangeMascotEmoQuoteDisplayView(final View newView);

	/**
	 * Change Emoticon Image on the screen
	 * 
	 * @param resId
	 */
	public void doChangeEmobackground(final int resId);
}
