package com.ibm.ccd.workflow.common.steps;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetailTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.gendb.GenWflSteStepExitValue;
import com.ibm.ccd.common.gendb.GenWflSteStepExitValueTable;
import com.ibm.ccd.common.gendb.GenWflStgStepAttrGroup;
import com.ibm.ccd.common.gendb.GenWflStgStepAttrGroupTable;
import com.ibm.ccd.common.gendb.GenWflStlStepLocHierarchyTable;
import com.ibm.ccd.common.gendb.GenWflStpStepPerformer;
import com.ibm.ccd.common.gendb.GenWflStpStepPerformerTable;
import com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraph;
import com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Base for workflow steps: validation and persistence of the step definition, its path rows, exit
 * values, performers, attribute groups and next-step graph edges.
 */
public abstract class AbstractStep implements IWorkflowStep {
	


	private IWorkflow m_wfl;
	//Map of key: exit value, value: set<nextstep name (String)>
    private Map m_hmNextSteps;
    private String m_name;

	
    /**
     * Returns null when the step is valid, otherwise one or more error lines, each ending in a
     * newline.
     */
    public String isValid()
    {
    	String message="";
    	if (!StringUtils.checkValidChars(m_name, "[]{}:\\/\"'#@<>,*|&."))
    		message += AustinContext.getCurrentContext().getMessage (ResourceList.COMMON_ERROR_INVALID_NAME, new String[] {"workflow step name '"+m_name+"'","[]{}:\\/\"'#@<>,*|&."} ) + "\n";
    	
    	message += validateExitValueSet();

    	message += validatePerformers();
    	
        //validate nextsteps
    	Iterator it = m_hmNextSteps.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pairs = (Map.Entry)it.next();

			String sExitValue = (String)pairs.getKey();
			
			Set setNextSteps = (Set)pairs.getValue();
            Iterator it2 = setNextSteps.iterator();
            while (it2.hasNext()) {
            	String sNextStep = (String)it2.next();
            	// A next step counts as valid only if a step of that name exists in the same
            	// workflow.
            	IWorkflowStep step = m_wfl.getStep(sNextStep);
            	if (null == step)
            		message += "for step '"+m_name+"', invalid next step '"+sNextStep+"' for exit value '"+sExitValue+"'\n";
            }
            
        }
        
        //Validate whether location hierarchy requirements of next steps on timeout path are an equivalent or greater superset of this step's requirements
        if ((this instanceof NestedWorkflowStep) || getDeadline().isSet()  )
        {
        	Set timeoutTargets = getNextStepsForExitValue(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db);
        	if (null != timeoutTargets)
        	{
        	
        		String msg = null;
        		ArrayList thisIds = null;
                HashMap locAttrIds = null;
                HashMap locAvail = null;
            	if (getStepType() == WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM)
            	{
            		NestedWorkflowStep wflWflStep = (NestedWorkflowStep)this;
            		
            		IWorkflow nestedWfl = wflWflStep.getNestedWorkflow();

            		ArrayList nonAttrGrps = nestedWfl.getUnionOfAllNonLocAttrGroups();

            		thisIds = new AttrGroupDataGatherer().getNodes(nonAttrGrps);
            		locAvail = nestedWfl.getUnionOfLocationAvailabilities();
        			locAttrIds = new HashMap();
        			Iterator itLoc = locAvail.keySet().iterator();
        			while (itLoc.hasNext())
        			{
        				String locIdStr = (String)itLoc.next();
        				// Keys of the availability map are location ids held as strings; a key
        				// that is not an integer throws NumberFormatException here.
        				int locId = Integer.parseInt(locIdStr);
                		ArrayList grpForLocId = nestedWfl.getUnionOfAllAttrGroupsForLocId(locId);
                		ArrayList nodesForLocId = new AttrGroupDataGatherer().getNodes(grpForLocId);
                		HashSet hsNodeIdsForLocId = new HashSet(nodesForLocId.size());
                		hsNodeIdsForLocId.addAll(nodesForLocId);
                		// Each location id maps to the set of node ids of every attribute group
                		// the nested workflow uses for that location.
                		locAttrIds.put(locIdStr, hsNodeIdsForLocId);
        			}
            		
            	}
            	else {

            		thisIds = getNonLocAttrNodeIds();
        			locAttrIds = getLocAttrNodeIdMap();
        			locAvail = getLocationHierarchyAvailabilities();
            		
            	}
	        	Iterator itTargets = timeoutTargets.iterator();
	        	while (itTargets.hasNext())
	        	{
	        		String targetName = (String) itTargets.next();
	        		// The target is not null-checked here; an unknown timeout target name is
	        		// already reported by the next-step loop above.
	        		IWorkflowStep target = m_wfl.getStep(targetName);
	        		
	        		// Runs once per timeout target; each non-null message is appended, so several
	        		// failing targets all show in the result.
	        		msg = isEquivalentOrGreaterForEditPurposes(thisIds, locAttrIds, locAvail, target);
	        		
	        		if (msg != null)
	        			message += msg;
	        	}
			
        	}
        }
        
        // An empty message means no errors; callers test for null, not for the empty string.
        if (message.length() == 0)
                message = null;

        return message;
    }
	








	/**
     * Save to database
     * @param action
     * @return true on success, false on failure
     * @throws AustinException
     */
    public boolean toDB(int action) throws AustinException
    {
        boolean success = false;
        // Only actions 0, 2 and 3 save anything; any other action returns false without touching
        // the database.
        if ((0 == action) || (3 == action) || (2 == action))
        {
            try {
                int iCmpId = AustinContext.getCurrentContext().getCompanyId();
                IWorkflow wfl = getWorkflow();
                int iWflId = wfl.getId();

                //validate step id
                int iStepId = getId();
                if (!Checks.isStepIdValid(iStepId))
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_INVALID_ISTEPID, new Object[] {iStepId}));
                
                // Validation runs after the id check and before any insert, so an invalid step
                // writes no rows.
                String sErrors = isValid();
                if (null != sErrors)
                    throw new AustinException(sErrors);

                //save step to db
                Date deadlineDate = getDeadline().getDate();
                long deadlineDuration = getDeadline().getDuration();

                GenWflStdStepDef stepDb = new GenWflStdStepDef(iCmpId, iWflId, getId(), getName(), getDesc(), getStepType().db, getScriptPath(), deadlineDate, deadlineDuration, getEntryNotifications(), getDeadlineNotifications(), getAddEntriesFlag() ? 'Y' : 'N', getRecategorizeFlag() ? 'Y' : 'N', getReserveEntriesFlag() ? 'Y' : 'N', getViewId());
                GenWflStdStepDefTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), stepDb);

                //the step itself is stored as a leaf step of its workflow
                String path = StepAtPath.extendPathToChildPath("/", iWflId, getId());
                
                // The step's own path row uses default path and parent step ids, with the workflow
                // as both root and leaf workflow.
                GenWflSptStepPath pathDb = new GenWflSptStepPath(iCmpId, Checks.PATH_ID_DEFAULT_VALUE, iWflId, Checks.STEP_ID_DEFAULT_VALUE, iWflId, getId(), path, path);
                GenWflSptStepPathTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), pathDb);

                if( this instanceof NestedWorkflowStep )
                {
                    NestedWorkflowStep wflWflStep = (NestedWorkflowStep)this;
                    
                    int iThisWflId = getWorkflow().getId();

                    int iNestedWflId = wflWflStep.getNestedWorkflowId();
                    if (!Checks.isWorkflowIdValid(iNestedWflId))
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_TODB_FINDS_INVALID_NESTED_WORKFLOW, new Object[] {iWflId}));

                    //copy the step paths of the nested workflow below this nesting step
                    GenWflSptStepPath[] aNestedDb = GenWflSptStepPathTable.getByRootWflId(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iNestedWflId);
                    if ( (null != aNestedDb) && (aNestedDb.length>0) )
                    {
                        for( int index=0; index<aNestedDb.length; index++)
                        {
                            GenWflSptStepPath nestedDb = aNestedDb[index];
                            
                            // Rows read for the nested workflow are re-rooted at this workflow and
                            // inserted again, so the nested workflow must already be saved for its
                            // paths to be copied.
                            nestedDb.setRootWflId(iThisWflId);
                            
                            String newPath = StepAtPath.extendPathToDirectNestingPath(iThisWflId, getId(), nestedDb.getLeafStepPath());
                            nestedDb.setLeafStepPath(newPath);
                            nestedDb.setLeafStepTextPath(newPath);

                            //if the nested leaf has no parent step, set it to this nesting step id
                            if( Checks.STEP_ID_DEFAULT_VALUE == nestedDb.getLeafParentStepId())
                                nestedDb.setLeafParentStepId(getId());
                            
                            GenWflSptStepPathTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), nestedDb);
                        }
                    }
                }

                //add steps exit values to db
                if (null != getExitValues())
                {
                    Iterator it = getExitValues().iterator();
                    while (it.hasNext()) {
                        String s = (String)it.next();
                        GenWflSteStepExitValue exitValueDb = new GenWflSteStepExitValue(iCmpId, getId(), s);
                        GenWflSteStepExitValueTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), exitValueDb);
                    }
                }
                //Save performers
                if (null != getPerformers())
                {
                    Iterator it = getPerformers().iterator();
                    while (it.hasNext()) {
                        WorkflowPerformer performer = (WorkflowPerformer)it.next();
                        // A performer of user type leaves the role id at its default, and a role
                        // performer leaves the user id at its default; if the user or role record
                        // is null both stay default and the row is still inserted.
                        int iUserId = Checks.USER_ID_DEFAULT_VALUE;
                        int iRoleId = Checks.ROLE_ID_DEFAULT_VALUE;
                        if( WorkflowPerformerTypeEnum.USER_ENUM == performer.getType() )
                        {
                            GenSecScuUser userDb = performer.getUserDBPerformer();
                            if( null != userDb )
                                iUserId = userDb.getUserId();
                        }
                        else if( WorkflowPerformerTypeEnum.ROLE_ENUM == performer.getType() )
                        {
                            GenSecRolRole roleDb = performer.getRoleDBPerformer();
                            if( null != roleDb )
                                iRoleId = roleDb.getRoleId();
                        }
                        else
                            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_UNRECOGNIZED_PERFORMER_GETTYPE, new Object[] {performer.getType()})); 

                            GenWflStpStepPerformer performerDb = new GenWflStpStepPerformer(iCmpId, getId(), iRoleId, iUserId);
                        GenWflStpStepPerformerTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), performerDb);
                    }
                }

                // Flags written per attribute group: 'R' required, 'E' editable, 'V' viewable.
                _insertAttributeGroups(iCmpId, getRequiredAttributeGroupIds(), 'R');
                _insertAttributeGroups(iCmpId, getEditableAttributeGroupIds(), 'E');
                _insertAttributeGroups(iCmpId, getViewableAttributeGroupIds(), 'V');
                
                saveViews();
                saveLocationHierarchyAvailabilities();
                
                success = true;
            } 
            catch (Throwable e) 
            {
	            e.printStackTrace();
	            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW_STEP_TO),e);
            } 
        }
        return success;
    }

	/**
	 * Each entry in attrGroupIds must be a numeric string; a non-numeric one throws
	 * NumberFormatException. A null list inserts nothing.
	 */
	private void _insertAttributeGroups(int cmpId, ArrayList attrGroupIds, char cViewable) 
	{
		if(attrGroupIds != null)
        {
            Iterator it = attrGroupIds.iterator();
            while (it.hasNext()) 
            {
            	String sAttrGroup = (String)it.next();
            	
            	GenWflStgStepAttrGroup attrGrpDb = new GenWflStgStepAttrGroup(cmpId, getId(), Integer.parseInt(sAttrGroup), cViewable);
                GenWflStgStepAttrGroupTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGrpDb);
            }
        }
	}
    
	/**
	 * Delete from database the step with the particular id, also deletes join records in other tables that linked to this step id
	 * @param iStepId
	 * @throws AustinException
	 */
	public static void delById(int iStepId) throws AustinException
	{
        AustinContext ctx = AustinContext.getCurrentContext();
        IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();

        // Child rows for exit values, performers, attribute groups and location hierarchy are
        // removed before the step definition row itself.
        GenWflSteStepExitValueTable.delByStepId(idbContext, ctx.getCompanyId(), iStepId);
        GenWflStpStepPerformerTable.delByStepId(idbContext, ctx.getCompanyId(), iStepId);
		GenWflStgStepAttrGroupTable.delByStepId(idbContext, ctx.getCompanyId(), iStepId);
		GenWflStlStepLocHierarchyTable.delByStepId(idbContext, ctx.getCompanyId(), iStepId);
		// The step definition is read before it is deleted so its view id is known when removing
		// the view and its detail rows.
		GenWflStdStepDef std = GenWflStdStepDefTable.getById(idbContext, ctx.getCompanyId(), iStepId);
		int delViewId = std.getViewId();
		GenSecCviCtgViewTable.delById(idbContext, ctx.getCompanyId(), delViewId);
		GenSecCvdCtgViewDetailTable.delByViewId(idbContext, ctx.getCompanyId(), delViewId);
		GenWflStdStepDefTable.delById(idbContext, ctx.getCompanyId(), iStepId);
	}

	/**
     * Save to database the next steps table
	 * @param action
	 * @return true for success, false for failure
     * @throws AustinException
	 */
    public boolean nextStepsToDB(int action) throws AustinException
    {
        boolean success = false;
        // The same action codes as toDB are accepted; others return false.
        if ((0 == action) || (3 == action) || (2 == action))
        {
            try {
                int iCmpId = AustinContext.getCurrentContext().getCompanyId();
                IWorkflow wfl = getWorkflow();
                int iWflId = wfl.getId();

                //build wfg table
                Iterator it = m_hmNextSteps.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry pairs = (Map.Entry)it.next();

                    String sExitValue = (String)pairs.getKey();
                    
                    Set setNextSteps = (Set)pairs.getValue();
                    Iterator it2 = setNextSteps.iterator();
                    while (it2.hasNext()) {
                        String sNextStepName = (String)it2.next();

                        //skip next steps not found in the workflow
                            IWorkflowStep nextStep = wfl.getStep(sNextStepName);
                            // Unknown next-step names are skipped silently here; isValid is where
                            // they get reported.
                            if (nextStep == null)
                                continue;

                        GenWflWfgWorkflowGraph wfg = new GenWflWfgWorkflowGraph(iCmpId, iWflId, getId(), sExitValue, nextStep.getId());
                        GenWflWfgWorkflowGraphTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), wfg);
                    }
                }
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW_NEXT_STEPS),e);
            }
        }
        return success;
    }
}
