package com.ibm.pim.spec;

import com.ibm.pim.attribute.AttributeDefinition;

/**
 * The primary spec of a catalog or hierarchy.
 */
public interface PrimarySpec extends Spec
{
    AttributeDefinition getPrimaryKeyAttributeDefinition();

    /**
     * Tells whether this spec has a sub-spec.
     */
    boolean hasSubSpec();

    /**
     * The primary key is set by attribute path, and the matching definition is returned.
     */
    AttributeDefinition setPrimaryKey(String attributePath);
}
