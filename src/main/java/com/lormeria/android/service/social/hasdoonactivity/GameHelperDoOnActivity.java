package com.lormeria.android.service.social.hasdoonactivity;

import com.lormeria.android.activity.result.HasDoOnActivity;

/**
 * Purpose of this interface is to transfer / delegate all requirement
 * method 
 */
public interface GameHelperDoOnActivity extends HasDoOnActivity{

}
