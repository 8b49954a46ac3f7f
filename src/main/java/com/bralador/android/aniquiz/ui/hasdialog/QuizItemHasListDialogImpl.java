/*
 * Builds the three point-priced helpers shown in the quiz activity's list dialog and applies the
 * chosen one to the running quiz. getListForGenerateDialog creates each item from string, integer
 * and drawable resources, then rewrites its description so the formatted point cost comes first.
 * On selection, doOnSelectDialogItem compares the item's cost with the activity's current point
 * score. Only when the score covers the cost does it dismiss the dialog, disable the parent's item
 * button, show the item's message through the activity, run the feature matched by id, and then
 * deduct the cost through the activity's controller. A selection the player cannot afford leaves
 * the dialog open and changes nothing.
 */
package com.bralador.android.aniquiz.ui.hasdialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.lormeria.android.constants.Constants;
import com.lormeria.android.ui.dialog.HasListDialog;
import com.lormeria.android.ui.dialog.HasListDialogAbstract;
import com.lormeria.model.TextViewParameterM;
import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;
import com.bralador.android.aniquiz.model.MascotEmoParamM;
import com.bralador.android.aniquiz.model.PointScoreM;
import com.bralador.android.aniquiz.model.QuestionM;
import com.bralador.android.aniquiz.model.QuizItemM;
import com.allara.android.R;

import java.util.ArrayList;
import java.util.List;

public class QuizItemHasListDialogImpl extends HasListDialogAbstract<QuizItemM, QuizActivityImpl> implements HasListDialog<QuizItemM, QuizActivityImpl>{

	public QuizItemHasListDialogImpl(QuizActivityImpl activity) {
		super(activity);
	}

	@Override
	public void doOnSelectDialogItem(QuizItemM t, Dialog dialog) {
		double requiredPoints = t.getRequiredPoints();
		double currentPoints = doGetCurrentPoint();
		// Equality counts as affordable: with 30 points and a cost of 30 the item runs and 30 is
		// deducted. With 29 points nothing happens and the dialog stays open.
		if(currentPoints >= requiredPoints){
			dialog.dismiss();
			doExcuteFeatureByQuizItem(t);
			// Runs after the feature call, and that call catches and logs its own exceptions, so
			// the cost is deducted even when the feature throws.
			doDeductPoint(t);
		}
	}
	
	private void doExcuteFeatureByQuizItem(QuizItemM t) {
		try {
			long quizItemId = t.getId();
			// This class only ever passes false here, so the parent's item button is turned off
			// before the message and the feature run.
			doEnableButtonOnParent(false);
			doDisplayMessageWhenSelected(t);
			// An id that matches none of the three constants still shows the message and disables
			// the button, but runs no feature.
			if(quizItemId == Constants.TWICE_ANSWER_QUIZ_ITEM_ID){
				doTwiceAnswerItemFeature();
			}else if(quizItemId == Constants.GUESS_ASSISTANT_QUIZ_ITEM_ID){ 
				doGuessAssistantItemFeature();
			}else if(quizItemId == Constants.CHANGE_QUESTION_QUIZ_ITEM_ID){
				doChangeQuestionItemFeature();
			}
		}catch (Exception e) {
			Log.d("Bralador - aniquiz", "Error - ", e);
		}
	}

	private void doEnableButtonOnParent(boolean isEnable) {
		getActivity().doManageQuizItemButtonItem(isEnable);
	}

	private void doDisplayMessageWhenSelected(QuizItemM t) {
		MascotEmoParamM mascotEmoParamM = doGenerateMascotEmoParamMForSelectedQuizItem(t);
		getActivity().doPopulateValue(mascotEmoParamM);
	}

	private void doTwiceAnswerItemFeature() {
		// Sets how many answer hits the current question accepts to the twice-answer constant. The
		// effect depends on how the activity checks answers against that count.
		getActivity().getCurrentQuestionM().setAcceptableAnswerHit(Constants.TWICE_ANSWER_ACCEPTABLE_HIT);
	}
	private void doGuessAssistantItemFeature() {
		QuestionM currentQuestionM = getActivity().getCurrentQuestionM();
		// Rebuilds the current question's choice buttons using the choice count from the
		// guess-assistant constant.
		getActivity().doGenerateQuestionChoiceButton(currentQuestionM, Constants.CHOICE_COUNT_FOR_GUESS_ASSISTANT);
	}
	private void doChangeQuestionItemFeature() throws Exception {
		QuizActivityImpl currentQuizActivityImpl = getActivity();
		// The skip flag is set while this is still the activity's current question, before
		// doGotoNextQuestion moves on.
		currentQuizActivityImpl.getCurrentQuestionM().setSkipped(true);
		boolean forceOffline = false;
		getActivity().doGotoNextQuestion(forceOffline);
	}
	
	private double doGetCurrentPoint() {
		PointScoreM currentPointScoreM = getActivity().getCurrentPointScoreM();
		return currentPointScoreM.getPoints();
	}
	
	private void doDeductPoint(QuizItemM t) {
		getActivity().getAndroidController().doDeductPoint(t.getRequiredPoints());
	}
	
	@Override
	public List<QuizItemM> getListForGenerateDialog() {
		List<QuizItemM> listQuizItemM = new ArrayList<QuizItemM>();
		listQuizItemM.add(doGenerateTwiceAnswerQuizItemM());
		listQuizItemM.add(doGenerateGuessAssisTantQuizItemM());
		listQuizItemM.add(doGenerateChangeQuestionQuizItemM());
		return listQuizItemM;
	}

	private QuizItemM doGenerateTwiceAnswerQuizItemM() {
		QuizItemM quizItemM = new QuizItemM();
		quizItemM.setId(Constants.TWICE_ANSWER_QUIZ_ITEM_ID);
		quizItemM.setName(getString(R.string.twice_answer_quiz_item_name));
		quizItemM.setDescription(getString(R.string.twice_answer_quiz_item_description));
		quizItemM.setRequiredPoints(getRequiredPoints(R.integer.twice_answer_quiz_required_point));
		quizItemM.setImageIcon(getIcon(R.drawable.icon_double_check));
		quizItemM.setMessageWhenSelected(getString(R.string.twice_answer_quiz_item_when_selected));
		doRefactorName(quizItemM);
		return quizItemM;
	}
	private QuizItemM doGenerateGuessAssisTantQuizItemM() {
		QuizItemM quizItemM = new QuizItemM();
		quizItemM.setId(Constants.GUESS_ASSISTANT_QUIZ_ITEM_ID);
		quizItemM.setName(getString(R.string.guess_assistant_quiz_item_name));
		quizItemM.setDescription(getString(R.string.guess_assistant_quiz_item_description));
		quizItemM.setRequiredPoints(getRequiredPoints(R.integer.guess_assistant_quiz_required_point));
		quizItemM.setImageIcon(getIcon(R.drawable.icon_5050));
		quizItemM.setMessageWhenSelected(getString(R.string.guess_assistant_quiz_item_when_selected));
		doRefactorName(quizItemM);
		return quizItemM;
	}
	private QuizItemM doGenerateChangeQuestionQuizItemM() {
		QuizItemM quizItemM = new QuizItemM();
		quizItemM.setId(Constants.CHANGE_QUESTION_QUIZ_ITEM_ID);
		quizItemM.setName(getString(R.string.change_question_quiz_item_name));
		quizItemM.setDescription(getString(R.string.change_question_quiz_item_description));
		quizItemM.setRequiredPoints(getRequiredPoints(R.integer.chage_question_quiz_required_point));
		quizItemM.setImageIcon(getIcon(R.drawable.icon_change));
		quizItemM.setMessageWhenSelected(getString(R.string.change_question_quiz_item_when_selected));
		doRefactorName(quizItemM);
		return quizItemM;
	}
	
	/**
	 * Changes the description, not the name. The resource format receives the required points,
	 * then a space and the original description are appended. For example, with a cost of 10 the
	 * result is the formatted cost for 10, a space, and the old description. Running it twice on
	 * the same item would prefix the cost twice.
	 */
	private void doRefactorName(QuizItemM quizItemM){
		String refactoredNameForm = getString(R.string.refactored_name_form);
		refactoredNameForm = String.format(refactoredNameForm, quizItemM.getRequiredPoints())+ " " + quizItemM.getDescription();
		quizItemM.setDescription(refactoredNameForm);
	}
	
	private MascotEmoParamM doGenerateMascotEmoParamMForSelectedQuizItem(QuizItemM t) {
		MascotEmoParamM mascotEmoParamM = new MascotEmoParamM();
		mascotEmoParamM.setTextViewParameterM(getDottedTextViewParameterM());
		mascotEmoParamM.setMessage(t.getMessageWhenSelected());
		return mascotEmoParamM;
	}
	
	/**
	 * Uses font size 12 and loads the typeface from the app assets on every call. A failure here
	 * is thrown inside the try block of doExcuteFeatureByQuizItem, where it is logged.
	 */
	private TextViewParameterM getDottedTextViewParameterM() {
		TextViewParameterM textViewParameterM = new TextViewParameterM();
		textViewParameterM.setSize(12);
		Typeface typeFace = Typeface.createFromAsset(getActivity().getBaseContext().getAssets(), "fonts/erbos_draco_1st_open_nbp.ttf");
		textViewParameterM.setTypeFace(typeFace);
		return textViewParameterM;
	}

	
	/**
	 * Reads costs from integer resources, so prices change through resources rather than code.
	 */
	private int getRequiredPoints(int resId){
		return getActivity().getResources().getInteger(resId);
	}
	
	private String getString(int resId){
		return getActivity().getString(resId);
	}
	
	private Drawable getIcon(int resId){
		return getActivity().getResources().getDrawable(resId);
	}
}
