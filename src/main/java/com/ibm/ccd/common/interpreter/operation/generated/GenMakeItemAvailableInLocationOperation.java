/*
 * Runs a script operation that makes an item available in a location category, with an optional
 * recursive flag. _init takes child operations from the argument list in the order item, location,
 * then an optional flag. _invoke evaluates each child against the context map and passes the
 * results to the static execute. execute takes the database context from the map and delegates to
 * ScriptOperationsItem. getJava emits source that calls the same execute, so interpreted and
 * generated code follow one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenMakeItemAvailableInLocationOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenMakeItemAvailableInLocationOperation.class.getName());

    protected IOperation m_iopItem;
    protected IOperation m_iopLocation;
    protected IOperation m_iopBRecursive;

    public GenMakeItemAvailableInLocationOperation() {
        m_iopItem = null;
        m_iopLocation = null;
        m_iopBRecursive = null;
    }

    protected void _init(ArrayList al)
            throws AustinException {
        m_iopItem = (IOperation) al.get(0);
        m_iopLocation = (IOperation) al.get(1);
        // The third argument is optional; without it the flag stays null and null is passed on to
        // the delegate.
        if (al.size() > 2) {
            m_iopBRecursive = (IOperation) al.get(2);
        }
    }

    protected Object _invoke(HashMap hmContext)
            throws AustinException {

        // A missing child gives a null argument rather than an error, while a child returning
        // another type fails at the cast.
        IItem item = m_iopItem == null ? null : (IItem) m_iopItem.invoke(hmContext);
        ICategory location = m_iopLocation == null ? null : (ICategory) m_iopLocation.invoke(hmContext);
        Boolean bRecursive = m_iopBRecursive == null ? null : (Boolean) m_iopBRecursive.invoke(hmContext);

        return execute(hmContext, item, location, bRecursive);
    }

    public static Object execute(HashMap hmContext, IItem item, ICategory location, Boolean bRecursive)
            throws AustinException {

        // If the map has no entry under this key, a null context is handed to the delegate.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsItem.makeAvailableInLocation(hmContext, item, location, bRecursive, ctx);

    }

    public String getReturnType() {

        return null;
    }

    public String getJava() {

        // Unset children print as the literal null, giving for example "(Boolean) null" when only
        // two arguments were supplied.
        String i = "null";
        String l = "null";
        String b = "null";

        i = m_iopItem == null ? i : m_iopItem.getJava();
        l = m_iopLocation == null ? l : m_iopLocation.getJava();
        b = m_iopBRecursive == null ? b : m_iopBRecursive.getJava();

        StringBuffer sb = new StringBuffer();
        sb.append("GenMakeItemAvailableInLocationOperation.execute(hmContext , (IItem) ").append(i)
                .append(", (ICategory) ").append(l)
                .append(", (Boolean) ").append(b)
                .append(")");

        return sb.toString();
    }

    public HashSet getImports() {
        HashSet hs = super.getImports();

        // The generated call casts to IItem and ICategory, so these packages are added to the
        // imports inherited from the parent.
        hs.add("com.ibm.ccd.content.interfaces.*");
        hs.add("java.util.*");

        return hs;
    }
}
