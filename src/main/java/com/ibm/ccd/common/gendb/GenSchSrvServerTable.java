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
 * This is a generated class to represent the rows in the following table: AUSTIN.TSCH_SRV_SERVER. It is intended to be
 * the driver of all operations that need to be performed on the table. 
 */
public class GenSchSrvServerTable implements IRsProcessor,IGenDBTable {

	private static Logger logger = Logger.getLogger(GenSchSrvServerTable.class.getName());
	
	//Indexes information
  	public static HashMap  indexes             = new HashMap();
  	public static ArrayList indexList           = new ArrayList();

	public static ArrayList tableColumns         = new ArrayList();
	public static HashMap  tableInfo            = new HashMap();
	public static HashMap  indexInfo            = new HashMap();

	/*
	 * IDs support
	 * 
	 */
	static final int UNSET_OWN_CURRENT_VALUE	= -1;
	private static int m_currentValue 			= UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue				= UNSET_OWN_CURRENT_VALUE;
	final static int SEQUENCE_INCREMENT		= 1;

	private Object [] _arrayTypeObj   		   = GenSchSrvServer.EMPTY_ARRAY;
	private static GenSchSrvServerTable _inst	= new GenSchSrvServerTable();

	// Values used when a column of the result set is NULL
	public static int PORT_DEFAULT_VALUE = -1;
	public static String SERVER_DEFAULT_VALUE = "";


	public GenSchSrvServerTable () { 
  	} 

    public String getTableName() { 
	  return ("tsch_srv_server"); 
    }
 
    public ArrayList getColumns() { 
      return (tableColumns); 
    }
 
    public HashMap getIndexes() { 
      return (indexes); 
    }

	public ArrayList getIndexList() { 
		return (indexList); 
	}

	public String getIndexType(String indexName) {
		HashMap indexStructure = null;
		String answer          = null;
		// Returns null for an unknown index name. Nothing in this class fills indexInfo or
		// indexes, so these lookups stay null unless the public maps are populated by callers.
		indexStructure = (HashMap) indexInfo.get(indexName);
		if (indexStructure!=null)
			answer = (String) indexStructure.get("TYPE"); 
		return(answer);
	}
	
    public boolean isIndexUnique(String indexName) {
    	String type = getIndexType(indexName);
    	// An unknown index, whose type is null, counts as not unique.
    	return("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)); 
    }
    
	public ArrayList getIndexColumns(String indexName) { 
		return((ArrayList) getIndexes().get(indexName)); 
	} 
    
    public String getDropSql() { 
      String answer = null;
      if (tableInfo!=null)
        answer = (String) tableInfo.get("DROP_STMT");   
      return(answer);
    }

    public String getCreateSql() { 
      String answer = null;
      if (tableInfo!=null)
        answer = (String) tableInfo.get("CREATE_STMT");   
      return(answer);
    }

    public String getSynonymSql() { 
      String answer = null;
      if (tableInfo!=null)
        answer = (String) tableInfo.get("SYNONYM_STMT");   
      return(answer);
    }    

    public String getIndexDropSql(String indexName) {
      HashMap indexStructure = null;
      String answer          = null;
      indexStructure = (HashMap) indexInfo.get(indexName);
      if (indexStructure!=null)
        answer = (String) indexStructure.get("DROP_STMT");
      return(answer);
    }

    public String getIndexCreateSql(String indexName) {
      HashMap indexStructure = null;
      String answer          = null;
      indexStructure = (HashMap) indexInfo.get(indexName);
      if (indexStructure!=null)
        answer = (String) indexStructure.get("CREATE_STMT");
      return(answer);
    }

	static {
		String  newRow = null;
		HashMap info   = null;

		// Entries are added in column order and match the column positions read by processRecord.
		info = new HashMap();
		info.put("NAME","srv_port");
		info.put("TYPE","integer");
		info.put("LENGTH","");
		tableColumns.add(info);

		info = new HashMap();
		info.put("NAME","srv_server");
		info.put("TYPE","varchar");
		info.put("LENGTH","100");
		tableColumns.add(info);
 
		newRow="";
		newRow=newRow+"\n create table ";newRow=newRow+"tsch_srv_server";newRow=newRow+"\n ( \n";
		newRow=newRow+"     srv_port                      integer";newRow=newRow+",\n";
		// Because newRow is a String on the left, '{', 0 and '}' are appended as text and produce
		// the literal placeholder "{0}" before the semicolon. Written as ('{'+0+'}') on its own,
		// the chars would be added as numbers instead.
		newRow=newRow+"     srv_server                    varchar(100)";newRow=newRow+"\n ) ";newRow=newRow+'{'+0+'}'+";";newRow=newRow+"\n \n ";
		tableInfo.put("CREATE_STMT",newRow);
		
		newRow="";newRow=newRow+"\n drop table ";newRow=newRow+"tsch_srv_server";newRow=newRow+";";
		tableInfo.put("DROP_STMT",newRow);

		// The synonym is dropped before it is re-created, so running this on a fresh schema starts
		// with a drop of a synonym that does not exist yet.
		newRow="";newRow=newRow+"\n drop synonym ";newRow=newRow+"srv";newRow=newRow+";";newRow=newRow+"\n create synonym ";newRow=newRow+"srv";newRow=newRow+" for ";newRow=newRow+"tsch_srv_server";newRow=newRow+";";newRow=newRow+"\n \n ";
		tableInfo.put("SYNONYM_STMT",newRow);
   	};

	/**
	 * Returns the table instance to use with the <code>process(...)</code> method.
	 */
	public static IRsProcessor inst() {
		// One shared instance serves every call. process keeps all its per-call state in local
		// variables.
		return(_inst);
	}

	/**
	 * Processes a result set and returns an array of GenSchSrvServer objects.
	 *  
	 * @param rs: The result set for processing.
	 * @return A collection of GenSchSrvServer objects.
	 * @throws SQLException if the operation can't be performed.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		int i=0;

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while(rs.next()){
			i++;
			Object o = processRecord(rs);
			if (o != null){
				results.add(o);
			}
		}	
        // toArray returns an array with the runtime type of _arrayTypeObj, including when there
        // are no rows. The casts to GenSchSrvServer[] in execDynQuery and get depend on this.
        Object res = results.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;
	}	


	/**
	 * Processes the current record in rs as a GenSchSrvServer object.  It is assumed that rs points to the
	 * desired record - no checking of such will be done.
	 *
	 * @param rs: The result set containing a GenSchSrvServer.
	 * @return The GenSchSrvServer mapped from the result set.
	 * @throws SQLException if the operation can't be performed.
	 */
	public static GenSchSrvServer processRecord(ResultSet rs) throws AustinException, SQLException {
		Integer i;
		String s;
		return(new GenSchSrvServer(
			(((i=(Integer)rs.getInt(1))==null) || (i.intValue()==0 && rs.wasNull())) ? PORT_DEFAULT_VALUE : i.intValue(),
			(((s=rs.getString(2))==null)) ? SERVER_DEFAULT_VALUE : s));
	}

	/**
	 * Executes a query directly.
	 *  
	 * @param dbCtx: The data base context which will be used to perform the operation. 
	 * @param query: The query to execute.
	 * @return A collection of GenSchSrvServer objects.
	 * @throws AustinException if the operation can't be performed.
	 */
	public static GenSchSrvServer [] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		return((GenSchSrvServer [])dbCtx.newQuery(query).execute(GenSchSrvServerTable.inst()));
	}


	/**
	 * Inserts a new row in the data base.
	 *
	 * <P><PRE>			  
	 * <B>Data elements:</B>
	 * PORT
	 * SERVER
	 * </PRE>  
	 * 
	 *  
	 * @param dbCtx: The data base context which will be used to perform the operation.
	 * @param argVal: The data (a GenSchSrvServer object) to insert.
	 * @return The number of rows inserted.
	 * @throws AustinException if the operation can't be performed or no row was inserted.
	 */
	public static int insert(IDBContext dbCtx, GenSchSrvServer argVal) throws AustinException{
		int [] aiParams = null;
		String [] asParams = null;
		Object [] aoParams = null;
		int ret = 0; // Number of inserted records
		// The message is resolved before the update runs because executeUpdate also takes it. It
		// is built even when the insert succeeds.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSchSrvServer" }).toString();

    	// argVal must be non-null. The parameter order, port then server, has to match the
    	// placeholders of GEN_SCH_SRV_SERVER_INSERT.
    	aiParams = new int []{
    		argVal.getPort()
    	};
    	asParams = new String[]{
    		argVal.getServer()
    	};

		ret = dbCtx.executeUpdate(QueryXML.GEN_SCH_SRV_SERVER_INSERT, aiParams, asParams, aoParams, error);
		// An update that reports zero rows counts as a failure, so a successful insert returns at
		// least 1.
		if (ret == 0) { 
			throw new AustinException(error);
		}


		return ret;
	}

	/**
	 * Deletes rows in the data base.
	 *  
	 * <P><PRE>			  
	 * <B>Key</B> information:
	 * PORT
	 * SERVER
	 * </PRE>  
	 * 
	 * @param dbCtx: The data base context which will be used to perform the operation. 
	 * @param port: The value of the column PORT.
	 * @param server: The value of the column SERVER.
	 * @return The number of rows deleted.
	 * @throws AustinException if the operation can't be performed.
	 */
	public static int del (IDBContext dbCtx, int port, String server) throws AustinException {

       	int [] aiParams = new int[]{port};
       	String [] asParams = new String[]{server};
       	Object [] aoParams = (Object [])null;
       	String error = "Failed to execute 'del' on 'GenSchSrvServer'.";

        // Matching no row is not an error here; del returns 0, unlike insert, which throws.
        int ret = dbCtx.executeUpdate(QueryXML.GEN_SCH_SRV_SERVER_DEL, aiParams, asParams, aoParams, error);
		return ret;
	}


	/**
	 * Gets a GenSchSrvServer object from the table.  If more than one row is returned, an exception
	 * will be thrown; if no row is returned, null is returned.
	 * 
	 * @param dbCtx: The data base context which will be used to perform the operation. 
	 * @return The row from the table, represented as a GenSchSrvServer object, or null.
	 * @throws AustinException if the operation can't be performed.
	 */
	public static GenSchSrvServer get (IDBContext dbCtx) throws AustinException {
		IQuery q = null;
		GenSchSrvServer[] res = null;
		int[] aiParams = (int[])null;
        String[] asParams = (String[])null;
        Object[] aoParams = (Object[])null;
        String error = "Failed to execute 'get' on 'GenSchSrvServer'.";

		// The query takes no parameters, so all three parameter arrays are null.
		q = dbCtx.newQuery(QueryXML.GEN_SCH_SRV_SERVER_GET, aiParams, asParams, aoParams);
		q.setErrMsg(error);

		res = (GenSchSrvServer[])q.execute(GenSchSrvServerTable.inst());

		if (res.length > 1)
			throw new AustinException("Too many values returned by GenSchSrvServer.get(...).");

		// Zero rows gives null, exactly one gives that row, and more than one has already thrown
		// above.
		return (res.length==1 ? res[0] : null);
	}

  
} // end of Class GenSchSrvServerTable
