/*
 * Holds a map given at construction and hands out a fresh copy of it on each evaluation.
 */
package com.ibm.ccd.common.interpreter.operation;

import java.util.HashMap;

/**
 * Operation that holds a constant map.
 */

public class ConstantMapOperation extends COperation {
	public static final String copyright = "Licensed Material - Property of Example Vendor"
			+ " , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights "
			+ "Reserved. US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/ConstantMapOperation.java#1 $";

	private static final String cvsTagName = "$Name$";

	public ConstantMapOperation(HashMap hm) {
		m_oConstantValue = hm;
		// The flag is cleared because each evaluation returns a new map object rather than one
		// shared value.
		m_bConstant = false;
	}

	/**
	 * Returns a copy of the held map.
	 */
	@Override
	public Object _invoke(HashMap hmContext) {
		// HashMap.clone is shallow: the copy has its own entry table, but its keys and values are
		// the same objects as in the held map.
		return ((HashMap) m_oConstantValue).clone();
	}

	@Override
	public String getJava() {
		return "new HashMap<String,Object>()";
	}

}
