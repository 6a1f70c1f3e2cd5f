package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Conditional expression: yields one of two child values depending on a Boolean condition.
 */
public class ChooseOperation extends COperation
{
	public static final String copyright =
	"Licensed Material - Property of Example Corp , " + "5724-I68"
	+ ". Copyright Example Corp. 2000, 2007 - All Rights Reserved. " + "US Government Users Restricted Rights - "
	+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
	+ "Contract with Example Corp.";

	  	private static final String cvsHeader =
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/ChooseOperation.java#1 $";
	private static final String cvsTagName = "$Name$";

	IOperation m_iopCond;
	IOperation m_iopIfTrueExpr;
	IOperation m_iopIfFalseExpr;

	/**
	 * Constructor.
	 * 
	 * @param iopCond
	 *            the condition to evaluate.
	 * @param iopIfTrueExpr
	 *            the expression whose value is returned when the condition is true.
	 * @param iopIfFalseExpr
	 *            the expression whose value is returned when the condition is false.
	 */
	public ChooseOperation(
		IOperation iopCond,
		IOperation iopIfTrueExpr,
		IOperation iopIfFalseExpr)
		throws AustinException
	{
		// Children are kept in the order condition, true branch, false branch.
		m_alChildren = new ArrayList();

		m_alChildren.add(iopCond);
		m_alChildren.add(iopIfTrueExpr);
		m_alChildren.add(iopIfFalseExpr);

		m_iopCond = iopCond;
		m_iopIfTrueExpr = iopIfTrueExpr;
		m_iopIfFalseExpr = iopIfFalseExpr;

	}

	/**
	 * Evaluate.
	 * 
	 * @return the value.
	 * @throws AustinException
	 */
	@Override
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{

		Object objReturn;

		// The condition must evaluate to a Boolean, or the cast fails. Only the chosen branch is
		// evaluated.
		if (((Boolean) m_iopCond.invoke(hmContext)).booleanValue())
			objReturn = m_iopIfTrueExpr.invoke(hmContext);
		else
			objReturn = m_iopIfFalseExpr.invoke(hmContext);

		return objReturn;
	}

	/**
	 * Generates java source code for this operation.
	 * 
	 * @return a conditional expression.
	 */
	@Override
	public String getJava()
	{
		String sCondUnBoxed = m_iopCond.getJavaUnboxed();
		m_iopCond.getJava();
		StringBuffer sb = new StringBuffer();

		sb.append("(");
		// The unboxed form is used only when the condition is known to be Boolean and offers one;
		// otherwise the boxed value is cast and unboxed.
		if ("java.lang.Boolean".equals(m_iopCond.getReturnType()) && (sCondUnBoxed != null))
			sb.append(sCondUnBoxed);
		else
			sb.append("((Boolean) " + m_iopCond.getJava() + ").booleanValue()");
		sb.append(" ? ");
		sb.append(m_iopIfTrueExpr.getJava());
		sb.append(" : ");
		sb.append(m_iopIfFalseExpr.getJava());
		sb.append(")");

		return sb.toString();

	}

	/**
	 * Returns the java type of the object that this operation returns (this is
	 * used to determine if we need to do type conversions). Will return null if
	 * the return type cannot be determined at compile time.
	 * One thing to note here is that we know if we return the result of either the
	 * "True" or "False" statement, we'd expect that statements to evaluate to the same data
	 * type.  
	 * @return String java data type of object returned by this operation
	 */
	@Override
	public String getReturnType()
	{
		String sTrueType = m_iopIfTrueExpr.getReturnType();
		String sFalseType = m_iopIfFalseExpr.getReturnType();
		String sRet = null;
		// A type is reported only when both branches agree: String and String gives String, String
		// and Integer gives null, and an unknown true branch gives null.
		if (sTrueType != null && sTrueType.equals(sFalseType))
			sRet = sTrueType;
		return sRet;
	}
}
