/*
 * Handles timer callbacks for the quiz activity. Each tick logs the value and passes it to the
 * activity's time display. The end callback shows the final time and opens the result screen, but
 * only in the time-challenge play mode. The before and pause callbacks do nothing.
 */
package com.bralador.android.aniquiz.state.impl;

import android.util.Log;

import com.lormeria.state.HasStateAbstract;
import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;
import com.bralador.android.aniquiz.constants.MAIN_MENU_BUTTON_TYPE;
import com.bralador.android.aniquiz.state.QuizTimeState;

public class QuizTimeStateImpl extends HasStateAbstract<QuizActivityImpl, Long> implements QuizTimeState {

	public QuizTimeStateImpl(QuizActivityImpl activity) {
		super(activity);
	}

	@Override
	public void doBeforeState(Long timemills) {
		// do nothing
		
	}

	@Override
	public void doOnPauseState(Long timemills) {
		// do nothing
		
	}

	@Override
	public void doOnTickState(Long timemills) {
		Log.d("bralador - aniquiz", "QuizActity - doOnTickState - timemills :" + timemills);
		
		this.getActivity().doUpdateDisplayTime(timemills);
		
		
	}

	@Override
	public void doAfterState(Long timemills) {
		//only show the time and go to the result in play mode 1
		if (this.getQuizMode() == MAIN_MENU_BUTTON_TYPE.TIME_CHALLENGE) {
			this.getActivity().doUpdateDisplayTime(timemills);
			
			//goto result activity
			this.getActivity().doGotoResultActivity();
		}
	
	}
	
	/**
	 * Reads the mode from the activity on each call, so a mode change there takes effect at the
	 * next end callback.
	 */
	private int getQuizMode() {
		return this.getActivity().getPlayMode();
	}

	

}
