package com.lormeria.android.ui.dialog.control;

import android.widget.ArrayAdapter;

import com.lormeria.android.activity.AndroidSimpleActivity;
import com.lormeria.android.ui.dialog.BasicArrayListDialog;

import java.util.List;

/**
 * Menu dialog.
 * 
 * @param <C> object
 * @param <T> holded object in aray list
 * @param <A> activity instance
 * @param <D> array list adapter
 */
public interface MenuControlDialog<C extends List, T, A extends AndroidSimpleActivity, D extends ArrayAdapter> extends
		BasicArrayListDialog<C, T, A, D> {
}
