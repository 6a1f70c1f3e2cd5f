package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.error.AustinException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SerializedSnooper {
	public final static byte PREFIX_DIR = (byte) 'D';
	public final static byte PREFIX_MULTI = (byte) 'M';
	public final static byte PREFIX_JUMP = (byte) 'J';
	public final static byte PREFIX_VALUE = (byte) 'V';
	public final static byte TYPE_STRING = (byte) 's';

	/**
	 * Derived sizes: header 1+4 = 5 bytes, value header 5+1 = 6, value flag 1+1 = 2, and one
	 * directory entry is two ints, 8 bytes.
	 */
	public static final int LENGTH_OF_PREFIX = 1, LENGTH_OF_TYPE = 1, LENGTH_OF_INTEGER = 4, LENGTH_OF_HEADER = LENGTH_OF_PREFIX + LENGTH_OF_INTEGER, LENGTH_OF_VALUE_HEADER = LENGTH_OF_HEADER + LENGTH_OF_PREFIX, LENGTH_OF_VALUE_FLAG = LENGTH_OF_PREFIX + LENGTH_OF_TYPE, LENGTH_OF_ONE_DIR_ENTRY = 2 * LENGTH_OF_INTEGER;
	public static final int META_DATA_SECTION_POS = 3, META_DATA_SECTION_ID = 0xfffffc19, META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_ID = 0xfffffc1d;
	public static final int MAGIC_INDEX_UPPER_BOUND = 0x800003e8;

	private SerializedTree m_st;
	private int m_blobSize;

	public SerializedSnooper(SerializedTree st) {
		m_st = st;
		// The size is captured once here, and every range check uses this value.
		m_blobSize = st.m_byteArray.length;
	}

	public int readIndexAt(int index) {
		int result = readIntAt(index);
		// Both the position read from and the index value read there must pass the same range
		// check.
		checkIndexReadInRange(result, index);
		return result;
	}

	public int readIntAt(int index) {
		checkIndexInRange(index);
		return m_st.readIntAt(index);
	}

	public byte readPrefixAt(int index) {
		checkIndexInRange(index);
		return m_st.readPrefixAt(index);
	}

	public static void mjhValidate(ModelBasedSerializedTree mbst, IndexPath ip, EntryNode en) {
		int errorFileFlag = 0;

		int pointerTolastIndex = ip.getPointerToFinalIndex();
		int lastIndex = mbst.readIntAt(pointerTolastIndex);
		int [] parentIndices = ip.getParentIndices();
		int parentIndicesLen = parentIndices.length;
		// An empty parentIndices array throws here before any validation runs.
		int lastParentIndex = parentIndices[parentIndicesLen - 1];

		// for a non-negative final index: the last parent must be a D section, the pointer must lie
		// within its directory entries, and the final index must point to a V section
		if (lastIndex >= 0) {
			byte prefix = mbst.readPrefixAt(lastParentIndex);
			if (prefix != (byte) 'D')
				errorFileFlag |= 0x1;  // last parent section is not a D section
			else {
				int start = lastParentIndex + LENGTH_OF_HEADER;
				int count = mbst.readIntAt(lastParentIndex + 1);
				// Example: a D section at 100 with count 3 has entries at 105..128, so end is 129
				// and the range check is exclusive at the top.
				int end = start + count * LENGTH_OF_ONE_DIR_ENTRY;
				if (pointerTolastIndex < start || pointerTolastIndex >= end)
					errorFileFlag |= 0x2;  // pointer to the final index lies outside the last D section's entries
				prefix = mbst.readPrefixAt(lastIndex);
				if (prefix != (byte) 'V')
					errorFileFlag |= 0x4;  // error at the entry id index
			}
		}

		// resolve the parent indices through jumps
		int [] resolvedParentIndices = new int[parentIndicesLen];
		// The loop below checks the resolved indices, so a parent that is reached through a J
		// section is judged by its target.
		for (int i = 0; i < parentIndicesLen; i++)
			resolvedParentIndices[i] = mbst.resolveJumps(parentIndices[i]);

		// check prefixes of D and M sections from second-last one toward root
		for (int i = parentIndicesLen - 2; i >= 0; i--) {
			byte prefix = mbst.readPrefixAt(resolvedParentIndices[i]);
			if (prefix != (byte) 'D' && prefix != (byte) 'M')
				errorFileFlag |= 0x8;  // a section before the last parent is neither a D nor an M section
		}

		// The flags are the bits 0x1 to 0x8, so any error makes this positive.
		if (errorFileFlag > 0) // write mbst and pointerToLastIndex/parentIndices/entryId to file if an error was found
			mjhWriteMbst(mbst, Integer.toString(en.getEntry().getId()), errorFileFlag, parentIndices, pointerTolastIndex);
	}

	public static void mjhWriteMbst(SerializedTree mbst, String fileId, int error, int[] parentIndices, int pointerTolastIndex) {
		if (mbst != null) {
			FileOutputStream fout = null;
			try {
				String fn = "mbst_" + fileId + ".bin";
				fout = new FileOutputStream("\\xfer\\" + fn);
				fout.write(mbst.m_byteArray);
				if (parentIndices != null) {
					// This text is appended after the raw tree bytes in the same file.
					String s = "error/parentIndices: pointerTolastIndex = " + error + "/";
					int imax = parentIndices.length;
					for (int i = 0; i < imax; i++) {
						if (i > 0)
							s += ", ";
						s += Integer.toString(parentIndices[i]);
					}
					s += ": " + Integer.toString(pointerTolastIndex);
					fout.write(s.getBytes());
				}
			}
			catch (FileNotFoundException ex) { }
			catch (IOException ex) { }
			finally {
				if (fout != null)
					try {
						fout.close();
					}
					catch (IOException ex) { }
			}
		}
	}
	
	public static byte [] mjhReadMbst(String filename) {
		byte [] result = null;
		FileInputStream fin = null;
		try {
			File f = new File(filename);
			int n = (int) f.length();
			fin = new FileInputStream(f);
			result = new byte [n];
			fin.read(result);
		}
		catch (FileNotFoundException ex) { }
		catch (IOException ex) { }
		finally {
			if (fin != null)
				try {
					fin.close();
				}
				catch (IOException ex) { }
		}
		// This is null if the file cannot be opened.
		return result;
	}

	private boolean isIndexInRange(int index) {
		// Valid indices run from 4 up to m_blobSize - 1, so any index below 4 is rejected.
		return (index >= LENGTH_OF_INTEGER && index < m_blobSize);
	}

	private void checkIndexInRange(int index) {
		if (! isIndexInRange(index))
			throw new AustinException("Error: index " + index + " outside range " + LENGTH_OF_INTEGER + ".." + (m_blobSize - 1));
	}

	private void checkIndexReadInRange(int index, int indexOfIndex) {
		if (! isIndexInRange(index))
			throw new AustinException("Error: index " + index + " pointed to by " + indexOfIndex + " outside range " + LENGTH_OF_INTEGER + ".." + (m_blobSize - 1));
	}

	private Integer getKey() {
		return new Integer(0);	
	}

}
