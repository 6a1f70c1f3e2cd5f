package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * File action enumeration 
 */
public final class FileActionEnum extends com.ibm.ccd.common.enums.Enum {
	
	/**
	 * Array of db names 
	 */
	public static final String[] dbNames = { "U", "L", "N" };
	
	/**
 	 * Array of internal names (to be manipulated using AustinContext.getMessage())
 	 */
	public static final int[] strIndices = { 4726, 4727, 4728 };
	
	/**
	 * Array of integer values 
	 */
	public static final int[] intValues = { 0, 1, 2 };
	
	// The constants are statically declared here, but need to be constructed in
	// a static initializer
	private static final FileActionEnum[] enums;

	/**
	 * These values must match intValues at the same index, e.g. LOWERCASE = 1 = intValues[1], so
	 * that getEnumFromIntValue(LOWERCASE) returns LOWERCASE_ENUM.
	 */
	public static final int UPPERCASE = 0;
	public static final int LOWERCASE = 1;
	public static final int NEITHER = 2;

	// Re-declare each enumeration for compile time type safety and better
	// javadoc, if nothing else, javadoc will list these explicitly making it
	// very clear what the values are
	/**
	 * UPPERCASE -	Uppercase 
	 */
	public static final FileActionEnum UPPERCASE_ENUM;
/**
	 * LOWERCASE -	Lowercase 
	 */
	public static final FileActionEnum LOWERCASE_ENUM;
/**
	 * NEITHER -	Neither 
	 */
	public static final FileActionEnum NEITHER_ENUM;


	// Maps used for converting from dbName and int value to enumeration object
	private static Map dbNameToEnum;
	private static Map intValueToEnum;
	
/**
 * The enums array must be built before the maps are filled, because the loop below reads enums[i].
 */
static
	{
		// Instantiate the constants here in the static initializer - this
		// guarantees that nobody outside this class can instantiate any of
		// these enumerators
		enums = new FileActionEnum[] {
			new FileActionEnum(dbNames[0], strIndices[0], intValues[0]),
			new FileActionEnum(dbNames[1], strIndices[1], intValues[1]),
			new FileActionEnum(dbNames[2], strIndices[2], intValues[2])
		};

		// Define our constants			
		UPPERCASE_ENUM = enums[0];
		LOWERCASE_ENUM = enums[1];
		NEITHER_ENUM = enums[2];

		// Create maps for converting from db name/int value to the enumerator instance
		dbNameToEnum = new HashMap();
		intValueToEnum = new HashMap();
		
		// dbNames, strIndices and intValues are parallel arrays: index i of each describes
		// enums[i], so all three must keep the same length and order.
		for (int i = 0; i < dbNames.length; i++)
		{
			dbNameToEnum.put(dbNames[i], enums[i]);
			// Int values are keyed by their decimal string, e.g. 2 becomes "2", so lookups must
			// build the key the same way.
			intValueToEnum.put(intValues[i]+"",enums[i]);				
		}		
	}
	
	/**
	 * Constructs the constant. 
	 * 
	 * @param dbName
	 *          the database representative string for this constant.
	 * @param strIndex
	 *          index for the localized message bundle.
	 * @param intValue
	 * 		the database representative integer for this constant. 
	 */
	private FileActionEnum(String dbName, int strIndex, int intValue)
	{ 
				super(dbName, strIndex, intValue);
	}

	/** 
	 * Returns a Drop-down  , 
	 * with no pre-selected value 
	 */
	public static final SelectInputCtrl newDropDown(String name)
	{
		return newDropDown(name, null);
	}

	/** 
	 * Returns a Drop-down  , 
	 * with a pre-selected value 
	 */
	public static final SelectInputCtrl newDropDown(String name, String value)
	{
		// Labels and db names are passed in the same order, so position i of each refers to the
		// same constant.
		SelectInputCtrl ctrl =
			new SelectInputCtrl(name, getStrValues(), getDbNames());
					
		if(value != null) ctrl.setValue(value);
		return ctrl;
	}

	/**
	 * Returns an array of all possible enums for this type.
	 */
	public static final FileActionEnum[] getEnums()
	{
		return enums;
	}
	
	/**
	 * Returns an array of all possible dbNames for this type.
	 */
	public static final String[] getDbNames()
	{
		return dbNames;
	}

	/**
	 * Returns an array of all possible int values for this type.
	 */
	public static final int[] getIntValues()
	{
		return intValues;
	}

	/**
	 *  Returns the enumerator using the dbName
	 */
	public static final FileActionEnum getEnumFromDbName(String dbName)
	{
		// An unknown or null dbName returns null rather than throwing.
		return (FileActionEnum)dbNameToEnum.get(dbName);
	}

	/**
	 *  Returns the enumerator using the intValue
	 */
	public static final FileActionEnum getEnumFromIntValue(int intValue)
	{
		// An int outside intValues returns null.
		return (FileActionEnum)intValueToEnum.get(intValue+"");
	}

	/**
	 *  Returns a localized (based on the current users settings) array of the Strings that represent these enums.
	 *  The indexes correspond to the result from getEnums() & getDbNames()
	 */
	public static final String[] getStrValues()
	{
		// The labels come from the current context, so the same call can give different strings
		// for different users.
		AustinContext ctx = AustinContext.getCurrentContext(); 
		String[] strs = new String[strIndices.length];
		
		for(int i = 0; i < strIndices.length; i++)
				strs[i] = ctx.getMessage(strIndices[i], null);
			
		return strs;
	}

	/**
	 *  Returns the enumerator using the strValue.  The passed strName must match the correct getStrValues()[x]
	 * @throws AustinException If no matching strName is found.
	 */
	public static final FileActionEnum getEnumFromStrValue(String strName)
		throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		
		// The match is exact and case-sensitive against the current user's messages, so a label
		// from another locale throws.
		for(int i = 0; i < strIndices.length; i++)
			if (ctx.getMessage(strIndices[i], null).equals(strName))
				return enums[i];

		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName }));
	}
}
