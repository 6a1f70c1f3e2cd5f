/*
 * Maps rows of the tsec_cvd_ctg_view_detail table to GenSecCvdCtgViewDetail objects, runs its
 * insert, delete and lookup statements, and describes its schema for DDL tooling. Queries run
 * through an IDBContext, which calls back into the shared instance's process; process turns each
 * row into an object with processRecord and returns them as a typed array. Static blocks fill
 * shared column, table and index metadata when the class loads, and the IGenDBTable getters only
 * read those maps. Statement parameters are passed split by type, with ints in one array and
 * strings in another.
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

public class GenSecCvdCtgViewDetailTable implements IRsProcessor, IGenDBTable {
    /**
     * Runs before the declaration below; because that declaration has no initializer, the logger
     * assigned here is kept.
     */
    static
    {
        logger = Logger.getLogger(GenSecCvdCtgViewDetailTable.class.getName());
    }
    private static Logger logger;

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;

	public GenSecCvdCtgViewDetailTable() 
    {
    }

    public String getTableName() { return "tsec_cvd_ctg_view_detail"; }    

	/**
	 * A zero-length typed array handed to toArray, so the result takes this array's runtime type;
	 * the casts to GenSecCvdCtgViewDetail[] in execDynQuery and getByViewIdSubView depend on it.
	 */
	private Object[] _arrayTypeObj = GenSecCvdCtgViewDetail.EMPTY_ARRAY;
	
	/**
	 * The one processor that inst() hands to every query. It holds no per-query state, so sharing
	 * it across calls needs no reset.
	 */
	private static GenSecCvdCtgViewDetailTable _inst = new GenSecCvdCtgViewDetailTable();

    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * Reads every remaining row in cursor order and collects the non-null records. The perf-log
     * iteration opened before the loop is closed only after the array is built.
     */
    public Object  process(ResultSet rs) throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        Object res;

        int i = 0;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next())
        {
            i++;
            Object o = processRecord(rs);
            if (o != null)
                results.add(o);
        }
        // With no rows this yields an empty array, not null, so callers can loop over the result
        // without a null check.
        res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * Reads the seven columns by position in table order: company, view, attribute group, sub-view
     * type, sub-view id, viewable, order. The caller must have positioned rs on a row.
     */
    public static GenSecCvdCtgViewDetail processRecord(ResultSet rs) throws AustinException, SQLException
    {
        int  intVal;
        String  strVal;
        // A zero int may be a SQL NULL; wasNull() decides whether the default value is used
        GenSecCvdCtgViewDetail  rowValue = new GenSecCvdCtgViewDetail( (0 == (intVal=rs.getInt(1)) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal): intVal), (0 == (intVal=rs.getInt(2)) ? (rs.wasNull() ? VIEW_ID_DEFAULT_VALUE : intVal): intVal), (0 == (intVal=rs.getInt(3)) ? (rs.wasNull() ? ATTR_GROUP_ID_DEFAULT_VALUE : intVal): intVal), (null == (strVal=rs.getString(4)) ? SUB_VIEW_TYPE_DEFAULT_VALUE : strVal), (0 == (intVal=rs.getInt(5)) ?(rs.wasNull() ?  SUB_VIEW_ID_DEFAULT_VALUE : intVal): intVal), (null == (strVal= rs.getString(6)) ? VIEWABLE_DEFAULT_VALUE : strVal.charAt(0)), (0 == (intVal=rs.getInt(7)) ? (rs.wasNull() ? ORDER_DEFAULT_VALUE : intVal): intVal));
        return  rowValue;
    }
    
    /**
     * Executes the given SQL text as is. Its select list must return the seven columns in the
     * positional order processRecord expects, or values land in the wrong fields.
     */
    public static GenSecCvdCtgViewDetail[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
    	return (GenSecCvdCtgViewDetail[])dbCtx.newQuery(query).execute(inst());
    }

    public static int insert(IDBContext dbCtx, GenSecCvdCtgViewDetail argVal) throws AustinException
    {
        GenSecCvdCtgViewDetail  value = argVal;
        // Built before the update and used twice: it is handed to executeUpdate, and it is the
        // message of the exception thrown when no row is inserted.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
		     new Object[] 
		     { "GenSecCvdCtgViewDetail" }).toString();
        // The int and string values go in separate arrays; within each array the order follows the
        // entity's column order, skipping the columns of the other type.
        int[] aiParams =
		    { value.getCompanyId(),
                   value.getViewId(),
                   value.getAttrGroupId(),
                   value.getSubViewId(),
                   value.getOrder(),
		 };
        String[] asParams = { value.getSubViewType(), 
		String.valueOf(value.getViewable()),
		};
        Object  aoParams[] = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CVD_CTG_VIEW_DETAIL_INSERT,
                                         aiParams, asParams, aoParams, error);
        
        // Zero affected rows counts as a failed insert and raises an exception. The delete methods
        // below instead return 0 to the caller.
        if (0 == resUpd)
        {
            throw new AustinException(error);
        }

        return resUpd;
    }
    
    /**
     * Removes every row of the given company and view, whatever its sub-view, and returns the
     * number deleted; 0 is a normal result.
     */
    public static int delByViewId(IDBContext dbCtx, int companyId, int viewId) throws AustinException
    {
        int[] aiParams =
		    { companyId,
                   viewId,
		 };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        String error = "Failed to execute 'delByViewId' on 'GenSecCvdCtgViewDetail'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CVD_CTG_VIEW_DETAIL_DELBYVIEWID,
                                         aiParams, asParams, aoParams, error);
        
        return resUpd;
    }
    
    /**
     * Narrows the delete to one sub-view. Its type travels in the string array and its id after
     * company and view in the int array.
     */
    public static int delByViewIdSubView(IDBContext dbCtx, int companyId, int viewId, String subViewType, int subViewId) throws AustinException
    {
        int[] aiParams =
		    { companyId,
                   viewId,
                   subViewId,
		 };
        String[] asParams = { subViewType, 
		};
        Object[] aoParams = null;
        int resUpd = 0;
        String error = "Failed to execute 'delByViewIdSubView' on 'GenSecCvdCtgViewDetail'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_CVD_CTG_VIEW_DETAIL_DELBYVIEWIDSUBVIEW,
                                         aiParams, asParams, aoParams, error);
        
        return resUpd;
    }
    
    /**
     * Same key as delByViewIdSubView, but it reads rows. The error text is attached to the query
     * before it runs, and an empty array comes back when nothing matches.
     */
    public static GenSecCvdCtgViewDetail[] getByViewIdSubView(IDBContext dbCtx, int companyId, int viewId, String subViewType, int subViewId) throws AustinException
    {
        int[] aiParams =
		    { companyId,
                   viewId,
                   subViewId,
		 };
        String[] asParams = { subViewType, 
		};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByViewIdSubView' on 'GenSecCvdCtgViewDetail'.";
        IQuery  q = dbCtx.newQuery(QueryXML.GEN_SEC_CVD_CTG_VIEW_DETAIL_GETBYVIEWIDSUBVIEW, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenSecCvdCtgViewDetail[]  res = (GenSecCvdCtgViewDetail[])q.execute(inst());
        return res;
    }
    
    public ArrayList  getColumns()
    {
        return  (tableColumns);
    }
    
    public HashMap  getIndexes()
    {
        return  (indexes);
    }

    public ArrayList getIndexList()
    {
        return  (indexList);
    }

    /**
     * Looks up the per-index map filled by the static block. An unknown name gives null.
     */
    public String  getIndexType(String indexName)
    {
        HashMap  m = (HashMap)indexInfo.get(indexName);
        if (null != m)
            return  ((String)m.get("TYPE"));
        return  (null);
    }
    
    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count as unique. Both indexes defined here are
     * NON_UNIQUE_INDEX, so this returns false for them and for unknown names.
     */
    public boolean  isIndexUnique(String indexName)
    {
        String  type = getIndexType(indexName);
        return  ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
    }
    
    /**
     * Returns the stored list of upper-case column names itself, not a copy. It is null for an
     * unknown index.
     */
    public ArrayList  getIndexColumns(String indexName)
    {
        return  ((ArrayList)getIndexes().get(indexName));
    }
    
    public String  getDropSql()
    {
        if (null != tableInfo)
            return  ((String)tableInfo.get("DROP_STMT"));
        return  (null);
    }
    
    public String  getCreateSql()
    {
        if (null != tableInfo)
            return  ((String)tableInfo.get("CREATE_STMT"));
        return  (null);
    }
    
    public String  getSynonymSql()
    {
        if (null != tableInfo)
            return  ((String)tableInfo.get("SYNONYM_STMT"));
        return  (null);
    }
    
    public String  getIndexDropSql(String indexName)
    {
        HashMap  m = (HashMap)indexInfo.get(indexName);
        if (null != m)
            return  ((String)m.get("DROP_STMT"));
        return  (null);
    }
    
    public String  getIndexCreateSql(String indexName)
    {
        HashMap  m = (HashMap)indexInfo.get(indexName);
        if (null != m)
            return  ((String)m.get("CREATE_STMT"));
        return  (null);
    }
    
    /**
     * Shared, mutable class-wide metadata that the getters return directly, so a change made
     * through any returned object is seen by every caller.
     */
    public static HashMap  indexes = new HashMap();
    public static ArrayList  indexList = new ArrayList();
    public static ArrayList  tableColumns = new ArrayList();
    public static HashMap  tableInfo = new HashMap();
    public static HashMap  indexInfo = new HashMap();
    
    /**
     * Column entries are added in the same order as the CREATE statement and as processRecord's
     * column positions. Integers carry a LENGTH of "9, 0", and the char column has an empty
     * length.
     */
    static
    {
        HashMap  map;
        
        map = new HashMap();
        map.put("NAME", "cvd_company_id");
        map.put("TYPE", "integer");
        map.put("LENGTH", "9, 0");
        tableColumns.add(map);
        map = new HashMap();
        map.put("NAME", "cvd_view_id");
        map.put("TYPE", "integer");
        map.put("LENGTH", "9, 0");
        tableColumns.add(map);
        map = new HashMap();
        map.put("NAME", "cvd_attr_group_id");
        map.put("TYPE", "integer");
        map.put("LENGTH", "9, 0");
        tableColumns.add(map);
        map = new HashMap();
        map.put("NAME", "cvd_sub_view_type");
        map.put("TYPE", "varchar");
        map.put("LENGTH", "100");
        tableColumns.add(map);
        map = new HashMap();
        map.put("NAME", "cvd_sub_view_id");
        map.put("TYPE", "integer");
        map.put("LENGTH", "9, 0");
        tableColumns.add(map);
        map = new HashMap();
        map.put("NAME", "cvd_viewable");
        map.put("TYPE", "char");
        map.put("LENGTH", "");
        tableColumns.add(map);
        map = new HashMap();
        map.put("NAME", "cvd_order");
        map.put("TYPE", "integer");
        map.put("LENGTH", "9, 0");
        tableColumns.add(map);
        tableInfo.put("DROP_STMT", "\n"
            + " drop table tsec_cvd_ctg_view_detail;");
        // The {0} marker after the closing parenthesis is left as is in this class; whoever runs
        // this text must substitute it.
        tableInfo.put("CREATE_STMT", "\n"
            + " create table tsec_cvd_ctg_view_detail\n"
            + " ( \n"
            + "     cvd_company_id                integer,\n"
            + "     cvd_view_id                   integer,\n"
            + "     cvd_attr_group_id             integer,\n"
            + "     cvd_sub_view_type             varchar(100),\n"
            + "     cvd_sub_view_id               integer,\n"
            + "     cvd_viewable                  char,\n"
            + "     cvd_order                     integer\n"
            + " ) {0};\n"
            + " \n"
            + " ");
        // Drops the synonym cvd before recreating it, so running this text again replaces the old
        // alias.
        tableInfo.put("SYNONYM_STMT", "\n"
            + " drop synonym cvd;\n"
            + " create synonym cvd for tsec_cvd_ctg_view_detail;\n"
            + " \n"
            + " ");
        String  name;
        HashMap  indexMap;
        ArrayList  fields;
        // Index column names are stored upper-case in the fields list, while the SQL text below
        // uses lower case.
        name = "ISEC_CVD_0";
        fields =  new ArrayList();
        indexMap =  new HashMap();
        fields.add("CVD_VIEW_ID");
        fields.add("CVD_SUB_VIEW_TYPE");
        fields.add("CVD_SUB_VIEW_ID");
        fields.add("CVD_ATTR_GROUP_ID");
        fields.add("CVD_VIEWABLE");
        indexes.put(name,fields);
        indexList.add(name);
        indexMap.put("TYPE", "NON_UNIQUE_INDEX");
        indexMap.put("DROP_STMT", "drop index isec_cvd_0;");
        indexMap.put("CREATE_STMT", "create index isec_cvd_0 on tsec_cvd_ctg_view_detail (\n"
            + "         cvd_view_id,\n"
            + "         cvd_sub_view_type,\n"
            + "         cvd_sub_view_id,\n"
            + "         cvd_attr_group_id,\n"
            + "         cvd_viewable\n"
            + " )\n"
            + " {0};");
        indexInfo.put(name,indexMap);
        // Leads with the attribute group id and adds the order column, which the first index
        // lacks.
        name = "ISEC_CVD_1";
        fields =  new ArrayList();
        indexMap =  new HashMap();
        fields.add("CVD_ATTR_GROUP_ID");
        fields.add("CVD_VIEW_ID");
        fields.add("CVD_SUB_VIEW_TYPE");
        fields.add("CVD_SUB_VIEW_ID");
        fields.add("CVD_VIEWABLE");
        fields.add("CVD_ORDER");
        indexes.put(name,fields);
        indexList.add(name);
        indexMap.put("TYPE", "NON_UNIQUE_INDEX");
        indexMap.put("DROP_STMT", "drop index isec_cvd_1;");
        indexMap.put("CREATE_STMT", "create index isec_cvd_1 on tsec_cvd_ctg_view_detail (\n"
            + "         cvd_attr_group_id,\n"
            + "         cvd_view_id,\n"
            + "         cvd_sub_view_type,\n"
            + "         cvd_sub_view_id,\n"
            + "         cvd_viewable,\n"
            + "         cvd_order\n"
            + " )\n"
            + " {0};");
        indexInfo.put(name,indexMap);
    }
    
    //  Default column values
    public static int     COMPANY_ID_DEFAULT_VALUE = -1;
    /**
     * These are public and not final, so assigning one changes what SQL NULLs read as in
     * processRecord for every later row.
     */
    public static int     VIEW_ID_DEFAULT_VALUE = -1;
    public static int     ATTR_GROUP_ID_DEFAULT_VALUE = -1;
    public static String     SUB_VIEW_TYPE_DEFAULT_VALUE = "";
    public static int     SUB_VIEW_ID_DEFAULT_VALUE = -1;
    /**
     * A NULL viewable column reads as the NUL character.
     */
    public static char     VIEWABLE_DEFAULT_VALUE = '\0';
    public static int     ORDER_DEFAULT_VALUE = -1;
}
