package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.Enum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration of the actionable types.
 */
public final class ActionableTypeEnum extends Enum {

    /**
     * The enumeration database names, one per enumeration value.
     */
    public static final String[] dbNames = { "TRIGO_EVENT_ALERT", "SYNC_FROM_EXTERNAL" };
    
    /**
     * The enumeration string resources indices. They are used to provide the
     * readable information for this enumeration.
     */
    public static final int[] strIndices = { 959, 960 };
    
    /**
     * The enumeration integer values. This values are used to identify the
     * enumeration value independently of the enumeration text name.
     */
    public static final int[] intValues = { 0, 1 };
    
    /** The array of enumeration values. */
    private static final ActionableTypeEnum[] enums = new ActionableTypeEnum[] {
        new ActionableTypeEnum(dbNames[0], strIndices[0], intValues[0]),
        new ActionableTypeEnum(dbNames[1], strIndices[1], intValues[1]),
    };
    
    /**
     * Integer representation of the enumeration value. This value matches the
     * value stored in the {@link #enums} array.
     */
    public static final int TRIGO_EVENT_ALERT = 0;
    
    /**
     * Integer representation of the enumeration value. This value matches the
     * value stored in the {@link #enums} array.
     */
    public static final int SYNC_FROM_EXTERNAL = 1;
    
    /** The enumeration value. */
    public static final ActionableTypeEnum TRIGO_EVENT_ALERT_ENUM = enums[0];
    
    /** The enumeration value. */
    public static final ActionableTypeEnum SYNC_FROM_EXTERNAL_ENUM = enums[1];
    
    /** The map containing the enumeration values arranged by database name. */
    private static Map dbNameToEnum;
    
    /** The map containing the enumeration values arranged by integer value. */
    private static Map intValueToEnum;
    
    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        // dbNames, strIndices, intValues and enums are parallel arrays and must stay in the same
        // order, since index i of each describes the same value. This block runs after enums is
        // built because it comes later in the class. A duplicate name or integer would silently
        // replace the earlier map entry.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Integer values are keyed by their decimal string, such as "1", not as Integer
            // objects. getEnumFromIntValue must build its key the same way or every lookup misses.
            intValueToEnum.put(intValues[i] + "", enums[i]);
        }
    }
    
    /**
     * Creates an enumeration value.
     * 
     * @param dbName the enumeration name
     * @param strIndex the resource key to be obtained from the language
     *        resources
     * @param intValue the enumeration integer value
     */
    private ActionableTypeEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
    }
    
    
    /**
     * Creates a new drop down list containing the different enumeration values.
     * <p>
     * Note that no "empty" element is created. In case the first element of the
     * drop down list has to be a fake element (such as "All", "New", "No
     * filter", etc.) that element has to be added later to the returned value.
     * 
     * @param name the drop down name
     * 
     * @return the drop down list containing the enumeration values.
     */
    public static final SelectInputCtrl newDropDown(String name) {
        // A null value leaves the list with no selected value set.
        SelectInputCtrl result = newDropDown(name, null);
        return result;
    }//end newDropDown
    
    
    /**
     * Creates a new drop down list containing the different enumeration values.
     * <p>
     * Note that no "empty" element is created. In case the first element of the
     * drop down list has to be a fake element (such as "All", "New", "No
     * filter", etc.) that element has to be added later to the returned value.
     * 
     * @param name the drop down name
     * @param value the current selected value. If not null, that value will be
     *        set as the selected one.
     * 
     * @return the drop down list containing the enumeration values.
     */
    public static final SelectInputCtrl newDropDown(String name, String value) {
        // Labels and names are passed in the same index order, so each label lines up with its
        // name.
        SelectInputCtrl result = new SelectInputCtrl(name, getStrValues(), getDbNames());
        if (value != null) {
            result.setValue(value);
        }
        return result;
    }//end newDropDown
    
    
    /**
     * Obtains the enumeration values.
     * 
     * @return the enumeration values.
     */
    public static final ActionableTypeEnum[] getEnums() {
        // The shared array is returned, not a copy, so writing into it changes what every caller
        // sees.
        ActionableTypeEnum[] result = enums;
        return result;
    }
    
    
    /**
     * Obtains the enumeration names.
     * 
     * @return the enumeration names.
     */
    public static final String[] getDbNames() {
        String[] result = dbNames;
        return result;
    }
    
    
    /**
     * Obtains the enumeration integer values.
     * 
     * @return the enumeration integer values.
     */
    public static final int[] getIntValues() {
        int[] result = intValues;
        return result;
    }
    
    
    /**
     * Obtains the enumeration based on its name.
     * 
     * @param dbName the name of the enumeration value.
     * 
     * @return the enumeration value.
     */
    public static final ActionableTypeEnum getEnumFromDbName(String dbName) {
        // An unknown name returns null rather than throwing.
        ActionableTypeEnum result = (ActionableTypeEnum)dbNameToEnum.get(dbName);
        return result;
    }
    
    
    /**
     * Obtains the enumeration based on its integer value.
     * 
     * @param intValue the integer value of the enumeration value.
     * 
     * @return the enumeration value.
     */
    public static final ActionableTypeEnum getEnumFromIntValue(int intValue) {
        // The key is built as the same string form used when the map was filled. An integer with
        // no matching value returns null rather than throwing.
        ActionableTypeEnum result = (ActionableTypeEnum)intValueToEnum.get(intValue + "");
        return result;
    }
    
    
    /**
     * Returns the string representations of the enumeration types. This
     * representation may depend on the current locale or context, hence the
     * enumeration integer value and the enumeration name should always be
     * preferred.
     * 
     * @return the string representations of the enumeration types.
     */
    public static final String[] getStrValues() {
        // Labels are looked up again on every call, so the result follows the context that is
        // current at call time.
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++) {
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }
        return strValues;
    }
    
    
    /**
     * Returns the enumeration object with the given string representation.
     * 
     * @param strName the enumeration string representation.
     * 
     * @return the enumeration value.
     * 
     * @throws AustinException if no enumeration value matches the given string
     *         argument.
     */
    public static final ActionableTypeEnum getEnumFromStrValue(String strName) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        for (int i = 0; i < strIndices.length; i++) {
            // Matching uses the label text for the locale of the current context, so a label from
            // another locale will not match. When two labels are equal, the first one in array
            // order wins.
            if (ctx.getMessage(strIndices[i], null).equals(strName)) {
                return enums[i];
            }//end if
        }//end for
        // This is reached only when no label matches.
        throw new AustinException(ctx.getErrorMessage(
            ResourceList.COMMON_ERROR_NO_STRING_FOUND,
            new Object[] { strName }));
    }//end getEnumFromStrValue
    
}//end ActionableTypeEnum
