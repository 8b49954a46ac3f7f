/*
 * Extends a button-item task with access to a back and a next navigator button, and with switches
 * that enable or disable each of them separately.
 */
package com.lormeria.android.task.pagination.buttonitem.navigator;

import com.lormeria.android.components.button.navigator.NavigatorButtonItemAbstract;
import com.lormeria.android.task.buttonitem.ButtonItemTask;

public interface ButtonNavigatorItemTask<I, O> extends ButtonItemTask<I, O> {

    public NavigatorButtonItemAbstract getBackNavigatorButtonItemAbstract();

    public NavigatorButtonItemAbstract getNextNavigatorButtonItemAbstract();

    public void doEnableBackButton(boolean enable);

    public void doEnableNextButton(boolean enable);
}
