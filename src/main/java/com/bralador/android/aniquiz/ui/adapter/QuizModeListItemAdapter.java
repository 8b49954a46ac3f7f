/*
 * Contract for an array adapter whose list entries are QuizModeM models.
 */
package com.bralador.android.aniquiz.ui.adapter;

import com.lormeria.android.ui.adapter.BasicArrayAdapter;
import com.bralador.android.aniquiz.model.QuizModeM;

public interface QuizModeListItemAdapter extends BasicArrayAdapter<QuizModeM> {

}
