/*
 * Defines a fixed two-value enumeration whose instances are built from three parallel arrays of
 * database name, message index and integer value, matched by position. A static block fills lookup
 * maps keyed by database name and by integer value. Display strings are fetched from the current
 * context's messages on every call, so they follow that context. Drop-down controls are built from
 * those strings together with the database names.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class SecurityAccessTypeEnum extends com.ibm.ccd.common.enums.Enum 
{
	public static final String[] dbNames = new String[] { "object_types", "privileges" };
	/**
	 * Message indices passed to the current context's getMessage to produce each value's display
	 * text.
	 */
	public static final int[] strIndices = new int[] { 1336, 1337 };
	public static final int[] intValues = new int[] { 0, 1};

	/**
	 * Position i uses element i of every parallel array, and the OBJECT_TYPES and PRIVILEGES
	 * constants index into this array.
	 */
	private static final SecurityAccessTypeEnum[] enums = new SecurityAccessTypeEnum[] 
	{
		new SecurityAccessTypeEnum(dbNames[0], strIndices[0], intValues[0]),
		new SecurityAccessTypeEnum(dbNames[1], strIndices[1], intValues[1])
	};

	/*
	 * Constants for each enum value to be used in the code.
	 */
	public static final int OBJECT_TYPES = 0;
	public static final int PRIVILEGES = 1;

	/*
	 * Enum instances, named <enum_value>_ENUM.
	 */
	public final static SecurityAccessTypeEnum OBJECT_TYPES_ENUM = enums[OBJECT_TYPES];
	public final static SecurityAccessTypeEnum PRIVILEGES_ENUM = enums[PRIVILEGES];

	/**
	 * Both maps must be declared before the static block, because static initializers run in
	 * textual order.
	 */
	private static Map dbNameToEnum = new HashMap();

	private static Map intValueToEnum = new HashMap();

	static 
	{
		for (int i = 0; i < dbNames.length; i ++)
		{
			dbNameToEnum.put(dbNames[i], enums[i]);
			// The integer is keyed as a string, so 1 becomes "1", and getEnumFromIntValue must
			// build its key the same way.
			intValueToEnum.put(intValues[i]+"", enums[i]);
		}
	}

	private SecurityAccessTypeEnum(String dbName, int strIndex, int intValue)
	{
		super(dbName, strIndex, intValue);
	}

	public static final SelectInputCtrl newDropDown(String name)
	{
		return newDropDown(name, null);
	}

	public static final SelectInputCtrl newDropDown(String name, String value)
	{
		SelectInputCtrl ctl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null) {ctl.setValue(value);}
		return ctl;
	}

	public static final SecurityAccessTypeEnum[] getEnums()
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

	public static final SecurityAccessTypeEnum getEnumFromDbName(String dbName)
	{
		// Yields null for an unknown name.
		return (SecurityAccessTypeEnum)dbNameToEnum.get(dbName);
	}

	public static final SecurityAccessTypeEnum getEnumFromIntValue(int intValue)
	{
		return (SecurityAccessTypeEnum)intValueToEnum.get(intValue+"");
	}

	public static final String[] getStrValues()
	{
		AustinContext context = AustinContext.getCurrentContext();
		String[] strValues = new String[SecurityAccessTypeEnum.strIndices.length];
		for (int i = 0; i < strValues.length; i ++)
		{
			strValues[i] = context.getMessage(SecurityAccessTypeEnum.strIndices[i], null);
		}
		return strValues;
	}

	public static final SecurityAccessTypeEnum getEnumFromStrValue(String strName) throws AustinException
	{
		AustinContext context = AustinContext.getCurrentContext();
		for (int i = 0; i < strIndices.length; i ++)
		{
			// Matches the display text, so strName must be in the current context's language; if
			// nothing matches, the loop ends and the exception is thrown.
			if (context.getMessage(strIndices[i], null).equals(strName)) { return enums[i]; }
		}
		throw new AustinException(context.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName }));
	}
}
