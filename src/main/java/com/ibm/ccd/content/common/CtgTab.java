/*
 * CtgTab models one tab of a catalog view: its id, name, position among the view's tabs, an
 * ordered list of attribute group ids, and ordered rows of spec id, node id and visibility. The
 * static getTabsByCtgViewContainer loads the stored tab headers for a view and container, then
 * fills each tab's group list and row list from two query helpers that key their results by the
 * tab id as a string. Setters raise two flags, one for the header and one for the rows, and toDB
 * reads the row flag to decide whether the tab's attribute entries are deleted and rewritten.
 * moveTabUp, moveTabDown and deleteTab rely on each tab's order being equal to its index in the
 * view's tab list.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.AbstractRsProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.TabAttrOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPane;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPaneTable;
import com.ibm.ccd.common.gendb.GenCtgTpaTabbedPaneAttr;
import com.ibm.ccd.common.gendb.GenCtgTpaTabbedPaneAttrTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CtgTab
{
   public static final String copyright =
         "Licensed Material - Property of Example Corp , 5724-I68. "
               + "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
               + "US Government Users Restricted Rights - Use, duplication or "
               + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   //
   // constants
   //

   public static final int     FAKE_TAB_ID        = -2;

   /**
    * Display name that goes with FAKE_TAB_ID (-2); getTabsByCtgViewContainer skips any stored pane
    * with that id, so no CtgTab is built from it.
    */
   public static final String  FAKE_TAB_NAME      = "Category Attributes";

   /**
    * Order of a tab that has not been placed in the view's list yet, and of a tab that deleteTab
    * has taken out; the move methods do nothing for it because -1 fails both of their range
    * checks.
    */
   public static final int     INVALID_ORDER      = -1;

   //
   // instance member fields
   //

   private int                 _tabId;
   private String              _tabName;
   private int                 _tabOrder;

   private ICtgView            _ctgView          ;
   /**
    * Rows in display order; every element is a CtgTabRow, and a null list is tolerated by
    * doesTabContainNodeId and getSetOfNodeIds.
    */
   private ArrayList           _orderedTabRow    ;  //array of CtgTabRow objects
   /**
    * Attribute group ids held as strings: the loaders add id+"", and toDB and
    * getSelectedAttrGroupsSet parse them back with Checks.checkAttrGroupId, so non-string elements
    * would fail the cast there.
    */
   private ArrayList           _orderedAttrGroupList ;//list of attr. group id values
   private boolean             _haveRowsChanged  ;   //used for determining if we need to save the rows
   private boolean             _hasTabChanged    ;    //use for determining if we need to save the tab   
   /**
    * Saved with the tab header as its db name; on load it decides whether the row query follows
    * attribute group order.
    */
   private TabAttrOrderEnum    _tabAttrOrder     ;

   /**
    * Create a new CtgTab
    *
    * @param tabName  the newly created tab's name
    * @param ctgView  the catalog view the tab belongs to
    */
   public CtgTab(String tabName, ICtgView ctgView)
   {
      // Starts from the Checks default id; toDB takes a new id from the table sequence whenever
      // Checks.isTabViewIdValid rejects the current one, which is how a new tab gets its id.
      this(Checks.TAB_VIEW_ID_DEFAULT_VALUE,tabName,ctgView); 
   }

   public CtgTab(int tabId, String tabName, ICtgView ctgView)
   {
      // A new tab has no position yet (INVALID_ORDER), empty group and row lists, and spec
      // ordering.
      this(tabId,INVALID_ORDER,tabName,ctgView,
            new ArrayList(),
            new ArrayList(),
            TabAttrOrderEnum.SPEC_ORDER_ENUM);
   }

   /**
    * Used by the loader; both lists are kept as passed rather than copied, and both change flags
    * start false so a freshly loaded tab counts as unchanged.
    */
   public CtgTab(
                  int tabId,
               int tabOrder,
               String tabName,
               ICtgView ctgView,
               ArrayList orderedAttrGroupIdList,
               ArrayList orderedTabRow,
               TabAttrOrderEnum tabAttrOrderEnum)
   {
      _haveRowsChanged  =   false;
      _hasTabChanged    =   false;
      _tabAttrOrder     =   TabAttrOrderEnum.SPEC_ORDER_ENUM;

      _tabId              = tabId;
      _tabOrder           = tabOrder;
      _tabName            = tabName;
      _ctgView            = ctgView;
      _orderedAttrGroupList   = orderedAttrGroupIdList;
      _orderedTabRow          = orderedTabRow;
      _tabAttrOrder           = tabAttrOrderEnum;
   }

   public boolean hasTabChanged()
   {
     return _hasTabChanged;
   }


   /**
    * Marks the header (name, order) as changed.
    */
   public void flagForSave()
   {
      _hasTabChanged = true;
   }

   public boolean haveRowsChanged()
   {
     return _haveRowsChanged;
   }


   /**
    * Marks the rows as changed; toDB then deletes the tab's stored attribute entries and inserts
    * them again from the group list.
    */
   public void flagRowsForSave()
   {
      _haveRowsChanged = true;
   }


   public int getTabId()
   {
      return _tabId;
   }

   /**
    * Private because only toDB assigns an id, after drawing one from the sequence for a new tab.
    */
   private void setTabId(int tabId)
   {
      _tabId = tabId;
   }


   public int getTabOrder()
   {
      return _tabOrder;
   }

   /**
    * Raises the header flag before storing the order; the move and delete methods go through here,
    * so reordering always marks the affected tabs.
    */
   public void setTabOrder(int tabOrder)
   {
      flagForSave();
      _tabOrder = tabOrder;
   }

   public String getTabName()
   {
      return _tabName;
   }

   public void setTabName(String tabName)
   {
      flagForSave();
      _tabName = tabName;
   }

   public ICtgView getCtgView()
   {
     return _ctgView;
   }


   public ArrayList getOrderedTabRow()
   {
     return _orderedTabRow;
   }

   public ArrayList getOrderedAttrGroupList()
   {
     return _orderedAttrGroupList;
   }

   /**
    * Linear scan that stops at the first row whose node id matches; a null or empty row list gives
    * false.
    */
   public boolean doesTabContainNodeId(int nodeId)
   {
      boolean found = false;

      if ( _orderedTabRow != null )
      {
         Iterator i = _orderedTabRow.iterator();

         while ( i.hasNext() )
         {
            CtgTabRow row = (CtgTabRow)i.next();

            if ( row.getNodeId() == nodeId )
            {
               found = true;
               break;
            }
         }
      }

      return found;
   }

   /**
    * Replacing the rows raises both flags, so the next toDB rewrites the header and the attribute
    * entries.
    */
   private void _setOrderedTabRow(ArrayList orderedTabRow)
   {
      flagForSave();
      flagRowsForSave();
      _orderedTabRow = orderedTabRow;
   }

   /**
    * Runs one query per pane, building the SQL with SQLConstJava from the company id, the tab id
    * and whether the pane uses attribute group order. Rows are appended in result order under the
    * key dbTabId+"", and a tab with no result rows gets no key, which the caller replaces with an
    * empty list.
    */
   private static HashMap getOrderedTabRowsMap(GenCtgEtpEntryTabbedPane[] panes) throws AustinException
   {
      HashMap hmTabIdToTabRows = new HashMap(128);

      for ( int x=0; x<panes.length; x++)
      {
         int tabId = panes[x].getTabId();
         // True only when the stored order name maps to ATTR_GROUP_ORDER_ENUM; any other value
         // selects the other query form.
         boolean attrGroupOrder = TabAttrOrderEnum.getEnumFromDbName(panes[x].getTabAttrOrder())==TabAttrOrderEnum.ATTR_GROUP_ORDER_ENUM;
         
         String tpaQ =  SQLConstJava.ctgTabGetOrderedTabRowsMap(AustinContext.getCurrentContext().getCompanyId(),tabId,attrGroupOrder);
         IQuery q = new Query(tpaQ);
         q.setErrMsg("Failed to execute TPA query");


         q.execute(new AbstractRsProcessor()
         {
            public Object processRecord(ResultSet rs) throws AustinException, SQLException
            {
               int dbTabId = rs.getInt(1);
               int specId = rs.getInt(2);
               int nodeId = rs.getInt(3);

               // The key comes from the tab id read from the result row, not from the loop
               // variable, so a row reaching this processor for another tab is filed under that
               // tab.
               ArrayList alTabRows = (ArrayList)hmTabIdToTabRows.get(dbTabId+"");

               if ( alTabRows == null )
               {
                  alTabRows = new ArrayList(16);
                  hmTabIdToTabRows.put(dbTabId+"",alTabRows);
               }

               // Rows read from storage carry no visibility value, so each one is created visible.
               alTabRows.add(new CtgTabRow(specId,nodeId,true));  //assume visible if we are reading it from db

               return null;
            }
         });
      }

      return hmTabIdToTabRows;
   }

   /**
    * Unlike the row helper, this one issues a single query for all panes, restricting tpa_tab_id
    * to the ids of the given panes and ordering by TPA_ORDER, so each tab's list comes back in the
    * order toDB saved it as rowOrder.
    */
   private static HashMap getOrderedAttrGroupMap(GenCtgEtpEntryTabbedPane[] panes) throws AustinException
   {
      String this_function = "CtgTab::getOrderedAttrGroupMap";

      // Paired with the endIteration call before the return; both use the same function name so
      // the performance log can match them.
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);



      //build in statement with tabs id's

      ArrayList tabIds = new ArrayList();

      for ( int x=0; x<panes.length; x++)
      {
         tabIds.add(panes[x].getTabId()+"");
      }

      // For panes with ids 5 and 9 this yields "5,9", which the helper below turns into the
      // tpa_tab_id in clause.
      String tabIdsCsv = DelimitedStringTools.arrayListToDelim(tabIds,",");

      String tpaQ = " SELECT tpa_tab_id, tpa_attr_group_id \n"+
                               " FROM tctg_tpa_tabbed_pane_attr \n"+
                               " WHERE tpa_company_id = " + AustinContext.getCurrentContext().getCompanyId() + " \n"+
                               "   AND "+DelimitedStringTools.fixInStatementMaxExpression("tpa_tab_id in",tabIdsCsv,false)+" \n"+
                               "   order by TPA_ORDER \n";


      IQuery q = new Query(tpaQ);
      q.setErrMsg("Failed to execute TPA query");

      final HashMap hmTabIdToAttrGroupList = new HashMap(128);

      q.execute(new AbstractRsProcessor()
      {
            public Object processRecord(ResultSet rs) throws AustinException, SQLException
         {
             int dbTabId = rs.getInt(1);
             int attrGroupId = rs.getInt(2);

             ArrayList alTabRows = (ArrayList)hmTabIdToAttrGroupList.get(dbTabId+"");

             if ( alTabRows == null )
             {
                alTabRows = new ArrayList(16);
                hmTabIdToAttrGroupList.put(dbTabId+"",alTabRows);
             }

             // Ids are stored as strings, matching what setOrderedAttrGroupList and toDB expect in
             // the group list.
             alTabRows.add(attrGroupId+"");

             return null;
         }
      });

      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

      return hmTabIdToAttrGroupList;
   }

   /**
    * Returns a new CtgTab for every stored pane of this view, subview and container except the
    * fake tab; the list is empty when nothing is stored.
    */
   public static ArrayList getTabsByCtgViewContainer( ICtgView ctgView) throws AustinException
   {
      String this_function = "CtgTab::getTabsByCtgViewContainer";

      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

      ArrayList al = new ArrayList();

      IContainer container = ctgView.getContainer();

      // A view without a container is looked up with id -1 and the catalog type; otherwise the
      // type is catalog for an ICatalog and category tree for anything else, the same mapping toDB
      // uses when saving, which lets saved tabs be found again.
      int containerId = -1;
      String containerType = ContainerTypeEnum.CATALOG_ENUM.db;

      if ( container != null )
      {
        containerId = container.getId();
        containerType = container instanceof ICatalog ? ContainerTypeEnum.CATALOG_ENUM.db : ContainerTypeEnum.CATEGORY_TREE_ENUM.db;
      }

      GenCtgEtpEntryTabbedPane[] panes = GenCtgEtpEntryTabbedPaneTable.getByViewIdContainerTypeId(
         ThreadResource.getResourceForCurrentThread().getDBContext(),
         AustinContext.getCurrentContext().getCompanyId(),
         ctgView.getViewId(),
         ctgView.getSubView().getType().num,
         containerType,
         containerId);

      if ( panes != null && panes.length>0 )
      {
         // Both maps are filled before any tab is built so each tab can take its lists by tab id.
         HashMap hmTabIdToAttrGroupTabRows = getOrderedAttrGroupMap(panes);
         HashMap hmTabIdToTabRows = getOrderedTabRowsMap(panes);

         for ( int x=0; x < panes.length; x++)
         {
            // The fake tab is never turned into a CtgTab.
            if ( panes[x].getTabId() != CtgTab.FAKE_TAB_ID )
            {
               ArrayList attrGroupTabRow = (ArrayList)hmTabIdToAttrGroupTabRows.get(panes[x].getTabId()+"");

               if ( attrGroupTabRow == null )
               {
                  attrGroupTabRow = new ArrayList();
               }

               ArrayList tabRow = (ArrayList)hmTabIdToTabRows.get(panes[x].getTabId()+"");

               if ( tabRow == null )
               {
                  tabRow = new ArrayList();
               }

               al.add(new CtgTab( panes[x].getTabId(),
                                  panes[x].getTabOrder(),
                                  panes[x].getTabName(),
                                  ctgView,
                                  attrGroupTabRow,
                                  tabRow,
                                  TabAttrOrderEnum.getEnumFromDbName(panes[x].getTabAttrOrder())));
            }
         }
      }

      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

      return al;
   }

   /**
    * Joins the group ids into a comma separated list and asks AttrGroupDataGatherer for the
    * ordered spec node ids at Const.MAX_VERSION; each becomes a visible row, and a null or empty
    * id list gives an empty row list.
    */
   private ArrayList buildCtgTabRowsFromAttrGroup(ArrayList attrGroupIdList)
   {
      String this_function = "CtgTab::buildCtgTabRowsFromAttrGroup";

      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

      ArrayList newCtgTabRows = new ArrayList();

      if(( attrGroupIdList != null) && ( attrGroupIdList.size() > 0))
      {
         String sAttrGroupIds = StringUtils.getCommaSeperatedList(attrGroupIdList);
         List alNodes = (new AttrGroupDataGatherer()).getOrderedSpecNodeIdListForIds(sAttrGroupIds, Const.MAX_VERSION);
         Iterator it = alNodes.iterator();
         while (it.hasNext())
         {
            SpecNodeId sn = (SpecNodeId)it.next();
            int specId = sn.getSpecId();
            int nodeId = sn.getNodeId();
            CtgTabRow row = new CtgTabRow(specId, nodeId, true);
            newCtgTabRows.add(row);
         }

         ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
      }

      return newCtgTabRows;
   }

   /**
    * Same as the three-argument form with bOrderAsInSpec false.
    */
   public void setOrderedTabRow(ArrayList alNodeHolders,HashMap hmNodeIdToFlag) throws AustinException
   {
      setOrderedTabRow(alNodeHolders,hmNodeIdToFlag,false);
   }

   /**
    * Holders without a node are dropped, then the nodes go through CtgViewUtils.splitNodes and are
    * sorted with NodeComparator, which reads the view's container id without a null check, so the
    * view needs a container here. The row visibility comes from hmNodeIdToFlag keyed by node id
    * string. The group list is left as it was, and toDB saves attribute entries from that list,
    * not from these rows.
    */
   public void setOrderedTabRow(ArrayList alNodeHolders,HashMap hmNodeIdToFlag,boolean bOrderAsInSpec) throws AustinException
   {
      ArrayList newCtgTabRows = new ArrayList();
      ArrayList alNodes = new ArrayList(alNodeHolders.size());
      
      Iterator it = alNodeHolders.iterator();
      while(it.hasNext())
      {
          ViewNodeHolder holder = (ViewNodeHolder)it.next();
          INode node = holder.getNode();
          if (node != null)
             alNodes.add(node);
      }
      
      ArrayList alOrderedNodes = CtgViewUtils.splitNodes(alNodes);
      Collections.sort(alOrderedNodes, new CtgViewUtils.NodeComparator(alOrderedNodes, bOrderAsInSpec, getCtgView().getContainer().getId()));
      
      
      for(int x=0; x<alOrderedNodes.size(); x++)
      {
          INode nod = (INode)alOrderedNodes.get(x);
          //Ignore only if node is GROUPING or ROOT, and appears in a dangling state
          if( (nod.isRoot() || nod.isGrouping()) && 
              ((x+1) >= alOrderedNodes.size()
             || ((INode)alOrderedNodes.get(x+1)).getParent() == null 
             || ((INode)alOrderedNodes.get(x+1)).getParent().getId() != nod.getId()))
                continue;
          
          // Both ids go through Checks, and a row is added only when both pass the validity
          // checks.
          int specId = Checks.checkSpecId(nod.getSpec().getId()+"");
          int nodeId = Checks.checkNodeId(nod.getId()+"");

          if ( Checks.isSpecIdValid(specId) && Checks.isNodeIdValid(nodeId) )
          {
             // Visibility comes from the map entry for this node id, with false passed as the
             // fallback value.
             boolean flag = StringUtils.checkBoolean((String) hmNodeIdToFlag.get(nodeId+""),false);

             CtgTabRow row = new CtgTabRow(specId,nodeId,flag);

             newCtgTabRows.add(row);
          }
      }

      _setOrderedTabRow(newCtgTabRows);
   }

   /**
    * Keeps the given ids as the group list, then rebuilds the rows from them, which also raises
    * both change flags.
    */
   public void setOrderedAttrGroupList(ArrayList alAttrGroupIds) throws AustinException
   {
       _orderedAttrGroupList = alAttrGroupIds;
       ArrayList newCtgTabRows = buildCtgTabRowsFromAttrGroup(alAttrGroupIds);
       _setOrderedTabRow(newCtgTabRows);
   }

   /**
    * Swaps this tab with the one before it in the view's tab list, updating both orders. For
    * example a tab at order 2 trades places with the tab at index 1, which becomes order 2 while
    * this tab becomes 1; a tab at order 0 or INVALID_ORDER is left alone.
    */
   public void moveTabUp() throws AustinException
   {
      ArrayList tabs = getCtgView().getTabs();

      int thisTabOrder = getTabOrder();
      int previousTabOrder = thisTabOrder - 1;

      if ( thisTabOrder > 0 )
      {
         CtgTab tabOnTop = (CtgTab)tabs.get(previousTabOrder);

         tabOnTop.setTabOrder(thisTabOrder);

         tabs.set(thisTabOrder,tabOnTop);

         setTabOrder(previousTabOrder);

         tabs.set(previousTabOrder,this);
      }
   }

   /**
    * Mirror of moveTabUp: a tab at order 1 in a list of four trades places with index 2, and the
    * last tab is left alone.
    */
   public void moveTabDown() throws AustinException
   {
      ArrayList tabs = getCtgView().getTabs();

      int thisTabOrder = getTabOrder();
      int nextTabOrder = thisTabOrder + 1;

      if ( thisTabOrder < tabs.size() - 1 )
      {
         CtgTab nextTab = (CtgTab)tabs.get(nextTabOrder);

         nextTab.setTabOrder(thisTabOrder);

         tabs.set(thisTabOrder,nextTab);

         setTabOrder(nextTabOrder);

         tabs.set(nextTabOrder,this);
      }
   }

   /**
    * The old order is read before it is overwritten because it is the index removed from the
    * view's list; calling remove with -1 instead would throw. The tab is queued in the view's
    * delete list so it can still be saved as deleted, and reorderTabs is called after the removal.
    */
   public void deleteTab() throws AustinException
   {
      //set order to -1 for easy identification
      //when looking for dummy tabs
      int thisTabOrder = getTabOrder();

      setTabOrder(INVALID_ORDER);

      getCtgView().getDeleteTabs().add(this);

      getCtgView().getTabs().remove(thisTabOrder);

      getCtgView().reorderTabs();
   }

   /**
    * A tab with an invalid id gets a sequence id and has nothing stored to delete. An existing tab
    * loses its header entry, plus its attribute entries when the rows changed or the action is
    * DELETE. For any other action the header is inserted again, and the attribute entries too if
    * the rows changed, so a new tab whose rows were never flagged is saved without any.
    */
   protected void toDB(int action) throws AustinException
   {
      int companyId = AustinContext.getCurrentContext().getCompanyId();
      int ctgViewId = getCtgView().getViewId();
      int ctgSubViewId = getCtgView().getSubView().getType().num;

      IContainer container = getCtgView().getContainer();

      int containerId = -1;
      String containerType = ContainerTypeEnum.CATALOG_ENUM.db;

      if ( container != null )
      {
        containerId = container.getId();
        containerType = container instanceof ICatalog ? ContainerTypeEnum.CATALOG_ENUM.db : ContainerTypeEnum.CATEGORY_TREE_ENUM.db;
      }

      if ( !Checks.isTabViewIdValid(getTabId()) )
      {
         setTabId( GenCtgEtpEntryTabbedPaneTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
      }
      else
      {
         //del existing entry
         GenCtgEtpEntryTabbedPaneTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(),companyId,getTabId());

         //If the order of attribute group list is changed, also need delete tab attribute list
         if ( haveRowsChanged() || action == DatabaseActionEnum.DELETE )
         {
            //del all tab attr entries
            GenCtgTpaTabbedPaneAttrTable.delByTabId(ThreadResource.getResourceForCurrentThread().getDBContext(),companyId,getTabId());
         }
      }

      if ( action != DatabaseActionEnum.DELETE )
      {
         GenCtgEtpEntryTabbedPane newEntry = new GenCtgEtpEntryTabbedPane(
                                                companyId,
                                                ctgViewId,
                                                ctgSubViewId,
                                                getTabId(),
                                                getTabName(),
                                                getTabOrder(),
                                                containerType,
                                                containerId,
                                                getTabAttrOrder().db);

         GenCtgEtpEntryTabbedPaneTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(),newEntry);

         if( haveRowsChanged() )
         {
            ArrayList alOrderedAttrGroup = getOrderedAttrGroupList();
            //the attr group order list is the source of the saved tab attr entries
            for (int rowOrder=0; rowOrder<alOrderedAttrGroup.size(); rowOrder++)
            {
                // Position in the group list becomes the stored order: a list of "12" then "7" is
                // saved as group 12 at order 0 and group 7 at order 1, which
                // getOrderedAttrGroupMap reads back in the same order.
                String sAttrGroupId = (String)alOrderedAttrGroup.get(rowOrder);
                int iAttrGroupId = Checks.checkAttrGroupId(sAttrGroupId);
                GenCtgTpaTabbedPaneAttr tabAttr = new GenCtgTpaTabbedPaneAttr(companyId,getTabId(),iAttrGroupId,rowOrder);
                GenCtgTpaTabbedPaneAttrTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),tabAttr);            
            }
         }
      }
   }

   /**
    * Returns an IdName for each entry in the group list, in list order and keeping duplicates,
    * using a separate name lookup for every group id.
    */
   public List getSelectedAttrGroupsSet() throws AustinException
   {
      ArrayList hsSelectedAttrGroups = new ArrayList();

      ArrayList alOrderedAttrGroup = getOrderedAttrGroupList();
      for (int i=0; i<alOrderedAttrGroup.size(); i++)
      {
         String value = (String)alOrderedAttrGroup.get(i);
         int iAttrGroupId =  Checks.checkAttrGroupId(value);

         String sAttrGroupName = ((new AttrGroupDataGatherer()).getNameById(iAttrGroupId));

         IdName idName = new IdName(iAttrGroupId, sAttrGroupName);
         hsSelectedAttrGroups.add(idName);
      }

      return hsSelectedAttrGroups;
   }

   /**
    * Debug text with one labelled field per line, ending with the row list's own string form.
    */
   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder();

      sb.append("TabId ").append("[").append(getTabId()).append("] \n");
      sb.append(" tabName ").append("[").append(getTabName()).append("] \n");
      sb.append(" tabOrder ").append("[").append(getTabOrder()).append("] \n");
      sb.append(" rowChange ").append("[").append(haveRowsChanged()).append("] \n");
      sb.append(" tabChange ").append("[").append(hasTabChanged()).append("] \n");
      sb.append(" tabRow ").append("[").append(getOrderedTabRow()).append("]");

      return sb.toString();
   }

   /**
    * Returns null rather than an empty set when there are no rows, so callers must check for null
    * before using the result.
    */
   public FastIntHashSet getSetOfNodeIds()
   {
      FastIntHashSet set = null;

      ArrayList attrs = getOrderedTabRow();

      if ( attrs != null && attrs.size()>0 )
      {
         set = new FastIntHashSet();

         for ( int x=0; x < attrs.size(); x++)
         {
            CtgTabRow row = (CtgTabRow)attrs.get(x);

            set.add(row.getNodeId());
         }
      }

      return set;
   }
   
   
   /**
    * Does not call flagForSave; toDB writes the value with the header whenever it inserts the
    * header.
    */
   public void setTabAttrOrder(TabAttrOrderEnum tabAttrOrder) {
       _tabAttrOrder = tabAttrOrder;
   }
   
   public TabAttrOrderEnum getTabAttrOrder() {
      return _tabAttrOrder;
   }

}
