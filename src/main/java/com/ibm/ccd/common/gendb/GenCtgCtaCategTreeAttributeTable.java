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

public class GenCtgCtaCategTreeAttributeTable implements IRsProcessor, IGenDBTable {
	
	static private Logger logger;
	static {
		logger = Logger.getLogger(GenCtgCtaCategTreeAttributeTable.class.getName());
	}
	
	public static HashMap indexes;
	public static ArrayList indexList;
	
	/**
	 * tableColumns ArrayList consists of Hashmap, each element(HashMap) info for table column
	 */
	public static ArrayList tableColumns;
	
	/**
	 * tableInfo HashMap has the table's info( drop table, etc.. )
	 */
	public static HashMap tableInfo;
	
	
	/**
	 * indexInfo HashMap has info for each index
	 */
	public static HashMap indexInfo;
	
	/**
	 * -1 marks a value that has not been set yet.
	 */
	final static int UNSET_OWN_CURRENT_VALUE = -1;
	
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	
	final static int SEQUENCE_INCREMENT = 1;

	
	private Object[] _arrayTypeObj;

	/**
	 * This instance is built before the static block below runs, so the constructor must not touch
	 * indexes, tableColumns, tableInfo or indexInfo, which are still null at that point.
	 */
	private static GenCtgCtaCategTreeAttributeTable _inst = new GenCtgCtaCategTreeAttributeTable();
	
	static {
		
		indexes		= new HashMap();
		indexList	= new ArrayList();
		
		tableColumns = new ArrayList();
		tableInfo	 = new HashMap();
		indexInfo	 = new HashMap();
		
		//table definition

		
		
		HashMap colInfo = new HashMap();
		colInfo.put( "NAME", "cta_company_id" );
		colInfo.put( "TYPE", "integer"); 
		colInfo.put( "LENGTH", "9" );
		tableColumns.add( colInfo );

		
		
		
		colInfo = new HashMap();
		colInfo.put( "NAME", "cta_cat_tree_id" );
		colInfo.put( "TYPE", "integer"); 
		colInfo.put( "LENGTH", "9" );
		tableColumns.add( colInfo );

		
		
		
		colInfo = new HashMap();
		colInfo.put( "NAME", "cta_name" );
		colInfo.put( "TYPE", "varchar"); 
		colInfo.put( "LENGTH", "100" );
		tableColumns.add( colInfo );

		
		
		
		colInfo = new HashMap();
		colInfo.put( "NAME", "cta_value" );
		colInfo.put( "TYPE", "varchar"); 
		colInfo.put( "LENGTH", "880" );
		tableColumns.add( colInfo );

		
		
		
		colInfo = new HashMap();
		colInfo.put( "NAME", "cta_version_id" );
		colInfo.put( "TYPE", "integer"); 
		colInfo.put( "LENGTH", "9, 0" );
		tableColumns.add( colInfo );

		
		
		
		colInfo = new HashMap();
		colInfo.put( "NAME", "cta_next_version_id" );
		colInfo.put( "TYPE", "integer"); 
		colInfo.put( "LENGTH", "9, 0" );
		tableColumns.add( colInfo );

		
		
		
		tableInfo.put("DROP_STMT", "\n drop table tctg_cta_categ_tree_attribute;" );
		// The {0} placeholder is left in the text, so callers must substitute it before running
		// the statement.
		tableInfo.put("CREATE_STMT", "\n"
				  +" create table tctg_cta_categ_tree_attribute\n"
				  +" ( \n"
				  +"     cta_company_id                integer,\n"
				  +"     cta_cat_tree_id               integer,\n"
				  +"     cta_name                      varchar(100),\n"
				  +"     cta_value                     varchar(880),\n"
				  +"     cta_version_id                integer,\n"
				  +"     cta_next_version_id           integer\n"
				  +" ) {0};\n"
				  +" \n "
				);
		// The synonym is dropped before it is created, so the script can be re-run over an
		// existing synonym.
		tableInfo.put("SYNONYM_STMT", "\n"
				  +" drop synonym cta;\n"
				  +" create synonym cta for tctg_cta_categ_tree_attribute;\n"
				  +" \n "
				);
		
		// Index Definition

		ArrayList indexColumns;
		HashMap   indexStruct;
			
		indexColumns = new ArrayList();
		indexStruct  = new HashMap();
		// Index column names are upper case while tableColumns uses lower case, so any match
		// between the two must ignore case.
		indexColumns.add( "CTA_CAT_TREE_ID" );
		indexColumns.add( "CTA_NEXT_VERSION_ID" );
		indexColumns.add( "CTA_VERSION_ID" );
		indexColumns.add( "CTA_COMPANY_ID" );
		indexColumns.add( "CTA_NAME" );
		indexColumns.add( "CTA_VALUE" );
		
		// indexes, indexList and indexInfo must all be filled under the same name, or lookups
		// through one of them return null.
		indexes.put("ICTG_CTA_0", indexColumns );
		indexList.add("ICTG_CTA_0");
		indexStruct.put("TYPE", "NON_UNIQUE_INDEX" );
		indexStruct.put("DROP_STMT", "drop index ictg_cta_0;" );
		// This index covers all six columns, led by the tree and next-version columns.
		indexStruct.put("CREATE_STMT", "create index ictg_cta_0 on tctg_cta_categ_tree_attribute ("+"\n"
			+"         cta_cat_tree_id,"+"\n"
			+"         cta_next_version_id,"+"\n"
			+"         cta_version_id,"+"\n"
			+"         cta_company_id,"+"\n"
			+"         cta_name,"+"\n"
			+"         cta_value"+"\n"
			+" )"+"\n"
			+" {0};"
		);
		indexInfo.put("ICTG_CTA_0", indexStruct );

			
		indexColumns = new ArrayList();
		indexStruct  = new HashMap();
		indexColumns.add( "CTA_NAME" );
		indexColumns.add( "CTA_CAT_TREE_ID" );
		indexColumns.add( "CTA_NEXT_VERSION_ID" );
		indexColumns.add( "CTA_COMPANY_ID" );
		
		indexes.put("ICTG_CTA_1", indexColumns );
		indexList.add("ICTG_CTA_1");
		indexStruct.put("TYPE", "NON_UNIQUE_INDEX" );
		indexStruct.put("DROP_STMT", "drop index ictg_cta_1;" );
		indexStruct.put("CREATE_STMT", "create index ictg_cta_1 on tctg_cta_categ_tree_attribute ("+"\n"
			+"         cta_name,"+"\n"
			+"         cta_cat_tree_id,"+"\n"
			+"         cta_next_version_id,"+"\n"
			+"         cta_company_id"+"\n"
			+" )"+"\n"
			+" {0};"
		);
		indexInfo.put("ICTG_CTA_1", indexStruct );


	}
	
	/**
	 * These are public and not final, so changing one alters what every later processRecord call
	 * substitutes for a NULL column.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int CAT_TREE_ID_DEFAULT_VALUE = -1;
	public static String NAME_DEFAULT_VALUE = "";
	public static String VALUE_DEFAULT_VALUE = "";
	public static int VERSION_ID_DEFAULT_VALUE = -1;
	public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

public GenCtgCtaCategTreeAttributeTable(){
		_arrayTypeObj = GenCtgCtaCategTreeAttribute.EMPTY_ARRAY;
	}
	
	/**
	 * get the tableName in the database
	 * 
	 * @return String: a tableName
	 */
	public String getTableName(){
		return "tctg_cta_categ_tree_attribute";
	}
	
	/**
	 * get the table's Static Column Specification.
	 * Each column's specification assigned into HashMap,
	 * Loads those columns into ArrayList and returns.	 
	 * 
	 * @return ArrayList:
	 */
	public ArrayList getColumns() {
		// This returns the shared static list itself. Changes a caller makes to it alter the
		// definition for every user of the class.
		return tableColumns;
	}
	
	/**
	 * get the table's Static Index Specification.
	 * Here Index means key and index.
	 * Index specification will be returned in HashMap,
	 * HashMap contains column sets in the index.
	 * IndexName is used as key
	 * while Value has column sets in the index.	   	
	 * 	 
	 * @return HashMap: more than one index specification.
	 */	
	public HashMap getIndexes() {
		return indexes;
	}

	/**
	 * get the table's Static Index List.	 
	 * 	 
	 * @return ArrayList: more than one index name.
	 */		
	public ArrayList getIndexList() {
		return indexList;
	}
	
	/**
	 * get index type by indexName.	 
	 * 
	 * @param indexName:           An index name
	 *        
	 * @return String:
	 */		
	public String getIndexType( String indexName ) {
		HashMap indexStruct;
		String indexType = null;
		
		// Returns null when the index name is not defined.
		indexStruct = (HashMap) indexInfo.get( indexName );
		if ( indexStruct != null )
			indexType = (String) indexStruct.get( "TYPE" );
		
		return indexType;
	}
	
	/**
	 * check if index is unique by indexName.	 
	 * 
	 * @param indexName:           An index name
	 *        
	 * @return boolean: TRUE or FALSE
	 */		
	public boolean isIndexUnique( String indexName ) {
		boolean result = false;
		String  type   = getIndexType( indexName );
		
		// An unknown index name gives a null type and so false. Both indexes defined here are
		// NON_UNIQUE_INDEX, so this returns false for them.
		if ( "UNIQUE_INDEX".equals( type ) || 
			 "UNIQUE_KEY".equals( type ) )
			result = true;
		
		return result;
	}	
			

	/**
	 * get specified index's columns.
	 * ArrayList contains column names for specified index (indexName).   
	 * 	 
	 * @param indexName:           An index name
	 *        
	 * @return ArrayList:
	 */		
	public ArrayList getIndexColumns( String indexName ) {
		ArrayList result = null;
		
		// Returns the shared column list, or null for an unknown index.
		result = (ArrayList) getIndexes().get( indexName );
			
		return result;
	}
	
	/**
	 * get the database drop table statement for the database.	 
	 * 
	 * @return String: SQL statement
	 */
	public String getDropSql() {
		String dropSql = null;

		// tableInfo is set in the static block, so this null check only matters if the public
		// field is reassigned.
		if( tableInfo != null )
			dropSql = (String) tableInfo.get("DROP_STMT");
		
		return dropSql;
	}	
	
	/**
	 * get the database create table statement for the database.	 
	 * 
	 * @return String: SQL statement
	 */		
	public String getCreateSql() {
		String dropSql = null;

		if( tableInfo != null )
			dropSql = (String) tableInfo.get("CREATE_STMT");
		
		return dropSql;
	}	
	
	/**
	 * get the database synonym statement for the database.	 
	 * 
	 * @return String: SQL statement
	 */		
	public String getSynonymSql() {
		String dropSql = null;

		if( tableInfo != null )
			dropSql = (String) tableInfo.get("SYNONYM_STMT");
		
		return dropSql;
	}
	
	/**
	 * get the database drop index statement for the index(indexName).	 
	 * 
	 * @param indexName:           An index name
	 *        
	 * @return String:
	 */		
	public String getIndexDropSql( String indexName ) {
		String indexSql = null;
		HashMap indexStruct = null;

		indexStruct = (HashMap) GenCtgCtaCategTreeAttributeTable.indexInfo.get( indexName );
		if ( indexStruct != null )
			indexSql = (String) indexStruct.get("DROP_STMT");
		
		return indexSql;
	}
	
	/**
	 * get the database create index statement for the index(indexName).	 
	 * 
	 * @param indexName:           An index name
	 *        
	 * @return String:
	 */		
	public String getIndexCreateSql( String indexName ) {
		String indexSql = null;
		HashMap indexStruct = null;

		indexStruct = (HashMap) GenCtgCtaCategTreeAttributeTable.indexInfo.get( indexName );
		if ( indexStruct != null )
			indexSql = (String) indexStruct.get("CREATE_STMT");
		
		return indexSql;
	}


	
	/**
	 * method as part of the IRsProcessor integration.
	 * Utilized to retrieve the singular "processor" for a query.
	 * 
	 * @return IRsProcessor: instance of the IRsProcessor for the table.
	 */
	public static IRsProcessor inst()
	{
		return _inst;
	}

	/**
	 * method as part of the IRsProcessor integration.
	 * Utilized to process a ResultSet for a query.  Should not be 
	 * generally used, use execDynQuery.
	 * 
	 * @param rs ResultSet
	 * @return Object - GenCtgCtaCategTreeAttribute[]
	 * @throws AustinException
	 * @throws SQLException
	 */
	public Object process(ResultSet rs) throws AustinException,SQLException
	{
		ArrayList theResults = new ArrayList();
		// The begin and end calls use the same label and must stay paired.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( "RsProcessor::ReadingResultSet" );
		while(rs.next())
		{
			Object result = processRecord(rs);
			// Null records are left out, so the array length can be smaller than the number of
			// rows read.
			if ( result != null )
				theResults.add(result);
		}
		// The runtime type of _arrayTypeObj sets the element type of the returned array. That is
		// what lets execDynQuery and the getBy methods cast the result to
		// GenCtgCtaCategTreeAttribute[]. A plain toArray() would give Object[] and those casts
		// would fail.
		Object returnResults = theResults.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( "RsProcessor::ReadingResultSet" );
		return returnResults;
	}

	/**
	 * processes the DB RS for a specific row.
	 * 
	 * @param rs ResultSet
	 * @return GenCtgCtaCategTreeAttribute created from the rs specific row.
	 * @throws AustinException
	 * @throws SQLException
	 */
	public static GenCtgCtaCategTreeAttribute processRecord(ResultSet rs) throws AustinException,SQLException
	{
		String tempVal;
		int tempInt;
		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0, and it
		// must run right after that column's getInt, before the next read. A NULL becomes the
		// matching default (-1), while a stored 0 stays 0. NULL strings become the empty-string
		// defaults. Columns are read by position, so the select list must stay in this order:
		// company, tree, name, value, version, next version.
		GenCtgCtaCategTreeAttribute rowValue = new GenCtgCtaCategTreeAttribute( (tempInt = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : tempInt):tempInt,
									(tempInt = rs.getInt(2)) == 0 ? (rs.wasNull() ? CAT_TREE_ID_DEFAULT_VALUE : tempInt):tempInt,
									(tempVal = rs.getString(3)) == null ? NAME_DEFAULT_VALUE : tempVal,
									(tempVal = rs.getString(4)) == null ? VALUE_DEFAULT_VALUE : tempVal,
									(tempInt = rs.getInt(5)) == 0 ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : tempInt):tempInt,
									(tempInt = rs.getInt(6)) == 0 ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : tempInt):tempInt );
		return rowValue;
	}
	
	/**
	 * executes a query through the provided context and returns the resulting objects.
	 * 
	 * @param dbCtx IDBContext
	 * @param query String - SQL to be executed
	 * @return GenCtgCtaCategTreeAttribute[] - Resulting objects from the query.
	 * @throws AustinException
	 */ 
	public static GenCtgCtaCategTreeAttribute[] execDynQuery( IDBContext dbCtx, String query ) throws AustinException
	{
		// The cast depends on process building a typed array with this class's processor.
		return (GenCtgCtaCategTreeAttribute[])dbCtx.newQuery( query).execute( inst() );
	}	

	public static int insert( IDBContext dbCtx, GenCtgCtaCategTreeAttribute argVal )
				      throws AustinException {
        int resUpd = 0;
        String error = AustinContext.getCurrentContext().getMessage( ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCtgCtaCategTreeAttribute"}).toString();
        // The ints and the strings go in separate arrays. The order inside each array must match
        // the parameter order the named insert query expects.
        int[] ai = new int[]{argVal.getCompanyId(), argVal.getCatTreeId(), argVal.getVersionId(), argVal.getNextVersionId()};
        String[] as = new String[]{argVal.getName(), argVal.getValue()};
        Object[] ao = (Object[])null;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_INSERT, ai, as, ao, error);
        // A zero row count is treated as a failed insert and raised with the same localized
        // message that was passed to executeUpdate.
        if(resUpd == 0) {
  	      throw new AustinException( error );
        }
        return resUpd;
	}
	

	public static int delByCatTreeId( IDBContext dbCtx, int companyId, int catTreeId )
				      throws AustinException
	{
		int[] ai = new int[]{companyId, catTreeId};
		String[] as = (String[])null;
		Object[] ao = (Object[])null;
		String error = "Failed to execute \'delByCatTreeId\'" + " on " + "\'GenCtgCtaCategTreeAttribute\'.";
		// The affected row count is returned as is. Deleting nothing is not an error here, unlike
		// insert.
		int i = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_DELBYCATTREEID, ai, as, ao, error);
		return i;
	}
	

	public static int delByCategoryTreeVersion( IDBContext dbCtx, int companyId, int catTreeId, int versionId, int nextVersionId )
				      throws AustinException
	{
		int[] ai = new int[]{companyId, catTreeId, versionId, nextVersionId};
		String[] as = (String[])null;
		Object[] ao = (Object[])null;
		String error = "Failed to execute \'delByCategoryTreeVersion\'" + " on " + "\'GenCtgCtaCategTreeAttribute\'.";
		int i = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_DELBYCATEGORYTREEVERSION, ai, as, ao, error);
		return i;
	}
	

	public static GenCtgCtaCategTreeAttribute[] getByCategoryTreeVersion( IDBContext dbCtx, int companyId, int catTreeId, int versionId, int nextVersionId )
				      throws AustinException
	{
		int[] ai = new int[]{companyId, catTreeId, versionId, nextVersionId};
		String[] as = (String[])null;
		Object[] ao = (Object[])null;
		String error = "Failed to execute \'getByCategoryTreeVersion\'" + " on " + "\'GenCtgCtaCategTreeAttribute\'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_GETBYCATEGORYTREEVERSION, ai, as, ao);
		q.setErrMsg( error );
		GenCtgCtaCategTreeAttribute[] res = (GenCtgCtaCategTreeAttribute[])q.execute(inst());
		return res;
	}
	

	public static GenCtgCtaCategTreeAttribute[] getByCompanyNameVersion( IDBContext dbCtx, int companyId, String name, int versionId, int nextVersionId )
				      throws AustinException
	{
		// Name travels in the string array, so the int array holds only company, version and next
		// version, in that order.
		int[] ai = new int[]{companyId, versionId, nextVersionId};
		String[] as = new String[]{name};
		Object[] ao = (Object[])null;
		String error = "Failed to execute \'getByCompanyNameVersion\'" + " on " + "\'GenCtgCtaCategTreeAttribute\'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_GETBYCOMPANYNAMEVERSION, ai, as, ao);
		q.setErrMsg( error );
		GenCtgCtaCategTreeAttribute[] res = (GenCtgCtaCategTreeAttribute[])q.execute(inst());
		return res;
	}
	

	public static GenCtgCtaCategTreeAttribute[] getByNameValueVersion( IDBContext dbCtx, int companyId, String name, String value, int versionId, int nextVersionId )
				      throws AustinException
	{
		// Name then value, in that order, must line up with the string parameters of the named
		// query.
		int[] ai = new int[]{companyId, versionId, nextVersionId};
		String[] as = new String[]{name, value};
		Object[] ao = (Object[])null;
		String error = "Failed to execute \'getByNameValueVersion\'" + " on " + "\'GenCtgCtaCategTreeAttribute\'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTA_CATEG_TREE_ATTRIBUTE_GETBYNAMEVALUEVERSION, ai, as, ao);
		q.setErrMsg( error );
		GenCtgCtaCategTreeAttribute[] res = (GenCtgCtaCategTreeAttribute[])q.execute(inst());
		return res;
	}
	
	

}
