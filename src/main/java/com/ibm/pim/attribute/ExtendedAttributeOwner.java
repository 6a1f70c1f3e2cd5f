package com.ibm.pim.attribute;

/**
 * An attribute owner that also holds location data.
 */
public interface ExtendedAttributeOwner extends AttributeOwner
{
}
