/*
 * Concrete pagination for the quiz result screen, with all behaviour inherited from
 * PaginationAbstract, which receives the paginated component and the result activity.
 */
package com.bralador.android.aniquiz.ui.pagination.impl;

import com.lormeria.android.components.pagination.PaginationAbstract;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.ui.haspagination.QuizResultHasPagination;
import com.bralador.android.aniquiz.ui.pagination.QuizResultPagination;

public class QuizResultPaginationImpl extends PaginationAbstract<QuizResultHasPagination, ResultActivityImpl> implements QuizResultPagination {

	/**
	 * Passes both arguments straight to the base class and keeps no state of its own.
	 */
	public QuizResultPaginationImpl(QuizResultHasPagination quizResultHasPagination, ResultActivityImpl resultActivity) {
		super(quizResultHasPagination, resultActivity);
	}

}
