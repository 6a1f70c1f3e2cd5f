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

/**
 * Class GenCtgSeqSequenceTable - Table class for table tctg_seq_sequence.
 *
 * @see com.ibm.ccd.common.gendb.GenCtgSeqSequence
 */
public class GenCtgSeqSequenceTable implements IRsProcessor, IGenDBTable
{
    private static Logger logger = Logger.getLogger(GenCtgSeqSequenceTable.class.getName());

    /**
     * indexes - Index columns keyed by index name.
     */
    public static HashMap indexes = new HashMap();

    /**
     * indexList - An ordered list of indexes.
     */
    public static ArrayList indexList = new ArrayList();

    /**
     * tableColumns - An ordered list of columns for the table.
     */
    public static ArrayList tableColumns = new ArrayList();    

    /**
     * tableInfo - Special table info -- e.g., drop and create statements.
     */
    public static HashMap tableInfo = new HashMap();
    
    /**
     * indexInfo - Special index info -- i.e., drop and create statements.
     */
    public static HashMap indexInfo = new HashMap();

    /**
     * m_currentValue - Current cached value.  For internal use.
     */
    private static int m_currentValue = GenCtgSeqSequenceTable.UNSET_OWN_CURRENT_VALUE;
    
    /**
     * m_lastAllocatedValue - Last allocated value.  For internal use.
     */
    static int m_lastAllocatedValue = GenCtgSeqSequenceTable.UNSET_OWN_CURRENT_VALUE;
    
    /**
     * SEQUENCE_INCREMENT - How much to bump the sequence number by.
     */
    static final int SEQUENCE_INCREMENT = 1;
    
    /**
     * UNSET_OWN_CURRENT_VALUE - Unset value for m_currentValue and m_lastAllocatedValue.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    
    /**
     * _arrayTypeObj - Empty array whose type is used for the returned
     * result arrays.
     */
    private Object[] _arrayTypeObj;

    /**
     * _inst - An instance of ourselves.
     */
    private static GenCtgSeqSequenceTable _inst = new GenCtgSeqSequenceTable();

    /**
     * Builds the table and index metadata once, at class load. indexList ends up as ICTG_SEQ_0
     * then SEQ_0_PK, and callers that walk getIndexList see that order.
     */
    static 
    {
        HashMap indexStructure;
        HashMap info;
        ArrayList indexColumns;
        
        //
        // PRIMARY_KEY:SEQ_0_PK
        //
        indexStructure = new HashMap();
        // The type is PRIMARY_KEY, so isIndexUnique reports false for this index, even though the
        // key is unique in the database.
        indexStructure.put("TYPE", "PRIMARY_KEY");
        
        //
        // Add index-specific drop/create statements.
        //
        indexStructure.put("DROP_STMT", "alter table tctg_seq_sequence drop \n"
        + "     constraint seq_0_pk;");

        // The table CREATE_STMT already declares seq_0_pk inline. This statement adds the
        // constraint again, so it only applies once the constraint has been dropped.
        indexStructure.put("CREATE_STMT", "alter table tctg_seq_sequence add \n"
        + "     constraint seq_0_pk\n"
        + "         primary key (seq_object_id, seq_object_type, seq_name);");

        //
        // Cache the indexStructure.
        //
        GenCtgSeqSequenceTable.indexInfo.put("SEQ_0_PK", indexStructure);
        
        //
        // Start populating the columns for this table.
        //
        
        //
        // column seq_company_id
        //
        info = new HashMap();
        // Columns are added in table order: company id, object id, object type, name, increment,
        // value. processRecord reads the same order by position, 1 through 6, so a new or moved
        // column must change both.
        info.put("NAME", "seq_company_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");

        //
        // Cache column information.
        //
        GenCtgSeqSequenceTable.tableColumns.add(info);
        
        //
        // column seq_object_id
        //
        info = new HashMap();
        info.put("NAME", "seq_object_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");

        //
        // Cache column information.
        //
        GenCtgSeqSequenceTable.tableColumns.add(info);
        
        //
        // column seq_object_type
        //
        info = new HashMap();
        info.put("NAME", "seq_object_type");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "100");

        //
        // Cache column information.
        //
        GenCtgSeqSequenceTable.tableColumns.add(info);
        
        //
        // column seq_name
        //
        info = new HashMap();
        info.put("NAME", "seq_name");
        info.put("TYPE", "varchar");
        // The LENGTH values here must stay equal to the varchar sizes in the table CREATE_STMT.
        // Nothing ties the two together.
        info.put("LENGTH", "900");

        //
        // Cache column information.
        //
        GenCtgSeqSequenceTable.tableColumns.add(info);
        
        //
        // column seq_increment
        //
        info = new HashMap();
        info.put("NAME", "seq_increment");
        info.put("TYPE", "bigint");
        info.put("LENGTH", "31, 0");

        //
        // Cache column information.
        //
        GenCtgSeqSequenceTable.tableColumns.add(info);
        
        //
        // column seq_value
        //
        info = new HashMap();
        info.put("NAME", "seq_value");
        info.put("TYPE", "bigint");
        info.put("LENGTH", "31, 0");

        //
        // Cache column information.
        //
        GenCtgSeqSequenceTable.tableColumns.add(info);
        
        //
        // table tctg_seq_sequence.
        //
        GenCtgSeqSequenceTable.tableInfo.put("DROP_STMT", "\n"
        + " drop table tctg_seq_sequence;");
 
        // The "{0}" is left in the text and is not filled in by this class. getCreateSql returns
        // it unexpanded, and a caller must substitute it before the statement can run.
        GenCtgSeqSequenceTable.tableInfo.put("CREATE_STMT", "\n"
        + " create table tctg_seq_sequence\n"
        + " ( \n"
        + "     seq_company_id                integer,\n"
        + "     seq_object_id                 integer not null,\n"
        + "     seq_object_type               varchar(100) not null,\n"
        + "     seq_name                      varchar(900) not null,\n"
        + "     seq_increment                 bigint,\n"
        + "     seq_value                     bigint,\n"
        + "     constraint seq_0_pk\n"
        + "         primary key (seq_object_id, seq_object_type, seq_name)\n"
        + " ) {0};\n"
        + " \n"
        + " ");

        // The synonym is dropped before it is created, so re-running the script replaces an
        // existing "seq" synonym instead of clashing with it.
        GenCtgSeqSequenceTable.tableInfo.put("SYNONYM_STMT", "\n"
        + " drop synonym seq;\n"
        + " create synonym seq for tctg_seq_sequence;\n"
        + " \n"
        + " ");

        //
        // NON_UNIQUE_INDEX:ICTG_SEQ_0
        //
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        
        // Index column names are stored in upper case, and lookups in these HashMaps are
        // case-sensitive. For example, "ictg_seq_0" finds nothing.
        indexColumns.add("SEQ_NAME");
        indexColumns.add("SEQ_COMPANY_ID");
        
        //
        // Cache the indexColumns.
        //
        GenCtgSeqSequenceTable.indexes.put("ICTG_SEQ_0", indexColumns);
        GenCtgSeqSequenceTable.indexList.add("ICTG_SEQ_0");
        
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        
        //
        // Add index-specific drop/create statements.
        //
        indexStructure.put("DROP_STMT", "drop index ictg_seq_0;");

        indexStructure.put("CREATE_STMT", "create index ictg_seq_0 on "
        + "tctg_seq_sequence (\n"
        + "         seq_name,\n"
        + "         seq_company_id\n"
        + " )\n"
        + " {0};");

        //
        // Cache the indexStructure.
        //
        GenCtgSeqSequenceTable.indexInfo.put("ICTG_SEQ_0", indexStructure);
        
        //
        // PRIMARY_KEY:SEQ_0_PK
        //
        indexColumns = new ArrayList();
        
        // The primary key leaves out seq_company_id. Rows differing only in company id therefore
        // collide on insert.
        indexColumns.add("SEQ_OBJECT_ID");
        indexColumns.add("SEQ_OBJECT_TYPE");
        indexColumns.add("SEQ_NAME");
        
        //
        // Cache the indexColumns.
        //
        GenCtgSeqSequenceTable.indexes.put("SEQ_0_PK", indexColumns);
        GenCtgSeqSequenceTable.indexList.add("SEQ_0_PK");
    }

    public GenCtgSeqSequenceTable()
    {
        super();

        //
        // Set up the base object.
        //
        _arrayTypeObj = GenCtgSeqSequence.EMPTY_ARRAY;
    }

    /**
     * getTableName - Returns the name of the table.
     *     
     * @return  the table name.
     */
    public String getTableName()
    {
        return "tctg_seq_sequence";
    }

    /**
     * getColumns - Returns an ArrayList of columns for the table.
     *     
     * @return  an ArrayList of columns for the table.
     */
    public ArrayList getColumns()
    {
        // This returns the shared static list itself, not a copy. A caller that changes it changes
        // the column metadata for every user of this class.
        return GenCtgSeqSequenceTable.tableColumns;
    }

    /**
     * getIndexes - Returns a hashmap of index column lists keyed by
     *     index name.
     *     
     * @return  the index map.
     */
    public HashMap getIndexes()
    {
        //
        // Simply return the table indexes -- they should be specific to a given
        // table.
        //
        return GenCtgSeqSequenceTable.indexes;
    }

    /**
     * getIndexList - Returns the ordered list of indexes.
     *     
     * @return  the index list.
     */
    public ArrayList getIndexList()
    {
        //
        // Simply return the index list -- it should be specific to a given
        // table.
        //
        return GenCtgSeqSequenceTable.indexList;
    }
    
    /**
     * getIndexType - Given an index name, return the index type.  If index
     *     name is not specific to this table, just return null.
     *     
     * @param   indexName   the index to find the type of.
     * @return  the index type or null if not found.
     */
    public String getIndexType(String indexName)
    {
        // Looks up indexInfo only. SEQ_0_PK gives "PRIMARY_KEY", ICTG_SEQ_0 gives
        // "NON_UNIQUE_INDEX", and any other name, including a differently cased one, gives null.
        String result = null;  // Null return means not found.
        HashMap indexStructure;

        //
        // Extract the index type from the index structure.
        //
        indexStructure = (HashMap)GenCtgSeqSequenceTable.indexInfo.get(indexName);

        //
        // Just extract the type from the index structures.
        //
        if (indexStructure != null)
            result = (String)indexStructure.get("TYPE");

        return result;
    }
    
    /**
     * isIndexUnique - Determines whether or not the indexName is unique.
     *
     * @param   indexName   the index name to test.
     * @return  true if unique, false otherwise.
     */
    public boolean isIndexUnique(String indexName)
    {
        boolean result = false;
        String type = getIndexType(indexName);

        // Only these two types count as unique. With the indexes defined above, this returns false
        // for every name.
        if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
            result = true;

        return result;
    }

    /**
     * getIndexColumns - Returns an arraylist of the columns associated with
     *     the indexName, in index order.
     *
     * @param   indexName   the index name to fetch columns for.
     * @return  null if the indexName not found or an ordered list of columns.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        //
        // Just return the array list from the hash table.
        //
        return (ArrayList)getIndexes().get(indexName);
    }

    /**
     * getDropSql - Returns the drop sql for this table.
     *     
     * @return  drop SQL.
     */
    public String getDropSql()
    {
        String  result = null;

        if (GenCtgSeqSequenceTable.tableInfo != null)
            result = (String)GenCtgSeqSequenceTable.tableInfo.get("DROP_STMT");
        
        return result;
    }

    /**
     * getCreateSql - Returns the create sql for this table.
     *     
     * @return  create SQL.
     */
    public String getCreateSql()
    {
        String  result = null;

        // The returned text still holds the "{0}" placeholder; see the static block.
        if (GenCtgSeqSequenceTable.tableInfo != null)
            result = (String)GenCtgSeqSequenceTable.tableInfo.get("CREATE_STMT");
        
        return result;
    }

    /**
     * getSynonymSql - Returns the synonym sql for this table.
     *     
     * @return  synonym SQL.
     */
    public String getSynonymSql()
    {
        String  result = null;

        if (GenCtgSeqSequenceTable.tableInfo != null)
            result = (String)GenCtgSeqSequenceTable.tableInfo.get("SYNONYM_STMT");
        
        return result;
    }

    /**
     * getIndexDropSql - Returns the drop sql for the provided index.
     *     
     * @param   indexName   - the index to get the drop sql for.
     * @return  drop SQL.
     */
    public String getIndexDropSql(String indexName)
    {
        String  result = null;
        HashMap indexStructure;

        indexStructure = (HashMap)GenCtgSeqSequenceTable.indexInfo.get(indexName);
        
        if (indexStructure != null)
            result = (String)indexStructure.get("DROP_STMT");

        return result;
    }

    /**
     * getIndexCreateSql - Returns the create sql for the provided index.
     *     
     * @param   indexName   - the index to get the create sql for.
     * @return  create SQL.
     */
    public String getIndexCreateSql(String indexName)
    {
        String  result = null;
        HashMap indexStructure;

        indexStructure = (HashMap)GenCtgSeqSequenceTable.indexInfo.get(indexName);
        
        if (indexStructure != null)
            result = (String)indexStructure.get("CREATE_STMT");

        return result;
    }

    /**
     * inst - Returns an instance of the IRSProcessor for this class.
     * @return  the Rs Processor.
     */
    public static IRsProcessor inst()
    {
        // One instance serves every query. process keeps its per-call state in locals and only
        // reads _arrayTypeObj, so the instance carries nothing between calls.
        return _inst;
    }
    
	/**
	 * @see com.ibm.ccd.common.db.IRsProcessor#process
	 * @throws AustinException
	 * @throws SQLException
	 */
    public Object process(final ResultSet rs) throws AustinException, SQLException
    {
        // Reads every row into a list, then returns it as an array. An empty result set gives a
        // zero-length array, never null.
        Object[] arrayType = _arrayTypeObj;
        Object result = null;
        ArrayList result1;
        
	    Object res;
	    int iterCount = 0;

        //
        // Instrument the reading of the result set.
        //
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        //
        // Basic retrieval loop.
        //
		result1 = new ArrayList();

        while (rs.next())
        {
			iterCount++;

            result = GenCtgSeqSequenceTable.processRecord(rs);
            
            if (result != null)
            {
			result1.add(result);
            }
        }
        
		// Passing the typed empty array makes the result a GenCtgSeqSequence[] at runtime. That is
		// what lets execDynQuery, getAll and the getBy methods cast the result of execute to
		// GenCtgSeqSequence[].
		res = result1.toArray(arrayType);
        
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        result = res;
        
        return result;
    }
    
	/**
	 * Simple static method to process a record in the resultset.
	 *
	 * @param  rs - the ResultSet returned from the executed query.
	 *
	 * @return the GenCtgSeqSequence built from the current row.
	 *
	 * @throws AustinException
	 * @throws SQLException
     */
    public static GenCtgSeqSequence processRecord(final ResultSet rs) throws AustinException, SQLException
    {
	    // Builds one bean from the current row, reading columns by position 1 to 6. Any query
	    // handed to this processor must select exactly those columns in table order.
	    GenCtgSeqSequence result = null;
        GenCtgSeqSequence rowValue = null;
        String temp;

        {
            // CompanyId
            int c0 = rs.getInt(1);

            // getInt returns 0 for SQL NULL, so wasNull is consulted only on 0 to tell a stored 0
            // from NULL. NULL becomes -1, which makes a stored -1 and NULL look the same.
            if (c0 == 0) {
                c0 = ((rs.wasNull()) ? (GenCtgSeqSequenceTable.COMPANY_ID_DEFAULT_VALUE) : (c0));
            }

            // ObjectId
            int c1 = rs.getInt(2);

            if (c1 == 0) {
                c1 = ((rs.wasNull()) ? (GenCtgSeqSequenceTable.OBJECT_ID_DEFAULT_VALUE) : (c1));
            }

            // ObjectType
            String c2 = rs.getString(3);

            if (c2 == null) {
                c2 = GenCtgSeqSequenceTable.OBJECT_TYPE_DEFAULT_VALUE;
            }

            // Name
            String c3 = rs.getString(4);

            if (c3 == null) {
                c3 = GenCtgSeqSequenceTable.NAME_DEFAULT_VALUE;
            }

            // Increment
            long c4;
            // The bigint is read as text and parsed. parseLong throws NumberFormatException if the
            // driver renders the value in any other form, such as "5.0".
            temp = rs.getString(5);

            if (temp == null) {
                // NULL becomes -1 here, not Long.MIN_VALUE. So a row with NULL increment, once
                // read and passed back to insert, is written as -1 rather than NULL.
                c4 = GenCtgSeqSequenceTable.INCREMENT_DEFAULT_VALUE;
            }
            else {
                c4 = Long.parseLong("" + temp);
            }

            // Value
            long c5;
            temp = rs.getString(6);

            if (temp == null) {
                c5 = GenCtgSeqSequenceTable.VALUE_DEFAULT_VALUE;
            }
            else {
                c5 = Long.parseLong("" + temp);
            }

            // The constructor arguments follow column order; c4 is the increment and c5 is the
            // value.
            rowValue = new GenCtgSeqSequence(c0, c1, c2, c3, c4, c5);
        }

        result = rowValue;

        return result;
    }

    /**
     * execDynQuery - Executes the given query, uses the current result
     *     set processor to handle the returned result set.
     *
     * @param   dbCtx   the database context to execute the query against.
     * @param   query   the dynamic query to execute.
     * @return  the result if any.
     * @throws AustinException if the query fails.
     */
    public static GenCtgSeqSequence[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        // query is raw SQL run through the positional row reader. It must select the six columns
        // in table order, or values land in the wrong fields or parsing fails.
        GenCtgSeqSequence[] result = new GenCtgSeqSequence[0];
        
        //
        // Next execute the query.
        //
        result = (GenCtgSeqSequence[])dbCtx.newQuery(query).execute(GenCtgSeqSequenceTable.inst());
 
        return result;
    }
  
    /**
     * insert - Creates a new row in the table.
     *
     * @param   dbCtx   the database context to execute the query against.
     * @param   argVal  the bean instance which contains the data to be inserted.
     * @return  the number of rows inserted.
     *
     * @throws AustinException if the query fails or no row was inserted.
     */
    public static int insert(IDBContext dbCtx, GenCtgSeqSequence argVal) throws AustinException
    {
        int result = 0;

        GenCtgSeqSequence value = argVal;   // Local copy.

        String error = null;

        int resUpd = 0;

        AustinContext ctx = AustinContext.getCurrentContext();
        // The message is resolved before the insert runs. It goes to executeUpdate and is reused
        // for the exception when no row is inserted.
        error = ctx.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCtgSeqSequence"}).toString();
        int[] aiParams = new int[]{value.getCompanyId(),
                                  value.getObjectId()};
        
        // Long.MIN_VALUE marks "no value" and is sent as null, so the column is stored as SQL
        // NULL. Any other number is sent as its decimal text.
        String[] asParams = new String[]{value.getObjectType(),
                                        value.getName(),
                                        ((value.getIncrement() == Long.MIN_VALUE) ? (null) : ("" + value.getIncrement())),                                        ((value.getValue() == Long.MIN_VALUE) ? (null) : ("" + value.getValue())),
                                        };
        
        Object[] aoParams = (Object[])null;
        
        // The parameter arrays are positional. The ints are company id then object id; the strings
        // are object type, name, increment, then value. Reordering an array changes which
        // placeholder gets which value.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SEQ_SEQUENCE_INSERT, aiParams, asParams, aoParams, error);
        
        // A zero row count is turned into an exception, so a normal return always means at least
        // one row was inserted.
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }

        result = resUpd;

        return result;
    }
    
    /**
     * getAll - Executes a query by the name 'getAll'.
     *
     * @param   dbCtx   the database context to execute the query against.
     * @param   companyId - This field is used to filter some data related to the company.
     * @return  the matching rows.
     *
     * @throws AustinException if the query fails.
     */
    public static GenCtgSeqSequence[] getAll(IDBContext dbCtx, int companyId) throws AustinException
    {
        GenCtgSeqSequence[] result = new GenCtgSeqSequence[0];

        int[] aiParams = new int[]{companyId};
        String[] asParams = (String[])null;
        Object[] aoParams = (Object[])null;

        String error = "Failed to execute 'getAll' on 'GenCtgSeqSequence'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SEQ_SEQUENCE_GETALL, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgSeqSequence[] res = (GenCtgSeqSequence[])q.execute(GenCtgSeqSequenceTable.inst());
        result = res;

        return result;
    }
    
    /**
     * getByNameObjectIdType - Executes a query by the name 'getByNameObjectIdType'.
     *
     * @param   dbCtx   the database context to execute the query against.
     * @param   companyId - This field is used to filter some data related to the company.
     * @param   name - The name of the object.
     * @param   objectId - This field is used to filter objectId values.
     * @param   objectType - This field is used to filter objectType values.
     * @return  the matching row, or null if there is none.
     *
     * @throws AustinException if the query fails or returns more than one row.
     */
    public static GenCtgSeqSequence getByNameObjectIdType(IDBContext dbCtx, int companyId, String name, int objectId, String objectType) throws AustinException
    {
        GenCtgSeqSequence result = null;

        int[] aiParams = new int[]{companyId,
                                  objectId};
        String[] asParams = new String[]{name,
                                        objectType};
        Object[] aoParams = (Object[])null;

        String error = "Failed to execute 'getByNameObjectIdType' on 'GenCtgSeqSequence'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SEQ_SEQUENCE_GETBYNAMEOBJECTIDTYPE, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgSeqSequence[] res = (GenCtgSeqSequence[])q.execute(GenCtgSeqSequenceTable.inst());
        // Company id, object id, object type and name together are expected to pick out one row.
        // More than one match is an error, and none gives null.
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by GenCtgSeqSequence.getByNameObjectIdType(...).");
        }

        else
        if (res.length == 1)
        {
            result = res[0];
        }

        return result;
    }
    
    /**
     * getByName - Executes a query by the name 'getByName'.
     *
     * @param   dbCtx   the database context to execute the query against.
     * @param   companyId - This field is used to filter some data related to the company.
     * @param   name - The name of the object.
     * @return  the matching row, or null if there is none.
     *
     * @throws AustinException if the query fails or returns more than one row.
     */
    public static GenCtgSeqSequence getByName(IDBContext dbCtx, int companyId, String name) throws AustinException
    {
        GenCtgSeqSequence result = null;

        int[] aiParams = new int[]{companyId};
        String[] asParams = new String[]{name};
        Object[] aoParams = (Object[])null;

        String error = "Failed to execute 'getByName' on 'GenCtgSeqSequence'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SEQ_SEQUENCE_GETBYNAME, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgSeqSequence[] res = (GenCtgSeqSequence[])q.execute(GenCtgSeqSequenceTable.inst());
        // Name plus company id is not a key. Both the primary key and ICTG_SEQ_0 allow the same
        // name under different object ids or types, and in that case this throws instead of
        // picking one.
        if (res.length > 1)
        {
            throw new AustinException("Too many values returned by GenCtgSeqSequence.getByName(...).");
        }

        else
        if (res.length == 1)
        {
            result = res[0];
        }

        return result;
    }

    /**
     * updValueByNameIdType - Executes a query by the name 'updValueByNameIdType'.
     *
     * @param   dbCtx   the database context to execute the query against.
     * @param   value - The bean holding the new value and the company id,
     *          object id, object type and name of the row to update.
     * @return  the number of rows updated.
     *
     * @throws AustinException if the query fails or no row was updated.
     */
    public static int updValueByNameIdType(IDBContext dbCtx, GenCtgSeqSequence value) throws AustinException
    {
        int result = 0;

        int[] aiParams = new int[]{value.getCompanyId(),
                                  value.getObjectId()};
        
        // Only the value is written; the bean's ids, type and name select the row. The value goes
        // first, then object type and name, and Long.MIN_VALUE clears the column to NULL.
        String[] asParams = new String[]{((value.getValue() == Long.MIN_VALUE) ? (null) : ("" + value.getValue())),                                        value.getObjectType(),
                                        value.getName(),
                                        };
        
        Object[] aoParams = (Object[])null;

        String error = "Failed to execute 'updValueByNameIdType' on 'GenCtgSeqSequence'.";

        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE, aiParams, asParams, aoParams, error);

        // Updating a row that does not exist throws. The delete methods below return 0 instead.
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }

        result = resUpd;

        return result;
    }

    /**
     * updIncrementByNameIdType - Executes a query by the name 'updIncrementByNameIdType'.
     *
     * @param   dbCtx   the database context to execute the query against.
     * @param   value - The bean holding the new increment and the company id,
     *          object id, object type and name of the row to update.
     * @return  the number of rows updated.
     *
     * @throws AustinException if the query fails or no row was updated.
     */
    public static int updIncrementByNameIdType(IDBContext dbCtx, GenCtgSeqSequence value) throws AustinException
    {
        int result = 0;

        int[] aiParams = new int[]{value.getCompanyId(),
                                  value.getObjectId()};
        
        // Same layout as updValueByNameIdType, with the increment in the first string slot and
        // Long.MIN_VALUE sent as NULL.
        String[] asParams = new String[]{((value.getIncrement() == Long.MIN_VALUE) ? (null) : ("" + value.getIncrement())),                                        value.getObjectType(),
                                        value.getName(),
                                        };
        
        Object[] aoParams = (Object[])null;

        String error = "Failed to execute 'updIncrementByNameIdType' on 'GenCtgSeqSequence'.";

        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDINCREMENTBYNAMEIDTYPE, aiParams, asParams, aoParams, error);

        if (resUpd == 0)
        {
            throw new AustinException(error);
        }

        result = resUpd;

        return result;
    }

    /**
     * delByObjectIdType - Executes a query by the name 'delByObjectIdType'.
     *
     * @param   dbCtx   the database context to execute the query against.
     * @param   companyId - This field is used to filter some data related to the company.
     * @param   objectId - This field is used to filter objectId values.
     * @param   objectType - This field is used to filter objectType values.
     * @return  the number of rows deleted.
     *
     * @throws AustinException if the query fails.
     */
    public static int delByObjectIdType(IDBContext dbCtx, int companyId, int objectId, String objectType) throws AustinException
    {
        int result = 0;

        int[] aiParams = new int[]{companyId,
                                  objectId};
        String[] asParams = new String[]{objectType};
        Object[] aoParams = (Object[])null;

        String error = "Failed to execute 'delByObjectIdType' on 'GenCtgSeqSequence'.";

        int resUpd = 0;

        // Zero deleted rows is returned as 0 without an exception, so callers can delete rows that
        // may not exist.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SEQ_SEQUENCE_DELBYOBJECTIDTYPE, aiParams, asParams, aoParams, error);

        result = resUpd;

        return result;
    }

    /**
     * delByObjectIdTypeName - Executes a query by the name 'delByObjectIdTypeName'.
     *
     * @param   dbCtx   the database context to execute the query against.
     * @param   companyId - This field is used to filter some data related to the company.
     * @param   objectId - This field is used to filter objectId values.
     * @param   objectType - This field is used to filter objectType values.
     * @param   name - The name of the object.
     * @return  the number of rows deleted.
     *
     * @throws AustinException if the query fails.
     */
    public static int delByObjectIdTypeName(IDBContext dbCtx, int companyId, int objectId, String objectType, String name) throws AustinException
    {
        int result = 0;

        int[] aiParams = new int[]{companyId,
                                  objectId};
        String[] asParams = new String[]{objectType,
                                        name};
        Object[] aoParams = (Object[])null;

        String error = "Failed to execute 'delByObjectIdTypeName' on 'GenCtgSeqSequence'.";

        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SEQ_SEQUENCE_DELBYOBJECTIDTYPENAME, aiParams, asParams, aoParams, error);

        result = resUpd;

        return result;
    }

    /**
     * Default values for the table columns when they are null.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    /**
     * These defaults are public and not final. processRecord reads them on every row, so a change
     * made anywhere alters how NULL columns are reported from then on.
     */
    public static int OBJECT_ID_DEFAULT_VALUE = -1;
    public static String OBJECT_TYPE_DEFAULT_VALUE = "";
    public static String NAME_DEFAULT_VALUE = "";
    public static long INCREMENT_DEFAULT_VALUE = -1;
    public static long VALUE_DEFAULT_VALUE = -1;
}
