/*
 * Provides a fixed set of shared marker objects, each standing for a null value of one serialized
 * type and carrying its type byte and the space an empty value of that type takes. Callers get a
 * marker either from a basic type, which is resolved through its database type, or from a
 * serialized type byte. Both lookups return the shared constants, so callers can compare markers
 * by identity. Unknown types raise InvalidSerializationDataTypeException with a localized message
 * from the current context.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;

public class NullOverrideObject
{

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	//----------
	public static final NullOverrideObject NULL_OVERRIDE_BOOLEAN = new NullOverrideObject( (byte) 101, 1 );
	/**
	 * Each marker pairs a type byte with its data length without the type byte; for example, the
	 * integer marker is built with 4, so it stores 5.
	 */
	public static final NullOverrideObject NULL_OVERRIDE_INTEGER = new NullOverrideObject( (byte) 106, 4 );
	public static final NullOverrideObject NULL_OVERRIDE_LONG = new NullOverrideObject( (byte) 109, 8 );
	public static final NullOverrideObject NULL_OVERRIDE_DOUBLE = new NullOverrideObject( (byte) 103, 8 );
	public static final NullOverrideObject NULL_OVERRIDE_STRING = new NullOverrideObject( (byte) 116, 4 );
	public static final NullOverrideObject NULL_OVERRIDE_DATE = new NullOverrideObject( (byte) 100, 8 );
	public static final NullOverrideObject NULL_OVERRIDE_MULTI_DIRECTORY = new NullOverrideObject( (byte) 117, 4 );
	//----------

	private byte m_dataType;
	private int m_emptyDataSizeIncludingTypeChar;
	private static final boolean DEBUG_MODE = false;

	/**
	 * The constructor is private, so only the constants above can exist. It adds one byte for the
	 * type char, so 8 becomes 9 for the long, double and date markers.
	 */
	private NullOverrideObject(byte nullDataType, int lengthOfDataTypeWithoutTypeChar)
	{
		super();
		m_dataType = nullDataType;
		m_emptyDataSizeIncludingTypeChar = lengthOfDataTypeWithoutTypeChar + 1;
	}

	//----------------------------
	public byte getDataType()
	{
		return m_dataType;
	}

	//----------------------------
	public static NullOverrideObject getNullObjectForBasicType(BasicTypeEnum type)
	{
		NullOverrideObject nullObject = null;

		// Flags are checked first, so they map to the boolean marker without a call to
		// DBTypeUtility.
		if (type == BasicTypeEnum.FLAG_ENUM)
		{
			nullObject = NULL_OVERRIDE_BOOLEAN;
		}
		else
		{

			// everything except flags is resolved through its database type code
			DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(type);
			// A NUMBER database type maps to the double marker. Any code other than the four
			// listed throws the exception.
			switch (dbType.num)
			{
				case DbTypeEnum.NUMBER:
					nullObject = NULL_OVERRIDE_DOUBLE;
					break;
				case DbTypeEnum.INTEGER:
					nullObject = NULL_OVERRIDE_INTEGER;
					break;
				case DbTypeEnum.VARCHAR2:
					nullObject = NULL_OVERRIDE_STRING;
					break;
				case DbTypeEnum.DATE:
					nullObject = NULL_OVERRIDE_DATE;
					break;
				default:
					throw new InvalidSerializationDataTypeException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_INVALID_TYPE_1, new Object[]
					{ dbType }));
			}

		}
		return nullObject;
	}

	//----------------------------
	static NullOverrideObject getNullOverrideObjectForDataType(byte dataType) throws InvalidSerializationDataTypeException
	{
		// each type accepts both its null-marker code and its value code
		switch (dataType)
		{

			// The case pairs fall through, so both codes of a type return the same shared marker.
			case ISerializedTree.TYPE_NULL_OVERRIDE_BOOLEAN:
			case ISerializedTree.TYPE_BOOLEAN:
				return NULL_OVERRIDE_BOOLEAN;

			case ISerializedTree.TYPE_NULL_OVERRIDE_INTEGER:
			case ISerializedTree.TYPE_INTEGER:
				return NULL_OVERRIDE_INTEGER;

			case ISerializedTree.TYPE_NULL_OVERRIDE_LONG:
			case ISerializedTree.TYPE_LONG:
				return NULL_OVERRIDE_LONG;

			case ISerializedTree.TYPE_NULL_OVERRIDE_DOUBLE:
			case ISerializedTree.TYPE_DOUBLE:
				return NULL_OVERRIDE_DOUBLE;

			case ISerializedTree.TYPE_NULL_OVERRIDE_STRING:
			case ISerializedTree.TYPE_STRING:
				return NULL_OVERRIDE_STRING;

			case ISerializedTree.TYPE_NULL_OVERRIDE_DATE:
			case ISerializedTree.TYPE_DATE:
				return NULL_OVERRIDE_DATE;

			// A byte that matches none of the six pairs throws the exception, with the byte boxed
			// as the message argument.
			default:
				throw new InvalidSerializationDataTypeException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_INVALID_DATA_TYPE, new Object[]
				{ Byte.valueOf(dataType) }));
		}
	}

	//----------------------------
	int getEmptyDataSizeIncludingTypeChar()
	{
		// This size includes the leading type byte; for example, a date marker gives 9 (8 + 1).
		return m_emptyDataSizeIncludingTypeChar;
	}

	//----------------------------
	@Override
	public String toString()
	{
		// Returns empty text, so a marker prints as nothing; getDebugString shows the type byte
		// instead.
		return "";
	}
	
	public String getDebugString()
	{
		return "[NullOverrideObject: type = " + m_dataType + " ]";
	}

}
