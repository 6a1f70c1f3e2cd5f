/*
 * Declares only getters over the attribute differences between two owners, the comparator and the
 * comparatee, split into added, deleted and modified instances, with modified ones given as one
 * list of old data and one of new.
 */
package com.ibm.pim.attribute;

import java.util.List;

/**
 * Changes of attribute values between two versions of an entry.
 */
public interface AttributeChanges
{
    List<? extends AttributeInstance> getNewlyAddedAttributes();

    List<? extends AttributeInstance> getDeletedAttributes();

    List<? extends AttributeInstance> getModifiedAttributesWithOldData();

    List<? extends AttributeInstance> getModifiedAttributesWithNewData();

    List<? extends AttributeInstance> getNewlyAddedAttributes(boolean onlyLeafLevelAttributes);

    List<? extends AttributeInstance> getDeletedAttributes(boolean onlyLeafLevelAttributes);

    AttributeOwner getComparatorOwner();

    AttributeOwner getComparateeOwner();
}
