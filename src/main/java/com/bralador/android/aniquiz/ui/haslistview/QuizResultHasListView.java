/*
 * List-view contract bound to quiz result rows owned by the result activity.
 */
package com.bralador.android.aniquiz.ui.haslistview;

import com.lormeria.android.ui.listview.HasListView;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.model.QuizResultM;

public interface QuizResultHasListView extends HasListView<QuizResultM,ResultActivityImpl> {
}
