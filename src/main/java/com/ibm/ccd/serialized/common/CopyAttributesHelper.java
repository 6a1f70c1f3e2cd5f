package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntIterator;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.ICachedNodeProvider;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CopyAttributesHelper {

	private ModelBasedSerializedTree m_srcMbst;

	private ModelBasedSerializedTree m_destMbst;

	private boolean m_allowAddLocationInTarget;

	private boolean m_allowDeleteLocationInTarget;

	private boolean m_trimTargetSecondarySpecsToSource;

	private Map m_srcPosPathToDestPosPath;

	private FastIntHashSet m_processedNodeIds;

	private ICachedNodeProvider m_nodeProvider;

	static final PosPath NO_SUCH_POS_PATH = PosPath.EMPTY_POS_PATH;
													
	Set m_changedEntryNodes;

	FastIntHashSet m_nodeIdsSet;

	Set m_processedEntryNodes;

	private Collection m_subTreePosPathsCopied;

	protected FastIntHashSet m_locationHierarchiesContainingRelevantNodes;

	public static final String copyright = 
		"Licensed Material - Property of Northwind , 5724-I68."
		+ " Copyright Northwind Corp. 2000, 2007 - All Rights Reserved."
		+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted "
		+ "by GSA ADP Schedule Contract with Northwind Corp.";

	/**
	 * @param alIntNodeIds
	 *            ArrayList of Integers, or null to consider all nodes
	 */
	public CopyAttributesHelper(
		ModelBasedSerializedTree sourceModelBasedSerializedTree,
		ModelBasedSerializedTree destinationModelBasedSerializedTree,
		ArrayList alIntNodeIds, 
		boolean allowAddLocationInTarget,
		boolean allowDeleteLocationInTarget,
		Set changedEntryNodes) {

		this(sourceModelBasedSerializedTree, destinationModelBasedSerializedTree, 
			 alIntNodeIds,
			 allowAddLocationInTarget, allowDeleteLocationInTarget, true,
			 changedEntryNodes);
	}

	/**
	 * @param alIntNodeIds
	 *            ArrayList of Integers, or null to consider all nodes
	 */
	public CopyAttributesHelper(
		ModelBasedSerializedTree sourceModelBasedSerializedTree,
		ModelBasedSerializedTree destinationModelBasedSerializedTree,
		ArrayList alIntNodeIds, 
		boolean allowAddLocationInTarget,
		boolean allowDeleteLocationInTarget,
		boolean trimTargetSecondarySpecsToSource,
		Set changedEntryNodes) {

		m_srcPosPathToDestPosPath = new HashMap();
		m_processedNodeIds = new FastIntHashSet();
		m_subTreePosPathsCopied = new LinkedList();

		m_srcMbst = sourceModelBasedSerializedTree;
		m_destMbst = destinationModelBasedSerializedTree;
		m_allowAddLocationInTarget = allowAddLocationInTarget;
		m_allowDeleteLocationInTarget = allowDeleteLocationInTarget; 
		m_trimTargetSecondarySpecsToSource = trimTargetSecondarySpecsToSource;
		m_nodeProvider = sourceModelBasedSerializedTree.getNodeProvider();
		
		m_changedEntryNodes = changedEntryNodes;
		
		if (m_changedEntryNodes != null) {
			m_processedEntryNodes = new HashSet();	
		}
		
		// When only changed entry nodes are given, m_nodeIdsSet stays null, which later means no
		// node id filter.
		if ((alIntNodeIds != null) || (m_changedEntryNodes == null) || (m_changedEntryNodes.size() == 0)) {
			/*
			 * Regardless entry nodes are given, 
			 * we will init m_nodeIdsSet from the given node ids. 
			 */
			if (alIntNodeIds != null) {
				int n = alIntNodeIds.size();
				m_nodeIdsSet = new FastIntHashSet(n);
				for (Iterator iterator = alIntNodeIds.iterator(); iterator.hasNext();) {
					Integer nodeIdInt = (Integer) iterator.next();
					int nodeId = nodeIdInt.intValue();
					m_nodeIdsSet.add(nodeId);
				}
				// Returning here skips loading every node id of the source.
				return;
			}
			
			// Neither node ids nor changed entry nodes are given,
			// so all nodes of the source are considered.
			
			m_nodeIdsSet = new FastIntHashSet();
			
			this.addAllNodeIdsFromModelBasedSerializedTree(sourceModelBasedSerializedTree);
		}
	}

	/*
	 * Goes through all globalSpecs of given serialized tree, and
	 * all locationSpecs and adds up all nodeIds they contain
	 */
	private void addAllNodeIdsFromModelBasedSerializedTree(
		ModelBasedSerializedTree sourceModelBasedSerializedTree) {
		
		List globalSpecs = sourceModelBasedSerializedTree.getGlobalSpecs();
		for (Iterator iterator = globalSpecs.iterator(); iterator.hasNext();) {
			ISpec globalSpec = (ISpec) iterator.next();
			ArrayList nodeList = globalSpec.getNodeList();
			for (Iterator it = nodeList.iterator(); it.hasNext();) {
				INode iNode = (INode) it.next();
				m_nodeIdsSet.add(iNode.getId());
			}
		}
		RelationContainer[] locationContainers = sourceModelBasedSerializedTree.getLocationContainers();
		for (int i = 0; i < locationContainers.length; i++) {
			RelationContainer relationContainer = locationContainers[i];
			ISpec locationSpec = relationContainer.getSpec();

			ArrayList nodeList = locationSpec.getNodeList();
			for (Iterator it = nodeList.iterator(); it.hasNext();) {
				INode iNode = (INode) it.next();
				m_nodeIdsSet.add(iNode.getId());
			}
		}
	}

	public void copyAttributes() {
		
		// Locations are deleted before anything is copied, so entries under removed locations are
		// never copied.
		if (m_allowDeleteLocationInTarget) {
			//Make sure there aren't any locations that are in target 
			//but no longer in source.
			this.deleteLocationsFromDest();
		}
		
		// Synchronize secondary specs
		synchronizeSecondarySpecsInTarget();
		
		// An empty changed-entry set counts the same as none, and the copy then goes by node ids.
		if ((m_changedEntryNodes == null) || (m_changedEntryNodes.size() == 0)) {
			//copy contents by node ids
			copyAttributesByNodeIds();
		}
		else {
			// Missing locations are added up front here. The node-id path adds them one at a time
			// inside processPosPathInSource.
			if (m_allowAddLocationInTarget) {
				//make sure target has all the locations of source
				this.addMissingLocationsInTarget();
			}
			copyAttributesByChangedEntryNodes();
		}
	}

	private void synchronizeSecondarySpecsInTarget() {		

		if (m_trimTargetSecondarySpecsToSource) {
			/*
			   Check each spec name mapped in m_destMbst.m_globalSpecNameToSpec,
			   and remove it if missing from m_srcMbst
			 */
			Set specsNameSpecEntriesDest = m_destMbst.m_globalSpecNameToSpec.entrySet();
			// Removals are collected first and applied after the loop, so the destination map is
			// not changed while it is being iterated.
			List specsToRemove = new LinkedList();
			for (Iterator iterator = specsNameSpecEntriesDest.iterator(); iterator.hasNext();) {
				Map.Entry entry = (Map.Entry) iterator.next();
				String specName = (String) entry.getKey();
				if (m_srcMbst.m_globalSpecNameToSpec.containsKey(specName) == false) {
					ISpec spec = (ISpec) entry.getValue();
					specsToRemove.add(spec);
				}
			}
			for (Iterator iterator = specsToRemove.iterator(); iterator.hasNext();) {
				ISpec iSpec = (ISpec) iterator.next();
				m_destMbst.removeGlobalSecondarySpec(iSpec);
			}
		}
		
		
		/*
		   Check each specName of global spec mapped in m_srcMbst.m_globalSpecNameToSpec, 
		   and add if necessary
		 */
		Set specsNameSpecEntriesSource = m_srcMbst.m_globalSpecNameToSpec.entrySet();
		for (Iterator iterator = specsNameSpecEntriesSource.iterator(); iterator.hasNext();) {
			Map.Entry entry = (Map.Entry) iterator.next();
			String specName = (String) entry.getKey();
			if (m_destMbst.m_globalSpecNameToSpec.containsKey(specName) == false) {
				ISpec spec = (ISpec) entry.getValue();
				m_destMbst.addGlobalSecondarySpec(spec);
			}
		}
	}

	private void addMissingLocationsInTarget() {
		FastIntHashSet locationHierarchiesContainingRelevantNodes = getLocationHierarchiesContainingRelevantNodes();
		for (FastIntIterator it = locationHierarchiesContainingRelevantNodes.iterator(); it.hasNext();) {
			int locationHierarchyId = it.next();
			int[] locationsInSourceLocationHierarchy = m_srcMbst.getLocationIdsForLocationHierarchyId(locationHierarchyId);
			for (int i = 0; i < locationsInSourceLocationHierarchy.length; i++) {
				int locationId = locationsInSourceLocationHierarchy[i];
				boolean locationAvailableInDest = m_destMbst.isLocationAvailable(locationId);
				if (locationAvailableInDest == false) {
					m_destMbst.addLocation(locationHierarchyId, locationId, false);
				}
			}
		}
	}

	/**
	 * @return the location hierarchies of the destination that define at least
	 *         one of the relevant nodes (all of them if no node ids are set)
	 */
	private FastIntHashSet getLocationHierarchiesContainingRelevantNodes() {
		// Computed once and cached, so deleteLocationsFromDest and addMissingLocationsInTarget see
		// the same set of hierarchies.
		if (m_locationHierarchiesContainingRelevantNodes == null) {
			m_locationHierarchiesContainingRelevantNodes = new FastIntHashSet();
			int[] locationHierachies = m_destMbst.getLocationHierarchies();
			locationhierarchy_loop: for (int i = 0; i < locationHierachies.length; i++) {
				int locationHierarchyId = locationHierachies[i];
				ISpec locationHierarchySpec = m_destMbst.getSpecForCategoryTreeId(locationHierarchyId);
				if (m_nodeIdsSet == null) {
					m_locationHierarchiesContainingRelevantNodes.add(locationHierarchyId);	
				}
				else {
					for (FastIntIterator it = m_nodeIdsSet.iterator(); it.hasNext();) {
						int nodeId = it.next();
						if (locationHierarchySpec.definesNode(nodeId)) {
							m_locationHierarchiesContainingRelevantNodes.add(locationHierarchyId);
							// One node defined in this hierarchy is enough; the rest of the node
							// ids are not checked.
							continue locationhierarchy_loop ;
						}
					}
				}
			}
		}
		return m_locationHierarchiesContainingRelevantNodes;
	}

	private void copyAttributesByChangedEntryNodes() {
		for (Iterator iterator = m_changedEntryNodes.iterator(); iterator.hasNext();) {
			EntryNode entryNode = (EntryNode) iterator.next();
			// A null m_nodeIdsSet happens when only changed entry nodes were given, and then every
			// changed entry node is processed.
			if ((m_nodeIdsSet == null) || (m_nodeIdsSet.contains(entryNode.getModelNodeId()))) {
				processEntryNode(entryNode);
			}
		}
	}

	/**
	 * m_processedEntryNodes is non-null here because this path runs only when changed entry nodes
	 * were given.
	 */
	private void processEntryNode(EntryNode entryNode) {
		if (m_processedEntryNodes.contains(entryNode) == false) {
			// Parents are copied before children; the root is never copied or recorded.
			if (entryNode.getNode().isRoot() == false) {
				//first process parent
				EntryNode parentEntryNode = entryNode.getParent();
				processEntryNode(parentEntryNode);
				
				//rem: we could optimize a bit to avoid unnecessary checks for multi-parents
				PosPath posPath = entryNode.getEntryPath().getPosPath();
				IndexPath srcIndexPath = entryNode.getIndexPath();
				processPosPathInSource(posPath, srcIndexPath);
				m_processedEntryNodes.add(entryNode);
			}
		}
	}

	/*
	 * Copies the attributes of all nodes in m_nodeIdsSet from source to destination.
	 */
	private void copyAttributesByNodeIds() {

		for (FastIntIterator it = m_nodeIdsSet.iterator(); it.hasNext();) {
			int nodeId = it.next();
			processNodeId(nodeId);
		}
	}

	/**
	 * Removes from the destination the locations of the relevant location
	 * hierarchies that the source doesn't have.
	 */
	private void deleteLocationsFromDest() {
		//only check relevant hierarchies (if m_nodeIdsSet != null)
		FastIntHashSet locationHierarchiesContainingRelevantNodes = getLocationHierarchiesContainingRelevantNodes();

		for (FastIntIterator it = locationHierarchiesContainingRelevantNodes.iterator(); it.hasNext();) {
			
			int locationHierarchyId = it.next();
			
			//get all location ids in location hierarchy
			int[] locationsInDestLocationHierarchy = m_destMbst.getLocationIdsForLocationHierarchyId(locationHierarchyId);
			
			//then for each location in dest hierarch
			for (int i = 0; i < locationsInDestLocationHierarchy.length; i++) {
				
				int locationId = locationsInDestLocationHierarchy[i];
				
				//ask source if it has that location
				boolean locationAvailableInSource = m_srcMbst.isLocationAvailable(locationId);
				
				//if not, delete it from destination
				if (locationAvailableInSource == false) {
					m_destMbst.removeLocation(locationHierarchyId, locationId, false);
				}
			}
		}
	}

	private void processNodeId(int nodeId) {
		if (m_processedNodeIds.contains(nodeId) == false) {
			INode node = m_nodeProvider.getNode(nodeId, true);
			// Node ids with no node in the model are marked processed so they are not looked up
			// again.
			if (node == null) {
				//nodes not defined in the model will be ignored 
				m_processedNodeIds.add(nodeId);
			}
			else {
				// The root itself has no entry to copy. Parents are processed first so the
				// destination parent paths exist before the children are copied.
				if (node.isRoot() == false) {
					INode parentNode = node.getParent();
					if (m_processedNodeIds.contains(parentNode.getId()) == false) {
						processNodeId(parentNode.getId());
					}
					m_srcMbst.forEachTreeNodeFilteredByNodeId(nodeId, new SerializedTree.PosPathProcedure() {
						public boolean execute(PosPath posPath, IndexPath indexPathForPosPath) {
							//process current entry in source
							processPosPathInSource(posPath, indexPathForPosPath);
							return true;
						}
					}, false, true);
					m_processedNodeIds.add(nodeId);
				}
			}
		}
	}

	private void processPosPathInSource(PosPath posPathSrc, IndexPath srcIndexPath) {
	
		// Paths inside a subtree that was already copied whole are skipped, because the copy
		// brought their content along.
		if (this.alreadyCopiedParentSubtree(posPathSrc) == false) {
			
			int srcIndex = srcIndexPath.getLastIndex();

			if (posPathSrc.isGlobal() == false) {
				//if location does not exist in dest, should we add it there?
				int srcLocationId = posPathSrc.getLocationId();
				if (m_destMbst.isLocationAvailable(srcLocationId) == false) {
					if (m_allowAddLocationInTarget) {
						//create location in dest spec, w/o marking
						//it as just created...
						int srcLocationCategoryTreeId = posPathSrc.getLocationCategoryTreeId();
						m_destMbst.addLocation(srcLocationCategoryTreeId, srcLocationId, false);
					}
					else {
						//ignore entry in source
						return;
					}
				}
			}

			/*
			 *  either the corresponding entry exists in dest,
			 *  or it should not exist in dest
			 */
			PosPath posPathDest = getCorrespondingDestPosPath(posPathSrc, true);
			if (posPathDest == NO_SUCH_POS_PATH) {
				//ignore entry
			}
			else {
				if (m_srcMbst.isMulti(srcIndex)) {

					//note that dir counts change in dest
					int nChildrenSrc = m_srcMbst.readDirCount(srcIndex);
					//must go to final dest index, because children values are needed
					int destIndex = m_destMbst.getIndexForPosPath(posPathDest, 4, false);

					int nChildrenDest = m_destMbst.readDirCount(destIndex);
					// Sized by the destination's child count, before any source-only children are
					// appended. Appended children lie beyond this array and are never deleted
					// here.
					boolean[] positionsToKeep = new boolean[nChildrenDest];

					for (int i = 0; i < nChildrenSrc; i++) {

						// The -69 passed as the raw id here is also used when building the
						// deletion and new-child paths in this class.
						PosPath posPathChildSrc = posPathSrc.append(i, -69);
						PosPath posPathChildDest = getCorrespondingDestPosPath(posPathChildSrc, false);
						
						int childPointerToFinalIndex = m_srcMbst.getPointerToIndexForChild(srcIndexPath.getLastIndex(), i);
						IndexPath currentChildIndexPathSrc = srcIndexPath.getChildIndexPath(childPointerToFinalIndex);
						
						if (posPathChildDest == NO_SUCH_POS_PATH) {
							// A source child with no matching destination entry is copied as a
							// whole subtree under the destination parent, with the source raw ids
							// kept.
							copyMultiOccurrenceSubtreeFromSrcToDestKeepingSameRawIds(posPathChildSrc, posPathDest, currentChildIndexPathSrc, nChildrenSrc);
						}
						else {
							int lastPos = posPathChildDest.lastPos();
							// Marks the matching destination child so the deletion pass below
							// keeps it. Every destination child left unmarked is removed.
							positionsToKeep[lastPos] = true;
						}
					}
					//delete entries in dest that don't exist in src
					for (int i = positionsToKeep.length - 1; i >= 0; i--) {
						if (positionsToKeep[i] == false) {
							PosPath posPathForDeletion = posPathDest.append(i, -69);
							m_destMbst.delete(posPathForDeletion, 4);
						}
					}
				}
				else {
					if (m_srcMbst.isValue(srcIndex)) {
						Object value = m_srcMbst.get(posPathSrc);
						// Indices at or below this bound are special markers rather than byte
						// offsets, so they are written into the destination slot as they are
						// instead of being turned into a value.
						if (srcIndex <= -2147482648) {
							/*
							 * If source is a "special" index, then we must write
							 * in the dest structure that same special index,
							 * rather than letting the dest structure calculate a "proper" index
							 * from the value 
							 */
							IndexPath indexPathForPosPath = m_destMbst.getIndexPathForPosPath(posPathDest, 4, true);
							m_destMbst.writeIntAt(indexPathForPosPath.getPointerToFinalIndex(), srcIndex);
						}
						else {
							m_destMbst.set(posPathDest, value);
						}
					}
					else {
						if (m_srcMbst.isDirectory(srcIndex)) {
							//do nothing.
						}
						else {
							// A source index that is neither a multi, a value nor a directory is
							// an inconsistent tree, so processing stops.
							throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
								ResourceList.SERIALIZED_ERROR_UNEXPECTED_SITUATION_IN_TREE,
								new Object[] {m_srcMbst, posPathSrc, new Integer(srcIndex)}));
						}
					}
				}
			}
		}
	}

	/**
	 * @return true if a subtree already copied contains posPathSrc
	 */
	private boolean alreadyCopiedParentSubtree(PosPath posPathSrc) {

		boolean found = false;

		for (Iterator posPathsIterator = m_subTreePosPathsCopied.iterator(); 
			 posPathsIterator.hasNext();) {
			PosPath posPath = (PosPath) posPathsIterator.next();
			
			if (posPathSrc.startsWith(posPath)) {
				found = true;
				break;
			}
		}		 
		return found;
	}

	private void copyMultiOccurrenceSubtreeFromSrcToDestKeepingSameRawIds(
		PosPath posPathSrc, 
		PosPath posPathParentDest, 
		IndexPath srcIndexPath, 
		int srcTotalChildren) {
			
		/*
		   Change to new trailing cursor value and move that dest
		   slot (pointerToFinalIndex) to the new trailing cursor value.
		 */
		
		int destLocationId = posPathParentDest.getLocationId();
		// A location id of -1 is not treated as a location, so no data is recorded for it.
		if (destLocationId != -1) {
			m_destMbst.rememberLocationHasData(destLocationId, 1);
		}

		int srcId = m_srcMbst.getRawIdForPosPath(posPathSrc);
	
		IndexPath destParentIndexPath = m_destMbst.getIndexPathForPosPath(posPathParentDest, 4, false);
		
		int destParentFinalIndex = destParentIndexPath.getLastIndex();
		int pointerToDestParentFinalIndex = destParentIndexPath.getPointerToFinalIndex();
		
		int dirCount = m_destMbst.readDirCount(destParentFinalIndex);
		
		PosPath posPathToAddedChild = posPathParentDest.append(dirCount, -69);

		int pointerToFinalChildIndex = m_destMbst.addByResizingDirectoryAndMovingDirectory(
			posPathToAddedChild,
			srcId,
			destParentFinalIndex,
			pointerToDestParentFinalIndex,
			srcTotalChildren);

		int sourceLastIndex = 	srcIndexPath.getLastIndex();

		int destinationMultiDirIndex = m_destMbst.readIntAt(pointerToFinalChildIndex);
		
		// A special source index is stored in the new child slot directly; the recursive worker
		// rejects such indices, so it must never be passed one.
		if (sourceLastIndex <= -2147482648) {
			m_destMbst.writeIntAt(pointerToFinalChildIndex, sourceLastIndex);
		}
		else {
			copySubtreeFromSrcToDestKeepingSameRawIdsWorker(sourceLastIndex, destinationMultiDirIndex);
		}
		
		// Recording the copied source path makes alreadyCopiedParentSubtree skip every later
		// source path below it, so the subtree is not processed a second time.
		m_subTreePosPathsCopied.add(posPathSrc);
	}

	private void copySubtreeFromSrcToDestKeepingSameRawIdsWorker(
		int sourceIndex, 
		int destinationIndex) {
			
		// Only real byte offsets can be copied; special indices must be handled by the caller.
		if (sourceIndex <= -2147482648) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
				ResourceList.SERIALIZED_ERROR_ILLEGAL_CALL_TO_SOURCEINDEX,
				new Object[] { new Integer(sourceIndex), new Integer(destinationIndex) }
			));
		}

		boolean isSrcValue = m_srcMbst.isValue(sourceIndex);
			
		if (isSrcValue == false) {
			
			// need to replicate directory in dest
		
			int numChildren = m_srcMbst.readDirCount(sourceIndex);
			
			int sizeOfDirectoryInBytes = EditableSerializedTree.calculateSizeOfDirectoryInBytes(numChildren);
			
			// The whole directory is reserved before any child is copied, so each child subtree is
			// written at the trailing cursor that lies after it.
			int newTrailingCursor = destinationIndex + sizeOfDirectoryInBytes;
			m_destMbst.moveTrailingCursor(newTrailingCursor);
			
			//copy directory to destination
			System.arraycopy(m_srcMbst.m_byteArray, sourceIndex, m_destMbst.m_byteArray, destinationIndex, sizeOfDirectoryInBytes);
			
			//copy all children
			for (int childPos = 0; childPos < numChildren; childPos++) {
				
				int childSrcIndex = m_srcMbst.readDirIndexForChild(sourceIndex, childPos);
				
				// Special child indices are markers, not offsets, so they are written as they are
				// and nothing is copied for them.
				if (childSrcIndex <= -2147482648) {
					m_destMbst.writeDirIndexForChild(destinationIndex, childPos, childSrcIndex);
				}
				else {
				
					// The child is placed at the current trailing cursor; the recursive call then
					// moves the cursor past everything it writes.
					int childfinalDestIndex = m_destMbst.getTrailingCursor();
					m_destMbst.writeDirIndexForChild(destinationIndex, childPos, childfinalDestIndex);
				
					copySubtreeFromSrcToDestKeepingSameRawIdsWorker(childSrcIndex, childfinalDestIndex);
				}
			}
		}
		else {
			//copy value, either in place, or add needed value byte(s) at end of dest
			m_destMbst.copyValueBytesFromSource(destinationIndex, m_srcMbst, sourceIndex);
		}
	}

	/**
	 * @param srcPosPath
	 * @param cache whether to remember the result
	 * @return the corresponding pos path in the destination, or NO_SUCH_POS_PATH
	 */
	PosPath getCorrespondingDestPosPath(PosPath srcPosPath, boolean cache) {
		// Callers must make sure the location exists in the destination before asking.
		// processPosPathInSource adds it or returns early.
		if ((srcPosPath.isGlobal() == false)
			&& (m_destMbst.isLocationAvailable(srcPosPath.getLocationId()) == false)) {

			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
				ResourceList.SERIALIZED_ERROR_CALLED_GETCORRESPONDINGDESTPOSPATH_WITH_INVALID_LOCATION,
				new Object[] { new Integer( srcPosPath.getLocationId() ), srcPosPath }
			));
		}
		
		PosPath correspondingDestPosPath = (PosPath) m_srcPosPathToDestPosPath.get(srcPosPath);
		
		if (correspondingDestPosPath == null) {
			//rem: no entry in map means that value has not been calculated
			
			if (srcPosPath.isSpecRootNode()) {
				correspondingDestPosPath = srcPosPath;
			}
			else {
				// The parent is resolved first. When the parent has no match, no descendant can
				// match either.
				PosPath correspondingDestParentPosPath = getCorrespondingDestPosPath(srcPosPath.getParentPosPath(), cache);
				if (correspondingDestParentPosPath == NO_SUCH_POS_PATH) {
					correspondingDestPosPath = NO_SUCH_POS_PATH;
				}
				else {
					int lastPosInDest = srcPosPath.lastPos();
					int lastIdInSrcPosPath = srcPosPath.lastRawId();
					
					correspondingDestPosPath = correspondingDestParentPosPath.append(lastPosInDest, lastIdInSrcPosPath);
					int srcRawId = m_srcMbst.getRawIdForPosPath(srcPosPath);
					int destRawId = m_destMbst.getRawIdForPosPath(correspondingDestPosPath);
					// If the raw id at the same position differs, the entry may have moved in the
					// destination, so the parent directory is searched for the source raw id. If
					// the id is not found, the result is NO_SUCH_POS_PATH.
					if (srcRawId != destRawId) {
						//there is no such entry at the same position in dest
						int destParentIndex = m_destMbst.getIndexForPosPath(correspondingDestParentPosPath, 4, false);
						lastPosInDest = m_destMbst.scanDirForIdPosition(destParentIndex, srcRawId);
						if (lastPosInDest == -1) {
							correspondingDestPosPath = NO_SUCH_POS_PATH;
						}
						else {
							correspondingDestPosPath = correspondingDestParentPosPath.append(lastPosInDest, lastIdInSrcPosPath);
						}
					}
				}
			}
			// Results are cached only when asked. Child lookups during a multi copy pass false, so
			// they see the destination as it changes rather than a value cached before the append.
			if (cache) {
				//remember result
				m_srcPosPathToDestPosPath.put(srcPosPath, correspondingDestPosPath);
			}
		}
		return correspondingDestPosPath;
	}	
}
