package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.CompileTimeContext;

import java.util.HashMap;

/**
 * Operation to retrieve a variable.
 * 
 */
public class GetOperation
	extends COperation
{
	public final static String copyright =
	"Licensed Material - Property of IBM , 5724-I68. " +
	"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Member variable containing the variable
	 */
	CompileTimeContext.Variable m_variable;

	/**
	 * Constructor that initialized the variable associated with the Get operation.
	 * @param variable		- Variable
	 */
	public GetOperation(CompileTimeContext.Variable variable)
	{
		super();
		m_variable = null;
		m_variable = variable;
	}

	/**
	 * Accessor to obtain the name of the symbol
	 * @return - Name of symbol.
	 */
	public String getObjName()
	{
		return m_variable.getName();
	}

	/**
	 * High level method that performs _invoke on this operation
	 * 
	 * @param hmContext - Hashmap of runtime contextual variables
	 * @return Value of the variable.
	 * @throws AustinException
	 *             - Exceptions encountered during method
	 */
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		Object val= null;

		// Only variables that are neither undeclared nor global go through getVariable. The rest
		// are read straight from hmContext by name, which yields null when the name is absent.
		if(isDeclared())	// if error occurred at compile time, then it's
							// not declared.
		{
			val =  getVariable(hmContext, getObjName());
		}
		else
		{
			// undeclared and global variables are looked up directly in the context
			val = hmContext.get(getObjName());
		}
		

		return val;
	}

	/*
	 * Returns the Java expression that retrieves the variable.
	 */
	public String getJava()
	{
		// The non-short-circuit | evaluates both flags. This must select the same variables as
		// isDeclared, so generated code reads from the same place _invoke does. Declared variables
		// are emitted as a bare Java identifier.
		String sReturn = m_variable.isUndeclared() | m_variable.isGlobal() ?
				"hmContext.get(\"" + getObjName() + "\")" :
				getObjName();
		return sReturn;
	}
	
	/*
	 * Returns the assigned type of the variable
	 */
	public String getReturnType()
	{
		return m_variable.getType();
	}

	/**
	 * Checks if the variable has been declared.
	 * @return true if declared, otherwise, false;
	 */
	public boolean isDeclared()
	{
		// if error occurred at compile time, then it's not declared.
		return !(m_variable.isUndeclared() || m_variable.isGlobal());
	}
}
