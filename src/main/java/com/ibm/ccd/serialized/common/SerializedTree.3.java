package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The SerializedTree class stores data as a byte array. The first 4 bytes
 * hold the version, the tree data follows.
 * 
 * The prefix values in hex:<br/>
 * 0x44 - D - directory<br/>
 * 0x4D - M - multi<br/>
 * 0x56 - V - value object<br/>
 */
public class SerializedTree implements ISerializedTree, Cloneable {

	/**
	 * Identifier value to identify the storage format of the serialized tree
	 * data.
	 */
	int m_version;

	/**
	 * The serialized tree tag id.
	 */
	int m_id;

	/**
	 * byte array which contains the all data used by the serialized tree
	 */
	byte[] m_byteArray = null;

	/**
	 * start of free space in the byte array (from index 0 to
	 * (m_trailingCursor-1) is used)
	 */
	int m_trailingCursor = -1;

	/**
	 * The number of modifications the SerializedTree has had. This is reset to 0 on construction and
	 * incremented when initial data is loaded in 'readFromStream'.
	 */
	protected transient int m_modCount;

	SerializedTree(SerializedTree origSTree) {
		m_version = 2;
		m_byteArray = null;
		m_trailingCursor = -1;
		// The bytes are copied so the new tree can grow or change without affecting the original.
		m_byteArray = new byte[origSTree.m_byteArray.length];
		System.arraycopy(origSTree.m_byteArray, 0, m_byteArray, 0,
				origSTree.m_byteArray.length);
		m_trailingCursor = origSTree.m_trailingCursor;
		m_id = origSTree.m_id;
		m_modCount = 0;
		m_version = origSTree.getVersion();
	}

	/**
	 * Creates a tree with a byte array of the given initial size.
	 * 
	 * @param initialSpace
	 */
	SerializedTree(int initialSpace) {
		m_version = 2;
		m_byteArray = null;
		m_trailingCursor = -1;
		m_byteArray = new byte[initialSpace];
		// Indexes 0 to 3 are reserved for the version, so data starts at 4; initialSpace must
		// therefore be at least 4.
		m_trailingCursor = 4;
		m_modCount = 0;
		m_version = 2;
	}

	public static SerializedTree buildFromStream(InputStream in) throws IOException {
		SerializedTree t = new SerializedTree();
		t.readFromStream(in);
		return t;
	}

	public final void readFromStream(InputStream in) throws IOException {
		// will read the first 4 bytes into the array and check the version
		m_byteArray = new byte[256];
		m_trailingCursor = 4;

		int cRead = 0;

		// The first 4 bytes hold the version, read most significant byte first; the tree data is
		// then read in after them starting at index 4. The count returned here is not checked, so
		// a short read leaves the remaining version bytes zero.
		cRead = in.read(m_byteArray, 0, 4); // check the
		// version
		int version = getVersionFromVersionBytes(m_byteArray);

		while ((cRead = in.read(m_byteArray, m_trailingCursor, m_byteArray.length
				- m_trailingCursor)) != -1) {
			// read from file
			m_trailingCursor += cRead;
			// A full buffer makes the next read ask for zero bytes, which would return 0 instead
			// of -1 and loop forever, so the array must grow before reading again. Doubling keeps
			// the number of copies logarithmic, e.g. 256 grows to 512.
			if (m_trailingCursor >= m_byteArray.length) { // realloc?
				realloc(m_trailingCursor * 2); // alloc more space than we really need
			}
		}

		// perform migration if required
		MigrationResult result = checkForMigration( version,
				m_byteArray, m_trailingCursor);
		// The tree takes the migrated array, cursor and version together; the cursor must stay
		// within the returned array.
		m_byteArray = result.m_byteArray;
		m_trailingCursor = result.m_trailingCursor;
		m_version = result.m_version;
		// Loading counts as one modification, so m_modCount is 1 right after a fresh
		// buildFromStream.
		m_modCount++; // has now loaded a serialized form - count as a modification.
	}

	protected MigrationResult checkForMigration(int version, byte[] byteArray, int trailingCursor) {
		// perform migration if required
		MigrationResult result = new MigrationResult( version,
				byteArray, trailingCursor);
		return result;
	}

	/**
	 * Convert the version bytes at the start and transforms into an int.
	 * 
	 * @param versionBytes
	 * @return the version
	 */
	static int getVersionFromVersionBytes(byte[] versionBytes) {
		int version = 0;
		for (int tPointer = 0; tPointer < 4; tPointer++) {
			// Bytes are signed, so a byte of 0x80 or more sign-extends and sets every higher bit
			// before the shift; versions whose bytes all stay below 0x80 decode exactly, e.g.
			// bytes 00 00 00 02 give 2.
			version |= (versionBytes[tPointer] << (8 * (3 - tPointer)));
		}
		return version;
	}

	/**
	 * Construct a byte array holding the current version, most significant
	 * byte first.
	 */
	private byte[] getVersionByteArray() {
		byte[] vBytes = new byte[4];
		for (int tPointer = 0; tPointer < 4; tPointer++) {
			vBytes[tPointer] = (byte) ((getVersion() >> (8 * (3 - tPointer))) & 0xFF);
		}
		return vBytes;
	}

	/**
	 * Set the version bytes on the array.
	 */
	private void setVersionBytes() {
		for (int tPointer = 0; tPointer < 4; tPointer++) {
			m_byteArray[tPointer] = (byte) ((getVersion() >> (8 * (3 - tPointer))) & 0xFF);
		}
	}

	public final void writeToStream(OutputStream out) throws IOException {
		// The version bytes are rewritten before each write, so the stream always carries the
		// current version even if the header in the array was overwritten.
		setVersionBytes();
		// the version bytes are written too, so that readFromStream can read them back
		out.write(m_byteArray, 0, m_trailingCursor);
		out.flush();
		// The stream is closed here, so the caller cannot write anything after the tree.
		out.close();
	}

	/**
	 * @param posPath
	 * @param posPathDepth
	 * @param baseIndex
	 * @return the ids of the children of the directory or multi at posPath, or
	 *         null if there is none
	 */
	public final int[] getChildrenIds(PosPath posPath, int posPathDepth, int baseIndex) {
		int index = getIndexForTruncatedPosPath(posPath, baseIndex, false, posPathDepth);
		// A negative index or a value entry has no children, which gives null instead of an
		// exception.
		if (index >= 0 && isDirOrMultiPrefix(index)) {
			return getChildrenIds(index);
		} else {
			return null; 
		}
	}

	/**
	 * Get the ids of the dir's children
	 * 
	 * @return the int ids of the children; throws if baseIndex is negative
	 */
	final int[] getChildrenIds(int baseIndex) {
		if (baseIndex < 0) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.SERIALIZED_ERROR_CALLED_GETCHILDRENIDS_ON_PATH));
		}
		int childCount = readDirCount(baseIndex);
		int[] ids = new int[childCount];
		for (int childPosition = 0; childPosition < ids.length; childPosition++) {
			ids[childPosition] = readDirChildIdForChildPosition(baseIndex, childPosition);
		}
		return ids;
	}

	public final boolean isValue(int index) {
		return isMagicIndex(index) || readPrefixAt(index) == 'V';
	}

	/**
	 * @param posPath
	 * @param posPathDepth
	 * @return if the value located at posPath is of type value.
	 */
	protected final boolean isValue(PosPath posPath, int posPathDepth) {
		// The lookup always starts at index 4, right after the version, and posPathDepth is not
		// used.
		int index = getIndexForPosPath(posPath, 4, false);
		return isValue(index);
	}

	/**
	 * @param index
	 * @return Whether the object at index is of type directory
	 */
	protected final boolean isDirectory(int index) {
		return index >= 0 && readPrefixAt(index) == 'D';
	}

	protected boolean isMulti(int index) {
		return index >= 0 && readPrefixAt(index) == 'M';
	}

	/**
	 * @param posPath
	 * @param posPathDepth
	 * @return if the object at the specified position is of type directory
	 */
	protected boolean isDirectory(PosPath posPath, int posPathDepth) {
		int index = getIndexForPosPath(posPath, 4, false);
		return isDirectory(index);
	}

	/**
	 * @param contentPosPath
	 * @param baseIndex
	 * @param getDetailedObjectIfError
	 * @return the object with the specified position path, optionally returning
	 *         a special object if there are multiple values at that path or if
	 *         there are no values for that key path
	 */
	public Object get(PosPath contentPosPath, int baseIndex, boolean getDetailedObjectIfError) {
		int index = getIndexForPosPath(contentPosPath, baseIndex, true);
		try {
			// IllegalIndexForValueException is rethrown as it is so callers can still catch that
			// type; other AustinExceptions are wrapped with the index and path added.
			return get(index, getDetailedObjectIfError);
		} catch (IllegalIndexForValueException ev) {
			// Rethrow the exception to make sure we don't wrap it into an unexpected
			// index exception
			throw ev;
		} catch (AustinException e) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.SERIALIZED_ERROR_UNEXPECTED_INDEX_AT_POS,
					new Object[] { Integer.valueOf(index), contentPosPath, e.getMessage() }), e);
		}
	}

	/**
	 * @param index
	 * @param getDetailedObjectIfError
	 * @return the object at the specified index, optionally returning
	 *         a special object if the index is a special (negative) index
	 * @throws IllegalIndexForValueException
	 */
	Object get(int index, boolean getDetailedObjectIfError) {
		Object obj = null;

		// Negative indexes down to -2147482648 are markers for a missing, repeated or collapsed
		// entry; anything more negative falls through to readValueAtIndex like a real position.
		if (index < 0 && index > -2147482648) { // special index, not a real position
			if (getDetailedObjectIfError) {
				// When getDetailedObjectIfError is false, every marker index yields null rather
				// than a placeholder or an exception.
				if (index == -3 || index == -5) {
					obj = SerializedTreeMissingObject.MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND;
				} else if (index == -1) {
					obj = SerializedTreeMissingObject.NON_EXISTENT_VALUE_SINGLE_OCCURRENCE;
				} else if (index == -7) {
					obj = SerializedTreeMissingObject.COLLAPSED_SUB_TREE;
				} else {
					// An unknown marker index is an error only when a detailed object was
					// requested.
					throw new AustinException(AustinContext.getCurrentContext()
							.getErrorMessage(ResourceList.SERIALIZED_ERROR_UNEXPECTED_INDEX,
									new Object[] { Integer.valueOf(index) }));
				}
			}
		} else {
			obj = readValueAtIndex(index);
		}
		return obj;
	}
}
