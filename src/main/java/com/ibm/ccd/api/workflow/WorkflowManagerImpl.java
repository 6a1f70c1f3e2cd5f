/*
 * Manages workflows for the public API by working through the internal workflow manager taken from
 * the current context. All four create methods pass through one private helper. It builds a
 * catalog or category tree workflow, links the initial step's success exit to the success step,
 * sets an access control group when one is given, and inserts the workflow into the database
 * before wrapping it. Lookups resolve workflows by name and check the workflow list permission on
 * the workflow's object group. An AustinException from the internal layer is rethrown as a
 * PIMInternalException with a localized unexpected-error message and the cause attached.
 */
package com.ibm.ccd.api.workflow;

import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowMgr;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.workflow.Workflow;
import com.ibm.pim.workflow.WorkflowManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements the WorkflowManager class.
 */
public class WorkflowManagerImpl extends AbstractManager implements WorkflowManager {

    /**
     * IWorkflowMgr object used for internal API and framework communication.
     */
    private IWorkflowMgr wflMgr = null;

    /**
     * Creates a new instance of the class that will be used to manage Workflows.
     * @param ctx the context in which the manager will work.
     */
    public WorkflowManagerImpl(DefaultContextImpl ctx) {
        super(ctx);
        // The manager is taken once, from the context current at construction, and the lookup
        // methods use it. createWorkflowInternal instead asks the context current at call time.
        wflMgr = AustinContext.getCurrentContext().getWorkflowMgr();
    }

    @Override
    public PIMObject
    getByID(int id) {
        PIMObject workflow = null;
        try {
            // The workflow is loaded by its numeric id through the WorkflowImpl constructor; no
            // permission check is made here.
            workflow = new WorkflowImpl(this.getContext(), id);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return workflow;
    }

    @Override
    public String getManagerName() {
        // Reports the public interface's fully qualified name, not this implementation class's
        // name.
        return WorkflowManager.class.getName();
    }
    
    /**
     * Shared creation path. The type chooses catalog (item) or category tree. A null acg leaves
     * the object group id unset on the new workflow.
     */
    private Workflow createWorkflowInternal(String workflowName, String workflowDesc, 
            AccessControlGroup acg, ContainerTypeEnum type) {
        Workflow workflow = null;
        IWorkflow newWfl = null;
        IWorkflowStep initialStep = null;
        boolean hasACG = false;
        // Stays 0 when acg is null, and is applied only when hasACG is true.
        int objectGroupId = 0;
        String exitValue = WorkflowStepExitValueEnum.SUCCESS_ENUM.db;
        String successStep = WorkflowStepTypeEnum.SUCCESS_ENUM.db;
        // Holds a single entry, the success step's name, which becomes the target of the initial
        // step's success exit value.
        Set nextStepName = new HashSet();
        nextStepName.add(successStep);

        if (acg != null) {
            // The cast requires the AccessControlGroupImpl implementation; any other
            // AccessControlGroup causes a ClassCastException here.
            objectGroupId = ((AccessControlGroupImpl) acg).getID();
            hasACG = true;
        }

        try {
            newWfl = AustinContext.getCurrentContext().getWorkflowMgr().newWorkflow(workflowName, type);
            // Set the remaining data members of the record
            newWfl.setDesc(workflowDesc);
            if (hasACG) {
                newWfl.setObjectGroupId(objectGroupId);
            }

            // The initial step is fetched from the unsaved workflow and wired to the success step
            // before the insert, so the stored record already holds that transition.
            initialStep = newWfl.getStep(WorkflowStepTypeEnum.INITIAL_ENUM.db);
            initialStep.setNextStepsForExitValue(exitValue, nextStepName, true);

            // Save new workflow to database
            if (!newWfl.toDB(DatabaseActionEnum.INSERT)) {
                // A false result from the insert is reported as a creation failure instead of
                // returning a workflow.
                throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_WORKFLOW_CREATION_FAILED));
            }

            // The wrapper is built only after a successful insert, so callers never receive a
            // workflow that was not saved.
            workflow = new WorkflowImpl(getContext(), newWfl);

        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return workflow;
    }

    @Override
    public Workflow
    createItemWorkflow(String workflowName, String workflowDesc, AccessControlGroup acg) {
        /* Check parameters */
        APIUtils.checkParameterForNull(workflowName, "workflowName");
        APIUtils.checkParameterForNull(workflowDesc, "workflowDesc");
        // The three-argument overloads reject a null acg. The two-argument overloads pass null,
        // which creates a workflow without an object group.
        APIUtils.checkParameterForNull(acg, "acg");

        // Item workflows are stored with the catalog container type.
        return createWorkflowInternal(workflowName, workflowDesc, acg, ContainerTypeEnum.CATALOG_ENUM);
    }

    @Override
    public Workflow
    createCategoryWorkflow(String workflowName, String workflowDesc, AccessControlGroup acg) {
        /* Check parameters */
        APIUtils.checkParameterForNull(workflowName, "workflowName");
        APIUtils.checkParameterForNull(workflowDesc, "workflowDesc");
        APIUtils.checkParameterForNull(acg, "acg");

        // Category workflows are stored with the category tree container type.
        return createWorkflowInternal(workflowName, workflowDesc, acg, ContainerTypeEnum.CATEGORY_TREE_ENUM);
    }

    @Override
    public Workflow
    createItemWorkflow(String workflowName, String workflowDesc) {
        /* Check parameters */
        APIUtils.checkParameterForNull(workflowName, "workflowName");
        APIUtils.checkParameterForNull(workflowDesc, "workflowDesc");

        // Same as the overload above, but no access control group is assigned.
        return createWorkflowInternal(workflowName, workflowDesc, null, ContainerTypeEnum.CATALOG_ENUM);
    }

    @Override
    public Workflow
    createCategoryWorkflow(String workflowName, String workflowDesc) {
        /* Check parameters */
        APIUtils.checkParameterForNull(workflowName, "workflowName");
        APIUtils.checkParameterForNull(workflowDesc, "workflowDesc");

        return createWorkflowInternal(workflowName, workflowDesc, null, ContainerTypeEnum.CATEGORY_TREE_ENUM);
    }

    @Override
    public Collection<Workflow>
    getWorkflows() {
        // Starts empty and stays empty when the company has no workflow definitions or the user
        // can list none of them.
        Collection workflows = new ArrayList();

        try {
            IWorkflow wfl;
            GenWflWfdWorkflowDef[] genWfl = null;
            int cmpId = AustinContext.getCurrentContext().getCompanyId();
            // Reads the current company's definition rows straight from the table. Each row's name
            // is then resolved through wflMgr, so every entry is a full workflow and not a bare
            // row.
            genWfl = GenWflWfdWorkflowDefTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId);
            
            
            if (genWfl != null) {
                for (int i = 0; i < genWfl.length; ++i) {
                    String wflName = genWfl[i].getName();
                    wfl = wflMgr.getWorkflowByName(wflName);
                    
                    // Rows whose name no longer resolves, or whose object group lacks
                    // WORKFLOW_LIST for the user, are skipped without error. Example: three rows,
                    // one unresolved and one denied, yield a list of one.
                    if (
                        wfl != null &&
                        AuthorizationHelper.getInstance().hasAccess(Permission.WORKFLOW_LIST, wfl.getObjectGroupId())
                    ) {
                        workflows.add(new WorkflowImpl(getContext(), wfl));    
                    }
                }
            }

        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return workflows;
    }

    @Override
    public Workflow
    getWorkflow(String workflowName) {
        Workflow workflow = null;
        IWorkflow wfl;
        try {
            // Gives null when no workflow has this name, and the method then returns null.
            wfl = wflMgr.getWorkflowByName(workflowName);
            // If workflow exists, check that the user has permission
            if (wfl != null) {
                workflow = new WorkflowImpl(this.getContext(), wfl);
                // The wrapper is built before the permission check, so it is returned only if
                // checkAccess completes for the workflow's object group.
                checkAccess(Permission.WORKFLOW_LIST, wfl.getObjectGroupId());
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return workflow;
    }
}
