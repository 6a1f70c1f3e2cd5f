package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.fastcollections.FastIntIterator;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * EntryChangedData is a convenience class, useful for determining what changed
 * within an entry.  It compares either an old and a new version of an entry, or an
 * entry with its original version.  Then you can <CODE>get</CODE> from this object
 * the categories that have modified paths.
 */
public class EntryChangedData
{
    public static final String copyright =
            "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users " +
            "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private final static Logger m_logger = Logger.getLogger(ModelBasedSerializedTree.class.getName());

    private EntryPath[] m_entryPathsModifiedOld;
    private EntryPath[] m_entryPathsModifiedNew;
    private EntryPath[] m_entryPathsOnlyInOld;
    private EntryPath[] m_entryPathsOnlyInNew;
    private final RecordingCollapsingModelBasedSerializedTree m_oldMbst;
    private final RecordingCollapsingModelBasedSerializedTree m_newMbst;
    private PosPathChangeCalculator m_posPathChangeCalculator;

    public EntryChangedData(IEntry oldEntry, IEntry newEntry)
    {
        // Both trees come from getCopy, and init may expand empty locations in them. The cast
        // throws ClassCastException if a tree is of another kind.
        m_oldMbst = (RecordingCollapsingModelBasedSerializedTree)oldEntry.getModelBasedSerializedTree().getCopy();
        m_newMbst = (RecordingCollapsingModelBasedSerializedTree)newEntry.getModelBasedSerializedTree().getCopy();
        
        // A null set means a full comparison of both trees, with empty locations expanded first.
        init(null);
    }

    public EntryChangedData(IEntry entry)
    {
    	// The single-entry form is only allowed when the container has some validation on.
    	// Otherwise an AustinException naming the container is thrown.
    	boolean validationOn = entry.getContainer().bAnyValidation();
        if (!validationOn)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_YOU_MAY_NOT_CALL_GETENTRYCHANGEDDATA, new Object[] {entry.getContainer().getName()}));
        }
        IEntry originalEntry = entry.getOriginalEntry();
        m_oldMbst = (RecordingCollapsingModelBasedSerializedTree)originalEntry.getModelBasedSerializedTree().getCopy();
        m_newMbst = (RecordingCollapsingModelBasedSerializedTree)entry.getModelBasedSerializedTree().getCopy();
        
        // Changed nodes are reduced to the top-level pos paths that hold them. The comparison in
        // init then only looks under those paths rather than diffing both whole trees.
        Set changedEntryNodes = entry.getEntryNodeManager().getChangedEntryNodes();
        Set topChangedLevelPosPaths = convertChangedEntryNodesToTopLevelPosPaths(changedEntryNodes, entry.getEntryPathManager());
        
        // Values of secondary specs removed from the entry are added as changed too. Their paths
        // are global absolute paths taken from the original entry.
        List removedSecSpecs = originalEntry.getEntryNodeManager().getRemovedSecSpecList();
        if (removedSecSpecs.size() > 0)
        {
            ArrayList secEntryNodes = originalEntry.getOrderedFlatSecondaryEntryNodes();

            for (int i = 0; i < removedSecSpecs.size(); i++)
            {
                ISpec spec = (ISpec)removedSecSpecs.get(i);
                for (Iterator secNodes = secEntryNodes.iterator(); secNodes.hasNext();)
                {
                    EntryNode eNode = (EntryNode)secNodes.next();
                    // Only non-root leaf value nodes that actually hold a value produce a path.
                    if (!eNode.getNode().isRoot() && eNode.getNode().isLeaf() && eNode.isValue() && eNode.hasValue())
                    {
                        ISpec currentSpec = eNode.getNode().getSpec();
                        if (currentSpec.equals(spec))
                        {
                            String relativePath = eNode.getNode().getRelativePath();
                            PosPath ppAbsolute = originalEntry.getEntryPathManager().getGlobalAbsolutePosPathFromSpecAndAttrPath(currentSpec, relativePath);
                            topChangedLevelPosPaths.add(ppAbsolute);
                        }
                    }
                }
            }

            // The list is flushed only after its values have been recorded above; flushing earlier
            // would lose these paths.
            originalEntry.getEntryNodeManager().flushRemovedSecSpecList();
        }
        
        init(topChangedLevelPosPaths);
    }
    
    private void init(Set changedTopLevelPosPaths)
    {
        // Empty locations are expanded only for the two-entry comparison, not for the comparison
        // limited to changed top-level paths.
        if (changedTopLevelPosPaths == null)
        {
            m_oldMbst.expandEmptyLocations();
            m_newMbst.expandEmptyLocations();
        }

        m_posPathChangeCalculator = new PosPathChangeCalculator();
        Map changedEntryPaths =
        (changedTopLevelPosPaths == null) ?
            m_posPathChangeCalculator.getChangedEntryPaths(m_oldMbst, m_newMbst) :
            m_posPathChangeCalculator.getChangedEntryPathsBasedOnChangedTopLevelPosPaths(m_oldMbst, m_newMbst, changedTopLevelPosPaths);
        
        if (m_logger.isDebugEnabled())
        {
            m_logger.debug(((changedTopLevelPosPaths == null) ? "EntryChangedData.EntryChangedData --> using two entries" : "EntryChangedData.EntryChangedData --> using getOriginalEntry") +
                           "====> num comparisons = " + m_posPathChangeCalculator.getNumberComparisons());
        }
        
        // Convert to Arrays
        List entryPathsModifiedOldList = (List)changedEntryPaths.get("MODIFIED_PATHS_OLD");
        // The result map must hold all four keys. A missing key gives a null list and a
        // NullPointerException here.
        m_entryPathsModifiedOld = (EntryPath[])entryPathsModifiedOldList.toArray(new EntryPath[entryPathsModifiedOldList.size()]);
        List entryPathsModifiedNewList = (List)changedEntryPaths.get("MODIFIED_PATHS_NEW");
        m_entryPathsModifiedNew = (EntryPath[])entryPathsModifiedNewList.toArray(new EntryPath[entryPathsModifiedNewList.size()]);
        List entryPathsOnlyInOldList = (List)changedEntryPaths.get("PATHS_ONLY_IN_OLD");
        m_entryPathsOnlyInOld = (EntryPath[])entryPathsOnlyInOldList.toArray(new EntryPath[entryPathsOnlyInOldList.size()]);
        List entryPathsOnlyInNewList = (List)changedEntryPaths.get("PATHS_ONLY_IN_NEW");
        m_entryPathsOnlyInNew = (EntryPath[])entryPathsOnlyInNewList.toArray(new EntryPath[entryPathsOnlyInNewList.size()]);
    }

    /**
     * Returns a CategorySet containing all those categories in the passed category tree
     * that have become <b>available</b> during this edit session.
     *
     * @param ctr
     * @return a CategorySet containing all those categories in the passed category tree
     * that have become <b>available</b> during this edit session.
     * <p>
     * 1. Start by finding the full list of all the available categories in the tree in
     * the new, edited version.
     * 2. Subtract out the categories that were available in the original version
     * of the entry --> this difference is the set of categories that were added to
     * the availability list.
     */
    public CategorySet getLocationsAddedAvailability(ICategoryTree ctr)
    {
        // This is the set difference new minus old. For example, new {3, 5, 7} and old {5} give
        // {3, 7}.
        int[] newAvailableLocations = getAvailableLocationsForCategory(ctr.getId(), m_newMbst);
        int[] oldAvailableLocations = getAvailableLocationsForCategory(ctr.getId(), m_oldMbst);
        FastIntHashSet addedLocations = new FastIntHashSet();

        for (int i = 0; i < newAvailableLocations.length; i++)
        {
            addedLocations.add(newAvailableLocations[i]);
        }

        for (int i = 0; i < oldAvailableLocations.length; i++)
        {
            addedLocations.remove(oldAvailableLocations[i]);
        }

        return new CategorySet(ctr, addedLocations.toNativeArray(), true);
    }

    /**
     * Returns a CategorySet containing all those categories in the passed category tree
     * that have become <b>unavailable</b> during this edit session.
     *
     * @param ctr
     * @return a CategorySet containing all those categories in the passed category tree
     * that have become <b>unavailable</b> during this edit session.
     * <p>
     * 1. Start by finding the full list of all the available categories in the tree in
     * the original version.
     * 2. Subtract out the categories that are available in the new, edited version
     * of the entry --> this difference is the set of categories that were removed from
     * the availability list.
     */
    public CategorySet getLocationsRemovedAvailability(ICategoryTree ctr)
    {
        // This is the set difference old minus new. For example, old {3, 5} and new {5, 9} give
        // {3}.
        int[] newAvailableLocations = getAvailableLocationsForCategory(ctr.getId(), m_newMbst);
        int[] oldAvailableLocations = getAvailableLocationsForCategory(ctr.getId(), m_oldMbst);
        FastIntHashSet removedLocations = new FastIntHashSet();

        for (int i = 0; i < oldAvailableLocations.length; i++)
        {
            removedLocations.add(oldAvailableLocations[i]);
        }

        for (int i = 0; i < newAvailableLocations.length; i++)
        {
            removedLocations.remove(newAvailableLocations[i]);
        }

        return new CategorySet(ctr, removedLocations.toNativeArray(), true);
    }

    private int[] getAvailableLocationsForCategory(int ctrId, ModelBasedSerializedTree mbst)
    {
        // The available locations of a tree are the children of its base index in the serialized
        // tree.
        int indexOfCategoryTree = mbst.getBaseIndexForCategoryTreeId(ctrId);
        return mbst.getChildrenIds(indexOfCategoryTree);
    }

    /**
     * Returns a CategorySet containing all those categories in the passed category tree
     * that have changed during this edit session <i>from no data</i> <b>to data</b>.
     * Availability changes are <b>ignored</b>.
     *
     * @param ctr
     * @return a CategorySet containing all those categories in the passed category tree
     * that have changed during this edit session in the indicated fashion.
     */
    public CategorySet getLocationsChangedToHaveData(ICategoryTree ctr)
    {
        FastIntArrayList locationsChangedToHaveData = new FastIntArrayList();
        FastIntHashSet oldLocationsThatHaveData = new FastIntHashSet();
        FastIntHashSet newLocationsThatHaveData = new FastIntHashSet();

        populateLocationsWhoseDataStatusHasChangedFromUniquePaths(ctr, newLocationsThatHaveData, true);

        populateLocationsWhoseDataStatusHasChangedFromModifiedPaths(ctr, oldLocationsThatHaveData, m_oldMbst, newLocationsThatHaveData, true);

        FastIntIterator it = newLocationsThatHaveData.iterator();
        while(it.hasNext())
        {
            int newLocation = it.next();
            // Locations not available in the old tree are skipped, which keeps availability
            // changes out of this result. A location is reported only if no old modified value
            // there was set and the old tree had no data at the location.
            if (m_oldMbst.isLocationAvailable(newLocation))
            {
                if (!oldLocationsThatHaveData.contains(newLocation))
                {
                    if (!m_oldMbst.locationHasData(newLocation))
                    {
                        locationsChangedToHaveData.add(newLocation);
                    }
                }
            }
        }

        return new CategorySet(ctr, locationsChangedToHaveData.toNativeArray(), true);
    }

    /**
     * Returns a CategorySet containing all those categories in the passed category tree
     * that have changed during this edit session <i>from data</i> <b>to no data</b>.
     * Availability changes are <b>ignored</b>.
     *
     * @param ctr
     * @return a CategorySet containing all those categories in the passed category tree
     * that have changed during this edit session in the indicated fashion.
     */
    public CategorySet getLocationsChangedToHaveNoData(ICategoryTree ctr)
    {
        FastIntArrayList locationsChangedToHaveNoData = new FastIntArrayList();
        FastIntHashSet oldLocationsThatMayHaveNoData = new FastIntHashSet();
        FastIntHashSet newLocationsThatMayHaveNoData = new FastIntHashSet();
        ModelBasedSerializedTree oldMbst = m_oldMbst;
        ModelBasedSerializedTree newMbst = m_newMbst;

        populateLocationsWhoseDataStatusHasChangedFromUniquePaths(ctr, newLocationsThatMayHaveNoData, false);

        populateLocationsWhoseDataStatusHasChangedFromModifiedPaths(ctr, oldLocationsThatMayHaveNoData, oldMbst, newLocationsThatMayHaveNoData, false);

        FastIntIterator it = newLocationsThatMayHaveNoData.iterator();
        while(it.hasNext())
        {
            int newLocationThatMayHaveNoData = it.next();
            // A location counts as changed to no data only when three things hold. No old modified
            // value there was unset, the old tree had data at the location, and the new tree has
            // none.
            if (!oldLocationsThatMayHaveNoData.contains(newLocationThatMayHaveNoData))
            {
                if (oldMbst.locationHasData(newLocationThatMayHaveNoData))
                {
                    if (!newMbst.locationHasData(newLocationThatMayHaveNoData))
                    {
                        locationsChangedToHaveNoData.add(newLocationThatMayHaveNoData);
                    }
                }
            }
        }

        return new CategorySet(ctr, locationsChangedToHaveNoData.toNativeArray(), true);
    }

    /*
     * Examines the modified paths of the passed ctr that lie below its top level.
     * Adds a path's location to the old set when the old value's data status
     * (set or unset) is the one looked for, and likewise to the new set for the new value.
     *
     * @param ctr
     * @param oldLocationSet
     * @param oldMbst
     * @param newLocationSet
     * @param lookingForDataRatherThanNoData tells us whether to look for data or no data
     * in oldLocationSet/newLocationSet
     */
    private void populateLocationsWhoseDataStatusHasChangedFromModifiedPaths(ICategoryTree ctr, FastIntHashSet oldLocationSet, ModelBasedSerializedTree oldMbst, FastIntHashSet newLocationSet, boolean lookingForDataRatherThanNoData)
    {
        // The modified arrays are paired by index: entry i of m_entryPathsModifiedNew is the new
        // side of entry i of m_entryPathsModifiedOld. The new array must be at least as long as
        // the old one, and any change that reorders one array must reorder the other.
        for (int i = 0; i < m_entryPathsModifiedOld.length; i++)
        {
            EntryPath entryPathOld = m_entryPathsModifiedOld[i];
            EntryPath entryPathNew = m_entryPathsModifiedNew[i];

            PosPath posPathOld = entryPathOld.getPosPath();

            if (entryPathOld.getLocationCategoryTreeId() != ctr.getId())
            {
                continue;
            }

            if (posPathOld.length() < 2)
            {
                // We only care about locations that aren't top level
                // We don't care about the tree root or any of its categories.
                continue;
            }

            int locationCategoryId = entryPathOld.getLocationId();

            // The first path that qualifies a location decides it. Later paths of the same
            // location skip the tree lookup.
            if (!oldLocationSet.contains(locationCategoryId))
            {
                // A value counts as data when it is anything other than an UnsetObject. With
                // lookingForDataRatherThanNoData true, set values are collected; with it false,
                // unset values are collected.
                boolean unsetValueInOld = oldMbst.get(entryPathOld) instanceof UnsetObject;
                if (unsetValueInOld != lookingForDataRatherThanNoData)
                {
                    oldLocationSet.add(locationCategoryId);
                }
            }

            if (!newLocationSet.contains(locationCategoryId))
            {
                boolean unsetValueInNew = m_newMbst.get(entryPathNew) instanceof UnsetObject;
                if (unsetValueInNew != lookingForDataRatherThanNoData)
                {
                    newLocationSet.add(locationCategoryId);
                }
            }
        }
    }

    /*
     * Examines the paths only in the new entry (when looking for data) or only in the
     * old entry (when looking for no data) of the passed ctr that lie below its top level.
     * A location is added as soon as one of its descendant values has the data status
     * (set or unset) that is looked for.
     *
     * @param ctr
     * @param uniqueLocationsWithDataOrNoData
     * @param lookingForDataRatherThanNoData tells us whether to look for data or no data
     * in uniqueLocationsWithDataOrNoData
     */
    private void populateLocationsWhoseDataStatusHasChangedFromUniquePaths(ICategoryTree ctr, FastIntHashSet uniqueLocationsWithDataOrNoData, boolean lookingForDataRatherThanNoData)
    {
        // Looking for data reads the new tree and the paths only in the new entry. Looking for no
        // data reads the old tree and the paths only in the old entry.
        ModelBasedSerializedTree mbst = lookingForDataRatherThanNoData ? m_newMbst : m_oldMbst;
        EntryPath[] uniqueEntryPaths = lookingForDataRatherThanNoData ? m_entryPathsOnlyInNew : m_entryPathsOnlyInOld;

        for (int i = 0; i < uniqueEntryPaths.length; i++)
        {
            EntryPath entryPath = uniqueEntryPaths[i];

            PosPath posPath = entryPath.getPosPath();

            if (entryPath.getLocationCategoryTreeId() != ctr.getId())
            {
                continue;
            }

            if (posPath.length() < 2)
            {
                // We only care about locations that aren't top level
                // We don't care about the tree root or any of its categories.
                continue;
            }

            int locationCategoryId = entryPath.getLocationId();

            if (!uniqueLocationsWithDataOrNoData.contains(locationCategoryId))
            {
                int limitDepth = 4;

                for (Iterator it = mbst.iterator(mbst.getIndexForPosPath(posPath, limitDepth, false)); it.hasNext();)
                {
                    SerializedTree.PathValue pv = (SerializedTree.PathValue)it.next();

                    // For no data, the location is added at the first unset value below the path.
                    // For data, unset values are skipped and the location is added at the first
                    // set value. A subtree with no values never adds its location.
                    if (!lookingForDataRatherThanNoData)
                    {
                        // pv.getPosPath() is relative to posPath, so the two are concatenated to
                        // read the value from the whole tree.
                        if (mbst.get(posPath.concatenate(pv.getPosPath())) instanceof UnsetObject)
                        {
                            uniqueLocationsWithDataOrNoData.add(locationCategoryId); // there's no data
                            break;
                        }
                    }
                    else
                    {
                        if (mbst.get(posPath.concatenate(pv.getPosPath())) instanceof UnsetObject)
                        {
                            continue;
                        }

                        uniqueLocationsWithDataOrNoData.add(locationCategoryId); // there's data
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns a set of category IDs that can be considered to
     * have "changed" during this edit session.
     *
     * <p>
     * We consider locations to have changed if they are (1) among the set of
     * paths where the <b>values</b> changed, (2) those locations where any paths
     * were removed or (3) those locations where paths were added.
     * Unique paths whose attribute path is the root ("/") are not counted.
     *
     * We do this by inspecting modified and unique EntryPaths.
     *
     * @return a set of category IDs that can be considered to
     * have "changed" during this edit session.
     */
    public CategorySet getLocationsHavingChangedData(ICategoryTree ctr)
    {
        FastIntHashSet locationsHavingChangedData = new FastIntHashSet();

        // Modified paths count for any attribute path and depth. Unique paths skip the root
        // attribute path "/".
        for (int i = 0; i < m_entryPathsModifiedOld.length; i++)
        {
            EntryPath entryPathOld = m_entryPathsModifiedOld[i];

            if (entryPathOld.getLocationCategoryTreeId() == ctr.getId())
            {
                int location = entryPathOld.getLocationId();
                locationsHavingChangedData.add(location);
            }
        }

        addLocationsFromUniqueList(ctr, locationsHavingChangedData, m_entryPathsOnlyInOld);
        addLocationsFromUniqueList(ctr, locationsHavingChangedData, m_entryPathsOnlyInNew);

        return new CategorySet(ctr, locationsHavingChangedData.toNativeArray(), true);
    }
    
    private void addLocationsFromUniqueList(ICategoryTree ctr, FastIntHashSet locationsHavingChangedData, EntryPath[] uniqueList)
    {
        for (int i = 0; i < uniqueList.length; i++)
        {
            EntryPath entryPath = uniqueList[i];

            if (entryPath.getLocationCategoryTreeId() == ctr.getId())
            {
                // Comparing from the literal side means a null attribute path is simply counted,
                // with no exception.
                if (!"/".equals(entryPath.getAttrPath()))
                {
                    int location = entryPath.getLocationId();
                    locationsHavingChangedData.add(location);
                }
            }
        }
    }

    /**
     * Returns the attribute paths of the modified paths in the new entry
     * that belong to the supplied location.
     *
     * @param location the location, or null for paths outside any location
     * @return the attribute paths of the modified paths in the new entry
     */
    public String[] getModifiedAttributePathsNewEntry(ICategory location)
    {
        // Modified paths are returned as they are; with the flag false, no tree is read.
        return getPathsForLocation(location, m_entryPathsModifiedNew, false, null);
    }

    /**
     * Returns the attribute paths of the modified paths in the old entry
     * that belong to the supplied location.
     *
     * @param location the location, or null for paths outside any location
     * @return the attribute paths of the modified paths in the old entry
     */
    public String[] getModifiedAttributePathsOldEntry(ICategory location)
    {
        return getPathsForLocation(location, m_entryPathsModifiedOld, false, null);
    }

    public String[] getAddedAttributePathsNewEntry(ICategory location)
    {
        // Each added path is expanded to the paths of the values beneath it in the new tree.
        return getPathsForLocation(location, m_entryPathsOnlyInNew, true, m_newMbst);
    }

    public String[] getDeletedAttributePathsOldEntry(ICategory location)
    {
        // Each deleted path is expanded to the paths of the values beneath it in the old tree.
        return getPathsForLocation(location, m_entryPathsOnlyInOld, true, m_oldMbst);
    }

    /**
     * substituteLeafPaths true behaves like the one-argument form. False returns the unique paths
     * themselves.
     */
    public List<EntryPath> getAddedAttributeEntryPathsNewEntry(ICategory location, boolean substituteLeafPaths)
    {
        return getEntryPathsForLocation(location, m_entryPathsOnlyInNew, substituteLeafPaths, m_newMbst);
    }

    public List<EntryPath> getDeletedAttributeEntryPathsOldEntry(ICategory location, boolean substituteLeafPaths)
    {
        return getEntryPathsForLocation(location, m_entryPathsOnlyInOld, substituteLeafPaths, m_oldMbst);
    }

    public List getModifiedAttributeEntryPathsNewEntry(ICategory location)
    {
        return getEntryPathsForLocation(location, m_entryPathsModifiedNew, false, null);
    }

    public List<EntryPath> getModifiedAttributeEntryPathsOldEntry(ICategory location)
    {
        return getEntryPathsForLocation(location, m_entryPathsModifiedOld, false, null);
    }

    public List<EntryPath> getAddedAttributeEntryPathsNewEntry(ICategory location)
    {
        return getEntryPathsForLocation(location, m_entryPathsOnlyInNew, true, m_newMbst);
    }

    public List<EntryPath> getDeletedAttributeEntryPathsOldEntry(ICategory location)
    {
        return getEntryPathsForLocation(location, m_entryPathsOnlyInOld, true, m_oldMbst);
    }

    public Object getValueForNewEntry(EntryPath attrEntryPath)
    {
        return m_newMbst.getValue(attrEntryPath);
    }

    public Object getValueForOldEntry(EntryPath attrEntryPath)
    {
        return m_oldMbst.getValue(attrEntryPath);
    }

    private String[] getPathsForLocation(ICategory location, EntryPath[] entryPaths, boolean addDescendantLeafNodesOnly, ModelBasedSerializedTree mbst)
    {
        List changedEntryPaths = getEntryPathsForLocation(location, entryPaths, addDescendantLeafNodesOnly, mbst);

        List<String> entryAttrPaths = new ArrayList<String>();
        for (int i = 0; i < changedEntryPaths.size(); i++)
        {
            entryAttrPaths.add(((EntryPath)changedEntryPaths.get(i)).getAttrPath());
        }

        return entryAttrPaths.toArray(new String[entryAttrPaths.size()]);
    }

    // getEntryPathsForLocation contains the logic for filtering the right entry paths.
    private List getEntryPathsForLocation(ICategory location, EntryPath[] entryPaths, boolean addDescendantLeafNodesOnly, ModelBasedSerializedTree mbst)
    {
        // A null location becomes -1, which selects the paths outside any location, the same -1
        // that marks global nodes below.
        int locationId = (location == null) ? -1 : location.getId();

        List<EntryPath> paths = new ArrayList<EntryPath>();

        for (int i = 0; i < entryPaths.length; i++)
        {
            EntryPath entryPath = entryPaths[i];

            if (entryPath.getLocationId() == locationId)
            {
                if (addDescendantLeafNodesOnly)
                {
                    PosPath posPath = entryPath.getPosPath();
                    // mbst must be non-null whenever addDescendantLeafNodesOnly is true. Each
                    // matching path is replaced by the entry paths of the values beneath it.
                    Iterator iterator = mbst.iterator(mbst.getIndexForPosPath(posPath, 4, false));
                    while(iterator.hasNext())
                    {
                        SerializedTree.PathValue pv = (SerializedTree.PathValue)iterator.next();
                        EntryPath childEntryPath = ModelBasedSerializedTree.getEntryPathForPosPath(posPath.concatenate(pv.getPosPath()), mbst);
                        paths.add(childEntryPath);
                    }
                }
                else
                {
                    paths.add(entryPath);
                }
            }
        }
        return paths;
    }

    static Set convertChangedEntryNodesToTopLevelPosPaths(Collection changedEntryNodes, EntryPathManager entryPathManager)
    {
        // The set removes duplicates when several changed nodes share one top-level node. It is
        // also added to later by the caller.
        Set topLevelPosPaths = new HashSet();

        for(Iterator iter = changedEntryNodes.iterator(); iter.hasNext();)
        {
            EntryNode entryNode = (EntryNode)iter.next();
            INode childNode = entryNode.getNode();
            INode parentNode = childNode.getParent();
            INode rootNode = childNode.getSpec().getRootNode();
            // The loop climbs until the parent is the spec's root node, so childNode ends as the
            // top-level node holding the changed node. For example, a change at /a/b/c maps to /a.
            while(parentNode != rootNode)
            {
                childNode = parentNode;
                parentNode = parentNode.getParent();
            }

            INode topLevelNode = childNode;
            ISpec spec = topLevelNode.getSpec();
            String relativePath = topLevelNode.getRelativePath();

            PosPath ppAbsolute;

            // A location id of -1 marks a global node, which gets a global absolute path. Location
            // nodes get a path inside their tree and category.
            int locationCategoryId = entryNode.getLocationCategoryId();
            if (locationCategoryId == -1)
            {
                ppAbsolute = entryPathManager.getGlobalAbsolutePosPathFromSpecAndAttrPath(spec, relativePath);
            }
            else
            {
                int locationTreeId = entryNode.getLocationCategoryTreeId();
                // Location nodes with no tree id produce no path.
                if (locationTreeId == -1)
                {
                    // skip nodes without a location category tree
                    continue;
                }
                ppAbsolute = entryPathManager.getLocationAbsolutePosPath(spec, relativePath, locationTreeId, locationCategoryId);
            }

            topLevelPosPaths.add(ppAbsolute);
        }

        return topLevelPosPaths;
    }
}
