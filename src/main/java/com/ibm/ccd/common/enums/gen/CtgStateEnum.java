/*
 * Defines three fixed category states, each tied to a one-letter database code, a message index
 * and an integer value stored at the same position in three parallel arrays. The static
 * initializer builds the instances from those arrays and fills two lookup maps. Display labels are
 * looked up in the current context on every call, so drop-downs show localized text but submit the
 * database codes.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class CtgStateEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * dbNames, strIndices and intValues must stay in the same order, because index i in each
     * describes the same state.
     */
    public static final String[] dbNames;

    public static final int[] strIndices;

    public static final int[] intValues;

    /**
     * These constants equal the entries of intValues, and the trailing numbers match the
     * strIndices entries.
     */
    public static final int CURRENT = 0; // 5684
    public static final int DELETED = 1; // 5685
    public static final int OLD_AND_NOT_CURRENT = 2; // 5686
    
    private static final CtgStateEnum[] enums;
    public static final CtgStateEnum CURRENT_ENUM;
    public static final CtgStateEnum DELETED_ENUM;
    public static final CtgStateEnum OLD_AND_NOT_CURRENT_ENUM;

    private static Map dbNameToEnum = null;

    /**
     * Keys are the integer in decimal string form, for example "1", not boxed integers.
     */
    private static Map intValueToEnum = null;

    private CtgStateEnum(final String dbName, final int strIndex, final int intValue) {

        super(dbName, strIndex, intValue);

    }

    public static final SelectInputCtrl newDropDown(final String name) {

        return newDropDown(name, null);

    }

    public static final SelectInputCtrl newDropDown(final String name, final String value) {

        // Labels and codes are passed in matching order, so label i submits dbNames[i].
        final SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());

        if (value != null) {
            ctrl.setValue(value);
        }

        return ctrl;

    }

    public static final CtgStateEnum[] getEnums() {

        return enums;

    }

    public static final String[] getDbNames() {

        return dbNames;

    }

    public static final int[] getIntValues() {

        return intValues;

    }

    public static final CtgStateEnum getEnumFromDbName(final String dbName) {

        // Returns null for a code not in dbNames, for example "X".
        return (CtgStateEnum) dbNameToEnum.get(dbName);

    }

    public static final CtgStateEnum getEnumFromIntValue(final int intValue) {

        // The value 2 becomes the key "2" and yields OLD_AND_NOT_CURRENT_ENUM; an unknown value
        // yields null.
        return (CtgStateEnum) intValueToEnum.get(intValue + "");

    }

    public static final String[] getStrValues() {

        final AustinContext ctx = AustinContext.getCurrentContext();

        final String[] strValues = new String[strIndices.length];

        for (int i = 0; i < strIndices.length; i++) {
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }

        return strValues;

    }

    public static final CtgStateEnum getEnumFromStrValue(final String strName) throws AustinException {

        final AustinContext ctx = AustinContext.getCurrentContext();

        // Compares localized text in order, so the first matching label wins; unlike the other
        // lookups, no match throws instead of returning null.
        for (int i = 0; i < strIndices.length; i++) {

            if (ctx.getMessage(strIndices[i], null).equals(strName)) {
                return enums[i];
            }

        }

        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));

    }

    static {

        dbNames = new String[]{"C", "D", "O"};

        strIndices = new int[]{5684, 5685, 5686};

        intValues = new int[]{0, 1, 2};

        // Each instance takes position i from all three arrays; the constants above rely on this
        // order.
        enums = new CtgStateEnum[]{new CtgStateEnum(dbNames[0], strIndices[0], intValues[0]), new CtgStateEnum(dbNames[1], strIndices[1], intValues[1]), new CtgStateEnum(dbNames[2], strIndices[2], intValues[2])};

        CURRENT_ENUM = enums[0];
        DELETED_ENUM = enums[1];
        OLD_AND_NOT_CURRENT_ENUM = enums[2];

        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();

        for (int i = 0; i < dbNames.length; i++) {

            dbNameToEnum.put(dbNames[i], enums[i]);

            intValueToEnum.put(intValues[i] + "", enums[i]);

        }

    }

}
