/*
 * Binds the script call that deletes a category tree. _invoke evaluates the one argument operation
 * stored by _init and passes the ICategoryTree through execute to
 * ScriptOperationsCategory.deleteCategoryTree. getJava writes a matching call to execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.HashMap;
import java.util.HashSet;

public class GenDeleteCategoryTreeOperation extends COperation{
	private static Logger logger = Logger.getLogger(GenDeleteCategoryTreeOperation.class.getName());
	protected IOperation m_iopCtr=null;
	protected void _init(java.util.ArrayList al) throws AustinException {
		// Any list elements after the first are ignored.
		m_iopCtr=(IOperation) al.get(0);
		}
	protected Object _invoke(HashMap hmContext)  throws AustinException{
				// If _init stored null, null reaches deleteCategoryTree.
				ICategoryTree ctr1=(m_iopCtr!=null)?(ICategoryTree) m_iopCtr.invoke(hmContext):null;
		return execute(hmContext, ctr1);
	}
	public static Object execute(HashMap hmContext, ICategoryTree ctr) throws AustinException{
		return ScriptOperationsCategory.deleteCategoryTree(hmContext, ctr);
	}	
	public String getReturnType() {
		// Unlike the category delete, this reports no return type.
		return null;
	}
	public String getJava(){
		String ctr1 = (m_iopCtr==null)?"null":m_iopCtr.getJava();
		StringBuffer sb = new StringBuffer();
		// A missing argument is written as the literal null inside the cast.
		sb.append("GenDeleteCategoryTreeOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategoryTree) "+ctr1+")");
		return sb.toString();
	}
	public HashSet getImports() {
		HashSet hs = super.getImports();
		// Nothing is added, because the emitted cast uses the fully qualified interface name.
		return hs;
	}		
}
