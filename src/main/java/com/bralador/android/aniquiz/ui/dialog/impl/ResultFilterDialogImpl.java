/*
 * Filter dialog for the result screen. It reads a character name, a series name, an answer type
 * and an ordering from its layout, packs them into a new question model and hands that model to
 * the owner's selection callback before closing. The constructor wires the apply, clear and close
 * buttons to listener objects that each receive the activity and this dialog. Apply submits the
 * current inputs, clear restores the defaults without submitting, and reset clears and then
 * submits. Widgets are looked up again from the current view on every call, and no widget
 * references are held in fields.
 */
package com.bralador.android.aniquiz.ui.dialog.impl;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.lormeria.android.ui.dialog.BasicDialogAbstract;
import com.lormeria.android.ui.dialog.HasDialog;
import com.lormeria.android.ui.manager.UIManager;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.constants.ANSWER_TYPE;
import com.bralador.android.aniquiz.listener.impl.DialogApplyFilterButtonListenerImpl;
import com.bralador.android.aniquiz.listener.impl.DialogClearFilterButtonListenerImpl;
import com.bralador.android.aniquiz.listener.impl.DialogCloseFilterButtonListenerImpl;
import com.bralador.android.aniquiz.model.QuestionM;
import com.bralador.android.aniquiz.ui.dialog.ResultFilterDialog;
import com.allara.android.R;

public class ResultFilterDialogImpl extends
		BasicDialogAbstract<QuestionM, ResultActivityImpl> implements
		ResultFilterDialog {

	public ResultFilterDialogImpl(Context context,
			HasDialog<QuestionM, ResultActivityImpl> hasDialog,
			ResultActivityImpl activity,
			UIManager<View, ResultActivityImpl> viewUIManager) {
		super(context, hasDialog, activity, viewUIManager);

		// The buttons are found through the base class's current view, so wiring happens only
		// after super has run. A button id missing from the layout would make this throw a
		// NullPointerException.
		doAssignListenerToButton();
	}

	@Override
	protected DialogInterface.OnShowListener doGenerateOnShowListener(
			UIManager<View, ResultActivityImpl> viewUIManager) {
		return null;
	}

	@Override
	protected int doGetLayoutResorce() {
		return R.layout.dialog_result_filter_layout;
	}

	private void doAssignListenerToButton() {

		Button applyFilterButton = getApplyFilterButton();
		Button clearFilterButton = getClearFilterButton();
		Button closeFilterButton = getCloseFilterButton();

		applyFilterButton.setOnClickListener(new DialogApplyFilterButtonListenerImpl(
				getActivity(), this));
		clearFilterButton.setOnClickListener(new DialogClearFilterButtonListenerImpl(
				getActivity(), this));
		closeFilterButton.setOnClickListener(new DialogCloseFilterButtonListenerImpl(
				getActivity(), this));
	}

	private Button getApplyFilterButton() {
		return (Button) getCurrentView().findViewById(R.id.apply_filter_button);
	}

	private Button getClearFilterButton() {
		return (Button) getCurrentView().findViewById(R.id.clear_filter_button);
	}

	private Button getCloseFilterButton() {
		return (Button) getCurrentView().findViewById(R.id.close_filter_button);
	}

	@Override
	public void doApplyFilter() {
		Log.i("bralador -aniquiz", "ResultFilterDialogImpl - do doApplyFilter()");

		doSubmitFilter();
	}

	@Override
	public void doClearFilter() {
		Log.i("bralador -aniquiz", "ResultFilterDialogImpl - do doClearFilter()");

		// The existing editables are cleared in place. The radio groups then return to all answers
		// and ascending order, which are the values the criteria builder reads back as BOTH and
		// false.
		getCharacterNameEditText().getText().clear();
		getSerieNameEditText().getText().clear();
		doSetDefaultAnswerType();
		doSetDefaultOrderingType();
	}

	@Override
	public void doResetFilter() {
		Log.i("bralador -aniquiz", "ResultFilterDialogImpl - do doResetFilter()");

		// Clearing first means the submitted criteria are always the defaults: two empty strings,
		// BOTH, and ascending order.
		doClearFilter();
		doSubmitFilter();
	}

	private void doSubmitFilter() {
		QuestionM selectedItem = doGenerateCriteriaForFilter();

		// The callback runs before closing, so the owner handles the criteria while this dialog is
		// still open.
		getHasDialog().doOnSelectDialogItem(selectedItem, this);
		doCloseDialog();
	}

	private QuestionM doGenerateCriteriaForFilter() {
		// A new model is built on every submit, so earlier criteria objects are not changed. Empty
		// text fields yield empty strings, not null.
		QuestionM selectedItem = new QuestionM();
		selectedItem.setName(getCharacterName());
		selectedItem.setQuestionSeries(getSerieName());
		selectedItem.setDesc(isDesending());
		selectedItem.setAnswerType(getAnswerType());

		return selectedItem;
	}

	private boolean isDesending() {
		RadioGroup orderingRadioGroup = getOrderingRadioGroup();

		// Starting at false means an unknown id, or -1 when no button is checked, yields ascending
		// order.
		boolean isDescending = false;

		switch (orderingRadioGroup.getCheckedRadioButtonId()) {
		case R.id.ascending_type_radio:
			isDescending = false;
			break;
		case R.id.descending_type_radio:
			isDescending = true;
			break;
		}

		return isDescending;
	}

	private ANSWER_TYPE getAnswerType() {
		ANSWER_TYPE answerType;

		RadioGroup answerTypeRadioGroup = getAnswerTypeRadioGroup();

		switch (answerTypeRadioGroup.getCheckedRadioButtonId()) {
		case R.id.all_type_radio:
			answerType = ANSWER_TYPE.BOTH;
			break;
		case R.id.right_type_radio:
			answerType = ANSWER_TYPE.RIGHT;
			break;
		case R.id.wrong_type_radio:
			answerType = ANSWER_TYPE.WRONG;
			break;
		case R.id.not_answered_type_radio:
			answerType = ANSWER_TYPE.NOT_ANSWERED;
			break;
		// Any other id, including -1 when nothing is checked, falls back to BOTH, the same value
		// that clearing the filter selects.
		default:
			answerType = ANSWER_TYPE.BOTH;
			break;
		}

		return answerType;
	}

	private String getCharacterName() {

		EditText characterNameEditText = getCharacterNameEditText();

		return characterNameEditText.getText().toString();
	}

	private EditText getCharacterNameEditText() {
		EditText characterNameEditText = (EditText) getCurrentView()
				.findViewById(R.id.result_filter_character_name_edittext);

		return characterNameEditText;
	}

	private String getSerieName() {

		EditText serieNameEditText = getSerieNameEditText();

		return serieNameEditText.getText().toString();
	}

	private EditText getSerieNameEditText() {

		EditText serieNameEditText = (EditText) getCurrentView().findViewById(
				R.id.result_filter_character_serie_edittext);

		return serieNameEditText;
	}

	private RadioGroup getAnswerTypeRadioGroup() {
		return (RadioGroup) getCurrentView().findViewById(R.id.answertype_radio);
	}

	private RadioGroup getOrderingRadioGroup() {
		return (RadioGroup) getCurrentView().findViewById(R.id.ordering_radio);
	}

	private void doSetDefaultAnswerType() {
		// Checking this button unchecks its siblings, leaving the group in the state that
		// getAnswerType maps to BOTH.
		getAnswerTypeRadioGroup().check(R.id.all_type_radio);
	}

	private void doSetDefaultOrderingType() {
		// Restores ascending order, which isDesending turns into false on the next submit.
		getOrderingRadioGroup().check(R.id.ascending_type_radio);
	}
}
