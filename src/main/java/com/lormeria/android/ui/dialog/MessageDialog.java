/*
 * Basic dialog contract with no added members, marking message dialogs.
 */
package com.lormeria.android.ui.dialog;

import com.lormeria.android.activity.AndroidSimpleActivity;

public interface MessageDialog<T, A extends AndroidSimpleActivity> extends BasicDialog<T, A> {

}
