package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.AttrPath;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public class Item extends AbstractEntry implements IItem{

    private boolean m_mergeDbItemToCategoryMappings =true;

    private static Logger logger = Logger.getLogger(Item.class.getName());

    private HashMap m_hmCtgIdToItemObject = null;

    private HashMap m_hmCtgNameToItemObject = null;

    private ArrayList m_alGenItmObj = null;

    private boolean m_bIgnoreCategorySpecificAttributes = false;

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
     if(11 == primarykeyType
        || 9 == primarykeyType
        || 15 == primarykeyType)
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
           if(0 == action.num){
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
              setSaveResult(2);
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

}
