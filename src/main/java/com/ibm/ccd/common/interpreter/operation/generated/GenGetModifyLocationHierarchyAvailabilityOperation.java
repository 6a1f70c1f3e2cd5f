/*
 * Script operation that evaluates a workflow step argument and an optional location hierarchy name
 * argument, then asks ScriptOperationsWflstep for the modify-location-hierarchy availability. It
 * uses the AustinContext stored in the context map. It can either run the call directly through
 * _invoke or emit equivalent Java source that calls the static execute method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetModifyLocationHierarchyAvailabilityOperation extends COperation
{
   private static Logger logger = Logger.getLogger(GenGetModifyLocationHierarchyAvailabilityOperation.class.getName());

	// define input params here
   protected IOperation m_iopWflStep;
   /**
    * Stays null when the script passes only one argument.
    */
   protected IOperation m_iopLocationHierarchyName;

	public GenGetModifyLocationHierarchyAvailabilityOperation()
	{
		super();
		m_iopWflStep = null;
      m_iopLocationHierarchyName = null;
	}

	/**
	 * The list must hold at least one element, or al.get(0) throws. Any elements past the second
	 * are ignored.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		// the location hierarchy name argument is optional
		m_iopWflStep = (IOperation) al.get(0);
      if(al.size() > 1)
      {
         m_iopLocationHierarchyName = (IOperation) al.get(1);
      }
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// invoke child operations
		IWorkflowStep wflStep = (m_iopWflStep == null) ? null : (IWorkflowStep) m_iopWflStep.invoke(hmContext);
		String locationHierarchyName = (m_iopLocationHierarchyName == null) ? null : (String) m_iopLocationHierarchyName.invoke(hmContext);

		return execute(hmContext, wflStep, locationHierarchyName);
	}
	
	@SuppressWarnings("unchecked")
	
	public static Object execute(HashMap hmContext, IWorkflowStep wflStep, String locationHierarchyName) throws AustinException
   {
      AustinContext aCtx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsWflstep.getModifyLocationHierarchyAvailability(hmContext, wflStep, locationHierarchyName, aCtx);
	}

	public String getReturnType()
	{
		return "java.lang.Boolean";
	}
	
	/**
	 * Example: a step child emitting "s" and no name gives "...execute(hmContext , (IWorkflowStep)
	 * s, (String) null)". A variable named hmContext must be in scope where this is used.
	 */
	public String getJava() {
		String wflStepJava = (m_iopWflStep == null) ? "null" : m_iopWflStep.getJava(); 
		String locationHierarchyNameJava = (m_iopLocationHierarchyName == null) ? "null" : m_iopLocationHierarchyName.getJava();

		return new StringBuffer().append(
				"GenGetModifyLocationHierarchyAvailabilityOperation.execute("
				 ).append( "hmContext"
				 ).append(" , (IWorkflowStep) " ).append( wflStepJava
				 ).append(", (String) " ).append(locationHierarchyNameJava

				 ).append(")").toString();
	}
	
	public HashSet getImports()
	{
		// Extends the superclass import set with the types the emitted call relies on.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.element.interfaces.*");
      hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
      hs.add("com.ibm.ccd.common.util.StringUtils");
		return hs;
	}	
}
