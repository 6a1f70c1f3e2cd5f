package com.ibm.pim.spec;

import com.ibm.pim.attribute.AttributeDefinition;

/**
 * One mapping of a spec map.
 */
public interface SpecMapEntry
{
    /**
     * One side of a single mapping. The source side is below.
     */
    AttributeDefinition getDestinationAttributeDefinition();

    AttributeDefinition getSourceAttributeDefinition();
}
