/*
 * Exposes "add item secondary spec to category" as a script operation. _init stores up to three
 * argument operations, which must happen before _invoke. _invoke evaluates them against the script
 * context map and hands the results to the static execute. execute reads the database context from
 * the map and delegates to ScriptOperationsCategory. getJava emits Java source for the same call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenAddItemSecondarySpecToCategoryOperation extends COperation
{
    private static Logger logger = Logger.getLogger( GenAddItemSecondarySpecToCategoryOperation.class.getName() );
    
    /**
     * Argument operations in call order; the third is optional and stays null when not supplied.
     */
    protected IOperation m_iopCategory, m_iopSSpecName, m_iopCtgs;

    public GenAddItemSecondarySpecToCategoryOperation() 
    {
        m_iopCategory = null; 
        m_iopSSpecName = null; 
        m_iopCtgs = null;
    }
     
    @Override
    @SuppressWarnings("unchecked")    
    protected void _init ( ArrayList al ) throws AustinException  
    {        
        m_iopCategory = (IOperation) al.get(0);
        m_iopSSpecName = (IOperation) al.get(1); 
        // Only the third argument may be omitted, since al.get(0) and al.get(1) throw on a shorter
        // list.
        if (al.size()>2) m_iopCtgs = (IOperation) al.get(2);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    protected Object _invoke ( HashMap hmContext ) throws AustinException  
    {
        // Arguments are evaluated in order against the same context map, and an absent operation
        // yields a null argument.
        ICategory category = m_iopCategory!=null? (ICategory) m_iopCategory.invoke(hmContext): null;  
        String sSpecName = m_iopSSpecName!=null? (String) m_iopSSpecName.invoke(hmContext): null; 
        Object ctgs = m_iopCtgs!=null? m_iopCtgs.invoke(hmContext): null; 
        
        Object retVal = execute ( hmContext, category, sSpecName, ctgs );                

        return retVal;                
    }
    
    public static Object execute ( HashMap hmContext, ICategory category, String sSpecName, Object ctgs ) throws AustinException
    {        
    	// The context is read under the db key, and the cast fails if that entry is some other
    	// type.
    	AustinContext ctx =  (AustinContext) hmContext.get (ScriptContextEnum.CTX_ENUM.db);

    	return ScriptOperationsCategory.addItemSecondarySpecToCategory ( hmContext, category, sSpecName, ctgs, ctx);
    }

    @Override
    public String getReturnType()
    {
        String returnType = null;
        return returnType;
    }
    
    @Override
    public String getJava() 
    {
        // An absent operand becomes the literal null, so the generated call always passes three
        // arguments.
        String category = m_iopCategory == null? "null" : m_iopCategory.getJava();
        String sSpecName = m_iopSSpecName == null? "null" : m_iopSSpecName.getJava();
        String ctgs = m_iopCtgs == null? "null" : m_iopCtgs.getJava();
        
        StringBuffer sb = new StringBuffer();
        // The emitted code refers to a variable named hmContext, which must be in scope wherever
        // it is placed.
        sb.append("GenAddItemSecondarySpecToCategoryOperation.execute(hmContext ");
        sb.append(", (com.ibm.ccd.content.interfaces.ICategory) ").append(category);
        sb.append(", (String) ").append(sSpecName);
        sb.append(", (Object) ").append(ctgs);
        sb.append(")");
        return sb.toString();
    }
    
    @Override
    public HashSet getImports()
    {
        // Adds nothing to the parent's imports, because the generated cast uses the fully
        // qualified ICategory name.
        HashSet imports = super.getImports();
        return imports;
    }    
}
