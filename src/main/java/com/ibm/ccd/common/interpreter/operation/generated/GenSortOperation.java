package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The generated operation for the core function 'sort'.  It 'sort''s an array
 */
public class GenSortOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenSortOperation.class.getName());

	public GenSortOperation() {
	m_iopHm = null;

	}
	
	//allow extended classes to access
	protected void _init(final ArrayList al) throws AustinException
	{
	m_iopHm = (IOperation)al.get(0);

	}

	//allow extended classes to access
	protected Object _invoke(final HashMap hmContext) throws AustinException
	{
	// The operand is evaluated once here; with no operand, execute receives a null map.
	return(execute(hmContext
	,(m_iopHm != null
	? (HashMap)m_iopHm.invoke(hmContext)
	: null)));
	}

	//allow extended classes to access
	public static Object execute(final HashMap hmContext,final HashMap hm) throws AustinException
	{
	Object arr[] = ScriptUtils.buildArrayFromHashMap((HashMap)hm);
	// Natural ordering, so every value must be mutually Comparable or Arrays.sort throws
	// ClassCastException.
	Arrays.sort(arr);
	return(ScriptUtils.buildHashMapFromArray(arr));
    }

	public String getReturnType()
	{
	return(null);
	}

	public String getJava()
	{
	final String sHm = (m_iopHm == null)
	? "null"
	: m_iopHm.getJava();
	final StringBuffer sb = new StringBuffer();
	// The emitted source calls the static execute, so its name and parameter list must stay in
	// step with this string.
	sb.append("GenSortOperation.execute(hmContext , (HashMap) " 
	+ sHm
	+ ")");
	return(sb.toString());
	}

	public HashSet getImports()
	{
	return(super.getImports());
	}

	//allow extended classes to access
	protected IOperation m_iopHm;
}
