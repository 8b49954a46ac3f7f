/*
 * Filter-toolbar button base that binds the filter task type and replaces the default wrap-content
 * sizing with fixed layout parameters and a text style.
 */
package com.lormeria.android.components.button.filter;

import android.content.Context;
import android.widget.LinearLayout;

import com.lormeria.android.components.ButtonItemAbstract;
import com.lormeria.android.task.buttonitem.filter.FilterToolButtonItemTask;
import com.allara.android.R;

public abstract class FilterToolButtonItemAbstract extends ButtonItemAbstract<FilterToolButtonItemTask> implements FilterToolButtonItem {

	public FilterToolButtonItemAbstract(Context context, FilterToolButtonItemTask buttonItemTask) {
		super(context, buttonItemTask);
	}

	protected void setButtonStyle(Context context) {
		// Sizes are raw pixels, not dp: 55 wide and 50 high, with a 4 px left margin and a 3 px
		// bottom margin, given as LinearLayout parameters.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(55, 50);
		params.setMargins(4, 0, 0, 3);
		setLayoutParams(params);
		setTextAppearance(context, R.style.FilterItemButtonStyle);
	}
}
