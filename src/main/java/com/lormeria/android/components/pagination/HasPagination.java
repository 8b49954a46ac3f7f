/*
 * Contract for a screen part that owns a pager. It receives paging parameters when the buttons,
 * page box or rows spinner change, and holds the pager that registers itself here.
 */
package com.lormeria.android.components.pagination;

import com.lormeria.android.HasActivity;
import com.lormeria.android.activity.AndroidSimpleActivity;
import com.lormeria.android.model.PaginationM;

public interface HasPagination<A extends AndroidSimpleActivity> extends HasActivity<A> {

    void doOnNavigationChange(PaginationM paginationM);

    void doOnPageNumInputChange(PaginationM paginationM);

    void doOnRowPerPageSpinnerChange(PaginationM paginationM);

    void doUpdatePagination(PaginationM paginationM);

    PaginationAbstract getPaginationAbstract();

    /**
     * PaginationAbstract calls this from its constructor, so the owner gets its pager as soon as
     * the pager is built.
     */
    void setPaginationAbstract(PaginationAbstract paginationAbstract);

}
