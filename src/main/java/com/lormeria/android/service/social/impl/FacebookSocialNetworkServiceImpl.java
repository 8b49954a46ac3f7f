/*
 * Provides Facebook sign-in, score posting, leaderboard reading and link sharing behind the shared
 * social network service contract, and reports sign-in progress to the inherited trigger.
 * Construction initialises the SDK, creates one CallbackManager and installs a
 * FacebookDoOnActivityImpl on the activity, so login results that return to the activity reach
 * whichever callback was last registered with LoginManager on that manager. Sign-in registers a
 * FacebookLoginCallBackImpl that calls back into this class. Score posting and leaderboard reading
 * each start a fresh login and register a callback that stores the new token and only then sends
 * their Graph request. The stored token and current user are shared state: the Graph requests read
 * them and sign-out clears them.
 */
package com.lormeria.android.service.social.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.activity.social.facebook.FacebookScoreLeaderBoardActivityImpl;
import com.lormeria.android.constants.AUTHEN_PROCESS_TYPE;
import com.lormeria.android.model.SocialNetworkServiceParameterM;
import com.lormeria.android.model.SocialNetworkSharedContentM;
import com.lormeria.android.model.facebook.FacebookScoreLeaderBoardItemM;
import com.lormeria.android.model.facebook.FacebookUserM;
import com.lormeria.android.service.social.FacebookSocialNetworkService;
import com.lormeria.android.service.social.SocialNetworkServiceAbstract;
import com.lormeria.android.service.social.facebook.impl.FacebookLoginCallBackImpl;
import com.lormeria.android.service.social.hasdoonactivity.FacebookDoOnActivity;
import com.lormeria.android.service.social.hasdoonactivity.impl.FacebookDoOnActivityImpl;
import com.lormeria.android.ui.manager.AndroidStringUtil;
import com.lormeria.converter.Converter;
import com.lormeria.value.HasValuePopulator;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.bralador.android.aniquiz.model.PointScoreM;
import com.bralador.aniquiz.converter.impl.JSONScoreToFacebookUserMConverter;
import com.allara.android.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Facebook-backed service. getAccessToken() stays null until a login succeeds, and it is set by
 * doOnSignInSuccess and by each later login that a score post or leaderboard read starts.
 */
public class FacebookSocialNetworkServiceImpl extends SocialNetworkServiceAbstract implements
		FacebookSocialNetworkService {
	/**
	 * Filled asynchronously by the me request after sign-in. It stays null until that request
	 * completes, stays unchanged if the request fails, and is reset by sign-out.
	 */
	private FacebookUserM currentFacebookUserM;
	private AccessToken accessToken;
	/**
	 * Read permissions, asked for on sign-in and again on each leaderboard read.
	 */
	private List < String > permissionList;
	/**
	 * Publish permission, asked for before each score post.
	 */
	private List < String > writePermissionList;

	/**
	 * Created once per service. The forwarder installed on the activity holds this same instance,
	 * so a callback receives login results only if it is registered on it.
	 */
	private CallbackManager callBackManager;

	public FacebookSocialNetworkServiceImpl(
			AndroidSimpleActivityAbstract activity) {
		super(activity);
		permissionList = doGeneratePermissionList();
		writePermissionList = doGenerateWritePermissionList();
		// The SDK is initialised before the CallbackManager is created and before any LoginManager
		// call relies on it.
		FacebookSdk.sdkInitialize(activity.getApplicationContext());
		callBackManager = CallbackManager.Factory.create();
		// Routes the activity's onActivityResult calls into callBackManager, so login results come
		// back to the callbacks registered here.
		activity.setHasDoOnActivity(doGenerateFacebookDoOnActivity(activity, callBackManager));
		
		setSocialNetworkName(activity.getString(R.string.facebook_social_network_name));
		setShowAchievemets(false);
	}

	private List < String > doGeneratePermissionList() {
		List < String > permissionList = new ArrayList < String > ();
		permissionList.add("email");
		permissionList.add("user_friends");
		permissionList.add("user_games_activity");
		return permissionList;
	}

	private List < String > doGenerateWritePermissionList() {
		List < String > permissionList = new ArrayList < String > ();
		permissionList.add("publish_actions");
		return permissionList;
	}

	/**
	 * Notifies the trigger first and then opens the login. The callback is registered after the
	 * login is opened, which still works because the outcome only arrives later through the
	 * forwarded activity result.
	 */
	@Override
	public void doSignIn() {
		doBeforeSignIn();
		doLogInWithPermission();
		// Replaces any callback that a score post or leaderboard read registered, so this
		// sign-in's outcome goes to doOnSignInSuccess or doOnSignInFailed.
		LoginManager.getInstance().registerCallback(callBackManager,
				new FacebookLoginCallBackImpl(getActivity(), permissionList, this)
				);
	}
	
	private void doLogInWithPermission(){
		LoginManager.getInstance().logInWithReadPermissions(getActivity(), permissionList);
	}
	
	private void doLogInWithPublishPermission(){
		LoginManager.getInstance().logInWithPublishPermissions(getActivity(), writePermissionList);
	}

	@Override
	public void doSignOut() {
		// The SDK session ends, and the token and user held here go with it.
		LoginManager.getInstance().logOut();
		setAccessToken(null);
		setCurrentFacebookUserM(null);
	}

	@Override
	public void doOpenAchievementsActivity() {

	}

	@Override
	public void doSubmitScoreToLeaderboard(
			SocialNetworkServiceParameterM socialNetworkServiceParameterM) {
		try {
			PointScoreM pointScoreM = socialNetworkServiceParameterM.getPointScoreM();
			double scoreM = pointScoreM.getScore();
			// The BigDecimal holds the double exactly and longValue then drops the fraction, so a
			// score of 87.9 posts 87.
			BigDecimal scoreBig = new BigDecimal(scoreM);
			long scoreLong = scoreBig.longValue();
			dosubmitScoreOnFacebook(scoreLong);
		} catch (Exception ex) {
			// Failures are only logged, and the caller gets no signal that nothing was posted.
			Log.e("AAI - Application", "Error - ", ex);
		}
	}

	/**
	 * Starts a publish-permission login and posts once that login gives its token. Throws only if
	 * building the JSON fails.
	 */
	public void dosubmitScoreOnFacebook(long score) throws Exception {
		doLogInWithPublishPermission();
		JSONObject requestJSONObject = new JSONObject();
		requestJSONObject.put("score", score);

		// getAccessToken() may still be null or an older token here; it is overwritten with the
		// fresh login's token just before the request is sent.
		final GraphRequest request = GraphRequest.newPostRequest(getAccessToken(),
				"me/scores", requestJSONObject,
				new GraphRequest.Callback() {
					@Override
					public void onCompleted(GraphResponse response) {
						// A Graph error is only logged; it is not retried and not reported to the
						// trigger.
						if (response.getError() != null) {
							Log.e("AAI - Application",
								"Posting Score to Facebook failed: " + response.getError().getErrorMessage());
						}
						else {
							Log.i("AAI - Application",
								"Score posted successfully to Facebook");
						}
					}
				}
			);
		// The request is held until the publish login started above succeeds, and it is dropped if
		// that login is cancelled or fails.
		doExecuteAfterLogIn(request);
	}

	@Override
	public void doOpenLeaderboard(
			SocialNetworkServiceParameterM socialNetworkServiceParameterM) {
		// The parameter is not used; the leaderboard screen is opened without it.
		doOpenFacebookLeaderBoardActivity();
	}

	@Override
	public void doGetLeaderboardContent(final HasValuePopulator hasValuePopulator) {
		// Re-requests read permissions, then queries the app's scores once that login gives its
		// token.
		doLogInWithPermission();
		// The path is the app id read from resources followed by /scores.
		final GraphRequest request = GraphRequest.newGraphPathRequest(
	        getAccessToken(),
	        AndroidStringUtil.getString(R.string.facebook_app_id, getContext()) + "/scores",
	        new GraphRequest.Callback() {
	        	@Override
	        	public void onCompleted(GraphResponse response) {
	        		Converter<String,List<FacebookScoreLeaderBoardItemM>> jsonScoreToFacebookUserMConverter = 
	        				new JSONScoreToFacebookUserMConverter();
	        		
	            	try {
	            		// The response's data member is passed on as JSON text. A null JSONObject,
	            		// a missing data member or a conversion error all land in the catch, and
	            		// the populator is then never called.
	            		List<FacebookScoreLeaderBoardItemM> facebookUserMList = 
	            				jsonScoreToFacebookUserMConverter.doConvert(response.getJSONObject().get("data").toString());
	            		hasValuePopulator.doPopulateValue(facebookUserMList);
	            	}
	            	catch(Exception ex){
	            		Log.e("AAI - Application", "Error: ", ex);
	            	}
	            }
	        }
	    );
		doExecuteAfterLogIn(request);
	}

	/**
	 * Sends the request when the login just started succeeds, with the token that login gives.
	 * This callback takes the place of the one registered before.
	 */
	private void doExecuteAfterLogIn(final GraphRequest request) {
		LoginManager.getInstance().registerCallback(callBackManager, new FacebookCallback<LoginResult>() {
			@Override
			public void onSuccess(LoginResult loginResult) {
				// The token is stored on the service as well as set on the request, so requests
				// built later from getAccessToken() use it too.
				setAccessToken(loginResult.getAccessToken());
				request.setAccessToken(getAccessToken());
				request.executeAsync();
			}

			// On cancel, the prepared request is dropped without being sent or logged.
			@Override
			public void onCancel() {
			}

			@Override
			public void onError(FacebookException error) {
				// On error, the exception is logged and the request is never sent.
				Log.e("AAI - Application", "Error - ", error);
			}
		});
	}

	private void doOpenFacebookLeaderBoardActivity() {
		Intent intent = new Intent(getActivity(), FacebookScoreLeaderBoardActivityImpl.class);
		getActivity().startActivityForResult(intent, 200);
	}

	@Override
	public void doUnlockAchievement(
			SocialNetworkServiceParameterM socialNetworkServiceParameterM) {

	}

	private FacebookDoOnActivity doGenerateFacebookDoOnActivity(Activity activity, CallbackManager callbackManager) {
		return new FacebookDoOnActivityImpl(activity, callbackManager);
	}
	
	@Override
	public void doBeforeSignIn() {
		// Marks the shared parameter object as SIGN_IN and passes it to the trigger's before hook;
		// doSignIn calls this ahead of starting the login.
		SocialNetworkServiceParameterM soicalNetworkServiceParameterM = getSocialNetworkServiceParameterM();
		soicalNetworkServiceParameterM.setAuthenProcessType(AUTHEN_PROCESS_TYPE.SIGN_IN);
		getTrigger().doBeforeTrick(soicalNetworkServiceParameterM);
	}

	@Override
	public void doOnSignInSuccess(LoginResult loginResult) {
		SocialNetworkServiceParameterM soicalNetworkServiceParameterM = getSocialNetworkServiceParameterM();
		soicalNetworkServiceParameterM.setAuthenProcessType(AUTHEN_PROCESS_TYPE.SIGN_IN_SUCCESS);
		// The trigger hears of success before the token is stored, so any code it reaches still
		// sees the token from before this login, which is null on a first sign-in.
		getTrigger().doAfterTrick(soicalNetworkServiceParameterM);
		setAccessToken(loginResult.getAccessToken());
		// Starts an asynchronous me request, so the current user becomes available only once that
		// request completes.
		doAssignCurrentFacebookUserM();
	}

	private void doAssignCurrentFacebookUserM() {
		final FacebookSocialNetworkServiceImpl impl = this;
        // Built with the token just stored by doOnSignInSuccess and sent at once through
        // executeAsync.
        GraphRequest.newMeRequest(getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
 			@Override
 			public void onCompleted(JSONObject json, GraphResponse response) {
 				try {
 					if (response.getError() != null) {
 						// A Graph error is turned into an exception so it takes the same logging
 						// path as a parse failure, and the current user is left unchanged.
 						throw new Exception(response.getError().getErrorMessage());
 					}
 					Log.d("AAI Application", "FacebookSocialNetworkServiceImpl.java - doAssignCurrentFacebookUserM() - doOnCompleted() - response : " + json);
 					// getString throws when a field is absent, so a missing id or name stores no
 					// user. The email may be missing, since the user can decline it, and is then null.
 					String email = json.optString("email", null);
 					String facebookId = json.getString("id");
 					String firstName = json.getString("first_name");
 					String lastName = json.getString("last_name");
 					String name = json.getString("name");
 					
 					FacebookUserM facebookUserM = new FacebookUserM();
 					facebookUserM.setFacebookId(facebookId);
 					facebookUserM.setName(name);
 					facebookUserM.setFirstName(firstName);
 					facebookUserM.setLastName(lastName);
 					facebookUserM.setEmail(email);
 					// Stored through impl because this, inside the callback, refers to the
 					// anonymous class.
 					impl.setCurrentFacebookUserM(facebookUserM);
 				}
 				catch(Exception ex) {
 					Log.e("AAI Application", "Error - ", ex);
 				}
 			}
 		}).executeAsync();
	}
	
	@Override
	public void doOnSignInFailed() {
		// Used for both a cancel and an error: the parameter is marked SIGN_IN_FAILED and sent to
		// the trigger's plain error hook.
		SocialNetworkServiceParameterM soicalNetworkServiceParameterM = getSocialNetworkServiceParameterM();
		soicalNetworkServiceParameterM.setAuthenProcessType(AUTHEN_PROCESS_TYPE.SIGN_IN_FAILED);
		getTrigger().doOnPlainError(soicalNetworkServiceParameterM);
	}

	@Override
	public void doResumeSession(Bundle savedInstanceState) {
	}

	public FacebookUserM getCurrentFacebookUserM() {
		return currentFacebookUserM;
	}

	public void setCurrentFacebookUserM(FacebookUserM currentFacebookUserM) {
		this.currentFacebookUserM = currentFacebookUserM;
	}
	
	public AccessToken getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(AccessToken accessToken) {
		this.accessToken = accessToken;
	}

	@Override
	public void doShareContent(SocialNetworkServiceParameterM socialNetworkServiceParameterM) {
		SocialNetworkSharedContentM socialNetworkSharedContentM = socialNetworkServiceParameterM.getSocialNetworkSharedContentM();
		// Only the content URL and the image URL are shared; the description and content type that
		// the Google share uses are not set here.
		ShareLinkContent content = new ShareLinkContent.Builder()
		          .setContentUrl(Uri.parse(socialNetworkSharedContentM.getContentUrl()))
		          .setImageUrl(Uri.parse(socialNetworkSharedContentM.getImageContentUrl()))
		          .build();
		// The dialog is shown over the current activity, and no result is awaited here.
		ShareDialog.show(getActivity(), content);
	}

	@Override
	public void doAssignActivity(Activity activity) {
		setActivity(activity);
	}

}
