/*
 * Describes the database table tsatt_sat_sattribute: its four columns, its drop, create and
 * synonym SQL, and lookups over its index data, all held in static maps filled once when the class
 * loads. As a result-set processor, it turns query rows into GenSattSatSattribute objects.
 * execDynQuery runs a query through the shared instance, and insert writes one object through a
 * prepared statement from QueryXML.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class GenSattSatSattributeTable implements IRsProcessor, IGenDBTable {
	
	private static final Logger logger = Logger.getLogger(GenSattSatSattributeTable.class.getName());
	
	// table, column and index metadata
	public static java.util.HashMap indexes;
	public static java.util.ArrayList indexList;
	public static java.util.ArrayList tableColumns;
	public static java.util.HashMap tableInfo;
	public static java.util.HashMap indexInfo;
	
	
	final static int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	final static int SEQUENCE_INCREMENT = 1;
	
	/**
	 * Passed to toArray so the result array has this array's runtime type, which the cast in
	 * execDynQuery relies on.
	 */
	private Object [] _arrayTypeObj = GenSattSatSattribute.EMPTY_ARRAY;
	
	/**
	 * Single shared processor returned by inst(); process keeps its results in locals, so one
	 * instance serves every query.
	 */
	private static GenSattSatSattributeTable _inst = new GenSattSatSattributeTable();
	
	public GenSattSatSattributeTable() {};
	
	static {
		// The static block gives indexes, indexList and indexInfo no entries, so unless other code
		// adds some, every index lookup finds nothing.
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		HashMap __colInfo;
		
		// Each column is a map of NAME, TYPE and LENGTH. The list order matches the column order
		// in CREATE_STMT and the positions read in processRecord.
		__colInfo = new HashMap();
		__colInfo.put("NAME", "sat_supplier_id");
		__colInfo.put("TYPE", "integer");
		__colInfo.put("LENGTH", "9,0");
		tableColumns.add(__colInfo);
		__colInfo = new HashMap();
		__colInfo.put("NAME", "sat_name");
		__colInfo.put("TYPE", "varchar");
		__colInfo.put("LENGTH", "100");
		tableColumns.add(__colInfo);
		__colInfo = new HashMap();
		__colInfo.put("NAME", "sat_value1");
		__colInfo.put("TYPE", "varchar");
		__colInfo.put("LENGTH", "100");
		tableColumns.add(__colInfo);
		__colInfo = new HashMap();
		__colInfo.put("NAME", "sat_value2");
		__colInfo.put("TYPE", "varchar");
		__colInfo.put("LENGTH", "100");
		tableColumns.add(__colInfo);

		
		tableInfo.put("DROP_STMT", "\n drop table tsatt_sat_sattribute;");
		// The statement ends with a {0} placeholder after the closing parenthesis of the column
		// list.
		tableInfo.put("CREATE_STMT",
						"\n create table tsatt_sat_sattribute\n"
						+ " ( \n"
						+ "     sat_supplier_id               integer,\n"
						+ "     sat_name                      varchar(100),\n"
						+ "     sat_value1                    varchar(100),\n"
						+ "     sat_value2                    varchar(100)\n"
						+ " ) {0};\n"
						+ " \n " );
		tableInfo.put("SYNONYM_STMT", "\n drop synonym sat;\n create synonym sat for tsatt_sat_sattribute;\n \n ");

		

		
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////////////	
	// static methods/constants
	////////////////////////////////////////////////////////////////////////////////////////////////////////////	

	
	public static int  SUPPLIER_ID_DEFAULT_VALUE = -1;
	public static String NAME_DEFAULT_VALUE = "";
	public static String VALUE1_DEFAULT_VALUE = "";
	public static String VALUE2_DEFAULT_VALUE = "";
	
	public String getTableName() {
		return "tsatt_sat_sattribute";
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
  	 * Returns null when no index of that name is recorded.
  	 */
  	public String getIndexType(String idxName) {
      	String idxType = null;
      	HashMap idxMap = (HashMap)indexInfo.get(idxName);
      	if ( idxMap != null ) {
          	idxType = (String)idxMap.get("TYPE");
      	}
      	return idxType;
  	}

	/**
	 * An unknown index has a null type, so it counts as not unique.
	 */
	public boolean isIndexUnique(String idxName) {
		String idxType = getIndexType(idxName);
		return ("UNIQUE_INDEX".equals(idxType) || "UNIQUE_KEY".equals(idxType));
	}

    /**
     * Reads from indexes, not indexInfo, so an index can have columns here yet no type or SQL.
     */
    public ArrayList getIndexColumns(String idxName) {
      	ArrayList idxCols = (ArrayList)getIndexes().get(idxName);
      	return idxCols;
  	}
  
  	public String getDropSql() {
      	String dropSql = null;
      	if ( tableInfo != null )
          	dropSql = (String) tableInfo.get("DROP_STMT");
      	return dropSql;
  	}

  	public String getCreateSql() {
      	String createSql = null;
      	if ( tableInfo != null )
          	createSql = (String) tableInfo.get("CREATE_STMT");
      	return createSql;
  	}

	public String getSynonymSql() {
      	String synSql = null;
      	if ( tableInfo != null )
          	synSql = (String) tableInfo.get("SYNONYM_STMT");
      	return synSql;
  	}

  	public String getIndexDropSql(String idxName) {
      	String dropSql = null;
      	HashMap idxMap = (HashMap)indexInfo.get(idxName);
      	if ( idxMap != null ) {
          	dropSql = (String)idxMap.get("DROP_STMT");
      	}
      	return dropSql;
  	}

  	public String getIndexCreateSql(String idxName) {
      	String createSql = null;
      	HashMap idxMap = (HashMap)indexInfo.get(idxName);
      	if ( idxMap != null ) {
          	createSql = (String)idxMap.get("CREATE_STMT");
      	}
      	return createSql;
  	}

  	public static IRsProcessor inst() {
		return _inst;
	}

	/**
	 * Reads every remaining row, maps each with processRecord and skips null results. An empty
	 * result set yields an empty array.
	 */
	public Object process( ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();

		int iNbRecord = 0;

		// The begin and end calls on the performance log bracket the row loop under the same
		// label, so they must stay paired.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while ( rs.next()) {
			iNbRecord ++;
			Object o = processRecord(rs);
            if (o != null) results.add(o);
		}

		Object res = results.toArray ( _arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}

	/**
	 * Reads the four columns by position (1 to 4), so the query's select list must follow the
	 * column order of the table.
	 */
	public static GenSattSatSattribute processRecord( ResultSet rs) throws AustinException, SQLException {

int _int_value = 0; String _str_value = null;

// SQL NULL columns fall back to the default values
GenSattSatSattribute rowValue = new GenSattSatSattribute(
	(_int_value = rs.getInt(1)) == 0 ? ( rs.wasNull() ? SUPPLIER_ID_DEFAULT_VALUE : _int_value ) : _int_value, 
	(_str_value = rs.getString(2)) == null ? NAME_DEFAULT_VALUE : _str_value, 
	(_str_value = rs.getString(3)) == null ? VALUE1_DEFAULT_VALUE : _str_value, 
	(_str_value = rs.getString(4)) == null ? VALUE2_DEFAULT_VALUE : _str_value  );

return rowValue; 


	}

////////////////////////////////////////////////////////////////////////////////////////////////////////////	
// static methods/constants
////////////////////////////////////////////////////////////////////////////////////////////////////////////	

public static GenSattSatSattribute [] execDynQuery(IDBContext dbCtx, String query) throws AustinException 
{
 // The cast holds because process builds the array through toArray with this class's empty array
 // type.
 return (GenSattSatSattribute [])(dbCtx.newQuery(query)).execute(GenSattSatSattributeTable.inst());

}

public static int insert(IDBContext dbCtx, GenSattSatSattribute argVal)
        throws com.ibm.ccd.common.error.AustinException {

        GenSattSatSattribute value = (GenSattSatSattribute)argVal;
        // The localized failure message is built before the update runs, so it can be passed to
        // executeUpdate and reused in the thrown exception.
        String error = com.ibm.ccd.common.context.AustinContext.getCurrentContext().getMessage(
                com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                new Object[] { "GenSattSatSattribute" }).toString();
        // The supplier id is the only int parameter. The three strings follow in table column
        // order, and no object parameters are passed.
        int [] aiParams = { value.getSupplierId() }; 

        String [] asParams = { value.getName(), value.getValue1(), value.getValue2() }; 

        Object [] aoParams = null;


        int resUpd = 0;
        resUpd = dbCtx.executeUpdate( QueryXML.GEN_SATT_SAT_SATTRIBUTE_INSERT,
            aiParams, asParams, aoParams, error);

        // A count of zero is treated as failure, so a normal return always reports a nonzero row
        // count.
        if (resUpd == 0)
                throw new com.ibm.ccd.common.error.AustinException(error);

        return resUpd;
}

}
