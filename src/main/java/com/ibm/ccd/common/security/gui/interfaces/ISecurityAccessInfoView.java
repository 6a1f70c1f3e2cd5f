package com.ibm.ccd.common.security.gui.interfaces;

import com.ibm.ccd.common.error.AustinException;

public interface ISecurityAccessInfoView {
	
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Builds the view from the given data, which starts with the doit command and the role id, and
	 * returns it as a String; failures are reported as AustinException.
	 */
	public String getView(Object[] data) throws AustinException;
}
