package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWorklist;
import com.ibm.ccd.element.interfaces.IWorkEntryList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetIndexesOfEntriesHavingStateOperation extends COperation 
{

	// ================= static data =======================
	private static Logger logger;

	static {
		logger = Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenGetIndexesOfEntriesHavingStateOperation.class.getName());
	}
	//Instance Data
	protected IOperation m_iopWorkList;	protected IOperation m_iopState;
	// ================= methods =======================

	/** constructor */
	public GenGetIndexesOfEntriesHavingStateOperation()
	{
		super();
		m_iopWorkList = null;
		m_iopState = null;
	}


	/**
	 * fills all internal parameters/operations
	 * @param ArrayList al
	 * @exception AustinException
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException
	{
		try 
		{
			// Operands are positional: index 0 is the work list and index 1 is the state. A list
			// with only one entry sets m_iopWorkList, then throws IndexOutOfBoundsException.
			m_iopWorkList = (IOperation)al.get(0);
			m_iopState = (IOperation)al.get(1);
		}
		catch (Exception e) 
		{
			throw e;
		}
	}
	/**
	 * List all imports which are necessary for this operation
	 * @return HashSet
	 */
	@Override
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// These imports serve the generated Java text, whose cast names IWorkEntryList from this
		// package.
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.element.common.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
		hs.add("com.ibm.ccd.common.util.*");
		hs.add("java.util.*");
		

		return hs;
	}


	/**
	 * Execute the operation
	 * @param HashMap hmContext
	 * @exception AustinException
	 * @return Object
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		Object oReturn;
		// The work list operand is evaluated before the state operand. A missing operand passes
		// null to execute, and a result of the wrong type fails the cast.
		IWorkEntryList workList = (IWorkEntryList)((m_iopWorkList!= null)?m_iopWorkList.invoke(hmContext):null);
		String state = (String)((m_iopState!= null)?m_iopState.invoke(hmContext):null);

		oReturn = GenGetIndexesOfEntriesHavingStateOperation.execute(hmContext , workList, state);
		return oReturn;
	}


	/**
	 * static Method for direct calls without using IOperations
	 */
	public static Object execute(HashMap hmContext , IWorkEntryList workList, String state) throws AustinException
	{
		
		Object oReturn;

		oReturn = ScriptOperationsWorklist.getIndexesOfEntriesHavingState( hmContext , workList, state );
		return oReturn;
	}


	/**
	 * return the type of java object, Operation returns
	 * @return String
	 */
	@Override
	public String getReturnType()
	{
		return null;
	}


	/**
	 * get the java function for this operation
	 * @return String
	 */
	@Override
	public String getJava()
	{
		StringBuffer sbJava;
	
		String p1 = (m_iopWorkList == null)?("null"):(m_iopWorkList.getJava());
		String p2 = (m_iopState == null)?("null"):(m_iopState.getJava());
		sbJava =  new StringBuffer();
		// Arguments must follow execute's order, work list then state. Operands rendering as a and
		// b give "GenGetIndexesOfEntriesHavingStateOperation.execute(hmContext , (IWorkEntryList)
		// a, (String) b)".
		sbJava.append("GenGetIndexesOfEntriesHavingStateOperation.execute(hmContext , (IWorkEntryList) " + p1 + ", (String) " + p2 + ")");
		return sbJava.toString();
	}

}
