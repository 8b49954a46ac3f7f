/*
 * Contract for an array adapter whose list entries are QuizItemM models.
 */
package com.bralador.android.aniquiz.ui.adapter;

import com.lormeria.android.ui.adapter.BasicArrayAdapter;
import com.bralador.android.aniquiz.model.QuizItemM;

public interface QuizItemSelectListItemAdapter extends
		BasicArrayAdapter<QuizItemM> {

}
