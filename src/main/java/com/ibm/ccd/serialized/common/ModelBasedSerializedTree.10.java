package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntIterator;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.interfaces.IModelNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class ModelBasedSerializedTree extends EditableSerializedTree 
{
    static final PosPath GLOBAL_POS_PATH;
    static final PosPath LOCATION_POS_PATH;
    
    Map m_globalSpecNameToSpec;
    private LinkedHashSet m_globalSpecs;

    public final ISpec getSpecForCategoryTreeId(int categoryTreeIdArg) {
    	RelationContainer relationContainer = (RelationContainer)getCtrIdToLocationContainer().get(categoryTreeIdArg);
		if(relationContainer == null) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_INVALID_CATEGORY_TREE, new Object[] {categoryTreeIdArg}));
		}
		return relationContainer.getSpec();
    }

    /**
     * The stored maximum only ever grows. It takes the largest last-modification version across
     * the current value, all global specs and each location container's spec.
     */
    private void updateMaxSpecVersion() {
        int maxVersion = getMaxSpecVersion();
        for(Iterator i = m_globalSpecNameToSpec.values().iterator();i.hasNext(); ) {
        	ISpec spec = (ISpec)i.next();
        	maxVersion = Math.max(spec.getLastModificationVersionId(), maxVersion);
        }
        RelationContainer[] locationContainers = getLocationContainers();
        if(locationContainers != null) {
	        for(int i=0; i < locationContainers.length; i++) {
	        	RelationContainer rc = locationContainers[i];
	        	ISpec spec = rc.getSpec();
	        	maxVersion = Math.max(spec.getLastModificationVersionId(), maxVersion);
	        }
        }
        setMaxSpecVersion(maxVersion);
    }
    
    /**
     * The unset marker depends on the node's basic type, so a later read can tell unset apart from
     * a real value.
     */
    public void unset(EntryPath entryPath, INode node) {
        PosPath posPath = entryPath.getPosPath();
        set(posPath, UnsetObject.getUnsetObjectForBasicType(node.getBasicType()));
    }
    
    public final void deleteDataForLocation(int categoryId) {
    	// Integer.MIN_VALUE is how the map reports a missing key, so an unknown category id throws
    	// here rather than going on with a bogus tree id.
    	int ctrId = getCategoryIdToCategoryTreeId().get(categoryId);
		if(ctrId == Integer.MIN_VALUE) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_DELETEDATAFORLOCATION_CALLED_WITH_INVALID_CATEGORY, new Object[] {categoryId}));
		}

    	// Clears the location's data by dropping it and adding it back under the same category
    	// tree. The tree id is read before removal, because the remove may drop the category from
    	// the map.
    	removeLocation(ctrId, categoryId, false);
    	addLocation(ctrId, categoryId, false);
    }
    
    public boolean addGlobalSecondarySpec(ISpec newSpec) {
    	// Spec names are unique among global specs. Adding a name that is already present does
    	// nothing and returns false.
    	if(!hasGlobalSpec(newSpec.getName())) {
    		int numGlobalSpecs = readDirCount(getBaseIndexForGlobalAttributes());
    		// A new global spec goes at the position equal to the current directory count, after
    		// every existing spec. That same position is the key used by addSpecToCaches.
    		PosPath dirPosPath = GLOBAL_POS_PATH.append(numGlobalSpecs, newSpec.getRootNode().getId());
    		int indexForNewData = addDirectory(dirPosPath);
    		int baseIndexForDataOfNewSpec = readIntAt(indexForNewData);
    		// Fills every child node of the new spec with unset values, so reads under the new
    		// directory find an unset marker rather than missing data.
    		populateChildNodesWithUnsetValueBasedOnGroupModelNode(baseIndexForDataOfNewSpec, newSpec.getRootNode(), false);
    		m_globalSpecs.add(newSpec);
    		addSpecToCaches(newSpec, numGlobalSpecs);
    		return true;
    	} else {
    		return false;
    	}
    }
    
    static EntryPath getEntryPathForPosPath(PosPath posPath, ModelBasedSerializedTree mbst) {
    	if(posPath.startsWith(GLOBAL_POS_PATH)) {
    		int specPosition = posPath.posAt(GLOBAL_POS_PATH.length());
    		ISpec spec = mbst.getSpecForGlobalSpecPosition(specPosition);
    		if(spec == null) {
    			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_NO_GLOBAL_SPEC_FOUND_AT,
    					new Object[]{specPosition,mbst}));
    		}
    		IModelNode specRootNode = spec.getRootNode();
    		// The content path starts one past the spec position, so only the steps below the
    		// spec's root are passed to getPathForContentPosPath.
    		PosPath posPathForContent = posPath.subPosPath(GLOBAL_POS_PATH.length() + 1, posPath.length());
    		EntryPath entryPath = new EntryPath("/" + spec.getName() + specRootNode.getPathForContentPosPath(posPathForContent), posPath); //NLS.js
    		return entryPath;
    	} else if (posPath.startsWith(LOCATION_POS_PATH)) {
    		// Location paths of length three or less have no category tree id to resolve, so they
    		// map to the root entry "/".
    		if(posPath.length() <= 3) {
        		EntryPath entryPath = new EntryPath("/", posPath); //NLS.js
        		return entryPath;
    		} else {
	    		int ctrId = posPath.idAt(LOCATION_POS_PATH.length());
	    		ISpec spec = mbst.getSpecForCategoryTreeId(ctrId);
	    		IModelNode specRootNode = spec.getRootNode();
	    		// Paths that reach only the tree id and the next level map to the spec name alone.
	    		// Longer paths drop those levels plus one more before the content path is
	    		// resolved.
	    		if(posPath.length() <= LOCATION_POS_PATH.length() + 2) {    			
		    		EntryPath entryPath = new EntryPath("/" + spec.getName(), posPath); //NLS.js
		    		return entryPath;
	    		}
	    		PosPath posPathForContent = posPath.subPosPath(LOCATION_POS_PATH.length() + 3, posPath.length());
	    		EntryPath entryPath = new EntryPath("/" + spec.getName() + specRootNode.getPathForContentPosPath(posPathForContent), posPath); //NLS.js
	    		return entryPath;
    		}
    	} else {
    		throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_POS_PATH_DOES_NOT, new Object[] {posPath}));
    	}
    }

    public boolean removeGlobalSecondarySpec(ISpec specToRemove) {
    	if(hasGlobalSpec(specToRemove.getName())) {
    		int numGlobalSpecs = getSpecPositionForGlobalSpecName(specToRemove.getName());
    		PosPath dirPosPath = GLOBAL_POS_PATH.append(numGlobalSpecs, specToRemove.getRootNode().getId());
    		// The directory is found from the spec's cached position. It is removed before the
    		// caches are touched, because that position comes from the caches.
    		delete(dirPosPath, 4);
    		removeSpecFromCaches(specToRemove, numGlobalSpecs);
    		m_globalSpecs.remove(specToRemove);
    		// After the removal the caches are rebuilt from scratch. Later specs may have moved to
    		// new positions, so updating only the removed entry would not be enough.
    		initSpecCaches();
    		return true;
    	} else {
    		return false;
    	}
    }
    
	public final int getChildrenCount(EntryPath entryPath) {
		int dirIndex = entryPath.getDirIndexPath(this).getLastIndex();
		int count = readDirCount(dirIndex);
		return count;
	}

	public final int getChildrenCount(PosPath posPath) {
		int dirIndex = getIndexForPosPath(posPath, 4, false);
		int count = readDirCount(dirIndex);
		return count;
	}

	final int getRawDirCount(EntryPath entryPath) {
		int dirIndex = entryPath.getDirIndexPath(this).getLastIndex();
		int rawCount = readRawDirCount(dirIndex);
		return rawCount;
	}

	/**
	 * Returns an int array containing all of the location ids that use the 
	 * category tree with the given id.
	 * 
	 * @param ctrId the id of the category tree to search for
	 * @param havingDataOnly whether only locations that have data are returned
	 * @return an int array containing all of the category ids that use the tree
	 */
	public final int[] getLocationIdsForCtrId(int ctrId, boolean havingDataOnly) {
		FastIntArrayList locationIds = new FastIntArrayList();
		FastIntIntHashMap catIdToCatTreeId = getCategoryIdToCategoryTreeId();
		
		FastIntIterator keyItr = catIdToCatTreeId.keySetIterator();
		while(keyItr.hasNext()) {
			int categoryId = keyItr.next();
			int ctrIdForLoc = catIdToCatTreeId.get(categoryId);
			if(ctrIdForLoc == ctrId) {
				// When havingDataOnly is false, locationHasData is never called.
				if((!havingDataOnly) || locationHasData(categoryId)) {
					locationIds.add(categoryId);
				}
			}
		}
		return locationIds.toNativeArray();
	}
	
	public final boolean isLocationAvailable(int locationId) {
		return getCategoryIdToCategoryTreeId().containsKey(locationId);
	}

	final void forgetWhatLocationsHaveData() {
		m_locationIdsWithData.clear();
	}

	final void rememberLocationHasData(int locationId, int hasData) {
		m_locationIdsWithData.put(locationId, hasData);
	}

	public final List getGlobalSpecs() {
		// The returned list is a read-only snapshot that keeps insertion order. Later adds or
		// removes do not show up in it.
		return Collections.unmodifiableList(new ArrayList(m_globalSpecs));
	}
	
	private FastIntIntHashMap m_locationIdsWithData;

}
