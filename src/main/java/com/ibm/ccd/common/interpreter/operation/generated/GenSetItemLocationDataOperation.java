/*
 * Evaluates seven operand operations into typed arguments and forwards them to
 * ScriptOperationsSearch.setItemLocationData, using the AustinContext held in the script context
 * map. _init stores the operands by position, so it must run before _invoke or getJava read them.
 * _invoke evaluates each operand against the same context map and hands the results to the static
 * execute. getJava emits source text for that same execute call, and getImports lists the packages
 * that text relies on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSearch;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.serialized.common.ScriptSearchResultSelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetItemLocationDataOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenSetItemLocationDataOperation.class.getName());
    /**
     * Operand operations filled by _init; any left null is passed on as a null argument rather
     * than evaluated.
     */
    protected IOperation m_iopSelection;
    protected IOperation m_iopItem;
    protected IOperation m_iopLocationTree;
    protected IOperation m_iopLocFullPaths;
    protected IOperation m_iopDelimiter;
    protected IOperation m_iopRootIncluded;
    protected IOperation m_iopAppend;

	
	public GenSetItemLocationDataOperation() {
        m_iopSelection = null;
        m_iopItem = null;
        m_iopLocationTree = null;
        m_iopLocFullPaths = null;
        m_iopDelimiter = null;
        m_iopRootIncluded = null;
        m_iopAppend = null;
	}

	/**
	 * Operands are read by fixed position, so the list order must match the argument order of
	 * execute; a list shorter than six entries fails on al.get, while a list of exactly six leaves
	 * m_iopAppend null.
	 */
	protected void _init(ArrayList al) throws AustinException {
	    m_iopSelection = (IOperation) al.get(0);
	    m_iopItem = (IOperation) al.get(1);
	    m_iopLocationTree = (IOperation) al.get(2);
	    m_iopLocFullPaths = (IOperation) al.get(3);
	    m_iopDelimiter = (IOperation) al.get(4);
	    m_iopRootIncluded = (IOperation) al.get(5);
        // the append operand is optional
        if (al.size() > 6) {
            m_iopAppend = (IOperation) al.get(6);
        }
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#invoke(java.util.HashMap)
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
	    //children first
	    ScriptSearchResultSelection selection = null; 
	    // Operands are evaluated one at a time, in argument order, against the shared hmContext;
	    // each result is cast to its expected type, so an operand yielding another type throws
	    // ClassCastException here.
	    if (m_iopSelection != null) {
	        Object o = m_iopSelection.invoke(hmContext);
	        selection = (ScriptSearchResultSelection) o;
	    }
	    IItem item = null; 
	    if (m_iopItem != null) {
	        Object o = m_iopItem.invoke(hmContext);
	        item = (IItem) o;
	    }
	    ICategoryTree locationTree = null; 
	    if (m_iopLocationTree != null) {
	        Object o = m_iopLocationTree.invoke(hmContext);
	        locationTree = (ICategoryTree) o;
	    }
	    HashMap locFullPaths = null; 
	    if (m_iopLocFullPaths != null) {
	        Object o = m_iopLocFullPaths.invoke(hmContext);
	        locFullPaths = (HashMap) o;
	    }
	    String delimiter = null; 
	    if (m_iopDelimiter != null) {
	        Object o = m_iopDelimiter.invoke(hmContext);
	        delimiter = (String) o;
	    }
	    Boolean rootIncluded = null; 
	    if (m_iopRootIncluded != null) {
	        Object o = m_iopRootIncluded.invoke(hmContext);
	        rootIncluded = (Boolean) o;
	    }
        Boolean append = null; 
        // When no seventh operand was given, append stays null and reaches setItemLocationData as
        // null.
        if (m_iopAppend != null) {
            Object o = m_iopAppend.invoke(hmContext);
            append = (Boolean) o;
        }

		// Delegating through the static execute keeps interpreted runs on the same call path as
		// the text produced by getJava.
		return GenSetItemLocationDataOperation.execute(hmContext , selection, item, locationTree, locFullPaths, delimiter, rootIncluded, append);
	}

	/**
	 * The AustinContext is looked up in hmContext under the db key of ScriptContextEnum.CTX_ENUM,
	 * and the other arguments are passed through unchanged.
	 */
	public static Object execute(HashMap hmContext , ScriptSearchResultSelection selection, IItem item, ICategoryTree locationTree, HashMap locFullPaths, String delimiter, Boolean rootIncluded, Boolean append)
	    throws AustinException {
        return ScriptOperationsSearch.setItemLocationData(
                (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db), selection, item, locationTree, locFullPaths, delimiter, rootIncluded, append);
	}

	public String getReturnType() {
	    return null;
	}
	
	public String getJava() {
		
	    // Each missing operand is rendered as the literal null; for example, with no append
	    // operand the last argument becomes (Boolean) null.
	    String selection = (m_iopSelection == null ? "null" : m_iopSelection.getJava());
	    String item = (m_iopItem == null ? "null" : m_iopItem.getJava());
	    String locationTree = (m_iopLocationTree == null ? "null" : m_iopLocationTree.getJava());
	    String locFullPaths = (m_iopLocFullPaths == null ? "null" : m_iopLocFullPaths.getJava());
	    String delimiter = (m_iopDelimiter == null ? "null" : m_iopDelimiter.getJava());
	    String rootIncluded = (m_iopRootIncluded == null ? "null" : m_iopRootIncluded.getJava());
	    String append = (m_iopAppend == null ? "null" : m_iopAppend.getJava());
	    
		StringBuffer sb = new StringBuffer();
		// Each operand's text is prefixed with a cast, because operand code may yield a plain
		// Object while execute needs typed parameters.
		sb.append("GenSetItemLocationDataOperation.execute(hmContext , (ScriptSearchResultSelection) " + selection + ", (IItem) " + item + ", (ICategoryTree) " + locationTree + ", (HashMap) " + locFullPaths + ", (String) " + delimiter + ", (Boolean) " + rootIncluded + ", (Boolean) " + append + ")");	        
        
		return sb.toString();
	}
	
    /**
     * Adds the packages named by the casts in getJava to the inherited import set; the HashSet
     * drops any entries that are already there.
     */
    public HashSet getImports() {
        HashSet h = super.getImports();
        h.add("com.ibm.ccd.content.interfaces.*");
        h.add("com.ibm.ccd.serialized.common.ScriptSearchResultSelection");
        h.add("java.util.*");
        return h;
    }

}
