/*
 * Defines the four fixed view settings: not in view, viewable, editable and required. Each carries
 * a one-letter database code, a non-localized name and an int. Static initializers build the four
 * instances from index-aligned arrays, then fill three lookup maps keyed by code, int and name.
 * Index i of every array must describe the same setting. Dropdown helpers pass the names and codes
 * to a SelectInputCtrl.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public final class CtgViewSettingsEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[] { "N", "V", "E", "R" };

    public static final String[] nonLocalizedStrValues = new String[] { "NOT_IN_VIEW", "VIEWABLE", "EDITABLE", "REQUIRED" };

    public static final int NOT_IN_VIEW = 0;
    public static final int VIEWABLE = 1;
    public static final int EDITABLE = 2;
    public static final int REQUIRED = 3;

    public static final int[] intValues = {NOT_IN_VIEW, VIEWABLE, EDITABLE, REQUIRED};

    public static final CtgViewSettingsEnum NOT_IN_VIEW_ENUM;
    public static final CtgViewSettingsEnum VIEWABLE_ENUM;
    public static final CtgViewSettingsEnum EDITABLE_ENUM;
    public static final CtgViewSettingsEnum REQUIRED_ENUM;

    /**
     * Instance i takes element i of each array, so NOT_IN_VIEW_ENUM gets "N", "NOT_IN_VIEW" and 0.
     * The arrays are declared above, so they are filled before these constructors run.
     */
    private static final CtgViewSettingsEnum[] enums = new CtgViewSettingsEnum[] {
        new CtgViewSettingsEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
        new CtgViewSettingsEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
        new CtgViewSettingsEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
        new CtgViewSettingsEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3])
    };

    static {
        NOT_IN_VIEW_ENUM = enums[0];
        VIEWABLE_ENUM = enums[1];
        EDITABLE_ENUM = enums[2];
        REQUIRED_ENUM = enums[3];
    }

    private static Map dbNameToEnum;
    private static Map intValueToEnum;
    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        for (int i = 0; i < dbNames.length; ++i) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Int keys are stored as strings, so 2 is stored under "2". getEnumFromIntValue
            // appends "" to its argument to match.
            intValueToEnum.put(intValues[i] + "", enums[i]);
        }
    }

    private static Map strValueToEnum;
    static {
        strValueToEnum = new HashMap();
        for (int i = 0; i < dbNames.length; ++i) {
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    public static final SelectInputCtrl newDropDown(String name) {
        return newDropDown(name, null);
    }

    public static final SelectInputCtrl newDropDown(String name, String value) {
        SelectInputCtrl ctrl =  new SelectInputCtrl(name, getStrValues(), getDbNames());
        // With a null value, the control is left as the constructor set it.
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    /**
     * Returns the shared static array; callers must not change its elements.
     */
    public static final CtgViewSettingsEnum[] getEnums() {
        return enums;
    }

    public static final String[] getDbNames() { return dbNames; }
    public static final int[] getIntValues() { return intValues; }

    /**
     * An unknown or null code yields null, since no such key is stored.
     */
    public static final CtgViewSettingsEnum getEnumFromDbName(String dbName) {
        return (CtgViewSettingsEnum) dbNameToEnum.get(dbName);
    }

    public static final CtgViewSettingsEnum getEnumFromIntValue(int intValue) {
        return (CtgViewSettingsEnum) intValueToEnum.get(intValue + "");
    }

    public static final String[] getStrValues() {
        return nonLocalizedStrValues;
    }

    public static final CtgViewSettingsEnum getEnumFromStrValue(String strName) {
        return (CtgViewSettingsEnum) strValueToEnum.get(strName);
    }

    private CtgViewSettingsEnum(String dbName, String str, int intValue) {
        super(dbName, str, intValue);
    }

} // end class CtgViewSettingsEnum
