/*
 * Defines four fixed icon-type constants, each built from the same index of three parallel arrays
 * holding a database name, a display string and an int value. A static block fills three lookup
 * maps from those arrays, so any of the three forms can be turned back into the shared instance.
 * Drop-down controls are built from the string and db-name arrays. The arrays must stay in the
 * same order, because the int constants also serve as indexes into the instance array.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class IconTypeEnum extends NonLocalizedEnum {

	// //////////////////////////////////////////////////////////////
	// Now define the contants
	// //////////////////////////////////////////////////////////////

	public static final String[] dbNames = 
	{ "DEFAULT", "UP", "DOWN", "OVER" };
	
	/**
	 * These strings are not localized and must keep the same order and length as dbNames.
	 */
	public static final String[] nonLocalizedStrValues = 
	{ "DEFAULT", "UP", "DOWN", "OVER" };
	
	public static final int[] intValues =
	{0, 1, 2, 3};

   // combine all constants into an array

	private static final IconTypeEnum[] enums = new IconTypeEnum[] {
			new IconTypeEnum( dbNames[0],  nonLocalizedStrValues[0],   intValues[0] ),
			new IconTypeEnum( dbNames[1],  nonLocalizedStrValues[1],   intValues[1] ),
			new IconTypeEnum( dbNames[2],  nonLocalizedStrValues[2],   intValues[2] ),
			new IconTypeEnum( dbNames[3],  nonLocalizedStrValues[3],   intValues[3] ),
	};

	/**
	 *  Definitions for each enum
	 */

	public static final int DEFAULT = 0;
	public static final int UP = 1;
	public static final int DOWN = 2;
	public static final int OVER = 3;

	/**
	 * The int constants are used directly as indexes, so DEFAULT_ENUM is enums[0]; reordering the
	 * array would mismatch these names.
	 */
	public static final IconTypeEnum DEFAULT_ENUM = enums[DEFAULT];
	public static final IconTypeEnum UP_ENUM = enums[UP];
	public static final IconTypeEnum DOWN_ENUM = enums[DOWN];
	public static final IconTypeEnum OVER_ENUM = enums[OVER];
	 
	// maps between db names and enums
	private static Map dbNameToEnum;
	private static Map intValueToEnum;
	private static Map strValueToEnum;
	
	/**
	 * Static initializers run in text order, so this block must stay below the array fields or it
	 * would see null arrays.
	 */
	static
	{
		dbNameToEnum = new HashMap();
		intValueToEnum = new HashMap();
		for ( int i=0; i<dbNames.length; i++ )
		{
			dbNameToEnum.put( dbNames[i], enums[i] );
			// Int keys are stored as decimal strings, for example 2 becomes "2", so lookups must
			// build the same string.
			intValueToEnum.put( intValues[i]+"", enums[i] );
		}
		
		strValueToEnum = new HashMap();
		// The bound comes from dbNames.length, which relies on nonLocalizedStrValues having the
		// same length.
		for ( int i=0; i<dbNames.length; i++ )
		{
			strValueToEnum.put( nonLocalizedStrValues[i], enums[i] );
		}
	}
	
	// //////////////////////////////////////////////////////////
	// Private constructor ensures static list
	// //////////////////////////////////////////////////////////

	private IconTypeEnum( String dbName, String nonLocalizedStrValue, int intValue ) {
	    super( dbName, nonLocalizedStrValue, intValue );
	}

 
    public static final SelectInputCtrl newDropDown( String name )
    {
        return newDropDown( name, null );
	}

    public static final SelectInputCtrl newDropDown( String name, String value )
    {
        SelectInputCtrl drop = new SelectInputCtrl( name, getStrValues(), getDbNames() );
        // A null value skips setValue, which is how the one-argument overload leaves the value
        // unset.
        if ( value != null )
            drop.setValue( value );
	    return drop;
	}

	
//////////////////////////////////////////////////////////////
// these methods are used to navigate through the parallel
// arrays of enums and various names or values
//////////////////////////////////////////////////////////////
 
	public static final IconTypeEnum[] getEnums()
	{
		return enums;
	}

	public static final String[] getDbNames()
	{
		return dbNames;
	}

    /**
 	 * Gets the enum based upon the db name
	 */
	public static final IconTypeEnum getEnumFromDbName( String dbName )
	{
		// An unknown name, or null, finds no entry and returns null.
		return (IconTypeEnum)dbNameToEnum.get(dbName);
	}
 
	public static final int[] getIntValues()
	{
		return intValues;
	}

	/**
 	 * Gets the enum based upon the int value
	 */
	public static final IconTypeEnum getEnumFromIntValue( int intValue )
	{
		// For example, 3 becomes the key "3" and returns OVER_ENUM, while 7 returns null.
		return (IconTypeEnum)intValueToEnum.get(intValue+"");
	}
 
	public static final String[] getStrValues()
	{
		return nonLocalizedStrValues;
	}

	/**
 	 * Gets the enum based upon the non-localized string name
	 */
	public static final IconTypeEnum getEnumFromStrValue( String strName )
	{
		// Matching is exact and case-sensitive, so "up" returns null while "UP" returns UP_ENUM.
		return (IconTypeEnum)strValueToEnum.get(strName);
	}
 
}
