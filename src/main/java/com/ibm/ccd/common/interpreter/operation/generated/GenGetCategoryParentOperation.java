/*
 * Returns the parent of a category for the script interpreter by handing the work to
 * ScriptOperationsCategory.getCategoryParent. _init stores the argument operations, with the
 * category at index 0 and an optional category cache at index 1. _invoke evaluates each stored
 * operation against the same context map and passes the results to the static execute. getJava
 * emits a call to that same execute as Java source, and getImports adds the package its casts
 * need, so interpreted and generated code reach the same method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/*
 * Get the parent of the given category.
 * 
 * The parameters of GenGetCategoryParentOperation must be: - ICategory: the category to determine the associated parent of. - ICategoryCache (Optional): an
 * optional category cache.
 */
public class GenGetCategoryParentOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetCategoryParentOperation.class.getName());

	protected IOperation m_iopCategory = null;

	protected IOperation m_iopCat_cache = null;

	// ---------------------------------------------------------------
	// constructor
	// ---------------------------------------------------------------
	public GenGetCategoryParentOperation() {
		super();
		this.m_iopCategory = null;
		this.m_iopCat_cache = null;

	}// Constructor

	// ---------------------------------------------------------------
	// _init
	// ---------------------------------------------------------------
	protected void _init(ArrayList al) throws AustinException {
		// The category operation is required: on an empty list ArrayList.get throws
		// IndexOutOfBoundsException.
		m_iopCategory = (IOperation) al.get(0);
		// The cache is optional, so with a single argument m_iopCat_cache stays null and a null
		// cache is passed on.
		if (al.size() > 1) {
			this.m_iopCat_cache = (IOperation) al.get(1);

		}

	}// _init

	// ---------------------------------------------------------------
	// _invoke
	// ---------------------------------------------------------------
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// A missing child operation gives a null category instead of an exception, and the null is
		// handed to execute unchanged.
		ICategory category = (ICategory) ((m_iopCategory != null) ? m_iopCategory.invoke(hmContext) : null);
		ICategoryCache cat_cache = (ICategoryCache) ((m_iopCat_cache != null) ? m_iopCat_cache.invoke(hmContext) : null);
		return execute(hmContext, category, cat_cache);
		
	}// _invoke

	// ---------------------------------------------------------------
	// execute
	// ---------------------------------------------------------------
	public static Object execute(HashMap hmContext, ICategory category, ICategoryCache cat_cache) throws AustinException {
		// Static, so the text built by getJava can call it without an operation instance.
		return ScriptOperationsCategory.getCategoryParent(hmContext, category, cat_cache);
		

	}// execute

	// ---------------------------------------------------------------
	// getReturnType
	// ---------------------------------------------------------------
	@Override
	public String getReturnType() {
		String retval=null;
		return retval;
		
	}// getReturnType

	// ---------------------------------------------------------------
	// getJava
	// ---------------------------------------------------------------
	@Override
	public String getJava() {
		// An absent child is written as the literal "null" so the emitted call keeps all three
		// arguments.
		String catJava = (m_iopCategory == null) ? "null" : m_iopCategory.getJava();
		String cacheJava = (m_iopCat_cache == null) ? "null" : m_iopCat_cache.getJava();
		StringBuffer buf = new StringBuffer();
		// For a category child that emits cat and no cache, this gives
		// GenGetCategoryParentOperation.execute(hmContext , (ICategory) cat, (ICategoryCache)
		// null); the emitted code needs a variable named hmContext in scope.
		buf.append("GenGetCategoryParentOperation.execute(hmContext , (ICategory) " + catJava + ", (ICategoryCache) " + cacheJava + ")");
		String retval = buf.toString();
		return retval;
		
	}// getJava

	// ---------------------------------------------------------------
	// getImports
	// ---------------------------------------------------------------
	@Override
	public HashSet getImports() {
		HashSet codeImports = super.getImports();
		// The wildcard covers both the ICategory and the ICategoryCache casts in the getJava
		// output.
		codeImports.add("com.ibm.ccd.content.interfaces.*");
		HashSet retval = codeImports;
		return retval;
		
	}// getImports

}// GenGetCategoryParentOperation
