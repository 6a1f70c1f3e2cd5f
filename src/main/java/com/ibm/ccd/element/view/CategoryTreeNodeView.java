/*
 * A node view for category-tree specs. It keeps CategorySpecNodeView's answers of no primary key
 * and no link. Its spec details list the category trees whose attributes reference this node's
 * spec id. The names are shown as an inner table nested in one titled row of the caller's detail
 * table.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableNode;

import javax.servlet.http.HttpServletRequest;

public class CategoryTreeNodeView extends CategorySpecNodeView {
  public final static String copyright = 
      "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

  public CategoryTreeNodeView(IMutableNode node, boolean readOnly) {
    super(node, readOnly);
  }
  @Override
  public void _getSpecDetails(TableBean detailTable, HttpServletRequest request) {
    try {
      TableBean innerTable = new TableBean(request,subMenu,"",0, null, null);
      innerTable.setType(TableBean.TABLE_INNER);
      AustinContext ctx = AustinContext.getCurrentContext();
      // This message shows when no category tree matches.
      innerTable.setMsgIfEmpty(ctx.getMessage(ResourceList.ELEMENT_INFO_ERROR_NO_OBJECT));

      String title = ctx.getMessage(ResourceList.ELEMENT_INFO_ASO_HRY); 
      // Joins each category tree to its attributes and keeps the attribute named by the spec-id
      // enum's db value. Its integer-cast value must equal this node's spec id, with next version
      // id equal to Const.MAX_VERSION. DISTINCT lists each tree name once.
      String sql = "select distinct ctr_name from " +
          " tctg_ctr_category_tree, " +
          " tctg_cta_categ_tree_attribute " +
          " where ctr_id = cta_cat_tree_id " +
          " and cta_name = '"+ContainerAttributeEnum.SPEC_ID_ENUM.db+"'" +
          " and "+SQLConstJava.formatIntegerCast("cta_value")+" = "+getINode().getSpec().getId()+
          " and cta_next_version_id = " + Const.MAX_VERSION;
      
      String[] ctrNames = (String[]) ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql).execute(String1DProcessor.inst());
      String row_1c[] = new String[1];
      for (int x=0;x<ctrNames.length;x++){
        // Names are HTML-escaped before they go into the rendered markup.
        row_1c[0] = StringUtils.escapeForHTML(ctrNames[x]);
        innerTable.addRow(row_1c);
      }

      String row_2c[] = new String[2];
      row_2c[0] = title;
      row_2c[1] = innerTable.displayTable();
      detailTable.addRow(row_2c);
    } catch (AustinException e) {
      e.printStackTrace();
    }
    
  }

}
