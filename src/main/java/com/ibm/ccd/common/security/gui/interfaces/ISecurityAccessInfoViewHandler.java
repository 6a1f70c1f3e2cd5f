/*
 * Declares the one operation a security access info handler offers: it takes the request data as
 * an object array, returns the result as a String and reports failures as AustinException.
 */
package com.ibm.ccd.common.security.gui.interfaces;

import com.ibm.ccd.common.error.AustinException;

public interface ISecurityAccessInfoViewHandler {
	
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public String handleSecurityAccessInfo(Object[] data)  throws AustinException;
}
