/*
 * Describes one database table of attribute name/value rows keyed by a type id and a component id,
 * and maps its rows to GenQueMtdQueueMsgTypeDetail beans. Static initializers fill the column
 * list, the table and synonym DDL, and one non-unique index once at class load, and the getters
 * here read those shared maps. Static data-access methods hand a named query and parameter arrays
 * to IDBContext and pass the shared instance from inst() as the result-set processor. process
 * walks the rows through processRecord and returns a typed bean array, which the callers cast.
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

public class GenQueMtdQueueMsgTypeDetailTable implements IRsProcessor , IGenDBTable {

    public String getTableName() { return "tque_mtd_queue_msg_type_detail"; }
	
	public ArrayList getColumns() { return tableColumns; }
	
	public HashMap getIndexes() { return indexes ; }
	
	public ArrayList getIndexList() { return indexList ; }
	
	/**
	 * Looks up indexInfo by exact key, so case matters: "IQUE_MTD_0" gives "NON_UNIQUE_INDEX" but
	 * "ique_mtd_0" gives null, as does any unknown name.
	 */
	public String getIndexType(String indexName) {
	   HashMap indexStructure = (HashMap)indexInfo.get(indexName);
	   String type = null;
	   if (indexStructure != null) {
	     type = (String)indexStructure.get("TYPE");
	   }
	   return type;
	}
	
	/**
	 * Only the two unique type strings count; the one index registered here is non-unique, so this
	 * returns false for it, and an unknown name's null type also gives false.
	 */
	public boolean isIndexUnique(String indexName) {
	   String type = getIndexType(indexName);
	   if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
	       return true;
	   return false;
  }
	
	/**
	 * Returns the uppercase column names stored for the index, or null for a name not in the map.
	 */
	public ArrayList getIndexColumns(String indexName) { return (ArrayList)getIndexes().get(indexName); }
	
	public String getDropSql() {
            String dropSql = null;
            if (tableInfo != null) 
               dropSql = (String)tableInfo.get("DROP_STMT");
            return dropSql;
	}
	
	/**
	 * The returned text still holds a {0} placeholder after the column list and after the index
	 * column list; it is returned unformatted, leaving the caller to fill it in.
	 */
	public String getCreateSql() {
            String createSql = null;
            if (tableInfo != null) 
               createSql = (String)tableInfo.get("CREATE_STMT");
            return createSql;
	}
	
	/**
	 * One string holding two statements: it drops synonym mtd and then recreates it for this
	 * table.
	 */
	public String getSynonymSql() {
            String synonymSql = null;
            if (tableInfo != null) 
               synonymSql = (String)tableInfo.get("SYNONYM_STMT");
            return synonymSql;
	}
	
	public String getIndexDropSql(String indexName) {
	   HashMap indexStructure = (HashMap)indexInfo.get(indexName);
	   String dropSql = null;
	   if (indexStructure != null) {
	     dropSql = (String)indexStructure.get("DROP_STMT");
	   }
	   return dropSql;
	}
	
	public String getIndexCreateSql(String indexName) {
	   HashMap indexStructure = (HashMap)indexInfo.get(indexName);
	   String createSql = null;
	   if (indexStructure != null) {
	     createSql = (String)indexStructure.get("CREATE_STMT");
	   }
	   return createSql;
	}

	
	private static Logger logger = Logger.getLogger(GenQueMtdQueueMsgTypeDetailTable.class.getName());
     
    static final int UNSET_OWN_CURRENT_VALUE = -1;

    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    static final int SEQUENCE_INCREMENT = 1;	
	
	
	/**
	 * The empty typed array serves as the toArray template in process, so the result's runtime
	 * type is GenQueMtdQueueMsgTypeDetail[] and the casts in the query methods succeed.
	 */
	public GenQueMtdQueueMsgTypeDetailTable() { 
		_arrayTypeObj = GenQueMtdQueueMsgTypeDetail.EMPTY_ARRAY;
	}
	
	public static HashMap indexes= new HashMap();
	public static ArrayList indexList= new ArrayList();
	
	/**
	 * Each column map has NAME, TYPE and LENGTH keys; for integers LENGTH holds precision and
	 * scale ("9, 0"). The entries follow the column order of CREATE_STMT.
	 */
	public static ArrayList tableColumns = new ArrayList();
	static {
		HashMap map;   

        map = new HashMap();
	map.put("NAME", "mtd_type_id");
	map.put("TYPE", "integer");
	map.put("LENGTH", "9, 0");
	tableColumns.add(map);
	
	map = new HashMap();
	map.put("NAME", "mtd_cmp_id");
	map.put("TYPE", "integer");
	map.put("LENGTH", "9, 0");
	tableColumns.add(map);
	
	map = new HashMap();
	map.put("NAME", "mtd_attr_name");
	map.put("TYPE", "varchar");
	map.put("LENGTH", "256");
	tableColumns.add(map);
	
	map = new HashMap();
	map.put("NAME", "mtd_value");
	map.put("TYPE", "varchar");
	map.put("LENGTH", "3000");
	tableColumns.add(map);
        }
        
    public static HashMap tableInfo = new HashMap();
    static {
       
tableInfo.put("DROP_STMT",
"\n drop table tque_mtd_queue_msg_type_detail;");

tableInfo.put("CREATE_STMT",
"\n create table tque_mtd_queue_msg_type_detail\n ( \n"
+ "     mtd_type_id                   integer,\n"
+ "     mtd_cmp_id                    integer,\n"
+ "     mtd_attr_name                 varchar(256),\n"
+ "     mtd_value                     varchar(3000)\n"
+ " ) {0};\n \n ");

tableInfo.put("SYNONYM_STMT",
"\n drop synonym mtd;"
+ "\n create synonym mtd for tque_mtd_queue_msg_type_detail;\n \n ");       
    }
    
    public static HashMap indexInfo = new HashMap();
    static {
       {
             ArrayList indexColumns;
   	         HashMap indexStructure;    
                
   	         indexColumns = new ArrayList();
   	         indexStructure= new HashMap();    
   	
   	         // Index columns are kept in upper case, while the DDL text spells them in lower case.
   	         indexColumns.add("MTD_TYPE_ID");
   	         indexColumns.add("MTD_ATTR_NAME");
   	         // The same name keys indexes, indexList and indexInfo; indexList keeps the order in
   	         // which indexes were registered.
   	         indexes.put("IQUE_MTD_0", indexColumns);
                 indexList.add("IQUE_MTD_0");
                 
   			 indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
                 indexStructure.put("DROP_STMT", "drop index ique_mtd_0;");
                 indexStructure.put("CREATE_STMT", "create index ique_mtd_0 on tque_mtd_queue_msg_type_detail ("
                    + "\n         mtd_type_id,"
                    + "\n         mtd_attr_name"
                    + "\n )"
                    + "\n {0};");
                    
                 indexInfo.put("IQUE_MTD_0", indexStructure);
   	     }
   
   	     
   	   }
   	
    /**
     * Single shared processor returned by inst(); its only instance state is the array template,
     * which no method here changes.
     */
    private static GenQueMtdQueueMsgTypeDetailTable _inst = new GenQueMtdQueueMsgTypeDetailTable();
    private Object[] _arrayTypeObj;
    
        /*
     * values set if no other value is assigned.
     */
    public static int TYPE_ID_DEFAULT_VALUE = -1;
    /**
     * These replace SQL NULL in processRecord: NULL integers become -1 and NULL strings become "".
     */
    public static int CMP_ID_DEFAULT_VALUE = -1;
    public static String ATTR_NAME_DEFAULT_VALUE = "";
    public static String VALUE_DEFAULT_VALUE = "";
    

	public static IRsProcessor inst() { return (IRsProcessor) _inst; }

	/**
	 * Process a JDBC ResultSet object using this processor.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
            ArrayList aLst = new ArrayList();
            int i = 0;
            // The perf-log iteration opened here is closed only after the loop ends normally; if
            // rs.next or processRecord throws, endIteration is not reached.
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
            while (rs.next()) {
                ++i;
                GenQueMtdQueueMsgTypeDetail o = processRecord(rs);
                if( o != null){
                    aLst.add(o);
                }
            }
            // Passing a zero-length typed array makes toArray allocate a new array of the same
            // type, so an empty result set yields an empty array rather than null.
            Object ret = aLst.toArray(_arrayTypeObj);
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
            return ret;
        }

	/**
	 * Process a JDBC ResultSet record into a Bean.
	 */
	public static GenQueMtdQueueMsgTypeDetail processRecord(ResultSet rs) throws AustinException, SQLException {
        int intVal;
        String strVal;
        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0: NULL
        // becomes -1, a real 0 stays 0, and 7 stays 7. Columns are read by position 1 to 4.
        GenQueMtdQueueMsgTypeDetail ret = new 
GenQueMtdQueueMsgTypeDetail(
((intVal= rs.getInt(1))==0)?(rs.wasNull()?TYPE_ID_DEFAULT_VALUE:intVal):intVal,
((intVal= rs.getInt(2))==0)?(rs.wasNull()?CMP_ID_DEFAULT_VALUE:intVal):intVal,
( ((strVal= rs.getString(3))==null)?ATTR_NAME_DEFAULT_VALUE:strVal),
( ((strVal= rs.getString(4))==null)?VALUE_DEFAULT_VALUE:strVal)
);	
        return ret;
    }

	/**
	 * The query text runs as given; the cast and processRecord's positional reads require it to
	 * return the four columns in table order.
	 */
	public static GenQueMtdQueueMsgTypeDetail[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		return (GenQueMtdQueueMsgTypeDetail[]) dbCtx.newQuery(query).execute(inst());
	}


	
public static int insert(IDBContext dbCtx, GenQueMtdQueueMsgTypeDetail argVal) throws AustinException { 
		
			GenQueMtdQueueMsgTypeDetail value = argVal;
			// The localized failure message is built before the update, whether or not it is
			// needed.
			String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenQueMtdQueueMsgTypeDetail"}).toString();
			
			// Integer and string parameters travel in separate arrays: type id then component id,
			// then attribute name then value.
			int[] aiParams = new int[]{
value.getTypeId(), value.getCmpId()
};
						String[] asParams = new String[]{
value.getAttrName(), value.getValue()
};
						Object[] aoParams = (Object[])null
;
				

			int resUpd = 0;
		        resUpd=dbCtx.executeUpdate(QueryXML.GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_INSERT,aiParams,asParams,aoParams,error);				
			// An update that affects no rows is treated as a failure and throws with the prepared
			// message; otherwise the affected row count is returned.
			if (resUpd == 0)
			    throw new AustinException(error);
				
		    return resUpd;
	} // Insert
	
public static GenQueMtdQueueMsgTypeDetail[] getById(IDBContext dbCtx
	,int cmpId
,int typeId
) throws AustinException { 
			// The parameters go in as component id then type id, the reverse of the order insert
			// uses.
			int[] aiParams = new int[]{
cmpId, typeId
};
					String[] asParams = (String[])null
;
					Object[] aoParams = (Object[])null
;
				
	String error = "Failed to execute 'getById' on 'GenQueMtdQueueMsgTypeDetail'.";
	IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_GETBYID, aiParams, asParams, aoParams);
	q.setErrMsg(error);
	GenQueMtdQueueMsgTypeDetail[] res = (GenQueMtdQueueMsgTypeDetail[]) q.execute(inst());
			
	return res;
	} // Get 
	
public static GenQueMtdQueueMsgTypeDetail getByIdAttrName(IDBContext dbCtx
	,int cmpId
,int typeId
,String attrName
) throws AustinException { 
			int[] aiParams = new int[]{
cmpId, typeId
};
							String[] asParams = new String[]{
attrName
};
							Object[] aoParams = (Object[])null
;
				
	String error = "Failed to execute 'getByIdAttrName' on 'GenQueMtdQueueMsgTypeDetail'.";
	IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_GETBYIDATTRNAME, aiParams, asParams, aoParams);
	q.setErrMsg(error);
	GenQueMtdQueueMsgTypeDetail[] res = (GenQueMtdQueueMsgTypeDetail[]) q.execute(inst());
	// More than one matching row raises an exception; no match returns null instead of throwing.
	if (res.length > 1)
		throw new AustinException("Too many values returned by GenQueMtdQueueMsgTypeDetail.getByIdAttrName(...).");
	return res.length == 1 ? res[0] : null; 
	} // Get 
	
public static int delById(IDBContext dbCtx
	,int cmpId
,int typeId
) throws AustinException { 
			int[] aiParams = new int[]{
cmpId, typeId
};
					String[] asParams = (String[])null
;
					Object[] aoParams = (Object[])null
;
				
	String error = "Failed to execute 'delById' on 'GenQueMtdQueueMsgTypeDetail'.";
	// Returns the number of rows deleted for the id pair; zero is returned as is, unlike in
	// insert.
	int resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_DELBYID, aiParams, asParams, aoParams, error);
			
	return resUpd;
	} // delete 
	
public static int delByIdAttrName(IDBContext dbCtx
	,int cmpId
,int typeId
,String attrName
) throws AustinException { 
			int[] aiParams = new int[]{
cmpId, typeId
};
							String[] asParams = new String[]{
attrName
};
							Object[] aoParams = (Object[])null
;
				
	String error = "Failed to execute 'delByIdAttrName' on 'GenQueMtdQueueMsgTypeDetail'.";
	// Deletes only rows that also match the attribute name, passed as the single string parameter
	// after the two ids.
	int resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MTD_QUEUE_MSG_TYPE_DETAIL_DELBYIDATTRNAME, aiParams, asParams, aoParams, error);
			
	return resUpd;
	} // delete 
	
}
