/*
 * Wraps one script operation that looks up the attribute groups for an attribute path, for both
 * interpreted runs and generated Java. _init stores the argument operation, and _invoke evaluates
 * it to a String and passes it with the context map to the static execute. execute reads the db
 * context and delegates to ScriptOperationsAttr_group, and getJava emits a call to that same
 * execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAttr_group;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetAllAttrGroupsForAttributeOperation extends COperation
{

    private static Logger logger = Logger.getLogger(GenGetAllAttrGroupsForAttributeOperation.class.getName());

    /**
     * Argument operation that yields the attribute path; it stays null until _init runs.
     */
    protected IOperation m_iopAttrPath;

    public GenGetAllAttrGroupsForAttributeOperation()
    {
        m_iopAttrPath = null;
    }

    protected void _init(ArrayList al)
        throws AustinException
    {
        // Only the first argument is read; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        m_iopAttrPath = (IOperation)al.get(0);
    }

    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
        String attrPath = null;

        // With no argument operation, the path passed on is null rather than an error; a
        // non-String result fails the cast with ClassCastException.
        if (m_iopAttrPath != null) attrPath = (String)m_iopAttrPath.invoke(hmContext);
        return execute(hmContext, attrPath);
    }

    public static Object execute(HashMap hmContext, String
        attrPath)
        throws AustinException
    {

        // The db entry comes from the same map the script runs with; if it is absent, null is
        // passed on.
        AustinContext db = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsAttr_group.getAllAttrGroupsForAttribute(hmContext, attrPath, db);
    }

    public String getReturnType()
    {
         return null;
    }

    /**
    * Return the Java string required to add this operation to the script
    */
    public String getJava()
    {
        // A null argument emits the literal text null, matching the null path that _invoke would
        // pass.
        String attrPath = (m_iopAttrPath == null) ? "null" : m_iopAttrPath.getJava();

        // The emitted call relies on a variable named hmContext in the generated code's scope and
        // casts the argument to String, so compiled runs reach the same execute as interpreted
        // ones.
        StringBuffer sb = new StringBuffer();

        //Build the get part
        sb.append("GenGetAllAttrGroupsForAttributeOperation.execute(hmContext , (String) ").append(attrPath).append(")");

        return sb.toString();

    }

    public HashSet getImports()
    {
        // Adds the packages the generated code needs to the import set from COperation.
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.element.interfaces.*");
        hs.add("com.ibm.ccd.element.common.*");
        hs.add("com.ibm.ccd.common.util.*");
        return hs;

    }
}
