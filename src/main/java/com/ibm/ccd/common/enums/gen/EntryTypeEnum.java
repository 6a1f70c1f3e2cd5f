package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.Enum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class EntryTypeEnum extends Enum
{
	/***************************************
	* static attributes                    *
	****************************************/

	/*
	 * Enums
	 */
	public static final int ITEM = 0;
	public static final int CATEGORY = 1;

	private EntryTypeEnum (String dbn, int si, int i)
	{
		super(dbn, si, i);
	}

	/***************************************
	* static constants                     *
	****************************************/

	// Database name of each entry type.
	public static final String[] dbNames = 		{
												"ITEM"
												,"CATEGORY"
												};
	// Message indices of the strings which are used to display
	// the values to the user.
	public static final int[] strIndices = 		{
												5717
												,5718
												};
	// The intValue should start with 0 and go up sequentially by 1.
	public static final int[] intValues =		{
												ITEM
												,CATEGORY
												};

	/**
	 * The int constants index all three parallel arrays, so each constant must be a valid position
	 * in each of them.
	 */
	private static final EntryTypeEnum[] enums =	{
												new EntryTypeEnum(dbNames[ITEM],strIndices[ITEM],intValues[ITEM])
												,new EntryTypeEnum(dbNames[CATEGORY],strIndices[CATEGORY],intValues[CATEGORY])
												};
	public static final EntryTypeEnum ITEM_ENUM = enums[ITEM];
	public static final EntryTypeEnum CATEGORY_ENUM = enums[CATEGORY];

	/***************************************
	* static variables                     *
	****************************************/
	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();

	/***************************************
	* public static methods                *
	****************************************/

	/**
	 * Gets a new drop down with no value set.
	 *
	 * @return creates and sets a SelectInputCtrl with the calculated items.
	 */
	public static final SelectInputCtrl newDropDown(String name)
	{
		return newDropDown(name,null);
	}

	/**
	 * Gets new drop down with the value set to the dbName passed in.
	 * Passing in a null value leaves the value unset.
	 *
	 * @return creates and sets a SelectInputCtrl with the calculated items.
	 */
	public static final SelectInputCtrl newDropDown(String name,String value)
	{
		SelectInputCtrl temp = new SelectInputCtrl(name
                             ,EntryTypeEnum.getStrValues()
                             ,EntryTypeEnum.getDbNames());

		if(value != null)temp.setValue(value);
		return temp;
	}

	public static final EntryTypeEnum[] getEnums()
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

	public static final EntryTypeEnum getEnumFromDbName(String dbName)
	{
		// Returns null for an unknown name. Lookup is case-sensitive.
		return (EntryTypeEnum)dbNameToEnum.get(dbName);
	}

	public static final EntryTypeEnum getEnumFromIntValue(int intValue)
	{
		// The map is keyed by the decimal string of the int, so the key is built the same way as
		// at fill time. An unknown value returns null.
		return (EntryTypeEnum)intValueToEnum.get(intValue + "");
	}

	public static final String[] getStrValues() 
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		String values[] = new String[strIndices.length];

		for (int i=0; i<strIndices.length; i++) {
			// Labels come from the current context on every call, in the same order as dbNames, so
			// the drop-down pairs each label with its db name.
			values[i] = ctx.getMessage(strIndices[i], null);
		}
		return values;
	}
	
	public static final EntryTypeEnum getEnumFromStrValue(String strName) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();

		for (int i=0; i<strIndices.length; i++) {
			// Matching is against the current context's text, so a label from another context may
			// fail.
			if (ctx.getMessage(strIndices[i], null).equals(strName)) 
					return enums[i];
		}
		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {strName}));
	}

	/***************************************
	* static initializer                   *
	****************************************/
	static
	{
		// This block sits after the map fields so they already exist when it runs. Placed above
		// them, the maps would still be null here.
		int i;
		for(i=0;i<dbNames.length;i++)
		{
			dbNameToEnum.put(dbNames[i], enums[i]);
			// The key is stored as a string to match the lookup in getEnumFromIntValue.
			intValueToEnum.put(intValues[i] + "", enums[i]);
		}
	}
}
