/*
 * Contract for an array adapter whose list entries are TimeItemM models.
 */
package com.bralador.android.aniquiz.ui.adapter;

import com.lormeria.android.ui.adapter.BasicArrayAdapter;
import com.bralador.android.aniquiz.model.TimeItemM;

public interface TimeSelectListItemAdapter extends BasicArrayAdapter<TimeItemM> {

}
