package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.CompileTimeContext;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class SetOperation
	extends COperation
{
    public static final String copyright = "Licensed Material - Property of Example "
            + ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights"
            + " Reserved. US Government Users Restricted Rights"
            + " - Use, duplication or disclosure restricted by"
            + " GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Pass as bCreate to declare the variable rather than assign an existing one.
	 */
	public static final boolean B_CREATE = true;

	CompileTimeContext.Variable m_variable;
	IOperation m_iop;

	boolean m_bCreate;

	/**
	 * Set when the assignment stands in parentheses or is the value of another assignment, where
	 * its value is used: the Java assignment to a local is then parenthesized too.
	 */
	boolean m_bGrouped;

	public SetOperation(CompileTimeContext.Variable variable, IOperation iop)
		throws AustinException
	{
		this(variable, iop, false);
	}

	public SetOperation(CompileTimeContext.Variable variable, IOperation iop, boolean bCreate)
		throws AustinException
	{
		m_alChildren = new ArrayList();
		m_alChildren.add(iop);

		m_variable = null;
		m_iop = iop;
		if (iop instanceof SetOperation) ((SetOperation) iop).setGrouped(true);

		m_bCreate = bCreate;

		m_variable = variable;
	}

	protected  Object _invoke(HashMap hmContext)
		throws AustinException
	{
		// The value is evaluated before the variable is written, so the expression sees the old
		// value.
		Object objValue = m_iop.invoke(hmContext);

		if (m_bCreate)
			createVariable(hmContext, m_variable.getName(), objValue);
		else
			setVariable(hmContext, m_variable.getName(), objValue);

		return objValue;
	}

	public String getJava()
	{
		String sString;
		String sType = getReturnType();

		String sValue = m_iop.getJava();

		// Creating an undeclared global emits a context put. Creating another global or undeclared
		// variable emits an Object declaration. A declared non-global gets a plain assignment,
		// even when creating. Other assignments go into hmContext uncast, through put, whose
		// value is the new value, as in the interpreter.
		if (!m_bCreate || !m_variable.isUndeclared() || !m_variable.isGlobal())
			if (m_bCreate && m_variable.isGlobal() || m_bCreate && m_variable.isUndeclared())
				sString = "Object "  + m_variable.getName() + " = " + (sType != null ? "(" + sType + ") " : "") + sValue;
			else if (!m_variable.isUndeclared() && !m_variable.isGlobal())
				sString = (m_bGrouped ? "(" : "") + m_variable.getName() + " = " + (sType != null ? "(" + sType + ") " : "") + sValue + (m_bGrouped ? ")" : "");
			else
				sString = "SetOperation.put(hmContext, \"" + m_variable.getName() + "\", " + sValue + ")";
		else
			sString = "SetOperation.put(hmContext, \"" + m_variable.getName() + "\", " + sValue + ")";

		return sString;
	}

	/**
	 * Marks the assignment as standing in parentheses, or not where it is a statement.
	 */
	public void setGrouped(boolean bGrouped)
	{
		m_bGrouped = bGrouped;
	}

	/**
	 * Puts the value into the context and gives it back, as an assignment gives its value.
	 */
	public static Object put(HashMap hmContext, String sName, Object oValue)
	{
		hmContext.put(sName, oValue);
		return oValue;
	}

	public String getReturnType()
	{
		// The new value's own type, whatever the variable held before; null means no cast is
		// emitted.
		return m_iop.getReturnType();
	}

}
