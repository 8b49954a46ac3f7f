/*
 * Home screen controller contract: the high score, the social buttons, clearing all quiz data and
 * storing the quiz mode preference.
 */
package com.bralador.android.aniquiz.controller;

import com.lormeria.android.components.button.socialservice.SocialServiceButtonAbstract;
import com.lormeria.android.contoller.AndroidController;
import com.bralador.android.aniquiz.model.PointScoreM;

import java.util.List;

public interface HomeController extends AndroidController {

	public PointScoreM getHighPointScoreM();

	public List<SocialServiceButtonAbstract> getSocialButtonItems();

	/**
	 * Callers must handle the declared Exception.
	 */
	public void deleteAllQuizData() throws Exception;
	
	public void setQuizModePreferences(int quizMode);

}
