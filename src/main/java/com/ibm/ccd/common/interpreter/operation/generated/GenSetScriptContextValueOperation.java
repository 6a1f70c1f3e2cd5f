package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetScriptContextValueOperation extends COperation
{
	/** implementation of Operation - constructor
	*/
	public GenSetScriptContextValueOperation()
	{
		m_iopSVariableName = null;
		m_iopOVariableValue = null;
	}

	/** implementation of Operation - init the operation function
	@param ArrayList al
	@exception AustinException
	*/
	protected void _init(ArrayList al) throws AustinException
	{
		// Arguments are positional: the variable name first, then the value. A list shorter than
		// two throws IndexOutOfBoundsException.
		m_iopSVariableName = (IOperation) al.get(0);
		m_iopOVariableValue = (IOperation) al.get(1);
	}

	/** implementation of Operation - runtime invoke of the operation
	@return Object
	@param HashMap hmContext
	@exception AustinException
	*/
	protected Object _invoke(HashMap hmContext) throws AustinException
	{

		String sVariableName = null;
		if (m_iopSVariableName != null) {
			// The cast happens at evaluation, so a name that is not a String fails with
			// ClassCastException before execute is reached.
			sVariableName = (String) m_iopSVariableName.invoke(hmContext);
		}
			Object oVariableValue = null;
		if (m_iopOVariableValue != null) {
			oVariableValue = m_iopOVariableValue.invoke(hmContext);
		}
			// The name operand is always evaluated before the value operand.
			return execute(hmContext, sVariableName, oVariableValue);
   	}

	/** implementation of Operation - runtime static execute of the operation
	@param HashMap hmContext
	@param String sVariableName
	@param Object oVariableValue
	@exception AustinException
	*/
	public static  Object execute(HashMap hmContext , String sVariableName , Object oVariableValue) throws AustinException
	{
		// Nothing is checked here. A null name or null value is passed straight to setVariable.
		setVariable(hmContext, sVariableName, oVariableValue);
		return null;
   	}

	/** implementation of Operation - getReturnType
	@return String
	*/
	public String getReturnType()
	{
		return null;
	}

	/** implementation of Operation - getJava
	@return String
	*/
	public String getJava()
	{
		String _java_sVariableName;
			if (m_iopSVariableName == null) {
				_java_sVariableName = "null";
			}
			else {
				_java_sVariableName = m_iopSVariableName.getJava();
			}
			String _java_oVariableValue;
			if (m_iopOVariableValue == null) {
				_java_oVariableValue = "null";
			}
			else {
				_java_oVariableValue = m_iopOVariableValue.getJava();
			}
		StringBuffer sbJava = new StringBuffer();
		sbJava.append("GenSetScriptContextValueOperation.execute(hmContext");
		// The emitted call needs a variable named hmContext in scope. A missing operand is emitted
		// as the literal null. For example, operands rendering as n and v give
		// GenSetScriptContextValueOperation.execute(hmContext , (String) n, (Object) v).
		sbJava.append(" , (String) ");
			sbJava.append(_java_sVariableName);
			sbJava.append(", (Object) ");
			sbJava.append(_java_oVariableValue);
			sbJava.append(")");
		return sbJava.toString();
   	}

	/** implementation of Operation - getImports
	@return HashSet
	*/
	public HashSet getImports()
	{
		HashSet hsImports = super.getImports();
		return hsImports;
	}

	protected IOperation m_iopSVariableName;
	protected IOperation m_iopOVariableValue;

	// LOGGING SUPPORT
	static {
		logger = Logger.getLogger(GenSetScriptContextValueOperation.class.getName());
	}
	private static Logger logger;

}
