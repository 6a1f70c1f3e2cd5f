package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;
import java.util.Iterator;

public class SerializedTree implements ISerializedTree, Cloneable {
    int m_version;
    byte[] m_byteArray;
    int m_trailingCursor;

    public static interface PosPathProcedure {
        boolean execute(PosPath posPath, IndexPath indexPath);
    }

    protected final int getSizeOfDataAtIndexIncludingTypeAndPrefix(int resolvedBaseIndex) {

        byte dataType = readTypeAt(resolvedBaseIndex + 1);
        int dataSize;
        switch (dataType) {
            case (byte)'B':
            case (byte)'b':
            case (byte)'e':
                dataSize = 1;
                break;
            case (byte)'C':
            case (byte)'c':
            case (byte)'d':
                dataSize = 8;
                break;
            case (byte)'F':
            case (byte)'f':
            case (byte)'g':
                dataSize = 8;
                break;
            case (byte)'I':
            case (byte)'i':
            case (byte)'j':
                dataSize = 4;
                break;
            case (byte)'L':
            case (byte)'l':
            case (byte)'m':
                dataSize = 8;
                break;
            case (byte)'S':
            case (byte)'t':
                dataSize = 4;
                break;
            case (byte)'s':
                {
                // strings carry their char count first, then two bytes per char
                int strLen = readIntAt((resolvedBaseIndex + 1) + 1);
                // For example a 3-char string occupies 4 + 6 = 10 data bytes, 12 with prefix and
                // type.
                dataSize = 4 + (2 * strLen);
                break;
            }
            default:
                throw new InvalidSerializationDataTypeException(com.ibm.ccd.common.context.AustinContext.getCurrentContext().getMessage(com.ibm.ccd.common.locale.ResourceList.SERIALIZED_ERROR_UNEXPECTED_DATA_AT, new Object [] {dataType, resolvedBaseIndex}));
        }
        // data size plus the prefix byte and the type byte
        return dataSize + 2;
    }

    public final void forEachTreeNode(PosPath starPosPath, PosPathProcedure proc, boolean reverseOrder) {
        forEachTreeNode(starPosPath, 0, proc, reverseOrder);
    }

    final boolean forEachTreeNode(PosPath starPosPath, int iStartIndex, PosPathProcedure proc, boolean reverseOrder) {
        // starPosPath contains unresolved references relative to the current instance return true if processing should continue,
        // otherwise false reverseOrder specifies that processing order is opposite the element children's appearance in the serialization

        boolean bFoundStar = false;
        int iEnd = starPosPath.length();
        int iIndex;
        for (iIndex = iStartIndex; iIndex < iEnd; ++iIndex) {
            // Integer.MAX_VALUE in a position marks a wildcard level that must be expanded over
            // every child of the directory reached so far.
            if (starPosPath.posAt(iIndex) == Integer.MAX_VALUE) {
                bFoundStar = true;
                break;
            }
        }
        if (bFoundStar) {
            // Only the first wildcard at or after iStartIndex is expanded here; later wildcards
            // are expanded by the recursive call starting at iIndex + 1.
            int[] iChildrenIds = getChildrenIds(starPosPath, iIndex, 4);
            int iLength = 0;
            // A null child list is treated as zero children, so nothing under this wildcard is
            // visited.
            if (iChildrenIds != null) {
                iLength = iChildrenIds.length;
            }

            for (int iPos = 0, iPosLimit = iLength; iPos < iPosLimit; ++iPos) {
                // The wildcard slot is overwritten with a concrete position each pass, so the
                // recursion sees a path with one fewer wildcard; reverse order walks positions
                // from last to first.
                starPosPath = starPosPath.replacePos(iIndex, (reverseOrder ? iPosLimit - iPos - 1 : iPos));
                // A false from the procedure stops the whole walk, including all outer wildcard
                // loops.
                if (!forEachTreeNode(starPosPath, iIndex + 1, proc, reverseOrder)) {
                    return false;
                }
            }
        }
        else {
            // With no wildcard left the path is fully concrete and resolves to at most one node.
            IndexPath ipForPosPath = getIndexPathForPosPath(starPosPath, 4, false);
            // if ipForPosPath's last index is not valid, the path has ended early and is skipped
            if (ipForPosPath.lastIndexIsValid()) {
                return proc.execute(starPosPath, ipForPosPath);
            }
        }
        return true;
    }

    public final Iterator iterator() {
        return new DepthFirstPathValueIterator(4, false);
    }

    public final Iterator iterator(int baseIndex) {
        return new DepthFirstPathValueIterator(baseIndex, false);
    }

    public final Iterator iteratorWithMultiDirs(int baseIndex) {
        return new DepthFirstPathValueIterator(baseIndex, true);
    }

    public static int computePositionForPointerToFinalIndex(int resolvedParentIndex, int pointerToFinalIndex) {
        // The position is recovered from a pointer into the parent directory: skip the 1-byte
        // prefix, then two 4-byte header fields, and each child entry takes 8 bytes. For example,
        // parent 100 and pointer 125 give (125-100-1-4-4)/8 = 2. A pointer inside the header
        // yields a negative value and throws.
        int position = (pointerToFinalIndex - resolvedParentIndex - 1 - 4 - 4) / 8;
        if (position < 0) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_COMPUTEPOSITIONFORPOINTERTOFINALINDEX_RETURNED_NEGATIVE_VALUE_WITH, new Object [] {resolvedParentIndex, pointerToFinalIndex}));
        }
        return position;
    }

    int scanDirForIndexPosition(int directoryBaseIndex, int indexToFind) {
        int dirCount = readDirCount(directoryBaseIndex);
        for (int testChildPosition = 0; testChildPosition < dirCount; testChildPosition++) {
            int index = readDirIndexForChild(directoryBaseIndex, testChildPosition);
            if (index == indexToFind) {
                return testChildPosition;
            }
        }
        // Minus one means the index is not a child of this directory.
        return -1;
    }

    int scanDirForIndexReturningPointerToIndex(int directoryBaseIndex, int indexToFind) {
        int dirCount = readDirCount(directoryBaseIndex);
        for (int testChildPosition = 0; testChildPosition < dirCount; testChildPosition++) {
            int index = readDirIndexForChild(directoryBaseIndex, testChildPosition);
            if (index == indexToFind) {
                int ptrToIndex = getPointerToIndexForChild(directoryBaseIndex, testChildPosition);
                return ptrToIndex;
            }
        }
        return -1;
    }

    int scanDirForIdPosition(int directoryBaseIndex, int idToFind) {
        if (directoryBaseIndex < 0) {
            throw new RuntimeException(com.ibm.ccd.common.context.AustinContext.getCurrentContext().getMessage(com.ibm.ccd.common.locale.ResourceList.SERIALIZED_ERROR_CALLED_SCANDIRFORIDPOSITION_WITH_INVALID_DIRECTORYBASEINDEX, new Object [] {directoryBaseIndex}));
        }
        int dirCount = readDirCount(directoryBaseIndex);
        for (int testChildPosition = 0; testChildPosition < dirCount; testChildPosition++) {
            int id = readDirChildIdForChildPosition(directoryBaseIndex, testChildPosition);
            if (id == idToFind) {
                return testChildPosition;
            }
        }
        return -1;
    }

    public int getVersion() {
        return m_version;
    }

    public FastIntIntHashMap getIdToIndexMapForDirectory(int dirBaseIndex) {
        int dirCount = readDirCount(dirBaseIndex);
        FastIntIntHashMap idToIndexMap = new FastIntIntHashMap(dirCount);
        for (int childPosition = 0; childPosition < dirCount; childPosition++) {
            // Maps each child id to the value stored at its index pointer, so it holds resolved
            // indices rather than pointer locations.
            idToIndexMap.put(readDirChildIdForChildPosition(dirBaseIndex, childPosition), readIntAt(getPointerToIndexForChild(dirBaseIndex, childPosition)));
        }
        return idToIndexMap;
    }

    static void populateFromByteArray(byte[] sourceByteArray, SerializedTree serializedTree) {

        int currentVersion = getVersionFromVersionBytes(sourceByteArray);

        // The array, version and trailing cursor all come from the migration result, so the tree
        // reflects the migrated data rather than the source bytes.
        MigrationResult mr = serializedTree.checkForMigration(currentVersion, sourceByteArray, sourceByteArray.length);
        serializedTree.m_byteArray = mr.m_byteArray;

        serializedTree.setVersion(mr.m_version);
        serializedTree.m_trailingCursor = mr.m_trailingCursor;
    }

    private void setVersion(int version) {
        m_version = version;
    }

    final int getMultiOccurrenceId(IndexPath indexPath, int startingLevel) {
        int[] parentDirIndices = indexPath.getResolvedParentIndices();
        // A startingLevel of -1 means search from the deepest parent upward.
        int startingLevelToUse = startingLevel != -1 ? startingLevel : parentDirIndices.length - 1;
        // Level 0 is never examined, so the root directory never supplies an occurrence id.
        for (int currentLevel = startingLevelToUse; currentLevel > 0; currentLevel--) {
            int parentIndex = parentDirIndices[currentLevel];
            // The child index under this parent is the next parent index down, or the final index
            // when this is the deepest level.
            int index = (currentLevel + 1 >= parentDirIndices.length ? indexPath.getLastIndex() : parentDirIndices[currentLevel + 1]);
            // The nearest multi-occurrence ancestor wins; the id returned is the directory child
            // id of the occurrence holding the path.
            if (isMulti(parentIndex)) {
                int occurrence = scanDirForIndexPosition(parentIndex, index);
                return readDirChildIdForChildPosition(parentIndex, occurrence);
            }
        }
        // Zero means no multi-occurrence ancestor was found on the path.
        return 0;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
