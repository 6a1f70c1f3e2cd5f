/*
 * Script interpreter operation that sets an entry node's relationship value from an item. `_init`
 * must run first: it stores two operand operations taken from list positions 0 and 1. `_invoke`
 * evaluates them against the context map and passes their results to the static `execute`.
 * `execute` takes the `AustinContext` from the map and hands all arguments to
 * `ScriptOperationsEntry`. `getJava` and `getImports` emit Java source that calls the same
 * `execute` directly.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetEntryNodeRelationshipValueUsingItemOperation extends COperation {
    private static Logger logger;

    static {
        logger = Logger.getLogger(GenSetEntryNodeRelationshipValueUsingItemOperation.class.getName());
    }

    // operations:
    protected IOperation m_iopEntryNode;
    protected IOperation m_iopRelatedItem;

    // constructor
    public GenSetEntryNodeRelationshipValueUsingItemOperation() {
        m_iopEntryNode = null;
        m_iopRelatedItem = null;
    }

    /**
     * Consume the args for this iop
     * 
     * @param al
     * @throws AustinException
     */
    @Override
    protected void _init(ArrayList al) throws AustinException {

        // The list needs at least two elements or `get` throws. A null element is allowed and
        // later becomes a null argument.
        m_iopEntryNode = (IOperation) al.get(0);
        m_iopRelatedItem = (IOperation) al.get(1);
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {

        Object oRet = null;

        // array out the arguments
        EntryNode entryNode = (EntryNode) ((m_iopEntryNode != null) ? m_iopEntryNode.invoke(hmContext) : null);
        // The entry node is evaluated before the item. A missing operand gives null, and a result
        // of the wrong type fails the cast with `ClassCastException`.
        IItem relatedItem = (IItem) ((m_iopRelatedItem != null) ? m_iopRelatedItem.invoke(hmContext) : null);
        // invoke...
        oRet = execute(hmContext, entryNode, relatedItem);

        return oRet;
    }

     /**
      * This is static so that the emitted Java can call it with no instance. If the map has no
      * entry under the `db` key, a null context is passed on.
      */
     public static Object execute(HashMap hmContext, EntryNode entryNode, IItem relatedItem) throws AustinException {

        AustinContext austinContext = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsEntry.setEntryNodeRelationshipValueUsingItem(hmContext, entryNode, relatedItem, austinContext);
    }

    /**
     * Return type of this function
     */
    @Override
    public String getReturnType() {
        return null;

    }

    /**
     * Return the Java expression that calls execute with the generated argument expressions
     * 
     * @return the Java call expression
     */
    @Override
    public String getJava() {
        // A missing operand is emitted as the literal null, matching `_invoke`.
        String entryNode = (m_iopEntryNode == null) ? "null" : m_iopEntryNode.getJava();
        String relatedItem = (m_iopRelatedItem == null) ? "null" : m_iopRelatedItem.getJava();
        // For operands emitting a and b, this yields
        // `GenSetEntryNodeRelationshipValueUsingItemOperation.execute(hmContext , (EntryNode) a,
        // (com.ibm.ccd.content.interfaces.IItem) b)`. It needs a variable named `hmContext` in
        // scope.
        return new StringBuffer().append("GenSetEntryNodeRelationshipValueUsingItemOperation").append(".").append("execute").append("(") //
                .append("hmContext ").append(", ") //
                .append("(EntryNode) ").append(entryNode).append(", ") // parm 0
                .append("(").append("com.ibm.ccd.content.interfaces.IItem").append(") ").append(relatedItem).append(")") // parm 1
                .toString();

    }

    @Override
    public HashSet getImports() {
        // The `EntryNode` import lets the short cast name in `getJava` compile.
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.serialized.common.EntryNode");
        hs.add("com.ibm.ccd.common.enums.gen.BasicTypeEnum");
        hs.add("com.ibm.ccd.common.util.Checks");
        return hs;
    }
}
