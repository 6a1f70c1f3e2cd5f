package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Generated Java Enum - DO NOT MODIFY
 */
public final class BidiNumShapesEnum extends com.ibm.ccd.common.enums.Enum {
	
	/**
	 * Each constant equals both the intValue and the array index of its entry; for example,
	 * CONTEXTUAL is 2 and CONTEXTUAL_ENUM is enums[2].
	 */
	public static final int NOMINAL		= 0;
	public static final int NATIONAL	= 1;
	public static final int CONTEXTUAL	= 2;
	public static final int ANY			= 3;

	/**
	 * dbNames, strIndices, intValues and enums are parallel arrays: index i in each describes the
	 * same value, so they must keep the same length and order.
	 */
	public static final String[] dbNames = {
		"NOMINAL", "NATIONAL", "CONTEXTUAL", "ANY"
		};

	public static final int[] strIndices = {
		971, 972, 973, 974
		};

	public static final int[] intValues = {
		0, 1, 2, 3
		};

	private static final BidiNumShapesEnum[] enums = {
			new BidiNumShapesEnum(dbNames[0], strIndices[0], intValues[0]), 
			new BidiNumShapesEnum(dbNames[1], strIndices[1], intValues[1]), 
			new BidiNumShapesEnum(dbNames[2], strIndices[2], intValues[2]), 
			new BidiNumShapesEnum(dbNames[3], strIndices[3], intValues[3])
			};

	/*
	 * Individual Enum or BidiNumShapes objects
	 */
	public static final BidiNumShapesEnum NOMINAL_ENUM = enums[0];
	public static final BidiNumShapesEnum NATIONAL_ENUM = enums[1];
	public static final BidiNumShapesEnum CONTEXTUAL_ENUM = enums[2];
	public static final BidiNumShapesEnum ANY_ENUM = enums[3];



	/*
	 * Dictionaries to support fast lookups
	 */
	private static Map dbNameToEnum;
	private static Map intValueToEnum;

	/**
	 * Enum Constructor.
	 * 
	 * Not to be used by clients.
	 * 
	 * @param dbName the String that represents the db value
	 * @param strIndex the String index for this value in the language bundle  
	 * @param intValue the int value associated with this Enum
	 */
	private BidiNumShapesEnum(String dbName, int strIndex, int intValue) {
		super(dbName, strIndex, intValue);
	}
	
	/**
	 * Creates an SelectInputCtrl for web display of BidiNumShapes.  The input field's name is set to the passed in name.
	 * 
	 * @param name the name of the SelectInputCtrl
	 * @return the newly constructed SelectInputCtrl
	 */
	public static final SelectInputCtrl newDropDown(String name) {
		return newDropDown ( name, null ); 
	}
	
	/**
	 * Creates an SelectInputCtrl for web display of BidiNumShapes with a selected value.
	 * 
	 * @param name the name of the SelectInputCtrl
	 * @param value the selected value, set to null for no selection
	 * @return the newly constructed SelectInputCtrl
	 */
	public static final SelectInputCtrl newDropDown(String name, String value) {
		// Labels come from the current locale and line up with the db names by index.
		SelectInputCtrl ct = new SelectInputCtrl (name, getStrValues(), getDbNames());
		if (value != null)
			ct.setValue( value );
		return ct;
	}
	
	/**
	 * Get a array of Enum objects.  The entries in this array will correspond to the other getXXXValues
	 * methods in order.  ie The 3rd entry in the object arrays will represent the 3rd element in this array.
	 * 
	 * Useful for mappings Enum objects to their string or db names.
	 * 
	 * @return the enums
	 */
	public static final BidiNumShapesEnum[] getEnums() {
		// Returns the same array instance on every call, not a copy.
		return enums;
	}
	
	/**
	 * Get a array of String representing the db names.  The entries in this array will correspond to the other getXXXValues
	 * methods in order.  ie The 3rd entry in the object arrays will represent the 3rd element in this array.
	 * 
	 * @return the dbNames
	 */
	public static final String[] getDbNames() {
		return dbNames;
	}
	
	/**
	 * Get a array of int representing the legacy int values.  The entries in this array will correspond to the other getXXXValues
	 * methods in order.  ie The 3rd entry in the object arrays will represent the 3rd element in this array.
	 * 
	 * @return the intValues
	 */
	public static final int[] getIntValues() {
		return intValues;
	}
	
	/**
	 * Get a BidiNumShapesEnum from the passed in db name.  Null will be returned if none is found
	 *  
	 * @param dbName the db name value to lookup
	 * @return the found BidiNumShapesEnum or null if none found
	 */
	public static final BidiNumShapesEnum getEnumFromDbName(String dbName) {
		return ( BidiNumShapesEnum )dbNameToEnum.get(dbName);
	}
	
	/**
	 * Get a BidiNumShapesEnum from the passed in legacy int value.  Null will be returned if none is found
	 *  
	 * @param intValue the legacy int value to lookup
	 * @return the found BidiNumShapesEnum or null if none found
	 */
	public static final BidiNumShapesEnum getEnumFromIntValue(int intValue) {
		// Keys are stored as decimal strings, so the int is turned into the same text form used
		// when the map is filled; 2 looks up "2". Any int outside 0 to 3 returns null.
		return ( BidiNumShapesEnum )intValueToEnum.get(""+intValue);
	}

	/**
	 * Get a array of String representing the string values for this enum type.  The entries in this array will correspond to the other getXXXValues
	 * methods in order.  ie The 3rd entry in the object arrays will represent the 3rd element in this array.
	 * 
	 * Useful for display purposes as the strings should be locale specific based on the context's locale.
	 * 
	 * @return the strValues
	 */
	public static final String[] getStrValues() {
		AustinContext ctx = AustinContext.getCurrentContext();
		String[] tempStrValues = new String[strIndices.length];
		for (int i=0;i<strIndices.length;i++) {
			// Labels are looked up from the current context on every call, so the result follows
			// that context's locale, and a new array is built each time.
			tempStrValues[i] = ctx.getMessage(strIndices[i], null); 
		}
		return tempStrValues ;
	}

	/**
	 * Get a BidiNumShapesEnum represented by the string name.  In other words, find the BidiNumShapesEnum 
	 * who's message string matches the one passed in.  
	 *  
	 * 
	 * @param strName the string representation of the BidiNumShapesEnum, this must match the locale specific returned by getMessage for a 
	 * specific BidiNumShapesEnum.  
	 * @return the found BidiNumShapesEnum
	 * @throws AustinException if a Enum value can't be looked up matching the String value
	 */
	public static final BidiNumShapesEnum getEnumFromStrValue(String strName) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		int loc=0;
		String lookupVal;
		for (;loc<strIndices.length;loc++) {
			lookupVal = ctx.getMessage(strIndices[loc], null); 
			// Returns the first match in array order. A null strName never matches, so it ends in
			// the exception below.
			if (lookupVal.equals(strName)) {
				return enums[loc];
			}
		}
		throw new AustinException( ctx.getErrorMessage (ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}) );
	}

	   static {
	        // The maps are filled here, after the arrays above are set up, because static
	        // initializers run in textual order. A duplicate db name or int value would overwrite
	        // the earlier entry.
	        dbNameToEnum = new HashMap();
	        intValueToEnum = new HashMap();
	        for(int i = 0; i < dbNames.length; i++) {
	            dbNameToEnum.put(dbNames[i], enums[i]);
	            intValueToEnum.put(intValues[i] + "", enums[i]);
	        }
	    }
}
