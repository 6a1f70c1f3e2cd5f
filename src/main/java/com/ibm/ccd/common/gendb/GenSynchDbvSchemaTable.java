/*
 * Describes the tsynch_dbv_schema table, a single varchar(20) dbv_version column with one unique
 * key, and reads and writes its rows. A static block fills shared maps and lists with the column,
 * index and DDL text, and the instance getters read from those same collections. The shared
 * instance from inst() is the result-set processor: process turns each row into a
 * GenSynchDbvSchema through processRecord. The static getVersion, insert, addVersion and
 * delVersion methods run named queries through an IDBContext and either check the returned row
 * counts or pass them back.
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

public  class GenSynchDbvSchemaTable
implements IRsProcessor,IGenDBTable{
    private  static Logger logger = Logger.getLogger(GenSynchDbvSchemaTable.class.getName());/*static*/
    /**
     * Maps an index name to the list of its column names. Keys are upper case, such as "DBV_0_UK",
     * and HashMap lookups are case sensitive, so "dbv_0_uk" finds nothing.
     */
    public  static HashMap indexes;/*static*/
    public  static ArrayList indexList;/*static*/
    public  static ArrayList tableColumns;/*static*/
    public  static HashMap tableInfo;/*static*/
    /**
     * Maps an index name to a map with TYPE, DROP_STMT and CREATE_STMT entries. The getters return
     * these static collections themselves, so a change made by any caller is seen by every caller.
     */
    public  static HashMap indexInfo;/*static*/

    public  String getTableName() {
        /*IF-AC-0*/
        return "tsynch_dbv_schema";/*IF-DC-0*/
    }/*IF-DC-A*/


    public  ArrayList getColumns() {
        /*IF-AC-0*/
        return tableColumns;/*IF-DC-0*/
    }/*IF-DC-A*/


    public  HashMap getIndexes() {
        /*IF-AC-0*/
        return indexes;/*IF-DC-0*/
    }/*IF-DC-A*/


    public  ArrayList getIndexList() {
        /*IF-AC-0*/
        return indexList;/*IF-DC-0*/
    }/*IF-DC-A*/


    public  String getIndexType(String indexName) {
        /*IF-AC-0*/
        String type=null;

        // An unknown index name gives a null structure, so the method returns null instead of
        // throwing.
        HashMap indexStructure=(HashMap)indexInfo.get(indexName);

        if (indexStructure!=null) type=(String)indexStructure.get("TYPE");

        return type;/*IF-DC-0*/
    }/*IF-DC-A*/


    public  boolean isIndexUnique(String indexName) {
        /*IF-AC-0*/
        boolean res=false;

        String type=getIndexType(indexName);

        // For "DBV_0_UK" the type is "UNIQUE_KEY", so the result is true. An unknown name has a
        // null type, and the constant-first equals calls then give false.
        if ("UNIQUE_INDEX".equals(type)||"UNIQUE_KEY".equals(type)) res=true;

        return res;/*IF-DC-0*/
    }/*IF-DC-A*/


    public  ArrayList getIndexColumns(String indexName) {
        /*IF-AC-0*/
        return(ArrayList)getIndexes().get(indexName);/*IF-DC-0*/
    }/*IF-DC-A*/


    public  String getDropSql() {
        /*IF-AC-0*/
        return(tableInfo!=null)?(String)tableInfo.get("DROP_STMT"):null;/*IF-DC-0*/
    }/*IF-DC-A*/


    public  String getCreateSql() {
        /*IF-AC-0*/
        return(tableInfo!=null)?(String)tableInfo.get("CREATE_STMT"):null;/*IF-DC-0*/
    }/*IF-DC-A*/


    public  String getSynonymSql() {
        /*IF-AC-0*/
        return(tableInfo!=null)?(String)tableInfo.get("SYNONYM_STMT"):null;/*IF-DC-0*/
    }/*IF-DC-A*/


    public  String getIndexDropSql(String indexName) {
        /*IF-AC-0*/
        HashMap indexStructure=(HashMap)indexInfo.get(indexName);

        return(indexStructure!=null)?(String)indexStructure.get("DROP_STMT"):null;/*IF-DC-0*/
    }/*IF-DC-A*/


    public  String getIndexCreateSql(String indexName) {
        /*IF-AC-0*/
        HashMap indexStructure=(HashMap)indexInfo.get(indexName);

        return(indexStructure!=null)?(String)indexStructure.get("CREATE_STMT"):null;/*IF-DC-0*/
    }/*IF-DC-A*/


    /**
     * Created during class initialisation, before the static block below has run. Its constructor
     * reads no static collection, so that order does no harm.
     */
    private  static GenSynchDbvSchemaTable _inst=new GenSynchDbvSchemaTable();/*static*/

    public  static  IRsProcessor inst() {return _inst;}/*IF-DC-A*//*static*/
    static final int UNSET_OWN_CURRENT_VALUE=-1;
    private  static int m_currentValue=-1;/*static*/
    static int m_lastAllocatedValue=-1;/*last allocated value*//*static*/
    static final int SEQUENCE_INCREMENT=1;
    /**
     * Supplies the element type for toArray in process. The casts to GenSynchDbvSchema[] in
     * execDynQuery and getVersion depend on that runtime array type.
     */
    private Object[] _arrayTypeObj=GenSynchDbvSchema.EMPTY_ARRAY;


    public  Object process(final ResultSet rs)
    throws AustinException,
    SQLException {
        ArrayList results=new ArrayList();

        int i=0;

        Object res;

        // The begin and end calls bracket the whole read of the result set on this thread's
        // performance log. If next or processRecord throws, endIteration is not reached.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next()) {
            i++;

            res=processRecord(rs);

            if (res!=null) results.add(res);
        }

        // Rows are collected in order; an empty result set gives a zero-length array, not null.
        res=results.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;
    }/*IF-DC-0*/
    /**
     * Reads only column 1, so any query run with this processor must select the version as its
     * first column.
     */
    public static  GenSynchDbvSchema processRecord(final ResultSet rs)
    throws AustinException,
    SQLException {
        /*IF-AC-0*/
        String strVal=rs.getString(1);

        // a NULL column maps to the default version value
        return new GenSynchDbvSchema(strVal==null?VERSION_DEFAULT_VALUE:strVal);/*IF-DC-0*/
    }/*IF-DC-A*/
    public static  GenSynchDbvSchema[] execDynQuery(IDBContext dbCtx,String query)
    throws AustinException {
        /*IF-AC-0*/
        return(GenSynchDbvSchema[])dbCtx.newQuery(query).execute(inst());/*IF-DC-0*/
    }/*IF-DC-A*/
    /**
     * The localized message is built before the update runs, so the same text is used for a
     * database failure and for a zero row count.
     */
    public static  int insert(IDBContext dbCtx,GenSynchDbvSchema argVal)
    throws AustinException {
        /*IF-AC-0*/
        GenSynchDbvSchema _valMrkr=argVal;/*IF-AC-A*/int count=0;/*IF-DC-A*/

        String error=AustinContext
        .getCurrentContext()
        .getMessage(
        ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
        new Object[] {"GenSynchDbvSchema"}).toString();

        int[] aiParams=null;
        String[] asParams=new String[] {(_valMrkr.getVersion())};
        Object[] aoParams=null;

        count=dbCtx.executeUpdate(QueryXML.GEN_SYNCH_DBV_SCHEMA_INSERT,aiParams,asParams,aoParams,error);

        // An insert that affects no rows is treated as an error, so a caller that gets a return
        // value always gets a count of at least 1.
        if (count==0) throw new AustinException(error);

        return count;/*IF-DC-0*/
    }/*IF-DC-A*/
    public static  GenSynchDbvSchema getVersion(IDBContext dbCtx)
    throws AustinException {
        /*IF-AC-0*/
        int[] aiParams=null;
        String[] asParams=null;
        Object[] aoParams=null;

        String error="Failed to execute 'getVersion' on 'GenSynchDbvSchema'.";

        IQuery q=dbCtx.newQuery(QueryXML.GEN_SYNCH_DBV_SCHEMA_GETVERSION,aiParams,asParams,aoParams);
        q.setErrMsg(error);
        GenSynchDbvSchema[] res=(GenSynchDbvSchema[])q.execute(GenSynchDbvSchemaTable.inst());

        // Zero rows give null, one row gives that row, and two or more throw. With the unique key
        // on dbv_version, duplicate values cannot be what produces extra rows.
        if (res.length>1) throw new AustinException("Too many values returned by GenSynchDbvSchema.getVersion(...)."); else return(res.length==1)?res[0]:null;/*IF-DC-0*/
    }/*IF-DC-A*/
    public static  int addVersion(IDBContext dbCtx,GenSynchDbvSchema value)
    throws AustinException {
        /*IF-AC-0*/
        int[] aiParams=null;
        String[] asParams=new String[] {(value.getVersion())};
        Object[] aoParams=null;

        String error="Failed to execute 'addVersion' on 'GenSynchDbvSchema'.";

        int count=0;

        count=dbCtx.executeUpdate(QueryXML.GEN_SYNCH_DBV_SCHEMA_ADDVERSION,aiParams,asParams,aoParams,error);

        // Behaves like insert, except that the error text is a fixed, unlocalized string.
        if (count==0) throw new AustinException(error); else return count;/*IF-DC-0*/
    }/*IF-DC-A*/
    public static  int delVersion(IDBContext dbCtx)
    throws AustinException {
        /*IF-AC-0*/
        int[] aiParams=null;
        String[] asParams=null;
        Object[] aoParams=null;

        String error="Failed to execute 'delVersion' on 'GenSynchDbvSchema'.";

        int count=0;

        count=dbCtx.executeUpdate(QueryXML.GEN_SYNCH_DBV_SCHEMA_DELVERSION,aiParams,asParams,aoParams,error);

        // Unlike addVersion, a count of 0 is returned and not thrown, so deleting from an empty
        // table is not an error.
        return count;/*IF-DC-0*/
    }/*IF-DC-A*/
    /**
     * Also the value processRecord substitutes when the version column is NULL.
     */
    public static String VERSION_DEFAULT_VALUE="";
    /*static*/
    static {
        /*static initialisation code Start*/
        GenSynchDbvSchemaTable.indexes=new HashMap();

        GenSynchDbvSchemaTable.indexList=new ArrayList();

        GenSynchDbvSchemaTable.tableColumns=new ArrayList();

        GenSynchDbvSchemaTable.tableInfo=new HashMap();

        GenSynchDbvSchemaTable.indexInfo=new HashMap();

        HashMap indexStructure=null;

        indexStructure=new HashMap();

        indexStructure.put("TYPE","UNIQUE_KEY");

        indexStructure.put("DROP_STMT",
        "alter table tsynch_dbv_schema drop \n"+
        "     constraint dbv_0_uk;");

        indexStructure.put("CREATE_STMT",
        "alter table tsynch_dbv_schema add \n"+
        "     constraint dbv_0_uk\n"+
        "         unique (dbv_version);");

        // Keyed in upper case, while the DDL text uses lower case.
        GenSynchDbvSchemaTable.indexInfo.put("DBV_0_UK",
        indexStructure);
        HashMap info=null;

        info=new HashMap();

        info.put("NAME","dbv_version");

        info.put("TYPE","varchar");

        info.put("LENGTH","20");

        GenSynchDbvSchemaTable.tableColumns.add(info);

        GenSynchDbvSchemaTable.tableInfo.put("DROP_STMT",
        "\n"+
        " drop table tsynch_dbv_schema;");

        // The text ends in a {0} placeholder after the closing parenthesis, which this class does
        // not fill in, so the string has to be formatted before it can be run.
        GenSynchDbvSchemaTable.tableInfo.put("CREATE_STMT",
        "\n"+
        " create table tsynch_dbv_schema\n"+
        " ( \n"+
        "     dbv_version                   varchar(20) not null,\n"+
        "     constraint dbv_0_uk\n"+
        "         unique (dbv_version)\n"+
        " ) {0};\n"+
        " \n"+
        " ");

        // Drops the dbv synonym before creating it again. On a database where that synonym does
        // not yet exist, the drop statement may fail.
        GenSynchDbvSchemaTable.tableInfo.put("SYNONYM_STMT",
        "\n"+
        " drop synonym dbv;\n"+
        " create synonym dbv for tsynch_dbv_schema;\n"+
        " \n"+
        " ");
        ArrayList indexColumns=null;

        indexColumns=new ArrayList();

        indexColumns.add("DBV_VERSION");

        GenSynchDbvSchemaTable.indexes.put("DBV_0_UK",
        indexColumns);

        // indexList gives the index names in order, while indexes is keyed by those same names;
        // the two must be kept in step when an index is added.
        GenSynchDbvSchemaTable.indexList.add("DBV_0_UK");

        /*static initialisation code END*/
    }

}
