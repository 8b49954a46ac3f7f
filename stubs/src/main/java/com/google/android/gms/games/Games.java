package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Play games' Games: keeps unlocks and scores in memory; the intents only name what they show. */
public class Games {
	public static class Achievements {
		public static final List<String> UNLOCKED = new ArrayList<String>();

		public static Intent getAchievementsIntent(GoogleApiClient apiClient) {
			return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
		}

		public static void unlock(GoogleApiClient apiClient, String id) {
			UNLOCKED.add(id);
		}
	}

	public static class Leaderboards {
		/** Last score submitted per leaderboard id. */
		public static final Map<String, Long> SCORES = new LinkedHashMap<String, Long>();

		public static Intent getLeaderboardIntent(GoogleApiClient apiClient, String leaderboardId) {
			return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD")
					.putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
		}

		public static void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
			SCORES.put(leaderboardId, score);
		}
	}
}
