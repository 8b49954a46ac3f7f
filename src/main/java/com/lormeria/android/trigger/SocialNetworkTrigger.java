/*
 * Marker interface adding no members to Trigger, giving social-network triggers their own type.
 */
package com.lormeria.android.trigger;

import com.lormeria.trigger.Trigger;

public interface SocialNetworkTrigger extends Trigger {
	
}
