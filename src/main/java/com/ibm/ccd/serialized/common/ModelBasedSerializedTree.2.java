package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.logger.Logger;

public class ModelBasedSerializedTree extends EditableSerializedTree
{
    private static final Logger m_logger = Logger.getLogger(ModelBasedSerializedTree.class.getName());

    static final PosPath ROOT_POS_PATH;
    static final PosPath GLOBAL_POS_PATH;
    static final PosPath LOCATION_POS_PATH;
    static final PosPath ASSOCIATIONS_POS_PATH;
    private static final PosPath META_DATA_POS_PATH;
    static final PosPath META_DATA_MAX_SPEC_VERSION_POS_PATH;
    static final PosPath META_DATA_ENTRY_NODES_TO_VALIDATE_POS_PATH;

    static ModelNode m_metaDataRootModelNode;
    static ModelNode m_metaDataEntryNodesToValidateModelNode;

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
}
