/*
 * List-row model for one result entry: the question, whether it was answered, and whether the
 * answer was right.
 */
package com.bralador.android.aniquiz.model;

import com.lormeria.android.model.ListViewItemM;

public class QuizResultM extends ListViewItemM {

	/**
	 * Both flags default to false, so an entry that was never set reads as unanswered and not
	 * right.
	 */
	private boolean isRight;
	private boolean isAnswered;

	private QuestionM questionM;

	// == Getter setter ==

	public QuestionM getQuestionM() {
		return questionM;
	}

	public void setQuestionM(QuestionM questionM) {
		this.questionM = questionM;
	}

	public boolean isRight() {
		return isRight;
	}

	public void setRight(boolean isRight) {
		this.isRight = isRight;
	}

	public boolean isAnswered() {
		return isAnswered;
	}

	public void setAnswered(boolean isAnswered) {
		this.isAnswered = isAnswered;
	}
}
