package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntIntProcedure;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.InheritanceValue;

/**
 * <code>ModelBasedSerializedTree</code> extends <code>EditableSerializedTree</code>
 * to provide a high-level entrypoint for the addition of inheritance support
 * to an abstract <code>SerializedTree</code>.
 */
public class ModelBasedSerializedTree extends EditableSerializedTree
{
    private FastIntObjectHashMap m_ctrIdToLightCategoryTree;

    /**
     * <p>Removes all locations of the serialized tree.</p>
     */
    public final void removeAllLocations()
    {
        // Scan the vocabulary for all locations in all category trees.
        FastIntIntHashMap catIdToCtrId = getLocationIdToCategoryTreeId();

        // Execute a callback on each location.  Note that this application is
        // required because we cannot remove while scanning, and we need
        // a consistent representation to work from as we remove.
        if (catIdToCtrId != null)
        {
            // Entries are copied into a fixed array first because removeLocation changes the map
            // being iterated. Each row holds {locationId, categoryTreeId}, and the array is sized
            // by size() before iterating, so every row gets filled.
            final int[][] catIdToCtrIdArr = new int[catIdToCtrId.size()][2];
            catIdToCtrId.forEachEntry(new FastIntIntProcedure()
            {
                // The row counter lives in the anonymous procedure because a local variable
                // captured by it would have to be final.
                private int rowIndex = 0;

                public boolean execute(int a_lhs, int a_rhs)
                {
                    catIdToCtrIdArr[rowIndex][0] = a_lhs;
                    catIdToCtrIdArr[rowIndex++][1] = a_rhs;
                    return true;
                }
            });

            // Perform the removal for each collected location.
            for (int i = 0; i < catIdToCtrIdArr.length; i++)
            {
                int[] catIdCtrId = catIdToCtrIdArr[i];
                // Deletes the location and unsets data pointed to
                // by propagated descendants.
                removeLocation(catIdCtrId[1], catIdCtrId[0], false);
            }
        }
    }

    /**
     * Sets the CategoryTree base index for an existing category tree id.
     * 
     * @param a_categoryTreeId The id of the category tree of interest.
     * @param a_newBaseIndex The base index to be used.
     */
    private void setBaseIndexForCategoryTreeId(int a_categoryTreeId, int a_newBaseIndex)
    {
        getCtrIdToCtrBaseIndex().put(a_categoryTreeId, a_newBaseIndex);
    }

    /**
     * Method to retrieve the base index of the location node corresponding to
     * a specified <code>a_categoryTreeId</code>.
     *
     * @param a_categoryTreeId
     *            The id for category tree of interest
     * @param a_addIfNeeded
     *            whether to add CatTre and base index if not already present.
     * @return An <code>int</code> representing the base index where the
     *         subtree for a_categoryTreeId is stored. Returns
     *         <code>-1</code> if a base index
     *         could not be found for the categoryTreeId
     */
    final int getBaseIndexForCategoryTreeId(int a_categoryTreeId, boolean a_addIfNeeded)
    {
        // Make use of the base index map already built into the
        // SerializedTree.
        int baseForCtr = getCtrIdToCtrBaseIndex().get(a_categoryTreeId);
        // A missing key may come back as Integer.MIN_VALUE, so containsKey tells a stored
        // MIN_VALUE apart from absence. A stored -1 is treated the same as absent.
        if (baseForCtr == -1 || (baseForCtr == Integer.MIN_VALUE && !getCtrIdToCtrBaseIndex().containsKey(a_categoryTreeId)))
        {
            if (a_addIfNeeded)
                return addCategoryTree(a_categoryTreeId);
            return -1;
        }
        return baseForCtr;
    }

    /**
     * Method to retrieve the base index of the location node corresponding to
     * a specified <code>a_categoryTreeId</code>.
     *
     * @param a_categoryTreeId
     *            The id for category tree of interest
     * @return An <code>int</code> representing the base index where the
     *         subtree for a_categoryTreeId is stored. Returns
     *         <code>-1</code> if a base index
     *         could not be found for the categoryTreeId
     */
    final int getBaseIndexForCategoryTreeId(int a_categoryTreeId)
    {
        return getBaseIndexForCategoryTreeId(a_categoryTreeId, false);
    }

    /**
     * Add a CategoryTree to this serialized tree.<br><br>
     * ATTENTION: Method return a <code>baseIndex</code> but that index is may not be the position
     * in this directory were the metadata for the provided <code>a_categoryTreeId</code>
     * was added.
     * 
     * @param a_categoryTreeId The category tree id to add
     * @return Base-Index, where element where added.
     */
    private int addCategoryTree(int a_categoryTreeId)
    {
        // The directory is keyed by -1002 and then the category tree id. addDirectory returns a
        // pointer slot, and the base index has to be read through it.
        PosPath ctrPosPath = new PosPath(new int[] { 2, 0 }, new int[] { -1002, a_categoryTreeId });
        int pointerToIndexOfNewCtr = addDirectory(ctrPosPath, 4);
        int baseIndexOfNewCtr = readIntAt(pointerToIndexOfNewCtr);

        getCtrIdToCtrBaseIndex().put(a_categoryTreeId, baseIndexOfNewCtr); // add to base index map for getBaseIndexForCategoryId
        // add index in position slot to ctrIdToCtrPosition map for addValue
        PosPath locPosPath = new PosPath(new int[] { 2, 0 }, new int[] { -1002 });
        // Same directory as above without the tree id, giving the parent that lists every category
        // tree so the new entry's slot position can be found.
        int baseIndexCtrs = getIndexForPosPath(locPosPath, 4, false);

        int newCtrPos = scanDirForIdPosition(baseIndexCtrs, a_categoryTreeId);
        // The tree was just added, so failing to find its id in the parent directory means the
        // structure is inconsistent, and this throws instead of returning a bad index.
        if (newCtrPos == -1)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_COULD_NOT_FIND_CATEGORY_TREE, new Object[] { Integer.valueOf(a_categoryTreeId), Integer.valueOf(baseIndexCtrs), this }));
        }
        // All three maps (base index, position, pointer) are filled for the same id, so later
        // lookups by category tree id agree with each other.
        getCtrIdToCtrPosition().put(a_categoryTreeId, newCtrPos);
        getCtrIdToCtrPointerToBaseIndex().put(a_categoryTreeId, pointerToIndexOfNewCtr);

        return baseIndexOfNewCtr;
    }

    /**
     * {@inheritDoc}
     */
    public final Object getValue(EntryPath a_entryPath)
    {
        // Throws for an unknown location before any lookup. A location id of -1 is let through
        // unchecked.
        checkLocationExists(a_entryPath);
        Object value = get(a_entryPath);

        // Attempt to support inheritance if supported and we started with
        // MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND or started with UNSET and the
        // entry path supports inheritance.  We don't want to look for
        // inheritance for any other UNSETs as they should be genuinely unset
        // data, and searching up the tree for [UNSET] data will not help.
        if (((value instanceof UnsetObject) &&
            supportsInheritanceForEntryPath(a_entryPath)) ||
            (supportsInheritance(a_entryPath.getLocationId(), a_entryPath.getNodeId(), true) && 
            value == SerializedTreeMissingObject.MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND))
        {
            InheritanceValue iv = getInheritedValue(a_entryPath);
            if (iv != null)
                return iv.getValue(false);
        }

        return value;
    }

    /**
     * <p>Performs a check for whether or not the <code>locationId</code> with
     * the categoryTreeId retrieved from the specified <code>a_entryPath</code>
     * exists within the serialized tree.</p>
     *
     * @param a_entryPath EntryPath
     *
     * @throws AustinException if the <code>locationId</code> does not exist.
     */
    private void checkLocationExists(EntryPath a_entryPath)
    {
        int locationCategoryId = a_entryPath.getLocationId();
        checkLocationExists(locationCategoryId);
    }

    /**
     * <p>Performs a check for whether or not the specified
     * <code>a_locationCategoryId</code> exists within the serialized tree.
     * The id <code>-1</code> is not checked.</p>
     *
     * @param a_locationCategoryId LocationCategoryId
     *
     * @throws AustinException if the <code>locationId</code> does not exist.
     */
    final void checkLocationExists(int a_locationCategoryId)
    {
        // -1 means the path has no location, so there is nothing to check.
        if (a_locationCategoryId != -1 &&
            ! locationExists(a_locationCategoryId))
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_MODELBASEDSERIALIZEDTREE_GETVALUE_CALL,
                new Object[]{Integer.valueOf(a_locationCategoryId)}));
        }
    }

    /**
     * <p>Gets the inherited value from a higher up location in the
     * category tree.</p>
     *
     * <p>Sweeps up the tree from the <code>locationId</code> of the passed
     * <code>a_entryPath</code>, returning the data
     * found for the first <code>locationId</code> for which the node at the
     * specified entry path supports inheritance.</p>
     *
     * <p>Possible return values:<ul>
     * <li>Inheritance value - 
     *     for which the first non-null value
     *     is <i>not</i> to be returned, even if that value is explictly set to 
     *     non-null on a particular location. The value is instead an inheritance
     *     value and both the value and its source would have to be returned on
     *     inheritance.</li>
     *
     * <li><code>null</code> to signify no inheritance value found</li>
     * </ul></p>
     *
     * <p>If this method returns an <code>InheritanceValue</code>, then that
     * <code>InheritanceValue</code> will contain the actual value as found on
     * the sourceLocationId, as well as the sourceLocationId itself.
     *
     * @param a_entryPath
     *
     * @return <code>InheritanceValue</code>
     */
    public final InheritanceValue getInheritedValue(EntryPath a_entryPath)
    {
        InheritanceValue value = null;

        EntryPath entryPathAtSourceLocation = getInheritanceSourceEntryPath(a_entryPath);
        if (entryPathAtSourceLocation != null)
        {
            // The value is read at the source location and tagged with that location and its
            // category tree, so callers can tell where it came from.
            value = new InheritanceValue(get(entryPathAtSourceLocation),
                entryPathAtSourceLocation.getLocationId(),
                entryPathAtSourceLocation.getLocationCategoryTreeId());
        }

        return value;
    }

    /**
     * <p>Gets a source entryPath for inherited values, or <code>null</code>
     * if no inherited value is found.</p>
     *
     * <p>Sweeps up the tree from the <code>locationId</code> of the passed
     * <code>a_entryPath</code>, returning the entryPath whose <code>nodeId</code>
     * is found for the first <code>locationId</code> for which the node at the
     * specified entry path supports inheritance.</p>
     *
     * <p>Possible return values:<ul>
     * <li><code>EntryPath</code> with the attributes for the inherited
     * node/location, meaning that the correct node on
     * the <code>locationId</code> was found by traversing the category tree
     * towards the root, and found to support inheritance.  The entryPath
     * returned will have the correct category tree id, and locationCategoryId
     * if inheritance was successfully found.</li>
     *
     * <li>
     * <code>null</code> to signify no inheritance value found</li>
     * </ul></p>
     *
     * <p>If this method returns an <code>EntryPath</code>, then that
     * <code>EntryPath</code> will refer to a property whose value contains the inheritance source
     *
     * @param a_entryPath EntryPath
     *
     * @return  EntryPath
     */
    public final EntryPath getInheritanceSourceEntryPath(EntryPath a_entryPath)
    {
        EntryPath entryPathAtSourceLocation = null;

        int locationId = a_entryPath.getLocationId();
        if (locationId != -1 &&
            locationExists(locationId) &&
            supportsInheritance(locationId, a_entryPath.getNodeId(), true))
        {
            IndexPath indexPath = a_entryPath.getDirIndexPath(this);
            // -3 on the starting path means nothing can be resolved there, so no walk up the tree
            // is done and null is returned.
            if (indexPath.getLastIndex() != -3)
            {
                int categoryTreeId = a_entryPath.getLocationCategoryTreeId();
                ILightCategoryTree lightCategoryTree = getLightCategoryTree(categoryTreeId);

                // start iterating with the input entry path, it may be found straight away
                entryPathAtSourceLocation = a_entryPath;
                // The loop ends either at the first ancestor holding a set value, a set
                // multi-occurrence directory, a directory, or a node that blocks inheritance, or
                // with null when the root or a missing or unresolvable location is reached.
                while (true)
                {
                    // walk up to the parent location; no parent or a missing one means nothing to inherit
                    locationId = lightCategoryTree.getParent(locationId);
                    if (locationId == -1 || !locationExists(locationId))
                    {
                        entryPathAtSourceLocation = null;
                        break;
                    }

                    entryPathAtSourceLocation = a_entryPath.getEntryPathForLocation(locationId, this);
                    indexPath = entryPathAtSourceLocation.getDirIndexPath(this);
                    // -3 or -1 at an ancestor means the path cannot be resolved there, so
                    // inheritance stops with no source.
                    if (indexPath.getLastIndex() == -3 ||
                        indexPath.getLastIndex() == -1)
                    {
                        entryPathAtSourceLocation = null;
                        break;
                    }

                    if (indexPath.getLastIndex() == -5)
                    {
                        // the last index is unset anywhere along path
                        int indexOfFirstUnset = indexPath.indexOf(-5);
                        // The position is taken from the original path's PosPath, so it assumes
                        // the ancestor's path has the same shape.
                        int nodeId = a_entryPath.getPosPath().idAt(indexOfFirstUnset);
                        if (!supportsInheritance(locationId, nodeId, false))
                        {
                            // one of the successors of the nodeId does not support inheritance
                            entryPathAtSourceLocation = null;
                            break;
                        }
                    }
                    else
                    {
                        // not unset somewhere on the path, check whether the property and its occurrence support inheritance
                        int nodeId = a_entryPath.getNodeId();
                        boolean bNodeSupportInheritance = supportsInheritance(locationId, nodeId, false);

                        int resolvedLastIndex = indexPath.getLastIndex();
                        // Indexes above -2147482648 are real positions whose type byte can be
                        // read. Indexes at or below it are reserved magic markers whose type comes
                        // from SerializedTree, so reading at them would be out of range.
                        byte dataType = resolvedLastIndex > -2147482648 ?
                                            readDataTypeAt(resolvedLastIndex) :
                                            SerializedTree.getTypeForMagicValueAtIndex(resolvedLastIndex);
                        boolean unsetDataType = isUnsetDataType(dataType);
                        boolean bSetValue = isValue(resolvedLastIndex) && !unsetDataType;
                        // A multi-occurrence directory counts as set only when its raw count is
                        // zero or more. A negative count is treated as unset and the walk goes on
                        // upward.
                        boolean bSetMultiDir = isMulti(resolvedLastIndex) && readRawDirCount(resolvedLastIndex) >= 0;
                        boolean bDir = isDirectory(resolvedLastIndex);

                        // A node that does not support inheritance also ends the walk, but returns
                        // this ancestor's path instead of null.
                        if (!bNodeSupportInheritance || bSetValue || bSetMultiDir || bDir)
                        {
                            // Found the value at which to stop!
                            break;
                        }
                    }
                }
            }
        }

        return entryPathAtSourceLocation;
    }

    /**
     * Returns the whole CategoryTree of MetaData for the provided Id.<br>
     * 
     * @param a_categoryTreeId The Id of the CategoryTree
     * @return A <code>ILightCategoryTree</code>
     */
    public final ILightCategoryTree getLightCategoryTree(int a_categoryTreeId)
    {
        if (getCtrIdToLightCategoryTree() == null)
        {
            // The cache map is created lazily on first use.
            m_ctrIdToLightCategoryTree = new FastIntObjectHashMap();
        }

        ILightCategoryTree lct = (ILightCategoryTree) getCtrIdToLightCategoryTree().get(a_categoryTreeId);
        if (lct == null)
        {
            // A cache miss goes to the factory, and the result is not stored in the map here.
            lct = getLightCategoryTreeFactory().getLightCategoryTree(a_categoryTreeId);
        }
        return lct;
    }
}
