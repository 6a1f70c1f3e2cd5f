package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * A content item.
 */

public interface IItem extends IEntry {

    /**
     * Interface fields are implicitly public, static and final, so every implementing class
     * exposes this same constant.
     */
    public static final String copyright = "Licensed Material - Property of Example Software Co. , 5724-I68. Copyright Example Software Co. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Co.";

    
    /**
     * This returns the numeric id of the owning catalog; getCatalog returns the catalog object
     * itself.
     */
    int getCatalogId();
    
    ICatalog getCatalog();

    // Methods below serve as common retrieval methods for IItem implementations
    
    /**
     * Find a string representation of a Item by the values of its key
     * attributes which can be used as the primary key in the database.
     * 
     * @return
     *         a String primary key for this entry, formatted as in
     *         the database. typically this will be null, excpet for some global
     *         entries, where it will be a string concatenation
     *         of the entry's key attribute values, each prepended by the key
     *         attribute's name and an equals sign.
     * 
     * @throws AustinException
     * 
     */
    String getPrimaryKeyWithoutThrowingException()
    throws AustinException;

    /**
     * Determine whether this entry has any categories (without throwing an exception).
     * 
     * @return
     *          <code>true</code> if this entry has categories in the default
     *          category tree; <code>false</code> otherwise
     *          
     * @throws AustinException
     *          if there is a problem extracting the category information
     */
    boolean hasCategories()
    throws AustinException;

    /**
     * Determine whether this entry has any categories for a given category
     * tree (without throwing an exception).
     * 
     * @param aCategoryTreeId
     *          the category tree id
     * 
     * @return
     *          <code>true</code> if this entry has categories in the given category
     *          tree; <code>false</code> otherwise
     *          
     * @throws AustinException
     *          if there is a problem extracting the category information
     */
    boolean hasCategoriesForCategoryTreeId(int aCategoryTreeId)
    throws AustinException;

    /**
     * Get the categories associated with the entry in the default category
     * tree.
     * 
     * @return
     *          a non-<code>null</code> list (ArrayList) of categories
     *          
     * @throws AustinException
     *          if there is a problem extracting the category information
     */
    ArrayList getCategories()
    throws AustinException;

    /**
     * Get the categories associated with this entry in the given category tree.
     * 
     * @param aCategoryTreeId
     *          the category tree id
     * 
     * @return
     *          a non-<code>null</code> list of categories
     *          
     * @throws AustinException
     *          if there is a problem extracting the category information
     */
    ArrayList getCategoriesForCategoryTreeId(int aCategoryTreeId)
    throws AustinException;
    
    /**
     * Get the categories associated with this entry in the given category tree.
     * 
     * @param aCategoryTreeId
     *          the category tree id
     * @param iCategoryCache
     *          the category cache
     * 
     * @return
     *          a non-<code>null</code> list of categories
     *          
     * @throws AustinException
     *          if there is a problem extracting the category information
     */
    ArrayList getCategoriesForCategoryTreeId(int aCategoryTreeId, ICategoryCache iCategoryCache)
    throws AustinException;      

    /**
     * Determines whether the entry contains the specified category.
     * 
     * @param aCategoryId
     *          the id of the category for which to check
     * 
     * @return
     *          <code>true</code> if the entry contains the specified category;
     *          <code>false</code> otherwise
     */
    boolean containsCategory(int aCategoryId);

    /**
     * Determine whether this entry has actual data for a given location,
     * because it inherited, repeated, or overrode such data.
     * 
     * @param aLocationId
     *          the location id
     */
    boolean hasDataForLocation(int aLocationId);
    
    /**
     * Delete the given entry's override data for a given location.
     * 
     * @param aLocationId
     *          the location for which to delete the override data 
     */
    void deleteDataForLocation(int aLocationId);

    /**
     * Get the parent category ids of this entry.
     * 
     * @return
     *          the list (possibly empty) of parent category ids
     * 
     * @throws AustinException
     *          if there is a problem
     */
    List getParentCategoryIds()
    throws AustinException;

    /**
     * Get the category ids associated with this entry in the given category tree.
     *
     * @param aCategoryTreeId
     *          the category tree id
     *
     * @return
     *          a non-<code>null</code> list of category ids
     *          
     * @throws AustinException
     *          if there is a problem extracting the category information
     */
    ArrayList getCategoryIdsForCategoryTreeId(int aCategoryTreeId)
    throws AustinException;

    /**
     * Get the paths to the categories associated with the entry.
     * 
     * @param aDelimiter
     *          the delimiter for the path
     * @param bWithRoot
     *          if true, the paths start with the root category of the tree;
     *           otherwise the root is left out
     *           
     * @return a non-<code>null</code> list of path strings
     * 
     * @throws AustinException
     *           if there is a problem constructing a path
     */
    ArrayList getCategoryPaths(String aDelimiter, boolean bWithRoot)
    throws AustinException;

    /**
     * Get the paths to the categories associated with the entry in the given category tree
     * 
     * @param aCategoryTreeId
     *          the category tree id
     * @param aDelimiter
     *          the delimiter for the path
     * @param bWithRoot
     *          if true, the paths start with the root category of the tree;
     *           otherwise the root is left out.
     * 
     * @return a non-<code>null</code> list of path strings
     * 
     * @throws AustinException
     *           if there is a problem constructing a path
     */
    ArrayList getCategoryPathsForCategoryTreeId(int aCategoryTreeId, String aDelimiter, boolean bWithRoot)
    throws AustinException;

    /**
     * Get the values of the specified node for this entry
     * 
     * @param aNodeId
     *          the id of the node for which to return the value
     * 
     * @return a list of values for the given node
     * 
     * @throws AustinException
     *           if there is a problem
     */
    ArrayList getAttributeValues(int aNodeId)
    throws AustinException;

    /**
     * Get the value of an attribute mapped from a spec.
     * 
     * @param aSpecMap
     *          an ISpecMap
     * @param aMappedAttributePath
     *          the attribute path of the attribute mapped from a spec
     * 
     * @return the value of the mapped attribute
     * 
     * @throws AustinException
     *            if there is a problem
     */
    Object getAttributeValueForMappedSpecAttributePath(ISpecMap aSpecMap, String aMappedAttributePath)
    throws AustinException;

    /**
     * @return the set of all changed nodes in this entry.
     * @throws AustinException
     */
    Set getChangedEntryNodes() throws AustinException;

    /**
     * Get an ordered (possibly empty) list of paths for all category specific (but category multi-valued) non-
     * projected repeating attributes on an entry.  The list will be ordered based on the ordinal column value
     * for the node in the category tree.
     * 
     * @return an ordered (possibly empty) list of paths for all category specific (but category multi-valued) non-
     *        projected repeating attributes on an entry
     * @throws AustinException
     */
    ArrayList getOrderedCategorySpecificAttributeList() throws AustinException;

    /**
     * Get an ordered (possibly empty) list of nodes for all category specific (but category multi-valued) non-
     * projected repeating attributes on an entry.  The list will be ordered based on the ordinal column value
     * for the node in the category tree.
     * 
     * @return an ordered (possibly empty) list of nodes for all category specific (but category multi-valued) non-
     *        projected repeating attributes on an entry
     * @throws AustinException
     */
    ArrayList getOrderedCategorySpecificAttributeNodeList() throws AustinException;

    /**
     * Get an ordered (possibly empty) list of nodes for all category specific (but category multi-valued) non-
     * projected repeating attributes on an entry.  The list will be ordered based on the ordinal column value
     * in the category, ordinal column value in the category tree, and the node ordinal.
     * 
     * @return an ordered (possibly empty) list of nodes for all category specific (but category multi-valued) non-
     *        projected repeating attributes on an entry
     * @throws AustinException
     */
    ArrayList getOrderedCategorySpecificAttributePathList() throws AustinException;

    /**
     * Set the Id of this item.
     * 
     * @param aId
     *          the item id
     */
    void setId(int aId);

    /**
     * Creates a primary key for this item from the specified key string (if
     * primary key is not in System PK format).
     * - if an OID, the OID must exist
     * 
     * @param aKey
     *          the primary key
     * 
     * @throws AustinException
     *           if there is a problem constructing the OID
     */
    boolean setPrimaryKey(String aKey)
    throws AustinException;

    /**
     * Removes this item from any catagories specified in the list of categories
     * specified in Categories.
     * 
     * @param categories
     *          the categories from which this item should be removed
     * 
     * @throws AustinException if there is a problem in moving the item to the
     *                         categories
     */
    void removeFromCategoryMap(ArrayList categories) 
    throws AustinException;

    /**
     * Removes this item from <code>aCatetory</code>.
     * 
     * @param aCategory
     *          the category from which this item should be removed
     * 
     * @throws AustinException if there is a problem in removing the item from
     *                         the category
     */
    void removeFromCategoryMap(ICategory aCategory) 
    throws AustinException;
    
    /**
     * Adds this item to the specified categories and CCMCategories object. While
     * the CCMCategories object is updated, the database isn't at all.
     * 
     * @param categories
     *          the categories to which this item should be added
     * 
     * @throws AustinException if there is a problem in moving the item to the
     *                         categories
     */
    void addToCategoryMapAndCCMCategories(ArrayList categories) 
    throws AustinException;

    /**
     * Adds this item to the specified category and CCMCategories object. While
     * the CCMCategories object is updated, the database isn't at all.
     * 
     * @param aCategory
     *          the category to which this item should be added
     * 
     * @throws AustinException if there is a problem in moving the item to the
     *                         categories
     */
    void addToCategoryMapAndCCMCategories(ICategory aCategory)
    throws AustinException;
    
    /**
     * Adds this item to the specified categories and CCMCategories object. While
     * the CCMCategories object is updated, the database isn't at all.
     * 
     * @param categories
     *          the categories to which this item should be added
     * @param bBuildPicture
     *          if true, also add the item specs of the categories (and of the
     *          categories mapped to them) to this item
     *          
     * @throws AustinException if there is a problem in moving the item to the
     *                         categories
     */
    void addToCategoryMapAndCCMCategories(ArrayList categories, boolean bBuildPicture) 
    throws AustinException;

    /**
     * Adds this item to the specified category and CCMCategories object. While
     * the CCMCategories object is updated, the database isn't at all.
     * 
     * @param aCategory
     *          the category to which this item should be added
     * @param bBuildPicture
     *          if true, also add the item specs of the categories (and of the
     *          categories mapped to them) to this item
     *          
     * @throws AustinException if there is a problem in moving the item to the
     *                         categories
     */
    void addToCategoryMapAndCCMCategories(ICategory aCategory, boolean bBuildPicture)
    throws AustinException;

    /**
     * Adds this item to the specified category.
     * 
     * @param aCategory
     *          the category to which this item should be added
     * 
     * @throws AustinException if there is a problem in moving the item to the
     *                         category
     */
    void addToCategoryMap(ICategory aCategory)
    throws AustinException;

    
    /**
     * Moves this item to the specified categories.
     * 
     * @param categories
     *          the categories to which to move this item
     * 
     * @throws AustinException if there is a problem in moving the item to the
     *                         categories
     */
    void moveToCategories(ArrayList categories) 
    throws AustinException;
    
    /**
     * Recategorize an entry which must be within a particular category tree using
     * the given categories. The entry must be
     * within the required category tree, and its images are not affected.
     * 
     * @param aCategoryTree 
     *            the required category tree
     * @param lICategories 
     *            the list of ICategory objects to use 
     *            in recategorization
     * @throws
     *            AustinException if there is a problem
     */
    void recategorizeToCategoriesWithinCtr(ICategoryTree aCategoryTree,
        ArrayList lICategories) 
    throws AustinException;

    /**
     * Saves this entry and its images to the database. Make sure that the entry
     * exists in the database (is checked already out) when saving, and make
     * sure that the entry is categorized before calling toDB. Will not throw an
     * exception if entry has no assigned categories for some node that appears
     * in more than one. This could lead to random data.
     * 
     * @param anAction
     *          the action to perform
     * @param anErrors
     *          the object with which to track errors which prevent
     *          certain nodes from being saved, rather than having
     *          the save fail altogether
     * @param skipEntryValidation
     *          skip the validation of the entry
     * @param aSaveEventType
     *          the type of save event
     * 
     * @return the status indicator for the toDB.
     * 
     * @throws AustinException
     *           if there is a problem
     */
    int toDB(DatabaseActionEnum anAction, EntryValidationErrors anErrors, 
        boolean skipEntryValidation, SaveEventTypeEnum aSaveEventType)
    throws AustinException;

    /**
     * Saves this entry and its images to the database. Make sure that the entry
     * exists in the database (is checked already out) when saving, and make
     * sure that the entry is categorized before calling toDB. Will always throw
     * an exception if an entry has no assigned categories, and some node that
     * appears in more than one, so as to prevent random data. Also, saves
     * assumed to be for the most imporant client, i.e. for the locale common to
     * all content
     * 
     * @param anAction
     *          the action to perform
     * @param anErrors
     *          the object with which to track errors which prevent
     *          certain nodes from being saved, rather than having
     *          the save fail altogether
     * @param aSaveEventType
     *          the type of save event
     * 
     * @return the status indicator for the toDB.
     * 
     * @throws AustinException
     *           if there is a problem
     */
    int toDB(DatabaseActionEnum anAction, EntryValidationErrors anErrors, 
            SaveEventTypeEnum aSaveEventType)
    throws AustinException;
    
    /**
     * Saves this entry and its images to the database. Make sure that the entry
     * exists in the database (is checked already out) when saving, and make
     * sure that the entry is categorized before calling toDB. Will always throw
     * an exception if an entry has no assigned categories, and some node that
     * appears in more than one, so as to prevent random data. Also, saves
     * assumed to be for the most imporant client, i.e. for the locale common to
     * all content
     * 
     * @param anAction
     *          the action to perform
     * @param anErrors
     *          the object with which to track errors which prevent
     *          certain nodes from being saved, rather than having
     *          the save fail altogether
     * @param aSaveEventType
     *          the type of save event
     * @param aWorkflowCallback
     *                 Workflow save callback implementation
     * 
     * @return the status indicator for the toDB.
     * 
     * @throws AustinException
     *           if there is a problem
     */
    int toDB(DatabaseActionEnum anAction, EntryValidationErrors anErrors, 
            SaveEventTypeEnum aSaveEventType, IWorkflowCallback aWorkflowCallback)
    throws AustinException;
    
    /**
     * Saves this entry and its images to the database. Make sure that the entry
     * exists in the database (is checked already out) when saving, and make
     * sure that the entry is categorized before calling toDB.
     * 
     * @param anAction    the action to perform
     * @param anErrors    the object with which to track errors which prevent
     *                 certain nodes from being saved, rather than having
     *                 the save fail altogether
     * @param skipEntryValidation    skip the validation of the entry
     * @param aSaveEventType
     *                 the type of save event
     * @param aStepAtPath
     *              the step in work path we are working with
     * @param aCollabArea
     *              the collaboration area that this item is working on
     * @param clearChangedEntryNodesSinceLastSave
     *              whether the record of the entry nodes changed since the last save is cleared after the save
     * 
     * @return the status indicator for the toDB.
     * 
     * @throws AustinException Will always throw an exception if an entry has no assigned categories, and some node that appears in more
 than one, so as to prevent random data.
     */
    int toDB(DatabaseActionEnum anAction, EntryValidationErrors anErrors, 
             boolean skipEntryValidation, SaveEventTypeEnum aSaveEventType,
             IStepAtPath aStepAtPath, ICollaborationArea aCollabArea, boolean clearChangedEntryNodesSinceLastSave) 
            throws AustinException;

    /**
     * Saves this entry and its images to the database. Make sure that the entry
     * exists in the database (is checked already out) when saving, and make
     * sure that the entry is categorized before calling toDB.
     * 
     * @param anAction
     *                 The action to perform
     * @param anErrors
     *                 the object with which to track errors which prevent
     *                 certain nodes from being saved, rather than having
     *                 the save fail altogether
     * @param skipEntryValidation
     *                 Skip the validation of the entry
     * @param aSaveEventType
     *                 the type of save event
     * @param aStepAtPath
     *                 the step in work path we are working with
     * @param aCollabArea
     *                 the collaboration area that this item is working on
     * @param clearChangedEntryNodesSinceLastSave
     *                 whether the record of the entry nodes changed since the last save is cleared after the save
     * @param aWorkflowCallback
     *                 Workflow save callback implementation
     * 
     * @return the status indicator for the toDB.
     * 
     * @throws AustinException
     *                 Will always throw an exception if an entry has no
     *                 assigned categories, and some node that appears in more
     *                 than one, so as to prevent random data.
     */
    int toDB(DatabaseActionEnum anAction, EntryValidationErrors anErrors, 
             boolean skipEntryValidation, SaveEventTypeEnum aSaveEventType,
             IStepAtPath aStepAtPath, ICollaborationArea aCollabArea, boolean clearChangedEntryNodesSinceLastSave,
             IWorkflowCallback aWorkflowCallback) 
            throws AustinException;
    
    /**
     * Saves this entry and its images to the database in their current locale.
     * Make sure that the entry exists in the database (is checked already out) 
     * when saving, and make sure that the entry is categorized before calling 
     * toDB. (Executes a save insert).
     * 
     * Version of this save doesn't check whether some entries never move, then
     * some other do move with some column change - this is used for 'system'
     * saves, i.e. when items are version inserted, but key attributes are
     * saved, causing some categories to become invalid.
     * 
     * @param anAction
     *          the action to perform
     * @param aSaveEventType
     *          the type of save event
     *          
     * @return the status indicator for the toDB.
     * 
     * @throws AustinException
     *           if there is a problem
     */
    int toDB(DatabaseActionEnum anAction, SaveEventTypeEnum aSaveEventType)
    throws AustinException;
	
    /**
     * Get this item's category spec references values.
     * 
     * @return the category spec values
     * 
     * @throws AustinException 
     *             if there is a problem in retrieving the spec values
     */
    ArrayList getCategorySpecs() throws AustinException;
    
	
    // Methods below create referential integrity between spec nodes and data
    // in an entry's nodes.
    
    /**
	 * Returns an list of all catalog/catalog group/category spec mappings that currently exist on this item for the given
	 * category spec. This list will contain one entry per each mapping
	 * 
	 * @return a list of mappings for this spec ref value. Each list entry will be a Multi-type list with 3 entries. The first
	 * 		will be the catalog id, the second will be the catalog group id and the third will be the category spec id.
	 * 
     * @throws AustinException if there is a problem in retrieving the spec
     *               mappings 
	 */
    MultiTypeList getCategorySpecIdsList()
    throws AustinException;
	
    /**
     * Get a map of linked items, keyed by position and valued by id and thier
     * main locale values.
     * 
     * @return referred items, keyed by position; contains both id and main
     *         locale value.
     *         
     * @throws AustinException
     *          if there is a problem retrieving the linked items
     */
    HashMap getLinkedItems()
    throws AustinException;
    
    /**
     * Get the linked item corresponding to a specified catalog name. This
     * does not include any linked items of the current item to the same catalog.
     * 
     * @param aCatalogName
     *          the name of the catalog to which the linked items belong
     * 
     * @return the linked item from the specified catalog
     * 
     * @throws AustinException if there is a problem in retrieving the linked 
     *                       items
     */
    IItem getLinkedItemByCatalogName(String aCatalogName)
    throws AustinException;
	

    /**
     * Creates referential integrity to a spec node by setting the value of an 
     * attribute mapped from a spec (which may be user or spec owned). This 
     * method can also assume that this item is a member of the catalog group of 
     * the specified ISpecMap (an exception is thrown if this is not the
     * case).
     * 
     * @param aSpecMap
     *          an ISpecMap
     * @param aMappedAttributePath
     *          the attribute path of the attribute mapped from a spec
     * @param aValue
     *          the value of the attribute
     * 
     * @throws AustinException if there is a problem in setting the attribute
     *                         value
     */
    void setAttributeForMappedSpecAttributePath(ISpecMap aSpecMap, String aMappedAttributePath, Object aValue)
    throws AustinException;

    /**
     * Get the entries that link to this entry
     * 
     * @return a list of linked IItems (must be loaded into memory)
     * @throws AustinException
     */
    ArrayList getItemsLinkedToThisItem() throws AustinException;
    
    /**
     * Get the linked item that is the value of a reference in which the current item resides.
     * 
     * @param aNodeId
     *          the id of the reference node
     * @return the linked item
     * @throws AustinException
     */
    IItem getLinkedItemForNode(int aNodeId)
    throws AustinException; 
    
    
    /**
     * Get the linked item that is the value of a reference in which the current item resides.
     * 
     * @param node_path
     *          the path of the reference node
     * @return the linked item
     * @throws AustinException
     */
    IItem getLinkedItemForNode(String node_path)
    throws AustinException; 
    
    /**
     * Sets the merge dbi values flag
     * 
     * @param aMergeDBIcmFlag
     */
    public void setMergeDbIcmFlag(boolean aMergeDBIcmFlag);
    
    /**
     * retrieves merge dbi values flag
     * 
     * @return mergeDbIcmFlag
     */
    public boolean getMergeDbIcmFlag();
    
    /**
     * This is called to tell the item that it should ignore category specific
     * atttibutes (so that it doesnt check to make sure there are translationi
     * values for them at saves, etc)
     * 
     * @param aBoolean
     *          True if the category specific attributes should be ignored
     */
    void setIgnoreCategorySpecificAttributes(boolean aBoolean);

    /**
     * Determine if the entry meets the requirements for recategorization. The 
     * entry must meet the following requirements:
     * <li> must have no current WIP
     * <li> must have the correct user_last_modified and date_last_modified
     *      of the item (from the last time it was refreshed)
     * <li> the UserModel must have the correct entry in its entry cart
     * <li> the correct entry wasn't previously saved (is_wip == false)
     * 
     * @return 
     *         <code>true</code> if the entry can be recategorized, 
     *         <code>false</code> if not
     */
    public boolean canRecategorize();

    /**   
     * Make this item available in the supplied location of the category tree.
     *
     * @param   ctrId    the category tree id
     * @param   aLocationId    the location id
     * @param   recursive  true if the descendant locations are to be
     *                     included as well
     *
     * @return the number of locations added.
     */
    int makeAvailableInLocation(int ctrId,
        int aLocationId, boolean recursive);
        
            
    /**   
     * Make this item unavailable in the supplied location of the category tree.
     *
     * @param   ctrId    the category tree id
     * @param   aLocationId    the location id
     * @param   recursive  true if the descendant locations are to be
     *                     included as well
     *
     * @return the number of locations removed.
     */
    int makeUnavailableInLocation(int ctrId,
        int aLocationId, boolean recursive);
        
    /**
     * Returns whether or not this item is available in the given location.
     */
    boolean isAvailableInLocation(int aLocationId);
    
    /**
     * @return a byte array representing all values of this item. 
     */
    byte[] getSerializedForm();
    
    /**
     * Set the location attribute null override.
     * 
     * @param attributePath
     *          the path of the location attribute
     * @param categoryTreeId
     *          the category tree id of the location
     * @param categoryId
     *          the category id of the location
     */
    void setLocationAttributeNullOverride(String attributePath, int categoryTreeId, int categoryId);
    
    /**
     * Sets the value of the merge before saving flag.  If this flag is true when a toDb happens, 
     * this means that the item is going to be saved as a full tree as opposed to a delta set.
     * 
     * @param aBoolValue
     *          the flag value to set
     */
    public void setMergeBeforeSavingFlag(boolean aBoolValue);
    
    /**
     * Returns the value of the merge before saving flag.
     * 
     * @return mergeBeforeSavingFlag
     */
    public boolean getMergeBeforeSavingFlag();
    
    /**
     * Run the entry build script for this entry.  This will cause the build script to take place
     * if there is a build script and the entry is checked out.
     */
    public void runEntryBuildScript();

}
