/*
 * Defines three fixed error constants, each holding a database name, a non-localized string and an
 * int code, taken from parallel arrays at the same index. Static blocks index the constants by
 * each of these keys for lookup, and newDropDown builds a select control from the string and
 * database-name arrays.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

//This enum provides generic errors that are specific to the Column Area Explorer
public final class ColAreaExplorerErrEnum 
	extends NonLocalizedEnum {

	/**
	 * Index i of dbNames, nonLocalizedStrValues and intValues together describe enums[i], so a new
	 * constant needs an entry in all three arrays and in enums.
	 */
	public static final String[] dbNames = 
		new String[]{"E_NO_SUCH_COL_AREA", 
					 "E_NO_SUCH_COL_STEP",
					 "E_RESERVE_RELEASE_FAILED"
					};

	public static final String[] nonLocalizedStrValues =
		new String[]{"E_NO_SUCH_COL_AREA", 
					 "E_NO_SUCH_COL_STEP",
					 "E_RESERVE_RELEASE_FAILED"
					 };
	
	public static final int[] intValues =
		new int[]{0, 1, 2};
	
	/**
	 * Must stay below the three arrays, because static fields initialise in textual order and
	 * these constructors read the arrays.
	 */
	private static final ColAreaExplorerErrEnum[] enums = 
		{
			new ColAreaExplorerErrEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
			new ColAreaExplorerErrEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
			new ColAreaExplorerErrEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2])
		};
	
	/**
	 * Each int constant equals its intValues entry and its enums index, e.g.
	 * E_RESERVE_RELEASE_FAILED is 2 and E_RESERVE_RELEASE_FAILED_ENUM is enums[2].
	 */
	public static final int E_NO_SUCH_COL_AREA = 0;
	public static final int E_NO_SUCH_COL_STEP = 1;
	public static final int E_RESERVE_RELEASE_FAILED = 2;
	
	public static final ColAreaExplorerErrEnum E_NO_SUCH_COL_AREA_ENUM = enums[0]; 
	public static final ColAreaExplorerErrEnum E_NO_SUCH_COL_STEP_ENUM = enums[1];
	public static final ColAreaExplorerErrEnum E_RESERVE_RELEASE_FAILED_ENUM = enums[2];
		
	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();

	static {
		for (int i = 0; i < dbNames.length; i++) {
	 		dbNameToEnum.put(dbNames[i], enums[i]);
	 		// Int keys are stored as strings, so 2 is stored under "2", and getEnumFromIntValue
	 		// must build the same form.
	 		intValueToEnum.put("" + intValues[i], enums[i]);
	 	}
	}    
	
	/**
	 * Declared before the block that fills it, since that block runs in textual order after this
	 * initialiser.
	 */
	private static Map strValueToEnum = new HashMap();
	
	static {
		for (int i = 0; i < dbNames.length; i++) {
	 		strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
	 	}
	}    
	
	private ColAreaExplorerErrEnum(String dbName, String str, int intValue){
		super(dbName, str, intValue);
	}

	/**
	 * Creates a select input control
	 * 
	 * @return SelectInputCtrl - Default select control with the class's
	 *         values and labels
	 */
	public final static SelectInputCtrl newDropDown(String name) {

		// A null value leaves the control with nothing set.
		return newDropDown(name, null);
	}

	/**
	 * Creates a select input control where the given value is selected
	 * 
	 * @param value -
	 *            The value to select.
	 * 
	 * @return SelectInputCtrl - Default select control with the class's
	 *         values and labels with the given value selected
	 */

	public final static SelectInputCtrl newDropDown(String name,
			String value) {

		SelectInputCtrl ddc = new SelectInputCtrl(name, getStrValues(),
				getDbNames());

		if (value != null) {

			ddc.setValue(value);

		}

		return ddc;
	}
	
	public final static ColAreaExplorerErrEnum[] getEnums(){
		return ColAreaExplorerErrEnum.enums;
	}
	
	public final static String[] getDbNames(){
		return ColAreaExplorerErrEnum.dbNames;
	}
	
	public final static int[] getIntValues(){
		return ColAreaExplorerErrEnum.intValues;
	}
	
	public final static ColAreaExplorerErrEnum getEnumFromDbName(String dbName){
		// An unknown or null name returns null, as the map holds no entry for it.
		return (ColAreaExplorerErrEnum)dbNameToEnum.get(dbName);
	}
	
	public final static ColAreaExplorerErrEnum getEnumFromIntValue(int intValue){
		// Any int outside 0 to 2 returns null.
		return (ColAreaExplorerErrEnum)intValueToEnum.get("" + intValue);
	}
	
	public final static String[] getStrValues(){
		return ColAreaExplorerErrEnum.nonLocalizedStrValues;
	}

	public final static ColAreaExplorerErrEnum getEnumFromStrValue(String strName){
		// The string values match the database names, so this returns the same constant as
		// getEnumFromDbName for the same text.
		return (ColAreaExplorerErrEnum)strValueToEnum.get(strName);
	}
}
