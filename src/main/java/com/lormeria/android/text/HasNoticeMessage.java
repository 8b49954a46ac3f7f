/*
 * Callback contract through which an implementer receives a notice message of type O.
 */
package com.lormeria.android.text;

public interface HasNoticeMessage<O> {
	
	public void doNoticeMessage(O noticeMessage);
}
