package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.icu.text.SimpleDateFormat;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class Category extends AbstractEntry implements ICategory {

  /**
   * getCollabAreaQuery : builds the query that retrieves the collaboration information of a
   * category, optionally locking the rows for update
   * 
   * @param int companyId
   * @param int srcContainerId
   * @param int srcEntryId
   * @param boolean forUpdate
   * @return IQuery
   */
  public static IQuery getCollabAreaQuery(int companyId, int srcContainerId,
      int srcEntryId, boolean forUpdate) {
    // forUpdate only chooses which of the two queries is built. Both get the same arguments, with
    // 999999999 passed for both of its version slots.
    IQuery query = forUpdate
        ? QueryExec.getCollabInfoForCategoryForUpdateQ(
            ThreadResource.getResourceForCurrentThread().getDBContext(), srcEntryId,
            999999999, 999999999, srcContainerId,
            companyId)
        : QueryExec.getCollabInfoForCategoryQ(
            ThreadResource.getResourceForCurrentThread().getDBContext(), srcEntryId,
            999999999, 999999999, srcContainerId,
            companyId);

    return query;
  }

  /**
   * getDeleteItaCabSql: builds the SQL that deletes the attribute rows of the given nodes for the
   * current version of this category
   * 
   * @param List lstRelNodeIds
   * @return String
   */
  @Override
  protected String getDeleteItaCabSql(List lstRelNodeIds) {
    StringBuffer deleteItaCabSQL = new StringBuffer();
    // The company and category ids, the version, the 999999999 next-version value, and the node
    // ids are all written straight into the SQL text as literals, not as bind parameters. This
    // limits the delete to the rows of the current version of this category in the current
    // company.
    deleteItaCabSQL.append("DELETE FROM ").append("tctg_cab_category_attributes")
        .append("\n").append("WHERE cab_company_id = ")
        .append(AustinContext.getCurrentContext().getCompanyId()).append("  AND cab_category_id = ")
        .append(getId()).append("  AND cab_version_id = ").append(this.getVersionId())
        .append("  AND cab_next_version_id = ").append(999999999)
        .append("  AND cab_node_id in (");

    // The ids from lstRelNodeIds fill the "in (...)" list, and the closing parenthesis is added
    // after them.
    appendCommaSeparatedListNodeIds(lstRelNodeIds, deleteItaCabSQL);
    deleteItaCabSQL.append(")");

    return deleteItaCabSQL.toString();
  }

  /**
   * This method creates the category XML representation String: the prefix, the associations and
   * the category nodes
   *
   * @return
   */
  @Override
  public String getXMLRepresentation() throws AustinException {
    String categoryRep = "";

    // get the prefix
    String entryPrefix = getXMLRepresentationPrefix();
    String entryNodes = getXMLCategoryRepresentation();
    String associations = getAssociationsXMLRepresentation();
    // The order of the output is the prefix, then the associations, then a newline, then the
    // <Nodes> block.
    categoryRep = entryPrefix + associations + "\n" + entryNodes;

    return categoryRep;
  }

  /**
   * method to get the XML representation of the category nodes
   * @return
   */
  
 public String getXMLCategoryRepresentation() throws AustinException {
          // the XML output
          StringBuffer xmlResult = new StringBuffer();
          // This pattern is passed down through every level of recursion and is used to format
          // each DateTime value.
          String dateFormat = "dd-MMM-yyyy hh:mm:ss";
          EntryNode rootEntryNode = getMasterNode();
          // retrieve the first level children to loop over the category recursively
          EntryNode[] spcEntryNodes = rootEntryNode.getChildren();
          xmlResult.append("\n<Nodes>\n");
          for (int iCtr = 0; iCtr < spcEntryNodes.length; iCtr++) {
              // indentation depends on the depth of the node path
              int index = StringUtils.countOccurences(spcEntryNodes[iCtr].getExactPath(), "/");
              String PADDING = StringUtils.padLeft("", 3*index, ' ');
              xmlResult.append( "\n" +PADDING + "<Node>" + "\n");
              // substring(1) removes the leading '/', so "/Root" becomes "Root". The same text is
              // used for both Name and Path.
              xmlResult.append(PADDING + PADDING + "<Name>" + spcEntryNodes[iCtr].getExactPath().substring(1) + "</Name>" + "\n");
              xmlResult.append(PADDING + PADDING + "<Path>" + spcEntryNodes[iCtr].getExactPath().substring(1) + "</Path>" + "\n");
              xmlResult.append(PADDING + PADDING + "<Value></Value>" + "\n" + PADDING + PADDING + "<Nodes>" + "\n");
              // The first-level entry node is handed down together with its spec node. Lower
              // levels read their values by spec path from this entry node.
              getCategoryXMLRepresentationRecursive(spcEntryNodes[iCtr].getNode(), spcEntryNodes[iCtr], xmlResult, dateFormat);              
              // This closes the <Nodes> and <Node> elements opened before the recursive call,
              // using the same padding, so the elements stay balanced.
              xmlResult.append(PADDING + PADDING + "</Nodes>" + "\n" + PADDING + "</Node>" + "\n");
          }

          // This closes the outer <Nodes> element opened before the loop. With no first-level
          // children, the result is an empty <Nodes> element.
          xmlResult.append("</Nodes>\n");        
          return xmlResult.toString();
  }
    void getCategoryXMLRepresentationRecursive(INode nodeSpec, EntryNode nodeEntry, StringBuffer xmlResult, String dateFormat){
        int typeIndex;
        boolean bPrintNode;
        try{         
          //retrieve the specification node children
          INode[] specChildNodes = nodeSpec.getChildren();
          for (int i = 0; i < specChildNodes.length; i++) {
              INode node2 = specChildNodes[i];
              String name2 = node2.getName();
              String path2 = node2.getPath();
              System.out.println("nodePath :: " + path2);
              // The depth is the number of '/' characters from the first '/' to the end of the
              // path. For example, "spec/a/b" gives 2, so PADDING is 6 spaces and CHILDPADDING is
              // 9.
              typeIndex = StringUtils.countOccurences(path2.substring(path2.indexOf("/"),path2.length()),"/");
              System.out.println("depth :: " + typeIndex);
              String PADDING = StringUtils.padLeft("", 3*typeIndex, ' ');
              String CHILDPADDING = StringUtils.padLeft("", 3*(typeIndex+1), ' ');
              BasicTypeEnum type = node2.getBasicType();
              // The entry values are looked up by the path with everything before the first '/'
              // removed. v1 holds one EntryNode for each stored occurrence of this spec node.
              ArrayList v1 = nodeEntry.getEntryNodes(path2.substring(path2.indexOf("/"),path2.length()));
              bPrintNode = true;
              // A grouping node (type 6) is always written, even when it has no value. Its body is
              // produced by recursing into the spec child once for each entry in v1.
              if (type.num == 6) {  //grouping
                      xmlResult.append("\n" + PADDING + PADDING + PADDING + "<Node>" + "\n");
                      xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + name2 + "</Name>" + "\n");
                      xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + path2 + "</Path>" + "\n");
                      xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value></Value>"+ "\n");                                   
                      xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Nodes>"+ "\n");
                       
                      for(int k=0;k<v1.size();k++){
                          getCategoryXMLRepresentationRecursive(node2, nodeEntry, xmlResult, dateFormat);
                      }
                      xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "</Nodes>" + "\n" + PADDING + PADDING + PADDING + "</Node>" + "\n");
              } else {
              switch(type.num){
                  case 3:  //DateTime
                      for(int j=0;j<v1.size();j++){
                          EntryNode en = (EntryNode) v1.get(j);
                          String entryValue = "";
                          if (en.getValue()!=null){
                              Date dateValue = (Date) en.getValue();
                              System.out.println("Date value :: " + dateValue);
                              if (dateValue != null){
                                  SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);                              
                                  entryValue = sdf.format(dateValue);
                              }
                          }
                          // A null date, or one that formats to an empty string, clears
                          // bPrintNode, and the node is then left out.
                          if (StringUtils.isEmpty(entryValue))
                              bPrintNode = false; 
                          if (bPrintNode){
                              xmlResult.append(PADDING + PADDING + PADDING + "<Node>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + name2 + "</Name>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + path2 + "</Path>" + "\n");
                              // The formatted date is upper-cased, so the month abbreviation from
                              // the "dd-MMM-yyyy hh:mm:ss" pattern is written in capitals. "hh" is
                              // the 12-hour clock, and the pattern has no AM/PM marker.
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + entryValue.toUpperCase() + "</Value>"+ "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + "</Node>" + "\n");
                          }
                      }                 
                      break;
                  case 5: //boolean
                      for(int j=0;j<v1.size();j++){
                          EntryNode en = (EntryNode) v1.get(j);
                          String entryValue = "";
                          if (en.getValue()!=null){
                              entryValue = ((Boolean) en.getValue()).toString();
                          }                          
                          if (StringUtils.isEmpty(entryValue))
                              bPrintNode = false; 
                          if (bPrintNode){
                              xmlResult.append(PADDING + PADDING + PADDING + "<Node>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + name2 + "</Name>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + path2 + "</Path>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + entryValue + "</Value>"+ "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + "</Node>" + "\n");
                          }
                      }                 
                      break;
                  case 14:  //Relation
                      for(int j=0;j<v1.size();j++){
                          EntryNode en = (EntryNode) v1.get(j);
                          String relationItemID = "";
                          String entryValue = "";
                          if (en.getValue()!=null){
                              relationItemID = (String) en.getValue();
                          }
                          /* call getXMLRelatedItemInfo() method to get primary key info  */
                          if (relationItemID != null && relationItemID.trim().length() > 0) {
                                  HashMap retInfo = getXMLRelatedItemInfo((Object) relationItemID);
                                  if (retInfo != null && retInfo.size() != 0) { 
                                          // The value is written as "RELATIONSHIP_INFO|<category
                                          // name>|<primary key>". When both parts are null, the
                                          // node is left out.
                                          entryValue = "RELATIONSHIP_INFO|" + retInfo.get("0")+"|"+retInfo.get("1");
                                          if (retInfo.get("0") == null && retInfo.get("1") == null)
                                              bPrintNode = false;
                                      }
                          }                         
                          if (bPrintNode){
                              xmlResult.append(PADDING + PADDING + "<Node>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING +"<Name>" + name2 + "</Name>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING +"<Path>" + path2 + "</Path>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING+"<Value>" + entryValue + "</Value>"+ "\n");
                              xmlResult.append(PADDING + PADDING + "</Node>" + "\n");
                          }
                      }                 
                      break;
                  default: //other types
                       for(int j=0;j<v1.size();j++){
                          EntryNode en = (EntryNode) v1.get(j);
                          String entryValue = "";
                          if (en.getValue()!=null){
                              entryValue = en.getValue().toString();
                          }                          
                          if (StringUtils.isEmpty(entryValue))
                              bPrintNode = false; 
                          if (bPrintNode){
                              xmlResult.append(PADDING + PADDING + PADDING + "<Node>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Name>" + name2 + "</Name>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Path>" + path2 + "</Path>" + "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + CHILDPADDING + "<Value>" + entryValue + "</Value>"+ "\n");
                              xmlResult.append(PADDING + PADDING + PADDING + "</Node>" + "\n");
                          }
                      }                 
                      break;
              }
              }                                      
          }
        }catch(Exception e){
            // Any exception stops this call where it happens. xmlResult keeps whatever was
            // appended up to that point, so the caller can get an open <Node> or <Nodes> element
            // with no closing tag.
            e.printStackTrace();
        }
    }
    /**
     * getXMLRelatedItemInfo: get category name and primary key for given item id 
     * 
     * @param Object oItemId 
     * @return HashMap built from the category name and the primary key, or null if none is found
     */
    public HashMap getXMLRelatedItemInfo(Object oItemId) {
            int iRelItemId = Checks.ITEM_ID_DEFAULT_VALUE;
    
            /* get the item id */
            if (oItemId instanceof Integer) iRelItemId = ((Integer) oItemId).intValue();
            // A Long is narrowed with intValue(), so only its low 32 bits become the item id. Any
            // other argument type leaves the id at Checks.ITEM_ID_DEFAULT_VALUE.
            if (oItemId instanceof Long) iRelItemId = ((Long) oItemId).intValue();
    
            HashMap relatedInfo = null;
            // The same container version is passed twice to the lookup, together with the company
            // id, which is also passed twice.
            int iVersionId = this.getContainer().getVersionId();
            if (Checks.isItemIdValid(iRelItemId) && Checks.isVersionIdValid(iVersionId)) {
                    final AustinContext ctx = AustinContext.getCurrentContext();
                    String sPrimKey = "";
                    String sCtgName = "";
                    
                    String[][] primKeyRet = QueryExec.getItmPrimKeyAndCtgName1(
                                    ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getCompanyId(), iRelItemId, iVersionId, iVersionId);
                    // The map is built only when exactly one row comes back; no rows or several
                    // rows leave the result null. The primary key is read from column 0 and the
                    // category name from column 2.
                    if (primKeyRet != null && primKeyRet.length == 1) {
                            sPrimKey = primKeyRet[0][0];
                            sCtgName = primKeyRet[0][2];
                            relatedInfo = ScriptUtils.buildHashMapFromArray(new String[] { sCtgName, sPrimKey });
                    }
            }
    
            return relatedInfo;
    }    
 }
