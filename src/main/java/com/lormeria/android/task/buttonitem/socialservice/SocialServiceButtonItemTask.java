/*
 * Marker type for button item tasks behind social service buttons; it adds no methods.
 */
package com.lormeria.android.task.buttonitem.socialservice;

import com.lormeria.android.task.buttonitem.ButtonItemTask;

public interface SocialServiceButtonItemTask<I,O> extends ButtonItemTask<I,O>{

}
