package com.ibm.pim.interfaces.specnode;

import java.util.Collection;

/**
 * An attribute of a spec node.
 */
public interface SpecNodeAttribute
{
    int getAttributeType();

    /**
     * A single String value. getAttributeValues returns a collection for multi-valued attributes.
     */
    String getAttributeValue();

    Collection getAttributeValues();

    /**
     * Tells whether getAttributeValue or getAttributeValues applies.
     */
    boolean isSingleValued();
}
