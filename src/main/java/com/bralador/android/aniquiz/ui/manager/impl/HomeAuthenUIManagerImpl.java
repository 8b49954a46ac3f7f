/*
 * Maps the home screen's sign-in state to button visibility. The authentication process type
 * carried in SocialNetworkServiceParameterM decides whether the sign-in, sign-out and start
 * buttons are shown, and the result is pushed to HomeActivityImpl through its setters. Only a
 * successful sign-in also asks the activity to paint the social service button item. The
 * activity's social network name display is refreshed afterwards.
 */
package com.bralador.android.aniquiz.ui.manager.impl;

import android.util.Log;
import android.view.View;

import com.lormeria.android.constants.AUTHEN_PROCESS_TYPE;
import com.lormeria.android.model.SocialNetworkServiceParameterM;
import com.lormeria.android.ui.manager.UIManagerAbstract;
import com.bralador.android.aniquiz.activity.impl.HomeActivityImpl;
import com.bralador.android.aniquiz.ui.manager.HomeAuthenUIManager;

public class HomeAuthenUIManagerImpl extends UIManagerAbstract<SocialNetworkServiceParameterM, HomeActivityImpl>
                                     implements HomeAuthenUIManager {

    public HomeAuthenUIManagerImpl(HomeActivityImpl activity) {
        super(activity);
    }

    /**
     * The parameter and its process type must be non-null, because switching on a null enum throws
     * NullPointerException. The name refresh runs after the button update.
     */
    @Override
    public void doManageUI(SocialNetworkServiceParameterM socialNetworkServiceM) {
        doManageUIButtonByAuthenProcessType(socialNetworkServiceM.getAuthenProcessType());
        getActivity().doUpdateSocialNetworkName();
    }

    /**
     * Starts from the signed-out layout, with sign-in and start visible and sign-out gone, and the
     * default branch keeps it. Example: SIGN_IN_SUCCESS hides sign-in, shows sign-out and start,
     * and paints the social button. SIGN_IN hides all three, while SIGN_IN_FAILED and SIGN_OUT
     * restore the signed-out layout.
     */
    private void doManageUIButtonByAuthenProcessType(AUTHEN_PROCESS_TYPE authenProcessType) {
        Log.d("bralador - aniquiz" , "HomeAuthenUIManagerImpl.java - doManageUIButtonByAuthenProcessType()");
        int signInButtonVisibility = View.VISIBLE;
        int signOutButtonVisibility = View.GONE;
        int startButtonVisibility = View.VISIBLE;
        boolean isShowSocialButton = false;
        switch(authenProcessType) {
            case SIGN_IN:
                signInButtonVisibility = View.GONE;
                signOutButtonVisibility = View.GONE;
                startButtonVisibility = View.GONE;
                break;
            case SIGN_IN_SUCCESS:
                signInButtonVisibility = View.GONE;
                signOutButtonVisibility = View.VISIBLE;
                startButtonVisibility = View.VISIBLE;
                isShowSocialButton = true;
                break;
            case SIGN_IN_FAILED:
            case SIGN_OUT:
                signInButtonVisibility = View.VISIBLE;
                signOutButtonVisibility = View.GONE;
                startButtonVisibility = View.VISIBLE;
                break;
            default:
                break;
        }
        Log.d("bralador - aniquiz" , "HomeAuthenUIManagerImpl.java - doManageUIButtonByAuthenProcessType() - signInButtonVisibility " + signInButtonVisibility);
        Log.d("bralador - aniquiz" , "HomeAuthenUIManagerImpl.java - doManageUIButtonByAuthenProcessType() - signOutButtonVisibility " + signOutButtonVisibility);
        Log.d("bralador - aniquiz" , "HomeAuthenUIManagerImpl.java - doManageUIButtonByAuthenProcessType() - startButtonVisibility " + startButtonVisibility);
        Log.d("bralador - aniquiz" , "HomeAuthenUIManagerImpl.java - doManageUIButtonByAuthenProcessType() - isShowSocialButton " + isShowSocialButton);
        getActivity().doSetSignInButtonVisibility(signInButtonVisibility);
        getActivity().doSetSignOutButtonVisibility(signOutButtonVisibility);
        getActivity().doSetStartButtonVisibility(startButtonVisibility);
        // No branch hides the social button item, so any state other than success leaves it as it
        // was.
        if (isShowSocialButton) {
            getActivity().doPaintSocialServiceButtonItem();
        }
        getActivity().doUpdateSocialNetworkName();
    }

}
