/*
 * Maps rows of the tpfm_psd_schedule_detail table to GenPfmPsdScheduleDetail objects and back, and
 * publishes that table's schema as static metadata. Static initializers fill in the column list,
 * the drop, create and synonym statements and one index description, and the IGenDBTable getters
 * hand those structures out unchanged. Reading starts at execDynQuery, which gives the caller's
 * query and the shared instance from inst to the database context; process then walks the result
 * set and calls processRecord once per row. Writing goes through insert and delByScheduleIndex,
 * which pass their values to executeUpdate in positional bind arrays. Every method can report
 * entry, return and exceptions to the WPC tracing aspects, using join point descriptors built once
 * in the first static block.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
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
import java.util.Date;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A single instance acts as both the result-set processor and the schema description. All schema
 * data sits in static fields, so every instance reports the same table and indexes.
 */
public class GenPfmPsdScheduleDetailTable implements IRsProcessor, IGenDBTable {

    /**
	 * Constructor
	 */
	public GenPfmPsdScheduleDetailTable() {
		// The tracing calls here and below run only while WPCAllTracing.ajc$if_1() is true, so
		// otherwise a method does only its own work. The guard is checked separately before and
		// after, so each check stands on its own.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this));
		}
		// process passes this array to toArray, and the returned array takes its runtime type from
		// it. When it has fewer slots than rows, toArray makes a new array of that type sized to
		// the row count.
		_arrayTypeObj = GenPfmPsdScheduleDetail.EMPTY_ARRAY;
	}

	public String getTableName() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getTableNameJoinPoint, this, this));
		}
		// The name is a fixed literal and matches the table named in the DROP_STMT and CREATE_STMT
		// strings set in the static block.
		String retVal = "tpfm_psd_schedule_detail";
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, getTableNameJoinPoint);
		}
		return retVal;
	}
	
	public ArrayList getColumns() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getColumnsJoinPoint, this, this));
		}
		// Returns the shared static list itself, not a copy. A caller that adds or removes entries
		// changes what every later caller sees.
		ArrayList retVal = tableColumns;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, getColumnsJoinPoint);
		}
		return retVal;
	}
	
	public HashMap getIndexes() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexesJoinPoint, this, this));
		}
		// The map is keyed by upper-case index name, here only IPFM_PSD_0. Each value is the list
		// of that index's column names.
		HashMap retVal = indexes;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, getIndexesJoinPoint);
		}
		return retVal;
	}
	
	public ArrayList getIndexList() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexListJoinPoint, this, this));
		}
		// Index names are listed in the order they were registered in the static block, which
		// registers only IPFM_PSD_0.
		ArrayList retVal = indexList;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, getIndexListJoinPoint);
		}
		return retVal;
	}
	
	public String getIndexType(String indexName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexTypeJoinPoint, this, this, indexName));
		}
		String retVal = null;
		// The lookup is case-sensitive and indexInfo is keyed by IPFM_PSD_0. Passing ipfm_psd_0
		// finds nothing, and the method returns null rather than throwing.
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (indexStructure != null) {
			retVal = (String)indexStructure.get("TYPE");
		}  ;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, getIndexTypeJoinPoint);
		}
		return retVal;
	}
	
	public boolean isIndexUnique(String indexName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(isIndexUniqueJoinPoint, this, this, indexName));
		}
		boolean retVal = false;
		// Delegates to getIndexType, so an unknown name gives a null type and the result is false.
		// For IPFM_PSD_0 the type is NON_UNIQUE_INDEX, which matches neither unique spelling, so
		// the result is also false.
		String type = getIndexType(indexName);
		// The constant strings are on the left of equals, so a null type is compared without a
		// NullPointerException.
		if (("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type))) {
			retVal = true;
		}  ;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(retVal), isIndexUniqueJoinPoint);
		}
		return retVal;
	}
	
	public ArrayList getIndexColumns(String indexName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexColumnsJoinPoint, this, this, indexName));
		}
		// Goes through getIndexes rather than the field, so with tracing on the nested getter is
		// traced as well. An unknown name yields null, and IPFM_PSD_0 yields a one-element list
		// holding PSD_SCHEDULE_INDEX.
		ArrayList retVal = (ArrayList)getIndexes().get(indexName);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, getIndexColumnsJoinPoint);
		}
		return retVal;
	}
	
	public String getDropSql() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getDropSqlJoinPoint, this, this));
		}
		String retVal = null;
		// tableInfo is a public, non-final field, so this check covers a caller that has replaced
		// it with null. In that case the method returns null.
		if (tableInfo != null) {
			retVal = (String)tableInfo.get("DROP_STMT");
		}  ;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, getDropSqlJoinPoint);
		}
		return retVal;
	}
	
	public String getCreateSql() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getCreateSqlJoinPoint, this, this));
		}
		String retVal = null;
		if (tableInfo != null) {
			// The create text ends with a {0} placeholder after the closing parenthesis, so
			// whatever runs it has to substitute that placeholder first.
			retVal = (String)tableInfo.get("CREATE_STMT");
		}  ;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, getCreateSqlJoinPoint);
		}
		return retVal;
	}
	
	public String getSynonymSql() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getSynonymSqlJoinPoint, this, this));
		}
		String retVal = null;
		if (tableInfo != null) {
			// The synonym text holds two statements, a drop of synonym psd followed by its
			// creation, each ending in a semicolon.
			retVal = (String)tableInfo.get("SYNONYM_STMT");
		}  ;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, getSynonymSqlJoinPoint);
		}
		return retVal;
	}
	
	public String getIndexDropSql(String indexName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexDropSqlJoinPoint, this, this, indexName));
		}
		String retVal = null;
		// Uses the same case-sensitive indexInfo lookup as getIndexType, so the index must be
		// named exactly IPFM_PSD_0 to get a statement back.
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (indexStructure != null) {
			retVal = (String)indexStructure.get("DROP_STMT");
		}  ;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, getIndexDropSqlJoinPoint);
		}
		return retVal;
	}
	
	public String getIndexCreateSql(String indexName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexCreateSqlJoinPoint, this, this, indexName));
		}
		String retVal = null;
		// The create statement for IPFM_PSD_0 also ends with a {0} placeholder that has to be
		// filled in before it is run.
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (indexStructure != null) {
			retVal = (String)indexStructure.get("CREATE_STMT");
		}  ;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, getIndexCreateSqlJoinPoint);
		}
		return retVal;
	}
	
	public static IRsProcessor inst() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(instJoinPoint, null, null));
		}
		// _inst is private and assigned once, during class loading after the join points exist, so
		// every call gets the same instance.
		IRsProcessor retVal = _inst;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, instJoinPoint);
		}
		return retVal;
	}

	/**
	 * Consumes rs from its current position to its end, calling next itself. Afterwards the result
	 * set has no rows left to read.
	 */
	public Object process(ResultSet rs) throws AustinException,SQLException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(processJoinPoint, this, this, rs));
				}
				Object retVal = null;
				ArrayList results = new ArrayList();
				int rowsReturned = 0;
				// Brackets the row loop in the current thread's performance log under a fixed
				// label. endIteration is reached only after the loop and toArray have finished.
				ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
				// processRecord reads columns by position, so the query must return the five table
				// columns in table order: company id, schedule index, percent complete, elapsed
				// time, date.
				while (rs.next()) {
					rowsReturned++;
					Object row = null;
					row = processRecord(rs);
					// Rows that come back null are left out, so the array can hold fewer elements
					// than the rows read.
					if (row != null) {
						results.add(row);
					}
					 ;
				}
				// toArray copies the kept rows in result-set order into an array whose runtime
				// type comes from _arrayTypeObj. The cast in execDynQuery relies on that type.
				Object res = results.toArray(_arrayTypeObj);
				retVal = res;
				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, processJoinPoint);
				}
				return retVal;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, processJoinPoint);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			// Rethrowing a variable typed Exception compiles because the try block can only throw
			// AustinException, SQLException or unchecked exceptions. Adding a call that throws
			// another checked exception would stop this from compiling.
			throw e;
		}
	}

	/**
	 * Reads only the row the cursor is already on and never calls next, so it can be used on a
	 * result set positioned by any caller.
	 */
	public static GenPfmPsdScheduleDetail processRecord(ResultSet rs) throws AustinException,SQLException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(processRecordJoinPoint, null, null, rs));
				}
				GenPfmPsdScheduleDetail retVal = null;
				// Each column is read once; wasNull() refers to the last read value.
				int intVal;
				String strVal;
				// Java evaluates the constructor arguments left to right, so each wasNull call
				// follows its own getInt. A NULL integer column reads as 0, so wasNull is
				// consulted only when the value is 0. For example, a NULL psd_percent_complete
				// gives 0, wasNull is true, and the field becomes -1; a stored 0 gives 0, wasNull
				// is false, and 0 is kept. The date is read as a string: NULL yields
				// DATE_DEFAULT_VALUE, and any other value is parsed by the thread's date context.
				GenPfmPsdScheduleDetail rowValue = new GenPfmPsdScheduleDetail(
				((intVal = rs.getInt(1)) != 0)?intVal:(rs.wasNull())?COMPANY_ID_DEFAULT_VALUE:intVal,
				((intVal = rs.getInt(2)) != 0)?intVal:(rs.wasNull())?SCHEDULE_INDEX_DEFAULT_VALUE:intVal,
				((intVal = rs.getInt(3)) != 0)?intVal:(rs.wasNull())?PERCENT_COMPLETE_DEFAULT_VALUE:intVal,
				((intVal = rs.getInt(4)) != 0)?intVal:(rs.wasNull())?ELAPSED_TIME_DEFAULT_VALUE:intVal,
				((strVal = rs.getString(5)) == null)?DATE_DEFAULT_VALUE:ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal.toString())		);
				// retVal is only ever a newly built record, so in this method a row is either
				// converted or the call throws; it never returns null.
				retVal = rowValue;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, processRecordJoinPoint);
				}
				return retVal;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, processRecordJoinPoint);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * This method returns an array of objects
	 * that satisfy the SQL Query passed in
	 * @param dbCtx This is the DB Context
	 * @param query This is the SQL Statement
	 * @return GenPfmPsdScheduleDetail[] This is the returned data objects
	 */
	public static GenPfmPsdScheduleDetail[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(execDynQueryJoinPoint, null, null, dbCtx, query));
				}
				GenPfmPsdScheduleDetail[] retVal = null;
				GenPfmPsdScheduleDetail[] result = null;
				// Hands the caller's query text and the shared processor from inst to the database
				// context. The cast holds when execute returns the array that process builds,
				// whose runtime type comes from _arrayTypeObj.
				result = (GenPfmPsdScheduleDetail[])dbCtx.newQuery(query).execute(inst());
				retVal = result;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, execDynQueryJoinPoint);
				}
				return retVal;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, execDynQueryJoinPoint);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * This method inserts a record in the table
	 * @param dbCtx This is the database context
	 * @param argVal This is the method parameter
	 * @return int This is the returned value
	 */
	public static int insert(IDBContext dbCtx, GenPfmPsdScheduleDetail argVal) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(insertJoinPoint, null, null, dbCtx, argVal));
				}
				// retVal is set only after a non-zero update count, so a zero count never reaches
				// the return.
				int retVal = 0;
				// The record to insert.
				GenPfmPsdScheduleDetail theRecord = argVal;
				// Use the default error message.
				final String error = 
					AustinContext.
					getCurrentContext().
					getMessage(
					ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
					new Object[]{"GenPfmPsdScheduleDetail"}).
					toString();
				// Set up our bind arrays.
				// This array holds our integer args.
				final int[] aiParams = {
					theRecord.getCompanyId(),
					theRecord.getScheduleIndex(),
					theRecord.getPercentComplete(),
					theRecord.getElapsedTime()
				};
				// This array holds our string args.
				final String[] asParams = {
					ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(theRecord.getDate())
				};
				// This array holds our object args.
				final Object[] aoParams = null;
				// Execute the DB update.
				int resUpd = 0;
				// Values are bound by position, so the order inside aiParams (company id, schedule
				// index, percent complete, elapsed time) and the single date string in asParams
				// has to stay in step with the insert statement. The date is formatted by the
				// current thread's date context.
				resUpd = 
					dbCtx.executeUpdate(
					QueryXML.GEN_PFM_PSD_SCHEDULE_DETAIL_INSERT,
					aiParams,
					asParams,
					aoParams,
					error);
				// Check for failure.
				if (resUpd == 0) {
					// Insert failed, throw an exception.
					throw new AustinException(error);
				}
				 ;
				// Reached only when resUpd is non-zero, so insert never returns 0. A count of 0
				// becomes an AustinException carrying the same localized message that was passed
				// to executeUpdate.
				retVal = resUpd;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(retVal), insertJoinPoint);
				}
				return retVal;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, insertJoinPoint);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Deletes by the company id and schedule index pair. Unlike insert, matching no rows is not an
	 * error: the method simply returns 0.
	 */
	public static int delByScheduleIndex(IDBContext dbCtx, int companyId, int scheduleIndex) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					// The primitive arguments are boxed with Conversions.intObject because this
					// join point receives its arguments as an Object array.
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(delByScheduleIndexJoinPoint, null, null, new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(scheduleIndex)}));
				}
				int retVal = 0;
				// Set up our bind arrays.
				String errmsg;
				// This array holds our integer args.
				final int[] aiParams = {
					companyId,
					scheduleIndex
				};
				// This array holds our string args.
				final String[] asParams = null;
				// This array holds our object args.
				final Object[] aoParams = null;
				// Set a generic error message to use in case of error.
				// Execute the statement.
				errmsg = "Failed to execute 'delByScheduleIndex' on 'GenPfmPsdScheduleDetail'.";
				// errmsg is a fixed English string, unlike the localized message in insert. It is
				// only passed to executeUpdate; this method never throws it itself.
				int recsDeleted = 
					dbCtx.executeUpdate(
					QueryXML.GEN_PFM_PSD_SCHEDULE_DETAIL_DELBYSCHEDULEINDEX,
					aiParams,
					asParams,
					aoParams,
					errmsg);
				// The number of records updated.
				retVal = recsDeleted;
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(retVal), delByScheduleIndexJoinPoint);
				}
				return retVal;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, delByScheduleIndexJoinPoint);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}
	
	/**
	 * Each static part describes one method for the tracing aspects and is assigned only in the
	 * first static block. A newly traced method needs both a field here and a makeSJP call there.
	 */
	private static final JoinPoint.StaticPart constructorJoinPoint;

	private static final JoinPoint.StaticPart getTableNameJoinPoint;

	private static final JoinPoint.StaticPart getColumnsJoinPoint;

	private static final JoinPoint.StaticPart getIndexesJoinPoint;

	private static final JoinPoint.StaticPart getIndexListJoinPoint;

	private static final JoinPoint.StaticPart getIndexTypeJoinPoint;

	private static final JoinPoint.StaticPart isIndexUniqueJoinPoint;

	private static final JoinPoint.StaticPart getIndexColumnsJoinPoint;

	private static final JoinPoint.StaticPart getDropSqlJoinPoint;

	private static final JoinPoint.StaticPart getCreateSqlJoinPoint;

	private static final JoinPoint.StaticPart getSynonymSqlJoinPoint;

	private static final JoinPoint.StaticPart getIndexDropSqlJoinPoint;

	private static final JoinPoint.StaticPart getIndexCreateSqlJoinPoint;

	private static final JoinPoint.StaticPart instJoinPoint;

	private static final JoinPoint.StaticPart processJoinPoint;

	private static final JoinPoint.StaticPart processRecordJoinPoint;

	private static final JoinPoint.StaticPart execDynQueryJoinPoint;

	private static final JoinPoint.StaticPart insertJoinPoint;

	private static final JoinPoint.StaticPart delByScheduleIndexJoinPoint;

	// The join points must exist before the shared instance below is constructed.
	static {
		try {
			// Class.forName can throw the checked ClassNotFoundException, which is why the whole
			// block sits in a try that rethrows through sneakyThrow.
			Factory factory = new Factory("GenPfmPsdScheduleDetailTable.java", Class.forName("com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable"));
			constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable", "", "", ""), 143);
			getTableNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable", "", "", "", "java.lang.String"), 50);
			getSynonymSqlJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable", "", "", "", "java.lang.String"), 115);
			getIndexDropSqlJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
			getIndexCreateSqlJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
			instJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
			processJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 222);
			processRecordJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetail"), 244);
			execDynQueryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenPfmPsdScheduleDetail;"), 266);
			insertJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetail:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 293);
			delByScheduleIndexJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByScheduleIndex", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:scheduleIndex:", "com.ibm.ccd.common.error.AustinException:", "int"), 330);
			getColumnsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable", "", "", "", "java.util.ArrayList"), 58);
			getIndexesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable", "", "", "", "java.util.HashMap"), 64);
			getIndexListJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable", "", "", "", "java.util.ArrayList"), 70);
			getIndexTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
			isIndexUniqueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
			getIndexColumnsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
			getDropSqlJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable", "", "", "", "java.lang.String"), 97);
			getCreateSqlJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable", "", "", "", "java.lang.String"), 106);
		} catch (Throwable t) {
			// Rethrows the original throwable without wrapping it. Because this happens in a
			// static initializer, the JVM reports it as ExceptionInInitializerError unless it is
			// already an Error, and the class fails to load.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Static initializers run in textual order, so this line must stay below the join point block.
	 * The constructor's tracing call reads constructorJoinPoint, which would still be null if this
	 * line came first.
	 */
	private static GenPfmPsdScheduleDetailTable _inst = new GenPfmPsdScheduleDetailTable();
	/**
	 * These schema collections are public, mutable and static, filled by the second static block,
	 * and returned directly by the getters.
	 */
	public static HashMap indexes = new HashMap();
	public static ArrayList indexList = new ArrayList();
	public static ArrayList tableColumns = new ArrayList();
	public static HashMap tableInfo = new HashMap();
	public static HashMap indexInfo = new HashMap();
	/**
	 * This and the next three fields are the values processRecord substitutes for NULL integer
	 * columns; the static block sets all four to -1.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE;
	public static int SCHEDULE_INDEX_DEFAULT_VALUE;
	public static int PERCENT_COMPLETE_DEFAULT_VALUE;
	public static int ELAPSED_TIME_DEFAULT_VALUE;
	/**
	 * Left null, so a NULL psd_date produces a record with a null date.
	 */
	public static Date DATE_DEFAULT_VALUE;
	final static int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	final static int SEQUENCE_INCREMENT = 1;
	private Object _arrayTypeObj[];
	private static Logger logger = Logger.getLogger(GenPfmPsdScheduleDetailTable.class.getName());

	static {
		// Each column entry is a map with NAME, TYPE and LENGTH keys. The entries are added in the
		// same order as the constructor arguments in processRecord and the columns in CREATE_STMT.
		HashMap column = new HashMap();
		column.put("NAME","psd_company_id");
		column.put("TYPE","integer");
		column.put("LENGTH","9, 0");
		tableColumns.add(column);
		
		column = new HashMap();
		column.put("NAME","psd_schedule_index");
		column.put("TYPE","integer");
		column.put("LENGTH","");
		tableColumns.add(column);
		
		column = new HashMap();
		column.put("NAME","psd_percent_complete");
		column.put("TYPE","integer");
		column.put("LENGTH","9, 0");
		tableColumns.add(column);
		
		column = new HashMap();
		column.put("NAME","psd_elapsed_time");
		column.put("TYPE","integer");
		column.put("LENGTH","9, 0");
		tableColumns.add(column);
		
		column = new HashMap();
		column.put("NAME","psd_date");
		column.put("TYPE","timestamp");
		column.put("LENGTH","");
		tableColumns.add(column);
		
		// Each statement string begins with a newline, and the create and synonym strings also end
		// with blank lines.
		tableInfo.put("DROP_STMT","\n drop table tpfm_psd_schedule_detail;");
		tableInfo.put("CREATE_STMT","\n create table tpfm_psd_schedule_detail\n ( \n     psd_company_id                integer,\n     psd_schedule_index            integer,\n     psd_percent_complete          integer,\n     psd_elapsed_time              integer,\n     psd_date                      timestamp\n ) {0};\n \n ");
		tableInfo.put("SYNONYM_STMT","\n drop synonym psd;\n create synonym psd for tpfm_psd_schedule_detail;\n \n ");
		{
			ArrayList indexColumns = new ArrayList();
			HashMap indexStructure = new HashMap();
			
			// Index column names are upper case while tableColumns uses lower case, so matching
			// the two needs a case-insensitive comparison.
			indexColumns.add("PSD_SCHEDULE_INDEX");
			indexes.put("IPFM_PSD_0", indexColumns);
			indexList.add("IPFM_PSD_0");
			// NON_UNIQUE_INDEX matches neither UNIQUE_INDEX nor UNIQUE_KEY, which is why
			// isIndexUnique reports false for this index.
			indexStructure.put("TYPE","NON_UNIQUE_INDEX");
			indexStructure.put("DROP_STMT","drop index ipfm_psd_0;");
			indexStructure.put("CREATE_STMT","create index ipfm_psd_0 on tpfm_psd_schedule_detail (\n         psd_schedule_index\n )\n {0};");
			indexInfo.put("IPFM_PSD_0",indexStructure);
		}
		
		// These run after _inst has been built, which is harmless because the constructor reads
		// none of the default values.
		COMPANY_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
		SCHEDULE_INDEX_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
		PERCENT_COMPLETE_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
		ELAPSED_TIME_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
		DATE_DEFAULT_VALUE = null;
	}

	/**
	 * The cast to T is erased, so the throwable leaves unchanged with no checked-exception
	 * declaration. The method never returns; its RuntimeException return type only lets callers
	 * write throw sneakyThrow(t).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }
}
