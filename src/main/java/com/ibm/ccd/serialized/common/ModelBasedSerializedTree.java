package com.ibm.ccd.serialized.common;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.fastcollections.FastObjectIntHashMap;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.ICachedNodeProvider;
import java.util.LinkedHashSet;
import java.util.Map;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastObjectIntProcedure;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.TypeConversionException;
import java.util.ArrayList;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntIntProcedure;
import com.ibm.ccd.serialized.interfaces.IModelNode;
import com.ibm.ccd.element.common.InheritanceValue;
import com.ibm.ccd.common.fastcollections.FastIntIterator;
import java.util.Collections;
import com.ibm.ccd.common.util.DelimitedStringTools;
import java.util.Locale;

/**
 * Keeps a serialized tree in step with its model nodes. Entries start with a prefix byte: 'V'
 * value, 'D' directory, 'M' multi-occurrence list. Entries that change shape are rewritten at the
 * trailing cursor and reached through a jump from the old spot.
 *
 * Serialized tree whose layout is driven by a model: global specs, relation
 * containers with their categories, and meta data.
 *
 * An editable serialized tree that reads node information from an ICachedNodeProvider.
 *
 * <code>ModelBasedSerializedTree</code> extends <code>EditableSerializedTree</code>
 * to provide a high-level entrypoint for the addition of inheritance support
 * to an abstract <code>SerializedTree</code>.
 *
 * Class ModelBasedSerializedTree. A byte array that contains integers and Strings, accessible through a Model
 */
public class ModelBasedSerializedTree extends EditableSerializedTree
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  /** Standard Logger */
  private static final Logger m_logger = Logger.getLogger(ModelBasedSerializedTree.class.getName());
  public static final int GLOBAL_ATTRIBUTES_SECTION_POS = 0;
  private static final int ASSOCIATIONS_SECTION_POS = 1;
  public static final int LOCATION_ATTRIBUTES_SECTION_POS = 2;
  /**
   * Section positions follow the order global attributes, associations, location attributes, then
   * metadata, so this resolves to 3.
   */
  private static final int META_DATA_SECTION_POS = ModelBasedSerializedTree.LOCATION_ATTRIBUTES_SECTION_POS + 1;
  /**
   * Count of top-level sections, one past the last position: 4 with the metadata section last.
   */
  private static final int NUMBER_GLOBAL_SECTIONS = ModelBasedSerializedTree.META_DATA_SECTION_POS + 1;
  /**
   * Section ids are negative, which keeps them apart from the positive ids carried by model nodes;
   * each section has its own id, from -999 down to -1002.
   */
  private static final int META_DATA_SECTION_ID = -999;
  public static final int GLOBAL_ATTRIBUTES_SECTION_ID = -1000;
  private static final int ASSOCIATIONS_SECTION_ID = -1001;
  public static final int LOCATION_ATTRIBUTES_SECTION_ID = -1002;
  public static final int GLOBAL_SPEC_ROOT_NODE_ID_DIR_DEPTH = 1;
  public static final int TOP_DIR_DEPTH = 0;
  public static final int LOCATION_CATEGORY_TREE_DIR_DEPTH = 1;
  /**
   * Location data sits one directory level under the category tree, so category ids are at depth
   * 2.
   */
  public static final int LOCATION_CATEGORY_ID_DIR_DEPTH = ModelBasedSerializedTree.LOCATION_CATEGORY_TREE_DIR_DEPTH + 1;
  /**
   * Spec root nodes under a location sit one level below the category id, at depth 3, while global
   * spec roots sit at depth 1.
   */
  public static final int LOCATION_SPEC_ROOT_NODE_ID_DIR_DEPTH = ModelBasedSerializedTree.LOCATION_CATEGORY_ID_DIR_DEPTH + 1;
  /**
   * Metadata model node ids run from -998 upward to -994 and must not collide with the section ids
   * above.
   */
  private static final int META_DATA_ROOT_MODEL_NODE_ID = -998;
  private static final int META_DATA_MAX_SPEC_VERSION_NODE_POS = 0;
  /**
   * The entry nodes to validate follow the max spec version node, so this is position 1 within the
   * metadata section.
   */
  private static final int META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_POS = ModelBasedSerializedTree.META_DATA_MAX_SPEC_VERSION_NODE_POS + 1;
  private static final int META_DATA_MAX_SPEC_VERSION_NODE_ID = -996;
  /**
   * Package-visible, unlike most metadata constants, so other classes in this package can address
   * this node by id.
   */
  static final int META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_ID = -995;
  static final int META_DATA_ENTRY_NODES_TO_VALIDATE_DATA_NODE_ID = -994;
  static final int META_DATA_ENTRY_NODES_TO_VALIDATE_DATA_NODE_POS = 0;
  static final PosPath ROOT_POS_PATH;
  static final PosPath GLOBAL_POS_PATH;
  static final PosPath LOCATION_POS_PATH;
  static final PosPath ASSOCIATIONS_POS_PATH;
  private static final PosPath META_DATA_POS_PATH;
  /**
   * this is used to lookup MaxVersion.
   */
  static final PosPath META_DATA_MAX_SPEC_VERSION_POS_PATH;
  /** S - reserved entry in the root directory for the entry nodes to validate. */
  static final PosPath META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH;
  static final String ROOT_ATTRIBUTE_PATH = "/";
  static final int GLOBAL_POS_PATH_POINTER_TO_INDEX = 13;
  // Tri-state answer to whether data exists: none for sure, maybe, or for sure.
  static final int NO_DATA_FOR_SURE = -1;
  static final int DATA_POSSIBLY = 0;
  static final int DATA_FOR_SURE = 1;
  static ModelNode m_metaDataRootModelNode;
  static ModelNode m_metaDataEntryNodesToValidateModelNode;
  static ModelNode m_metaDataEntryNodesToValidateDataModelNode;
  /**
   * Raw map; its key and value types are not enforced here.
   */
  Map m_globalSpecNameToSpec;
  /**
   * Mapping from container tree id to its RelationContainer
   */
  private FastIntObjectHashMap m_ctrIdToLocationContainer;
  private FastIntIntHashMap m_ctrIdToCtrBaseIndex;
  private FastIntIntHashMap m_ctrIdToCtrPosition;
  private FastIntIntHashMap m_ctrIdToCtrPointerToBaseIndex;
  private FastIntIntHashMap m_categoryIdToCategorySpecRootNodeBaseIndex;
  private FastIntIntHashMap m_categoryIdToCategoryPostition;
  private FastIntIntHashMap m_categoryIdToCategoryTreeId;
  private LinkedHashSet m_globalSpecs;
  private final ICachedNodeProvider m_nodeProvider;
  private RelationContainer[] m_locationContainers;
  private ILightCategoryTreeFactory m_lightCategoryTreeFactory;
  private FastIntObjectHashMap m_ctrIdToLightCategoryTree;
  private final FastIntObjectHashMap m_globalSpecPositionToSpec;
  private FastObjectIntHashMap m_globalSpecNameToSpecPosition;
  /** S - location ids that have data */
  private FastIntIntHashMap m_locationIdsWithData;
  private EntryNodeManager m_entryNodeManager;
  private int m_countSpecsTraversed;

    /**
     * META_DATA_POS_PATH must be assigned before the two append calls below derive from it, so
     * this order must stay.
     */
    static
    {
        ROOT_POS_PATH = PosPath.EMPTY_POS_PATH;
        // Each top-level path pairs a child position (0 to 3, one per path) with an id. Reusing a
        // position would make two paths address the same node.
        GLOBAL_POS_PATH = new PosPath(new int[] { 0 }, new int[] { -1000 });
        LOCATION_POS_PATH = new PosPath(new int[] { 2 }, new int[] { -1002 });
        ASSOCIATIONS_POS_PATH = new PosPath(new int[] { 1 }, new int[] { -1001 });
        META_DATA_POS_PATH = new PosPath(new int[] { 3 }, new int[] { -999 });
        // The ids -996 and -995 appended here match the ids of the model nodes built below;
        // changing one side alone breaks that match.
        META_DATA_MAX_SPEC_VERSION_POS_PATH = META_DATA_POS_PATH.append(0, -996);
        META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH = META_DATA_POS_PATH.append(1, -995);

        // model of the meta data directory: the max spec version and the serialized entry nodes pending validation
        m_metaDataRootModelNode = new ModelNode(-998, "root", (byte) 103);
        ModelNode metaDataMaxSpecVersionModelNode =
            new ModelNode(-996, "Serialization Version", (byte) 105);
        m_metaDataRootModelNode.addChild(metaDataMaxSpecVersionModelNode);

        m_metaDataEntryNodesToValidateModelNode = new ModelNode(-995, 
            "Pending Validation Entry Nodes, Serialized", (byte) 115, 0, Integer.MAX_VALUE, 0);
        m_metaDataRootModelNode.addChild(m_metaDataEntryNodesToValidateModelNode);
    }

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

    /**
     * Interface TransformValue
     * 
     */
    public interface TransformValue {
        /**
         * transformedValue = execute(NodeIfAvailable, StoredSerializedValue)
         */
        Object execute(INode nodeIfAvailable, Object storedSerializedValue);
    }

    public interface LocProcedure {
        boolean execute(int categoryTreeId, int categoryTreePosition, int categoryId, int categoryPosition);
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


		public final RelationContainer getRelationContainerForCategoryTreeId(
		    int categoryTreeId )
	    {
			return (RelationContainer) getCtrIdToLocationContainer().
		        get(categoryTreeId);

		}

		private void initCaches()
		{
			initSpecCaches();
		}

		void initLocationsCaches()
		{
			m_logger.debug("ModelBasedSerializedTree.initLocationsCaches");
			
			m_ctrIdToLocationContainer = new FastIntObjectHashMap();
			m_ctrIdToCtrBaseIndex = new FastIntIntHashMap();
			m_ctrIdToCtrPosition = new FastIntIntHashMap();
			m_ctrIdToCtrPointerToBaseIndex = new FastIntIntHashMap();
			m_categoryIdToCategorySpecRootNodeBaseIndex = new FastIntIntHashMap();
			m_categoryIdToCategoryPostition = new FastIntIntHashMap();
			m_categoryIdToCategoryTreeId = new FastIntIntHashMap();

			if (getLocationContainers() != null)
			{
				for (int locationContainerIndex = 0; locationContainerIndex < getLocationContainers().length; locationContainerIndex++)
				{
					// Location containers are indexed by their array position, and that position
					// is cached as the container's position, so reordering getLocationContainers()
					// changes positions.
					RelationContainer locationContainer = getLocationContainers()[locationContainerIndex];
					int ctrId = locationContainer.getHierarchy().getId();
					// The path goes through top level position 2, the relation attributes
					// directory with id -1002, and then to this container's hierarchy id. It must
					// match the layout that initializeEmptySerializedTree writes.
					PosPath ctrPosPath =
						new PosPath(
					        new int[]{ 2, 0 },
					        new int[] { -1002, // relation attributes directory id
					                    ctrId } );
					//add to containters hash
					m_ctrIdToLocationContainer.put(ctrId, locationContainer);

					//get container base Index
					IndexPath ipCtr = getIndexPathForPosPath(ctrPosPath, 4, false);
					int ctrBaseIndex = ipCtr.getLastIndex();
					// A last index of -1 means this container has no directory in the tree. In
					// that case the container stays mapped in m_ctrIdToLocationContainer, but it
					// gets no base index, position, pointer or categories.
					if (ctrBaseIndex != -1)
					{
						m_ctrIdToCtrBaseIndex.put(ctrId, ctrBaseIndex);

						m_ctrIdToCtrPosition.put(ctrId, locationContainerIndex);

						int pointerToIndexForCtr = ipCtr.getPointerToFinalIndex();
						m_ctrIdToCtrPointerToBaseIndex.put(ctrId, pointerToIndexForCtr);

						//init categories for this container
						int numCategories = readDirCount(ctrBaseIndex);
						//loop through categories
						for (int catPos = 0; catPos < numCategories; catPos++)
						{
							int catId = readDirChildIdForChildPosition(ctrBaseIndex, catPos);
							int catIndex = readDirIndexForChild(ctrBaseIndex, catPos);

							// -7 marks a category without stored content
							if (catIndex != -7)
							{
								// index of the category's spec root node
								int catSpecRootNodeIndex = readDirIndexForChild(catIndex, 0);
								// Child 0 of a category directory holds its spec root node.
								m_categoryIdToCategorySpecRootNodeBaseIndex.put(catId, catSpecRootNodeIndex);
							}
							// The position and owning tree id are cached even for categories
							// marked -7. Only the spec root index needs stored content.
							m_categoryIdToCategoryPostition.put(catId, catPos);

							m_categoryIdToCategoryTreeId.put(catId, ctrId);

						}
					}
				}
			}
		}

		private void initSpecCaches()
		{
			// All three spec caches are rebuilt together from m_globalSpecs so that names and
			// positions stay consistent. A position is the iteration order of the LinkedHashSet.
			m_globalSpecNameToSpec.clear();
			m_globalSpecNameToSpecPosition.clear();
			m_globalSpecPositionToSpec.clear();

			int specPosition = 0;
			for (Iterator iterator = m_globalSpecs.iterator(); iterator.hasNext();)
			{
				ISpec spec = (ISpec) iterator.next();
				addSpecToCaches(spec, specPosition);
				specPosition++;
			}
		}

	    private void addSpecToCaches( ISpec spec,
	                                  int specPosition )
		{
			// Specs are keyed by name, so a later spec with the same name replaces the earlier
			// name entries. Its old position entry stays in place.
			m_globalSpecNameToSpec.put(spec.getName(), spec);
			m_globalSpecNameToSpecPosition.put(spec.getName(), specPosition);
			m_globalSpecPositionToSpec.put(specPosition, spec);
		}

	    private void removeSpecFromCaches( ISpec spec,
	                                       int specPosition )
		{
			m_globalSpecNameToSpec.remove(spec.getName());
			m_globalSpecNameToSpecPosition.remove(spec.getName());
			// The caller must pass the same position the spec was added with. Otherwise the
			// position map keeps a stale entry.
			m_globalSpecPositionToSpec.remove(specPosition);
		}

		final ISpec getGlobalSpecForName(
			String specName)
		{
			return (ISpec)m_globalSpecNameToSpec.get(specName);
		}

		@Override
		protected int resolveRootIndex(
			int baseIndex)
		{
			// In this tree a base index is already the root index, so no indirection is applied.
			return baseIndex;
		}

	    public int getBaseIndexForGlobalAttributes()
		{
			return readIntAt(getPointerToBaseIndexForGlobalAttributes());
		}
		
		/**
		 * For example, position 0 gives offset 9 and position 1 gives offset 13. That is the same
		 * slot getPointerToBaseIndexForGlobalAttributes returns.
		 */
		int getPointerToBaseIndexForTopLevelDirectory(
			int position)
		{
			// each top level pointer takes 4 bytes, starting at offset 9
	        return 9 +  position*4;
		}

	    public int getPointerToBaseIndexForGlobalAttributes()
		{
			// fixed offset of the pointer to the global attributes directory
	        return 13;
		}

		public boolean hasGlobalSpec(String specName)
		{
			return getGlobalSpecForName(specName) != null;
		}

		final int getBaseIndexForGlobalSpec(ISpec spec, int specPos)
		{
			// specPos must be the spec's position in the global specs directory. That position
			// comes from iteration order, as set up in initSpecCaches.
			PosPath posPathSpec = new PosPath(new int[] { specPos } ,
					                          new int[] { spec.getRootNode().getId() });
			return getIndexForPosPath(posPathSpec
					                 ,getBaseIndexForGlobalAttributes()
					                 , false);
		}

	    private void initializeEmptySerializedTree()
	    {
			// The root directory at offset 4 always has four children: global specs (-1000),
			// associations (-1001), relation attributes (-1002) and meta data (-999).
			writePrefixAt(4
			             ,(byte) 'D');
			writeDirCount(4, 4);
			// The trailing cursor marks where the next block is written. Every child index records
			// the cursor before that child's content is written.
			moveTrailingCursor(4 +
				                 getDirLengthForDirAt(4));
			
			

			// -- position 0: global specs directory
			writeDirIdForChild(4
	                ,0
	                , -1000 );
	       writeDirIndexForChild(4
	                ,0
	                ,getTrailingCursor()); 

			int baseOfGlobalDir = getTrailingCursor();
			writePrefixAt(baseOfGlobalDir
						 ,(byte) 'D');
			// The directory count must equal the number of specs the loop below writes. Both come
			// from m_globalSpecs.
			writeDirCount(baseOfGlobalDir, m_globalSpecs.size());
			moveTrailingCursor(baseOfGlobalDir +
				                 getDirLengthForDirAt(baseOfGlobalDir));
			
			
			
			int childSpecCounter=0;
	        for (Iterator specIterator = m_globalSpecs.iterator(); specIterator.hasNext();)
	        {
	            ISpec iSpec = (ISpec) specIterator.next();

	            writeDirIdForChild(baseOfGlobalDir
	                    ,childSpecCounter
	                    , iSpec.getRootNode().getId());
	           writeDirIndexForChild(baseOfGlobalDir
	                    ,childSpecCounter
	                    ,getTrailingCursor()); //SPEC DIR

	           // The unset values for each spec are written at the trailing cursor. This is
	           // assumed to move the cursor past them before the next spec.
	           populateChildNodesWithUnsetValueBasedOnGroupModelNode(
	                     getTrailingCursor(),
	                     iSpec.getRootNode(),false);
	            childSpecCounter++;
	        }
	        
	           
	       //--- position 1 starts ------
			int associationsBase = getTrailingCursor();
	       writeDirIdForChild(4
	                ,1
	                , -1001 );
	       writeDirIndexForChild(4
	                ,1
	                ,associationsBase);

	       // The associations section starts out as an empty value rather than a directory.
	       writeValueAt(associationsBase,"");

	       
	       //--- position 2 starts ------
			writeDirIdForChild(4
	                ,2
	                , -1002 );
	       writeDirIndexForChild(4
	                ,2
	                ,getTrailingCursor());

	       
	      //----Location Containers 
	      int baseOfRelationAttributesDirectory = getTrailingCursor();
	      writePrefixAt(baseOfRelationAttributesDirectory
	                  ,(byte) 'D');
	       
	      int numContainersAdded = 0;
	      if (getLocationContainers() != null)
	      {
	         numContainersAdded = getLocationContainers().length;
	      }
	      // With no location containers, the directory is written with a count of zero.
	      writeDirCount(baseOfRelationAttributesDirectory, numContainersAdded);
	      moveTrailingCursor(baseOfRelationAttributesDirectory +
	                         getDirLengthForDirAt(baseOfRelationAttributesDirectory));
	       
	       
	       //ADD EACH LOCATION CONTAINER
	      if ( getLocationContainers() != null )
	      {
	         for (int relationCounter = 0; relationCounter<getLocationContainers().length; relationCounter++)
			 {
	             RelationContainer relationContainer = getLocationContainers()[relationCounter];
	             int ctrId = relationContainer.getHierarchy().getId();
	             writeDirIdForChild(baseOfRelationAttributesDirectory
	                               ,relationCounter
	                               ,ctrId);
	             // Each container gets an empty category directory. The trailing cursor is not
	             // moved past it here, so the next write lands at the same base.
	             int baseOfCategoryDirectory = getTrailingCursor();
	             writeDirIndexForChild(baseOfRelationAttributesDirectory
	                                   ,relationCounter
	                                   ,baseOfCategoryDirectory);
	             writePrefixAt(baseOfCategoryDirectory
	                   ,(byte) 'D');
	             writeDirCount(baseOfCategoryDirectory, 0);
			 }
	      }
	       
	       //--- position 3 starts ------
			writeDirIdForChild(4
	                ,3
	                , -999 );
	       writeDirIndexForChild(4
	                ,3
	                ,getTrailingCursor());
	       
	       //   position 3 meta data directory: 
	      int baseOfMetaDir = getTrailingCursor();
	      // The meta data directory is built from the shared meta data model.
	      // META_DATA_MAX_SPEC_VERSION_POS_PATH is read from it.
	      populateChildNodesWithUnsetValueBasedOnGroupModelNode(
	         baseOfMetaDir,
	         m_metaDataRootModelNode,
	         false);
	      
	    }

		public final int getMaxSpecVersion()
		{
			Object maxVersionObject = get(META_DATA_MAX_SPEC_VERSION_POS_PATH, 4);
			// The method returns -1 when the stored value is unset or is not an Integer.
			return (maxVersionObject instanceof Integer )? ((Integer) maxVersionObject).intValue() : -1;
		}

	/**
	 * Stores the version boxed as an Integer at the fixed metadata position.
	 */
	final void setMaxSpecVersion(int maxVersion)
	{
		set(META_DATA_MAX_SPEC_VERSION_POS_PATH, new Integer(maxVersion));
	}

	public boolean set(EntryPath entryPath, Object value) throws TypeConversionException
	{
		return set(entryPath, value, null);
	}

	public boolean set(EntryPath entryPath, Object value, IndexPath indexPath) throws TypeConversionException
	{
		// The location is validated before the node is looked up and the value converted.
		checkLocationExists(entryPath);

		PosPath posPath = entryPath.getPosPath();
		INode node = getNodeProvider().getNode(entryPath.getNodeId());
		// The inheritance flag is passed to the conversion and controls how null values are
		// treated.
		boolean nullsOverride = supportsInheritanceForEntryPath(entryPath);

		Object convertedValue = DBTypeUtility.convertValueForBasicType(value, node.getBasicType(), nullsOverride, null);

		//---------------------------------------------
		// Precision and fraction digit checks

		String bigValue = convertedValue.toString();
		// DB type number 1: decimal values
		if (DBTypeUtility.getDbTypeForBasicType(node.getBasicType()).num == 1)
		{
			// The facet-based checks need both totalDigits and fractionDigits; other decimal nodes
			// fall through to the precision check.
			if (node.getBasicType() == BasicTypeEnum.NUMBER_ENUM && node.hasTotalDigits() && node.hasFractionDigits() && bigValue != "")
			{
				int indexOfDecimalPoint = bigValue.indexOf('.');
				int indexOfExponent = bigValue.indexOf('E');
				long decimalpart =- 1;
				long partbeforedecimalpoint =- 1;
				int FractionDigits = node.getFractionDigits();
				int TotalDigits = node.getTotalDigits();
				
				
				// NaN has no digits to count and would pass the range checks, so it is rejected up
				// front.
				if(bigValue.equals("NaN"))
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_NUMBER_VALUE_IS,new Object[]{bigValue,entryPath.getAttrPath()}));				
				if(indexOfExponent<0)
				{
					if(indexOfDecimalPoint>=0)//If decimal point exists
					{
						// A ".0" suffix means no real fraction, so parsing is skipped and
						// decimalpart stays 0.
						if(bigValue.endsWith(".0"))//bigValue is a interger and has an decimal part 0, such as 1.0, 6.0
						{
							decimalpart = 0;							
						}else
						{
							if (bigValue.endsWith("0"))
							{	//drop one trailing zero of the decimal part
								// Trims one trailing zero so "1.50" is counted as two characters
								// after the dot rather than three.
								bigValue = bigValue.substring(0, bigValue.length()-1);
							}
							try
							{
								decimalpart = Long.parseLong(bigValue.substring(indexOfDecimalPoint+1,bigValue.length()));//read post decimal point
							}
							catch(NumberFormatException nfe)
							{
								throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_FRACTION_DIGITS_OF_IS,new Object[]{bigValue,entryPath.getAttrPath()}));		
							}
						}									
						// Fraction digits are counted from the string after the dot. With
						// FractionDigits 0 only a zero fraction such as "6.0" is accepted.
						if(((FractionDigits == 0)&&(decimalpart>0))||((FractionDigits!=0)&&((bigValue.length()-indexOfDecimalPoint-1)>FractionDigits)))
						{
							throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_FRACTION_DIGITS_OF_TOO,new Object[]{bigValue,entryPath.getAttrPath()}));		
						}
						
						try
						{
							partbeforedecimalpoint = Long.parseLong(bigValue.substring(0, indexOfDecimalPoint));//read before decimal point
							if(partbeforedecimalpoint<0)
								partbeforedecimalpoint=0-partbeforedecimalpoint;//partbeforedecimalpoint is negative.
						}
						catch(NumberFormatException nfe)
						{
							throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_TOTAL_NUMBER_OF_DIGITS_ILLEGAL,new Object[]{bigValue,entryPath.getAttrPath()}));		
						}
						// Integer digits plus declared fraction digits must fit TotalDigits:
						// "-12.34" with FractionDigits 2 counts 2+2 = 4, accepted when TotalDigits
						// is 4 or more.
						if(String.valueOf(partbeforedecimalpoint).length()+FractionDigits>TotalDigits)
							throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_TOTAL_NUMBER_OF_DIGITS_GREAT,new Object[]{bigValue,entryPath.getAttrPath()}));		
					}
				}else//indexOfExponent>=0
				{
					int postExponentNumber =Integer.parseInt(bigValue.substring(indexOfExponent+1));
					decimalpart = Long.parseLong(bigValue.substring(indexOfDecimalPoint+1,indexOfExponent));
					if(decimalpart>0)//decimal part>0, 1.23E4
					{
						// Counts fraction digits left after applying the exponent: for "1.23E-1"
						// that is 4-1-1-(-1) = 3, and for "1.23E4" it is -2, so a positive
						// exponent can absorb all fraction digits.
						if(((indexOfExponent-indexOfDecimalPoint-1-postExponentNumber)>FractionDigits))
						{
							throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_FRACTION_DIGITS_OF_TOO,new Object[]{bigValue,entryPath.getAttrPath()}));		
						}
					}else
					{//decimal part==0, 1.0E4
						if(decimalpart==0)
						{
							// For a mantissa fraction of 0, only a negative exponent creates
							// fraction digits: "1.0E-3" needs 3.
							if(((-postExponentNumber)>FractionDigits))
							{
								throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_FRACTION_DIGITS_OF_TOO,new Object[]{bigValue,entryPath.getAttrPath()}));		
							}
						}
					}
					// Integer digits are taken as exponent + 1 plus the declared fraction digits:
					// "1.5E4" with FractionDigits 2 needs 4+1+2 = 7 total digits.
					if(postExponentNumber+1+FractionDigits>TotalDigits)
					{
						throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_TOTAL_DIGITS_OF_TOO,new Object[]{bigValue,entryPath.getAttrPath()}));		
					}
				}
				// Range facets are checked after the digit checks, on the double value. The
				// else-if chain reports only the first violated bound.
				double theNumber = Double .parseDouble(bigValue); 
				if(node.hasMinExclusive() && theNumber<=node.getMinExclusive())
				{
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_DOES_NOT_SATISFY_MIN_VALUE_EXCLUSIVE,new Object[]{bigValue,entryPath.getAttrPath()}));
				}
				else if(node.hasMinInclusive() && theNumber<node.getMinInclusive())
				{
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_DOES_NOT_SATISFY_MIN_VALUE_INCLUSIVE,new Object[]{bigValue,entryPath.getAttrPath()}));
				}
				else if(node.hasMaxExclusive() && theNumber>=node.getMaxExclusive())
				{
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_DOES_NOT_SATISFY_MAX_VALUE_EXCLUSIVE,new Object[]{bigValue,entryPath.getAttrPath()}));
				}
				else if(node.hasMaxInclusive() && theNumber>node.getMaxInclusive())
				{
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_DOES_NOT_SATISFY_MAX_VALUE_INCLUSIVE,new Object[]{bigValue,entryPath.getAttrPath()}));
				}
				
			}
			else
			{
				int indexOfDot = bigValue.indexOf('.');
				int indexOfE = bigValue.indexOf('E');
				long decimalNumber =- 1;
				
				int definedPrecision = node.getPrecision();
				if(bigValue.equals("NaN"))
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_NUMBER_VALUE_IS,new Object[]{bigValue,entryPath.getAttrPath()}));				
				if(indexOfE<0)
				{	if(indexOfDot>=0)//If decimal point exists
					{
						if(bigValue.endsWith(".0"))//bigValue is a interger and has an decimal part 0, such as 1.0, 6.0
						{
							decimalNumber = 0;							
						}
						else
						{
							if (bigValue.endsWith("0"))
							{	//drop one trailing zero of the decimal part
								bigValue = bigValue.substring(0, bigValue.length()-1);
							}
							
							try
							{
								decimalNumber = Long.parseLong(bigValue.substring(indexOfDot+1,bigValue.length()));//read post decimal point
							}
							catch(NumberFormatException nfe)
							{
								throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_PRECISION_OF_IS_ILLEGAL,new Object[]{bigValue,entryPath.getAttrPath()}));
							}
						}
						// Precision 0 rejects any non-zero fraction, and otherwise the digits
						// after the dot may not exceed the precision: "1.234" fails precision 2.
						if(((definedPrecision == 0)&&(decimalNumber>0))||((definedPrecision!=0)&&(bigValue.length()-indexOfDot-1)>definedPrecision))
						{
							throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_PRECISION_OF_TOO_GREAT,new Object[]{bigValue,entryPath.getAttrPath()}));		
						}
					}

				}
				else//indexOfE>=0
				{
					int postExponentNumber =Integer.parseInt(bigValue.substring(indexOfE+1));
					decimalNumber = Long.parseLong(bigValue.substring(indexOfDot+1,indexOfE));
					if(decimalNumber>0)//decimal number>0, 1.23E4
					{
						// Same exponent adjustment as the fraction-digit check, compared against
						// the node precision.
						if(((indexOfE-indexOfDot-1-postExponentNumber)>node.getPrecision()))
						{
							throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_PRECISION_OF_TOO_GREAT,new Object[]{bigValue,entryPath.getAttrPath()}));		
						}
					}else
					{//decimal number==0, 1.0E4
						if(decimalNumber==0)
						{
							if(((-postExponentNumber)>node.getPrecision()))
							{
								throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_PRECISION_OF_TOO_GREAT,new Object[]{bigValue,entryPath.getAttrPath()}));		
							}
						}
					}
				}
				
			}
		}
		
		// DB type number 2: integer values
		if (DBTypeUtility.getDbTypeForBasicType(node.getBasicType()).num == 2 && node.hasTotalDigits())
		{
			//we have int type with total digits
			if(node.getBasicType() == BasicTypeEnum.INTEGER_ENUM && bigValue != "")
			{
				//first we need to convert to long
				long theInt = -1;
				int TotalDigits = node.getTotalDigits(); 
			
				try
				{
					theInt = Long.parseLong(bigValue);
				}
				catch(NumberFormatException nfe)
				{
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_TOTAL_NUMBER_OF_DIGITS_ILLEGAL,new Object[]{bigValue,entryPath.getAttrPath()}));								
				}
				if(theInt<0)//minus
				{
					
					// The string of a negative long includes the minus sign, so one is subtracted:
					// -123 has length 4 but 3 digits.
					if (String.valueOf(theInt).length()-1 > TotalDigits) {
						throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_TOTAL_NUMBER_OF_DIGITS_GREAT, new Object[] { bigValue, entryPath.getAttrPath() }));
					}
				}
				else
				{
					  if (String.valueOf(theInt).length() > TotalDigits) {
				        throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_TOTAL_NUMBER_OF_DIGITS_GREAT, new Object[] { bigValue, entryPath.getAttrPath() }));
				      }
				}
				// Range facets are compared as long values here, so no rounding through double
				// occurs.
				if(node.hasMinExclusive() && theInt<=node.getMinExclusive())
				{
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_DOES_NOT_SATISFY_MIN_VALUE_EXCLUSIVE,new Object[]{bigValue,entryPath.getAttrPath()}));
				}
				else if(node.hasMinInclusive() && theInt<node.getMinInclusive())
				{
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_DOES_NOT_SATISFY_MIN_VALUE_INCLUSIVE,new Object[]{bigValue,entryPath.getAttrPath()}));
				}
				else if(node.hasMaxExclusive() && theInt>=node.getMaxExclusive())
				{
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_DOES_NOT_SATISFY_MAX_VALUE_EXCLUSIVE,new Object[]{bigValue,entryPath.getAttrPath()}));
				}
				else if(node.hasMaxInclusive() && theInt>node.getMaxInclusive())
				{
					throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_DOES_NOT_SATISFY_MAX_VALUE_INCLUSIVE,new Object[]{bigValue,entryPath.getAttrPath()}));
				}
				
			}	
		}
		
		//---------------------------------------------
		// End of precision and fraction digit checks
		
		/*
		* Get indexPath (area 4 of the layout)
		*/
		IndexPath ip = (indexPath != null) ? indexPath : getIndexPathForPosPath(posPath, 4);
		// A negative final index means the value has no slot yet and is written by position path
		// below.
		int finalIndex = ip.getLastIndex();
		Object existingValue = null;
		try
		{
			existingValue = get(finalIndex, true);
		}
		catch (IllegalIndexForValueException e)
		{
			// An index with no value is reported as an invalid entry path for this attribute.
			throw new IllegalEntryPathForValueException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_SET_CALLED_WITH_INVALID_ENTRY,new Object[]{entryPath.getAttrPath()}),e);
		}
		boolean missingValue = (existingValue == SerializedTreeMissingObject.NON_EXISTENT_VALUE_SINGLE_OCCURRENCE) ? true : false;

		int locationCategoryId = entryPath.getLocationId();

		/*
		* If we cannot get the existing value, check to see
		* if that is because of missing pointers in the dir
		*/
		if (existingValue == SerializedTreeMissingObject.MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND || missingValue)
		{
			// Parent directory indices of the index path
			int[] parent = ip.getParentIndices();
			int len = parent.length;

			// Check for missing pointers for nested single occurrence directories and non-existent
			// multiple occurrence directories.
			for (int indicesLevel = 0; indicesLevel < len; ++indicesLevel)
			{
				if (parent[indicesLevel] < 0)
				{

					/*****************
					*
					* Handle missing nested single-occurrence directories
					*
					******************/
					if (missingValue && (indicesLevel > 1))
					{
						// Get the node id at the current index level
						int missingNodeId = posPath.idAt(indicesLevel);

						// Get the parent of that node in the INode tree
						INode missingNode = getNodeProvider().getNode(missingNodeId).getParent();

						// Get the base index for the indicesLevel-1 node
						int baseIndexOfMissingNode = parent[indicesLevel - 1];

						// Get the index of the pointer in the indicesLevel-2 directory
						int pointerToFinalBaseIndex = scanDirForIndexReturningPointerToIndex(parent[(indicesLevel - 2)],
							baseIndexOfMissingNode);

						// Sync up the model for the missing pointer
						syncValueToModel(missingNode, baseIndexOfMissingNode, true, pointerToFinalBaseIndex,
							locationCategoryId);

						// After adding the missing entry to model and the pointer for it to the parent dir
						// re-calculate the index path
						parent = getIndexPathForPosPath(posPath, 4)
							.getDirIndices();

						// Move the index level back so the same level is checked again and clear
						// the missingValue
						indicesLevel = indicesLevel - 1;
						// Clearing the flag means the nested-directory repair runs at most once
						// per call.
						missingValue = false;
					}

					/********************************
					* Handle multiple occurrence node (raw id -69 marks a specific occurrence)
					********************************/
					else if ((posPath.rawIdAt(indicesLevel)) == -69)
					{
						// PosPath of the directory holding the occurrences
						PosPath posPathToOccurrenceMultiDirectory = posPath.subPosPath(0, indicesLevel);
						int nodeId = posPath.idAt(indicesLevel);
						INode multiNode = getNodeProvider().getNode(nodeId);
						int childOccur = posPath.posAt(indicesLevel);
						// An occurrence is added only when its position is at least the node's
						// minimum occurrence count.
						if (multiNode.getMinOccurrence() <= childOccur)
						{
							addChildOccurrence(posPathToOccurrenceMultiDirectory, nodeId, childOccur);
						}
						// Together with the loop increment this skips the following level after an
						// occurrence has been added.
						indicesLevel = indicesLevel + 1;
					}
				}
			}
		}

		boolean changedResult;
		// Writing is skipped when the stored value already equals the converted one, and false is
		// returned so callers see no change.
		if (!existingValue.equals(convertedValue))
		{
			// With no usable index the write goes through the position path, which also records
			// location data; otherwise the value is written in place at the known index.
			if ((missingValue) || (finalIndex < 0))
			{
				set(posPath, convertedValue);
			}
			else
			{
				setValueAtIndex(finalIndex, convertedValue, ip.getPointerToFinalIndex());
			}
			// Records 0 for an UnsetObject and 1 for any other value against the entry's location.
			rememberLocationHasData(locationCategoryId, value instanceof UnsetObject ? 0 : 1);
			changedResult = true;
		}
		else
		{
			changedResult = false;
		}

		return changedResult;
	}

	@Override
	public void set(PosPath posPath, Object value)
	{
		int locationId = posPath.getLocationId();
		// A location id of -1 has no location to record, so only the value is stored.
		if (locationId != -1)
		{
			rememberLocationHasData(locationId, value instanceof UnsetObject ? 0 : 1);
		}
		super.set(posPath, value);
	}

    /**
     * This method is an implementation of setValueAtIndex, except that it
     * also performs type conversion.  It also checks whether the value
     * needs to be changed or not.  If it does, then it sets the value into the
     * tree and returns true.  Else returns false.
     */
    boolean setValueAtIndexWithTypeConversionCheckingValueChanged(Object value, EntryNode entryNode) throws TypeConversionException {
        int index = 0;
        Object existingValue = null;
        // Conversion runs before comparison so that, for example, a string and the number it
        // converts to compare equal against the stored typed value.
        Object convertedValue = DBTypeUtility.convertValueForBasicType(value, entryNode.getNode().getBasicType(), false, null);
        boolean changedResult = false;
        IndexPath indexPath = entryNode.getIndexPath();
        index = indexPath.getLastIndex();
        existingValue = getValueAtIndex(index);
        // existingValue is dereferenced, so the slot must already hold a non-null value, such as
        // an unset object; equals decides whether a write happens, so an equal value leaves the
        // tree untouched and returns false.
        if(!existingValue.equals(convertedValue)) {
            setValueAtIndex(index, convertedValue, indexPath.getPointerToFinalIndex());
            changedResult = true;
        }

        return changedResult;
    }

    /**
     * Retrieves an attribute value from the tree at the specified entry path.
     * 
     * @param entryPath
     * 
     * @return Object value
     */
    public final Object get(EntryPath entryPath){
        // check if the location being requested is part of the tree
        checkLocationExists(entryPath);
        
        Object returnValue = null;
        try{
            returnValue = get(entryPath.getPosPath());
            // A single-occurrence slot that was never written is reported as the typed unset
            // object for the node, never as the internal missing marker.
            if(returnValue == SerializedTreeMissingObject.NON_EXISTENT_VALUE_SINGLE_OCCURRENCE){
                //Now lets make an unset object and return it.
                returnValue = UnsetObject.getUnsetObjectForBasicType(getNodeProvider().getNode(entryPath.getNodeId()).getBasicType());
            }
        }catch(IllegalIndexForValueException e){
            // Index errors are rethrown with the attribute path, which callers recognise, rather
            // than the internal position path.
            throw new IllegalEntryPathForValueException(AustinContext.getCurrentContext().getMessage(ResourceList.SERIALIZED_ERROR_GET_CALLED_WITH_INVALID_ENTRY, new Object[]{entryPath.getAttrPath()}), e);
        }
        
        return returnValue;
    }
    
    /**
     * Converts a List<PosPath> to a List<EntryPath>.
     * 
     * A PosPath that points to a category tree directory (id -1002, length 2)
     * is replaced by the entry paths of each of its child categories.
     */
    static List substituteEntryPathsForPosPaths(List changedPosPathList, ModelBasedSerializedTree modelBasedSerializedTree) {
        List newList = new ArrayList();
        for (Iterator iter = changedPosPathList.iterator(); iter.hasNext();) {
            PosPath posPath = (PosPath) iter.next();
            // Only a path of exactly two levels under the category tree directory is expanded;
            // deeper paths into a category fall through and map one to one.
            if (posPath.idAt(0) == -1002 && posPath.length() == 2) {
                int[] idArray = modelBasedSerializedTree.getChildrenIds(modelBasedSerializedTree.getIndexForPosPath(posPath, 4, false));
                for (int i = 0; i < idArray.length; i++) {
                    int id = idArray[i];
                    // Each child is appended at its ordinal i with its own id, so the output list
                    // may hold more entries than the input list.
                    PosPath altPosPath = posPath.append(i, id);
                    EntryPath newEntryPath = getEntryPathForPosPath(altPosPath, modelBasedSerializedTree);
                    newList.add(newEntryPath);
                }
                
            } else {
                EntryPath newEntryPath = getEntryPathForPosPath(posPath, modelBasedSerializedTree);
                newList.add(newEntryPath);
            }
        }
        return newList;
    }
    
    /**
     * This gets an arbitrary value at the specified index.
     * @param index
     * @return the value stored at the index
     */
    public final Object getValueAtIndex(int index){
        return readValueAtIndex(index);
    }

    public int addChildOccurrence(EntryPath entryPathToMultiOccurrenceDirectory) {
        PosPath posPathToOccurrenceDirectory = entryPathToMultiOccurrenceDirectory.getPosPath();
        return addChildOccurrence(posPathToOccurrenceDirectory, entryPathToMultiOccurrenceDirectory.getNodeId(), -1);
    }

    private int addChildOccurrence(PosPath posPathToOccurrenceDirectory, int nodeId, int childOcc) {
        
        // A negative base index means the directory path is not in the tree; both this and a
        // non-multi directory raise the same error.
        int baseIndexOfJustBeforeLastNode = getIndexForPosPath(posPathToOccurrenceDirectory, 4, false);

        if(baseIndexOfJustBeforeLastNode < 0){
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_ADDCHILDOCCURRENCE_CALLED_WITH_AN_INVALID, new Object[]{posPathToOccurrenceDirectory}));
        }
        
        if(!isMulti(baseIndexOfJustBeforeLastNode)){
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_ADDCHILDOCCURRENCE_CALLED_WITH_AN_INVALID, new Object[]{posPathToOccurrenceDirectory}));
        }

        // The current child count is the ordinal of the new occurrence, so occurrences are only
        // ever appended at the end, for example a count of 3 adds occurrence 3.
        int multiDirCount = readDirCount(baseIndexOfJustBeforeLastNode);
        
        //If an optional value has been passed in lets verify that our value passed in is the value
        //that is returned by calculation above.
        if(-1 != childOcc && childOcc != multiDirCount){
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_ATTEMPT_TO_ADD_CHILD_AT, new Object[]{Integer.valueOf(childOcc), posPathToOccurrenceDirectory, Integer.valueOf(multiDirCount), this}));
        }
        
        INode node = getNodeProvider().getNode(nodeId);

        //This variable escapes scope below - and then is the value that the
        //method returns.
        int pointerToPositionOfNewValue;
        
        //Make a new PosPath with -69 at its last id.
        PosPath posPathToOccurrence = posPathToOccurrenceDirectory.append(multiDirCount, -69);

        BasicTypeEnum basicType = node.getBasicType();
        // Leaf nodes get one unset value of their basic type; grouping nodes get a directory whose
        // children are filled with unset values from the node model.
        if(basicType != BasicTypeEnum.GROUPING_ENUM){

            UnsetObject unsetObjectObjectForType = UnsetObject.getUnsetObjectForBasicType(basicType);
            pointerToPositionOfNewValue = this.addValue(posPathToOccurrence, unsetObjectObjectForType);            
            
        }else{
            pointerToPositionOfNewValue = this.addDirectory(posPathToOccurrence);

            // The returned pointer is read once more to get the new directory's base, which is
            // where its children are written.
            int baseOfNewValue = this.readIntAt(pointerToPositionOfNewValue);
            int locationCategoryId = posPathToOccurrenceDirectory.getLocationId();
            
            this.populateChildNodesWithUnsetValueBasedOnGroupModelNode(baseOfNewValue, node, false, locationCategoryId);
        }
        
        // The result is the pointer to the new value's slot, not the value's base index.
        return pointerToPositionOfNewValue;
    }
    /**
     * @param categoryTreeId
     * @return position of category tree specified by the id
     */
    final int getPositionForCategoryTreeId(int categoryTreeId) {
        int value = getCtrIdToCtrPosition().get(categoryTreeId);
        // FastObjectIntHashMap returns Integer.MIN_VALUE for a missing key, so MIN_VALUE alone is
        // ambiguous; containsKey is consulted only in that case to tell a stored MIN_VALUE from an
        // absent id, which throws.
        if (value == Integer.MIN_VALUE && !getCtrIdToCtrPosition().containsKey(categoryTreeId)) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_INVALID_CATEGORY_TREE_ID_PASSED, new Object[] { Integer.valueOf(categoryTreeId) }));
        }
        return value;
    }

    /**
     * @param categoryId
     * @return position of category passed in
     */
    final int getPositionForCategoryId(int categoryId) {
        int index = getCategoryIdToCategoryPostition().get(categoryId);
        // Same sentinel rule as for category trees: a missing category id throws, listing the
        // current map in the message.
        if (index == Integer.MIN_VALUE && !getCategoryIdToCategoryPostition().containsKey(categoryId)) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_INVALID_CATEGORY_ID_PASSED_TO, new Object[] { Integer.valueOf(categoryId), getCategoryIdToCategoryPostition() }));
        }
        return index;
    }
    
    /**
     * @param categoryId
     * @return getCategoryIdToCategorySpecRootNodeBaseIndex() for categories spec root node base index, or -1 if there is none
     */
    final int getBaseIndexForCategorySpecRootNode(int categoryId) {
        int returnValue;
        int index = getCategoryIdToCategorySpecRootNodeBaseIndex().get(categoryId);
        // A category with no spec root node yields -1 rather than an exception, so callers must
        // test for a negative result.
        if (index == Integer.MIN_VALUE && !getCategoryIdToCategorySpecRootNodeBaseIndex().containsKey(categoryId)) {
            returnValue = -1;
        }else{
            returnValue = index;
        }
        
        return returnValue;
    }
    
    public int removeLocation(int ctrId, int catId, boolean removeDescendants) {
        int locRemoved = 0;
        // The location itself is removed only if present, yet descendants are still processed when
        // it is absent; the result counts only locations actually removed.
        if (this.locationExists(catId)) {
            removeLocationHelper(ctrId, catId);
            locRemoved++;
        }
        if (removeDescendants) {
            ILightCategoryTree lightCategoryTree = this.getLightCategoryTree(ctrId);

            // Descendants come from the light category tree, so locations with no entry in this
            // tree are skipped rather than treated as errors.
            int[] descendentIds = lightCategoryTree.getDescendantIds(catId, false);
            for (int descIndex=0;descIndex<descendentIds.length;descIndex++) {
                int descCatId = descendentIds[descIndex];
                if (this.locationExists(descCatId)) {
                    removeLocationHelper(ctrId, descCatId);
                    locRemoved++;
                }
            }
        }
        return locRemoved;
    }

    /**
     * @param ctrId category tree id
     * @param catId category id
     * 
     * @return IndexPath for a category node in the serialized structure by its category tree id and category id,
     * or null if the category tree or the category has no position in the tree.
     */
    public IndexPath getIndexPathForLocation(int ctrId, int catId) {
        IndexPath retIp = null;
        int ctrPos = getCtrIdToCtrPosition().get(ctrId);
        // Unlike getPositionForCategoryTreeId, a missing id here gives null instead of throwing,
        // and containsKey is not consulted, so a position stored as Integer.MIN_VALUE also reads
        // as absent.
        if (ctrPos != Integer.MIN_VALUE) {
            int catPos = getCategoryIdToCategoryPostition().get(catId);
            if (catPos != Integer.MIN_VALUE) {
                // -1002 is the id of the category tree directory
                PosPath categoryPosPath = new PosPath(new int[] { 2, ctrPos, catPos }, new int[] { -1002, ctrId, catId });
                retIp = getIndexPathForPosPath(categoryPosPath, 4);
            }
        }
        
        return retIp;
    }
    
    public IndexPath getIndexPathForSpec(ISpec spec) {
        IndexPath retIp = null;
        int specPosition = m_globalSpecNameToSpecPosition.get(spec.getName());
        if(specPosition != Integer.MIN_VALUE) {
            // -1000 is the id of the spec directory
            PosPath specPosPath = new PosPath(new int[] { 0, specPosition }, new int[] { -1000, spec.getRootNode().getId() });
            retIp = getIndexPathForPosPath(specPosPath, 4);
        }
        
        return retIp; 
    }

    /**
     * Removes a location from its location container directory and shifts the
     * positions of the locations that followed it.
     *
     * @param ctrId location container id
     * @param catId location id to remove
     * @return true if the location was known and has been removed
     */
    private boolean removeLocationHelper(int ctrId, int catId)
    {
        EntryNodeManager entryNodeManager = getEntryNodeManager();
        
        // A collapsed location has no expanded entry nodes, so there is nothing to drop from the
        // validation set.
        if(!isLocationCollapsed(ctrId, catId))
        {
            EntryNode locationSpecRootEntryNode = entryNodeManager.getLocationRootEntryNode(catId, true);
            entryNodeManager.removeAndInvalidateEntryNodeAndDescendantsFromValidationSet(locationSpecRootEntryNode);
        }
        
        int baseForCtr = getBaseIndexForCategoryTreeId(ctrId, true);
        // -1 means the container id has no base index, which is reported as an error instead of a
        // missing location.
        if(baseForCtr == -1)
        {
            AustinContext ac = AustinContext.getCurrentContext();
            String msg = ac.getErrorMessage(ResourceList.SERIALIZED_ERROR_INVALID_CATEGORY_TREE_ID, new Object [] {ctrId}).toString();
            throw new AustinException(msg);
        }
        
        // Integer.MIN_VALUE is what the map returns for an absent key. In that case the location
        // was never added to this tree and nothing else is touched.
        int positionOfCategoryId = getCategoryIdToCategoryTreeId().remove(catId);
        if(positionOfCategoryId == Integer.MIN_VALUE)
        {
            return false;
        }
        
        // lookup corresponding category position
        final int catPos = getCategoryIdToCategoryPostition().get(catId);
        final PosPath categoryPosPath = new PosPath(new int [] {catPos}, new int []{catId});
        delete(categoryPosPath, baseForCtr);
        getCategoryIdToCategorySpecRootNodeBaseIndex().remove(catId);
        getCategoryIdToCategoryPostition().remove(catId);
        
        m_locationIdsWithData.remove(catId);
        
        // locations after the removed one move down by one position
        FastIntIntHashMap posMap = getCategoryIdToCategoryPostition();
        // Positions stay dense after a removal, e.g. removing position 2 of 0..4 turns positions 3
        // and 4 into 2 and 3. Only values change here, no keys are added or removed while
        // iterating.
        posMap.forEachEntry(new FastIntIntProcedure()
        {
            public boolean execute(int key, int value) {
                
                if(value > catPos)
                {
                    posMap.put(key, value-1);
                }

                return true;
            }
        });

        return true;
    }
    
    /**
     * Figure out if the location is collapsed, that is its last index is -7.
     * 
     * @param ctrId - location container id
     * @param catId - location id
     * @return - true if this location is collapsed, false if it has an expanded model
     */
    private boolean isLocationCollapsed(int ctrId, int catId) {
        IndexPath indexPath = getIndexPathForLocation(ctrId, catId);
        // -7 in the last index marks a location without an expanded model.
        return(indexPath.getLastIndex() == -7);
    }

    /**
     * Add location data if not already added.
     *
     * @param ctrId location container id to add to.
     * @param catId location id to be added.
     * @param addDescendents will also add the descendant locations if true.
     * @return array ids of added locations, will be empty if no locations added and
     *         will not contain locations already existing in the tree.
     */
    public int [] addLocation(int ctrId, int catId, boolean addDescendents)
    {
        // -1 is rejected up front as a container id, before any descendant lookup or write.
        if(ctrId == -1)
        {
            AustinContext ac = AustinContext.getCurrentContext();
            String msg = ac.getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_ADDRELATIONSHIPENTITY_CALLED_WITH_INVALID,
                    new Object [] {ctrId}).toString();
            throw new AustinException(msg);
        }

        int [] locationIdsIncludingExisting;
        if (addDescendents)
        {
            ILightCategoryTree lightCategoryTree = getLightCategoryTree(ctrId);
            locationIdsIncludingExisting = lightCategoryTree.getDescendantIds(catId, true);
        }
        else
        {
            locationIdsIncludingExisting = new int [] {catId};
        }

        FastIntArrayList categoriesToAdd = new FastIntArrayList(locationIdsIncludingExisting.length);
        for (int index = 0; index < locationIdsIncludingExisting.length; index++)
        {
            int locationId = locationIdsIncludingExisting[index];
            // Ids already in the tree are skipped, so the returned array holds only locations
            // added by this call and is empty if all exist.
            if(!locationExists(locationId))
            {
                categoriesToAdd.add(locationId);
            }
        }
        
        addLocationsHelper(ctrId, categoriesToAdd);
        
        return categoriesToAdd.toNativeArray();
    }
    
    /** write the persisted entry nodes to validate into the serialized form. */
    final void persistEntryNodesToValidate(Set entryNodesToValidateMaybeWithNonPersisted)
    {
        // first remove non-persisted ones.
        Set entryNodesToValidateMinusNonPersistedOnes = new HashSet();
        for(Iterator iterator = entryNodesToValidateMaybeWithNonPersisted.iterator(); iterator.hasNext();)
        {
            EntryNode entryNode = (EntryNode) iterator.next();
            INode node = entryNode.getNode();
            if(!node.isNonPersisted())
            {
                entryNodesToValidateMinusNonPersistedOnes.add(entryNode);
            }
        }
        
        IndexPath indexPath = getIndexPathForPosPath(META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH, 4);

        int oldIndexForEntryNodes = indexPath.getLastIndex();
        int oldPointerToIndexForEntryNodes = indexPath.getPointerToFinalIndex();

        // With no directory yet, one is created first and its current index is read from the slot
        // it was given. The later jump then redirects that slot to the fresh directory.
        if(oldIndexForEntryNodes == -1)
        {
            oldPointerToIndexForEntryNodes = addMultiDirectory(META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH, 4);
            oldIndexForEntryNodes = readIntAt(oldPointerToIndexForEntryNodes);
        }

        // The directory is written at the trailing cursor, which is moved past its full length
        // first, so each child value lands after the directory.
        int newBaseIndexForEntryNodes = getTrailingCursor();

        int numEntryNodes = entryNodesToValidateMinusNonPersistedOnes.size();

        // The cursor is advanced over the whole directory before any value is written, so the
        // value strings never overlap the directory slots.
        moveTrailingCursor(newBaseIndexForEntryNodes + computeDirectoryLength(numEntryNodes));

        writePrefixAt(newBaseIndexForEntryNodes, (byte) 77);
        writeDirCount(newBaseIndexForEntryNodes, numEntryNodes);
        int entryNodePosition = 0;
        for (Iterator iterator = entryNodesToValidateMinusNonPersistedOnes.iterator(); iterator.hasNext();)
        {
            int indexOfNewValue = getTrailingCursor();
            // Child ids are -1 because these entries are addressed only by position, not by node
            // id.
            writeDirIdForChild(newBaseIndexForEntryNodes, entryNodePosition, -1);
            writeDirIndexForChild(newBaseIndexForEntryNodes, entryNodePosition, indexOfNewValue);
            EntryNode entryNode = (EntryNode) iterator.next();
            String serializedEntryNode = entryNode.getSerializedForm();
            writePrefixAt(indexOfNewValue, (byte) 86);
            writeTypedStringAt(indexOfNewValue + 1, serializedEntryNode);
            entryNodePosition++;
        }

        // The old directory is left in place but bypassed by a jump to the new one. This is why
        // every call appends a fresh copy rather than editing in place.
        if(oldIndexForEntryNodes != -1)
        {
            writeJump(oldIndexForEntryNodes, newBaseIndexForEntryNodes, oldPointerToIndexForEntryNodes);
        }
    }

    /** delete the persisted entry nodes. */
    void deletePersistedEntryNodesToValidateFromSerializedForm()
    {
        delete(META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH, 4);
    }
    
    /**
     * Add multiple locations to a single location container.
     */
    private void addLocationsHelper(int categoryTreeId, FastIntArrayList categoryIds)
    {
        RelationContainer rc = (RelationContainer)getCtrIdToLocationContainer().get(categoryTreeId);
        if(rc == null)
        {
            AustinContext ac = AustinContext.getCurrentContext();
            String msg = ac.getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_UNKNOWN_CATEGORY_TREE_ID,
                    new Object [] {categoryTreeId, getCtrIdToLocationContainer()}).toString();
            throw new AustinException(msg);
        }
        
        int oldBaseIndexForCategoryTree = getBaseIndexForCategoryTreeId(categoryTreeId, true);
        int pointerToBaseIndexForCategoryTree = getCtrIdToCtrPointerToBaseIndex().get(categoryTreeId);
        
        int numExistingLocations = readDirCount(oldBaseIndexForCategoryTree);
        int locationsToBeAdded = categoryIds.size();
        int dirCountIncludingCategoriesToBeAdded = (numExistingLocations + locationsToBeAdded);
        int baseIndexForCategoryTree;
        int allocationSizeOfDirectory = getDirectoryAllocation(oldBaseIndexForCategoryTree);
        // When the allocated slots can hold the new entries, the directory is grown in place by
        // raising its count only.
        if (allocationSizeOfDirectory >= dirCountIncludingCategoriesToBeAdded) {
            baseIndexForCategoryTree = oldBaseIndexForCategoryTree;
            writeDirCount(baseIndexForCategoryTree, dirCountIncludingCategoriesToBeAdded);
        } else {
            // Growth at least doubles the allocation, or takes exactly what is needed if the batch
            // is larger. For example, allocation 4 with 2 existing and 5 to add gives 4 + max(4,
            // 5) = 9 slots.
            int newAllocationSize = allocationSizeOfDirectory + Math.max(allocationSizeOfDirectory, locationsToBeAdded);
            int newBaseIndexForCategoryTree = getTrailingCursor();
            moveTrailingCursor(newBaseIndexForCategoryTree + computeDirectoryLength(newAllocationSize));
            if (numExistingLocations > 0) {
                // Only the existing directory bytes are copied, prefix and entries included. The
                // new slots are filled in by the loop below once the count has been updated.
                System.arraycopy(m_byteArray, oldBaseIndexForCategoryTree, m_byteArray, newBaseIndexForCategoryTree,
                    computeDirectoryLength(numExistingLocations));
            } else {
                // An empty directory has nothing to copy, so the new block gets its directory
                // prefix written directly.
                writePrefixAt(newBaseIndexForCategoryTree, (byte) 68);
            }
            // The old directory is not reused. A jump from its old spot to the new base is written
            // through the recorded pointer, so readers that reach the old index follow it forward.
            writeJump(oldBaseIndexForCategoryTree, newBaseIndexForCategoryTree, pointerToBaseIndexForCategoryTree);
            writeDirCount(newBaseIndexForCategoryTree, dirCountIncludingCategoriesToBeAdded);

            // The allocation map must be rekeyed to the new base index, or the next
            // getDirectoryAllocation call on this container would miss it.
            getMultiDirectoryIndexToAllocation().remove(oldBaseIndexForCategoryTree);
            getMultiDirectoryIndexToAllocation().put(newBaseIndexForCategoryTree, newAllocationSize);
            setBaseIndexForCategoryTreeId(categoryTreeId, newBaseIndexForCategoryTree);
            baseIndexForCategoryTree = newBaseIndexForCategoryTree;
        }
        
        for (int categoryId = 0; categoryId < categoryIds.size(); categoryId++)
        {
            // New locations are appended after the existing ones. Their position is their offset
            // within the batch plus the existing count, e.g. the third new id after 5 existing
            // goes to position 7.
            int categoryPosition = categoryId + numExistingLocations;
            int catId = categoryIds.get(categoryId);
            writeDirIdForChild(baseIndexForCategoryTree, categoryPosition, catId);
            getCategoryIdToCategoryPostition().put(catId, categoryPosition);
            getCategoryIdToCategoryTreeId().put(catId, categoryTreeId);
            addOneLocationHelper(baseIndexForCategoryTree, catId, categoryPosition, rc.getSpec().getRootNode());
        }
        
    }
    
    /** add a category spec root node with unset values  */
    void addOneLocationHelper(int newBaseIndexForCategoryTree, int categoryId, int posCategory, IModelNode specRootNode)
    {
        int indexOfCategoryId = getTrailingCursor();
        writeDirIndexForChild(newBaseIndexForCategoryTree, posCategory, indexOfCategoryId);
        
        // write the category id directory. This has only one child which is the spec root
        // node (which is Group node)
        writePrefixAt(indexOfCategoryId, (byte) 68);
        writeDirCount(indexOfCategoryId, 1);
        // The cursor must pass the one-child directory before the spec root node is placed at the
        // trailing cursor.
        moveTrailingCursor(indexOfCategoryId + computeDirectoryLength(1));
        writeDirIdForChild(indexOfCategoryId, 0, specRootNode.getId());
        int indexOfSpecRootNode = getTrailingCursor();
        writeDirIndexForChild(indexOfCategoryId, 0, indexOfSpecRootNode);
        
        // now populate the spec root node's children with unset values.
        populateChildNodesWithUnsetValueBasedOnGroupModelNode(indexOfSpecRootNode, specRootNode, false, categoryId);
        getCategoryIdToCategorySpecRootNodeBaseIndex().put(categoryId, indexOfSpecRootNode);
    }
    
    /**
     * Get CategoryTreeId keyed on category id.
     *
     * @return FastIntIntHashMap
     */
    public final FastIntIntHashMap getLocationIdToCategoryTreeId()
    {
        return getCategoryIdToCategoryTreeId();
    }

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
		return readDirCount(dirIndex);
	}

	public final int getChildrenCount(PosPath posPath) {
		int dirIndex = getIndexForPosPath(posPath, 4, false);
		return readDirCount(dirIndex);
	}

	final int getRawDirCount(EntryPath entryPath) {
		int dirIndex = entryPath.getDirIndexPath(this).getLastIndex();
		return readRawDirCount(dirIndex);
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

	final RelationContainer[] getLocationContainers() {
		return m_locationContainers;
	}

	final void setLocationContainers(RelationContainer[] locationContainers) {
		m_locationContainers = locationContainers;
	}

	final ILightCategoryTreeFactory getLightCategoryTreeFactory() {
		return m_lightCategoryTreeFactory;
	}

	final void setLightCategoryTreeFactory(ILightCategoryTreeFactory lightCategoryTreeFactory) {
		m_lightCategoryTreeFactory = lightCategoryTreeFactory;
	}

	final FastIntObjectHashMap getCtrIdToLightCategoryTree() {
		return m_ctrIdToLightCategoryTree;
	}

	/*
	 * The location caches are built from the serialized form the first time one of them is asked
	 * for, and rebuilt by initLocationsCaches after a sync of the location specs.
	 */
	final FastIntObjectHashMap getCtrIdToLocationContainer() {
		if (m_ctrIdToLocationContainer == null) {
			initLocationsCaches();
		}
		return m_ctrIdToLocationContainer;
	}

	final FastIntIntHashMap getCtrIdToCtrBaseIndex() {
		if (m_ctrIdToCtrBaseIndex == null) {
			initLocationsCaches();
		}
		return m_ctrIdToCtrBaseIndex;
	}

	final FastIntIntHashMap getCtrIdToCtrPosition() {
		if (m_ctrIdToCtrPosition == null) {
			initLocationsCaches();
		}
		return m_ctrIdToCtrPosition;
	}

	final FastIntIntHashMap getCtrIdToCtrPointerToBaseIndex() {
		if (m_ctrIdToCtrPointerToBaseIndex == null) {
			initLocationsCaches();
		}
		return m_ctrIdToCtrPointerToBaseIndex;
	}

	final FastIntIntHashMap getCategoryIdToCategorySpecRootNodeBaseIndex() {
		if (m_categoryIdToCategorySpecRootNodeBaseIndex == null) {
			initLocationsCaches();
		}
		return m_categoryIdToCategorySpecRootNodeBaseIndex;
	}

	final void setCategoryIdToCategorySpecRootNodeBaseIndex(FastIntIntHashMap categoryIdToCategorySpecRootNodeBaseIndex) {
		m_categoryIdToCategorySpecRootNodeBaseIndex = categoryIdToCategorySpecRootNodeBaseIndex;
	}

	final FastIntIntHashMap getCategoryIdToCategoryPostition() {
		if (m_categoryIdToCategoryPostition == null) {
			initLocationsCaches();
		}
		return m_categoryIdToCategoryPostition;
	}

	final void setCategoryIdToCategoryPostition(FastIntIntHashMap categoryIdToCategoryPostition) {
		m_categoryIdToCategoryPostition = categoryIdToCategoryPostition;
	}

	final FastIntIntHashMap getCategoryIdToCategoryTreeId() {
		if (m_categoryIdToCategoryTreeId == null) {
			initLocationsCaches();
		}
		return m_categoryIdToCategoryTreeId;
	}

	final void setCategoryIdToCategoryTreeId(FastIntIntHashMap categoryIdToCategoryTreeId) {
		m_categoryIdToCategoryTreeId = categoryIdToCategoryTreeId;
	}

	/**
	 * @return the ids of the location hierarchies (category trees) of this tree, in the order of
	 *         the location containers
	 */
	public final int[] getLocationHierarchies() {
		RelationContainer[] locationContainers = getLocationContainers();
		if (locationContainers == null) {
			return new int[0];
		}
		int[] ctrIds = new int[locationContainers.length];
		for (int i = 0; i < locationContainers.length; i++) {
			ctrIds[i] = locationContainers[i].getHierarchy().getId();
		}
		return ctrIds;
	}

	/**
	 * @return the ids of the locations of the given hierarchy, in the order of its directory
	 */
	final int[] getLocationIdsForLocationHierarchyId(int locationHierarchyId) {
		int ctrBaseIndex = getBaseIndexForCategoryTreeId(locationHierarchyId);
		if (ctrBaseIndex == -1) {
			return new int[0];
		}
		return getChildrenIds(ctrBaseIndex);
	}

	public final boolean locationExists(int locationId) {
		return getCategoryIdToCategoryPostition().containsKey(locationId);
	}

	/**
	 * Tells whether the location holds at least one value that is not unset. The answer is
	 * remembered (DATA_FOR_SURE / NO_DATA_FOR_SURE) until a set of the location changes it; a
	 * location remembered as DATA_POSSIBLY, or not remembered, is scanned.
	 */
	public final boolean locationHasData(int locationId) {
		int hasData = m_locationIdsWithData.get(locationId);
		if (hasData == DATA_FOR_SURE) {
			return true;
		}
		if (hasData == NO_DATA_FOR_SURE) {
			return false;
		}
		boolean result = false;
		if (locationExists(locationId)) {
			int ctrBaseIndex = getBaseIndexForCategoryTreeId(getCategoryIdToCategoryTreeId().get(locationId));
			int categoryIndex = ctrBaseIndex == -1 ? INDEX_UNDEFINED
					: resolveJumps(readDirIndexForChild(ctrBaseIndex, getPositionForCategoryId(locationId)));
			// a collapsed location (INDEX_COLLAPSED) has no data
			if (categoryIndex >= 0) {
				for (Iterator iterator = iterator(categoryIndex); iterator.hasNext();) {
					Object value = ((PathValue) iterator.next()).getValue();
					if (!(value instanceof UnsetObject)) {
						result = true;
						break;
					}
				}
			}
		}
		rememberLocationHasData(locationId, result ? DATA_FOR_SURE : NO_DATA_FOR_SURE);
		return result;
	}

	/**
	 * Calls the procedure for each location of each location hierarchy, with the hierarchy id,
	 * its position, the location id and its position, until the procedure returns false.
	 */
	public final void forEachLocation(LocProcedure proc) {
		int[] ctrIds = getLocationHierarchies();
		for (int i = 0; i < ctrIds.length; i++) {
			int ctrId = ctrIds[i];
			int ctrBaseIndex = getBaseIndexForCategoryTreeId(ctrId);
			if (ctrBaseIndex == -1) {
				continue;
			}
			int ctrPos = getCtrIdToCtrPosition().get(ctrId);
			int countCategories = readDirCount(ctrBaseIndex);
			for (int catPos = 0; catPos < countCategories; catPos++) {
				int catId = readDirChildIdForChildPosition(ctrBaseIndex, catPos);
				if (!proc.execute(ctrId, ctrPos, catId, catPos)) {
					return;
				}
			}
		}
	}

	/**
	 * A location supports inheritance for a node when the location container of its hierarchy
	 * does; with bCheckAncestors the location must also have a parent location to inherit from.
	 * Global attributes (location -1) never inherit.
	 */
	@Override
	public boolean supportsInheritance(int locationCategoryId, int nodeId, boolean bCheckAncestors) {
		if (locationCategoryId == -1) {
			return false;
		}
		int categoryTreeId = getCategoryIdToCategoryTreeId().get(locationCategoryId);
		if (categoryTreeId == Integer.MIN_VALUE) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.SERIALIZED_ERROR_SUPPORTSINHERITANCE_CALLED_WITH_INVALID,
					new Object[] { Integer.valueOf(locationCategoryId), Integer.valueOf(nodeId) }));
		}
		RelationContainer relationContainer = getRelationContainerForCategoryTreeId(categoryTreeId);
		INode node = getNodeProvider().getNode(nodeId);
		boolean supports = relationContainer != null && node != null && relationContainer.supportsInheritanceForNode(node);
		if (supports && bCheckAncestors) {
			supports = getLightCategoryTree(categoryTreeId).getParent(locationCategoryId) != -1;
		}
		return supports;
	}

	final boolean supportsInheritanceForEntryPath(EntryPath entryPath) {
		return supportsInheritance(entryPath.getLocationId(), entryPath.getNodeId(), true);
	}

	final ISpec getSpecForGlobalSpecPosition(int specPosition) {
		return (ISpec) m_globalSpecPositionToSpec.get(specPosition);
	}

	/**
	 * @return the position of the global spec, Integer.MIN_VALUE if there is no such global spec
	 */
	final int getSpecPositionForGlobalSpecName(String specName) {
		return m_globalSpecNameToSpecPosition.get(specName);
	}

	/**
	 * Returns the position of the child of the directory whose index is indexToFind, preferring
	 * the child with the id of the node: unset children share their magic index.
	 */
	final int scanDirForIndex(int directoryBaseIndex, int indexToFind, INode node) {
		int position = scanDirForIdPosition(directoryBaseIndex, node.getId());
		if (position != -1 && resolveJumps(readDirIndexForChild(directoryBaseIndex, position)) == resolveJumps(indexToFind)) {
			return position;
		}
		return scanDirForIndexPosition(directoryBaseIndex, indexToFind);
	}

	public static void copyAttributes(ModelBasedSerializedTree source, ModelBasedSerializedTree destination, ArrayList alIntNodeIds,
			boolean allowAddLocationInTarget, boolean allowDeleteLocationInTarget, Set changedEntryNodes) {
		new CopyAttributesHelper(source, destination, alIntNodeIds, allowAddLocationInTarget, allowDeleteLocationInTarget,
				changedEntryNodes).copyAttributes();
	}

	public static void copyAttributes(ModelBasedSerializedTree source, ModelBasedSerializedTree destination, ArrayList alIntNodeIds,
			boolean allowAddLocationInTarget, boolean allowDeleteLocationInTarget, boolean trimTargetSecondarySpecsToSource,
			Set changedEntryNodes) {
		new CopyAttributesHelper(source, destination, alIntNodeIds, allowAddLocationInTarget, allowDeleteLocationInTarget,
				trimTargetSecondarySpecsToSource, changedEntryNodes).copyAttributes();
	}

	/**
	 * Calls the procedure for every place of the tree, global and location, that holds the node:
	 * each occurrence of each multi-occurrence ancestor is visited. With stopAtMultiDirectory, a
	 * multi-occurrence node itself is visited as its multi directory, else each of its
	 * occurrences is.
	 */
	public final void forEachTreeNodeFilteredByNodeId(int nodeId, PosPathProcedure proc, boolean reverseOrder, boolean stopAtMultiDirectory) {
		if (forEachGlobalTreeNodeFilteredByNodeIdHelper(nodeId, proc, reverseOrder, stopAtMultiDirectory)) {
			forEachLocationTreeNodeFilteredByNodeIdHelper(nodeId, proc, reverseOrder, stopAtMultiDirectory);
		}
	}

	public final void forEachGlobalTreeNodeFilteredByNodeId(int nodeId, PosPathProcedure proc, boolean reverseOrder, boolean stopAtMultiDirectory) {
		forEachGlobalTreeNodeFilteredByNodeIdHelper(nodeId, proc, reverseOrder, stopAtMultiDirectory);
	}

	public final void forEachLocationTreeNodeFilteredByNodeId(int nodeId, PosPathProcedure proc, boolean reverseOrder, boolean stopAtMultiDirectory) {
		forEachLocationTreeNodeFilteredByNodeIdHelper(nodeId, proc, reverseOrder, stopAtMultiDirectory);
	}

	private boolean forEachGlobalTreeNodeFilteredByNodeIdHelper(int nodeId, PosPathProcedure proc, boolean reverseOrder, boolean stopAtMultiDirectory) {
		for (Iterator iterator = m_globalSpecs.iterator(); iterator.hasNext();) {
			ISpec spec = (ISpec) iterator.next();
			if (spec.definesNode(nodeId)) {
				PosPath starPosPath = GLOBAL_POS_PATH.append(getSpecPositionForGlobalSpecName(spec.getName()), spec.getRootNode().getId())
						.concatenate(getStarPosPathBelowSpecRootNode(spec.getINode(nodeId), stopAtMultiDirectory));
				if (!forEachTreeNode(starPosPath, 0, proc, reverseOrder)) {
					return false;
				}
			}
		}
		return true;
	}

	private boolean forEachLocationTreeNodeFilteredByNodeIdHelper(int nodeId, PosPathProcedure proc, boolean reverseOrder, boolean stopAtMultiDirectory) {
		int[] ctrIds = getLocationHierarchies();
		for (int i = 0; i < ctrIds.length; i++) {
			int ctrId = ctrIds[i];
			ISpec spec = getSpecForCategoryTreeId(ctrId);
			int ctrBaseIndex = getBaseIndexForCategoryTreeId(ctrId);
			if (ctrBaseIndex == -1 || !spec.definesNode(nodeId)) {
				continue;
			}
			PosPath belowSpecRootNode = getStarPosPathBelowSpecRootNode(spec.getINode(nodeId), stopAtMultiDirectory);
			PosPath ctrPosPath = LOCATION_POS_PATH.append(getCtrIdToCtrPosition().get(ctrId), ctrId);
			int[] locationIds = getChildrenIds(ctrBaseIndex);
			for (int catPos = 0; catPos < locationIds.length; catPos++) {
				PosPath starPosPath = ctrPosPath.append(catPos, locationIds[catPos]).append(0, spec.getRootNode().getId())
						.concatenate(belowSpecRootNode);
				if (!forEachTreeNode(starPosPath, 0, proc, reverseOrder)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Builds the position path from the spec root node down to the node, with a wildcard
	 * occurrence level below each multi-occurrence node (but the node itself when
	 * stopAtMultiDirectory is set).
	 */
	private static PosPath getStarPosPathBelowSpecRootNode(INode node, boolean stopAtMultiDirectory) {
		PosPath posPath = PosPath.EMPTY_POS_PATH;
		INode child = node;
		while (child != null && !child.isRoot()) {
			INode parent = child.getParent();
			PosPath level = PosPath.EMPTY_POS_PATH.append(parent.getChildPosByName(child.getName()), child.getId());
			if (child.isMulti() && !(child == node && stopAtMultiDirectory)) {
				level = level.append(PosPath.MULTI_OCCURENCE_ALL_VALUES_POS, PosPath.CHILD_MULTI_ID);
			}
			posPath = level.concatenate(posPath);
			child = parent;
		}
		return posPath;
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
