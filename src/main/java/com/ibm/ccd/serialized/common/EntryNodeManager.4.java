package com.ibm.ccd.serialized.common;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectProcedure;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.element.interfaces.INode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EntryNodeManager implements IndexPathChangeListener {

    private static Logger m_logger = Logger.get(Logger.ENTITY);

    Map m_pointerToFinalIndexToEntryNode;

    // Entry nodes whose values failed type conversion, keyed by dir index.
    private FastIntObjectHashMap m_dirIndexToFailedTypeConversionErrorEntryNode;

    // Set that keeps a track of the nodes that were marked as dirty and not yet saved.
    private Set m_changedEntryNodesSinceLastSave;

    // Set of EntryNodes that previous validation found in error.
    private Set m_entryNodesWithPreviousValidationErrors;

    // Entry paths of the entry nodes with previous validation errors, kept while those entry nodes are cleared
    List m_entryNodesWithPreviousValidationErrorsEntryPaths;

    private static boolean m_saveRawBlob = false;
    private ModelBasedSerializedTree m_rawMbst;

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
                boolean result = false;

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
