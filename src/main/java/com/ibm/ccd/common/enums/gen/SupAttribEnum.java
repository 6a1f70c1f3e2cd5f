/*
 * Defines a one-member type-safe enumeration built from three parallel arrays of database names,
 * message indices and integer values, matched by position. A static block fills two lookup maps
 * from those arrays, so entries can be found by database name or by integer value. Display strings
 * are not stored. They are fetched from the current context's messages on each call, and both the
 * drop-down builder and the reverse lookup by display string rely on them.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * An Type-Safe Enumeration of Supplier Attribute types.
 */
public final class SupAttribEnum extends com.ibm.ccd.common.enums.Enum {
	public static final String[] dbNames = new String[]{"IMAGES_URL"};
	public static final int[] strIndices = new int[]{1341};
	/**
	 * The single element defaults to zero, so IMAGES_URL_ENUM has int value 0.
	 */
	public static final int[] intValues = new int[1];
	private static final SupAttribEnum[] enums = new SupAttribEnum[]{new SupAttribEnum(SupAttribEnum.dbNames[0], SupAttribEnum.strIndices[0],SupAttribEnum.intValues[0])};
	public static final int IMAGES_URL = 0;
	public static final SupAttribEnum IMAGES_URL_ENUM = SupAttribEnum.enums[IMAGES_URL];
	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();

	/**
	 * Static initializers run in textual order, so the arrays and maps above already exist here. A
	 * duplicate name or value would keep only the later entry.
	 */
	static
	{
		for (int i = 0; i < SupAttribEnum.dbNames.length; i++)
		{
			SupAttribEnum.dbNameToEnum.put(SupAttribEnum.dbNames[i], SupAttribEnum.enums[i]);
			// Keys are decimal strings, such as "0" for value 0, so getEnumFromIntValue must
			// convert the same way.
			SupAttribEnum.intValueToEnum.put(String.valueOf(SupAttribEnum.intValues[i]), SupAttribEnum.enums[i]);
		}
	}

	private SupAttribEnum(String dbName, int strIndex, int intValue)
	{
		super(dbName, strIndex, intValue);
	}

	public static final SelectInputCtrl newDropDown(String name)
	{
		return newDropDown(name, null);
	}

	public static final SelectInputCtrl newDropDown(String name, String value)
	{
		SelectInputCtrl ctrl = new SelectInputCtrl(name, SupAttribEnum.getStrValues(), SupAttribEnum.getDbNames());

		if (value != null)
		{
			ctrl.setValue(value);
		}

		return ctrl;
	}

	public static final SupAttribEnum[] getEnums()
	{
		return SupAttribEnum.enums;
	}

	public static final String[] getDbNames()
	{
		return SupAttribEnum.dbNames;
	}

	public static final int[] getIntValues()
	{
		return SupAttribEnum.intValues;
	}

	public static final SupAttribEnum getEnumFromDbName(String dbName)
	{
		// An unknown name yields null.
		return (SupAttribEnum) SupAttribEnum.dbNameToEnum.get(dbName);
	}

	public static final SupAttribEnum getEnumFromIntValue(int intValue)
	{
		return (SupAttribEnum) SupAttribEnum.intValueToEnum.get(String.valueOf(intValue));
	}

	public static final String[] getStrValues()
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		String[] strValues = new String[strIndices.length];

		for (int i = 0; i < SupAttribEnum.strIndices.length; i++)
		{
			strValues[i] = ctx.getMessage(SupAttribEnum.strIndices[i], null);
		}

		return strValues;
	}

	public static final SupAttribEnum getEnumFromStrValue(String strName) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();

		for (int i = 0; i < SupAttribEnum.strIndices.length; i++)
		{
			// Matches localized text, so the result depends on the current context's messages. If
			// nothing matches, it throws instead of returning null.
			if (ctx.getMessage(SupAttribEnum.strIndices[i], null).equals(strName))
			{
				return SupAttribEnum.enums[i];
			}
		}

		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
	}
}
