/*
 * Describes one table of parent/child links between entries, each scoped by company and container
 * and stamped with a version and next-version id, and maps its rows to GenCntEhiEntryHierarchy
 * objects. A static initializer fills shared maps and lists with the table's columns, indexes and
 * DDL text once per class load, and the instance getters hand back those same shared collections.
 * The static query methods build parameter arrays for named QueryXML statements and run them
 * through IDBContext. Read queries pass the singleton from inst() as the row processor: process
 * walks the result set and processRecord turns each row into an object, replacing SQL NULLs with
 * the *_DEFAULT_VALUE fields.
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

public class GenCntEhiEntryHierarchyTable implements IRsProcessor, IGenDBTable{
 	private static Logger logger = Logger.getLogger(GenCntEhiEntryHierarchyTable.class.getName());
 	/**
 	 * Maps each non-unique index name to its ordered list of upper-case column names; the EHI_0_UK
 	 * unique key is absent here, so it has no column list.
 	 */
 	public static HashMap indexes;
 /**
  * Index names in registration order, ICNT_EHI_0 then ICNT_EHI_1.
  */
 public static ArrayList indexList;
 	/**
 	 * One map per column with NAME, TYPE and LENGTH keys, in the same order as the columns of the
 	 * CREATE statement.
 	 */
 	public static ArrayList tableColumns;
 /**
  * Holds the table-level DROP_STMT, CREATE_STMT and SYNONYM_STMT texts.
  */
 public static HashMap tableInfo;
 
/**
 * Keyed by upper-case index or constraint name; each value holds TYPE, DROP_STMT and CREATE_STMT
 * and covers the unique key as well as both indexes.
 */
public static HashMap indexInfo;
 	static final int UNSET_OWN_CURRENT_VALUE = -1;
private static int m_currentValue = GenCntEhiEntryHierarchyTable.UNSET_OWN_CURRENT_VALUE;
 	static int m_lastAllocatedValue = GenCntEhiEntryHierarchyTable.UNSET_OWN_CURRENT_VALUE;
   	static final int SEQUENCE_INCREMENT = 1;
	/**
	 * Typed empty array given to toArray so process returns a GenCntEhiEntryHierarchy[] that the
	 * query methods can cast.
	 */
	private Object[] _arrayTypeObj;
	/**
	 * Created eagerly, before the static block runs; the constructor touches only _arrayTypeObj,
	 * so the maps need not be filled yet.
	 */
	private static GenCntEhiEntryHierarchyTable _inst = new GenCntEhiEntryHierarchyTable();

	
  static {
  	indexes = new HashMap();
   indexList	= new ArrayList();
  	tableColumns = new ArrayList();
 	tableInfo	= new HashMap();
   indexInfo	= new HashMap();

    {

     // Unique key on parent, child and next-version id: at most one link per parent/child pair for
     // each next-version value.
     HashMap indexInfoEntry = new HashMap();

      indexInfoEntry.put("TYPE", "UNIQUE_KEY");

      indexInfoEntry.put("DROP_STMT", "alter table tcnt_ehi_entry_hierarchy drop \n     constraint ehi_0_uk;");

      indexInfoEntry.put("CREATE_STMT", "alter table tcnt_ehi_entry_hierarchy add \n     constraint ehi_0_uk\n         unique (ehi_parent_id, ehi_child_id, ehi_next_version_id);");

     indexInfo.put("EHI_0_UK", indexInfoEntry);
    }

    {

     HashMap columnsEntry = new HashMap();
       columnsEntry.put("NAME", "ehi_company_id");

      columnsEntry.put("TYPE", "integer");

      columnsEntry.put("LENGTH", "9");

 			tableColumns.add(columnsEntry);
     }

    {

     HashMap columnsEntry = new HashMap();
       columnsEntry.put("NAME", "ehi_container_id");

      columnsEntry.put("TYPE", "integer");

      columnsEntry.put("LENGTH", "9, 0");

 			tableColumns.add(columnsEntry);
     }

    {

     HashMap columnsEntry = new HashMap();
       columnsEntry.put("NAME", "ehi_container_type");

      columnsEntry.put("TYPE", "varchar");

      columnsEntry.put("LENGTH", "100");

 			tableColumns.add(columnsEntry);
     }

    {

     HashMap columnsEntry = new HashMap();
       columnsEntry.put("NAME", "ehi_parent_id");

      columnsEntry.put("TYPE", "integer");

      columnsEntry.put("LENGTH", "9, 0");

 			tableColumns.add(columnsEntry);
     }

    {

     HashMap columnsEntry = new HashMap();
       columnsEntry.put("NAME", "ehi_child_id");

      columnsEntry.put("TYPE", "integer");

      columnsEntry.put("LENGTH", "9, 0");

 			tableColumns.add(columnsEntry);
     }

    {

     HashMap columnsEntry = new HashMap();
       columnsEntry.put("NAME", "ehi_version_id");

      columnsEntry.put("TYPE", "integer");

      columnsEntry.put("LENGTH", "9, 0");

 			tableColumns.add(columnsEntry);
     }

    {

     HashMap columnsEntry = new HashMap();
       columnsEntry.put("NAME", "ehi_next_version_id");

      columnsEntry.put("TYPE", "integer");

      columnsEntry.put("LENGTH", "9, 0");

 			tableColumns.add(columnsEntry);
     }


		tableInfo.put("DROP_STMT", "\n drop table tcnt_ehi_entry_hierarchy;");
		// The {0} placeholder is left in the text unsubstituted, for whoever runs the statement to
		// fill in.
		tableInfo.put("CREATE_STMT", "\n create table tcnt_ehi_entry_hierarchy\n ( \n     ehi_company_id                integer,\n     ehi_container_id              integer,\n     ehi_container_type            varchar(100),\n     ehi_parent_id                 integer,\n     ehi_child_id                  integer,\n     ehi_version_id                integer,\n     ehi_next_version_id           integer\n ) {0};\n \n ");
		// Drops and then recreates the short synonym ehi, so the script expects an existing
		// synonym to drop first.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym ehi;\n create synonym ehi for tcnt_ehi_entry_hierarchy;\n \n ");



   {

    // Index leading with child id and next-version id, matching lookups that start from a child.
    ArrayList indexColumns = new ArrayList();

    HashMap indexInfoEntry = new HashMap();

   indexColumns.add("EHI_CHILD_ID");

   indexColumns.add("EHI_NEXT_VERSION_ID");

   indexColumns.add("EHI_VERSION_ID");

   indexColumns.add("EHI_COMPANY_ID");

   indexColumns.add("EHI_CONTAINER_ID");

   indexColumns.add("EHI_PARENT_ID");

 // Each index is registered in both indexes and indexList so that name lookups and ordered
 // iteration agree.
 indexes.put("ICNT_EHI_0", indexColumns);

    indexList.add("ICNT_EHI_0");
      indexInfoEntry.put("TYPE", "NON_UNIQUE_INDEX");

      indexInfoEntry.put("DROP_STMT", "drop index icnt_ehi_0;");

      indexInfoEntry.put("CREATE_STMT", "create index icnt_ehi_0 on tcnt_ehi_entry_hierarchy (\n         ehi_child_id,\n         ehi_next_version_id,\n         ehi_version_id,\n         ehi_company_id,\n         ehi_container_id,\n         ehi_parent_id\n )\n {0};");

     indexInfo.put("ICNT_EHI_0", indexInfoEntry);
   }

   {

    // Mirror of the previous index, but leading with parent id for lookups that start from a
    // parent.
    ArrayList indexColumns = new ArrayList();

    HashMap indexInfoEntry = new HashMap();

   indexColumns.add("EHI_PARENT_ID");

   indexColumns.add("EHI_NEXT_VERSION_ID");

   indexColumns.add("EHI_VERSION_ID");

   indexColumns.add("EHI_COMPANY_ID");

   indexColumns.add("EHI_CONTAINER_ID");

   indexColumns.add("EHI_CHILD_ID");

 indexes.put("ICNT_EHI_1", indexColumns);

    indexList.add("ICNT_EHI_1");
      indexInfoEntry.put("TYPE", "NON_UNIQUE_INDEX");

      indexInfoEntry.put("DROP_STMT", "drop index icnt_ehi_1;");

      indexInfoEntry.put("CREATE_STMT", "create index icnt_ehi_1 on tcnt_ehi_entry_hierarchy (\n         ehi_parent_id,\n         ehi_next_version_id,\n         ehi_version_id,\n         ehi_company_id,\n         ehi_container_id,\n         ehi_child_id\n )\n {0};");

     indexInfo.put("ICNT_EHI_1", indexInfoEntry);
   }

 	}

	/**
	 * Fallbacks that processRecord uses when a column is SQL NULL; they are public and not final,
	 * so a change here alters how every later read maps NULLs.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int CONTAINER_ID_DEFAULT_VALUE = -1;
	public static String CONTAINER_TYPE_DEFAULT_VALUE = "";
	public static int PARENT_ID_DEFAULT_VALUE = -1;
	public static int CHILD_ID_DEFAULT_VALUE = -1;
	public static int VERSION_ID_DEFAULT_VALUE = -1;
	public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
	public GenCntEhiEntryHierarchyTable() {
		_arrayTypeObj = GenCntEhiEntryHierarchy.EMPTY_ARRAY;
	}
	public String getTableName() {
		return "tcnt_ehi_entry_hierarchy";
	}
	
public ArrayList getColumns() {
return tableColumns;
}
	
public HashMap getIndexes() {
return indexes;
}
 
public ArrayList getIndexList() {
return indexList;
}

/**
 * Returns null for a name that is not in indexInfo.
 */
public String getIndexType(String indexName) {
HashMap indexInfoEntry = (HashMap)indexInfo.get(indexName);
return indexInfoEntry != null ? (String)indexInfoEntry.get("TYPE") : null;
}

/**
 * True for EHI_0_UK, whose TYPE is UNIQUE_KEY; false for ICNT_EHI_0 and ICNT_EHI_1 and for unknown
 * names, since a null type matches neither string.
 */
public boolean isIndexUnique(String indexName) {
String type = getIndexType(indexName);
return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
}

/**
 * Returns null for EHI_0_UK, because only the two non-unique indexes were put into indexes.
 */
public ArrayList getIndexColumns(String indexName) {
return (ArrayList)getIndexes().get(indexName);
}

public String getDropSql() {
return tableInfo != null ? (String)tableInfo.get("DROP_STMT") : null;
}

public String getCreateSql() {
return tableInfo != null ? (String)tableInfo.get("CREATE_STMT") : null;
}

public String getSynonymSql() {
return tableInfo != null ? (String)tableInfo.get("SYNONYM_STMT") : null;
}

public String getIndexDropSql(String indexName) {
HashMap indexInfoEntry = (HashMap)indexInfo.get(indexName);
return indexInfoEntry != null ? (String)indexInfoEntry.get("DROP_STMT") : null;
}

public String getIndexCreateSql(String indexName) {
HashMap indexInfoEntry = (HashMap)indexInfo.get(indexName);
return indexInfoEntry != null ? (String)indexInfoEntry.get("CREATE_STMT") : null;
}


	/**
	 * Shared processor used by every read query; process keeps its per-call state in locals only.
	 */
	public static IRsProcessor inst() {
		return _inst;
	}
	/**
	 * main result set handler, provides the info about each record in a result set.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
	    
		ArrayList results = new ArrayList();
		GenCntEhiEntryHierarchy rowValue = null;
    	int count = 0;
     		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
     		while (rs.next()) {
    		count++;
    		rowValue = processRecord(rs);
    		if (rowValue != null) {
    			results.add(rowValue);
    		}
    	}
    	// With a zero-length typed array, toArray allocates a new GenCntEhiEntryHierarchy[] of the
    	// exact size; an empty result set gives a zero-length array, not null.
    	Object res = results.toArray(_arrayTypeObj);
    	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    	return res;
    	
	}
	/**
	 * this is to take each record in a result set and make a GenCntEhiEntryHierarchy object out of it.
	 */
	public static GenCntEhiEntryHierarchy processRecord(ResultSet rs) throws AustinException,  SQLException {
		GenCntEhiEntryHierarchy rowValue = null;
     		int no;
    		String so;
     			// Reads columns by position 1 to 7 in table column order. getInt returns 0 for
     			// NULL, so wasNull, checked right after the same column's getInt, tells a real 0
     			// from NULL. For example, a NULL parent id gives 0 with wasNull true, so
     			// PARENT_ID_DEFAULT_VALUE (-1) is used, while a stored 0 is kept. A NULL container
     			// type becomes "".
     			rowValue =  new GenCntEhiEntryHierarchy( ((no = rs.getInt(1)) != 0 || !rs.wasNull())? no:COMPANY_ID_DEFAULT_VALUE,((no = rs.getInt(2)) != 0 || !rs.wasNull())? no:CONTAINER_ID_DEFAULT_VALUE,((so = rs.getString(3)) != null)? so:CONTAINER_TYPE_DEFAULT_VALUE,((no = rs.getInt(4)) != 0 || !rs.wasNull())? no:PARENT_ID_DEFAULT_VALUE,((no = rs.getInt(5)) != 0 || !rs.wasNull())? no:CHILD_ID_DEFAULT_VALUE,((no = rs.getInt(6)) != 0 || !rs.wasNull())? no:VERSION_ID_DEFAULT_VALUE,((no = rs.getInt(7)) != 0 || !rs.wasNull())? no:NEXT_VERSION_ID_DEFAULT_VALUE );
 		return rowValue;
    	
	}
	
    /**
     * Runs caller-supplied SQL text through the shared processor; the select list must follow the
     * seven-column order that processRecord reads by position.
     */
    public static GenCntEhiEntryHierarchy[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
    	return (GenCntEhiEntryHierarchy[]) dbCtx.newQuery(query).execute(inst());
    }
    
	public static int insert(IDBContext dbCtx ,GenCntEhiEntryHierarchy argVal) throws AustinException  {
   		// The localized message is built before the update and is reused both as the database
   		// error text and for the zero-row failure below.
   		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCntEhiEntryHierarchy"}).toString();
  		
   		{
	  		// Integer and string values go in separate arrays; the integers follow table column
	  		// order with container type left out, and the container type travels alone in
	  		// asParams.
	  		int[] aiParams = {argVal.getCompanyId(), argVal.getContainerId(), argVal.getParentId(), argVal.getChildId(), argVal.getVersionId(), argVal.getNextVersionId()};
	   		String[] asParams = {argVal.getContainerType()};
	   		Object[] aoParams = null;
			int resUpd = 0;
         		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_INSERT, aiParams, asParams, aoParams, error);
			// An insert that affects no rows is treated as a failure and throws; otherwise the
			// affected-row count is returned.
			if(resUpd == 0){
		       throw new AustinException(error);
		     }
			return	resUpd; 
			}
 	}

/**
 * Deletes use the full key including both version ids; unlike insert, a count of zero is returned
 * rather than treated as an error.
 */
public static int delByParentChild(IDBContext dbCtx, int companyId, int containerId, int parentId, int childId, int versionId, int nextVersionId) throws AustinException {
			int[] aiParams = {companyId, containerId, parentId, childId, versionId, nextVersionId};
	   		String[] asParams = null;
	   		Object[] aoParams = null;
			String error = "Failed to execute 'delByParentChild' on 'GenCntEhiEntryHierarchy'.";
			int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_DELBYPARENTCHILD, aiParams, asParams, aoParams, error);
			return	resUpd;
}

/**
 * Omits the version ids, so every version of the child's links in that container is deleted.
 */
public static int delByChildIdAllVersions(IDBContext dbCtx, int companyId, int containerId, int childId) throws AustinException {
			int[] aiParams = {companyId, containerId, childId};
	   		String[] asParams = null;
	   		Object[] aoParams = null;
			String error = "Failed to execute 'delByChildIdAllVersions' on 'GenCntEhiEntryHierarchy'.";
			int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_DELBYCHILDIDALLVERSIONS, aiParams, asParams, aoParams, error);
			return	resUpd;
}

/**
 * Removes every link in the container for the company, with no parent, child or version filter.
 */
public static int delByCatTreeId(IDBContext dbCtx, int companyId, int containerId) throws AustinException {
			int[] aiParams = {companyId, containerId};
	   		String[] asParams = null;
	   		Object[] aoParams = null;
			String error = "Failed to execute 'delByCatTreeId' on 'GenCntEhiEntryHierarchy'.";
			int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_DELBYCATTREEID, aiParams, asParams, aoParams, error);
			return	resUpd;
}

/**
 * Rows are filtered by parent id plus the version and next-version values; the cast relies on
 * execute returning the typed array built by process.
 */
public static GenCntEhiEntryHierarchy[] getByParentId(IDBContext dbCtx, int companyId, int containerId, int parentId, int versionId, int nextVersionId) throws AustinException {
			int[] aiParams = {companyId, containerId, parentId, versionId, nextVersionId};
	   		String[] asParams = null;
	   		Object[] aoParams = null;
			String error = "Failed to execute 'getByParentId' on 'GenCntEhiEntryHierarchy'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_GETBYPARENTID, aiParams, asParams, aoParams);
			q.setErrMsg(error);
			GenCntEhiEntryHierarchy[] res = (GenCntEhiEntryHierarchy[]) q.execute(inst());
			return res;
}

/**
 * Same pattern as getByParentId but keyed on child id.
 */
public static GenCntEhiEntryHierarchy[] getByChildId(IDBContext dbCtx, int companyId, int containerId, int childId, int versionId, int nextVersionId) throws AustinException {
			int[] aiParams = {companyId, containerId, childId, versionId, nextVersionId};
	   		String[] asParams = null;
	   		Object[] aoParams = null;
			String error = "Failed to execute 'getByChildId' on 'GenCntEhiEntryHierarchy'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_GETBYCHILDID, aiParams, asParams, aoParams);
			q.setErrMsg(error);
			GenCntEhiEntryHierarchy[] res = (GenCntEhiEntryHierarchy[]) q.execute(inst());
			return res;
}

/**
 * Returns all links in the container that match the given version pair, regardless of parent or
 * child.
 */
public static GenCntEhiEntryHierarchy[] getByCtrId(IDBContext dbCtx, int companyId, int containerId, int versionId, int nextVersionId) throws AustinException {
			int[] aiParams = {companyId, containerId, versionId, nextVersionId};
	   		String[] asParams = null;
	   		Object[] aoParams = null;
			String error = "Failed to execute 'getByCtrId' on 'GenCntEhiEntryHierarchy'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EHI_ENTRY_HIERARCHY_GETBYCTRID, aiParams, asParams, aoParams);
			q.setErrMsg(error);
			GenCntEhiEntryHierarchy[] res = (GenCntEhiEntryHierarchy[]) q.execute(inst());
			return res;
}


}
