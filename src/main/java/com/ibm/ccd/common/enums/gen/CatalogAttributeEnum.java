package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class CatalogAttributeEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Internal array of all enum dbNames.
     */
    public static final String[] dbNames = {
        "PRIMARY_CATEGORY_TREE_ID",
        "CATEGORY_TREE_ID",
        "CHILD_CATALOG_IDS",
        "MASTER_CATALOG_ID",
        "LOOKUP_KEY_TYPE",
        "LOOKUP_SINGLE_STRING",
        "LOOKUP_STRING_RANGE",
        "LOOKUP_NUMBER_RANGE",
        "CATALOG_TYPE",
        "PREVIEW_SCRIPT_NAME",
        "COLLABORATION_AREA_SOURCE_CTG_ID",
        "COLLABORATION_AREA_WFL_ID",
        "COLLABORATION_AREA_DESC",
        "COLLABORATION_AREA_CAN_ADD_ENTRIES",
        "COLLABORATION_AREA_DELETE_ON_EXIT",
        "COLLABORATION_AREA_DEADLINE_DATE",
        "COLLABORATION_AREA_DEADLINE_DURATION",
        "COLLABORATION_AREA_ADMIN_USERS",
        "COLLABORATION_AREA_ADMIN_ROLES",
        "ORDERED",
        "LAST_MODIFIED",
        "CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES"
    }; // end of dbNames static variable

    /**
     * Internal array of message resource indices used for each dbName in the <code>dbNames</code>
     * array.
     */
    public static final int[] strIndices = {
        5606,
        5608,
        5609,
        5610,
        5612,
        5613,
        5614,
        5615,
        5616,
        5611,
        5617,
        5618,
        5619,
        5620,
        5621,
        5622,
        5623,
        5624,
        5625,
        5627,
        5628,
        5629
    }; // end of strIndices static variable

    /**
     * Internal array of all enum integer values.
     */
    public static final int[] intValues = new int[21 + 1];

    /**
     * Assigned once in the static block. Position i holds the constant whose int value is i.
     */
    private static final CatalogAttributeEnum[] enums;

    // indexes into the internal enum maps of values
    /** <code>dbName</code> value will be PRIMARY_CATEGORY_TREE_ID */
    public static final int PRIMARY_CATEGORY_TREE_ID = 0;
    /** <code>dbName</code> value will be CATEGORY_TREE_ID */
    public static final int CATEGORY_TREE_ID = 1;
    /** <code>dbName</code> value will be CHILD_CATALOG_IDS */
    public static final int CHILD_CATALOG_IDS = 2;
    /** <code>dbName</code> value will be MASTER_CATALOG_ID */
    public static final int MASTER_CATALOG_ID = 3;
    /** <code>dbName</code> value will be LOOKUP_KEY_TYPE */
    public static final int LOOKUP_KEY_TYPE = 4;
    /** <code>dbName</code> value will be LOOKUP_SINGLE_STRING */
    public static final int LOOKUP_SINGLE_STRING = 5;
    /** <code>dbName</code> value will be LOOKUP_STRING_RANGE */
    public static final int LOOKUP_STRING_RANGE = 6;
    /** <code>dbName</code> value will be LOOKUP_NUMBER_RANGE */
    public static final int LOOKUP_NUMBER_RANGE = 7;
    /** <code>dbName</code> value will be CATALOG_TYPE */
    public static final int CATALOG_TYPE = 8;
    /** <code>dbName</code> value will be PREVIEW_SCRIPT_NAME */
    public static final int PREVIEW_SCRIPT_NAME = 9;
    /** <code>dbName</code> value will be COLLABORATION_AREA_SOURCE_CTG_ID */
    public static final int COLLABORATION_AREA_SOURCE_CTG_ID = 10;
    /** <code>dbName</code> value will be COLLABORATION_AREA_WFL_ID */
    public static final int COLLABORATION_AREA_WFL_ID = 11;
    /** <code>dbName</code> value will be COLLABORATION_AREA_DESC */
    public static final int COLLABORATION_AREA_DESC = 12;
    /** <code>dbName</code> value will be COLLABORATION_AREA_CAN_ADD_ENTRIES */
    public static final int COLLABORATION_AREA_CAN_ADD_ENTRIES = 13;
    /** <code>dbName</code> value will be COLLABORATION_AREA_DELETE_ON_EXIT */
    public static final int COLLABORATION_AREA_DELETE_ON_EXIT = 14;
    /** <code>dbName</code> value will be COLLABORATION_AREA_DEADLINE_DATE */
    public static final int COLLABORATION_AREA_DEADLINE_DATE = 15;
    /** <code>dbName</code> value will be COLLABORATION_AREA_DEADLINE_DURATION */
    public static final int COLLABORATION_AREA_DEADLINE_DURATION = 16;
    /** <code>dbName</code> value will be COLLABORATION_AREA_ADMIN_USERS */
    public static final int COLLABORATION_AREA_ADMIN_USERS = 17;
    /** <code>dbName</code> value will be COLLABORATION_AREA_ADMIN_ROLES */
    public static final int COLLABORATION_AREA_ADMIN_ROLES = 18;
    /** <code>dbName</code> value will be ORDERED */
    public static final int ORDERED = 19;
    /** <code>dbName</code> value will be LAST_MODIFIED */
    public static final int LAST_MODIFIED = 20;
    /** <code>dbName</code> value will be CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES */
    public static final int CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES = 21;

    // Enum instances with dbNames.
    /** Internal enum constant */
    public static final CatalogAttributeEnum PRIMARY_CATEGORY_TREE_ID_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum CATEGORY_TREE_ID_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum CHILD_CATALOG_IDS_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum MASTER_CATALOG_ID_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum LOOKUP_KEY_TYPE_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum LOOKUP_SINGLE_STRING_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum LOOKUP_STRING_RANGE_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum LOOKUP_NUMBER_RANGE_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum CATALOG_TYPE_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum PREVIEW_SCRIPT_NAME_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum COLLABORATION_AREA_SOURCE_CTG_ID_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum COLLABORATION_AREA_WFL_ID_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum COLLABORATION_AREA_DESC_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum COLLABORATION_AREA_CAN_ADD_ENTRIES_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum COLLABORATION_AREA_DELETE_ON_EXIT_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum COLLABORATION_AREA_DEADLINE_DATE_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum COLLABORATION_AREA_DEADLINE_DURATION_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum COLLABORATION_AREA_ADMIN_USERS_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum COLLABORATION_AREA_ADMIN_ROLES_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum ORDERED_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum LAST_MODIFIED_ENUM;
    /** Internal enum constant */
    public static final CatalogAttributeEnum CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES_ENUM;

    static {
        // Each int value equals its array index, which is why the index constants above can also
        // serve as int values.
        intValues[0] = 0;
        intValues[1] = 1;
        intValues[2] = 2;
        intValues[3] = 3;
        intValues[4] = 4;
        intValues[5] = 5;
        intValues[6] = 6;
        intValues[7] = 7;
        intValues[8] = 8;
        intValues[9] = 9;
        intValues[10] = 10;
        intValues[11] = 11;
        intValues[12] = 12;
        intValues[13] = 13;
        intValues[14] = 14;
        intValues[15] = 15;
        intValues[16] = 16;
        intValues[17] = 17;
        intValues[18] = 18;
        intValues[19] = 19;
        intValues[20] = 20;
        intValues[21] = 21;
        // Each constant is built from the same position in dbNames, strIndices and intValues, so
        // those three arrays must stay the same length and in the same order. Inserting an entry
        // in one array but not the others shifts every later constant onto the wrong name or
        // message.
        enums = new CatalogAttributeEnum[] {
            new CatalogAttributeEnum(dbNames[0], strIndices[0], intValues[0]),
            new CatalogAttributeEnum(dbNames[1], strIndices[1], intValues[1]),
            new CatalogAttributeEnum(dbNames[2], strIndices[2], intValues[2]),
            new CatalogAttributeEnum(dbNames[3], strIndices[3], intValues[3]),
            new CatalogAttributeEnum(dbNames[4], strIndices[4], intValues[4]),
            new CatalogAttributeEnum(dbNames[5], strIndices[5], intValues[5]),
            new CatalogAttributeEnum(dbNames[6], strIndices[6], intValues[6]),
            new CatalogAttributeEnum(dbNames[7], strIndices[7], intValues[7]),
            new CatalogAttributeEnum(dbNames[8], strIndices[8], intValues[8]),
            new CatalogAttributeEnum(dbNames[9], strIndices[9], intValues[9]),
            new CatalogAttributeEnum(dbNames[10], strIndices[10], intValues[10]),
            new CatalogAttributeEnum(dbNames[11], strIndices[11], intValues[11]),
            new CatalogAttributeEnum(dbNames[12], strIndices[12], intValues[12]),
            new CatalogAttributeEnum(dbNames[13], strIndices[13], intValues[13]),
            new CatalogAttributeEnum(dbNames[14], strIndices[14], intValues[14]),
            new CatalogAttributeEnum(dbNames[15], strIndices[15], intValues[15]),
            new CatalogAttributeEnum(dbNames[16], strIndices[16], intValues[16]),
            new CatalogAttributeEnum(dbNames[17], strIndices[17], intValues[17]),
            new CatalogAttributeEnum(dbNames[18], strIndices[18], intValues[18]),
            new CatalogAttributeEnum(dbNames[19], strIndices[19], intValues[19]),
            new CatalogAttributeEnum(dbNames[20], strIndices[20], intValues[20]),
            new CatalogAttributeEnum(dbNames[21], strIndices[21], intValues[21]),
        }; // end of local static variable
        // The named constants are aliases into enums, so each one is the same instance returned by
        // the maps and by getEnums.
        PRIMARY_CATEGORY_TREE_ID_ENUM = enums[0];
        CATEGORY_TREE_ID_ENUM = enums[1];
        CHILD_CATALOG_IDS_ENUM = enums[2];
        MASTER_CATALOG_ID_ENUM = enums[3];
        LOOKUP_KEY_TYPE_ENUM = enums[4];
        LOOKUP_SINGLE_STRING_ENUM = enums[5];
        LOOKUP_STRING_RANGE_ENUM = enums[6];
        LOOKUP_NUMBER_RANGE_ENUM = enums[7];
        CATALOG_TYPE_ENUM = enums[8];
        PREVIEW_SCRIPT_NAME_ENUM = enums[9];
        COLLABORATION_AREA_SOURCE_CTG_ID_ENUM = enums[10];
        COLLABORATION_AREA_WFL_ID_ENUM = enums[11];
        COLLABORATION_AREA_DESC_ENUM = enums[12];
        COLLABORATION_AREA_CAN_ADD_ENTRIES_ENUM = enums[13];
        COLLABORATION_AREA_DELETE_ON_EXIT_ENUM = enums[14];
        COLLABORATION_AREA_DEADLINE_DATE_ENUM = enums[15];
        COLLABORATION_AREA_DEADLINE_DURATION_ENUM = enums[16];
        COLLABORATION_AREA_ADMIN_USERS_ENUM = enums[17];
        COLLABORATION_AREA_ADMIN_ROLES_ENUM = enums[18];
        ORDERED_ENUM = enums[19];
        LAST_MODIFIED_ENUM = enums[20];
        CTR_TO_SPEC_FOR_LOCAL_ATTRIBUTES_ENUM = enums[21];
    } // end static(enums var) block

    /**
     * These maps are filled by the static block below. Java runs static initializers in textual
     * order, so these declarations must stay above that block; otherwise the block would see null
     * maps and class loading would fail.
     */
    private static Map dbNameToEnum = new HashMap();  // map of dbNames to enums.
    private static Map intValueToEnum = new HashMap();  // map of integer values to enums.

    static {
        // The loop is bounded by dbNames.length and indexes enums and intValues with the same i.
        // It relies on all three having the same length, which is 22 here.
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // The key is the decimal string of the int value, for example 7 becomes "7".
            // getEnumFromIntValue must build its key the same way, or every lookup would miss.
            intValueToEnum.put(intValues[i] + "", enums[i]);
        }
    } // end static collections var block


    // black-box contructors for all the enum constants.
    private CatalogAttributeEnum(String dbName, int strIndex, int intValue) {
        // The constructor is private, so the 22 instances created in the static block are the only
        // ones that can exist.
        super(dbName, strIndex, intValue);
    } // end constructor


    //--- Static Accessors of the enums and their values ---

    /**
     * Creates a drop-down <code>SelectInput</code> object with defined options
     * for all the enum constants' <code>dbName</code> values.
     * No currently-selected option value is set.
     * The enum <code>strName</code> values (as defined in a set of resource bundles) will
     * be used as the dropdown options. The corresponding enum <code>dbNames</code> will be used as
     * the dropdown values.
     * @param name the name attribute of the <code>select</code> element
     * @return selectinput w/dropdown contents
     */
    public static final SelectInputCtrl newDropDown(String name) {
        // The cast to String selects the two-argument overload and passes null, meaning no
        // preselected option.
        return newDropDown(name, (String)null);
    } // end newDropDown()


    /**
     * Creates a drop-down <code>SelectInput</code> object with defined options
     * for all the enum constants' <code>dbName</code> values.
     * A currently-selected option value will also be set.
     * The enum <code>strName</code> values (as defined in a set of resource bundles) will
     * be used as the dropdown options. The corresponding enum <code>dbNames</code> will be used as
     * the dropdown values.
     * @param name the name attribute of the <code>select</code> element
     * @param value the element's value, which corresponds to an enum constant dbName value
     * @return selectinput w/dropdown contents
     */
    public static final SelectInputCtrl newDropDown(String name, String value) {
        // The option labels and option values come from two parallel arrays of equal length, so
        // label i is shown for dbName i.
        SelectInputCtrl selectInput = new SelectInputCtrl(
                name, getStrValues(), getDbNames());
        // With null, no option is preselected. Any other string is passed through as the selected
        // dbName without being checked against dbNames.
        if(value != null)
            selectInput.setValue(value);
        return selectInput;
    } // end newDropDown()


    // collection access methods.

    /**
     * Returns an array of all enum constants within this enum class
     * @return array of all enum constants within this enum class
     */
    public static final CatalogAttributeEnum[] getEnums() {
        // This returns the same static array instance on every call, in intValues order.
        return enums;
    } // end getEnums()


    /**
     * Returns an array of all enum dbName values within this enum class
     * @return array of all enum dbName values within this enum class
     */
    public static final String[] getDbNames() {
        // This returns the same static array that the constructors and maps were built from.
        return dbNames;
    } // end getDbNames()


    /**
     * Returns an array of all enum integer values within this enum class
     * @return array of all enum integer values within this enum class
     */
    public static final int[] getIntValues() {
        // This returns the same static array used to build the int lookup keys.
        return intValues;
    } // end getIntValues()


    // enum access methods.
    /**
     * Returns the enum constant object associated with the specified <code>dbName</code>
     * @param dbName a string representing an enum constant dbName within this enum class.
     * @return enum constant object or <code>null</code> if no enum found for
     * given <code>dbName</code>
     */
    public static final CatalogAttributeEnum getEnumFromDbName(String dbName) {
        // Matching is exact and case-sensitive on the stored dbName. An unknown name or null
        // returns null, because HashMap permits a null key.
        return (CatalogAttributeEnum)dbNameToEnum.get(dbName);
    } // end getEnumFromDbName()


    /**
     * Returns the enum constant object associated with the specified <code>intValue</code>
     * @param intValue an integer representing an enum constant value (internal value)
     * within this enum class.
     * @return enum constant object or <code>null</code> if no enum found for
     * given <code>intValue</code>
     */
    public static final CatalogAttributeEnum getEnumFromIntValue(int intValue) {
        // The int is converted to its decimal string so it matches the keys stored above. Any
        // value outside 0 to 21 finds no key and returns null rather than throwing.
        return (CatalogAttributeEnum)intValueToEnum.get(intValue + "");
    } // end getEnumFromIntValue()


    // enum strings' access methods.
    /**
     * Returns an array of all <code>strName</code> values within this enum class.
     * @return array of all <code>strName</code> values within this enum class.
     */
    public static final String[] getStrValues() {
        // getMessage is called on the current context, so one must be available to the calling
        // thread.
        AustinContext context = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];
        for(int i = 0; i < strIndices.length; i++) {
            // Each message is looked up in the current context on every call, so the result
            // reflects the caller's locale. Entry i belongs to the constant at index i.
            strValues[i] = context.getMessage(strIndices[i], null);
        } // end for()
        return strValues;
    } // end getStrValues()


    /**
     * Returns the enum constant object associated with the specified <code>strName</code>
     * in the current context's locale.
     * @param strName a string representing an enum constant strName within this enum class.
     * @return enum constant object
     * @throws AustinException thrown if no enum found for given <code>strName</code> value
     *         in the current locale.
     */
    public static final CatalogAttributeEnum getEnumFromStrValue(String strName)
            throws AustinException {
        // The current context supplies both the localized strings compared here and the error
        // message text.
        AustinContext context = AustinContext.getCurrentContext();
        int i;
        for(i = 0; i < strIndices.length; i++) {
            String localizedStrValue = context.getMessage(strIndices[i], null);
            // Each candidate is re-read from the current context on every call, so the match
            // follows that context's locale. The scan stops at the first index whose message
            // equals strName, so if two messages localize to the same text, the lower index wins.
            // A null strName never matches and ends in the exception below.
            if(localizedStrValue.equals(strName)) {
                return enums[i];
            } // end if()
        } // end for()
        // This is reached only when no localized message matched. The rejected strName is passed
        // to the error text.
        throw new AustinException(context.getErrorMessage(
            ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName } ));
    } // end getEnumFromStrValue()

} //END CLASS
