package com.ibm.pim.attribute;

/**
 * An attribute instance that holds location data.
 */
public interface LocationAttributeInstance extends AttributeInstance
{
}
