/*
 * Sets a workflow's name, either at run time through its operand operations or by generating Java
 * source for the same call. _init takes the workflow and name operands from an argument list.
 * _invoke evaluates both with the shared context map and passes them to the static execute, which
 * delegates to ScriptOperationsWfl.setWflName. getJava emits a call to that execute. getImports
 * supplies the IWorkflow import that call needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWfl;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetWflNameOperation
    extends COperation
{
    // logging data...
    private static Logger logger                          = Logger.getLogger(GenSetWflNameOperation.class.getName());

    // member data...
    protected IOperation m_iopWfl                        = null;
    protected IOperation m_iopWflName                    = null;
    
    @Override
    public String getReturnType()
    {
        return null;
    }

    @Override
    public String getJava()
    {
        // Unset operands become the text null, so with a workflow operand emitting w and no name
        // operand the output is GenSetWflNameOperation.execute(hmContext , (IWorkflow) w, (String)
        // null).
        String sWfl = (null == m_iopWfl ? "null" : m_iopWfl.getJava());
        String sWflName = (null == m_iopWflName ? "null" : m_iopWflName.getJava());
        StringBuffer sb = new StringBuffer();
        sb.append("GenSetWflNameOperation.execute(hmContext , (IWorkflow) ").append(sWfl).append(", (String) ").append(sWflName).append(")");
        return sb.toString();
    }

    @Override
    public HashSet getImports()
    {
        // IWorkflow is added on top of the parent's imports for the cast in the generated call.
        HashSet hsImports = super.getImports();
        hsImports.add("com.ibm.ccd.workflow.interfaces.IWorkflow");
        return hsImports;
    }

    /*************************************************************************
     * Preconditions: 
     * hmContext != null
     * 
     * Postconditions: 
     * The wfl's name has been set to wflName.
     *  
     *************************************************************************/
    static public Object execute(HashMap hmContext, IWorkflow wfl, String wflName)
        throws AustinException
    {
        // Set the name
        return ScriptOperationsWfl.setWflName(hmContext, wfl, wflName);
    }

    @Override
    protected void _init(ArrayList al)
        throws AustinException
    {
        // Index 0 must hold the workflow operand and index 1 the name operand; fewer than two
        // elements throws IndexOutOfBoundsException.
        m_iopWfl = (IOperation) al.get(0);
        m_iopWflName = (IOperation) al.get(1);
        
    }

    /**
     * The workflow operand runs first, then the name operand, both against the same context;
     * results of the wrong type throw ClassCastException at the casts.
     */
    @Override
    protected Object _invoke(HashMap hmContext)
        throws AustinException
    { 
        // Get the wfl iff the operation was set
        IWorkflow wfl = (null == m_iopWfl ? null : (IWorkflow) m_iopWfl.invoke(hmContext));

        // Get the wfl name iff the operation was set
        String wflName = (null == m_iopWflName ? null : (String) m_iopWflName.invoke(hmContext));

        // Set the name on the wfl
        return execute(hmContext, wfl, wflName);
    }
}
