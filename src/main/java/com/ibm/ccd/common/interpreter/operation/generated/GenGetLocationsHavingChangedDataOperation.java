package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.serialized.common.EntryChangedData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Operation wrapper around com.ibm.ccd.common.script.ScriptOperationsEntry that passes null
 * through for missing arguments.
 * 
 * @see com.ibm.ccd.common.script.ScriptOperationsEntry#getLocationsHavingChangedData(EntryChangedData, ICategoryTree)
 */
public class GenGetLocationsHavingChangedDataOperation extends COperation 
{
	private static Logger logger = Logger.getLogger(GenGetLocationsHavingChangedDataOperation.class.getName());
	
	protected IOperation m_iopEcd; 
	protected IOperation m_iopLocationHierarchy; 
	
	/**
	 * Constructor.
	 */
	public GenGetLocationsHavingChangedDataOperation()
	{
		m_iopEcd = null;
		m_iopLocationHierarchy = null;
	}
	
	/**
	 * Initializes this operation with its arguments.
	 * @param al the arguments to this operation
	 */
	protected void _init(ArrayList al)
		throws AustinException
	{
		// The list needs at least two elements, or get(1) throws; null elements are allowed.
		m_iopEcd = (IOperation)(IOperation)al.get(0);
		m_iopLocationHierarchy = (IOperation)(IOperation)al.get(1);
	}
	
	
	/**
	 * Executes this operation, and returns the result
	 * @param hmContext The Context Object for this script chain. 
	 * @return The result of the procedure. 
	 */
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		// Operands are evaluated in order, entry data first. An absent operand passes null instead
		// of failing, and a result of the wrong type throws ClassCastException.
		EntryChangedData ecd = m_iopEcd != null ? (EntryChangedData)m_iopEcd.invoke(hmContext) : null;
		ICategoryTree locationHierarchy = m_iopLocationHierarchy != null ? (ICategoryTree)m_iopLocationHierarchy.invoke(hmContext) : null;
		
		return (execute(hmContext , ecd , locationHierarchy ));
	}
	
	/**
	 * Static so generated Java can call it without an instance; hmContext is not used here.
	 */
	public static Object execute(HashMap hmContext, EntryChangedData ecd, ICategoryTree locationHierarchy)
		throws AustinException
	{
		return ScriptOperationsEntry.getLocationsHavingChangedData(ecd, locationHierarchy);
	}

	/**Returns the return type of this operation; always null here*/
	public String getReturnType()
	{
		return null;
	}

	/**Reconstructs a java representation of this operation
	 * @return the java source code of this operation
	 */
	public String getJava()
	{
		String sEcd = (m_iopEcd == null) ? "null" : m_iopEcd.getJava();
		String sLocationHierarchy = (m_iopLocationHierarchy == null) ? "null" : m_iopLocationHierarchy.getJava();
		StringBuffer sb = new StringBuffer();
		// The emitted call names hmContext and casts each argument, so the generated source needs
		// a variable of that name in scope, and a missing operand becomes a literal null cast to
		// its type.
		sb.append("GenGetLocationsHavingChangedDataOperation.execute(hmContext , (EntryChangedData) " + sEcd + ", (ICategoryTree) "+sLocationHierarchy+")");
		return sb.toString();
	}
	
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// These wildcard imports let the EntryChangedData and ICategoryTree casts in the getJava
		// output resolve.
		hs.add("com.ibm.ccd.serialized.common.*");
		hs.add("com.ibm.ccd.content.interfaces.*");
		return hs;
	}
}
