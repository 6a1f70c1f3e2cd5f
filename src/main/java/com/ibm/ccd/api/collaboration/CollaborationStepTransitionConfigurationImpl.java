package com.ibm.ccd.api.collaboration;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collaboration.CollaborationStepTransitionConfiguration;
import com.ibm.pim.workflow.ExitValue;
import com.ibm.pim.workflow.WorkflowStep;

import java.util.Map;

/**
 * Implementation of {@link CollaborationStepTransitionConfiguration}. The exit values are kept in
 * a map from entry id to exit value, which the workflow step function arguments copy back into the
 * script context after the function has run.
 */
public class CollaborationStepTransitionConfigurationImpl implements CollaborationStepTransitionConfiguration
{
    private WorkflowStep m_workflowStep;

    private ExitValue m_defaultExitValue;

    private Map m_exitMap;

    public CollaborationStepTransitionConfigurationImpl(WorkflowStep workflowStep, ExitValue defaultExitValue, Map exitMap)
    {
        m_workflowStep = workflowStep;
        m_defaultExitValue = defaultExitValue;
        // The map is kept, not copied, so setExitValue writes straight into the caller's map.
        m_exitMap = exitMap;
    }

    /**
     * Returns the map from entry id (an Integer) to exit value.
     */
    public Map getExitMap()
    {
        return m_exitMap;
    }

    public WorkflowStep getWorkflowStep()
    {
        return m_workflowStep;
    }

    public ExitValue getDefaultExitValue()
    {
        return m_defaultExitValue;
    }

    public ExitValue getExitValue(CollaborationObject collaborationObject)
    {
        APIUtils.checkParameterForNull(collaborationObject, "collaborationObject");
        // The key is the object's ID boxed to Integer, matching the keys setExitValue stores.
        ExitValue exitValue = (ExitValue) m_exitMap.get(((PIMObject) collaborationObject).getID());
        // An object with no entry, or with a null entry, falls back to the default exit value,
        // which may itself be null.
        return (exitValue == null) ? m_defaultExitValue : exitValue;
    }

    public void setExitValue(CollaborationObject collaborationObject, ExitValue exitValue)
    {
        APIUtils.checkParameterForNull(collaborationObject, "collaborationObject");
        APIUtils.checkParameterForNull(exitValue, "exitValue");
        // A second call for the same object replaces its earlier exit value.
        m_exitMap.put(((PIMObject) collaborationObject).getID(), exitValue);
    }
}
