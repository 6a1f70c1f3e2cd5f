/*
 * Exposes the script call that creates a new search selection for a catalog and name as an
 * interpreter operation. _init takes the two child operations, _invoke evaluates them and passes
 * the results to the static execute, and getJava emits source text that calls the same execute
 * method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSearch;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenNewSearchSelectionOperation
extends COperation {

	private static Logger logger = Logger.getLogger(GenNewSearchSelectionOperation.class.getName());
	protected IOperation m_iopCatalog;
	protected IOperation m_iopName;

	public GenNewSearchSelectionOperation() {
		super();
		this.m_iopCatalog = null;
		this.m_iopName = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
		// The list must hold at least two entries: index 0 is the catalog operation and index 1 is
		// the name operation.
		this.m_iopCatalog = (IOperation) al.get(0);
		this.m_iopName = (IOperation) al.get(1);
	}


	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// The catalog is evaluated before the name, and a missing child yields null instead of
		// being evaluated.
		ICatalog catalog = this.m_iopCatalog != null ? (ICatalog) this.m_iopCatalog.invoke(hmContext) : null;
		String name = this.m_iopName != null ? (String) this.m_iopName.invoke(hmContext) : null;

		return execute(hmContext, catalog, name);
	}

	public static Object execute(HashMap hmContext, ICatalog catalog, String name)
			throws AustinException {
		// The database context is read from the map under the db key.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsSearch.newSearchSelection(ctx, catalog, name);
	}

	/**
	 * @return the java return type of this operation
	 */
	@Override
	public String getReturnType() {
		return null;
	}

	/**
	 * @return the java code this operation resolves to
	 */
	@Override
	public String getJava() {
		// A missing child is written as the literal null, so with no name the output ends in ",
		// (String) null)".
		String p0 = (m_iopCatalog == null) ? "null" : m_iopCatalog.getJava();
		String p1 = (m_iopName == null) ? "null" : m_iopName.getJava();
		StringBuffer sbRet = new StringBuffer();

		sbRet.append(("GenNewSearchSelectionOperation.execute(hmContext , (ICatalog) ") + p0 + ", (String) " + p1 + ")");

		return sbRet.toString();

	}

	@Override
	public HashSet getImports() {
		HashSet hsImports = super.getImports();
		// The emitted call casts to ICatalog, so its package must be imported.
		hsImports.add("com.ibm.ccd.content.interfaces.*"); //$NON-NLS-1$
		return hsImports;
	}
}
