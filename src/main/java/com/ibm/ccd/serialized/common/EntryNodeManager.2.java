package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Maps tree positions of one entry to cached EntryNode objects, creating them on demand and
 * filling in missing occurrences when asked.
 */
public class EntryNodeManager implements IndexPathChangeListener
{
    IEntry m_entry;
    Map m_pointerToFinalIndexToEntryNode;


    /**
     * Gets the EntryNode at the specified IndexPath, creating and caching it if it does not exist yet.
     * The location id is taken from the PosPath.
     * @return an EntryNode providing context in the tree at the specified location
     */
    private final EntryNode getEntryNode(PosPath posPath, INode node, IndexPath indexPath)
    {
       // Always creates the node when absent, since callers need a valid parent to add occurrences
       // under.
       EntryNode entryNode = getEntryNode(indexPath, node, posPath.getLocationId(), true);
       return entryNode;
    }

    private final EntryNode getEntryNode(IndexPath indexPath, INode node, int locationId, boolean createIfNeeded)
    {
        // The cache is keyed by the pointer to the final index, so one EntryNode exists per tree
        // position.
        EntryNode entryNode = getEntryNodeForPointerToFinalIndex(indexPath.getPointerToFinalIndex());
        if (entryNode == null && createIfNeeded)
        {
            entryNode = createAndCacheEntryNode(node, indexPath, locationId);
        }
        return entryNode;
    }


    /**
     * Use this to get the global root node. This node represents all the root nodes (global and location) that
     * exist as a single purely synthetic node.
     */
    public EntryNode getGlobalRootEntryNode()
    {
        // The global root is addressed by the attribute path "/", and inheritance is not followed
        // because the synthetic root has no inheritance source.
        EntryPath ep = getEntryPathManager().getEntryPathFromGlobalAttrPath("/");
        boolean bForUpdate = true;
        boolean bFollowInheritance = false;
        EntryNode entryNode = getEntryNode(ep, bForUpdate, bFollowInheritance);
        return entryNode;
    }

    public EntryNode getGlobalEntryNode(String attributePath)
    {
        EntryPath ep = getGlobalEntryPath(attributePath);
        boolean bForUpdate = true;
        // Unlike the root lookup, global attribute paths fall back to an inheritance source when
        // this entry lacks the path.
        boolean bFollowInheritance = true;
        EntryNode entryNode = getEntryNode(ep, bForUpdate, bFollowInheritance);
        return entryNode;
    }


    EntryNode getEntryNode(EntryPath entryPath, boolean createIfNeeded, boolean bFollowInheritance)
    {
        // This overload never adds missing occurrences; it only creates an EntryNode for a path
        // already valid in the tree.
        boolean bCreateOccurrencesIfNeeded = false;
        EntryNode entryNode = getEntryNode(entryPath, createIfNeeded, bFollowInheritance, bCreateOccurrencesIfNeeded);
        return entryNode;
    }

    public EntryNode getEntryNode(EntryPath entryPath, boolean createIfNeeded, boolean bFollowInheritance,
                                   boolean createOccurrencesIfNeeded)
    {
        // see if this tree contains the entry path
        EntryPath entryPathProcessed = entryPath;
        IndexPath indexPath = entryPathProcessed.getDirIndexPath(getModelBasedSerializedTree());

        boolean bValid = indexPath.isValid();

        if (!bValid && bFollowInheritance)
        {
            // Entry path not valid, see if an inherited entry works
            entryPathProcessed = m_entry.getModelBasedSerializedTree().getInheritanceSourceEntryPath(entryPath);
            if (entryPathProcessed != null)
            {
                // The inherited path is resolved against this entry's own tree, so only positions
                // already present here count as valid.
                indexPath = entryPathProcessed.getDirIndexPath(getModelBasedSerializedTree());
                bValid = indexPath.isValid();
            }
        }

        EntryNode entryNode = null;

        if (!bValid)
        {
            if (createIfNeeded && createOccurrencesIfNeeded)
            {
                addNeededOccurrencesOneLevel(entryPath, indexPath);
                // Recursion descends one level per pass: each pass adds occurrences at the next
                // missing level until the path becomes valid, or the max-occurrence check throws.
                entryNode = getEntryNode(entryPath, createIfNeeded, bFollowInheritance, createOccurrencesIfNeeded);
            }

            // else we just return null
        }
        else
        {
            // This entry path is valid, whether originally or by inheritance source. See if we have an EntryNode.
            // We might need to create one.
            entryNode = getEntryNodeForPointerToFinalIndex(indexPath.getPointerToFinalIndex());
            if (entryNode == null && createIfNeeded)
            {
                INode node = null;
                // The root path "/" gets a null node; getParentEntryNode relies on this to return
                // null for the root.
                if(!"/".equals(entryPath.getAttrPath()))
                {
                    node = m_entry.getNode(entryPathProcessed.getNodeId());
                }
                entryNode = createAndCacheEntryNode(node, indexPath, entryPathProcessed.getLocationId());
            }
        }

        return entryNode;
    }


    /**
     * Add needed occurrences of a single Element at the EntryPath within the Entry of
     * the EntryNode this is being called on.
     */
    private void addNeededOccurrencesOneLevel(EntryPath entryPath, IndexPath indexPath)
    {
        // Identify the node which already exists and covers some of the EntryPath.
        EntryNode deepestValidEntryNode = getDeepestValidEntryNodeForEntryPathIndexPath(indexPath, entryPath);

        // Identify the one level in the pos path that this covers
        // This provides the "next level down" covered by the PosPath, and
        // the max occurrence of the model at that level implies.
        int existingChildOccurrences = deepestValidEntryNode.getNumOwnChildren();
        // The level just below the deepest valid node is the parent index depth plus one; only
        // that single level is filled per call.
        int levelOfRequestedOccurrences = deepestValidEntryNode.getIndexPath().getParentIndices().length + 1;
        // The requested count is the position at the next level plus one, since positions are
        // zero-based: position 2 asks for 3 occurrences.
        int occurrencesRequested = entryPath.getPosPath().posAt(levelOfRequestedOccurrences) + 1;

        int maxOccurrences = deepestValidEntryNode.getNode().getMaxOccurrence();
        // Requests beyond the model's max occurrence fail here before any occurrence is added, so
        // the entry is left unchanged.
        if (occurrencesRequested > maxOccurrences)
        {
            // Someone asked for an occurrence beyond the max allowed.
            throw new AustinException(
                AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.SERIALIZED_ERROR_ADDNEEDOCCURRENCESONELEVEL_CALLED_WITH_WHERE,
                        new Object[] {
                        Integer.valueOf(occurrencesRequested),
                        Integer.valueOf(maxOccurrences),
                        deepestValidEntryNode.getNode()
                     }));
        }

        // Increment the occurrences to cover the request
        int occurrencesToAdd = occurrencesRequested - existingChildOccurrences;

        // Create the occurrences
        for (int i = 0; i < occurrencesToAdd; i ++)
        {
            deepestValidEntryNode.addOccurrence();
        }
    }


    /**
     * Identify the EntryNode within the entry matching the EntryPath's prefix that is nearest the
     * leaf end of the EntryPath.
     */
    EntryNode getDeepestValidEntryNodeForEntryPathIndexPath(
        IndexPath indexPath,  EntryPath entryPath)
    {
        // Get the last valid entry node for this EntryPath
        int levelsUp = indexPath.getLastValidLevel() + 1;  // number of PosPath levels covered by the valid part of the IndexPath
        IndexPath parentIndexPath = indexPath.getLastValidParentIndexPath();
        PosPath parentPosPathValid = entryPath.getPosPath().subPosPath(0, levelsUp);

        // The last id of the truncated PosPath names the model node of the deepest valid level.
        int nodeId = parentPosPathValid.lastId();
        INode nodeForParentIndexPath = getModelBasedSerializedTree().getNodeProvider().getNode(nodeId);
        EntryNode validParentEntryNode = getEntryNode(parentPosPathValid, nodeForParentIndexPath, parentIndexPath);

        return validParentEntryNode;
    }


    public EntryNode getEntryNode(String attributePath, int locationCategoryId, boolean createIfNeeded)
    {
        boolean createOccurrenceIfNeeded = false;
        EntryNode entryNode = getEntryNode(attributePath, locationCategoryId, createIfNeeded, createOccurrenceIfNeeded);
        return entryNode;
    }


    public EntryNode getEntryNode(String attributePath, int locationCategoryId, boolean createIfNeeded, boolean createOccurrenceIfNeeded)
    {
        EntryNode entryNode = null;
        // Location lookups always follow inheritance.
        entryNode = getEntryNode(getLocationEntryPath(attributePath, locationCategoryId), createIfNeeded, true, createOccurrenceIfNeeded);
        return entryNode;
    }


    public EntryPath getLocationEntryPath(String attributePath, int locationCategoryId)
    {
        EntryPath ep;
        // -1 selects the global path; any other id must have a category tree mapping, otherwise
        // unboxing the map lookup fails.
        if (locationCategoryId != -1)
        {
            // Convert the attribute path into an EntryPath relative to the matching location, using
            // the locationCategoryTreeID of the requested locationCategoryID.
            int locationCategoryTreeId = m_entry.getModelBasedSerializedTree().getLocationIdToCategoryTreeId().get(locationCategoryId);
            ep = getEntryPathManager().getEntryPathFromLocationAttrPath(attributePath, locationCategoryTreeId, locationCategoryId);
        }
        else
        {
            // Get the global EntryPath
            ep = getEntryPathManager().getEntryPathFromGlobalAttrPath(attributePath);
        }
        return ep;

    }


    public EntryPath getGlobalEntryPath(String attributePath)
    {
        EntryPath entryPathFromGlobalAttrPath =
            getEntryPathManager().getEntryPathFromGlobalAttrPath(attributePath);
        return entryPathFromGlobalAttrPath;
    }


    EntryNode getParentEntryNode(EntryNode entryNode)
    {
        EntryNode parentEntryNode = null;
        IndexPath indexPath = entryNode.getIndexPath();
        IndexPath parentIndexPath = indexPath.getParentIndexPath();

        // A node-less EntryNode is the synthetic root, which has no parent.
        if (entryNode.getNode() == null)
        {
            parentEntryNode = null;
        }
        else if (parentIndexPath != null)
        {
            int pointerToParentLastIndex = parentIndexPath.getPointerToFinalIndex();
            parentEntryNode = getEntryNodeForPointerToFinalIndex(pointerToParentLastIndex);
            if (parentEntryNode == null)
            {
                RecordingCollapsingModelBasedSerializedTree modelBasedSerializedTree = m_entry.getModelBasedSerializedTree();
                // Whether the parent slot is multi-occurrence decides its node: a multi-occurrence
                // slot groups occurrences of the same node, otherwise the parent is the model
                // parent.
                boolean bMultiOccChild = modelBasedSerializedTree.isMulti(modelBasedSerializedTree.readIntAt(pointerToParentLastIndex));
                INode node = bMultiOccChild ? entryNode.getNode() : entryNode.getNode().getParent();
                parentEntryNode = createAndCacheEntryNode(node, parentIndexPath, entryNode.getLocationCategoryId());
            }
            // else we return what we found or we got no parent
        }
        return parentEntryNode;
    }




    /**
     * Entries are held weakly, so an EntryNode no longer referenced elsewhere may be collected and
     * later rebuilt by the getters; an existing key is replaced.
     */
    void cacheEntryNode(EntryNode entryNode)
    {
        // The cached value is held through a weak reference
        m_pointerToFinalIndexToEntryNode.put(new Integer(entryNode.getIndexPath().getPointerToFinalIndex()), new WeakReference(entryNode));
    }


    public IEntry getEntry()
    {
        IEntry entryLocal = m_entry;
        return entryLocal;
    }


}
