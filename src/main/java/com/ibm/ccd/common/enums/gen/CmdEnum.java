package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The Class CmdEnum.
 */
public final class CmdEnum extends com.ibm.ccd.common.enums.Enum {

	/** The dbNames */
	public final static String[] dbNames = {
		"SET_CMP_FOR_ARIBA", 
		"CREATE_ACME",
		"UPDATE_PRIVILEGES"};

	/** The string message indices in the resource properties file */
	public final static int[] strIndices = {
		11,
		12,
		13};
	
	/** The enums internal values. */
	public final static int[] intValues = { 0, 1, 2};
	
	/** The enums. */
	private final static CmdEnum[] enums = { new CmdEnum(dbNames[0], strIndices[0], intValues[0]),
		new CmdEnum(dbNames[1], strIndices[1], intValues[1]),
		new CmdEnum(dbNames[2], strIndices[2], intValues[2])
	};
	
	/**
	 * These values must equal the matching intValues entries and the enums array positions.
	 */
	public final static int SET_CMP_FOR_ARIBA = 0;
	public final static int CREATE_ACME = 1;
	public final static int UPDATE_PRIVILEGES = 2;

	/** The valid static enum declarations */
	public final static CmdEnum SET_CMP_FOR_ARIBA_ENUM = enums[0];
	public final static CmdEnum CREATE_ACME_ENUM = enums[1];
	public final static CmdEnum UPDATE_PRIVILEGES_ENUM = enums[2];

	/** The map of the enums dbNames to their enum values. */
	private static Map dbNameToEnum = new HashMap();
	/** The map of the enums internalValues to their enum values. */
	private static Map intValueToEnum = new HashMap();
	
	static {
		// Runs after the two map fields because static initializers run in text order; placed
		// above them, the maps would be replaced by empty ones afterwards. It pairs dbNames,
		// intValues and enums by position, so all the arrays must keep the same order and length.
		for ( int i = 0; i < dbNames.length; i++ ) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			// Int keys are stored as strings, for example 2 becomes "2", so lookups must convert
			// the same way.
			intValueToEnum.put(intValues[i]+"", enums[i]);
		}
	}
	
	/**
	 * Instantiates a new enum.
	 * 
	 * @param dbName the db name
	 * @param strIndex the string index
	 * @param intValue the int value
	 */
	private CmdEnum ( String dbName, int strIndex, int intValue ) {
		super(dbName, strIndex, intValue);
	}

	/**
	 * Creates a new drop down with all the values of the enumerator.
	 * 
	 * @param name the name of the new dropdown. The name is used in the html form.
	 * 
	 * @return the select dropdown object.
	 */
	public final static SelectInputCtrl newDropDown(String name) {
		return newDropDown(name, null);
	}
	
	/**
	 * Creates a new dropdown.
	 * 
	 * @param name the name of the form variable used inside the html form. This is sent to the server when the form is submitted.
	 * @param value the default selected value. If null, there is no default selection.
	 * 
	 * @return the newly created dropdown
	 */
	public final static SelectInputCtrl newDropDown(String name, String value) {
		// Labels and dbNames are both in enums order, so entry i of each refers to the same
		// constant.
		SelectInputCtrl dd = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null) {
			dd.setValue( value );
		}
		return dd;
	}

	/**
	 * Gets all the valid enumerators for this class.
	 * 
	 * @return the enums
	 */
	public final static CmdEnum[] getEnums() {
		return enums;
	}

	/**
	 * Gets an array of all the enumerator dbNames.
	 * 
	 * @return the dbNames
	 */
	public final static String[] getDbNames() {
		return dbNames;
	}
	
	/**
	 * Gets an array containing all the enumerator int values.
	 * 
	 * @return the int values
	 */
	public final static int[] getIntValues() {
		return intValues;
	}

	/**
	 * Gets the enum from db name.
	 * 
	 * @param dbName the db name
	 * 
	 * @return the enum from db name
	 */
	public final static CmdEnum getEnumFromDbName(String dbName) {
		// Returns null for an unknown or null dbName.
		return (CmdEnum) (dbNameToEnum.get(dbName));
	}

	/**
	 * Gets the enum from internal value.
	 * 
	 * @param intValue the int value
	 * 
	 * @return the enum from internal value
	 */
	public final static CmdEnum getEnumFromIntValue(int intValue) {
		// Returns null for a value with no constant, such as 3.
		return (CmdEnum) (intValueToEnum.get(intValue+""));
	}

	/**
	 * Gets the str values of this enum for the current context in an array. The position of the string within this array can be use
	 * to find the enum pointed to by the string.
	 * 
	 * @return the string values
	 */
	public static final String[] getStrValues() {
		AustinContext ac = AustinContext.getCurrentContext();
		String s[] = new String[strIndices.length];
		for (int i = 0; i < strIndices.length; i++) {
			// Labels depend on the current context, so the result can differ from one request to
			// the next.
			s[i] = ac.getMessage(strIndices[i], null);
		}
		return s;
	}

	/**
	 * Gets the enum given the String value (associated string given the user's locale). 
	 * This can be used when translating to the enum from a string received from a browser.
	 * 
	 * @param strName the str name
	 * 
	 * @return the enum from a string value
	 * 
	 * @throws AustinException the austin exception
	 */
	public static final CmdEnum getEnumFromStrValue(String strName) throws AustinException {
		AustinContext ac = AustinContext.getCurrentContext();
		for (int i = 0; i < strIndices.length; i++) {
			// Matches the exact, case-sensitive text for the current context's locale; the first
			// matching constant wins.
			if (ac.getMessage(strIndices[i], null).equals(strName)) {
				return enums[i];
			}
		}
		throw new AustinException(ac.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {strName}));
	}

}
