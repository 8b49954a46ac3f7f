/*
 * Base activity for social screens. Every parent hook gets an empty body, and doCollectValue
 * returns null, so a subclass overrides only what it needs. The Android lifecycle callbacks are
 * routed to helper methods on the parent class.
 */
package com.lormeria.android.activity.social;

import android.os.Bundle;
import android.view.View;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.contoller.social.SocialControllerAbstract;

public abstract class SocialSimpleActivityAbstract<C extends SocialControllerAbstract, I, O, P>
		extends AndroidSimpleActivityAbstract<C, I, O, P> {

	@Override
	public void doInitial() {

	}

	@Override
	public void doInitialHandler() {

	}

	@Override
	public void doInitialTask() {

	}

	@Override
	public void doOnClick(P parameter, View view) {

	}

	@Override
	public I doCollectValue() {
		return null;
	}

	@Override
	public void doPopulateValue(O outputModel) {

	}

	@Override
	protected void doTaskBeforeLeaveActivity() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.doOnSuperCreate(savedInstanceState);
		// doInitial runs before doInitialController, so a subclass can set its layout there.
		// doInitialTask runs last, after the controller has been set up from the saved state.
		doInitial();
		doInitialController(savedInstanceState);
		doInitialHandler();
		doInitialTask();
	}

	@Override
	public void onBackPressed() {
		super.doSuperBackPressed();
	}

	@Override
	protected void onStart() {
		super.doSuperOnStart();
	}

	@Override
	protected void onStop() {
		super.doSuperOnStop();
	}

}
