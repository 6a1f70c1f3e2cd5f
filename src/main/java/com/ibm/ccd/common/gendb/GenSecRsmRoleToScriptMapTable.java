/*
 * Describes one database table that maps a company and role to script names, and provides typed
 * access to its rows. A static initializer fills shared maps with column descriptors, table and
 * synonym DDL, and one non-unique index, and the getters hand those maps and strings out directly.
 * Static insert, get and delete methods bind int and String arguments to named queries from
 * QueryXML and run them through an IDBContext. Queries pass the singleton from inst() as the row
 * processor, so process and processRecord turn result rows into a GenSecRsmRoleToScriptMap array,
 * replacing SQL NULLs with the class's default values.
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

public class GenSecRsmRoleToScriptMapTable implements IRsProcessor, IGenDBTable
{
    /**
     * These metadata collections are static and shared by every instance, and the getters return
     * the same references, so a caller that changes a returned map or list changes the metadata
     * for all users.
     */
    public  static HashMap   indexes;
    public  static ArrayList indexList;
    public  static ArrayList tableColumns;
    public  static HashMap   tableInfo;
    public  static HashMap   indexInfo;
 

    private static Logger            logger           = Logger.getLogger(GenSecRsmRoleToScriptMapTable.class.getName());
    static    final int     UNSET_OWN_CURRENT_VALUE = -1;
    private   static int             m_currentValue   = UNSET_OWN_CURRENT_VALUE;

    static    int           m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static    final int     SEQUENCE_INCREMENT = 1;
    /**
     * When this template is shorter than the row list, toArray allocates a new array of the
     * template's runtime type, and callers rely on that to cast the result of process to
     * GenSecRsmRoleToScriptMap[].
     */
    private Object[]  _arrayTypeObj;

    /**
     * Static fields initialize in textual order, so this instance is built before the static block
     * below fills the metadata maps and before the default values are assigned; the constructor
     * must not depend on either.
     */
    private static GenSecRsmRoleToScriptMapTable instance = new GenSecRsmRoleToScriptMapTable();
	

	/**
	 * processRecord substitutes these defaults for SQL NULL, and they are public and not final, so
	 * reassigning one changes how later rows are read.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;

	public static int ROLE_ID_DEFAULT_VALUE = -1;

	public static String SCRIPT_NAME_DEFAULT_VALUE = "";

static 
{ 
	indexes = new HashMap();
	indexList = new ArrayList();
	tableColumns = new ArrayList();
	tableInfo = new HashMap();
	indexInfo = new HashMap();

	HashMap column = new HashMap();

	// Each column descriptor uses the keys NAME, TYPE and LENGTH; for integers LENGTH holds a
	// precision and scale pair. The list order matches the column order in CREATE_STMT.
	column.put( "NAME", "rsm_company_id" );
	column.put( "TYPE", "integer" );
	column.put( "LENGTH", "9, 0" );

	tableColumns.add( column );

	column = new HashMap();

	column.put( "NAME", "rsm_role_id" );
	column.put( "TYPE", "integer" );
	column.put( "LENGTH", "9, 0" );

	tableColumns.add( column );

	column = new HashMap();

	column.put( "NAME", "rsm_script_name" );
	column.put( "TYPE", "varchar" );
	column.put( "LENGTH", "500" );

	tableColumns.add( column );


	tableInfo.put( "DROP_STMT",
		"\n drop table tsec_rsm_role_to_script_map;" );

	// The trailing {0} marker is returned as is by getCreateSql, so the caller is expected to
	// substitute whatever clause belongs there before running the statement.
	tableInfo.put( "CREATE_STMT",
		"\n create table tsec_rsm_role_to_script_map\n ( \n" +
		"     rsm_company_id                integer,\n" +
		"     rsm_role_id                   integer,\n" +
		"     rsm_script_name               varchar(500)\n ) " +
		"{0};\n \n " );

	// The synonym is dropped before it is created, so this script expects an earlier synonym named
	// rsm to exist or its drop error to be tolerated.
	tableInfo.put( "SYNONYM_STMT",
		"\n drop synonym rsm;\n create synonym rsm for tsec_rsm_role_to_script_map;\n \n " );

	ArrayList indexColumns;
	HashMap index;

	indexColumns = new ArrayList();
	index = new HashMap();

	// The index columns run role, script name, company, which differs from the table's column
	// order. The index is keyed by the uppercase name ISEC_RSM_0, and lookups in the index getters
	// must use that exact key.
	indexColumns.add( "RSM_ROLE_ID" );
	indexColumns.add( "RSM_SCRIPT_NAME" );
	indexColumns.add( "RSM_COMPANY_ID" );

	indexes.put ( "ISEC_RSM_0", indexColumns );
	indexList.add( "ISEC_RSM_0" );

	index.put( "TYPE",      "NON_UNIQUE_INDEX" );
	index.put( "DROP_STMT", "drop index isec_rsm_0;" );
	index.put( "CREATE_STMT",
		"create index isec_rsm_0 on tsec_rsm_role_to_script_map (\n" +
		"         rsm_role_id,\n" +
		"         rsm_script_name,\n" +
		"         rsm_company_id\n )\n " +
		"{0};" );

	indexInfo.put ( "ISEC_RSM_0", index );

}
    public GenSecRsmRoleToScriptMapTable()
    {
        super();
        _arrayTypeObj = GenSecRsmRoleToScriptMap.EMPTY_ARRAY;
    }

    public String getTableName()
    {
        return "tsec_rsm_role_to_script_map";
    }
	
	public ArrayList getColumns()
	{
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
	 * Returns null for an index name that is not in indexInfo.
	 */
	public String getIndexType( String indexName )
	{
	 	String indexType = null;
	 	HashMap index = (HashMap)indexInfo.get( indexName );
		if( index != null )
		{
	 		indexType = (String)index.get( "TYPE" );
		}
		return indexType;
	}
	
	/**
	 * An unknown name yields a null type and so false; the only index defined here is
	 * NON_UNIQUE_INDEX, which also yields false.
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
	 * Returns null when the name is not a key of the index map.
	 */
	public ArrayList getIndexColumns( String indexName )
	{
	 	HashMap indexes = getIndexes();
	 	return (ArrayList)indexes.get( indexName );
	}
	
	public String getDropSql()
	{
	 	String dropSql = null;
		if( tableInfo != null )
	 		dropSql = (String)tableInfo.get( "DROP_STMT" );
		return dropSql;
	}
	
	public String getCreateSql()
	{
	 	String createSql = null;
		if( tableInfo != null )
			createSql = (String)tableInfo.get( "CREATE_STMT" );
		return createSql;
	}
	
	public String getSynonymSql()
	{
	 	String createSql = null;
		if( tableInfo != null )
			createSql = (String)tableInfo.get( "SYNONYM_STMT" );
		return createSql;
	}
	
	public String getIndexDropSql( String indexName )
	{
	 	String dropSql = null;
	 	HashMap index = (HashMap)indexInfo.get( indexName );
		if( index != null )
	 		dropSql = (String)index.get( "DROP_STMT" );
		return dropSql;
	}
	
	public String getIndexCreateSql( String indexName )
	{
	 	String createSql = null;
	 	HashMap index = (HashMap)indexInfo.get( indexName );
		if( index != null )
	 		createSql = (String)index.get( "CREATE_STMT" );
		return createSql;
	}

    /**
     * This method returns an instance of IRsProcessor.  This is better known as the
     * singleton pattern.
     *
     * @return      IRsProcessor  -  instance of IRsProcessor.
     */

    public static IRsProcessor inst()
    {
        return instance;
    }

    /**
     *  This method implements the process method of the IRsProcessor interface.
     *  The purpose of this method is to process a Result Set obtained from the
     *  execution of a query.  The method iterates
     *  through the Result Set one record at a time, processes the record, and
     *  adds the processed object to an ArrayList.  The method returns an array
     *  of the object type that is processed.
     *
     *  @param  rs                  -   the ResultSet to process.
     *  @throws AustinException
     *  @throws SQLException
     */

    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        // processRecord as written returns a new object for each row, so every row read ends up in
        // the result.
        ArrayList al =  new ArrayList();
        int rowCount = 0;

        // The iteration is bracketed in the per-thread performance log under the label
        // RsProcessor::ReadingResultSet.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next())
        {
            rowCount ++;

            GenSecRsmRoleToScriptMap r = processRecord(rs);
            if (r != null)
                al.add(r);
        }
        Object retVal = al.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return retVal;
    }

    /**
     *  Process one record from the ResultSet.
     *  @param  rs
     *  @throws AustinException
     *  @throws SQLException
     */

    public static GenSecRsmRoleToScriptMap processRecord(ResultSet rs) throws AustinException, SQLException
    {


		// Columns are read by position, so any query processed here must select company id, role
		// id and script name in that order.
		int col_rsm_company_id = 0;
		col_rsm_company_id = rs.getInt(1);
		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0, right
		// after the read and before the next getter: NULL gives -1, a stored 0 stays 0, and 7
		// stays 7.
		col_rsm_company_id = ( col_rsm_company_id != 0 ) ? col_rsm_company_id : rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : col_rsm_company_id;

		int col_rsm_role_id = 0;
		col_rsm_role_id = rs.getInt(2);
		col_rsm_role_id = ( col_rsm_role_id != 0 ) ? col_rsm_role_id : rs.wasNull() ? ROLE_ID_DEFAULT_VALUE : col_rsm_role_id;

		String col_rsm_script_name = null;
		col_rsm_script_name = rs.getString(3);
		// A NULL script name becomes SCRIPT_NAME_DEFAULT_VALUE, so a caller cannot tell it apart
		// from a stored value equal to that default.
		col_rsm_script_name = ( col_rsm_script_name != null ) ? col_rsm_script_name : SCRIPT_NAME_DEFAULT_VALUE;



        GenSecRsmRoleToScriptMap r = new GenSecRsmRoleToScriptMap( col_rsm_company_id, col_rsm_role_id, col_rsm_script_name );
  
        return r;
    }

	/**
	 * Runs the given SQL text as is; its select list must follow the column positions that
	 * processRecord reads.
	 */
	public static GenSecRsmRoleToScriptMap[] execDynQuery( IDBContext dbCtx, String query ) throws AustinException
	{
        GenSecRsmRoleToScriptMap[] vb = (GenSecRsmRoleToScriptMap[])dbCtx.newQuery( query ).execute( GenSecRsmRoleToScriptMapTable.inst() );
        return vb;
    }





    public static int insert(IDBContext dbCtx,
      GenSecRsmRoleToScriptMap argVal ) throws AustinException
    {

		// The message is built before the update so that the same text goes to executeUpdate and
		// into the exception thrown when no row is written.
		String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                             new Object[] { "GenSecRsmRoleToScriptMap" }).toString();



        Object[] parr = null;
        // Int and String parameters travel in separate arrays, and the named query decides how
        // they bind to its placeholders.
        int[]    varr = {		argVal.getCompanyId(), 			argVal.getRoleId() 		};
        String[] rarr = {		argVal.getScriptName() 		};
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_INSERT, varr,rarr,parr,errMsg);

        // An update count of 0 is treated as a failed insert, so callers see either a positive
        // count or an exception.
        if(resUpd == 0)
        {
            throw new AustinException(errMsg);
        }

        return resUpd;
    }

	/**
	 * Filters by company and role, and the result is whatever array process builds from the rows.
	 */
	public static GenSecRsmRoleToScriptMap[] getByRoleId( IDBContext dbCtx, int p_company_id, int p_role_id ) throws AustinException
	{
        Object[] parr = null;
        int[]    varr = {       p_company_id,       p_role_id    };
        String[] rarr = null;
        String  errMsg = "Failed to execute 'getByRoleId' on 'GenSecRsmRoleToScriptMap'.";

        IQuery q = dbCtx.newQuery( QueryXML.GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_GETBYROLEID, varr,rarr,parr );
        q.setErrMsg(errMsg);
        GenSecRsmRoleToScriptMap[] vb = (GenSecRsmRoleToScriptMap[])q.execute( GenSecRsmRoleToScriptMapTable.inst() );
        return vb;
    }



	/**
	 * Returns the number of rows deleted; unlike insert, 0 is not treated as an error.
	 */
	public static int delByRoleId( IDBContext dbCtx, int p_company_id, int p_role_id ) throws AustinException
	{
        Object[] parr = null;
        int[]    varr = {       p_company_id,       p_role_id    };
        String[] rarr = null;
        String  errMsg = "Failed to execute 'delByRoleId' on 'GenSecRsmRoleToScriptMap'.";

        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_DELBYROLEID, varr,rarr,parr,errMsg );
        return resUpd;
    }


	/**
	 * Deletes by company and script name, binding the company as the only int parameter and the
	 * script name as the only String parameter.
	 */
	public static int delByScriptName( IDBContext dbCtx, int p_company_id, String p_script_name ) throws AustinException
	{
        Object[] parr = null;
        int[]    varr = {       p_company_id    };
        String[] rarr = {       p_script_name    };
        String  errMsg = "Failed to execute 'delByScriptName' on 'GenSecRsmRoleToScriptMap'.";

        int resUpd = dbCtx.executeUpdate( QueryXML.GEN_SEC_RSM_ROLE_TO_SCRIPT_MAP_DELBYSCRIPTNAME, varr,rarr,parr,errMsg );
        return resUpd;
    }










}
