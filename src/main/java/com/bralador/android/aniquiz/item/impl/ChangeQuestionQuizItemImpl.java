/*
 * Quiz item whose point cost is parsed from the chage_question_quiz_required_point string
 * resource; it supplies no background for the clicked state.
 */
package com.bralador.android.aniquiz.item.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bralador.android.aniquiz.item.QuizItemAbstract;
import com.bralador.android.aniquiz.task.QuizItemTask;
import com.allara.android.R;

public class ChangeQuestionQuizItemImpl extends QuizItemAbstract {

	public ChangeQuestionQuizItemImpl(Context context,
			QuizItemTask quizItemTask) {
		super(context, quizItemTask);
		
	}

	@Override
	protected double retrieveConfigureRequiredPoint() {
		String scoreText = this.getContext().getResources().getString(R.string.chage_question_quiz_required_point);
		// If the resource text is not a number, this throws NumberFormatException, and the item's
		// constructor fails.
		return Double.parseDouble(scoreText);
	}

	@Override
	protected Drawable getButtonBackgroundWhenClick() {
		return null;
	}

}
