/*
 * Binds the script call that deletes a selection. _init keeps the argument operation. _invoke
 * evaluates it with the context map, casts the result to ISelection, and calls execute, which
 * delegates to ScriptOperationsCatalog.deleteSelection. getJava and getImports together produce
 * compilable text for the same call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ISelection;

import java.util.HashMap;
import java.util.HashSet;

public class GenDeleteSelectionOperation extends COperation{
	private static Logger logger = Logger.getLogger(GenDeleteSelectionOperation.class.getName());
	protected IOperation m_iopSelection=null;
	protected void _init(java.util.ArrayList al) throws AustinException {
		m_iopSelection=(IOperation) al.get(0);
		}
	protected Object _invoke(HashMap hmContext)  throws AustinException{
				// A non-ISelection result fails here with ClassCastException.
				ISelection selection1=(m_iopSelection!=null)?(ISelection) m_iopSelection.invoke(hmContext):null;
		return execute(hmContext, selection1);
	}
	public static Object execute(HashMap hmContext, ISelection selection) throws AustinException{
		return ScriptOperationsCatalog.deleteSelection(hmContext, selection);
	}	
	public String getReturnType() {
		return null;
	}
	public String getJava(){
		String selection1 = (m_iopSelection==null)?"null":m_iopSelection.getJava();
		StringBuffer sb = new StringBuffer();
		// The cast uses the short name ISelection, so the emitted code relies on the import added
		// in getImports.
		sb.append("GenDeleteSelectionOperation.execute(hmContext , (ISelection) "+selection1+")");
		return sb.toString();
	}
	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.ISelection");
		return hs;
	}		
}
