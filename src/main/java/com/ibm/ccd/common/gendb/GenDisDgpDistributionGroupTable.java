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

/* 
 * Table Definition, results (RowValue) and Result Processor class 
 * for the distribution group table.
 */

public class GenDisDgpDistributionGroupTable implements IRsProcessor, IGenDBTable {

    private static Logger logger = Logger.getLogger(GenDisDgpDistributionGroupTable.class.getName());

	public static HashMap  indexes = new HashMap();
	public static ArrayList indexList = new ArrayList();
	public static ArrayList tableColumns = new ArrayList();
	public static HashMap  tableInfo = new HashMap();
	public static HashMap  indexInfo = new HashMap();
	
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;
	
	// array type for list to array conversion
   private Object[] _arrayTypeObj = GenDisDgpDistributionGroup.EMPTY_ARRAY;

    // Singleton Instance
    private static GenDisDgpDistributionGroupTable _inst = 
                        new GenDisDgpDistributionGroupTable();

    // Values used in place of SQL NULL when reading rows
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    /**
     * These are public and not final, so changing one alters every row read afterwards.
     */
    public static int DISTRIBUTION_GROUP_ID_DEFAULT_VALUE = -1;
    public static String DISTRIBUTION_GROUP_NAME_DEFAULT_VALUE = "";

	
	
		static {
		
	
		// Table Columns
		  
		HashMap info;
		
	  
	  
		  // The order of this list must match the column order in CREATE_STMT.
		  info = new HashMap();
		info.put("NAME","dgp_company_id");
		info.put("TYPE","integer");
		info.put("LENGTH","9");
		tableColumns.add(info);
			   
	  
	  
		  info = new HashMap();
		info.put("NAME","dgp_distribution_group_id");
		info.put("TYPE","integer");
		info.put("LENGTH","9");
		tableColumns.add(info);
			   
	  
	  
		  info = new HashMap();
		info.put("NAME","dgp_distribution_group_name");
		info.put("TYPE","varchar");
		info.put("LENGTH","100");
		tableColumns.add(info);
			   
	  
	   // Table Meta data
		                       
    tableInfo.put("DROP_STMT",  "\n " 
            +"drop table tdis_dgp_distribution_group;");
    // The {0} slot is not filled here. It must be substituted before the statement can run.
    tableInfo.put("CREATE_STMT","\n "+"create table tdis_dgp_distribution_group\n"+
" ( \n"+
"     dgp_company_id                integer,\n"+
"     dgp_distribution_group_id     integer,\n"+
"     dgp_distribution_group_name   varchar(100)\n"+
" ) {0};\n"+
" \n ");//the end

// The synonym is dropped first so that create synonym does not fail when it already exists.
tableInfo.put("SYNONYM_STMT", "\n "+
    	"drop synonym dgp;\n"+
    	" create synonym dgp for tdis_dgp_distribution_group;\n"+
    	" \n ");//the end 


		// Has Indexes
		
		  
		  
		// Table Indexes
		ArrayList indexColumns;

		   
		  
		  
		// Table Indexes
		HashMap indexStructure;
		
		 
		
		
		  
		  
		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		
		 
		// Index enrties
		
		
		indexColumns.add("DGP_DISTRIBUTION_GROUP_ID");
		
		
		indexColumns.add("DGP_COMPANY_ID");
		// Index column names are upper case here, while the SQL statements use lower case.
		indexes.put("IDIS_DGP_0", indexColumns);
		indexList.add("IDIS_DGP_0");

		// Index definition variables

		
		indexStructure.put("TYPE","NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT","drop index idis_dgp_0;");
		// This statement also carries a {0} slot that is not filled here.
		indexStructure.put("CREATE_STMT","create index idis_dgp_0 on tdis_dgp_distribution_group (\n         dgp_distribution_group_id,\n         dgp_company_id\n )\n {0};");

		// Index Info
		indexInfo.put("IDIS_DGP_0",indexStructure);
		 
		  
		  
		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		
		 
		// Index enrties
		
		
		indexColumns.add("DGP_DISTRIBUTION_GROUP_NAME");
		
		
		indexColumns.add("DGP_COMPANY_ID");
		indexes.put("IDIS_DGP_1", indexColumns);
		indexList.add("IDIS_DGP_1");

		// Index definition variables

		
		indexStructure.put("TYPE","NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT","drop index idis_dgp_1;");
		indexStructure.put("CREATE_STMT","create index idis_dgp_1 on tdis_dgp_distribution_group (\n         dgp_distribution_group_name,\n         dgp_company_id\n )\n {0};");

		// Index Info
		indexInfo.put("IDIS_DGP_1",indexStructure);
		 
		
	}
	
        public GenDisDgpDistributionGroupTable() {
            super();
        }

        
        public String getTableName() {
            
            return "tdis_dgp_distribution_group";
        }

        /*
        * Object Structure:
        * {
        *
        * {"NAME"="name_val"},
        * {"TYPE"="base_type"},
        * {"LENGTH"="length"}
        * .
        * .
        * .
        * }
        */
        public ArrayList getColumns() {
            // This returns the shared static list, so a caller that changes it changes it for
            // everyone.
            return tableColumns;
        
        }

        /*
        * Maps each index name to the list of its column names.
        */ 
        public HashMap getIndexes() {
            return indexes;
        }
        
        /*
        * Object Structure:
        * array {
        * "INDEX_NAME1",
        * "INDEX_NAME2",
        * .
        * .
        * .
        * }
        *
        */
        public ArrayList getIndexList() {
            return indexList;
        }

        
        /**
         * Returns the type of the given index, or null if the index is unknown.
         */
        public String getIndexType(String indexName) {
        	 HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        	 String indexType = null;
        	 if (null!=indexStructure){
        		 indexType = (String)indexStructure.get("TYPE");
        	 }
        	 // This is null for an index name not in indexInfo.
        	 return indexType;
        }
        
        public boolean isIndexUnique(String indexName) {
        	  String indexType = getIndexType(indexName);
        	  // This is false for both indexes defined above, since they are NON_UNIQUE_INDEX, and
        	  // false for unknown names.
        	  return ("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType))?true:false;
        }
        
        public ArrayList getIndexColumns(String indexName){
        	// This is null for an unknown index name.
        	return (ArrayList)this.getIndexes().get(indexName);
        	
        }
        
        public String getDropSql() {
        	return (null!=tableInfo)?(String)tableInfo.get("DROP_STMT"):null;
        }
        
        public String getCreateSql() {
        	return (null!=tableInfo)?(String)tableInfo.get("CREATE_STMT"):null;
        }
        
        public String getSynonymSql() {
        	return (null!=tableInfo)?(String)tableInfo.get("SYNONYM_STMT"):null;
        }
        
        public String getIndexDropSql(String indexName) {
        	HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        	return (null!=indexStructure)?(String)indexStructure.get("DROP_STMT"):null;
        }
        public String getIndexCreateSql(String indexName) {
        	HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        	return (null!=indexStructure)?(String)indexStructure.get("CREATE_STMT"):null;
        }
        

        /**
         *
         * @return Singleton reference
         */
        public static IRsProcessor inst() {
                // One shared instance serves every query and thread. process keeps its rows in
                // locals, so calls do not share results.
                return _inst;
        }
        

	        public Object process(ResultSet rs)
	                throws AustinException, SQLException {
	            
	            ArrayList results = new ArrayList();
	
	            int count = 0;
	            ThreadResource.getResourceForCurrentThread().getPerfLog()
	                    .beginIteration("RsProcessor::ReadingResultSet");
	            while (rs.next()) {
	                count++;
	                GenDisDgpDistributionGroup nextData = processRecord(rs);
	                if (nextData != null)
	                    results.add(nextData);
	            }
	            // Passing the typed empty array makes toArray return a
	            // GenDisDgpDistributionGroup[], which the casts in execDynQuery, getById,
	            // getByName and getByCompany rely on.
	            Object res = results.toArray(_arrayTypeObj);
	            ThreadResource.getResourceForCurrentThread().getPerfLog()
	                    .endIteration("RsProcessor::ReadingResultSet");
	
	            return res;
	        }

	        /**
	         * Extracts a single row from a ResultSet and returns a data-row instance corresponding to the row.
	         * <p>
	         * <b>Note:</b> The method assumes that the ResultSet cursor is already placed on a row (ResultSet.next()) and
	         * the method does not invoke next() on the ResultSet.
	         * 
	         * @param rs
	         *            to be processed for the data row
	         * @return Data-row corresponding to the ResultSet record
	         */
	        public static GenDisDgpDistributionGroup processRecord(ResultSet rs)
	                throws AustinException, SQLException {
	            int intVal;
	            String strVal;
	
	            // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0.
	            // It must run straight after its own getter. The indexes 1 to 3 assume the select
	            // lists company id, group id and name in that order.
	            GenDisDgpDistributionGroup record = new GenDisDgpDistributionGroup(((intVal = rs.getInt(1)) == 0 && rs.wasNull()) ? COMPANY_ID_DEFAULT_VALUE
	                    : intVal, ((intVal = rs.getInt(2)) == 0 && rs.wasNull()) ? DISTRIBUTION_GROUP_ID_DEFAULT_VALUE : intVal,
	                    ((strVal = rs.getString(3)) == null) ? DISTRIBUTION_GROUP_NAME_DEFAULT_VALUE : strVal);
	
	            return record;
	        }

	        public static GenDisDgpDistributionGroup[] execDynQuery(IDBContext dbCtx, String query)
	                throws AustinException {
                // The query text is run as given. Its columns must come in the order processRecord
                // reads them.
                return (GenDisDgpDistributionGroup[]) dbCtx.newQuery(query).execute(inst());
	
	        }

	        public static int insert(IDBContext dbCtx, GenDisDgpDistributionGroup argVal)
	                throws AustinException {
	            int res = 0;
	            GenDisDgpDistributionGroup value = argVal;
	            String error = AustinContext.getCurrentContext()
	                       .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
	                            new Object[] { "GenDisDgpDistributionGroup" }).toString();
	              // The id comes from the sequence, not from value. It is drawn before the insert
	              // runs, so a failed insert still uses up a number, and the id is not written
	              // back to value. The order of the two values must match the placeholders of the
	              // INSERT query.
	              int[] aiParams = new int[] {
	              			value.getCompanyId(),
	              			GenDisDgpDistributionGroupTable.getSequence(dbCtx) };
	              String[] asParams = new String[] { 
	              			value.getDistributionGroupName() };
	              Object[] aoParams = null;
	                res = dbCtx.executeUpdate( QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_INSERT, aiParams, asParams, aoParams,
	                        error);
	                        
	            // The insert counts as failed when no row is affected, and the localized message
	            // is thrown.
	            if (res == 0)
	                throw new AustinException(error);
	            return res;
	        }

	
	    public static int insertAll(IDBContext dbCtx, GenDisDgpDistributionGroup argVal)
	            throws AustinException {
	        
        	int res = 0;
            String error = AustinContext.getCurrentContext()
                       .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                            new Object[] { "GenDisDgpDistributionGroup" }).toString();

            //For insertAll, primary key must be set by the caller
        	GenDisDgpDistributionGroup value = argVal;
            // The caller's id is used as given and the cached sequence batch is not advanced.
            int[] aiParams = new int[] {
            		    value.getCompanyId(),
	        			value.getDistributionGroupId() };
            String[] asParams = new String[] { 
            		    value.getDistributionGroupName() };
            Object[] aoParams = null;
	        res = dbCtx.executeUpdate( QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_INSERTALL, aiParams, asParams, aoParams,
	                    error);
	        
	        if (res == 0)
	            throw new AustinException(error);
	        
	        return res;
	    }
	    
	    /**
         * Gets the next value of the custom sequence if one is available,
         * otherwise it gets another batch of sequences to use
         *
         * @param dbCtx
         * @return next element in the sequence
         */
        public synchronized static int getSequence(IDBContext dbCtx) {
            int nextValue;

            // Both fields start at UNSET_OWN_CURRENT_VALUE and so are equal, which makes the first
            // call in the JVM fetch a batch. After that the database is read again only once the
            // cached batch is used up. The cache is shared by every company and caller.
            if (m_currentValue == m_lastAllocatedValue) {
                // No extra ones available, go to db and get more
                nextValue = getNextBatchFromDB(dbCtx);
            } else {
                // One more is available for use, get that.
                m_currentValue += SEQUENCE_INCREMENT;
                nextValue = m_currentValue;
            }
            return nextValue;
        }
        
      

        /**
         * Get the next "batch" of values from the custom sequence table and update the
         * m_currentValue and m_lastAllocatedValue. Will throw an AustinException if anything 
         * goes wrong.
         *
         * @param dbCtx
         * @return first element of the new batch
         */
        private static int getNextBatchFromDB(IDBContext dbCtx) {
            IQuery q;
            int res[];

            String error = AustinContext.getCurrentContext().
                    getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
            try {
                q = dbCtx.newQuery(QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_GETSEQUENCE, null, null);
                q.setErrMsg(error);
                res = (int[]) q.execute(Int1DProcessor.inst());
                if(res.length!=1 ) {
                	throw new AustinException(error);	
                }

                // The value supplied is the last one already allocated,
                // so the new batch starts right after it.
                m_currentValue = res[0] + SEQUENCE_INCREMENT;

                // Set the last allocated value to be where the new batch finishes, i.e. subtract 1.
                m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);
            } catch (Exception ae) {
                // This also wraps the AustinException thrown for a result of the wrong size, so
                // callers always get this message prefix with the cause attached.
                throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
            }
            
            // Return the first value of the new batch
            return m_currentValue;
        }

        /**
         * low level delete
         *
         * @param dbCtx
         * @param companyId
         * @return number of deleted rows
         * @throws AustinException
         */
        public static int delByCompany(IDBContext dbCtx, 
            int companyId        )
            throws AustinException {
            int res = 0;
            int[] aiParams = new int[] { 
            		    companyId            };
            String[] asParams = null;
            Object[] aoParams = null;
            String error = "Failed to execute 'delByCompany' on 'GenDisDgpDistributionGroup'.";
            res = dbCtx.executeUpdate(
            		QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_DELBYCOMPANY, 
            		aiParams, 
            		asParams, 
            		aoParams, 
               	    error);
            // This returns the number of deleted rows. 0 means nothing matched and is not treated
            // as an error.
            return res;
        }
        

        /**
         * low level delete
         *
         * @param dbCtx
         * @param companyId
         * @param distributionGroupId
         * @return number of deleted rows
         * @throws AustinException
         */
        public static int delById(IDBContext dbCtx, 
            int companyId        , 
            int distributionGroupId        )
            throws AustinException {
            int res = 0;
            int[] aiParams = new int[] { 
            		    companyId            , 
            		    distributionGroupId            };
            String[] asParams = null;
            Object[] aoParams = null;
            String error = "Failed to execute 'delById' on 'GenDisDgpDistributionGroup'.";
            res = dbCtx.executeUpdate(
            		QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_DELBYID, 
            		aiParams, 
            		asParams, 
            		aoParams, 
               	    error);
            return res;
        }
        

        /**
         * low level select
         *
         * @param dbCtx
         * @param companyId
         * @param distributionGroupId
         * @return the matching row, or null if there is none
         * @throws AustinException
         */
        public static GenDisDgpDistributionGroup getById(IDBContext dbCtx, 
            int companyId        , 
            int distributionGroupId        )
            throws AustinException {
            GenDisDgpDistributionGroup res = null;
            int[] aiParams = new int[] { 
            		    companyId            , 
            		    distributionGroupId            };
            String[] asParams = null;
            Object[] aoParams = null;
            String error = "Failed to execute 'getById' on 'GenDisDgpDistributionGroup'.";
            IQuery query = dbCtx.newQuery(
                QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_GETBYID, aiParams, asParams, aoParams);
            query.setErrMsg(error);
            GenDisDgpDistributionGroup[] temp = (GenDisDgpDistributionGroup[])query.execute(GenDisDgpDistributionGroupTable.inst());
            // Both indexes are non-unique, so the database does not stop duplicate rows. This
            // check turns a duplicate into an exception. No row gives null.
            if (temp.length > 1)
                throw new AustinException("Too many values returned by GenDisDgpDistributionGroup.getById(...).");
            if (temp.length == 1)
                res = temp[0]; 
            return res;
        }
        

        /**
         * low level batch select or cursor open easy select
         *
         * @param dbCtx
         * @param companyId
         * @return the matching rows
         * @throws AustinException
         */
        public static GenDisDgpDistributionGroup[] getByCompany(IDBContext dbCtx, 
            int companyId        )
            throws AustinException {
            GenDisDgpDistributionGroup[] res = null;
            int[] aiParams = new int[] { 
            		    companyId            };
            String[] asParams = null;
            Object[] aoParams = null;
            String error = "Failed to execute 'getByCompany' on 'GenDisDgpDistributionGroup'.";
            IQuery query = dbCtx.newQuery(
                QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_GETBYCOMPANY, aiParams, asParams, aoParams);
            query.setErrMsg(error);
            // No matching rows gives an empty array, not null, because process always builds an
            // array.
            res = (GenDisDgpDistributionGroup[])query.execute(GenDisDgpDistributionGroupTable.inst());
            return res;
        }
        

        /**
         * low level select
         *
         * @param dbCtx
         * @param companyId
         * @param distributionGroupName
         * @return the matching row, or null if there is none
         * @throws AustinException
         */
        public static GenDisDgpDistributionGroup getByName(IDBContext dbCtx, 
            int companyId        , 
            String distributionGroupName        )
            throws AustinException {
            GenDisDgpDistributionGroup res = null;
            int[] aiParams = new int[] { 
            		    companyId            };
            String[] asParams = new String[] { 
            		    distributionGroupName        };
            Object[] aoParams = null;
            String error = "Failed to execute 'getByName' on 'GenDisDgpDistributionGroup'.";
            IQuery query = dbCtx.newQuery(
                QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_GETBYNAME, aiParams, asParams, aoParams);
            query.setErrMsg(error);
            GenDisDgpDistributionGroup[] temp = (GenDisDgpDistributionGroup[])query.execute(GenDisDgpDistributionGroupTable.inst());
            // Same rule as getById: more than one row for the company and name throws, no row
            // gives null.
            if (temp.length > 1)
                throw new AustinException("Too many values returned by GenDisDgpDistributionGroup.getByName(...).");
            if (temp.length == 1)
                res = temp[0]; 
            return res;
        }
        

        /**
         * low level update
         *
         * @param dbCtx
         * @param value
         * @return number of updated rows
         * @throws AustinException
         */
        public static int update(IDBContext dbCtx, 
            GenDisDgpDistributionGroup value)
            throws AustinException {
            int res = 0;
            // Here the group id comes before the company id, the opposite of delById and getById.
            // The order must match the placeholders of the UPDATE query.
            int[] aiParams = new int[] { 
            		value.getDistributionGroupId(),  
            		value.getCompanyId() };
            String[] asParams = new String[] {  
            		value.getDistributionGroupName() };
            Object[] aoParams = null;
            String errMsg = "Failed to execute 'update' on 'GenDisDgpDistributionGroup'.";
            res = dbCtx.executeUpdate(QueryXML.GEN_DIS_DGP_DISTRIBUTION_GROUP_UPDATE, aiParams, asParams, aoParams, errMsg );
            // A missing row is an error here, while delById and delByCompany return 0 without
            // throwing.
            if (res == 0)
                throw new AustinException(errMsg);
            return res;
        }
        

    
}
