/*
 * Extends AttributeInstance with a location and inheritance: a value is either inherited, read as
 * an InheritedValue carrying its source location, or held at this location, and useInheritance
 * takes a boolean for that choice. Children are split the same way into inherited and
 * non-inherited lists.
 */
package com.ibm.pim.attribute;

import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.category.Category;
import java.util.List;

/**
 * An attribute instance that holds location data.
 */
public interface LocationAttributeInstance extends AttributeInstance
{
    /**
     * Lists the unchecked UnsupportedOperationException in its throws clause next to
     * PIMInternalException.
     */
    InheritedValue getInheritedValue() throws PIMInternalException, UnsupportedOperationException;

    List<LocationAttributeInstance> getInheritedChildren() throws PIMAuthorizationException;

    Object getNonInheritedValue();

    void useInheritance(boolean b);

    Category getLocation();

    boolean hasInheritedValue();

    boolean hasNonInheritedValue() throws PIMInternalException;

    boolean isInheriting();

    List<LocationAttributeInstance> getNonInheritedChildren() throws PIMAuthorizationException;

    void checkEditAccess();
}
