/*
 * Interpreter operation that evaluates one child operand to an EntryValidationErrors value and
 * hands it, along with the context map and the AustinContext taken from it, to
 * ScriptOperationsItem.getLocationErrors. _init must run before _invoke or getJava; until then the
 * child stays null and null errors are passed on. getJava emits Java source that makes the same
 * static execute call, and getImports lists the packages that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.element.common.EntryValidationErrors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetLocationErrorsOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetLocationErrorsOperation.class.getName());
    
    protected IOperation m_iopErrors;
    
    public GenGetLocationErrorsOperation()
    {
        m_iopErrors = null;
    }
    
    protected void _init(ArrayList al) throws AustinException
    {
        // Only the first argument is used; an empty list throws IndexOutOfBoundsException, and any
        // extra entries are ignored.
        m_iopErrors = (IOperation)al.get(0);
    }
    
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // The child's result is cast directly, so a child returning another type fails with
        // ClassCastException here.
        EntryValidationErrors errors = (m_iopErrors == null) ? null : (EntryValidationErrors)m_iopErrors.invoke(hmContext); 
        return execute(hmContext,errors);
    }

    /**
     * Static so that generated code can call it without an operation instance; a missing db entry
     * in the map yields a null ctx.
     */
    public static Object execute(HashMap hmContext,EntryValidationErrors errors) throws AustinException 
    {
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsItem.getLocationErrors(hmContext,errors,ctx);
    }

    public String getReturnType()
    {
        return null;
    }
    
    public String getJava() 
    {
        // The child's own source text is inlined, e.g. child text "e" gives
        // "GenGetLocationErrorsOperation.execute(hmContext , (EntryValidationErrors) e)".
        String errors = (m_iopErrors == null) ? "null" : m_iopErrors.getJava();
        
        StringBuffer sb = new StringBuffer();
        // The emitted call assumes a variable named hmContext is in scope where the code is
        // placed.
        sb.append("" + GenGetLocationErrorsOperation.class.getSimpleName() + ".execute(hmContext , (EntryValidationErrors) " 
          + errors + ")");
        return sb.toString();
    }
    
    public HashSet getImports()
    {
        // Adds to the parent's set; duplicates from other operations collapse since it is a
        // HashSet.
        HashSet imports  = super.getImports();

        imports.add("com.ibm.ccd.content.interfaces.*");
        imports.add("com.ibm.ccd.element.common.*");
        
        imports.add("com.ibm.ccd.content.common.*");
        imports.add("com.ibm.ccd.common.enums.gen.SaveEventTypeEnum");
        imports.add("com.ibm.ccd.common.interpreter.util.*");
        return imports;
    }
}
