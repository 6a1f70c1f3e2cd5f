package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISpecMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgItemMappedAttribsListOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetCtgItemMappedAttribsListOperation.class.getName());

	protected IOperation m_iopItem;
	

	public GenGetCtgItemMappedAttribsListOperation() {
		m_iopItem = null;
	}

	/**
	 * internal method, which will be called right after the instance has been
	 * created, in order to insert the operation that represents the parameter
	 * of the operation.
	 * @param al operation items within this group
	 * @throws AustinException
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException{
			// Only the first operand is used. An empty list throws IndexOutOfBoundsException here,
			// and any further entries are ignored.
			m_iopItem =(IOperation)al.get(0);
	}

	/**
	 * @param hmContext context 
	 * @return the return value of this operation
	 * @throws AustinException
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException{
		IItem item = null;
		// With no operand the item stays null and is still passed on, matching the "null" that
		// getJava emits.
		if (m_iopItem != null)
			item =(IItem)m_iopItem.invoke(hmContext); 
		return execute(hmContext,item);
	}
	
	/** 
	 * @param hmContext the context hashmap
	 * @return Object
	 */
	public static Object execute(HashMap hmContext, IItem item) throws AustinException{
    	// Both lookups return null when the key is absent. A value of another type fails the cast
    	// with ClassCastException.
    	AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        ISpecMap specmap = (ISpecMap) hmContext.get(ScriptContextEnum.SPECMAP_ENUM.db);
		return ScriptOperationsItem.getCtgItemMappedAttribsList(hmContext, item, ctx, specmap);
	}
	
	/**
	 * the return type of this operation
	 * @return String
	 */
	@Override
	public String getReturnType() {
		return null;
	}
	
	/**
	 * generates an expression that calls the operation to be generated.
	 * @return String
	 */
	@Override
	public String getJava() {
		String strItem = (m_iopItem == null) ? "null" : m_iopItem.getJava();
		StringBuffer sb = new StringBuffer();
   		// This text must match execute's signature, and the (IItem) cast repeats the cast in
   		// _invoke.
   		sb.append("GenGetCtgItemMappedAttribsListOperation.execute(hmContext , (IItem) "+strItem+")");
		return sb.toString();
	}
	
	/**
	 * returns a set of class paths that are needed for this operation.
 	 * @return HashSet
	 */
	@Override
	public HashSet  getImports() {
		HashSet hs =super.getImports();
		// Needed so that the IItem named in the generated cast resolves.
		hs.add("com.ibm.ccd.content.interfaces.*");
		return hs;
	}

}
