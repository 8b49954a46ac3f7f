/*
 * Empty marker type for social service button holders.
 */
package com.bralador.android.aniquiz.components;

import com.lormeria.android.components.HasButtonItem;

public interface HasSocialServiceButton extends HasButtonItem {

}
