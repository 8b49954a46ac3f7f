/*
 * Adds a social network id, first and last name and email to UserM. This class gives those four
 * only setters, while the score can be both set and read and starts at 0.
 */
package com.lormeria.android.model.facebook;

import com.lormeria.android.model.UserM;

/**
 * A Facebook user with the score kept for the leaderboard.
 */
public class FacebookUserM extends UserM {

	private String facebookId;
	private String firstName;
	private String lastName;
	private String email;
	private int score;

	public void setFacebookId(String facebookId) {
		this.facebookId = facebookId;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public int getScore() {
		return score;
	}
	public void setScore(int score) {
		this.score = score;
	}
}
