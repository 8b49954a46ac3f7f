/*
 * Looks up string resources through a given Android Context.
 */
package com.lormeria.android.ui.manager;

import android.content.Context;

public class AndroidStringUtil {
	
	public static String getString(int resId, Context context) {
		
		// Throws Resources.NotFoundException if resId is not a string resource.
		return context.getResources().getString(resId);
	}
}
