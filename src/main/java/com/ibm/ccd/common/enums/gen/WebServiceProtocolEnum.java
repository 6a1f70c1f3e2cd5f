package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class WebServiceProtocolEnum extends com.ibm.ccd.common.enums.Enum
{
    /**
     * dbNames, strIndices, intValues and enums are parallel arrays: index i in each describes the
     * same instance, so entries must be added at the same position in all four.
     */
    public static final String[] dbNames = new String[]
    {
        "SOAP_HTTP"
    };

    public static final int[] strIndices = new int[]
    {
        4793
    };

    public static final int[] intValues = new int[]
    {
         0 
    };

    private static final WebServiceProtocolEnum[] enums = new WebServiceProtocolEnum[]
    {
        new WebServiceProtocolEnum( dbNames[0], strIndices[0], intValues[0] ) 
    };
    
    public static final int SOAP_HTTP = 0;
    
    public static final WebServiceProtocolEnum SOAP_HTTP_ENUM = enums[0];
    
    /**
     * These maps must stay declared above the static block, because static initializers run in
     * source order and the block would otherwise fill maps that are then replaced.
     */
    private static Map dbNameToEnum = new HashMap();
    private static Map intValueToEnum = new HashMap();
    
    static
    {
        for ( int i = 0; i < dbNames.length; i++ )
        {
            dbNameToEnum.put( dbNames[i], enums[i] );
            // Keys are stored as strings, so getEnumFromIntValue converts its int the same way
            // before looking up.
            intValueToEnum.put( String.valueOf ( intValues[i] ), enums[i] );
        }
    }
    
    /** Do not allow direct instantiation of this class.  Class instances can only be obtained by one of the get() methods. */
    private WebServiceProtocolEnum ( String dbName, int strIndex, int intValue )
    {
        super ( dbName, strIndex, intValue );
    }
    
    public static final SelectInputCtrl newDropDown( String name )
    {
        return newDropDown( name, null );
    }

    public static final SelectInputCtrl newDropDown( String name, String value )
    {
        // Shows the localized labels but submits the dbNames as option values.
        SelectInputCtrl ctrl = new SelectInputCtrl( name, getStrValues(), getDbNames() );
        
        if ( value != null )
        {
            ctrl.setValue( value );
        }
        
        return ctrl;
    }

    /** 
     * @return a list of all of the <code>WebServiceProtocolEnum</code> enum instances.
     *
     * @see #enums
     */
    public static final WebServiceProtocolEnum[] getEnums()
    {
        // Returns the shared internal array, so callers must not modify it.
        return enums;
    }
    
    /**
     * @return a list of all of the dbNames for all <code>WebServiceProtocolEnum</code> enum instances.
     * 
     * @see #dbNames
     */
    public static final String[] getDbNames()
    {
        return dbNames;
    }
    
    /**
     * @return a list of all of the intValues for all <code>WebServiceProtocolEnum</code> enum instances.
     * 
     * @see #intValues
     */
    public static final int[] getIntValues()
    {
        return intValues;
    }
    
    /**
     * @param dbName  The <code>dbName</code> of the <code>WebServiceProtocolEnum</code> enum instance you want to receive.
     * @return the <code>WebServiceProtocolEnum</code> that has the attribute <code>dbName</code>, or null if there is none.
     * 
     * @see #dbNameToEnum
     */
    public static final WebServiceProtocolEnum getEnumFromDbName( String dbName )
    {
        return (WebServiceProtocolEnum)( dbNameToEnum.get(dbName) );
    }

    public static final WebServiceProtocolEnum getEnumFromIntValue( int intValue )
    {
        return (WebServiceProtocolEnum)( intValueToEnum.get( String.valueOf( intValue ) ) );
    }

    /**
     * @return a list of the strValues that the <code>WebServiceProtocolEnum</code> enum instances point to.
     * 
     * @see #strIndices
     */
    public static final String[] getStrValues()
    {
        // Labels are looked up on every call in the current context, so no locale-specific result
        // is cached.
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[ strIndices.length ];
        
        for ( int i = 0; i < strIndices.length; i++ )
        {
            strValues[i] = ctx.getMessage( strIndices[i], null );
        }
        
        return strValues;
    }

    /**
     * @param strName  The string name of the <code>WebServiceProtocolEnum</code> enum instance you want to receive.
     * @return the <code>WebServiceProtocolEnum</code> that matches the <code>strName</code>
     */
    public static final WebServiceProtocolEnum getEnumFromStrValue( String strName ) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        for ( int i = 0; i < strIndices.length; i++ )
        {
            // Matches only the message text in the current context's locale, so a label from
            // another locale is not found.
            if ( ctx.getMessage( strIndices[i], null ).equals( strName ) )
            {
                return enums[i];
            }
        }
        
        // An unknown or null strName ends here with an exception rather than a null return.
        throw new AustinException( ctx.getErrorMessage( ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName } ) );
    }
}
