package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDistribution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that retrieves a distribution by its name.
 */
public class GenGetDistributionByNameOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetDistributionByNameOperation.class.getName());
	protected IOperation m_iopName;


	public GenGetDistributionByNameOperation(){
		m_iopName = null;
	}



	@SuppressWarnings("unchecked")
	protected void _init(ArrayList al) throws AustinException{
		// Only the first argument is read. An empty list throws IndexOutOfBoundsException.
		m_iopName = (IOperation)al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		String name = m_iopName==null ? null : (String)m_iopName.invoke(hmContext);
		return execute(hmContext, name);
	}

	/**
	 * Retrieves the distribution with the given name, using the database
	 * context held in the script context.
	 *
	 * @param hmContext the script context
	 * @param name the distribution name
	 * @return the distribution found for the name
	 */
	public static Object execute( HashMap hmContext, String name) throws AustinException {
		// HashMap.get yields null when the script context holds no database entry, so ctx may be
		// null here. A value of another type throws ClassCastException.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsDistribution.getDistributionByName(hmContext, name , ctx);
	}

	public String getReturnType(){
		return null;
	}

	public String getJava(){
		String name = m_iopName==null ? "null" : m_iopName.getJava();
		StringBuffer sb = new StringBuffer();
		// Like _invoke, this emits a direct call to the static execute, and relies on a variable
		// named hmContext in the generated code.
		sb.append("GenGetDistributionByNameOperation.execute(hmContext , (String) " + name + ")");
		return sb.toString();
	}

	public HashSet getImports(){
		HashSet h = super.getImports();
		h.add("com.ibm.ccd.connectivity.common.*");
		return h;
	}
}
