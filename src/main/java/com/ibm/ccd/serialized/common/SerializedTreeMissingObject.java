/*
 * Defines sentinel objects that stand for values missing from a serialized tree; because the
 * constructor is private, the three constants below are the only instances, so callers can compare
 * them with ==.
 */
package com.ibm.ccd.serialized.common;

public class SerializedTreeMissingObject {
    public static final String copyright =
            "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    public static final SerializedTreeMissingObject MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND =
            new SerializedTreeMissingObject("MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND");
    public static final SerializedTreeMissingObject NON_EXISTENT_VALUE_SINGLE_OCCURRENCE =
            new SerializedTreeMissingObject("NON_EXISTENT_VALUE_SINGLE_OCCURRENCE");
    public static final SerializedTreeMissingObject COLLAPSED_SUB_TREE =
            new SerializedTreeMissingObject("COLLAPSED_SUB_TREE");

    /**
     * Wraps the message in a marker, so COLLAPSED_SUB_TREE prints as "[MISSING:
     * COLLAPSED_SUB_TREE]".
     */
    public String toString() {
        return "[MISSING: " + this.getMessage() + "]";
    }

    public String getMessage() {
        return m_message;
    }

    private String m_message;

    /**
     * Private so no instances exist beyond the constants.
     */
    private SerializedTreeMissingObject(String message) {
        super();
        m_message = message;
    }
}
