/*
 * Script interpreter operation that maps a category to organizations. It evaluates up to three
 * operand operations against a shared context map, then passes the category, the map and an
 * optional boolean to ScriptOperationsCategory.mapCategoryToOrganizations. _init must run before
 * _invoke or getJava so the operand fields are set, and any operand left unset is passed on as
 * null. getJava emits equivalent Java source that calls the static execute, and getImports
 * supplies the type names that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenMapCategoryToOrganizationsOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenMapCategoryToOrganizationsOperation.class.getName());
    /* ---------------------------------------------------------------- */
    /* -- Protected Data                                                   -- */
    /* ---------------------------------------------------------------- */
    protected IOperation m_iopCategory, m_iopList, m_iopBAdd;

    /**
     * Creates the operation with no operands set.
     *
     */
    public GenMapCategoryToOrganizationsOperation()
    {
        super();

        m_iopCategory = null;
        m_iopList = null;
        m_iopBAdd = null;
    }

    /**
     * Stores the operand operations; the third one is optional.
     * @param al list of operand operations
     * @throws AustinException
     */
    protected void _init(ArrayList al) throws AustinException {
        // Indexes 0 and 1 are read unconditionally, so a list with fewer than two entries throws
        // IndexOutOfBoundsException; entries after index 2 are ignored.
        m_iopCategory = (IOperation) al.get(0);
        m_iopList = (IOperation) al.get(1);
        if (al.size() > 2) {
            m_iopBAdd = (IOperation) al.get(2);
        }
    } 

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        ICategory category = null;
        // Operands are evaluated in the order category, map, flag, all with the same context; a
        // result of another type fails its cast with ClassCastException.
        if (m_iopCategory != null) category = (ICategory)m_iopCategory.invoke(hmContext);
        HashMap list = null;
        if (m_iopList != null) list = (HashMap)m_iopList.invoke(hmContext);
        Boolean bAdd = null;
        if (m_iopBAdd != null) bAdd = (Boolean)m_iopBAdd.invoke(hmContext);
        return execute(hmContext, category, list, bAdd);
    }

    /**
     * Static so the Java produced by getJava can call it directly, without an operation instance.
     */
    public static Object execute(HashMap hmContext, ICategory category, HashMap list, Boolean bAdd) throws AustinException
    {
        return ScriptOperationsCategory.mapCategoryToOrganizations(hmContext, category, list, bAdd);
    }

    public String getReturnType() {
        // No return type is declared for this operation, so the value is always null.
        String strReturnType = null;
        return strReturnType;
    }

    /**
     * Builds the Java source of the call to execute with the operands' Java code.
     */
    public String getJava() {
        // An unset operand is emitted as the literal null; with only the category set, the output
        // ends in "(HashMap) null, (Boolean) null)".
        String strCategoryJava = "null";
        if (m_iopCategory != null) strCategoryJava = m_iopCategory.getJava();
        String strListJava = "null";
        if (m_iopList != null) strListJava = m_iopList.getJava();
        String strBAddJava = "null";
        if (m_iopBAdd != null) strBAddJava = m_iopBAdd.getJava();

        StringBuffer sbJavaBuf = new StringBuffer();
        // The emitted code refers to a variable named hmContext, so it compiles only where that
        // name is in scope.
        sbJavaBuf.append("GenMapCategoryToOrganizationsOperation.execute(hmContext , "
            + "(com.ibm.ccd.content.interfaces.ICategory) " + strCategoryJava + ", "
            + "(HashMap) " + strListJava + ", "
            + "(Boolean) " + strBAddJava + ")");
        String strJava = sbJavaBuf.toString();
        return strJava;
    }
    
    public HashSet getImports()
    {
        // Adds the category interface names to the superclass's import set, since the emitted code
        // casts to ICategory.
        HashSet hsImportClassNames = super.getImports();
        hsImportClassNames.add("com.ibm.ccd.content.interfaces.ICategoryTree");
        hsImportClassNames.add("com.ibm.ccd.content.interfaces.ICategory");
        return hsImportClassNames;
    }
}
