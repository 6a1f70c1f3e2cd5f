/*
 * Wraps a fixed Boolean as an operation and renders it as Java source, either boxed or as a bare
 * literal.
 */
package com.ibm.ccd.common.interpreter.operation;

public class ConstantBooleanOperation extends COperation {
	public static final String copyright = "Licensed Material - Property of Example Vendor"
			+ " , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights "
			+ "Reserved. US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/ConstantBooleanOperation.java#1 $";

	@SuppressWarnings("unused")
	private static final String cvsTagName = "$Name:  $";

	public ConstantBooleanOperation(Boolean bConstant) {
		m_oConstantValue = bConstant;
		// Sets the constant flag, unlike the map operation, which clears it.
		m_bConstant = true;
	}

	@Override
	public String getJava() {
		// A true value yields Boolean.TRUE and false yields Boolean.FALSE, so the generated code
		// reuses the shared boxed instances instead of constructing new ones.
		return "Boolean."
				+ (((Boolean) m_oConstantValue).booleanValue() ? "TRUE"
						: "FALSE");
	}

	/**
	 * @return the boolean value as text, true or false
	 */
	@Override
	public String getJavaUnboxed()
	{
		return "" + m_oConstantValue;
	}

	@Override
	public String getReturnType() {
		// Reports the runtime class of the held value, which is java.lang.Boolean here.
		return m_oConstantValue.getClass().getName();
	}
}
