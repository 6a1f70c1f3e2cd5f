package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.search.query.SearchResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**generic template class for defining the operation for obtaining the catalog of an object*/
public class GenGetCatalogOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetCatalogOperation.class.getName());
	
	protected IOperation m_iopObj; //expr which when executed gives the object whose catalog is to be obtained
	protected IOperation m_iopColumnIndex; //expr which when executed gives the column index (optional)
	
	/**Default constructor to initialize member vars.*/
	public GenGetCatalogOperation()
	{
		m_iopObj = null;
		m_iopColumnIndex = null;
	}
	
	@SuppressWarnings({ "unchecked" })
	protected void _init(ArrayList al)  throws AustinException
	{
		// The list must hold at least one element, or get(0) throws. A second element, if present,
		// is the optional column index, and any further elements are ignored.
		m_iopObj = (IOperation)al.get(0);
		if(al.size() > 1)
			m_iopColumnIndex = (IOperation)al.get(1);
		
		return;
	}

	protected Object _invoke(HashMap hmContext) throws AustinException 
	{
		Object obj = null;
		Integer columnIndex = null;
		
		if(null != m_iopObj)
		{
			obj = m_iopObj.invoke(hmContext);
		}
		
		if(null != m_iopColumnIndex)
		{
			// The column expression must yield an Integer or null, or this cast throws
			// ClassCastException. It stays null when no column expression was given.
			columnIndex = (Integer)m_iopColumnIndex.invoke(hmContext);
		}
			
		return execute(hmContext, obj, columnIndex);
	}

	/**
	 * function for getting catalog. 
	 * @param obj the object whose catalog is to be fetched
	 * @param columnIndex the column index if obtaining catalog from a result set.
	 * @param hmContext the hashmap which currently contains the context, which carries the IProfile and AustinContext
	 * @return ICatalog, catalog.
	 * @throws AustinException
	 */
	public static Object execute(HashMap hmContext, Object obj, Integer columnIndex) throws AustinException
	{
		// Anything that is not a SearchResultSet, including null, takes the item branch and is
		// cast to IItem. The column index is used only for result sets.
		return (obj instanceof SearchResultSet) ?
				((SearchResultSet)obj).getCatalog(columnIndex) :
				ScriptOperationsItem.getCatalog(hmContext, (IItem)obj);
	}
		
	/**Returns the return type of the generated Java source; none is declared, so null*/
	public String getReturnType()
	{
		return null;
	}
	
	/** Get the source (Java) code equivalent of this operation instance.
	 * @return String => "GenGetCatalogOperation.execute(hmContext , (Object) obj, (Integer) columnIndex)"
	 */
	public String getJava()
	{
		String obj = (null == m_iopObj) ? "null" : m_iopObj.getJava();
		String columnIndex = (null == m_iopColumnIndex) ? "null" : m_iopColumnIndex.getJava();		
		StringBuffer sb = new StringBuffer();
		// The generated call names a variable hmContext, so the surrounding generated source must
		// have one in scope. A missing operand is written as the literal null.
		sb.append("GenGetCatalogOperation.execute(hmContext , (Object) " + obj + ", (Integer) " + columnIndex + ")");
		
		return sb.toString(); 
	}
	
	/**return the imports that would need to be done for this statement/expr to work
	 * @return the same set as before, but with IItem, ICatalog, ScriptOperationsItem and SearchResultSet added
	 */
	public HashSet getImports()
	{
		// The generated call text itself casts to Object and Integer only. The added names cover
		// the types that execute works with.
		HashSet hsImports = super.getImports();
		hsImports.add("com.ibm.ccd.content.interfaces.IItem");
		hsImports.add("com.ibm.ccd.content.interfaces.ICatalog");
		hsImports.add("com.ibm.ccd.common.script.ScriptOperationsItem");		
		hsImports.add("com.ibm.ccd.search.query.SearchResultSet");
		return hsImports;
	}

}
