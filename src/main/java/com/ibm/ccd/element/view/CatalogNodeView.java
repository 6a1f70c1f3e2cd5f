/*
 * A node view for catalog specs. It limits the attribute types and schema facets offered for a
 * node to fixed lists and reports that the node has a primary key. Its spec details list the
 * catalogs that reference this node's spec. _getSpecDetails queries catalog names and escapes them
 * into an inner table. It then renders that table into the second cell of one new row in the
 * caller's detail table.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableNode;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public class CatalogNodeView extends HierarchalNodeView {
  public final static String copyright = 
      "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
  
   public CatalogNodeView(IMutableNode node, boolean readOnly) {
    super(node, readOnly);
  }
  @Override
  
  public BasicTypeEnum[] getValidNodeAttrType() {
    // The list order sets the order of the returned array, so any chooser built from it shows the
    // types in this order.
    ArrayList al = new ArrayList();
    al.add(BasicTypeEnum.BINARY_ENUM);
    al.add(BasicTypeEnum.CURRENCY_ENUM);
    al.add(BasicTypeEnum.DATE_ENUM);
    al.add(BasicTypeEnum.TIMEZONE_ENUM);
    al.add(BasicTypeEnum.FLAG_ENUM);
    al.add(BasicTypeEnum.IMAGE_ENUM);
    al.add(BasicTypeEnum.IMAGE_URL_ENUM);
    al.add(BasicTypeEnum.INTEGER_ENUM);
    al.add(BasicTypeEnum.LOOKUP_TABLE_ENUM);
    al.add(BasicTypeEnum.NUMBER_ENUM);
    al.add(BasicTypeEnum.NUMBER_ENUMERATION_ENUM);
    al.add(BasicTypeEnum.PASSWORD_ENUM);
    al.add(BasicTypeEnum.RELATIONSHIP_ENUM);
    al.add(BasicTypeEnum.SEQUENCE_ENUM);
    al.add(BasicTypeEnum.STRING_ENUM);
    al.add(BasicTypeEnum.STRING_ENUMERATION_ENUM);
    al.add(BasicTypeEnum.THUMBNAIL_IMAGE_ENUM);
    al.add(BasicTypeEnum.THUMBNAIL_IMAGE_URL_ENUM);
    al.add(BasicTypeEnum.URL_ENUM);
    return (BasicTypeEnum[]) al.toArray(new BasicTypeEnum[0]);
  }
  /**
   * A new array is built on each call, so a caller that changes the returned array does not affect
   * later calls.
   */
  @Override
  
  public SchemaFacetEnum[] getValidNodeAttr() {
    //supply with valid values
    return new SchemaFacetEnum[] {
    SchemaFacetEnum.CATEGORY_DELIMITER_ENUM, 
    SchemaFacetEnum.DEFAULT_VALUE_ENUM, 
    SchemaFacetEnum.LOOKUP_TABLE_ENUM, 
    SchemaFacetEnum.MINLENGTH_ENUM, 
    SchemaFacetEnum.NUMBER_ENUMERATION_ENUM, 
    SchemaFacetEnum.PATTERN_ENUM, 
    SchemaFacetEnum.SEQUENCE_INCREMENT_ENUM, 
    SchemaFacetEnum.SEQUENCE_START_ENUM,
    SchemaFacetEnum.STRING_ENUMERATION_ENUM,
    SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM, 
    SchemaFacetEnum.VALIDATION_RULE_ENUM,
    SchemaFacetEnum.VALUE_RULE_ENUM,
    SchemaFacetEnum.DEFAULT_VALUE_RULE_ENUM, 
    SchemaFacetEnum.HELP_URL_ENUM,
    SchemaFacetEnum.OCCURRENCES_TO_DISPLAY_ENUM,
    SchemaFacetEnum.TIMEZONE_DEFAULT_ENUM,
    SchemaFacetEnum.CURRENCY_ENUM,
    SchemaFacetEnum.PRECISION_ENUM,
    SchemaFacetEnum.DATEONLY_ENUM,
    SchemaFacetEnum.SINGLE_LINE_STRING_ENUM,
    SchemaFacetEnum.TOTAL_DIGITS_ENUM,
    SchemaFacetEnum.FRACTION_DIGITS_ENUM,
    SchemaFacetEnum.MAX_INCLUSIVE_ENUM,
    SchemaFacetEnum.MAX_EXCLUSIVE_ENUM,
    SchemaFacetEnum.MIN_INCLUSIVE_ENUM,
    SchemaFacetEnum.MIN_EXCLUSIVE_ENUM,
    };
  }
  @Override
  public boolean hasPrimaryKey() {
    // Unlike CategorySpecNodeView, this view answers true.
    return true;
  }
  @Override
  public void _getSpecDetails(TableBean detailTable, HttpServletRequest request) {
    try {
      // subMenu is inherited from the parent view.
      TableBean innerTable = new TableBean(request,subMenu,"",0, null, null);
      innerTable.setType(TableBean.TABLE_INNER);
      AustinContext ctx = AustinContext.getCurrentContext();
      // This message shows in place of rows when no catalog matches.
      innerTable.setMsgIfEmpty(ctx.getMessage(ResourceList.ELEMENT_INFO_NO_OBJECTS_ASSOCIATED)); 

      String title = ctx.getMessage(ResourceList.ELEMENT_INFO_ASSOCIATED_CATALOGS); 
      // Joins each catalog to its attributes and keeps the attribute named by the spec-id enum's
      // db value. Its value, cast to integer, must equal this node's spec id, and only rows whose
      // next version id equals Const.MAX_VERSION count. DISTINCT lists a catalog once even when
      // several of its attribute rows match.
      String sql =   " \n select distinct ctg_name from tctg_ctg_catalog, tctg_caa_catalog_attributes \n " +
          " where ctg_id = caa_catalog_id \n "     + 
          "   and caa_name = '"+ContainerAttributeEnum.SPEC_ID_ENUM.db+"'" + '\n' +
          "    and "+SQLConstJava.formatIntegerCast("CAA_VALUE")+" = "+getINode().getSpec().getId() + '\n'+
          "    and caa_next_version_id = " + Const.MAX_VERSION;
      
      // The query runs on the current thread's DB context, and String1DProcessor returns the
      // single selected column as a String array.
      String[] catNames = (String[]) ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql).execute(String1DProcessor.inst());
      String row_1c[] = new String[1];
      for (int x=0;x<catNames.length;x++){
        // Catalog names are HTML-escaped because the inner table is rendered to markup and
        // embedded in the outer table.
        row_1c[0] = StringUtils.escapeForHTML(catNames[x]);
        innerTable.addRow(row_1c);
      }

      String row_2c[] = new String[2];
      row_2c[0] = title;
      // Renders the inner table to a string so the whole list sits in one cell beside the title.
      row_2c[1] = innerTable.displayTable();
      detailTable.addRow(row_2c);
    } catch (AustinException e) {
      e.printStackTrace();
    }
    
  }
  

}
