/*
 * Exposes the item script function that looks up available locations as an interpreter operation.
 * _init stores two child operations; _invoke evaluates them against the context map and hands the
 * results to execute. execute then delegates to ScriptOperationsItem.getAvailableLocations.
 * getJava renders the same static call as source text, and getImports lists the packages that text
 * relies on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 *
 * This class defines the operation for getAvailableLocations
 *
 */

public class GenGetAvailableLocationsOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetAvailableLocationsOperation.class.getName());

    protected IOperation m_iopEntry = null;
    protected IOperation m_iopLocOrCtr = null;

    protected void _init(ArrayList al) throws AustinException {

	// The list must hold at least two elements, or get throws IndexOutOfBoundsException.
	m_iopEntry = (IOperation) al.get(0);
	m_iopLocOrCtr = (IOperation) al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {

	// A null child passes null on, and a non-IItem result fails the cast with ClassCastException.
	IItem entry = (m_iopEntry != null) ? (com.ibm.ccd.content.interfaces.IItem) m_iopEntry.invoke(hmContext) : null;
	Object locOrCtr = (m_iopLocOrCtr != null) ? m_iopLocOrCtr.invoke(hmContext) : null;
	return GenGetAvailableLocationsOperation.execute(hmContext
 , entry
 , locOrCtr);
    }

    public static Object execute(
		   HashMap hmContext
 		 , IItem entry
 		 , Object locOrCtr
 		 ) throws AustinException {

 	// Reads the AustinContext stored under the db key; with no entry there, null is passed on.
 	AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	return ScriptOperationsItem.getAvailableLocations(
  ctx
 ,entry
 ,locOrCtr
 );
    }

    public String getReturnType() {
	return null;
    }

    public String  getJava() {

	// Null children render as the literal null, so the generated call always keeps both arguments.
	String entry = (m_iopEntry == null) ? "null"  : m_iopEntry.getJava();
	String locOrCtr = (m_iopLocOrCtr == null) ? "null"  : m_iopLocOrCtr.getJava();
	StringBuffer sb = new StringBuffer();
	sb.append("GenGetAvailableLocationsOperation.execute(hmContext"); 
  		sb.append(" , (IItem) "+entry);
  		sb.append(", (Object) "+locOrCtr);

	sb.append(")");
	return sb.toString();
    } 


    public HashSet getImports() {
 	// Adds to the set returned by the parent's getImports.
 	HashSet hs = super.getImports();
  	hs.add("com.ibm.ccd.element.interfaces.*");
  	hs.add("com.ibm.ccd.content.interfaces.*");
  	hs.add("com.ibm.ccd.content.common.CategorySet");
  	hs.add("java.util.*");

	return hs;
    }

}
