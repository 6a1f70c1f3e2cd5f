/*
 * Maps rows of table tpgc_pgc_page_customization to GenPgcPgcPageCustomization objects and wraps
 * the named queries that read, insert, rename and delete them. A static initializer builds the
 * column metadata and DDL strings that the IGenDBTable accessors return. Reads pass int and string
 * argument arrays to IDBContext and hand the ResultSet to the shared instance's process, which
 * builds one object per row through processRecord. Insert takes its page id from getSequence,
 * which hands out values from a block reserved in the database and kept in static fields under the
 * class lock.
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

/**
 * Class GenPgcPgcPageCustomizationTable
 * 
 */

public class GenPgcPgcPageCustomizationTable implements IRsProcessor, IGenDBTable  {
	
	/**
     * Logger for this class
     */
    private static Logger logger = Logger.getLogger(GenPgcPgcPageCustomizationTable.class.getName());
	
	/**
	 * Maps an index name to its column list for getIndexColumns; nothing in this class adds
	 * entries, so every lookup here yields null.
	 */
	public static HashMap indexes;
	public static ArrayList indexList;	
	public static ArrayList tableColumns;	
	/**
	 * Holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT strings read by getDropSql, getCreateSql
	 * and getSynonymSql.
	 */
	public static HashMap tableInfo;
	public static HashMap indexInfo;
	/**
	 * Both sequence fields start at this same value, so they compare equal and the first
	 * getSequence call always goes to the database.
	 */
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	/**
	 * Last sequence value handed out; once it equals m_lastAllocatedValue the reserved block is
	 * used up.
	 */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;               
	/**
	 * Highest value in the block reserved by the last database fetch.
	 */
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	final static int SEQUENCE_INCREMENT = 1;
		
	private Object[] _arrayTypeObj;
	/**
	 * Shared stateless processor returned by inst and used by every read query.
	 */
	private static GenPgcPgcPageCustomizationTable _inst = new GenPgcPgcPageCustomizationTable();
	/**
	 * Substituted by processRecord when the matching column is SQL NULL.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int PAGE_ID_DEFAULT_VALUE = -1;
	public static String PAGE_NAME_DEFAULT_VALUE = "";
	
	static 
	{

		indexes = new HashMap();
		indexList = new ArrayList();		
		
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		
		HashMap columnStructure;
		
		// Each column is a map with NAME, TYPE and LENGTH keys, added in the same order as the
		// columns of the create statement.
		columnStructure = new HashMap();
		columnStructure.put("NAME","pgc_company_id");
		columnStructure.put("TYPE","integer");
		columnStructure.put("LENGTH","9, 0");
		tableColumns.add(columnStructure);
		columnStructure = new HashMap();
		columnStructure.put("NAME","pgc_page_id");
		columnStructure.put("TYPE","integer");
		columnStructure.put("LENGTH","9, 0");
		tableColumns.add(columnStructure);
		columnStructure = new HashMap();
		columnStructure.put("NAME","pgc_page_name");
		columnStructure.put("TYPE","varchar");
		columnStructure.put("LENGTH","100");
		tableColumns.add(columnStructure);

		tableInfo.put("DROP_STMT"
,"\n"
+" drop table tpgc_pgc_page_customization;"
					);
		// The {0} token is not substituted in this class; getCreateSql returns the text with it
		// still in place.
		tableInfo.put("CREATE_STMT"
,"\n"
+" create table tpgc_pgc_page_customization"
+"\n"
+" ( "
+"\n"
+"     pgc_company_id                integer,"
+"\n"
+"     pgc_page_id                   integer,"
+"\n"
+"     pgc_page_name                 varchar(100)"
+"\n"
+" ) {0};"
+"\n"
+" "
+"\n"
+" "
					);
		tableInfo.put("SYNONYM_STMT"
,"\n"
+" drop synonym pgc;"
+"\n"
+" create synonym pgc for tpgc_pgc_page_customization;"
+"\n"
+" "
					);
	
	}


	/**
        * Class Constructor
     */
    public GenPgcPgcPageCustomizationTable() {
    	// Used as the toArray type so that process returns a GenPgcPgcPageCustomization[] that
    	// callers can cast.
    	_arrayTypeObj = GenPgcPgcPageCustomization.EMPTY_ARRAY;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getTableName()
     */ 
    public String getTableName() {
		return "tpgc_pgc_page_customization";
	}
	
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getColumns()
     */ 
    public ArrayList getColumns() {
		return tableColumns;
	}
	
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexes()
     */ 
    public HashMap getIndexes() {
		return indexes;
	}
	
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexList()
     */ 
    public ArrayList getIndexList() {
		return indexList;
	}
	
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexType(java.lang.String)
     */ 
    public String getIndexType(String indexName) {
		// Unknown names give null, since indexInfo has no entry for them.
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (indexStructure != null) {
			return (String) indexStructure.get("TYPE");
		}
		return null;
	}
	
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#isIndexUnique(java.lang.String)
     */ 
    public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		// A null type from an unknown index compares unequal to both strings, so the result is
		// false.
		return ("UNIQUE_INDEX".equals(type))||("UNIQUE_KEY".equals(type));
	}


	/* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexColumns(java.lang.String)
     */ 
    public ArrayList getIndexColumns(String indexName) {
		// The cast of a missing entry is null, not an error.
		return (ArrayList)getIndexes().get(indexName);
	}
	
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getDropSql()
     */ 
    public String getDropSql() {
		// tableInfo is set by the static initializer but is public, so the check covers a later
		// reassignment to null.
		if (tableInfo != null) {
			return (String) tableInfo.get("DROP_STMT");
		} else {
			return null;		
		}
	}
	
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getCreateSql()
     */ 
    public String getCreateSql() {
		if (tableInfo != null) {
			return (String) tableInfo.get("CREATE_STMT");
		} else {
			return null;
		}
	}
	
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getSynonymSql()
     */ 
    public String getSynonymSql() {
    	if (tableInfo != null) {
			return (String) tableInfo.get("SYNONYM_STMT");
		} else {
			return null;
		}
    }
	
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexDropSql(java.lang.String)
     */ 
    public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (indexStructure != null) {
			return (String) indexStructure.get("DROP_STMT");
		} 
		return null;		
	}
	
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.db.IGenDBTable#getIndexCreateSql(java.lang.String)
     */ 
    public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (indexStructure != null) {
			return (String) indexStructure.get("CREATE_STMT");
		} else {
			return null;		
		}
	}
	
	/**
     * Method inst
     * 
     * @return
     */
    public static IRsProcessor inst() {
    	return _inst;
    }
    
    /**
     * Method process
     * 
     * @param rs
     * @return
     * @throws AustinException
     * @throws SQLException
     */
    public Object process(ResultSet rs) throws AustinException, SQLException  {

		ArrayList retArrayList = new ArrayList();
		Object ret = null;
		int row = 0;
		
		// Brackets the row loop in the current thread's performance log; begin and end use the
		// same label.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			row++;
						
			Object tmp = GenPgcPgcPageCustomizationTable.processRecord(rs);
			// processRecord as shown always returns an object, so every row is kept.
			if (null != tmp) {
				retArrayList.add(tmp);
			}
		}	
		// With no rows this yields a zero-length typed array, never null, so callers can test
		// length.
		ret = retArrayList.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");	
		return ret;
    }

    /**
     * Method processRecord
     * 
     * @param rs
     * @return
     * @throws AustinException
     * @throws SQLException
     */
    public static GenPgcPgcPageCustomization processRecord(ResultSet rs) throws AustinException, SQLException {
	
		int intVal;
		String strVal;
					
		// getInt returns 0 for SQL NULL, so wasNull is consulted only when 0 comes back: a NULL
		// company id becomes -1, a stored 0 stays 0, and 7 is kept without calling wasNull. A NULL
		// page name becomes the empty default.
		GenPgcPgcPageCustomization value = new GenPgcPgcPageCustomization(				
			((intVal = rs.getInt(1)) != 0)?intVal:((rs.wasNull())?COMPANY_ID_DEFAULT_VALUE:intVal)
		,	((intVal = rs.getInt(2)) != 0)?intVal:((rs.wasNull())?PAGE_ID_DEFAULT_VALUE:intVal)
		,	((strVal = rs.getString(3)) != null)?strVal:PAGE_NAME_DEFAULT_VALUE
		);
					
		return value;
    }
 
    /**
     * Method execDynQuery
     * 
     * @param dbCtx
     * @param query
     * @return
     * @throws AustinException
     */
    public static GenPgcPgcPageCustomization[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		// Runs the caller's SQL text as given; the cast holds because inst's process returns a
		// typed array.
		return (GenPgcPgcPageCustomization[])dbCtx.newQuery(query).execute(inst());
	}
       
    /**
     * Method insert
     * 
     * @param dbCtx
     * @param value
     * @return
     * @throws AustinException
     */
    public static int insert(IDBContext dbCtx, GenPgcPgcPageCustomization value) 
    throws AustinException {
						
		String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenPgcPgcPageCustomization"}).toString() ;
		 
		// The value's own page id is ignored; a new one is drawn from getSequence, and that number
		// is consumed even when the insert later fails.
		int[] arguments_int = new int[] {
			value.getCompanyId()
		,	getSequence(dbCtx)
		};

		String[] arguments_str = new String[] {
			value.getPageName()
		};

		Object[] arguments_obj = null;
		
		int updatedRows = 0;
		 
		try {
			updatedRows = dbCtx.executeUpdate(QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_INSERT, arguments_int, arguments_str, arguments_obj, errMsg);
		}
		catch (RuntimeException re) {
			throw re;
		}	

		// Zero affected rows is reported as an AustinException carrying the localized insert
		// failure message.
		if (updatedRows == 0) {
			throw new AustinException(errMsg);
		}
		 
		return updatedRows;
	}  
	
		/**
		 * Method insertAll
		 * 
		 * @param dbCtx
		 * @param value
		 * @return
		 * @throws AustinException
		 */
		public static int insertAll(IDBContext dbCtx, GenPgcPgcPageCustomization value) 
		throws AustinException {
				 
			String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenPgcPgcPageCustomization"}).toString() ;
		 
			// Unlike insert, this keeps the caller's page id and does not touch the sequence.
			int[] arguments_int = new int[] {
				value.getCompanyId()
			,	value.getPageId()
			};

			String[] arguments_str = new String[] {
				value.getPageName()
			};

			Object[] arguments_obj = null;
		
			int updatedRows = 0;
		 
			try {
				updatedRows = dbCtx.executeUpdate(QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_INSERTALL, arguments_int, arguments_str, arguments_obj, errMsg);
			}
			catch (RuntimeException re) {
				throw re;
			}	

			if (updatedRows == 0) {
				throw new AustinException(errMsg);
			}
		 
			return updatedRows;
		}  
	
	/**
     * Method getSequence
     * 
     * @param dbCtx
     * @return
     */
    public static synchronized int getSequence (IDBContext dbCtx) {

    	// Synchronized on the class, so both static counters are read and written under one lock;
    	// getNextBatchFromDB is only called from here and so runs under it too.
    	if (m_currentValue == m_lastAllocatedValue) { 
   			return getNextBatchFromDB(dbCtx);
		} else {
			// Pre-increment returns the next value in the block, e.g. 101 becomes 102.
			return ++m_currentValue; 	    		
    	} 
    }
 
	/**
     * Method getNextBatchFromDB
     * 
     * @param dbCtx
     * @return
     */
    private static int getNextBatchFromDB (IDBContext dbCtx) {

  		String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM) ;
 
		try {
			// The sequence query takes no arguments.
			IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_GETSEQUENCE, null, null);
			q.setErrMsg(errMsg);
			// Exactly one integer is expected; any other count raises an AustinException, which
			// the catch below wraps again.
			int[] res = (int[]) q.execute(Int1DProcessor.inst());
		 
			if (res.length != 1) {
				throw new AustinException(errMsg);
			}
		 
			// The value read is treated as the last value allocated before this block.
			int previousLastAllocatedValue = res[0];
	
			m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
			// Example with batch size 10: a database value of 100 sets current to 101 and last to
			// 110, so later calls return 102 through 110 before fetching again; with batch size 1
			// every call fetches.
			m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;	 
    
			return m_currentValue;		 
		} 
		catch (Exception ae) { 
			throw new AustinException (new StringBuilder("Error!!! Could not get the next sequence value. ").append(ae.getMessage()).toString() , ae);
		}
    }
 
 
                 		/**
    	 * Query getByPageId
    	 * 
    	 * 
    	 * 
    	 * @param dbCtx
    	 * @param companyId
    	 * @param pageId
    	 * @return GenPgcPgcPageCustomization
    	 * @throws AustinException
    	 */
    	 
    	public static GenPgcPgcPageCustomization getByPageId(IDBContext dbCtx, int companyId, int pageId) 
    	throws AustinException {
		
			// Arguments bind by position, company id first, then page id.
			int[] arguments_int = new int[] {
				companyId
			,	pageId
			};

			String[] arguments_str = null;			
			Object[] arguments_obj = null;
		
			String errMsg = "Failed to execute 'getByPageId' on 'GenPgcPgcPageCustomization'." ;
		
			try {
				IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_GETBYPAGEID, arguments_int, arguments_str, arguments_obj);
				q.setErrMsg(errMsg);
				GenPgcPgcPageCustomization[] res = (GenPgcPgcPageCustomization[])q.execute(GenPgcPgcPageCustomizationTable.inst());
			
				// More than one match is an error; no match returns null rather than throwing.
				if (res.length > 1) {
					throw new AustinException("Too many values returned by GenPgcPgcPageCustomization.getByPageId(...).");
				}
				
				return res.length == 1 ? res[0] : null;
			}
			catch(Exception e) {
				throw e;
			}
		
    	}
    
    	 
    
                 		/**
    	 * Query getByPageName
    	 * 
    	 * 
    	 * 
    	 * @param dbCtx
    	 * @param companyId
    	 * @param pageName
    	 * @return GenPgcPgcPageCustomization
    	 * @throws AustinException
    	 */
    	 
    	public static GenPgcPgcPageCustomization getByPageName(IDBContext dbCtx, int companyId, String pageName) 
    	throws AustinException {
		
			int[] arguments_int = new int[] {
				companyId
			};

			// The page name goes in the string array while the company id goes in the int array.
			String[] arguments_str = new String[] {
				pageName
			};			
			Object[] arguments_obj = null;
		
			String errMsg = "Failed to execute 'getByPageName' on 'GenPgcPgcPageCustomization'." ;
		
			try {
				IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_GETBYPAGENAME, arguments_int, arguments_str, arguments_obj);
				q.setErrMsg(errMsg);
				GenPgcPgcPageCustomization[] res = (GenPgcPgcPageCustomization[])q.execute(GenPgcPgcPageCustomizationTable.inst());
			
				if (res.length > 1) {
					throw new AustinException("Too many values returned by GenPgcPgcPageCustomization.getByPageName(...).");
				}
				
				return res.length == 1 ? res[0] : null;
			}
			catch(Exception e) {
				throw e;
			}
		
    	}
    
    	 
    
                 		/**
    	 * Query deleteByPageId
    	 * 
    	 * 
    	 * 
    	 * @param dbCtx
    	 * @param companyId
    	 * @param pageId
    	 * @return int
    	 * @throws AustinException
    	 */
    	 
    	public static int deleteByPageId(IDBContext dbCtx, int companyId, int pageId) 
    	throws AustinException {
		
			int[] arguments_int = new int[] {
				companyId
			,	pageId
			};

			String[] arguments_str = null;			
			Object[] arguments_obj = null;
		
			String errMsg = "Failed to execute 'deleteByPageId' on 'GenPgcPgcPageCustomization'." ;
		
			try {
				// The affected row count is returned as is; zero rows is not treated as an error
				// here, unlike insert and changePageName.
				int updatedRows = dbCtx.executeUpdate(QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_DELETEBYPAGEID, arguments_int, arguments_str, arguments_obj, errMsg);
				return updatedRows;
			}
			catch(Exception e) {
				throw e;
			}
		
    	}
    
    	 
    
                 		/**
    	 * Query changePageName
    	 * 
    	 * 
    	 * 
    	 * @param dbCtx
    	 * @param value
    	 * @return int
    	 * @throws AustinException
    	 */
    	 
    	public static int changePageName(IDBContext dbCtx, GenPgcPgcPageCustomization value) 
    	throws AustinException {
			 
			// Company id and page id come from the value along with the new page name.
			int[] arguments_int = new int[] {
				value.getCompanyId()
			,	value.getPageId()
			};

			String[] arguments_str = new String[] {
				value.getPageName()
			};

			Object[] arguments_obj = null;
		
			String errMsg = "Failed to execute 'changePageName' on 'GenPgcPgcPageCustomization'." ;
		
			int updatedRows = 0;
		 
			try {
				updatedRows = dbCtx.executeUpdate(QueryXML.GEN_PGC_PGC_PAGE_CUSTOMIZATION_CHANGEPAGENAME, arguments_int, arguments_str, arguments_obj, errMsg);
			}
			catch (RuntimeException re) {
				throw re;
			}	

			// Zero affected rows raises an AustinException with errMsg, so renaming a page that
			// has no row fails.
			if (updatedRows == 0) {
				throw new AustinException(errMsg);
			}
			 
			return updatedRows;
		}  
	
    	 

}
