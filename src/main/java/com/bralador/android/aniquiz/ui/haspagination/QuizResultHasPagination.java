/*
 * Pagination contract bound to the result activity, giving the activity a result-specific type.
 */
package com.bralador.android.aniquiz.ui.haspagination;

import com.lormeria.android.components.pagination.HasPagination;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;

public interface QuizResultHasPagination extends HasPagination<ResultActivityImpl> {
}
