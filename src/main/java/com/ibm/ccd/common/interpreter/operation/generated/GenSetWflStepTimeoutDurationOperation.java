/*
 * Implements one script operation that sets a workflow step's timeout duration, either by
 * interpreting it directly or by emitting equivalent Java source. Its two child operations, the
 * step and the seconds, are stored at init and evaluated against the shared context at invoke.
 * Both the interpreted and the generated paths call the static execute method, which hands off to
 * ScriptOperationsWflstep.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetWflStepTimeoutDurationOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenSetWflStepTimeoutDurationOperation.class.getName()); 

	protected IOperation m_iopWflStep;
	protected IOperation m_iopSeconds;
    
	public GenSetWflStepTimeoutDurationOperation(){
		m_iopWflStep = null;
	    m_iopSeconds = null;
	}

	/**
	 * The list must hold at least two entries, with the step at index 0 and the seconds at index
	 * 1; fewer entries make get throw.
	 */
	protected  void _init(ArrayList al) throws AustinException 
    {
		m_iopWflStep = (IOperation) al.get(0);
	  	m_iopSeconds = (IOperation) al.get(1);
    }
    
	protected  Object _invoke(HashMap hmContext) throws AustinException 
	{
		    IWorkflowStep wflStep = null;
			// A missing child operation passes null on to execute rather than failing here.
			if ( m_iopWflStep != null )
				wflStep = (IWorkflowStep) m_iopWflStep.invoke(hmContext);

		    Integer seconds = null;
			if ( m_iopSeconds != null )
				seconds = (Integer) m_iopSeconds.invoke(hmContext);

			return execute(hmContext , wflStep, seconds);
	}
    
    public static Object execute(HashMap hmContext , IWorkflowStep wflStep, Integer seconds) throws AustinException 
    {
    	return ScriptOperationsWflstep.setWflStepTimeoutDuration(hmContext,  wflStep, seconds);
    }
    
    public   String getReturnType()
    {
        return null;
    }
    
    public   String getJava()
    {
        // A missing operand is written as the literal null, so the call still compiles.
        String sWflStep = m_iopWflStep == null ? "null" :m_iopWflStep.getJava();
        String sSeconds = m_iopSeconds == null ? "null" :m_iopSeconds.getJava();
        StringBuffer sbBuffer = new StringBuffer();
        
        sbBuffer.append("GenSetWflStepTimeoutDurationOperation.execute(hmContext , ");
		sbBuffer.append("(IWorkflowStep) ").append(sWflStep);
		sbBuffer.append(", (Integer) ").append(sSeconds);
        sbBuffer.append(")");
        return sbBuffer.toString();
    }

	public HashSet getImports() {

		// These imports back the generated call; IWorkflowStep is needed for the cast that getJava
		// emits.
		HashSet hs = super.getImports();
		

		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
		hs.add("com.ibm.ccd.workflow.common.WorkflowDeadline");


		return hs;

	}
    
}
