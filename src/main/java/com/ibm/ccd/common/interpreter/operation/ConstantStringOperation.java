/*
 * Represents a string literal as a constant operation and emits it as a quoted Java string literal
 * when generating source. The constructor fills the inherited constant value and flag, and the
 * three overridden methods all read that stored string.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.util.StringUtils;

public class ConstantStringOperation extends COperation {
	public static final String copyright = "Licensed Material - Property of Northwind Software , 5724-I68. Copyright Northwind Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/ConstantStringOperation.java#1 $";
	private static final String cvsTagName = "$"+"Name:  $";

	public ConstantStringOperation(String sConstant) {
		m_oConstantValue = sConstant;
		m_bConstant = true;
	}
	
	@Override
	public String getJava() {
		// Escapes the text with StringUtils, keeping line feeds as they are, then wraps it in
		// double quotes, so the generated source holds a string literal.
		return "\"" + 
			StringUtils.escapeForJSKeepLineFeedsAsIs((String)m_oConstantValue) + 
			"\"";
	}

	/**
	 * Get Java source for Javascript which is copied verbatim to
	 * the script subclass. This string is never unboxed.
	 * @return Java source
	 */
	@Override
	public String getJavaUnboxed() {
		return getJava();
	}
	
	@Override
	public String getReturnType() {
		// The name comes from the stored value's runtime class; a string stored by this
		// constructor gives java.lang.String.
		return m_oConstantValue.getClass().getName();
	}
}
