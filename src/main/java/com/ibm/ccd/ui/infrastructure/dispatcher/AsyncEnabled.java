/*
 * Implementers expose a string response body and its content type, such as one of the constants
 * below.
 */
package com.ibm.ccd.ui.infrastructure.dispatcher;

public interface AsyncEnabled {
	public final static String TEXT_PLAIN = "text/plain";
	public final static String TEXT_XML = "text/xml";
	public final static String JSON = "json";

	public String getResponseContent();

	public String getContentType();
}
