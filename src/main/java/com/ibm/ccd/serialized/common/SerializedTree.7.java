package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.serialized.interfaces.IModelNode;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;

// This class represents a serialized tree of data.  It is designed so that
// clients do not need to deserialize the tree, and can access data in the tree
// directly.
//
// The root node starts at byte 4.  Each node starts with a prefix byte:
// 'V' for a value, 'M'/'D' for a directory and 'J' for a jump (followed by
// the int index to jump to).  The prefix of a directory is followed by an int
// and then by id/index pairs of ints.
public class SerializedTree implements ISerializedTree, Cloneable {

	byte[] m_byteArray;
	int m_trailingCursor;

	/**
	 * Returns the unset value for the data type of the given model node.
	 */
	public static Object getUnsetDataValueForModelNode(IModelNode iModelNode) {
		return UnsetObject.getUnsetObjectForDataType(iModelNode
				.getModelNodeType());
	}
	
    /**
     * Returns the allocation recorded for the directory at the given index;
     * an unset allocation (Integer.MIN_VALUE) is returned as 0.
     */
	int getDirectoryAllocation(int index) {
		// The allocation int sits right after the one-byte directory prefix.
		int rc = readIntAt(index + 1);
		if (rc == Integer.MIN_VALUE)
			rc = 0;
		return rc;
	}
	
    
	/**
	 * Returns the byte array representing this serialized tree.
	 */
	final public byte[] getSerializedForm() {
		//we need to set the current version byte
		setVersionBytes();
		
		//we need to output a serialized form that just contains the used portion
		byte[] retval = new byte[m_trailingCursor];
		// The backing array can be larger than the written data; only bytes before
		// m_trailingCursor are returned.
		System.arraycopy(m_byteArray, 0, retval, 0, m_trailingCursor);
		return retval;
	}

	public String readableToString() {
	    StringBuffer sb = new StringBuffer();
	    sb.append(ModelFreeContentNodeSerializer.deserialize(this));
	    return sb.toString();
	}
	
	static String getIndexAsString(int index) {
		//deal with magic strings
		String s;
		
		if (index == -7)
			s = "INDEX_COLLAPSED";
		else if (isMagicIndex(index))
			s = getMagicValueForIndexAsString(index);
		else
			s = index + "";
		return s;
	}
	
	static boolean isMagicIndex(int index) {
		// Indexes at or below -2147482648 (Integer.MIN_VALUE + 1000) encode a value inline instead
		// of pointing into the array, so the lowest 1001 ints are reserved.
		return index <= -2147482648;
	}

	
    public String toSimpleString() {
    	int index = 4;  //start past the header, at the root of the model
        StringBuffer rc = new StringBuffer();
        try {
    	char type;
    	while (index < m_trailingCursor) {
    		type = (char) readPrefixAt(index);
    		if (type == 'V') {
                    Object value = readValueAtIndex(index);
    				
    				rc.append(index + ": " + type + ": " + value + "\n");
    				int len = getSizeOfDataAtIndexIncludingTypeAndPrefix(index);
    				if (len > 0)
    					index = index + len;
    				else {
    					// A non-positive size would stall the walk; stepping one byte keeps the
    					// dump moving through corrupt data.
    					rc.append(index + ": UNKNOWN size: " + len + " at index = " + index + ", int value = " + (index < m_byteArray.length - 2? readIntAt(index) + "" : "N/A")+ "\n");
    					index++;
    				}
    				if (index >= m_byteArray.length)
    					break;
    				continue;
    		}
    		if (type == 'M' || type == 'D') {
    			int baseDirIndex = index;
    			index++;
    			// Stop before reading the four-byte count past the end of the array.
    			if (index > m_byteArray.length - 4)
    				break;
    			int allocation = getDirectoryAllocation(baseDirIndex);
    			int dirSize = readDirCount(index - 1);
    			index+=4;
    			if (index > m_byteArray.length - 4)
    				break;
    			rc.append(index - 5 + ": " + type + ": size = " + dirSize + ": allocation = " + allocation + " ["+ "[");
    			// Counts outside 0..1000 are treated as corrupt, and the entries are not walked.
    			if (dirSize < 0 || dirSize > 1000) {
    				rc.append("Invalid dirSize at index " + index + ": " + dirSize + "\n");
    				continue;
    			}
    		for (int position = 0; position < dirSize; position++) {
    			if (index >= m_byteArray.length)
    				break;
    			int id = readIntAt(index);
    			index += 4;
    			if (index > m_byteArray.length - 4)
    				break;
    			if (isInvalidDirIndex(index)) {
    				rc.append("Invalid id at index " + index + ": " + "position: " + position +  ": " +  id + "\n");
    				continue;
    			}
    			int dirIndex = readIntAt(index);
    			index+=4;
    			if (index > m_byteArray.length - 4)
    				break;
    			if (isInvalidDirIndex(dirIndex)) {
    				rc.append("Invalid dirIndex at index " + index + ": " +  "position: " + position + "\n");
    				continue;
    			}
    			rc.append("(" + id + ", " + (isMagicIndex(dirIndex)? 
    					getMagicValueForIndexAsString(dirIndex) :
    						dirIndex + "") + ")");
    		}
    		// The walk resumes from the directory's recorded length, not from the cursor, so
    		// allocated but unused entry space is skipped.
    		int dirLength = getDirLengthForDirAt(baseDirIndex);
			if (dirLength > 0)
				index = baseDirIndex + dirLength;
			else {
				rc.append(index + ": UNKNOWN dirLength: " + dirLength + " at baseDirIndex = " + baseDirIndex + ", int value = " + (index < m_byteArray.length  - 2? readIntAt(index) + "" : "N/A") + "\n");
				index++;
			}
    		rc.append("]]\n");
    		continue;
    		}
    	    if (type == 'J') {
    	    	// A jump is the prefix byte followed by a four-byte target, five bytes in all.
    	    	int jumpFrom = index++;
    	    	if (index >= m_byteArray.length)
					break;
    	    	int jumpTo = readIntAt(index);
    	    	rc.append(jumpFrom + ": " + type + ": " + jumpTo + "\n");
    	    	index = index + 4;
    	    	continue;
    	    }
			// An unrecognised prefix advances one byte so that the rest of the array is still
			// dumped.
			rc.append(index + ": UNKNOWN PREFIX: " + type + ", int value = " + (index < m_byteArray.length - 2? readIntAt(index) + "" : "N/A")+ "\n");
    		index++;
    		continue;
    	}
    	

        } catch (Throwable ex) {
        	System.out.println("Simple failed");
        	ex.printStackTrace();
        }
        return rc.toString();
       
    }

	private boolean isInvalidDirIndex(int dirIndex) {
		// Unlike isInvalidIndex, small negatives down to -100 are tolerated here, so sentinel
		// indexes such as -7 (INDEX_COLLAPSED) are not reported as invalid.
		return (dirIndex < -100 && dirIndex > -2147482648) ||
			(dirIndex > m_trailingCursor);		
	}
	boolean isInvalidIndex(int dirIndex) {
		return (dirIndex < 0 && dirIndex > -2147482648) ||
			(dirIndex > m_trailingCursor);		
	}

	public int getSiblingCount(PosPath posPath) {
		return getSiblingCount(posPath, 0);
	}

	public final int getSiblingCount(PosPath posPath, int baseIndex) {
		//siblings are the number of kids in the parent's directory, so the
		//parent must be a directory.
		PosPath parentPosPath = posPath.getParentPosPath(); 
		int indexOfParent = getIndexForPosPath(parentPosPath, baseIndex, false);
		byte type;
		// Only a directory has the entry count after its prefix; any other type of parent is an
		// error.
		if ((type = readPrefixAt(indexOfParent)) == 'D' || type == 'M') {
			return readIntAt(indexOfParent + 1);
		}
		throw new AustinException(
				AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.SERIALIZED_ERROR_GETDIRECTORYSIZE_CALLED_ON ));
	}

	/**
	 * Compares the subtrees of st1 and st2 rooted at the given indexes.
	 */
	private static boolean internalIsomorphicTester(
		SerializedTree st1, 
		SerializedTree st2,
		int baseIndex1,
		int baseIndex2) {
	
			// Both indexes must point into the arrays to compare bytes; any magic index falls
			// through to the value comparisons below.
			if (baseIndex1 > -2147482648 && 
					baseIndex2 > -2147482648) {
				byte cType1;
				if ((cType1 = st1.readPrefixAt(baseIndex1)) != st2.readPrefixAt(baseIndex2))
					return false;
				if (cType1 == 'V') {
					int len1 = st1.getSizeOfDataAtIndexIncludingTypeAndPrefix(baseIndex1);
					int len2 = st2.getSizeOfDataAtIndexIncludingTypeAndPrefix(baseIndex2);
					if (len1 != len2) return false;
					
					//suppress any comparison on the prefix V
					for (int i1=1;i1<len1;i1++) {
						if (st1.m_byteArray[i1 + baseIndex1] !=
							st2.m_byteArray[i1 + baseIndex2])
								return false;
					}
				} else {
					int dirLen1 = st1.readDirCount(baseIndex1);
					int dirLen2 = st2.readDirCount(baseIndex2);
					if (dirLen1 != dirLen2)
						return false;
					// Entries begin after the one-byte prefix and the four-byte count; each entry
					// is an id int then an index int, 8 bytes, so the second entry of a directory
					// at 10 starts at 23.
					int cursor1 = baseIndex1 + 1 + 4;
					int cursor2 = baseIndex2 + 1 + 4;
					int countOfFullyVisibleEntries = dirLen1; 
					for (int exploreCount = 0; exploreCount < countOfFullyVisibleEntries;
						exploreCount++) {
						
						//compare the id/index pair of the current entry
						int dirEntry1 = cursor1;
						int dirEntry2 = cursor2;
						int dataInDir1 = st1.readIntAt(dirEntry1);
						int dataInDir2 = st2.readIntAt(dirEntry2);
						if (dataInDir1 != dataInDir2)
							return false;
						dirEntry1+=4;
						dirEntry2+=4;
						int index1 = st1.readIntAt(dirEntry1);
						int index2 = st2.readIntAt(dirEntry2);
						// Children are compared through their stored indexes, so two trees with
						// different byte layouts still compare equal when their contents match.
						boolean subRC = internalIsomorphicTester(
							st1, 
							st2, 
							index1,
							index2);
						if (!subRC) {
							return false;
						}
						//move on to the next entry
						cursor1 += 8;
						cursor2 += 8;
					}
				}
				return true;
			}
			// Two inline values are equal only when they encode the same magic index.
			if (isMagicIndex(baseIndex1) && isMagicIndex(baseIndex2)) {
				return baseIndex1 == baseIndex2;
			}
			//exactly one index is magic: compare its value with the other tree's value
			boolean oneIsMagic = isMagicIndex(baseIndex1);
			// One side stores the value inline and the other in the array, so the decoded magic
			// value is compared with the value read from the other tree.
			if (oneIsMagic)
				return st2.get(baseIndex2, false) == 
					getMagicValueForIndex(baseIndex1);
			else {
				return st1.get(baseIndex1, false) ==  
					getMagicValueForIndex(baseIndex2);
			}
	
	}
	
	public final boolean isIsomorphic(SerializedTree stToCompare) {
		// Both trees are compared from their roots, which start at byte 4 after the header.
		return internalIsomorphicTester(this, stToCompare, 4, 4);
	}

}
