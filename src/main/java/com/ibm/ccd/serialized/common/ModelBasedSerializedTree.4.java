package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.fastcollections.FastObjectIntHashMap;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.ICachedNodeProvider;
import com.ibm.ccd.element.interfaces.INode;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Keeps a serialized tree in step with its model nodes. Entries start with a prefix byte: 'V'
 * value, 'D' directory, 'M' multi-occurrence list. Entries that change shape are rewritten at the
 * trailing cursor and reached through a jump from the old spot.
 */
public class ModelBasedSerializedTree extends EditableSerializedTree {
    
    Map m_globalSpecNameToSpec;
    private FastIntObjectHashMap m_ctrIdToLocationContainer;
    private FastIntIntHashMap m_ctrIdToCtrBaseIndex;
    private FastIntIntHashMap m_ctrIdToCtrPosition;
    private LinkedHashSet m_globalSpecs;
    private final ICachedNodeProvider m_nodeProvider;
    private FastIntObjectHashMap m_ctrIdToLightCategoryTree;
    
    private final FastIntObjectHashMap m_globalSpecPositionToSpec;
    private FastObjectIntHashMap m_globalSpecNameToSpecPosition;
    private FastIntIntHashMap m_locationIdsWithData;
    
    private EntryNodeManager m_entryNodeManager;
    
    private void syncToModel(INode nodeSpec, int index, boolean fromMulti, int indexSetter, int groupId) 
    {
        // indexes at or below Integer.MIN_VALUE + 1000 are magic (unset) values and are treated as values
        byte type = index > -2147482648 ? readPrefixAt(index) : (byte) 'V';
        switch ( type )
        {
            case 'V': 
            {
                syncValueToModel(nodeSpec, index, fromMulti, indexSetter, groupId);
                break;
            }
            case 'D': 
            {
                syncDirToModel(nodeSpec, index, false, indexSetter, groupId);
                break;
            }
            case 'M': 
            {
                syncMultiToModel(nodeSpec, index, indexSetter, groupId);
                break;
            }
            default: 
            {
                throw new AustinException(AustinContext.getCurrentContext()
                        .getErrorMessage(ResourceList.SERIALIZED_ERROR_FELL_THROUGH_SWITCH_IN_SYNCTOMODEL, new Object[] { Byte.valueOf(type) }));
            }
        }
    }

    private void syncValueToModel(INode nodeSpec, int index, boolean fromMulti, int indexSetter, int groupId) 
    {
        if ( nodeSpec.isMulti() && !fromMulti )
        {
            int mIndex = getTrailingCursor();
            // At least one occurrence is created, even when the minimum occurrence is 0.
            int firstError = Math.max(1,
                                      nodeSpec.getMinOccurrence());               
            addMultiOccurrenceLayer(nodeSpec, mIndex, firstError, groupId);
            // A group multi gets no copy: its first occurrence holds the unset children made for
            // the layer.
            if ( nodeSpec.getChildrenCount() == 0 && index > -2147482648 )
            {
                // keep the existing value as the first occurrence
                int dIndex = readDirIndexForChild(mIndex, 0);
                int parIndex = getPointerToIndexForChild(mIndex, 0);
                Object value = getValueAtIndex(index);
                setValueAtIndex(dIndex, value, parIndex);
            }
            // A negative index is a magic value with no stored entry to leave a jump at. The
            // setter slot is pointed straight at the new layer instead.
            if ( index >= 0 )
            {
                writeJump(index, mIndex, indexSetter);
            }
            else
            {
                writeIntAt(indexSetter, mIndex);
            }
        }
        else
        {
            if  ( !nodeSpec.isLeaf() )
            {
                // whether it was a leaf or not, it is a group now.
                int nIndex = getTrailingCursor();
                populateChildNodesWithUnsetValueBasedOnGroupModelNode(nIndex, nodeSpec, false, groupId);
                writeJump(index, nIndex, indexSetter);
            }
            else
            {
                // make sure the stored value matches the node data type.
                byte nodeType = nodeSpec.getModelNodeType();
                byte indexType = index > -2147482648 ? 
                        readDataTypeAt(index) : 
                        getTypeForMagicValueAtIndex(index);
                byte indexTypeNormalized;
                // Each type has three byte codes (upper case, lower case and the next letter). All
                // three fold to the lower-case code so the result can be compared with
                // getModelNodeType().
                switch ( indexType )
                {
                case 'B':
                case 'b':
                case 'e':
                    indexTypeNormalized = 'b';
                    break;
                case 'C':
                case 'c':
                case 'd':
                    indexTypeNormalized = 'c';
                    break;
                case 'F':
                case 'f':
                case 'g':
                    indexTypeNormalized = 'f';
                    break;
                case 'I':
                case 'i':
                case 'j':
                    indexTypeNormalized = 'i';
                    break;
                case 'L':
                case 'l':
                case 'm':
                    indexTypeNormalized = 'l';
                    break;
                case 'S':
                case 's':
                case 't':
                    indexTypeNormalized = 's';
                    break;
                default:
                    throw new AustinException(AustinContext.getCurrentContext()
                            .getErrorMessage(ResourceList.SERIALIZED_ERROR_UNEXPECTED_VALUE_FOR_ACTUALTYPEPOSSIBLYNULLORUNSET, new Object[] { Byte.valueOf(indexType) }));
                }
                // A stored value whose type no longer matches is dropped for the unset value of
                // the node's basic type. Stored data is never converted.
                if (nodeType != indexTypeNormalized )
                {
                    UnsetObject unsetObj = UnsetObject.getUnsetObjectForBasicType(nodeSpec.getBasicType());
                    tryToSetMagicValue(unsetObj, indexSetter);
                }
            }
        }
    }
    
    private void syncMultiToModel(INode nodeSpec, int index, int indexSetter, int groupId) 
    {
        int dirCount = readDirCount(index);                
        if (nodeSpec.isMulti())
        {
            for (int i = 0; i < dirCount; i++)
            {
                int indexSet = getPointerToIndexForChild(index, i);
                int dIndex = readIntAt(indexSet);
                // fromMulti is true so each occurrence is synced as a single value and not wrapped
                // in another multi layer.
                syncToModel(nodeSpec, dIndex, true, indexSet, groupId);
            }
        }
        else
        {
            syncMultiToModelChangedToValue(nodeSpec, index, indexSetter);
        }
    }

    private void syncMultiToModelChangedToValue(INode nodeSpec, int index, int indexSetter)
    {
        int dirCount = readDirCount(index);
        int newIndex;
        boolean setUnset = true;
        newIndex = getTrailingCursor();
        if (dirCount > 0)
        {
            int dIndex = readDirIndexForChild(index, 0);
            // If the first occurrence is a value, it becomes the single value. Otherwise an unset
            // value is written at the trailing cursor.
            if (isValue(dIndex))
            {
                newIndex = dIndex;
                setUnset = false;
            }
        }
        if (setUnset)
        {
            writeValueAt(newIndex, UnsetObject.getUnsetObjectForBasicType(nodeSpec.getBasicType()));
        }
        writeJump(index, newIndex, indexSetter);
    }

    /**
     * A directory whose model node has no children is replaced by an unset value, and its old
     * contents are left unreachable.
     */
    private void syncDirToModelChangedToValue(INode nodeSpec, int index, int indexSetter)
    {
        int newIndex = getTrailingCursor();
        writeValueAt(newIndex, UnsetObject.getUnsetObjectForBasicType(nodeSpec.getBasicType()));
        writeJump(index, newIndex, indexSetter);
    }
    
    /**
     * @param indexSetter
     *            an absolute index that may be updated to point to the
     *            baseIndex.
     */
    private void syncDirToModel(INode nodeSpec, int index, boolean topLevel, int indexSetter,
                                int groupId )
    {
        if (nodeSpec.getChildrenCount() > 0)
        {
            syncDirToModelForDirChanges(nodeSpec.getChildren(), index, topLevel, indexSetter, groupId);
        }
        else
        {
            syncDirToModelChangedToValue(nodeSpec, index, indexSetter);
        }
    }

    /**
     * @param indexSetter
     *            an absolute index that may be updated to point to the
     *            baseIndex.
     */
    private void syncDirToModelForDirChanges(INode[] children, int index, boolean topLevel,
                                             int indexSetter, int groupId)
    {
        final int originalIndex = index;
        final int dirCount = readDirCount(index);
        final int childCount = children.length;
        final boolean childrenCountDirty;
        final FastIntIntHashMap idToIndexMap = getIdToIndexMapForDirectory(index);        
        // Only a growing directory moves. When the model has the same or fewer children, the count
        // and slots are rewritten in place and extra old slots go unused.
        if (dirCount < childCount)
        {
            // the directory grows, so it is rewritten at the trailing cursor
            childrenCountDirty = true;
            index = getTrailingCursor();
            writePrefixAt(index, (byte) 'D');
        }
        else
        {
            childrenCountDirty = false;
        }

        writeDirCount(index, childCount);
        if (childrenCountDirty)
        {
            // The cursor moves past the new directory before any child data is added, so children
            // appended at the cursor land after its slots and do not overwrite them.
            moveTrailingCursor(index + getDirLengthForDirAt(index));
        }
        
        for (int i = 0; i < childCount; i++)
        {
            INode node = children[i];
            int childId = node.getId();
            int indexToSet = getPointerToIndexForChild(index, i);
            writeDirIdForChild(index, i, childId);
            int dataIndex = idToIndexMap.get(childId);
            // Integer.MIN_VALUE means the child id is not in the old directory. The child is new,
            // so it gets unset data: a fresh occurrence layer if multi, else the magic unset index
            // for its type.
            if (dataIndex == Integer.MIN_VALUE)
            {
                if (node.isMulti())
                {                    
                    int nIndex = getTrailingCursor();
                    // The flag is the reverse of topLevel, so populating a new multi under a
                    // top-level directory is not itself treated as top level.
                    boolean topLevelOfMulti = !topLevel;
                    writeDirIndexForChild(index, i, nIndex);
                    populateChildNodesWithUnsetValueBasedOnGroupModelNode(nIndex, node, topLevelOfMulti,
                        groupId);
                }
                else
                {
                    byte modelNodeType = node.getModelNodeType();
                    int magicIndex = UnsetObject.getUnsetMagicIndexForDataType(modelNodeType);
                    writeDirIndexForChild(index, i, magicIndex);
                }
            }
            else
            {
                writeDirIndexForChild(index, i, dataIndex);                
                if ( !topLevel )
                {
                    // Only indexes of 4 or more and magic values at or below Integer.MIN_VALUE +
                    // 1000 are synced further. Indexes 0 to 3 and other negatives keep the index
                    // just written.
                    if ( dataIndex >= 4 ||
                         dataIndex <= -2147482648 )
                    {
                        syncToModel(node, dataIndex, false, indexToSet, groupId);
                    }
                }
            }
        }
        if (childrenCountDirty)
        {
            // A relocated directory is only reachable once the old location, or the setter slot,
            // points at the new one.
            writeJump(originalIndex, index, indexSetter);
        }
    }
    /**
     * Copy constructor. Maps and sets are copied so that edits to this tree do not change the
     * source maps. The node provider and light category tree factory are shared with the source.
     */
    protected ModelBasedSerializedTree(ModelBasedSerializedTree entity)
    {
        super(entity);
        // These maps are replaced by copies of the source's maps below.
        m_globalSpecNameToSpec = new HashMap();
        m_globalSpecPositionToSpec = new FastIntObjectHashMap();
        m_globalSpecNameToSpecPosition=new FastObjectIntHashMap();
        m_locationIdsWithData = new FastIntIntHashMap();        
        m_entryNodeManager = EntryNodeManager.createEntryNodeManager(entity.getEntryNodeManager().getEntry());
        
        m_globalSpecNameToSpec = new HashMap(entity.m_globalSpecNameToSpec);
        m_globalSpecNameToSpecPosition = new FastObjectIntHashMap(entity.m_globalSpecNameToSpecPosition);
        m_ctrIdToLocationContainer = new FastIntObjectHashMap(entity.getCtrIdToLocationContainer());
        m_ctrIdToCtrBaseIndex = new FastIntIntHashMap(entity.getCtrIdToCtrBaseIndex());
        m_ctrIdToCtrPosition = new FastIntIntHashMap(entity.getCtrIdToCtrPosition());
        m_globalSpecs = new LinkedHashSet(entity.m_globalSpecs);

        m_nodeProvider = entity.getNodeProvider();

        setLocationContainers(new RelationContainer[ entity.getLocationContainers().length ]);
        // Only the array is copied. Both trees hold the same RelationContainer objects.
        System.arraycopy(entity.getLocationContainers(), 0, getLocationContainers(), 0, entity.getLocationContainers().length);
        setCategoryIdToCategorySpecRootNodeBaseIndex(
            new FastIntIntHashMap(entity.getCategoryIdToCategorySpecRootNodeBaseIndex()));
        setCategoryIdToCategoryPostition(
            new FastIntIntHashMap(entity.getCategoryIdToCategoryPostition()));
        setCategoryIdToCategoryTreeId(
            new FastIntIntHashMap(entity.getCategoryIdToCategoryTreeId()));
        setLightCategoryTreeFactory(entity.getLightCategoryTreeFactory());
        // Stays null when the source has no light category trees.
        if (entity.getCtrIdToLightCategoryTree() != null)
        {
            m_ctrIdToLightCategoryTree = new FastIntObjectHashMap(entity.getCtrIdToLightCategoryTree());
        }
        m_locationIdsWithData = new FastIntIntHashMap(entity.m_locationIdsWithData);
        // Runs last so the caches are built from the copied maps.
        initCaches();
    }
}
