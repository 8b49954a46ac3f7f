package com.bralador.android.aniquiz.task.impl;

import android.content.Context;

import com.lormeria.android.components.HasButtonItem;
import com.lormeria.android.task.buttonitem.ButtonItemTaskAbstract;
import com.bralador.android.aniquiz.item.QuizItemAbstract;
import com.bralador.android.aniquiz.item.impl.ChangeQuestionQuizItemImpl;
import com.bralador.android.aniquiz.item.impl.GuessAssistantQuizItemImpl;
import com.bralador.android.aniquiz.item.impl.TwiceAnswerQuizItemImpl;
import com.bralador.android.aniquiz.task.QuizItemTask;

import java.util.List;

/**
 * Task that owns the quiz's power-up items and switches their buttons on or off together as the
 * current points change.
 */
public class QuizItemTaskImpl extends ButtonItemTaskAbstract<QuizItemAbstract, Double> implements
		QuizItemTask<QuizItemAbstract, Double> {

	public QuizItemTaskImpl(Context inContext, HasButtonItem hasQuizItem) {
		super(inContext, hasQuizItem);
	}

	@Override
	public void doQuizItemDisableEnable(double currentPoint) {
		List<QuizItemAbstract> quizItemAbstractList = getItemAbstractList();
		// Each item decides its own state from the same current points; an empty list leaves
		// nothing to update.
		for (QuizItemAbstract quizItem : quizItemAbstractList) {
			quizItem.doSwitchDisableEnableButton(currentPoint);
			
		}
	}

	/**
	 * Fills the list in a fixed order: twice-answer, guess-assistant, change-question. Each item
	 * gets this task as its owner.
	 */
	@Override
	protected void doInitialButtonItems(Context context,
			List<QuizItemAbstract> quizItemAbstractList) {
		QuizItemAbstract firstTwiceAnswerQuizItem = new TwiceAnswerQuizItemImpl(
				context, this);
		QuizItemAbstract secondGuessAssitantQizItem = new GuessAssistantQuizItemImpl(
				context, this);
		QuizItemAbstract thirdChangeQuestionQuizItem = new ChangeQuestionQuizItemImpl(
				context, this);
		quizItemAbstractList.add(firstTwiceAnswerQuizItem);
		quizItemAbstractList.add(secondGuessAssitantQizItem);
		quizItemAbstractList.add(thirdChangeQuestionQuizItem);

	}

}
