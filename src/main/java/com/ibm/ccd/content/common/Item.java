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

public class Item extends AbstractEntry implements IItem {

   public static final String copyright = "Licensed Material - Property of Example Corp, 5724-I68. Copyright Example Corp 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   private ArrayList m_categorySpecs = null;
   private static final ArrayList m_EmptyArrayList = new ArrayList();

   /**
    * Read once when the class loads; later configuration changes are not seen.
    */
   private static boolean POPULATE_LOCATION_DEFAULT_VALUES = StringUtils.checkBoolean(Configuration
                                                                 .getValue("populate_location_default_values"), false);

   private static boolean RELEASE_LOCKS_EARLY = Configuration.isOptionTrue("release_locks_early");
   private boolean        m_mergeDbItemToCategoryMappings = true;

   private static Logger logger = Logger.getLogger(Item.class.getName());

   private HashMap       m_hmCtgIdToItemObject             = null;
   private HashMap       m_hmCtgNameToItemObject           = null;
   private ArrayList     m_alGenItmObj                     = null;

   private boolean       m_bIgnoreCategorySpecificAttributes = false;

   private boolean       m_bMergeBeforeSaving             = false;
   private ItemMergeSet  m_ims                            = null;
   private boolean       m_isNew                          = false;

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
            .getId(), "", -1, 999999999, "", "",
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
      int cloneNextVersionId = 999999999;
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
               if (node.isPrimaryKey() || (null != db && null != value && !(value instanceof NullOverrideObject))) {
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

}
