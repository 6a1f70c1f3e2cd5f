/*
 * Script-interpreter operation node that evaluates one child operation to a CtgTab and returns the
 * attribute-group list from ScriptOperationsCtgview.getCtgTabAttrGroupsList, passing along the
 * script context and its db entry. _init must run before _invoke so that the child is wired in.
 * getJava emits Java source that calls the static execute, so generated scripts take the same path
 * as interpreted ones.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.common.CtgTab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Generated script operation wrapper class for ScriptOperationsCtgview#getCtgTabAttrGroupsList
 *
 */
public class GenGetCtgTabAttrGroupsListOperation extends COperation
{
	/**
	 * Child operation that yields the tab argument; while it is null, a null tab is passed on.
	 */
	protected IOperation m_iopCtgTab;	
	private static Logger logger = Logger.getLogger(GenGetCtgTabAttrGroupsListOperation.class.getName());      

    // constructor
    public GenGetCtgTabAttrGroupsListOperation()
    {
        m_iopCtgTab = null;
    }
    // initialize the children
	protected void _init(ArrayList al) throws AustinException  {

	    	
        // Only the first child is used: an empty list makes ArrayList.get throw, and extra
        // children are ignored.
        m_iopCtgTab = (IOperation)al.get(0);
        
    }
    
	protected Object _invoke(HashMap hmContext) throws AustinException {
        // The child's result is cast to CtgTab, so a child returning any other type fails here
        // with ClassCastException.
        CtgTab ctgTab    = (m_iopCtgTab == null) ? null : (CtgTab)m_iopCtgTab.invoke (hmContext);
        return execute(hmContext, ctgTab );
    }
    

    public static Object execute(final HashMap hmContext, final CtgTab ctgTab ) throws AustinException      {
		// The database context is read from the script context map under the db key; if that key
		// is absent, null is passed on.
		AustinContext db = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsCtgview.getCtgTabAttrGroupsList( hmContext, ctgTab , db ); 
    } 
    

	public String getReturnType() {                             return null;        }
	
	public String getJava()
    {
        // With no child, the literal "null" is emitted, so the generated code matches what _invoke
        // does.
        String paramCtgTab = ( m_iopCtgTab == null) ? "null" : m_iopCtgTab.getJava();
        StringBuffer sb = new StringBuffer ();
        // For a child whose Java is "t", this yields
        // "GenGetCtgTabAttrGroupsListOperation.execute(hmContext , (CtgTab) t)", so the generated
        // code must have hmContext in scope.
        sb.append (new StringBuilder(100).append("GenGetCtgTabAttrGroupsListOperation.execute(hmContext , (CtgTab) ").append(paramCtgTab).append(")").toString());		
        return sb.toString ();
    }   
    
	public HashSet getImports() {
        HashSet importList = super.getImports();         
        importList.add("com.ibm.ccd.content.common.*");                      
        importList.add("com.ibm.ccd.content.interfaces.*");
        importList.add("com.ibm.ccd.element.common.*"); 
        importList.add("com.ibm.ccd.common.util.*"); 
        return importList;
    }     

	
}
