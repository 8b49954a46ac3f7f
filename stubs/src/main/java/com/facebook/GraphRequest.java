package com.facebook;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's GraphRequest, answered locally and at once: `me` gives the local
 * user, a `me/scores` post is kept in memory, a `.../scores` read lists the kept score. Errors when
 * not logged in.
 */
public class GraphRequest {
	public interface Callback {
		void onCompleted(GraphResponse response);
	}

	public interface GraphJSONObjectCallback {
		void onCompleted(JSONObject object, GraphResponse response);
	}

	/** The local user's posted score entry ({"user":{...},"score":n}), or null. */
	private static JSONObject score;

	private AccessToken accessToken;
	private final String graphPath;
	private final JSONObject post;
	private final Callback callback;

	private GraphRequest(AccessToken accessToken, String graphPath, JSONObject post, Callback callback) {
		this.accessToken = accessToken;
		this.graphPath = graphPath;
		this.post = post;
		this.callback = callback;
	}

	public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
		return new GraphRequest(accessToken, "me", null, new Callback() {
			@Override
			public void onCompleted(GraphResponse response) {
				callback.onCompleted(response.getJSONObject(), response);
			}
		});
	}

	public static GraphRequest newPostRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, Callback callback) {
		return new GraphRequest(accessToken, graphPath, graphObject, callback);
	}

	public static GraphRequest newGraphPathRequest(AccessToken accessToken, String graphPath, Callback callback) {
		return new GraphRequest(accessToken, graphPath, null, callback);
	}

	public void setAccessToken(AccessToken accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * Calls the callback on the calling thread before returning, unlike the Facebook SDK, whose
	 * executeAsync returns at once and delivers the response later on the main thread.
	 */
	public void executeAsync() {
		callback.onCompleted(execute());
	}

	private GraphResponse execute() {
		if (accessToken == null || AccessToken.getCurrentAccessToken() == null) {
			return new GraphResponse(null, new FacebookRequestError("Not logged in"));
		}
		try {
			JSONObject user = new JSONObject().put("id", "1").put("name", "Local User");
			// Any post is stored as the score whatever its graph path, unlike the SDK, which posts
			// to the path given.
			if (post != null) {
				score = new JSONObject().put("user", user).put("score", post.getLong("score"));
				return new GraphResponse(new JSONObject().put("success", true), null);
			}
			if (graphPath.endsWith("/scores")) {
				JSONArray data = new JSONArray();
				if (score != null) {
					data.put(score);
				}
				return new GraphResponse(new JSONObject().put("data", data), null);
			}
			return new GraphResponse(user.put("first_name", "Local").put("last_name", "User")
					.put("email", "local.user@example.com"), null);
		} catch (JSONException e) {
			return new GraphResponse(null, new FacebookRequestError(e.getMessage()));
		}
	}
}
