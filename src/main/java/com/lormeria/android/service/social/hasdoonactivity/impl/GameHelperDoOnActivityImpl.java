package com.lormeria.android.service.social.hasdoonactivity.impl;

import android.content.Intent;
import android.os.Bundle;

import com.google.example.games.basegameutils.GameHelper;
import com.lormeria.android.service.social.hasdoonactivity.GameHelperDoOnActivity;

/**
 * Forwards activity results to the GameHelper, so that a sign-in that needed an activity can
 * finish.
 */
public class GameHelperDoOnActivityImpl implements GameHelperDoOnActivity {
	private GameHelper gameHelper;

	public GameHelperDoOnActivityImpl(GameHelper gameHelper) {
		this.gameHelper = gameHelper;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		gameHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

	}
}
