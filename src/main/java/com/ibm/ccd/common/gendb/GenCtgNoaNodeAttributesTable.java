/*
 * Describes the tctg_noa_node_attributes table and its five indexes for schema tooling, and reads
 * and writes that table's rows as GenCtgNoaNodeAttributes objects. A static initializer fills
 * shared static maps and lists once, at class load, and the IGenDBTable getters return those same
 * static collections rather than copies. Reads hand the singleton from inst() to IQuery.execute
 * and cast the returned value to GenCtgNoaNodeAttributes[]. As the IRsProcessor callback, process
 * builds that array row by row through processRecord. Inserts and deletes go through
 * dbCtx.executeUpdate, with the int and String parameters passed in separate arrays.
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

/**
 * Implements both the row-mapping callback and the table-metadata interface, so one class serves
 * queries and schema generation.
 */
public class GenCtgNoaNodeAttributesTable implements  IRsProcessor, IGenDBTable {
    private static Logger logger = Logger.getLogger(GenCtgNoaNodeAttributesTable.class.getName());

    // this is to contain the indexes for the table
    public static HashMap indexes = null;

    // this is the ArrayList of the indexes for the table
    public static ArrayList indexList = null;
    
    // this is to contain the table columns
    public static ArrayList tableColumns = null;
    
    // this is to contain the info for the table
    public static HashMap tableInfo = null;
    
    /**
     * Maps each index name to a small map holding its TYPE, DROP_STMT and CREATE_STMT entries,
     * filled in the static block and read by getIndexType, getIndexDropSql and getIndexCreateSql.
     */
    public static HashMap indexInfo = null;
    
    // indicates that the sequence is waiting for an allocation
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    
    // for allocating of sequences
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

    // the last allocated value of the sequence
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    
    // the increment of the sequence
    static final int SEQUENCE_INCREMENT = 1;
    
    /**
     * Gives List.toArray its runtime component type, so process returns an array of that type
     * rather than a plain Object[]; the casts in the query methods rely on this.
     */
    private Object[] _arrayTypeObj = GenCtgNoaNodeAttributes.EMPTY_ARRAY;
    /**
     * Single shared processor returned by inst(); process keeps all per-call state in locals, so
     * one instance serves every query.
     */
    private static GenCtgNoaNodeAttributesTable _inst = new GenCtgNoaNodeAttributesTable();
    
    /**
     * Fallbacks used by processRecord when a column is SQL NULL, so a NULL integer reads as -1 and
     * a NULL string reads as an empty string.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int SPEC_ID_DEFAULT_VALUE = -1;
    public static int NODE_ID_DEFAULT_VALUE = -1;
    public static String NAME_DEFAULT_VALUE = "";
    public static String VALUE_DEFAULT_VALUE = "";
    public static int ORDER_DEFAULT_VALUE = -1;
    public static int VERSION_ID_DEFAULT_VALUE = -1;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
    
    
    @SuppressWarnings("unchecked")
    public GenCtgNoaNodeAttributesTable() {
        super();
    }
    static {
        // Reused for each column's metadata map; a new HashMap is assigned before each column, so
        // the maps added to tableColumns are all distinct.
        HashMap oC;
        
        // The static fields are assigned here before any entry is added, so every getter below
        // sees populated collections once the class has loaded.
        indexes       = new HashMap();
        indexList     = new ArrayList();
        tableColumns  = new ArrayList();
        tableInfo     = new HashMap();
        indexInfo     = new HashMap();
        
        // NOA_COMPANY_ID's column metadata (name, type, length)
        oC = new HashMap();
        // Columns are added in the same order as the CREATE_STMT column list and as the positions
        // processRecord reads (1 to 8).
        oC.put("NAME", "noa_company_id");
        oC.put("TYPE", "integer");
        oC.put("LENGTH", "9, 0");
        tableColumns.add(oC);
         
        // NOA_SPEC_ID's column metadata (name, type, length)
        oC = new HashMap();
        oC.put("NAME", "noa_spec_id");
        oC.put("TYPE", "integer");
        oC.put("LENGTH", "9, 0");
        tableColumns.add(oC);
         
        // NOA_NODE_ID's column metadata (name, type, length)
        oC = new HashMap();
        oC.put("NAME", "noa_node_id");
        oC.put("TYPE", "integer");
        oC.put("LENGTH", "9, 0");
        tableColumns.add(oC);
         
        // NOA_NAME's column metadata (name, type, length)
        oC = new HashMap();
        oC.put("NAME", "noa_name");
        oC.put("TYPE", "varchar");
        oC.put("LENGTH", "100");
        tableColumns.add(oC);
         
        // NOA_VALUE's column metadata (name, type, length)
        oC = new HashMap();
        oC.put("NAME", "noa_value");
        oC.put("TYPE", "varchar");
        oC.put("LENGTH", "3000");
        tableColumns.add(oC);
         
        // NOA_ORDER's column metadata (name, type, length)
        oC = new HashMap();
        oC.put("NAME", "noa_order");
        oC.put("TYPE", "integer");
        oC.put("LENGTH", "9, 0");
        tableColumns.add(oC);
         
        // NOA_VERSION_ID's column metadata (name, type, length)
        oC = new HashMap();
        oC.put("NAME", "noa_version_id");
        oC.put("TYPE", "integer");
        oC.put("LENGTH", "9, 0");
        tableColumns.add(oC);
         
        // NOA_NEXT_VERSION_ID's column metadata (name, type, length)
        oC = new HashMap();
        oC.put("NAME", "noa_next_version_id");
        oC.put("TYPE", "integer");
        oC.put("LENGTH", "9, 0");
        tableColumns.add(oC);
        
        // Table metadata
        tableInfo.put("DROP_STMT","\n drop table tctg_noa_node_attributes;");

        // The {0} placeholder after the column list is left unsubstituted here and travels as-is
        // to whoever calls getCreateSql.
        tableInfo.put("CREATE_STMT","\n create table tctg_noa_node_attributes\n ( \n     noa_company_id                integer,\n     noa_spec_id                   integer,\n     noa_node_id                   integer,\n     noa_name                      varchar(100),\n     noa_value                     varchar(3000),\n     noa_order                     integer,\n     noa_version_id                integer,\n     noa_next_version_id           integer\n ) {0};\n \n ");

        tableInfo.put("SYNONYM_STMT","\n drop synonym noa;\n create synonym noa for tctg_noa_node_attributes;\n \n ");

        // ICTG_NOA_0's metadata
        ArrayList oT = new ArrayList();
        // oT collects an index's column names in key order and oH its statements; both are
        // replaced with new objects before each following index.
        HashMap   oH = new HashMap();
        
        // Index column names are stored in upper case while the NAME entries in tableColumns are
        // lower case, so matching one against the other needs a case-insensitive compare.
        oT.add("NOA_NODE_ID");
        oT.add("NOA_NEXT_VERSION_ID");
        oT.add("NOA_VERSION_ID");
        oT.add("NOA_COMPANY_ID");
        oT.add("NOA_SPEC_ID");
        oT.add("NOA_ORDER");
        indexes.put("ICTG_NOA_0", oT);
        // indexList records the definition order ICTG_NOA_0 to ICTG_NOA_4, which the indexes
        // HashMap by itself does not keep.
        indexList.add("ICTG_NOA_0");

        oH.put("TYPE" , "NON_UNIQUE_INDEX");
        oH.put("DROP_STMT" , "drop index ictg_noa_0;");
        oH.put("CREATE_STMT" , "create index ictg_noa_0 on tctg_noa_node_attributes (\n         noa_node_id,\n         noa_next_version_id,\n         noa_version_id,\n         noa_company_id,\n         noa_spec_id,\n         noa_order\n )\n {0};");
        indexInfo.put("ICTG_NOA_0", oH);
        
        // ICTG_NOA_1's metadata
        oT = new ArrayList();
        oH = new HashMap();
        
        oT.add("NOA_SPEC_ID");
        oT.add("NOA_NODE_ID");
        oT.add("NOA_NEXT_VERSION_ID");
        oT.add("NOA_VERSION_ID");
        oT.add("NOA_NAME");
        oT.add("NOA_ORDER");
        indexes.put("ICTG_NOA_1", oT);
        indexList.add("ICTG_NOA_1");

        oH.put("TYPE" , "NON_UNIQUE_INDEX");
        oH.put("DROP_STMT" , "drop index ictg_noa_1;");
        oH.put("CREATE_STMT" , "create index ictg_noa_1 on tctg_noa_node_attributes (\n         noa_spec_id,\n         noa_node_id,\n         noa_next_version_id,\n         noa_version_id,\n         noa_name,\n         noa_order\n )\n {0};");
        indexInfo.put("ICTG_NOA_1", oH);
        
        // ICTG_NOA_2's metadata
        oT = new ArrayList();
        oH = new HashMap();
        
        oT.add("NOA_NAME");
        oT.add("NOA_NEXT_VERSION_ID");
        oT.add("NOA_VERSION_ID");
        oT.add("NOA_COMPANY_ID");
        oT.add("NOA_VALUE");
        indexes.put("ICTG_NOA_2", oT);
        indexList.add("ICTG_NOA_2");

        oH.put("TYPE" , "NON_UNIQUE_INDEX");
        oH.put("DROP_STMT" , "drop index ictg_noa_2;");
        oH.put("CREATE_STMT" , "create index ictg_noa_2 on tctg_noa_node_attributes (\n         noa_name,\n         noa_next_version_id,\n         noa_version_id,\n         noa_company_id,\n         noa_value\n )\n {0};");
        indexInfo.put("ICTG_NOA_2", oH);
        
        // ICTG_NOA_3's metadata
        oT = new ArrayList();
        oH = new HashMap();
        
        oT.add("NOA_NODE_ID");
        oT.add("NOA_NEXT_VERSION_ID");
        oT.add("NOA_NAME");
        oT.add("NOA_VALUE");
        indexes.put("ICTG_NOA_3", oT);
        indexList.add("ICTG_NOA_3");

        oH.put("TYPE" , "NON_UNIQUE_INDEX");
        oH.put("DROP_STMT" , "drop index ictg_noa_3;");
        oH.put("CREATE_STMT" , "create index ictg_noa_3 on tctg_noa_node_attributes (\n         noa_node_id,\n         noa_next_version_id,\n         noa_name,\n         noa_value\n )\n {0};");
        indexInfo.put("ICTG_NOA_3", oH);
        
        // ICTG_NOA_4's metadata
        oT = new ArrayList();
        oH = new HashMap();
        
        // This index covers a single column, noa_company_id, unlike the multi-column indexes
        // above.
        oT.add("NOA_COMPANY_ID");
        indexes.put("ICTG_NOA_4", oT);
        indexList.add("ICTG_NOA_4");

        oH.put("TYPE" , "NON_UNIQUE_INDEX");
        oH.put("DROP_STMT" , "drop index ictg_noa_4;");
        oH.put("CREATE_STMT" , "create index ictg_noa_4 on tctg_noa_node_attributes (\n         noa_company_id\n )\n {0};");
        indexInfo.put("ICTG_NOA_4", oH);
    }
     
    
    public String getTableName()  {
        String tableName = "tctg_noa_node_attributes";
        return tableName;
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
     * Returns null for a name that has no entry in indexInfo; for each of the five indexes defined
     * here it returns NON_UNIQUE_INDEX.
     */
    public String getIndexType(String indexName) {
        String indexType = null;

        HashMap oIndex = (HashMap) indexInfo.get(indexName);

        if (oIndex != null) {
            indexType = (String) oIndex.get("TYPE");
        }

        return indexType;                
    }

    /**
     * Calling equals on the literals means a null type from an unknown index name yields false
     * rather than an exception. Example: ICTG_NOA_2 has type NON_UNIQUE_INDEX, which matches
     * neither literal, so the result is false.
     */
    public boolean isIndexUnique(String indexName) {
        String sIndexType = getIndexType(indexName);
        
        boolean bIndexIsUnique = 
                    (
                        "UNIQUE_INDEX".equals(sIndexType)
                        ||
                        "UNIQUE_KEY".equals(sIndexType)
                    )
                    ;
        
        return bIndexIsUnique;
    }

    /**
     * Looks up the upper-case column list built in the static block; an unknown index name gives
     * null.
     */
    public ArrayList getIndexColumns(String indexName) {
        ArrayList indexColumns = (ArrayList) getIndexes().get(indexName);
        
        return indexColumns;
    }

    public String getDropSql() {
        String dropSql = null;
        
        // The null guard only matters before the static block has run; after class load tableInfo
        // always holds the three statements.
        if (tableInfo != null) {
            dropSql = (String) tableInfo.get("DROP_STMT");
        }
        
        return dropSql;
    }

    public String getCreateSql() {
        String createSql = null;
        
        if (tableInfo != null) {
            createSql = (String) tableInfo.get("CREATE_STMT");
        }
        
        return createSql;
    }

    public String getSynonymSql() {
        String synonymSql = null;
        
        if (tableInfo != null) {
            synonymSql = (String) tableInfo.get("SYNONYM_STMT");
        }
        
        return synonymSql;
    }

    /**
     * Both index SQL getters return null for a name missing from indexInfo, so callers walking
     * indexList always get a statement.
     */
    public String getIndexDropSql(String indexName) {
        String indexDrop = null;

        HashMap oIndex = (HashMap) indexInfo.get(indexName);

        if (oIndex != null) {
            indexDrop = (String) oIndex.get("DROP_STMT");
        }
        
        return indexDrop;                
    }

    public String getIndexCreateSql(String indexName) {
        String indexCreate = null;

        HashMap oIndex = (HashMap) indexInfo.get(indexName);

        if (oIndex != null) {
            indexCreate = (String) oIndex.get("CREATE_STMT");
        }
        
        return indexCreate;                
    }

                     
    public static IRsProcessor inst() {
        IRsProcessor processor = _inst;
        return processor;
    }
    
    @SuppressWarnings("unchecked")
    public Object process(ResultSet rs)
            throws AustinException, SQLException {  
        // Rows are collected in a list because the row count is not known until the ResultSet is
        // exhausted.
        ArrayList results = new ArrayList();
        int cnt = 0;
        
        ThreadResource.getResourceForCurrentThread()
            .getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        
        // Each call to next moves the cursor one row, and processRecord reads that row by column
        // position.
        while (rs.next()) {
            ++cnt;
            GenCtgNoaNodeAttributes obj;
            // processRecord is called only while the cursor is on a row; only non-null records are
            // kept.
            if ((obj = processRecord(rs)) != null) {
                results.add(obj);
            }
        }

        // With a zero-length typed array, toArray allocates a new array of the same component type
        // sized to the results; an empty ResultSet yields a zero-length array.
        Object res = results.toArray(_arrayTypeObj);
        
        ThreadResource.getResourceForCurrentThread()
            .getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        
        return res;
    }
    
    /**
     * Reads columns by position 1 to 8, so the query must select them in the order company, spec,
     * node, name, value, order, version, next version.
     */
    public static GenCtgNoaNodeAttributes processRecord(ResultSet rs) throws AustinException, SQLException {
        int iVal;
        String sVal;

        // a SQL NULL column falls back to the column's default value
        GenCtgNoaNodeAttributes obj = new GenCtgNoaNodeAttributes(
                                    ((iVal = rs.getInt(1)) == 0) ? ((rs.wasNull()) ? COMPANY_ID_DEFAULT_VALUE : iVal) : iVal // COMPANY_ID
                                    , ((iVal = rs.getInt(2)) == 0) ? ((rs.wasNull()) ? SPEC_ID_DEFAULT_VALUE : iVal) : iVal // SPEC_ID
                                    , ((iVal = rs.getInt(3)) == 0) ? ((rs.wasNull()) ? NODE_ID_DEFAULT_VALUE : iVal) : iVal // NODE_ID
                                    , ((sVal = rs.getString(4)) == null) ? NAME_DEFAULT_VALUE: sVal // NAME
                                    , ((sVal = rs.getString(5)) == null) ? VALUE_DEFAULT_VALUE: sVal // VALUE
                                    , ((iVal = rs.getInt(6)) == 0) ? ((rs.wasNull()) ? ORDER_DEFAULT_VALUE : iVal) : iVal // ORDER
                                    , ((iVal = rs.getInt(7)) == 0) ? ((rs.wasNull()) ? VERSION_ID_DEFAULT_VALUE : iVal) : iVal // VERSION_ID
                                    , ((iVal = rs.getInt(8)) == 0) ? ((rs.wasNull()) ? NEXT_VERSION_ID_DEFAULT_VALUE : iVal) : iVal // NEXT_VERSION_ID
                                    );
        
        return obj;
    }
    
    /**
     * Runs caller-supplied query text with the shared processor; the text must select the eight
     * columns in the order processRecord expects.
     */
    @SuppressWarnings("unchecked")
    public static GenCtgNoaNodeAttributes[] execDynQuery(IDBContext dbCtx, 
                                                         String query)
            throws AustinException {
        GenCtgNoaNodeAttributes[] results =
             (GenCtgNoaNodeAttributes[]) dbCtx.newQuery(query).execute(inst());
        
        return results;
    }
    
    /**
     * Passes the six integer fields and the two string fields in fixed orders to the named insert
     * statement, and treats zero affected rows as a failure. A null argVal fails at the first
     * getter.
     */
    public static int insert(IDBContext dbCtx, GenCtgNoaNodeAttributes argVal)
        throws AustinException { 
        GenCtgNoaNodeAttributes value = argVal;

        // The localized message is built before the update so the same text serves both as
        // executeUpdate's error text and as the message of the exception thrown below.
        String err = AustinContext.getCurrentContext()
                    .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
                            new Object[] {"GenCtgNoaNodeAttributes"}).toString();
        int res = 0;
        // Integer order here is company, spec, node, order, version, next version; the strings
        // name and value go in a separate array.
        int[] aiParams = new int[] {
                               value.getCompanyId()
                       , value.getSpecId()
                       , value.getNodeId()
                       , value.getOrder()
                       , value.getVersionId()
                       , value.getNextVersionId()
                                   };
       String[] asParams = new String[] {
                               value.getName()
                       , value.getValue()
                                   };
       Object[] aoParams = null;
       res = 
           dbCtx.executeUpdate(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_INSERT,
                    aiParams,
                    asParams,
                    aoParams,
                    err);       
       
        // Zero rows means nothing was inserted, so the method throws instead of returning 0; any
        // other count is returned unchanged.
        if (res == 0) {
            throw new AustinException(err);
        }
        return res;
    }
    
    /********************************************************************
     * INLINE QUERY DEFINITIONS
    ********************************************************************/
    

    public static int delBySpec(IDBContext dbCtx, int companyId, int specId)
    
        throws AustinException {
        // Company id comes before spec id in the parameter array.
        int[] aiParams = new int[] { companyId, specId };
        String[] asParams = null;
        Object[] aoParams = null;
        
        String sErrors = "Failed to execute 'delBySpec' on 'GenCtgNoaNodeAttributes'.";
        int result = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYSPEC,
                                    aiParams, asParams, aoParams, sErrors);
        
        return result;
    }

    public static int delBySpecVersion(IDBContext dbCtx, int companyId, int specId, int versionId, int nextVersionId)
    
        throws AustinException {
        // Parameter order is company, spec, version, next version.
        int[] aiParams = new int[] { companyId, specId, versionId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;
        
        String sErrors = "Failed to execute 'delBySpecVersion' on 'GenCtgNoaNodeAttributes'.";
        int result = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYSPECVERSION,
                                    aiParams, asParams, aoParams, sErrors);
        
        return result;
    }

    public static int delByNodeVersion(IDBContext dbCtx, int companyId, int nodeId, int versionId, int nextVersionId)
    
        throws AustinException {
        // Same shape as delBySpecVersion, with the node id taking the place of the spec id.
        int[] aiParams = new int[] { companyId, nodeId, versionId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;
        
        String sErrors = "Failed to execute 'delByNodeVersion' on 'GenCtgNoaNodeAttributes'.";
        int result = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYNODEVERSION,
                                    aiParams, asParams, aoParams, sErrors);
        
        return result;
    }

    /**
     * Returns the array built by process, so a spec and version with no rows gives an empty array,
     * not null.
     */
    @SuppressWarnings("unchecked")
    public static GenCtgNoaNodeAttributes[] getBySpecVersion(
        IDBContext dbCtx, int companyId, int specId, int versionId, int nextVersionId)
    
        throws AustinException {
        int[] aiParams = new int[] { companyId, specId, versionId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;
        
        String sErrors = "Failed to execute 'getBySpecVersion' on 'GenCtgNoaNodeAttributes'.";
        // Unlike execDynQuery, the parameters and error text go on the IQuery object before
        // execute is called.
        IQuery query = dbCtx.newQuery(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYSPECVERSION, aiParams, asParams, aoParams);
        query.setErrMsg(sErrors);
        GenCtgNoaNodeAttributes[] result = (GenCtgNoaNodeAttributes[]) query.execute(inst());
        
        return result;
    }

    /**
     * Expects at most one row. Example: 0 rows returns null, 1 row returns that record, 2 or more
     * rows throw an AustinException.
     */
    @SuppressWarnings("unchecked")
    public static GenCtgNoaNodeAttributes getByNameVersion(
        IDBContext dbCtx, int companyId, String name, int versionId, int nextVersionId)
    
        throws AustinException {
        // The name is passed in the string array while the three ids stay in the int array, in the
        // order company, version, next version.
        int[] aiParams = new int[] { companyId, versionId, nextVersionId };
        String[] asParams = new String[] { name };
        Object[] aoParams = null;
        
        String sErrors = "Failed to execute 'getByNameVersion' on 'GenCtgNoaNodeAttributes'.";
        IQuery query = dbCtx.newQuery(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYNAMEVERSION, aiParams, asParams, aoParams);
        query.setErrMsg(sErrors);
        GenCtgNoaNodeAttributes[] res = (GenCtgNoaNodeAttributes[]) query.execute(inst());
        GenCtgNoaNodeAttributes result = null;
        // A duplicate match is reported as an error rather than silently choosing one of the rows.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenCtgNoaNodeAttributes.getByNameVersion(...).");
        }
        else if (res.length == 1) {
            result = res[0];
        }
        
        return result;
    }

    /**
     * Can return several rows, since nothing here limits the result to one; the name and value are
     * passed as strings in that order.
     */
    @SuppressWarnings("unchecked")
    public static GenCtgNoaNodeAttributes[] getByNameValueVersion(
        IDBContext dbCtx, int companyId, String name, String value, int versionId, int nextVersionId)
    
        throws AustinException {
        int[] aiParams = new int[] { companyId, versionId, nextVersionId };
        String[] asParams = new String[] { name, value };
        Object[] aoParams = null;
        
        String sErrors = "Failed to execute 'getByNameValueVersion' on 'GenCtgNoaNodeAttributes'.";
        IQuery query = dbCtx.newQuery(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYNAMEVALUEVERSION, aiParams, asParams, aoParams);
        query.setErrMsg(sErrors);
        GenCtgNoaNodeAttributes[] result = (GenCtgNoaNodeAttributes[]) query.execute(inst());
        
        return result;
    }

    @SuppressWarnings("unchecked")
    public static GenCtgNoaNodeAttributes[] getBySpecNodeVersion(
        IDBContext dbCtx, int companyId, int specId, int nodeId, int versionId, int nextVersionId)
    
        throws AustinException {
        // Parameter order is company, spec, node, version, next version; the result array may be
        // empty.
        int[] aiParams = new int[] { companyId, specId, nodeId, versionId, nextVersionId };
        String[] asParams = null;
        Object[] aoParams = null;
        
        String sErrors = "Failed to execute 'getBySpecNodeVersion' on 'GenCtgNoaNodeAttributes'.";
        IQuery query = dbCtx.newQuery(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYSPECNODEVERSION, aiParams, asParams, aoParams);
        query.setErrMsg(sErrors);
        GenCtgNoaNodeAttributes[] result = (GenCtgNoaNodeAttributes[]) query.execute(inst());
        
        return result;
    }
}
