/*
 * Defines a one-entry enumeration whose database name, message index and integer value sit in
 * parallel arrays. A static initializer indexes the entries by name and by value. Lookups by
 * display string instead resolve every message index through the current context on each call, so
 * results follow that context's messages. The drop-down factories build a select control from
 * those resolved strings and the database names.
 */
package com.ibm.ccd.common.enums.gen;

public final class LookEnum extends com.ibm.ccd.common.enums.Enum  
{
    /**
     * Index i of dbNames, strIndices and intValues together describes enums[i], so all three must
     * keep the same length and order.
     */
    final static public String[] dbNames = {"ProfLook"};
    final static public int[] strIndices = {1128};
    final static public int[] intValues = {0};
    /**
     * Declared after the arrays because static fields initialize in textual order and this
     * initializer reads them.
     */
    private static final LookEnum enums[] = new LookEnum[] {
    new LookEnum(dbNames[0], strIndices[0], intValues[0]),
    };

    static private java.util.Map dbNameToEnum = new java.util.HashMap();
    // keyed by the string form of the int value
    static private java.util.Map intValueToEnum = new java.util.HashMap();

    static {
        // A duplicate database name or int value would let the later entry replace the earlier one
        // in its map.
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put("" + intValues[i], enums[i]);
        }
    }

    public static final int PROF_LOOK = 0;

    /**
     * Matches PROF_LOOK because intValues[0] is 0.
     */
    public static final LookEnum PROF_LOOK_ENUM = enums[0];

    final static public com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl
                newDropDown(String name) {
        return LookEnum.newDropDown(name, null);
    }

    final static public com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl
                newDropDown(String name, String value) {
        com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl ctrl = new com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl(name,
                LookEnum.getStrValues(), LookEnum.getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    private LookEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
    }

    final static public LookEnum[] getEnums() {
        return enums;
    }

    final static public String[] getDbNames() {
        return dbNames;
    }

    final static public int[] getIntValues() {
        return intValues;
    }

    /**
     * Returns null for any name absent from the map.
     */
    final static public LookEnum getEnumFromDbName(String dbName) {
        return (LookEnum) dbNameToEnum.get(dbName);
    }

    /**
     * Converts the int to the same key form, so 0 looks up "0"; returns null when absent.
     */
    final static public LookEnum getEnumFromIntValue(int intValue) {
        return (LookEnum) intValueToEnum.get("" + intValue);
    }

    final  static public String[] getStrValues() {
        com.ibm.ccd.common.context.AustinContext ctx = com.ibm.ccd.common.context.AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++) {
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }
        return strValues;
    }

    final static public LookEnum getEnumFromStrValue(String strName) throws
            com.ibm.ccd.common.error.AustinException {
        com.ibm.ccd.common.context.AustinContext ctx = com.ibm.ccd.common.context.AustinContext.getCurrentContext();
        for (int i = 0; i < strIndices.length; i++) {
            // Throws only after every message fails to match, passing strName into the error
            // message.
            if (ctx.getMessage(strIndices[i], null).equals(strName)) {
                return enums[i];
            }
        }
        throw new com.ibm.ccd.common.error.AustinException(ctx.getErrorMessage(
                com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_NO_STRING_FOUND,
                new Object[] {strName
        }));
    }
}
