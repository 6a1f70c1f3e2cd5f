/*
 * Defines four fixed join kinds, each an instance of a non-localized enum built from the entries
 * at the same index of three parallel arrays. The static block indexes these instances by database
 * name, by integer value and by string key, so each lookup is a single map read. The int constants
 * double as indexes into the instance array. A drop-down factory offers the string keys and
 * database names in a selection control.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class JoinClauseTypeEnum extends NonLocalizedEnum 
{
	private JoinClauseTypeEnum(String dbName, String strValue, int intValue)
	{
		super(dbName, strValue, intValue);
	}

	public static final SelectInputCtrl newDropDown(String name)
	{
		return newDropDown(name, null);
	}

	/**
	 * A null value skips setValue and leaves the control's default selection in place.
	 */
	public static final SelectInputCtrl newDropDown(String name, String value)
	{
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		
		if(value != null)
			ctrl.setValue(value);
		return ctrl;
	}

	public static final String[]	dbNames							= {
		"inner join", "left outer join", "right outer join", "full outer join" 
	};

	public static final String[]	nonLocalizedStrValues			= {
		"JOINCLAUSETYPE_ENUM_STR_INNER_JOIN", 
		"JOINCLAUSETYPE_ENUM_STR_LEFT_OUTER_JOIN", 
		"JOINCLAUSETYPE_ENUM_STR_RIGHT_OUTER_JOIN", 
		"JOINCLAUSETYPE_ENUM_STR_FULL_OUTER_JOIN" 
	};
	
	public static final  int[]      intValues                       = {
		0 , 1, 2, 3
	};

	/**
	 * Entry i combines element i of each array, so the three arrays must keep the same length and
	 * order.
	 */
	private static final JoinClauseTypeEnum[]	enums							= { 
		new JoinClauseTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]), 
		new JoinClauseTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]), 
		new JoinClauseTypeEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]), 
		new JoinClauseTypeEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]), 
	};
	
	/**
	 * Each constant is an index into enums, so it must match the position of its entry.
	 */
	public static final int INNER_JOIN 	= 0;
	public static final int LEFT_OUTER_JOIN 	= 1;
	public static final int RIGHT_OUTER_JOIN 	= 2;
	public static final int FULL_OUTER_JOIN 	= 3;

	public static final JoinClauseTypeEnum INNER_JOIN_ENUM 	= enums[INNER_JOIN];
	public static final JoinClauseTypeEnum LEFT_OUTER_JOIN_ENUM 	= enums[LEFT_OUTER_JOIN];
	public static final JoinClauseTypeEnum RIGHT_OUTER_JOIN_ENUM 	= enums[RIGHT_OUTER_JOIN];
	public static final JoinClauseTypeEnum FULL_OUTER_JOIN_ENUM 	= enums[FULL_OUTER_JOIN];
	
	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();
	private static Map strValueToEnum;
	
	static	{
		for (int i = 0; i < dbNames.length; i++)
		{	
			dbNameToEnum.put(dbNames[i], enums[i]);
			// Keys are the decimal string of the int, so 2 is stored under "2";
			// getEnumFromIntValue builds the same string form.
			intValueToEnum.put("" + intValues[i], enums[i]);
		}
	
		// This map is keyed by the non localized string value
		strValueToEnum = new HashMap();
		for (int i = 0; i < dbNames.length; i++)
			strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
	}

	
	/**
	 * Returns the array field itself, not a copy, so callers share it.
	 */
	public static final JoinClauseTypeEnum[] getEnums()
	{
		return enums;
	}

	public static final String[] getDbNames()
	{
		return dbNames;
	}

	public static final int[] getIntValues()
	{
		return intValues;
	}

	/**
	 * An unknown name, such as "cross join", gives null.
	 */
	public static final JoinClauseTypeEnum getEnumFromDbName(String dbName)
	{
		return (JoinClauseTypeEnum)dbNameToEnum.get(dbName);
	}

	public static final JoinClauseTypeEnum getEnumFromIntValue(int intValue)
	{
		return (JoinClauseTypeEnum) intValueToEnum.get("" + intValue);
	}

	public static final String[] getStrValues()
	{
		return nonLocalizedStrValues;
	}

	public static final JoinClauseTypeEnum getEnumFromStrValue(String strName)
	{
		return (JoinClauseTypeEnum)strValueToEnum.get(strName);
	}
}
