/*
 * Question filter dialog for the result screen. Selecting a question stores it as the current
 * filter. It then builds a result query from the activity's default criteria, the pagination's
 * page size and that question, and asks the activity to retrieve results. The stored question is
 * read back through getCurrentQuestionMFilter, so later paging keeps the same filter.
 */
package com.bralador.android.aniquiz.ui.hasdialog.impl;

import android.app.Dialog;
import android.util.Log;

import com.lormeria.android.ui.dialog.HasDialogAbstract;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.model.QuestionM;
import com.bralador.android.aniquiz.model.QuizResultM;
import com.bralador.android.aniquiz.model.QuizResultMasterM;
import com.bralador.android.aniquiz.ui.hasdialog.ResultFilterHasDialog;

public class ResultFilterHasDialogImpl extends HasDialogAbstract<QuestionM, ResultActivityImpl> implements ResultFilterHasDialog {

	/**
	 * Null until the first selection. Readers get no question filter until then.
	 */
	private QuestionM currentQuestionMFilter;
	
	// ***************************************
	// CONSTRUCTOR
	// ***************************************
	public ResultFilterHasDialogImpl(ResultActivityImpl activity) {
		super(activity);
	}
	
	// ***************************************
	// ABSTRACT METHOD OVERRIDE
	// ***************************************
	@Override
	public void doOnSelectDialogItem(QuestionM questionM, Dialog dialog) {
		Log.i("examplestudio -aniquiz","ResultFilterHasDialogImpl - do doOnSelectDialogItem()");
		// A null selection throws here on toString, before the filter is stored or a query is
		// sent.
		Log.i("examplestudio -aniquiz","ResultFilterHasDialogImpl - do doOnSelectDialogItem() - questionM :" + questionM.toString());
		
		// Stored before retrieval, so any later page request sees this question even if this
		// retrieval fails.
		setCurrentQuestionMFilter(questionM);
		QuizResultMasterM quizResultMasterMCriteria = doGenerateQuizResultMasterMCriteria(questionM);
		getActivity().doRetrieveResult(quizResultMasterMCriteria);
		
	}
	
	private QuizResultMasterM doGenerateQuizResultMasterMCriteria(QuestionM currentQuestionMFilter) {
		// Starts from the activity's default criteria with the rows per page the pagination
		// shows, then adds the question and marks it filtered.
		QuizResultMasterM generatedQuizResultMasterM = getActivity().doGenerateDefaultQuizResultMasterM();
		// Page number and row start are left as the default criteria sets them.
		generatedQuizResultMasterM.setRowPerPage(getActivity().getHasQuizResultPagination().getPaginationAbstract().getRowPerPage());
		QuizResultM quizResultM = new QuizResultM();
		quizResultM.setQuestionM(currentQuestionMFilter);		
		generatedQuizResultMasterM.setQuizResultM(quizResultM);
		// Marked filtered only on this path; page changes send the same question with filtered set
		// to false.
		generatedQuizResultMasterM.setFiltered(true);
		return generatedQuizResultMasterM;
	}

	@Override
	public QuestionM getCurrentQuestionMFilter() {
		return currentQuestionMFilter;
	}
	private void setCurrentQuestionMFilter(QuestionM currentQuestionMFilter) {
		this.currentQuestionMFilter = currentQuestionMFilter;
	}
}
