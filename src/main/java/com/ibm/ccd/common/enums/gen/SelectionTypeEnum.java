package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Defines the different types of selections in the system
 */
public final class SelectionTypeEnum extends com.ibm.ccd.common.enums.Enum {
    // these must be consecutive because they are used as look up indexes.
    public final static int STATICSELECTION = 0;
    public final static int ENTIRECATALOG = 1;
    public final static int HIDDENSELECTION = 2;
    public final static int VISIBLESELECTION = 3;
    public final static int ENTIRECATEGORYTREE = 4;
    public final static int ENTIREWORKFLOWSTEP = 5;
    public final static int SEARCHRESULTSELECTION = 6;
    public final static int DYNAMICSELECTION = 7;
    public static final SelectionTypeEnum STATICSELECTION_ENUM;
    public static final SelectionTypeEnum ENTIRECATALOG_ENUM;
    public static final SelectionTypeEnum HIDDENSELECTION_ENUM;
    public static final SelectionTypeEnum VISIBLESELECTION_ENUM;
    public static final SelectionTypeEnum ENTIRECATEGORYTREE_ENUM;
    public static final SelectionTypeEnum ENTIREWORKFLOWSTEP_ENUM;
    public static final SelectionTypeEnum SEARCHRESULTSELECTION_ENUM;
    public static final SelectionTypeEnum DYNAMICSELECTION_ENUM;
    private static final SelectionTypeEnum enums[];
    /**
     * dbNames, strIndices and intValues are parallel: index i of each describes the same entry, so
     * adding or reordering one means changing all three and the constants.
     */
    public final static String[] dbNames = {"S", "E", "T", "F", "C", "W", "R", "D"};
    public final static int[] strIndices = {5766, 5767, 5768, 5769, 5770, 5771, 5772, 5773};
    public final static int[] intValues = {0, 1, 2, 3, 4, 5, 6, 7};

    // look up table from dbName to enum
    private static Map dbNameToEnum;

    // look up table from int value (as string) to enum
    private static Map intValueToEnum;

    // static code block to initialize basic data
    static {
        // set up enums
        enums = new SelectionTypeEnum[8];

        enums[0] = new SelectionTypeEnum(dbNames[0], strIndices[0], intValues[0]);
        enums[1] = new SelectionTypeEnum(dbNames[1], strIndices[1], intValues[1]);
        enums[2] = new SelectionTypeEnum(dbNames[2], strIndices[2], intValues[2]);
        enums[3] = new SelectionTypeEnum(dbNames[3], strIndices[3], intValues[3]);
        enums[4] = new SelectionTypeEnum(dbNames[4], strIndices[4], intValues[4]);
        enums[5] = new SelectionTypeEnum(dbNames[5], strIndices[5], intValues[5]);
        enums[6] = new SelectionTypeEnum(dbNames[6], strIndices[6], intValues[6]);
        enums[7] = new SelectionTypeEnum(dbNames[7], strIndices[7], intValues[7]);


        // These lookups work only because each int constant equals the position of its entry in
        // the arrays and in intValues.
        STATICSELECTION_ENUM = enums[STATICSELECTION];
        ENTIRECATALOG_ENUM = enums[ENTIRECATALOG];
        HIDDENSELECTION_ENUM = enums[HIDDENSELECTION];
        VISIBLESELECTION_ENUM = enums[VISIBLESELECTION];
        ENTIRECATEGORYTREE_ENUM = enums[ENTIRECATEGORYTREE];
        ENTIREWORKFLOWSTEP_ENUM = enums[ENTIREWORKFLOWSTEP];
        SEARCHRESULTSELECTION_ENUM = enums[SEARCHRESULTSELECTION];
        DYNAMICSELECTION_ENUM = enums[DYNAMICSELECTION];

        // set up the mapping info
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();

        // iterate through all enums, and add them to the look up table
        for (int i = 0; i < dbNames.length; ++i) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // The int key is stored as its decimal string, so getEnumFromIntValue must build its
            // key the same way, e.g. 3 becomes "3".
            intValueToEnum.put(intValues[i] + "", enums[i]);
        }
    }

    // dbName, strIndex and intValue come from dbNames, strIndices and intValues
    private SelectionTypeEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
    }

    /**
     * Builds a dropdown of these enums
     *
     * @param name Name of the dropdown
     * @return SelectInputCtrl The widget representing the dropdown
     */
    public static final SelectInputCtrl newDropDown(String name) {
        return newDropDown(name, null);
    }

    /**
     * Builds a dropdown of these enums
     *
     * @param name Name of the dropdown
     * @param value Initially selected value, or null for none
     * @return SelectInputCtrl The widget representing the dropdown
     */
    public static final SelectInputCtrl newDropDown(String name, String value) {
        // Labels and values come from parallel arrays, so option i shows the message for
        // strIndices[i] and carries dbNames[i] as its value.
        SelectInputCtrl ctrl
                = new SelectInputCtrl(name, getStrValues(), getDbNames());

        // Any non-null value should be one of dbNames, because those are the option values.
        if (value != null) {
            ctrl.setValue(value);
        }

        return ctrl;
    }

    public static final SelectionTypeEnum[] getEnums() {
        return SelectionTypeEnum.enums;
    }

    public static final String[] getDbNames() {
        return SelectionTypeEnum.dbNames;
    }

    public static final int[] getIntValues() {
        return SelectionTypeEnum.intValues;
    }

    public static final SelectionTypeEnum getEnumFromDbName(String dbName) {
        // Returns null for an unknown or null dbName.
        return (SelectionTypeEnum) dbNameToEnum.get(dbName);
    }

    public static final SelectionTypeEnum getEnumFromIntValue(int intValue) {
        // Returns null for any value outside 0 to 7.
        return (SelectionTypeEnum) intValueToEnum.get(intValue + "");
    }

    public static final String[] getStrValues() {
        AustinContext context = AustinContext.getCurrentContext();

        String[] strValues = new String[SelectionTypeEnum.strIndices.length];
        for (int i = 0; i < SelectionTypeEnum.strIndices.length; i++) {
            // Messages are resolved through the current context on every call and are not cached.
            strValues[i] = context.getMessage(SelectionTypeEnum.strIndices[i], null);
        }

        return strValues;
    }

    public static final SelectionTypeEnum getEnumFromStrValue(String strName)
    throws AustinException {
        AustinContext context = AustinContext.getCurrentContext();
        for (int i = 0; i < SelectionTypeEnum.strIndices.length; i++) {
            // Matching is against the messages of the current context, and the first match wins. A
            // null strName matches nothing.
            if (context.getMessage(SelectionTypeEnum.strIndices[i], null).equals(strName))
                return enums[i];
        }
        // Reached when no message equals strName.
        throw new AustinException(context.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
    }

}
