package com.ibm.pim.workflow;

/**
 * The fixit step of a workflow, where entries that failed validation are put.
 */
public interface Fixit extends WorkflowStep
{
}
