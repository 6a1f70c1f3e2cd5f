/*
 * Script operation that evaluates two child operations, a category cache and an integer, and
 * passes both to ScriptOperationsCategory.setCategoryCacheFetchSize. _init binds the children from
 * argument positions 0 and 1, _invoke evaluates them against the context map, and getJava emits
 * the same static execute call as source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetCategoryCacheFetchSizeOperation extends COperation {

    private static Logger logger;
    protected IOperation m_iopCat_cache;
    protected IOperation m_iopI;

    static {
        logger = Logger.getLogger(GenSetCategoryCacheFetchSizeOperation.class.getName());
    }

	public GenSetCategoryCacheFetchSizeOperation() {
		super();
		m_iopCat_cache = null;
		m_iopI = null;
	}
	
	@Override
	protected void _init(ArrayList al) throws AustinException {
		Integer cat_idx = 0;
		Integer i_idx = 1;
		
		// The list needs at least two elements, each castable to IOperation, or get and the cast
		// throw.
		m_iopCat_cache = (IOperation) al.get(cat_idx);
		m_iopI = (IOperation) al.get(i_idx);
	}
	
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// An unset child becomes a null argument; a child returning another type fails the cast.
		ICategoryCache cat_cache = (m_iopCat_cache != null) ? (ICategoryCache) m_iopCat_cache.invoke(hmContext) : null;
		Integer i = (m_iopI != null) ? (Integer) m_iopI.invoke(hmContext) : null;
		
		return execute(hmContext, cat_cache, i);
	}
	
	/**
	 * Shared by _invoke and the Java text from getJava, so both paths reach the same call.
	 */
	public static Object execute(HashMap hmContext, ICategoryCache cat_cache, Integer i) throws AustinException {
		return ScriptOperationsCategory.setCategoryCacheFetchSize(hmContext, cat_cache, i);
	}

	@Override
	public String getReturnType() {
		return null;
	}
	
	@Override
	public String getJava() {
		// Unset children print as null, keeping both argument slots in the emitted call.
		String strcat_cache = (m_iopCat_cache == null) ? "null" : m_iopCat_cache.getJava();
		String stri = (m_iopI == null) ? "null" : m_iopI.getJava();
		StringBuffer sb = new StringBuffer();
		
		sb.append( "GenSetCategoryCacheFetchSizeOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategoryCache) " + strcat_cache + ", (Integer) " + stri + ")");
		
		return sb.toString();
	}
	
	@Override
	public HashSet getImports() {
		HashSet<Class> hs = super.getImports();
		
		return hs;
	}
	
}
