package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * TableColumnType maintains the list of table column types.
 */
public final class TableColumnType extends com.ibm.ccd.common.enums.Enum {

    /** These values need to match what is stored in the database.
     */
    public final static String[] dbNames = {"Enabled","INTEGER"};

    /** Indices of the strings in the message file.
     * 
     */
    public final static int[] strIndices = {1342,1343};

    /** Integer values associated with the dbNames.
     * 
     */
    public final static int[] intValues = {0,1};

    /**
     * Entry i is built from index i of dbNames, strIndices and intValues, so those three arrays
     * must stay the same length and in the same order.
     */
    private final static TableColumnType[] enums = new TableColumnType[] 
        {
        new TableColumnType(dbNames[0],strIndices[0],intValues[0]),
        new TableColumnType(dbNames[1],strIndices[1],intValues[1])
        };

    /**
     * These double as indices into enums and equal the matching intValues.
     */
    public final static int ENABLED = 0;
    public final static int DISABLE = 1;

    public final static TableColumnType ENABLED_ENUM = enums[ENABLED];
    public final static TableColumnType DISABLE_ENUM = enums[DISABLE];

    private static Map dbNameToEnum;
    private static Map intValueToEnum;

    static {
        // Static initializers run in textual order, so this block must stay after the enums array
        // is built, or the maps would hold nulls.
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i],enums[i]);
            // Keys are the decimal string of the int, for example 1 becomes "1";
            // getEnumFromIntValue must build its key the same way.
            intValueToEnum.put(""+intValues[i],enums[i]);
        }
    }

    private TableColumnType(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
    }

    /**
     * Uses this static class to return a drop down list of the TableColumnTypes
     * 
     * @param name
     *            the name of the HTML tag for the widget
     * 
     * @return drop down list containing the selection
     */
    public static final SelectInputCtrl newDropDown(String name) {
        return newDropDown(name, null);
    }

    /**
     * Uses this static class to return a drop down list of the TableColumnTypes
     * 
     * @param name
     *            the name of the HTML tag for the widget
     * @param value
     *            the current value of the item (which will be selected), may be null
     * @return drop down list containing the selection
     */
    public static final SelectInputCtrl newDropDown(String name, String value) {
        // Labels and option values pair up by index, so the value given to setValue is a db name,
        // not a label.
        SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl ;
    }

    public static final TableColumnType[] getEnums() {
        // The shared array is returned, not a copy, so callers must not modify it.
        return (TableColumnType[])enums;
    }
    
    public static final String[] getDbNames() {
        return dbNames;
    }

    public static final int[] getIntValues() {
        return intValues;
    }

    public static final TableColumnType getEnumFromDbName(String dbName) {
        // Unknown names give null rather than an exception.
        return (TableColumnType)dbNameToEnum.get(dbName);
    }
    
    public static final TableColumnType getEnumFromIntValue(int intValue) {
        return (TableColumnType)intValueToEnum.get(""+intValue);
    }

    /**
     * Gets all the language translated strings to be used in list value of HTML Select widget
     * 
     * @return the string array contains all string values in the current context language
     */
    public static final String[] getStrValues() {
        AustinContext ctx = AustinContext.getCurrentContext();

        String[] strValues = new String[strIndices.length];

        for (int i = 0; i < strIndices.length; i++) {
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }

        return strValues;
    }

    /**
     * Gets the TableColumnType for a given string value
     * 
     * @param strName
     *            the string value
     * @return the TableColumnType associated with the given string
     * @throws AustinException
     *            if no matching TableColumnType is defined
     */
    public static final TableColumnType getEnumFromStrValue(String strName) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        for (int i = 0; i < strIndices.length; i++) {
            // Only the current context's language matches, and the first index whose message
            // equals strName wins.
            if (ctx.getMessage(strIndices[i], null).equals(strName)) {
                return enums[i];
            }
        }

        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {strName}));
    }

}
