package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISpecMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgItemMappedAttribsOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetCtgItemMappedAttribsOperation.class.getName());

	protected IOperation m_iopItem;
	

	public GenGetCtgItemMappedAttribsOperation() {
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
			// Only the first operand is read. An empty list throws IndexOutOfBoundsException, and
			// any later entries have no effect.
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
		// A missing operand leaves the item null, which is still handed to execute, just as
		// getJava emits "null".
		if (m_iopItem != null)
			item =(IItem)m_iopItem.invoke(hmContext); 
		return execute(hmContext,item);
	}
	
	/** 
	 * @param hmContext the context hashmap
	 * @return Object
	 */
	public static Object execute(HashMap hmContext, IItem item) throws AustinException{
    	// Each lookup yields null when its key is absent, and a value of the wrong type fails the
    	// cast.
    	AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        ISpecMap specmap = (ISpecMap) hmContext.get(ScriptContextEnum.SPECMAP_ENUM.db);
        // This differs from the list variant: the script is also taken from the context and passed
        // on unchanged, even when it is null.
        Script summaryScript = (Script) hmContext.get(ScriptContextEnum.SPECMAP_SCRIPT_ENUM.db);
		return ScriptOperationsItem.getCtgItemMappedAttribs(hmContext, item, ctx, specmap, summaryScript);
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
   		// The emitted call must keep matching execute's signature, and the (IItem) cast mirrors
   		// the cast in _invoke.
   		sb.append("GenGetCtgItemMappedAttribsOperation.execute(hmContext , (IItem) "+strItem+")");
		return sb.toString();
	}
	
	/**
	 * returns a set of class paths that are needed for this operation.
 	 * @return HashSet
	 */
	@Override
	public HashSet  getImports() {
		HashSet hs =super.getImports();
		// This package lets the IItem in the generated cast resolve.
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.common.interpreter.engine.*");
		hs.add("com.ibm.ccd.element.common.*");
		return hs;
	}

}
