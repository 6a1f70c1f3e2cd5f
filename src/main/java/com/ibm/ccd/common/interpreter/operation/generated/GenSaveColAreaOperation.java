/*
 * Saves a collaboration area from a script, interpreted or as generated Java. _init keeps the
 * first argument operation. _invoke evaluates it and calls the static execute. execute hands
 * hmContext and the area to ScriptOperationsCol_area.saveColArea without reading any context entry
 * itself. getJava renders a call to the same execute, and getImports adds what that call needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSaveColAreaOperation extends com.ibm.ccd.common.interpreter.operation.COperation
{
    private static Logger logger = Logger.getLogger(GenSaveColAreaOperation.class.getName());   
    protected IOperation m_iopColArea;
    
    public GenSaveColAreaOperation()
    {
        m_iopColArea = null;
    }
    
    protected void _init(ArrayList al) throws AustinException
    {
		
		// al must hold at least one element; any further arguments are ignored.
		m_iopColArea = (IOperation)al.get(0);
		
    }
    
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
		// A null operand sends a null area to execute. An operand of another type fails the cast
		// with ClassCastException.
		ICollaborationArea colArea = (m_iopColArea != null) ? (ICollaborationArea) m_iopColArea.invoke(hmContext) : null;
        
		return execute( hmContext , colArea);
		
    }
    
    public static Object execute( HashMap hmContext , ICollaborationArea colArea) throws AustinException
    {
		
		return ScriptOperationsCol_area.saveColArea( hmContext, colArea );
		
	}
    
    public String getReturnType()
    {
        return (String)null;
    }
    
    public String getJava()
    {
		// An absent operand becomes the literal null, so the emitted call keeps execute's
		// two-argument form.
		String colAreaJava = (m_iopColArea == null) ? "null" : m_iopColArea.getJava();
        
        StringBuffer sb = new StringBuffer();
		
		
		sb.append( "GenSaveColAreaOperation.execute(hmContext , (ICollaborationArea) "+colAreaJava+")" );
		
        
        return sb.toString();

    }
    
    
    public HashSet getImports()
    {
        HashSet hs = super.getImports();
        
		// The emitted code needs ICollaborationArea for its cast, and DatabaseActionEnum is added
		// as well.
		hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		hs.add("com.ibm.ccd.common.enums.gen.DatabaseActionEnum");
			 
        return hs;

    }
}
