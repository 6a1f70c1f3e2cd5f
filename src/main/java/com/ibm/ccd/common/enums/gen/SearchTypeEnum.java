/*
 * Defines a closed set of four search-type values, each holding a database name, a message index
 * and an integer code kept in parallel arrays at the same position. Instances can be looked up by
 * database name, integer code or localized display text. The first two lookups use maps filled
 * once in the static initializer, while the last resolves messages through the current context on
 * each call. Dropdown controls are built from the same arrays, so labels and submitted values stay
 * aligned.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class SearchTypeEnum
    extends com.ibm.ccd.common.enums.Enum
{

    public static final int BASIC_SEARCH = 0;
    public static final int ADVANCED_SEARCH = 1;
    public static final int AGGREGATE_SEARCH = 2;


    /**
     * Counted as a regular entry: it has its own instance and appears in dropdowns and lookups
     * like the others.
     */
    public static final int INVALID_SEARCH_TYPE = 3;

    /**
     * Position i of this array, strIndices and intValues describes the same instance, and enums is
     * built by reading them at matching indices.
     */
    public static final String dbNames[] = {
        "BASIC_SEARCH", "ADVANCED_SEARCH", "AGGREGATE_SEARCH", "INVALID_SEARCH_TYPE"
    };

    public static final int strIndices[] = {
        5754, 5757, 5760, 5763
    };

    public static final int intValues[] = {
        0, 1, 2, 3
    };

    /**
     * Declared before the static block, so the arrays and these instances already exist when the
     * maps are filled; the private constructor makes these four the only instances.
     */
    private static final SearchTypeEnum enums[] = {
        new SearchTypeEnum(dbNames[0], strIndices[0], intValues[0]), new SearchTypeEnum(dbNames[1], strIndices[1], intValues[1]), new SearchTypeEnum(dbNames[2], strIndices[2], intValues[2]), new SearchTypeEnum(dbNames[3], strIndices[3], intValues[3])
    };

    public static final SearchTypeEnum BASIC_SEARCH_ENUM = enums[0];
    public static final SearchTypeEnum ADVANCED_SEARCH_ENUM = enums[1];
    public static final SearchTypeEnum AGGREGATE_SEARCH_ENUM = enums[2];

    public static final SearchTypeEnum INVALID_SEARCH_TYPE_ENUM = enums[3];

    private static Map dbNameToEnum;
    private static Map intValueToEnum;

    private SearchTypeEnum(String name, int strIndex, int intValue) {
        super(name, strIndex, intValue);
    }

    public static final SelectInputCtrl newDropDown(String name) {
        return newDropDown(name, null);
    }

    public static final SelectInputCtrl newDropDown(String name, String selectedVal) {
        // Each option pairs the localized label with the db name at the same index.
        SelectInputCtrl retVal = new SelectInputCtrl(name, getStrValues(), getDbNames());
        if(selectedVal != null)
            retVal.setValue(selectedVal);
        return retVal;
    }

    public static final SearchTypeEnum[] getEnums() {
        return enums;
    }

    public static final String[] getDbNames() {
        return dbNames;
    }

    public static final int[] getIntValues() {
        return intValues;
    }

    public static final SearchTypeEnum getEnumFromDbName(String dbName) {
        return (SearchTypeEnum)dbNameToEnum.get(dbName);
    }

    public static final SearchTypeEnum getEnumFromIntValue(int value) {
        // Keys are stored as decimal strings, so the int is converted first; for example 2 becomes
        // "2" and yields AGGREGATE_SEARCH_ENUM, while 7 finds no key and returns null.
        return (SearchTypeEnum)intValueToEnum.get(String.valueOf(value));
    }

    public static final String[] getStrValues() {
        AustinContext context = AustinContext.getCurrentContext();
        String strings[] = new String[strIndices.length];
        for(int i = 0; i < strIndices.length; i++)
            strings[i] = context.getMessage(strIndices[i], null);

        return strings;
    }

    public static final SearchTypeEnum getEnumFromStrValue(String name)
        throws AustinException
    {
        AustinContext context = AustinContext.getCurrentContext();
        // Scans in array order and returns the first instance whose message for the current
        // context equals name exactly; an unmatched name falls through to the exception.
        for(int i = 0; i < strIndices.length; i++)
            if(context.getMessage(strIndices[i], null).equals(name))
                return enums[i];

        throw new AustinException(context.getErrorMessage(com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {
            name
        }));
    }

    // Lookup tables keyed by db name and by the decimal string of the int value
    static  {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        for(int i = 0; i < dbNames.length; i++)
        {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(String.valueOf(intValues[i]), enums[i]);
        }

    }

}
