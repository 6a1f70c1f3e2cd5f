package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class represents Catalog Information for Catalog Administration.
 */

public interface ICatalog extends IContainer {
/**
 * Licence notice kept as a public constant so it is present in the compiled interface; it does not
 * affect behaviour.
 */
public static final String copyright =  "Licensed Material - Property of IBM , 5724-I68." +
                                       " Copyright IBM Corp. 2000, 2007 - All Rights Reserved." +
                                       " US Government Users Restricted Rights - Use, duplication or disclosure" +
                                       " restricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * Shared zero-length array for returning "no catalogs" without allocating, or for passing to
    * toArray as the type token; being empty, sharing it carries no mutable state.
    */
   static public final ICatalog[] EMPTY_ARRAY = new ICatalog[0];


  /*
   * makes a new item.  So the catalog object can make a new item, when
   * appropriate, without exposing its item spec.
   * @throws AustinException
   */
  public IItem newItem() throws AustinException;

  /*
   * makes a new item.  So the catalog object can make a new item, when
   * appropriate, without exposing its item spec.
   *
   * @param inherit_defaults boolean If true, inherit spec's default values.
   * @throws AustinException
   */
  public IItem newItem(boolean inherit_defaults, boolean inherit_required, boolean inherit_edithints) throws AustinException;


  /*
   * Gets Catalog Name
   */
  public String getName();

  /*
   * Get Catalog Type.
   */
  public CatalogTypeEnum getCatalogTypeEnum();

  /**
   * getPrimaryCategoryTree
   *
   * @throws AustinException
   */
  public ICategoryTree getPrimaryCategoryTree() throws AustinException;

  /**
   * getPrimaryCategoryTreeId
   *
   * @throws AustinException
   */
  public int getPrimaryCategoryTreeId() throws AustinException;

  /**
   * getCategoryTreeListIds returns categoryTreeListIds is assigned to this catalog
   *
   * @throws AustinException
   */
  public ArrayList getCategoryTreeListIds() throws AustinException;

  /**
   * getCategoryTreeList returns a list (maybe empty...) of category trees for this catalog
   *
   * @throws AustinException
   */
  public ArrayList getCategoryTreeList() throws AustinException;

  /**
   * getCategoryTreeList returns a list (maybe empty...) of category trees for this catalog
   * @param bExcludeLocationHierarchies Whether or not to leave out the location hierarchies of the catalog's relation containers
   *
   * @throws AustinException
   */
  public ArrayList getCategoryTreeList(boolean bExcludeLocationHierarchies) throws AustinException;

  /**
   * getCategoryTree returns categoryTree is assigned to this catalog
   *
   * @throws AustinException
   */
  public ICategoryTree getCategoryTree(int categoryTreeId) throws AustinException;

  /**
   * Retrieves the set of all user-visible attributes (local, inherited, and common) for a catalog and
   * its categories.  The catalog's and categories' specs are used to determine which of the common
   * attributes apply to the catalog.
   */
  public HashMap getUserVisibleAttributes();

  /**
   * Returns a boolean signalling whether this catalog contains an ordered primary
   * category tree.
   *
   * @throws AustinException
   */
  public boolean getOrdered() throws AustinException;

  /**
   * Returns the ordering object for the specified category tree in this catalog.
   *
   * @param ctgTree The category tree whose ordering object is desired.
   *
   * @throws AustinException
   */
  public GenCtgOrdOrdering getOrdering(ICategoryTree ctgTree) throws AustinException;


  /**
   * Get list of spec IDs defining attributes for each category in the catalog.
   * @throws AustinException
   */
  public String[][] getCategorySpecs() throws AustinException;

  /**
   * Get list of spec IDs defining attributes for each category in the given category tree in this catalog.
   * @throws AustinException
   */
  public String[][] getCategorySpecs(int categoryTreeId) throws AustinException;
  
  /*
   * For a list of item ids (presumably in this catalog), return the corresponding category spec ids.
   * Order of the specIds is arbitrary.  Order of the input itemIds does not matter. 
   */
  public int[] getCategorySpecIdsForItems(int itemIds[]) throws AustinException;
  

  /*
  * Get list of all secondary spec objects defining any attribute for any category in the catalog.
  * returned arraylist in an arbitrary order (no one should depend on).
  *
  * @throws AustinException
  */
 public ArrayList getCategorySecondaryAttributes() throws AustinException;


 /*
  * Get list of all spec objects defining any attribute for any category in the catalog.
  * returned arraylist in an arbitrary order (no one should depend on).
  *
  * @throws AustinException
  */
 public ArrayList getCategorySpecificAttributes() throws AustinException;
 
 
 /*
  * Get list of all category spec object defining all attribute for all category trees in the catalog.
  * returned arraylist in an arbitrary order (no one should depend on).
  *
  * @throws AustinException
  */
 public ArrayList getCategoryTreeSpecificAttributes() throws AustinException;


  /**
   * Sets the name of an existing or new catalog.
   * @throws AustinException
   */
  public void setName(String catalog_name) throws AustinException;


  /*
   * Set Catalog Type
   */
  public void setCatalogType(String catalogType_StrVal) throws AustinException;

  /*
   * Set Catalog Type.
   */
  public void setCatalogTypeEnum(CatalogTypeEnum catType_enum) throws AustinException;

  /**
   * Sets the spec of this catalog.
   *
   * @param spec the spec to set
   * @throws AustinException
   */
  public void setSpec(ISpec spec) throws AustinException;

  /**
   * addToCategoryTreeList adds categoryTree to list assigned to this catalog
   *
   * @throws AustinException
   */
  public void addToCategoryTreeList(ICategoryTree categoryTree) throws AustinException;

  /**
   * removeFromCategoryTreeList ctree from list assigned to this catalog
   *
   * @param categoryTree to remove
   * @throws AustinException
   */
  public void removeFromCategoryTreeList(ICategoryTree categoryTree) throws AustinException;

  /**
   * Sets entire attribute hash map.
   *
   * @param attributes the map of attribute values for this catalog
   */
  public void setAttributes(HashMap attributes);

  /**
   * Sets the value of the specified attribute to the specified value.
   *
   * @exception AustinException if the attribute does not apply to this catalog or is readonly.
   *
   * @param attribute_name String The name of the desired attribute or attribute group.
   * @param new_value String The new value that should be set for the attribute/attribute group.
   */
  public void setAttributeValue(String attribute_name, String new_value) throws AustinException;


  /**
   * Adds an attribute value to the catalog attribute hash map.
   *
   * @param sAttrName the name of the attribute to set the value of
   * @param sAttrValue the value of the attribute to set.
   * @param isGeneric boolean - true if this is adding a generic value that is NOT part of the catalog specification.
   */
  public void addToAttributeValues(String sAttrName, String sAttrValue, boolean isGeneric);


  /**
   * Sets a list of values for the specified attribute in the catalog.
   *
   * @param attribute_name String The name of the desired attribute or attribute group.
   * @param new_values list of string values that should be set for the attribute/attribute group.
   */
  public void setAttributeValues(String attribute_name, ArrayList new_values);


 /*
  * Deletes the attribute with the given name.
  */
  public void deleteAttribute(String sAttrName);

  /*
   * Sets the object group this catalog is held in.
   */
  public void setObjectGroupId(int id);


  /*
   * Set whether or not this catalog and its primary category tree are ordered.
   */
  public void setOrdered(boolean ordered) throws AustinException;

  /*
   * Sets the primary category tree of this catalog.
   */
  public void setPrimaryCategoryTree(ICategoryTree categoryTree) throws AustinException;

  /*
   * Persists the catalog object.
   */
  public void toDB(int action) throws AustinException;

  /*
   * Returns whether this object is a catalog.
   */
  public boolean isCatalog() throws AustinException;

  /**
   * getItemById retrieves an Item Instance with the specified item id.
   *
   * @param itemId -- item id
   * @throws AustinException
   */
  public IItem getItemById(int itemId) throws AustinException;

  /**
   * Retrieves the items in the catalog which have the given attribute and value.
   *
   * @param         node_path       a non-null path of an indexed attribute of the catalog's spec
   * @param         value           a non-null value of the given catalog
   * @param         readOnly        whether the returned item set is read-only
   * @return        the set of matching items.
   *
   * @exception AustinException
   */
  public IItemSet getItemSetByAttributeValue(String node_path, String value, boolean readOnly) throws AustinException;

  /**
   * Retrieves the set of items in the catalog.
   *
   * @param includeInactive Whether to include inactive items
   * @return the set of items in the catalog.
   *
   * @exception AustinException
   */
  public IItemSet getItemSet(boolean includeInactive) throws AustinException;

  /**
   * containsByPrimaryKey checks whether the catalog contains an item with the Primary Key
   *
   * @param PrimaryAttributeKeyValue
   * @throws AustinException
   */
  public boolean containsByPrimaryKey(String PrimaryAttributeKeyValue) throws AustinException;

  /**
   * getItemIdByPrimaryKey get the item id of the item that contains the Primary Key
   *
   * @param PrimaryAttrKeyValue string of Primary key Attribute value
   * @throws AustinException
   */
  public int getItemIdByPrimaryKey(String PrimaryAttrKeyValue) throws AustinException;

  /*
   * Identifies the node that represents the linked catalog.
   */
  public INode getLinkingNode(ICatalog linkedCatalog) throws AustinException;
  /**
   * Plural form of getLinkingNode: returns every node linking the given catalog, as a catalog may
   * be linked from more than one node.
   */
  public ArrayList getLinkingNodes(ICatalog linkedCatalog) throws AustinException;

  /*
   * Get the catalog object assigned to a particular link node by its id.
   */
  public ICatalog getLinkedCatalogById(int nodeId) throws AustinException;
  
  /**
   * Returns the linked catalog with the given name.
   * @param catalogName
   * @return ICatalog the linked catalog
   * @throws AustinException
   */
  public ICatalog getLinkedCatalogByName(String catalogName) throws AustinException;

  /*
   * Get map of linked catalogs and the nodes to which they are linked.
   */
  public HashMap getLinkedCatalogs() throws AustinException;

  /*
   * transforms the hashmap from having node obj as key to node id
   * @throws AustinException
   */
  public HashMap getLinkedCatalogsWithId() throws AustinException;


  /*
   * transforms the hashmap from node obj key to node name key
   * @throws AustinException
   */
  public HashMap getLinkedCatalogsWithName() throws AustinException;


  /*
   * Get map of catalog objects and their root nodes for the expanded family (self, linked children, linked children's children)
   * of catalogs headed by this catalog
   *
   * @throws AustinException
   */
  public HashMap getCatalogMap() throws AustinException;

  /*
   * Link a child catalog to a node belonging to this one.
   */
  public void addLinkedCatalog(int catId, int nodeId, int attrGroupId ) throws AustinException;
  
  /**
   * Link a child catalog to the node with the given name and path.
   */
  public void addLinkedCatalog(int catId, String nodeName, String nodePath ) throws AustinException;

  /*
   * Deletes the link to the given linked catalog.
   */
  public void deleteLinkedCatalog(int linkedCatalogId) throws AustinException;

  /*
   * Returns true if have any linkage to a child catalog via node.
   * @throws AustinException
   */
  public boolean hasLinkedCatalogs() throws AustinException ;


  /*
   * Get the linked catalog for the specified node id.
   *
   */
  public ICatalog getLinkedCatalogForNode(int nodeId) throws AustinException ;

   /*
    * Makes sure that the category trees this catalog depends on to properly
    * initialize and lock its items are locked by the currently active context.
    */
  public boolean bLockCategoriesForItemSave();

  /*
   * deletes the catalog information and the catalog's items.
   */
  public boolean deleteCatalog() throws AustinException;

  /*
   * Gets the local attributes spec id for the given hierarchy.
   */
  public int getLocalAttrsSpecIdForHierarchy(int hierarchyId);

  /*
   * Sets the local attributes spec id for the given hierarchy.
   */
  public void setLocalAttrsSpecIdForHierarchy(int hierarchyId, int localAttrsSpecId);

  /**
   * Per-hierarchy local attribute spec ids as a two-dimensional array; it mirrors the pairs kept
   * by get/setLocalAttrsSpecIdForHierarchy.
   */
  public int[][] getLocalAttrsSpecIdInfo();

  /**
   * Replaces the whole category-to-spec map in one call rather than merging entries into it.
   */
  public void setCategorySpecMap(HashMap categorySpecMap);

  /**
   * Returns the map set by setCategorySpecMap.
   */
  public HashMap getCategorySpecMap();


  /* @return true if catalog has not been locked or persisted yet.
   */
  public boolean isEmpty();
  /**
   * Retrieves a node which has the ability to expand another linked catalog using another node as a root.
   * If no such node exists, the node which is passed in will be returned.
   *
   * @param triggeringNode The element from which to begin the search for a linked node.
   * @return The node which (could possibly) result in the expansion of a linked category tree.
   */
  public INode getLinkedNode(INode triggeringNode);

  /**
   * Retrieves a node which has the ability to expand another linked catalog using another node as a root.
   * Uses the given index value to retrieve a specific linked catalog.
   *
   * @param triggeringNode The element from which to begin the search for a linked node.
   * @param index The index which identifies the linked catalog that should be returned in the case of multiple linked catalogs.
   * @return The node which (could possibly) result in the expansion of a linked category tree.
   */
  public INode getLinkedNode(INode triggeringNode, int index);
  
  
  /*
   * Removes the category trees of the given ids from, or adds them to, this catalog.
   */
  public void removeFromCategoryTreeList( List ctgTreeList );
  /**
   * List forms of add/remove take many category tree ids in one call and throw no checked exception,
   * unlike the single-tree methods above.
   */
  public void addToCategoryTreeList( List ctgTreeList );

 }
