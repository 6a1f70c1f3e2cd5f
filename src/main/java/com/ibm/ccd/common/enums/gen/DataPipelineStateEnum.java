/*
 * Defines four fixed pipeline states as shared instances, each pairing a database name, a message
 * index and an int code, with lookups by each of these and a drop-down built from the resolved
 * messages. Positions line up across dbNames, strIndices, intValues and enums, and the int
 * constants double as indexes into all of them. A static block fills two lookup maps from those
 * arrays after they exist.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

import java.util.HashMap;
import java.util.Map;

/** 
 * All the possible DataPipelines States
 */

public final class DataPipelineStateEnum extends com.ibm.ccd.common.enums.Enum
{
     
    /** 
     * Running
     */
      
    public final static int RUNNING = (int)0;
    /** 
     * Completed
     */
      
    public final static int COMPLETED = (int)1;
    /** 
     * Errors
     */
      
    public final static int ERRORS = (int)2;
    /** 
     * Warnings
     */
      
    public final static int WARNINGS = (int)3;


    /**
     * These parallel arrays are indexed by the constants above, so entry 2 of each describes
     * ERRORS; the getters hand out these same array objects.
     */
    public static final String[] dbNames = new String[] {"RUNNING", "COMPLETED", "ERRORS", "WARNINGS"}; 
    public static final int[] strIndices = new int[] { 5696, 5697, 5698, 5699 }; 
    public static final int[] intValues = new int[] { 0, 1, 2, 3 }; 
     
    /**
     * Built after the arrays it reads and before the *_ENUM fields, because static fields
     * initialize top to bottom and reordering would leave those fields null.
     */
    private static final DataPipelineStateEnum[] enums = new DataPipelineStateEnum[]
    {
        new DataPipelineStateEnum(dbNames[RUNNING], strIndices[RUNNING], intValues[RUNNING]),
        new DataPipelineStateEnum(dbNames[COMPLETED], strIndices[COMPLETED], intValues[COMPLETED]),
        new DataPipelineStateEnum(dbNames[ERRORS], strIndices[ERRORS], intValues[ERRORS]),
        new DataPipelineStateEnum(dbNames[WARNINGS], strIndices[WARNINGS], intValues[WARNINGS])
    };

    public static final DataPipelineStateEnum RUNNING_ENUM= enums[RUNNING];
    public static final DataPipelineStateEnum COMPLETED_ENUM= enums[COMPLETED];
    public static final DataPipelineStateEnum ERRORS_ENUM= enums[ERRORS];
    public static final DataPipelineStateEnum WARNINGS_ENUM= enums[WARNINGS];
     
    private DataPipelineStateEnum(String dbName, int strIndex, int intValue)
    {
        super(dbName, strIndex, intValue);
    }
      
    public static final com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl newDropDown(String name)
    {
        final com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl result = newDropDown(name, null);
        return result;
    }
     
    public static final com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl newDropDown(String name, String selectedValue)
    {
        // Resolved messages and database names go in as parallel arrays in state order, so each
        // label stays matched with its name.
        final com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl result = new com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl(name, getStrValues(), getDbNames());
        if (selectedValue != null)
            result.setValue(selectedValue);
        return result;
    }
    
    /**
     * Both maps start empty and are filled only by the static block below; a key that is absent
     * makes the lookups return null.
     */
    private static Map dbNameToEnum = new HashMap();
    private static Map intValueToEnum = new HashMap();
    
    static
    {
        for (int i = 0 ; i < dbNames.length ; i++)
        {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Int codes are stored as decimal strings, so code 2 is keyed as "2" and
            // getEnumFromIntValue must convert the same way to find ERRORS_ENUM.
            intValueToEnum.put(Integer.toString(intValues[i]), enums[i]);
        }
    }


    public static final DataPipelineStateEnum[] getEnums()
    {
        return enums;
    }
     
    public static final String[] getDbNames()
    {
        return dbNames;
    }
      
    public static final int[] getIntValues()
    {
        return intValues;
    }

    public static final DataPipelineStateEnum getEnumFromDbName(String dbName)
    {
        return (DataPipelineStateEnum) dbNameToEnum.get(dbName);
    }
    
    public static final DataPipelineStateEnum getEnumFromIntValue(int intValue)
    {
        return (DataPipelineStateEnum) intValueToEnum.get(Integer.toString(intValue));
    }
      
    public static final String[] getStrValues()
    {
        // Messages are fetched from the current context on every call, so the result follows
        // whichever context is active.
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];
        for (int i = 0 ; i < strIndices.length ; i++)
            strValues[i] = ctx.getMessage(strIndices[i], null);
        return strValues;
    }
     
    public static final DataPipelineStateEnum getEnumFromStrValue(String strValue) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Scans states in order and returns the first whose resolved message equals strValue, so
        // equal messages resolve to the earlier state.
        for (int i = 0 ; i < strIndices.length ; i++)
        {
            String s = ctx.getMessage(strIndices[i], null);
            if (s.equals(strValue))
                return enums[i];
        }
        // Reached only when no message matches; the unmatched input is passed into the error text.
        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strValue }));
    }
}
