package com.ibm.pim.attribute;

/**
 * A value that an attribute inherits from a location.
 */
public interface InheritedValue
{
}
