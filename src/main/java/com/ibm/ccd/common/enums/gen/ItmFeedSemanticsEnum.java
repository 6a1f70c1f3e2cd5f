/*
 * Defines three fixed feed-semantics values, each tying a stored code, a message index and an int
 * constant together by position in three parallel arrays. Static setup builds the instances from
 * those arrays, then fills two lookup maps keyed by stored code and by the int as a string.
 * Drop-down labels and lookups from localized text resolve messages through the current context on
 * every call, so their results follow that context's language.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class ItmFeedSemanticsEnum extends com.ibm.ccd.common.enums.Enum
{

	public final static String[] dbNames =
	{
	"U",
	"R",
	"D" };
	public final static int[] strIndices =
	{
	4745,
	4746,
	4747 };
	/**
	 * Entries must stay in the same order as dbNames and strIndices, because position i in all
	 * three arrays describes one value, and the FEED_* constants double as array indices.
	 */
	public final static int intValues[] =
	{ ItmFeedSemanticsEnum.FEED_UPDATE,
	ItmFeedSemanticsEnum.FEED_REPLACE,
	ItmFeedSemanticsEnum.FEED_DELETE };

	/**
	 * Built before the maps; the FEED_* ints referenced above are compile-time constants, so they
	 * already hold their values here.
	 */
	private static final ItmFeedSemanticsEnum[] enums =
	{ new ItmFeedSemanticsEnum(dbNames[0], strIndices[0], intValues[0]),
	new ItmFeedSemanticsEnum(dbNames[1], strIndices[1], intValues[1]),
	new ItmFeedSemanticsEnum(dbNames[2], strIndices[2], intValues[2]) };

	private ItmFeedSemanticsEnum(String dbName, int strIndex, int intValue)

	{
		super(dbName, strIndex, intValue);
	}

	public static final SelectInputCtrl newDropDown(String name)
	{
		return newDropDown(name, null);
	}

	public static final SelectInputCtrl newDropDown(String name, String value)
	{
		// Labels shown to the user are localized messages, while submitted values are the stored
		// codes.
		SelectInputCtrl dd = new SelectInputCtrl(name, getStrValues(),
				getDbNames());
		if (value != null)
			dd.setValue(value);
		return dd;
	}

	/**
	 * @return ItmFeedSemanticsEnum[]
	 */
	public static final ItmFeedSemanticsEnum[] getEnums()
	{
		return enums;
	}

	/**
	 * @return String[]
	 */
	public static final String[] getDbNames()
	{
		return dbNames;
	}

	/**
	 * @return int[]
	 */
	public static final int[] getIntValues()
	{
		return intValues;
	}

	/**
	 * @param dbName
	 * @return ItmFeedSemanticsEnum
	 */
	public static final ItmFeedSemanticsEnum getEnumFromDbName(String dbName)
	{
		// An unknown code gives null, as HashMap.get does for a missing key.
		return (ItmFeedSemanticsEnum) dbNameToEnum.get(dbName);
	}

	/**
	 * @param intValue
	 * @return ItmFeedSemanticsEnum
	 */
	public static final ItmFeedSemanticsEnum getEnumFromIntValue(int intValue)
	{
		// Keys are decimal strings, so the int 2 is looked up as "2".
		return (ItmFeedSemanticsEnum) intValueToEnum.get(String
				.valueOf(intValue));
	}

	/**
	 * @return String[]
	 */
	public static final String[] getStrValues()
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		String[] strValues = new String[strIndices.length];
		for (int i = 0; i < strIndices.length; i++)
		{
			strValues[i] = ctx.getMessage(strIndices[i], null);
		}
		return strValues;
	}

	public static final ItmFeedSemanticsEnum getEnumFromStrValue(String strName)
			throws AustinException

	{

		AustinContext ctx = AustinContext.getCurrentContext();

		for (int i = 0; i < strIndices.length; i++)
		{
			// A linear scan over the three messages; a null or unmatched name falls through to the
			// exception.
			if (ctx.getMessage(strIndices[i], null).equals(strName))
			{
				return enums[i];
			}
		}
		throw new AustinException(ctx.getErrorMessage(
				ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]
				{ strName }));
	}

	/**
	 * DEFINE NAMED INDICES FOR EACH ENUM
	 */
	public final static int FEED_UPDATE = 0;
	public final static int FEED_REPLACE = 1;
	public final static int FEED_DELETE = 2;

	/**
	 * DEFINE STATICS FOR EACH ENUM
	 */
	public final static ItmFeedSemanticsEnum FEED_UPDATE_ENUM = enums[FEED_UPDATE];

	public final static ItmFeedSemanticsEnum FEED_REPLACE_ENUM = enums[FEED_REPLACE];

	public final static ItmFeedSemanticsEnum FEED_DELETE_ENUM = enums[FEED_DELETE];

	/**
	 * CREATE MAPS FOR LOOKUPS
	 */
	private static Map dbNameToEnum = new HashMap();

	private static Map intValueToEnum = new HashMap();
	/**
	 * Runs after the fields above it are initialized, so enums is already filled when the maps are
	 * populated.
	 */
	static
	{
		for (int i = 0; i < dbNames.length; i++)
		{
			dbNameToEnum.put(dbNames[i], enums[i]);
			intValueToEnum.put("" + intValues[i], enums[i]);
		}
	}

}
