package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWorklist;
import com.ibm.ccd.element.interfaces.IWorkEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Gets the WorkEntry state for this work entry
 */

public class GenGetWorkEntryStateOperation  extends COperation 
{
	static private Logger logger = Logger.getLogger(GenGetWorkEntryStateOperation.class.getName());
	protected IOperation m_iopWorkEntry;

	public GenGetWorkEntryStateOperation()
	{
		m_iopWorkEntry = null;
	}

	/**
	 * Stores the operation that yields the work entry.
	 * @param al operation arguments; the first one yields the work entry
	 * @throws AustinException
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException
	{
		// Only the first argument is used. An empty list throws IndexOutOfBoundsException, and an
		// argument that is not an IOperation fails the cast.
		m_iopWorkEntry = (IOperation)al.get(0);
	}

	/**
	 * Route the invocation of the operation to the correct _invoke method that can accept
	 * the appropriate set of parameters for execution.
	 * 
	 * @param hmContext Map that contains the context for executed scripts. This map is passed to _invoke methods in the hierarchy.
	 * @return value returned after script execution, {@link _invoke}. or {@link execute}. methods.
	 * @throws AustinException
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// With no operand a null entry is passed on. A result of any other type fails the cast
		// here.
		IWorkEntry wEnt = this.m_iopWorkEntry != null ? (IWorkEntry)this.m_iopWorkEntry.invoke(hmContext) : null;
		return execute(hmContext, wEnt);
	}

		public static Object execute(HashMap hmContext, IWorkEntry workEntry) throws AustinException
	{
	
		
		// The state lookup takes the context stored under CTX_ENUM.db. Fetching it here means the
		// emitted call only needs hmContext and the entry. If the key is absent, null is passed
		// on.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
	 	return ScriptOperationsWorklist.getWorkEntryState(hmContext ,  workEntry, ctx);

	}


	/**
	 * The string representation for the Java returned value after script is run.
	 * @return String that denotes a Java return type
	 */
	@Override
	public String getReturnType()
	{
		return "java.lang.String";
	}

	/**
	 * Returns the Java equivalent of this operation.
	 * @return Java implementation of this operation.
	 */
	@Override
	public String getJava()
	{
		// A missing operand is emitted as the literal null, matching what _invoke passes.
		String workEntry = this.m_iopWorkEntry == null ? "null" : this.m_iopWorkEntry.getJava();
		StringBuffer sb = new StringBuffer();
	
			sb.append("GenGetWorkEntryStateOperation.execute(hmContext , (IWorkEntry) "+workEntry+")");

		return sb.toString();
	}

	/**
	 * Returns the list of Java imports required for this operation to be separately executed
	 * @return Imports for this class
	 */
	@Override
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// Lets the IWorkEntry cast in the emitted code resolve.
		hs.add("com.ibm.ccd.element.interfaces.*");
		return hs;
	}
}
