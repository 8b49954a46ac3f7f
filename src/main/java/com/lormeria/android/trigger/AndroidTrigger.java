/*
 * Marker interface that adds no members beyond those of HasContext.
 */
package com.lormeria.android.trigger;

import com.lormeria.android.HasContext;

public interface AndroidTrigger extends HasContext {

}
