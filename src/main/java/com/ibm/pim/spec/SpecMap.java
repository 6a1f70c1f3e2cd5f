/*
 * Declares a named map between a source object and a destination object, holding SpecMapEntry
 * pairs of attribute definitions that addMapping creates.
 */
package com.ibm.pim.spec;

import com.ibm.pim.attribute.AttributeDefinition;
import java.util.Collection;

/**
 * A map between the attributes of two specs.
 */
public interface SpecMap
{
    String getName();

    void save();

    void delete();

    SpecMapEntry addMapping(AttributeDefinition sourceAttributeDefinition, AttributeDefinition destinationAttributeDefinition);

    String getDestinationObjectName();

    String getSourceObjectName();

    Type getType();

    Collection<SpecMapEntry> getEntries();

    int getID();

    boolean persisted();

    /**
     * The kinds of spec maps.
     */
    public enum Type
    {
        /**
         * SpecManager.createSpecMap takes one of these together with the source and destination
         * object names.
         */
        FILESPEC_TO_CATALOGSPEC_MAP,
        CATALOGSPEC_TO_DESTINATIONSPEC_MAP,
        FILESPEC_TO_CATALOG_MAP,
        CATALOG_TO_DESTINATIONSPEC_MAP,
        CATALOG_TO_CATALOG_MAP
    }
}
