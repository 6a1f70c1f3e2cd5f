package com.ibm.pim.attribute;

/**
 * A named group of attribute definitions.
 */
public interface AttributeCollection
{
}
