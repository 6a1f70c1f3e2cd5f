/*
 * Wraps any object as a constant operation: the constructor stores it, as given and including
 * null, in the inherited constant value and sets the inherited constant flag, with no behaviour of
 * its own.
 */
package com.ibm.ccd.common.interpreter.operation;

public class ConstantObjectOperation extends COperation {
	public static final String copyright = "Licensed Material - Property of Northwind Software , 5724-I68. Copyright Northwind Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/ConstantObjectOperation.java#1 $";
	private static final String cvsTagName = "$"+"Name:  $";

	public ConstantObjectOperation(Object o) {
		m_oConstantValue = o;
		m_bConstant = true;
	}
}
