/*
 * Forwards a script call to ScriptOperationsEntry.setInheriting with an item, a category location,
 * an attribute path and an optional flag. _init stores the operand operations, and _invoke
 * evaluates each against the shared context map, casts the results and passes them to the static
 * execute. getJava emits source text that calls that same execute, so interpreted and generated
 * code take one path; getImports lists the packages the generated code needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetInheritingOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenSetInheritingOperation.class.getName());

    /**
     * Operand operations stay null until _init sets them, and a null operand becomes a null
     * argument in both _invoke and getJava.
     */
    protected IOperation m_iopItem;
    protected IOperation m_iopLocation;
    protected IOperation m_iopSAttribPath;
    protected IOperation m_iopFlag;



   	public GenSetInheritingOperation()
    {
        m_iopItem = null;
        m_iopLocation = null;
        m_iopSAttribPath = null;
        m_iopFlag = null;
    }

    // The flag operand is optional.
    protected void _init(ArrayList al) throws AustinException
    {
        // At least three operands are needed; with fewer, ArrayList.get throws
        // IndexOutOfBoundsException.
        m_iopItem = (IOperation) al.get(0);
        m_iopLocation = (IOperation) al.get(1);
        m_iopSAttribPath = (IOperation) al.get(2);
        if (al.size() > 3)
        {
            m_iopFlag = (IOperation) al.get(3);
        }
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // Operands are evaluated in the order item, location, path, flag, and a result of the
        // wrong type makes its cast throw ClassCastException.
        IItem item = (m_iopItem != null) ? (IItem) m_iopItem.invoke(hmContext) : null;
        ICategory location = (m_iopLocation != null) ? (ICategory) m_iopLocation.invoke(hmContext) : null;
        String sAttribPath = (m_iopSAttribPath != null) ? (String) m_iopSAttribPath.invoke(hmContext) : null;
        Boolean flag = (m_iopFlag != null) ? (Boolean) m_iopFlag.invoke(hmContext) : null;

        return execute(hmContext, item, location, sAttribPath, flag );
    }

    /**
     * hmContext is accepted but not used here; the text from getJava passes it by name.
     */
    public static Object execute(HashMap hmContext,IItem item, ICategory location, String sAttribPath, Boolean flag) throws AustinException
    {
        return ScriptOperationsEntry.setInheriting( item, location, sAttribPath, flag );
    }

    public String getReturnType()
    {
        return null;
    }

    // Builds the Java source text of a call to execute with the operands' code.
    public String getJava()
    {
        String item = ((m_iopItem == null) ? "null" : m_iopItem.getJava());
        String location = ((m_iopLocation == null) ? "null" : m_iopLocation.getJava());
        String sAttribPath = ((m_iopSAttribPath == null) ? "null" : m_iopSAttribPath.getJava());
        String flag = ((m_iopFlag == null) ? "null" : m_iopFlag.getJava());

        StringBuffer sb = new StringBuffer();
        // The casts keep the call typed when an operand's code is the literal null: with no flag
        // operand, the text ends in "(Boolean) null)". The emitted text refers to a variable
        // hmContext, so the generated code must declare one.
        sb.append("GenSetInheritingOperation.execute(hmContext , (IItem) " + item + ", (ICategory) " + location + ", (String) "
                + sAttribPath + ", (Boolean) " + flag + ")");

        return sb.toString();
    }

    public HashSet getImports()
    {
        // Entries are added to whatever set the superclass returns.
        HashSet hs = super.getImports();

        hs.add("com.ibm.ccd.element.common.*");
        hs.add("com.ibm.ccd.content.interfaces.*");
        hs.add("com.ibm.ccd.common.enums.gen.*");
        hs.add("com.ibm.ccd.common.enums.*");
        hs.add("java.util.*");

        return hs;
    }
}
