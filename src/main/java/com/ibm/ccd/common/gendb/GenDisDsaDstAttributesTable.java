/*
 * Maps rows of the tdis_dsa_dst_attributes table, which holds company, distribution and node ids
 * plus a text value, to GenDisDsaDstAttributes objects and back. A static block fills shared,
 * class-wide metadata that the instance getters return through IGenDBTable: column descriptions,
 * drop, create and synonym DDL, and one non-unique index on distribution and node id. The static
 * data-access methods bind the key ints and the value string into named QueryXML statements and
 * run them through an IDBContext. Reads pass the singleton from inst() as the IRsProcessor, whose
 * process loop calls processRecord for each row and returns a typed array.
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

/**
 * Acts both as table metadata (IGenDBTable) and as the row reader (IRsProcessor); one shared
 * instance is enough because its only per-instance state is the array type used by toArray.
 */
public class GenDisDsaDstAttributesTable implements IRsProcessor, IGenDBTable {
	private static Logger logger = Logger.getLogger(GenDisDsaDstAttributesTable.class.getName());

	/**
	 * Maps each index name to its list of upper-case column names; it is filled once in the static
	 * block and getIndexes returns it directly, so any change a caller makes is seen by every
	 * user.
	 */
	public static HashMap indexes;
	public static ArrayList indexList;
	/**
	 * Holds one map per column with NAME, TYPE and LENGTH keys, in table column order, which
	 * matches the 1-based positions processRecord reads.
	 */
	public static ArrayList tableColumns;
	/**
	 * Holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT texts read by getDropSql, getCreateSql and
	 * getSynonymSql.
	 */
	public static HashMap tableInfo;
	/**
	 * Maps each index name to a map with TYPE, DROP_STMT and CREATE_STMT; getIndexType,
	 * getIndexDropSql and getIndexCreateSql read from here.
	 */
	public static HashMap indexInfo;

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = -1;

    static final int SEQUENCE_INCREMENT = 1;


	/**
	 * The zero-length array is handed to toArray in process so the result has the element type
	 * that callers cast to.
	 */
	private Object[] _arrayTypeObj;
	private static GenDisDsaDstAttributesTable _inst;

	/**
	 * processRecord substitutes these when a column is SQL NULL; they are assigned at the end of
	 * the static block.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE;
	public static int DISTRIBUTION_ID_DEFAULT_VALUE;
	public static int NODE_ID_DEFAULT_VALUE;
	public static String VALUE_DEFAULT_VALUE;

	static {

        // The singleton can be built before the metadata maps exist because the constructor
        // touches none of them.
        _inst = new GenDisDsaDstAttributesTable();

		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();

		HashMap tableColumn;

		tableColumn = new HashMap();
		tableColumn.put("NAME", "dsa_company_id");
		tableColumn.put("TYPE", "integer");
		tableColumn.put("LENGTH", "9");
		tableColumns.add(tableColumn);

		tableColumn = new HashMap();
		tableColumn.put("NAME", "dsa_distribution_id");
		tableColumn.put("TYPE", "integer");
		tableColumn.put("LENGTH", "9");
		tableColumns.add(tableColumn);

		tableColumn = new HashMap();
		tableColumn.put("NAME", "dsa_node_id");
		tableColumn.put("TYPE", "integer");
		tableColumn.put("LENGTH", "9, 0");
		tableColumns.add(tableColumn);

		tableColumn = new HashMap();
		tableColumn.put("NAME", "dsa_value");
		tableColumn.put("TYPE", "varchar");
		tableColumn.put("LENGTH", "3000");
		tableColumns.add(tableColumn);



		tableInfo.put("DROP_STMT", "\n drop table tdis_dsa_dst_attributes;");

		// The trailing {0} is left in the text unfilled; getCreateSql returns it unchanged.
		tableInfo.put("CREATE_STMT", "\n create table tdis_dsa_dst_attributes\n ( \n" +
				"     dsa_company_id                integer,\n" +
				"     dsa_distribution_id           integer,\n" +
				"     dsa_node_id                   integer,\n" +
				"     dsa_value                     varchar(3000)\n" +
				" ) {0};\n \n ");

        // Drops and then recreates the short synonym dsa for the table.
        tableInfo.put("SYNONYM_STMT","\n drop synonym dsa;\n create synonym dsa for tdis_dsa_dst_attributes;\n \n ");
       
		// INDEX: IDIS_DSA_0
		{
			ArrayList column_list;
			HashMap structure;

			column_list = new ArrayList();
			structure = new HashMap();

			// Column order matters for the index: distribution id first, then node id, matching
			// the CREATE_STMT below.
			column_list.add("DSA_DISTRIBUTION_ID");
			column_list.add("DSA_NODE_ID");
			indexes.put("IDIS_DSA_0", column_list);
			indexList.add("IDIS_DSA_0");

			// NON_UNIQUE_INDEX makes isIndexUnique return false for this index.
			structure.put("TYPE", "NON_UNIQUE_INDEX");
			structure.put("DROP_STMT", "drop index idis_dsa_0;");
			structure.put("CREATE_STMT", "create index idis_dsa_0 on tdis_dsa_dst_attributes (\n " +
					"        dsa_distribution_id,\n " +
					"        dsa_node_id\n " +
					")\n {0};");
			indexInfo.put("IDIS_DSA_0", structure);
		}

		COMPANY_ID_DEFAULT_VALUE = -1;
		DISTRIBUTION_ID_DEFAULT_VALUE = -1;
		NODE_ID_DEFAULT_VALUE = -1;
		VALUE_DEFAULT_VALUE = "";

	}


/**
 * GenDisDsaDstAttributesTable default constructor
 *
 */
	public GenDisDsaDstAttributesTable() {
		_arrayTypeObj = GenDisDsaDstAttributes.EMPTY_ARRAY;
	}

	public	String getTableName() { return "tdis_dsa_dst_attributes"; }

	public ArrayList getColumns() { return tableColumns; }

	public HashMap getIndexes() { return indexes; }

	public ArrayList getIndexList() { return indexList; }

	/**
	 * Returns null both for an unknown index name and for a structure that has no TYPE.
	 */
	public String getIndexType(String indexName) {
		String result = null;
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (indexStructure != null) result = (String) indexStructure.get("TYPE");
		return (result);
	}

	/**
	 * Only UNIQUE_INDEX and UNIQUE_KEY count as unique; an unknown name yields a null type and
	 * therefore false.
	 */
	public boolean isIndexUnique(String indexName) {
		boolean result = false;
		String type = getIndexType(indexName);
		if (("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type))) result = true;
		return (result);
	}

	/**
	 * Returns null for an index name not present in indexes.
	 */
	public ArrayList getIndexColumns(String indexName) {
		return ((ArrayList) getIndexes().get(indexName));
	}

	public String getDropSql() {
		String sql = null;
		if (tableInfo != null) sql = (String)tableInfo.get("DROP_STMT");
		return (sql);
	}

	public String getCreateSql() {
		String sql = null;
		if (tableInfo != null) sql = (String) tableInfo.get("CREATE_STMT");
		return (sql);
	}

	public String getSynonymSql() {
        String sql = null;
        if (tableInfo != null) sql = (String) tableInfo.get("SYNONYM_STMT");
        return (sql);
    }

	/**
	 * Returns null for an unknown index name; getIndexCreateSql below behaves the same way.
	 */
	public String getIndexDropSql(String indexName) {
		String sql = null;
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (indexStructure != null) sql = (String) indexStructure.get("DROP_STMT");
		return (sql);
	}

	public String getIndexCreateSql(String indexName) {
		String sql = null;
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (indexStructure != null) sql = (String) indexStructure.get("CREATE_STMT");
		return (sql);
	}


/**
 * Return GenDisDsaDstAttributesTable instance or an object that acts as
 * IRsProcessor.
 * @return GenDisDsaDstAttributesTable	Instance of table or IRsProcessor
 */
	public static IRsProcessor inst() {
		return _inst;
	}


/**
 * Process result set parse the results and return array of table values.
 * <br><br>
 *
 * @param 			rs			Result set to process.
 * @return 						Array of table values.
 * @throws AustinException
 * @throws SQLException
 */
	public Object process(ResultSet rs) throws AustinException, SQLException {

		// Rows are collected in result-set order; a null from processRecord would be skipped,
		// although processRecord as written always builds an object.
		ArrayList row = new ArrayList();
		int rsIdx = 0;
		// The begin and end calls bracket the read loop in the current thread's performance log
		// under the same label.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while(rs.next())
		{
			rsIdx++;
			Object rowValue = processRecord(rs);
			if (rowValue != null) row.add(rowValue);
		}
		// toArray with the zero-length typed array allocates a new array of that element type,
		// sized to the row count; an empty result set gives an empty array, not null.
		Object table = (Object)row.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return (table);
	}


/**
 * Accepts a result set and process the current record by parsing
 * the values into a GenDisDsaDstAttributes object.
 * <br><br>
 *
 * @param 			rs			Result set that contains current record.
 * @return 						GenDisDsaDstAttributes object.
 * @throws AustinException
 * @throws SQLException
 */
	public static GenDisDsaDstAttributes processRecord(ResultSet rs) throws AustinException, SQLException {

		int intVal;
		String strVal;

		// getInt returns 0 for SQL NULL, so wasNull is consulted only when the value is 0. A
		// stored 5 is kept without the check, a stored 0 gives wasNull false and stays 0, and NULL
		// gives 0 with wasNull true and becomes -1. The string column needs no wasNull because
		// getString returns null for NULL, which maps to the empty string.
		GenDisDsaDstAttributes rowValue = new GenDisDsaDstAttributes(
				(((intVal = rs.getInt(1)) != 0) || (!rs.wasNull())) ? intVal : COMPANY_ID_DEFAULT_VALUE,
				(((intVal = rs.getInt(2)) != 0) || (!rs.wasNull())) ? intVal : DISTRIBUTION_ID_DEFAULT_VALUE,
				(((intVal = rs.getInt(3)) != 0) || (!rs.wasNull())) ? intVal : NODE_ID_DEFAULT_VALUE,
				((strVal = rs.getString(4)) != null) ? strVal : VALUE_DEFAULT_VALUE
		);
		return (rowValue);
	}

	/**
	 * Execute a specified query on this table only.
	 * <br><br>
	 *
	 * @param			dbCtx		Connection context
	 * @param			query		Dynamic query to submit.
	 * @return						Array of query results.
	 * @throws AustinException 
	 */
		public static GenDisDsaDstAttributes[]  execDynQuery(IDBContext dbCtx, String query) throws AustinException {
			// The query text runs as given, with no bound parameters, and must select the four
			// columns in table order because processRecord reads them by position.
			IQuery q = dbCtx.newQuery(query);
			return (GenDisDsaDstAttributes[])q.execute(inst());
		}

	public static int insert(IDBContext dbCtx, 
							GenDisDsaDstAttributes argVal)
		throws AustinException{

		 int insres = 0;

	GenDisDsaDstAttributes value = argVal; 

        // The localized message is fetched before the statement runs and is used both by
        // executeUpdate and for the exception thrown below.
        String  errMsg = AustinContext.getCurrentContext()
                                      .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                                  new Object[] { "GenDisDsaDstAttributes" })
                                      .toString();

		// Ints and strings travel in separate arrays; the keys go in company, distribution, node
		// order, with the value as the only string.
		int[] aiParams = new int[] {
			value.getCompanyId(),
			value.getDistributionId(),
			value.getNodeId()};

		String [] asParams = new String[] {
				value.getValue()
			};

		Object [] aoParams = null;

		insres = dbCtx.executeUpdate(QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_INSERT,
					aiParams, asParams, aoParams, errMsg);

              // An insert that reports no affected row is turned into an exception rather than
              // returned as 0.
              if (insres == 0) {
                  throw new AustinException(errMsg);
              }

                return insres;
            }

		/**
		 * Removes every row for the company and returns the affected count; zero rows is not
		 * treated as an error here, unlike insert and update.
		 */
		public static int delByCompany(IDBContext dbCtx, 
									int companyId )
			throws AustinException{
								int delres = 0;

		int[] aiParams = new int[] 
													{
			companyId
		};

		String [] asParams = null;
		Object [] aoParams = null;
		String errMsg = "Failed to execute 'delByCompany' on 'GenDisDsaDstAttributes'.";

		delres = dbCtx.executeUpdate(QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_DELBYCOMPANY,
									aiParams, asParams, aoParams, errMsg);

                return (delres);
            }

		/**
		 * Works like delByCompany but is narrowed to one distribution within the company.
		 */
		public static int delByDstId(IDBContext dbCtx, 
									int companyId ,
									int distributionId )
			throws AustinException{
								int delres = 0;

		int[] aiParams = new int[] 
													{
			companyId ,
			distributionId
		};

		String [] asParams = null;
		Object [] aoParams = null;
		String errMsg = "Failed to execute 'delByDstId' on 'GenDisDsaDstAttributes'.";

		delres = dbCtx.executeUpdate(QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_DELBYDSTID,
									aiParams, asParams, aoParams, errMsg);

                return (delres);
            }

		/**
		 * Uses the full three-part key; the count can exceed 1 because the index on distribution
		 * and node does not enforce uniqueness.
		 */
		public static int delById(IDBContext dbCtx, 
									int companyId ,
									int distributionId ,
									int nodeId )
			throws AustinException{
								int delres = 0;

		int[] aiParams = new int[] 
													{
			companyId ,
			distributionId ,
			nodeId
		};

		String [] asParams = null;
		Object [] aoParams = null;
		String errMsg = "Failed to execute 'delById' on 'GenDisDsaDstAttributes'.";

		delres = dbCtx.executeUpdate(QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_DELBYID,
									aiParams, asParams, aoParams, errMsg);

                return (delres);
            }

		/**
		 * Returns every row for the distribution, or an empty array when none match, since process
		 * always builds an array.
		 */
		public static GenDisDsaDstAttributes[]  getByDistributionId(IDBContext dbCtx, 
									int companyId ,
									int distributionId )
			throws AustinException{
										int[] aiParams = new int[] {
			companyId ,
			distributionId
		};

		String [] asParams = null;
		Object [] aoParams = null;
		String errMsg = "Failed to execute 'getByDistributionId' on 'GenDisDsaDstAttributes'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_GETBYDISTRIBUTIONID,
								aiParams, asParams, aoParams);
		q.setErrMsg(errMsg);

		GenDisDsaDstAttributes[] res = (GenDisDsaDstAttributes[])q.execute(inst());

		return (res);
            }

		public static GenDisDsaDstAttributes  getById(IDBContext dbCtx, 
									int companyId ,
									int distributionId ,
									int nodeId )
			throws AustinException{
										int[] aiParams = new int[] {
			companyId ,
			distributionId ,
			nodeId
		};

		String [] asParams = null;
		Object [] aoParams = null;
		String errMsg = "Failed to execute 'getById' on 'GenDisDsaDstAttributes'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_GETBYID,
								aiParams, asParams, aoParams);
		q.setErrMsg(errMsg);

		GenDisDsaDstAttributes[] res = (GenDisDsaDstAttributes[])q.execute(inst());
		// A key match on more than one row raises an error, because the non-unique index cannot
		// rule out duplicates; no match returns null.
		if (res.length > 1)
		throw new AustinException("Too many values returned by GenDisDsaDstAttributes.getById(...).");
		return res.length == 1 ? res[0] : null; 
            }

	/**
	 * Sends the three ids and the new value to the named update statement; zero affected rows, as
	 * for a key that does not exist, raises the fixed error message.
	 */
	public static int update(IDBContext dbCtx, 
							GenDisDsaDstAttributes value)
		throws AustinException{

		 int updres = 0;

		int[] aiParams = new int[] {
			value.getCompanyId(),
			value.getDistributionId(),
			value.getNodeId()};

		String [] asParams = new String[] {
				value.getValue()
			};

		Object [] aoParams = null;
		String errMsg = "Failed to execute 'update' on 'GenDisDsaDstAttributes'.";

		updres = dbCtx.executeUpdate(QueryXML.GEN_DIS_DSA_DST_ATTRIBUTES_UPDATE,
					aiParams, asParams, aoParams, errMsg);

                if (updres == 0) {
                    throw new AustinException(errMsg);
                }

                return updres;
            }

}
