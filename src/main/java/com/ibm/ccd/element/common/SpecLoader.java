/*
 * Loads specs, with their attributes, nodes, node hierarchy and node mappings, from versioned
 * database tables in bulk, and caches the resulting objects. The name-based getters resolve a spec
 * record through the session's short-term cache and then delegate to the id-based getters, which
 * all end in bulkGetSpecs. bulkGetSpecs splits the requested ids into specs it can reuse from a
 * cache and ids it must load. It loads those ids with five queries whose result maps, keyed by id
 * strings, bulkInstantiateSpecs combines into Spec or MutableSpec objects. Immutable specs are
 * stored in one map shared across the JVM, keyed by spec id and version, while mutable specs are
 * saved in the caller's session. Class initialization builds that shared map and preloads the
 * specs listed in an etc file.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecification;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.element.interfaces.ICache;
import com.ibm.ccd.element.interfaces.ICacheable;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.FileReader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Loading is done by static methods. The instance returned by getInstance gives the ICache view of
 * the shared immutable spec map: its size, its contents, hit statistics and flushing.
 */
public class SpecLoader implements ICache
{
  private static Logger   logger =Logger.getLogger(SpecLoader.class.getName());

  /**
   * These three processors hold no state, so one instance of each is reused by every query.
   * SpecAttribProcessor and NodeProcessor are built per call because they carry the caller's maps.
   */
  private static final IRsProcessor _NodeAttribProcessor     = new NodeAttribProcessor();
  private static final IRsProcessor _NodeHierarchyProcessor  = new NodeHierarchyProcessor();
  private static final IRsProcessor _NodeMappingProcessor    = new NodeMappingProcessor();
  
  // keys used in the session's short-term cache
  final static public String OLD_SPEC_CACHE_VERSION = "OldSpecCacheVersion";
  /**
   * No shown method reads or writes this key.
   */
  final static public String CACHED_LATEST_VERSIONS_OF_SPECS = "CurrentCachedSpecs";
  /**
   * This is used as the separator inside keys of the OLD_SPEC_CACHE_VERSION map. For example, spec
   * 12 requested at version 5 gives the key "12RequestedSpecVersion5".
   */
  final static public String REQUESTED_SPEC_VERSION = "RequestedSpecVersion";
  
  /**
   * This maps a Long key (spec id in the high 32 bits, version in the low 32) to an ISpec. It is
   * wrapped with Collections.synchronizedMap, and any code that iterates it also locks on the map
   * itself, as that wrapper requires.
   */
  private static final Map                  ms_immutableSpecCache;
  /**
   * Lookup statistics for immutable specs only. Both counters are read and written under the
   * SpecLoader.class lock.
   */
  private static       long                 ms_cacheRequests         = 0;
  private static       long                 ms_cacheHits             = 0;
  private static final int                  DEFAULT_MAX_CACHE_SIZE   = 50;
  private static final String               SPEC_CACHE_SIZE_PROPERTY = "max_specs_in_cache";
  /**
   * Static initializers run in text order, so logger and DEFAULT_MAX_CACHE_SIZE are already set
   * when populateCacheSize runs. ms_cacheSize is also set before the static block below needs it.
   */
  private static final int                  ms_cacheSize             = populateCacheSize();
  /**
   * Holds the latest version known in the database for each spec. MAX_VERSION requests are checked
   * against it before a cached copy is reused.
   */
  private static final SpecLatestVersionCache ms_latestVersionCache     = new SpecLatestVersionCache();
  /**
   * Read once at class load, and false unless configured. When it is true, every requested id is
   * loaded from the database without any cache lookup, although the loaded specs are still put
   * into the caches.
   */
  private static final boolean              disable_poll_cache_mechanism = StringUtils.checkBoolean(Configuration.getValue("poll_jvm_cache_synch_flag"), false);
  
  /**
   * This block must follow the cache-size, latest-version-cache and flag fields, because
   * prePopulateCache goes through bulkGetSpecs, which reads all three.
   */
  static
  {
    // The map is created with ms_cacheSize before preloading, so the preloaded specs land in it.
    ms_immutableSpecCache = Collections.synchronizedMap(new CacheLinkedHashMap(ms_cacheSize));
    prePopulateCache();
  }

  /**
   * inst is assigned after the static block has run. Preloading uses only static members, so it
   * does not depend on inst.
   */
  private static SpecLoader inst = new SpecLoader();
  
  /**
   * Reads initial_spec_load.xml and resolves each spec element to spec ids, either by exact name
   * or by a wildcard pattern. It then loads those ids in batches as latest-version immutable
   * specs, and holds the cache lock for the whole run. Any exception is printed and swallowed, so
   * class initialization still finishes, perhaps with fewer specs cached.
   */
  static void prePopulateCache()
  {

    

   
     
     synchronized (ms_immutableSpecCache)
     {
       try
       {
         // bulk fetch size for prefetching ( spec details )
         int BULK_FETCH_SIZE_FOR_PREFETCH = 100;
         
         // When no such file is found, filename is null and nothing is preloaded.
         String filename = SvcUtils.findFileInEtc("initial_spec_load.xml");
         
         if (filename != null) 
         {  
           AustinNode rootNode = new AustinNode(XMLUtils.read( new FileReader( filename ), false ));
           String specName = null;
           String specPattern = null;
           
           ArrayList specNamesLst  = new ArrayList();
           ArrayList specPatternLst  = new ArrayList();
           
           if(rootNode != null)
               {
               
                 int iCmp = 0;
                 // The root element's bulkfetchsize attribute replaces the default batch of 100
                 // only when it parses as an int.
                 BULK_FETCH_SIZE_FOR_PREFETCH = StringUtils.checkInt(rootNode.getValue("@bulkfetchsize", false), BULK_FETCH_SIZE_FOR_PREFETCH);
                 logger.debug(" SPEC BULK FETCH SIZE FOR PREFETCH -> " + BULK_FETCH_SIZE_FOR_PREFETCH);
                 
                 AustinNode[] aSpcNodes = rootNode.getNodes("spec", false);
                 
                 AustinNode spcNode = null;
                 
                       if(aSpcNodes != null && aSpcNodes.length > 0)
                         {
                           for(iCmp = 0; iCmp < aSpcNodes.length; iCmp++)
                           {
                             spcNode = aSpcNodes[iCmp];
                             
                             // When an element has both attributes, the name wins and the pattern
                             // is ignored. An element with neither adds nothing.
                             specName = spcNode.getValue("@name", false);
                             specPattern = spcNode.getValue("@pattern", false);
                             
                             // single quotes are doubled so the values stay inside the SQL literals
                             if(!StringUtils.isEmpty(specName))
                                 specNamesLst.add("'"+StringUtils.replaceString(specName, "'", "''")+"'");
                             else
                             {
                               // The * wildcard becomes SQL's %, and then single quotes are
                               // doubled. For example, the pattern Prod* becomes Prod%, used in
                               // spc_name like 'Prod%'.
                               if(!StringUtils.isEmpty(specPattern))
                                 specPatternLst.add(StringUtils.replaceString(StringUtils.replaceString(specPattern, "*", "%"), "'", "''"));
                             }
                           }
                         }
             
               }
           
           
           
             FastIntArrayList specsToLoad = new FastIntArrayList();
             int[] ids = null;
             
             if(specNamesLst.size() > 0)
             {
                            
               // The elements of specNamesLst are already quoted literals, so the helper only has
               // to build the spc_name in expression around them.
               String query =  "select spc_id from spc where " +
                                  DelimitedStringTools.fixInStatementMaxExpression("spc_name in",  specNamesLst,  false) + "\n";
                       
               IQuery spcIdsQ = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query);
               ids = (int[])spcIdsQ.execute(Int1DProcessor.inst());
               
               if (ids != null) specsToLoad.add(ids);
               
             }
             
             // Each pattern adds one LIKE test, joined by OR. Two patterns A* and B* give "select
             // spc_id from spc where spc_name like 'A%' OR spc_name like 'B%'".
             if(specPatternLst.size() > 0)
             {
               StringBuffer sbQuery = new StringBuffer(128);
               sbQuery.append("select spc_id from spc where");
               
               boolean first = true;
               String pattern = null;
               
               
               Iterator i = specPatternLst.iterator();
               
               while (i.hasNext())
               {
                  pattern = (String)i.next();
                 if(first)
                 {
                   first = false;
                 }
                 else
                 {
                   sbQuery.append(" OR ");
                 }
                 
                 sbQuery.append(" spc_name like '" +pattern +"' "); 
               }
                  
               String query = sbQuery.toString();
               
               IQuery spcIdsQ = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query);
               ids = (int[])spcIdsQ.execute(Int1DProcessor.inst());
               
               
               if (ids != null) specsToLoad.add(ids);
             }
             
             if(specsToLoad != null)
             {
               int iCt = 0;
               
               // Ids from both queries are simply appended, so a spec matched both by name and by
               // a pattern appears twice in ids.
               ids = specsToLoad.toNativeArray();
               
               // Exceeding the cache size is only logged. The loop below still limits how many ids
               // it takes.
               if ( ids.length >ms_cacheSize)
               {
                 logger.debug(" -- Spec Cache Warning -- \n Pre fetch spec count greater than Spec Cace size in common.properties  \n"  +  
                                 " Spec Cache Size [" + ms_cacheSize +"] " +  "  Pre Fetch Spec Size [" + ids.length + "]"  );
               }
               
               AustinTimer atTotal = new AustinTimer();
               
               atTotal.start();
               int i = 0;
               
       
               // The cache-size limit is checked only before each batch, while the batch itself is
               // limited by the batch size and by ids.length. With 230 ids, a cache size of 150
               // and batches of 100, the first batch covers ids 0 to 99, iCt becomes 100, which is
               // below 150, so a second batch covers 100 to 199. Then iCt is 200 and loading
               // stops, having loaded 200 ids.
               while(iCt < ids.length && iCt < ms_cacheSize)
               {
                 FastIntArrayList spL = new FastIntArrayList();
                 
                 for (i = 0; i < BULK_FETCH_SIZE_FOR_PREFETCH && iCt < ids.length; i++, iCt++)
                 {
                   spL.add(ids[iCt]);
      
                 }            
                  
                 int[] sp = spL.toNativeArray();
               
                 // An immutable MAX_VERSION load puts each spec into ms_immutableSpecCache inside
                 // bulkInstantiateSpecs, so the returned list is not needed here.
                 bulkGetSpecs(sp, Const.MAX_VERSION, false);

               }
               
               
               atTotal.stop();
               // iCt is the number of ids handed to bulkGetSpecs, which may differ from the number
               // of specs actually found.
               logger.debug(" -- Spec Cache Pre Fetch Complete -- \n " + iCt + " Specs Loaded, Total Load Time -> " +  atTotal.getDiff()  + "ms\n\n");
             }
           }
       }
       catch (Exception e)
       {
         System.out.println("exception caught during spec pre-loading = " + e);
         e.printStackTrace();
       }
     }

   
  }

  /**
   * Reads max_specs_in_cache, with 50 as the default. A value that is not a number logs a warning
   * and keeps 50. Any integer that parses, including zero or a negative number, is returned as it
   * is.
   */
  private static int populateCacheSize()
  {
    String sMaxSpecsInCache = null;

    sMaxSpecsInCache = Configuration.getValue(SPEC_CACHE_SIZE_PROPERTY, String
        .valueOf(DEFAULT_MAX_CACHE_SIZE));

    int cacheSize = DEFAULT_MAX_CACHE_SIZE;

    try
    {
      cacheSize = Integer.parseInt(sMaxSpecsInCache);
    }
    catch (NumberFormatException e)
    {
      logger.warn(MessageUtils.getWarnMessage(
          ResourceList.ELEMENT_WARN_ILLEGAL_VALUE, new Object[]
          { SPEC_CACHE_SIZE_PROPERTY, sMaxSpecsInCache,
              Integer.valueOf(DEFAULT_MAX_CACHE_SIZE) }));
    }

    return cacheSize;
  }

  /**
   * Turns spec attribute rows into specIdStr → (attribute name → ArrayList of values in row
   * order). It also fills the caller's two maps with each spec's version and next version ids,
   * which bulkInstantiateSpecs reads later.
   */
  private      static class        SpecAttribProcessor  implements IRsProcessor
  {
    /**
     * Both maps are owned by the caller and are filled in during process, keyed by spec id
     * strings.
     */
    HashMap m_hmSpecIdToNextVersionIdMap;
    HashMap m_hmSpecIdToVersionIdMap;
    
    public SpecAttribProcessor(HashMap hmSpecIdToNextVersionIdMap, HashMap hmSpecIdToVersionIdMap)
    {
      m_hmSpecIdToNextVersionIdMap = hmSpecIdToNextVersionIdMap;
      m_hmSpecIdToVersionIdMap = hmSpecIdToVersionIdMap;
    }

    public Object process(ResultSet rs) throws AustinException, SQLException
    {
      String this_function = "AbstractRsProcessor::SpecAttribProcessor";
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
      
      String 
             attribName  = null,
             attribValue = null;

      int 
          spec_id;

      int version_id;
      
      int next_version_id;

      HashMap	specIdToAttrsMap = new HashMap();
      HashMap attrs = null;
      ArrayList
                al = null;

      while (rs.next()) {

        // getInt returns 0 for SQL NULL, so wasNull tells a real 0 apart from a missing id. A NULL
        // becomes -1, and a stored 0 stays 0.
        spec_id = rs.getInt("spa_spec_id");
        
        spec_id = (spec_id == 0 ? 
            	    (rs.wasNull() ? -1 : spec_id) : spec_id);
        
        next_version_id = rs.getInt("spa_next_version_id");
        
        // Only the first row seen for a spec sets its next version id, and later rows never
        // overwrite it. Keys are the id's string form, such as "42", to match specIdStr in
        // bulkInstantiateSpecs.
        Integer nverid = (Integer)m_hmSpecIdToNextVersionIdMap.get(spec_id +"");
        if(nverid ==null)
        {
          m_hmSpecIdToNextVersionIdMap.put(spec_id +"", new Integer(next_version_id));
        }
        
        version_id = rs.getInt("spa_version_id");
        
                
        // Only the first row's version id is kept for each spec, in the same way as the next
        // version id above.
        Integer verid = (Integer)m_hmSpecIdToVersionIdMap.get(spec_id +"");
        if(verid ==null)
        {
          m_hmSpecIdToVersionIdMap.put(spec_id +"", new Integer(version_id));
        }
        
        
        attrs = (HashMap)specIdToAttrsMap.get(spec_id+"");
        
        if (attrs == null) {
        	attrs = new HashMap();
            specIdToAttrsMap.put(spec_id+"", attrs);
        }
        
        attribName = rs.getString("spa_name");
        attribValue = rs.getString("spa_value");
        
        // Repeated rows with the same attribute name add more values to one list, in result-set
        // order. A null value is added as well.
        if (attrs.containsKey(attribName)) {
          al = (ArrayList)(attrs.get(attribName));
        	al.add(attribValue);
        } else {
          al = new ArrayList();
        	al.add(attribValue);
        	attrs.put(attribName, al);
        }
      }
      
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
      
      return specIdToAttrsMap;
    }
  }

  /**
   * Groups node attribute rows into nodeIdStr → (attribute name → HashSet of values). Duplicate
   * values for the same name collapse into one, and their order is not kept.
   */
  private      static class        NodeAttribProcessor  implements IRsProcessor
  {
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
      String this_function = "AbstractRsProcessor::NodeAttribProcessor";
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
      
      String 
             attribName  = null,
             attribValue = null;

      int 
             node_id;

      
      HashMap	nodeIdToAttrsMap = new HashMap();
      HashMap attrs = null;
      HashSet
                al = null;

      while (rs.next()) {

        node_id = rs.getInt("noa_node_id");
        
        // A NULL node id becomes -1, by the same wasNull test used for spec ids.
        node_id = (node_id == 0 ? 
                (rs.wasNull() ? -1 : node_id) : node_id);

        attrs = (HashMap)nodeIdToAttrsMap.get(node_id+"");
        
        if (attrs == null) {
        	attrs = new HashMap();
            nodeIdToAttrsMap.put(node_id+"", attrs);
        }
        
        attribName = rs.getString("noa_name");
        attribValue = rs.getString("noa_value");
        
        if (attrs.containsKey(attribName)) {
          al = (HashSet)attrs.get(attribName);
          al.add(attribValue);
        } else {
          al = new HashSet();
          al.add(attribValue);
          attrs.put(attribName, al);
        }
      }
      
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

      return nodeIdToAttrsMap;
    }
  }

  /**
   * Builds a map from "masterSpecId masterNodeId" to the sub spec id. NodeProcessor uses it to
   * find which spec owns a node.
   */
  private      static class        NodeMappingProcessor  implements IRsProcessor
  {
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
      String this_function = "AbstractRsProcessor::NodeMappingProcessor";
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
      
      int masterNodeId;
      int masterSpecId;
      int subNodeId;
      int subSpecId;
      
      HashMap nodeIdToOwningSpecMap = new HashMap();
      
      while (rs.next()) 
      {
          masterNodeId = rs.getInt("nom_master_spec_node_id");
          masterNodeId = (masterNodeId == 0 ? 
                          (rs.wasNull() ? -1 : masterNodeId) : masterNodeId);
          
          masterSpecId = rs.getInt("nom_master_spec_id");
          masterSpecId = (masterSpecId == 0 ? 
                          (rs.wasNull() ? -1 : masterSpecId) : masterSpecId);

          subNodeId = rs.getInt("nom_sub_spec_node_id");
          subNodeId = (subNodeId == 0 ? 
                       (rs.wasNull() ? -1 : subNodeId) : subNodeId);
          
          subSpecId = rs.getInt("nom_sub_spec_id");
          subSpecId = (subSpecId == 0 ? 
                       (rs.wasNull() ? -1 : subSpecId) : subSpecId);
          
          // The key is the two ids separated by one space; master spec 10 with node 7 gives "10
          // 7". This must match the spec_id+" "+node_id lookup in NodeProcessor. A later row with
          // the same key replaces the earlier one.
          nodeIdToOwningSpecMap.put(masterSpecId+ " " + masterNodeId, new Integer(subSpecId));
      }
      
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

      return nodeIdToOwningSpecMap;
    }
  }
  
  /**
   * Holds one child id and its noh_order value from a hierarchy row, until processNodes links the
   * child to its parent.
   */
  private      static class        ChildIdOrder          {
    public ChildIdOrder(int c, int o) {
      id = c;
      order = o;
    }
    
    public  int id;
    public  int order;
  }

  /**
   * Builds specIdStr → (parent node id string → ArrayList of ChildIdOrder in result-set order).
   * processNodes walks this map.
   */
  private      static class        NodeHierarchyProcessor  implements IRsProcessor 
  {
    public Object process(ResultSet rs) throws AustinException, SQLException 
    {
      String this_function = "AbstractRsProcessor::NodeHierarchyProcessor";
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
      
      int 
          spec_id;

      HashMap	specIdToHierarchyMap = new HashMap();
      HashMap parentToChildMap = null;
      ChildIdOrder
                  child_id_order_entry = null;
      ArrayList
                al = null;
      int       cid, corder;

      while (rs.next()) {

        spec_id = rs.getInt("noh_spec_id");
        
        spec_id = (spec_id == 0 ? 
                (rs.wasNull() ? -1 : spec_id) : spec_id);

        parentToChildMap = (HashMap)specIdToHierarchyMap.get(spec_id+"");
        
        if (parentToChildMap == null) {
        	parentToChildMap = new HashMap();
            specIdToHierarchyMap.put(spec_id+"", parentToChildMap);
        }
        
        // The parent id is read as a string so it can be used directly as a key into the node
        // maps, which NodeProcessor keys by id strings. A NULL parent becomes a null key.
        String parent_node_id = rs.getString("noh_parent_node_id");
        cid = rs.getInt("noh_child_node_id");
        corder = rs.getInt("noh_order");
        
        child_id_order_entry = new ChildIdOrder(cid, corder);
        
        if (parentToChildMap.containsKey(parent_node_id)) {
          al = (ArrayList)parentToChildMap.get(parent_node_id);
        	al.add(child_id_order_entry);
        } else {
          al = new ArrayList();
        	al.add(child_id_order_entry);
        	parentToChildMap.put(parent_node_id, al);
        }
      }
      
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

      return specIdToHierarchyMap;
    }
  }

  /**
   * Builds specIdStr → (nodeIdStr → Node or MutableNode) from the node query. Each node gets its
   * attributes from the node attribute map and its owning spec from the node mappings.
   */
  private      static class        NodeProcessor         implements IRsProcessor
  {
    private HashMap 
                   m_allNodeAttributes;
    private HashMap
                   m_nodeMappings;
    private boolean  
                   m_mutable;
    
    public NodeProcessor(HashMap nodeAttributes, HashMap nodeMapping, boolean mutable)
    {
      m_allNodeAttributes = nodeAttributes;
      m_nodeMappings = nodeMapping;

      m_mutable = mutable;
    }
    
    public Object process(ResultSet rs) throws AustinException, SQLException 
    {
      String this_function = "AbstractRsProcessor::NodeProcessor";
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
      
      int  spec_id;

      HashMap	specIdToINodesMap = new HashMap();
      
      int       node_id, 
                mOWNING_SPEC_ID /* Determined from Node Mapping DB */;

      String    relative_node_path,
                node_type;

      INode     node = null;
      HashMap   nodeAttributes,
                nodeIdToINodeMap;

      while (rs.next()) 
      {
        spec_id = rs.getInt("noh_spec_id");
        spec_id = (spec_id == 0 ? 
                   (rs.wasNull() ? -1 : spec_id) : spec_id);

        nodeIdToINodeMap = (HashMap)specIdToINodesMap.get(spec_id+"");
        if (nodeIdToINodeMap == null) {
          nodeIdToINodeMap = new HashMap();
          specIdToINodesMap.put(spec_id+"", nodeIdToINodeMap);
        }

        relative_node_path = StringUtils.checkString(rs.getString("nod_name"), "");
        
        node_id =          rs.getInt("nod_id");
        node_type =        rs.getString("nod_type");
        rs.getInt("nod_spec_id");
        
        // This is null when the node has no attribute rows, and null is passed to the node
        // constructor as it is.
        nodeAttributes = (HashMap)m_allNodeAttributes.get(node_id+"");

        Integer mapSpecId = (Integer)m_nodeMappings.get(spec_id+ " " +node_id);
        
        // Without a mapping the node belongs to the spec being loaded. For example, if spec 10's
        // node 7 is mapped to sub spec 20, the owning spec is 20.
        mOWNING_SPEC_ID = mapSpecId == null ? spec_id : mapSpecId.intValue();

        if (m_mutable) {
	        node = new MutableNode(node_id, relative_node_path, node_type, nodeAttributes, mOWNING_SPEC_ID);
	        // A mutable node owned by another spec is marked not editable, so it can only be
	        // changed through its owning spec.
	        if (mOWNING_SPEC_ID != spec_id) ((MutableNode)node).setEditable(false);
        } else {
        	node = new Node(node_id, relative_node_path, node_type, nodeAttributes, mOWNING_SPEC_ID);
        }
        
        nodeIdToINodeMap.put(node_id+"", node);
      }
      
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

      return specIdToINodesMap;
    }
  }

  /**
   * The constructor is private so that inst is the only instance.
   */
  private SpecLoader() {}

/**
 * Returns an instance of SpecLoader.
 * 
 *   @return instance of SpecLoader
 **/
  public static SpecLoader getInstance()
  {
    return inst;
  }

/**
 * Determines if a spec exists with the specified id and returns the spec or null. 
 * 
 *   @return Spec (or null)
 **/
  public static ISpec getById(int spec_id) throws AustinException
  {
    
    // MAX_VERSION requests the latest version, which is checked against the database before any
    // cached copy is returned.
    return getByIdVersion(spec_id, Const.MAX_VERSION);
  }

  public static IMutableSpec getMutableById(int spec_id) throws AustinException
  {
    return getMutableByIdVersion(spec_id, Const.MAX_VERSION);
  }
  
/**
 * Determines if a spec exists with the specified name for the specified company and returns the spec or null. 
 * 
 *   @return Spec (or null)
 **/
  public static ISpec getByName(String spec_name, int company_id) throws AustinException
  {
    
    return getByNameVersion(spec_name, company_id, Const.MAX_VERSION);

  }

  public static IMutableSpec getMutableByName(String spec_name, int company_id) throws AustinException
  {
    return getMutableByNameVersion(spec_name, company_id, Const.MAX_VERSION);
  }

  public static ISpec getByNameVersion(String spec_name, int company_id, int version_id) throws AustinException
  {      
  
    return _getByNameVersion(company_id, spec_name, version_id, false);
    
  }

  public static IMutableSpec getMutableByNameVersion(String spec_name, int company_id, int version_id) throws AustinException
  {
	    return (IMutableSpec)_getByNameVersion(company_id, spec_name, version_id, true);
  }

  /**
   * Resolves name and company to a spec record, then loads that spec by id as a mutable or
   * immutable spec. Only the record lookup is cached here, in the session's short-term cache. The
   * spec itself is cached by the id path.
   */
  private static ISpec _getByNameVersion(int company_id, String spec_name, int version_id, boolean mutable) throws AustinException
  {
    ISpec spec = null;
    
    AustinContext ctx = AustinContext.getCurrentContext();

    // The handle joins company id and name with an underscore; company 5 and spec "Product" give
    // "5_Product".
    String cacheHandle = company_id+"_"+spec_name;

    GenCtgSpcSpecification 
                          res = (GenCtgSpcSpecification)ctx.getSessionContext().getFromShortTermCache(cacheHandle);

    if (res == null) {
      res = GenCtgSpcSpecificationTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),company_id, spec_name);

      // could not find spec with matching companyId and name, try company -2
      if (res == null ) {
        // When no spec of that name exists for the given company, the same name is looked up under
        // company -2.
        res = GenCtgSpcSpecificationTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),-2, spec_name);
      }

      // The lookup result is stored before the null check, so an unsuccessful lookup also stores
      // null under the handle.
      ctx.getSessionContext().putInShortTermCache(cacheHandle, res);

      if (res == null) return (null);
    }

    if (mutable) {
    	spec = getMutableByIdVersion(res.getId(), version_id);
    } else {
    	spec = getByIdVersion(res.getId(), version_id);
    }

    return spec;
  }
  
  public static ISpec getByIdVersion(int spec_id, int version_id)
    throws AustinException
  {
    ISpec spec =  _getByIdVersion(spec_id, version_id, false);

    return spec;
  }

  public static IMutableSpec getMutableByIdVersion(int spec_id, int version_id)
    throws AustinException
  {
    
    IMutableSpec spec =  (IMutableSpec)_getByIdVersion(spec_id, version_id, true);
    
    return spec;
  }

  /**
   * An id that fails Checks.isSpecIdValid returns null without touching the database. Otherwise
   * the single id goes through bulkGetSpecs, and an empty result (spec not found) gives null.
   */
  private static ISpec _getByIdVersion(int spec_id, int version_id, boolean mutable)
    throws AustinException 
  {
    ISpec spec = null;
    
    if (!Checks.isSpecIdValid(spec_id)) return null;
    
    ArrayList al = bulkGetSpecs(new int[] {spec_id}, version_id, mutable);

    spec = (al != null && al.size() == 0) ? null : (ISpec)al.get(0);
    
    return spec;
  }
  
  /**
   * For each loaded spec record, this takes its attributes, nodes and hierarchy from the id-keyed
   * maps, picks its cache version and builds the spec object. It links the nodes and then stores
   * the spec in the shared map or the session. The returned list follows the order of spc.
   */
  private static ArrayList bulkInstantiateSpecs(int version_id, 
                                                GenCtgSpcSpecification[] spc, 
                                                HashMap specIdToSpecAttribs, 
                                                HashMap specToCurrentVersions, 
                                                HashMap specIdToVersion,
                                                HashMap specIdToNextVersion,
                                                HashMap specIdToNode,
                                                HashMap specIdToNodeHierarchy,
                                                HashMap nodeToOwningSpec,
                                                boolean mutable) throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    
    ArrayList     spcList = new ArrayList();

    ISpec         newspec;
    
    

    HashMap 
            specAttribs   = null, 
            nodes         = null,
            nodeHierarchy = null;
    
    int 
            specVersionId,
            specNextVersionId;
    
    String specIdStr,
           hashKey;
    
    Long lHashKey;
    
    // The database's maximum version is queried once per call and passed to every spec built in
    // it.
    int maxVer = ((int[])QueryExec.getMaxVersionQ(ThreadResource.getResourceForCurrentThread().getDBContext()).execute(Int1DProcessor.inst()))[0];

    for (int i1 = 0; i1 < spc.length; i1++)
    {
      GenCtgSpcSpecification spcEntry = spc[i1];
      
      specIdStr = spcEntry.getId()+"";

      // get attribs
      
      specAttribs = (HashMap)specIdToSpecAttribs.get(specIdStr);
      
      // get nodes
      nodes = (HashMap)specIdToNode.get(specIdStr);
      
      // get node hierarchy
      nodeHierarchy = (HashMap)specIdToNodeHierarchy.get(specIdStr);
      
      // spec instantiation
      specVersionId = -1;

      // A missing map entry is concatenated to the string "null", which checkInt turns into -1.
      // MAX_VERSION requests use the latest version taken from SpecLatestVersionCache, and other
      // requests use the first spa_version_id seen for the spec.
      if(version_id == Const.MAX_VERSION)
        specVersionId = StringUtils.checkInt(specToCurrentVersions.get(specIdStr+"")+"", -1);
      else
        specVersionId = StringUtils.checkInt(specIdToVersion.get(specIdStr+"")+"", -1);

      specNextVersionId = StringUtils.checkInt(specIdToNextVersion.get(specIdStr+"")+"", -1);

      newspec = instantiateSpec(spcEntry, specNextVersionId, specVersionId, specAttribs, mutable, maxVer);
      
      processNodes((Spec)newspec, nodes, nodeHierarchy, nodeToOwningSpec);
      
      // The cache key uses the chosen version, so a later request that resolves to the same
      // version finds the copy stored here. Both key builders throw if that version is
      // MAX_VERSION.
      if (mutable) {
        hashKey = getMutableSpecHashKey(spcEntry.getId(), specVersionId);
        ctx.getSessionContext().saveIntoSession(hashKey, newspec);
      } else {
        lHashKey = getImmutableSpecHashKey(spcEntry.getId(), specVersionId);
        ms_immutableSpecCache.put(lHashKey, newspec);
      }
      

      spcList.add(newspec);

    }
    
    
    return spcList;
  }

// ------------------------------------------------------------------- //
  
  private static ISpec instantiateSpec(GenCtgSpcSpecification spc, int browsingNextVersionId, int cache_version, HashMap specAttr, boolean mutable, int maxVer)
    throws AustinException 
  {
    
    
    Spec newSpec;
    

    if (mutable) {
      newSpec = new MutableSpec(spc.getId(), spc.getCompanyId(), spc.getName(), cache_version, specAttr, maxVer);
    } else {
      newSpec = new Spec(spc.getId(), spc.getCompanyId(), spc.getName(), cache_version, specAttr, maxVer);
    }
    
    newSpec._setBrowsingVersionId(browsingNextVersionId);
    
    newSpec.setHmAttributeValuesByAttributeNames(specAttr);

    return newSpec;
  }
  
  /**
   * Links nodes into the spec. For every parent in the hierarchy it adds the parent to the spec,
   * then adds each child, sets the child's order and attaches the child to the parent. If either
   * map is null, the spec gets no nodes. Ids with no node object are printed and skipped. Children
   * keep the row order of their list and also carry their noh_order value.
   */
  private static void processNodes(Spec spec, HashMap nodes, HashMap nodeHierarchy, HashMap nodeToOwningSpec) throws AustinException
  {
    String parentIdStr;
    Node parentNode = null;
    Node childNode = null;
    
    if(nodeHierarchy !=null && nodes != null)
    {
      int noOfChildren = 0;
      ChildIdOrder childEntry;
      Iterator i = nodeHierarchy.keySet().iterator();
      ArrayList childrenLst;
  
      while (i.hasNext())
      {
         parentIdStr = (String) i.next();
            
         parentNode = (Node)nodes.get(parentIdStr);
         
         //check for null
         
         if(parentNode!=null)
         {
           spec._addNode(parentNode); 
           
           childrenLst = (ArrayList) nodeHierarchy.get(parentIdStr);
           
           //check for null
           
           if(childrenLst != null)
           {
              noOfChildren = childrenLst.size();
              
              for(int x = 0; x < noOfChildren; x++)
              {
                childEntry = (ChildIdOrder) childrenLst.get(x);
                
                childNode = (Node) nodes.get(childEntry.id+"");
                
                if(childNode != null)
                {
                  childNode._setOrder(childEntry.order);
                  
                  spec._addNode(childNode); 
                  
                  parentNode._addChild(childNode);
                }
                else
                {
                  System.out.println("Error Child Node ID in NOH not present in NOD/NOA [" +childEntry.id+"]");
                }
              }             
           }
         }
         else
         {
           System.out.println("Error Parent Node ID in NOH not present in NOD/NOA [" +parentIdStr+"]");
         }
      }
     }
  }
    
  /**
   * Refreshes the latest-version info for every spec currently in the immutable cache in one batch
   * call. Any Throwable is logged as fatal and swallowed.
   */
  public static void preFetchCachedSpecCurrentVersionIds()
  {
    try
    {
      // The list has one entry per cached copy, so a spec cached at several versions appears
      // several times.
      int[] specids = getCachedSpecIds();
      
      if (specids != null)
      {
        ms_latestVersionCache.getSpecCurrentVersionIds(specids);
      }
    }
    catch (Throwable t)
    {
      logger.fatal(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] { "Error pre-fetching spec cache info" }), t);
    }
  }
  
  /**
   * Returns the requested specs: the reusable cached copies first, in request order, and then the
   * loaded ones, in the order the spec query returned them. Ids that exist in no cache and not in
   * the database are simply missing from the list.
   */
  public static ArrayList bulkGetSpecs(int[] spec_ids, int version_id, boolean mutable) throws AustinException
  {
    ArrayList specIdsToFetchFromDB;
    ArrayList specListToReturn;
    
    String this_function = "SpecLoader::bulkGetSpecs";
    
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function );
    
    specIdsToFetchFromDB = new ArrayList();
    specListToReturn = new ArrayList();
    // Latest versions are refreshed before the cache check, so getLatestVersion below reads
    // current values for these ids.
    if(version_id ==Const.MAX_VERSION)
     ms_latestVersionCache.getSpecCurrentVersionIds(spec_ids);
    
    determineWhichSpecsWeGetFromDBAndWhichFromCache(spec_ids, version_id, mutable, specIdsToFetchFromDB, specListToReturn);
    
    if (specIdsToFetchFromDB.size() > 0)
    {
      // The full id array is passed along because populateSpecLatestVersionMap is built from it,
      // while only the uncached ids are queried.
      ArrayList specsFetchedFromDB = fetchUncachedSpecsFromDB(spec_ids, version_id, mutable, specIdsToFetchFromDB);
      
      specListToReturn.addAll(specsFetchedFromDB);
    }
    
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function );
    
    return specListToReturn;
  }
  
  /**
   * Splits spec_ids into two output lists: reusable cached specs go into specListToReturn, and ids
   * to load go into specIdsToFetchFromDB as strings.
   */
  private static void determineWhichSpecsWeGetFromDBAndWhichFromCache(int[] spec_ids, int version_id, boolean mutable, ArrayList specIdsToFetchFromDB, ArrayList specListToReturn) 
  
  {
    for (int i1 = 0; i1 < spec_ids.length; i1++)
    {
      if (disable_poll_cache_mechanism)
        specIdsToFetchFromDB.add(spec_ids[i1]+"");
      else
        determineWhetherSpecShouldBeGotFromDBorCache(spec_ids[i1], version_id, mutable, specIdsToFetchFromDB, specListToReturn);
    }
  }
  
  /**
   * For MAX_VERSION, this looks for the copy cached under the latest database version and reuses
   * it when its last modification version is not above that version. For an older version, it uses
   * the cache version this session recorded for that spec and version, or -1 when none is
   * recorded.
   */
  private static void determineWhetherSpecShouldBeGotFromDBorCache(int spec_id, int version_id, boolean mutable, ArrayList specIdsToFetchFromDB, ArrayList specListToReturn) 
  
  {
    boolean
            specInCacheCanBeUsed = false;
    ISpec   spec;
    int     latestVersionOfSpecInDB;
    
    if (version_id == Const.MAX_VERSION)
    {
      // getSpecFromCache throws when the version reported here equals MAX_VERSION.
      latestVersionOfSpecInDB = ms_latestVersionCache.getLatestVersion(spec_id);
      
      spec = getSpecFromCache(spec_id, latestVersionOfSpecInDB, version_id, mutable);
      
      if (spec == null)
        { specInCacheCanBeUsed = false; }
      else if (spec.getLastModificationVersionId() <= latestVersionOfSpecInDB)
      {
        // the latest version of the spec in the DB is the latest version of the spec in the cache
        specInCacheCanBeUsed = true;
      }
    }
    else
    {
      // With -1, the exact-key lookup finds nothing for immutable specs, and
      // getImmutableSpecFromCache then scans for a cached copy whose version range covers
      // version_id. The argument order (requested version, spec id) is the reverse of
      // setNonLatestVersionSpecCacheVersion's order.
      spec = getSpecFromCache(spec_id, getNonLatestVersionSpecCacheVersion(version_id, spec_id), version_id, mutable);
      
      if (spec != null)
        { specInCacheCanBeUsed = true; }
    }
    
    if (specInCacheCanBeUsed)
      { specListToReturn.add(spec); }
    else
      { specIdsToFetchFromDB.add(spec_id+""); }
  }
  
  /**
   * Makes the same choice as the MAX_VERSION branch above: it loads the spec when the database's
   * latest version is newer than the cached copy's last modification version.
   */
  private static void forMAX_VERSION(int spec_id, int version_id, boolean mutable, ArrayList specIdsToFetchFromDB, ArrayList specListToReturn) 
  
  {
    int     latestVersionOfSpecInDB = ms_latestVersionCache.getLatestVersion(spec_id);
    
    ISpec   spec = getSpecFromCache(spec_id, latestVersionOfSpecInDB, version_id, mutable);
    
    if (spec == null)
    {
      specIdsToFetchFromDB.add(spec_id+"");
    }
    else
    {
      if (latestVersionOfSpecInDB > spec.getLastModificationVersionId())
      {
        // get the spec from the DB
        // because someone has created a new latest version of the spec, of the cached copy is not current
        specIdsToFetchFromDB.add(spec_id+"");
      }
      else
      {
        specListToReturn.add(spec);
      }
    }
  }

  /**
   * Runs the queries in dependency order. Node attributes and node mappings must exist before
   * getNodes, because NodeProcessor reads them while building nodes. Spec attributes fill the two
   * version maps that bulkInstantiateSpecs needs.
   */
  private static ArrayList fetchUncachedSpecsFromDB(int[] spec_ids, int version_id, boolean mutable, ArrayList specIdsToFetchFromDB)
  {
    GenCtgSpcSpecification[] 
                          spc;
    HashMap 
            specAttribs,
            nodeAttribs,
            nodeMapping,
            nodes,
            nodeHierarchy,
            // maps specIdStr to a next version id
            hmSpecIdToNextVersionIdMap,
            // maps specIdStr to a version id
            hmSpecIdToVersionIdMap,
            specLatestVersionMap;
    ArrayList newSpecsFromDB;
   
    spc = getSpecs(specIdsToFetchFromDB);
   
    hmSpecIdToNextVersionIdMap    = new HashMap();
    hmSpecIdToVersionIdMap    = new HashMap();
    
    specAttribs   = getSpecsAttributes(version_id, specIdsToFetchFromDB, hmSpecIdToNextVersionIdMap, hmSpecIdToVersionIdMap);
    nodeAttribs   = getSpecsAttributesNodes(version_id, specIdsToFetchFromDB);
    nodeMapping   = getNodeMappings(version_id, specIdsToFetchFromDB);
    nodes         = getNodes(version_id, mutable, specIdsToFetchFromDB, nodeAttribs, nodeMapping);
    nodeHierarchy = getNodeHierarchy(version_id, specIdsToFetchFromDB);
    
    specLatestVersionMap = populateSpecLatestVersionMap(spec_ids);
    
    newSpecsFromDB =   bulkInstantiateSpecs(version_id, 
                                      spc, 
                                      specAttribs, 
                                      specLatestVersionMap, 
                                      hmSpecIdToVersionIdMap, 
                                      hmSpecIdToNextVersionIdMap, 
                                      nodes, 
                                      nodeHierarchy,    
                                      nodeMapping, 
                                      mutable);
    
   return newSpecsFromDB;
  }
  
  private static HashMap populateSpecLatestVersionMap(int[] spec_ids)
  {
    // For example, if spec 42's latest version is 17, the map receives "42" → "17", which
    // bulkInstantiateSpecs parses back with checkInt.
    FastIntObjectHashMap slvm = ms_latestVersionCache.getSpecCurrentVersionIds(spec_ids, false);
    HashMap specLatestVersionMap = new HashMap();
    
    // The latest-version map is this call's own copy for these specs, taken under the cache's
    // lock, so it is read here without locking. Versions are stored as strings and parsed again
    // in bulkInstantiateSpecs.
    for (int x = 0; x < spec_ids.length; x++)
    {
      SpecLatestVersionCache.SpecLatestVersionInfo verInfo = (SpecLatestVersionCache.SpecLatestVersionInfo) slvm.get(spec_ids[x]);
      
      specLatestVersionMap.put(spec_ids[x]+"", verInfo.getVersionId()+"");
    }
    
    return specLatestVersionMap;
  }

  /**
   * Each versioned row is visible when version_id lies between its version and next version ids,
   * inclusive. A row with version 5 and next version 9 is read for requested versions 5 through 9.
   */
  private static HashMap getNodeHierarchy(int version_id, ArrayList specIdsToFetchFromDB) 
  {
    StringBuffer
            sql;
    IQuery  q;

    sql = new StringBuffer(128);
    
    sql.append("SELECT noh_spec_id, noh_parent_node_id, noh_child_node_id, noh_order  " + "\n");
    sql.append("FROM tctg_noh_node_hierarchy  " +   " \n");
    sql.append("WHERE " + DelimitedStringTools.fixInStatementMaxExpression("noh_spec_id in",  specIdsToFetchFromDB,  false) + "\n");
    sql.append("AND noh_version_id <=  " +  version_id + " \n");
    sql.append("AND noh_next_version_id >=  " +  version_id + " \n");
      
    q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql.toString());
    q.setErrMsg("(NOH) Error getting BULK node hierarchy");
    
    return (HashMap) q.execute(_NodeHierarchyProcessor);
  }
  
  /**
   * Selects every node that appears as a parent or as a child in a visible hierarchy row of the
   * same spec. DISTINCT keeps a node that appears in several such rows to one row per spec. Node
   * rows and hierarchy rows are each filtered by version_id.
   */
  private static HashMap getNodes(int version_id, boolean mutable, ArrayList specIdsToFetchFromDB, HashMap nodeAttribs, HashMap nodeMapping) 
  {
    StringBuffer
            sql;
    IQuery  q;

    sql = new StringBuffer(128);

    sql.append("SELECT distinct nod_id, noh_spec_id, nod_spec_id, nod_name, nod_type        \n");
    sql.append("FROM tctg_nod_node, tctg_noh_node_hierarchy        \n");
    sql.append("WHERE (noh_child_node_id = nod_id OR noh_parent_node_id = nod_id) \n");
    sql.append("AND nod_spec_id = noh_spec_id \n");
    sql.append("AND " + DelimitedStringTools.fixInStatementMaxExpression("noh_spec_id in",  specIdsToFetchFromDB,  false) + "\n");
    sql.append("AND noh_version_id <= " +  version_id + " \n");
    sql.append("AND noh_next_version_id >= " +  version_id + " \n");
    sql.append("AND nod_version_id <= " +  version_id + " \n");
    sql.append("AND nod_next_version_id >= " +  version_id + " \n");

    q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql.toString());
    q.setErrMsg("(NOD) Error BULK getting nodes");
    
    return (HashMap) q.execute(new NodeProcessor(nodeAttribs, nodeMapping, mutable));
  }
  
  /**
   * Only mappings whose master spec is being loaded are read. The sub spec and node ids come from
   * the same rows.
   */
  private static HashMap getNodeMappings(int version_id, ArrayList specIdsToFetchFromDB) 
  {
    StringBuffer
            sql;
    IQuery  q;

    sql = new StringBuffer(128);

    sql.append("SELECT nom_master_spec_id, nom_master_spec_node_id, nom_sub_spec_id, nom_sub_spec_node_id " + "\n");
    sql.append("  FROM tctg_nom_node_mapping " + "\n");
    sql.append(" WHERE " + DelimitedStringTools.fixInStatementMaxExpression("nom_master_spec_id in",  specIdsToFetchFromDB,  false) + "\n");
    sql.append("AND nom_version_id <= " + version_id  + " \n");
    sql.append("AND nom_next_version_id >= " + version_id + " \n");

    q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql.toString());
    q.setErrMsg("(NOM) Error getting BULK node mapping");
    
    return (HashMap) q.execute(_NodeMappingProcessor);
  }
  
  /**
   * Attributes are read only for nodes that appear as a child in a visible hierarchy row of the
   * loaded specs. A node that appears only as a parent gets no attribute rows from this query.
   */
  private static HashMap getSpecsAttributesNodes(int version_id, ArrayList specIdsToFetchFromDB) 
  {
    StringBuffer
            sql;
    IQuery  q;

    sql = new StringBuffer(128);

    sql.append("SELECT noa_node_id, noa_name, noa_value                " + "\n");
    sql.append("  FROM tctg_noa_node_attributes " + "\n");
    sql.append("  WHERE noa_node_id in (SELECT noh_child_node_id FROM tctg_noh_node_hierarchy " + "\n");
    sql.append("                         WHERE " + DelimitedStringTools.fixInStatementMaxExpression("noh_spec_id in",  specIdsToFetchFromDB,  false) + "\n");
    sql.append("                           AND noh_version_id <= " + version_id  + " \n");
    sql.append("                           AND noh_next_version_id >= " + version_id + ") \n");
    sql.append("    AND " + DelimitedStringTools.fixInStatementMaxExpression("noa_spec_id in",  specIdsToFetchFromDB,  false) + " \n");
    sql.append("    AND noa_version_id <= " + version_id  + " \n");
    sql.append("    AND noa_next_version_id >= " + version_id + " \n");

    q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql.toString());
    q.setErrMsg("(NOA) Error getting BULK node attribs");
    return (HashMap) q.execute(_NodeAttribProcessor);
  }
  
  /**
   * SELECT * is used because SpecAttribProcessor reads each column by name.
   */
  private static HashMap getSpecsAttributes(int version_id, ArrayList specIdsToFetchFromDB, HashMap hmSpecIdToNextVersionIdMap, HashMap hmSpecIdToVersionIdMap) 
  {
    StringBuffer
            sql;
    IQuery  q;

    sql = new StringBuffer(128);

    sql.append("SELECT *                      " + "\n");
    sql.append("FROM tctg_spa_spec_attributes " + "\n");
    sql.append("WHERE " + DelimitedStringTools.fixInStatementMaxExpression("spa_spec_id in",  specIdsToFetchFromDB,  false) + "\n");
    sql.append("AND spa_version_id <= " + version_id  + "     \n");
    sql.append("AND spa_next_version_id >= " + version_id + "  \n");

    q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql.toString());
    q.setErrMsg("Error getting BULK Spec attribs");
    
    IRsProcessor _sap = new SpecAttribProcessor(hmSpecIdToNextVersionIdMap, hmSpecIdToVersionIdMap);
    
    return (HashMap) q.execute(_sap);
  }
  
  /**
   * Returns one record per id found in the specification table. Ids with no row produce no record,
   * and so no spec is built for them.
   */
  private static GenCtgSpcSpecification[] getSpecs(ArrayList specIdsToFetchFromDB) 
  {
    StringBuffer
            sql;
    
    sql = new StringBuffer(128);

    sql.append("SELECT *                    " + "\n");
    sql.append("FROM tctg_spc_specification " + "\n");
    sql.append("WHERE " + DelimitedStringTools.fixInStatementMaxExpression("spc_id in",  specIdsToFetchFromDB,  false) + "\n");

    // fetch all at once
    return GenCtgSpcSpecificationTable.execDynQuery(ThreadResource.getResourceForCurrentThread().getDBContext(), sql.toString());

  }

  /**
   * Records in the session's short-term cache which cached copy served a spec at an older
   * requested version. The next request for the same spec and version can then build the exact
   * cache key instead of scanning.
   */
  private static void setNonLatestVersionSpecCacheVersion(int spec_id, int requested_version_id, int cache_version_id) throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    
    HashMap oldSpecToCacheVersion = null;
    
    oldSpecToCacheVersion = (HashMap)ctx.getSessionContext().getFromShortTermCache(OLD_SPEC_CACHE_VERSION);
    
    if(oldSpecToCacheVersion == null)
      oldSpecToCacheVersion = new HashMap();
    
    // Spec 12 requested at version 7 and served by the copy cached under version 5 stores
    // "12RequestedSpecVersion7" → "5".
    oldSpecToCacheVersion.put(spec_id+REQUESTED_SPEC_VERSION+requested_version_id, cache_version_id+"");
    
    ctx.getSessionContext().putInShortTermCache(OLD_SPEC_CACHE_VERSION, oldSpecToCacheVersion);
  }
  
  /**
   * Returns the cache version id recorded in the session for the given spec and requested version,
   * or -1 if none has been recorded.
   */
  private static int getNonLatestVersionSpecCacheVersion(int requested_version_id, int spec_id) throws AustinException
  {  
    int res = -1;
    
    HashMap oldSpecToCacheVersion = null;
    String sVerId;
    
    oldSpecToCacheVersion = (HashMap)AustinContext.getCurrentContext().getSessionContext().getFromShortTermCache(OLD_SPEC_CACHE_VERSION);
    
    if(oldSpecToCacheVersion != null)
    {
      // A missing entry gives null, which checkInt turns back into the default of -1.
      sVerId = (String)oldSpecToCacheVersion.get(spec_id+REQUESTED_SPEC_VERSION+requested_version_id);
      res = StringUtils.checkInt(sVerId, res);
    }
    
    return res;
  }
  
  /**
   * Looks a spec up without loading it: mutable specs come from the session and immutable ones
   * from the shared map. MAX_VERSION is rejected, because cache keys always hold a concrete
   * version. Statistics are counted only for immutable lookups.
   */
  private static ISpec getSpecFromCache(int specId, int versionId, int requestedVersionId, boolean mutable) throws AustinException
  {
    ISpec result = null;
    
    if(versionId == Const.MAX_VERSION)
    {
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_GETSPECFROMCACHE_CALLED_WITH_VERSIONID_SPEC_DEL, new Object[] {Integer.valueOf(versionId), Integer.valueOf(specId)}));
    }
    
    String hashKey;

    if (mutable) {
      hashKey = getMutableSpecHashKey(specId,versionId);
      result = (ISpec)AustinContext.getCurrentContext().getSessionContext().getFromSession(hashKey);
    }
    else
    {
      /*
       * It might be possible that a mutable version of this spec could be edited and committed which means that there would be multiple immutable copies in the cache.
       */
      synchronized(ms_immutableSpecCache)
      {
        // The lock is held because the lookup may iterate over the entry set, which a synchronized
        // map requires to be done under its own lock.
        result = getImmutableSpecFromCache(specId, versionId, requestedVersionId);
      }
      
      synchronized (SpecLoader.class)
      {        
      /*
       *  cache stats for immutable spec lookups
       */
        ms_cacheRequests++;
  
        if (result != null) {
  	      ms_cacheHits++;
        }
      }
    }
    
    return result;
  }
  
  /**
   * Tries the exact key first. For a specific older version that misses, it scans every entry of
   * the same spec and takes the first copy whose version range contains the requested version. A
   * copy with last modification version 5 and current version 9 covers [5, 10), so a request for 7
   * matches it, records 5 in the session and returns it. If the current version is MAX_VERSION,
   * the range ends at the instantiation version instead, so a copy modified at 5 and built at 20
   * covers [5, 20).
   */
  private static ISpec getImmutableSpecFromCache(int specId, int versionId, int requestedVersionId)
  {
    Long lHashKey;
    ISpec result;
    
    lHashKey = getImmutableSpecHashKey(specId, versionId);
    result = (ISpec)ms_immutableSpecCache.get(lHashKey);
    
    if (requestedVersionId != Const.MAX_VERSION && result == null)
    {
      int partialHashKey = getPartialImmutableSpecHashKey(specId);
      Collection entries = ms_immutableSpecCache.entrySet();
      
      Iterator it = entries.iterator();
      Map.Entry entry;
      Long key;
      ISpec candidateSpec;
      int candidateSpecCacheVersionId;
      int candidateSpecNextVersionId;
      int candidateSpecInstantiationVerId;
      int beginRangeVersionId;
      int endRangeVersionId;
      boolean specVersionIdIsWithinTheRange;
      
      while (it.hasNext())
      {
        entry = (Map.Entry)it.next();
        key = (Long)entry.getKey();
        candidateSpec = (ISpec)entry.getValue();
        
        // Shifting the key right by 32 bits recovers the spec id stored in its high half, so the
        // entries of other specs are skipped.
        if ((int)(key.longValue()>>>32) != partialHashKey) continue;
        
        candidateSpecCacheVersionId = candidateSpec.getLastModificationVersionId();
        candidateSpecNextVersionId = candidateSpec.getCurrentVersion();
        candidateSpecInstantiationVerId = candidateSpec.getInstantiationTimeVerId();
        
        // a cached copy covers the versions from its last modification up to its next version
        // (or up to its instantiation version when it has no next version)
        beginRangeVersionId = candidateSpecCacheVersionId;
        endRangeVersionId = candidateSpecNextVersionId == Const.MAX_VERSION ? candidateSpecInstantiationVerId : candidateSpecNextVersionId + 1;
        
        specVersionIdIsWithinTheRange = requestedVersionId >= beginRangeVersionId && requestedVersionId < endRangeVersionId;
        
        if (specVersionIdIsWithinTheRange)
        {
          result = candidateSpec;
          setNonLatestVersionSpecCacheVersion(specId, requestedVersionId, candidateSpecCacheVersionId);
          break;
        }
      }
    }
    return result;
  }
  
  /**
   * The partial key is the spec id itself, compared with the high 32 bits of each full key.
   */
  private static int getPartialImmutableSpecHashKey(int specId) throws AustinException
  {
    return specId;
  }
  
  private static Long getImmutableSpecHashKey(int specId, int versionId) throws AustinException
  {
    if (versionId == Const.MAX_VERSION)
    {
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_GETSPECFROMCACHE_CALLED_WITH_VERSIONID, new Object[] {Integer.valueOf(versionId)}));
    }
    
    
    long hashKeyValue = 0L;
    // The spec id goes into the high 32 bits and the version is added into the low ones. Spec 3 at
    // version 7 gives 3 × 4294967296 + 7 = 12884901895.
    hashKeyValue = (((long)specId)<<32) + versionId;
    return new Long(hashKeyValue);
  }

  private static String getMutableSpecHashKey(int specId, int versionId) throws AustinException
  {
    
    if(versionId == Const.MAX_VERSION)
    {
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_GETSPECFROMCACHE_CALLED_WITH_VERSIONID, new Object[] {Integer.valueOf(versionId)}));
    }
    // Spec 12 at version 5 gives "Spec::12::Version::5", the name under which the mutable copy is
    // saved in the session.
    return "Spec::"+specId+"::Version::"+versionId;
  }

  public int getCachedObjectCount()
  {
    int cnt = 0;

    cnt = (ms_immutableSpecCache == null ? 0 : ms_immutableSpecCache.size());

    return cnt;
  }

  public int getCacheSize()
  {

    return SpecLoader.ms_cacheSize;
  }
  
  /**
   * The lock makes the array size and the iteration agree even if other threads are adding specs.
   * Each cached copy adds its spec id, so ids can repeat.
   */
  public static int[] getCachedSpecIds() throws AustinException 
  {


	  synchronized (ms_immutableSpecCache) {
	      int i = 0;
	      ISpec spc;
		  int count = ms_immutableSpecCache.size();
	      int[] specIds = new int[count];
	      Iterator it = ms_immutableSpecCache.values().iterator();

	      while (it.hasNext())
	      {
	        spc = (ISpec)it.next();
	        specIds[i] = spc.getId();
	        i++;
	      }
	      
	      return specIds;
	  }
  }
  
  /**
   * Copies the cached specs under the map's lock, so the array matches one moment of the map.
   */
  public ICacheable[] getCachedObjects() throws AustinException 
  {
    
	  synchronized (ms_immutableSpecCache) {
	      int i = 0;
		  int count = ms_immutableSpecCache.size();
	      ICacheable[] objs = new ICacheable[count];
	      Iterator it = ms_immutableSpecCache.values().iterator();

	      while (it.hasNext())
	      {
	        objs[i] = (ICacheable)it.next();
	        i++;
	      }

    	  return objs;
	  }
  }
  
  /**
   * Clears the shared immutable map, the latest-version cache and the statistics. Mutable specs
   * saved in sessions and the short-term cache entries are left as they are.
   */
  public void flushCache() 
  {
    ms_immutableSpecCache.clear();
    ms_latestVersionCache.flush();
    
    synchronized (SpecLoader.class)
    {
      ms_cacheHits = 0;
      ms_cacheRequests = 0;
    }
  }
  
  
  /**
   * Refreshes one spec's latest-version entry and flushes that spec from AttrGroupCache. Cached
   * immutable copies remain, and the next MAX_VERSION request compares them with the refreshed
   * version.
   */
  public void forceFlushLatestVersionCacheForSpec(int spec_id)
  {
	  ms_latestVersionCache.forceRefreshForSpec(spec_id);
	  
	  AttrGroupCache.getInstance().flushCacheForSpec(spec_id);
	  
  }
  
  public long getCacheHits()
  {
    // The read is done under the same lock as the increments, so a 64-bit long value is not seen
    // half-written.
    synchronized(SpecLoader.class)
    {
      return ms_cacheHits;
    }
  }

  public long getCacheRequests()
  {
    synchronized(SpecLoader.class)
    {
      return ms_cacheRequests;
    }
  }

  /**
   * Requests garbage collection many times in a row, then prints the used, free and total heap
   * sizes, each divided by 1000.
   */
  public static void getMem()
  {
    System.gc();
    System.gc();
    System.gc();
    System.gc();
    System.gc();
    System.gc();
    System.gc();
    System.gc();
    System.gc();
    System.gc();
    System.gc();
    System.gc();
  
    String str = "";
    
    str = " used: " + (int)((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory())  / 1000) +
  "," + " free: " + (int)(Runtime.getRuntime().freeMemory() / 1000) +
  "," + " total: " + (int)(Runtime.getRuntime().totalMemory() / 1000);
    
    System.out.println(" -> " + str);

  }
  
  /**
   * A manual timing driver. It sets the effective company, loads specs at the latest version as
   * immutable copies, prints load times, memory figures and spec names, and then exits the JVM
   * with status 1.
   */
  public static void main(String[] s)
  throws AustinException
{
  // TESTING
  
  AustinContext ctx = AustinContext.getCurrentContext();
  ctx.getSecurityContext().setEffCmpId(70001);
  
  ISpec ispc= null;
  
  AustinTimer     at = new AustinTimer();
  ArrayList      spcs = null;
  
  GenCtgSpcSpecification[] spc;
  
  int BULK_FETCH_SIZE_FOR_PREFETCH = 100;
  
  
  int LOADCOUNT = 0;

  // When LOADCOUNT is not zero, each pass clears the session and the short-term cache before
  // timing a single-spec load.
  if(LOADCOUNT != 0)
  {
    for(int i = 0; i < LOADCOUNT; i++)
    {
      ctx.getSessionContext().cleanUpSession();
      ctx.getSessionContext().flushShortTermCache();
    
      at.start();
    
      spcs = SpecLoader.bulkGetSpecs(new int[] {52}, Const.MAX_VERSION, false);
   
      at.stop();

      System.out.println(" Load Time(" +  i + ") -> " + at.getDiff());
    }
  }
  
  
  // Loads every spec of the context's company in batches of 100, printing the time and memory use
  // after each batch.
  if(LOADCOUNT == 0)
  {
    System.out.println(" -- 1 -- [SpecLoader.java]  ");
    spc = GenCtgSpcSpecificationTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
    
    if(spc != null)
    {
      int _c = 0, i = 0;
      
      AustinTimer atTotal = new AustinTimer();
      
      spcs = new ArrayList();
      
      BULK_FETCH_SIZE_FOR_PREFETCH = 100;
      
      System.out.println(" 5 [SpecLoader.java] BULK_FETCH_SIZE_FOR_PREFETCH -> " +  BULK_FETCH_SIZE_FOR_PREFETCH);
      
      atTotal.start();
      
      while(_c < spc.length)
      {
        FastIntArrayList spL = new FastIntArrayList();
        
        for (i = 0; i < BULK_FETCH_SIZE_FOR_PREFETCH && _c < spc.length; i++, _c++)
        {
          spL.add(spc[_c].getId());

        }
        
        int[] sp = spL.toNativeArray();
        
        at.start();
        
        spcs.addAll(bulkGetSpecs(sp, Const.MAX_VERSION, false));
        
        getMem();
        
        at.stop();

        System.out.println("\n Load Time(" +  sp.length + ") -> " + at.getDiff());
        System.out.println(" -- TOTAL LOADED -- [" + spcs.size() + " ]  ");
        getMem();
        
      }
      atTotal.stop();
      
      System.out.println("\n Total Load Time(" +  spcs.size() + ") -> " + atTotal.getDiff());
    }
  }
  
  if(spcs!=null)
  {
    for(int i = 0; i < spcs.size(); i++)
    {
      ispc = (ISpec) spcs.get(i);
      
      System.out.println(i + " -> " + ispc.getName());
    }
  }

  // The JVM exits with status 1 even after a successful run.
  System.exit(1);
}

}
