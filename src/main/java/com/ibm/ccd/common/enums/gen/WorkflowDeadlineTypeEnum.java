package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/** Indicates how the Workflow deadline is stored. */
public final class WorkflowDeadlineTypeEnum extends com.ibm.ccd.common.enums.Enum {

	/**
	 * dbNames, strIndices and intValues are parallel arrays: position i of each describes the same
	 * enum, and every lookup below relies on that alignment.
	 */
	public static final String[] dbNames = { "DATE", "DURATION" };
	public static final int[] strIndices = { 10537, 10538 };
	public static final int[] intValues = { 0, 1 };

	//Enum values
	public static final int DATE = 0;
	/**
	 * DATE and DURATION double as array positions into dbNames, strIndices, intValues and enums,
	 * so each constant must equal its position.
	 */
	public static final int DURATION = 1;

	//Constant Enum objects
	private static final WorkflowDeadlineTypeEnum[] enums = {
		new WorkflowDeadlineTypeEnum(dbNames[DATE], strIndices[DATE], intValues[DATE]),
		new WorkflowDeadlineTypeEnum(dbNames[DURATION], strIndices[DURATION], intValues[DURATION])
	};
	/**
	 * These must stay below the enums initializer, because static fields are set in textual order.
	 */
	public static final WorkflowDeadlineTypeEnum DATE_ENUM = enums[DATE];
	public static final WorkflowDeadlineTypeEnum DURATION_ENUM = enums[DURATION];

	//Enum maps: String db name -> Enum, String int value -> Enum
	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();

	static {
		//Populate the name -> Enum and int value -> Enum maps
		for (int i=0; i<dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			// Int values are keyed as strings (1 becomes "1"), so lookups must convert the same
			// way.
			intValueToEnum.put(intValues[i] + "", enums[i]);
		}
	}

	/**
	 * Constructor is private so only this class can create enum objects.
	 *
	 * <p>Each enum inherits the same superclass but with different data.
	 *
	 * @param dbName Enum db name.
	 * @param strIndex Enum string index.
	 * @param intValue Enum int value.
	 */
	private WorkflowDeadlineTypeEnum(String dbName, int strIndex, int intValue) {
		//Set the enum attributes
		super(dbName, strIndex, intValue);
	}

	/**
	 * Creates a new {@link com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl SelectInputCtrl} with no default selected item.
	 *
	 * @param name
	 * Name to give the <code>SelectInputCtrl</code>.
	 *
	 * @return <code>SelectInputCtrl</code> constructed with the values from this enumeration.
	 */
	public static final SelectInputCtrl newDropDown(String name) {
		return newDropDown(name, null);
	}

	/**
	 * Creates a new {@link com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl SelectInputCtrl} with the input parameter selected by default.
	 *
	 * @param name
	 * Name to give the <code>SelectInputCtrl</code>.
	 * @param value
	 * The value to set as the default selected item.
	 *
	 * @return <code>SelectInputCtrl</code> constructed with the values from this enumeration.
	 */
	public static final SelectInputCtrl newDropDown(String name, String value) {
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		// The value should be a db name such as "DURATION", since those are the control's option
		// values.
		if (value != null) ctrl.setValue(value);
		return ctrl;
	}

	/** @return Returns an array of enumeration objects for this fixed value. */
	public static final WorkflowDeadlineTypeEnum[] getEnums() {
		// This is the shared static array, not a copy; writing into it changes what every later
		// caller sees.
		return enums;
	}

	/** @return Returns an array of db names for this fixed value. */
	public static final String[] getDbNames() {
		return dbNames;
	}

	/** @return Returns an array of int values for this fixed value. */
	public static final int[] getIntValues() {
		return intValues;
	}


	/**
	 * Method to return a specific enum object based on a String name.
	 *
	 * @param dbName
	 * DB key name.
	 *
	 * @return The <code>enum</code> object.
	 */
	public static final WorkflowDeadlineTypeEnum getEnumFromDbName(String dbName) {
		return (WorkflowDeadlineTypeEnum) dbNameToEnum.get(dbName);
	}

	/**
	 * Method to return a specific enum object based on a int value.
	 *
	 * @param intValue
	 * DB key value.
	 *
	 * @return The <code>enum</code> object.
	 */
	public static final WorkflowDeadlineTypeEnum getEnumFromIntValue(int intValue) {
		// Returns null for any value not listed, for example 2.
		return (WorkflowDeadlineTypeEnum) intValueToEnum.get(intValue + "");
	}

	/** @return Returns an array of string values for this fixed value. */
	public static final String[] getStrValues() {
		//Get context to access cached messages
		AustinContext ctx = AustinContext.getCurrentContext();

		//Get strings for all the indices
		String[] strValues = new String[strIndices.length];
		// Labels come from the current context's messages on each call, in dbNames order, so they
		// line up with the option values.
		for (int i=0; i<strIndices.length; i++) strValues[i] = ctx.getMessage(strIndices[i], null);
		return strValues;
	}

	/**
	 * Method to return a specific enum object based on a String name.
	 *
	 * @param strName
	 * Display string of the enum.
	 *
	 * @return The <code>enum</code> object.
	 */
	public static final WorkflowDeadlineTypeEnum getEnumFromStrValue(String strName) throws AustinException {
		//Search for a String that matches the input name
		AustinContext ctx = AustinContext.getCurrentContext();
		for (int i=0; i<strIndices.length; i++) {
			// The match is exact and case-sensitive; a null strName matches nothing and reaches
			// the exception.
			if (ctx.getMessage(strIndices[i], null).equals(strName)) return enums[i];
		}

		//If we get here, no value found, throw exception
		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName }));
	}

}
