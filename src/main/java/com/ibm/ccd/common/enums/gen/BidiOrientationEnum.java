package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * GENERATED CODE: enumeration for available Bidi Orientations.
 */
public final class BidiOrientationEnum extends com.ibm.ccd.common.enums.Enum {

    
    /**
     * Private, so the four instances in the enums table are the only ones.
     */
    private BidiOrientationEnum(String dbName, int strIndex, int intValue) {
    	
		super(dbName, strIndex, intValue);
	}
    

    
    /**
     * These three arrays are parallel: entry i of each describes the same enumeration, so add or
     * reorder entries in all of them together.
     */
    public static final String dbNames[] = {
        "LTR", 
        "RTL", 
        "CONTEXTUAL_LTR", 
        "CONTEXTUAL_RTL", 
    };

    public static final int strIndices[] = {
        975, 
        976, 
        977, 
        978, 
    };
    
    /**
     * Each value must equal its position, because the int constants below index the enums array
     * directly.
     */
    public static final int intValues[] = {
        0, 
        1, 
        2, 
        3, 
    };
    
    // CONSTANTS: these may be used in a switch statement to avoid repeated 
    //  calls to getValue().
    	 
	public static final int LTR = 0;

	public static final int RTL = 1;

	public static final int CONTEXTUAL_LTR = 2;

	public static final int CONTEXTUAL_RTL = 3;

    // The enumerations.  The integer value doubles as an index into the 
    //  enums table.
    
    private static final BidiOrientationEnum enums[] = {
        new BidiOrientationEnum(dbNames[0], strIndices[0], intValues[0]),
		new BidiOrientationEnum(dbNames[1], strIndices[1], intValues[1]),
		new BidiOrientationEnum(dbNames[2], strIndices[2], intValues[2]),
		new BidiOrientationEnum(dbNames[3], strIndices[3], intValues[3]),    
    };

    // Accessors for the enums.
    
    public static final BidiOrientationEnum LTR_ENUM = enums[LTR];

    public static final BidiOrientationEnum RTL_ENUM = enums[RTL];

    public static final BidiOrientationEnum CONTEXTUAL_LTR_ENUM = enums[CONTEXTUAL_LTR];

    public static final BidiOrientationEnum CONTEXTUAL_RTL_ENUM = enums[CONTEXTUAL_RTL];

    // Maps of database names and integer values to enums, for fast identification.
    
    private static Map dbNameToEnum;
    private static Map intValueToEnum;
    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        for (int i = 0; i < dbNames.length; i += 1) {
            dbNameToEnum.put(dbNames[i], enums[i]);
	        // The int map is keyed by the decimal string of the value, for example 2 becomes "2",
	        // so getEnumFromIntValue must build its key the same way.
	        intValueToEnum.put(""+intValues[i], enums[i]);
        }
    }

    /**
     * Creates a drop-down box with the correct names and values from this 
     *  Enumeration, but where none of the options is selected.
     */
    public static final SelectInputCtrl newDropDown (String name) {
        return newDropDown(name, null);
    }

    /**
     * Creates a drop-down box with the correct names and values from this 
     *  Enumeration, with the specified enumeration value selected.
     */
    public static final SelectInputCtrl newDropDown (String name, String value) {
        
        // Create the control.
        
        SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());

        // Choose a value?
        
        if (value != null) {
            // The value must be a database name, since those are the option values; a null value
            // leaves nothing selected.
            ctrl.setValue(value);
        }

        return ctrl;
    }
    
    /**
     * Returns the enumerations.
     */
    public static final BidiOrientationEnum[] getEnums() {
        // Callers receive the shared table itself and must not write into it.
        return enums;
    }

    /**
     * Returns the names of the enumerations as they will be stored in the database.
     */
    public static final String[] getDbNames() {
        return dbNames;
    }
    
    /**
     * Returns the values of the enumerations as integers.
     */
    public static final int[] getIntValues() {
        
        return intValues;
    }
    
    /**
     * Returns the enumeration for the given database name.
     */
    public static final BidiOrientationEnum getEnumFromDbName(String dbName) {
        // Returns null for an unknown or null name.
        return (BidiOrientationEnum) dbNameToEnum.get(dbName);
    }
    
    /**
     * Returns the enumeration for the given integer value.
     */
    public static final BidiOrientationEnum getEnumFromIntValue(int intValue) {
    	// Returns null for any value without an entry, such as -1 or 4.
    	return (BidiOrientationEnum) intValueToEnum.get(""+intValue);
    }
    
    /**
     * Returns the values of the enumerations as they would appear in drop-down boxes,
     *  with correct locale translation.
     */
    public static final String[] getStrValues() {
        
        AustinContext ctx = AustinContext.getCurrentContext();
        String strValues[] = new String[strIndices.length];
        
        for (int i = 0; i < strIndices.length; i += 1) {
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }
        
        return strValues;
    }
    
    /**
     * Returns the enumeration for the given string value.
     */
    public static final BidiOrientationEnum getEnumFromStrValue(String strName) 
            throws AustinException {
        
        AustinContext ctx = AustinContext.getCurrentContext();
        
        for (int i = 0; i < strIndices.length; i += 1) {
            
            String msg = ctx.getMessage(strIndices[i], null);
            
            // Labels are compared in the current context's locale, so a label from another locale
            // finds no match.
            if (msg.equals(strName)) {
            	return enums[i];
            }
        }

        // A null or unmatched label always ends here.
        throw new AustinException(ctx.getErrorMessage(
        		ResourceList.COMMON_ERROR_NO_STRING_FOUND, 
				new Object[] { strName }));
    }
    
}
