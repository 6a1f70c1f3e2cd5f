/*
 * Describes the tctg_atg_attr_group table and reads and writes its rows. A static initializer
 * fills shared maps with column, constraint, index and DDL data, which the IGenDBTable getters
 * return. The static query methods run named queries through IDBContext and pass the singleton to
 * execute, whose process method turns each row into a GenCtgAtgAttrGroup via processRecord. insert
 * takes new ids from getSequence, which hands out values from a batch reserved in the database and
 * refills it under class-level synchronization.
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

import java.util.ArrayList;
import java.util.HashMap;

public class GenCtgAtgAttrGroupTable implements IRsProcessor, IGenDBTable
{
    private static Logger logger = Logger.getLogger(GenCtgAtgAttrGroupTable.class.getName());

    public String getTableName()
    {
        return "tctg_atg_attr_group";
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
     * Looks up the metadata map stored in indexInfo by the exact uppercase key, such as
     * "ATG_1_UK". Any other name, including a lowercase one, returns null.
     */
    public String getIndexType(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if ( null != indexStructure )
        {
            return (String)indexStructure.get("TYPE");
        }
        return null;
    }
    
    /**
     * Only the UNIQUE_INDEX and UNIQUE_KEY types count, so the primary key "ATG_0_PK", whose TYPE
     * is PRIMARY_KEY, gives false. An unknown name gives null from getIndexType and so also false.
     */
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }

    /**
     * Returns the uppercase column list registered in indexes, or null when the name was never
     * registered.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList)getIndexes().get(indexName);
    }

    public String getDropSql()
    {
        if ( null != tableInfo )
        {
            return (String)tableInfo.get("DROP_STMT");
        }
        return null;
    }
    
    /**
     * The returned statement ends with a {0} placeholder after the closing parenthesis, which is
     * left in place here.
     */
    public String getCreateSql()
    {
        if ( null != tableInfo )
        {
            return (String)tableInfo.get("CREATE_STMT");
        }
        return null;
    }
    
    public String getSynonymSql()
    {
        if ( null != tableInfo )
        {
            return (String)tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }
    
    public String getIndexDropSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if ( null != indexStructure )
        {
            return (String)indexStructure.get("DROP_STMT");
        }
        return null;
    }
    
    public String getIndexCreateSql(String indexName)
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if ( null != indexStructure )
        {
            return (String)indexStructure.get("CREATE_STMT");
        }
        return null;
    }

    /**
     * Shared, mutable static metadata built once by the static block. indexes maps an index or
     * constraint name to its ordered column names, indexList keeps the order of registration,
     * tableColumns holds one NAME/TYPE/LENGTH map per column, tableInfo holds table-level DDL, and
     * indexInfo maps each name to its TYPE, DROP_STMT and CREATE_STMT.
     */
    public static HashMap indexes = new HashMap();
    public static ArrayList indexList = new ArrayList();
    public static ArrayList tableColumns = new ArrayList();
    public static HashMap tableInfo = new HashMap();
    public static HashMap indexInfo = new HashMap();
    /**
     * Passed to toArray in process, whose result takes the runtime type of this array. That is
     * what lets callers cast the result of execute to GenCtgAtgAttrGroup[].
     */
    private Object[] _arrayTypeObj = GenCtgAtgAttrGroup.EMPTY_ARRAY;
    private static GenCtgAtgAttrGroupTable _inst = new GenCtgAtgAttrGroupTable();
    /**
     * The two constraints get their DDL in indexInfo first, but their column lists are registered
     * only at the end. As a result, indexList reads ICTG_ATG_0, ICTG_ATG_1, ICTG_ATG_2, ATG_0_PK,
     * ATG_1_UK.
     */
    static
    {
        HashMap indexStructure = null;

        indexStructure = new HashMap();
        indexStructure.put("TYPE", "PRIMARY_KEY");
		indexStructure.put("DROP_STMT", "alter table tctg_atg_attr_group drop \n     constraint atg_0_pk;");
		indexStructure.put("CREATE_STMT", "alter table tctg_atg_attr_group add \n     constraint atg_0_pk\n         primary key (atg_id);");
        indexInfo.put("ATG_0_PK", indexStructure); 

        indexStructure = new HashMap();
        indexStructure.put("TYPE", "UNIQUE_KEY");
		indexStructure.put("DROP_STMT", "alter table tctg_atg_attr_group drop \n     constraint atg_1_uk;");
		indexStructure.put("CREATE_STMT", "alter table tctg_atg_attr_group add \n     constraint atg_1_uk\n         unique (atg_company_id, atg_name);");
        indexInfo.put("ATG_1_UK", indexStructure); 

        HashMap info;

        // Columns are added in the same order as the create statement and as the result-set
        // positions 1 to 5 that processRecord reads.
        info = new HashMap();
        info.put("NAME", "atg_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);

        info = new HashMap();
        info.put("NAME", "atg_company_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);

        info = new HashMap();
        info.put("NAME", "atg_name");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "420");
        tableColumns.add(info);

        info = new HashMap();
        info.put("NAME", "atg_type");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "100");
        tableColumns.add(info);

        info = new HashMap();
        info.put("NAME", "atg_description");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "3000");
        tableColumns.add(info);

        tableInfo.put("DROP_STMT", "\n drop table tctg_atg_attr_group;");
		tableInfo.put("CREATE_STMT", "\n create table tctg_atg_attr_group\n ( \n     atg_id                        integer not null,\n     atg_company_id                integer not null,\n     atg_name                      varchar(420) not null,\n     atg_type                      varchar(100),\n     atg_description               varchar(3000),\n     constraint atg_0_pk\n         primary key (atg_id),\n     constraint atg_1_uk\n         unique (atg_company_id, atg_name)\n ) {0};\n \n ");
		// Drops the synonym atg before recreating it for this table.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym atg;\n create synonym atg for tctg_atg_attr_group;\n \n ");

        ArrayList indexColumns;

        indexColumns = new ArrayList();
        // A fresh map is made for each index so that the entries in indexInfo never share a
        // structure.
        indexStructure = new HashMap();
        indexColumns.add("ATG_ID");
        indexColumns.add("ATG_NAME");

        indexes.put("ICTG_ATG_0", indexColumns);
        indexList.add("ICTG_ATG_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_atg_0;");
		indexStructure.put("CREATE_STMT", "create index ictg_atg_0 on tctg_atg_attr_group (\n         atg_id,\n         atg_name\n )\n {0};");
        indexInfo.put("ICTG_ATG_0", indexStructure); 

        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("ATG_NAME");
        indexColumns.add("ATG_COMPANY_ID");
        indexColumns.add("ATG_ID");

        indexes.put("ICTG_ATG_1", indexColumns);
        indexList.add("ICTG_ATG_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_atg_1;");
		indexStructure.put("CREATE_STMT", "create index ictg_atg_1 on tctg_atg_attr_group (\n         atg_name,\n         atg_company_id,\n         atg_id\n )\n {0};");
        indexInfo.put("ICTG_ATG_1", indexStructure); 

        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("ATG_COMPANY_ID");
        indexColumns.add("ATG_TYPE");
        indexColumns.add("ATG_ID");

        indexes.put("ICTG_ATG_2", indexColumns);
        indexList.add("ICTG_ATG_2");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ictg_atg_2;");
		indexStructure.put("CREATE_STMT", "create index ictg_atg_2 on tctg_atg_attr_group (\n         atg_company_id,\n         atg_type,\n         atg_id\n )\n {0};");
        indexInfo.put("ICTG_ATG_2", indexStructure); 


        // The primary key and unique constraint are registered in indexes and indexList here, so
        // getIndexColumns and getIndexList cover them as well as the three plain indexes.
        indexColumns = new ArrayList();

        indexColumns.add("ATG_ID");

        indexes.put("ATG_0_PK", indexColumns);
        indexList.add("ATG_0_PK");

        indexColumns = new ArrayList();

        indexColumns.add("ATG_COMPANY_ID");
        indexColumns.add("ATG_NAME");

        indexes.put("ATG_1_UK", indexColumns);
        indexList.add("ATG_1_UK");
    }

    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * Reads every row of the result set inside a perf-log iteration and collects the mapped
     * objects. The null check would drop any row that maps to null, though processRecord as
     * written always returns an object. An empty result gives an empty typed array, not null.
     */
    public Object process(java.sql.ResultSet rs) throws AustinException, java.sql.SQLException
    {
        ArrayList results = new ArrayList();
        int i=0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while ( rs.next() )
        {
            i++;
            Object o = processRecord(rs);
            if ( o != null )
            {
                results.add(o);
            }
        }
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * JDBC getInt returns 0 for SQL NULL, so wasNull is checked only when 0 is read. This keeps a
     * real 0 while turning NULL into the default: a NULL atg_id becomes -1 and a stored 0 stays 0.
     * A NULL string column becomes the matching default, which is "".
     */
    public static GenCtgAtgAttrGroup processRecord(java.sql.ResultSet rs) throws AustinException, java.sql.SQLException
    {
        int intVal;
        String strVal;
        GenCtgAtgAttrGroup rowValue = new GenCtgAtgAttrGroup(
        (((( intVal = rs.getInt(1)) == 0 ) ? rs.wasNull() ? ID_DEFAULT_VALUE : intVal : intVal)),
        ((( intVal = rs.getInt(2)) == 0 ) ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal),
        (((( strVal = rs.getString(3)) == null) ? NAME_DEFAULT_VALUE : strVal)),
        (((( strVal = rs.getString(4)) == null) ? TYPE_DEFAULT_VALUE : strVal)),
        (((( strVal = rs.getString(5)) == null) ? DESCRIPTION_DEFAULT_VALUE : strVal))
        );
        return rowValue;
    }

    /**
     * Runs caller-supplied SQL as is. Its select list must return id, company id, name, type and
     * description in that order for processRecord to map the rows correctly.
     */
    public static GenCtgAtgAttrGroup[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        return (GenCtgAtgAttrGroup[])(GenCtgAtgAttrGroup[])dbCtx.newQuery(query).execute(inst());
    }

    /**
     * The new row's id always comes from getSequence; any id already set on argVal is ignored and
     * is not written back to it. A zero update count is turned into an exception carrying the
     * localized insert-failure message.
     */
    public static int insert(IDBContext dbCtx, GenCtgAtgAttrGroup argVal) throws AustinException
    {
        GenCtgAtgAttrGroup value = (GenCtgAtgAttrGroup)argVal;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCtgAtgAttrGroup"}).toString();
        // The sequence value is drawn before the statement runs, so a failed insert still uses up
        // that id.
        int aiParams[] = new int[] { getSequence(dbCtx), 
                                    value.getCompanyId() };
        String asParams[] = new String[] { value.getName(), 
                                    value.getType(), 
                                    value.getDescription() };
        Object aoParams[] = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ATG_ATTR_GROUP_INSERT, aiParams, asParams, aoParams, error);
        if ( resUpd == 0 )
        {
            throw new AustinException(error);
        }
        return resUpd;
    }
    
    /**
     * Unlike insert, this writes the id already held by argVal and does not touch the in-memory
     * sequence state, so the caller must supply an id that is not in use.
     */
    public static int insertAll(IDBContext dbCtx, GenCtgAtgAttrGroup argVal) throws AustinException
    {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"GenCtgAtgAttrGroup"}).toString();
        GenCtgAtgAttrGroup value = (GenCtgAtgAttrGroup)argVal;
        int aiParams[] = new int[] { value.getId(), 
                                    value.getCompanyId() };
        String asParams[] = new String[] { value.getName(), 
                                    value.getType(), 
                                    value.getDescription() };
        Object aoParams[] = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ATG_ATTR_GROUP_INSERTALL, aiParams, asParams, aoParams, error);
        if ( resUpd == 0 )
        {
            throw new AustinException(error);
        }
        return resUpd;
    }


    /**
     * Both counters start equal at -1, so the first getSequence call always fetches a batch from
     * the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Static synchronization keeps the two counters consistent across threads. For example, if the
     * database returns 100 and the batch size is 5, this call returns 101 and sets the last value
     * to 105. The next calls return 102 to 105, and once the current value reaches 105 a new batch
     * is fetched.
     */
    public synchronized static int getSequence(IDBContext dbCtx)
    {
        if (m_currentValue == m_lastAllocatedValue)
        {
            return getNextBatchFromDB(dbCtx);
        }
        else
        {
            m_currentValue++;
            return m_currentValue;
        }
    }

    private static int getNextBatchFromDB(IDBContext dbCtx)
    {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try
        {
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ATG_ATTR_GROUP_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            int[] res = (int[])(int[])q.execute(Int1DProcessor.inst());
            // The sequence query must return exactly one value; zero or several values fail.
            if (res.length != 1)
                throw new AustinException(error);
            int previousLastAllocatedValue = res[0];
            m_currentValue = previousLastAllocatedValue + 1;
            // Reserves batch-size values starting at the returned value plus one, stepping by
            // SEQUENCE_INCREMENT.
            m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() -1) * SEQUENCE_INCREMENT;
            return m_currentValue;
        }
        catch(Exception ae)
        {
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
    }

    /**
     * Returns null when no row matches and throws when more than one row comes back.
     */
    public static GenCtgAtgAttrGroup getById(IDBContext dbCtx, int id) throws AustinException
    {
        int aiParams[] = new int[] { id };
        String asParams[] = null;
        Object aoParams[] = null;
        String error = "Failed to execute 'getById' on 'GenCtgAtgAttrGroup'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ATG_ATTR_GROUP_GETBYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgAtgAttrGroup[] res = (GenCtgAtgAttrGroup[])(GenCtgAtgAttrGroup[])q.execute(inst());
        if (res.length > 1)
            throw new AustinException("Too many values returned by GenCtgAtgAttrGroup.getById(...).");
        if (res.length == 1)
            return res[0];
        else
            return null;
    }

    /**
     * Looks up by company id and name, the same pair the ATG_1_UK constraint keeps unique. At most
     * one row is therefore expected, and null is returned when none is found.
     */
    public static GenCtgAtgAttrGroup getByName(IDBContext dbCtx, int companyId, String name) throws AustinException
    {
        int aiParams[] = new int[] { companyId };
        String asParams[] = new String[] { name };
        Object aoParams[] = null;
        String error = "Failed to execute 'getByName' on 'GenCtgAtgAttrGroup'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ATG_ATTR_GROUP_GETBYNAME, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgAtgAttrGroup[] res = (GenCtgAtgAttrGroup[])(GenCtgAtgAttrGroup[])q.execute(inst());
        if (res.length > 1)
            throw new AustinException("Too many values returned by GenCtgAtgAttrGroup.getByName(...).");
        if (res.length == 1)
            return res[0];
        else
            return null;
    }

    /**
     * Returns the number of rows deleted. Unlike update and insert, a count of 0 is returned
     * rather than thrown.
     */
    public static int delById(IDBContext dbCtx, int id) throws AustinException
    {
        int aiParams[] = new int[] { id };
        String asParams[] = null;
        Object aoParams[] = null;
        String error = "Failed to execute 'delById' on 'GenCtgAtgAttrGroup'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ATG_ATTR_GROUP_DELBYID, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * Returns every row for the company, which is an empty array when there are none.
     */
    public static GenCtgAtgAttrGroup[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException
    {
        int aiParams[] = new int[] { companyId };
        String asParams[] = null;
        Object aoParams[] = null;
        String error = "Failed to execute 'getByCompany' on 'GenCtgAtgAttrGroup'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ATG_ATTR_GROUP_GETBYCOMPANY, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgAtgAttrGroup[] res = (GenCtgAtgAttrGroup[])(GenCtgAtgAttrGroup[])q.execute(inst());
        return res;
    }

    /**
     * Only the id, name and description are passed as parameters, so the company id and type held
     * by value are not sent. A zero update count, such as for an unknown id, throws.
     */
    public static int update(IDBContext dbCtx, GenCtgAtgAttrGroup value) throws AustinException
    {
        int aiParams[] = new int[] { value.getId() };
        String asParams[] = new String[] { value.getName(), 
                                    value.getDescription() };
        Object aoParams[] = null;
        String error = "Failed to execute 'update' on 'GenCtgAtgAttrGroup'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ATG_ATTR_GROUP_UPDATE, aiParams, asParams, aoParams, error);
        if ( resUpd == 0 )
        {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Values that processRecord substitutes for SQL NULL columns. They are public, static and not
     * final, so a change anywhere alters the mapping of every later row.
     */
    public static int ID_DEFAULT_VALUE = -1;
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static String NAME_DEFAULT_VALUE = "";
    public static String TYPE_DEFAULT_VALUE = "";
    public static String DESCRIPTION_DEFAULT_VALUE = "";
}
