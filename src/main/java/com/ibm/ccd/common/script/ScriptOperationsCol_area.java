package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenSchSchSchedule;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLock;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.gendb.GenWflCsjCollAreaStepJob;
import com.ibm.ccd.common.gendb.GenWflCsjCollAreaStepJobTable;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.CategoryWorkEntryList;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.widgets.WorkflowWorkListHolder;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryProcessor;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.workflow.common.ColAreaHistory;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.common.events.BeginStepEvent;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.common.events.DropEvent;
import com.ibm.ccd.workflow.common.events.EndStepEvent;
import com.ibm.ccd.workflow.common.events.InterimCheckinEvent;
import com.ibm.ccd.workflow.common.events.MoveToOtherCollaborationAreaEvent;
import com.ibm.ccd.workflow.common.events.ReleaseActiveLockEvent;
import com.ibm.ccd.workflow.common.events.ReserveActiveLockEvent;
import com.ibm.ccd.workflow.common.events.callbacks.AddEntryCallback;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Static operations behind the collaboration area script functions. Each takes the script context
 * map first and returns boxed values or null. Null often means the work was only queued, or that a
 * precondition failed.
 */
public class ScriptOperationsCol_area 
{
	private static Logger logger = Logger.getLogger(ScriptOperationsCol_area.class.getName());
	
	/** Collaboration Area Script Operations Methods */
			
	/**
	 * create new collaboration area.
	 * 
	 * @param colAreaName
	 * @param wfl
	 * @param srcContainer
	 * @param ctx
	 */
	public static Object newCollaborationArea(HashMap hmContext, String colAreaName, IWorkflow wfl, IContainer srcContainer, AustinContext ctx)
	{
		return ctx.getWorkflowMgr().newCollaborationArea(colAreaName, wfl, srcContainer);
	}
		
	/**
	 * set secondary access control group (ACG).
	 * 
	 * @param colArea
	 * @param acgName
	 */
	public static Object setColAreaAccessControlGroup(HashMap hmContext, ICollaborationArea colArea, String acgName)
	{					
		colArea.setACG(acgName);			
		return null;		
	}
	
	/**
	 * set administrative users.
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param users
	 * @param ctx
	 */
	public static Object setColAreaAdminUsers(HashMap hmContext, ICollaborationArea colArea, HashMap users, AustinContext ctx)
	{
		ArrayList alPerformers = new ArrayList(users.size());
		// Only the map's values are read, as user names. One unknown name throws before
		// setAdminPerformers runs, so the collaboration area is updated with all of the names or
		// none.
		Iterator it = users.entrySet().iterator();
		while (it.hasNext())
		{
			Map.Entry entry = (Map.Entry)it.next();			
			String value = (String)entry.getValue();//user name
								
			GenSecScuUser scu = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), value, ctx.getCompanyId());			
			if (scu == null)
			{
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_USER_NOT_FOUND, new Object[]{value}));				
			}	  
			
			int performerId = scu.getUserId();
			WorkflowPerformer performer = new WorkflowPerformer(performerId, WorkflowPerformerTypeEnum.USER_ENUM);
			alPerformers.add(performer);
		}
		colArea.setAdminPerformers(alPerformers, WorkflowPerformerTypeEnum.USER_ENUM);
		return null;
	}
	
	/**
	 * retrieve collaboration area administrative users.
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param ctx
	 */
	public static Object getColAreaAdminUsers(HashMap hmContext, ICollaborationArea colArea, AustinContext ctx)
	{
		ArrayList alAdminUsers = colArea.getAdminUsers();		
		HashMap adminUserMap = null;
		// Returns null when the collaboration area has no admin user list.
		if (alAdminUsers != null)
		{
			String[] userNames = new String[alAdminUsers.size()];
			for (int i=0; i<alAdminUsers.size(); i++)
			{
				userNames[i] = ((WorkflowPerformer)alAdminUsers.get(i)).getName();
			}
			adminUserMap = ScriptUtils.buildHashMapFromArray(userNames);
		}						    		
		return adminUserMap;
	}
	
	/**
	 * set administrative roles.
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param roles
	 * @param ctx
	 */
	public static Object setColAreaAdminRoles(HashMap hmContext, ICollaborationArea colArea, HashMap roles, AustinContext ctx)
	{
		ArrayList alPerformers = new ArrayList(roles.size());
		// Same rule as for users: values are role names, and one unknown role throws before any
		// change.
		Iterator it = roles.entrySet().iterator();
		while (it.hasNext())
		{
			Map.Entry entry = (Map.Entry)it.next();			
			String value = (String)entry.getValue();//role name
								
			GenSecRolRole rol = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(), value, ctx.getCompanyId());			
			if (rol == null)
			{
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_ROLE_NOT_FOUND, new Object[]{value}));				
			}	  
			
			int performerId = rol.getRoleId();
			WorkflowPerformer performer = new WorkflowPerformer(performerId, WorkflowPerformerTypeEnum.ROLE_ENUM);
			alPerformers.add(performer);
		}
		colArea.setAdminPerformers(alPerformers, WorkflowPerformerTypeEnum.ROLE_ENUM);		
		return null;
	}
	
	/**
	 * retrieve collaboration area administrative roles.
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param ctx
	 */
	public static Object getColAreaAdminRoles(HashMap hmContext, ICollaborationArea colArea, AustinContext ctx)
	{
		ArrayList alAdminRoles = colArea.getAdminRoles();		
		HashMap adminRoleMap = null;
		// Returns null when the collaboration area has no admin role list.
		if (alAdminRoles != null)
		{
			String[] roleNames = new String[alAdminRoles.size()];
			for (int i=0; i<alAdminRoles.size(); i++)
			{
				roleNames[i] = ((WorkflowPerformer)alAdminRoles.get(i)).getName();
			}
			adminRoleMap = ScriptUtils.buildHashMapFromArray(roleNames);
		}						    		
		return adminRoleMap;
	}
		
	/**
	 * save changes to database.
	 * 
	 * @param colArea
	 */
	public static Object saveColArea(HashMap hmContext, ICollaborationArea colArea)
	{
		colArea.toDB(DatabaseActionEnum.INSERT);
		return null;
	}
	
	/**
	 * attempt to checkout (reserve) a collaboration area entry.
	 *
	 * @param colArea 		CollaborationArea to perform checkout against
	 * @param entry 		Entry to attempt checkout on
	 * @param paths 		String path described in step, or HashMap of step paths
	 * @param waitForStatus flag to force operation to return status, otherwise proceeds asynchronously and returns null
	 * @param ctx			current austin context
	 */
	public static Object checkOutEntry(HashMap hmContext, ICollaborationArea colArea, IEntry entry, Object paths, Boolean waitForStatus, AustinContext ctx)
	{
		Object result = null;
		// Returns null when entry or colArea is null. Otherwise it returns whatever
		// checkOutEntries returns, including null on failure or when not waiting.
		if (entry != null  && colArea != null)
		{
			IEntry [] ea = new IEntry[] {entry};
			IEntrySet entrySet = AbstractEntrySet.getEntrySet(colArea.getSrcContainer(), ea); 			
			Object returnObj = checkOutEntries(hmContext,colArea, entrySet, paths, waitForStatus, ctx);
      // Same refresh as in checkOutEntries, done here for the single entry the caller holds. The
      // checkout runs first so that the info string read back reflects it.
      if ((entry.getEntryType()==EntryTypeEnum.ITEM_ENUM)){
        IContainer container = entry.getContainer();
	  	  IEntry entry2 = container.getEntryByPrimaryKey(((IItem)entry).getPrimaryKey());
        entry.setColAreaInfoString(entry2.getColAreaInfoString());
      }
      result = returnObj;
    }
		return result;		
	}
	
	/**
	 * get current merge state of an entry at a merge step.
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param entry
	 * @param stepPath
	 * @param ctx
	 */
	public static Object getEntryMergeState(HashMap hmContext,ICollaborationArea colArea, IEntry entry, String stepPath, AustinContext ctx)
	{				
		int count = 0;
		int caId = colArea.getId();
		int iEntryId = entry.getId();
		IStepAtPath stepAtPath = new StepAtPath(stepPath, colArea.getWorkflow().getId());
		// Any step that is not a merge step reports 0 without a database read.
		if (stepAtPath.getStep().getStepType() != WorkflowStepTypeEnum.MERGE_ENUM)
		{
			return new Integer(0);
		}			
		int iStepAtPathId = stepAtPath.getId();
		
		try
		{				
			logger.debug("ScriptOperationsCol_area, colArea=" + colArea.getName() + ", entry="  + iEntryId + ", stepPath=" + stepPath);
			GenWflCaeCollAreaEntry caeDb = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), caId, iStepAtPathId, iEntryId);
			if (caeDb != null)
			{
				logger.debug("ScriptOperationsCol_area, got caeDb=" + caeDb);
				count = DataAccessForEntries.getCounterCAE(caeDb); 
			}							
		}
		catch(Exception e)
		{
			e.printStackTrace(System.err);
			logger.error("*** getStepEntryTimeoutOperation CRITICAL WORKFLOW SCRIPT OPERATION EXCEPTION *** =" + e);
		}		
		// A missing row or a caught exception also gives 0, so 0 cannot tell "no merges yet" apart
		// from "no data".
		return new Integer(count);
	}
	
	/**
	 * Maps checkout return values of WorkEntryStateEnum.CHECKOUT_FAILED_DUE_TO_DEPENDANT_ENUM
	 * in the given map to WorkEntryStateEnum.CHECKOUT_FAILED_ENUM.
	 * 
	 * @param m 
	 */
	private static void filterMapValuesToOldEnums(Map m)
	{
		// A null map is left alone. Only CHECKOUT_FAILED_DUE_TO_DEPENDANT values are rewritten;
		// all other states pass through unchanged.
		if (m != null)
		{
			// Replacing the value of an existing key does not structurally modify the map, so the
			// key iterator stays valid.
			for (Iterator keys = m.keySet().iterator(); keys.hasNext();)
			{
				Object key = keys.next();
				String state = (String)m.get(key);
				// no longer return checkout failed due to dependant
				if (WorkEntryStateEnum.CHECKOUT_FAILED_DUE_TO_DEPENDANT_ENUM.db.equals(state))
				{
					state = WorkEntryStateEnum.CHECKOUT_FAILED_ENUM.db;
					m.put(key, state);
				}
			}
		}		
	}

	/**
	 * check out (reserve) a set of collaboration area entries.
	 * 
	 * @param colArea    reference to the collaboration area
	 * @param entrySet 	entries to check out
	 */
	public static Object checkOutEntries(HashMap hmContext,ICollaborationArea colArea, IEntrySet entrySet, Object paths, Boolean waitForStatus, AustinContext ctx) 
	{				
		Object result = null;
		
		// return null if the collaboration area is locked
		if (colArea.isUnlocked() == false){
			return result;
		}

		// default is no/false if it is null
		boolean bWaitForStatus = false;
		if (waitForStatus != null)
		{
			bWaitForStatus = waitForStatus.booleanValue();
		}

		IStepAtPath stepAtPath = null;
		IStepAtPath[] stepAtPaths = null;
		
		boolean stepPathNotFound = false;
		String missingPathName = "";

		HashMap stepCounter = null;
		HashMap mergeUpdateStepPath = null;

		// A null or String path is treated as one step and passed through
		// normalizedWorkflowStepName first. Paths given in a map are looked up as written.
		if (paths == null || paths instanceof String)
		{
			String path = (String)paths;					
			stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), Workflow.normalizedWorkflowStepName(path));
			
			// testing issue: for now, assume error if step path cannot be found
			stepAtPaths = new IStepAtPath [1];
			stepAtPaths[0] = stepAtPath;
			// A path that cannot be resolved makes the whole call log and return null. No entry is
			// checked out.
			if (stepAtPath == null){
				stepPathNotFound = true;
				missingPathName = path;
			}
		}
		else if (paths instanceof HashMap)
		{
			HashMap pathMap = (HashMap)paths;
			Collection allPaths = pathMap.values();
			
			// multiple paths are only allowed when waiting for the status
			if ((allPaths.size() > 1) && (bWaitForStatus == false)){
				logger.debug("Script op checkOutEntries failed. waitForStatus must be set to true if multiple paths are supplied.");
				return result;
			}						
			// Only the map's values are used; its keys are ignored. Duplicate paths collapse into
			// one step here, and their counts are kept for the merge counter.
			stepCounter = getUniqueStepPathCount(allPaths);
			// The array is sized to the number of unique paths. A missing path stops the loop
			// early and leaves trailing slots null, but that case never reaches the event.
			stepAtPaths = new IStepAtPath [stepCounter.size()];			
			int i = 0;
			mergeUpdateStepPath = new HashMap();
			for (Iterator it = stepCounter.keySet().iterator();it.hasNext();)
			{
				String pathTmp = (String)it.next();
				// testing issue: for now, assume error if step path cannot be found
				IStepAtPath step = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), pathTmp);
				if (step != null){
					stepAtPaths[i++] = step;
					// mergeUpdateStepPath keeps each found path with its occurrence count. For
					// example, the values "S1","S1","S2" give counts {S1=2, S2=1}. If S1's step
					// type number is 8, both S1 and S2 are recorded.
					if (getMergeCountUpdateNeeded(colArea, stepCounter, pathTmp, ctx) == true){
						mergeUpdateStepPath.put(pathTmp,stepCounter.get(pathTmp));
					}				
				}
				else{
					stepPathNotFound = true; 
					missingPathName = pathTmp;
					break;
				}
			}
		}
		
		//Testing Issue: for now assume error result if any of the steps cannot be found
		if (stepPathNotFound == true)
		{			
			logger.debug("Script op checkOutEntries failed because step path " + missingPathName + " could not be obtained.");
		}
		else{ 							
						
			int [] entryIds = entrySet.getIdSource().getIds();
			CheckoutEvent evt = new CheckoutEvent(colArea, entryIds, stepAtPaths, true);
						
			// Without waitForStatus the event is only queued and the method returns null. Item
			// info strings and merge counters are updated only on the synchronous branch.
			if (bWaitForStatus)
			{									
				// The result is a map keyed by primary key whose values are work entry state db
				// strings. The line below rewrites some of those values in place.
				Object returnObj = evt.processSynchronouslyAndReturnStatusByPk(false);
				
				for (Iterator it = entrySet.getIterator(); it.hasNext();)
				{
					IEntry entry = (IEntry)it.next();
					// Items are re-read by primary key after the synchronous checkout. This copies
					// the fresh collaboration-area info string onto the caller's object, which
					// would otherwise keep its state from before the checkout.
					if ((entry.getEntryType()==EntryTypeEnum.ITEM_ENUM)){
					  IContainer container = entry.getContainer();
					  IEntry entry2 = container.getEntryByPrimaryKey(((IItem)entry).getPrimaryKey());
					  entry.setColAreaInfoString(entry2.getColAreaInfoString());
					}
					if (mergeUpdateStepPath != null && mergeUpdateStepPath.size() > 0){
						// The merge counter row is keyed by the entry's id in the collaboration
						// area container. The entry may come from the source container, so it is
						// looked up there again by primary key.
						int id = colArea.getContainer().getEntryByPrimaryKey(entry.getPrimaryKey()).getId();
						updateEntryMergeCounter(colArea,id,mergeUpdateStepPath,ctx);						
					}
				}
				// filter map obj to return old values if necessary
				filterMapValuesToOldEnums((Map)returnObj);
				result = returnObj;
			}
			else
			{
				//If caller isn't interested in result values, just post to the event queue
				ctx.getWorkflowMgr().postEvent(evt);
			}
		}    			
		return result;
	}

	/**
	 * move entry to another collaboration area.
	 * 
	 * @param sourceColArea    reference to the collaboration area
	 * @param entry 	reference to entry to move
	 */
	public static Object moveEntryToColArea(HashMap hmContext, ICollaborationArea sourceColArea, IEntry entry, String destColAreaName, AustinContext ctx)
	{
		Object result = null;
		if (entry != null  && sourceColArea != null && destColAreaName != null && destColAreaName.length() != 0)
		{
			IEntry [] ea = new IEntry[] {entry};
			IEntrySet entrySet = AbstractEntrySet.getEntrySet(sourceColArea.getSrcContainer(), ea); 			
			result = moveEntriesToColArea(hmContext,sourceColArea, entrySet, destColAreaName, ctx);
		}
		return result;
	}
	
	/**
	 * move entries to another collaboration area.
	 * 
	 * @param sourceColArea    reference to the collaboration area
	 * @param entrySet 	reference to entries to move
	 */
	public static Object moveEntriesToColArea(HashMap hmContext,ICollaborationArea sourceColArea, IEntrySet entrySet, String destColAreaName, AustinContext ctx)
	{
		Boolean result = null;
		// The step path and workflow come from the script context of the running step, not from
		// sourceColArea. If either is absent, the method returns null.
		String stepPathStr = (String)hmContext.get(ScriptContextEnum.CURRENT_WORKFLOW_STEPPATH_ENUM.db);
		IWorkflow wfl = (IWorkflow)hmContext.get(ScriptContextEnum.CURRENT_WORKFLOW_ENUM.db);
		
		if (entrySet != null && sourceColArea != null && destColAreaName != null && destColAreaName.length() != 0 &&
				stepPathStr != null && wfl != null)
		{
			// The step path is resolved in the context workflow. An unknown path also returns
			// null.
			IStepAtPath stepAtPath = StepAtPath.getByTextPath(wfl.getId(), stepPathStr);
			if (stepAtPath != null)
			{				
				int [] entryIds = entrySet.getIdSource().getIds();
				boolean moved = true;
				try
				{
					logger.debug("colArea=" + sourceColArea.getName() + ", entrySet.size=" + entrySet.getSize() + ", destColAreaName=" + destColAreaName);
					MoveToOtherCollaborationAreaEvent moveEvt = new MoveToOtherCollaborationAreaEvent(sourceColArea, entryIds, destColAreaName, stepAtPath);					
					if(moveEvt.validateEnvironmentForEvent()){						
						// The move is only queued, so true means the event passed environment
						// validation and was posted, not that the entries have moved.
						ctx.getWorkflowMgr().postEvent(moveEvt);
					}else{
						moved = false;
					}												
				}
				catch(Exception e)
				{
					e.printStackTrace(System.err);
					Object [] errorParms = {"moveEntriesToColAreaOperation CRITICAL WORKFLOW SCRIPT OPERATION EXCEPTION"}; 
					logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, errorParms), e);
					return Boolean.FALSE;
				}		
				// Returns false when validation rejects the event or when building or posting it
				// throws.
				result = new Boolean(moved);
			}			
		}
		return result;
	}
	
	/**
	 * publish entries to their source container.
	 * 
	 * @param sourceColArea    reference to the collaboration area
	 * @param entrySet 	reference to entries to publish
	 */
	public static Object publishEntriesToSrcContainer(HashMap hmContext,ICollaborationArea sourceColArea, IEntrySet entrySet, AustinContext ctx)
	{		
		boolean succeeded = true;		
		int [] entryIds = entrySet.getIdSource().getIds();
		
		try
		{
			System.out.println("publishEntriesToSrcContainer, colArea=" + sourceColArea.getName() + ", entrySet.size=" + entrySet.getSize());
			InterimCheckinEvent evt = new InterimCheckinEvent(sourceColArea, entryIds, "", null);
			// The event is queued, so the result reports only that posting did not throw. It is
			// true unless an exception is caught.
			ctx.getWorkflowMgr().postEvent(evt);	
		}
		catch(Exception e)
		{
			e.printStackTrace(System.err);
			Object [] errorParms = {"publishEntriesToSrcContainerOperation CRITICAL WORKFLOW SCRIPT OPERATION EXCEPTION"}; 
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, errorParms), e);
			return Boolean.FALSE;
		}		
		return new Boolean(succeeded);
	}
	
	/**
	 * run import/export job from step.
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param entrySet
	 * @param stepPath
	 * @param jobName
	 * @param jobType
	 * @param jobDate
	 * @param userName
	 * @param ctx
	 */
	public static Object runStepJob(HashMap hmContext,ICollaborationArea colArea, IEntrySet entrySet, String stepPath, String jobName, 
			String jobType, Date jobDate, String userName, AustinContext ctx)
	{		
		String IMPORT_JOB_TYPE = "IMPORT";
		String EXPORT_JOB_TYPE = "EXPORT";
		
		int caId = colArea.getId();		
		IStepAtPath stepAtPath = new StepAtPath(stepPath, colArea.getWorkflow().getId());
		int stepPathId = stepAtPath.getId();
		int userId = -1;
		
		try
		{						
			int jobId = -1;				
			// The job type is compared case-sensitively with "IMPORT" and "EXPORT". Import jobs
			// come from the feed table and export jobs from the syndication table, both looked up
			// by name within the company.
			if (jobType.equals(IMPORT_JOB_TYPE))
			{				
				//check for CTG_FEE_FEED entry - table
				GenCtgFeeFeed feedDb = GenCtgFeeFeedTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), jobName);
				jobId = feedDb.getLoadJobId();
			}
			else if (jobType.equals(EXPORT_JOB_TYPE))
			{				
				//check for CTG_SYN_SYNDICATION entry - table
				GenCtgSynSyndication synDb = GenCtgSynSyndicationTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), jobName);
				jobId = synDb.getJobId();
			}
			
			Job job = Job.getById(jobId);
							
			/* determine the user : uses the given user name else the job owner */
			if(userName == null)
			{
				// With no user name, the schedule runs as the job's owner.
				userId = job.getUserId();
			}
			else
			{
				//check for SEC_SCU_USER entry - table
				GenSecScuUser genScu = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), userName, ctx.getCompanyId());
				// This exception is thrown inside the try, so it is caught below and the method
				// returns FALSE.
				if(genScu == null){
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_UNKNOWN_USERNAME, new Object[] { userName }));
				}
				userId = genScu.getUserId();
			}			
			String desc = "ColAreaStepJob_" + stepPath;
			// A one-time schedule that starts at jobDate and is owned by the resolved user. Its
			// description carries the step path so the schedule can be tied back to the step.
			GenSchSchSchedule schDb = new GenSchSchSchedule(-1, jobDate, desc, ScheduleTypeEnum.ONE_TIME_ENUM.db, jobId, jobDate, ctx.getCompanyId(), userId, 'E');
						
			Schedule schedule = new Schedule(schDb);
			job.addSchedule(schedule);
			job.insertToDb();
			// schedId is read only after the job and its new schedule have been written. Every
			// step-job row below records it.
			int schedId = schedule.getScheduleId();
						
			//create csj for each entry
			for (Iterator it = entrySet.getIterator(); it.hasNext();)
			{
				IEntry entry = (IEntry)it.next();
				int entryId = entry.getId();				
				// One step-job row per entry, keyed by company, collaboration area, entry id and
				// step path id, each pointing at the same job and schedule.
				GenWflCsjCollAreaStepJob csj = new GenWflCsjCollAreaStepJob(ctx.getCompanyId(), caId, entryId, stepPathId, jobId, jobName, jobType, jobDate, schedId);
				GenWflCsjCollAreaStepJobTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), csj);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace(System.err);
			Object [] errorParms = {"runStepJob CRITICAL WORKFLOW SCRIPT OPERATION EXCEPTION"}; 
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, errorParms), e);
			return Boolean.FALSE;
		}		
		return Boolean.TRUE;
	}
	
	/**
	 * set step entry timeout date.
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param entry
	 * @param stepPath
	 * @param timeoutDate
	 * @param ctx
	 */
	public static Object setStepEntryTimeout(HashMap hmContext,ICollaborationArea colArea, IEntry entry, String stepPath,
			Date timeoutDate, AustinContext ctx)
	{				
		int caId = colArea.getId();
		int iEntryId = entry.getId();
		IStepAtPath stepAtPath = new StepAtPath(stepPath, colArea.getWorkflow().getId());
		int iStepAtPathId = stepAtPath.getId();
		// The master lock is taken before the try, so the finally block releases only a lock that
		// was actually acquired.
		ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(entry.getLockEntityType(), entry.getId(), true);
		Boolean result = Boolean.TRUE;
		try
		{						
			System.out.println("SetStepEntryTimeoutOperation, colArea=" + colArea.getName() + ", entry="  + iEntryId + 
					", stepPath=" + stepPath + ", timeoutDate=" + timeoutDate);
			GenWflCaeCollAreaEntry caeDb = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), caId, iStepAtPathId, iEntryId);
			// With no collaboration area entry row for this step, nothing is written and the
			// result stays TRUE.
			if (caeDb != null)
			{
				System.out.println("SetStepEntryTimeoutOperation, caeDb=" + caeDb);
				Date old = caeDb.getDeadline();
				caeDb.setDeadline(timeoutDate);
				// When there was no earlier deadline, the deadline step path is set to the default
				// path id, which the log below describes as making the collaboration area the
				// deadline source. An existing deadline keeps its source.
				if (old == null)
				{
					System.out.println("SetStepEntryTimeoutOperation, found null deadline, setting CA to be deadline source");
					caeDb.setDeadlineStepPathId(Checks.PATH_ID_DEFAULT_VALUE);
				}
				else
				{
					System.out.println("SetStepEntryTimeoutOperation, found prior deadline=" + old);
				}
				GenWflCaeCollAreaEntryTable.updateDeadline(ThreadResource.getResourceForCurrentThread().getDBContext(), caeDb);
			}							
		}
		catch(Exception e)
		{
			e.printStackTrace(System.err);
			Object [] errorParms = {"setStepEntryTimeout CRITICAL WORKFLOW SCRIPT OPERATION EXCEPTION"}; 
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, errorParms), e);
			result = Boolean.FALSE;
		}
		finally
		{	      
			// The lock is released on both success and failure, so a caught exception never leaves
			// the entry locked.
			ThreadResource.getResourceForCurrentThread().getLockMgr().releaseMasterLockForThread(entry.getLockEntityType(), entry.getId());
		}		
		return result;
	}
	
	/**
	 * get step entry timeout date.
	 *
	 * @param hmContext
	 * @param colArea
	 * @param entry
	 * @param stepPath
	 * @param ctx
	 */
	public static Object getStepEntryTimeout(HashMap hmContext,ICollaborationArea colArea, IEntry entry, String stepPath, AustinContext ctx)
	{				
		int caId = colArea.getId();
		int iEntryId = entry.getId();
		IStepAtPath stepAtPath = new StepAtPath(stepPath, colArea.getWorkflow().getId());
		int iStepAtPathId = stepAtPath.getId();
		Date timeoutDate = null;
		
		try
		{				
			System.out.println("GetStepEntryTimeoutOperation, colArea=" + colArea.getName() + ", entry="  + iEntryId + ", stepPath=" + stepPath);
			GenWflCaeCollAreaEntry caeDb = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), caId, iStepAtPathId, iEntryId);
			if (caeDb != null)
			{
				System.out.println("GetStepEntryTimeoutOperation, got caeDb=" + caeDb);
				timeoutDate = caeDb.getDeadline();
			}							
		}
		catch(Exception e)
		{
			e.printStackTrace(System.err);
			Object [] errorParms = {"getStepEntryTimeoutOperation CRITICAL WORKFLOW SCRIPT OPERATION EXCEPTION"}; 
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, errorParms), e);			
		}		
		return timeoutDate;
	}

	/**
	 * Returns a map of the unique step paths and how often each occurs.
	 * Used by Checkout Entries operation and Add Entry Into Collaboration Area Operation
	 * 
	 * @param allPaths list of step paths as text
	 * @return hashmap containing the unique paths and the count 
	 */
	private static HashMap getUniqueStepPathCount(Collection allPaths)
	{							
		// Counts how often each path occurs. For example, ["A","B","A"] gives {A=2, B=1}.
		HashMap stepCounter = new HashMap();
		for (Iterator it = allPaths.iterator();it.hasNext();)
		{
			String pathTmp = (String)it.next();
			int count = 0;
			if(stepCounter.get(pathTmp) != null){
				count = ((Integer)stepCounter.get(pathTmp)).intValue();									
			}
			count++;
			stepCounter.put(pathTmp,new Integer(count));
		}		
		return stepCounter;
	}
	
	/**
	 * flag for updating merge count of map of steps is true if any of the steps in map 
	 * occur more than once and are merge steps
	 * 
	 * @param colArea
	 * @param stepCounter
	 */	
	private static boolean getMergeCountUpdateNeeded(ICollaborationArea colArea, HashMap stepCounter, String stepName, AustinContext ctx){
		// Returns true if any path in the map occurs more than once and its step's type number is
		// 8. The loop looks at the whole map, so every call with the same map gets the same
		// answer.
		for (Iterator it = stepCounter.keySet().iterator();it.hasNext();)
		{
			String name = (String)it.next();
			int count = ((Integer)stepCounter.get(name)).intValue();
			if (count <= 1){continue;}
			IStepAtPath stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), name);
			IWorkflowStep step = stepAtPath.getStep();
			if ((step.getStepType().num == WorkflowStepTypeEnum.MERGE)){
				return true;
			}
		}
		return false;
	}

	/**
	 * update the merge counter for the entry
	 * 
	 * @param colArea
	 * @param entryId
	 * @param stepCounter
	 */
	private static void updateEntryMergeCounter(ICollaborationArea colArea, int entryId, HashMap stepCounter, AustinContext ctx){
		
		// For each step path in the map, adds (count - 1) to the entry's counter in its
		// collaboration area entry row. A path listed three times adds 2; a path listed once adds
		// 0, so it leaves the counter as it was.
		for (Iterator it = stepCounter.keySet().iterator();it.hasNext();)
		{				
			String stepname = (String)it.next();
			int count = ((Integer)stepCounter.get(stepname)).intValue();
			IStepAtPath stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), stepname);
			
			// The row is selected for update, so the counter change happens under that row lock.
			GenWflCaeCollAreaEntry caeRow = DataAccessForEntries.selectForUpdateCAE(colArea.getId(), entryId, stepAtPath.getId());
			DataAccessForEntries.addAmountToCounterInCAE(caeRow, count - 1);
		}			
	}	

	/**
	 * Add a new entry into the collaboration area as long as its primary key is present neither in the
	 * source container nor in the collaboration area. 
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param entry
	 * @param paths
	 * @param ctx
	 * @return boolean true or false if we could successfully add the entry.
	 */
	public static Object addEntryIntoColArea(HashMap hmContext,ICollaborationArea colArea, IEntry entry, Object paths, Boolean waitForStatus, AustinContext ctx){
		Boolean result = null;
		// Only catalog collaboration areas accept new entries. Any other container type returns
		// false.
		if (colArea.isContainerTypeCatalog()){
			IItem item = (IItem)entry;
			ICatalog ctg = item.getCatalog();
			ICatalog srcCtg = (ICatalog)colArea.getSrcContainer();
									
			IStepAtPath [] stepAtPaths = null;
			HashMap mergeUpdateStepPath = null;
			boolean stepPathNotFound = false;
			String missingPathName = "";
			
			int i = 0;
			// default is no/false if it is null
			boolean bWaitForStatus = false;
			if (waitForStatus != null)
			{
				bWaitForStatus = waitForStatus.booleanValue();
			}

			// A String path is looked up as written; unlike checkOutEntries, it is not normalized.
			if (paths instanceof String)
			{
				String path = (String)paths;					
				IStepAtPath stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), path);
				// testing issue: for now, assume error if step path cannot be found
				stepAtPaths = new IStepAtPath [1];
				stepAtPaths[0] = stepAtPath;
				if (stepAtPath == null){
					stepPathNotFound = true;
					missingPathName = path;
				}
			}
			else if (paths instanceof HashMap)
			{
				HashMap stepCounter = null;
				HashMap pathMap = (HashMap)paths;
				// With several paths and no waitForStatus, the method returns null, not false,
				// unlike the other failure exits.
				Collection allPaths = pathMap.values();
				
				// return null if multiple pathes are given as arg and caller set wait for status to false
				if ((allPaths.size() > 1) && (bWaitForStatus == false)){
					logger.debug("Script op addEntryIntoColArea failed. waitForStatus must be set to true if multiple paths are supplied.");
					return result;
				}
				
				stepCounter = getUniqueStepPathCount(allPaths);
				stepAtPaths = new IStepAtPath [stepCounter.size()];				
				mergeUpdateStepPath = new HashMap();
				for (Iterator it = stepCounter.keySet().iterator();it.hasNext();)
				{
					String pathTmp = (String)it.next();
					// testing issue: for now, assume error if step path cannot be found
					IStepAtPath step = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), pathTmp);
					if (step != null){
						stepAtPaths[i++] = step;
						if (getMergeCountUpdateNeeded(colArea, stepCounter, pathTmp, ctx) == true){
							mergeUpdateStepPath.put(pathTmp,stepCounter.get(pathTmp));
						}			
					}
					else{
						stepPathNotFound = true; 
						missingPathName = pathTmp;
						break;
					}
				}
			}
			
			// Step paths are all resolved before anything is checked or saved, so a bad path
			// leaves no trace in the database.
			if (stepPathNotFound || stepAtPaths == null){			
				logger.debug("Script op addEntryIntoColArea failed because step path " + missingPathName + " could not be obtained.");
				return new Boolean(false);				
			}

			// if an entry with the primary key exists in the source catalog return false
			String primaryKey = item.getPrimaryKey();
			// The primary key must be new to the source catalog and to the item's own catalog. A
			// clash in either one returns false before the insert.
			IItem srcItem = (IItem)srcCtg.getEntryByPrimaryKey(primaryKey);
			if (srcItem != null){
				logger.debug("Script op addEntryIntoColArea failed because the entry with primary key " + primaryKey + " already exists in the source catalog.");
				return new Boolean(false);
			}

			// if an entry with the primary key exists in the collab area return false
			IItem collabItem = (IItem)ctg.getEntryByPrimaryKey(primaryKey);
			if (collabItem != null){
				logger.debug("Script op addEntryIntoColArea failed because the entry with primary key " + primaryKey + " already exists in the collaboration area catalog.");
				return new Boolean(false);
			}

			ArrayList invalidAttributes = new ArrayList();
			
			// save item to the collab area db - return false if this fails
			AddEntryCallback callBack = new AddEntryCallback(colArea, item, stepAtPaths);
			EntryValidationErrors errors = new EntryValidationErrors();
			int ret = item.toDB(DatabaseActionEnum.INSERT_ENUM, errors, SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM, callBack);			
			// Only these three return codes from toDB count as a successful insert. Any other code
			// returns false, and no step events are created.
			boolean bSuccess = (ret == 0 || ret == 2 || ret == 3);
			if (bSuccess == false){
				logger.debug("Script op addEntryIntoColArea failed because item save failed");
				return new Boolean(false);
			}
			else if (invalidAttributes.size() > 0){
				logger.debug("Script op addEntryIntoColArea failed because of invalid attributes");
				return new Boolean(false);				
			}

			// The merge counter update must follow the insert, because it uses the id the insert
			// assigned to the item.
			if (mergeUpdateStepPath != null && mergeUpdateStepPath.size() > 0){
				updateEntryMergeCounter(colArea, item.getId(), mergeUpdateStepPath, ctx);						
			}
			
			// The collaboration area for the step events is resolved from the item's catalog, not
			// taken from the colArea argument.
			ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaByContainer(ctg);
			
			for (i = 0; i < stepAtPaths.length; i++){
				IStepAtPath destinationStep = stepAtPaths[i];
				int[] itemIds = { item.getId() };
				if (logger.isDebugEnabled() == true){				
					logger.debug("Item save in collab area with no primary key collision => " +
								 "Posting BeginStepEvent event for newly added item: " + item + 
							     " into destination step: " + destinationStep);
				}
				// One BeginStepEvent is built per step path, each carrying the single new item id.
				IWorkflowEvent evt = new BeginStepEvent(ca, itemIds, "", null, destinationStep);					
				if (bWaitForStatus){
					// The returned status is not inspected, so the method returns true once all
					// events are processed or queued.
					evt.processSynchronouslyAndReturnStatusByPk(false);
				}
				else{
					ctx.getWorkflowMgr().postEvent(evt);
				}
			}
			result = new Boolean(true);
		}
		else{
			logger.debug("Script op addEntryIntoColArea failed because the entry was a category.");
			return new Boolean(false);
		}
			
		return result;
	}				
	
	/** 
	 * drop entry from collaboration area.
	 * @param entry			entry to drop
	 */
	public static Object dropEntry(HashMap hmContext,ICollaborationArea colArea, IEntry entry, AustinContext ctx)
	{
		Object result = null;
		if (entry != null && colArea != null)
		{
			IEntry [] ea = new IEntry[] {entry};
			IEntrySet entrySet = AbstractEntrySet.getEntrySet(colArea.getSrcContainer(), ea);						
			result = dropEntries(hmContext,colArea, entrySet, ctx);
		}
		return result;
	}
	
	/** 
	 * drop entries from collaboration area.
	 * @param hmContext Script Context
	 * @param colArea   Reference to collaboration area
	 * @param entrySet	entries to drop
	 */
	public static Object dropEntries(HashMap hmContext,ICollaborationArea colArea, IEntrySet entrySet, AustinContext ctx)
	{
		Object result = null;
		int [] entryIds = entrySet.getIdSource().getIds();
		// The drop is queued and the method always returns null, so callers get no status.
		DropEvent evt = new DropEvent(colArea, entryIds, "Dropping entries", null);
		ctx.getWorkflowMgr().postEvent(evt);
		return result;
		
	}

	/**
	 * create IWorkEntryList from IEntrySet.
	 * 
	 * @param ctx
	 * @param entrySet
	 * @param colArea
	 * @throws AustinException
	 */
	public static IWorkEntryList buildWorkEntryList(AustinContext ctx, IEntrySet entrySet, ICollaborationArea colArea) throws AustinException	
	{
		IWorkEntryList result = null;
		// Returns null when any argument is null or the set is empty. The work list type follows
		// the collaboration area container: a catalog gets an item list, anything else a category
		// list.
		if (ctx != null && entrySet != null && entrySet.getSize() >= 1 && colArea != null){
			IContainer container = colArea.getContainer();
			boolean bCatalogContainer = (container.getContainerType() == ContainerTypeEnum.CATALOG_ENUM);
			IWorkEntryList worklist = null;

			if (bCatalogContainer){
				worklist = new ItemWorkEntryList(container);
				worklist.addAll(entrySet);
			}
			else {
				worklist = new CategoryWorkEntryList(container);
				worklist.addAll(entrySet);
			}				
			result = worklist;
		}
		return result;
	}
	
	/**
	 * move entry out of step.
	 * @param hmContext Script Context
	 * @param colArea   Reference to collaboration area
	 * @param entry		entry to move
	 * @param exitValue exit value for end step     
	 */
	public static Object moveEntryToNextStep(HashMap hmContext,ICollaborationArea colArea, IEntry entry, String stepPath, String exitValue, AustinContext ctx)
	{
		Object result = null;
		
		if (entry != null && colArea != null)
		{
			IEntry [] ea = new IEntry[] {entry};
			IEntrySet entrySet = AbstractEntrySet.getEntrySet(colArea.getSrcContainer(), ea);			
			result = moveEntriesToNextStep(hmContext,colArea, entrySet, stepPath, exitValue, ctx);
		}
		
		return result;
	}
	
	/**
	 * move entries out of step.
	 * @param hmContext Script Context
	 * @param colArea   Reference to collaboration area
	 * @param entrySet	entries to move
	 * @param stepPath  Reference to step
	 * @param exitValue exit value for end step     
	 */
	public static Object moveEntriesToNextStep(HashMap hmContext,ICollaborationArea colArea, IEntrySet entrySet, String stepPath, String exitValue, AustinContext ctx)
	{
		// The result is always a non-null map of primary key to validation errors. It is empty
		// when preconditions fail or nothing is filtered out.
		Object result = new HashMap();
		HashMap hmPkeyToValidationErrs = (HashMap)result;
		
		if (ctx != null && colArea != null && stepPath != null && exitValue != null)
		{			
			IStepAtPath stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), stepPath);						
			if (stepAtPath == null){
				return result;
			}
			IWorkflowStep step = stepAtPath.getStep();
									
			int size = (entrySet == null ? 0 : entrySet.getSize());
			
			// check for invalid options:  resolve reserved conflict
			if (size > 0)
			{
				// Entries the current user cannot reserve in this step are dropped first. If none
				// remain, nothing further happens.
				IEntrySet entrySet1 = WorkflowWorkListHolder.filterEntrySetByReserveAccessibility(colArea, stepAtPath, entrySet);
				size = (entrySet1 == null ? 0 : entrySet1.getSize());				
				
				if (size > 0){					
					// check out entries and build a worklist
					IWorkEntryList worklist = buildWorkEntryList(ctx, entrySet1, colArea);				
					if (worklist != null){						
						IEntryProcessor processor = WorkflowWorkListHolder.buildSaveProcessor(ctx, colArea, worklist, 1, worklist.size(), stepAtPath, "moveEntriesToNextStep", false);

						// check out entries
						boolean processed = processor.processEntries(null, null, false, true);
						// Entries are checked out through the save processor. If processing fails,
						// no end-step event is posted.
						if (processed == true){
							
							//build entry set of valid entries - based on validation errors if needed
							String fixitExitValue = WorkflowStepExitValueEnum.FIXIT_ENUM.db;
							String removeExitValue = WorkflowStepExitValueEnum.DROP_ENUM.db;	 
							String fixitStepName = Workflow.DEFAULT_FIXIT_STEP_NAME;
							
							// Validation is skipped when leaving with the FIXIT exit value, or
							// when dropping from the default fixit step. In those cases invalid
							// entries can still move on.
							if (!exitValue.equals(fixitExitValue) &&
									!(step.getName().equals(fixitStepName) && exitValue.equals(removeExitValue))) {
								entrySet1 = WorkflowWorkListHolder.filterEntrySetToValid(colArea.getContainer(), entrySet1,
										stepAtPath, hmPkeyToValidationErrs, null);
							}
					
							// re-evaulate entryset after excluding entries where validation errors occurred
							size = (entrySet1 == null ? 0 : entrySet1.getSize());	
							if (size > 0){
								//checkin event for the valid set of entries
								int [] entryIds = entrySet1.getIdSource().getIds();									
								// Only entries that passed the filter are ended. The event is
								// queued, and the method returns without waiting for it.
								EndStepEvent evt = new EndStepEvent(colArea, entryIds, "moveEntriesToNextStep script operation", stepAtPath, exitValue);
								ctx.getWorkflowMgr().postEvent(evt);									
							}
						}
					}																								
				}
			}						
		}	
		return result;
	}
	
	/**
	 * get collaboration area by name. 
	 * 
	 * @param hmContext
	 * @param colAreaName
	 * @param useCache
	 * @param ctx
	 */
	public static Object getColAreaByName(HashMap hmContext, String colAreaName, Boolean useCache, AustinContext ctx)
	{		
		// A null useCache means the cache is used.
		boolean usecache = (useCache == null || useCache.booleanValue());
		return ctx.getWorkflowMgr().getCollaborationAreaByName(colAreaName, usecache);
	}
	
	/**
	 * get workflow for collaboration area. 
	 * 
	 * @param hmContext
	 * @param colArea
	 */
	public static Object getColAreaWorkflow(HashMap hmContext, ICollaborationArea colArea)
	{				
		IWorkflow workflow = colArea.getWorkflow();
	
		return workflow;	
	}
	
	/**
	 * get source container for collaboration area. 
	 * 
	 * @param hmContext
	 * @param colArea
	 */
	public static Object getColAreaSrcContainer(HashMap hmContext, ICollaborationArea colArea)
	{				
		return colArea.getSrcContainer();
	}
	
	/**
	 * get collaboration area container. 
	 * 
	 * @param hmContext
	 * @param colArea
	 */
	public static Object getColAreaContainer(HashMap hmContext, ICollaborationArea colArea)
	{				
		return colArea.getContainer();
	}
	
	/**
	 * lock collaboration area. 
	 * 
	 * @param hmContext
	 * @param colArea
	 */
	public static Object lockColArea(HashMap hmContext, ICollaborationArea colArea)
	{				
		boolean flag = colArea.lock();
		return new Boolean(flag);
	}
	
	/**
	 * unlock collaboration area. 
	 * 
	 * @param hmContext
	 * @param colArea
	 */
	public static Object unlockColArea(HashMap hmContext, ICollaborationArea colArea)
	{				
		boolean flag = colArea.unlock();
		return new Boolean(flag);
	}
	
	/**
	 * is collaboration area locked. 
	 * 
	 * @param hmContext
	 * @param colArea
	 */
	public static Object isColAreaLocked(HashMap hmContext, ICollaborationArea colArea)
	{				
		boolean locked = !colArea.isUnlocked();
		return new Boolean(locked);
	}
	
	/**
	 * is entry reserved in step. 
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param entry
	 * @param stepPath
	 * @param ctx
	 */
	public static Object isEntryReservedInStep(HashMap hmContext, ICollaborationArea colArea, IEntry entry, String stepPath, AustinContext ctx)
	{			
		Boolean result = null;
					
		IStepAtPath stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), stepPath);							
		// An unknown step path gives FALSE rather than an error.
		if (stepAtPath == null){
			result =  Boolean.FALSE;			
		}
		else{
			boolean flag = colArea.isEntryReserved(entry.getId(), stepAtPath);			
			result = new Boolean(flag);
		}		
		return result;	
	}
	
	/**
	 * is entry reserved. 
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param entry
	 * @param ctx
	 */
	public static Object isEntryReserved(HashMap hmContext, ICollaborationArea colArea, IEntry entry, AustinContext ctx)
	{
		boolean flag = colArea.isEntryReserved(entry.getId());	
		return new Boolean(flag);
	}
	
	/**
	 * get username for reserved entry in step. 
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param entry
	 * @param stepPath
	 * @param ctx
	 */
	public static Object getUsernameForReservedEntryInStep(HashMap hmContext, ICollaborationArea colArea, IEntry entry, String stepPath, AustinContext ctx)
	{
		// Never returns null. An unknown step, no lock on the entry, or a lock whose user is gone
		// all give "".
		String username = "";
		IStepAtPath stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), stepPath);		// get step	
		if (stepAtPath == null){
			username = "";
		}
		else{
			GenWflCelCollEntryLock cel = colArea.getEntryLockInfo(entry.getId(), stepAtPath);
			if (cel == null){
				username = "";	
			}
			else{								
				int user_id = cel.getUserId();				
				GenSecScuUser user = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), user_id);
				if (user == null){
					username = "";
				}
				else{
					username = user.getUsername();
				}
			}
		}
		return username;	
	}
	
	/**
	 * release entry in step. 
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param entry
	 * @param stepPath
	 * @param ctx
	 */
	public static Object releaseEntryInStep(HashMap hmContext, ICollaborationArea colArea, IEntry entry, String stepPath, AustinContext ctx)
	{
		Boolean result = null;
						
		IStepAtPath stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), stepPath);
		if (stepAtPath == null){
			result = Boolean.FALSE;
		}
		else{								
			int [] entryIds = new int[] { entry.getId() };	
			ReleaseActiveLockEvent evt = new ReleaseActiveLockEvent(colArea, entryIds, "", stepAtPath);		
			// Processed synchronously. The result is true only if this entry's status is
			// RELEASE_SUCCESSFUL; any other status, or none, gives false.
			FastIntObjectHashMap entryIdToStatus = evt.processSynchronouslyAndReturnStatusByEntryId();	
			WorkEntryStateEnum status = (WorkEntryStateEnum)entryIdToStatus.get(entry.getId());
			result = new Boolean((status == WorkEntryStateEnum.RELEASE_SUCCESSFUL_ENUM) == true);
		}
		return result;	
	}
	
	
	/**
	 * reserve entry in step. 
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param entry
	 * @param stepPath
	 * @param username
	 * @param ctx
	 */
	public static Object reserveEntryInStep(HashMap hmContext, ICollaborationArea colArea, IEntry entry, String stepPath, String username, AustinContext ctx)
	{
		Boolean result = null;
						
		IStepAtPath stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), stepPath);
		if (stepAtPath == null){
			result = Boolean.FALSE;
		}
		else{
			int [] entryIds = new int[] { entry.getId() };				
			ReserveActiveLockEvent evt = null;
			
			// no username was specified
			if (username == null){
				// Without a user name, the reservation is made without a user id.
				evt = new ReserveActiveLockEvent(colArea, entryIds, "", stepAtPath);
			}
			else{						
				GenSecScuUser user = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), username, ctx.getCompanyId());
				// An unknown user, or a user who is not a performer of the step, gets FALSE with
				// no event processed. Only the second case is logged.
				if (user == null){
					return Boolean.FALSE;
				}
				
				if (stepAtPath.getStep().isUserPerformer(username) == false){
					logger.info(MessageUtils.getInfoMessage(ResourceList.COMMON_INFO_ERRONEOUS_ATTEMPT_TO_RESERVE_ENTRY, new Object[]{entry.getPrimaryKeyWithoutThrowingException(), stepPath, username}));
					return Boolean.FALSE;
				}
								
				int userId = user.getUserId();
				evt = new ReserveActiveLockEvent(colArea, entryIds, "", stepAtPath, userId);			
			}
				
			// Processed synchronously. The result is true only if this entry's status is
			// RESERVE_SUCCESSFUL.
			FastIntObjectHashMap entryIdToStatus = evt.processSynchronouslyAndReturnStatusByEntryId();	
			WorkEntryStateEnum status = (WorkEntryStateEnum)entryIdToStatus.get(entry.getId());
			result = new Boolean((status == WorkEntryStateEnum.RESERVE_SUCCESSFUL_ENUM) == true);	
		}			
		return result;	
	}
	
	/**
	 * get collaboration area entry history.
	 * 
	 * @param hmContext
	 * @param colAreaName
	 * @param wflName
	 * @param primaryKey
	 * @param ctx
	 */
	public static Object getColAreaEntryHistory(HashMap hmContext, String colAreaName, String wflName, String primaryKey, AustinContext ctx)
	{
		return ColAreaHistory.getColAreaEntryHistory(colAreaName, wflName, primaryKey);
	}
	
	/**
	 * get collaboration area step history.
	 * 
	 * @param hmContext
	 * @param colAreaName
	 * @param wflName
	 * @param stepPath
	 * @param ctx
	 */
	public static Object getColAreaStepHistory(HashMap hmContext, String colAreaName, String wflName, String stepPath, AustinContext ctx)
	{
		return ColAreaHistory.getColAreaStepHistory(colAreaName, wflName, stepPath);
	}
	
	/**
	 * get collaboration area history by time period.
	 * 
	 * @param hmContext
	 * @param colAreaName
	 * @param beginDate
	 * @param endDate
	 * @param ctx
	 */
	public static Object getColAreaHistoryByTimePeriod(HashMap hmContext, String colAreaName, Date beginDate, Date endDate, AustinContext ctx)
	{
		return ColAreaHistory.getColAreaHistoryByDates(colAreaName, beginDate, endDate);
	}
		
	/**
	 * get collaboration area history date.
	 * 
	 * @param hmContext
	 * @param genCeh
	 */
	public static Object getColAreaHistoryDate(HashMap hmContext, GenWflCehCollEntryHistory genCeh)
	{
		return genCeh.getDate();
	}
		
	/**
	 * get collaboration area history user.
	 * 
	 * @param hmContext
	 * @param genCeh
	 */
	public static Object getColAreaHistoryUser(HashMap hmContext, GenWflCehCollEntryHistory genCeh)
	{		
		return genCeh.getUserName();
	}
	
	/**
	 * get collaboration area history entry key.
	 * 
	 * @param hmContext
	 * @param genCeh
	 */
	public static Object getColAreaHistoryEntryKey(HashMap hmContext, GenWflCehCollEntryHistory genCeh)
	{
		return genCeh.getEntryKey();
	}
	
	/**
	 * get collaboration area history workflow.
	 * 
	 * @param hmContext
	 * @param genCeh
	 */
	public static Object getColAreaHistoryWorkflow(HashMap hmContext, GenWflCehCollEntryHistory genCeh)
	{
		return genCeh.getWflName();
	}
	
	/**
	 * get collaboration area history event type.
	 * 
	 * @param hmContext
	 * @param genCeh
	 */
	public static Object getColAreaHistoryEventType(HashMap hmContext, GenWflCehCollEntryHistory genCeh)
	{
		return genCeh.getEvent();
	}
	
	/**
	 * get collaboration area history step path.
	 * 
	 * @param hmContext
	 * @param genCeh
	 */
	public static Object getColAreaHistoryStepPath(HashMap hmContext, GenWflCehCollEntryHistory genCeh)
	{
		return genCeh.getStepPath();
	}
	
	/**
	 * get collaboration area history event attribute from the flattened event data.
	 * 
	 * @param hmContext
	 * @param genCeh
	 * @param attrName
	 */
	public static Object getColAreaHistoryEventAttribute(HashMap hmContext, GenWflCehCollEntryHistory genCeh, String attrName)
	{
		String data = genCeh.getData();
		// Event data is stored as a flattened attribute string. It is unflattened on every call
		// before the named value is read.
		IAttributes attributes = Attributes.unflatten(data);
		return attributes.getValue(attrName);
	}
			
	/**
	 * get entries in step.
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param stepPath
	 * @param ctx
	 */
	public static Object getEntriesInStep(HashMap hmContext, ICollaborationArea colArea, String stepPath, AustinContext ctx)
	{			
		IEntrySet entries = null;
		if (colArea != null){
			try{
				IStepAtPath stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), stepPath);
				if (stepAtPath != null){
					entries = colArea.getAllEntriesInStep(stepAtPath);
				}
			}catch(AustinException e){			
				entries = null;
			}
		}
		return entries;
	}
	
	/**
	 * get entry in step.
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param stepPath
	 * @param ctx
	 */
	public static Object getEntryInStep(HashMap hmContext, ICollaborationArea colArea, String stepPath, AustinContext ctx)
	{			
		IEntry entry = null;
		if (colArea != null){
			try{
				IStepAtPath stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), stepPath);
				if (stepAtPath != null){
					IEntrySet entrySet = colArea.getAllEntriesInStep(stepAtPath);
					if (entrySet != null && entrySet.getSize() > 0){
						// The first entry in the set's iteration order. Null when the step is
						// unknown, the step is empty, or an AustinException occurs.
						entry = (IEntry)entrySet.getIterator().next();
					}
				}
			}catch(AustinException e){			
				entry = null;
			}
		}
		return entry;
	}
	
	/**
	 * get list of steps in which an entry is located.
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param entry
	 */
	public static Object getStepsForEntry(HashMap hmContext, ICollaborationArea colArea, IEntry entry)
	{			
		Map stepsByIndex = null;	
		try
		{
			List stepAtPathList = colArea.getStepsForEntry(entry);
		  stepsByIndex = new HashMap(stepAtPathList.size());
		  for(int i=0;i<stepAtPathList.size();i++){
			String step = ((StepAtPath)stepAtPathList.get(i)).getPathAsText();
			// Keys are the list positions as strings, "0", "1", and so on, in the order
			// getStepsForEntry returns.
			stepsByIndex.put(i + "", step);
		  }
		} 
		catch(AustinException e){			
			stepsByIndex = null;
		}
		
		return stepsByIndex;
	}
	
	/**
	 * get reserved entries in step.
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param stepPath
	 * @param ctx
	 */
	public static Object getReservedEntriesInStep(HashMap hmContext, ICollaborationArea colArea, String stepPath, AustinContext ctx)
	{			
		IEntrySet entries = null;
		try{
			IStepAtPath stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), stepPath);
			if (stepAtPath != null){
				int [] reservedEntries = colArea.getReservedEntries(stepAtPath);
				if (reservedEntries != null){
					// Reserved ids are resolved against the collaboration area container, not the
					// source container.
					entries = AbstractEntrySet.getEntrySet(colArea.getContainer(), reservedEntries);	
				}
			}
		}catch(AustinException e){			
			entries = null;
		}
		return entries;
	}
	
	/**
	 * get count of entries in collaboration area. 
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param ctx
	 */
	public static Object getCountOfEntriesInColArea(HashMap hmContext, ICollaborationArea colArea, AustinContext ctx)
	{				
		return new Integer(colArea.getAllEntriesCount());
	}
	
	/**
	 * get count of entries in step. 
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param stepPath
	 * @param ctx
	 */
	public static Object getCountOfEntriesInColAreaStep(HashMap hmContext, ICollaborationArea colArea, String stepPath, AustinContext ctx)
	{			
		Integer count;
		try{
			IStepAtPath stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), stepPath);
			if (stepAtPath == null){
				count = new Integer(0);			
			}
			else{
				count = new Integer(colArea.getStepEntriesCount(stepAtPath));
			}
		}
		catch(AustinException e){			
			// -1 marks a lookup failure, kept apart from 0, which an unknown step path returns.
			count = new Integer(-1);
		}
		return count;	
	}
	
	/**
	 * get name of collaboration area. 
	 * 
	 * @param hmContext
	 * @param colArea
	 */
	public static Object getColAreaName(HashMap hmContext, ICollaborationArea colArea)
	{			
		return colArea.getName();
	}
	
	/**
	 * get id of collaboration area. 
	 * 
	 * @param hmContext
	 * @param colArea
	 */
	public static Object getColAreaId(HashMap hmContext, ICollaborationArea colArea)
	{			
		return new Integer(colArea.getId());
	}	
	
	/**
	 * get collaboration area names. 
	 * 
	 * @param hmContext
	 * @param ctx
	 */
	public static Object getColAreaNames(HashMap hmContext, AustinContext ctx)
	{			
		// Names are listed for the effective company of the security context, not
		// ctx.getCompanyId() as the other lookups here use.
		int cmp_id = ctx.getSecurityContext().getEffCmpId();
		GenWflCoaCollaborationArea[] coas = GenWflCoaCollaborationAreaTable.getByCmp(ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id);
		String[] coaNames = new String[coas.length];
		for (int i=0; i<coas.length; i++)
		{
			coaNames[i] = coas[i].getName();			
		}
		return ScriptUtils.buildHashMapFromArray(coaNames);
	}	
	
	/**
	 * get all entries of collaboration area. 
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param ctx
	 */
	public static Object getEntries(HashMap hmContext, ICollaborationArea colArea, AustinContext ctx)
	{			
		IEntrySet allEntries = null;
		try{
			allEntries = colArea.getAllEntries();
		}
		catch(AustinException e){			
			allEntries = null;
		}
		return allEntries;	
	}
	
	/**
	 * disable or enable the validation of an entry in the collaboration area.
	 * 
	 * @param hmContext
	 * @param colArea
	 * @param entry
	 * @param disableValidation if true, disable the validation otherwise it will reenable once disabled.
	 * @param ctx
	 */
	public static Boolean disableEntryValidation(HashMap hmContext, ICollaborationArea colArea, IEntry entry, String stepPath, Boolean disableValidation, AustinContext ctx)
	{			
		Boolean result = null;
		try
		{
			boolean disableVal = false;
			// A null disableValidation means enable.
			if(disableValidation != null)
			{
				disableVal = disableValidation.booleanValue();
			}
			// Returns null when entry, colArea or stepPath is null. It returns false for an
			// unknown step, a missing row or an AustinException.
			if (entry != null && colArea != null && stepPath != null)
			{
				IStepAtPath stepAtPath = StepAtPath.getByTextPath(colArea.getWorkflow().getId(), stepPath);
				if (stepAtPath == null)
				{		
					result = new Boolean(false);
				}
				else
				{
					GenWflCaeCollAreaEntry cae = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), colArea.getId(), stepAtPath.getId(), entry.getId());
					if (cae == null)
					{
						result = new Boolean(false);
					}
					else
					{
  				    // Enabling and disabling keep the reserved marker: Y and P pair as unreserved,
  				    // N and R as reserved. A repeated call leaves the value as it is, and any
  				    // other value becomes P on disable or Y on enable.
  				    char currentAvailableVal = cae.getAvailable();						
						if (disableVal == true)
						{								
							switch(currentAvailableVal)
							{
								case 'Y':
									//cae was not disabled, set to previously disabled
									cae.setAvailable('P');
									break;
								case 'N':
									//cae was not disabled, set to previously disabled but reserved
									cae.setAvailable('R');
									break;
								case 'P':
									//cae is already disabled, no change
									cae.setAvailable('P');
									break;
								case 'R':
									//cae is already disabled, no change
									cae.setAvailable('R');
									break;
								default:
									//should never get here
									cae.setAvailable('P');
									break;
							}																		
						}
  			    else
						{
							switch(currentAvailableVal)
							{
								case 'Y':
									//cae is already enabled, no change
									cae.setAvailable('Y');
									break;
								case 'N':
									//cae is already enabled, but reserved
									cae.setAvailable('N');
									break;
								case 'P':
									//cae is previously disabled, set to enabled
									cae.setAvailable('Y');
									break;
								case 'R':
									//cae is previously disabled but reserved, set to reserved and enabled
									cae.setAvailable('N');
									break;
								default:
									//should never get here
									cae.setAvailable('Y');
									break;
							}									
						}
						// The row is written and true is returned even when the availability value
						// did not change.
						GenWflCaeCollAreaEntryTable.updateAvailability(ThreadResource.getResourceForCurrentThread().getDBContext(), cae);
						result = new Boolean(true);
					}
				}
			}
		}
		catch (AustinException e)
		{
			result = new Boolean(false);
		}
  	return result; 
	}

}
