/*
 * Shared base for the back and next pager buttons: it sets their size, margins and text style, and
 * leaves the icon and the enabled, disabled and pressed looks to the subclasses.
 */
package com.lormeria.android.components.button.navigator;

import android.content.Context;
import android.widget.LinearLayout;

import com.lormeria.android.components.ButtonItemAbstract;
import com.lormeria.android.task.pagination.buttonitem.navigator.ButtonNavigatorItemTask;
import com.allara.android.R;

public abstract class NavigatorButtonItemAbstract extends ButtonItemAbstract<ButtonNavigatorItemTask> implements NavigatorButtonItem {
    
	public NavigatorButtonItemAbstract(Context context, ButtonNavigatorItemTask buttonItemTask) {
        super(context, buttonItemTask);
    }

    @Override
    protected void setButtonStyle(Context context) {
        // The 55 by 50 size and the margins below are plain pixel values; the 10-pixel top margin
        // differs from the social buttons, which use 0.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(55, 50);
        int left = 4, top = 10, right = 0, bottom = 3;
        layoutParams.setMargins(left, top, right, bottom);
        this.setLayoutParams(layoutParams);
        this.setTextAppearance(context, R.style.NavigatorItemButtonStyle);
    }

}
