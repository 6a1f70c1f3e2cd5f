package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class BuildFixedWidthOperation extends COperation {

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/BuildFixedWidthOperation.java#1 $";

	private static final String cvsTagName = "$Name$";
	
	public BuildFixedWidthOperation() {
		super();
	}
	
	/**
	 * This method initializes the Operation class.
	 * @param alChildren  Array of children operations
	 * @throws AustinException When something goes wrong that shouldn't ever happen.
	 */
	protected void _init(ArrayList alChildren) throws AustinException {
		m_alChildren = alChildren;
	}
	
	/**
	 * This method invokes the code that the Operation represents.
	 * @param hmContext		The context in which to invoke the code.
	 * @return	The resulting object from the invocation of the code.
	 * @throws AustinException When something goes wrong that shouldn't ever happen.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// Children must come in value/width pairs; with an odd count the last value's index equals
		// the array length and the fill loop throws.
		String[] aValues = new String[m_alChildren.size() / 2];
		int[] aWidths = new int[m_alChildren.size() / 2];
		
		// Children alternate: value operation, then width operation
		for (int i = 0; i < m_alChildren.size(); i += 2) {
			// String concatenation turns a null result into "null" rather than failing.
			aValues[i / 2] = "" + ((IOperation) m_alChildren.get(i)).invoke(hmContext);
			// The width child must return an Integer; anything else throws ClassCastException.
			aWidths[i / 2] = ((Integer) ((IOperation) m_alChildren.get(i + 1)).invoke(hmContext)).intValue();
		}		
		
		return execute(hmContext, aValues, aWidths);
	}

	/**
	 * This method is called by the generated code that represents CCD
	 * FIXED BUILD commands.
	 * @param hmContext CCD context.
	 * @param aValues Array of strings of values to punch.
	 * @param aWidths Array of integers indicating width of each value.
	 * @return The generated string.
	 * @throws AustinException
	 */
	public static Object execute(
		HashMap hmContext,
		String[] aValues,
		int[] aWidths) throws AustinException {

		StringBuffer sb = new StringBuffer();
		// aWidths must be at least as long as aValues.
		for (int i = 0; i < aValues.length; i++) {
			String sValue = aValues[i];
			int nWidth = aWidths[i];
			
			String sPaddedValue = StringUtils.padRight(sValue, nWidth, ' ');
			// Cut any value longer than its width, e.g. "abcdef" at width 4 gives "abcd"; "ab" at
			// width 4 pads to "ab  ".
			if (sPaddedValue.length() > nWidth) {
				sPaddedValue = sPaddedValue.substring(0, nWidth);
			}
			// Quoting happens after padding and cutting, so a value holding CR or LF becomes a
			// quoted field with inner quotes doubled, and that field is longer than nWidth.
			if (sPaddedValue.indexOf("\n") >= 0 ||
				sPaddedValue.indexOf("\r") >= 0) {
				sb.append("\"");
				sb.append(StringUtils.replaceString(sPaddedValue, "\"", "\"\""));
				sb.append("\"");
			} else {
				sb.append(sPaddedValue);
			}
		}
		return sb.toString();
	}

	/**
	 * This method returns the Java code that represents the Operation and its children.
	 * @return	The Java code that represents the Operation and its children.
	 */
	public String getJava() {
		StringBuffer sb = new StringBuffer();
		
		sb.append("BuildFixedWidthOperation.execute(hmContext, ");
		sb.append("new String[] {");
		for (int i = 0; i < m_alChildren.size(); i += 2) {
			IOperation iopChild = (IOperation) m_alChildren.get(i);
			String sChild = null;
			String sUnBoxed = iopChild.getJavaUnboxed();
			String sBoxed = iopChild.getJava();

			// Mirrors _invoke's "" + conversion, using the unboxed form only when the child
			// already yields a String.
			if ("java.lang.String".equals(iopChild.getReturnType()) && sUnBoxed != null) {
				sChild = "(String)" + sUnBoxed;				
			} else {
				sChild = "\"\" + " + sBoxed;
			}
	
			sb.append((i > 0 ? ", " : "") + sChild);
		}
		sb.append("},");

		sb.append("new int[] {");
		// Widths sit at odd indices, so the first one is at 1.
		for (int i = 1; i < m_alChildren.size(); i += 2) {
			IOperation iopChild = (IOperation) m_alChildren.get(i);
			String sChild = null;
			String sUnBoxed = iopChild.getJavaUnboxed();
			String sBoxed = iopChild.getJava();

			if ("java.lang.Integer".equals(iopChild.getReturnType()) && sUnBoxed != null) {
				sChild = sUnBoxed;				
			} else {
				sChild = "((Integer) " + sBoxed + ").intValue()";
			}
	
			sb.append((i > 1 ? ", " : "") + sChild);
		}
		sb.append("})");

		return sb.toString();
	}
	public String getReturnType() {
		return "java.lang.String";
	}
		
}
