package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * If/Else operation
 */
public class IfElseOperation
	extends COperation
{
	public final static String	copyright				= "Licensed Material - Property of IBM , 5724-I68. "
																+ "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
																+ "US Government Users Restricted Rights - Use, duplication or disclosure "
																+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	private final static String	cvsHeader				= "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/IfElseOperation.java#1 $";
	private final static String	cvsTagName				= "$Name$";

	IOperation					m_iopCond;
	IOperation					m_iopIfTrueStmts;
	IOperation					m_iopIfFalseStmts;

	/**
	 * Constructor that initialized the variable associated with the If/Else operation.
	 * @param iopCond			- Conditional operation
	 * @param iopIfTrueStmts	- Operation to perform if the conditional operation evaluates to
	 *                            true
	 * @param iopIfFalseStmts	- Operation to perform if the conditional operation evaluates to
	 *                            false
	 * @throws AustinException
	 */
	public IfElseOperation(IOperation iopCond, IOperation iopIfTrueStmts, IOperation iopIfFalseStmts)
		throws AustinException
	{
		super();

		// The children hold the three operands in the order condition, true branch, false branch.
		// The fields below point at the same objects.
		m_alChildren = new ArrayList();	
		
		m_alChildren.add(iopCond);
		m_alChildren.add(iopIfTrueStmts);
		m_alChildren.add(iopIfFalseStmts);

		// Set pointers to operands allowing easy access later
		m_iopCond = iopCond;
		m_iopIfTrueStmts = iopIfTrueStmts;
		m_iopIfFalseStmts = iopIfFalseStmts;
	}

	/**
	 * Constructor that initialized the variable associated with the If/Else operation.
	 * This constructor will not have an iopIfFalseStatements value so it will setup a 
	 * SequenceOperation with no children.
	 * 
	 * @param iopCond			- Conditional operation
	 * @param iopIfTrueStmts	- Operation to perform if the conditional operation evaluates to
	 *                            true
	 * @throws AustinException
	 */
	public IfElseOperation(IOperation iopCond, IOperation iopIfTrueStmts)
		throws AustinException
	{
		// An empty SequenceOperation means the false branch is never null. getJava therefore
		// always emits an else block, which is empty here.
		this(iopCond, iopIfTrueStmts,new SequenceOperation());
	}

	/**
	 * High level method that performs _invoke on this operation.
	 * 
	 * @param hmContext - Hashmap of runtime contextual variables
	 * @return Always null.
	 * @throws AustinException
	 *             - Exceptions encountered during method
	 */
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		// The condition must yield a Boolean; any other result fails the cast and null fails on
		// unboxing. It is evaluated before the frame is pushed.
		boolean bCond = ((Boolean) m_iopCond.invoke(hmContext)).booleanValue();
	
		pushStackFrame(hmContext);
			
		if(bCond)
		{
			m_iopIfTrueStmts.invoke(hmContext);
		}
		else
		{
			m_iopIfFalseStmts.invoke(hmContext);
		}

		return null;
	}


	public String getSourceAsComment(boolean addTrailingReturn)
	{
		StringBuffer sb = new StringBuffer(getIndentation() + "// if (");
		// Passing false keeps the condition text on one line so the closing parenthesis follows it
		// directly.
		String conditionalAsComment = m_iopCond.getSourceAsComment(false);	// trimTrailingReturn
		sb.append(conditionalAsComment + ")");

		if(addTrailingReturn)
		{
			sb.append("\n");
		}

		return sb.toString();
	}

	public String getJava()
	{
		String sCondUnBoxed = m_iopCond.getJavaUnboxed();


		StringBuffer sb = new StringBuffer();

        // The comment is built with a trailing newline so "if(" starts its own line, for example
        // "\n// if (x > 1)\nif(".
        sb.append("\n" + getSourceAsComment(true) + getIndentation() + "if(");	// not trailing newline


		// The unboxed form is used only when the condition is typed Boolean and supplies one.
		// Otherwise its Java is wrapped, e.g. "b" becomes "((Boolean) b).booleanValue()".
		if("java.lang.Boolean".equals(m_iopCond.getReturnType()) && sCondUnBoxed != null)
		{
			sb.append(sCondUnBoxed);
		}
		else
		{
			String condGetJava = m_iopCond.getJava();
			sb.append("((Boolean) " + condGetJava + ").booleanValue()");
		}

		sb.append(")" + "\n");
		printOpeningBrace(sb);
		sb.append(m_iopIfTrueStmts.getJava());
		printClosingBrace(sb);



		sb.append(getIndentation() + "else" + "\n");
		printOpeningBrace(sb);
		sb.append(m_iopIfFalseStmts.getJava());
		printClosingBrace(sb);

		return sb.toString();
	}
}
