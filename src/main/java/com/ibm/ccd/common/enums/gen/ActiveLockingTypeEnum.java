package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * This class provides a type-safe enum for the following configurations: RESERVE
 * RELEASE */
public final class ActiveLockingTypeEnum extends com.ibm.ccd.common.enums.Enum{
   /**
    * Constructor for enum class. */
private ActiveLockingTypeEnum(String dbName, int strIndex, int intValue){
super(dbName, strIndex, intValue);
}

 /** names used in database */
public static final String[] dbNames = {"RESERVE", "RELEASE"};
 /** corresponding indices in common messages resource bundles for String representations */
public static final int[] strIndices = {10505, 10506};
 /** Corresponding integer values for each String*/
public static final int[] intValues = {0, 1};
 /** Constants for each individual enum */
	public static final int RESERVE = 0;
	public static final int RELEASE = 1;
 
 /** Array of enum instances */
private static final ActiveLockingTypeEnum []enums;

/** Maps from String database names to each Java enum */
private static Map dbNameToEnum = null;

	 /** Static Maps to get Enum objects from String or just their ordinal values (Total: 2 keys) */
private static Map intValueToEnum = null;

 // Static constructor
static{
 	// Static initializers run in textual order, so this block must stay above RESERVE_ENUM and
 	// RELEASE_ENUM or they would be null. dbNames, strIndices and intValues are parallel arrays
 	// and must keep the same length and order.
 	enums = new ActiveLockingTypeEnum[dbNames.length];
 	enums[0] = new ActiveLockingTypeEnum(dbNames[0], strIndices[0], intValues[0]);
 	enums[1] = new ActiveLockingTypeEnum(dbNames[1], strIndices[1], intValues[1]);
	dbNameToEnum = new HashMap();
	intValueToEnum = new HashMap();
 	for( int loop=0; loop <dbNames.length; loop++)
	{
		dbNameToEnum.put(dbNames[loop], enums[loop]);
		// Keys are the int value as a decimal string, e.g. "1" for RELEASE, so lookups must
		// convert the same way.
		intValueToEnum.put(intValues[loop] + "", enums[loop]);
	}
}


	 /** Enum accessor for RESERVE */
	public static final ActiveLockingTypeEnum RESERVE_ENUM = enums[0];
	 /** Enum accessor for RELEASE */
	public static final ActiveLockingTypeEnum RELEASE_ENUM = enums[1];


 /**
  *  Static function to create a new SelectInputCtrl <br>
  * @return The new SelectInputCtrl */
public static final SelectInputCtrl newDropDown(final String name) 
{
	return newDropDown(name, null);
}

 /**
  *  Static function to create a new SelectInputCtrl <br>
  * @return The new SelectInputCtrl */
public static final SelectInputCtrl newDropDown(final String name,final String value) 
{
	// Labels and option values line up by index; the submitted value is the database name.
	SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
	if (value != null)
	{
		ctrl.setValue(value);
	} 
	return ctrl;
}

 /**
  *  Getters to get enums from */
public static final ActiveLockingTypeEnum[] getEnums() 
{
	// This is the shared array itself; callers must not modify it.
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
 
public static final ActiveLockingTypeEnum getEnumFromDbName(String dbName) 
{
	return (ActiveLockingTypeEnum) dbNameToEnum.get(dbName);
}
 
public static final ActiveLockingTypeEnum getEnumFromIntValue(int intValue) 
{
	// Returns null for an unmapped value, as the database-name lookup does for an unknown name.
	return (ActiveLockingTypeEnum) intValueToEnum.get(intValue + "");
}
 
public static final String[] getStrValues()
{
	AustinContext ctx = AustinContext.getCurrentContext();
	String[] strValues = new String[strIndices.length];
	
	for( int loop=0; loop <strIndices.length; loop++)
	{
		strValues[loop] = ctx.getMessage(strIndices[loop], null);
	}
	return strValues;
}

public static final ActiveLockingTypeEnum getEnumFromStrValue(String strName) throws AustinException
{
	AustinContext ctx = AustinContext.getCurrentContext();
	for(int loop=0; loop <strIndices.length; loop++)
	{
		// Compares against the current context's message text, so a label in another locale
		// matches nothing and ends in the exception below.
		if ( (ctx.getMessage(strIndices[loop], null)).equals(strName))
		{
			return enums[loop];
		}
	}
	throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {strName}));	
}
}
