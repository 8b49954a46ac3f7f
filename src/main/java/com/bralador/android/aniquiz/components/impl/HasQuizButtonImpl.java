/*
 * Turns a quiz screen click into a parameter map and passes it to the activity's doOnClick. The
 * map always holds the checked flag. Quiz items, choice buttons and state items each add an event
 * type and their own payload. A choice click also records the selected answer on the parent
 * question and counts the hit before the map is sent.
 */
package com.bralador.android.aniquiz.components.impl;

import android.util.Log;
import android.view.View;

import com.lormeria.android.components.ButtonItem;
import com.lormeria.android.components.HasButtonItemAbstract;
import com.lormeria.android.components.state.ButtonStateItem;
import com.lormeria.android.constants.Constants;
import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;
import com.bralador.android.aniquiz.components.ChoiceButton;
import com.bralador.android.aniquiz.components.HasQuizButton;
import com.bralador.android.aniquiz.item.QuizItem;
import com.bralador.android.aniquiz.model.QuestionM;

import java.util.LinkedHashMap;
import java.util.Map;

public class HasQuizButtonImpl extends HasButtonItemAbstract<QuizActivityImpl> implements HasQuizButton {

	// ===========================================================
	// Constructors
	// ===========================================================
	public HasQuizButtonImpl(QuizActivityImpl activity) {
		super(activity);
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void doWhenButtonItemSelected(ButtonItem buttonItem, View view, boolean ischecked) {

		// A LinkedHashMap keeps keys in insertion order, so IS_CHECKED always comes first and the
		// event type follows it.
		final Map<String, Object> parameterMap = new LinkedHashMap<String, Object>();
		Log.d("bralador - aniquiz", "QuizControllerImpl - doWhenButtonItemSelected() - buttonItem class : " + buttonItem.getClass());
		parameterMap.put(Constants.IS_CHECKED, ischecked);
		// If the item matches none of the three types, the activity still gets the map, holding
		// only IS_CHECKED.
		if (buttonItem instanceof QuizItem) {

			parameterMap.put(Constants.EVENT_TYPE, Constants.QUIZ_ITEM_SELECT_EVENT);
			parameterMap.put(Constants.QUIZ_ITEM, buttonItem);

		} else if (buttonItem instanceof ChoiceButton) {

			final ChoiceButton choiceBotton = (ChoiceButton) buttonItem;
			parameterMap.put(Constants.EVENT_TYPE, Constants.CHOICE_SELECT_EVENT);
			final QuestionM parentQuestionM = choiceBotton.getParentQuestionM();
			Log.d("Bralador - aniquiz", "HasQuizButtonImpl - parentQuestionM : " + parentQuestionM);
			final QuestionM selectedQuestionM = choiceBotton.getQuestionM();
			// The selection is stored on the parent question, so the parent must be non-null. The
			// parent, not the clicked choice, is what goes into the map.
			parentQuestionM.setSelectedQuestionM(selectedQuestionM);
			doIncreaseAnswerHit(parentQuestionM);
			parameterMap.put(Constants.QUESTION, parentQuestionM);

		} else if (buttonItem instanceof ButtonStateItem) {

			parameterMap.put(Constants.EVENT_TYPE, Constants.STATE_SELECT_EVENT);
			parameterMap.put(Constants.SELECTED_STATE_ITEM, buttonItem);
		}
		
		QuizActivityImpl activity = getActivity();
		activity.doOnClick(parameterMap, view);
	}

	/**
	 * Adds one to the question's answer hit count, for example 2 becomes 3. Every choice click on
	 * the same parent adds one more.
	 */
	private void doIncreaseAnswerHit(QuestionM questionM) {
		int answerHit = questionM.getAnswerHit();
		answerHit++;
		questionM.setAnswerHit(answerHit);

	}

}
