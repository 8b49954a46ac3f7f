/*
 * Implements the social network service for Google Play Games through a GameHelper, which reports
 * sign-in outcomes back to onSignInSucceeded and onSignInFailed because setup registers this
 * object as its listener. Leaderboard and achievement ids come from resource strings, through two
 * maps built once in the constructor: leaderboards are keyed by time item id and achievements by
 * whole-number score. Each sign-in step is reported to the inherited trigger by setting an
 * authentication type on the shared parameter object. Activity results reach the GameHelper
 * through a GameHelperDoOnActivityImpl installed on the activity.
 */
package com.lormeria.android.service.social.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.constants.AUTHEN_PROCESS_TYPE;
import com.lormeria.android.model.SocialNetworkServiceParameterM;
import com.lormeria.android.model.SocialNetworkSharedContentM;
import com.lormeria.android.service.social.GoogleSocialNetworkService;
import com.lormeria.android.service.social.SocialNetworkServiceAbstract;
import com.lormeria.android.service.social.hasdoonactivity.GameHelperDoOnActivity;
import com.lormeria.android.service.social.hasdoonactivity.impl.GameHelperDoOnActivityImpl;
import com.lormeria.android.ui.manager.AndroidStringUtil;
import com.lormeria.util.StringUtil;
import com.lormeria.value.HasValuePopulator;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.PlusShare;
import com.google.example.games.basegameutils.GameHelper;
import com.bralador.android.aniquiz.model.PointScoreM;
import com.bralador.android.aniquiz.model.TimeItemM;
import com.allara.android.R;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public class GoogleSocialNetworkServiceImpl extends SocialNetworkServiceAbstract
		implements GoogleSocialNetworkService {
	/**
	 * Owns the Games API client that every leaderboard, achievement and sign-in call goes through.
	 */
	private GameHelper gameHelper;

	/**
	 * Maps a time item id to a leaderboard id; 0 maps to the all-time board.
	 */
	private Map < Long, String > leaderBoardMap;
	/**
	 * Maps an exact score to an achievement id; the shown code only calls get, so the insertion
	 * order has no effect.
	 */
	private Map < Long, String > achievementMap;

	public GoogleSocialNetworkServiceImpl(AndroidSimpleActivityAbstract activity) {
		super(activity);

		leaderBoardMap = doGenerateLeaderBoardMap(activity.getBaseContext());
		achievementMap = doGenerateAchievementMap(activity.getBaseContext());

		gameHelper = new GameHelper(activity, 7);
		// Registers this object as the listener, so sign-in outcomes arrive at onSignInSucceeded
		// and onSignInFailed.
		gameHelper.setup(this);
		// Routes activity results to the GameHelper, so results of activities it starts, such as
		// sign-in resolution, reach it.
		activity.setHasDoOnActivity(doGenerateGameHelperDoOnActivity(gameHelper));
		setSocialNetworkName(activity.getString(R.string.google_plus_social_network_name));
	}

	@Override
	public void doSignIn() {
		Log.d("AAI Application", "GoogleSocialNetworkServiceImpl - do SignIn()");
		// isSignedIn() is not a plain query here: each call also sends a SIGN_IN before hook to
		// the trigger.
		Log.d("AAI Application", "GoogleSocialNetworkServiceImpl - do SignIn() - isSignedIn : " + isSignedIn());
		Log.d("AAI Application", "GoogleSocialNetworkServiceImpl - do SignIn() - this.hashCode() : " + this.hashCode());
		Log.d("AAI Application", "GoogleSocialNetworkServiceImpl - do SignIn() - gameHelper.hashCode() : " + gameHelper.hashCode());
		// The outcome arrives later through the listener methods, not as a return value.
		gameHelper.beginUserInitiatedSignIn();
	}

	/**
	 * Keys 5, 10, 15, 20 and 30 pair with the resources named for those minutes, and 0 pairs with
	 * the all-time one.
	 */
	public Map < Long, String > doGenerateLeaderBoardMap(Context context) {
		Map < Long, String > leaderBoardMap = new LinkedHashMap < Long, String > ();
		leaderBoardMap.put(5l, AndroidStringUtil.getString(R.string.leaderboard_the_most_recognisable_in_5_muinutes, context));
		leaderBoardMap.put(10l, AndroidStringUtil.getString(R.string.leaderboard_the_most_recognisable_in_10_muinutes, context));
		leaderBoardMap.put(15l, AndroidStringUtil.getString(R.string.leaderboard_the_most_recognisable_in_15_muinutes, context));
		leaderBoardMap.put(20l, AndroidStringUtil.getString(R.string.leaderboard_the_most_recognisable_in_20_muinutes, context));
		leaderBoardMap.put(30l, AndroidStringUtil.getString(R.string.leaderboard_the_most_recognisable_in_30_muinutes, context));
		leaderBoardMap.put(0l, AndroidStringUtil.getString(R.string.leaderboard_the_most_recognisable_in_all_time, context));
		return leaderBoardMap;
	}

	/**
	 * Keys are exact score values: a score unlocks an achievement only when it equals one of 10,
	 * 20, 30, 60, 100, 150, 200 or 250.
	 */
	public Map < Long, String > doGenerateAchievementMap(Context context) {
		Map < Long, String > achievementMap = new LinkedHashMap < Long, String > ();
		achievementMap.put(30l, AndroidStringUtil.getString(R.string.achievement_junior_anime_character_mania, context));
		achievementMap.put(60l, AndroidStringUtil.getString(R.string.achievement_intermediate_anime_character_mania, context));
		achievementMap.put(10l, AndroidStringUtil.getString(R.string.achievement_the_rookie_of_anime_character_mania, context));
		achievementMap.put(100l, AndroidStringUtil.getString(R.string.achievement_senior_anime_character_mania, context));
		achievementMap.put(20l, AndroidStringUtil.getString(R.string.achievement_beginer_anime_character_mania, context));
		achievementMap.put(150l, AndroidStringUtil.getString(R.string.achievement_super_senior_character_mania, context));
		achievementMap.put(200l, AndroidStringUtil.getString(R.string.achievement_advanced_senior_character_mania, context));
		achievementMap.put(250l, AndroidStringUtil.getString(R.string.achievement_extreme_senior_anime_character_mania, context));
		return achievementMap;
	}

	/**
	 * Each call sets the shared parameter to SIGN_IN and calls the trigger's before hook, then
	 * returns the helper's own state.
	 */
	public boolean isSignedIn() {
		SocialNetworkServiceParameterM soicalNetworkServiceParameterM = getSocialNetworkServiceParameterM();
		soicalNetworkServiceParameterM.setAuthenProcessType(AUTHEN_PROCESS_TYPE.SIGN_IN);
		getTrigger().doBeforeTrick(soicalNetworkServiceParameterM);
		return gameHelper.isSignedIn();
	}

	@Override
	public void doSignOut() {
		Log.d("AAI Application", "GoogleSocialNetworkServiceImpl - do doSignOut()");
		// Signs out first and then reports SIGN_OUT through the before hook rather than an after
		// hook.
		gameHelper.signOut();
		SocialNetworkServiceParameterM soicalNetworkServiceParameterM = getSocialNetworkServiceParameterM();
		soicalNetworkServiceParameterM.setAuthenProcessType(AUTHEN_PROCESS_TYPE.SIGN_OUT);
		getTrigger().doBeforeTrick(soicalNetworkServiceParameterM);
	}

	@Override
	public void onSignInFailed() {
		SocialNetworkServiceParameterM soicalNetworkServiceParameterM = getSocialNetworkServiceParameterM();
		soicalNetworkServiceParameterM.setAuthenProcessType(AUTHEN_PROCESS_TYPE.SIGN_IN_FAILED);
		// Failure is reported through the plain error hook with SIGN_IN_FAILED set on the shared
		// parameter.
		getTrigger().doOnPlainError(soicalNetworkServiceParameterM);
	}

	@Override
	public void onSignInSucceeded() {
		SocialNetworkServiceParameterM soicalNetworkServiceParameterM = getSocialNetworkServiceParameterM();
		soicalNetworkServiceParameterM.setAuthenProcessType(AUTHEN_PROCESS_TYPE.SIGN_IN_SUCCESS);
		// Success is reported through the after hook with SIGN_IN_SUCCESS set on the shared
		// parameter.
		getTrigger().doAfterTrick(soicalNetworkServiceParameterM);
	}

	@Override
	public void doOpenAchievementsActivity() {
		Log.d("AAI Application", "GoogleSocialNetworkServiceImpl - do doOpenAchievementsActivity()");
		getActivity().startActivityForResult(Games.Achievements.getAchievementsIntent(gameHelper.getApiClient()), 200);
	}

	private GameHelperDoOnActivity doGenerateGameHelperDoOnActivity(GameHelper gameHelper) {
		return new GameHelperDoOnActivityImpl(gameHelper);
	}

	@Override
	public void doOpenLeaderboard(
			SocialNetworkServiceParameterM socialNetworkServiceParameterM) {
		Log.d("AAI Application", "GoogleSocialNetworkServiceImpl - do doOpenLeaderboard()");
		TimeItemM timeItemM = socialNetworkServiceParameterM.getTimeItemM();
		// A time item id that is not one of the map's keys gives a null leaderboard id, which is
		// passed on as is.
		String leaderBoardId = leaderBoardMap.get(timeItemM.getId());
		getActivity().startActivityForResult(Games.Leaderboards.getLeaderboardIntent(gameHelper.getApiClient(), leaderBoardId), 200);
	}

	@Override
	public void doGetLeaderboardContent(HasValuePopulator hasValuePopulator) {

	}

	@Override
	public void doUnlockAchievement(SocialNetworkServiceParameterM socialNetworkServiceParameterM) {
		Log.d("AAI Application", "GoogleSocialNetworkServiceImpl - do doUnlockAchievement()");
		PointScoreM pointScoreM = socialNetworkServiceParameterM.getPointScoreM();
		
		double scoreM = pointScoreM.getScore();
		BigDecimal scoreBig = new BigDecimal(scoreM);
		// For example, a score of 30.4 truncates to 30 and selects the achievement under key 30,
		// while 31 matches no key.
		long scoreLong = scoreBig.longValue();
		String achievementId = achievementMap.get(scoreLong);
		// The check keeps scores without a matching key from reaching unlock.
		if (StringUtil.chkNotNull(achievementId)) {
			Games.Achievements.unlock(gameHelper.getApiClient(), achievementId);
		}
	}

	@Override
	public void doSubmitScoreToLeaderboard(
			SocialNetworkServiceParameterM socialNetworkServiceParameterM) {
		Log.d("AAI Application", "GoogleSocialNetworkServiceImpl - do doSubmitScoreToLeaderboard()");
		TimeItemM timeItemM = socialNetworkServiceParameterM.getTimeItemM();
		// Uses the same time item lookup as doOpenLeaderboard.
		String leaderBoardId = leaderBoardMap.get(timeItemM.getId());
		PointScoreM pointScoreM = socialNetworkServiceParameterM.getPointScoreM();
		
		double scoreM = pointScoreM.getScore();
		BigDecimal scoreBig = new BigDecimal(scoreM);
		// Truncated the same way as in doUnlockAchievement, so 142.8 submits 142.
		long scoreLong = scoreBig.longValue();
		Games.Leaderboards.submitScore(gameHelper.getApiClient(), leaderBoardId, scoreLong);
	}

	@Override
	public void doResumeSession(Bundle savedInstanceState) {
	}

	@Override
	public void doShareContent(SocialNetworkServiceParameterM socialNetworkServiceParameterM) {
		SocialNetworkSharedContentM socialNetworkSharedContentM = socialNetworkServiceParameterM.getSocialNetworkSharedContentM();
		
		// Builds a Google+ share intent that carries the type, text, link and image stream from
		// the shared content model.
		Intent shareIntent = new PlusShare.Builder(getActivity())
		        .setType(socialNetworkSharedContentM.getContentType())
		        .setText(socialNetworkSharedContentM.getDescription())
		        .setContentUrl(Uri.parse(socialNetworkSharedContentM.getContentUrl()))
		        .setStream(Uri.parse(socialNetworkSharedContentM.getImageContentUrl()))
		        .getIntent();

		// Started with request code 0, and nothing in this class reads its result.
		getActivity().startActivityForResult(shareIntent, 0);
	}

	@Override
	public void doAssignActivity(Activity activity) {
		setActivity(activity);
	}

}
