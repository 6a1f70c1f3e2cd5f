/*
 * Sets an attribute on a container, either by running directly or by emitting equivalent Java
 * source. _init stores three child operations in order: container, attribute name and attribute
 * values. _invoke evaluates each child against the shared context map and hands the results to the
 * static execute, which delegates to ScriptOperationsCatalog.setContainerAttribute. getJava emits
 * a call to that same execute, so both paths share one implementation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetContainerAttributeOperation extends COperation 
{
    protected IOperation m_iopContainer;
    protected IOperation m_iopSAttribName;
    protected IOperation m_iopSAttribValues;
  
    private static Logger logger = 
        Logger.getLogger(GenSetContainerAttributeOperation.class.getName());
  
    public GenSetContainerAttributeOperation() 
    { 
        m_iopContainer = null;
        m_iopSAttribName = null;
        m_iopSAttribValues = null;
    }
  
    @Override
    protected void _init (ArrayList al) throws AustinException 
    {
        // The list must hold at least three entries in this order; a shorter list makes get throw
        // IndexOutOfBoundsException.
        m_iopContainer = (IOperation) al.get(0);
        m_iopSAttribName = (IOperation) al.get(1);
        m_iopSAttribValues = (IOperation) al.get(2);
    }
  
    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException 
    { 
        // A null child yields a null argument instead of failing; a child returning another type
        // throws ClassCastException at the cast.
        IContainer container = (m_iopContainer!=null) ? (IContainer) m_iopContainer.invoke(hmContext) : null;
        String sAttribName = (m_iopSAttribName!=null) ? (String) m_iopSAttribName.invoke(hmContext) : null;
        HashMap sAttribValues = (m_iopSAttribValues!=null) ? (HashMap) m_iopSAttribValues.invoke(hmContext) : null;
        return execute(hmContext, container, sAttribName, sAttribValues);
    }
  
    /** Execute this custom operation in the host environment.
     */
    public static Object execute(final HashMap hmContext, IContainer container, String sAttribName, HashMap sAttribValues) throws AustinException {
        // The context is read under the db enum key; if it is absent, ctx is null and is still
        // passed on.
        final AustinContext ctx = (AustinContext) hmContext.get (ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsCatalog.setContainerAttribute(hmContext, container, sAttribName, sAttribValues, ctx);
    }
  
    @Override
    public String getReturnType() { return null; }
  
    @Override
    public String getJava() 
    {      
        // get the strings from the input operations  
        String container = (m_iopContainer==null) ? "null"  : m_iopContainer.getJava();
        // A missing child becomes the literal text null, matching the null argument _invoke would
        // pass.
        String sAttribName = (m_iopSAttribName==null) ? "null"  : m_iopSAttribName.getJava();
        String sAttribValues = (m_iopSAttribValues==null) ? "null"  : m_iopSAttribValues.getJava();
    
        StringBuffer sb = new StringBuffer();
        // With children c, n and v this emits execute(hmContext ,
        // (com.ibm.ccd.element.interfaces.IContainer) c, (String) n, (HashMap) v), so the
        // generated code needs a variable named hmContext in scope.
        sb.append ("GenSetContainerAttributeOperation.execute(hmContext" + " " +
               ", (" + "com.ibm.ccd.element.interfaces.IContainer" + ") " + container + 
               ", (" + "String" + ") " + sAttribName + 
               ", (" + "HashMap" + ") " + sAttribValues + ")");
    
        return sb.toString();
    }
  
    @Override
    public HashSet getImports() 
    {
        // Extends the parent's import set with interface types the generated source may reference.
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.element.interfaces.IContainer");
        hs.add("com.ibm.ccd.content.interfaces.ICatalog");
        hs.add("com.ibm.ccd.content.interfaces.ICategoryTree");
        return hs;
    }
}
