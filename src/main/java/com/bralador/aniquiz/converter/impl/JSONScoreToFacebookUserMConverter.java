/*
 * Parses a JSON array of score entries into leaderboard items that each wrap a user model. Each
 * entry holds a user object with an id and a name, next to a numeric score. Parse errors are
 * logged, and the list built so far is returned.
 */
package com.bralador.aniquiz.converter.impl;

import android.util.Log;

import com.lormeria.android.model.facebook.FacebookScoreLeaderBoardItemM;
import com.lormeria.android.model.facebook.FacebookUserM;
import com.lormeria.converter.Converter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONScoreToFacebookUserMConverter implements Converter<String, List<FacebookScoreLeaderBoardItemM>>{

	@Override
	public List<FacebookScoreLeaderBoardItemM> doConvert(String jsonString) {

		List<FacebookScoreLeaderBoardItemM> facebookUserList = null;
		
		try {
			
			// The list exists before parsing starts, so a failure at entry three still returns
			// entries one and two, and an unparsable string gives an empty list, not null.
			facebookUserList = new ArrayList<FacebookScoreLeaderBoardItemM>();
			
			JSONArray jsonArray = new JSONArray(jsonString);
			FacebookScoreLeaderBoardItemM facebookScoreLeaderBoardItemM;
			// For example, [{"user":{"id":"1","name":"A"},"score":5}] yields one item whose user
			// has id "1", name "A" and score 5.
			for (int i = 0; i < jsonArray.length(); i++) {

				facebookScoreLeaderBoardItemM = new FacebookScoreLeaderBoardItemM();

				JSONObject jsonObject = jsonArray.getJSONObject(i);
				JSONObject userJsonObject = jsonObject.getJSONObject("user");
				FacebookUserM facebookUserM = new FacebookUserM();
				facebookUserM.setFacebookId(userJsonObject.getString("id"));
				facebookUserM.setName(userJsonObject.getString("name"));
				// The score sits beside the user object, not inside it, yet it is stored on the
				// user model.
				facebookUserM.setScore(jsonObject.getInt("score"));
				
				facebookScoreLeaderBoardItemM.setFacebookUserM(facebookUserM);
				
				facebookUserList.add(facebookScoreLeaderBoardItemM);
			}
			
		} catch (Exception e) {
			Log.e("AAI - Application", "Error - ", e);
		}
		
		return facebookUserList;
	}

}
