package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class CtrFeedSemanticsEnum extends com.ibm.ccd.common.enums.Enum
{
    public static final String dbNames[] = { "U" };
    public static final int strIndices[] = { 4684 };
    public static final int intValues[] = { 0 };
    /**
     * Built from the parallel arrays above by index, so dbNames, strIndices and intValues must
     * stay the same length and in the same order. They are declared earlier so they are set before
     * this line runs.
     */
    private static final CtrFeedSemanticsEnum enums[] = { new CtrFeedSemanticsEnum(dbNames[0], strIndices[0], intValues[0]) };
    public static final int FEED_UPDATE = 0;
	public static final CtrFeedSemanticsEnum FEED_UPDATE_ENUM = enums[FEED_UPDATE];
	/**
	 * Maps each database name to its enum
	 */
    private static Map dbNameToEnum = new HashMap();
    /**
     * Maps the string form of each int value to its enum
     */
    private static Map intValueToEnum = new HashMap();
    
    /**
	 *
	 * Constructor designed to be instantiated from {@link #enums}.
	 * Constructor is private to keep the client of this class from instantiating additional instances of the enums.
	 * 
	 * @param		dbName		the value for the DB to store
	 * @param		strIndex	the index to the string that represents this enum
	 * @param		intValue	the value to store the enumeration in as an int
	 */
    private CtrFeedSemanticsEnum(String dbName, int strIndex, int intValue)
    {
        super(dbName, strIndex, intValue);
    }

    /**
     * @return	an drop down control with all the possible enumeration values
     */
    public static final SelectInputCtrl newDropDown(String name)
    {
        return newDropDown(name, null);
    }

    /**
     * @return	an drop down control with all the possible enumeration values
     */
    public static final SelectInputCtrl newDropDown(String name, String value)
    {
        // Labels and option values share the same index order, so each option's value is that
        // enum's db name.
        SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
        // A null value leaves the control's default selection.
        if (value != null)
            ctrl.setValue(value);
        return ctrl;
    }
    
    /**
	 * @return	Enum[] An array of all the possible enumeration objects generated 
	 */
	public static final CtrFeedSemanticsEnum[] getEnums()
	{
		CtrFeedSemanticsEnum temp[] = enums;
		return temp;
	}
	
	/**
	 * @return	String[] An array of all the possible string values that can be stored to the database 
	 */
	public static final String[] getDbNames()
	{
		String temp[] = dbNames;
		return temp;
	}
	
	/**
	 * @return	int[] An array of all the integer representations of the enumeration values. 
	 */
	public static final int[] getIntValues()
	{
		int temp[] = intValues;
		return temp;
	}
	
	/**
	 * @param	dbName	The name read from the database of the value that this code generated enum represents
	 * @return	The enum that represents the given name. null if one doesn't exist with that name
	 */
	public static final CtrFeedSemanticsEnum getEnumFromDbName(String dbName)
	{
		return (CtrFeedSemanticsEnum) dbNameToEnum.get(dbName);
	}
	
	/**
	 * @param	intValue	The intValue retrieved from the database of the value that this code generated enum represents
	 * @return	The enum that represents the given int value. null if one doesn't exist with that name
	 */
	public static final CtrFeedSemanticsEnum getEnumFromIntValue(int intValue)
	{
		// Keys are the decimal string of the int, e.g. 0 becomes "0", matching how the static
		// block fills the map.
		return (CtrFeedSemanticsEnum) intValueToEnum.get(intValue + "");
	}
	
	/**
	 * @return	Gets all the internationalized strings of the text associated with this enum.
	 */
	public static final String[] getStrValues()
	{
	    AustinContext ctx = AustinContext.getCurrentContext();
		String[] strValues = new String[strIndices.length];
		// Labels are looked up in the current context on every call and are not cached.
		for (int i = 0; i < strIndices.length; i++)
		    strValues[i] = ctx.getMessage(strIndices[i], null);
		return strValues;
	}
	
	/**
	 * @return	Gets the enum for the given localized string
	 */
	public static final CtrFeedSemanticsEnum getEnumFromStrValue(String strName)
	    throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		for (int i = 0; i<strIndices.length; i++)
			if(ctx.getMessage(strIndices[i], null).equals(strName))
				return enums[i];
		// Reached when no localized label equals strName, including when strName is null.
		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {strName}));
	}
    
    static {
        // This block must stay below the map fields, or the puts run on null maps. A duplicate db
        // name or int value would make the later enum replace the earlier one in its map.
        int j = enums.length;
        for (int i = 0; i < j; i++)
        {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(intValues[i] + "", enums[i]);
        }
    }
}
