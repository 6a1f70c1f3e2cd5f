/*
 * Builds a script operation that delegates to
 * ScriptOperationsCategory.getCategorySetByFullNamePath with a category tree, a HashMap of paths
 * and a delimiter string. _init stores three argument operations in a fixed order. _invoke
 * evaluates each non-null one against the context map and passes the results to the static
 * execute. getJava emits Java source that makes the same execute call, and getImports lists the
 * imports that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCategorySetByFullNamePathOperation extends COperation
{
	
	private static Logger logger = Logger.getLogger(GenGetCategorySetByFullNamePathOperation.class.getName());

	protected IOperation m_iopCtr; 
	protected IOperation m_iopPaths; 
	protected IOperation m_iopDelimiter; 

	/**
	 * Argument order is tree, paths, delimiter; the list needs at least three entries or get
	 * throws.
	 */
	protected void _init( ArrayList al ) throws AustinException 
	{
		m_iopCtr =  (IOperation) al.get(0); 
		m_iopPaths =  (IOperation) al.get(1); 
		m_iopDelimiter =  (IOperation) al.get(2); 
	}

	protected Object _invoke( HashMap hmContext ) throws AustinException 
	{
		// A missing argument operation yields a null argument rather than an error, while a result
		// of the wrong type fails the cast with ClassCastException.
		ICategoryTree ctr = null;
		if(m_iopCtr != null)
			ctr = (ICategoryTree)m_iopCtr.invoke(hmContext);
		HashMap paths = null;
		if( m_iopPaths != null )
		paths = (HashMap)m_iopPaths.invoke(hmContext);
		String delimiter = null;
		if(m_iopDelimiter != null)
			delimiter = (String)m_iopDelimiter.invoke(hmContext);
		return execute( hmContext , ctr, paths, delimiter);
	}


	public static Object execute( HashMap hmContext, ICategoryTree ctr, HashMap paths, String delimiter) throws AustinException
	{
        // The database context is read from the same context map, so callers of execute must have
        // placed it there under the db key.
        AustinContext db = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return(ScriptOperationsCategory.getCategorySetByFullNamePath( hmContext , ctr, paths, delimiter,db));
	}
    public String getReturnType( )
	{
		return null;
	}

	/**
	 Get the java version of this script.
	 */
	public String getJava()
	{
		// Missing arguments render as the literal null so the generated call keeps all three
		// positions.
		String js_ctr = m_iopCtr == null ? "null" : m_iopCtr.getJava();
		String js_paths = m_iopPaths == null ? "null" : m_iopPaths.getJava();
		String js_delimiter = m_iopDelimiter == null ? "null" : m_iopDelimiter.getJava();

		StringBuffer sb = new StringBuffer( );
		sb.append("GenGetCategorySetByFullNamePathOperation.execute(hmContext " + ", " + "(com.ibm.ccd.content.interfaces.ICategoryTree) " + js_ctr + ", (HashMap) " + js_paths  + ", " + "(String) " + js_delimiter +")");

		return(sb.toString());
	}

		/**
	 Get the required imports this script class needs
	 */
	public HashSet getImports()
	{
		// The superclass imports are extended, not replaced.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.interpreter.util.ScriptUtils");
	 	hs.add("com.ibm.ccd.content.interfaces.ICategoryTree");
		return(hs);
	}
	
}
