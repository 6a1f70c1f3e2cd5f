/*
 * Evaluates one child operation to get an EntryNode, then passes that node and the shared context
 * map to ScriptOperationsEntry.getEntryNodeInheritedValue. The same call can also be written out
 * as Java source by getJava. That source calls the static execute method, so interpreted and
 * generated code reach one entry point. Until _init sets the child, both paths use null for the
 * node.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetEntryNodeInheritedValueOperation extends COperation
{
    private static Logger logger;
    protected IOperation m_iopEntryNode;
    
    public GenGetEntryNodeInheritedValueOperation() {
        super();
        this.m_iopEntryNode = null;
    }
    
    protected void _init(final ArrayList al) throws AustinException {
        // Only the first argument is read; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        this.m_iopEntryNode = (IOperation)al.get(0);
    }
    
    protected Object _invoke(final HashMap hmContext) throws AustinException {
        EntryNode entryNode = null;
        // Without a child, the lookup receives a null node rather than failing here.
        if (this.m_iopEntryNode != null) {
            entryNode = (EntryNode)this.m_iopEntryNode.invoke(hmContext);
        }
        return execute(hmContext, entryNode);
    }
    
    /**
     * Static so that the source emitted by getJava can call it with only the context and the node.
     */
    public static Object execute(final HashMap hmContext, final EntryNode entryNode) throws AustinException {
        return ScriptOperationsEntry.getEntryNodeInheritedValue(hmContext, entryNode);
    }
    
    public String getReturnType() {
        return null;
    }
    
    public String getJava() {
        // The literal keeps the emitted call well formed with no child, giving execute(hmContext ,
        // (EntryNode) null).
        String sEntryNodeJava = "null";
        if (this.m_iopEntryNode != null) {
            sEntryNodeJava = this.m_iopEntryNode.getJava();
        }
        final StringBuffer sbMethod = new StringBuffer();
        sbMethod.append("GenGetEntryNodeInheritedValueOperation.execute(hmContext , (EntryNode) " + sEntryNodeJava + ")");
        return sbMethod.toString();
    }
    
    public HashSet getImports() {
        final HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.element.common.*");
        imports.add("com.ibm.ccd.serialized.common.EntryNode");
        return imports;
    }
    
    static {
        GenGetEntryNodeInheritedValueOperation.logger = Logger.getLogger(GenGetEntryNodeInheritedValueOperation.class.getName());
    }
}
