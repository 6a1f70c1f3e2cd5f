package com.ibm.ccd.common.security.gui.common;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.gui.interfaces.ISecurityAccessInfoView;

/**
 * Factory for the security access info view; it holds no state and callers go through getInstance
 * rather than the constructor.
 */
public class SecurityAccessInfoView {
	
/** Class Header Information */public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** CVS header */
	private static final String cvsHeader =
	    "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/security/gui/common/SecurityAccessInfoView.java#1 $";

	/** CVS header */
	private static final String cvsTagName = "$Name$";

	/** logging information */
	private static Logger logger =
		Logger.getLogger(SecurityAccessInfoView.class.getName());
	
	public SecurityAccessInfoView() {
	}
	
	/**
	* Returns an instance of the class property by the gui designer
	*
	* @return      the instance of the class property by gui designer
	*/
	public static ISecurityAccessInfoView getInstance() {
		ISecurityAccessInfoView instance = null;
		// A new ObjectTypeActionsView is created on every call, so callers never share a view
		// instance; the cast requires that class to implement ISecurityAccessInfoView.
		instance = (ISecurityAccessInfoView) new ObjectTypeActionsView();
		return instance;
	}
}
