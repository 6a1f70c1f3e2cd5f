/*
 * Describes the tldr_stt_status_table schema to a generic database layer and maps its rows to
 * GenLdrSttStatusTable objects. A static initializer fills the shared column list and the drop,
 * create and synonym statements, which the instance getters return; nothing in this class adds to
 * the index maps. process walks a ResultSet and turns each row into an object through
 * processRecord, which reads the four columns by position and substitutes the public default
 * values for SQL nulls. execDynQuery runs a query string through the shared instance, and insert
 * binds parameters to a named insert query and throws when no row changes.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class GenLdrSttStatusTableTable implements IRsProcessor, IGenDBTable {
	private
	static Logger logger                      = Logger.getLogger(GenLdrSttStatusTableTable.class.getName());
  public
	static HashMap indexes                   = new HashMap();
  public
	static ArrayList indexList               = new ArrayList();
  public
	static ArrayList tableColumns  	        = new ArrayList();
  public
  static HashMap tableInfo                        = new HashMap();
  public
  static HashMap indexInfo                        = new HashMap();
  static final int UNSET_OWN_CURRENT_VALUE  = -1;
  private static int m_currentValue                = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue                = UNSET_OWN_CURRENT_VALUE;
  static final int SEQUENCE_INCREMENT  = 1;
	/**
	 * toArray gives the returned array this array's runtime type, and execDynQuery relies on that
	 * when it casts the result to GenLdrSttStatusTable[].
	 */
	private
	Object[] _arrayTypeObj = GenLdrSttStatusTable.EMPTY_ARRAY;

	/**
	 * Shared processor returned by inst() and handed to queries as the row mapper.
	 */
	private
  static GenLdrSttStatusTableTable _inst  = new GenLdrSttStatusTableTable();

  // column definitions and table statements
  static {
    // Each column is a map with NAME, TYPE and LENGTH keys, added in the same order as the create
    // statement and the positional reads in processRecord; LENGTH holds "9, 0" for integers and is
    // empty for the timestamp.
    HashMap info = new HashMap();
    info.put("NAME", "stt_job_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "stt_record_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "stt_status");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "256");
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "stt_timestamp");
    info.put("TYPE", "timestamp");
    info.put("LENGTH", "");
    tableColumns.add(info);

    tableInfo.put("DROP_STMT", "\n drop table tldr_stt_status_table;");
    // getCreateSql returns this text with the {0} placeholder after the column list still in
    // place.
    tableInfo.put("CREATE_STMT",
        "\n create table tldr_stt_status_table\n ( \n     stt_job_id                    integer,\n     stt_record_id                 integer,\n     stt_status                    varchar(256),\n     stt_timestamp                 timestamp\n ) {0};\n \n ");
    // The synonym is dropped before it is created, so running the statement again replaces it.
    tableInfo.put("SYNONYM_STMT", "\n drop synonym stt;\n create synonym stt for tldr_stt_status_table;\n \n ");
  }

  public GenLdrSttStatusTableTable() {}

  public String getTableName() {
		String resultVal = "tldr_stt_status_table";
		return resultVal;
	}

  public ArrayList getColumns() {
		return tableColumns;
	}

  public HashMap getIndexes() {
		return indexes;
	}

	//get all indexes this table has
  public ArrayList getIndexList() {
		return indexList;
	}

  //get index type for a given index or null if not exists
  public String getIndexType(String indexName) {
		// An index name with no entry in indexInfo yields null here.
		String resultValue = null;
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);

		if (indexStructure != null) {
		    resultValue = (String)indexStructure.get("TYPE");
		}

		return resultValue;
	}

  //check if a given index is of UNIQUE type
  public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);

		// True only for UNIQUE_INDEX or UNIQUE_KEY, so an unknown index, whose type is null, gives
		// false.
		boolean resultValue = (("UNIQUE_INDEX".equals(type)
				  || ("UNIQUE_KEY".equals(type))) ? true
						  : false);

			return resultValue;
	}

  //returns the ordered list of columns that belong to a given index
  public ArrayList getIndexColumns(String indexName) {
		// Returns null when the index name has no entry.
		ArrayList columns = (ArrayList)getIndexes().get(indexName);
		return columns;
	}

    public String getDropSql() {
		String dropStmt = null;
		if (null != tableInfo) {
        dropStmt = (String)tableInfo.get("DROP_STMT");
		}
		return dropStmt;
	}

    public String getCreateSql() {
		String createStmt = null;
		if (null != tableInfo) {
        createStmt = (String)tableInfo.get("CREATE_STMT");
		}
		return createStmt;
	}

    public String getSynonymSql() {
		String synonymStmt = null;
		if (null != tableInfo) {
        synonymStmt = (String)tableInfo.get("SYNONYM_STMT");
		}
		return synonymStmt;
	}

	public String getIndexDropSql(String indexName) {
		String dropStmt = null;
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);

		if (null != indexStructure) {
			dropStmt = (String)indexStructure.get("DROP_STMT");
		}

		return dropStmt;
	}

	public String getIndexCreateSql(String indexName) {
		String createStmt = null;
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);

		if (null != indexStructure) {
			createStmt = (String)indexStructure.get("CREATE_STMT");
		}

		return createStmt;
	}

  public static IRsProcessor inst() { return _inst; }

	public
	Object process(ResultSet rs)
	throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		int entryInx = 0;

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next() ) {
		  entryInx++;
		  GenLdrSttStatusTable row = processRecord(rs);
		  if ( row != null ) results.add(row);
		}
		// The result array keeps the row order of the ResultSet.
		Object resarr = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

		return resarr;
	}

  public static GenLdrSttStatusTable processRecord(ResultSet rs) throws AustinException, SQLException {
		// Each read increments i first, so columns are read 1-based: 1 job id, 2 record id, 3
		// status, 4 timestamp.
		int i = 0;
    
    int value_1 = rs.getInt(++i);
    // getInt returns 0 for SQL NULL, so wasNull separates a stored 0 from a null; a null job id
    // becomes -1, while a stored 0 stays 0.
    if (value_1 == 0 && rs.wasNull())
      value_1 = JOB_ID_DEFAULT_VALUE; 
    
    int value_2 = rs.getInt(++i);
    if (value_2 == 0 && rs.wasNull())
      value_2 = RECORD_ID_DEFAULT_VALUE; 
    
    String value_3 = rs.getString(++i);
    if (value_3 == null)
      value_3 = STATUS_DEFAULT_VALUE; 
    
    // The timestamp is read as text and converted by the thread's date context; a null column
    // leaves the default, which is null.
    String value_4 = rs.getString(++i);
    Date value_5_LOC = TIMESTAMP_DEFAULT_VALUE; 
    if (value_4 == null)
      value_5_LOC = TIMESTAMP_DEFAULT_VALUE; 
    else
      value_5_LOC = ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(value_4); 
    
    GenLdrSttStatusTable row = new GenLdrSttStatusTable(value_1, value_2, value_3, value_5_LOC);
		return row;
	}

  public static GenLdrSttStatusTable[] execDynQuery(IDBContext dbCtx , String query) throws AustinException {

	 // The cast holds because process builds its array from _arrayTypeObj.
	 return (GenLdrSttStatusTable[])dbCtx.newQuery(query).execute(inst());
  }

  public static int insert(IDBContext dbCtx , GenLdrSttStatusTable argVal)  throws AustinException {
  
      GenLdrSttStatusTable value = (GenLdrSttStatusTable)argVal;
    
      // The message is built before the update and serves both as the text passed to executeUpdate
      // and as the exception message.
      String msg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                                                new Object[] { "GenLdrSttStatusTable" }).toString();
      // Parameters are split by type: job and record id as ints, status and the formatted
      // timestamp as strings.
      int[] aiParams = { value.getJobId(), value.getRecordId()};
      String[] asParams = { value.getStatus(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimestamp())};
      Object[] aoParams = null;
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_LDR_STT_STATUS_TABLE_INSERT,
                                              aiParams,
                                              asParams, aoParams, msg);
      // An update that touches no rows counts as a failed insert.
      if (resUpd == 0)
        throw new AustinException(msg);
    
    return resUpd;
  }

  /**
   * The defaults are public and not final, and processRecord reads them on each call, so changing
   * one changes how nulls map for every later row.
   */
  public static int JOB_ID_DEFAULT_VALUE = -1;

  public static int RECORD_ID_DEFAULT_VALUE = -1;

  public static String STATUS_DEFAULT_VALUE = "";

  public static Date TIMESTAMP_DEFAULT_VALUE = null;

}
