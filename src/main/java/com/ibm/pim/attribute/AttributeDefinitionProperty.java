/*
 * Declares one property of an attribute definition, named by a constant of the nested Name enum
 * and holding either a single value or a list of values. isSingleValued separates the one-value
 * pair, getValue and setValue, from the list pair, getValues and setValues. setValue takes any
 * Object and setValues a List of Object, so nothing checks the value type at compile time.
 */
package com.ibm.pim.attribute;

import java.util.Collection;
import java.util.List;

/**
 * A property of an attribute definition.
 */
public interface AttributeDefinitionProperty
{
    AttributeDefinitionProperty.Name getName();

    String getValue();

    Collection<String> getValues();

    void setValue(Object value);

    void setValues(List<Object> values);

    boolean isSingleValued();

    /**
     * The names of attribute definition properties.
     */
    public enum Name
    {
        /**
         * ordinal() runs from 0 at CATEGORY_DELIMITER in this order; adding a constant anywhere
         * but the end changes later ordinals.
         */
        CATEGORY_DELIMITER,
        DEFAULT_VALUE,
        DEFAULT_VALUE_RULE,
        LINK_TO_CATALOG,
        MAXLENGTH,
        MAX_OCCURRENCE,
        MINLENGTH,
        MIN_OCCURRENCE,
        GROUP,
        NUMBER_ENUMERATION,
        PATTERN,
        PRECISION,
        STRING_ENUMERATION,
        TYPE,
        VALIDATION_RULE,
        VALUE_RULE,
        NON_PERSISTED_ATTRIBUTE_RULE,
        STRING_ENUMERATION_RULE,
        EDITABLE,
        UNIQUE,
        LOOKUP_TABLE,
        SEQUENCE_INCREMENT,
        SEQUENCE_START,
        DATE_FORMAT,
        TIMEZONE_DEFAULT,
        BIDI_TYPEOFTEXT,
        BIDI_ORIENTATION,
        BIDI_SWAP,
        BIDI_NUMSHAPES,
        BIDI_TEXTSHAPES,
        LOCALE,
        LOCALIZED,
        HELP_URL,
        HIDDEN,
        NON_PERSISTED,
        OCCURRENCES_TO_DISPLAY,
        CASCADE,
        INDEXED,
        CURRENCY,
        DATEONLY,
        SINGLE_LINE_STRING,
        NUMBER_FORMAT,
        EXCEL_DATE_FORMAT,
        LOCALE_IDENTIFIER,
        LOCALE_NODE,
        LANGUAGE_CODE,
        COUNTRY_CODE,
        SEQUENCE_NAME,
        SEQUENCE_SEQUENTIAL
    }
}
