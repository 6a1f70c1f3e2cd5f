package com.ibm.ccd.serialized.common;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.fastcollections.FastObjectIntHashMap;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.ICachedNodeProvider;
import java.util.LinkedHashSet;
import java.util.Map;

public class ModelBasedSerializedTree extends EditableSerializedTree
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  private static final Logger m_logger;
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
  static final PosPath META_DATA_MAX_SPEC_VERSION_POS_PATH;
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
  private FastIntIntHashMap m_locationIdsWithData;
  private EntryNodeManager m_entryNodeManager;
  private int m_countSpecsTraversed;
}
