package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntIterator;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class EntryNodeManager implements IndexPathChangeListener
{
    IEntry m_entry; 
    Map m_pointerToFinalIndexToEntryNode;
    
    private EntryPathManager m_entryPathManager;
    
    
    
    /*
     * Retrieves an array containing this EntryNode's children, creating and
     * caching any child EntryNode that does not exist yet.
     * Returns null for value nodes and when there is no directory.
     */
    EntryNode[] getOwnChildrenForEntryNode(EntryNode entryNode)
    {
        EntryNode[] ownChildren = null;
        if (entryNode.isValue())
        {
            ownChildren = null;;
        }
        else
        {
            IndexPath dirIndexPath = entryNode.getIndexPath();
            int lastIndex = dirIndexPath.getLastIndex();
            boolean isDirectory = getModelBasedSerializedTree().isDirectory(lastIndex);
            int dirCount = getModelBasedSerializedTree().readRawDirCount(lastIndex);
    
            // A negative raw dir count leaves ownChildren null, so callers see the same result as
            // for a value node; zero yields an empty array.
            if (dirCount >= 0)
            {
                ownChildren = new EntryNode[dirCount];
                
                for (int childPosition=0; childPosition < dirCount ; childPosition++)
                {
                    int childIndexOfPointerToFinalIndex = getModelBasedSerializedTree().getPointerToIndexForChild(lastIndex, childPosition);
                    // Reuse a cached child so that repeated calls hand back the same EntryNode
                    // instance for a slot instead of building a duplicate.
                    EntryNode child = getEntryNodeForPointerToFinalIndex(childIndexOfPointerToFinalIndex);
                    if ( child == null)
                    {
                        // Directory slots store a distinct node id per child; otherwise every
                        // child is another occurrence of this entry node's own node, so its id is
                        // reused.
                        int childNodeId = isDirectory
                                            ? getModelBasedSerializedTree().readDirChildIdForChildPosition (lastIndex, childPosition)
                                            : entryNode.getNode().getId();
    
                        IndexPath childIndexPath = dirIndexPath.getChildIndexPath(childIndexOfPointerToFinalIndex);
                        INode childNode = m_entry.getNode(childNodeId);
                        child = createAndCacheEntryNode (childNode, childIndexPath, entryNode.getLocationCategoryId());
                    }
                    ownChildren[childPosition] = child;
                }
            }
        }
        return ownChildren;
    }

    
    /*
     * Gets the cached EntryNode for a pointer to a final index in the index tree,
     * or null if none is cached.
     */
    public EntryNode getEntryNodeForPointerToFinalIndex (int pointerToIndexTreeDirectorySlot) 
    {
        // Valid pointers run from 0 up to and including the trailing cursor; anything outside that
        // range raises an AustinException rather than returning null.
        if (pointerToIndexTreeDirectorySlot < 0 || pointerToIndexTreeDirectorySlot > getModelBasedSerializedTree().getTrailingCursor())
        {
            throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_GETENTRYNODEFORDIRINDEX_CALLED_WITH_AN_INVALID,
                                                                                         new Object[] { Integer.valueOf(pointerToIndexTreeDirectorySlot), getModelBasedSerializedTree() }));
        }
        // The cache holds weak references, so an entry can be present but already cleared; both a
        // missing key and a cleared reference return null.
        WeakReference wr = (WeakReference) m_pointerToFinalIndexToEntryNode.get(new Integer(pointerToIndexTreeDirectorySlot));
        return wr == null ? null : (EntryNode) wr.get();
    }

    
    
    /*
     * Keeps track of the entry nodes with type conversion errors,
     * keyed by the last index of their index path.
     */
    void trackFailedTypeConversion (EntryNode entryNode, boolean entryNodeHasTypeConversionError) {
        int lastSlot = entryNode.getIndexPath().getLastIndex();
        if (entryNodeHasTypeConversionError) {
            // Keyed by the last index only, so a later node with the same last slot replaces the
            // earlier one, and clearing the error removes whatever node sits under that slot.
            getDirIndexToFailedTypeConversionErrorEntryNode().put(lastSlot, entryNode);
        } else {
            getDirIndexToFailedTypeConversionErrorEntryNode().remove(lastSlot);
        }       
    }
    
    
    public EntryPathManager getEntryPathManager() { 
        return m_entryPathManager; 
    }
    void setEntryPathManager(EntryPathManager entryPathManager) { 
        m_entryPathManager = entryPathManager; 
    }

    
    public Object getValue(EntryPath entryPath)
    {
    	// An inheritance source, when one exists, takes precedence over any value stored locally
    	// at this path.
    	EntryPath entryPathProcessed = getModelBasedSerializedTree().getInheritanceSourceEntryPath(entryPath);
        return getModelBasedSerializedTree().getValue( entryPathProcessed != null ? entryPathProcessed : entryPath );
    }    
    
    /*
     * Gets the raw value from the model exactly for this entry path and not considering
     * any higher inheritance sources.    In contrast the getValue(EntryPath) finds an inheritance source
     * if one is defined, and thus ignores a local value.
     */
    public Object getOwnValue(EntryPath entryPath)
    {
    	return getModelBasedSerializedTree().get(entryPath);
    }    
    
    /*
     * This is called when an occurrence needs to be added of an existing node under an existing parent node.
     * The model is updated with this parent EntryPath and a new occurrence
     * of the child is added.  The resulting entry node is returned. 
     */
    public EntryNode addOccurrence(EntryNode parentEntryNode)
    {
    	// Notify the entry before the model is changed.
    	m_entry.notifyUpdate();
        EntryPath entryPath = parentEntryNode.getEntryPath();
        
        // The model returns the pointer to the new child's slot, which becomes the last step of
        // the child's index path.
        int pointerToNewChildSlot = getModelBasedSerializedTree().addChildOccurrence (entryPath);
        IndexPath childIndexPath = parentEntryNode.getIndexPath().getChildIndexPath(pointerToNewChildSlot);

        INode parentNode = parentEntryNode.getNode();
        int locationCategoryId = parentEntryNode.getLocationCategoryId();
        // The new occurrence uses the parent's own node and location category, so it is another
        // instance of the same node rather than a different child node.
        EntryNode child = createAndCacheEntryNode (parentNode, childIndexPath, locationCategoryId );
        String defaultValue = parentNode.getDefaultValue();
        if ( defaultValue != null )
            child.setValue(defaultValue);
        addToEntryNodesToValidate(child);
        // -1 marks an entry node with no location category; only real categories are recorded as
        // holding data.
        if (locationCategoryId != -1)
        	getModelBasedSerializedTree().rememberLocationHasData (locationCategoryId, 1);
        return child;
    }    

    
    EntryNode createAndCacheEntryNode (INode node, IndexPath indexPath, int locationCategoryId)
    {
        EntryNode child = new EntryNode (node, this, indexPath, locationCategoryId);
        cacheEntryNode(child);
        return child;
    }
    

    /*
     * Convenience method to get the EntryNode with default values for 
     * optional parameters specified.
     */
    public EntryNode getEntryNode (EntryPath entryPath)
    {
        return getEntryNode (entryPath, true, true);
    }

    
    
    public final Set getChangedEntryNodesForValidation()
    {
        Set entryNodesWithPreviousValidationErrors = getEntryNodesWithPreviousValidationErrors();
        
        // Clone so that adding the nodes with earlier validation errors does not alter the live
        // changed set; this cast requires that set to be a HashSet.
        Set set = (Set) ((HashSet)getChangedEntryNodesSinceLastSave()).clone();
        set.addAll(entryNodesWithPreviousValidationErrors);
        
        return (set);
    }
    
    
    public final void flushChangedEntryNodesSinceLastSave()
    {
        getChangedEntryNodesSinceLastSave().clear();
    }

    
    public String readableToString()
    {
        return m_entry.readableToString();
    }

    
    /**
     * Returns the live set, not a copy, so callers that modify it change the tracking state
     * directly.
     */
    public Set getChangedEntryNodes()
    {
        return getChangedEntryNodesSinceLastSave();
    }

    
    
    /**
     * Depth-first walk; a null node is skipped, and the HashSet drops nodes already collected.
     */
    private void addEntryNodeWithDescendantsToSet (EntryNode en, HashSet results)
    {
        if (en != null)
        {
            results.add(en);
            EntryNode[] ens = en.getChildren();
            if (ens != null)
            {
                for (int i=0; i < ens.length ; i++)
                    addEntryNodeWithDescendantsToSet (ens[i], results);
            }
        }
    }
    
    
    /**
     * The TreeSet orders by NodeInstComparator, so nodes that comparator ranks as equal appear
     * only once. Location roots are created if missing when included.
     */
    public TreeSet getAllEntryNodeSet ( boolean includeLocationEntryNodes)
    {
        TreeSet ts = new TreeSet(NodeInstComparator.instance());
        EntryNode globalRoot = getGlobalRootEntryNode();
        ts.add (globalRoot);
        getEntryNodeSetWorkerAddChildrenRecursively(ts, globalRoot);
        if (includeLocationEntryNodes)
        {
            for (FastIntIterator it = getAvailableLocationIdsIterator(); it.hasNext(); )
            {
            	int locationId = it.next();
            	EntryNode localEntryNode = getLocationRootEntryNode(locationId, true);
            	ts.add (localEntryNode);
            	getEntryNodeSetWorkerAddChildrenRecursively (ts, localEntryNode);        	
            }
        }
        return ts;
    }
    

    private void getEntryNodeSetWorkerAddChildrenRecursively(TreeSet ts, EntryNode entryNodeParent)
    {
        // Value nodes return null children, which ends the recursion at leaves.
        EntryNode[] children = entryNodeParent.getChildren(); 
        if (children != null)
        {
            for (int i=0; i < children.length; i++)
            {
                EntryNode child = children[i];
                ts.add(child);
                getEntryNodeSetWorkerAddChildrenRecursively (ts, child);
            }
        }
    }

    
    NodeInstComparator getNodeInstComparator()
    {
        return NodeInstComparator.instance();
    }

}
