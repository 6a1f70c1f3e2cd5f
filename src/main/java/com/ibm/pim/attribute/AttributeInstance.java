/*
 * Declares one occurrence of an attribute inside an owner, tied to its definition and placed in a
 * tree of parent and children addressed by path and occurrence index. The value can be set from an
 * Object, from an Item, or from a catalog plus an item primary key, and occurrences are added and
 * removed on the instance itself.
 */
package com.ibm.pim.attribute;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import java.util.List;
import java.util.Set;

/**
 * An occurrence of an attribute in an entry.
 */
public interface AttributeInstance
{
    void setValue(Item item);

    void setValue(Object value);

    Object getValue();

    String getDisplayValue();

    AttributeOwner getOwner();

    boolean canAddOccurrence();

    AttributeInstance addOccurrence();

    void removeOccurrence();

    AttributeDefinition getAttributeDefinition();

    List<? extends AttributeInstance> getChildren();

    void setValue(Catalog catalog, String itemPrimaryKey);

    int getOccurrenceIndex();

    AttributeInstance getParent();

    String getPath();

    Set<String> getPossibleValues();

    Item getLinkedItem();

    boolean isGrouping();

    boolean isMultiOccurrence();

    boolean isValue();

    void setValueByExecutingNonPersistedAttributeRule(boolean overwrite);

    void checkOwner();
}
