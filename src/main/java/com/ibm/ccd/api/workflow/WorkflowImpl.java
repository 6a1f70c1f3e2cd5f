package com.ibm.ccd.api.workflow;

import com.ibm.ccd.api.collaboration.CollaborationAreaManagerImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.workflow.Fixit;
import com.ibm.pim.workflow.NestedWorkflowStep;
import com.ibm.pim.workflow.Workflow;
import com.ibm.pim.workflow.WorkflowStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Implementation of the Workflow object.
 * Provides access to the steps and the recategorization settings of a workflow.
 */
public class WorkflowImpl extends PIMObject implements Workflow, PIMIDResolver {

    /**
     * the backing instance of workflow object in workflow manager.
     */
    private IWorkflow m_workflow;
    
    /**
	 * Default context.
	 */
	private DefaultContextImpl context;
    
    /**
     * workflow step name for dummy step in categorization workflow.
     */
    private static String AUTOMATEDSTEP_DUMMY = "AutomatedStepDummy";

    /**
	 * name for accessControlGroup parameter.
	 */
	static private String PARAM_NAME_ACCESS_CONTROL_GROUP = "acg";
	
	/**
	 * name for description parameter.
	 */
	static private String PARAM_NAME_DESCRIPTION = "description";
	
	/**
	 * name for workflowName parameter.
	 */
	static private String PARAM_NAME_WORKFLOW_NAME = "workflowName";
	
	/**
	 * name for hierarchies parameter.
	 */
	static private String PARAM_NAME_HIERARCHY_NAMES = "hierarchies";

    
    /**
     * Constructor.
     * 
     * @param context
     *            The DefaultContext
     * @param wfl
     *            The backing IWorkflow
     */
    public WorkflowImpl(DefaultContextImpl context, IWorkflow wfl) {
        // The id comes from the backing workflow, so a null wfl fails here with
        // NullPointerException before any field is set.
        super(context, wfl.getId());
		m_workflow = null;
		this.context = null;
		this.context = context;
		
        m_workflow = wfl;
    }
    
    /**
     * Constructor that loads the core workflow object for the given workflow ID.
     * @param ctx The reference to DefaultContextImpl
     * @param id The id of the workflow
     */
    public WorkflowImpl(DefaultContextImpl ctx, int id) {
		super(ctx, id);
		m_workflow = null;
		this.context = null;
		this.context = ctx;
        try {
			// getID() is already set by the superclass, so the workflow is loaded from the current
			// thread's workflow manager by that id. Load errors surface as PIMInternalException.
			m_workflow = AustinContext.getCurrentContext().getWorkflowMgr().getWorkflowById(getID());
        } catch (AustinException ae) {
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(
                            ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
    }

    /**
     * Returns the backing instance of IWorkflow.
     * 
     * @return the IWorkflow instance
     */
    public IWorkflow getBaseWorkflow() {
        IWorkflow workflow = null;
        // The reference is null after delete(). Every accessor goes through this method, so a
        // deleted workflow object fails with IllegalStateException instead of a
        // NullPointerException.
        if (m_workflow == null) {
            throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
        } else {
            workflow = m_workflow;
        }
        return workflow;
    }

    /**
     * The the Collaboration Areas using this workflow.
     * 
     * @return Collection <CollaborationArea> a collection of access controlled Collaboration
     *         Areas
     */
    public Collection<CollaborationArea> getCollaborationAreas() {
        Collection collaborationAreas = new ArrayList();
        try {
            GenWflCoaCollaborationArea[] colAreas = GenWflCoaCollaborationAreaTable.getByWflId(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), getID());

            // Only add the Collaboration Areas that the user has permission to list.
            for (int i = 0; i < colAreas.length; i++) {
                // Only Collaboration Areas in groups the user may list are returned. If none
                // qualify, or none use this workflow, the result is an empty collection.
                AuthorizationHelper helper = AuthorizationHelper.getInstance();
                if (helper.hasAccess(Permission.COLLABORATION_AREA_LIST, colAreas[i]
                        .getObjectGroupId())) {
                    collaborationAreas.add((CollaborationArea) ((CollaborationAreaManagerImpl) getContext()
                            .getCollaborationAreaManager()).getByID(colAreas[i].getId()));
                }
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return collaborationAreas;
    }

    /**
     * Returns the name of this Workflow.
     * 
     * @return the name
     */
    public String getName() {
        String wflName = null;
        try {
            wflName = getBaseWorkflow().getName();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return wflName;
    }

    /**
     * Returns the description of this Workflow.
     * 
     * @return the description
     */
    public String getDescription() {
        String wflDescription = null;
        try {
            wflDescription = getBaseWorkflow().getDesc();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return wflDescription;
    }

    /**
     * Returns whether or not this is a Category Workflow.
     * 
     * @return true if this is a Category Workflow, false otherwise
     */
    public boolean isCategoryWorkflow() {
        boolean isCategory = false;
        try {
            String containerType = getBaseWorkflow().getContainerType();
            // The container type is compared case-insensitively to the database value. A workflow
            // whose type is neither category tree nor catalog is reported as neither category nor
            // item.
            if (containerType.equalsIgnoreCase(ContainerTypeEnum.CATEGORY_TREE_ENUM.db)) {
                isCategory = true;
            }

        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return isCategory;
    }

    /**
     * Returns whether or not this Workflow is currently in use by any Collaboration Areas.
     * 
     * @return true if this workflow is in use false otherwise
     */
    public boolean isInUse() {
        boolean isInUse = false;
        try {
            isInUse = getBaseWorkflow().hasCollaborationAreaEntries();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return isInUse;
    }

    /**
     * Returns whether or not this is a Item Workflow.
     * 
     * @return true if this is an Item Workflow, false otherwise
     */
    public boolean isItemWorkflow() {
        boolean isItem = false;
        try {
            String containerType = getBaseWorkflow().getContainerType();
            // Same comparison as isCategoryWorkflow, against the catalog value.
            if (containerType.equalsIgnoreCase(ContainerTypeEnum.CATALOG_ENUM.db)) {
                isItem = true;
            }

        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return isItem;
    }

    /**
     * Checks if this workflow has all the nessescary steps to be used in a Collaboration Area.
     * 
     * @return true if the workflow is valid, false otherwise
     */
    public boolean validate() {
        boolean isValid = false;
        try {
            // The core check reports problems as a non-null result. Only a null result counts as
            // valid, so a workflow with any reported problem returns false here.
            if ((getBaseWorkflow().isValid() == null)) {
                isValid = true;
            }

        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return isValid;
    }

    /**
     * returns the accessControlGroup of this workflow.
     * 
     * @return accessControlGroup
     */
    public AccessControlGroup getAccessControlGroup() {
        AccessControlGroup acg = null;
        try {
            int gId = getBaseWorkflow().getObjectGroupId();
            // A new group object is built from the stored group id on each call. Changes made
            // through setAccessControlGroup show up here before save.
            acg = new AccessControlGroupImpl(this.context, gId);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return acg;
    }

    /**
     * Returns a collection of all steps in this workflow.
     * 
     * @return Collection<WorkflowStep>
     */
    public Collection<WorkflowStep> getSteps() {
        Collection workflowSteps = new ArrayList();
        try {
            Collection col = getBaseWorkflow().getSteps();
            for (Iterator iter = col.iterator(); iter.hasNext();) {
                WorkflowStepImpl step = null;
                IWorkflowStep wflStep = (IWorkflowStep) iter.next();
                
                // Every step is wrapped as a plain WorkflowStepImpl, including nested workflow
                // steps. Only getStep returns NestedWorkflowStepImpl for those.
                step = new WorkflowStepImpl(getContext(), wflStep, this);
                workflowSteps.add(step);
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return workflowSteps;
    }

    /**
     * gets the initial step of this workflow.
     * 
     * @return WorkflowStepImpl.
     */
    public WorkflowStep getInitialStep() {
        WorkflowStep initialStep = null;
        try {
            initialStep = new WorkflowStepImpl(getContext(), getBaseWorkflow().getInitialStep(), this);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return initialStep;
    }

    /**
     * gets the success step of this workflow.
     * 
     * @return WorkflowStepImpl.
     */
    public WorkflowStep getSuccessStep() {
        WorkflowStep successStep = null;
        try {
            successStep = new WorkflowStepImpl(getContext(), getBaseWorkflow().getSuccessStep(), this);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return successStep;
    }

    /**
     * gets the failure step of this workflow.
     * 
     * @return WorkflowStepImpl.
     */
    public WorkflowStep getFailureStep() {
        WorkflowStep failureStep = null;
        try {
            failureStep = new WorkflowStepImpl(getContext(), getBaseWorkflow().getFailureStep(), this);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return failureStep;
    }

    /**
     * gets the fixit step of this workflow.
     * 
     * @return Fixit.
     */
    public Fixit getFixit() {
        Fixit fixitStep = null;
        try {
            fixitStep = new FixitImpl(getContext(), getBaseWorkflow().getFixitStep(), this);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return fixitStep;
    }

    /**
     * Returns the WorkflowStep with the given name.
     * If there is no WorkflowStep with the given name in this workflow,
     * null is returned.
     * @param workflowStepName The name of the WorkflowStep to return.
     * @return The WorkflowStep with the given name. If the stepType of the desired workflowStep is nestedWfl, then the Impl instance will be
     * NestedWorkflowStepImpl, otherwise the WorkflowStepImpl is returned.
     */
    public WorkflowStep getStep(String workflowStepName) {
        WorkflowStep step = null;
        APIUtils.checkParameterForNull(workflowStepName, "workflowStepName");
    	try {

            IWorkflowStep nativeWflStep = getBaseWorkflow().getStep(workflowStepName);
            // An unknown step name yields null rather than an exception. A null name is rejected
            // above.
            if (nativeWflStep == null) {
        		step = null;
    		} else {
				// Nested workflow steps are wrapped as NestedWorkflowStepImpl so callers can cast
				// the result to NestedWorkflowStep.
				if ( nativeWflStep.getStepType().equals(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM) ) {
					step = new NestedWorkflowStepImpl(getContext(), nativeWflStep,this);
				} else {
					step = new WorkflowStepImpl(getContext(), nativeWflStep, this);
				}
			}
		}catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
        return step;
	}
    
    /**
     * Returns a new workflow object for the given id.
     *
     * @param id the id of the object you are looking for.
     * @return the workflow with the given id.
     */
	public PIMObject getByID(int id) {
		PIMObject workflow = null;
		// Each call builds a new instance loaded by id. Nothing is cached on this object.
		workflow = new WorkflowImpl(getContext(), id);
		return workflow;
	}
	/**
	 *
	 * This function adds a nested workflow step.
	 *
	 * @param innerWorkflow The workflow to be nested.
	 * @return The WorkflowStep that has been added.
	 * 
	 */
	public NestedWorkflowStep addNestedWorkflowStep(Workflow innerWorkflow) {
		NestedWorkflowStepImpl nestedStep = null;
		APIUtils.checkParameterForNull(innerWorkflow, "innerWorkflow");
		// Edit permission on the outer workflow is required. The inner workflow is only checked
		// for null here.
		checkAccess(Permission.WORKFLOW_EDIT, this.getBaseWorkflow().getObjectGroupId());
		try {
				nestedStep = new NestedWorkflowStepImpl(this.context, this, innerWorkflow);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return nestedStep;
	}
    /**
     * Adds a new step to this workflow.
     * 
     * @param workflowStepName the name of the new step
     * @param workflowStepDescription the description of the new step
     * @param workflowStepType the type of the new step
     * @return WorkflowStep the new step that was created.
     */
    public WorkflowStep addStep(String workflowStepName, String workflowStepDescription,
            WorkflowStep.Type workflowStepType) {
        WorkflowStepImpl newStep = null;
        // Name and description must both be non-empty. The type only has to be non-null.
        APIUtils.checkParameterForNullOrEmpty(workflowStepName, "workflowStepName");
        APIUtils.checkParameterForNullOrEmpty(workflowStepDescription, "workflowStepDescription");
        APIUtils.checkParameterForNull(workflowStepType, "workflowStepType");
        // Edit permission is checked against this workflow's group before the step is created.
        // Access failures are not wrapped by the handler below.
        checkAccess(Permission.WORKFLOW_EDIT, this.getBaseWorkflow().getObjectGroupId());
        try {
            newStep = new WorkflowStepImpl(this.context, this, workflowStepName, workflowStepDescription, workflowStepType);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return newStep;
    }

    /**
     * {@inheritDoc}
     */    
    public void delete() {
        // Permission is checked first, then use by Collaboration Areas. Both happen before any
        // database change, so a refused delete leaves the workflow intact.
        checkAccess(Permission.WORKFLOW_DELETE, getBaseWorkflow().getObjectGroupId());
        // A workflow referenced by any Collaboration Area cannot be deleted.
        if (isInUse()) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_WORKFLOW_IS_IN_USE));
        }
        try {
			if (persisted()){
            AustinContext.getCurrentContext().getWorkflowMgr().delWorkflowById(getBaseWorkflow().getId());
			}
			// Clearing the reference makes every later call through getBaseWorkflow fail with
			// IllegalStateException. A workflow that was never persisted skips the database delete
			// but is still cleared.
			m_workflow = null;
		} catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * {@inheritDoc}
     */    
    public void save() {
        checkAccess(Permission.WORKFLOW_EDIT, this.getBaseWorkflow().getObjectGroupId());
        try {
            // The in-use refusal is thrown inside the try block, but it is a PIMInternalException.
            // It therefore passes the AustinException handler unchanged and reaches the caller as
            // is.
            if (isInUse()) {
                throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_WORKFLOW_IS_IN_USE));
            }
            // Only reached when no Collaboration Area uses this workflow and the caller has edit
            // permission.
            getBaseWorkflow().toDB(DatabaseActionEnum.UPDATE);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
    
    /**
     * set the access control group of this workflow.
     * 
     * @param acg
     *            the access control group
     */
    public void setAccessControlGroup(AccessControlGroup acg) {
        // The argument must be an AccessControlGroupImpl. Any other implementation fails with
        // ClassCastException here, before the permission and null checks run.
        AccessControlGroupImpl acgImpl = (AccessControlGroupImpl) acg;

        checkAccess(Permission.WORKFLOW_EDIT, this.getBaseWorkflow().getObjectGroupId());

        try {
            APIUtils.checkParameterForNull(acg, PARAM_NAME_ACCESS_CONTROL_GROUP);
            APIUtils.checkParameterForIllegalObjectState(
            		(AccessControlGroupImpl) acg, PARAM_NAME_ACCESS_CONTROL_GROUP);
            // Only the in-memory workflow changes here. save() is needed to store the new group.
            getBaseWorkflow().setObjectGroupId(acgImpl.getID());
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
    
    /**
     * Sets the description for this workflow.
     * 
     * @param description
     *            a workflow description.
     */
    public void setDescription(String description) {
    	APIUtils.checkParameterForNullOrEmpty(description, PARAM_NAME_DESCRIPTION);
        try {
        	checkAccess(Permission.WORKFLOW_EDIT, this.getBaseWorkflow().getObjectGroupId());
            // Permission is checked inside the try, after the description has been validated. An
            // empty description is therefore rejected even for a caller without edit rights.
            getBaseWorkflow().setDesc(description);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
    
    /**
     * sets name of workflow.
     * 
     * @param workflowName
     *            the name of workflow
     */
    public void setName(String workflowName) {
    	// Unlike setDescription, permission is checked before the name is validated. A caller
    	// without edit rights gets the access error even for an empty name.
    	checkAccess(Permission.WORKFLOW_EDIT, this.getBaseWorkflow().getObjectGroupId());
    	APIUtils.checkParameterForNullOrEmpty(workflowName, PARAM_NAME_WORKFLOW_NAME);
        try {
            getBaseWorkflow().setName(workflowName);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
    
    /**
     * This method takes a collection of workflow steps as parameter,
     * and returns an array of integers, which correspond to the ids
     * of the steps contained in wflSteps parameter.
     * 
     * @param wflSteps
     *            A collection of core workflow steps.
     * @return an array of Steps IDs.
     */
    private int[] getWorkflowStepIds(Collection wflSteps) {
        int[] wflStepIDs = new int[wflSteps.size()];
        IWorkflowStep coreWflStep = null;

        Iterator it = wflSteps.iterator();
        // The count comes from size() while the iterator supplies the elements. The collection
        // must not change during the loop, or the ids and the array length drift apart.
        for (int i = 0; i < wflSteps.size(); i++) {
            coreWflStep = (IWorkflowStep) it.next();
            wflStepIDs[i] = coreWflStep.getId();
        }
        return wflStepIDs;
    }
    
    /**
     * Returns a Collection of the Hierarchies that Items in this Workflow should be recategorized to,
     * after Categorization completes.
     * 
     * @return Collection<Hierarchy> The Hierarchies that will be used to Recategorize Items associated with this Workflow.
     * @throws PIMInternalException if there is an unexpected error reading from DB.
     */
    public Collection<Hierarchy> getHierarchiesForRecategorization() {
    	// The caller needs list permission on the workflow's own group before any hierarchy is
    	// read. Each hierarchy is then filtered again by its own group below.
    	checkAccess(Permission.HIERARCHY_LIST, this.getBaseWorkflow().getObjectGroupId());
    	Collection hierarchies = new ArrayList();
    	try {
    		FastIntArrayList hierarchyIDs = getBaseWorkflow().getCategoryTreeIdsForRecategorization();
    		// The ids are copied into a plain array so the loop can index them. No
    		// recategorization hierarchies gives an empty result.
    		int[] ids = hierarchyIDs.toNativeArray();
    		for (int i = 0; i < ids.length; i++) {
				// This first instance is built only to read the hierarchy's access control group.
				// A fresh instance is added to the result when the user may list it.
				HierarchyImpl hierarchy = new HierarchyImpl(getContext(), ids[i]);
	            /* Only add the Hierarchies that the user has permission to list */
	            AccessControlGroupImpl acg = (AccessControlGroupImpl)hierarchy.getAccessControlGroup();
	            AuthorizationHelper helper = AuthorizationHelper.getInstance();
	            if (helper.hasAccess(Permission.HIERARCHY_LIST, acg.getID())) {
	                hierarchies.add(new HierarchyImpl(getContext(),
	                		ids[i]));
	            }
    		}
    	} catch (AustinException ae) {
    		throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),ae);
    	}
    	return hierarchies;
    }

	/**
     * sets Hierarchies for Recategorization for this workflow.
     * 
     * @param hierarchies The Hierarchies that will be used to Recategorize Items associated with this Workflow.
     * @pre There are no Collaboration Entries in flight
     */
    public void setHierarchiesForRecategorization(Collection<Hierarchy> hierarchies) {
    	APIUtils.checkParameterForNull(hierarchies, PARAM_NAME_HIERARCHY_NAMES);
    	// Recategorization targets cannot change while any Collaboration Area uses this workflow.
    	// Here the check runs before the edit permission check.
    	if (isInUse()) {
    		throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_WORKFLOW_IS_IN_USE));
    	}
    	// Every hierarchy is checked before any change is made. The hierarchy's own name serves as
    	// the parameter name in the error. An empty collection passes and is handed on as an empty
    	// id list.
    	for(Hierarchy hierarchy:hierarchies){
    		APIUtils.checkParameterForIllegalObjectState(
    				(PIMObject) hierarchy, hierarchy.getName());
    	}
    	
    	try {
    		checkAccess(Permission.WORKFLOW_EDIT, this.getBaseWorkflow().getObjectGroupId());
        	// The hierarchies argument must be a PIMCollectionImpl, or this cast throws
        	// ClassCastException. This only happens after the in-use, state and access checks have
        	// passed, so nothing has been changed yet.
        	FastIntArrayList idList = ((PIMCollectionImpl)hierarchies).getIDListFast();
        	getBaseWorkflow().setCategoryTreesForRecategorization(idList);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext()
                    .getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
    
}
