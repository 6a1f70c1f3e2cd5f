/*
 * Describes one database table of selected entries and maps its rows to GenCntSenSelectedEntry
 * objects. The static blocks fill shared maps and lists with the six column definitions, the
 * table's drop, create and synonym SQL, and one non-unique index; the IGenDBTable getters hand out
 * those same objects. Row reading runs through the single instance returned by inst(): a query's
 * execute receives it, process walks the ResultSet, and processRecord turns each row into an
 * entry. The static insert, delete and select helpers pass int and String parameters to named
 * QueryXML statements through an IDBContext. Every method reports entry, return and thrown
 * exceptions to the tracing aspects.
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serves as both table metadata and the result-set processor for its rows, so one shared instance
 * can be given to IQuery.execute while the static collections below describe the schema.
 */
public class GenCntSenSelectedEntryTable implements IRsProcessor, IGenDBTable {
	
	
	/**
	 * Maps an upper-case index name to its ArrayList of upper-case column names; filled once by
	 * the static block and shared by every caller of getIndexes and getIndexColumns.
	 */
	public static HashMap indexes = new HashMap();
	/**
	 * Index names in the order they were registered; it holds only ICNT_SEN_0 here, and
	 * getIndexList returns this same list rather than a copy.
	 */
	public static ArrayList indexList = new ArrayList();
	/**
	 * One HashMap per column with NAME, TYPE and LENGTH keys, kept in table order; getColumns
	 * returns this list itself, so a caller that changes it changes it for everyone.
	 */
	public static ArrayList tableColumns = new ArrayList();
	/**
	 * Holds the table-level SQL under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT, read back
	 * by getDropSql, getCreateSql and getSynonymSql.
	 */
	public static HashMap tableInfo = new HashMap();
	/**
	 * Maps an upper-case index name to a HashMap with TYPE, DROP_STMT and CREATE_STMT keys, which
	 * is what getIndexType, getIndexDropSql and getIndexCreateSql look up.
	 */
	public static HashMap indexInfo = new HashMap();
	
	static {
	    // The three locals are reused: each column gets a fresh HashMap assigned before it is
	    // added, so entries already in the list are never overwritten.
	    HashMap columnInfo = null;
		HashMap indexStructure = null;
		ArrayList indexColumns = null;

	    // Integer columns record LENGTH as the text "9, 0", a precision and scale pair, while the
	    // varchar column below records a single length.
	    columnInfo = new HashMap();
	    columnInfo.put("NAME", "sen_company_id");
	    columnInfo.put("TYPE", "integer");
	    columnInfo.put("LENGTH", "9, 0");
		// Insertion order here sets the order getColumns reports, which matches the column order
		// in CREATE_STMT and the positions processRecord reads.
		tableColumns.add(columnInfo);
		
        columnInfo = new HashMap();
        columnInfo.put("NAME", "sen_selection_id");
        columnInfo.put("TYPE", "integer");
        columnInfo.put("LENGTH", "9, 0");
		tableColumns.add(columnInfo);
		
        columnInfo = new HashMap();
        columnInfo.put("NAME", "sen_src_container_id");
        columnInfo.put("TYPE", "integer");
        columnInfo.put("LENGTH", "9, 0");
		tableColumns.add(columnInfo);
		
        columnInfo = new HashMap();
        columnInfo.put("NAME", "sen_selected_container_id");
        columnInfo.put("TYPE", "integer");
        columnInfo.put("LENGTH", "9, 0");
		tableColumns.add(columnInfo);
		
        columnInfo = new HashMap();
        columnInfo.put("NAME", "sen_entry_id");
        columnInfo.put("TYPE", "integer");
        columnInfo.put("LENGTH", "9, 0");
		tableColumns.add(columnInfo);
		
        columnInfo = new HashMap();
        // The only string column; processRecord reads it at position 6 and maps SQL NULL to
        // GET_CHILDREN_DEFAULT_VALUE.
        columnInfo.put("NAME", "sen_get_children");
        columnInfo.put("TYPE", "varchar");
        columnInfo.put("LENGTH", "80");
		tableColumns.add(columnInfo);
		
		
		// The SQL strings begin with a newline and end with a semicolon, and the getters return
		// them exactly as stored.
		tableInfo.put("DROP_STMT", "\n drop table tcnt_sen_selected_entry;");
		// The {0} after the closing parenthesis is a placeholder that getCreateSql leaves in
		// place, so whoever runs this text must substitute it first.
		tableInfo.put("CREATE_STMT", "\n create table tcnt_sen_selected_entry\n ( \n     sen_company_id                integer,\n     sen_selection_id              integer,\n     sen_src_container_id          integer,\n     sen_selected_container_id     integer,\n     sen_entry_id                  integer,\n     sen_get_children              varchar(80)\n ) {0};\n \n ");
		// Holds two statements in one string: it drops the short name sen and then recreates it
		// for this table.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym sen;\n create synonym sen for tcnt_sen_selected_entry;\n \n ");
		// The index gets its own column list and structure map, separate from the column maps
		// built above.
		indexColumns = new ArrayList();
		indexStructure = new HashMap();

		// Index column names are stored in upper case, unlike the lower-case NAME values in
		// tableColumns, so a case-sensitive comparison between the two will not match.
		indexColumns.add("SEN_SELECTION_ID");
		indexColumns.add("SEN_SRC_CONTAINER_ID");
		indexColumns.add("SEN_COMPANY_ID");
		
		// The key is upper case, so getIndexColumns("ICNT_SEN_0") finds the list while
		// getIndexColumns("icnt_sen_0") returns null, because HashMap lookups are case-sensitive.
		indexes.put("ICNT_SEN_0", indexColumns);
		// Keep indexList and both index maps in step: each name added here needs an entry in
		// indexes and in indexInfo, or the per-index getters return null for it.
		indexList.add("ICNT_SEN_0");
		
		// The TYPE value decides isIndexUnique; only UNIQUE_INDEX or UNIQUE_KEY would make it
		// true.
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index icnt_sen_0;");
		// Like the table create statement, this carries an unfilled {0} placeholder after the
		// column list.
		indexStructure.put("CREATE_STMT", "create index icnt_sen_0 on tcnt_sen_selected_entry (\n         sen_selection_id,\n         sen_src_container_id,\n         sen_company_id\n )\n {0};");
		indexInfo.put("ICNT_SEN_0", indexStructure);
		
		
    }

    /**
     * Prototype array handed to ArrayList.toArray in process; its runtime type decides the element
     * type of the array process returns.
     */
    private Object[] _arrayTypeObj;

	
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;
	
	static Class cachedClass = null;
	
	
	/**
	 * Values that processRecord substitutes when a column is SQL NULL; they are public and not
	 * final, so changing one changes how every later row is read.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static int SELECTION_ID_DEFAULT_VALUE = -1;
	public static int SRC_CONTAINER_ID_DEFAULT_VALUE = -1;
	public static int SELECTED_CONTAINER_ID_DEFAULT_VALUE = -1;
	public static int ENTRY_ID_DEFAULT_VALUE = -1;
	/**
	 * A NULL sen_get_children becomes this empty string rather than null, so entries read from the
	 * table never carry a null for that field.
	 */
	public static String GET_CHILDREN_DEFAULT_VALUE = "";
	
	
	/**
	 * Aspect Weaver code. Do not modify.
	*/

	    private static final JoinPoint.StaticPart jpConstructor;
	    /**
	     * Each StaticPart describes one method or the constructor, and is passed to Factory.makeJP
	     * or straight to the tracing aspects so their reports name that member.
	     */
	    private static final JoinPoint.StaticPart jpGetTableName;
	    private static final JoinPoint.StaticPart jpGetColumns;
	    private static final JoinPoint.StaticPart jpGetIndexes;
	    private static final JoinPoint.StaticPart jpGetIndexList;
	    private static final JoinPoint.StaticPart jpGetIndexType;
	    private static final JoinPoint.StaticPart jpIsIndexUnique;
	    private static final JoinPoint.StaticPart jpGetIndexColumns;
	    private static final JoinPoint.StaticPart jpGetDropSql;
	    private static final JoinPoint.StaticPart jpGetCreateSql;
	    private static final JoinPoint.StaticPart jpGetSynonymSql;
	    private static final JoinPoint.StaticPart jpGetIndexDropSql;
	    private static final JoinPoint.StaticPart jpGetIndexCreateSql;
	    private static final JoinPoint.StaticPart jpInst;
	    private static final JoinPoint.StaticPart jpProcess;
	    private static final JoinPoint.StaticPart jpProcessRecord;
	    private static final JoinPoint.StaticPart jpExecDynQuery;
	    private static final JoinPoint.StaticPart jpInsert;
	    private static final JoinPoint.StaticPart jpDelBySelection;
	    private static final JoinPoint.StaticPart jpDelBySrcContainerId;
	    private static final JoinPoint.StaticPart jpGetBySelection;
	    static {
	      Factory factory$;
	      // The Factory is built for this very class and then used to create every StaticPart in
	      // this block.
	      try {
	        factory$ = new Factory("GenCntSenSelectedEntryTable.java", Class.forName("com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable"));
	      } catch (ClassNotFoundException e) {
	        // A missing class is turned into ExceptionInInitializerError, so class initialization
	        // fails instead of leaving the final join-point fields unassigned.
	        throw new ExceptionInInitializerError(e);
	      }
	      // Each makeSJP call pairs a kind ("constructor-execution" or "method-execution") with a
	      // signature of modifiers, name, declaring type, parameter types, parameter names,
	      // exceptions and return type.
	      jpConstructor = factory$.makeSJP("constructor-execution", factory$.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "", "", ""), 143);
	      jpGetTableName = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "", "", "", "java.lang.String"), 50);
	      jpGetSynonymSql = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "", "", "", "java.lang.String"), 115);
	      jpGetIndexDropSql = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
	      jpGetIndexCreateSql = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
	      jpInst = factory$.makeSJP("method-execution", factory$.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
	      jpProcess = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 232);
	      jpProcessRecord = factory$.makeSJP("method-execution", factory$.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntry"), 254);
	      jpExecDynQuery = factory$.makeSJP("method-execution", factory$.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCntSenSelectedEntry;"), 277);
	      jpInsert = factory$.makeSJP("method-execution", factory$.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCntSenSelectedEntry:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 305);
	      jpDelBySelection = factory$.makeSJP("method-execution", factory$.makeMethodSig("9", "delBySelection", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:selectionId:", "com.ibm.ccd.common.error.AustinException:", "int"), 343);
	      jpDelBySrcContainerId = factory$.makeSJP("method-execution", factory$.makeMethodSig("9", "delBySrcContainerId", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:srcContainerId:", "com.ibm.ccd.common.error.AustinException:", "int"), 362);
	      jpGetColumns = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "", "", "", "java.util.ArrayList"), 58);
	      jpGetBySelection = factory$.makeSJP("method-execution", factory$.makeMethodSig("9", "getBySelection", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:selectionId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCntSenSelectedEntry;"), 381);
	      jpGetIndexes = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "", "", "", "java.util.HashMap"), 64);
	      jpGetIndexList = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "", "", "", "java.util.ArrayList"), 70);
	      jpGetIndexType = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
	      jpIsIndexUnique = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
	      jpGetIndexColumns = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
	      jpGetDropSql = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "", "", "", "java.lang.String"), 97);
	      jpGetCreateSql = factory$.makeSJP("method-execution", factory$.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable", "", "", "", "java.lang.String"), 106);
	    }

	    private static Logger logger = Logger.getLogger(GenCntSenSelectedEntryTable.class.getName());

	    // Created after the join points, since the constructor is traced.
	    private static GenCntSenSelectedEntryTable _inst = new GenCntSenSelectedEntryTable();

	    /**
	     * Runs once for _inst; the before-advice fires only when WPCAllTracing.ajc$if_1() is true,
	     * and it needs jpConstructor, which is why _inst is declared after the join-point block.
	     */
	    public GenCntSenSelectedEntryTable() {
	      super();
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor, this, this));
	      }
	      // Without this assignment _arrayTypeObj would be null, and process passes it to toArray.
	      this._arrayTypeObj = GenCntSenSelectedEntry.EMPTY_ARRAY;
	    }

	    /**
	     * Returns a fixed literal that matches the name in the drop, create and index statements;
	     * the tracing hooks around it run only when tracing is switched on.
	     */
	    public String getTableName() {
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetTableName, this, this));
	      }
	      String result = "tcnt_sen_selected_entry";
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetTableName);
	      }
	      return result;
	    }

	    /**
	     * Returns the shared static column list built in the static block, not a copy.
	     */
	    public ArrayList getColumns() {
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetColumns, this, this));
	      }
	      ArrayList result = com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable.tableColumns;
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetColumns);
	      }
	      return result;
	    }

	    public HashMap getIndexes() {
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexes, this, this));
	      }
	      HashMap result = com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable.indexes;
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetIndexes);
	      }
	      return result;
	    }

	    public ArrayList getIndexList() {
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexList, this, this));
	      }
	      ArrayList result = com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable.indexList;
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetIndexList);
	      }
	      return result;
	    }

	    /**
	     * Returns the TYPE string of the named index, or null when the name is not a key of
	     * indexInfo.
	     */
	    public String getIndexType(String indexName) {
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexType, this, this, indexName));
	      }
	      // A name with no entry gives a null structure, and the null check below turns that into
	      // a null result instead of a NullPointerException.
	      HashMap indexStructure = (HashMap) indexInfo.get(indexName);
	      String result = null;
	      if (indexStructure != null) {
	        String indexType = (String) indexStructure.get("TYPE");
	        result = indexType;
	      }
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetIndexType);
	      }
	      return result;
	    }

	    /**
	     * Derives uniqueness from getIndexType, so it depends on the TYPE strings stored in
	     * indexInfo.
	     */
	    public boolean isIndexUnique(String indexName) {
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpIsIndexUnique, this, this, indexName));
	      }
	      // For "ICNT_SEN_0" this returns "NON_UNIQUE_INDEX", which matches neither unique type,
	      // so the result is false; an unknown name gives null and is also false.
	      String indexType = this.getIndexType(indexName);
	      boolean result;
	      // The string literal is on the left of equals, so a null indexType simply compares false
	      // instead of throwing.
	      if ("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType)) {
	        result = true;
	      } else {
	        result = false;
	      }
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), jpIsIndexUnique);
	      }
	      return result;
	    }

	    /**
	     * Looks the name up through getIndexes, so a traced call also records a nested getIndexes
	     * entry and return.
	     */
	    public ArrayList getIndexColumns(String indexName) {
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexColumns, this, this, indexName));
	      }
	      // Returns the shared list stored in indexes, or null for an unknown or differently cased
	      // name.
	      ArrayList result = (ArrayList) this.getIndexes().get(indexName);
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetIndexColumns);
	      }
	      return result;
	    }

	    /**
	     * Returns the stored drop statement, or null if tableInfo has no DROP_STMT entry.
	     */
	    public String getDropSql() {
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetDropSql, this, this));
	      }
	      String sql = null;
	      // tableInfo is public and not final, so the null check keeps the getter from throwing if
	      // it were ever set to null.
	      if (tableInfo != null) {
	        sql = (String) tableInfo.get("DROP_STMT");
	      }
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, jpGetDropSql);
	      }
	      return sql;
	    }

	    /**
	     * Returns the create statement with its {0} placeholder still in the text.
	     */
	    public String getCreateSql() {
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetCreateSql, this, this));
	      }
	      String sql = null;
	      if (tableInfo != null) {
	        // A missing CREATE_STMT key leaves sql null, which is then traced and returned.
	        sql = (String) tableInfo.get("CREATE_STMT");
	      }
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, jpGetCreateSql);
	      }
	      return sql;
	    }

	    /**
	     * Returns both synonym statements as one string, so a caller that needs them one at a time
	     * must split it.
	     */
	    public String getSynonymSql() {
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetSynonymSql, this, this));
	      }
	      String sql = null;
	      if (tableInfo != null) {
	        sql = (String) tableInfo.get("SYNONYM_STMT");
	      }
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, jpGetSynonymSql);
	      }
	      return sql;
	    }

	    /**
	     * Looks up the index's structure map and returns its DROP_STMT, or null for an unknown
	     * index name.
	     */
	    public String getIndexDropSql(String indexName) {
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexDropSql, this, this, indexName));
	      }
	      String sql = null;
	      // Uses the same upper-case keys as indexes, so the same case-sensitivity applies.
	      HashMap indexStructure = (HashMap) indexInfo.get(indexName);
	      if (indexStructure != null) {
	        sql = (String) indexStructure.get("DROP_STMT");
	      }
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, jpGetIndexDropSql);
	      }
	      return sql;
	    }

	    /**
	     * Returns the index's create statement, placeholder included, or null when indexInfo has
	     * no such name.
	     */
	    public String getIndexCreateSql(String indexName) {
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexCreateSql, this, this, indexName));
	      }
	      String sql = null;
	      HashMap indexStructure = (HashMap) indexInfo.get(indexName);
	      if (indexStructure != null) {
	        sql = (String) indexStructure.get("CREATE_STMT");
	      }
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, jpGetIndexCreateSql);
	      }
	      return sql;
	    }

	    /**
	     * Hands out the single instance created during class initialization; execDynQuery and
	     * getBySelection pass it to IQuery.execute as the row processor.
	     */
	    public static IRsProcessor inst() {
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpInst, null, null));
	      }
	      // Reads the static field directly and creates nothing, so each call returns the same
	      // object.
	      GenCntSenSelectedEntryTable result = com.ibm.ccd.common.gendb.GenCntSenSelectedEntryTable._inst;
	      if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpInst);
	      }
	      return result;
	    }

	    /**
	     * Reads every remaining row of rs and returns them as an array; an empty result set yields
	     * an empty array, not null.
	     */
	    public Object process(ResultSet rs) throws AustinException, SQLException {
	      try {
	        try {
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpProcess, this, this, rs));
	          }
	          ArrayList records = new ArrayList();
	          int i = 0;
	          // The perf-log iteration opened here is closed after the loop only on success, so an
	          // exception thrown mid-read leaves endIteration uncalled.
	          ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
	          // rs.next() moves the cursor forward, so the ResultSet must be positioned before its
	          // first row for all rows to be collected.
	          while (rs.next()) {
	            i++;
	            // Delegates column mapping to the static processRecord, so the instance adds
	            // nothing beyond collecting rows and setting the array type.
	            Object obj = GenCntSenSelectedEntryTable.processRecord(rs);
	            if (obj != null) records.add(obj);
	          }
	          // ArrayList.toArray fills the given array when it is big enough and otherwise makes
	          // a new one of the same runtime type; callers cast the result to
	          // GenCntSenSelectedEntry[].
	          Object arrVal = records.toArray(_arrayTypeObj);
	          ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(arrVal, jpProcess);
	          }
	          return arrVal;
	        } catch(Exception e) {
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpProcess);
	          }
	          throw e;
	        }
	      } catch(Exception e) {
	        // The outer catch always reports the exception to the exception-tracing aspect,
	        // whatever the tracing flag, before rethrowing, so one failure reaches both aspects.
	        com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	        throw e;
	      }
	    }

	    /**
	     * Builds one entry from the current row, reading columns by position 1 to 6, so any query
	     * whose rows it processes must select them in table order.
	     */
	    public static GenCntSenSelectedEntry processRecord(ResultSet rs) throws AustinException, SQLException {
	      try {
	        try {
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpProcessRecord, null, null, rs));
	          }
	          int intVal;
	          String strVal;
	          // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0: a
	          // NULL company id becomes -1 while a stored 0 stays 0. The result of getInt is saved
	          // before wasNull is called because wasNull refers to the column read last.
	          GenCntSenSelectedEntry rowValue = new GenCntSenSelectedEntry(((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal) : intVal),
	                                                            ((intVal = rs.getInt(2)) == 0 ? (rs.wasNull() ? SELECTION_ID_DEFAULT_VALUE : intVal) : intVal),
	                                                            ((intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? SRC_CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal),
	                                                            ((intVal = rs.getInt(4)) == 0 ? (rs.wasNull() ? SELECTED_CONTAINER_ID_DEFAULT_VALUE : intVal) : intVal),
	                                                            ((intVal = rs.getInt(5)) == 0 ? (rs.wasNull() ? ENTRY_ID_DEFAULT_VALUE : intVal) : intVal),
	                                                            ((strVal = rs.getString(6)) == null ? GET_CHILDREN_DEFAULT_VALUE : strVal));
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rowValue, jpProcessRecord);
	          }
	          return rowValue;
	        } catch(Exception e) {
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpProcessRecord);
	          }
	          throw e;
	        }
	      } catch(Exception e) {
	        com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	        throw e;
	      }
	    }

	    /**
	     * Runs a caller-supplied SQL string through dbCtx.newQuery and processes its rows with
	     * inst(), so the query must return the six columns in table order.
	     */
	    public static GenCntSenSelectedEntry[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
	      try {
	        try {
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpExecDynQuery, null, null, dbCtx, query));
	          }
	          // The cast works because process builds its array from _arrayTypeObj; a query
	          // returning no rows gives an empty array.
	          GenCntSenSelectedEntry[] result = (GenCntSenSelectedEntry[])dbCtx.newQuery(query).execute(inst());
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpExecDynQuery);
	          }
	          return result;
	        } catch(Exception e) {
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecDynQuery);
	          }
	          throw e;
	        }
	      } catch(Exception e) {
	        com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	        throw e;
	      }
	    }

	    /**
	     * Inserts one entry through the named insert statement and returns the row count; a count
	     * of 0 is turned into an AustinException.
	     */
	    public static int insert(IDBContext dbCtx, GenCntSenSelectedEntry argVal) throws AustinException {
	      try {
	        try {
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpInsert, null, null, dbCtx, argVal));
	          }
	          final GenCntSenSelectedEntry fargVal = argVal;
	          // The localized failure message is built before the update runs, so that
	          // executeUpdate and the zero-count check below can both use it.
	          String fmsgStr = AustinContext.getCurrentContext().getMessage(
	              ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {
	                  "GenCntSenSelectedEntry"
	              }).toString();
	          // The five int fields go in column order, company id first; this order has to match
	          // the parameter order the QueryXML insert statement expects.
	          int[] imparams = new int[] {
	              fargVal.getCompanyId(), fargVal.getSelectionId(), fargVal.getSrcContainerId(), fargVal.getSelectedContainerId(), fargVal.getEntryId()
	          };
	          // The only string parameter is sen_get_children, passed separately from the int
	          // parameters.
	          String[] smparams = new String[] {
	              fargVal.getGetChildren()
	          };
	          Object[] omparams = null;
	          
	          int resUpd = 0;
	          // No object parameters are used, so omparams stays null.
	          resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_SEN_SELECTED_ENTRY_INSERT, imparams,
	              smparams, omparams, fmsgStr); 
	          
	          // Only inserts treat zero affected rows as a failure; the delete helpers below
	          // return 0 without throwing.
	          if (0 == resUpd){
	              throw new AustinException(fmsgStr);
	          }
	              
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd), jpInsert);
	          }
	          return resUpd;
	        } catch(Exception e) {
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInsert);
	          }
	          throw e;
	        }
	      } catch(Exception e) {
	        com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	        throw e;
	      }
	    }

	    /**
	     * Deletes the rows matching a company and selection and returns how many were removed,
	     * which may be 0.
	     */
	    public static int delBySelection(IDBContext dbCtx, int companyId, int selectionId) throws AustinException {
	      try {
	        try {
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpDelBySelection, null, null, new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(selectionId) }));
	          }
	          // Company id comes before selection id, the order the DELBYSELECTION statement's
	          // parameters are given in.
	          int[] imparams = new int[] { companyId, selectionId };
	          String[] smparams = null;
	          Object[] omparams = null;
	          // A fixed English message, unlike insert's localized one, given to executeUpdate for
	          // error reporting.
	          String fmsgStr = "Failed to execute 'delBySelection' on 'GenCntSenSelectedEntry'.";
	          // The count comes straight from executeUpdate and is returned without a check, so 0
	          // means nothing matched.
	          int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_SEN_SELECTED_ENTRY_DELBYSELECTION, imparams, smparams, omparams, fmsgStr);
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd), jpDelBySelection);
	          }
	          return resUpd;
	        } catch(Exception e) {
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpDelBySelection);
	          }
	          throw e;
	        }
	      } catch(Exception e) {
	        com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	        throw e;
	      }
	    }

	    /**
	     * Same pattern as delBySelection, but keyed on company and source container; these are two
	     * of the three columns of ICNT_SEN_0.
	     */
	    public static int delBySrcContainerId(IDBContext dbCtx, int companyId, int srcContainerId) throws AustinException {
	      try {
	        try {
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpDelBySrcContainerId, null, null, new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(srcContainerId) }));
	          }
	          int[] imparams = new int[] { companyId, srcContainerId };
	          String[] smparams = null;
	          Object[] omparams = null;
	          String fmsgStr = "Failed to execute 'delBySrcContainerId' on 'GenCntSenSelectedEntry'.";
	          // Returns the number of deleted rows, 0 included, with no zero check.
	          int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_SEN_SELECTED_ENTRY_DELBYSRCCONTAINERID, imparams, smparams, omparams, fmsgStr);
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd), jpDelBySrcContainerId);
	          }
	          return resUpd;
	        } catch(Exception e) {
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpDelBySrcContainerId);
	          }
	          throw e;
	        }
	      } catch(Exception e) {
	        com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	        throw e;
	      }
	    }

	    /**
	     * Fetches the entries for a company and selection; its filter columns are covered by
	     * ICNT_SEN_0, which starts with sen_selection_id.
	     */
	    public static GenCntSenSelectedEntry[] getBySelection(IDBContext dbCtx, int companyId, int selectionId) throws AustinException {
	      try {
	        try {
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetBySelection, null, null, new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(selectionId) }));
	          }
	          int[] imparams = new int[] { companyId, selectionId };
	          String[] smparams = null;
	          Object[] omparams = null;
	          String fmsgStr = "Failed to execute 'getBySelection' on 'GenCntSenSelectedEntry'.";
	          // Builds a parameterized named query instead of raw SQL; the int parameters follow
	          // the same company-then-selection order as the delete.
	          IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_SEN_SELECTED_ENTRY_GETBYSELECTION, imparams, smparams, omparams);
	          // The error message is attached to the query object, since execute takes only the
	          // row processor.
	          q.setErrMsg(fmsgStr);
	          // execute hands each result set to inst(), so the returned array comes from process
	          // and is empty, not null, when nothing matches.
	          GenCntSenSelectedEntry[] result = (GenCntSenSelectedEntry[]) q
	          .execute(inst());
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetBySelection);
	          }
	          return result;
	        } catch(Exception e) {
	          if(com.ibm.ccd.common.logger.aspects.WPCAllTracing.ajc$if_1()){com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetBySelection);
	          }
	          throw e;
	        }
	      } catch(Exception e) {
	        com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
	        throw e;
	      }
	    }

}
