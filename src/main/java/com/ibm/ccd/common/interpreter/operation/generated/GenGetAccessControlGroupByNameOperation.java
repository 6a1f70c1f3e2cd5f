package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/* This operation 
 * accepts an access control group name and returns the access control group object.
 */
public class GenGetAccessControlGroupByNameOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetAccessControlGroupByNameOperation.class.getName());

	/**
	 * name
	 * @austin.type.modifier austinBuiltIn,UserNoAPI
	 */
	protected IOperation m_iopSACGName = null;

	public GenGetAccessControlGroupByNameOperation() {
		super();
	}

	/**
	 * Called during script initialization
	 * 
	 * @param  al  IOperations necessary to execute this operation
	 * @throws AustinException   Exception during initialization
	 */
	protected void _init(ArrayList al) throws AustinException { 
		// al must hold at least one entry, or get(0) throws.
		m_iopSACGName = (IOperation)al.get(0);
	}

	/**
	 * Called during the execution of the context
	 * 
	 * @param hmContext The execution context
	 * @return The value returned by this operation
	 * @throws AustinException   Exception during invocation
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException { 
		// This stays null when no name operand was set, and it is passed on as null.
		String sACGName = null;

		//Execute operations to obtain input parameters
		if (m_iopSACGName != null) sACGName = (String)m_iopSACGName.invoke(hmContext);

		return execute(hmContext , sACGName);
	}

	public static Object execute(HashMap hmContext , String sACGName)  throws AustinException {
		
		// hmContext must hold an AustinContext under CTX_ENUM.db, or the call to
		// getSecurityContext fails.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		int cmp_id = ctx.getSecurityContext().getEffCmpId();
		// The lookup is scoped to the effective company id, so a group with this name in another
		// company is not found. The database connection comes from the current thread, not from
		// hmContext.
		GenSecObgObjectGroup acg = GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),
				sACGName,
				cmp_id); 
		return acg;

	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		String sACGName = m_iopSACGName == null ? "null" : m_iopSACGName.getJava();
		StringBuffer sb = new StringBuffer();
		// The emitted text calls execute with the same argument order. It relies on a variable
		// named hmContext in the generated scope.
		sb.append("GenGetAccessControlGroupByNameOperation.execute(hmContext , " +
				"(String) " + sACGName + ")");
		return sb.toString();
	}

	/**
	 * Provides a list of additional imports needed for the generated op
	 * 
	 * @return HashSet containing all of the imports
	 */
	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.gendb.*");
		return hs;
	}


}
