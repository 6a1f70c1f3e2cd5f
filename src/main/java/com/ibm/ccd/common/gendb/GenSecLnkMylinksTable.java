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
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

public  class GenSecLnkMylinksTable 
implements IRsProcessor, IGenDBTable {

	private static Logger logger = Logger.getLogger(GenSecLnkMylinksTable.class.getName());

	/**
	 * Map of lists: key is index name; value is list of column names.
	 */
	public static HashMap indexes = new HashMap();
	public static ArrayList indexList = new ArrayList();
	public static ArrayList tableColumns = new ArrayList();
	public static HashMap tableInfo = new HashMap();
	public static HashMap indexInfo = new HashMap();

	// sequence-specific
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	// default static last allocated value is -1
	static int m_lastAllocatedValue = -1;
	static final int SEQUENCE_INCREMENT = 1;
    
	private Object[] _arrayTypeObj = GenSecLnkMylinks.EMPTY_ARRAY;
    /**
     * One shared instance serves every query. process keeps its rows in locals and only reads
     * _arrayTypeObj, so calls do not share row state.
     */
    private static GenSecLnkMylinksTable _inst = new GenSecLnkMylinksTable();
 
	// default values used by processRecord() when a column is null
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int USER_ID_DEFAULT_VALUE = -1;
	public static String LINK_DEFAULT_VALUE = "";
	public static Date CREATION_DATE_DEFAULT_VALUE = null;

	public  GenSecLnkMylinksTable() {
	}

	/**
	 * Return the table name.
	 * 
	 * @return table name
	 */
	public String getTableName() {
		return "tsec_lnk_mylinks";
	}

	/**
	 * Return the column information.
	 * 
	 * @return column information
	 */
	public ArrayList getColumns() {
		return tableColumns;
	}

	/**
	 * Return map of lists: key is index name; value is list of column names.
	 * 
	 * @return index map
	 */
	public HashMap getIndexes() {
		return indexes;
	}

	/**
	 * Return array list of index names.
	 * 
	 * @return index name array list
	 */
	public ArrayList getIndexList() {
		return indexList;
	}

	/**
	 * Return the given index's type.
	 * 
	 * @param indexName
	 *            the index to query
	 * @return index type, or null if no such index
	 */
	public String getIndexType(String indexName) {
		// Returns null both for an unknown index name and for an index entry without a TYPE.
		String result = null;

		HashMap indexStruct = (HashMap) indexInfo.get(indexName);
		if (indexStruct != null) {
			result = (String) indexStruct.get("TYPE");
		}

		return result;
	}

	/**
	 * Return true if the given index is a unique index.
	 * 
	 * @param indexName
	 *            the index to query
	 * @return true/false
	 */
	public boolean isIndexUnique(String indexName) {
        
		String indexType = getIndexType(indexName);
		return "UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType);
	}

	/**
	 * Get column names for an index.
	 * 
	 * @param indexName
	 *            the index to query
	 * @return index column names
	 */
	public ArrayList getIndexColumns(String indexName) {
		// Returns null when the index name is not a key in indexes.
		return (ArrayList) getIndexes().get(indexName);
	}

	/**
	 * Return the DROP SQL used to drop this table.
	 * 
	 * @return the SQL text
	 */
	public String getDropSql() {
		String result = null;

		if (tableInfo != null) {
			result = (String) tableInfo.get("DROP_STMT");
		}

		return result;
	}

	/**
	 * Return the CREATE SQL used to create this table.
	 * 
	 * @return the SQL text
	 */
	public String getCreateSql() {
		String result = null;

		if (tableInfo != null) {
			result = (String) tableInfo.get("CREATE_STMT");
		}

		return result;
	}

	/**
	 * Return the SYNONYM CREATION SQL used to create this table.
	 * 
	 * @return the SQL text
	 */
	public String getSynonymSql() {
		String result = null;

		if (tableInfo != null) {
			result = (String) tableInfo.get("SYNONYM_STMT");
		}

		return result;
	}

	/**
	 * Return SQL to drop the given index.
	 * 
	 * @param indexName
	 *            the index to query
	 * @return the index drop SQL
	 */
	public String getIndexDropSql(String indexName) {
		String result = null;

		HashMap indexStruct = (HashMap) indexInfo.get(indexName);
		if (indexStruct != null) {
			result = (String) indexStruct.get("DROP_STMT");
		}

		return result;
	}

	/**
	 * Return SQL to create the given index.
	 * 
	 * @param indexName
	 *            the index to query
	 * @return the index create SQL
	 */
	public String getIndexCreateSql(String indexName) {
		String result = null;

		HashMap indexStruct = (HashMap) indexInfo.get(indexName);
		if (indexStruct != null) {
			result = (String) indexStruct.get("CREATE_STMT");
		}

		return result;
	}

	/**
	 * Return single instance of this class.
	 * 
	 * @return instance
	 */
	public static IRsProcessor inst() {
		return _inst;
	}

	/**
	 * Rows are read in result set order, and the returned Object[] is empty when the result set
	 * has no rows.
	 */
	public Object process(ResultSet resultSet) throws AustinException, SQLException {
		ArrayList centralPropertyRows = new ArrayList();
		int rowCount = 0;

		ThreadResource
			.getResourceForCurrentThread()
			.getPerfLog()
			.beginIteration("RsProcessor::ReadingResultSet");

		while (resultSet.next()) {
			++rowCount;

			GenSecLnkMylinks row = processRecord(resultSet);

			if (row != null) {
				centralPropertyRows.add(row);
			}
		}

		// The runtime type of the returned array follows _arrayTypeObj, which is what lets
		// execDynQuery and getByUser cast the result to GenSecLnkMylinks[].
		Object[] results =
			centralPropertyRows.toArray(_arrayTypeObj);

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
			"RsProcessor::ReadingResultSet");

		return results;
	}

	// use this method to separate the processing of a single
	// row of the result set
	public static GenSecLnkMylinks processRecord(ResultSet rs)
		throws AustinException, SQLException {

		int val;
		String strVal;
		// getInt returns 0 for SQL NULL, so wasNull is consulted only when 0 comes back. A stored
		// 0 stays 0 and only NULL becomes the default, e.g. NULL gives -1. Columns are read by
		// position 1 to 4 as company id, user id, link, creation date, so every query run through
		// this processor must select them in that order.
		GenSecLnkMylinks row = new GenSecLnkMylinks(
				( val = rs.getInt(1) ) != 0 ? val : rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : val,
				( val = rs.getInt(2) ) != 0 ? val : rs.wasNull() ? USER_ID_DEFAULT_VALUE : val,
				( strVal = rs.getString(3) ) != null ? strVal : LINK_DEFAULT_VALUE,
				( ( strVal = rs.getString(4) ) != null ? 
					ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB( "" + strVal ) :  CREATION_DATE_DEFAULT_VALUE )
			);

		return row;
	}
    public static GenSecLnkMylinks[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	{
			return (GenSecLnkMylinks[])dbCtx.newQuery(query).execute(inst());
	}		

    public static int insert(IDBContext dbCtx,  GenSecLnkMylinks argVal )
		throws AustinException  {		    		
	
		String error ;
		int[] aiParams;
		String[] asParams;
		Object[] aoParams;
		int resUpd =0;
		GenSecLnkMylinks value = ( GenSecLnkMylinks ) argVal;
		// The localized message is built before the update so the same text is handed to
		// executeUpdate and reused for the exception below.
		error = AustinContext.getCurrentContext().getMessage(
		  ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[] { "GenSecLnkMylinks"}).toString();
	      
		// The ints are company id then user id, and the strings are link then the formatted
		// creation date. They are passed to the named insert query in this order.
		aiParams = new int[] { 
			value.getCompanyId(), 
			value.getUserId()
		};
		asParams = new String[] { 
			(String)value.getLink(), 
			( ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getCreationDate() ) )
		};
		aoParams = null;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_LNK_MYLINKS_INSERT, aiParams, asParams, aoParams, error);
		// Zero affected rows is treated as failure, so the caller gets an exception rather than a
		// 0 result.
		if ( resUpd == 0  ) // no rows were inserted
			throw new AustinException(error);
		return resUpd;
	}
     

  /**
   * Rows come back through processRecord, so NULL ids and link are replaced by the defaults above.
   */
  public static GenSecLnkMylinks[] getByUser(IDBContext dbCtx, int companyId, int userId) throws AustinException
  {
			String error ;
		int[] aiParams;
		String[] asParams;
		Object[] aoParams;
		GenSecLnkMylinks[] mylinks;
		aiParams = new int[] {companyId, userId};
		asParams = null;
		aoParams = null;
		error =  "Failed to execute 'getByUser' on 'GenSecLnkMylinks'." ;
		IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_LNK_MYLINKS_GETBYUSER, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		mylinks = (GenSecLnkMylinks[])q.execute(inst());
      return mylinks;
	}

  public static int delByUserLink(IDBContext dbCtx, int companyId, int userId, String link) throws AustinException
  {
			String error ;
		int[] aiParams;
		String[] asParams;
		Object[] aoParams;
		int resUpd=0;
		aiParams = new int[] {companyId, userId};
		asParams = new String[] {link};
		aoParams = null;
		error =  "Failed to execute 'delByUserLink' on 'GenSecLnkMylinks'." ;
		// Unlike insert, deleting nothing is not an error here: the affected row count, possibly
		// 0, is returned as is.
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_LNK_MYLINKS_DELBYUSERLINK, aiParams, asParams, aoParams, error);
      return resUpd;
	}
	
	//----------------------------------------------------------------------------------
	// table creation scripts
	static {
	// The primary key covers company, user and link, so the same link can be stored only once per
	// user. The index name is upper case here while the SQL uses lower case, and lookups in
	// indexes and indexInfo must use the upper-case key.
	indexes.put("LNK_0_PK", new ArrayList(Arrays.asList(new String[] {"LNK_COMPANY_ID","LNK_USER_ID","LNK_LINK"})));
	indexList.add("LNK_0_PK");


	HashMap indexStruct;
	indexStruct = new HashMap();
		indexStruct.put("TYPE","PRIMARY_KEY");
		indexStruct.put("DROP_STMT", "alter table tsec_lnk_mylinks drop \n     constraint lnk_0_pk;");
		indexStruct.put("CREATE_STMT", "alter table tsec_lnk_mylinks add \n     constraint lnk_0_pk\n         primary key (lnk_company_id, lnk_user_id, lnk_link);");
		indexInfo.put("LNK_0_PK", indexStruct);
	HashMap columnInfo;
	columnInfo = new HashMap();
		columnInfo.put("NAME", "lnk_company_id");
		columnInfo.put("TYPE", "integer");
		columnInfo.put("LENGTH", "9, 0");
		tableColumns.add(columnInfo);
	columnInfo = new HashMap();
		columnInfo.put("NAME", "lnk_user_id");
		columnInfo.put("TYPE", "integer");
		columnInfo.put("LENGTH", "9, 0");
		tableColumns.add(columnInfo);
	columnInfo = new HashMap();
		columnInfo.put("NAME", "lnk_link");
		columnInfo.put("TYPE", "varchar");
		columnInfo.put("LENGTH", "200");
		tableColumns.add(columnInfo);
	columnInfo = new HashMap();
		columnInfo.put("NAME", "lnk_creation_date");
		columnInfo.put("TYPE", "timestamp");
		columnInfo.put("LENGTH", "");
		tableColumns.add(columnInfo);
	tableInfo.put("DROP_STMT", "\n drop table tsec_lnk_mylinks;");
	tableInfo.put("CREATE_STMT", "\n create table tsec_lnk_mylinks\n ( \n     lnk_company_id                integer not null,\n     lnk_user_id                   integer not null,\n     lnk_link                      varchar(200) not null,\n     lnk_creation_date             timestamp,\n     constraint lnk_0_pk\n         primary key (lnk_company_id, lnk_user_id, lnk_link)\n ) {0};\n \n ");
	tableInfo.put("SYNONYM_STMT", "\n drop synonym lnk;\n create synonym lnk for tsec_lnk_mylinks;\n \n ");
	}
}
