/*
 * Maps the tctg_dys_dynamic_selection table: the static initializer fills static maps with its
 * column, index and DDL metadata once, and static methods read, write and delete rows through an
 * IDBContext using named queries. A query string is split on insert into chunks (size 900,
 * matching the varchar(900) column), each stored as its own row with the same company and
 * selection id. A row holding the whole string gets row order -1, and split rows get 0, 1, 2 and
 * so on. When rows are read back, process reassembles them, so getById and execDynQuery return one
 * GenCtgDysDynamicSelection per stored selection.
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
import com.ibm.ccd.common.util.StringUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class GenCtgDysDynamicSelectionTable implements IRsProcessor, IGenDBTable {

	private static Logger logger = Logger.getLogger(GenCtgDysDynamicSelectionTable.class
			.getName());
	//Index structure and table structure   
	public static HashMap indexes;
	
	/**
	 * Index names in the order they were defined; holds only ICTG_DYS_0 as filled below.
	 */
	public static ArrayList indexList;
	
	/**
	 * One HashMap per column with NAME, TYPE and LENGTH keys, in the same order as the create
	 * statement.
	 */
	public static ArrayList tableColumns;
	
	/**
	 * Holds the table's DROP_STMT, CREATE_STMT and SYNONYM_STMT texts.
	 */
	public static HashMap tableInfo;
	
	/**
	 * Maps each index name to a HashMap with TYPE, DROP_STMT and CREATE_STMT keys.
	 */
	public static HashMap indexInfo;
	
	/*Value for unset own current value*/
	static final int UNSET_OWN_CURRENT_VALUE = -1;

	/*Static current value*/
	private static int m_currentValue = -1;
	
	/*Last allocated value*/
	static int m_lastAllocatedValue = -1;

	/*Sequence increment*/
	static final int SEQUENCE_INCREMENT = 1;
	
    //Array type used when converting result lists
	private Object[] _arrayTypeObj = null;

	private static GenCtgDysDynamicSelectionTable instance = new GenCtgDysDynamicSelectionTable();
	
    private final static class RowOrderComparator implements Comparator {
        public int compare( Object ob1, Object ob2 ) {
            GenCtgDysDynamicSelection value1 = (GenCtgDysDynamicSelection)ob1;
            GenCtgDysDynamicSelection value2 = (GenCtgDysDynamicSelection)ob2;
            // Ascending by row order: comparing orders 3 and 1 gives 2, so the row with order 1
            // sorts first.
            return value1.getRowOrder() - value2.getRowOrder();
        }

        public boolean compare( Object o ) {
            return false;
        }
    }
    
    private final static RowOrderComparator rowOrderComparator = new RowOrderComparator();
    
    public final static int QUERY_STRING_SEARCH_LENGTH = 0;
	
	/**
	 * This default and the next two replace SQL NULLs in processRecord; ROW_ORDER_DEFAULT_VALUE is
	 * not read there.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	
	public static int SELECTION_ID_DEFAULT_VALUE = -1;
	
	public static String QUERY_STRING_DEFAULT_VALUE = "";
	
	public static int ROW_ORDER_DEFAULT_VALUE = -1;
	
	/*-- getTableName --*/
	public String getTableName() {
		return "tctg_dys_dynamic_selection";
	}

	/*-- getColumns --*/
	public ArrayList getColumns() {
		return tableColumns;
	}

	/*-- getIndexes --*/
	public HashMap getIndexes() {
		return indexes;
	}

	/*-- getIndexList--*/
	public ArrayList getIndexList() {
		return indexList;
	}

	/*IGenDBTable interface methods*/
	
	/*getIndexType*/
	public String getIndexType(String indexName) {
		// Returns null for an index name not present in indexInfo.
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		return indexStructure != null ? (String)indexStructure.get("TYPE") : null;
	}
	
	/*isIndexUnique*/
	public boolean isIndexUnique(String indexName) {
		boolean result = false;
		String uniqueness = getIndexType(indexName);
		// Only these two type strings count as unique, and an unknown name yields null and so
		// false; ICTG_DYS_0 is NON_UNIQUE_INDEX, so it reports false.
		if ("UNIQUE_INDEX".equals(uniqueness) ||
				"UNIQUE_KEY".equals(uniqueness)) {
			result = true;
		}
		return result;
	}
	
	/*getIndexColumns*/
	public ArrayList getIndexColumns(String indexName) {
		// Returns null when the name is not a key of indexes.
		return (ArrayList)getIndexes().get(indexName);	
	}
	
	/*getDropSql*/
	public String getDropSql() {
		String sql = null;
		if (tableInfo != null) {
			sql = (String)tableInfo.get("DROP_STMT");
		}
		return sql;
	}
	
	/*getCreateSql*/
	public String getCreateSql() {
		String sql = null;
		if (tableInfo != null) {
			sql = (String)tableInfo.get("CREATE_STMT");
		}
		return sql;
	}
	
	/*getSynonymSql*/
	public String getSynonymSql() {
		String sql = null;
		if (tableInfo != null) {
			sql = (String)tableInfo.get("SYNONYM_STMT");
		}
		return sql;
	}
	
	/*getIndexDropSql*/
	public String getIndexDropSql(String indexName) {
		String sql = null;
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (indexStructure != null) {
			sql = (String)indexStructure.get("DROP_STMT");
		}
		return sql;
	}
	
	/*getIndexCreateSql*/
	public String getIndexCreateSql(String indexName) {
		String sql = null;
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (indexStructure != null) {
			sql = (String)indexStructure.get("CREATE_STMT");
		}
		return sql;
	}

	static {
		// Runs once at class load. The column order here (company id, selection id, query string,
		// row order) is the positional order that processRecord reads with getInt(1) to getInt(4).
		indexes = new HashMap();
		indexList = new ArrayList();
		
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		
		HashMap hmRef = null;
		hmRef = new HashMap();
		hmRef.put("NAME", "dys_company_id");
		hmRef.put("TYPE", "integer");
		hmRef.put("LENGTH", "9, 0");
		tableColumns.add(hmRef);		
		hmRef = new HashMap();
		hmRef.put("NAME", "dys_selection_id");
		hmRef.put("TYPE", "integer");
		hmRef.put("LENGTH", "9, 0");
		tableColumns.add(hmRef);		
		hmRef = new HashMap();
		hmRef.put("NAME", "dys_query_string");
		hmRef.put("TYPE", "varchar");
		hmRef.put("LENGTH", "900");
		tableColumns.add(hmRef);		
		hmRef = new HashMap();
		hmRef.put("NAME", "dys_row_order");
		hmRef.put("TYPE", "integer");
		hmRef.put("LENGTH", "9, 0");
		tableColumns.add(hmRef);		
	
		tableInfo.put("DROP_STMT", 
		"\n drop table tctg_dys_dynamic_selection;");
		tableInfo.put("CREATE_STMT", 
		"\n create table tctg_dys_dynamic_selection\n ( \n " +
		"    dys_company_id                integer,\n " +
		"    dys_selection_id              integer,\n " +
		"    dys_query_string              varchar(900),\n " +
		"    dys_row_order                 integer\n ) {0};\n \n ");
		// Drops and recreates the short synonym dys for the table.
		tableInfo.put("SYNONYM_STMT", 
		"\n drop synonym dys;\n" +
		" create synonym dys for tctg_dys_dynamic_selection;\n \n ");
		// The only index, non-unique, over selection id then company id; names are stored
		// upper-case here but lower-case in the SQL text.
		ArrayList indexColumns = new ArrayList();
		HashMap indexStructure = new HashMap();
		indexColumns.add("DYS_SELECTION_ID");
		indexColumns.add("DYS_COMPANY_ID");
		indexes.put("ICTG_DYS_0", indexColumns);
		indexList.add("ICTG_DYS_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_dys_0;");
		indexStructure.put("CREATE_STMT", "create index ictg_dys_0 on tctg_dys_dynamic_selection (\n " +
		"        dys_selection_id,\n " +
		"        dys_company_id\n )\n " +
		"{0};");		indexInfo.put("ICTG_DYS_0", indexStructure);
	}

	/**
	* inst
	* @return the instance of GenCtgDysDynamicSelectionTable as an IRsProcessor object.
	*/
	public static IRsProcessor inst() {
		return instance;
	}

    public GenCtgDysDynamicSelectionTable() {
	    _arrayTypeObj = GenCtgDysDynamicSelection.EMPTY_ARRAY;
	}

    public Object process(ResultSet rs) throws AustinException, SQLException {
        // Reassembles split query strings. Rows with order -1 or 0 become results, and rows with
        // order above 0 are grouped by selection id alone, so company id plays no part in
        // matching. For example, rows (sel 5, 0, "ab"), (sel 5, 2, "ef"), (sel 5, 1, "cd") and
        // (sel 7, -1, "x") give results sel 5 "abcdef" and sel 7 "x".
        HashMap multiRowsList = new HashMap();
        HashMap multiRowIndex = new HashMap();
        ArrayList results = new ArrayList();
        int resultCount = 0;
        // Paired with endIteration before the return, which is reached only when reading finishes
        // without an exception.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
        	GenCtgDysDynamicSelection o = processRecord(rs); 
        	String key = "" + o.getSelectionId();
        	if (o != null) {
	            int rowOrder = o.getRowOrder();
	            if (rowOrder == -1) {
	                results.add(o);
	                resultCount++;
	            }
	            else if (rowOrder == 0) {
	                results.add(o);
	                // Remembers where this head row sits in results; a second order-0 row with the
	                // same selection id replaces the stored position.
	                multiRowIndex.put(key, new Integer(resultCount));
	                resultCount++;
	            }
	            else if (rowOrder > 0) {
	              ArrayList ar = (ArrayList)multiRowsList.get(key);
	              if (ar == null) {
	                  ar = new ArrayList();
	                  multiRowsList.put(key, ar);
	              }
	              ar.add(o);
	            }
        	}
        }
        Iterator itr = multiRowsList.keySet().iterator();
        while (itr.hasNext()) {
            String key = (String)itr.next();
            ArrayList ar = (ArrayList)multiRowsList.get(key);
            Integer resultIndex = (Integer)multiRowIndex.get(key);
            GenCtgDysDynamicSelection o;
            // Fragments whose selection id had no order-0 row are dropped from the output.
            if (ar == null || resultIndex == null) {
            	continue;
            }
            // Sorting is needed because fragments arrive in result-set order, which need not
            // follow row order.
            Collections.sort(ar, rowOrderComparator);
            int fragments = ar.size();
            StringBuffer sb_query_string = new StringBuffer();
            for (int j = 0; j < fragments; j++) {
            	o = (GenCtgDysDynamicSelection)ar.get(j);
            	sb_query_string.append(o.getQueryString());
            }
            GenCtgDysDynamicSelection appendInstance =  (GenCtgDysDynamicSelection)results.get(resultIndex);
            // The sorted fragments go after the head row's own text, which is fragment 0.
            appendInstance.setQueryString("" + appendInstance.getQueryString() + sb_query_string);
        }
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    public static GenCtgDysDynamicSelection processRecord(ResultSet rs) throws AustinException, SQLException {
    	int intVal = 0;
	    String strVal = "";
    	// Reads columns by position 1 to 4. getInt returns 0 for SQL NULL, so wasNull separates a
    	// real 0 from NULL, and a NULL id becomes -1. A NULL string becomes "".
    	GenCtgDysDynamicSelection rowValue = new GenCtgDysDynamicSelection(
			(intVal = rs.getInt(1)) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal,
			(intVal = rs.getInt(2)) == 0 ? rs.wasNull() ? SELECTION_ID_DEFAULT_VALUE : intVal : intVal,
			(strVal = rs.getString(3)) == null ? QUERY_STRING_DEFAULT_VALUE : strVal
		);	
    		// A NULL row order comes back from getInt as 0, so process then treats the row as a
    		// head row.
    		rowValue.setRowOrder(rs.getInt(4));
			return rowValue;
		}
    
     /**
     * Generic insert instance method, executed on the 
     * DBContext passed as a parameter
     *
     * @param dbCtx an IDBContext object.
     * @param argVal a GenCtgDysDynamicSelection object.
     *
     * @throws AustinException AustinException thrown if error.
     */
    public static void insert(IDBContext dbCtx, GenCtgDysDynamicSelection argVal) throws AustinException {
        GenCtgDysDynamicSelection value = (GenCtgDysDynamicSelection)argVal;
    	// Writes one row per chunk through _insert. If the split yields three chunks, rows get
    	// orders 0, 1, 2; one chunk gives a single row with order -1; an empty chunk list writes
    	// nothing. The passed object is modified: afterwards it holds the last chunk and its row
    	// order.
    	int fragmentCount = 0;
    	String query_string = value.getQueryString(); 
    	List query_string_fragments =  StringUtils.splitStringIntoChunks(query_string, 900, 0);
    	int query_string_fragment_count = query_string_fragments.size();
    	fragmentCount =  query_string_fragment_count > fragmentCount ? query_string_fragment_count :fragmentCount;
    	boolean hasFragments = fragmentCount > 1;
    	// each fragment is stored as its own row, ordered by row order
    	for (int i = 0; i < fragmentCount; i++) {
    		value.setQueryString(query_string_fragment_count >=  i ? (String)query_string_fragments.get(i) : null);
    		// -1 marks an unsplit string, which process returns directly without merging.
    		value.setRowOrder(hasFragments ? i : -1);
        	_insert(dbCtx, value);	
    	}
    }
    
    /**
     * Generic insert instance method, executed on the 
     * DBContext passed as a parameter
     *
     * @param dbCtx an IDBContext object.
     * @param argVal a GenCtgDysDynamicSelection object.
     *
     * @return the number of rows that where updated. 
     * @throws AustinException AustinException thrown if error.
     */
    public static int _insert(IDBContext dbCtx, GenCtgDysDynamicSelection argVal) throws AustinException {
        GenCtgDysDynamicSelection value = (GenCtgDysDynamicSelection)argVal;
        // Writes a single row as given, with no splitting, and throws AustinException if no row
        // was affected.
        int resUpd = 0;
        int[] aiParams;
		String[] asParams;
		Object[] aoParams;
        // The localized error text is built before the update so it can be given to executeUpdate
        // and reused for the throw below.
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[]{ "GenCtgDysDynamicSelection" }).toString();

		// Company id, selection id and row order go in as int parameters, and the query string
		// alone as a string parameter.
		aiParams = new int[] { value.getCompanyId(), value.getSelectionId(), value.getRowOrder() };
		asParams = new String[] { value.getQueryString() };
		aoParams = null;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_DYS_DYNAMIC_SELECTION_INSERT, aiParams, asParams, aoParams, error); 
		
        if (resUpd == 0) {
			throw new AustinException(error);
		}
        return resUpd;
       
    }
    

    /*-- delById --*/
    public static int delById(IDBContext dbCtx,
        int companyId,
        int selectionId) throws AustinException {
        // Deletes every row for the company and selection, fragments included, and returns the
        // count; zero rows is not treated as an error here.
        int resUpd = 0;
        int[] aiParams;
		String[] asParams;
		Object[] aoParams;
        aiParams = new int[] { companyId, selectionId };
		asParams = null;
		aoParams = null;
		String error = "Failed to execute 'delById' on 'GenCtgDysDynamicSelection'."; 
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_DYS_DYNAMIC_SELECTION_DELBYID, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /*-- getById --*/
    public static GenCtgDysDynamicSelection getById(IDBContext dbCtx,
        int companyId,
        int selectionId) throws AustinException {
        GenCtgDysDynamicSelection[] res;

        int[] aiParams;
		String[] asParams;
		Object[] aoParams;

		aiParams = new int[] { companyId, selectionId };
		asParams = null;
		aoParams = null;
		String error = "Failed to execute 'getById' on 'GenCtgDysDynamicSelection'."; 
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_DYS_DYNAMIC_SELECTION_GETBYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        res = (GenCtgDysDynamicSelection[])q.execute(inst());
        // More than one merged entry for the id pair is an error; none returns null.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenCtgDysDynamicSelection.getById(...).");
        }
        return res.length == 1 ? res[0] : null;
    }
    
    
    /*-- updateQueryString --*/
    public static int updateQueryString(IDBContext dbCtx,
    										GenCtgDysDynamicSelection value) throws AustinException {
        // Updates by company and selection id with the string passed whole, without the chunking
        // insert applies; throws AustinException if no row matched.
        int resUpd = 0;
        int[] aiParams;
		String[] asParams;
		Object[] aoParams;
        aiParams = new int[] { value.getCompanyId(), value.getSelectionId() };
		asParams = new String[] { value.getQueryString() };
		aoParams = null;
		String error = "Failed to execute 'updateQueryString' on 'GenCtgDysDynamicSelection'."; 
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_DYS_DYNAMIC_SELECTION_UPDATEQUERYSTRING, aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
			throw new AustinException(error);
		}
        return resUpd;
    }
    
	/**
	 * Runs arbitrary SQL text through the same processor, so its select list must put company id,
	 * selection id, query string and row order in positions 1 to 4.
	 */
	public static GenCtgDysDynamicSelection[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		return (GenCtgDysDynamicSelection[])dbCtx.newQuery(query).execute(inst());
	}

 
}
