package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * This is the base implementation of the FileEnum class
 **/
public final class FileEnum 
	extends com.ibm.ccd.common.enums.Enum
{
	public static final String[] dbNames;
	public static final int[]    strIndices;
	public static final int[]    intValues;
	private static final FileEnum[] enums;

	public static final int ATTR_TYPE = 0;
	public static final int ATTR_COMPANY_ID = 1;
	public static final int ATTR_DATE_CREATED = 2;
	public static final int ATTR_MKTPLACE_ID = 3;
	public static final int ATTR_MKTPLACE_SPEC_NAME = 4;
	public static final int ATTR_MKTPLACE_FILE_NAME = 5;
	public static final int ATTR_SCRIPT_PATH = 6;
	public static final int ATTR_FILE_PATH = 7;
	public static final int ATTR_WRN_FILE_PATH = 8;
	public static final int ATTR_ERR_FILE_PATH = 9;
	public static final int ATTR_SUMMARY = 10;
	public static final int ATTR_SYNDICATION_TYPE = 11;
	public static final int TYPE_UPLOADED_FILE = 12;
	public static final int TYPE_GENERATED_CATALOG = 13;


	public static final FileEnum ATTR_TYPE_ENUM;
	public static final FileEnum ATTR_COMPANY_ID_ENUM;
	public static final FileEnum ATTR_DATE_CREATED_ENUM;
	public static final FileEnum ATTR_MKTPLACE_ID_ENUM;
	public static final FileEnum ATTR_MKTPLACE_SPEC_NAME_ENUM;
	public static final FileEnum ATTR_MKTPLACE_FILE_NAME_ENUM;
	public static final FileEnum ATTR_SCRIPT_PATH_ENUM;
	public static final FileEnum ATTR_FILE_PATH_ENUM;
	public static final FileEnum ATTR_WRN_FILE_PATH_ENUM;
	public static final FileEnum ATTR_ERR_FILE_PATH_ENUM;
	public static final FileEnum ATTR_SUMMARY_ENUM;
	public static final FileEnum ATTR_SYNDICATION_TYPE_ENUM;
	public static final FileEnum TYPE_UPLOADED_FILE_ENUM;
	public static final FileEnum TYPE_GENERATED_CATALOG_ENUM;

	private static Map dbNameToEnum;
	private static Map intValueToEnum;

	static
	{
		// The three arrays are parallel: entry i of dbNames, strIndices and intValues describe the
		// same enum, and i must equal the matching ATTR_ or TYPE_ constant, so any entry must be
		// added at the same position in all three.
		dbNames = new String[]
		{
			"type",	
			"company_id",	
			"date_created",	
			"mkplace_id",	
			"mkplace_spec_name",	
			"mktplace_file_name",	
			"script_path",	
			"file_path",	
			"wrn_file_path",	
			"err_file_path",	
			"summary",	
			"syndication_type",	
			"u",	
			"g"	
		};

		// message resource indices of the display strings
		strIndices = new int[]
		{
			4729,	
			4730,	
			4731,	
			4732,	
			4733,	
			4734,	
			4735,	
			4736,	
			4737,	
			4738,	
			4739,	
			4740,	
			4741,	
			4742	
		};

		// Each int value equals its index, so getEnumFromIntValue(12) returns enums[12], which is
		// TYPE_UPLOADED_FILE_ENUM.
		intValues = new int[14];
		int intValuesCounter = 0;
		intValues[intValuesCounter++] = 0;
		intValues[intValuesCounter++] = 1;
		intValues[intValuesCounter++] = 2;
		intValues[intValuesCounter++] = 3;
		intValues[intValuesCounter++] = 4;
		intValues[intValuesCounter++] = 5;
		intValues[intValuesCounter++] = 6;
		intValues[intValuesCounter++] = 7;
		intValues[intValuesCounter++] = 8;
		intValues[intValuesCounter++] = 9;
		intValues[intValuesCounter++] = 10;
		intValues[intValuesCounter++] = 11;
		intValues[intValuesCounter++] = 12;
		intValues[intValuesCounter++] = 13;

		// The order must follow the constants, because the named fields below are read back as
		// enums[constant].
		enums = new FileEnum[]
		{
			new FileEnum(dbNames[ATTR_TYPE], strIndices[ATTR_TYPE], intValues[ATTR_TYPE]),
			new FileEnum(dbNames[ATTR_COMPANY_ID], strIndices[ATTR_COMPANY_ID], intValues[ATTR_COMPANY_ID]),
			new FileEnum(dbNames[ATTR_DATE_CREATED], strIndices[ATTR_DATE_CREATED], intValues[ATTR_DATE_CREATED]),
			new FileEnum(dbNames[ATTR_MKTPLACE_ID], strIndices[ATTR_MKTPLACE_ID], intValues[ATTR_MKTPLACE_ID]),
			new FileEnum(dbNames[ATTR_MKTPLACE_SPEC_NAME], strIndices[ATTR_MKTPLACE_SPEC_NAME], intValues[ATTR_MKTPLACE_SPEC_NAME]),
			new FileEnum(dbNames[ATTR_MKTPLACE_FILE_NAME], strIndices[ATTR_MKTPLACE_FILE_NAME], intValues[ATTR_MKTPLACE_FILE_NAME]),
			new FileEnum(dbNames[ATTR_SCRIPT_PATH], strIndices[ATTR_SCRIPT_PATH], intValues[ATTR_SCRIPT_PATH]),
			new FileEnum(dbNames[ATTR_FILE_PATH], strIndices[ATTR_FILE_PATH], intValues[ATTR_FILE_PATH]),
			new FileEnum(dbNames[ATTR_WRN_FILE_PATH], strIndices[ATTR_WRN_FILE_PATH], intValues[ATTR_WRN_FILE_PATH]),
			new FileEnum(dbNames[ATTR_ERR_FILE_PATH], strIndices[ATTR_ERR_FILE_PATH], intValues[ATTR_ERR_FILE_PATH]),
			new FileEnum(dbNames[ATTR_SUMMARY], strIndices[ATTR_SUMMARY], intValues[ATTR_SUMMARY]),
			new FileEnum(dbNames[ATTR_SYNDICATION_TYPE], strIndices[ATTR_SYNDICATION_TYPE], intValues[ATTR_SYNDICATION_TYPE]),
			new FileEnum(dbNames[TYPE_UPLOADED_FILE], strIndices[TYPE_UPLOADED_FILE], intValues[TYPE_UPLOADED_FILE]),
			new FileEnum(dbNames[TYPE_GENERATED_CATALOG], strIndices[TYPE_GENERATED_CATALOG], intValues[TYPE_GENERATED_CATALOG])
		};

		// These assignments run only after the enums array is built; moving them above it would
		// read a null array.
		ATTR_TYPE_ENUM = enums[ATTR_TYPE];
		ATTR_COMPANY_ID_ENUM = enums[ATTR_COMPANY_ID];
		ATTR_DATE_CREATED_ENUM = enums[ATTR_DATE_CREATED];
		ATTR_MKTPLACE_ID_ENUM = enums[ATTR_MKTPLACE_ID];
		ATTR_MKTPLACE_SPEC_NAME_ENUM = enums[ATTR_MKTPLACE_SPEC_NAME];
		ATTR_MKTPLACE_FILE_NAME_ENUM = enums[ATTR_MKTPLACE_FILE_NAME];
		ATTR_SCRIPT_PATH_ENUM = enums[ATTR_SCRIPT_PATH];
		ATTR_FILE_PATH_ENUM = enums[ATTR_FILE_PATH];
		ATTR_WRN_FILE_PATH_ENUM = enums[ATTR_WRN_FILE_PATH];
		ATTR_ERR_FILE_PATH_ENUM = enums[ATTR_ERR_FILE_PATH];
		ATTR_SUMMARY_ENUM = enums[ATTR_SUMMARY];
		ATTR_SYNDICATION_TYPE_ENUM = enums[ATTR_SYNDICATION_TYPE];
		TYPE_UPLOADED_FILE_ENUM = enums[TYPE_UPLOADED_FILE];
		TYPE_GENERATED_CATALOG_ENUM = enums[TYPE_GENERATED_CATALOG];

		//fill up the hashmaps
		dbNameToEnum = new HashMap();
		intValueToEnum = new HashMap();

		// The maps are filled from the same arrays, so a database name or int value that appears
		// twice keeps only the last enum.
		for (int i = 0; i < dbNames.length; i++)
		{
			dbNameToEnum.put(dbNames[i], enums[i]);
			// The int key is stored as its decimal string, for example 12 becomes "12", so every
			// lookup has to build its key the same way.
			intValueToEnum.put("" + intValues[i], enums[i]);
		}
	}

	/**
	 * Constructor
	 **/
	private FileEnum(String dbName, int strIndex, int intValue)
	{
		super(dbName, strIndex, intValue);
	}

	/**
	 * Creates a simple drop down with the strings but no default value
	 * @param String name - The name if the drop down.
	 * @return SelectInputCtrl the drop down
	 **/
	public final static SelectInputCtrl newDropDown(String name)
	{
		return FileEnum.newDropDown(name, null);
	}

	/**
	 * Creates a simple drop down with the strings and an optional default value
	 * @param String name - The name if the drop down.
	 * @param String value - The default value.
	 * @return SelectInputCtrl the drop down
	 **/
	public final static SelectInputCtrl newDropDown(String name, String value)
	{
		// Labels and option values come from two arrays in the same order, so the i-th label shown
		// always submits the i-th database name.
		SelectInputCtrl sel = new SelectInputCtrl(name, getStrValues(), getDbNames());

		// With a null value the control is left without a preselected entry.
		if (value != null)
		{
			sel.setValue(value);
		}

		return(sel);
	}

	/**
	 * Getter for all the enum objects.
	 * @return all enums
	 **/
	public final static FileEnum[] getEnums()
	{
		return(enums);
	}

	/**
	 * Getter for all the db names.
	 * @return all db names.
	 **/
	public final static String[] getDbNames()
	{
		return(dbNames);
	}

	/**
	 * Getter for all the int values.
	 * @return all int values.
	 **/
	public final static int[] getIntValues()
	{
		return(intValues);
	}

	/**
	 * gets the enum from its database name.
	 * @param dbName The database name.
	 * @return the cooresponding enum.
	 **/
	public final static FileEnum getEnumFromDbName(String dbName)
	{
		// Matching is exact and case sensitive; an unknown or null name returns null rather than
		// throwing.
		return((FileEnum)dbNameToEnum.get(dbName));
	}

	/**
	 * gets the enum from its integer value.
	 * @param intValue The integer value.
	 * @return the cooresponding enum.
	 **/
	public final static FileEnum getEnumFromIntValue(int intValue)
	{
		// An int value with no entry returns null rather than throwing.
		return((FileEnum)intValueToEnum.get(intValue + ""));
	}

	/**
	 * gets all the string representations of the enum
	 * @return all the string representations of the enum
	 **/
	public final static String[] getStrValues()
	{
		// The display strings depend on the current context, so the result can differ between
		// calls made in different contexts.
		AustinContext ctx = AustinContext.getCurrentContext();

		String[] retVal = new String[strIndices.length];

		for (int i = 0; i < strIndices.length; i++)
		{
			// A null argument list is passed because these messages take no parameters.
			retVal[i] = ctx.getMessage(strIndices[i], null);
		}

		return(retVal);
	}

	/**
	 * gets an enum from its string value
	 * @param strName The String version of the enum
	 * @return the cooresponding enum.
	 * @exception AustinException
	 **/
	public final static FileEnum getEnumFromStrValue(String strName) throws AustinException
	{
		// Unlike the database name lookup, this one matches the localized display text of the
		// current context.
		AustinContext ctx = AustinContext.getCurrentContext();

		for (int i = 0; i < strIndices.length; i++)
		{
			// The first enum whose text matches wins; a null strName never matches and falls
			// through to the exception.
			if (ctx.getMessage(strIndices[i], null).equals(strName))
			{
				return(enums[i]);
			}
		}

		// The unmatched input is passed into the error message so that it can be reported back to
		// the caller.
		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
	}
}
