/*
 * Wraps a workflow step's entry-notification lookup as an interpreter operation that can run
 * directly or emit equivalent Java source. _init stores one operand operation. _invoke evaluates
 * that operand and passes the resulting step to the static execute. getJava writes a call to that
 * same execute around the operand's own Java text, so both paths reach
 * ScriptOperationsWflstep.getWflStepEntryNotification.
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

public class GenGetWflStepEntryNotificationOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetWflStepEntryNotificationOperation.class.getName());
	protected IOperation m_iopWflStep = null;
	
	/**
	 * Shared entry point for interpreted and emitted code; the step is null when no operand was
	 * given.
	 */
	public static Object execute( HashMap hmContext, IWorkflowStep wflStep ) throws AustinException
	{
		//Ensuring the method argument is of the correct type
		Object args[] = { hmContext, wflStep };
		
		//execute the operation
		
		return ScriptOperationsWflstep.getWflStepEntryNotification( (HashMap) args[0], (IWorkflowStep) args[1] );
	}
	
	public GenGetWflStepEntryNotificationOperation()
	{
		super();
		m_iopWflStep = null;
	}
	
	
	protected void _init(ArrayList al)	throws AustinException
	{
		try
		{
			//		Initializing Method operation arguments
			m_iopWflStep = (IOperation) al.get(0);
		}
		catch (Exception e)
		{
			throw e;
		}
	}
	
	
	protected Object _invoke(java.util.HashMap hmContext ) throws AustinException
	{
		//			Operand declarations
		IWorkflowStep stack0;
		
		try
		{
			//			Operand definitions
			stack0 = null;
			//			m_iopWflStep  initialization
			if( m_iopWflStep != null )
			{
				// The operand is evaluated against the same context map; a result that is not an
				// IWorkflowStep fails this cast.
				stack0 = (IWorkflowStep) m_iopWflStep.invoke( hmContext );
			}
			
			return execute( hmContext, stack0 );
						
		}//end of try block
		catch (Exception e)
		{
			throw e;
		}
	}
	
	
	public String getReturnType()
	{
		return "java.lang.String";
	}
	
	
	public String getJava()
	{
		//		Code Fragment for m_iopWflStep :GetWflStepEntryNotification implementation
		String m_iopWflStepExpr;
		m_iopWflStepExpr = "null";
		// With no operand the emitted call passes a literal null, matching what _invoke passes.
		if( m_iopWflStep != null )
		{
			m_iopWflStepExpr = m_iopWflStep.getJava();
		}
		
        //write java script
		return "GenGetWflStepEntryNotificationOperation.execute(hmContext , (IWorkflowStep) "+m_iopWflStepExpr + ")";
									
	}
	
	
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// Names the emitted text relies on; the HashSet keeps a name only once even if the parent
		// already added it.
		hs.add( "com.ibm.ccd.workflow.interfaces.IWorkflowStep" );
		hs.add("com.ibm.ccd.workflow.common.WorkflowPerformer");
		return hs;
	}
	
}
