/*
 * Defines a fixed set of four message statuses, each tying a database name, a message key and an
 * int code to one shared instance. The first static block builds parallel arrays and instances by
 * position, so index i in dbNames, strIndices, intValues and enums describes the same status. The
 * second block then indexes those instances by database name and by int code. Display strings are
 * not stored but fetched from the current AustinContext on each call, so getStrValues, newDropDown
 * and getEnumFromStrValue depend on that context being available.
 */
package com.ibm.ccd.common.enums.gen;

public final class MsgStatusEnum extends com.ibm.ccd.common.enums.Enum {
	
	public static final int MSG_ARRIVED=0;
	public static final int MSG_PICKED_UP_FOR_SEND=1;
	public static final int MSG_SYNC_PROCESSING=2;
	public static final int MSG_SYNC_PROCESSING_DONE=3;

	public static final MsgStatusEnum MSG_ARRIVED_ENUM;
	public static final MsgStatusEnum MSG_PICKED_UP_FOR_SEND_ENUM;
	public static final MsgStatusEnum MSG_SYNC_PROCESSING_ENUM;
	public static final MsgStatusEnum MSG_SYNC_PROCESSING_DONE_ENUM;

	/**
	 * Parallel arrays: keep all four in the same order, since the enums array and both maps pair
	 * them by index.
	 */
	public static final String dbNames[];
	public static final int strIndices[];
	public static final int intValues[];
	private static final MsgStatusEnum enums[];

	static {
		dbNames = new String[] {
			"MSG_ARRIVED", 
			"MSG_PICKED_UP_FOR_SEND", 
			"MSG_SYNC_PROCESSING", 
			"MSG_SYNC_PROCESSING_DONE"
		};
		strIndices = new int[] {
			4769, 
			4770, 
			4771, 
			4772
		};
		intValues = new int[] {
			MSG_ARRIVED, 
			MSG_PICKED_UP_FOR_SEND, 
			MSG_SYNC_PROCESSING, 
			MSG_SYNC_PROCESSING_DONE
		};
		enums = new MsgStatusEnum[] {
			new MsgStatusEnum(dbNames[0], strIndices[0], intValues[0]),
			new MsgStatusEnum(dbNames[1], strIndices[1], intValues[1]),
			new MsgStatusEnum(dbNames[2], strIndices[2], intValues[2]),
			new MsgStatusEnum(dbNames[3], strIndices[3], intValues[3])
		};
		MSG_ARRIVED_ENUM = enums[0];
		MSG_PICKED_UP_FOR_SEND_ENUM = enums[1];
		MSG_SYNC_PROCESSING_ENUM = enums[2];
		MSG_SYNC_PROCESSING_DONE_ENUM = enums[3];
	}

	/**
	 * Static blocks run in text order, so dbNames and enums are already filled when the block
	 * below fills these maps; placing that block above the first one would make its loop fail.
	 */
	private static java.util.Map dbNameToEnum;
	private static java.util.Map intValueToEnum;

	static {
		dbNameToEnum = new java.util.HashMap();
		intValueToEnum = new java.util.HashMap();
		for (int i = 0; i < dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			// Keys are the int code as a string, so 2 is stored under "2", matching the conversion
			// in getEnumFromIntValue.
			intValueToEnum.put(""+intValues[i], enums[i]);
		}
	}

	private MsgStatusEnum(String dbName, int strIndex, int intValue) {
		super(dbName, strIndex, intValue);
	}

	public static final com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl newDropDown(String name) {
		return newDropDown(name, null);
	}

	/**
	 * Options show the localized strings while their values are the database names; a null value
	 * skips setValue.
	 */
	public static final com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl newDropDown(String name,String value) {
		com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl dropDown = new com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl(name,getStrValues(),getDbNames());
		if (value != null) {
			dropDown.setValue(value);
		}
		return dropDown;
	}

	public static final MsgStatusEnum[] getEnums() {
		return enums;
	}

	public static final String[] getDbNames() {
		return dbNames;
	}

	public static final int[] getIntValues() {
		return intValues;
	}

	public static final MsgStatusEnum getEnumFromDbName(String dbName) {
		// An unknown or null name yields null rather than an exception.
		return (MsgStatusEnum) dbNameToEnum.get(dbName);
	}

	public static final MsgStatusEnum getEnumFromIntValue(int intValue) {
		// An unknown code such as 7 yields null.
		return (MsgStatusEnum) intValueToEnum.get(""+intValue);
	}

	public static final String[] getStrValues() {
		com.ibm.ccd.common.context.AustinContext context = com.ibm.ccd.common.context.AustinContext.getCurrentContext();
		String strValues[] = new String[strIndices.length];
		for (int i = 0; i < strIndices.length; i++) {
			// Each message is fetched again on every call, so the result reflects the context
			// current at call time.
			strValues[i] = context.getMessage(strIndices[i], null);
		}
		return strValues;
	}

	public static final MsgStatusEnum getEnumFromStrValue(String strName) throws com.ibm.ccd.common.error.AustinException {
		com.ibm.ccd.common.context.AustinContext context = com.ibm.ccd.common.context.AustinContext.getCurrentContext();
		// Returns the first status whose localized text equals strName exactly; a null or
		// unmatched string falls through to the AustinException, which names the string.
		for (int i = 0; i < strIndices.length; i++) {
			if (context.getMessage(strIndices[i], null).equals(strName)) {
				return enums[i];
			}
		}
		throw new com.ibm.ccd.common.error.AustinException(context.getErrorMessage(com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_NO_STRING_FOUND,new Object[] {strName}));
	}

}
