/*
 * Defines a fixed set of 23 node validation error kinds, each with a database name, a message
 * index and an integer value. Three parallel arrays are filled in the static block, and each
 * instance is built from the entries at the same position in all three. Named constants and two
 * lookup maps are then derived from the instance array. Callers can look an instance up by
 * database name, by integer value or by localized label, and can build a drop-down whose labels
 * come from the current context's messages.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances exist only in the static block because the constructor is private, so each kind has a
 * single shared instance and identity comparison between instances is meaningful.
 */
public final class NodeValidationErrEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Parallel to strIndices, intValues and enums: position i in each array describes the same
     * kind, and the int constants below serve as those positions.
     */
    public static final String[] dbNames;
    /**
     * Message indices passed to AustinContext.getMessage to produce the localized label for each
     * kind.
     */
    public static final int[] strIndices;
    /**
     * Each entry equals its own position (0 to 22), so an int constant, its array index and the
     * instance's integer value coincide. Appending a kind means adding one entry to every array at
     * the same position.
     */
    public static final int[] intValues;
    /**
     * Holds the instances in declaration order; getEnumFromStrValue returns from it by the index
     * of the matching label.
     */
    private static final NodeValidationErrEnum enums[];
    
    /**
     * Array positions shared by every parallel array, and also the values stored in intValues.
     */
    public static final int LENGTH = 0;
    public static final int TYPE = 1;
    public static final int INVALID_SEQUENCE = 2;
    public static final int MIN_OCCURENCE = 3;
    public static final int ATTRIBUTE_CHECKEDOUT = 4;
    public static final int PATTERN = 5;
    public static final int VALIDATION_RULE = 6;
    public static final int INVALID_VALUE_FOR_TYPE = 7;
    public static final int LOOKUP_KEY_RANGE_OVERLAP = 8;
    public static final int UNIQUENESS = 9;
    public static final int VALUE_RULE = 10;
    public static final int DEFAULT_VALUE = 11;
    public static final int DEFAULT_VALUE_RULE = 12;
    public static final int NON_PERSISTED_ATTRIBUTE_RULE = 13;
    public static final int RELATIONSHIP = 14;
    public static final int INVALID_PERIOD = 15;
    public static final int MISSING_PRIMARY_KEY = 16;
    public static final int TOTAL_DIGITS = 17;
    public static final int FRACTION_DIGITS = 18;
    public static final int MIN_EXCLUSIVE = 19;
    public static final int MIN_INCLUSIVE = 20;
    public static final int MAX_EXCLUSIVE = 21;
    public static final int MAX_INCLUSIVE = 22;
    

    /**
     * Aliases into enums, assigned only after that array is built in the static block.
     */
    public static final NodeValidationErrEnum LENGTH_ENUM;
    public static final NodeValidationErrEnum TYPE_ENUM;
    public static final NodeValidationErrEnum INVALID_SEQUENCE_ENUM;
    public static final NodeValidationErrEnum MIN_OCCURENCE_ENUM;
    public static final NodeValidationErrEnum ATTRIBUTE_CHECKEDOUT_ENUM;
    public static final NodeValidationErrEnum PATTERN_ENUM;
    public static final NodeValidationErrEnum VALIDATION_RULE_ENUM;
    public static final NodeValidationErrEnum INVALID_VALUE_FOR_TYPE_ENUM;
    public static final NodeValidationErrEnum LOOKUP_KEY_RANGE_OVERLAP_ENUM;
    public static final NodeValidationErrEnum UNIQUENESS_ENUM;
    public static final NodeValidationErrEnum VALUE_RULE_ENUM;
    public static final NodeValidationErrEnum DEFAULT_VALUE_ENUM;
    public static final NodeValidationErrEnum DEFAULT_VALUE_RULE_ENUM;
    public static final NodeValidationErrEnum NON_PERSISTED_ATTRIBUTE_RULE_ENUM;
    public static final NodeValidationErrEnum RELATIONSHIP_ENUM;
    public static final NodeValidationErrEnum INVALID_PERIOD_ENUM;
    public static final NodeValidationErrEnum MISSING_PRIMARY_KEY_ENUM;
    public static final NodeValidationErrEnum TOTAL_DIGITS_ENUM;
    public static final NodeValidationErrEnum FRACTION_DIGITS_ENUM;
    public static final NodeValidationErrEnum MIN_EXCLUSIVE_ENUM;
    public static final NodeValidationErrEnum MIN_INCLUSIVE_ENUM;
    public static final NodeValidationErrEnum MAX_EXCLUSIVE_ENUM;
    public static final NodeValidationErrEnum MAX_INCLUSIVE_ENUM;
    
    /**
     * Maps each database name to its instance; filled once at class initialization.
     */
    private static Map dbNameToEnum;
    /**
     * Keys are the decimal text of the integer value, not boxed integers, so lookups must convert
     * the same way, for example 7 becomes "7".
     */
    private static Map intValueToEnum;

    /**
     * Passes the three values at one array position to the shared base class.
     */
    private NodeValidationErrEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
    }

    public static final NodeValidationErrEnum[] getEnums() {
        return enums;
    }

    public static final String[] getDbNames() {
        return dbNames;
    }

    public static final int[] getIntValues() {
        return intValues;
    }

    /**
     * HashMap.get returns null for an unknown name, so callers get null rather than an exception,
     * and case must match exactly.
     */
    public static final NodeValidationErrEnum getEnumFromDbName(String dbName) {
        return (NodeValidationErrEnum)dbNameToEnum.get(dbName);
    }

    /**
     * Appending an empty string turns the int into the same key form used when the map was filled;
     * a value outside 0 to 22 yields null.
     */
    public static final NodeValidationErrEnum getEnumFromIntValue(int intValue) {
        return (NodeValidationErrEnum)intValueToEnum.get(intValue + "");
    }

    /**
     * Builds a new array on each call from the current thread's context, so the labels follow that
     * context's messages. Position i holds the label for dbNames[i].
     */
    public static final String[] getStrValues() {
        AustinContext ctx = AustinContext.getCurrentContext();
        String res[] = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++) {
            res[i] = ctx.getMessage(strIndices[i], null);
        }
        return res;
    }

    /**
     * Same as the two-argument form with no preselected value.
     */
    public static final SelectInputCtrl newDropDown(String name) {
        return newDropDown(name, null);
    }

    /**
     * Labels and database names are passed in the same order, so the i-th label pairs with the
     * i-th database name. A null value leaves the control's own default selection in place.
     */
    public static final SelectInputCtrl newDropDown(String name, String value) {
        SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    /**
     * Resolves each label through the current context and compares it with equals, so the match is
     * exact and case-sensitive. If two kinds rendered the same text, the lower position would win.
     * When nothing matches, it throws an AustinException built from the common no-string-found
     * message with strName as its argument.
     */
    public static final NodeValidationErrEnum getEnumFromStrValue(String strName) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        for (int i = 0; i < strIndices.length; i++) {
            String str = ctx.getMessage(strIndices[i], null);
            if (str.equals(strName)) {
                return enums[i];
            }
        }
        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName }));
    }

    static {
        // The static block must run in this order: the arrays first, then instances that read them
        // by position, then the aliases and maps that read the instances.
        dbNames = (new String[] { "LENGTH", "TYPE", "INVALID_SEQUENCE", "MIN_OCCURENCE", "ATTRIBUTE_CHECKEDOUT", "PATTERN",
                "VALIDATION_RULE", "INVALID_VALUE_FOR_TYPE", "LOOKUP_KEY_RANGE_OVERLAP", "UNIQUENESS", "VALUE_RULE",
                "DEFAULT_VALUE", "DEFAULT_VALUE_RULE", "NON_PERSISTED_ATTRIBUTE_RULE", "RELATIONSHIP", "INVALID_PERIOD",
                "MISSING_PRIMARY_KEY", "TOTAL_DIGITS", "FRACTION_DIGITS", "MIN_EXCLUSIVE", "MIN_INCLUSIVE",
                "MAX_EXCLUSIVE", "MAX_INCLUSIVE" });
        // Not in ascending order at the start, so each index must stay at the position of its kind
        // rather than be sorted.
        strIndices = (new int[] { 8152, 8157, 8156, 8153, 8154, 8155, 8158, 8159, 8160, 8161, 8162, 8163, 8164, 8165,
                8166, 8167, 8168, 8169, 8170, 8171, 8172, 8173, 8174 });
        // Uses the same values as the int constants above, which lets those constants index this
        // array.
        intValues = (new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22 });
        // Each instance reads all three arrays at one constant position, so the arrays must
        // already be assigned here.
        enums = (new NodeValidationErrEnum[] {
                new NodeValidationErrEnum(dbNames[LENGTH], strIndices[LENGTH], intValues[LENGTH]),
                new NodeValidationErrEnum(dbNames[TYPE], strIndices[TYPE], intValues[TYPE]),
                new NodeValidationErrEnum(dbNames[INVALID_SEQUENCE], strIndices[INVALID_SEQUENCE], intValues[INVALID_SEQUENCE]),
                new NodeValidationErrEnum(dbNames[MIN_OCCURENCE], strIndices[MIN_OCCURENCE], intValues[MIN_OCCURENCE]),
                new NodeValidationErrEnum(dbNames[ATTRIBUTE_CHECKEDOUT], strIndices[ATTRIBUTE_CHECKEDOUT],
                        intValues[ATTRIBUTE_CHECKEDOUT]),
                new NodeValidationErrEnum(dbNames[PATTERN], strIndices[PATTERN], intValues[PATTERN]),
                new NodeValidationErrEnum(dbNames[VALIDATION_RULE], strIndices[VALIDATION_RULE], intValues[VALIDATION_RULE]),
                new NodeValidationErrEnum(dbNames[INVALID_VALUE_FOR_TYPE], strIndices[INVALID_VALUE_FOR_TYPE],
                        intValues[INVALID_VALUE_FOR_TYPE]),
                new NodeValidationErrEnum(dbNames[LOOKUP_KEY_RANGE_OVERLAP], strIndices[LOOKUP_KEY_RANGE_OVERLAP],
                        intValues[LOOKUP_KEY_RANGE_OVERLAP]),
                new NodeValidationErrEnum(dbNames[UNIQUENESS], strIndices[UNIQUENESS], intValues[UNIQUENESS]),
                new NodeValidationErrEnum(dbNames[VALUE_RULE], strIndices[VALUE_RULE], intValues[VALUE_RULE]),
                new NodeValidationErrEnum(dbNames[DEFAULT_VALUE], strIndices[DEFAULT_VALUE], intValues[DEFAULT_VALUE]),
                new NodeValidationErrEnum(dbNames[DEFAULT_VALUE_RULE], strIndices[DEFAULT_VALUE_RULE],
                        intValues[DEFAULT_VALUE_RULE]),
                new NodeValidationErrEnum(dbNames[NON_PERSISTED_ATTRIBUTE_RULE], strIndices[NON_PERSISTED_ATTRIBUTE_RULE],
                        intValues[NON_PERSISTED_ATTRIBUTE_RULE]),
                new NodeValidationErrEnum(dbNames[RELATIONSHIP], strIndices[RELATIONSHIP], intValues[RELATIONSHIP]),
                new NodeValidationErrEnum(dbNames[INVALID_PERIOD], strIndices[INVALID_PERIOD], intValues[INVALID_PERIOD]),
                new NodeValidationErrEnum(dbNames[MISSING_PRIMARY_KEY], strIndices[MISSING_PRIMARY_KEY],
                        intValues[MISSING_PRIMARY_KEY]),
                new NodeValidationErrEnum(dbNames[TOTAL_DIGITS], strIndices[TOTAL_DIGITS], intValues[TOTAL_DIGITS]),
                new NodeValidationErrEnum(dbNames[FRACTION_DIGITS], strIndices[FRACTION_DIGITS], intValues[FRACTION_DIGITS]),
                new NodeValidationErrEnum(dbNames[MIN_EXCLUSIVE], strIndices[MIN_EXCLUSIVE], intValues[MIN_EXCLUSIVE]),
                new NodeValidationErrEnum(dbNames[MIN_INCLUSIVE], strIndices[MIN_INCLUSIVE], intValues[MIN_INCLUSIVE]),
                new NodeValidationErrEnum(dbNames[MAX_EXCLUSIVE], strIndices[MAX_EXCLUSIVE], intValues[MAX_EXCLUSIVE]),
                new NodeValidationErrEnum(dbNames[MAX_INCLUSIVE], strIndices[MAX_INCLUSIVE], intValues[MAX_INCLUSIVE]) });
        // Runs only after enums exists; an earlier assignment would index a null array.
        LENGTH_ENUM = enums[LENGTH];
        TYPE_ENUM = enums[TYPE];
        INVALID_SEQUENCE_ENUM = enums[INVALID_SEQUENCE];
        MIN_OCCURENCE_ENUM = enums[MIN_OCCURENCE];
        ATTRIBUTE_CHECKEDOUT_ENUM = enums[ATTRIBUTE_CHECKEDOUT];
        PATTERN_ENUM = enums[PATTERN];
        VALIDATION_RULE_ENUM = enums[VALIDATION_RULE];
        INVALID_VALUE_FOR_TYPE_ENUM = enums[INVALID_VALUE_FOR_TYPE];
        LOOKUP_KEY_RANGE_OVERLAP_ENUM = enums[LOOKUP_KEY_RANGE_OVERLAP];
        UNIQUENESS_ENUM = enums[UNIQUENESS];
        VALUE_RULE_ENUM = enums[VALUE_RULE];
        DEFAULT_VALUE_ENUM = enums[DEFAULT_VALUE];
        DEFAULT_VALUE_RULE_ENUM = enums[DEFAULT_VALUE_RULE];
        NON_PERSISTED_ATTRIBUTE_RULE_ENUM = enums[NON_PERSISTED_ATTRIBUTE_RULE];
        RELATIONSHIP_ENUM = enums[RELATIONSHIP];
        INVALID_PERIOD_ENUM = enums[INVALID_PERIOD];
        MISSING_PRIMARY_KEY_ENUM = enums[MISSING_PRIMARY_KEY];
        TOTAL_DIGITS_ENUM = enums[TOTAL_DIGITS];
        FRACTION_DIGITS_ENUM = enums[FRACTION_DIGITS];
        MIN_EXCLUSIVE_ENUM = enums[MIN_EXCLUSIVE];
        MIN_INCLUSIVE_ENUM = enums[MIN_INCLUSIVE];
        MAX_EXCLUSIVE_ENUM = enums[MAX_EXCLUSIVE];
        MAX_INCLUSIVE_ENUM = enums[MAX_INCLUSIVE];



        // Built last so that every instance is present. Both maps share one loop over
        // dbNames.length, which relies on all the parallel arrays having the same length, 23 here.
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        // A duplicate database name or integer value would overwrite an earlier entry in its map,
        // leaving the lower-position instance unreachable through that lookup.
        for (int iterValues = 0; iterValues < dbNames.length; iterValues++) {
            dbNameToEnum.put(dbNames[iterValues], enums[iterValues]);
            intValueToEnum.put(intValues[iterValues] + "", enums[iterValues]);
        }
    }
     
    
}
