package com.ibm.pim.spec;

import com.ibm.pim.attribute.AttributeDefinition;

/**
 * A spec of the rows of a lookup table.
 */
public interface LookupSpec extends Spec
{
    AttributeDefinition getPrimaryKeyAttributeDefinition();

    /**
     * The primary key is set by attribute path, and the matching definition is returned.
     */
    AttributeDefinition setPrimaryKey(String attributePath);
}
