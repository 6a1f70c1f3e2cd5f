package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

/**
 * An automated step that refers to a nested workflow definition, so that
 * common steps can be shared by several workflows.
 */
public class NestedWorkflowStep extends AutomatedStep
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. \u00ef\u00bf\u00bd Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";	
	private static final String cvsHeader  = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/workflow/common/steps/NestedWorkflowStep.java#1 $";
	private static final String cvsTagName = "$Name$";

	/* the gen_db object that holds the definition of the nested WFL */
	private GenWflWfdWorkflowDef m_nestedWorkflow;

	/**
	 *  gen_db insulation method for getting database details
	 */
	public GenWflWfdWorkflowDef getNestedWorkflowDb()
	{
		return m_nestedWorkflow;
	}

	/**
	 *  returns the ID of the nested WFL
	 */
	public int getNestedWorkflowId()
	{
		// Throws NullPointerException when no nested definition is set, since getNestedWorkflowDb
		// can return null (the constructor accepts a null wflDb).
		return getNestedWorkflowDb().getId();
	}

	/**
	 *  returns the nested workflow object
	 */	
	public IWorkflow getNestedWorkflow()
	{
		int iNestedWflId = getNestedWorkflowId();
		// The workflow is looked up by ID on every call and never cached here, so the next call
		// sees any change made through setNestedWorkflow.
		return Workflow.getById(iNestedWflId);
	}				

	/**
	 * set the given workflow as the nested one for this step
	 * @param iWflId the ID of the given WFL
	 */
	public void setNestedWorkflow(int iWflId)
		throws AustinException
	{
		GenWflWfdWorkflowDef wflDb;                                                
        ThreadResource  m_Resource;

        // The lookup uses the current thread's database context and the current context's company
        // ID, so it only finds definitions of that company and must run on a thread with both set
        // up.
        m_Resource = ThreadResource.getResourceForCurrentThread();
        wflDb = GenWflWfdWorkflowDefTable.getById(m_Resource.getDBContext(),
									   		      AustinContext.getCurrentContext().getCompanyId(),
									   		      iWflId);
		
		// Both setters end in the same single assignment, so changes to how the definition is
		// stored belong in the overload below.
		setNestedWorkflow(wflDb);
	}

	/**
	 * set the given workflow (database value) as the nested one for this step
	 * @param wflDb the database definition of the given WFL
	 */
	public void setNestedWorkflow(GenWflWfdWorkflowDef wflDb)
		throws AustinException
	{
		m_nestedWorkflow = wflDb;
	}
	
	//ctor
	public NestedWorkflowStep(GenWflWfdWorkflowDef wflDb, IWorkflow wfl, String name)
		throws AustinException
	{
		super(wfl, name);

		// The field starts null. If wflDb is null it stays null and getNestedWorkflowId fails
		// later, not here.
		m_nestedWorkflow = null;

		setNestedWorkflow(wflDb);			
	}
           	                     
	/**
	 *  generate a diagnostic message about the object's current state
	 */
	public String toString()
	{
		StringBuilder sbToStr = new StringBuilder();

		sbToStr.append("<== object '" + NestedWorkflowStep.class.getSimpleName() + "'\n");
		sbToStr.append("m_id="               + getId()					 + "\n");
		sbToStr.append("m_name="             + getName()                 + "\n");
		sbToStr.append("m_desc="             + getDesc()                 + "\n");
		sbToStr.append("m_deadline="         + getDeadline()             + "\n");
		// Prints the definition object rather than its ID, so toString still works when no nested
		// definition is set.
		sbToStr.append("m_nestedWorkflow="   + getNestedWorkflowDb()     + "\n");
		sbToStr.append("m_exitValues="       + getExitValues()			 + "\n");
		sbToStr.append("m_hmNextSteps="      + getNextSteps()            + "\n");
		sbToStr.append("m_performers="       + getPerformers()           + "\n");
		sbToStr.append("m_nodes="            + getNodes()                + "\n");
		sbToStr.append("m_entryNotifications=" + getEntryNotifications()  + "\n");
		sbToStr.append("m_deadlineNotifications=" + getDeadlineNotifications() + "\n");
		sbToStr.append("m_scriptPath="       + getScriptPath()           + "\n");
		// toString throws if the step has no owning workflow.
		sbToStr.append("m_wfl.name="           + getWorkflow().getName()    + "\n");
		sbToStr.append("m_wfl.id="             + getWorkflow().getId()      + "\n");
		sbToStr.append("==>"                                                + "\n");
		
		return sbToStr.toString();
	}
}
