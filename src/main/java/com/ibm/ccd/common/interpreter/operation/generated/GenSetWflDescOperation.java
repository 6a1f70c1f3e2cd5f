/*
 * Sets a workflow's description, either by running its two operand operations directly or by
 * emitting equivalent Java source. _init stores the workflow and description operands. _invoke
 * evaluates them against the context map and passes the results to the static execute, which
 * delegates to ScriptOperationsWfl. getJava emits a call to that same execute method. An operand
 * left unset by _init is treated as null.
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

public class GenSetWflDescOperation
    extends COperation
{

    // logging data...
    private static Logger logger                          = Logger.getLogger(GenSetWflDescOperation.class.getName());

    // member data...
    protected IOperation  m_iopWfl                        = null;
    protected IOperation  m_iopWflDesc                    = null;

    
    @Override
    public String getReturnType()
    {
        return null;
    }

    @Override
    public String getJava()
    {
        // A missing operand is emitted as the literal text null, so the generated call passes null
        // for that argument; operands emitting w and d give
        // GenSetWflDescOperation.execute(hmContext , (IWorkflow) w, (String) d).
        String sWfl = (null == m_iopWfl ? "null" : m_iopWfl.getJava());
        String sWflDesc = (null == m_iopWflDesc ? "null" : m_iopWflDesc.getJava());
        StringBuffer sb = new StringBuffer();
        sb.append("GenSetWflDescOperation.execute(hmContext , (IWorkflow) ").append(sWfl).append(", (String) ").append(sWflDesc).append(")");
        return sb.toString();
    }

    @Override
    public HashSet getImports()
    {
        // Adds IWorkflow to the parent's imports because the emitted code casts to it.
        HashSet hsImports = super.getImports();
        hsImports.add("com.ibm.ccd.workflow.interfaces.IWorkflow");
        return hsImports;
    }

    /*************************************************************************
     * Preconditions: 
     * hmContext != null
     * 
     * Postconditions: 
     * The wfl's description has been set to wflDesc.
     * 
     *************************************************************************/
    static public Object execute(HashMap hmContext, IWorkflow wfl, String wflDesc)
        throws AustinException
    {
        // Set the desc
        return ScriptOperationsWfl.setWflDesc(hmContext, wfl, wflDesc);
    }

    @Override
    protected void _init(ArrayList al)
        throws AustinException
    {
        // Operands are positional: index 0 is the workflow and index 1 the description, so a list
        // shorter than two throws IndexOutOfBoundsException.
        m_iopWfl = (IOperation) al.get(0);
        m_iopWflDesc = (IOperation) al.get(1);
        
    }

    /**
     * Evaluates the workflow operand before the description operand with the same context map; a
     * result of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    protected Object _invoke(HashMap hmContext)
        throws AustinException
    { 
        // Get the wfl iff the operation was set
        IWorkflow wfl = (null == m_iopWfl ? null : (IWorkflow) m_iopWfl.invoke(hmContext));

        // Get the wfl desc iff the operation was set
        String wflDesc = (null == m_iopWflDesc ? null : (String) m_iopWflDesc.invoke(hmContext));

        // Set the desc on the wfl
        return execute(hmContext, wfl, wflDesc);
    }
}
