/*
 * Declares the home screen's view operations: showing or hiding its sign-in, sign-out and start
 * buttons, repainting social service buttons, refreshing the signed-in network name, and deleting
 * stored quiz data.
 */
package com.bralador.android.aniquiz.activity;

import com.lormeria.android.activity.AndroidSimpleActivity;

public interface HomeActivity<I, O, P> extends AndroidSimpleActivity<I, O, P> {

	public void doSetSignInButtonVisibility(final int visibility);

	public void doSetSignOutButtonVisibility(final int visibility);

	public void doSetStartButtonVisibility(final int visibility);

	public void doPaintSocialServiceButtonItem();

	public void doUpdateSocialNetworkName();

	public void deleteAllQuizData() throws Exception;
}
