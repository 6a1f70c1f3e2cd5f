package com.ibm.ccd.content.common;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.enums.gen.TrigoEntityEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetail;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetailTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.perf.common.MemoryMonitor;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryNodeManager;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributes;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributesTable;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import java.util.Date;
import java.util.List;
import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntIntProcedure;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowCallback;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import com.ibm.ccd.common.gendb.GenCtgCcmCategoryCategoryMapTable;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.util.DelimitedStringTools;
import java.util.Collection;
import java.util.LinkedHashSet;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.element.common.AttrPath;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.serialized.common.ModelBasedSerializedTree;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.icu.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Map;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import java.io.Reader;
import java.io.StringReader;
import java.text.ParseException;
import org.w3c.dom.Document;

public class Item extends AbstractEntry implements IItem {

   public static final String copyright = "Licensed Material - Property of Example Corp, 5724-I68. Copyright Example Corp 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    //
    //  PRIVATE MEMBERS
    // ----------------
    private ArrayList m_categorySpecs = null; // cache of Spec objects for inheritable spec ids
	/*---------------------------------------------------------------------*/
	/* Member vars */
	/*---------------------------------------------------------------------*/
	private static final ArrayList m_EmptyArrayList = new ArrayList();

   /**
    * Read once when the class loads; later configuration changes are not seen.
    */
   private static boolean POPULATE_LOCATION_DEFAULT_VALUES = StringUtils.checkBoolean(Configuration
                                                                 .getValue("populate_location_default_values"), false);

    /**
     * Flag indicating whether the lock records of a save get the transaction information, so that the locks are
     * released when the transaction is committed.
     */
    private static boolean RELEASE_LOCKS_EARLY = Configuration.isOptionTrue("release_locks_early");
   private boolean        m_mergeDbItemToCategoryMappings = true;

   private static Logger logger = Logger.getLogger(Item.class.getName());

   private HashMap       m_hmCtgIdToItemObject             = null;
   private HashMap       m_hmCtgNameToItemObject           = null;
   private ArrayList     m_alGenItmObj                     = null;

   private boolean       m_bIgnoreCategorySpecificAttributes = false;

	/**
	 * This is the flag to control merge before saving or not.
	 */
	private boolean m_bMergeBeforeSaving = false;
    
    /**
     * Consulted only to find the catalog of a related item that is missing from the item table.
     * May be null.
     */
    private ItemMergeSet m_ims = null;

    /**
     * Indicates that item has not been saved to the database yet.
     */
    private boolean m_isNew = false;

   private Item() {
      super(null);
      _init();
   }

   public Item(ICatalog ctlg, byte[] serializedForm, DbEntry dbItem, DbEntryToEntryMap[] eemList, boolean cache)
         throws AustinException {
      super(new AttrGroupDataGatherer());
      _init();
      // Category mappings are set only when a list is given; otherwise m_entryToEntryMapList is
      // left as the superclass set it.
      if (null != eemList) {
         m_entryToEntryMapList = populateCategories(eemList);
      }
      _initFromSerializedForm(ctlg, serializedForm, dbItem, cache, true);
      setRelationshipPopulated(false);

   }

   public Item(ICatalog ctlg, byte[] serializedForm, DbEntry dbItem, DbEntryToEntryMap[] eemList, boolean cache,
         HashMap<String, RelatedEntry> hmRelatedEntries) throws AustinException {
      super(new AttrGroupDataGatherer());
      _init();
      if (null != eemList) {
         m_entryToEntryMapList = populateCategories(eemList);
      }
      _initFromSerializedForm(ctlg, serializedForm, dbItem, cache, true);

      // Relationships count as populated only when a related-entry map is supplied.
      if (null != hmRelatedEntries) {
         m_hmRelatedItemInfo = hmRelatedEntries;
         setRelationshipPopulated(true);
      }
   }

   public Item(ICatalog ctlg, boolean bRunEntryBuildScript, boolean buildEmptyEntryPicture) throws AustinException {
      // A new item starts at version -1 with next version 999999999. The queries below only see a
      // row while version_id <= v <= next_version_id, so the upper bound keeps the row visible at
      // every later catalog version.
      this(ctlg, new DbEntry(AustinContext.getCurrentContext().getCompanyId(), GenCtgItmItemTable.ID_DEFAULT_VALUE, ctlg
            .getId(), "", -1, Const.MAX_VERSION, "", "",
            EntryTypeEnum.ITEM_ENUM.db), null, Checks.isItemIdValid(Checks.checkItemId(null)), false, bRunEntryBuildScript);
      m_isNew = true;
   }

   public Item(ICatalog ctlg, DbEntry itm, DbEntryToEntryMap[] eemList) throws AustinException {
      this(ctlg, itm, eemList, false);
   }

   public Item(ICatalog ctlg, DbEntry itm, DbEntryToEntryMap[] eemList, boolean bIgnoreCategorySpecificAttributes)
         throws AustinException {
      this(ctlg, itm, eemList, Checks.isItemIdValid(itm.getId()), bIgnoreCategorySpecificAttributes, true);
   }

   public Item(ICatalog ctlg, DbEntry itm, DbEntryToEntryMap[] eemList, boolean cache, boolean bIgnoreCategorySpecificAttributes,
         boolean bRunEntryBuildScript) throws AustinException {

      super(new AttrGroupDataGatherer());
      _init();

      if (null != eemList) {
         m_entryToEntryMapList = populateCategories(eemList);
      }
      _initFromSerializedForm(ctlg, null, itm, cache, bRunEntryBuildScript);
      this.setContainer(ctlg);
      // Restricts the item to the locales the current user may use in this catalog.
      this.setValidLocaleSet(AustinContext.getCurrentContext().getSecurityContext().getValidLocalesForUserForCatalog(
            ctlg.getId()));

      m_dbEntry = itm;
      setColAreaInfoString(itm.getCollabInfo());

      setIgnoreCategorySpecificAttributes(bIgnoreCategorySpecificAttributes);
      setRelationshipPopulated(false);

   }

   private void _init() {
      // Counts every instance, including clones made through the private constructor.
      MemoryMonitor.getAustinCounter().increment(Item.class.getName());
   }

   @Override
   public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs, IContainer container) {

      ICatalog ctg = (ICatalog) container;

      // The private constructor skips _initFromSerializedForm, so every field the clone needs is
      // copied by hand below. The entry node manager is built from the source's serialized form
      // afterwards.
      Item newEntry = new Item();
      newEntry.setContainer(ctg);
      newEntry.m_dbEntry = new DbEntry(m_dbEntry);
      // An id of -1 keeps the clone from sharing the source item's row.
      newEntry.m_dbEntry.setId(-1);
      // The clone gets its own map, so adding or removing related entries on it does not change
      // the source. The entries themselves are still shared.
      newEntry.m_hmRelatedItemInfo = new HashMap(m_hmRelatedItemInfo);
      newEntry.setRelationshipPopulated(m_bRelationshipPopulated);

      int cloneItemId = Checks.checkItemId(null);
      int cloneCtgId = ctg.getId();
      int cloneVersionId = -1;
      int cloneNextVersionId = Const.MAX_VERSION;
      int cloneCmpId = AustinContext.getCurrentContext().getCompanyId();

      ArrayList cloneIcmMappings = new ArrayList();

      if (m_entryToEntryMapList != null) {
         Iterator it = m_entryToEntryMapList.iterator();
         while (it.hasNext()) {
            DbEntryToEntryMap eem = (DbEntryToEntryMap) it.next();
            // Each mapping is rebuilt for the clone's item id and target catalog, keeping only the
            // destination category and its container. Version -1 and next version 999999999 match
            // the window used by a new item.
            DbEntryToEntryMap eemClone = new DbEntryToEntryMap(cloneCmpId, cloneItemId, cloneCtgId, eem.getDstEntryId(), eem
                  .getDstContainerId(), cloneVersionId, cloneNextVersionId, MapTypeEnum.ICM_ENUM.db);

            cloneIcmMappings.add(eemClone);

         }
      }

      newEntry.m_entryToEntryMapList = cloneIcmMappings;

      if (null != m_categorySpecs) {
         newEntry.m_categorySpecs = (ArrayList) this.m_categorySpecs.clone();
      }
      newEntry.m_mergeDbItemToCategoryMappings = this.m_mergeDbItemToCategoryMappings;
      newEntry.m_bIgnoreCategorySpecificAttributes = this.m_bIgnoreCategorySpecificAttributes;
      newEntry.m_bIncompletePicture = this.m_bIncompletePicture;

      // Cloning into another catalog: re-point the category mappings and the entry itself
      if (ctg.getId() != getCatalog().getId()) {
         newEntry.setEemCatalogId(ctg.getId());
         newEntry.m_dbEntry.setContainerId(ctg.getId());
      }

      // Must come before unsetUniqueAttribs, which reads the master node that this call creates.
      newEntry.initEntryNodeManager(getSerializedForm());


      // Unique attribute values are cleared so the copy cannot collide with the source on its
      // unique keys. Validation errors are then carried over to the copy.
      if (bAvoidUniqueSeqAttrs) {
         newEntry.unsetUniqueAttribs(newEntry.getMasterNode());

         cloneValidationErrorsIntoDestinationEntry(newEntry);
      }

      newEntry.setValidLocaleSet(getValidLocaleSet());

      return newEntry;
   }

   public EntryTypeEnum getEntryType() {
      return EntryTypeEnum.ITEM_ENUM;
   }

   public TrigoEntityEnum getTrigoEntityType() {
      return TrigoEntityEnum.TRIGO_ITEM_ENUM;
   }

   private void setEemCatalogId(int ctgId) {
      // Expects a non-null mapping list; cloneEntry always sets one before calling this.
      for (int i = 0; i < m_entryToEntryMapList.size(); i++) {
         DbEntryToEntryMap eem = (DbEntryToEntryMap) m_entryToEntryMapList.get(i);
         eem.setSrcContainerId(ctgId);
      }
   }

   public OrderingElementType getOrderingElementType() {
      return OrderingElementType.CATEGORY_ITEM_ENUM;
   }

   public ArrayList getCategorySpecs() throws AustinException {
      String this_function = "Item::getCategorySpecs";
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

      // When category-specific attributes are ignored, the list is reset to empty on every call.
      // The bulk spec fetch below then never runs.
      if (m_bIgnoreCategorySpecificAttributes) {
         m_categorySpecs = new ArrayList();
      }

      // Loaded once and cached until the ignore flag resets it.
      if (null == m_categorySpecs) {
         int[] specs = getCategorySpecIds();
         m_categorySpecs = AustinContext.getCurrentContext().getCatalogMgr().bulkGetSpecs(specs, getVersionId());
      }
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
      return m_categorySpecs;
   }

   public ArrayList getAttributeValues(int node_id) throws AustinException {
      INode n = getNode(node_id);

      return getAttributeValuesUsingPath(n.getPath());
   }

   public Object getAttributeValueForMappedSpecAttributePath(ISpecMap spm, String attr_path) throws AustinException {
      Node dst_nod = (Node) spm.getDstObject().getSpec().getPathMap().get(attr_path);
      // Returns null when the path is not in the destination spec or the destination node has no
      // mapped source attribute.
      if (dst_nod == null)
         return null;
      // The attribute map is keyed by destination full id and holds the source full id.
      String sSrcFullId = (String) spm.getAttributeMap().get(dst_nod.getFullId(spm.getDstObject()));
      if (null == sSrcFullId)
         return null;
      int nId = Node.getIdFromFullId(sSrcFullId);

      return getGlobalValueUsingPathForScriptOperation(this.getNode(nId).getPath() + "#0",
            false);
   }

   public ArrayList getAttributeValuesForMappedSpecAttributePath(ISpecMap spm, String attr_path) throws AustinException {
      Node dst_nod = (Node) spm.getDstObject().getSpec().getPathMap().get(attr_path);
      if (dst_nod == null)
         return null;
      String sSrcFullId = (String) spm.getAttributeMap().get(dst_nod.getFullId(spm.getDstObject()));
      if (null == sSrcFullId)
         return null;

      return getAttributeValuesUsingFullId(spm.getSrcObject().getId(), sSrcFullId);
   }



   public ArrayList getOrderedCategorySpecificAttributeList() throws AustinException {
      ArrayList ids = new ArrayList();
      ArrayList specs = getCategorySpecs();

      for (int i = 0; i < specs.size(); ++i) {
         ISpec spec = (ISpec) specs.get(i);
         // Null entries in the category spec list are skipped.
         if (spec != null)
            ids.addAll(spec.getOrderedAttributeList());
      }

      return ids;
   }

   public ArrayList getOrderedCategorySpecificAttributeNodeList() throws AustinException {
      ArrayList nodes = new ArrayList();
      ArrayList specs = getCategorySpecs();

      for (int i = 0; i < specs.size(); ++i) {
         ISpec spec = (ISpec) specs.get(i);
         if (spec != null)
            nodes.addAll(spec.getOrderedAttributeNodeList());
      }

      return nodes;
   }

   public ArrayList getOrderedAttributeNodeList() throws AustinException {
      ArrayList ids = new ArrayList();

      // Catalog spec attributes come first, followed by category-specific ones in category spec
      // order.
      ids.addAll(getCatalog().getSpec().getOrderedAttributeNodeList());
      ids.addAll(getOrderedCategorySpecificAttributeNodeList());

      return ids;
   }

   public ArrayList getOrderedAttributeList() throws AustinException {
      ArrayList ids = new ArrayList();

      ids.addAll(getCatalog().getSpec().getOrderedAttributeList());
      ids.addAll(getOrderedCategorySpecificAttributeList());

      return ids;
   }

   public ArrayList getOrderedCategorySpecificAttributePathList() throws AustinException {
      ArrayList paths = new ArrayList();
      ArrayList al = getCategorySpecs();

      for (int i = 0; i < al.size(); i++) {
         ISpec spc = (ISpec) al.get(i);
         paths.addAll(spc.getOrderedAttributePathList());
      }

      return paths;
   }

   public ArrayList getOrderedAttributePathList() throws AustinException {
      ArrayList paths = new ArrayList();
      paths.addAll(getCatalog().getSpec().getOrderedAttributePathList());
      paths.addAll(getOrderedCategorySpecificAttributePathList());
      return paths;
   }

   public void setId(int id) {
      m_dbEntry.setId(id);
   }

   public void setNextVersionId(int id) {
      m_dbEntry.setNextVersionId(id);
   }

   public void setMergeDbIcmFlag(boolean bool) {
      m_mergeDbItemToCategoryMappings = bool;
   }


   public void setAttributeForMappedSpecAttributePath(ISpecMap spm, String attr_path, Object value) throws AustinException {
      if ((SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db.equals(spm.getType()))
            || (SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db.equals(spm.getType()))) {
         Node src_nod = (Node) spm.getSrcObject().getSpec().getPathMap().get(attr_path);
         if (src_nod != null) {
            String sSrcFullId = src_nod.getFullId(spm.getSrcObject());
            // File-spec maps go from a source path to possibly several destination nodes. Each one
            // found in this item receives the value.
            Object[] aDstFullId = spm.getAttributeMap().reverseGet(sSrcFullId);
            if (null != aDstFullId) {
               for (int i = 0; i < aDstFullId.length; ++i) {
                  int node_id = Node.getIdFromFullId((String) aDstFullId[i]);
                  INode node = getNode(node_id);


                  if (node != null) {
                     String default_value = node.getDefaultValue();

                     // Null, empty or whitespace-only values count as empty. An empty value marks
                     // the entry node with a null override instead of writing a value.
                     boolean valueIsNull = value == null || value.toString().trim().length() == 0;

                     if (valueIsNull && null != default_value && !"".equals(default_value)) {
                        value = default_value;
                        valueIsNull = false;
                     }

                     if (valueIsNull) {
                        EntryNode en = getEntryNode(node.getPath());
                        en.setNullOverride();
                     }

                     else {
                        setGlobalAttributeValueUsingPathFromScript(node.getPath() + "#0", value);
                     }

                  }

               }
            }

         }
      }

      else if (SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM.db.equals(spm.getType())) {

         Node dst_nod = (Node) spm.getDstObject().getSpec().getPathMap().get(attr_path);
         if (dst_nod != null) {
            String sDstFullId = dst_nod.getFullId(spm.getDstObject());
            String sSrcFullId = (String) spm.getAttributeMap().get(sDstFullId);

            // For catalog-to-market maps, a destination attribute with no mapped source fails
            // here, reporting the path and the destination full id.
            Assertion.failIfNot(sSrcFullId != null, ResourceList.CONTENT_ERROR_ATTEMPTED_TO_SET_VALUE_FOR_UNMAPPED_ATTRIBUTE
                  .getIndex(), new Object[] { attr_path, "" + sDstFullId });

            int src_nod_id = Node.getIdFromFullId(sSrcFullId);
            INode node = getNode(src_nod_id);
            if (node != null) {

               INode node1 = getNode(src_nod_id);
               EntryNodeManager entryNodeManager = getEntryNodeManager();
               // Writes through the entry node manager at the source node's entry path, not
               // through the script setter used for file-spec maps.
               EntryPath ep = entryNodeManager.getEntryPathManager().getEntryPathFromGlobalAttrPath(node1.getPath());
               entryNodeManager.setValue(ep, value);


            }
         }
      }



      else if (SpecMapType.CATALOG_CATALOG_MAP_ENUM.db.equals(spm.getType())) {
      }

   }

   protected void setLinkedItems(HashMap hm) {
      m_hmCtgIdToItemObject = hm;

   }

   protected void setCtgNameToLinkedItemHashMap(HashMap hm) {
      m_hmCtgNameToItemObject = hm;

   }

   private ArrayList getUniqueAttributes() throws AustinException {
      return getCatalog().getSpec().getUniqueNodes();
   }
 


   // Builds a subquery selecting the ids of items whose unique attribute values match this item's
   private StringBuffer getUniqueKeysQueryString() throws AustinException {
      StringBuffer sb = new StringBuffer();
      // Selects attribute rows visible at the catalog's current version: with catalog version 7, a
      // row is kept when its version is at most 7 and its next version is at least 7.
      sb.append("\n" + "                    SELECT ita_item_id \n"
            + "                      FROM tctg_ita_item_attributes \n"
            + "                     WHERE ita_catalog_id = " + this.getCatalog().getId() + "\n"
            +
            "                       AND ita_version_id <= " + this.getCatalog().getVersionId() + "\n"
            +
            "                       AND ita_next_version_id >= " + this.getCatalog().getVersionId() + "\n"
            +
            "                       AND ( ");

      ArrayList unique_nodes = getUniqueAttributes();
      int num_added = 0;
      for (int i = 0; i < unique_nodes.size(); i++) {
         INode node = (INode) unique_nodes.get(i);
         if (null != node) {
            BasicTypeEnum type = node.getBasicType();
            if (null != type) {

               DbTypeEnum db = DBTypeUtility.getDbTypeForBasicType(type);
               Object value = this.getGlobalAttribute(node.getPath());
               // Values marked as a null override are skipped, so an explicitly emptied attribute
               // does not take part in the match, unless the node is the primary key.
               if ((node.isPrimaryKey() && null != value) || (null != db && null != value && !(value instanceof NullOverrideObject))) {
                  // The first clause gets padding and every later clause is prefixed with OR. An
                  // item matches when any one of its unique attribute values matches.
                  sb.append((num_added++ == 0 ? "   " : "\n OR") + " ( " + DBTypeUtility.getColumnNameForType(db) + " = "
                        + DBTypeUtility.stringToColumnExact(db, value.toString()) + " AND ita_node_id = " + node.getId()
                        + " ) ");
               }
            }
         }
      }
      sb.append("\n" + "                            ) ");

      return sb;
   }

   public static IEntry[] getByUniqueKeysVersion(IItem item, int version_id) throws AustinException {

      // Finds items in the same catalog, visible at version_id, whose id appears among the
      // attribute rows matched by this item's unique values.
      IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
            "\n"
                  + " SELECT * \n" + "   FROM tctg_itm_item \n" + "  WHERE itm_container_id = " + item.getCatalog().getId()
                  + "\n" + "    AND itm_version_id <= " + version_id + "\n" + "    AND itm_next_version_id >= " + version_id
                  + "\n"

                  + "    AND itm_id in ( " + "\n" + ((Item) item).getUniqueKeysQueryString() + "\n"

                  + "                  ) ");
      DbEntry[] res = (DbEntry[]) query.execute(GenCtgItmItemTable.inst());
      // Returns null, not an empty array, when no item matches.
      if (null == res || res.length == 0) {
         return null;
      }
      IEntry[] items_found = new IEntry[res.length];

      for (int i = 0; i < res.length; i++) {

         IEntry item_found = populateDetailByIdVersion(item.getCatalog(), res[i], version_id);
         items_found[i] = item_found;
      }
      return items_found;
   }

   public static IEntry getByPrimaryKeyVersion(ICatalog ctg, String primary_key, int version_id) throws AustinException {

      AustinContext ctx = AustinContext.getCurrentContext();
      // version_id is passed as both bounds, so only the row visible at exactly that version is
      // returned.
      return populateDetailByIdVersion(ctg, GenCtgItmItemTable.getByPrimaryKeyVersion(ThreadResource
            .getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctg.getId(), primary_key, version_id,
            version_id
            ), version_id);
   }

   public static IItem getByIdVersion(ICatalog ctg, int item_id, int version_id) throws AustinException {
      return populateDetailByIdVersion(ctg, GenCtgItmItemTable.getByIdCtgVersion(ThreadResource.getResourceForCurrentThread()
            .getDBContext(), AustinContext.getCurrentContext().getCompanyId(), ctg.getId(), item_id, version_id,
            version_id
            ), version_id);

   }

   /**
    * Returns null when db_item is null. A missing detail row gives a null serialized form, not an
    * error.
    */
   private static IItem populateDetailByIdVersion(ICatalog ctg, DbEntry db_item, int version_id) throws AustinException {
      AustinContext ctx = AustinContext.getCurrentContext();
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("ITEM::POPULATE_DETAIL_BY_VERSION");
      Item item = null;
      if (db_item != null) {
         GenCtgItdItemDetail entry = GenCtgItdItemDetailTable.getByIdVersion(ThreadResource.getResourceForCurrentThread()
               .getDBContext(), db_item.getId(), version_id, version_id);
         DbEntryToEntryMap[] eemList = GenCtgIcmItemCategoryMapTable.getByItemVersion(ThreadResource
               .getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), db_item.getId(), version_id, version_id);

         item = new Item(ctg, null == entry ? null : entry.getBinaryDataValue(), db_item, eemList, true);

      }
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("ITEM::POPULATE_DETAIL_BY_VERSION");
      return item;
   }
    /**
     * True while a primary key lock record of this item hasn't yet been turned into a real
     * version. updatePkLockToFinalRecord clears it only after that update succeeds.
     */
    private boolean m_pkLockRecordInsertedAndNotChangedToRealVersion = false;

    private int insertAttributes()throws AustinException
    {
        String this_function = "Item::insertAttributes";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        int inserted = 0;
        int versionId = getDBItem().getVersionId();
        int nextVersionId = getDBItem().getNextVersionId();
        GenCtgItdItemDetail ctgItdItemDetail = null;
        //serialize the object
        byte[] serializedData = getSerializedFormToPersist();
        //gzip the serialized object
        byte[] gzippedSerializedData = com.ibm.ccd.common.util.Utils.gzipByteArray(serializedData);
        // Drops the uncompressed buffer so it can be collected while the rest of the insert runs.
        serializedData = null;
        // Compressed payloads of up to 32700 bytes go into the last, varchar-for-bit-data column,
        // and larger ones go into the other detail column. Exactly one of the two is non-null. For
        // example, 32700 bytes uses the varchar column and 32701 bytes uses the other one.
        boolean useVarcharForBitDataColumn = gzippedSerializedData.length <= 32700;
        ctgItdItemDetail = new GenCtgItdItemDetail(AustinContext.getCurrentContext().getCompanyId(), getId(), getContainerId(),
                                                   (useVarcharForBitDataColumn) ? null : gzippedSerializedData,
                                                   versionId, nextVersionId,
                                                   (useVarcharForBitDataColumn) ? gzippedSerializedData : null);
        GenCtgItdItemDetailTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), ctgItdItemDetail);
        //insert the searchable attributes
        saveRunTimeSearchableAttributes(versionId, nextVersionId);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return inserted;
    }

    /**
     * Saves one searchable attribute value as an ITA record and, for relationship
     * attributes when saveEemRecords is set, the item-to-item map record.
     */
    @Override
    protected void saveRunTimeSearchableAttribute(INode node, Object value, int occurrenceId,
                                                  int versionId, int nextVersionId, boolean saveEemRecords)
    {
        GenCtgItaItemAttributes ita =
            new GenCtgItaItemAttributes(AustinContext.getCurrentContext().getCompanyId(),
                                        getCatalog().getId(), getId(), node.getId(),
                                        Checks.checkItemAttrValueNumeric(null),
                                        null, this.getDBItem().getVersionId(),
                                        this.getDBItem().getNextVersionId(), occurrenceId, null);
        ita.setValueString(null);
        ita.setValueStringIgnorecase(null);
        DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(node.getBasicType());
        // Null, NullOverrideObject and UnsetObject values skip the switch but still produce an ITA
        // row with every value column empty.
        if (value != null && !(value instanceof NullOverrideObject) && !(value instanceof UnsetObject))
        {
            // The value's class has to match the column type: Double for 1, Integer for 2 and Date
            // for 4, otherwise the cast throws ClassCastException. Type 3 accepts any object
            // through toString().
            switch (dbType.num)
            {
                case DbTypeEnum.NUMBER:
                {
                    ita.setValueNumeric(((Double)value).doubleValue());
                    ita.setValueStringIgnorecase("" + ((Double)value).doubleValue());
                    break;
                }
                case DbTypeEnum.INTEGER:
                {
                    ita.setValueNumeric(((Integer)value).intValue());
                    ita.setValueStringIgnorecase("" + ((Integer)value).intValue());
                    break;
                }
                case DbTypeEnum.VARCHAR2:
                {
                    ita.setValueString(value.toString());
                    // The upper-cased copy backs case-insensitive string search.
                    ita.setValueStringIgnorecase(SearchUtils.toUpperCaseForSearchString(value.toString()));
                    break;
                }
                case DbTypeEnum.DATE:
                {
                    // Dates are stored as milliseconds since the epoch and get no string form, so
                    // they can be searched only numerically.
                    ita.setValueNumeric(((Date)value).getTime());
                    break;
                }
                default:
                {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_UNEXPECTED_DBTYPE, new Object[] {dbType}));
                }
            }
            // For basic type 14 the value is the id of a related item, and a map record to that
            // item is written along with the attribute row.
            if (saveEemRecords && (node.getBasicType().num == BasicTypeEnum.RELATIONSHIP))
            {
                int relatedEntryId = ((Integer)value).intValue();
                int relatedContainerId = -1;
                AustinContext currentContext = AustinContext.getCurrentContext();
                // A self-reference takes this item's own container without a database lookup.
                if (relatedEntryId == this.getId())
                {
                    relatedContainerId = this.getContainerId();
                }
                else
                {
                    //look up the related item to determine its container id
                    DbEntry relatedEntry = GenCtgItmItemTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), relatedEntryId, Const.MAX_VERSION, Const.MAX_VERSION);
                    if (null != relatedEntry)
                    {
                        relatedContainerId = relatedEntry.getContainerId();
                    }
                    else if (null != m_ims)
                    {
                        relatedContainerId = m_ims.getCatalogIdForItem(relatedEntryId);
                    }
                    else
                    {
                        // The map record is still written, with -1 as the related container id.
                        relatedContainerId = -1;
                    }
                }
                DbEntryToEntryMap iim = new DbEntryToEntryMap(currentContext.getCompanyId(), this.getId(),
                                                             this.getCatalogId(), relatedEntryId, relatedContainerId,
                                                             getDBItem().getVersionId(), getDBItem().getNextVersionId(),
                                                             MapTypeEnum.IIM_ENUM.db);
                GenCntEemEntryEntryMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), iim);
            }
        }
        insertITABatch(ita);
    }
    @Override
    protected void saveRunTimeSearchableAttribute(INode node, Object value, int occurrenceId,
                                                  int versionId, int nextVersionId)
    {
        GenCtgItaItemAttributes ita =
            new GenCtgItaItemAttributes(AustinContext.getCurrentContext().getCompanyId(),
                                        getCatalog().getId(), getId(), node.getId(),
                                        Checks.checkItemAttrValueNumeric(null),
                                        null, getDBItem().getVersionId(),
                                        getDBItem().getNextVersionId(), occurrenceId, null);
        ita.setValueString(null);
        ita.setValueStringIgnorecase(null);
        DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(node.getBasicType());
        if (value != null && !(value instanceof NullOverrideObject) && !(value instanceof UnsetObject))
        {
            switch (dbType.num)
            {
                case DbTypeEnum.NUMBER:
                {
                    ita.setValueNumeric(((Double)value).doubleValue());
                    ita.setValueStringIgnorecase("" + ((Double)value).doubleValue());
                    break;
                }
                case DbTypeEnum.INTEGER:
                {
                    ita.setValueNumeric(((Integer)value).intValue());
                    ita.setValueStringIgnorecase("" + ((Integer)value).intValue());
                    break;
                }
                case DbTypeEnum.VARCHAR2:
                {
                    ita.setValueString(value.toString());
                    ita.setValueStringIgnorecase(SearchUtils.toUpperCaseForSearchString(value.toString()));
                    break;
                }
                case DbTypeEnum.DATE:
                {
                    ita.setValueNumeric(((Date)value).getTime());
                    break;
                }
                default:
                {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_UNEXPECTED_DBTYPE, new Object[] {dbType}));
                }
            }
            // Unlike the other overload, map records are written for every relationship value;
            // there is no flag to suppress them.
            if (node.getBasicType().num == BasicTypeEnum.RELATIONSHIP)
            {
                int relatedEntryId = ((Integer)value).intValue();
                int relatedContainerId = -1;
                AustinContext currentContext = AustinContext.getCurrentContext();
                if (relatedEntryId == getId())
                {
                    relatedContainerId = getContainerId();
                }
                else
                {
                    //look up the related item to determine its container id
                    DbEntry relatedEntry = GenCtgItmItemTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), relatedEntryId, Const.MAX_VERSION, Const.MAX_VERSION);
                    if (null != relatedEntry)
                    {
                        relatedContainerId = relatedEntry.getContainerId();
                    }
                    else if (null != m_ims)
                    {
                        relatedContainerId = m_ims.getCatalogIdForItem(relatedEntryId);
                    }
                    else
                    {
                        relatedContainerId = -1;
                    }
                }
                DbEntryToEntryMap iim = new DbEntryToEntryMap(currentContext.getCompanyId(), getId(),
                                                             getCatalogId(), relatedEntryId, relatedContainerId,
                                                             getDBItem().getVersionId(), getDBItem().getNextVersionId(),
                                                             MapTypeEnum.IIM_ENUM.db);
                GenCntEemEntryEntryMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), iim);
            }
        }
        insertITABatch(ita);
    }
    /**
     * Inserts a single ITA record.
     */
    private static int insertITABatch(GenCtgItaItemAttributes attributes)throws AustinException
    {
        GenCtgItaItemAttributes value = attributes;
        String error = "Failed to insert 'GenCtgItaItemAttributes' object.";
        int[] aiParams =
        {
            value.getCompanyId(), value.getCatalogId(), value.getItemId(), value.getNodeId(),
            value.getVersionId(), value.getNextVersionId(), value.getOccurrenceId()
        };
        String[] asParams =
        {
            (value.getValueNumeric() == Double.MIN_VALUE) ? null : value.getValueNumeric() + "",
            value.getValueString(), value.getValueStringIgnorecase()
        };
        int resUpd = 0;
        resUpd =
            ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_INSERT, aiParams, asParams,
                                                                                      error);
        // An insert that affects no row is treated as a failure.
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
        return resUpd;
    }
    /**
     * Rebuilds the searchable attribute and item-to-item map records of the current item version.
     */
    @Override
    public void reindexAttributes()throws AustinException
    {
        // A null LockInfo means every lock was acquired. Any other value names the lock that
        // couldn't be taken.
        LockInfo lckInfo = getRequiredLocks(DatabaseActionEnum.UPDATE_ENUM);
        if (lckInfo == null)
        {
            try
            {
                AustinContext currentContext = AustinContext.getCurrentContext();
                //delete only the latest version...
                GenCtgItaItemAttributesTable.delByItemVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), getId(), getDBItem().getVersionId(), Const.MAX_VERSION);
                int containerId = getCatalogId();
                GenCntEemEntryEntryMapTable.delBySrcEntryContainerTypeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), getId(), containerId, MapTypeEnum.IIM_ENUM.db, Const.MAX_VERSION, Const.MAX_VERSION);
                saveRunTimeSearchableAttributes(getDBItem().getVersionId(), Const.MAX_VERSION);
            }
            catch (Exception ex)
            {
                throw new AustinException(ex);
            }
            finally
            {
                // The primary key lock is removed whether the rebuild succeeds or throws.
                removePkLock(getId());
            }
        }
        else
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_ACQUIRE_LOCK_FOR_ITEM));
        }
    }
    
    @Override
    public void reindexAttributes(boolean obtainLocks, boolean deleteItaCab)
    throws AustinException
    {
        IDBContext context = ThreadResource.getResourceForCurrentThread().getDBContext();
        LockInfo lckInfo = null;
        if (obtainLocks)
        {
            lckInfo = getItemWriteAndCatalogReadLock(DatabaseActionEnum.UPDATE_ENUM);
            if (lckInfo != null)
            {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_ACQUIRE_LOCK_FOR_ITEM, new Object[]{lckInfo}));
            }
        }
        try
        {
            // With deleteItaCab false, existing ITA rows of the current version are left in place
            // before the rebuild.
            if (deleteItaCab)
            {
            GenCtgItaItemAttributesTable.delByItemVersion(context,
                                                              AustinContext.getCurrentContext().getCompanyId(),
                                                              getId(),
                                                              this.getDBEntry().getVersionId(),
                                                              Const.MAX_VERSION);
            }
            this.saveRunTimeSearchableAttributes(this.getDBEntry().getVersionId(), Const.MAX_VERSION, false);
        }
        catch (Exception ex)
        {
            throw new AustinException(ex);
        }
    }
    
    /**
     * Takes, in this order, a write lock on the item, an exclusive database lock on the item row,
     * and a read lock on the catalog. Returns null when all are held, otherwise the LockInfo of
     * the step that failed. On insert the two item steps are skipped.
     */
    public LockInfo getItemWriteAndCatalogReadLock(DatabaseActionEnum action)
    {
        AustinContext m_ctx = AustinContext.getCurrentContext();
        LockInfo lockInfo = null;
        // Acquire the write lock on the item id, if applicable.
        if(action != DatabaseActionEnum.INSERT_ENUM)
        {
            lockInfo = new LockInfo(getId(), LockObjectEnum.ITEM_ENUM, 1);
            if(!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(lockInfo))
            {
                return(lockInfo);
            }
        }
        // For an item in a standard catalog (neither a collaboration area nor a lookup table),
        // read its collaboration info, which selects the item row for update and so locks it
        // exclusively in the database.
        if(!getContainer().isCollaborationArea() &&
           !getContainer().isLookupTable() &&
           action != DatabaseActionEnum.INSERT_ENUM)
        {
            String collabInfo = null;

            try
            {
                collabInfo = DataAccessForEntries.getCollabInfoFromSrcITMCAT(m_ctx.getCompanyId(),
                                                getContainer().getId(),
                                                true,
                                                this.getId(),
                                                true);

                if (logger.isDebugEnabled())
                {
                    logger.debug(Thread.currentThread().getName() + ", " +
                                 "Item.getItemWriteAndCatalogReadLock " +
                                 "for " +
                                 " item=[" + getId() + ":" + getPrimaryKey() + "]" +
                                 ", got collabInfo=" + collabInfo);
                }
            }
            catch(AustinException e)
            {
                // The exclusive lock wasn't acquired; report the item lock as failed.
                lockInfo = new LockInfo(getId(), LockObjectEnum.ITEM_ENUM, 1);
                if (logger.isDebugEnabled())
                {
                    logger.debug(Thread.currentThread().getName() + ", " +
                                 "Item.getItemWriteAndCatalogReadLock " +
                                 "failed to select for update ITM row" +
                                 ", item=[" + getId() + ":" + getPrimaryKey() + "]" +
                                 ", exception=" + e);
                }
                return(lockInfo);
            }
        }

        // Now catalog read lock the catalog id
        lockInfo = new LockInfo(getContainer().getId(), LockObjectEnum.CATALOG_ENUM, 0);
        if(!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(lockInfo))
        {
            return(lockInfo);
        }

        // All locks acquired.
        return(null);
    }
    
    /**
     * Deletes only the current-version ITA rows of the given nodes, identified by their node ids.
     */
    @Override
    protected String getDeleteItaCabSql(List nodes)
    {
        StringBuffer sql = new StringBuffer("DELETE FROM tctg_ita_item_attributes \n" +
                                 "WHERE ita_company_id = " + AustinContext.getCurrentContext().getCompanyId() +
                                 "  AND ita_item_id = " + getId() +
                                 "  AND ita_version_id = " + getDBEntry().getVersionId() +
                                 "  AND ita_next_version_id = " + Const.MAX_VERSION +
                                 "  AND ita_node_id in (" );
        appendCommaSeparatedListNodeIds(nodes, sql);
        sql.append(")");
        return sql.toString();
    }
    
    /**
     * Turns the primary key lock record of the item into the final item record
     * and inserts the item's attributes.
     */
    private int updatePkLockToFinalRecord(int current_version, String primary_key) throws AustinException
    {
        int inserted = 0;
        // An item without a stored id gets its version range here. For existing items the caller
        // has already set it.
        if (getId() <= 0)
        {
            m_dbEntry.setVersionId(current_version);
            m_dbEntry.setNextVersionId(Const.MAX_VERSION);
        }
        m_dbEntry.setPrimaryKey(primary_key);
        m_dbEntry.setCollabInfo(getColAreaInfoString());
        m_dbEntry.setLastModified(System.currentTimeMillis());
        
        int insertedItm = QueryExec.updateItmFromLock(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                m_dbEntry.getVersionId(), m_dbEntry.getNextVersionId(),
                m_dbEntry.getStatus(), m_dbEntry.getCollabInfo(),
                m_dbEntry.getLastModified(),
                m_dbEntry.getCompanyId(), m_dbEntry.getContainerId(),
                m_dbEntry.getId(), -2);
        // Anything other than exactly one updated row is an error, and the flag below then stays
        // true.
        if (insertedItm != 1)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_COULD_NOT_UPDATE_LOCK_RECORD, new Object[] {m_dbEntry}));
        }
        m_pkLockRecordInsertedAndNotChangedToRealVersion = false;
        inserted += insertedItm;
        inserted += insertAttributes();
        return inserted;
    }

    private int delete(int current_version, boolean deleteOnly)throws AustinException
    {
        // The version just below the deleted one becomes the latest. For example, deleting version
        // 5 removes versions 5 and up, then updates the remaining versions through version 4.
        int old_version = current_version - 1;
        // fail if the stored version is newer than the version to delete
        AustinContext currentContext = AustinContext.getCurrentContext();
        if (current_version != m_dbEntry.getVersionId())
        {
            // A mismatch is rejected only when the stored version is the same or newer. A stored
            // version older than current_version passes, and the deletion goes ahead.
            if (m_dbEntry.getVersionId() >= current_version)
            {
                setSaveResult(-1);
                throw new AustinException(currentContext.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_ITEM_VERSION_DELETION, new Object[] {"" + getVersionId(), "" + current_version}));
            }
        }
        int resUpd = 0;
        if (deleteOnly)
        {
                 // Writes the same Double.MIN_VALUE marker into relationship-type ITA rows of
                 // current versions matched by this item id, so those numeric values read back as
                 // empty after the delete.
                 resUpd +=  QueryExec.updateItaNumValueByTypeAndNextVersion(
                         ThreadResource.getResourceForCurrentThread().getDBContext(),
                         Double.MIN_VALUE, currentContext.getCompanyId(), getId(),
                         currentContext.getCompanyId(), SchemaFacetEnum.TYPE_ENUM.db,
                         BasicTypeEnum.RELATIONSHIP_ENUM.db, Const.MAX_VERSION,
                         Const.MAX_VERSION, Const.MAX_VERSION,
                         Const.MAX_VERSION);
        }
        // Removes this version and every later one before the remaining versions are updated.
        resUpd += deleteGECurrentVersion(current_version);
        // update the next version id of the remaining versions to the previous version
        resUpd += updateNextVersionG(this.getCompanyId(), this.getId(), old_version, this.getContainer());
        if (deleteOnly)
        {
            if (resUpd > 0)
            {
                // deleted successfully
                setSaveResult(1);
                // On success the id is reset and the old entry dropped, so this object no longer
                // refers to the deleted item.
                setId(Checks.checkItemId(null));
                this.setOldEntry(null);
            }
            else
            {
                // failed to delete
                setSaveResult(4);
            }
        }
        return resUpd;
    }

    /**
     * Deletes all records of this item from the given version on.
     */
    private int deleteGECurrentVersion(int current_version)throws AustinException
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        int resUpd = GenCtgItmItemTable.delByIdVersionGE(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), getId(), current_version);
        resUpd += GenCtgItdItemDetailTable.delByIdVersionGE(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), getId(), current_version);
        resUpd += GenCtgItaItemAttributesTable.delByItemVersionGE(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), getId(), current_version);
        resUpd += GenCtgIcmItemCategoryMapTable.delByItemVersionGE(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), getId(), current_version);
        //the item-to-item map records of these versions go as well
        resUpd += GenCntEemEntryEntryMapTable.delBySrcEntryContainerTypeVersionGE(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), getId(), m_dbEntry.getContainerId(), MapTypeEnum.IIM_ENUM.db, current_version);
        return resUpd;
    }

    private int update(int current_version, String primary_key)throws AustinException
    {
        int resUpd = -1;
        // Set before the lock record is converted, because updatePkLockToFinalRecord assigns
        // versions itself only to items whose id is still 0 or negative.
        m_dbEntry.setVersionId(current_version);
        m_dbEntry.setNextVersionId(Const.MAX_VERSION);
        resUpd += updatePkLockToFinalRecord(current_version, primary_key);
        resUpd += insertCategoryMap();
        return resUpd;
    }

                
    /**
     * This function will get called after insert an item to database
     * This function will do the following:
     * 1.Run post-save script. 	 
     * 2.Update the save parameters. 
     * 3.Queue audit messages.
     * 
     */
    public int prepareReturn(SaveEventTypeEnum saveEvent, IStepAtPath stepAtPath, ICollaborationArea ca)
        throws AustinException {
        String this_function = "Item::prepareReturn";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        AustinContext currentContext = AustinContext.getCurrentContext();

        // Only 0 (insert), 1 (delete), 2 (update) and 3 (no change) are successful outcomes; any
        // other value, such as -1, 5 or 7, gets the "unknown" status and skips the post-save
        // script, the DB entry sync and the audit messages.
        if (getSaveResult() != 0
            && getSaveResult() != 2
            && getSaveResult() != 1
            && getSaveResult() != 3) {
            setStatus(currentContext.getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_UNKNOWN));
        }
        else {
            switch (getSaveResult()) {
                case 0 : { //INSERT
                    setStatus(currentContext.getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_ADDED));
                    break;
                }
                case 1 : { //DELETE
                    setStatus(currentContext.getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_DELETED));
                    break;
                }
                case 2 : { //UPDATE
                    setStatus(currentContext.getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_MODIFIED));
                    break;
                }
                case 3 : { //NOCHANGE
                    setStatus(currentContext.getMessage(ResourceList.CONTENT_INFO_ITEM_STATUS_NOCHANGE));
                    break;
                }
                default : {
                    break;
                }
            }
            try {
                runPostSaveScript(saveEvent, stepAtPath, ca);
            }
            catch (Exception e) {
                // Marking the save as failed makes toDB roll back when it owns the transaction.
                setSaveResult(-1);//indicate that the save failed
                if (e instanceof AustinException) {
                    throw (AustinException) e;
                }
                throw new AustinException(e);
            }

            //sync up the DBEntry (used to know which fields were changed in CollaborationArea)
            setMemberVariableEntryInDBToMatchCurrentEntry();

            //we've saved it -- we want the next merge to use the pk values in the source as reference for null rows
            setMergeDbIcmFlag(true);

            // Send out audit messages
            String[] args = { getPrimaryKey(), getCatalog().getName() };
            if (getSaveResult() == 1) {
                Enqueue.enQueueItemDeleted(AuditLog.getFormattedXMLForMessages("COMMON_INFO_ITEMDELETED", args), getCatalog().getName());
            }
            if (getSaveResult() == 0) {
                Enqueue.enQueueItemAdded(AuditLog.getFormattedXMLForMessages("COMMON_INFO_ITEMADDED", args), getCatalog().getName());
            }
            if (getSaveResult() == 2) {
                Enqueue.enQueueItemModified(AuditLog.getFormattedXMLForMessages("COMMON_INFO_ITEMMODIFIED", args), getCatalog().getName());
            }
        }

        int res = getSaveResult();

        // look up table processing
        if (getCatalog().isLookupTable()
            && (res == 1
                || res == 0
                || res == 2)) {
            MutableLookupTable.updateLkpTimestamp(getCatalog().getId());
        }
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

        return getSaveResult();
    }

    public int toDB(DatabaseActionEnum action, SaveEventTypeEnum saveEvent) throws AustinException {
        return toDB(action, new EntryValidationErrors(), false, saveEvent);
    }

    /**
     * Stores the object to the database.
     * 
     * @param action Action EntryActionEnum for the Entry object (e.g. add, update, delete)
     * @param errors EntryValidationErrors (empty) that if populated, are passed back to the client for display
     * @param saveEvent SaveEventTypeEnum The type of save(user or import)
     * 
     * @return int Save result
     * 
     * @throws AustinException
     */
    public int toDB(
        DatabaseActionEnum action,
        EntryValidationErrors errors,
        SaveEventTypeEnum saveEvent)
        throws AustinException {
        return toDB(action, errors, false, saveEvent);
    }

    /**
     * Stores the object to the database.
     * 
     * @param action Action EntryActionEnum for the Entry object (e.g. add, update, delete)
     * @param errors EntryValidationErrors (empty) that if populated, are passed back to the
     *        client for display
     * @param skipEntryValidation Skip the validation on the entry
     * @param saveEvent SaveEventTypeEnum The type of save(user or import)
     * 
     * @return int Save result
     * 
     * @throws AustinException
     */
    public int toDB(
        DatabaseActionEnum action,
        EntryValidationErrors errors,
        boolean skipEntryValidation,
        SaveEventTypeEnum saveEvent)
        throws AustinException {

        return toDB(action, errors, skipEntryValidation, saveEvent, null, null, true);
    }

    /**
     * All toDB overloads end in the eight-argument form; missing arguments default to no
     * validation skip, no step, no collaboration area and clearing the changed entry nodes.
     */
    public int toDB(
        DatabaseActionEnum action,
        EntryValidationErrors errors,
        SaveEventTypeEnum saveEvent,
        IWorkflowCallback workflowCallback)
        throws AustinException {

        return toDB(action, errors, false, saveEvent, null, null, true, workflowCallback);
    }

    public int toDB(
        DatabaseActionEnum action,
        EntryValidationErrors errors,
        boolean skipEntryValidation,
        SaveEventTypeEnum saveEvent,
        IStepAtPath stepAtPath,
        ICollaborationArea ca,
        boolean clearChangedEntryNodesSinceLastSave)
        throws AustinException {
        
        return toDB(
            action,
            errors,
            skipEntryValidation,
            saveEvent,
            stepAtPath,
            ca,
            clearChangedEntryNodesSinceLastSave,
            null); 
    }
                    
    public int toDB(
            DatabaseActionEnum action,
            EntryValidationErrors errors,
            boolean skipEntryValidation,
            SaveEventTypeEnum saveEvent,
            IStepAtPath stepAtPath,
            ICollaborationArea ca,
            boolean clearChangedEntryNodesSinceLastSave,
            IWorkflowCallback workflowCallback)
            throws AustinException {
                
        boolean errorReturn = false;
        // Starting at -1 makes every early exit count as a failure, which is what the finally
        // block uses to choose rollback.
        setSaveResult(-1);

        IDBContext dbcontext = ThreadResource.getResourceForCurrentThread().getDBContext();
        String txToken = null;
        boolean isInTransactionPreviously = dbcontext.inTransaction();
        String this_function = "Item::toDB";
        // This method owns the transaction only when none is active; otherwise it only reports
        // through dirty transaction monitoring whether the outer transaction needs a rollback.
        if (!isInTransactionPreviously) {
            //Begin transaction for Populate Operation
            txToken = dbcontext.useTransaction(this_function,
            true);

        }
        else { 
            // We get called from within transaction -- prepare dirty transaction monitoring to see if rollback is needed
            dbcontext.startDirtyTransactionMonitoring();
        }        
        
        int current_version = getCurrentVersion();
        int ret = -1;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        try {
            Assertion.failIfNot(
                isLatest(),
                ResourceList.CONTENT_ERROR_ONLY_LATEST_VERSION_CAN_BE_UPDATED.getIndex(),
                null);

            prepareSave(action, errors, skipEntryValidation, stepAtPath, ca);


            // Action numbers 1 and 4 take the delete path; every other action goes through both
            // save parts, with only the second part batched.
            if (action.num == DatabaseActionEnum.DELETE || action.num == DatabaseActionEnum.FEED_DELETE) {
                processItemDelete(errors, current_version);
            }
            else {
                processItemSavePartOne(errors, skipEntryValidation, stepAtPath, current_version, workflowCallback);
                dbcontext.useBatch();
                processItemSave2(errors, current_version);
                dbcontext.commitBatch();
            } 
        }
         
        catch (Exception e) {
            // The error is recorded and the result set to -1 before rethrowing, so the finally
            // block rolls back.
            addExceptionToErrors(errors, e);
            errorReturn = true;
            //indicate the save failed
            setSaveResult(-1);
            if (e instanceof AustinException) {
                throw (AustinException) e;
            }
            throw new AustinException(e);
        }
        finally {
            //
            // When RELEASE_LOCKS_EARLY is true, the lock records in the database
            // need to have transaction information for this transaction.  This
            // is so that when the transaction is committed, these locks will be
            // released.
            //
            setTxIdForLocks();
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            
            AustinException prepareReturnException = null;
            // call prepareReturn regardless of the error value returned by the try clause.
        	try {
                // This runs even after the try block failed, so with -1 the status becomes
                // "unknown" and the post-save script and audit messages are skipped; a throw here
                // replaces any exception already propagating from the try block.
                ret = prepareReturn(saveEvent, stepAtPath, ca);
        	}
        	catch (Exception e) {
                addExceptionToErrors(errors, e);
                errorReturn = true;
                //indicate the save failed
                setSaveResult(-1);
                if (e instanceof AustinException) {
                	prepareReturnException = (AustinException) e;
                } else	{
                	prepareReturnException = new AustinException(e);
                }
        	}
            
            // The flush happens whether or not the save succeeded.
            if (clearChangedEntryNodesSinceLastSave) {
                //if the EntryNodes have been cached,
                //reset the isModified flag on them since the object is saved
                getEntryNodeManager().flushChangedEntryNodesSinceLastSave();
            }
            // The transaction is committed unless the save result is -1, so results such as 5
            // (checked out, nothing deleted) still commit; when an outer transaction is active,
            // only the error flag is handed back and the caller decides.
            if (!isInTransactionPreviously) {
                if (getSaveResult() == -1)  {
                    dbcontext.rollback(txToken);
                }
                else {
                    dbcontext.commit(txToken);
                }
            } else {
                dbcontext.endDirtyTransactionMonitoring(errorReturn);
            }
            
            // Both flags are reset after every save attempt, successful or not.
            setRelationshipPopulated(false);
            m_isNew = false;
            //rethrow the prepareReturn failure once the transaction is finished
            if ( prepareReturnException != null){
            	// This is thrown only after the commit or rollback above, so a prepareReturn
            	// failure never leaves this method's own transaction open.
            	throw prepareReturnException;
            }
        }
        return ret;
    }

    private void addExceptionToErrors(EntryValidationErrors errors, Throwable t) {
        ValidationError error = new ValidationError(t.toString());
        errors.addValidationError(error);
    }

    /**
     * Write the transaction count for locks.
     */
    public void setTxIdForLocks() {
        if (RELEASE_LOCKS_EARLY) {
            try {
                int txCount =
                    ThreadResource.getResourceForCurrentThread().getDBContext().getTXCount();
                // When no transaction count is available, the lock records are left unchanged.
                if (txCount != -1) { // -1 means no transaction count is available

                    LockInfo lockInfo = new LockInfo(getId(), LockObjectEnum.ITEM_ENUM, 1);
                    ThreadResource.getResourceForCurrentThread().getLockMgr().setTxCountForLock(txCount, lockInfo);

                }
            }
            catch (Exception e) {
                // A failure here is only logged, so it never fails the save itself.
                logger.error(MessageUtils.getErrorMessage(
                    ResourceList.CONTENT_ERROR_FAILED_TO_SETTXFORLOCK_FOR_ITEM,
                    new Object[] {new Integer(getId())}));
                // We catch this exception to prevent the failure of this operation.
            }
        }
    }

    /**
     * A temporary recording point for the DatabaseActionEnum requested in prepareSave, modified as needed by
     * the processing
     */
    private DatabaseActionEnum m_dbAction = null;

    /**
     * Populates the master node and, if configured, every available location, then assigns a
     * sequence id to an entry without one and records the resulting action for the later steps.
     */
    public void prepareSave(DatabaseActionEnum action, EntryValidationErrors errors, boolean skipEntryValidation, IStepAtPath stepAtPath, ICollaborationArea ca) {
        String this_function = "Item::prepareSave";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        try {            
            //  Reset the save result value to -1 so that if the same object
            //  is saved twice we clear out any previous save result value.
            setSaveResult(-1);
            
            EntryPopulator ep = getContainer().getEntryPopulator();
            ep.populateEntry(this, getMasterNode(), null, -1, errors, skipEntryValidation, stepAtPath, ca);
            
            if (POPULATE_LOCATION_DEFAULT_VALUES) {
                final EntryNodeManager enManager = getEntryNodeManager();
                FastIntIntHashMap catIdToCtrId = enManager.getAvailableLocationIdToCategoryTreeId();

                catIdToCtrId.forEachEntry(new FastIntIntProcedure() {

                    private ICategoryTree m_ctr;
    
                    public boolean execute(int catId, int ctrId) {                        
                        // The category tree is looked up again only when ctrId differs from the
                        // previous entry, so runs of entries with the same tree share one lookup.
                        if (m_ctr == null || m_ctr.getId() != ctrId) {
                            m_ctr =
                                AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(
                                    ctrId);
                        }
    
                        EntryNode en = enManager.getLocationRootEntryNode(catId, true);
    
                        // Location nodes are always validated, whatever skipEntryValidation the
                        // caller passed.
                        ep.populateEntry(Item.this, en, m_ctr, catId, errors, false, stepAtPath, ca);
    
                        return true;
                    }
                });
            }

            //Get the next id from the database sequence.
            if (getId() <= 0) {
                m_dbEntry.setId(GenCtgItmItemTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
                if (DatabaseActionEnum.UPDATE == action.num || DatabaseActionEnum.FEED_UPDATE == action.num) {
                    action = DatabaseActionEnum.INSERT_ENUM;
                    //an update of an item without an id is turned into an insert
                }
            }
            
            // Later steps read the action from this field, not from the caller's argument.
            m_dbAction = action;
        }
        finally {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        }
    }
    
  
    /**
     * Deletes the Item entry if its required locks can be acquired and it is not checked out.
     * Lock conflicts and a checked out item are reported in the validation errors.
     */
    public void processItemDelete(EntryValidationErrors validationErrors, int current_version) {
        
        String this_function = "Item::processItemDelete";
        //variable to track if the item is already persisted to the database
        //we need to know this to make sure the correct DatabaseActionEnum gets returned
        boolean isNewItem = getId() == -1;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        AustinContext currentContext = AustinContext.getCurrentContext();
        try {            
            // Get lock to determine if we are able to perform delete; a lock conflict is reported as an error.
            LockInfo lockInfo = getRequiredLocks(m_dbAction);
            // A null LockInfo means no conflicting lock; a non-null one describes the conflict and
            // is reported as an error.
            if (lockInfo == null) {
                //do not delete a checked out item
                if (isCheckedOut()) {                    
                    // Result 5 marks a checked-out item; nothing is deleted, and since it is not
                    // -1, toDB still commits.
                    setSaveResult(5);
                    
                    ValidationError error = new ValidationError(currentContext.getMessage(ResourceList.CONTENT_INFO_DELETE_FAILED).toString());
                    validationErrors.addValidationError(error);
                    
                    return;
                }

                //remove the item from the category if present
                //this call must be performed before the item is deleted to remove association between item and category
                CategoryOrdering.deleteEntry(getId(), OrderingElementType.CATEGORY_ITEM_ENUM);
                
                delete(current_version, true);
                
                if (getSaveResult() != 4) {
                    setSaveResult(1);
                }
            } else { // We have a lock conflict.
                ValidationError error = new ValidationError(lockInfo.toString());
                validationErrors.addValidationError(error);
                
                setSaveResult(-1);//problems were encountered in deleting the item         
            } 
        } catch (AustinException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            setSaveResult(-1);      
            //only SQL failures are passed on to the caller
            Throwable cause = e.getCause();
            // Other AustinExceptions are swallowed here with the result at -1, which makes toDB
            // roll back when it owns the transaction.
            if (cause instanceof SQLException) {
                throw e;            
            }
        } finally {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            // An item that had id -1 on entry gets -1 back, so a failed or new delete leaves no
            // sequence id behind.
            if (isNewItem) {
                setId(-1);//reset the id
            }
        }

    }
    
    /**
     * indicator that processItemSavePartOne executed and sucessfully finished
     */
    private boolean m_processItemSavePartOneCompletedOK = false;

    /**
     * First part of an insert or update: validates the item, checks its required locks,
     * inserts the PK lock record and removes the existing records of the item.
     * The outcome is recorded as the save result.
     */
    public void processItemSavePartOne(EntryValidationErrors errors, boolean skipEntryValidation, IStepAtPath stepAtPath, int current_version, IWorkflowCallback workflowCallback) {
        // Both flags are cleared on every call so values from an earlier save of the same object
        // cannot leak into this one.
        m_processItemSavePartOneCompletedOK = false;
        m_pkLockRecordInsertedAndNotChangedToRealVersion = false;
        
        String this_function = "Item::processItemSavePartOne";

        //variable to track if the item is already persisted to the database
        //we need to know this to make sure the correct DatabaseActionEnum gets returned
        boolean isNewItem = getId() == -1;       
        
        AustinContext currentContext = AustinContext.getCurrentContext();

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        try {

            // lock on it
            if (m_dbAction == DatabaseActionEnum.INSERT_ENUM) {
                ThreadResource.getResourceForCurrentThread().getLockMgr().initForEntity(LockObjectEnum.ITEM_ENUM, getId(), true);
            }
            
            boolean valid = true;

            boolean allowItemToLeaveStep = false;
            // An entry with an exit value for this step may be allowed to leave it, in which case
            // validation below is skipped.
            if (getContainer().isCollaborationArea() && stepAtPath != null && getExitValue(stepAtPath.getPathAsText()) != null) {
                // if we are in a col area and have an exit value, the entry may be allowed to leave the step
                // we need to retrieve the colarea for potential exemption
                ICollaborationArea ca = currentContext.getWorkflowMgr().getCollaborationAreaByContainer(getContainer());
                allowItemToLeaveStep = DataAccessForEntries.checkAllowEntryToLeaveStep(currentContext, getId(), ca, stepAtPath);
            }

            if (!skipEntryValidation && !allowItemToLeaveStep) {                
                //initiate the validation of the entry prior to the insert statement
                IWorkflowStep step = null == stepAtPath ? null : stepAtPath.getStep();
                validate(step, errors);
                if (getContainer().isCollaborationArea() && step != null) {
                    performWorkflowSpecificValidation(errors);
                }
                valid = !errors.hasErrors();
            }

            // With drafts allowed and no primary key error, processing goes on and the result
            // below is overwritten with 0 or 2, so the entry is stored despite its validation
            // errors.
            if (!valid) {
                setSaveResult(-1);
                //if drafts cannot be saved, or the primary key has errors,
                //return without doing anything else
                if (!allowDraftsToBeSaved() || containsPkViolation(errors)) {
                    return;
                }
            }            

            // only inserts and updates (plain or provisioned) are processed here
            if (!(m_dbAction.num == DatabaseActionEnum.INSERT
                || m_dbAction.num == DatabaseActionEnum.UPDATE
                || m_dbAction.num == DatabaseActionEnum.FEED_REPLACE
                || m_dbAction.num == DatabaseActionEnum.FEED_UPDATE)) {

                setSaveResult(-1);//processing resulted in an error

            } else { //we either know it to be an insert or an update            

                // Numbers 0 and 5 are reported as insert (0), 2 and 6 as update (2).
                if (m_dbAction.num == DatabaseActionEnum.INSERT
                    || m_dbAction.num == DatabaseActionEnum.FEED_REPLACE) {
                    setSaveResult(0);
                } else if (m_dbAction.num == DatabaseActionEnum.UPDATE || 
                    m_dbAction.num == DatabaseActionEnum.FEED_UPDATE) {
                    setSaveResult(2);
                }

                if (getSaveResult() != 3 
                    && getSaveResult() != -1) {

                    LockInfo lockInfo = getRequiredLocks(m_dbAction);
                    if (lockInfo == null) {

                        //Need to insert an item record so we can test PK violation
                        int lockId = getId();

                        // The collaboration area info is refreshed only for updates of items
                        // outside collaboration areas and lookup tables.
                        if (!(getContainer().isCollaborationArea() || getContainer().isLookupTable())
                            && m_dbAction.num != DatabaseActionEnum.INSERT) {
                            updateColAreaInfoFromDb(true);
                        }
                        // lockId is taken before the insert so the placeholder row can be removed
                        // by the same id.
                        attemptToInsertAll(errors, current_version, workflowCallback, lockId);
                    }
                    else { // (We have a lock conflict)

                        ValidationError error = new ValidationError(lockInfo.toString());
                        errors.addValidationError(error);

                        setSaveResult(-1);//problems were encountered in processing                      

                    }
                }
                // Once the insert/update path has run without throwing, the id is kept; an
                // exception before this point leaves isNewItem set and the id is reset to -1.
                isNewItem = false;

            } //end of else block that processes the insert/update

        } catch (AustinException e) {
            // Non-SQL AustinExceptions are recorded as errors and the method returns normally with
            // -1; runtime exceptions are recorded and rethrown.
            handleSaveException(e, errors);
            //only SQL failures are passed on to the caller
            Throwable cause = e.getCause();
            if (cause instanceof SQLException) {
                throw e;            
            }
        } catch (RuntimeException re) {
            //runtime exceptions are recorded as well, then rethrown
            handleSaveException(re, errors);
            throw re;			
		} finally {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
            if (isNewItem) {
                setId(-1);
            }

        }

    }
    
    private void handleSaveException(Exception e, EntryValidationErrors errors) {
        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        // The full stack trace goes into the validation errors, so it reaches the client together
        // with the message.
        String errorMessage = ("ERROR MESSAGE: " + e.getMessage()) + "\n" + "Stack dump:" + "\n" + sw.getBuffer();
        ValidationError error = new ValidationError(errorMessage);
        errors.addValidationError(error);

        setSaveResult(-1);    
    }

    /**
     * Examine the errors to determine if there is any PK violation exist
     * @param errors
     * @return true if there is any PK violation
     */
    private boolean containsPkViolation(EntryValidationErrors errors) {
        // check if the error is because of PK violation
        EntryNode pKEntryNode = getEntryNode(getPrimaryKeySpecNode().getPath());
        // True when any error is attached to the primary key's entry node.
        return errors.hasErrorsFor(pKEntryNode);
    }

    /**
     * Performs validation on the item that is specific to a collaboration area save.
     * An empty primary key is reported as an error, and a uniqueness error on the primary key
     * sets the save result accordingly.
     * 
     * @param errors
     */
    private void performWorkflowSpecificValidation(EntryValidationErrors errors) {       

        // An empty primary key is reported as a minimum occurrence error on the key node.
        if ("".equals(getPrimaryKeyWithoutThrowingException())) {
            errors.addValidationError(new ValidationError(
                NodeValidationErrEnum.MIN_OCCURENCE_ENUM,
                getEntryNode(getContainer().getSpec().getPrimaryKeyNode().getPath()),
                AustinContext.getCurrentContext().getMessage(ResourceList.ELEMENT_ERROR_MIN_MAX_CONSTRAINT_VIOLATION)));
        }
        // check for PK violation
        boolean pkViolation = false;
        if (errors.size() > 0) {
            Object nextErrorObj = null;
            Iterator it = errors.iterator();
            // The scan stops at the first uniqueness error on a primary key node; every element is
            // cast to ValidationError.
            while (!pkViolation && it.hasNext()) {
                nextErrorObj = it.next();
                ValidationError nextError = (ValidationError) nextErrorObj;
                NodeValidationErrEnum errType = nextError.getType();
                if (errType == NodeValidationErrEnum.UNIQUENESS_ENUM) {
                    // see that this error belongs to the primary key node
                    EntryNode node = nextError.getEntryNode();
                    INode specNode = node.getNode();
                    pkViolation = specNode.isPrimaryKey();
                }
            }
        }
        if (pkViolation) {
            // 7 marks a primary key uniqueness violation; the caller later sets -1 when errors are
            // present.
            setSaveResult(7);
        }

    }

    /**
     * Tries to add a pk lock record and handles any exceptions that might occur
     * for doing so.  If successfully inserted, only then is an attempt made to delete any existing records
     * for this item.
     */
    private void attemptToInsertAll(EntryValidationErrors errors, int current_version, IWorkflowCallback workflowCallback, int lockId) {
        try {
            
            //Need to insert an item record so we can test PK violation
            AustinContext currentContext = AustinContext.getCurrentContext();
            // This placeholder row, with versions -2 and empty strings, exists only so the
            // database rejects a primary key already used in this container; it is removed again
            // unless the rest of this method succeeds.
            GenCtgItmItemTable.insertAll(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                new DbEntry(
                    currentContext.getCompanyId(),
                    lockId,
                    getContainer().getId(),
                    getPrimaryKeyWithoutThrowingException(),
                    -2,
                    -2,
                    "",
                    "",
                    EntryTypeEnum.ITEM_ENUM.db));
            
            m_pkLockRecordInsertedAndNotChangedToRealVersion = true;// the pk lock record inserted by insertAll is NOT the real item
            
            // A supplied callback replaces the check that the entry is present in the
            // collaboration area's entry table.
            if (workflowCallback != null) {
                workflowCallback.updateDB();
            } else if (getContainer().isCollaborationArea()) {
                // ensure that the entry is actually in the CEM table, if we attempted to
                // perform an update
                ICollaborationArea ca = currentContext.getWorkflowMgr().getCollaborationAreaByContainer(getContainer());
                if (!DataAccessForEntries.isEntryIdInCEM(getId(), ca)) {
                    throw new AustinException(currentContext.getErrorMessage(ResourceList.CONTENT_ERROR_ITEM_NOT_IN_WORKFLOW, null));
                }
            }

            // delete existing records
            if (m_dbAction.num != DatabaseActionEnum.INSERT_ENUM.num) {
                delete(current_version, false );
            }
            
            m_processItemSavePartOneCompletedOK = true;// didn't hit any exceptions in the above pk constraint violation avoidance logic 
            
        } catch (AustinException e) {
            //this exception will be thrown when an item cannot be inserted as another entity in the 
            //database already has the same primary key
            //messaging is similar to what is produced when locks were acquired previously.
            Throwable cause = e.getCause();
            // Only SQL failures propagate; any other AustinException is taken as a primary key
            // clash and reported as a lock held by another entry.
            if (cause instanceof SQLException) {
                throw e;
            }
            
            String primaryKey = getPrimaryKeyWithoutThrowingException();
            if (primaryKey != null && !primaryKey.equals("")) {
                LockInfo pkLock = new LockInfo(this, 1);
                pkLock.setAcquired(false);

                ValidationError error = new ValidationError(pkLock.toString());
                errors.addValidationError(error);
            } else {
                String errorString = "Empty primary key is already in use in [" + getContainer().getName() + "]";
                ValidationError error = new ValidationError(errorString);          

                errors.addValidationError(error);
            }
            setSaveResult(-1);//indicate the save failed
            return;
        } finally {
            // Also reached on the early return and when an SQLException is rethrown, so a failed
            // attempt never leaves the placeholder row behind.
            if (!m_processItemSavePartOneCompletedOK)
            {
                // if did not successfully insert ICM pk lock record, attempt to remove any pk lock record inserts from ICM
                removePkLock(lockId);
            }
        }
    }

    /**
     * An alternate signature for 'processItemSave2' which allows an ItemMergeSet object to be plugged in
     * for the duration of the call.
     * 
     * @param ims ItemMergeSet
     * 
     * @see #processItemSave2(EntryValidationErrors, int)
     */
    public void processItemSave2(ItemMergeSet ims, EntryValidationErrors invalidAttrs, int current_version) {
        // The mergeset is set only for the duration of this call.
        m_ims = ims;
        processItemSave2(invalidAttrs, current_version);        
        m_ims = null;        
    }

	// this method is called when processItemSave2() catches an exception
	// from lower level code
	private void handleSave2Exception(Exception e, 
			EntryValidationErrors invalidAttrs,
			AustinContext currentContext, int lockId)
	{
		// With a primary key, errors whose message contains the category-tree-not-found or
		// not-found text are reported with that message. Any other error is logged and reported as
		// an unacquired pk lock. With a null or empty key, a fixed message naming the container is
		// used.
		if (null!=getPrimaryKeyWithoutThrowingException() && 
				!"".equals(getPrimaryKeyWithoutThrowingException()))
		{
			if ((e.getMessage().indexOf(currentContext.getMessage(
					ResourceList.CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND).
					toString()) < 0) &&
					(e.getMessage().indexOf(currentContext.getMessage(
							ResourceList.CONTENT_ERROR_NOT_FOUND).
							toString()) < 0))
			{
				logger.error(MessageUtils.getErrorMessage(
						ResourceList.COMMON_ERROR_SAVING_ITEM,
						new Object [] {getPrimaryKeyWithoutThrowingException()}),e);
				LockInfo pkLock = new LockInfo(this, 1);
				pkLock.setAcquired(false);
				invalidAttrs.addValidationError(new ValidationError(pkLock.
						toString()));
			}
			else
			{
				invalidAttrs.addValidationError(new ValidationError(
						e.getMessage()));
			}
		}
		else 
		{
			invalidAttrs.addValidationError(new ValidationError(
					"Empty primary key is already in use in ["+
					getContainer().getName()+"]"));
		}

		// The save result becomes -1 and the lock record is removed on every path through this
		// method.
		setSaveResult(-1);
		// remove lock
		removePkLock(lockId);

	}
	/**
	 * This is the second save step. It does nothing unless part one completed. It updates only for
	 * action nums 0, 2, 5 and 6, and only while the save result is neither 3 nor -1. Any other
	 * action sets the result to -1.
	 */
	private void processItemSave2(EntryValidationErrors invalidAttrs, 
			int current_version)
	{
		if (!m_processItemSavePartOneCompletedOK)
			return;

		String this_function = "Item::processItemSave2";

		// lockId keeps the id as it was before update runs. removePkLock deletes by this value,
		// not by whatever getId returns later.
		boolean isNewItem = getId()==-1;
		int lockId = getId();
		
		boolean sqlException=false;
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().
		beginIteration(this_function);

		AustinContext currentContext = AustinContext.getCurrentContext();

		try
		{
			// The action is tested by its num values; every other action skips the update and
			// fails the save.
			if (m_dbAction.num==DatabaseActionEnum.INSERT || m_dbAction.num==DatabaseActionEnum.UPDATE || 
					m_dbAction.num==DatabaseActionEnum.FEED_UPDATE || m_dbAction.num==DatabaseActionEnum.FEED_REPLACE)
			{
				if (getSaveResult()!=3 && getSaveResult()!=-1)
				{
					boolean updated = false;
					try
					{
						update(current_version, getPrimaryKey());
						updated = true;
					}
					catch (AustinException e)
					{
						// a sql exception leaves the database inconsistent,
						// so the save fails and the exception is passed on
						Throwable t = e.getSourceThrowable();
						// Only a SQLException cause is rethrown. The sqlException flag makes the
						// outer catch rethrow it again after logging. Other AustinExceptions go to
						// handleSave2Exception and end as validation errors.
						if (t instanceof SQLException)
						{
							sqlException=true;
							setSaveResult(-1);
							// remove lock
							removePkLock(lockId);
							throw e; 
						}
						
						handleSave2Exception(e, invalidAttrs, currentContext, lockId);
					}
					finally
					{
						// This runs after both success and failure, so a lock record still flagged
						// here is removed once the update attempt ends. removePkLock clears the
						// flag, so paths that already removed it skip this.
						if (m_pkLockRecordInsertedAndNotChangedToRealVersion)
						{
							removePkLock(lockId);
						}
					}
					// a saved item keeps its id
					if (updated)
						isNewItem = false;
				}
				else
				{
					isNewItem = false;
				}
			}
			else
			{
				setSaveResult(-1);
			}
		}
		catch (AustinException e)
		{
			// Reached from the rethrow above or from other AustinExceptions in this block. The
			// save result is -1 either way, but only a SQL failure leaves this method as an
			// exception.
			logger.error(MessageUtils.getErrorMessage(
					ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),e);
			setSaveResult(-1);
			if (sqlException)
			{
				throw e;
			}
		}
		finally
		{
			ThreadResource.getResourceForCurrentThread().getPerfLog().
			endIteration(this_function);

			// A new item whose update did not finish gets its id set back to -1, so later code
			// still sees it as new. An item that was updated, or whose save result was already 3
			// or -1, keeps its id.
			if (isNewItem)
				setId(-1);
			
		}
	}

	/**
	 * Deletes the record stored under lockId with version values -2 and -2 for the current
	 * company, then clears the flag so the finally block in processItemSave2 does not delete
	 * again.
	 */
	private void removePkLock(int lockId)
	{
		GenCtgItmItemTable.delByIdVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId(),lockId, 
				-2,-2);
		m_pkLockRecordInsertedAndNotChangedToRealVersion = false;
	}
	
	/** Merges the attributes of the original entry into the
	 *  attributes of this entry.
	 */
	private void mergeAttributes()
	throws AustinException
	{
		// Requires an original entry. This entry's node set and the original's are passed in that
		// order to the two-argument overload.
		IEntry item = getOriginalEntry();
		TreeSet tsNew = getAllEntryNodeSet(true);
		
		// Now get the original entry's values
		TreeSet mergedTreeSet = item.getAllEntryNodeSet(true);
		mergeAttributes(tsNew,mergedTreeSet);
	}

	/** Merges the category mappings of the given item into the
	 *  category mappings of this item and adds the specs of the
	 *  mappings that this item did not have.
	 */
	private void mergeICMs(Item item, DatabaseActionEnum action)
	throws AustinException
	{
		// Only action nums 6, 5 and 4 merge; others leave the mappings alone. Mappings are keyed
		// by destination category id, and the given item's mapping wins for a shared category.
		// Example: this {10,20}, given {20,30} gives merged {10,20,30} and missing {30}, so only
		// the spec of category 30 is fetched.
		if (DatabaseActionEnum.FEED_UPDATE == action.num || DatabaseActionEnum.FEED_REPLACE == action.num || DatabaseActionEnum.FEED_DELETE == action.num)
		{
			HashMap hmMergedICMs = new HashMap();
			HashMap hmMissingICMS = new HashMap();
			//Populates a map with all new Categories
			for (int i=0; i<m_entryToEntryMapList.size(); i++)
			{
				DbEntryToEntryMap genIcm = (DbEntryToEntryMap)m_entryToEntryMapList.get(i);
				hmMergedICMs.put(Integer.toString(genIcm.getDstEntryId()),genIcm);
			}
			for(int i=0; i<item.m_entryToEntryMapList.size(); i++)
			{
				DbEntryToEntryMap genIcm = 
					(DbEntryToEntryMap)item.m_entryToEntryMapList.get(i);

				// remember the mappings this item did not have
				if (!hmMergedICMs.containsKey(
						Integer.toString(genIcm.getDstEntryId())))
					hmMissingICMS.put(
							Integer.toString(genIcm.getDstEntryId()),genIcm);

				hmMergedICMs.put(Integer.toString(genIcm.getDstEntryId()),genIcm);
			}

			// replace the mapping list with the merged mappings
			m_entryToEntryMapList = new ArrayList();
			// The new list follows HashMap iteration order, not the order of either input list.
			m_entryToEntryMapList.addAll(hmMergedICMs.values());
			
			// add the specs that correspond to the missing category mappings
			addSpecsToPicture(getCategorySpecIds(hmMissingICMS.values()));
		}
	}

	/** Adds the specs with the given ids that are not yet in
	 *  m_categorySpecs.
	 */
	private void addSpecsToPicture(int[] missingCategorySpecIds) 
	throws AustinException
	{
		String this_function = "Item::addSpecsToPicture(int[])";

		ThreadResource.getResourceForCurrentThread().getPerfLog().
		beginIteration(this_function);

		// While m_categorySpecs is null nothing is fetched or added.
		if (m_categorySpecs != null)
		{
			MultiTypeList lMissingCategorySpecIds = new MultiTypeList();
			for (int i=0;i<missingCategorySpecIds.length;i++)
			{
				lMissingCategorySpecIds.addInt(missingCategorySpecIds[i]);
			}
			addSpecsToPicture(lMissingCategorySpecIds);
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().
		endIteration(this_function);
	}

	/** Adds the specs with the given ids that are not yet in
	 *  m_categorySpecs.
	 */
	private void addSpecsToPicture(MultiTypeList lMissingCategorySpecIds) 
	throws AustinException
	{
		String this_function = "Item::addSpecsToPicture(MultiTypeList)";

		ThreadResource.getResourceForCurrentThread().getPerfLog().
		beginIteration(this_function);

		if (m_categorySpecs != null)
		{

			MultiTypeList lCategorySpecIds = new MultiTypeList();
			for (int i=0;i<m_categorySpecs.size();i++)
			{
				lCategorySpecIds.addInt(((ISpec)m_categorySpecs.get(i)).getId());
			}
			// remove specIds whose specs were already retrieved
			lMissingCategorySpecIds.removeAll(lCategorySpecIds);


			// get just the specs that are not present in m_categorySpecs
			ArrayList m_missing_specs = AustinContext.getCurrentContext().getCatalogMgr().
				bulkGetSpecs(lMissingCategorySpecIds.toArrayInt(), this.getVersionId());
			// now concatenate the two lists
			for (int i=0;i<m_missing_specs.size();i++)
			{
				ISpec spec = (ISpec)m_missing_specs.get(i);
				m_categorySpecs.add(spec);
			}	
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().
		endIteration(this_function);
	}

	

	/** Compares the attribute trees of this entry and the given one.
	 */
	
	private boolean isEqualAttributes(IEntry item)
	throws AustinException
	{
		// The attribute trees are compared by structure through isIsomorphic, not by object
		// identity.
		return this.getEntryNodeManager().getModelBasedSerializedTree().isIsomorphic(
				item.getEntryNodeManager().getModelBasedSerializedTree());
	}

	/** Compares the category mappings of this item and the given one.
	 *  For an item without an id only added mappings count.
	 */
	
	private boolean isEqualICMs(Item item)
	throws AustinException
	{
		HashMap hmNewCategories = new HashMap();
		HashMap hmOldCategories = new HashMap();
		for (int i=0; i<item.m_entryToEntryMapList.size(); i++)
		{
			DbEntryToEntryMap genIcm = (DbEntryToEntryMap)item.m_entryToEntryMapList.get(i);
			hmOldCategories.put(
					Integer.toString(genIcm.getDstEntryId()),genIcm);
		}
		for (int i=0;i<m_entryToEntryMapList.size(); i++)
		{
			DbEntryToEntryMap genIcm = (DbEntryToEntryMap)m_entryToEntryMapList.get(i);
			hmNewCategories.put(
					Integer.toString(genIcm.getDstEntryId()),genIcm);
		}

		// see if some mapping is new or missing
		// compare hmOldCategories and hmNewCategories
		HashSet removed= new HashSet(); 
		HashSet added = new HashSet(); // category Id
		removed.addAll(hmOldCategories.keySet());
		removed.removeAll(hmNewCategories.keySet());
		added.addAll(hmNewCategories.keySet());
		added.removeAll(hmOldCategories.keySet());
		// For an item with id <= 0 only added mappings make it unequal; removals are ignored.
		// Example: old {1,2}, new {2}: removed {1}, added {} gives equal when id <= 0 and unequal
		// otherwise. New {2,3} adds 3 and is unequal in both cases.
		if (getId() <= 0)
		{
			return added.size()==0;
		}
		return (added.size()==0 && removed.size()==0);
	}
	
	
	@Override
	public boolean isLatest()
	{
		// True only when the catalog is latest and the next version id equals 999999999.
		return getCatalog().isLatest() && 
			(m_dbEntry.getNextVersionId() == Const.MAX_VERSION);
	}
	
	public MultiTypeList getCategorySpecIdsList() 
	throws AustinException
	{
		ArrayList specs = getCategorySpecs();
		MultiTypeList ids = new MultiTypeList();
		for (int i = 0; i < specs.size(); i++)
		{
			ISpec spec = (ISpec)specs.get(i);
			// Null specs are skipped, so this list can be shorter than getCategorySpecs.
			if (spec != null)
				ids.addInt(spec.getId());
		}
		return ids;
	}

	/**
	 * Checks if this item is mapped to any category.
	 * @return True if the item has a category mapping, else false. 
	 */
	
	public boolean hasCategories() 
	throws AustinException
	{
		return (m_entryToEntryMapList.size() > 0);
	}

	/**
	 * Checks if this item is mapped to a category of the given category tree.
	 * @param ctr_id The Id of the category tree to be looked for.
	 * @return True if such a category is mapped, else false. 
	 */
	
	public boolean hasCategoriesForCategoryTreeId(int ctr_id) 
	throws AustinException
	{
		for (int i = 0;i < m_entryToEntryMapList.size(); i++)
		{
			DbEntryToEntryMap eem = (DbEntryToEntryMap)m_entryToEntryMapList.get(i);
			if (eem.getDstContainerId() == ctr_id)
				return true;
		}
		return false;
	}

	
	public ArrayList getCategoryPaths(String delim, boolean bWithRoot) 
	throws AustinException
	{
		MultiTypeList ids = new MultiTypeList();
		for (int i = 0;i < m_entryToEntryMapList.size(); i++)
		{
			DbEntryToEntryMap eem = (DbEntryToEntryMap)m_entryToEntryMapList.get(i);
			ids.addInt(eem.getDstEntryId());
		}
		// get the paths
		return Category.getFullPaths(getVersionId(), ids, delim,bWithRoot);
	}

	/**
	 * Gets the category paths of the latest version of the item with
	 * the given primary key, read from the database.
	 * 
	 * @param primaryKey
	 * @param ctg_id
	 * @param ctr_id
	 * @param delim
	 * @param bWithRoot
	 * @return
	 * @throws AustinException
	 */
	public static ArrayList getCategoryPathsForPrimaryKey(
			String primaryKey, int ctg_id,
			int ctr_id, String delim, boolean bWithRoot) 
	throws AustinException
	{
		ArrayList catFullPaths = new ArrayList();
	
	int companyId = AustinContext.getCurrentContext().getCompanyId();
	// Reads the mappings from the database rather than from a loaded item. An absent item or
	// absent mappings gives an empty list.
	DbEntry genItm = GenCtgItmItemTable.getByPrimaryKeyVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				companyId,ctg_id,primaryKey,
				Const.MAX_VERSION,Const.MAX_VERSION);
	if (genItm==null)
	{
		return catFullPaths;
	}
		// get mapped categories
	DbEntryToEntryMap[] genIcms = GenCtgIcmItemCategoryMapTable.getByItemVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				companyId,genItm.getId(),Const.MAX_VERSION,Const.MAX_VERSION);
		if (genIcms==null)
		{
			return catFullPaths;
		}
		// filter by category tree only when one is given
		boolean bCheckForCtrId = (Checks.CATEGORY_TREE_ID_DEFAULT_VALUE != ctr_id);
		MultiTypeList ids = new MultiTypeList();
		for (int i = 0;i < genIcms.length; i++)
		{
			DbEntryToEntryMap icm = genIcms[i];
			if ((!bCheckForCtrId) ||
					icm.getDstContainerId() == ctr_id)
				ids.addInt(icm.getDstEntryId());
		}
	
		// get the paths
		catFullPaths = Category.getFullPaths(Const.MAX_VERSION, 
				ids, delim, bWithRoot);
		return catFullPaths;
	}

	public ArrayList getCategoryPathsForCategoryTreeId(
			int ctr_id, String delim, boolean bWithRoot) 
	throws AustinException
	{
		// collect ids
		MultiTypeList ids = new MultiTypeList();
		for (int i = 0;i < m_entryToEntryMapList.size(); i++)
		{
			DbEntryToEntryMap eem = (DbEntryToEntryMap)m_entryToEntryMapList.get(i);
			if (eem.getDstContainerId() == ctr_id)
				ids.addInt(eem.getDstEntryId());
		}

		// get the paths
		return Category.getFullPaths(getVersionId(), ids, delim,bWithRoot);
	}
	
	/**
	 * Gets the list of category ids for a given Category Tree Id.
	 */
	
	public ArrayList getCategoryIdsForCategoryTreeId(int iCategoryTreeId) 
	throws AustinException
	{
		MultiTypeList ids = new MultiTypeList();
		for (int i = 0;i < m_entryToEntryMapList.size(); i++)
		{
			DbEntryToEntryMap eem = (DbEntryToEntryMap)m_entryToEntryMapList.get(i);
			if (eem.getDstContainerId() == iCategoryTreeId)
				ids.addInt(eem.getDstEntryId());
		}
		return ids;
	}

	
	public MultiTypeList getCategoryIds()
	throws AustinException
	{
		MultiTypeList mtl = new MultiTypeList();
		for(int i = 0; i < m_entryToEntryMapList.size(); ++i)
		{
			mtl.addInt(((DbEntryToEntryMap)m_entryToEntryMapList.get(i)).getDstEntryId());
		}
		return mtl;
	}

	
	public List getParentCategoryIds() 
	throws AustinException
	{
		List ids = new ArrayList();
		for (int i = 0; i < m_entryToEntryMapList.size(); i++)
		{
			int categoryId = ((DbEntryToEntryMap)m_entryToEntryMapList.get(i)).getDstEntryId();
			// Ids are returned as strings, unlike getCategoryIds, which returns ints.
			ids.add(categoryId + ""); 
		}
		return ids;
	}

	/**
	 * Gets a list of categories to which this Item is mapped.
	 * @return An ArrayList of ICategory objects.
	 */
	
	public ArrayList getCategories() 
	throws AustinException 
	{
		ArrayList m_categories = new ArrayList(m_entryToEntryMapList.size());
		for (int i = 0; i < m_entryToEntryMapList.size(); i++)
		{
			DbEntryToEntryMap eem = (DbEntryToEntryMap)m_entryToEntryMapList.get(i);
			// Get the category from the catalog
			ICategory cat = getCategoryGivenCtrIdCatId(eem.getDstContainerId(), eem.getDstEntryId());
			// Mappings whose tree is not in the catalog, or whose category the tree does not
			// return, are dropped, so the result can be shorter than the mapping list.
			if (cat != null)
				m_categories.add(cat);
		}
		return m_categories;
	}

	/**
	 * Gets a list of categories to which this Item is mapped with respect to specific category tree id.
	 * @return An ArrayList of ICategory objects.
	 */
	
	public ArrayList getCategoriesForCategoryTreeId(
			int ctr_id) 
	throws AustinException 
	{
		ArrayList m_categories = new ArrayList(m_entryToEntryMapList.size());
		for (int i = 0; i < m_entryToEntryMapList.size(); i++)
		{
			DbEntryToEntryMap eem = (DbEntryToEntryMap)m_entryToEntryMapList.get(i);
			// get the category tree id from eem
			if (eem.getDstContainerId() == ctr_id)
			{
				ICategory cat = getCategoryGivenCtrIdCatId(
						eem.getDstContainerId(), eem.getDstEntryId());
				if (cat != null)
					m_categories.add(cat);
			}
		}
		return m_categories;
	}

	/**
	 * Gets a list of categories to which this Item is mapped with respect
	 *  to specific category tree id using the input category cache specified.
	 * The cache is used only if it holds the given category tree.
	 * @return An ArrayList of ICategory objects.
	 */
	
	public ArrayList getCategoriesForCategoryTreeId(
			int ctr_id, ICategoryCache catCache) 
	throws AustinException 
	{
		ArrayList m_categories = new ArrayList(m_entryToEntryMapList.size());
		for (int i = 0; i < m_entryToEntryMapList.size(); i++)
		{
			DbEntryToEntryMap eem = (DbEntryToEntryMap)m_entryToEntryMapList.get(i);
			// get the category tree id from eem
			if (eem.getDstContainerId() == ctr_id)
			{
				ICategory cat = null;
				// The cache is used only when it holds the requested tree; otherwise the category
				// is looked up through the catalog.
				if (null != catCache && 
						catCache.getCategoryTree().getId() == ctr_id)
					cat = catCache.getCategoryById(eem.getDstEntryId());
				else
				{
					cat = getCategoryGivenCtrIdCatId(
							eem.getDstContainerId(), eem.getDstEntryId());
				}
				if (cat != null)
					m_categories.add(cat);
			}
		}
		return m_categories;
	}

	/**
	 * Returns null when the catalog has no tree with ctrId.
	 */
	private ICategory getCategoryGivenCtrIdCatId(int ctrId, int categoryId)
	throws AustinException 
	{
		ArrayList catTreeList = getCatalog().getCategoryTreeList();
		for (int j = 0; j < catTreeList.size(); j++)
		{
			if (((ICategoryTree)catTreeList.get(j)).getId() == ctrId)
				return ((ICategoryTree)catTreeList.get(j)).getCategory(categoryId);
		}
		return null;
	}

	/**
	 * Checks if the category with categoryId is mapped to this item.
	 * @param categoryId The Id of the category to be looked for.
	 * @return True if the category is mapped, else false. 
	 */
	
	public boolean containsCategory(int categoryId)
	{
		for (int i = 0;i < m_entryToEntryMapList.size(); i++)
		{
			if (((DbEntryToEntryMap)m_entryToEntryMapList.get(i)).getDstEntryId() == categoryId)
				return true;
		}
		return false;
	}

	/**
	 * Adds the category to the category map.
	 * @param category The ICategory to add to the category map.
	 */
	
	public void addToCategoryMapAndCCMCategories(ICategory category)
	throws AustinException 
	{
		addToCategoryMapAndCCMCategories(category, true);
	}
	

	
	public void addToCategoryMapAndCCMCategories(ICategory category, boolean bBuildPicture)
	throws AustinException 
	{
		ArrayList lICategories = new ArrayList();
		lICategories.add(category);
		// The single-category overloads wrap the category in a list and start with an empty
		// preserve list. bBuildPicture is true unless given.
		addToCategoryMapAndCCMCategories(lICategories, new ArrayList(), bBuildPicture);
	}

	
	public void addToCategoryMapAndCCMCategories(ArrayList lICategories)
	throws AustinException 
	{
		addToCategoryMapAndCCMCategories(lICategories, true);	
	}
	

	
	public void addToCategoryMapAndCCMCategories(ArrayList lICategories, boolean bBuildPicture)
	throws AustinException 
	{
		addToCategoryMapAndCCMCategories(lICategories, new ArrayList(), bBuildPicture);
	}

	
	private void addToCategoryMapAndCCMCategories(ArrayList lICategories,ArrayList genCtgIcmsToPreserve)
	throws AustinException
	{
		addToCategoryMapAndCCMCategories(lICategories, genCtgIcmsToPreserve, true);
	}
	
	/*adds all the CCM categories for category id.
	 * It is a recursive call*/
	private void addCCMCategories(int categoryId, Set existingCategoryIds,
			ArrayList genCtgIcmsToPreserve, Set existingMappedCategoryIds, 
			ArrayList genCtgIcmsAddedForCCMs, boolean bBuildPicture)
	{
		// get the category mappings of the category
		DbEntryToEntryMap res[] = 
			GenCtgCcmCategoryCategoryMapTable.getBySrcCatId(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				getCompanyId(), categoryId, 
				getVersionId(),getVersionId());
		// For each category-to-category mapping of categoryId, a new item mapping is built for
		// this item with the current version and next version ids.
		for (int j=0; j<res.length; j++)
		{
			DbEntryToEntryMap genCtgIcm = 
				new DbEntryToEntryMap(
					getCompanyId(), getId(), getCatalogId(),
					res[j].getDstEntryId(), res[j].getDstContainerId(),
					m_dbEntry.getVersionId(), m_dbEntry.getNextVersionId(), 
					MapTypeEnum.ICM_ENUM.db);

			ICategoryTree l_ctr_dst = 
				getCatalog().getCategoryTree(res[j].getDstContainerId());
			// a mapping whose destination category tree is NOT present in the
			// Catalog is ignored
			if (null!=l_ctr_dst)
			{
				// Every mapping into a tree the catalog has is added here, even when the category
				// is already mapped. Only the first sighting of a category id adds it to
				// m_entryToEntryMapList.
				genCtgIcmsToPreserve.add(genCtgIcm);
				
				// To be added only if the category id is not already
				// there in the seen list
				if (existingCategoryIds.add(res[j].getDstEntryId()+""))
				{
					m_entryToEntryMapList.add(genCtgIcm);
					if (bBuildPicture)
						genCtgIcmsAddedForCCMs.add(genCtgIcm);
				}
				
				// Recursively add this category's mappings if mapped. 
				if (l_ctr_dst.isMapped())
				{
					if (existingMappedCategoryIds.add(res[j].getDstEntryId()+""))
					{
					addCCMCategories(res[j].getDstEntryId(), existingCategoryIds, 
							genCtgIcmsToPreserve, existingMappedCategoryIds, 
							genCtgIcmsAddedForCCMs, bBuildPicture);
					}
				}
			}
		}
	}

 

    /**
      * Create multiple references to this item in other category trees or if
      * the category being added is a category in a mapped category tree,
      * add the mapped category that causes this category to be added even
      * though the user did not directly add the category to the item's picture.
     * @throws AustinException If an error occurs while creating the category mappings.
      */
	private void addToCategoryMapAndCCMCategories(ArrayList lICategories, ArrayList genCtgIcmsToPreserve, boolean bBuildPicture ) throws AustinException
	{
        String this_function = "Item::addToCategoryMapAndCCMCategories";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( this_function );

        ArrayList genCtgIcmsAddedForCCMs = new ArrayList();
        //added to efficiently control whose specs should be added when doBuildPicture is true.
        //It's a waste of time to pull specs from a category within a mapped category if the
        //mapped category to origin category map already exists.
        Set specIdsToAddToPicture = new HashSet();

        Set existingCategoryIds = new HashSet();

        // Collect the ids of the categories the item is already mapped to
        int size = m_entryToEntryMapList.size();
        for (int i = 0; i < size; i++) {
            existingCategoryIds.add(((DbEntryToEntryMap) m_entryToEntryMapList.get(i)).getDstEntryId() + "");
        }

        // Map item to all the categories that the caller passed in
        for (int i = 0; i < lICategories.size(); i++) {
            ICategory category = (ICategory) lICategories.get(i);

            DbEntryToEntryMap genCtgIcm = new DbEntryToEntryMap(getCompanyId(),
                                                                getId(),
                                                                getCatalogId(),
                                                                category.getId(),
                                                                category.getCategoryTreeId(),
                                                                m_dbEntry.getVersionId(),
                                                                m_dbEntry.getNextVersionId(),
                                                                MapTypeEnum.ICM_ENUM.db);
            // used later to find "extra" icm elements and delete 'em.
            genCtgIcmsToPreserve.add(genCtgIcm);

            // only add a mapping if there isn't already one for this item/category
            if (existingCategoryIds.add(category.getId()+"")) {
                m_entryToEntryMapList.add(genCtgIcm);
                // Only newly added categories contribute specs, because categories that were
                // already mapped have their specs in the picture.
                if( bBuildPicture ) specIdsToAddToPicture.addAll(category.getItemSpecIds(getCatalog()));
            }

            // now if category was part of a mapped category tree
            // add mapped categories that reference this category
            if (category.getCategoryTree().isMapped()) {
                // set of all the categories that map to the origin category
                Set existingMappedCategoryIds = new HashSet();

                addCCMCategories (category.getId(), // origin category id
                                  existingCategoryIds, // global list of all previously existing mapped categories
                                  genCtgIcmsToPreserve, // part of, or final list of icm elements that will be preserved
                                  existingMappedCategoryIds, // list of preexisting mapped categories that map to this particular origin category
                                  genCtgIcmsAddedForCCMs,
                                  bBuildPicture
                                  );
            }
        }

        if( bBuildPicture ){
            if(genCtgIcmsAddedForCCMs.size()>0){
                // Specs for all the mapped categories added above are fetched in one batch instead
                // of one category at a time.
                int[] specIdsFromCCMs = getCategorySpecIds(genCtgIcmsAddedForCCMs);
                for (int i = 0; i < specIdsFromCCMs.length; i++) {
                    specIdsToAddToPicture.add(new Integer(specIdsFromCCMs[i]));
                }
            }
            addSpecsToPicture(new MultiTypeList(specIdsToAddToPicture));
        }
        //regardless of specs being added to the picture, we need to keep my local model sync'd when adding to categories.
        syncModelForChangesInSpecsDefiningMyAttrs();

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( this_function );
    }

    /**
     * Adds a category to the category map.
     * 
     * @param category The category to add.
     * @throws AustinException Thrown if an error occurs adding the category to the map. 
     */
    public void addToCategoryMap (ICategory category ) throws AustinException {
    	// Does nothing if the item already maps to this category. Otherwise only the new mapping's
    	// specs are added to the picture.
    	if (!containsCategory(category.getId())){
    		DbEntryToEntryMap eem = new DbEntryToEntryMap(getCompanyId(),
    				getId(),
    				getCatalogId(),
    				category.getId(),
    				category.getCategoryTreeId(),
    				m_dbEntry.getVersionId(),
    				m_dbEntry.getNextVersionId(),
    				MapTypeEnum.ICM_ENUM.db);
    		m_entryToEntryMapList.add(eem);
    		ArrayList gc = new ArrayList();
    		gc.add(eem);
    		addSpecsToPicture(getCategorySpecIds (gc));
    	}
    }




    /**
     * Puts the item into the specified category tree capable of holding all categories in the collection.
     * @param ctr The category tree in which all the specified categories exist.
     * @param lICategories The categories to which I want to colocate in the specified category tree.
     * @throws AustinException Thrown if an error occurs while trying to merge the data.
     */
    public void recategorizeToCategoriesWithinCtr(ICategoryTree ctr, ArrayList lICategories) throws AustinException {

        // track all the ids of categories within this tree
        ArrayList categoryIdsInCtrToRemove = new ArrayList();
        for (int i = 0; i < m_entryToEntryMapList.size(); i++) {
            DbEntryToEntryMap genCtgIcm = (DbEntryToEntryMap) m_entryToEntryMapList.get(i);

            // if the map element is in the correct category tree
            if (genCtgIcm.getDstContainerId() == ctr.getId()) {
                categoryIdsInCtrToRemove.add(genCtgIcm.getDstEntryId()+"");
            }
        }

        // if any of the categories we want to map belong to that same tree, do NOT remove the mapping.
        for (int i = 0; i < lICategories.size(); i++) {
            // Ids are matched as strings, as stored above. Categories requested again in this tree
            // keep their mapping.
            categoryIdsInCtrToRemove.remove(((ICategory)lICategories.get(i)).getId()+"");
        }

        // add the new category map
        addToCategoryMapAndCCMCategories (lICategories);

        // clone the list of mappings
        ArrayList genCtgIcms = (ArrayList) m_entryToEntryMapList.clone();

        // Iterate through the clone, remove any category mappings that belong in the specified target category tree.
        Iterator i = genCtgIcms.iterator();
        // Removal runs on the clone so that m_entryToEntryMapList still holds the old mappings
        // when removeAllExceptTheseCategories reads their spec ids. Removing in place would hide
        // those specs, and they would never leave the picture.
        while (i.hasNext()) {
            if (categoryIdsInCtrToRemove.contains(((DbEntryToEntryMap) i.next()).getDstEntryId()+"")) {
                i.remove();
            }
        }

        // Remove the rest of the category mappings
        // removeAllExceptTheseCategories will remove specs from the picture that are no longer attached
        removeAllExceptTheseCategories(genCtgIcms);
    }
    
    /**
     * Relocates this item to categories identified by the supplied parameter.
     * 
     * @param lICategories List of ICategory objects
     * @throws AustinException Thrown if there is a problem mapping related spec information for this item.
     */
    public void moveToCategories (ArrayList lICategories) throws AustinException {
		// After removeAllExceptTheseCategories, the map list is exactly this list. Prior mappings
		// that were neither requested nor added through a mapped tree are dropped, and their specs
		// leave the picture.
		ArrayList genCtgIcmsToPreserve = new ArrayList();
    	
    	// Add item to new categories.  After this is done, the list of mappings
        // will include the original item->category mappings AND new category
        // mappings added because of mapped category trees.
        addToCategoryMapAndCCMCategories(lICategories, genCtgIcmsToPreserve);
        
        // Iterate through the mappings and remove any that aren't in our
        // list of correct mappings.  This will remove specs, too.
        removeAllExceptTheseCategories (genCtgIcmsToPreserve);
    }

    /**
     * Removes a category from the category map.
     * 
     * @param category The category to remove from the category map.
     * @throws AustinException An error occurs while removing the category from the map.
     */
    public void removeFromCategoryMap (ICategory category) throws AustinException {

		ArrayList icategory_objects = new ArrayList();
		icategory_objects.add(category);

		// remove from the category map and remove the specs linked to the specified categories
		removeFromCategoryMap(icategory_objects);
    }

    /**
     * Removes a collection of categories from the category map.
     * 
     * @param icategory_objects A list of category objects.
     * @throws AustinException Thrown if an error occurs removing the categories from the map.
     */
    public void removeFromCategoryMap (ArrayList icategory_objects) throws AustinException {
		
		// First get the ids of the categories to be removed from the category map
		// =========================================
		ArrayList remove_category_ids = new ArrayList();
		for (int x = 0; x < icategory_objects.size(); x++) {
			
			ICategory category = (ICategory) icategory_objects.get(x);
			for (int i = 0; i < m_entryToEntryMapList.size(); i++) {
				DbEntryToEntryMap eem = (DbEntryToEntryMap) m_entryToEntryMapList.get(i);
				if( (null != eem) && (eem.getDstEntryId() == category.getId()) ){
					remove_category_ids.add(new Integer(eem.getDstEntryId()));
				}
			}
		}
		
		// Builds the keep list and delegates, so the specs of removed categories also leave the
		// picture.
		ArrayList new_genCtgIcms = new ArrayList();
		
		for (int i = 0; i < m_entryToEntryMapList.size(); i++) {
			if (!remove_category_ids.contains(new Integer(((DbEntryToEntryMap) m_entryToEntryMapList.get(i)).getDstEntryId())))
				new_genCtgIcms.add(m_entryToEntryMapList.get(i));
    	}
		
		removeAllExceptTheseCategories(new_genCtgIcms);	
    }

    /**
     * A master function for removing category mappings and specs.
     * <p>
     * <b class="jd">IMPORTANT:</b> This method is called by other methods in the Item class.
     * The other methods use this method to take an existing collection of category mappings
     * and eliminate any of those mappings that are NOT in the new list (<code>genCtgIcms</code>).
     * This feature also automatically removes all of those categories from the item's spec picture.
     * <p> 
     * Here's how it works: This method compares the spec ids of the current mappings with the
     * spec ids of the new mappings and removes the specs that are no longer attached.
     * 
     * @param lGenCtgIcms The list of mappings you want to keep. 
     * @throws AustinException Thrown if an error occurs removing the mappings.
     */
    private void removeAllExceptTheseCategories (ArrayList lGenCtgIcms ) throws AustinException{
        setMergeDbIcmFlag(false);

		ArrayList rem_specs = new ArrayList();
		// The old spec ids are captured as strings so that removeAll below compares them by value
		// against the new ones.
		int[] spec_ids = getCategorySpecIds();
		for (int i = 0; i < spec_ids.length; i++) {
			rem_specs.add("" + spec_ids[i]);
		}
		
		// The caller's list becomes the item's map list by reference, not by copy. This assignment
		// must sit between the two getCategorySpecIds calls: the first call reads the old
		// mappings, the second reads the new ones.
		m_entryToEntryMapList = lGenCtgIcms;
		 
        ArrayList new_specs = new ArrayList();
		spec_ids = getCategorySpecIds();
		for (int i = 0; i < spec_ids.length; i++) {
			new_specs.add("" + spec_ids[i]);
		}
		// What remains are specs reachable only through the dropped mappings. Specs still reached
		// through a kept category stay in the picture.
		rem_specs.removeAll(new_specs);
		if( rem_specs.size() > 0 ) {
            for (int i = 0; i < rem_specs.size(); i++) {
                ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(Checks.checkSpecId((String)rem_specs.get(i)));
                removeSecondarySpec(spec);
            }

            // UGLY...removeSecondarySpec(Spec spec) uses the secondary specs that I cache.
            // So I need to make sure I don't have spec entries for specs I want to remove.
			if( m_categorySpecs != null && rem_specs.size() > 0 && m_categorySpecs.size() > 0 ){
                Iterator i = m_categorySpecs.iterator();
                while(i.hasNext()) {
                    ISpec spc = (ISpec) i.next();
                    // Spec ids are compared in the same string form used for rem_specs.
                    if( rem_specs.contains(spc.getId()+"") ) i.remove();
                }
            }
		}

        //Regardless of whether or not any specs were removed when categories are changed on an Item,
        // we need to sync my model for changes in specs.
        syncModelForChangesInSpecsDefiningMyAttrs();
    }
    
    /**
     * Gets all the spec ids attached to the item through its category map.
     * @return An array of spec ids.
     * @throws AustinException Thrown if an error occurs retrieving the ids.
     */
    private int[] getCategorySpecIds () throws AustinException {
        return getCategorySpecIds(m_entryToEntryMapList);
    }
    private int[] getCategorySpecIds (Collection genCtgIcms) throws AustinException {
        String this_function = "Item::getCategorySpecIds(Collection)";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( this_function );
        // A null or empty mapping collection gives an empty array and no database query.
        if (null == genCtgIcms || genCtgIcms.size() == 0) {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( this_function );

            return new int[0];
        } else {
            Iterator iterator = genCtgIcms.iterator();
            
            // The catalog's in-memory map is used when present. It is keyed by category id string
            // and holds lists of spec id strings. The LinkedHashSet drops duplicates and keeps
            // first-seen order: categories 5 and 7 mapping to ["10","11"] and ["11","12"] give
            // [10, 11, 12].
            if (getCatalog().getCategorySpecMap()!=null) {
    			HashMap hmCSM = getCatalog().getCategorySpecMap();
    			Set<String> set = new LinkedHashSet<String>();
    			while(iterator.hasNext()){
    				int catId =((DbEntryToEntryMap)iterator.next()).getDstEntryId();
    					ArrayList al = (ArrayList)hmCSM.get(catId+"");
    					if (al != null) {
    	        				set.addAll(al);
    					}
    				
    			}
    			int[] specIds = new int[set.size()];
    			int i = 0;
				for( String s: set ){
    				specIds[i++] = Integer.parseInt(s);    				
    			}
    			return specIds;
    		}
            
            
            
            if (iterator.hasNext()) {
                // Use the first element to set up the beginning of the query 
                StringBuffer catIdList = new StringBuffer();
                // Builds the comma list for the IN clause; for categories 5 and 7 it is "5, 7".
                catIdList.append (Integer.toString(((DbEntryToEntryMap) iterator.next()).getDstEntryId()));
                while (iterator.hasNext()) {
                    catIdList.append(", " + ((DbEntryToEntryMap) iterator.next()).getDstEntryId());
                }
                
                // Items in a collaboration area use the specs filtered to the source catalog
                int catalog_id ;
                // Items in a collaboration area use the specs filtered to its source catalog, not
                // to the collaboration area's own container.
                if (getContainer().isCollaborationArea()) {
                    ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(getContainer());
                    ICatalog srcCtg = (ICatalog) ca.getSrcContainer();
                    catalog_id = srcCtg.getId();
                }
	            else{
                    catalog_id = getCatalog().getId();
	            }
                StringBuffer sql = new StringBuffer();
                // Only rows whose version window contains this item's version are selected, that
                // is csm_version_id <= v <= csm_next_version_id. The filter catalog must be -3 or
                // the resolved catalog id, and "distinct" keeps each spec id once.
                sql.append (
                    "\n  select "+
                    "distinct "+
                    "csm_spec_id"+" \n"+
                    "    from "+
                    "tctg_csm_category_spec_map"+" \n"+
                    "   where "+
                    DelimitedStringTools.fixInStatementMaxExpression("csm_category_id"+" in",catIdList.toString(),false )+"\n"+
                    "     and "+
                    "csm_version_id"+" <= " +getVersionId() + "\n" +
                    "     and "+
                    "csm_next_version_id"+" >= " + getVersionId() + "\n" +
                    "     and "+
                    "csm_filter_catalog_id"+" in ( "+
                    "-3"+", "+
                    catalog_id+" ) "
                    );
                
                IQuery qry = ThreadResource.getResourceForCurrentThread ().getDBContext ().newQuery (sql.toString ());

                
                int[] specs = (int[]) qry.execute (Int1DProcessor.inst());

                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( this_function );

                return specs;
            } else {
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( this_function );
                return new int[0];
            }
        }
    }


    /**
     * Converts the data structure returned by a query for a list of <code>DbEntryToEntryMap</code>
     * objects into an actual list.
     * @param res The query result.
     * @return The list.
     */
    private ArrayList populateCategories(DbEntryToEntryMap[] res) {
		ArrayList cats = new ArrayList();
		
		if( res == null)
			return cats;
		
		for (int i = 0; i < res.length; i++) {
			// Rows with destination -3 are the pseudo entries insertCategoryMap writes for trees
			// with no real category, so they are not returned as categories.
			if( res[i].getDstEntryId()!= -3 )
				cats.add(res[i]);
		}
		
		return cats;
	}

    /**
     * Adds the item to a catalog's entry-to-entry map to specify which categories the item belongs to. 
     * @return The number of rows inserted.
     * @throws AustinException Thrown if an error occurs inserting the category mappings into the database table.
     */
    private int insertCategoryMap () throws AustinException {
        int inserted = 0;
        // To prevent error when adding the item to a category, get
        // a Set a category trees to which the item is not already and then subtract any
        // trees from that set as the associated categories are added to the item.

        Set treesInWhichItemIsNotMapped = new HashSet (getCatalog().getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db));
        String sError = "";
        AustinContext currentContext = AustinContext.getCurrentContext();
        for (int i = 0; i < m_entryToEntryMapList.size(); i++) {
            DbEntryToEntryMap eem = (DbEntryToEntryMap) m_entryToEntryMapList.get(i);

            // Verify that the mapping belongs to this item's container
            if (eem.getSrcContainerId() != m_dbEntry.getContainerId()) {
                ErrorMessage message = MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_DELETING_ITEM_CATEGORY_MAPPING_WITH_DATA_INTEGRITY_FAILURE,
                                                              new Object[] {
                                                              Integer.valueOf(m_dbEntry.getContainerId()),
                                                              Integer.valueOf(eem.getSrcContainerId()),
                                                              Integer.valueOf(getId())});

                logger.error(message);
            } else {
                eem.setVersionId(m_dbEntry.getVersionId());
                eem.setNextVersionId(m_dbEntry.getNextVersionId());
                eem.setSrcEntryId(getId());
                
                // Get the category tree to check for validity;
                // it we don't have a valid category tree, we can't get the category,
                // therefore we MUST throw an exception (note: we cannot have a NULL
                // category tree, or we'll cause a null ptr exception) 
                int catId = eem.getDstEntryId();
                int ctrId = eem.getDstContainerId();
                ICategoryTree ctr = null;
                
                // Lookup failures are collected in sError instead of being thrown, so every
                // mapping is still attempted and all problems are reported together once the loop
                // ends.
                try {
                	ctr = currentContext.getCatalogMgr().getCategoryTreeById(ctrId);
                } catch (AustinException ae) {
                	sError += 
                		", NESTED EXCEPTION: " + 
                		ae.getMessage(); 
                }
                if (ctr==null) {
	                sError =
	                	" " + 
	                	currentContext.getMessage(ResourceList.CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND) + 
	                	", category tree id=" + 
	                	ctrId + 
	                	", category id=" + 
	                	catId + 
	                	sError;
	                // When a tree is missing, it is taken out of the unmapped set so no pseudo
	                // entry is written for it. When only the category is missing, the tree stays
	                // in the set unless another mapping in it succeeds.
	                treesInWhichItemIsNotMapped.remove(ctrId+"");

                } else {
                	// we're good, let's verify the category still exists
                	// (this also allow us to get some information that we can
                	// use to present a better error to the user)
                	String ctrName = ctr.getName();
                	ICategory cat = null;
	                
	                try {
	                	cat = ctr.getCategory(catId, true, true);
	                } catch (AustinException ae) {
	                	sError += 
	                		", NESTED EXCEPTION: " + 
	                		ae.getMessage(); 
	                }
	                if (cat==null) {
		                sError =
		                	" " + 
		                	currentContext.getMessage(ResourceList.CONTENT_ERROR_NOT_FOUND) + 
		                	", category tree name='" + 
		                	ctrName + 
		                	"', category id=" + 
		                	catId +
		                	sError;
	                } else {
	                	// we're good, let's insert the icm!
	                    inserted += GenCtgIcmItemCategoryMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), eem);
	                    treesInWhichItemIsNotMapped.remove(eem.getDstContainerId()+"");
	                    // The merge statistics are counted only when a merge set is attached and
	                    // getSaveResult() is 0.
	                    if (m_ims!=null && getSaveResult()==0) {
		            		m_ims.getStats().incrIcmsAddedCnt();
		            	}
	                }
                }
            }
        }
        
		// add unmapped pseudo entries to store the Category Tree IDs
        Iterator i = treesInWhichItemIsNotMapped.iterator();
        // One pseudo row with destination -3 is written for each catalog tree that received no
        // real mapping. These inserts are not added to the returned count.
        while (i.hasNext()) {
        	DbEntryToEntryMap eem = new DbEntryToEntryMap(getCompanyId(), getId(),
                                                   getCatalogId(),
                                                   -3,
                                                   Integer.parseInt((String) i.next()),
                                                   m_dbEntry.getVersionId(),
                                                   m_dbEntry.getNextVersionId(),
                                                   MapTypeEnum.ICM_ENUM.db);

            GenCtgIcmItemCategoryMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), eem);
        }

        // The exception is thrown only after all inserts, including the pseudo rows, have been
        // issued. This method does not undo the rows already inserted.
        if (sError.length()>0) {
        	throw new AustinException (sError);
        }        
        return inserted;
    }

    /**
     * Locks are taken in this order: item, then catalog, then each category tree. The first
     * LockInfo that cannot be acquired is returned, and null means every lock was acquired. INSERT
     * skips the item lock and DELETE skips the tree locks.
     */
    @Override
    public LockInfo getRequiredLocks(DatabaseActionEnum action) {
    	
        LockInfo lockInfo = null;
        
        // Acquire the item lock unless we are inserting
        if (action != DatabaseActionEnum.INSERT_ENUM) {
        	
            lockInfo = new LockInfo(getId(), LockObjectEnum.ITEM_ENUM, 1);
            if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(lockInfo)) return lockInfo;

        } 

        // Verify that the catalog is locked
        lockInfo = new LockInfo(getContainer().getId(), LockObjectEnum.CATALOG_ENUM, 0);
        if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(lockInfo)) return lockInfo;
        
        //DELETE
			if (action != DatabaseActionEnum.DELETE_ENUM)
			{
		        // If this is an insert or update all the category trees that the item should be added to should be locked
		        // Find all the category trees that need to be locked
		        HashSet categoryTrees = new HashSet();
		        for (int i = 0; i < m_entryToEntryMapList.size(); i++) 
		        {
		            DbEntryToEntryMap eem = (DbEntryToEntryMap) m_entryToEntryMapList.get(i);
		            // The set makes sure each tree is locked once, even when several mappings
		            // point into it.
		            categoryTrees.add(new Integer(eem.getDstContainerId()));
		        }
		
		        // verify that all the category trees are locked
		        Iterator it = categoryTrees.iterator();
		        while (it.hasNext()) 
		        {
		            Integer ctrId = (Integer) it.next();
		            lockInfo = new LockInfo(ctrId.intValue(), LockObjectEnum.CATEGORY_TREE_ENUM, 0);
		            if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(lockInfo)) return lockInfo;

		        }
        }
        return null;
    }

	/**
	 * Checks the required locks against the lock cache. Returns the cached lock list of the first
	 * required object whose lock is acquired, an empty list if every required object has a record
	 * in the cache, and null otherwise.
	*/
	public ArrayList checkReqLockFromLckCache(DatabaseActionEnum action, HashMap[] lckCache1) {
		ArrayList arLst1 = null;
		
        // Check the item lock unless we are inserting
		boolean itmChecked = true;
        if (action != DatabaseActionEnum.INSERT_ENUM) {
        	if (lckCache1[2] != null) {
                Integer itmId1 = new Integer(getId());
                /* check for NEW record created */
        		if (itmId1.intValue() != -1) {
        			arLst1 = (ArrayList) lckCache1[2].get(itmId1);
        			if (arLst1 == null) {
        				itmChecked = false;
        			} else if (((LockInfo) arLst1.get(0)).getAcquired()) {
        				return arLst1;
        			}
        		}
        	}
        } 

        // Verify that the catalog is locked
        boolean ctgChecked = true;
        if (lckCache1[0] != null) {
            Integer ctgId1 = new Integer(getContainer().getId());
			arLst1 = (ArrayList) lckCache1[0].get(ctgId1);
			if (arLst1 == null) {
				ctgChecked = false;
			} else if (((LockInfo) arLst1.get(0)).getAcquired()) {
				return arLst1;
			}
        }
        
        //DELETE
        boolean ctrChecked = true;
        if (action != DatabaseActionEnum.DELETE_ENUM) {
        	if (lckCache1[1] != null) {
		        // If this is an insert or update all the category trees that the item should be added to should be locked
		        // Find all the category trees that need to be locked
        		for (int c = 0; c < m_entryToEntryMapList.size(); c++) {
		            DbEntryToEntryMap icm = (DbEntryToEntryMap) m_entryToEntryMapList.get(c);
	                Integer ctrId1 = new Integer(icm.getDstContainerId());
	        		arLst1 = (ArrayList) lckCache1[1].get(ctrId1);
	        		if (arLst1 == null) {
	        			ctrChecked = false;
	        		} else if (((LockInfo) arLst1.get(0)).getAcquired()) {
	        			return arLst1;
	        		}
	            }
        	}
        }
        // An empty list means every required object has a cache record and none is acquired. A
        // null return sends the caller to the database.
        if (itmChecked && ctgChecked && ctrChecked) {
        	return new ArrayList();
        }
        return null;	// will drive to DB.
	}

    private LockInfo checkRequiredLocks(DatabaseActionEnum action) {
        LockInfo lockInfo = null;
        AustinContext m_ctx = AustinContext.getCurrentContext();
        // Check the item lock unless we are inserting
        if (action != DatabaseActionEnum.INSERT_ENUM) {
            // An id of -1 marks an unsaved item, which cannot hold a lock, so no item check is
            // made. The item result is never cached.
            if ( getId() != -1 ) { // If the item has not been persisted, product is not locked
            	lockInfo = new LockInfo(getId(), LockObjectEnum.ITEM_ENUM, 1);
            }
        } 
        if (lockInfo != null) {
			// Check Locks in its Global Cache
			if(ThreadResource.getResourceForCurrentThread().getLockMgr().isLocked(lockInfo))
				return lockInfo;
        }
		
        // Verify that the catalog is locked
		String catalogKey = "isCatalogWriteLocked_" + getContainer().getId();
		
		// The result is cached per session under a key built from the id, e.g.
		// "isCatalogWriteLocked_42". Storing null records "checked, not locked", so
		// existsInShortTermCache prevents another lock query. Only a non-null cached value
		// short-circuits.
		if( !m_ctx.getSessionContext().existsInShortTermCache(catalogKey) ){
	        lockInfo = new LockInfo(getContainer().getId(), LockObjectEnum.CATALOG_ENUM, 1);
			if( ThreadResource.getResourceForCurrentThread().getLockMgr().isLocked(lockInfo) ){
				m_ctx.getSessionContext().putInShortTermCache(catalogKey, lockInfo);
				return lockInfo;
			} else {
				//No lock found for this catalog. Store a NULL result to avoid querying the DB in a future iteration
				m_ctx.getSessionContext().putInShortTermCache(catalogKey, null);	
			}
		} else {
			Object obj = m_ctx.getSessionContext().getFromShortTermCache(catalogKey);
			if( obj != null )
				return (LockInfo) obj;	//return in-memory result stored in short term cache
		}
        
        //DELETE
        if (action != DatabaseActionEnum.DELETE_ENUM) {
	        // If this is an insert or update all the category trees that the item should be added to should be locked
	        // Find all the category trees that need to be locked
	        HashSet categoryTrees = new HashSet();
	        for (int i = 0; i < m_entryToEntryMapList.size(); i++) {
	            DbEntryToEntryMap icm = (DbEntryToEntryMap) m_entryToEntryMapList.get(i);
	            categoryTrees.add(new Integer(icm.getDstContainerId()));
	        }
	
	        // verify that all the category trees are locked
	        Iterator it = categoryTrees.iterator();
	        while (it.hasNext()) {
	            Integer ctrId = (Integer) it.next();
	    		String categoryTreeKey = "isCategoryTreeLocked_" + ctrId;
	    		
	    		// Uses the same caching as the catalog check, keyed "isCategoryTreeLocked_<id>",
	    		// with null meaning "checked, not locked".
	    		if( !m_ctx.getSessionContext().existsInShortTermCache(categoryTreeKey) ){
	                lockInfo = new LockInfo(ctrId.intValue(), LockObjectEnum.CATEGORY_TREE_ENUM, 1);
	        		if( ThreadResource.getResourceForCurrentThread().getLockMgr().isLocked(lockInfo) ){
	        			m_ctx.getSessionContext().putInShortTermCache(categoryTreeKey, lockInfo);
	        			return lockInfo;
	        		}
	        		else {
	    				m_ctx.getSessionContext().putInShortTermCache(categoryTreeKey, null);	
	    			}
	    		} else {
	    			Object obj = m_ctx.getSessionContext().getFromShortTermCache(categoryTreeKey);
	    			if( obj != null )
	    				return (LockInfo) obj;	//return in-memory result stored in short term cache
				}

	        }
        }
        return null;
    }

    /**
     * Closes every version-tracked row of this item at the given version, across the item,
     * item-detail, category-map, attribute and entry-map tables, and returns the total number of
     * rows changed. Only rows still open at that version are touched.
     */
    private static int updateNextVersionG( int companyId, 
                                           int itemId,
                                           int updateNextVersionIdTo ,
                                           IContainer catalog)
        throws AustinException
    {

        int resUpd = 
            QueryExec.updateItmNextVersionG( ThreadResource.getResourceForCurrentThread().getDBContext(),
                                             updateNextVersionIdTo,
                                             companyId, 
                                             itemId, 
                                             updateNextVersionIdTo,
                                             updateNextVersionIdTo );
        
        resUpd += 
            QueryExec.updateItdNextVersionG( ThreadResource.getResourceForCurrentThread().getDBContext(),
                                             updateNextVersionIdTo,
                                             companyId, 
                                             itemId, 
                                             updateNextVersionIdTo,
                                             updateNextVersionIdTo );
      
        resUpd += 
            QueryExec.updateIcmItemNextVersionG( ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                 updateNextVersionIdTo,
                                                 companyId, 
                                                 itemId,
                                                 updateNextVersionIdTo,
                                                 updateNextVersionIdTo );

        // A row is closed only if it began at or before the target version and is still open
        // beyond it. With target 7, a row with version 3 and next version 99 gets next version 7.
        // A row starting at 8, or one already closed at 5, is left unchanged.
        StringBuffer sb =
            new StringBuffer
            (    " UPDATE tctg_ita_item_attributes "
                +"    SET ita_next_version_id = " + updateNextVersionIdTo
                +"  WHERE ita_item_id = "+itemId
                +"    AND ita_catalog_id = "+catalog.getId()
                +"    AND ita_version_id <= "+updateNextVersionIdTo
                +"    AND ita_next_version_id > "+updateNextVersionIdTo
            );

        resUpd +=
            ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sb.toString());
        
        resUpd += 
            QueryExec.updateEemForItemNextVersionG( ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                    updateNextVersionIdTo,
                                                    companyId, 
                                                    itemId,
                                                    catalog.getId(),
                                                    MapTypeEnum.IIM_ENUM.db,
                                                    updateNextVersionIdTo,
                                                    updateNextVersionIdTo);

        return resUpd;
    }

    public ICatalog getCatalog(){
        return (ICatalog)getContainer();
    }

    /**
     * Returns the user-visible name associated with this Node
     * @return name
       
     */
    public String getName(){
        // If the primary key cannot be computed, the item id is used as the name.
        try{
            return getPrimaryKey();
        } catch (AustinException e) {
            //If we cannot calculate the primary key for the entry we will
            //use the item id as the name
            return Integer.toString(getId());
        }
    }

    /**
     * Returns the type of the resource
     * @return type
       
     */
    public String getType(){
        return SessionBeanEnum.ITEM_ENUM.db;
    }
    

    public int getId(){
       return m_dbEntry.getId();
    }

    
    private DbEntry getDBItem(){
        return m_dbEntry;
    }

    @Override
    public ScriptContextEnum getScriptContextType(){
        return ScriptContextEnum.CURRENT_ITEM_ENUM;
    }
    
    
    public int getCatalogId() {
       return m_dbEntry.getContainerId();
    }

    public boolean getMergeDbIcmFlag(){
        return m_mergeDbItemToCategoryMappings;
    }


    /**
     * Rebuilds both linked-item maps from the database for this item's version. A row counts at
     * version v when its version id is at most v and its next version id is at least v.
     */
    private HashMap getLinkedItemsFromDb() throws AustinException{

      StringBuffer sql = new StringBuffer();
      
      sql.append( 
               "\n  select distinct noa_value"
              +"\n    from tctg_noa_node_attributes, tctg_cgm_catalog_catalog_map"
              +"\n   where noa_node_id = cgm_src_node_id " 
              +"\n     and noa_company_id = "+getCompanyId()
              +"\n"
              +"     and noa_next_version_id >= "+getVersionId()
              +"\n"
              +"     and noa_version_id <= "+getVersionId()
              +"\n"
              +"     and noa_name = 'TYPE'"
              +"\n"
              +"     and cgm_company_id = "+getCompanyId()
              +"\n"
              +"     and cgm_src_ctg_id = "+getCatalogId()
              +"\n"
              +"     and cgm_next_version_id >= "+getVersionId()
              +"\n"
              +"     and cgm_version_id <= "+getVersionId()
      );

      IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql.toString());

      // Reads the TYPE attribute of the source nodes that map this catalog to other catalogs. Only
      // the first value returned decides how primary keys are compared below.
      String[] node_type = (String []) qry.execute(String1DProcessor.inst());

      String compareStr;
      // if the linked items are numeric then perform casting in query
      if(node_type!=null                                                  // node_type is not null && 
         && node_type.length>0                                           // node_type is not empty &&
         &&( node_type[0].equals(DbTypeEnum.NUMBER_ENUM.db+"")
              ||node_type[0].equals(DbTypeEnum.DATE_ENUM.db+"")) ){ // node_type is NUMBER || node_type is DATE
         // For NUMBER or DATE link nodes, the character primary key is cast to an integer to match
         // the numeric attribute value. Otherwise the numeric value is cast to text. The string
         // comparison in the main query applies in both cases.
         compareStr= DBConst.getCharToInt("itm_primary_key") + " = ita_value_numeric";
      }
      else{
          //itm_primary_key = ita_value_numeric
          compareStr=  "itm_primary_key = "+DBConst.getIntToChar("ita_value_numeric");
      }
      
      sql = new StringBuffer();
      
      AustinContext currentContext = AustinContext.getCurrentContext();
      sql.append(
               "\n SELECT itm_container_id, itm_id, ita_node_id, ctg_name"
              +"\n FROM tctg_itm_item, tctg_ita_item_attributes, tctg_cgm_catalog_catalog_map, tctg_ctg_catalog"
              +"\n WHERE ita_item_id = "+getId()
              +"\n"
              +" AND ita_catalog_id =  "+getCatalogId()
              +"\n"
              +" AND ita_next_version_id >=  "+getVersionId()
              +"\n"
              +" AND ita_version_id <= "+getVersionId()
              +"\n"
              +" AND ita_company_id = "+currentContext.getCompanyId()
              +"\n"
              +" AND ita_catalog_id = cgm_src_ctg_id"
              +"\n"
              +" AND ita_node_id = cgm_src_node_id"
              +"\n"
              +" AND itm_container_id = cgm_dst_ctg_id"
              +"\n"
              +" AND ctg_id = cgm_dst_ctg_id"
              +"\n"
              +" AND cgm_next_version_id >=  "+getVersionId()
              +"\n"
              +" AND cgm_version_id <=  "+getVersionId()
              +"\n"
              +" AND cgm_company_id =  "+currentContext.getCompanyId()
              +"\n"
              +" AND itm_next_version_id >=  "+getVersionId()
              +"\n"
              +" AND itm_version_id <=  "+getVersionId()
              +"\n"
              +" AND itm_company_id =  "+currentContext.getCompanyId()
              +"\n"
              +" AND (    itm_primary_key = ita_value_string "
              +"\n"
              +" OR "+compareStr
              +")"
      );
        
      qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql.toString());
      String[][] res = (String[][])qry.execute(String2DProcessor.inst());

      logger.debug("item_id: [" + getId() + "] no. of linked items: [" + (null == res ? 0 : res.length) + "]");

      // Both maps are replaced on every load, so earlier entries never survive a reload. A null
      // result still leaves empty, non-null maps, so the lazy getters do not query again.
      m_hmCtgIdToItemObject = new HashMap();
      m_hmCtgNameToItemObject = new HashMap();
 
      if(null != res){
         for(int i=0; i<res.length; ++i){
            // The linked catalog is resolved at this item's version, not at the latest one.
            ICatalog ctg = currentContext.getCatalogMgr().getCatalogByIdVersion( Integer.parseInt(res[i][0]),
                                                                                 getVersionId());
            IItem linkedItem = ctg.getItemById( Integer.parseInt(res[i][1]) );
            // Keys are catalog ids held as strings, which is why lookups elsewhere use ""+id. When
            // several rows name the same catalog, the last row wins in both maps.
            m_hmCtgIdToItemObject.put( res[i][0], linkedItem );
            m_hmCtgNameToItemObject.put( res[i][3], linkedItem );
            logger.debug("Item.java: inserting in the HashMap: catalog id: [" + res[i][0] + "] node id: [" + res[i][2] + "]");
         }
      }

      return m_hmCtgIdToItemObject;
    }


    public HashMap getLinkedItems() throws AustinException{

       if(m_hmCtgIdToItemObject == null){
          getLinkedItemsFromDb();
       }
        
       return m_hmCtgIdToItemObject;
    
    }

    public HashMap getCtgNameToLinkedItemHashMap() throws AustinException{

       // The id map is tested because both maps are filled in the same load.
       if(m_hmCtgIdToItemObject == null){
          getLinkedItemsFromDb();
       }
        
       return m_hmCtgNameToItemObject;
    }

    public static String prepPrimaryKeyForLinkedItemMatch(ICatalog ctg, INode node, Object av)
    {
        String value = null;
        
        // The primary key node is read before the null checks, so the catalog must have a spec
        // even when the value is null.
        INode pkNode = ctg.getSpec().getPrimaryKeyNode();

        if(av instanceof NullOverrideObject){
             return null;
        }
        else if ( null == av ){
             return null;
        }

        value = av.toString();

        try{
             DbTypeEnum pkDbType = DBTypeUtility.getDbTypeForBasicType(pkNode.getBasicType());
             DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(node.getBasicType());

             // An integer primary key linked from a NUMBER attribute arrives as a Double. Whole
             // values drop the decimal part so they match the stored key: 42.0 becomes "42", while
             // 42.5 stays "42.5" through toString.
             if( pkDbType  == DbTypeEnum.INTEGER_ENUM && dbType == DbTypeEnum.NUMBER_ENUM ){
                Double dbl = (Double)av;
                if( Math.round(dbl.doubleValue()) == dbl.doubleValue() ) {
                   value = dbl.longValue()+"";
                }
             }
                          
        }catch(Exception e){
           e.printStackTrace();
           //catch exception so that we default to the plain
           //toString conversion on cast error.
        }
        
        return value;
    
    }


    /**
     *   This method finds the item in specified catalog which has the same
     *   PrimairyKey value as the one in this item where that attribute is a link.
     */
    public IItem getLinkedItemForNode(int nodeId) throws AustinException {
    
        INode node = getNode(nodeId);
        /*
        *  Determine whether this node is a sink
        */
        ICatalog ctg = getCatalog().getLinkedCatalogForNode(nodeId);
        
        // Null when the node links to no catalog, when the value is null or a null override, or
        // when no entry has that key.
        if (ctg == null){  //not a linked item
            return null;
        }
        
        /*
        *  Find the global attribute
        */        
        Object av = getGlobalAttribute(node.getPath());
        String pk = prepPrimaryKeyForLinkedItemMatch(ctg, node, av); 

        if(null == pk){
            return null;
        }

        return (IItem)ctg.getEntryByPrimaryKey(pk);        
    }
    
    /**
     * A path naming another catalog can never be a link from this item, so it returns null without
     * touching the database.
     */
    public IItem getLinkedItemForNode(String node_path) throws AustinException {   
      
        //check to see if the catalog name matches, if the catalog name doesnt match
        //return null since this is definately not a link.
        AttrPath path = new AttrPath(node_path);
        String catalogName = getCatalog().getName();
        if(path.getCatalogName() != null && !path.getCatalogName().equals(catalogName))
          return null;
        
        // The value is read with the path as given, which may include occurrence information. The
        // node is looked up by the converted path.
        String orig_node_path = path.getAttrPath();
        
        node_path = StringUtils.getNodePathFromPathWithOccurences(path.getAttrPath());
        
        INode node =  getNode(node_path);
        
        if (node == null) {
            return null;
        }
        
        ICatalog ctg = getCatalog().getLinkedCatalogForNode(node.getId());
        if (ctg == null){           
            return null;
        }
        
        /*
        *  Find the global attribute
        */        
        Object av = getGlobalAttribute(orig_node_path);
        String pk = prepPrimaryKeyForLinkedItemMatch(ctg, node, av);
        if(null == pk){
            return null;
        }

        return (IItem)ctg.getEntryByPrimaryKey(pk );        
    }
    
    @Override
    public ArrayList getAttributeValuesUsingPath(String attr_path) throws AustinException{
    
        //check to see if the catalog name matches, if the catalog name doesnt match
        //get the linked item based on the catalog name.
        String catalogName = getCatalog().getName();
        AttrPath path = new AttrPath(attr_path);
        // A path naming another catalog is answered by the linked item in that catalog, with the
        // catalog part removed. If no linked item exists, an empty list is returned.
        if(path.getCatalogName() != null && !path.getCatalogName().equals(catalogName))
        {
            IItem itemContext = getLinkedItemByCatalogName(path.getCatalogName());
            if(itemContext != null)
                return itemContext.getAttributeValuesUsingPath(path.getAttrPath());
            
            return new ArrayList();
        }
        return super.getAttributeValuesUsingPath(path.getAttrPath());
    }
  
    @Override
    public Object getGlobalAttribute(String attr_path) throws AustinException{
    
        //check to see if the catalog name matches, if the catalog name doesnt match
        //get the linked item based on the catalog name.
        String catalogName = getCatalog().getName();
        AttrPath path = new AttrPath(attr_path);
        // Same routing as for attribute values, but a missing linked item yields null.
        if(path.getCatalogName() != null && !path.getCatalogName().equals(catalogName))
        {
            IItem itemContext = getLinkedItemByCatalogName(path.getCatalogName());
            if(itemContext != null)
                return itemContext.getGlobalAttribute(path.getAttrPath());
            
            return null;
        }
           
        return super.getGlobalAttribute(path.getAttrPath());
    }
    
    /**
     * Paths naming another catalog are ignored, with no deletion in the linked item. Matching
     * paths are passed on unchanged, including any catalog prefix.
     */
    @Override
    public void deleteAttributeValueUsingPath(String attr_path) throws AustinException{
    
        //only delete when the path has no catalog name or names this item's catalog
        String catalogName = getCatalog().getName();
        AttrPath path = new AttrPath(attr_path);
        if(path.getCatalogName() == null || path.getCatalogName().equals(catalogName))
        {
           super.deleteAttributeValueUsingPath(attr_path);
        }
    }
    
    /**
    * Method to get the linked item based on the catalogName
    * if not already present, load from database
    * @param name
    * @throws AustinException
    */
    public IItem getLinkedItemByCatalogName(String name) throws AustinException {
        
        //if map not available initialize
        if(m_hmCtgNameToItemObject == null){
            getLinkedItemsFromDb();
         }
    
        //return linked item related to catalogname
        return (IItem)m_hmCtgNameToItemObject.get(name);
    }
  
    /**
     * The full id carries an object id and a node id. Ids from this object read local values, and
     * others read from the linked item in catalog nObjId. A missing linked item gives null.
     */
    private ArrayList getAttributeValuesUsingFullId(int nCurrentObjId, String sFullId) throws AustinException{
    
      int nObjId = Node.getObjIdFromFullId(sFullId);
      int nId = Node.getIdFromFullId(sFullId);
      if(nCurrentObjId == nObjId){
         return getAttributeValues(nId);
      }
      else{
         IItem item = (IItem)getLinkedItems().get(""+nObjId);
         if(null != item){
            return item.getAttributeValues(nId);
         }
      }
      
      return null;
    }

 

    /*
     * This method finds the items in the catalog associated to any category
     * which has the same primary key value as the current object.
     */
    public ArrayList getItemsLinkedToThisItem() throws AustinException{

        String res[][] = null;

        // An empty or missing primary key means nothing can link here, so the result is null.
        String primary_key = getPrimaryKeyWithoutThrowingException();

        if ( null != primary_key && ! primary_key.equals("")){
            int catalog_id;
            //subtle case: when an item is in a collaboration area, all the anchors
            //the item will link to should be anchors in the source catalog
            if( getContainer().isCollaborationArea() ){
               ICollaborationArea ca =
                   AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(getContainer());
               ICatalog srcCtg = (ICatalog)ca.getSrcContainer();
               catalog_id = srcCtg.getId();
            }else{
               catalog_id = getCatalog().getId() ;
            }
            AustinContext context = AustinContext.getCurrentContext();
            int companyId =context.getCompanyId();
            int versionId = getVersionId();

            if ( isPrimaryKeyNumeric() ){                        
               
                // Double.MIN_VALUE marks a key that does not parse as a number. In that case no
                // query runs and the method returns null.
                double numeric_value =
                   StringUtils.checkDouble(primary_key,Double.MIN_VALUE);

                if( numeric_value != Double.MIN_VALUE  ){
                    res = QueryExec.getItemsLinkedToThisItemNumber( ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                                    numeric_value, 
                                                                    catalog_id, 
                                                                    companyId,
                                                                    companyId, 
                                                                    companyId,
                                                                    versionId,
                                                                    versionId,
                                                                    versionId,
                                                                    versionId,
                                                                    versionId,
                                                                    versionId);
                }
            }
            else{
                res = QueryExec.getItemsLinkedToThisItemString( 
                                                           ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                           primary_key,
                                                           catalog_id,
                                                           companyId,
                                                           companyId, 
                                                           companyId,
                                                           versionId,
                                                           versionId,
                                                           versionId,
                                                           versionId,
                                                           versionId,
                                                           versionId);
            }

            // An empty result returns null rather than an empty list, and leaves any list cached
            // by an earlier call in place.
            if(null != res && res.length >0 ){

                int size= res.length;
                m_alGenItmObj = new ArrayList(size);

                for(int i=0; i<size; ++i){
                    String[] row =  res[i];
                    // Columns 0, 1, 3 and 4 of each row must be integer text, or parseInt throws.
                    DbEntry genItm =  new DbEntry( companyId,
                                                   Integer.parseInt(row[0]),
                                                   Integer.parseInt(row[1]),
                                                   row[2],
                                                   Integer.parseInt(row[3]),
                                                   Integer.parseInt(row[4]),
                                                   row[5],
                                                   row[6],
                                                   EntryTypeEnum.ITEM_ENUM.db ); 
                    m_alGenItmObj.add(genItm);
                }
                return  m_alGenItmObj;
            }
            return null;
        }
        return null;
    }

 /**
  * Only these three basic type codes take the numeric query. Every other type is matched as a
  * string.
  */
 private boolean isPrimaryKeyNumeric(){
  
     int primarykeyType = getContainer().getSpec().getPrimaryKeyNode()
                                         . getBasicType().num;
     boolean isNumeric =false;
     // basic type codes that are stored as numbers
     if(BasicTypeEnum.NUMBER == primarykeyType
        || BasicTypeEnum.INTEGER == primarykeyType
        || BasicTypeEnum.SEQUENCE == primarykeyType)
     {
         isNumeric = true;
     }
     
     return isNumeric;
 }
 
 

    @Override
    public String toString(){
       return    "<== object 'Item' [Id ["+getId()+"]\n"
               +"### serialized form ["+getEntryNodeManager().getModelBasedSerializedTree()+"]\n"
                +"==>\n";
    }

    public boolean bIgnoreCategorySpecificAttributes(){
      return m_bIgnoreCategorySpecificAttributes;
    }

    public void setIgnoreCategorySpecificAttributes(boolean b){
      m_bIgnoreCategorySpecificAttributes = b;
      // Propagated to the stored copy so that both sides of a later comparison apply the same
      // setting.
      if( null != m_entryInDatabase ){
         ((IItem)m_entryInDatabase).setIgnoreCategorySpecificAttributes(b);
      }
    }


    /**
    *  Expects the IItem object. 
    */
    @Override
    public void setOldEntry(IEntry entryToSetAsOldEntry)
        throws AustinException
    {   
        // A null old entry skips the check. Otherwise it must be an Item in the same catalog with
        // an equal primary key, or the assertion fails. A non-Item argument throws on the cast.
        if( null != entryToSetAsOldEntry ){
           Assertion.failIfNot
             (((Item)entryToSetAsOldEntry).getCatalogId() == getCatalogId() && 
              entryToSetAsOldEntry.getPrimaryKey().equals(getPrimaryKey()), 
              "Bad item used to set old item");           
        }

        super.setOldEntry(entryToSetAsOldEntry);
    }

    public boolean isNewItem() throws AustinException{
        // Valid only after the database lookup has run. An item is new only when no stored copy
        // was found and its id is not valid.
        Assertion.failIfNot( m_oldEntryRetrievedFromDb, "Item has not been searched in the database");
        return (null == m_entryInDatabase && ! Checks.isItemIdValid(getId()));        
    }


    /**
     * With no original entry, the save result depends only on whether the action code is 0. Every
     * path ends the perf-log iteration begun here, including the early return.
     */
    public void mergeWithExistingItem(DatabaseActionEnum action) throws AustinException{
                
        String this_function = "Item::mergeWithExistingItem";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        Item oldItem = (Item)getOriginalEntry();
                               
        if (null==oldItem){
           if(DatabaseActionEnum.INSERT == action.num){
               setSaveResult(0);
           }else{
               setSaveResult(2);                      
           }
        
           ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
           return;
        }

        if (oldItem != null) {

            // check the Item attributes for changes
            boolean bAttributesChanged = !isEqualAttributes(oldItem);

            // check the ICM mappings for changes
            boolean bICMsChanged = !isEqualICMs(oldItem);
            // Collaboration-area info groups are copied from the old item whether or not anything
            // changed.
            setColAreaInfoGroups(oldItem.getColAreaInfoGroups()); 

            // Determine if we need to update or not
            if ( bAttributesChanged || bICMsChanged ) {             
                // Category mappings are merged whenever anything changed and the merge flag is
                // set, even if only attributes differ.
                if(getMergeDbIcmFlag()){
                   // merge the ICMs, verify if the ICMs are not deleted
                    mergeICMs(oldItem, action);
                }  
                
                if (bAttributesChanged) {
                    // merge the itemand update the attributes if necessary
                    mergeAttributes();
                }
            }
            else{
                setSaveResult(3);
            }                
        
            // The old id is copied only when this item has no positive id yet. An old item without
            // a positive id gives a save result of -1.
            if(oldItem.getId() > 0){
              if(getId() <=0 && oldItem.getId() >= 0 ) setId(oldItem.getId());
              setSaveResult((bAttributesChanged || bICMsChanged) ? 2 : 3);
            } else{
              setSaveResult(-1);
            }
        }

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    }


@Override
public List checkLocksForWithoutObtainingAnyLocks(DatabaseActionEnum action) throws AustinException{
     // The list holds at most one lock and is empty when checkRequiredLocks reports none.
     List unobtainedLocks = new ArrayList();
     LockInfo lock = checkRequiredLocks(action);
     if( null != lock ){
         unobtainedLocks.add(lock);
     }   
     return unobtainedLocks;
} // end checkLocksForWithoutObtainingAnyLocks()


    public LockObjectEnum getLockEntityType(){
        return LockObjectEnum.ITEM_ENUM;
    }

        /**
         * Method to get all specs which are applied to this entry
         * @exception AustinException
         */
    public ArrayList getSpecsDefiningMyAttrs()
        throws AustinException
    {
        // The insertion-ordered set puts the catalog spec first and drops category specs that
        // repeat it or each other.
        Collection lst = new LinkedHashSet();

        lst.add(getCatalog().getSpec());
        lst.addAll( getCategorySpecs() );
        
          return new ArrayList(lst);
    }
 

    public ArrayList getOrganizations() throws AustinException{
        ArrayList organizations = new ArrayList();
        ArrayList icm_cats = getCategories();
        for(int i=0; i< icm_cats.size(); i++){
            ICategory cat = (ICategory)icm_cats.get(i);
            // Only categories whose tree is an organization tree are returned, in the order
            // getCategories gives.
            if( ((ICategoryTree)cat.getContainer()).getCategoryTreeTypeEnum() == 
                CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM ){
                organizations.add(cat);
            }
        } 
        return organizations;
    }

public List getStaticSelectionIdList() throws AustinException{

    return getStaticSelectionIdListForItems( getId(), getVersionId() );
}


public static List getStaticSelectionIdListForItems(int itemId, int versionId) throws AustinException{

    // Matches selections that list the item directly, or that select a category the item is mapped
    // to at this version. The direct-item branch has no version filter.
    IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                       
                     " SELECT DISTINCT "
                    +"\n        sel_selection_id "
                    +"\n   FROM tctg_sel_selection "
                    +"\n  WHERE sel_selection_id in "
                    +"\n        ( SELECT sit_selection_id "
                    +"\n            FROM tctg_sit_selected_item            "
                    +"WHERE sit_item_id = "+itemId
                    +"\n           UNION "
                    +"\n          SELECT sca_selection_id "
                    +"\n            FROM tctg_sca_selected_category, "
                    +"\n                 tctg_icm_item_category_map "
                    +"\n           WHERE sca_category_id = icm_category_id "
                    +"\n             AND icm_item_id = "+itemId
                    +"\n             AND icm_version_id <= "+versionId
                    +"\n             AND icm_next_version_id >= "+versionId
                    +"\n        )"
    );

    int[] selection_id_array = (int[])qry.execute(Int1DProcessor.inst());

    int length = selection_id_array.length;
    ArrayList al = new ArrayList();
    for(int i = 0; i < length; i++)
        al.add(new Integer(selection_id_array[i]));

    return al;
}

	/*---------------------------------------------------------------------*/
	/* Member functions */
	/*---------------------------------------------------------------------*/

	/**
	 * An item is in a dynamic selection if there exists a dynamic selection id such that: - the dynamic selection is in the same catalog - the
	 * dynamic selection contains the item
	 * 
	 * @return list of dynamic selection ids
	 */
	public static List getDynamicSelectionIdListForItems(int itemId, int versionId)
	{
		List result = null;
		AustinContext ctx = AustinContext.getCurrentContext();
		ICatalogMgr ctgMgr = ctx.getCatalogMgr();

		if (ctgMgr.isDynamicSelectionIdSortedItemIdsMapActive())
		{
			result = getDynamicSelectionIdListForItemsSearch(ctx, itemId, versionId, ctgMgr);
		} else
		{
			result = getDynamicSelectionIdListForItemsGeneral(ctx, itemId, versionId);
		}
		return (result);
	}

	public static List getDynamicSelectionIdListForItemsGeneral(AustinContext ctx, int itemId, int versionId)
	{
		GenCtgSelSelection[] genSels = GenCtgSelSelectionTable.getByCompanyAndType(
		    ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), SelectionTypeEnum.DYNAMICSELECTION_ENUM.db);

		ArrayList al = new ArrayList();
		DbEntry dbEntry = GenCtgItmItemTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),
		    itemId, versionId, versionId);

		if (dbEntry == null)
		{
			return (al);
		}

		int catId = dbEntry.getContainerId();
		ICatalog ctg = ctx.getCatalogMgr().getCatalogById(catId);
		if (ctg.isLookupTable())
		{
			return (al);
		}
		for (int i = 0; i < genSels.length; i++)
		{
			DynamicSelection sel = new DynamicSelection(genSels[i]);
			if (sel.getContainer() != null && sel.getContainer().getId() == catId)
			{
				String sqlQuery = sel.toSql();
				String queryStr = "SELECT DISTINCT itm_id FROM tctg_itm_item WHERE itm_id = " + itemId + " "
				    + "" + "(" + sqlQuery + ")";
				IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(queryStr);
				int item_id_array[] = (int[]) query.execute(Int1DProcessor.inst());
				switch (item_id_array.length)
				{
				case 0:
					break;
				case 1:
					Assertion.failIfNot(item_id_array[0] == itemId);
					al.add(new Integer(sel.getId()));
					break;
				default:
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					    ResourceList.CONTENT_ERROR_MULTIPLE_ROWS_RETURNED_WHEN_LOOKING, new Object[]
					      { queryStr }));
				}
			}
		}
		return (al);
	}

	private static List getDynamicSelectionIdListForItemsSearch(AustinContext ctx, int itemId, int versionId, ICatalogMgr ctgMgr)
	{
		Map dynSelIdSortedItemIdsMap = ctgMgr.getDynamicSelectionIdSortedItemIdsMap();
		if (dynSelIdSortedItemIdsMap == null)
		{
			int catId = -1;
			DbEntry dbEntry = GenCtgItmItemTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),
			    itemId, versionId, versionId);

			if (dbEntry != null)
			{
				catId = dbEntry.getContainerId();
				ICatalog ctg = ctgMgr.getCatalogById(catId);
				if (ctg.isLookupTable())
				{
					catId = -1;
				}
			}

			if (catId != -1)
			{
				dynSelIdSortedItemIdsMap = ctgMgr.makeDynamicSelectionIdSortedItemIdsMap();
				GenCtgSelSelection[] genSels = GenCtgSelSelectionTable.getByCtgIdType(
				    ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), catId, Const.MAX_VERSION,
				    SelectionTypeEnum.DYNAMICSELECTION_ENUM.db);

				for (int i = 0; i < genSels.length; i++)
				{
					DynamicSelection sel = new DynamicSelection(genSels[i]);
					Integer selId = new Integer(sel.getId());
					int[] itemIds = sel.getEntryIds();
					if (itemIds != null)
					{
						int[] sortedItemIds = new int[itemIds.length];
						System.arraycopy(itemIds, 0, sortedItemIds, 0, itemIds.length);
						Arrays.sort(sortedItemIds);

						dynSelIdSortedItemIdsMap.put(selId, sortedItemIds);
					}
				}
			}
		}
		return ((dynSelIdSortedItemIdsMap == null) ? m_EmptyArrayList : getDynamicSelectionIdsForItemId(dynSelIdSortedItemIdsMap, itemId));
	}

	private static ArrayList getDynamicSelectionIdsForItemId(Map itemIdDynSelIdMap, int itemId)
	{
		ArrayList result = null;
		Iterator it = itemIdDynSelIdMap.entrySet().iterator();
		while (it.hasNext())
		{
			Map.Entry mapEntry = (Map.Entry) it.next();
			if (Arrays.binarySearch((int[]) mapEntry.getValue(), itemId) >= 0)
			{
				if (result == null)
					result = new ArrayList();
				result.add(mapEntry.getKey());
			}
		}

		return ((result == null) ? m_EmptyArrayList : result);
	}

	public boolean canRecategorize()
	{
		boolean canRecategorize = false;
		AustinContext currentContext = AustinContext.getCurrentContext();
		if (currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__recategorize_items, getContainer().getObjectGroupId()))
		{
			canRecategorize = true;
		} else if (isAccessibleAfterFilteredWithSelectionACGs(ObjectActionInfo.SelectionMembers__recategorize_items))
		{
			canRecategorize = true;
		}

		if (canRecategorize == false)
		{
			return false;
		}

		// can't recategorize if checked out and ITEM_CATEGORIES has been checked out
		if (isCheckedOut())
		{
			if (isAttributeCheckedOut(-3))
			{
				return false;
			}
		}

		return true;
	}

	@Override
	public IEntry getLatestDatabaseVersion() throws AustinException
	{
		return getByPrimaryKeyVersion(getCatalog(), getPrimaryKey(), Const.MAX_VERSION);
	}

	public static IEntry addNewItem(ICatalog catalog) throws AustinException
	{
		return addNewItem(catalog, true, true, false);
	}

	/**
	 * Creates a new item for the catalog; bBuildNonPersisted is not used.
	 */
	public static IItem addNewItem(ICatalog catalog, boolean runEntryBuildScript, boolean bBuildNonPersisted, boolean readOnly)
	    throws AustinException
	{
		Item item = new Item(catalog, runEntryBuildScript, readOnly);
		item.setMemberVariableEntryInDBToMatchCurrentEntry();
		return item;
	}

	public boolean isNew()
	{
		return (getId() == Checks.ITEM_ID_DEFAULT_VALUE || m_isNew == true);
	}

	/**
	 * Makes a location level attribute override it's inherited value -- should only be called on location level attributes
	 */
	public void setLocationAttributeNullOverride(String attributePath, int categoryTreeId, int categoryId)
	{
		INode node = getNode(attributePath);
		NullOverrideObject nullValueOverride = NullOverrideObject.getNullObjectForBasicType(node.getBasicType());
		EntryPath ep = getEntryPathManager().getEntryPathFromLocationAttrPath(attributePath, categoryTreeId, categoryId);
		getEntryNodeManager().setValue(ep, nullValueOverride);
	}

	@Override
	public IQuery getCollabAreaQuery(boolean forUpdate)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		return (getCollabAreaQuery(ctx.getCompanyId(), getContainerId(), getId(), forUpdate));
	}

	public static IQuery getCollabAreaQuery(int companyId, int srcContainerId, int srcEntryId, boolean forUpdate)
	{
		if (forUpdate)
		{
			return (QueryExec.getCollabInfoForItemForUpdateQ(ThreadResource.getResourceForCurrentThread().getDBContext(), srcContainerId,
			    Const.MAX_VERSION, Const.MAX_VERSION, srcEntryId, companyId));
		} else
		{
			return (QueryExec.getCollabInfoForItemQ(ThreadResource.getResourceForCurrentThread().getDBContext(), srcContainerId,
			    Const.MAX_VERSION, Const.MAX_VERSION, srcEntryId, companyId));
		}
	}

	@Override
	public String getAssociationsPipeDelimitedCSVRepresentation() throws AustinException
	{
		ArrayList al = getCategoryPaths("~~~~~", true);
		int size = al.size();
		ArrayList resultAl = new ArrayList(size);
		for (int i = 0; i < size; i++)
		{
			String path = (String) al.get(i);
			resultAl.add("CATEGORY|" + path);
		}
		return (DelimitedStringTools.buildCSV(resultAl));
	}

	@Override
	public String getAssociationsXMLRepresentation() throws AustinException
	{
		StringBuffer result = new StringBuffer();
		ArrayList al = getCategoryPaths("~~~~~", true);
		String PADDING = StringUtils.padLeft("", 3, ' ');
		result.append("\n<Paths>");
		int size = al.size();
		for (int i = 0; i < size; i++)
		{
			String path = (String) al.get(i);
			result.append("\n" + PADDING + "<Path>" + path + "</Path>");

		}
		result.append("\n</Paths>");
		return result.toString();
	}

	@Override
	public String getAssociationsUDLRepresentation(boolean bUseNames) throws AustinException
	{
		StringBuffer res = new StringBuffer("");
		if (bUseNames)
		{
			ArrayList al = getCategoryPaths("~~~~~", true);
			int size = al.size();
			if (size > 0)
			{
				for (int i = 0; i < size; i++)
				{
					String path = (String) al.get(i);
					if (i > 0)
						res.append("");

					res.append(path);
				}
			}
		} else
		{
			// container and entry ids instead of category paths
			for (int i = 0; i < m_entryToEntryMapList.size(); i++)
			{
				DbEntryToEntryMap eem = (DbEntryToEntryMap) m_entryToEntryMapList.get(i);
				if (i > 0)
					res.append("");

				res.append(eem.getDstContainerId() + "" + eem.getDstEntryId());
			}
		}

		res.append("");
		return res.toString();
	}

	public int makeAvailableInLocation(int ctrId, int catId, boolean recursive)
	{
		int[] addedLocIds = (getModelBasedSerializedTree().addLocation(ctrId, catId, recursive));
		if (POPULATE_LOCATION_DEFAULT_VALUES)
		{
			EntryPopulator entryPopulator = new EntryPopulator(false, false, false, false, true, true);
	
			ICategoryTree ctr = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(ctrId);
			for (int i = 0; i < addedLocIds.length; i++)
			{
				int addedLocId = addedLocIds[i];
				entryPopulator.populateEntry(this, getLocationRootEntryNode(ctrId, addedLocId, true), ctr, addedLocId, null, false, null, null);
			}
		}
		return (addedLocIds.length);
	}

	public int makeUnavailableInLocation(int ctrId, int catId, boolean recursive)
	{
		return (getModelBasedSerializedTree().removeLocation(ctrId, catId, recursive));
	}

	public boolean isAvailableInLocation(int catId)
	{
		return (getModelBasedSerializedTree().locationExists(catId));
	}

	/**
	 * This removes all location-level values of this entry for the given location.
	 */
	public void deleteDataForLocation(int categoryId)
	{
		getModelBasedSerializedTree().deleteDataForLocation(categoryId);
	}

	public void setMergeBeforeSavingFlag(boolean bMergeBeforeSave)
	{
		m_bMergeBeforeSaving = bMergeBeforeSave;
	}

	public boolean getMergeBeforeSavingFlag()
	{
		return m_bMergeBeforeSaving;
	}

	public boolean hasDataForLocation(int catId)
	{
		ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
		return (mbst.locationHasData(catId));
	}

	public static WorkEntryStateEnum checkoutItem(int itmId, ICollaborationArea ca)
	{
		IStepAtPath stepAtPath = StepAtPath.getByTextPath(ca.getWorkflow().getId(), Workflow.DEFAULT_INITIAL_STEP_NAME);
		CheckoutEvent evt = new CheckoutEvent(ca, new int[]
		  {
		    itmId
		  }, stepAtPath, true);
		FastIntObjectHashMap statusMap = evt.processSynchronouslyAndReturnStatusByEntryId();
		return (WorkEntryStateEnum) statusMap.get(itmId);
	}

	public ArrayList __getEEMs()
	{
		return (m_entryToEntryMapList);
	}

	@Override
	public String getPipeDelimitedCSVRepresentation(boolean emptyValue) throws AustinException
	{
		String globalRepresentation = super.getPipeDelimitedCSVRepresentation(emptyValue);
		RelationContainer[] aRelationContainer = getCatalog().getRelationContainers();
		ModelBasedSerializedTree mbst = getModelBasedSerializedTree();
		ArrayList alPipeValues = new ArrayList();
		for (int locationContainerIndex = 0; locationContainerIndex < aRelationContainer.length; locationContainerIndex++)
		{
			RelationContainer locationContainer = aRelationContainer[locationContainerIndex];
			ICategoryTree ctr = locationContainer.getHierarchy();
			int[] locationIds = mbst.getLocationIdsForCtrId(ctr.getId(), false);
			for (int i = 0; i < locationIds.length; i++)
			{
				ICategory loc = ctr.getCategory(locationIds[i]);

				ArrayList aFullPaths = loc.getFullPaths("~~~~~", true);

				// the locations should be transformed in full paths
				alPipeValues.add("AVAILABLE_LOC|" + aFullPaths.get(0));

				ArrayList locationData = mbst.getLocationAttributesPipeDelimitedCSVRepresentation(ctr.getId(), loc.getId(),
				    (String) aFullPaths.get(0), new ModelBasedSerializedTree.TransformValue()
					      {
						        public Object execute(INode node, Object value)
						        {
							          if (value instanceof NullOverrideObject)
								          return "";
							          else if (node.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM)
								          return LookupTable.getKeyFromIdIfLookupTable(node, value);
							          else
								          return value;
						        }
					      });

				alPipeValues.addAll(locationData);
			}
		}

		return (globalRepresentation + "," + DelimitedStringTools.buildCSV(alPipeValues));
	}

	@Override
	public HashMap getRelatedItemInfo(Object oItemId)
	{
		int itmId = Checks.ITEM_ID_DEFAULT_VALUE;
		if (oItemId instanceof Integer)
		{
			itmId = ((Integer) oItemId).intValue();
		}
		if (oItemId instanceof Long)
		{
			itmId = ((Long) oItemId).intValue();
		}
		HashMap retVal = null;
		int iVersionId = getContainer().getVersionId();
		if (Checks.isItemIdValid(itmId) && Checks.isVersionIdValid(iVersionId))
		{
			// only a single row is used, for the container's version id
			AustinContext currentContext = AustinContext.getCurrentContext();
			String[][] dbRes = QueryExec.getItmPrimKeyAndCtgName1(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext
			    .getCompanyId(), currentContext.getCompanyId(), itmId, iVersionId, iVersionId);
			if (dbRes != null)
			{
				if (dbRes.length == 1)
				{
					String sPrimKey = dbRes[0][0];
					String sCtgName = dbRes[0][2];

					retVal = ScriptUtils.buildHashMapFromArray(new String[]
					  { sCtgName, sPrimKey });
				}
			}
		}
		return (retVal);

	}

	void getXMLRepresentationRecursive(INode specNode, EntryNode entryNode, boolean includePrimaryKeyValue, boolean isCtgSpec,
	    String primaryKey, StringBuffer result, String dateFormat)
	{
		try
		{
			INode[] specChildNodes = specNode.getChildren();
			for (int i = 0; i < specChildNodes.length; i++)
			{
				INode node = specChildNodes[i];
				String path = node.getPath();
				BasicTypeEnum type = node.getBasicType();
				ArrayList entryNodesForPath = entryNode.getEntryNodes(entryNode.isRoot() ? path : node.getName());

				// 6 is the group type
				if (type.num != BasicTypeEnum.GROUPING)
				{
					// In case of Catalog Spec, the primary key is skipped unless includePrimaryKeyValue is set
					if (includePrimaryKeyValue == true || isCtgSpec == false || primaryKey.equals(path) == false)
					{
						result.append("<wpc:attribute name=\"" + path + "\" type=\"" + type.db + "\">");
						switch (type.num)
						{
						case BasicTypeEnum.DATE: // date
							result.append("<wpc:values>");
							for (int j = 0; j < entryNodesForPath.size(); j++)
							{
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								Date value;
								String formatedDateValue = "";
								if (currEntryNode.getValue() != null)
								{
									value = (Date) currEntryNode.getValue();
									if (value != null)
									{
										SimpleDateFormat dateFormater = new SimpleDateFormat(dateFormat);
										formatedDateValue = dateFormater.format(value);
									}
								}
								result.append("<wpc:value occurrence=\"" + j + "\">" + formatedDateValue + "</wpc:value>");
							}

							result.append("</wpc:values>");
							break;
						case BasicTypeEnum.FLAG: // boolean
							result.append("<wpc:values>");
							for (int j = 0; j < entryNodesForPath.size(); j++)
							{
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								String value = "";
								if (currEntryNode.getValue() != null)
								{
									value = ((Boolean) currEntryNode.getValue()).toString();
								}

								result.append("<wpc:value occurrence=\"" + j + "\">" + value.toLowerCase() + "</wpc:value>");
							}

							result.append("</wpc:values>");
							break;
						case BasicTypeEnum.RELATIONSHIP: // relation
							result.append("<wpc:values>");
							for (int j = 0; j < entryNodesForPath.size(); j++)
							{
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								String relationID = "";
								if (currEntryNode.getValue() != null)
								{
									relationID = currEntryNode.getValue().toString();
								}
								result.append("<wpc:relation occurrence=\"" + j + "\"");
								if (relationID != null && relationID.trim().length() > 0)
								{
									HashMap relationInfo = getRelatedItemInfo(currEntryNode.getValue());
									if (relationInfo == null || relationInfo.size() == 0)
									{
										result.append("/>");
									} else
									{
										result.append(" to=\"" + relationInfo.get("0") + "\">" + relationInfo.get("1") + "</wpc:relation>");
									}
								} else
								{
									result.append("/>");
								}
							}

							result.append("</wpc:values>");
							break;
						default:
							result.append("<wpc:values>");
							for (int j = 0; j < entryNodesForPath.size(); j++)
							{
								EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
								String value = "";
								if (currEntryNode.getValue() != null)
								{
									value = currEntryNode.getValue().toString();
								}

								result.append("<wpc:value occurrence=\"" + j + "\">" + value + "</wpc:value>");
							}

							result.append("</wpc:values>");
							break;
						}
						result.append("</wpc:attribute>");
					}
				} else
				// group node
				{
					// for each group node generate a group value block
					for (int j = 0; j < entryNodesForPath.size(); j++)
					{
						result.append("<wpc:attribute name=\"" + path + "\" type=\"" + type.db + "\"><wpc:values>");
						// go through all children nodes and generate node value for them in this group element
						result.append("<wpc:groupvalue>");
						getXMLRepresentationRecursive(node, (EntryNode) entryNodesForPath.get(j), includePrimaryKeyValue, isCtgSpec, primaryKey, result, dateFormat);
						result.append("</wpc:groupvalue>");
						result.append("</wpc:values></wpc:attribute>");
					}
				}
			} // end of for loop of entry node list
		} catch (Exception e)
		{
			if (e instanceof AustinException)
			{
				throw (AustinException) e;
			}
			throw new AustinException(e);
		}
	}
	
	/**
	 * param : spec Spec 
	 * param : includePrimaryKeyValue Boolean
	 * param : addNameSpace Boolean
	 * param : dateFormat String
	 * @throws AustinException  
	 * @description Method is used to getXMLRepresentation
	 * 
	 */	
	public String getXMLRepresentation(ISpec spec, boolean includePrimaryKeyValue, boolean addNameSpace, String dateFormat) throws AustinException {
		StringBuffer result = new StringBuffer();
		INode specRootNode = spec.getRootNode();
		EntryNode rootEntryNode = getMasterNode();
		boolean isCtgSpec = false;
		String pkAttributeNodePath = spec.getPrimaryKeyAttributePath();
		// Names are compared after trimming, so spacing around either name does not affect the
		// catalog-spec check.
		if(getCatalog().getSpec().getName().trim().equals(spec.getName().trim())){
			isCtgSpec = true;
		}
		getXMLRepresentationRecursive(specRootNode, rootEntryNode, includePrimaryKeyValue, isCtgSpec, pkAttributeNodePath, result, dateFormat);
		if(addNameSpace){
			// The wrapper declares the wpc prefix. Without it the fragment's wpc elements have no
			// namespace binding.
			return "<wpc:node xmlns:wpc=\"http://ibm.com/wpc/\">" + result.toString() + "</wpc:node>";
		}
		return result.toString();
	}
	
	/**
	 * Parses the XML text and writes each wpc:attribute onto this item, using dateFormat to read
	 * DATE and PERIOD values.
	 */
	public void setItemAttributesFromXMLRepresentation(String xmlStr, String dateFormat) throws AustinException{
		Reader reader = new StringReader(xmlStr);
		Document document = XMLUtils.read(reader, false);
		// One formatter built from the caller's pattern is shared by every level of the recursion.
		SimpleDateFormat dateFormater = new SimpleDateFormat(dateFormat);
		AustinNode anode = new AustinNode(document);
		setXMLRepresentationRecursive(anode, dateFormater);
	}
	
		/**
		 * Walks the wpc:attribute children of anode. GROUPING values recurse into each group
		 * value, and PERIOD, RELATIONSHIP, DATE and all other types are set by path.
		 */
		public void setXMLRepresentationRecursive(AustinNode anode, SimpleDateFormat dateFormater){
		getSpecsDefiningMyAttrs();
		AustinNode[] nodes = anode.getNodes("wpc:attribute");
		logger.debug("Loop size " + nodes.length + " for " + anode);
		for (int i = 0; i < nodes.length; i++){
			String attrName = nodes[i].getValue("@name");
			String current_value = this.getAttributeValue(attrName);
			if (null == current_value) {
				logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_VALIDATION_ERROR, new Object[] {attrName}));
				// An attribute the item lacks ends the whole pass, including the remaining
				// attributes and any outer recursion level. Values already set before this point
				// stay set.
				return;
			}
			
			String attrType = nodes[i].getValue("@type");
			Date dte = null;
			
			if (attrType.equals("GROUPING")) {
				AustinNode[] valueNodes = nodes[i].getNodes("wpc:values/wpc:groupvalue");
				for (int j = 0; j < valueNodes.length; j++) {
					setXMLRepresentationRecursive(valueNodes[j], dateFormater);
				}
			}
			else if (attrType.equals("PERIOD")) {
				AustinNode[] valueNodes = nodes[i].getNodes("wpc:sub-attribute");
				for (int j = 0; j < valueNodes.length; j++) {
					String periodType = valueNodes[j].getValue("@name"); 
					// Only names ending in START_DATE or END_DATE get a path suffix; any other
					// sub-attribute name gives an empty suffix. For example, "Valid" with
					// sub-attribute "X_START_DATE" and occurrence "1" gives "Valid#1/START_DATE".
					periodType = (periodType.endsWith("START_DATE")? "/START_DATE" :(periodType.endsWith("END_DATE")? "/END_DATE":""));
	
					dte = null;
					AustinNode[] dateValueNodes = valueNodes[j].getNodes("wpc:values/wpc:value");
					String date_string = dateValueNodes[0].getValue("");
					try {
						if (null != date_string && date_string.length() > 0) { 
							dte = dateFormater.parse(date_string);
						}
					} catch (ParseException e) {
						logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_PARSING_PERIOD, new Object[] {date_string}), e);
						return;
					}
	
					if (null != dte) {
						if (valueNodes.length > 1) {
							// The occurrence index is read from the first value node of the
							// sub-attribute, not from the sub-attribute itself.
							setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName+"#"+dateValueNodes[0].getValue("@occurrence")+periodType, dte.toString());
						}else{
							setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName+periodType, dte.toString());				
						}
					}
				}
			}
			else if(attrType.equals("RELATIONSHIP")) {
				AustinNode[] valueNodes = nodes[i].getNodes("wpc:values/wpc:relation");
				for (int j=0; j<valueNodes.length; j++ ){
					String relatedCatalog = StringUtils.checkString(valueNodes[j].getValue("@to"), "");
					int catId = Catalog.getIdByName(relatedCatalog);
					String id = StringUtils.checkString(valueNodes[j].getValue(""), "");
					int iItmId =  RelationshipCtrl.getItmId(catId, id);
					// An id that Checks rejects is passed on as null rather than as a number.
					String sItemAttribValue = Checks.isItemIdValid(iItmId)?(""+iItmId):null;
					// When there are several values, each is addressed by its occurrence, as in
					// "Rel#2". A single value uses the bare attribute name.
					if (valueNodes.length > 1) {
						setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName+"#"+valueNodes[j].getValue("@occurrence"), sItemAttribValue);
					}else{
						setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName, sItemAttribValue);				
					}
				}
			}
			else if (attrType.equals("DATE")) {
				AustinNode[] valueNodes = nodes[i].getNodes("wpc:values/wpc:value");
				for (int j = 0; j < valueNodes.length; j++) {
					dte = null;
					String date_string = valueNodes[j].getValue("");
					try {
						// Empty or missing date text is skipped and sets nothing. A parse failure
						// logs and ends the whole pass.
						if (null != date_string && date_string.length() > 0) { 
							dte = dateFormater.parse(date_string);
						}
					} catch (ParseException e) {
						logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_PARSING_DATE, new Object[] {date_string}), e);
						return;
					}
	
					if (null != dte) {
						if (valueNodes.length > 1) {
							// The stored text is Date.toString of the parsed value, not the input
							// string in the given pattern.
							setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName+"#"+valueNodes[j].getValue("@occurrence"), dte.toString());
						}else{
							setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName, dte.toString());				
						}
					}
				}
			}
			else {
				AustinNode[] valueNodes = nodes[i].getNodes("wpc:values/wpc:value");
				for (int j = 0; j < valueNodes.length; j++) {
					if (valueNodes.length > 1) {
						setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName+"#"+valueNodes[j].getValue("@occurrence"), valueNodes[j].getValue(""));
					}else{
						nodes[j].getValue("@name");
						setAttributeValueUsingPathAndThrowExceptionForInvalidTypeConversion(attrName, valueNodes[0].getValue(""));				
					}
				}
			}
		}
	}

	@Override
	public String getXMLRepresentation() throws AustinException {
		
		String prefix = getXMLRepresentationPrefix();
		String entryNodesRepresentation = getXMLItemRepresentation();
		String associationsRepresentation = getAssociationsXMLRepresentation();
		
		// Associations come before the entry nodes in the output.
		return prefix + associationsRepresentation + "\n" + entryNodesRepresentation;
	}
	
	/**
	 * Emits one Node element per top-level entry node, each holding its spec children rendered
	 * with a fixed date pattern.
	 */
	public String getXMLItemRepresentation() throws AustinException {
		    StringBuffer result = new StringBuffer();
		    EntryNode rootEntryNode = getMasterNode();		
			EntryNode[] spcEntryNodes = rootEntryNode.getChildren();
			
			result.append("\n<Nodes>\n");
			for(int i = 0; i < spcEntryNodes.length; i++){
				String dateFormat="dd-MMM-yyyy hh:mm:ss";
				// The depth is the number of "/" in the exact path. "/a/b" gives depth 2, so the
				// padding is 6 spaces.
				int depth = StringUtils.countOccurences(spcEntryNodes[i].getExactPath(), "/");
				String PADDING = StringUtils.padLeft("", 3*depth, ' ');
				result.append("\n" + PADDING + "<Node>" + "\n");
				// The leading "/" is dropped, so "/a/b" is written as "a/b". The same text goes
				// into both Name and Path.
				result.append(PADDING + PADDING + "<Name>" + spcEntryNodes[i].getExactPath().substring(1) + "</Name>" + "\n");
				result.append(PADDING + PADDING + "<Path>" + spcEntryNodes[i].getExactPath().substring(1) + "</Path>" + "\n");
				result.append(PADDING + PADDING + "<Value></Value>" + "\n" + PADDING + PADDING + "<Nodes>" + "\n");
				getItemXMLRepresentationRecursive(spcEntryNodes[i].getNode(), spcEntryNodes[i], result, dateFormat);
				result.append(PADDING + PADDING + "</Nodes>" + "\n" + PADDING + "</Node>" + "\n");
			}
			result.append("</Nodes>\n");
			return result.toString();
	}
	
	/**
	 * Appends a Node element for each value under each child of specNode. A node of type 6 wraps
	 * its children in a nested Nodes element.
	 */
	void getItemXMLRepresentationRecursive(INode specNode, EntryNode entryNode, StringBuffer result, String dateFormat){
		
		try{
		
		INode[] specChildNodes = specNode.getChildren();
		for(int i = 0; i < specChildNodes.length; i++){
			
			INode node = specChildNodes[i];
			String nodeName = node.getName();
			String nodePath = node.getPath();
			System.out.println("nodePath :: "+nodePath);
			// Only the part from the first "/" is counted, so "spec/a/b" becomes "/a/b", giving
			// depth 2, padding 6 and child padding 9.
			int depth = StringUtils.countOccurences(nodePath.substring(nodePath.indexOf("/"),nodePath.length()), "/");
			System.out.println("depth :: "+depth);
		    String PADDING = StringUtils.padLeft("", 3*depth,' ');
		    String CHILDPADDING = StringUtils.padLeft("", 3*(depth+1),' ');
				BasicTypeEnum type = node.getBasicType();
				ArrayList entryNodesForPath = entryNode.getEntryNodes(nodeName);
				boolean bPrintNode = true;
				// type 6 is a node holding child nodes; every other type holds values
				if(type.num != BasicTypeEnum.GROUPING){
				switch(type.num){
					case BasicTypeEnum.DATE:
						// date values
						for(int j = 0; j < entryNodesForPath.size(); j++){
							EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
							String formatedDateValue = "";
							if(currEntryNode.getValue() != null){
								Date value = (Date) currEntryNode.getValue();
								System.out.println("Date value :: " + value);
								if(value != null){
									SimpleDateFormat dateFormater = new SimpleDateFormat(dateFormat);
									formatedDateValue = dateFormater.format(value);
								}
							}
							if(StringUtils.isEmpty(formatedDateValue)){
								bPrintNode = false;
							}
							if(bPrintNode){
								result.append(PADDING + PADDING + PADDING + "<Node>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>" + "\n");
								// Upper-casing makes month abbreviations from the pattern come out
								// in capitals.
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + formatedDateValue.toUpperCase() + "</Value>" + "\n");
								result.append(PADDING + PADDING + PADDING + "</Node>" + "\n");
							}
						}
						break;
					case BasicTypeEnum.FLAG:
						// boolean values
						for(int j = 0; j < entryNodesForPath.size(); j++){
							EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
							String value = "";
							if(currEntryNode.getValue() != null){
							    value = ((Boolean)currEntryNode.getValue()).toString();
							}
							if(StringUtils.isEmpty(value)){
								bPrintNode = false;
							}
							if(bPrintNode){
								result.append(PADDING + PADDING + PADDING + "<Node>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + value + "</Value>" + "\n");
								result.append(PADDING + PADDING + PADDING + "</Node>" + "\n");
							}
						}
						break;
					case BasicTypeEnum.RELATIONSHIP:
						// relationship values
						for(int j = 0; j < entryNodesForPath.size(); j++){
							EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
							String relationID = "";
							String value = "";
							if(currEntryNode.getValue() != null){
								relationID = currEntryNode.getValue().toString();
							}
							if((relationID != null) && (relationID.trim().length() > 0)){
								HashMap relationInfo = getXMLRelatedItemInfo(currEntryNode.getValue());
								if((relationInfo != null) && (relationInfo.size() != 0)){
									// The map is built from {catalog name, primary key}, and its
									// keys "0" and "1" are written as the two fields after the
									// RELATIONSHIP_INFO marker.
									value = escapeXml("RELATIONSHIP_INFO|" + relationInfo.get("0") + "|" + relationInfo.get("1"));
									if((relationInfo.get("0") == null) && (relationInfo.get("1") == null)){
										bPrintNode = false;
									}
								}
							}
							if(bPrintNode){
								result.append(PADDING + PADDING + "<Node>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + value + "</Value>" + "\n");
								result.append(PADDING + PADDING + "</Node>" + "\n");
							}
						}
						break;
					default:
						for(int j = 0; j < entryNodesForPath.size(); j++){
							EntryNode currEntryNode = (EntryNode) entryNodesForPath.get(j);
							String value = "";
							if(currEntryNode.getValue() != null){
								value = escapeXml(currEntryNode.getValue().toString());
							}
							if(StringUtils.isEmpty(value)){
								bPrintNode = false;
							}
							if(bPrintNode){
								result.append(PADDING + PADDING + PADDING + "<Node>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>" + "\n");
								result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + value + "</Value>" + "\n");
								result.append(PADDING + PADDING + PADDING + "</Node>" + "\n");
							}
						}
						break;
				}
				} else {
						result.append("\n" + PADDING + PADDING + PADDING + "<Node>" + "\n");			
						result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + nodeName + "</Name>" + "\n");
						result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + nodePath + "</Path>" + "\n");
						result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value></Value>" + "\n");
						result.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Nodes>" + "\n");
						
						for(int j = 0; j < entryNodesForPath.size(); j++){
							getItemXMLRepresentationRecursive(node, (EntryNode) entryNodesForPath.get(j), result, dateFormat);
						}
						
						result.append(PADDING + PADDING + PADDING + CHILDPADDING + "</Nodes>" + "\n" + PADDING + PADDING + PADDING + "</Node>" + "\n");
				}
		}
		} catch (Exception e) {
			if (e instanceof AustinException) {
				throw (AustinException) e;
			}
			throw new AustinException(e);
		}
	}
	
	/**
	 * Null gives null. Only the five XML special characters are replaced; everything else is
	 * copied unchanged.
	 */
	private static String escapeXml(String s) {
		if (s == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(s.length());
		for (int k = 0; k < s.length(); k++) {
			char c = s.charAt(k);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Looks up the related item's primary key and catalog name within this container's version.
	 */
	public HashMap getXMLRelatedItemInfo(Object oItemId){
		// The default id stays in place unless the argument is an Integer or a Long. A Long is
		// narrowed with intValue, so values outside the int range wrap around.
		int itmId = Checks.ITEM_ID_DEFAULT_VALUE;
		
		if(oItemId instanceof Integer){
			itmId = ((Integer) oItemId).intValue();
		}
		
		if(oItemId instanceof Long){
			itmId = ((Long) oItemId).intValue();
		}
		
		HashMap retVal = null;
		
		int iVersionId = getContainer().getVersionId();
		
		// Returns null when the id or the container version is not valid, or when there is no
		// single matching row.
		if (Checks.isItemIdValid(itmId) && Checks.isVersionIdValid(iVersionId))
		{
		    AustinContext currentContext = AustinContext.getCurrentContext();
	
			String[][] dbRes = QueryExec.getItmPrimKeyAndCtgName1(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), currentContext.getCompanyId(),itmId,iVersionId,iVersionId);
			// A row is used only when the query returns exactly one. Column 0 holds the primary
			// key and column 2 the catalog name; column 1 is ignored.
			if (dbRes != null && dbRes.length == 1) {
				String sPrimKey = dbRes[0][0];
				String sCtgName = dbRes[0][2];
				retVal = ScriptUtils.buildHashMapFromArray(new String[] {sCtgName, sPrimKey});
			}
		}
		
		return retVal;
	}

}
