/*
 * Back pager button: it uses the shared navigator size and style, then shows the back icon and
 * swaps between normal, disabled and pressed drawables as its state changes.
 */
package com.lormeria.android.components.button.navigator.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lormeria.android.components.button.navigator.NavigatorButtonItem;
import com.lormeria.android.components.button.navigator.NavigatorButtonItemAbstract;
import com.lormeria.android.task.pagination.buttonitem.navigator.ButtonNavigatorItemTask;
import com.lormeria.util.ViewUtil;
import com.allara.android.R;

public class BackNavigatorButtonItem extends NavigatorButtonItemAbstract implements NavigatorButtonItem {

    public BackNavigatorButtonItem(Context context, ButtonNavigatorItemTask buttonItemTask) {
        super(context, buttonItemTask);
    }

    @Override
    protected void setButtonStyle(Context context) {
        // The parent sets size, margins and text style first, and this call then replaces the
        // background with the back icon.
        super.setButtonStyle(context);
        this.setBackgroundResource(R.drawable.app_back_button);
    }
    
    @Override
    public void doWhenItemSelected() {
        
    }

    @Override
    public void doOnDisable() {
        // Called when the pagination turns this button off, for example on page 1, so it shows the
        // greyed drawable.
        this.setBackgroundResource(R.drawable.app_back_button_disabled);
    }

    @Override
    public void doOnEnable() {
        // Restores the same drawable that setButtonStyle applies, so an enabled button looks as it
        // did when first built.
        this.setBackgroundResource(R.drawable.app_back_button);
    }

	@Override
	protected Drawable getButtonBackgroundWhenClick() {
		// Layered drawable shown while the button is pressed, loaded through ViewUtil with this
		// view's context.
		return ViewUtil.getDrawableImage(R.drawable.app_back_button_layer_list_checked, this.getContext());
	}


}
