/*
 * Marker type for social service buttons; it adds nothing to the base button item type.
 */
package com.lormeria.android.components.button.socialservice;

import com.lormeria.android.components.ButtonItem;

public interface SocialServiceButtonItem extends ButtonItem {

}
