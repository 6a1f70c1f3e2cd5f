/*
 * Describes the tucp_ucp_usage_detail table, reads its rows into GenUcpUcpUsageDetail objects and
 * inserts new rows. The static block fills the column list and the drop, create and synonym SQL
 * once, and the getters hand back those shared maps. execDynQuery runs a query through the shared
 * instance, whose process method walks the result set and builds each object with processRecord.
 * insert sends int and string parameters to a named statement and treats zero affected rows as an
 * error. The static block adds no index entries, so index lookups return null unless other code
 * fills these public maps.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class GenUcpUcpUsageDetailTable implements IRsProcessor,IGenDBTable
{
    private static Logger logger = Logger.getLogger(GenUcpUcpUsageDetailTable.class.getName());

    /**
     * Maps an index name to an ArrayList of its columns, as getIndexColumns casts it.
     */
    public static HashMap indexes;

    public static ArrayList indexList;
    public static ArrayList tableColumns;
    public static HashMap tableInfo;
    /**
     * Maps an index name to a HashMap whose TYPE, DROP_STMT and CREATE_STMT entries are read by
     * the index getters.
     */
    public static HashMap indexInfo;

    final static int UNSET_OWN_CURRENT_VALUE = -1;

    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    static final int SEQUENCE_INCREMENT = 1;
    /*
     *   array type empty object. Used for creating empty array with
     * the dynamic type of the calling table.
     * This will be used if the result set is empty.
     */
    private Object[] _arrayTypeObj = GenUcpUcpUsageDetail.EMPTY_ARRAY;
    /**
     * One shared processor returned by inst(); its constructor does nothing, so creating it before
     * the static block runs is harmless.
     */
    private static GenUcpUcpUsageDetailTable _inst = new GenUcpUcpUsageDetailTable();

 static
    {
        //initialize indexes
        indexes = new HashMap();
        indexList = new ArrayList();

        //initialize columns
        tableColumns = new ArrayList();
        //initialize table info
        tableInfo = new HashMap();
        //initialize index info
        indexInfo = new HashMap();

        HashMap column;
            
        //initialize column:ucp_company_id
        column = new HashMap();
        // Each column map holds NAME, TYPE and LENGTH, with integer lengths given as precision and
        // scale. The list order matches the column order that processRecord reads.
        column.put( "NAME", "ucp_company_id" );
        column.put( "TYPE", "integer" );
        column.put( "LENGTH", "9, 0" );
        tableColumns.add( column );
        //initialize column:ucp_usage_name
        column = new HashMap();
        column.put( "NAME", "ucp_usage_name" );
        column.put( "TYPE", "varchar" );
        column.put( "LENGTH", "100" );
        tableColumns.add( column );
        //initialize column:ucp_usage_time
        column = new HashMap();
        column.put( "NAME", "ucp_usage_time" );
        column.put( "TYPE", "timestamp" );
        column.put( "LENGTH", "" );
        tableColumns.add( column );
        //initialize column:ucp_usage_count
        column = new HashMap();
        column.put( "NAME", "ucp_usage_count" );
        column.put( "TYPE", "integer" );
        column.put( "LENGTH", "9, 0" );
        tableColumns.add( column );

        //table information
        tableInfo.put
            ( "DROP_STMT", "\n" + " drop table tucp_ucp_usage_detail;" );
        // The {0} placeholder after the column list is left in place, and getCreateSql returns the
        // text unchanged.
        tableInfo.put
            ( "CREATE_STMT", "\n" + " create table tucp_ucp_usage_detail\n" +
            " ( \n" +
            "     ucp_company_id                integer,\n" +
            "     ucp_usage_name                varchar(100),\n" +
            "     ucp_usage_time                timestamp,\n" +
            "     ucp_usage_count               integer\n" +
            " ) {0};\n" + " \n " );
        // The synonym is dropped before it is created, so the script can be run again over an
        // existing synonym.
        tableInfo.put
            ( "SYNONYM_STMT", "\n" + " drop synonym ucp;\n" +
            " create synonym ucp for tucp_ucp_usage_detail;\n" +
            " \n " );
    }

    //defaults
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static String USAGE_NAME_DEFAULT_VALUE = "" ;
    public static Date USAGE_TIME_DEFAULT_VALUE = null;;
    /**
     * processRecord uses these when a column is SQL NULL, so a NULL count becomes -1. They are
     * public and not final, so changing them affects every later read.
     */
    public static int USAGE_COUNT_DEFAULT_VALUE = -1;

    public GenUcpUcpUsageDetailTable()
    {
    }
    public String getTableName()
    {
        return "tucp_ucp_usage_detail";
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
    public String getIndexType( String indexName )
    {
        HashMap index;
        String ret = null;
        index = (HashMap)indexInfo.get( indexName );
        if( index != null )
        {
            ret = (String)index.get( "TYPE" );
        }
        return ret;
    }
    public boolean isIndexUnique( String indexName )
    {
        String indexType = getIndexType( indexName );
        // An unknown index name gives a null type, which matches neither string, so the result is
        // false.
        if( "UNIQUE_INDEX".equals( indexType ) ||
            "UNIQUE_KEY".equals( indexType ) )
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    public ArrayList getIndexColumns( String indexName )
    {
        // Returns the shared list itself, or null for an unknown index name.
        return (ArrayList)getIndexes().get( indexName );
    }
    public String getDropSql()
    {
        String ret = null;
        if( tableInfo != null )
        {
            ret = (String)tableInfo.get( "DROP_STMT" );
        }
        return ret;
    }
    public String getCreateSql()
    {
        String ret = null;
        if( tableInfo != null )
        {
            ret = (String)tableInfo.get( "CREATE_STMT" );
        }
        return ret;
    }
    public String getSynonymSql()
    {
        String ret = null;
        if( tableInfo != null )
        {
            ret = (String)tableInfo.get( "SYNONYM_STMT" );
        }
        return ret;
    }
    public String getIndexDropSql( String indexName )
    {
        HashMap index;
        String ret = null;
        index = (HashMap)indexInfo.get( indexName );
        if( index != null )
        {
            ret = (String)index.get( "DROP_STMT" );
        }
        return ret;
    }
    public String getIndexCreateSql( String indexName )
    {
        HashMap index;
        String ret = null;
        index = (HashMap)indexInfo.get( indexName );
        if( index != null )
        {
            ret = (String)index.get( "CREATE_STMT" );
        }
        return ret;
    }
    public static IRsProcessor inst()
    {
        return _inst;
    }
    public Object process( ResultSet rs )
        throws AustinException, SQLException
    {
        int noOfRecords = 0;
        ArrayList records = new ArrayList();
        Object genArray =null;
        
        ThreadResource.getResourceForCurrentThread().
            getPerfLog().beginIteration("RsProcessor::ReadingResultSet");        
        while( rs.next() )
        {
	        noOfRecords++;
            // processRecord never returns null as shown, so every row read is added.
            GenUcpUcpUsageDetail record = processRecord( rs );
            if( record != null )
            {
                records.add( record );
            }
        }
        // toArray with a zero-length array allocates one of that array's runtime type, so the cast
        // in execDynQuery still works when no rows come back.
        genArray = records.toArray( _arrayTypeObj );
        ThreadResource.getResourceForCurrentThread().
            getPerfLog().endIteration("RsProcessor::ReadingResultSet");        
        return genArray;
    }
    public static GenUcpUcpUsageDetail processRecord( ResultSet rs )
        throws AustinException, SQLException
    {
        //extract each column from the result set
        int columnIndex = 1;
        int intCheck;
        String field;
        // Arguments are evaluated left to right, so columnIndex runs from 1 to 4, and the query
        // must select company id, name, time and count in that order. getInt returns 0 for NULL,
        // so wasNull is checked only on 0: a stored 0 stays 0, while NULL becomes -1. The
        // timestamp is read as a string and parsed by the thread's date context.
        GenUcpUcpUsageDetail rec =
            new GenUcpUcpUsageDetail(
                ( ( intCheck = rs.getInt( columnIndex++ ) ) == 0 ) ?
                    (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intCheck) : intCheck,
                ( ( field = rs.getString( columnIndex++ ) ) == null ) ?
                    USAGE_NAME_DEFAULT_VALUE : field,
                ( ( field = rs.getString( columnIndex++ ) ) == null ) ?
                    USAGE_TIME_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(field+""),
                ( ( intCheck = rs.getInt( columnIndex++ ) ) == 0 ) ?
                    (rs.wasNull() ? USAGE_COUNT_DEFAULT_VALUE : intCheck) : intCheck 
                    );

        return rec;
    } 

    public static GenUcpUcpUsageDetail[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException
    {
        // The query's rows go through the shared processor, whose array is cast back to the record
        // type.
        return  (GenUcpUcpUsageDetail[]) dbCtx.newQuery(query).execute(inst());    
    }    

    public static int insert(IDBContext dbCtx, GenUcpUcpUsageDetail argVal)
        throws AustinException
    {
        GenUcpUcpUsageDetail value = (GenUcpUcpUsageDetail) argVal;

        // The same message is passed to the update call and used for the exception thrown when
        // nothing is inserted.
        String vErrorMessage =
            AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
                            new Object[] {"GenUcpUcpUsageDetail"}).toString();
    
        // Company id and count go as ints. Name and usage time go as strings, and the time is
        // first formatted for the database by the thread's date context.
        int[] aiParams = 
        {value.getCompanyId(), 
        value.getUsageCount()};

        String[] asParams = 
        {value.getUsageName(), 
        ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getUsageTime())};

        // No object parameters are needed for this statement.
        Object[] aoParams = null;

        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_UCP_UCP_USAGE_DETAIL_INSERT, aiParams, asParams, aoParams, vErrorMessage);

        // A count of 0 means no row was inserted, so a normal return always carries a nonzero
        // count.
        if (resUpd == 0)
        {
        throw new AustinException(vErrorMessage);
        }
        
        return resUpd;
    }    
}
