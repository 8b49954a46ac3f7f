/*
 * Contract for the home screen's social-network trigger; it adds nothing to SocialNetworkTrigger.
 */
package com.bralador.android.aniquiz.trigger;

import com.lormeria.android.trigger.SocialNetworkTrigger;

public interface HomeSocialNetworkServiceTrigger
			extends SocialNetworkTrigger {

}
