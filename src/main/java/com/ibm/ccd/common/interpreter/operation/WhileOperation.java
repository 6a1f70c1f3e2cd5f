/*
 * Runs a script-level while loop and can also turn that loop into Java source text. The condition
 * and body operations are stored both as fields and, in that order, in the inherited child list.
 * At run time the condition is evaluated before each pass, and ReturnBreakContinueException from
 * the body controls the loop. getJava and getSourceAsComment rebuild the loop as Java code or as a
 * one-line comment.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class WhileOperation extends COperation
{
	public final static String copyright = "Licensed Material - Property of IBM " +
		", 5724-I68. " +
		"Copyright IBM Corp. " + "2000, 2007 " +
		"- All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/WhileOperation.java#1 $";
	private final static String cvsTagName = "$Name$";

	/**
	 * Must produce a Boolean on every evaluation; it is read again before each pass.
	 */
	IOperation m_iopCond;
	IOperation m_iopWhileStmts;

	public WhileOperation(IOperation iopCond, IOperation iopWhileStmts) throws AustinException
	{
		// Child order is condition first, then body, matching the order they run in.
		m_alChildren = new ArrayList();
		m_alChildren.add((Object) iopCond);
		m_alChildren.add((Object) iopWhileStmts);
		m_iopCond = iopCond;
		m_iopWhileStmts = iopWhileStmts;
	}// c'tor

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// The frame is pushed once for the whole loop, not once per pass.
		pushStackFrame(hmContext);
		/* see if we go into this loop at all */
		while ( true == (Boolean) m_iopCond.invoke(hmContext) )
		{
			// Control statements inside the body arrive here as an exception rather than as a
			// return value.
			try
			{
				m_iopWhileStmts.invoke(hmContext);
			}
			catch (ReturnBreakContinueException re)
			{
				if (re.isReturn())
				{
					// Rethrown so that an enclosing function sees the return rather than this
					// loop.
					throw re;
				}
				if (re.isBreak())
				{
					break;
				}
				// Continue needs no action: the pass has already ended, so the condition is simply
				// evaluated again.
				if (re.isContinue())
				{
				}
			}
		} // while
		return null;
	}

	public String getJava()
	{
		// Run time variable
		String sPrefix = "_" + (Math.abs(hashCode())) + "_";

		String sCondUnBoxed = m_iopCond.getJavaUnboxed();

		StringBuffer sb = new StringBuffer();
		sb.append("\n" + getSourceAsComment(true));
		
		// -- boolean unboxed:
		if ( "java.lang.Boolean".equals(m_iopCond.getReturnType()) &&
			 sCondUnBoxed != null )
		{
			// SPECIAL CASE: create a typed variable for it that we can put in the while clause
			if ( sCondUnBoxed.equals("false") )
			{
				// Java rejects while(false) as an unreachable loop body, so a literal false goes
				// through a local variable instead. With a hashCode of 42 this emits "boolean
				// _42_value = false;" and then "while(_42_value)".
				sb.append(getIndentation() + "boolean " + sPrefix + "value = " + sCondUnBoxed + ";\n");
				sb.append(getIndentation() + "while(" + sPrefix + "value)\n");
			}
			else
				sb.append(getIndentation() + "while(" + sCondUnBoxed + ")\n");
		}
		else
		{
			// -- all other kinds of objects:
			sb.append(getIndentation() + "while(");
			// Without a usable unboxed form, the boxed expression is cast and unwrapped inside the
			// condition.
			sb.append("((Boolean) " + m_iopCond.getJava() + ").booleanValue()");
			sb.append(")\n");
		}

	    printOpeningBrace(sb);
	    sb.append(m_iopWhileStmts.getJava());
	    printClosingBrace(sb);
	    return sb.toString();
	}

	public String getSourceAsComment(boolean addTrailingReturn)
	{
		StringBuffer sb = new StringBuffer();
		if ( addTrailingReturn )
		{
			sb.append(getIndentation() + "// ");
		}
		// Built from the condition's own comment text, with no trailing newline, so the condition
		// does not break the comment line.
		sb.append("while (");		
		String conditionalAsComment = m_iopCond.getSourceAsComment(false);			
		sb.append(conditionalAsComment + ")");

		if ( addTrailingReturn )
		{
			sb.append("\n");
		}

		return sb.toString();
	}

} // class WhileOperation
