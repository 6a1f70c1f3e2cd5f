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

/**
 * Gets the number of work entries in the incoming WorkEntryList
 */

public class GenGetWorkEntryListSizeOperation  extends COperation 
{
	static private Logger logger = Logger.getLogger(GenGetWorkEntryListSizeOperation.class.getName());
	protected IOperation m_iopWorkList;

	public GenGetWorkEntryListSizeOperation()
	{
		m_iopWorkList = null;
	}

	/**
	 * Stores the operation that yields the work entry list.
	 * @param al operation arguments; the first one yields the work entry list
	 * @throws AustinException
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException
	{
		// Only the first argument is used. An empty list throws IndexOutOfBoundsException, and an
		// argument that is not an IOperation fails the cast.
		m_iopWorkList = (IOperation)al.get(0);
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
		// With no operand a null list is passed on. A result of any other type fails the cast
		// here.
		IWorkEntryList wLst = this.m_iopWorkList != null ? (IWorkEntryList)this.m_iopWorkList.invoke(hmContext) : null;
		return execute(hmContext, wLst);
	}

		/**
		 * Static so that the code built by getJava can call it directly with the same arguments
		 * _invoke uses.
		 */
		public static Object execute(HashMap hmContext, IWorkEntryList workList) throws AustinException
	{
	
		
	 	return ScriptOperationsWorklist.getWorkEntryListSize(hmContext ,  workList);

	}


	/**
	 * The string representation for the Java returned value after script is run.
	 * @return String that denotes a Java return type
	 */
	@Override
	public String getReturnType()
	{
		return "java.lang.Integer";
	}

	/**
	 * Returns the Java equivalent of this operation.
	 * @return Java implementation of this operation.
	 */
	@Override
	public String getJava()
	{
		String workList = this.m_iopWorkList == null ? "null" : this.m_iopWorkList.getJava();
		StringBuffer sb = new StringBuffer();
	
			// The emitted call needs a variable named hmContext in scope. With operand Java "x"
			// this gives "GenGetWorkEntryListSizeOperation.execute(hmContext , (IWorkEntryList)
			// x)".
			sb.append("GenGetWorkEntryListSizeOperation.execute(hmContext , (IWorkEntryList) "+workList+")");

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
		// Lets the IWorkEntryList cast in the emitted code resolve.
		hs.add("com.ibm.ccd.element.interfaces.*");
		return hs;
	}
}
