/*
 * Exposes a workflow step's exit-value lookup as an interpreter operation that can run directly or
 * emit Java source. The single operand from _init yields the step. _invoke evaluates that operand
 * and hands the step to the static execute. getJava emits a call to execute wrapped around the
 * operand's Java text. Both routes end in ScriptOperationsWflstep.getWflStepExitValues, with a
 * null step when no operand exists.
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

public class GenGetWflStepExitValuesOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetWflStepExitValuesOperation.class.getName());
	protected IOperation m_iopWflStep = null;
	
	/**
	 * Called both by _invoke and by the text getJava produces, so the two paths behave alike.
	 */
	public static Object execute( HashMap hmContext, IWorkflowStep wflStep ) throws AustinException
	{
		//Ensuring the method argument is of the correct type
		Object args[] = { hmContext, wflStep };
		
		//execute the operation
		
		return ScriptOperationsWflstep.getWflStepExitValues( (HashMap) args[0], (IWorkflowStep) args[1] );
	}
	
	public GenGetWflStepExitValuesOperation()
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
				// A missing operand leaves stack0 null; a non-step result fails this cast.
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
		// Reports null instead of a result type name.
		return null;
	}
	
	
	public String getJava()
	{
		//		Code Fragment for m_iopWflStep :GetWflStepExitValues implementation
		String m_iopWflStepExpr;
		m_iopWflStepExpr = "null";
		// The literal "null" stands in when no operand was set, as _invoke does.
		if( m_iopWflStep != null )
		{
			m_iopWflStepExpr = m_iopWflStep.getJava();
		}
		
        //write java script
		return "GenGetWflStepExitValuesOperation.execute(hmContext , (IWorkflowStep) "+m_iopWflStepExpr + ")";
									
		
	}
	
	
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		hs.add( "com.ibm.ccd.workflow.interfaces.IWorkflowStep" );
		return hs;
	}
	
}
