package com.ibm.ccd.workflow.common.steps;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractStep
implements IWorkflowStep {
    private String m_name;
    private Map m_hmNextSteps;

    public void addNextStep(String sExitValue, String sNextStepName, boolean bCheckNextStepPresent)
    throws AustinException {
        this.addExitValue(sExitValue);
        // The existence check is optional so that steps can be linked before the named next step
        // has been added to the workflow.
        if (bCheckNextStepPresent) {
            IWorkflowStep nextStep = this.getWorkflow().getStep(sNextStepName);
            if (nextStep == null) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_STEP_WITH_NAME_NOT, new Object[]{sNextStepName}));
            }
        }
        // This relies on m_hmNextSteps holding a set for sExitValue once addExitValue has run.
        // Duplicate step names are stored once per exit value.
        Set setNextSteps = (Set)this.m_hmNextSteps.get(sExitValue);
        if (!setNextSteps.contains(sNextStepName)) {
            setNextSteps.add(sNextStepName);
        }
    }

    /**
     * The timeout exit value status is one of "must", "can" or "cannot". Each of these tests
     * matches exactly one of them.
     */
    protected boolean mustHaveTimeoutExitValue() {
        return this.getTimeoutExitValueStatus().equals("must");
    }

    protected boolean canHaveTimeoutExitValue() {
        return this.getTimeoutExitValueStatus().equals("can");
    }

    protected boolean cannotHaveTimeoutExitValue() {
        return this.getTimeoutExitValueStatus().equals("cannot");
    }

    public void setExitValues(Set requestedExitValues)
    throws AustinException {
        HashSet setExitValues = new HashSet(requestedExitValues);
        if (setExitValues == null) {
            setExitValues = new HashSet();
        }
        // A step whose timeout status is "must" always keeps the timeout exit value, even if the
        // caller left it out.
        if (this.mustHaveTimeoutExitValue()) {
            setExitValues.add(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db);
        }
        // Keep the next steps already known for exit values that remain
        HashMap hmNewNextSteps = new HashMap();
        Iterator i = setExitValues.iterator();
        while (i.hasNext()) {
            String sExitValue = (String)i.next();
            Set nextSteps = (Set)this.m_hmNextSteps.get(sExitValue);
            if (nextSteps == null) {
                nextSteps = new HashSet();
            }
            // Existing next-step sets are carried over by reference for exit values that remain.
            // Exit values left out of the request lose their next steps.
            hmNewNextSteps.put(sExitValue, nextSteps);
        }
        this.m_hmNextSteps = hmNewNextSteps;
    }

    /**
     * Maps each location id string from this step's availabilities to the set of attribute node
     * ids editable or required there. Returns an empty map when the step has no availabilities.
     */
    public HashMap getLocAttrNodeIdMap() {
        HashMap hmLocIdToNodeList = new HashMap();
        HashMap locIds = this.getLocationHierarchyAvailabilities();
        if (locIds != null) {
            Iterator i = locIds.keySet().iterator();
            while (i.hasNext()) {
                ArrayList locNodeIds;
                String locIdStr = (String)i.next();
                // Location keys are numeric strings, so a non-numeric key throws
                // NumberFormatException.
                int locId = Integer.parseInt(locIdStr);
                ArrayList locGrps = this.getLocAttrGrps(locId);
                locNodeIds = new AttrGroupDataGatherer().getNodes(locGrps);
                HashSet hsLocIds = new HashSet(locNodeIds.size());
                hsLocIds.addAll(locNodeIds);
                hmLocIdToNodeList.put(locIdStr, hsLocIds);
            }
        }
        return hmLocIdToNodeList;
    }

    /**
     * Editable and required groups are merged through a set, so a group in both appears once. The
     * list order is unspecified.
     */
    public ArrayList getLocAttrGrps(int locId) {
        HashSet hsLocIds = new HashSet();
        CtgSubView ctgSubView = new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, locId);
        hsLocIds.addAll(this.getEditableAttributeGroups(ctgSubView));
        CtgSubView ctgSubView2 = new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, locId);
        hsLocIds.addAll(this.getRequiredAttributeGroups(ctgSubView2));
        ArrayList locIds = new ArrayList(hsLocIds.size());
        locIds.addAll(hsLocIds);
        return locIds;
    }

    /**
     * Unlike the location variant, this list keeps duplicates when a group is both editable and
     * required, or appears in several views.
     */
    public ArrayList getNonLocAttrGrps() {
        ArrayList thisIds = new ArrayList();
        CtgSubView ctgSubView = new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM);
        thisIds.addAll(this.getEditableAttributeGroups(ctgSubView));
        CtgSubView ctgSubView2 = new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM);
        thisIds.addAll(this.getEditableAttributeGroups(ctgSubView2));
        CtgSubView ctgSubView3 = new CtgSubView(CatalogViewEnum.ITEM_POPUP_ENUM);
        thisIds.addAll(this.getEditableAttributeGroups(ctgSubView3));
        CtgSubView ctgSubView4 = new CtgSubView(CatalogViewEnum.CATEGORY_EDIT_ENUM);
        thisIds.addAll(this.getEditableAttributeGroups(ctgSubView4));
        CtgSubView ctgSubView5 = new CtgSubView(CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM);
        thisIds.addAll(this.getEditableAttributeGroups(ctgSubView5));
        CtgSubView ctgSubView6 = new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM);
        thisIds.addAll(this.getRequiredAttributeGroups(ctgSubView6));
        CtgSubView ctgSubView7 = new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM);
        thisIds.addAll(this.getRequiredAttributeGroups(ctgSubView7));
        CtgSubView ctgSubView8 = new CtgSubView(CatalogViewEnum.ITEM_POPUP_ENUM);
        thisIds.addAll(this.getRequiredAttributeGroups(ctgSubView8));
        CtgSubView ctgSubView9 = new CtgSubView(CatalogViewEnum.CATEGORY_EDIT_ENUM);
        thisIds.addAll(this.getRequiredAttributeGroups(ctgSubView9));
        CtgSubView ctgSubView10 = new CtgSubView(CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM);
        thisIds.addAll(this.getRequiredAttributeGroups(ctgSubView10));
        return thisIds;
    }

    public ArrayList getNonLocAttrNodeIds() {
        AttrGroupDataGatherer gatherer = new AttrGroupDataGatherer();
        ArrayList thisIds = gatherer.getNodes(this.getNonLocAttrGrps());
        return thisIds;
    }

    /**
     * Returns true when every element of sourceSet is in targetSet, stopping at the first miss. An
     * empty sourceSet always yields true.
     */
    private boolean validateTargetAgainstSrc(Collection sourceSet, Collection targetSet) {
        boolean allFound = true;
        for (Object id : sourceSet) {
            if (targetSet.contains(id)) continue;
            allFound = false;
            break;
        }
        return allFound;
    }

    /**
     * True when this step collects at least every attribute node that sourceWorkflow collects,
     * both outside and per location. Any message from the private check means false.
     */
    public boolean isEquivalentOrGreaterForEditPurposes(IWorkflow sourceWorkflow) {
        boolean good = true;
        ArrayList srcIds = null;
        HashMap srcLocAttrIds = null;
        HashMap srcLocAvail = null;
        ArrayList nonAttrGrps = sourceWorkflow.getUnionOfAllNonLocAttrGroups();
        AttrGroupDataGatherer gatherer = new AttrGroupDataGatherer();
        srcIds = gatherer.getNodes(nonAttrGrps);
        srcLocAvail = sourceWorkflow.getUnionOfLocationAvailabilities();
        srcLocAttrIds = new HashMap();
        Iterator i = srcLocAvail.keySet().iterator();
        while (i.hasNext()) {
            ArrayList nodesForLocId;
            String locIdStr = (String)i.next();
            int locId = Integer.parseInt(locIdStr);
            ArrayList grpForLocId = sourceWorkflow.getUnionOfAllAttrGroupsForLocId(locId);
            AttrGroupDataGatherer gatherer2 = new AttrGroupDataGatherer();
            nodesForLocId = gatherer2.getNodes(grpForLocId);
            HashSet hsNodeIdsForLocId = new HashSet(nodesForLocId.size());
            hsNodeIdsForLocId.addAll(nodesForLocId);
            srcLocAttrIds.put(locIdStr, hsNodeIdsForLocId);
        }
        // The source data is compared against this step itself as the target. The private method
        // swaps in the nested initial step when this is a nested workflow step.
        String msg = this.isEquivalentOrGreaterForEditPurposes(srcIds, srcLocAttrIds, srcLocAvail, this);
        if (msg != null) {
            good = false;
        }
        return good;
    }

    private String isEquivalentOrGreaterForEditPurposes(ArrayList thisNonLocIds, HashMap thisLocIdMap, HashMap locAvailabilities, IWorkflowStep targetStep) {
        String msg = null;
        boolean allFound = true;
        // A nested workflow step is checked through the initial step of its nested workflow
        if (targetStep.getStepType() == WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM && targetStep instanceof NestedWorkflowStep) {
            NestedWorkflowStep wflWflStep = (NestedWorkflowStep)targetStep;
            IWorkflowStep targetInitialStep = wflWflStep.getNestedWorkflow().getStep(WorkflowStepTypeEnum.INITIAL_ENUM.db);
            targetStep = targetInitialStep;
        }
        // Fixit steps are never checked, so the result stays null, which the public overload reads
        // as equivalent.
        if (targetStep.getStepType() != WorkflowStepTypeEnum.FIXIT_ENUM) {
            ArrayList targetIds = targetStep.getNonLocAttrNodeIds();
            if (!this.validateTargetAgainstSrc(thisNonLocIds, targetIds)) {
                allFound = false;
            }
            // Location checks run only if the non-location check passed and the source has
            // location entries. An empty source map means location data is never compared.
            if (allFound && thisLocIdMap.size() > 0) {
                HashMap targetLocAttrMap = targetStep.getLocAttrNodeIdMap();
                Iterator i = thisLocIdMap.keySet().iterator();
                while (i.hasNext()) {
                    String locIdStr = (String)i.next();
                    HashSet srcSet = (HashSet)thisLocIdMap.get(locIdStr);
                    HashSet targetSet = (HashSet)targetLocAttrMap.get(locIdStr);
                    // A location the target lacks counts as a failure only if the source actually
                    // needs nodes there.
                    if (targetSet == null && srcSet.size() > 0) {
                        allFound = false;
                        break;
                    }
                    // When targetSet is null, the source set is empty here, so the check loops
                    // zero times and passes without touching targetSet.
                    if (!this.validateTargetAgainstSrc(srcSet, targetSet)) {
                        allFound = false;
                        break;
                    }
                    // A location marked "Y" in the source must also be present in the target and
                    // not marked "N". Any other target value, or a missing key, fails the check
                    // unless it is "Y" or another non-"N" value.
                    if (locAvailabilities.get(locIdStr).equals("Y")) {
                        HashMap targetLocAvailabilities = targetStep.getLocationHierarchyAvailabilities();
                        if (targetLocAvailabilities != null && targetLocAvailabilities.containsKey(locIdStr) && !targetLocAvailabilities.get(locIdStr).equals("N")) continue;
                        allFound = false;
                        break;
                    }
                }
            }
            // The message names this step and the target step. The returned String is non-null
            // only when some attribute or location check failed.
            if (!allFound) {
                if (msg == null) {
                    msg = "";
                }
                msg = msg + AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_INFO_INSUFFICIENT_ATTRIBUTE_COLLECTION, new String[]{this.m_name, targetStep.getName()});
            }
        }
        return msg;
    }
}
