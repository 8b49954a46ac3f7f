/*
 * Sends an HTTP POST to a configured URL and returns the response body as one string. Callers set
 * URL, credentials and form parameters through the setters, then call getHTTPMessage, which builds
 * a client with those credentials, posts the parameters as a URL-encoded form and reads the reply
 * line by line. The fields are plain mutable state, so one instance shared between threads sees
 * the latest setter calls.
 */
package com.lormeria.service;

import com.lormeria.util.MapUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;

public class HTTPService {

	/**
	 * Must be set before getHTTPMessage; a null value makes new URI throw NullPointerException.
	 */
	private String URL;
	
	private String UserName;
	
	private String Password;
	
	/**
	 * Stored and returned only; the request code shown does not read it.
	 */
	private String authenType;
	
	private Map<String, String> parameter;
	
	
	public String getURL() {
		return URL;
	}

	public void setURL(String uRL) {
		URL = uRL;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
	}
	
	public String getAuthenType() {
		return authenType;
	}

	public void setAuthenType(String authenType) {
		this.authenType = authenType;
	}

	
	public Map<String, String> getParameter() {
		return parameter;
	}

	public void setParameter(Map<String, String> parameter) {
		this.parameter = parameter;
	}

	/**
	 * Passes USER_AGENT.MOZILLA to the overload below.
	 */
	public String getHTTPMessage() throws Exception
	{
		return getHTTPMessage(USER_AGENT.MOZILLA);
	}
    
	public String getHTTPMessage(String agent) throws Exception{

		BufferedReader br = null;
		HttpPost req = null;
		
        try {
			String username = getUserName();
			String password = getPassword();
			// Parsed first so the host and port can scope the credentials; a malformed URL throws
			// URISyntaxException before any request is made.
			URI uri = new URI(getURL());
			CredentialsProvider credsProvider = new BasicCredentialsProvider();
			
			     
			// When the URL names no port, getPort returns -1, which AuthScope takes as any port on
			// that host.
			credsProvider.setCredentials(
        		new AuthScope(uri.getHost(), uri.getPort(), AuthScope.ANY_SCHEME),
        		new UsernamePasswordCredentials(username, password));
				
			HttpClient httpclient =  HttpClients.custom().setDefaultCredentialsProvider(credsProvider).build();
			
			List<BasicNameValuePair> paramList = new ArrayList<BasicNameValuePair>();
			Map<String, String> pmMap = getParameter();
			
			
			
			// Parameters are added only when MapUtil.isHasMoreElements accepts the map, so a null
			// map yields an empty form body.
			if(MapUtil.isHasMoreElements(pmMap))
			{
				Object pmKeyArr[] = pmMap.keySet().toArray();
				for(Object pmkey : pmKeyArr)
				{
					// Keys are cast to String; a non-String key would throw ClassCastException.
					paramList.add(new BasicNameValuePair((String) pmkey, pmMap.get(pmkey)));
				}
			}
			
			req = new HttpPost(getURL());
			// The request is always a form POST, even with an empty parameter list.
			UrlEncodedFormEntity ent = new UrlEncodedFormEntity(paramList);
			req.setEntity(ent);
			    
			HttpResponse response = httpclient.execute(req);
			    
			InputStream is = response.getEntity().getContent();

			// Decodes with the platform default charset, not one taken from the response.
			br = new BufferedReader(new InputStreamReader(is));
			
			
			StringBuffer responseStr = new StringBuffer();
			while(true)
			{
				// readLine drops line terminators, so a body of "a\nb" comes back as "ab".
				String nxtLine = br.readLine();
				
				if(nxtLine != null) responseStr.append(nxtLine);
				else break;
				
			}
			
			return responseStr.toString();
		} finally {
			// Aborting releases the connection whether the read succeeded or threw; any exception
			// still propagates to the caller.
			if(req != null)
			{
				req.abort();
				req = null;
			}
			
			if(br != null)
			{
				br.close();
				br = null;
			}
		}
	}
	
	/**
	 * Holds agent strings for the overloads above.
	 */
	public interface USER_AGENT{
		
		public static final String MOZILLA = "Mozilla/5.0";
	}
}
