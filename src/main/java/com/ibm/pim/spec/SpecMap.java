package com.ibm.pim.spec;

/**
 * A map between the attributes of two specs.
 */
public interface SpecMap
{
    String getName();

    /**
     * The kinds of spec maps.
     */
    public enum Type
    {
        FILESPEC_TO_CATALOGSPEC_MAP,
        CATALOGSPEC_TO_DESTINATIONSPEC_MAP,
        FILESPEC_TO_CATALOG_MAP,
        CATALOG_TO_DESTINATIONSPEC_MAP,
        CATALOG_TO_CATALOG_MAP
    }
}
