/*
 * Wraps a script operation that lists the attribute paths of an attribute group, for both
 * interpreted runs and generated Java. _init keeps the argument operation, and _invoke evaluates
 * it to an IAttrGroup and hands it with the context map to the static execute. execute fetches the
 * db context and delegates to ScriptOperationsAttr_group, and getJava writes source text that
 * calls the same execute.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetAllAttributePathsFromAttrGroupOperation extends COperation
{

    private static Logger logger = Logger.getLogger(GenGetAllAttributePathsFromAttrGroupOperation.class.getName());

    /**
     * Argument operation that produces the attribute group; it is null until _init sets it.
     */
    protected IOperation m_iopAttrGroup;

    public GenGetAllAttributePathsFromAttrGroupOperation()
    {
        m_iopAttrGroup = null;
    }

    protected void _init(ArrayList al)
        throws AustinException
    {
        // Only the first list element is used; an empty list throws IndexOutOfBoundsException.
        m_iopAttrGroup = (IOperation)al.get(0);
    }

    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
        IAttrGroup attrGroup = null;

        // A missing argument operation gives a null group instead of an error, and a result that
        // is not an IAttrGroup fails the cast.
        if (m_iopAttrGroup != null) attrGroup = (IAttrGroup)m_iopAttrGroup.invoke(hmContext);
        return execute(hmContext, attrGroup);
    }

    public static Object execute(HashMap hmContext, IAttrGroup
        attrGroup)
        throws AustinException
    {

        // Looks up the db entry in the run's context map; an absent entry passes null.
        AustinContext db = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsAttr_group.getAllAttributePathsFromAttrGroup(hmContext, attrGroup, db);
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
        // A null argument becomes the literal null in the generated text.
        String attrGroup = (m_iopAttrGroup == null) ? "null" : m_iopAttrGroup.getJava();

        // The emitted cast uses the fully qualified interface name, so it does not depend on
        // imports, but the call still expects a variable named hmContext in scope.
        StringBuffer sb = new StringBuffer();

        //Build the get part
        sb.append("GenGetAllAttributePathsFromAttrGroupOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IAttrGroup) ").append(attrGroup).append(")");

        return sb.toString();

    }

    public HashSet getImports()
    {
        // Adds the element packages the generated code needs; unlike the attribute-path variant,
        // the util package is not added.
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.element.interfaces.*");
        hs.add("com.ibm.ccd.element.common.*");
        return hs;

    }
}
