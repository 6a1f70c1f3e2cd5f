package com.ibm.pim.attribute;

import com.ibm.pim.hierarchy.category.Category;

/**
 * A value that an attribute inherits from a location.
 */
public interface InheritedValue
{
    /**
     * Pairs with getValue: the location that supplies the inherited value.
     */
    Category getLocation();

    Object getValue();
}
