/*
 * Pagination contract bound to the quiz result activity type; it adds no members of its own.
 */
package com.bralador.android.aniquiz.ui.pagination;

import com.lormeria.android.components.pagination.Pagination;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;

public interface QuizResultPagination extends Pagination<ResultActivityImpl> {
	
}
