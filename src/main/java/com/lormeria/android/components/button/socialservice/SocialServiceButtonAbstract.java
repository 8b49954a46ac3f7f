/*
 * Shared base for the social service buttons: it fixes their size, margins and text style, and
 * leaves each icon and pressed drawable to the subclasses.
 */
package com.lormeria.android.components.button.socialservice;

import android.content.Context;
import android.widget.LinearLayout;

import com.lormeria.android.components.ButtonItemAbstract;
import com.lormeria.android.task.buttonitem.socialservice.SocialServiceButtonItemTask;
import com.allara.android.R;

public abstract class SocialServiceButtonAbstract  extends ButtonItemAbstract<SocialServiceButtonItemTask> implements SocialServiceButtonItem{

    public SocialServiceButtonAbstract(Context context, SocialServiceButtonItemTask buttonItemTask) {
        super(context, buttonItemTask);
    }

    @Override
    protected void setButtonStyle(Context context) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(55, 50);
        // Unlike the pager buttons, the top margin is 0 and there is a 4-pixel gap on both sides,
        // so buttons sit evenly in a row.
        int left = 4, top = 0, right = 4, bottom = 3;
        layoutParams.setMargins(left, top, right, bottom);
        this.setLayoutParams(layoutParams);
        this.setTextAppearance(context, R.style.SocialNetworkServiceButtonStyle);
    }
}
