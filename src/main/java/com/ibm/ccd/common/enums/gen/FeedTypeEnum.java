package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * <span style="color:red"><b>WARNING: This is a generated Austin class. It makes assumptions on
 * Austin, enum, and AustinVO classes and implementations. Do not attempt to edit this class outside
 * of the Austin generation process. To alter the behavior of this class, change the code that
 * generates this class or subclass this class.</b></span>
 *
 */
public final class FeedTypeEnum extends com.ibm.ccd.common.enums.Enum {
    /**
     * The db names for the enums, must be of type String.
     */
    public static final String[] dbNames = {
        /* 0 */ "ITM",
        /* 1 */ "ICM",
        /* 2 */ "CTR",
        /* 3 */ "IMG"
    };

    /**
     * The message indices for the display of each enum.
     */
    public static final int[] strIndices = {
        /* 0 */ 4722,
        /* 1 */ 4723,
        /* 2 */ 4724,
        /* 3 */ 4725
    };

    /**
     * The int values for the enums. Must be of type int.
     */
    public static final int[] intValues = {
            /* 0 */  0,
            /* 1 */  1,
            /* 2 */  2,
            /* 3 */  3
    };

    // The definitions for the enum values.
    public static final int ITEM_FEED = 0;
    /**
     * Each constant must equal the position of its enum in intValues and enums.
     */
    public static final int ITEM_TO_CATEGORY_MAP_FEED = 1;
    public static final int CATEGORY_TREE_FEED = 2;
    public static final int BINARY_FEED = 3;

    // The definitions for the enum variables.
    public static final FeedTypeEnum ITEM_FEED_ENUM;
    public static final FeedTypeEnum ITEM_TO_CATEGORY_MAP_FEED_ENUM;
    public static final FeedTypeEnum CATEGORY_TREE_FEED_ENUM;
    public static final FeedTypeEnum BINARY_FEED_ENUM;

    // The enums created for the this enum type
    private static final FeedTypeEnum[] enums;

    /**
     * Filled once in the static block, keyed by db name.
     */
    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    /**
     * This is the standard enum constructor. It is private so that only the enums
     * defined in this class exist.
     *
     * @param dbName The database identifier.
     * @param strIndex The display identifier.
     * @param intValue The int identifier.
     */
    private FeedTypeEnum(String dbName, int strIndex, int intValue) {
        super(dbName, strIndex, intValue);
    }

    /**
     * This method creates a HTML select input control with this enum.
     *
     * @param name The name that the input control will have.
     * @return The SelectInputCtrl to be used in the JSP, with the control.
     */
    public static final SelectInputCtrl newDropDown(String name) {
        return newDropDown(name, (String) null);
    }

    /**
     * This method creates a HTML select input control with this enum and optionally
     * selects a value.
     *
     * @param name The name that the input control will have.
     * @param value The value that should be selected.
     * @return The SelectInputCtrl to be used in the JSP, with the control.
     */
    public static final SelectInputCtrl newDropDown(String name, String value) {
        // Options show the localized texts but submit the db names, so the value to select must be
        // a db name such as "ITM".
        SelectInputCtrl sic = new SelectInputCtrl(name, getStrValues(), getDbNames());

        // Set the value.
        if (value != null) {
            sic.setValue(value);
        }

        return sic;
    }

    /**
     * This method returns the enums that are in this enum type
     *
     * @return All the enums.
     */
    public static final FeedTypeEnum[] getEnums() {
        return enums;
    }

    /**
     * This method returns all the db names for the enums this enum type
     *
     * @return The db names for all the enums.
     */
    public static final String[] getDbNames() {
        // This is the shared array itself, so callers must not change its contents.
        return dbNames;
    }

    /**
     * This method returns the int values for all the enums this enum type.
     *
     * @return The int value for all the enums.
     */
    public static final int[] getIntValues() {
        return intValues;
    }

    /**
     * This method returns the enum tied to the name of this enum.
     *
     * @param dbName The db name for the enum.
     * @return The enum.
     */
    public static final FeedTypeEnum getEnumFromDbName(String dbName) {
        // The match is exact and case-sensitive; an unknown db name yields null.
        return (FeedTypeEnum) dbNameToEnum.get(dbName);
    }


    /**
     * This method returns the enum tied to the int value for this enum.
     *
     * @param intValue The int value for the enum.
     * @return The enum.
     */
    public static final FeedTypeEnum getEnumFromIntValue(int intValue) {
        // The int is turned into a String because the map was filled with string keys, so 2 looks
        // up "2" and yields CATEGORY_TREE_FEED_ENUM; an unknown value yields null rather than an
        // exception.
        return (FeedTypeEnum) intValueToEnum.get(intValue + "");
    }


    /**
     * This will get all the string values for this enum type.
     *
     * @return All the string values for this enum.
     */
    public static final String[] getStrValues() {
        // The texts come from the current context, so results can differ between contexts.
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];

        for (int i = 0; i < strIndices.length; i++) {
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }
        return strValues;
    }

    /**
     * This will get the enum tied to this string name.
     *
     * @param strName The string name of the enum.
     * @return The associated enum.
     */
    public static final FeedTypeEnum getEnumFromStrValue(String strName) throws AustinException {
        // Must load the context because the name is really the display name.
        AustinContext ctx = AustinContext.getCurrentContext();

        // The display text depends on the current context's messages, so a name is found only if
        // it matches the current context's text. When two messages are equal, the lower index
        // wins.
        for (int i = 0; i < strIndices.length; i++) {
            // Check if it is the var the index refers to.
            if (ctx.getMessage(strIndices[i], null).equals(strName)) {
                // Return the enum.
                return enums[i];
            }
        }

        // Throw an exception because it was not found.
        throw new AustinException(
                ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND,
                        new Object[] { strName } ));
    }

    /**
     * Have each of the enums defined.
     */
    static {
        // Create the enums.
        enums = new FeedTypeEnum[] {
        	/* 0 */ new FeedTypeEnum(dbNames[0], strIndices[0], intValues[0]),
        	/* 1 */ new FeedTypeEnum(dbNames[1], strIndices[1], intValues[1]),
        	/* 2 */ new FeedTypeEnum(dbNames[2], strIndices[2], intValues[2]),
        	/* 3 */ new FeedTypeEnum(dbNames[3], strIndices[3], intValues[3])
        };

        // Create the variable references.
        ITEM_FEED_ENUM = enums[0];
        // These references depend on the order of the enums array.
        ITEM_TO_CATEGORY_MAP_FEED_ENUM = enums[1];
        CATEGORY_TREE_FEED_ENUM = enums[2];
        BINARY_FEED_ENUM = enums[3];

        // Map the names to enum values
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        // The arrays are parallel, so index i of dbNames, strIndices, intValues and enums must all
        // describe the same enum.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Keys are stored as strings such as "0" to "3", so getEnumFromIntValue must build its
            // key the same way. A repeated db name or int value would replace the earlier entry.
            intValueToEnum.put(intValues[i] + "", enums[i]);
        }
    }
}
