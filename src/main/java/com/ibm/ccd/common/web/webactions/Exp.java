/*
 * Wraps one string, fixed at construction, and returns it unchanged from toString.
 */
package com.ibm.ccd.common.web.webactions;

public class Exp {
	public final static String copyright =     "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	// CVS Revision string - included here so that it will appear in binary
	// files.
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/web/webactions/Exp.java#1 $";
	private static final String cvsTagName = "$Name$";
	
	private String _exp;

	/**
	 * Objects built here hold an empty string, so toString returns "" rather than null.
	 */
	protected Exp() {
		_exp = "";
	}

	public Exp(String exp) { 
		_exp = "";
		// The argument overwrites the empty default as given, so a null argument makes toString
		// return null.
		_exp = exp;
	}

	public String toString() {
		return _exp;
	}
}
