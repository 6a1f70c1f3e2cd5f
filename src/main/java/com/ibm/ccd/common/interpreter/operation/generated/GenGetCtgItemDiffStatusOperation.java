/*
 * Interpreter operation that evaluates one child operation to an item and returns that category
 * item's diff status, using a diff-status map held in the script context. At runtime _init stores
 * the child, _invoke evaluates it and delegates to execute; getJava emits source text calling
 * execute statically with the child's generated Java.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashSet;

public class GenGetCtgItemDiffStatusOperation  extends COperation {

	private static Logger logger = Logger.getLogger(GenGetCtgItemDiffStatusOperation.class.getName());

	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopItem;

	/////////////////////////////////////////
	// Constructor
	// 
	public GenGetCtgItemDiffStatusOperation(){
	m_iopItem = null;
	}

	protected void _init(ArrayList al) throws AustinException{
	// Only the first argument is kept; an empty list makes get(0) throw.
	m_iopItem = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(0);
	}

	protected Object _invoke(java.util.HashMap hmContext) throws AustinException{
	
	com.ibm.ccd.content.interfaces.IItem item = null;

	// Without a child operation, execute receives a null item.
	if (m_iopItem != null){
		item = 
		(com.ibm.ccd.content.interfaces.IItem)m_iopItem.invoke(hmContext);
	}

		return execute(hmContext ,item);
	}


	

	public static Object execute(java.util.HashMap hmContext , com.ibm.ccd.content.interfaces.IItem item) throws AustinException{
	//Start Java
	 		java.util.HashMap hmDiffStatus = 
			    (java.util.HashMap)hmContext.get(com.ibm.ccd.common.enums.gen.ScriptContextEnum.DIFF_STATUS_ENUM.db);
			// The map is read from the context under the DIFF_STATUS_ENUM key, so it is null when
			// that key is absent.
			return com.ibm.ccd.common.script.ScriptOperationsItem.getCtgItemDiffStatus(hmContext,item,hmDiffStatus);
	//end Java
	}




	public String getReturnType(){
	//Start Java
			return "java.lang.String";
	//end Java
	}


	public String getJava(){
	//Start Java
	String itemJava = (m_iopItem == null)?"null":m_iopItem.getJava();
		// A null child emits the literal text null as the item argument.
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetCtgItemDiffStatusOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.IItem) ")					
		.append(itemJava)
		.append(")");
	
		return sb.toString();
	//end Java
	}

	public HashSet getImports(){
	//Start Java
	HashSet hs = super.getImports();
	return hs;
	//end Java
	}

	
}
