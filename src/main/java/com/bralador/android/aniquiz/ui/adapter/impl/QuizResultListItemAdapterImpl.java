/*
 * Builds one result row per QuizResultM. doComposeView first calls getLayoutForAdapter, which
 * inflates the row layout, gives each TextSwitcher a text view factory and picks the background
 * from the answer state. It then fills the switchers with the right answer, the chosen answer, the
 * question number, the series and the comma-joined tags. Factories must be in place before any
 * setText call, which is why layout setup runs first.
 */
package com.bralador.android.aniquiz.ui.adapter.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import com.lormeria.android.ui.adapter.BasicListArrayAdapterAbstract;
import com.lormeria.android.ui.manager.AndroidStringUtil;
import com.lormeria.model.TextViewParameterM;
import com.lormeria.util.StringUtil;
import com.lormeria.util.ViewUtil;
import com.bralador.android.aniquiz.model.QuestionM;
import com.bralador.android.aniquiz.model.QuizResultM;
import com.bralador.android.aniquiz.ui.adapter.QuizResultListItemAdapter;
import com.allara.android.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class QuizResultListItemAdapterImpl extends
		BasicListArrayAdapterAbstract<QuizResultM> implements
		QuizResultListItemAdapter {

	public QuizResultListItemAdapterImpl(Context context, int textViewResourceId,
			List<QuizResultM> objects) {
		super(context, textViewResourceId, objects);
	}

	@Override
	public View doComposeView(QuizResultM currentEntry) {
		// The switchers looked up below already have factories from getLayoutForAdapter;
		// TextSwitcher.setText needs the views those factories create.
		ViewGroup compositeViewGroup = getLayoutForAdapter(currentEntry);
		QuestionM questionM = currentEntry.getQuestionM();
		TextSwitcher resultRightAnswerTextSwitcher = (TextSwitcher) compositeViewGroup.findViewById(R.id.result_right_answer);
		// The question's own name is shown as the right answer, while the player's pick comes from
		// its selected question.
		resultRightAnswerTextSwitcher.setText(questionM.getName());
		TextSwitcher resultSelectAnswerTextSwitcher = (TextSwitcher) compositeViewGroup.findViewById(R.id.result_select_answer);
		resultSelectAnswerTextSwitcher.setText(doGenerateSelectedAnswerText(questionM));
		TextSwitcher resultCharacterNoTextSwitcher = (TextSwitcher) compositeViewGroup.findViewById(R.id.result_character_no);
		// The number is turned into text, so 7 shows as "7".
		resultCharacterNoTextSwitcher.setText(String.valueOf(questionM.getQuestionNo()));
		TextSwitcher resultCharacterSeriesTextSwitcher = (TextSwitcher) compositeViewGroup.findViewById(R.id.result_character_series);
		resultCharacterSeriesTextSwitcher.setText(questionM.getQuestionSeries());
		// Tags are joined with a comma and no space, so tags "a" and "b" show as "a,b".
		String questionTagsStr = StringUtils.join(questionM.getQuestionTagsText(), ",");
		TextSwitcher resultPhaseTextSwitcher = (TextSwitcher) compositeViewGroup.findViewById(R.id.result_phase);
		resultPhaseTextSwitcher.setText(questionTagsStr);
		return compositeViewGroup;
	}

	/**
	 * Returns the selected question's name, or the localized not-selected text when nothing was
	 * picked or the name fails StringUtil.chkNotNull.
	 */
	private String doGenerateSelectedAnswerText(QuestionM questionM) {
		QuestionM selectedQuestionM = questionM.getSelectedQuestionM();
		String selectedAnswerText;
		if ((selectedQuestionM == null)
			|| (!StringUtil.chkNotNull(selectedQuestionM.getName()))) {
			selectedAnswerText = getNotSelectedAnswerString();
		} else {
			selectedAnswerText = selectedQuestionM.getName();
		}
		return selectedAnswerText;
	}

	private String getNotSelectedAnswerString() {
		return AndroidStringUtil.getString(R.string.not_selected_answer,
				getContext());
	}

	/**
	 * Inflates a fresh row view on each call and prepares it fully before doComposeView fills in
	 * any text.
	 */
	protected ViewGroup getLayoutForAdapter(QuizResultM entry) {
		ViewGroup completeView = (ViewGroup) doInflateView(R.layout.quiz_result_list_item_layout);
		doInitialTextSwitcher(entry, completeView);
		doSetViewGroupBackgroundStyleByQuizResult(entry, completeView);
		return completeView;
	}

	/**
	 * Each detail switcher gets its own factory instance, because every call below creates a new
	 * one. The number switcher alone uses the dotted style.
	 */
	private void doInitialTextSwitcher(QuizResultM entry,
			ViewGroup completeView) {
		TextSwitcher resultCharacterNoTextSwitcher = (TextSwitcher) completeView.findViewById(R.id.result_character_no);
		resultCharacterNoTextSwitcher.setFactory(getTextViewFactoryForCharacterNo());
		TextSwitcher resultPhaseTextSwitcher = (TextSwitcher) completeView.findViewById(R.id.result_phase);
		resultPhaseTextSwitcher.setFactory(getTextViewFactoryForDetailContents(entry));
		TextSwitcher resultRightAnswerTextSwitcher = (TextSwitcher) completeView.findViewById(R.id.result_right_answer);
		resultRightAnswerTextSwitcher.setFactory(getTextViewFactoryForDetailContents(entry));
		TextSwitcher resultSelectAnswerTextSwitcher = (TextSwitcher) completeView.findViewById(R.id.result_select_answer);
		resultSelectAnswerTextSwitcher.setFactory(getTextViewFactoryForDetailContents(entry));
		TextSwitcher resultCharacterSereisTextSwitcher = (TextSwitcher) completeView.findViewById(R.id.result_character_series);
		resultCharacterSereisTextSwitcher.setFactory(getTextViewFactoryForDetailContents(entry));

	}

	private ViewSwitcher.ViewFactory getTextViewFactoryForCharacterNo() {
		// Builds the dotted text style with size 22 for the question number.
		TextViewParameterM textViewParameterM = ViewUtil.getDottedTextViewParameterM(22, getContext());
		return ViewUtil.doCreateTextViewFactory(getContext(), textViewParameterM);
	}

	private ViewSwitcher.ViewFactory getTextViewFactoryForDetailContents(QuizResultM entry) {
		// Builds the detail text style from the inherited getTextViewParameterM with size 12.0F;
		// the entry argument is not read here.
		TextViewParameterM textViewParameterM = getTextViewParameterM(12.0F, 0);
		return ViewUtil.doCreateTextViewFactory(getContext(), textViewParameterM);
	}

	/**
	 * A row that was not answered always uses the not-answered shape, whatever isRight holds. For
	 * example, isRight true and isAnswered false still gives result_list_item_shape_not_answered.
	 * An answered row uses the right or wrong shape.
	 */
	private void doSetViewGroupBackgroundStyleByQuizResult(QuizResultM entry,
			ViewGroup completeView) {
		boolean isRight = entry.isRight();
		boolean isAnswered = entry.isAnswered();
		int resourceId;
		if (isRight) {
			resourceId = R.drawable.result_list_item_shape_right;
		} else {
			resourceId = R.drawable.result_list_item_shape_wrong;
		}
		if(!isAnswered){
			resourceId = R.drawable.result_list_item_shape_not_answered;
		}
		completeView.setBackgroundResource(resourceId);
	}

}
