/*
 * Declares the contract for one step of a workflow and its settings. These cover performers, exit
 * values and the next steps each exit value routes to, plus a deadline. They also cover
 * attribute-group visibility (required, editable and viewable, optionally per sub-view or per
 * location hierarchy), a script path, and entry and deadline notification e-mails. Capability
 * queries such as getCanHaveNodes may throw AustinException. setBase sets most of these properties
 * in one call. toDB and nextStepsToDB persist the step and its routing using an int action code.
 * getEntrySetForMoveOut takes an event, entry ids, a step-at-path and a map from entry id to exit
 * value, and returns an int array of entry ids.
 */
package com.ibm.ccd.workflow.interfaces;

import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.workflow.common.WorkflowDeadline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public interface IWorkflowStep {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	//------------------------------------------
	//KEY METHODS
	//------------------------------------------
	public IWorkflow getWorkflow();
	/**
	 * setBase also takes the owning workflow, so either path can assign it.
	 */
	public void setWorkflow(IWorkflow workflow);



	//------------------------------------------
	//BASE ACCESSOR METHODS
	//------------------------------------------
	public int getId();

	public String getName();
	/**
	 * The name and description setters can throw AustinException, unlike setStepType.
	 */
	public void setName(String name) throws AustinException ;

	public String getDesc();
	public void setDesc(String desc) throws AustinException ;

	public WorkflowStepTypeEnum getStepType();
	public void setStepType(WorkflowStepTypeEnum stepType);

	public String getStepImageString();


	/**
	 * Every capability getter is declared to throw AustinException, so callers must handle it even
	 * for a simple yes/no check.
	 */
	public boolean getCanDeleteDefaultExitValues() throws AustinException;
	public boolean getCanAddNewExitValues() throws AustinException;
	public boolean getCanHaveNodes() throws AustinException;
	public boolean getCanAddEntries() throws AustinException;
	public boolean getCanReserveEntries() throws AustinException;
	public boolean getReserveEntriesRequired() throws AustinException;
	public boolean getShouldHaveAtleastOneNode() throws AustinException;
	public boolean getCanHavePerformers() throws AustinException;
	public boolean getCanHaveDeadline() throws AustinException;




	//PERFORMERS
	public ArrayList getPerformers();
	/**
	 * Performers are held in a raw ArrayList, and isUserPerformer checks membership by user name
	 * string.
	 */
	public void setPerformers(ArrayList performers);
	public boolean isUserPerformer(String userName);

	//EXIT VALUES
	public Set getExitValues();
	/**
	 * Exit values form a raw Set, so adding a duplicate string does not create a second value.
	 */
	public void setExitValues(Set exitValues) throws AustinException ;
	public void addExitValue(String ev) throws AustinException;



	//NEXT STEPS
	public Map getNextSteps();
	/**
	 * Routes an exit value to a named next step; with bCheckNextStepPresent the named step must
	 * already be in the workflow.
	 */
	public void addNextStep(String exitValue, String stepName, boolean bCheckNextStepPresent) throws AustinException;
	/**
	 * The result is a Set, so one exit value may route to several steps, while getNextSteps
	 * returns the whole routing Map.
	 */
	public Set getNextStepsForExitValue(String exitValue);
	/**
	 * This sets the entire target set for one exit value and takes the same presence-check flag as
	 * addNextStep.
	 */
	public void setNextStepsForExitValue(String exitValue, 
			Set nextSteps,
			boolean checkNextStepsPresent) throws AustinException;

	public WorkflowDeadline getDeadline();
	/**
	 * Unlike getDeadline, the setter can throw AustinException.
	 */
	public void setDeadline(WorkflowDeadline deadline)  throws AustinException;


	//NODES
	public ArrayList getNodes();
	/**
	 * With fromScratch the nodes are computed again instead of being taken from the cache.
	 */
	public ArrayList getNodes(boolean fromScratch);
	/**
	 * These are the node lists filtered to required, editable or viewable.
	 */
	public ArrayList getRequiredNodes();
	public ArrayList getEditableNodes();
	public ArrayList getViewableNodes();

	/**
	 * These id-returning counterparts of the node getters offer the same fromScratch option.
	 */
	public ArrayList getNodeIds();
	public ArrayList getNodeIds(boolean fromScratch);
	public ArrayList getRequiredNodeIds();
	public ArrayList getEditableNodeIds();
	public ArrayList getViewableNodeIds();



	//ATTRIBUTES

	public ArrayList getAttributeGroups();
	/**
	 * Overloads without a sub-view return groups for the step as a whole.
	 */
	public ArrayList getRequiredAttributeGroups();
	/**
	 * Overloads taking a CtgSubView narrow the groups to those of one sub-view.
	 */
	public ArrayList getRequiredAttributeGroups(CtgSubView subView);
	public ArrayList getEditableAttributeGroups();
	public ArrayList getEditableAttributeGroups(CtgSubView subView);
	public ArrayList getViewableAttributeGroups();
	public ArrayList getViewableAttributeGroups(CtgSubView subView);
	
	/**
	 * The Loc forms are taken per location hierarchy int, or keyed by it in getLocAttrNodeIdMap.
	 */
	public ArrayList getNonLocAttrGrps();
	public ArrayList getLocAttrGrps(int locationHierarchy);
	
	public ArrayList getNonLocAttrNodeIds();
	public HashMap   getLocAttrNodeIdMap();
	
	/**
	 * These return the group ids as an ArrayList, with the same sub-view overloads as the group
	 * getters.
	 */
	public ArrayList getAttributeGroupIds();
	public ArrayList getRequiredAttributeGroupIds();
	public ArrayList getRequiredAttributeGroupIds(CtgSubView subView);
	public ArrayList getEditableAttributeGroupIds();
	public ArrayList getEditableAttributeGroupIds(CtgSubView subView);
	public ArrayList getViewableAttributeGroupIds();
	public ArrayList getViewableAttributeGroupIds(CtgSubView subView);


	/**
	 * These return the same group ids as primitive int arrays.
	 */
	public int[] getListofAttrGroupIds();
	public int[] getListofRequiredAttrGroupIds();
	public int[] getListofEditableAttrGroupIds();
	public int[] getListofViewableAttrGroupIds();

	/**
	 * These replace the step-wide group lists without any sub-view.
	 */
	public void setAttributeGroups(ArrayList attributeGroups);
	public void setRequiredAttributeGroups(ArrayList requiredAttributeGroups);
	public void setEditableAttributeGroups(ArrayList editableAttributeGroups);
	public void setViewableAttributeGroups(ArrayList viewableAttributeGroups);
	/**
	 * Sub-view setters store the groups in the step's view for that sub-view and also pass them to
	 * the plain setters above.
	 */
	public void setRequiredAttributeGroups(CtgSubView subView , ArrayList requiredAttributeGroups);
	public void setEditableAttributeGroups(CtgSubView subView , ArrayList editableAttributeGroups);
	public void setViewableAttributeGroups(CtgSubView subView , ArrayList viewableAttributeGroups);

	/**
	 * This holds a map of availability per location hierarchy; the build method reports its
	 * outcome as a boolean.
	 */
	public HashMap getLocationHierarchyAvailabilities();
	public void setLocationHierachyAvailabilities(HashMap locationHierachyAvailabilities);

	public boolean getAvailabilityForLocationHierarchy(int locationHierarchy);
	public void setAvailabilityForLocationHierarchy(int locationHierarchy, boolean availability);
	public boolean buildLocationHierarchyAvalabilities();

	/**
	 * Views are held in a HashMap, and the sub-view attribute setters and getters above depend on
	 * them.
	 */
	public HashMap getViews();
	public void setViews(HashMap views);
	public boolean buildViews();


	/**
	 * The view id is also one of setBase's arguments.
	 */
	public int getViewId();
	public void setViewId(int viewId);



	//SCRIPT
	public String getScriptPath();
	/**
	 * The default script path and sub-path are read-only and separate from the settable script
	 * path.
	 */
	public void setScriptPath(String stepScriptPath);
	public String getDefaultScriptSubPath();
	public String getDefaultScriptPath();

	/**
	 * Renaming can throw AustinException, unlike setScriptPath.
	 */
	public void renameScript(String newScriptPath) throws AustinException ;



	//NOTIFICATIONS
	public String getEntryNotifications();
	public String getDeadlineNotifications();
	/**
	 * Notifications can be set either from a string of e-mail addresses or from a list of them; the
	 * getters return the string form.
	 */
	public void setEntryNotifications(String emails);	
	public void setEntryNotifications(ArrayList emails);
	public void setDeadlineNotifications(String emails);	
	public void setDeadlineNotifications(ArrayList emails);



	/**
	 * Each of these three flags is also an argument to setBase.
	 */
	public void setAddEntriesFlag(boolean addEntries);
	public boolean getAddEntriesFlag();
	public boolean getRecategorizeFlag();
	public void setRecategorizeFlag(boolean recategorize);
	public boolean getReserveEntriesFlag();
	public void setReserveEntriesFlag(boolean reserveEntries);
	//BEHAVIOR

	public void setBase(IWorkflow workflow,
			String name,
			String desc,
			ArrayList performers,
			Set exitValues,
			WorkflowDeadline deadline,
			ArrayList requiredAttrGroups,
			ArrayList editableAttrGroups,
			ArrayList viewableAttrGroups,
			String scriptPath,
			String entryNotificationsEmails,
			String deadlineNotificationsEmails,
			boolean addEntries,
			boolean recategorize,
			boolean reserveEntries,
			int viewId) throws AustinException ;


	/**
	 * Validation returns a String rather than a boolean.
	 */
	public String isValid();
	/**
	 * This compares the step against a whole workflow, not against another step.
	 */
	public boolean isEquivalentOrGreaterForEditPurposes(IWorkflow wf);



	//DB METHODS
	public boolean toDB(int action)  	throws AustinException;


	//DB DATA METHODS
	public boolean nextStepsToDB(int action) 	throws AustinException;

	//STEP RULES
	public int[] getEntrySetForMoveOut(IWorkflowEvent event, 
			int[] workflowEntryIds, 
			IStepAtPath stepAtPath, 
			FastIntObjectHashMap hmEntryIdToExitValue) 				throws AustinException;

	//DB START METHODS

	public void getNextStepsData(int iStepId)				 	throws AustinException ;


	//----------------------------------
	//BEANIFICATION
	//----------------------------------


	public boolean isNodeIncluded(int id);
	/**
	 * The required, editable and viewable checks take a sub-view, while isNodeIncluded takes only
	 * the node id.
	 */
	public boolean isNodeRequired(int id, CtgSubView subView);
	public boolean isNodeEditable(int id, CtgSubView subView);
	public boolean isNodeViewable(int id, CtgSubView subView);
	public boolean isFinalStep();

	/**
	 * Both methods return nothing and take one collection per category, offering HashMap and
	 * ArrayList forms of the same request.
	 */
	public void getHashMapsOfAttrGroupsFromStepViews(HashMap required, HashMap editable, HashMap viewable);
	public void getArrayListsOfAttrGroupsFromStepViews(ArrayList required, ArrayList editable, ArrayList viewable);

	
	/**
	 * The display name is separate from getName and has no setter.
	 */
	public String getDisplayName();
	
}
