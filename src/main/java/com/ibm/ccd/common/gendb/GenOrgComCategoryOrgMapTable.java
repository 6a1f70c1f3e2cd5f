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
import com.ibm.ccd.element.common.DbEntryToEntryMap;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * <!-- Begin-user-doc -->
 *
 * Class GenOrgComCategoryOrgMapTable is the Helper class that manages the table "torg_com_category_org_map"
 *
 * <!-- End-user-doc -->
 */
public class GenOrgComCategoryOrgMapTable implements IRsProcessor, IGenDBTable
{

    private static Logger logger = Logger.getLogger(GenOrgComCategoryOrgMapTable.class.getName());

    public static HashMap indexes;
    
    public static ArrayList indexList;

    public static ArrayList tableColumns;

    public static HashMap tableInfo;
    
    public static HashMap indexInfo;
    

    /**
     * Marks a value that has not been set yet; -1 is outside the range of values a sequence
     * counting up by SEQUENCE_INCREMENT would produce.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    
    static final int SEQUENCE_INCREMENT = 1;

    /**
      * Instance of GenOrgComCategoryOrgMapTable
      */
    private static GenOrgComCategoryOrgMapTable _inst = new GenOrgComCategoryOrgMapTable();

    /**
     * Only the runtime type of this array matters: toArray uses it to choose the type of the array
     * it returns.
     */
    private Object[] _arrayTypeObj = DbEntryToEntryMap.EMPTY_ARRAY;
    
	static
    {
        
	    GenOrgComCategoryOrgMapTable.indexes = new java.util.HashMap();
	    
		GenOrgComCategoryOrgMapTable.indexList = new java.util.ArrayList();
        
        GenOrgComCategoryOrgMapTable.tableColumns = new java.util.ArrayList();
        
        GenOrgComCategoryOrgMapTable.tableInfo = new java.util.HashMap();
        
        GenOrgComCategoryOrgMapTable.indexInfo = new java.util.HashMap();
        
        java.util.HashMap columnDetails;
        
         columnDetails = new java.util.HashMap();
            
        // Column names here are lower case, while the index column lists use upper case.
        columnDetails.put("NAME", "com_company_id");
        columnDetails.put("TYPE", "integer");
        columnDetails.put("LENGTH", "9");
        GenOrgComCategoryOrgMapTable.tableColumns.add(columnDetails);
         
        columnDetails = new java.util.HashMap();
            
        columnDetails.put("NAME", "com_category_id");
        columnDetails.put("TYPE", "integer");
        columnDetails.put("LENGTH", "9, 0");
        GenOrgComCategoryOrgMapTable.tableColumns.add(columnDetails);
         
        columnDetails = new java.util.HashMap();
            
        columnDetails.put("NAME", "com_category_tree_id");
        columnDetails.put("TYPE", "integer");
        columnDetails.put("LENGTH", "9, 0");
        GenOrgComCategoryOrgMapTable.tableColumns.add(columnDetails);
         
        columnDetails = new java.util.HashMap();
            
        columnDetails.put("NAME", "com_organization_id");
        columnDetails.put("TYPE", "integer");
        columnDetails.put("LENGTH", "9, 0");
        GenOrgComCategoryOrgMapTable.tableColumns.add(columnDetails);
         
        columnDetails = new java.util.HashMap();
            
        columnDetails.put("NAME", "com_organization_tree_id");
        columnDetails.put("TYPE", "integer");
        columnDetails.put("LENGTH", "9, 0");
        GenOrgComCategoryOrgMapTable.tableColumns.add(columnDetails);
         
        GenOrgComCategoryOrgMapTable.tableInfo.put("DROP_STMT", "\n" +
                " drop table torg_com_category_org_map;");
        // The column order here matches tableColumns and the positions read in processRecord.
        GenOrgComCategoryOrgMapTable.tableInfo.put("CREATE_STMT", "\n" +
                " create table torg_com_category_org_map\n" + 
                " ( \n" + 
                "     com_company_id                integer,\n" + 
                "     com_category_id               integer,\n" + 
                "     com_category_tree_id          integer,\n" + 
                "     com_organization_id           integer,\n" + 
                "     com_organization_tree_id      integer\n" + 
                " ) {0};\n" + 
                " \n" + 
                " ");
        // The synonym is dropped before it is created, so running this again replaces the existing
        // synonym.
        GenOrgComCategoryOrgMapTable.tableInfo.put("SYNONYM_STMT", "\n" +
                " drop synonym com;\n" +
                " create synonym com for torg_com_category_org_map;\n" +
                " \n" + 
                " ");
        
        
        {
            java.util.ArrayList index = new java.util.ArrayList();
            java.util.HashMap indexDetails = new java.util.HashMap();
            
            // This column order must match the one in CREATE_STMT below, since callers read the
            // index columns from this list.
            index.add("COM_CATEGORY_ID");
            
            index.add("COM_COMPANY_ID");
            
            index.add("COM_ORGANIZATION_ID");
            // The key is upper case and must match the name used in indexList and indexInfo.
            // Lookups by index name are case-sensitive, so "iorg_com_0" finds nothing.
            GenOrgComCategoryOrgMapTable.indexes.put("IORG_COM_0", index);
            // The order of additions to indexList is the order getIndexList reports indexes in.
            GenOrgComCategoryOrgMapTable.indexList.add("IORG_COM_0");
            indexDetails.put("TYPE", "NON_UNIQUE_INDEX");
            indexDetails.put("DROP_STMT", "drop index iorg_com_0;");
            indexDetails.put("CREATE_STMT", "create index iorg_com_0 on torg_com_category_org_map (\n" +
                "         com_category_id,\n" + 
                "         com_company_id,\n" + 
                "         com_organization_id\n" + 
                " )\n" + 
                " {0};");
            GenOrgComCategoryOrgMapTable.indexInfo.put("IORG_COM_0", indexDetails);
            
        }
        
        {
            java.util.ArrayList index = new java.util.ArrayList();
            java.util.HashMap indexDetails = new java.util.HashMap();
            
            // This index leads with organization, while IORG_COM_0 leads with category. The column
            // list must stay in step with its CREATE_STMT.
            index.add("COM_ORGANIZATION_ID");
            
            index.add("COM_COMPANY_ID");
            
            index.add("COM_CATEGORY_ID");
            GenOrgComCategoryOrgMapTable.indexes.put("IORG_COM_1", index);
            GenOrgComCategoryOrgMapTable.indexList.add("IORG_COM_1");
            indexDetails.put("TYPE", "NON_UNIQUE_INDEX");
            indexDetails.put("DROP_STMT", "drop index iorg_com_1;");
            indexDetails.put("CREATE_STMT", "create index iorg_com_1 on torg_com_category_org_map (\n" +
                "         com_organization_id,\n" + 
                "         com_company_id,\n" + 
                "         com_category_id\n" + 
                " )\n" + 
                " {0};");
            GenOrgComCategoryOrgMapTable.indexInfo.put("IORG_COM_1", indexDetails);
            
        }
        
    }

    /**
      * public Constructor for GenOrgComCategoryOrgMapTable.
      *
      */
    public GenOrgComCategoryOrgMapTable()
    {
        super();
    }


    /**
      * The DBTable name used by this table helper class
      *
      * @return the String value of the name of the table
      */
    public String getTableName()
    {
        return("torg_com_category_org_map");
    }


    /**
      * The list of DBColumns - Columns defined in the DBTable
      *
      * @return an ArrayList of columns for this table, each column provides detailed information like type and length.
      */
    public java.util.ArrayList getColumns()
    {
        // This returns the shared static list itself, so a caller that modifies it changes it for
        // every user of this class. The same holds for getIndexes and getIndexList.
        return(GenOrgComCategoryOrgMapTable.tableColumns);
    }


    /**
      * The list of indexes defined on the DBTable
      *
      * @return an hashMap of indexes for this table, each index provides detailed information like column or columns accommodated by the index.
      */
    public java.util.HashMap getIndexes()
    {
        return(GenOrgComCategoryOrgMapTable.indexes);
    }


    /**
      * The list of indexes defined on the DBTable
      *
      * @return an arrayList of indexes for this table, each index provides name of one index
      */
    public java.util.ArrayList getIndexList()
    {
        return(GenOrgComCategoryOrgMapTable.indexList);
    }


    /**
      * The type of index for the given index on this DBTable.
      *
      * @param indexName - the name of the index
      * @return the string identifying the type of the index - NON_UNIQUE_INDEX, UNIQUE_INDEX, UNIQUE_KEY
      */
    public String getIndexType(String indexName)
    {
        // An unknown index name gives null. The map key is upper case, as in "IORG_COM_0".
        java.util.HashMap indexStructure = (java.util.HashMap)GenOrgComCategoryOrgMapTable.indexInfo.get(indexName);
        if (indexStructure != null)
        {
            return((String)indexStructure.get("TYPE"));
        }
        
        return(null);
    }


    /**
      * Whether the given index on this DBTable is unique.
      *
      * @param indexName - the name of the index
      * @return true if the index is unique; false otherwise
      */
    public boolean isIndexUnique(String indexName)
    {
        String indexType = getIndexType(indexName);
        // An unknown name gives a null type and so false. Both indexes defined here are
        // NON_UNIQUE_INDEX, so this is always false for this table.
        if (("UNIQUE_INDEX".equals(indexType)) ||
            ("UNIQUE_KEY".equals(indexType)))
        {
            return(true);
        }
        return(false);
    }


    /**
      * The columns that participate in the given index on this DBTable.
      *
      * @param indexName - the name of the index
      * @return arrayList containing the column names which are participating and defining the particular index on this table
      */
    public java.util.ArrayList getIndexColumns(String indexName)
    {
        java.util.HashMap indexes = getIndexes();
        // This returns null for an unknown index name, not an empty list.
        return((java.util.ArrayList)indexes.get(indexName));
    }


    /**
      * The Drop table sql for this DBTable
      *
      * @return the sql string that can drop this table when executed on the DB
      */
    public String getDropSql()
    {
        if (GenOrgComCategoryOrgMapTable.tableInfo != null)
        {
            return((String)GenOrgComCategoryOrgMapTable.tableInfo.get("DROP_STMT"));
        }
        return(null);
    }


    /**
      * The Create table sql for this DBTable
      *
      * @return the sql string that can create this table when executed on the DB
      */
    public String getCreateSql()
    {
        if (GenOrgComCategoryOrgMapTable.tableInfo != null)
        {
            return((String)GenOrgComCategoryOrgMapTable.tableInfo.get("CREATE_STMT"));
        }
        return(null);
    }


    /**
      * The Synonym creation sql for this DBTable. In case the DBTable has more than one Synonyms pointing to it, then multiple statements are returned.
      *
      * @return the sql string that can create the synonyms for this table when executed on the DB
      */
    public String getSynonymSql()
    {
        if (GenOrgComCategoryOrgMapTable.tableInfo != null)
        {
            return((String)GenOrgComCategoryOrgMapTable.tableInfo.get("SYNONYM_STMT"));
        }
        return(null);
    }


    /**
      * The sql to drop the given index on this DBTable
      *
      * @param indexName - the name of the index to drop
      * @return the sql string that can drop the given index on this table when executed on the DB
      */
    public String getIndexDropSql(String indexName)
    {
        java.util.HashMap indexStructure = (java.util.HashMap)GenOrgComCategoryOrgMapTable.indexInfo.get(indexName);
        if (indexStructure != null)
        {
            return((String)indexStructure.get("DROP_STMT"));
        }
        return(null);
    }


    /**
      * The sql to create the given index on this DBTable
      *
      * @param indexName - the name of the index to create
      * @return the sql string that can create the given index on this table when executed on the DB
      */
    public String getIndexCreateSql(String indexName)
    {
        java.util.HashMap indexStructure = (java.util.HashMap)GenOrgComCategoryOrgMapTable.indexInfo.get(indexName);
        if (indexStructure != null)
        {
            return((String)indexStructure.get("CREATE_STMT"));
        }
        return(null);
    }


    /**
      * Returns an singleton instance of <code>GenOrgComCategoryOrgMapTable</code>.
      *
      * @return a single instance of <code>GenOrgComCategoryOrgMapTable</code>
      */
    public static IRsProcessor inst() 
    {
        // The single shared instance serves as the row processor for every query in this class. It
        // holds no per-call state, since process keeps its list in a local variable.
        return(_inst);
    }


    /**
      * Processes the resultset and converts each record into a DbEntryToEntryMap object with each table column mapping set properly.
      *
      * @param rs the resultset which needs to be processed.
      * @return the array of resulting DbEntryToEntryMap objects
      */
    public Object process(ResultSet rs) throws com.ibm.ccd.common.error.AustinException, java.sql.SQLException
    {
        java.util.ArrayList dataObjects = new java.util.ArrayList();
        
        int rsRecordCount = 0;
        // The label must match the endIteration call below so the perf log pairs the two.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        // Rows for which processRecord returns null are dropped, so the array can be shorter than
        // rsRecordCount.
        while (rs.next())
        {
            rsRecordCount++;
            // Process result set records.
            DbEntryToEntryMap dbEntryToEntryMap = processRecord(rs);
            if (dbEntryToEntryMap != null)
            {
                dataObjects.add(dbEntryToEntryMap);
            }
        }
        
        // execDynQuery and the get methods cast this result to DbEntryToEntryMap[], so the array
        // type passed to toArray must have that runtime type or the cast fails. A result set with
        // no rows gives an empty array, not null.
        Object data = dataObjects.toArray(_arrayTypeObj);
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return(data);
    }


    /**
      * The static method that processes a record in the resultset and converts it into corresponding DBEntry object with OBO to each table column mapping set properly.
      * This method expects a next() call already done on this resultset object.
      *
      * @param rs the resultset which needs to be processed.
      * @return the resulting DBEntry object
      */
    public static DbEntryToEntryMap processRecord(ResultSet rs) throws com.ibm.ccd.common.error.AustinException, java.sql.SQLException
    {
        // Column positions 1 to 5 must follow the select order of every query whose rows pass
        // through here, and the constructor's argument order below. ResultSet.getInt returns 0 for
        // SQL NULL, so wasNull is checked only after a 0 to tell a stored 0 from a missing value.
        int cellValue_1 = rs.getInt(1);
        if (cellValue_1 == 0) 
        {
            if (rs.wasNull())
            {
                // A NULL cell becomes the column default, -1 unless changed. These defaults are
                // public and not final, so a runtime change alters every row read afterwards. A
                // stored 0 stays 0.
                cellValue_1 = GenOrgComCategoryOrgMapTable.COMPANY_ID_DEFAULT_VALUE;
            }
        }
        int cellValue_2 = rs.getInt(2);
        if (cellValue_2 == 0) 
        {
            if (rs.wasNull())
            {
                cellValue_2 = GenOrgComCategoryOrgMapTable.CATEGORY_ID_DEFAULT_VALUE;
            }
        }
        int cellValue_3 = rs.getInt(3);
        if (cellValue_3 == 0) 
        {
            if (rs.wasNull())
            {
                cellValue_3 = GenOrgComCategoryOrgMapTable.CATEGORY_TREE_ID_DEFAULT_VALUE;
            }
        }
        int cellValue_4 = rs.getInt(4);
        if (cellValue_4 == 0) 
        {
            if (rs.wasNull())
            {
                cellValue_4 = GenOrgComCategoryOrgMapTable.ORGANIZATION_ID_DEFAULT_VALUE;
            }
        }
        int cellValue_5 = rs.getInt(5);
        if (cellValue_5 == 0) 
        {
            if (rs.wasNull())
            {
                cellValue_5 = GenOrgComCategoryOrgMapTable.ORGANIZATION_TREE_ID_DEFAULT_VALUE;
            }
        }
        
        // Arguments go in column order: company, category, category tree, organization,
        // organization tree.
        GenOrgComCategoryOrgMap genOrgComCategoryOrgMap = new GenOrgComCategoryOrgMap(                cellValue_1,
                cellValue_2,
                cellValue_3,
                cellValue_4,
                cellValue_5
        );
        
        DbEntryToEntryMap dbEntryToEntryMap = new DbEntryToEntryMap(genOrgComCategoryOrgMap);
        
        return(dbEntryToEntryMap);
    }


    /**
      * The default value for companyId column
      */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    /**
      * The default value for categoryId column
      */
    public static int CATEGORY_ID_DEFAULT_VALUE = -1;
    /**
      * The default value for categoryTreeId column
      */
    public static int CATEGORY_TREE_ID_DEFAULT_VALUE = -1;
    /**
      * The default value for organizationId column
      */
    public static int ORGANIZATION_ID_DEFAULT_VALUE = -1;
    /**
      * The default value for organizationTreeId column
      */
    public static int ORGANIZATION_TREE_ID_DEFAULT_VALUE = -1;
    /**
      * execDynQuery provides a way to process a dynamic query, and returns a DbEntryToEntryMap array of objects
      *
      * @param dbCtx - The database context under which the query executes
      * @param query - The query to be executed
      * @return array of DbEntryToEntryMap objects - the records resulting from the query
      */
    public static DbEntryToEntryMap[] execDynQuery(IDBContext        dbCtx,
                                                   java.lang.String  query) throws com.ibm.ccd.common.error.AustinException
    {
        DbEntryToEntryMap[] res = (DbEntryToEntryMap[])dbCtx.newQuery(query).execute(inst());
        return res;
    }
    /**
      * insert provides a way to insert into the table mapped by this table helper class, and returns an integer value which specifies the number of rows updated
      *
      * @param dbCtx - The database context under which the query executes
      * @param argVal - The DbEntryToEntryMap object containing the value to be inserted into the table.
      * @return integer - number of rows inserted into the table
      */
    public static int insert(IDBContext dbCtx, DbEntryToEntryMap argVal) throws com.ibm.ccd.common.error.AustinException
    {
        GenOrgComCategoryOrgMap _argVal = argVal.getGenOrgComCategoryOrgMap();
        String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"com.ibm.ccd.element.common.DbEntryToEntryMap"}).toString();
        // Left null because this table has no string or object columns to bind.
        String[] asParams = null;
        Object[] valueParams = null;
        // All five columns are integers, so only the int parameter array is filled; its order must
        // match the placeholders of the insert query and the table's column order.
        int[] aiParams = new int[]{
                    
                    _argVal.getCompanyId()
                    , 
                    
                    _argVal.getCategoryId()
                    , 
                    
                    _argVal.getCategoryTreeId()
                    , 
                    
                    _argVal.getOrganizationId()
                    , 
                    
                    _argVal.getOrganizationTreeId()
        };
    	int res = 0;
    	res = dbCtx.executeUpdate(QueryXML.GEN_ORG_COM_CATEGORY_ORG_MAP_INSERT, aiParams, asParams, valueParams, errMsg);
        
        // An insert that affects no rows is treated as a failure, using the same message passed to
        // executeUpdate.
        if(res == 0)
        {
            throw new AustinException(errMsg);
        }
        
        return res;
    }
    /**
      * delByOrganiztion provides a way to delete from the table mapped by this table helper class, and returns an integer value which specifies the number of rows updated
      *
      * @param dbCtx - The database context under which the query executes
      * @return integer - number of rows deleted from the table
      */
    public static int delByOrganiztion(IDBContext dbCtx, int companyId, int organizationId) throws com.ibm.ccd.common.error.AustinException
    {
        String[] asParams = null;
        Object[] valueParams = null;
        int[] aiParams = new int[]{
                    companyId, 
                    organizationId
        };
        String errMsg = "Failed to execute 'delByOrganiztion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        // Unlike insert, deleting nothing is not an error here: 0 is simply returned.
        int res = dbCtx.executeUpdate(QueryXML.GEN_ORG_COM_CATEGORY_ORG_MAP_DELBYORGANIZTION, aiParams, asParams, valueParams, errMsg);
        
        return res;
    }

    /**
      * delByCategory provides a way to delete from the table mapped by this table helper class, and returns an integer value which specifies the number of rows updated
      *
      * @param dbCtx - The database context under which the query executes
      * @return integer - number of rows deleted from the table
      */
    public static int delByCategory(IDBContext dbCtx, int companyId, int categoryId) throws com.ibm.ccd.common.error.AustinException
    {
        String[] asParams = null;
        Object[] valueParams = null;
        int[] aiParams = new int[]{
                    companyId, 
                    categoryId
        };
        String errMsg = "Failed to execute 'delByCategory' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        // Unlike insert, deleting nothing is not an error here: 0 is simply returned.
        int res = dbCtx.executeUpdate(QueryXML.GEN_ORG_COM_CATEGORY_ORG_MAP_DELBYCATEGORY, aiParams, asParams, valueParams, errMsg);
        
        return res;
    }

    /**
      * getByOrganization uses 'getByOrganization' query to return result as an array of DbEntryToEntryMap objects.
      *
      * @param dbCtx		- The database context under which the query executes
      * @param companyId - 
      * @param organizationId - 
      * @return an array of DbEntryToEntryMap objects - constructed from the resultset of the query
      */
    public static DbEntryToEntryMap[] getByOrganization(IDBContext	dbCtx,
                                                    	int companyId,
                                                    	int organizationId) throws com.ibm.ccd.common.error.AustinException
    {
        String[] asParams = null;
        Object[] valueParams = null;
        // Parameter order, company then organization, must match the placeholders of the named
        // query.
        int[] aiParams = new int[]{
                    companyId, 
                    organizationId
        };
        String errMsg = "Failed to execute 'getByOrganization' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_ORG_COM_CATEGORY_ORG_MAP_GETBYORGANIZATION, aiParams, asParams, valueParams);
        q.setErrMsg(errMsg);
        DbEntryToEntryMap[] res = (DbEntryToEntryMap[])q.execute(inst());
        
        return res;
    }

    /**
      * getByCategory uses 'getByCategory' query to return result as an array of DbEntryToEntryMap objects.
      *
      * @param dbCtx		- The database context under which the query executes
      * @param companyId - 
      * @param categoryId - 
      * @return an array of DbEntryToEntryMap objects - constructed from the resultset of the query
      */
    public static DbEntryToEntryMap[] getByCategory(IDBContext	dbCtx,
                                                    	int companyId,
                                                    	int categoryId) throws com.ibm.ccd.common.error.AustinException
    {
        String[] asParams = null;
        Object[] valueParams = null;
        // Parameter order, company then category, must match the placeholders of the named query.
        int[] aiParams = new int[]{
                    companyId, 
                    categoryId
        };
        String errMsg = "Failed to execute 'getByCategory' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_ORG_COM_CATEGORY_ORG_MAP_GETBYCATEGORY, aiParams, asParams, valueParams);
        q.setErrMsg(errMsg);
        DbEntryToEntryMap[] res = (DbEntryToEntryMap[])q.execute(inst());
        
        return res;
    }

    /**
      * getByCategoryAndOrganization uses 'getByCategoryAndOrganization' query to return result as a DbEntryToEntryMap object.
      *
      * @param dbCtx		- The database context under which the query executes
      * @param companyId - 
      * @param categoryId - 
      * @param organizationId - 
      * @return a DbEntryToEntryMap object - constructed from the resultset of the query, or null if there is none
      */
    public static DbEntryToEntryMap getByCategoryAndOrganization(IDBContext	dbCtx,
                                                    	int companyId,
                                                    	int categoryId,
                                                    	int organizationId) throws com.ibm.ccd.common.error.AustinException
    {
        String[] asParams = null;
        Object[] valueParams = null;
        // Parameter order, company, category, organization, must match the placeholders of the
        // named query.
        int[] aiParams = new int[]{
                    companyId, 
                    categoryId, 
                    organizationId
        };
        String errMsg = "Failed to execute 'getByCategoryAndOrganization' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_ORG_COM_CATEGORY_ORG_MAP_GETBYCATEGORYANDORGANIZATION, aiParams, asParams, valueParams);
        q.setErrMsg(errMsg);
        DbEntryToEntryMap[] res = (DbEntryToEntryMap[])q.execute(inst());
        // Neither index on this table is unique, so duplicate company, category and organization
        // rows can exist. Such duplicates make this lookup throw instead of choosing one row.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbEntryToEntryMap.getByCategoryAndOrganization(...).");
        }
        // No matching row gives null, not an exception.
        return (res.length == 1? res[0] : null);
    }

}
