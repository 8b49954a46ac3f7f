/*
 * UI manager contract for the home screen that takes a SocialNetworkServiceParameterM and acts on
 * HomeActivityImpl.
 */
package com.bralador.android.aniquiz.ui.manager;

import com.lormeria.android.model.SocialNetworkServiceParameterM;
import com.lormeria.android.ui.manager.UIManager;
import com.bralador.android.aniquiz.activity.impl.HomeActivityImpl;

public interface HomeAuthenUIManager extends UIManager<SocialNetworkServiceParameterM , HomeActivityImpl> {

}
