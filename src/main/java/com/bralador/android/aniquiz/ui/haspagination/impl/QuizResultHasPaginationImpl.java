/*
 * Pagination handler for the quiz result screen. Navigation clicks, typed page numbers and
 * rows-per-page changes all lead into one retrieval routine. That routine builds a new result
 * query from the pagination model and attaches the question held by the activity's result filter
 * dialog. It then asks the activity to retrieve results. The filter's last chosen question
 * therefore keeps applying while paging.
 */
package com.bralador.android.aniquiz.ui.haspagination.impl;

import android.util.Log;

import com.lormeria.android.components.pagination.HasPaginationAbstract;
import com.lormeria.android.model.PaginationM;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.model.QuizResultM;
import com.bralador.android.aniquiz.model.QuizResultMasterM;
import com.bralador.android.aniquiz.ui.hasdialog.ResultFilterHasDialog;
import com.bralador.android.aniquiz.ui.haspagination.QuizResultHasPagination;

public class QuizResultHasPaginationImpl extends HasPaginationAbstract<ResultActivityImpl> implements QuizResultHasPagination {

    public QuizResultHasPaginationImpl(ResultActivityImpl activity) {
        super(activity);
    }

    @Override
    public void doOnNavigationChange(PaginationM paginationM) {
        // All three callbacks pass the model straight through and differ only in what triggered
        // them.
        doRetrieveDataOnPagination(paginationM);
    }

    @Override
    public void doOnPageNumInputChange(PaginationM paginationM) {
        doRetrieveDataOnPagination(paginationM);
    }

    @Override
    public void doOnRowPerPageSpinnerChange(PaginationM paginationM) {
        doRetrieveDataOnPagination(paginationM);
    }

    private void doRetrieveDataOnPagination(PaginationM paginationM) {
        Log.d("Examplestudio - aniquiz","QuizResultHasPaginationImpl.java - doRetrieveDataOnPagination - pageNum : "+ paginationM.getPageNum());
        Log.d("Examplestudio - aniquiz","QuizResultHasPaginationImpl.java - doRetrieveDataOnPagination - rowPerPage : "+ paginationM.getRowPerPage());

        // The activity must already hold its filter dialog, or the call at the filter lookup below
        // fails with a null reference.
        ResultFilterHasDialog resultFilterHasDialog = getActivity().getResultFilterHasDialog();

        QuizResultMasterM quizResultMasterM = new QuizResultMasterM();
        // Page number, page size and row start are copied as the pagination model reports them;
        // none is recomputed here.
        quizResultMasterM.setPageNo(paginationM.getPageNum());
        quizResultMasterM.setRowPerPage(paginationM.getRowPerPage());
        quizResultMasterM.setRowStart(paginationM.getRowStart());
        // False even when a question is attached, unlike the filter dialog's own request, which
        // sets true.
        quizResultMasterM.setFiltered(false);

        QuizResultM quizResultM = new QuizResultM();
        // Null until a question is picked in the filter dialog, so pages before that carry no
        // question.
        quizResultM.setQuestionM(resultFilterHasDialog.getCurrentQuestionMFilter());
        quizResultMasterM.setQuizResultM(quizResultM);

        // Retrieval is always handed to the activity; this class keeps no result state of its own.
        getActivity().doRetrieveResult(quizResultMasterM);
    }

}
