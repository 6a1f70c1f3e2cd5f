package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetAccessControlGroupNameOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetAccessControlGroupNameOperation.class.getName());

	/**
	 * Access Control Group
	 * @austin.type.modifier austinBuiltIn,UserNoAPI
	 */
	protected IOperation m_iopAcg = null;

	public GenGetAccessControlGroupNameOperation() {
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
		m_iopAcg = (IOperation)al.get(0);
	}

	/**
	 * Called during the execution of the context
	 * 
	 * @param hmContext The execution context
	 * @return The value returned by this operation
	 * @throws AustinException   Exception during invocation
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException { 
		GenSecObgObjectGroup acg = null;

		//Execute operations to obtain input parameters
		if (m_iopAcg != null) acg = (GenSecObgObjectGroup)m_iopAcg.invoke(hmContext);

		return execute(hmContext , acg);
	}

	public static Object execute(HashMap hmContext , GenSecObgObjectGroup acg)  throws AustinException {
		AustinContext context = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		// acg must be non-null. A missing operand leaves it null, and getName then throws
		// NullPointerException.
		return acg.getName();
	}

	public String getReturnType() {
		// This matches the String returned by getName.
		return "java.lang.String";
	}

	public String getJava() {
		String acg = m_iopAcg == null ? "null" : m_iopAcg.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetAccessControlGroupNameOperation.execute(hmContext , " +
				"(GenSecObgObjectGroup) " + acg + ")");
		return sb.toString();
	}

	/**
	 * Provides a list of additional imports needed for the generated op
	 * 
	 * @return HashSet containing all of the imports
	 */
	public HashSet getImports() {
		HashSet hs = super.getImports();
		// The emitted cast uses the simple name GenSecObgObjectGroup, which resolves only through
		// this gendb import.
		hs.add("com.ibm.ccd.common.gendb.*");
		return hs;
	}

}
