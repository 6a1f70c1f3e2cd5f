package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * This enum class represents the dropdown list of the relation catalog attributes.
 */
public final class RelationCatalogAttributesEnum extends NonLocalizedEnum {

	/**
	 * Each int value is also the index of its entry in dbNames, nonLocalizedStrValues, intValues
	 * and enums, so a new value must take the same position in every array.
	 */
	public static final int SPEC_ID		= 0;
	public static final int RULE_ID		= 1;
	
	public static final String[] dbNames = {"SPEC_ID", "RULE_ID"};
	public static final String[] nonLocalizedStrValues = { "SPEC_ID", "RULE_ID"};
	
	public static final int[] intValues = {SPEC_ID, RULE_ID};
	
	/**
	 * Must stay after the arrays it indexes, since static initializers run in source order.
	 */
	private static final RelationCatalogAttributesEnum[] enums = new RelationCatalogAttributesEnum[] {
			new RelationCatalogAttributesEnum(dbNames[SPEC_ID], nonLocalizedStrValues[SPEC_ID], intValues[SPEC_ID]),
			new RelationCatalogAttributesEnum(dbNames[RULE_ID], nonLocalizedStrValues[RULE_ID], intValues[RULE_ID])
	};

	public static final RelationCatalogAttributesEnum SPEC_ID_ENUM = enums[SPEC_ID];
	public static final RelationCatalogAttributesEnum RULE_ID_ENUM = enums[RULE_ID];

	private static Map dbNameToEnum;
	private static Map intValueToEnum;
	private static Map strValueToEnum;
	
	static {
	    // The maps are filled once here and only read afterwards. A duplicate name in an array
	    // would leave only the last enum under that key.
	    dbNameToEnum = new HashMap();
    	intValueToEnum = new HashMap();
		for (int i = 0; i < dbNames.length; i++) {
		    dbNameToEnum.put(dbNames[i], enums[i]);
		    // Keys are the decimal string of the int, e.g. "1" for RULE_ID. getEnumFromIntValue
		    // must build its key the same way.
		    intValueToEnum.put(""+intValues[i], enums[i]);
		}
		
		strValueToEnum = new HashMap();
		// Bounded by dbNames.length, so nonLocalizedStrValues must be at least as long as dbNames.
		for (int i = 0; i < dbNames.length; i++)
			strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
	}

	
	/**
	 * Private constructor.
	 *  
	 * @param dbName		database name
	 * @param str			string value
	 * @param intValue      int value
	 */
	private RelationCatalogAttributesEnum(String dbName, String str, int intValue) {
		super(dbName, str, intValue);
	}

	/**
	 * Creates a new SelectInputCtrl control with all the enum values.
	 * 
	 * @param name the name of the SelectInputCtrl
	 * @return a new SelectInputCtrl control 
	 */
	public static final SelectInputCtrl newDropDown(String name) {
		// Passing null means no value is set on the control.
		return RelationCatalogAttributesEnum.newDropDown(name, null);
	}

	/**
	 * Creates a new SelectInputCtrl control with 
	 * all the enum values and the value of the Select control set.
	 * The dbName of the enum values are set as values of the option.
	 * 
	 * @param name the name of the SelectInputCtrl
	 * @param value the value to set the Select control to
	 * 
	 * @return a new SelectInputCtrl control
	 */
	public static final SelectInputCtrl newDropDown(String name, String value) {
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		
		if (value != null) 
			ctrl.setValue(value);
		return ctrl;
	}
	
	/**
	 * Returns an array containing all the enum symbols.
	 * 
	 * @return an array containing all the enum symbols.
	 */
	public static final RelationCatalogAttributesEnum[] getEnums() {
		// This is the shared array, not a copy. A caller's changes are seen by every later caller
		// but not by the lookup maps built at class load.
		return enums;
	}
	
	/**
	 * Returns an array containing all the database names.
	 * 
	 * @return an array containing all the database names.
	 */
	public static final String[] getDbNames() {
		return dbNames;
	}
	
	/**
	 * Returns an array containing all the enum int values.
	 * 
	 * @return an array containing all the enum int values.
	 */
	public static final int[] getIntValues() {
		return intValues;
	}

	/**
	 * Returns the enum matching the given database name.
	 * The supported database names are: SPEC_ID, RULE_ID
	 * 
	 * @param dbName enum database name
	 * 
	 * @return
	 * 		the Enum corresponding to dbName, null if dbName could not be found
	 */
	public static final RelationCatalogAttributesEnum getEnumFromDbName(String dbName) {
		// A null or unknown name gives null.
		return (RelationCatalogAttributesEnum) dbNameToEnum.get(dbName);
	}
	
	/**
	 * Returns the enum matching the given int value.
	 * The supported int values are: SPEC_ID=0, RULE_ID=1.
	 * 
	 * @param intValue enum int value
	 * 
	 * @return
	 * 		the Enum corresponding to intValue, null if intValue could not be found
	 */
	public static final RelationCatalogAttributesEnum getEnumFromIntValue(int intValue) {
		// Any int other than 0 or 1 gives null.
		return (RelationCatalogAttributesEnum) intValueToEnum.get(""+intValue);
	}
	
	/**
	 * Returns an array containing all the enum string values.
	 * 
	 * @return an array containing all the enum string values.
	 */
	public static final String[] getStrValues() {
		return nonLocalizedStrValues;
	}

	/**
	 * Returns the enum matching the given String value.
	 * The supported String values are: SPEC_ID, RULE_ID.
	 * 
	 * @param strName enum String value
	 * 
	 * @return
	 * 		the Enum corresponding to strName, null if strName could not be found
	 */
	public static final RelationCatalogAttributesEnum getEnumFromStrValue(String strName) {
		return (RelationCatalogAttributesEnum) strValueToEnum.get(strName);
	}
}
