package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.austinBeans.CatalogVersionBean;
import com.ibm.ccd.common.context.interfaces.IManager;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.connectivity.interfaces.ICatalogGenerator;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.INodeView;
import com.ibm.ccd.element.interfaces.ISequence;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.ISpecDriven;
import com.ibm.ccd.element.interfaces.ISpecView;
import com.ibm.ccd.element.interfaces.IUnique;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * ICatalogMgr is a manager that mediates access to ICatalog objects and ICatalogDifferences
 */
public interface ICatalogMgr extends IManager {

   /**
    * Licence notice kept as a public constant; it does not affect behaviour.
    */
   public static final String copyright =  "Licensed Material - Property of IBM , 5724-I68." +
                                           " Copyright IBM Corp. 2000, 2007 - All Rights Reserved." +
                                           " US Government Users Restricted Rights - Use, duplication or disclosure" +
                                           " restricted by GSA ADP Schedule Contract with IBM Corp.";
   /**
    * Returns a new catalog that has not already been persisted by the manager.
    *
    * @return the Catalog Object
    */
   public ICatalog newCatalog();

   /**
    * Returns the Catalog object with the given id.
    *
    * @param         id           the catalog id
    * @return                     the Catalog Object
    */
   public ICatalog getCatalogById(int id) throws AustinException;

   /**
    * Returns the specified catalog object with the given version.
    */
   public ICatalog getCatalogByIdVersion(int id, int version) throws AustinException;

   /**
    * Returns the Catalog object with the given name.
    *
    * @param         name        the catalog name
    * @return                the Catalog Object
    */
   public ICatalog getCatalogByName(String name) throws AustinException;

   /**
    * Returns the Catalog object with the given name and version.
    *
    * @param         name        the catalog name
    * @return                the Catalog Object
    */
   public ICatalog getCatalogByNameVersion(String name, int version) throws AustinException;
   
   /**
    * Get a list of catalog objects whose attributes match a given name
    * and value. 
    *  
    * @param name the name of the attribute to search for
    * @param value the value of the attribute to search for
    * @param version_id the version of the catalogs to return
    * 
    * @return ArrayList a list of ICatalog objects whose attributes match a given 
    *    name and value.
    * 
    */
   public ArrayList getCatalogsByAttributeValue( String name, String value, int version_id) 
      throws AustinException;
 
   

   /**
    * Returns the id of the specified catalog's specification.
    *
    * @param catId The id of the catalog for which the specification id will be returned.
    * @return The specification id of the specified catalog.
    * @throws AustinException
    */
   public int getCatalogSpecById(int catId) throws AustinException;


   /**
    * Returns the id of the catalog with the given name
    * @param        catName        the catalog name
    * @return       int              the catalog id
    */
   public int getCatalogIdByName(String catName) throws AustinException;

   /**
    * Returns the catalog name of the catalog id
    *
    * @param        catId        the catalog id
    * @return       String               the catalog name
    */
   public String getCatalogNameById(int catId) throws AustinException;

   /*
   *	Returns the id of the catalog containing the given item.
   */
   public int getCatalogIdByItemId(int itemId) throws AustinException;
   
   /**
    * newCategoryTree
    *
    */
   public ICategoryTree newCategoryTree() throws AustinException;

   /**
    * newCategoryTree
    * factory method to create an ICategoryTree Object
    *
    * @param ctreeName String
    * @param treeType String
    * @param ctreeSpec ISpec
    * @param displayNode INode
    * @param pathNode INode
    * @param objectGroupId int
    */
   public ICategoryTree newCategoryTree(String ctreeName, String treeType, ISpec ctreeSpec, INode displayNode, INode pathNode, int objectGroupId);

   /**
    * Returns the specified category tree object.
    */
   public ICategoryTree getCategoryTreeById(int id) throws AustinException;

   /**
    * Returns the specified category tree object with the given version.
    */
   public ICategoryTree getCategoryTreeByIdVersion(int id, int version) throws AustinException;

   /**
    * Returns the category tree object with the specified name.
    *
    * @param ctreeName The name of the desired category tree.
    * @throws AustinException
    * @return The category tree object whose name matches that which was specified.
    */
   public ICategoryTree getCategoryTreeByName(String ctreeName) throws AustinException;
   /**
    * Same lookup as getCategoryTreeByName, but at the given version rather than the current one.
    */
   public ICategoryTree getCategoryTreeByNameVersion(String ctreeName, int version) throws AustinException;

   /**
    * Retrieves all category trees of a given type.
    *
    * @param ctreeType The type of category tree that should be retrieved.
    * @throws AustinException
    * @return The category tree objects whose type matches the specified type.
    */
   public ICategoryTree[] getCategoryTreesByType(CategoryTreeTypeEnum ctreeType) throws AustinException;

   /**
    * return summary information on all category trees.
    */
   public ArrayList getCategoryTreeSummary() throws AustinException;
   /**
    * Same summary as the no-argument form; bGetColAreas set to true adds the collaboration areas.
    */
   public ArrayList getCategoryTreeSummary( boolean bGetColAreas) throws AustinException;
   /**
    * bGetOrgHierarchies adds the organization hierarchies, which the shorter overloads leave out.
    */
   public ArrayList getCategoryTreeSummary(boolean bGetColAreas, boolean bGetOrgHierarchies) throws AustinException;

   /**
    * Retrieves the id of a given category tree.
    *
    * @param ctreeName The name of the category tree for which the id will be retrieved.
    * @return The id of the specified category tree.
    * @throws AustinException
    */
   public int getCategoryTreeIdByName(String ctreeName) throws AustinException;

   /**
    * Returns the name of the specified category tree.
    *
    * @param ctreeId The id of the category tree for which the name is desired.
    * @return The name of the specified category tree.
    * @throws AustinException
    */
   public String getCategoryTreeNameById(int ctreeId) throws AustinException;

   /**
    * getItemSet()
    * @throws AustinException
    */
   public IItemSet getItemSet(ICatalog catalog, boolean readOnly) throws AustinException;

   /**
    * getItemSet()
    * @param catalog
    * @param ctgCategory
    * @param ordered
    * @param readOnly
    * @throws AustinException
    */
   public IItemSet getItemSet(ICatalog catalog, ICategory ctgCategory, boolean ordered, boolean readOnly) throws AustinException;

   /**
    * getItemSet()
    * @param catalog
    * @param itemIds
    * @param readOnly
    * @throws AustinException
    */
   public IItemSet getItemSet(ICatalog catalog, ArrayList itemIds, boolean readOnly) throws AustinException;

   /**
    * getItemSet()
    * @param catalog
    * @param itemPrimaryKeys
    * @param readOnly
    * @throws AustinException
    */
   public IItemSet getItemSet(ICatalog catalog, HashMap itemPrimaryKeys, boolean readOnly) throws AustinException;

   /**
    * getItemSet()
    * @param catalog
    * @param itemIds
    * @param readOnly
    * @throws AustinException
    */
   public IItemSet getItemSet(ICatalog catalog, int[] itemIds, boolean readOnly) throws AustinException;

   /**
    * getItemSet()
    * @param catalog
    * @param items
    * @param readOnly
    * @throws AustinException
    */
   public IItemSet getItemSet(ICatalog catalog, IItem[] items, boolean readOnly) throws AustinException;

   /**
    * getItemSet()
    * @param selection
    * @param readOnly
    * @throws AustinException
    */
   public IItemSet getItemSet(ISelection selection, boolean readOnly) throws AustinException;


   /**
    * Retrieves those items from a catalog that are unassigned in a category tree
    * @param catalog
    * @param categoryTree
    * @param readOnly
    * @return
    * @throws AustinException
    */
   public IItemSet getUnassignedItemSet(ICatalog catalog, ICategoryTree categoryTree, boolean readOnly) throws AustinException;
   
   
   
   /*
    * Retrieves the primary keys of the items assigned to the specified category.
    */
   public String[] getItemPrimaryKeys(ICatalog catalog, ICategory category, boolean ordered);

   /**
    * getCategorySet
    * @param categoryTree
    * @param categoryIds
    * @throws AustinException
    */
   public ICategorySet getCategorySet(ICategoryTree categoryTree, int[] categoryIds) throws AustinException;

   /**
    * getCategorySet
    * @param categoryTree
    * @param categories
    * @throws AustinException
    */
   public ICategorySet getCategorySet(ICategoryTree categoryTree, ICategory[] categories) throws AustinException;

   /**
    * newSpec
    * @return the newly created spec if successful.
    */
   public IMutableSpec newSpec() throws AustinException;

   /**
    * makes specs of the input ids. the specs are read only.
    * See bulkGetMutableSpecs() for the mutable form of specs.
    *
    * @param specIds should be a collection of Integer containing specIds that the caller wishes to be the result specs
    * @param version int version of specs to get
    * @return ArrayList list of spec objects whose order is not the same as the input id collection.      */
    public ArrayList bulkGetSpecs( Collection specIds, int version) throws AustinException;

   /**
    * makes specs of the input ids. the specs are read only.
    * See bulkGetMutableSpecs() for the mutable form of specs.
    *
    * @param speCIds should be array containing specIds that the caller wishes to be the result specs
    * @param version int version of specs to get
    * @return ArrayList list of spec objects whose order is not the same as the input id collection.      */
    public ArrayList bulkGetSpecs( int[] speCIds, int version ) throws AustinException;

   /**
    * makes mutable specs of the input ids.
    * See bulkGetSpecs() for the non-mutable form of specs.
    *
    * @param specIds should be a collection of Integer containing specIds that the caller wishes to be the result specs
    * @param version int version of specs to get
    * @return ArrayList list of spec objects whose order is not the same as the input id collection.      */
    public ArrayList bulkGetMutableSpecs( Collection specIds, int version) throws AustinException;

   /**
    * makes mutable specs of the input ids.
    * See bulkGetSpecs() for the non-mutable form of specs.
    *
    * @param speCIds should be array containing specIds that the caller wishes to be the result specs
    * @param version int version of specs to get
    * @return ArrayList list of spec objects whose order is not the same as the input id collection.      */
    public ArrayList bulkGetMutableSpecs( int[] speCIds, int version ) throws AustinException;



   /*
    * Get the spec with the corresponding id
    * @param int specId
    * @throws AustinException
    */
   public ISpec getSpecById(int specId) throws AustinException;
   
   /**
    * Mutable counterpart of getSpecById; use it only when the spec is to be changed.
    */
   public IMutableSpec getMutableSpecById(int specId) throws AustinException;

   /*
    * Get the spec with the corresponding id, at given version
    * @param int specId, int version
    * @throws AustinException
    */
   public ISpec getSpecByIdVersion(int specId, int version) throws AustinException;


   /*
   * Get the spec by root node id, at given version
   * @param int nodeElmtId, int version
   * @throws AustinException
   */
  public ISpec getSpecByNodeIdVersion(int nodeElmtId, int version) throws AustinException;


   /*
    * Get the spec with the given name in the given company
    * @param String spec_name
    */
   public ISpec getSpecByName(String spec_name, int company_id) throws AustinException;
   /**
    * Looks up the spec named by the first element of the full node path, in the given company.
    */
   public ISpec getSpecByFullNodePath(String fullNodePath, int companyId) throws AustinException;
   /**
    * Mutable counterpart of getSpecByName, in the given company.
    */
   public IMutableSpec getMutableSpecByName(String spec_name, int company_id) throws AustinException;

   /*
    * Get the spec with the specified name and version in the given company
    */
   public ISpec getSpecByNameVersion(String spec_name, int company_id, int version_id) throws AustinException;

   /** Returns the name of the specified specification.
    *
    * @param  specId The id of the specification for which to retrieve the name.
    * @return The name of the specified specification.
    * @throws AustinException
    */
   public String getSpecNameById(int specId) throws AustinException;

   /*
    * get spec id of the Spec with given spec name
    */
    public int getSpecIdByName(String fullPath) throws AustinException;

    /**
    * Retrieves the spec ids for the given type.
    *
    * @param specTypes a collection of the spec types.
    * @param negation whether to return the ids of the specs not of the given types instead.
    *
    * @return the collection of integer ids for elements.
    * @throws AustinException
    */
   public Collection getSpecIdsByType( Collection specTypes, boolean negation) throws AustinException;


   /*
    * Returns the ids of all specs.
    */
   public Collection getAllSpecIds() throws AustinException ;

   /*
    * Returns the ids of all spec maps.
    */
   public Collection getAllSpecMapIds() throws AustinException ;

   /**
    * getSpecView returns a specView for the spec
    * usage someMutableSpec.setView(getSpecView(someSpec, false))
    *
    * @param spec The spec to get the view for
    * @param readOnly Whether or not the view is read-only.
    */
   public ISpecView getSpecView( IMutableSpec spec, boolean readOnly) throws AustinException;
   /**
    * Node-level counterpart of getSpecView, for a single mutable node.
    */
   public INodeView getNodeView( IMutableNode node, boolean readOnly) throws AustinException;
   
   

   /**
    * newSpecMap
    *
    * @param map_type String
    * @param sourceSpec ISpecDriven
    * @param targetSpec ISpecDriven
    * @throws AustinException
    */
   public ISpecMap newSpecMap(String map_type, ISpecDriven sourceSpec, ISpecDriven targetSpec ) throws AustinException;

   /**
    * getSpecMapById
    *
    * @param specMapId int
    * @throws AustinException
    */
   public ISpecMap getSpecMapById(int specMapId) throws AustinException;

   /**
    * getSpecMapByIdVersion
    *
    * Returns the given version of the spec map identified by the specMapId
    *
    * @param specMapId int
    * @param version int
    * @throws AustinException
    */
   public ISpecMap getSpecMapByIdVersion(int specMapId, int version ) throws AustinException;

   /**
    * getSpecMapByName
    *
    * @param specMapName String
    * @throws AustinException
    */
   public ISpecMap getSpecMapByName(String specMapName) throws AustinException;

   /**
    * getSpecMapByNameVersion
    *
    * Returns the given version of the spec map identified by the spec map name
    *
    * @param specMapName String
    * @param version int
    * @throws AustinException
    */
   public ISpecMap getSpecMapByNameVersion(String specMapName, int version ) throws AustinException;

   /**
    * Checks to see if the specified category tree name exists.
    * @param categoryTreeName The category tree name that we are checking against for a duplicate.
    * @param ctgTreeType The type of the category tree that we are checking against for a duplicate.
   
    * @return Whether or not a category tree already exists with the given name.
    */
   public boolean doesCategoryTreeDuplicateNameExist(String categoryTreeName, CategoryTreeTypeEnum ctgTreeType) throws AustinException;
   /**
    * Checks to see if the specified catalog name exists.
    * @param catalogName The catalog name that we are checking against for a duplicate.
    * @param catalogType The type of the catalog that we are checking against for a duplicate.
   
    * @return Whether or not a catalog already exists with the given name.
    */
   public boolean doesCatalogDuplicateNameExist(String catalogName, CatalogTypeEnum catalogType) throws AustinException;

   /**
    * getSelectionById
    *
    * @param id int
    * @throws AustinException
    */
   public ISelection getSelectionById(ICatalog catalog, int id) throws AustinException;

   /**
    * Looks a selection up by id alone, without a catalog to scope it.
    */
   public ISelection getSelectionById(int id) throws com.ibm.ccd.common.error.AustinException;

   /**
    * value is the display flag a dynamic selection is built with: when true its query is built
    * but not run.
    */
   public ISelection getSelectionById(int id, boolean value) throws com.ibm.ccd.common.error.AustinException;

   /**
    * Retrieves a new static selection with the given selection name based on the given catalog.
    *
    * @param catalog the catalog on which the selection is based.
    * @param selectionName the name of the newly created selection.
    * @return The selection.
    * @throws AustinException
    */
   public StaticSelection buildStaticSelection(ICatalog catalog, String selectionName) throws AustinException;

   /**
    * Retrieves a new dynamic selection with the given query string and selection name.
    *
    * @param selectionName the name of the newly created selection.
    * @param queryString the query string on which the selection is based.
    * @return The selection.
    * @throws AustinException
    */
   public DynamicSelection buildDynamicSelection(String selectionName, String queryString) throws AustinException;
   /**
    * getSelectionByName
    *
    * @param name String
    * @throws AustinException
    */
   public ISelection getSelectionByName(String name) throws AustinException;

   /*
    * Manage the map of dynamic selection ids to sorted item ids.
    */
   public void initDynamicSelectionIdSortedItemIdsMap();
   /**
    * The methods below manage one map from dynamic selection ids to sorted item ids. The map is
    * started with init and ended with stop; "make" builds a map instance.
    */
   public Map makeDynamicSelectionIdSortedItemIdsMap();
   /**
    * Ends the map lifecycle begun by initDynamicSelectionIdSortedItemIdsMap.
    */
   public void stopDynamicSelectionIdSortedItemIdsMap();
   /**
    * Returns the current map; check isDynamicSelectionIdSortedItemIdsMapActive first, as it may
    * not be active.
    */
   public Map getDynamicSelectionIdSortedItemIdsMap();
   /**
    * True between init and stop of the dynamic selection map.
    */
   public boolean isDynamicSelectionIdSortedItemIdsMapActive();

   /**
    * Retrieves the AttrGroup object whose id matches the specified id.
    *
    * @param id The id of the desired attribute group
    * @return The desired attribute group
    */
   public IAttrGroup getAttrGroupById(int id);


   /**
    * Builds a generator that exports the catalog content with the script at sScriptPath, the
    * params doc at sParamsDocPath and the charset sCharset. fromVersion and toVersion bound the
    * range of versions exported.
    */
   public ICatalogGenerator getCatalogGenerator(
         ICatalog catalog,
         ICategoryTree categoryTree,
         IItemSet[] itemSets,
         ISpec itemSpec,
         ISpecMap specMap,
         String sScriptPath,
         String sParamsDocPath,
         String sCharset,
         GenCtgVerVersion fromVersion,
         GenCtgVerVersion toVersion,
         HashMap hmDiffStatus
   ) throws AustinException;


   /**
    * getCatalogDifferences
    *
    * @param catalog ICatalog
    * @param fromVersion CatalogVersionBean
    * @param toVersion CatalogVersionBean
    * @throws AustinException
    */
   public ICatalogDifferences getCatalogDifferences(ICatalog catalog, CatalogVersionBean fromVersion, CatalogVersionBean toVersion) throws AustinException;

  // meta query operations

  /**
   * Get the version of parent object containing the given object
   * that has the same version id
   *
   * @param obj
   * @param versionId
   * @return the version object
   */
  public GenCtgVerVersion getVerByIdForObject(IUnique obj, int versionId);
  /**
   * parentType narrows which kind of parent object the version is looked up against.
   */
  public GenCtgVerVersion getVerByIdForObject(IUnique obj, int versionId, String parentType);

  /**
   * getVersionDisplayName
   *
   * @param obj IUnique
   * @param versionId int
   */
  public String getVersionDisplayName(IUnique obj, int versionId);
  /**
   * Display name for the version, resolved against the given parent type.
   */
  public String getVersionDisplayName(IUnique obj, int versionId, String parentType);
  /**
   * Display name taken straight from an already loaded version object.
   */
  public String getVersionDisplayName(GenCtgVerVersion version);

  /**
   * Get the current working version of the object
   *
   * @return the current version number
   * @throws AustinException
   */
  public int getCurrentVersion() throws AustinException;

  /**
   * Insert a new version of object
   *
   * @return the new version
   * @throws AustinException
   */
  public GenCtgVerVersion insertNewVersion(IUnique obj, String versionType, String versionName)
      throws AustinException;

  /**
   * Insert a new rollback tag of object
   *
   * @return the new version
   * @throws AustinException
   */
  public GenCtgVerVersion insertNewRollbackTag(IUnique obj, String versionType, String versionName)
      throws AustinException;

  /**
   * confirmRollbackTag
   *
   * @param obj IUnique
   * @param genCtgVerVersion GenCtgVerVersion
   * @throws AustinException
   */
  public void confirmRollbackTag(IUnique obj, GenCtgVerVersion genCtgVerVersion)
      throws AustinException;

  /**
   * Insert a new version of object just before the last valid version
   *
   * @return the new version
   * @throws AustinException
   */
  public GenCtgVerVersion insertNewVersionBeforeLastValidVersion(IUnique obj, String versionType, String versionName)
      throws AustinException;
  /**
   * Get a list of versions of an object
   *
   * @param obj
   * @return a list of version objects
   * @throws AustinException
   */
  public ArrayList getVersionSummaryForObject(IUnique obj)
      throws AustinException;

  /**
   * Get a list of versions of an object
   *
   * @param obj
   * @return an array of version objects descending ordered with respect to versionNumber
   * @throws AustinException
   */
  public GenCtgVerVersion[] getDescOrderedVersionListForObject(IUnique obj)
      throws AustinException;

  /**
   * Rename active version name of a given object and version id
   *
   * @param obj
   * @param versionId
   * @param newVersionName
   * @throws AustinException
   * @return the number of rows updated
   */
  public int renameVersion(IUnique obj, int versionId, String newVersionName)
      throws AustinException;

  /**
   * Returns array of catalogs at working version
   *
   * @return ICatalog[]
   * @throws AustinException
   */
  public ICatalog[] getCatalogs() throws AustinException;

  /**
   * Returns array of ICategoryTree at working version
   *
   * @return ICategoryTree[]
   * @throws AustinException
   */
  public ICategoryTree[] getCategoryTrees() throws AustinException;

  /**
   * getLookupTables
   *
   * @return ICatalog[]
   * @throws AustinException
   */
  public ICatalog[] getLookupTables() throws AustinException;


  /**
   * Returns all collaboration areas, alongside getCatalogs and getCategoryTrees.
   */
  public ICollaborationArea[] getCollaborationAreas() throws AustinException;
  /**
   * Looks a sequence up by its name.
   */
  public ISequence getSequenceByName(String name) throws AustinException;

  /**
   * getContainerByIdType
   *
   * @param containerId int
   * @param containerType ContainerTypeEnum
   * @throws AustinException
   */
  public IContainer getContainerByIdType(int containerId, ContainerTypeEnum containerType) throws AustinException;


  /**
   * getContainerByNameType
   *
   * @param containerName String
   * @param containerType ContainerTypeEnum
   * @return IContainer
   */
  public IContainer getContainerByNameType(String containerName, ContainerTypeEnum containerType) throws AustinException;
  
  /**
   * Get container objects corresponding to specs that are assigned to the collaboration 
   * area.
   * 
   * @return
   * @throws AustinException
   */
  public IContainer[] getCollaborationAreaContainers() throws AustinException;

  /**
   * Get the collaboration area containers of the given container type: the catalogs for the
   * catalog type, the category trees for any other.
   * @throws AustinException
   */
  public IContainer[] getCollaborationAreaContainers( String containerType ) throws AustinException;

  /**
   * Filter catalogs for access
   *
   * @param catalogs String[][]
   * @param object_action_id
   * @return accessible catalogs
   */
  public String[][] filterCatalogsForAccess( String[][] catalogs, int object_action_id);



  /**
   * With a given list of attr group ids, returns a (query ready) string containing a comma delimited list of the attribute ids.
   *
   * @param groups array of attr group ids
   * @return String a list of attribute ids ready for a query
   */
  public String getAttributeIdQueryForAttrGroupIds(int[] groups);

    /**
   * With a given list of attr group ids, returns a (query ready) string containing a comma delimited list of the attribute ids.
   *
   * @param groups string form of the comma delimited list of attr group ids
   * @return String a list of attribute ids ready for a query
   */
  public String getAttributeIdQueryForAttrGroupIdsString(String groups);

  /*
   * Get all the catalogs in the system.
   */
  public HashMap<String, ICatalog> getAllCatalogs();
}
