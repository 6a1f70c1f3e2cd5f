/*
 * Script interpreter operation that calls a SOAP service from up to six child operations: URL,
 * method name, a parameter value map, and optional parameter name map, user name and password.
 * _init must run before _invoke or getJava, since both read the fields it sets. _invoke evaluates
 * each child against the shared context map and hands the results to the static execute, which
 * delegates to ScriptOperationsSoap.invokeSoapServer. getJava emits Java source for the same call
 * to execute, and getImports lists the imports that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSoap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenInvokeSoapServerOperation extends COperation {

	/**
	 * All six fields stay null until _init sets them; any still null is passed on as a null
	 * argument.
	 */
	protected IOperation m_iopSURL;
	protected IOperation m_iopSMethodName;
	protected IOperation m_iopAParamValues;
	protected IOperation m_iopAParamNames;
	protected IOperation m_iopUserName;
	protected IOperation m_iopPassword;
	
	private static Logger logger = Logger.getLogger(GenInvokeSoapServerOperation.class.getName());
	
	public GenInvokeSoapServerOperation() 
	{
		m_iopSURL = null;
		m_iopSMethodName = null;
		m_iopAParamValues = null;
		m_iopAParamNames = null;
		m_iopUserName = null;
		m_iopPassword = null;
	}

	/**
	 * The list needs at least three entries, or al.get throws IndexOutOfBoundsException; for
	 * example a size of 4 sets the name map but leaves user name and password null, and entries
	 * past index 5 are ignored.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
			m_iopSURL = (IOperation) al.get(0);
			m_iopSMethodName = (IOperation) al.get(1);
			m_iopAParamValues = (IOperation) al.get(2);
			if (al.size() > 3) {  // some of the parameters are optional. 
				m_iopAParamNames = (IOperation) al.get(3);
			}
			if (al.size() > 4) {  // some of the parameters are optional. 
				m_iopUserName = (IOperation) al.get(4);
			}
			if (al.size() > 5) {  // some of the parameters are optional. 
				m_iopPassword = (IOperation) al.get(5);
			}
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// Children are evaluated in argument order; a child whose result is not a String or
		// HashMap makes the cast throw ClassCastException.
		final String sURL = (m_iopSURL != null ? (String) m_iopSURL.invoke(hmContext) : null);
		final String sMethodName = (m_iopSMethodName != null ? (String) m_iopSMethodName.invoke(hmContext) : null);
		final HashMap aParamValues = (m_iopAParamValues != null ? (HashMap) m_iopAParamValues.invoke(hmContext) : null);
		final HashMap aParamNames = (m_iopAParamNames != null ? (HashMap) m_iopAParamNames.invoke(hmContext) : null);
		final String userName = (m_iopUserName != null ? (String) m_iopUserName.invoke(hmContext) : null);
		final String password = (m_iopPassword != null ? (String) m_iopPassword.invoke(hmContext) : null);
		Object retObject = GenInvokeSoapServerOperation.execute(hmContext,  sURL, sMethodName, aParamValues, aParamNames, userName, password);
		return retObject;
	}


	/**
	 * Generated code for ScriptOperationsSoap.invokeSoapServer(hmContext , (String) sURL, (String) sMethodName, (HashMap) aParamValues, (HashMap) aParamNames, (String) userName, (String) password)
	 */
	public static Object execute(HashMap hmContext , String sURL, String sMethodName, HashMap aParamValues, HashMap aParamNames, String userName, String password) throws AustinException { 
		Object retObject = null;

		retObject =  ScriptOperationsSoap.invokeSoapServer(hmContext , sURL, sMethodName, aParamValues, aParamNames, userName, password);
		return retObject;
	}


	// returnType is empty if method is of type void
	public String getReturnType()
	{
		String retClass = null;
		return retClass;
	}

	public String getJava()
	{
		// A missing child is written as the literal null so the generated call keeps all seven
		// arguments in position, and each argument gets an explicit cast to match the parameter
		// types of execute.
		final String sURL = (m_iopSURL == null ? "null" : m_iopSURL.getJava());  
		final String sMethodName = (m_iopSMethodName == null ? "null" : m_iopSMethodName.getJava());  
		final String aParamValues = (m_iopAParamValues == null ? "null" : m_iopAParamValues.getJava());  
		final String aParamNames = (m_iopAParamNames == null ? "null" : m_iopAParamNames.getJava());  
		final String userName = (m_iopUserName == null ? "null" : m_iopUserName.getJava());  
		final String password = (m_iopPassword == null ? "null" : m_iopPassword.getJava());  
		StringBuffer sb = new StringBuffer();
		sb.append("GenInvokeSoapServerOperation.execute(hmContext , "
		+ "(String) " + sURL
		+ ", "
		+ "(String) " + sMethodName
		+ ", "
		+"(HashMap) " + aParamValues
		+ ", "
		+"(HashMap) " + aParamNames
		+ ", "
		+ "(String) " + userName
		+ ", "
		+ "(String) " + password
		+ ")");
		return sb.toString();
	}

	public HashSet getImports()
	{
		// Two entries are added to the set the superclass returns, and that same set is returned.
		HashSet hs = super.getImports();

		hs.add("java.net.URL");
		hs.add("com.ibm.ccd.soap.test.*");

		return hs;
	}

}
