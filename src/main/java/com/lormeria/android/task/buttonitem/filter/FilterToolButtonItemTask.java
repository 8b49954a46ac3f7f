/*
 * Marker type for button item tasks behind the filter toolbar; it adds no methods.
 */
package com.lormeria.android.task.buttonitem.filter;

import com.lormeria.android.task.buttonitem.ButtonItemTask;

public interface FilterToolButtonItemTask<I,O> extends ButtonItemTask<I,O> {

}
