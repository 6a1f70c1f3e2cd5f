package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntIntProcedure;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.interfaces.IModelNode;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ModelBasedSerializedTree extends EditableSerializedTree
{
    /** S - reserved entry in the root directory for the entry nodes to validate. */
    static final PosPath META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH;

    /** S - location ids that have data */
    private FastIntIntHashMap m_locationIdsWithData;

    /**
     * Removes a location from its location container directory and shifts the
     * positions of the locations that followed it.
     *
     * @param ctrId location container id
     * @param catId location id to remove
     * @return true if the location was known and has been removed
     */
    private boolean removeLocationHelper(int ctrId, int catId)
    {
        EntryNodeManager entryNodeManager = getEntryNodeManager();
        
        // A collapsed location has no expanded entry nodes, so there is nothing to drop from the
        // validation set.
        if(!isLocationCollapsed(ctrId, catId))
        {
            EntryNode locationSpecRootEntryNode = entryNodeManager.getLocationRootEntryNode(catId, true);
            entryNodeManager.removeAndInvalidateEntryNodeAndDescendantsFromValidationSet(locationSpecRootEntryNode);
        }
        
        int baseForCtr = getBaseIndexForCategoryTreeId(ctrId, true);
        // -1 means the container id has no base index, which is reported as an error instead of a
        // missing location.
        if(baseForCtr == -1)
        {
            AustinContext ac = AustinContext.getCurrentContext();
            String msg = ac.getErrorMessage(ResourceList.SERIALIZED_ERROR_INVALID_CATEGORY_TREE_ID, new Object [] {ctrId});
            throw new AustinException(msg);
        }
        
        // Integer.MIN_VALUE is what the map returns for an absent key. In that case the location
        // was never added to this tree and nothing else is touched.
        int positionOfCategoryId = getCategoryIdToCategoryTreeId().remove(catId);
        if(positionOfCategoryId == Integer.MIN_VALUE)
        {
            return false;
        }
        
        // lookup corresponding category position
        final int catPos = getCategoryIdToCategoryPostition().get(catId);
        final PosPath categoryPosPath = new PosPath(new int [] {catPos}, new int []{catId});
        delete(categoryPosPath, baseForCtr);
        getCategoryIdToCategorySpecRootNodeBaseIndex().remove(catId);
        getCategoryIdToCategoryPostition().remove(catId);
        
        m_locationIdsWithData.remove(catId);
        
        // locations after the removed one move down by one position
        FastIntIntHashMap posMap = getCategoryIdToCategoryPostition();
        // Positions stay dense after a removal, e.g. removing position 2 of 0..4 turns positions 3
        // and 4 into 2 and 3. Only values change here, no keys are added or removed while
        // iterating.
        posMap.forEachEntry(new FastIntIntProcedure()
        {
            public boolean execute(int key, int value) {
                
                if(value > catPos)
                {
                    posMap.put(key, value-1);
                }

                return true;
            }
        });

        return true;
    }
    
    /**
     * Figure out if the location is collapsed, that is its last index is -7.
     * 
     * @param ctrId - location container id
     * @param catId - location id
     * @return - true if this location is collapsed, false if it has an expanded model
     */
    private boolean isLocationCollapsed(int ctrId, int catId) {
        IndexPath indexPath = getIndexPathForLocation(ctrId, catId);
        // -7 in the last index marks a location without an expanded model.
        return(indexPath.getLastIndex() == -7);
    }

    /**
     * Add location data if not already added.
     *
     * @param ctrId location container id to add to.
     * @param catId location id to be added.
     * @param addDescendents will also add the descendant locations if true.
     * @return array ids of added locations, will be empty if no locations added and
     *         will not contain locations already existing in the tree.
     */
    public int [] addLocation(int ctrId, int catId, boolean addDescendents)
    {
        // -1 is rejected up front as a container id, before any descendant lookup or write.
        if(ctrId == -1)
        {
            AustinContext ac = AustinContext.getCurrentContext();
            String msg = ac.getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_ADDRELATIONSHIPENTITY_CALLED_WITH_INVALID,
                    new Object [] {ctrId});
            throw new AustinException(msg);
        }

        int [] locationIdsIncludingExisting;
        if (addDescendents)
        {
            ILightCategoryTree lightCategoryTree = getLightCategoryTree(ctrId);
            locationIdsIncludingExisting = lightCategoryTree.getDescendantIds(catId, true);
        }
        else
        {
            locationIdsIncludingExisting = new int [] {catId};
        }

        FastIntArrayList categoriesToAdd = new FastIntArrayList(locationIdsIncludingExisting.length);
        for (int index = 0; index < locationIdsIncludingExisting.length; index++)
        {
            int locationId = locationIdsIncludingExisting[index];
            // Ids already in the tree are skipped, so the returned array holds only locations
            // added by this call and is empty if all exist.
            if(!locationExists(locationId))
            {
                categoriesToAdd.add(locationId);
            }
        }
        
        addLocationsHelper(ctrId, categoriesToAdd);
        
        return categoriesToAdd.toNativeArray();
    }
    
    /** write the persisted entry nodes to validate into the serialized form. */
    final void persistEntryNodesToValidate(Set entryNodesToValidateMaybeWithNonPersisted)
    {
        // first remove non-persisted ones.
        Set entryNodesToValidateMinusNonPersistedOnes = new HashSet();
        for(Iterator iterator = entryNodesToValidateMaybeWithNonPersisted.iterator(); iterator.hasNext();)
        {
            EntryNode entryNode = (EntryNode) iterator.next();
            INode node = entryNode.getNode();
            if(!node.isNonPersisted())
            {
                entryNodesToValidateMinusNonPersistedOnes.add(entryNode);
            }
        }
        
        IndexPath indexPath = getIndexPathForPosPath(META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH, 4);

        int oldIndexForEntryNodes = indexPath.getLastIndex();
        int oldPointerToIndexForEntryNodes = indexPath.getPointerToFinalIndex();

        // With no directory yet, one is created first and its current index is read from the slot
        // it was given. The later jump then redirects that slot to the fresh directory.
        if(oldIndexForEntryNodes == -1)
        {
            oldPointerToIndexForEntryNodes = addMultiDirectory(META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH, 4);
            oldIndexForEntryNodes = readIntAt(oldPointerToIndexForEntryNodes);
        }

        // The directory is written at the trailing cursor, which is moved past its full length
        // first, so each child value lands after the directory.
        int newBaseIndexForEntryNodes = getTrailingCursor();

        int numEntryNodes = entryNodesToValidateMinusNonPersistedOnes.size();

        // The cursor is advanced over the whole directory before any value is written, so the
        // value strings never overlap the directory slots.
        moveTrailingCursor(newBaseIndexForEntryNodes + computeDirectoryLength(numEntryNodes));

        writePrefixAt(newBaseIndexForEntryNodes, (byte) 77);
        writeDirCount(newBaseIndexForEntryNodes, numEntryNodes);
        int entryNodePosition = 0;
        for (Iterator iterator = entryNodesToValidateMinusNonPersistedOnes.iterator(); iterator.hasNext();)
        {
            int indexOfNewValue = getTrailingCursor();
            // Child ids are -1 because these entries are addressed only by position, not by node
            // id.
            writeDirIdForChild(newBaseIndexForEntryNodes, entryNodePosition, -1);
            writeDirIndexForChild(newBaseIndexForEntryNodes, entryNodePosition, indexOfNewValue);
            EntryNode entryNode = (EntryNode) iterator.next();
            String serializedEntryNode = entryNode.getSerializedForm();
            writePrefixAt(indexOfNewValue, (byte) 86);
            writeTypedStringAt(indexOfNewValue + 1, serializedEntryNode);
            entryNodePosition++;
        }

        // The old directory is left in place but bypassed by a jump to the new one. This is why
        // every call appends a fresh copy rather than editing in place.
        if(oldIndexForEntryNodes != -1)
        {
            writeJump(oldIndexForEntryNodes, newBaseIndexForEntryNodes, oldPointerToIndexForEntryNodes);
        }
    }

    /** delete the persisted entry nodes. */
    void deletePersistedEntryNodesToValidateFromSerializedForm()
    {
        delete(META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH, 4);
    }
    
    /**
     * Add multiple locations to a single location container.
     */
    private void addLocationsHelper(int categoryTreeId, FastIntArrayList categoryIds)
    {
        RelationContainer rc = (RelationContainer)getCtrIdToLocationContainer().get(categoryTreeId);
        if(rc == null)
        {
            AustinContext ac = AustinContext.getCurrentContext();
            String msg = ac.getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_UNKNOWN_CATEGORY_TREE_ID,
                    new Object [] {categoryTreeId, getCtrIdToLocationContainer()});
            throw new AustinException(msg);
        }
        
        int oldBaseIndexForCategoryTree = getBaseIndexForCategoryTreeId(categoryTreeId, true);
        int pointerToBaseIndexForCategoryTree = getCtrIdToCtrPointerToBaseIndex().get(categoryTreeId);
        
        int numExistingLocations = readDirCount(oldBaseIndexForCategoryTree);
        int locationsToBeAdded = categoryIds.size();
        int dirCountIncludingCategoriesToBeAdded = (numExistingLocations + locationsToBeAdded);
        int baseIndexForCategoryTree;
        int allocationSizeOfDirectory = getDirectoryAllocation(oldBaseIndexForCategoryTree);
        // When the allocated slots can hold the new entries, the directory is grown in place by
        // raising its count only.
        if (allocationSizeOfDirectory >= dirCountIncludingCategoriesToBeAdded) {
            baseIndexForCategoryTree = oldBaseIndexForCategoryTree;
            writeDirCount(baseIndexForCategoryTree, dirCountIncludingCategoriesToBeAdded);
        } else {
            // Growth at least doubles the allocation, or takes exactly what is needed if the batch
            // is larger. For example, allocation 4 with 2 existing and 5 to add gives 4 + max(4,
            // 5) = 9 slots.
            int newAllocationSize = allocationSizeOfDirectory + Math.max(allocationSizeOfDirectory, locationsToBeAdded);
            int newBaseIndexForCategoryTree = getTrailingCursor();
            moveTrailingCursor(newBaseIndexForCategoryTree + computeDirectoryLength(newAllocationSize));
            if (numExistingLocations > 0) {
                // Only the existing directory bytes are copied, prefix and entries included. The
                // new slots are filled in by the loop below once the count has been updated.
                System.arraycopy(m_byteArray, oldBaseIndexForCategoryTree, m_byteArray, newBaseIndexForCategoryTree,
                    computeDirectoryLength(numExistingLocations));
            } else {
                // An empty directory has nothing to copy, so the new block gets its directory
                // prefix written directly.
                writePrefixAt(newBaseIndexForCategoryTree, (byte) 68);
            }
            // The old directory is not reused. A jump from its old spot to the new base is written
            // through the recorded pointer, so readers that reach the old index follow it forward.
            writeJump(oldBaseIndexForCategoryTree, newBaseIndexForCategoryTree, pointerToBaseIndexForCategoryTree);
            writeDirCount(newBaseIndexForCategoryTree, dirCountIncludingCategoriesToBeAdded);

            // The allocation map must be rekeyed to the new base index, or the next
            // getDirectoryAllocation call on this container would miss it.
            getMultiDirectoryIndexToAllocation().remove(oldBaseIndexForCategoryTree);
            getMultiDirectoryIndexToAllocation().put(newBaseIndexForCategoryTree, newAllocationSize);
            setBaseIndexForCategoryTreeId(categoryTreeId, newBaseIndexForCategoryTree);
            baseIndexForCategoryTree = newBaseIndexForCategoryTree;
        }
        
        for (int categoryId = 0; categoryId < categoryIds.size(); categoryId++)
        {
            // New locations are appended after the existing ones. Their position is their offset
            // within the batch plus the existing count, e.g. the third new id after 5 existing
            // goes to position 7.
            int categoryPosition = categoryId + numExistingLocations;
            int catId = categoryIds.get(categoryId);
            writeDirIdForChild(baseIndexForCategoryTree, categoryPosition, catId);
            getCategoryIdToCategoryPostition().put(catId, categoryPosition);
            getCategoryIdToCategoryTreeId().put(catId, categoryTreeId);
            addOneLocationHelper(baseIndexForCategoryTree, catId, categoryPosition, rc.getSpec().getRootNode());
        }
        
    }
    
    /** add a category spec root node with unset values  */
    void addOneLocationHelper(int newBaseIndexForCategoryTree, int categoryId, int posCategory, IModelNode specRootNode)
    {
        int indexOfCategoryId = getTrailingCursor();
        writeDirIndexForChild(newBaseIndexForCategoryTree, posCategory, indexOfCategoryId);
        
        // write the category id directory. This has only one child which is the spec root
        // node (which is Group node)
        writePrefixAt(indexOfCategoryId, (byte) 68);
        writeDirCount(indexOfCategoryId, 1);
        // The cursor must pass the one-child directory before the spec root node is placed at the
        // trailing cursor.
        moveTrailingCursor(indexOfCategoryId + computeDirectoryLength(1));
        writeDirIdForChild(indexOfCategoryId, 0, specRootNode.getId());
        int indexOfSpecRootNode = getTrailingCursor();
        writeDirIndexForChild(indexOfCategoryId, 0, indexOfSpecRootNode);
        
        // now populate the spec root node's children with unset values.
        populateChildNodesWithUnsetValueBasedOnGroupModelNode(indexOfSpecRootNode, specRootNode, false, categoryId);
        getCategoryIdToCategorySpecRootNodeBaseIndex().put(categoryId, indexOfSpecRootNode);
    }
    
    /**
     * Get CategoryTreeId keyed on category id.
     *
     * @return FastIntIntHashMap
     */
    public final FastIntIntHashMap getLocationIdToCategoryTreeId()
    {
        return getCategoryIdToCategoryTreeId();
    }
}
