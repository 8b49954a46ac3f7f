/*
 * Result screen controller contract. It supplies social and filter buttons, retrieves, deletes or
 * resets results and summary scores, and submits a score with a time limit.
 */
package com.bralador.android.aniquiz.controller;

import com.lormeria.android.components.button.filter.FilterToolButtonItemAbstract;
import com.lormeria.android.components.button.socialservice.SocialServiceButtonAbstract;
import com.bralador.android.aniquiz.model.PointScoreM;

import java.util.List;

public interface ResultController {

	public List<SocialServiceButtonAbstract> getSocialButtonItems();
	
	public List<FilterToolButtonItemAbstract> getFilterButtonToolItems();

	public void doDeleteQuizResult() throws Exception;

	public void doRetrieveQuizResult() throws Exception;
	
	public void doResetScore() throws Exception;

	public void doRetrieveSummarizeScore();

	public void doSubmitScoreToService(PointScoreM pointScoreM, long timeLimit);

}
