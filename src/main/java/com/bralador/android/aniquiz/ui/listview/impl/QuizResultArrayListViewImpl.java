/*
 * Concrete result list view that gives BasicArrayListViewAbstract the result screen's layout
 * resource and list content view id through its two override hooks. The constructor forwards the
 * list holder and ResultActivityImpl to the superclass and declares Exception, so any failure
 * there reaches the caller.
 */
package com.bralador.android.aniquiz.ui.listview.impl;

import com.lormeria.android.ui.listview.BasicArrayListViewAbstract;
import com.lormeria.android.ui.listview.HasListView;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.model.QuizResultM;
import com.bralador.android.aniquiz.ui.adapter.impl.QuizResultListItemAdapterImpl;
import com.bralador.android.aniquiz.ui.listview.QuizResultArrayListView;
import com.allara.android.R;

import java.util.List;

public class QuizResultArrayListViewImpl extends BasicArrayListViewAbstract<List<QuizResultM>, QuizResultM, ResultActivityImpl, QuizResultListItemAdapterImpl>
                                         implements    QuizResultArrayListView {

    public QuizResultArrayListViewImpl(HasListView<QuizResultM,ResultActivityImpl> hasListView , ResultActivityImpl activity) throws Exception {
        super(hasListView , activity);
    }

    @Override
    protected int doGetLayoutResorce() {
        return R.layout.result_list_layout;
    }

    @Override
    protected int doGetListViewContentId() {
        return R.id.result_list_view_content;
    }
}
