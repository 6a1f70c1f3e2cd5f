/*
 * Keeps location categories that hold no data as a -7 marker in their container's directory slot
 * instead of a built spec subtree, and builds that subtree only when needed. The overridden
 * lookups spot the marker, expand the location by appending a one-entry directory plus unset spec
 * nodes at the trailing cursor, and then repeat the lookup. For persistence, a copy has its
 * non-persistent attributes unset. If validation errors exist, it is serialized with those entry
 * nodes kept; otherwise its empty locations are collapsed again and it is garbage-collected before
 * serializing. Instances are built by the static factory or by getCopy.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.fastcollections.FastIntObjectProcedure;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.ICachedNodeProvider;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.interfaces.IModelNode;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public class RecordingCollapsingModelBasedSerializedTree extends ModelBasedSerializedTree {
	
	public static final String copyright = "Licensed Material - Property of Example Corp "+
		", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. "+
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted "+
		"by GSA ADP Schedule Contract with Example Corp.";

	// @WPCTracing
	@Override
	protected MigrationResult checkForMigration(int version, byte[] byteArray, int trailingCursor) {
		MigrationResult mr;
		//Version one trees are migrated to version two.
		if (getVersionFromVersionBytes(byteArray)==1) {
			mr = SerializedTreeMigratorVersionOneToVersionTwo.
							migrateVersionOneToVersionTwo(byteArray, trailingCursor);
		} else {
			// The version is read from the bytes themselves, not from the version argument; every
			// other version passes through unchanged.
			mr = new MigrationResult(version, byteArray, trailingCursor);
		}
		return mr;
	}
	
	// @WPCTracing
	private RecordingCollapsingModelBasedSerializedTree(
							List globalSpecs,
							RelationContainer[] locationContainers,
							ICachedNodeProvider nodeProvider,
							ILightCategoryTreeFactory lightCategoryTreeFactory,
							ISequenceGenerator sequenceGenerator,
							EntryNodeManager entryNodeManager) {
		// Private, so callers go through the factory, which also links the tree to the entry path
		// manager and loads the bytes.
		super(globalSpecs, locationContainers, nodeProvider, lightCategoryTreeFactory,
			  sequenceGenerator, entryNodeManager);

	}
	
	// @WPCTracing
	private RecordingCollapsingModelBasedSerializedTree(ModelBasedSerializedTree original) {
		super(original);

	}
	
	// @WPCTracing(exitpoint=false)
	@Override
	void addOneLocationHelper(int newBaseIndexForCategoryTree, int categoryId,
						int posCategory, IModelNode specRootNode) {
		//-7 marks a collapsed location.
		writeDirIndexForChild(newBaseIndexForCategoryTree, posCategory, -7);
	}
	
	// @WPCTracing
	@Override
	IndexPath getIndexPathForTruncatedPosPath(PosPath posPath, int startingBaseIndex,
											boolean followFinalMulti, int posPathDepth) {
		IndexPath indexPath = super.getIndexPathForTruncatedPosPath(posPath, startingBaseIndex,
															followFinalMulti, posPathDepth);
		// A collapsed location has no subtree to walk, so it is expanded and the same lookup
		// repeated; the second result is returned without another check.
		if (indexPath.isCollapsed()) {
			expandLocation(posPath.getLocationCategoryTreeId(), posPath.getLocationId());
			indexPath = super.getIndexPathForTruncatedPosPath(posPath, startingBaseIndex,
																followFinalMulti, posPathDepth);
		}
		return indexPath;
	}
	
	// @WPCTracing
	@Override
	int getIndexForPosPath(PosPath posPath, int startingBaseIndex, boolean followFinalMulti) {
		int index = super.getIndexForPosPath(posPath, startingBaseIndex, followFinalMulti);
		// -7 is the collapsed-location marker; after expansion the retried lookup finds the newly
		// appended directory.
		if (index==-7) {
			expandLocation(posPath.getLocationCategoryTreeId(), posPath.getLocationId());
			index = super.getIndexForPosPath(posPath, startingBaseIndex, followFinalMulti);
		}
		return index;
	}
	
	// @WPCTracing
	void expandLocation(int ctrId, int catId) {
		int ctrBaseIndex = getCtrIdToCtrBaseIndex().get(ctrId);
		int catPosition = getCategoryIdToCategoryPostition().get(catId);
		RelationContainer rc = (RelationContainer)getCtrIdToLocationContainer().get(ctrId);
		// With no relation container for this category tree there is no spec to build from, so
		// nothing is expanded.
		if (rc!=null) {
			ISpec spec = rc.getSpec();
			IModelNode specRootNode = spec.getRootNode();
			_expandLocation(ctrBaseIndex, catId, catPosition, specRootNode);
		}
	}
	
	// @WPCTracing(exitpoint=false)
	private void _expandLocation(int ctrBaseIndex, int catId,
										int catPosition, IModelNode specRootNode) {
		int catBaseIndex = readDirIndexForChild(ctrBaseIndex, catPosition);
		// Only a collapsed slot is rebuilt, so calling this for an already expanded location does
		// nothing.
		if (catBaseIndex==-7) {
			// The new directory goes at the end of the used bytes and the container slot is
			// repointed to it, replacing the -7.
			catBaseIndex = getTrailingCursor();
			writeDirIndexForChild(ctrBaseIndex, catPosition, catBaseIndex);
			writePrefixAt(catBaseIndex, (byte) 68);
			//count
			writeDirCount(catBaseIndex, 1);
			// The cursor moves past a directory sized for one child, so the spec nodes start
			// directly after it.
			moveTrailingCursor(catBaseIndex + computeDirectoryLength(1));
			int specBaseIndex = getTrailingCursor();
			//Write the entry for the key.
			writeDirIdForChild(catBaseIndex, 0, specRootNode.getId());
			writeDirIndexForChild(catBaseIndex, 0, specBaseIndex);
			populateChildNodesWithUnsetValueBasedOnGroupModelNode(
								 specBaseIndex,
								 specRootNode,
								 false,
								 catId);
			// Recording the spec root base index lets later lookups for this category find the new
			// subtree.
			getCategoryIdToCategorySpecRootNodeBaseIndex().put(catId, specBaseIndex);
			rememberLocationHasData(catId, -1);
		}
	}
	
	// @WPCTracing
	void expandEmptyLocations() {
		// Each category tree's locations are expanded; the collapse procedure below does the
		// reverse.
		LocationsSpecsExpandProcedure proc = new LocationsSpecsExpandProcedure();
		getCtrIdToLocationContainer().forEachEntry(proc);
	}
	
	// @WPCTracing
	void collapseEmptyLocations() {
		LocationsSpecsCollapseProcedure proc = new LocationsSpecsCollapseProcedure();
		getCtrIdToLocationContainer().forEachEntry(proc);
	}
	
	// @WPCTracing
	@Override
	public ModelBasedSerializedTree getCopy() { 
		// Returns this subclass so getSerializedFormToPersist can cast the copy.
		return new RecordingCollapsingModelBasedSerializedTree(this);
	}
	
	// @WPCTracing
	public byte[] getSerializedFormToPersist() {
		// Working on a copy leaves this tree's expanded locations and attributes untouched.
		RecordingCollapsingModelBasedSerializedTree mbst = 
			(RecordingCollapsingModelBasedSerializedTree)getCopy();
			mbst.unsetNonPersistentAttributesBasedOnEntryNodePathsFromAnotherTree(this);
		EntryNodeManager entryNodeManager = getEntryNodeManager();
		Set errorEntryNodes = entryNodeManager.getEntryNodesWithPreviousValidationErrors();
		// A null error set counts as zero errors.
		int numberOfValidationErrors = (errorEntryNodes != null ? errorEntryNodes.size() : 0);
		if (numberOfValidationErrors > 0) {
			// With validation errors the copy is serialized without collapsing or garbage
			// collection, after the entry nodes to validate are persisted.
			mbst.persistEntryNodesToValidate(errorEntryNodes);
			return mbst.getSerializedForm();
		} else {
			// Collapsing only rewrites directory slots; the serialized form comes from the
			// garbage-collected result, not from mbst itself.
			mbst.collapseEmptyLocations();
			SerializedTree cleanMbst =
				mbst.garbageCollect(false);
			return cleanMbst.getSerializedForm();
		}
	}
	
	// @WPCTracing
	byte[] getGarbageCollectedSerializedForm(
				RecordingCollapsingModelBasedSerializedTree mbst,
				boolean forceGC) {
		return mbst.garbageCollect(forceGC).getSerializedForm();
	}
	
	// @WPCTracing
	public static RecordingCollapsingModelBasedSerializedTree createRecordingCollapsingModelBasedSerializedTree(
													List globalSpecs,
													RelationContainer[] locationContainers,
													byte[] serializedBytes,
													ICachedNodeProvider nodeProvider,
													ILightCategoryTreeFactory lightCategoryTreeFactory,
													ISequenceGenerator sequenceGenerator,
													EntryNodeManager entryNodeManager,
													Locale locale) {
		RecordingCollapsingModelBasedSerializedTree serializedTree =
																new RecordingCollapsingModelBasedSerializedTree(
																	globalSpecs,
																	locationContainers,
																	nodeProvider,
																	lightCategoryTreeFactory,
																	sequenceGenerator,
																	entryNodeManager);
		// The tree is registered with the entry path manager before the serialized bytes are
		// loaded into it.
		entryNodeManager.getEntryPathManager().setModelBasedSerializedTree(serializedTree);
		serializedTree.doPostContrustionInitialization(serializedBytes, globalSpecs);
		return serializedTree;
	}
	
	/**
	 * This is a fast iterator for the category tree id to relation container map.
	 */
	class LocationsSpecsExpandProcedure implements FastIntObjectProcedure {

		// @WPCTracing
		LocationsSpecsExpandProcedure() { }
		
		// @WPCTracing
		public boolean execute(int ctrId, Object value) {
			RelationContainer rc = (RelationContainer)value;
			ISpec spec = rc.getSpec();
			IModelNode specRootNode = spec.getRootNode();
			int ctrBaseIndex = getCtrIdToCtrBaseIndex().get(ctrId);
			// Integer.MIN_VALUE means this category tree has no base index, so there is no
			// directory to walk.
			if (ctrBaseIndex != Integer.MIN_VALUE) {
				int countCategories = readDirCount(ctrBaseIndex);
				//Go through each child position of the tree.
				for (int childPosition=0; childPosition < countCategories; childPosition++) {
					int catId = readDirChildIdForChildPosition(ctrBaseIndex, childPosition);
					// Every category position is passed in; _expandLocation skips those not marked
					// -7.
					_expandLocation(ctrBaseIndex, catId, childPosition, specRootNode);
				}
				
			}
			// Returning true keeps forEachEntry going over every container.
			return true;
		}

	}
	
	/**
	 * This is a fast iterator for the category tree id to relation container map.
	 */
	class LocationsSpecsCollapseProcedure implements FastIntObjectProcedure {

		// @WPCTracing
		LocationsSpecsCollapseProcedure() { }
				
		// @WPCTracing
		public boolean execute(int categoryTreeId, Object o) {
			int ctrBaseIndex = getCtrIdToCtrBaseIndex().get(categoryTreeId);
			//Check if at least one location exits for this tree.
			if (ctrBaseIndex!=Integer.MIN_VALUE) {
				int countCategories = readDirCount(ctrBaseIndex);
				//Go through each child position of the tree.
				for (int childPosition=0; childPosition < countCategories; childPosition++) {
					int catId = readDirChildIdForChildPosition(ctrBaseIndex, childPosition);
					// The slot holds either a real base index or the -7 marker.
					int catBaseIndex = readDirIndexForChild(ctrBaseIndex, childPosition);
					//If the location has no data, it is eligible to be collapsed
					if ( (catBaseIndex != -7) &&
						  !locationHasData(catId) ) {
						// Only the slot changes; for example, a category at position 2 with no
						// data gets -7 here, and a later getIndexForPosPath into it triggers
						// expansion, which appends a fresh directory rather than reusing the old
						// bytes.
						writeDirIndexForChild(ctrBaseIndex, childPosition, -7);
					}
				}
				
			}
			return true;
		}

	}

}
