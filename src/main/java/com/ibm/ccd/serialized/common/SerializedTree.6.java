package com.ibm.ccd.serialized.common;

import com.ibm.ccd.serialized.interfaces.ISerializedTree;
import java.util.Date;

/**
 * Tree stored as one growable big-endian byte array; m_trailingCursor marks the end of written
 * data and m_modCount counts writes and buffer changes.
 */
public class SerializedTree implements ISerializedTree, Cloneable {
  byte[] m_byteArray;
  int    m_trailingCursor;
  protected transient int  m_modCount;

  /*
   * Reading from the byte array at a specified location
   */
  final byte readPrefixAt(int index) {
    byte prefix = readByteAt(index);
    return prefix;
  }

  private final byte readByteAt(int index) {
    byte result = m_byteArray[index];
    return result;
  }

  final char readCharAt(int index) {
    // High byte keeps its sign, which the char cast drops; the low byte is masked so sign
    // extension cannot set the upper bits.
    int high = (m_byteArray[index]) << 8;
    int low = ((0xFF & m_byteArray[index + 1]));
    char result = (char)(high | low);

    return result;
  }

  final int readIntAt(int index) {
    int a = ((m_byteArray[index]) << 24);
    int b = ((0xFF & m_byteArray[index + 1]) << 16);
    int c = ((0xFF & m_byteArray[index + 2]) << 8);
    int d = ((0xFF & m_byteArray[index + 3]));

    int value = (a | b | c | d);
    return value;
  }

  final long readLongAt(int index) {
    // The top byte needs no mask because shifting by 56 pushes its sign-extended bits out.
    long a = ((long)m_byteArray[index]) << 56;
    long b = ((long)(0xFF & m_byteArray[index + 1]) << 48);
    long c = ((long)(0xFF & m_byteArray[index + 2]) << 40);
    long d = ((long)(0xFF & m_byteArray[index + 3]) << 32);
    long e = ((long)(0xFF & m_byteArray[index + 4]) << 24);
    long f = ((long)(0xFF & m_byteArray[index + 5]) << 16);
    long g = ((long)(0xFF & m_byteArray[index + 6]) << 8);
    long h = ((long)(0xFF & m_byteArray[index + 7]));

    long result = a | b | c | d | e | f | g | h;

    return result;
  }

  final double readDoubleAt(int index) {
    return Double.longBitsToDouble(readLongAt(index));
  }

  final String readStringAt(int index) {

    // Layout is a 4-byte char count followed by 2-byte chars; the count is the number of chars,
    // not bytes.
    int stringLength = readIntAt(index);
    StringBuffer buffer = new StringBuffer(stringLength);
    int newIndex = index + 4;
    for (int i = 0; i < stringLength; i++) {
      buffer.append(readCharAt(newIndex));
      newIndex = newIndex + 2;
    }

    // Interned so equal strings read from the tree share one instance.
    String result = new String(buffer).intern();
    return result;

  }

  final boolean readBooleanAt(int index) {
    // Booleans are stored as the byte 't' or 'f'; any other byte reads as false.
    boolean result = readByteAt(index) == (byte)'t';
    return result;
  }

  final Date readDateAt(int index) {
    Date result = new Date(readLongAt(index));
    return result;
  }

  /*
   * Writing to the Tree Table
   */

  private void writeTypeAt(int index, byte prefix) {
    writeByteAt(index, prefix);
  }

  final void writePrefixAt(int index, byte prefix) {
    writeByteAt(index, prefix);
  }

  private final void writeByteAt(int index, byte value) {
    // The cursor is moved before the store because the move may replace m_byteArray with a larger
    // copy.
    moveTrailingCursor(index + 1);
    m_byteArray[index] = value;
    m_modCount++;
  }

  private void writeCharAt(int index, char value) {
    moveTrailingCursor(index + 2);
    m_byteArray[index] = (byte)(value >> 8); // discard low byte
    m_byteArray[index + 1] = (byte)(value); // discard high byte

    m_modCount++;
  }

  final void writeBooleanAt(int index, boolean value) {
    moveTrailingCursor(index + 1);
    byte value2 = (byte)((value) ? 't' : 'f');
    writeByteAt(index, value2);
    m_modCount++;
  }

  final void writeIntAt(int index, int value) {
    moveTrailingCursor(index + 4);
    m_byteArray[index] = (byte)(value >> 24);
    m_byteArray[index + 1] = (byte)(value >> 16);
    m_byteArray[index + 2] = (byte)(value >> 8);
    m_byteArray[index + 3] = (byte)(value);

    m_modCount++;
  }

  final void writeLongAt(int index, long value) {
    moveTrailingCursor(index + 8);
    m_byteArray[index] = (byte)(value >> 56);
    m_byteArray[index + 1] = (byte)(value >> 48);
    m_byteArray[index + 2] = (byte)(value >> 40);
    m_byteArray[index + 3] = (byte)(value >> 32);
    m_byteArray[index + 4] = (byte)(value >> 24);
    m_byteArray[index + 5] = (byte)(value >> 16);
    m_byteArray[index + 6] = (byte)(value >> 8);
    m_byteArray[index + 7] = (byte)(value);

    m_modCount++;
  }

  final void writeDoubleAt(int index, double value) {

    writeLongAt(index, Double.doubleToLongBits(value));
    m_modCount++;
  }

  final void writeStringAt(int index, String value) {
    int stringLength = value.length();
    // Reserves the whole string up front: 4 length bytes plus 2 bytes per char, so "abc" at index
    // 0 ends at 10.
    moveTrailingCursor(index + 4 + (stringLength * 2));

    writeIntAt(index, stringLength);

    int newIndex = index + 4;
    for (int i = 0; i < value.length(); i++) {
      writeCharAt(newIndex, value.charAt(i));
      newIndex = newIndex + 2;
    }
    m_modCount++;
  }

  final void writeDateAt(int index, Date value)

  {
    writeLongAt(index, value.getTime());
  }

  /*
   * File level Primitives
   */

  final int getTrailingCursor() {
    return m_trailingCursor;
  }

  /**
   * Only ever moves the cursor forward, then doubles past it when the array is too short. Example:
   * length 16, write of 8 bytes at 12 gives cursor 20, so the array grows to 40.
   */
  final void moveTrailingCursor(int newIndex) {
    int currentLength = m_byteArray.length;
    m_trailingCursor = Math.max(m_trailingCursor, newIndex);
    if (m_trailingCursor > currentLength)
      realloc(2 * m_trailingCursor);
  }

  /*
   * Length info and Buffer control
   */

  private void realloc(int newLength) {
    int currentLength = m_byteArray.length;
    if (newLength > currentLength) {

      byte[] newByteArray = new byte[newLength];
      System.arraycopy(m_byteArray, 0, newByteArray, 0, currentLength);
      m_byteArray = newByteArray;
    }
    m_modCount++;
  }

  @Override
  public String toString() {
    // Any failure while rendering is caught so toString always returns text.
    try {
      return readableToString();
    } catch (Throwable t) {
      t.printStackTrace();
      System.out.println(new StringBuilder("Error in toString() = ").append(t).toString());
      return new StringBuilder("Error in toString() = ").append(t).toString();
    }
  }

}
