package com.lormeria.android.service.social.hasdoonactivity;

import com.lormeria.android.activity.result.HasDoOnActivity;

/**
 * Purpose of this interface is the same with GameHelperDoOnActivity
 * one
 */
public interface FacebookDoOnActivity extends HasDoOnActivity {

}
