package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Trigo Entities
 */
public final class TrigoEntityEnum extends com.ibm.ccd.common.enums.Enum
{

    private TrigoEntityEnum( String dbName, int strValueIndex, int intValue )
    {
        super( dbName, strValueIndex, intValue );
    }

    /**
     * dbNames, strIndices and intValues are parallel arrays indexed by the TRIGO_* constants, so
     * an entry must sit at the same position in all three.
     */
    public static final String[] dbNames =
    {
        "TRIGO_ITEM", "TRIGO_USER", "TRIGO_CATEGORY"
    };

    public static final int[] strIndices =
    {
        4790, 4791, 4792
    };

    public static final int[] intValues =
    {
        0, 1, 2
    };

    public static final int TRIGO_ITEM = 0;
    public static final int TRIGO_USER = 1;
    public static final int TRIGO_CATEGORY = 2;

    /**
     * This must stay below the arrays it reads, because static fields initialize in textual order.
     */
    private static final TrigoEntityEnum[] enums =
    {
        new TrigoEntityEnum( dbNames[TRIGO_ITEM], strIndices[TRIGO_ITEM], intValues[TRIGO_ITEM] ),
        new TrigoEntityEnum( dbNames[TRIGO_USER], strIndices[TRIGO_USER], intValues[TRIGO_USER] ),
        new TrigoEntityEnum( dbNames[TRIGO_CATEGORY], strIndices[TRIGO_CATEGORY], intValues[TRIGO_CATEGORY] ) };

    public static final TrigoEntityEnum TRIGO_ITEM_ENUM = enums[TRIGO_ITEM];
    public static final TrigoEntityEnum TRIGO_USER_ENUM = enums[TRIGO_USER];
    public static final TrigoEntityEnum TRIGO_CATEGORY_ENUM = enums[TRIGO_CATEGORY];

    private static Map dbNameToEnum = new HashMap();
    private static Map intValueToEnum = new HashMap();
    static
    {
        for (int i = 0; i < dbNames.length; i++)
        {
            dbNameToEnum.put( dbNames[i], enums[i] );
            // Int keys are stored as strings, so getEnumFromIntValue must build the key the same
            // way, e.g. 2 becomes "2".
            intValueToEnum.put( "" + intValues[i], enums[i] );
        }
    }

    /**
     * 
     * @param name
     *            Name of the dropdown
     * @return SelectInputCtrl
     */
    public static final SelectInputCtrl newDropDown( String name )
    {
        return newDropDown( name, null );
    }

    /**
     * 
     * @param name
     *            Name of the dropdown
     * @param value
     *            Value to be selected in the dropdown box
     * @return SelectInputCtrl
     */
    public static final SelectInputCtrl newDropDown( String name, String value )
    {
        SelectInputCtrl dropDown = new SelectInputCtrl( name, getStrValues(), getDbNames() );

        // With a null value no setValue call is made.
        if (value != null)
        {
            dropDown.setValue( value );
        }

        return dropDown;
    }

    /**
     * Function to return all Trigo entity enums.
     * 
     * @return TrigoEntityEnum[]
     */
    public static final TrigoEntityEnum[] getEnums()
    {
        // The shared array is returned, so a write by a caller changes it for every later lookup.
        return enums;
    }

    /**
     * Function to return all names of Trigo entity enums in DB.
     * 
     * @return String[]
     */
    public static final String[] getDbNames()
    {
        return dbNames;
    }

    /**
     * Function to return all integer values.
     * 
     * @return int[]
     */
    public static final int[] getIntValues()
    {
        return intValues;
    }

    /**
     * Function to get Trigo entity enum by DB name.
     * 
     * @param dbName
     *            DB name of the enum
     * 
     * @return TrigoEntityEnum
     */
    public static final TrigoEntityEnum getEnumFromDbName( String dbName )
    {
        // Returns null for a name not in dbNames.
        return (TrigoEntityEnum) dbNameToEnum.get( dbName );

    }

    /**
     * Function to get Trigo entity enum by integer value.
     * 
     * @return TrigoEntityEnum
     */
    public static final TrigoEntityEnum getEnumFromIntValue( int intValue )
    {
        // Returns null for any value other than 0, 1 or 2.
        return (TrigoEntityEnum) intValueToEnum.get( "" + intValue );
    }

    /**
     * Function that returns a string array with the strings for this enum (one for each value).
     * 
     * @return Array of Strings
     */
    public static final String[] getStrValues()
    {
        // Labels are resolved from the current context on each call, so they follow its locale, in
        // the same order as dbNames.
        AustinContext context = AustinContext.getCurrentContext();

        String[] strValues = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++)
        {
            strValues[i] = context.getMessage( strIndices[i], (Object[]) null );
        }

        return strValues;
    }

    /**
     * Function to get Trigo entity enum by description.
     * 
     * @param strName
     *            String name to get enum
     * 
     * @return TrigoEntityEnum
     * 
     * @throws AustinException
     *             - if string could not be found
     */
    public static final TrigoEntityEnum getEnumFromStrValue( String strName ) throws AustinException
    {
        AustinContext context = AustinContext.getCurrentContext();

        // Matches against the text for the current context, so a label from another locale will
        // not be found.
        for (int i = 0; i < strIndices.length; i++)
        {
            String enumStrName = context.getMessage( strIndices[i], (Object[]) null );
            if (enumStrName.equals( strName ))
            {
                return enums[i];
            }
        }

        // Reached only when no label equals strName.
        throw new AustinException( context.getErrorMessage( ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]
        {
            strName
        } ) );
    }
}
