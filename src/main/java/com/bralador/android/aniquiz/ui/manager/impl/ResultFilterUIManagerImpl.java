/*
 * Result-screen UI manager over a View, declared against the generic UIManager with View and
 * ResultActivityImpl. Its doManageUI leaves both the view and the activity untouched.
 */
package com.bralador.android.aniquiz.ui.manager.impl;

import android.view.View;

import com.lormeria.android.ui.manager.UIManager;
import com.lormeria.android.ui.manager.UIManagerAbstract;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;

public class ResultFilterUIManagerImpl extends UIManagerAbstract<View, ResultActivityImpl>
                                       implements    UIManager<View , ResultActivityImpl> {

    public ResultFilterUIManagerImpl(ResultActivityImpl activity) {
        super(activity);
    }

    @Override
    public void doManageUI(View extra) {

    }

}
