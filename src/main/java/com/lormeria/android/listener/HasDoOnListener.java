/*
 * Callback for a click that carries a typed parameter together with the clicked view.
 */
package com.lormeria.android.listener;

import android.view.View;

public interface HasDoOnListener<P> {

	public void doOnClick(P parameter, View view);
	
}
