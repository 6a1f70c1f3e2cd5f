package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Generated Operation class that will call the {@link ScriptOperationsCategory#newCategoryTree(HashMap, ISpec, String, HashMap, AustinContext)} method.
 */
public class GenNewCategoryTreeOperation
    extends COperation
{
	private static Logger logger = Logger.getLogger(GenNewCategoryTreeOperation.class.getName());

    /**
     * The interpreter {@link IOperation} used to obtain an {@link ISpec}.
     */
    protected IOperation m_iopCtrSpec = null;

    /**
     * The interpreter {@link IOperation} used to obtain a {@link String}.
     */
    protected IOperation m_iopSCtrName = null;

    /**
     * The interpreter {@link IOperation} optionally used to obtain a {@link HashMap}.
     */
    protected IOperation m_iopOptionalArgs = null;


    /**
     * Class constructor.
     */
    public GenNewCategoryTreeOperation()
    {
    }


    @Override
    protected void _init(ArrayList al) throws AustinException
    {
        // At least two operations are required, or get throws IndexOutOfBoundsException. Entries
        // after index 2 are ignored.
        m_iopCtrSpec = (IOperation)al.get(0);
        m_iopSCtrName = (IOperation)al.get(1);
        // The third operation, the optional argument map, is read only when present. Otherwise it
        // stays null.
        if (al.size() > 2)
        {
            m_iopOptionalArgs = (IOperation)al.get(2);
        }
    }


    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        ISpec ctrSpec = null;
        String sCtrName = null;
        HashMap optionalArgs = null;

        // Operands are evaluated in order: spec, then name, then optional arguments. An operation
        // that was never set passes null to execute rather than failing here.
        if (m_iopCtrSpec != null)
        {
            ctrSpec = (ISpec)m_iopCtrSpec.invoke(hmContext);
        }
        if (m_iopSCtrName != null)
        {
            sCtrName = (String)m_iopSCtrName.invoke(hmContext);
        }
        if (null != m_iopOptionalArgs)
        {
            optionalArgs= (HashMap)m_iopOptionalArgs.invoke(hmContext);
        }
        return execute( hmContext, ctrSpec, sCtrName, optionalArgs );
    }


    /**
     * Calls
     * {@link ScriptOperationsCategory#newCategoryTree(HashMap, ISpec, String, HashMap, AustinContext)} using the passed
     * parameters.
     * @param hmContext The {@link HashMap} of context data.
     * @param ctrSpec The {@link ISpec}.
     * @param sCtrName The {@link String}.
     * @param optionalArgs The optional {@link HashMap} of arguments.
     * @return The output of the script operation.
     * @throws AustinException Upon error of any type when attempting to execute the
     *                         operation.
     */
    public static Object execute(HashMap hmContext,
                                 ISpec ctrSpec,
                                 String sCtrName,
                                 HashMap optionalArgs)
                                   throws AustinException
    {
        // The context is looked up under CTX_ENUM.db. If hmContext has no entry for that key, ctx
        // is null.
        AustinContext ctx = (AustinContext)hmContext.get(
                                    ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsCategory.newCategoryTree(hmContext,
                                                        ctrSpec,
                                                        sCtrName,
                                                        optionalArgs,
                                                        ctx);
    }


    /**
     * @return The name of the return type {@link Class} of the generated method call that
     *         corresponds to this class.
     */
    @Override
    public String getReturnType()
    {
        // This always returns null, so no return type name is reported.
        String returnType = null;
        return returnType;
    }


    @Override
    public String getJava()
    {
        String ctrSpec= m_iopCtrSpec == null ? "null" : m_iopCtrSpec.getJava();
        String sCtrName= m_iopSCtrName == null ? "null" : m_iopSCtrName.getJava();
        String optionalArgs= m_iopOptionalArgs == null ? "null" : m_iopOptionalArgs.getJava();
        StringBuffer sb = new StringBuffer();
        // The emitted call names a variable hmContext, so the surrounding source must declare one.
        // Each operand is cast to match the parameter types of execute, and an absent operand is
        // written as the literal null.
        sb.append("GenNewCategoryTreeOperation.execute(hmContext ")
            .append(", (com.ibm.ccd.element.interfaces.ISpec) ")
            .append(ctrSpec)
            .append(", (String) ")
            .append(sCtrName)
            .append(", (HashMap) ")
            .append(optionalArgs)
            .append(")");

        String returned = sb.toString();
        return returned;
    }


    @Override
    public HashSet getImports()
    {
        // Adds to the set from the superclass the imports that the Java text from getJava relies
        // on.
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.common.gendb.*");
        hs.add("com.ibm.ccd.content.interfaces.ICategoryTree");
        hs.add("com.ibm.ccd.element.interfaces.INode");
        hs.add("com.ibm.ccd.element.interfaces.ISpec");
        hs.add("com.ibm.ccd.common.enums.gen.SaveEventTypeEnum");

        return hs;
    }

}
