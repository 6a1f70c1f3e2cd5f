package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;
import java.util.Arrays;
import java.util.Date;

/**
 * A tree stored as one byte array. Each value is a prefix byte, then a data-type byte, then a
 * payload, and m_trailingCursor marks the end of the written data.
 */
public class SerializedTree implements ISerializedTree, Cloneable {
	static final Object[] MAGIC_UNIQUE_VALUES;
	static final byte[] MAGIC_UNIQUE_VALUE_TYPES;
	static final String[] MAGIC_UNIQUE_VALUE_AS_STRING;
	byte[] m_byteArray;
	int m_trailingCursor;
	protected transient int m_modCount;

	/**
	 * Reads the value whose 'V' prefix sits at index, so the type is at index + 1 and the payload
	 * starts at index + 2. Magic indexes return a fixed shared value without touching the array.
	 */
	final Object readValueAtIndex(int index) {
		Object value;

		// -1 is rejected separately because it is negative and would pass the upper-bound test.
		if ((index == -1) || (index >= m_trailingCursor)) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_INVALID_INDEX_TRAILING_CURSOR, new Object[] { index, m_trailingCursor }));
		}

		if (isMagicIndex(index)) {
			value = getMagicValueForIndex(index);
		} else {
			byte prefix = readPrefixAt(index);

			// 86 = 'V', the value prefix
			if (prefix != 86) {
				throw new IllegalIndexForValueException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_EXPECTED_A_PREFIX_OF,
						new Object[] { (char) prefix, index, this }));
			}

			byte nextChar = readDataTypeAt(index);

			// Unset and null-override types are checked before the switch because their type
			// letters ('I', 'j', etc.) are not switch cases and would otherwise reach the default
			// error.
			if (isUnsetDataType(nextChar)) {
				try {
					value = UnsetObject.getUnsetObjectForDataType(nextChar);
				} catch (InvalidSerializationDataTypeException e) {
					throw new InvalidSerializationDataTypeException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_AT_POSITION,
							new Object[] { e.getMessage(), index + 1 }));
				}
			} else if (isNullOverrideDataType(nextChar)) {
				try {
					value = NullOverrideObject.getNullOverrideObjectForDataType(nextChar);
				} catch (InvalidSerializationDataTypeException e) {
					throw new InvalidSerializationDataTypeException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_AT_POSITION,
							new Object[] { e.getMessage(), index + 1 }));
				}
			} else {
				switch (nextChar) {
				case 98: // 'b'
					value = readBooleanAt(index + 1 + 1) ? Boolean.TRUE : Boolean.FALSE;
					break;

				case 105: // 'i'
					value = new Integer(readIntAt(index + 1 + 1));
					break;

				case 108: // 'l'
					value = new Long(readLongAt(index + 1 + 1));
					break;

				case 102: // 'f'
					value = new Double(readDoubleAt(index + 1 + 1));
					break;

				case 115: // 's'
					value = readStringAt(index + 1 + 1);
					break;

				case 99: // 'c'
					value = readDateAt(index + 1 + 1);
					break;

				default:
					throw new InvalidSerializationDataTypeException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_INVALID_DATA_TYPE_AT,
							new Object[] { new Byte(nextChar), index + 1 }));
				}
			}
		}

		return value;
	}
	
	static Object getMagicValueForIndex(int index) {
		// The offset -2147482648 is Integer.MIN_VALUE + 1000, so index -2147482648 maps to slot 0
		// and -2147482649 to slot 1. Magic indexes are negative and never address the byte array.
		int arrayIndex = -2147482648 - index;
		return (MAGIC_UNIQUE_VALUES[arrayIndex]);
	}
	
	static String getMagicValueForIndexAsString(int index) {
		int arrayIndex = -2147482648 - index;
		return (MAGIC_UNIQUE_VALUE_AS_STRING[arrayIndex]);
	}
	
	static byte getTypeForMagicValueAtIndex(int index) {
		int arrayIndex = -2147482648 - index;
		return MAGIC_UNIQUE_VALUE_TYPES[arrayIndex];
	}
	
	byte readDataTypeAt(int index) {
		byte nextChar = readByteAt(index + 1);

		return nextChar;
	}
	
	static boolean isUnsetDataType(byte nextChar) {
		// 'I', 'L', 'F', 'C', 'S', 'B'
		boolean result = (nextChar == 73) 
			|| (nextChar == 76) 
			|| (nextChar == 70) 
			|| (nextChar == 67) 
			|| (nextChar == 83) 
			|| (nextChar == 66);

		return result;
	}
	
	private static boolean isNullOverrideDataType(byte nextChar) {
		// 'j', 'm', 'g', 'd', 't', 'e'
		boolean result = (nextChar == 106) 
				|| (nextChar == 109) 
				|| (nextChar == 103) 
				|| (nextChar == 100) 
				|| (nextChar == 116) 
				|| (nextChar == 101);

		return result;		
	}
	
	/**
	 * Follows chains of 'J' records, each holding its target as an int right after the prefix,
	 * until a non-jump record is reached. A negative index, such as a magic index, is returned
	 * unchanged.
	 */
	final int resolveJumps(int index) {
		int originalValue = index;
		int newIndex = index;

		if (index >= 0) {
			do {
				// An index equal to m_trailingCursor is still read. Only indexes past it are
				// rejected.
				if (index > m_trailingCursor) {
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_RESOLVEJUMPS_CALLED_WITH_INDEX,
							new Object[] { originalValue, this }));
				}

				// 74 = 'J', the jump prefix
				if (readPrefixAt(index) != 74) {
					newIndex = index;

					break;
				}

				// We got a jump character, get the destination and loop around
				// again.
				index = readIntAt(index + 1);
			} while (true);
		}

		return (newIndex);
	}

	/**
	 * Writes the 'V' prefix at index and the typed value from index + 1. Values of any other class
	 * are rejected after the prefix has already been written.
	 */
	void writeValueAt(int index, Object value) {
		writePrefixAt(index, (byte) 86);

		if (value instanceof Boolean) {
			writeTypedBooleanAt(index + 1, (Boolean) value);
		} else if (value instanceof Integer) {
			writeTypedIntAt(index + 1, (Integer) value);
		} else if (value instanceof Long) {
			writeTypedLongAt(index + 1, (Long) value);
		} else if (value instanceof Double) {
			writeTypedDoubleAt(index + 1, (Double) value);
		} else if (value instanceof String) {
			writeTypedStringAt(index + 1, (String) value);
		} else if (value instanceof Date) {
			writeTypedDateAt(index + 1, (Date) value);
		} else if (value instanceof NullOverrideObject) {
			writeTypedNullOverrideAt(index + 1, (NullOverrideObject) value);
		} else if (value instanceof UnsetObject) {
			writeTypedUnsetAt(index + 1, (UnsetObject) value);
		} else {
			throw new InvalidSerializationDataTypeException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_VALUE_PASSED_TO_WRITEVALUEAT_IS,
					new Object[] { value, index }));
		}

	}
	
	private void writeTypedBooleanAt(int index, Boolean value) {
		writeTypeAt(index, (byte) 98);
		writeBooleanAt(index + 1, value);
	}
	
	private void writeTypedIntAt(int index, Integer value) {
		writePrefixAt(index, (byte) 105);
		writeIntAt(index + 1, value);
	}
	
	private void writeTypedLongAt(int index, Long value) {
		writeTypeAt(index, (byte) 108);
		writeLongAt(index + 1, value);
	}
	
	private void writeTypedDoubleAt(int index, Double value) {
		writeTypeAt(index, (byte) 102);
		writeDoubleAt(index + 1, value);
	}
	
	void writeTypedStringAt(int index, String value) {
		writeTypeAt(index, (byte) 115);
		writeStringAt(index + 1, value);
	}
	
	private void writeTypedDateAt(int index, Date value) {
		writeTypeAt(index, (byte) 99);
		writeDateAt(index + 1, value);
	}

	/**
	 * Writes a null override value at the given index, filling its whole length with its data type.
	 * 
	 * @param index
	 * @param nullDataValueOverride
	 */
	private void writeTypedNullOverrideAt(int index, NullOverrideObject nullDataValueOverride) {
		// The length includes the type byte, so every byte from index up to index + length holds
		// dataType. This is the format isNullOverrideDataType recognises on read.
		int lengthOfNullValue = nullDataValueOverride.getEmptyDataSizeIncludingTypeChar();

		// The trailing cursor is moved to the end of the span before the bytes are filled.
		moveTrailingCursor(index + lengthOfNullValue);

		byte dataType = nullDataValueOverride.getDataType();
		for (int offset = 0; offset < lengthOfNullValue; ++offset) {
			writeTypeAt(index + offset, dataType);
		}

		m_modCount++;
	}

	/**
	 * Writes an unset value at the given index, filling its whole length with its data type.
	 * 
	 * @param index
	 * @param unsetObject
	 */
	private final void writeTypedUnsetAt(int index, UnsetObject unsetObject) {
		// Same layout as a null override. The span is filled with the unset type letter so
		// isUnsetDataType matches at index.
		int lengthOfNullValue = unsetObject.getEmptyDataSizeIncludingTypeChar();

		moveTrailingCursor(index + lengthOfNullValue);

		byte dataType = unsetObject.getDataType();
		Arrays.fill(m_byteArray, index, (index + lengthOfNullValue), dataType);

		m_modCount++;
	}

	final byte readTypeAt(int index) {
		return (readByteAt(index));
	}
	
}
