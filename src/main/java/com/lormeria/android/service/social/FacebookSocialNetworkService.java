/*
 * Facebook form of SocialNetworkService that also requires the callback contract from
 * HasFacebookCallBack.
 */
package com.lormeria.android.service.social;

import com.lormeria.android.service.social.facebook.hascallback.HasFacebookCallBack;

public interface FacebookSocialNetworkService extends SocialNetworkService, HasFacebookCallBack
{


}//eof
