package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
* Enumeration of workflow statuses (running, completed), each with a database name,
* a message index for its display string and an int value.
*/
public final class WorkflowStatusEnum extends com.ibm.ccd.common.enums.Enum {
	public static final String[] dbNames =
		new String[] { "RUNNING", "COMPLETED"};

	// message indices of the display strings
	public static final int[] strIndices = new int[] { 10549, 10550 };

	public static final int RUNNING = 0;
	public static final int COMPLETED = 1;

	// int value of each enum, in the order of dbNames
	public static final int[] intValues = new int[] { RUNNING, COMPLETED };

	/***************************************************************************
	* BELOW THIS COMMENT, DO NOT EDIT ANYTHING!!!                             *
	* These lines MUST occur after the enum constants.                        *
	***************************************************************************/
	private static final WorkflowStatusEnum[] enums =
		new WorkflowStatusEnum[] { new WorkflowStatusEnum(dbNames[RUNNING], strIndices[RUNNING], intValues[RUNNING]),new WorkflowStatusEnum(dbNames[COMPLETED], strIndices[COMPLETED], intValues[COMPLETED])};

	public static final WorkflowStatusEnum RUNNING_ENUM = enums[RUNNING];
	public static final WorkflowStatusEnum COMPLETED_ENUM = enums[COMPLETED];

	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();

	static {
		for(int i=0; i<dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			intValueToEnum.put(intValues[i]+"", enums[i]);
		}
	}

	private WorkflowStatusEnum(String dbName, int strIndex, int intValue) {
		super(dbName, strIndex, intValue);
	}

	public static final SelectInputCtrl newDropDown(String name) {
		return newDropDown(name, null);
	}

	public static final SelectInputCtrl newDropDown(String name, String value) {
		SelectInputCtrl drDown = new SelectInputCtrl(name, getStrValues(), 	getDbNames());
		if(value != null) {
			drDown.setValue(value);
		}
		return drDown;
	}

	public static final WorkflowStatusEnum[] getEnums() {
		return enums;
	}

	public static final String[] getDbNames() {
		return dbNames;
	}

	public static final int[] getIntValues() {
		return intValues;
	}

	public static final WorkflowStatusEnum getEnumFromDbName(String dbName) {
		return (WorkflowStatusEnum) dbNameToEnum.get(dbName);
	}

	public static final WorkflowStatusEnum getEnumFromIntValue(int intValue) {
		return (WorkflowStatusEnum) intValueToEnum.get(intValue+"");
	}

	/*********************************************
	* Localized display strings, in the order of dbNames.
	*********************************************/
	public static final String[] getStrValues() {
		AustinContext ctx = AustinContext.getCurrentContext();
		String[] strLabels = new String[strIndices.length];
		for(int i=0; i< strIndices.length; i++) {
			strLabels[i] = ctx.getMessage(strIndices[i], null);
		}
		return strLabels;
	}

	public static final WorkflowStatusEnum getEnumFromStrValue(String strName) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		for(int i=0; i<strIndices.length; i++) {
			if(ctx.getMessage(strIndices[i], null).equals(strName)) {
				return enums[i];
			}
		}
		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] { strName }));
	}
}
