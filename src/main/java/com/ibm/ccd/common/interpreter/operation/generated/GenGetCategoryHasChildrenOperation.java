/*
 * Answers whether a category has children for the script interpreter. _init keeps the first
 * argument operation. _invoke evaluates that operation against the context map, casts the result
 * to ICategory and hands it to the static execute. execute takes the AustinContext stored under
 * the db key and delegates to ScriptOperationsCategory.getCategoryHasChildren. getJava emits
 * source that calls the same execute, so interpreted and generated code share one path.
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

public class GenGetCategoryHasChildrenOperation extends COperation  {
	protected IOperation	m_iopCategory;
	private static Logger logger = Logger.getLogger(GenGetCategoryHasChildrenOperation.class.getName());

	
		
	public GenGetCategoryHasChildrenOperation () {
		super();
		m_iopCategory = null;
	}
	
	protected void _init(ArrayList al)  throws AustinException{
		// Only index 0 is read, so extra arguments are ignored; an empty list makes ArrayList.get
		// throw IndexOutOfBoundsException.
		m_iopCategory = (IOperation)al.get(0);
	}

	protected Object _invoke(HashMap hmContext)  throws AustinException{
		Object objResult = null;
		// With no argument operation set, null is passed on as the category instead of failing
		// here.
		ICategory cat=(ICategory) (m_iopCategory!=null?m_iopCategory.invoke(hmContext):null);
		objResult = GenGetCategoryHasChildrenOperation.execute(hmContext,cat);
		return objResult;
	}

	public static Object execute (HashMap hmContext, ICategory category)  throws AustinException{
		// The database context comes from the map under the db key; if that key is absent, null is
		// handed to the category helper.
		AustinContext db = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCategory.getCategoryHasChildren(hmContext, category, db);
	}

	public String getReturnType() {
		return "java.lang.Boolean";
	}
	// Builds the Java source expression that calls execute() with the compiled argument.
	public String getJava() {
		String c=m_iopCategory==null?"null":m_iopCategory.getJava();
		StringBuffer sb=new StringBuffer();
		// The cast uses the simple name ICategory, which is why getImports adds that import.
		sb.append("GenGetCategoryHasChildrenOperation.execute(hmContext , (ICategory) "+c+")");
		return sb.toString();
	}
	public HashSet getImports() {
		HashSet hs=super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.ICategory");
		return hs;
	}
}
