/*
 * Declares a collaboration area bound to a Workflow, where entries are checked out, moved from
 * step to step by exit value, checked in on an interim basis, added to a step or dropped, each
 * with a comment string. Checkout, move, interim check-in and drop each come in generic entry,
 * item and category forms; adding comes only in item and category forms. The area also carries
 * settings, scripts, timeouts, a delete-when-empty flag and a lock, and no method declares a
 * checked exception.
 */
package com.ibm.pim.collaboration;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.common.ProcessingOptions;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.workflow.Workflow;
import com.ibm.pim.workflow.WorkflowStep;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A collaboration area: entries of a catalog or a hierarchy checked out to go through a workflow.
 */
public interface CollaborationArea
{
    String getName();

    void setName(String name);

    String getDescription();

    void setDescription(String desc);

    /**
     * Returns whether the area holds items or categories.
     */
    CollaborationObject.Type getType();

    /**
     * Like getType above and getProcessingOptions below, the workflow has no setter in this
     * interface.
     */
    Workflow getWorkflow();

    AccessControlGroup getAccessControlGroup();

    void setAccessControlGroup(AccessControlGroup accessControlGroup);

    Collection<Performer> getAdministrators();

    void setAdministrators(Collection<Performer> performers);

    ProcessingOptions getProcessingOptions();

    Document getPreScript();

    void setPreScript(Document docStoreDoc);

    Document getPostScript();

    void setPostScript(Document docStoreDoc);

    Document getPostSaveScript();

    void setPostSaveScript(Document docStoreDoc);

    Document getBuildScript();

    void setBuildScript(Document docStoreDoc);

    AttributeCollection getUserDefinedAttributeCollection();

    void setUserDefinedAttributeCollection(AttributeCollection attributeCollection);

    boolean getDeleteWhenEmpty();

    void setDeleteWhenEmpty(boolean deleteWhenEmpty);

    /**
     * Timeout is held two ways, a Date and an int duration, each with its own getter and setter.
     */
    Date getTimeoutDate();

    void setTimeoutDate(Date timeoutDate);

    int getTimeoutDuration();

    void setTimeoutDuration(int timeoutDuration);

    /**
     * getSteps is overloaded by Performer and by WorkflowStep.Type, and getAccessibleSteps also
     * takes a Performer, so those two Performer methods differ only in name.
     */
    CollaborationStep getStep(String stepName);

    List<CollaborationStep> getSteps();

    List<CollaborationStep> getSteps(Performer performer);

    List<CollaborationStep> getSteps(WorkflowStep.Type stepType);

    List<CollaborationStep> getNonEmptySteps();

    List<CollaborationStep> getAccessibleSteps(Performer performer);

    int getNumberOfObjects();

    Collection<CollaborationObject> getContents();

    /**
     * Single lookup by a primary key String; the plural form takes a List of keys and returns a
     * Collection.
     */
    CollaborationObject getCollaborationObject(String primaryKey);

    Collection<CollaborationObject> getCollaborationObjects(List<String> primaryKeys);

    /**
     * Checks out items of the source catalog or categories of the source hierarchy.
     */
    void checkoutEntries(Collection entries, String commentString);

    /**
     * Adds a target CollaborationStep to the checkout; items and categories have the same pair.
     */
    void checkoutEntries(Collection entries, CollaborationStep checkoutStep, String commentString);

    /**
     * Checks out the entries and returns the {@link CheckoutStatus} of each, by primary key.
     */
    Map checkoutEntriesAndWaitForStatus(Collection entries, CollaborationStep checkoutStep, String commentString);

    /**
     * Takes a raw Map, the type the AndWaitForStatus checkouts return, and yields a single
     * CheckoutStatus.
     */
    CheckoutStatus getCheckoutStatusFromCheckoutMapResult(Map checkoutStatusMapResult);

    /**
     * Takes the current step and an exit value String and returns a boolean, as the interim
     * check-in and add methods do; drop and the non-waiting checkouts return void.
     */
    boolean moveEntryToNextStep(CollaborationObject colObject, CollaborationStep currentStep, String exitValue, String commentString);

    boolean moveEntriesToNextStep(Collection colObjects, CollaborationStep currentStep, String exitValue, String commentString);

    boolean interimCheckinEntries(Collection colAreaObjects, CollaborationStep currentStep, String commentString);

    void dropEntry(CollaborationObject collaborationObject, String commentString);

    void dropEntries(Collection entries, String commentString);

    /**
     * isLocked, lock and unlock take no arguments, so the lock applies to the area as a whole
     * rather than to one entry.
     */
    boolean isLocked();

    void lock();

    void unlock();

    /**
     * save and delete return void with no checked exception, so failures can surface only as
     * unchecked exceptions.
     */
    void save();

    void delete();

    void checkoutItems(Collection items, String commentString);

    void checkoutCategories(Collection categories, String commentString);

    void checkoutItems(Collection items, CollaborationStep checkoutStep, String commentString);

    void checkoutCategories(Collection categories, CollaborationStep checkoutStep, String commentString);

    Map checkoutItemsAndWaitForStatus(Collection items, CollaborationStep checkoutStep, String commentString);

    Map checkoutCategoriesAndWaitForStatus(Collection categories, CollaborationStep checkoutStep, String commentString);

    void dropItem(CollaborationItem item, String commentString);

    void dropCategory(CollaborationCategory category, String commentString);

    boolean interimCheckinItems(Collection items, CollaborationStep currentStep, String commentString);

    boolean interimCheckinCategories(Collection categories, CollaborationStep currentStep, String commentString);

    boolean addItemIntoCollaborationArea(CollaborationItem item, String commentString);

    boolean addCategoryIntoCollaborationArea(CollaborationCategory category, String commentString);

    boolean addItemIntoCollaborationArea(CollaborationItem item, CollaborationStep destinationStep, String commentString);

    boolean addCategoryIntoCollaborationArea(CollaborationCategory category, CollaborationStep destinationStep, String commentString);

    boolean moveItemsToNextStep(Collection items, CollaborationStep currentStep, String exitValue, String commentString);

    boolean moveCategoriesToNextStep(Collection categories, CollaborationStep currentStep, String exitValue, String commentString);

    boolean moveItemToNextStep(CollaborationItem item, CollaborationStep currentStep, String exitValue, String commentString);

    boolean moveCategoryToNextStep(CollaborationCategory category, CollaborationStep currentStep, String exitValue, String commentString);

    /**
     * Takes a raw Collection, as every collection-based method here does, so element types are not
     * checked at compile time.
     */
    void dropItems(Collection items, String commentString);

    void dropCategories(Collection categories, String commentString);

    int getID();

    boolean persisted();
}
