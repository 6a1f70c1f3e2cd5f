package com.ibm.ccd.api.workflow;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.workflow.WorkflowStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Wraps an internal workflow step; the setters below write through wpcWorkflowStep, so it must be
 * set before any of them is called.
 */
public class WorkflowStepImpl extends PIMObject implements WorkflowStep {

    protected IWorkflowStep      wpcWorkflowStep            = null;


    /**
     * Sets the location specific required attribute collections against which data entry in that
     * specific hierarchy is validated.
     * 
     * @param requiredAttributeCollections The required attribute collections.
     * @param locationHierarchy The location hierarchy where the required attribute collections apply to the workflow step.
     * @throws NullPointerException Thrown if requiredAttributeCollections ArrayList, or any of it's elements, is null or
     *                                if the locationHierarchy is null.
     */
    public void setRequiredAttributeCollections(Collection<AttributeCollection> requiredAttributeCollections, Hierarchy locationHierarchy) {
        // The edit permission is checked on the owning workflow's object group before the
        // arguments are checked, so a caller without access fails even if its arguments are null.
        checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
        APIUtils.checkParameterForNull(requiredAttributeCollections, "requiredAttributeCollections");
        APIUtils.checkParameterForNull(locationHierarchy, "locationHierarchy");

        try {
            // All groups are built before anything on the step is cleared. A null element
            // (NullPointerException) or a collection not created by this API (ClassCastException)
            // fails here and leaves the step's current groups unchanged.
            ArrayList<IAttrGroup> requiredAttrGroup = new ArrayList<IAttrGroup>();
            Iterator<AttributeCollection> itr = requiredAttributeCollections.iterator();
            while (itr.hasNext()) {
                AttributeCollection nextAttrColl = itr.next();
                AttributeCollectionImpl nextAttrCollImpl = (AttributeCollectionImpl)nextAttrColl;
                IAttrGroup nextAttrGroup = nextAttrCollImpl.getBaseAttrGroup();
                requiredAttrGroup.add(nextAttrGroup);
            }

            // The required groups are kept per sub view of the location hierarchy, so only this
            // hierarchy's list is replaced and other hierarchies keep theirs.
            CtgSubView ctgSubView = getCtgSubView(locationHierarchy);
            // Clearing first makes this a replace, not an append. An empty collection leaves no
            // required groups for this hierarchy.
            wpcWorkflowStep.getRequiredAttributeGroups(ctgSubView).clear();
            wpcWorkflowStep.setRequiredAttributeGroups(ctgSubView, requiredAttrGroup);

        } catch (AustinException e) {
            // Internal failures reach API callers as the unchecked PIMInternalException, with the
            // original as cause.
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
    }


    /**
     * Sets the viewable attribute collections based upon which user-specific views are generated for object properties.
     * 
     * @param viewableAttributeCollections The viewable attribute collections.
     * @param screenType The screen type of where the collections applies.
     * @throws NullPointerException Thrown if viewableAttributeCollections ArrayList, or any of it's elements, is null or if screenType is null.
     */
    public void setViewableAttributeCollections(Collection<AttributeCollection> viewableAttributeCollections, ScreenType screenType) {
        checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
        APIUtils.checkParameterForNull(viewableAttributeCollections, "viewableAttributeCollections");
        APIUtils.checkParameterForNull(screenType, "screenType");

        try {
            // Same conversion as for the required collections. Nothing is changed if any element
            // is null or of a foreign implementation.
            ArrayList<IAttrGroup> viewableAttrGroup = new ArrayList<IAttrGroup>();
            Iterator<AttributeCollection> itr = viewableAttributeCollections.iterator();
            while (itr.hasNext()) {
                AttributeCollection nextAttrColl = itr.next();
                AttributeCollectionImpl nextAttrCollImpl = (AttributeCollectionImpl)nextAttrColl;
                IAttrGroup nextAttrGroup = nextAttrCollImpl.getBaseAttrGroup();
                viewableAttrGroup.add(nextAttrGroup);
            }

            // This clears the step's viewable list that takes no sub view argument, before the
            // screen type is resolved. The location hierarchy overload clears the sub view's own
            // list instead.
            wpcWorkflowStep.getViewableAttributeGroups().clear();
            CtgSubView ctgSubView = getCtgSubView(screenType);
            // The new groups are stored against the screen type's sub view.
            wpcWorkflowStep.setViewableAttributeGroups(ctgSubView, viewableAttrGroup);

        } catch (AustinException e) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
    }


    /**
     * Sets the location specific viewable attribute collections based upon which user-specific views are generated for object properties.
     * 
     * @param viewableAttributeCollections The viewable attribute collections.
     * @param locationHierarchy The location hierarchy where the viewable attribute collections apply to the workflow step.
     * @throws NullPointerException Thrown if viewableAttributeCollections ArrayList, or any of it's elements, or if locationHierarchy is null.
     */
    public void setViewableAttributeCollections(Collection<AttributeCollection> viewableAttributeCollections, Hierarchy locationHierarchy) {
        checkAccess(Permission.WORKFLOW_EDIT, getBaseWorkflow().getObjectGroupId());
        APIUtils.checkParameterForNull(viewableAttributeCollections, "viewableAttributeCollections");
        APIUtils.checkParameterForNull(locationHierarchy, "locationHierarchy");

        try {
            // Converted before clearing, so a bad element leaves the hierarchy's viewable groups
            // as they were.
            ArrayList<IAttrGroup> viewableAttrGroups = new ArrayList<IAttrGroup>();
            Iterator<AttributeCollection> itr = viewableAttributeCollections.iterator();
            while (itr.hasNext()) {
                AttributeCollection nextAttrColl = itr.next();
                AttributeCollectionImpl nextAttrCollImpl = (AttributeCollectionImpl)nextAttrColl;
                IAttrGroup nextAttrGroup = nextAttrCollImpl.getBaseAttrGroup();
                viewableAttrGroups.add(nextAttrGroup);
            }

            CtgSubView ctgSubView = getCtgSubView(locationHierarchy);
            // Only this hierarchy's sub view list is replaced. An empty collection leaves it with
            // no viewable groups.
            wpcWorkflowStep.getViewableAttributeGroups(ctgSubView).clear();
            wpcWorkflowStep.setViewableAttributeGroups(ctgSubView, viewableAttrGroups);

        } catch (AustinException e) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
    }


    // Wraps each internal attribute group in an API attribute collection.
    private Collection<AttributeCollection> createJavaAPIAttributeCollectionsFromInternalAttrGroups(ArrayList<IAttrGroup> wpcIAttrGroups) {
        // Keeps the input order. An empty list gives an empty collection, and every call makes new
        // wrapper objects.
        Collection<AttributeCollection> returnAttrCollections = new ArrayList<AttributeCollection>();
        Iterator<IAttrGroup> itr = wpcIAttrGroups.iterator();
        while (itr.hasNext()) {
            IAttrGroup nextWpcIAttrGroup = itr.next();
            AttributeCollection nextApiAttrCollection = new AttributeCollectionImpl(getContext(), nextWpcIAttrGroup);
            returnAttrCollections.add(nextApiAttrCollection);
        }

        return returnAttrCollections;
    }


    /**
     * Throws for the nested workflow type only and accepts every other type, including null.
     */
    private void checkWorkflowStepTypeNotNestedWorkflow(WorkflowStep.Type workflowStepType) {
        if (workflowStepType == WorkflowStep.Type.NESTED_WORKFLOW_STEP) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_CANNOT_CREATE_NESTED_WORKFLOW_STEP));
        }
    }


    // Initial, success, failure and fixit steps cannot be created through the API.
    private boolean checkWorkflowStepTypeValidForCreation(WorkflowStep.Type workflowStepType) {
        // A type matched by neither case list keeps this value of true.
        boolean typeValidForCreation = true;
        // A null type throws NullPointerException when the switch runs.
        switch (workflowStepType) {
            case MODIFY_STEP:
            case APPROVAL_OR_STEP:
            case APPROVAL_AND_STEP: 
            case DISPATCH_STEP:
            case AUTOMATED_STEP:
            case TRANSFORM_STEP:
            case MERGE_STEP:
            case AGGREGATOR_STEP:
            case INTERIM_CHECK_IN_STEP:
            case INTERIM_CHECK_OUT_STEP:
            case NESTED_WORKFLOW_STEP:
            case GENERAL_STEP:
            case WAIT_STEP:    
                typeValidForCreation = true;
                break;

            case FAILURE_STEP:
            case REQUIREMENT_DATA_STEP:
            case SUCCESS_STEP:
            case FIXIT_STEP:
                typeValidForCreation = false;
                break;
        }
        return typeValidForCreation;
    }


   // Maps an API step type to the internal workflow step type code.
   private String convertAPITypeToInternalType(WorkflowStep.Type apiType) {
        String wpcWorkflowTypeString = null;
        // Several API names differ from the internal codes: TRANSFORM_STEP maps to MAKE_UNIQUE,
        // AGGREGATOR_STEP to CONDENSER and REQUIREMENT_DATA_STEP to INITIAL. A null type throws
        // NullPointerException when the switch runs.
        switch (apiType) {
            case MODIFY_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.MODIFY_ENUM.db;
            break;
            case APPROVAL_OR_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db;
            break;
            case APPROVAL_AND_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db;
            break;
            case DISPATCH_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.DISPATCH_ENUM.db;
            break;
            case AUTOMATED_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.AUTOMATED_ENUM.db;
            break;
            case TRANSFORM_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db;
            break;
            case MERGE_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.MERGE_ENUM.db;
            break;
            case AGGREGATOR_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.CONDENSER_ENUM.db;
            break;
            case INTERIM_CHECK_IN_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db;
            break;
            case INTERIM_CHECK_OUT_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db;
            break;
            case NESTED_WORKFLOW_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db;
            break;
            case GENERAL_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.GENERAL_ENUM.db;
            break;
            case WAIT_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.WAIT_ENUM.db;
            break;
            case REQUIREMENT_DATA_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.INITIAL_ENUM.db;
            break;
            case FIXIT_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.FIXIT_ENUM.db;
            break;
            case SUCCESS_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.SUCCESS_ENUM.db;
            break;
            case FAILURE_STEP:
                wpcWorkflowTypeString = WorkflowStepTypeEnum.FAILURE_ENUM.db;
            break;
            // Reached only by a type with no case above, so any new API type needs its own mapping
            // here.
            default:
               throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_TYPE, new Object[]{apiType.toString()}));
        }
        return wpcWorkflowTypeString;
    }
}
