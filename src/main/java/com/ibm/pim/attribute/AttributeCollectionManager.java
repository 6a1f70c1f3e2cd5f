package com.ibm.pim.attribute;

/**
 * Creates and finds attribute collections.
 */
public interface AttributeCollectionManager
{
    AttributeCollection getAttributeCollection(String name);
}
