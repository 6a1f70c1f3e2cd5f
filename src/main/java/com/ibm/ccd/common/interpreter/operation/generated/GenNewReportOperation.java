package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsReport;
import com.ibm.ccd.connectivity.common.Distribution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This class provides a mechanism to prepare a Report for use.
 * <br>
 * It takes three arguments: the report name, the report script name and a Distribution.
 */
public class GenNewReportOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenNewReportOperation.class.getName());
	
	// arguments to operation
	protected IOperation m_iopReportName;
	protected IOperation m_iopReportScriptName;
	protected IOperation m_iopDistribution;
	
	/**
	 * Constructor.
	 *
	 */
	public GenNewReportOperation()
	{
        
		// invoke superclass constructor
		super();
		
		// initialize attributes to null
		this.m_iopReportName = null;
		this.m_iopReportScriptName = null;
		this.m_iopDistribution = null;

	}

	/**
	 * This method extracts, and stores, the arguments to this operation.
	 * 
	 */
	protected void _init(ArrayList al)
		throws AustinException
	{

		// get parameters to operation
		this.m_iopReportName = (IOperation)al.get(0);
		// The list must hold at least three entries, in the order name, script name, distribution.
		// A shorter list throws IndexOutOfBoundsException.
		this.m_iopReportScriptName = (IOperation)al.get(1);
		this.m_iopDistribution = (IOperation)al.get(2);

	}


	/**
	 * Evaluates the argument operations and creates a new Report from their values.
	 */
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		
		String argReportName = null;
		if (this.m_iopReportName != null)
		{
			// The argument operation must yield a String or null; any other type throws
			// ClassCastException here.
			argReportName = ((String) m_iopReportName.invoke(hmContext));
		}
		String argReportScriptName = null;
		if (this.m_iopReportScriptName != null)
		{
			argReportScriptName = ((String) m_iopReportScriptName.invoke(hmContext));
		}
		Distribution argDistribution = null;
		if (this.m_iopDistribution != null)
		{
			argDistribution = ((Distribution) m_iopDistribution.invoke(hmContext));
		}
		// The three arguments are evaluated in order (name, script name, distribution) before any
		// report is created. A missing argument operation is passed on as null.
		return GenNewReportOperation.execute(hmContext, argReportName, argReportScriptName, argDistribution);		
		
	}

	/**
	 * Static method used to invoke the behaviors underlying the functionality called out
	 * by this operation.
	 * 
	 * @param hmContext
	 * @param reportName
	 * @param reportScriptName
	 * @param distribution
	 * @return the new report
	 * @throws AustinException
	 */
	
	public static Object execute(HashMap hmContext, String reportName, String reportScriptName, Distribution distribution)
		throws AustinException
	{
		
		// The context is read from the map under CTX_ENUM.db. If the key is absent, ctx is null
		// and is still passed on.
		AustinContext ctx = ((AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db));		
				
		Object passback = ScriptOperationsReport.newReport(hmContext, reportName, reportScriptName, distribution, ctx);
		return passback;
		
	}

	/**
	 * Return the return type; none is declared for this operation.
	 * 
	 */
	public String getReturnType()
	{
				
		// Null means no return type is declared.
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
		// When no argument operation is set, the literal "null" is emitted, so the generated call
		// still compiles and passes null, the same as _invoke does.
		String sReportName = "null";
		if (this.m_iopReportName != null)
		{
			sReportName = this.m_iopReportName.getJava();
		}
		String sReportScriptName = "null";
		if (this.m_iopReportScriptName != null)
		{
			sReportScriptName = this.m_iopReportScriptName.getJava();
		}
		String sDistribution = "null";
		if (this.m_iopDistribution != null)
		{
			sDistribution = this.m_iopDistribution.getJava();
		}
		StringBuffer sb = new StringBuffer();
		// The generated text must match execute's parameter order and types. Any change to
		// execute's signature has to be mirrored here, or the generated script will not compile.
		sb.append("GenNewReportOperation." + "execute(hmContext , (String) " + sReportName + ", (String) " + sReportScriptName + ", (" + "Distribution" + ") " + sDistribution + ")");
		return(sb.toString());
		
	}

	/**
	 * The returned Set will be populated by qualified references to classes that must be imported 
	 * for the script based on usage of this Operation.
	 * 
	 */
	public HashSet getImports()
	{
	
		// Entries are added to the set the superclass returns. These packages let generated code
		// resolve the Distribution cast written by getJava.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.gendb.*");
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.report.interfaces.*");		
		hs.add("com.ibm.ccd.report.common.*");
		hs.add("com.ibm.ccd.connectivity.common.*");
		return(hs);
		
	}

}
