package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.Enum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Austin Generated Enumeration Type: SpecTypeEnum
 *
 */
public final class SpecTypeEnum extends Enum {

    /**
     * Each of the parallel arrays dbNames, strIndices and intValues describes one instance per
     * position, so they must keep the same length and order.
     */
    public static final String[] dbNames = {"FILE_SPEC",
                                            "PRIMARY_SPEC",
                                            "SECONDARY_SPEC",
                                            "MKT_SPEC",
                                            "LKP_SPEC",
                                            "SCRIPT_INPUT_SPEC",
                                            "SUB_SPEC"};

    /**
     * Message keys for each instance's localized label, read through the current context's
     * getMessage.
     */
    public static final int[] strIndices = {8270,
                                            8271,
                                            8272,
                                            8273,
                                            8274,
                                            8275,
                                            8276};

    public static final int[] intValues = {0,
                                            1,
                                            2,
                                            3,
                                            4,
                                            5,
                                            6};

    /**
     * Each constant equals the instance's position in enums and its int value, so enums[FILE_SPEC]
     * is FILE_SPEC_ENUM.
     */
    public static final int FILE_SPEC = 0;
    public static final int PRIMARY_SPEC = 1;
    public static final int SECONDARY_SPEC = 2;
    public static final int MKT_SPEC = 3;
    public static final int LKP_SPEC = 4;
    public static final int SCRIPT_INPUT_SPEC = 5;
    public static final int SUB_SPEC = 6;

    /**
     * Must stay after the three arrays, because static fields are set in text order and earlier
     * arrays would still be null here.
     */
    private static final SpecTypeEnum[] enums = {new SpecTypeEnum(dbNames[0], strIndices[0], intValues[0]),
                                        new SpecTypeEnum(dbNames[1], strIndices[1], intValues[1]),
                                        new SpecTypeEnum(dbNames[2], strIndices[2], intValues[2]),
                                        new SpecTypeEnum(dbNames[3], strIndices[3], intValues[3]),
                                        new SpecTypeEnum(dbNames[4], strIndices[4], intValues[4]),
                                        new SpecTypeEnum(dbNames[5], strIndices[5], intValues[5]),
                                        new SpecTypeEnum(dbNames[6], strIndices[6], intValues[6])};

    public static final SpecTypeEnum FILE_SPEC_ENUM = enums[FILE_SPEC];
    public static final SpecTypeEnum PRIMARY_SPEC_ENUM = enums[PRIMARY_SPEC];
    public static final SpecTypeEnum SECONDARY_SPEC_ENUM = enums[SECONDARY_SPEC];
    public static final SpecTypeEnum MKT_SPEC_ENUM = enums[MKT_SPEC];
    public static final SpecTypeEnum LKP_SPEC_ENUM = enums[LKP_SPEC];
    public static final SpecTypeEnum SCRIPT_INPUT_SPEC_ENUM = enums[SCRIPT_INPUT_SPEC];
    public static final SpecTypeEnum SUB_SPEC_ENUM = enums[SUB_SPEC];


    /**
     * Both maps must be created before the static block below runs, which text order ensures.
     */
    private static Map dbNameToEnum = new HashMap();

    private static Map intValueToEnum = new HashMap();

    static {

        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Keys are the decimal string of the int value, so lookups must build the key the same
            // way.
            intValueToEnum.put("" + intValues[i], enums[i]);
        }
    }
      
    /**
     * Private constructor.  New enumerations must be defined within this class.
     * @param dbName
     * @param strIndex
     * @param intValue
     */
    private SpecTypeEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
    }

    /**
     * This method returns a select ctrl for the enumeration.  It can only be called once the context has 
     * been setup.
     * @return An initialized select control.
     */
    public static final SelectInputCtrl newDropDown(String name) {
        return newDropDown(name, null);
    }

    /**
     * This method returns a select ctrl for the enumeration.  It can only be called once the context has 
     * been setup.
     * @return An initialized select control.
     */
    public static final SelectInputCtrl newDropDown(String name, String value) {
        // Labels are localized text and option values are DB names, so a preset value must be a DB
        // name such as "FILE_SPEC".
        SelectInputCtrl dropDown =  new SelectInputCtrl(name, getStrValues(), getDbNames());
        if (value != null) {
            dropDown.setValue(value);
        }
        return dropDown;
    }

    /**
     * Get the enumeration instances for this enumeration.
     * @return An array of the enumeration instances.
     */
    public static final SpecTypeEnum[] getEnums() {
        // Returns the same array on every call, so changes made through it are seen by every
        // caller.
        return enums;
    }

    /**
     * Get the DB names for this enumeration.
     * @return An array of DB names.
     */
    public static final String[] getDbNames() {
        return dbNames;                
    }

    /**
     * Get the int values for this enumeration.
     * @return An array of int values.
     */
    public static final int[] getIntValues() {
        return intValues;                
    }

    /**
     * Get the enumerated instance for the given DB name.
     * @param dbName the DB name.
     * @return the enumerated instance or null if none found.
     */
    public static final SpecTypeEnum getEnumFromDbName(String dbName) {
        return (SpecTypeEnum)dbNameToEnum.get(dbName);
    }

    /**
     * Get the enumerated instance for the given int value.
     * @param intValue The int value.
     * @return the enumerated instance or null if none found.
     */
    public static final SpecTypeEnum getEnumFromIntValue(int intValue) {
        // Returns null for any value outside 0 to 6.
        return (SpecTypeEnum)intValueToEnum.get("" + intValue);
    }
    
    /**
    * Get the string values for this enumeration.
    * @return An array of localized string values.
    */
    public static final String[] getStrValues() {
        // Needs a current context; labels follow its locale and line up by position with
        // getDbNames().
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];
        for (int i = 0; i <  strIndices.length; i++)
            strValues[i] = ctx.getMessage(strIndices[i], null);
        return strValues;
    }

    /**
     * Get the enumerated instance for the given string name.
     * @param strName the string name.
     * @return the enumerated instance
     * @throws AustinException if there is no enum instance for the given string name.
     */
    public static final SpecTypeEnum getEnumFromStrValue(String strName) 
        throws AustinException 
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        for (int i = 0; i < strIndices.length; i++) {
            // Matches the label in the current context's locale only; the first match wins, and a
            // null name matches nothing and ends in the exception.
            if (ctx.getMessage(strIndices[i], null).equals(strName))
                return enums[i];
        }
        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, 
                new Object[] {strName}));
    }
}
