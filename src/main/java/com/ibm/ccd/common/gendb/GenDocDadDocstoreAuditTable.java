/*
 * Describes the tdoc_dad_docstore_audit table and reads and writes its rows. A static initializer
 * fills shared static collections once with column metadata, the table's create, drop and synonym
 * SQL, and one two-column index, and the getters return these. The same class is the result-set
 * processor: process walks the rows and turns each into a GenDocDadDocstoreAudit through
 * processRecord, using defaults for SQL NULLs. The static methods run a dynamic query, an insert
 * or a lookup by path through an IDBContext, and the queries pass the singleton from inst() as the
 * row processor.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Represents the TDOC_DAD_DOCSTORE_AUDIT table.
 */
public class GenDocDadDocstoreAuditTable implements IRsProcessor, IGenDBTable
{
    private static Logger logger = Logger.getLogger(GenDocDadDocstoreAuditTable.class.getName());

     // Table and index metadata structures
    public static HashMap indexes = new HashMap(); // IndexName -> ArrayList of columns
    public static ArrayList indexList = new ArrayList(); // Of IndexName
    public static ArrayList tableColumns = new ArrayList(); // Of HashMaps of NAME / TYPE / LENGTH
    public static HashMap tableInfo = new HashMap(); // of table metadata
    public static HashMap indexInfo = new HashMap(); // of index metadata

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    
    /**
     * The runtime type of this array is the one toArray uses for the result in process, which lets
     * execDynQuery and getByDocPath cast the result to GenDocDadDocstoreAudit[].
     */
    private java.lang.Object[] _arrayTypeObj = GenDocDadDocstoreAudit.EMPTY_ARRAY;
    
    /**
     * Shared processor instance returned by inst(); it holds no per-query state, so one instance
     * serves every query.
     */
    private static GenDocDadDocstoreAuditTable _inst = new GenDocDadDocstoreAuditTable();

    /**
     * Substituted by processRecord when the matching column is SQL NULL, so a NULL company id
     * becomes -1 and a NULL date stays null.
     */
    public static int CMP_ID_DEFAULT_VALUE = -1;
    public static int USER_ID_DEFAULT_VALUE = -1;
    public static String DOC_PATH_DEFAULT_VALUE = "";
    public static String TYPE_DEFAULT_VALUE = "";
    public static java.util.Date DATE_DEFAULT_VALUE = null;

 
    static 
    {
        // Columns are added in table order, which is the same order processRecord reads by
        // position 1 to 5; reordering one without the other would mix up fields.
        HashMap info;
        info= new HashMap();
        info.put("NAME","dad_cmp_id");
        info.put("TYPE","integer");
        info.put("LENGTH","9, 0");
        tableColumns.add(info);

        info= new HashMap();
        info.put("NAME","dad_user_id");
        info.put("TYPE","integer");
        info.put("LENGTH","9, 0");
        tableColumns.add(info);

        info= new HashMap();
        info.put("NAME","dad_doc_path");
        info.put("TYPE","varchar");
        info.put("LENGTH","1000");
        tableColumns.add(info);

        info= new HashMap();
        info.put("NAME","dad_type");
        info.put("TYPE","varchar");
        info.put("LENGTH","128");
        tableColumns.add(info);

        info= new HashMap();
        info.put("NAME","dad_date");
        info.put("TYPE","timestamp");
        // A timestamp carries no length, so an empty string is stored here.
        info.put("LENGTH","");
        tableColumns.add(info);

        tableInfo.put("DROP_STMT","\n drop table tdoc_dad_docstore_audit;");
        // The {0} placeholder is left in the statement for the caller to fill before it is
        // executed.
        tableInfo.put("CREATE_STMT","\n create table tdoc_dad_docstore_audit\n ( \n     dad_cmp_id                    integer,\n     dad_user_id                   integer,\n     dad_doc_path                  varchar(1000),\n     dad_type                      varchar(128),\n     dad_date                      timestamp\n ) {0};\n \n ");
        // The synonym script drops the alias dad before creating it again.
        tableInfo.put("SYNONYM_STMT","\n drop synonym dad;\n create synonym dad for tdoc_dad_docstore_audit;\n \n ");

        ArrayList indexColumns;
        HashMap indexStructure;
        indexColumns= new ArrayList();
        indexStructure= new HashMap();
        indexColumns.add("DAD_DOC_PATH");
        // The index covers the path first and then the company id, the two values getByDocPath
        // filters on.
        indexColumns.add("DAD_CMP_ID");
        indexes.put("IDOC_DAD_0", indexColumns);
        // indexList keeps the insertion order of index names, which the indexes HashMap does not.
        indexList.add("IDOC_DAD_0");
        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT","drop index idoc_dad_0;");
        indexStructure.put("CREATE_STMT","create index idoc_dad_0 on tdoc_dad_docstore_audit (\n         dad_doc_path,\n         dad_cmp_id\n )\n {0};");
        indexInfo.put("IDOC_DAD_0",indexStructure);


        // Sets the defaults again, to the same values as their field initializers.
        CMP_ID_DEFAULT_VALUE = -1;
        USER_ID_DEFAULT_VALUE = -1;
        DOC_PATH_DEFAULT_VALUE = "";
        TYPE_DEFAULT_VALUE = "";
        DATE_DEFAULT_VALUE = null;

    }

    /*
     * Getters for Table Meta Info
     */
    public GenDocDadDocstoreAuditTable()
    {
    }
    public String getTableName()
    {
        return "tdoc_dad_docstore_audit";
    }
    public ArrayList getColumns()
    {
        return tableColumns;
    }
    public HashMap getIndexes()
    {
        return indexes;
    }
    public ArrayList getIndexList()
    {
        return indexList;
    }
    /**
     * Returns null for an index name not in indexInfo.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if(indexStructure!=null)
            return (String) indexStructure.get("TYPE");
        else
            return null;
    }

    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);

        // A null type fails both comparisons, so unknown names give false; IDOC_DAD_0 is
        // NON_UNIQUE_INDEX and also gives false.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    /**
     * Null when the name is not a key of indexes.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList) getIndexes().get(indexName);
    }
    public String getDropSql()
    {
        // tableInfo is public and non-final, so the guard returns null if it has been set to null.
        if ( tableInfo != null )
            return (String) tableInfo.get("DROP_STMT");
        else
            return null;
    }

    public String getCreateSql()
    {
        if ( tableInfo != null )
            return (String) tableInfo.get("CREATE_STMT");
        else
            return null;
    }

    public String getSynonymSql()
    {
        if ( tableInfo != null )
            return (String) tableInfo.get("SYNONYM_STMT");
        else
            return null;
    }

    /**
     * Null for an unknown index name, the same as getIndexCreateSql.
     */
    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure;
        indexStructure =(HashMap) indexInfo.get(indexName);
        if(indexStructure!=null)
            return (String) indexStructure.get("DROP_STMT");
        else
            return null;
    }

    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure;
        indexStructure =(HashMap) indexInfo.get(indexName);
        if(indexStructure!=null)
            return (String) indexStructure.get("CREATE_STMT");
        else
            return null;
    }

    /*
     * Singleton instance of IRsProcessor
     */
    public static IRsProcessor inst()
    {
        return _inst;
    }

    /*
     * process method
     */
    public java.lang.Object process(java.sql.ResultSet rs)
        throws AustinException, SQLException 
    {
        java.util.ArrayList result = new java.util.ArrayList(); //returned result
        int count = 0;
        // The perf-log iteration begun here is closed after the array is built.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        // Each row goes through processRecord; only non-null results are kept.
        while (rs.next()) {
            count ++;
            Object o = processRecord(rs);
            if (o != null) 
            {
                result.add(o); //add the object to the list if it's not null
            }
        }

        Object res = result.toArray(_arrayTypeObj); //ask the original array to get our type

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;
    }

    /**
     * getInt returns 0 for SQL NULL, so wasNull tells a stored 0 apart from NULL: a NULL column
     * gives CMP_ID_DEFAULT_VALUE (-1) while a real 0 stays 0. A NULL string column becomes an
     * empty string, and the date is read as text and parsed by the thread's date context unless it
     * is NULL.
     */
    public static com.ibm.ccd.common.gendb.GenDocDadDocstoreAudit processRecord(java.sql.ResultSet rs) throws com.ibm.ccd.common.error.AustinException, java.sql.SQLException
    {

        int intVal;
        String strVal;

        GenDocDadDocstoreAudit rowValue;
        rowValue = new GenDocDadDocstoreAudit(
                           ((intVal = rs.getInt(1))==0 ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal) : intVal),
                           ((intVal = rs.getInt(2))==0 ? (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal) : intVal),
                           (strVal = rs.getString(3))==null ? DOC_PATH_DEFAULT_VALUE : strVal,
                           (strVal = rs.getString(4))==null ? TYPE_DEFAULT_VALUE : strVal,
                           (strVal = rs.getString(5))==null ? DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal+""));
        return rowValue;
    }

    /*
     * Static DB access methods
     */
    public static GenDocDadDocstoreAudit[] execDynQuery(IDBContext dbCtx, java.lang.String query) throws AustinException
    {
        // The row processor builds the typed array, so the cast holds for the objects that process
        // returns.
        GenDocDadDocstoreAudit[] res = (com.ibm.ccd.common.gendb.GenDocDadDocstoreAudit[]) dbCtx.newQuery(query).execute(inst());
        return res;
    }
    
    public static int insert(IDBContext dbCtx, com.ibm.ccd.common.gendb.GenDocDadDocstoreAudit argVal) throws AustinException
    {
        int resUpd = 0;
        GenDocDadDocstoreAudit value = argVal;
        // The localized message is built before the update because it is passed to executeUpdate
        // and also used for the exception when no row is affected.
        String error = com.ibm.ccd.common.context.AustinContext.getCurrentContext().getMessage(com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new java.lang.Object[]{"GenDocDadDocstoreAudit"}).toString();
        // Integer and string parameters go in separate arrays, company id and user id first, then
        // path, type and the date formatted as a database date-time string.
        int[] aiParams = new int[] {value.getCmpId(), value.getUserId()};
        String[] asParams = new String[] {value.getDocPath(), value.getType(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate())};
        Object[] aoParams = null;
        resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_DOC_DAD_DOCSTORE_AUDIT_INSERT, aiParams, asParams, aoParams, error);
        // An update count of zero is treated as a failed insert and raised as an AustinException.
        if (resUpd != 0)
            return resUpd;
        else
            throw new AustinException(error);
    }
    
    /**
     * Returns the audit rows for one company id and document path.
     */
    public static com.ibm.ccd.common.gendb.GenDocDadDocstoreAudit[] getByDocPath(IDBContext dbCtx, int cmpId, java.lang.String docPath) throws AustinException
    {
        GenDocDadDocstoreAudit[] res;
        int[] aiParams = new int[] {cmpId};
        String[] asParams = new String[] {docPath};
        Object[] aoParams = null;
        // A fixed English message is used here, unlike the localized one in insert.
        String error = "Failed to execute 'getByDocPath' on 'GenDocDadDocstoreAudit'.";
        com.ibm.ccd.common.db.IQuery q = dbCtx.newQuery(com.ibm.ccd.common.db.QueryXML.GEN_DOC_DAD_DOCSTORE_AUDIT_GETBYDOCPATH, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        res = (GenDocDadDocstoreAudit[]) q.execute(inst());
        return res;
    }
    
}
