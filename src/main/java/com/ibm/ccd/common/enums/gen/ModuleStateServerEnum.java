/*
 * Defines a fixed set of four module-state constants, each carrying a database name, a
 * non-localized string and an int code, and keeps lookup maps so callers can turn any of those
 * forms back into the one shared instance. The instances are built once in a static array indexed
 * by the int constants. Static blocks, which run in source order, then publish them to named
 * fields and fill the maps. A factory builds a selection control from the string values and
 * database names.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class ModuleStateServerEnum extends NonLocalizedEnum 
{
    public final static int WINDOW_STATE = 0; 
	public final static int ADD = 1; 
	public final static int REMOVE = 2; 
	public final static int REFRESH_MODULE_LIST = 3; 
	

    /**
     * The three arrays must stay aligned by index: position i of each describes the constant whose
     * int code is i, so index 2 gives "REMOVE", "REMOVE" and 2.
     */
    public final static String[] dbNames = { "WINDOW_STATE", "ADD", "REMOVE", "REFRESH_MODULE_LIST" }; 
    public final static String[] nonLocalizedStrValues = { "WINDOW_STATE", "ADD", "REMOVE", "REFRESH_MODULE_LIST" }; 
    public final static int[] intValues = { 0, 1, 2, 3 }; 

    public static final ModuleStateServerEnum WINDOW_STATE_ENUM; 
	public static final ModuleStateServerEnum ADD_ENUM; 
	public static final ModuleStateServerEnum REMOVE_ENUM; 
	public static final ModuleStateServerEnum REFRESH_MODULE_LIST_ENUM; 
	

    /**
     * This initializer runs before the static blocks below, which read this array, so moving it
     * after them would leave those blocks reading null.
     */
    private static final ModuleStateServerEnum[] enums = 
    {
        new ModuleStateServerEnum(dbNames[WINDOW_STATE], nonLocalizedStrValues[WINDOW_STATE], intValues[WINDOW_STATE]),
		new ModuleStateServerEnum(dbNames[ADD], nonLocalizedStrValues[ADD], intValues[ADD]),
		new ModuleStateServerEnum(dbNames[REMOVE], nonLocalizedStrValues[REMOVE], intValues[REMOVE]),
		new ModuleStateServerEnum(dbNames[REFRESH_MODULE_LIST], nonLocalizedStrValues[REFRESH_MODULE_LIST], intValues[REFRESH_MODULE_LIST])
    };
    
    static 
    {
		WINDOW_STATE_ENUM = enums[WINDOW_STATE]; 
		ADD_ENUM = enums[ADD]; 
		REMOVE_ENUM = enums[REMOVE]; 
		REFRESH_MODULE_LIST_ENUM = enums[REFRESH_MODULE_LIST]; 
		
    }
    
    private static Map dbNameToEnum = new HashMap();
    private static Map intValueToEnum = new HashMap();
    static 
    {
        for (int i = 0; i < dbNames.length; ++i)
        {
            dbNameToEnum.put( dbNames[i], enums[i]);
            // Int codes are stored as string keys, and getEnumFromIntValue builds the same form,
            // so 3 is looked up as "3".
            intValueToEnum.put( "" + intValues[i], enums[i]);
        }
    }

    private static Map strValueToEnum = new HashMap();
    static 
    {
        for (int i = 0; i < dbNames.length; ++i)
        {
            strValueToEnum.put( nonLocalizedStrValues[i], enums[i]);
        }
    }
    
    private ModuleStateServerEnum(String dbnm, String strnm, int intnm)
    {
        super(dbnm, strnm, intnm);
    }

    public static final SelectInputCtrl newDropDown(
        String name)
    {
      // Passing null leaves the control without a preset value.
      return newDropDown(name, null);
    }

    public static final SelectInputCtrl newDropDown(
        String name, String value )
    {
        SelectInputCtrl ctrl =
            new SelectInputCtrl(name, getStrValues(),
                                getDbNames() );
        if (value != null)
            ctrl.setValue(value);
        return ctrl;
    }
    
    public static final ModuleStateServerEnum[] getEnums()
    {
        // The internal array itself is returned, so a caller that writes into it changes what
        // every later caller sees.
        return enums;
    }

    public static final String[] getDbNames()
    {
        return dbNames;
    }
    
    public static final int[] getIntValues()
    {
        return intValues;
    }
    
    public static final ModuleStateServerEnum getEnumFromDbName(String dbName)
    {
        // A name with no entry, including null, yields null rather than an exception.
        return (ModuleStateServerEnum) dbNameToEnum.get(dbName);   
    }
    
    public static final ModuleStateServerEnum getEnumFromIntValue(int intValue)
    {
        // Codes outside 0 to 3 yield null.
        return (ModuleStateServerEnum) intValueToEnum.get("" + intValue);   
    }
    
    public static final String[] getStrValues()
    {
        return nonLocalizedStrValues;
    }

    public static final ModuleStateServerEnum getEnumFromStrValue(String strName)
    {
        // Matching is exact and case-sensitive, so "add" finds nothing.
        return (ModuleStateServerEnum) strValueToEnum.get(strName);
    }
}
