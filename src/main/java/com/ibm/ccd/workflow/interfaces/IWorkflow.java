package com.ibm.ccd.workflow.interfaces;

import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.element.interfaces.IUnique;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.common.steps.FailureStep;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.common.steps.InitialStep;
import com.ibm.ccd.workflow.common.steps.NestedWorkflowStep;
import com.ibm.ccd.workflow.common.steps.SuccessStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

/**
 * A workflow definition, made up of workflow steps.
 */
public interface IWorkflow extends IUnique
{

    /**
     * Workflow definition: its steps, nested workflow points, union views of attributes and
     * locations across steps, and persistence.
     */
    public String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

    /**
     * Views workflow
     * @return Collection of IWorkflowSteps in the workflow.
     */
    public Collection getSteps();

    /**
     * Returns the names of the outer steps only, not of internal nested steps.
     */
    public Collection getStepNames();  //returns outersteps name.

    /** Returns only the InitialStep, SuccessStep, FailureStep and NestedWorkflowStep steps that are defined explicitly in this workflow.
     * @return Collection of IWorkflowSteps in the workflow that are not internal.
     */
    public Collection getOuterSteps();

    /**
     * setId and getId carry the database id of this workflow definition; toDB is used to create
     * the row and to update it.
     */
    public void setId(int newvalue);

    public int getId();

    public void setName(String newvalue) throws com.ibm.ccd.common.error.AustinException;

    public String getDesc();

    public void setDesc(String newvalue) throws com.ibm.ccd.common.error.AustinException;

    public String getContainerType();

    /**
     * @param newvalue the container type
     */
    public void setContainerType(ContainerTypeEnum newvalue);

    /**
     * @return the gui string that has been stored in the file.
     *
     */
    public String getGUIString();

    /**
      * @param theString String that is to be stored in the workflow gui file.
      */
    public void setGUIString(String theString);
    /**
     * Returns the document store path where the GUI string is saved.
     */
    public String getGUIDocStorePath();

    /**
     *
     * @return boolean, true indicates gui string is present.
     */
    public boolean hasGUIString();

    /**
     * isNewWfl tells whether this definition is not yet stored; the saved flag records changes
     * that toDB still has to write.
     */
    public boolean isNewWfl();

    public boolean doesWorkflowNeedToBeSaved();

    public void setWorkflowNeedToBeSaved(boolean needToBeSaved);

    /**
     * Looks a step up by its name; getStepNameFromStepId does the reverse lookup from a step id.
     */
    public IWorkflowStep getStep(String stepName);

    public String getStepNameFromStepId(int stepId);

    /** Returns the name of the default script in the default location associated with the workflow steps.
     * @return the name of the default script in the default location associated with the workflow steps. */
    public String getDefaultScriptForStep();

    //
    // strongly specified workflow contains these
    //
    public InitialStep getInitialStep();

    /**
     * Each strongly specified workflow has one success, one failure and one fix-it step besides
     * its initial step.
     */
    public SuccessStep getSuccessStep();

    public FailureStep getFailureStep();

    public FixitStep getFixitStep();

    /**
     * Builds a step of the given type and name. Unlike addStep, the name does not say that the
     * step is added to this workflow.
     */
    public IWorkflowStep createStep(
            WorkflowStepTypeEnum wflStepType,
            String stepName)
    throws AustinException;

    /** Creates a IWorkflowStep associated with a workflowDefn.
     * @param stepName
     * @param stepDesc
     * @param stepType
     * @param performers - java util arraylist. all the entries in this list have a denormalized subtype of WorkflowPerformer
     * @param exitValues
     * @param deadline
     * @param requiredAttrGroups
     * @param editableAttrGroups
     * @param viewableAttrGroups
     * @param scriptPath
     * @param entryNotificationsEmails
     * @param deadlineNotificationsEmails
     * @return the newly created IWorkflowStep object.
     */
    public IWorkflowStep createStep(
            String stepName,
            String stepDesc,
            WorkflowStepTypeEnum stepType,
            ArrayList performers,
            Set exitValues,
            WorkflowDeadline deadline,
            ArrayList requiredAttrGroups,
            ArrayList editableAttrGroups,
            ArrayList viewableAttrGroups,
            String scriptPath,
            String entryNotificationsEmails,
            String deadlineNotificationsEmails,
            boolean bCanAddEntries, boolean bRecategorize, boolean bLockRequired,
            int iViewId,
            int iStepId)
    throws AustinException;

    /**
     * Creates a step that runs the workflow with id subWorkflowId nested inside this one.
     */
    public NestedWorkflowStep createNestedWorkflowStep(
            int subWorkflowId,
            String name,
            String desc,
            ArrayList performers,
            WorkflowDeadline deadline,
            ArrayList requiredAttrGroups,
            ArrayList editableAttrGroups,
            ArrayList viewableAttrGroups,
            String scriptPath,
            String entryNotificationsEmails,
            String deadlineNotificationsEmails)
    throws AustinException;

    /**
     * Add a step of the given type and name to this workflow
     * @param wflStepType
     * @param stepName
     * @return the added step
     */
    public IWorkflowStep addStep(
            WorkflowStepTypeEnum wflStepType,
            String stepName)
    throws AustinException;


    /**
     * Adds workflow steps to the underlying workflow definition.
     * @param stepName
     * @param stepDesc
     * @param stepType
     * @param performers - java util arraylist. all the entries in this list have a denormalized subtype of WorkflowPerformer
     * @param exitValues
     * @param deadline
     * @param requiredAttrGroups
     * @param editableAttrGroups
     * @param viewableAttrGroups
     * @param scriptPath
     * @param entryNotificationsEmails
     * @param deadlineNotificationsEmails
     * @return the IWorkflowStep object that is created.
     */
    public IWorkflowStep addStep(
            String stepName,
            String stepDesc,
            WorkflowStepTypeEnum stepType,
            ArrayList performers,
            Set exitValues,
            WorkflowDeadline deadline,
            ArrayList requiredAttrGroups,
            ArrayList editableAttrGroups,
            ArrayList viewableAttrGroups,
            String scriptPath,
            String entryNotificationsEmails,
            String deadlineNotificationsEmails,
            boolean bCanAddEntries, boolean bRecategorize, boolean bLockRequired,
            int iViewId
            )
    throws com.ibm.ccd.common.error.AustinException;

    /**
     * Same as the addStep above, without the exitValues argument.
     */
    public IWorkflowStep addStep(
            String stepName,
            String stepDesc,
            WorkflowStepTypeEnum stepType,
            ArrayList performers,
            WorkflowDeadline deadline,
            ArrayList requiredAttrGroups,
            ArrayList editableAttrGroups,
            ArrayList viewableAttrGroups,
            String scriptPath,
            String entryNotificationsEmails,
            String deadlineNotificationsEmails,
            boolean bCanAddEntries, boolean bRecategorize, boolean bLockRequired,
            int iViewId
            )
    throws com.ibm.ccd.common.error.AustinException;

    /**
     * Same as the addStep above that takes exitValues, with the entry and deadline notification addresses
     * given as lists.
     */
    public IWorkflowStep addStep(
            String stepName,
            String stepDesc,
            WorkflowStepTypeEnum stepType,
            ArrayList performers,
            Set exitValues,
            WorkflowDeadline deadline,
            ArrayList requiredAttrGroups,
            ArrayList editableAttrGroups,
            ArrayList viewableAttrGroups,
            String scriptPath,
            ArrayList entryNotifications,
            ArrayList deadlineNotifications,
            boolean bCanAddEntries, boolean bRecategorize, boolean bLockRequired,
            int iViewId
            )
    throws com.ibm.ccd.common.error.AustinException;


    /**
     * addNestedWorkflowStep variants name the child workflow either by its definition row or by
     * its id.
     */
    public NestedWorkflowStep addNestedWorkflowStep(
            GenWflWfdWorkflowDef childWfl,
            String newStepName,
            String stepDesc,
            ArrayList performers,
            WorkflowDeadline deadline,
            ArrayList requiredAttrGroups,
            ArrayList editableAttrGroups,
            ArrayList viewableAttrGroups,
            String scriptPath,
            String entryNotificationsEmails,
            String deadlineNotificationsEmails)
    throws com.ibm.ccd.common.error.AustinException;

    /**
     * Same as the addNestedWorkflowStep above, with the child workflow given by id.
     */
    public NestedWorkflowStep addNestedWorkflowStep(
            int childWflId,
            String newStepName,
            String stepDesc,
            ArrayList performers,
            WorkflowDeadline deadline,
            ArrayList requiredAttrGroups,
            ArrayList editableAttrGroups,
            ArrayList viewableAttrGroups,
            String scriptPath,
            String entryNotificationsEmails,
            String deadlineNotificationsEmails) throws AustinException;

    /** replaces any instance of oldStep in the stepPath with newStep */
    public String replaceStep(IWorkflowStep oldStep, IWorkflowStep newStep)
            throws com.ibm.ccd.common.error.AustinException;

    /** removes the step from workflow, does not validate */
    public void removeStep(String stepName)
          throws com.ibm.ccd.common.error.AustinException;

    /** returns message if there is a problem */
    public String isValid();

    /**
     * @return boolean indicating whether this workflow has collaboration areas.
     */
    public boolean hasCollaborationAreas()
            throws com.ibm.ccd.common.error.AustinException;

    /**
     * @return boolean indicating whether this workflow has collaboration areas yet contains entries. 
     */
    public boolean hasCollaborationAreaEntries()
            throws com.ibm.ccd.common.error.AustinException;

    /**
     * Creates and updates are serviced from here.
     */
    public boolean toDB(int action)throws AustinException;

    /**
     * Updates data that depends on step names, such as stored paths, after a rename.
     */
    public void updateNameDependencies();

    /**
     * Nesting points are the places where nested workflows are attached; the delete and insert
     * methods below rebuild the descendant rows under them.
     */
    public Set getNestingPoints() throws AustinException;

    public void deleteNestingPointDescendants(Set nestingPoints) throws AustinException;

    public void insertNestingPointDescendants(Set nestingPoints) throws AustinException;

    /**
     * Returns the paths of all steps in this workflow.
     */
    public String[] getStepPaths();

    /**
     * The union getters cache their results, and the overloads that take force=true compute them
     * again.
     */
    public ArrayList getUnionOfAllNodes();//returns ISpecElements of attrs and AttrGroups

    public ArrayList getUnionOfAllNodes(boolean force);  

    public ArrayList getUnionOfAllNodeIds();

    public ArrayList getUnionOfAllNodeIds(boolean force);

    public ArrayList getUnionOfAllAttrGroupIds();


    /**
     * @return a key of Integer and value of either String or one on InventoryLocationNode
     */
    public HashMap getUnionOfLocationAvailabilities();

    /**
     * @return the non loc attrGroups
     */
    public ArrayList getUnionOfAllNonLocAttrGroups();

  /**
   * Returns the attribute groups from the union over all steps that apply to the given location
   * id.
   */
  public ArrayList getUnionOfAllAttrGroupsForLocId(int locationId);

  /**
   * This method returns if the location hierarchy is available ("Y") for modification in the
   * availabilities of this workflow
   * @param locationHierarchyId
   * @return true if can, false if cannot
   */
  public boolean canModifyAvailabilities(int locationHierarchyId);

  /**
   * This method returns if the location hierarchy is available ("Y") for modification in the
   * given availabilities
   * @param locationHierarchyId
   * @param hmAvailabilities, HashMap
   * @return true if can, false if cannot
   */
  public boolean canModifyAvailabilities(int locationHierarchyId, HashMap hmAvailabilities);

  /**
   * Returns the availabilities of the location hierarchy for this workflow, as a map.
   */
  public HashMap getLocationHierarchyAvailabilities();

  /**
   * Returns per-step information merged across all steps of this workflow.
   */
  public HashMap getUnionOfAllStepInfo() throws AustinException;

  /**
   * getObjectGroupId and setObjectGroupId carry the object group of this workflow.
   */
  public int getObjectGroupId() throws AustinException;

  public void setObjectGroupId(int id);

  /**
   * True when at least one step is allowed to recategorize entries.
   */
  public boolean canAnyStepRecategorize();

  /**
   * Returns the object version id of this workflow.
   */
  public int getObjectVersionId();

  /**
   * Returns the ids of the category trees used when steps recategorize entries; the setter below
   * replaces them.
   */
  public FastIntArrayList getCategoryTreeIdsForRecategorization();

  public void setCategoryTreesForRecategorization(FastIntArrayList ids);
    
}
