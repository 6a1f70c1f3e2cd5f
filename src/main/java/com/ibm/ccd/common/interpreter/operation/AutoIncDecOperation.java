/*
 * Implements ++ and -- on a named script variable, both interpreted and as generated Java source.
 * Interpreting reads the variable from the context, steps it with incDecNumber and writes it back,
 * returning the new value for prefix and the old one for postfix; getJava emits calls to the
 * static helpers so compiled code behaves the same.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.CompileTimeContext;

import java.util.HashMap;

public class AutoIncDecOperation extends COperation
{
	public static final String copyright =
		"Licensed Material - Property of IBM , 5724-I68. " + 
		"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Named values for the constructor's bInc and bPre flags: true increments, and false for bPre
	 * selects postfix.
	 */
	public static final boolean B_INCREMENT = true;
	public static final boolean B_POST      = false;

	CompileTimeContext.Variable m_variable;
	boolean m_bInc;
	boolean m_bPre;

	public AutoIncDecOperation(CompileTimeContext.Variable variable, boolean bInc, boolean bPre) throws AustinException 
	{
		super();
		m_variable = null;
		m_variable = variable; 
		m_bInc     = bInc;
		m_bPre     = bPre;
	}

	/**
	 * Steps only Integer and Double values by one; any other type, null included, yields null,
	 * which callers then store as the variable's value.
	 */
	public static Object incDecNumber(Object o, boolean bInc)
	{
	    if(o instanceof Integer)
			return new Integer(((Integer)o).intValue() + (bInc ? 1 : -1));

		if(o instanceof Double)
			return new Double(((Double)o).doubleValue() + (bInc ? 1 : -1));

		return null;
	}

	/**
	 * Gives the value read before the assignment in the second argument; compiled postfix code
	 * calls it, as a call can stand as a statement.
	 */
	public static Object oldValue(Object o, Object oNew)
	{
		return o;
	}

	public static Object incDecValue(HashMap hm, String sName, boolean bInc, boolean bPre)
	{
		// The new value is written back; prefix returns it, postfix returns the old value.
		Object o = hm.get(sName);
	    Object oo = incDecNumber(o, bInc);
		hm.put(sName, oo);
		return bPre ? oo : o;
	}

	protected Object _invoke(HashMap hmContext) throws AustinException 
	{
		String sVariableName = m_variable.getName();
		
		Object o = getVariable(hmContext, sVariableName);
		
	    Object oo = incDecNumber(o, m_bInc);

		setVariable(hmContext, sVariableName, oo);
		
		return m_bPre ? oo : o;
	}

	public String getJava() 
	{
		String sVariableName = m_variable.getName();

		// Undeclared and global variables live in the context map, so the map is updated there;
		// other variables are Java locals assigned in place.
		if(m_variable.isUndeclared() || (m_variable.isGlobal()))
		{
			return 	"AutoIncDecOperation.incDecValue(hmContext, \""+sVariableName+"\", "	+ m_bInc + ", " + m_bPre + ")";
		}
		else if(m_bPre)
		{
			return sVariableName + " = "
			+ 	"AutoIncDecOperation.incDecNumber("+sVariableName+", " 	+ m_bInc + ")";
		}
		else
		{
			// Java evaluates the first argument before the assignment in the second, so with x at
			// 5 this yields 5 and leaves x at 6.
			return "AutoIncDecOperation.oldValue(" + sVariableName + ", " + sVariableName + " = "
			+ 	"AutoIncDecOperation.incDecNumber("+sVariableName+", " 	+ m_bInc + "))";
		}
	}


	public String getReturnType()
	{
		return m_variable.getType();
	}

}
