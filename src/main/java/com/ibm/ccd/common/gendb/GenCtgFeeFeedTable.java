/*
 * Describes and accesses the tctg_fee_feed table: static maps filled once at class load hold its
 * columns, indexes and DDL text, which the IGenDBTable getters return. Static methods run named
 * QueryXML statements through an IDBContext. Reads pass the shared _inst to execute, which calls
 * process; process walks the ResultSet and turns each row into a GenCtgFeeFeed through
 * processRecord, replacing SQL NULLs with the DEFAULT_VALUE constants. insert draws feed ids from
 * getSequence, which hands out ids from a batch read from the database and refills the batch under
 * the class lock.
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
import java.util.HashMap;

public class GenCtgFeeFeedTable implements IRsProcessor, IGenDBTable {
	private static Logger logger = Logger.getLogger(GenCtgFeeFeedTable.class.getName());
	
	// Variables that will hold structural information on the table
	public static HashMap indexes = new HashMap();
	/**
	 * Index names in the order the static block adds them: ICTG_FEE_0 through ICTG_FEE_4, then
	 * FEE_0_PK last; indexes above maps each of these names to its list of upper-case column
	 * names.
	 */
	public static ArrayList indexList = new ArrayList();
	/**
	 * One HashMap per column with NAME, TYPE and LENGTH strings, added in the same order as the
	 * columns of CREATE_STMT and the positions processRecord reads, so fee_company_id is position
	 * 1 and fee_object_group_id is position 18.
	 */
	public static ArrayList tableColumns = new ArrayList();
	/**
	 * Holds the table-level DDL strings under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
	 */
	public static HashMap tableInfo = new HashMap();
	/**
	 * Per-index HashMap with TYPE, DROP_STMT and CREATE_STMT, keyed by the upper-case index name;
	 * HashMap lookups are case-sensitive, so "FEE_0_PK" finds PRIMARY_KEY while "fee_0_pk" finds
	 * nothing.
	 */
	public static HashMap indexInfo = new HashMap();
	
	
	// Function getTableName() returns the name of the table
	public String getTableName() {
		return "tctg_fee_feed";
	}

	// Function getColumns() returns structural information on the columns of the table
	public ArrayList getColumns() {
		return tableColumns;
	}

	// Function getIndexes() returns structural information on the indexes of the table
	public HashMap getIndexes() {
		return indexes;
	}

	// Function getIndexList() returns list of indexes of the table
	public ArrayList getIndexList() {
		return indexList;
	}

	// Function getIndexType() returns type of index : PRIMARY_KEY, UNIQUE_INDEX, NON_UNIQUE_INDEX,
	// UNIQUE_KEY, NON_UNIQUE_KEY
	public String getIndexType(String indexName) {
		// An unknown name yields null here rather than an exception, and isIndexUnique then
		// answers false for it.
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("TYPE");
		} else {
			return null;
		}
		
	}
	
	// Function isIndexUnique returns true if an index is unique
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		// PRIMARY_KEY is not one of the two types tested, so isIndexUnique("FEE_0_PK") returns
		// false; the five ICTG_FEE indexes are NON_UNIQUE_INDEX, so every name in indexList gives
		// false.
		return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
	}

	// Function getIndexColumns() returns the names of the columns of an index
	public ArrayList getIndexColumns(String indexName) {
		// Reads the indexes map, so a name from indexList resolves to a list such as [FEE_FEED_ID,
		// FEE_COMPANY_ID] and any other name returns null; the caller receives the stored list
		// itself, so changing it changes what every later caller sees.
		return (ArrayList) getIndexes().get(indexName);
	}

	
	// Function getDropSql() returns the SQL statement to drop the table
	public String getDropSql() {
		if (null != tableInfo) {
			return (String)tableInfo.get("DROP_STMT");
		} else {
			return null;
		}
	}

	// Function getCreateSql() returns the SQL statement to create the table
	public String getCreateSql() {
		if (null != tableInfo) {
			// The stored text ends with a literal {0} after the closing parenthesis, so the
			// returned string still carries that placeholder.
			return (String)tableInfo.get("CREATE_STMT");
		} else {
			return null;
		}
	}

	// Function getSynonymSql() returns the SQL statement to create the synonym
	// for the table
	public String getSynonymSql() {
		if (null != tableInfo) {
			// The synonym text holds two statements, a drop of synonym fee followed by its create
			// for tctg_fee_feed, each ending with a semicolon.
			return (String)tableInfo.get("SYNONYM_STMT");
		} else {
			return null;
		}
	}

	// Function getIndexDropSql() returns the SQL statement to drop an index
	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) {
			return (String)indexStructure.get("DROP_STMT");
		} else {
			return null;
		}
	}

	// Function getIndexCreateSql() returns the SQL statement to create an index
	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (null != indexStructure) {
			// The ICTG_FEE create strings end with a {0} placeholder like the table's CREATE_STMT,
			// while FEE_0_PK's statements are alter table constraint forms rather than create or
			// drop index.
			return (String)indexStructure.get("CREATE_STMT");
		} else {
			return null;
		}
	}
	
	
    /**
     * Typed empty array handed to toArray in process, so the returned array takes its runtime type
     * from GenCtgFeeFeed.EMPTY_ARRAY; the callers' casts of execute results to GenCtgFeeFeed[]
     * rely on that.
     */
    private Object[] _arrayTypeObj = GenCtgFeeFeed.EMPTY_ARRAY;
    /**
     * Single shared processor passed to every execute call in this class. Static initializers run
     * in textual order, so it is built after the five structure maps are created and before the
     * static block fills them.
     */
    private static GenCtgFeeFeedTable _inst = new GenCtgFeeFeedTable();


	// Function inst() returns the instance of GenCtgFeeFeedTable
	public static IRsProcessor inst() {
		return _inst;
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////
	/////////////////////////// GENERATED STATIC STRUCTURES //////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////

	static {

		// The block runs once at class load; nothing shown removes entries, so every getter call
		// sees the same contents afterwards.
		HashMap indexStructure = null; 
		HashMap info = null;

		// Generate index information for: fee_0_pk
		
       indexStructure = new HashMap();
       indexStructure.put("TYPE", "PRIMARY_KEY");
       indexStructure.put("DROP_STMT", "alter table tctg_fee_feed drop \n     constraint fee_0_pk;");
       indexStructure.put("CREATE_STMT", "alter table tctg_fee_feed add \n     constraint fee_0_pk\n         primary key (fee_name, fee_company_id);");
       // Only the primary key's TYPE and DDL are stored at this point; its column list and its
       // indexList entry are added at the end of the block, which is why FEE_0_PK comes last in
       // indexList.
       indexInfo.put("FEE_0_PK", indexStructure);


 		// Generate column information for: fee_company_id
		info = new HashMap();
		info.put("NAME", "fee_company_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9");
		tableColumns.add(info);

 		// Generate column information for: fee_feed_id
		info = new HashMap();
		info.put("NAME", "fee_feed_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9");
		tableColumns.add(info);

 		// Generate column information for: fee_name
		info = new HashMap();
		info.put("NAME", "fee_name");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);

 		// Generate column information for: fee_feed_type
		info = new HashMap();
		info.put("NAME", "fee_feed_type");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "30");
		tableColumns.add(info);

 		// Generate column information for: fee_feed_semantics
		info = new HashMap();
		info.put("NAME", "fee_feed_semantics");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "30");
		tableColumns.add(info);

 		// Generate column information for: fee_data_source_id
		info = new HashMap();
		info.put("NAME", "fee_data_source_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9");
		tableColumns.add(info);

 		// Generate column information for: fee_file_spec_id
		info = new HashMap();
		info.put("NAME", "fee_file_spec_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9");
		tableColumns.add(info);

 		// Generate column information for: fee_script_path
		info = new HashMap();
		info.put("NAME", "fee_script_path");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "256");
		tableColumns.add(info);

 		// Generate column information for: fee_ctg_id
		info = new HashMap();
		info.put("NAME", "fee_ctg_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9");
		tableColumns.add(info);

 		// Generate column information for: fee_spec_map_id
		info = new HashMap();
		info.put("NAME", "fee_spec_map_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9");
		tableColumns.add(info);

 		// Generate column information for: fee_ctr_id
		info = new HashMap();
		info.put("NAME", "fee_ctr_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9");
		tableColumns.add(info);

 		// Generate column information for: fee_doc_store_path
		info = new HashMap();
		info.put("NAME", "fee_doc_store_path");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "200");
		tableColumns.add(info);

 		// Generate column information for: fee_fetch_job_id
		info = new HashMap();
		info.put("NAME", "fee_fetch_job_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9");
		tableColumns.add(info);

 		// Generate column information for: fee_load_job_id
		info = new HashMap();
		info.put("NAME", "fee_load_job_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9");
		tableColumns.add(info);

 		// Generate column information for: fee_request_id
		info = new HashMap();
		info.put("NAME", "fee_request_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9");
		tableColumns.add(info);

 		// Generate column information for: fee_charset_name
		info = new HashMap();
		info.put("NAME", "fee_charset_name");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "200");
		tableColumns.add(info);

 		// Generate column information for: fee_extra_attribs
		info = new HashMap();
		info.put("NAME", "fee_extra_attribs");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "4000");
		tableColumns.add(info);

 		// Generate column information for: fee_object_group_id
		info = new HashMap();
		info.put("NAME", "fee_object_group_id");
		info.put("TYPE", "integer");
		// LENGTH values are strings, not numbers; this column's entry is "9, 0" while the other
		// integer columns hold "9".
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);


    // Generate Drop, Create and Synonym statements for the table
    tableInfo.put("DROP_STMT", "\n drop table tctg_fee_feed;");
    // The column list matches tableColumns in order, and only fee_company_id and fee_name are
    // declared not null, the two columns of fee_0_pk.
    tableInfo.put("CREATE_STMT", "\n create table tctg_fee_feed\n ( \n     fee_company_id                integer not null,\n     fee_feed_id                   integer,\n     fee_name                      varchar(100) not null,\n     fee_feed_type                 varchar(30),\n     fee_feed_semantics            varchar(30),\n     fee_data_source_id            integer,\n     fee_file_spec_id              integer,\n     fee_script_path               varchar(256),\n     fee_ctg_id                    integer,\n     fee_spec_map_id               integer,\n     fee_ctr_id                    integer,\n     fee_doc_store_path            varchar(200),\n     fee_fetch_job_id              integer,\n     fee_load_job_id               integer,\n     fee_request_id                integer,\n     fee_charset_name              varchar(200),\n     fee_extra_attribs             varchar(4000),\n     fee_object_group_id           integer,\n     constraint fee_0_pk\n         primary key (fee_name, fee_company_id)\n ) {0};\n \n ");
    tableInfo.put("SYNONYM_STMT", "\n drop synonym fee;\n create synonym fee for tctg_fee_feed;\n \n ");
    // Generate Index Information for: ICTG_FEE_0
 		ArrayList indexColumns = new ArrayList();
		// Each index gets a fresh column list and structure map; reusing the previous objects
		// would make the entries already stored in indexes and indexInfo change along with the new
		// one.
		indexStructure = new HashMap();
		// Column names are stored upper-case and in index order, leading column first.
		indexColumns.add("FEE_FEED_ID");
		indexColumns.add("FEE_COMPANY_ID");
		indexes.put("ICTG_FEE_0", indexColumns);
		indexList.add("ICTG_FEE_0");
       indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
       indexStructure.put("DROP_STMT", "drop index ictg_fee_0;");
       indexStructure.put("CREATE_STMT", "create index ictg_fee_0 on tctg_fee_feed (\n         fee_feed_id,\n         fee_company_id\n )\n {0};");
       indexInfo.put("ICTG_FEE_0", indexStructure);


    // Generate Index Information for: ICTG_FEE_1
 		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		indexColumns.add("FEE_CTG_ID");
		indexColumns.add("FEE_COMPANY_ID");
		indexes.put("ICTG_FEE_1", indexColumns);
		indexList.add("ICTG_FEE_1");
       indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
       indexStructure.put("DROP_STMT", "drop index ictg_fee_1;");
       indexStructure.put("CREATE_STMT", "create index ictg_fee_1 on tctg_fee_feed (\n         fee_ctg_id,\n         fee_company_id\n )\n {0};");
       indexInfo.put("ICTG_FEE_1", indexStructure);


    // Generate Index Information for: ICTG_FEE_2
 		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		indexColumns.add("FEE_CTR_ID");
		indexColumns.add("FEE_COMPANY_ID");
		indexes.put("ICTG_FEE_2", indexColumns);
		indexList.add("ICTG_FEE_2");
       indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
       indexStructure.put("DROP_STMT", "drop index ictg_fee_2;");
       indexStructure.put("CREATE_STMT", "create index ictg_fee_2 on tctg_fee_feed (\n         fee_ctr_id,\n         fee_company_id\n )\n {0};");
       indexInfo.put("ICTG_FEE_2", indexStructure);


    // Generate Index Information for: ICTG_FEE_3
 		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		indexColumns.add("FEE_DATA_SOURCE_ID");
		indexColumns.add("FEE_COMPANY_ID");
		indexes.put("ICTG_FEE_3", indexColumns);
		indexList.add("ICTG_FEE_3");
       indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
       indexStructure.put("DROP_STMT", "drop index ictg_fee_3;");
       indexStructure.put("CREATE_STMT", "create index ictg_fee_3 on tctg_fee_feed (\n         fee_data_source_id,\n         fee_company_id\n )\n {0};");
       indexInfo.put("ICTG_FEE_3", indexStructure);


    // Generate Index Information for: ICTG_FEE_4
 		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		indexColumns.add("FEE_COMPANY_ID");
		// ICTG_FEE_4 covers fee_company_id alone, the only single-column index here.
		indexes.put("ICTG_FEE_4", indexColumns);
		indexList.add("ICTG_FEE_4");
       indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
       indexStructure.put("DROP_STMT", "drop index ictg_fee_4;");
       indexStructure.put("CREATE_STMT", "create index ictg_fee_4 on tctg_fee_feed (\n         fee_company_id\n )\n {0};");
       indexInfo.put("ICTG_FEE_4", indexStructure);


    // Generate Index Information for: FEE_0_PK
 		indexColumns = new ArrayList();
		// No new indexStructure is built for the key because its TYPE and statements were put into
		// indexInfo at the top of the block; only its columns and list entry are added here.
		indexColumns.add("FEE_NAME");
		indexColumns.add("FEE_COMPANY_ID");
		indexes.put("FEE_0_PK", indexColumns);
		indexList.add("FEE_0_PK");

 	}
           ///////////////////// GENERATED DEFAULT VALUES /////////////////////////////////
           
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    /**
     * Defaults that processRecord substitutes for SQL NULL: -1 for integer columns, the empty
     * string for text columns. These fields come after the static block in the source, so they are
     * assigned after it runs; code in that block reading them would see 0 or null.
     */
    public static int FEED_ID_DEFAULT_VALUE = -1;
    public static String NAME_DEFAULT_VALUE = "";
    public static String FEED_TYPE_DEFAULT_VALUE = "";
    public static String FEED_SEMANTICS_DEFAULT_VALUE = "";
    public static int DATA_SOURCE_ID_DEFAULT_VALUE = -1;
    public static int FILE_SPEC_ID_DEFAULT_VALUE = -1;
    public static String SCRIPT_PATH_DEFAULT_VALUE = "";
    public static int CTG_ID_DEFAULT_VALUE = -1;
    public static int SPEC_MAP_ID_DEFAULT_VALUE = -1;
    public static int CTR_ID_DEFAULT_VALUE = -1;
    public static String DOC_STORE_PATH_DEFAULT_VALUE = "";
    public static int FETCH_JOB_ID_DEFAULT_VALUE = -1;
    public static int LOAD_JOB_ID_DEFAULT_VALUE = -1;
    public static int REQUEST_ID_DEFAULT_VALUE = -1;
    public static String CHARSET_NAME_DEFAULT_VALUE = "";
    public static String EXTRA_ATTRIBS_DEFAULT_VALUE = "";
    public static int OBJECT_GROUP_ID_DEFAULT_VALUE = -1;



	
    //	Function process() traverses on the result set and calls 
	//	processRecord to process a single record of the resultset
	// 	to generate an object of type GenCtgFeeFeed
	public Object process(ResultSet rs) throws AustinException, SQLException {
		// Gathers each mapped row into a list and converts it to an array once the ResultSet is
		// exhausted; an empty result gives a zero-length array, not null.
		ArrayList results = new ArrayList();
		Object res = null;
		int i = 0;
        // The perf log's begin and end calls bracket only the loop over rs, under the iteration
        // name RsProcessor::ReadingResultSet.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			i++;
			Object o = (Object) processRecord(rs);
			// processRecord as shown always builds a new object, so every row reaches results.
			if (o != null) {
				results.add(o);
			}
		}
		res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return (Object)res;
	}

	// Function processRecord() processes a single record of the resultset
	// 	to generate an object of type GenCtgFeeFeed
	public static GenCtgFeeFeed processRecord(ResultSet rs) throws AustinException, SQLException {
       GenCtgFeeFeed rowValue = null;
       int intVal;
       String strVal;
       // Arguments are read by position 1 to 18, so the select list has to return columns in
       // tableColumns order. getInt returns 0 for SQL NULL, so a 0 is checked with wasNull, which
       // refers to the last column read and so follows its own getInt: a NULL fee_ctg_id becomes
       // -1, a stored 0 stays 0, and a stored 7 passes through with no wasNull call. getString
       // already returns null for NULL, which maps to the empty-string default.
       rowValue = new GenCtgFeeFeed(
         ((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
         ((intVal = rs.getInt(2)) == 0) ? (rs.wasNull() ? FEED_ID_DEFAULT_VALUE : intVal) : intVal,
         ((strVal = rs.getString(3)) == null) ? NAME_DEFAULT_VALUE : strVal,
         ((strVal = rs.getString(4)) == null) ? FEED_TYPE_DEFAULT_VALUE : strVal,
         ((strVal = rs.getString(5)) == null) ? FEED_SEMANTICS_DEFAULT_VALUE : strVal,
         ((intVal = rs.getInt(6)) == 0) ? (rs.wasNull() ? DATA_SOURCE_ID_DEFAULT_VALUE : intVal) : intVal,
         ((intVal = rs.getInt(7)) == 0) ? (rs.wasNull() ? FILE_SPEC_ID_DEFAULT_VALUE : intVal) : intVal,
         ((strVal = rs.getString(8)) == null) ? SCRIPT_PATH_DEFAULT_VALUE : strVal,
         ((intVal = rs.getInt(9)) == 0) ? (rs.wasNull() ? CTG_ID_DEFAULT_VALUE : intVal) : intVal,
         ((intVal = rs.getInt(10)) == 0) ? (rs.wasNull() ? SPEC_MAP_ID_DEFAULT_VALUE : intVal) : intVal,
         ((intVal = rs.getInt(11)) == 0) ? (rs.wasNull() ? CTR_ID_DEFAULT_VALUE : intVal) : intVal,
         ((strVal = rs.getString(12)) == null) ? DOC_STORE_PATH_DEFAULT_VALUE : strVal,
         ((intVal = rs.getInt(13)) == 0) ? (rs.wasNull() ? FETCH_JOB_ID_DEFAULT_VALUE : intVal) : intVal,
         ((intVal = rs.getInt(14)) == 0) ? (rs.wasNull() ? LOAD_JOB_ID_DEFAULT_VALUE : intVal) : intVal,
         ((intVal = rs.getInt(15)) == 0) ? (rs.wasNull() ? REQUEST_ID_DEFAULT_VALUE : intVal) : intVal,
         ((strVal = rs.getString(16)) == null) ? CHARSET_NAME_DEFAULT_VALUE : strVal,
         ((strVal = rs.getString(17)) == null) ? EXTRA_ATTRIBS_DEFAULT_VALUE : strVal,
         ((intVal = rs.getInt(18)) == 0) ? (rs.wasNull() ? OBJECT_GROUP_ID_DEFAULT_VALUE : intVal) : intVal);

		return rowValue;

	}

	
	// Function execDynQuery() executes a dynamic query on the table
	static public GenCtgFeeFeed[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		// Runs the caller's SQL text as given through newQuery, with no bound parameters, and maps
		// the rows with process.
		return (GenCtgFeeFeed[])dbCtx.newQuery(query).execute(_inst);
	}

	// Function  method insert inserts a new record in the table
	static public int insert(IDBContext dbCtx, GenCtgFeeFeed argVal) throws AustinException {
		GenCtgFeeFeed value = (GenCtgFeeFeed)argVal;
		// The message is built before the update so the same text goes to executeUpdate and to the
		// zero-row exception.
		final String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[] {"GenCtgFeeFeed"}).toString();
		// The second int is a new id from getSequence, not value.getFeedId(), so any feed id
		// already on argVal is ignored and the new id is not written back to it. The eleven ints
		// and seven strings travel as two separate arrays, each in the order the insert query
		// binds them.
		int[] aiParams = {value.getCompanyId(), getSequence(dbCtx), value.getDataSourceId(), value.getFileSpecId(), value.getCtgId(), value.getSpecMapId(), value.getCtrId(), value.getFetchJobId(), value.getLoadJobId(), value.getRequestId(), value.getObjectGroupId()};
		String[] asParams = {value.getName(), value.getFeedType(), value.getFeedSemantics(), value.getScriptPath(), value.getDocStorePath(), value.getCharsetName(), value.getExtraAttribs()};
		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FEE_FEED_INSERT, aiParams, asParams, aoParams, error);
		// A zero row count becomes an AustinException with the same message, so a normal return
		// always carries a non-zero count.
		if (0 == resUpd) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	// Function  method insertAll inserts a new record in the table using the primary key that was passed as part of the object
	static public int insertAll(IDBContext dbCtx, GenCtgFeeFeed argVal) throws AustinException {
		final String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,new Object[] {"GenCtgFeeFeed"}).toString();
		GenCtgFeeFeed value = (GenCtgFeeFeed)argVal;
		// Same layout as insert except that the second int is value.getFeedId(), so the caller
		// supplies the key and no sequence value is used up.
		int[] aiParams = {value.getCompanyId(), value.getFeedId(), value.getDataSourceId(), value.getFileSpecId(), value.getCtgId(), value.getSpecMapId(), value.getCtrId(), value.getFetchJobId(), value.getLoadJobId(), value.getRequestId(), value.getObjectGroupId()};
		String[] asParams = {value.getName(), value.getFeedType(), value.getFeedSemantics(), value.getScriptPath(), value.getDocStorePath(), value.getCharsetName(), value.getExtraAttribs()};
		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FEE_FEED_INSERTALL, aiParams, asParams, aoParams, error);
		if (0 == resUpd) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	/**
	 * Both counters start at this value, so they are equal and the first getSequence call goes to
	 * the database.
	 */
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Last id of the batch set by the latest database fetch; m_currentValue counts up to it.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Step between ids; getNextBatchFromDB also multiplies the batch span by it.
     */
    static final int SEQUENCE_INCREMENT = 1; //must be positive           

	// Function getSequence() returns the next sequence value, fetching a new
	// batch of values from the database once the cached batch is used up
	public static synchronized int getSequence(IDBContext dbCtx) {

		// Equality means the cached batch is used up or none was fetched yet. With current 101 and
		// last 120 after a fetch, calls return 102, 103 and so on up to 120, and the next call
		// fetches a new batch. The class lock keeps two threads from taking the same id or
		// refilling at once; the private getNextBatchFromDB is reached only from here, under that
		// lock.
		if (m_currentValue == m_lastAllocatedValue) {
			return getNextBatchFromDB(dbCtx);
		}
		else {
			m_currentValue = m_currentValue + SEQUENCE_INCREMENT;
			return m_currentValue;
		}
	}

	private static int getNextBatchFromDB(IDBContext dbCtx) {
		final String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		try {
			// The query takes no parameters and its single int result is used as the value just
			// before the new batch.
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FEE_FEED_GETSEQUENCE, null, null);
			q.setErrMsg(error);
			int[] res = (int[])q.execute(Int1DProcessor.inst());
			// Any row count other than one is an error; this throw lands in the catch below and is
			// rewrapped there.
			if (res.length != 1) {
				throw new AustinException(error);
			}
			int previousLastAllocatedValue = res[0];
			// With a batch size of 20 and a database value of 100, m_currentValue becomes 101 and
			// m_lastAllocatedValue 101 + 19 * 1 = 120, so this call returns 101 and the batch
			// covers 101 to 120. A batch size of 1 makes the two equal, so every call goes back to
			// the database.
			m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
			m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize()-1) * SEQUENCE_INCREMENT;
			
				return m_currentValue;
			
		}
		catch (Exception ae) {
			// Every failure, including an AustinException thrown above, becomes a new
			// AustinException with the cause attached; this method and getSequence declare no
			// throws clause, so it reaches the caller unchecked.
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(),ae);
		}
	}

	// Function  method delByCompany deletes a record for DELETE
	static public int delByCompany(IDBContext dbCtx, int companyId)  throws AustinException {
		// Unlike insert and update, a count of zero is returned to the caller, not thrown.
		int[] aiParams = {companyId};
		String[] asParams = null;
		Object[] aoParams = null;
		final String error = "Failed to execute 'delByCompany' on 'GenCtgFeeFeed'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FEE_FEED_DELBYCOMPANY, aiParams, asParams, aoParams, error);
		return resUpd;
	}

	// Function  method delById deletes a record for DELETE
	static public int delById(IDBContext dbCtx, int feedId)  throws AustinException {
		// Only the feed id is bound; no company id is passed.
		int[] aiParams = {feedId};
		String[] asParams = null;
		Object[] aoParams = null;
		final String error = "Failed to execute 'delById' on 'GenCtgFeeFeed'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FEE_FEED_DELBYID, aiParams, asParams, aoParams, error);
		return resUpd;
	}

	// Function  method delByCtgIdCatTreeId deletes a record for DELETE
	static public int delByCtgIdCatTreeId(IDBContext dbCtx, int companyId, int ctgId, int ctrId)  throws AustinException {
		// The ints go in the order companyId, ctgId, ctrId, which has to match the delete query's
		// placeholders.
		int[] aiParams = {companyId, ctgId, ctrId};
		String[] asParams = null;
		Object[] aoParams = null;
		final String error = "Failed to execute 'delByCtgIdCatTreeId' on 'GenCtgFeeFeed'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FEE_FEED_DELBYCTGIDCATTREEID, aiParams, asParams, aoParams, error);
		return resUpd;
	}

	// Function  method getByCompany returns a query result for SELECT
	static public GenCtgFeeFeed[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException {
		int[] aiParams = {companyId};
		String[] asParams = null;
		Object[] aoParams = null;
		final String error = "Failed to execute 'getByCompany' on 'GenCtgFeeFeed'.";
		// The parameters are bound when the query is created, and the error text is set on it
		// before execute runs.
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FEE_FEED_GETBYCOMPANY, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		// _inst maps each row through process; no match gives an empty array.
		GenCtgFeeFeed[] res = (GenCtgFeeFeed[])q.execute(_inst);
		return res;
	}

	// Function  method getByCatalogId returns a query result for SELECT
	static public GenCtgFeeFeed[] getByCatalogId(IDBContext dbCtx, int companyId, int ctgId) throws AustinException {
		int[] aiParams = {companyId, ctgId};
		String[] asParams = null;
		Object[] aoParams = null;
		final String error = "Failed to execute 'getByCatalogId' on 'GenCtgFeeFeed'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FEE_FEED_GETBYCATALOGID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgFeeFeed[] res = (GenCtgFeeFeed[])q.execute(_inst);
		return res;
	}

	// Function  method getByCategoryTreeId returns a query result for SELECT
	static public GenCtgFeeFeed[] getByCategoryTreeId(IDBContext dbCtx, int companyId, int ctrId) throws AustinException {
		int[] aiParams = {companyId, ctrId};
		String[] asParams = null;
		Object[] aoParams = null;
		final String error = "Failed to execute 'getByCategoryTreeId' on 'GenCtgFeeFeed'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FEE_FEED_GETBYCATEGORYTREEID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgFeeFeed[] res = (GenCtgFeeFeed[])q.execute(_inst);
		return res;
	}

	// Function  method getById returns a query result for SELECT
	static public GenCtgFeeFeed getById(IDBContext dbCtx, int feedId) throws AustinException {
		int[] aiParams = {feedId};
		String[] asParams = null;
		Object[] aoParams = null;
		final String error = "Failed to execute 'getById' on 'GenCtgFeeFeed'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FEE_FEED_GETBYID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgFeeFeed[] res = (GenCtgFeeFeed[])q.execute(_inst);
		// The lookup is handled as unique: more than one row throws, exactly one row is returned,
		// and none gives null.
		if (res.length > 1) {
			throw new AustinException("Too many values returned by GenCtgFeeFeed.getById(...).");
		}
		else if (res.length == 1) {
			return res[0];
		}
		else {
			return null;
		}
	}

	// Function  method getByName returns a query result for SELECT
	static public GenCtgFeeFeed getByName(IDBContext dbCtx, int companyId, String name) throws AustinException {
		int[] aiParams = {companyId};
		// companyId goes in the int array and name in the string array, the two columns of the
		// primary key FEE_0_PK.
		String[] asParams = {name};
		Object[] aoParams = null;
		final String error = "Failed to execute 'getByName' on 'GenCtgFeeFeed'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FEE_FEED_GETBYNAME, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgFeeFeed[] res = (GenCtgFeeFeed[])q.execute(_inst);
		if (res.length > 1) {
			throw new AustinException("Too many values returned by GenCtgFeeFeed.getByName(...).");
		}
		else if (res.length == 1) {
			return res[0];
		}
		else {
			return null;
		}
	}

	// Function  method getByDataSrcId returns a query result for SELECT
	static public GenCtgFeeFeed[] getByDataSrcId(IDBContext dbCtx, int companyId, int dataSourceId) throws AustinException {
		// Both the company id and the data source id are bound, company first, matching the
		// leading columns of ICTG_FEE_3 in reverse order.
		int[] aiParams = {companyId, dataSourceId};
		String[] asParams = null;
		Object[] aoParams = null;
		final String error = "Failed to execute 'getByDataSrcId' on 'GenCtgFeeFeed'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_FEE_FEED_GETBYDATASRCID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenCtgFeeFeed[] res = (GenCtgFeeFeed[])q.execute(_inst);
		return res;
	}

	// Function  method update updates a record in the table
	static public int update(IDBContext dbCtx, GenCtgFeeFeed value) throws AustinException {
		// feedId is the last int, after the company id and the nine other integer columns, and the
		// string array matches insert's order. A zero row count throws just as in insert.
		int[] aiParams = {value.getCompanyId(), value.getDataSourceId(), value.getFileSpecId(), value.getCtgId(), value.getSpecMapId(), value.getCtrId(), value.getFetchJobId(), value.getLoadJobId(), value.getRequestId(), value.getObjectGroupId(), value.getFeedId()};
		String[] asParams = {value.getName(), value.getFeedType(), value.getFeedSemantics(), value.getScriptPath(), value.getDocStorePath(), value.getCharsetName(), value.getExtraAttribs()};
		Object[] aoParams = null;
		final String error = "Failed to execute 'update' on 'GenCtgFeeFeed'.";
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_FEE_FEED_UPDATE, aiParams, asParams, aoParams, error);
		if (0 == resUpd) {
			throw new AustinException(error);
		}
		return resUpd;
	}

}
