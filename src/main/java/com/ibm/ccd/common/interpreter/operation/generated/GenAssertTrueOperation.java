/*
 * Wraps an assertion as an interpreter operation node. Its first argument node yields the
 * condition and an optional second node yields the message. Evaluation invokes each child node
 * against the shared context map and passes the results to the static execute, which calls
 * ScriptOperationsAssert.assertTrue. getJava emits a call to that same execute as source text, so
 * interpreted and generated code reach the same assertion.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAssert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenAssertTrueOperation
extends COperation
{
	private static Logger logger = Logger.getLogger(GenAssertTrueOperation.class.getName());


	protected IOperation m_iopCondition;
	protected IOperation m_iopMessage;


	public GenAssertTrueOperation()
	{
		m_iopCondition = null;
		m_iopMessage = null;

	}


	@Override
	protected void _init(ArrayList al)
	throws AustinException
	{

		// The argument list must hold at least one element, since get(0) on an empty list throws.
		// The second element is optional; without it the message node stays null.
		m_iopCondition = (IOperation) al.get(0);
		if(al.size() > 1)
		{
			m_iopMessage = (IOperation) al.get(1);

		}

	}



	@Override
	protected Object _invoke(HashMap hmContext)
	throws AustinException
	{

		Boolean condition = null;
		String message = null;

		if(m_iopCondition != null)
		{
			// The child must yield a Boolean or null; any other type fails this cast with a
			// ClassCastException.
			condition = (Boolean) m_iopCondition.invoke(hmContext);
		}


		if(m_iopMessage != null)
		{
			message = (String) m_iopMessage.invoke(hmContext);
		}

		return execute(hmContext, condition, message);
	}

	public static Object execute(HashMap hmContext, Boolean condition, String message)
	throws AustinException
	{
		return ScriptOperationsAssert.assertTrue(condition, message);
	}

	@Override
	public String getReturnType()
	{
		String sType = null;



		return sType;

	}


	@Override
	public String getJava()
	{


		// An absent child node is rendered as the literal null. With no message node, the emitted
		// call therefore ends in (java.lang.String) null).
		String condition = "null";
		if(m_iopCondition != null)
		{
			condition = m_iopCondition.getJava();
		}


		String message = "null";
		if(m_iopMessage != null)
		{
			message = m_iopMessage.getJava();
		}


		StringBuffer sb = new StringBuffer();
		sb.append("GenAssertTrueOperation.execute(hmContext ");

		sb.append(", (java.lang.Boolean) ");
		sb.append(condition);


		sb.append(", (java.lang.String) ");
		sb.append(message);


		sb.append(")");

		return sb.toString();
	}

	@Override
	public HashSet getImports()
	{
		HashSet hsImports = super.getImports();

		return hsImports;
	}
}
