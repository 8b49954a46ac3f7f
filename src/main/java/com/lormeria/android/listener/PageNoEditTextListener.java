/*
 * Key listener for a page-number field, bound to the activity that owns the pagination.
 */
package com.lormeria.android.listener;

import android.view.View;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;

public interface PageNoEditTextListener<A extends AndroidSimpleActivityAbstract> extends AndroidListener<A>, View.OnKeyListener {

}
