/*
 * Defines a fixed set of three category tree types, each tying a database name, a message index
 * and an integer value, built once in static blocks from three parallel arrays. Lookups by
 * database name or integer go through maps filled at class load, while display labels are fetched
 * from the current context's messages on every call, feeding drop-down controls and the reverse
 * label lookup.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Package: com.ibm.ccd.common.enums.gen
 * Classname: CategoryTreeTypeEnum
 */

public final class CategoryTreeTypeEnum
    extends com.ibm.ccd.common.enums.Enum
{
    /**
     * The three arrays are parallel: entry i of each describes the same constant, so they must
     * keep equal length and order.
     */
    public static final String dbNames[] = { "CATEGORY_TREE", "ORGANIZATION_TREE", "COLLABORATION_AREA" };
    public static final int strIndices[] = { 5659, 5660, 5661 };
    public static final int intValues[] = { 0, 1, 2 };

    private CategoryTreeTypeEnum (String dbName, int strIndex, int intValue)
    {
        super( dbName, strIndex, intValue );
    }

    public static final int CATEGORY_TREE = 0;
    public static final int ORGANIZATION_TREE = 1;
    public static final int COLLABORATION_AREA = 2;

    /**
     * Filled in the static block below, which must stay above the constant fields at 44, since
     * static initializers run in textual order and those fields read this array.
     */
    private static final CategoryTreeTypeEnum enums[];
    static
    {
        enums = new CategoryTreeTypeEnum[]
        {
            new CategoryTreeTypeEnum( dbNames[0], strIndices[0], intValues[0] ),
            new CategoryTreeTypeEnum( dbNames[1], strIndices[1], intValues[1] ),
            new CategoryTreeTypeEnum( dbNames[2], strIndices[2], intValues[2] )
        };
    }

    public static final CategoryTreeTypeEnum CATEGORY_TREE_ENUM = enums[0];
    public static final CategoryTreeTypeEnum ORGANIZATION_TREE_ENUM = enums[1];
    public static final CategoryTreeTypeEnum COLLABORATION_AREA_ENUM = enums[2];

    private static Map dbNameToEnum;
    private static Map intValueToEnum;
    static
    {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        for (int i = 0; i < dbNames.length; i++)
        {
            dbNameToEnum.put( dbNames[i], enums[i] );
            // Integer keys are stored as strings, so 1 becomes "1"; getEnumFromIntValue must build
            // its key the same way.
            intValueToEnum.put( intValues[i] + "", enums[i] );
        }
    }

    public static final SelectInputCtrl newDropDown (String name)
    {
        return newDropDown( name, null );
    }

    public static final SelectInputCtrl newDropDown (String name, String value)
    {
        // Labels and database names are produced in the same index order, so position i in each
        // refers to the same constant.
        SelectInputCtrl ctrl = new SelectInputCtrl( name, getStrValues(), getDbNames() );
        if (value != null)
        {
            ctrl.setValue( value );
        }
        return ctrl;
    }

    public static final CategoryTreeTypeEnum[] getEnums ()
    {
        // Returns the shared array itself, so a caller writing into it changes it for every user.
        return enums;
    }
    public static final String[] getDbNames ()
    {
        return dbNames;
    }
    public static final int[] getIntValues ()
    {
        return intValues;
    }

    public static final CategoryTreeTypeEnum getEnumFromDbName (String dbName)
    {
        // Unknown names give null rather than an error.
        return (CategoryTreeTypeEnum) dbNameToEnum.get( dbName );
    }

    public static final CategoryTreeTypeEnum getEnumFromIntValue (int intValue)
    {
        return (CategoryTreeTypeEnum) intValueToEnum.get( intValue + "" );
    }

    public static final String[] getStrValues ()
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        String strValues[] = new String[ strIndices.length ];
        for (int i = 0; i < strIndices.length; i++)
        {
            strValues[i] = ctx.getMessage( strIndices[i], null );
        }
        return strValues;
    }

    public static final CategoryTreeTypeEnum getEnumFromStrValue( String strName ) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        for (int i = 0; i < strIndices.length; i++)
        {
            // Each pass fetches the message again; the first constant whose label equals strName
            // is returned, and no match falls through to the exception.
            if ( ( ctx.getMessage( strIndices[i], null ) ).equals( strName )  )
            {
                return enums[i];
            }
        }
        throw new AustinException( ctx.getErrorMessage( ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object []{ strName } ) );
    }

}
