package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * SpecFileTypeEnum. Enumeration of the spec file types.
 * 
 */
public final class SpecFileTypeEnum extends com.ibm.ccd.common.enums.Enum
{
	///////////////////////////////////////////////////////////////////////
	// Values
	
	public static final String[] dbNames = 
	{
		"D"/*DELIMITED*/,
		"T"/*TAB_DELIMITED*/,
		"C"/*CSV*/,
		"F"/*FIXEDWIDTH*/,
		"X"/*XML*/,
		"E"/*EXCEL*/,
		"G"/*GENERATED_DURING_FEED*/,
	};

	// do not change these values
	public static final int DELIMITED = 0;
	public static final int TAB_DELIMITED = 1;
	public static final int CSV = 2;
	public static final int FIXEDWIDTH = 3;
	public static final int XML = 4;
	public static final int EXCEL = 5;
	public static final int GENERATED_DURING_FEED = 6;

	// message indices of the display texts, in the order of dbNames
	public static final int[] strIndices =	
	{
		4778/*DELIMITED*/,
		4782/*TAB_DELIMITED*/,
		4777/*CSV*/,
		4780/*FIXEDWIDTH*/,
		4783/*XML*/,
		4779/*EXCEL*/,
		4781/*GENERATED_DURING_FEED*/,
	};

	/**
	 * Each int value equals its position in these arrays, e.g. CSV is 2 and enums[2] is CSV_ENUM.
	 */
	public static final int[] intValues =
	{
		DELIMITED,
		TAB_DELIMITED,
		CSV,
		FIXEDWIDTH,
		XML,
		EXCEL,
		GENERATED_DURING_FEED,
	};

	///////////////////////////////////////////////////////////////////////
	// Enums

	private static final SpecFileTypeEnum[] enums = 
	{
		new SpecFileTypeEnum(dbNames[0], strIndices[0], intValues[0]),
		new SpecFileTypeEnum(dbNames[1], strIndices[1], intValues[1]),
		new SpecFileTypeEnum(dbNames[2], strIndices[2], intValues[2]),
		new SpecFileTypeEnum(dbNames[3], strIndices[3], intValues[3]),
		new SpecFileTypeEnum(dbNames[4], strIndices[4], intValues[4]),
		new SpecFileTypeEnum(dbNames[5], strIndices[5], intValues[5]),
		new SpecFileTypeEnum(dbNames[6], strIndices[6], intValues[6]),
	};

	/**
	 * These constants pick by position, so reordering enums changes which type each name refers
	 * to.
	 */
	public static final SpecFileTypeEnum DELIMITED_ENUM = enums[0];
	public static final SpecFileTypeEnum TAB_DELIMITED_ENUM = enums[1];
	public static final SpecFileTypeEnum CSV_ENUM = enums[2];
	public static final SpecFileTypeEnum FIXEDWIDTH_ENUM = enums[3];
	public static final SpecFileTypeEnum XML_ENUM = enums[4];
	public static final SpecFileTypeEnum EXCEL_ENUM = enums[5];
	public static final SpecFileTypeEnum GENERATED_DURING_FEED_ENUM = enums[6];

	/**
	 * These maps are filled by the static block below, which runs after enums in textual order;
	 * moving them above enums would fill them with nulls.
	 */
	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();
	static	
	{
		// dbNames, strIndices, intValues and enums are parallel arrays; entry i of each describes
		// the same type, so they must keep equal length and order.
		for (int i = 0; i < SpecFileTypeEnum.dbNames.length; i++)
		{
			dbNameToEnum.put(SpecFileTypeEnum.dbNames[i], SpecFileTypeEnum.enums[i]);
			// The key is the int written as a string, so getEnumFromIntValue must build its key
			// the same way (intValue+"") or every lookup misses.
			intValueToEnum.put(""+SpecFileTypeEnum.intValues[i], SpecFileTypeEnum.enums[i]);
		}
	}

	///////////////////////////////////////////////////////////////////////
	// Constructor
	
	/**
	* Constructor method.
	*/
	private SpecFileTypeEnum (String dbName, int strIndex, int intValue)
	{
		super(dbName, strIndex, intValue);

	}

	///////////////////////////////////////////////////////////////////////
	// Static Methods

	/**
	* newDropDown method. Returns a new SelectInputCtrl setup with the values specific to this enum
	* 
	* @param name The name of the drop-downctrl
	* 
	* @return SelectInputCtrl The select input control for the users to choose 
	* from
	*/	
	public final static SelectInputCtrl newDropDown (String name)
	{
		return newDropDown(name,null);
	}
	
	/**
	* newDropDown method. Returns a new SelectInputCtrl setup with the values specific to this enum
	* 
	* @param name The name of the drop-downctrl
	* @param value The default value which should be selected by default
	* 
	* @return SelectInputCtrl The select input control for the users to choose 
	* from
	*/	
	public final static SelectInputCtrl newDropDown (String name, String value)
	{
		// Option labels come from the current language, while option values are the one-letter db
		// names, so value must be a db name such as "C".
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null)
		{
			ctrl.setValue(value);
		}
		return ctrl;
	}
	
	/**
	* getEnums method
	* 
	* @return SpecFileTypeEnum[] Returns all of the enums available
	*/
	public final static SpecFileTypeEnum[] getEnums()
	{
		return enums;
	}
	
	/**
	* getDbNames method
	* 
	* @return String[] Returns all of the dbNames available
	*/	
	public final static String[] getDbNames()
	{
		return dbNames;
	}
	
	/**
	* getIntValues method
	* 
	* @return int[] Returns all of the intValues for this enum
	*/	
	public final static int[] getIntValues()
	{
		return intValues;
	}

	/**
	* getEnumFromDbName method. Returns the SpecFileTypeEnum enum that holds the dbName.
	* 
	* @return SpecFileTypeEnum The enum associated with the dbName
	*/	
	public final static SpecFileTypeEnum getEnumFromDbName(String dbName)
	{
		// Returns null for a null or unknown code rather than throwing.
		return (SpecFileTypeEnum)SpecFileTypeEnum.dbNameToEnum.get(dbName);
	}

	/**
	* getEnumFromIntValue method. Returns the SpecFileTypeEnum enum that holds the intValue.
	* 
	* @return SpecFileTypeEnum The enum associated with the intValue
	*/	
	public final static SpecFileTypeEnum getEnumFromIntValue(int intValue)
	{
		// Returns null for a value outside 0 to 6.
		return (SpecFileTypeEnum)SpecFileTypeEnum.intValueToEnum.get(intValue+"");
	}
	
	/**
	* getStrValues method
	* 
	* @return String[] Returns all of the strValues available for the current language
	*/
	public final static String[] getStrValues()
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		String[] strValues = new String[SpecFileTypeEnum.strIndices.length];
		for (int i = 0; i < SpecFileTypeEnum.strIndices.length; i++)
		{
			// Labels are read on every call, so they follow the language of the current context.
			strValues[i] = ctx.getMessage(SpecFileTypeEnum.strIndices[i], null);
		}

		return strValues;
	}
	
	/**
	* getEnumFromStrValue method. Returns the enum for the string value. Uses the 
	* current locale.
	*
	* @param strName the display text of the SpecFileTypeEnum in the current language
	*
	* @return SpecFileTypeEnum Returns the enum for the string value
	* @throws AustinException If the string cannot be found
	*/
	public final static SpecFileTypeEnum getEnumFromStrValue(String strName) 
		throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();

		// loop thru the values and see if we can find a match.
		for (int i=0; i < SpecFileTypeEnum.strIndices.length; i++)
		{
			// The first matching label wins; a null strName never matches and ends in the
			// exception.
			if (ctx.getMessage(SpecFileTypeEnum.strIndices[i], null).equals(strName))
			{
				return SpecFileTypeEnum.enums[i];
			}
		}

		// if we get this far, there is no match, throw an exception.
		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
	}

} // End class - SpecFileTypeEnum
