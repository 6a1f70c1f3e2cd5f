package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;
import java.util.Arrays;

public class SerializedTree implements ISerializedTree, Cloneable {

    public final Object get(PosPath contentPosPath, int baseIndex) {
    	return get(contentPosPath, baseIndex, true);
    }

    public final Object get(PosPath contentPosPath) {
        return get(contentPosPath, 4);
    }

    int m_trailingCursor;
	int m_id;

	public final int getId() {
    	return m_id;
    }

    public final void setId(int id) {
    	m_id = id;
    }

    /**
     * The index 4 is treated as the root and resolved through its jumps before walking. An empty
     * path returns the resolved start index.
     */
    int getIndexForPosPath(PosPath posPath, int originalBaseIndex, boolean followFinalMulti) {

    	int baseIndex;
    	if (originalBaseIndex == 4) {
    		baseIndex = resolveRootIndex(4);
    	} else {
    		baseIndex = originalBaseIndex;
    	}

        if (posPath.length() == 0) {
            return this.resolveRootIndex(baseIndex);
        }

        return getSimpleIndexPathForPosPath(posPath, baseIndex, followFinalMulti);
    }
    
    /**
     * Do any traversal necessary for when execution has to start at the root of the SerializedTree:
     * the root index is resolved through its jumps, any other index is returned unchanged.
     */
    protected int resolveRootIndex(int baseIndex) {
		if (baseIndex == 4) {
			return this.resolveJumps(baseIndex);
		} else {
			return baseIndex;
		}
    }
    
    private int getSimpleIndexPathForPosPath(PosPath posPath, int startingBaseIndex, boolean followFinalMulti) {
        int posPathLevel = 0;
        int baseIndex = startingBaseIndex;
        int posPathDepth = posPath.length();

        while (posPathLevel <= posPathDepth) {
             boolean doneSearchingDirectories = posPathLevel == posPathDepth;

            // don't follow an invalid destination, just return it
            if (baseIndex < 0) {
                return baseIndex;
            }

            // Indices at or past m_trailingCursor lie outside the written data and are rejected
            // rather than read.
            if (baseIndex >= this.m_trailingCursor) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_INVALID_INDEX_FOR_POSITION_PATH, new Object[] {posPath, baseIndex, this.m_trailingCursor, this}));
            }

            // The raw id -69 at an inner level means the path expects to stop on a multi's own
            // entry at that level rather than descend into it. The first and last levels never set
            // this.
            boolean expectMultiForPrefix = (posPathLevel > 0 && posPathLevel < posPathDepth) && posPath.rawIdAt(posPathLevel) == -69;
            byte prefixCharAtBaseIndex = this.readPrefixAt(baseIndex);

            // A multi is entered through its child 0, and the level is not advanced, so the same
            // path element is matched again against the child. At the end of the path this happens
            // only when followFinalMulti is set, and the last element's id is used.
            if (prefixCharAtBaseIndex == 77 && !expectMultiForPrefix && (!doneSearchingDirectories || followFinalMulti)) {
                int firstIndexMultiChild;

                int effectivePosPathLevel = doneSearchingDirectories ? (posPathDepth - 1) : posPathLevel;
                int childId = posPath.idAt(effectivePosPathLevel);
                firstIndexMultiChild = this.readDirIndexForChildCheckingChildIdIfDirectory(baseIndex, 0, childId);
                if (firstIndexMultiChild >= 0) {
                    baseIndex = firstIndexMultiChild;
                    // don't increase posPathLevel.
                    continue;
                }

                // -3 signals that a multi has no first child with the expected id.
                return -3;
            }

            else if (expectMultiForPrefix && (prefixCharAtBaseIndex == 86 || prefixCharAtBaseIndex == 68)) {

                int finalIndex = baseIndex;
                // A stop on a multi is only valid at the second-to-last level. Any earlier stop
                // returns -1.
                if (posPathLevel < posPathDepth - 1) {
                	return -1;
                }
                else {
                	return finalIndex;
                }
            }

            else if ((prefixCharAtBaseIndex == 68 || prefixCharAtBaseIndex == 77) && !doneSearchingDirectories) {
                int currentLevelPositionPathId = posPath.idAt(posPathLevel);
                int positionAtTreeLevel = posPath.posAt(posPathLevel);
                // A negative result is returned as is and is not followed.
                baseIndex = this.readDirIndexForChildCheckingChildIdIfDirectory(baseIndex, positionAtTreeLevel, currentLevelPositionPathId);
                if (baseIndex >= 0) {
                    // don't follow directories we don't know are valid
                    ++posPathLevel;
                    continue;
                }
                return baseIndex;
            }

            else if ( ! doneSearchingDirectories ) {
                // Running into a non-directory entry before the path ends is an error. At the end
                // of the path, any entry is returned.
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_UNRECOGNIZED_CHAR_AT_INDEX, new Object[] {prefixCharAtBaseIndex, baseIndex, posPath, this}));
            }

            break;
        }

        return baseIndex;
    }

    /**
     * This method behave like getIndexForPosPath, but won't stumble on a partially invalid POS path.
     * It will go as far as it can, and after getting the last index with a valid POS, the rest of
     * the POS will be ignored.
     */
    public int getIndexForTruncatedPosPath(PosPath posPath, int baseIndex, boolean followFinalMulti, int posPathDepth) {
        // A negative start index is rejected here, while the walk itself passes negative indices
        // through.
        if (baseIndex < 0) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_GETINDEXFORPOSPATH_CALLED_WITH_ILLEGAL_BASEINDEX, new Object[] {Integer.valueOf(baseIndex), posPath}));
        }

        if (posPath.length() == 0) {
            return resolveJumps(baseIndex);
        }
        else {
            // Only levels up to posPathDepth are walked, and the rest of the path is ignored.
            return this.getIndexPathForTruncatedPosPath(posPath, baseIndex, followFinalMulti, posPathDepth).getLastIndex();
        }
    }

    public IndexPath getIndexPathForPosPath(PosPath posPath, int baseIndex) {
        return this.getIndexPathForPosPath(posPath, baseIndex, false);
    }

    public IndexPath getIndexPathForPosPath(PosPath posPath, int baseIndex, boolean followFinalMulti) {
        return this.getIndexPathForTruncatedPosPath(posPath, baseIndex, followFinalMulti, posPath.length());
    }


    /**
     * Walks a position path like the index walk above, but records the directory index reached at
     * each level in a parent array of length posPathDepth - 1. The final level's slot pointer goes
     * into the IndexPath, not its target. A posPathDepth of 0 yields the empty IndexPath.
     */
    IndexPath getIndexPathForTruncatedPosPath(PosPath posPath, int startingBaseIndex, boolean followFinalMulti, int posPathDepth) {

    	int resolvedStartingBaseIndex = this.resolveRootIndex(startingBaseIndex);
        int posPathLevel;
        IndexPath result;

    	if(posPathDepth != 0) {

            int[] parentIndices = new int[posPathDepth - 1];
            Arrays.fill(parentIndices, -1);
            int pointerToFinalIndex = -1;

            posPathLevel = 0;

            int nextDirBaseIndex = resolvedStartingBaseIndex;

            while (posPathLevel <= posPathDepth) {

                int dirBaseIndex = nextDirBaseIndex;
                boolean doneSearchingDirectories = posPathLevel == posPathDepth;

                // don't follow an invalid destination, just return it
                if (dirBaseIndex < 0) {

                    // Levels that cannot be reached inherit the failure code, so every parent slot
                    // from here to the end carries the same negative value.
                    if (posPathLevel < parentIndices.length) {
                    	Arrays.fill(parentIndices, posPathLevel, parentIndices.length, dirBaseIndex);
                    }

                    // This will be the final iteration, so the directory base index actually
                    // is the pointer to the final index.
                    pointerToFinalIndex = dirBaseIndex;
                    break;
                }

                if (dirBaseIndex >= this.m_trailingCursor) {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_INVALID_INDEX_FOR_POSITION_PATH, new Object[] {posPath, dirBaseIndex, this.m_trailingCursor, this}));
                }

                boolean expectMultiForPrefix = (posPathLevel > 0 && posPathLevel < posPathDepth) && posPath.rawIdAt(posPathLevel) == -69;
                byte prefixCharAtBaseIndex = this.readPrefixAt(dirBaseIndex);

                if (prefixCharAtBaseIndex == 77 && !expectMultiForPrefix && (!doneSearchingDirectories || followFinalMulti)) {

                    int firstIndexMultiChild;
                    int effectivePosPathLevel = doneSearchingDirectories ? (posPathDepth - 1) : posPathLevel;
                    int childId = posPath.idAt(effectivePosPathLevel);
                    firstIndexMultiChild = this.readDirIndexForChildCheckingChildIdIfDirectory(dirBaseIndex, 0, childId);

                    if (firstIndexMultiChild >= 0) {
                        nextDirBaseIndex = firstIndexMultiChild;
                        // Setting / clearing the pointer to the final index isn't needed.
                        // don't increase posPathLevel.
                        continue;
                    }
                    else {
                        // A multi with no matching first child marks all remaining parents and the
                        // final pointer as -3, matching the -3 returned by the simple walk.
                        Arrays.fill(parentIndices, effectivePosPathLevel, parentIndices.length, -3);
                        pointerToFinalIndex = -3;
                        break;
                    }
                }

                else if (expectMultiForPrefix && (prefixCharAtBaseIndex == 86 || prefixCharAtBaseIndex == 68)) {

                	if (posPathLevel < parentIndices.length) {
                		Arrays.fill(parentIndices, posPathLevel, parentIndices.length, -1);
                		// The multi or value entry found here becomes this level's parent. The
                		// final pointer stays -1 because no slot pointer was read for it.
                		parentIndices[posPathLevel] = dirBaseIndex;
                		pointerToFinalIndex = -1;
                		nextDirBaseIndex = dirBaseIndex; // done in case we reach the end and try to use it as a last index
                	}
                	else if(posPathLevel == 1) {
                		// The root didn't fit in the parent indices array
                		pointerToFinalIndex = scanDirForIndexReturningPointerToIndex(resolveJumps(startingBaseIndex), dirBaseIndex);
                	}
                	else {
                		// Look the index up in the directory of the previous level
                		pointerToFinalIndex = scanDirForIndexReturningPointerToIndex(parentIndices[posPathLevel - 2], dirBaseIndex);
                	}

                	++posPathLevel;
                	continue;
                }

                else if ((prefixCharAtBaseIndex == 68 || prefixCharAtBaseIndex == 77) && !doneSearchingDirectories) {

                    int currentLevelPositionPathId = posPath.idAt(posPathLevel);
                    int positionAtTreeLevel = posPath.posAt(posPathLevel);

                    if (posPathLevel < parentIndices.length) {
                        // don't follow directories we don't know are valid, but assign them as we do so
                        int baseIndexForChild = this.readDirIndexForChildCheckingChildIdIfDirectory(dirBaseIndex, positionAtTreeLevel, currentLevelPositionPathId);
                        nextDirBaseIndex = baseIndexForChild;
                        parentIndices[posPathLevel] = baseIndexForChild;
                    }
                    else {

                        // Only the last directory level reads the slot pointer. The child index is
                        // then read through it, so the IndexPath keeps a writable location for the
                        // final entry.
                        pointerToFinalIndex = this.readPointerIndexForChildCheckingChildIdIfDirectory(dirBaseIndex, positionAtTreeLevel, currentLevelPositionPathId);

                        if (pointerToFinalIndex >= 0) {
                            nextDirBaseIndex = readIntAt(pointerToFinalIndex);
                        }
                        else {
                            nextDirBaseIndex = pointerToFinalIndex;
                        }
                        // We're done with the loop.
                        if (nextDirBaseIndex < 0) {
                            break;
                        }
                    }

                    ++posPathLevel;
                    continue;
                }
                else if ( ! doneSearchingDirectories ) {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_UNRECOGNIZED_CHAR_AT_INDEX, new Object[] {prefixCharAtBaseIndex, dirBaseIndex, posPath, this}));
                }

                break;
            }

            result = new IndexPath(parentIndices, pointerToFinalIndex, this);
        }
    	else {
    		result = IndexPath.getEmptyIndexPath(this);
    	}
        return result;
    }

    void writeDirCount(int directoryBaseIndex, int count) {
        // The count is stored in the int right after the directory's one-byte prefix.
        writeIntAt(directoryBaseIndex + 1, count);
    }

}
