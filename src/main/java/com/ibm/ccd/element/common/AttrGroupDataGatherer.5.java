package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNodeTable;
import com.ibm.ccd.common.gendb.GenCtgAgnAttrGroupNodeTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.element.interfaces.IAttrGroupDataGatherer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Utility to build the data structures for an AttributeGroup, (agn)
 *
 *
 */
public class AttrGroupDataGatherer implements
        IAttrGroupDataGatherer {
   static Logger logger;

   /**
    * @see IAttrGroupDataGatherer#add(int,
    *      com.ibm.ccd.element.common.StaticAttributeSelection)
    */
   public void add(int pAttrGroupId, StaticAttributeSelection pSelection)
           throws Exception {
      // Local variables
      SpecNodeId snId;
      int localizedIndex;
      
      // Add the attributes.
      Iterator it = pSelection.getAttributes().iterator();
      while (it.hasNext()) {
         snId = (SpecNodeId) it.next();
         this.add(pAttrGroupId, snId, false);
      }

      SpecNodeId[] localizeds = pSelection.getLocalized();
      for (localizedIndex=0; localizedIndex<localizeds.length; localizedIndex++) {
         snId = localizeds[localizedIndex];
         this.addDynamicGroupingNode(pAttrGroupId, snId.getSpecId(), snId.getNodeId(),
               false);        
      }

      // Add the specifications.
      this.addDynamicSpecs(pAttrGroupId, pSelection.getSpecIds());

      // Clean the cache for attr tview.
      AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForAttrGroup(
            pAttrGroupId);

   }

   /**
    * Delete a rows from the agn table.
    *
    * @param pAttrGroupId
    * @param pSpecId
    * @param pNodeId
    */
   private void versionDeleteFromAgn(int pAttrGroupId, int pSpecId, int pNodeId) {

       // Upper bound passed with the current version so the delete only matches rows still
       // open-ended, that is rows whose next version is this sentinel.
       int noVersionSpecified = 999999999;
       try {

         int currentVersion = AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();
                
         // Get the number of agn rows deleted.
         int numOfRowsDeleted = 0;
         // Rows created in the current version can be removed outright; rows from earlier versions
         // must survive for history, so zero deletions here means the row predates this version.
         numOfRowsDeleted = GenCtgAgnAttrGroupNodeTable.delByAttrGroupSpecNodeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                     pAttrGroupId,
                                     pSpecId,
                                     pNodeId, 
                                     currentVersion,
                                     noVersionSpecified);

         // If we cannot delete it from "agn", then try to update the version in which
         // this row is supposed to "end". i.e. decrement the version
         // in which this row will end.
         if(numOfRowsDeleted < 1) {
            // Ends the row's life at the previous version instead of deleting it. For example,
            // with current version 7 the row gets next version 6, so it stays visible to versions
            // up to 6 only.
            QueryExec.updateAgnNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                           (currentVersion-1),
                                           pAttrGroupId,
                                           pSpecId,
                                           pNodeId,
                                           currentVersion);
         }
                                                
      } catch (AustinException ae) {
         logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ae);
      }
   }
    
   /**
    * Delete a rows from the agd table.
    *
    * @param pAttrGroupId
    * @param pSpecId
    * @param pNodeId
    */
   private void versionDeleteFromAgd(int pAttrGroupId, int pSpecId, int pNodeId) {
       
       int noVersionSpecified = 999999999;
       try{
         int currentVersion = AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();
   
         // Get the number of agd rows deleted.
         int numOfRowsDeleted = 0;
         // Same rule as for agn: rows created in the current version are deleted, older ones are
         // kept for earlier versions.
         numOfRowsDeleted = GenCtgAgdAttrGroupDynNodeTable.delByAttrGroupSpecNodeId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                     pAttrGroupId,
                                     pSpecId,
                                     pNodeId, 
                                     currentVersion,
                                     noVersionSpecified);

         // If we cannot delete it from "agd", then try to update the version in which
         // this row is supposed to "end". i.e. decrement the version
         // in which this row will end.
         if(numOfRowsDeleted < 1) {
            // Closes the agd row at currentVersion-1 when it could not be deleted, keeping it
            // visible to earlier versions.
            QueryExec.updateAgdNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                           (currentVersion-1),
                                           pAttrGroupId,
                                           pSpecId,
                                           pNodeId,
                                           currentVersion);
         }                                   
      } catch (AustinException ae) {
         logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ae);
      }
   }

    /**
    * Remove based on Set
    * 
    * @param pAttrGroupId
    * @param pSpecIdSet set of Integer
    * @throws AustinException 
    */
   private void purgeAgn(int pAttrGroupId, Collection pSpecIdSet)
   throws AustinException {
       // Collects the grouping nodes ('G') of the group; children found under them in the given
       // specs must not be purged.
       String q="select agn_node_id from agn where agn_attr_group_id = "+pAttrGroupId+" and agn_included = '"+"G"+"'";
       IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(q);
       String [][] res=(String [][]) query.execute();
       String [] groupNodeIds=new String[res.length];
       String nodeID;
       for(int i=0;i<res.length;i++) {
           nodeID=res[i][0];
           groupNodeIds[i]=nodeID;
       }
       ArrayList nodesNotToConsider=new ArrayList();
       
       
       Iterator iter = pSpecIdSet.iterator();
       while (iter.hasNext()) {
               Integer specID = (Integer) iter.next(); 
               for(int j=0;j<groupNodeIds.length;j++) {
                   String nodeId=groupNodeIds[j];
                   // Node ids come back as strings, so a value that is not numeric would throw
                   // NumberFormatException here.
                   String q1=SQLConstJava.specExplorerServerSearchQuery(specID.intValue(),Integer.parseInt(nodeId));
                   IQuery query1 = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(q1);
                   String[][] res1=(String[][]) query1.execute();
                   for(int k=0;k<res1.length;k++) {
                       String nodeIdNotToConsider=res1[k][0];
                       nodesNotToConsider.add(nodeIdNotToConsider);
                   }
               }
       }
       // Only non-included ('N') rows are purged, and only for the given specs, excluding children
       // of grouping nodes.
       q = "delete from agn where agn_attr_group_id = " + pAttrGroupId +
         "  and agn_included = '"+"N"+"'";
       // Define the agn_spec_id in set clause.
       if (pSpecIdSet != null && pSpecIdSet.size() > 0) {
          // An empty or null spec collection adds no spec filter, so every 'N' row of the group
          // outside the excluded nodes is deleted.
          q += " and " + DelimitedStringTools.fixInStatementMaxExpression("agn_spec_id in",
            pSpecIdSet, false);     
       }
       //define agn_node_id not in set clause
       if(nodesNotToConsider.size()>0) {
           // The IN list helper is used so a long exclusion list stays within the database
           // expression limit.
           q += " and " + DelimitedStringTools.fixInStatementMaxExpression("agn_node_id not in",
                   nodesNotToConsider, false);          
       }
       ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(q);
       

       
   }
   
   /**
    * Populate agn for the given attribute group and version.
    * @param pAttrGroupId
    * @param pCurrentVersionId
    * @throws AustinException
    */
   private void populateAgn(int pAttrGroupId,int pCurrentVersionId) throws AustinException {
      // Re-inserts missing 'N' rows as open-ended (next version 999999999) starting at the given
      // version.
      SQLConstJava.attrGroupPopulateAgn(pAttrGroupId, "N",
         999999999,pCurrentVersionId);
      
   }
   
   
   /**
    * @see IAttrGroupDataGatherer#remove(int,
    *      com.ibm.ccd.element.common.StaticAttributeSelection)
    */   
   public void remove(int pAttrGroupId, StaticAttributeSelection pSelection)
         throws Exception {
       // Purge agn
      if(pSelection.getAttributes().size()==0 && pSelection.getLocalized().length==0 &&pSelection.getSpecIds().size()==0) {
           // Nothing selected: returns early so no purge or repopulate runs on an empty selection.
           return;
       }
     // Purge runs before the versioned deletes, and populateAgn at the end refills rows the purge
     // removed that are still needed.
     this.purgeAgn(pAttrGroupId, pSelection.getAllSpecIds());
     // Local variables
     SpecNodeId snId;
     int localizedIndex;
     AustinContext context=AustinContext.getCurrentContext();
     int currentVersionId=context.getCatalogMgr().getCurrentVersion();
     // Remove the attributes.
     Iterator it = pSelection.getAttributes().iterator();
     while (it.hasNext()) {
        snId = (SpecNodeId) it.next();
        this.versionDeleteFromAgn(pAttrGroupId, snId.getSpecId(), snId.getNodeId());
     }

     SpecNodeId[] localizeds = pSelection.getLocalized();
     for (localizedIndex = 0; localizedIndex < localizeds.length; localizedIndex++) {
       snId = localizeds[localizedIndex];
       // First get all the column nodes for this grouping node.
       String q1=SQLConstJava.specExplorerServerSearchQuery(snId.getSpecId(),snId.getNodeId());
       IQuery query1 = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(q1);
       String[][] res1=(String[][]) query1.execute(); 
       
       ArrayList childNodes=new ArrayList();
       for(int k=0;k<res1.length;k++) {
           String childNode=res1[k][0];
           childNodes.add(childNode);
           // Each child column node of the localized grouping node is ended in both agn and agd.
           this.versionDeleteFromAgn(pAttrGroupId, snId.getSpecId(), Integer.parseInt(childNode));
           this.versionDeleteFromAgd(pAttrGroupId, snId.getSpecId(), Integer.parseInt(childNode));
       }       
       // A localized node with no children is handled as a single node, and its dynamic spec entry
       // is also removed.
       if (res1.length==0) {
          this.versionDeleteFromAgn(pAttrGroupId, snId.getSpecId(), snId.getNodeId());
          this.versionDeleteFromAgd(pAttrGroupId, snId.getSpecId(), snId.getNodeId());
          this.deleteDynamicSpec(pAttrGroupId, snId.getSpecId(),currentVersionId);
       }
     }
     // Remove the specifications. For this we now have to remove dynamic spec "croup grouping node" and their
     // attributes consequently
     List specIds = pSelection.getSpecIds();
     // The spec list may be null here although the early-return check above already called size on
     // it.
     if(specIds != null){
        Iterator specIdsIter=specIds.iterator();
        int specId;
        while(specIdsIter.hasNext()){
           specId = ((Integer)specIdsIter.next()).intValue();
            this.deleteDynamicSpec(pAttrGroupId,specId,currentVersionId);
        }           
    
     } 
     //Populate agn for missing rows       
     this.populateAgn(pAttrGroupId,currentVersionId);
     // Clean the cache for attr tview.
     context.getCtgViewMgr().cleanCacheForAttrGroup(pAttrGroupId);
   }

   /**
    * @see IAttrGroupDataGatherer#removeAll(int)
    */
   public void removeAll(int pAttrGroupId) throws AustinException {
      // Get the current catalog and version.
      AustinContext context = AustinContext.getCurrentContext();
      // Rows created in this version are deleted; the updates below then end every remaining row
      // at the previous version.
      int currentVersionId = context.getCatalogMgr().getCurrentVersion();

      // Remove the agn rows of the attr group for the current version.
      GenCtgAgnAttrGroupNodeTable.delByAttrGroupIdVerId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                 pAttrGroupId,
                                 currentVersionId,
                                 999999999);
      
       // End the agn rows of the attr group at the previous version.
       String q = "update agn set agn_next_version_id = " +(currentVersionId-1)+ " where agn_attr_group_id = " + pAttrGroupId;
                                         
       // Update "agn" table
       ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(q);

                                                         
      // Remove the agd rows of the attr group for the current version.
      GenCtgAgdAttrGroupDynNodeTable.delByAttrGroupIdVerId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                 pAttrGroupId,
                                 currentVersionId,
                                 999999999);
                               
       // End the agd rows of the attr group at the previous version.
       q = "update agd set agd_next_version_id = " + (currentVersionId-1) +" where agd_attr_group_id = "+ pAttrGroupId;    
       // Same as agn: every remaining agd row of the group is ended at currentVersion-1.
       ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(q);
                    
      // Clean the cache for attr tview.
      context.getCtgViewMgr().cleanCacheForAttrGroup(pAttrGroupId);
   }

   /**
    * @see IAttrGroupDataGatherer#add(int,
    *      com.ibm.ccd.element.common.AttributeSelection)
    */
   public int[] add(int pAttrGroupId, AttributeSelection pSelection)
                    throws Exception {

      // First we need to see if we are adding an attribute that has already been added. If so,
      // we need to skip that attribute
      int firstSpecAdded = -1;
      // Both stay -1 when nothing new was added, that is when every selected attribute was already
      // in the group.
      int firstNodeAdded =-1;
      
      String nodesQueryStr=pSelection.getNodesQueryStr("spc_id, nod_id, spc_name, noh_order",false);
      
      // The no-dups query skips attributes already in the group, so re-adding an existing
      // attribute is a no-op. upper(spc_name) makes the spec ordering case-insensitive.
      String noDups = SQLConstJava.attrGroupAddNoDupsQuery("spc_id, nod_id, upper(spc_name), noh_order", 
             nodesQueryStr, pAttrGroupId);

      // Let's perform this query...
      IQuery attrQuery = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(noDups);
      
      
      //Sort the result set before rangeQuery is called. Specs are sorted by spc_name and nodes by noh_order.
      
      attrQuery = attrQuery.getOrderByQuery(new int[]{2, 3}, true);
      // Only the first row matters: after ordering by spec name then node order, it gives the
      // first newly added spec and node returned to the caller.
      attrQuery = attrQuery.getRangeQuery(0, 1);            
      
      String [][] res = (String [][]) attrQuery.execute(String2DProcessor.inst());
      if (res != null && res.length > 0) {
         firstSpecAdded = Integer.parseInt(res[0][0]);
         firstNodeAdded = Integer.parseInt(res[0][1]);
      }
      //Default a localized selection to agn_included = 'L' as you cannot drilldown from agd
      
       AustinContext context = AustinContext.getCurrentContext();
       int companyId = context.getCompanyId();
       int currentVersionId = context.getCatalogMgr().getCurrentVersion();
       
       
       // Column order must match tctg_agn_attr_group_node: group, company, spec, node, included
       // flag, start version and open-ended next version.
       String selectStr = pAttrGroupId + ", " + companyId + ", "
                         + "spc_id, nod_id, '"
                         + "L"
                         + "', " + currentVersionId
                         + ", " + 999999999;
       
       String queryStr = SQLConstJava.attrGroupAddNoDupsQuery(selectStr, pSelection.getNodesQueryStr("spc_id, nod_id", false), pAttrGroupId);
       String insertQuery=" insert into "+"tctg_agn_attr_group_node"+" ("+queryStr+") ";
       ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(insertQuery);
       // Fills in the 'N' rows for the newly added nodes at the current version.
       populateAgn(pAttrGroupId,currentVersionId);

      // Clean the cache for attr tview.
      context.getCtgViewMgr().cleanCacheForAttrGroup(pAttrGroupId);

      // Returns {-1, -1} when no new attribute was found.
      return new int[] {firstSpecAdded, firstNodeAdded};
   }
}
