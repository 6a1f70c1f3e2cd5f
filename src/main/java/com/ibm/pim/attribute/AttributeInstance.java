package com.ibm.pim.attribute;

import com.ibm.pim.catalog.item.Item;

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
}
