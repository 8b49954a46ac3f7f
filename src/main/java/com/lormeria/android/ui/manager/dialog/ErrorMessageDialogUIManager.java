/*
 * Fixes the UI manager types for error dialogs: the input is a View, the activity any
 * AndroidSimpleActivityAbstract.
 */
package com.lormeria.android.ui.manager.dialog;

import android.view.View;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.ui.manager.UIManager;

public interface ErrorMessageDialogUIManager extends UIManager<View, AndroidSimpleActivityAbstract>{

}
