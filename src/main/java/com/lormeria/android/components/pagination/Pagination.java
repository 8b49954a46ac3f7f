/*
 * Contract for a pager tied to an activity: it accepts a row total to refresh its display and
 * produces paging parameters for the current state.
 */
package com.lormeria.android.components.pagination;

import com.lormeria.android.HasActivity;
import com.lormeria.android.activity.AndroidSimpleActivity;
import com.lormeria.android.model.PaginationM;

public interface Pagination<A extends AndroidSimpleActivity> extends HasActivity<A> {

    void doUpdatePagination(PaginationM paginationM);

    PaginationM doGeneratePaginationParameter();

}
