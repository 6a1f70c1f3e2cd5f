/*
 * Defines a fixed set of two constants, INIT and SEARCH, each pairing a database name, a string
 * value and an int code, all built once in the static initializer. Three hash maps index these
 * same instances by database name, by int code written as a string, and by string value. Each
 * lookup returns the shared instance, or null for an unknown key. The dropdown factories build a
 * select control from the string values and database names. The getters return the class's own
 * arrays rather than copies.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * Description:  Enum (static) representation of the attribute selection server values.
 *
 */
public final class AttributeSelectionServerEnum extends NonLocalizedEnum
{
    /**
     * dbNames, nonLocalizedStrValues and intValues are parallel: index i of each describes
     * enums[i], so all three must keep the same length and order.
     */
    public final static String[] dbNames;

    public final static String   nonLocalizedStrValues[];

    public final static int[]    intValues;

    private final static AttributeSelectionServerEnum[] enums;

    /**
     * INIT and SEARCH match both the intValues entries and the enums indices of INIT_ENUM and
     * SEARCH_ENUM.
     */
    public final static int      INIT   = 0;

    public final static int      SEARCH = 1;

    public final static AttributeSelectionServerEnum INIT_ENUM;

    public final static AttributeSelectionServerEnum SEARCH_ENUM;

    private static Map<String, AttributeSelectionServerEnum> dbNameToEnum;

    private static Map<String, AttributeSelectionServerEnum> intValueToEnum;

    private static Map<String, AttributeSelectionServerEnum> strValueToEnum;

    static
    {
        dbNames = (new String[] {"INIT", "SEARCH"});
        nonLocalizedStrValues = (new String[] {"INIT", "SEARCH"});
        intValues = (new int[] {0, 1});
        // The three arrays must be filled before these constructors read them, and the maps are
        // built only after this array exists.
        enums = (new AttributeSelectionServerEnum[] {
                new AttributeSelectionServerEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
                new AttributeSelectionServerEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1])});

        INIT_ENUM = enums[0];
        SEARCH_ENUM = enums[1];

        dbNameToEnum = new HashMap<String, AttributeSelectionServerEnum>();
        intValueToEnum = new HashMap<String, AttributeSelectionServerEnum>();

        for (int i=0; i<(AttributeSelectionServerEnum.dbNames.length); i++)
        {
            dbNameToEnum.put(AttributeSelectionServerEnum.dbNames[i], enums[i]);
            // Int keys are stored as decimal strings, so 1 becomes "1"; getEnumFromIntValue must
            // convert the same way or its lookups miss.
            intValueToEnum.put(AttributeSelectionServerEnum.intValues[i]+"", enums[i]);
        }

        strValueToEnum = new HashMap<String, AttributeSelectionServerEnum>();

        for (int i=0; i<(AttributeSelectionServerEnum.dbNames.length); i++)
        {
            strValueToEnum.put(AttributeSelectionServerEnum.nonLocalizedStrValues[i], enums[i]);
        }
    }

    private AttributeSelectionServerEnum(String dbName, String str, int intValue)
    {
        super(dbName, str, intValue);
    }

    public final static SelectInputCtrl newDropDown(String name)
    {
        // Passes a null value, so setValue is never called on the new control.
        return (newDropDown(name, null));
    }

    public static final SelectInputCtrl newDropDown(String name,
                                                    String value)
    {
        SelectInputCtrl result = new SelectInputCtrl(name, AttributeSelectionServerEnum.getStrValues(), AttributeSelectionServerEnum.getDbNames());
        if (value != null) result.setValue(value);
        return (result);
    }


    public static final AttributeSelectionServerEnum[]
    getEnums()
    {
        return AttributeSelectionServerEnum.enums;
    }

    public static final String[]
    getDbNames()
    {
        return AttributeSelectionServerEnum.dbNames;
    }

    public static final int[]
    getIntValues()
    {
        return AttributeSelectionServerEnum.intValues;
    }

    public static final AttributeSelectionServerEnum
    getEnumFromDbName(String dbName)
    {
        return dbNameToEnum.get(dbName);
    }

    public static final AttributeSelectionServerEnum
    getEnumFromIntValue(int intValue)
    {
        // A code outside 0 and 1, such as 5, becomes "5", which has no entry, so the result is
        // null.
        return intValueToEnum.get(intValue+"");
    }

    public static final String[]
    getStrValues()
    {
        return AttributeSelectionServerEnum.nonLocalizedStrValues;
    }

    public static final AttributeSelectionServerEnum
    getEnumFromStrValue(String strName)
    {
        return strValueToEnum.get(strName);
    }
}
