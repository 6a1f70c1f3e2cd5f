/*
 * Exposes an item's category-specific attribute list as a one-argument interpreter operation node.
 * _init stores the single child operation, and _invoke evaluates it against the context map and
 * hands the resulting item to the static execute, which delegates to ScriptOperationsItem. getJava
 * emits source that calls that same execute, so interpreted and generated code share one
 * implementation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgItemCatSpecificAttribsListOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetCtgItemCatSpecificAttribsListOperation.class.getName());
	protected IOperation m_iopItem;
	public GenGetCtgItemCatSpecificAttribsListOperation(){
		super();
		m_iopItem = null;
	}
	protected void _init(ArrayList al) throws AustinException{
		// Only the first entry is read; an empty list throws IndexOutOfBoundsException.
		m_iopItem = (IOperation)al.get(0);
	}
	protected Object _invoke(HashMap hmContext) throws AustinException{
		IItem item = null;
		// A null child passes a null item on to execute instead of failing here.
		item = (m_iopItem != null)? (IItem)m_iopItem.invoke(hmContext):null;
		Object returnValue = null;
		returnValue = execute(hmContext , item);
		return returnValue;
	}
	public static Object execute(HashMap hmContext , IItem item) throws AustinException{
		return ScriptOperationsItem.getCtgItemCatSpecificAttribsList(hmContext , item);
	}
	public String getReturnType(){
		String returnType = null;
		return returnType;
	}
	public String getJava(){
		String returnJava = null;
		String strItem = null;
		// A child rendering as item yields
		// GenGetCtgItemCatSpecificAttribsListOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.IItem) item), which needs hmContext in scope; a null
		// child becomes the literal null.
		strItem = (m_iopItem == null)?"null":m_iopItem.getJava();
		StringBuffer sbReturnJava = new StringBuffer();
		sbReturnJava.append("GenGetCtgItemCatSpecificAttribsListOperation"+"."+"execute" + "(hmContext ,"+" ("+"com.ibm.ccd.content.interfaces.IItem) "+strItem+")");
		returnJava = sbReturnJava.toString();
		return returnJava;
	}
	public HashSet getImports(){
		// Adds no imports beyond those of the base class.
		HashSet hsRetImports = super.getImports();
		HashSet returnObject = null;
		returnObject = hsRetImports;
		return returnObject;
	}
}
