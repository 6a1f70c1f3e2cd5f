/*
 * Declares a node in a spec's tree of attribute definitions, with a type, a path, a parent and
 * children, minimum and maximum occurrence, and localized names. Its properties are split into
 * required and optional sets and are read or created by a constant of
 * AttributeDefinitionProperty.Name; getLocalized returns a definition for a single locale.
 */
package com.ibm.pim.attribute;

import com.ibm.pim.spec.Spec;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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

    List<AttributeDefinition> getChildren();

    AttributeDefinition getParent();

    String getName();

    String getLocalizedName();

    Map<Locale, String> getLocalizedNames();

    String getLocalizedNameforLocale(Locale locale);

    int getMinOccurrence();

    boolean isGrouping();

    boolean isLeaf();

    boolean isPrimaryKey();

    boolean isSpecRoot();

    Collection<AttributeDefinitionProperty> getProperties();

    Collection<AttributeDefinitionProperty> getRequiredProperties();

    Collection<AttributeDefinitionProperty> getOptionalProperties();

    Collection<Locale> getLocales();

    AttributeDefinitionProperty createProperty(AttributeDefinitionProperty.Name propertyType);

    AttributeDefinition getLocalized(Locale locale);

    AttributeDefinitionProperty getProperty(AttributeDefinitionProperty.Name propertyType);

    int getID();

    boolean persisted();

    /**
     * The type of an attribute definition.
     */
    public enum Type
    {
        /**
         * Declaration order fixes ordinal(), starting at 0 for GROUPING; inserting a constant
         * anywhere but the end shifts every later ordinal, which matters to any code that stores
         * or compares ordinals.
         */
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
