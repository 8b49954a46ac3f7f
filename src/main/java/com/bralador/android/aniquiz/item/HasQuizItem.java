/*
 * Marker interface for quiz items that only extends HasButtonItem and adds no members.
 */
package com.bralador.android.aniquiz.item;

import com.lormeria.android.components.HasButtonItem;

public interface HasQuizItem extends HasButtonItem {

}
