package com.lormeria.android.model;

import com.lormeria.model.ModelM;

/**
 * Content shared to a social network; the status text is kept in the description.
 */
public class SocialNetworkSharedContentM extends ModelM {

	private String contentType;
	private String contentUrl;
	private String imageContentUrl;

	public String getContentType() {
		return contentType;
	}
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
	public String getContentUrl() {
		return contentUrl;
	}
	public void setContentUrl(String contentUrl) {
		this.contentUrl = contentUrl;
	}
	public String getImageContentUrl() {
		return imageContentUrl;
	}
	public void setImageContentUrl(String imageContentUrl) {
		this.imageContentUrl = imageContentUrl;
	}
}
