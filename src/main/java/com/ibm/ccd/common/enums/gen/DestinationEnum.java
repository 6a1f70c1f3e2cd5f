package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * This is the Destination Type Enum class.
 */
public final class DestinationEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Strings for DB values of Destination Types Enums.
     *  - keys for hash
     */
    public static final String[] dbNames = { "L", "R" };

    /**
     * String indices of Destination Types Enums.
     */
    public static final int[] strIndices = { 4720, 4721 };

    /**
     * Integer values of Destination Types enums.
     */
    public static final int[] intValues = { 0, 1 };

    /**
     * Storage for enum values.
     */
    private static final DestinationEnum[] enums = new DestinationEnum[] { new DestinationEnum(dbNames[0], strIndices[0], intValues[0]), new DestinationEnum(dbNames[1], strIndices[1], intValues[1]) };

    /**
     * Constants for individual enum values.
     */
    public static final int LOCAL = 0;
    /**
     * LOCAL and REMOTE are positions in enums and the parallel arrays, so they must match the
     * order of dbNames and intValues.
     */
    public static final int REMOTE = 1;

    /**
     * Individual enum values.
     */
    public static final DestinationEnum LOCAL_ENUM = enums[LOCAL];
    /**
     * These read enums, which is declared above, so both resolve to the already-built instances at
     * indexes 0 and 1.
     */
    public static final DestinationEnum REMOTE_ENUM = enums[REMOTE];

    /**
     * Maps Database Enum Values to enums.
     */
    private static Map dbNameToEnum = null;

    /**
     * Maps integer Enum Values to enums.
     */
    private static Map intValueToEnum = null;

    static {

        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();

        // dbNames, intValues and enums are parallel arrays of equal length; entry i of each
        // describes the same value.
        for (int i = 0; i < dbNames.length; i++) {

            dbNameToEnum.put(dbNames[i], enums[i]);
            // Integer keys are stored as strings, e.g. 1 becomes "1", so lookups must build the
            // key the same way.
            intValueToEnum.put(intValues[i] + "", enums[i]);

        }

    }

    /*******************************************
     * Constructs a Destination Types object that extends
     * Enum Class.
     *******************************************/

    private DestinationEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
    }

    /**
     * Creates a drop-down control listing the destination types, with no value selected.
     */
    public static final SelectInputCtrl newDropDown(String name) {

        return newDropDown(name, null);

    }

    /**
     * Creates a drop-down control listing the destination types, selecting the given value if not null.
     */
    public static final SelectInputCtrl newDropDown(String name, String value) {

        // Labels and values come from index-aligned arrays, so each localized label pairs with its
        // db name, "L" or "R".
        SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
        if (value != null)
            ctrl.setValue(value);

        return ctrl;

    }

    /**
     * Returns an array containing the actual enum objects.
     * @return DestinationEnum[]
     */
    public static final DestinationEnum[] getEnums() {

        // Returns the shared array itself, so a caller writing into it changes it for every user.
        return enums;

    }

    /**
     * Returns an array containing the database names associated with
     * the enums.
     * @return String[]
     */
    public static final String[] getDbNames() {

        return dbNames;

    }

    /**
     * Returns an array containing the integer values associated with
     * the enums.
     * @return int[]
     */
    public static final int[] getIntValues() {

        return intValues;

    }

    /*****************************************************************************
     * Accepts a database name value for the enum and returns the enum itself.
     * @param dbName - dbName of enum
     * @return - instance of DestinationEnum class
     *****************************************************************************/

    public static final DestinationEnum getEnumFromDbName(String dbName) {

        // An unknown or null dbName returns null rather than throwing.
        return (DestinationEnum) dbNameToEnum.get(dbName);

    }

    /*****************************************************************************
     * Accepts a integer value for the enum and returns the enum itself.
     * @param intValue - intValue of enum
     * @return - instance of DestinationEnum class
     *****************************************************************************/

    public static final DestinationEnum getEnumFromIntValue(int intValue) {

        // Builds the same string key as the static block; an unknown value returns null.
        return (DestinationEnum) intValueToEnum.get(intValue + "");

    }

    /******************************************************************************
     * Returns a list of Strings for the Destination Type objects.
     *
     * @return the localized strings of the destination types
     ******************************************************************************/

    public static final String[] getStrValues() {

        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];

        for (int i = 0; i < strIndices.length; i++) {

            // Labels are resolved through the current context on every call, so they follow that
            // context's messages.
            strValues[i] = ctx.getMessage(strIndices[i], null);

        }

        return strValues;

    }

    /*****************************************************************************
     * This method retrieves a destination type enum based on the string value received.
     *
     * @param strName  localized string of DestinationEnum
     * @return DestinationEnum instance
     * @throws AustinException - Thrown if no DestinationEnum is found for the string
     *****************************************************************************/

    public static final DestinationEnum getEnumFromStrValue(String strName) throws AustinException {

        AustinContext ctx = AustinContext.getCurrentContext();

        for (int i = 0; i < strIndices.length; i++) {

            // Matches against the current context's text, so a string from another locale finds
            // nothing.
            if ((ctx.getMessage(strIndices[i], null)).equals(strName)) {

                return enums[i];

            }

        }

        // Reached for any unmatched name, including null.
        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName }));

    }

}
