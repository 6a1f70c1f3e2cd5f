/*
 * Builds the SQL that supplies sort keys for item selections: each visible selection's id paired
 * with its name, limited to the effective company of the current context. The constructor hands
 * the sort type and order to the base class with a VARCHAR2 column type, and getSortQuery picks
 * the query by sort type.
 */
package com.ibm.ccd.console.item;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.console.common.AbstractSortCriteria;

public class ItemSelectionSortCriteria extends AbstractSortCriteria
{
  public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

  public ItemSelectionSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder)
  {
    // VARCHAR2 fits the text selection name returned in the VALUE column.
    super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
  }
  
  public String getSortQuery()
  {
    // Stays null for any sort type other than SELECTION_NAME, so callers get null there.
    String sQuery = null;
    switch (this.getSortType().num)
    {
      // sort by selection name
      case ConsoleSortingCriteriaEnum.SELECTION_NAME: sQuery = this.getSortQueryForSelectionName(); break;
    }
    return sQuery;
  }

  private String getSortQueryForSelectionName()
  {
    // The company id is read from the current context's security context each call, so this must
    // run where a current context exists; only rows whose hidden flag equals the visible-selection
    // db code are returned.
    String sQuery = "\n SELECT SEL_SELECTION_ID AS ID, SEL_SELECTION_NAME AS VALUE\n" +
    		            "   FROM TCTG_SEL_SELECTION \n" +
                    "  WHERE SEL_COMPANY_ID = " + AustinContext.getCurrentContext().getSecurityContext().getEffCmpId() + "\n" +
                    "    AND SEL_HIDDEN_FLAG = '" + SelectionTypeEnum.VISIBLESELECTION_ENUM.db + "'";
    
    return sQuery;
  }
}
