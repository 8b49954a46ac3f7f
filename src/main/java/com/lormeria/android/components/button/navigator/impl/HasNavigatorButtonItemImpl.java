/*
 * Handles a press on either pager button for one pagination owner. It moves the owner's pagination
 * one page back or forward, builds fresh paging parameters from the new state, and passes them to
 * the owner's doOnNavigationChange so the owner can reload its data.
 */
package com.lormeria.android.components.button.navigator.impl;

import android.util.Log;
import android.view.View;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.components.ButtonItem;
import com.lormeria.android.components.HasButtonItemAbstract;
import com.lormeria.android.components.button.navigator.HasNavigatorButton;
import com.lormeria.android.components.pagination.HasPagination;
import com.lormeria.android.components.pagination.PaginationAbstract;
import com.lormeria.android.model.PaginationM;

public class HasNavigatorButtonItemImpl<H extends HasPagination<A>, A extends AndroidSimpleActivityAbstract> extends HasButtonItemAbstract<A> implements HasNavigatorButton<H, A> {

    /**
     * Owner whose registered PaginationAbstract is moved; it must have one set before any button
     * is pressed.
     */
    H hasPagination;

    public HasNavigatorButtonItemImpl(H hasPagination, A activity) {
        super(activity);
        this.hasPagination = hasPagination;
    }

    @Override
    public void doWhenButtonItemSelected(ButtonItem buttonItem, View v, boolean isChecked) {
        Log.d("bralador - aniquiz", "ButtonItem - " + buttonItem);

        PaginationAbstract paginationAbstract = this.hasPagination.getPaginationAbstract();
        // Starts at -1, so any button that is not a NextNavigatorButtonItem, the back button
        // included, steps one page back.
        int incrementalValue = -1;
        boolean isNextNavigatorButtonItem = (buttonItem instanceof NextNavigatorButtonItem);
        if (isNextNavigatorButtonItem) {
            incrementalValue = 1;
        }
        // This clamps the page, updates the page box and button states; it must run before the
        // parameters are built, so rowStart reflects the new page, e.g. page 2 at 10 rows gives
        // 10.
        this.hasPagination.getPaginationAbstract().doChangePangeNumberByNavigatorButton(incrementalValue);

        PaginationM paginationM = paginationAbstract.doGeneratePaginationParameter();
        this.hasPagination.doOnNavigationChange(paginationM);
    }

}
