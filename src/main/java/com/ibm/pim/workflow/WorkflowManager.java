/*
 * Declares creation of item and category workflows by name and description, each with an overload
 * that also takes an AccessControlGroup, and lookup of one workflow by name, of all workflows, and
 * of the manager's name.
 */
package com.ibm.pim.workflow;

import com.ibm.pim.organization.AccessControlGroup;

import java.util.Collection;

/**
 * Creates and finds the workflows of the company.
 */
public interface WorkflowManager
{
    Workflow createItemWorkflow(String workflowName, String workflowDesc);

    Workflow createItemWorkflow(String workflowName, String workflowDesc, AccessControlGroup acg);

    Workflow createCategoryWorkflow(String workflowName, String workflowDesc);

    Workflow createCategoryWorkflow(String workflowName, String workflowDesc, AccessControlGroup acg);

    Workflow getWorkflow(String workflowName);

    Collection<Workflow> getWorkflows();

    String getManagerName();
}
