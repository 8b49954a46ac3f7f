/*
 * Narrows UIManager to activities derived from AndroidSimpleActivityAbstract, for dialog-style
 * message managers.
 */
package com.lormeria.android.ui.manager.dialog;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.ui.manager.UIManager;

public interface MessageDialogUIManager<I, A extends AndroidSimpleActivityAbstract> extends UIManager<I, A>{

}
