package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.ICachedNodeProvider;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Class ModelBasedSerializedTree. A byte array that contains integers and Strings, accessible through a Model
 */
public class ModelBasedSerializedTree extends EditableSerializedTree {
	
	
	/**
	 * Interface TransformValue
	 * 
	 */
	public interface TransformValue {
		
		/**
		 * Execute transform.
		 * 
		 * @param attributeNode the attribute node
		 * @param attributeValue the attribute value
		 * @return the object
		 */
		Object execute(INode attributeNode, Object attributeValue);
	}

	static final PosPath GLOBAL_POS_PATH = new PosPath(new int[] {0}, new int[] {-1000});

	private final ICachedNodeProvider m_nodeProvider;
	
	private EntryNodeManager m_entryNodeManager;
	
	

	/**
	 * Copy value bytes from source.
	 * 
	 * @param baseIndex the base index
	 * @param sourceSerializedTree the source serialized tree
	 * @param indexInSourceSerializedTree the index in source serialized tree, this is a pointer to the basic type which indicates the type of the data, NOT the start of the data itself.
	 */
	public void copyValueBytesFromSource(int baseIndex, ModelBasedSerializedTree sourceSerializedTree, int indexInSourceSerializedTree) {
		// The size covers the type marker and length prefix as well as the data, so the copied
		// bytes can be read back on their own.
		int dataSizeIncludingTypeAndPrefix = sourceSerializedTree.getSizeOfDataAtIndexIncludingTypeAndPrefix(indexInSourceSerializedTree);
		
		// The trailing cursor is moved before copying so the target range lies inside the used
		// part of this tree's array.
		moveTrailingCursor(baseIndex + dataSizeIncludingTypeAndPrefix);
		
		System.arraycopy(sourceSerializedTree.m_byteArray, indexInSourceSerializedTree, m_byteArray, baseIndex, dataSizeIncludingTypeAndPrefix);
	}
	
	/**
	 * Unsets, in this tree, the values at the index paths of the changed non-persisted entry nodes
	 * of another tree, using the unset object that matches each node's basic type.
	 * @param modelBasedSerializedTree the tree whose changed non-persisted entry nodes are used
	 */
	void unsetNonPersistentAttributesBasedOnEntryNodePathsFromAnotherTree(ModelBasedSerializedTree modelBasedSerializedTree) {
		// The set comes from the other tree, but its index paths are applied to this tree, so both
		// trees must share the same layout.
		Set changedNonPersistedEntryNodesFromAnotherTree = modelBasedSerializedTree.getEntryNodeManager().getChangedNonPersistedEntryNodes();
		if (changedNonPersistedEntryNodesFromAnotherTree != null) {
			for (Iterator iterator = changedNonPersistedEntryNodesFromAnotherTree.iterator(); iterator.hasNext();) {
				EntryNode entryNode = (EntryNode) iterator.next();				
				IndexPath ip = entryNode.getIndexPath();
				INode node = entryNode.getNode();
                // Each node gets the unset object for its basic type, so the slot keeps a marker
                // of the right type.
                UnsetObject unsetObject = UnsetObject.getUnsetObjectForBasicType(node.getBasicType());
				setValueAtIndex(ip.getLastIndex(), unsetObject, ip.getPointerToFinalIndex());
			}
		}
	}

	public EntryNodeManager getEntryNodeManager() {
		return m_entryNodeManager;
	}
	
	public ICachedNodeProvider getNodeProvider() {
		return m_nodeProvider;
	}
	
	/**
	 * Create a copy of this object
	 * 
	 * @return the copy
	 */
	public ModelBasedSerializedTree getCopy() {
		return new ModelBasedSerializedTree(this);
	}
	
	
	/**
	 * Creates a tree and initializes it from the serialized bytes.
	 * 
	 * @param modelRelationContainers the model relation containers
	 * @param relationContainerInstances the location relation containers
	 * @param serializedBytes the serialized bytes
	 * @param nodeProvider the node provider
	 * @param lightCategoryTreeFactory the light category tree factory
	 * @param sequenceGenerator the sequence generator
	 * @param entryNodeManager the entry node manager
	 * @param locale the locale
	 * @return the model based serialized tree
	 */
	public static ModelBasedSerializedTree createModelBasedSerializedTree(List modelRelationContainers, RelationContainer[] relationContainerInstances, byte[] serializedBytes, ICachedNodeProvider nodeProvider, ILightCategoryTreeFactory lightCategoryTreeFactory, ISequenceGenerator sequenceGenerator, EntryNodeManager entryNodeManager, Locale locale) {
		ModelBasedSerializedTree modelBasedSerializedTree = new ModelBasedSerializedTree(modelRelationContainers, relationContainerInstances, nodeProvider, lightCategoryTreeFactory, sequenceGenerator, entryNodeManager);
		modelBasedSerializedTree.doPostContrustionInitialization(serializedBytes, modelRelationContainers);
		return modelBasedSerializedTree;
	}

	/**
	 * Returns pairs of {hierarchy id, duplicated child id}, one for each repeat after the first,
	 * or null when no hierarchy has duplicates.
	 */
	public List<int[]> checkLocationsUnique() {
		List problems = null;
		int[] locationsHierarchyIds = getLocationHierarchies();
		for (int i = 0; i < locationsHierarchyIds.length; i++) {
			int ctrId = locationsHierarchyIds[i];
			// The id is assumed to be present; no not-found check is made here.
			int ctrIndex = getCtrIdToCtrBaseIndex().get(ctrId);
			int[] locationRelIds = getChildrenIds(ctrIndex);
			Set testSet = new HashSet();				
			for (int j = 0; j < locationRelIds.length; j++) {
				int locationRelId = locationRelIds[j];
				if (testSet.contains(locationRelId)) {
					if (problems == null)
						problems = new ArrayList();
					problems.add(new int[] {ctrId, locationRelId});
				} else {
					testSet.add(locationRelId);
				}
			}
		}
		return problems;
	}

	/**
	 * Builds a CSV of "attributePath|value" entries for the global attributes, ie:-
	 * teachingrating|3.5
	 * salary|300
	 * @param transformer transforms each value before it is written
	 * @param includeUnsetValues whether null, null override and unset values are written with an empty value
	 * @return the CSV
	 */
	public String getGlobalAttributesPipeDelimitedCSVRepresentation(TransformValue transformer, boolean includeUnsetValues) {
		ArrayList alPipeValues = new ArrayList();


		// The index found for the global path is where iteration starts; the 4 and false are
		// passed as they stand.
		for (Iterator i = iterator(getIndexForPosPath(GLOBAL_POS_PATH, 4, false)); i.hasNext();) {
			PathValue pv = (PathValue) i.next();
			Object value = pv.getValue();
			PosPath pp = pv.getPosPath();
			if (value == null || value instanceof NullOverrideObject || value instanceof UnsetObject) {
				if (includeUnsetValues) {
					String transformedValue = "";
					// Iterated paths are relative to the global section, so the global prefix
					// (position 0, id -1000) is put back before the attribute path is resolved;
					// unset values need it just as set values do.
					pp = pp.prepend(new int[1], new int[] {-1000});
					alPipeValues.add(getEntryPathForPosPath(pp, this).getAttrPath() + "|" + transformedValue);
				}
			} else {
				String transformedValue = transformer.execute(getNodeProvider().getNode(pp.lastId()),value) + "";
				// Must add -1000 entry as value is a global one 
				pp = pp.prepend(new int[1], new int[] {-1000});
				alPipeValues.add(getEntryPathForPosPath(pp, this).getAttrPath() + "|" + transformedValue);
			}
		}
		return DelimitedStringTools.buildCSV(alPipeValues);
	}

	// Returns "attributePath@rowLabel|value" entries for the set values of one location row,
	// or null when the hierarchy or the row is unknown.
	public ArrayList getLocationAttributesPipeDelimitedCSVRepresentation(int locationHtyId, int locationRowId, String rowLabeL, TransformValue transformer) {
		ArrayList alPipeValues = new ArrayList();

		// Integer.MIN_VALUE is the lookup's not-found marker; an unknown hierarchy yields null
		// rather than an empty list, so callers must test for null.
		int childCtrBaseIndex = getCtrIdToCtrPosition().get(locationHtyId);
		if (childCtrBaseIndex == Integer.MIN_VALUE) {
			return null;
		}
		
		int locationRowIdIndex = getCategoryIdToCategoryPostition().get(locationRowId);
		if (locationRowIdIndex == Integer.MIN_VALUE) {
			return null;
		}
		
        // Positions and ids run in parallel: section position 2 with id -1002, then the hierarchy,
        // then the row. Both arrays must stay the same length.
        PosPath locationRowContentsPosPath = new PosPath(new int[] {2, childCtrBaseIndex, locationRowIdIndex},
        										new int[] {-1002, locationHtyId, locationRowId});

		for (Iterator iterator = iterator(getIndexForPosPath(locationRowContentsPosPath, 4, false)); iterator.hasNext();) {
			PathValue pathValue = (PathValue) iterator.next();
			Object value = pathValue.getValue();
			// Unlike the global method, unset values are always skipped here and there is no
			// option to include them.
			if (value != null && !(value instanceof UnsetObject)) {
				PosPath pp = pathValue.getPosPath();
				String transformedValue = transformer.execute(getNodeProvider().getNode(pp.lastId()),value) + "";
				// Iterated paths are relative to the row, so the row prefix is joined in front
				// before the attribute path is looked up.
				pp = locationRowContentsPosPath.concatenate(pp);
				String path = getEntryPathForPosPath(pp, this).getAttrPath();
				
				path = path + "@" + rowLabeL;
				alPipeValues.add(path + "|" + transformedValue);
			}
		}

		return alPipeValues;		

    }




	public int getLowestMultiOccurenceId(PosPath posPath) {
		// -1 means the path has no multi-occurrence level; the same -1 is returned when the cut
		// path does not resolve.
		int posPathLowestOccurrenceLevel = posPath.getLowestMultiOccurrenceLevel();
		if (posPathLowestOccurrenceLevel == -1) {
			return -1;
		}
		
		// The path is cut just after the lowest multi-occurrence level, e.g. level 2 keeps entries
		// 0 to 2, so the id returned is that of the occurrence itself.
		posPath = posPath.subPosPath(0, posPathLowestOccurrenceLevel + 1);

		IndexPath locationRowIndexPath = getIndexPathForPosPath(posPath, 4);
		if (!locationRowIndexPath.isValid()) {
			return -1;
		}

		return getRawIdForPosPath(posPath);
	}

}
