/*
 * Describes one failure found by validation: the attribute instance it concerns, a readable
 * message, and its kind from the nested Type enum. The two getters may throw internal or
 * authorization exceptions.
 */
package com.ibm.pim.common;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;

/**
 * An error found when an object is validated.
 */
public interface ValidationError
{
    AttributeInstance getAttributeInstance() throws PIMInternalException;

    String getMessage() throws PIMInternalException, PIMAuthorizationException;

    /**
     * This getter declares no checked exceptions, unlike the two above, so the kind can be read
     * without handling them.
     */
    Type getType();

    /**
     * The kind of a validation error.
     */
    public enum Type
    {
        LENGTH,
        TYPE,
        INVALID_SEQUENCE,
        MIN_OCCURRENCE,
        ATTRIBUTE_CHECKED_OUT,
        PATTERN,
        VALIDATION_RULE,
        INVALID_VALUE_FOR_TYPE,
        LOOKUP_KEY_RANGE_OVERLAP,
        UNIQUENESS,
        VALUE_RULE,
        DEFAULT_VALUE,
        DEFAULT_VALUE_RULE,
        NON_PERSISTED_ATTRIBUTE_RULE,
        RELATIONSHIP,
        INVALID_PERIOD,
        MISSING_PRIMARY_KEY
    }
}
