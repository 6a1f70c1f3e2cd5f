package com.ibm.pim.attribute;

import com.ibm.pim.spec.Spec;

/**
 * The definition of an attribute in a spec.
 */
public interface AttributeDefinition
{
    Type getType();

    String getPath();

    Spec getSpec();

    int getMaxOccurrence();

    boolean isSubSpecAttribute();

    /**
     * The type of an attribute definition.
     */
    public enum Type
    {
        GROUPING,
        RELATIONSHIP,
        BINARY,
        CATEGORY,
        CURRENCY,
        DATE,
        TIMEZONE,
        FLAG,
        IMAGE,
        IMAGE_URL,
        INTEGER,
        LOOKUP_TABLE,
        NUMBER,
        NUMBER_ENUMERATION,
        PASSWORD,
        SEQUENCE,
        STRING,
        STRING_ENUMERATION,
        THUMBNAIL_IMAGE,
        THUMBNAIL_IMAGE_URL,
        URL,
        LONG_TEXT,
        EXTERNAL_CONTENT_REFERENCE
    }
}
