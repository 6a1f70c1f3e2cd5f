/*
 * Describes the tctg_agn_attr_group_node table and reads and writes its rows. Static collections,
 * filled once when the class loads, hold the column list, the index definitions and the DDL text;
 * the instance getters only read them. Query methods build positional int (and sometimes String)
 * parameter arrays and pass them to the IDBContext with a QueryXML statement id. Result sets come
 * back through the singleton from inst(), whose process method turns each row into a
 * GenCtgAgnAttrGroupNode via processRecord. Deletes return the affected row count, while insert
 * treats zero rows as failure.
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

// ===========================================================
// Implementation of "class GenCtgAgnAttrGroupNodeTable"
// ===========================================================
public  class  GenCtgAgnAttrGroupNodeTable  implements IRsProcessor, IGenDBTable
{
	private static Logger logger;

	static
	{
		logger = Logger.getLogger(GenCtgAgnAttrGroupNodeTable.class.getName());
	}

	// ---------------------------------------------
	// Own sequence values (unset by default).
	// ---------------------------------------------
	static final int          UNSET_OWN_CURRENT_VALUE      = -1;
	/**
	 * Both sequence fields start at UNSET_OWN_CURRENT_VALUE (-1), and nothing shown here changes
	 * them.
	 */
	private static int        m_currentValue               = UNSET_OWN_CURRENT_VALUE;
	static int         m_lastAllocatedValue   = UNSET_OWN_CURRENT_VALUE;
	/* package */ static final int       SEQUENCE_INCREMENT           = 1;

	// ---------------------------------------------
	// Singleton
	// ---------------------------------------------
	private Object[] _arrayTypeObj;
	/**
	 * Built during class initialisation, before the later static block fills the schema
	 * collections; this order is harmless because the constructor touches none of them.
	 */
	private static GenCtgAgnAttrGroupNodeTable _inst = new GenCtgAgnAttrGroupNodeTable();

	// ---------------------------------------------
	// indexes for the table.
	// Structure of the HashMap: indexName,<ArrayList of columns for that index>
	// ---------------------------------------------
	public static HashMap      indexes  = new HashMap();
	/**
	 * Holds the index names in the order they were registered, which the unordered indexes map
	 * cannot give; here that order is ICTG_AGN_0, ICTG_AGN_1, ICTG_AGN_2, AGN_0_UK.
	 */
	public static ArrayList    indexList = new ArrayList();
	/**
	 * One HashMap per column, with NAME, TYPE and LENGTH keys, added in the same order as the
	 * columns in CREATE_STMT.
	 */
	public static ArrayList    tableColumns = new ArrayList();
	/**
	 * Table-level DDL keyed DROP_STMT, CREATE_STMT and SYNONYM_STMT.
	 */
	public static HashMap      tableInfo = new HashMap();
	/**
	 * Keyed by index name; each value is a HashMap with TYPE, DROP_STMT and CREATE_STMT entries,
	 * which getIndexType, getIndexDropSql and getIndexCreateSql read.
	 */
	public static HashMap      indexInfo = new HashMap();

	// ---------------------------------------------
	// default values for fields.
	// ---------------------------------------------
	public static int ATTR_GROUP_ID_DEFAULT_VALUE = -1;
	/**
	 * These defaults, with ATTR_GROUP_ID_DEFAULT_VALUE above, are what processRecord substitutes
	 * when the matching column is SQL NULL, so -1 stands for an absent id in a loaded row.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int SPEC_ID_DEFAULT_VALUE = -1;
	public static int NODE_ID_DEFAULT_VALUE = -1;
	/**
	 * This is the character with code 0, not the digit '0'.
	 */
	public static char INCLUDED_DEFAULT_VALUE = 0;
	public static int VERSION_ID_DEFAULT_VALUE = -1;
	public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

	// ---------------------------------------------
	// Constructor
	// ---------------------------------------------
	public GenCtgAgnAttrGroupNodeTable()  { _arrayTypeObj = GenCtgAgnAttrGroupNode.EMPTY_ARRAY; }



	// ---------------------------------------------
	// Table, column and index definitions
	// ---------------------------------------------
	static
	{
		// AGN_0_UK's DDL entry is registered here, but its column list joins indexes and indexList
		// only at the end of this block, so it comes last in indexList. Its TYPE of UNIQUE_KEY is
		// what makes isIndexUnique return true for it.
		GenCtgAgnAttrGroupNodeTable.indexInfo.put("AGN_0_UK", new HashMap());
		((HashMap) GenCtgAgnAttrGroupNodeTable.indexInfo.get("AGN_0_UK")).put("TYPE", "UNIQUE_KEY");
				((HashMap) GenCtgAgnAttrGroupNodeTable.indexInfo.get("AGN_0_UK")).put("DROP_STMT", "alter table tctg_agn_attr_group_node drop \n     constraint agn_0_uk;");
				((HashMap) GenCtgAgnAttrGroupNodeTable.indexInfo.get("AGN_0_UK")).put("CREATE_STMT", "alter table tctg_agn_attr_group_node add \n     constraint agn_0_uk\n         unique (agn_attr_group_id, agn_spec_id, agn_node_id, agn_next_version_id);");
			
		HashMap ht;

		// Integer columns get a LENGTH of "9, 0" and the char column an empty LENGTH, matching the
		// type text in CREATE_STMT.
		ht = new HashMap();
		ht.put("NAME", "agn_attr_group_id"); ht.put("TYPE", "integer"); ht.put("LENGTH", "9, 0");
		tableColumns.add(ht);
		ht = new HashMap();
		ht.put("NAME", "agn_company_id"); ht.put("TYPE", "integer"); ht.put("LENGTH", "9, 0");
		tableColumns.add(ht);
		ht = new HashMap();
		ht.put("NAME", "agn_spec_id"); ht.put("TYPE", "integer"); ht.put("LENGTH", "9, 0");
		tableColumns.add(ht);
		ht = new HashMap();
		ht.put("NAME", "agn_node_id"); ht.put("TYPE", "integer"); ht.put("LENGTH", "9, 0");
		tableColumns.add(ht);
		ht = new HashMap();
		ht.put("NAME", "agn_included"); ht.put("TYPE", "char"); ht.put("LENGTH", "");
		tableColumns.add(ht);
		ht = new HashMap();
		ht.put("NAME", "agn_version_id"); ht.put("TYPE", "integer"); ht.put("LENGTH", "9, 0");
		tableColumns.add(ht);
		ht = new HashMap();
		ht.put("NAME", "agn_next_version_id"); ht.put("TYPE", "integer"); ht.put("LENGTH", "9, 0");
		tableColumns.add(ht);
		GenCtgAgnAttrGroupNodeTable.tableInfo.put("DROP_STMT", "\n drop table tctg_agn_attr_group_node;");
		// The {0} after the closing parenthesis is a placeholder that callers are left to fill;
		// each index CREATE_STMT below ends the same way.
		GenCtgAgnAttrGroupNodeTable.tableInfo.put("CREATE_STMT", "\n create table tctg_agn_attr_group_node\n ( \n     agn_attr_group_id             integer not null,\n     agn_company_id                integer,\n     agn_spec_id                   integer not null,\n     agn_node_id                   integer not null,\n     agn_included                  char,\n     agn_version_id                integer,\n     agn_next_version_id           integer not null,\n     constraint agn_0_uk\n         unique (agn_attr_group_id, agn_spec_id, agn_node_id, agn_next_version_id)\n ) {0};\n \n ");
		// Drops and then recreates the short alias agn for the table, so the drop runs before the
		// alias exists on a first install.
		GenCtgAgnAttrGroupNodeTable.tableInfo.put("SYNONYM_STMT", "\n drop synonym agn;\n create synonym agn for tctg_agn_attr_group_node;\n \n ");
		ArrayList al;

		al = new ArrayList();
		// The order of this list mirrors the column order of the ictg_agn_0 CREATE_STMT below and
		// should be kept in step with it.
		al.add("AGN_ATTR_GROUP_ID"); al.add("AGN_NEXT_VERSION_ID"); al.add("AGN_VERSION_ID"); al.add("AGN_SPEC_ID"); al.add("AGN_NODE_ID");
		indexes.put("ICTG_AGN_0", al); indexList.add("ICTG_AGN_0");
		GenCtgAgnAttrGroupNodeTable.indexInfo.put("ICTG_AGN_0", new HashMap());
		((HashMap) GenCtgAgnAttrGroupNodeTable.indexInfo.get("ICTG_AGN_0")).put("TYPE", "NON_UNIQUE_INDEX");
			((HashMap) GenCtgAgnAttrGroupNodeTable.indexInfo.get("ICTG_AGN_0")).put("DROP_STMT", "drop index ictg_agn_0;");
				((HashMap) GenCtgAgnAttrGroupNodeTable.indexInfo.get("ICTG_AGN_0")).put("CREATE_STMT", "create index ictg_agn_0 on tctg_agn_attr_group_node (\n         agn_attr_group_id,\n         agn_next_version_id,\n         agn_version_id,\n         agn_spec_id,\n         agn_node_id\n )\n {0};");
		al = new ArrayList();
		// Leads with the node id, so this index serves lookups by node while ICTG_AGN_0 serves
		// lookups by attribute group.
		al.add("AGN_NODE_ID"); al.add("AGN_NEXT_VERSION_ID"); al.add("AGN_VERSION_ID"); al.add("AGN_ATTR_GROUP_ID");
		indexes.put("ICTG_AGN_1", al); indexList.add("ICTG_AGN_1");
		GenCtgAgnAttrGroupNodeTable.indexInfo.put("ICTG_AGN_1", new HashMap());
		((HashMap) GenCtgAgnAttrGroupNodeTable.indexInfo.get("ICTG_AGN_1")).put("TYPE", "NON_UNIQUE_INDEX");
			((HashMap) GenCtgAgnAttrGroupNodeTable.indexInfo.get("ICTG_AGN_1")).put("DROP_STMT", "drop index ictg_agn_1;");
				((HashMap) GenCtgAgnAttrGroupNodeTable.indexInfo.get("ICTG_AGN_1")).put("CREATE_STMT", "create index ictg_agn_1 on tctg_agn_attr_group_node (\n         agn_node_id,\n         agn_next_version_id,\n         agn_version_id,\n         agn_attr_group_id\n )\n {0};");
		al = new ArrayList();
		// Same shape as ICTG_AGN_1 but led by the spec id.
		al.add("AGN_SPEC_ID"); al.add("AGN_NEXT_VERSION_ID"); al.add("AGN_VERSION_ID"); al.add("AGN_ATTR_GROUP_ID");
		indexes.put("ICTG_AGN_2", al); indexList.add("ICTG_AGN_2");
		GenCtgAgnAttrGroupNodeTable.indexInfo.put("ICTG_AGN_2", new HashMap());
		((HashMap) GenCtgAgnAttrGroupNodeTable.indexInfo.get("ICTG_AGN_2")).put("TYPE", "NON_UNIQUE_INDEX");
			((HashMap) GenCtgAgnAttrGroupNodeTable.indexInfo.get("ICTG_AGN_2")).put("DROP_STMT", "drop index ictg_agn_2;");
				((HashMap) GenCtgAgnAttrGroupNodeTable.indexInfo.get("ICTG_AGN_2")).put("CREATE_STMT", "create index ictg_agn_2 on tctg_agn_attr_group_node (\n         agn_spec_id,\n         agn_next_version_id,\n         agn_version_id,\n         agn_attr_group_id\n )\n {0};");
		al = new ArrayList();
		// Same columns and order as the agn_0_uk unique constraint in both its CREATE_STMT and the
		// table's CREATE_STMT.
		al.add("AGN_ATTR_GROUP_ID"); al.add("AGN_SPEC_ID"); al.add("AGN_NODE_ID"); al.add("AGN_NEXT_VERSION_ID");
		indexes.put("AGN_0_UK", al); indexList.add("AGN_0_UK");
	}

	// ---------------------------------------------
	// getTableName()
	// ---------------------------------------------
	public String getTableName()
	{
						// Returns the physical table name, not the agn synonym created by
						// SYNONYM_STMT.
						return "tctg_agn_attr_group_node";
							}

	// ---------------------------------------------
	// getColumns()
	// ---------------------------------------------
	public ArrayList getColumns()
		{ return tableColumns; }

	// ---------------------------------------------
	// getIndexes()
	// ---------------------------------------------
	public HashMap getIndexes()
		{ return indexes; }

	// ---------------------------------------------
	// getIndexList();
	// ---------------------------------------------
	public ArrayList getIndexList()
		{ return indexList; }

	// ---------------------------------------------
	// getIndexType();
	// ---------------------------------------------
	public String getIndexType(String indexName)
	{
		// A name missing from indexInfo yields null rather than an exception.
		HashMap ht = (HashMap) indexInfo.get(indexName);
		if(ht != null) { return (String) ht.get("TYPE"); }
		else { return null; }
	}

	// ---------------------------------------------
	// isIndexUnique();
	// ---------------------------------------------
	public boolean isIndexUnique(String indexName)
	{
		String type = getIndexType(indexName);
		// Only AGN_0_UK is registered as UNIQUE_KEY; the ICTG_AGN_* indexes are NON_UNIQUE_INDEX.
		// An unknown name gives a null type and therefore false.
		return ("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type));
	}

	// ---------------------------------------------
	// getIndexColumns();
	// ---------------------------------------------
	public ArrayList getIndexColumns(String indexName)
		{ return(ArrayList) getIndexes().get(indexName); }

	// ---------------------------------------------
	// getDropSql()
	// ---------------------------------------------
	public String getDropSql()
	{
		// Returns null when the tableInfo map has been set to null, instead of throwing.
		if(tableInfo != null) { return (String) tableInfo.get("DROP_STMT"); }
		else { return null; }
	}

	// ---------------------------------------------
	// getCreateSql()
	// ---------------------------------------------
	public String getCreateSql()
	{
		if(tableInfo != null) { return (String) tableInfo.get("CREATE_STMT"); }
		else { return null; }
	}

	// ---------------------------------------------
	// getSynonymSql()
	// ---------------------------------------------
	public String getSynonymSql()
	{
		if(tableInfo != null) { return (String) tableInfo.get("SYNONYM_STMT"); }
		else { return null; }
	}

	// ---------------------------------------------
	// getIndexDropSql();
	// ---------------------------------------------
	public String getIndexDropSql(String indexName)
	{
		// Unknown index names yield null, as in getIndexType.
		HashMap ht = (HashMap) indexInfo.get(indexName);
		if(ht != null) { return (String) ht.get("DROP_STMT"); }
		else { return null; }
	}

	// ---------------------------------------------
	// getIndexCreateSql();
	// ---------------------------------------------
	public String getIndexCreateSql(String indexName)
	{
		// Returns the raw template, which still contains its {0} placeholder.
		HashMap ht = (HashMap) indexInfo.get(indexName);
		if(ht != null) { return (String) ht.get("CREATE_STMT"); }
		else { return null; }
	}

	// ---------------------------------------------
	// Singleton
	// ---------------------------------------------
	public static IRsProcessor inst()
		{ return _inst; }



	// ---------------------------------------------
	// process(ResultSet rs) of IRsProcessor
	// ---------------------------------------------
	public Object process(ResultSet rs) throws AustinException, SQLException
	{
		
		
				// Rows gather in a list first because their number is unknown until the result set
				// is exhausted.
				ArrayList result = new ArrayList();
		int row = 0;
		Object res = null;

		// This pairs with endIteration below under the same label; both must change together for
		// the performance log to match them.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

		while(rs.next())
		{
			row++;
			// Process Record
			res = processRecord(rs);
			// Null records are left out, so the returned array can be shorter than the number of
			// rows read.
			if(res != null) { result.add(res); }
		}
		// Passing the zero-length array lets toArray allocate a new array of its runtime type,
		// sized to the list; this is what lets execDynQuery and the getBy methods cast the result
		// to GenCtgAgnAttrGroupNode[].
		res = result.toArray(_arrayTypeObj);

	
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

		return res; 
	}

	// ---------------------------------------------
	// processRecord(ResultSet rs)
	// ---------------------------------------------
	public static GenCtgAgnAttrGroupNode processRecord(ResultSet rs) throws AustinException, SQLException
	{
		// Columns are read by position 1 to 7, so the query must select them in table order: attr
		// group, company, spec, node, included, version, next version.
		GenCtgAgnAttrGroupNode gto = null;
		int intVal;
		String strVal;
		// getInt returns 0 for SQL NULL, so wasNull is consulted only when 0 comes back. A NULL
		// company id becomes -1, while a stored 0 stays 0. For column 5 a null string becomes the
		// code-0 char, and otherwise the first character is kept; an empty string would make
		// charAt(0) throw.
		gto = new GenCtgAgnAttrGroupNode(
						(((intVal = rs.getInt(1)) == 0)?((rs.wasNull() == true)? GenCtgAgnAttrGroupNodeTable.ATTR_GROUP_ID_DEFAULT_VALUE : intVal):intVal),
			(((intVal = rs.getInt(2)) == 0)?((rs.wasNull() == true)? GenCtgAgnAttrGroupNodeTable.COMPANY_ID_DEFAULT_VALUE : intVal):intVal),
			(((intVal = rs.getInt(3)) == 0)?((rs.wasNull() == true)? GenCtgAgnAttrGroupNodeTable.SPEC_ID_DEFAULT_VALUE : intVal):intVal),
			(((intVal = rs.getInt(4)) == 0)?((rs.wasNull() == true)? GenCtgAgnAttrGroupNodeTable.NODE_ID_DEFAULT_VALUE : intVal):intVal),
			(((strVal = rs.getString(5)) == null)? GenCtgAgnAttrGroupNodeTable.INCLUDED_DEFAULT_VALUE : strVal.charAt(0)),
			(((intVal = rs.getInt(6)) == 0)?((rs.wasNull() == true)? GenCtgAgnAttrGroupNodeTable.VERSION_ID_DEFAULT_VALUE : intVal):intVal),
			(((intVal = rs.getInt(7)) == 0)?((rs.wasNull() == true)? GenCtgAgnAttrGroupNodeTable.NEXT_VERSION_ID_DEFAULT_VALUE : intVal):intVal)
				);
		return gto;
	}

	// ---------------------------------------------
	// execDynQuery()
	// ---------------------------------------------
	public static GenCtgAgnAttrGroupNode[] execDynQuery(IDBContext dbCtx, String query)
		throws AustinException
	{
		// Runs the given SQL text unchanged and maps its rows through the singleton, so the query
		// must return the seven columns in the order processRecord expects.
		return(GenCtgAgnAttrGroupNode[]) dbCtx.newQuery(query).execute(GenCtgAgnAttrGroupNodeTable.inst());
	}

	
	// ---------------------------------------------
	// insert(GenCtgAgnAttrGroupNode argVal)
	// ---------------------------------------------
	public static int insert(IDBContext dbCtx, GenCtgAgnAttrGroupNode argVal)
		throws AustinException
	{
		GenCtgAgnAttrGroupNode localParam = (GenCtgAgnAttrGroupNode) argVal;
		// The localized insert-failure message serves twice: as the error text handed to
		// executeUpdate, and as the message thrown below when no row is inserted.
		String sql = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgAgnAttrGroupNode"}).toString();

		// Prepare parameter values.
		int paramInt[] = new int[]{

									// 1 AGN_ATTR_GROUP_ID
								localParam.getAttrGroupId(),

									// 2 AGN_COMPANY_ID
								localParam.getCompanyId(),

									// 3 AGN_SPEC_ID
								localParam.getSpecId(),

									// 4 AGN_NODE_ID
								localParam.getNodeId(),

									// 6 AGN_VERSION_ID
								localParam.getVersionId(),

									// 7 AGN_NEXT_VERSION_ID
								localParam.getNextVersionId()
							};

		// AGN_INCLUDED, column 5, is left out of the int array and sent as the only String
		// parameter; String.valueOf gives a one-character string, so the default code-0 char is
		// sent as that single character.
		String paramStr[] = new String[]{

									String.valueOf(localParam.getIncluded())
									
							};
		Object[] paramObj = null;

		
		// Update
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_INSERT, paramInt, paramStr, paramObj, sql);
		// An insert that affects zero rows is treated as a failure, unlike the delete methods,
		// which simply return 0.
		if (resUpd == 0)
			throw new AustinException(sql);

		return resUpd;
	}
	// ---------------------------------------------
	// getByAttrGroupVersion(pkValue)
	// ---------------------------------------------
	public static GenCtgAgnAttrGroupNode[] getByAttrGroupVersion(IDBContext dbCtx,
								int attrGroupId,
								int versionId,
								int nextVersionId)
		throws AustinException
	{
		
		// Prepare parameter values.
		int paramInt[] = new int[]{
									// 1 AGN_ATTR_GROUP_ID
								attrGroupId,

									// 2 AGN_VERSION_ID
								versionId,

									// 3 AGN_NEXT_VERSION_ID
								nextVersionId
							};
		// This lookup binds only int parameters, so the String and Object parameter arrays are
		// null.
		String paramStr[] = null;
		Object[] paramObj = null;

		final String sql = "Failed to execute 'getByAttrGroupVersion' on 'GenCtgAgnAttrGroupNode'.";
		// The error message is attached to the query so that a failure during execute reports
		// which method failed.
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_GETBYATTRGROUPVERSION, paramInt, paramStr, paramObj);
		q.setErrMsg(sql);
		
		// The cast relies on process building its array from GenCtgAgnAttrGroupNode.EMPTY_ARRAY;
		// an empty result gives a zero-length array.
		GenCtgAgnAttrGroupNode[] res = (GenCtgAgnAttrGroupNode[]) q.execute(GenCtgAgnAttrGroupNodeTable.inst());
		return(GenCtgAgnAttrGroupNode[]) res;
	}
	// ---------------------------------------------
	// getByAttrGroupSpecNodeVersion(pkValue)
	// ---------------------------------------------
	public static GenCtgAgnAttrGroupNode getByAttrGroupSpecNodeVersion(IDBContext dbCtx,
								int attrGroupId,
								int specId,
								int nodeId,
								int versionId,
								int nextVersionId)
		throws AustinException
	{
		
		// Prepare parameter values.
		int paramInt[] = new int[]{
									// 1 AGN_ATTR_GROUP_ID
								attrGroupId,

									// 2 AGN_SPEC_ID
								specId,

									// 3 AGN_NODE_ID
								nodeId,

									// 4 AGN_VERSION_ID
								versionId,

									// 5 AGN_NEXT_VERSION_ID
								nextVersionId
							};
		String paramStr[] = null;
		Object[] paramObj = null;

		final String sql = "Failed to execute 'getByAttrGroupSpecNodeVersion' on 'GenCtgAgnAttrGroupNode'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_GETBYATTRGROUPSPECNODEVERSION, paramInt, paramStr, paramObj);
		q.setErrMsg(sql);
		
		GenCtgAgnAttrGroupNode[] res = (GenCtgAgnAttrGroupNode[]) q.execute(GenCtgAgnAttrGroupNodeTable.inst());
		// The agn_0_uk constraint makes attr group, spec, node and next version unique, so more
		// than one row here is reported as an error. Zero rows yield null, and one row yields that
		// row.
		if (res.length > 1)
			throw new AustinException("Too many values returned by GenCtgAgnAttrGroupNode.getByAttrGroupSpecNodeVersion(...).");
		final GenCtgAgnAttrGroupNode returnInst = res.length == 1 ? res[0] : null;
		return returnInst;
	}
	// ---------------------------------------------
	// delByAttrGroupId(pkValue)
	// ---------------------------------------------
	public static int delByAttrGroupId(IDBContext dbCtx, int attrGroupId)
		throws AustinException
	{
		
		// Prepare parameter values.
		int paramInt[] = new int[]{
									// 1 AGN_ATTR_GROUP_ID
								attrGroupId
							};
		String paramStr[] = null;
		Object[] paramObj = null;
		// Returns the count of deleted rows; zero is a normal result, not an error.
		int updated = 0;
		final String sql = "Failed to execute 'delByAttrGroupId' on 'GenCtgAgnAttrGroupNode'.";
		
		final int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPID, paramInt, paramStr, paramObj, sql);
		updated = resUpd;
		return updated;
	}
	// ---------------------------------------------
	// delByAttrGroupIdVerId(pkValue)
	// ---------------------------------------------
	public static int delByAttrGroupIdVerId(IDBContext dbCtx, int attrGroupId,
								int versionId,
								int nextVersionId)
		throws AustinException
	{
		
		// Prepare parameter values.
		int paramInt[] = new int[]{
									// 1 AGN_ATTR_GROUP_ID
								attrGroupId,

									// 2 AGN_VERSION_ID
								versionId,

									// 3 AGN_NEXT_VERSION_ID
								nextVersionId
							};
		String paramStr[] = null;
		Object[] paramObj = null;
		int updated = 0;
		final String sql = "Failed to execute 'delByAttrGroupIdVerId' on 'GenCtgAgnAttrGroupNode'.";
		
		// Filters on both version ids, so rows of the same attribute group with other versions
		// stay in place.
		final int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPIDVERID, paramInt, paramStr, paramObj, sql);
		updated = resUpd;
		return updated;
	}
	// ---------------------------------------------
	// delByAttrGroupSpecNodeId(pkValue)
	// ---------------------------------------------
	public static int delByAttrGroupSpecNodeId(IDBContext dbCtx, int attrGroupId,
								int specId,
								int nodeId,
								int versionId,
								int nextVersionId)
		throws AustinException
	{
		
		// Prepare parameter values.
		int paramInt[] = new int[]{
									// 1 AGN_ATTR_GROUP_ID
								attrGroupId,

									// 2 AGN_SPEC_ID
								specId,

									// 3 AGN_NODE_ID
								nodeId,

									// 4 AGN_VERSION_ID
								versionId,

									// 5 AGN_NEXT_VERSION_ID
								nextVersionId
							};
		String paramStr[] = null;
		Object[] paramObj = null;
		int updated = 0;
		final String sql = "Failed to execute 'delByAttrGroupSpecNodeId' on 'GenCtgAgnAttrGroupNode'.";
		
		// Takes the same five keys as getByAttrGroupSpecNodeVersion, so it removes the rows that
		// lookup would return.
		final int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPSPECNODEID, paramInt, paramStr, paramObj, sql);
		updated = resUpd;
		return updated;
	}
	// ---------------------------------------------
	// delByAttrGroupSpecId(pkValue)
	// ---------------------------------------------
	public static int delByAttrGroupSpecId(IDBContext dbCtx, int attrGroupId,
								int specId,
								int nextVersionId)
		throws AustinException
	{
		
		// Prepare parameter values.
		int paramInt[] = new int[]{
									// 1 AGN_ATTR_GROUP_ID
								attrGroupId,

									// 2 AGN_SPEC_ID
								specId,

									// 3 AGN_NEXT_VERSION_ID
								nextVersionId
							};
		String paramStr[] = null;
		Object[] paramObj = null;
		int updated = 0;
		final String sql = "Failed to execute 'delByAttrGroupSpecId' on 'GenCtgAgnAttrGroupNode'.";
		
		// Unlike delByAttrGroupIdVerId, this takes the spec id and the next version id but no
		// version id.
		final int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_AGN_ATTR_GROUP_NODE_DELBYATTRGROUPSPECID, paramInt, paramStr, paramObj, sql);
		updated = resUpd;
		return updated;
	}
}
