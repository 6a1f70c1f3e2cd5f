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

/**
 * Contract for one step of a workflow: its name, type, performers, exit values, routing to next
 * steps, attribute-group visibility, script and notifications.
 */
public interface IWorkflowStep {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	//------------------------------------------
	//KEY METHODS
	//------------------------------------------
	public IWorkflow getWorkflow();
	/**
	 * A step belongs to exactly one workflow; set this before calling methods that depend on the
	 * owning workflow.
	 */
	public void setWorkflow(IWorkflow workflow);



	//------------------------------------------
	//BASE ACCESSOR METHODS
	//------------------------------------------
	public int getId();

	public String getName();
	public void setName(String name) throws AustinException ;

	public String getDesc();
	public void setDesc(String desc) throws AustinException ;

	public WorkflowStepTypeEnum getStepType();
	public void setStepType(WorkflowStepTypeEnum stepType);

	public String getStepImageString();


	/**
	 * Capability queries depend on the step type and may throw, so callers should not treat them
	 * as plain field reads.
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
	public void setPerformers(ArrayList uids);
	public boolean isUserPerformer(String uid);

	//EXIT VALUES
	public Set getExitValues();
	public void setExitValues(Set exitValues) throws AustinException ;
	public void addExitValue(String ev) throws AustinException;



	//NEXT STEPS
	public Map getNextSteps();
	/**
	 * Routes an exit value to a named next step; isExitPath marks the route as leaving the
	 * workflow path rather than continuing inside it.
	 */
	public void addNextStep(String exitValue, String stepName, boolean isExitPath) throws AustinException;
	public Set getNextStepsForExitValue(String exitValue);
	/**
	 * Replaces the whole set of next steps for one exit value instead of appending as addNextStep
	 * does.
	 */
	public void setNextStepsForExitValue(String exitValue, 
			Set nextSteps,
			boolean isExitPath) throws AustinException;

	public WorkflowDeadline getDeadline();
	public void setDeadline(WorkflowDeadline deadline)  throws AustinException;


	//NODES
	public ArrayList getNodes();
	/**
	 * The consistency-report overload lets reporting code ask for nodes without the filtering used
	 * in normal processing.
	 */
	public ArrayList getNodes(boolean isConsistencyReport);
	public ArrayList getRequiredNodes();
	public ArrayList getEditableNodes();
	public ArrayList getViewableNodes();

	public ArrayList getNodeIds();
	public ArrayList getNodeIds(boolean isConsistencyReport);
	public ArrayList getRequiredNodeIds();
	public ArrayList getEditableNodeIds();
	public ArrayList getViewableNodeIds();



	//ATTRIBUTES

	public ArrayList getAttributeGroups();
	public ArrayList getRequiredAttributeGroups();
	/**
	 * Overloads taking a CtgSubView narrow the groups to one location hierarchy; the no-argument
	 * forms cover groups not tied to a location.
	 */
	public ArrayList getRequiredAttributeGroups(CtgSubView locationHierarchy);
	public ArrayList getEditableAttributeGroups();
	public ArrayList getEditableAttributeGroups(CtgSubView locationHierarchy);
	public ArrayList getViewableAttributeGroups();
	public ArrayList getViewableAttributeGroups(CtgSubView locationHierarchy);
	
	public ArrayList getNonLocAttrGrps();
	/**
	 * Location attribute groups are looked up by hierarchy id here, whereas the other accessors
	 * take a CtgSubView.
	 */
	public ArrayList getLocAttrGrps(int locationHierarchy);
	
	public ArrayList getNonLocAttrNodeIds();
	public HashMap   getLocAttrNodeIdMap();
	
	public ArrayList getAttributeGroupIds();
	public ArrayList getRequiredAttributeGroupIds();
	public ArrayList getRequiredAttributeGroupIds(CtgSubView locationHierarchy);
	public ArrayList getEditableAttributeGroupIds();
	public ArrayList getEditableAttributeGroupIds(CtgSubView locationHierarchy);
	public ArrayList getViewableAttributeGroupIds();
	public ArrayList getViewableAttributeGroupIds(CtgSubView locationHierarchy);


	/**
	 * Same attribute-group ids as the list getters, returned as primitive arrays for callers that
	 * need int[].
	 */
	public int[] getListofAttrGroupIds();
	public int[] getListofRequiredAttrGroupIds();
	public int[] getListofEditableAttrGroupIds();
	public int[] getListofViewableAttrGroupIds();

	public void setAttributeGroups(ArrayList attributeGroups);
	public void setRequiredAttributeGroups(ArrayList requiredAttributeGroups);
	public void setEditableAttributeGroups(ArrayList editableAttributeGroups);
	public void setViewableAttributeGroups(ArrayList viewableAttributeGroups);
	/**
	 * Location-specific setters store groups per hierarchy, separate from the plain setters above.
	 */
	public void setRequiredAttributeGroups(CtgSubView locationHierarchy , ArrayList requiredAttributeGroups);
	public void setEditableAttributeGroups(CtgSubView locationHierarchy , ArrayList editableAttributeGroups);
	public void setViewableAttributeGroups(CtgSubView locationHierarchy , ArrayList viewableAttributeGroups);

	public HashMap getLocationHierarchyAvailabilities();
	/**
	 * Spelling differs from the getter name; callers and implementations must use the name exactly
	 * as written.
	 */
	public void setLocationHierachyAvailabilities(HashMap locationHierachyAvailabilities);

	public boolean getAvailabilityForLocationHierarchy(int locationHierarchy);
	public void setAvailabilityForLocationHierarchy(int locationHierarchy, boolean availability);
	/**
	 * Returns whether the availabilities could be built; a false result means the availability
	 * lookups may be incomplete.
	 */
	public boolean buildLocationHierarchyAvalabilities();

	public HashMap getViews();
	public void setViews(HashMap views);
	public boolean buildViews();


	public int getViewId();
	public void setViewId(int viewId);



	//SCRIPT
	public String getScriptPath();
	public void setScriptPath(String stepScriptPath);
	public String getDefaultScriptSubPath();
	public String getDefaultScriptPath();

	public void renameScript(String newName) throws AustinException ;



	//NOTIFICATIONS
	public String getEntryNotifications();
	public String getDeadlineNotifications();
	/**
	 * Notifications can be set either from a mask id string or from a list of users; the getters
	 * return the string form.
	 */
	public void setEntryNotifications(String naMaskId);	
	public void setEntryNotifications(ArrayList users);
	public void setDeadlineNotifications(String naMaskId);	
	public void setDeadlineNotifications(ArrayList users);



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
			ArrayList attributeGroups,
			ArrayList requiredAttributeGroups,
			ArrayList editableAttributeGroups,
			String entryNotifications,
			String deadlineNotifications,
			String scriptPath,
			boolean addEntries,
			boolean recategorize,
			boolean reserveEntries,
			int viewId) throws AustinException ;


	/**
	 * Returns a String rather than a boolean, so implementations report their result as text that
	 * callers must inspect.
	 */
	public String isValid();
	public boolean isEquivalentOrGreaterForEditPurposes(IWorkflow wf);



	//DB METHODS
	public boolean toDB(int action)  	throws AustinException;


	//DB DATA METHODS
	public boolean nextStepsToDB(int wfId) 	throws AustinException;

	//STEP RULES
	public int[] getEntrySetForMoveOut(IWorkflowEvent event, 
			int[] workflowEntryIds, 
			IStepAtPath success, 
			FastIntObjectHashMap primaryKeysForEntries) 				throws AustinException;

	//DB START METHODS

	public void getNextStepsData(int wfId)				 	throws AustinException ;


	//----------------------------------
	//BEANIFICATION
	//----------------------------------


	public boolean isNodeIncluded(int id);
	/**
	 * Required, editable and viewable checks take a sub-view because the answer can differ per
	 * location hierarchy.
	 */
	public boolean isNodeRequired(int id, CtgSubView subView);
	public boolean isNodeEditable(int id, CtgSubView subView);
	public boolean isNodeViewable(int id, CtgSubView subView);
	public boolean isFinalStep();

	/**
	 * Output parameters: the passed maps and lists are filled from the step views instead of new
	 * ones being returned.
	 */
	public void getHashMapsOfAttrGroupsFromStepViews(HashMap required, HashMap editable, HashMap viewable);
	public void getArrayListsOfAttrGroupsFromStepViews(ArrayList required, ArrayList editable, ArrayList viewable);

	
	public String getDisplayName();
	
}
