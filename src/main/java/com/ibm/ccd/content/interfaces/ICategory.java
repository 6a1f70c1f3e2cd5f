package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.context.AustinContext;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * This class represents the Category Object in the database.
 */
public interface ICategory extends IEntry {
/**
 * Licence notice kept as a public constant; it does not affect behaviour.
 */
public static final String copyright =  "Licensed Material - Property of IBM , 5724-I68." +
                                        " Copyright IBM Corp. 2000, 2007 - All Rights Reserved." +
                                        " US Government Users Restricted Rights - Use, duplication or disclosure" +
                                        " restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * A single Unicode private-use character used as an internal delimiter in stored values; it must
   * stay identical wherever stored data is joined or split.
   */
  public static final String m_DB_INTERNAL_DELIM = "\uf8ff";

  /**
   * Same -3 value as UNASSIGNED_CATEGORY_ID, in string form; string and int comparisons of these
   * two cannot tell them apart.
   */
  public static final String m_ALL_CATALOG_ITEM_SPEC = "-3";
  /**
   * Id -3, shared with m_ALL_CATALOG_ITEM_SPEC, marks the unassigned category.
   */
  public static final int UNASSIGNED_CATEGORY_ID = -3;
  /**
   * Prefix for category spec keys that carry a catalog qualifier.
   */
  public static final String m_CATEGORY_SPEC_CATALOG_PREFIX = "spec_ctg_";
  /**
   * Prefix for per-locale display name keys; the locale follows it.
   */
  public static final String m_LOCALE_DISPLAY_NAME_PREFIX = "locale_display_name_";

  /*
   * gets Code
   */
  public String getCode();

  /**
   * Id of the tree this category belongs to; getCategoryTree returns the object itself.
   */
  public int getCategoryTreeId();
  public ICategoryTree getCategoryTree();
  /**
   * The context the category works in.
   */
  public AustinContext getContext();
  /**
   * Collaboration info string for this category.
   */
  public String getCollabInfo();
  /**
   * Display name; unlike getCode it can throw, as it may need to be loaded.
   */
  public String getPrettyName() throws AustinException;

  /**
   * Child and parent ids only, without loading the category objects; use getChildren or getParents
   * for the objects.
   */
  public MultiTypeList getChildrenIds();
  public MultiTypeList getParentIds();
  /**
   * Lets callers test for children without building the child map.
   */
  public boolean hasChildren();


  /**
   * getChildren returns a Hashmap of all Children Categories.
   * where key = category id and value = category data type.
   *
   * @throws AustinException
   */
  public HashMap getChildren() throws AustinException;

  
  /**
   * getChildren returns a Hashmap of all Children Categories.
   * where key = category id and value = category data type. 
   *
   * @param ictgCacheIn : previous cache 
   * @throws AustinException
   */
  public HashMap getChildren(com.ibm.ccd.content.interfaces.ICategoryCache ictgCacheIn) throws AustinException;  

  
  /*
   * Get list of children for this category; if ordered, in the ordering the
   * catalog has for this category tree, when it has one. Either flag needs the catalog.
   * 
   * @param restrictToSubtreeWithItems whether to return only children whose subtree holds items of the catalog.
   */
  public ArrayList getChildren(boolean ordered, ICatalog catalog, boolean restrictToSubtreeWithItems) throws AustinException;
  

  /**
   * getParents returns a Hashmap of all Parents of the Category
   * where key = category id and value = category data type.
   *
   * @throws AustinException
   */
  public HashMap getParents() throws AustinException;

  /**
   * getParents returns a Hashmap of all Parents of the Category
   * where key = category id and value = category data type.
   *
   * @param ictgCacheIn : previous cache  
   * @throws AustinException
   */
  public HashMap getParents(com.ibm.ccd.content.interfaces.ICategoryCache ictgCacheIn) throws AustinException;
  

  /**
   * Gets the set of child node ids whose attrGroups have changed.
   * @throws AustinException
   */
  public Set getChangedEntryNodes() throws AustinException ;


  /*
   * Create a copy of a category
   * @return copy of a category
   */
  public IEntry cloneEntry( boolean bAvoidUniqueSeqAttrs, IContainer newContainer, ArrayList entailedCheckouts );

  /*
   * Get list of spec IDs assigned to any/all catalogs defining attributes for this category
   */
  public MultiTypeList getItemSpecIds();

  /**
   * Get list of spec IDs defining attributes for this category.
   *
   * @param catalog only the itemspecs for this catalog (and not all the category's itemspecs from all catalogs)
   */
  public MultiTypeList getItemSpecIds(ICatalog catalog);

  /**
   * @return true if the specId is against all catalogs, otherwise false
   */
  public boolean isItemSpecValidForAllCtgs(int specId);
  /**
   * @return ArrayList of catalogs to which the item spec is assigned.
   */
  public ArrayList getCtgIdsForItemSpecId(int specId) ;

  /**
   * @return true if this is a new category.
   */
  public boolean isNewCategory();

  /*
   * Get list of item specs most specific to least specific.
   */
  public ArrayList getItemSpecs() throws AustinException;

  /*
   * Get list of item specs defining attributes for the given catalog.
   */
  public ArrayList getItemSpecs(ICatalog catalog, boolean mutable) throws AustinException;


  /*
   * Returns the levels of this category.
   */
  public ArrayList getLevels();


  /**
   * getFullPaths returns a list of name paths in this category tree,
   * each instance corresponding to a location in the tree at which the category exists.
   *
   * Order of path elements: root -> most specific category/leaf
   *
   * @param delimiter (typically '/')
   * @param bWithRoot whether or not the paths start with the root of the category tree
   * @throws AustinException
   */
  public ArrayList getFullPaths(String delimiter,  boolean bWithRoot) throws AustinException;


  /** Get the language-specific path, for each mapped path, of this category through its category tree.
   *
   * @param displayPathDelimiter - delimiter to be used for joining category names to form the display path
   * @param rawPathDelimiter - delimiter to be used for the raw path
   * @param idPathDelimiter - delimiter to be used for the id path
   *
   * @return list of lists, each inner list containing the display path, the raw path, the id, the tree id and the id path
   * @throws AustinException
   */
  public List getFullDisplayPathsAndRawPathsSorted(String displayPathDelimiter, String rawPathDelimiter, String idPathDelimiter ) throws AustinException;
  
  
  /*
   * this returns all of the parents to the mapping locations of this category with the name switched out
   */
  public List getFullParentDisplayPathsAndRawPathsSorted(String displayPathDelimiter, String rawPathDelimiter, String idPathDelimiter)
      throws com.ibm.ccd.common.error.AustinException;
  

  /**
   * setIdForClone clears the id in order to clone
   */
   public void setIdForClone() throws com.ibm.ccd.common.error.AustinException;


   /**
    * addChild sets the category as the parent of child category.
    *
    * @param child
    * @return void
    */
   public void addChild(ICategory child) throws com.ibm.ccd.common.error.AustinException;

   /**
    * addChild sets the category as the parent of child category.
    *
    * @param child
    * @param bPushSpecs true = also add the item specs of this category to the child
    * @return void
    */
   public void addChild(ICategory child, boolean bPushSpecs) throws com.ibm.ccd.common.error.AustinException;

  /**
   * removeItemSpecById removes an item spec by its id
   *
   * @param itemSpecId
   * @return void
   */
  public void removeItemSpecById(int itemSpecId) throws com.ibm.ccd.common.error.AustinException ;


  /**
 * Removes the item spec from the item spec list.
 *
 * @param spec ISpec object to remove from item spec list.
 * @return void
 */
  public void removeItemSpec(ISpec spec) throws com.ibm.ccd.common.error.AustinException ;


  /*
   * Adds the item spec for the specified catalogs.
   */
  public void addItemSpec(ISpec newItemSpec, ArrayList catalogIds) throws com.ibm.ccd.common.error.AustinException ;


  /**
   * addItemSpecById assigns the item spec to this category.
   *
   * @param itemSpecId the id of the item spec
   * @param catalogIds the ids of the catalogs we are assigning this spec for.
   * @return void
   */
  public void addItemSpecById(int itemSpecId, ArrayList catalogIds) throws com.ibm.ccd.common.error.AustinException ;
/**
 * getSecondarySpecsDefiningMyAttrs() returns a List of all ISpecs objects that define my attributes by way of indirection (secondary aka adopted).
 *
 * @return ISpecs as described above.
 */
public ArrayList getSecondarySpecsDefiningMyAttrs() throws com.ibm.ccd.common.error.AustinException;


   /**
    * getSecondarySpecIdsDefiningMyAttrs() is similar to its ISpec analog but returns Integer Ids for specs.
    *
    * @see #getSecondarySpecsDefiningMyAttrs()
    */
    public MultiTypeList getSecondarySpecIdsDefiningMyAttrs();




  /**
 * Adds the ISpec object to the category as a secondary spec defining its attributes.
 *
 * @param newSpec ISpec object that provides attributes and elements not typically applied within the category.
 * @return void
 */
public void addSecondarySpecDefiningMyAttr(ISpec newSpec) throws com.ibm.ccd.common.error.AustinException ;

  /**
 * Adds the ISpec object to the category as a secondary spec defining its attributes.
 *
 * @param newSpec ISpec object that provides attributes and elements not typically applied within the category.
 * @return void
 */
public void addSecondarySpecDefiningMyAttr(ISpec newSpec, boolean bAddToPicture) throws com.ibm.ccd.common.error.AustinException ;

/*
addSecondarySpecDefiningMyAttrsById
 * @param newSpecId Id of the ISpec object that provides attributes and elements not typically applied within the category.
 * @return void
 */
public void addSecondarySpecDefiningMyAttrById(int newSpecId, boolean bAddToPicture) throws com.ibm.ccd.common.error.AustinException ;


/*
 * Adds the spec with the given id as a secondary spec defining this category's attributes.
 */
public void addSecondarySpecDefiningMyAttrById(int newSpecId) throws com.ibm.ccd.common.error.AustinException ;

/**
 * Removes the spec with the given id from the category's secondary specs.
 *
 * @param rem_spec_id id of the ISpec object to be removed
 * @return void
 */
public void removeSecondarySpecDefiningMyAttrsById(int rem_spec_id) throws com.ibm.ccd.common.error.AustinException ;

/**
   * removeSecondarySpecDefiningMyAttrs(ISpec)
   * Removes the ISpec object from the category's secondary specs.
   *
   * @param spec ISpec object to be removed
   * @return void
   */
public void removeSecondarySpecDefiningMyAttrs(ISpec spec) throws com.ibm.ccd.common.error.AustinException ;




/*
 * Returns the result of checking whether this category can be deleted.
 */
public java.lang.String checkCanDelete() throws com.ibm.ccd.common.error.AustinException;


/*
 * Deletes this category.
 */
public void delete() throws com.ibm.ccd.common.error.AustinException ;

/*
 * Marks the category so that its attributes are saved.
 */
public void markForAttribUpdate();
/*
 * Marks the category for a path update.
 *
 * flag is only traced: the children are always locked for the path update
 */
public void markForPathUpdate( boolean flag);

/*
 * Removes the given child category.
 */
public void removeChild(ICategory detachee) throws com.ibm.ccd.common.error.AustinException;

/*
 * gets the mapped category objects of this one
 * @return	ArrayList of Category objects.
 */
public java.util.ArrayList getMappedCategories() throws com.ibm.ccd.common.error.AustinException ;


/*
 * gets the mapped category objects of this one in the given category tree
 */
public java.util.ArrayList getMappedCategoriesForCategoryTreeId(int wantCategoryTreeId)	throws AustinException;



/**
 * Deletes a system attribute.
 */
   public void deleteSysAttribute(String attribName);

   /**
     * Adds a value to a system attribute.
     */
      public void addToSysAttributeValues(String attribName, String attr_value);

/**
 * Set system attribute value.
 */
public void setSysAttributeValue(String attribName, String attr_value);

/**
 * Set system attribute values.
 */
public void setSysAttributeValues(String attribName, java.util.ArrayList attr_values);

/**
 * Get system attribute values.
 */
public java.util.ArrayList getSysAttributeValues(String attribName);


/**
 * Returns true if the category with the given id is a descendant of this one.
 */
public boolean hasDescendant( int ctgId_int)	throws AustinException;


/*
 * Returns true if this category is a root.
 */
public boolean isRoot() throws AustinException ;


/**
 * copyItemsFrom
 * @param sourceCtg ICategory
 */
public void onSaveCopyItemsFrom( ICategory sourceCtg);

/*
 * called on save.  Push the item spec down to the children.
 */
public void onSavePushItemSpecToChildren( com.ibm.ccd.element.interfaces.ISpec spec );

/*
 * called on save.  Push the item spec to the cousins.
 */
public void onSavePushItemSpecToCousins( com.ibm.ccd.element.interfaces.ISpec spec );

/*
 * Reverts this category.
 */
public void revert() throws AustinException;


/**
 * Sets the leaf path attribute of the category tree to the given category path string.
 */
public void setPathAttribute(String categoryPathString);	
/**
 * Returns the path attribute value.
 */
public String getPathAttributeValue();

/*
 * Map this category to each category given in list catsToMapTo; unless add is set, all
 * mappings of this category tree to each of their category trees are removed first
 */
public void mapToCategories( Collection catsToMapTo, boolean add);

/**
 * Obtains all the locks necessary for save.
 */
public LockInfo obtainNecessaryLocks();

/**
 * Gets the IEntry object that corresponds to the current category in the database.
 */
public IEntry getLatestDatabaseVersion();


/*
 * Moves the given child entry to the given position in the ordering of this category
 * in the catalog, and returns its new position.

 * @param ctg ICatalog
 * @param sourceEntry IEntry
 * @param position int index
 * @param bInsertBefore boolean
 */
public int reorderEntry(ICatalog ctg, IEntry sourceEntry, int position, boolean bInsertBefore) throws AustinException;

/*
 * Return the position of the given entry
 *
 * @param ctg ICatalog
 * @param elmt IEntry 
 */
public int getEntryPosition(ICatalog ctg, IEntry elmt) throws AustinException;

/*
 * Return array of string paths with entry as terminal node.
 */
public ArrayList getParentPaths() throws AustinException;

 }
