/*
 * Reports the levels of a category for the script interpreter. _init keeps the first argument
 * operation. _invoke evaluates it to an ICategory and calls the static execute, which takes the
 * AustinContext under the db key and delegates to ScriptOperationsCategory.getCategoryLevels.
 * getJava produces source that calls that same execute.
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

public class GenGetCategoryLevelsOperation extends COperation {
	protected IOperation	m_iopCat;
	private static Logger logger = Logger.getLogger(GenGetCategoryLevelsOperation.class.getName());

	
		
	public GenGetCategoryLevelsOperation () {
		super();
		m_iopCat = null;
	}
	
	protected void _init(ArrayList al)  throws AustinException{
		// Only the first argument is read; an empty list makes ArrayList.get throw
		// IndexOutOfBoundsException.
		m_iopCat = (IOperation)al.get(0);
	}

	protected Object _invoke(HashMap hmContext)  throws AustinException{
		Object objResult = null;
		// A null argument operation yields a null category rather than an exception here.
		ICategory cat=(ICategory) (m_iopCat!=null?m_iopCat.invoke(hmContext):null);
		objResult=GenGetCategoryLevelsOperation.execute(hmContext,cat);
		return objResult;
	}
	public static Object execute (HashMap hmContext, ICategory cat)  throws AustinException{
		AustinContext db = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCategory.getCategoryLevels(hmContext, cat, db);
	}
	
	public String getReturnType() {
		// No result type is declared, unlike the Boolean declared by the children check.
		return null;
	}
	// Builds the Java source expression that calls execute() with the compiled argument.
	public String getJava() {
		String cat=m_iopCat==null?"null":m_iopCat.getJava();
		StringBuffer sb=new StringBuffer();
		// The cast is fully qualified, so getImports needs nothing beyond the superclass set.
		sb.append("GenGetCategoryLevelsOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategory) "+cat+")");
		return sb.toString();
	}
	public HashSet getImports() {
		HashSet hs=super.getImports();
		return hs;
	}
}
