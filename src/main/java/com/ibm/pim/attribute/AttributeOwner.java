package com.ibm.pim.attribute;

/**
 * An object whose attribute values are read and written by path.
 */
public interface AttributeOwner
{
    AttributeOwner getOriginalAttributeOwner();
}
