package com.lormeria.android.ui.dialog.control;

import android.widget.ArrayAdapter;

import com.lormeria.android.activity.AndroidSimpleActivity;
import com.lormeria.android.ui.dialog.BasicArrayListDialog;

import java.util.List;

/**
 * Log in control dialog instance that held login control item list.
 *
 * @param <C> object
 * @param <T> holded object in aray list
 * @param <A> activity instance
 * @param <D> array list adapter
 */
public interface LogInControlDialog<C extends List, T, A extends AndroidSimpleActivity, D extends ArrayAdapter> extends
	BasicArrayListDialog<C, T, A, D> {

}
