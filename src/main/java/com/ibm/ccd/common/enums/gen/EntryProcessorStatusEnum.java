package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class EntryProcessorStatusEnum extends com.ibm.ccd.common.enums.Enum {
//----------------------------------------------------------------------------
public static final String dbNames []                = new String[] {"C", "R", "E"};
/**
 * Index i of dbNames, strIndices, intValues and enums describes one status, so these arrays must
 * stay in the same order and have the same length.
 */
public static final int strIndices []               = new int[]    {8131,8132,8133};
public static final int intValues []                = new int[]    {0,1,2};

/**
 * These constants serve both as indices into the parallel arrays and as the int values, so each
 * must equal its own position.
 */
public static final int COMPLETED = 0 ;
public static final int RUNNING = 1 ;
public static final int ERROR = 2 ;

// ----------------------------------------------------------------
// ENUMS
// ----------------------------------------------------------------

// This enum field should be accessed in the following manner: 
// EntryProcessorStatusEnum.getEnums()[EntryProcessorStatusEnum.ENUM_NAME] or
// enumObj.getEnums()[enumObj.ENUM_NAME] where enumObj is an instance
// of EntryProcessorStatusEnum.
private static final EntryProcessorStatusEnum enums [] = 
	new EntryProcessorStatusEnum [] { 
		new EntryProcessorStatusEnum (dbNames [COMPLETED], strIndices [COMPLETED], intValues [COMPLETED])
		, new EntryProcessorStatusEnum (dbNames [RUNNING], strIndices [RUNNING], intValues [RUNNING])
		, new EntryProcessorStatusEnum (dbNames [ERROR], strIndices [ERROR], intValues [ERROR])
	};

 /** Named constants for each enum, taken from the array of enums by its int value.*/
public static final EntryProcessorStatusEnum COMPLETED_ENUM = enums [COMPLETED];
public static final EntryProcessorStatusEnum RUNNING_ENUM = enums [RUNNING];
public static final EntryProcessorStatusEnum ERROR_ENUM = enums [ERROR];

// ----------------------------------------------------------------
// MAPS
// ----------------------------------------------------------------

private static Map dbNameToEnum; 
private static Map intValueToEnum; 

static { 
    dbNameToEnum = new HashMap (); 
    intValueToEnum = new HashMap (); 
    
    // int values are keyed by their string form
    for (int i = 0; i < dbNames.length; i++) { 
        dbNameToEnum.put (dbNames [i], enums [i]);
        // Keys are the decimal text of the int value, so getEnumFromIntValue must convert its
        // argument the same way before lookup.
        intValueToEnum.put (String.valueOf (intValues [i]), enums [i]);
    }
} 

/** 
 * Private constructor passes its parameters to super. 
 * it is private so that only this class can instantiate 
 * instances of itself 
 */
private EntryProcessorStatusEnum (String dbName, int strIndex, int intValue){
    super (dbName, strIndex, intValue); 
}

/**
 * Returns a drop down based on the enums, with no value selected.
 *
 * @param name  Name and DOM ID to be used for the single-select drop down.
 *
 */		
public static final SelectInputCtrl newDropDown (String name) {
    return newDropDown (name, null);
}

/**
 * Returns a drop down based on the enums. The value is set
 * only if it is not <code> null </code>.
 *
 * @param name  Name and DOM ID to be used for the single-select drop down.
 * @param value String representing the value to be set at the selected value.
 *
 */		
public static final SelectInputCtrl newDropDown (String name, String value) {
    // Labels are localized messages while option values are db names, so a preselected value must
    // be a db name such as "R".
    SelectInputCtrl dropDown = new SelectInputCtrl (name, getStrValues (), getDbNames ());
    
    if (value != null) {
        dropDown.setValue (value);
    }
    
    return dropDown;
}

/** Returns the enums array. */
public static final EntryProcessorStatusEnum [] getEnums () {
    return enums; 
}

public static final String [] getDbNames () {
    return dbNames;
}

public static final int [] getIntValues () {
    return intValues;
}

/** Return an enum instance corresponding to the db name. */
public static final EntryProcessorStatusEnum getEnumFromDbName (String dbName) {
    // Returns null when no status has this db name.
    return (EntryProcessorStatusEnum) dbNameToEnum.get (dbName);
}

public static final EntryProcessorStatusEnum getEnumFromIntValue (int intValue) {
    // Returns null for an int value outside 0 to 2.
    return (EntryProcessorStatusEnum) intValueToEnum.get (String.valueOf (intValue));
}

public static final String [] getStrValues () {
	AustinContext ctx = AustinContext.getCurrentContext ();
	
	// Labels are resolved on every call from the current context, so they follow that context's
	// locale.
	String [] strValues = new String [strIndices.length];
    
    for (int i = 0; i < strIndices.length; i++) {
        strValues [i] = ctx.getMessage (strIndices [i], null);
    }

	return strValues;
}

public static final EntryProcessorStatusEnum getEnumFromStrValue (String strName) throws AustinException {
    AustinContext ctx = AustinContext.getCurrentContext ();
    
    for (int i = 0; i < strIndices.length; i++) {
        // A null strName never matches, so it ends in the exception below.
        if (ctx.getMessage (strIndices [i], null).equals (strName)) {  
            return enums [i]; 
        }
    } 
    
    throw new AustinException (ctx.getErrorMessage (ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object [] { strName }));
}

}
