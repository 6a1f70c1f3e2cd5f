/*
 * Builds a string by joining the results of child operations in order, either by running them or
 * by emitting Java source. _invoke evaluates each child against the same context map, and getJava
 * emits the matching concatenation expression.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.HashMap;

public class ConcatOperation extends COperation {
	public static final String copyright = "Licensed Material - Property of Example Vendor"
			+ " , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights "
			+ "Reserved. US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/ConcatOperation.java#1 $";

	private static final String cvsTagName = "$Name$";

	public ConcatOperation() {
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		StringBuffer sbReturn = new StringBuffer();

		for (int i = 0; i < m_alChildren.size(); i++) {
			IOperation oChild = (IOperation) m_alChildren.get(i);
			// StringBuffer.append(Object) uses String.valueOf, so a null child result adds the
			// text null; with no children the result is an empty string.
			sbReturn.append(oChild.invoke(hmContext));
		}
		return sbReturn.toString();
	}

	@Override
	public String getJava() {
		StringBuffer sbReturn = new StringBuffer();
		// The leading empty literal forces string concatenation even when the first children are
		// numeric, so children x and y give ("" + x + y).
		sbReturn.append("(\"\"");
		for (int i = 0; i < m_alChildren.size(); i++) {
			IOperation oChild = (IOperation) m_alChildren.get(i);
			sbReturn.append(" + " + oChild.getJava());
		}
		sbReturn.append(")");
		return sbReturn.toString();
	}

	@Override
	public String getReturnType() {
		return "java.lang.String";
	}
}
