/*
 * Defines three fixed enumeration values, each pairing a database name, a message index and an
 * integer, and looks them up by any of the three keys. It also builds a drop-down control from
 * them. The parallel arrays must stay aligned by position, because the instances, the lookup maps
 * and the localized labels are all built index by index. Labels are resolved through the current
 * context on every call rather than cached.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class MktAttribEnum extends com.ibm.ccd.common.enums.Enum
{	
	// Class Variables
	public static final String dbNames[] = { "IMAGE_WIDTH", "IMAGE_HEIGHT", "MAX_IMAGE_SIZE" };
	/**
	 * Each entry is a message index that the current context resolves into the label for the
	 * dbNames entry at the same position.
	 */
	public static final int strIndices[] = { 4757, 4758, 4759 };
	public static final int intValues[] = { 0, 1, 2 };

	// One instance per enumeration value
	private static final MktAttribEnum enums[] = new MktAttribEnum[] 
	{ 
		new MktAttribEnum( dbNames[0], strIndices[0], intValues[0] ) 
		,
		new MktAttribEnum( dbNames[1], strIndices[1], intValues[1] ) 
		,
		new MktAttribEnum( dbNames[2], strIndices[2], intValues[2] ) 
	};

	// Add a constant for each enumeration value
	public static final int IMAGE_WIDTH = 0;
	public static final int IMAGE_HEIGHT = 1;
	public static final int MAX_IMAGE_SIZE = 2;

	// Add a static variable for each enumeration value
	public static final MktAttribEnum IMAGE_WIDTH_ENUM = enums[IMAGE_WIDTH];
	/**
	 * These constants index into enums, so each must equal its value's array position; for
	 * example, IMAGE_HEIGHT = 1 selects the second instance.
	 */
	public static final MktAttribEnum IMAGE_HEIGHT_ENUM = enums[IMAGE_HEIGHT];
	public static final MktAttribEnum MAX_IMAGE_SIZE_ENUM = enums[MAX_IMAGE_SIZE];


	
	// Constructor
	private MktAttribEnum(String dbName, int strIndex, int intValue) 
	{
		super(dbName, strIndex, intValue);


	}
		
	// Static Methods
	public static final SelectInputCtrl newDropDown(String name)
	{
		// A null default leaves the control without a preset selection.
		return newDropDown(name, (String)null);
	}
	
	public static final SelectInputCtrl newDropDown(String name, String defaultDbName)
	{
		// Labels and database names are passed in the same order, so option i shows the label for
		// dbNames[i].
		SelectInputCtrl selectCtrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
	
		if(defaultDbName != null)
		{
			selectCtrl.setValue(defaultDbName);
		}

		return selectCtrl;
	}	
		
	public static final MktAttribEnum[] getEnums() 
	{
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
		
	public static final MktAttribEnum getEnumFromDbName(String dbName)
	{
		// An unknown name is not in the map, so the result is null.
		return (MktAttribEnum)dbNameToEnum.get(dbName);
	}
	
	public static final MktAttribEnum getEnumFromIntValue(int intValue) 
	{
		// Keys are stored as strings, so the int 2 is looked up as "2".
		return (MktAttribEnum)intValueToEnum.get(Integer.toString(intValue));
	}
	
	public static final String[] getStrValues()
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		String strValues[] = new String[strIndices.length];
		
		for(int i = 0; i < strIndices.length; i++)
		{
			strValues[i] = ctx.getMessage(strIndices[i], null);
		}

		return strValues;
	}
	
	public static final MktAttribEnum getEnumFromStrValue(String strName) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		
		for(int i = 0; i < strIndices.length; i++)
		{
			// The match is exact against the label for the current context, so a label from
			// another locale falls through to the exception.
			if(ctx.getMessage(strIndices[i], null).equals(strName))
			{
				return enums[i];
			}
		}
		
		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName }));
	}
	
	// Static Variables
	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();
	
	// Static Initializer
	static
	{
		// This runs after both maps are assigned, because static initialization follows textual
		// order.
		for(int i = 0; i < dbNames.length; i++)
		{
			dbNameToEnum.put(dbNames[i], enums[i]);
			intValueToEnum.put(Integer.toString(intValues[i]), enums[i]);
		}
	}
}
