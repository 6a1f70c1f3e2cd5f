package com.ibm.ccd.api.workflow;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.workflow.WorkflowStep;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * API implementation of a workflow step, backed by a native workflow step.
 */
public class WorkflowStepImpl extends PIMObject implements WorkflowStep{

    /**
     * The native workflow step wrapped by this API object
     */
    protected IWorkflowStep wpcWorkflowStep;

    /**
     * The owning workflow decides whether item or category subviews are built, so it must be set
     * before createSingleEditSubViewForAttrGroups is called.
     */
    protected WorkflowImpl apiOwningWorkflow;
    
    /**
     * This method converts type name in the model layer back to APIType
     * @param internalTypeName
     *            The type name used by the model layer
     * @return APIType. The corresponding API type of the model Type
     */
    private Type convertInternalTypeToAPIType(String internalTypeName) {

        Type type = null;
        
        // The internal name must be non-null; matching is exact and case-sensitive.
        if (internalTypeName.equals("INITIAL")) {
            type = Type.INITIAL_STEP;
        } else if (internalTypeName.equals("FAILURE")) {
            type = Type.FAILURE_STEP;
        } else if (internalTypeName.equals("SUCCESS")) {
            type = Type.SUCCESS_STEP;
        } else if (internalTypeName.equals("FIXIT")) {
            type = Type.FIXIT;
        } else if (internalTypeName.equals("AND_APPROVAL")) {
            type = Type.AND_APPROVAL_STEP;
        } else if (internalTypeName.equals("OR_APPROVAL")) {
            type = Type.OR_APPROVAL_STEP;
        } else if (internalTypeName.equals("MODIFY")) {
            type = Type.MODIFY_STEP;
        } else if (internalTypeName.equals("DISPATCH")) {
            type = Type.DISPATCH_STEP;
        } else if (internalTypeName.equals("MERGE")) {
            type = Type.MERGE_STEP;
        } else if (internalTypeName.equals("GENERAL")) {
            type = Type.GENERAL_STEP;
        } else if (internalTypeName.equals("AUTOMATED")) {
            type = Type.AUTOMATED_STEP;
        } else if (internalTypeName.equals("WAIT")) {
            type = Type.WAIT_STEP;
        } else if (internalTypeName.equals("MAKE_UNIQUE")) {
            type = Type.MAKE_UNIQUE_STEP;
        } else if (internalTypeName.equals("INTERIM_CHECKOUT")) {
            type = Type.INTERIM_CHECKOUT_STEP;
        } else if (internalTypeName.equals("INTERIM_CHECKIN")) {
            type = Type.INTERIM_CHECKIN_STEP;
        } else if (internalTypeName.equals("NESTED_WORKFLOW")) {
            type = Type.NESTED_WORKFLOW_STEP;
        } else if (internalTypeName.equals("CONDENSER")) {
            type = Type.CONDENSER_STEP;
        } else {
            // Any name outside the listed model types is rejected rather than mapped to a default,
            // so a new model type needs a branch here.
            throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_TYPE, new Object[]{internalTypeName}));
        }

        return type;
    }

    /**
     * This method creates the single edit subview for the owning workflow's item or category
     * catalog view, using a subview id of 0.
     * 
     * @return CtgSubView- the newly minted subview
     */
    private CtgSubView createSingleEditSubViewForAttrGroups() {
        
        String subViewType = "_EDIT";
        
        //Based on whether this is dealing with category or item workflow...determine which
        //single edit subview is needed
        if(this.apiOwningWorkflow.isItemWorkflow()) {
            subViewType = "ITEM"+subViewType;
        } else {
            subViewType = "CATEGORY"+subViewType;
        }
        // Builds the database name "ITEM_EDIT" or "CATEGORY_EDIT", which the enum lookup resolves;
        // the subview id is always 0.
        return new CtgSubView(CatalogViewEnum.getEnumFromDbName(subViewType), 0);   
    }

    /**
     * formatEmailAddresses is a private method which takes
     * in a collection of email addresses and formats them
     * as a single string in the form address1,address2,address3
     * @param emailAddr collection - A collection of email
     * addresses as strings
     * @return a String of the String collection
     */
    private String formatEmailAddresses(Collection<String> emailAddr) {
        String listOfEmailAddresses = null;
        try {
            // A null collection throws here and is rethrown as an internal error; an empty
            // collection comes out as an empty string.
            listOfEmailAddresses = emailAddr.toString();
            
            // Collection.toString yields "[a, b, c]"; the brackets become spaces here so the later
            // space removal strips them together with the separators, giving "a,b,c".
            listOfEmailAddresses = listOfEmailAddresses.replace(']', ' ');
            listOfEmailAddresses = listOfEmailAddresses.replace('[', ' ');
            //Finally remove all spaces so that the addresses are separated by bare commas.
            listOfEmailAddresses = listOfEmailAddresses.replaceAll(" ", "");
            
        } catch (Exception e) {

            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
        return listOfEmailAddresses;        
    }
    
    /**
     * getStepIds simply returns an int[] of step ids for the step ids represented by a Set
     * containing step names, looked up in the workflow of the native step.
     * @return int[] - the id's of the next steps
     */
    private int[] getStepIds(Set nextSteps) {
        Iterator stepIterator = nextSteps.iterator();
        int [] stepIDs = new int[nextSteps.size()];
        String stepName;
        IWorkflowStep nativeWflStep;
        int i = 0;
        // The loop is bounded by the set size, so every element is read exactly once; the id order
        // follows the set's iteration order, which a plain Set does not fix.
        while(i<nextSteps.size()) {
            stepName = (String) stepIterator.next();
            // Each name must exist in the native step's workflow; an unknown name makes getStep's
            // result unusable on the next line, and every element must be a String or the cast
            // fails.
            nativeWflStep = wpcWorkflowStep.getWorkflow().getStep(stepName);
            stepIDs[i] = nativeWflStep.getId();
            i++;
        }
        return stepIDs;
    }

}
