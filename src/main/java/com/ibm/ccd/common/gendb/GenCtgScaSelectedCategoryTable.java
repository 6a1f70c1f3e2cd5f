/*
 * Maps rows of the tctg_sca_selected_category table, which holds five integer id columns, to
 * GenCtgScaSelectedCategory objects and writes them back. A static initializer fills shared static
 * maps with the column list, the table DDL and one index definition, and the IGenDBTable getters
 * read from those maps. Each query method builds an int parameter array in a fixed order and hands
 * a named QueryXML statement to IDBContext. Read queries pass the shared singleton as the
 * IRsProcessor, so process turns each row into an object through processRecord. Insert and delete
 * return the affected row count.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/** This class interacts with the database table TCTG_SCA_SELECTED_CATEGORY.<br>
*
*/

public class GenCtgScaSelectedCategoryTable
  implements IRsProcessor, IGenDBTable
{
  private static Logger logger = Logger.getLogger(GenCtgScaSelectedCategoryTable.class.getName());
  /**
   * These maps and lists are filled once by the static initializer and shared by all instances;
   * the getters hand out these same objects, so a change made by a caller is seen everywhere.
   */
  public static java.util.HashMap indexes = new java.util.HashMap();
  public static java.util.ArrayList indexList = new java.util.ArrayList();
  public static java.util.ArrayList tableColumns = new java.util.ArrayList();
  public static java.util.HashMap tableInfo = new java.util.HashMap();
  public static java.util.HashMap indexInfo = new java.util.HashMap();
  
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
  static final int SEQUENCE_INCREMENT = 1;

  /**
   * The runtime type of this array decides the array type that toArray builds in process, and the
   * casts to GenCtgScaSelectedCategory[] in the query methods depend on it.
   */
  private Object[] _arrayTypeObj;
  /**
   * Created when the class loads; inst() returns it, and every query method passes it as the row
   * processor.
   */
  private static GenCtgScaSelectedCategoryTable _inst = new GenCtgScaSelectedCategoryTable();

  /**
   * Stored in place of SQL NULL when processRecord reads a row; a real zero in the column stays
   * zero.
   */
  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  public static int SELECTION_ID_DEFAULT_VALUE = -1;
  public static int CATALOG_ID_DEFAULT_VALUE = -1;
  public static int CAT_TREE_ID_DEFAULT_VALUE = -1;
  public static int CATEGORY_ID_DEFAULT_VALUE = -1;

  /***
  *  This is the constructor for the class.
  * It sets the array type used when building query results.
  ***/

  public GenCtgScaSelectedCategoryTable()
  {
    _arrayTypeObj = GenCtgScaSelectedCategory.EMPTY_ARRAY;
  }
  
/**
 * Columns are added in table order, and processRecord reads result columns by position in this
 * same order, so a query whose select list is ordered differently would put values into the wrong
 * fields.
 */
static 
{
  
  
  HashMap thisCol = null;
  thisCol = new java.util.HashMap();
  thisCol.put("NAME", "sca_company_id");
  thisCol.put("TYPE", "integer");
  thisCol.put("LENGTH", "9, 0");
  tableColumns.add(thisCol);
  
  thisCol = new java.util.HashMap();
  thisCol.put("NAME", "sca_selection_id");
  thisCol.put("TYPE", "integer");
  thisCol.put("LENGTH", "9, 0");
  tableColumns.add(thisCol);
  
  thisCol = new java.util.HashMap();
  thisCol.put("NAME", "sca_catalog_id");
  thisCol.put("TYPE", "integer");
  thisCol.put("LENGTH", "9, 0");
  tableColumns.add(thisCol);
  
  thisCol = new java.util.HashMap();
  thisCol.put("NAME", "sca_cat_tree_id");
  thisCol.put("TYPE", "integer");
  thisCol.put("LENGTH", "9, 0");
  tableColumns.add(thisCol);
  
  thisCol = new java.util.HashMap();
  thisCol.put("NAME", "sca_category_id");
  thisCol.put("TYPE", "integer");
  thisCol.put("LENGTH", "9, 0");
  tableColumns.add(thisCol);

  tableInfo.put("DROP_STMT", "\n drop table tctg_sca_selected_category;");
  // The {0} placeholder is left in the text; getCreateSql returns it unchanged.
  tableInfo.put("CREATE_STMT", "\n create table tctg_sca_selected_category\n ( \n     sca_company_id                integer,\n     sca_selection_id              integer,\n     sca_catalog_id                integer,\n     sca_cat_tree_id               integer,\n     sca_category_id               integer\n ) {0};\n \n ");
  // Drops and then recreates the short synonym sca that points at the table.
  tableInfo.put("SYNONYM_STMT", "\n drop synonym sca;\n create synonym sca for tctg_sca_selected_category;\n \n ");
    {
      // add index ictg_sca_0
    
    ArrayList iArrayList = new ArrayList();
    HashMap indexData = new HashMap();
    
    // Index key order is selection, catalog, company, which differs from the column order of the
    // table.
    iArrayList.add("SCA_SELECTION_ID");
    iArrayList.add("SCA_CATALOG_ID");
    iArrayList.add("SCA_COMPANY_ID");
    indexes.put("ICTG_SCA_0", iArrayList);
    indexList.add("ICTG_SCA_0");
    
    indexData.put("TYPE", "NON_UNIQUE_INDEX");
    indexData.put("DROP_STMT", "drop index ictg_sca_0;");
    // As with the table DDL, the {0} placeholder here is left in the text.
    indexData.put("CREATE_STMT", "create index ictg_sca_0 on tctg_sca_selected_category (\n         sca_selection_id,\n         sca_catalog_id,\n         sca_company_id\n )\n {0};");
    indexInfo.put("ICTG_SCA_0", indexData);
    } // end index ictg_sca_0
  }

  public String getTableName()
  {
    return  "tctg_sca_selected_category";
  }

  public ArrayList getColumns()
  {
    return  GenCtgScaSelectedCategoryTable.tableColumns;
  }

  public HashMap getIndexes()
  {
    return  GenCtgScaSelectedCategoryTable.indexes;
  }

  public ArrayList getIndexList()
  {
    return  GenCtgScaSelectedCategoryTable.indexList;
  }

  /**
   * Returns null for an index name that is not in indexInfo; names are matched exactly, and they
   * are stored in upper case.
   */
  public String getIndexType(String indexName)
  {
    HashMap iData = (HashMap) GenCtgScaSelectedCategoryTable.indexInfo.get(indexName);
    if(iData != null)
    {
      return (String) iData.get("TYPE");
    }
    return  null;
  }

  /**
   * False both for unknown names and for ICTG_SCA_0, whose type is NON_UNIQUE_INDEX; only the
   * types UNIQUE_INDEX and UNIQUE_KEY count as unique.
   */
  public boolean isIndexUnique(String indexName)
  {
    String iType = getIndexType(indexName);
    return ("UNIQUE_INDEX".equals(iType) || "UNIQUE_KEY".equals(iType));
  }

  /**
   * Returns null for an unknown index name, since the lookup is a plain map get.
   */
  public ArrayList getIndexColumns(String indexName)
  {
    return  (ArrayList) getIndexes().get(indexName);
  }

  public String getDropSql()
  {
    if(tableInfo != null)
    {
      return (String) GenCtgScaSelectedCategoryTable.tableInfo.get("DROP_STMT"); 
    }
    return  null;
  }

  public String getCreateSql()
  {
    if(tableInfo != null)
    {
      return (String) GenCtgScaSelectedCategoryTable.tableInfo.get("CREATE_STMT"); 
    }
    return  null;
  }

  
  public String getSynonymSql()
  {
    if(tableInfo != null)
    {
      return (String) GenCtgScaSelectedCategoryTable.tableInfo.get("SYNONYM_STMT"); 
    }
    return  null;
  }
  
  public String getIndexDropSql(String indexName)
  {
    HashMap iData = (HashMap) GenCtgScaSelectedCategoryTable.indexInfo.get(indexName);
    if(iData != null)
    {
      return (String) iData.get("DROP_STMT");
    }
    return  null;
  }

  public String getIndexCreateSql(String indexName)
  {
    HashMap iData = (HashMap) GenCtgScaSelectedCategoryTable.indexInfo.get(indexName);
    if(iData != null)
    {
      return (String) iData.get("CREATE_STMT");
    }
    return  null;
  }

  /**
   * Returns the single shared processor and does not create a new one per call.
   */
  static public IRsProcessor inst()
  {
    return  _inst;
  }

  /***
  *  This method returns an array of GenCtgScaSelectedCategory based upon the
  * resultSet.
  ***/

  public Object process(ResultSet rs) throws AustinException, SQLException
  {
    java.util.ArrayList rsArrList = new java.util.ArrayList();
    Object processedRec;
    int row = 0;

    // The perf-log iteration opened here is closed only after toArray, so an SQLException from
    // rs.next or processRecord leaves it open.
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while(rs.next())
    {
      row++;
      processedRec = this.processRecord(rs);
      if(processedRec != null)
      {
        rsArrList.add(processedRec);
      }
    }

    // With no rows this yields a zero-length typed array, not null.
    Object obj = rsArrList.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

    return  obj;
  }

  /***
  *  This method returns a GenCtgScaSelectedCategory based upon the
  * resultSet.
  ***/

  static public GenCtgScaSelectedCategory processRecord(ResultSet rs) throws AustinException, SQLException
  {
    int colVal;
    GenCtgScaSelectedCategory genctgsaselectedcategory;
    int iCol = 1;

    // getInt returns 0 for SQL NULL, so wasNull tells a stored 0 from NULL. For example, a NULL
    // catalog id becomes -1, while a stored 0 stays 0 and 42 stays 42. Arguments are evaluated
    // left to right, so iCol++ reads columns 1 to 5 in order.
    genctgsaselectedcategory = new GenCtgScaSelectedCategory(
        ((colVal = rs.getInt(iCol ++)) == 0) ? (rs.wasNull() == true ? COMPANY_ID_DEFAULT_VALUE : colVal) : colVal ,
        ((colVal = rs.getInt(iCol ++)) == 0) ? (rs.wasNull() == true ? SELECTION_ID_DEFAULT_VALUE : colVal) : colVal ,
        ((colVal = rs.getInt(iCol ++)) == 0) ? (rs.wasNull() == true ? CATALOG_ID_DEFAULT_VALUE : colVal) : colVal ,
        ((colVal = rs.getInt(iCol ++)) == 0) ? (rs.wasNull() == true ? CAT_TREE_ID_DEFAULT_VALUE : colVal) : colVal ,
        ((colVal = rs.getInt(iCol ++)) == 0) ? (rs.wasNull() == true ? CATEGORY_ID_DEFAULT_VALUE : colVal) : colVal );

    return  genctgsaselectedcategory;
  }

  /***
  *  This method executes the passed in query.
  ***/

  static public GenCtgScaSelectedCategory[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
  {
    // The query text is passed through as is, and the cast holds because process builds its array
    // from _arrayTypeObj.
    GenCtgScaSelectedCategory[] retArray = (GenCtgScaSelectedCategory[]) dbCtx.newQuery(query).execute(inst());
    return  retArray;
  }

  public static int insert(IDBContext dbCtx, GenCtgScaSelectedCategory argVal) throws AustinException
  {
    // The localized message is built before the update so that the same text goes to executeUpdate
    // and to the exception thrown when no row is inserted.
    String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCtgScaSelectedCategory"}).toString();
    // The order company, selection, catalog, cat tree, category must match the placeholders of the
    // named insert statement.
    int param[] =
    {
      argVal.getCompanyId(), argVal.getSelectionId(), argVal.getCatalogId(), argVal.getCatTreeId(), argVal.getCategoryId()
    };
    String[] sParam = null;
    Object[] oParam = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SCA_SELECTED_CATEGORY_INSERT, param, sParam,oParam, errMsg);
    // check to ensure the results of the query are valid
    if(resUpd == 0)
    {
      throw  new AustinException(errMsg);
    }
    return  resUpd;
  }


  static public int delBySelection(IDBContext dbCtx, int companyId, int selectionId) throws AustinException
  {
    int param[] =
    {
      companyId, selectionId
    };
    String[] sParam = null;
    Object[] oParam = null;
    String errMsg = "Failed to execute 'delBySelection' on 'GenCtgScaSelectedCategory'.";
    // The count is returned without a check, so deleting zero rows is not treated as an error.
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SCA_SELECTED_CATEGORY_DELBYSELECTION, param, sParam,oParam, errMsg);

    return resUpd;
  }


  
  static public int delByCatalogId(IDBContext dbCtx, int companyId, int catalogId) throws AustinException
  {
    int param[] =
    {
      companyId, catalogId
    };
    String[] sParam = null;
    Object[] oParam = null;
    String errMsg = "Failed to execute 'delByCatalogId' on 'GenCtgScaSelectedCategory'.";
    // As in delBySelection, a count of zero rows is returned, not thrown.
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SCA_SELECTED_CATEGORY_DELBYCATALOGID, param, sParam,oParam, errMsg);

    return resUpd;
  }


  
  static public GenCtgScaSelectedCategory[] getBySelection(IDBContext dbCtx, int companyId, int selectionId) throws AustinException
  {
    int param[] =
    {
      companyId, selectionId
    };
    String[] sParam = null;
    Object[] oParam = null;
    String errMsg = "Failed to execute 'getBySelection' on 'GenCtgScaSelectedCategory'.";
    // The error message is attached to the query object, not passed to execute as with updates.
    IQuery query = dbCtx.newQuery(QueryXML.GEN_CTG_SCA_SELECTED_CATEGORY_GETBYSELECTION, param, sParam,oParam);
    query.setErrMsg(errMsg);
    //execute the statement
    GenCtgScaSelectedCategory[] retArray = (GenCtgScaSelectedCategory[]) query.execute(inst());
    // Returns every matching row, which may be a zero-length array.
    return retArray;
  }


  
  static public GenCtgScaSelectedCategory getByCategoryId(IDBContext dbCtx, int companyId, int categoryId, int selectionId) throws AustinException
  {
    int param[] =
    {
      companyId, categoryId, selectionId
    };
    String[] sParam = null;
    Object[] oParam = null;
    String errMsg = "Failed to execute 'getByCategoryId' on 'GenCtgScaSelectedCategory'.";
    IQuery query = dbCtx.newQuery(QueryXML.GEN_CTG_SCA_SELECTED_CATEGORY_GETBYCATEGORYID, param, sParam,oParam);
    query.setErrMsg(errMsg);
    //execute the statement
    GenCtgScaSelectedCategory[] retArray = (GenCtgScaSelectedCategory[]) query.execute(inst());
    // accept zero or one rowValue
    if (retArray.length > 1) {
       // More than one matching row is treated as an error, not resolved by taking the first.
       throw new AustinException("Too many values returned by GenCtgScaSelectedCategory.getByCategoryId(...).");
    }
    // No match gives null, and exactly one match gives that row.
    return retArray.length == 1 ? retArray[0] : null;
  }


  
}
