/*
 * Binds a list of TimeItemM entries to the shared base array adapter. It adds no behaviour of its
 * own beyond forwarding the constructor arguments to the base class.
 */
package com.bralador.android.aniquiz.ui.adapter.impl;

import android.content.Context;

import com.lormeria.android.ui.adapter.BasicListArrayAdapterAbstract;
import com.bralador.android.aniquiz.model.TimeItemM;
import com.bralador.android.aniquiz.ui.adapter.TimeSelectListItemAdapter;

import java.util.List;

public class TimeSelectListItemAdapterImpl extends
		BasicListArrayAdapterAbstract<TimeItemM> implements
		TimeSelectListItemAdapter {


	public TimeSelectListItemAdapterImpl(Context context, int textViewResourceId,
			List<TimeItemM> objects) {
		super(context, textViewResourceId, objects);
	}


}
