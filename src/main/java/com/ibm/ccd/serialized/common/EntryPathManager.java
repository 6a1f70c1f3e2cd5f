/*
 * Builds EntryPath values, each pairing an attribute-path string with a PosPath of positions and
 * ids, for one entry's serialized data. The constructor registers itself with the entry's node
 * manager and builds a recording collapsing tree from the entry's specs, relation containers and
 * serialized bytes. Every later position lookup reads that tree. Global attribute paths resolve
 * through a named global spec and are cached, while location paths resolve through the relation
 * container of a category tree and are not cached. getEntryPathFromIndexPath works the other way,
 * walking an IndexPath upward from a node to rebuild both the names and the PosPath.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.interfaces.IModelNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * EntryPathManager creates EntryPaths from attribute paths, relative paths and IndexPaths,
 * and computes the corresponding PosPaths.
 */
public class EntryPathManager {
    public static final String copyright = "Licensed Material - Property of Example , 5724-I68. "
            + "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract "
            + "with Example Corp.";

    /**
     * Entry whose node manager, specs and container supply the tree built in the constructor;
     * package-visible rather than private.
     */
    IEntry m_entry;

    /**
     * Built in the constructor and replaceable through the package-private setter; every position
     * lookup in this class goes through getModelBasedSerializedTree, which returns this field.
     */
    private RecordingCollapsingModelBasedSerializedTree m_rcmbst;

    /**
     * Keyed by the full global attribute path string; only getEntryPathFromGlobalAttrPath reads or
     * fills it, and location paths never enter it.
     */
    private Map m_cachedGlobalAttributePathToEntryPath;

    private static final EntryPath MISSING_SPEC = new EntryPath(
            "", null);

    /**
     * Does no setup of its own beyond the private constructor, so the node-manager registration
     * and tree creation happen exactly as described there.
     */
    public static EntryPathManager createEntryPathManager(IEntry entry, byte[] serializedForm,
            ISequenceGenerator sequenceGenerator) {

        // Initialize the EntryPathManager.
        EntryPathManager epm = new EntryPathManager(entry, serializedForm, sequenceGenerator);

        // Return the new instance of entryPath Manager.
        return epm;
    }

    /**
     * The node manager is handed this instance before the tree factory receives that same node
     * manager, so the manager already refers to this object while the tree is being built.
     */
    private EntryPathManager(IEntry entry, byte[] serializedForm, ISequenceGenerator sequenceGenerator) {
        // The cache exists before any other step, so lookups made while the tree is constructed
        // find an empty map rather than null.
        m_cachedGlobalAttributePathToEntryPath = new HashMap();

        m_entry = entry;
        EntryNodeManager entryNodeManager = m_entry.getEntryNodeManager();
        entryNodeManager.setEntryPathManager(this);

        // The locale is read from the current AustinContext once, at construction, and stays fixed
        // for this tree.
        m_rcmbst = RecordingCollapsingModelBasedSerializedTree.createRecordingCollapsingModelBasedSerializedTree(
                            entry.getSpecsDefiningMyAttrs(), entry.getContainer().getRelationContainers(), serializedForm, entry,
                            entry, sequenceGenerator, entryNodeManager,
                            AustinContext.getCurrentContext().getLocaleContext().getLocale());
    }

    /**
     * Results are cached per attribute path.
     * @param attributePath
     * @return Returns entryPath, or null if no global spec has the path's root name.
     */
    public EntryPath getEntryPathFromGlobalAttrPath(String attributePath) {
        // A cache hit is returned without consulting the tree; null results are never stored, so
        // an unknown spec name is looked up again on every call.
        EntryPath retEntryPath = (EntryPath) m_cachedGlobalAttributePathToEntryPath
                .get(attributePath);

        if (retEntryPath != null) {
            return retEntryPath;
        }

        // Element 0 is the root name (the spec name) and element 1 is the remainder, which is
        // resolved relative to that spec's root.
        String[] splitString = StringUtils.getRootNameAndRelativePathFromPath(attributePath, "/");
        String specName = splitString[0];

        // An empty root name maps to the global root; that EntryPath is built fresh each time and
        // is not cached.
        if (specName.length() == 0) {
            return getGlobalRootEntryPath();
        }

        // Unlike the location variant, an unknown spec yields null rather than an exception.
        ISpec spec = getModelBasedSerializedTree().getGlobalSpecForName(specName);
        if (spec == null) {
            return null;
        }

        String relativePath = splitString[1];
        PosPath posPath = getGlobalAbsolutePosPathFromSpecAndAttrPath(spec,
                relativePath);
        retEntryPath = new EntryPath(attributePath, posPath);

        // Stored under the caller's original string, so two spellings of the same path occupy
        // separate cache entries.
        m_cachedGlobalAttributePathToEntryPath.put(attributePath, retEntryPath);

        return retEntryPath;
    }

    /**
     * @param spec
     * @param attributePath
     * @return PosPath for the entire serialized tree
     */

    public PosPath getGlobalAbsolutePosPathFromSpecAndAttrPath(ISpec spec,
            String attributePath)
    {
        // The result is GLOBAL_POS_PATH plus one step (spec position, spec root node id) plus the
        // spec-relative path; e.g. spec position 3, root id 12 and relative steps [(1,x),(0,y)]
        // give GLOBAL + (3,12) + (1,x) + (0,y).
        String thisSpecsName = spec.getName();

        int specPosition = getModelBasedSerializedTree().getSpecPositionForGlobalSpecName(
                thisSpecsName);

        // attributePath here is relative to the spec's root, not a full global path that still
        // starts with the spec name.
        PosPath relativePosPath = spec.getPosPathFromAttributePath(attributePath);
        IModelNode rootModelNode = spec.getRootNode();

        int rootID = rootModelNode.getId();
        PosPath ret = ModelBasedSerializedTree.GLOBAL_POS_PATH.append(
                specPosition, rootID).concatenate(relativePosPath);

        return ret;
    }

    /**
     * @return entryPath for global root
     */
    private EntryPath getGlobalRootEntryPath() {
        // Attribute path "/" with exactly the global base PosPath; no spec step is appended.
        return new EntryPath("/", ModelBasedSerializedTree.GLOBAL_POS_PATH);
    }

    /**
     * @return entryPath for local root
     */
    private EntryPath getLocationRootEntryPath(int categoryTreeId, int locationCategoryId) {
        // The root is LOCATION_POS_PATH plus a (tree position, tree id) step and a (category
        // position, category id) step, the same prefix that getLocationAbsolutePosPath builds
        // before it adds the spec step.
        int locationCategoryTreeIdPosition = getModelBasedSerializedTree()
                .getPositionForCategoryTreeId(categoryTreeId);
        int locationCategoryIdPosition = getModelBasedSerializedTree()
                .getPositionForCategoryId(locationCategoryId);

        PosPath locationRootPosPath = ModelBasedSerializedTree.LOCATION_POS_PATH
                .append(new int[] { locationCategoryTreeIdPosition, locationCategoryIdPosition },
                        new int[] { categoryTreeId, locationCategoryId });

        return new EntryPath("/", locationRootPosPath);
    }

    /**
     * Create an EntryPath based on a String AttrPath to a location.
     * @param attributePath
     * @param categoryTreeId
     * @param locationCategoryId
     * @return entryPath for the attributeName
     */
    public EntryPath getEntryPathFromLocationAttrPath(String attributePath,
            int categoryTreeId, int locationCategoryId) {
        // Not cached, and a missing container or mismatched spec throws instead of returning null
        // as the global variant does.
        String[] splitString = StringUtils.getRootNameAndRelativePathFromPath(attributePath, "/");
        String specName = splitString[0];

        if (specName.length() == 0) {
            EntryPath returnValue = getLocationRootEntryPath(categoryTreeId, locationCategoryId);

            return returnValue;
        }

        // A category tree has one relation container here, and its spec is the only spec that a
        // location path under that tree may name.
        RelationContainer rc = getModelBasedSerializedTree()
                .getRelationContainerForCategoryTreeId(categoryTreeId);

        if (rc == null) {
            throw new AustinException(
                    AustinContext
                            .getCurrentContext()
                            .getErrorMessage(
                                    ResourceList.SERIALIZED_ERROR_NO_LOCATION_INFORMATION_FOR_CATEGORY,
                                    new Object[] { categoryTreeId }));
        }

        ISpec spec = rc.getSpec();
        // The root name must equal that spec's name; the error carries the root name, the full
        // path and the expected spec name.
        if (!spec.getName().equals(specName)) {
            throw new AustinException(
                    AustinContext
                            .getCurrentContext()
                            .getErrorMessage(
                                    ResourceList.SERIALIZED_ERROR_GETENTRYPATHFROMLOCATIONATTRPATH_CALLED_WITH_INVALID_SPEC,
                                    new Object[] { specName, attributePath, spec.getName() }));
        }

        String relativePath = splitString[1];
        PosPath posPath = getLocationAbsolutePosPath(spec, relativePath,
                categoryTreeId, locationCategoryId);
        EntryPath retEntryPath = new EntryPath(attributePath, posPath);

        return retEntryPath;
    }

    public PosPath getLocationAbsolutePosPath(ISpec spec,
            String attributePath, int categoryTreeId, int locationCategoryId) {

        // Produces LOCATION_POS_PATH, then (tree position, tree id), (category position, category
        // id), (0, spec root id), then the relative steps; e.g. tree 5 at position 1, category 40
        // at position 2 and root id 9 give LOCATION + (1,5) + (2,40) + (0,9) + relative.
        PosPath relativePosPath = spec.getPosPathFromAttributePath(attributePath);

        int categoryTreePosition = getModelBasedSerializedTree()
                .getPositionForCategoryTreeId(categoryTreeId);
        int categoryIdPosition = getModelBasedSerializedTree()
                .getPositionForCategoryId(locationCategoryId);

        // Add the spec info to the rest of the spec path.
        PosPath posPath = ModelBasedSerializedTree.LOCATION_POS_PATH.append(
                categoryTreePosition, categoryTreeId).append(
                categoryIdPosition, locationCategoryId).append(
                0, spec.getRootNode()
                        .getId()).concatenate(relativePosPath);

        return posPath;
    }

    /**
     * Create an EntryPath from an IndexPath and the node it points to.
     * @param dirIndexPath
     * @param node
     * @param locationCategoryId
     * @return EntryPath, or null if a multi-value position cannot be found
     */
    public EntryPath getEntryPathFromIndexPath(IndexPath dirIndexPath,
            INode node, int locationCategoryId) {
        // Resolved indices of the parent directories, outermost first; the walk below reads them
        // from the end toward the start.
        int[] indices = dirIndexPath.getResolvedParentIndices();
        ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
        int baseIndexForGlobalAttributes = mbst.getBaseIndexForGlobalAttributes();
        // The path counts as global when its outermost index, or the last index if there are no
        // parents, equals the tree's base index for global attributes.
        boolean isGlobal = indices.length == 0 ?
                            (dirIndexPath.getLastIndex() == baseIndexForGlobalAttributes) :
                                indices[0] == baseIndexForGlobalAttributes;

        // Positions and ids are filled leaf first into slot j, then flipped; names collect in the
        // same leaf-first order.
        int ct = indices.length + 1;
        int j = 0;
        int[] positionsReverseOrder = new int[ct];
        int[] idsReverseOrder = new int[ct];
        List namesOccurrencesReverseOrder = new ArrayList(ct);
        int totalLengthOfSegmentNames = 0;
        EntryPath retValue;

        // set up used variables
        INode lastNode = node;
        int indexTargetLastAsVector = -1; // occurrence number of the last multi-value step, -1 if none

        // This condition can never hold.
        if (dirIndexPath.getLastIndex() != dirIndexPath.getLastIndex()) {
            throw new RuntimeException(AustinContext.getCurrentContext()
                    .getMessage(ResourceList.SERIALIZED_ERROR_LAST_INDEX_IS_NOT,
                            new Object[] { dirIndexPath, mbst }));
        }
        // The pointer to the final index applies only to the deepest directory step; it is cleared
        // after the first pass through the loop.
        boolean  usePointerToFinalIndex = true;
        // The loop walks upward from the deepest parent directory; nextIndex is the child inside
        // directory indices[i-1], which is the last index on the first pass and the next deeper
        // directory after that, and the loop stops once the node chain reaches null.
        for (int i = indices.length; i >= 1 && lastNode != null; i--) {

            int indexLower;
            int nextIndex = (i == indices.length) ?
                    dirIndexPath.getLastIndex() :
                    indices[i];
            indexLower = indices[i-1];
            // The parent directory's prefix byte decides whether this step records a named node or
            // an occurrence number.
            byte parentPrefix = mbst.readPrefixAt(indexLower);
            // a multi-value directory (prefix 77) uses the pseudo node id -69
            idsReverseOrder[j] = (parentPrefix == 77) ?
                                                                        -69 :
                                                                        lastNode.getId();
            int position;
            switch (parentPrefix) {
                case 68:
                    // A named step; when the deeper step was a multi-value directory and this node
                    // is multi-occurrence or localized, the occurrence is suffixed, e.g. name
                    // "color" with occurrence 2 becomes "color#2".
                    String name = lastNode.getName();

                    if (indexTargetLastAsVector >= 0
                            && (lastNode.isMultiOccurrence() || lastNode.isLocalized()))
                    {
                        name = name + "#" + indexTargetLastAsVector;
                    }
                    namesOccurrencesReverseOrder.add(name);
                    // The extra 1 reserves room for the "/" that precedes each name in the final
                    // string.
                    totalLengthOfSegmentNames += name.length() + 1;
                    if (usePointerToFinalIndex) {
                        // A negative result from the pointer computation falls back to scanning
                        // the directory, with jumps resolved on the child index first.
                        position = SerializedTree.computePositionForPointerToFinalIndex(
                                indexLower, dirIndexPath.getPointerToFinalIndex());

                        if (position < 0) {
                            position = mbst.scanDirForIndex(indexLower,
                                    mbst.resolveJumps(nextIndex), lastNode);
                        }
                    } else {
                        position = mbst.scanDirForIndex(indexLower, nextIndex, lastNode);
                    }
                    // Only named steps move up the node chain, and each one consumes any pending
                    // occurrence number.
                    lastNode = lastNode.getParent();
                    indexTargetLastAsVector = -1;
                    break;

                case 77:
                    // A multi-value step records no name and keeps the same node; its position
                    // becomes the occurrence number for the next named step above it.
                    if (usePointerToFinalIndex) {
                        position = SerializedTree.computePositionForPointerToFinalIndex(
                                indexLower, dirIndexPath.getPointerToFinalIndex());

                        if (position < 0) {
                            position = mbst.scanDirForIndexPosition(indexLower,
                                    mbst.resolveJumps(nextIndex));
                        }
                    } else {
                        position = mbst.scanDirForIndexPosition(indexLower, nextIndex);
                    }
                    // Exactly -1 means the scan found nothing and yields null; any other negative
                    // value throws below.
                    if (position == -1) { //scanDirForIndexPosition() failed
                        retValue = null;
                        return retValue;
                    }
                    if (position < 0) {
                        throw new AustinException(AustinContext.getCurrentContext()
                                .getErrorMessage(ResourceList.SERIALIZED_ERROR_GOT_ILLEGAL_WHEN,
                                        new Object[] {new Integer(position)}));
                    }
                    indexTargetLastAsVector = position;
                    break;

                // Any prefix other than the two handled cases stops the walk with an exception
                // naming the prefix and the child index.
                default:
                    throw new AustinException(AustinContext.getCurrentContext()
                            .getErrorMessage(
                                    ResourceList.SERIALIZED_ERROR_UNEXPECTED_PARENTPREFIX_AT,
                                    new Object[] {new Byte(parentPrefix),
                                            new Integer(nextIndex)}));
            }
            positionsReverseOrder[j] = position;
            ++j;
            // From here on, directory scans use nextIndex as it is, without the final-index
            // pointer.
            usePointerToFinalIndex = false;
        }

        // root segment: the global area, or the location category tree and category
        if (isGlobal) {
            positionsReverseOrder[j] = 0;
            idsReverseOrder[j] = -1000;
        } else {
            positionsReverseOrder[j] = mbst.getPositionForCategoryId(locationCategoryId);
            idsReverseOrder[j++] = locationCategoryId;

            int categoryTreeId = mbst.getLocationIdToCategoryTreeId().get(locationCategoryId);
            positionsReverseOrder[j] =
                    mbst.getPositionForCategoryTreeId(categoryTreeId);
            idsReverseOrder[j++] = categoryTreeId;

            positionsReverseOrder[j] = 2;
            idsReverseOrder[j] = -1002;
        }
        // flip positions and ids
        int[] positions = new int[ct];
        int[] ids = new int[ct];
        int mx = ids.length - 1;
        for (int k = mx; k >= 0; --k) {
            ids[k] = idsReverseOrder[mx-k];
            positions[k] = positionsReverseOrder[mx-k];
        }
        PosPath posPath = new PosPath(positions, ids);

        // assemble AttrPathStringForm
        StringBuffer sb = new StringBuffer(totalLengthOfSegmentNames);
        int ctNames = namesOccurrencesReverseOrder.size();
        if (ctNames > 0) {
            for (int k = ctNames - 1; k >= 0; --k) {
                sb.append("/");
                sb.append((String) namesOccurrencesReverseOrder.get(k));
            }
        } else {           // singleton case
            // With no named step, for example when the node is a spec root, the attribute path is
            // just "/".
            sb.append("/");
        }
        String attributePath = sb.toString();

        retValue = new EntryPath(attributePath, posPath);
        return retValue;
    }

    public RecordingCollapsingModelBasedSerializedTree getModelBasedSerializedTree() {
        return m_rcmbst;
    }

    /**
     * Replaces the tree used by all later lookups.
     */
    void setModelBasedSerializedTree(
            RecordingCollapsingModelBasedSerializedTree mbst) {
        m_rcmbst = mbst;
    }

    /**
     * @param entryPath
     * @param relativePath
     * @return Returns entryPath.
     */
    EntryPath getEntryPathByRelativePath(EntryPath entryPath,
            String relativePath) {
        // A trailing "/" on the base and a leading "/" on the relative part are dropped so the
        // join yields one separator.
        String attrPath = entryPath.getAttrPath();
        if (attrPath.endsWith("/")) {
            attrPath = attrPath.substring(0, attrPath.length() - 1);
        }
        if (relativePath.startsWith("/")) {
            relativePath = relativePath
                    .substring(1, relativePath.length());
        }
        String newRelativeAttrPath;
        // A relative part starting with '#' is an occurrence suffix and is appended with no slash,
        // e.g. "/S/a/" with "#1" gives "/S/a#1", and with "/b" gives "/S/a/b".
        if (relativePath.length() > 0 && relativePath.charAt(0) == '#') {
            newRelativeAttrPath = attrPath + relativePath;
        } else {
            newRelativeAttrPath = attrPath + "/" + relativePath;
        }
        EntryPath newEntryPath;
        // Global bases go through the cached lookup, which may return null; location bases reuse
        // the base's tree and location ids and may throw instead.
        if (entryPath.isGlobal()) {
            newEntryPath = getEntryPathFromGlobalAttrPath(newRelativeAttrPath);
        } else {
            newEntryPath = getEntryPathFromLocationAttrPath(newRelativeAttrPath,
                    entryPath.getLocationCategoryTreeId(), entryPath.getLocationId());
        }

        return newEntryPath;
    }

}
