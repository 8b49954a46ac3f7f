/*
 * Google games form of SocialNetworkService that also implements the GameHelper listener
 * callbacks.
 */
package com.lormeria.android.service.social;

import com.google.example.games.basegameutils.GameHelper;

public interface GoogleSocialNetworkService extends SocialNetworkService, GameHelper.GameHelperListener
{

}//eoi
