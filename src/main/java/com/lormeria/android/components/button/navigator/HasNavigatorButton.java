/*
 * Marker contract for a holder of button items that is tied to a pagination owner and its
 * activity; it declares no methods of its own.
 */
package com.lormeria.android.components.button.navigator;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.components.HasButtonItem;
import com.lormeria.android.components.pagination.HasPagination;

public interface HasNavigatorButton<H extends HasPagination<A>, A extends AndroidSimpleActivityAbstract> extends HasButtonItem {
}
