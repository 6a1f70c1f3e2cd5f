/*
 * Builds a script operation that calls ScriptOperationsAttr_group.addLocalizedNodeToAttrGroup. It
 * gets the attribute group and the node by running two child operations against a context map, and
 * it takes the database context from that same map. _init has to run before _invoke, because until
 * then both children are null and each argument is passed as null. getJava writes a call to the
 * static execute method, so interpreted and generated code both reach the library through execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAttr_group;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This is a GENERATED operation.
 * 
 * It corresponds to the "addLocalizedNodeToAttrGroup" as defined in ScriptOperationsAttr_group.java
 */
public class GenAddLocalizedNodeToAttrGroupOperation extends COperation

{
    private static Logger logger = Logger.getLogger(GenAddLocalizedNodeToAttrGroupOperation.class.getName());


    protected IOperation m_iopAttrGroup;
    protected IOperation m_iopNode;

    public GenAddLocalizedNodeToAttrGroupOperation()
    {
    	super();
        m_iopAttrGroup = null;
        m_iopNode = null;
    }
    
    protected void _init(ArrayList al) throws AustinException
    {
        // Order is fixed: index 0 is the attribute group and index 1 the node, and a list with
        // fewer than two entries throws IndexOutOfBoundsException.
        m_iopAttrGroup = (IOperation)al.get(0);
        m_iopNode = (IOperation)al.get(1);
    }
    
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
    	// A missing child gives a null argument instead of an error, and a child returning another
    	// type fails the cast with ClassCastException.
    	IAttrGroup attrGroup = m_iopAttrGroup != null ? (IAttrGroup)m_iopAttrGroup.invoke(hmContext) : null;
    	INode node = m_iopNode != null ? (INode)m_iopNode.invoke(hmContext) : null;
        return execute(hmContext, attrGroup, node);
    }

    public static Object execute(HashMap hmContext, IAttrGroup attrGroup, INode node) throws AustinException
    {
        // The db entry is read on each call, so callers of execute must have stored it in the map
        // first.
        AustinContext db = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsAttr_group.addLocalizedNodeToAttrGroup(hmContext, attrGroup, node, db);
    }

    public String getReturnType()
    {
        return null;
    }

    public String getJava()
    {
        // A missing child is written as the literal null, so the generated call always passes two
        // arguments.
        String attrGroup = (m_iopAttrGroup == null) ? "null" : m_iopAttrGroup.getJava();
        String node = (m_iopNode == null) ? "null" : m_iopNode.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenAddLocalizedNodeToAttrGroupOperation.execute(hmContext , ");
        sb.append("(com.ibm.ccd.element.interfaces.IAttrGroup) ").append(attrGroup).append(", ");
        sb.append("(com.ibm.ccd.element.interfaces.INode) ").append(node).append(")");
        return sb.toString();
    }
        
    public HashSet getImports()
    {
    	HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.element.common.*");
    	return hs;
    }
}
