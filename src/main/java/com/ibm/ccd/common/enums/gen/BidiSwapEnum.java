/*
 * A fixed two-member enumeration, YES and NO, where each member carries a stored name, a message
 * index and an int code, and can be looked up by any of them. Three parallel arrays define the
 * members by position, and a static block builds maps from stored name and from int code to the
 * instance. Display labels are read from the current context's messages on every call, so
 * drop-downs and label lookups follow the caller's context.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class BidiSwapEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Entry i of dbNames, strIndices and intValues all describe enums[i], so the three arrays must
     * keep the same length and order.
     */
    public static final String      dbNames[]                    = {
        "YES", "NO" };
    public static final int         strIndices[]                 = {
                                                                 979, 980 };
    public static final int         intValues[]                  = {
                                                                 0, 1 };

    /**
     * These codes match intValues and double as indexes into enums.
     */
    public static final int         YES                          = 0;
    public static final int         NO                           = 1;

    /**
     * Static fields initialize in textual order, so this must stay below the arrays it reads.
     */
    private static final BidiSwapEnum enums[]                      = {
                                                                 new BidiSwapEnum(dbNames[0], strIndices[0], intValues[0]),
                                                                 new BidiSwapEnum(dbNames[1], strIndices[1], intValues[1]) };

    public static final BidiSwapEnum YES_ENUM                    = enums[0];
    public static final BidiSwapEnum NO_ENUM                     = enums[1];

    private static Map             dbNameToEnum                 = new HashMap();
    private static Map             intValueToEnum               = new HashMap();

    static {
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Int codes are keyed as strings, so getEnumFromIntValue must convert the same way; an
            // unknown name or code returns null.
            intValueToEnum.put(intValues[i] + "", enums[i]);
        }
    }

    private BidiSwapEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
    }

    /**
     * returns a new drop down populated with the localized names of the
     * bidi swap enums.
     */
    public final static SelectInputCtrl newDropDown(String name) {
        return newDropDown(name, null);
    }

    public final static SelectInputCtrl newDropDown(String name,
            String value) {
        // Labels from getStrValues pair by position with the stored names from getDbNames.
        SelectInputCtrl ctrl = new SelectInputCtrl(name,
                BidiSwapEnum.getStrValues(), BidiSwapEnum.getDbNames());

        // A null value skips setValue.
        if (value != null) ctrl.setValue(value);

        return ctrl;
    }

    public final static BidiSwapEnum[] getEnums() {
        return enums;
    }

    public final static String[] getDbNames() {
        return dbNames;
    }

    public final static int[] getIntValues() {
        return intValues;
    }

    public final static BidiSwapEnum getEnumFromDbName(String dbName) {
        return (BidiSwapEnum) dbNameToEnum.get(dbName);
    }

    public final static BidiSwapEnum getEnumFromIntValue(int intValue) {
        return (BidiSwapEnum) intValueToEnum.get(intValue + "");
    }

    public final static String[] getStrValues() {
        AustinContext ctx = AustinContext.getCurrentContext();
        String values[] = new String[strIndices.length];

        for (int i = 0; i < strIndices.length; i++) {
            values[i] = ctx.getMessage(strIndices[i], null);
        }

        return values;
    }

    /**
     * The name is compared in order against each localized label, and the first match wins. If
     * nothing matches, an exception naming the input is thrown.
     */
    public final static BidiSwapEnum getEnumFromStrValue(String strName) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        for (int i = 0; i < strIndices.length; i++) {
            if (ctx.getMessage(strIndices[i], null).equals(strName)) { return enums[i]; }
        }

        throw new AustinException(ctx.getErrorMessage(
                ResourceList.COMMON_ERROR_NO_STRING_FOUND,
                new Object[] { strName }));
    }
}
