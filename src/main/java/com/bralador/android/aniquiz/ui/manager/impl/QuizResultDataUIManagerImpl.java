/*
 * Updates the result screen from a QuizResultMasterM. The activity first refreshes its total
 * quizzed characters display, then its list adapter, then its pagination.
 */
package com.bralador.android.aniquiz.ui.manager.impl;

import com.lormeria.android.model.PaginationM;
import com.lormeria.android.ui.manager.UIManagerAbstract;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.model.QuizResultMasterM;
import com.bralador.android.aniquiz.ui.manager.QuizResultDataUIManager;

public class QuizResultDataUIManagerImpl extends UIManagerAbstract<QuizResultMasterM, ResultActivityImpl>
                                         implements QuizResultDataUIManager {

    public QuizResultDataUIManagerImpl(ResultActivityImpl activity) {
        super(activity);
    }

    @Override
    public void doManageUI(QuizResultMasterM quizResultMasterM) {
        doUpdateTotalQuizzedCharacters(quizResultMasterM);
        doRefreshQuizResultList(quizResultMasterM);
    }

    private void doUpdateTotalQuizzedCharacters(QuizResultMasterM quizResultMasterM) {
        getActivity().doUpdateTotalQuizzedCharacterDisplay(quizResultMasterM);
    }

    private void doRefreshQuizResultList(QuizResultMasterM quizResultMasterM) {
        getActivity().doUpdateListInAdapter(quizResultMasterM);
        doManagePagination(quizResultMasterM);
    }

    /**
     * A new PaginationM is built on every update from the master's total row count and filtered
     * flag, so this manager keeps no pagination state. The activity's pagination holder receives
     * it.
     */
    private void doManagePagination(QuizResultMasterM quizResultMasterM) {
        PaginationM paginationM = new PaginationM();
        paginationM.setTotalRow(quizResultMasterM.getTotalRow());
        paginationM.setFiltered(quizResultMasterM.isFiltered());
        getActivity().getHasQuizResultPagination().doUpdatePagination(paginationM);
    }
}
