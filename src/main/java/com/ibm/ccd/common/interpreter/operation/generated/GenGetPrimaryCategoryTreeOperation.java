/*
 * Wraps one script call that returns a catalog's primary category tree. _init stores the first
 * argument operation, and _invoke evaluates it against the context map and passes the resulting
 * catalog to the static execute. execute reads the database context from the map and hands both to
 * ScriptOperationsCatalog. getJava emits source that calls the same execute method, so interpreted
 * and generated code take one path.
 */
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

/**
 * Script operation that delegates to {@link ScriptOperationsCatalog#getPrimaryCategoryTree}.
 */
public class GenGetPrimaryCategoryTreeOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetPrimaryCategoryTreeOperation.class.getName());

	protected IOperation m_iopCatalog;

	public GenGetPrimaryCategoryTreeOperation() {
		super();
		m_iopCatalog = null;		
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void _init(ArrayList al) throws AustinException {
		// Only the first argument is used; an empty list makes ArrayList.get throw
		// IndexOutOfBoundsException.
		m_iopCatalog = (IOperation) al.get(0);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException {
		ICatalog catalog = null;
		// With no argument operation, catalog stays null and is passed on unchanged.
		if (m_iopCatalog != null) catalog = (ICatalog)m_iopCatalog.invoke(hmContext);
		return execute(hmContext, catalog);
	}

	public static Object execute(HashMap hmContext, ICatalog catalog)
			throws AustinException {
		// The context is looked up under the CTX_ENUM.db key, so callers must have placed an
		// AustinContext there.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCatalog.getPrimaryCategoryTree(hmContext, catalog, ctx);
	}


	public String getReturnType() {
		return null;
	}

	public String getJava() {
		// The literal "null" makes generated code pass null when there is no argument, matching
		// _invoke. An argument emitting x gives
		// "GenGetPrimaryCategoryTreeOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.ICatalog) x)".
		String catalog = "null";
		if (m_iopCatalog != null)
			catalog = m_iopCatalog.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetPrimaryCategoryTreeOperation.execute" + "(hmContext" + " , " + "(com.ibm.ccd.content.interfaces.ICatalog) " + catalog + ")");
		return sb.toString();
	}

	public HashSet getImports() {
		// Adds the types that the generated code names to the parent's import set.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.ICatalog");
		hs.add("com.ibm.ccd.content.interfaces.ICategoryTree");

		return hs;
	}

}
