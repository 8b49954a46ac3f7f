/*
 * Contract for building the row view that displays one item of type T.
 */
package com.lormeria.android.ui.adapter;

import android.view.View;

public interface BasicArrayAdapter<T> {
	public View doComposeView(T item);
}
