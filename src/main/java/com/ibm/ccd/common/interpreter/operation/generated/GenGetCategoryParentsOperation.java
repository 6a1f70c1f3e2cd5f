/*
 * Returns the parent categories of a category for the script interpreter by delegating to
 * ScriptOperationsCategory.getCategoryParents. _init takes the category operation from index 0 of
 * the argument list, and _invoke evaluates it against the context map before calling the static
 * execute. execute also reads the AustinContext stored in that map under
 * ScriptContextEnum.CTX_ENUM.db and passes it along. getJava writes the same execute call as Java
 * source, and getImports adds the ICategory import that the emitted cast needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/*
 * Get the parent categories of the given category.
 * 
 * The parameters of GenGetCategoryParentsOperation must be: - ICategory: the category to determine the associated parent categories.
 */
public class GenGetCategoryParentsOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetCategoryParentsOperation.class.getName());

	protected IOperation m_iopCategory = null;

	// ---------------------------------------------------------------
	// constructor
	// ---------------------------------------------------------------
	public GenGetCategoryParentsOperation() {
		super();
		this.m_iopCategory = null;

	}// Constructor

	// ---------------------------------------------------------------
	// _init
	// ---------------------------------------------------------------
	protected void _init(ArrayList al) throws AustinException {
		// Only one argument is read; an empty list makes ArrayList.get throw
		// IndexOutOfBoundsException.
		m_iopCategory = (IOperation) al.get(0);

	}// _init

	// ---------------------------------------------------------------
	// _invoke
	// ---------------------------------------------------------------
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// With no category operation the category is null, and execute still runs with it.
		ICategory category = (ICategory) ((m_iopCategory != null) ? m_iopCategory.invoke(hmContext) : null);
		return execute(hmContext, category);
		
	}// _invoke

	// ---------------------------------------------------------------
	// execute
	// ---------------------------------------------------------------
	public static Object execute(HashMap hmContext, ICategory category) throws AustinException {
		// The context must be stored under this key before the call; if it is absent, HashMap.get
		// returns null and a null context is passed on.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCategory.getCategoryParents(hmContext, category, ctx);
		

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
		String catJava = (m_iopCategory == null) ? "null" : m_iopCategory.getJava();
		StringBuffer buf = new StringBuffer();
		// For a child that emits cat this gives GenGetCategoryParentsOperation.execute(hmContext ,
		// (ICategory) cat); the context is looked up inside execute, so only hmContext has to be
		// in scope.
		buf.append("GenGetCategoryParentsOperation.execute(hmContext , (ICategory) " + catJava + ")");
		String retval = buf.toString();
		return retval;
		
	}// getJava

	// ---------------------------------------------------------------
	// getImports
	// ---------------------------------------------------------------
	@Override
	public HashSet getImports() {
		HashSet codeImports = super.getImports();
		// Only ICategory is needed here, since the emitted call casts to no other content type.
		codeImports.add("com.ibm.ccd.content.interfaces.ICategory");
		HashSet retval = codeImports;
		return retval;
		
	}// getImports

}// GenGetCategoryParentsOperation
