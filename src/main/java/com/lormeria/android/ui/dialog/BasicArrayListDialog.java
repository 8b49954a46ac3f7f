/*
 * Dialog contract typed by list, item, activity and adapter types, adding no members to the basic
 * dialog.
 */
package com.lormeria.android.ui.dialog;

import android.widget.ArrayAdapter;

import com.lormeria.android.activity.AndroidSimpleActivity;

import java.util.List;

public interface BasicArrayListDialog<C extends List, T, A extends AndroidSimpleActivity, D extends ArrayAdapter>
		extends BasicDialog<T, A> {

}
