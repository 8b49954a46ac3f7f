/*
 * Share social button: it takes the shared social size and style and sets its own icon plus a
 * pressed drawable. Selecting, enabling and disabling leave its look unchanged.
 */
package com.lormeria.android.components.button.socialservice.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lormeria.android.components.button.socialservice.SocialServiceButtonAbstract;
import com.lormeria.android.components.button.socialservice.SocialServiceButtonItem;
import com.lormeria.android.task.buttonitem.socialservice.SocialServiceButtonItemTask;
import com.lormeria.util.ViewUtil;
import com.allara.android.R;

public class ShareSocialServiceButtonItem extends SocialServiceButtonAbstract implements SocialServiceButtonItem {

    public ShareSocialServiceButtonItem(Context context, SocialServiceButtonItemTask buttonItemTask) {
        super(context, buttonItemTask);
    }

    @Override
    protected void setButtonStyle(Context context) {
        // The parent applies size, margins and text style first; this then sets the share icon as
        // background.
        super.setButtonStyle(context);
        this.setBackgroundResource(R.drawable.app_social_share_button);
    }

	@Override
	protected Drawable getButtonBackgroundWhenClick() {
		// Layered drawable shown while the button is pressed, loaded through ViewUtil with this
		// view's context.
		return ViewUtil.getDrawableImage(R.drawable.app_social_share_button_layer_list_checked, this.getContext());
	}

	@Override
	public void doWhenItemSelected() {
		
	}

	@Override
	public void doOnDisable() {
		
	}

	@Override
	public void doOnEnable() {

	}
}
