/*
 * Defines a fixed set of two web service style values. Each value carries a stored name, a message
 * index and an int code, and the class converts among these and builds a drop-down control. The
 * static block fills two lookup maps from parallel arrays, so lookups by stored name or int code
 * are map reads. Lookups by display text resolve messages through the current context on every
 * call.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class WebServiceStyleEnum extends com.ibm.ccd.common.enums.Enum {

	private static Map dbNameToEnum;
	/**
	 * Keys are the int codes turned into strings, so every lookup must convert the same way, as
	 * getEnumFromIntValue does.
	 */
	private static Map intValueToEnum;

	public static final int SOAP_STYLE_RPC_ENCODED = 0;
	public static final int SOAP_STYLE_DOCUMENT_LITERAL = 1;

	/**
	 * The three arrays are parallel: index i in each describes enums[i], and the int constants
	 * double as those indices.
	 */
	public static final String[] dbNames = {"RPC_ENCODED","DOCUMENT_LITERAL"};
	public static final int[] strIndices = {4794,4795};
	public static final int[] intValues = {SOAP_STYLE_RPC_ENCODED,SOAP_STYLE_DOCUMENT_LITERAL};

	private static final WebServiceStyleEnum[] enums = {
		new WebServiceStyleEnum(dbNames[SOAP_STYLE_RPC_ENCODED],strIndices[SOAP_STYLE_RPC_ENCODED],intValues[SOAP_STYLE_RPC_ENCODED]),
		new WebServiceStyleEnum(dbNames[SOAP_STYLE_DOCUMENT_LITERAL],strIndices[SOAP_STYLE_DOCUMENT_LITERAL],intValues[SOAP_STYLE_DOCUMENT_LITERAL]),
	};

	public static final WebServiceStyleEnum SOAP_STYLE_RPC_ENCODED_ENUM = enums[SOAP_STYLE_RPC_ENCODED];
	public static final WebServiceStyleEnum SOAP_STYLE_DOCUMENT_LITERAL_ENUM = enums[SOAP_STYLE_DOCUMENT_LITERAL];

	static {
		dbNameToEnum = new HashMap();
		intValueToEnum = new HashMap();

		// This block runs after enums is built because static initializers execute in textual
		// order.
		for ( int i = 0; i < dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			intValueToEnum.put(intValues[i] + "",  enums[i]);
		}
	}
	
	private WebServiceStyleEnum(String dbName, int strIndex, int intValue)
	{
		super(dbName, strIndex, intValue);		
	}
		
	public static final SelectInputCtrl newDropDown(String name)
	{
		// Passing null skips setValue, leaving the control's own initial selection.
		return newDropDown(name, null);
	}

	public static final SelectInputCtrl newDropDown(String name, String value)
	{
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null)
			ctrl.setValue(value);
		return ctrl;
	}
		
	/**
	 * Returns the internal array itself, so writes by a caller change it for everyone; the same
	 * holds for getDbNames and getIntValues.
	 */
	public static final WebServiceStyleEnum[] getEnums()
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
	
	public static final WebServiceStyleEnum getEnumFromDbName(String dbName)
	{
		// An unknown name yields null, not an exception.
		return (WebServiceStyleEnum)dbNameToEnum.get(dbName);
	}
	
	public static final WebServiceStyleEnum getEnumFromIntValue(int intValue)
	{
		return (WebServiceStyleEnum)intValueToEnum.get(intValue+"");
	}

	public static final String[] getStrValues()
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		String[] strValues = new String[strIndices.length];
		for (int i = 0; i < strIndices.length; i++) {
			strValues[i] = ctx.getMessage(strIndices[i], null);
		}
		return strValues;
	}
	
	/**
	 * Compares case-sensitively against each resolved message in array order and returns the first
	 * match; text matching none throws AustinException naming that text.
	 */
	public static final WebServiceStyleEnum getEnumFromStrValue(String strName) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		for (int i = 0; i < strIndices.length; i++) {
			String strValue = ctx.getMessage( strIndices[i], null );
			if (strValue.equals(strName)) {
				return enums[i];
			}
		}
		throw new AustinException ( ctx.getErrorMessage( ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName} ) );
	}
	
}
