package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixed set of four values whose display strings are not localized, so the drop-down text equals
 * the database name and lookups by string need no context.
 */
public final class ExtraAttribsEnum extends NonLocalizedEnum
{
	private ExtraAttribsEnum( String dbName, String strValue, int intValue )
	{
		super( dbName, strValue, intValue );
	}

	public static final SelectInputCtrl newDropDown( String name )
	{
		return newDropDown( name, null );
	}

	public static final SelectInputCtrl newDropDown( String name, String value )
	{
		SelectInputCtrl ctrl = new SelectInputCtrl( name,
		                                            getStrValues(),
		                                            getDbNames() );

		if ( value != null )
		{
			ctrl.setValue( value );
		}
		return( ctrl );
	}

    //==========================================================================
    // these are the characters stored in the database for each enum value. if
    // you add values later don't change (or duplicate) the ones pre-existing.
    //==========================================================================
	public static final String[] dbNames =
	{
		"ZIP_KEEP_PATH",
		"ZIP_DOCSTORE_PATH",
		"ZIP_FILE_ACTION",
		"WORKFLOW_STEP_PATH",
	};

    //==========================================================================
    // these are the strings that show in the drop down list. they are not
    // localized; getStrValues() returns them as they are.
    //==========================================================================
    public static final String[] nonLocalizedStrValues =
    {
		"ZIP_KEEP_PATH",
		"ZIP_DOCSTORE_PATH",
		"ZIP_FILE_ACTION",
		"WORKFLOW_STEP_PATH",
    };

    //==========================================================================
    // these are the integers stored in the database for each list value. this
	// will be a 1:1 mapping with the list values
    //==========================================================================
	public static final int[] intValues =
	{
		0,
		1,
		2,
		3,
	};

	/**
	 * Each entry pairs the same index across dbNames, nonLocalizedStrValues and intValues; a value
	 * added to one array must be added at the same position in all three and here, or the static
	 * block fails with an index error.
	 */
	private static final ExtraAttribsEnum[] enums =
	{
		new ExtraAttribsEnum( dbNames[0], nonLocalizedStrValues[0], intValues[0] ),
		new ExtraAttribsEnum( dbNames[1], nonLocalizedStrValues[1], intValues[1] ),
		new ExtraAttribsEnum( dbNames[2], nonLocalizedStrValues[2], intValues[2] ),
		new ExtraAttribsEnum( dbNames[3], nonLocalizedStrValues[3], intValues[3] ),
	};

    //===============================================
    // these provide constants by index.
    //===============================================
	public static final int ZIP_KEEP_PATH 			= 0;
	/**
	 * These indices must match the order of enums; ZIP_DOCSTORE_PATH is 1 because enums[1] is the
	 * ZIP_DOCSTORE_PATH entry.
	 */
	public static final int ZIP_DOCSTORE_PATH 			= 1;
	public static final int ZIP_FILE_ACTION 			= 2;
	public static final int WORKFLOW_STEP_PATH 			= 3;

    //===============================================
    // these provide constants by option value.
    //===============================================
	public static final ExtraAttribsEnum ZIP_KEEP_PATH_ENUM 			= enums[0];
	public static final ExtraAttribsEnum ZIP_DOCSTORE_PATH_ENUM 			= enums[1];
	public static final ExtraAttribsEnum ZIP_FILE_ACTION_ENUM 			= enums[2];
	public static final ExtraAttribsEnum WORKFLOW_STEP_PATH_ENUM 			= enums[3];

    //===============================================
    // these optimize enums by db name, int value
    // and non-localized string value
    //===============================================
	private static Map dbNameToEnum = new HashMap();
	/**
	 * Keyed by the decimal string of the int value, so lookups must build the key the same way,
	 * e.g. 2 becomes "2".
	 */
	private static Map intValueToEnum = new HashMap();
    /**
     * Left unset here and filled in the static block, which runs after the field initializers
     * above it in textual order.
     */
    private static Map strValueToEnum;

	public final static ExtraAttribsEnum[] getEnums()
	{
		return( enums );
	}

	public final static String[] getDbNames()
	{
		return( dbNames );
	}

	public final static int[] getIntValues()
	{
		return( intValues );
	}

	/**
	 * Returns null for an unknown or null name rather than throwing.
	 */
	public final static ExtraAttribsEnum getEnumFromDbName( String dbName )
	{
		return( ( ExtraAttribsEnum ) dbNameToEnum.get( dbName ) );
	}

	public final static ExtraAttribsEnum getEnumFromIntValue( int intValue )
	{
		// An int with no entry, such as 4 or -1, yields null.
		return( ( ExtraAttribsEnum ) intValueToEnum.get( "" + intValue ) );
	}

	//=====================================================================
	// optimize db names, int values and non-localized string values
	//=====================================================================
	static
	{
		// Loops over dbNames.length, so the other arrays and enums must be at least that long.
		for ( int i = 0; i < dbNames.length; i++ )
		{
			dbNameToEnum.put( dbNames[i], enums[i] );
			intValueToEnum.put( "" + intValues[i], enums[i] );
		}

		// Created only after the two maps above are filled; the order matters only in that it must
		// precede getEnumFromStrValue.
		strValueToEnum = new HashMap();

		for ( int i = 0; i < dbNames.length; i++ )
		{
			strValueToEnum.put( nonLocalizedStrValues[i], enums[i] );
		}
	}

	//=====================================================================
	// get non-localized string values
	//=====================================================================
	public final static String[] getStrValues()
	{
		return( nonLocalizedStrValues );
	}

	//=====================================================================
	// look up an enum by its non-localized string value
	//=====================================================================
	public final static ExtraAttribsEnum getEnumFromStrValue(
																String strName )
	{
		// Exact, case-sensitive match on the display string; returns null when nothing matches,
		// unlike the localized enums, which throw.
		return( ( ExtraAttribsEnum ) strValueToEnum.get( strName ) );
	}
}
