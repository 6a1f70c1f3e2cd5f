/*
 * Defines three fixed security entity values, each pairing a database name, a message index for
 * its localized label and an integer code. The static initializer builds parallel arrays, then the
 * instances and two lookup maps from them, so every lookup relies on all arrays sharing one index
 * order. Lookups by database name or integer go through the maps, while drop-down labels and
 * lookups by display string resolve messages through the current context at call time.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class SecurityEntityEnum extends com.ibm.ccd.common.enums.Enum
{
    public static final String[] dbNames;
    public static final int[] strIndices;
    public static final int[] intValues;
    /**
     * Entry i is built from dbNames[i], strIndices[i] and intValues[i], so the arrays must stay
     * the same length and order.
     */
    private static final SecurityEntityEnum[] enums;
    public static final int OBJECT_TYPE = 0;
    public static final int OBJECT_GROUP = 1;
    public static final int OBJECT_ACTION = 2;
    public static final SecurityEntityEnum OBJECT_TYPE_ENUM;
    public static final SecurityEntityEnum OBJECT_GROUP_ENUM;
    public static final SecurityEntityEnum OBJECT_ACTION_ENUM;

    private static Map dbNameToEnum;
    private static Map intValueToEnum;


    static
    {
        dbNames = new String[] {
            "object_type",
            "object_group",
            "object_action" };

        // resource message indices for the localized display strings
        strIndices = new int[] {
            1338,
            1339,
            1340 };

        // These codes equal the OBJECT_* int constants and the array positions, so OBJECT_ACTION
        // is both code 2 and enums[2].
        intValues = new int[] {
            0,
            1,
            2 };

        enums = new SecurityEntityEnum[] {
            new SecurityEntityEnum( dbNames[ 0 ], strIndices[ 0 ], intValues[ 0 ] ),
            new SecurityEntityEnum( dbNames[ 1 ], strIndices[ 1 ], intValues[ 1 ] ),
            new SecurityEntityEnum( dbNames[ 2 ], strIndices[ 2 ], intValues[ 2 ] ) };

        OBJECT_TYPE_ENUM = enums[ 0 ];
        OBJECT_GROUP_ENUM = enums[ 1 ];
        OBJECT_ACTION_ENUM = enums[ 2 ];

        // The integer map is keyed by the decimal string of each code, for example 1 becomes "1"
        // and maps to OBJECT_GROUP_ENUM.
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        for ( int i = 0; i < dbNames.length; i++ )
        {
            dbNameToEnum.put( dbNames[ i ], enums[ i ] );
            intValueToEnum.put( Integer.toString( intValues[ i ] ), enums[ i ] );
        }
    }

    private SecurityEntityEnum( final String dbName, int strIndex, int intValue )
    {
        super( dbName, strIndex, intValue );
    }

    /* Returns the SelectInputCtrl object of current ( current locale ) for this enum. */
    public static final SelectInputCtrl newDropDown( String name )
    {
        return newDropDown( name, null );
    }

    /* Returns the SelectInputCtrl object of current ( current locale ) for this enum. */
    public static final SelectInputCtrl newDropDown( String name, final String value )
    {
        // Localized labels and database names are passed in matching order, so position i of each
        // refers to the same entry.
        SelectInputCtrl ctrl = new SelectInputCtrl( name, getStrValues(), getDbNames() );

        // With a null value, setValue is not called and the control keeps whatever it starts with.
        if ( value != null )
        {
            ctrl.setValue( value );
        }

        return( ctrl );
    }

    /**
     * These getters hand back the static arrays themselves rather than copies.
     */
    public static final SecurityEntityEnum[] getEnums() { return( enums ); }
    public static final String[] getDbNames() { return( dbNames ); }
    public static final int[] getIntValues() { return( intValues ); }
    public static final SecurityEntityEnum getEnumFromDbName( final String dbName )
    {
        // An unknown or null name finds no map key and yields null.
        return( ( SecurityEntityEnum )( dbNameToEnum.get( dbName )));
    }

    public static final SecurityEntityEnum getEnumFromIntValue( final int intValue )
    {
        // The int is turned into a string to match the map keys; a code such as 3 finds nothing
        // and yields null.
        return( ( SecurityEntityEnum )( intValueToEnum.get( Integer.toString( intValue ))));
    }

    /* Returns the string values for this enum. */
    public static final String[] getStrValues()
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Labels are fetched on every call, so they follow the locale of whichever context is
        // current.
        String strValues[] = new String[ strIndices.length ];

        for ( int i = 0; i < strIndices.length; i++ )
        {
            strValues[ i ] = ctx.getMessage( strIndices[ i ], null );
        }

        return( strValues );
    }

    /* Returns the enum whose localized string equals the given name. */
    public static final SecurityEntityEnum getEnumFromStrValue( final String strName ) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        // Each label is resolved and compared in turn, and the first exact match wins.
        for ( int i = 0; i < strIndices.length; i++ )
        {
            if ( ctx.getMessage( strIndices[ i ], null ).equals( strName ))
            {
                return( enums[ i ] );
            }
        }

        // Reached only when no label matches, for example a name in a different locale.
        throw new AustinException( ctx.getErrorMessage( ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName }));
    }
}
