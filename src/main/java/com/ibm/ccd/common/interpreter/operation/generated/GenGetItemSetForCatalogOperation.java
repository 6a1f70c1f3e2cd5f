/*
 * Evaluates one child operation that yields a catalog and returns that catalog's item set from
 * ScriptOperationsCatalog, using the database context held in the script context map. _init must
 * run before _invoke so the child operation is set. getJava emits source that calls the same
 * static execute method, so interpreted and generated code take one path.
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

public class GenGetItemSetForCatalogOperation extends COperation {
	
	private static Logger logger =
			Logger.getLogger(GenGetItemSetForCatalogOperation.class.getName());
	protected IOperation m_iopCtg;

	/**
	 * Constructor for GenGetItemSetForCatalogOperation.
	 */
	public GenGetItemSetForCatalogOperation() {
		super();
		m_iopCtg = null;
	}

	/**
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
	 */
	protected void _init(ArrayList al) throws AustinException {
		// Only the first argument is read; an empty list makes ArrayList.get throw
		// IndexOutOfBoundsException.
		m_iopCtg = (IOperation) al.get(0);
	}
	
	/**
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// With no child operation set, null is passed on as the catalog.
		ICatalog ctg = m_iopCtg != null ? (ICatalog) m_iopCtg.invoke(hmContext) : null;
		return execute(hmContext, ctg);
	}
	
	/**
	 * @exception 	AustinException thrown
	 */
	public static Object execute(HashMap hmContext, ICatalog ctg) throws AustinException {
		// If no value is stored under the db key, null is passed as the context.
		AustinContext aContext = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCatalog.getItemSetForCatalog(hmContext, ctg, aContext);
	}

	/**
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
	 */
	public String getReturnType() {
		return null;
	}
	
	/**
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
	 */
	public String getJava() {
		// For child Java "c" this builds "GenGetItemSetForCatalogOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.ICatalog) c)", so the generated code needs a variable
		// named hmContext in scope.
		String ctgJava = m_iopCtg == null ? "null" : m_iopCtg.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetItemSetForCatalogOperation.execute(hmContext , (");
		sb.append(ICatalog.class.getName());
		sb.append(") ");
		sb.append(ctgJava);
		sb.append(")");
		return sb.toString();
	}
	
	/**
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports()
	 */
	public HashSet getImports() {
		// No imports are added beyond those the superclass returns.
		HashSet hs = super.getImports();
		return hs;
	}
}
