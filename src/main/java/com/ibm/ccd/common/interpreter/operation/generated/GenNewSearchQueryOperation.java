package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.search.query.SearchQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This class provides a mechanism to prepare a Search Query for use.
 * <br>
 * It takes one argument: the query string.
 */
public class GenNewSearchQueryOperation extends COperation
{

	private static Logger logger = Logger.getLogger(GenNewSearchQueryOperation.class.getName());
	
	// arguments to operation
	protected IOperation m_iopQueryString;
	
	/**
	 * Constructor.
	 *
	 */
	public GenNewSearchQueryOperation()
	{

		// invoke superclass constructor
		super();
		
		// initialize attributes to null
		this.m_iopQueryString = null;

	}

	/**
	 * This method extracts, and stores, the arguments to this operation.
	 * 
	 */
	protected void _init(ArrayList al)
		throws AustinException
	{

		// get parameters to operation
		this.m_iopQueryString = (IOperation)al.get(0);

	}


	/**
	 * Evaluates the argument operation and creates a new SearchQuery from its value.
	 */
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
					
		String argQueryString = null;
		if (this.m_iopQueryString != null)
		{
			// The argument operation must yield a String or null; any other type throws
			// ClassCastException.
			argQueryString = ((String) m_iopQueryString.invoke(hmContext));
		}
		return GenNewSearchQueryOperation.execute(hmContext, argQueryString);
		
	}

	/**
	 * Static method used to invoke the behaviors underlying the functionality called out
	 * by this operation.
	 * 
	 * @param hmContext
	 * @param queryString
	 * @return the new SearchQuery
	 * @throws AustinException
	 */
	public static Object execute(HashMap hmContext, String queryString)
		throws AustinException
	{

		AustinContext ctx = ((AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db));			
		
		// queryString may be null when no argument operation was given, and it is passed through
		// unchanged.
		SearchQuery searchQuery = new SearchQuery(queryString);
		return searchQuery; 		

	}

	/**
	 * Return the return type; none is declared for this operation.
	 * 
	 */
	public String getReturnType()
	{
				
		return null;
		
	}

	/**
	 * Returns a String output, in the Java syntax, corresponding to an execution
	 * of the operator and execution context associated with the operation.  The String
	 * does not have a trailing ';'.
	 * 
	 */
	public String getJava()
	{
		// The literal "null" is emitted when there is no argument operation, matching the null
		// that _invoke passes.
		String sQueryString = "null";
		if (this.m_iopQueryString != null)
		{
			sQueryString = this.m_iopQueryString.getJava();
		}
		StringBuffer sb = new StringBuffer();
		// This must stay in step with execute(HashMap, String). The cast keeps the call typed even
		// when the argument is the literal null.
		sb.append("GenNewSearchQueryOperation." + "execute(hmContext , (String) " + sQueryString + ")");
		return(sb.toString());
		
	}

	/**
	 * The returned Set will be populated by qualified references to classes that must be imported 
	 * for the script based on usage of this Operation.
	 * 
	 */
	public HashSet getImports()
	{
	
		HashSet hs = super.getImports();
		// A single class is added here, not a wildcard package, on top of the superclass's
		// entries.
		hs.add("com.ibm.ccd.search.query.SearchQuery");
		return(hs);
		
	}

}
