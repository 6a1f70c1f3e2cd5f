/*
 * Reads and writes rows of the tctg_fi2_file table as GenCtgFi2File objects and describes that
 * table's schema to generic table tooling. The static initializer fills the column, index and DDL
 * maps that the IGenDBTable getters return. The query methods run named queries through an
 * IDBContext and pass the shared singleton as the IRsProcessor, which turns each row into an
 * object through processRecord. insert takes a new file id from getSequence, which hands out
 * values from a batch reserved in the database; those counters are static and shared by all
 * callers, while insertAll keeps the id already set on the object.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class GenCtgFi2FileTable
    implements IRsProcessor, IGenDBTable
{

    private static Logger logger;
    /**
     * Maps each index name to its list of upper-case column names; indexList keeps the same names
     * in the order they were declared.
     */
    public static HashMap indexes;
    public static ArrayList indexList;
    public static ArrayList tableColumns;
    /**
     * Holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT text for the whole table.
     */
    public static HashMap tableInfo;
    /**
     * Maps each index name to a map with its TYPE, DROP_STMT and CREATE_STMT entries.
     */
    public static HashMap indexInfo;
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Last id handed out; getSequence fetches a new batch once this reaches m_lastAllocatedValue,
     * the top of the current batch. Both start at -1, so they are equal and the first call always
     * fetches.
     */
    private static int m_currentValue;
    static int m_lastAllocatedValue;
    static final int SEQUENCE_INCREMENT = 1;
    /**
     * Empty typed array passed to toArray so the result array takes the element type of
     * GenCtgFi2File.EMPTY_ARRAY, which the query methods cast to GenCtgFi2File[].
     */
    private Object _arrayTypeObj[];
    private static GenCtgFi2FileTable _inst;
    /**
     * Values that processRecord substitutes when a column is SQL NULL.
     */
    public static int FILE_ID_DEFAULT_VALUE;
    public static int COMPANY_ID_DEFAULT_VALUE;
    public static Date DATE_CREATED_DEFAULT_VALUE;
    public static String TYPE_DEFAULT_VALUE;

    public GenCtgFi2FileTable()
    {
        _arrayTypeObj = com.ibm.ccd.common.gendb.GenCtgFi2File.EMPTY_ARRAY;
    }

    public String getTableName()
    {
        return "tctg_fi2_file";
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
     * Returns null when the index name is not in indexInfo.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        return indexStructure == null ? null : (String)indexStructure.get("TYPE");
    }

    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count as unique; both indexes declared here are
     * NON_UNIQUE_INDEX, so this returns false for every name of this table, and also for unknown
     * names, whose type is null.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        boolean unique = "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
        return unique;
    }

    /**
     * Returns null for an index name not in the map.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList)getIndexes().get(indexName);
    }

    public String getDropSql()
    {
        return tableInfo != null ? (String)tableInfo.get("DROP_STMT") : null;
    }

    /**
     * The CREATE_STMT text still contains a {0} placeholder after the closing parenthesis, which
     * this getter returns unformatted.
     */
    public String getCreateSql()
    {
        return tableInfo != null ? (String)tableInfo.get("CREATE_STMT") : null;
    }

    public String getSynonymSql()
    {
        return tableInfo != null ? (String)tableInfo.get("SYNONYM_STMT") : null;
    }

    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        return indexStructure == null ? null : (String)indexStructure.get("DROP_STMT");
    }

    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        return indexStructure == null ? null : (String)indexStructure.get("CREATE_STMT");
    }

    /**
     * Single shared processor, created in the static initializer and passed to every query in this
     * class.
     */
    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * Reads every row through processRecord and gathers the non-null results into one array; an
     * empty result set yields an empty array rather than null.
     */
    public Object process(ResultSet rs)
        throws AustinException, SQLException
    {
        ArrayList resultRows = new ArrayList();
        int cnt = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next())
        {
            cnt++;
            Object rowValue = processRecord(rs);
            if(rowValue != null)
                resultRows.add(rowValue);
        }
        Object arr = resultRows.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return arr;
    }

    /**
     * Reads the columns by position: 1 file id, 2 company id, 3 date created, 4 type. The result
     * set must list them in that order.
     */
    public static GenCtgFi2File processRecord(ResultSet rs)
        throws AustinException, SQLException
    {
        GenCtgFi2File gObj = null;
        int _inx = 1;
        int varInt1 = 0;
        varInt1 = rs.getInt(_inx);
        // getInt returns 0 for SQL NULL, so wasNull tells a stored 0 from a NULL; for example a
        // NULL company id becomes -1, while a stored 0 stays 0.
        if(varInt1 == 0 && rs.wasNull())
            varInt1 = FILE_ID_DEFAULT_VALUE;
        _inx = _inx + 1;
        int varInt2 = 0;
        varInt2 = rs.getInt(_inx);
        if(varInt2 == 0 && rs.wasNull())
            varInt2 = COMPANY_ID_DEFAULT_VALUE;
        _inx = _inx + 1;
        Date varDate1 = null;
        // The timestamp is read as a string and parsed by the thread's date context; a NULL leaves
        // the date as DATE_CREATED_DEFAULT_VALUE, which is null.
        String tmpDt = rs.getString(_inx);
        if(tmpDt == null)
            varDate1 = DATE_CREATED_DEFAULT_VALUE;
        else
            varDate1 = ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(new StringBuilder(String.valueOf(tmpDt)).toString());
        _inx = _inx + 1;
        String varString1 = null;
        varString1 = rs.getString(_inx);
        if(varString1 == null)
            varString1 = TYPE_DEFAULT_VALUE;
        gObj = new GenCtgFi2File(varInt1, varInt2, varDate1, varString1);
        return gObj;
    }

    /**
     * Runs the given query text as it stands and maps its rows with processRecord, so its select
     * list must follow the same column order.
     */
    public static GenCtgFi2File[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException
    {
        return (GenCtgFi2File[])dbCtx.newQuery(query).execute(inst());
    }

    /**
     * Ignores the file id already on argVal and assigns a new one from getSequence. The int
     * parameters are file id then company id; the string parameters are the formatted date then
     * the type. An update that affects no rows raises the error message; otherwise the row count
     * is returned.
     */
    public static int insert(IDBContext dbCtx, GenCtgFi2File argVal)
        throws AustinException
    {
        int retVal = 0;
        String _appErrMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {
            "GenCtgFi2File"
        }).toString();
        // getSequence is called even if the insert later fails, so the id it returns is used up
        // either way.
        int intParams[] = {
            getSequence(dbCtx), argVal.getCompanyId()
        };
        String stringParams[] = {
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(argVal.getDateCreated()), argVal.getType()
        };
        Object objParams[] = (Object[])null;
        retVal = dbCtx.executeUpdate(QueryXML.GEN_CTG_FI2_FILE_INSERT, intParams, stringParams, objParams, _appErrMsg);
        if(retVal == 0)
            throw new AustinException(_appErrMsg);
        else
            return retVal;
    }

    /**
     * Same as insert, but writes the file id the caller set on argVal instead of drawing a new
     * one.
     */
    public static int insertAll(IDBContext dbCtx, GenCtgFi2File argVal)
        throws AustinException
    {
        int retVal = 0;
        String _appErrMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {
            "GenCtgFi2File"
        }).toString();
        int intParams[] = {
            argVal.getFileId(), argVal.getCompanyId()
        };
        String stringParams[] = {
            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(argVal.getDateCreated()), argVal.getType()
        };
        Object objParams[] = (Object[])null;
        retVal = dbCtx.executeUpdate(QueryXML.GEN_CTG_FI2_FILE_INSERTALL, intParams, stringParams, objParams, _appErrMsg);
        if(retVal == 0)
            throw new AustinException(_appErrMsg);
        else
            return retVal;
    }

    /**
     * Synchronized so that concurrent callers never read or advance the shared counters at the
     * same time and never receive the same value.
     */
    public static synchronized int getSequence(IDBContext dbCtx)
    {
        int newFileId = 0;
        // hand out values from the cached batch, fetching a new batch once it is used up
        if(m_currentValue == m_lastAllocatedValue)
            newFileId = getNextBatchFromDB(dbCtx);
        else
            newFileId = ++m_currentValue;
        return newFileId;
    }

    /**
     * Asks the database for one sequence value and reserves a block of ids after it. Example with
     * a batch size of 10: the query returns 100, so m_currentValue becomes 101 and
     * m_lastAllocatedValue 110. This call returns 101, the next nine getSequence calls return 102
     * through 110, and the call after that fetches a new batch.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx)
    {
        int sequence = 0;
        IQuery query = null;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try
        {
            query = dbCtx.newQuery(QueryXML.GEN_CTG_FI2_FILE_GETSEQUENCE, null, null);
            query.setErrMsg(error);
            int seq[] = (int[])query.execute(Int1DProcessor.inst());
            // Exactly one value is required; an empty or multi-row result is treated as a failure.
            if(seq.length != 1)
                throw new AustinException(error);
            int seq0 = seq[0];
            m_currentValue = seq0 + 1;
            // The trailing * 1 matches SEQUENCE_INCREMENT; the batch spans getSequenceBatchSize()
            // consecutive values starting at m_currentValue.
            m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * 1;
            sequence = m_currentValue;
        }
        catch(Exception ae)
        {
            // Wraps every failure, including the length check above, in a new AustinException that
            // keeps the cause. The counters change only after a good read, so a failed fetch
            // leaves them as they were.
            throw new AustinException(new StringBuilder("Error!!! Could not get the next sequence value. ").append(ae.getMessage()).toString(), ae);
        }
        return sequence;
    }

    /**
     * Parameters go in the order company id then file id. The affected row count is returned, and
     * zero is not treated as an error.
     */
    public static int delById(IDBContext dbCtx, int companyId, int fileId)
        throws AustinException
    {
        int retVal = 0;
        int intParams[] = {
            companyId, fileId
        };
        String stringParams[] = (String[])null;
        Object objParams[] = (Object[])null;
        String _appErrMsg = "Failed to execute 'delById' on 'GenCtgFi2File'.";
        retVal = dbCtx.executeUpdate(QueryXML.GEN_CTG_FI2_FILE_DELBYID, intParams, stringParams, objParams, _appErrMsg);
        return retVal;
    }

    public static GenCtgFi2File[] getByCompany(IDBContext dbCtx, int companyId)
        throws AustinException
    {
        int intParams[] = {
            companyId
        };
        String stringParams[] = (String[])null;
        Object objParams[] = (Object[])null;
        String _appErrMsg = "Failed to execute 'getByCompany' on 'GenCtgFi2File'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FI2_FILE_GETBYCOMPANY, intParams, stringParams, objParams);
        q.setErrMsg(_appErrMsg);
        GenCtgFi2File retVal[] = (GenCtgFi2File[])q.execute(inst());
        return retVal;
    }

    /**
     * Returns null when no row matches and throws when more than one matches, so at most one row
     * per company and file id is expected.
     */
    public static GenCtgFi2File getById(IDBContext dbCtx, int companyId, int fileId)
        throws AustinException
    {
        int intParams[] = {
            companyId, fileId
        };
        String stringParams[] = (String[])null;
        Object objParams[] = (Object[])null;
        String _appErrMsg = "Failed to execute 'getById' on 'GenCtgFi2File'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FI2_FILE_GETBYID, intParams, stringParams, objParams);
        q.setErrMsg(_appErrMsg);
        GenCtgFi2File retVals[] = (GenCtgFi2File[])q.execute(inst());
        GenCtgFi2File retVal = null;
        if(retVals.length > 1)
            throw new AustinException("Too many values returned by GenCtgFi2File.getById(...).");
        if(retVals.length == 1)
            retVal = retVals[0];
        return retVal;
    }

    /**
     * Binds the company id as the int parameter and the type as the string parameter.
     */
    public static GenCtgFi2File[] getByType(IDBContext dbCtx, int companyId, String type)
        throws AustinException
    {
        int intParams[] = {
            companyId
        };
        String stringParams[] = {
            type
        };
        Object objParams[] = (Object[])null;
        String _appErrMsg = "Failed to execute 'getByType' on 'GenCtgFi2File'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FI2_FILE_GETBYTYPE, intParams, stringParams, objParams);
        q.setErrMsg(_appErrMsg);
        GenCtgFi2File retVal[] = (GenCtgFi2File[])q.execute(inst());
        return retVal;
    }

    /**
     * Runs once when the class loads, setting the counters and the singleton and building the
     * schema metadata before any getter or query can use them.
     */
    static 
    {
        logger = Logger.getLogger(GenCtgFi2FileTable.class.getName());
        m_currentValue = -1;
        m_lastAllocatedValue = -1;
        _inst = new GenCtgFi2FileTable();
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();
        HashMap info = new HashMap();
        info.put("NAME", "fi2_file_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        // Columns are added in the same order processRecord reads them: file id, company id, date
        // created, type.
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "fi2_company_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "fi2_date_created");
        info.put("TYPE", "timestamp");
        info.put("LENGTH", "");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "fi2_type");
        info.put("TYPE", "char");
        info.put("LENGTH", "");
        tableColumns.add(info);
        tableInfo.put("DROP_STMT", "\n drop table tctg_fi2_file;");
        // The {0} placeholder after the column list is left for the caller to fill.
        tableInfo.put("CREATE_STMT", "\n create table tctg_fi2_file\n ( \n     fi2_file_id                   integer,\n     fi2_company_id                integer,\n     fi2_date_created              timestamp,\n     fi2_type                      char\n ) {0};\n \n ");
        tableInfo.put("SYNONYM_STMT", "\n drop synonym fi2;\n create synonym fi2 for tctg_fi2_file;\n \n ");
        ArrayList indexColumns = new ArrayList();
        HashMap indexStructure = new HashMap();
        // Index column names are stored in upper case, while the DDL strings use lower case.
        indexColumns.add("FI2_FILE_ID");
        indexColumns.add("FI2_COMPANY_ID");
        indexes.put("ICTG_FI2_0", indexColumns);
        indexList.add("ICTG_FI2_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_fi2_0;");
        indexStructure.put("CREATE_STMT", "create index ictg_fi2_0 on tctg_fi2_file (\n         fi2_file_id,\n         fi2_company_id\n )\n {0};");
        indexInfo.put("ICTG_FI2_0", indexStructure);
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("FI2_COMPANY_ID");
        indexes.put("ICTG_FI2_1", indexColumns);
        indexList.add("ICTG_FI2_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_fi2_1;");
        indexStructure.put("CREATE_STMT", "create index ictg_fi2_1 on tctg_fi2_file (\n         fi2_company_id\n )\n {0};");
        indexInfo.put("ICTG_FI2_1", indexStructure);
        // A NULL integer is read as -1, a NULL date as null, and a NULL type as an empty string
        // instead of null.
        FILE_ID_DEFAULT_VALUE = -1;
        COMPANY_ID_DEFAULT_VALUE = -1;
        DATE_CREATED_DEFAULT_VALUE = null;
        TYPE_DEFAULT_VALUE = "";
    }
}
