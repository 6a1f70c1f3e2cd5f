/*
 * Saves a category tree from a script, either by interpreting it or through generated Java. _init
 * stores the first argument operation. _invoke evaluates that operation and passes the result to
 * the static execute. execute takes the database context from hmContext and hands both to
 * ScriptOperationsCategory.saveCategoryTree. getJava emits a call to the same execute, so
 * interpreted and generated code share one save path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSaveCategoryTreeOperation extends com.ibm.ccd.common.interpreter.operation.COperation
{
    private static Logger logger = Logger.getLogger(GenSaveCategoryTreeOperation.class.getName());   
    protected IOperation m_iopCtr;
    
    public GenSaveCategoryTreeOperation()
    {
        m_iopCtr = null;
    }
    
    protected void _init(ArrayList al) throws AustinException
    {
		
		// Only the first argument is used, and al must hold at least one element or get throws
		// IndexOutOfBoundsException.
		m_iopCtr = (IOperation)al.get(0);
		
    }
    
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
		// With no operand, a null tree is still passed on to execute. If the operand yields
		// another type, the cast throws ClassCastException.
		ICategoryTree ctr = (m_iopCtr != null) ? (ICategoryTree) m_iopCtr.invoke(hmContext) : null;
        
		return execute( hmContext , ctr);
		
    }
    
    public static Object execute( HashMap hmContext , ICategoryTree ctr) throws AustinException
    {
		
		// A missing db entry leaves ctx null, and it is passed on as is.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCategory.saveCategoryTree( hmContext, ctr, ctx );
		
	}
    
    public String getReturnType()
    {
        return (String)null;
    }
    
    public String getJava()
    {
		// An absent operand is written as the literal null. An operand whose Java is x yields
		// GenSaveCategoryTreeOperation.execute(hmContext , (ICategoryTree) x).
		String ctrJava = (m_iopCtr == null) ? "null" : m_iopCtr.getJava();
        
        StringBuffer sb = new StringBuffer();
		
		
		sb.append( "GenSaveCategoryTreeOperation.execute(hmContext , (ICategoryTree) "+ctrJava+")" );
		
        
        return sb.toString();

    }
    
    
    public HashSet getImports()
    {
        HashSet hs = super.getImports();
        
		// The emitted cast to ICategoryTree needs the content interfaces package.
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.element.common.*");
			 
        return hs;

    }
}
