package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.fastcollections.FastObjectIntHashMap;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.ICachedNodeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SerializedTreeMigratorVersionOneToVersionTwo {
    public static final String copyright =
            "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static Logger m_logger;
    static {
        // The logger is keyed on ModelBasedSerializedTree, so messages appear under that class's
        // name.
        m_logger = Logger.getLogger(ModelBasedSerializedTree.class.getName());
    }
    /**
     * The version that migrated trees are given.
     */
    final static int DESTINATION_VERSION = 2;

    /**
     * The section number of the global attributes data within the serialized
     * tree
     */
    public static final int GLOBAL_ATTRIBUTES_SECTION_POS = 0;
    /**
     * The section number of the association data within the serialized tree
     */
    public static final int ASSOCIATIONS_SECTION_POS = 1;
    /**
     * The section number of the location attributes data within the serialized
     * tree
     */
    public static final int LOCATION_ATTRIBUTES_SECTION_POS = 2;

    /**
     * The section number of the meta data within the serialized tree.
     */
    public static final int META_DATA_SECTION_POS = 3;
    /**
     * The number of global sections in the serialized tree
     */
    public static final int NUMBER_GLOBAL_SECTIONS = 4;

    /**
     * static node id for meta data directory in the serialized tree
     */
    public static final int META_DATA_SECTION_ID = -999;
    /**
     * static node id for global attributes data wrapper directory in the
     * serialized tree
     */
    public static final int GLOBAL_ATTRIBUTES_SECTION_ID = -1000;
    /**
     * static node id for association data wrapper directory in the serialized
     * tree
     */
    public static final int ASSOCIATIONS_SECTION_ID = -1001;
    /**
     * static node id for location attribute data wrapper directory in the
     * serialized tree
     */
    public static final int LOCATION_ATTRIBUTES_SECTION_ID = -1002;

    /**
     * Directory depth of the spec root node below a global attribute
     * directory.
     */
    public static final int GLOBAL_SPEC_ROOT_NODE_ID_DIR_DEPTH = 1;
    /**
     * The top directory depth value.
     */
    public static final int TOP_DIR_DEPTH = 0;

    /**
     * Directory depth of the location category tree below a location
     * attribute directory.
     */
    public static final int LOCATION_CATEGORY_TREE_DIR_DEPTH = 1;
    /**
     * Directory depth of the location category id below a location attribute
     * directory.
     */
    public static final int LOCATION_CATEGORY_ID_DIR_DEPTH = 2;
    /**
     * Directory depth of the spec root node below a location attribute
     * directory.
     */
    public static final int LOCATION_SPEC_ROOT_NODE_ID_DIR_DEPTH = 3;

    private static final int META_DATA_ROOT_MODEL_NODE_ID = -998;

    private static final int META_DATA_MAX_SPEC_VERSION_NODE_POS = 0;

    private static final int META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_POS = 1;

    private static final int META_DATA_MAX_SPEC_VERSION_NODE_ID = -996;

    static final int META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_ID = -995;
    static final int META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_ID_NODE_ID = -994;
    static final int META_DATA_ENTRY_NODES_TO_VALIDATE_LOCATION_ID_NODE_ID = -993;
    /**
     * Shares the value -993 with the location id node id, so the two cannot be told apart by id
     * alone.
     */
    static final int META_DATA_ENTRY_NODES_TO_VALIDATE_INDEX_PATH_NODE_ID = -993;
    static final int META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_ID_NODE_POS = 0;
    static final int META_DATA_ENTRY_NODES_TO_VALIDATE_LOCATION_ID_NODE_POS = 1;
    static final int
            META_DATA_ENTRY_NODES_TO_VALIDATE_INDEX_PATH_NODE_POS = 2;
    /**
     * Pos Path to the root
     */
    static final PosPath ROOT_POS_PATH = PosPath.EMPTY_POS_PATH;
    /**
     * Pos Path to Global Attribute Node
     */
    static final PosPath GLOBAL_POS_PATH = new PosPath(new int[1],
            new int[] { GLOBAL_ATTRIBUTES_SECTION_ID });
    /**
     * Pos Path to Location Attribute Node
     */
    static final PosPath LOCATION_POS_PATH = new PosPath(new int[] { 2 },
            new int[] { LOCATION_ATTRIBUTES_SECTION_ID });
    /**
     * Pos Path to Association Attribute Node
     */
    static final PosPath ASSOCIATIONS_POS_PATH = new PosPath(new int[] { 1 },
            new int[] { ASSOCIATIONS_SECTION_ID });

    /**
     * Pos Path to the root Meta Data Node
     */
    static final PosPath META_DATA_POS_PATH = new PosPath(new int[] { 3 },
            new int[] { META_DATA_SECTION_ID });

    /**
     * Pos Path to the Max Specification Version Node below the Meta Data Node
     */
    static final PosPath META_DATA_MAX_SPEC_VERSION_POS_PATH = META_DATA_POS_PATH
            .append(META_DATA_MAX_SPEC_VERSION_NODE_POS,
                    META_DATA_MAX_SPEC_VERSION_NODE_ID);
    /**
     * Pos Path to the directory for entry nodes to validate (possibly empty)
     */
    static final PosPath META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH = META_DATA_POS_PATH
            .append(META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_POS,
                    META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_ID);
    /**
     * The root level global attribute spec path.
     */
    final static String ROOT_ATTRIBUTE_PATH = "/";
    /**
     * Offset into a global spec path at which the global spec part begins.
     */
    final static int GLOBAL_POS_PATH_INDEX = 19;
    /**
     * There is no data for sure.
     */
    final static int NO_DATA_FOR_SURE = -1;
    /**
     * There may be data.
     */
    final static int DATA_POSSIBLY = 0;
    /**
     * There is data for sure.
     */
    final static int DATA_FOR_SURE = 1;

    /**
     * Shared static model of the metadata subtree, built once in the static block below.
     */
    static ModelNode m_metaDataRootModelNode;
    static ModelNode m_metaDataEntryNodesToValidateModelNode;
    static ModelNode
            m_metaDataEntryNodesToValidateNodeIdModelNode;
    static ModelNode
            m_metaDataEntryNodesToValidateLocationIdModelNode;
    static ModelNode
            m_metaDataEntryNodesToValidateIndexPathModelNode;

    static {
        // node types: 103 directory, 105 int
        m_metaDataRootModelNode = new ModelNode(META_DATA_ROOT_MODEL_NODE_ID,
                "root", (byte) 103);

        m_metaDataRootModelNode.addChild(new ModelNode(
                META_DATA_MAX_SPEC_VERSION_NODE_ID, "Serialization Version",
                (byte) 105));

        // Holds between 0 and Integer.MAX_VALUE children and may be empty, so readers must accept
        // a missing or childless directory.
        m_metaDataEntryNodesToValidateModelNode = new ModelNode(
                META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_ID,
                "Pending Validation Entry Nodes", (byte) 103,
                0, Integer.MAX_VALUE, DATA_POSSIBLY);

        m_metaDataRootModelNode
                .addChild(m_metaDataEntryNodesToValidateModelNode);

        m_metaDataEntryNodesToValidateNodeIdModelNode =
                new ModelNode(
                        META_DATA_ENTRY_NODES_TO_VALIDATE_NODE_ID_NODE_ID,
                        "EntryNode Node ID", (byte) 105);
        m_metaDataEntryNodesToValidateModelNode
                .addChild(m_metaDataEntryNodesToValidateNodeIdModelNode);

        m_metaDataEntryNodesToValidateLocationIdModelNode =
                new ModelNode(
                        META_DATA_ENTRY_NODES_TO_VALIDATE_LOCATION_ID_NODE_ID,
                        "EntryNode Location ID", (byte) 105);
        m_metaDataEntryNodesToValidateModelNode
                .addChild(m_metaDataEntryNodesToValidateLocationIdModelNode);

        // Allows 0 to 1000 occurrences and may hold no data, unlike the other two single int
        // children.
        m_metaDataEntryNodesToValidateIndexPathModelNode =
                new ModelNode(
                        META_DATA_ENTRY_NODES_TO_VALIDATE_INDEX_PATH_NODE_ID,
                        "EntryNode IndexPath", (byte) 105,
                        0,
                        1000,
                        DATA_POSSIBLY);
        m_metaDataEntryNodesToValidateModelNode
                .addChild(m_metaDataEntryNodesToValidateIndexPathModelNode);

        // Read after all three children are added, so it is 3; adding or removing a child above
        // changes it.
        m_entryNodeMetaDataDirectoryChildrenCount =
                m_metaDataEntryNodesToValidateModelNode.getChildrenCount();

    }
    /**
     * Map of name (String) to global spec
     */
    Map m_globalSpecNameToSpec;
    private FastIntObjectHashMap /* node id -> location container */
    m_ctrIdToLocationContainer;

    private FastIntIntHashMap m_ctrIdToCtrBaseIndex;

    private FastIntIntHashMap m_ctrIdToCtrPosition;

    private FastIntIntHashMap m_categoryIdToCategorySpecRootNodeBaseIndex;
    private FastIntIntHashMap m_categoryIdToCategoryPostition;
    private FastIntIntHashMap m_categoryIdToCategoryTreeId;

    List m_globalSpecs;
    ICachedNodeProvider m_nodeProvider;
    private RelationContainer m_locationContainers[];
    private ILightCategoryTreeFactory m_lightCategoryTreeFactory;
    private FastIntObjectHashMap/* ID->LightCategory */m_ctrIdToLightCategoryTree;

    // to convert spec name and lookups into global spec position to access
    // various items
    FastIntObjectHashMap m_globalSpecPositionToSpec;
    FastObjectIntHashMap m_globalSpecNameToSpecPosition;
    FastIntIntHashMap m_locationIdsWithData;
    /**
     * Counter of specs iterated; only declared and not updated here.
     */
    int m_countSpecsTraversed;// count of specs that we iterated thru
    static int m_entryNodeMetaDataDirectoryChildrenCount;

    public SerializedTreeMigratorVersionOneToVersionTwo() {
        super();
        m_globalSpecNameToSpec = new HashMap();
        m_globalSpecPositionToSpec = new FastIntObjectHashMap();
        m_globalSpecNameToSpecPosition = new FastObjectIntHashMap();
        m_locationIdsWithData = new FastIntIntHashMap();
    }

    /**
     * Rewrites a version one byte array into version two form and returns the new bytes and
     * trailing cursor tagged with DESTINATION_VERSION.
     */
    public static MigrationResult migrateVersionOneToVersionTwo(
            byte[] byteArray,
            int trailingCursor) {
        EditableSerializedTree serializedTree = new EditableSerializedTree(
                byteArray, trailingCursor);
        serializedTree = internalRewriter(serializedTree);
        if (m_logger.isDebugEnabled()) {
            m_logger
                    .debug("Migration Version One to Version Two Done. Migrated form (no jumps, no entry nodes to validate)");
        }

        int countEntryNodesToValidate =
                getPersistedValidationErrorEntryNodeCount(serializedTree);
        // Persisted entry nodes to validate are dropped rather than migrated, so the version two
        // tree starts with an empty pending list.
        if (countEntryNodesToValidate > 0) {
            // drop all persisted entry nodes to validate
            serializedTree.deleteAllChildren(
                    META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH);
        }
        return new MigrationResult(DESTINATION_VERSION,
                serializedTree.m_byteArray, serializedTree.m_trailingCursor);
    }

    /**
     * Copies the source tree into a new tree, resolving jumps and laying the
     * children of each directory in after the data already written.
     */
    final static EditableSerializedTree internalRewriter(
            EditableSerializedTree srcTree) {
        EditableSerializedTree destTree = new EditableSerializedTree(false,
                srcTree.m_trailingCursor,
                SimpleSequenceGenerator.getInstance());

        int destCursor;
        byte prefix;
        int countDirIndicies;
        // copy the 4 byte header
        System.arraycopy(srcTree.m_byteArray, 0, destTree.m_byteArray, 0, 4);
        destCursor = 4;
        // Index 4 is the slot right after the 4 byte header that holds the pointer to the root
        // directory.
        int rootDirIndex = srcTree.resolveRootIndex(destCursor);

        int rootCountDirIndicies = srcTree.readDirCount(rootDirIndex);
        int rootDirByteSize = EditableSerializedTree
                .calculateSizeOfDirectoryInBytes(rootCountDirIndicies);
        // Reserve the root pointer slot plus the root directory; the directory is placed at offset
        // 4, so its entries are scanned first.
        destTree.moveTrailingCursor(4/* cursor for pointer to root dir */
                + rootDirByteSize);
        // just lay the directory in as the root
        System.arraycopy(srcTree.m_byteArray, rootDirIndex, destTree.m_byteArray,
                4, rootDirByteSize);

        // The trailing cursor grows as children are appended, so the loop ends only when every
        // copied block has been scanned; each directory is copied exactly once because its parent
        // entry is rewritten to the new position.
        while (destCursor < destTree.m_trailingCursor) {
            prefix = destTree.readPrefixAt(destCursor);
            // 68 directory, 77 repeated node
            if (prefix == 68
                    || prefix == 77) {
                countDirIndicies = destTree.readDirCount(destCursor);

                int size = EditableSerializedTree
                        .calculateSizeOfDirectoryInBytes(countDirIndicies);
                for (int i = 0; i < countDirIndicies; i++) {
                    // for each child, write a copy of its data into the tree
                    // and point the directory entry at the copy.
                    int destinationPosition = srcTree
                            .resolveJumps(destTree
                                    .readDirIndexForChild(destCursor, i));
                    // Resolved positions are offset by the 4 byte root pointer slot before reading
                    // the source array; negative values are left untouched and written back as
                    // they are.
                    if (destinationPosition >= 0) {
                        // add the 4 bytes for the root pointer
                        destinationPosition = destinationPosition + 4;
                    }
                    if (destinationPosition < 0) {
                        // keep the resolved negative value as it is
                        destTree.writeDirIndexForChild(destCursor, i,
                                destinationPosition);
                    } else {
                        byte sourcePrefix =
                                srcTree.readPrefixAt(destinationPosition);

                        int destinationByteLength;
                        // A directory or repeated node is copied only as its index table; copying
                        // its children here would duplicate them when the cursor later reaches
                        // this block.
                        if (sourcePrefix == 68
                                || sourcePrefix == 77) {
                            // copy the directory as it is, its children are
                            // rewritten when the cursor reaches it
                            int numberDirChildren =
                                    srcTree.readDirCount(destinationPosition);
                            destinationByteLength= EditableSerializedTree.calculateSizeOfDirectoryInBytes(numberDirChildren);
                        }
                        else{
                            // lay in the entire data block starting with
                            // prefix, type, and raw data.
                            destinationByteLength =
                                    srcTree.getSizeOfDataAtIndexIncludingTypeAndPrefix(destinationPosition);
                        }
                            // Children are always appended at the current end of the destination,
                            // so the order in the new array follows a breadth-first walk of the
                            // directories.
                            int writingPosition =  destTree.m_trailingCursor;
                            // reserve room for the copied data
                            int moveCursorForward = writingPosition+destinationByteLength;
                            // moveTrailingCursor is given the new absolute end here, while the
                            // root setup passes 4 plus the directory size, which is likewise an
                            // absolute end because the header is 4 bytes.
                            destTree.moveTrailingCursor(moveCursorForward);
                            
                            System.arraycopy(srcTree.m_byteArray, destinationPosition
                                    , destTree.m_byteArray, writingPosition, destinationByteLength);
                            destTree.writeDirIndexForChild(destCursor, i, writingPosition);
                            
                        
                    }
                }
                // Step past this directory's own block; its children were appended at the trailing
                // cursor, so the loop reaches them and rewrites their entries in turn.
                destCursor = destCursor + size;
            } else {
                // Non-directory blocks hold no child entries, so they are skipped by their full
                // size including prefix and type.
                int raw = destTree
                        .getSizeOfDataAtIndexIncludingTypeAndPrefix(destCursor);
                destCursor = destCursor + raw;
            }
        }
        return destTree;
    }

    /**
     * @return 0 if there are no entry nodes to validate, otherwise the number
     *         of entry nodes to validate.
     * @param mbst
     */
    static int getPersistedValidationErrorEntryNodeCount(SerializedTree mbst) {
        // check to see if the meta data directory even exists
        int indexForEntryNodes =
                mbst.getIndexForPosPath(
                        META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH,
                        4,
                        false);
        // getIndexForPosPath is called with false, and only a positive index counts as found; any
        // other value means the metadata directory is absent and the count is 0.
        if (indexForEntryNodes > 0) {
            // found the metadata directory for the entry nodes to validate
            int numberOfValidationErrors =
                    mbst.readDirCount(indexForEntryNodes);
            return numberOfValidationErrors;

        } else
            return 0;
    }
}
