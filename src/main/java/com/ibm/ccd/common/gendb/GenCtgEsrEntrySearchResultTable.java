/*
 * Describes a search result table whose rows hold company, entry, selection and catalog ids, a
 * text column of up to 3000 characters and a row order, and reads and writes those rows. The
 * static initializer fills shared metadata maps: columns, create, drop and synonym SQL, and one
 * non-unique index. The instance getters return those maps. The insert method splits long data
 * into several rows tagged with row orders 0, 1, 2 and so on, or writes a single row tagged -1.
 * The process method, reached through the shared inst() processor, joins those pieces back onto
 * the head row, keyed by entry id and selection id. The getData, execDynQuery and delById methods
 * run queries through IDBContext and decode the results the same way.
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

public class GenCtgEsrEntrySearchResultTable implements IRsProcessor, IGenDBTable{
    
	private static Logger logger = Logger.getLogger(GenCtgEsrEntrySearchResultTable.class.getName());
	
	/**
	 * These public static structures are shared by every instance. indexes maps an upper-case
	 * index name to its column list, and indexList keeps the names in the order they are defined.
	 * tableColumns holds one NAME/TYPE/LENGTH map per column. tableInfo holds the table
	 * statements, and indexInfo holds TYPE, DROP_STMT and CREATE_STMT for each index.
	 */
	public static HashMap indexes = null;
	public static ArrayList indexList = null;
	public static ArrayList tableColumns = null;
	public static HashMap tableInfo = null;
	public static HashMap indexInfo = null;

    //member variables
    private Object[] _arrayTypeObj;
    static {
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();
        
        HashMap colInfo =null;
        
        colInfo  = new HashMap();
		colInfo.put("NAME","esr_company_id");
		colInfo.put("TYPE","integer");
		colInfo.put("LENGTH","9, 0");
		tableColumns.add(colInfo);
        
        colInfo  = new HashMap();
		colInfo.put("NAME","esr_entry_id");
		colInfo.put("TYPE","integer");
		colInfo.put("LENGTH","9, 0");
		tableColumns.add(colInfo);
        
        colInfo  = new HashMap();
		colInfo.put("NAME","esr_sel_id");
		colInfo.put("TYPE","integer");
		colInfo.put("LENGTH","9, 0");
		tableColumns.add(colInfo);
        
        colInfo  = new HashMap();
		colInfo.put("NAME","esr_ctg_id");
		colInfo.put("TYPE","integer");
		colInfo.put("LENGTH","9, 0");
		tableColumns.add(colInfo);
        
        colInfo  = new HashMap();
		colInfo.put("NAME","esr_data");
		colInfo.put("TYPE","varchar");
		colInfo.put("LENGTH","3000");
		tableColumns.add(colInfo);
        
        colInfo  = new HashMap();
		colInfo.put("NAME","esr_row_order");
		colInfo.put("TYPE","integer");
		colInfo.put("LENGTH","9, 0");
		tableColumns.add(colInfo);
        

        tableInfo.put("DROP_STMT", "\n drop table tctg_esr_entry_search_result;");
        // The {0} after the column list is left as literal text here; nothing in this class
        // substitutes it.
        tableInfo.put("CREATE_STMT", "\n create table tctg_esr_entry_search_result\n "+
"( \n "+
"    esr_company_id                integer,\n "+
"    esr_entry_id                  integer,\n "+
"    esr_sel_id                    integer,\n "+
"    esr_ctg_id                    integer,\n "+
"    esr_data                      varchar(3000),\n "+
"    esr_row_order                 integer\n "+
") {0};\n "+
" \n ");
        // The synonym script drops synonym esr before creating it again, so running it once more
        // replaces the existing synonym.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym esr;\n "+
"create synonym esr for tctg_esr_entry_search_result;\n "+
" \n ");
        
        //Index ictg_esr_0
        ArrayList indexColumns = new ArrayList();
		HashMap indexStructure = new HashMap();
        // Column and index names are stored in upper case while the SQL is lower case, so lookups
        // through getIndexType, getIndexColumns and the index SQL getters must use the key
        // "ICTG_ESR_0".
        indexColumns.add("ESR_ENTRY_ID");
        indexColumns.add("ESR_SEL_ID");
        indexColumns.add("ESR_CTG_ID");
		indexes.put("ICTG_ESR_0",indexColumns);
		indexList.add("ICTG_ESR_0");
        
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_esr_0;");
        indexStructure.put("CREATE_STMT", "create index ictg_esr_0 on tctg_esr_entry_search_result (\n         esr_entry_id,\n         esr_sel_id,\n         esr_ctg_id\n )\n {0};");
		indexInfo.put("ICTG_ESR_0", indexStructure);
        
    }

	
	public GenCtgEsrEntrySearchResultTable()
	{
		// process passes this array to toArray, so its runtime type sets the type of the array
		// returned; execDynQuery and getData cast that array to GenCtgEsrEntrySearchResult[].
		_arrayTypeObj = GenCtgEsrEntrySearchResult.EMPTY_ARRAY;
	}
	public String getTableName() {
		return "tctg_esr_entry_search_result";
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
	
	public String getIndexType(String indexName) {
		// Returns null for an index name that is not in indexInfo.
		HashMap indexStructure = (HashMap)GenCtgEsrEntrySearchResultTable.indexInfo.get(indexName);
		if (indexStructure != null) {
            return (String)indexStructure.get("TYPE");
        }
		return null;
	}
		
    public boolean isIndexUnique(String indexName) {
		// An unknown name gives a null type and so false; the only defined index is
		// NON_UNIQUE_INDEX, so it also gives false.
		String type = getIndexType(indexName);
		return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
	}
		
    public ArrayList getIndexColumns(String indexName) {
		// Returns the shared static list itself, so a caller that modifies it changes the table
		// metadata for every instance.
		return (ArrayList )getIndexes().get(indexName);
	}
		
    public String getDropSql() {
		// tableInfo is set in the static initializer, so this check only matters if a caller later
		// assigns the public field to null.
		if (GenCtgEsrEntrySearchResultTable.tableInfo != null) {
            return (String)GenCtgEsrEntrySearchResultTable.tableInfo.get("DROP_STMT");
        }
		return null;
	}
		
    public String getCreateSql() {
		if (GenCtgEsrEntrySearchResultTable.tableInfo != null) {
            return (String)GenCtgEsrEntrySearchResultTable.tableInfo.get("CREATE_STMT");
        }
		return null;
	}
		
    public String getSynonymSql() {
		if (GenCtgEsrEntrySearchResultTable.tableInfo != null) {
            return (String)GenCtgEsrEntrySearchResultTable.tableInfo.get("SYNONYM_STMT");
        }
		return null;
	}
		
    public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap)GenCtgEsrEntrySearchResultTable.indexInfo.get(indexName);
		if (indexStructure != null) {
            return (String)indexStructure.get("DROP_STMT");
        }
		return null;
	}
    
    public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap)GenCtgEsrEntrySearchResultTable.indexInfo.get(indexName);
		if (indexStructure != null) {
            return (String)indexStructure.get("CREATE_STMT");
        }
		return null;
	}

    static final int UNSET_OWN_CURRENT_VALUE = -1;    
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;


    public static final int DATA_SEARCH_LENGTH = 0;

    /**
     * processRecord substitutes these -1 defaults when an integer column is SQL NULL.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int ENTRY_ID_DEFAULT_VALUE = -1;
    public static int SEL_ID_DEFAULT_VALUE = -1;
    public static int CTG_ID_DEFAULT_VALUE = -1;

    /**
     * The default value of esr_data.
     */
    public static String DATA_DEFAULT_VALUE = "";

    /**
     * The default value of esr_row_order.
     */
    public static int ROW_ORDER_DEFAULT_VALUE = -1;

    /**
     * Singleton instance.
     */
    private static GenCtgEsrEntrySearchResultTable _inst = new GenCtgEsrEntrySearchResultTable();
    
    /**
     * Comparator class for the row order in the result set.
     */
    private static final class RowOrderComparator implements Comparator {
        
    	/**
    	 * This method compares two objects based on their row order.
    	 * 
    	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
    	 */
		public int compare(Object ob1, Object ob2) {
			// Orders by ascending row order: with row orders 2 and 1, the result is 1, so the row
			// with order 1 sorts first.
			return ((GenCtgEsrEntrySearchResult)ob1).getRowOrder() - ((GenCtgEsrEntrySearchResult)ob2).getRowOrder();
		}
		
		/**
		 * This one-argument overload is not part of the Comparator contract and returns false for
		 * any input.
		 */
		public boolean compare(Object o) {
			return false;
		}

		RowOrderComparator() {
		}
    }

    /**
     * A single comparator instance holds no state and is reused for every sort in process.
     */
    private static final RowOrderComparator rowOrderComparator = new RowOrderComparator();
	
    /**
     * Returns the shared instance used as result set processor.
     */
    public static IRsProcessor inst() {
		// Each call returns the one instance created when the class loads; execDynQuery and
		// getData both pass it as the result set processor.
		return _inst;
	}

    /**
     * Abstract method of the IRsProcessor. It converts the {@link ResultSet}
     * data to {@link GenCtgEsrEntrySearchResult} objects.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        GenCtgEsrEntrySearchResult resultRecord;
        ArrayList fullRecordsList = null;

        /*
         * Certain rows in the database can be multi row. So need to take care
         * of building such objects.
         */
        HashMap multiRowsList = new HashMap();
        // This local map hides the static indexList field; it maps an "entryId|selId" key to the
        // position of that key's head row in singleRowsList.
        HashMap indexList = new HashMap();
        // singleRowsList holds single rows and head rows in result set order, and indexPos always
        // equals its current size.
        ArrayList singleRowsList = new ArrayList();
        int indexPos = 0;

        // The perf-log iteration opened here is closed just before the return, so an exception
        // thrown while reading leaves it open.
        ThreadResource.getResourceForCurrentThread().getPerfLog()
                .beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next() == true) {
	        resultRecord = processRecord(rs);
	        
	        //key
            String uniqueKey = resultRecord.getEntryId() + "|"
                    + resultRecord.getSelId();
	        
	        
            if (resultRecord != null) {
                // Row order -1 marks a single row, 0 a head row and above 0 a continuation. For
                // example, a head at position 3 with key "7|2" is recorded as 7|2 → 3, and its
                // rows 1 and 2 go into multiRowsList under "7|2". A row order below -1 matches no
                // branch and is dropped.
                int rowOrder = resultRecord.getRowOrder();
                if (rowOrder == -1) {
                    // Single row records
                    singleRowsList.add(resultRecord);
                    indexPos++;
                } else if (rowOrder == 0) {
                    // This is the start of multi rows: keep it in the main
                    // list and remember its position.
                    singleRowsList.add(resultRecord);
                    // The key uses only the entry and selection ids; a second head row with the
                    // same key overwrites the position recorded for the first.
                    indexList.put(uniqueKey, new Integer(indexPos));
                    indexPos++;
                } else if (rowOrder > 0) {
                    // Continuation rows are grouped per key in the order they arrive and are
                    // sorted afterwards, so the query does not need to order them.
                    fullRecordsList = (ArrayList) multiRowsList.get(uniqueKey);
                    if (fullRecordsList != null) {
                        fullRecordsList.add(resultRecord);
                    } else {
                        fullRecordsList = new ArrayList();
                        fullRecordsList.add(resultRecord);
                        multiRowsList.put(uniqueKey, fullRecordsList);
                    }
                }

            }
        }

        /*
         * For every multi row record, append the data of its continuation rows,
         * in row order, to the data of the head record in the main list.
         */
        Iterator itr = multiRowsList.keySet().iterator();
        
        // Each key that has continuation rows is merged into its head row, found through the
        // position recorded in the head-row map.
        while(itr.hasNext()){
        	GenCtgEsrEntrySearchResult tempContainer = null;
        	//retrieve key
        	String mapKey = (String)itr.next();
        	// retrieve array from map
        	fullRecordsList = (ArrayList)multiRowsList.get(mapKey);
        	// index element
        	int indexPosition = ((Integer)indexList.get(mapKey)).intValue();
        	
        	if(fullRecordsList == null){
        		continue;
        	}
        	//Sort the array on the row order.
        	Collections.sort(fullRecordsList, rowOrderComparator);
        	
        	int ndHeadObjects = fullRecordsList.size();
        	StringBuffer tempData = new StringBuffer();
        	
		        // Joins the continuation data in row order; for example, pieces "def" (row 1) and
		        // "gh" (row 2) give "defgh".
		        for(int i=0; i<ndHeadObjects; i++){
		        	GenCtgEsrEntrySearchResult tempObj = ((GenCtgEsrEntrySearchResult) fullRecordsList.get(i));
		        	tempData.append(tempObj.getData());
		        }
		        
		        tempContainer = (GenCtgEsrEntrySearchResult) singleRowsList.get(indexPosition);
		        // Updates the head object in place, so the array built below already holds the
		        // full data: head "abc" becomes "abcdefgh".
		        tempContainer.setData(tempContainer.getData() + tempData.toString()); 
        }

        Object recordArray = singleRowsList.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog()
                .endIteration("RsProcessor::ReadingResultSet");

        return recordArray;
	}

    /**
     * Converts one {@link java.sql.ResultSet} record to
     * {@link GenCtgEsrEntrySearchResult} object.
     * 
     * @param rs
     *            the result set from the query.
     * @return the result object.
     * @throws AustinException
     *             the austin exception.
     * @throws SQLException
     *             the sql exception.
     */
    public static GenCtgEsrEntrySearchResult processRecord(ResultSet rs)
            throws AustinException, SQLException {

        GenCtgEsrEntrySearchResult tempObj = null;
        int tempInt5;
        String tempStr5;
        // Reads columns 1 to 5 as company, entry, selection and catalog id, then data. getInt
        // returns 0 for SQL NULL, so wasNull is checked only when the value is 0, telling a real 0
        // apart from NULL, which becomes the -1 default. A NULL string becomes DATA_DEFAULT_VALUE.
        tempObj = new GenCtgEsrEntrySearchResult(((tempInt5 = rs.getInt(1)) != 0) || !rs.wasNull() ? tempInt5 : COMPANY_ID_DEFAULT_VALUE, ((tempInt5 = rs.getInt(2)) != 0) || !rs.wasNull() ? tempInt5 : ENTRY_ID_DEFAULT_VALUE, ((tempInt5 = rs.getInt(3)) != 0) || !rs.wasNull() ? tempInt5 : SEL_ID_DEFAULT_VALUE, ((tempInt5 = rs.getInt(4)) != 0) || !rs.wasNull() ? tempInt5 : CTG_ID_DEFAULT_VALUE, ((tempStr5 = rs.getString(5)) != null) ? tempStr5 : DATA_DEFAULT_VALUE);
        
        // Row order is read without a null check, so a NULL in column 6 comes back as 0 and
        // process treats that row as a head row.
        tempObj.setRowOrder(rs.getInt(6));

        return tempObj;
	}


    public static GenCtgEsrEntrySearchResult[] execDynQuery(IDBContext dbCtx,
            String query) throws AustinException {
        // The query's columns must come in the order processRecord reads them; multi-row records
        // are merged before the array is returned.
        return (GenCtgEsrEntrySearchResult[])dbCtx.newQuery(query).execute(inst());
	}

    /**
     * Inserts the data {@link GenCtgEsrEntrySearchResult} object to the
     * background database.
     * 
     * @param dbCtx
     *            the database context.
     * @param argVal
     *            the data object.
     *            
     */
    public static void insert(IDBContext dbCtx, GenCtgEsrEntrySearchResult argVal) throws AustinException {
        boolean tempBool16;
        
        GenCtgEsrEntrySearchResult tempObj = argVal;
        int nChunks = 0;
        /*
         * Chop the data into number of strings that are compatible to the DB
         * column length;
         */
        String dataVal = tempObj.getData();
        // The chunk length 3000 matches the varchar(3000) size of esr_data.
        List chunkList = StringUtils.splitStringIntoChunks(dataVal,
                3000, 0);

        int size = chunkList.size();
        // nChunks ends up equal to the number of chunks, or stays 0 for an empty list, in which
        // case no row is inserted.
        nChunks = ((size > nChunks) ? size : nChunks);

        // mark the rows and insert.
        tempBool16 = (nChunks > 1) ? true : false;
        
        for (int j = 0; j < nChunks; j++) {
            String tempStr = (size >= j) ? ((String) chunkList.get(j)) : null;
            // The caller's object is reused for every row, so after insert returns it holds the
            // last chunk and the last row order, not the original data.
            tempObj.setData(tempStr);
            //Tag the row as a multi row or single row
            tempObj.setRowOrder((tempBool16) ? j : -1);
            _insert(dbCtx, tempObj);
        }
	}

    /**
     * Inserts a row in the database
     * @param dbCtx
     * @param argVal
     * @return the number of inserted rows
     * @throws AustinException
     */
    public static int _insert(IDBContext dbCtx, GenCtgEsrEntrySearchResult argVal) throws AustinException {
        GenCtgEsrEntrySearchResult oc = argVal;

	    // The error message is built before the update so it can be passed to executeUpdate and
	    // reused for the exception below.
	    String error = AustinContext.getCurrentContext().getMessage(
	            ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] { "GenCtgEsrEntrySearchResult" }).toString();
        // Integer parameters go in the order company, entry, selection, catalog, row order, with
        // the data as the only string parameter; the insert statement must bind them in this
        // order.
        int[] nParams = { oc.getCompanyId(),
                oc.getEntryId(),
                oc.getSelId(),
                oc.getCtgId(),
                oc.getRowOrder(),
 };
        String[] sParams = { oc.getData() };
        Object[] oParams = null;

        int rc = 0;
	    rc = dbCtx.executeUpdate(QueryXML.GEN_CTG_ESR_ENTRY_SEARCH_RESULT_INSERT, nParams, sParams, oParams, error);
            // An update that reports zero rows is treated as a failed insert.
            if (rc == 0) {
                throw new AustinException(error);
            }

	    return rc;
	}

    /**
     * Get the row matching the given ids.
     * 
     * @param dbCtx
     *            the database context.
     * @param entryId
     *            the entryId.
     * @param ctgId
     *            the ctgId.
     * @param selId
     *            the selId.
     * @return the matching row, or null if there is none.
     * @throws AustinException
     *             the austin exception.
     */
    public static GenCtgEsrEntrySearchResult getData(IDBContext dbCtx, int entryId, int ctgId, int selId)
            throws AustinException {

        boolean tempBool20;
        GenCtgEsrEntrySearchResult res = null;
        
	    // Parameters go in the order entry, catalog, selection, which differs from the index
	    // column order; they must match the GETDATA statement.
	    int[] nParams = {entryId,
ctgId,
selId,
};
        String[] sParams = null;
        Object[] oParams = null;
        
        
	    String error = "Failed to execute 'getData' on 'GenCtgEsrEntrySearchResult'.";
        IQuery rq = dbCtx.newQuery(QueryXML.GEN_CTG_ESR_ENTRY_SEARCH_RESULT_GETDATA, nParams, sParams, oParams);

        
				rq.setErrMsg(error);
				// Rows pass through process, so chunked rows are merged first. More than one
				// merged record throws an exception, exactly one is returned, and none gives null.
				GenCtgEsrEntrySearchResult[] rcRes = (GenCtgEsrEntrySearchResult[]) rq.execute(inst());
				tempBool20 = (rcRes.length > 1);
				if (tempBool20) throw new AustinException(
                    "Too many values returned by GenCtgEsrEntrySearchResult.getData(...).");
				res = (rcRes.length == 1) ? rcRes[0] : null;

		return res;
	}


    public static int delById(IDBContext dbCtx, int selId)
            throws AustinException {

        int[] nParams = {selId,
};
        String[] sParams = null;
        Object[] oParams = null;
        
        
	    String error = "Failed to execute 'delById' on 'GenCtgEsrEntrySearchResult'.";
	    // Deletes by selection id alone and returns the affected row count; a count of zero is not
	    // treated as an error here.
	    int rc = dbCtx.executeUpdate(QueryXML.GEN_CTG_ESR_ENTRY_SEARCH_RESULT_DELBYID, nParams, sParams, oParams, error);

		return rc;
	}


}
