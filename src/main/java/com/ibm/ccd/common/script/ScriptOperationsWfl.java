package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.workflow.common.steps.FailureStep;
import com.ibm.ccd.workflow.common.steps.InitialStep;
import com.ibm.ccd.workflow.common.steps.SuccessStep;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.Collection;
import java.util.HashMap;

/**
 * 
 * The class ScriptOperationsWfl provide methods to script languages, allowing them to do certain
 * common workflow operations 
 * 
 */
public class ScriptOperationsWfl
{
	
    /**
     * Every helper takes the script context map first and returns Object, so scripts can call them
     * all the same way. None of the methods here reads hmContext, and setters return null.
     */
    public static final String copyright = "Licensed Material - Property of Acme Software " + //$NON-NLS-1$
    ", 5724-I68" + //$NON-NLS-1$
    ". Copyright Acme Software 2000, 2007" + //$NON-NLS-1$
    " - All Rights Reserved. US Government Users Restricted Rights - Use, "  //$NON-NLS-1$
    + "duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
    + "Contract with Acme Software."; //$NON-NLS-1$
	
    private static Logger logger = Logger.getLogger(ScriptOperationsWfl.class.getName());
	
	public ScriptOperationsWfl()
	{
		super();
	}
	
	/**
	 * 
	 * This method is used to create an empty workflow of specified name and type.
	 * 
	 * @param hmContext the hashmap for context variables passed from script language
	 *   e.g. (java.util.HashMap)
	 * @param wflName the name of the empty workflow
	 * @param type the type of the empty workflow
	 * @param ctx the current austin context
	 * @return reference to the newly created workflow object
	 */
	public static Object newWorkflow(
		HashMap hmContext, 
		String wflName, 
		String type, 
		AustinContext ctx)
	{
		// The type is upper-cased before the enum lookup, so "state" and "State" resolve alike. A
		// null type throws NullPointerException before the workflow manager is reached.
		return ctx.getWorkflowMgr().newWorkflow(wflName, ContainerTypeEnum.getEnumFromDbName(type.toUpperCase()));
	}	
	
	/**
	 * 
	 * This method is used to delete the entire workflow from client repository
	 * 
	 * @param hmContext the hashmap for context variables passed from script language
	 *   e.g. (java.util.HashMap)
	 * @param wfl the workflow object to be deleted
	 * @param ctx the current austin context
	 */
	public static Object deleteWfl(HashMap hmContext, IWorkflow wfl, AustinContext ctx)
	{
		// Deletion goes by id only. The wfl object the script holds is left as it is, and a null
		// wfl throws before anything is deleted.
		ctx.getWorkflowMgr().delWorkflowById(wfl.getId());
		return null;		
	}
	
	/**
	 * Changes the workflow name.
	 * 
	 * @param hmContext the hashmap for context variables passed from script language
	 *   e.g. (java.util.HashMap)
	 * @param wfl the workflow object whose name is to be changed
	 * @param wflName Unique workflow name
	 */
	public static Object setWflName(HashMap hmContext, IWorkflow wfl, String wflName)
	{
		wfl.setName(wflName);
		return null;
	}
	
	/**
	 * Returns the workflow name.
	 * 
	 * @param hmContext the hashmap for context variables passed from script language
	 *   e.g. (java.util.HashMap)
	 * @param wfl the workflow object whose name is to be retrieved
	 * @return Workflow name
	 */
	public static Object getWflName(HashMap hmContext, IWorkflow wfl)
	{
		return wfl.getName();
	}
	
	/**
	 * Returns the workflow description.
	 * 
	 * @param hmContext the hashmap for context variables passed from script language
	 *   e.g. (java.util.HashMap)
	 * @param wfl the workflow object for which description is to be returned
	 * @return Workflow description
	 */
	public static Object getWflDesc(HashMap hmContext, IWorkflow wfl)
	{
		return wfl.getDesc();
	}
	
	/**
	 * Changes the workflow description.
	 * 
	 * @param hmContext the hashmap for context variables passed from script language
	 *   e.g. (java.util.HashMap)
	 * @param wfl the workflow object for which description is to be set
	 * @param wflDesc Workflow description
	 */
	public static Object setWflDesc(HashMap hmContext, IWorkflow wfl, String wflDesc)
	{
		wfl.setDesc(wflDesc);
		return null;
	}
	
	/**
	 * Creates a workflow step object of a specified type and name.
	 * 
	 * @param hmContext the hashmap for context variables passed from script language
	 *   e.g. (java.util.HashMap)
	 * @param wfl The workflow object to which the step is to be added
	 * @param stepType Workflow step type (manual, automatic etc)
	 * @param stepName Workflow step name
	 * @param ctx the current austin context
	 * 
	 * @return the IWorkflowStep reference to the newly created step
	 */
	public static Object createWflStep(
		HashMap hmContext,
		IWorkflow wfl,
		String stepType,
		String stepName,
		AustinContext ctx)
	{
		// Unlike newWorkflow, stepType is passed to the enum lookup unchanged, so its case must
		// match the stored name.
		WorkflowStepTypeEnum stepTypeEnum = WorkflowStepTypeEnum.getEnumFromDbName(stepType);
		return wfl.addStep(stepTypeEnum, stepName);
	}
	
	/**
	 * Creates a nested workflow step object for the given nested workflow
	 * 
	 * @param hmContext the hashmap for context variables passed from script language
	 *   e.g. (java.util.HashMap)
	 * @param wfl The parent workflow object to which the nested step is to be added
	 * @param nestedWfl the nested workflow object for which we are building the step 
	 * @param ctx the current austin context
	 * @return reference to the newly created step object
	 */
	public static Object createNestedWflStep(
		HashMap hmContext,
		IWorkflow wfl,
		IWorkflow nestedWfl,
		AustinContext ctx)
	{
		IWorkflowStep step = null;
		
		// A null nested workflow returns null and leaves wfl untouched. Only when nestedWfl is
		// present is wfl dereferenced.
		if (nestedWfl != null)
		{
			// The step takes the nested workflow's id, name and description. The remaining eight
			// arguments are all passed as null.
			step = wfl.addNestedWorkflowStep(
				nestedWfl.getId(), nestedWfl.getName(), nestedWfl.getDesc(), null, null, null, null, null, null, null, null); 
		}
		
		return step;
	}
	
	/**
	 * Returns the workflow initial step object
	 * 
	 * @param hmContext the hashmap for context variables passed from script language
	 *   e.g. (java.util.HashMap)
	 * @param wfl the workflow object whose initial step is being returned
	 * @return reference to the initial step object of the workflow
	 */
	public static Object getWflInitialStep(
		HashMap hmContext,
		IWorkflow wfl)
	{
		return wfl.getInitialStep();
	}

	/**
	 * Returns the workflow success step object
	 * 
	 * @param hmContext the hashmap for context variables passed from script language
	 *   e.g. (java.util.HashMap)
	 * @param wfl the workflow object whose success step is being returned
	 * @return reference to the success step object of the workflow
	 */
	public static Object getWflSuccessStep(
		HashMap hmContext,
		IWorkflow wfl)
	{
		return wfl.getSuccessStep();
	}

	/**
	 * Returns the workflow failure step object
	 * 
	 * @param hmContext the hashmap for context variables passed from script language
	 *   e.g. (java.util.HashMap)
	 * @param wfl the workflow object whose failure step is being returned
	 * @return reference to the failure step object of the workflow
	 */
	public static Object getWflFailureStep(
		HashMap hmContext,
		IWorkflow wfl)
	{
		return wfl.getFailureStep();
	}
	
	/**
	 * Retrieves the Austin step specified by its name.
	 * 
	 * @param hmContext the hashmap for context variables passed from script language
	 *   e.g. (java.util.HashMap)
	 * @param wfl the workflow object whose step is to be found
	 * @param stepName Step name
	 * @return reference to the workflow step object having the specified name
	 */
	public static Object getWflStepByName(
		HashMap hmContext,
		IWorkflow wfl,
		String stepName)
	{
		return wfl.getStep(stepName);
	}	
	
	/**
	 * This method retrieves a specific workflow by workflow name.
	 * 
	 * @param hmContext the hashmap for context variables passed from script language
	 *   e.g. (java.util.HashMap)
	 * @param wflName Unique workflow name
	 * @param ctx the current austin context
	 * 
	 * @return Austin Workflow object
	 */
	public static Object getWflByName(
		HashMap hmContext, 
		String wflName, 
		AustinContext ctx)
	{
		IWorkflow workflow = ctx.getWorkflowMgr().getWorkflowByName(wflName);
		
		return workflow;
	}	
	
	/**
	 * This method returns all Austin workflow step paths of the specified Austin workflow. 
	 * 
	 * @param hmContext the hashmap for context variables passed from script language
	 *   e.g. (java.util.HashMap)
	 * @param wfl the workflow object for which step paths is to be built
	 * @param ctx the current austin context
	 * 
	 * @return Austin HashMap of IWorkflowStepPath objects
	 */
	public static Object getWflStepPaths(
		HashMap hmContext, 
		IWorkflow wfl, 
		AustinContext ctx)
	{
		// The step path array is turned into a HashMap, the collection form scripts get from these
		// helpers.
		return ScriptUtils.buildHashMapFromArray(wfl.getStepPaths());
	}
	
	/**
	 * This method returns the container type (State or Process) of the specified Austin workflow
	 * as a string
	 * 
	 * @param hmContext the hashmap for context variables passed from script language
	 *   e.g. (java.util.HashMap)
	 * @param wfl the workflow object whose container type is to be returned
	 * @return container type of the workflow as a string
	 */
	public static Object getWflContainerType(HashMap hmContext, IWorkflow wfl)
	{
		return wfl.getContainerType();
	}
	
 
	/**
	 * This method returns a HashMap of the Austin Workflow Step objects. 
	 * 
	 * @param hmContext the hashmap for context variables passed from script language
	 *   e.g. (java.util.HashMap)
	 * @param wfl the workflow object whose steps are to be returned
	 * @return hashmap of the workflow steps
	 */
	public static Object getWflSteps(HashMap hmContext, IWorkflow wfl)
	{
		Collection steps = wfl.getSteps();
		// Steps go back as a HashMap rather than a Java Collection, matching getWflStepPaths.
		return ScriptUtils.buildHashMapFromCollection(steps);
	}
	
	/**
	 * Save the workflow and steps to the db
	 * 
	 * @param hmContext the hashmap for context variables passed from script language
	 *   e.g. (java.util.HashMap)
	 * @param wfl the workflow object whose steps need to be saved
	 * @return true if save is successful
	 */
	public static Object saveWfl(HashMap hmContext, IWorkflow wfl)
	{
		// The boolean from toDB is boxed because the method must return an Object to the script.
		return new Boolean(wfl.toDB(DatabaseActionEnum.UPDATE));
	}
	
	/**
	 * This method returns the acg of passed-in Austin Workflow object. 
	 * 
	 * @param hmContext Maps context variables being passed into generated scripts from JavaScript
	 * @param wfl Austin Workflow object
	 * @param ctx austin context.
	 * 
	 * @return name of the access control group, or an empty string if it cannot be found
	 */
	public static Object getWflAccessControlGroup(HashMap hmContext, IWorkflow wfl, AustinContext ctx)
	{
		// Starts as the empty string so that a missing group and a failed lookup both end up
		// returning "".
		String nacg = "";
		// The id is read outside the try, so a null wfl throws here instead of being turned into
		// "".
		int iObjectGrouId = wfl.getObjectGroupId();
		
		// Any exception during the lookup is swallowed, including one from a missing thread
		// resource. Callers cannot tell "no group" from "lookup failed".
		try
		{
			GenSecObgObjectGroup obg = 
				GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), iObjectGrouId);
			
			if(obg != null)
			{
				nacg = obg.getName(); 
			}
		}
		catch (Exception e)
		{
			// Do Nothing. Return nacg as an empty String.
		}
		
		return nacg;
	}
	
	/**
	 * This method sets the acg of passed-in Austin WorkFlow Object
	 * 
	 * @param hmContext Maps context variables being passed into generated scripts from JavaScript
	 * @param wfl Austin Workflow object
	 * @param sAcg String containing the acg name.
	 * 
	 * @return null
	 */
	public static Object setWflAccessControlGroup(HashMap hmContext, IWorkflow wfl, String sAcg, AustinContext ctx)
	{
		// The group is looked up by name within ctx's company, through the database context of the
		// current thread rather than one taken from ctx.
		GenSecObgObjectGroup obg = 
			GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), sAcg, ctx.getCompanyId());
		
		// An unknown name throws instead of clearing the group, so wfl keeps its previous object
		// group id.
		if(obg == null)
		{
			// The message is built from the current thread's context, not the ctx argument, and
			// names the requested group.
			throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.COMMON_ERROR_ACG_DOES_NOT_EXIST, 
							new Object[] {sAcg}));
		}	
		
		// Only the id is stored on the workflow object.
		wfl.setObjectGroupId(obg.getId());
		return null;
	}

	/**
	 * This method returns the names of all workflows attached to the current company.
	 * 
	 * @param hmContext Maps context variables being passed into generated scripts from JavaScript
	 * @param ctx austin context.
	 * @return HashMap built from the names of the workflows attached to the current company.
	 */
	public static Object getAllWflNames(HashMap hmContext, AustinContext ctx) 
	{
		String[] aWflNames;

		// The lookup is limited to the company of ctx.
		GenWflWfdWorkflowDef[] aGenWfd = GenWflWfdWorkflowDefTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
		
		// A null result is treated as no workflows, so scripts get an empty map rather than null.
		if (aGenWfd == null)
		{
			aGenWfd = new GenWflWfdWorkflowDef[0];
		}
		
		// Array to return
		aWflNames = new String[aGenWfd.length];
		
		for (int i = 0; i < aGenWfd.length; i++)
		{
			// Names keep the order in which the table lookup returned the rows.
			aWflNames[i] = aGenWfd[i].getName();
		}
		
		return ScriptUtils.buildHashMapFromArray(aWflNames);
	}
	
	/**
	 * Sets the category trees that are used with recategorization. This is a script helper function 
	 * for Category Tree assignment operation.
	 * 
	 * @param hmContext  Maps context variables being passed into generated scripts from JavaScript
	 * @param wfl Austin Workflow object
	 * @param ctrNames Category Tree names
	 * @param ctx austin context.
	 */
	public static Object setCategoryTreesForRecategorization(
		HashMap hmContext, IWorkflow wfl, HashMap ctrNames, AustinContext ctx)
	{
		// Only the map's values are used as category tree names and its keys are ignored. A null
		// ctrNames throws NullPointerException.
		wfl.setCategoryTreesForRecategorization(CategoryTree.getIdsFromNames(ctrNames.values()));
		return null;
	}
}
