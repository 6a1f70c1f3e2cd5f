/*
 * Keeps a mapping between the attributes (nodes) of a source and a destination spec-driven object,
 * which can be a file spec, catalog spec, market spec or catalog, plus optional scripts for
 * destination nodes. The static loaders read the header row, choose how to load source and
 * destination from the stored map type, then call getDetailFromDB to fill the node map and the
 * script map. The newSpecMap factories build an unsaved map with id -1 instead. The node map,
 * keyed "dstObject|dstNode" to "srcObject|srcNode", and the script map, keyed by the same
 * destination string, are the state shared by addMapping, setMap, getMap, displayAddModTable and
 * insert. Saving goes through toDB, which stamps the catalog manager's current version as the
 * browsing version before it calls insert, update or delete.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SpecEntryType;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMap;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMapTable;
import com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail;
import com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable;
import com.ibm.ccd.common.gendb.GenCtgOmsObjectMapScripts;
import com.ibm.ccd.common.gendb.GenCtgOmsObjectMapScriptsTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.TwoWayMap;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.ISpecDriven;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * The SpecMap class represents a map between 2 objects that are ISpecDriven. Each object 
 * that is mapped is identified by its id.
 */

public class SpecMap implements ISpecMap
{
  public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

  private static Logger logger = Logger.getLogger(SpecMap.class.getName());
  /**
   * Map type
   */
  public SpecMapType m_map_type;

  /**
   * database object
   */
  public GenCtgObmObjectMap m_db_object_map;

  /**
   * version that the user is browsing
   */
  public int m_browsing_version;

  /**
   * Source object
   */
  public ISpecDriven m_src_object;

  /**
   * Destination (target) Object
   */
  public ISpecDriven m_dst_object;
  /**
   * Node Mapping, keyed "dst_object_id|dst_node_id" to "src_object_id|src_node_id"
   */
  public TwoWayMap m_node_map;

  /**
   * Paths Map
   */
  protected ArrayList m_alPathsMap;

  /**
   * contains a map between the destination node and its script text
   */
  private HashMap m_dst_script_map;

  int resUpd;
  String errorMsg;
  String[] params;

  /**
   * Cached ordered list of the SRC Object's Catalog Spec Attributes
   */
  ArrayList m_alOrderedSrcObjectNodes;
  /**
   * Cached ordered list of the DST Object's Catalog Spec Attributes
   */
  ArrayList m_alOrderedDstObjectNodes;


  /**
   * Company id of the current context
   **/
  public int getCompanyId()
  {
      // Reads the company from the current thread's context, not from m_db_object_map, so it can
      // differ from the company stored in a loaded header row.
      return AustinContext.getCurrentContext().getCompanyId();
  }

  /**
   * Get db row id
   **/
  public int getId()
  {
    // Delegates to the header row. A map built by newSpecMap returns -1 here until insert assigns
    // a sequence value.
    return m_db_object_map.getId();
  }

  /**
   * It will return ScriptContextEnum.CURRENT_SPEC_MAP_ENUM.
   */
  public ScriptContextEnum getScriptContextType()
  {
      return ScriptContextEnum.CURRENT_SPEC_MAP_ENUM;
  }

  /**
   * Get map name
   **/
  public String getName()
  {
    return m_db_object_map.getName();
  }

  /**
   * Get the browsing version
   **/
  public int getVersionId()
  {
    // Starts as the source object's version (set in the constructor). toDB and addNewMap overwrite
    // it with the catalog manager's current version before writing.
    return m_browsing_version;
  }

  /**
   * Get the db name of the map type
   **/
  public String getType()
  {
    // This db string is what getDetailFromDB compares against and what displayJS writes into the
    // popup URL as map_type.
    return getMapType().db;
  }

  public SpecMapType getMapType()
  {
    return m_map_type;
  }

  /**
   * Current version of the catalog manager
   **/
  public int getCurrentVersion() throws AustinException
  {
    // toDB and addNewMap stamp this value as the browsing version, so every row they write is
    // versioned from it onward.
    return AustinContext.getCurrentContext()
        .getCatalogMgr().getCurrentVersion();
  }

  /**
   * Add mapping to the paths map by String keys
   */
  public void addMapping(String sSrcObjectId, String sSrcPath,
                         String sDstObjectId, String sDstPath)
  {
    // The list is created lazily. Only setMap reads it, and only when setMap is called with a null
    // argument.
    if (m_alPathsMap == null)
      m_alPathsMap = new ArrayList();

    // Each entry uses the SpecEntryType db names as keys, which is the same shape setMap reads and
    // getMap returns. Hashtable rejects null values, so a null id or path throws
    // NullPointerException here.
    Hashtable ht = new Hashtable();

    ht.put(SpecEntryType.SRC_OBJECT_ID_ENUM.db, sSrcObjectId);
    ht.put(SpecEntryType.SRC_ENTRY_NAME_ENUM.db, sSrcPath);
    ht.put(SpecEntryType.DST_OBJECT_ID_ENUM.db, sDstObjectId);
    ht.put(SpecEntryType.DST_ENTRY_NAME_ENUM.db, sDstPath);

    m_alPathsMap.add(ht);
  }

  /**
   * Add mapping to attribute map by int keys
   */
  public void addMapping(int src_object_id, int src_node_id,
                         int dst_object_id, int dst_node_id)
  {
    // The destination is the key and the source the value. For example, addMapping(10, 5, 20, 7)
    // stores "20|7" -> "10|5". getMap, insert and displayAddModTable all split these strings at
    // the pipe.
    getAttributeMap().put(dst_object_id + "|" + dst_node_id,
        src_object_id + "|" + src_node_id);
  }

  /**
   * Add mapping to attribute map by int keys and store the script for the destination
   */
  public void addMapping(int src_object_id, int src_node_id,
                          int dst_object_id, int dst_node_id,
                          String script)
  {
    addMapping(src_object_id, src_node_id, dst_object_id, dst_node_id);

    // The script is stored under the same destination key as the node mapping. insert only writes
    // scripts whose key is also in the node map, which this overload guarantees.
    getDstScriptMap().put(dst_object_id + "|" + dst_node_id, script);
  }

  /**
   * Set map
   */
  public void setMap(ArrayList alMap) throws AustinException
  {
    /**
     * If no maps given, use m_alPathsMap
     */
    if (alMap == null)
      alMap = m_alPathsMap;

    // Replaces the whole node map, so mappings loaded from the database or added earlier are
    // discarded. The script map is left untouched. After the fallback above, alMap must not be
    // null, so a null argument needs earlier addMapping(String, ...) calls.
    m_node_map = new TwoWayMap();

    for (int j = 0; j < alMap.size(); j++)
    {
      Hashtable htMapEntry = (Hashtable) alMap.get(j);

      String src_object_id = (String) htMapEntry.get(SpecEntryType.
          SRC_OBJECT_ID_ENUM.db);
      String dst_object_id = (String) htMapEntry.get(SpecEntryType.
          DST_OBJECT_ID_ENUM.db);

      int src_obj_id = -1;
      int dst_obj_id = -1;
      // If either id fails to parse, both ids are set to -1, even when only one of them was
      // malformed.
      try
      {
        src_obj_id = Integer.parseInt(src_object_id);
        dst_obj_id = Integer.parseInt(dst_object_id);
      }
      catch (Exception e)
      {
        // error and we'll use the warning messages and not add anything
        src_obj_id = -1;
        dst_obj_id = -1;
      }
      String src_attr_path = (String) htMapEntry.get(SpecEntryType.
          SRC_ENTRY_NAME_ENUM.db);
      String dst_attr_path = (String) htMapEntry.get(SpecEntryType.
          DST_ENTRY_NAME_ENUM.db);

      // Paths are resolved through the specs of the source and destination objects held by this
      // map. The parsed ids are only used to build the key strings.
      if (src_attr_path != null && dst_attr_path != null)
      {
        int src_node_id = getSrcObject().getSpec().getNodeIdFromPath(
            src_attr_path);
        int dst_node_id = getDstObject().getSpec().getNodeIdFromPath(
            dst_attr_path);

        // An entry is added only when both paths resolve to node ids that pass
        // Checks.isNodeIdValid. Paths that are present but do not resolve are dropped without a
        // warning. The put itself does not check the ids, so valid paths with a bad id still
        // produce a key such as "-1|7".
        if (Checks.isNodeIdValid(src_node_id) &&
            Checks.isNodeIdValid(dst_node_id))
        {
          getAttributeMap().put(dst_obj_id + "|" + dst_node_id,
                                src_obj_id + "|" + src_node_id);
        }
      }
      else
      {
        // This branch runs only when at least one path is missing. Id problems are logged here
        // too, but they are not logged on the branch above.
        if (src_obj_id == -1)
            logger.warn(MessageUtils.getWarnMessage(
                ResourceList.CONTENT_WARN_INCORRECT_SRC_OBJECT, new Object[] {src_object_id}));
        if (dst_obj_id == -1)
            logger.warn(MessageUtils.getWarnMessage(
                ResourceList.CONTENT_WARN_INCORRECT_DST_OBJECT, new Object[] {dst_object_id}));
        
        if (src_attr_path == null)
            logger.warn(MessageUtils.getWarnMessage(
                ResourceList.CONTENT_WARN_DID_NOT_FIND_NODE_WITH_SRC_ATTR_PATH, 
                new Object[] {src_attr_path}));
        if (dst_attr_path == null)
            logger.warn(MessageUtils.getWarnMessage(
                ResourceList.CONTENT_WARN_DID_NOT_FIND_NODE_WITH_DST_ATTR_PATH, 
                new Object[] {dst_attr_path}));
      }
    }
  }

  /**
   * Get Map as a list of path entries
   */
  public ArrayList getMap() throws AustinException
  {
    // Reverses setMap: node ids from the node map are turned back into paths by looking them up in
    // the ordered node lists of both objects. Entries come out in the key-set order of the node
    // map, not in spec order.
    ArrayList alObjectMap = new ArrayList();
    // Both lookups use the cached ordered lists. Any nodes appended to the cached destination list
    // by displayAddModTable are therefore included.
    Map srcMap = getSrcIdNodeMap();
    Map destMap = getDestIdNodeMap();
    Iterator i = getAttributeMap().keySet().iterator();

    while (i.hasNext())
    {
      Hashtable htMapEntry = new Hashtable();
      String destNode = (String) i.next();
      String srcNode = (String) getAttributeMap().get(destNode);
      Separator sepPipeDest = new Separator(destNode, "|");
      Separator sepPipeSrc = new Separator(srcNode, "|");

      if (srcNode != null)
      {
        // A malformed object id part becomes -1 through checkInt rather than throwing, so the
        // entry carries "-1" as its object id.
        Integer objectId = new Integer(StringUtils.checkInt(sepPipeSrc.
            sBefore, -1));
        htMapEntry.put(SpecEntryType.SRC_OBJECT_ID_ENUM.db,
                        objectId + "");

        objectId = new Integer(StringUtils.checkInt(sepPipeDest.sBefore, -1));
        htMapEntry.put(SpecEntryType.DST_OBJECT_ID_ENUM.db,
                        objectId + "");

        Integer nodeId = new Integer(StringUtils.checkInt(sepPipeSrc.sAfter,
            -1));
        CategorySpecAttrib lookingFor = (CategorySpecAttrib) srcMap.get(
            nodeId);

        // An entry is kept only when both node ids appear in the ordered lists. Mappings to nodes
        // that those lists leave out, such as locale nodes filtered for the current user or nodes
        // no longer in the spec, do not appear in the result.
        if (lookingFor != null)
        {
          htMapEntry.put(SpecEntryType.SRC_ENTRY_NAME_ENUM.db,
                          lookingFor.getPath());

          nodeId = new Integer(StringUtils.checkInt(sepPipeDest.sAfter, -1));
          lookingFor = (CategorySpecAttrib) destMap.get(nodeId);

          if (lookingFor != null)
          {
            htMapEntry.put(SpecEntryType.DST_ENTRY_NAME_ENUM.db,
                            lookingFor.getPath());

            alObjectMap.add(htMapEntry);
          }
        }
      }
    }

    return alObjectMap;
  }

  /**
   * Get Destination ID to Node Map
   */
  private Map getDestIdNodeMap() throws AustinException
  {
    // Indexes the cached destination nodes by node id. When two nodes in the list share an id,
    // HashMap.put keeps the later one.
    ArrayList dst_nodes = getOrderedDstObjectNodes(true);
    Map destNodeIdToNode = new HashMap(dst_nodes.size());
    Iterator it = dst_nodes.iterator();

    while (it.hasNext())
    {
      CategorySpecAttrib node = (CategorySpecAttrib) it.next();

      destNodeIdToNode.put(new Integer(node.getId()), node);
    }

    return destNodeIdToNode;
  }

  /**
   * Get source ID to Node Map
   */
  private Map getSrcIdNodeMap() throws AustinException
  {
    // Same indexing for the cached source nodes. Catalog sources include category and link
    // attributes appended after the spec attributes.
    ArrayList src_nodes = getOrderedSrcObjectNodes(true);
    Map srcNodeIdToNode = new HashMap(src_nodes.size());
    Iterator it = src_nodes.iterator();

    while (it.hasNext())
    {
      CategorySpecAttrib node = (CategorySpecAttrib) it.next();

      srcNodeIdToNode.put(new Integer(node.getId()), node);
    }

    return srcNodeIdToNode;
  }

  public static ISpecMap getById(int id) throws AustinException
  {
      // Const.MAX_VERSION asks for the latest version of the map.
      return getByIdVersion(id, Const.MAX_VERSION);
  }
  
  public static ISpecMap getByIdVersion(int id, int version_id) throws AustinException
  {
    AustinContext.getCurrentContext();
    GenCtgObmObjectMap gen_obm = getFromDBByIdVersion(id, version_id);

    ISpecMap result = null;

    // Returns null when no header row exists for this id and version in the current company.
    if (gen_obm == null)
      result = null;
    else
      result = getByGenDbObject(gen_obm, version_id);

    return result;
  }

  public static ISpecMap getByName(String name) throws AustinException
  {
      return getByNameVersion(name, Const.MAX_VERSION);
  }
  
  public static ISpecMap getByNameVersion(String name, int version_id) throws AustinException
  {
    AustinContext.getCurrentContext();
    GenCtgObmObjectMap gen_obm = getFromDBByNameVersion(name, version_id);

    ISpecMap result = null;

    if (gen_obm == null)
      result = null;
    else
      result = getByGenDbObject(gen_obm, version_id);

    return result;
  }

  private static ISpecMap getByGenDbObject(GenCtgObmObjectMap gen_obm, int version_id) throws AustinException {
    AustinContext ctx = AustinContext.getCurrentContext();
    // The stored type string decides how the source and destination are loaded. The same
    // version_id is used for the header, both objects and the detail rows.
    SpecMapType map_type = SpecMapType.getEnumFromDbName(gen_obm.getType());
    int src_object_id = gen_obm.getSrcObjectId();
    int dst_object_id = gen_obm.getDstObjectId();
    boolean bGenFileSpec = false;
    SpecMap specMap = null;

    switch (map_type.num)
    {
      case SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP:
        // Only the file-spec-to-catalog-spec type loads its specs through SpecLoader. The other
        // types go through the catalog manager.
        specMap = new SpecMap(gen_obm, map_type,
                               SpecLoader.getByIdVersion(src_object_id, version_id),
                               SpecLoader.getByIdVersion(dst_object_id, version_id));
        {
          // The source spec's name is looked up by id. A name ending in
          // ExpImpConstants.GEN_DURING_FEED_TXT marks a spec generated during a feed.
          String fileSpecName = Spec.getNameById(src_object_id);
          
          // file specs generated during a feed have no stored details
          if (fileSpecName.endsWith(ExpImpConstants.GEN_DURING_FEED_TXT))
            bGenFileSpec = true;
        }
        break;
      case SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP:
        specMap = new SpecMap(gen_obm, map_type,
                               ctx.getCatalogMgr().
                               getSpecByIdVersion(src_object_id, version_id), 
                               ctx.getCatalogMgr().
                               getSpecByIdVersion(dst_object_id, version_id));
        break;
      case SpecMapType.FILE_SPEC_CATALOG_MAP:
        specMap = new SpecMap(gen_obm, map_type,
                               ctx.getCatalogMgr().
                               getSpecByIdVersion(src_object_id, version_id), 
                               ctx.getCatalogMgr().
                               getCatalogByIdVersion(dst_object_id, version_id));
        break;
      case SpecMapType.CATALOG_MARKET_SPEC_MAP:
        specMap = new SpecMap(gen_obm, map_type,
                               ctx.getCatalogMgr().
                               getCatalogByIdVersion(src_object_id, version_id), 
                               ctx.getCatalogMgr().
                               getSpecByIdVersion(dst_object_id, version_id));
        break;
      case SpecMapType.CATALOG_CATALOG_MAP:
        specMap = new SpecMap(gen_obm, map_type,
                               ctx.getCatalogMgr().
                               getCatalogByIdVersion(src_object_id, version_id), 
                               ctx.getCatalogMgr().
                               getCatalogByIdVersion(dst_object_id, version_id));
        break;
      default:
        // Any other type is rejected by the assertion helper.
        Assertion.fellThroughSwitch(map_type.num);
        break;
    }

    // For feed-generated file specs, detail rows are not read, so the node map and the script map
    // start empty.
    if (!bGenFileSpec)
      specMap.getDetailFromDB();

    return specMap;
  }

  public static ISpecMap newSpecMap(ISpec src, ISpec dst) throws AustinException
  {
    AustinContext.getCurrentContext();

    // Only two spec pairings are accepted. File to primary or lookup gives
    // FILE_SPEC_CATALOG_SPEC_MAP. Primary or lookup to market gives CATALOG_SPEC_MARKET_SPEC_MAP.
    // Any other pairing, for example file to market, throws IllegalArgumentException naming both
    // spec types.
    if (src.getSpecType() == SpecTypeEnum.FILE_SPEC_ENUM &&
        (dst.getSpecType() == SpecTypeEnum.PRIMARY_SPEC_ENUM || dst.getSpecType() == SpecTypeEnum.LKP_SPEC_ENUM))
    {
      return new SpecMap(SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM, src, dst);
    }
    else if ((src.getSpecType() == SpecTypeEnum.PRIMARY_SPEC_ENUM || src.getSpecType() == SpecTypeEnum.LKP_SPEC_ENUM) &&
             dst.getSpecType() == SpecTypeEnum.MKT_SPEC_ENUM)
    {
      return new SpecMap(SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM, src, dst);
    }
    else
    {
      throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                  ResourceList.CONTENT_ERROR_INVALID_SPEC_TYPES_FOR_MAP,
                  new Object[] {src.getSpecType().db, dst.getSpecType().db}));
    }
  }

  public static ISpecMap newSpecMap(ISpec src, ICatalog dst) throws AustinException
  {
    // The overloads that take a catalog do not check the spec type. The map type follows only from
    // the argument types.
    return new SpecMap(SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM, src, dst);
  }

  public static ISpecMap newSpecMap(ICatalog src, ISpec dst) throws AustinException
  {
    return new SpecMap(SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM, src, dst);
  }

  public static ISpecMap newSpecMap(ICatalog src, ICatalog dst) throws AustinException
  {
    return new SpecMap(SpecMapType.CATALOG_CATALOG_MAP_ENUM, src, dst);
  }

  private SpecMap(SpecMapType map_type, ISpecDriven src_object,
                  ISpecDriven dst_object) throws AustinException
  {
    // Builds an unsaved header row for the current company with id -1, an empty name, the type's
    // db name, both object ids, and -1 in the remaining fields. insert treats the negative id as a
    // new map.
    this(new GenCtgObmObjectMap(AustinContext.getCurrentContext().
                                 getCompanyId(), -1, "", map_type.db,
                                 src_object.getId(), dst_object.getId(), -1, -1), map_type,
         src_object, dst_object);
  }


  private SpecMap(GenCtgObmObjectMap gen_obm, SpecMapType map_type,
                  ISpecDriven src_object, ISpecDriven dst_object)
      throws AustinException
  {
    m_alPathsMap = null;

    m_alOrderedSrcObjectNodes = null;
    m_alOrderedDstObjectNodes = null;

    // Both objects are required. Every later method dereferences them without checking.
    Assertion.failIfNot(src_object != null);
    Assertion.failIfNot(dst_object != null);

    m_map_type = map_type;
    m_db_object_map = gen_obm;
    m_src_object = src_object;
    m_dst_object = dst_object;

    int version_id = -1;

    // Every supported type takes its browsing version from the source object. An unknown type
    // fails the assertion, so any map that gets built has a known type.
    switch (getMapType().num)
    {
      case SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP:
      case SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP:
      case SpecMapType.FILE_SPEC_CATALOG_MAP:
      case SpecMapType.CATALOG_MARKET_SPEC_MAP:
      case SpecMapType.CATALOG_CATALOG_MAP:
        version_id = getSrcObject().getVersionId();
        break;

      default:
        Assertion.fellThroughSwitch(getMapType().num);
        break;
    }

    setVersionId(version_id);
  }


  /**
   * Get the latest db object from the db for the object map by id
   */
  private static GenCtgObmObjectMap getFromDBById(int id) throws AustinException
  {
      return getFromDBByIdVersion(id, Const.MAX_VERSION);
  }

  /**
   * Get the latest db object from the db for the object map by name
   */
  private static GenCtgObmObjectMap getFromDBByName(String name) throws AustinException
  {
      return getFromDBByNameVersion(name, Const.MAX_VERSION);
  }
  
  /**
   * Get the db object from the db for the object map by id and version
   */
  private static GenCtgObmObjectMap getFromDBByIdVersion(int id, int version_id) throws AustinException
  {
    // Scoped to the current company. The same version is passed for both version arguments of the
    // table lookup.
    return GenCtgObmObjectMapTable.getByIdVersion(ThreadResource.
        getResourceForCurrentThread().getDBContext(),
        AustinContext.getCurrentContext().getCompanyId(),
        id, version_id, version_id);
  }


  /**
   * Get the db object from the db for the object map by name and version
   */
  private static GenCtgObmObjectMap getFromDBByNameVersion(String name, int version_id) throws AustinException
  {
    return GenCtgObmObjectMapTable.getByNameVersion(ThreadResource.
        getResourceForCurrentThread().getDBContext(),
        AustinContext.getCurrentContext().getCompanyId(),
        name, version_id, version_id);
  }


  /**
   * Get the details and scripts from the db for the object map
   *
   * @return true if any detail rows were found
   */
  public boolean getDetailFromDB() throws AustinException
  {
    AustinContext currentContext = AustinContext.getCurrentContext();

    // Reads the detail rows for this map id at the browsing version, so setVersionId must have run
    // first. The constructor takes care of that.
    GenCtgOmdObjectMapDetail[] genMapRows =
        GenCtgOmdObjectMapDetailTable.getByObjectMapIdVersion(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            currentContext.getCompanyId(), m_db_object_map.getId(),
            getVersionId(), getVersionId());

    for (int i = 0; i < genMapRows.length; i++)
    {
      int src_id = genMapRows[i].getSrcNodeId();
      int dst_id = genMapRows[i].getDstNodeId();

      // Rows of a file-spec-to-catalog-spec map need both node ids. Other types need only the
      // source node, so their destination node id may be -1.
      if (SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db.equals(getType()))
      {
        Assertion.failIfNot(src_id != -1 && dst_id != -1);
      }
      else
        Assertion.failIfNot(src_id != -1);

      // Keys are built from each row's own object ids. The node map is not cleared first, so a
      // second call merges into the existing entries.
      getAttributeMap().put(genMapRows[i].getDstObjectId() + "|" +
                                   dst_id,
                                   genMapRows[i].getSrcObjectId() + "|" +
                                   src_id);
    }

    GenCtgOmsObjectMapScripts[] genMapScriptRows =
        GenCtgOmsObjectMapScriptsTable.getByObjectMapIdVersion(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            currentContext.getCompanyId(), m_db_object_map.getId(),
            getVersionId(), getVersionId());

    // A null result from the scripts table is tolerated, and the method then returns with only
    // node mappings loaded.
    if (genMapScriptRows != null)
    {
      for (int i = 0; i < genMapScriptRows.length; i++)
      {
        int dst_node_id = genMapScriptRows[i].getDstNodeId();

        String script_path = genMapScriptRows[i].getScriptPath();

        IDoc doc = null;
        
        // Rows with a null or empty path, or whose document is not found, are skipped, and that
        // destination has no script. The content is keyed by the row's destination object id, as
        // the node map is.
        if (script_path != null && !"".equals(script_path))
          doc = currentContext.getDocStoreMgr().get(script_path);

        if (doc != null)
        {
            getDstScriptMap().put(genMapScriptRows[i].getDstObjectId() + "|" +
                                dst_node_id,
                                doc.getContent());
        }
      }
    }

    // Only detail rows count toward the result. A map with scripts but no detail rows returns
    // false.
    return genMapRows.length != 0;
  }


  /**
   * Set the current version and insert the map.
   *
   * @param error
   * @return number of affected rows
   */
  public int addNewMap(String error) throws AustinException
  {
    // Stamps the current version and then inserts. For a map that already has an id, insert skips
    // the duplicate-name check and only raises the stored version.
    setVersionId(getCurrentVersion());

    return insert();
  }


  public String displayJS()
  {
    int src_spec_id = -1;
    int src_ctg_id = -1;
    int dst_spec_id = -1;
    int dst_ctg_id = -1;

    try
    {
      // Depending on the type, only the spec ids or only the catalog ids are filled. The unused
      // pair stays -1 in the generated URL. For example, a catalog-to-catalog map sends
      // src_spec_id=-1 and dst_spec_id=-1.
      switch (getMapType().num)
      {
        case SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP:
        case SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP:
          src_spec_id = getSrcObject().getId();
          dst_spec_id = getDstObject().getId();
          break;
        case SpecMapType.FILE_SPEC_CATALOG_MAP:
          src_spec_id = getSrcObject().getId();
          dst_ctg_id = getDstObject().getId();
          break;
        case SpecMapType.CATALOG_MARKET_SPEC_MAP:
          src_ctg_id = getSrcObject().getId();
          dst_spec_id = getDstObject().getId();
          break;
        case SpecMapType.CATALOG_CATALOG_MAP:
          src_ctg_id = getSrcObject().getId();
          dst_ctg_id = getDstObject().getId();
          break;

          default:
            Assertion.fellThroughSwitch(getMapType().num);
            break;
      }
    }
    catch (AustinException e)
    {
      // If reading an id fails, the stack trace is printed and the script is still produced with
      // the ids left at -1.
      e.printStackTrace();
    }

    StringBuffer js = new StringBuffer();

    js.append("\n<script language=\"JavaScript\">\n");
    js.append("var popupWin = null;\n\n");
    js.append("function openMapWin(doit, destination_attribute, form_element, form_element_handle, node_id)\n");
    js.append("{\n");
    // openMapWin opens a popup whose query string carries the map id, the node id, the source and
    // destination ids, the map type and the scriptlet editor type. postRes writes the returned
    // expression into the expr field of spec_map_form and submits that form.
    js.append("var popupWin = openTrigoPopupWin('").append(Tools.getURL(177)).append("'+");
    js.append("                                 '?doit='+doit+\n");
    js.append("                                 '&").append(ScriptContextEnum.RULE_RESULT_ENUM.db).append("='+destination_attribute+\n");
    js.append("                                 '&form_element_handle='+form_element_handle+\n");
    js.append("                                 '&spec_map_id=").append(this.getId()).append("'+\n");
    js.append("                                 '&attrib_id='+node_id+\n");
    js.append("                                 '&src_spec_id=").append(src_spec_id).append("'+\n");
    js.append("                                 '&src_ctg_id=").append(src_ctg_id).append("'+\n");
    js.append("                                 '&dst_spec_id=").append(dst_spec_id).append("'+\n");
    js.append("                                 '&dst_ctg_id=").append(dst_ctg_id).append("'+\n");
    js.append("                                 '&map_type=").append(getType()).append("'+\n");
    js.append("                                 '&editor_type=").append(DynamicRuleTypeEnum.SCRIPTLET_ENUM.db).append("');\n");
    js.append("}\n");
    js.append("\n");
    js.append("function closeWin() {\n");
    js.append("  if (popupWin != null && !popupWin.closed)\n");
    js.append("  popupWin.close();\n");
    js.append("}\n");
    js.append("\n");
    js.append("function postRes(doit, attrib_id, expression) {\n");
    js.append("  var f = document.spec_map_form; \n");
    js.append("  f.expr.value = expression; \n");
    js.append("  closeWin();\n");
    js.append("  f.submit();\n");
    js.append("}\n");
    js.append("\n");
    js.append("</script>\n");

    return js.toString();
  }


  /**
   * Add the mapping rows of this map to the table.
   */
  public void displayAddModTable(TableBean table, String formName,
                                 boolean viewOnly) throws AustinException
  {
    // Uses no extra destination attributes and plain dropdowns for the source choice.
    displayAddModTable(table, formName, viewOnly, null, false);
  }


  /**
   * Add the mapping rows of this map to the table, one row per destination attribute.
   *
   * @param table
   * @param formName
   * @param viewOnly
   * @param additionalDstAttribs
   * @param bAdditionalSrcAttribs
   */
  public void displayAddModTable(TableBean table, String formName,
                                 boolean viewOnly,
                                 ArrayList additionalDstAttribs,
                                 boolean bAdditionalSrcAttribs) throws
      AustinException
  {
    // Both lists come from the cache. addAll and the script rows below append to the cached
    // destination list itself, so later cached calls, such as getMap, see those extra nodes too.
    ArrayList src_nodes = getOrderedSrcObjectNodes(true);
    ArrayList dst_nodes = getOrderedDstObjectNodes(true);

    if (additionalDstAttribs != null)
    {
      dst_nodes.addAll(additionalDstAttribs);
    }

    /**
     * Add the destination nodes that have a script defined
     */
    AustinContext currentContext = AustinContext.getCurrentContext();
    // Script rows are read from the database again rather than from the script map, so destination
    // nodes that have only a script still get a row. Each node is looked up in the spec that owns
    // it at the browsing version.
    GenCtgOmsObjectMapScripts[] genMapScriptRows =
        GenCtgOmsObjectMapScriptsTable.getByObjectMapIdVersion(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            currentContext.getCompanyId(), m_db_object_map.getId(),
            getVersionId(), getVersionId());

    if (genMapScriptRows != null)
    {
      String name;
      String type;
      String display_name;
      String locale_identifier;
      int minOccurrence;
      int specId;

      for (int i = 0; i < genMapScriptRows.length; i++)
      {
        int dst_node_id = genMapScriptRows[i].getDstNodeId();

        ISpec spc = currentContext.getCatalogMgr().
            getSpecByNodeIdVersion(dst_node_id, getVersionId());
        INode node = spc.getINode(dst_node_id);

        // A script row whose node no longer exists in that spec is ignored.
        if (node != null)
        {
          name = node.getName();
          type = node.getBasicType().db;
          display_name = node.getDisplayName();
          locale_identifier = node.isLocaleNode() ? node.getLocale().toString() : null;
          minOccurrence = node.getMinOccurrence();

          String path = node.getPath();
          spc.getName();
          specId = spc.getId();

          // For catalog destinations, the node carries the destination catalog id and name. This
          // matches how getOrderedDstObjectNodes builds its catalog entries.
          if (SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM != getMapType() &&
              SpecMapType.CATALOG_CATALOG_MAP_ENUM != getMapType())
          {
            dst_nodes.add(new CategorySpecAttrib(dst_node_id, name,
                display_name, locale_identifier, type, minOccurrence, path,
                specId, node.isUnique(),
                node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db),
                node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db),
                node.getHelpURL()));
          }
          else
          {
            dst_nodes.add(new CategorySpecAttrib(dst_node_id, name,
                display_name, locale_identifier, type, minOccurrence, path,
                specId, getDstObject().getId(), getDstObject().getName(),
                node.isUnique(),
                node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db),
                node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db),
                node.getHelpURL()));
          }
        }
      }
    }

    // If either side has no nodes, only one or two info rows spanning all five columns are added
    // and no mapping rows. For example, an empty source spec yields one message row naming the
    // source.
    if (dst_nodes.size() == 0 || src_nodes.size() == 0)
    {
      if (dst_nodes.size() == 0)
      {
        table.addRow(new String[]
            {
            currentContext.getMessage(ResourceList.CONTENT_INFO_SPECIFICATION_IS_EMPTY,
                                      new Object[] {StringUtils.escapeForHTML(getDstObjectName())})
        },
                      new String[] {"colspan=5"});
      }

      if (src_nodes.size() == 0)
      {
        table.addRow(new String[]
            {
            currentContext.getMessage(ResourceList.CONTENT_INFO_SPECIFICATION_IS_EMPTY,
                                      new Object[] {StringUtils.escapeForHTML(getSrcObjectName())})
        },
                      new String[] {"colspan=5"});
      }
    }
    else
    {

      // Index 0 of both lists is "-", so the dropdown always offers a no-mapping choice, and names
      // and values stay aligned by index.
      ArrayList alNames = new ArrayList();
      ArrayList alValues = new ArrayList();

      alNames.add("-");
      alValues.add("-");

      String[] row = new String[5];

      CategorySpecAttrib node;

      for (int i = 0; i < src_nodes.size(); i++)
      {
        node = (CategorySpecAttrib) src_nodes.get(i);

        if (node != null && node.getType() != null)
        {
          // Relationship and grouping attributes cannot be chosen as a source.
          if (BasicTypeEnum.RELATIONSHIP_ENUM.db.equals(node.getType()) ||
              BasicTypeEnum.GROUPING_ENUM.db.equals(node.getType()))
          {
            continue;
          }

          // Option values take the form "catalog|spec|node", with -1 in the unused slot. For
          // example, node 40 of spec 12 gives "-1|12|40", and node 40 of catalog 5 gives
          // "5|-1|40". The same form is rebuilt below for the selected value so the two can match.
          switch (getMapType().num)
          {
            case SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP:
            case SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP:
            case SpecMapType.FILE_SPEC_CATALOG_MAP:
              alValues.add("-1|" + node.getSpecId() + "|" + node.getId());
              break;
            case SpecMapType.CATALOG_MARKET_SPEC_MAP:
            case SpecMapType.CATALOG_CATALOG_MAP:
              alValues.add(node.getCtgId() + "|-1|" + node.getId());
              break;

            default:
              Assertion.fellThroughSwitch(getMapType().num);
              break;
          }

          alNames.add(node.getDisplayAttributeName());
        }
      }
      String[] names = (String[]) alNames.toArray(Const.
          JAVA_LANG_STRING_EMPTY_ARRAY);
      String[] values = (String[]) alValues.toArray(Const.
          JAVA_LANG_STRING_EMPTY_ARRAY);

      String fieldName;
      String src_node;

      Separator sepPipeSrc;
      String script;

      String node_type;
      String selected_value;

      // Script rows can add a node id that is already in the list. This set keeps one table row
      // per destination node id, and the first occurrence wins.
      HashSet hsDstNodeIds = new HashSet(dst_nodes.size());
      /**
       * Iterate through each of the destination spec Attributes.
       */
      for (int i = 0; i < dst_nodes.size(); i++)
      {
        node = (CategorySpecAttrib) dst_nodes.get(i);

        /**
         * If this is a locale node, check if this locale is valid for the company.
         */
        if (node.isLocaleNode() &&
            !(currentContext.getSecurityContext().getCompanyLocales()
              .contains(node.getLocale())))
        {
          continue;
        }

        if (node.getType().equals(BasicTypeEnum.RELATIONSHIP_ENUM.db))
          continue;
        if (node.getType().equals(BasicTypeEnum.GROUPING_ENUM.db))
          continue;

        int node_id = node.getId();

        /**
         * If we have already encountered this node_id, we will not display it again
         */
        if (hsDstNodeIds.add(node_id + "") == false)
          continue;

        node_type = node.getType();

        // Each row's form field is named "ita_" plus the destination node id. The hidden script
        // field below reuses this prefix.
        fieldName = "ita_" + node_id;
        // The lookup uses the destination object's id. A node map entry stored under another
        // object id does not preselect anything here.
        src_node = (String) getAttributeMap().get(getDstObject().getId() +
                                                  "|" + node_id);
        selected_value = null;

        if (src_node != null)
        {
          sepPipeSrc = new Separator(src_node, "|");

          // Rebuilds the option value from the stored "object|node" source string. For example,
          // "12|40" becomes "-1|12|40" for spec sources and "12|-1|40" for catalog sources. A part
          // that does not parse becomes -1.
          switch (getMapType().num)
          {
            case SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP:
            case SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP:
            case SpecMapType.FILE_SPEC_CATALOG_MAP:
              selected_value = "-1|" +
                               StringUtils.checkInt(sepPipeSrc.sBefore, -1) +
                               "|" +
                               StringUtils.checkInt(sepPipeSrc.sAfter, -1);
              break;
            case SpecMapType.CATALOG_MARKET_SPEC_MAP:
            case SpecMapType.CATALOG_CATALOG_MAP:
              selected_value = StringUtils.checkInt(sepPipeSrc.sBefore, -1) +
                               "|-1|" + StringUtils.checkInt(sepPipeSrc.
                  sAfter, -1);
              break;

            default:
              Assertion.fellThroughSwitch(getMapType().num);
              break;
          }
        }

        script = (String) getDstScriptMap().get(getDstObject().getId() +
            "|" + node_id);
        // A non-empty script replaces the source selector with fixed text, so the attribute cannot
        // also be mapped by a dropdown.
        if (script != null && !"".equals(script))
        {
          row[0] = "Expression Mapping Defined.";
        }
        else
        {
          // View-only mode shows the name of the selected option as text instead of a control.
          if (viewOnly == true)
          {
            row[0] = UtilBean.getDropDownText(values, names, selected_value);
          }
          else
          {
            // In this mode the chosen value travels in a hidden field. The visible field is
            // read-only, and a button passes both fields to popup_ to pick a source.
            if (bAdditionalSrcAttribs)
            {
              row[0] = "<input type=hidden name=" + fieldName +
                       " value='" +
                       StringUtils.escapeForHTMLNoPreserve(selected_value) +
                       "'>" +
                       "<table border=0 cellspacing=0 cellpadding=0><tr><td><input class=\"form\" type=text name=" +
                       fieldName + "_display size=50 maxlength=50 value='" +
                       UtilBean.getDropDownText(values, names, selected_value) +
                       "' readonly></td>" + "<td>" +
                       UtilBean.getSubmitButtonJS(currentContext.getImage(1574), "onClick='popup_(" +
                                        formName + "." + fieldName + "_display, " +
                                        formName + "." + fieldName + "); return false'", true, null) +
                       "</td></tr></table>";
            }
            else
            {
              row[0] = UtilBean.dropDown(fieldName, values, names,
                                         selected_value, "",
                                         false);
            }
          }
        }

        // The script is read again and null becomes "", so the hidden script field always has a
        // value for openMapWin to edit.
        script = (String) getDstScriptMap().get(getDstObject().getId() +
            "|" + node_id);

        if (script == null)
          script = "";

        // The button calls openMapWin from displayJS with "view" in view-only mode. It passes the
        // hidden "ita_<id>_script" field as the target for the returned expression.
        row[1] = "<center>" +
                 UtilBean.getSubmitButtonJS(currentContext.getImage(1611),
                                            currentContext.getMessage(ResourceList.CONTENT_INFO_BUILD_CUSTOM_EXPRESSION, null),
                                  "onclick='openMapWin(\"" +
                                  (viewOnly ? "view" : "") +
                                  "\", \"" +
                                  ScriptContextEnum.RULE_RESULT_ENUM.db + "\"," +
                                  formName + ".ita_" + node_id +
                                  "_script, \"" + formName + ".ita_" +
                                  node_id + "_script\", \"" + node_id +
                                  "\"); return false'", true, null) +
                 "</center>" +
                 "<input type=hidden name=ita_" + node_id + "_script" +
                 " value='" + StringUtils.escapeForHTMLNoPreserve(script) + "'>";

        row[2] = "<center>" +
                 currentContext.getImageString(1613, currentContext.
                                getMessage(ResourceList.CONTENT_INFO_MAP, null)) + "</center>";

        // The path is HTML-escaped, but the markup from getHTMLForAttributes is appended as it is.
        row[3] = StringUtils.escapeForHTML(node.getPath()) + node.getHTMLForAttributes();

        // Turns the stored db type name back into its enum for display.
        row[4] = BasicTypeEnum.getEnumFromDbName(node_type).toString();

        table.addRow(row);
      }
    }
  }


  /**
   * Get Source Object's Attributes to Map From
   */
  public ISpecDriven getSrcObject()
  {
    return m_src_object;
  }


  /**
   * Get Destination Object's Attributes to Map To
   */
  public ISpecDriven getDstObject()
  {
    return m_dst_object;
  }


  /**
   * Get Source Object's Name
   */
  public String getSrcObjectName()
  {
    return getSrcObject().getName();
  }


  /**
   * Get Destination Object's Name
   */
  public String getDstObjectName()
  {
    return getDstObject().getName();
  }


  /**
   * Script mapped to the given destination node of the destination object
   *
   * @param dst_node_id
   * @return the script or null
   */
  public String getScriptByDstNode(int dst_node_id)
  {
    // Only keys under the destination object's id are found. Returns null when that node has no
    // script.
    return (String) getDstScriptMap().get(getDstObject().
        getId() + "|" + dst_node_id);
  }


  public StringBuffer getSummaryScript() throws AustinException
  {
    StringBuffer summaryScript = new StringBuffer();
    String script;

    Integer dst_node_id;
    String id;
    String dest;
    int index;

    // Walks the script map keys and takes the node id after the first pipe. For example, "20|7"
    // gives index 2 and id "7". A key with no pipe gives index -1, so the whole key is parsed.
    Iterator i = getDstScriptMap().keySet().iterator();
    while (i.hasNext())
    {
      try
      {
          dest = (String) i.next();
        /**
         * need to pick the id after the pipe symbol
         */
        index = dest.indexOf('|');
        id = dest.substring(index + 1);

        dst_node_id = new Integer(Integer.parseInt(id));
      }
      catch (Exception e)
      {
        summaryScript = null;
        break;
      }

      // The script is looked up again under the destination object's id, so a script stored under
      // another object id is skipped.
      script = (String) getDstScriptMap().get(getDstObject().getId() +
                                              "|" + dst_node_id);

      if (script != null && !"".equals(script))
      {
        // Scripts are joined with no separator, in the key-set iteration order of the HashMap.
        summaryScript.append(script);

        logger.debug("adding script to summary script is [" + script + "]");
      }
    }

    return summaryScript;
  }


  public ArrayList getOrderedSrcObjectNodes() throws AustinException
  {
    // The no-argument form always rebuilds the list and replaces the cache.
    return getOrderedSrcObjectNodes(false);
  }


  public ArrayList getOrderedSrcObjectNodes(boolean bUseCache) throws
      AustinException
  {
    // The list is rebuilt when nothing is cached or the caller passes false. Otherwise the cached
    // list itself is returned, not a copy, so callers that modify it change the cache.
    if (m_alOrderedSrcObjectNodes == null || bUseCache == false)
    {
      ArrayList attrs = new ArrayList();

      ISpec spc = null;

      switch (getMapType().num)
      {
        case SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP:
        case SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP:
        case SpecMapType.FILE_SPEC_CATALOG_MAP:
        case SpecMapType.CATALOG_MARKET_SPEC_MAP:
        case SpecMapType.CATALOG_CATALOG_MAP:
          // Every supported type takes its nodes from the source object's spec. For catalog
          // sources, this is the catalog's spec.
          spc = getSrcObject().getSpec();
          break;

        default:
          Assertion.fellThroughSwitch(getMapType().num);
          break;
      }

      ArrayList al = new ArrayList(spc.getOrderedAttributeList());
      String attr_id;
      int node_id;
      INode node;

      for (int i = 0; i < al.size(); i++)
      {
        attr_id = (String) al.get(i);
        // The ordered attribute list holds node ids as strings. A non-numeric entry throws
        // NumberFormatException.
        node_id = Integer.parseInt(attr_id);
        node = spc.getINode(node_id);
        if (node != null)
        {
          // Locale filtering of source nodes applies only to catalog-to-market maps. It uses the
          // locales valid for the current user on the source catalog.
          if (getMapType().num == SpecMapType.CATALOG_MARKET_SPEC_MAP)
          {
            /**
             * If this is a locale node, check if this locale is valid for the current
             * user.
             */
            AustinContext currentContext = AustinContext.getCurrentContext();
            if (node.isLocaleNode() &&
                (!currentContext.getSecurityContext().
                 getValidLocalesForUserForCatalog(getSrcObject().getId())
                 .contains(node.getLocale())))
            {
              continue;
            }
          }

          String name = node.getName();
          String display_name = node.getDisplayName();
          String locale_identifier = node.isLocaleNode() ?
              node.getLocale().toString() : null;
          String type = node.getBasicType().db;
          int minOccurrence = node.getMinOccurrence();
          String path = node.getPath();

          spc.getName();

          int specId = spc.getId();

          // Catalog-source types carry the source catalog id and name. displayAddModTable builds
          // their option values with getCtgId.
          if (SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM != getMapType() &&
              SpecMapType.CATALOG_CATALOG_MAP_ENUM != getMapType())
          {
            attrs.add(new CategorySpecAttrib(node_id, name, display_name, locale_identifier, type,
                minOccurrence, path, specId, node.isUnique(), node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db), node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db), node.getHelpURL()));
          }
          else
          {
            attrs.add(new CategorySpecAttrib(node_id, name, display_name, locale_identifier, type,
                minOccurrence, path, specId, getSrcObject().getId(),
                getSrcObject().getName(), node.isUnique(), node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db), node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db), node.getHelpURL()));
          }
        }
      }

      // Catalog sources also get the catalog's category spec attributes and its link attributes,
      // appended after the spec attributes in that order.
      if (getMapType() == SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM ||
          getMapType() == SpecMapType.CATALOG_CATALOG_MAP_ENUM)
      {
        ICatalog source_ctg = (ICatalog) getSrcObject();
        attrs.addAll(CategorySpecAttrib.getCategorySpecAttribs(source_ctg));
        attrs.addAll(CategorySpecAttrib.getLinkCtgSpecAttribs(source_ctg));
        attrs.addAll(CategorySpecAttrib.getLinkCategorySpecAttribs(source_ctg));
      }
      m_alOrderedSrcObjectNodes = attrs;
    }

    return m_alOrderedSrcObjectNodes;
  }


  public ArrayList getOrderedDstObjectNodes() throws AustinException
  {
    return getOrderedDstObjectNodes(false);
  }


  public ArrayList getOrderedDstObjectNodes(boolean bUseCache) throws
      AustinException
  {
    if (m_alOrderedDstObjectNodes == null || bUseCache == false)
    {
      ArrayList attrs = new ArrayList();

      /**
       * Look for any additional attributes
       **/
      HashSet additional_attrs = new HashSet();

      // For catalog destinations, the node ids of every mapped destination key are collected
      // first. For example, key "20|7" adds "7".
      if (getMapType().num == SpecMapType.FILE_SPEC_CATALOG_MAP || SpecMapType.CATALOG_CATALOG_MAP_ENUM == getMapType())
      {
        Iterator i = getAttributeMap().keySet().iterator();
        while (i.hasNext())
        {
          Separator sepPipe = new Separator( (String) i.next(), '|');
          additional_attrs.add(sepPipe.sAfter);
        }
      }

      ISpec spc = null;

      switch (getMapType().num)
      {
        case SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP:
        case SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP:
        case SpecMapType.FILE_SPEC_CATALOG_MAP:
        case SpecMapType.CATALOG_MARKET_SPEC_MAP:
        case SpecMapType.CATALOG_CATALOG_MAP:
          spc = getDstObject().getSpec();
          break;

        default:
          Assertion.fellThroughSwitch(getMapType().num);
          break;
      }

      ArrayList al = spc.getOrderedAttributeList();
      String attr_id;
      String name;
      int node_id;
      INode node;

      for (int i = 0; i < al.size(); i++)
      {
        attr_id = (String) al.get(i);

        if (getMapType().num == SpecMapType.FILE_SPEC_CATALOG_MAP || SpecMapType.CATALOG_CATALOG_MAP_ENUM == getMapType())
        {
          // Removing the ids found in the destination spec leaves only mapped nodes that lie
          // outside the spec's ordered list. They are added at the end.
          additional_attrs.remove(attr_id);
        }

        node_id = Integer.parseInt(attr_id);
        node = spc.getINode(node_id);
        if (node != null)
        {
          // Locale filtering of destination nodes applies only to file-spec-to-catalog maps. It
          // uses the locales valid for the current user on the destination catalog.
          if (getMapType().num == SpecMapType.FILE_SPEC_CATALOG_MAP)
          {
            /**
             * If this is a locale node, check if this locale is valid for the current
             * user.
             */
            AustinContext currentContext = AustinContext.getCurrentContext();
            if (node.isLocaleNode() &&
                (!currentContext.getSecurityContext().
                 getValidLocalesForUserForCatalog(getDstObject().getId())
                 .contains(node.getLocale())))
            {
              continue;
            }
          }

          name = node.getName();
          String display_name = node.getDisplayName();
          String locale_identifier = node.isLocaleNode() ?
              node.getLocale().toString() : null;
          String type = node.getBasicType().db;
          int minOccurrence = node.getMinOccurrence();
          String path = node.getPath();

          spc.getName();
          int specId = spc.getId();

          // Catalog destinations carry the destination catalog id and name, which matches the
          // entries built for script-only nodes in displayAddModTable.
          if (SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM != getMapType() &&
              SpecMapType.CATALOG_CATALOG_MAP_ENUM != getMapType())
          {
            attrs.add(new CategorySpecAttrib(node_id, name, display_name, locale_identifier,  type,
                minOccurrence, path, specId, node.isUnique(), node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db), node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db), node.getHelpURL()));
          }
          else
          {
            attrs.add(new CategorySpecAttrib(node_id, name, display_name, locale_identifier, type,
                minOccurrence, path, specId, getDstObject().getId(),
                getDstObject().getName(), node.isUnique(), node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db), node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db), node.getHelpURL()));
          }
        }
      }

      // The leftover ids are loaded as CategorySpecAttrib in HashSet order, and ids that return
      // null are skipped.
      if (getMapType() == SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM ||
          getMapType() == SpecMapType.CATALOG_CATALOG_MAP_ENUM)
      {
        Iterator i = additional_attrs.iterator();

        while (i.hasNext())
        {
          int csa_id = Integer.parseInt( (String) i.next());

          CategorySpecAttrib csa = CategorySpecAttrib.getById(csa_id);

          if (csa != null)
          {
            attrs.add(csa);
          }
        }
      }

      m_alOrderedDstObjectNodes = attrs;
    }

    return m_alOrderedDstObjectNodes;
  }


  /**
   * For map types 0 and 2 return the source spec path list,
   * for map types 1 and 3 the destination spec path list.
   * Other map types are not supported.
   * @return ordered attribute path list
   */
  public ArrayList getOrderedMappedSpecAttributePathList() throws AustinException
  {
    ArrayList orderedAttributePathList;

    // Catalog-to-catalog maps fall to the default branch, which fails the assertion and sets the
    // result to null.
    switch (getMapType().num)
    {
      case SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP:
      case SpecMapType.FILE_SPEC_CATALOG_MAP:
          orderedAttributePathList = getSrcObject().getSpec().
              getOrderedAttributePathList();
          break;

      case SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP:
      case SpecMapType.CATALOG_MARKET_SPEC_MAP:
          orderedAttributePathList = getDstObject().getSpec().
              getOrderedAttributePathList();
          break;

      default:
          Assertion.fellThroughSwitch(getMapType().num,
                                      "Not supported for " + getMapType().db);
          orderedAttributePathList = null;
          break;
    }

    return orderedAttributePathList;
  }


  /**
   * Copy of the mapped source keys
   */
  public ArrayList getSrcElements()
  {
    // Values have the form "srcObject|srcNode". This returns a new list, so changing it does not
    // touch the node map.
    return new ArrayList(getAttributeMap().values());
  }


  /**
   * Copy of the mapped destination keys
   */
  public ArrayList getDstElements()
  {
    // Keys have the form "dstObject|dstNode". insert iterates over this copy.
    return new ArrayList((Collection) getAttributeMap().keySet());
  }


  /**
   * Destination script map, created on first use
   */
  public HashMap getDstScriptMap()
  {
    // Created lazily, so callers never receive null.
    if (m_dst_script_map == null)
    {
      m_dst_script_map = new HashMap();
    }

    return m_dst_script_map;
  }


  /**
   * Node map, created on first use
   */
  public TwoWayMap getAttributeMap()
  {
    // Created lazily. setMap and setAttributeMap can replace the instance later.
    if (m_node_map == null)
    {
      m_node_map = new TwoWayMap();
    }

    return m_node_map;
  }


  public boolean doesMapExist()
  {
    // Maps from newSpecMap have id -1 and report false until insert assigns an id.
    return getId() > 0;
  }


  /**
   * m_db_object_map.setId(id)
   */
  public void setId(int id)
  {
    m_db_object_map.setId(id);
  }


  /**
   * m_db_object_map.setName(name)
   */
  public void setName(String name)
  {
    m_db_object_map.setName(name);
  }


  /**
   * note that this is the version for the browsing, not the db row
   */
  public void setVersionId(int version_id) throws AustinException
  {
    // Only the field changes. The switch below merely rejects unknown map types.
    m_browsing_version = version_id;

    switch (getMapType().num)
    {
      case SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP:
      case SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP:
      case SpecMapType.FILE_SPEC_CATALOG_MAP:
      case SpecMapType.CATALOG_MARKET_SPEC_MAP:
      case SpecMapType.CATALOG_CATALOG_MAP:
          break;

      default:
          Assertion.fellThroughSwitch(getMapType().num);
          break;
    }
  }


  /**
   * m_node_map = hm
   */
  public void setAttributeMap(TwoWayMap hm)
  {
    m_node_map = hm;
  }

  /**
   * Insert everything
   */
  public int insert() throws AustinException
  {
    int resUpd = 0;
    AustinContext currentContext = AustinContext.getCurrentContext();

    // A new map is first checked against the latest version of any map with the same name in the
    // company. It then gets an id from the table sequence and a version window from the browsing
    // version to Const.MAX_VERSION.
    if (getId() < 0)
    {
      GenCtgObmObjectMap existing_obm = GenCtgObmObjectMapTable.getByNameVersion(ThreadResource.
          getResourceForCurrentThread().getDBContext(),
          currentContext.getCompanyId(),
          getName(),
          Const.MAX_VERSION, Const.MAX_VERSION);

      try
      {
        // A duplicate name, or a failure while getting the id, is caught. The method returns 0 and
        // writes nothing, and the id stays negative.
        Assertion.failIfNot(existing_obm == null,
                            currentContext.getMessage(
                                       ResourceList.CONTENT_ERROR_DUPLICATE_MAP_NAME,
                                       null));

        setId(GenCtgObmObjectMapTable.getSequence(ThreadResource.
            getResourceForCurrentThread().getDBContext()));

        m_db_object_map.setVersionId(getVersionId());
        m_db_object_map.setNextVersionId(Const.MAX_VERSION);
      }
      catch (Exception execFind)
      {
        // a duplicate name or a failed id lookup leaves the map unsaved
        return resUpd;
      }
    }

    // For existing maps, the stored version can only be raised to the browsing version and is
    // never lowered.
    if (getVersionId() > m_db_object_map.getVersionId())
      m_db_object_map.setVersionId(getVersionId());

    resUpd = GenCtgObmObjectMapTable.insertAll(ThreadResource.
                                               getResourceForCurrentThread().
                                               getDBContext(),
                                               m_db_object_map);

    // One detail row and one script row serve as templates. They are mutated and inserted once per
    // entry, each versioned from the browsing version to Const.MAX_VERSION.
    GenCtgOmdObjectMapDetail genMapDetailRow = new GenCtgOmdObjectMapDetail(currentContext.getCompanyId(), getId(),
                                        getSrcObject().getId(),
                                        Checks.checkNodeId(null),
                                        getDstObject().getId(),
                                        Checks.checkNodeId(null),
                                        getVersionId(), Const.MAX_VERSION);

    GenCtgOmsObjectMapScripts genMapScriptRow = new GenCtgOmsObjectMapScripts(currentContext.getCompanyId(), getId(),
                                        getDstObject().getId(),
                                        Checks.checkNodeId(null),
                                        null,
                                        getVersionId(), Const.MAX_VERSION);

    /**
     * now add the details in and the content for those attributes
     * that have an expression saved for them
     */

    String dst;
    String src;
    // Iterates over a copy of the destination keys. Scripts whose key is not in the node map are
    // never written.
    Iterator dstIterator = getDstElements().iterator();

    Separator sepPipeDest;
    Separator sepPipeSrc;

    int src_object_id = -1;
    int src_node_id = -1;
    int dst_object_id = -1;
    int dst_node_id = -1;
    String script;
    String path;
    IDoc doc;

    while (dstIterator.hasNext())
    {
      dst = (String) dstIterator.next();
      src = (String) getAttributeMap().get(dst);

      sepPipeDest = new Separator(dst, "|");
      sepPipeSrc = new Separator(src, "|");
      // The ids are reset for every entry, so an entry without a source keeps -1 rather than the
      // previous entry's values.
      src_object_id = -1;
      src_node_id = -1;
      dst_object_id = -1;
      dst_node_id = -1;

      if (src != null && dst != null)
      {
        /**
         * get the necessary metadata out of the internal representation
         */
        src_object_id = StringUtils.checkInt(sepPipeSrc.sBefore, -1);
        dst_object_id = StringUtils.checkInt(sepPipeDest.sBefore, -1);
        src_node_id = StringUtils.checkInt(sepPipeSrc.sAfter, -1);
        dst_node_id = StringUtils.checkInt(sepPipeDest.sAfter, -1);

        /**
         * create a detail row for the field
         */
        if (Checks.isNodeIdValid(src_node_id))
        {
          genMapDetailRow.setSrcObjectId(src_object_id);
          genMapDetailRow.setSrcNodeId(src_node_id);
          genMapDetailRow.setDstObjectId(dst_object_id);
          genMapDetailRow.setDstNodeId(dst_node_id);

          logger.debug("SpecMap:" + getAttributeMap());

          resUpd += GenCtgOmdObjectMapDetailTable.insert(ThreadResource.
              getResourceForCurrentThread().getDBContext(),
              genMapDetailRow);
        }
      }

      script = (String) getDstScriptMap().get(dst);

      if (script != null && !"".equals(script))
      {
          // The document path is the scripts directory plus "src_dst_node". For example, source
          // 10, destination 20 and node 7 give a name ending in "10_20_7".
          path = DirectoriesEnum.SPEC_MAP_SCRIPTS_ENUM.str +
                getSrcObject().getId() +
                "_" + getDstObject().getId() + "_" + dst_node_id;

          doc = currentContext.getDocStoreMgr().create(path, false);

          doc.setContent(script);

          logger.debug("SpecMap:saved script to docstore for [" +
                       dst_node_id + "] path is [" + path +
                       "] content is [" + script + "]");

          /**
           * add a script row for the destination node
           */
          genMapDetailRow.setDstObjectId(dst_object_id);

          // The script row keeps the destination object id it was built with. Only the node id and
          // the document path change for each entry.
          genMapScriptRow.setDstNodeId(dst_node_id);
          genMapScriptRow.setScriptPath(path);

          resUpd += GenCtgOmsObjectMapScriptsTable.insert(ThreadResource.
              getResourceForCurrentThread().getDBContext(),
              genMapScriptRow);
        }
    }

    return resUpd;
  }


  /**
   * update everything
   */
  public int update() throws AustinException
  {
    // The previous version is the browsing version minus one. Its rows are the ones reopened
    // below.
    int old_version = getVersionId() - 1;
    // Header, detail and script rows are each handled the same way. Rows from the browsing version
    // up to Const.MAX_VERSION are deleted, then the rows of old_version are updated with
    // Const.MAX_VERSION through QueryExec. insert then writes the new rows.
    int resUpd = GenCtgObmObjectMapTable.delByIdVersion(ThreadResource.
        getResourceForCurrentThread().getDBContext(),
        getCompanyId(),
        getId(), getVersionId(), Const.MAX_VERSION);

    resUpd += QueryExec.updateObmNextVersion(ThreadResource.
                                               getResourceForCurrentThread().
                                               getDBContext(),
                                               old_version,
                                               getCompanyId(),
                                               getId(),
                                               getMapType().db,
                                               getSrcObject().getId(),
                                               getDstObject().getId(),
                                               Const.MAX_VERSION);

    resUpd = GenCtgOmdObjectMapDetailTable.delByObjectMapIdVersion(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        getCompanyId(),
        getId(), getVersionId(), Const.MAX_VERSION);

    resUpd += QueryExec.updateOmdNextVersion(ThreadResource.
                                               getResourceForCurrentThread().
                                               getDBContext(),
                                               old_version, getCompanyId(), getId(), Const.MAX_VERSION);

    resUpd = GenCtgOmsObjectMapScriptsTable.delByObjectMapIdVersion(ThreadResource.
        getResourceForCurrentThread().getDBContext(),
        getCompanyId(),
        getId(), getVersionId(), Const.MAX_VERSION);

    resUpd += QueryExec.updateOmsNextVersion(ThreadResource.
                                               getResourceForCurrentThread().
                                               getDBContext(),
                                               old_version, getCompanyId(), getId(),
                                               Const.MAX_VERSION);

    // Because the id already exists, insert skips the name check and the sequence, and writes all
    // current mappings and scripts again.
    resUpd += insert();

    return resUpd;
  }


  /**
   * Delete an entire setting for an object, unless a feed or syndication uses it
   */
  public int delete() throws AustinException
  {
    int resUpd = 0;
    int res = 0;

    // A map that any feed uses is not deleted, and the method returns 0.
    res = QueryExec.getSpecMapUseCountInFee(ThreadResource.
                                            getResourceForCurrentThread().
                                            getDBContext(), getId());

    if (res > 0)
    {
      return resUpd;
    }

    res = QueryExec.getSpecMapUseCountInSyn(ThreadResource.
                                            getResourceForCurrentThread().
                                            getDBContext(), getId());

    // The same refusal applies when any syndication uses the map.
    if (res > 0)
    {
      return resUpd;
    }
    else
    {
      // Deletes by id alone, so header, detail and script rows of every version are removed.
      resUpd += GenCtgObmObjectMapTable.delById(ThreadResource.
                                                  getResourceForCurrentThread().
                                                  getDBContext(),
                                                  getCompanyId(), getId());
      resUpd += GenCtgOmdObjectMapDetailTable.delByObjectMapId(
          ThreadResource.getResourceForCurrentThread().getDBContext(),
          getCompanyId(),
          getId());
      resUpd += GenCtgOmsObjectMapScriptsTable.delByObjectMapId(
          ThreadResource.getResourceForCurrentThread().getDBContext(),
          getCompanyId(),
          getId());

      return resUpd;
    }
  }


  /**
   * Insert (0), delete (1) or update (2) the map in the database
   */
  public int toDB(int action) throws AustinException
  {
    int resUpd = 0;

    // The current version is stamped before any action, including delete. An action code that
    // matches none of the branches writes nothing and returns 0.
    setVersionId(getCurrentVersion());

    if (action == DatabaseActionEnum.INSERT)
    {
        resUpd += insert();
    }
    else if (action == DatabaseActionEnum.UPDATE)
    {
        resUpd += update();
    }
    else if (action == DatabaseActionEnum.DELETE)
    {
        resUpd += delete();
    }

    return resUpd;
  }


  @Override
  public String toString()
  {
    // Shows only the node map, which is enough to inspect mappings in the main diagnostic below.
    return "<== object 'Object Map'\n"
        + "m_node_map is [" + m_node_map + "]" + "==>\n";
  }


  /**
   * r = getVersionId() == 999999999
   */
  public boolean isLatest()
  {
    return getVersionId() == Const.MAX_VERSION;
  }


  public static void main(String[] argv)
  {
    // Needs at least two arguments. Otherwise it prints the expected --company_id and --specmap_id
    // options and exits.
    if (argv.length < 2 || "--help".equals(argv[0]))
    {
      System.out.println(
          "com.ibm.ccd.content.common.SpecMap --company_id=\"<xyz>\" --specmap_id=\"<xyz>\"");
      System.exit(0);
    }

    HashMap hmParameters = TestUtils.parseInputParameters(argv);

    String sCompanyId = (String) hmParameters.get("company_id");
    String sSpecmapId = (String) hmParameters.get("specmap_id");

    // This parse runs before the try block, so a non-numeric id ends the program without rollback
    // or cleanup.
    int specmap_id = Integer.parseInt(sSpecmapId);

    AustinContext ctx = AustinContext.getCurrentContext();
    // Everything below runs in one transaction. It is rolled back on any exception, cleaned up in
    // the finally block, and the JVM exits there.
    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

    try
    {
      /**
       * Set effective company id
       */
      ctx.getSecurityContext().setEffCmpId(StringUtils.checkInt(sCompanyId, 1));

      /**
       * Retrieve spec map
       */
      ISpecMap spm = ctx.getCatalogMgr().getSpecMapById(specmap_id);

      System.out.println("Retrieved specmap=" + spm);

      // Prints the node map, both element lists, the mapped path list and both ordered node lists.
      // Each of the two node lists is rebuilt because the no-argument overloads are used.
      if (spm != null)
      {
        System.out.println("spm.getAttributeMap() is [" +
                           spm.getAttributeMap() + "]");
        System.out.println("spm.getSrcElements() is [" + spm.getSrcElements() +
                           "]");
        System.out.println("spm.getDstElements() is [" + spm.getDstElements() +
                           "]");
        System.out.println(
            "spm.getOrderedMappedSpecAttributePathList() is [" + spm.getOrderedMappedSpecAttributePathList() +
            "]");
        System.out.println("spm.getOrderedSrcObjectNodes() is [" +
                           spm.getOrderedSrcObjectNodes() + "]");
        System.out.println("spm.getOrderedDstObjectNodes() is [" +
                           spm.getOrderedDstObjectNodes() + "]");
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
    }
    finally
    {
      ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
      System.exit(0);
    }
  }
}
