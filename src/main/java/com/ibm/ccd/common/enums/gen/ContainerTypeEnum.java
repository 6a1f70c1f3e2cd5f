package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.Enum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumerated class for Type of containers. <BR>
 *
 */
public final class ContainerTypeEnum extends Enum {

	/**
	 * Each int value doubles as the index of its entry in the parallel arrays, so the values must
	 * run 0, 1, ... in array order.
	 */
	public static final int CATALOG = 0;
	
	public static final int CATEGORY_TREE = 1;
	
	/**
	 * Parallel arrays: entry i of dbNames, strIndices, intValues and enums describes one constant.
	 * They must stay above the instances below, which read them during class initialization.
	 */
	public static final String[] dbNames = {"CATALOG",
											"CATEGORY_TREE"};
	
	public static final int[] strIndices = {5682,
											5683};
	
	public static final int[] intValues = {CATALOG,
										   CATEGORY_TREE};
	
	
	/* All of the strong typed variables */
	public static final ContainerTypeEnum CATALOG_ENUM = new ContainerTypeEnum(dbNames[CATALOG], strIndices[CATALOG], intValues[CATALOG]);

	public static final ContainerTypeEnum CATEGORY_TREE_ENUM = new ContainerTypeEnum(dbNames[CATEGORY_TREE], strIndices[CATEGORY_TREE], intValues[CATEGORY_TREE]);

	/* Add enums to the array. */
	private static final ContainerTypeEnum[] enums = { CATALOG_ENUM, CATEGORY_TREE_ENUM};
	
	
	/* Maps to contain all of the enums */
	private static Map dbNameToEnum = new HashMap();
	
	private static Map intValueToEnum = new HashMap();


	/**
	 * Constructor requires the values contained by the enumerated class.
	 *
	 * @param dbName		- database value for this enum
	 * @param strIndex		- index into the resource bundles for this enum
	 * @param intValue		- integer value of this enum
	 */
	private ContainerTypeEnum(String dbName, int strIndex, int intValue) {
		
		super(dbName, strIndex, intValue);
	
	}
	
	/**
	 * Create a new drop-down menu of this enumeration.
	 *
	 * @param name		- name of the control
	 *
	 * @return a new dropdown control of this enumeration.
	 */
	public static final SelectInputCtrl newDropDown(String name) {
		
		return newDropDown(name, null);
	
	}

	/**
	 * Create a new drop-down menu of this enumeration with the selected 
	 * value set.
	 *
	 * @param name 		- name of the control
	 * @param value 	- selected value of this control
	 *
	 * @return a new dropdown control of this enumeration.
	 */
	public static final SelectInputCtrl newDropDown(String name, String value) {
		
		// Both arrays share one index order, so each label lines up with its db name.
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());

		if (value != null)
		{
			ctrl.setValue(value) ;
		}

		return ctrl;
	
	}

	/**
	 * Get the array of enums in this listing.
	 *
	 * @return an array of the enumerated values.
	 */
	public static final ContainerTypeEnum[] getEnums() {
		
		// Returns the shared static array itself; callers must not modify it.
		return enums;
	
	}
	
	/**
	 * Get the array of database names in this listing.
	 *
	 * @return an array of the database names of this enum.
	 */
	public static final String[] getDbNames() {
		
		return dbNames;
	
	}
	
	/**
	 * Get the array of integer values in this listing.
	 *
	 * @return an array of the integer values of this enum.
	 */
	public static final int[] getIntValues() {
		
		return intValues;
	
	} 
	
	/**
	 * Get an enum from a database name.
	 *
	 * @param dbName		- name in the database of the enum to return
	 *
	 * @return an enum for a corresponding database name
	 */
	public static final ContainerTypeEnum getEnumFromDbName(String dbName) {
		
		// Returns null when no enum has this db name.
		return (ContainerTypeEnum) dbNameToEnum.get(dbName);
	
	} 
	
	/**
	 * Get an enum from an integer value.
	 *
	 * @param intValue		- integer value to find the enum for
	 *
	 * @return an enum for a corresponding integer value.
	 */
	public static final ContainerTypeEnum getEnumFromIntValue(int intValue) {
		
		return (ContainerTypeEnum) intValueToEnum.get(Integer.toString(intValue));
	
	}
	
	/**
	 * Get the string values of this enum.
	 *
	 * @return an array of the string values of this enum.
	 */
	public static final String[] getStrValues() {

		AustinContext ctx = AustinContext.getCurrentContext();
	
		// Builds a fresh array on each call, in the same order as dbNames.
		String[] strValues = new String[strIndices.length];
		
		for (int i = 0; i < strIndices.length; i++) {
			
			strValues[i] = ctx.getMessage(strIndices[i], null);
		
		}
		
		return strValues;
	
	}

	/**
	 * Get the enum from the string value.  This method looks up the string
	 * in the resource bundles corresponding with this enum and attempts to
	 * find the match, then passes the enum for that position.
	 *
	 * @param strName		- string value to find for this enum
	 *
	 * @return an enum of this type
	 * @throws AustinException if no enum matches the string value
	 */
	public static final ContainerTypeEnum getEnumFromStrValue(String strName) throws AustinException {
		
		AustinContext ctx = AustinContext.getCurrentContext();
		
		for (int i = 0; i < strIndices.length; i++) {
			
			// Compares against the message text of the current context, so the match depends on
			// its locale; the first matching index wins.
			if (ctx.getMessage(strIndices[i], null).equals(strName)) {
				
				return enums[i];
			
			}
		
		}

		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {strName}));

	}
	
	/* Map the db names and int values to the enums. */
	static {
		
		// Runs after the field initializers above, so the arrays, enums and maps are already set.
		// A duplicate db name or int value would leave only the later enum in its map.
		for (int i = 0; i < dbNames.length; i++) {
			
			dbNameToEnum.put(dbNames[i], enums[i]);
			
			// Keys are stored as decimal strings, so lookups must convert with Integer.toString as
			// well; the int 1 is stored under "1".
			intValueToEnum.put(Integer.toString(intValues[i]), enums[i]);
		
		}
	
	}

}
