/*
 * Interpreter operation that evaluates one child operand to an Object array and passes it, with
 * the context map and the AustinContext stored under the db key, to
 * ScriptOperationsItem.getLocationForErrors. _init must supply the child first; otherwise _invoke
 * passes null and getJava emits the literal null. getJava produces Java source for the same static
 * execute call, and getImports names the packages that source relies on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetLocationForErrorsOperation extends COperation 
{
    private static Logger logger = Logger.getLogger(GenGetLocationForErrorsOperation.class.getName());
    
    protected IOperation m_iopLocErrs;
    
    public GenGetLocationForErrorsOperation()
    {
        m_iopLocErrs = null;
    }
    
    protected void _init(ArrayList al) throws AustinException
    {
        // Reads only index 0; an empty list throws IndexOutOfBoundsException.
        m_iopLocErrs = (IOperation)al.get(0);
    }
    
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // A child result that is not an Object[] fails here with ClassCastException.
        Object[] locErrs = (m_iopLocErrs == null) ? null : (Object[])m_iopLocErrs.invoke(hmContext); 
        return execute(hmContext,locErrs);
    }

    /**
     * Static so generated code can call it directly; ctx is null when the map has no db entry.
     */
    public static Object execute(HashMap hmContext,Object[] locErrs) throws AustinException 
    {
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsItem.getLocationForErrors(hmContext,locErrs,ctx);
    }

    public String getReturnType()
    {
        return null;
    }
    
    public String getJava() 
    {
        // For example, child text "a" yields "GenGetLocationForErrorsOperation.execute(hmContext ,
        // (Object[]) a)".
        String locErrs = (m_iopLocErrs == null) ? "null" : m_iopLocErrs.getJava();
        
        StringBuffer sb = new StringBuffer();
        // The generated call relies on a local hmContext being in scope.
        sb.append("" + GenGetLocationForErrorsOperation.class.getSimpleName() + ".execute(hmContext , (Object[]) " 
          + locErrs + ")");
        return sb.toString();
    }
    
    public HashSet getImports()
    {
        // Extends the parent's import set rather than replacing it, so both sets of packages
        // appear.
        HashSet imports  = super.getImports();

        imports.add("com.ibm.ccd.content.interfaces.*");
        imports.add("com.ibm.ccd.element.common.*");
        
        imports.add("com.ibm.ccd.content.common.*");
        imports.add("com.ibm.ccd.common.enums.gen.SaveEventTypeEnum");
        imports.add("com.ibm.ccd.common.interpreter.util.*");
        return imports;
    }
}
