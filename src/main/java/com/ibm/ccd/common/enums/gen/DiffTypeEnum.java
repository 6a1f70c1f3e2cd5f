package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 *  Constrains possible values for the DiffType enum   <br><br>
 */
public final class DiffTypeEnum extends com.ibm.ccd.common.enums.Enum
{
  
    /**
     * The three arrays are parallel and indexed like the int constants, so position i in each
     * describes enums[i]. Adding or reordering a value means changing all three and the constants
     * together.
     */
    public final static String[] dbNames = new String[]{"A", "D", "M", "U", "MITA", "MICM", "L"};

    public final static int[] strIndices = new int[]{5700, 5701, 5702, 5703, 5704, 5705, 5706};

    public final static int[] intValues = new int[]{0, 1, 2, 3, 4, 5, 6};

    //Enum declarations
    public static final int ADDED = 0; 
    public static final int DELETED = 1; 
    public static final int MODIFIED = 2; 
    public static final int UNCHANGED = 3; 
    public static final int MODIFIED_ATTRS = 4; 
    public static final int MODIFIED_ICMS = 5; 
    public static final int ALL = 6; 
    
    // Enum declarations
    private static final DiffTypeEnum[] enums = new DiffTypeEnum[] 
    {
        new DiffTypeEnum(dbNames[0], strIndices[0], intValues[0]), 
        new DiffTypeEnum(dbNames[1], strIndices[1], intValues[1]), 
        new DiffTypeEnum(dbNames[2], strIndices[2], intValues[2]), 
        new DiffTypeEnum(dbNames[3], strIndices[3], intValues[3]), 
        new DiffTypeEnum(dbNames[4], strIndices[4], intValues[4]), 
        new DiffTypeEnum(dbNames[5], strIndices[5], intValues[5]), 
        new DiffTypeEnum(dbNames[6], strIndices[6], intValues[6])
    };
    
    // References to individual enum values
    public static final DiffTypeEnum ADDED_ENUM = enums[0];
    public static final DiffTypeEnum DELETED_ENUM = enums[1];
    public static final DiffTypeEnum MODIFIED_ENUM = enums[2];
    public static final DiffTypeEnum UNCHANGED_ENUM = enums[3];
    public static final DiffTypeEnum MODIFIED_ATTRS_ENUM = enums[4];
    public static final DiffTypeEnum MODIFIED_ICMS_ENUM = enums[5];
    public static final DiffTypeEnum ALL_ENUM = enums[6];
    
    private static Map dbNameToEnum = new HashMap();
    private static Map intValueToEnum = new HashMap();
	
    /**
     * This block relies on enums being built by the earlier field initializer. Moving that array
     * below this block would fill both maps with null.
     */
    static 
    {
        for(int i=0; i<dbNames.length; i++) 
        {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Int values are stored under string keys, so getEnumFromIntValue must build the same
            // key, for example 4 becomes "4".
            intValueToEnum.put(intValues[i] + "", enums[i]);
        }
   	}

    /**
	 * Creates a DiffType enum value.
	 * 
     * @param  dbName  represents the database name
     * @param strIndex  represents the resource to locate the value that should be displayed on the UI
	 * @param intValue  represents the integer value for the enum
	 */
	private DiffTypeEnum(String dbName, int strIndex, int intValue)
	{
		super(dbName, strIndex, intValue);
	}
    
  	/**
   	 *  Returns the new Drop Down Select Control for the DiffType Enum
	 * @param name String containing the name of the drop down control
     * @see newDropDown(String, String)
     */
    public static final SelectInputCtrl newDropDown(String name)
    {
        return newDropDown(name, null);
    }
      
	/**
   	 *  Returns the new Drop Down Select Control for the DiffType Enum, selecting the control and 
     *  manually specified value 
	 *  
	 * @param name String containing the name of the drop down control
	 * @param value String containing the value of the control
	 */
    public static final SelectInputCtrl newDropDown(String name, String value)
    {
        // The option values are the db names of the enum objects,
        // not the resource IDs or the int values
		SelectInputCtrl ctrl = new SelectInputCtrl(name, DiffTypeEnum.getStrValues(),DiffTypeEnum.getDbNames());
        if(value != null)
        {
            // The value must be a db name such as "MITA", because those are the option values. A
            // label will not select anything.
            ctrl.setValue(value);
        }
		return ctrl;
    }

    /**
     *  Retrieves all the possible enums for this class.
     *
     *  @return DiffTypeEnum[] containing all the enums.
     */
    public static final DiffTypeEnum[] getEnums()
    {                 
        // The shared array itself is returned, so writing into it changes the result for every
        // caller.
        return enums;
    }
    
    /**
     *  Retrieves the array of database name values 
     */
    public static final String[] getDbNames()
    {        
        return dbNames;
    }
    
    /**
     *  Retrieves the array of integer values
     */
    public static final int[] getIntValues()
    {
        return intValues;
    }
    
    /**
     *  Retrieves the enum object whose name matches the passed value
     *  @param dbName db name to match for enum object
     */
    public static final DiffTypeEnum getEnumFromDbName(String dbName)
    {
        // An unknown db name, or null, gives null rather than an exception.
        return (DiffTypeEnum)dbNameToEnum.get(dbName);
    }   

    /**
     *  Retrieves the enum object whose value matches the passed value
     *  @param intValue integer to match for enum object
     */
    public static final DiffTypeEnum getEnumFromIntValue(int intValue)
    {  
        // An int outside 0 to 6 gives null rather than an exception.
        return (DiffTypeEnum)intValueToEnum.get(intValue + "");
    }   
	
    /** 
     *  Returns the string values for the enums
     */
    public static final String[] getStrValues()
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];
        for(int i = 0; i<strIndices.length; i++)
        {
           // Labels are looked up again on every call, so they follow the caller's current
           // context.
           strValues[i] = ctx.getMessage(strIndices[i], null); 
        }
        return strValues;   
    }    
    
    /**
     *  Retrieves the enum object matching the passed string
     *  @param strName String of name of enum object to retrieve
     *  @return DiffTypeEnum enum object corresponding to the String passed in
     *  @throws AustinException if no enum matches the passed string
     */
    public static final DiffTypeEnum getEnumFromStrValue(String strName)
    throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        for(int i = 0; i<strIndices.length; i++)
        {
           // The match is against the label in the current context's language, so the same string
           // can resolve in one locale and fail in another. If two labels are equal, the first
           // index wins.
           if(ctx.getMessage(strIndices[i], null).equals(strName))
           {  
               return enums[i];
           }    
        }
        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
    }
    

}
