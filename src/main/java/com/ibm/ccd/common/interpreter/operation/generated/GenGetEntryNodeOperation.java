/*
 * Evaluates two child operations, one for an EntryNode and one for a path string. It then passes
 * both, with the shared context map, to ScriptOperationsEntry.getEntryNode. getJava writes the
 * same call as Java source that calls the static execute method, so interpreted and generated code
 * share one entry point. Child order in _init fixes argument order.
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

public class GenGetEntryNodeOperation extends COperation
{
    private static Logger logger;
    protected IOperation m_iopEntryNode;
    protected IOperation m_iopSPath;
    
    public GenGetEntryNodeOperation() {
        super();
        this.m_iopEntryNode = null;
        this.m_iopSPath = null;
    }
    
    protected void _init(final ArrayList al) throws AustinException {
        // The list needs at least two elements. Index 0 becomes the node and index 1 the path,
        // matching the parameter order of execute.
        this.m_iopEntryNode = (IOperation)al.get(0);
        this.m_iopSPath = (IOperation)al.get(1);
    }
    
    protected Object _invoke(final HashMap hmContext) throws AustinException {
        // Each child is optional; a missing one sends null for its argument instead of stopping
        // evaluation.
        EntryNode entryNode = null;
        if (this.m_iopEntryNode != null) {
            entryNode = (EntryNode)this.m_iopEntryNode.invoke(hmContext);
        }
        String sPath = null;
        if (this.m_iopSPath != null) {
            // The cast throws ClassCastException if the path child yields something other than a
            // String.
            sPath = (String)this.m_iopSPath.invoke(hmContext);
        }
        return execute(hmContext, entryNode, sPath);
    }
    
    public static Object execute(final HashMap hmContext, final EntryNode entryNode, final String sPath) throws AustinException {
        return ScriptOperationsEntry.getEntryNode(hmContext, entryNode, sPath);
    }
    
    public String getReturnType() {
        return null;
    }
    
    public String getJava() {
        // A missing child emits the literal null, so with neither child the result is
        // execute(hmContext , (EntryNode) null, (String) null).
        String sEntryNodeJava = "null";
        if (this.m_iopEntryNode != null) {
            sEntryNodeJava = this.m_iopEntryNode.getJava();
        }
        String sSPathJava = "null";
        if (this.m_iopSPath != null) {
            sSPathJava = this.m_iopSPath.getJava();
        }
        final StringBuffer sbMethod = new StringBuffer();
        sbMethod.append("GenGetEntryNodeOperation.execute(hmContext , (EntryNode) " + sEntryNodeJava + ", (String) " + sSPathJava + ")");
        return sbMethod.toString();
    }
    
    public HashSet getImports() {
        final HashSet imports = super.getImports();
        // Only EntryNode is added, since String needs no import in generated source.
        imports.add("com.ibm.ccd.serialized.common.EntryNode");
        return imports;
    }
    
    static {
        GenGetEntryNodeOperation.logger = Logger.getLogger(GenGetEntryNodeOperation.class.getName());
    }
}
