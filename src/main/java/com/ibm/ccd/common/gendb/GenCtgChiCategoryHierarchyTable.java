/*
 * Describes the tctg_chi_category_hierarchy table and gives typed access to its rows. A static
 * initializer fills shared metadata once: column descriptions, create, drop and synonym SQL, and
 * definitions of the primary key and indexes. The getters read that metadata back out. Static data
 * methods bind int parameters, in a fixed order, to named statements from QueryXML and run them
 * through an IDBContext. Reads pass the shared singleton as the result-set processor, so rows flow
 * through process and processRecord and come back as a GenCtgChiCategoryHierarchy array, while
 * writes return the affected row count.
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

@SuppressWarnings({"unused","unchecked"}) 
public class GenCtgChiCategoryHierarchyTable
    implements IRsProcessor, IGenDBTable
{
    // Template array handed to toArray in process; its runtime type decides the element type of
    // the returned array.
    private Object[] _arrayTypeObj;

    // Created during class initialization, ahead of the static fields below it; this works because
    // the constructor reads only GenCtgChiCategoryHierarchy.EMPTY_ARRAY.
    private static GenCtgChiCategoryHierarchyTable instance = new GenCtgChiCategoryHierarchyTable();
    

    // Substituted by processRecord when a column is SQL NULL; the fields are read on every call
    // and are not final, so changing one changes later mapping.
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int CAT_TREE_ID_DEFAULT_VALUE = -1;
    public static int PARENT_ID_DEFAULT_VALUE = -1;
    public static int CHILD_ID_DEFAULT_VALUE = -1;
    public static int VERSION_ID_DEFAULT_VALUE = -1;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
    
    public GenCtgChiCategoryHierarchyTable() {
        _arrayTypeObj = GenCtgChiCategoryHierarchy.EMPTY_ARRAY;
    }

    public String getTableName() {
        return "tctg_chi_category_hierarchy";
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

    // Returns null when the name has no entry in indexInfo; keys are the upper-case names used in
    // the static block, and lookup is case-sensitive.
    public String getIndexType(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String returnVal = null;

        if (indexStructure != null) {
            returnVal = (String) indexStructure.get("TYPE");
        }
        return returnVal;
    }

    // Only UNIQUE_INDEX and UNIQUE_KEY count, so CHI_0_PK, stored with type PRIMARY_KEY, gives
    // false, and so does an unknown name whose type is null.
    public boolean isIndexUnique(String indexName) {
        String indexType = getIndexType(indexName);
        boolean returnVal = false;
        if (("UNIQUE_INDEX".equals(indexType)) || ("UNIQUE_KEY".equals(indexType))) {
            returnVal = true;
        }
        return returnVal;
    }

    // Reads the indexes map, so an unknown name gives null rather than an empty list.
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList) getIndexes().get(indexName);
    }

    public String getDropSql() {
        String returnVal = null;
        if (tableInfo != null) {
            returnVal = (String) tableInfo.get("DROP_STMT");
        }
        
        return returnVal;
    }

    // The stored statement is returned as is, with its literal {0} token still in place.
    public String getCreateSql() {
        String returnVal = null;
        if (tableInfo != null) {
            returnVal = (String) tableInfo.get("CREATE_STMT");
        }
        return returnVal;
    }
    
    public String getSynonymSql() {
        String returnVal = null;
        if (tableInfo != null) {
            returnVal = (String) tableInfo.get("SYNONYM_STMT");
        }
        return returnVal;
    }

    public String getIndexDropSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String returnVal = null;

        if (indexStructure != null) {
            returnVal = (String) indexStructure.get("DROP_STMT");
        }
        return returnVal;
    }

    public String getIndexCreateSql(String indexName) {
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String returnVal = null;

        if (indexStructure != null) {
            returnVal = (String) indexStructure.get("CREATE_STMT");
        }
        return returnVal;
    }

    private static Logger logger = Logger.getLogger(GenCtgChiCategoryHierarchyTable.class.getName());

    static final int UNSET_OWN_CURRENT_VALUE = -1;

    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    static final int SEQUENCE_INCREMENT = 1;

    public static IRsProcessor inst() {
        return instance;
    }

    // The singleton passed to every query in this class; it turns each row into one element of the
    // returned array.
    public Object process(ResultSet rs)
        throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        int i = 0;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        // Reads rows until the cursor is exhausted; null records are dropped, although
        // processRecord as written always returns an object.
        while (rs.next()) {
            i++;
            Object o = processRecord(rs);
            if (o != null) {
                results.add(o);
            }
        }
        // Because the array comes from toArray with a typed template, its runtime type matches the
        // template, which is what lets callers cast the result to GenCtgChiCategoryHierarchy[].
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;
    }

    // SQL NULL columns are mapped to the column's default value
    public static GenCtgChiCategoryHierarchy processRecord(ResultSet rs)
        throws AustinException, SQLException
    {
        int intVal;
        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. A stored
        // 0 stays 0, but a NULL chi_cat_tree_id becomes -1. Columns are read by position, so the
        // query must select company, tree, parent, child, version and next version in that order.
        GenCtgChiCategoryHierarchy rowValue = new GenCtgChiCategoryHierarchy(
                ((intVal = rs.getInt(1)) == 0 && rs.wasNull()) ? COMPANY_ID_DEFAULT_VALUE : intVal,
                ((intVal = rs.getInt(2)) == 0 && rs.wasNull()) ? CAT_TREE_ID_DEFAULT_VALUE : intVal,
                ((intVal = rs.getInt(3)) == 0 && rs.wasNull()) ? PARENT_ID_DEFAULT_VALUE : intVal,
                ((intVal = rs.getInt(4)) == 0 && rs.wasNull()) ? CHILD_ID_DEFAULT_VALUE : intVal,
                ((intVal = rs.getInt(5)) == 0 && rs.wasNull()) ? VERSION_ID_DEFAULT_VALUE : intVal,
                ((intVal = rs.getInt(6)) == 0 && rs.wasNull()) ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal);

        return rowValue;
    }

    // Runs caller-supplied SQL text unchanged; rows map by position, so its select list must
    // follow the same six-column order processRecord expects.
    public static GenCtgChiCategoryHierarchy[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException
    {
        return (GenCtgChiCategoryHierarchy[]) dbCtx.newQuery(query).execute(inst());
    }

    public static int insert(IDBContext dbCtx, GenCtgChiCategoryHierarchy argVal)
        throws AustinException 
    {
        GenCtgChiCategoryHierarchy value = (GenCtgChiCategoryHierarchy) argVal;

        // Resolved before the update so the same localized text serves both as the database
        // layer's error message and as the exception thrown when no row is inserted.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                        new Object[] {
"GenCtgChiCategoryHierarchy"
        }).toString();
        // Bound positionally, so this order must match the placeholders of the insert statement in
        // QueryXML.
        int[] aiParams = new int[] {
value.getCompanyId()
, value.getCatTreeId()
, value.getParentId()
, value.getChildId()
, value.getVersionId()
, value.getNextVersionId()

        };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_INSERT, aiParams, 
                                     asParams, aoParams, error);

        // Unlike the delete methods, an update count of 0 is turned into an exception here; any
        // positive count is returned to the caller.
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }

    // Binds all six key values in column order; a count of 0 is returned as is and is not treated
    // as an error.
    public static int delByParentChild(IDBContext dbCtx, int companyId, int catTreeId, int parentId, int childId, int versionId, int nextVersionId)
        throws AustinException
    {
        int[] aiParams = new int[] {
companyId
, catTreeId
, parentId
, childId
, versionId
, nextVersionId

        };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        String error = "Failed to execute 'delByParentChild' on 'GenCtgChiCategoryHierarchy'.";

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYPARENTCHILD, aiParams, 
                                     asParams, aoParams, error);

        return resUpd;

    }

    // Binds only company, tree and child ids, with no version ids, unlike delByParentChild.
    public static int delByChildIdAllVersions(IDBContext dbCtx, int companyId, int catTreeId, int childId)
        throws AustinException
    {
        int[] aiParams = new int[] {
companyId
, catTreeId
, childId

        };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        String error = "Failed to execute 'delByChildIdAllVersions' on 'GenCtgChiCategoryHierarchy'.";

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYCHILDIDALLVERSIONS, aiParams, 
                                     asParams, aoParams, error);

        return resUpd;

    }

    // Binds company and tree ids only; the returned count can be any number of rows, including 0.
    public static int delByCatTreeId(IDBContext dbCtx, int companyId, int catTreeId)
        throws AustinException
    {
        int[] aiParams = new int[] {
companyId
, catTreeId

        };
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        String error = "Failed to execute 'delByCatTreeId' on 'GenCtgChiCategoryHierarchy'.";

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYCATTREEID, aiParams, 
                                     asParams, aoParams, error);

        return resUpd;

    }

    // The error text is attached to the query, not raised here; the cast relies on process
    // building its array from the typed template.
    public static GenCtgChiCategoryHierarchy[] getByParentId(IDBContext dbCtx, int companyId, int catTreeId, int parentId, int versionId, int nextVersionId)
        throws AustinException
    {
        int[] aiParams = new int[] {
companyId
, catTreeId
, parentId
, versionId
, nextVersionId

        };
        String[] asParams = null;
        Object[] aoParams = null;
        GenCtgChiCategoryHierarchy[] res = null;
        String error = "Failed to execute 'getByParentId' on 'GenCtgChiCategoryHierarchy'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYPARENTID, aiParams, 
                                  asParams, aoParams);

        q.setErrMsg(error);

        res = (GenCtgChiCategoryHierarchy[]) q.execute(inst());
        return res;
    }

    // Same flow as getByParentId, with the child id bound in third position instead of the parent
    // id.
    public static GenCtgChiCategoryHierarchy[] getByChildId(IDBContext dbCtx, int companyId, int catTreeId, int childId, int versionId, int nextVersionId)
        throws AustinException
    {
        int[] aiParams = new int[] {
companyId
, catTreeId
, childId
, versionId
, nextVersionId

        };
        String[] asParams = null;
        Object[] aoParams = null;
        GenCtgChiCategoryHierarchy[] res = null;
        String error = "Failed to execute 'getByChildId' on 'GenCtgChiCategoryHierarchy'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYCHILDID, aiParams, 
                                  asParams, aoParams);

        q.setErrMsg(error);

        res = (GenCtgChiCategoryHierarchy[]) q.execute(inst());
        return res;
    }

    // Binds four values, with no parent or child id, between the company and tree ids and the
    // version pair.
    public static GenCtgChiCategoryHierarchy[] getByCtrId(IDBContext dbCtx, int companyId, int catTreeId, int versionId, int nextVersionId)
        throws AustinException
    {
        int[] aiParams = new int[] {
companyId
, catTreeId
, versionId
, nextVersionId

        };
        String[] asParams = null;
        Object[] aoParams = null;
        GenCtgChiCategoryHierarchy[] res = null;
        String error = "Failed to execute 'getByCtrId' on 'GenCtgChiCategoryHierarchy'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYCTRID, aiParams, 
                                  asParams, aoParams);

        q.setErrMsg(error);

        res = (GenCtgChiCategoryHierarchy[]) q.execute(inst());
        return res;
    }

    // These null initializers run before the static block below, in textual order, so the block's
    // assignments are what remain.
    public static ArrayList tableColumns = null;
    public static HashMap tableInfo = null;
    public static HashMap indexInfo = null;
    public static HashMap indexes = null;
    public static ArrayList indexList = null;

    // Fills the five shared structures once per class load. indexInfo holds SQL and type for
    // CHI_0_PK, ICTG_CHI_0 and ICTG_CHI_1. indexes and indexList hold column lists and order for
    // the same three names, ending with CHI_0_PK.
    static
    {
            tableColumns = new ArrayList();
            tableInfo = new HashMap();
            indexInfo = new HashMap();
            HashMap indexStructure = null;

            
            indexes = new HashMap(); // Initialize the HashMap

            // Initialize the IndexList
            indexList = new ArrayList();

            

                // Setting up CHI_0_PK Index's Information
                indexStructure = new HashMap();
                // Stored as PRIMARY_KEY, a type that isIndexUnique does not treat as unique.
                indexStructure.put("TYPE", "PRIMARY_KEY");
                indexStructure.put("DROP_STMT",
                                   "alter table tctg_chi_category_hierarchy drop \n     constraint chi_0_pk;");
                // Key columns are parent, child, next version and company; chi_cat_tree_id and
                // chi_version_id are left out, matching the columns the create statement allows to
                // be null.
                indexStructure.put("CREATE_STMT",
                                              "alter table tctg_chi_category_hierarchy add \n     constraint chi_0_pk\n         primary key (chi_parent_id, chi_child_id, chi_next_version_id, chi_company_id);");
                indexInfo.put("CHI_0_PK", indexStructure);

                
// Start building up the TableColumns
HashMap info = new HashMap();
// LENGTH is kept as a string; this column has "9" while the other five have "9, 0".
info.put("NAME", "chi_company_id");
info.put("TYPE", "integer");
info.put("LENGTH", "9");

// Columns are added in the same order processRecord reads them from a result set.
tableColumns.add(info);

info = new HashMap();
info.put("NAME", "chi_cat_tree_id");
info.put("TYPE", "integer");
info.put("LENGTH", "9, 0");

tableColumns.add(info);

info = new HashMap();
info.put("NAME", "chi_parent_id");
info.put("TYPE", "integer");
info.put("LENGTH", "9, 0");

tableColumns.add(info);

info = new HashMap();
info.put("NAME", "chi_child_id");
info.put("TYPE", "integer");
info.put("LENGTH", "9, 0");

tableColumns.add(info);

info = new HashMap();
info.put("NAME", "chi_version_id");
info.put("TYPE", "integer");
info.put("LENGTH", "9, 0");

tableColumns.add(info);

info = new HashMap();
info.put("NAME", "chi_next_version_id");
info.put("TYPE", "integer");
info.put("LENGTH", "9, 0");

tableColumns.add(info);



                    // Building up Table Info

                    tableInfo.put("DROP_STMT", "\n drop table tctg_chi_category_hierarchy;");
                    // The {0} token after the closing parenthesis stays in the stored text and is
                    // not filled here.
                    tableInfo.put("CREATE_STMT",
                                               "\n create table tctg_chi_category_hierarchy\n ( \n     chi_company_id                integer not null,\n     chi_cat_tree_id               integer,\n     chi_parent_id                 integer not null,\n     chi_child_id                  integer not null,\n     chi_version_id                integer,\n     chi_next_version_id           integer not null,\n     constraint chi_0_pk\n         primary key (chi_parent_id, chi_child_id, chi_next_version_id, chi_company_id)\n ) {0};\n \n ");
                    // One script that drops the synonym chi and then creates it again for this
                    // table.
                    tableInfo.put("SYNONYM_STMT", "\n drop synonym chi;\n create synonym chi for tctg_chi_category_hierarchy;\n \n ");
                    
            

            // Setting up ICTG_CHI_0 Index's Information
            ArrayList indexColumns = new ArrayList();
             indexStructure = new HashMap();

            // Upper-case names in the same order as the create statement's column list, starting
            // with chi_child_id.
            indexColumns.add("CHI_CHILD_ID");
indexColumns.add("CHI_NEXT_VERSION_ID");
indexColumns.add("CHI_VERSION_ID");
indexColumns.add("CHI_COMPANY_ID");
indexColumns.add("CHI_CAT_TREE_ID");
indexColumns.add("CHI_PARENT_ID");
            // Registered in both indexes and indexList, so getIndexList returns names in this
            // insertion order.
            indexes.put("ICTG_CHI_0", indexColumns);
            indexList.add("ICTG_CHI_0");

            indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT",
                               "drop index ictg_chi_0;");
            indexStructure.put("CREATE_STMT",
                                              "create index ictg_chi_0 on tctg_chi_category_hierarchy (\n         chi_child_id,\n         chi_next_version_id,\n         chi_version_id,\n         chi_company_id,\n         chi_cat_tree_id,\n         chi_parent_id\n )\n {0};");
            indexInfo.put("ICTG_CHI_0", indexStructure);

            // Setting up ICTG_CHI_1 Index's Information
            indexColumns = new ArrayList();
             indexStructure = new HashMap();

            // Mirrors ICTG_CHI_0 with parent and child swapped, so the leading column is
            // chi_parent_id.
            indexColumns.add("CHI_PARENT_ID");
indexColumns.add("CHI_NEXT_VERSION_ID");
indexColumns.add("CHI_VERSION_ID");
indexColumns.add("CHI_COMPANY_ID");
indexColumns.add("CHI_CAT_TREE_ID");
indexColumns.add("CHI_CHILD_ID");
            indexes.put("ICTG_CHI_1", indexColumns);
            indexList.add("ICTG_CHI_1");

            indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT",
                               "drop index ictg_chi_1;");
            indexStructure.put("CREATE_STMT",
                                              "create index ictg_chi_1 on tctg_chi_category_hierarchy (\n         chi_parent_id,\n         chi_next_version_id,\n         chi_version_id,\n         chi_company_id,\n         chi_cat_tree_id,\n         chi_child_id\n )\n {0};");
            indexInfo.put("ICTG_CHI_1", indexStructure);

            // Setting up CHI_0_PK Index's Information
            indexColumns = new ArrayList();
            // The primary key's column list, in the order of its primary key clause; its SQL and
            // type were stored in indexInfo earlier in this block.
            indexColumns.add("CHI_PARENT_ID");
indexColumns.add("CHI_CHILD_ID");
indexColumns.add("CHI_NEXT_VERSION_ID");
indexColumns.add("CHI_COMPANY_ID");
            indexes.put("CHI_0_PK", indexColumns);
            indexList.add("CHI_0_PK");


        }

}
