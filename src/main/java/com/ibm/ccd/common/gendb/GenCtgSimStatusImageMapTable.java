/*
 * Describes the tctg_sim_status_image_map table and moves its rows to and from
 * GenCtgSimStatusImageMap objects. At class load, static initialisers build the column list, the
 * table and synonym SQL, and one non-unique index into shared static maps, then create the
 * singleton processor. The getters serve that metadata. process and processRecord turn JDBC rows
 * into objects, replacing SQL NULLs with defaults. The static helpers execDynQuery, insert and
 * getByCompanyObjectIdTypeStatus run statements through an IDBContext and pass inst() as the row
 * processor.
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
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serves as both the table descriptor (IGenDBTable) and the result-set converter (IRsProcessor).
 * All metadata is static, so every instance reports the same table; the only per-instance state is
 * the array template used by process.
 */
public class GenCtgSimStatusImageMapTable
    implements IRsProcessor, IGenDBTable
{

    private static Logger logger = Logger.getLogger(com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable.class.getName());

    /**
     * Sets the template array that process hands to toArray. The runtime type of the array that
     * process returns follows this template's type.
     */
    public GenCtgSimStatusImageMapTable()
    {
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(tjpConstructor, this, this));
        _arrayTypeObj = GenCtgSimStatusImageMap.EMPTY_ARRAY;
    }

    public String getTableName()
    {
        // Every traced method follows this shape. When WPCAllTracing.ajc$if_1() is true, a before
        // call gets a join point built from the matching tjp static part, and an afterReturning
        // call gets the result. When it is false, the only cost is the check.
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(tjpGetTableName, this, this));
        }
        // Concatenating with "" gives back the same literal. The lower-case name matches the one
        // used in the stored create, drop and synonym statements.
        String ajc$tempStringResult = "" + "tctg_sim_status_image_map";
        String ajc$tempStringResult1 = ajc$tempStringResult;

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempStringResult1,tjpGetTableName);
        return ajc$tempStringResult;
    }

    public ArrayList getColumns()
    {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(tjpGetColumns, this, this));
        }
        // Returns the live static list, not a copy. A caller that changes it changes the column
        // metadata for every later caller.
        ArrayList ajc$tempResult = tableColumns;
        ArrayList ajc$tempResult1 = ajc$tempResult;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempResult1, tjpGetColumns);
        return ajc$tempResult;
    }

    public HashMap getIndexes()
    {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(tjpGetIndexes, this, this));
        }
        // Keys are upper-case index names, for example "ICTG_SIM_0", and each value is the ordered
        // ArrayList of that index's column names.
        HashMap ajc$tempResult = indexes;
        HashMap ajc$tempResult1 = ajc$tempResult;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempResult1, tjpGetIndexes);
        return ajc$tempResult;
    }

    public ArrayList getIndexList()
    {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(tjpGetIndexList, this, this));
        }
        ArrayList ajc$tempResult = indexList;
        ArrayList ajc$tempResult1 = ajc$tempResult;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempResult1, tjpGetIndexList);
        return ajc$tempResult;
    }

    public String getIndexType(String indexName)
    {
        String argIndexName = indexName;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(tjpGetIndexType, this, this, argIndexName));
        }
        // The lookup is case-sensitive against the upper-case keys filled in at class load.
        // "ICTG_SIM_0" finds its structure, while "ictg_sim_0" or an unknown name yields null
        // here.
        java.util.HashMap indexStructure = (java.util.HashMap)indexInfo.get(indexName);
        String ajc$tempStringResult;
        if(indexStructure != null)
            ajc$tempStringResult = (String)indexStructure.get("TYPE");
        else
            ajc$tempStringResult = null;
        String ajc$tempStringResult1 = ajc$tempStringResult;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempStringResult1,tjpGetIndexType);
        return ajc$tempStringResult;
    }

    public boolean isIndexUnique(String indexName)
    {
        String argIndexName = indexName;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(tjpIsIndexUnique, this, this, argIndexName));
        }
        // This relies on getIndexType, so an unknown index name gives a null type and therefore
        // false. For the only shown index, the type is "NON_UNIQUE_INDEX", which matches neither
        // accepted literal, so the answer is false as well.
        String type = getIndexType(indexName);
        boolean ajc$tempBooleanResult;
        if("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
            ajc$tempBooleanResult = true;
        else
            ajc$tempBooleanResult = false;
        boolean ajc$tempBooleanResult1 = ajc$tempBooleanResult;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(ajc$tempBooleanResult1),tjpIsIndexUnique);
        return ajc$tempBooleanResult;
    }

    public ArrayList getIndexColumns(String indexName)
    {
        String argIndexName = indexName;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(tjpGetIndexColumns, this, this, argIndexName));
        }
        // Goes through the traced getIndexes() instead of the field, so with tracing on one call
        // logs a nested event. The result is the live list, or null for an unknown name. For
        // "ICTG_SIM_0" it lists the columns in index order, with the container id first, not in
        // table order.
        ArrayList ajc$tempResult = (ArrayList)getIndexes().get(indexName);
        ArrayList ajc$tempResult1 = ajc$tempResult;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempResult1,tjpGetIndexColumns);
        return ajc$tempResult;
    }

    public String getDropSql()
    {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(tjpGetDropSql, this, this));
        }
        String ajc$tempStringResult;
        // tableInfo is filled at class load, but the field is public and not final. This check
        // covers it being reassigned to null, and in that case the method returns null.
        if(tableInfo != null)
            ajc$tempStringResult = (String)tableInfo.get("DROP_STMT");
        else
            ajc$tempStringResult = null;
        String ajc$tempStringResult1 = ajc$tempStringResult;

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempStringResult1,tjpGetDropSql);
        return ajc$tempStringResult;
    }

    public String getCreateSql()
    {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(tjpGetCreateSql, this, this));
        }
        String ajc$tempStringResult;
        if(tableInfo != null)
            ajc$tempStringResult = (String)tableInfo.get("CREATE_STMT");
        else
            ajc$tempStringResult = null;
        String ajc$tempStringResult1 = ajc$tempStringResult;

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempStringResult1,tjpGetCreateSql);
        return ajc$tempStringResult;
    }

    public String getSynonymSql()
    {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(tjpGetSynonymSql, this, this));
        }
        String ajc$tempStringResult;
        // The stored synonym text holds two statements, a drop of synonym sim followed by its
        // create, so running it as given drops any existing synonym first.
        if(tableInfo != null)
            ajc$tempStringResult = (String)tableInfo.get("SYNONYM_STMT");
        else
            ajc$tempStringResult = null;
        String ajc$tempStringResult1 = ajc$tempStringResult;

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempStringResult1,tjpGetSynonymSql);
        return ajc$tempStringResult;
    }

    public String getIndexDropSql(String indexName)
    {
        String argIndexName = indexName;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(tjpGetIndexDropSql, this, this, argIndexName));
        }
        // Uses the same case-sensitive key lookup as getIndexType. getIndexDropSql("ICTG_SIM_0")
        // yields "drop index ictg_sim_0;", and any other name yields null.
        java.util.HashMap indexStructure = (java.util.HashMap)indexInfo.get(indexName);
        String ajc$tempStringResult;
        if(indexStructure != null)
            ajc$tempStringResult = (String)indexStructure.get("DROP_STMT");
        else
            ajc$tempStringResult = null;
        String ajc$tempStringResult1 = ajc$tempStringResult;

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempStringResult1,tjpGetIndexDropSql);
        return ajc$tempStringResult;
    }

    public String getIndexCreateSql(String indexName)
    {
        String argIndexName = indexName;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(tjpGetIndexCreateSql, this, this, argIndexName));
        }
        java.util.HashMap indexStructure = (java.util.HashMap)indexInfo.get(indexName);
        String ajc$tempStringResult;
        // The stored create text keeps a literal {0} after the column list, and this method
        // returns it unchanged.
        if(indexStructure != null)
            ajc$tempStringResult = (String)indexStructure.get("CREATE_STMT");
        else
            ajc$tempStringResult = null;
        String ajc$tempStringResult1 = ajc$tempStringResult;

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempStringResult1,tjpGetIndexCreateSql);
        return ajc$tempStringResult;
    }

    public static IRsProcessor inst()
    {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(tjpInst, null, null));
        }
        // _inst is assigned by the last static initialiser in the class. Any code that ran inst()
        // during class initialisation before that point would get null; none of the shown static
        // blocks call it.
        GenCtgSimStatusImageMapTable ajc$tempResult = _inst;
        GenCtgSimStatusImageMapTable ajc$tempResult1 = ajc$tempResult;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempResult1,tjpInst);
        return ajc$tempResult;
    }

    public Object process(ResultSet rs)
        throws AustinException, SQLException
    {
        try{
            try{
                if(WPCAllTracing.ajc$if_1())
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(tjpProcess, this, this, rs));
            // The result list is local, and _arrayTypeObj is only read. Concurrent calls on the
            // shared singleton therefore share no changing instance state.
            java.util.ArrayList results = new ArrayList();
            int numRecords = 0;
            // Opens a per-thread performance timing span named "RsProcessor::ReadingResultSet". It
            // is closed by endIteration after the array is built.
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
            // Reads rows until rs.next() reports none are left. An empty result set produces an
            // empty array, not null.
            while(rs.next()) 
            {
                numRecords++;
                Object rec = processRecord(rs);
                // Rows that come back from processRecord as null are left out of the result, so
                // the array length can be smaller than the number of rows read.
                if(rec != null)
                    results.add(rec);
            }
            // toArray allocates a new array with the template's runtime type when the template is
            // too small. That is why execDynQuery and getByCompanyObjectIdTypeStatus can cast the
            // Object result to GenCtgSimStatusImageMap[].
            Object arr = results.toArray(_arrayTypeObj);
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
            Object ajc$tempResult = arr;
            Object ajc$tempResult1 = ajc$tempResult;
            if(WPCAllTracing.ajc$if_1())
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempResult1,tjpProcess);
            return ajc$tempResult;
           }catch(Exception exception){
                if(WPCAllTracing.ajc$if_1())
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception,tjpProcess);
                throw exception;
            }
 
        }catch(Exception throwable) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(throwable);
            throw throwable;
        }	
    }

    /**
     * Static and stateless, so it can convert a row without the singleton. Columns are read by
     * position, so any query whose rows reach it must select company id, object container id,
     * object type, status and image URL in that order.
     */
    public static GenCtgSimStatusImageMap processRecord(ResultSet rs)
        throws AustinException, SQLException
    {
        try {     
        try{
                if(WPCAllTracing.ajc$if_1())
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(tjpProcessRecord, null, null, rs));
            // SQL NULL columns fall back to the column default values
            int companyId = rs.getInt(1);
            // getInt returns 0 for SQL NULL, so wasNull is only needed to tell a real 0 apart. A
            // NULL company id reads as 0 with wasNull true and becomes -1, while a stored 0 stays
            // 0.
            if(companyId == 0 && rs.wasNull()){
                companyId = COMPANY_ID_DEFAULT_VALUE;
            }
            int objectContainerId = rs.getInt(2);
            if(objectContainerId == 0 && rs.wasNull()){
                objectContainerId = OBJECT_CONTAINER_ID_DEFAULT_VALUE;
            }
            // getString returns null for SQL NULL, so the null test alone is enough for the string
            // columns. With the defaults as initialised, a NULL status becomes "".
            String objectType = rs.getString(3);
            if(objectType == null){
                objectType = OBJECT_TYPE_DEFAULT_VALUE;
            }
            String status = rs.getString(4);
            if(status == null){
                status = STATUS_DEFAULT_VALUE;
            }
            String imageUrl = rs.getString(5);
            if(imageUrl == null){
                imageUrl = IMAGE_URL_DEFAULT_VALUE;
            }
            // Arguments follow the same positional order as the columns read above.
            GenCtgSimStatusImageMap ajc$tempResult =  new GenCtgSimStatusImageMap(companyId, objectContainerId, objectType, status, imageUrl);
            GenCtgSimStatusImageMap ajc$tempResult1 = ajc$tempResult;
            if(WPCAllTracing.ajc$if_1())
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempResult1,tjpProcessRecord);
            return ajc$tempResult;
        } catch(Exception exception1) {           
            if(WPCAllTracing.ajc$if_1())
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception1, tjpProcessRecord);
            throw exception1;
        } 
        }catch(Exception throwable){
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(throwable);
            throw throwable;
        }
    }

    /**
     * Runs caller-supplied query text as given, with no parameters, and converts every returned
     * row through the singleton processor. The number of results is unbounded, and zero rows give
     * an empty array.
     */
    public static GenCtgSimStatusImageMap[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException
    {
        try {
        try  
        {      
            if(WPCAllTracing.ajc$if_1())
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(tjpExecDynQuery, null, null, dbCtx, query));
            
            // The doubled cast is the same cast twice. It succeeds because process builds its
            // array from the GenCtgSimStatusImageMap template.
            GenCtgSimStatusImageMap[] ajc$tempResult = (GenCtgSimStatusImageMap[])(GenCtgSimStatusImageMap[])dbCtx.newQuery(query).execute(inst());
            GenCtgSimStatusImageMap[] ajc$tempResult1 = ajc$tempResult;
            if(WPCAllTracing.ajc$if_1()) 
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempResult1,tjpExecDynQuery);           
            return ajc$tempResult;       
        } 
        catch(Exception exception1)
        {        
            if(WPCAllTracing.ajc$if_1()) 
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception1,tjpExecDynQuery);        
            throw exception1;
        } 
        } catch(Exception throwable) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(throwable);
            throw throwable;
        }
    }

    /**
     * Writes one row from argVal's five fields and returns the affected-row count reported by
     * executeUpdate. A null argVal fails with a NullPointerException at the first getter, which is
     * then reported and rethrown like any other failure.
     */
    public static int insert(IDBContext dbCtx, GenCtgSimStatusImageMap argVal)
        throws AustinException
    {
        try {
        try {
        
            if(WPCAllTracing.ajc$if_1()) 
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(tjpInsert, null, null, dbCtx, argVal));
               
            GenCtgSimStatusImageMap v = argVal;
            // The localised failure message is built before the update, even when the update
            // succeeds. It is given to executeUpdate and is also reused for the exception thrown
            // when no row was written.
            String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {
                "GenCtgSimStatusImageMap"
            }).toString();
            int resUpd = 0;
            // Parameters are grouped by type, ints then strings, each in column order. This
            // grouping and order is what executeUpdate receives for the
            // GEN_CTG_SIM_STATUS_IMAGE_MAP_INSERT statement.
            int aiParams[] = {
                v.getCompanyId(), v.getObjectContainerId()
        };
            String asParams[] = {
                v.getObjectType(), v.getStatus(), v.getImageUrl()
        };
            // No object-typed parameters are passed, so this array is null rather than empty.
            Object aoParams[] = (Object[])null;
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SIM_STATUS_IMAGE_MAP_INSERT, aiParams, asParams, aoParams, errMsg);
            // A zero count is treated as failure and raised as an AustinException with the message
            // built above. A positive count is returned to the caller.
            if(resUpd == 0)
                throw new AustinException(errMsg);
            int ajc$tempIntResult = resUpd;
            int ajc$tempIntResult1 = ajc$tempIntResult;
            if(WPCAllTracing.ajc$if_1()) 
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(ajc$tempIntResult1),tjpInsert);
            return ajc$tempIntResult;
           
        } catch(Exception exception1) {
            if(WPCAllTracing.ajc$if_1()) 
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception1,tjpInsert);
            throw exception1;
        }
        } catch(Exception throwable) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(throwable);
            throw throwable;
        }
    }

    /**
     * Looks up at most one row by four of the five columns; the image URL is not part of the key.
     * It returns null when nothing matches and throws when more than one row matches.
     */
    public static GenCtgSimStatusImageMap getByCompanyObjectIdTypeStatus(IDBContext dbCtx, int companyId, int objectContainerId, String objectType, String status)
        throws AustinException
    {
        try {
            try{
                if(WPCAllTracing.ajc$if_1()) 
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(tjpGetByCompanyObjectIdTypeStatus, null, null, new Object[] {
                dbCtx, Conversions.intObject(companyId), Conversions.intObject(objectContainerId), objectType, status
            }));
                
            int aiParams[] = {
                companyId, objectContainerId
        };
            String asParams[] = {
                objectType, status
        };
            Object aoParams[] = (Object[])null;
            // A fixed English text, unlike insert, which takes its message from ResourceList
            // through the current context.
            String errMsg = "Failed to execute 'getByCompanyObjectIdTypeStatus' on 'GenCtgSimStatusImageMap'.";
            // The int and string arrays follow the same grouping as insert's, here ordered company
            // id, container id, then object type and status.
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SIM_STATUS_IMAGE_MAP_GETBYCOMPANYOBJECTIDTYPESTATUS, aiParams, asParams, aoParams);
            q.setErrMsg(errMsg);
            GenCtgSimStatusImageMap matches[] = (GenCtgSimStatusImageMap[])(GenCtgSimStatusImageMap[])q.execute(inst());
            // The only index on the table is non-unique, and insert does not check for existing
            // rows. Two inserts with the same key therefore make every later lookup for that key
            // throw here instead of returning a row.
            if(matches.length > 1)
                throw new AustinException("Too many values returned by GenCtgSimStatusImageMap.getByCompanyObjectIdTypeStatus(...).");
            GenCtgSimStatusImageMap ajc$tempResult;
            // Zero matches give null, so callers must null-check the result rather than expect an
            // exception.
            if(matches.length == 1)
                ajc$tempResult = matches[0];
            else
                ajc$tempResult = null;
            GenCtgSimStatusImageMap ajc$tempResult1 = ajc$tempResult;
            
                if(WPCAllTracing.ajc$if_1()) 
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$tempResult1,tjpGetByCompanyObjectIdTypeStatus);
                
                return ajc$tempResult;
                
            }catch(Exception exception1){ 
                if(WPCAllTracing.ajc$if_1()) 
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception1,tjpGetByCompanyObjectIdTypeStatus); 
                throw exception1;
            } 
        } catch(Exception throwable) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(throwable);
            throw throwable;
        }
            
    }

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;
    /**
     * Template array handed to toArray in process. It is set once in the constructor and then only
     * read.
     */
    private Object _arrayTypeObj[];
    /**
     * These metadata collections are public, mutable and static. All instances and all getters
     * share and hand out the same objects, which are filled once by the static block below.
     */
    public static HashMap indexes = new HashMap();
    public static ArrayList indexList = new ArrayList();
    public static ArrayList tableColumns = new ArrayList();
    public static HashMap tableInfo = new HashMap();
    public static HashMap indexInfo = new HashMap();
    /**
     * The defaults are public and not final, and processRecord reads them on every row.
     * Reassigning one changes how NULL columns are converted for every later query.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int OBJECT_CONTAINER_ID_DEFAULT_VALUE = -1;
    public static String OBJECT_TYPE_DEFAULT_VALUE = "";
    public static String STATUS_DEFAULT_VALUE = "";
    public static String IMAGE_URL_DEFAULT_VALUE = "";

    static 
    {
        // Each column is described by a fresh map with NAME, TYPE and LENGTH keys, all stored as
        // strings. The map is re-created before each add, so the list entries do not share one
        // object.
        HashMap h = new HashMap();
        h.put("NAME", "sim_company_id");
        h.put("TYPE", "integer");
        h.put("LENGTH", "9, 0");
        tableColumns.add(h);
        h = new HashMap();
        h.put("NAME", "sim_object_container_id");
        h.put("TYPE", "integer");
        h.put("LENGTH", "9, 0");
        tableColumns.add(h);
        h = new HashMap();
        h.put("NAME", "sim_object_type");
        h.put("TYPE", "varchar");
        h.put("LENGTH", "50");
        tableColumns.add(h);
        h = new HashMap();
        h.put("NAME", "sim_status");
        h.put("TYPE", "varchar");
        h.put("LENGTH", "300");
        tableColumns.add(h);
        h = new HashMap();
        h.put("NAME", "sim_image_url");
        h.put("TYPE", "varchar");
        h.put("LENGTH", "500");
        tableColumns.add(h);
        // Each statement text starts with a newline, and the create text ends with trailing blank
        // lines. Callers receive these strings exactly as stored.
        tableInfo.put("DROP_STMT", "\n drop table tctg_sim_status_image_map;");
        // The {0} after the closing parenthesis is part of the stored template. It is not replaced
        // anywhere in the shown code.
        tableInfo.put("CREATE_STMT", "\n create table tctg_sim_status_image_map\n ( \n     sim_company_id                integer,\n     sim_object_container_id       integer,\n     sim_object_type               varchar(50),\n     sim_status                    varchar(300),\n     sim_image_url                 varchar(500)\n ) {0};\n \n ");
        tableInfo.put("SYNONYM_STMT", "\n drop synonym sim;\n create synonym sim for tctg_sim_status_image_map;\n \n ");
        ArrayList indexColumns = new ArrayList();
        HashMap indexStructure = new HashMap();
        // Column names are stored upper-case here, while the create statement below uses lower
        // case. Their order matches the index definition, not the table definition.
        indexColumns.add("SIM_OBJECT_CONTAINER_ID");
        indexColumns.add("SIM_OBJECT_TYPE");
        indexColumns.add("SIM_STATUS");
        indexColumns.add("SIM_COMPANY_ID");
        indexColumns.add("SIM_IMAGE_URL");
        indexes.put("ICTG_SIM_0", indexColumns);
        indexList.add("ICTG_SIM_0");
        // The type value is what isIndexUnique tests. Only "UNIQUE_INDEX" or "UNIQUE_KEY" would
        // make this index count as unique.
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_sim_0;");
        // Like the table create text, this ends with a literal {0} after the column list.
        indexStructure.put("CREATE_STMT", "create index ictg_sim_0 on tctg_sim_status_image_map (\n         sim_object_container_id,\n         sim_object_type,\n         sim_status,\n         sim_company_id,\n         sim_image_url\n )\n {0};");
        indexInfo.put("ICTG_SIM_0", indexStructure);
    }

    
    /**
     * One static join-point part per traced method, which the tracing calls above use to build
     * their join points. They are final and assigned exactly once in the static block below.
     */
    private static final JoinPoint.StaticPart tjpConstructor;
    private static final JoinPoint.StaticPart tjpGetTableName;
    private static final JoinPoint.StaticPart tjpGetColumns;
    private static final JoinPoint.StaticPart tjpGetIndexes;
    private static final JoinPoint.StaticPart tjpGetIndexList;
    private static final JoinPoint.StaticPart tjpGetIndexType;
    private static final JoinPoint.StaticPart tjpIsIndexUnique;
    private static final JoinPoint.StaticPart tjpGetIndexColumns;
    private static final JoinPoint.StaticPart tjpGetDropSql;
    private static final JoinPoint.StaticPart tjpGetCreateSql;
    private static final JoinPoint.StaticPart tjpGetSynonymSql;
    private static final JoinPoint.StaticPart tjpGetIndexDropSql;
    private static final JoinPoint.StaticPart tjpGetIndexCreateSql;
    private static final JoinPoint.StaticPart tjpInst;
    private static final JoinPoint.StaticPart tjpProcess;
    private static final JoinPoint.StaticPart tjpProcessRecord;
    private static final JoinPoint.StaticPart tjpExecDynQuery;
    private static final JoinPoint.StaticPart tjpInsert;
    private static final JoinPoint.StaticPart tjpGetByCompanyObjectIdTypeStatus;

    
    static{
    try {
    // Loads this class by its own name for the join-point factory. If the lookup fails, the
    // ClassNotFoundException is wrapped in an ExceptionInInitializerError, and the class cannot be
    // used at all.
    Factory factory = new Factory("GenCtgSimStatusImageMapTable.java", Class.forName("com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable"));
    // Each part records its kind, its signature and the trailing number passed with it. The
    // signature strings must match the real method names and parameter lists for the traced output
    // to describe the right method.
    tjpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable", "", "", ""), 143);
	tjpGetTableName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable", "", "", "", "java.lang.String"), 50);
	tjpGetColumns = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable", "", "", "", "java.util.ArrayList"), 58);
	tjpGetIndexes = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable", "", "", "", "java.util.HashMap"), 64);
	tjpGetIndexList = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable", "", "", "", "java.util.ArrayList"), 70);
	tjpGetIndexType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
	tjpIsIndexUnique = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
	tjpGetIndexColumns = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
	tjpGetDropSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable", "", "", "", "java.lang.String"), 97);
	tjpGetCreateSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable", "", "", "", "java.lang.String"), 106);
	tjpGetSynonymSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable", "", "", "", "java.lang.String"), 115);
	tjpGetIndexDropSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
	tjpGetIndexCreateSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
	// Static methods use the modifier string "9" and instance methods use "1", following the
	// java.lang.reflect.Modifier bits for public and for public plus static.
	tjpInst = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
	tjpProcess = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 230);
	tjpProcessRecord = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMap"), 252);
	tjpExecDynQuery = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgSimStatusImageMap;"), 274);
	tjpInsert = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgSimStatusImageMap:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 301);
	tjpGetByCompanyObjectIdTypeStatus = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByCompanyObjectIdTypeStatus", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:java.lang.String:", "dbCtx:companyId:objectContainerId:objectType:status:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenCtgSimStatusImageMap"), 338);
    } catch(ClassNotFoundException e) {
        throw new ExceptionInInitializerError(e);
    }
    }

    // created after the join point parts, which the constructor traces with
    private static GenCtgSimStatusImageMapTable _inst = new GenCtgSimStatusImageMapTable();
}
