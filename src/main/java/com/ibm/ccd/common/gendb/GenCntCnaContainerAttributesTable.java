/*
 * Describes the table tcnt_cna_container_attributes and reads and writes its rows as
 * GenCntCnaContainerAttributes objects. A static initializer fills shared maps with column
 * descriptions, index definitions and DDL text, and the instance getters of IGenDBTable read those
 * maps. The static query functions pack their arguments into int and String arrays and run a named
 * query from QueryXML through an IDBContext. Result sets go back through the shared instance from
 * inst(): process walks the rows and processRecord turns each one into an object. Every method is
 * wrapped in tracing advice, so the second static block must build the join points before it
 * creates the shared instance.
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
 * Acts both as the row mapper passed to IQuery.execute and as the schema description of the table.
 * All schema data is held in static fields, so every instance, including the shared one in _inst,
 * reads the same maps and lists.
 */
public class GenCntCnaContainerAttributesTable implements IRsProcessor, IGenDBTable {

   //
   // General info section
   //

    private static Logger logger;

/**
 * When tracing is enabled, the before-advice receives a join point built from jpConstructor, so
 * this constructor depends on that static field having been assigned already.
 */
public GenCntCnaContainerAttributesTable() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor, this, this));
        }
        _arrayTypeObj = com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes.EMPTY_ARRAY;
   }

    /** Indexes for the database table */
    public static HashMap indexes;
    
    /** Index list */
    public static ArrayList indexList;

   
    /** Table's column name */
    public static ArrayList tableColumns;
   
    
    /**
     * Table-level DDL text, keyed by DROP_STMT, CREATE_STMT and SYNONYM_STMT. It is filled once in
     * the first static block and read by getDropSql, getCreateSql and getSynonymSql.
     */
    public static HashMap tableInfo;

    /**
     * Per-index details, keyed by the upper-case index name. Each value is a HashMap with TYPE,
     * DROP_STMT and CREATE_STMT entries, read by getIndexType, getIndexDropSql and
     * getIndexCreateSql.
     */
    public static HashMap indexInfo;

    public String getTableName() {
        // Every traced method here has the same shape: when WPCAllTracing.ajc$if_1() is true,
        // before-advice gets a join point for the call and after-returning advice gets the result.
        // When it is false, both calls are skipped and only the body runs.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
        // The name is a fixed literal, and it must match the table named in the DROP_STMT,
        // CREATE_STMT, SYNONYM_STMT and index texts set in the static block.
        String result = "tcnt_cna_container_attributes";
        String loggedResult = result;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(loggedResult, ajc$tjp_0);
        }
        return result;
    }

    /** Get all row members type*/
    public ArrayList getColumns() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
        }
        ArrayList columns;
        // Returns the shared static list itself, not a copy, so a caller that adds or removes
        // entries changes what every later caller sees. Each entry is a HashMap with NAME, TYPE
        // and LENGTH keys, in the same order as the columns in CREATE_STMT.
        ArrayList ret = columns = tableColumns;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_1);
        }
        return ret;
    }

    /** Get all indexes defined */
    public HashMap getIndexes() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
        }
        HashMap indexesNested;
        // Returns the shared static map from index name to its column list. getIndexColumns reads
        // through this method, so changes to the map show up there too.
        HashMap ret = indexesNested = indexes;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_2);
        }
        return ret;
    }

    /** Get all indexes defined */
    public ArrayList getIndexList() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this));
        }
        ArrayList indexListNested;
        // Index names in the order the static block added them: ICNT_CNA_0, then ICNT_CNA_1.
        ArrayList ret = indexListNested = indexList;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_3);
        }
        return ret;
    }
    
    /**
     *  Return index type (e.g.:non unique, unique...).
     * */
    public String getIndexType(String indexName){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this, indexName));
        }
        // The lookup is an exact, case-sensitive HashMap key match against the upper-case names.
        // "ICNT_CNA_0" gives NON_UNIQUE_INDEX, while "icnt_cna_0" or any unknown name gives null
        // instead of throwing.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String result = ((indexStructure != null) ? (String) indexStructure.get("TYPE") : null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
        }
        return result;
    }    
    
    /**
     *  Returns if the index is unique. 
     * */
    public boolean isIndexUnique(String indexName){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, indexName));
        }
        boolean isUnique = false;
        // Goes through getIndexType, so an unknown name yields a null type. Comparing from the
        // literal side keeps that null from causing a NullPointerException.
        String indexType = getIndexType(indexName);
        // Only UNIQUE_INDEX and UNIQUE_KEY count as unique. Both indexes defined here are
        // NON_UNIQUE_INDEX, so this returns false for each of them and for unknown names.
        if ("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType)) {
            isUnique = true;
        }
        boolean result = isUnique;
        if (WPCAllTracing.ajc$if_1()) {
            // The advice takes an Object, so the boolean is boxed first. The boxed value is used
            // only for tracing and does not change the return.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_5);
        }
        return result;
    }

    /**
     *  Returns an <code>ArrayList</code> of strings containing the 
     *  columns that the index contains.
     */
    public ArrayList getIndexColumns(String indexName){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this, indexName));
        }
        ArrayList indexColumns = null;
        // This local shadows the static field of the same name but refers to the same map. Reading
        // it through getIndexes means that call is traced as well.
        HashMap indexes = getIndexes();
        // Returns the shared list stored for the index, or null for an unknown name. Its entries
        // are upper-case column names such as CNA_CONTAINER_ID, while the CREATE_STMT text uses
        // lower case.
        indexColumns = (ArrayList) indexes.get(indexName);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexColumns, ajc$tjp_6);
        }
        return indexColumns;
    }
    
    /**
     *  Returns a <code>String</code> containing the necessary SQL Statements 
     *  to drop the table. 
     */
    public String getDropSql(){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this));
        }
        // Returns the stored text as is, including its leading newline. A null result would only
        // come from a missing DROP_STMT entry, since tableInfo is created in the static block.
        String result = ((tableInfo != null) ? (String) tableInfo.get("DROP_STMT"): null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_7);
        }
        return result;
    }

    /**
     * Returns a <code>String</code> containing the necessary SQL statement 
     * to create the table. 
     * @return a <code>String</code> representing table creation statement(s).
     */
    public String getCreateSql(){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
        }
        // The CREATE_STMT text ends with a literal {0} placeholder after the closing parenthesis.
        // This method returns it without substitution.
        String result = ((tableInfo != null) ? (String) tableInfo.get("CREATE_STMT"): null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_8);
        }
        return result;
    }

    /**
     *  Returns a <code>String</code> containing the necessary SQL statement 
     *  to create a synonym for the table. 
     */
    public String getSynonymSql(){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this));
        }
        // The synonym text holds two statements in one string, a drop of synonym cna followed by
        // its creation for the table. Their order is part of the stored text.
        String result = ((tableInfo != null) ? (String) tableInfo.get("SYNONYM_STMT"): null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_9);
        }
        return result;
    }

    /**
     *  Return index drop statement.
     */
    public String getIndexDropSql(String indexName){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this, indexName));
        }
        // Uses the same case-sensitive lookup as getIndexType, so an unknown index name gives
        // null.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String result = ((indexStructure != null) ? (String) indexStructure.get("DROP_STMT"): null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_10);
        }
        return result;
    }    

    /**
     *  Return index creation statement.
     */
    public String getIndexCreateSql(String indexName){
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, indexName));
        }
        // Like the table's CREATE_STMT, each index creation text ends with an unsubstituted {0}
        // placeholder.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        String result = ((indexStructure != null) ? (String) indexStructure.get("CREATE_STMT"): null);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_11);
        }
        return result;
    }    

   //
   // Constants to represent sequences section
   //
   final static int UNSET_OWN_CURRENT_VALUE = -1;
   
   /**
    * Starts at UNSET_OWN_CURRENT_VALUE, which is -1. That constant is a compile-time constant, so
    * its value is already known when this initializer runs.
    */
   private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

   /**
    * Also starts at -1. It has package access, unlike m_currentValue, which is private.
    */
   static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

   /** The value by which to increment each sequence. */
   final static int SEQUENCE_INCREMENT = 1;

   // Created once the join points exist, since the constructor is traced
   private static GenCntCnaContainerAttributesTable _inst;
   /**
    * process passes this array to List.toArray. toArray returns an array of the same runtime type
    * as this one, and the finders' casts to GenCntCnaContainerAttributes[] rely on that.
    */
   private Object[] _arrayTypeObj;

   /**
    * Returns the instance created at the end of class initialization. Every finder passes this one
    * object to IQuery.execute. process keeps its per-call state in local variables, so repeated or
    * overlapping calls do not share row buffers.
    */
   public static IRsProcessor inst() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_12, null, null));
        }
        GenCntCnaContainerAttributesTable table;
        IRsProcessor ret = table = _inst;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(table, ajc$tjp_12);
        }
        return ret;
   }

    
   /**
    * Reads every remaining row with rs.next(), maps each with processRecord and collects the
    * non-null results in row order. For example, three rows give nRec 3 and a three-element array,
    * and an empty result set gives a zero-length array. The return type is Object because of the
    * IRsProcessor contract.
    */
   public Object process(ResultSet rs) throws AustinException, SQLException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_13, this, this, rs));
                }
                ArrayList list = new ArrayList();
                int nRec = 0;
                // beginIteration and endIteration use the same label, so the perf log measures
                // just the row-reading loop of this call.
                ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
                while (rs.next()) {
                    ++nRec;
                    GenCntCnaContainerAttributes rec = processRecord(rs);
                    if (rec != null)
                        list.add(rec);
                }
                // toArray fills or allocates an array whose runtime type matches _arrayTypeObj,
                // not a plain Object[]. Without that, the casts in execDynQuery and the getBy
                // methods would throw ClassCastException.
                Object[] returned = list.toArray(_arrayTypeObj);
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
                Object returnValue = returned;
                Object loggedResult = returned;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(loggedResult, ajc$tjp_13);
                }
                return returnValue;
            } catch (Exception ajc$ex_0) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex_0, ajc$tjp_13);
                }
                throw ajc$ex_0;
            }
        } catch (Exception ajc$ex_1) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$ex_1);
            throw ajc$ex_1;
        }
   }
   
   /**
    * Maps the row the cursor is on now and does not move it, so the caller must have called next()
    * first. It is static, so rows can be mapped without going through inst().
    */
   public static GenCntCnaContainerAttributes processRecord(ResultSet rs) throws AustinException, SQLException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_14, null, null, rs));
                }
                // i and str are reused as scratch for every column. Java evaluates constructor
                // arguments left to right, so each wasNull() call refers to the column read just
                // before it.
                int i = 0;
                String str;
                // Columns 1 to 6 must arrive in this order: company, container, name, value,
                // version, next version. getInt returns 0 for SQL NULL, so wasNull() separates
                // NULL from a stored 0. For example, NULL company id gives 0, then wasNull() is
                // true, so -1 is used; a stored 0 stays 0; 42 is kept without calling wasNull(). A
                // NULL string column becomes "".
                GenCntCnaContainerAttributes rowValue =
                   new GenCntCnaContainerAttributes((((i = rs.getInt(1)) == 0) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : i) : i), (((i = rs.getInt(2)) == 0) ? (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : i) : i), (((str = rs.getString(3)) == null) ? NAME_DEFAULT_VALUE : str), (((str = rs.getString(4)) == null) ? VALUE_DEFAULT_VALUE : str), (((i = rs.getInt(5)) == 0) ? (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : i) : i), (((i = rs.getInt(6)) == 0) ? (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : i) : i));
                GenCntCnaContainerAttributes result = rowValue;
                GenCntCnaContainerAttributes loggedResult = rowValue;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(loggedResult, ajc$tjp_14);
                }
                return result;
            } catch (Exception ajc$ex_0) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex_0, ajc$tjp_14);
                }
                throw ajc$ex_0;
            }
        } catch (Exception ajc$ex_1) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$ex_1);
            throw ajc$ex_1;
        }
   }
    
   //
   // General section (defines defaults, etc)
   //

   // Out of range values, MUST not be positive
   // Member CompanyId default
   public static int COMPANY_ID_DEFAULT_VALUE = -1;

   // Out of range values, MUST not be positive
   // Member ContainerId default
   public static int CONTAINER_ID_DEFAULT_VALUE = -1;

   // Member Name default
   public static String NAME_DEFAULT_VALUE = "";

   // Member Value default
   public static String VALUE_DEFAULT_VALUE = "";

   // Out of range values, MUST not be positive
   // Member VersionId default
   public static int VERSION_ID_DEFAULT_VALUE = -1;

   // Out of range values, MUST not be positive
   // Member NextVersionId default
   public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

    static {
        // The logger is looked up by this class's fully qualified name.
        logger = Logger.getLogger(GenCntCnaContainerAttributesTable.class.getName());
        
        // Indexes for the database table
        indexes = new HashMap();
        // The first static block creates all five shared containers before filling them. The
        // getters assume they are non-null once the class is loaded.
        indexList = new ArrayList();
        
        // Table's column name 
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();
        
        // info for columns cna_company_id
        HashMap colInfoCNA_COMPANY_ID = new HashMap();
        // Each column map stores its NAME in lower case, its TYPE and its LENGTH as text. Integer
        // columns store the string "9, 0" and varchar columns a single number such as "100".
        colInfoCNA_COMPANY_ID.put("NAME", "cna_company_id");
        colInfoCNA_COMPANY_ID.put("TYPE", "integer");
        colInfoCNA_COMPANY_ID.put("LENGTH", "9, 0");
        // Insertion order in tableColumns follows the column order in CREATE_STMT and the 1-to-6
        // positions read by processRecord.
        tableColumns.add(colInfoCNA_COMPANY_ID);
        // info for columns cna_container_id
        HashMap colInfoCNA_CONTAINER_ID = new HashMap();
        colInfoCNA_CONTAINER_ID.put("NAME", "cna_container_id");
        colInfoCNA_CONTAINER_ID.put("TYPE", "integer");
        colInfoCNA_CONTAINER_ID.put("LENGTH", "9, 0");
        tableColumns.add(colInfoCNA_CONTAINER_ID);
        // info for columns cna_name
        HashMap colInfoCNA_NAME = new HashMap();
        colInfoCNA_NAME.put("NAME", "cna_name");
        colInfoCNA_NAME.put("TYPE", "varchar");
        colInfoCNA_NAME.put("LENGTH", "100");
        tableColumns.add(colInfoCNA_NAME);
        // info for columns cna_value
        HashMap colInfoCNA_VALUE = new HashMap();
        colInfoCNA_VALUE.put("NAME", "cna_value");
        colInfoCNA_VALUE.put("TYPE", "varchar");
        colInfoCNA_VALUE.put("LENGTH", "800");
        tableColumns.add(colInfoCNA_VALUE);
        // info for columns cna_version_id
        HashMap colInfoCNA_VERSION_ID = new HashMap();
        colInfoCNA_VERSION_ID.put("NAME", "cna_version_id");
        colInfoCNA_VERSION_ID.put("TYPE", "integer");
        colInfoCNA_VERSION_ID.put("LENGTH", "9, 0");
        tableColumns.add(colInfoCNA_VERSION_ID);
        // info for columns cna_next_version_id
        HashMap colInfoCNA_NEXT_VERSION_ID = new HashMap();
        colInfoCNA_NEXT_VERSION_ID.put("NAME", "cna_next_version_id");
        colInfoCNA_NEXT_VERSION_ID.put("TYPE", "integer");
        colInfoCNA_NEXT_VERSION_ID.put("LENGTH", "9, 0");
        // That is the sixth and last column entry. Adding a column would need a matching entry
        // here, a line in CREATE_STMT and a new position in processRecord.
        tableColumns.add(colInfoCNA_NEXT_VERSION_ID);
        
        // Table's information
        tableInfo.put("DROP_STMT", "\n" +
 " drop table tcnt_cna_container_attributes;");
        // The column list and types here mirror the six tableColumns entries: varchar(100) for
        // cna_name and varchar(800) for cna_value. The trailing {0} after the closing parenthesis
        // stays in the stored string.
        tableInfo.put("CREATE_STMT", "\n" +
 " create table tcnt_cna_container_attributes\n" +
 " ( \n" +
 "     cna_company_id                integer,\n" +
 "     cna_container_id              integer,\n" +
 "     cna_name                      varchar(100),\n" +
 "     cna_value                     varchar(800),\n" +
 "     cna_version_id                integer,\n" +
 "     cna_next_version_id           integer\n" +
 " ) {0};\n" +
 " \n" +
 " ");
        // The drop of synonym cna comes before its creation within the same stored string.
        tableInfo.put("SYNONYM_STMT", "\n" +
 " drop synonym cna;\n" +
 " create synonym cna for tcnt_cna_container_attributes;\n" +
 " \n" +
 " ");
        
        // Table's indexes
        ArrayList ICNT_CNA_0 = new ArrayList();
        // Index ICNT_CNA_0 is recorded three times under one upper-case key: its column list in
        // indexes, its name in indexList and its details in indexInfo. All three lookups depend on
        // that key being spelled the same.
        HashMap hmICNT_CNA_0 = new HashMap();
        // These four columns are in the same order as in this index's CREATE_STMT below. Changing
        // one without the other makes getIndexColumns disagree with getIndexCreateSql.
        ICNT_CNA_0.add("CNA_CONTAINER_ID");
        ICNT_CNA_0.add("CNA_NEXT_VERSION_ID");
        ICNT_CNA_0.add("CNA_VERSION_ID");
        ICNT_CNA_0.add("CNA_COMPANY_ID");
        indexes.put("ICNT_CNA_0", ICNT_CNA_0);
        indexList.add("ICNT_CNA_0");
        hmICNT_CNA_0.put("TYPE", "NON_UNIQUE_INDEX");
        // The drop text names the index in lower case, while the map key is upper case.
        hmICNT_CNA_0.put("DROP_STMT", "drop index icnt_cna_0;");
        hmICNT_CNA_0.put("CREATE_STMT", "create index icnt_cna_0 on tcnt_cna_container_attributes (\n" +
 "         cna_container_id,\n" +
 "         cna_next_version_id,\n" +
 "         cna_version_id,\n" +
 "         cna_company_id\n" +
 " )\n" +
 " {0};");
        indexInfo.put("ICNT_CNA_0", hmICNT_CNA_0);
        // The second index lists six columns, starting with cna_name and cna_value, followed by
        // the four integer columns in the same order as ICNT_CNA_0.
        ArrayList ICNT_CNA_1 = new ArrayList();
        HashMap hmICNT_CNA_1 = new HashMap();
        ICNT_CNA_1.add("CNA_NAME");
        ICNT_CNA_1.add("CNA_VALUE");
        ICNT_CNA_1.add("CNA_CONTAINER_ID");
        ICNT_CNA_1.add("CNA_NEXT_VERSION_ID");
        ICNT_CNA_1.add("CNA_VERSION_ID");
        ICNT_CNA_1.add("CNA_COMPANY_ID");
        indexes.put("ICNT_CNA_1", ICNT_CNA_1);
        indexList.add("ICNT_CNA_1");
        // Also NON_UNIQUE_INDEX, so isIndexUnique is false for both indexes defined here.
        hmICNT_CNA_1.put("TYPE", "NON_UNIQUE_INDEX");
        hmICNT_CNA_1.put("DROP_STMT", "drop index icnt_cna_1;");
        hmICNT_CNA_1.put("CREATE_STMT", "create index icnt_cna_1 on tcnt_cna_container_attributes (\n" +
 "         cna_name,\n" +
 "         cna_value,\n" +
 "         cna_container_id,\n" +
 "         cna_next_version_id,\n" +
 "         cna_version_id,\n" +
 "         cna_company_id\n" +
 " )\n" +
 " {0};");
        // indexInfo now holds exactly two entries, matching the two names in indexList and the two
        // keys in indexes.
        indexInfo.put("ICNT_CNA_1", hmICNT_CNA_1);
        
        // default values
        COMPANY_ID_DEFAULT_VALUE = -1; // Out of range values, MUST not be positive
        // These assignments repeat the declaration values. Field initializers and static blocks
        // run in textual order, so the declarations set -1 and "" first and these lines write the
        // same values again.
        CONTAINER_ID_DEFAULT_VALUE = -1; // Out of range values, MUST not be positive
        // processRecord substitutes these empty strings for SQL NULL in cna_name and cna_value, so
        // a stored NULL and a stored empty string map to the same field value.
        NAME_DEFAULT_VALUE = "";
        VALUE_DEFAULT_VALUE = "";
        VERSION_ID_DEFAULT_VALUE = -1; // Out of range values, MUST not be positive
        // Any value placed in the integer defaults is what processRecord returns for a NULL
        // column. That is -1 for cna_next_version_id as set here.
        NEXT_VERSION_ID_DEFAULT_VALUE = -1; // Out of range values, MUST not be positive
    }

   //
   // Query functions
   //
   static public int insert(IDBContext dbCtx, GenCntCnaContainerAttributes argVal) throws AustinException {
       try {
           try {
               if (WPCAllTracing.ajc$if_1()) {
                   // For static methods the join point has no this or target, so both are passed
                   // as null and the arguments follow.
                   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_15, null, null, dbCtx, argVal));
               }
               // argVal must be non-null, because its getters are called below without a check.
               com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes value = argVal;
               int resUpd = 0;
               // The localized message is built before the update. The same text is handed to
               // executeUpdate and is also used for the exception thrown when no row is written.
               String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenCntCnaContainerAttributes"}).toString();
               // Parameters are grouped by type: four ints (company, container, version, next
               // version) and two strings (name, value). ao is null because no other parameter
               // types are passed.
               int[] ai = new int[]{value.getCompanyId(), value.getContainerId(), value.getVersionId(), value.getNextVersionId()};
               String[] as = new String[]{value.getName(), value.getValue()};
               Object[] ao = null;
               resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_INSERT, ai, as, ao, error);
                // An update count of zero is treated as failure and raises AustinException.
                // Otherwise the count is returned, for example 1 for a single inserted row.
                if(resUpd == 0) {
                    throw new AustinException(error);
                }
               int result = resUpd;
               int loggedResult = resUpd;
               if (WPCAllTracing.ajc$if_1()) {
                   // The int result is boxed for the advice, which takes an Object.
                   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(loggedResult), ajc$tjp_15);
               }
               return result;
           } catch (Exception ajc$ex_0) {
               if (WPCAllTracing.ajc$if_1()) {
                   WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex_0, ajc$tjp_15);
               }
               throw ajc$ex_0;
           }
       } catch (Exception ajc$ex_1) {
           WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$ex_1);
           throw ajc$ex_1;
       }
   }

   
   /**
    * Runs the caller's SQL text through newQuery(query) with no parameter arrays. The rows are
    * mapped by the shared instance, so the select list must yield the six columns in
    * processRecord's order.
    */
   static public GenCntCnaContainerAttributes[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_16, null, null, dbCtx, query));
                }
                // The cast holds because process builds its array with _arrayTypeObj's runtime
                // type.
                GenCntCnaContainerAttributes[] result =  (GenCntCnaContainerAttributes[]) dbCtx.newQuery(query).execute(GenCntCnaContainerAttributesTable.inst());
                GenCntCnaContainerAttributes[] loggedResult = result;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(loggedResult, ajc$tjp_16);
                }
                return result;
            } catch (Exception ajc$ex_0) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex_0, ajc$tjp_16);
                }
                throw ajc$ex_0;
            }
        } catch (Exception ajc$ex_1) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$ex_1);
            throw ajc$ex_1;
        }
   }
    
   /**
    * Binds companyId and containerId as the only int parameters of the named delete and returns
    * the affected-row count. Unlike insert, zero rows come back as 0 and do not raise an
    * exception.
    */
   static public int delByContainerId(IDBContext dbCtx, int companyId, int containerId) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_17, null, null, new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(containerId)}));
                }
                int[] ai = new int[]{companyId, containerId};
               String[] as = null;
               Object[] ao = null;
               // This fixed English text is passed to executeUpdate; it does not come from the
               // localized resources that insert uses.
               String errMsg = "Failed to execute 'delByContainerId' on 'GenCntCnaContainerAttributes'.";
               int resUpd = 0;
               resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_DELBYCONTAINERID, ai, as, ao, errMsg);
               int result = resUpd;
               int loggedResult = resUpd;
               if (WPCAllTracing.ajc$if_1()) {
                   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(loggedResult), ajc$tjp_17);
               }
               return result;
            } catch (Exception ajc$ex_0) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex_0, ajc$tjp_17);
                }
                throw ajc$ex_0;
            }
        } catch (Exception ajc$ex_1) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$ex_1);
            throw ajc$ex_1;
        }
   }
    
   /**
    * Binds four ints in the order company, container, version, next version, with no string
    * parameters, and returns the update count. Zero rows are not an error.
    */
   static public int delByContainerVersion(IDBContext dbCtx, int companyId, int containerId, int versionId, int nextVersionId) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_18, null, null, new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(containerId), Conversions.intObject(versionId), Conversions.intObject(nextVersionId)}));
                }
                int[] ai = new int[]{companyId, containerId, versionId, nextVersionId};
               String[] as = null;
               Object[] ao = null;
               String errMsg = "Failed to execute 'delByContainerVersion' on 'GenCntCnaContainerAttributes'.";
               int resUpd = 0;
               resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_DELBYCONTAINERVERSION, ai, as, ao, errMsg);
               int result = resUpd;
               int loggedResult = resUpd;
               if (WPCAllTracing.ajc$if_1()) {
                   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(loggedResult), ajc$tjp_18);
               }
               return result;
            } catch (Exception ajc$ex_0) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex_0, ajc$tjp_18);
                }
                throw ajc$ex_0;
            }
        } catch (Exception ajc$ex_1) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$ex_1);
            throw ajc$ex_1;
        }
   }
    
   /**
    * Binds companyId as the single int and name and value as the two strings. Null strings are
    * placed in the array as they are.
    */
   static public int delByNameValue(IDBContext dbCtx, int companyId, String name, String value) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_19, null, null, new Object[]{dbCtx, Conversions.intObject(companyId), name, value}));
                }
                int[] ai = new int[]{companyId};
               String[] as = new String[]{name, value};
               Object[] ao = null;
               String errMsg = "Failed to execute 'delByNameValue' on 'GenCntCnaContainerAttributes'.";
               int resUpd = 0;
               resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_DELBYNAMEVALUE, ai, as, ao, errMsg);
               int result = resUpd;
               int loggedResult = resUpd;
               if (WPCAllTracing.ajc$if_1()) {
                   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(loggedResult), ajc$tjp_19);
               }
               return result;
            } catch (Exception ajc$ex_0) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex_0, ajc$tjp_19);
                }
                throw ajc$ex_0;
            }
        } catch (Exception ajc$ex_1) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$ex_1);
            throw ajc$ex_1;
        }
   }
    
   /**
    * Builds an IQuery from the named query and the four int parameters, attaches the error text,
    * then runs it with the shared row mapper. The array is empty when no rows match.
    */
   static public GenCntCnaContainerAttributes[] getByContainerVersion(IDBContext dbCtx, int companyId, int containerId, int versionId, int nextVersionId) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_20, null, null, new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(containerId), Conversions.intObject(versionId), Conversions.intObject(nextVersionId)}));
                }
                int[] ai = new int[]{companyId, containerId, versionId, nextVersionId};
                String[] as = null;
                Object[] ao = null;
                String errMsg = "Failed to execute 'getByContainerVersion' on 'GenCntCnaContainerAttributes'.";
                IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYCONTAINERVERSION, ai, as, ao);
                // The message is set on the query object here, because newQuery takes no
                // error-text argument.
                q.setErrMsg(errMsg);
                GenCntCnaContainerAttributes[] res = (GenCntCnaContainerAttributes[]) q.execute(GenCntCnaContainerAttributesTable.inst());
                GenCntCnaContainerAttributes[] result = res;
                GenCntCnaContainerAttributes[] loggedResult = res;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(loggedResult, ajc$tjp_20);
                }
                return result;
            } catch (Exception ajc$ex_0) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex_0, ajc$tjp_20);
                }
                throw ajc$ex_0;
            }
        } catch (Exception ajc$ex_1) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$ex_1);
            throw ajc$ex_1;
        }
   }
    
   static public GenCntCnaContainerAttributes[] getByNameValueVersion(IDBContext dbCtx, int companyId, String name, String value, int versionId, int nextVersionId) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_21, null, null, new Object[]{dbCtx, Conversions.intObject(companyId), name, value, Conversions.intObject(versionId), Conversions.intObject(nextVersionId)}));
                }
                // The int parameters here are company, version and next version only; no container
                // id is bound for this lookup.
                int[] ai = new int[]{companyId, versionId, nextVersionId};
                String[] as = new String[]{name, value};
                Object[] ao = null;
                String errMsg = "Failed to execute 'getByNameValueVersion' on 'GenCntCnaContainerAttributes'.";
                IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYNAMEVALUEVERSION, ai, as, ao);
                q.setErrMsg(errMsg);
                GenCntCnaContainerAttributes[] res = (GenCntCnaContainerAttributes[]) q.execute(GenCntCnaContainerAttributesTable.inst());
                GenCntCnaContainerAttributes[] result = res;
                GenCntCnaContainerAttributes[] loggedResult = res;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(loggedResult, ajc$tjp_21);
                }
                return result;
            } catch (Exception ajc$ex_0) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex_0, ajc$tjp_21);
                }
                throw ajc$ex_0;
            }
        } catch (Exception ajc$ex_1) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$ex_1);
            throw ajc$ex_1;
        }
   }
    
   static public GenCntCnaContainerAttributes[] getByIdName(IDBContext dbCtx, int companyId, int containerId, String name, int versionId, int nextVersionId) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_22, null, null, new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(containerId), name, Conversions.intObject(versionId), Conversions.intObject(nextVersionId)}));
                }
                // Four ints (company, container, version, next version) plus name as the single
                // string parameter.
                int[] ai = new int[]{companyId, containerId, versionId, nextVersionId};
                String[] as = new String[]{name};
                Object[] ao = null;
                String errMsg = "Failed to execute 'getByIdName' on 'GenCntCnaContainerAttributes'.";
                IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYIDNAME, ai, as, ao);
                q.setErrMsg(errMsg);
                GenCntCnaContainerAttributes[] res = (GenCntCnaContainerAttributes[]) q.execute(GenCntCnaContainerAttributesTable.inst());
                GenCntCnaContainerAttributes[] result = res;
                GenCntCnaContainerAttributes[] loggedResult = res;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(loggedResult, ajc$tjp_22);
                }
                return result;
            } catch (Exception ajc$ex_0) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex_0, ajc$tjp_22);
                }
                throw ajc$ex_0;
            }
        } catch (Exception ajc$ex_1) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$ex_1);
            throw ajc$ex_1;
        }
   }
    
   static public GenCntCnaContainerAttributes getByAll(IDBContext dbCtx, int companyId, int containerId, String name, String value, int versionId, int nextVersionId) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_23, null, null, new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(containerId), name, value, Conversions.intObject(versionId), Conversions.intObject(nextVersionId)}));
                }
                // The parameters cover every column: four ints and two strings.
                int[] ai = new int[]{companyId, containerId, versionId, nextVersionId};
                String[] as = new String[]{name, value};
                Object[] ao = null;
                String errMsg = "Failed to execute 'getByAll' on 'GenCntCnaContainerAttributes'.";
                IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_CNA_CONTAINER_ATTRIBUTES_GETBYALL, ai, as, ao);
                q.setErrMsg(errMsg);
                GenCntCnaContainerAttributes[] res = (GenCntCnaContainerAttributes[]) q.execute(GenCntCnaContainerAttributesTable.inst());
                // More than one matching row is an error, so the caller never gets an arbitrary
                // pick among duplicates.
                if(res.length>1) {
                    throw new AustinException("Too many values returned by GenCntCnaContainerAttributes.getByAll(...).");
                }
                // Zero rows gives null and exactly one row gives that row, so callers must handle
                // null when nothing matches.
                GenCntCnaContainerAttributes result = (res.length==1 ? res[0] : null);
                GenCntCnaContainerAttributes loggedResult = result;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(loggedResult, ajc$tjp_23);
                }
                return result;
            } catch (Exception ajc$ex_0) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$ex_0, ajc$tjp_23);
                }
                throw ajc$ex_0;
            }
        } catch (Exception ajc$ex_1) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ajc$ex_1);
            throw ajc$ex_1;
        }
   }
    
    /**
     * Each static part identifies one traced method and is handed to makeJP or to the
     * after-advice. These blank finals are assigned only in the static block below.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    /**
     * Join point for the constructor; it must be set before any instance is created while tracing
     * is enabled.
     */
    private static final JoinPoint.StaticPart jpConstructor;
    
    static {
        // Class.forName can throw the checked ClassNotFoundException, which a static initializer
        // cannot declare. The catch below handles that case together with any other failure.
        try {
            Factory factory = new Factory("GenCntCnaContainerAttributesTable.java", Class.forName("com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable"));
            // In these signatures the modifier string "1" means public and "9" means public
            // static, using java.lang.reflect.Modifier bit values. Parameter types and names are
            // given as colon-terminated lists.
            jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "", "", ""), 143);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "", "", "", "java.lang.String"), 50);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "", "", "", "java.util.ArrayList"), 58);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 259);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes"), 281);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 332);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCntCnaContainerAttributes;"), 304);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByContainerId", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:containerId:", "com.ibm.ccd.common.error.AustinException:", "int"), 370);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByContainerVersion", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:", "dbCtx:companyId:containerId:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "int"), 389);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByNameValue", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.lang.String:java.lang.String:", "dbCtx:companyId:name:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 410);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "", "", "", "java.util.HashMap"), 64);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByContainerVersion", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:", "dbCtx:companyId:containerId:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCntCnaContainerAttributes;"), 432);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByNameValueVersion", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.lang.String:java.lang.String:int:int:", "dbCtx:companyId:name:value:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCntCnaContainerAttributes;"), 456);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByIdName", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:int:int:", "dbCtx:companyId:containerId:name:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCntCnaContainerAttributes;"), 483);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByAll", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:java.lang.String:int:int:", "dbCtx:companyId:containerId:name:value:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributes"), 510);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "", "", "", "java.util.ArrayList"), 70);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "", "", "", "java.lang.String"), 97);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "", "", "", "java.lang.String"), 106);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenCntCnaContainerAttributesTable", "", "", "", "java.lang.String"), 115);
            // Until this assignment runs, _inst is null, so inst() called from within class
            // initialization itself would return null.
            _inst = new GenCntCnaContainerAttributesTable();
        } catch (Throwable undeclared) {
            // sneakyThrow never returns normally. Writing throw before the call tells Java's
            // definite-assignment rules that this path ends abruptly, so the blank finals count as
            // assigned.
            throw sneakyThrow(undeclared);
        }
    }

    /** Rethrows any throwable unchanged, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown without being wrapped.
        throw (T) thrown;
    }
}
