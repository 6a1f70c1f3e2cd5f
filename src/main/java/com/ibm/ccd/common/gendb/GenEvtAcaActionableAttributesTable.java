/*
 * Describes the tevt_aca_actionable_attributes table and maps its rows to
 * GenEvtAcaActionableAttributes objects. A static initializer fills shared maps, once per class
 * load, with the column layout, the index layout and DDL text, and the instance getters read those
 * maps. A single shared instance serves as the result-set processor: process walks the rows and
 * hands each one to processRecord, which reads the four columns by position. The static insert,
 * delete and lookup methods pass int and String parameter arrays to named queries on an
 * IDBContext.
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

public class GenEvtAcaActionableAttributesTable implements IRsProcessor, IGenDBTable {
    private static Logger logger = Logger.getLogger(GenEvtAcaActionableAttributesTable.class.getName());
    
    /**
     * Public, static and mutable, so every instance sees the same data; indexes maps an index name
     * to its column-name list, indexList keeps index names in order, tableColumns holds one
     * NAME/TYPE/LENGTH map per column, and tableInfo and indexInfo hold DDL text keyed by
     * DROP_STMT, CREATE_STMT, SYNONYM_STMT or TYPE.
     */
    public static HashMap indexes;
    public static ArrayList indexList;
    public static ArrayList tableColumns;
    public static HashMap tableInfo;
    public static HashMap indexInfo;
    
    final static int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = -1;
    final static int SEQUENCE_INCREMENT = 1;
    
    /**
     * The runtime type of this array sets the array type that process returns, and execDynQuery
     * and getByActionableId cast that result to GenEvtAcaActionableAttributes[].
     */
    private Object[] _arrayTypeObj = GenEvtAcaActionableAttributes.EMPTY_ARRAY;
    
    /**
     * Returned by inst() and shared by every query; process only reads _arrayTypeObj, so no
     * per-call state is kept on it.
     */
    private static GenEvtAcaActionableAttributesTable _inst = new GenEvtAcaActionableAttributesTable();
    
    /**
     * processRecord substitutes these values for SQL NULL columns: -1 for the ints and an empty
     * string for the strings; since they are non-final, reassigning one changes the mapping of
     * every later row.
     */
    public static int ACTIONABLE_ID_DEFAULT_VALUE = -1;
    public static int CMP_ID_DEFAULT_VALUE = -1;
    public static String NAME_DEFAULT_VALUE = "";
    public static String VALUE_DEFAULT_VALUE = "";
    
    public GenEvtAcaActionableAttributesTable() {
    }
    
    public String getTableName() {
        return "tevt_aca_actionable_attributes";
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
     * For example, ACA_0_PK yields PRIMARY_KEY; HashMap lookup is case-sensitive, so aca_0_pk or
     * any unknown name yields null.
     */
    public String getIndexType( String indexName ) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if ( indexStructure != null ) {
            return (String)indexStructure.get("TYPE");
        }
        else {
            return null;
        }
    }
    
    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count, so the one index defined here, a PRIMARY_KEY, gives
     * false, and so does an unknown name, whose type is null.
     */
    public boolean isIndexUnique( String indexName ) {
        String type = getIndexType( indexName );
        if ( "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type) ) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Returns the list stored in indexes itself, so changes to it alter the shared metadata; an
     * unknown name gives null.
     */
    public ArrayList getIndexColumns( String indexName ) {
        return (ArrayList)getIndexes().get(indexName);
    }
    
    public String getDropSql() {
        return (tableInfo != null) ? (String)tableInfo.get("DROP_STMT") : null;
    }

    public String getCreateSql() {
        return (tableInfo != null) ? (String)tableInfo.get("CREATE_STMT") : null;
    }

    public String getSynonymSql() {
        return (tableInfo != null) ? (String)tableInfo.get("SYNONYM_STMT") : null;
    }

    /**
     * An index name that is absent from indexInfo yields null rather than SQL text.
     */
    public String getIndexDropSql( String indexName ) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        return (indexStructure != null) ? (String)indexStructure.get("DROP_STMT") : null;
    }

    public String getIndexCreateSql( String indexName ) {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        return (indexStructure != null) ? (String)indexStructure.get("CREATE_STMT") : null;
    }

    static {
        // Runs once on class load; all getters depend on the maps being filled here.
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();
        
        HashMap indexStructure = new HashMap();
        indexStructure.put( "TYPE", "PRIMARY_KEY" );
        indexStructure.put( "DROP_STMT", "alter table tevt_aca_actionable_attributes drop \n     constraint aca_0_pk;" );
        indexStructure.put( "CREATE_STMT", "alter table tevt_aca_actionable_attributes add \n     constraint aca_0_pk\n         primary key (aca_actionable_id);" );
        // Index keys are stored in upper case even though the DDL names the constraint aca_0_pk.
        indexInfo.put( "ACA_0_PK", indexStructure );

        HashMap info = new HashMap();
        info.put( "NAME", "aca_actionable_id" );
        info.put( "TYPE", "integer" );
        info.put( "LENGTH", "9, 0" );
        tableColumns.add( info );

        info = new HashMap();
        info.put( "NAME", "aca_cmp_id" );
        info.put( "TYPE", "integer" );
        info.put( "LENGTH", "9, 0" );
        tableColumns.add( info );

        info = new HashMap();
        info.put( "NAME", "aca_name" );
        info.put( "TYPE", "varchar" );
        info.put( "LENGTH", "100" );
        tableColumns.add( info );

        info = new HashMap();
        info.put( "NAME", "aca_value" );
        info.put( "TYPE", "varchar" );
        info.put( "LENGTH", "3000" );
        tableColumns.add( info );
        
        tableInfo.put( "DROP_STMT", "\n drop table tevt_aca_actionable_attributes;" );
        // CREATE_STMT holds a literal {0} after the closing parenthesis that this class never
        // fills in.
        tableInfo.put( "CREATE_STMT", "\n create table tevt_aca_actionable_attributes\n ( \n     aca_actionable_id             integer not null,\n     aca_cmp_id                    integer,\n     aca_name                      varchar(100),\n     aca_value                     varchar(3000),\n     constraint aca_0_pk\n         primary key (aca_actionable_id)\n ) {0};\n \n " );
        // Drops the short synonym aca and then recreates it for the table.
        tableInfo.put( "SYNONYM_STMT", "\n drop synonym aca;\n create synonym aca for tevt_aca_actionable_attributes;\n \n " );

        ArrayList indexColumns = new ArrayList();
        // Index column names are upper case, while the NAME values in tableColumns are lower case.
        indexColumns.add( "ACA_ACTIONABLE_ID" );
        indexes.put( "ACA_0_PK", indexColumns );
        indexList.add( "ACA_0_PK" );

    }
    
    public static IRsProcessor inst() {
        return _inst;
    }
    
    /**
     * Each row is turned into an object by processRecord and added when non-null; the begin and
     * end perf-log calls bracket the whole read under the same label.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        GenEvtAcaActionableAttributes oneVal = null;
        int rowsRead = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( "RsProcessor::ReadingResultSet" );
        while (rs.next()) {
            rowsRead++;
            oneVal = processRecord(rs);
            if (oneVal != null) {
                results.add(oneVal);
            }
        }
        // An empty result set yields a zero-length array, not null.
        Object ret = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( "RsProcessor::ReadingResultSet" );
        return ret;
    }
    
    public static GenEvtAcaActionableAttributes processRecord(ResultSet rs)
                                                      throws AustinException, SQLException {
        // JDBC columns are 1-based and read by position in the order actionable id, cmp id, name,
        // value, so a query's select list must use that order.
        int callIndex = 1;
        
        int int_ActionableId;
        int int_CmpId;
        String str_Name;
        String str_Value;
        
        // SQL NULL columns are replaced by the column's default value
        int_ActionableId = rs.getInt(callIndex++);
        // getInt returns 0 for SQL NULL, so wasNull separates a NULL from a stored 0: a NULL id
        // becomes -1, while a stored 0 stays 0.
        if ( int_ActionableId == 0 ) {
            if ( rs.wasNull() ) {
                int_ActionableId = ACTIONABLE_ID_DEFAULT_VALUE;
            }
        }
        
        int_CmpId = rs.getInt(callIndex++);
        if ( int_CmpId == 0 ) {
            if ( rs.wasNull() ) {
                int_CmpId = CMP_ID_DEFAULT_VALUE;
            }
        }
        
        // getString returns null for SQL NULL, so a plain null check is enough here.
        str_Name = rs.getString(callIndex++); 
        if ( str_Name == null ) {
            str_Name = NAME_DEFAULT_VALUE;
        }
        
        str_Value = rs.getString(callIndex++); 
        if ( str_Value == null ) {
            str_Value = VALUE_DEFAULT_VALUE;
        }
        
        return new GenEvtAcaActionableAttributes(int_ActionableId,
                                   int_CmpId,
                                   str_Name,
                                   str_Value
                        );
        } 
    
    /**
     * Runs arbitrary query text through the shared processor; the cast holds because process
     * builds its array from _arrayTypeObj.
     */
    public static GenEvtAcaActionableAttributes[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        return (GenEvtAcaActionableAttributes[])dbCtx.newQuery(query).execute(inst());
    }
    
    public static int insert(IDBContext dbCtx, GenEvtAcaActionableAttributes argVal) throws AustinException {
        
        GenEvtAcaActionableAttributes value = argVal;
        
        // The message is built before the update so the same text goes to executeUpdate and to the
        // exception thrown when no row is written.
        String error = AustinContext.getCurrentContext().getMessage( 
             ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
             new Object[] {
                  "GenEvtAcaActionableAttributes"
             } ).toString();
         
        int[] aiParams = new int[2];
        String[] asParams = new String[2];
        
        Object[] aoParams = null;
        
        // Parameters are split by type: the two ints go in aiParams and the two strings in
        // asParams, in the order the named insert query expects.
        aiParams[0] = value.getActionableId();
        aiParams[1] = value.getCmpId();
        asParams[0] = value.getName();
        asParams[1] = value.getValue();
         
        int resUpd = 0;
        
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ACA_ACTIONABLE_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);
        // Zero affected rows counts as failure; otherwise the row count is returned.
        if ( resUpd == 0 ) {
            throw new AustinException(error);
        }
         
        return resUpd;
    }
    
    
                                                                    /**
                                                                     * cmpId goes in the first int slot and actionableId
                                                                     * in the second; the affected-row count is returned,
                                                                     * and unlike insert, zero rows does not throw.
                                                                     */
                                                                    public static int delByActionableId(IDBContext dbCtx, int cmpId, int actionableId) throws AustinException {
            int[] aiParams = new int[2];
            String[] asParams = null;
            Object[] aoParams = null;
            aiParams[0] = cmpId;
            aiParams[1] = actionableId;
            
            String error = "Failed to execute 'delByActionableId' on 'GenEvtAcaActionableAttributes'.";
            
            return dbCtx.executeUpdate(QueryXML.GEN_EVT_ACA_ACTIONABLE_ATTRIBUTES_DELBYACTIONABLEID, aiParams, asParams, aoParams, error);
}
                                                                    
    
                                                                    
                                                                                    /**
                                                                                     * Uses the same int layout as delByActionableId; the
                                                                                     * error text is set on the query before it runs, and
                                                                                     * a lookup that matches nothing returns an empty
                                                                                     * array.
                                                                                     */
                                                                                    public static GenEvtAcaActionableAttributes[] getByActionableId(IDBContext dbCtx, int cmpId, int actionableId) throws AustinException {
            int[] aiParams = new int[2];
            String[] asParams = null;
            Object[] aoParams = null;
            aiParams[0] = cmpId;
            aiParams[1] = actionableId;
            
            String error = "Failed to execute 'getByActionableId' on 'GenEvtAcaActionableAttributes'.";
            
            IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_ACA_ACTIONABLE_ATTRIBUTES_GETBYACTIONABLEID, aiParams, asParams, aoParams);
            q.setErrMsg(error);
            return (GenEvtAcaActionableAttributes[])q.execute(GenEvtAcaActionableAttributesTable.inst());
                }
}
