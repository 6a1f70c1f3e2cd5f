/*
 * Defines five fixed actionable statuses. Each status pairs a stored database name, a message
 * index for its localized label and an integer code. A static block fills three parallel arrays,
 * builds one instance per slot, and indexes the instances by database name and by the string form
 * of the integer code. Labels are resolved from the current context's messages on every call, and
 * those labels feed the drop-down controls and the reverse lookup by label.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.Enum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Generated enumeration of actionable statuses.
 */ 
public final class ActionableStatusEnum extends Enum {

	/**
	 * These arrays are parallel: slot i of each describes enums[i]. They are public and mutable,
	 * so writing into them changes what the getters and lookups return.
	 */
	public static final String[] dbNames = new String[5]; 
	public static final int[] strIndices = new int[5]; 
	public static final int[] intValues = new int[5]; 
	
	private static final ActionableStatusEnum[] enums; // initialized in static block
	
	public static final int UNREAD = 0; // db=UNREAD
	public static final int READ = 1; // db=READ
	public static final int ACKNOWLEDGED = 2; // db=ACKNOWLEDGED
	public static final int PROCESSED = 3; // db=PROCESSED
	public static final int DELETED = 4; // db=DELETED
		
	// For convenience; initialized in static block after enums
	public static final ActionableStatusEnum UNREAD_ENUM;
	public static final ActionableStatusEnum READ_ENUM;
	public static final ActionableStatusEnum ACKNOWLEDGED_ENUM;
	public static final ActionableStatusEnum PROCESSED_ENUM;
	public static final ActionableStatusEnum DELETED_ENUM;
		
	private static Map dbNameToEnum = new HashMap();
	/**
	 * Keys are decimal strings of the integer codes, so code 2 is stored under "2".
	 */
	private static Map intValueToEnum = new HashMap();

	private ActionableStatusEnum( String dbName, int strIndex, int intValue) {
		super( dbName, strIndex, intValue);	
	}

	
	public final static SelectInputCtrl newDropDown( String name ) {
		return newDropDown( name, null );
	}
	
	/**
	 * Options show localized labels but submit database names. A null value leaves the control's
	 * selection untouched.
	 */
	public final static SelectInputCtrl newDropDown( String name, String value ) {
		SelectInputCtrl ctrl = new SelectInputCtrl( name, getStrValues(), getDbNames() );
		if( value != null ) {
			ctrl.setValue( value );
		}
		return ctrl;
	}
	

	public final static ActionableStatusEnum[] getEnums() {
		return enums;
	} 
	
	public final static String[] getDbNames() {
		return dbNames;
	}
	
	public final static int[] getIntValues() {
		return intValues;
	}
	
	public final static ActionableStatusEnum getEnumFromDbName( String dbName ) {
		// Returns null for an unknown or null name.
		return (ActionableStatusEnum) dbNameToEnum.get( dbName );
	}
	
	public final static ActionableStatusEnum getEnumFromIntValue( int intValue ) {
		// Concatenating with "" builds the same key form as the static block. For example, 3 looks
		// up "3" and yields PROCESSED_ENUM, while codes outside 0 to 4 give null.
		return (ActionableStatusEnum) intValueToEnum.get(  "" + intValue );
	}
	
	/**
	 * Resolves the display strings from the messages of the current context.
	 */
	public final static String[] getStrValues() {
		AustinContext ctx = AustinContext.getCurrentContext();
		
		String[] strValues = new String[strIndices.length];
		// Labels are fetched anew each time, so they follow the current context rather than a
		// cached copy.
		for( int i=0; i < strIndices.length; i++) {  
			strValues[i] = ctx.getMessage( strIndices[i], null );
		}
		return strValues;		
	}
	
	/**
	 * Looks up the enum whose display string in the current context equals strName.
	 * 
	 * @throws AustinException if no display string matches
	 */
	public final static ActionableStatusEnum getEnumFromStrValue( String strName ) throws AustinException {		
		AustinContext ctx = AustinContext.getCurrentContext();		

		// Matching is exact and case-sensitive, and the first index wins. A null strName matches
		// nothing and so throws.
		for( int i=0; i < strIndices.length; i++ ) {
			if( ctx.getMessage( strIndices[i], null ).equals( strName ) ) {
				return enums[i];			
			}
		}
		
		throw new AustinException( ctx.getErrorMessage( ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {strName} ) );
	}
	
	static{
		dbNames[0] = "UNREAD";
	    dbNames[1] = "READ";
	    dbNames[2] = "ACKNOWLEDGED";
	    dbNames[3] = "PROCESSED";
	    dbNames[4] = "DELETED";

		strIndices[0] = 954;
	    strIndices[1] = 955;
	    strIndices[2] = 956;
	    strIndices[3] = 957;
	    strIndices[4] = 958;

		intValues[0] = UNREAD;
		intValues[1] = READ;
		intValues[2] = ACKNOWLEDGED;
		intValues[3] = PROCESSED;
		intValues[4] = DELETED;

				
		// Instances must be built after the three arrays are filled and before the convenience
		// constants and maps are set, since both of those read enums.
		enums = new ActionableStatusEnum[] { new ActionableStatusEnum( dbNames[0], strIndices[0], intValues[0] ),new ActionableStatusEnum( dbNames[1], strIndices[1], intValues[1] ),new ActionableStatusEnum( dbNames[2], strIndices[2], intValues[2] ),new ActionableStatusEnum( dbNames[3], strIndices[3], intValues[3] ),new ActionableStatusEnum( dbNames[4], strIndices[4], intValues[4] ) };

		UNREAD_ENUM = enums[0];
		READ_ENUM = enums[1];
		ACKNOWLEDGED_ENUM = enums[2];
		PROCESSED_ENUM = enums[3];
		DELETED_ENUM = enums[4];
								
		// This loop relies on all three arrays having the same length.
		for( int i=0; i < dbNames.length; i++) {
			dbNameToEnum.put( dbNames[i], enums[i] );
			intValueToEnum.put(  intValues[i] + "", enums[i] );
		}
		
	}
	

}
