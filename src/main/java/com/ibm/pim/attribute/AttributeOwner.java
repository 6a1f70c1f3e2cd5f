/*
 * Declares an object whose attribute values form a tree of AttributeInstance roots, one reachable
 * per spec, read and written by instance path. Changes can be taken against another owner or since
 * the last save, both as AttributeChanges. getCollaborationAreas is the only method that declares
 * checked exceptions.
 */
package com.ibm.pim.attribute;

import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.spec.Spec;
import java.util.Collection;
import java.util.List;

/**
 * An object whose attribute values are read and written by path.
 */
public interface AttributeOwner
{
    AttributeOwner getOriginalAttributeOwner();

    Collection<CollaborationArea> getCollaborationAreas() throws PIMInternalException, PIMAuthorizationException;

    AttributeChanges getAttributeChangesSinceLastSave();

    void checkBaseEntry();

    void deleteBaseEntry();

    String getDisplayName();

    String getPrimaryKey();

    boolean isCheckedOut();

    AttributeInstance getAttributeInstance(String attributeInstancePath);

    void setAttributeValue(String attributeInstancePath, Object value);

    Object getAttributeValue(String attributeInstancePath);

    List<AttributeInstance> getRootAttributeInstances();

    AttributeInstance getRootAttributeInstance(Spec spec);

    AttributeChanges getAttributeChangesComparedTo(AttributeOwner attributeOwner);

    Collection<Spec> getSpecs();

    /**
     * Pairs with getAttributeChangesComparedTo, which takes another owner of this same interface.
     */
    boolean isComparable(AttributeOwner owner);

    long getLastModifiedTimeMillis();

    int getID();

    boolean persisted();
}
