package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class CatalogTypeEnum
                extends com.ibm.ccd.common.enums.Enum {

	public static final String[] dbNames = {
		"LOOKUP_TABLE",
		"CATALOG",
		"COLLABORATION_AREA",
		"ORGANIZATION"
		};

	public static final int[] strIndices = {
		5634,
		5635,
		5636,
		5637
		};

	public static final int[] intValues = {
		0,
		1,
		2,
		3
		};

	/**
	 * Each index i across dbNames, strIndices and intValues describes one constant, so all three
	 * arrays must keep the same length and order.
	 */
	private static final CatalogTypeEnum[] enums = {
		new CatalogTypeEnum(
			dbNames[0],
			strIndices[0],
			intValues[0]), 
		new CatalogTypeEnum(
			dbNames[1],
			strIndices[1],
			intValues[1]), 
		new CatalogTypeEnum(
			dbNames[2],
			strIndices[2],
			intValues[2]), 
		new CatalogTypeEnum(
			dbNames[3],
			strIndices[3],
			intValues[3])
		};

	// Class constants
	public static final int LOOKUP_TABLE = 0;
	public static final int CATALOG = 1;
	public static final int COLLABORATION_AREA = 2;
	public static final int ORGANIZATION = 3;

	// Objects
	public static final CatalogTypeEnum LOOKUP_TABLE_ENUM = enums[0];
	/**
	 * Each object's index into enums equals its int constant above.
	 */
	public static final CatalogTypeEnum CATALOG_ENUM = enums[1];
	public static final CatalogTypeEnum COLLABORATION_AREA_ENUM = enums[2];
	public static final CatalogTypeEnum ORGANIZATION_ENUM = enums[3];

	private static Map dbNameToEnum = new HashMap(); 
	private static Map intValueToEnum = new HashMap();

	static {
		// The enums array and both maps are declared above this block, so they are already set
		// when the loop runs; moving this block higher would fill the maps from null.
		for (int i = 0; i < dbNames.length; i++)
		{
			dbNameToEnum.put(dbNames[i], enums[i]);
			// Int values are stored under string keys, e.g. 2 becomes "2", so getEnumFromIntValue
			// must build its key the same way.
			intValueToEnum.put("" + intValues[i], enums[i]);
		}
	}

	/** 
	 * Constructor.
	 */
	private CatalogTypeEnum(final String dbName, final int strIndex, final int intValue) {
		super(dbName, strIndex, intValue);
	}

	/** 
	 * Returns a new select input control with CatalogTypeEnum items.
	 * 
	 * @param name - the name of the select input control
	 * 
	 * @return a SelectInputCtrl
	 */
	public static final SelectInputCtrl newDropDown(final String name) {
		return newDropDown(name, null);
	}

	/** 
	 * Returns a new select input control with CatalogTypeEnum items.
	 * 
	 * @param name - the name of the select input control
	 * @param value - the value of the select input control
	 * 
	 * @return a SelectInputCtrl
	 */
	public static final SelectInputCtrl newDropDown(final String name,
	                                                final String value) 
	{
		// Labels and db names pair up by index, so each option shows a label and submits its db
		// name.
		final SelectInputCtrl si = new SelectInputCtrl(name, getStrValues(), getDbNames());

		if (value != null)
		{
			si.setValue(value);
		}

		return si;
	}

	/** 
	 * Returns an array of CatalogTypeEnums.
	 * 
	 * @return an array of CatalogTypeEnums
	 */
	public static final CatalogTypeEnum[] getEnums() {
		final CatalogTypeEnum[] ctes = enums;

		return ctes;
	}

	/** 
	 * Returns an array of CatalogTypeEnum dbNames.
	 * 
	 * @return an array of CatalogTypeEnum dbNames
	 */
	public static final String[] getDbNames() {
		final String[] ss = dbNames;

		return ss;
	}

	/** 
	 * Returns an array of CatalogTypeEnum intValues.
	 * 
	 * @return an array of CatalogTypeEnum intValues
	 */
	public static final int[] getIntValues() {
		final int[] is = intValues;

		return is;
	}

	/** 
	 * Returns an CatalogTypeEnum found by its dbName.
	 * 
	 * @param dbName - the db name to find
	 * 
	 * @return the found CatalogTypeEnum
	 */
	public static final CatalogTypeEnum getEnumFromDbName(final String dbName) {
		// Returns null for an unknown or null dbName.
		return (CatalogTypeEnum)dbNameToEnum.get(dbName);
	}

	/** 
	 * Returns an CatalogTypeEnum found by its intValue.
	 * 
	 * @param intValue - the intValue to find
	 * 
	 * @return the found CatalogTypeEnum
	 */
	public static final CatalogTypeEnum getEnumFromIntValue(final int intValue) {
		// Returns null for any value with no constant, e.g. 4 or -1.
		return (CatalogTypeEnum)intValueToEnum.get("" + intValue);
	}

	/** 
	 * Returns an array of CatalogTypeEnum strValues.
	 * 
	 * @return an array of CatalogTypeEnum strValues
	 */
	public static final String[] getStrValues() {
		final AustinContext ctx = AustinContext.getCurrentContext();

		final String[] sa = new String[strIndices.length];
		for (int i = 0; i < strIndices.length; i++)
		{ 
			// Labels are looked up again on every call from the current context and are not
			// cached.
			sa[i] =	ctx.getMessage(strIndices[i], null);
		}

		return sa;
	}

	/** 
	 * Returns an CatalogTypeEnum found by its strValue.
	 * 
	 * @param strName - the strName to find
	 * 
	 * @return the found CatalogTypeEnum
	 * 
	 * @throws AustinException
	 */
	public static final CatalogTypeEnum getEnumFromStrValue(String strName)
	                                                 throws AustinException
	{
		String tmp;
		final AustinContext ctx = AustinContext.getCurrentContext();

		for (int i = 0; i < strIndices.length; i++)
		{
			tmp = ctx.getMessage(strIndices[i], null);
			// This is an exact, case-sensitive match against the current context's labels, and the
			// first match wins; a null strName matches nothing and ends in the exception.
			if (tmp.equals(strName))
			{
				return enums[i];
			}
		}

		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {strName}));
	}

}
