/*
 * Base listener type that ties a listener to its activity through HasActivity.
 */
package com.lormeria.android.listener;

import com.lormeria.android.HasActivity;
import com.lormeria.android.activity.AndroidSimpleActivity;

public interface AndroidListener<A extends AndroidSimpleActivity> extends HasActivity<A> {

}
