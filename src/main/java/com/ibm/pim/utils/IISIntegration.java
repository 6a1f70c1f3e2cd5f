/*
 * Declares export and retrieval of business glossary data by spec name, and of metadata by
 * attribute collection name.
 */
package com.ibm.pim.utils;

import java.util.Collection;
import java.util.List;

/**
 * Integration with the information server.
 */
public interface IISIntegration
{
    void exportBusinessGlossary(Collection<String> specNames);

    String getBusinessGlossary(String specName);

    List exportAttributeCollectionMetadata(Collection<String> attrCollNames);

    String getAttributeCollectionMetadata(String attrCollName);
}
