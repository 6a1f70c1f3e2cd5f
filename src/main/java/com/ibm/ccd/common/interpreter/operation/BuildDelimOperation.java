/*
 * Joins evaluated child values into one delimited line. A value that contains the delimiter or a
 * line break is wrapped in the text qualifier, with qualifiers inside it doubled. _invoke
 * evaluates the first child as the delimiter, the second as the qualifier and the rest as fields,
 * then calls the static execute. getJava emits source that calls the same execute, so the
 * interpreted and generated paths format identically.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class BuildDelimOperation extends COperation {

	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/BuildDelimOperation.java#1 $";
	private static final String cvsTagName = "$Name$";

	/**
	 * 
	 * Variable list: (delimiter, text qualifier, operand1, operand2, ...)
	 * 
	 * 
	 */

	public BuildDelimOperation() {

	}

	@Override
	protected void _init(ArrayList alChildren) throws AustinException {
		m_alChildren = alChildren;
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		String sDelim = "" + ((IOperation) (m_alChildren.get(0))).invoke(hmContext);
		String sTextQualifier = "" + ((IOperation) (m_alChildren.get(1))).invoke(hmContext);
		// Fields start at the third child; with exactly two children the array is empty and
		// execute returns an empty string.
		String[] as = new String[m_alChildren.size() - 2];
		for (int i = 2; i < m_alChildren.size(); i++) {
			as[i - 2] = "" + ((IOperation) m_alChildren.get(i)).invoke(hmContext);
		}
		return execute(hmContext, sDelim, sTextQualifier, as);
	}

	public static Object execute(HashMap hmContext, String sDelim, String sTextQualifier, String[] as) throws AustinException {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < as.length; i++) {
			String sChildValue = as[i];
			if (i > 0)
				sb.append(sDelim);
			// Example with delimiter "," and qualifier "\"": the value a,"b becomes "a,""b". A
			// value that holds only the qualifier is left unwrapped.
			if (sChildValue.indexOf(sDelim) < 0 && sChildValue.indexOf("\n") < 0 && sChildValue.indexOf("\r") < 0) {
				sb.append(sChildValue);
			} else {
				// Wrap in the text qualifier and double any qualifier inside the value
				sb.append(sTextQualifier);
				sb.append(StringUtils.replaceString(sChildValue, sTextQualifier, sTextQualifier + sTextQualifier));
				sb.append(sTextQualifier);
			}
		}
		return sb.toString();
	}

	@Override
	public String getJava() {
		StringBuffer sb = new StringBuffer();
		sb.append("BuildDelimOperation.execute(hmContext, ");
		sb.append("\"\" + " + ((IOperation) m_alChildren.get(0)).getJava() + ", ");
		sb.append("\"\" + " + ((IOperation) m_alChildren.get(1)).getJava() + ", ");
		sb.append("new String[] {");
		for (int i = 2; i < m_alChildren.size(); i++) {
			IOperation iopChild = (IOperation) m_alChildren.get(i);
			String sUnBoxed = iopChild.getJavaUnboxed();
			String sBoxed = iopChild.getJava();
			String sChild = null;

			// A String-typed child with an unboxed form is cast directly; any other child is
			// turned into text by concatenating with "".
			if ("java.lang.String".equals(iopChild.getReturnType()) && sUnBoxed != null) {
				sChild = "(String)" + sUnBoxed;
			} else {
				sChild = "\"\" + " + sBoxed;
			}
			// The separator goes only before the second and later array elements.
			sb.append((i > 2 ? ", " : "") + sChild);
		}
		sb.append("} )");
		return sb.toString();
	}

	@Override
	public String getReturnType() {
		// Matches execute, which always returns the built String.
		return "java.lang.String";
	}
}
