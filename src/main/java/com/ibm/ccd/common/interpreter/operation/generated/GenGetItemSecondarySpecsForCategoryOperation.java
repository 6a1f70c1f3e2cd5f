/*
 * Script interpreter operation that looks up item secondary specs for a category, with an optional
 * catalog, through ScriptOperationsCategory. _init stores the argument operations, _invoke
 * evaluates them against the context map at run time, and getJava emits source text calling the
 * same static execute method, so interpreted and generated code both reach that method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetItemSecondarySpecsForCategoryOperation extends COperation {
	private static Logger logger ;
	static {
		logger = Logger.getLogger(GenGetItemSecondarySpecsForCategoryOperation.class.getName());
	}
	protected IOperation m_iopCategory = null;
	protected IOperation m_iopCtg = null;

	public GenGetItemSecondarySpecsForCategoryOperation() {
		super();
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
		m_iopCategory	= (IOperation) al.get(0);
		// The catalog argument is optional; with a single argument m_iopCtg stays null and execute
		// receives a null catalog.
		if (al.size() > 1) 
			m_iopCtg = (IOperation) al.get(1);
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		ICategory category = null;
		ICatalog ctg = null;

		// An absent argument operation is never invoked; its value is passed on as null.
		if(m_iopCategory != null)
			category = (ICategory)m_iopCategory.invoke(hmContext);
		if(m_iopCtg != null)
			ctg = (ICatalog)m_iopCtg.invoke(hmContext);
		return GenGetItemSecondarySpecsForCategoryOperation.execute(hmContext,category,ctg);
	
	}

	public static Object execute(HashMap hmContext , ICategory category, ICatalog ctg) throws AustinException {
	// The database context is read from the shared interpreter map under the CTX_ENUM.db key.
	AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

    return ScriptOperationsCategory.getItemSecondarySpecsForCategory(hmContext,category,ctg,ctx);
	}
	@Override
	public String getReturnType() {
		String retType = null;
		
    	return retType;

	}
	@Override
	public String getJava() {
		String parm1 = null;
		String parm2 = null;
		String assignVal = null;

		// Missing arguments become the literal text null so the emitted call always keeps both
		// parameter positions.
		if(m_iopCategory == null)
			parm1 = "null"; 
		else
			parm1 = m_iopCategory.getJava();
		if(m_iopCtg == null)
			parm2 = "null"; 
		else
			parm2 = m_iopCtg.getJava();
		StringBuffer sb = new StringBuffer();

		// The emitted call expects a variable named hmContext in scope; for a category operation
		// emitting c and no catalog it ends "(...ICategory) c, (...ICatalog) null)".
		sb.append("GenGetItemSecondarySpecsForCategoryOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategory) "  + parm1 + ", (com.ibm.ccd.content.interfaces.ICatalog) "+parm2+")");
		assignVal = sb.toString();
		return assignVal;
	}

	/**
	 * Retrieve a HashSet of imports that should be added to the 
	 * java source file.
	 * 
	 * @return A HashSet of imports
	 */
	@Override
	public HashSet getImports() {
		// No imports are added beyond those the base class supplies.
		HashSet result = super.getImports();
	return result;
	}
}
