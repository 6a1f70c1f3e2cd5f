/*
 * Runs a block of script statements and traps any error except script assertions and return, break
 * or continue signals. It stores the error message in a named script variable, using the exception
 * class name when the message is null. An optional second variable receives the innermost cause of
 * the error. _init must bind the operands before _invoke interprets the block directly. getJava
 * emits equivalent Java source as a try/catch block.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.script.ScriptAssertException;

import java.util.ArrayList;
import java.util.HashMap;

public class CatchErrorOperation extends COperation
{
	public static final String copyright =
		"Licensed Material - Property of Example Corp , " + "5724-I68"
			+ ". Copyright Example Corp. 2000, 2007 - All Rights Reserved. " + "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Corp.";

	private static final String cvsHeader =
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/operation/CatchErrorOperation.java#1 $";
	private static final String cvsTagName = "$Name$";

	/**
	 * Operand that names the variable receiving the message; each use casts it to GetOperation.
	 */
	IOperation m_iopErrMsgObj;
	/**
	 * Optional operand that names the variable receiving the root cause; it is null when _init
	 * gets only two operands.
	 */
	IOperation m_optExcpObj;
	IOperation m_iopStmts;

	public CatchErrorOperation()
	{
	}

	@Override
	protected void _init(ArrayList al)
		throws AustinException
	{
		
		// The operand list is either [message var, statements] or [message var, exception var,
		// statements]; any size other than 2 takes the three-operand branch.
		m_iopErrMsgObj = (IOperation) al.get(0);
		if (al.size() == 2)
		{
			m_optExcpObj = null;
			m_iopStmts = (IOperation) al.get(1);
		}
		else
		{
			m_optExcpObj = (IOperation) al.get(1);
			m_iopStmts = (IOperation) al.get(2);
		}
	}

	@Override
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		String sErrMsgObjName = ((GetOperation) m_iopErrMsgObj).getObjName();
		String sMessage = null;
		Throwable tReturn = null;

		try
		{
			m_iopStmts.invoke(hmContext);
		}
		catch (ScriptAssertException sae)
		{
			// Rethrown so that script assertions are not swallowed by the Throwable catch below.
			throw sae;
		}
		catch (com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException re)
		{
			// Rethrown so that return, break and continue keep their control-flow effect outside
			// this block.
			throw re;
		}
		catch (AustinException ae)
		{
			sMessage = ae.getMessage();
			if (sMessage == null)
				sMessage = ae.getClass().getName();
			tReturn = ae;
		}
		catch (Throwable t)
		{
			sMessage = t.getMessage();
			if (sMessage == null)
				sMessage = t.getClass().getName();
			tReturn = t;
		}

		// Runs even when the block succeeded, so the message variable is then set to null.
		setVariable(hmContext, sErrMsgObjName, sMessage);

		if (m_optExcpObj != null)
		{
			// Follows getCause to the end of the chain. For example, an error wrapping an
			// IOException with no cause yields the IOException. With no error, rootCause stays
			// null.
			Throwable rootCause = tReturn;
			Throwable cause = tReturn == null ? null : tReturn.getCause();

			while (cause != null)
			{
				rootCause = cause;
				cause = cause.getCause();
			}

			String tReturnName = ((GetOperation) m_optExcpObj).getObjName();
			setVariable(hmContext, tReturnName, rootCause);
		}
		return null;

	}

	/**
	 * Generates java source code for this operation.
	 * 
	 * @return a complete try/catch block.
	 */
	@Override
	public String getJava()
	{
		// The hash code prefix names the generated message local; for example, hash 42 gives
		// _42_sMessage.
		String sPrefix = "_" + Math.abs(hashCode()) + "_";
		String sErrMsgObjName = ((GetOperation) m_iopErrMsgObj).getObjName();
		String sTrapExceptionName = sErrMsgObjName + "_exception";

		StringBuffer sb = new StringBuffer();
		String sErrMsgObjNameAsException =
			sTrapExceptionName + "_sae";
		String sErrMsgObjNameAsThrowable =
			sTrapExceptionName + "_te";

		// The generated code rethrows only ScriptAssertException and handles every other Throwable
		// in the second catch.
		sb.append(getIndentation() + "try\n");
		printOpeningBrace(sb);
		sb.append(m_iopStmts.getJava());
		printClosingBrace(sb);

		sb.append(
			getIndentation()
				+ "catch (com.ibm.ccd.common.script.ScriptAssertException "
				+ sErrMsgObjNameAsException
				+ ")\n");
		printOpeningBrace(sb);

		sb.append(
			getIndentation()
				+ "throw "
				+ sErrMsgObjNameAsException
				+ ";\n");

		printClosingBrace(sb);

		sb.append(
			getIndentation()
				+ "catch (Throwable "
				+ sErrMsgObjNameAsThrowable
				+ ")\n");

		printOpeningBrace(sb);

		// Unwraps nested InvocationTargetException layers so that the message and the log entry
		// refer to the target exception.
		sb.append(
			getIndentation()
				+ "while ( "
				+ sErrMsgObjNameAsThrowable
				+ " instanceof java.lang.reflect.InvocationTargetException)\n");
		printOpeningBrace(sb);

		sb.append(
			getIndentation()
				+ sErrMsgObjNameAsThrowable
				+ " = (("
				+ "java.lang.reflect.InvocationTargetException)"
				+ sErrMsgObjNameAsThrowable
				+ ").getTargetException();\n");
		printClosingBrace(sb);


		// The generated code computes the message with the logger helper, logs it, and then falls
		// back to the class name if it is null, as _invoke does.
		sb.append(getIndentation()
				+ "String "
				+ sPrefix
				+ "sMessage = "
				+ "com.ibm.ccd.common.logger.Logger.computeThrowableMessage(\"\", "
				+  sErrMsgObjNameAsThrowable
				+ ");\n");

		sb.append(getIndentation()
				+ "logger.error("
				+ "com.ibm.ccd.common.logger.utils.MessageUtils.getErrorMessage("
				+ "ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1"
				+ ", new Object[] {" + sPrefix + "sMessage}), "
				+  sErrMsgObjNameAsThrowable
				+ ");\n");


		sb.append(getIndentation()
				+ "if (null == "
				+ sPrefix
				+ "sMessage)\n");
		printOpeningBrace(sb);
		sb.append(getIndentation()
				+ sPrefix
				+ "sMessage = "
				+ sErrMsgObjNameAsThrowable
				+ ".getClass().getName();\n");
		printClosingBrace(sb);

		// Declared variables are assigned as Java locals; undeclared ones are put into the
		// hmContext map under their name.
		if (((GetOperation) m_iopErrMsgObj)
			.isDeclared())
		{
			sb.append(getIndentation()
					+ sErrMsgObjName
					+ " = "
					+ sPrefix
					+ "sMessage;\n");
		}
		else
		{
			sb.append(
				getIndentation()
					+ "hmContext.put(\""
					+ sErrMsgObjName
					+ "\", "
					+ sPrefix
					+ "sMessage"
					+ ");\n");
		}

		if (m_optExcpObj != null)
		{
			// The generated root-cause walk follows getCause to the end of the chain, as _invoke
			// does.
			sb.append(
				getIndentation()
					+ "Throwable rootCause = "
					+ sErrMsgObjNameAsThrowable
					+ ";\n");
			sb.append(
				getIndentation()
					+ "Throwable cause = ("
					+ sErrMsgObjNameAsThrowable
					+ " == null) ? null : "
					+ sErrMsgObjNameAsThrowable
					+ ".getCause();\n");
			sb.append(
				getIndentation()
					+ "while (cause != null)\n");
			printOpeningBrace(sb);
			sb.append(
				getIndentation()
					+ "rootCause = cause;\n");
			sb.append(
				getIndentation()
					+ "cause = cause.getCause();\n");
			printClosingBrace(sb);

			String sTagName = ((GetOperation) m_optExcpObj).getObjName();

			// The root cause is stored the same way as the message: as a local if declared,
			// otherwise in hmContext.
			if (((GetOperation) m_optExcpObj).isDeclared())
			{
				sb.append(
					getIndentation()
						+ sTagName
						+ " = rootCause;\n");
			}
			else
			{
				sb.append(
					getIndentation()
						+ "hmContext.put(\""
						+ sTagName
						+ "\", rootCause);\n");
			}
		}

		printClosingBrace(sb);

		return sb.toString();

	}

}
