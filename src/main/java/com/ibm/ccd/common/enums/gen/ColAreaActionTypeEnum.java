package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class ColAreaActionTypeEnum extends com.ibm.ccd.common.enums.Enum
{
    //Enum constant definitions
    public static final String[] dbNames = {"CREATION", "CHECKOUT", "AGGREGATION", "ADD", "DELETION", "CHECKIN", "DROP"};
    /**
     * The three arrays are parallel: entry i of dbNames, strIndices and intValues together
     * describe enums[i], so they must keep the same length and order. strIndices are message keys
     * looked up through the current context.
     */
    public static final int[] strIndices = {10498, 10499, 10500, 10501, 10502, 10503, 10504};
    public static final int[] intValues = {0, 1, 2, 3, 4, 5, 6};
    private static final ColAreaActionTypeEnum[] enums;
    
    //Public constant vars
    public static final int CREATION = 0;
    public static final int CHECKOUT = 1;
    public static final int AGGREGATION = 2;
    public static final int ADD = 3;
    public static final int DELETION = 4;
    public static final int CHECKIN = 5;
    public static final int DROP = 6;
    public static final ColAreaActionTypeEnum CREATION_ENUM;
    public static final ColAreaActionTypeEnum CHECKOUT_ENUM;
    public static final ColAreaActionTypeEnum AGGREGATION_ENUM;
    public static final ColAreaActionTypeEnum ADD_ENUM;
    public static final ColAreaActionTypeEnum DELETION_ENUM;
    public static final ColAreaActionTypeEnum CHECKIN_ENUM;
    public static final ColAreaActionTypeEnum DROP_ENUM;
    
    private static Map dbNameToEnum;
    private static Map intValueToEnum;
    
    private ColAreaActionTypeEnum( final String dbName, final int strIndex, final int intValue )
    {
        super( dbName, strIndex, intValue );
    }
    
    /**
     * Create a new dropdown control of the enum type with all values.
     * 
     * @return The new dropdown control.
     */
    public static final SelectInputCtrl newDropDown( final String name )
    {
        return newDropDown( name, null );
    }
    
    /**
     * Create a new dropdown control of the enum type with all values and set to the specified value.
     * 
     * @return The new dropdown control.
     */
    public static final SelectInputCtrl newDropDown( final String name, final String value )
    {
        SelectInputCtrl ctrl = new SelectInputCtrl( name, getStrValues(), getDbNames() );
        // With a null value the control keeps its default selection.
        if( value != null )
        {
            ctrl.setValue( value );
        }
        return ctrl;
    }
    
    /**
     * @return The enums.
     */
    public static final ColAreaActionTypeEnum[] getEnums()
    {
        // The shared arrays are returned directly, so callers that write into them change the enum
        // tables for everyone.
        return enums;
    }
    
    /**
     * @return The dbNames.
     */
    public static final String[] getDbNames()
    {
        return dbNames;
    }
    
    /**
     * @return The intValues.
     */
    public static final int[] getIntValues()
    {
        return intValues;
    }
    
    /**
     * @return The enum given its db value
     */
    public static final ColAreaActionTypeEnum getEnumFromDbName( final String dbName )
    {
        // Returns null for an unknown or null name rather than throwing.
        return (ColAreaActionTypeEnum) dbNameToEnum.get( dbName );
    }
    
    /**
     * @return The enum given its int value
     */
    public static final ColAreaActionTypeEnum getEnumFromIntValue( final int intValue )
    {
        // Keys in intValueToEnum are the decimal strings of the int values, so the int is turned
        // into a string here too; for example 4 becomes "4" and finds DELETION_ENUM. A value
        // outside 0 to 6 yields null.
        return (ColAreaActionTypeEnum) intValueToEnum.get( intValue+"" );
    }
    
    /**
     * @return The strValues.
     */
    public static final String[] getStrValues()
    {
        // Labels are looked up on every call through the current context, so they follow the
        // caller's locale and are never cached.
        AustinContext ctx = AustinContext.getCurrentContext();
        
        String[] strValues = new String[strIndices.length];
        
        for( int i = 0; i < strIndices.length; ++i )
        {
            strValues[ i ] = ctx.getMessage( strIndices[ i ], null );
        }
        
        return strValues;
    }
    
    /**
     * @return The enum given its string value
     */
    public static final ColAreaActionTypeEnum getEnumFromStrValue( final String strName ) throws AustinException
    {
        // Matching is done against the localized label, so a string only matches in the locale
        // that produced it.
        AustinContext ctx = AustinContext.getCurrentContext();
        
        //Iterate through values
        for( int i = 0; i < strIndices.length; ++i )
        {
            //If the string values match, return enum
            if( ctx.getMessage( strIndices[ i ], null ).equals( strName ) )
            {
                return enums[ i ];
            }
        }
        
        //Could not find value, raise exception
        throw new AustinException( ctx.getErrorMessage( ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName} ));
    }
    
    //Initialize enum constants and enum values
    static
    {
        //Initialize enum values
        enums = new ColAreaActionTypeEnum[dbNames.length];
        // Each enum is built from the same position in all three arrays, so a shorter strIndices
        // or intValues array would throw here while the class loads.
        for( int i = 0; i < dbNames.length; i++ )
        {
            enums[i] = new ColAreaActionTypeEnum( dbNames[i], strIndices[i], intValues[i] );
        }
        
        //Initialize enum constants
        CREATION_ENUM = enums[0];
        CHECKOUT_ENUM = enums[1];
        AGGREGATION_ENUM = enums[2];
        ADD_ENUM = enums[3];
        DELETION_ENUM = enums[4];
        CHECKIN_ENUM = enums[5];
        DROP_ENUM = enums[6];
        
        //Map db names and int values to enums
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        for( int i = 0; i < dbNames.length; i++ )
        {
            dbNameToEnum.put( dbNames[ i ], enums[ i ] );
            intValueToEnum.put( intValues[ i ]+"", enums[ i ] );
        }
    }
}
