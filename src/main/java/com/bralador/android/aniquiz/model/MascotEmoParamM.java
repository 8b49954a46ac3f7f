/*
 * Message parameters that carry the current question, the point and score state, and a flag for
 * whether to show the right answer.
 */
package com.bralador.android.aniquiz.model;

import com.lormeria.model.MessageParamM;

public class MascotEmoParamM extends MessageParamM {
	
	private QuestionM questionM;
	/**
	 * Defaults to false until setShowRightAnswer is called.
	 */
	private boolean isShowRightAnswer;
	
	private PointScoreM pointScoreM;

	public QuestionM getQuestionM() {
		return questionM;
	}

	public void setQuestionM(QuestionM questionM) {
		this.questionM = questionM;
	}

	public PointScoreM getPointScoreM() {
		return pointScoreM;
	}

	public void setPointScoreM(PointScoreM pointScoreM) {
		this.pointScoreM = pointScoreM;
	}

	public boolean isShowRightAnswer() {
		return isShowRightAnswer;
	}

	public void setShowRightAnswer(boolean isShowRightAnswer) {
		this.isShowRightAnswer = isShowRightAnswer;
	}
}
