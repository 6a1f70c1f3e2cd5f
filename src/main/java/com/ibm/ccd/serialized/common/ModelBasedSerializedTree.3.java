package com.ibm.ccd.serialized.common;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.fastcollections.FastObjectIntHashMap;
import com.ibm.ccd.common.fastcollections.FastObjectIntProcedure;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.ICachedNodeProvider;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ModelBasedSerializedTree extends EditableSerializedTree {

    final class GlobalSpecsProcedure implements FastObjectIntProcedure {
        private int m_countSpecsTraversed;
        private final int m_globalAttrsBaseIndex;
        private final int m_maxVersion;

        public GlobalSpecsProcedure(int globalAttrsBaseIndex, int maxVersion) {
            m_countSpecsTraversed = 0;
            this.m_globalAttrsBaseIndex = globalAttrsBaseIndex;
            this.m_maxVersion = maxVersion;
        }

        public final int getCountSpecsTraversed() {
            return this.m_countSpecsTraversed;
        }

        public final boolean execute(Object key, int specPosition) {
            /*
             * because specPosition may differ from the position in
             * m_globalSpecs, get the name of the spec and then get the spec
             */
            String specName = (String) key;
            ISpec spec = (ISpec) m_globalSpecNameToSpec.get(specName);

            // The spec's data is reached through a pointer slot rather than a fixed index, and the
            // pointer itself is passed on so the sync can update it if the spec's data moves.
            int pointerToFinalBaseIndex = getPointerToIndexForChild(m_globalAttrsBaseIndex, specPosition);
            int specBaseIndex = readIntAt(pointerToFinalBaseIndex);

            // Only specs changed after the last recorded max version are re-synced. Before the
            // sync, entry nodes with earlier validation errors are converted to positional paths
            // so they survive slots moving; syncToModel later repopulates them from those paths.
            if (spec.getLastModificationVersionId() > m_maxVersion) {
                ModelBasedSerializedTree.this.getEntryNodeManager().convertEntryNodesWithPreviousValidationErrorsToPosPaths();

                syncToModel(spec.getRootNode(), specBaseIndex, false, pointerToFinalBaseIndex, -1);
                m_countSpecsTraversed++;
            }
            // Returning true continues iteration over every global spec.
            return true;
        }
    }

    private static final Logger m_logger;
    Map m_globalSpecNameToSpec;
    private LinkedHashSet m_globalSpecs;
    private final ICachedNodeProvider m_nodeProvider;
    private RelationContainer[] m_locationContainers;
    private final FastIntObjectHashMap m_globalSpecPositionToSpec;
    private FastObjectIntHashMap m_globalSpecNameToSpecPosition;
    private FastIntIntHashMap m_locationIdsWithData;
    private EntryNodeManager m_entryNodeManager;
    private int m_countSpecsTraversed;

    private void checkGlobalSpecsAreUnique(List<ISpec> list) {
        // check that we don't have two specs with the same ID
        Set tmpSet = new HashSet(list.size());
        for (ISpec aList : list) {
            tmpSet.add(aList.getId());
        }
        // Specs are compared by id, so two distinct objects sharing an id still fail. For example,
        // three specs with ids 1, 2, 2 give a set of size 2 and are rejected.
        if (tmpSet.size() != list.size()) {
            throw new AustinException("Duplication in the list of global specs for the ModelBasedSerializedTree: " + list);
        }
    }

    public interface TransformValue {
        /**
         * transformedValue = execute(NodeIfAvailable, StoredSerializedValue)
         */
        Object execute(INode nodeIfAvailable, Object storedSerializedValue);
    }

    public interface LocProcedure {
        boolean execute(int locationId, int categoryBaseIndex, int pointerToCategoryBaseIndex, int categoryId);
    }

    private int syncGlobalToModel() {
        // The global spec attributes are directly under the root node,
        // so any processing to occur against them is a little different to
        // the
        // processing to it for all spec attributes that live in the
        // locations tree hierarchy
        GlobalSpecsProcedure proc = new GlobalSpecsProcedure(getBaseIndexForGlobalAttributes(), getMaxSpecVersion());
        m_globalSpecNameToSpecPosition.forEachEntry(proc);
        return proc.getCountSpecsTraversed();
    }

    final void syncSecondarySpecsList(List globalSpecs) {
        // We allow for the addition or the removal of secondary spec from the
        // primary spec 'views'
        LinkedHashSet globalSpecsUnique = new LinkedHashSet(globalSpecs);
        int countSpecs = globalSpecsUnique.size();
        INode specRootNodes[] = new INode[countSpecs];
        int index = 0;
        Iterator iterator = globalSpecsUnique.iterator();
        while (iterator.hasNext()) {
            ISpec spec = (ISpec) iterator.next();
            specRootNodes[index] = spec.getRootNode();
            index++;
        }

        // Existing global spec directories are reconciled against the new list in order, adding or
        // removing spec subtrees. The set is stored and the caches rebuilt only after that, so
        // positions used by the sync match the new order.
        syncDirToModelForDirChanges(specRootNodes, getBaseIndexForGlobalAttributes(), true,
                getPointerToBaseIndexForGlobalAttributes(), -1);

        m_globalSpecs = globalSpecsUnique;
        initSpecCaches();

    }

    void initializeNonEmptyModelBasedSerializedTree(byte[] serializedByteArray, List globalSpecs) {
        SerializedTree.populateFromByteArray(serializedByteArray, this); // populate
        // 'this'
        // object
        // based
        // on
        // information
        // in the
        // serialized
        // byte
        // array

        // pre condition: m_entryNodeManager must be set
        getEntryNodeManager().initializePersistedEntryNodesToValidate();

        syncSecondarySpecsList(globalSpecs);

        // This runs after the secondary spec list is reconciled, so version checks apply to the
        // final set of global specs.
        syncToModel();
    }

    final int syncToModel() {
        int specsTraversed = 0;
        specsTraversed += syncGlobalToModel();
        int locationSpecsSynched = syncLocationsToModel();
        specsTraversed += locationSpecsSynched;

        if (specsTraversed > 0) {
            // The max version is advanced only when some spec was actually synced, so the next
            // call skips specs already brought up to date.
            updateMaxSpecVersion(); // since we detected an update
            if (locationSpecsSynched > 0) {
                initLocationsCaches();
            }
            // This undoes the positional-path conversion done before each spec sync. It runs only
            // when something was traversed, which is the only case in which a conversion can have
            // happened.
            getEntryNodeManager().repopulateEntryNodesWithPreviousValidationErrorsFromPosPaths();
        }
        m_logger.debug("syncToModel specsTraversed = " + specsTraversed);
        m_countSpecsTraversed = specsTraversed;
        return specsTraversed;
    }

    public final int getCountSpecsTraversedBySyncToModel() {
        return m_countSpecsTraversed;
    }

    private int syncLocationsToModel() {
        if ((m_locationContainers == null) || (m_locationContainers.length == 0)) {
            return 0;
        }
        int locationSpecsTraversed = 0;

        int maxSpecVersion = getMaxSpecVersion();

        for (int i = 0; i < m_locationContainers.length; i++) {
            RelationContainer container = m_locationContainers[i];

            ISpec spec = container.getSpec();

            int categoryTreeId = container.getHierarchy().getId();
            // The comparison uses the max version read once before the loop, so every container is
            // checked against the same baseline.
            if (spec.getLastModificationVersionId() > maxSpecVersion) {
                ModelBasedSerializedTree.this.getEntryNodeManager().convertEntryNodesWithPreviousValidationErrorsToPosPaths();

                int ctrBaseIndex = getCtrIdToCtrBaseIndex().get(categoryTreeId);

                // Integer.MIN_VALUE is the map's answer for a category tree id with no serialized
                // data; such a spec is not synced and is not counted as traversed.
                if (ctrBaseIndex != Integer.MIN_VALUE) {
                    // exists
                    int countCategories = readDirCount(ctrBaseIndex);
                    for (int categoryIdx = 0; categoryIdx < countCategories; categoryIdx++) {
                        int categoryBaseIndex = readDirIndexForChild(ctrBaseIndex, categoryIdx);
                        int locationCategoryId = readDirChildIdForChildPosition(ctrBaseIndex, categoryIdx);
                        // A child slot holding -7 carries no location data, so it is skipped
                        // rather than dereferenced as a pointer to a base index.
                        if (categoryBaseIndex == -7) {
                            continue;
                        }
                        int pointerToBaseIndex = getPointerToIndexForChild(categoryBaseIndex, 0);
                        int locationBaseIndex = readIntAt(pointerToBaseIndex);
                        syncToModel(spec.getRootNode(), locationBaseIndex, false, pointerToBaseIndex, locationCategoryId);
                    }

                    // The count goes up once per location spec synced, however many categories it
                    // covers, so syncToModel can tell whether the location caches must be rebuilt.
                    locationSpecsTraversed++;
                }
            }
        }
        return locationSpecsTraversed;
    }

    ModelBasedSerializedTree(List<ISpec> globalSpecs, RelationContainer[] locationContainers, ICachedNodeProvider nodeProvider,
            ILightCategoryTreeFactory lightCategoryTreeFactory, ISequenceGenerator sequenceGenerator, EntryNodeManager entryNodeManager) {
        super(false, sequenceGenerator);
        this.m_globalSpecNameToSpec = new HashMap();
        this.m_globalSpecPositionToSpec = new FastIntObjectHashMap();
        this.m_globalSpecNameToSpecPosition = new FastObjectIntHashMap();
        this.m_locationIdsWithData = new FastIntIntHashMap();
        checkGlobalSpecsAreUnique(globalSpecs);
        this.m_nodeProvider = nodeProvider;
        m_globalSpecs = new LinkedHashSet(globalSpecs);
        setLocationContainers(locationContainers);
        setLightCategoryTreeFactory(lightCategoryTreeFactory);
        m_sequenceGenerator = sequenceGenerator;

        m_entryNodeManager = entryNodeManager;
    }

    /**
     * post construction initialization constructs the view tree based on the
     * serialized tree
     */
    void doPostContrustionInitialization(byte[] serializedByteArray, List globalSpecs) {
        if (serializedByteArray != null) {
            initializeNonEmptyModelBasedSerializedTree(serializedByteArray, globalSpecs); // posts
            // the
            // byteArrayData
            // into
            // 'this'
            // object
        } else {
            // With no serialized bytes an empty tree is built and the max version is recorded at
            // once, so a later syncToModel finds no spec newer than the tree.
            initializeEmptySerializedTree();
            initCaches();
            updateMaxSpecVersion();
        }
        // The modification count is bumped on both paths, marking any state observed before
        // initialization as outdated.
        m_modCount++;
    }

    @Override
    protected void notifyRelocationOfPointerToIndex(int oldPointerToFinalIndex, int newPointerToFinalIndex) {
        // The entry node manager is null-checked because relocation can be reported while it is
        // still unset, for example before the constructor has assigned it.
        if (getEntryNodeManager() != null) {
            getEntryNodeManager().notifyPointerToFinalIndexMoved(oldPointerToFinalIndex, newPointerToFinalIndex);
        }
    }
}
