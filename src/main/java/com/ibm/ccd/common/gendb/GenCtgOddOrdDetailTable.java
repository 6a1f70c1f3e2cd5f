/*
 * Maps rows of the table tctg_odd_ord_detail to GenCtgOddOrdDetail records and back, and describes
 * that table's schema. The static initializer fills shared static maps with column descriptions
 * and with the DDL for the table, its synonym and four indexes; the IGenDBTable getters read these
 * maps by key. Reads run a query through an IDBContext with the shared instance as result-set
 * processor, and process turns each row into a record through processRecord. Writes put ints and
 * strings into separate parameter arrays in a fixed order and run a named QueryXML statement
 * through executeUpdate.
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

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves as both the schema description for this table and the processor that builds records from
 * query results.
 */
public class GenCtgOddOrdDetailTable implements IRsProcessor, IGenDBTable
{
	public String getTableName()
	{
		// Matches the table name used in the drop, create, synonym and index statements below.
		final String TABLE_NAME = "tctg_odd_ord_detail";
		return TABLE_NAME;
	}
	
	public ArrayList getColumns()
	{
		// Returns the static list itself, not a copy, so a caller that changes it changes what
		// every later call sees.
		return tableColumns;
	}

	public HashMap getIndexes()
	{
		return indexes;
	}

	public ArrayList getIndexList()
	{
		return indexList;
	}

	/**
	 * Returns null when the index name is unknown or its map has no TYPE entry. Names are the
	 * uppercase keys such as "ICTG_ODD_0", and the lookup is case-sensitive.
	 */
	public String getIndexType( String indexName )
	{
		String indexType = null;
		HashMap structure = ( HashMap )indexInfo.get( indexName );
		if( structure != null )
		{
			indexType = ( String )structure.get( "TYPE" );
		}
		return indexType;
	}

	/**
	 * True only for UNIQUE_INDEX or UNIQUE_KEY. Each of the four indexes defined here is
	 * NON_UNIQUE_INDEX, and an unknown name gives a null type, so with the maps as filled below
	 * this returns false.
	 */
	public boolean isIndexUnique( String indexName )
	{
		boolean isUnique = false;
		String indexType = getIndexType( indexName );
		if( "UNIQUE_INDEX".equals( indexType ) || "UNIQUE_KEY".equals( indexType ) )
		{
			isUnique = true;
		}
		return isUnique;
	}

	/**
	 * Gives the index's columns in key order, as uppercase names, or null for an unknown index
	 * name.
	 */
	public ArrayList getIndexColumns( String indexName )
	{
		ArrayList columns = null;
		columns = ( ArrayList )getIndexes().get( indexName );
		return columns;
	}

	/**
	 * tableInfo is set when it is declared, but it is public and non-final, so the null check
	 * still covers a caller that reassigns it.
	 */
	public String getDropSql()
	{
		String sql = null;
		if( tableInfo != null )
		{
			sql = ( String )tableInfo.get( "DROP_STMT" );
		}
		return sql;
	}

	/**
	 * The statement ends with a {0} placeholder after the column list; nothing in this code fills
	 * it.
	 */
	public String getCreateSql()
	{
		String sql = null;
		if( tableInfo != null )
		{
			sql = ( String )tableInfo.get( "CREATE_STMT" );
		}
		return sql;
	}

	/**
	 * The returned text holds two statements: it drops the synonym odd, then creates it again for
	 * this table.
	 */
	public String getSynonymSql()
	{
		String sql = null;
		if( tableInfo != null )
		{
			sql = ( String )tableInfo.get( "SYNONYM_STMT" );
		}
		return sql;
	}

	/**
	 * Returns null for an index name that is not a key in indexInfo.
	 */
	public String getIndexDropSql( String indexName )
	{
		String sql = null;
		HashMap structure = ( HashMap )indexInfo.get( indexName );
		if( structure != null )
		{
			sql = ( String )structure.get( "DROP_STMT" );
		}
		return sql;
	}

	/**
	 * Like the table statement, each index create statement keeps a {0} placeholder that this code
	 * does not fill.
	 */
	public String getIndexCreateSql( String indexName )
	{
		String sql = null;
		HashMap structure = ( HashMap )indexInfo.get( indexName );
		if( structure != null )
		{
			sql = ( String )structure.get( "CREATE_STMT" );
		}	
		return sql;
	}

	/**
	 * The single shared processor, built during class initialization; every query in this code
	 * passes it to execute.
	 */
	public static IRsProcessor inst()
	{
		return _inst;
	}

	/**
	 * Reads rows until the result set is exhausted and keeps each non-null record. The perf-log
	 * begin and end calls bracket the whole read under one label.
	 */
	public Object process( java.sql.ResultSet rs ) throws com.ibm.ccd.common.error.AustinException, java.sql.SQLException
	{
		ArrayList results = new ArrayList();
		int recordCounter = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while( rs.next() )
		{
			++recordCounter;
			GenCtgOddOrdDetail record = processRecord( rs );
			if( record != null )
			{
				results.add( record );
			}
		}
		// toArray with _arrayTypeObj gives an array of that runtime type (a new one when it is too
		// small), which is why callers can cast the result to GenCtgOddOrdDetail[]. An empty
		// result set gives an empty typed array.
		Object[] resultArray = results.toArray( _arrayTypeObj );
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return resultArray;
	}

	/**
	 * Reads columns by position, 1 to 10, so every query run with this processor must select them
	 * in this order: company, ord, catalog, cat tree, parent, child, type, version, next version,
	 * prev. This is also the order of tableColumns and of the constructor arguments.
	 */
	public static GenCtgOddOrdDetail processRecord( java.sql.ResultSet rs ) throws com.ibm.ccd.common.error.AustinException, java.sql.SQLException
	{
		int codd_company_id = 0;
		int codd_ord_id = 0;
		int codd_catalog_id = 0;
		int codd_cat_tree_id = 0;
		int codd_parent_id = 0;
		int codd_child_id = 0;
		String codd_type = null;
		int codd_version_id = 0;
		int codd_next_version_id = 0;
		int codd_prev_id = 0;
		GenCtgOddOrdDetail theRow = null;
		codd_company_id = rs.getInt( 1 );
		// getInt returns 0 for SQL NULL, so wasNull tells a stored 0 from a NULL. A NULL becomes
		// COMPANY_ID_DEFAULT_VALUE (-1), and a stored 0 stays 0. Testing for 0 first means wasNull
		// is only called when the value could be NULL. The other int columns follow the same
		// pattern.
		if (codd_company_id == 0 && rs.wasNull())
		{
		    codd_company_id = COMPANY_ID_DEFAULT_VALUE;
		}
		codd_ord_id = rs.getInt( 2 );
		if (codd_ord_id == 0 && rs.wasNull())
		{
		    codd_ord_id = ORD_ID_DEFAULT_VALUE;
		}
		codd_catalog_id = rs.getInt( 3 );
		if (codd_catalog_id == 0 && rs.wasNull())
		{
		    codd_catalog_id = CATALOG_ID_DEFAULT_VALUE;
		}
		codd_cat_tree_id = rs.getInt( 4 );
		if (codd_cat_tree_id == 0 && rs.wasNull())
		{
		    codd_cat_tree_id = CAT_TREE_ID_DEFAULT_VALUE;
		}
		codd_parent_id = rs.getInt( 5 );
		if (codd_parent_id == 0 && rs.wasNull())
		{
		    codd_parent_id = PARENT_ID_DEFAULT_VALUE;
		}
		codd_child_id = rs.getInt( 6 );
		if (codd_child_id == 0 && rs.wasNull())
		{
		    codd_child_id = CHILD_ID_DEFAULT_VALUE;
		}
		codd_type = rs.getString( 7 );
		// getString returns null for SQL NULL, so no wasNull call is needed; a NULL type becomes
		// TYPE_DEFAULT_VALUE, the empty string.
		if (codd_type == null)
		{
		    codd_type = TYPE_DEFAULT_VALUE;
		}
		codd_version_id = rs.getInt( 8 );
		if (codd_version_id == 0 && rs.wasNull())
		{
		    codd_version_id = VERSION_ID_DEFAULT_VALUE;
		}
		codd_next_version_id = rs.getInt( 9 );
		if (codd_next_version_id == 0 && rs.wasNull())
		{
		    codd_next_version_id = NEXT_VERSION_ID_DEFAULT_VALUE;
		}
		codd_prev_id = rs.getInt( 10 );
		if (codd_prev_id == 0 && rs.wasNull())
		{
		    codd_prev_id = PREV_ID_DEFAULT_VALUE;
		}
		theRow = new GenCtgOddOrdDetail( codd_company_id, codd_ord_id, codd_catalog_id, codd_cat_tree_id, codd_parent_id, codd_child_id, codd_type, codd_version_id, codd_next_version_id, codd_prev_id );
		return theRow;
	}

	/**
	 * Runs the given SQL text as is. Its select list must follow the positional order that
	 * processRecord expects.
	 */
	public static GenCtgOddOrdDetail[] execDynQuery( IDBContext dbCtx, String query ) throws AustinException
	{
		GenCtgOddOrdDetail[] details = ( GenCtgOddOrdDetail[] )dbCtx.newQuery( query ).execute( inst() );
		return details;
	}

	/**
	 * The localized error text is built before the update runs, because it is passed to
	 * executeUpdate and is also the message of the exception thrown below.
	 */
	public static int insert ( com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, GenCtgOddOrdDetail argVal ) throws AustinException
	{		
		int resUpd = 0;
		
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgOddOrdDetail"}).toString();

		// integer
		int[] aiParams = new int[9]; 

		// varchar
		String[] asParams = new String[1]; 

		// date
		Object[] aoParams = null; 

		// set all the params we'll need, in the right order, into arrays
		aiParams[0] = argVal.getCompanyId();
		// The int parameters leave out type, which is the only varchar and goes alone into
		// asParams. The int order is company, ord, catalog, cat tree, parent, child, version, next
		// version, prev.
		aiParams[1] = argVal.getOrdId();
		aiParams[2] = argVal.getCatalogId();
		aiParams[3] = argVal.getCatTreeId();
		aiParams[4] = argVal.getParentId();
		aiParams[5] = argVal.getChildId();
		aiParams[6] = argVal.getVersionId();
		aiParams[7] = argVal.getNextVersionId();
		aiParams[8] = argVal.getPrevId();
		
		asParams[0] = argVal.getType();

		// aoParams stays null because the table has no date columns.
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ODD_ORD_DETAIL_INSERT, aiParams, asParams, aoParams, error);
		
		// A count of zero affected rows counts as a failed insert and raises an exception. The
		// delete methods below return zero without raising.
		if (resUpd == 0)
		{
			throw new AustinException(error);
		}
		return resUpd;
	}

	/**
	 * Returns how many rows were deleted for the company and ordering; zero is returned, not
	 * treated as an error. The English error text is passed to executeUpdate as is.
	 */
	public static int delByOrdering ( com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int companyId, int ordId ) throws  AustinException
	{		
		int resUpd = 0;
		
		// integer
		int[] aiParams = new int[2]; 

		// varchar
		String[] asParams = null; 

		// date
		Object[] aoParams = null; 

		// set all the params we'll need, in the right order, into arrays
		aiParams[0] = companyId;
		aiParams[1] = ordId;
		
		String error = "Failed to execute 'delByOrdering' on 'GenCtgOddOrdDetail'."; 
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ODD_ORD_DETAIL_DELBYORDERING, aiParams, asParams, aoParams, error);
		
		return resUpd;
	}
	
	/**
	 * Same pattern as delByOrdering, keyed by company and catalog.
	 */
	public static int delByCatalog( com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int companyId, int catalogId ) throws  AustinException
	{		
		int resUpd = 0;
		
		// integer
		int[] aiParams = new int[2]; 

		// varchar
		String[] asParams = null; 

		// date
		Object[] aoParams = null; 

		// set all the params we'll need, in the right order, into arrays
		aiParams[0] = companyId;
		aiParams[1] = catalogId;
		
		String error = "Failed to execute 'delByCatalog' on 'GenCtgOddOrdDetail'."; 
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ODD_ORD_DETAIL_DELBYCATALOG, aiParams, asParams, aoParams, error);
		
		return resUpd;
	}
	
	/**
	 * Same pattern, keyed by company and category tree.
	 */
	public static int delByCategoryTree( com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int companyId, int catTreeId ) throws  AustinException
	{		
		int resUpd = 0;
		
		// integer
		int[] aiParams = new int[2]; 

		// varchar
		String[] asParams = null; 

		// date
		Object[] aoParams = null; 

		// set all the params we'll need, in the right order, into arrays
		aiParams[0] = companyId;
		aiParams[1] = catTreeId;
		
		String error = "Failed to execute 'delByCategoryTree' on 'GenCtgOddOrdDetail'."; 
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ODD_ORD_DETAIL_DELBYCATEGORYTREE, aiParams, asParams, aoParams, error);
		
		return resUpd;
	}
	
	/**
	 * The int array order is company, ord, parent, version, next version. It differs from the
	 * argument order, where type comes before parentId, because type is carried separately in
	 * asParams.
	 */
	public static int delByOrderingVersionAndTypeAndParentId( IDBContext dbCtx, int companyId, int ordId, String type, int parentId, int versionId, int nextVersionId ) throws AustinException
	{
		int resUpd = 0;
		// integer
		int[] aiParams = new int[5];
		// varchar
		String[] asParams = new String[1];
		// date
		Object[] aoParams = null;
		// set all the params we'll need, in the right order, into arrays
		aiParams[0] = companyId;
		aiParams[1] = ordId;
		aiParams[2] = parentId;
		aiParams[3] = versionId;
		aiParams[4] = nextVersionId;
		asParams[0] = type;
		String error = "Failed to execute 'delByOrderingVersionAndTypeAndParentId' on 'GenCtgOddOrdDetail'.";
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_ODD_ORD_DETAIL_DELBYORDERINGVERSIONANDTYPEANDPARENTID, aiParams, asParams, aoParams, error );
		return resUpd;
	}

	/**
	 * The parameter order is company, ord, parent, with type in its own string array. The error
	 * message is set on the query before it runs. When no rows match, the shared processor returns
	 * an empty typed array.
	 */
	public static GenCtgOddOrdDetail[] getByParentOrderingAndType( IDBContext dbCtx, int companyId, int ordId, int parentId, String type ) throws  AustinException
	{
		int[] parameters = new int[3];
		parameters[0] = companyId;
		parameters[1] = ordId;
		parameters[2] = parentId;
		String[] strParameters = new String[1];
		strParameters[0] = type;
		Object[] objParameters = null;
		String error = "Failed to execute 'getByParentOrderingAndType' on 'GenCtgOddOrdDetail'.";
		IQuery query = dbCtx.newQuery( QueryXML.GEN_CTG_ODD_ORD_DETAIL_GETBYPARENTORDERINGANDTYPE, parameters, strParameters, objParameters );
		query.setErrMsg(error);
		GenCtgOddOrdDetail[] details = (GenCtgOddOrdDetail[])query.execute( inst() );
		return details;
	}
	
	public GenCtgOddOrdDetailTable()
	{
		super();
		// Sets the array type that process uses in toArray, so query results can be cast to
		// GenCtgOddOrdDetail[].
		this._arrayTypeObj = GenCtgOddOrdDetail.EMPTY_ARRAY;
	}
	
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	
	final static int SEQUENCE_INCREMENT = 1;
	
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	private Object[] _arrayTypeObj;
	
	private static Logger logger = Logger.getLogger( GenCtgOddOrdDetailTable.class.getName() );
	/**
	 * Maps each index name to its ordered list of uppercase column names; indexList keeps the same
	 * names in the order they are defined.
	 */
	public static HashMap indexes = new HashMap();
	public static ArrayList indexList = new ArrayList();
	/**
	 * Holds one map per column with NAME, TYPE and LENGTH, in the same order as the columns
	 * processRecord reads.
	 */
	public static ArrayList tableColumns = new ArrayList();
	public static HashMap tableInfo = new HashMap ();
	/**
	 * Maps each index name to a map with TYPE, DROP_STMT and CREATE_STMT.
	 */
	public static HashMap indexInfo = new HashMap ();
	/**
	 * This is created before the static block below runs, which works because the constructor
	 * touches none of the metadata maps.
	 */
	private static GenCtgOddOrdDetailTable _inst = new GenCtgOddOrdDetailTable();
	/**
	 * These defaults are public and non-final, and processRecord reads them on each call, so
	 * changing one changes how later NULL values are mapped.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int ORD_ID_DEFAULT_VALUE = -1;
	public static int CATALOG_ID_DEFAULT_VALUE = -1;
	public static int CAT_TREE_ID_DEFAULT_VALUE = -1;
	public static int PARENT_ID_DEFAULT_VALUE = -1;
	public static int CHILD_ID_DEFAULT_VALUE = -1;
	public static String TYPE_DEFAULT_VALUE = "";
	public static int VERSION_ID_DEFAULT_VALUE = -1;
	public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
	public static int PREV_ID_DEFAULT_VALUE = -1;
	
	/**
	 * Fills the metadata in declaration order, so the column order here matches the create
	 * statement and the positions read in processRecord. Integers carry LENGTH "9, 0"; the varchar
	 * carries "100", matching varchar(100).
	 */
	static
	{
		ArrayList temp;
		HashMap structure = new HashMap();
		structure.put( "NAME", "odd_company_id" );
		structure.put( "TYPE", "integer" );
		structure.put( "LENGTH", "9, 0" );
		tableColumns.add( structure );
		structure = new HashMap();
		structure.put( "NAME", "odd_ord_id" );
		structure.put( "TYPE", "integer" );
		structure.put( "LENGTH", "9, 0" );
		tableColumns.add( structure );
		structure = new HashMap();
		structure.put( "NAME", "odd_catalog_id" );
		structure.put( "TYPE", "integer" );
		structure.put( "LENGTH", "9, 0" );
		tableColumns.add( structure );
		structure = new HashMap();
		structure.put( "NAME", "odd_cat_tree_id" );
		structure.put( "TYPE", "integer" );
		structure.put( "LENGTH", "9, 0" );
		tableColumns.add( structure );
		structure = new HashMap();
		structure.put( "NAME", "odd_parent_id" );
		structure.put( "TYPE", "integer" );
		structure.put( "LENGTH", "9, 0" );
		tableColumns.add( structure );
		structure = new HashMap();
		structure.put( "NAME", "odd_child_id" );
		structure.put( "TYPE", "integer" );
		structure.put( "LENGTH", "9, 0" );
		tableColumns.add( structure );
		structure = new HashMap();
		structure.put( "NAME", "odd_type" );
		structure.put( "TYPE", "varchar" );
		structure.put( "LENGTH", "100" );
		tableColumns.add( structure );
		structure = new HashMap();
		structure.put( "NAME", "odd_version_id" );
		structure.put( "TYPE", "integer" );
		structure.put( "LENGTH", "9, 0" );
		tableColumns.add( structure );
		structure = new HashMap();
		structure.put( "NAME", "odd_next_version_id" );
		structure.put( "TYPE", "integer" );
		structure.put( "LENGTH", "9, 0" );
		tableColumns.add( structure );
		structure = new HashMap();
		structure.put( "NAME", "odd_prev_id" );
		structure.put( "TYPE", "integer" );
		structure.put( "LENGTH", "9, 0" );
		tableColumns.add( structure );
		tableInfo.put( "DROP_STMT", "\n drop table tctg_odd_ord_detail;" );
		tableInfo.put( "CREATE_STMT", "\n create table tctg_odd_ord_detail\n ( \n     odd_company_id                integer,\n     odd_ord_id                    integer,\n     odd_catalog_id                integer,\n     odd_cat_tree_id               integer,\n     odd_parent_id                 integer,\n     odd_child_id                  integer,\n     odd_type                      varchar(100),\n     odd_version_id                integer,\n     odd_next_version_id           integer,\n     odd_prev_id                   integer\n ) {0};\n \n " );
		tableInfo.put( "SYNONYM_STMT", "\n drop synonym odd;\n create synonym odd for tctg_odd_ord_detail;\n \n " );
		// A fresh list and map are made for each index so that no two indexes share a column list
		// or statement map.
		temp = new ArrayList();
		structure = new HashMap();
		// Index column names are stored in uppercase, while the DDL text uses lowercase names.
		temp.add( "ODD_CATALOG_ID" );
		temp.add( "ODD_NEXT_VERSION_ID" );
		temp.add( "ODD_VERSION_ID" );
		temp.add( "ODD_COMPANY_ID" );
		indexes.put( "ICTG_ODD_0", temp );
		indexList.add( "ICTG_ODD_0" );
		structure.put( "TYPE", "NON_UNIQUE_INDEX" );
		structure.put( "DROP_STMT", "drop index ictg_odd_0;" );
		structure.put( "CREATE_STMT", "create index ictg_odd_0 on tctg_odd_ord_detail (\n         odd_catalog_id,\n         odd_next_version_id,\n         odd_version_id,\n         odd_company_id\n )\n {0};" );
		indexInfo.put( "ICTG_ODD_0", structure );
		// ICTG_ODD_1 leads with the ordering id, followed by the version columns, parent, type and
		// company.
		temp = new ArrayList();
		structure = new HashMap();
		temp.add( "ODD_ORD_ID" );
		temp.add( "ODD_NEXT_VERSION_ID" );
		temp.add( "ODD_VERSION_ID" );
		temp.add( "ODD_PARENT_ID" );
		temp.add( "ODD_TYPE" );
		temp.add( "ODD_COMPANY_ID" );
		indexes.put( "ICTG_ODD_1", temp );
		indexList.add( "ICTG_ODD_1" );
		structure.put( "TYPE", "NON_UNIQUE_INDEX" );
		structure.put( "DROP_STMT", "drop index ictg_odd_1;" );
		structure.put( "CREATE_STMT", "create index ictg_odd_1 on tctg_odd_ord_detail (\n         odd_ord_id,\n         odd_next_version_id,\n         odd_version_id,\n         odd_parent_id,\n         odd_type,\n         odd_company_id\n )\n {0};" );
		indexInfo.put( "ICTG_ODD_1", structure );
		// ICTG_ODD_2 leads with the parent id and is the only index that includes the child id, as
		// its last column.
		temp = new ArrayList();
		structure = new HashMap();
		temp.add( "ODD_PARENT_ID" );
		temp.add( "ODD_NEXT_VERSION_ID" );
		temp.add( "ODD_VERSION_ID" );
		temp.add( "ODD_ORD_ID" );
		temp.add( "ODD_TYPE" );
		temp.add( "ODD_COMPANY_ID" );
		temp.add( "ODD_CHILD_ID" );
		indexes.put( "ICTG_ODD_2", temp );
		indexList.add( "ICTG_ODD_2" );
		structure.put( "TYPE", "NON_UNIQUE_INDEX" );
		structure.put( "DROP_STMT", "drop index ictg_odd_2;" );
		structure.put( "CREATE_STMT", "create index ictg_odd_2 on tctg_odd_ord_detail (\n         odd_parent_id,\n         odd_next_version_id,\n         odd_version_id,\n         odd_ord_id,\n         odd_type,\n         odd_company_id,\n         odd_child_id\n )\n {0};" );
		indexInfo.put( "ICTG_ODD_2", structure );
		// ICTG_ODD_3 leads with the category tree id, followed by the catalog id, the version
		// columns and company.
		temp = new ArrayList();
		structure = new HashMap();
		temp.add( "ODD_CAT_TREE_ID" );
		temp.add( "ODD_CATALOG_ID" );
		temp.add( "ODD_NEXT_VERSION_ID" );
		temp.add( "ODD_VERSION_ID" );
		temp.add( "ODD_COMPANY_ID" );
		indexes.put( "ICTG_ODD_3", temp );
		indexList.add( "ICTG_ODD_3" );
		structure.put( "TYPE", "NON_UNIQUE_INDEX" );
		structure.put( "DROP_STMT", "drop index ictg_odd_3;" );
		structure.put( "CREATE_STMT", "create index ictg_odd_3 on tctg_odd_ord_detail (\n         odd_cat_tree_id,\n         odd_catalog_id,\n         odd_next_version_id,\n         odd_version_id,\n         odd_company_id\n )\n {0};" );
		indexInfo.put( "ICTG_ODD_3", structure );
	}

}
