/*
 * Implements a script operation that evaluates one catalog operand and returns that catalog's
 * category specs through ScriptOperationsCatalog. _init stores the operand, _invoke evaluates it
 * against the context map and hands the result to the static execute, and getJava emits source
 * text that calls the same execute method, so both paths share one implementation.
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

public class GenGetCtgCategorySpecsOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetCtgCategorySpecsOperation.class.getName());
	/**
	 * Operand that yields the catalog; it stays null until _init runs.
	 */
	protected IOperation m_iopCtg = null;

	public GenGetCtgCategorySpecsOperation() {
	}

	/**
	 * Takes the catalog operand from the argument list.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected void _init(ArrayList al) throws AustinException {
		// Only the first element is read, and an empty list throws IndexOutOfBoundsException.
		m_iopCtg = (IOperation) al.get(0);
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {

        // A null operand passes a null catalog on rather than failing here.
        ICatalog ctg = (m_iopCtg != null? (ICatalog)m_iopCtg.invoke(hmContext):null);


		return execute(hmContext, ctg);
	}

	/**
	 * Returns the category specs of the given catalog.
	 */
	public static Object execute(HashMap hmContext, ICatalog ctg) throws AustinException {

		// The context is looked up under the db key, and a missing entry gives null.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsCatalog.getCtgCategorySpecs(hmContext, ctg, ctx);
	}

	@Override
	public String getReturnType() {
		return null;
	}

	/**
	 * Builds the Java source for this operation.
	 */
	@Override
	public String getJava() {
		// A missing operand becomes the literal null, which matches what _invoke does.
		String strCtg = (m_iopCtg == null? "null" : m_iopCtg.getJava());
		StringBuffer sbJava = new StringBuffer();
		sbJava.append("GenGetCtgCategorySpecsOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) "+strCtg+")");
		return sbJava.toString();
	}

	@Override
	public HashSet getImports() {
		HashSet hsImports = super.getImports();
		return hsImports;
	}

}
