/*
 * Defines a fixed set of three company types, each carrying a database name, a one-letter string
 * and an int code. Static initializers build one shared instance per type, expose each as a
 * constant, and fill three lookup maps keyed by those three values. The getters and lookups only
 * read this state once the class is initialized. The newDropDown methods build a select control
 * from the string and database-name arrays.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public final class CompanyTypeEnum extends NonLocalizedEnum {

    /**
     * Each int value is also the index of its entry in dbNames, nonLocalizedStrValues and enums,
     * so all these arrays must keep the same order and length.
     */
    public static final int[] intValues = new int[] {
            0, 1, 2
    };
    public static final int TRIGO = 0;
    public static final int MARKETPLACE = 1;
    public static final int SUPPLIER = 2;

    public static final String[] dbNames = new String[] {
            "TRIGO", "MARKETPLACE", "SUPPLIER"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
            "T", "M", "S"
    };

    private  static  Map dbNameToEnum;
    private  static  Map intValueToEnum;
    private  static  Map strValueToEnum;
    private static final CompanyTypeEnum[] enums;
    static {
        // Static blocks run in source order, so this array must be built before the constant
        // fields and the maps below read from it.
        enums = new CompanyTypeEnum[] {
                // order important
                new CompanyTypeEnum(dbNames[TRIGO], nonLocalizedStrValues[TRIGO], intValues[TRIGO]),
                new CompanyTypeEnum(dbNames[MARKETPLACE], nonLocalizedStrValues[MARKETPLACE], intValues[MARKETPLACE]),
                new CompanyTypeEnum(dbNames[SUPPLIER], nonLocalizedStrValues[SUPPLIER], intValues[SUPPLIER]),
        };
    }

    public static final CompanyTypeEnum TRIGO_ENUM;
    static {
        TRIGO_ENUM =  enums[TRIGO];
    }
    public static final CompanyTypeEnum MARKETPLACE_ENUM;
    static {
        MARKETPLACE_ENUM =  enums[MARKETPLACE];
    }
    public static final CompanyTypeEnum SUPPLIER_ENUM;
    static {
        SUPPLIER_ENUM =  enums[SUPPLIER];
    }

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        // If the arrays differ in length, class initialization fails with an index error.
        for(int i=0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // The int becomes a string key, so 2 is stored as "2", matching the lookup in
            // getEnumFromIntValue.
            intValueToEnum.put("" + intValues[i], enums[i]);
        }
        strValueToEnum = new HashMap();
        for(int i=0; i < dbNames.length; i++) {
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }

    }

    private CompanyTypeEnum(String dbName, String str, int intValue) {
        super(dbName, str, intValue);
    }

    public static final SelectInputCtrl newDropDown(String name) {
        return newDropDown(name, null);
    }

    public static final SelectInputCtrl newDropDown(String name, String value) {
        SelectInputCtrl ctrl = new SelectInputCtrl(name, CompanyTypeEnum.getStrValues(), CompanyTypeEnum.getDbNames());
        // A null value leaves the control's default selection untouched.
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    /**
     * These getters return the shared arrays themselves, so any write to them is seen by every
     * caller.
     */
    public static final CompanyTypeEnum[] getEnums() {
        return enums;
    }

    public static final String[] getDbNames() {
        return dbNames;
    }

    public static final int[] getIntValues() {
        return intValues;
    }

    /**
     * An unknown key, or null, finds no entry and yields null.
     */
    public static final CompanyTypeEnum getEnumFromDbName(String dbName) {
        return (CompanyTypeEnum) dbNameToEnum.get(dbName);
    }

    public static final CompanyTypeEnum getEnumFromIntValue(int intValue) {
        // For example, 1 becomes "1", which returns MARKETPLACE_ENUM.
        return (CompanyTypeEnum) intValueToEnum.get("" + intValue);
    }

    public static final String[] getStrValues() {
        return nonLocalizedStrValues;
    }

    public static final CompanyTypeEnum getEnumFromStrValue(String strName) {
        return (CompanyTypeEnum) strValueToEnum.get(strName);
    }

}
