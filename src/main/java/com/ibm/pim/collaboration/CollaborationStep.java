/*
 * Declares what a caller can do with one step of a collaboration area: read its name, area and
 * workflow step, list or filter the objects it holds, reserve and release them, manage per-object
 * timeouts, and export item details as XML. The overloads vary by taking one object or a
 * collection, and by an optional comment, selection or date format.
 */
package com.ibm.pim.collaboration;

import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.organization.User;
import com.ibm.pim.selection.Selection;
import com.ibm.pim.workflow.WorkflowStep;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * A step of a collaboration area: the entries that are at a workflow step of its workflow.
 */
public interface CollaborationStep
{
    String getName();

    CollaborationArea getCollaborationArea();

    WorkflowStep getWorkflowStep();

    int getNumberOfObjects();

    /**
     * Returns a PIMCollection, so besides the usual Collection calls the caller can test
     * membership by ID and get the list of member IDs.
     */
    PIMCollection<CollaborationObject> getContents();

    PIMCollection<CollaborationObject> getContents(Selection selection);

    /**
     * Takes the attribute as a path string, while the next overload takes it as an
     * AttributeDefinition.
     */
    PIMCollection<CollaborationObject> getContentsByAttributeValue(String attributeDefinitionPath, Object attributeValue);

    PIMCollection<CollaborationObject> getContentsByAttributeValue(AttributeDefinition attributeDefinition, Object attributeValue);

    Collection<CollaborationObject> getReservedObjects();

    Collection<CollaborationObject> getReservedObjects(Performer performer);

    Collection<CollaborationObject> getReservedObjectsForCurrentUser();

    User getUserWhoReserved(CollaborationObject reservedObject);

    /**
     * Returns a boolean result, so callers should check it rather than assume the reservation took
     * effect.
     */
    boolean reserve(CollaborationObject object);

    boolean reserve(CollaborationObject object, String comment);

    boolean reserve(Collection<CollaborationObject> objects);

    boolean reserve(Collection<CollaborationObject> objects, String comment);

    boolean release(CollaborationObject reservedObject);

    boolean release(CollaborationObject reservedObject, String comment);

    boolean release(Collection<CollaborationObject> reservedObjects);

    boolean release(Collection<CollaborationObject> reservedObjects, String comment);

    Date getTimeout(CollaborationObject object);

    void setTimeout(CollaborationObject object, Date timeout);

    /**
     * setTimeout accepts either an absolute Date or an int duration, and removeTimeout clears it.
     */
    void setTimeout(CollaborationObject object, int duration);

    void removeTimeout(CollaborationObject object);

    /**
     * Takes a list of CollaborationItem, not CollaborationObject, so category entries cannot be
     * passed to this XML export.
     */
    String getCollaborationObjectsDetailAsXML(List<CollaborationItem> items, List<AttributeDefinition> attrPaths);

    String getCollaborationObjectsDetailAsXML(List<CollaborationItem> items, List<AttributeDefinition> attrPaths, String dateFormat);
}
