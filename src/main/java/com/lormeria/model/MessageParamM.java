/*
 * Pairs a message text with the TextViewParameterM settings meant for showing it.
 */
package com.lormeria.model;

public class MessageParamM extends ModelM{
	
	/**
	 * Both fields start null until their setters are called.
	 */
	private String message;
	private TextViewParameterM textViewParameterM;
	
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public TextViewParameterM getTextViewParameterM() {
		return textViewParameterM;
	}
	public void setTextViewParameterM(TextViewParameterM textViewParameterM) {
		this.textViewParameterM = textViewParameterM;
	}
}
