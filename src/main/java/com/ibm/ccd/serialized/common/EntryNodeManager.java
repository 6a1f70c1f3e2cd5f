package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.InheritanceValue;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import java.lang.ref.WeakReference;
import com.ibm.ccd.common.fastcollections.FastIntIterator;
import java.util.TreeSet;
import com.ibm.ccd.common.fastcollections.FastIntObjectProcedure;
import com.ibm.ccd.common.logger.utils.MessageUtils;

/**
 * Maps tree positions of one entry to cached EntryNode objects, creating them on demand and
 * filling in missing occurrences when asked.
 */
public class EntryNodeManager implements IndexPathChangeListener {
	static private Logger m_logger = Logger.getLogger(EntryNodeManager.class.getName());
	IEntry m_entry;

	private Set m_changedNonPersistedEntryNodes;
	private List m_removedSecSpecList;
	
	private ModelBasedSerializedTree m_rawMbst;

	void addChangedNonPersistedEntryNode(EntryNode en){
		// The set is created on first use, so getChangedNonPersistedEntryNodes returns null until
		// a node has been added.
		if (m_changedNonPersistedEntryNodes == null) m_changedNonPersistedEntryNodes = new HashSet();
		m_changedNonPersistedEntryNodes.add(en);
	}
	
	public Set getChangedNonPersistedEntryNodes(){
		return m_changedNonPersistedEntryNodes;
	}
	
	public List getRemovedSecSpecList(){
		// Created lazily, so callers always get a list and never null.
		if (m_removedSecSpecList == null){
			m_removedSecSpecList = new ArrayList();			
		}
		return m_removedSecSpecList;
	}
	
	public void flushRemovedSecSpecList(){
		// A new list replaces the old one, so a list handed out earlier keeps its contents.
		m_removedSecSpecList = new ArrayList();
	}
	
	// Entry nodes whose values failed type conversion, keyed by dir index.
	private FastIntObjectHashMap m_dirIndexToFailedTypeConversionErrorEntryNode;
	
	// Entry paths of the entry nodes with previous validation errors, kept while those entry nodes are cleared
	List m_entryNodesWithPreviousValidationErrorsEntryPaths;
	
	Map m_pointerToFinalIndexToEntryNode;
	
	public static EntryNodeManager createEntryNodeManager(IEntry entry) {
		return new EntryNodeManager(entry);
	}

	/**
	 * Instances come only from createEntryNodeManager; the tree starts null and the
	 * validation-error path list stays null until set elsewhere.
	 */
	private EntryNodeManager(IEntry entry) {
		this.m_pointerToFinalIndexToEntryNode = new HashMap();
		this.m_dirIndexToFailedTypeConversionErrorEntryNode = new FastIntObjectHashMap();
		this.m_entryNodesWithPreviousValidationErrorsEntryPaths = null;
		this.m_rawMbst = null;
		this.m_entry = entry;
	}
	
	
	/**
	 * With no step, required nodes come from the global specs and from each location container's
	 * spec, and absentRequiredNodes is left untouched; with a step, only its non-grouping required
	 * nodes are used and missing ones are reported.
	 */
	public void getRequiredEntryNodesForValidation(IWorkflowStep step,Set requiredEntryNodes, List absentRequiredNodes) {
		if(step == null) {
			List gs = this.getModelBasedSerializedTree().getGlobalSpecs();
			//Get all entry nodes using global specs.
			Iterator itSpec = gs.iterator();
			while(itSpec.hasNext()) {
				ISpec s = (ISpec)itSpec.next();
				List nodes = s.getRequiredNodes(false);
				if(m_logger.isDebugEnabled()) {
					m_logger.debug("getRequiredEntryNodesForValidation required spec nodes = " + nodes);
				}
				addGlobalEntryNodesFromSpecNodes(nodes,requiredEntryNodes);
			}
			//Get all relation entry nodes using location spec.
			RelationContainer[] lcs = this.getModelBasedSerializedTree().getLocationContainers();
			for(int i = 0; i < lcs.length; i++) {
				ISpec s = lcs[i].getSpec();
				List nodes = s.getRequiredNodes(false);
				if(m_logger.isDebugEnabled()) {
					m_logger.debug("getRequiredEntryNodesForValidation " + lcs.toString() + " required location nodes = " + nodes);
				}
				addLocationEntryNodesFromSpecNodes(nodes,requiredEntryNodes);
			}
		} else {
			ArrayList nodes = step.getRequiredNodes();
			List fNodes = new ArrayList();
			//Filter out grouping nodes.
			Iterator iterator = nodes.iterator();
			while(iterator.hasNext()) {
				INode node = (INode)iterator.next();
				boolean isG = node.isGrouping();
				if(!isG) {
					fNodes.add(node);
				}
			}
			addAllEntryNodesFromSpecNodes(fNodes,requiredEntryNodes,absentRequiredNodes);
		}
	}
	
	
	private final void addAllEntryNodesFromSpecNodes(List nodes, final Set requiredEntryNodes,List absentRequiredNodes) {
		Iterator itNode = nodes.iterator();
		while (itNode.hasNext()) {
			final INode node = (INode) itNode.next();
			final int nodeId = node.getId();
			// The size is taken before the walk so that growth, not the return value, decides
			// whether this node was found in the entry.
			int nRequiredBefore = requiredEntryNodes.size();
			this.getModelBasedSerializedTree().forEachTreeNodeFilteredByNodeId(nodeId, new SerializedTree.PosPathProcedure(){
				public boolean execute(PosPath posPath, IndexPath indexPathForPosPath) {
					// Each tree node matching the spec node's id becomes an entry node; because
					// the target is a Set, a node reached twice is kept only once.
					requiredEntryNodes.add(EntryNodeManager.this.getEntryNode(posPath, node, indexPathForPosPath));
					return true;}
				},false,true);
			// A spec node counts as absent only when no tree node with its id added anything new
			// to the set, so one already collected by an earlier spec node also counts as absent.
			if(nRequiredBefore == requiredEntryNodes.size())
				absentRequiredNodes.add(node);
		}
	}
	
	private final void addGlobalEntryNodesFromSpecNodes(List nodes, final Set requiredEntryNodes) {
		Iterator itNode = nodes.iterator();
		while (itNode.hasNext()) {
			final INode node = (INode) itNode.next();
			final int nodeId = node.getId();
			this.getModelBasedSerializedTree().forEachGlobalTreeNodeFilteredByNodeId(nodeId, new SerializedTree.PosPathProcedure(){
				public boolean execute(PosPath posPath, IndexPath indexPathForPosPath) {
					requiredEntryNodes.add(EntryNodeManager.this.getEntryNode(posPath, node, indexPathForPosPath));
					return true;}
				},false,true);
		}
	}
	
	private final void addLocationEntryNodesFromSpecNodes(List nodes, final Set requiredEntryNodes) {
		Iterator itNode = nodes.iterator();
		while (itNode.hasNext()) {
			final INode node = (INode) itNode.next();
			final int nodeId = node.getId();
			this.getModelBasedSerializedTree().forEachLocationTreeNodeFilteredByNodeId(nodeId, new SerializedTree.PosPathProcedure(){
				public boolean execute(PosPath posPath, IndexPath indexPathForPosPath) {
					requiredEntryNodes.add(EntryNodeManager.this.getEntryNode(posPath, node, indexPathForPosPath));
					return true;}
				},false,true);
		}
	}

    /**
     * Gets the EntryNode at the specified IndexPath, creating and caching it if it does not exist yet.
     * The location id is taken from the PosPath.
     * @return an EntryNode providing context in the tree at the specified location
     */
    private final EntryNode getEntryNode(PosPath posPath, INode node, IndexPath indexPath)
    {
       // Always creates the node when absent, since callers need a valid parent to add occurrences
       // under.
       return getEntryNode(indexPath, node, posPath.getLocationId(), true);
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
        return getEntryNode(ep, bForUpdate, bFollowInheritance);
    }

    public EntryNode getGlobalEntryNode(String attributePath)
    {
        EntryPath ep = getGlobalEntryPath(attributePath);
        boolean bForUpdate = true;
        // Unlike the root lookup, global attribute paths fall back to an inheritance source when
        // this entry lacks the path.
        boolean bFollowInheritance = true;
        return getEntryNode(ep, bForUpdate, bFollowInheritance);
    }


    EntryNode getEntryNode(EntryPath entryPath, boolean createIfNeeded, boolean bFollowInheritance)
    {
        // This overload never adds missing occurrences; it only creates an EntryNode for a path
        // already valid in the tree.
        boolean bCreateOccurrencesIfNeeded = false;
        return getEntryNode(entryPath, createIfNeeded, bFollowInheritance, bCreateOccurrencesIfNeeded);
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
        return getEntryNode(attributePath, locationCategoryId, createIfNeeded, createOccurrenceIfNeeded);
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
        return m_entry;
    }
    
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

    /**
     * The serialized tree is the one of the entry path manager, which builds it with this manager.
     */
    public RecordingCollapsingModelBasedSerializedTree getModelBasedSerializedTree()
    {
        return getEntryPathManager().getModelBasedSerializedTree();
    }

    /**
     * Cached entry nodes follow their directory slot when the tree moves it.
     */
    public void notifyPointerToFinalIndexMoved(int oldPointerToFinalIndex, int newPointerToFinalIndex)
    {
        WeakReference wr = (WeakReference) m_pointerToFinalIndexToEntryNode.remove(new Integer(oldPointerToFinalIndex));
        EntryNode entryNode = wr == null ? null : (EntryNode) wr.get();
        if (entryNode != null)
        {
            entryNode.getIndexPath().setPointerToFinalIndex(newPointerToFinalIndex);
            m_pointerToFinalIndexToEntryNode.put(new Integer(newPointerToFinalIndex), wr);
        }
    }

    /**
     * Drops the cached entry nodes; they are created again from the tree when asked for.
     */
    public void flushCachedEntryNodes()
    {
        m_pointerToFinalIndexToEntryNode.clear();
    }

    /**
     * Forgets the entry nodes whose last set attempt failed type conversion.
     */
    public void dumpFailedTypeConversionEntryNodes()
    {
        getDirIndexToFailedTypeConversionErrorEntryNode().clear();
    }

    public FastIntIntHashMap getAvailableLocationIdToCategoryTreeId()
    {
        return getModelBasedSerializedTree().getLocationIdToCategoryTreeId();
    }

    public FastIntIterator getAvailableLocationIdsIterator()
    {
        return getAvailableLocationIdToCategoryTreeId().keySetIterator();
    }

    /**
     * Returns the entry node of the spec root node of a location, or null if it is not cached and
     * createIfNeeded is false.
     */
    public EntryNode getLocationRootEntryNode(int locationCategoryId, boolean createIfNeeded)
    {
        ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
        if (!mbst.isLocationAvailable(locationCategoryId))
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_GETLOCATIONROOTENTRYNODE_CALLED_WITH_AN_UNAVAILABLE,
                    new Object[] { Integer.valueOf(locationCategoryId) }));
        }
        int categoryTreeId = mbst.getLocationIdToCategoryTreeId().get(locationCategoryId);
        ISpec spec = mbst.getSpecForCategoryTreeId(categoryTreeId);
        PosPath posPath = ModelBasedSerializedTree.LOCATION_POS_PATH
                .append(mbst.getPositionForCategoryTreeId(categoryTreeId), categoryTreeId)
                .append(mbst.getPositionForCategoryId(locationCategoryId), locationCategoryId)
                .append(0, spec.getRootNode().getId());
        EntryPath entryPath = ModelBasedSerializedTree.getEntryPathForPosPath(posPath, mbst);
        return getEntryNode(entryPath, createIfNeeded, false);
    }

    /**
     * Sets the value at the entry path, adding the occurrences it needs.
     * @return 1 if the value was set, 0 if it did not change the value, -1 if a type conversion
     *         error occurred
     */
    public int setValue(EntryPath entryPath, Object value)
    {
        EntryNode entryNode = getEntryNode(entryPath, true, false, true);
        return entryNode.setValue(value);
    }

    /**
     * Sets a null override, which stops the attribute from inheriting its value.
     */
    public int setValue(EntryPath entryPath, NullOverrideObject nullValueOverride)
    {
        return setValue(entryPath, (Object) nullValueOverride);
    }

    /**
     * Tracks a value just set through an entry node: the entry is told, the node is remembered
     * for validation and, if not persisted, for unsetting before the save; a location records
     * whether it now has data.
     */
    void doAfterSetValue(boolean isNonPersistedNode, EntryNode entryNode, boolean validationOn, INode node, Object value, int locationCategoryId)
    {
        m_entry.notifyUpdate();
        if (isNonPersistedNode)
        {
            addChangedNonPersistedEntryNode(entryNode);
        }
        if (validationOn)
        {
            getChangedEntryNodesSinceLastSave().add(entryNode);
        }
        if (locationCategoryId != -1)
        {
            getModelBasedSerializedTree().rememberLocationHasData(locationCategoryId, value instanceof UnsetObject ? 0 : 1);
        }
    }

    /**
     * Deletes the value or directory at the entry path; the entry nodes of what is deleted are
     * invalidated.
     * @return true if the entry path was found
     */
    boolean delete(EntryPath entryPath)
    {
        ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
        IndexPath indexPath = entryPath.getDirIndexPath(mbst);
        if (!indexPath.isValid())
        {
            return false;
        }
        m_entry.notifyUpdate();
        EntryNode entryNode = getEntryNodeForPointerToFinalIndex(indexPath.getPointerToFinalIndex());
        removeAndInvalidateEntryNodeAndDescendantsFromValidationSet(entryNode);
        return mbst.delete(entryPath.getPosPath(), 4, indexPath);
    }

    /**
     * Value at the index of the tree; processed, unset and null override values become null.
     */
    Object getValueAtIndex(int index, boolean processRawValue)
    {
        Object value = getModelBasedSerializedTree().getValueAtIndex(index);
        return processRawValue ? processRawValue(value) : value;
    }

    /**
     * Turns a value as it is stored in the tree into the value callers see: unset, null override
     * and missing values are null.
     */
    public static Object processRawValue(Object rawValue)
    {
        if (rawValue instanceof SerializedTreeMissingObject)
        {
            return null;
        }
        return DBTypeUtility.resolveNullObject(rawValue);
    }

    InheritanceValue getInheritedValueForEntryPath(EntryPath entryPath)
    {
        return getModelBasedSerializedTree().getInheritedValue(entryPath);
    }

    /**
     * Returns the own children of the entry node at the inheritance source of the entry node, or
     * null if there is no source or it has no own children.
     */
    InheritanceValue getInheritedChildrenForEntryNode(EntryNode entryNode)
    {
        EntryPath sourceEntryPath = getModelBasedSerializedTree().getInheritanceSourceEntryPath(entryNode.getEntryPath());
        if (sourceEntryPath == null)
        {
            return null;
        }
        EntryNode sourceEntryNode = getEntryNode(sourceEntryPath, true, false);
        EntryNode[] children = sourceEntryNode == null ? null : sourceEntryNode.getOwnChildren();
        if (children == null)
        {
            return null;
        }
        return new InheritanceValue(children, sourceEntryPath.getLocationId(), sourceEntryPath.getLocationCategoryTreeId());
    }

    /**
     * Invalidates the entry node and its own descendants and drops them from the cache and from
     * the sets of entry nodes to validate.
     */
    void removeAndInvalidateEntryNodeAndDescendantsFromValidationSet(EntryNode entryNode)
    {
        if (entryNode == null || entryNode.isInvalid())
        {
            return;
        }
        EntryNode[] ownChildren = entryNode.isValue() ? null : getOwnChildrenForEntryNode(entryNode);
        if (ownChildren != null)
        {
            for (int i = 0; i < ownChildren.length; i++)
            {
                removeAndInvalidateEntryNodeAndDescendantsFromValidationSet(ownChildren[i]);
            }
        }
        getChangedEntryNodesSinceLastSave().remove(entryNode);
        getEntryNodesWithPreviousValidationErrors().remove(entryNode);
        if (m_changedNonPersistedEntryNodes != null)
        {
            m_changedNonPersistedEntryNodes.remove(entryNode);
        }
        m_pointerToFinalIndexToEntryNode.remove(new Integer(entryNode.getIndexPath().getPointerToFinalIndex()));
        entryNode.invalidate();
    }

    /**
     * Invalidates the entry nodes of a global secondary spec that is being removed.
     */
    public void removeAndInvalidateEntryNodesBelongingToSecondarySpec(ISpec spec)
    {
        IndexPath specIndexPath = getModelBasedSerializedTree().getIndexPathForSpec(spec);
        if (specIndexPath != null && specIndexPath.isValid())
        {
            removeAndInvalidateEntryNodeAndDescendantsFromValidationSet(getEntryNode(specIndexPath, spec.getRootNode(), -1, true));
        }
    }

    /**
     * Marks as changed, in this manager, the entry nodes at the paths of the entry nodes changed
     * in the other manager, where this entry has them.
     */
    public void copyChangedEntryNodesSinceLastSave(EntryNodeManager fromEntryNodeManager)
    {
        for (Iterator iterator = fromEntryNodeManager.getChangedEntryNodesSinceLastSave().iterator(); iterator.hasNext();)
        {
            EntryNode fromEntryNode = (EntryNode) iterator.next();
            if (!fromEntryNode.isInvalid())
            {
                EntryNode entryNode = getEntryNode(fromEntryNode.getEntryPath(), true, false);
                if (entryNode != null)
                {
                    getChangedEntryNodesSinceLastSave().add(entryNode);
                }
            }
        }
    }

    /**
     * Remembers, in this manager, the changed non-persisted entry nodes of the other manager, so
     * that their values are not persisted by this entry either.
     */
    public void copyNonPersistedEntryNodes(EntryNodeManager fromEntryNodeManager)
    {
        Set fromEntryNodes = fromEntryNodeManager.getChangedNonPersistedEntryNodes();
        if (fromEntryNodes != null)
        {
            for (Iterator iterator = fromEntryNodes.iterator(); iterator.hasNext();)
            {
                EntryNode fromEntryNode = (EntryNode) iterator.next();
                if (!fromEntryNode.isInvalid())
                {
                    EntryNode entryNode = getEntryNode(fromEntryNode.getEntryPath(), true, false);
                    if (entryNode != null)
                    {
                        addChangedNonPersistedEntryNode(entryNode);
                    }
                }
            }
        }
    }

    /**
     * Orders entry nodes by location and then by exact path, so that the entry nodes of two
     * entries for the same attribute instance compare equal.
     */
    static final class NodeInstComparator implements Comparator
    {
        private static final NodeInstComparator INSTANCE = new NodeInstComparator();

        static NodeInstComparator instance()
        {
            return INSTANCE;
        }

        public int compare(Object o1, Object o2)
        {
            EntryNode entryNode1 = (EntryNode) o1;
            EntryNode entryNode2 = (EntryNode) o2;
            int locationId1 = entryNode1.getLocationCategoryId();
            int locationId2 = entryNode2.getLocationCategoryId();
            if (locationId1 != locationId2)
            {
                return locationId1 < locationId2 ? -1 : 1;
            }
            String path1 = entryNode1.getExactPath();
            String path2 = entryNode2.getExactPath();
            if (path1 == null || path2 == null)
            {
                return path1 == null ? (path2 == null ? 0 : -1) : 1;
            }
            return path1.compareTo(path2);
        }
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

    // Set that keeps a track of the nodes that were marked as dirty and not yet saved.
    private Set m_changedEntryNodesSinceLastSave;

    // Set of EntryNodes that previous validation found in error.
    private Set m_entryNodesWithPreviousValidationErrors;

    private static boolean m_saveRawBlob = false;

    /**
     * Initializes 'm_entryNodesWithPreviousValidationErrors' with the last known entrees that were in error during
     * validation, then deletes the META_DATA_ENTRY_NODES_TO_VALIDATE from the serialized form.
     */
    public void initializePersistedEntryNodesToValidate() {
        // The persisted set has to be read before the serialized copy is deleted below, because
        // after that deletion it can no longer be read.
        Set persistedEntryNodesToValidate = getPersistedEntryNodesToValidate();

        // This replaces the current error set outright instead of merging into it. It is always
        // non-null, and is empty when nothing was persisted.
        setEntryNodesWithPreviousValidationErrors(persistedEntryNodesToValidate);

        // now remove META_DATA_ENTRY_NODES_TO_VALIDATE from Serialized
        getModelBasedSerializedTree().deletePersistedEntryNodesToValidateFromSerializedForm();
    }

    /**
     * Converts the entry nodes with previous validation errors into entry paths, then clears
     * those entry nodes and the index map.
     */
    public void convertEntryNodesWithPreviousValidationErrorsToPosPaths() {
        // if we already computed the list of POS paths or if
        // the initial set of entry nodes that were in error is null or empty, do nothing
        if (m_entryNodesWithPreviousValidationErrorsEntryPaths == null
            && m_entryNodesWithPreviousValidationErrors != null &&
            m_entryNodesWithPreviousValidationErrors.size() != 0) {
            // compute the POS paths for entree that were in error
            m_entryNodesWithPreviousValidationErrorsEntryPaths = new ArrayList(m_entryNodesWithPreviousValidationErrors
                .size());

            Iterator itEntryNodeErrors = m_entryNodesWithPreviousValidationErrors.iterator();
            while (itEntryNodeErrors.hasNext()) {
                EntryNode entryNode = (EntryNode) itEntryNodeErrors.next();

                // If a path cannot be computed, the error is logged and that node is left out of
                // the list. The set is still cleared below, so that node is not validated again.
                try {
                    EntryPath ep = entryNode.getEntryPath();
                    m_entryNodesWithPreviousValidationErrorsEntryPaths.add(ep);
                } catch (Exception e) {
                    m_logger.error(MessageUtils.getErrorMessage(
                        ResourceList.SERIALIZED_ERROR_COULD_NOT_COMPUTE_ENTRYPATH_FOR_ENTRYNODE, new Object[] {
                            entryNode, getModelBasedSerializedTree().toString() }), e);
                }

            }

            // clear the set and the map
            m_entryNodesWithPreviousValidationErrors.clear();

            // The index map is cleared together with the error set, so nothing in it still refers
            // to entry nodes that were dropped. Callers are expected to rebuild the nodes from the
            // saved paths through the repopulate method.
            m_pointerToFinalIndexToEntryNode.clear();
        }

    }

    /**
     * Rebuilds the entry nodes with previous validation errors from the saved entry paths.
     */
    public void repopulateEntryNodesWithPreviousValidationErrorsFromPosPaths() {
        // Both the set and the saved paths must exist. Otherwise this is a no-op, and the saved
        // paths are kept.
        if (m_entryNodesWithPreviousValidationErrors != null
            && m_entryNodesWithPreviousValidationErrorsEntryPaths != null) {
            Iterator itEntryPaths = m_entryNodesWithPreviousValidationErrorsEntryPaths.iterator();
            while (itEntryPaths.hasNext()) {
                EntryPath entryPath = (EntryPath) itEntryPaths.next();
                INode node = getEntry().getNode(entryPath.getNodeId());

                // should get EN even for single-occ nodes
                if (!node.isMultiOccurrence()) {
                    // a single-occ node uses the path with the last index removed,
                    // or the passed in path if there are no index levels
                    PosPath posPath = entryPath.getPosPath();
                    // A non-multi-occurrence node's entry path can carry one index level too many;
                    // dropping the last index gives the path its entry node actually lives at. A
                    // single-level path is left as it is.
                    if (posPath.isMulti()) {
                        PosPath posPathTooLong = posPath;
                        // remove last element
                        PosPath correctPosPath = posPathTooLong.subPosPath(0, posPathTooLong
                            .length() - 1);
                        String path = entryPath.getAttrPath();
                        entryPath = new EntryPath(path, correctPosPath);
                    }
                }

                // Grouping nodes have no entry node, so they are skipped before getEntryNode is
                // called and are not put back in the error set.
                if (node.isGrouping()) {
                    // grouping nodes get no entry node
                    continue;
                }
                EntryNode en = getEntryNode(entryPath);
                m_entryNodesWithPreviousValidationErrors.add(en);
                // Runs after the parent is added so a multi-dir error node also brings its first
                // child back into validation.
                addEntryNodeFirstChildToValidationListIfMultiDir(en, m_entryNodesWithPreviousValidationErrors);

            }
            // now drop that list
            m_entryNodesWithPreviousValidationErrorsEntryPaths = null;

        }

    }

    /**
     * In addition to the node in error, in case it is a MultiDir, add its first child so the validation
     * would be able to proceed correctly.
     * 
     * @param en
     *            the EntryNode we analyze.
     * @param entryNodesToValidate
     *            the set of entry nodes that still have errors and/or changes that need to be validated.
     */
    private void addEntryNodeFirstChildToValidationListIfMultiDir(EntryNode en, Set entryNodesToValidate) {
        // Both getNode() checks guard the getModelNodeType() call. Without a node, no child is
        // added.
        if (en.isMultiDir() && (en.getNode() != null) &&
            // children are not looked up for model node type 103
            (en.getNode().getModelNodeType() != 103)) {
            EntryNode[] children = en.getChildren();
            // A multi-dir with no children adds nothing. Only the first child is added, never the
            // others.
            if (children != null && children.length > 0) {
                entryNodesToValidate.add(children[0]);
            }
        }
    }

    /**
     * Sets whether a raw copy of the serialized tree is kept.
     */
    public static void setSaveRawBlob(boolean saveRawBlob) {
        // This is static, so the setting applies to every manager instance.
        m_saveRawBlob = saveRawBlob;
    }

    /**
     * Returns the raw copy of the serialized tree if saving it is turned on, and drops the copy.
     */
    public SerializedTree getRawBlob() {
        // The copy is handed out at most once. A second call returns null until
        // getPersistedEntryNodesToValidate makes a new copy.
        SerializedTree stRawBlob = m_saveRawBlob ? m_rawMbst : null;
        m_rawMbst = null;

        return stRawBlob;
    }

    /**
     * Retrieves the EntryNodes that were marked as "with errors" when the META_DATA_ENTRY_NODES_TO_VALIDATE
     * was persisted in the Serialized
     */
    public Set getPersistedEntryNodesToValidate() {
        // copy the mbst if raw blob saving is turned on
        ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
        if (m_saveRawBlob) {
            // The copy is taken before anything is read or deleted, so getRawBlob returns the tree
            // as it was loaded.
            m_rawMbst = new ModelBasedSerializedTree(mbst);
        }
        int indexForEntryNodes = mbst.getIndexForPosPath(
            ModelBasedSerializedTree.META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH, 4, false);
        Set entryNodes;
        // A negative index means no entry nodes were persisted, and an empty set is returned.
        if (indexForEntryNodes >= 0) {
            int countEntryNodes = mbst.readDirCount(indexForEntryNodes);
            entryNodes = new HashSet(countEntryNodes);
            for (int entryNodePosition = 0; entryNodePosition < countEntryNodes; entryNodePosition++) {
                // Each persisted entry node is stored as a string under its own occurrence
                // position beneath the metadata path, numbered 0 to count - 1.
                PosPath ppOccurrence = ModelBasedSerializedTree.META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH.append(
                    entryNodePosition, -69);
                String enSerForm = (String) mbst.get(ppOccurrence);
                EntryNode en = null;
                // An entry that fails to deserialize is logged and skipped, so one bad entry does
                // not stop the remaining ones from loading.
                try {
                    en = EntryNode.getEntryNodeFromSerializedForm(this, enSerForm);
                } catch (AustinException e) {
                    m_logger.error(MessageUtils
                        .getErrorMessage(ResourceList.SERIALIZED_ERROR_ERROR_WHEN_INSTANTIATING_ENTRY_NODE), e);
                }
                // if the persisted node is null or has an invalid node id don't add it
                if (en != null) {
                    INode node = en.getNode();
                    // A node id that no longer resolves, for example after its spec node was
                    // deleted, leaves getNode() null. Such entries are dropped instead of being
                    // validated.
                    if (node != null) {
                        entryNodes.add(en);
                    } else {
                        m_logger
                            .debug("Attempt to create entry node for validation with invalid node id "
                                + ", likely because the spec node was deleted");
                    }
                }
            }
        } else {
            entryNodes = new HashSet(0);
        }

        return entryNodes;
    }

    /**
     * Persists the given set of entry nodes into the serialized form.
     */
    public void setPersistedEntryNodesToValidate(Set entryNodesToValidate) {
        ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
        mbst.persistEntryNodesToValidate(entryNodesToValidate);
    }

    /**
     * Add an EntryNode to the set of EntryNodes that need validations, if validation is on.
     */
    public final void addToEntryNodesToValidate(EntryNode en) {
        // When validation is off, changes are not tracked at all, and the changed set stays empty.
        boolean validationOn = getEntry().getContainer().bAnyValidation();
        if (validationOn) {
            getChangedEntryNodesSinceLastSave().add(en);
        }
    }

    /**
     * Returns the set of EntryNodes that represent nodes whose values have changed since the last save.
     */
    public final Set getChangedEntryNodesSinceLastSave() {
        // Lazy initialize the set
        if (m_changedEntryNodesSinceLastSave == null) {
            m_changedEntryNodesSinceLastSave = new HashSet();
        }

        Set changedEntryNodes = m_changedEntryNodesSinceLastSave;

        return changedEntryNodes;
    }

    /**
     * @return a map between dir indexes and the EntryNodes whose values failed type conversion,
     *         created on first use.
     */
    private FastIntObjectHashMap getDirIndexToFailedTypeConversionErrorEntryNode() {
        // Lazy initialize map
        if (m_dirIndexToFailedTypeConversionErrorEntryNode == null) {
            m_dirIndexToFailedTypeConversionErrorEntryNode = new FastIntObjectHashMap();
        }

        FastIntObjectHashMap failedMap = m_dirIndexToFailedTypeConversionErrorEntryNode;

        return failedMap;

    }

    /**
     * @return a new set of the EntryNodes whose values failed type conversion.
     */
    public Set getFailedTypeConversionEntryNodes() {
        // A new set is built on every call, so changes to it do not affect the map.
        final Set entryNodes = new HashSet();
        getDirIndexToFailedTypeConversionErrorEntryNode().forEachEntry(new FastIntObjectProcedure() {
            public boolean execute(int key, Object value) {
                entryNodes.add(value);
                boolean result = true;

                return result;
            }

        });

        return entryNodes;
    }

    /**
     * @return the m_entryNodesWithPreviousValidationErrors set.
     */
    public Set getEntryNodesWithPreviousValidationErrors() {
        // Created on first use. The setter can still store null, and in that case this call
        // replaces it with an empty set.
        if (m_entryNodesWithPreviousValidationErrors == null) {
            m_entryNodesWithPreviousValidationErrors = new HashSet();
        }

        Set entryNodesWithErrors = m_entryNodesWithPreviousValidationErrors;

        return entryNodesWithErrors;
    }

    /**
     * @param entryNodesWithPreviousValidationErrors
     *            the m_entryNodesWithPreviousValidationErrors to set.
     */
    public void setEntryNodesWithPreviousValidationErrors(Set entryNodesWithPreviousValidationErrors) {
        m_entryNodesWithPreviousValidationErrors = entryNodesWithPreviousValidationErrors;
    }
}
