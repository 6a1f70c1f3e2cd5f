/*
 * Exposes a catalog lookup of an item by primary key as an interpreter operation node with two
 * child operations, one giving the catalog and one the key. _init stores the children, and _invoke
 * evaluates both against the context map and passes them to the static execute, which delegates to
 * ScriptOperationsCatalog. getJava emits source that calls the same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgItemByPrimaryKeyOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetCtgItemByPrimaryKeyOperation.class.getName());
	protected IOperation m_iopCtg;
	protected IOperation m_iopOSku;
	public GenGetCtgItemByPrimaryKeyOperation(){
		super();
		m_iopCtg = null;
		m_iopOSku = null;
	}
	protected void _init(ArrayList al) throws AustinException{
		// The list must hold at least two entries, catalog first and key second; a shorter list
		// throws IndexOutOfBoundsException.
		m_iopCtg = (IOperation)al.get(0);
		m_iopOSku = (IOperation)al.get(1);
	}
	protected Object _invoke(HashMap hmContext) throws AustinException{
		ICatalog ctg = null;
		// A missing child gives a null argument rather than an error, while a child returning a
		// non-ICatalog fails the cast.
		ctg = (m_iopCtg != null)? (ICatalog)m_iopCtg.invoke(hmContext):null;
		Object oSku = null;
		oSku = (m_iopOSku != null)? m_iopOSku.invoke(hmContext):null;
		Object returnValue = null;
		returnValue = execute(hmContext , ctg , oSku);
		return returnValue;
	}
	public static Object execute(HashMap hmContext , ICatalog ctg , Object oSku) throws AustinException{
		return ScriptOperationsCatalog.getCtgItemByPrimaryKey(hmContext , ctg , oSku);
	}
	public String getReturnType(){
		String returnType = null;
		return returnType;
	}
	public String getJava(){
		String returnJava = null;
		String strCtg = null;
		// For children rendering as x and y this emits
		// GenGetCtgItemByPrimaryKeyOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.ICatalog) x, (Object) y), so hmContext must be in scope;
		// a null child becomes the literal null.
		strCtg = (m_iopCtg == null)?"null":m_iopCtg.getJava();
		String strOSku = null;
		strOSku = (m_iopOSku == null)?"null":m_iopOSku.getJava();
		StringBuffer sbReturnJava = new StringBuffer();
		sbReturnJava.append("GenGetCtgItemByPrimaryKeyOperation"+"."+"execute" + "(hmContext ,"+" ("+"com.ibm.ccd.content.interfaces.ICatalog) "+strCtg+", (Object) "+strOSku+")");
		returnJava = sbReturnJava.toString();
		return returnJava;
	}
	public HashSet getImports(){
		HashSet hsRetImports = super.getImports();
		hsRetImports.add("com.ibm.ccd.content.interfaces.IItem");
		HashSet returnObject = null;
		returnObject = hsRetImports;
		return returnObject;
	}
}
