/*
 * Binds the script call that deletes a category. _init keeps the single argument operation.
 * _invoke evaluates that operation against the context map and passes the resulting ICategory to
 * the static execute, which delegates to ScriptOperationsCategory.deleteCategory. getJava emits
 * source text that calls the same execute, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.HashMap;
import java.util.HashSet;

public class GenDeleteCategoryOperation extends COperation{
	private static Logger logger = Logger.getLogger(GenDeleteCategoryOperation.class.getName());
	protected IOperation m_iopCategory=null;
	protected void _init(java.util.ArrayList al) throws AustinException {
		// Only element 0 is read, so an empty list throws IndexOutOfBoundsException.
		m_iopCategory=(IOperation) al.get(0);
		}
	protected Object _invoke(HashMap hmContext)  throws AustinException{
				// With no argument operation, deleteCategory receives a null category.
				ICategory category1=(m_iopCategory!=null)?(ICategory) m_iopCategory.invoke(hmContext):null;
		return execute(hmContext, category1);
	}
	public static Object execute(HashMap hmContext, ICategory category) throws AustinException{
		return ScriptOperationsCategory.deleteCategory(hmContext, category);
	}	
	public String getReturnType() {
		return "java.lang.Boolean";
	}
	public String getJava(){
		String category1 = (m_iopCategory==null)?"null":m_iopCategory.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenDeleteCategoryOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategory) "+category1+")");
		return sb.toString();
	}
	public HashSet getImports() {
		HashSet hs = super.getImports();
		// This adds to the base imports.
		hs.add("com.ibm.ccd.content.interfaces.ICategory");
		return hs;
	}		
}
