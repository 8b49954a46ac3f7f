/*
 * Subtype of ListViewItemM with no members of its own, so it carries just the icon.
 */
package com.lormeria.android.model;

public class MenuControlItemM extends ListViewItemM
{



}
