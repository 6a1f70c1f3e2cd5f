/*
 * Gives out one shared ISecurityAccessInfoViewHandler through getInstance, which builds an
 * ObjectTypeActionsViewHandler on the first call and returns that same object on every later call.
 * The public constructor does no work, and callers do not need it to reach the handler.
 */
package com.ibm.ccd.common.security.gui.common;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.gui.interfaces.ISecurityAccessInfoViewHandler;

public class SecurityAccessInfoViewHandler {
	
/** Class Header Information */public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * This field is package-private, so code in this package can store a handler here before the
	 * first getInstance call, and that handler is then returned instead of a new one.
	 */
	static ISecurityAccessInfoViewHandler instance = null;
	
	/** CVS header */
	private static final String cvsHeader =
	    "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/security/gui/common/SecurityAccessInfoViewHandler.java#1 $";
	
	/** CVS header */
	private static final String cvsTagName = "$Name$";
	
	/** logging information */
	private static Logger logger =
		Logger.getLogger(SecurityAccessInfoViewHandler.class.getName());
	
	public SecurityAccessInfoViewHandler() {
	}
	
	public static ISecurityAccessInfoViewHandler getInstance() {
		// lazily create the handler unless one has already been set
		if (instance == null) instance = new ObjectTypeActionsViewHandler();
		return instance;
	}
}
