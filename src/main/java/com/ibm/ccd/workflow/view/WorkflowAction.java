/*
 * Handles one request from the workflow editor page and turns it into changes on the workflow kept
 * in the session under "workflow". init copies request parameters into the fields and loads or
 * creates that workflow; doAction then picks on doit between a full save, an in-memory partial
 * save, step deletion and nested-workflow import, and leaves a user message in sRes.
 * getCurrentSteps rebuilds the step graph from delimited request strings, optionally merged with
 * the workflow's own steps, and both save paths apply that graph to the workflow.
 * doActionWithTransaction wraps the whole request in one database transaction and, after a
 * successful save, removes step scripts no step still uses.
 */
package com.ibm.ccd.workflow.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class WorkflowAction {

	/** Logger for this class */
	protected static Logger logger = Logger.getLogger(WorkflowAction.class.getName());

	/**
	 * User message built by the action methods and returned by doAction; saveWorkflow only reports
	 * success when nothing earlier in the request has set it.
	 */
	protected String sRes;

	/**
	 * Primary action from the "doit" parameter; it decides which work doAction performs.
	 */
	protected String doit;
	/**
	 * Secondary action from "doit2"; getCurrentSteps uses it to decide whether to merge in the
	 * workflow's own steps, and both save methods reset it to "edit_wfl".
	 */
	protected String doit2;

	protected String wflName;
	protected int wflId;
	protected String wflDesc;
	protected String wflContainerType;
	/**
	 * Colon-separated groups, one per step and exit value, each holding '*'-separated next-step
	 * ids; the nth group lines up with the nth entry of wflCurSteps and wflCurExitVals.
	 */
	protected String wflCurExitValNextStepIds;
	/**
	 * Same layout as wflCurExitValNextStepIds, but holding the display names; the nth name in a
	 * group pairs with the nth id.
	 */
	protected String wflCurExitValNextStepDisplayNames;
	/**
	 * Colon-separated exit values, aligned by position with wflCurSteps.
	 */
	protected String wflCurExitVals;
	/**
	 * Colon-separated current step names; a name repeats once for each of its exit values.
	 */
	protected String wflCurSteps;
	/**
	 * Object group id from the request, or -1 when the parameter is absent.
	 */
	protected int obgId;

	protected HttpServletRequest request;
	
	/**
	 * Workflow being edited, taken from the session by init; every other action method works on
	 * this object.
	 */
	protected IWorkflow wfl;

	/**
	 * Constructor for a WorkflowAction class.
	 * 
	 * @param request
	 */
	public WorkflowAction(HttpServletRequest request) {
		// Every field starts as "" or -1, so the getters and doActionWithTransaction have values
		// even when init has not run.
		sRes = "";

		doit = "";
		doit2 = "";

		wflName = "";
		wflId = -1;
		wflDesc = "";
		wflContainerType = "";
		wflCurExitValNextStepIds = "";
		wflCurExitValNextStepDisplayNames = "";
		wflCurExitVals = "";
		wflCurSteps = "";
		obgId = -1;
		
		this.request = null;
		
		wfl = null;
		
		this.request = request;
	}

	/**
	 * Delete the specified step from the workflow.
	 * 
	 * @param wfl
	 * @param step
	 * @throws AustinException
	 */
	public void deleteStep(IWorkflow wfl, String step) throws AustinException {
		// Delegates to the workflow; the String overload adds the session update and the user
		// messages.
		wfl.removeStep(step);
	}

	/**
	 * Get n html non-breaking spaces.
	 */
	public String getSpaces(int cnt) {

		// Each call appends "&nbsp" without a semicolon; cnt of zero or less gives "".
		String space_buf = "";
		for (int ii = 0; ii < cnt; ii++) {
			space_buf += "&nbsp";
		}
		return space_buf;
	}
	
	/**
	 * True only for the doit and doit2 values listed below; doit "new_wfl" is not among them, so
	 * on its own it only creates the session workflow in init.
	 */
	public boolean actionable(HttpServletRequest request) {
		String doit = StringUtils.checkString(request.getParameter("doit"), "");
		String doit2 = StringUtils.checkString(request.getParameter("doit2"), "");

		return doit.equals("save_wfl")
		|| doit.equals("add_wfl_step")
		|| doit.equals("import_wfl")
		|| doit.equals("delete_steps")
		|| doit.equals("delete_step")
		|| doit.equals("edit_wfl")
		|| doit.equals("view_wfl")
		|| doit2.equals("get_from_session")
		|| doit2.equals("add_wfl_step")
		|| doit2.equals("edit_col_area")
		|| doit2.equals("edit_wfl")
		|| doit2.equals("view_wfl")
		|| doit2.equals("new_wfl")
		|| doit2.equals("import_wfl")
		|| doit2.equals("save_wfl");
	}

	/**
	 * Initialization for a workflow action.
	 * 
	 * @throws AustinException
	 */
	public void init() throws AustinException {
		// Get request parameters and variables
		doit = StringUtils.checkString(request.getParameter("doit"), "");
		// Each field reads its request parameter through checkString or checkInt, with "" or -1 as
		// the default.
		doit2 = StringUtils.checkString(request.getParameter("doit2"), "");

		wflName = StringUtils.checkString(request.getParameter("wfl_name"), "");
		wflId = StringUtils.checkInt(request.getParameter("wfl_id"), -1);
		wflDesc = StringUtils.checkString(request.getParameter("wfl_desc"), "");
		wflContainerType = StringUtils.checkString(request.getParameter("wfl_container_type"), "");
		wflCurExitValNextStepIds = StringUtils.checkString(request.getParameter("cur_exit_val_next_step_ids"), "");
		wflCurExitValNextStepDisplayNames = StringUtils.checkString(request.getParameter("cur_exit_val_next_step_names"), "");
		wflCurExitVals = StringUtils.checkString(request.getParameter("cur_exit_vals"), "");
		wflCurSteps = StringUtils.checkString(request.getParameter("cur_steps"), "");
		obgId = StringUtils.checkInt(request.getParameter("object_group_id"), -1);

		// "new_wfl" replaces the session workflow with a fresh one, and "edit_wfl" or "view_wfl"
		// replaces it with the workflow stored under wfl_id. Any other action reuses the object
		// already in the session, so edits build up on it across requests until a save.
		if (doit.equals("new_wfl")) {
			IWorkflow wfl = AustinContext.getCurrentContext().getWorkflowMgr().newWorkflow();
			AustinContext.getCurrentContext().getSessionContext().saveIntoSession("workflow", wfl);
		} else if (doit.equals("edit_wfl") || doit.equals("view_wfl")) {
			IWorkflow wfl = AustinContext.getCurrentContext().getWorkflowMgr().getWorkflowById(wflId);
			AustinContext.getCurrentContext().getSessionContext().saveIntoSession("workflow", wfl);
		}

		// Reads the workflow back from the session so that wfl is set on every path, including
		// when no new one was stored.
		wfl = (IWorkflow) AustinContext.getCurrentContext().getSessionContext().getFromSession("workflow");

	}

	/**
	 * Execute the appropriate action.
	 * 
	 * @throws AustinException
	 */
	public String doAction() throws AustinException {
		// init runs before the actionable check, so even a request that is not acted on refreshes
		// the fields and may replace the session workflow.
		init();

		if (!actionable(request)) {
			return "";
		}

		// Actions that alter steps first run partialSaveWorkflow, so the graph and properties
		// posted with the form reach the workflow before a step is removed or a nested workflow is
		// added.
		if ("save_wfl".equals(doit)) {
			saveWorkflow();
		} else if ("add_wfl_step".equals(doit) || "delete_step".equals(doit) || "delete_steps".equals(doit) || "import_wfl".equals(doit)) {
			partialSaveWorkflow();
		}

		if (doit.equals("delete_step")) {
			String checkBoxName = "cb_wfl_step";
			// getParameter returns only the first checked box; "delete_steps" reads every checked
			// value instead.
			String step = request.getParameter(checkBoxName);
			deleteStep(step);
		} else if (doit.equals("delete_steps")) {
			String checkBoxName = "cb_wfl_step";
			String[] steps_in_chkboxes = request.getParameterValues(checkBoxName);
			deleteSteps(steps_in_chkboxes);
		} else if (doit.equals("import_wfl")) {
			// A missing wfl_import_id gives -1, which is passed to the workflow manager unchanged.
			int importWflId = StringUtils.checkInt(request.getParameter("wfl_import_id"), -1);
			importWorkflow(importWflId, wfl);
		}

		return sRes;
	}

	/**
	 * Execute the specified action within a transaction.
	 */
	public String doActionWithTransaction() {
		// This local shadows the sRes field and stays "" if doAction throws, so a failed request
		// returns an empty message.
		String sRes = "";
		// The transaction covers the save and every step change made during doAction; the catch
		// below rolls all of it back, and cleanUp in finally runs on both paths.
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

		try {
			sRes = this.doAction();

			// Add a warning if workflow needs to be saved
			if (wfl.doesWorkflowNeedToBeSaved()) {
				// The unsaved-changes notice is appended after the action's own message whenever
				// the workflow is still marked as needing a save.
				sRes += AustinContext.getCurrentContext().getMessage(
					ResourceList.WORKFLOW_INFO_WORKFLOW_HAS_UNSAVED_CHANGES);
			}

			// The commit comes before script cleanup, so a failure while deleting scripts is only
			// logged and does not undo the saved workflow.
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();

			// Cleanup runs only after a save that cleared the unsaved flag, which saveWorkflow
			// does only on its success path.
			if ("save_wfl".equals(this.doit) && !wfl.doesWorkflowNeedToBeSaved()) {
				// Cleanup step scripts for steps which no longer exist
				try {
					// Every doc store entry under this workflow's script folder that no step's
					// script path refers to gets deleted.
					String wflScriptRootPath = "/scripts/workflow/" + wfl.getName();
					IDocStoreMgr dsm = AustinContext.getCurrentContext().getDocStoreMgr();
					String[] wflScriptTree = dsm.getSubTree(wflScriptRootPath);

					Collection wflSteps = wfl.getSteps();
					java.util.Iterator wflStepIter = wflSteps.iterator();
					HashSet wflStepNames = new HashSet();
					while (wflStepIter.hasNext()) {
						IWorkflowStep nextStep = (IWorkflowStep)wflStepIter.next();
						String nextStepPath = nextStep.getScriptPath();
						if (nextStepPath != null) {
							// Step paths are given a leading "/" so they can match subtree
							// entries; for example "scripts/workflow/W/s1" becomes
							// "/scripts/workflow/W/s1".
							if (!nextStepPath.startsWith("/")) {
								nextStepPath = "/" + nextStepPath;
							}
							wflStepNames.add(nextStepPath);
						}
					}

					for (int i = 0; i < wflScriptTree.length; i++) {
						// Comparison is exact string equality, so an entry whose spelling differs
						// from every step path is deleted.
						if (!wflStepNames.contains(wflScriptTree[i])) {
							dsm.delete(wflScriptTree[i]);
						}
					}
				} catch (Exception e1) {
					logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_ERROR_WHEN_CLEANING_UP_STEP_SCRIPTS, new Object[]{new Integer(wflId)}), e1);
				}
			}
		} catch (Exception e) {
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_ERROR_SAVING_WORKFLOW_FOR_ID, new Object[]{new Integer(wflId)}), e);
		} finally {
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}

		return sRes;
	}

	/**
	 * Get the map of current workflow steps without forcing a refresh from the workflow.
	 * 
	 * @return
	 * @throws AustinException
	 */
	public HashMap getCurrentSteps() throws AustinException {
		// Without a forced refresh, the workflow's steps are merged only for edit or view
		// requests, or for session-driven doit2 values.
		return getCurrentSteps(false);
	}

	/**
	 * Get the map of current workflow steps for display on an html page.
	 * 
	 * Map structure: Map<CurrentStepName, Map<CurrentExitValue,
	 * Set<String[]{NextStepName, NextStepId}>>>
	 * 
	 * @return
	 */
	public HashMap getCurrentSteps(boolean bRefreshFromDb) throws AustinException {

		// Parse string for workflow current steps
		AustinTokenizer wflCurStepsTokenizer = new AustinTokenizer(wflCurSteps, ':');
		// The four strings are split on ':' and read in step, so the nth tokens together describe
		// one step and exit value pair.
		AustinTokenizer wflCurExitValsTokenizer = new AustinTokenizer(wflCurExitVals, ':');
		AustinTokenizer wflCurExitValNextStepIdsTokenizer = new AustinTokenizer(wflCurExitValNextStepIds, ':');
		AustinTokenizer wflCurExitValNextStepDisplayNamesTokenizer = new AustinTokenizer(wflCurExitValNextStepDisplayNames, ':');
		// This is the current steps hashmap from the web
		HashMap hm_cur_steps = new HashMap();

		// The loop ends as soon as one of the checked tokenizers runs out, so extra trailing
		// entries in a longer string are ignored.
		while (wflCurStepsTokenizer.hasMoreTokens() && wflCurExitValsTokenizer.hasMoreTokens() && wflCurExitValNextStepIdsTokenizer.hasMoreTokens() && wflCurExitValNextStepIdsTokenizer.hasMoreTokens()) {
			String currentStep = wflCurStepsTokenizer.nextToken();
			String currentExitValue = wflCurExitValsTokenizer.nextToken();
			String curExitValNextStepIds = wflCurExitValNextStepIdsTokenizer.nextToken();
			String curExitValsNextStepNames = wflCurExitValNextStepDisplayNamesTokenizer.nextToken();

			// Entries with an empty step name or exit value are skipped, and so are their
			// next-step groups.
			if (currentStep != null && !currentStep.equals("") && currentExitValue != null && !currentExitValue.equals("")) {
				HashMap hm_cur_exit_val_next_steps = new HashMap();
				// When a step name repeats, its exit values are collected into the same inner map;
				// a repeated step and exit value pair replaces the earlier set of next steps.
				if (hm_cur_steps.containsKey(currentStep)) {
					hm_cur_exit_val_next_steps = (HashMap) hm_cur_steps.get(currentStep);
				}
				HashSet hm_cur_next_steps = new HashSet();
				if (curExitValNextStepIds != null && !curExitValNextStepIds.equals("") && curExitValsNextStepNames != null && !curExitValsNextStepNames.equals("")) {
					// Within a group, ids and names are split on '*' and paired by position. For
					// example, ids "Done*Fix" with names "Done*Fix It" give {"Done","Done"} and
					// {"Fix It","Fix"}.
					AustinTokenizer curExitValNextStepIdsTok = new AustinTokenizer(curExitValNextStepIds, '*');
					AustinTokenizer curExitValNextStepNamesTok = new AustinTokenizer(curExitValsNextStepNames, '*');

					while (curExitValNextStepIdsTok.hasMoreTokens() && curExitValNextStepIdsTok.hasMoreTokens() && curExitValNextStepNamesTok.hasMoreTokens() && curExitValNextStepNamesTok.hasMoreTokens()) {
						String curExitValNextStepId = curExitValNextStepIdsTok.nextToken();
						String curExitValNextStepName = curExitValNextStepNamesTok.nextToken();
						if (curExitValNextStepId != null && !curExitValNextStepId.equals("") && curExitValNextStepName != null && !curExitValNextStepName.equals("")) {
							// Stored as {name, id}; both save methods read index 0 as the name and
							// index 1 as the id. Arrays compare by identity, so equal pairs are
							// not merged in the set.
							String[] next_step = { curExitValNextStepName, curExitValNextStepId };
							hm_cur_next_steps.add(next_step);
						}
					}
				}
				// An exit value whose group is empty still gets an entry, mapped to an empty set.
				hm_cur_exit_val_next_steps.put(currentExitValue, hm_cur_next_steps);
				hm_cur_steps.put(currentStep, hm_cur_exit_val_next_steps);
			}
		}

		// Determine if we need to get steps from the workflow loaded from the
		// database
		boolean bEditView = false;
		// True for any doit that is not one of the saving or step-changing actions.
		boolean bNotSave = false;
		boolean bGetFromSession = false;

		if (doit.equals("edit_wfl") || doit.equals("view_wfl")) {
			bEditView = true;
		}
		if (!doit.equals("save_wfl") && !doit.equals("add_wfl_step") && !doit.equals("import_wfl") && !doit.equals("delete_step") && !doit.equals("delete_steps")) {
			bNotSave = true;
		}
		if (doit2.equals("edit_wfl") || doit2.equals("view_wfl") || doit2.equals("edit_col_area") || doit2.equals("get_from_session")) {
			bGetFromSession = true;
		}

		// If we have a workflow loaded from the database and we need to use it,
		// add its steps; the step strings are only filled from it when empty
		if (wfl != null && (bRefreshFromDb || bEditView || (bNotSave && bGetFromSession))) {
			String tWflCurSteps = "";
			String tWflCurExitVals = "";
			String tWflCurExitValNextStepIds = "";
			String tWflCurExitValNextStepNames = "";
			
			// Here the workflow's own value is the first argument and the request value the
			// fallback, the reverse of how the step strings are filled below.
			wflName = StringUtils.checkString(wfl.getName(), wflName);
			wflDesc = StringUtils.checkString(wfl.getDesc(), wflDesc);
			wflContainerType = StringUtils.checkString(wfl.getContainerType(), wflContainerType);
			// The group id is turned into a string so it passes through the same checkInt handling
			// as the request value.
			obgId = StringUtils.checkInt( new Integer(wfl.getObjectGroupId()).toString(), obgId);
			
			// Only outer steps are read, and each one is put into the map after the request
			// entries, so it replaces any request entry with the same step name.
			for (Iterator<IWorkflowStep> wflStepIterator = wfl.getOuterSteps().iterator(); wflStepIterator.hasNext();) {
				IWorkflowStep wflStep = wflStepIterator.next();

				String stepName = wflStep.getName();
				// Add to map <stepName, hm_cur_exit_val_next_steps>
				tWflCurSteps += ":" + stepName;
				
				Map hm_wfl_next_steps = wflStep.getNextSteps();
				HashMap hm_cur_exit_val_next_steps = new HashMap();
				for (Iterator nextStepsIterator = hm_wfl_next_steps.entrySet().iterator(); nextStepsIterator.hasNext();) {
					Map.Entry nextStepsEntry = (Map.Entry) nextStepsIterator.next();
					String currentExitValue = (String)nextStepsEntry.getKey();
					HashSet exitValueSteps = (HashSet) nextStepsEntry.getValue();
					HashSet hm_cur_next_steps = new HashSet();
					
					// Each entry is written with a leading ':' and each next step with a leading
					// '*', matching the layout the parse loop above reads.
					tWflCurExitVals += ":" + currentExitValue;
					tWflCurExitValNextStepIds += ":";
					tWflCurExitValNextStepNames += ":";
					
					for (Iterator exitValueStepsIterator = exitValueSteps.iterator(); exitValueStepsIterator.hasNext();) {
						String nextStepName = (String) exitValueStepsIterator.next();
						// The id of a next step is its name passed through removeSpaces, while the
						// name itself is kept as the display value.
						String id = StringUtils.removeSpaces(nextStepName);
						String[] next_step = { nextStepName, id };
						hm_cur_next_steps.add(next_step);
						tWflCurExitValNextStepIds += "*" + id;
						tWflCurExitValNextStepNames += "*" + nextStepName;
					}
					hm_cur_exit_val_next_steps.put(currentExitValue, hm_cur_next_steps);
				}
				hm_cur_steps.put(stepName, hm_cur_exit_val_next_steps);
			}
			wflCurSteps = StringUtils.checkString(wflCurSteps, tWflCurSteps);
			wflCurExitVals = StringUtils.checkString(wflCurExitVals, tWflCurExitVals);
			wflCurExitValNextStepIds = StringUtils.checkString(wflCurExitValNextStepIds, tWflCurExitValNextStepIds);
			wflCurExitValNextStepDisplayNames = StringUtils.checkString(wflCurExitValNextStepDisplayNames, tWflCurExitValNextStepNames);
		}

		return hm_cur_steps;
	}

	/**
	 * These four getters return strings that getCurrentSteps may fill from the workflow, so
	 * callers should read them after calling it.
	 */
	public String getWflCurStepsString() {
		return wflCurSteps;
	}

	public String getWflCurExitValsString() {
		return wflCurExitVals;
	}

	public String getWflCurExitValNextStepIdsString() {
		return wflCurExitValNextStepIds;
	}

	public String getWflCurExitValNextStepDisplayNamesString() {
		return wflCurExitValNextStepDisplayNames;
	}

	/**
	 * Apply the current steps and workflow properties to the workflow without writing it to the database.
	 */
	protected void partialSaveWorkflow() {
		// Applies the posted graph and properties to the session workflow the same way
		// saveWorkflow does, but never calls toDB, so nothing is written to the database.
		Map hm_cur_steps = getCurrentSteps();

		// Switching doit2 to "edit_wfl" makes later calls to getCurrentSteps in this request count
		// as session-driven.
		doit2 = "edit_wfl";
		String old_wfl_name = "";

		try {
			// if hm_cur_steps contains default steps, then the workflow has been
			// edited for the first time, add default workflow steps
			for (Iterator currentStepIterator = hm_cur_steps.entrySet().iterator(); currentStepIterator.hasNext();) {
				Map.Entry entry = (Map.Entry) currentStepIterator.next();
				String key = (String) entry.getKey();
				
				// Only keys that are step-type DB names are considered here; a regular step name
				// yields null and is skipped.
				WorkflowStepTypeEnum wflStepTypeEnum = WorkflowStepTypeEnum.getEnumFromDbName(key);
				
				if (wflStepTypeEnum == null) {
					continue;
				}
				
				if (Workflow.isDefaultStepTypeDBEnumValue(wflStepTypeEnum.db)) {
					// A default-type step the workflow does not have yet is added with its key as
					// both name and type name, and with every optional setting empty.
					if (wfl.getStep(key) == null) {
						wfl.addStep(key, key, wflStepTypeEnum, (ArrayList) null, (Set) null, (WorkflowDeadline) null, (ArrayList) null, (ArrayList)null,(ArrayList)null, (String)null, (String)null, (String)null, false, false, false, Checks.CTG_VIEW_ID_DEFAULT_VALUE);
					}
				}
			}

			// Set the next steps for each exit value
			for (Iterator stepEntryIterator = hm_cur_steps.entrySet().iterator(); stepEntryIterator.hasNext();) {
				Map.Entry stepEntry = (Map.Entry) stepEntryIterator.next();
				String key = (String) stepEntry.getKey();

				IWorkflowStep wflStep = wfl.getStep(key);
				HashMap value = (HashMap) stepEntry.getValue();
				for (Iterator exitValIterator = value.entrySet().iterator(); exitValIterator.hasNext();) {
					Map.Entry exitValEntry = (Map.Entry) exitValIterator.next();
					String key2 = (String) exitValEntry.getKey();
					
					HashSet value2 = (HashSet) exitValEntry.getValue();
					
					HashSet nextStepsSet = new HashSet();
					
					if (value2 != null && value2.size() > 0) {
						for (java.util.Iterator nextStepIterator = value2.iterator(); nextStepIterator.hasNext();) {
							String[] nextStepEntry = (String[]) nextStepIterator.next();
							
							// Default next steps are stored by id and all others by display name;
							// for example {"Fix It","FixIt"} adds "Fix It".
							String stepId = nextStepEntry[1];
							// default next steps (INITIAL, SUCCESS, FAILURE, FIXIT) are added by id, others by name
							if (!Workflow.DEFAULT_INITIAL_STEP_NAME.equals(stepId) && 
								!Workflow.DEFAULT_SUCCESS_STEP_NAME.equals(stepId) && 
								!Workflow.DEFAULT_FAILURE_STEP_NAME.equals(stepId) && 
								!Workflow.DEFAULT_FIXIT_STEP_NAME.equals(stepId)) {
								nextStepsSet.add(nextStepEntry[0]);
							} else {
								nextStepsSet.add(stepId);
							}
						}
					}
					// Every posted exit value is set, even with an empty set, so the posted graph
					// replaces what the step had for that exit value.
					wflStep.setNextStepsForExitValue(key2, nextStepsSet, true);
				}
			}

			// Update the workflow name and properties
			GenWflWfdWorkflowDef wflDb_id = null;
			try {
				// The existing record is read only to learn its old name; a lookup failure stops
				// the method before the name and properties are changed.
				wflDb_id = GenWflWfdWorkflowDefTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), wflId);
				if (wflDb_id != null) {
					if (Checks.isWorkflowIdValid(wflId)) {
						old_wfl_name = wflDb_id.getName();
					}
				}
			} catch (AustinException e) {
				sRes = AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_INFO_ERROR_SAVING_WORKFLOW) + "\n";
				logger.info(MessageUtils.getInfoMessage(ResourceList.WORKFLOW_INFO_ERROR_SAVING_WORKFLOW, new Object[]{sRes}), e);
				return;
			}

			try {
				// Name dependencies are updated only when a stored record with a valid id exists
				// and its name differs from the posted name.
				if (old_wfl_name != null && !old_wfl_name.equals("") && !old_wfl_name.equals(wflName)) {
					// update nameDependencies
					wfl.updateNameDependencies();
				}
				wfl.setName(wflName);
				wfl.setDesc(wflDesc);
				wfl.setContainerType(ContainerTypeEnum.getEnumFromDbName(wflContainerType));
				wfl.setObjectGroupId(obgId);
			} catch (AustinException e) {
				// A failure while setting the properties sets the message but does not stop the
				// method, and it is not logged.
				sRes = e.toString() + "\n" + AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_INFO_ERROR_SAVING_WORKFLOW) + "\n";
			}

		} catch (AustinException e) {
			sRes = AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_INFO_ERROR_SAVING_WORKFLOW) + "\n";
			// The result of isValid is appended to the error message so the page shows why the
			// workflow was rejected.
			sRes += wfl.isValid();
			logger.info(MessageUtils.getInfoMessage(ResourceList.WORKFLOW_INFO_ERROR_SAVING_WORKFLOW, new Object[]{sRes}), e);
		}
	}

	/**
	 * Save the workflow.
	 * 
	 * @throws AustinException
	 */
	protected void saveWorkflow() throws AustinException {
		// Applies the posted graph just as partialSaveWorkflow does, then decides between update,
		// insert and duplicate before writing.
		Map hm_cur_steps = getCurrentSteps();

		doit2 = "edit_wfl";
		
		// bAdd starts true, so it stays the choice unless a stored record with a valid id or a
		// name clash turns it off.
		boolean bUpdate = false;
		boolean bAdd = true;
		boolean bDuplicate = false;
		String old_wfl_name = "";
		AustinContext currentContext = AustinContext.getCurrentContext();

		try {
			// if hm_cur_steps contains default steps, then the workflow has been
			// edited for the first time, add default workflow steps
			for (Iterator currentStepIterator = hm_cur_steps.entrySet().iterator(); currentStepIterator.hasNext();) {
				Map.Entry entry = (Map.Entry) currentStepIterator.next();
				String key = (String) entry.getKey();
				
				WorkflowStepTypeEnum wflStepTypeEnum = WorkflowStepTypeEnum.getEnumFromDbName(key);
				
				if (wflStepTypeEnum == null) {
					continue;
				}
				
				if (Workflow.isDefaultStepTypeDBEnumValue(wflStepTypeEnum.db)) {
					if (wfl.getStep(key) == null) {
						wfl.addStep(key, key, wflStepTypeEnum, (ArrayList) null, (Set) null, (WorkflowDeadline) null, (ArrayList) null, (ArrayList)null,(ArrayList)null, (String)null, (String)null, (String)null, false, false, false, Checks.CTG_VIEW_ID_DEFAULT_VALUE);
					}
				}
			}

			// Set the next steps for each exit value
			for (Iterator stepEntryIterator = hm_cur_steps.entrySet().iterator(); stepEntryIterator.hasNext();) {
				Map.Entry stepEntry = (Map.Entry) stepEntryIterator.next();
				String key = (String) stepEntry.getKey();

				IWorkflowStep wflStep =  wfl.getStep(key);
				HashMap value = (HashMap) stepEntry.getValue();
				for (Iterator exitValIterator = value.entrySet().iterator(); exitValIterator.hasNext();) {
					Map.Entry exitValEntry = (Map.Entry) exitValIterator.next();
					String key2 = (String) exitValEntry.getKey();
					
					HashSet value2 = (HashSet) exitValEntry.getValue();
					
					HashSet nextStepsSet = new HashSet();
					
					if (value2 != null && value2.size() > 0) {	
						for (java.util.Iterator nextStepIterator = value2.iterator(); nextStepIterator.hasNext();) {
							String[] nextStepEntry = (String[]) nextStepIterator.next();
							
							String stepId = nextStepEntry[1];
							// default next steps (INITIAL, SUCCESS, FAILURE, FIXIT) are added by id, others by name
							if (!Workflow.DEFAULT_INITIAL_STEP_NAME.equals(stepId) && 
								!Workflow.DEFAULT_SUCCESS_STEP_NAME.equals(stepId) && 
								!Workflow.DEFAULT_FAILURE_STEP_NAME.equals(stepId) && 
								!Workflow.DEFAULT_FIXIT_STEP_NAME.equals(stepId)) {
								nextStepsSet.add(nextStepEntry[0]);
							} else {
								nextStepsSet.add(stepId);
							}
						}
					}
					wflStep.setNextStepsForExitValue(key2, nextStepsSet, true);
										
				}
			}

			// Save the workflow
			GenWflWfdWorkflowDef wflDb_id = null;
			GenWflWfdWorkflowDef wflDb_name = null;
			try {
				// With a valid id and an existing record, the workflow is updated, and the
				// record's old name is kept for the rename check below.
				wflDb_id = GenWflWfdWorkflowDefTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), wflId);
				if (wflDb_id != null) {
					if (Checks.isWorkflowIdValid(wflId)) {
						bUpdate = true;
						bAdd = false;
						old_wfl_name = wflDb_id.getName();
					}
				}
				wflDb_name = GenWflWfdWorkflowDefTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), wflName);
				// A record with this name but another id marks a duplicate, and then nothing is
				// written. For example, saving id 5 as "X" while id 7 is named "X" sets
				// bDuplicate. With no clash and no record for the id, the workflow is inserted.
				if (wflDb_name != null && !"".equals(wflDb_name.getName())) {
					int new_wfl_id = wflDb_name.getId();

					if (new_wfl_id != wflId) {
						bDuplicate = true;
						bUpdate = false;
						bAdd = false;
					}
				} else if (wflDb_id == null) {
					bAdd = true;
					bUpdate = false;
				}
			} catch (AustinException e) {
				sRes = currentContext.getMessage(ResourceList.WORKFLOW_INFO_ERROR_SAVING_WORKFLOW) + "\n";
				logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_ERROR_SAVING_WORKFLOW), e);
				return;
			}

			try {
				if (old_wfl_name != null && !old_wfl_name.equals("") && !old_wfl_name.equals(wflName)) {
					// update nameDependencies
					wfl.updateNameDependencies();
				}
				wfl.setName(wflName);
				wfl.setDesc(wflDesc);
				wfl.setContainerType(ContainerTypeEnum.getEnumFromDbName(wflContainerType));
				wfl.setObjectGroupId(obgId);
			} catch (AustinException e) {
				sRes = e.toString() + "\n" + currentContext.getMessage(ResourceList.WORKFLOW_INFO_ERROR_SAVING_WORKFLOW) + "\n";
				logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_ERROR_SAVING_WORKFLOW), e);
				// Unlike partialSaveWorkflow, a failure while setting the properties ends the save
				// before anything is written.
				return;
			}

			// toDB mode: 2 updates an existing workflow, 0 adds a new one
			if (bUpdate == true) {
				// When bDuplicate is set neither call runs, yet the renamed workflow is still put
				// into the session below.
				wfl.toDB(DatabaseActionEnum.UPDATE);
			} else if (bAdd == true) {
				wfl.toDB(DatabaseActionEnum.INSERT);
			}

			// The name and id are read back from the workflow, so an insert leaves wflId holding
			// the id the workflow now reports.
			wflName = wfl.getName();
			wflId = wfl.getId();
			
			currentContext.getSessionContext().saveIntoSession("workflow", wfl);

			if (bDuplicate == true) {
				sRes = currentContext.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_NAME_EXISTS_PLEASE_RENAME);
			} else if (sRes.equals("")) {
				sRes = currentContext.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_SUCCESSFULLY_UPDATED);
				wfl.setWorkflowNeedToBeSaved(false);
			}
		} catch (AustinException e) {
			sRes = currentContext.getMessage(ResourceList.WORKFLOW_INFO_ERROR_SAVING_WORKFLOW) + "\n";
			sRes += wfl.isValid();
			logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_ERROR_SAVING_WORKFLOW), e);
		}
	}

	/**
	 * Run through the deletion process for displaying appropriate deletion message.
	 * 
	 * @param step
	 * @throws AustinException
	 */
	protected void deleteStep(String step) throws AustinException {
		AustinContext currentContext = AustinContext.getCurrentContext();

		try {
			// The updated workflow is stored back in the session and marked unsaved, so the page
			// shows the change and warns until the next full save.
			deleteStep(wfl, step);
			// Save the workflow into the session so that it can be
			// retrieved and displayed
			currentContext.getSessionContext().saveIntoSession("workflow", wfl);
			sRes = currentContext.getMessage(ResourceList.WORKFLOW_INFO_STEP_DELETED_FROM_WORKFLOW);
			wfl.setWorkflowNeedToBeSaved(true);
		} catch (Exception e) {
			sRes = currentContext.getMessage(ResourceList.WORKFLOW_INFO_ERROR_DELETING_WORKFLOW_STEP);
			logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW_STEP), e);
		}
	}

	/**
	 * Delete each of the given steps from the workflow; does nothing if steps is null.
	 */
	public void deleteSteps(String[] steps) {
		if (steps != null) {
			AustinContext currentContext = AustinContext.getCurrentContext();
			try {
				// Any failure stops the loop; steps removed before it stay removed from the
				// workflow, and only the error message is shown.
				for (int ii = 0, stepcnt = steps.length; ii < stepcnt; ii++) {
					deleteStep(wfl, steps[ii]);
				}
				sRes = currentContext.getMessage(ResourceList.WORKFLOW_INFO_STEPS_DELETED_FROM_WORKFLOW);
				wfl.setWorkflowNeedToBeSaved(true);
			} catch (Exception e) {
				sRes = currentContext.getMessage(ResourceList.WORKFLOW_INFO_ERROR_DELETING_WORKFLOW_STEPS);
				logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_ERROR_DELETING_WORKFLOW_STEPS), e);
			}
		}
	}

	/**
	 * Add a nested workflow step using the specified workflow as a nested workflow.
	 * 
	 * @param importWflId
	 * @param wfl
	 * @throws AustinException
	 */
	public void importWorkflow(int importWflId, IWorkflow wfl) throws AustinException {
		AustinContext currentContext = AustinContext.getCurrentContext();

		// The imported workflow's name becomes the name of the nested step; if the workflow
		// already has a step with that name, nothing happens and sRes stays as it was.
		IWorkflow importedWfl = currentContext.getWorkflowMgr().getWorkflowById(importWflId);

		String importedWflName = importedWfl.getName();

		if (wfl.getStep(importedWflName) == null) {
			try {
				String content = currentContext.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF, new Object[] { importedWflName }).toString();
				// A null return is reported as a possible infinite recursion, and the step is not
				// added.
				if (wfl.addNestedWorkflowStep(importWflId, importedWflName, content, null, null, null, null, null, null, null, null) == null) {
					sRes = currentContext.getMessage(ResourceList.WORKFLOW_INFO_INFINITE_RECURSION_POSSIBLE_NESTED_WORKFLOW_STEP_NOT_ADDED);
				} else {
					sRes = currentContext.getMessage(ResourceList.WORKFLOW_INFO_NESTED_WORKFLOW_STEP_ADDED);
					wfl.setWorkflowNeedToBeSaved(true);
				}
			} catch (Exception e) {
				// Any exception here sets only the error message and is not logged.
				sRes = currentContext.getMessage(ResourceList.WORKFLOW_INFO_ERROR_ADDING_NESTED_WORKFLOW_STEP);
			}
		}
	}
}
