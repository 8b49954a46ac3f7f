/*
 * Base for list dialog handlers; subclasses must supply both the item list and the selection
 * callback.
 */
package com.lormeria.android.ui.dialog;

import com.lormeria.android.activity.AndroidSimpleActivity;

public abstract class HasListDialogAbstract<T, A extends AndroidSimpleActivity> extends HasDialogAbstract<T, A>
		implements HasListDialog<T, A> {

	public HasListDialogAbstract(A activity) {
		super(activity);
	}
}
