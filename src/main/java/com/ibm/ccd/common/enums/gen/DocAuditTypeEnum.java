/*
 * Defines a fixed set of four document audit types, each carrying a one-letter database code, an
 * upper-case name and an int value, all taken from parallel arrays at the same index. Static
 * blocks build the instances and three lookup maps when the class loads. Callers resolve a type by
 * code, name or int, or build a drop-down control from the names and codes.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("rawtypes")
public final class DocAuditTypeEnum extends NonLocalizedEnum {
    /**
     * Indexed by the int constants below, so dbNames[WRITE] is "W"; the other arrays follow the
     * same order.
     */
    public static final String[] dbNames = {"R", "C", "W", "D"};

    public static final String[] nonLocalizedStrValues = {"READ", "CREATE", "WRITE", "DELETE"};

    public static final int READ = 0;
    public static final int CREATE = 1;
    public static final int WRITE = 2;
    public static final int DELETE = 3;

    /**
     * Filled by the next static block, which must stay above enums because that array reads these
     * values when it is built.
     */
    public static final int[] intValues = new int[4];

    static {
        // intValues[READ] keeps its default of 0
        intValues[CREATE] = CREATE;
        intValues[WRITE] = WRITE;
        intValues[DELETE] = DELETE;
    }

    private static final DocAuditTypeEnum[] enums = {new DocAuditTypeEnum(dbNames[READ],
            nonLocalizedStrValues[READ],
            intValues[READ]),
            new DocAuditTypeEnum(dbNames[CREATE], nonLocalizedStrValues[CREATE], intValues[CREATE]),
            new DocAuditTypeEnum(dbNames[WRITE], nonLocalizedStrValues[WRITE], intValues[WRITE]),
            new DocAuditTypeEnum(dbNames[DELETE], nonLocalizedStrValues[DELETE], intValues[DELETE])};

    public static final DocAuditTypeEnum READ_ENUM = enums[READ];
    public static final DocAuditTypeEnum CREATE_ENUM = enums[CREATE];
    public static final DocAuditTypeEnum WRITE_ENUM = enums[WRITE];
    public static final DocAuditTypeEnum DELETE_ENUM = enums[DELETE];

    private static Map dbNameToEnum = new HashMap();
    private static Map intValueToEnum = new HashMap();

    private static Map strValueToEnum = new HashMap();

    static {
        // Uses dbNames.length as the bound, so every parallel array must hold at least four
        // entries.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // The int key is stored as a decimal string, so WRITE becomes "2"; getEnumFromIntValue
            // builds its key the same way.
            intValueToEnum.put(intValues[i]+"", enums[i]);
        }
        for (int i = 0; i < dbNames.length; i++) {
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private DocAuditTypeEnum(String dbName, String str, int intValue) {
        super(dbName, str, intValue);

    }

    public static final SelectInputCtrl newDropDown(String name) {
        return newDropDown(name, null);
    }

    /**
     * A null value leaves the control's value unset.
     */
    public static final SelectInputCtrl newDropDown(String name, String value) {
        SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    /**
     * Returns the shared internal array, so a caller's writes change the class state.
     */
    public static final DocAuditTypeEnum[] getEnums() {
        return enums;
    }

    public static final String[] getDbNames() {
        return dbNames;
    }

    public static final int[] getIntValues() {
        return intValues;
    }

    @SuppressWarnings("unchecked")
    public static final DocAuditTypeEnum getEnumFromDbName(String dbName) {
        // Returns null for any unknown code, such as "X".
        return (DocAuditTypeEnum) dbNameToEnum.get(dbName);
    }

    @SuppressWarnings("unchecked")
    public static final DocAuditTypeEnum getEnumFromIntValue(int intValue) {
        return (DocAuditTypeEnum) intValueToEnum.get(intValue + "");
    }

    public static final String[] getStrValues() {
        return nonLocalizedStrValues;
    }

    @SuppressWarnings("unchecked")
    public static final DocAuditTypeEnum getEnumFromStrValue(String strName) {
        return (DocAuditTypeEnum) strValueToEnum.get(strName);
    }
}
