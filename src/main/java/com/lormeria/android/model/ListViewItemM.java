/*
 * Model for a list row that holds one Drawable icon. Menu items and leaderboard rows extend it to
 * reuse that icon.
 */
package com.lormeria.android.model;

import android.graphics.drawable.Drawable;

import com.lormeria.model.ModelM;

public class ListViewItemM extends ModelM
{

    private Drawable imageIcon;

    public Drawable getImageIcon() {
        return imageIcon;
    }

    public void setImageIcon(Drawable imageIcon) {
        this.imageIcon = imageIcon;
    }
}
