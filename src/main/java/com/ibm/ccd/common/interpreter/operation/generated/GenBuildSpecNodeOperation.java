package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

// Generated Operator for the parser
public class GenBuildSpecNodeOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenBuildSpecNodeOperation.class.getName());

	// Child operators for the parameters
	protected IOperation m_iopSpecObj;
	protected IOperation m_iopSPath;
	protected IOperation m_iopNOrder;

	// Constructor: allocate all children to null
	public GenBuildSpecNodeOperation()
	{
		super();

		// Set all the children to null
		m_iopSpecObj = null;
		m_iopSPath = null;
		m_iopNOrder = null;
	}

	// Method to initialize the operator
	protected void _init(ArrayList al) throws AustinException
	{
		// Set all the instance variables 
		m_iopSpecObj = (IOperation)al.get(0);
		// The argument list is read by position (spec object, path, order) and must hold at least
		// three entries, or get throws.
		m_iopSPath = (IOperation)al.get(1);
		m_iopNOrder = (IOperation)al.get(2);
	}

	// Evaluation method for the operator
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// Evaluate the method parameters
		Object varSpecObj = (m_iopSpecObj != null) ? (Object)m_iopSpecObj.invoke(hmContext) : (Object)null ;
		// A child must yield a String here and an Integer below, or the cast throws. A missing
		// child passes null on.
		String varSPath = (m_iopSPath != null) ? (String)m_iopSPath.invoke(hmContext) : (String)null ;
		Integer varNOrder = (m_iopNOrder != null) ? (Integer)m_iopNOrder.invoke(hmContext) : (Integer)null ;

		// Invoke the Gen which calls the script
		return execute(hmContext , varSpecObj , varSPath , varNOrder);
	}

	/**
	 * This is static so the code built by getJava can call it without an operator instance.
	 */
	public static Object execute(HashMap hmContext , Object specObj , String sPath , Integer nOrder) throws AustinException
	{
		// If the map has no entry under this key, ctx is null and is passed on as is.
		com.ibm.ccd.common.context.AustinContext ctx = (com.ibm.ccd.common.context.AustinContext )hmContext.get(com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db);
		return (Object)com.ibm.ccd.common.script.ScriptOperationsMutablespec.buildSpecNode(hmContext , specObj , sPath , nOrder , ctx);
	}

	// Get the return type
	public String getReturnType()
	{
		return null;
	}
	
	// Print the Java representation
	public String getJava()
	{
		// Print the Java code for children or null
		String strSpecObj = (m_iopSpecObj == null) ? "null" : m_iopSpecObj.getJava();
		String strSPath = (m_iopSPath == null) ? "null" : m_iopSPath.getJava();
		String strNOrder = (m_iopNOrder == null) ? "null" : m_iopNOrder.getJava();

		// Get buffer and print the gen
		StringBuffer sb = new StringBuffer();
				// The emitted text must match execute's parameter order and casts, and it names
				// hmContext literally, so the generated code needs a variable of that name in
				// scope. Absent children print as "null", which keeps all three arguments.
				sb.append("GenBuildSpecNodeOperation.execute(hmContext , (Object) ").append(strSpecObj).append(", (String) ").append(strSPath).append(", (Integer) ").append(strNOrder).append(")");
		
		// Return the Java code
		return sb.toString();
	}

	// Get all required imports
	public HashSet getImports()
	{
		// Initialize 
		HashSet varImports = super.getImports();
		// These are added to the superclass imports, and the set drops duplicates.
		varImports.add("com.ibm.ccd.element.interfaces.*");
		varImports.add("com.ibm.ccd.element.common.*");	
		return varImports;
	}
}
