/*
 * Lets an object expose and replace the Android Context it uses.
 */
package com.lormeria.android;

import android.content.Context;

public interface HasContext {
	
	public Context getContext();
	
	public void setContext(Context context);

}
