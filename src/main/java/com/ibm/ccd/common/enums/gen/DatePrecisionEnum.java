/*
 * Defines six fixed date precision levels, from day down to microsecond, each built once with a
 * database name, a display string and an int value. A static block builds all instances from three
 * parallel arrays, then fills three lookup maps keyed by database name, int value and string
 * value. The static lookup methods read those maps, and the drop-down factory builds a select
 * control from the string values and database names in matching order.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * This is the generated version of DatePrecisionEnum.
 */
public final class DatePrecisionEnum extends NonLocalizedEnum
{
	/**
	 * Each constant equals the array position of its level, so SECOND = 3 selects enums[3] and
	 * intValues[3].
	 */
	public static final int DAY = 0;
	public static final int HOUR = 1;
	public static final int MINUTE = 2;
	public static final int SECOND = 3;
	public static final int MILLI = 4;
	public static final int MICRO = 5;

		public static final String[] dbNames;
		public static final String[] nonLocalizedStrValues;
		public static final int[] intValues;
		private static final DatePrecisionEnum[] enums;

		public static final DatePrecisionEnum DAY_ENUM;
		public static final DatePrecisionEnum HOUR_ENUM;
		public static final DatePrecisionEnum MINUTE_ENUM;
		public static final DatePrecisionEnum SECOND_ENUM;
		public static final DatePrecisionEnum MILLI_ENUM;
		public static final DatePrecisionEnum MICRO_ENUM;
		private static Map dbNameToEnum;
		private static Map intValueToEnum;
		private static Map strValueToEnum;

	static {
		String[] tempDbNames = {"DAY", "HOUR", "MINUTE", "SECOND", "MILLI", "MICRO"};
		String[] tempNonLocalizedStrValues = {"DAY", "HOUR", "MINUTE", "SECOND", "MILLI", "MICRO"};
		// A new int array starts all zero, so slot 0 is never set and already holds DAY's value 0,
		// while each later slot i is set to i.
		int[] tempIntValues = new int[6];
		tempIntValues[1] = 1;
		tempIntValues[2] = 2;
		tempIntValues[3] = 3;
		tempIntValues[4] = 4;
		tempIntValues[5] = 5;
		dbNames =tempDbNames;
		nonLocalizedStrValues =tempNonLocalizedStrValues;
		intValues =tempIntValues;
		int local_name_count = 6;
		DatePrecisionEnum[] local_enums = new DatePrecisionEnum[local_name_count];
		// One instance is built per position, so the three arrays must stay the same length and
		// order or names and values would pair wrongly.
		for (int i = 0; i< local_enums.length; i++)
			local_enums[i] = new DatePrecisionEnum(tempDbNames[i], tempNonLocalizedStrValues[i], tempIntValues[i]);
		enums = local_enums;

		// These reads depend on enums being assigned just above, within this same static block.
		DAY_ENUM = DatePrecisionEnum.enums[0];
		HOUR_ENUM = DatePrecisionEnum.enums[1];
		MINUTE_ENUM = DatePrecisionEnum.enums[2];
		SECOND_ENUM = DatePrecisionEnum.enums[3];
		MILLI_ENUM = DatePrecisionEnum.enums[4];
		MICRO_ENUM = DatePrecisionEnum.enums[5];
		dbNameToEnum= new HashMap();
		intValueToEnum = new HashMap();
		for (int i=0; i<dbNames.length; ++i)
		{
			dbNameToEnum.put(dbNames[i],enums[i]);
			// The int map is keyed by the decimal string of the value, so 3 is stored under "3".
			intValueToEnum.put(""+intValues[i],enums[i]);
		}
		strValueToEnum= new HashMap();
		for (int i=0; i<dbNames.length; ++i)
		{
		   strValueToEnum.put(nonLocalizedStrValues[i],enums[i]);
		}
	}

	private DatePrecisionEnum(String dbName, String nonLocalizedStrValue, int intValue) {
		super(dbName, nonLocalizedStrValue, intValue);
	}
	public static final SelectInputCtrl newDropDown(String name)
	{
		// A null value leaves the control without a preset selection.
		return newDropDown(name, null);
	}

    public static final SelectInputCtrl newDropDown(String name, String value)
    {
		SelectInputCtrl result = new SelectInputCtrl(name, getStrValues(), getDbNames());

		if (value != null)
			result.setValue(value);

		return result;
	}
	/**
	 * Returns the shared array itself, so any write to it is seen by every later caller.
	 */
	public static final DatePrecisionEnum[] getEnums(){
	return enums;
	}

	public static final String[] getDbNames() {
		return dbNames;
	}

	public static final int[] getIntValues() {
		return intValues;
	}

	public static final DatePrecisionEnum getEnumFromDbName(String dbName) {
		// A name not in the map returns null, as HashMap.get does for missing keys.
		return (DatePrecisionEnum)dbNameToEnum.get(dbName);
	}

	public static final DatePrecisionEnum getEnumFromIntValue(int intValue) {
		// The key is built the same way as when the map was filled, so 4 becomes "4" and finds
		// MILLI_ENUM, while 9 finds nothing and returns null.
		return (DatePrecisionEnum)intValueToEnum.get(""+intValue);
	}

	public static final String[] getStrValues() {
		return nonLocalizedStrValues;
	}

	public static final DatePrecisionEnum getEnumFromStrValue(String strName) {
		return (DatePrecisionEnum)strValueToEnum.get(strName);
	}
}
