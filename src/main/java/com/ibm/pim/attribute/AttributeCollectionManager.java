/*
 * Declares a finder and factory for attribute collections: one by name, all of them, or those
 * holding a given definition, definition path or spec, plus createAttributeCollection by name. No
 * method declares a checked exception.
 */
package com.ibm.pim.attribute;

import com.ibm.pim.spec.Spec;
import java.util.Collection;

/**
 * Creates and finds attribute collections.
 */
public interface AttributeCollectionManager
{
    AttributeCollection getAttributeCollection(String name);

    Collection<AttributeCollection> getAttributeCollections();

    AttributeCollection createAttributeCollection(String name);

    Collection<AttributeCollection> getAttributeCollections(AttributeDefinition attributeDefinition);

    Collection<AttributeCollection> getAttributeCollections(String attributeDefinitionPath);

    Collection<AttributeCollection> getAttributeCollections(Spec spec);

    String getManagerName();
}
