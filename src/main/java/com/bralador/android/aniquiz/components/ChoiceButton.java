/*
 * Wraps one answer choice as a button that the quiz screen can select. The constructor stores the
 * choice's QuestionM and its parent QuestionM, then labels the button with the choice's name.
 * HasQuizButtonImpl reads both questions back from the getters when the button is clicked.
 */
package com.bralador.android.aniquiz.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.lormeria.android.components.ButtonItemAbstract;
import com.bralador.android.aniquiz.model.QuestionM;
import com.bralador.android.aniquiz.task.ChoiceButtonTask;
import com.allara.android.R;

public class ChoiceButton extends ButtonItemAbstract<ChoiceButtonTask> {

	// ===========================================================
	// Fields
	// ===========================================================

	private QuestionM questionM;
	private QuestionM parentQuestionM;

	// ===========================================================
	// Constructors
	// ===========================================================
	public ChoiceButton(Context context, QuestionM questionM, QuestionM parentQuestionM, ChoiceButtonTask buttonItemTask) {

		// The superclass receives the task first, because a Java constructor must call super
		// before anything else.
		super(context, buttonItemTask);
		this.questionM = questionM;
		this.parentQuestionM = parentQuestionM;
		// The label is read only here, from questionM.getName(), so questionM must be non-null
		// when the button is built.
		final String buttonText = questionM.getName();
		this.setButtonText(buttonText);
	}

	@Override
	protected void setButtonStyle(Context context) {
		// The layout parameters stretch the button to its parent's width and size its height to
		// its content. The background comes from the app's choice-button drawable.
		final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(layoutParams);
		this.setBackgroundResource(R.drawable.app_choice_button);

	}

	@Override
	protected Drawable getButtonBackgroundWhenClick() {
		// Returns no drawable for the clicked state.
		return null;
	}

	@Override
	public void doOnEnable() {

	}

	@Override
	public void doOnDisable() {

	}

	@Override
	public void doWhenItemSelected() {

	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public QuestionM getQuestionM() {
		return questionM;
	}

	/**
	 * Replacing the question later does not relabel the button, because the text was set once in
	 * the constructor.
	 */
	public void setQuestionM(QuestionM questionM) {
		this.questionM = questionM;
	}

	public QuestionM getParentQuestionM() {
		return parentQuestionM;
	}

	public void setParentQuestionM(QuestionM parentQuestionM) {
		this.parentQuestionM = parentQuestionM;
	}

}
