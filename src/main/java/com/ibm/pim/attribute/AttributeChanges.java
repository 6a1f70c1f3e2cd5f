package com.ibm.pim.attribute;

/**
 * Changes of attribute values between two versions of an entry.
 */
public interface AttributeChanges
{
}
