/*
 * Builds SQL text that selects the CMA_CAP_ID values of the capability-role-object map for the
 * current context's company and object type, using one of four query shapes chosen by the search
 * type. The container type picks the joined table, the matching column names and the object type
 * string. The user, name and role searches end their text with a column expression followed by
 * getSQLForCondition() from the base class, so that fragment must complete the final predicate.
 * The company id is read from the current context each time a query is built, not stored.
 */
package com.ibm.ccd.console.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

public class CatalogAccessSearchCriteria
   extends AbstractSearchCriteria
{
   public static final String copyright = "Licensed Material - Property of Examplesoft "
                                         +", 5724-I68. "
                                         +"Copyright Examplesoft Corp. 2000, 2007 - All Rights Reserved. "
                                         +"US Government Users Restricted Rights - "
                                         +"Use, duplication or disclosure restricted by "
                                         +"GSA ADP Schedule Contract with Examplesoft Corp.";
   
   private static Logger logger = Logger.getLogger(CatalogAccessSearchCriteria.class.getName());
   
   protected ConsoleSearchCriteriaEnum m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
   // 8 is the catalog container type; anything else is treated as a category tree
   private int m_iContainerType = 8;
   
   public CatalogAccessSearchCriteria( ConsoleSearchCriteriaEnum enSearchType, 
                                       int iContainerType )
   {
      // The base class gets the search type wrapped in brackets as its label, for example "[" +
      // type + "]"; a null search type fails here with a NullPointerException before any field is
      // set.
      super(  "[" +enSearchType.toString() +"]" );
      m_enSearchType   = enSearchType;
      m_iContainerType = iContainerType;
   }
   
   public String toString()
   {
      StringBuilder s = new StringBuilder();
      s.append ( super.toString() );
      // Adds the search type's db value after whatever the base class already prints.
      s.append( "SEARCH_TYPE=[" +m_enSearchType.db +"]\n" );
      return s.toString();
   }
   
   public String getQuery()
   {
      String sQuery = null;
      // Any search type without its own case falls to the default query, which applies no
      // condition at all.
      switch ( m_enSearchType.num )
      {
         case ConsoleSearchCriteriaEnum.USER_ACCESSIBLE:  sQuery = getSearchQueryByUserACG();    break;
         case ConsoleSearchCriteriaEnum.CATALOG_NAME:  sQuery = getSearchQueryByCatalogName(); break;
         case ConsoleSearchCriteriaEnum.ROLE_NAME: sQuery = getSearchQueryByRoleName();    break;
         default: sQuery = getSearchQueryDefaultAll();    break;
      }
      return sQuery;
   }
   
   /**
    * Joins the map to the catalog or category tree table on object id, requires the company on
    * both tables, and ends with the object group id column so the appended condition filters on
    * it.
    */
   private String getSearchQueryByUserACG()
   {
      AustinContext austinContext = AustinContext.getCurrentContext();
      StringBuilder sb = new StringBuilder( 2048 );
      
      sb.append( "\n SELECT DISTINCT CMA_CAP_ID AS ID ");
      sb.append( "\n   FROM TSEC_CMA_CAP_ROLE_OBJECT_MAP, \n        ");
      // With container type 8 this produces "FROM TSEC_CMA_CAP_ROLE_OBJECT_MAP, TCTG_CTG_CATALOG"
      // and later "CMA_OBJECT_ID = CTG_ID"; any other value uses the category tree table and CTR_
      // columns.
      sb.append( m_iContainerType == 8 ? "TCTG_CTG_CATALOG" : "TCTG_CTR_CATEGORY_TREE" );
      sb.append( " " );
      sb.append( "\n  WHERE CMA_COMPANY_ID = " +austinContext.getCompanyId());
      sb.append( "\n    AND CMA_OBJECT_ID = " +(m_iContainerType == 8 ? "CTG_ID" : "CTR_ID") +" " );
      // The object type string comes from the SessionBeanEnum entry for the same integer container
      // type, so the map rows must be stored under that enum's db value.
      sb.append( "\n    AND CMA_OBJECT_TYPE = '" +SessionBeanEnum.getEnumFromIntValue( m_iContainerType ).db +"'" );
      sb.append( "\n    AND " +(m_iContainerType == 8 ? "CTG_COMPANY_ID" : "CTR_COMPANY_ID") +" = " +austinContext.getCompanyId());
      sb.append( "\n    AND " +(m_iContainerType == 8 ? "CTG_OBJECT_GROUP_ID" : "CTR_OBJECT_GROUP_ID") +" " );
      sb.append( getSQLForCondition() );
      
      return sb.toString();
   }
   
   /**
    * Same join as the user search, but the condition applies to the container name.
    */
   private String getSearchQueryByCatalogName() 
   {
      AustinContext austinContext = AustinContext.getCurrentContext();
      
      StringBuilder sb = new StringBuilder( 2048 );
      
      sb.append( "\n SELECT DISTINCT CMA_CAP_ID AS ID ");
      sb.append( "\n   FROM TSEC_CMA_CAP_ROLE_OBJECT_MAP, \n        ");
      sb.append( m_iContainerType == 8 ? "TCTG_CTG_CATALOG" : "TCTG_CTR_CATEGORY_TREE" );
      sb.append( " " );
      sb.append( "\n  WHERE CMA_COMPANY_ID = " +austinContext.getCompanyId());
      sb.append( "\n    AND CMA_OBJECT_ID = " +(m_iContainerType == 8 ? "CTG_ID" : "CTR_ID") +" " );
      sb.append( "\n    AND CMA_OBJECT_TYPE = '" +SessionBeanEnum.getEnumFromIntValue( m_iContainerType ).db +"'" );
      sb.append( "\n    AND " +(m_iContainerType == 8 ? "CTG_COMPANY_ID" : "CTR_COMPANY_ID") +" = " +austinContext.getCompanyId());
      // The name is upper-cased before the condition, so the appended fragment is compared against
      // upper-case names.
      sb.append( "\n    AND UPPER(" +(m_iContainerType == 8 ? "CTG_NAME" : "CTR_NAME") +") " );
      sb.append( getSQLForCondition() );
      
      return sb.toString();
   }
   
   private String getSearchQueryByRoleName()
   {
      AustinContext austinContext = AustinContext.getCurrentContext();
      
      StringBuilder sb = new StringBuilder( 2048 );
      // The inner query labels each cap id with a VALUE, so the outer WHERE can filter
      // role-specific and all-role entries through a single column.
      sb.append("\n SELECT ID \n   FROM ( \n   ");
      // This branch joins to the role table to get each role's name; there is no container table
      // here, so only the object type links rows to catalogs or trees.
      sb.append("SELECT DISTINCT CMA_CAP_ID AS ID, \n          ROL_ROLE_NAME AS VALUE \n     FROM TSEC_CMA_CAP_ROLE_OBJECT_MAP, \n          TSEC_ROL_ROLE " );
      sb.append( "\n    WHERE CMA_COMPANY_ID = " +austinContext.getCompanyId() +"\n");
      sb.append( "      AND CMA_ROLE_ID = ROL_ROLE_ID " );
      sb.append( "\n" );
      sb.append( "      AND CMA_OBJECT_TYPE = '" +SessionBeanEnum.getEnumFromIntValue( m_iContainerType ).db +"'" );
      sb.append( "\n" );
      sb.append( "      AND ROL_COMPANY_ID = " +austinContext.getCompanyId() );
      sb.append( "\n   UNION ALL " );
      sb.append( "\n" );
      // Rows with role id -1 have no role row to join, so they get the literal 'all_role' as their
      // value; CatalogAccessSet uses the same text for a null role name.
      sb.append( "   SELECT CMA_CAP_ID AS ID, 'all_role' AS VALUE " );
      sb.append( "\n" );
      sb.append( "     FROM TSEC_CMA_CAP_ROLE_OBJECT_MAP " );
      sb.append( "\n" );
      sb.append( "    WHERE CMA_COMPANY_ID = " +austinContext.getCompanyId() +"\n" );
      sb.append( "      AND CMA_ROLE_ID = -1 " );
      sb.append( "\n" );
      sb.append( "      AND CMA_OBJECT_TYPE = '" +SessionBeanEnum.getEnumFromIntValue( m_iContainerType ).db +"'" );
      sb.append( "\n" );
      // Names the derived table so the outer SELECT can read from it.
      sb.append( "        ) " +"AS DUMMY_ALIAS_02" +"\n" );
      sb.append( "  WHERE UPPER(VALUE) " );
      sb.append( getSQLForCondition() );
      
      return sb.toString();
   }
   
   /**
    * Returns every cap id of the object type for the company, with no container join and no call
    * to getSQLForCondition().
    */
   private String getSearchQueryDefaultAll()
   {
      AustinContext austinContext = AustinContext.getCurrentContext();
      StringBuilder sb = new StringBuilder( 2048 );
      sb.append( "\n SELECT DISTINCT CMA_CAP_ID AS ID " );
      sb.append( "\n   FROM TSEC_CMA_CAP_ROLE_OBJECT_MAP \n  WHERE CMA_COMPANY_ID = " +austinContext.getCompanyId() );
      sb.append( "\n" );
      sb.append( "    AND CMA_OBJECT_TYPE = '" +SessionBeanEnum.getEnumFromIntValue( m_iContainerType ).db +"'" );
      
      return sb.toString();
   }
   
}
