/*
 * Defines the fixed set of database column types as enum instances, each holding a db name, a
 * message index for its localized label and an integer code. Three parallel arrays, indexed by the
 * int constants, build the instances, and a static block fills two lookup maps from them. Dropdown
 * building and label lookups fetch the labels from the current context's message catalog on every
 * call.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class DbTypeEnum extends com.ibm.ccd.common.enums.Enum {
    /**
     * Private, so the five instances in enums are the only ones.
     */
    private DbTypeEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
    }

    /**
     * These constants are both the type codes and the positions in the parallel arrays below, so a
     * new type needs an entry at the same position in each array.
     */
    public final static int INVALID_TYPE = 0;
    public final static int NUMBER = 1;
    public final static int INTEGER = 2;
    public final static int VARCHAR2 = 3;
    public final static int DATE = 4;

    public final static SelectInputCtrl newDropDown(String name) {
        return newDropDown(name, null);
    }

    /**
     * Option texts come from getStrValues and option values from getDbNames, in the same order. A
     * null value skips setValue and leaves the control's default selection.
     */
    public final static SelectInputCtrl newDropDown(String name, String value) {
        SelectInputCtrl dropdown = new SelectInputCtrl(
            name,
            getStrValues(),
            getDbNames()
        );
        if (value != null) {
            dropdown.setValue(value);
        }
        return dropdown;
    }

    /**
     * The arrays are public and mutable, and the getters below return them directly rather than
     * copies.
     */
    public final static String[] dbNames = {
        "INVALID_TYPE", "NUMBER", "INTEGER", "VARCHAR2", "DATE"
    };

    public final static int[] strIndices = {
        4715, 4716, 4717, 4718, 4719 };

    public final static int[] intValues = { 0, 1, 2, 3, 4 };

    private final static DbTypeEnum[] enums = {
        new DbTypeEnum(
            dbNames[INVALID_TYPE], strIndices[INVALID_TYPE], intValues[INVALID_TYPE]),
        new DbTypeEnum(
            dbNames[NUMBER], strIndices[NUMBER], intValues[NUMBER]),
        new DbTypeEnum(
            dbNames[INTEGER], strIndices[INTEGER], intValues[INTEGER]),
        new DbTypeEnum(
            dbNames[VARCHAR2], strIndices[VARCHAR2], intValues[VARCHAR2]),
        new DbTypeEnum(
            dbNames[DATE], strIndices[DATE], intValues[DATE])
    };

    public final static DbTypeEnum INVALID_TYPE_ENUM = enums[INVALID_TYPE];
    public final static DbTypeEnum NUMBER_ENUM = enums[NUMBER];
    public final static DbTypeEnum INTEGER_ENUM = enums[INTEGER];
    public final static DbTypeEnum VARCHAR2_ENUM = enums[VARCHAR2];
    public final static DbTypeEnum DATE_ENUM = enums[DATE];

    private static Map dbNameToEnum = new HashMap();
    // Keyed by the string form of the int value
    private static Map intValueToEnum = new HashMap();

    static {
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Codes are keyed as strings, so code 3 becomes "3" and getEnumFromIntValue(3) finds
            // VARCHAR2_ENUM.
            intValueToEnum.put(intValues[i] + "", enums[i]);
        }
    }

    public static final DbTypeEnum[] getEnums() {
        return enums;
    }

    public static final String[] getDbNames() {
        return dbNames;
    }

    public static final int[] getIntValues() {
        return intValues;
    }

    public static final DbTypeEnum getEnumFromDbName(String dbName) {
        // An unknown or null name yields null, not an exception.
        return (DbTypeEnum) dbNameToEnum.get(dbName);
    }

    public static final DbTypeEnum getEnumFromIntValue(int intValue) {
        return (DbTypeEnum) intValueToEnum.get(intValue + "");
    }

    public static final String[] getStrValues() {
        AustinContext ctx = AustinContext.getCurrentContext();

        String[] strValues = new String[strIndices.length];

        for (int i = 0; i < strIndices.length; i++) {
            // Labels are resolved on each call, so they follow the current context's messages.
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }

        return strValues;
    }

    public static final DbTypeEnum getEnumFromStrValue(String strName) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();

        // Linear scan with case-sensitive equals against each localized label, so the first
        // matching type wins.
        for (int i = 0; i < strIndices.length; i++) {
            if (ctx.getMessage(strIndices[i], null).equals(strName)) {
                return enums[i];
            }
        }

        // No label matched, so the error message carries the requested string as its argument.
        throw new AustinException(
            ctx.getErrorMessage(
                ResourceList.COMMON_ERROR_NO_STRING_FOUND,
                new Object[] { strName }
            )
        );
    }
}
