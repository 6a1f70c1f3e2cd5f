/*
 * Abstract base for callback objects that satisfies ICallBack by leaving callBack to subclasses.
 * It holds no state of its own, so a subclass only needs to supply the callBack body.
 */
package com.ibm.ccd.common.util.common;

import com.ibm.ccd.common.util.interfaces.ICallBack;

public abstract class ACallBack implements ICallBack {

	private static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/common/ACallBack.java#1 $"; //$NON-NLS-1$
	private static final String cvsTagName = "$Name$"; //$NON-NLS-1$

	public ACallBack() {
		super();
	} // ACallBack

	/**
	 * Subclasses put the action to run when the callback fires here.
	 */
	public abstract void callBack();
} // ACallBack
