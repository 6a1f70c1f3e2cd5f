/*
 * Maps rows of the tsec_cot_company_attrib table (company id, attribute name, attribute value) to
 * GenSecCotCompanyAttrib objects and back. The static block fills the column metadata and DDL
 * strings that the instance getters expose. The static query methods put the company id in an int
 * array and the strings in a String array, then pass them with a QueryXML key to the IDBContext.
 * Reads use the shared inst() processor, whose process method turns each row into an object
 * through processRecord. Insert and update treat zero affected rows as an error, while the deletes
 * just return the count.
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

public class GenSecCotCompanyAttribTable implements IRsProcessor, IGenDBTable {

    private static Logger logger = Logger.getLogger(GenSecCotCompanyAttribTable.class.getName());

    /**
     * The static block adds no entries to indexes, indexList or indexInfo, so index lookups by
     * name find nothing that it put there.
     */
    public static HashMap indexes; /* HashMap<indexName, ArrayList<columnName>> */
    public static ArrayList indexList; /* ArrayList<indexName> */
    public static ArrayList tableColumns; /* ArrayList<HashMap <"NAME", "TYPE", "LENGTH"> > */
    public static HashMap tableInfo; /* "DROP_STMT", "CREATE_STMT", "SYNONYM_STMT" */
    public static HashMap indexInfo; /* HashMap<indexName, HashMap <"TYPE", "CREATE_STMT", "DROP_STMT"> > */

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * toArray takes its runtime type from this array, and every caller casts the result to
     * GenSecCotCompanyAttrib[], so that cast depends on this array's component type.
     */
    private Object[] _arrayTypeObj = GenSecCotCompanyAttrib.EMPTY_ARRAY;

    /**
     * One shared processor serves every query; its only instance field is the array-type template,
     * which process never changes.
     */
    private static GenSecCotCompanyAttribTable _inst = new GenSecCotCompanyAttribTable();

    /**
     * processRecord uses these values in place of SQL NULLs. They are public and not final, so
     * reassigning one changes every later read.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static String ATTRIB_NAME_DEFAULT_VALUE = "";
    public static String ATTRIB_VALUE_DEFAULT_VALUE = "";


    static {
        indexes         = new HashMap();
        indexList       = new ArrayList();
        tableColumns    = new ArrayList();
        tableInfo       = new HashMap();
        indexInfo       = new HashMap();

        HashMap info = null;

        // The column order here matches the CREATE statement and the positions 1 to 3 that
        // processRecord reads.
        info = new HashMap();
        info.put("NAME", "cot_company_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "cot_attrib_name");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "100");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "cot_attrib_value");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "3000");
        tableColumns.add(info);

        tableInfo.put("DROP_STMT", "\n drop table tsec_cot_company_attrib;");
        // The {0} after the column list is not filled in here; getCreateSql returns the text with
        // the placeholder still in it.
        tableInfo.put("CREATE_STMT", "\n create table tsec_cot_company_attrib\n ( \n     cot_company_id                integer,\n     cot_attrib_name               varchar(100),\n     cot_attrib_value              varchar(3000)\n ) {0};\n \n ");
        // The statement drops the synonym cot before creating it again for this table.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym cot;\n create synonym cot for tsec_cot_company_attrib;\n \n ");

    }

    public GenSecCotCompanyAttribTable() {
    }

    public String getTableName(){ return "tsec_cot_company_attrib"; }

    public ArrayList getColumns(){
        return tableColumns;
    }

    public HashMap getIndexes(){
        return indexes;
    }

    public ArrayList getIndexList(){
        return indexList;
    }

    public String getIndexType(String indexName){
        HashMap indInfo = (HashMap)indexInfo.get(indexName);
        if(indInfo != null){
            return (String)indInfo.get("TYPE");
        }
        return null;
    }

    /**
     * Both UNIQUE_INDEX and UNIQUE_KEY count as unique. An unknown index name gives a null type
     * and so false.
     */
    public boolean isIndexUnique(String indexName){
        String indexType = getIndexType(indexName);
        if("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType)) {
            return true;
        }
        return false;
    }

    /**
     * Returns null for an index name that has no entry in indexes.
     */
    public ArrayList getIndexColumns(String indexName){
        return (ArrayList)getIndexes().get(indexName);
    }

    /**
     * The null check covers tableInfo. A missing key still gives null through HashMap.get.
     */
    public String getDropSql(){
        return tableInfo != null ? (String)tableInfo.get("DROP_STMT") : null;
    }

    public String getCreateSql(){
        return tableInfo != null ? (String)tableInfo.get("CREATE_STMT") : null;
    }

    public String getSynonymSql(){
        return tableInfo != null ? (String)tableInfo.get("SYNONYM_STMT") : null;
    }

    public String getIndexDropSql(String indexName){
        HashMap indInfo = (HashMap)indexInfo.get(indexName);
        return indInfo != null ? (String)indInfo.get("DROP_STMT") : null;
    }

    public String getIndexCreateSql(String indexName){
        HashMap indInfo = (HashMap)indexInfo.get(indexName);
        return indInfo != null ? (String)indInfo.get("CREATE_STMT") : null;
    }

    public static IRsProcessor inst(){ return _inst; }

    /**
     * Reads the rows in order inside a perf-log iteration. A null record would be skipped, and an
     * empty result set gives an empty array rather than null.
     */
    public Object process(ResultSet rs) throws SQLException,AustinException{
        ArrayList result = new ArrayList();
        int total = 0;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while(rs.next()){
            total++;
            GenSecCotCompanyAttrib obj = processRecord(rs);
            if(obj != null)
                result.add(obj);
        }

        Object ret = result.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return ret;
    }

    /**
     * getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. A NULL
     * company id becomes COMPANY_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0. NULL strings
     * become the empty-string defaults.
     */
    public static GenSecCotCompanyAttrib processRecord(ResultSet rs) throws SQLException,AustinException{
        int intVal;
        String strVal;
        // Build a GenSecCotCompanyAttrib from the current row, using defaults for SQL NULLs
        GenSecCotCompanyAttrib ret = new GenSecCotCompanyAttrib(
            (intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal,
            (strVal = rs.getString(2)) == null ? ATTRIB_NAME_DEFAULT_VALUE : strVal,
            (strVal = rs.getString(3)) == null ? ATTRIB_VALUE_DEFAULT_VALUE : strVal
        );

        return ret;
    }

    /**
     * Runs caller-supplied SQL through the same processor, so the query must return the company
     * id, name and value as columns 1, 2 and 3.
     */
    public static GenSecCotCompanyAttrib[] execDynQuery(IDBContext dbCtx, String query) throws AustinException { 
      GenSecCotCompanyAttrib[] _result = (GenSecCotCompanyAttrib[])(dbCtx.newQuery(query)).execute(inst());
      return _result;
    }

    public static int insert(IDBContext dbCtx, GenSecCotCompanyAttrib argVal) throws AustinException{
        GenSecCotCompanyAttrib value = (GenSecCotCompanyAttrib)argVal;

        int resUpd;

            // The localized failure text is built before the update runs. It is passed to
            // executeUpdate and also thrown when no row is inserted.
            String options = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenSecCotCompanyAttrib"}).toString();

            

        Object[] aoParams = null;
        // The company id is the only int parameter; the name comes before the value in the string
        // parameters.
        int [] aiParams = {value.getCompanyId()};
String[] asParams = {value.getAttribName(), value.getAttribValue()};

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_COT_COMPANY_ATTRIB_INSERT, aiParams, asParams, aoParams, options);

        if(resUpd == 0){
            throw new AustinException(options);
        }

        return resUpd;
    }

    /**
     * Returns the number of rows deleted. Zero is not an error, so deleting a company with no
     * attributes succeeds quietly.
     */
    public static int delByCompany(IDBContext dbCtx, int companyId) throws AustinException{

            String options = "Failed to execute 'delByCompany' on 'GenSecCotCompanyAttrib'.";

        int resUpd;

            

        Object[] aoParams = null;
        int [] aiParams = {companyId};
String[] asParams = null;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_COT_COMPANY_ATTRIB_DELBYCOMPANY, aiParams, asParams, aoParams, options);

        return resUpd;
    }

    /**
     * Passes the company id as the int parameter and the name as the single string parameter. It
     * returns the delete count without checking it.
     */
    public static int delByCompanyAttribName(IDBContext dbCtx, int companyId, String attribName) throws AustinException{

            String options = "Failed to execute 'delByCompanyAttribName' on 'GenSecCotCompanyAttrib'.";

        int resUpd;

            

        Object[] aoParams = null;
        int [] aiParams = {companyId};
String[] asParams = {attribName};

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_COT_COMPANY_ATTRIB_DELBYCOMPANYATTRIBNAME, aiParams, asParams, aoParams, options);

        return resUpd;
    }

    /**
     * Returns every attribute row for the company, as an empty array when none match.
     */
    public static GenSecCotCompanyAttrib[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException {

            String options = "Failed to execute 'getByCompany' on 'GenSecCotCompanyAttrib'.";

        GenSecCotCompanyAttrib[] _result = null;

            

        Object[] aoParams = null;
        int [] aiParams = {companyId};
String[] asParams = null;

        IQuery query = dbCtx.newQuery(QueryXML.GEN_SEC_COT_COMPANY_ATTRIB_GETBYCOMPANY, aiParams, asParams, aoParams);
        query.setErrMsg(options);
        _result = (GenSecCotCompanyAttrib[]) query.execute(inst());

        return _result;
    }

    /**
     * Expects at most one row per company and name pair. Two or more rows raise an
     * AustinException, and zero rows give null.
     */
    public static GenSecCotCompanyAttrib getByCompanyAttribName(IDBContext dbCtx, int companyId, String attribName) throws AustinException {

        GenSecCotCompanyAttrib ret = null;
        

            String options = "Failed to execute 'getByCompanyAttribName' on 'GenSecCotCompanyAttrib'.";

        GenSecCotCompanyAttrib[] _result = null;

            

        Object[] aoParams = null;
        int [] aiParams = {companyId};
String[] asParams = {attribName};

        IQuery query = dbCtx.newQuery(QueryXML.GEN_SEC_COT_COMPANY_ATTRIB_GETBYCOMPANYATTRIBNAME, aiParams, asParams, aoParams);
        query.setErrMsg(options);
        _result = (GenSecCotCompanyAttrib[]) query.execute(inst());

        if (_result.length > 1) { throw new AustinException("Too many values returned by GenSecCotCompanyAttrib.getByCompanyAttribName(...)."); }

        ret = _result.length == 1 ? _result[0] : null;
        

        return ret;
    }

    /**
     * Zero affected rows raise an AustinException with the options text, so updating an attribute
     * that does not exist fails instead of inserting it.
     */
    public static int update(IDBContext dbCtx, GenSecCotCompanyAttrib value) throws AustinException{

            String options = "Failed to execute 'update' on 'GenSecCotCompanyAttrib'.";

        int resUpd;

            

        Object[] aoParams = null;
        int [] aiParams = {value.getCompanyId()};
// The string parameters go value first and then name, the reverse of insert. This order must match
// the placeholders in the UPDATE query text.
String[] asParams = {value.getAttribValue(), value.getAttribName()};

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_COT_COMPANY_ATTRIB_UPDATE, aiParams, asParams, aoParams, options);

        if(resUpd == 0){
            throw new AustinException(options);
        }

        return resUpd;
    }
}
