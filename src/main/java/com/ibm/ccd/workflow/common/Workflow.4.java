package com.ibm.ccd.workflow.common;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.workflow.common.steps.FailureStep;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.common.steps.SuccessStep;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Workflow definition: its steps, the transitions between them and the step paths at which it is nested.
 */
public class Workflow implements IWorkflow
{
    /** Previously stored step paths, keyed by StepAtPath.getKeyForStepPath. */
    private Map m_hmOldStepPaths;

    /** Returns true if every path leaving the given step ends in a success, failure or fixit step. */
    private boolean allPathsReachFinalStep(IWorkflowStep step, Set stepsVisited)
    {
 		// Recording the name before any recursion is what stops cycles: a step already in the set
 		// counts as terminating, so a loop back to an earlier step does not recurse forever.
 		stepsVisited.add(step.getName());
        // Check if this is the final step
        if (step instanceof SuccessStep || step instanceof FailureStep || step instanceof FixitStep) 
		    return true;
		// Otherwise check if there are any more steps:
		Map hmNextSteps = step.getNextSteps();
		// The key set is never null here, so the null test only guards the cast; an empty map
		// means the step has no exits at all.
		Collection cValues = (Collection)(hmNextSteps.keySet());
		if (cValues == null || cValues.size() <= 0)
		    return false;			// a non-final step without exits leads nowhere
		else
		{  // THE generic case: every step reached by each value must reach a final step:
		    boolean bTerminates = true;
		    Iterator iterAllValues = cValues.iterator();
	    	while (iterAllValues.hasNext())
		    {
		        String exitValue = (String)iterAllValues.next();
		        // Each exit value maps to a set of target step names; the cast assumes the map
		        // holds HashSet values only.
		        Set sSteps = (HashSet)hmNextSteps.get(exitValue);
		        // An exit value with an empty target set is allowed only for the timeout value;
		        // any other empty set makes the whole step fail the check.
		        if (sSteps.size() > 0)
		        {
		            Iterator iterNextSteps = sSteps.iterator();  // This is a condition branching point.
		            boolean bStepTerminates = true;
		            // Stops at the first target that cannot reach a final step, since one such
		            // branch already fails this exit value.
		            while ( bStepTerminates && iterNextSteps.hasNext() )
		            {
		                String nextStepName = (String)iterNextSteps.next();
		                IWorkflowStep nextStep = getStep(nextStepName);
		                // A target name that does not resolve to a step in this workflow means the
		                // path is broken, so the whole check fails at once.
		                if (nextStep == null)
		                {
		                    return false;
		                }
		                if (stepsVisited.contains(nextStep.getName()))
		                	bStepTerminates = true;
		                else
		                	bStepTerminates = allPathsReachFinalStep(nextStep, stepsVisited);
		            }
		            if ( !bStepTerminates )
		            {
		            	bTerminates = false;
		                break;
		            }
		        }
   			else if (!exitValue.equals(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db))
   			{
			       // Only the timeout exit value may have no target step:
   			    bTerminates = false;
   			// The first failing exit value decides the result, so later exit values are not
   			// examined.
   			break;
   			}
		    }
			return bTerminates;
		}
    }

		
    /** Returns true if this workflow has any collaboration areas. */
    public boolean hasCollaborationAreas() throws AustinException
    {
    	boolean hasAreas = workflowHasCollaborationAreas(getId());
    	return hasAreas;
    }
    
    /** Returns true if the given workflow has any collaboration areas. */
    private static boolean workflowHasCollaborationAreas(int iWflId) throws AustinException
    {
    	boolean hasAreas = false;
        GenWflCoaCollaborationArea[] coas = GenWflCoaCollaborationAreaTable.getByWflId(ThreadResource.getResourceForCurrentThread().getDBContext(), iWflId);
        if (coas != null)
            hasAreas = coas.length > 0;
        return hasAreas;
    }
    
    /** Returns true if there is at least one CA entry in a root workflow in which this workflow is nested. 
    */
    public boolean hasCollaborationAreaEntries() throws AustinException
    {
    	// Get the nestings of this workflow:
        GenWflSptStepPath[] spts = GenWflSptStepPathTable.getByLeafWflId(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), getId());
		// Several step paths can share one root workflow; the set keeps each root id once so its
		// areas are counted only once.
		HashSet hs_wfls = new HashSet(spts.length);
		for (int s=0; s<spts.length; s++)
		{
			int curRootWflId = spts[s].getRootWflId();
			// A root id of -1 marks a path without a root workflow, which has no collaboration
			// areas to check.
			if (curRootWflId != -1)
				hs_wfls.add(new Integer(curRootWflId));
		}
		
		// Check if any of the affected workflows have any entries:
		boolean hasCAEntries = false;
		Iterator i = hs_wfls.iterator();
		while (i.hasNext())
		{
			Integer wflId = (Integer)i.next();
			// Keeps looping after the first hit, so every root workflow is queried even when the
			// answer is already true.
			if (workflowHasCollaborationAreaEntries(wflId.intValue()))
				hasCAEntries = true;
		}
		return hasCAEntries;
    }
	
	private static boolean workflowHasCollaborationAreaEntries(int iWflId) throws AustinException
    { 
        boolean hasEntriesInColAreasOfWfl = false;
		AustinContext ctx = AustinContext.getCurrentContext();
        GenWflCoaCollaborationArea[] coas = GenWflCoaCollaborationAreaTable.getByWflId(ThreadResource.getResourceForCurrentThread().getDBContext(), iWflId);
        if (coas != null && coas.length > 0)
        {
        	for (int w=0; w<coas.length; w++)
        	{
        		int iColAreaId = coas[w].getId();
        		// Counts only non-empty entries in the area's steps; the first area with a
        		// positive count settles the answer.
        		int entriesCount = QueryExec.getColAreaNonEmptyEntriesCountInSteps(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), iColAreaId);
				if (entriesCount > 0)
				{
					hasEntriesInColAreasOfWfl = true;
					break;
				}
			}
        }
		return hasEntriesInColAreasOfWfl;
	}

    /** Returns the parent paths of all step paths that have this workflow as leaf workflow. */
    public Set getNestingPoints() throws AustinException
    {
        Set nestingPoints = new HashSet();
        int iWflId = getId();
        AustinContext currentContext = AustinContext.getCurrentContext();
        GenWflSptStepPath[] aNestedDb = GenWflSptStepPathTable.getByLeafWflId(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), iWflId);
        if (aNestedDb != null  && aNestedDb.length > 0)
        {
            for (int i=0; i<aNestedDb.length; i++)
            {
                String path = aNestedDb[i].getLeafStepPath();

				// A path of depth 1 is the workflow's own top level and has no enclosing step, so
				// it adds no nesting point.
				if (StepAtPath.pathDepth(path) >= 2)   
				{												// Only nested paths have a parent path:
	                String parentPath = StepAtPath.getParentPath(path); // skip this leaf step name from parent
	                // The set drops duplicate parent paths when several leaf paths share the same
	                // enclosing step.
	                nestingPoints.add(parentPath);
				}
            }
        }
        return nestingPoints;
    }

    /* Stores the text form of this workflow's step paths, and of those paths extended below each nesting point. */
    public void addTextPaths(Set nestingPoints) throws AustinException
    {
        int iWflId = getId();
        AustinContext currentContext = AustinContext.getCurrentContext();
        GenWflSptStepPath[] aNestedDb = GenWflSptStepPathTable.getByRootWflId(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), iWflId);
        		// Gets all step paths that have this workflow as root.
        if (aNestedDb != null  &&  aNestedDb.length > 0)
        {
            for (int i=0; i<aNestedDb.length; i++)
            {
                String path = aNestedDb[i].getLeafStepPath();

                // Every path rooted at this workflow first gets its own text form, before the
                // nested copies below are updated.
                String shortTextPath = StepAtPath.pathAsText(path);
                aNestedDb[i].setLeafStepTextPath(shortTextPath);
                GenWflSptStepPathTable.updateTextPath(ThreadResource.getResourceForCurrentThread().getDBContext(), aNestedDb[i]);
            }
            for (Iterator it = nestingPoints.iterator(); it.hasNext(); )
            {							// For each different path that nests this one:
				String nestingPoint = (String)it.next();
	            for (int i=0; i<aNestedDb.length; i++)
	            {						// Nest one level further:
			            // Prefixes each of this workflow's paths with the nesting point, giving
			            // the path as seen from the outer workflow.
			            String newPath = StepAtPath.extendPathToNestedPath(nestingPoint, aNestedDb[i].getLeafStepPath());
			            // The extended path must already be stored, since its row is fetched and
			            // updated here rather than created.
			            IStepAtPath sap = StepAtPath.getByIdPath(newPath);
	                	GenWflSptStepPath sapDb = sap.getPathDb();
	                	String shortTextPath = StepAtPath.pathAsText(newPath);
	                	sapDb.setLeafStepTextPath(shortTextPath);
	                	GenWflSptStepPathTable.updateTextPath(ThreadResource.getResourceForCurrentThread().getDBContext(), sapDb);
	            }
            }
        }
        else
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_UNEXPECTED_NULL_OR_SPT, new Object[]{Integer.valueOf(iWflId)}));
    }


	/** For each nesting point, deletes the step paths whose root workflow is that of the nesting point and whose leaf workflow is this one. */
	public void deleteNestingPointDescendants(Set nestingPoints) throws AustinException
	{
		Iterator it = nestingPoints.iterator();
		while (it.hasNext())
		{
			String nestingPoint = (String)it.next();
		    // Only the root workflow of the nesting point is used, so every path from that root
		    // down to this workflow is deleted, not just those under this nesting point.
		    int iRootWflId = StepAtPath.getRootWflIdFromPath(nestingPoint);

    	   	AustinContext currentContext = AustinContext.getCurrentContext();
        	GenWflSptStepPath[] aNestedDb = GenWflSptStepPathTable.getByRootWflIdLeafWflId(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), iRootWflId, getId());
        	if (aNestedDb != null  && aNestedDb.length > 0)
        	{
		        for (int i=0; i<aNestedDb.length; i++)
		        {
		            GenWflSptStepPath nestedDb = aNestedDb[i];
			   		GenWflSptStepPathTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), nestedDb.getId());
		        }
			}
		}
	}

    public Map getOldStepPaths()
    {
    	return m_hmOldStepPaths;
    }
    
    /** Returns the id of the previously stored step path with the same key, or -1 if there is none. */
    public int checkIfStepPathExists(GenWflSptStepPath spt)
    {
    	// The key is built from company, root workflow, leaf parent step, leaf workflow and leaf
    	// step, so two paths match only when all five agree.
    	String keyForPath = StepAtPath.getKeyForStepPath(spt.getCmpId(), spt.getRootWflId(), spt.getLeafParentStepId(), spt.getLeafWflId(), spt.getLeafStepId());
    	int curSptId = -1;
    	GenWflSptStepPath oldSpt = null;
    	// The old step path map must be set before this call; with no match the id stays -1.
    	if (getOldStepPaths().containsKey(keyForPath))
    	{
    		oldSpt = (GenWflSptStepPath)getOldStepPaths().get(keyForPath);
    		curSptId = oldSpt.getId();
    	}
    	return curSptId;
    }

};
