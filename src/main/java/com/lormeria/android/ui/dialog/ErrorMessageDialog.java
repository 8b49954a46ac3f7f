/*
 * Message dialog contract limited to AndroidSimpleActivityAbstract activities, adding no members.
 */
package com.lormeria.android.ui.dialog;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;

public interface ErrorMessageDialog<T, A extends AndroidSimpleActivityAbstract> extends MessageDialog<T, A> {
	
}
