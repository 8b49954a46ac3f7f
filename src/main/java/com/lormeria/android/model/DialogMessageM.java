/*
 * Model for a dialog message that adds one Drawable icon to what ModelM supplies. It only stores
 * the icon and returns it.
 */
package com.lormeria.android.model;

import android.graphics.drawable.Drawable;

import com.lormeria.model.ModelM;

public class DialogMessageM extends ModelM
{

    private Drawable displayedDrawableIcon;

    public Drawable getDisplayedDrawableIcon() {
        return displayedDrawableIcon;
    }

    public void setDisplayedDrawableIcon(Drawable displayedDrawableIcon) {
        this.displayedDrawableIcon = displayedDrawableIcon;
    }
}
