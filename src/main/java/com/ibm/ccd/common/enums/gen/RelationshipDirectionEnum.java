/*
 * Defines a fixed set of three relationship-direction values, each pairing a database name, a
 * display string and an integer, and finds the shared instance again from any of those three keys.
 * The parallel arrays are ordered by the integer constants, so position i in dbNames,
 * nonLocalizedStrValues, intValues and enums describes the same value. A static initializer builds
 * the reverse lookup maps once the arrays exist. newDropDown builds a select control from the
 * display strings and database names.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * This is an auto-generated enum.
 */
public final class RelationshipDirectionEnum extends NonLocalizedEnum {

    // ********************************************** NON-LOCALIZED STRING VALUES **************************************************************************************************************************
    public static final String[] dbNames = {     "TO",
            "FROM",
            "UNDEFINED",
    };
    /**
     * These strings are the same as dbNames, so a lookup by database name and a lookup by display
     * string return the same instance for the same text.
     */
    public static final String[] nonLocalizedStrValues = {     "TO",
            "FROM",
            "UNDEFINED",
    };

    // ********************************************** INTEGER VALUES **************************************************************************************************************************
    public static final int TO = 0;
    /**
     * The integer values also serve as array indexes, so TO = 0 picks dbNames[0] "TO" and
     * enums[0]; reordering these constants would break that pairing.
     */
    public static final int FROM = 1;
    public static final int UNDEFINED = 2;
    public static final int[] intValues = { TO,
            FROM,
            UNDEFINED,
    };

    // ********************************************** ENUMS **************************************************************************************************************************
    private static final RelationshipDirectionEnum[] enums = {
            new RelationshipDirectionEnum(dbNames[TO], nonLocalizedStrValues[TO], intValues[TO]),
            new RelationshipDirectionEnum(dbNames[FROM], nonLocalizedStrValues[FROM], intValues[FROM]),
            new RelationshipDirectionEnum(dbNames[UNDEFINED], nonLocalizedStrValues[UNDEFINED], intValues[UNDEFINED]),
    };

    // ********************************************** SHORT FORM ENUM CONSTANTS **************************************************************************************************************************
    public static final RelationshipDirectionEnum TO_ENUM = enums[0];
    public static final RelationshipDirectionEnum FROM_ENUM = enums[1];
    public static final RelationshipDirectionEnum UNDEFINED_ENUM = enums[2];

    // ********************************************** REVERSE LOOKUP MAPS **************************************************************************************************************************
    private static Map dbNameToEnum = new HashMap();
    private static Map intValueToEnum = new HashMap();
    private static Map strValueToEnum = new HashMap();
    static {
        for (int i = 0; i < dbNames.length; ++i) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Integer keys are stored as strings, for example 1 becomes "1", so
            // getEnumFromIntValue must convert its argument the same way before looking it up.
            intValueToEnum.put(intValues[i] + "", enums[i]);
        }
        // This loop is also bounded by dbNames.length, so it depends on nonLocalizedStrValues
        // having exactly as many entries.
        for (int i = 0; i < dbNames.length; ++i) {
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    // ********************************************** METHODS **************************************************************************************************************************
    private RelationshipDirectionEnum(String dbName, String str, int intValue) {
        super(dbName, str, intValue);
    }

    public static final SelectInputCtrl newDropDown(String name) {
        return newDropDown(name, null);
    }

    public static final SelectInputCtrl newDropDown(String name, String value) {
        // Display strings and database names are passed in matching order, so option i pairs
        // strValues[i] with dbNames[i].
        SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
        // A null value skips setValue and leaves the control's own default selection.
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final RelationshipDirectionEnum[] getEnums() {
        // The internal array is returned without copying, so writing into it changes the shared
        // constants for every caller.
        return enums;
    }

    public static final String[] getDbNames() {
        return dbNames;
    }

    public static final int[] getIntValues() {
        return intValues;
    }

    public static final String[] getStrValues() {
        return nonLocalizedStrValues;
    }

    public static final RelationshipDirectionEnum getEnumFromDbName(String dbName) {
        // An unknown or null name returns null, because HashMap.get returns null for a missing
        // key.
        return (RelationshipDirectionEnum) dbNameToEnum.get(dbName);
    }

    public static final RelationshipDirectionEnum getEnumFromIntValue(int intValue) {
        // An integer outside 0 to 2, such as 5, becomes "5", finds no entry and returns null.
        return (RelationshipDirectionEnum) intValueToEnum.get(intValue + "");
    }

    public static final RelationshipDirectionEnum getEnumFromStrValue(String strName) {
        // The match is exact and case-sensitive, so "to" returns null while "TO" returns TO_ENUM.
        return (RelationshipDirectionEnum) strValueToEnum.get(strName);

    }

}
