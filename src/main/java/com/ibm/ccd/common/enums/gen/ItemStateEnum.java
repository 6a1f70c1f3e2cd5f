package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class ItemStateEnum extends com.ibm.ccd.common.enums.Enum
{

    // Member Variables
    public static final String[] dbNames = { "C", "O", "D" };
    /**
     * strIndices and intValues run parallel to dbNames, so index i of each describes enums[i]. All
     * three must keep the same length and order.
     */
    public static final int[] strIndices = { 5721, 5722, 5723 };
    public static final int[] intValues = { 0, 1, 2 };

    // Instances of enum objects
    private static final ItemStateEnum[] enums = new ItemStateEnum[] {
        new ItemStateEnum(dbNames[0], strIndices[0], intValues[0]),
        new ItemStateEnum(dbNames[1], strIndices[1], intValues[1]),
        new ItemStateEnum(dbNames[2], strIndices[2], intValues[2])
    };

    // Helper fields for the individual instances
    public static final int CURRENT = 0;
    /**
     * Each int constant must equal the index of its instance in enums.
     */
    public static final ItemStateEnum CURRENT_ENUM = enums[0];

    public static final int OLD = 1;
    public static final ItemStateEnum OLD_ENUM = enums[1];

    public static final int DELETED = 2;
    public static final ItemStateEnum DELETED_ENUM = enums[2];
    
    

    // Maps for quick access to enums
    private static Map dbNameToEnum = new HashMap();
    private static Map intValueToEnum = new HashMap();

    /**
     * This must follow the array and map declarations, since static initializers run in textual
     * order. Otherwise enums or the maps would still be null here.
     */
    static
    {
        for (int i = 0; i < dbNames.length; i++)
        {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Int keys are stored as strings, so 1 is stored as "1". getEnumFromIntValue must
            // build its key the same way.
            intValueToEnum.put(intValues[i] + "", enums[i]);
        }
    }

    /**
     * The constructor for our enums.
     * 
     * @param dbName the dbName of the enum
     * @param strIndex the string for the enum
     * @param intValue the numeric representation of the enum
     */
    private ItemStateEnum(String dbName, int strIndex, int intValue)
    {
        super(dbName, strIndex, intValue);
    }
    
    /**
     * Builds a drop down control without a selected value.
     * 
     * @param name the name of the control
     * @return SelectInputCtrl this is the SelectInputCtrl built in the method.
     */
	public static final SelectInputCtrl newDropDown(String name)
    {
    	return newDropDown(name,null);
    }
    
    /**
     * This method is used for building a SelectInputCtrl 
     * and setting the selected value of the 
     * SelectInputCtrl.
     * 
     * @param name the name of the control
     * @param value the selected value, or null for none
     * @return SelectInputCtrl 
     */
    public static final SelectInputCtrl newDropDown(String name, String value)
    {
    	// Labels and option values line up by index. The submitted value is the dbName, so value
    	// should be a dbName such as "O".
    	SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames()); 	
    	
    	if(value != null)
    		ctrl.setValue(value);
    	
        return ctrl;
    }
    
    /**
     * Get the enum objects associated with this enum class.
     * 
     * @return the enum objects as an array
     */
    public static final ItemStateEnum[] getEnums()
    {
        // The shared array itself is returned, so a caller's writes are seen by every later use.
        return enums;
    }

    /**
     * Returns the dbNames for the enums
     * 
     * @return the array of dbNames for these enums
     */
    public static final String[] getDbNames()
    {
        return dbNames;
    }

    /**
     * Returns the int values for the enums
     * 
     * @return the array of int values for these enums
     */
    public static final int[] getIntValues()
    {
        return intValues;
    }

    /**
     * Given a dbName value we find the corresponding enum
     * 
     * @param dbName the dbName to search for
     * @return the enum represented by the dbName
     */
    public static final ItemStateEnum getEnumFromDbName(String dbName)
    {
        // The match is exact and case-sensitive, so "o" finds nothing and returns null.
        return (ItemStateEnum) dbNameToEnum.get(dbName);
    }

    /**
     * Given an int value we find the corresponding enum
     * 
     * @param intValue the int value to search for
     * @return the enum represented by the int value
     */
    public static final ItemStateEnum getEnumFromIntValue(int intValue)
    {
        // An unknown int returns null rather than throwing, unlike getEnumFromStrValue.
        return (ItemStateEnum) intValueToEnum.get(intValue + "");
    }

    /**
     * Returns the strings for the enums
     * 
     * @return the array of strings for these enums
     */
    public static final String[] getStrValues()
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        String[] strValues = new String[strIndices.length];

        for (int i = 0; i < strIndices.length; i++)
        {
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }

        return strValues;
    }

    /**
     * Given a string value we find the corresponding enum
     * 
     * @param strName the string to search for
     * @return the enum represented by the string
     * @throws AustinException on no match found 
     */
    public static final ItemStateEnum getEnumFromStrValue(String strName) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        for (int i = 0; i < strIndices.length; i++)
        {
            // This matches against the message in the current context's locale only. A null
            // strName never matches and falls through to the exception.
            if (ctx.getMessage(strIndices[i], null).equals(strName))
            {
                return enums[i];
            }
        }

        Object[] replacements = new Object[1];
        replacements[0] = strName;

        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, replacements));
    }
}
