/*
 * Wraps one child operation that yields an item and returns that item's primary key through
 * ScriptOperationsItem.getCtgItemPrimaryKey, either when interpreted or through emitted Java
 * source. _init keeps the child, _invoke evaluates it with the context map, and the static execute
 * is the shared endpoint that getJava's text also calls.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgItemPrimaryKeyOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetCtgItemPrimaryKeyOperation.class.getName());

    protected IOperation m_iopItem = null;

    protected void _init(ArrayList al) throws AustinException {
        // Index 0 holds the item operand; an empty list throws IndexOutOfBoundsException here.
        m_iopItem = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        // A missing child gives a null item, which is still forwarded; a non-IItem result throws
        // ClassCastException.
        com.ibm.ccd.content.interfaces.IItem item = m_iopItem != null ? (com.ibm.ccd.content.interfaces.IItem) m_iopItem.invoke(hmContext) : null;
        return execute(hmContext, item);
    }

    public static Object execute(HashMap hmContext, com.ibm.ccd.content.interfaces.IItem item) throws AustinException {
        return ScriptOperationsItem.getCtgItemPrimaryKey(hmContext, item);
    }

    public String getReturnType() {
        // Declares the result type as a String, unlike the organizations operation, which returns
        // null here.
        return "java.lang.String";
    }

    ;

    public String getJava() {
        // The literal "null" keeps the emitted call matching _invoke when no child exists; the
        // text refers to hmContext, which must exist where it is compiled.
        String item = (m_iopItem == null) ? "null" : m_iopItem.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenGetCtgItemPrimaryKeyOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.IItem) " + item + ")");
        return sb.toString();
    }

    ;

    public java.util.HashSet getImports() {
        // No import is added, because the emitted cast already spells out the interface's full
        // name.
        HashSet hs = super.getImports();
        return hs;
    }

}
