/*
 * Runs a script operation that resolves a workflow and a map of category tree names from two child
 * operations. It passes them, along with the database context taken from the script context map,
 * to ScriptOperationsWfl.setCategoryTreesForRecategorization. It can also render the same call as
 * Java source text and report the imports that text needs. _init must run before _invoke or
 * getJava so that the child operations are set.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWfl;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetCategoryTreesForRecategorizationOperation extends COperation
{
    private static Logger logger    = Logger.getLogger(GenSetCategoryTreesForRecategorizationOperation.class.getName());

    protected IOperation m_iopWfl = null;
    protected IOperation m_iopCtrNames = null;
    
    public GenSetCategoryTreesForRecategorizationOperation()
    {
        m_iopWfl = null;
        m_iopCtrNames = null;
    }

    @Override
    protected void _init(ArrayList al) throws AustinException
    {
        // Position matters: index 0 is the workflow operation and index 1 is the names operation;
        // a list with fewer than two entries makes get throw IndexOutOfBoundsException.
        m_iopWfl = (IOperation) al.get(0);
        m_iopCtrNames = (IOperation) al.get(1);
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // An absent child operation gives a null argument instead of failing, while a child
        // returning another type fails the cast.
        IWorkflow wfl = m_iopWfl == null ? null : (IWorkflow)m_iopWfl.invoke(hmContext);
        HashMap ctrNames = m_iopCtrNames == null ? null : (HashMap)m_iopCtrNames.invoke(hmContext);
        
        return execute(hmContext, wfl,ctrNames);
    }

    public static Object execute(HashMap hmContext, IWorkflow wfl, HashMap ctrNames) throws AustinException
    {
        // The context is read from the map under the CTX_ENUM.db key, so the caller must have
        // stored it there.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        
        return ScriptOperationsWfl.setCategoryTreesForRecategorization(hmContext,wfl,ctrNames,ctx);
    }

    @Override
    public String getReturnType()
    {
        return null;
    }

    @Override
    public String getJava()
    {
        // A missing child is rendered as the literal null, mirroring the null argument that
        // _invoke passes.
        String wfl = m_iopWfl == null ? "null" : m_iopWfl.getJava();
        String ctrNames = m_iopCtrNames == null ? "null" : m_iopCtrNames.getJava();
        
        StringBuffer sbCmd = new StringBuffer();
        // The emitted text calls the static execute and depends on a variable named hmContext
        // being in scope where it is placed.
        sbCmd.append("GenSetCategoryTreesForRecategorizationOperation.execute(hmContext , (IWorkflow) " + wfl + ", (HashMap) " + ctrNames +")");
        return sbCmd.toString();
    }

    @Override
    public HashSet getImports()
    {
        HashSet<String> imports = super.getImports();
        // hashset supports "multiple adds" of same entry
        imports.add("com.ibm.ccd.workflow.interfaces.*");
        imports.add("com.ibm.ccd.common.util.*");
        imports.add("com.ibm.ccd.common.util.common.*");
        imports.add("com.ibm.ccd.common.util.interfaces.*");
        imports.add("com.ibm.ccd.common.gendb.*");

        return imports;
    }
}
