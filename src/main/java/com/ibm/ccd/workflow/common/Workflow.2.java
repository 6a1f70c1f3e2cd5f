package com.ibm.ccd.workflow.common;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Workflow implements IWorkflow
{

    // ------------------
    // FIELDS
    // ------------------

    private GenWflWfdWorkflowDef m_wflDb;
    private Map m_hmSteps;
    private Map m_hmOuterSteps;
    private boolean m_bNewWfl;


    // ------------------
    // METHODS
    // ------------------

    public void setName(String sName) throws AustinException
    {
        // The lookup is scoped to this workflow's company, so the company id must be set before
        // the name; the same name under another company is not a clash.
        GenWflWfdWorkflowDef wflDb = GenWflWfdWorkflowDefTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), sName);
        AustinContext context = AustinContext.getCurrentContext();

        // another workflow of this company already uses the name
        if (wflDb != null && wflDb.getId() != getId())
        {
            // Finding the row with this workflow's own id is not a clash, so re-setting the
            // current name passes.
            throw new AustinException(context.getInfoMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_NAME_EXISTS_PLEASE_RENAME));
        }

        // The same string is both checked against and shown in the error, so changing it here
        // changes the message too.
        String sInvalidChars = "[]{}:\\/\"'#@<>,*|&.";
        boolean sIsValid = StringUtils.checkValidChars( sName, sInvalidChars);

        if (sIsValid == false)
        {
            throw new AustinException(context.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_NAME,
                    new String[]{"workflow", sInvalidChars}));
        }

        // The name is stored only after both checks pass; a rejected name leaves the old one in
        // place.
        m_wflDb.setName(sName);
    }

    public Collection getSteps()
    {
        // These are live views of the backing map, so changes to the map show through them.
        return m_hmSteps.values();
    }

    public Collection getStepNames()
    {
        return m_hmSteps.keySet();
    }

    public Collection getOuterSteps()
    {
        return m_hmOuterSteps.values();
    }

    public void setId(int id)
    {
        m_wflDb.setId(id);
    }

    public void setDesc(String sDesc) throws AustinException
    {
        // desc is optional so allow null value
        if (sDesc == null)
            sDesc = "";
        m_wflDb.setDesc(sDesc);
    }

    public String getDesc()
    {
        return m_wflDb.getDesc();
    }

    public void setContainerType(ContainerTypeEnum type)
    {
        // Stores the enum's db code rather than the enum, so getContainerType returns that code as
        // a String.
        m_wflDb.setContainerType(type.db);
    }

    public String getContainerType()
    {
        return m_wflDb.getContainerType();
    }

    public int getCompanyId()
    {
        return m_wflDb.getCmpId();
    }

    public void setCompanyId(int id)
    {
        m_wflDb.setCmpId(id);
    }

    public void setSteps (Map hmSteps)
    {
        // a null map leaves the steps as a new empty hashmap
        m_hmSteps = hmSteps == null ? new HashMap() : hmSteps;
    }

    public void setOuterSteps (Map hmOuterSteps)
    {
        // a null map leaves the outer steps as a new empty hashmap
        m_hmOuterSteps = hmOuterSteps == null ? new HashMap() : hmOuterSteps;
    }

    public boolean isNewWfl()
    {
        return m_bNewWfl;
    }

    public IWorkflowStep createStep(WorkflowStepTypeEnum type, String name) throws AustinException
    {
        return AbstractStep.createStep(type, this, name);
    }

    public IWorkflowStep createStep(String name, String desc, WorkflowStepTypeEnum type, ArrayList performers, Set exitValues, WorkflowDeadline deadline, ArrayList requiredAttrGroups, ArrayList editableAttrGroups, ArrayList viewableAttrGroups, String scriptPath, String entryNotificationsEmails, String deadlineNotificationsEmails, boolean bCanAddEntries, boolean bRecategorize, boolean bLockRequired, int iViewId, int iStepId) throws AustinException
    {
        // The step is built with this workflow as owner and the given id, and is returned without
        // being added to the step map.
        IWorkflowStep step = AbstractStep.createStep(type, this, name, iStepId);

        // The workflow is passed again here, so the base fields and the owner are set in one call.
        step.setBase(this, name, desc, performers, exitValues, deadline, requiredAttrGroups, editableAttrGroups, viewableAttrGroups, scriptPath, entryNotificationsEmails, deadlineNotificationsEmails, bCanAddEntries, bRecategorize, bLockRequired, iViewId);
        return step;
    }
}
