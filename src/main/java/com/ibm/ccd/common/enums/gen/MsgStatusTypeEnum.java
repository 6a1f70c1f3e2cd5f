package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/** 
 * @enum
 * @public
 */
public final class MsgStatusTypeEnum extends com.ibm.ccd.common.enums.Enum
{
	/** @enum-values */
	public static final int STATUS_TYPE_STRING= 0;

	/** @enum-values */
	public static final int STATUS_TYPE_DOC= 1;

	/** @enum-values */
	public static final MsgStatusTypeEnum STATUS_TYPE_STRING_ENUM =
	    new MsgStatusTypeEnum("STRING", 4775, 0);

	/** @enum-values */
	public static final MsgStatusTypeEnum STATUS_TYPE_DOC_ENUM =
	    new MsgStatusTypeEnum("DOC", 4776, 1);


	/** Array of Dropdown enumerations */
	private static final MsgStatusTypeEnum   _enums[] =
	{
	  STATUS_TYPE_STRING_ENUM,
	  STATUS_TYPE_DOC_ENUM,
	};

	/**
	 * dbNames, strIndices and intValues are indexed in step with _enums, so entry i in each array
	 * must describe the same constant and all lengths must match.
	 */
	public static final String dbNames[]	= 
	{
	  "STRING",
	  "DOC",
	};

	public static final int strIndices[]	= 
	{
	  4775,
	  4776,
	};
	
	public static final int intValues[]	= 
	{
	  0,
	  1,
	};
	
	private static Map _dbNameToEnum       = new HashMap();
	private static Map _intValueToEnum     = new HashMap();

	private MsgStatusTypeEnum(String dbName, int strIndex, int intValue)
	{
		super(dbName, strIndex, intValue);
	}
	
	
	static {
        // This runs after the maps and arrays above are set up, because static initializers run in
        // source order.
        for (int i = 0; i < dbNames.length; i++) {
           _dbNameToEnum.put(dbNames[i], _enums[i]);
           // Int keys are stored as their decimal strings, so the lookup by int value must convert
           // the same way, for example 1 to "1".
           _intValueToEnum.put(String.valueOf(intValues[i]), _enums[i]);
        }
    }

	/**
	 *  Return the complete list of enumerations
	 */  
	public static final MsgStatusTypeEnum[] getEnums()
	{
		// Returns the class's own array, not a copy.
		return _enums;
	}


	/**
	 *  Return the set of database names for all intValues
	 */  
	public static final String[] getDbNames()
	{
		return dbNames;
	}

	
	/**
	 *  Return the set of integers for the enumeration values
	 */  
	public static final int[] getIntValues()
	{
		return intValues;
	}


    /**
     * Return the enumeration object for the specified database name
	 *
	 * @param dbName	Name to search
	 *
     * @return enumeration object for specified name, if found, else null
     */
    public static final MsgStatusTypeEnum getEnumFromDbName(String dbName) {
        // An unknown or null name gives null.
        return (MsgStatusTypeEnum) _dbNameToEnum.get(dbName);
    }
    
    /**
     * Return the enumeration object for the specified int value
	 *
	 * @param intValue	int value to search
	 *
     * @return enumeration object for specified int value, if found, else null
     */
    public static final MsgStatusTypeEnum getEnumFromIntValue(int intValue) {
        return (MsgStatusTypeEnum) _intValueToEnum.get(String.valueOf(intValue));
    }

	/**
	 *  Return the complete list of string values
	 */  
	public static final String[] getStrValues()
	{
		AustinContext ctx	= AustinContext.getCurrentContext();
		
		String strValues[]	= new String[strIndices.length];

		for (int i = 0; i < strIndices.length; i++)
		{
		    strValues[i] = ctx.getMessage(strIndices[i], null);
		}
		return strValues;
	}

	/**
	 *  Return the enumeration object for the specified string value
	 *
	 * @param	strName	(translated) name to search for
	 *
	 */  
	public static final MsgStatusTypeEnum getEnumFromStrValue(String strName)
		throws AustinException
	{
		AustinContext ctx		= AustinContext.getCurrentContext();
		
		for (int i = 0; i < strIndices.length; i++)
		{
			// Text is resolved for the current context on each call; the match is exact and
			// case-sensitive.
			String name = ctx.getMessage(strIndices[i], null);
		    
		    if (name.equals(strName)) 
			    return _enums[i];
		}
	    
	    // Unlike the other lookups, a miss throws instead of returning null.
	    throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
	}

	/**
	 * Generate a SelectInputCtrl object
	 */
	public static final SelectInputCtrl newDropDown(String name)
	{
		return newDropDown(name, null);
	}
	
	/**
	 * Generate a SelectInputCtrl object with the specified selected value
	 */
	public static final SelectInputCtrl newDropDown(String name, String value)
	{
		// Display texts and db names are passed index-aligned, so each option pairs a label with
		// its db name.
		SelectInputCtrl control = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null)
			control.setValue(value);
		
		return control;
	}
}
