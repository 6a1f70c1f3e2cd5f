package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**generic template class for defining the operation for obtaining the version of a catalog*/
public class GenGetCatalogVersionOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetCatalogVersionOperation.class.getName());
	
	protected IOperation m_iopCtg; //expr which when executed gives the catalog whose version is to be obtained
	
	/**Default constructor to initialize member vars.*/
	public GenGetCatalogVersionOperation()
	{
		m_iopCtg = null;
	}
	
	@SuppressWarnings({ "unchecked" })
	protected void _init(ArrayList al)  throws AustinException
	{
		// The list must hold at least one element, or get(0) throws. Any further elements are
		// ignored.
		m_iopCtg = (IOperation)al.get(0);		
		return;
	}

	protected Object _invoke(HashMap hmContext) throws AustinException 
	{
		ICatalog ctg = null;
		
		if(null != m_iopCtg)
		{
			// The expression must yield an ICatalog or null, or this cast throws
			// ClassCastException.
			ctg = (ICatalog)m_iopCtg.invoke(hmContext);
		}
		
		return execute(hmContext, ctg);
	}

	/**
	 * function for getting catalog version. 
	 * @param hmContext the hashmap which currently contains the context, which carries the IProfile and AustinContext
	 * @param ctg the catalog object whose version is to be fetched
	 * @return Object, catalog version object.
	 * @throws AustinException
	 */
	public static Object execute(HashMap hmContext, ICatalog ctg) throws AustinException
	{
		//get the db connection out of the hashmap
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
		// ctx is null when the context map holds no entry under the db key. It is passed on as is.
		return ScriptOperationsCatalog.getCatalogVersion(hmContext, ctg, ctx);
	}
		
	/**Returns the return type of the generated Java source; none is declared, so null*/
	public String getReturnType()
	{
		return null;
	}
	
	/** Get the source (Java) code equivalent of this operation instance.
	 * @return String => "GenGetCatalogVersionOperation.execute(hmContext , (ICatalog) ctg)"
	 */
	public String getJava()
	{
		String ctg = (null == m_iopCtg) ? "null" : m_iopCtg.getJava();
		StringBuffer sb = new StringBuffer();
		// The generated text refers to a variable named hmContext and casts to ICatalog. The
		// enclosing generated source must declare hmContext and import ICatalog. A missing catalog
		// expression is written as the literal null.
		sb.append("GenGetCatalogVersionOperation.execute(hmContext , (ICatalog) " + ctg + ")");
		
		return sb.toString(); 
	}
	
	/**return the imports that would need to be done for this statement/expr to work
	 * @return the same set as before, but with ICatalog, GenCtgVerVersion and GenCtgVerVersionTable added
	 */
	public HashSet getImports()
	{
		HashSet hsImports = super.getImports();
		hsImports.add("com.ibm.ccd.content.interfaces.ICatalog");
		hsImports.add("com.ibm.ccd.common.gendb.GenCtgVerVersion");
		hsImports.add("com.ibm.ccd.common.gendb.GenCtgVerVersionTable");
		return hsImports;
	}
}
