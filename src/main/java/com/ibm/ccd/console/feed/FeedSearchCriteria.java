/*
 * Builds SQL text that selects distinct feed ids (FEE_FEED_ID AS ID) from TCTG_FEE_FEED for the
 * company of the current AustinContext. The search type fixed at construction makes getQuery pick
 * one private builder. Several builders append the inherited getSQLForCondition() text after a
 * column. The catalog and category tree builders also splice in ids stored by the two setters, so
 * those setters must be called before getQuery for the matching search types.
 */
package com.ibm.ccd.console.feed;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

public class FeedSearchCriteria extends AbstractSearchCriteria {
   public static final String copyright="Licensed Material - Property of Sample Vendor , 5724-I68."
       + " Copyright Sample Vendor 2000, 2007 - All Rights Reserved."
       + " US Government Users Restricted Rights - Use, duplication or disclosure restricted"
       + " by GSA ADP Schedule Contract with Sample Vendor.";

   private static Logger logger = Logger.getLogger(FeedSearchCriteria.class.getName());

   /**
    * Set from the constructor argument; the one-argument constructor passes Const.MAX_VERSION.
    */
   protected int m_iVersionId;

   /**
    * Its num picks the builder in getQuery, and its db value is printed by toString.
    */
   protected ConsoleSearchCriteriaEnum m_enSearchType;

   /**
    * Stays -1 until setChosenCatalogId is called, and is appended as is, so a catalog query built
    * earlier filters on FEE_CTG_ID = -1.
    */
   private int m_iChosenCatalogId;

   /**
    * Like the catalog id, stays -1 until setChosenCategoryTreeId is called and is then written
    * straight into FEE_CTR_ID = n.
    */
   private int m_iChosenCategoryTreeId;

   /**
    * The label given to the base class is the enum's toString() in brackets, for example "[X]" for
    * a constant printing X; the defaults set below are then replaced by the arguments.
    */
   public FeedSearchCriteria(ConsoleSearchCriteriaEnum enSearchType, int iVersionId) {
      // Keep the [ ] around the enumeration.
      super("[" + enSearchType.toString() + "]");
      m_iVersionId = Const.MAX_VERSION;
      m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
      m_iChosenCatalogId = -1;
      m_iChosenCategoryTreeId = -1;
      m_enSearchType = enSearchType;
      m_iVersionId = iVersionId;
   }

   /**
    * Gives the version id Const.MAX_VERSION.
    */
   public FeedSearchCriteria(ConsoleSearchCriteriaEnum enSearchType) {
      this(enSearchType, Const.MAX_VERSION);
   }

   /**
    * Appends the search type to the base search criteria description.
    * 
    * @see java.lang.Object#toString()
    */
   public String toString() {
      // The base description comes first and is followed by "SEARCH_TYPE=[db]" plus a newline, so
      // the result always ends with a line break.
      StringBuilder ret = new StringBuilder(super.toString());
      ret.append("SEARCH_TYPE=[");
      ret.append(m_enSearchType.db);
      ret.append("]");
      ret.append("\n");
      return ret.toString();
   }

   public String getQuery() {
      String ret = null;
      // Dispatches on the enum's int code, so each case label must be a compile-time int constant
      // of ConsoleSearchCriteriaEnum.
      switch (m_enSearchType.num) {
         case ConsoleSearchCriteriaEnum.DEFAULT_ALL:
            ret = getSearchQueryDefaultAll();
            break;
         case ConsoleSearchCriteriaEnum.USER_ACCESSIBLE:
            ret = getSearchQueryByUserAccessible();
            break;
         case ConsoleSearchCriteriaEnum.FEED_NAME:
            ret = getSearchQueryByFeedName();
            break;
         case ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_CATALOG_FEEDS:
            ret = getSearchQueryByUserAccessibleCatalogId();
            break;
         case ConsoleSearchCriteriaEnum.USER_ACCESSIBLE_CATEGORY_TREE_FEEDS:
            ret = getSearchQueryByUserAccessibleCategoryTreeId();
            break;
         case ConsoleSearchCriteriaEnum.ALL_CATALOG_FEEDS:
            ret = getSearchQueryByCatalogId();
            break;
         case ConsoleSearchCriteriaEnum.ALL_CATEGORY_TREE_FEEDS:
            ret = getSearchQueryByCategoryTreeId();
            break;
         // A type with no case here makes getQuery return null, so callers must handle null
         // instead of running it.
         default:
            // Do nothing, if null you know something went wrong
            break;
      }
      return ret;
   }

   /**
    * UPPER is applied only to the column, so the condition text must supply its operator and a
    * value in the form that should match upper-cased names.
    */
   private String getSearchQueryByFeedName() {
      StringBuilder querySql = new StringBuilder();
      querySql.append("\n SELECT DISTINCT FEE_FEED_ID AS ID ");
      querySql.append("\n   FROM TCTG_FEE_FEED ");
      querySql.append("\n  WHERE FEE_COMPANY_ID = ");
      querySql.append(AustinContext.getCurrentContext().getCompanyId());
      querySql.append("\n");
      querySql.append("    AND UPPER(FEE_NAME) ");
      querySql.append(getSQLForCondition());

      return querySql.toString();
   }

   /**
    * Returns every feed of the company in the chosen category tree, with no getSQLForCondition
    * filter.
    */
   private String getSearchQueryByCategoryTreeId() {
      StringBuilder querySql = new StringBuilder();
      querySql.append("\n SELECT DISTINCT FEE_FEED_ID AS ID ");
      querySql.append("\n   FROM TCTG_FEE_FEED ");
      querySql.append("\n  WHERE FEE_COMPANY_ID = ");
      querySql.append(AustinContext.getCurrentContext().getCompanyId());
      querySql.append("\n");
      querySql.append("    AND FEE_CTR_ID = ");
      querySql.append(m_iChosenCategoryTreeId);

      return querySql.toString();
   }

   /**
    * With company 5 and catalog 12 the text ends "WHERE FEE_COMPANY_ID = 5", a newline, "AND
    * FEE_CTG_ID = 12".
    */
   private String getSearchQueryByCatalogId() {
      StringBuilder querySql = new StringBuilder();
      querySql.append("\n SELECT DISTINCT FEE_FEED_ID AS ID ");
      querySql.append("\n   FROM TCTG_FEE_FEED ");
      querySql.append("\n  WHERE FEE_COMPANY_ID = ");
      querySql.append(AustinContext.getCurrentContext().getCompanyId());
      querySql.append("\n");
      querySql.append("    AND FEE_CTG_ID = ");
      querySql.append(m_iChosenCatalogId);

      return querySql.toString();
   }

   /**
    * The first branch keeps the company's feeds whose object group matches the condition text.
    */
   private String getSearchQueryByUserAccessible() {
      AustinContext context = AustinContext.getCurrentContext();
      StringBuilder querySql = new StringBuilder();
      querySql.append("\n SELECT DISTINCT FEE_FEED_ID AS ID ");
      querySql.append("\n   FROM TCTG_FEE_FEED ");
      querySql.append("\n  WHERE FEE_COMPANY_ID = ");
      querySql.append(context.getCompanyId());
      querySql.append("\n");
      querySql.append("    AND FEE_OBJECT_GROUP_ID ");
      querySql.append(getSQLForCondition());
      querySql.append("\n");
      // The second branch adds every feed whose catalog is a lookup table, regardless of the
      // object group condition. UNION also drops ids returned by both branches.
      querySql.append("  UNION ");
      querySql.append("\n");
      querySql.append(" SELECT DISTINCT FEE_FEED_ID AS ID ");
      querySql.append("\n");
      querySql.append("   FROM TCTG_FEE_FEED, TCTG_CTG_CATALOG ");
      querySql.append("\n");
      querySql.append("  WHERE FEE_COMPANY_ID = ");
      querySql.append(context.getCompanyId());
      querySql.append("\n");
      // This join ties each feed to its catalog row, so CTG_TYPE can be tested per feed.
      querySql.append("    AND FEE_CTG_ID = CTG_ID ");
      querySql.append("\n");
      querySql.append("    AND CTG_TYPE = 'LOOKUP_TABLE' ");
      return querySql.toString();
   }

   /**
    * Both the tree id and the object group condition must hold; unlike the catalog variant, there
    * is no lookup-table branch.
    */
   private String getSearchQueryByUserAccessibleCategoryTreeId() {
      StringBuilder querySql = new StringBuilder();
      querySql.append("\n SELECT DISTINCT FEE_FEED_ID AS ID ");
      querySql.append("\n   FROM TCTG_FEE_FEED ");
      querySql.append("\n  WHERE FEE_COMPANY_ID = ");
      querySql.append(AustinContext.getCurrentContext().getCompanyId());
      querySql.append("\n");
      querySql.append("    AND FEE_CTR_ID = ");
      querySql.append(m_iChosenCategoryTreeId);
      querySql.append("\n");
      querySql.append("    AND FEE_OBJECT_GROUP_ID ");
      querySql.append(getSQLForCondition());
      return querySql.toString();
   }

   /**
    * The first branch narrows to the chosen catalog and the object group condition.
    */
   private String getSearchQueryByUserAccessibleCatalogId() {
      AustinContext context = AustinContext.getCurrentContext();

      StringBuilder querySql = new StringBuilder();
      querySql.append("\n SELECT DISTINCT FEE_FEED_ID AS ID ");
      querySql.append("\n   FROM TCTG_FEE_FEED ");
      querySql.append("\n  WHERE FEE_COMPANY_ID = ");
      querySql.append(context.getCompanyId());
      querySql.append("\n");
      querySql.append("    AND FEE_CTG_ID = ");
      querySql.append(m_iChosenCatalogId);
      querySql.append("\n");
      querySql.append("    AND FEE_OBJECT_GROUP_ID ");
      querySql.append(getSQLForCondition());
      querySql.append("\n");

      // As in the user accessible query without a catalog, this branch has no object group
      // condition. Feeds of the chosen catalog are returned whenever that catalog is a lookup
      // table.
      querySql.append("  UNION ");
      querySql.append("\n");
      querySql.append(" SELECT DISTINCT FEE_FEED_ID AS ID ");
      querySql.append("\n");
      querySql.append("   FROM TCTG_FEE_FEED, TCTG_CTG_CATALOG ");
      querySql.append("\n");
      querySql.append("  WHERE FEE_COMPANY_ID = ");
      querySql.append(context.getCompanyId());
      querySql.append("\n");
      // The catalog id is repeated here because each UNION branch filters on its own.
      querySql.append("    AND FEE_CTG_ID = ");
      querySql.append(m_iChosenCatalogId);
      querySql.append("\n");
      querySql.append("    AND FEE_CTG_ID = CTG_ID ");
      querySql.append("\n");
      querySql.append("    AND CTG_TYPE = 'LOOKUP_TABLE' ");

      return querySql.toString();
   }

   /**
    * Only the company filter applies, so every feed of the current company is returned.
    */
   private String getSearchQueryDefaultAll() {
      StringBuilder querySql = new StringBuilder();
      querySql.append("\n SELECT DISTINCT FEE_FEED_ID AS ID ");
      querySql.append("\n   FROM TCTG_FEE_FEED ");
      querySql.append("\n  WHERE FEE_COMPANY_ID = ");
      querySql.append(AustinContext.getCurrentContext().getCompanyId());
      return querySql.toString();
   }

   /**
    * Only the two catalog search types read this value, and only when getQuery builds the text.
    */
   public void setChosenCatalogId(int chosenCatalogId) {
      m_iChosenCatalogId = chosenCatalogId;
   }

   /**
    * Only the two category tree search types read this value.
    */
   public void setChosenCategoryTreeId(int chosenCategoryTreeId) {
      m_iChosenCategoryTreeId = chosenCategoryTreeId;
   }
}
