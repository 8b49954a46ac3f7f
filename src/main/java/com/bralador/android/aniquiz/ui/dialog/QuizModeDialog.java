/*
 * Marker interface that gives the library's array list dialog contract a quiz mode name, declaring
 * no members of its own.
 */
package com.bralador.android.aniquiz.ui.dialog;

import android.widget.ArrayAdapter;

import com.lormeria.android.activity.AndroidSimpleActivity;
import com.lormeria.android.ui.dialog.BasicArrayListDialog;

import java.util.List;

public interface QuizModeDialog<C extends List, T, A extends AndroidSimpleActivity, D extends ArrayAdapter>
		extends BasicArrayListDialog<C, T, A, D> {

}
