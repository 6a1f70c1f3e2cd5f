package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Enumeration of Workflow State Types (e.g., START, USER, SYSTEM, END).</p>
 */
@SuppressWarnings({"rawtypes"})
public final class WorkflowStateTypeEnum
    extends com.ibm.ccd.common.enums.Enum
{
    /** the names used in the database */
    public static final String[] dbNames = 
    {
        "START",
        "USER",
        "SYSTEM",
        "END",
    };

    /** the indices for corresponding translated strings */
    public static final int[] strIndices =
    {
        10545, // START
        10546, // USER
        10547, // SYSTEM
        10548, // END
    };

    /** the respective int values */
    public static final int [] intValues =
    {
        0, // START
        1, // USER
        2, // SYSTEM
        3, // END
    };

    /** private set of enums */
    private static final WorkflowStateTypeEnum[] enums =
    {
        new WorkflowStateTypeEnum(dbNames[0] , strIndices[0], intValues[0]), // START
        new WorkflowStateTypeEnum(dbNames[1] , strIndices[1], intValues[1]), // USER
        new WorkflowStateTypeEnum(dbNames[2] , strIndices[2], intValues[2]), // SYSTEM
        new WorkflowStateTypeEnum(dbNames[3] , strIndices[3], intValues[3]), // END
    };

    // These constants double as indexes into enums, so each must equal its position there and its
    // entry in intValues.
    public static final int START = 0; // START
    public static final int USER = 1; // USER
    public static final int SYSTEM = 2; // SYSTEM
    public static final int END = 3; // END

    // Static fields initialize in textual order, so enums must stay declared above these lines or
    // they would be read as null.
    public static final WorkflowStateTypeEnum START_ENUM = enums[START]; // START
    public static final WorkflowStateTypeEnum USER_ENUM = enums[USER]; // USER
    public static final WorkflowStateTypeEnum SYSTEM_ENUM = enums[SYSTEM]; // SYSTEM
    public static final WorkflowStateTypeEnum END_ENUM = enums[END]; // END

    /** mapping dbNames->enum objects */
    private static Map dbNameToEnum;

    /** mapping integer values->enum objects */
    private static Map intValueToEnum;

    /**
     * Creates a new instance of <code>Enum</code>.
     * @param enumName the enum's name
     * @param enumStrIdx the string index for translated string
     * @param enumIntVal the int value
     */
    private WorkflowStateTypeEnum( String enumName, int enumStrIdx, int enumIntVal )
    {
        super( enumName, enumStrIdx, enumIntVal );
    }

    /**
     * Returns a new {@link SelectInputCtrl} HTML form control.
     * Value is set to null so no option is selected.
     * @param name the form control name
     * @return the SelectInputCtrl object
     */
    public static final SelectInputCtrl newDropDown( String name )
    {
        return( newDropDown(name,null) );
    }

    /**
     * Returns a new {@link SelectInputCtrl} HTML form control.
     * @param name the form control name
     * @param value the option to select
     * @return the SelectInputCtrl object
     */
    public static final SelectInputCtrl newDropDown( String name,String value )
    {
        SelectInputCtrl dropDown = null;
        
       // Labels and db names are parallel, so option i pairs the translation of dbNames[i] with
       // that name.
       dropDown = 
            new SelectInputCtrl(name, getStrValues(), getDbNames());
        if (value !=null)
        {
            dropDown.setValue(value);
        }
        return ( dropDown );
    }

    /**
     * Returns the enums defined in this class.
     * @return the array of enum definitions found in this class
     */
    public static final WorkflowStateTypeEnum[] getEnums()
    {
        // This is the shared internal array; callers must not modify it.
        return( enums );
    }

    /**
     * Returns the database names as an array.
     * @return the database names array
     */
    public static final String[] getDbNames()
    {
        // This is the shared array behind the lookup maps; callers must not modify it.
        return( dbNames );
    }

    /**
     * Returns the integer values as an array.
     * @return the int values array
     */
    public static final int[] getIntValues()
    {
        return( intValues );
    }

    /**
     * Get the enum corresponding to the database name.
     * @param dbName the database name of the requested enum
     * @return the requested enum or <code>null</code> if specified name is not known
     */
    public static final WorkflowStateTypeEnum getEnumFromDbName( String dbName )
    {
        // Matching is exact and case-sensitive; an unknown or null name yields null.
        return( (WorkflowStateTypeEnum)dbNameToEnum.get( dbName ) );
    }

    /**
     * Get the enum corresponding to the integer value.
     * @param intValue the database int value of the requested enum
     * @return the requested enum or <code>null</code> if specified intValue is not known
     */
    public static final WorkflowStateTypeEnum getEnumFromIntValue( int intValue )
    {
        // Returns null for any value outside 0 to 3.
        return( (WorkflowStateTypeEnum)intValueToEnum.get( String.valueOf(intValue) ) );
    }

    /**
     * Gets the translated form of the enumeration names.
     * These are typically used for UI display (e.g., droplist option labels).
     * @return the translated form of the enumeration names
     */
    public static final String[] getStrValues()
    {
        // Labels are translated on every call, not cached, so they follow the caller's context.
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];

        for( int i=0; i < strIndices.length; i++ )
        {
            strValues[i] = ctx.getMessage(strIndices[i],null);
        }
        
        return( strValues );
    }
    
    /**
     * Gets the corresponding WorkflowStateTypeEnum based on the string value
     * @param strName translated string value
     * @return the corresponding WorkflowStateTypeEnum
     * @throws AustinException if the translation string is not in the enum list
     */
    public static final WorkflowStateTypeEnum getEnumFromStrValue(String strName) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        for( int i=0; i < strIndices.length; i++ )
        {
            // Compares against the translation in the current context's locale, so a label from
            // another locale does not match. The first match wins.
            if(ctx.getMessage(strIndices[i],null).equals(strName))
            {
                return enums[i];
            } 
        }
        // Unlike the other lookups, a miss here throws instead of returning null.
        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, 
                                                      new Object[]{strName}));
    }
    
    /** static initializer */
    static
    {
        int i;

        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();

        // The dbNames, intValues and enums arrays are parallel: the same length and order are
        // required. A duplicate name or value would silently keep only the later enum.
        for( i=0; i < dbNames.length; i++ )
        {
            dbNameToEnum.put( dbNames[i], enums[i] );
            // Keys are the String form of the int, so lookups must convert the same way; an
            // Integer key would never match.
            intValueToEnum.put( String.valueOf(intValues[i]) , enums[i] );
        }
    }
}
