/*
 * Evaluates a lookup-table operand and a map operand in the interpreter context and passes both to
 * ScriptOperationsLkp.getKeysFromValues, or renders that same call as Java source text. _init must
 * run first to bind the two operand operations. _invoke then evaluates them and hands the results
 * to the static execute, which the text from getJava also calls.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLkp;
import com.ibm.ccd.content.interfaces.ILookupTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetKeysFromValuesOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetKeysFromValuesOperation.class.getName());
	
	//Parameters
	protected IOperation m_iopLkp;
	protected IOperation m_iopValues;
	
	public GenGetKeysFromValuesOperation() 
	{
		m_iopLkp = null;
		m_iopValues = null;
	}

	protected void _init(ArrayList al) throws AustinException 
	{
		
		// Operands are taken by position, lookup table first and values second; a list with fewer
		// than two entries makes ArrayList.get throw IndexOutOfBoundsException.
		m_iopLkp = (IOperation) al.get(0);
		
		m_iopValues = (IOperation) al.get(1);
		
		}

	protected Object _invoke(HashMap hmContext) throws AustinException 
	{
		ILookupTable lkp = null;
				
		// An unset operand is not evaluated and is passed on as null.
		if (m_iopLkp != null) 
		{
			lkp = (ILookupTable) m_iopLkp.invoke(hmContext);
		}
				
		HashMap values = null;
			
		if (m_iopValues != null) 
		{
			// The operand must produce a HashMap, otherwise this cast throws ClassCastException.
			values = (HashMap) m_iopValues.invoke(hmContext);
		}

		
		return execute(hmContext, lkp, values);
	
		} //-- _invoke
	
	public static Object execute(HashMap hmContext, ILookupTable lkp, HashMap values) throws AustinException 
	{
		return ScriptOperationsLkp.getKeysFromValues(hmContext, lkp, values) ;
	} //-- execute
	
	public String getReturnType() 
	{
		return null;
	
	}

	public String getJava() 
	{

		String lkp = null;
				
		// An absent operand is written as the literal null so the emitted call keeps both
		// arguments, e.g. lookup text lkp and no values gives "(ILookupTable) lkp, (HashMap)
		// null)". The emitted text uses a variable named hmContext, so the code it is placed in
		// must define one.
		if (m_iopLkp == null) 
		{	
			lkp = "null";
		}
		else 
		{
			lkp = m_iopLkp.getJava();
		}
				
		String values = null;
				
		if (m_iopValues == null) 
		{	
			values = "null";
		}
		else 
		{
			values = m_iopValues.getJava();
		}
				
		StringBuffer sb = new StringBuffer();
		
		sb.append("GenGetKeysFromValuesOperation.execute(hmContext , " +
							"(com.ibm.ccd.content.interfaces.ILookupTable) " + lkp + ", " +
						"(HashMap) " + values + 
						")"
		);
		return sb.toString();
		
	} //-- getJava
	
	public HashSet getImports()
	{		
		return super.getImports();
	}

}
