/*
 * Represents five module server error codes as singleton instances of a NonLocalizedEnum subclass,
 * each built from the same index of three parallel arrays of database names, display strings and
 * ints. The static block creates the instances, binds them to the named constants, then fills
 * three lookup maps that back the getEnumFrom methods. newDropDown builds a SelectInputCtrl from
 * the string values and database names.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "unused", "rawtypes" })
public final class ModuleServerErrEnum extends NonLocalizedEnum
{
	// constants hold dbNames, strValues, and intValues. These will be used to construct the enum objects

	public static final String[] dbNames = {"E_OK","E_UNKNOWN_METHOD","E_GENERIC","E_TIMEOUT","E_OPERATION_FAILED"};
	// These strings are identical to dbNames, so lookups by string value and by database name
	// resolve to the same instance.
	public static final String[] nonLocalizedStrValues = {"E_OK","E_UNKNOWN_METHOD","E_GENERIC","E_TIMEOUT","E_OPERATION_FAILED"};
	// Entries must match the int constants below by position, since index i ties a name, a string
	// and an int into one instance.
	public static final int[] intValues = {0,1,2,3,4};

	public static final int E_OK = 0;
	public static final int E_UNKNOWN_METHOD = 1;
	public static final int E_GENERIC = 2;
	public static final int E_TIMEOUT = 3;
	public static final int E_OPERATION_FAILED = 4;

	// The position in this array defines the mapping, and the named constants below pick from it
	// by index.
	private static final ModuleServerErrEnum[] enums;
    // callers can call the method to get the enums or reference the public static final enums
	public static final ModuleServerErrEnum E_OK_ENUM;
	public static final ModuleServerErrEnum E_UNKNOWN_METHOD_ENUM;
	public static final ModuleServerErrEnum E_GENERIC_ENUM;
	public static final ModuleServerErrEnum E_TIMEOUT_ENUM;
	public static final ModuleServerErrEnum E_OPERATION_FAILED_ENUM;

    // These raw maps are filled only in the static block and only read afterwards.
    private static Map dbNameToEnum;
    private static Map intValueToEnum;
    private static Map strValueToEnum;

    static {
    	// statement order MATTERS (must initialize vars in order before they are accessed by dependent constructors)
    	enums = new ModuleServerErrEnum[] {
			new ModuleServerErrEnum(ModuleServerErrEnum.dbNames[0], ModuleServerErrEnum.nonLocalizedStrValues[0], ModuleServerErrEnum.intValues[0]),
			new ModuleServerErrEnum(ModuleServerErrEnum.dbNames[1], ModuleServerErrEnum.nonLocalizedStrValues[1], ModuleServerErrEnum.intValues[1]),
			new ModuleServerErrEnum(ModuleServerErrEnum.dbNames[2], ModuleServerErrEnum.nonLocalizedStrValues[2], ModuleServerErrEnum.intValues[2]),
			new ModuleServerErrEnum(ModuleServerErrEnum.dbNames[3], ModuleServerErrEnum.nonLocalizedStrValues[3], ModuleServerErrEnum.intValues[3]),
			new ModuleServerErrEnum(ModuleServerErrEnum.dbNames[4], ModuleServerErrEnum.nonLocalizedStrValues[4], ModuleServerErrEnum.intValues[4])
		};
  		// These assignments must run after the array exists, or the constants would stay null.
  		E_OK_ENUM = enums[0];
  		E_UNKNOWN_METHOD_ENUM = enums[1];
  		E_GENERIC_ENUM = enums[2];
  		E_TIMEOUT_ENUM = enums[3];
  		E_OPERATION_FAILED_ENUM = enums[4];
  		ModuleServerErrEnum.dbNameToEnum = new HashMap();
  		ModuleServerErrEnum.intValueToEnum = new HashMap();
  		for (int i = 0; i < dbNames.length; i++) {
  			ModuleServerErrEnum.dbNameToEnum.put(ModuleServerErrEnum.dbNames[i], enums[i]);
  			// Int keys are stored as strings, so 3 is keyed as "3", and getEnumFromIntValue must
  			// build its key the same way.
  			ModuleServerErrEnum.intValueToEnum.put(ModuleServerErrEnum.intValues[i]+"", enums[i]);
  		}
		ModuleServerErrEnum.strValueToEnum = new HashMap();
  		// The bound comes from dbNames.length, so all three arrays must have the same length or
  		// this indexing fails.
  		for (int i = 0; i < dbNames.length; i++) {
  			ModuleServerErrEnum.strValueToEnum.put(ModuleServerErrEnum.nonLocalizedStrValues[i], enums[i]);
  		}
    } // end-static-block

    // Being private, instances are only ever created by the static block above.
    private ModuleServerErrEnum(String dbName, String nonLocalizedStrValue, int intValue) {
   		super(dbName, nonLocalizedStrValue, intValue);
    }

    // static methods (used by other modules to access enums, db names or int values)
   
    public static final SelectInputCtrl newDropDown(String name) {
        return newDropDown(name,null);
    }

    public static final SelectInputCtrl newDropDown(String name, String value) {
        SelectInputCtrl ctrl = null;
        ctrl = new SelectInputCtrl(name,getStrValues(),getDbNames());
        // A null value skips setValue and leaves the control's own default selection.
        if(value!=null)
            ctrl.setValue(value);
        return ctrl;	
	}
	  
    public static final ModuleServerErrEnum[] getEnums() {return(enums);}
    public static final String[] getDbNames() {return(dbNames);} 
    public static final int[] getIntValues() {return(intValues);}
    // An unknown or null name is not a key, so the method returns null.
    public static final ModuleServerErrEnum getEnumFromDbName(String dbName) {
    	return((ModuleServerErrEnum)ModuleServerErrEnum.dbNameToEnum.get(dbName));
    } 
    public static final ModuleServerErrEnum getEnumFromIntValue(int intValue) {
    	// A value with no entry, such as 7 giving key "7", returns null.
    	return((ModuleServerErrEnum)ModuleServerErrEnum.intValueToEnum.get(intValue+""));
    } 

	public static final String[] getStrValues() {return(nonLocalizedStrValues);} 
    // An unknown string value returns null rather than throwing.
    public static final ModuleServerErrEnum getEnumFromStrValue(String strName) {
    	return((ModuleServerErrEnum)ModuleServerErrEnum.strValueToEnum.get(strName));
    } 

}
