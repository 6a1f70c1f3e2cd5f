/*
 * Describes the database table tctg_cgm_catalog_catalog_map, whose seven integer columns link a
 * source catalog and node to a destination catalog and node, with a company id and a version
 * range. A static initializer builds the schema metadata once at class load: column descriptors,
 * drop, create and synonym SQL, and two non-unique indexes. The IGenDBTable getters return that
 * metadata. As an IRsProcessor, the class turns each result-set row into a
 * GenCtgCgmCatalogCatalogMap through processRecord. Static helpers pass int parameter arrays to
 * named queries on an IDBContext, and the read helpers use the one shared instance from inst() to
 * collect rows.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/** Table generation class CTG_CGM_CATALOG_CATALOG_MAP
 */
public class GenCtgCgmCatalogCatalogMapTable implements IRsProcessor, IGenDBTable  {
    
    private static Logger           logger              = Logger.getLogger( GenCtgCgmCatalogCatalogMapTable.class.getName() );
    
    /**
     * Maps an index name to its ordered list of upper-case column names. The map is public and
     * static, and getIndexes hands out this same object, so any change a caller makes is seen by
     * every user of the class.
     */
    public static HashMap           indexes;
    /**
     * Holds the index names in the order they were registered: ICTG_CGM_0, then ICTG_CGM_1.
     */
    public static ArrayList         indexList;
    /**
     * Holds one map per column with the keys NAME, TYPE and LENGTH. The order matches both the
     * CREATE_STMT column list and the positions 1 to 7 that processRecord reads.
     */
    public static ArrayList         tableColumns;
    /**
     * Holds table-level SQL under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
     */
    public static HashMap           tableInfo;
    /**
     * Maps an index name to a map with the keys TYPE, DROP_STMT and CREATE_STMT.
     */
    public static HashMap           indexInfo;
    
    static final int                UNSET_OWN_CURRENT_VALUE     = -1;
    private static int              m_currentValue              = UNSET_OWN_CURRENT_VALUE;
    static int                      m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int                SEQUENCE_INCREMENT          = 1;
    
    /**
     * process passes this array to toArray, so the runtime type of every result array follows it.
     * The GenCtgCgmCatalogCatalogMap[] casts in the query helpers succeed only if that type fits.
     */
    private        Object[]         _arrayTypeObj = GenCtgCgmCatalogCatalogMap.EMPTY_ARRAY;
    /**
     * process keeps its per-call state in locals, so this one instance is reused by every query
     * helper through inst().
     */
    private static GenCtgCgmCatalogCatalogMapTable _inst         = new GenCtgCgmCatalogCatalogMapTable();
    
    // Default values for column: cgm_company_id
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    // Default values for column: cgm_src_ctg_id
    public static int SRC_CTG_ID_DEFAULT_VALUE = -1;
    // Default values for column: cgm_src_node_id
    public static int SRC_NODE_ID_DEFAULT_VALUE = -1;
    // Default values for column: cgm_dst_ctg_id
    public static int DST_CTG_ID_DEFAULT_VALUE = -1;
    // Default values for column: cgm_dst_node_id
    public static int DST_NODE_ID_DEFAULT_VALUE = -1;
    // Default values for column: cgm_version_id
    public static int VERSION_ID_DEFAULT_VALUE = -1;
    // Default values for column: cgm_next_version_id
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
    
    static {
        // Runs once when the class loads, before any getter can be called, so the getters never
        // see empty maps.
        indexes            = new HashMap  ();
        indexList          = new ArrayList();
        tableColumns       = new ArrayList();
        tableInfo          = new HashMap  ();
        indexInfo          = new HashMap  ();
        
        // A fresh map is created for each column, so each entry in tableColumns stays separate
        // even though this variable is reused.
        HashMap info;
        
        // interface block for column "cgm_company_id"
        info = new HashMap();
        info.put("NAME",             "cgm_company_id");
        info.put("TYPE",             "integer");
        info.put("LENGTH",           "9, 0");
        // The order of these add calls fixes the column order that getColumns reports.
        tableColumns.add( info );
        
        // interface block for column "cgm_src_ctg_id"
        info = new HashMap();
        info.put("NAME",             "cgm_src_ctg_id");
        info.put("TYPE",             "integer");
        info.put("LENGTH",           "9, 0");
        tableColumns.add( info );
        
        // interface block for column "cgm_src_node_id"
        info = new HashMap();
        info.put("NAME",             "cgm_src_node_id");
        info.put("TYPE",             "integer");
        info.put("LENGTH",           "9, 0");
        tableColumns.add( info );
        
        // interface block for column "cgm_dst_ctg_id"
        info = new HashMap();
        info.put("NAME",             "cgm_dst_ctg_id");
        info.put("TYPE",             "integer");
        info.put("LENGTH",           "9, 0");
        tableColumns.add( info );
        
        // interface block for column "cgm_dst_node_id"
        info = new HashMap();
        info.put("NAME",             "cgm_dst_node_id");
        info.put("TYPE",             "integer");
        info.put("LENGTH",           "9, 0");
        tableColumns.add( info );
        
        // interface block for column "cgm_version_id"
        info = new HashMap();
        info.put("NAME",             "cgm_version_id");
        info.put("TYPE",             "integer");
        info.put("LENGTH",           "9, 0");
        tableColumns.add( info );
        
        // interface block for column "cgm_next_version_id"
        info = new HashMap();
        info.put("NAME",             "cgm_next_version_id");
        info.put("TYPE",             "integer");
        info.put("LENGTH",           "9, 0");
        tableColumns.add( info );
        
        
        
        // Like the other stored statements, this text starts with a newline and is returned
        // exactly as stored.
        tableInfo.put("DROP_STMT",   "\n drop table tctg_cgm_catalog_catalog_map;");
        
        // Leaves a {0} placeholder after the closing parenthesis for text that the caller
        // substitutes. getCreateSql returns the text with the placeholder still in it.
        tableInfo.put("CREATE_STMT", "\n create table tctg_cgm_catalog_catalog_map\n ( \n     " +
                                     "cgm_company_id                integer,\n     " +
                                     "cgm_src_ctg_id                integer,\n     " +
                                     "cgm_src_node_id               integer,\n     " +
                                     "cgm_dst_ctg_id                integer,\n     " +
                                     "cgm_dst_node_id               integer,\n     " +
                                     "cgm_version_id                integer,\n     " +
                                     "cgm_next_version_id           integer\n " +
                                     ") {0};\n " +
                                     "\n ");
        // Drops synonym cgm before creating it again, so the create step does not meet an existing
        // synonym of the same name.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym cgm;\n " +
                                         "create synonym cgm for tctg_cgm_catalog_catalog_map;\n " +
                                         "\n ");
        // interface block for index "ICTG_CGM_0"
        
        
        ArrayList indexColumns;
        // These two variables are reused for the second index by assigning new objects rather than
        // clearing them. The first index's list and map stay referenced from indexes and
        // indexInfo, so clearing would wipe them.
        HashMap   indexStructure;
        indexColumns      = new ArrayList();
        indexStructure    = new HashMap  ();
        
        // The column order is source catalog, source node, next version, version, company. The
        // names are upper-case here but lower-case in the SQL text.
        indexColumns.add  ("CGM_SRC_CTG_ID");
        indexColumns.add  ("CGM_SRC_NODE_ID");
        indexColumns.add  ("CGM_NEXT_VERSION_ID");
        indexColumns.add  ("CGM_VERSION_ID");
        indexColumns.add  ("CGM_COMPANY_ID");
        // An index must be added to both indexes and indexList. getIndexList and getIndexColumns
        // read them separately, so the two must stay in step.
        indexes     .put  ("ICTG_CGM_0", indexColumns);
        indexList   .add  ("ICTG_CGM_0");
                               
        // With NON_UNIQUE_INDEX as the type, isIndexUnique returns false for this index.
        indexStructure.put("TYPE",        "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",   "drop index ictg_cgm_0;");
        // Carries the same {0} placeholder as the table create statement, left for the caller to
        // fill.
        indexStructure.put("CREATE_STMT", "create index ictg_cgm_0 on tctg_cgm_catalog_catalog_map (\n " +
                                          "        cgm_src_ctg_id,\n " +
                                          "        cgm_src_node_id,\n " +
                                          "        cgm_next_version_id,\n " +
                                          "        cgm_version_id,\n " +
                                          "        cgm_company_id\n " +
                                          ")\n " +
                                          "{0};");
        indexInfo.put     ("ICTG_CGM_0", indexStructure);
        
        // interface block for index "ICTG_CGM_1"
        
        
        indexColumns      = new ArrayList();
        // New objects are assigned here for the same reason as for the first index. ICTG_CGM_1
        // mirrors ICTG_CGM_0 on the destination columns instead of the source ones.
        indexStructure    = new HashMap  ();
        
        // The destination catalog and node lead this index, followed by the same version and
        // company columns as ICTG_CGM_0.
        indexColumns.add  ("CGM_DST_CTG_ID");
        indexColumns.add  ("CGM_DST_NODE_ID");
        indexColumns.add  ("CGM_NEXT_VERSION_ID");
        indexColumns.add  ("CGM_VERSION_ID");
        indexColumns.add  ("CGM_COMPANY_ID");
        indexes     .put  ("ICTG_CGM_1", indexColumns);
        indexList   .add  ("ICTG_CGM_1");
                               
        indexStructure.put("TYPE",        "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",   "drop index ictg_cgm_1;");
        indexStructure.put("CREATE_STMT", "create index ictg_cgm_1 on tctg_cgm_catalog_catalog_map (\n " +
                                          "        cgm_dst_ctg_id,\n " +
                                          "        cgm_dst_node_id,\n " +
                                          "        cgm_next_version_id,\n " +
                                          "        cgm_version_id,\n " +
                                          "        cgm_company_id\n " +
                                          ")\n " +
                                          "{0};");
        indexInfo.put     ("ICTG_CGM_1", indexStructure);
        
        
    }
    
    /**
     * All state is static, so each instance shares the same metadata as _inst.
     */
    public GenCtgCgmCatalogCatalogMapTable() {
    }

    
    /**
     * Returns the physical table name, not the synonym cgm.
     */
    @Override
    public String    getTableName            () { return "tctg_cgm_catalog_catalog_map"; }
    /**
     * Returns the shared static list itself, not a copy.
     */
    public ArrayList getColumns              () { return tableColumns; }
    public HashMap   getIndexes              () { return indexes;      }
    public ArrayList getIndexList            () { return indexList;    }
    
    /**
     * Returns null for an index name not registered in indexInfo.
     */
    public String getIndexType( String indexName ) {
        HashMap indexStructure = (HashMap) indexInfo.get( indexName );
        
        String result = ( indexStructure != null ) ? (String) indexStructure.get("TYPE") : null;
        return result;
    }

    /**
     * Returns true only for the types UNIQUE_INDEX or UNIQUE_KEY. Both indexes here are
     * NON_UNIQUE_INDEX, so every name gives false, and an unknown name yields a null type and also
     * gives false. The constant sits on the left of equals, so a null type causes no exception.
     */
    public boolean isIndexUnique( String indexName ) {
        
        String IndexType = getIndexType( indexName );
        
        boolean result =        "UNIQUE_INDEX".equals( IndexType )
                         ||      "UNIQUE_KEY".equals( IndexType );
                                 
        return result;
    }

    /**
     * Returns the ordered upper-case column list, or null for an unknown name.
     */
    public ArrayList getIndexColumns( String indexName ) {
        ArrayList result = (ArrayList) getIndexes().get ( indexName );
        
        return result;
    }

    /**
     * Returns null if tableInfo has been set to null or has no DROP_STMT entry. The same rule
     * holds for the two getters below.
     */
    public String getDropSql() {
        String result = ( tableInfo != null ) ? (String) tableInfo.get("DROP_STMT") : null;
        return result;
    }
    
    public String getCreateSql() {
        String result = ( tableInfo != null ) ? (String) tableInfo.get("CREATE_STMT") : null;
        return result;
    }
    
    public String getSynonymSql() {
        String result = ( tableInfo != null ) ? (String) tableInfo.get("SYNONYM_STMT") : null;
        return result;
    }
    
    /**
     * Returns null for an unknown index name. getIndexCreateSql follows the same rule.
     */
    public String getIndexDropSql( String indexName ) {
        
        HashMap indexStructure = (HashMap) indexInfo.get( indexName );
        
        String result = ( indexStructure != null ) ? (String) indexStructure.get("DROP_STMT") : null;
        return result;
    }
    
    public String getIndexCreateSql( String indexName ) {
        HashMap indexStructure = (HashMap) indexInfo.get( indexName );
        
        String result = ( indexStructure != null ) ? (String) indexStructure.get("CREATE_STMT") : null;
        return result;
    }

    /**
     * Returns the shared processor that the static query helpers pass to execute.
     */
    public static IRsProcessor inst() { return _inst; }
    
    /**
     * Reads every remaining row and builds one object per row through processRecord. The loop is
     * wrapped in a perf-log iteration for the current thread, and the result comes back as an
     * array.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results        = new ArrayList();
        Object    currentElement = null;
        int       count          = 0;
        
        // This label must match the one passed to endIteration below so the perf log can pair the
        // two calls.
        ThreadResource.getResourceForCurrentThread( ).getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next()) {
            count++;
            
            currentElement = processRecord( rs );
            
            // processRecord always builds an object, but this check keeps a null out of the result
            // if that ever changes.
            if ( currentElement != null ) {
                results.add( currentElement );
            }
        }
        
        
        // With no rows, this returns a zero-length array rather than null. getBySrcCtgNodeId
        // relies on that when it tests res.length.
        Object result = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread( ).getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return result;
    }

    
    /**
     * Reads the current row by position in the order company, source catalog, source node,
     * destination catalog, destination node, version, next version. The caller must already have
     * moved the cursor onto a row.
     */
    public static GenCtgCgmCatalogCatalogMap processRecord(ResultSet rs) throws AustinException, SQLException {
        
        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0, and right
        // after that column's read. For example, NULL in column 6 gives VERSION_ID_DEFAULT_VALUE
        // (-1), while a stored 0 stays 0.
        int intVal = 0;
        // SQL NULL columns fall back to the column default value
        GenCtgCgmCatalogCatalogMap rowValue = new GenCtgCgmCatalogCatalogMap(
          ((intVal = rs.getInt(1)) == 0 && rs.wasNull()) ? COMPANY_ID_DEFAULT_VALUE : intVal, 
          ((intVal = rs.getInt(2)) == 0 && rs.wasNull()) ? SRC_CTG_ID_DEFAULT_VALUE : intVal, 
          ((intVal = rs.getInt(3)) == 0 && rs.wasNull()) ? SRC_NODE_ID_DEFAULT_VALUE : intVal, 
          ((intVal = rs.getInt(4)) == 0 && rs.wasNull()) ? DST_CTG_ID_DEFAULT_VALUE : intVal, 
          ((intVal = rs.getInt(5)) == 0 && rs.wasNull()) ? DST_NODE_ID_DEFAULT_VALUE : intVal, 
          ((intVal = rs.getInt(6)) == 0 && rs.wasNull()) ? VERSION_ID_DEFAULT_VALUE : intVal, 
          ((intVal = rs.getInt(7)) == 0 && rs.wasNull()) ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal
        );

        return rowValue;
    }

    
    /**
     * Runs caller-supplied SQL text. Its select list must produce the seven columns in the order
     * processRecord reads them, or the values land in the wrong fields.
     */
    public static GenCtgCgmCatalogCatalogMap[]  execDynQuery( IDBContext dbCtx, java.lang.String query ) throws AustinException {
        
        return (com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap[])
                dbCtx.newQuery( query ).execute( inst( ) );
    }
    
    
    /**
     * Inserts one row and returns the number of rows changed, which is never zero on return.
     * argVal must not be null, because its getters are called directly.
     */
    public static int insert( IDBContext dbCtx, GenCtgCgmCatalogCatalogMap argVal ) throws AustinException {
        int result = 0;
        
        GenCtgCgmCatalogCatalogMap value        = argVal;
        int                        resUpd       = 0;
        // The message is built from the current context's resources before the update runs.
        // executeUpdate uses it, and it is also thrown below if no row is written.
        String                     error        = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{ "GenCtgCgmCatalogCatalogMap" }).toString( );
        
        // These parameters follow the table's column order: company, source catalog, source node,
        // destination catalog, destination node, version, next version.
        int[]     aiParams = {value.getCompanyId(), value.getSrcCtgId(), value.getSrcNodeId(), value.getDstCtgId(), value.getDstNodeId(), value.getVersionId(), value.getNextVersionId()};
        // Only int parameters are bound here, so the string and object arrays are passed as null.
        String[]  asParams = (String[]) null;
        Object[]  aoParams = (Object[]) null;
        resUpd = dbCtx.executeUpdate( com.ibm.ccd.common.db.QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_INSERT, aiParams, asParams, aoParams, error);

        // A count of zero is treated as a failure and raises the message built above.
        if (resUpd == 0) {
            throw new AustinException( error );
        } else {
            result = resUpd;
        }
        
        return result;
    }

    
    /**
     * Returns every row that matches the company, source catalog and version pair, or an empty
     * array if none match. The parameter order must match the placeholders in the named query.
     */
    public static GenCtgCgmCatalogCatalogMap[]  getBySrcCtgId( IDBContext dbCtx, int companyId, int srcCtgId, int versionId, int nextVersionId ) throws AustinException {
        GenCtgCgmCatalogCatalogMap[] result = null;
        
        int[]  aiParams = {companyId, srcCtgId, versionId, nextVersionId};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        String error = "Failed to execute 'getBySrcCtgId' on 'GenCtgCgmCatalogCatalogMap'.";
        
        com.ibm.ccd.common.db.IQuery q = dbCtx.newQuery(com.ibm.ccd.common.db.QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_GETBYSRCCTGID, aiParams, asParams, aoParams);
        q.setErrMsg( error );
        GenCtgCgmCatalogCatalogMap[] res = (GenCtgCgmCatalogCatalogMap[]) q.execute( inst( ) );
        
        result = res;
        
        return result;
    }

    
    /**
     * Expects at most one matching row. It returns null when there is none and throws when there
     * are several.
     */
    public static GenCtgCgmCatalogCatalogMap  getBySrcCtgNodeId( IDBContext dbCtx, int companyId, int srcCtgId, int srcNodeId, int versionId, int nextVersionId ) throws AustinException {
        GenCtgCgmCatalogCatalogMap result = null;
        
        int[]  aiParams = {companyId, srcCtgId, srcNodeId, versionId, nextVersionId};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        String error = "Failed to execute 'getBySrcCtgNodeId' on 'GenCtgCgmCatalogCatalogMap'.";
        
        com.ibm.ccd.common.db.IQuery q = dbCtx.newQuery(com.ibm.ccd.common.db.QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_GETBYSRCCTGNODEID, aiParams, asParams, aoParams);
        q.setErrMsg( error );
        GenCtgCgmCatalogCatalogMap[] res = (GenCtgCgmCatalogCatalogMap[]) q.execute( inst( ) );
        
        // Seeing more than one row means the lookup key is not unique in the data, so the call
        // fails rather than picking one of them.
        if (res.length > 1) {
            throw new AustinException( "Too many values returned by GenCtgCgmCatalogCatalogMap.getBySrcCtgNodeId(...)." );
        }
        
        result = ((res.length == 1) ? res[0] : null);
        
        return result;
    }

    
    /**
     * Returns the number of rows deleted. Unlike insert, zero is not treated as an error.
     */
    public static int delBySrcCtgId( IDBContext dbCtx, int companyId, int srcCtgId ) throws AustinException {
        int result = 0;
        
        int[]     aiParams = {companyId, srcCtgId};
        String[]  asParams = (String[]) null;
        Object[]  aoParams = (Object[]) null;
        String    error    = "Failed to execute 'delBySrcCtgId' on 'GenCtgCgmCatalogCatalogMap'.";
        int       resUpd   = 0;
        
        resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYSRCCTGID, aiParams, asParams, aoParams, error);
        
        result = resUpd;
        
        return result;
    }

    
    /**
     * Mirrors delBySrcCtgId on the destination catalog and also returns the row count, with zero
     * allowed.
     */
    public static int delByDstCtgId( IDBContext dbCtx, int companyId, int dstCtgId ) throws AustinException {
        int result = 0;
        
        int[]     aiParams = {companyId, dstCtgId};
        String[]  asParams = (String[]) null;
        Object[]  aoParams = (Object[]) null;
        String    error    = "Failed to execute 'delByDstCtgId' on 'GenCtgCgmCatalogCatalogMap'.";
        int       resUpd   = 0;
        
        resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYDSTCTGID, aiParams, asParams, aoParams, error);
        
        result = resUpd;
        
        return result;
    }

    
    /**
     * Adds the version pair to the source catalog key, so only the rows of that version range are
     * removed. The count is returned.
     */
    public static int delBySrcCtgVersion( IDBContext dbCtx, int companyId, int srcCtgId, int versionId, int nextVersionId ) throws AustinException {
        int result = 0;
        
        int[]     aiParams = {companyId, srcCtgId, versionId, nextVersionId};
        String[]  asParams = (String[]) null;
        Object[]  aoParams = (Object[]) null;
        String    error    = "Failed to execute 'delBySrcCtgVersion' on 'GenCtgCgmCatalogCatalogMap'.";
        int       resUpd   = 0;
        
        resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYSRCCTGVERSION, aiParams, asParams, aoParams, error);
        
        result = resUpd;
        
        return result;
    }

    
    /**
     * Uses the narrowest key, adding the source node, and returns how many rows matched and were
     * deleted.
     */
    public static int delBySrcCtgNodeId( IDBContext dbCtx, int companyId, int srcCtgId, int srcNodeId, int versionId, int nextVersionId ) throws AustinException {
        int result = 0;
        
        int[]     aiParams = {companyId, srcCtgId, srcNodeId, versionId, nextVersionId};
        String[]  asParams = (String[]) null;
        Object[]  aoParams = (Object[]) null;
        String    error    = "Failed to execute 'delBySrcCtgNodeId' on 'GenCtgCgmCatalogCatalogMap'.";
        int       resUpd   = 0;
        
        resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_CTG_CGM_CATALOG_CATALOG_MAP_DELBYSRCCTGNODEID, aiParams, asParams, aoParams, error);
        
        result = resUpd;
        
        return result;
    }
    
}
