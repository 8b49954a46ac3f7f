/*
 * Creates a back and a next navigator button when the base class asks for its initial items, and
 * keeps references to both. Callers can then fetch either button or toggle whether it is enabled.
 * The getters and enable methods depend on doInitialButtonItems having run first; before that both
 * fields are null.
 */
package com.lormeria.android.task.pagination.buttonitem.navigator.impl;

import android.content.Context;

import com.lormeria.android.components.HasButtonItem;
import com.lormeria.android.components.button.navigator.NavigatorButtonItemAbstract;
import com.lormeria.android.components.button.navigator.impl.BackNavigatorButtonItem;
import com.lormeria.android.components.button.navigator.impl.NextNavigatorButtonItem;
import com.lormeria.android.task.buttonitem.ButtonItemTaskAbstract;
import com.lormeria.android.task.pagination.buttonitem.navigator.ButtonNavigatorItemTask;

import java.util.List;

public class ButtonNavigatorItemTaskImpl extends ButtonItemTaskAbstract<NavigatorButtonItemAbstract, Integer> implements ButtonNavigatorItemTask<NavigatorButtonItemAbstract, Integer> {

    private NavigatorButtonItemAbstract backNavigatorButtonItemAbstract;

    private NavigatorButtonItemAbstract nextNavigatorButtonItemAbstract;

    /**
     * Item setup is left to the base class, which calls doInitialButtonItems below; this
     * constructor assigns no fields itself.
     */
    public ButtonNavigatorItemTaskImpl(Context context, HasButtonItem hasButtonItem) {
        super(context, hasButtonItem);
    }


    @Override
    protected void doInitialButtonItems(Context context, List<NavigatorButtonItemAbstract> itemAbstractList) {

        // Each button receives this task, so it can refer back to the navigator that owns it.
        backNavigatorButtonItemAbstract = new BackNavigatorButtonItem(context, this);
        nextNavigatorButtonItemAbstract = new NextNavigatorButtonItem(context, this);

        // They are added back first, then next, so the list keeps that order.
        itemAbstractList.add(backNavigatorButtonItemAbstract);
        itemAbstractList.add(nextNavigatorButtonItemAbstract);
    }

    @Override
    public NavigatorButtonItemAbstract getBackNavigatorButtonItemAbstract() {
        return backNavigatorButtonItemAbstract;
    }

    @Override
    public NavigatorButtonItemAbstract getNextNavigatorButtonItemAbstract() {
        return nextNavigatorButtonItemAbstract;
    }

    @Override
    public void doEnableBackButton(boolean enable) {
        // Only the enabled state changes; the button stays in the item list either way.
        backNavigatorButtonItemAbstract.doSetEnable(enable);
    }

    @Override
    public void doEnableNextButton(boolean enable) {
        nextNavigatorButtonItemAbstract.doSetEnable(enable);

    }
}
