/*
 * Describes the twfl_std_step_def table and turns its rows into GenWflStdStepDef objects. The
 * static block fills shared maps and lists with column, index and DDL text, and the IGenDBTable
 * getters hand those out, so table tooling can read the layout without a database. On the data
 * side, query helpers bind int and string parameters to named QueryXML statements and pass one
 * shared instance as the row processor: process walks the result set and processRecord builds one
 * object per row. New ids come from a cache that reserves a batch of sequence values from the
 * database and then hands them out one at a time under the class lock. Every method is wrapped in
 * tracing hooks that do their work only when the tracing switch is on.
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
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * All table metadata and the sequence cache are static. An instance holds only the array used to
 * type process results, and one instance, built when the class loads, serves every query as its
 * IRsProcessor.
 */
public class GenWflStdStepDefTable implements IRsProcessor,IGenDBTable {

	/**
	*	The logger.
	*/
	private static Logger logger = Logger.getLogger (GenWflStdStepDefTable.class.getName ());
	
	/**
	* The index columns, keyed by index name.
	*/
   public static HashMap indexes = new HashMap ();

	/**
	* The index names.
	*/
	public static ArrayList indexList = new ArrayList ();

	/**
	* The columns.
	*/
	public static ArrayList tableColumns = new ArrayList ();
	
	/**
	 *	The table information.
	 */
	public static HashMap tableInfo = new HashMap ();
	
	/**
	 *	The index information.
	 */
	public static HashMap indexInfo = new HashMap ();

	static {
		// Scratch references that are reused for every column and index entry. Each block assigns
		// a fresh HashMap or ArrayList before filling it; reusing the old object would overwrite
		// entries that are already stored in the shared lists.
		HashMap info;
		ArrayList indexColumn;
		HashMap indexInfoForCreation;

		/** The columns for twfl_std_step_def table */
    	info = new HashMap ();
    	// Each column map holds NAME, TYPE and LENGTH. Integer columns use a two-part LENGTH such
    	// as "9,0" and varchar columns give the character count. The order of these maps matches
    	// the positions 1 to 15 that processRecord reads.
    	info.put ("NAME","std_cmp_id");
    	info.put ("TYPE","integer");
    	info.put ("LENGTH","9,0");
    	// Columns are appended in the order of the CREATE TABLE text, and getColumns hands out
    	// this same list.
    	tableColumns.add (info);

    	info = new HashMap ();
    	info.put ("NAME","std_wfl_id");
    	info.put ("TYPE","integer");
    	info.put ("LENGTH","9,0");
    	tableColumns.add (info);

    	info = new HashMap ();
    	info.put ("NAME","std_id");
    	info.put ("TYPE","integer");
    	info.put ("LENGTH","9,0");
    	tableColumns.add (info);

    	info = new HashMap ();
    	info.put ("NAME","std_name");
    	info.put ("TYPE","varchar");
    	info.put ("LENGTH","200");
    	tableColumns.add (info);

    	info = new HashMap ();
    	info.put ("NAME","std_desc");
    	info.put ("TYPE","varchar");
    	info.put ("LENGTH","3000");
    	tableColumns.add (info);

    	info = new HashMap ();
    	info.put ("NAME","std_type");
    	info.put ("TYPE","varchar");
    	info.put ("LENGTH","100");
    	tableColumns.add (info);

    	info = new HashMap ();
    	info.put ("NAME","std_script_path");
    	info.put ("TYPE","varchar");
    	info.put ("LENGTH","1000");
    	tableColumns.add (info);

    	info = new HashMap ();
    	info.put ("NAME","std_deadline_date");
    	info.put ("TYPE","timestamp");
    	// A timestamp column has no size, so LENGTH is the empty string. The key is kept rather
    	// than left out.
    	info.put ("LENGTH","");
    	tableColumns.add (info);

    	info = new HashMap ();
    	info.put ("NAME","std_deadline_duration");
    	info.put ("TYPE","bigint");
    	info.put ("LENGTH","13,0");
    	tableColumns.add (info);

    	info = new HashMap ();
    	info.put ("NAME","std_entry_notification");
    	info.put ("TYPE","varchar");
    	info.put ("LENGTH","3000");
    	tableColumns.add (info);

    	info = new HashMap ();
    	info.put ("NAME","std_deadline_notification");
    	info.put ("TYPE","varchar");
    	info.put ("LENGTH","3000");
    	tableColumns.add (info);

    	info = new HashMap ();
    	info.put ("NAME","std_allow_add_entries");
    	info.put ("TYPE","char");
    	// The three char(1) flag columns come back in processRecord as a single character each,
    	// taken from the first position of the column text.
    	info.put ("LENGTH","1");
    	tableColumns.add (info);

    	info = new HashMap ();
    	info.put ("NAME","std_recategorize");
    	info.put ("TYPE","char");
    	info.put ("LENGTH","1");
    	tableColumns.add (info);

    	info = new HashMap ();
    	info.put ("NAME","std_allow_reserve_entries");
    	info.put ("TYPE","char");
    	info.put ("LENGTH","1");
    	tableColumns.add (info);

    	info = new HashMap ();
    	info.put ("NAME","std_view_id");
    	info.put ("TYPE","integer");
    	info.put ("LENGTH","9, 0");
    	tableColumns.add (info);


		/** Drop and create statements for twfl_std_step_def table */
		tableInfo.put ("DROP_STMT","\n drop table twfl_std_step_def;");
		// The CREATE text ends with a {0} placeholder after the column list, so the stored string
		// is a template to be formatted and cannot be run as it is. Each index CREATE text below
		// ends the same way.
		tableInfo.put ("CREATE_STMT","\n create table twfl_std_step_def\n ( \n     std_cmp_id                    integer,\n     std_wfl_id                    integer,\n     std_id                        integer,\n     std_name                      varchar(200),\n     std_desc                      varchar(3000),\n     std_type                      varchar(100),\n     std_script_path               varchar(1000),\n     std_deadline_date             timestamp,\n     std_deadline_duration         bigint,\n     std_entry_notification        varchar(3000),\n     std_deadline_notification     varchar(3000),\n     std_allow_add_entries         char(1),\n     std_recategorize              char(1),\n     std_allow_reserve_entries     char(1),\n     std_view_id                   integer\n ) {0};\n \n ");
		// This one string holds two statements: it drops the synonym std and then creates std
		// again for twfl_std_step_def.
		tableInfo.put ("SYNONYM_STMT","\n drop synonym std;\n create synonym std for twfl_std_step_def;\n \n ");

		/** The indexes for twfl_std_step_def table */
		indexColumn = new ArrayList ();
		// The index name is registered under the same upper-case key in indexes, indexList and
		// indexInfo. The lookup methods rely on that key matching in all three.
		indexInfoForCreation = new HashMap ();
		indexColumn.add ("STD_ID");
		indexColumn.add ("STD_TYPE");
		// HashMap lookups compare keys exactly, so callers must pass IWFL_STD_0 or IWFL_STD_1 in
		// upper case. The lower-case names in the DDL text will not match.
		indexes.put ("IWFL_STD_0",indexColumn);
		indexList.add ("IWFL_STD_0");
		// NON_UNIQUE_INDEX makes isIndexUnique return false for this index.
		indexInfoForCreation.put ("TYPE","NON_UNIQUE_INDEX");
		indexInfoForCreation.put ("DROP_STMT","drop index iwfl_std_0;");
		indexInfoForCreation.put ("CREATE_STMT","create index iwfl_std_0 on twfl_std_step_def (\n         std_id,\n         std_type\n )\n {0};");
		indexInfo.put ("IWFL_STD_0",indexInfoForCreation);

		/** The indexes for twfl_std_step_def table */
		indexColumn = new ArrayList ();
		indexInfoForCreation = new HashMap ();
		indexColumn.add ("STD_WFL_ID");
		indexColumn.add ("STD_CMP_ID");
		indexes.put ("IWFL_STD_1",indexColumn);
		indexList.add ("IWFL_STD_1");
		// Like the first index, this one is non-unique, so isIndexUnique also returns false for
		// IWFL_STD_1.
		indexInfoForCreation.put ("TYPE","NON_UNIQUE_INDEX");
		indexInfoForCreation.put ("DROP_STMT","drop index iwfl_std_1;");
		indexInfoForCreation.put ("CREATE_STMT","create index iwfl_std_1 on twfl_std_step_def (\n         std_wfl_id,\n         std_cmp_id\n )\n {0};");
		indexInfo.put ("IWFL_STD_1",indexInfoForCreation);
	}

	public GenWflStdStepDefTable () {
		// The hook runs only when WPCAllTracing.ajc$if_1 is true; otherwise the branch is empty.
		// Every method repeats this guard before returning, so with tracing off each method does
		// only its own work.
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (ajc$tjp_0, this, this));
		}
	}

	/**
	 * Get the table name.
	 */
	public String getTableName () {
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (ajc$tjp_1, this, this));
		}
		// The table name is a fixed lower-case literal, matching the DDL text rather than the
		// upper-case index keys.
		String tableName = "twfl_std_step_def";
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (tableName, ajc$tjp_1);
		}
		return tableName;
	}
	
	/**
	 * Get the column attributes.
	 * Column description, length and size information.
	 */
	public ArrayList getColumns () {
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (ajc$tjp_2, this, this));
		}
		// Returns the static list itself, not a copy. A caller that changes it changes what every
		// later caller and the class itself see.
		ArrayList tableColumnsAfterReturning = tableColumns;
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (tableColumnsAfterReturning, ajc$tjp_2);
		}
		return tableColumnsAfterReturning;
	}

	/**
	 * Get the index columns, keyed by index name.
	 */
	public HashMap getIndexes () {
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (ajc$tjp_3, this, this));
		}
		// Also the live static map: keys are index names and values are the lists of upper-case
		// column names, in index key order.
		HashMap indexesAfterReturning = indexes;
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (indexesAfterReturning, ajc$tjp_3);
		}
		return indexesAfterReturning;
	}

	/**
	 * Get the list of indexes.
	 */
	public ArrayList getIndexList () {
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (ajc$tjp_4, this, this));
		}
		// Holds IWFL_STD_0 then IWFL_STD_1, in the order the static block registered them.
		ArrayList indexListAfterReturning = indexList;
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (indexListAfterReturning, ajc$tjp_4);
		}
		return indexListAfterReturning;
	}


	public String getIndexType (String indexName) {
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (ajc$tjp_5, this, this, indexName));
		}
		String indexType = null;
		// HashMap.get returns null for a missing or null name, so an unknown index yields a null
		// type instead of an exception.
		HashMap indexStructure  = (HashMap)indexInfo.get (indexName);
		if (indexStructure != null) {
			indexType = (String)indexStructure.get ("TYPE");
		}
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (indexType, ajc$tjp_5);
		}
		return indexType;
	}

	/**
	 * Is the index unique.
	 */
	public boolean isIndexUnique (String indexName) {
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (ajc$tjp_6, this, this, indexName));
		}
		boolean indexIsUnique = false;
		// Only UNIQUE_INDEX and UNIQUE_KEY count as unique. A null type from an unknown name fails
		// both equals checks and gives false, and both indexes defined here are NON_UNIQUE_INDEX,
		// so each of them also gives false.
		String indexType = getIndexType (indexName);
		if (("UNIQUE_INDEX".equals (indexType)) || ("UNIQUE_KEY".equals (indexType))) {
			indexIsUnique = true;
		}
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (Conversions.booleanObject (indexIsUnique), ajc$tjp_6);
		}
		return indexIsUnique;
	}

	public ArrayList getIndexColumns (String indexName) {
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (ajc$tjp_7, this, this, indexName));
		}
		// Reads through getIndexes rather than the field, so that method's tracing hooks fire as
		// well. An unknown name returns null, not an empty list.
		ArrayList columns = (ArrayList)getIndexes ().get (indexName);
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (columns, ajc$tjp_7);
		}
		return columns;
	}

	public String getDropSql () {
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (ajc$tjp_8, this, this));
		}
		String dropSql = null;
		// tableInfo is filled when the class loads, so this check matters only if the public field
		// has been reassigned. A missing key also returns null.
		if (tableInfo != null) {
			dropSql = (String)tableInfo.get ("DROP_STMT");
		}
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (dropSql, ajc$tjp_8);
		}
		return dropSql;
	}

	public String getCreateSql () {
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (ajc$tjp_9, this, this));
		}
		String createSql = null;
		if (tableInfo != null) {
			// The returned text still contains the {0} placeholder.
			createSql = (String)tableInfo.get ("CREATE_STMT");
		}
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (createSql, ajc$tjp_9);
		}
		return createSql;
	}

	public String getSynonymSql () {
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (ajc$tjp_10, this, this));
		}
		String synonymSql = null;
		if (tableInfo != null) {
			// Both synonym statements come back together as one string.
			synonymSql = (String)tableInfo.get ("SYNONYM_STMT");
		}
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (synonymSql, ajc$tjp_10);
		}
		return synonymSql;
	}

	public String getIndexDropSql (String indexName) {
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (ajc$tjp_11, this, this, indexName));
		}
		String dropSql = null;
		// Index DDL lives in indexInfo, not tableInfo. A name that the static block did not
		// register gives null.
		HashMap indexStructure  = (HashMap)indexInfo.get (indexName);
		if (indexStructure != null) {
			dropSql = (String)indexStructure.get ("DROP_STMT");
		}
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (dropSql, ajc$tjp_11);
		}
		return dropSql;
	}
	
	public String getIndexCreateSql (String indexName) {
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (ajc$tjp_12, this, this, indexName));
		}
		String createSql = null;
		// As with the table, the index CREATE text still carries its trailing {0} placeholder.
		HashMap indexStructure  = (HashMap)indexInfo.get (indexName);
		if (indexStructure != null) {
			createSql = (String)indexStructure.get ("CREATE_STMT");
		}
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (createSql, ajc$tjp_12);
		}
		return createSql;
	}

	/**
	 * Sequence cache marker. Both cache fields start at -1, so they are equal and the first
	 * getSequence call goes to the database.
	 */
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	/**
	 * Last id handed out from the current batch. getSequence advances it by SEQUENCE_INCREMENT on
	 * each call that is served from the cache.
	 */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	/**
	 * Highest id reserved by the current batch. When m_currentValue reaches it, the batch is used
	 * up and the next call refills it.
	 */
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	/**
	 * Step between ids, both within a batch and when the end of a batch is computed.
	 */
	static final int SEQUENCE_INCREMENT = 1;

	/**
	 * Zero-length array passed to ArrayList.toArray in process. It sets the runtime element type
	 * of the returned array, which the query methods cast to GenWflStdStepDef[].
	 */
	private Object[] _arrayTypeObj = GenWflStdStepDef.EMPTY_ARRAY;
	// created once the join points below have been set up
	private static GenWflStdStepDefTable _inst;
	
	/**
	* @return this class as an object processor
	*/
	public static IRsProcessor inst () {
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (ajc$tjp_13, null, null));
		}
		// Returns the instance created at the end of the last static block. Every query in this
		// class passes this same object as the row processor.
		GenWflStdStepDefTable _instAfterReturning = _inst;
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (_instAfterReturning, ajc$tjp_13);
		}
		return _instAfterReturning;
	}

	public Object process (ResultSet rs) throws AustinException, SQLException {
		try {
			try {
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (ajc$tjp_14, this, this, rs));
				}
				// The result list is local to each call, so nothing collected here outlives it.
				ArrayList al = new ArrayList ();
				// Counts every row read, including any that processRecord would turn into null.
				// The count is not part of the result.
				int rsCount = 0;
		
				// Opens a perf-log iteration for the current thread. The matching endIteration
				// runs only when the loop and toArray finish without throwing.
				ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
				while (rs.next()) 
				{
					++rsCount;
					GenWflStdStepDef value = processRecord (rs);
					// Null records are skipped. The processRecord shown always builds an object,
					// so each row ends up in the list.
					if (value != null)  
					{
						al.add (value);
					}
				}
				// An empty result set gives a zero-length array, never null, so callers can test
				// its length directly.
				Object processAfterReturning = al.toArray (_arrayTypeObj);
				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (processAfterReturning, ajc$tjp_14);
				}
				return processAfterReturning;
			} catch (Exception throwable) {
				// The inner handler reports the failure to the non-sensitive tracer only when
				// tracing is on, then rethrows. The outer handler catches the same exception and
				// always passes it to WPCAllExceptionTracing before rethrowing it again. The
				// query, update and insert methods below repeat this two-level pattern.
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (throwable, ajc$tjp_14);
				}
				throw throwable;
			}
		} catch (Exception throwable) {
			// Runs whether or not the tracing switch is on, so each failure leaving this method
			// reaches the exception tracer exactly once.
			WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (throwable);
			throw throwable;
		}
	}

	/**
	 * Builds one GenWflStdStepDef from the current row by column position, not by name. The query
	 * must therefore select the table columns as its first fifteen, in tableColumns order. An SQL
	 * NULL in any column becomes the matching DEFAULT_VALUE field.
	 */
	public static GenWflStdStepDef processRecord (ResultSet rs) throws AustinException, SQLException {
		try {
			try {
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (ajc$tjp_15, null, null, rs));
				}
				// each column is read only once
				int intVal;
				// For string columns, the date and the chars, a null from getString is the NULL
				// test. The date text is converted by the thread's date context and the duration
				// by Long.parseLong, which throws NumberFormatException on non-numeric text. Each
				// char flag keeps only the first character, so an empty string throws
				// StringIndexOutOfBoundsException.
				String strVal;
				// rs.getInt returns 0 for SQL NULL, so wasNull is checked only when the value is
				// 0. A stored 0 stays 0, while NULL becomes the default. Example: std_view_id NULL
				// reads as 0, wasNull is true, and the view id becomes VIEW_ID_DEFAULT_VALUE, -1.
				GenWflStdStepDef value = new GenWflStdStepDef ( 
					( (intVal = rs.getInt (1)) == 0 )? ( (rs.wasNull ())? CMP_ID_DEFAULT_VALUE : intVal ) : intVal,
					( (intVal = rs.getInt (2)) == 0 )? ( (rs.wasNull ())? WFL_ID_DEFAULT_VALUE : intVal ) : intVal,
					( (intVal = rs.getInt (3)) == 0 )? ( (rs.wasNull ())? ID_DEFAULT_VALUE : intVal ) : intVal,
					( (strVal = rs.getString (4)) == null )? NAME_DEFAULT_VALUE : strVal,
					( (strVal = rs.getString (5)) == null )? DESC_DEFAULT_VALUE : strVal,
					( (strVal = rs.getString (6)) == null )? TYPE_DEFAULT_VALUE : strVal,
					( (strVal = rs.getString (7)) == null )? SCRIPT_PATH_DEFAULT_VALUE : strVal,
					( (strVal = rs.getString (8)) == null )? DEADLINE_DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB (new StringBuilder ().append (strVal).toString ()),
					( (strVal = rs.getString (9)) == null )? DEADLINE_DURATION_DEFAULT_VALUE : Long.parseLong (new StringBuilder ().append (strVal).toString ()),
					( (strVal = rs.getString (10)) == null )? ENTRY_NOTIFICATION_DEFAULT_VALUE : strVal,
					( (strVal = rs.getString (11)) == null )? DEADLINE_NOTIFICATION_DEFAULT_VALUE : strVal,
					( (strVal = rs.getString (12)) == null )? ALLOW_ADD_ENTRIES_DEFAULT_VALUE : strVal.charAt (0),
					( (strVal = rs.getString (13)) == null )? RECATEGORIZE_DEFAULT_VALUE : strVal.charAt (0),
					( (strVal = rs.getString (14)) == null )? ALLOW_RESERVE_ENTRIES_DEFAULT_VALUE : strVal.charAt (0),
					( (intVal = rs.getInt (15)) == 0 )? ( (rs.wasNull ())? VIEW_ID_DEFAULT_VALUE : intVal ) : intVal
				);
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (value, ajc$tjp_15);
				}
				return value;
			} catch (Exception throwable) {
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (throwable, ajc$tjp_15);
				}
				throw throwable;
			}
		} catch (Exception throwable) {
			WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (throwable);
			throw throwable;
		}
	}
	
	
	// CMP_ID
	/**
	 * The default value for cmpId
	 */
	public static int CMP_ID_DEFAULT_VALUE = -1;

	// WFL_ID
	/**
	 * The default value for wflId
	 */
	public static int WFL_ID_DEFAULT_VALUE = -1;

	// ID
	/**
	 * The default value for id
	 */
	public static int ID_DEFAULT_VALUE = -1;

	// NAME
	/**
	 * The default value for name
	 */
	public static String NAME_DEFAULT_VALUE = "";

	// DESC
	/**
	 * The default value for desc
	 */
	public static String DESC_DEFAULT_VALUE = "";

	// TYPE
	/**
	 * The default value for type
	 */
	public static String TYPE_DEFAULT_VALUE = "";

	// SCRIPT_PATH
	/**
	 * The default value for scriptPath
	 */
	public static String SCRIPT_PATH_DEFAULT_VALUE = "";

	// DEADLINE_DATE
	/**
	 * The default value for deadlineDate
	 */
	public static Date DEADLINE_DATE_DEFAULT_VALUE = null;

	// DEADLINE_DURATION
	/**
	 * The default value for deadlineDuration
	 */
	public static long DEADLINE_DURATION_DEFAULT_VALUE = -1;

	// ENTRY_NOTIFICATION
	/**
	 * The default value for entryNotification
	 */
	public static String ENTRY_NOTIFICATION_DEFAULT_VALUE = "";

	// DEADLINE_NOTIFICATION
	/**
	 * The default value for deadlineNotification
	 */
	public static String DEADLINE_NOTIFICATION_DEFAULT_VALUE = "";

	// ALLOW_ADD_ENTRIES
	/**
	 * The default value for allowAddEntries
	 */
	public static char ALLOW_ADD_ENTRIES_DEFAULT_VALUE = (char)0; // CHAR

	// RECATEGORIZE
	/**
	 * The default value for recategorize
	 */
	public static char RECATEGORIZE_DEFAULT_VALUE = (char)0; // CHAR

	// ALLOW_RESERVE_ENTRIES
	/**
	 * The default value for allowReserveEntries
	 */
	public static char ALLOW_RESERVE_ENTRIES_DEFAULT_VALUE = (char)0; // CHAR

	// VIEW_ID
	/**
	 * The default value for viewId
	 */
	public static int VIEW_ID_DEFAULT_VALUE = -1;

	/**
	 * Generate the next available seq  for the GenWflStdStepDef
	 * @param dbCtx - the DB context.
	 * @return the next available sequence number.
	 */
	public static synchronized int getSequence (IDBContext dbCtx) {  
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (ajc$tjp_16, null, null, dbCtx));
		}
		// The method is static synchronized, so the compare, advance and refill below run for one
		// caller at a time. Two callers therefore cannot both advance m_currentValue from the same
		// starting value.
		int getSequenceAfterReturning;
		// check if we have cached values.
		if (m_currentValue == m_lastAllocatedValue) {
			// Equal fields mean the batch is spent, or none has been fetched yet.
			// getNextBatchFromDB refills both fields and returns the first id of the new batch.
			// Example with batch size 20: a fetch leaves current 101 and last 120, later calls
			// return 102 up to 120, and the call after 120 fetches again.
			getSequenceAfterReturning = getNextBatchFromDB (dbCtx);
		} else {
			// since we have cached values, we just advance the
			// contents of our sequence
			m_currentValue += SEQUENCE_INCREMENT;
			// Served from the cache without touching the database.
			getSequenceAfterReturning = m_currentValue;
		}
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (Conversions.intObject (getSequenceAfterReturning), ajc$tjp_16);
		}
		return getSequenceAfterReturning;
	}

	/**
	 * Private and called only from getSequence, which holds the class lock. It therefore writes
	 * the static cache without any locking of its own.
	 */
	private static int getNextBatchFromDB (IDBContext dbCtx) {
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (ajc$tjp_17, null, null, dbCtx));
		}
		// The error text is resolved once before the query. The same message labels a query
		// failure and the length check below.
		String errMsg = (String)AustinContext.getCurrentContext().getMessage (ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

		try {
			// The named sequence query binds no parameters. Its single int result is treated as
			// the last value already allocated.
			IQuery q = dbCtx.newQuery (QueryXML.GEN_WFL_STD_STEP_DEF_GETSEQUENCE,(int[])null,(String[])null);
			q.setErrMsg (errMsg);
			int[] res = (int[])q.execute (Int1DProcessor.inst ());
			// Zero results or several are an error. The AustinException thrown here is caught just
			// below and wrapped again.
			if (res.length != 1) {
				throw new AustinException (errMsg);
			} else {
				final int previousLastAllocatedValue = res[0];

				// The new batch starts one step past the database value and ends batchSize-1 steps
				// later, which gives batchSize ids. Example: a database value of 500 and batch
				// size 10 give current 501 and last 510. With batch size 1, current and last are
				// both 501, so the next call fetches again.
				m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
				m_lastAllocatedValue = m_currentValue
						+ ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1)
								* SEQUENCE_INCREMENT);
			}
		} catch (Exception ae) {
			// Any failure, including the length check above, is rethrown as a new AustinException.
			// It carries the original message and has the original exception as its cause.
			throw new AustinException ("Error!!! Could not get the next sequence value. " + ae.getMessage (),ae);
		}

		// now return the next value
		if (! WPCAllTracing.ajc$if_1 ()) {
		} else {
			WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (Conversions.intObject (m_currentValue), ajc$tjp_17);
		}
		// Returns the first id of the freshly reserved batch. Later ids come from getSequence's
		// cache branch.
		return m_currentValue;
	}

	/** 
	*  Returns the GenWflStdStepDef matching the given cmpId and id, or null
	*  @param dbCtx
	*  @param cmpId
	*  @param id
	*  @return GenWflStdStepDef
	*/ 
	public static GenWflStdStepDef getById (IDBContext dbCtx, int cmpId, int id) throws AustinException {
		try {
			try {
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (ajc$tjp_18, null, null, new Object[] {dbCtx, Conversions.intObject (cmpId), Conversions.intObject (id)}));
				}
			   // Parameters bind in the order cmpId, then id, to the placeholders of the named
			   // GETBYID query. No string or object parameters are sent.
			   int[] aiParams = new int[2];
			   String[] asParams = null;
			   Object[] aoParams = null;
			   int qParam = 0;
		
			   aiParams[qParam++] = cmpId;
			   aiParams[qParam++] = id;
			   String errMsg = "Failed to execute 'getById' on 'GenWflStdStepDef'.";
		
			   IQuery q = dbCtx.newQuery (QueryXML.GEN_WFL_STD_STEP_DEF_GETBYID, aiParams, asParams, aoParams);
			   q.setErrMsg (errMsg);
			   // Rows come back through the shared processor from inst() as a GenWflStdStepDef
			   // array.
			   GenWflStdStepDef[] res = (GenWflStdStepDef[])q.execute (inst ());
			   // More than one matching row is an error, while no match returns null. Callers must
			   // therefore handle a null result.
			   if (res.length > 1) { 
				  throw new AustinException ("Too many values returned by GenWflStdStepDef.getById(...).");
			   }
			   GenWflStdStepDef ggeStddef = (GenWflStdStepDef)((res.length == 1)?res[0]:null);
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (ggeStddef, ajc$tjp_18);
				}
			   return ggeStddef;
			} catch (Exception throwable) {
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (throwable, ajc$tjp_18);
				}
				throw throwable;
			}
		} catch (Exception throwable) {
			WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (throwable);
			throw throwable;
		}
	}

	/** 
	*  Deletes the objects that match the given cmpId and id
	*  @param dbCtx
	*  @param cmpId
	*  @param id
	*  @return int
	*/ 
	public static int delById (IDBContext dbCtx, int cmpId, int id) throws AustinException {
		try {
			try {
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (ajc$tjp_19, null, null, new Object[] {dbCtx, Conversions.intObject (cmpId), Conversions.intObject (id)}));
				}
			   // Binds cmpId and id in the same order as getById.
			   int[] aiParams = new int[2];
			   String[] asParams = null;
			   Object[] aoParams = null;
			   int qParam = 0;
		
			   aiParams[qParam++] = cmpId;
			   aiParams[qParam++] = id;
			   String errMsg = "Failed to execute 'delById' on 'GenWflStdStepDef'.";
		
			   // Returns the affected-row count from executeUpdate. Deleting nothing returns 0 and
			   // is not treated as an error.
			   int resUpd = dbCtx.executeUpdate (QueryXML.GEN_WFL_STD_STEP_DEF_DELBYID, aiParams, asParams, aoParams, errMsg);
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (Conversions.intObject (resUpd), ajc$tjp_19);
				}
			   return resUpd;
			} catch (Exception throwable) {
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (throwable, ajc$tjp_19);
				}
				throw throwable;
			}
		} catch (Exception throwable) {
			WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (throwable);
			throw throwable;
		}
	}

	/** 
	*  Returns the GenWflStdStepDef objects matching the given cmpId and wflId
	*  @param dbCtx
	*  @param cmpId
	*  @param wflId
	*  @return GenWflStdStepDef[]
	*/ 
	public static GenWflStdStepDef[] getByWflId (IDBContext dbCtx, int cmpId, int wflId) throws AustinException {
		try {
			try {
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (ajc$tjp_20, null, null, new Object[] {dbCtx, Conversions.intObject (cmpId), Conversions.intObject (wflId)}));
				}
			   // Binds cmpId, then wflId. Unlike getById there is no limit on matches, and the
			   // array may be empty but is never null, because it comes from process.
			   int[] aiParams = new int[2];
			   String[] asParams = null;
			   Object[] aoParams = null;
			   int qParam = 0;
		
		
			   aiParams[qParam++] = cmpId;
			   aiParams[qParam++] = wflId;
			   String errMsg = "Failed to execute 'getByWflId' on 'GenWflStdStepDef'.";
			   IQuery q = dbCtx.newQuery (QueryXML.GEN_WFL_STD_STEP_DEF_GETBYWFLID, aiParams, asParams, aoParams);
			   q.setErrMsg (errMsg);
		
			   GenWflStdStepDef[] res = (GenWflStdStepDef[])q.execute (inst ());
				GenWflStdStepDef[] resAfterReturning = res;
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (resAfterReturning, ajc$tjp_20);
				}
		
			   return res;
			} catch (Exception throwable) {
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (throwable, ajc$tjp_20);
				}
				throw throwable;
			}
		} catch (Exception throwable) {
			WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (throwable);
			throw throwable;
		}
	}

	/** 
	*  Deletes the objects that match the given cmpId and wflId
	*  @param dbCtx
	*  @param cmpId
	*  @param wflId
	*  @return int
	*/ 
	public static int delByWflId (IDBContext dbCtx, int cmpId, int wflId) throws AustinException {
		try {
			try {
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (ajc$tjp_21, null, null, new Object[] {dbCtx, Conversions.intObject (cmpId), Conversions.intObject (wflId)}));
				}
			   int[] aiParams = new int[2];
			   String[] asParams = null;
			   Object[] aoParams = null;
			   int qParam = 0;
		
			   aiParams[qParam++] = cmpId;
			   aiParams[qParam++] = wflId;
			   String errMsg = "Failed to execute 'delByWflId' on 'GenWflStdStepDef'.";
		
			   // Removes every row that matches cmpId and wflId in one statement and returns how
			   // many went. A count of 0 is not an error.
			   int resUpd = dbCtx.executeUpdate (QueryXML.GEN_WFL_STD_STEP_DEF_DELBYWFLID, aiParams, asParams, aoParams, errMsg);
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (Conversions.intObject (resUpd), ajc$tjp_21);
				}
			   return resUpd;
			} catch (Exception throwable) {
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (throwable, ajc$tjp_21);
				}
				throw throwable;
			}
		} catch (Exception throwable) {
			WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (throwable);
			throw throwable;
		}
	}

	public static int updateViewId (IDBContext dbCtx, GenWflStdStepDef value) throws AustinException {
		try {
			try {
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (ajc$tjp_22, null, null, dbCtx, value));
				}
			   // The binding order is the new viewId first, then cmpId and id, which pick the row.
			   // This order must match the placeholders of the UPDATEVIEWID query.
			   int[] aiParams = new int[3];
			   String[] asParams = null;
			   Object[] aoParams = null;
			   int qParam = 0;
		
			   aiParams[qParam++] = value.getViewId ();
			   aiParams[qParam++] = value.getCmpId ();
			   aiParams[qParam++] = value.getId ();
			   String errMsg = "Failed to execute 'updateViewId' on 'GenWflStdStepDef'.";
		
			   int resUpd = 0;
			   resUpd = dbCtx.executeUpdate (QueryXML.GEN_WFL_STD_STEP_DEF_UPDATEVIEWID, aiParams, asParams, aoParams, errMsg);
			   // Zero updated rows is treated as a failure and raised with the same message that
			   // was given to executeUpdate.
			   if (resUpd == 0) { 
				  throw new AustinException (errMsg);
			   }
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (Conversions.intObject (resUpd), ajc$tjp_22);
				}
			   return resUpd;
			} catch (Exception throwable) {
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (throwable, ajc$tjp_22);
				}
				throw throwable;
			}
		} catch (Exception throwable) {
			WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (throwable);
			throw throwable;
		}
	}

	public static int insert (IDBContext dbCtx, GenWflStdStepDef argVal) throws AustinException {
		try {
			try {
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (ajc$tjp_23, null, null, dbCtx, argVal));
				}
				GenWflStdStepDef value = argVal;
				int rowsInserted = 0;// no rows inserted by default
				// The message is resolved before any binding, so it is ready for both
				// executeUpdate and the zero-row check.
				String errMsg
				=(AustinContext.getCurrentContext().getMessage (ResourceList.COMMON_ERROR_FAILED_TO_INSERT
				,new Object[]{"GenWflStdStepDef"})).toString ();
			
				// The int parameters go in the order cmpId, wflId, id, viewId. The eleven string
				// parameters follow the remaining columns in table order.
				int aiParams[] = new int[4];
				int qParam = 0;
					   
				aiParams [qParam++] = value.getCmpId ();
				aiParams [qParam++] = value.getWflId ();
				// The id stored on argVal is ignored. A fresh sequence number fills the id slot,
				// and getSequence may go to the database to refill its batch. The new id is not
				// written back to argVal, so callers cannot read it from the object.
				aiParams [qParam++] = getSequence (dbCtx);
				aiParams [qParam++] = value.getViewId ();

				String asParams[] = new String[11];

				asParams [0] = value.getName ();
				asParams [1] = value.getDesc ();
				asParams [2] = value.getType ();
				asParams [3] = value.getScriptPath ();
				// The deadline date is sent as text made by the thread's date context.
				// processRecord likewise reads the column back as text.
				asParams [4] = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDeadlineDate ());
				// Long.MIN_VALUE is sent as null. Any other duration, including the default -1, is
				// sent as its decimal text; for example, 3600000 becomes "3600000".
				asParams [5] = (value.getDeadlineDuration () == java.lang.Long.MIN_VALUE)?null: new StringBuilder ().append (value.getDeadlineDuration ()).toString ();
				asParams [6] = value.getEntryNotification ();
				asParams [7] = value.getDeadlineNotification ();
				// Each char flag becomes a one-character string. The default (char)0 is sent as a
				// string holding that single zero character, not as null.
				asParams [8] = String.valueOf (value.getAllowAddEntries ());
				asParams [9] = String.valueOf (value.getRecategorize ());
				asParams [10] = String.valueOf (value.getAllowReserveEntries ());

				Object[] aoParams = null;

				rowsInserted = dbCtx.executeUpdate
							   (
									QueryXML.GEN_WFL_STD_STEP_DEF_INSERT,
									aiParams, asParams, aoParams, errMsg
							   );

				// Zero inserted rows is treated as a failure and raised with the resolved insert
				// message.
				if (rowsInserted==0) {
					throw new AustinException (errMsg);
				}
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (Conversions.intObject (rowsInserted), ajc$tjp_23);
				}
				return rowsInserted;
			} catch (Exception throwable) {
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (throwable, ajc$tjp_23);
				}
				throw throwable;
			}
		} catch (Exception throwable) {
			WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (throwable);
			throw throwable;
		}
	}

	public static int insertAll (IDBContext dbCtx, GenWflStdStepDef argVal) throws AustinException {
		try {
			try {
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (ajc$tjp_24, null, null, dbCtx, argVal));
				}
				// Same bindings as insert except for the id, which comes from the value passed in.
				int rowsInserted = 0;// no rows inserted by default
			
				String errMsg
				= (AustinContext.getCurrentContext().getMessage (ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL
				,new Object[]{"GenWflStdStepDef"})).toString ();
			
				GenWflStdStepDef value = argVal;
				int aiParams[] = new int[4];
				int qParam = 0;
		   
				aiParams [qParam++] = value.getCmpId ();
				aiParams [qParam++] = value.getWflId ();
				// Uses argVal's own id, so the caller chooses the id and the sequence cache is not
				// touched.
				aiParams [qParam++] = value.getId ();
				aiParams [qParam++] = value.getViewId ();

				String asParams[] = new String[11];

				asParams [0] = value.getName ();
				asParams [1] = value.getDesc ();
				asParams [2] = value.getType ();
				asParams [3] = value.getScriptPath ();
				asParams [4] = ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime (value.getDeadlineDate ());
				asParams [5] = (value.getDeadlineDuration () == java.lang.Long.MIN_VALUE)?null: new StringBuilder ().append (value.getDeadlineDuration ()).toString ();
				asParams [6] = value.getEntryNotification ();
				asParams [7] = value.getDeadlineNotification ();
				asParams [8] = String.valueOf (value.getAllowAddEntries ());
				asParams [9] = String.valueOf (value.getRecategorize ());
				asParams [10] = String.valueOf (value.getAllowReserveEntries ());

				Object[] aoParams = null;

				rowsInserted = dbCtx.executeUpdate
							   (
									QueryXML.GEN_WFL_STD_STEP_DEF_INSERTALL,
									aiParams, asParams, aoParams, errMsg
							   );

				// Zero inserted rows raises an AustinException with the INSERTALL message.
				if (rowsInserted==0) {
					throw new AustinException (errMsg);
				}
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (Conversions.intObject (rowsInserted), ajc$tjp_24);
				}
				return rowsInserted;
			} catch (Exception throwable) {
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (throwable, ajc$tjp_24);
				}
				throw throwable;
			}
		} catch (Exception throwable) {
			WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (throwable);
			throw throwable;
		}
	}

	public static GenWflStdStepDef[] execDynQuery (IDBContext dbCtx, String query) throws AustinException {
		try {
			try {
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (ajc$tjp_25, null, null, dbCtx, query));
				}
				// Runs the given SQL text as it is, with no bound parameters, and parses the rows
				// with the shared processor. The query must select the fifteen table columns in
				// table order, because processRecord reads by position.
				GenWflStdStepDef[] execDynQueryAfterReturning = (GenWflStdStepDef[])dbCtx.newQuery (query).execute (inst ());
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (execDynQueryAfterReturning, ajc$tjp_25);
				}
				return execDynQueryAfterReturning;
			 } catch (Exception throwable) {
				if (! WPCAllTracing.ajc$if_1 ()) {
				} else {
					WPCAllNonSensitiveTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (throwable, ajc$tjp_25);
				}
				throw throwable;
			 }
		} catch (Exception throwable) {
			WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (throwable);
			throw throwable;
		}
	}

	/**
	 * Static descriptions of each traced constructor and method, passed to the tracing hooks. They
	 * are assigned in the static block at the end of the class.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	private static final JoinPoint.StaticPart ajc$tjp_7;
	private static final JoinPoint.StaticPart ajc$tjp_8;
	private static final JoinPoint.StaticPart ajc$tjp_9;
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
	private static final JoinPoint.StaticPart ajc$tjp_20;
	private static final JoinPoint.StaticPart ajc$tjp_21;
	private static final JoinPoint.StaticPart ajc$tjp_22;
	private static final JoinPoint.StaticPart ajc$tjp_23;
	private static final JoinPoint.StaticPart ajc$tjp_24;
	private static final JoinPoint.StaticPart ajc$tjp_25;
	static Class classRef;
	static {
		try {
			// The factory ties the descriptions to this class. If Class.forName fails, the error
			// becomes an ExceptionInInitializerError, so the class cannot initialise.
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory ("GenWflStdStepDefTable.java", Class.forName ("com.ibm.ccd.common.gendb.GenWflStdStepDefTable"));
			// Each description records the member kind, its name, the declaring type, parameter
			// types and names, thrown types and the return type.
			ajc$tjp_0 = factory.makeSJP ("constructor-execution", factory.makeConstructorSig ("1", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "", "", ""), 143);
			ajc$tjp_1 = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getTableName", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "", "", "", "java.lang.String"), 50);
			ajc$tjp_10 = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "", "", "", "java.lang.String"), 115);
			ajc$tjp_11 = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
			ajc$tjp_12 = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
			ajc$tjp_13 = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "inst", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
			ajc$tjp_14 = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "process", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 301);
			ajc$tjp_15 = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "processRecord", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenWflStdStepDef"), 323);
			ajc$tjp_16 = factory.makeSJP ("method-execution", factory.makeMethodSig ("29", "getSequence", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"), 483);
			ajc$tjp_17 = factory.makeSJP ("method-execution", factory.makeMethodSig ("a", "getNextBatchFromDB", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"), 503);
			ajc$tjp_18 = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "getById", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:cmpId:id:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenWflStdStepDef"), 527);
			ajc$tjp_19 = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "delById", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:cmpId:id:", "com.ibm.ccd.common.error.AustinException:", "int"), 554);
			ajc$tjp_2 = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getColumns", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "", "", "", "java.util.ArrayList"), 58);
			ajc$tjp_20 = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "getByWflId", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:cmpId:wflId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenWflStdStepDef;"), 573);
			ajc$tjp_21 = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "delByWflId", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:cmpId:wflId:", "com.ibm.ccd.common.error.AustinException:", "int"), 595);
			ajc$tjp_22 = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "updateViewId", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenWflStdStepDef:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 614);
			ajc$tjp_23 = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "insert", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenWflStdStepDef:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 392);
			ajc$tjp_24 = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "insertAll", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenWflStdStepDef:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 439);
			ajc$tjp_25 = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenWflStdStepDef;"), 355);
			ajc$tjp_3 = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getIndexes", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "", "", "", "java.util.HashMap"), 64);
			ajc$tjp_4 = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getIndexList", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "", "", "", "java.util.ArrayList"), 70);
			ajc$tjp_5 = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getIndexType", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
			ajc$tjp_6 = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
			ajc$tjp_7 = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
			ajc$tjp_8 = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getDropSql", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "", "", "", "java.lang.String"), 97);
			ajc$tjp_9 = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenWflStdStepDefTable", "", "", "", "java.lang.String"), 106);
			// The shared instance is created last because its constructor passes ajc$tjp_0 to the
			// tracing hook; created any earlier, that field would still be null. The defaults and
			// cache fields are already set by now, since the field initialisers above run first.
			_inst = new GenWflStdStepDefTable ();
		} catch (ClassNotFoundException e) {
			// Once this is thrown, the class stays uninitialised and later uses fail with
			// NoClassDefFoundError.
			throw new ExceptionInInitializerError (e);
		}
	}
}
