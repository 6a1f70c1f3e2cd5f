package com.ibm.ccd.workflow.common;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.HmStrStrProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CollaborationArea implements ICollaborationArea
{
  private static Logger logger = Logger.getLogger(CollaborationArea.class.getName());

  private Node getCheckedOutEntryXML(IItem item, String userName,
      ArrayList alEntryNodesToInclude, Date deadlineDate, Date entryStartDate,
      String nameSpace, Node parentNode, SimpleDateFormat dateFormat, Map hmCatIdToDisplayPathObject)
  { // generate the checked-out entry XML
    EntryNode rootEntryNode = item.getMasterNode();
    String checkoutEntryName = nameSpace + ":" + "checkedOutEntry";
    String wpcTradeItem = nameSpace + ":" + "wpcTradeItem";
    String wpcAttrList = nameSpace + ":" + "attribute-list";
    String wpcAttribute = nameSpace + ":" + "attribute";
    String wpcValues = nameSpace + ":" + "values";
    String wpcValue = nameSpace + ":" + "value";
    String wpcRelation = nameSpace + ":" + "relation";
    String wpcTo = "to"; // Special case so we don't have a namespace prefix.
    String wpcReservedBy = nameSpace + ":" + "wpcReservedBy";
    String wpcStartDate = nameSpace + ":" + "startDate";
    String wpcEndDate = nameSpace + ":" + "endDate";
    String checkedoutEntryXML = null;
    String pendingDateAsString = null;
    String startDateAsString = null;
    String wpcCtgDtlList = nameSpace + ":" + "wpcCategoryDetailsList";
    String wpcCtgDtl = nameSpace + ":" + "wpcCategoryDetail";
    String wpcCategory = nameSpace + ":" + "wpcCategory";
    String wpcCategoryPath = nameSpace + ":" + "wpcCategoryPath";

    //
    // Add the checked-out entry node to the parent node.
    //
    Node checkoutEntryNode = XMLUtils.addElement(parentNode, checkoutEntryName);
    Node tradeItemNode = XMLUtils.addElement(checkoutEntryNode, wpcTradeItem,
        null, new String[] { "ID" }, new String[]
        { item.getPrimaryKey() }, new boolean[]
        { true });
    //
    // Add the category info nodes.
    // 
    Node ctgListDetailNode = XMLUtils.addElement(tradeItemNode, wpcCtgDtlList);
    ICategoryTree ctr = item.getCatalog().getPrimaryCategoryTree();
    int iCategoryTreeId = ctr.getId();
    String ctrName = ctr.getName();
    ArrayList al = item.getCategoryIdsForCategoryTreeId(iCategoryTreeId);
    for (Iterator iterator = al.iterator(); iterator.hasNext();)
    {
      Integer categoryIdAsInteger = (Integer) iterator.next();
      String categoryId = categoryIdAsInteger.intValue() + "";
      List lsTuple = (List) hmCatIdToDisplayPathObject.get(categoryId);
      if (lsTuple != null)
      {
        String[] tuple = (String[]) lsTuple.get(0);
        String displayPath = tuple[0];
        String rawPath = tuple[1];
        Node ctgDetailNode = XMLUtils.addElement(ctgListDetailNode, wpcCtgDtl);
        XMLUtils.addElement(ctgDetailNode, wpcCategory, rawPath.substring(ctrName
            .length() + 1));
        XMLUtils.addElement(ctgDetailNode, wpcCategoryPath, displayPath
            .substring(ctrName.length() + 1));
      } else
        logger.debug("tuple is null for " + categoryIdAsInteger.intValue());
    }
    //
    // Add the attributes.
    //
    Node attrListNode = XMLUtils.addElement(tradeItemNode, wpcAttrList);

    for (int i = 0; i < alEntryNodesToInclude.size(); i++)
    { // for each attribute path to include
      ArrayList nodeList = rootEntryNode
          .getEntryNodes((String) alEntryNodesToInclude.get(i));
      for (int cursor = 0; cursor < nodeList.size(); cursor++)
      {
        EntryNode currEntryNode = (EntryNode) nodeList.get(cursor);
        if (currEntryNode != null)
        {
          Node attributeNode = XMLUtils.addElement(attrListNode, wpcAttribute,
              null, new String[]
              { "type", "name" }, new String[]
              { String.valueOf(currEntryNode.getNode().getBasicType().db),
                  (String) alEntryNodesToInclude.get(i) }, new boolean[]
              { true, true });
          Node valuesNode = XMLUtils.addElement(attributeNode, wpcValues);
          String entryNodeValue = "";
          currEntryNode.getNode().getAttributeValue(
              SchemaFacetEnum.dbNames[9])
              .toString();
          BasicTypeEnum type = currEntryNode.getNode().getBasicType();
          Object value = currEntryNode.getValue();
          HashMap relationInfo = null;
          switch (type.num)
          {
          case 3: // date value
            if (value != null && value != "")
            {
              try
              {
                String formatedDateValue = dateFormat.format(value);
                value = formatedDateValue;
              } catch (Exception dfe)
              {
                value = null;
              }
            }
            break;
          case 5: // boolean value
            if (value != null)
            {
              String val = value.toString();
              value = val.toLowerCase();
            }

            break;
          case 14: // relation value
            if (value != null)
            {
              String relatedItemId = value.toString();
              Long relationId = null;
              if (!"".equals(relatedItemId))
                relationId = new Long(relatedItemId);
              relationInfo = item.getRelatedItemInfo(relationId);
            }
            break;
          default:
            value = item.getLookupTableSafeValue(currEntryNode, currEntryNode
                .getValue());
            break;
          }

          if (type.num != 14)
          {
            entryNodeValue = (value != null) ? value.toString() : "";
            XMLUtils.addElement(valuesNode, wpcValue,
                entryNodeValue, new String[]
                { "occurrence" }, new String[]
                { cursor + 1 + "" }, new boolean[]
                { true });

          } else if (relationInfo != null)
          {
            XMLUtils.addElement(valuesNode, wpcRelation,
                (String) relationInfo.get("1"), new String[]
                { "occurrence", wpcTo }, new String[]
                { cursor + 1 + "", (String) relationInfo.get("0") },
                new boolean[]
                { true, true });
          } else
          {
            XMLUtils.addElement(valuesNode, wpcRelation, "",
                new String[]
                { "occurrence", wpcTo }, new String[]
                { cursor + 1 + "", "" }, new boolean[]
                { true, true });
          }

        }
      }
    }
    if (userName != null)
    { // add user info
      XMLUtils.addElement(checkoutEntryNode,
          wpcReservedBy, userName);
    }
    if (entryStartDate != null)
    { // add start date info
      startDateAsString = ThreadResource.getResourceForCurrentThread()
          .getDateContext().formatDateForXSDDateType(entryStartDate);
      XMLUtils.addElement(checkoutEntryNode,
          wpcStartDate, startDateAsString);
    }
    if (deadlineDate != null)
    { // add deadline date info
      pendingDateAsString = ThreadResource.getResourceForCurrentThread()
          .getDateContext().formatDateForXSDDateType(deadlineDate);
      XMLUtils.addElement(checkoutEntryNode,
          wpcEndDate, pendingDateAsString);
    }
    return checkoutEntryNode;
  }

  private HashMap populateStartDateForEntries(String stepName, int[] entryIds)
  {

    // single quotes in the literal values are doubled so they stay inside the SQL strings
    String sQuery = "select ceh_entry_key, max(ceh_date) from ceh,itm where ceh_entry_key = itm_primary_key "
        + " and ceh_ca_name= '"
        + this.getName().replace("'", "''")
        + "'"
        + " and ceh_wfl_name = '"
        + this.getWorkflow().getName().replace("'", "''")
        + "'"
        + " and ceh_step_path = '"
        + (stepName == null ? null : stepName.replace("'", "''"))
        + "'"
        + " and ceh_event = '"
        + ColAreaEventTypeEnum.BEGINSTEP_ENUM.db
        + "'"
        + " and itm_next_version_id = "
        + 999999999
        + " and "
        + DelimitedStringTools.fixInStatementMaxExpression(
            " itm_id in ", entryIds, false) + " group by ceh_entry_key";

    IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext()
        .newQuery(sQuery);
    HashMap res = (HashMap) q.execute(HmStrStrProcessor.inst());
    return res;
  }

  public HashMap getItemSet(String sWflStep, String sEntryAttribute,
      String sEntryValue, String sSortBy, boolean isAscending, int startIdx,
      int endIdx) {
	  return getItemSet(sWflStep, sEntryAttribute,
	      sEntryValue, sSortBy, isAscending, startIdx,
	      endIdx, null);
  }
  public HashMap getItemSet(String sWflStep, String sEntryAttribute,
      String sEntryValue, String sSortBy, boolean isAscending, int startIdx,
      int endIdx, String categoryPKList)
  {
    HashMap hmItemsAndCount = new HashMap();
    String catFilterString = "";
    if(categoryPKList!=null && !categoryPKList.equals("")) {
      //get the cat pk List 
      if(categoryPKList.indexOf(',')==-1) {
        //single category pk
        if(categoryPKList.equals("-1")) { //unclassified category
          catFilterString= " and not exists  item.category  ";
        } else {
          catFilterString= " and item.category.pk='"+ categoryPKList +"' ";
        }
      } else {
        //already a list
        catFilterString= " and item.category.pk in ("+ categoryPKList +")  ";
      }
    }
    String strSQL = "select item from collaboration_area('" + this.getName() + "') "
      + "where item.step.path='" + sWflStep + "'"
      + " and item['" + sEntryAttribute + "']='" + sEntryValue + "'"
      + catFilterString
      + " order by item['" + sSortBy + "'] " + ((isAscending)?"asc":"desc");
    logger.debug("query getting fired is : " + strSQL);
    ArrayList itms = new ArrayList();
    SearchQuery searchQ = new SearchQuery(strSQL);
    SearchResultSet srs = searchQ.execute();
    int iResultSetSize = srs.size();
    startIdx= (startIdx==-1)?0:startIdx;
    endIdx= (endIdx==-1)?iResultSetSize:(endIdx>iResultSetSize)?iResultSetSize:endIdx;
    logger.debug("endidx ... "+endIdx);
    logger.debug("startIdx ... "+startIdx);

    int[] aEntryIds = new int[endIdx - startIdx];
    if(srs.moveCursor(startIdx)) {
      for (int i = 0; srs.next() && i < aEntryIds.length; i++)
      {
        aEntryIds[i] = srs.getInt(1);
      }
    }

    //populate the ItemSet with the retrieved entry ids
    ItemSet itemSet = new ItemSet((ICatalog) getContainer(), aEntryIds, true);
    logger.debug("itemset size " +itemSet.getSize());

    for(Iterator it=itemSet.getIterator();it.hasNext();) {
      IItem item = (IItem) it.next();
      itms.add(item);
    }

    hmItemsAndCount.put("ITEMSET",ScriptUtils.buildHashMapFromArray(itms.toArray()));
    hmItemsAndCount.put("ITEMCOUNT",iResultSetSize+"");
    return hmItemsAndCount;
  }

  public Node getCollabAreaStepsXMLInfo(String nameSpace, Node nod) {
    System.currentTimeMillis();
    String sName = nameSpace + ":" + "name";
    String sDesc = nameSpace + ":" + "description";
    String sACG = nameSpace + ":" + "accessControlGroup";
    String sAdministrators = nameSpace + ":" + "administrators";
    String sContainerName = nameSpace + ":" + "container";
    String sContainerType = nameSpace + ":" + "containerType";
    String sTimeOut = nameSpace + ":" + "timeout";
    String sDuration = nameSpace + ":" + "duration";
    String sDate = nameSpace + ":" + "date";
    String sRole = nameSpace + ":" + "role";
    String sUser = nameSpace + ":" + "user";

    // mark whether the collab area is deleted when empty
    XMLUtils.setElement(
        (Element) nod,
        null,
        new String[]
        { "Deletewhenempty" },
        new String[]
        { String.valueOf(getDeleteOnExitFlag()) },
        new boolean[]
        { true });
    String sColName = getName();
    String sColDesc = getDesc();
    IContainer container = getSrcContainer();
    String sContName = container.getName();
    String sContType = container.getContainerType().db;
    String sColACGName = GenSecObgObjectGroupTable.getById(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        getObjectGroupId()).getName();

    XMLUtils.addElement(nod, sName, sColName);
    XMLUtils.addElement(nod, sDesc, sColDesc);
    XMLUtils.addElement(nod, sContainerType, sContType);
    XMLUtils.addElement(nod, sContainerName, sContName);
    XMLUtils.addElement(nod, sACG, sColACGName);
    Node nodColAdmin = XMLUtils.addElement(nod, sAdministrators, null);
    // add users
    ArrayList aColUserPerformers = getAdminUsers();
    if (aColUserPerformers != null)
      for (int iUserIdx = 0; iUserIdx < aColUserPerformers.size(); iUserIdx++) {
        WorkflowPerformer userPerformer = (WorkflowPerformer) aColUserPerformers
            .get(iUserIdx);
        XMLUtils.addElement(nodColAdmin, sUser, userPerformer.getUserName());
      }
    // add roles
    ArrayList aColRolePerformers = getAdminRoles();
    if (aColRolePerformers != null)
      for (int iRoleIdx = 0; iRoleIdx < aColRolePerformers.size(); iRoleIdx++) {
        WorkflowPerformer rolePerformer = (WorkflowPerformer) aColRolePerformers
            .get(iRoleIdx);
        XMLUtils.addElement(nodColAdmin, sRole, rolePerformer.getRoleName());
      }
    // add the timeout, either as a date or as a duration
    WorkflowDeadline wflDeadLine = getDeadline();

    if (wflDeadLine != null) {
      Date wflDate = wflDeadLine.getDate();
      logger.debug(" <<<<<<< wfldate >>>>>>>>" + wflDate);
      Node nodTimeOut = null;
      if (wflDate != null) {
        nodTimeOut = XMLUtils.addElement(nod, sTimeOut, null,
            new String[]
            { "unit" }, new String[]
            { "DATE" }, new boolean[]
            { true });
        XMLUtils.addElement(nodTimeOut, sDate, wflDate.toString());
      } else {
        long duration = wflDeadLine.getDuration();
        logger.debug(" The long duration >>>>>>" + duration);
        if (-1 != duration) {
          nodTimeOut = XMLUtils.addElement(nod, sTimeOut, null,
              new String[]
              { "unit" }, new String[]
              { "MILLISECOND" }, new boolean[]
              { true });
          XMLUtils
              .addElement(nodTimeOut, sDuration, String.valueOf(duration));
        }
      }
    }
    return nod;
  }

  public Node getWorkFlowXML(Node nodColArea, IWorkflow wfl, String nameSpace) {
    System.currentTimeMillis();
    String sName = nameSpace + ":" + "name";
    String sDesc = nameSpace + ":" + "description";
    String sWorkflow = nameSpace + ":" + "workflow";
    String sACG = nameSpace + ":" + "accessControlGroup";
    String sContainerName = nameSpace + ":" + "containerName";
    String sContainerType = nameSpace + ":" + "containerType";
    String sGUIDocStorePath = nameSpace + ":" + "GUIDocStorePath";

    String sWflName = wfl.getName();
    String sWflDesc = wfl.getDesc();
    String sACGName = GenSecObgObjectGroupTable.getById(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        wfl.getObjectGroupId()).getName();
    String sWflContType = wfl.getContainerType();
    String sWflGUIDocStorePath = wfl.getGUIDocStorePath();

    Node nodeWfl = XMLUtils.addElement(nodColArea, sWorkflow, null);
    XMLUtils.addElement(nodeWfl, sName, sWflName);
    XMLUtils.addElement(nodeWfl, sDesc, sWflDesc);
    XMLUtils.addElement(nodeWfl, sACG, sACGName);
    XMLUtils.addElement(nodeWfl, sContainerType, sWflContType);
    XMLUtils.addElement(nodeWfl, sGUIDocStorePath, sWflGUIDocStorePath);
    return nodeWfl;
  }
}
