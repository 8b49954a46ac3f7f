package com.bralador.android.aniquiz.task.impl;

import android.content.Context;
import android.util.Log;

import com.lormeria.android.components.HasButtonItem;
import com.lormeria.android.task.buttonitem.ButtonItemTaskAbstract;
import com.bralador.android.aniquiz.components.ChoiceButton;
import com.bralador.android.aniquiz.model.QuestionM;
import com.bralador.android.aniquiz.task.ChoiceButtonTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * convert data to visual element
 * 
 */
public class ChoiceButtonTaskImpl extends
		ButtonItemTaskAbstract<ChoiceButton, Integer> implements
		ChoiceButtonTask<ChoiceButton, Integer> {
	
	public ChoiceButtonTaskImpl(Context context, HasButtonItem button) {
		super(context, button);
	}

	@Override
	protected void doInitialButtonItems(Context context,
			List<ChoiceButton> buttonItemList) {
		// do nothing
	}


	/**
	 * Builds one ChoiceButton per kept choice plus the question itself, in random order.
	 */
	public void doAssignButtonItem(QuestionM questionM, int choiceQuantity) {

		QuestionM origQuestionM = questionM;

		List<ChoiceButton> imageButtonList = new ArrayList<ChoiceButton>();

		// Works on a copy so removing choices leaves the question's own list untouched.
		List<QuestionM> questionMList = this.doCopyQuestionChoiceList(origQuestionM
				.getQuestionChoice());
		//debug
		Log.d("bralador - aniquiz", "questionChoiceList.size() : " + questionMList.size());
		// Removal uses equals, so nothing is removed if the question is not among its choices.
		Log.d("bralador - aniquiz", "choiceCount : " + choiceQuantity);
		//remove answered question
		questionMList.remove(origQuestionM);
		
		//remove old question choice by choiceQuantity
		questionMList = questionMList.subList(0, questionMList.size() - choiceQuantity);
		
		// add the question itself as a choice
		questionMList.add(origQuestionM);
		
		// random question choice
		Collections.shuffle(questionMList);

		//loop for assign each question to imagebutton
		for (QuestionM questionMElement : questionMList) {

			ChoiceButton imageButton = new ChoiceButton(this.getContext(),
					questionMElement, origQuestionM, this);

			imageButtonList.add(imageButton);

		}

		this.setItemAbstractList(imageButtonList);

	}

	/**
	 * copy question for available to remove item for after random question
	 * 
	 * @param questionChoiceList
	 * @return
	 */
	private List<QuestionM> doCopyQuestionChoiceList(
			List<QuestionM> questionChoiceList) {

		List<QuestionM> questionMList = new ArrayList<QuestionM>();

		for (QuestionM questionM : questionChoiceList) {
			questionMList.add(questionM);
		}

		return questionMList;

	}

	

}
