/*
 * Defines four fixed item edit options as enum-like instances built from three parallel arrays:
 * database names, message resource indices and int codes. Class loading first builds the instance
 * array from those arrays, then the static block at the end fills two hash maps for lookup by
 * database name or by int code. Display strings are never stored. Each call resolves them from the
 * current context's messages, both for drop-down labels and for reverse lookup by display text.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.Enum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

// -- <EnumBegin>
public final class ColAreaItemsEditOptionsEnum extends Enum{
    
    // Layer 1 : Value definitions
    //           INSERT value definitions here
    
    public static final String[] dbNames = {
        "VIEW_ALL_RECORDS_IN_STEP",
        "VIEW_ALL_MY_RECORDS",
        "VIEW_ALL_RECORDS_NOT_YET_RESERVED",
        "VIEW_ALL_RECORDS_RESERVED_BY_OTHERS"
    };
    
    // Message resource indices for the display strings
    public static final int[] strIndices = {
        10525,
        10526,
        10527,
        10528
    };
    
    /**
     * Each code equals its array position, so intValues[i] lines up with dbNames[i], strIndices[i]
     * and enums[i].
     */
    public static final int VIEW_ALL_RECORDS_IN_STEP = 0;
	public static final int VIEW_ALL_MY_RECORDS = 1;
	public static final int VIEW_ALL_RECORDS_NOT_YET_RESERVED = 2;
	public static final int VIEW_ALL_RECORDS_RESERVED_BY_OTHERS = 3;
    public static final int[] intValues = {
    	VIEW_ALL_RECORDS_IN_STEP,
    	VIEW_ALL_MY_RECORDS,
    	VIEW_ALL_RECORDS_NOT_YET_RESERVED,
    	VIEW_ALL_RECORDS_RESERVED_BY_OTHERS
    };
    
    
    // Layer 2 : Get values i.e. enum instances according to item identifiers
    //           ADD an instance for each item - Do not forget to add the declaration as well
    
    private final static ColAreaItemsEditOptionsEnum [] enums = {
        new ColAreaItemsEditOptionsEnum(dbNames[0], strIndices[0], intValues[0]),
        new ColAreaItemsEditOptionsEnum(dbNames[1], strIndices[1], intValues[1]),
        new ColAreaItemsEditOptionsEnum(dbNames[2], strIndices[2], intValues[2]),
        new ColAreaItemsEditOptionsEnum(dbNames[3], strIndices[3], intValues[3])
    };
    
    /**
     * These are the same objects as the enums entries, so comparing them with == against any
     * lookup result works.
     */
    public static final ColAreaItemsEditOptionsEnum
        VIEW_ALL_RECORDS_IN_STEP_ENUM                        = enums[0],
        VIEW_ALL_MY_RECORDS_ENUM                             = enums[1],
        VIEW_ALL_RECORDS_NOT_YET_RESERVED_ENUM               = enums[2],
        VIEW_ALL_RECORDS_RESERVED_BY_OTHERS_ENUM             = enums[3];
    
    
    // Layer 3 : Methods
    
    private ColAreaItemsEditOptionsEnum(String dbName, int strIndex, int intValue){
    	super(dbName, strIndex, intValue);
    }
    
    public static final SelectInputCtrl newDropDown(String name){
        return newDropDown(name, null);
    }
    
    /**
     * Labels are resolved again from the current context on each call. A null value skips setValue
     * entirely.
     */
    public static final SelectInputCtrl newDropDown(String name, String value){
    	SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
        if (value != null) ctrl.setValue(value);
        return ctrl; 
    }
    
    /**
     * Returns the internal array, not a copy. Writing into it would change what
     * getEnumFromStrValue returns.
     */
    public final static ColAreaItemsEditOptionsEnum[] getEnums(){
        return enums;
    }
    
    public final static String[] getDbNames(){
    	return dbNames;
    }
    
    public final static int[] getIntValues(){
    	return intValues;
    }
    
    /**
     * Returns null for any name not in dbNames, including null.
     */
    public final static ColAreaItemsEditOptionsEnum getEnumFromDbName(String dbName){
    	return (ColAreaItemsEditOptionsEnum)dbNameToEnum.get(dbName);
    }
    
    /**
     * The key is the code's decimal string. For example, 2 looks up "2" and yields
     * VIEW_ALL_RECORDS_NOT_YET_RESERVED_ENUM. Unknown codes give null.
     */
    public final static ColAreaItemsEditOptionsEnum getEnumFromIntValue(int intValue){
    	return (ColAreaItemsEditOptionsEnum)intValueToEnum.get(""+intValue);
    }
    
    // Hash tables for "getEnumFromDbName()" and "getEnumFromIntValue()"
    private static Map dbNameToEnum;
    private static Map intValueToEnum;
    
    /**
     * Builds a new array in strIndices order, so each label keeps the position of its matching
     * database name.
     */
    public static final String[] getStrValues(){
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++){
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }
        return strValues;
    }
    
    /**
     * Scans the messages in index order and returns the first exact, case-sensitive match. If
     * nothing matches, including a null strName, it throws with the string in the error message.
     */
    public static final ColAreaItemsEditOptionsEnum getEnumFromStrValue(String strName) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		for(int i=0; i<strIndices.length; i++)
		{
		    String strVal = ctx.getMessage(strIndices[i], null);
			if(strVal.equals(strName)){
				return enums[i];
			}
		}
		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND ,
				new Object[] { strName }));
    }
    
    static{
    	// Static initializers run in textual order, so enums is already filled when this block
    	// runs.
    	dbNameToEnum = new HashMap();
    	intValueToEnum = new HashMap();
    	for(int i=0; i<dbNames.length; i++){
    		dbNameToEnum.put(dbNames[i], enums[i]);
    		intValueToEnum.put(""+intValues[i], enums[i]);
    	}
    }
}
// -- <EnumEnd>
