package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastObjectIntHashMap;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ModelBasedSerializedTree extends EditableSerializedTree{

    private FastObjectIntHashMap m_globalSpecNameToSpecPosition;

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
    
}
