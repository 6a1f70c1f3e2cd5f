package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The same items that are in the enum entries in the LookupTable object.
 */
public final class LookupTableEnum extends com.ibm.ccd.common.enums.Enum {
    /**
     * All the string DB names(entries) of the enum.
     */
    public static final String[] dbNames = {"R"};

    /**
     * All the indexes for the strings representative of the enums.
     */
    public static final int[] strIndices = {5724};

    /**
     * All the Int values for the enums.
     */
    public static final int[] intValues = {0};

    /**
     * All the LookupTableEnums.
     */
    private static final LookupTableEnum[] enums = {
        new LookupTableEnum(dbNames[0], strIndices[0], intValues[0])
    };

    /**
     * Enum to be used if the key for a combo table is a single string.
     */
    public static final int SINGLE_STRING_KEY = 0;

    /**
     * Enum to be used if the key for a combo table is a single string.
     */
    public static final LookupTableEnum SINGLE_STRING_KEY_ENUM = enums[0];

    /**
     * The map of all the DB names to the enums.
     */
    private static Map dbNameToEnum = new HashMap();

    /**
     * The map of all the INT values to the enums.
     */
    private static Map intValueToEnum = new HashMap();

    // initialize the dbNameToEnum and intValueToEnum maps.
    static {
        // The static arrays are parallel, so index i in dbNames, strIndices, intValues and enums
        // must describe the same entry. This block must stay below the map fields, or they would
        // still be null when it runs.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Int keys are stored as strings, so 0 becomes "0". getEnumFromIntValue must build its
            // key the same way.
            intValueToEnum.put("" + intValues[i], enums[i]);
        }
    }

    /**
     * Private constructor for this class.
     *
     * @param name The enum name.
     * @param strMsgIndex The string index that holds that value
     * @param intVal The int value for the enum
     */
    private LookupTableEnum(String name, int strMsgIndex, int intVal) {
        super(name, strMsgIndex, intVal);
    }

    /**
     * Returns a dropdown control.
     *
     * @param name The name of the control.
     * 
     * @return The dropdown control.
     */
    public static final SelectInputCtrl newDropDown(String name) {
        // Passing null skips setValue, so the control keeps its own default selection.
        return newDropDown(name, null);
    }

    /**
     * Returns a dropdown control.
     *
     * @param name The name of the control.
     * @param value The selected value in the dropdown.
     * 
     * @return The dropdown control.
     */
    public static final SelectInputCtrl newDropDown(String name, String value) {
        // Labels and DB names are passed as arrays of equal length, so the label and DB name at
        // each index belong to the same entry.
        SelectInputCtrl ctrl =
            new SelectInputCtrl(name, getStrValues(), getDbNames());

        if (value != null) {
            ctrl.setValue(value);
        }

        return ctrl;
    }

    /**
     * Returns all the enums.
     * @return The enums.
     */
    public static final LookupTableEnum[] getEnums() {
        return enums;
    }

    /**
     * Returns the DB names (entries in DB as string) of all enum values.
     * @return All the DB names of the entries in this class.
     */
    public static final String[] getDbNames() {
        return dbNames;
    }

    /**
     * Returns the integer values of all the enums.
     * @return The integer values of the enums.
     */
    public static final int[] getIntValues() {
        return intValues;
    }

    /**
     * Returns the enum when the DB name is passed in.
     *
     * @param dbName The DB name of the enum to be returned.
     * 
     * @return The enum of the DB name.
     */
    public static final LookupTableEnum getEnumFromDbName(String dbName) {
        // Returns null for a DB name with no entry rather than throwing.
        return (LookupTableEnum) dbNameToEnum.get(dbName);
    }

    /**
     * Returns the enum when int value is passed in.
     *
     * @param intValue The int of the enum to be returned.
     * 
     * @return The enum of the int value.
     */
    public static final LookupTableEnum getEnumFromIntValue(int intValue) {
        // Builds the key exactly as the static block does, so 0 looks up "0". An unknown int
        // returns null.
        return (LookupTableEnum) intValueToEnum.get("" + intValue);
    }
    
    /**
     * Returns the string values of the enums based on the locale preferences
     * in the Austin context.
     * 
     * @return The string values of the enums in the java enum in the current
     * locale.
     */
    public static final String[] getStrValues() {
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];

        for (int i = 0; i < strIndices.length; i++) {
            // Labels are fetched on every call rather than cached, so they follow the locale of
            // the caller's current context.
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }

        return strValues;
    }

    /**
     * Returns the lookup table enum based on a string value.
     * 
     * @param strName The string value of the enum.
     * 
     * @return The enum that corresponds to the string value.
     * 
     * @throws AustinException If no lookup table entry exists with the
     * given string value.
     */
    public static final LookupTableEnum getEnumFromStrValue(
        String strName) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();

        for (int i = 0; i < strIndices.length; i++) {
            // The match is against the localized label, so the same string can resolve under one
            // locale and fail under another. A null strName never matches.
            if (ctx.getMessage(strIndices[i], null).equals(strName)) {
                return enums[i];
            }
        }

        // Reached only when no label matched.
        throw new AustinException(
            ctx.getErrorMessage(
                ResourceList.COMMON_ERROR_NO_STRING_FOUND, 
                new Object[] {strName}));
    }
}
