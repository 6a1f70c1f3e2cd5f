/*
 * Builds SQL text that selects the IDs of catalogs belonging to the current company. It picks one
 * of six query shapes according to the search type held in the object. getQuery dispatches on the
 * type's number to a private builder. Each builder pins the company ID from the current context,
 * and every builder except the default one appends the superclass's condition fragment after a
 * name or group column. Two builders join the catalog attribute table and filter its rows by the
 * stored version ID. Both constructors and every builder report entry, and the builders also
 * report their returned SQL, to tracing advice whenever the tracing guard is on, using join point
 * descriptors prepared once in the static initializer.
 */
package com.ibm.ccd.console.catalog;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The search type and version ID are assigned in the constructors and then only read by the query
 * builders, so one instance always yields the same query shape.
 */
public class CatalogSearchCriteria extends AbstractSearchCriteria
{
   /**
    * populate the specified query based on the search criteria type and input
    *  
    * @return
    */
   public String getQuery()
   {
      // The guard is tested before the join point is built, so no JoinPoint object is created when
      // tracing is off; the same pattern opens and closes every builder below.
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                     Factory.makeJP(jpGetQuery, this, this));
      }
      String strSql;
      // Only the five listed type numbers get a dedicated builder; any other number, including
      // that of the default-all type, falls to the default branch and returns every catalog of the
      // company.
      switch(m_enSearchType.num)
      {
         case ConsoleSearchCriteriaEnum.CATALOG_NAME:
            strSql = getSearchQueryByCatalogName();
            break;
         
         case ConsoleSearchCriteriaEnum.CATALOG_SPEC_NAME:
            strSql = getSearchQueryByCatalogSpecName();
            break;
            
         case ConsoleSearchCriteriaEnum.PRIMARY_CATEGORY_TREE_NAME:
            strSql = getSearchQueryByPrimaryCategoryTree();
            break;
         
         case ConsoleSearchCriteriaEnum.ACG_NAME:
            strSql = getSearchQueryByACGName();
            break;

         case ConsoleSearchCriteriaEnum.USER_ACCESSIBLE:
            strSql = getSearchQueryByUserACG();
            break;

         default:
            strSql = getSearchQueryDefaultAll();

      }
      // The after-returning advice receives the exact SQL that the chosen builder produced, so the
      // traced value matches what the caller gets.
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(strSql, jpGetQuery);
      }
      return strSql;
   }
   
   /**
    * select fields from from catalog table based on input
    * 
    * @return
    */
   private String getSearchQueryDefaultAll()
   {
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                     Factory.makeJP(jpDefaultAll, this, this));
      }
      StringBuilder sbQuery = new StringBuilder();
      
      // No condition fragment is used here, so this query ignores whatever condition the
      // superclass holds and is limited only by company and the CATALOG type.
      sbQuery.append("\n SELECT DISTINCT CTG_ID AS ID \n")
             .append("   FROM TCTG_CTG_CATALOG \n")
             .append("  WHERE CTG_COMPANY_ID = ").append(AustinContext.getCurrentContext().getCompanyId()).append("\n")
             .append("    AND CTG_TYPE = 'CATALOG' ");
      
      String sQuery = sbQuery.toString();
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sQuery, jpDefaultAll);
      }
      return sQuery;

   }
   
   /**
    * select fields from catalog table based on the ACG condition
    * 
    * @return
    */
   private String getSearchQueryByUserACG()
   {
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                     Factory.makeJP(jpUserAcg, this, this));
      }
      StringBuilder sbQuery = new StringBuilder();
      
      // The condition fragment is applied to the raw object group ID column rather than to a group
      // name, so it must compare against group IDs.
      sbQuery.append("\n SELECT DISTINCT CTG_ID AS ID \n")
             .append("   FROM TCTG_CTG_CATALOG \n")
             .append("  WHERE CTG_COMPANY_ID = ").append(AustinContext.getCurrentContext().getCompanyId()).append("\n")
             .append("    AND CTG_TYPE = 'CATALOG' ").append("\n")
             .append("    AND CTG_OBJECT_GROUP_ID ").append(getSQLForCondition());
      
      String sQuery = sbQuery.toString();
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sQuery, jpUserAcg);
      }
      return sQuery;

   }
   
   /**
    * select fields from catalog and ACG table based on ACG name
    * 
    * @return
    */
   private String getSearchQueryByACGName()
   {
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                     Factory.makeJP(jpAcgName, this, this));
      }
      StringBuilder sbQuery = new StringBuilder();
      
      // The implicit join on CTG_OBJECT_GROUP_ID = OBG_ID ties each catalog to its group, and
      // OBG_NAME is upper-cased before the condition fragment is applied to it.
      sbQuery.append("\n SELECT DISTINCT CTG_ID AS ID \n")
             .append("   FROM TCTG_CTG_CATALOG, TSEC_OBG_OBJECT_GROUP \n")
             .append("  WHERE CTG_COMPANY_ID = ").append(AustinContext.getCurrentContext().getCompanyId()).append("\n")
             .append("    AND CTG_TYPE = 'CATALOG' ").append("\n")
             .append("    AND CTG_OBJECT_GROUP_ID = OBG_ID ").append("\n")
             .append("    AND UPPER(OBG_NAME) ").append(getSQLForCondition());
             
      String sQuery = sbQuery.toString();
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sQuery, jpAcgName);
      }
      return sQuery;

   }
   
   /**
    * select fields from catalog attribute and category tree table based on 
    * category tree name
    * 
    * @return
    */
   private String getSearchQueryByPrimaryCategoryTree()
   {
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                     Factory.makeJP(jpPrimaryCategoryTree, this, this));
      }
      StringBuilder sbQuery = new StringBuilder();
      
      // The two version bounds keep only attribute rows whose version range covers m_iVersionId;
      // for example, a row with version 3 and next version 7 matches for version 5 but not for
      // version 8.
      sbQuery.append("\n SELECT DISTINCT CAA_CATALOG_ID AS ID \n")
             .append("   FROM TCTG_CAA_CATALOG_ATTRIBUTES, TCTG_CTR_CATEGORY_TREE \n")
             .append("  WHERE CAA_COMPANY_ID = ").append(AustinContext.getCurrentContext().getCompanyId()).append("\n")
             .append("    AND CAA_VERSION_ID <= ").append(m_iVersionId).append("\n")
             .append("    AND CAA_NEXT_VERSION_ID >= ").append(m_iVersionId).append("\n")
             .append("    AND CAA_NAME = 'PRIMARY_CATEGORY_TREE_ID' ").append("\n")
             .append("    AND CTR_ID = ").append(SQLConstJava.formatIntegerCast("CAA_VALUE")).append("\n")
             .append("    AND UPPER(CTR_NAME) ").append(getSQLForCondition());
             
      String sQuery = sbQuery.toString();
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sQuery, jpPrimaryCategoryTree);
      }
      return sQuery;

   }
   
   /**
    * select fields from catalog spec table based on catalog spec name
    * 
    * @return
    */
   private String getSearchQueryByCatalogSpecName()
   {
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                     Factory.makeJP(jpCatalogSpecName, this, this));
      }
     StringBuilder sbQuery = new StringBuilder();
      
      // The context is read once and its company ID is used for both the attribute table and the
      // specification table; only this query also restricts the joined table by company.
      AustinContext context = AustinContext.getCurrentContext();
      sbQuery.append("\n SELECT DISTINCT CAA_CATALOG_ID AS ID \n")
             .append("   FROM TCTG_CAA_CATALOG_ATTRIBUTES, TCTG_SPC_SPECIFICATION \n")
             .append("  WHERE CAA_COMPANY_ID = ").append(context.getCompanyId()).append("\n")
             .append("    AND CAA_VERSION_ID <= ").append(m_iVersionId).append("\n")
             .append("    AND CAA_NEXT_VERSION_ID >= ").append(m_iVersionId).append("\n")
             .append("    AND CAA_NAME = 'SPEC_ID' ").append("\n")
             .append("    AND SPC_COMPANY_ID = ").append(context.getCompanyId()).append("\n")
             .append("    AND SPC_ID = ").append(SQLConstJava.formatIntegerCast("CAA_VALUE")).append("\n")
             .append("    AND UPPER(SPC_NAME) ").append(getSQLForCondition());
             
      String sQuery = sbQuery.toString();
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sQuery, jpCatalogSpecName);
      }
      return sQuery;

   }
   
   /**
    * select fields from catalog table based on catalog name
    * @return
    */
   private String getSearchQueryByCatalogName()
   {
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                     Factory.makeJP(jpCatalogName, this, this));
      }
      StringBuilder sbQuery = new StringBuilder();
      
      // The condition fragment is applied to the upper-cased catalog name; apart from that line,
      // the query is the same as the default one.
      sbQuery.append("\n SELECT DISTINCT CTG_ID AS ID \n")
             .append("   FROM TCTG_CTG_CATALOG \n")
             .append("  WHERE CTG_COMPANY_ID = ").append(AustinContext.getCurrentContext().getCompanyId()).append("\n")
             .append("    AND CTG_TYPE = 'CATALOG' ").append("\n")
             .append("    AND UPPER(CTG_NAME) ").append(getSQLForCondition());
             
      String sQuery = sbQuery.toString();
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sQuery, jpCatalogName);
      }
      return sQuery;

   }
   
   /**
    * constructor takes the search type and version ID to search on
    * 
    * @param enSearchType
    */
   public CatalogSearchCriteria(ConsoleSearchCriteriaEnum enSearchType, int iVersionId)
   {
      // The superclass receives the search type's text in brackets; a null search type throws a
      // NullPointerException here, before any field is set.
      super("[" + enSearchType.toString() + "]");
      // Java requires the super call to run first, so the constructor's tracing fires only after
      // the superclass constructor has finished.
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                     Factory.makeJP(jpConstructorFull, this, this, enSearchType, Conversions.intObject(iVersionId)));
      }
      m_iVersionId = Const.MAX_VERSION;
      m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
      m_enSearchType = enSearchType;
      m_iVersionId = iVersionId;
   }

   /**
    * constructor takes the search type
    * 
    * @param enSearchType
    */
   public CatalogSearchCriteria(ConsoleSearchCriteriaEnum enSearchType)
   {
      // Delegation uses Const.MAX_VERSION as the version ID, so the version-filtered queries use
      // that constant's window; the full constructor's trace runs before this constructor's trace.
      this(enSearchType, Const.MAX_VERSION);
      if (WPCAllTracing.ajc$if_1())
      {
         WPCAllNonSensitiveTracing.aspectOf()
               .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                     Factory.makeJP(jpConstructorEnum, this, this, enSearchType));
      }
   }

   /**
    * storing the version ID of the catalog
    */
   protected int m_iVersionId;

   /**
    * storing the type of search
    */
   protected ConsoleSearchCriteriaEnum m_enSearchType;



   /**
    * The superclass's text is extended with the search type's db value in brackets and a trailing
    * newline; a null search type set by a subclass would throw here.
    */
   public String toString()
   {
      StringBuilder sb = new StringBuilder(super.toString());

      sb.append("SEARCH_TYPE=[");
      sb.append(m_enSearchType.db);
      sb.append("]\n");

      return sb.toString();
   }

   public static final String copyright = "Licensed Material - Property of Acme " + 
      ", 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, " +
      "duplication or disclosure restricted " + "by GSA ADP Schedule Contract with Acme Corp.";
   
   
   /** 
    * the logger
    */
   private static Logger logger = Logger.getLogger(CatalogSearchCriteria.class.getName());

/**
 * These static parts are final and assigned exactly once in the static block below; each one
 * identifies a single traced constructor or method for the Factory.makeJP calls above.
 */
private static final JoinPoint.StaticPart jpConstructorFull;
private static final JoinPoint.StaticPart jpConstructorEnum;
private static final JoinPoint.StaticPart jpGetQuery;
private static final JoinPoint.StaticPart jpDefaultAll;
private static final JoinPoint.StaticPart jpUserAcg;
private static final JoinPoint.StaticPart jpAcgName;
private static final JoinPoint.StaticPart jpPrimaryCategoryTree;
private static final JoinPoint.StaticPart jpCatalogSpecName;
private static final JoinPoint.StaticPart jpCatalogName;

static
{
   try
   {
   // Class.forName can throw the checked ClassNotFoundException, which is why the descriptor setup
   // sits inside the try block.
   Factory fac = new Factory("CatalogSearchCriteria.java", Class
                             .forName("com.ibm.ccd.console.catalog.CatalogSearchCriteria"));
   // Each makeSJP call pairs a join point kind with a signature built from the modifier, the name,
   // the owning class, and the parameter types and names; the modifiers "1" and "2" match the
   // public and private values of java.lang.reflect.Modifier.
   jpConstructorFull = fac.makeSJP("constructor-execution", fac
           .makeConstructorSig("1", "com.ibm.ccd.console.catalog.CatalogSearchCriteria", 
                               "com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum:int:", 
                               "enSearchType:iVersionId:", ""), 42);
   jpConstructorEnum = fac.makeSJP("constructor-execution", fac
           .makeConstructorSig("1", "com.ibm.ccd.console.catalog.CatalogSearchCriteria", 
                               "com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum:", 
                               "enSearchType:", ""), 49);
   // The method signatures give empty parameter, exception and name lists because getQuery and the
   // builders take no arguments, and they all declare java.lang.String as the return type.
   jpGetQuery = fac.makeSJP("method-execution", fac
           .makeMethodSig("1", "getQuery", "com.ibm.ccd.console.catalog.CatalogSearchCriteria",
                          "", "", "", "java.lang.String"), 69);
   jpDefaultAll = fac.makeSJP("method-execution", fac
           .makeMethodSig("2", "getSearchQueryDefaultAll", "com.ibm.ccd.console.catalog.CatalogSearchCriteria",
                          "", "", "", "java.lang.String"), 103);
   jpUserAcg = fac.makeSJP("method-execution", fac
           .makeMethodSig("2", "getSearchQueryByUserACG", "com.ibm.ccd.console.catalog.CatalogSearchCriteria",
                          "", "", "", "java.lang.String"), 117);
   jpAcgName = fac.makeSJP("method-execution", fac
           .makeMethodSig("2", "getSearchQueryByACGName", "com.ibm.ccd.console.catalog.CatalogSearchCriteria",
                          "", "", "", "java.lang.String"), 130);
   jpPrimaryCategoryTree = fac.makeSJP("method-execution", fac
           .makeMethodSig("2", "getSearchQueryByPrimaryCategoryTree", "com.ibm.ccd.console.catalog.CatalogSearchCriteria",
                          "", "", "", "java.lang.String"), 143);
   jpCatalogSpecName = fac.makeSJP("method-execution", fac
           .makeMethodSig("2", "getSearchQueryByCatalogSpecName", "com.ibm.ccd.console.catalog.CatalogSearchCriteria",
                          "", "", "", "java.lang.String"), 158);
   jpCatalogName = fac.makeSJP("method-execution", fac
           .makeMethodSig("2", "getSearchQueryByCatalogName", "com.ibm.ccd.console.catalog.CatalogSearchCriteria",
                          "", "", "", "java.lang.String"), 175);
   }
   catch(Throwable th)
   {
      // Whatever fails during setup is thrown on unchanged rather than wrapped; the JVM then
      // reports it from class initialization, typically as an ExceptionInInitializerError for
      // non-Error throwables.
      throw rethrow(th);
   }

}

   /**
    * rethrows the given throwable unchanged, without wrapping checked exceptions
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // The cast to T is erased at runtime, so the original throwable is thrown as is, checked or
      // not. The RuntimeException return type exists only so that callers can write "throw
      // rethrow(th)" and end the path for the compiler.
      throw (T) thrown;
   }
}
