package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntIterator;
import com.ibm.ccd.common.locale.ResourceList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This module calculates the PosPaths that have changed between two serialized trees.
 * It maintains a map of the child identifiers seen in each directory and only looks for
 * differences in position for the same child identifier.
 *<br>
 * <span class="ul">Typical synchronization of content data</span> for a case would be:
 *<ul>
 *<li>Create a PosPathChangeCalculator instance.
 *<li>Call {@link #getChangedPosPaths(SerializedTree, SerializedTree) getChangedPosPaths()} with the
 *     old and new serialized trees
 *</ul>
 * <br><span class="ul">Typical synchronization of entry data</span> for an entry would be:
 *<ul>
 *<li>Create a PosPathChangeCalculator instance.
 *<li>Call {@link #getChangedEntryPaths(ModelBasedSerializedTree, ModelBasedSerializedTree) getChangedEntryPaths()}
 *</ul>
 */
public class PosPathChangeCalculator {
    public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";


    /**
     * Keeps track of number of comparisons.
     * This instance variable is modified only for testing purposes, and has no effect on the processing function of these methods.
     */
    private int m_numberComparisons;



    public PosPathChangeCalculator(){
        super();

    }

    /**
     * Gets Pos Paths that have changed between two {@link SerializedTree SerializedTrees} (one old and one newer).
     * Clears the comparison counter (see {@link #clearNumberOfComparisons() clearNumberOfComparisons()}) before comparing;
     * the counter can be read afterwards with {@link #getNumberComparisons getNumberComparisons()}.
     * <p>
     * Note: If the comparison should be limited to a subtree, {@link #getChangedPosPaths(PosPath, SerializedTree, SerializedTree) getChangedPosPaths()}
     * must be used instead.
     * @param stOld The old serialized tree which is older than the new serialized tree (stNew).
     * @param stNew The serialized tree which represents the latest version and should be newer than the old serialized tree (stOld).
     * @return A map of four lists of changed posPaths, keyed by category:
     *<table border="1">
     *<tr><td><b>Category</b>&nbsp;</td><td><b>Description</b>&nbsp;</td></tr>
     *<tr><td>MODIFIED_PATHS_OLD&nbsp;</td><td>The values at these paths have been modified and the path in the old serialized tree
     *          needs to be reported.&nbsp;</td></tr>
     *<tr><td>MODIFIED_PATHS_NEW&nbsp;</td><td>The values at these paths have been modified and the path in the new serialized tree
     *          needs to be reported.&nbsp;</td></tr>
     *<tr><td>PATHS_ONLY_IN_NEW&nbsp;</td><td>These are all posPaths that are in the new serialized tree but not in the old, and 
     * the path in the new serialized tree needs to be reported.&nbsp;</td></tr>
     *<tr><td>PATHS_ONLY_IN_OLD&nbsp;</td><td>These are all posPaths that are in the old serialized tree but not in the new, and 
     * the path in the old serialized tree needs to be reported.&nbsp;</td></tr>
     *</table>
     * @see #getChangedPosPaths(PosPath, SerializedTree, SerializedTree)
     */
    public Map getChangedPosPaths(SerializedTree stOld, SerializedTree stNew){
        // Only this entry point resets the counter. The subtree overload and the model based
        // methods keep adding to it across calls.
        clearNumberOfComparisons();
        return getChangedPosPaths(PosPath.EMPTY_POS_PATH, stOld, stNew);
    }

    /**
     * Get Pos Paths that have changed between two instances of {@link SerializedTree SerializedTree} (one old and one newer),
     * but go through the comparison only for the sub tree defined by the initialPosPath.
     * The comparison counter is not cleared here; it keeps counting until
     * {@link #clearNumberOfComparisons() clearNumberOfComparisons()} is called.
     * @param initialPosPath This is the initialPosPath (relative to the root node: PosPath.EMPTY_POS_PATH) where the comparison should start.
     * @param stOld The old serialized tree which is older than the new serialized tree (stNew).
     * @param stNew The serialized tree which represents the latest version and should be newer than the old serialized tree (stOld).
     * @return A map of four lists of changed posPaths, keyed by category:
     *<table border="1">
     *<tr><td><b>Category</b>&nbsp;</td><td><b>Description</b>&nbsp;</td></tr>
     *<tr><td>MODIFIED_PATHS_OLD&nbsp;</td><td>The values at these paths have been modified and the path in the old serialized tree
     *          needs to be reported.&nbsp;</td></tr>
     *<tr><td>MODIFIED_PATHS_NEW&nbsp;</td><td>The values at these paths have been modified and the path in the new serialized tree
     *          needs to be reported.&nbsp;</td></tr>
     *<tr><td>PATHS_ONLY_IN_NEW&nbsp;</td><td>These are all posPaths that are in the new serialized tree but not in the old, and 
     * the path in the new serialized tree needs to be reported.&nbsp;</td></tr>
     *<tr><td>PATHS_ONLY_IN_OLD&nbsp;</td><td>These are all posPaths that are in the old serialized tree but not in the new, and 
     * the path in the old serialized tree needs to be reported.&nbsp;</td></tr>
     *</table>
     * @see #getChangedPosPaths(SerializedTree, SerializedTree)
     */
    public Map getChangedPosPaths(
            PosPath initialPosPath,
            SerializedTree stOld,
            SerializedTree stNew){
        // Comparing trees with different ids is rejected before any output list exists, so no
        // partial result is returned.
        if(stOld.getId()!=stNew.getId())
            throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_WRONG_LOGIC));

        List modifiedPosPathsOld = new ArrayList();
        List modifiedPosPathsNew = new ArrayList();
        List posPathsOnlyInOld = new ArrayList();
        List posPathsOnlyInNew = new ArrayList();

        // The same starting path is used on both sides. The old and new paths can only diverge
        // below it, where child positions differ between the trees.
        internalChangedPosPathTester(
                stOld,
                stNew,
                initialPosPath,
                initialPosPath,
                modifiedPosPathsOld,
                modifiedPosPathsNew,
                posPathsOnlyInOld,
                posPathsOnlyInNew);

        //create a return map
        Map changedPosPathMap = new HashMap();

        // Callers look up these exact string keys. All four lists are always present, and they are
        // empty when nothing changed.
        changedPosPathMap.put("MODIFIED_PATHS_OLD",modifiedPosPathsOld);
        changedPosPathMap.put("MODIFIED_PATHS_NEW",modifiedPosPathsNew);
        changedPosPathMap.put("PATHS_ONLY_IN_OLD",posPathsOnlyInOld);
        changedPosPathMap.put("PATHS_ONLY_IN_NEW",posPathsOnlyInNew);



        //return the map
        return changedPosPathMap;


    }

    /**
     * The worker method that iterates through the two trees from the "root" node down. It<br>
     * only looks for differences in position for the same child identifier.
     * <p>
     * @param stOld The old serialized tree
     * @param stNew The new serialized tree
     * @param posPathOld The posPath of the node in the old tree
     * @param posPathNew The posPath of the node in the new tree
     * @param modifiedPosPathsOld The output parameter. This is the list where all modified pos paths (old) will be added.
     * @param modifiedPosPathsNew The output parameter. This is the list where all modified pos paths (new) will be added.
     * @param posPathsOnlyInOld The output parameter. This is the list where all pos paths found only in old will be added.
     * @param posPathsOnlyInNew The output parameter. This is the list where all pos paths found only in new will be added.
     */
    private void internalChangedPosPathTester(
            SerializedTree stOld,
            SerializedTree stNew,
            PosPath posPathOld,
            PosPath posPathNew,
            List modifiedPosPathsOld,
            List modifiedPosPathsNew,
            List posPathsOnlyInOld,
            List posPathsOnlyInNew) {

        // this is a counter used for testing only.
        m_numberComparisons++;

        // For each node in the old tree, get the position numbers of all non-deleted children;
        // create a FastIntIntHashMap.
        // also for each node in the new tree, get the position numbers of all non-deleted children;
        // create a FastIntIntHashMap
        // for each child in Old,
        //     find the same id/identifier in the new child position list map
        //     if you find one then recursively test against the id
        // any leftover old ids/identifiers are things that are "PATHS_ONLY_IN_OLD",
        //     so for each old child id/identifier,  get it's positionPath and add that to
        //     the list of "PATHS_ONLY_IN_OLD".
        // any leftover new ids/identifiers are things that are "PATHS_ONLY_IN_NEW",
        //     so for each new child id/identifier,  get it's positionPath and add that to
        //     the list of "PATHS_ONLY_IN_NEW".
        // Multi-occurrence items will be tested like normal items after the appropriate position path is built.

        // Important!!
        // It is expected that the posPathOld and posPathNew are relative to the respective
        // roots of the old and new trees.

        // If the node is missing in the new tree it exists only in the old one, and vice versa.
        int indexForNewSerializedTree =stNew.getIndexForPosPath(posPathNew,4,false);
        // The new tree is checked first, so a path missing from both trees is reported once, as
        // only in the old tree, and the old tree is never looked up.
        if (stNew.isInvalidIndex(indexForNewSerializedTree)){
            posPathsOnlyInOld.add(posPathOld);
            return;
        }
        // The old index is looked up only after the new one is known to exist. If it is missing
        // here, the node was added, so the new path is reported and the subtree is not descended.
        int indexForOldSerializedTree = stOld.getIndexForPosPath(posPathOld,4,false);
        if(stOld.isInvalidIndex(indexForOldSerializedTree)) {
            posPathsOnlyInNew.add(posPathNew);
            return;
        }


        // look inside both of the posPaths to see if they are directories.
        // if they are then we need to recursively test against all remaining child posPaths.
        byte prefixOld = (byte)86;  // default used when the index is not a real data index
        // Both prefixes start equal. When neither index passes the guard below, they stay equal
        // and the node is compared as a value, never as a directory.
        byte prefixNew = (byte)86;  // default used when the index is not a real data index

        // Only indexes above -2147482648 are read for a prefix. An index at or below it keeps the
        // default prefix and is not dereferenced into the byte array.
        if(indexForOldSerializedTree> -2147482648)
            prefixOld = stOld.readPrefixAt(indexForOldSerializedTree);
        if(indexForNewSerializedTree> -2147482648)
            prefixNew = stNew.readPrefixAt(indexForNewSerializedTree);

        // check to make sure the two trees line up.
        // if the prefixes don't match then this is a big problem.
        if (prefixOld != prefixNew)
            throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_FOUND_DIFFERENT_PREFIXES_FOR_NODES,
                    new Object[]{
                     posPathOld,
                     Integer.valueOf(indexForOldSerializedTree),
                     stOld,
                     posPathNew,
                     Integer.valueOf(indexForNewSerializedTree),
                     stNew,
                     Byte.valueOf(prefixOld),
                     Byte.valueOf(prefixNew)
            }));

        // posPathOld and posPathNew must have the same prefix here.
        // we should only recurse into this code section when both posPaths point to directories
        // (68 is a directory, 77 a multi-occurrence directory).
        if((prefixOld == 68)
            || (prefixOld == 77)){

            // A multi-occurrence directory (77) and a plain directory (68) are walked the same
            // way. The difference is that children of a multi-occurrence directory get -69 in
            // place of their identifier in every path built below.
            boolean isMultiOccurrence = (prefixOld == 77);
            // recursively test against all remaining child posPaths.

            // for each node in the old tree, get the position numbers of all non-deleted children;
            // create a FastIntIntHashMap.
            FastIntIntHashMap oldChildIdentifiersToPositionAmongNonDeletedChildren = buildMapOfChildIdentifiersToPositionsAmongNonDeletedChildren(stOld, indexForOldSerializedTree);
            // also for each node in the new tree, get the position numbers of all non-deleted children;
            // create a FastIntIntHashMap
            FastIntIntHashMap newChildIdentifiersToPositionAmongNonDeletedChildren = buildMapOfChildIdentifiersToPositionsAmongNonDeletedChildren(stNew, indexForNewSerializedTree);
            // for each child in Old,
            //     find the same id/identifier in the new child position list map
            //     if you find one then recursively test against the id
            FastIntIterator oldChildIdentifiersIterator = oldChildIdentifiersToPositionAmongNonDeletedChildren.keySetIterator();
            // Children are visited in the key order of the map's iterator. Entries in the output
            // lists follow that order, not the numbering of the positions.
            while(oldChildIdentifiersIterator.hasNext()){
                int oldIdentifier = oldChildIdentifiersIterator.next();
                // get the pos path parts for this item in the old tree
                int oldChildPositionAmongNonDeletedChildren = oldChildIdentifiersToPositionAmongNonDeletedChildren.get(oldIdentifier);

                // now find the same kind of thing in the new tree
                int newChildPositionAmongNonDeletedChildren = newChildIdentifiersToPositionAmongNonDeletedChildren.get(oldIdentifier);
                // The code treats Integer.MIN_VALUE as the not-found result of the map lookup.
                // Positions start at 0, so a found child never has that value.
                if(newChildPositionAmongNonDeletedChildren != Integer.MIN_VALUE){
                    // found it, so now recursively test against it
                    // assumes that the initial pos paths are relative to the respective roots of the old and new trees
                    // and we can simply keep structuring the pos paths relative to the roots of the respective trees
                    // change the last entry to a -69 if this is multi occurrence
                    int tmpOldIdentifier = isMultiOccurrence ? -69 : oldIdentifier;
                    // The old and new child paths keep their own positions, each taken from its
                    // own tree's map. A child that moved within the directory is therefore still
                    // matched by identifier, and only its content is compared.
                    PosPath childPosPathOld = posPathOld.append(oldChildPositionAmongNonDeletedChildren,tmpOldIdentifier);
                    PosPath childPosPathNew = posPathNew.append(newChildPositionAmongNonDeletedChildren,tmpOldIdentifier);

                    // Recursion goes one level per directory. Every level appends to the same four
                    // output lists, so results from all depths end up together.
                    internalChangedPosPathTester(
                            stOld,
                            stNew,
                            childPosPathOld,
                            childPosPathNew,
                            modifiedPosPathsOld,
                            modifiedPosPathsNew,
                            posPathsOnlyInOld,
                            posPathsOnlyInNew);
                    // remove the item from each child map so that we can easily keep track of what
                    // is left over and should be added as PATHS_ONLY_IN_OLD or PATHS_ONLY_IN_NEW
                    oldChildIdentifiersIterator.remove();
                    // Both sides are removed only after a match, using the iterator for the old
                    // map. Whatever is left in either map afterwards has no partner and goes to
                    // the only-in-old or only-in-new list.
                    newChildIdentifiersToPositionAmongNonDeletedChildren.remove(oldIdentifier);

                } // end if found it in the new tree
            }//end of looping through all old child identifiers to find same child id in new tree.


            // Important!!
            // It is expected that the posPathOld and posPathNew are relative to the respective
            // roots of the old and new trees.
            // Use -69 as the node id for the children of a multi occurrence item, -1 otherwise.
            int nodeIdForMultiOccurrence = (isMultiOccurrence) ? (-69) : (-1);

            // any leftover (remaining) old ids/identifiers are things that are "PATHS_ONLY_IN_OLD",
            //     so for each old child id/identifier,  get it's positionPath and add that to
            //     the list of "PATHS_ONLY_IN_OLD".
            addPosPathsToList(
                    oldChildIdentifiersToPositionAmongNonDeletedChildren,
                    posPathOld,
                    nodeIdForMultiOccurrence,
                    posPathsOnlyInOld);

            // any leftover (remaining) new ids/identifiers are things that are "PATHS_ONLY_IN_NEW",
            //     so for each new child id/identifier,  get it's positionPath and add that to
            //     the list of "PATHS_ONLY_IN_NEW".
            addPosPathsToList(
                    newChildIdentifiersToPositionAmongNonDeletedChildren,
                    posPathNew,
                    nodeIdForMultiOccurrence,
                    posPathsOnlyInNew);


        }//end of code section for handling directories
        else{
            // prefixes are not directories (they are values)
            // do the compare between these two and handle the result.
            // If they match, then do nothing, but if they don't then add the posPaths to
            // the lists of "MODIFIED_PATHS_OLD" and "MODIFIED_PATHS_NEW".
            if (!valuesAreEqual(stOld, indexForOldSerializedTree, stNew, indexForNewSerializedTree)){
                // A changed value is recorded in both lists at once, so the two modified lists
                // always have the same length and are paired by index.
                modifiedPosPathsOld.add(posPathOld);
                modifiedPosPathsNew.add(posPathNew);
            }
        }// end of code section for handling values.

    }


    /**
     * Adds the Pos Paths for the given PosPath and the map of children to the list.
     * @param childIdentifiersToPositionAmongNonDeletedChildren The keys are child identifiers
     *          and the value for each is where that child sits relative to the position of all other non-deleted children.
     * @param parentPosPath The posPath of the parent
     * @param multiOccurrenceId if this is -69 then handle as if all children are the same child, otherwise process normally.
     * @param posPathList The output parameter. This is the list where all pos paths will be added.
     */
    private static void addPosPathsToList(
            FastIntIntHashMap childIdentifiersToPositionAmongNonDeletedChildren,
            PosPath parentPosPath,
            int multiOccurrenceId,
            List posPathList){

        // An empty map adds nothing. Each leftover child adds exactly one path: the parent path
        // plus that child's position and identifier.
        FastIntIterator childIdentifiersIterator = childIdentifiersToPositionAmongNonDeletedChildren.keySetIterator();
        while(childIdentifiersIterator.hasNext()){
            int identifier = childIdentifiersIterator.next();
            int childPositionAmongNonDeletedChildren = childIdentifiersToPositionAmongNonDeletedChildren.get(identifier);
            // if this is the multi-occurrence case, then we need to use the multi-position indicator as
            // if all the children are the same child, otherwise use the child identifier.
            PosPath newChildPosPath = parentPosPath.append(childPositionAmongNonDeletedChildren, (multiOccurrenceId == -69) ? multiOccurrenceId : identifier);
            posPathList.add(newChildPosPath);

        }

    }


    /**
     * Finds whether the values for a leaf node in two different trees are equal.
     * It can not be a directory type, it must be a value type.
     */
    private static boolean valuesAreEqual(
            SerializedTree stOld,
            int indexForOldSerializedTree,
            SerializedTree stNew,
            int indexForNewSerializedTree) {

        boolean returnValue = true;

        // The labelled block gives every case a single exit, and the result is returned after it.
        // Each break fixes the outcome of one case.
        bar:{
            // if both are magic indexes, they are equal if they are the same magic index.
            if(SerializedTree.isMagicIndex(indexForOldSerializedTree) && SerializedTree.isMagicIndex(indexForNewSerializedTree)){
                if(indexForOldSerializedTree==indexForNewSerializedTree){
                    returnValue = true;
                    break bar;
                }
                else{
                    returnValue = false;
                    break bar;
                }
            }

            // if only one of them is a magic index, compare its magic value with the
            // value at the other index.
            if(SerializedTree.isMagicIndex(indexForOldSerializedTree)){
                // now get the value at the index for the new serialized tree and compare against the magic value
                Object value =  stNew.get(indexForNewSerializedTree,false);
                // The magic value is compared with the stored value by reference (==), not by
                // equals().
                Object isNull = SerializedTree.getMagicValueForIndex(indexForOldSerializedTree);
                if(isNull == value){
                    returnValue = true;
                    break bar;
                }
                else{
                    returnValue = false;
                    break bar;
                }
            }//end of "if" for comparing the old magic index to the new value.

            // This branch is reached only when the old index is not magic, so the old tree is read
            // directly.
            if(SerializedTree.isMagicIndex(indexForNewSerializedTree)){
                // now get the value at the index for the old serialized tree and compare against the magic value
                Object value =  stOld.get(indexForOldSerializedTree,false);
                Object isNull = SerializedTree.getMagicValueForIndex(indexForNewSerializedTree);
                if(isNull == value){
                    returnValue = true;
                    break bar;
                }
                else{
                    returnValue = false;
                    break bar;
                }
            }//end of "if" for comparing the new magic index to the old value.


            // if neither is magic, both are actual data directly in the byte array,
            // so compare the sizes and then the bytes after the prefix.

            // get the size of the old and new data.
            int sizeOfDataAtIndexOld = stOld.getSizeOfDataAtIndexIncludingTypeAndPrefix(indexForOldSerializedTree);
            // Both sizes include the type and prefix bytes. Different sizes settle inequality
            // without reading any content.
            int sizeOfDataAtIndexNew = stNew.getSizeOfDataAtIndexIncludingTypeAndPrefix(indexForNewSerializedTree);
            // if the size is different then we already know they are different It can't be the same
            if (sizeOfDataAtIndexOld != sizeOfDataAtIndexNew){
                returnValue = false;
                break bar;
            }

            // the sizes are the same so start comparing the bytes at index 1
            // if they are different then it can't be the same, otherwise it starts looking OK...
            for(int i =1;i<sizeOfDataAtIndexOld;i++){
                // Offset 0 holds the prefix, which the caller already found equal, so comparison
                // starts at offset 1. For example, a size of 5 compares offsets 1 to 4. A size of
                // 1 compares nothing and counts as equal.
                if(stOld.m_byteArray[i+indexForOldSerializedTree] != stNew.m_byteArray[i+indexForNewSerializedTree]){
                     returnValue = false;
                     break bar;
                }
            }//end of looping through and comparing bytes

            // all bytes matched, so the values are equal.
            returnValue = true;
            break bar;

        }//end of "bar" label

        return returnValue;
    }



    /**
     * This is a supplemental method that builds a hash map of the children of the given directory.
     * The map will be used for calculation of the status of the directory and its corresponding children.
     * @param st   An instance of {@link SerializedTree SerializedTree} to inspect
     * @param baseIndexOfParent The index that points to the parent directory we are working with.
     * @return A map from each child identifier to the position of that child in the directory.
     */
    private static FastIntIntHashMap buildMapOfChildIdentifiersToPositionsAmongNonDeletedChildren(SerializedTree st, int baseIndexOfParent) {
        // A directory with a count of 0 yields an empty map. Such a directory causes no recursion
        // and reports nothing below itself.
        FastIntIntHashMap childIdentifiersToPositionAmongNonDeletedChildren = new FastIntIntHashMap();

        // Positions are handed out consecutively from 0, in the order
        // readDirChildIdForChildPosition returns children. A directory with three children gets
        // positions 0, 1 and 2.
        int positionAmongNonDeletedChildren = 0;
        
        // get the total number of children for this directory.
        int dirCount = st.readDirCount(baseIndexOfParent);

        // iterate through all the children
        for(int i =0;i<dirCount;i++){
            // The loop stores the value returned for each child position as that child's
            // identifier.
            int indexOfChild = st.readDirChildIdForChildPosition(baseIndexOfParent, i);
            // if the child identifier is already in the list, then there is a problem with the data,
            // this is severe and needs to throw an exception.
            if(childIdentifiersToPositionAmongNonDeletedChildren.containsKey(indexOfChild))
                throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_DUPLICATE_IDENTIFIER_FOUND_IN_DIR,
                        new Object[]{
                            Integer.valueOf(indexOfChild),
                            Integer.valueOf(baseIndexOfParent),
                            st
                }));
            // put the child identifier into the map together with its position in the directory.
            childIdentifiersToPositionAmongNonDeletedChildren.put(indexOfChild,positionAmongNonDeletedChildren);
            // The position is advanced only after a successful put. If a duplicate identifier
            // throws, no position is skipped silently.
            positionAmongNonDeletedChildren ++;

        }//end of loop through all children..


        return childIdentifiersToPositionAmongNonDeletedChildren;
    }



    /**
     * Gets Pos Paths that have changed between two serialized trees, comparing the global
     * and the location sub trees of the model based layout.
     * <p>
     * @param stOld The old serialized tree which is older than the new serialized tree (stNew).
     * @param stNew The serialized tree which represents the latest version and should be newer than the old serialized tree (stOld).
     * @return A map of static length composed of 4 posPath lists.
     */
    public Map getChangedPosPathsModelBased(SerializedTree stOld, SerializedTree stNew){
        // The global and location sub trees are compared separately, and each call walks only its
        // own subtree. Neither call resets the comparison counter.
        Map globalChangedPosPaths = getChangedPosPaths(ModelBasedSerializedTree.GLOBAL_POS_PATH, stOld, stNew);
        Map locationChangedPosPaths = getChangedPosPaths(ModelBasedSerializedTree.LOCATION_POS_PATH, stOld, stNew);

        // For each key in the global paths map (there should be 4), get the list associated with it, e.g., MODIFIED_PATHS_NEW,
        // Then find the corresponding list for that key in the location paths, and add the member objects of the location list to
        // the member objects of the global list.
        Set changedPathKeys = globalChangedPosPaths.keySet();
        // The keys come from the global result. The location result has the same four keys, so
        // each get returns a list and addAll never receives null.
        for(Iterator iter = changedPathKeys.iterator(); iter.hasNext();){
            Object key = iter.next();
            List globalPaths = (List)globalChangedPosPaths.get(key);
            List locationPaths = (List)locationChangedPosPaths.get(key);
            // The location entries are appended to the global lists in place. Within each list,
            // global paths therefore come before location paths.
            globalPaths.addAll(locationPaths);
        }
        // At this point, the location lists have been appended to the corresponding
        // global change lists, which now contain all change path info.
        return globalChangedPosPaths;
    }

    /**
     * Gets the changed pos paths for each of the given top level pos paths and collects
     * them into a single map.
     * @param oldMbst The old serialized tree
     * @param newMbst The new serialized tree
     * @param topLevelPosPaths the pos paths of the sub trees to compare; each of them
     * becomes the starting point for determining things that have changed "below" it.
     * @return A map of static length composed of 4 posPath lists.
     */
    private Map getChangedPosPathsModelBasedWithChangedTopLevelPosPaths(RecordingCollapsingModelBasedSerializedTree oldMbst, RecordingCollapsingModelBasedSerializedTree newMbst, Set topLevelPosPaths){
        // All four keys are filled before any comparison. An empty set of top level paths still
        // returns four empty lists.
        HashMap allChangedPosPaths = new HashMap();
        allChangedPosPaths.put("MODIFIED_PATHS_OLD",new LinkedList());
        allChangedPosPaths.put("MODIFIED_PATHS_NEW",new LinkedList());
        allChangedPosPaths.put("PATHS_ONLY_IN_OLD",new LinkedList());
        allChangedPosPaths.put("PATHS_ONLY_IN_NEW",new LinkedList());
        
        // now go through all the top level changed pos paths and get the paths for that "sub tree"
        // add them to the list.  If they are in there twice, we don't care.
        Iterator topLevelPosPathIterator = topLevelPosPaths.iterator();
        while(topLevelPosPathIterator.hasNext()){
            PosPath eachChangedTopLevelPosPath = (PosPath) topLevelPosPathIterator.next();
            
            // Each top level path starts its own walk. Overlapping sub trees can add the same path
            // more than once, and no duplicates are removed.
            Map eachPosPathsMap = getChangedPosPaths(eachChangedTopLevelPosPath, oldMbst, newMbst);
            Set changedPathKeys = allChangedPosPaths.keySet();
            for(Iterator iter = changedPathKeys.iterator(); iter.hasNext();){
                Object key = iter.next();
                List globalPaths = (List)allChangedPosPaths.get(key);
                List locationPaths = (List)eachPosPathsMap.get(key);
                // Results are appended in the iteration order of the set, so the order inside each
                // list depends on that set's iterator.
                globalPaths.addAll(locationPaths);
            } 
        }

        return allChangedPosPaths;                      

    }



    /**
     * Gets entry paths from pos paths that have changed between two
     * instances of {@link ModelBasedSerializedTree ModelBasedSerializedTree}.
     * @param stOld The old serialized tree which is older than the new serialized tree (stNew).
     * @param stNew The serialized tree which represents the latest version and should be newer than the old serialized tree (stOld).
     * @return A map of static length composed of 4 entryPath lists.
     */
    public Map getChangedEntryPaths(ModelBasedSerializedTree stOld,
                                    ModelBasedSerializedTree stNew){
        Map changedEntryPathsMap = null;
        // first find all the differences as a set of pospaths
        Map changedPosPaths = getChangedPosPathsModelBased(stOld, stNew);
        // Both trees are passed because old and new paths are converted against their own tree.
        changedEntryPathsMap = convertChangedPosPathsToChangedEntryPaths(changedPosPaths, stOld, stNew);
        return changedEntryPathsMap;
    }



    /**
     * Gets entry paths from pos paths that have changed below the given top level pos paths
     * between two instances of {@link RecordingCollapsingModelBasedSerializedTree RecordingCollapsingModelBasedSerializedTree}.
     *
     * Package access to facilitate unit testing.
     *
     * @param oldMbst The old serialized tree which is older than the new serialized tree (newMbst).
     * @param newMbst The serialized tree which represents the latest version and should be newer than the old serialized tree (oldMbst).
     * @param changedTopLevelPosPaths the set of PosPath objects that were identified as being
     * the top of sub trees that had changes.
     * @return A map of static length composed of 4 entryPath lists.
     */
    Map getChangedEntryPathsBasedOnChangedTopLevelPosPaths(RecordingCollapsingModelBasedSerializedTree oldMbst, 
                                                             RecordingCollapsingModelBasedSerializedTree newMbst, 
                                                             Set changedTopLevelPosPaths){
        Map changedEntryPathsMap = null;
        // first find all the differences as a set of pospaths
        Map changedPosPaths = getChangedPosPathsModelBasedWithChangedTopLevelPosPaths(oldMbst, newMbst, changedTopLevelPosPaths);
        // Conversion follows the same pairing of trees and lists as in getChangedEntryPaths.
        changedEntryPathsMap = convertChangedPosPathsToChangedEntryPaths(changedPosPaths, oldMbst, newMbst);
        return changedEntryPathsMap;
    }


    
    /**
     * For a map that represents Pos Paths (keyed by MODIFIED_PATHS_OLD...etc.)
     * convert the list values of the map to work on entry paths instead of PosPaths.
     * @param changedPosPaths the map of posPath values that need to be changed to entry path values.
     * @param stOld instance of {@link ModelBasedSerializedTree ModelBasedSerializedTree} to work from
     * @param stNew instance of {@link ModelBasedSerializedTree ModelBasedSerializedTree} to work from
     * @return A map with the same keys holding the entry paths.
     */
    private Map convertChangedPosPathsToChangedEntryPaths(Map changedPosPaths,
                                                          ModelBasedSerializedTree stOld,
                                                          ModelBasedSerializedTree stNew){
        Map changedAttributes = new HashMap();

        // Old-side lists are converted against the old tree and new-side lists against the new
        // tree. Each path holds positions for only one tree, so swapping the trees would resolve
        // the paths against the wrong data.
        List list = (List)changedPosPaths.get("MODIFIED_PATHS_OLD");
        changedAttributes.put("MODIFIED_PATHS_OLD", ModelBasedSerializedTree.substituteEntryPathsForPosPaths(list,stOld));
        list = (List)changedPosPaths.get("MODIFIED_PATHS_NEW");
        changedAttributes.put("MODIFIED_PATHS_NEW", ModelBasedSerializedTree.substituteEntryPathsForPosPaths(list,stNew));
        list = (List)changedPosPaths.get("PATHS_ONLY_IN_OLD");
        changedAttributes.put("PATHS_ONLY_IN_OLD", ModelBasedSerializedTree.substituteEntryPathsForPosPaths(list,stOld));
        list = (List)changedPosPaths.get("PATHS_ONLY_IN_NEW");
        changedAttributes.put("PATHS_ONLY_IN_NEW", ModelBasedSerializedTree.substituteEntryPathsForPosPaths(list,stNew));

        return changedAttributes;
    }

    /**
     * Gets total number of comparisons. This method is used only for testing - no important functionality is interpreted using this method.
     * @return The total number of comparisons.
     */
    public int getNumberComparisons() {
        return m_numberComparisons;
    }

    /**
     * Clears the internal counter of the number of comparisons. This method is used only for testing - no important functionality is interpreted using this method.
     */
    public void clearNumberOfComparisons() {
        m_numberComparisons = 0;
    }

}//end of class
