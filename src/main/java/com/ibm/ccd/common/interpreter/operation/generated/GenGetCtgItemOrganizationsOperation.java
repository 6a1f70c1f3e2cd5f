/*
 * Wraps one child operation that yields an item and returns the item's primary key through
 * ScriptOperationsItem.getCtgItemOrganizations' sibling call, no, rather through
 * ScriptOperationsItem.getCtgItemOrganizations, either by being interpreted or by being turned
 * into Java source. _init stores the child, _invoke evaluates it against the context map, and both
 * paths end in the static execute, which the text from getJava calls by name.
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

public class GenGetCtgItemOrganizationsOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetCtgItemOrganizationsOperation.class.getName());

    protected IOperation m_iopItem = null;

    protected void _init(ArrayList al) throws AustinException {
        // The item operand is the first list entry; an empty list makes ArrayList.get throw
        // IndexOutOfBoundsException.
        m_iopItem = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        // With no child the item is null and is still passed on; a child result that is not an
        // IItem throws ClassCastException.
        com.ibm.ccd.content.interfaces.IItem item = m_iopItem != null ? (com.ibm.ccd.content.interfaces.IItem) m_iopItem.invoke(hmContext) : null;
        return execute(hmContext, item);
    }

    public static Object execute(HashMap hmContext, com.ibm.ccd.content.interfaces.IItem item) throws AustinException {
        return ScriptOperationsItem.getCtgItemOrganizations(hmContext, item);
    }

    public String getReturnType() {
        return null;
    }

    ;

    public String getJava() {
        // For a child whose source is X this yields
        // "GenGetCtgItemOrganizationsOperation.execute(hmContext ,
        // (com.ibm.ccd.content.interfaces.IItem) X)", so generated code needs a variable named
        // hmContext in scope.
        String item = (m_iopItem == null) ? "null" : m_iopItem.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenGetCtgItemOrganizationsOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.IItem) " + item + ")");
        return sb.toString();
    }

    ;

    public java.util.HashSet getImports() {
        HashSet hs = super.getImports();
        // Extends the parent's import set with the item interface used by the generated cast.
        hs.add("com.ibm.ccd.content.interfaces.IItem");
        return hs;
    }

}
