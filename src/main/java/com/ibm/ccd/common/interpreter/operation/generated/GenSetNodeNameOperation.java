/*
 * Runs a script step that renames a node in a mutable spec. _init stores three child operations,
 * for the spec, the path and the new name. _invoke evaluates them against the context map and
 * passes the results to the static execute, which fetches the AustinContext from that map and
 * hands the work to ScriptOperationsMutablespec.setNodeName. getJava emits Java source that calls
 * the same execute, and getImports lists the packages that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetNodeNameOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenSetNodeNameOperation.class.getName());
    protected IOperation m_iopSpec;
    protected IOperation m_iopPath;
    protected IOperation m_iopNewNodeName;
    
    
    public GenSetNodeNameOperation()
    {
          m_iopSpec = null;
          m_iopPath = null;
          m_iopNewNodeName = null;
    }

    /**
     * The list must hold at least three entries, in the order spec, path, new name; with fewer,
     * ArrayList.get throws IndexOutOfBoundsException.
     */
    protected void _init(ArrayList al) throws AustinException
    {
        m_iopSpec = (IOperation)al.get(0);
        m_iopPath = (IOperation)al.get(1);
        m_iopNewNodeName = (IOperation)al.get(2);
    }
    /**
     * An absent operand passes null; a result of the wrong type fails the cast with
     * ClassCastException.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException
    {

        IMutableSpec spec = null;
        if (m_iopSpec != null)
        {
            spec = (IMutableSpec) m_iopSpec.invoke(hmContext);
        }

        String path = null;
        if (m_iopPath != null)
        {
            path = (String) m_iopPath.invoke(hmContext);
        }

        String newNodeName = null;
        if (m_iopNewNodeName != null)
        {
            newNodeName = (String) m_iopNewNodeName.invoke(hmContext);
        }

        return(execute(hmContext,spec,path,newNodeName));
    }
  
    public static Object execute(HashMap hmContext, IMutableSpec spec,String path, String newNodeName) throws AustinException
    {
        
        // HashMap.get returns null if nothing is stored under the db key, so setNodeName then
        // receives a null context.
        AustinContext ec = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsMutablespec.setNodeName(hmContext,spec,path,newNodeName,ec);

    }
    
    public String getReturnType()
    {
        
        // No return type is reported; the result is always null.
        String s = null;
        return s;
    }
    public String getJava()
    {
        // An absent operand is written as the literal null, so the generated call always keeps its
        // three arguments.
        String specJ = m_iopSpec == null ? "null" : m_iopSpec.getJava();
        String pathJ = m_iopPath == null ? "null" : m_iopPath.getJava();
        String newNodeNameJ = m_iopNewNodeName == null ? "null" : m_iopNewNodeName.getJava();
        
        StringBuffer sb = new StringBuffer();
        // For operands rendering as a, b and c this yields
        // GenSetNodeNameOperation.execute(hmContext , (IMutableSpec) a, (String) b, (String) c),
        // so the generated code needs a variable named hmContext in scope.
        sb.append("GenSetNodeNameOperation.execute(hmContext , (IMutableSpec) " + specJ + ", (String) " + pathJ + ", (String) " + newNodeNameJ + ")");
        return(sb.toString());
    }
    public HashSet getImports()
    {
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.element.interfaces.*");
        hs.add("com.ibm.ccd.element.common.*");
        return (hs);
    } 
       
}
