/*
 * Binds a list of QuizModeM entries to the shared base array adapter. It adds no behaviour of its
 * own beyond forwarding the constructor arguments to the base class.
 */
package com.bralador.android.aniquiz.ui.adapter.impl;

import android.content.Context;

import com.lormeria.android.ui.adapter.BasicListArrayAdapterAbstract;
import com.bralador.android.aniquiz.model.QuizModeM;
import com.bralador.android.aniquiz.ui.adapter.QuizModeListItemAdapter;

import java.util.List;

public class QuizModeListItemAdapterImpl extends
		BasicListArrayAdapterAbstract<QuizModeM> implements
		QuizModeListItemAdapter {

	public QuizModeListItemAdapterImpl(Context context, int textViewResourceId,
			List<QuizModeM> objects) {
		super(context, textViewResourceId, objects);
	}

}
