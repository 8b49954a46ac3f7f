package com.lormeria.model;

import java.util.Map;

/**
 * Where and as whom a REST service is called, and the form fields it is sent.
 */
public class RestServiceParameterM extends ModelM {

	private String url;
	private String userName;
	private String password;
	private Map<String, String> parameterMap;

	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public Map<String, String> getParameterMap() {
		return parameterMap;
	}
	public void setParameterMap(Map<String, String> parameterMap) {
		this.parameterMap = parameterMap;
	}
}
