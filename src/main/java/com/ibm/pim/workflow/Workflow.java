/*
 * Declares a workflow made of WorkflowSteps, either of item kind or of category kind, with a name,
 * a description, an access control group and the collaboration areas that use it. Steps are found
 * by name or by role (initial, success, failure, Fixit) and added by name, description and
 * WorkflowStep.Type. A NestedWorkflowStep is added from another Workflow. validate returns a
 * boolean, and the hierarchies for recategorization are read and set as a collection. save,
 * delete, getID and persisted cover storage.
 */
package com.ibm.pim.workflow;

import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.AccessControlGroup;

import java.util.Collection;

/**
 * A workflow: the steps that the entries of a collaboration area go through.
 */
public interface Workflow
{
    String getName();

    void setName(String workflowName);

    String getDescription();

    void setDescription(String description);

    boolean isItemWorkflow();

    boolean isCategoryWorkflow();

    boolean isInUse();

    boolean validate();

    AccessControlGroup getAccessControlGroup();

    void setAccessControlGroup(AccessControlGroup acg);

    Collection<CollaborationArea> getCollaborationAreas();

    Collection<WorkflowStep> getSteps();

    WorkflowStep getStep(String workflowStepName);

    WorkflowStep getInitialStep();

    WorkflowStep getSuccessStep();

    WorkflowStep getFailureStep();

    Fixit getFixit();

    WorkflowStep addStep(String workflowStepName, String workflowStepDescription, WorkflowStep.Type workflowStepType);

    NestedWorkflowStep addNestedWorkflowStep(Workflow innerWorkflow);

    Collection<Hierarchy> getHierarchiesForRecategorization();

    void setHierarchiesForRecategorization(Collection<Hierarchy> hierarchies);

    void save();

    void delete();

    int getID();

    boolean persisted();
}
