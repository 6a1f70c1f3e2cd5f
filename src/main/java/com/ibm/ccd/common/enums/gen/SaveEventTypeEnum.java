package com.ibm.ccd.common.enums.gen;

/**
 * Indicates the source of the save event.
 *
 */
public final class SaveEventTypeEnum extends com.ibm.ccd.common.enums.NonLocalizedEnum
{
    // Database names for the enumeration instances.
    // These must be unique
    public static final String[] dbNames;
    
    // Constant String values associated with the enum instances
    public static final String[] nonLocalizedStrValues;
    
    // Constant integer values associated with the enum instances
    public static final int[] intValues;
    
    
    /*====================================================
     *==================== Instances =====================
     *====================================================*/
    
    private static final SaveEventTypeEnum[] enums;
    
    
    // Indexes into dbNames, nonLocalizedStrValues, and intValues arrays.
    // These can be used when constructing subsets of enums
    public static final int DATA_ENTRY = 0;
    /**
     * Each index must be one greater than the previous one. intValues is built from these indexes,
     * and its values are found by position.
     */
    public static final int IMPORT = 1;
    public static final int IMPORT_EXPORT_TOOL = 2;
    public static final int RECATEGORIZE = 3;
    public static final int LEFT_PANE_COPY = 4;
    public static final int SCRIPT_SAVE_ITEM = 5;
    public static final int SCRIPT_SAVE_CTR = 6;
    public static final int SCRIPT_DELETE_ITEM = 7;
    public static final int CA_WORKFLOW = 8;
    public static final int LOOKUP_TABLE = 9;
    public static final int OTHER = 10;
    public static final int DELETE = 11;

    
    // Enum values
    public static final SaveEventTypeEnum DATA_ENTRY_ENUM;
    public static final SaveEventTypeEnum IMPORT_ENUM;
    public static final SaveEventTypeEnum IMPORT_EXPORT_TOOL_ENUM;
    public static final SaveEventTypeEnum RECATEGORIZE_ENUM;
    public static final SaveEventTypeEnum LEFT_PANE_COPY_ENUM;
    public static final SaveEventTypeEnum SCRIPT_SAVE_ITEM_ENUM;
    public static final SaveEventTypeEnum SCRIPT_SAVE_CTR_ENUM;
    public static final SaveEventTypeEnum SCRIPT_DELETE_ITEM_ENUM;
    public static final SaveEventTypeEnum CA_WORKFLOW_ENUM;
    public static final SaveEventTypeEnum LOOKUP_TABLE_ENUM;
    public static final SaveEventTypeEnum OTHER_ENUM;
    public static final SaveEventTypeEnum DELETE_ENUM;

    
    /**
     * These maps are filled only in the static initializer and are never modified afterwards.
     */
    private static java.util.Map dbNameToEnum;
	private static java.util.Map intValueToEnum;
	private static java.util.Map strValueToEnum;
    

    /**
     * Creates an instance of the enum
     * @param dbName the name used in the database to identify this enum instance
     * @param str the String constant value associated with this enum instance
     * @param intValue the integer constant value associated with this enum instance
     */
    private SaveEventTypeEnum(String dbName, String str, int intValue)
    {
        // The three values are passed to NonLocalizedEnum unchanged, and this class does not store
        // them again.
        super(dbName, str, intValue);
    }
    
    /**
     * Returns a SelectInputCtrl ctrl containing all of SaveEventTypeEnum values.
     * @param name the name of the resulting HTML control
     * @return a SelectInputCtrl object built from the non-localized str values and the db names of SaveEventTypeEnum.
     */
    public final static com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl newDropDown(String name)
    {
        return newDropDown(name, null);
    }
    
    /**
     * Returns a SelectInputCtrl ctrl containing all of SaveEventTypeEnum values.
     * @param name the name of the resulting HTML control
     * @param value the value set on the control, if not null
     * @return a SelectInputCtrl object built from the non-localized str values and the db names of SaveEventTypeEnum.
     */
    public final static com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl newDropDown(String name, String value)
    {
        // The options come from the non-localized strings, and each one is paired by index with
        // its db name.
        com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl ctrl = new com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl(name, SaveEventTypeEnum.getStrValues(), SaveEventTypeEnum.getDbNames());
        
        // A null value leaves the control's default selection unchanged.
        if (value != null)
        	ctrl.setValue(value);
        
        return ctrl;
    }

    /**
     * Returns an array containing all the enumeration instances
     */
    public final static SaveEventTypeEnum[] getEnums()
    {
        // This returns the backing array itself, so any change a caller makes to it is seen by
        // every later caller.
        return enums;
    }
    
    /**
     * Returns an array containing all the enumeration DB names
     */
    public final static String[] getDbNames()
    {
        // This returns the same array that fed dbNameToEnum, so a change to it does not update the
        // map.
        return dbNames;
    }
    
    /**
     * Returns an array containing all the enumeration int values
     */
    public final static int[] getIntValues()
    {
        // This returns the same array used to build the int lookup. Each element equals its index.
        return intValues;
    }
    
    /**
     * Returns the enum with the specified db name
     * @param dbName
     * @return an enumeration instance
     */
    public final static SaveEventTypeEnum getEnumFromDbName(String dbName)
    {
        // Returns null for an unknown name or for null, since HashMap accepts a null key and no
        // instance is stored under it.
        return (SaveEventTypeEnum)dbNameToEnum.get(dbName);
    }

    /**
     * Returns the enum with the specified int value
     * @param intValue
     * @return an enumeration instance
     */
    public final static SaveEventTypeEnum getEnumFromIntValue(int intValue)
    {
        // The map is keyed by the decimal string of the int value, so 3 is looked up as "3". A
        // value with no instance, such as 12 or -1, returns null.
        return (SaveEventTypeEnum)intValueToEnum.get(intValue + "");
    }

    
    /**
     * Return the array of String enumeration values.
     * @return String[] array the enumeration string values
     */
    public final static String[] getStrValues() {
        // This is the same array used to build the string lookup and the drop-down options.
        return nonLocalizedStrValues;
    }

    /**
     * Return the enumeration instance whose string value is strName
     * @param strName the String value of the enum instance to return
     * @return SaveEventTypeEnum the enumeration instance whose string value matches strName
     */
    public final static SaveEventTypeEnum getEnumFromStrValue(String strName) {
        // Matching is exact and case-sensitive. An unknown string returns null.
        return (SaveEventTypeEnum)strValueToEnum.get(strName);
    }
    
    /**
     * Initialize enumerations, before any could be constructed.
     */
    static
    {
        // The order here must follow the index constants, from DATA_ENTRY at 0 to DELETE at 11.
        // These strings become the dbNameToEnum keys, so a duplicate would leave only the later
        // instance reachable by name.
        dbNames = new String[] 
        {
            "DATA_ENTRY",
            "IMPORT",
            "IMPORT_EXPORT_TOOL",
            "RECATEGORIZE",
            "LEFT_PANE_COPY",
            "SCRIPT_SAVE_ITEM",
            "SCRIPT_SAVE_CTR",   
            "SCRIPT_DELETE_ITEM",
            "CA_WORKFLOW",
            "LOOKUP_TABLE",
            "OTHER",
            "DELETE",
        };
        
        // These strings become the strValueToEnum keys, so each one must be unique for
        // getEnumFromStrValue to find every instance.
        nonLocalizedStrValues = new String[] 
        {
            "SAVEEVENTTYPEENUM_ENUM_STR_DATA_ENTRY",
            "SAVEEVENTTYPEENUM_ENUM_STR_IMPORT",
            "SAVEEVENTTYPEENUM_ENUM_STR_IMPORT_EXPORT_TOOL",
            "SAVEEVENTTYPEENUM_ENUM_STR_RECATEGORIZE",
            "SAVEEVENTTYPEENUM_ENUM_STR_LEFT_PANE_COPY",
            "SAVEEVENTTYPEENUM_ENUM_STR_SCRIPT_SAVE_ITEM",
            "SAVEEVENTTYPEENUM_ENUM_STR_SCRIPT_SAVE_CTR",
            "SAVEEVENTTYPEENUM_ENUM_STR_SCRIPT_DELETE_ITEM",
            "SAVEEVENTTYPEENUM_ENUM_STR_CA_WORKFLOW",
            "SAVEEVENTTYPEENUM_ENUM_STR_LOOKUP_TABLE",
            "SAVEEVENTTYPEENUM_ENUM_STR_OTHER",
            "SAVEEVENTTYPEENUM_ENUM_STR_DELETE",
        };
        
        // Each entry is the previous index plus one, so intValues[i] equals i: DATA_ENTRY maps to
        // 0, IMPORT to 1, and so on up to DELETE at 11. Adding an entry in the middle shifts every
        // later int value.
        intValues = new int[] 
        {
            0,
            DATA_ENTRY + 1,
            IMPORT + 1,
            IMPORT_EXPORT_TOOL + 1,
            RECATEGORIZE + 1,
            LEFT_PANE_COPY + 1,
            SCRIPT_SAVE_ITEM + 1,
            SCRIPT_SAVE_CTR + 1,
            SCRIPT_DELETE_ITEM + 1,
            CA_WORKFLOW + 1,
            LOOKUP_TABLE + 1,
            OTHER + 1,
        };
        
        // Each instance takes its three values from the same index in the three arrays. dbNames,
        // nonLocalizedStrValues and intValues must stay the same length and in the same order as
        // the index constants, or instances get mismatched values or the array access fails.
        enums = new SaveEventTypeEnum[]
        {
            new SaveEventTypeEnum(dbNames[DATA_ENTRY], nonLocalizedStrValues[DATA_ENTRY], intValues[DATA_ENTRY]),
            new SaveEventTypeEnum(dbNames[IMPORT], nonLocalizedStrValues[IMPORT], intValues[IMPORT]),
            new SaveEventTypeEnum(dbNames[IMPORT_EXPORT_TOOL], nonLocalizedStrValues[IMPORT_EXPORT_TOOL], intValues[IMPORT_EXPORT_TOOL]),
            new SaveEventTypeEnum(dbNames[RECATEGORIZE], nonLocalizedStrValues[RECATEGORIZE], intValues[RECATEGORIZE]),
            new SaveEventTypeEnum(dbNames[LEFT_PANE_COPY], nonLocalizedStrValues[LEFT_PANE_COPY], intValues[LEFT_PANE_COPY]),
            new SaveEventTypeEnum(dbNames[SCRIPT_SAVE_ITEM], nonLocalizedStrValues[SCRIPT_SAVE_ITEM], intValues[SCRIPT_SAVE_ITEM]),
            new SaveEventTypeEnum(dbNames[SCRIPT_SAVE_CTR], nonLocalizedStrValues[SCRIPT_SAVE_CTR], intValues[SCRIPT_SAVE_CTR]),
            new SaveEventTypeEnum(dbNames[SCRIPT_DELETE_ITEM], nonLocalizedStrValues[SCRIPT_DELETE_ITEM], intValues[SCRIPT_DELETE_ITEM]),
            new SaveEventTypeEnum(dbNames[CA_WORKFLOW], nonLocalizedStrValues[CA_WORKFLOW], intValues[CA_WORKFLOW]),
            new SaveEventTypeEnum(dbNames[LOOKUP_TABLE], nonLocalizedStrValues[LOOKUP_TABLE], intValues[LOOKUP_TABLE]),
            new SaveEventTypeEnum(dbNames[OTHER], nonLocalizedStrValues[OTHER], intValues[OTHER]),
            new SaveEventTypeEnum(dbNames[DELETE], nonLocalizedStrValues[DELETE], intValues[DELETE]),
            
        };
        
        // The named constants are set only after enums is filled. They alias array elements, so
        // DATA_ENTRY_ENUM is the same object as enums[DATA_ENTRY].
        DATA_ENTRY_ENUM = enums[DATA_ENTRY];
        IMPORT_ENUM = enums[IMPORT];
	    IMPORT_EXPORT_TOOL_ENUM = enums[IMPORT_EXPORT_TOOL];
	    RECATEGORIZE_ENUM = enums[RECATEGORIZE];
	    LEFT_PANE_COPY_ENUM = enums[LEFT_PANE_COPY];
	    SCRIPT_SAVE_ITEM_ENUM = enums[SCRIPT_SAVE_ITEM];
	    SCRIPT_SAVE_CTR_ENUM = enums[SCRIPT_SAVE_CTR];
	    SCRIPT_DELETE_ITEM_ENUM = enums[SCRIPT_DELETE_ITEM];
	    CA_WORKFLOW_ENUM = enums[CA_WORKFLOW];
	    LOOKUP_TABLE_ENUM = enums[LOOKUP_TABLE];
        OTHER_ENUM = enums[OTHER];
        DELETE_ENUM = enums[DELETE];
        
        dbNameToEnum = new java.util.HashMap();
        intValueToEnum = new java.util.HashMap();
        
        // store values in the maps for lookup
        for (int i = 0; i < dbNames.length; i++)
        {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Keys are stored as strings to match getEnumFromIntValue, which appends "" to its
            // argument before the lookup.
            intValueToEnum.put(intValues[i] + "", enums[i]);
        }
		
		// The string-value map is filled in its own loop over the same indexes. It is complete
		// only once the static block finishes.
		strValueToEnum = new java.util.HashMap();
		for (int i = 0; i < dbNames.length; i++) {
			strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
		}
    }

}
