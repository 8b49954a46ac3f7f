/*
 * Declares the result screen's list view type as a BasicArrayListView bound to a List of
 * QuizResultM, single QuizResultM items, ResultActivityImpl and QuizResultListItemAdapterImpl,
 * adding no members.
 */
package com.bralador.android.aniquiz.ui.listview;

import com.lormeria.android.ui.listview.BasicArrayListView;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.model.QuizResultM;
import com.bralador.android.aniquiz.ui.adapter.impl.QuizResultListItemAdapterImpl;

import java.util.List;

public interface QuizResultArrayListView extends BasicArrayListView<List<QuizResultM> , QuizResultM , ResultActivityImpl , QuizResultListItemAdapterImpl > {

}
