/*
 * Defines three fixed access levels, VIEW, EDIT and NONE, each with a database code, a display
 * string and an int, all built from three parallel arrays. Static blocks index these arrays into
 * maps, so a caller can find a level from any one of its three keys. The drop-down factory builds
 * a select control from the same arrays.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration Class
 * 
 * File Name        : CtgAccessPrvEnum.java
 */
public final class CtgAccessPrvEnum extends NonLocalizedEnum 
{
    //-----------------------------------------------------
    //  enum methods
    //-----------------------------------------------------  
    //-- private enum constructor 
    private CtgAccessPrvEnum(String dbName, String str, int intValue) {
    	super(dbName, str, intValue);
    }
    
    public static final  SelectInputCtrl newDropDown(String name)
    {
        // A null value leaves the control with no preselected option.
        return newDropDown(name, null);
    }
    
    public static final  SelectInputCtrl newDropDown(String name, String value)
    {
		// Labels and option values are paired by array position, so a selected value is a database
		// code such as "E".
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null) {
			ctrl.setValue(value);
		}
        return ctrl;
    }
    //-----------------------------------------------------
    //  enum data variables
    //-----------------------------------------------------      
    
	public static final String[] dbNames = { "V", "E", "N" };
	public static final String[] nonLocalizedStrValues = { "VIEW", "EDIT", "NONE" };
	public static final int[] intValues = { 0, 1, 2 };
	/**
	 * Each instance takes the same index from all three arrays, so the arrays must keep equal
	 * length and matching order; the int constants and the *_ENUM fields below also depend on
	 * these positions.
	 */
	private static final CtgAccessPrvEnum[] enums = { new CtgAccessPrvEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]), new CtgAccessPrvEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]), new CtgAccessPrvEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]) };
        public static final int VIEW = 0;
        public static final int EDIT = 1;
        public static final int NONE = 2;
        public static final CtgAccessPrvEnum VIEW_ENUM = enums[0];
        public static final CtgAccessPrvEnum EDIT_ENUM = enums[1];
        public static final CtgAccessPrvEnum NONE_ENUM = enums[2];

    
    /**
     * These maps are declared after the enums array, so by textual initialization order the array
     * is already filled when the static loops run.
     */
    private static Map dbNameToEnum = new HashMap();
    private static Map intValueToEnum = new HashMap();
    static {
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Int keys are stored as strings, so 1 is stored as "1".
            intValueToEnum.put("" + intValues[i], enums[i]);
        }
    }
    private static Map strValueToEnum = new HashMap();
    static {
        for (int i = 0; i < dbNames.length; i++) {
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    //-----------------------------------------------------
    //  enum accessor methods
    //-----------------------------------------------------      
    public static final CtgAccessPrvEnum[] getEnums() 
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
    
    public static final CtgAccessPrvEnum getEnumFromDbName(String dbName)
    {
        // A code that is not in the map, such as "X", returns null.
        return (CtgAccessPrvEnum)dbNameToEnum.get(dbName);
    }
    
    public static final CtgAccessPrvEnum getEnumFromIntValue(int intValue)
    {
    	// The key is rebuilt the same way, so 2 becomes "2" and gives NONE_ENUM, while 3 gives
    	// null.
    	return (CtgAccessPrvEnum)intValueToEnum.get("" + intValue);
    }

    
    public static final String[] getStrValues()
    {
        return nonLocalizedStrValues;
    }
    
    public static final CtgAccessPrvEnum getEnumFromStrValue(String strName)
    {
        // Matching is exact and case sensitive, so "view" returns null.
        return (CtgAccessPrvEnum)strValueToEnum.get(strName);
    }
}
