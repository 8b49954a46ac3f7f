/*
 * Empty marker type for quiz button holders.
 */
package com.bralador.android.aniquiz.components;

import com.lormeria.android.components.HasButtonItem;

public interface HasQuizButton extends HasButtonItem {

}
