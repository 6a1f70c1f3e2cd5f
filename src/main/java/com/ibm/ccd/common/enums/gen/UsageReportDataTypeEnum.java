package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

public final class UsageReportDataTypeEnum extends com.ibm.ccd.common.enums.Enum
{

    /**
     * Database name strings
     */
    public final static String[] dbNames = new String[]{"DB_TO_MKT",
                                                        "CTG_FILE_TO_DB_UPLOADED",
                                                        "PO_STATUS_NEW",
                                                        "PO_STATUS_CLOSED",
                                                        "ITEM_ADDED",
                                                        "ITEM_DELETED",
                                                        "ITEM_MODIFIED",
                                                        "CATALOG_ITEMS"};
    /**
     * String index values in resource bundle
     */
    public final static int[] strIndices = new int[]{ 1426,
                                                      1427,
                                                      1428,
                                                      1429,
                                                      1430,
                                                      1431,
                                                      1432,
                                                      1433};

    /**
     * Integer values if Enum not processed as a string
     */
    public final static int[] intValues = new int[]{0,
                                                    1,
                                                    2,
                                                    3,
                                                    4,
                                                    5,
                                                    6,
                                                    7};


    /**
     * The particular enumerations
     */
    public final static int DB_TO_MKT = 0;
    /**
     * Each constant equals its enum's position in enums and its entry in intValues. For example,
     * ITEM_ADDED is 4 and enums[4] holds intValue 4.
     */
    public final static int CTG_FILE_TO_DB_UPLOADED = 1;
    public final static int PO_STATUS_NEW = 2;
    public final static int PO_STATUS_CLOSED = 3;
    public final static int ITEM_ADDED = 4;
    public final static int ITEM_DELETED = 5;
    public final static int ITEM_MODIFIED = 6;
    public final static int CATALOG_ITEMS = 7;


    /**
     * The enumerations
     */
    private final static UsageReportDataTypeEnum[] enums;


    /**
     *    Initialize the enum data type elements
     */
    static {
        // Static initializers run in textual order, so this block must stay above the *_ENUM
        // fields and the map block that read enums. Entry i pairs dbNames[i], strIndices[i] and
        // intValues[i], so the three arrays must stay the same length and in the same order.
        enums = new UsageReportDataTypeEnum[]{new UsageReportDataTypeEnum(dbNames[0], strIndices[0], intValues[0]),
                                              new UsageReportDataTypeEnum(dbNames[1], strIndices[1], intValues[1]),
                                              new UsageReportDataTypeEnum(dbNames[2], strIndices[2], intValues[2]),
                                              new UsageReportDataTypeEnum(dbNames[3], strIndices[3], intValues[3]),
                                              new UsageReportDataTypeEnum(dbNames[4], strIndices[4], intValues[4]),
                                              new UsageReportDataTypeEnum(dbNames[5], strIndices[5], intValues[5]),
                                              new UsageReportDataTypeEnum(dbNames[6], strIndices[6], intValues[6]),
                                              new UsageReportDataTypeEnum(dbNames[7], strIndices[7], intValues[7])};

    }

    /**
     * To access the Enum without using the list
     */
    public final static UsageReportDataTypeEnum DB_TO_MKT_ENUM                                   = enums[0];
    /**
     * Each of these fields reads enums when the class loads. If moved above the static block,
     * enums would still be null and class initialization would fail.
     */
    public final static UsageReportDataTypeEnum CTG_FILE_TO_DB_UPLOADED_ENUM                     = enums[1];
    public final static UsageReportDataTypeEnum PO_STATUS_NEW_ENUM                               = enums[2];
    public final static UsageReportDataTypeEnum PO_STATUS_CLOSED_ENUM                            = enums[3];
    public final static UsageReportDataTypeEnum ITEM_ADDED_ENUM                                  = enums[4];
    public final static UsageReportDataTypeEnum ITEM_DELETED_ENUM                                = enums[5];
    public final static UsageReportDataTypeEnum ITEM_MODIFIED_ENUM                               = enums[6];
    public final static UsageReportDataTypeEnum CATALOG_ITEMS_ENUM                               = enums[7];


    /**
     * The maps
     */
    private static java.util.Map dbNameToEnum;
    /**
     * Both maps are filled once while the class loads, and after that they are only read.
     */
    private static java.util.Map intValueToEnum;

    /**
     *  Initialize the maps
     */
    static {
    	
        int i;	
    	
        dbNameToEnum    = new java.util.HashMap();
        intValueToEnum  = new java.util.HashMap();

        // The loop is bounded by dbNames.length, so enums and intValues must be at least that
        // long.
        for (i = 0; i < dbNames.length; i++)
        {
            // A repeated db name would replace the earlier entry, so the last one wins.
            dbNameToEnum.put(dbNames[i], enums[i]);
            // The int key is stored as its decimal string, such as 3 becoming "3".
            // getEnumFromIntValue must build its key the same way or every lookup misses.
            intValueToEnum.put("" + intValues[i], enums[i]);
        }


    }

    /**
     * Constructor
     *
     * @param dbName name of the enum
     * @param strIndex string index and id for the enum
     * @param intValue numeric id for the enum
     */
    private UsageReportDataTypeEnum(java.lang.String dbName, int strIndex, int intValue)
    {
        super(dbName, strIndex, intValue);
    }




    /**
     *  Gets a new SelectInputCtrl object
     *
     * @param  name name for the select input
     * @return new SelectInputCtrl object
     */
    public final static SelectInputCtrl newDropDown(java.lang.String name)
    {
        return newDropDown(name, null);
    }

    /**
     *  Gets a new SelectInputCtrl object
     *
     * @param  name name for the select input
     * @param  value value for select input
     * @return new SelectInputCtrl object
     */
    public final static SelectInputCtrl newDropDown(java.lang.String name, java.lang.String value)
    {

        // Labels and values line up by index. The shown text is localized, and the selected value
        // is the db name.
        SelectInputCtrl select = new SelectInputCtrl(name, getStrValues(), getDbNames());
        // A null value leaves the control without an explicit value.
        if (value != null)
        {
            select.setValue(value);
        }
        return select;

    }

    //*******************************************
    //              Static methods
    //*******************************************


    /**
     * Gets the array of enums
     *
     * @return array of enums
     */
    public final static UsageReportDataTypeEnum[] getEnums()
    {
        // This returns the shared array, not a copy. Writes by a caller are seen by everyone but
        // are not reflected in the lookup maps.
        return enums;
    }

    /**
     * Gets the array of database names
     *
     * @return array of db names
     */
    public final static java.lang.String[] getDbNames()
    {
        // This returns the shared array. Edits to it change the drop-down values but not
        // dbNameToEnum.
        return dbNames;
    }

    /**
     * Gets the array of integer values of the enums
     *
     * @return array of integer values
     */
    public final static int[] getIntValues()
    {
        return intValues;
    }

    /**
     * Get the enum associated with a db name
     *
     * @param dbName db name to search for
     * @return enum associated with a db name
     */
    public final static UsageReportDataTypeEnum getEnumFromDbName(java.lang.String dbName)
    {
        // An unknown or null name returns null rather than throwing.
        return (UsageReportDataTypeEnum) dbNameToEnum.get(dbName);
    }

    /**
     * Get the enum associated with an integer value
     *
     * @param intValue integer value to search for
     * @return enum associated with an integer value
     */
    public final static UsageReportDataTypeEnum getEnumFromIntValue(int intValue)
    {
        // A value outside 0 to 7 returns null.
        return (UsageReportDataTypeEnum) intValueToEnum.get("" + intValue);
    }

    /**
     *  Returns array of strings names using AustinContext currentContext
     *
     * @return string names
     */
    public final static java.lang.String[] getStrValues()
    {
        // The labels depend on the current context, so the result can differ between callers and
        // should not be cached across contexts.
        AustinContext context = AustinContext.getCurrentContext();
        java.lang.String[] strings = new java.lang.String[strIndices.length];
        int i;

        for (i = 0; i < strIndices.length; i++)
        {
            strings[i] = context.getMessage(strIndices[i], null);
        }

        return strings;
    }

    /**
     *  Returns enum associated with a string name
     *
     * @param  strName  name to search for
     * @return  enum associated with a string name
     * @throws  AustinException if name is not matched
     */
    public final static UsageReportDataTypeEnum getEnumFromStrValue(java.lang.String strName) throws AustinException
    {
        AustinContext context = AustinContext.getCurrentContext();
        int i;

        for (i = 0; i < strIndices.length; i++)
        {
            // This compares against text localized for the current context, so strName must be in
            // that context's language. A null strName never matches. If two messages share the
            // same text, the first match wins.
            if (context.getMessage(strIndices[i],null).equals(strName))
            {
                return enums[i];
            }
        }

        // This is reached when nothing matches, including when strName is null.
        throw new AustinException(context.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
    }

}
