/*
 * Holds the shared state and behaviour of an entry (an item or a category) that lives in a
 * container and keeps its attribute values in a serialized tree. `_initFromSerializedForm` must
 * run first: it sets the container and database record, then builds the entry node manager and the
 * entry path manager that owns the model tree, which almost every other method reads through
 * `getMasterNode` or `getModelBasedSerializedTree`. Attribute reads and writes resolve a path to
 * an `EntryPath` and then go through the node manager. Checkout information is kept as a flattened
 * string with two lazily rebuilt caches. Around these sit entry state listeners, entry build and
 * post-save scripts, copying of values between entries across locations, CSV and XML export, and
 * SQL lookups of related items.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.api.extensionpoints.EntryBuildFunctionArgumentsImpl;
import com.ibm.ccd.api.extensionpoints.PostSaveFunctionArgumentsImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.RelationshipDirectionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.globalization.NumberGlobalizationHelper;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IAttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IEntryStateListener;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.EntryPathManager;
import com.ibm.ccd.serialized.common.ILightCategoryTree;
import com.ibm.ccd.serialized.common.IndexPath;
import com.ibm.ccd.serialized.common.LightCategoryTree;
import com.ibm.ccd.serialized.common.ModelBasedSerializedTree;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.PosPath;
import com.ibm.ccd.serialized.common.RecordingCollapsingModelBasedSerializedTree;
import com.ibm.ccd.serialized.common.SerializedTree;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.WorkflowState;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

/**
 * At the first level, Database records stored in Entry and its extensions.
 * They serve to connect the Java objects to the DB tables.
 *
 * At the second level the core object for holding an item, category, or rule
 * is EntryNode.  Each EntryNode provides a container for storing the  
 * item/category/rule attribute and its modification history. These are 
 * the objects into which users interactively add and delete values. 
 * 
 * Finally, EntryPath and EntryPathManager simply provide a fast look up
 * for binding specs to spec nodes.  (They provide a way to optimize
 * a common operation.)
 * 
 * @see EntryPathManager
 * @see EntryNode
 * @see EntryPath
 */
public abstract class AbstractEntry extends AbstractTrigoObject implements IEntry
{
   
   public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

   /**
    * Runtime container of the entry. Many methods call `getContainer()` without a null check, so
    * it must be set by `setContainer` or `_initFromSerializedForm` before they run.
    */
   private IContainer m_container = null;
   
   /**
    * Locales the current user may see in this container. It is filled during initialisation from
    * the security context and read by `expandLocaleDir` to filter localized values for containers
    * that are neither collaboration areas nor lookup tables.
    */
   private Set m_validLocaleSet = null;
   
   private static Logger logger = Logger.getLogger(AbstractEntry.class.getName());

   /**
    * Result code of the last save. It starts at -1 and is handed to the post-save script under the
    * ACTION context key.
    */
   private int m_saveResult = -1;
   
   protected boolean m_bIncompletePicture = false;
   
   private boolean m_bEnabledForAllAttributes = false;
   
   /**
    * Shared buffer for script error output. Both the entry build script and the post-save script
    * wrap it in their error print writer, so output from successive runs accumulates; nothing in
    * this class clears it.
    */
   private final StringBuffer m_scriptResults = new StringBuffer();
   
   /**
    * Flattened checkout string taken from the database record. `isCheckedOut` tests only this
    * string, and the two caches below are derived from it.
    */
   private String m_collabInfo = null;

   /**
    * Cache keyed by spec node id. It is derived from the group cache, and null means it is rebuilt
    * on the next `getColAreaInfoNodes` call.
    */
   private IAttributes m_cachedCollabAttributesNodes = null;
   /**
    * Cache keyed by attribute group id. It is parsed from `m_collabInfo` on demand, and null means
    * it is re-parsed on the next `getColAreaInfoGroups` call.
    */
   private IAttributes m_cachedCollabAttributesGroups = null;
   
   /** Returns the exit point results on entry - HashMap<stepPath, String> */
   private HashMap m_exitValues = null;

   /**
    * Database record of the entry. Status, collaboration info at load time, version for reindexing
    * and last-modified time are read from it, so `getStatus` and `setStatus` fail if it is unset.
    */
   protected DbEntry m_dbEntry = null;
   
   /**
    * Entry-to-entry map records of this entry. `copyEntryToEntryMaps` replaces this reference with
    * the other entry's list rather than filling it.
    */
   protected ArrayList m_entryToEntryMapList = new ArrayList();

   /**
    * Database version of this entry, loaded lazily by `getOriginalEntry`. It may legitimately be
    * null for an entry that has never been saved.
    */
   protected IEntry m_entryInDatabase = null;
   
   /**
    * Tells "not yet loaded" apart from "loaded and null" for `m_entryInDatabase`. Once it is true,
    * `getOriginalEntry` never queries again.
    */
   protected boolean m_oldEntryRetrievedFromDb = false;
   
   /**
    * Owns the `EntryNode` objects and their change tracking. The master node and every attribute
    * read and write go through it.
    */
   private EntryNodeManager m_entryNodeManager;
   /**
    * Maps attribute paths to `EntryPath` objects and owns the model-based serialized tree.
    * Replacing it through `setEntryPathManager` replaces the tree the entry sees.
    */
   private EntryPathManager  m_entryPathManager;
   private AttrGroupDataGatherer m_attrGroupDataGatherer;
   
   /**
    * Static, read-only after class initialisation. Maps each selection-member action id to the
    * container-level action id that can grant the same access;
    * `isAccessibleAfterFilteredWithSelectionACGs` uses its keys to choose the entry-level check
    * path.
    */
   private static HashMap m_hmSelectionMembersToContainerPrivsMap = new HashMap();
   
   
   
   /**
    * Registers 13 pairs: six item actions mapped to catalog actions and seven hierarchy-node
    * actions mapped to hierarchy actions.
    */
   static
   {
      m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__view_items),                    new Integer(ObjectActionInfo.Catalog__view_items));
      m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__add_items),                     new Integer(ObjectActionInfo.Catalog__add_items));
      m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__clone_items),                   new Integer(ObjectActionInfo.Catalog__clone_items));
      m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__modify_items),                  new Integer(ObjectActionInfo.Catalog__modify_items));
      m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__delete_items),                  new Integer(ObjectActionInfo.Catalog__delete_items));
      m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__recategorize_items),            new Integer(ObjectActionInfo.Catalog__recategorize_items));
      m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes),          new Integer(ObjectActionInfo.Hierarchy__view_hierarchy_nodes));
      m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes),           new Integer(ObjectActionInfo.Hierarchy__add_hierarchy_nodes));
      m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes),         new Integer(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes));
      m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes), new Integer(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes));
      m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__delete_hierarchy_nodes),        new Integer(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes));
      m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes),  new Integer(ObjectActionInfo.Hierarchy__recategorize_hierarchy_nodes));      
      m_hmSelectionMembersToContainerPrivsMap.put(new Integer(ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes),        new Integer(ObjectActionInfo.Hierarchy__specmap_hierarchy_nodes));            
   }

   
   /**
    * Only stores the gatherer. The node and path managers stay null until `initEntryNodeManager`
    * runs.
    */
   protected AbstractEntry(AttrGroupDataGatherer attrGroupDataGatherer)
   {
      m_attrGroupDataGatherer = attrGroupDataGatherer;
   }

   /*
    * For catalogs and tree entries.
    * bAvoidUniqueSeqAttrs unsets unique, sequence and primary key attributes (used by cloneEntry).
    */
   protected IEntry copySpecDrivenAttributes(IEntry newEntry, boolean bAvoidUniqueSeqAttrs)
   {
      // Builds the new entry's path manager from this entry's serialized bytes, so the new entry
      // gets its own model tree instead of a reference to this one. The cast below requires
      // `newEntry` to be an `AbstractEntry`.
      byte[] serForm = getModelBasedSerializedTree().getSerializedForm();
            
   
      AbstractEntry abstractEntry = (AbstractEntry)newEntry;
      
      // Before we set the new entryPathManager, flush the old entryNodeManager
      // in the newEntry since it no longer corresponds to the new modelBasedSerializedTree.
      abstractEntry.setEntryPathManager(
         EntryPathManager.createEntryPathManager(newEntry, serForm, AustinContext.getCurrentContext().getSequenceGenerator()), true);
         
      // Runs after `setEntryPathManager` with flushing, because that flush would discard these
      // nodes. Values set here but never persisted are carried over to the new entry this way.
      abstractEntry.getEntryNodeManager().copyNonPersistedEntryNodes(getEntryNodeManager());
      // Unique and sequence attributes must be unset when cloning entries
      if(bAvoidUniqueSeqAttrs)
      {
          abstractEntry.unsetUniqueAttribs(abstractEntry.getMasterNode());
      }
      return newEntry;
   }   
   
   /**
    * Cached entry nodes refer to the old model tree, so they are flushed when asked.
    * `initEntryNodeManager` passes false because the node manager it has just created holds
    * nothing yet. The primary-key node cache is cleared in every case for the same reason.
    */
   private void setEntryPathManager(EntryPathManager entryPathManager, boolean flushEntryNodeManager)
   {
      if(flushEntryNodeManager && (this.getEntryNodeManager() != null))
      {
         this.getEntryNodeManager().flushCachedEntryNodes();
         this.getEntryNodeManager().flushChangedEntryNodesSinceLastSave();
      }
      m_cachedEntryNodeForPrimaryKey = null;
      m_entryPathManager = entryPathManager;
   }
   
   /**
    * Walks the entry node tree pre-order. Nodes whose spec node is a primary key, unique or
    * sequence are unset. A node with no spec node is left alone, but its children are still
    * visited.
    */
   protected void unsetUniqueAttribs(EntryNode entryNode)
   {
       INode node = entryNode.getNode();
       boolean doSetToUnset = ((node != null) && 
               (node.isPrimaryKey() || node.isUnique() || node.isSequence()));

       if(doSetToUnset) entryNode.unset();
       EntryNode[] children = entryNode.getChildren();
       if(children != null)
       {
           for(int i = 0; i < children.length; i++)
           {
               unsetUniqueAttribs(children[i]);
           }
       }
   }

   public IContainer getContainer()
   {
      return m_container;
   }

   public void setContainer(IContainer container)
   {
      m_container = container;
   }

   /**
    * These four container accessors delegate directly and fail if no container has been set.
    */
   public int getContainerId()
   {
      return getContainer().getId();
   }

   public int getVersionId()
   {
      return getContainer().getVersionId();
   }

   public int getCurrentVersion()
   {
      return getContainer().getCurrentVersion();
   }

   public boolean isLatest()
   {
      return getContainer().isLatest();
   }

   public DbEntry getDBEntry()
   {
      return m_dbEntry;
   }

   public StringBuffer getScriptResults()
   {
      return m_scriptResults;
   }

   public String getStatus()
   {
      return m_dbEntry.getStatus();
   }

   public void setStatus(String status)
   {
      m_dbEntry.setStatus(status);
   }
   
   /** 
    * Used for both catalogs and trees
    * @param collabInfo The collaboration information of the item as a String.
    */
   public void setColAreaInfoString(String collabInfo)
   {
   	  // Dropping both caches makes the next getter re-parse the new string, so the string and the
   	  // caches cannot disagree.
   	  m_collabInfo = collabInfo;
   	  m_cachedCollabAttributesNodes = null;
   	  m_cachedCollabAttributesGroups = null;
   }
   
   /**
    * Set collaboration information for the item
    * @param attributes This group is retrieved from the collaboration String in the item db record.  That
    * attribute is a String that is converted to Attributes by unflatten().
    */
   public void setColAreaInfoGroups(IAttributes attributes)
   {	  
   	  // The flattened string is rebuilt from the groups so that `isCheckedOut` and
   	  // `getColAreaInfoString` reflect the new value at once.
   	  m_collabInfo = attributes.flatten();

   	  // The node based cache is derived from the groups, so it has to be rebuilt
   	  m_cachedCollabAttributesNodes = null;
   	  m_cachedCollabAttributesGroups = attributes;
   }

   /**
    * @return The collaboration information for the item, stored as an
    * Attributes obtained by unflattening the collaboration String from the
    * item db record; organised by spec node id
    */
   public IAttributes getColAreaInfoNodes()
   {
   	  // Two-stage derivation: string to group-keyed attributes via `getColAreaInfoGroups`, then
   	  // group-keyed to node-keyed attributes via `CollaborationArea.oldAttributesFromNew`. Each
   	  // stage is cached until the next setter call.
   	  if(m_cachedCollabAttributesNodes == null)
   	  {
   	  	 // Convert to the old Attributes format based on AttrGroups
	   	 IAttributes groupAttribs = getColAreaInfoGroups();
	   	 m_cachedCollabAttributesNodes = CollaborationArea.oldAttributesFromNew(groupAttribs);
   	  }
   	  return m_cachedCollabAttributesNodes;
   }

   /**
    * @return The collaboration information for the item, stored as an
    * Attributes obtained by unflattening the collaboration string from the
    * item db record; organised by attribute group id
    */   
   public IAttributes getColAreaInfoGroups()
   {
      if(m_cachedCollabAttributesGroups == null)
      {
         IAttributes newAttribs = Attributes.unflatten(m_collabInfo);
         m_cachedCollabAttributesGroups = newAttribs;
      }
      return m_cachedCollabAttributesGroups;
   }   
   
   public abstract IQuery getCollabAreaQuery(boolean forUpdates);   
   
   public void updateColAreaInfoFromDb()
   {
      updateColAreaInfoFromDb(false);
   }

   /**
    * Retrieves the latest collaboration information from the item.
    * Database errors are logged.
    */
   public void updateColAreaInfoFromDb(boolean forUpdate)
   {
      try
      {
          // The data access layer needs to know whether the container is a catalog or a category
          // tree in order to read the right kind of entry record.
          boolean bCatalogContainer = getContainer().getContainerType() == ContainerTypeEnum.CATALOG_ENUM;

          AustinContext ctx = AustinContext.getCurrentContext();
          String collabInfo = DataAccessForEntries.getCollabInfoFromSrcITMCAT(ctx.getCompanyId(), getContainer().getId(), bCatalogContainer,getId(),forUpdate);
          // Replaces the string and clears both caches. On an `AustinException` the error is
          // logged and the entry keeps its previous checkout info.
          setColAreaInfoString(collabInfo);
      }
      catch(AustinException e)
      {
         logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
      }
   }

   /**
    * @return The collaboration information of the item as a String.
    */
   public String getColAreaInfoString()
   {
   	  return m_collabInfo;
   }
   
   /**
    * @return The ArrayList of DbEntryToEntryMap objects
    */
   public ArrayList
   getEntryToEntryMaps()
   {
   	  return m_entryToEntryMapList;
   }
   
   public EntryNode
   getMasterNode()
   {
      // Root of the whole entry node tree. Its direct children are the spec roots: the container's
      // primary spec and any secondary specs.
      return m_entryNodeManager.getGlobalRootEntryNode();
   }

   /**
    * Constructs a pre-ordered flat list of entry nodes for the master 
    * node and all of its descendants.
    * @param list The list to populate
    * @param root The master node for a container
    */
   public void listEntryNodes(List list, EntryNode root) {
       
       // Pre-order, depth-first. For example, a root R with children A and B, where A has a child
       // A1, gives the list R, A, A1, B. A null root adds nothing.
       if (root == null) return;
       
       // Pre-order the global tree.
       list.add(root);

       EntryNode[] children = root.getChildren();
       if(children == null) return;
           
       for (int i = 0; i < children.length; i++) {
           listEntryNodes(list, children[i]);
       } 
   }

   public ArrayList 
   getOrderedFlatPrimaryEntryNodes()
   {
      
      ArrayList list = new ArrayList();

      // Only the child whose spec node id equals the id of the container spec's root node is
      // listed. The loop stops at the first match, and the list stays empty if there is none.
      EntryNode[] rootSpecEntryNodes = this.getMasterNode().getChildren();
      int primaryRootNodeId = getContainer().getSpec().getRootNode().getId();
      
      for (int i = 0; i < rootSpecEntryNodes.length; i++) {
         int cid = rootSpecEntryNodes[i].getNode().getId();
         if (cid == primaryRootNodeId) {
            listEntryNodes(list, rootSpecEntryNodes[i]);
            break;
         }
      }

      return list;
   }
   
   public ArrayList
   getOrderedFlatSecondaryEntryNodes()
   {
      
      ArrayList list = new ArrayList();

      EntryNode[] rootSpecEntryNodes = this.getMasterNode().getChildren();
      int primaryRootNodeId = getContainer().getSpec().getRootNode().getId();
      for (int i = 0; i < rootSpecEntryNodes.length; i++) {
         // Every child that is not the primary spec root is listed pre-order, in child order. The
         // result is the complement of `getOrderedFlatPrimaryEntryNodes` under the master node.
         if (rootSpecEntryNodes[i].getNode().getId() != primaryRootNodeId) {
            listEntryNodes(list, rootSpecEntryNodes[i]);
         }
      }

      return list;
   }   
   
   public ArrayList
   getOrderedFlatEntryNodes()
   {
      ArrayList list = new ArrayList();

      listEntryNodes(list, getMasterNode());

      return list;
   }

   /**
    * Get an EntryNode for a global attribute below the master node.
    *    
    * @param path The global attribute path.
    * 
    * @return EntryNode The global EntryNode or null.
    */
   public EntryNode
   getEntryNode(String path)
   {
      return getMasterNode().getEntryNode(path);
   }
   
   /* Cached so that the entry node is not looked up for every call
    * to getPrimaryKeyValue */
   private EntryNode m_cachedEntryNodeForPrimaryKey = null;

   public Object
   getPrimaryKeyValue()
   {
      // The primary key node is looked up by path once and reused. `setEntryPathManager` clears
      // the cache because the node belongs to the old tree.
      if(m_cachedEntryNodeForPrimaryKey == null)
      {
         INode pkNode = getPrimaryKeySpecNode();
         m_cachedEntryNodeForPrimaryKey = getEntryNode(pkNode.getPath());
      }
      return m_cachedEntryNodeForPrimaryKey.getValue(false);
   }
   
   public String 
   getPrimaryKeyWithoutThrowingException()
   {

      // Returns null only when the key is missing and its type is not sequence. Any other present
      // value is converted to its database string form by `DBTypeUtility` according to the key's
      // basic type.
      INode pkNode = this.getPrimaryKeySpecNode();
      Object pkValue = this.getPrimaryKeyValue();

      if((pkValue == null) || 
         (pkValue instanceof NullOverrideObject))
      {
         // A missing primary key of basic type 15 is reported as an empty
         // string; otherwise return null to indicate that it is not set.
         if(BasicTypeEnum.SEQUENCE == pkNode.getBasicType().num)
            return "";
         else 
            return null;
      }
      
      return DBTypeUtility.convertObjectToPKStringForDB(pkValue, pkNode.getBasicType());
   }

   protected INode
   getPrimaryKeySpecNode()
   {
      INode pkNode = 
            getContainer().getSpec().getPrimaryKeyNode();
      
      return pkNode;
   }

   /**
    * @return String primary key of the Item or Category.
    */
   public String
   getPrimaryKey()
   {
      // Because a missing sequence key yields "", only a missing non-sequence key reaches the
      // exception.
      String pk = 
         getPrimaryKeyWithoutThrowingException();
      
      if(pk == null)
      {
         throw new AustinException(
            AustinContext.getCurrentContext().getErrorMessage(
               ResourceList.ELEMENT_ERROR_PRIMARY_KEY_NOT_FOUND));

      }
      
      return pk;
   }

   /**
    * @param attributePath global (non-location) attribute path
    * @return The raw value (ok if null).
    * @throws AustinException if the path is invalid.
    */
   public Object
   getGlobalAttribute(String attributePath)
   {
      // Resolves the path through the path manager first, so an unknown path is reported with the
      // path and the entry. A known path whose node has no value returns whatever `getOwnValue`
      // gives, which may be null.
      EntryNodeManager entryNodeManager = getEntryNodeManager();
      EntryPath ep = 
         entryNodeManager
            .getEntryPathManager()
               .getEntryPathFromGlobalAttrPath(attributePath);

      if(ep == null)
      {
         throw new AustinException(
            AustinContext.getCurrentContext().getErrorMessage(
               ResourceList.ELEMENT_ERROR_GETGLOBALATTRIBUTE_CALLED_WITH_INVALID_ATTR,
                  new Object[]{ attributePath, this }));
      }
      return entryNodeManager.getOwnValue(ep);
   }

   public Object getGlobalValueUsingPathForScriptOperation(String attributePath, boolean useAttributeGroupsToProcessFiltering)
   {
       // An empty or null set of attributes to process means no filtering. Otherwise node ids are
       // compared as strings. Example: with the set {"12"}, a node with id 7 yields null even if
       // it has a value.
       EntryNode entryNode = getEntryNode(attributePath);
       if (entryNode == null)
           return null;
       
       // If nodesToProcess is used, only return a value when the node is allowed
       Set nodeIdsToProcess = getContainer().getAttributesToProcess();
       if( (nodeIdsToProcess != null) &&
           (nodeIdsToProcess.size() > 0) &&
           !nodeIdsToProcess.contains(entryNode.getNode().getId()+"") )
       {
           return null;
       }
       
       Object value = entryNode.getOwnValue();
       return getLookupTableSafeValue(entryNode, value);
   }
   
   public Object getLookupTableSafeValue(EntryNode entrynode, Object value)
   {
       INode iNode = entrynode.getNode();
       return getLookupTableSafeValue(iNode, value);
   }
   
   /**
    * Turns stored values into their user-facing form. Lookup table values become the lookup key
    * instead of the internal id, and time zone values map from their database name to the display
    * string at the enum's index. An unknown time zone name throws inside the try, and the raw
    * value falls through to the final return.
    */
   public Object getLookupTableSafeValue(INode iNode, Object value)
   {
       // If a lookup table, return the primary key instead of the id.
       if (iNode.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM)
           return LookupTable.getKeyFromIdIfLookupTable(iNode, value);
       else if (iNode.getBasicType() == BasicTypeEnum.TIMEZONE_ENUM) {
           try {
               TimezoneEnum tz = TimezoneEnum.getEnumFromDbName((String) value);
               String[] strValues = TimezoneEnum.getStrValues();
               return strValues[tz.num];
           } catch (AustinException e) {
               // Unknown time zone: keep the raw value
           }
       }
       return value;
   }
   
   public String getAttributeValue(String attr_name)
   {
      // Always throws; callers must use a path-based accessor instead.
      throw new RuntimeException(
         AustinContext.getCurrentContext().getMessage(
            ResourceList.ELEMENT_ERROR_DO_NOT_CALL_GETATTRIBUTEVALUE));
   }
   
   /**
    * 
    * @param attrPath
    * @return The list of values for the given attribute, or null if the attribute
    * is not found in the entry.
    */
   public ArrayList 
   getAttributeValuesUsingPath(String attrPath)
   {
      // Returns null both when there is no master node and when the path matches no node.
      // Otherwise values are listed in the order of the matching entry nodes, one per occurrence.
      ArrayList alEntryNodes = null;
      EntryNode masterNode = this.getMasterNode();
      
      if(masterNode != null)
      {
         alEntryNodes = masterNode.getEntryNodes(attrPath);
      }
      
      if (null != alEntryNodes && alEntryNodes.size() != 0)
      {
         ArrayList alAttrValues = new ArrayList();
         for(int i = 0; i < alEntryNodes.size(); i++)
            alAttrValues.add(((EntryNode)alEntryNodes.get(i)).getValue());  
         return alAttrValues;
      }
      else
         return null;
   }  
   
   public void setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(String attr_path, Object value)
   {
      setGlobalAttribute(attr_path, value);
   }

   /**
    * @return int The result of setting the value in the entry node manager
    */
   public int 
   setGlobalAttribute(String attrPath, Object value) {

      // The node manager's result code is returned unchanged.
      // `setGlobalAttributeValueUsingPathFromScript` shows its meaning: -1 for a conversion
      // failure, 0 for not set, 1 for set. An unknown path throws before anything is stored.
      EntryNodeManager entryNodeManager = getEntryNodeManager();
      EntryPath ep = 
         entryNodeManager
            .getEntryPathManager()
               .getEntryPathFromGlobalAttrPath(attrPath);
      
      if(ep == null)
      {
         throw new AustinException(
            AustinContext.getCurrentContext().getErrorMessage(
               ResourceList.ELEMENT_ERROR_SETGLOBALATTRIBUTE_CALLED_WITH_INVALID_ATTR,
                  new Object[]{ attrPath, this }));
      }      
      return entryNodeManager.setValue(ep, value);
   }
   
   /**
    * @param node
    * @param value
    * @return The value passed, or for lookup tables the id of the matching lookup entry
    * @throws TypeConversionException
    */
   public static Object convertValueUsingModel(INode node, Object value) throws TypeConversionException
   {
      // Null and "" pass through untouched, as does any value whose node is not a lookup table.
      // For a lookup table, the table id is read from the node attribute (-1 if it is not an
      // integer), the value is matched against the table's keys, and the matching row's item id is
      // returned as a string.
      if(value != null && !"".equals(value))
      {
         // Check for lookup tables!
         if(node.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM)
         {
            int lkpId = 
               StringUtils.checkInt(
                  node.getAttributeValue(
                     BasicTypeEnum.LOOKUP_TABLE_ENUM.db), -1);
            AustinContext ctx = AustinContext.getCurrentContext();        
            ILookupTable lkp = ctx.getLkpMgr().getById(lkpId);
                    
            // If this is a numeric primary key, then convert the value to a number
            String strValue = value.toString();
            int pkNum = lkp.getSpec().getPrimaryKeyNode().getBasicType().num;
            // For these three key basic-type numbers the value is normalised through `Double`
            // before the lookup, so "5" becomes "5.0". A non-numeric string here throws
            // `NumberFormatException`, not `TypeConversionException`.
            if(pkNum == 11 ||
               pkNum == 2 ||
               pkNum == 12)
            {
                strValue = new Double(value.toString()).toString();
            }
                        
            // A key with no row raises `TypeConversionException`, and the message lists every key
            // of the table.
            ILookupTable.ILkpValues row = lkp.getValuesForKey(strValue);
            if(row == null)
            {
                    throw new TypeConversionException(AustinContext.getCurrentContext().getMessage(
                    				ResourceList.ELEMENT_ERROR_INVALID_LOOKUP_TABLE_VALUE, new Object[]{strValue, StringUtils.toString(lkp.getKeys())}));
            }
            
            int lookupEntryId = row.getItemId();
            value = lookupEntryId + "";
         }
      }
      
      return value;
   }

   /**
    * Set a category attribute
    */
   public void setLocationAttributeValueUsingPathFromScript(ICategory cat, String attrPath, Object value)
   {
      // Location attributes are addressed by path plus the category's tree id and category id. An
      // unknown combination throws with the path and the value.
      EntryPath entryPath = 
         getEntryPathManager()
            .getEntryPathFromLocationAttrPath(
               attrPath, cat.getCategoryTreeId(), cat.getId());

      if(entryPath == null)
      {
         throw new AustinException(
            AustinContext.getCurrentContext().getErrorMessage(
               ResourceList.ELEMENT_ERROR_ATTEMPT_TO_SET_INVALID_ATTRIBUTE,
                  new Object[]{attrPath, value }));
      }
      
      // Always transform lookup table attributes regardless of where they are (global vs location)
      INode node = getNode(entryPath.getNodeId());
      Object theValue;
      try
      {
          theValue = convertValueUsingModel(node, value);
      }
      catch(TypeConversionException e)
      {
          // Values that cannot be converted are stored as an invalid marker
          theValue = "-999";
      }
      // Unlike the global variant, the node manager's result code is not checked here.
      setLocationAttribute(entryPath, theValue);
   }
   
   /**
    * Set a global attribute
    * @return whether the value was set
    */
   public boolean setGlobalAttributeValueUsingPathFromScript(String attrPath, Object value)
   {
      // Resolves the path, converts lookup values, stores the value, and then reports through the
      // return value whether it was stored. An unknown path throws before anything is stored.
      EntryPath entryPath = 
         getEntryPathManager()
            .getEntryPathFromGlobalAttrPath(attrPath);

      if(entryPath == null)
      {
         throw new AustinException(
            AustinContext.getCurrentContext().getErrorMessage(
               ResourceList.ELEMENT_ERROR_ATTEMPT_TO_SET_INVALID_ATTRIBUTE,
                  new Object[]{attrPath, value }));
      }

      // Always transform lookup table attributes regardless of where they are (global vs location)
      INode node = getNode(entryPath.getNodeId());
      Object theValue;
      boolean wasValueSet = true;
      try
      {
         theValue = convertValueUsingModel(node, value);
      }
      catch(TypeConversionException e)
      {
         // On a failed conversion the method still goes on to store the marker value, but it will
         // report false.
         wasValueSet = false;
         theValue = "-999";
         logger.debug("Entry Build Script FAILED", e);
      }

      // Empty in this class; subclasses can override it to react before the value changes.
      notifyUpdate();
      int retVal = m_entryNodeManager.setValue(entryPath, theValue);
      
      // -1 throws a type conversion error naming the value, node path, basic type and locale. 0
      // returns false. 1 returns `wasValueSet`, which is already false if the lookup conversion
      // failed. Any other code throws.
      switch(retVal)
      {
         case(-1):
            AustinContext ctx = AustinContext.getCurrentContext();
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_TYPE_CONVERSION_THE_VALUE, 
                    new Object[]{theValue, node.getPath(), node.getBasicType().db, ctx.getLocaleContext().getLocale()} ));
         case(0):
            wasValueSet = false;
            return wasValueSet;
         case(1):
            return wasValueSet;
         default:
                 throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ELEMENT_ERROR_UNEXPECTED_RETURN_VALUE_FROM, new Object[]{Integer.valueOf(retVal)}));
      }
   }
   
   /**
    * Empty hook; subclasses can validate a new value before it is set.
    */
   public void prepareForAttributeUpdate(INode specNode, Object newValue)
   {
      //Allowing user Specific Validation before setting new Value
   }   

   
   /**
    * A path with no matching node, or an entry without a master node, is silently ignored.
    */
   public void deleteAttributeValueUsingPath(String attr_path)
   {
      EntryNode in = null;
      EntryNode masterNode = this.getMasterNode();
      
      if(masterNode != null)
      {
         in = masterNode.getEntryNode(attr_path);
      }
      
      if (in != null) in.remove();
   }
   
   /**
    * Lookup table entries skip all checks. Items are tested against the item view selection action
    * and categories against the hierarchy view selection action.
    */
   public boolean
   isAccessibleAfterFilteredWithSelectionACGs()
   {
      // No permission checks for lookup tables
      if (getContainer().isLookupTable())
          return true;
      
      if (getEntryType().num == EntryTypeEnum.ITEM_ENUM.num)
      {
          return isAccessibleAfterFilteredWithSelectionACGs(ObjectActionInfo.SelectionMembers__view_items);         
      }
      else
      {
          return isAccessibleAfterFilteredWithSelectionACGs(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes);         
      }
   }
   
   /**
    * Collaboration area entries always pass. For a mapped selection action, the entry-level
    * privilege from `CtgView` is used first; if the user can view the container, the mapped
    * container action on the container's object group can also grant access. Unmapped actions are
    * checked directly against the object group. Example: entry-level add false, with container
    * view and container add granted, gives true. Entry types other than item and category return
    * false.
    */
   public boolean
   isAccessibleAfterFilteredWithSelectionACGs(int objectActionId)
   {
      boolean isAccessible = false;
      if ((getContainer() != null) && (getContainer().isCollaborationArea())) {
          return true;
      }
      
      AustinContext currentContext = AustinContext.getCurrentContext();
      if (getEntryType().num == EntryTypeEnum.ITEM_ENUM.num)
      {
         // Selection privileges are checked against the entry access privileges,
         // and the matching container privilege may grant access as well.
         if (m_hmSelectionMembersToContainerPrivsMap.containsKey(new Integer(objectActionId)))
         {
            HashMap privs = CtgView.entryAccessPrivileges(getContainer().getId(), Checks.CATEGORY_TREE_ID_DEFAULT_VALUE, true, getId(), getContainer().getVersionId());
            isAccessible = ((Boolean) privs.get(new Integer(objectActionId))).booleanValue();

            if(currentContext.getSecurityContext().hasAccessToObjectActionForUser(currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(), ObjectActionInfo.Catalog__view_items, getContainer().getObjectGroupId()))
            {
                // added the 'does container have action selection privileges?' checking
                isAccessible = isAccessible || currentContext.getSecurityContext().hasAccessToObjectActionForUser(currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(), ((Integer) m_hmSelectionMembersToContainerPrivsMap.get(new Integer(objectActionId))).intValue(), getContainer().getObjectGroupId());
            }
         }
         else
         {
             isAccessible = currentContext.getSecurityContext().hasAccessToObjectActionForUser(currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(), objectActionId, getContainer().getObjectGroupId());
         }
      }
      else if (getEntryType().num == EntryTypeEnum.CATEGORY_ENUM.num)
      {
         if (m_hmSelectionMembersToContainerPrivsMap.containsKey(new Integer(objectActionId)))
         {
            // The same check for categories: the catalog id argument takes its default value, the
            // container id is passed as the category tree id, and the third argument is false.
            HashMap privs = CtgView.entryAccessPrivileges(Checks.CATALOG_ID_DEFAULT_VALUE, getContainer().getId(), false, getId(), getContainer().getVersionId());
            isAccessible = ((Boolean) privs.get(new Integer(objectActionId))).booleanValue();

            if(currentContext.getSecurityContext().hasAccessToObjectActionForUser(currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(), ObjectActionInfo.Hierarchy__view_hierarchy_nodes, getContainer().getObjectGroupId()))
            {
                // added the 'does container have action selection privileges?' checking
                isAccessible = isAccessible || currentContext.getSecurityContext().hasAccessToObjectActionForUser(currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(), ((Integer) m_hmSelectionMembersToContainerPrivsMap.get(new Integer(objectActionId))).intValue(), getContainer().getObjectGroupId());
            }
         }
         else
         {
             isAccessible = currentContext.getSecurityContext().hasAccessToObjectActionForUser(currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(), objectActionId, getContainer().getObjectGroupId());
         }
      }
      
      return isAccessible;
   }
   

   /**
    * Search order: the container's own spec, then specs defining this entry's attributes, then a
    * spec fetched by the path's root name (split on "/") at this entry's version.
    */
   private ISpec
   getDefiningSpecForPath(String attr_path)
   {
      String path = attr_path;
      ISpec spec = getContainer().getSpec();

      if (spec != null)
      {
         if (spec.definesNode(path))
            return spec;
      }

      List spec_list = getSpecsDefiningMyAttrs();
       if (spec_list != null)
      {
         for (int i = 0; i < spec_list.size(); i++)
         {
            ISpec one_spec = (ISpec) spec_list.get(i);

            if (one_spec.definesNode(path))
               return one_spec;
         }
      }
      
      // The root name of the path names the spec
      return AustinContext.getCurrentContext().getCatalogMgr().getSpecByNameVersion(StringUtils.getRootNameFromPath(path, "/"), AustinContext.getCurrentContext().getCompanyId(), getVersionId());
   }

   /**
    * Search order: the container spec, then specs defining this entry's attributes, then the specs
    * of relationship containers, then a global lookup by node id at this entry's version. That
    * last step is skipped when the flag is set, and the result is then null.
    */
   private ISpec
   getDefiningSpecForAttrId(int nodeId, boolean ignoreSpecsNotAssociatedWithEntry)
   {
      ISpec spec = getContainer().getSpec();

      if (spec != null)
      {
         if (spec.definesNode(nodeId))
            return spec;
      }

      // Look in the secondary specs of the entry
      List spec_list = getSpecsDefiningMyAttrs();
      if (spec_list != null)
      {
         for (int i = 0; i < spec_list.size(); i++)
         {
            ISpec one_spec = (ISpec) spec_list.get(i);

            if (one_spec.definesNode(nodeId))
               return one_spec;
         }
      }

      // Then in the specs of the relationship containers
      Collection rel_container_specs = getContainer().getRelationContainerSpecs();
      if(null != rel_container_specs)
      {
         Iterator it = rel_container_specs.iterator();
         while (it.hasNext()) 
         {
            ISpec one_spec = (ISpec) it.next();

            if (one_spec.definesNode(nodeId))
               return one_spec;            
         }         
      }
      
      if(!ignoreSpecsNotAssociatedWithEntry)
      {
         return AustinContext.getCurrentContext().getCatalogMgr().getSpecByNodeIdVersion(nodeId, getVersionId());
      }
      return null;
   }

   public INode
   getNode(String attr_path)
   {
      // A leading "/" is dropped and occurrence suffixes are removed before the cache lookup, so
      // "/S/a#2/b" and "S/a/b" resolve to the same node. On a cache miss the defining spec is
      // found and all of its nodes are cached on the container, so later lookups for that spec hit
      // the cache.
      if (attr_path.indexOf("/") == 0)
         attr_path = attr_path.substring(1);

      // Strip the occurrence suffixes from the path
	  attr_path = StringUtils.getNodePathFromPathWithOccurences(attr_path);
      
      INode node = getContainer().getCachedNodeByPath(attr_path);
      if(null != node)
         return node;      
      
      ISpec spec = getDefiningSpecForPath(attr_path);

      if (spec != null)
      {
          node = spec.getINode(attr_path);
          getContainer().cacheNodes(spec);
      }
      else
         node = null;

      return node;
   }

   public INode
   getNode(int attr_id)
   {
      return getNode(attr_id, false);
   }

   public INode
   getNode(int attr_id, boolean ignoreNodesNotAssociatedWithEntry)
   {
      // The container cache is told whether nodes outside this entry's specs may be returned,
      // which is the inverse of the ignore flag.
      INode node = getContainer().getCachedNodeById(attr_id, !ignoreNodesNotAssociatedWithEntry);
      if(null != node)
         return node;
      ISpec def_spec = getDefiningSpecForAttrId(attr_id, ignoreNodesNotAssociatedWithEntry);

      if (def_spec != null)
      {
         node = def_spec.getINode(attr_id);
         getContainer().cacheNodes(def_spec);
      }

      return node;
   }

   public int
   getSaveResult()
   {
      return m_saveResult;
   }
   public void
   setSaveResult(int result)
   {
      m_saveResult = result;
   }
   
   
   /**
    * Listener storage optimised for the common single-listener case. The set is created only on
    * the second add and is seeded with the first listener; once the set exists, the notify methods
    * use only the set.
    */
   private IEntryStateListener _singleListener;
   private Set/*<IEntryStateListener>*/ _listeners;
   
   /**
    * Example: adding L1 stores it in the single field. Adding L2 creates the set {L1, L2}. Adding
    * L1 again at that point leaves the set unchanged, because it is a `HashSet`.
    */
   public void
   addStateListener(IEntryStateListener listener)
   {
      if(_singleListener == null) {
         _singleListener = listener;
         return;
      }
      if(_listeners == null) {
         _listeners = new HashSet();
         _listeners.add(_singleListener);
      }
      _listeners.add(listener);
   }
   
   /**
    * The single field is cleared only while no set exists. After the set is created, removal
    * affects only the set, and the single field keeps its value.
    */
   public void
   removeStateListener(IEntryStateListener listener)
   {
      if(_listeners == null && _singleListener == listener) {
         _singleListener = null;
         return;
      }
      if(_listeners == null)
         return;
      _listeners.remove(listener);
   }

   public IEntryStateListener
   getSingleStateListener()
   {
      return _singleListener;
   }

   public Set
   getListeners()
   {
      return _listeners;
   }

   public void
   setSingleStateListener(IEntryStateListener listener)
   {
      this._singleListener = listener;
   }
   public void
   setListeners(Set listeners)
   {
      _listeners = listeners;
   }
   
   /**
    * Each notify method below follows the same dispatch. With no set, only the single listener, if
    * any, is called; with a set, every member is called in `HashSet` order, which is unspecified.
    */
   public void
   notifySaved(boolean success)
   {
      if(_listeners == null) {
         if(_singleListener != null) {
            _singleListener.onEntrySaved(success);
         }
      } else {
         for(Iterator it = _listeners.iterator(); it.hasNext();) {
            ((IEntryStateListener) it.next()).onEntrySaved(success);
         }
      }
      
   }
   
   /**
    * Same dispatch; `flushEventId` is passed through to each listener.
    */
   public void
   notifySaved(boolean success, boolean flushEventId)
   {
      if(_listeners == null) {
         if(_singleListener != null) {
            _singleListener.onEntrySaved(success, flushEventId);
         }
      } else {
         for(Iterator it = _listeners.iterator(); it.hasNext();) {
            ((IEntryStateListener) it.next()).onEntrySaved(success, flushEventId);
         }
      }
      
   }
   
   /**
    * Same dispatch, passing the checkout event id to each listener.
    */
   public void
   notifyEventSubmitted(int checkoutEventId)
   {
      if(_listeners == null) {
         if(_singleListener != null) {
            _singleListener.onLastEventIdSet(checkoutEventId);
         }
      } else {
         for(Iterator it = _listeners.iterator(); it.hasNext();) {
            ((IEntryStateListener) it.next()).onLastEventIdSet(checkoutEventId);
         }
      }
      
   }

   
   /**
    * Same dispatch for an entry that failed to leave a workflow step.
    */
   public void
   notifyFailedLeaveStep()
   {
      if(_listeners == null) {
         if(_singleListener != null) {
            _singleListener.onEntryFailedLeaveStep();
         }
      } else {
         for(Iterator it = _listeners.iterator(); it.hasNext();) {
            ((IEntryStateListener) it.next()).onEntryFailedLeaveStep();
         }
      }      
   }
   
   /**
    * Same dispatch for an entry entering a workflow step.
    */
   public void
   notifyEnteredStep()
   {
      if(_listeners == null) {
         if(_singleListener != null) {
            _singleListener.onEntryEnteredStep();
         }
      } else {
         for(Iterator it = _listeners.iterator(); it.hasNext();) {
            ((IEntryStateListener) it.next()).onEntryEnteredStep();
         }
      }      
   }
   
   /**
    * Same dispatch once processing of the entry is done.
    */
   public void
   notifyDoneProcessing()
   {
      if(_listeners == null) {
         if(_singleListener != null) {
            _singleListener.onEntryDoneProcessing();
         }
      } else {
         for(Iterator it = _listeners.iterator(); it.hasNext();) {
            ((IEntryStateListener) it.next()).onEntryDoneProcessing();
         }
      }      
   }
   
   /**
    * Same dispatch, passing the validation errors to each listener.
    */
   public void
   notifyValidated(EntryValidationErrors errs)
   {
      if(_listeners == null) {
         if(_singleListener != null) {
            _singleListener.onEntryValidated(errs);
         }
      } else {
         for(Iterator it = _listeners.iterator(); it.hasNext();) {
            ((IEntryStateListener) it.next()).onEntryValidated(errs);
         }
      }
   }
   
   /**
    * Returns the entry nodes of the entry as a sorted set.
    * Location entry nodes are never included, whatever the argument.
    */
   public TreeSet getAllEntryNodeSet(boolean includeLocationEnryNodes)
   {
       return getEntryNodeManager().getAllEntryNodeSet(false);
   }

   protected void
   runEntryBuildScriptCatchingExceptions()
   {
           // `_initFromSerializedForm` uses this so that a failing build script does not stop an
           // entry from loading. Only `Exception` is caught; `Error`s still propagate.
           try
       {
           runEntryBuildScript();
       }
       catch(Exception e)
       {
           // Log the failure instead of throwing it
           logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_ENTRY_BUILD_SCRIPT_FAILED), e);
       }   
   }
   
   public void
   setEnabledForAllAttributes(boolean value)
   {
      m_bEnabledForAllAttributes = value;
   }
   public boolean
   getEnabledForAllAttributes()
   {
      return m_bEnabledForAllAttributes;
   }
      
   /**
    * Its `db` key is used to put this entry into script contexts under a type-specific name, in
    * addition to the generic current-entry key.
    */
   public abstract ScriptContextEnum getScriptContextType();
   
   
   ///////////////////////////////////////////
   // Run Entry Build Script
   private boolean m_inEntryBuild;
   public void
   runEntryBuildScript()
   {
       // The script runs only when the container has one and its validate options include
       // `ENTRY_BUILD_SCRIPT`. Error output goes to `m_scriptResults` tagged with the script name,
       // while output and warnings go to the shared system error writer.
       IContainer container = getContainer();
       Script script  = container.getEntryBuildScript();
       if(script != null && container.getValidateOptions().hasOptions(ProcessingOptions.ENTRY_BUILD_SCRIPT))
       {
           String scriptName = container.getEntryBuildScriptName();
           
           HashMap context = new HashMap();
           context.put(ScriptContextEnum.ERR_ENUM.db, 
                   ScriptUtils.getPrintWriter(m_scriptResults, scriptName, "ENTRY BUILD SCRIPT"));
           context.put(ScriptContextEnum.OUT_ENUM.db, Const.SYSTEM_ERR_PW);
           context.put(ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);
           context.put(ScriptContextEnum.CURRENT_ENTRY_ENUM.db, this);
           context.put(getScriptContextType().db, this);
           
           m_inEntryBuild = true;
           try
           {
               script.setExitPoint(context, new EntryBuildFunctionArgumentsImpl());

               script.run(" [" + scriptName + "]", context);   
           }
           finally
           {
               // Reset in `finally` so that a failing script cannot leave `getOriginalEntry`
               // answering as if a build were still running.
               m_inEntryBuild = false;
           }
       }
   }
   
   public void
   runPostSaveScript(
      SaveEventTypeEnum saveEvent, IStepAtPath stepAtPath, ICollaborationArea ca) throws Exception
   {
      // Passing a null tree and location -1 makes `initScriptContextForWorkflowAndLocation` leave
      // out the location keys.
      runPostSaveScript(null, -1, saveEvent, stepAtPath, ca);
   }
   
   
   public void runPostSaveScript(ICategoryTree locationTree, int location,
         SaveEventTypeEnum saveEvent, IStepAtPath stepAtPath, ICollaborationArea ca)
         throws Exception 
   {
      String this_function = getClass().getName() + "::runPostSaveScript";
      AustinContext.getCurrentContext();
      ThreadResource.getResourceForCurrentThread().getPerfLog()
            .beginIteration(this_function);

      ContainerAttributeEnum type =
         ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM;
      String scriptName = getContainer().getAttributeValue(type.db);
      Script script = getContainer().getScript(type);
      
      // Runs only when a post-save script exists and `POST_SAVE_SCRIPT` is enabled. The context
      // carries the save result under ACTION, the save event's database name and any workflow and
      // location data, and exceptions are logged at debug level and rethrown.
      if (script != null && getContainer().getValidateOptions().hasOptions(ProcessingOptions.POST_SAVE_SCRIPT))
      {
         HashMap context = new HashMap();
         context.put(ScriptContextEnum.ERR_ENUM.db, ScriptUtils.getPrintWriter(m_scriptResults, scriptName, "POST SAVE SCRIPT"));

         context.put(ScriptContextEnum.OUT_ENUM.db, Const.SYSTEM_ERR_PW);
         context.put(ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);
          // Must be put before `initScriptContextForWorkflowAndLocation` runs, because that method
          // reads the current entry from the context to build the exit value map.
          context.put(ScriptContextEnum.CURRENT_ENTRY_ENUM.db, this);
         context.put(ScriptContextEnum.ACTION_ENUM.db, new Integer(getSaveResult()));
         context.put(ScriptContextEnum.SAVE_EVENT_ENUM.db, saveEvent.db);
         initScriptContextForWorkflowAndLocation(context, stepAtPath, ca, locationTree, location);
         context.put(getScriptContextType().db, this);
         
         try {
            script.setExitPoint(
               context,
               new PostSaveFunctionArgumentsImpl());
            script.preventTxnCompletion(false); 
            script.run(" [" + scriptName + "]", context);
         }
         catch (Exception e) {
            logger.debug(e);
            throw e;
         }
         
      }
      ThreadResource.getResourceForCurrentThread().getPerfLog()
            .endIteration(this_function);
   }
   
   ////////////////////////////////////////////////////////////
   // Collaboration Area / Reference Spec methods
   

   /**
    * Just determines if the entry has any checkouts against any attributes
    * in it's container, and has nothing to do with ENABLING/VALIDATING those checkouts.
    * 
    * @return Whether the entry is checked out in any of the attribute nodes
    */
   public boolean isCheckedOut()
   {
      // True for any non-empty checkout string, whatever attributes it names.
      return ((m_collabInfo != null) && !"".equals(m_collabInfo));
   }

   /**
    * @param nodeId
    * @return Whether the attribute corresponding to the spec node id is checked out
    */
   public boolean isAttributeCheckedOut(int nodeId)
   {
      // Node ids are the names of the node-keyed attributes, so the id is compared as a string.
      // Example: node 42 is checked out only if "42" is among the names.
      IAttributes checkOutsInfo = getColAreaInfoNodes(); 
      return checkOutsInfo.getAllNames().contains(nodeId + "");
   }
      
   public Map
   getExitValuesMap()
   {
      return m_exitValues;
   }
   
   public void
   setExitValuesMap(Map map)
   {
      // Requires a `HashMap` or one of its subclasses; any other `Map` fails the cast.
      m_exitValues = (HashMap) map;
   }

   /**
    * Returns null when no exit value has been set or the step path is null.
    */
   public String getExitValue(String stepPath)
   {
      if((m_exitValues != null) && (stepPath != null))
         return (String) m_exitValues.get(stepPath); 
      else 
         return null;
   }
   
   /**
    * A null step path throws. The map is created on first use, and a later value for the same path
    * replaces the earlier one.
    */
   public void setExitValue(String stepPath, String exitValue)
   {
      if(stepPath == null)
      {
         throw new AustinException(
            AustinContext.getCurrentContext().getErrorMessage(
               ResourceList.ELEMENT_ERROR_NULL_STEPPATH_GIVEN));
      }
      
      if(m_exitValues == null) m_exitValues = new HashMap();
      m_exitValues.put(stepPath, exitValue);
   }
   
   /**This method returns ArraySet which contains union of all EntryNodes from 
    * oldEntry and this entry.
    * 
    * @param entry 
    * @return
    * @throws AustinException
    */
   public ArraySet getUnionOfAttributes(IEntry entry, boolean includeLocations) throws AustinException 
   {
      // Old nodes are added first, then each new node that the old set does not already contain,
      // judged by the `TreeSet`'s ordering. A null entry yields an empty set.
      ArraySet allNodes = new ArraySet();
      if (entry != null)
      {
         TreeSet tsOld = entry.getAllEntryNodeSet(includeLocations);
         TreeSet tsNew = this.getAllEntryNodeSet(includeLocations);
         // Merge into a union of attributes
         for (Iterator i = tsOld.iterator(); i.hasNext();)
         {
            EntryNode key = (EntryNode) i.next();
            allNodes.add(key);            
         }
         for (Iterator i = tsNew.iterator(); i.hasNext();)
         {
            EntryNode key = (EntryNode) i.next();
            if (!tsOld.contains(key))
            {
               allNodes.add(key);
            }               
         }  
         
         return allNodes;
      }
      else 
      {
          return new ArraySet();
      }
	     
   }
   
   /**
    * Adds the the collection of tsNew to the already existing collection of mergedTreeSet.
    * Grouping attributes are always added; other attributes only when they have a value.
    * 
    * @param tsNew 
    * @param mergedTreeSet
    */
   public void mergeAttributes(Set tsNew, Set mergedTreeSet)
   {
       // Grouping nodes are always merged. Other nodes are merged only when their own value is
       // present and not a null override. The remove-then-add replaces an equal node already in
       // the set, since `add` alone would keep the old one.
       String this_function = "Item::mergeAttributes";
       ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
               this_function);

       for (Iterator it = tsNew.iterator(); it.hasNext();) {
           EntryNode entryNode = (EntryNode) it.next();

           boolean grouping = false;
           
           INode inode = entryNode.getNode();
           if ((inode != null) && (inode.isGrouping() == true)) {
               grouping = true;
           }

           Object value = entryNode.getOwnValue();
           if (grouping) {
               mergedTreeSet.remove(entryNode);
               mergedTreeSet.add(entryNode);
           } else if ((value != null) && !(value instanceof NullOverrideObject)) {
               mergedTreeSet.remove(entryNode);
               mergedTreeSet.add(entryNode);
           }
       }
       ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
               this_function);
   }
   
   /**
    * This is a utility method to copy the entry map values from the given entry to this entry 
    * @param fromEntry - entry whose maps should be copied to this entry
    */  
   public void copyEntryToEntryMaps(IEntry fromEntry)
   {
      // Shares the other entry's list object, so later changes to either list are seen by both
      // entries.
      m_entryToEntryMapList = fromEntry.getEntryToEntryMaps();
   }  
   
   /**
    * This is a utility method to copy the attributes with failed data type conversion 
    * from the given entry to this entry 
    * @param fromEntry - entry whose failed type conversion attributes should be copied to this entry
    */  
   public void copyAttributesWithFailedTypeConversion(IEntry fromEntry)
   {
      
      // Each node whose last value failed type conversion has that attempted value set again at
      // the same exact path here. The change tracking is then copied, so the copied changes count
      // as unsaved.
      Set entryNodes = fromEntry.getEntryNodeManager().getFailedTypeConversionEntryNodes();
      
      for(Iterator i = entryNodes.iterator(); i.hasNext();)
      {
         EntryNode fromEntryNode = (EntryNode) i.next();
         getEntryNode(fromEntryNode.getExactPath()).setValue(fromEntryNode.getLastSetAttemptValue());
      }
      getEntryNodeManager().copyChangedEntryNodesSinceLastSave(
         fromEntry.getEntryNodeManager());
   }

   /**
    * This is a utility method to copy the attributes based on location
    * availabilities from the given entry to this entry 
    * @param fromEntry - entry whose attributes should be copied to this entry
    * @param alIntNodeIds - Integer array of ids of the entry nodes to be copied
    */  
   public void copyAttributesPerLocationAvailabilities(
      ICollaborationArea collabArea, HashMap hmLocHierarchyAvailabilities, 
      IEntry fromEntry, ArrayList alIntNodeIds,
      List invalidAttrs, boolean useChangedEntryNodes)
   {
      // First, populate the location availabilities
      copyLocationAvailabilities(fromEntry);
      
      // Second sort the node ids into batch locHierId/ArrayList<nodeIds> set
      HashMap hmSplitNodes = 
         ((alIntNodeIds != null) ? 
            collabArea.splitNodeSetByModifyAvailability(
               hmLocHierarchyAvailabilities, alIntNodeIds)
               : new HashMap());
               
      // Positive hierarchy ids split the work: the first one met copies from the source with adds
      // and deletes allowed, and every later one merges with adds only. `HashMap` key order
      // decides which hierarchy comes first. The default tree id key is handled after the loop
      // through the target-preserving copy. A null id list gives an empty split, so only location
      // availabilities and change tracking are copied.
      boolean didFirstLocHier = false;
      
      // Source hierarchy availabilities are handled first.
      for(Iterator its = hmSplitNodes.keySet().iterator(); its.hasNext(); )
      {
         // Keys of the split map are hierarchy ids held as strings.
         int locHierId = Integer.parseInt((String) its.next());
         if(locHierId > 0)
         {
            ArrayList alNodes = (ArrayList) hmSplitNodes.get(locHierId + "");
            if(!didFirstLocHier)
            {
               copyAttributesWithLocationsFromSource(fromEntry, alNodes, useChangedEntryNodes);
               didFirstLocHier = true;
            }
            else
            {
               copyAttributesMergingLocations(fromEntry, alNodes, useChangedEntryNodes);
            }
         }
      }
      
      // Now, handle the attributes of the default hierarchy id
      ArrayList alNodes = 
         (ArrayList) hmSplitNodes.get(Checks.CATEGORY_TREE_ID_DEFAULT_VALUE + "");
      if((alNodes != null) && (alNodes.size() > 0))
      {
         copyAttributesWithLocationsFromTarget(fromEntry, alNodes, useChangedEntryNodes);
      }
      
      getEntryNodeManager().copyChangedEntryNodesSinceLastSave(
         fromEntry.getEntryNodeManager());
   }
   
   /**
    * Makes the target's set of locations equal the source's. Missing locations are added first.
    * Locations only the target has are collected in a list and removed after the walk, so the
    * target tree is not changed while `forEachLocation` is walking it.
    */
   private void copyLocationAvailabilities(IEntry fromEntry)
   {  
      // Copy location availabilities from the fromEntry to here.
      final ModelBasedSerializedTree mbstSrc = fromEntry.getModelBasedSerializedTree();
      final ModelBasedSerializedTree mbstTarget = getModelBasedSerializedTree();
                              

      ModelBasedSerializedTree.LocProcedure locProcedure = 
            new ModelBasedSerializedTree.LocProcedure()
            {
               public boolean
               execute(int ctrId, int ctrPos, int catId, int catPos)
               {
                  if(!mbstTarget.isLocationAvailable(catId))
                  {
                     mbstTarget.addLocation(ctrId, catId, false);
                  }
                  return true;
               }
            };

      mbstSrc.forEachLocation(locProcedure);
      
      // Finally, there could be locations present in mbstTarget that were
      // not present in mbstSrc, and should thus be removed.
      final List locationsToRemove = new ArrayList();         
      ModelBasedSerializedTree.LocProcedure remoteProc = 
            new ModelBasedSerializedTree.LocProcedure()
            {
               public boolean
               execute(int ctrId, int ctrPos, int catId, int catPos)
               {
                  if(!mbstSrc.isLocationAvailable(catId))
                  {
                     locationsToRemove.add(new int[] {ctrId, catId });
                  }
                  return true;
               }
            };
      mbstTarget.forEachLocation(remoteProc);
      for(int i = 0; i < locationsToRemove.size(); i++)
      {
         int[] ctrIdCatId = (int[]) locationsToRemove.get(i);
         int ctrId = ctrIdCatId[0];
         int catId = ctrIdCatId[1];
         mbstTarget.removeLocation(ctrId, catId, false);
      }
   }
   
   /**
    * This is a utility method to copy the attributes based on location
    * availabilities from the given entry to this entry. Copy the target's
    * own values.
    *  
    * @param fromEntry - entry whose attributes should be copied to this entry
    * @param alIntNodeIds - Integer array of ids of the entry nodes to be copied
    * @param useChangedEntryNodes - whether to constrain the entry nodes copied
    * to changed entry nodes from the source
    */  
   public void copyAttributesWithLocationsFromSource(IEntry fromEntry,
      ArrayList alIntNodeIds, boolean useChangedEntryNodes)
   {         
      // Of the three copy variants this one is the least restrictive: values may be added to and
      // deleted from the target.
      boolean allowAddInTarget = true;
      boolean allowDeleteInTarget = true;

      boolean validationOn = getContainer().bAnyValidation();
      
      // Only use the changed entry nodes when validation is on
      Set changedEntryNodes = (useChangedEntryNodes && validationOn) ? 
         fromEntry.getEntryNodeManager().getChangedEntryNodesSinceLastSave() 
         : null; 
      
      ModelBasedSerializedTree.copyAttributes(
         fromEntry.getModelBasedSerializedTree(), 
         getModelBasedSerializedTree(), 
         alIntNodeIds, 
         allowAddInTarget, 
         allowDeleteInTarget, 
         changedEntryNodes);
      
      getEntryNodeManager().copyChangedEntryNodesSinceLastSave(
         fromEntry.getEntryNodeManager());
   }   
   
   /**
    * This is a utility method to copy the attributes based on location
    * availabilities from the given entry to this entry. Allows the source
    * item to choose non-source-availabilities values.
    *  
    * @param fromEntry - entry whose attributes should be copied to this entry
    * @param alIntNodeIds - Integer array of ids of the entry nodes to be copied
    * @param useChangedEntryNodes - whether to constrain the entry nodes copied
    * to changed entry nodes from the source
    */  
   public void copyAttributesWithLocationsFromTarget(IEntry fromEntry,
      ArrayList alIntNodeIds, boolean useChangedEntryNodes)
   {         
      // The target keeps its own structure here: nothing is added or deleted in it.
      boolean allowAddInTarget = false;
      boolean allowDeleteInTarget = false;
      
      boolean validationOn = getContainer().bAnyValidation();
      
      // Only use the changed entry nodes when validation is on
      Set changedEntryNodes = (useChangedEntryNodes && validationOn) ? 
              fromEntry.getEntryNodeManager().getChangedEntryNodesSinceLastSave() 
               : null;
      
      // Secondary specs of the target are trimmed to the source's by default. When the source is a
      // catalog collaboration area, trimming happens only if some step of its workflow can
      // recategorize.
      boolean trimTargetSecondarySpecsToSource = true;
      IContainer fromEntryContainer = fromEntry.getContainer();
      boolean bCatalogContainer = fromEntryContainer.getContainerType() == ContainerTypeEnum.CATALOG_ENUM;
      if(bCatalogContainer && fromEntryContainer.isCollaborationArea())
      {
          ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(fromEntryContainer);
          ca.getWorkflow();
          trimTargetSecondarySpecsToSource = ca.getWorkflow().canAnyStepRecategorize();
      }
      
      ModelBasedSerializedTree.copyAttributes(
              fromEntry.getModelBasedSerializedTree(), 
              getModelBasedSerializedTree(),
              alIntNodeIds,
              allowAddInTarget, 
              allowDeleteInTarget, 
              trimTargetSecondarySpecsToSource,
              changedEntryNodes);
      
      getEntryNodeManager().copyChangedEntryNodesSinceLastSave(
         fromEntry.getEntryNodeManager());
   }
   
   
   /**
    * This is a utility method to copy the attributes supplied (nodeId) and of a particular location
    * from source item (fromEntry) to this entry, adding but not deleting in the target.
    * 
    * This method should only be used for non-source hierarchies.
    * 
    */
   public void copyAttributesMergingLocations(IEntry fromEntry, 
      ArrayList alIntNodeIds, boolean useChangedEntryNodes)
   {
      // Adds values for the given nodes without deleting any in the target, so values of earlier
      // hierarchies survive.
      boolean allowAddInTarget = true;
      boolean allowDeleteInTarget = false;
                              
      boolean validationOn = getContainer().bAnyValidation();
      
      // Only use the changed entry nodes when validation is on
      Set changedEntryNodes = (useChangedEntryNodes && validationOn) ? 
         fromEntry.getEntryNodeManager().getChangedEntryNodesSinceLastSave() 
         : null;

      ModelBasedSerializedTree.copyAttributes(
              fromEntry.getModelBasedSerializedTree(), 
              getModelBasedSerializedTree(), 
              alIntNodeIds, 
              allowAddInTarget, 
              allowDeleteInTarget, 
              changedEntryNodes);
      
      getEntryNodeManager().copyChangedEntryNodesSinceLastSave(
         fromEntry.getEntryNodeManager());
   }   
   
   /**
    * Checks the locks needed for the given action without obtaining any of them.
    */
   public abstract List
   checkLocksForWithoutObtainingAnyLocks(DatabaseActionEnum action);

   /**
    * Reservation is not supported at this level: nothing is ever reserved, and `reserve` and
    * `release` do nothing.
    */
   public boolean isReserved()
   {
       return false;
   }
   
   public void reserve()
   {
   
   }
   
   public void release()
   {
       // Intentionally empty.
   }
   /**
    * TO finds map records in which this entry is the source and the destination container is
    * `filterContainer`, and takes their destination ids. FROM is the reverse and takes source ids.
    * In both cases the current version id is passed as both version arguments, and the ids are
    * then resolved to entries of `filterContainer`.
    */
   public IEntrySet
   getRelatedEntries(
      RelationshipDirectionEnum direction, 
      IContainer filterContainer, 
      MapTypeEnum map_type)
   {
      DbEntryToEntryMap[]  entry_res;
      int[] entry_ids = null;

      AustinContext currentContext = AustinContext.getCurrentContext();

      switch(direction.num)
      {
         case RelationshipDirectionEnum.TO:

            entry_res = GenCntEemEntryEntryMapTable.getByTypeDstContainerSrcEntryVersion
               (
                  ThreadResource.getResourceForCurrentThread().getDBContext(),
                  currentContext.getCompanyId(), 
                  filterContainer.getId(),
                  getId(),
                  map_type.db,
                  getVersionId(),
                  getVersionId());

            entry_ids = new int [entry_res.length];

            for(int i = 0; i < entry_res.length; i++)
               entry_ids[i] = entry_res[i].getDstEntryId();        
            
            break;

         case RelationshipDirectionEnum.FROM:

            entry_res = GenCntEemEntryEntryMapTable.getByTypeSrcContainerDstEntryVersion
               (
                  ThreadResource.getResourceForCurrentThread().getDBContext(),
                  currentContext.getCompanyId(), 
                  filterContainer.getId(),
                  getId(),
                  map_type.db,
                  getVersionId(),
                  getVersionId());

            entry_ids = new int [entry_res.length];

            for(int i = 0; i < entry_res.length; i++)
               entry_ids[i] = entry_res[i].getSrcEntryId();        

            break;

         default:
            Assertion.fellThroughSwitch(direction.num);
            break;
      }

      return filterContainer.getEntrySet(entry_ids);
   }
   
   public Set getChangedEntryNodes()
   {
      // Delegates to the node manager, so the set reflects changes it has tracked since the
      // manager was created or last flushed.
      return m_entryNodeManager.getChangedEntryNodes();
   }
   
   /**
    * In a collaboration area a node is changeable only if its spec node id is among the workflow's
    * node ids; no collaboration area means no node is changeable. Elsewhere a node is blocked only
    * when it is checked out and `COL_AREA_LOCKS_VALIDATION` is on. Example: node 42 checked out
    * with that option off is changeable.
    */
   public boolean isEntryNodeChangeable(EntryNode currentEntryNode)
   {
      boolean isChangeable = true;
            
      if(getContainer().isCollaborationArea())
      {
          // If the container is a Collaboration Area, then only allow modification if the currentEntryNode is part of 
          // the Collaboration Area's workflow.
          ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(getContainer());
          ArrayList nodeIdList = null;
          if(null != ca)
          {
              IWorkflow wfl = ca.getWorkflow();
              nodeIdList = wfl.getUnionOfAllNodeIds(); 
          }
          
          if((nodeIdList == null) || ( !nodeIdList.contains(new Integer(currentEntryNode.getNode().getId()))))
          {
              isChangeable = false;
          }
      }
      else
      {
          isChangeable = !this.isAttributeCheckedOut(currentEntryNode.getNode().getId()) || (!getContainer().getValidateOptions().hasOptions(ProcessingOptions.COL_AREA_LOCKS_VALIDATION));
      }

      return isChangeable;
   }
   
   /**
    *  Set the passed entry as the old entry; it must have the same primary key.
    */
   public void setOldEntry(IEntry entryToSetAsOldEntry)
   {
      // A null entry is accepted and records that no database version exists. A non-null entry
      // must have the same primary key, and both `getPrimaryKey` calls throw if either key is
      // missing. The flag is set so `getOriginalEntry` will not query again.
      if(null != entryToSetAsOldEntry)
      {
         Assertion.failIfNot(entryToSetAsOldEntry.getPrimaryKey().equals(this.getPrimaryKey()), "Entry used to set old entry has a different primary key.");
      }
      m_oldEntryRetrievedFromDb = true;
      m_entryInDatabase = entryToSetAsOldEntry;
   }
   
   
   /**
    * During an entry build a new entry has no original, and an existing entry returns itself,
    * which avoids a database load midway through the build. Otherwise the database version is
    * loaded once through the abstract `getLatestDatabaseVersion` and cached via `setOldEntry`.
    */
   public IEntry getOriginalEntry()
   {
      // While the entry build script is running, do not look for an old entry
      if(m_inEntryBuild)
      {
          // A new entry has no old entry
          if(isNew())
          {
              return null;
          }
          return this;
      }
      
      if(!m_oldEntryRetrievedFromDb)
      {
         IEntry entry = getLatestDatabaseVersion();
         setOldEntry(entry);
      }

      return m_entryInDatabase;
   }

   /**
    * False both before the lazy load and when the load found no database version.
    */
   public boolean hasOriginalEntry()
   {
      return (m_oldEntryRetrievedFromDb && m_entryInDatabase != null);
   }
   
   /**
    * Makes the entry in DB a clone of the current entry.
    */
   public void setMemberVariableEntryInDBToMatchCurrentEntry()
   {
      // The flag is set before cloning so that the clone, not a database query, becomes the
      // original entry. `_initFromSerializedForm` calls this when caching is requested, which
      // captures the state right after the build script.
      m_oldEntryRetrievedFromDb = true;
      
      m_entryInDatabase = this.cloneEntry(false);      
   }
   
   /**
    * @return The latest version of this entry in the database.
    */
   protected abstract IEntry getLatestDatabaseVersion();

   public boolean validate(EntryValidationErrors validationErrors)
   {
       return validate(null, validationErrors);
   }
   
   /**
    * Validation is delegated to the container's validator. The one-argument overload passes a null
    * step.
    */
   public boolean validate(IWorkflowStep step, EntryValidationErrors errors)
   {
       EntryValidator vldtr = getContainer().getEntryValidator();
       return vldtr.validate(this, step, errors);
   }


   public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs)
   {
      return this.cloneEntry(bAvoidUniqueSeqAttrs, this.getContainer());
   }   
   
   // Clone the contains information into a new entry
   public abstract IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs, IContainer container);
      
   
   /**
    * Clone all the validation errors from 'this' entry to the destination entry.
    */
   protected void cloneValidationErrorsIntoDestinationEntry(IEntry destinationEntry)
   {
      // The destination's error set is cleared and refilled with its own nodes at the same exact
      // paths, so the errors point into the destination's tree. An empty source leaves the
      // destination's set untouched.
      Set errs = this.getEntryNodeManager().getEntryNodesWithPreviousValidationErrors();

      // When the src entry has no error entry nodes, there is nothing to copy
      if(errs == null || errs.isEmpty()) return;

      Set dstErrs = destinationEntry.getEntryNodeManager().getEntryNodesWithPreviousValidationErrors();
      dstErrs.clear();
      
      for(Iterator i = errs.iterator(); i.hasNext(); )
      {
         EntryNode srcEntryNode = (EntryNode) i.next();

         // This may be null if the destinationEntry does not have that attribute
         EntryNode cloneEntryNode = destinationEntry.getEntryNode(srcEntryNode.getExactPath());
         
         dstErrs.add(cloneEntryNode);            
      }
      
      destinationEntry.getEntryNodeManager().setEntryNodesWithPreviousValidationErrors(dstErrs);
   }
   
   public Set
   getValidLocaleSet() 
   {
      return m_validLocaleSet;
   }
   
   public void setValidLocaleSet(Set validLocaleSet) {
      m_validLocaleSet = validLocaleSet;
   }   
   
   /**
    * Only a negative code from `setGlobalAttribute` gives false, so a 0 (value not set) still
    * returns true. An unknown key path throws instead.
    */
   public boolean
   setPrimaryKey(String value)
   {
      // Set primary value, not display value
      boolean result = true;

      // Requires the primary key attribute to be a global attribute
      ISpec spec = getContainer().getSpec();
      String pkAttributePath = spec.getPrimaryKeyAttributePath();
      int ret = setGlobalAttribute(pkAttributePath, value);
      if(ret < 0)
         result = false;
      return result;
   }
   

   /**
    * Uses the display locale chosen by `UtilBean`.
    */
   public String getDisplayValueForLocale()
   {
      Locale locale = UtilBean.getEntryDisplayLocale();
      return getDisplayValueForLocale(locale);
   }
   
   /**
    * When `loc` is null, a localized display attribute is skipped and the primary key is used
    * instead. Numeric formatting uses the current context's locale, not `loc`. NUMBER_ENUMERATION
    * values are formatted with the node's precision. NUMBER values use fraction digits when both
    * total and fraction digits are defined, and precision otherwise. A null or blank result falls
    * back to `getBackupForDisplayValue`.
    */
   public String getDisplayValueForLocale(Locale loc)
   {  
      String result = null;
      
      // Get the display attribute for display purposes (using viewing)
      INode displayAttribute = getContainer().getDisplayAttributeForViewing();
      if(displayAttribute != null && (null != loc ||
                                      !displayAttribute.isLocalized())) // If Locale is null, only locale independent display attributes are used
      {
         // Get the value for display attribute from the entry
         String attributePath = displayAttribute.getPath();
         Object displayValue = this.getGlobalAttribute(attributePath);
         
         // If not null populate the result
         if(displayValue != null) 
            result = displayValue + "";
         
         // Format the value according to attribute type if required
         if (result != null && !result.equals("") && displayAttribute.getBasicType().num == BasicTypeEnum.NUMBER_ENUMERATION) {
        	 AustinContext currentContext = AustinContext.getCurrentContext();
        	 result = NumberGlobalizationHelper.formatNumberToLocalizedString(new Double(result),displayAttribute.getPrecision(), currentContext.getLocaleContext().getLocale());
        }
         
         if (result != null && !result.equals("") && displayAttribute.getBasicType().num == BasicTypeEnum.NUMBER) {
        	 // Use the fraction digits when both total and fraction digits are set
        	 AustinContext currentContext = AustinContext.getCurrentContext();
        	 if(displayAttribute.hasTotalDigits() && displayAttribute.hasFractionDigits())
         	   result = NumberGlobalizationHelper.formatNumberToLocalizedString(new Double(result),displayAttribute.getFractionDigits(), currentContext.getLocaleContext().getLocale());
        	 else
        		 result = NumberGlobalizationHelper.formatNumberToLocalizedString(new Double(result),displayAttribute.getPrecision(), currentContext.getLocaleContext().getLocale());
         }
      }
      
      // If null or empty just return primary key
      if(result == null || result.trim().length() == 0)
      {
         result = getBackupForDisplayValue();
      }
      return result;
   }
   

   /**
    * Uses the primary key value's string form, or a fixed text naming the class when there is no
    * value.
    */
   private String getBackupForDisplayValue()
   {
      Object pkValue = getPrimaryKeyValue();
      String result;
      if(pkValue != null)
      {
         result = pkValue + "";
      }
      else
      {
         result = "No Display Value or Primary Key Value for " + 
                  this.getClass().getName();
      }
      return result;
   }
   
   public abstract String getAssociationsPipeDelimitedCSVRepresentation();
   
   public abstract String getAssociationsXMLRepresentation();
   
   public abstract String getAssociationsUDLRepresentation(boolean bUseNames);

   
   /**
    * @return Returns the serialized form of the item
    */
   public byte[]
   getSerializedForm()
   {
      // Serialized form of the current model tree; `getSerializedFormToPersist` asks the tree for
      // the form meant for saving.
      return this.getModelBasedSerializedTree().getSerializedForm();       
   }
   
   public byte[]
   getSerializedFormToPersist()
   {
      return this.getModelBasedSerializedTree().getSerializedFormToPersist();       
   }
   
   /**
    * 
    * @param collabInfo CollabInfo from the db record of this entry
    * @return An array of checkout names for this item, or null if there are none
    */
   public static String [] 
   getColAreasForCollabInfo(String collabInfo)
   {
      /* If the collabInfo is null or empty, the item has no checkouts. */
      String[] ret = null;
      // A null or empty string means no checkouts and yields null without touching the database.
      if((collabInfo != null) && !("".equals(collabInfo)))
      {
         IAttributes collabAttributes = Attributes.unflatten(collabInfo);
         ret = getColAreasForCollabInfo(collabAttributes);
      }
      return ret;
   }
   
   /**
    * 
    * @param collabAttributes The Attributes checkouts info for this item instance
    * @return The names of the collaboration areas in the checkouts info, or null if there are none
    */
   public static String [] getColAreasForCollabInfo(IAttributes collabAttributes)
   {
      // Every value of the attributes is treated as a collection of collaboration area ids. The
      // ids are merged into one set, so duplicates appear once in the SQL `IN` list, and names are
      // then selected for the current company. No ids gives null.
      String[] ret = null;
      
      Set collabIds = new HashSet(); 
      Collection collabAreaLists = collabAttributes.getAll().values();
      Iterator iterator = collabAreaLists.iterator();
      while(iterator.hasNext()) 
      {
          Collection col = (Collection)iterator.next();
          collabIds.addAll(col);
      }
      
      if(collabIds.size() > 0)
      { 
         AustinContext ctx = AustinContext.getCurrentContext(); 
         String queryStr = 
                 "SELECT coa_name \n" +
                          "  FROM twfl_coa_collaboration_area \n" +
                          " WHERE " + 
                          DelimitedStringTools.fixInStatementMaxExpression("coa_id IN", collabIds, false)
                          + "\n" +
                          "   AND coa_cmp_id = " + ctx.getCompanyId();
      
         IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(queryStr);
         ret =
            (String[]) query.execute(String1DProcessor.inst());
      }
      
      return ret;
   }   
   
   /**
    * Command-line check: prints sample paths with occurrence suffixes, initialises a context with
    * fixed arguments, loads a fixed catalog, category and item, prints access results for
    * selection and container actions, prints each mapped pair for the item and the category, and
    * then exits the JVM.
    */
   public static void 
   main(String [ ] args)
   {
      String[] stringsToCheck = new String[] {
         "A#2/B",
         "A#2/B#3/C#4",
         "A#2/B#3/C#0",
         "A/B/C",
         "A#2/B/C#0"
      };
      
      for(int i = 0; i < stringsToCheck.length; i++) {
         System.out.println("Original Path is " + stringsToCheck[i]);
      }
      
      AustinContext ctx = AustinContext.getInitializedContext("v6", "x");
      
      ICatalog ctg = 
         ctx.getCatalogMgr().getCatalogByName("10A");
      ICategoryTree ctr = ctg.getPrimaryCategoryTree();
      ICategory cat = ctr.getCategoryByPath("tree1/restricted", "/");
      IItem item = ctg.getItemById(ctg.getItemIdByPrimaryKey("a10"));
      
      HashMap hm = m_hmSelectionMembersToContainerPrivsMap;
      
      System.out.println("item = " + item);
      System.out.println("SelectionMembers__add_items = " + 
     	 item.isAccessibleAfterFilteredWithSelectionACGs(
     		ObjectActionInfo.SelectionMembers__add_items));
      System.out.println("Catalog__add_items = " + item.isAccessibleAfterFilteredWithSelectionACGs(
     		ObjectActionInfo.Catalog__add_items));
      System.out.println("cat = " + cat);
      System.out.println("SelectionMembers__add_hierarchy_nodes = " + 
         item.isAccessibleAfterFilteredWithSelectionACGs(
     		ObjectActionInfo.SelectionMembers__add_hierarchy_nodes));
      System.out.println("Hierarchy__add_hierarchy_nodes = " + 
         item.isAccessibleAfterFilteredWithSelectionACGs(
     		ObjectActionInfo.Hierarchy__add_hierarchy_nodes));
      
      for(Iterator i = hm.entrySet().iterator(); i.hasNext();)
      {
         Map.Entry entry = (Map.Entry) i.next();
         Integer key = (Integer) entry.getKey();
         Integer value = (Integer) entry.getValue();
         System.out.println(
            "item priv = " + ObjectActionInfo.getObjectActionName(key.intValue()) + 
            ", " + 
            item.isAccessibleAfterFilteredWithSelectionACGs(key.intValue()) 
            + ", " + 
            item.isAccessibleAfterFilteredWithSelectionACGs(value.intValue()));
      }
      
      for(Iterator i = hm.entrySet().iterator(); i.hasNext();)
      {
         Map.Entry entry = (Map.Entry) i.next();
         Integer key = (Integer) entry.getKey();
         Integer value = (Integer) entry.getValue();
         System.out.println(
            "cat priv = " + ObjectActionInfo.getObjectActionName(key.intValue()) + 
            ", " + 
            cat.isAccessibleAfterFilteredWithSelectionACGs(key.intValue()) 
            + ", " + 
            cat.isAccessibleAfterFilteredWithSelectionACGs(value.intValue()));
      }
      System.exit(0);
   }
   
    /**
     * Delegates to the node manager's location map.
     */
    public FastIntIntHashMap
    getAvailableLocationIdToCategoryTreeId()
    {
        return m_entryNodeManager.getAvailableLocationIdToCategoryTreeId();
    }
   
   public EntryNode
   getLocationRootEntryNode(IEntry location, boolean create)
   {
      // The location's container id is passed as the tree id and its own id as the category id.
      return getLocationRootEntryNode(location.getContainerId(), location.getId(), create);
   }
   
   /**
    * The category tree id is not used; the category id identifies the location.
    **/
   public EntryNode
   getLocationRootEntryNode(int categoryTreeId, int categoryId, boolean create)
   {
       // Entry nodes for locations are keyed by category id alone.
       return m_entryNodeManager.getLocationRootEntryNode(categoryId, create);
   }
    
   
   
   public boolean
   addSecondarySpec(ISpec newSpec)
   {
      // Returns the model tree's answer on whether the spec was added.
      return getModelBasedSerializedTree().addGlobalSecondarySpec(newSpec);
   }

   public boolean
   removeSecondarySpec(ISpec specToRemove)
   {
       // The removal is first recorded on the original entry, loading it from the database if
       // needed. Then this entry's nodes for the spec are invalidated before the model drops the
       // spec, so no node is left pointing at removed data.
       if(getOriginalEntry() != null)
       {
           getOriginalEntry().getEntryNodeManager().getRemovedSecSpecList().add(specToRemove);
       }
       m_entryNodeManager.removeAndInvalidateEntryNodesBelongingToSecondarySpec(specToRemove);
       return getModelBasedSerializedTree().removeGlobalSecondarySpec(specToRemove);
   }  
   
   /**
    * @param category the owning category
    * @param attrPath path string of corresponding attribute including owning secondary spec
    */
   public EntryNode
   getLocationEntryNode(IEntry category, String attrPath, boolean create)
   throws AustinException
   {
      // The location is identified only by the category's id.
      return m_entryNodeManager.getEntryNode(attrPath, category.getId(), create); 
   }
   
   public void setLocationAttribute(IEntry category, String attrPath, Object value)
   throws AustinException
   {
      // The path is resolved with the category's container id as tree id and its own id. The node
      // manager's result code is dropped by the private overload.
      EntryPath ep = 
         getEntryPathManager()
            .getEntryPathFromLocationAttrPath(attrPath, category.getContainerId(), category.getId());
         
      this.setLocationAttribute(ep, value);
   }         
   
   private void
   setLocationAttribute(EntryPath ep, Object value)        
   {
      getEntryNodeManager().setValue(ep, value);   
   }
   
   /**
    * Sets a global attribute from its string value.
    * @param path Spec-root relative path
    * @param value valid String representation for value
    */
   public void 
   setAttributeValue(String path, String value)
   {
      this.setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(path, value);
   }
 
   /**
    * The node manager is created first and the path manager second, without flushing, since the
    * new node manager holds nothing yet. Until this runs, `getMasterNode` and
    * `getModelBasedSerializedTree` cannot be used.
    */
   protected void
   initEntryNodeManager(byte[] serializedForm)
   {
      m_entryNodeManager = 
         EntryNodeManager.createEntryNodeManager(this);
         
      /*
       * Initialize EntryPathManager internals (map of path to EntryPath objects
       * and the modelBasedSerializedTree.
       */
      setEntryPathManager(
         EntryPathManager.createEntryPathManager(this, serializedForm, AustinContext.getCurrentContext().getSequenceGenerator()), false);
   }
   
    /**
     * Light trees are cached per session in the short-term cache under "LCTR" plus the tree id;
     * tree 7, for example, uses "LCTR7". A miss builds the tree and stores it for the next call.
     */
    public ILightCategoryTree 
    getLightCategoryTree(int categoryTreeId)
    {
        String key = "LCTR" + categoryTreeId;
        ILightCategoryTree l = 
         (ILightCategoryTree) 
            AustinContext
               .getCurrentContext()
                  .getSessionContext()
                     .getFromShortTermCache(key);
       
        if(l == null)
        {
           l = new LightCategoryTree(categoryTreeId);
           AustinContext
              .getCurrentContext()
                 .getSessionContext()
                    .putInShortTermCache(key, l);
        }
        
        return l;
    }
   
   /**
    * Initialization method for an Entry
    *   
    */ 
   protected void
   _initFromSerializedForm(
      IContainer container, byte[] serializedForm, DbEntry dbEntry, boolean cache, boolean runEntryBuildScript)
   {
      // Set runtime container.
      setContainer(container);

      // Entry record from table
      m_dbEntry = dbEntry;
      
      // Has to follow `setContainer`, because creating the managers reads this entry, and
      // everything after it reads the managers.
      initEntryNodeManager(serializedForm);
      
      AustinContext currentContext = AustinContext.getCurrentContext();
      
      Set validLocalesForUserForCatalog;
      // Catalog containers get the user's valid catalog locales, and any other container gets the
      // category tree locales.
      if(container instanceof ICatalog)
      {
          validLocalesForUserForCatalog = currentContext.getSecurityContext().getValidLocalesForUserForCatalog(container.getId());
      }
      else
      {
          validLocalesForUserForCatalog = currentContext.getSecurityContext().getValidLocalesForUserForCategoryTree(container.getId());
      }
      setValidLocaleSet(validLocalesForUserForCatalog);
      
      // Initialise Collaboration info from database record
      this.setColAreaInfoString(m_dbEntry.getCollabInfo());
         
      // The build script runs after the checkout info is loaded, so scripts see it, and before the
      // optional snapshot, so the snapshot includes values the script set.
      if(runEntryBuildScript)
      {
          runEntryBuildScriptCatchingExceptions();
      }
      
      if(cache)
      {
          this.setMemberVariableEntryInDBToMatchCurrentEntry();
      }
	}
   
   public IAttrGroupDataGatherer
   getAttrGroupDataGatherer()
   {
      return m_attrGroupDataGatherer;
   }
   
   public EntryNodeManager
   getEntryNodeManager()
   {
      return m_entryNodeManager;
   }
   
   public String getPipeDelimitedCSVRepresentationPrefix() throws AustinException 
   {
       return "";
   }
   
   public String getXMLRepresentationPrefix() throws AustinException 
   {
       // Logs a warning on every call and returns "".
       logger.warn(MessageUtils.getWarnMessage(ResourceList.ELEMENT_WARN_ENTRYNODE_GETXMLREPRESENTATIONPREFIX_NOT_IMPLEMENTED));
       return "";
   }

   /**
    * Output is prefix, associations and global attributes joined by commas, so the empty default
    * prefix produces a leading comma. Lookup values become their keys. A relationship value
    * becomes "RELATIONSHIP_INFO|" plus the related item's catalog name and primary key, e.g.
    * "RELATIONSHIP_INFO|Parts|P1", or "" when the item cannot be found. Other values pass
    * unchanged.
    */
   public String getPipeDelimitedCSVRepresentation(boolean emptyValue) throws AustinException 
   {
       String prefix = getPipeDelimitedCSVRepresentationPrefix();      
       String associationsRepresentation = getAssociationsPipeDelimitedCSVRepresentation();
       String entryNodesRepresentation = getModelBasedSerializedTree().getGlobalAttributesPipeDelimitedCSVRepresentation(new ModelBasedSerializedTree.TransformValue() {
           public Object execute(INode node, Object value) {
               if (node.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
                   // If a lookup table, return the primary key instead of the id.
                   return LookupTable.getKeyFromIdIfLookupTable(node, value);
                } else if (node.getBasicType() == BasicTypeEnum.RELATIONSHIP_ENUM) {
                    HashMap hm = getRelatedItemInfo(value);
                    if (hm != null) {
                        return "RELATIONSHIP_INFO|" + hm.get("0") + "|" + hm.get("1");
                    } 
                    return "";
                } 
                   return value;
               }           
       }, emptyValue);
       
       return prefix + "," + associationsRepresentation + "," + entryNodesRepresentation;
   }
   
   public abstract String getXMLRepresentation() throws AustinException;
   
   protected void
   saveRunTimeSearchableAttributes(int versionId, int nextVersionId)
   {
       // Saves with entry-entry map records handled.
       saveRunTimeSearchableAttributes(versionId, nextVersionId, true);
   }   
   
   protected void
   saveRunTimeSearchableAttributes(int versionId, int nextVersionId, final boolean handleEemRecords)
   {
       // Visits every global attribute value from the global base index onward. For each indexed
       // node, the path is prefixed with the fixed leading ids so the lowest multi-occurrence id
       // can be computed on the full path. The value is then handed to the abstract per-attribute
       // save.
       RecordingCollapsingModelBasedSerializedTree modelBasedSerializedTree =
          this.getModelBasedSerializedTree();
       
       int baseIndex = 
          modelBasedSerializedTree.getBaseIndexForGlobalAttributes();
       
       for(Iterator iter = modelBasedSerializedTree.iterator(baseIndex);
           iter.hasNext(); )
       {
           SerializedTree.PathValue pathValue = 
                   (SerializedTree.PathValue) iter.next(); 
           
           final PosPath path = pathValue.getPosPath();
           final Object value = pathValue.getValue();
           final int nodeId = path.lastId();
           final INode node = getNode(nodeId);

           if(node.isIndexed())
           {
               final PosPath fullPath = 
                   path.prepend(new int[]{0}, new int[]{-1000});
               int occurrenceId = modelBasedSerializedTree.getLowestMultiOccurenceId(fullPath);
               
               saveRunTimeSearchableAttribute(node, value, occurrenceId, versionId, nextVersionId, handleEemRecords);
           }
       }
   }
   
   protected void
   saveRunTimeSearchableAttributesByNodes(final int versionId, final int nextVersionId, List nodes)
   {
       // Visits only the given nodes. For each indexed node, every position of that node id in the
       // global tree is saved with its own occurrence id and value, always with map records left
       // alone. Non-indexed nodes are skipped.
       final RecordingCollapsingModelBasedSerializedTree modelBasedSerializedTree =
           this.getModelBasedSerializedTree();
       
       for(Iterator iterator = nodes.iterator(); iterator.hasNext();)
       {
           final INode node = (INode) iterator.next();
           
           if(node.isIndexed())
           {
               int nodeId = node.getId();
               SerializedTree.PosPathProcedure procedure = 
                   new SerializedTree.PosPathProcedure()
                   {
                       public boolean 
                       execute(PosPath posPath, IndexPath indexPathForPosPath)
                       {     
                           int occurrenceId = modelBasedSerializedTree.getLowestMultiOccurenceId(posPath);
                           
                           Object value = modelBasedSerializedTree.getValueAtIndex(indexPathForPosPath.getLastIndex());
                           
                           saveRunTimeSearchableAttribute(node, value, occurrenceId, versionId, nextVersionId, false);
                           
                           return true;
                       }
                   };
             
               modelBasedSerializedTree.forEachGlobalTreeNodeFilteredByNodeId(nodeId, procedure, false, false);               
           }                       
       }            
   }   
   
   /**
    * Subclass hook that persists one searchable value for the version range, optionally handling
    * map records.
    */
   protected abstract void 
   saveRunTimeSearchableAttribute(INode node, Object value, int occurrenceId, int versionId, int nextVersionId, boolean handleEemRecords);
   
   public abstract void reindexAttributes(boolean obtainLocks, boolean deleteItaCab) throws AustinException;
   
   protected void
   saveRunTimeSearchableAttribute(INode node, Object value, int occurrenceId, int versionId, int nextVersionId)
   {
       // Saves with map records handled.
       saveRunTimeSearchableAttribute(node, value, occurrenceId, versionId, nextVersionId, true);
   }
   
   public abstract void reindexAttributes() throws AustinException;   

   /**
    * @return Returns the entryPathManager.
    */
   public EntryPathManager 
   getEntryPathManager()
   {
      // Replaced by `setEntryPathManager`, and the model tree is reached through it.
      return m_entryPathManager;
   }
   
   public RecordingCollapsingModelBasedSerializedTree 
   getModelBasedSerializedTree()
   {
      // Changes each time the path manager is replaced, so callers should not keep the tree across
      // a `copySpecDrivenAttributes` call on this entry.
      return m_entryPathManager.getModelBasedSerializedTree();
   }
   
   public void notifyUpdate()
   {
   }
   
   public String 
   readableToString()
   {
      return this.getModelBasedSerializedTree().readableToString();
   }   
   
   
   
   /**
    * Value nodes have no children to show. Multi-occurrence directories among the immediate
    * children are expanded first, then each localized node is expanded into its locale values.
    */
   public ArrayList getChildrenForSpecDrivenDisplay(EntryNode en)
   {
       // No recursive descent, despite its name. Simply displays immediate children.
       
       // No content means no children
       if(en.isValue()) return new ArrayList();
       
      // Expand multi-dirs in the top level toggled nodes so that the user can see the values
      // in their location
      return (ArrayList) expandLocaleDirs(en.expandMultiDirs(en.getChildren()));
   }
   
   /**
    * Expands the localized entry nodes into their locale children.
    * @param ens
    * @return
    */
   private List expandLocaleDirs(List ens)
   {
      // A null list yields an empty list; each node contributes one or more entries in order.
      List res = new ArrayList();
         if(ens != null)
         {
          for(int i=0 ;i<ens.size(); i++ )	           
          {                 
	            EntryNode en = (EntryNode) ens.get(i);
	            res.addAll(expandLocaleDir(en));
         	 }
        }          
      return res;
   }
   
   // restrictLocales is false for collaboration areas; lookup tables restrict without a locale set
   private List expandLocaleDir(EntryNode en)
   {
   		// How locales are restricted depends on the container type.
   		IContainer container= getContainer();
   		boolean restrictLocales;
   		Set localeAccessSet;
   		if (container.isCollaborationArea()) 
   		{
   			restrictLocales = false;
   			localeAccessSet = null;
        } 
   		else if(container.isLookupTable()) {
   			restrictLocales = true;
   			localeAccessSet = null;
   		}else { 
   			restrictLocales = true;
   			localeAccessSet = getValidLocaleSet();
   		}
   		List res = new ArrayList();
        // Only a localized node that is not itself a multi-occurrence directory is replaced by its
        // locale leaves. Each leaf is kept when restriction is off or its node is shown for the
        // locale set; every other node is returned alone.
        if (!en.isMultiDir() && (en.getNode() != null) && en.getNode().isLocalized())
        {
           List leaves = en.expandMultiDirs(en.getChildren());
           for(int i = 0; i < leaves.size(); i++) {
        	   	EntryNode entryNode = (EntryNode) leaves.get(i);
        	   	INode node = entryNode.getNode();
        	    if(!restrictLocales || node.bDisplayNodeForLocale(localeAccessSet))
                   res.add(entryNode);
        	}
		}
        else 
        {
           res.add(en);
		}
        return res;
   }
   
   /**
    * The force flag overrides everything; otherwise the entry must be in a collaboration area and
    * its primary key must not be unset.
    */
   public boolean allowDraftsToBeSaved()
   {
      // Collaboration area items may be saved as drafts once the primary key is set
      return m_forceSaveAsDraft || (getContainer().isCollaborationArea() && !(getPrimaryKeyValue() instanceof UnsetObject));
   }   
   
    /////////////////////////////////////////////////////////
    // Spec Redefinition Sync
    
    public void
    syncModelForChangesInSpecsDefiningMyAttrs()
    {
        // Removes from the model every global spec that is no longer among this entry's defining
        // specs. Each defining spec the model lacks by name is then added and its new entry node
        // populated. The `LinkedHashSet` drops duplicate specs while keeping their order.
        ModelBasedSerializedTree mbst = getEntryPathManager().getModelBasedSerializedTree();
        
       // The list returned by getSpecsDefiningMyAttrs is compared and synced
       // with that of the modelBasedSerializedTree
       Set specDefiningMyAttrs = new LinkedHashSet();
       specDefiningMyAttrs.addAll(this.getSpecsDefiningMyAttrs());
       List modelGlobalSpecs = mbst.getGlobalSpecs();
       
       for(Iterator iterator = modelGlobalSpecs.iterator(); iterator.hasNext(); )
       {
           ISpec globalSpec = (ISpec) iterator.next();
           if(!specDefiningMyAttrs.contains(globalSpec))
           {
               mbst.removeGlobalSecondarySpec(globalSpec);
           }     
       }
       
       // Add and populate the specs missing from the model
       EntryPopulator ep = new EntryPopulator(false, false, false, false, false, true);
       
       for(Iterator iterator = specDefiningMyAttrs.iterator(); iterator.hasNext();)
       {
           final ISpec spec = (ISpec) iterator.next();
           
           if(!mbst.hasGlobalSpec(spec.getName()))
           {
               mbst.addGlobalSecondarySpec(spec);
               
               final EntryNode specEntryNode = getEntryNode(spec.getName());
               
               ep.populateEntryNode(specEntryNode);
           }
       }
   }   
   
   /**
    * Puts the workflow, step, collaboration area, exit value and location
    * information into the given script context. The keys are those defined
    * in ScriptContextEnum.
    */
    public static void
    initScriptContextForWorkflowAndLocation( HashMap hmContext, IStepAtPath stepAtPath, ICollaborationArea collaborationArea, ICategoryTree locationTree, int location)
    {
        // Workflow keys are added only when both a collaboration area and a step are given. The
        // exit value map, keyed by entry id and holding this step path's exit value, is added only
        // if the context already holds the current entry. Location keys need both a location other
        // than -1 and a tree, and the location is stored as a string.
        if(( null != collaborationArea) && (null != stepAtPath))
        {
            hmContext.put(ScriptContextEnum.CURRENT_WORKFLOW_ENUM.db, collaborationArea.getWorkflow());
            hmContext.put(ScriptContextEnum.CURRENT_WORKFLOW_STEP_ENUM.db, stepAtPath.getStep());
            hmContext.put(ScriptContextEnum.CURRENT_WORKFLOW_STEPPATH_ENUM.db, stepAtPath.getPathAsText());
            hmContext.put(ScriptContextEnum.CURRENT_COLLABORATION_AREA_ENUM.db, collaborationArea);
            hmContext.put(ScriptContextEnum.CURRENT_COLAREA_ENUM.db, collaborationArea);

            IEntry currentEntry = (IEntry) hmContext.get(ScriptContextEnum.CURRENT_ENTRY_ENUM.db);
    		String exitValue = null;
            if(currentEntry != null)
            {
            	exitValue = currentEntry.getExitValue(stepAtPath.getPathAsText());  
                FastIntObjectHashMap hmEntryIdToExitValue = new FastIntObjectHashMap();
            	hmEntryIdToExitValue.put(currentEntry.getId(), exitValue);
            	// Adding exit values to ScriptContext for use within all scripts
            	hmContext.put(ScriptContextEnum.EXIT_VALUES_ENUM.db, hmEntryIdToExitValue);
            }
		}
        if((-1 != location) && (locationTree != null))
        {
            hmContext.put(ScriptContextEnum.CURRENT_LOCATION_TREE_ENUM.db, locationTree);
            hmContext.put(ScriptContextEnum.CURRENT_LOCATION_ENUM.db, location + "");
        }
    }   

    public void setForceSaveAsDraft(boolean forceSaveAsDraft)
    {
        m_forceSaveAsDraft = forceSaveAsDraft;
    }   

    /**
     * Builds a new snapshot object on every call.
     */
    public EntryChangedData getEntryChangedDataSinceLastSave()
    {
        return new EntryChangedData(this);
    }
    
    
    private WorkflowState m_wflState;
    
    public WorkflowState getWorkflowState() {
        return m_wflState;
    }
    public void setWorkflowState(WorkflowState aWflState) {
        m_wflState = aWflState;
    }
    
    private boolean m_forceSaveAsDraft;
    
    /**
     * Relation type and precision are only stored and returned by the accessors below.
     */
    private int relType;
    
    private int relPrecision;
    
    public void setRelationType(int type)
    {
    	relType = type;
    }
    public int getRelationType()
    {
    	return relType;
    }
    public void setRelationPrecision(int precision)
    {
    	relPrecision = precision;
    }
    public int getRelationPrecsion()
    {
    	return relPrecision;
    }
    
    /**
     * For a provided item id, this method will return the related entry info:
     *  - CTG_NAME
     *  - PRIMARY_KEY
     * @param oItemId  - The item id (Integer or Long) for which related entry details are needed.
     * @return - A hash map with the details stored in the keys "0" and "1" .
     */
    public HashMap getRelatedItemInfo(Object oItemId)
    {
		// Accepts an `Integer` or a `Long`; a `Long` is narrowed with `intValue()`. Any other type
		// keeps the default id, which is then checked by `isItemIdValid`.
		int itmId = Checks.ITEM_ID_DEFAULT_VALUE;
		if(oItemId instanceof Integer)
		{
			itmId = ((Integer)oItemId).intValue(); 
		}
		if(oItemId instanceof Long)
		{
			itmId = ((Long)oItemId).intValue(); 
		}
		
    	HashMap retVal = null;
    	int iVersionId = getContainer().getVersionId();
    	// The query runs only when both ids pass validation. The current company id is passed
    	// twice and the container version id twice.
    	if(  Checks.isItemIdValid(itmId) &&
    		 Checks.isVersionIdValid(iVersionId))
    	{
    		AustinContext currentContext = AustinContext.getCurrentContext();
    	    String [][] dbRes = QueryExec.getItmPrimKeyAndCtgName1(
    	    		ThreadResource.getResourceForCurrentThread().getDBContext(), 
    	    		currentContext.getCompanyId(),
    	    		currentContext.getCompanyId(), 
    	    		itmId,
    	    		iVersionId,
    	            iVersionId);
    	    
    	    // Exactly one row is required. Column 0 is the primary key and column 2 the catalog
    	    // name, stored in that order as catalog name then key, matching the keys "0" and "1".
    	    if( (dbRes != null) && 
    	    	(dbRes.length == 1) )
    	    {
    	    	String sPrimKey = dbRes[0][ 0 ] ;
    	    	String sCtgName = dbRes[0][ 2 ] ;
    	    	retVal = ScriptUtils.buildHashMapFromArray(new String [] {sCtgName, sPrimKey});    	    			
    	    }
    	}
    	
    	return retVal;
    }
    
    /// Appends the XML representation of an attribute that has no values.
    void getEntryXMLRepresentationForEmptyAtttribute(INode specNode, 
    		EntryNode entryNode, 
    		boolean includePrimaryKeyValue, 
    		boolean isCtgSpec, 
    		String pkAttributeNodePath,
    		StringBuffer result,
    		String dateFormat,
    		Collection cLocales,
    		int iSpecId,
    		Collection cSpecNodeIds)
    {
    	// Writes markup for an attribute without values. Non-grouping nodes get an empty attribute
    	// element, with `editable` set to the inverse of the attribute's checkout state when the
    	// entry is checked out, and localized nodes are followed by their locale children.
    	// Grouping nodes wrap their children in one empty `groupvalue`. Non-`AustinException`
    	// failures are wrapped in one.
    	boolean isCheckedOutItem = isCheckedOut();
    	String isAttrCheckedOut = "";
    	String parentNodePath = specNode.getPath();
    	BasicTypeEnum parentType = specNode.getBasicType();
        try
        {
        	if(parentType.num != BasicTypeEnum.GROUPING)
            {
        		if(isCheckedOutItem)
        		{
        			isAttrCheckedOut = " editable=\"" + !isAttributeCheckedOut(specNode.getId()) + "\" ";
        		}
        		else
        		{
        			isAttrCheckedOut = "";
        		}
        		
        		result.append("<wpc:attribute name=\"" + parentNodePath + 
        				"\" type=\"" + parentType.db + "\"" + isAttrCheckedOut + ">");
        		result.append("</wpc:attribute>");
        		
        		if(specNode.isLocalized())  // Flatten the localized attribute into its locale children
            	{
        			INode[] specChildNodes =  specNode.getChildren();
	        		for(int i = 0; i < specChildNodes.length; i++)
	            	{
	        			INode node = specChildNodes[i];
	            		
	            		node.getPath();
	            		node.getBasicType();
	            		
	        			getEntryXMLRepresentationForEmptyAtttribute(node,
	        					entryNode, includePrimaryKeyValue,
	        					isCtgSpec, pkAttributeNodePath, result,
	        					dateFormat, cLocales, iSpecId, cSpecNodeIds);
	            	}
            	}

        	}
        	else
        	{
        		result.append("<wpc:attribute name=\"" + parentNodePath + 
        				"\" type=\"" + parentType.db + "\">" + 
    					"<wpc:values>");
                result.append("<wpc:groupvalue>");
        		INode[] specChildNodes =  specNode.getChildren();
        		for(int i = 0; i < specChildNodes.length; i++)
            	{
        			INode node = specChildNodes[i];
            		
            		node.getPath();
            		node.getBasicType();
        			getEntryXMLRepresentationForEmptyAtttribute(node,
        					entryNode, includePrimaryKeyValue,
        					isCtgSpec, pkAttributeNodePath, result,
        					dateFormat, cLocales, iSpecId, cSpecNodeIds);
            	}
                result.append("</wpc:groupvalue>");
                result.append("</wpc:values>" + 
    					"</wpc:attribute>");
        	}
        	
        }
        catch(Exception e)
        {
        	if (e instanceof AustinException)
        	{
        		throw (AustinException) e;
        	}
        	throw new AustinException(e);
        }

    }
    
    /**
     * Walks the spec's children against the entry node tree and appends one attribute element per
     * node, with values, group values or nested children. The checked-out flag is computed once
     * and drives the `editable` markup. Any non-`AustinException` failure is wrapped.
     */
    void getEntryXMLRepresentationRecursive(INode specNode, 
			EntryNode entryNode, 
			boolean includePrimaryKeyValue, 
			boolean isCtgSpec, 
			String pkAttributeNodePath,
			StringBuffer result,
			String dateFormat,
			Collection cLocales,
			int iSpecId,
			Collection cSpecNodeIds)
    {
    	boolean isCheckedOutItem = isCheckedOut();
    	String isAttrCheckedOut = "";
        try
        {
        	INode[] specChildNodes =  specNode.getChildren();
        	for(int i = 0; i < specChildNodes.length; i++)
        	{
        		INode node = specChildNodes[i];
        		
        		String nodePath = node.getPath();
        		BasicTypeEnum type = node.getBasicType();
        		
        		String rootNodeName = "";
        		// At the root the children are looked up by full spec path, below it by node name
        		// relative to the current group occurrence.
        		if(entryNode.isRoot())
        		{
        			rootNodeName = nodePath;
        		}
        		else
        		{
        			rootNodeName = node.getName();
        		}
        		ArrayList entryNodesForPath = entryNode.getEntryNodes(rootNodeName);
        		String sLocaleAttr = "";
        		// Nodes without values are written as empty attributes only for checked-out
        		// entries; otherwise they are left out.
        		if (entryNodesForPath.size() == 0) {
        			if(isCheckedOutItem)
        			{
                        getEntryXMLRepresentationForEmptyAtttribute(node,
            					entryNode, includePrimaryKeyValue,
            					isCtgSpec, pkAttributeNodePath, result,
            					dateFormat, cLocales, iSpecId, cSpecNodeIds);
        			}
                        
        			continue;
        		} else {
        			// A null or empty locale collection means every locale is exported. Otherwise
        			// locale nodes outside it are skipped, and the ones kept get a `locale`
        			// attribute.
        			if (node.isLocaleNode()) {
        				if (cLocales != null && !cLocales.isEmpty()) {
        					if (!cLocales.contains(node.getLocale())) {
        						continue;
        					}
        				}
        				sLocaleAttr = " locale=\"" + node.getLocale() + "\"";
        			}
        		}
        		
        		// When attribute groups were requested, only nodes whose (spec id, node id) pair
        		// belongs to them are exported.
        		if(cSpecNodeIds != null)
        			if(!cSpecNodeIds.contains(new SpecNodeId(iSpecId, node.getId())))
        				continue;
        		
        		if(type.num != BasicTypeEnum.GROUPING)
                {
	        		// The primary key of the container's own spec is omitted unless
	        		// `includePrimaryKeyValue` is set. Attributes of other specs are always
	        		// written.
	        		if(includePrimaryKeyValue || !(isCtgSpec) || !(pkAttributeNodePath.equals(nodePath)))
	        		{
	        			// A localized node is recursed into with the same entry node, so its
	        			// locale children become separate attribute elements.
	        			if(node.isLocalized())
	        			{
		        			getEntryXMLRepresentationRecursive(node,
		        					entryNode, includePrimaryKeyValue,
		        					isCtgSpec, pkAttributeNodePath, result,
		        					dateFormat, cLocales, iSpecId, cSpecNodeIds);
	        			}
	        			else
	        			{
	        				if(isCheckedOutItem)
	    	        		{
	    	        			isAttrCheckedOut = " editable=\"" + !isAttributeCheckedOut(node.getId()) + "\" ";
	    	        		}
	    	        		else
	    	        		{
	    	        			isAttrCheckedOut = "";
	    	        		}
	        				result.append("<wpc:attribute name=\"" + nodePath + 
	        						"\" type=\"" + type.db + "\"" + isAttrCheckedOut + sLocaleAttr + ">");
	        				
	            			switch(type.num)
	        	            {
	        	                // Flag values are lower-cased, e.g. "TRUE" becomes "true". Each
	        	                // value element carries its occurrence index from 0.
	        	                case BasicTypeEnum.FLAG:{
	        	                	result.append("<wpc:values>");
	        	                	for(int j = 0; j < entryNodesForPath.size(); j++)
	        	                	{
	        	                		EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
	        	                		
	        	                		 String value = currEntryNode.getValue() != null ? currEntryNode.getValue().toString() : "";
	        		                		 result.append(
	        		                    				"<wpc:value occurrence=\"" + j + "\">" + 
	        		                    					value.toLowerCase() + 
	        		                    				"</wpc:value>");
	        	                		 
	        	                	}
	        	                	result.append("</wpc:values>");
	        	                	break;
	        	                }
	        	                case BasicTypeEnum.DATE:{
	        	                	
	        	                	result.append("<wpc:values>");
	        	                	for(int j = 0; j < entryNodesForPath.size(); j++)
	        	                	{
	        	                		EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
	        	                		
	        	                		String value = currEntryNode.getValue() != null ? currEntryNode.getValue().toString() : "";
	        	                		
	        	                		// Convert the date to the requested dateFormat
	        	                		String formatedDateValue = value;
	        	                		if(value != null && value != "")
	        	                		{
		        	                		// Dates are parsed in Date.toString form with a US
		        	                		// English locale and then reformatted; a parse failure
		        	                		// ends the whole export with an exception to the caller.
		        	                		SimpleDateFormat dFormater = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy",new Locale("en","US"));
		        	                		Date dateValue = dFormater.parse(value);
		        	                		
		        	                		SimpleDateFormat dateFormater =new SimpleDateFormat(dateFormat);
		        	                		formatedDateValue = dateFormater.format(dateValue);
	        	                		}
	        	                		
	        	                		result.append(
	        	                    				"<wpc:value occurrence=\"" + j + "\">" + 
	        	                    				formatedDateValue + 
	        	                    				"</wpc:value>");
	        	                		
	        	                	}
	        	                	
	        	                	result.append("</wpc:values>");
	        	                	break;
	        	                }
	        	                case BasicTypeEnum.INTEGER: {
	        	                	result.append("<wpc:values>");
	        	                	for(int j = 0; j < entryNodesForPath.size(); j++)
	        	                	{
	        	                		EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
	        	                		
	        	                		 String value = currEntryNode.getValue() != null ? currEntryNode.getValue().toString() : "";
	        		                		 result.append(
	        		                    				"<wpc:value occurrence=\"" + j + "\">" + 
	        		                    					value + 
	        		                    				"</wpc:value>");
	        	                		
	        	                	}
	        	                	result.append("</wpc:values>");
	        	                	break;
	        	                }
	        	                case BasicTypeEnum.NUMBER: {
	        	                	result.append("<wpc:values>");
	        	                	for(int j = 0; j < entryNodesForPath.size(); j++)
	        	                	{
	        	                		EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
	        	                		
	        	                		 String value = currEntryNode.getValue() != null ? currEntryNode.getValue().toString() : "";
            	                		 result.append(
            	                    				"<wpc:value occurrence=\"" + j + "\">" + 
            	                    					value + 
            	                    				"</wpc:value>");
	        	                	}
	        	                	result.append("</wpc:values>");
	        	                	break;
	        	                }
	        	                // Each occurrence becomes a relation element. Example: related
	        	                // info with catalog name "Parts" and key "P1" at occurrence 0
	        	                // gives `<wpc:relation occurrence="0"
	        	                // to="Parts">P1</wpc:relation>`. A missing id or unknown item
	        	                // gives a self-closing element, and a non-numeric id fails in the
	        	                // `Long` constructor.
	        	                case BasicTypeEnum.RELATIONSHIP: {
	        	                	result.append("<wpc:values>");
	        	                	for(int j = 0; j < entryNodesForPath.size(); j++)
	        	                	{
	        	                		EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
	        	                		
	        	                		 String strRelID = currEntryNode.getValue() != null ? currEntryNode.getValue().toString() : "";
	        	                		 Long relationID = null;
	        	                		 if(strRelID != "")
	        	                			 relationID = new Long(strRelID);
                            	                		 
	        	                		 result.append("<wpc:relation occurrence=\"" + j + "\"");
	        	                		 if( relationID != null )
	        	                		 {
	        	                			 HashMap relationInfo = getRelatedItemInfo(relationID);
	        	                			 if(relationInfo != null && relationInfo.size() != 0)
	        	                			 {
		        	                			 result.append(
		        	                        			" to=\"" + relationInfo.get("0") + "\">" + 
		        	                        				relationInfo.get("1") + 
		        	                        			"</wpc:relation>");
	        	                			 }
	        	                			 else
	        	                			 {
	        	                				 result.append("/>");
	        	                			 }
	        	                		 }
	        	                		 else
	        	                		 {
	        	                			 result.append("/>");
	        	                		 }
	        	                	}
	        	                	result.append("</wpc:values>");
	        	                	break;
	        	                }
	        	                // Every other type writes lookup-safe values inside CDATA, so
	        	                // lookup ids are exported as their keys and markup characters in
	        	                // text are not parsed.
	        	                default : {
	        	                	result.append("<wpc:values>");
	        	                	for(int j = 0; j < entryNodesForPath.size(); j++)
	        	                	{
	        	                		EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
	        	                        
	        	                        // For lookup tables, return the primary key value of the master record
	        	                        Object objValue = this.getLookupTableSafeValue(currEntryNode, currEntryNode.getValue());
            	                		 String value = objValue != null ? objValue.toString() : "";
            	                		 result.append(
            	                    				"<wpc:value occurrence=\"" + j + "\">" + 
            	                    					"<![CDATA[" + value + "]]>" + 
            	                    				"</wpc:value>");
	        	                	}
	        	                	result.append("</wpc:values>");
	        	                	break;
	        	                }
	        	                
	        	            }
	        				
	        				result.append("</wpc:attribute>");
	        			}
	        		}
            		
                }
        		else
            	{
                	
        			// A grouping node gets one `groupvalue` per occurrence, and each is filled by
        			// recursing with that occurrence's entry node.
        			result.append("<wpc:attribute name=\"" + nodePath + 
        					"\" type=\"" + type.db + "\"><wpc:values>");
        			
        			for(int j = 0; j < entryNodesForPath.size(); j++)
                	{
                		result.append("<wpc:groupvalue>");
                                
        				EntryNode currEntryNode = (EntryNode)entryNodesForPath.get(j);
        				
        				getEntryXMLRepresentationRecursive(node,
        						currEntryNode, includePrimaryKeyValue,
        						isCtgSpec, pkAttributeNodePath, result,
        						dateFormat, cLocales, iSpecId, cSpecNodeIds);
                        
                        result.append("</wpc:groupvalue>");
        			}
        			
        			result.append("</wpc:values></wpc:attribute>");
                }
        	}
        }
        catch(Exception e)
        {
        	if (e instanceof AustinException)
        	{
        		throw (AustinException) e;
        	}
        	throw new AustinException(e);
        }

    }
    
    /**
     * Exports the values of the given spec as attribute markup, optionally wrapped in a root node
     * with the namespace declaration.
     */
    public String getEntryXMLRepresentation(ISpec spec, boolean includePrimaryKeyValue, boolean addNameSpace, 
    		String dateFormat,// Specify the date format as per requirement
    		Collection cLocales, // specify the locales to be exported
    		Collection cAttrGroups // specify the attributes of selected groups to be exported.
    		) throws AustinException
    {
    	StringBuffer result = new StringBuffer();
    	INode specRootNode = spec.getRootNode();
    	EntryNode rootEntryNode = getMasterNode();
    	boolean isCtgSpec = false;
    	
    	// Check if the attribute belongs to the catalog or a different spec 
    	String pkAttributeNodePath = spec.getPrimaryKeyAttributePath();
    	Collection cSpecNodeIds = null;
    	// The spec counts as the container's own when the names match after trimming; only then is
    	// the primary key subject to omission.
    	if(this.getContainer().getSpec().getName().trim().equals(spec.getName().trim()))
    	{
    	    isCtgSpec = true;
    	}
    	
    	if(cAttrGroups != null)
    	{
    		// Group ids are joined with a leading comma, which `substring(1)` strips: ids 3 and 5
    		// give ",3,5" and then "3,5". The node ids of those groups are taken at the maximum
    		// version.
    		String alAttrGroupIds = "";
    		Iterator it = cAttrGroups.iterator();
    		while(it.hasNext())
    			alAttrGroupIds = alAttrGroupIds + "," + ((AttrGroup)it.next()).getId();
    		if(alAttrGroupIds != "")
    			alAttrGroupIds = alAttrGroupIds.substring(1);
    		cSpecNodeIds = new Vector(AttrGroup.getSpecNodeIdSetForIds(alAttrGroupIds, Const.MAX_VERSION, false));
    	}
    	
    	getEntryXMLRepresentationRecursive(specRootNode, rootEntryNode, includePrimaryKeyValue, 
    			isCtgSpec, pkAttributeNodePath, result, dateFormat, cLocales, spec.getId(), cSpecNodeIds);
    	if(addNameSpace)
    	{
    		return "<wpc:node xmlns:wpc=\"http://ibm.com/wpc/\">" + result.toString() + "</wpc:node>";
    	}
    	return result.toString();
    }
    
    /**
     * Loads all related entries once. An id missing from the map is fetched on its own from the
     * database, which also caches it.
     */
    public RelatedEntry getRelatedEntryInfo(int relatedEntryId)
    {
    	populateRelationshipInfo();
    	
    	RelatedEntry relEntry = m_hmRelatedItemInfo.get(relatedEntryId + "");
    	if (relEntry == null)
    	{
    		relEntry = getRelatedEntryFromDB(relatedEntryId);
    	}
    	return relEntry;
    }
    
    /**
     * Related entries of this entry by item id
     */
    protected HashMap<String, RelatedEntry> m_hmRelatedItemInfo = new HashMap<String, RelatedEntry>();
    
    /**
     * Flag which says if relationship information is populated
     */
    protected boolean m_bRelationshipPopulated = false;
    
    /**
     * @param bRelationshipPopulated whether the relationship information is populated
     */
    public void setRelationshipPopulated(boolean bRelationshipPopulated)
    {
        m_bRelationshipPopulated = bRelationshipPopulated;
    }

    
    /**
     * This method will populate the relationship for item if it is not already populated.
     */
    protected void populateRelationshipInfo()
    {
        // The flag is set even when nothing was loaded, as for an entry with id -1, so the query
        // is attempted only once.
        if(m_bRelationshipPopulated == false)
        {
            setRelationshipInfo();
            m_bRelationshipPopulated = true;
        }
    }
    
    
    /**
     * This method is to add a Related Entry to a Entry. 
     * An entry with the same item id replaces the existing one.
     */
    public void addRelatedEntryInfo(RelatedEntry relEntry)
    {
    	// Populating first means a later lazy load cannot replace the map and drop this entry. An
    	// entry with the same item id replaces the existing one.
    	populateRelationshipInfo();
        m_hmRelatedItemInfo.put(relEntry.getItemId() + "", relEntry);
    }
    
    /**
     * Replaces the map without changing the populated flag, so a later `populateRelationshipInfo`
     * can still overwrite it.
     */
    public void setRelationshipInfo(HashMap<String, RelatedEntry> hmRelatedEntryInfo)
    {
        m_hmRelatedItemInfo = hmRelatedEntryInfo;
    }
    
    /**
     * An entry with id -1 is skipped. The first query finds distinct items that this entry maps to
     * as a source, valid at the current version. Its result replaces the map, and display names
     * are filled by a second query.
     */
    public void setRelationshipInfo()
    {
    	if(this.getId() != -1)
    	{
	    	int currentVersion = this.getCurrentVersion();
            AustinContext ctx = AustinContext.getCurrentContext();
	        HashMap hmRelatedItems = new HashMap();
            // Declare the builder for the query and other required variables.
	        StringBuilder sb = new StringBuilder();
	        sb.append("SELECT DISTINCT ITM_ID, ITM_PRIMARY_KEY,  CTG_ID,  CTG_NAME \n"); 
	        sb.append("FROM TCTG_ITM_ITEM,       \n");
	        sb.append("TCTG_CTG_CATALOG,  TCNT_EEM_ENTRY_ENTRY_MAP \n"); 
	        sb.append("WHERE  \n");
	        sb.append("ITM_COMPANY_ID = ").append(ctx.getCompanyId()).append(" \n");
	        sb.append("AND ITM_COMPANY_ID = EEM_COMPANY_ID   \n");
	        sb.append("AND CTG_COMPANY_ID = EEM_COMPANY_ID \n");
	        sb.append("AND ITM_ID = EEM_DST_ENTRY_ID \n");
	        sb.append("AND EEM_DST_CONTAINER_ID = ITM_CONTAINER_ID \n");
	        sb.append("AND EEM_SRC_ENTRY_ID = ").append(this.getId()).append(" \n");
	        sb.append("AND EEM_SRC_CONTAINER_ID = ").append(this.getContainerId()).append(" \n");
	        sb.append("AND EEM_DST_CONTAINER_ID = CTG_ID \n");
	        sb.append("AND ITM_VERSION_ID <= ").append(currentVersion).append(" \n");
	        sb.append("AND ITM_NEXT_VERSION_ID >= ").append(currentVersion).append(" \n");
	        sb.append("AND EEM_VERSION_ID <= ").append(currentVersion).append(" \n");
	        sb.append("AND EEM_NEXT_VERSION_ID >= ").append(currentVersion).append(" \n");

	        {
	            // Get the hash map containing item details of related item
	        	 hmRelatedItems = (HashMap)new Query(sb.toString()).execute(HmRelatedResultsetProcessor.inst());
	        	
	        	 m_hmRelatedItemInfo = hmRelatedItems;
	        	
	        	Iterator iterRelatedEntries = m_hmRelatedItemInfo.values().iterator();
	        	// Groups related item ids by catalog id so that the second query can ask each
	        	// catalog for its own display attribute.
	        	HashMap hmCtgIdToRelatedItems = new HashMap();
	        	while(iterRelatedEntries.hasNext())
	        	{
	        		RelatedEntry element = (RelatedEntry) iterRelatedEntries.next();
	        		String sCtgId = element.getCtgId() + "";
	        		List lsItems = (List)hmCtgIdToRelatedItems.get(sCtgId);
	        		if(lsItems == null)
	        		{
	        			lsItems = new ArrayList();
	        			hmCtgIdToRelatedItems.put(sCtgId, lsItems);
	        		}
	        		lsItems.add(element.getItemId()+ "");
	        	}
	        	Iterator iter = hmCtgIdToRelatedItems.keySet().iterator();
	        	int sizeOfRelatedItems = hmCtgIdToRelatedItems.size();
	        	
	        	HashMap<String, ICatalog> hmCatalogs = ctx.getCatalogMgr().getAllCatalogs();
	        	sb = new StringBuilder();
	        	
	        	// OR is written between catalog blocks but not after the last one. With two
	        	// catalogs the condition reads "( block1 ) OR ( block2 )".
	        	int counterForOR = 0;
	        	if(hmCtgIdToRelatedItems.size() > 0)
	        	{
	        		sb.append("select ita_item_id, ITA_CATALOG_ID, ita_value_string, ita_value_numeric from ita where  ");
	        		sb.append(" ita_version_id <= ").append(currentVersion).append(" \n");
	        		sb.append(" and ita_next_version_id  >= ").append(currentVersion).append(" \n");
	        		sb.append(" and ita_company_id = ").append(getCompanyId()+" and (");
	        	

	        		while(iter.hasNext())
	        		{
	        			String ctgId = (String)iter.next();
	        			counterForOR ++;
	        			List lsItems = (List)hmCtgIdToRelatedItems.get(ctgId);
	        			ICatalog ctg = hmCatalogs.get(ctgId);
	        			
	        			INode dispNode = ctg.getDisplayAttributeForViewing();
	        			int nodeId = dispNode.getId();
	        			
	        			sb.append(" ( " + DelimitedStringTools.fixInStatementMaxExpression("ITA_ITEM_ID in", lsItems, false));
		        	    sb.append(" AND ITA_NODE_ID = ").append(nodeId).append(" ) \n");
		        	    if(counterForOR < sizeOfRelatedItems)
		        	    { // append "OR" if the query is not for last container
		        	    	sb.append(" OR ");
		        	    }
	        		}
		        	sb.append(")");
		        	
		        	String sDisplayQuery = sb.toString();
		
		        	// Execute the query to get the display name
		        	if(!StringUtils.isEmpty(sDisplayQuery))
		        	{
		        		// Columns are item id, catalog id, string value and numeric value; each
		        		// row's display name is written onto the map entry for its item.
		        		String [][] strRelatedItems =  (String[][])new Query(sb.toString()).execute(String2DProcessor.inst());
		        		
		        		// Columns: item id, catalog id, string value, numeric value
		        		for(int i = 0; i < strRelatedItems.length; i++)
		        		{
		        			String itemId = strRelatedItems[i][0];
		        			String containerId = strRelatedItems[i][1];
		        			ICatalog ctg = hmCatalogs.get(containerId);
		        			INode dispNode = ctg.getDisplayAttributeForViewing();
		        			int nodeId = dispNode.getId();
		        			String displayValue = "";
		        			// A catalog without a display attribute (node id -1) leaves an empty
		        			// display name.
		        			if(nodeId != -1)
		        			{
		        				DbTypeEnum nodeDBType =  DBTypeUtility.getDbTypeForBasicType(dispNode.getBasicType());
		        				if(nodeDBType.num == DbTypeEnum.VARCHAR2)
		                        {
		        					displayValue = strRelatedItems[i][2];
		                        }
		        				else if(nodeDBType.num == DbTypeEnum.INTEGER)
		                        {
		        					String strVal = null;
		        					// A null numeric value becomes `Double.MIN_VALUE`, which the
		        					// int cast turns into 0; the branch below would print it as
		        					// "4.9E-324".
		        					double dblDispName = ((strVal = strRelatedItems[i][3]) == null) ? Double.MIN_VALUE : Double.parseDouble(strVal);
		        					displayValue = ((int)dblDispName) + "";
		                        }
		                        else
		                        {
		                        	String strVal = null;
		        					double dblDispName = ((strVal = strRelatedItems[i][3]) == null) ? Double.MIN_VALUE : Double.parseDouble(strVal);
		        					displayValue = dblDispName + "";
		                        }
		        				
		        			}
		        			m_hmRelatedItemInfo.get(itemId).setDisplayName(displayValue);
		        		}

		        	}
	        	}
	        		
	        }
    	}
    }
    
    /**
     * Runs only when at least one catalog exists. The item is matched by id within the current
     * version window, and the first row is cached in the related map and given its display name.
     */
    public RelatedEntry getRelatedEntryFromDB(int relatedItemId)
    {
    	StringBuffer sb = new StringBuffer();
        AustinContext ctx = AustinContext.getCurrentContext();
	    ICatalogMgr ctgMgr = ctx.getCatalogMgr();
	    
	    HashMap<String, ICatalog> hmCatalogs = ctgMgr.getAllCatalogs();
	    Collection<ICatalog> cCtgs = hmCatalogs.values();
	    int currentVersion = getCurrentVersion();

        List alRelatedEntry = null;
	    RelatedEntry relEntry = null;
	    if(cCtgs.size() > 0)
	    {
	    	
	        sb.append("SELECT ITM_ID , ITM_PRIMARY_KEY, \n");
	        sb.append(" CTG_ID, CTG_NAME \n");
	        sb.append(" FROM CTG, ITM \n");
            sb.append(" WHERE ITM_ID = ").append(relatedItemId)
	           .append(" AND ITM_NEXT_VERSION_ID >= ");
	        sb.append(currentVersion).append(" \n");
	        sb.append(" AND ITM_VERSION_ID <= ").append(currentVersion).append(" \n");
	        sb.append(" AND ITM_COMPANY_ID = ").append(ctx.getCompanyId()).append(" \n");
            sb.append(" AND ITM_CONTAINER_ID = CTG_ID \n");
	        sb.append(" AND CTG_COMPANY_ID = ").append(ctx.getCompanyId());

	        alRelatedEntry = (List)new Query(sb.toString()).execute(RelatedEntryResultsetProcessor.inst());
	        if (alRelatedEntry.size() > 0)
	        {
	        	relEntry = (RelatedEntry)alRelatedEntry.get(0);// Add on the first ocurrence is fine
		        m_hmRelatedItemInfo.put(relEntry.getItemId() + "", relEntry);
		        
		        populateDisplayNameForRelatedItem(ctx, hmCatalogs, relEntry, currentVersion);
	        }
	    }
	    return relEntry;
    }

	/**
	 * Reads the display attribute value of one related item at the current version. With no
	 * display attribute or no row, the display name is set to "".
	 */
	private void populateDisplayNameForRelatedItem(AustinContext ctx, HashMap<String, ICatalog> hmCatalogs,
			RelatedEntry relEntry, int currentVersion) {
		int ctgId = relEntry.getCtgId();
	    ICatalog ctg = hmCatalogs.get(ctgId + "");
	    INode dispNode = ctg.getDisplayAttributeForViewing();
	    int nodeId = dispNode.getId();
	    String displayValue = "";
	    if(nodeId != -1)
	    {
	    	StringBuffer  sb = new StringBuffer("");
	        sb.append("SELECT ITA_ITEM_ID, ITA_CATALOG_ID, ITA_VALUE_STRING, ITA_VALUE_NUMERIC FROM ITA WHERE ");
	        sb.append("ITA_CATALOG_ID = ").append(relEntry.getCtgId());
	        sb.append(" AND ITA_ITEM_ID = ").append(relEntry.getItemId());
	        sb.append(" AND ITA_NODE_ID = ").append(nodeId);
	        sb.append(" AND ITA_VERSION_ID <= ").append(currentVersion);
	        sb.append(" AND ITA_NEXT_VERSION_ID  >= ").append(currentVersion);
	        sb.append(" AND ITA_COMPANY_ID = ").append(ctx.getCompanyId());

	        String [][] strRelatedItems =  (String[][])new Query(sb.toString()).execute(String2DProcessor.inst());
	        
	        if(strRelatedItems.length > 0)
	        {
	        	DbTypeEnum nodeDBType =  DBTypeUtility.getDbTypeForBasicType(dispNode.getBasicType());
	        	if(nodeDBType.num == DbTypeEnum.VARCHAR2)
                {
                	displayValue = strRelatedItems[0][2];
                }
	        	else if(nodeDBType.num == DbTypeEnum.INTEGER)
                {
                	String strVal = null;
					double dblDispName = ((strVal = strRelatedItems[0][3]) == null) ? Double.MIN_VALUE : Double.parseDouble(strVal);
					displayValue = ((int)dblDispName) + "";
                }
                else
                {
                	String strVal = null;
					double dblDispName = ((strVal = strRelatedItems[0][3]) == null) ? Double.MIN_VALUE : Double.parseDouble(strVal);
					displayValue = dblDispName + "";
                }
	        }
	    }
        relEntry.setDisplayName(displayValue);
	}
    
    /**
     * Same as the id lookup, but the item is matched by primary key and catalog name.
     */
    public RelatedEntry getRelatedEntryFromDB(String relatedItmPk, String ctgName)
    {
    	StringBuffer sb = new StringBuffer();
        AustinContext ctx = AustinContext.getCurrentContext();
	    ICatalogMgr ctgMgr = ctx.getCatalogMgr();
	    
	    HashMap<String, ICatalog> hmCatalogs = ctgMgr.getAllCatalogs();
	    Collection<ICatalog> cCtgs = hmCatalogs.values();
        List alRelatedEntry = null;
	    int currentVersion = getCurrentVersion();
	    RelatedEntry relEntry = null;
	    if(cCtgs.size() > 0)
	    {
	    	// Quotes in the literals are doubled so that they stay inside the SQL strings
	        sb.append("SELECT ITM_ID , ITM_PRIMARY_KEY, \n");
	        sb.append(" CTG_ID, CTG_NAME \n");
	        sb.append(" FROM CTG, ITM \n");
            sb.append(" WHERE ITM_PRIMARY_KEY = '").append(relatedItmPk == null ? null : relatedItmPk.replace("'", "''"))
	           .append("' AND ITM_NEXT_VERSION_ID >= ");
	        sb.append(currentVersion).append(" \n");
	        sb.append(" AND ITM_VERSION_ID <= ").append(currentVersion).append(" \n");
	        sb.append(" AND ITM_COMPANY_ID = ").append(ctx.getCompanyId()).append(" \n");
            sb.append(" AND ITM_CONTAINER_ID = CTG_ID ");
            sb.append(" AND CTG_NAME = '").append(ctgName == null ? null : ctgName.replace("'", "''")).append("'").append(" \n");
	        sb.append(" AND CTG_COMPANY_ID = ").append(ctx.getCompanyId());

	        alRelatedEntry = (List)new Query(sb.toString()).execute(RelatedEntryResultsetProcessor.inst());
	        if (alRelatedEntry.size() > 0)
	        {
	        	relEntry = (RelatedEntry)alRelatedEntry.get(0);// Add on the first ocurrence is fine
		        m_hmRelatedItemInfo.put(relEntry.getItemId() + "", relEntry);
		        populateDisplayNameForRelatedItem(ctx, hmCatalogs, relEntry, currentVersion);
	        }
	    }
	    return relEntry;
    }
    
    /**
     * Unset, null-override and null values all map to null, so API callers see only real values.
     * Lookup ids are turned into their keys.
     */
    public Object getAttributeValueAdjustingForAPIUsage(EntryPath entryPath)
    {
        Object value = getEntryNodeManager().getValue(entryPath);
        if(value != null &&
           ( !(value instanceof UnsetObject)) &&
           ( !(value instanceof NullOverrideObject)) )
        {
            INode node = this.getNode(entryPath.getNodeId());
            return getLookupTableSafeValue(node, value);
        }
        else
        {
            return null;
        }
    }
    
    public abstract LockInfo getRequiredLocks(DatabaseActionEnum action);
    
    /**
     * Writes node ids separated by ", ": ids 4 and 9 give "4, 9". An empty list appends nothing.
     */
    public static void appendCommaSeparatedListNodeIds(List nodes, StringBuffer sql)
    {
        boolean notFirst = false;
        for (Iterator iterator = nodes.iterator(); iterator.hasNext();) 
        {
            INode iNode = (INode) iterator.next();
            if(notFirst)
            {
                sql.append(", ");
            }
            else
            {
                notFirst = true;
            }
            sql.append(iNode.getId());
        }
    }    
    
    protected abstract String getDeleteItaCabSql(List node);
    
    /**
     * A non-null lock info means the update lock could not be had, so the method throws before
     * changing anything. It then optionally runs the subclass delete SQL and re-saves the given
     * nodes' searchable values from the record's version up to the maximum version. Every
     * exception in that part, including `AustinException`, is wrapped in a new `AustinException`.
     */
    public void reindexAttributesByPath(boolean obtainLocks, List nodes, boolean deleteItaCab) throws AustinException
    {
        if(obtainLocks)
        {
            LockInfo lckInfo = getRequiredLocks(DatabaseActionEnum.UPDATE_ENUM);
        
            if (lckInfo != null)
            {
                throw new AustinException("Failed to acquire lock for item." + lckInfo);
            }
        }
        
        try 
        {
            if(deleteItaCab)
            {
              String sql = getDeleteItaCabSql(nodes);
              ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sql);
            }
            saveRunTimeSearchableAttributesByNodes(
                  getDBEntry().getVersionId(), Const.MAX_VERSION, nodes);
        }
        catch (Exception ex)
        {
           throw new AustinException(ex);
        }
    }    
   
    /**
     * Returns 0 when no database record is attached.
     */
    public long getLastModifiedTimeMillis()
    {
       if(m_dbEntry != null)
          return m_dbEntry.getLastModified(); 
       else
          return 0;
    }
}
