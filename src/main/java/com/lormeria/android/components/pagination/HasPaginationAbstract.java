/*
 * Base owner of a pager: it holds the activity and the pager that registers itself later, and
 * passes row totals on to that pager. Subclasses supply the reactions to navigation, page box and
 * spinner changes.
 */
package com.lormeria.android.components.pagination;

import com.lormeria.android.activity.AndroidSimpleActivity;
import com.lormeria.android.model.PaginationM;

public abstract class HasPaginationAbstract<A extends AndroidSimpleActivity> implements HasPagination<A> {

    private A activity;
    /**
     * Stays null until a PaginationAbstract is built with this owner, since its constructor calls
     * setPaginationAbstract.
     */
    private PaginationAbstract paginationAbstract;

    public HasPaginationAbstract(A activity) {
        this.activity = activity;
    }

    @Override
    public PaginationAbstract getPaginationAbstract() {
        return paginationAbstract;
    }

    @Override
    public void setPaginationAbstract(PaginationAbstract paginationAbstract) {
        this.paginationAbstract = paginationAbstract;
    }

    @Override
    public A getActivity() {
        return activity;
    }

    @Override
    public void setActivity(A activity) {
        this.activity = activity;
    }

    @Override
    public void doUpdatePagination(PaginationM paginationM) {
        PaginationAbstract paginationAbstract = this.getPaginationAbstract();
        // Delegates to the pager, which recomputes the page count and may reset to page 1; calling
        // this before a pager registers throws a NullPointerException.
        paginationAbstract.doUpdatePagination(paginationM);
    }

}
