/*
 * Maps rows of the tsec_cvi_ctg_view table to GenSecCviCtgView records and back. Static lookup and
 * delete methods bind integer and string parameters to named QueryXML queries and run them through
 * the shared instance from inst(), whose process method turns each row into a record via
 * processRecord. insert takes the view id from a batched in-memory sequence, while insertAll
 * copies the record's own id. A static initializer fills shared maps with the column layout, the
 * table and synonym DDL, and two indexes, which the IGenDBTable getters hand out directly. The
 * sequence counters are static and are read and advanced under the synchronized getSequence.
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

public class GenSecCviCtgViewTable implements IRsProcessor, IGenDBTable {
    private static Logger logger = Logger.getLogger(GenSecCviCtgViewTable.class.getName());
    /**
     *  Returns the name of the table
     */
    public String getTableName() {
        return("tsec_cvi_ctg_view");
    }


    /**
     *  Returns an arraylist of hashmaps that contain the column name, type and length.
     */
    public ArrayList getColumns() {
        // Returns the shared static list itself, so any change a caller makes to it is seen by
        // every other user of this class.
        return tableColumns;
    }

    /**
     *  Returns the hashmap of arraylists of index names and columns
     */
    public HashMap getIndexes() {
        return indexes;
    }

    /**
     *  Returns an arraylist of index names
     */
    public ArrayList getIndexList() {
        return indexList;
    }

    /**
     *  Returns the index type.  Accepts the index name.
     */
    public String getIndexType(String p_index) {
        String data_type = null;
        // An index name missing from indexInfo yields null here and below; the keys are the
        // upper-case names CVI_0_UK and ISEC_CVI_0.
        HashMap tableCols = (HashMap) indexInfo.get(p_index);
        if (tableCols != null) {
            data_type = (String)tableCols.get("TYPE");
        }
        return(data_type);
    }

    /**
     * Convenience method to return boolean if index type is unique.
     */
    public boolean isIndexUnique(String p_index) {
        String type = getIndexType(p_index);
        // Both unique kinds count, so CVI_0_UK (UNIQUE_KEY) gives true and ISEC_CVI_0
        // (NON_UNIQUE_INDEX) gives false.
        if (("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type)))
           return(true);
        else
           return(false);
    }

    /**
     *  Returns the arraylist for index the columns in the index (in order), Accepts the index name.
     */
    public ArrayList getIndexColumns(String p_index) {

        //Basically, give us all the columsn for a given index so
        // that we can set the attribute accordingly.
        return ((ArrayList)getIndexes().get(p_index));
    }

	public String getDropSql() {

	   String stmt=null;

	   if (tableInfo != null) {
	       // tableInfo is filled once in the static block, so this returns the same drop text on
	       // every call.
	       stmt=(String)tableInfo.get("DROP_STMT");
	   }

	   return(stmt);
   }
	public String getCreateSql() {
	   String stmt=null;

	   if (tableInfo != null) {
		  // The stored text keeps a literal {0} token after the closing parenthesis; callers
		  // receive it unsubstituted.
		  stmt= (String)tableInfo.get("CREATE_STMT");
	   }

	   return(stmt);
	 }

	public String getSynonymSql() {
       String stmt = null;

       if (tableInfo != null) {
           // The synonym text holds two statements, a drop of the synonym followed by its
           // creation.
           stmt = (String)tableInfo.get("SYNONYM_STMT");
       }

       return (stmt);
   }

	public String getIndexDropSql(String p_index) {
	   String stmt = null;

       // Looks up the per-index map built in the static block; an unknown name yields null rather
       // than an exception.
       HashMap tableCols = (HashMap) indexInfo.get(p_index);
       if (tableCols != null) {
           stmt = (String)tableCols.get("DROP_STMT");
       }

       return (stmt);
 	}


	public String getIndexCreateSql(String p_index) {
	   String stmt = null;

       HashMap tableCols = (HashMap) indexInfo.get(p_index);
       if (tableCols != null) {
           stmt = (String)tableCols.get("CREATE_STMT");
       }

       return (stmt);
	}

    public static IRsProcessor inst() {
        // Single shared processor; it holds no per-query state, so concurrent queries can reuse
        // it.
        return _inst;
    }

    public Object process(java.sql.ResultSet rs) throws AustinException, SQLException {
        // A fresh list per call keeps results of different queries apart even though the processor
        // instance is shared.
        ArrayList recs = new ArrayList();

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            GenSecCviCtgView rec = processRecord(rs);
            // processRecord as written never returns null, so every row read becomes one element.
            if (rec != null)
                recs.add(rec);
        }
        // toArray takes its runtime array type from _arrayTypeObj, which is what lets callers cast
        // the result to GenSecCviCtgView[].
        Object r = recs.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return r;
    }

    public static GenSecCviCtgView processRecord(ResultSet rs) throws AustinException, SQLException {
        // Reused scratch variables; each column value is assigned to them and tested inside the
        // constructor arguments below.
        int const_0 = 0;
        String const_1 = null;

        // Build an instance of GenSecCviCtgView using values from resultset
        GenSecCviCtgView rec = new GenSecCviCtgView(
                (((const_0 = rs.getInt(1)) == 0) ?
                                      (rs.wasNull() ?
                                         COMPANY_ID_DEFAULT_VALUE :
                                         const_0) :
                                  const_0),
                (((const_0 = rs.getInt(2)) == 0) ?
                                      (rs.wasNull() ?
                                         OBJECT_ID_DEFAULT_VALUE :
                                         const_0) :
                                  const_0),
                (((const_1 = rs.getString(3)) == null) ?
                                        OBJECT_TYPE_DEFAULT_VALUE :
                                        const_1),
                (((const_1 = rs.getString(4)) == null) ?
                                        VIEW_NAME_DEFAULT_VALUE :
                                        const_1),
                (((const_0 = rs.getInt(5)) == 0) ?
                                      (rs.wasNull() ?
                                         VIEW_ID_DEFAULT_VALUE :
                                         const_0) :
                                  const_0));

        // Columns are read by position 1 to 5 in the order company id, object id, object type,
        // view name, view id, so each query's select list must follow that order.
        return rec;
    }

    public static GenSecCviCtgView[] execDynQuery(final IDBContext dbCtx, String query) throws AustinException {
        // The query text is run as given, with no bound parameters.
        GenSecCviCtgView[] recs = (GenSecCviCtgView[])dbCtx.newQuery(query).execute(inst());
        return recs;
    }

    public static int insert(final IDBContext dbCtx, GenSecCviCtgView argVal) throws AustinException {
        int resUpd = 0;

        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
			      new Object[] { "GenSecCviCtgView" }).toString();

        GenSecCviCtgView value = argVal;
        // Integer parameters are bound in the order company id, object id, view id.
        int ai[] = new int[3];

        ai[0] =  value.getCompanyId();
        ai[1] =  value.getObjectId();
        // The record's own view id is ignored; a new one comes from the sequence, which may query
        // the database when the current batch is used up.
        ai[2] =  getSequence(dbCtx);

        String as[] = new String[2];

        as[0] =  value.getObjectType();
        as[1] =  value.getViewName();

        Object ao[] = null;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CVI_CTG_VIEW_INSERT, ai, as, ao, error);

        // Zero affected rows is treated as a failed insert and reported with the localized message
        // built above.
        if (resUpd == 0)
            throw new AustinException(error);

        return resUpd;
    }

    public static int insertAll(final IDBContext dbCtx, GenSecCviCtgView argVal) throws AustinException {
        int resUpd = 0;

        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
			      new Object[] { "GenSecCviCtgView" }).toString();

        GenSecCviCtgView value = argVal;
        int ai[] = new int[3];

        ai[0] =  value.getCompanyId();
        ai[1] =  value.getObjectId();
        // Unlike insert, the view id is copied from the record, so the caller decides the id and
        // no sequence number is used.
        ai[2] =  value.getViewId();

        String as[] = new String[2];

        as[0] =  value.getObjectType();
        as[1] =  value.getViewName();

        Object ao[] = null;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CVI_CTG_VIEW_INSERTALL, ai, as, ao, error);

        if (resUpd == 0)
            throw new AustinException(error);

        return resUpd;
    }

    /**
     * Synchronized because m_currentValue and m_lastAllocatedValue are shared by all threads;
     * getNextBatchFromDB is only reached under this lock.
     */
    public static synchronized int getSequence(final IDBContext dbCtx) {
        int sequence;

        // Check if we need to get a new batch of numbers from DB
        if (m_currentValue == m_lastAllocatedValue) {
            sequence = getNextBatchFromDB(dbCtx);
        } else {
            // Hands out the next number from the batch without a database round trip; with
            // counters at 101 and 120 the calls return 102 through 120, and the call after that
            // fetches a new batch.
            m_currentValue += SEQUENCE_INCREMENT;
            sequence = m_currentValue;
        }
        return sequence;
    }

    private static int getNextBatchFromDB(final IDBContext dbCtx) {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        int[] res;
        int previousLastAllocatedValue = 0;
        try {
            IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CVI_CTG_VIEW_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            // The sequence query is expected to return exactly one integer; any other count fails.
            res = (int[]) q.execute(Int1DProcessor.inst());
            if (res.length != 1)
                throw new AustinException(error);

            previousLastAllocatedValue = res[0];
            m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
            // With a returned value of 100 and a batch size of 20: current becomes 101 and last
            // becomes 101 + 19 * 1 = 120, giving ids 101 to 120 from this batch.
            m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
        } catch (Exception ae) {
            // Every failure, including the one-row check above, is rewrapped with the underlying
            // message attached, and the counters keep whatever values were already set.
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
        // Returns the first number of the new batch, which the caller uses directly as the id.
        return m_currentValue;
    }

    public static GenSecCviCtgView[] getByCmpObject(final IDBContext dbCtx, int companyId, int objectId, String objectType)
    throws AustinException {

        GenSecCviCtgView[] recs;
        int ai[] = new int[2];

        ai[0] = companyId;
        ai[1] = objectId;
        String as[] = new String[1];

        as[0] = objectType;
        Object ao[] = null;

        String error = "Failed to execute 'getByCmpObject' on 'GenSecCviCtgView'.";
        final IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CVI_CTG_VIEW_GETBYCMPOBJECT, ai, as, ao);
        q.setErrMsg(error);
        // Returns every match, possibly an empty array, for one company, object and object type.
        recs = (GenSecCviCtgView[])q.execute(inst());
        return recs;
    }

    public static GenSecCviCtgView getById(final IDBContext dbCtx, int companyId, int viewId)
    throws AustinException {

        int ai[] = new int[2];

        ai[0] = companyId;
        ai[1] = viewId;
        String as[] = null;

        Object ao[] = null;

        String error = "Failed to execute 'getById' on 'GenSecCviCtgView'.";
        final IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CVI_CTG_VIEW_GETBYID, ai, as, ao);
        q.setErrMsg(error);
        GenSecCviCtgView[] res = (GenSecCviCtgView[])q.execute(inst());
        // A company and view id pair should match at most one row; more than one is reported as an
        // error.
        if (res.length > 1)
            throw new AustinException("Too many values returned by GenSecCviCtgView.getById(...).");

        // No matching row yields null instead of an exception.
        GenSecCviCtgView rec = (res.length == 1) ? res[0] : null;
        return rec;
    }

    public static GenSecCviCtgView getByName(final IDBContext dbCtx, int companyId, int objectId, String objectType, String viewName)
    throws AustinException {

        int ai[] = new int[2];

        ai[0] = companyId;
        ai[1] = objectId;
        String as[] = new String[2];

        as[0] = objectType;
        as[1] = viewName;
        Object ao[] = null;

        String error = "Failed to execute 'getByName' on 'GenSecCviCtgView'.";
        final IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CVI_CTG_VIEW_GETBYNAME, ai, as, ao);
        q.setErrMsg(error);
        GenSecCviCtgView[] res = (GenSecCviCtgView[])q.execute(inst());
        // The name lookup uses the same columns as the CVI_0_UK unique key, so more than one row
        // is reported as an error.
        if (res.length > 1)
            throw new AustinException("Too many values returned by GenSecCviCtgView.getByName(...).");

        GenSecCviCtgView rec = (res.length == 1) ? res[0] : null;
        return rec;
    }

    public static GenSecCviCtgView[] getByCmp(final IDBContext dbCtx, int companyId)
    throws AustinException {

        GenSecCviCtgView[] recs;
        int ai[] = new int[1];

        ai[0] = companyId;
        String as[]=null;
        Object ao[] = null;

        String error = "Failed to execute 'getByCmp' on 'GenSecCviCtgView'.";
        final IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_CVI_CTG_VIEW_GETBYCMP, ai, as, ao);
        q.setErrMsg(error);
        recs = (GenSecCviCtgView[])q.execute(inst());
        return recs;
    }

    public static int delById(final IDBContext dbCtx, int companyId, int viewId)
    throws AustinException {

        int resUpd = 0;
        int ai[] = new int[2];

        ai[0] = companyId;
        ai[1] = viewId;
        String as[] = null;

        Object ao[] = null;

        String error = "Failed to execute 'delById' on 'GenSecCviCtgView'.";
        // Returns the affected row count; unlike insert, zero rows is not treated as an error.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CVI_CTG_VIEW_DELBYID, ai, as, ao, error);
        return resUpd;
    }
    public static int delByName(final IDBContext dbCtx, int companyId, int objectId, String objectType, String viewName)
    throws AustinException {

        int resUpd = 0;
        int ai[] = new int[2];

        ai[0] = companyId;
        ai[1] = objectId;
        String as[] = new String[2];

        as[0] = objectType;
        as[1] = viewName;
        Object ao[] = null;

        String error = "Failed to execute 'delByName' on 'GenSecCviCtgView'.";
        // Deletes by the four CVI_0_UK key columns and returns the number of rows removed, zero
        // included.
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CVI_CTG_VIEW_DELBYNAME, ai, as, ao, error);
        return resUpd;
    }



    /**
     *  The hashmap of indexes and arraylists
     */
    public  static HashMap indexes=new HashMap();


    /**
     *  The arraylist of index names
     */
    public  static ArrayList indexList=new ArrayList();


    /**
     *  The table columns and attributes
     */
    public  static ArrayList tableColumns = new ArrayList();

    /***
     * The table info
     */

    public static HashMap tableInfo = new HashMap();

    /**
     * Info on all indexes
     */
    public static HashMap indexInfo = new HashMap();


    /**
     * A typed empty array used only as the toArray template in process.
     */
    private Object[] _arrayTypeObj = GenSecCviCtgView.EMPTY_ARRAY;
    /**
     * Created as a static field, so inst() returns this one shared processor.
     */
    private static GenSecCviCtgViewTable _inst = new GenSecCviCtgViewTable();

    static {
        HashMap indexData = null;
        ArrayList al=null;
        HashMap mapObj=null;

        /* Unique indexes */
        indexData = new HashMap();
        indexData.put("TYPE","UNIQUE_KEY");
        indexData.put("DROP_STMT","alter table tsec_cvi_ctg_view drop \n " +
            "    constraint cvi_0_uk;");
        indexData.put("CREATE_STMT","alter table tsec_cvi_ctg_view add \n " +
            "    constraint cvi_0_uk\n " +
            "        unique (cvi_company_id, cvi_object_id, " +
            "cvi_object_type, cvi_view_name);");
        // The unique constraint is registered here and in indexes and indexList below, so all
        // three lookups know CVI_0_UK.
        indexInfo.put("CVI_0_UK",indexData);

        // The columns of this table
        mapObj=new HashMap();
        mapObj.put("NAME","cvi_company_id");
        mapObj.put("TYPE","integer");
        mapObj.put("LENGTH","9, 0");
        // Columns are added in table order; LENGTH holds precision and scale for integers and the
        // maximum length for varchars.
        tableColumns.add(mapObj);

        mapObj=new HashMap();
        mapObj.put("NAME","cvi_object_id");
        mapObj.put("TYPE","integer");
        mapObj.put("LENGTH","9, 0");
        tableColumns.add(mapObj);

        mapObj=new HashMap();
        mapObj.put("NAME","cvi_object_type");
        mapObj.put("TYPE","varchar");
        mapObj.put("LENGTH","100");
        tableColumns.add(mapObj);

        mapObj=new HashMap();
        mapObj.put("NAME","cvi_view_name");
        mapObj.put("TYPE","varchar");
        mapObj.put("LENGTH","256");
        tableColumns.add(mapObj);

        mapObj=new HashMap();
        mapObj.put("NAME","cvi_view_id");
        mapObj.put("TYPE","integer");
        mapObj.put("LENGTH","9, 0");
        tableColumns.add(mapObj);

        // For Table

        tableInfo.put("DROP_STMT","\n "+
          "drop table tsec_cvi_ctg_view;");
			tableInfo.put("CREATE_STMT", "\n " +
          "create table tsec_cvi_ctg_view\n " +
          "( \n " +
          "    cvi_company_id                integer not null,\n " +
          "    cvi_object_id                 integer not null,\n " +
          "    cvi_object_type               varchar(100) not null,\n " +
          "    cvi_view_name                 varchar(256) not null,\n " +
          "    cvi_view_id                   integer,\n " +
          "    constraint cvi_0_uk\n " +
          "        unique (cvi_company_id, cvi_object_id, " +
          "cvi_object_type, cvi_view_name)\n " +
          ") {0};\n " +
          "\n ");
        tableInfo.put("SYNONYM_STMT", "\n " +
          "drop synonym cvi;\n " +
          "create synonym cvi for tsec_cvi_ctg_view;\n " +
          "\n ");


        al = new ArrayList();

        indexData = new HashMap();
        // ISEC_CVI_0 leads with the view id, unlike the unique key, which leads with the company
        // id.
        al.add("CVI_VIEW_ID");
        al.add("CVI_OBJECT_ID");
        al.add("CVI_OBJECT_TYPE");
        al.add("CVI_VIEW_NAME");
        indexes.put("ISEC_CVI_0",al);
        indexList.add("ISEC_CVI_0");
        // Each index needs an entry in indexInfo, indexes and indexList; a name kept in only some
        // of them returns null from those getters that lack it.
        indexData.put("TYPE","NON_UNIQUE_INDEX");
        indexData.put("DROP_STMT","drop index isec_cvi_0;");
        indexData.put("CREATE_STMT","create index isec_cvi_0 on " +
          "tsec_cvi_ctg_view (\n " +
          "        cvi_view_id,\n " +
          "        cvi_object_id,\n " +
          "        cvi_object_type,\n " +
          "        cvi_view_name\n " +
          ")\n " +
          "{0};");
        indexInfo.put("ISEC_CVI_0",indexData);

        // The indexes and ArrayLists
        al = new ArrayList();
        al.add("CVI_COMPANY_ID");
        al.add("CVI_OBJECT_ID");
        al.add("CVI_OBJECT_TYPE");
        al.add("CVI_VIEW_NAME");
        indexes.put("CVI_0_UK",al);

        indexList.add("CVI_0_UK");
    }
    /**
     * Initial value for both sequence counters; equal counters force a batch fetch.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    static final int SEQUENCE_INCREMENT = 1;
    /**
     * Upper end of the current batch; once m_currentValue reaches it, the next request goes to the
     * database.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE; // last number allocated for this object type (last in a batch of numbers). Init to invalid value
    /**
     * Last id handed out from the current batch.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;            // last number allocated that was used to generate a new unique number. Init to invalid value

    // Values used when a column of the result set is NULL
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int OBJECT_ID_DEFAULT_VALUE = -1;
    /**
     * For strings, a null from getString is replaced by this value.
     */
    public static String OBJECT_TYPE_DEFAULT_VALUE = "";
    public static String VIEW_NAME_DEFAULT_VALUE = "";
    public static int VIEW_ID_DEFAULT_VALUE = -1;
}
