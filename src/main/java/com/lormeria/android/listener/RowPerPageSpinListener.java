/*
 * Spinner-selection listener for choosing rows per page, bound to its activity.
 */
package com.lormeria.android.listener;

import android.widget.AdapterView;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;

public interface RowPerPageSpinListener<A extends AndroidSimpleActivityAbstract> extends AndroidListener<A>, AdapterView.OnItemSelectedListener {

}
