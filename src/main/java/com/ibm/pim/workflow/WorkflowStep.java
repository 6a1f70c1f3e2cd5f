/*
 * Declares one step of a Workflow: its name, Type and role flags, the exit values it can end with,
 * and the next steps given for each exit value. Those next steps are how one step points to
 * others. Exit values and next steps can be passed as strings or as ExitValue objects, with a
 * paired overload for each. Further settings cover performers, a step script document, the import,
 * recategorize and reserve-to-edit flags, and attribute collections per screen type or per
 * location hierarchy. Timeouts and notification addresses complete the settings.
 */
package com.ibm.pim.workflow;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.view.ScreenType;

import java.util.Collection;
import java.util.Date;

/**
 * A step of a {@link Workflow}.
 */
public interface WorkflowStep
{
    /**
     * Returns a String path, separate from getStepScript, which returns the script as a Document.
     */
    String getDefaultStepScriptPath();

    int getID();

    boolean persisted();
    /**
     * The kinds of workflow steps.
     */
    public enum Type
    {
        /**
         * Seventeen kinds, with no constant for an initial step, so isInitialStep is the only
         * method declared here that asks for that role.
         */
        REQUIREMENT_DATA_STEP, SUCCESS_STEP, FAILURE_STEP, FIXIT_STEP, MODIFY_STEP, APPROVAL_AND_STEP,
        APPROVAL_OR_STEP, DISPATCH_STEP, AUTOMATED_STEP, TRANSFORM_STEP, MERGE_STEP, AGGREGATOR_STEP,
        INTERIM_CHECK_IN_STEP, INTERIM_CHECK_OUT_STEP, NESTED_WORKFLOW_STEP, GENERAL_STEP, WAIT_STEP;
    }

    String getName();

    String getDescription();

    void setDescription(String description);

    Type getType();

    boolean isInitialStep();

    boolean isSuccessStep();

    boolean isFailureStep();

    boolean isFixitStep();

    boolean isAutomatedStep();

    boolean isNestedWorkflowStep();

    Collection<ExitValue> getExitValues();

    /**
     * Each exit-value operation comes in a String form and an ExitValue form. ExitValue's string
     * form is the exit value itself, so the two forms name the same exit.
     */
    ExitValue getExitValue(String exitValue);

    boolean hasExitValue(String exitValue);

    boolean hasExitValue(ExitValue exitValue);

    ExitValue createExitValue(String exitValue);

    ExitValue createExitValue(ExitValue exitValue);

    void removeExitValue(String exitValue);

    void removeExitValue(ExitValue exitValue);

    /**
     * The no-argument form takes no exit value, while the forms that take an exit value narrow the
     * result to that exit.
     */
    Collection<WorkflowStep> getNextSteps();

    Collection<WorkflowStep> getNextSteps(String exitValue);

    Collection<WorkflowStep> getNextSteps(ExitValue exitValue);

    /**
     * setNextStep takes a single step for an exit and setNextSteps takes a collection of steps for
     * the same kind of exit.
     */
    void setNextStep(String exitValue, WorkflowStep nextStep);

    void setNextStep(ExitValue exitValue, WorkflowStep nextStep);

    void setNextSteps(String exitValue, Collection<WorkflowStep> nextSteps);

    void setNextSteps(ExitValue exitValue, Collection<WorkflowStep> nextSteps);

    /**
     * Performers can be added one at a time or as a collection. No method here removes them.
     */
    Collection<Performer> getPerformers();

    void addPerformer(Performer performer);

    void addPerformers(Collection<Performer> performers);

    Document getStepScript();

    void setStepScript(Document stepScript);

    boolean isImportAllowed();

    void setAllowImportIntoStep(boolean allowImportIntoStep);

    boolean isRecategorizeEnabled();

    void setRecategorize(boolean recategorize);

    boolean isReserveToEditEnabled();

    void setReserveToEdit(boolean reserveToEdit);

    /**
     * Attribute collections come in editable, required and viewable kinds, each readable overall,
     * per ScreenType or per location Hierarchy. getAttributeCollections has the same three forms
     * without a kind.
     */
    Collection<AttributeCollection> getAttributeCollections();

    Collection<AttributeCollection> getAttributeCollections(ScreenType screenType);

    Collection<AttributeCollection> getAttributeCollections(Hierarchy locationHierarchy);

    Collection<AttributeCollection> getEditableAttributeCollections();

    Collection<AttributeCollection> getEditableAttributeCollections(ScreenType screenType);

    Collection<AttributeCollection> getEditableAttributeCollections(Hierarchy locationHierarchy);

    Collection<AttributeCollection> getRequiredAttributeCollections();

    Collection<AttributeCollection> getRequiredAttributeCollections(ScreenType screenType);

    Collection<AttributeCollection> getRequiredAttributeCollections(Hierarchy locationHierarchy);

    Collection<AttributeCollection> getViewableAttributeCollections();

    Collection<AttributeCollection> getViewableAttributeCollections(ScreenType screenType);

    Collection<AttributeCollection> getViewableAttributeCollections(Hierarchy locationHierarchy);

    /**
     * Setters exist only in the per-ScreenType and per-Hierarchy forms. No setter takes just a
     * collection.
     */
    void setEditableAttributeCollections(Collection<AttributeCollection> editableAttributeCollections, ScreenType screenType);

    void setEditableAttributeCollections(Collection<AttributeCollection> editableAttributeCollections, Hierarchy locationHierarchy);

    void setRequiredAttributeCollections(Collection<AttributeCollection> requiredAttributeCollections, ScreenType screenType);

    void setRequiredAttributeCollections(Collection<AttributeCollection> requiredAttributeCollections, Hierarchy locationHierarchy);

    void setViewableAttributeCollections(Collection<AttributeCollection> viewableAttributeCollections, ScreenType screenType);

    void setViewableAttributeCollections(Collection<AttributeCollection> viewableAttributeCollections, Hierarchy locationHierarchy);

    Collection<Hierarchy> getLocationHierarchiesWithCanModifyAvailabilitySettings();

    /**
     * A boolean per location Hierarchy, read and written by this method and the next. The method
     * above returns a collection of hierarchies.
     */
    boolean getCanModifyLocationHierarchyAvailability(Hierarchy locationHierarchy);

    void setCanModifyLocationHierarchyAvailability(Hierarchy locationHierarchy, boolean modifiable);

    /**
     * The timeout is held both as a Date and as an int duration, each with its own setter.
     */
    Date getTimeoutDate();

    void setTimeoutDate(Date timeoutDate);

    int getTimeoutDuration();

    void setTimeoutDuration(int timeoutDuration);

    /**
     * Addresses are plain strings, kept in one collection for timeouts and another for entrance.
     */
    Collection<String> getTimeoutNotificationAddresses();

    void setTimeoutNotificationAddresses(Collection<String> timeoutNotificationAddresses);

    Collection<String> getEntranceNotificationAddresses();

    void setEntranceNotificationAddresses(Collection<String> entranceNotificationAddresses);
}
