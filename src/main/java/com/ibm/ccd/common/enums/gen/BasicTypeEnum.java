package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration of the basic types of Data Elements
 */
public final class BasicTypeEnum extends com.ibm.ccd.common.enums.Enum
{
    /**
     * Instances are created only in this class, so the entries of enums are the only BasicTypeEnum
     * objects that exist.
     */
    private BasicTypeEnum( String dbName, int strIndex, int intValue )
    {
        super( dbName, strIndex, intValue );
    }

    // As we add/remove basic types, we must make sure
    // to also change strIndices and intValues
    public final static String [] dbNames = new String [] {
        "BINARY",
        "CATEGORY",
        "CURRENCY",
        "DATE",
        "TIMEZONE",
        "FLAG",
        "GROUPING",
        "IMAGE",
        "IMAGE_URL",
        "INTEGER",
        "LOOKUP_TABLE",
        "NUMBER",
        "NUMBER_ENUMERATION",
        "PASSWORD",
        "RELATIONSHIP",
        "SEQUENCE",
        "STRING",
        "STRING_ENUMERATION",
        "THUMBNAIL_IMAGE",
        "THUMBNAIL_IMAGE_URL",
        "URL",
        "LONG_TEXT",
        "EXTERNAL_CONTENT_REFERENCE",
	};

    // Message indices of the localized display names, parallel to dbNames
    public static final int[] strIndices = new int[] {
        8107,
        8108,
        8109,
        8110,
        8111,
        8112,
        8113,
        8114,
        8115,
        8116,
        8117,
        8118,
        8119,
        8120,
        8121,
        8122,
        8123,
        8124,
        8125,
        8126,
        8127,
        8128,
        8130,
	};

    /**
     * Each value equals its own position, so enums[i] carries int value i. Keep this true, because
     * the int constants below are used both as array indexes and as these values.
     */
    public final static int [] intValues = new int [] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22,};

    // Access to the enumerations
    public static final int BINARY = 0;
    public static final int CATEGORY = 1;
    public static final int CURRENCY = 2;
    public static final int DATE = 3;
    public static final int TIMEZONE = 4;
    public static final int FLAG = 5;
    public static final int GROUPING = 6;
    public static final int IMAGE = 7;
    public static final int IMAGE_URL = 8;
    public static final int INTEGER = 9;
    public static final int LOOKUP_TABLE = 10;
    public static final int NUMBER = 11;
    public static final int NUMBER_ENUMERATION = 12;
    public static final int PASSWORD = 13;
    public static final int RELATIONSHIP = 14;
    public static final int SEQUENCE = 15;
    public static final int STRING = 16;
    public static final int STRING_ENUMERATION = 17;
    public static final int THUMBNAIL_IMAGE = 18;
    public static final int THUMBNAIL_IMAGE_URL = 19;
    public static final int URL = 20;
    public static final int LONG_TEXT = 21;
    public static final int EXTERNAL_CONTENT_REFERENCE = 22;

    /**
     * Entry i must sit at the position named by its int constant, since the *_ENUM fields and
     * getEnumFromStrValue both index this array with those constants.
     */
    private static final BasicTypeEnum [] enums = new BasicTypeEnum [] {
        new BasicTypeEnum(dbNames[BINARY], strIndices[BINARY], intValues[BINARY]),
        new BasicTypeEnum(dbNames[CATEGORY], strIndices[CATEGORY], intValues[CATEGORY]),
        new BasicTypeEnum(dbNames[CURRENCY], strIndices[CURRENCY], intValues[CURRENCY]),
        new BasicTypeEnum(dbNames[DATE], strIndices[DATE], intValues[DATE]),
        new BasicTypeEnum(dbNames[TIMEZONE], strIndices[TIMEZONE], intValues[TIMEZONE]),
        new BasicTypeEnum(dbNames[FLAG], strIndices[FLAG], intValues[FLAG]),
        new BasicTypeEnum(dbNames[GROUPING], strIndices[GROUPING], intValues[GROUPING]),
        new BasicTypeEnum(dbNames[IMAGE], strIndices[IMAGE], intValues[IMAGE]),
        new BasicTypeEnum(dbNames[IMAGE_URL], strIndices[IMAGE_URL], intValues[IMAGE_URL]),
        new BasicTypeEnum(dbNames[INTEGER], strIndices[INTEGER], intValues[INTEGER]),
        new BasicTypeEnum(dbNames[LOOKUP_TABLE], strIndices[LOOKUP_TABLE], intValues[LOOKUP_TABLE]),
        new BasicTypeEnum(dbNames[NUMBER], strIndices[NUMBER], intValues[NUMBER]),
        new BasicTypeEnum(dbNames[NUMBER_ENUMERATION], strIndices[NUMBER_ENUMERATION], intValues[NUMBER_ENUMERATION]),
        new BasicTypeEnum(dbNames[PASSWORD], strIndices[PASSWORD], intValues[PASSWORD]),
        new BasicTypeEnum(dbNames[RELATIONSHIP], strIndices[RELATIONSHIP], intValues[RELATIONSHIP]),
        new BasicTypeEnum(dbNames[SEQUENCE], strIndices[SEQUENCE], intValues[SEQUENCE]),
        new BasicTypeEnum(dbNames[STRING], strIndices[STRING], intValues[STRING]),
        new BasicTypeEnum(dbNames[STRING_ENUMERATION], strIndices[STRING_ENUMERATION], intValues[STRING_ENUMERATION]),
        new BasicTypeEnum(dbNames[THUMBNAIL_IMAGE], strIndices[THUMBNAIL_IMAGE], intValues[THUMBNAIL_IMAGE]),
        new BasicTypeEnum(dbNames[THUMBNAIL_IMAGE_URL], strIndices[THUMBNAIL_IMAGE_URL], intValues[THUMBNAIL_IMAGE_URL]),
        new BasicTypeEnum(dbNames[URL], strIndices[URL], intValues[URL]),
        new BasicTypeEnum(dbNames[LONG_TEXT], strIndices[LONG_TEXT], intValues[LONG_TEXT]),
        new BasicTypeEnum(dbNames[EXTERNAL_CONTENT_REFERENCE], strIndices[EXTERNAL_CONTENT_REFERENCE], intValues[EXTERNAL_CONTENT_REFERENCE]),
    };


	/**
	 * These fields read enums, so they must stay textually after its declaration; otherwise static
	 * initialization would see a null array.
	 */
	public final static BasicTypeEnum BINARY_ENUM = enums[BINARY];
    public final static BasicTypeEnum CATEGORY_ENUM = enums[CATEGORY];
	public final static BasicTypeEnum CURRENCY_ENUM = enums[CURRENCY];
    public final static BasicTypeEnum DATE_ENUM = enums[DATE];
	public final static BasicTypeEnum TIMEZONE_ENUM = enums[TIMEZONE];
    public final static BasicTypeEnum FLAG_ENUM = enums[FLAG];
	public final static BasicTypeEnum GROUPING_ENUM = enums[GROUPING];
    public final static BasicTypeEnum IMAGE_ENUM = enums[IMAGE];
    public final static BasicTypeEnum IMAGE_URL_ENUM = enums[IMAGE_URL];
    public final static BasicTypeEnum INTEGER_ENUM = enums[INTEGER];
    public final static BasicTypeEnum LOOKUP_TABLE_ENUM = enums[LOOKUP_TABLE];
    public final static BasicTypeEnum NUMBER_ENUM = enums[NUMBER];
    public final static BasicTypeEnum NUMBER_ENUMERATION_ENUM = enums[NUMBER_ENUMERATION];
    public final static BasicTypeEnum PASSWORD_ENUM = enums[PASSWORD];
    public final static BasicTypeEnum RELATIONSHIP_ENUM = enums[RELATIONSHIP];
    public final static BasicTypeEnum SEQUENCE_ENUM = enums[SEQUENCE];
	public final static BasicTypeEnum STRING_ENUM = enums[STRING];
    public final static BasicTypeEnum STRING_ENUMERATION_ENUM = enums[STRING_ENUMERATION];
    public final static BasicTypeEnum THUMBNAIL_IMAGE_ENUM = enums[THUMBNAIL_IMAGE];
    public final static BasicTypeEnum THUMBNAIL_IMAGE_URL_ENUM = enums[THUMBNAIL_IMAGE_URL];
    public final static BasicTypeEnum URL_ENUM = enums[URL];
	public final static BasicTypeEnum LONG_TEXT_ENUM = enums[LONG_TEXT];
	public final static BasicTypeEnum EXTERNAL_CONTENT_REFERENCE_ENUM = enums[EXTERNAL_CONTENT_REFERENCE];

    // Lookup maps from database name and integer value to enum
    private static Map dbNameToEnum;
    private static Map intValueToEnum;

    /**
     * Runs after all the static arrays above it, so the maps are filled only once those arrays
     * exist.
     */
    static
    {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();

        // Assumes dbNames, strIndices, intValues and enums have the same length and order. A
        // longer dbNames throws ArrayIndexOutOfBoundsException here, during class initialization.
        // A repeated dbName silently replaces the earlier entry in the map.
        for (int i = 0; i < dbNames.length; i++)
        {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Keys are decimal strings, not Integers, so every lookup must build the key the same
            // way. For example, getEnumFromIntValue(14) looks up "14" and finds RELATIONSHIP_ENUM.
            intValueToEnum.put(intValues[i] + "", enums[i]);
        }
    }


	/**
     *
     * Creates a dropdown control with the locale strings.
	 * @param name Is name used to refer to the control
     * @return A Control with the correct locale strings
     */
	public static final SelectInputCtrl newDropDown( String name ) {

		return newDropDown( name, null );
	}

	/**
     *
     * Creates a dropdown control with the locale strings and ability to set the dropdown value.
	 * @param name Is name used to refer to the control
     * @param value - Value to select; not set if null
     * @return A Control with the correct locale strings
     */
	public static final SelectInputCtrl newDropDown( String name, String value ) {

		// Labels and database names are parallel, so option i displays label i and submits
		// database name i.
		SelectInputCtrl ctrl = new SelectInputCtrl( name, getStrValues(), getDbNames() );

		// value is matched against the submitted values, which are database names such as
		// "STRING", not the localized labels.
		if ( value != null ) {
			ctrl.setValue( value );
		}
		return ctrl;
	}

	/**
   *
   * Returns an array of BasicTypeEnum objects.
   *
   * @return A BasicTypeEnum array.
   */
    public static final BasicTypeEnum [] getEnums()
    {
        // This is the shared static array, so any change a caller writes into it is seen by every
        // other user.
        return BasicTypeEnum.enums;
    }


    /**
     * 
     * Returns an array of string database names
     * 
     * @return A String[] array of the database names in this enum. 
     */
    
    
    public static final String[] getDbNames() {
        // This is the same array used to build the maps and dropdowns, so a caller changing it
        // also changes every dropdown built afterward.
        return BasicTypeEnum.dbNames;
    }
    /**
		*
		* Returns the integer values of the enums.
		*
		* @return An int[] array of the integer values that correspond to this enum.
		*/
	public static final int[] getIntValues() {
		// This is the shared array, so a caller changing it also changes the values used elsewhere
		// in this class.
		return BasicTypeEnum.intValues;
	}

    /**
     * 
     * Returns an enumeration that is identified by the dbName.
     * 
     * @param dbName The database name associated with the enum.
     * @return A BasicTypeEnum that is identified by the dbName. 
     */
    
    
    public static final BasicTypeEnum getEnumFromDbName( String dbName )
    {
        // Returns null for a name that is not listed, including a null name, and for a name in
        // different case, because matching is exact.
        return (BasicTypeEnum) dbNameToEnum.get(dbName);
    }

    public static final BasicTypeEnum getEnumFromIntValue( int intValue )
    {
        // Returns null when no entry has this int value, for example for -1 or 23.
        return (BasicTypeEnum) intValueToEnum.get(intValue + "");
    }
    

    /**
     * 
     * Returns an array of language-dependent strings.
     * 
     * @return A String [] array of language-dependent strings. 
     */
    
    public static final String [] getStrValues()
    {
        // Labels are resolved on every call, so they follow the locale of whichever context is
        // current at that moment.
        AustinContext ctx = AustinContext.getCurrentContext();
        String [] strValues = new String [strIndices.length];
        for (int i=0; i<strIndices.length; i++ )
            strValues[i] = ctx.getMessage( strIndices[i], null );
        return strValues;
    }


    /**
     * 
     * Returns a BasicTypeEnum object that is identified by the String parameter passed in. 
     * 
     * @param strName The name associated with the enumeration, in the current web locale.
     * @return A BasicTypeEnum object identified by the String parameter. 
     * @throws AustinException
     */

    public static final BasicTypeEnum getEnumFromStrValue( String strName ) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        for ( int i = 0; i < strIndices.length; i++ )
        {
            // Matches against the label in the caller's current context, so the same text can
            // match in one locale and fail in another. The comparison is exact and case-sensitive,
            // and the first matching entry wins if two labels are equal.
            if ( ctx.getMessage( strIndices[i], null ).equals( strName ) )
                return enums[i];
        }
        // Also reached for a null strName, since equals(null) is never true.
        throw new AustinException(
            ctx.getErrorMessage( ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName} ) );
    }


}// end class BasicTypeEnum
