package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.interfaces.ISecurityAccessHandler;
import com.ibm.ccd.common.security.interfaces.ISecurityAuthenticationHandler;
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.common.security.interfaces.IUserSettingMgr;

/**
 * Security context holding the user data together with the authentication,
 * access and user setting collaborators.
 */
public class SecurityContext implements ISecurityContext {

	/**
	 * The Copyright.
	 */
	public static final String copyright = "Licensed Material - Property of Acme " + "" + "" + "" + ", " + "" + "5724-I68" + ". "
		+ "Copyright Acme Corp. 2000, 2007" + " - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * The cvs.
	 */
	private static final String cvsHeader =
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/context/common/SecurityContext.java#1 $";
	/**
	 * Kept as a private compile-time constant like the header above, so only this class can read
	 * it and any read is inlined at compile time. Editing the text between the dollar signs
	 * changes nothing else in the shown class.
	 */
	private static final String cvsTagName = "$Name:  $";

	/**
	 * The logger.
	 */
	private static Logger logger;

	/**
	 * The user data.
	 */
	private IUserData userData;
	/**
	 * The authentication handler.
	 */
	private ISecurityAuthenticationHandler authenticationHandler;
	/**
	 * The access handler.
	 */
	private ISecurityAccessHandler accessHandler;
	/**
	 * The user setting mgr.
	 */
	protected IUserSettingMgr userSettingMgr;
}
