/*
 * Maps rows of the tctg_csa_cat_sys_attr table to GenCtgCsaCatSysAttr objects and describes the
 * table's schema for code that creates or drops it. A static block fills shared collections with
 * column descriptors, table DDL and three index definitions, and the instance getters return those
 * same collections. Each static query method packs its arguments into int and String arrays, asks
 * the IDBContext for a named QueryXML statement, and passes the singleton from inst() as the row
 * processor. process() then turns every row into an object through processRecord(), which maps SQL
 * NULLs to the default constants at the end of the class. Inserts and deletes go through
 * executeUpdate, and only insert treats zero affected rows as an error.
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

/*
* Bean              : Generated Bean GenCtgCsaCatSysAttr
* Corresponding TAB : TCTG_CSA_CAT_SYS_ATTR
*/

public class GenCtgCsaCatSysAttrTable implements IRsProcessor, IGenDBTable
{
    private static Logger logger = Logger.getLogger(GenCtgCsaCatSysAttrTable.class.getName());


    /**************************************************
    **** CACHING  - The instance is a Singleton
    ***************************************************/
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue  = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue  = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;
    private Object[] _arrayTypeObj;
    /**
     * The single shared processor returned by inst(); it is created during class initialization,
     * before the static block fills the metadata collections, which is fine because the
     * constructor does not read them.
     */
    static private GenCtgCsaCatSysAttrTable _inst = new GenCtgCsaCatSysAttrTable();


    /**************************************************
    **** INDEX INFORMATION
    ****
    **** You can access all informations about the indexes
    **** on this table using the next map :
    ****
    **** indexes = HashMap<indexName, ArrayList<columnsName>
    ***[
    **************************************************/
     public static HashMap indexes = new HashMap();
     public static ArrayList indexList = new ArrayList();
     public static ArrayList tableColumns = new ArrayList();
     /**
      * Holds the table-level DDL under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT, filled
      * once by the static block.
      */
     public static HashMap tableInfo = new HashMap();
     /**
      * Maps each index name to a map with TYPE, DROP_STMT and CREATE_STMT entries; indexes keeps
      * the column lists for the same names.
      */
     public static HashMap indexInfo = new HashMap();
    /***************************************************
    ***]
    ***************************************************/

    public GenCtgCsaCatSysAttrTable()
    {
		// process() passes this array to toArray, so the returned array takes that array's runtime
		// type, which is what lets callers cast the result to GenCtgCsaCatSysAttr[].
		_arrayTypeObj = (Object[]) GenCtgCsaCatSysAttr.EMPTY_ARRAY;
    } // Constructor


    /**
   	** getTableName()
   	*/
   	public String getTableName() {
   	return ("tctg_csa_cat_sys_attr");
  	}

    /**
     * Returns the shared static list itself, so any change a caller makes to it is seen by every
     * other user of this class.
     */
    public ArrayList getColumns() {
	    return tableColumns;
	}

    public HashMap getIndexes(){
   	return indexes;
  	}

    public ArrayList getIndexList(){
   	return indexList;
  	}

    /**
     * Returns null when the name is not a key of indexInfo. The lookup is by exact key, so names
     * must be upper case, for example "ICTG_CSA_0".
     */
    public String getIndexType(String indexName){
	HashMap indexStructure = (HashMap)indexInfo.get(indexName);
	String type = null;
	if(indexStructure != null)
	{
		type = (String)indexStructure.get("TYPE");
	}
	return type;
      }

    /**
     * Only the types UNIQUE_INDEX and UNIQUE_KEY count as unique, and an unknown name gives false.
     * All three indexes defined below are NON_UNIQUE_INDEX, so each of them returns false.
     */
    public boolean isIndexUnique(String indexName){
	String type = getIndexType(indexName);
	boolean isUnique = false;
    if("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
	{
		isUnique = true;
	}
	return isUnique;
     }

    /**
     * Returns the upper-case column names in index order, or null for an unknown index name.
     */
    public ArrayList getIndexColumns(String indexName){
	ArrayList indexColumns = (ArrayList)this.getIndexes().get(indexName);
	return indexColumns;
      }

    public String getDropSql(){
   	    String dropSql = null;
   	    // tableInfo is public and not final, so it could be set to null from outside; this check
   	    // then makes the method return null instead of throwing.
   	    if(tableInfo != null){
   	        dropSql = (String)tableInfo.get("DROP_STMT");
   	    }
   	    return dropSql;
   	  }

    /**
     * The returned text still holds the {0} placeholder that follows the column list; it is
     * returned unfilled.
     */
    public String getCreateSql(){
   	    String createSql = null;
   	    if(tableInfo != null){
   	        createSql = (String)tableInfo.get("CREATE_STMT");
   	    }
   	    return createSql;
   	}
	/**
	 * The returned script holds two statements: it drops the synonym csa and then creates it again
	 * for this table.
	 */
	public String getSynonymSql(){
   	    String synSql = null;
   	    if(tableInfo != null){
   	        synSql = (String)tableInfo.get("SYNONYM_STMT");

   	    }
		
   	    return synSql;
   	}

    /**
     * Returns null when indexInfo has no entry for the name.
     */
    public String getIndexDropSql(String indexName){
	    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
	    String dropSql = null;
		if(indexStructure != null){
	        dropSql = (String)indexStructure.get("DROP_STMT");
		}
	    return dropSql;
	  }

    /**
     * Like the table DDL, the index text ends with an unfilled {0} placeholder.
     */
    public String getIndexCreateSql(String indexName){
	    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
	    String createSql = null;
		if(indexStructure != null){
	        createSql = (String)indexStructure.get("CREATE_STMT");
		}
	    return createSql;
	}

    /**
    ** inst()
    */
    public static IRsProcessor inst(){
      // Every query method in this class passes this one instance to IQuery.execute, so the same
      // object handles all result sets.
      return (IRsProcessor)_inst;
    }

   /**
   ** process()
   */
    public Object process(ResultSet rs)
        throws AustinException, SQLException{

        // Rows are collected in the order the result set returns them; an empty result set yields
        // an array of length zero.
        ArrayList results = new ArrayList();
        int rowIndex = 0;

        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next()){

            rowIndex++;

            // processRecord as shown always returns a new object, so in practice every row is
            // added.
            Object record = processRecord(rs);
            if (record != null) {
                results.add(record);
            }
        }

        Object returnArray = results.toArray(this._arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
   	    return returnArray;
   	}


   /**
   ** processRecord()
   */
   public static GenCtgCsaCatSysAttr processRecord(ResultSet rs)
        throws AustinException, SQLException{

        // getInt returns 0 for SQL NULL, so a 0 is checked with wasNull to tell a stored zero from
        // NULL. For example, a NULL csa_version_id gives 0, wasNull is true, and
        // VERSION_ID_DEFAULT_VALUE (-1) is used, while a stored 0 stays 0. A NULL string becomes
        // the empty-string default. Columns are read by position, so every query fed to this
        // method must select company, cat tree, category, name, value, version and next version in
        // that order.
        String strVal;
        int intVal;
        GenCtgCsaCatSysAttr rowValue = new GenCtgCsaCatSysAttr(
            ((intVal = rs.getInt(1)) == 0?(rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:intVal):intVal),
            ((intVal = rs.getInt(2)) == 0?(rs.wasNull()?CAT_TREE_ID_DEFAULT_VALUE:intVal):intVal),
            ((intVal = rs.getInt(3)) == 0?(rs.wasNull()?CATEGORY_ID_DEFAULT_VALUE:intVal):intVal),
            ((strVal = rs.getString(4)) == null?NAME_DEFAULT_VALUE:strVal),
            ((strVal = rs.getString(5)) == null?VALUE_DEFAULT_VALUE:strVal),
            ((intVal = rs.getInt(6)) == 0?(rs.wasNull()?VERSION_ID_DEFAULT_VALUE:intVal):intVal),
            ((intVal = rs.getInt(7)) == 0?(rs.wasNull()?NEXT_VERSION_ID_DEFAULT_VALUE:intVal):intVal)
        );

   	    return rowValue;
   	}

   /**
   ** execDynQuery()
   */
   public static GenCtgCsaCatSysAttr[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException{
   	    // The query text is run as given, and its select list must match the column positions
   	    // processRecord reads.
   	    IQuery iquery = dbCtx.newQuery(query);
        return (GenCtgCsaCatSysAttr[])iquery.execute(inst());
   	}

   /**
    ** insert() : Insert a new instance of GenCtgCsaCatSysAttr using the jdbc connection
    */
    public static int insert(IDBContext dbCtx, GenCtgCsaCatSysAttr argVal)
        throws AustinException{
        GenCtgCsaCatSysAttr value = (GenCtgCsaCatSysAttr)argVal;
        // The error message is built before the update runs, so it is ready both for executeUpdate
        // and for the exception thrown below.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[] {"GenCtgCsaCatSysAttr"}).toString();

        // Parameters are grouped by type rather than by column: the five int fields and the two
        // String fields go into separate arrays, and the named INSERT statement decides how they
        // map to its placeholders.
        int[] aiParams = {value.getCompanyId(), value.getCatTreeId(), value.getCategoryId(), value.getVersionId(), value.getNextVersionId()};
        String[] asParams = {value.getName(), value.getValue()};
        Object[] aoParams = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_INSERT, aiParams, asParams, aoParams, error);
        // When zero rows are affected the insert counts as failed and an AustinException is
        // thrown; the delete methods below return the count instead.
        if(resUpd == 0){
   			throw new AustinException(error);
   		}
   		return resUpd;
   	}




	
    /**
     * Returns the number of rows deleted, which may be 0 without raising an error.
     */
    public static int delByIdVersion(IDBContext dbCtx, int companyId, int categoryId, int versionId, int nextVersionId)
        throws AustinException{

        int[] aiParams = {companyId, categoryId, versionId, nextVersionId};
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        String error = "Failed to execute 'delByIdVersion' on 'GenCtgCsaCatSysAttr'.";

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_DELBYIDVERSION, aiParams, asParams, aoParams, error);
        return resUpd;
   	}

	

	/**
	 * Unlike delByIdVersion, no versionId is passed, so the match uses only company, category and
	 * next version.
	 */
	public static int delByIdNextVersion(IDBContext dbCtx, int companyId, int categoryId, int nextVersionId)
        throws AustinException{


        int[] aiParams = {companyId, categoryId, nextVersionId};
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        String error = "Failed to execute 'delByIdNextVersion' on 'GenCtgCsaCatSysAttr'.";

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_DELBYIDNEXTVERSION, aiParams, asParams, aoParams, error);
        return resUpd;
   	}





	/**
	 * Removes the rows of one category across all versions, keyed by company and category, and
	 * returns the deleted row count.
	 */
	public static int delByCategoryId(IDBContext dbCtx, int companyId, int categoryId)
        throws AustinException{

        int[] aiParams = {companyId, categoryId};
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        String error = "Failed to execute 'delByCategoryId' on 'GenCtgCsaCatSysAttr'.";

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_DELBYCATEGORYID, aiParams, asParams, aoParams, error);
        return resUpd;
   	}

	/**
	 * Same as delByCategoryId but keyed by cat tree id, so it can clear many categories at once.
	 */
	public static int delByCatTreeId(IDBContext dbCtx, int companyId, int catTreeId)
        throws AustinException{

        int[] aiParams = {companyId, catTreeId};
        String[] asParams = null;
        Object[] aoParams = null;
        int resUpd = 0;
        String error = "Failed to execute 'delByCatTreeId' on 'GenCtgCsaCatSysAttr'.";

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_DELBYCATTREEID, aiParams, asParams, aoParams, error);
        return resUpd;
   	}






    /**
   ** getByCategoryId()
   */
   public static GenCtgCsaCatSysAttr[] getByCategoryId(IDBContext dbCtx, int companyId, int categoryId, int versionId, int nextVersionId)
        throws AustinException{

        // The int array order follows the method arguments; the named statement decides how they
        // are bound.
        int[] aiParams = {companyId, categoryId, versionId, nextVersionId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCategoryId' on 'GenCtgCsaCatSysAttr'.";

   	    // Setting the error message before execute lets a query failure report which lookup
   	    // failed.
   	    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCATEGORYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        // The cast works because process() builds its array from the GenCtgCsaCatSysAttr
        // empty-array prototype.
        GenCtgCsaCatSysAttr[] attrs = (GenCtgCsaCatSysAttr[])q.execute(inst());
   	    return attrs;
}
/**
   ** getByCategoryTreeId()
   */
   public static GenCtgCsaCatSysAttr[] getByCategoryTreeId(IDBContext dbCtx, int companyId, int catTreeId, int versionId, int nextVersionId)
        throws AustinException{
		
        // Same steps as getByCategoryId, keyed by cat tree id instead of category id.
        int[] aiParams = {companyId, catTreeId, versionId, nextVersionId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCategoryTreeId' on 'GenCtgCsaCatSysAttr'.";

   	    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCATEGORYTREEID, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        GenCtgCsaCatSysAttr[] attrs = (GenCtgCsaCatSysAttr[])q.execute(inst());
   	    return attrs;
}	
	


    /**
   ** getByCtrIdName()
   */
   public static GenCtgCsaCatSysAttr[] getByCtrIdName(IDBContext dbCtx, int companyId, int catTreeId, String name, int versionId, int nextVersionId)
        throws AustinException{


        // The name goes into the String array while the ids stay in the int array.
        int[] aiParams = {companyId, catTreeId, versionId, nextVersionId};
        String[] asParams = {name};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCtrIdName' on 'GenCtgCsaCatSysAttr'.";

   	    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCTRIDNAME, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        GenCtgCsaCatSysAttr[] attrs = (GenCtgCsaCatSysAttr[])q.execute(inst());
   	    return attrs;
}


	
	/**
	 * Adds value to the String array after name, narrowing the getByCtrIdName lookup to one
	 * attribute value.
	 */
	public static GenCtgCsaCatSysAttr[] getByCtrIdNameValue(IDBContext dbCtx, int companyId, int catTreeId, String name, String value, int versionId, int nextVersionId)
        throws AustinException{


        int[] aiParams = {companyId, catTreeId, versionId, nextVersionId};
        String[] asParams = {name, value};
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCtrIdNameValue' on 'GenCtgCsaCatSysAttr'.";

   	    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CSA_CAT_SYS_ATTR_GETBYCTRIDNAMEVALUE, aiParams, asParams, aoParams);
        q.setErrMsg(error);

        GenCtgCsaCatSysAttr[] attrs = (GenCtgCsaCatSysAttr[])q.execute(inst());
   	    return attrs;
}

   	static{

	// Each column descriptor is a fresh map with NAME, TYPE and LENGTH entries, added to
	// tableColumns in the same order as the table's columns.
	HashMap info = null;


    info = new HashMap();
    info.put("NAME", "csa_company_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9"); 
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "csa_cat_tree_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9"); 
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "csa_category_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9"); 
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "csa_name");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "100"); 
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "csa_value");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "850"); 
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "csa_version_id");
    info.put("TYPE", "integer");
    // The version columns store their length as the string "9, 0" rather than "9"; LENGTH is
    // always kept as text.
    info.put("LENGTH", "9, 0"); 
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "csa_next_version_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0"); 
    tableColumns.add(info);


    tableInfo.put("DROP_STMT", "\n drop table tctg_csa_cat_sys_attr;");
    // The CREATE_STMT text lists the same seven columns, with the same types and sizes as the
    // descriptors above, followed by a {0} placeholder.
    tableInfo.put("CREATE_STMT", "\n create table tctg_csa_cat_sys_attr\n ( \n     csa_company_id                integer,\n     csa_cat_tree_id               integer,\n     csa_category_id               integer,\n     csa_name                      varchar(100),\n     csa_value                     varchar(850),\n     csa_version_id                integer,\n     csa_next_version_id           integer\n ) {0};\n \n ");
    tableInfo.put("SYNONYM_STMT", "\n drop synonym csa;\n create synonym csa for tctg_csa_cat_sys_attr;\n \n ");

    ArrayList columns = null;
    HashMap indexStructure = null;

    columns = new ArrayList();
    indexStructure = new HashMap();
  columns.add("CSA_CATEGORY_ID");
  columns.add("CSA_NEXT_VERSION_ID");
  columns.add("CSA_VERSION_ID");
  columns.add("CSA_COMPANY_ID");
    // Each index is stored three ways: its column list in indexes, its name in indexList to keep
    // order, and its type and DDL in indexInfo.
    indexes.put("ICTG_CSA_0", columns);
	indexList.add("ICTG_CSA_0");
    // This type string is what getIndexType returns and what isIndexUnique compares against.
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index ictg_csa_0;");
    indexStructure.put("CREATE_STMT", "create index ictg_csa_0 on tctg_csa_cat_sys_attr (\n         csa_category_id,\n         csa_next_version_id,\n         csa_version_id,\n         csa_company_id\n )\n {0};");
    indexInfo.put("ICTG_CSA_0", indexStructure);

    columns = new ArrayList();
    indexStructure = new HashMap();
  columns.add("CSA_NAME");
  columns.add("CSA_VALUE");
  columns.add("CSA_NEXT_VERSION_ID");
  columns.add("CSA_VERSION_ID");
  columns.add("CSA_CAT_TREE_ID");
  columns.add("CSA_COMPANY_ID");
    indexes.put("ICTG_CSA_1", columns);
	indexList.add("ICTG_CSA_1");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index ictg_csa_1;");
    indexStructure.put("CREATE_STMT", "create index ictg_csa_1 on tctg_csa_cat_sys_attr (\n         csa_name,\n         csa_value,\n         csa_next_version_id,\n         csa_version_id,\n         csa_cat_tree_id,\n         csa_company_id\n )\n {0};");
    indexInfo.put("ICTG_CSA_1", indexStructure);

    columns = new ArrayList();
    indexStructure = new HashMap();
  columns.add("CSA_CAT_TREE_ID");
  columns.add("CSA_NAME");
  columns.add("CSA_NEXT_VERSION_ID");
  columns.add("CSA_VERSION_ID");
    indexes.put("ICTG_CSA_2", columns);
	indexList.add("ICTG_CSA_2");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index ictg_csa_2;");
    indexStructure.put("CREATE_STMT", "create index ictg_csa_2 on tctg_csa_cat_sys_attr (\n         csa_cat_tree_id,\n         csa_name,\n         csa_next_version_id,\n         csa_version_id\n )\n {0};");
    indexInfo.put("ICTG_CSA_2", indexStructure);

	};

// Declare default values
        public static int COMPANY_ID_DEFAULT_VALUE = -1;
        /**
         * These defaults are public and not final, and they are assigned after the static block
         * runs. processRecord reads them on each row, so changing one changes the value every
         * later NULL column maps to.
         */
        public static int CAT_TREE_ID_DEFAULT_VALUE = -1;
        public static int CATEGORY_ID_DEFAULT_VALUE = -1;
        public static String NAME_DEFAULT_VALUE = "";
        public static String VALUE_DEFAULT_VALUE = "";
        public static int VERSION_ID_DEFAULT_VALUE = -1;
        public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
}
