/*
 * Maps rows of the tctg_nod_node table to GenCtgNodNode objects and back, and describes that
 * table's schema. The static query methods build int and String parameter arrays and hand them,
 * with a QueryXML statement key, to an IDBContext. For reads they pass the shared instance from
 * inst() as the IRsProcessor, whose process loop turns each row into a node through processRecord.
 * insert draws new ids from a synchronized in-memory sequence cache, which fetches a block of
 * values from the database whenever the cached block is used up. The instance getters return
 * column, index and DDL data held in static collections that a static initializer fills once.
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
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

//generated stuff
public class GenCtgNodNodeTable implements IRsProcessor, IGenDBTable {

	private static Logger logger = Logger.getLogger(GenCtgNodNodeTable.class.getName());

	/**
	 * Returns the static indexes map itself, keyed by upper-case index name, with each value an
	 * ArrayList of upper-case column names; a caller that changes it changes it for every
	 * instance. The tracing calls before and after the read run only when WPCAllTracing.ajc$if_1()
	 * is true, the same pattern every method here follows.
	 */
	public HashMap getIndexes() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this));
		}
		HashMap result = indexes;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
		}
		return result;
	}
	
	/**
	 * Returns the shared indexList, which holds index names in the order the static initializer
	 * registered them: ICTG_NOD_0, ICTG_NOD_1, ICTG_NOD_2, then NOD_0_PK.
	 */
	public ArrayList getIndexList() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		}
		ArrayList result = indexList;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
		}
		return result;
	}

	/**
	 * The name is a constant and matches the table named in the DROP_STMT, CREATE_STMT and
	 * SYNONYM_STMT text kept in tableInfo.
	 */
	public String getTableName() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
		}
		String result = "tctg_nod_node";
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_1);
		}
		return result;
	}
	
	/**
	 * Returns tableColumns, one HashMap per column with NAME, TYPE and LENGTH keys. The order
	 * matches the create statement and the positions that processRecord reads.
	 */
	public ArrayList getColumns() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
		}
		ArrayList result = tableColumns;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
		}
		return result;
	}

	/**
	 * Looks up the index's info map in indexInfo and returns its TYPE entry. Keys are upper case
	 * and HashMap lookup is case sensitive, so "ICTG_NOD_1" gives "NON_UNIQUE_INDEX", while
	 * "ictg_nod_1" or an unknown name gives null.
	 */
	public String getIndexType(String indexName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, indexName));
		}
		HashMap map = (HashMap)indexInfo.get(indexName);
		String type = null;
		if (map != null) {
			type = (String)map.get("TYPE");
		}
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(type, ajc$tjp_5);
		}
		return type;
	}

	/**
	 * True only for the types UNIQUE_INDEX or UNIQUE_KEY; the null type returned for an unknown
	 * name gives false. For the four indexes registered below the result is false, since their
	 * types are NON_UNIQUE_INDEX or PRIMARY_KEY.
	 */
	public boolean isIndexUnique(String indexName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this, indexName));
		}
		String type = getIndexType(indexName);
		boolean result = ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_6);
		}
		return result;
	}

	/**
	 * Goes through getIndexes() rather than the field, so the map read is traced as well. An
	 * unregistered name yields null, and "NOD_0_PK" yields [NOD_ID, NOD_NEXT_VERSION_ID,
	 * NOD_SPEC_ID, NOD_COMPANY_ID].
	 */
	public ArrayList getIndexColumns(String indexName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, indexName));
		}
		ArrayList result = (ArrayList)getIndexes().get(indexName);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_7);
		}
		return result;
	}
	
	/**
	 * Reads DROP_STMT from tableInfo; the result stays null if the map is absent or the key is
	 * missing.
	 */
	public String getDropSql() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
		}
		String result = null;
		if (tableInfo != null) {
			result = (String)tableInfo.get("DROP_STMT");
		}
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_8);
		}
		return result;
	}

	/**
	 * The stored create text ends with a {0} placeholder after the column list, and this getter
	 * returns it as it stands without substituting anything.
	 */
	public String getCreateSql() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this));
		}
		String result = null;
		if (tableInfo != null) {
			result = (String)tableInfo.get("CREATE_STMT");
		}
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_9);
		}
		return result;
	}

	/**
	 * The returned text holds two statements: one drops the nod synonym, and the next creates it
	 * again for tctg_nod_node.
	 */
	public String getSynonymSql() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
		}
		String result = null;
		if (tableInfo != null) {
			result = (String)tableInfo.get("SYNONYM_STMT");
		}
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_10);
		}
		return result;
	}

	/**
	 * Per-index counterpart of getDropSql, returning null when the name is not a key of indexInfo.
	 * For NOD_0_PK the text is an alter table that drops the constraint, not a drop index.
	 */
	public String getIndexDropSql(String indexName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, indexName));
		}
		String result = null;
		HashMap map = (HashMap)indexInfo.get(indexName);
		if (map != null) {
			result = (String)map.get("DROP_STMT");
		}
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_11);
		}
		return result;
	}

	/**
	 * For the three ICTG_NOD indexes the text carries the same {0} placeholder as the table create
	 * statement. For NOD_0_PK it is an alter table that adds the primary key constraint.
	 */
	public String getIndexCreateSql(String indexName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this, indexName));
		}
		String result = null;
		HashMap map = (HashMap)indexInfo.get(indexName);
		if (map != null) {
			result = (String)map.get("CREATE_STMT");
		}
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_12);
		}
		return result;
	}

	// created at the end of class initialization, once the join points exist
	static private GenCtgNodNodeTable _inst;

	/**
	 * Returns the single shared processor used by execDynQuery and the getBy methods. The instance
	 * keeps no per-call state: process reads only its ResultSet argument and the _arrayTypeObj set
	 * in the constructor.
	 */
	public  static IRsProcessor inst() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_13, null, null));
		}
		GenCtgNodNodeTable result = _inst;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_13);
		}
		return result;
	}

	/**
	 * Runs once, from the last static initializer. It stores the array used to type the results of
	 * process. Its tracing call needs ajc$tjp_0, which is assigned earlier in that same block.
	 */
	public GenCtgNodNodeTable(
	) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
	    _arrayTypeObj = GenCtgNodNode.EMPTY_ARRAY;
	}
	
	/**
	 * Typed template array passed to List.toArray, so the array that process returns has the
	 * runtime type of GenCtgNodNode.EMPTY_ARRAY and the query methods can cast it to
	 * GenCtgNodNode[].
	 */
	private Object[] _arrayTypeObj;

	/**
	 * Callback for IQuery.execute: reads every remaining row of rs in cursor order and returns
	 * them as an array of nodes, in the same order as the rows.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this, rs));
				}
				ArrayList genctgnodnodes = new ArrayList();

				int count = 0;
			    // Opens a per-thread performance iteration around the read loop; the matching
			    // endIteration below runs only when the loop finishes without an exception.
			    ThreadResource.getResourceForCurrentThread().
			    				getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
				// Each next() advances one row, and processRecord reads that row's columns by
				// position; for a three-row result the loop calls processRecord three times and
				// count ends at 3.
				while (rs.next()) {
				    count++;
				    GenCtgNodNode genctgnodnode = 
				        (GenCtgNodNode) GenCtgNodNodeTable.processRecord(rs);
				    // A null record is left out, so the array can be shorter than the number of
				    // rows read.
				    if (genctgnodnode != null)
			    	    genctgnodnodes.add( genctgnodnode );
			    }
			    // toArray gets the typed template so the returned array has the node element type
			    // rather than Object[]. A plain toArray() would make the casts to GenCtgNodNode[]
			    // in execDynQuery and the getBy methods fail with ClassCastException.
			    Object obj = genctgnodnodes.toArray(_arrayTypeObj);
			    ThreadResource.getResourceForCurrentThread().
			    				getPerfLog().endIteration("RsProcessor::ReadingResultSet");
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(obj, ajc$tjp_14);
				}
				return obj;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_14);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Builds one node from the current row without moving the cursor, so the caller must already
	 * have positioned rs with next().
	 */
	public static GenCtgNodNode processRecord(ResultSet rs) throws AustinException, SQLException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_15, null, null, rs));
				}
				// Columns are read by position: 1 company id, 2 spec id, 3 id, 4 type, 5 name, 6
				// version id, 7 next version id, so every query routed here must select them in
				// that order. getInt returns 0 for SQL NULL, and wasNull reports on the latest
				// getter, so each check follows its own getInt and runs only on 0. A stored 0
				// stays 0, while a NULL company id becomes -1. getString already returns null for
				// NULL.
				int intVal;
				String strVal;
				// each column is read once; a SQL NULL maps to the column's default value
				GenCtgNodNode result = new GenCtgNodNode(
					((intVal = rs.getInt(1)) != 0 ? intVal : (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal)) ,
					((intVal = rs.getInt(2)) != 0 ? intVal : (rs.wasNull() ? SPEC_ID_DEFAULT_VALUE : intVal)) ,
					((intVal = rs.getInt(3)) != 0 ? intVal : (rs.wasNull() ? ID_DEFAULT_VALUE : intVal)) ,
					((strVal = rs.getString(4)) != null ? strVal : TYPE_DEFAULT_VALUE) ,
					((strVal = rs.getString(5)) != null ? strVal : NAME_DEFAULT_VALUE) ,
					((intVal = rs.getInt(6)) != 0 ? intVal : (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal)) ,
					((intVal = rs.getInt(7)) != 0 ? intVal : (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal)) 
					);
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_15);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_15);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Runs a caller-supplied SQL string through dbCtx.newQuery and maps the rows with the shared
	 * processor, so the query must return the seven columns in processRecord's order. Errors from
	 * building or running the query pass through the two handlers and are rethrown unchanged.
	 */
	public  static GenCtgNodNode [] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_16, null, null, dbCtx, query));
				}
				IQuery p = dbCtx.newQuery(query);
				GenCtgNodNode [] result = (GenCtgNodNode[])p.execute(inst());
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_16);
				}
				return result;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_16);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Inserts one row with a freshly drawn id: the id column gets its value from getSequence, and
	 * argVal.getId() is never read. The sequence value is taken before the update runs, so a
	 * failed insert leaves that number used up rather than returned to the cache. Returns the
	 * update count.
	 */
	public static int insert(IDBContext dbCtx, GenCtgNodNode argVal) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_17, null, null, dbCtx, argVal));
				}

				// The localized failure message is built first because it serves twice: as the
				// error text given to executeUpdate, and as the message of the exception thrown
				// when no row is written.
				String errMsg = AustinContext.getCurrentContext().
					getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
					new Object[] {"GenCtgNodNode"}).toString();
	
			    // Parameters are grouped by type. The five ints go in the order company id, spec
			    // id, new id, version id, next version id, and the two strings are type then name;
			    // there are no Object parameters.
			    int[] iParams = { 
					argVal.getCompanyId() 
			          	,
			      		argVal.getSpecId() 
			          	,
			      		getSequence(dbCtx) 
			          	,
			      		argVal.getVersionId() 
			          	,
			      		argVal.getNextVersionId() 
			           }; 
			    String[] sParams = { 
					argVal.getType() 
			          	,
			      		argVal.getName() 
			           }; 
			    Object[] oParams = null; 

				int resUpd = 0;

				resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOD_NODE_INSERT,
															iParams, 
															sParams, 
															oParams, 
															errMsg);
				// An update count of 0 means nothing was inserted, so it is turned into an
				// AustinException carrying the same message rather than returned.
				if (resUpd == 0)
					throw new AustinException(errMsg);

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd), ajc$tjp_17);
				}
				return resUpd;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_17);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Same flow as insert, but keeps the caller's id: iParams carries argVal.getId() in the third
	 * slot, no sequence value is drawn, and the statement key is GEN_CTG_NOD_NODE_INSERTALL with
	 * its own failure message.
	 */
	public static int insertAll(IDBContext dbCtx, GenCtgNodNode argVal) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_18, null, null, dbCtx, argVal));
				}

				String errMsg = AustinContext.getCurrentContext().
								getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
										new Object[] {"GenCtgNodNode"}).toString();
	
			    int[] iParams = { 
					argVal.getCompanyId() 
			          	,
			      		argVal.getSpecId() 
			          	,
			      		argVal.getId() 
			          	,
			      		argVal.getVersionId() 
			          	,
			      		argVal.getNextVersionId() 
			           }; 
			    String[] sParams = { 
					argVal.getType() 
			          	,
			      		argVal.getName() 
			           }; 
			    Object[] oParams = null; 

				int resUpd = 0;

				resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOD_NODE_INSERTALL,
															iParams, 
															sParams, 
															oParams, 
															errMsg);
				// As in insert, zero rows written is reported as an AustinException, so a normal
				// return always carries a nonzero count.
				if (resUpd == 0)
					throw new AustinException(errMsg);

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd), ajc$tjp_18);
				}
				return resUpd;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_18);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	// sequence cache
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	/**
	 * Last id handed out from the cache. It starts, like m_lastAllocatedValue, at
	 * UNSET_OWN_CURRENT_VALUE, which is -1, so the two compare equal and the first getSequence
	 * call fetches a block from the database.
	 */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	/**
	 * Upper end of the current block; getSequence serves values from memory until m_currentValue
	 * reaches it. Unlike m_currentValue, it is package-visible.
	 */
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	/**
	 * Step between consecutive ids; getNextBatchFromDB multiplies it in when computing where a
	 * block ends.
	 */
	static final int SEQUENCE_INCREMENT = 1;
	
	/**
	 * Synchronized on the class so two threads in this process cannot take the same cached value,
	 * and the two cache fields change together. getNextBatchFromDB is reached only from here,
	 * under the same lock. Example with a batch size of 3: a database value of 100 makes the first
	 * call return 101 with the block ending at 103. The next calls return 102 and 103, and the
	 * call after that sees 103 equal 103 and fetches a new block.
	 */
	public static synchronized int getSequence(IDBContext dbCtx) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_19, null, null, dbCtx));
		}
		int result;

		// Equality means the block is used up or was never loaded; otherwise the pre-increment
		// hands out the next value and records it as the last one issued.
		if(m_currentValue == m_lastAllocatedValue)
			result=getNextBatchFromDB(dbCtx);
		else
			result = ++m_currentValue;

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), ajc$tjp_19);
		}
		return result;
	}
	
	/**
	 * Fetches the current sequence value from the database, starts a new block one above it and
	 * returns that first value. It is not synchronized itself and relies on getSequence holding
	 * the class lock.
	 */
	private static int getNextBatchFromDB(IDBContext dbCtx) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_20, null, null, dbCtx));
		}

		// Looked up before the query so it can be attached to the query and reused for the
		// wrong-row-count error.
		String errMsg = AustinContext.getCurrentContext()
				.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

		int id = 0;

		try {
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOD_NODE_GETSEQUENCE,
					null, null);
			q.setErrMsg(errMsg);
			// Int1DProcessor yields the query result as an int array, and exactly one value is
			// expected.
			int[] res = (int[])q.execute(Int1DProcessor.inst());
			// Zero values or several values count as a failure; that AustinException is caught
			// just below and wrapped like any other error.
			if (res.length != 1)
				throw new AustinException(errMsg);
			// The block starts one above the database value, so a res[0] of 100 gives 101 as the
			// first id.
			m_currentValue = res[0] + 1;
			// The block ends batchSize-1 steps later: starting at 101 with a batch size of 20, the
			// last value is 101 + 19 * 1 = 120, so one fetch covers 20 ids. A batch size of 1
			// makes the block end where it starts, so every getSequence call goes back to the
			// database. Both fields change only after a successful query, so a failure leaves the
			// previous cache state in place.
			m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize()-1)*SEQUENCE_INCREMENT;
			id = m_currentValue;

		} catch (Exception ae) {
			// Any failure, including the row-count check above, is wrapped in a new
			// AustinException. Its message appends the original message, and it keeps the original
			// exception as its cause.
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(),
					ae);
		}
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(id), ajc$tjp_20);
		}
		return id;
	}

	/**
	 * Deletes by company and spec, passing the two ints in that order to
	 * GEN_CTG_NOD_NODE_DELBYSPEC. Unlike the inserts, the update count is returned without any
	 * check, so deleting nothing raises no error.
	 */
	public static int delBySpec(IDBContext dbCtx, int companyId, int specId) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_21, null, null,
							new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(specId) }));
				}

			    int[] iParams = { 
			    		 companyId ,
			    		 specId  }; 
			    String[] sParams = null; 
			    Object[] oParams = null; 
			    String errMsg = "Failed to execute 'delBySpec' on 'GenCtgNodNode'.";

				int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOD_NODE_DELBYSPEC,
				                                iParams, 
				                                sParams, 
				                                oParams, 
				                                errMsg);

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd), ajc$tjp_21);
				}
				return resUpd;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_21);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Deletes by company id, node id, version id and next version id, passed in that order. The
	 * count from executeUpdate is returned with no check on its value.
	 */
	public static int delByIdVersion(IDBContext dbCtx, int companyId, int id, int versionId, int nextVersionId) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_22, null, null,
							new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(id),
									Conversions.intObject(versionId), Conversions.intObject(nextVersionId) }));
				}

			    int[] iParams = { 
			    		 companyId ,
			    		 id ,
			    		 versionId ,
			    		 nextVersionId  }; 
			    String[] sParams = null; 
			    Object[] oParams = null; 
			    String errMsg = "Failed to execute 'delByIdVersion' on 'GenCtgNodNode'.";

				int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOD_NODE_DELBYIDVERSION,
				                                iParams, 
				                                sParams, 
				                                oParams, 
				                                errMsg);

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd), ajc$tjp_22);
				}
				return resUpd;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_22);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Same as delByIdVersion but keyed by spec id instead of node id. The four ints go in the
	 * order company, spec, version, next version, and the count is returned unchecked.
	 */
	public static int delBySpecVersion(IDBContext dbCtx, int companyId, int specId, int versionId, int nextVersionId) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_23, null, null,
							new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(specId),
									Conversions.intObject(versionId), Conversions.intObject(nextVersionId) }));
				}

			    int[] iParams = { 
			    		 companyId ,
			    		 specId ,
			    		 versionId ,
			    		 nextVersionId  }; 
			    String[] sParams = null; 
			    Object[] oParams = null; 
			    String errMsg = "Failed to execute 'delBySpecVersion' on 'GenCtgNodNode'.";

				int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_NOD_NODE_DELBYSPECVERSION,
				                                iParams, 
				                                sParams, 
				                                oParams, 
				                                errMsg);

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd), ajc$tjp_23);
				}
				return resUpd;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_23);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Reads the node for one id and version pair. The query is built with typed parameters, given
	 * its fixed error message, and run with the shared processor. No row gives null, one row gives
	 * that node, and two or more rows raise an AustinException instead of picking one.
	 */
	public static GenCtgNodNode getByIdVersion(IDBContext dbCtx, int companyId, int id, int versionId, int nextVersionId) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_24, null, null,
							new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(id),
									Conversions.intObject(versionId), Conversions.intObject(nextVersionId) }));
				}

			    int[] iParams = { 
			    		 companyId ,
			    		 id ,
			    		 versionId ,
			    		 nextVersionId  }; 
			    String[] sParams = null; 
			    Object[] oParams = null; 
			    String errMsg = "Failed to execute 'getByIdVersion' on 'GenCtgNodNode'.";

				IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOD_NODE_GETBYIDVERSION,
				                                iParams, 
				                                sParams, 
				                                oParams); 
				                                    
				q.setErrMsg(errMsg);

				GenCtgNodNode obj = null;
				
				GenCtgNodNode [] res = (GenCtgNodNode[]) q.execute(inst());

				if (res.length > 1)
					throw new AustinException("Too many values returned by GenCtgNodNode.getByIdVersion(...).");

				if (res.length == 1)
					obj = (GenCtgNodNode)res[0];

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(obj, ajc$tjp_24);
				}
				return obj;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_24);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Returns the processor's array for one spec and version pair directly, with no check on its
	 * length. The four ints are ordered company, spec, version, next version.
	 */
	public static GenCtgNodNode[] getBySpecVersion(IDBContext dbCtx, int companyId, int specId, int versionId, int nextVersionId) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_25, null, null,
							new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(specId),
									Conversions.intObject(versionId), Conversions.intObject(nextVersionId) }));
				}

			    int[] iParams = { 
			    		 companyId ,
			    		 specId ,
			    		 versionId ,
			    		 nextVersionId  }; 
			    String[] sParams = null; 
			    Object[] oParams = null; 
			    String errMsg = "Failed to execute 'getBySpecVersion' on 'GenCtgNodNode'.";

				IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOD_NODE_GETBYSPECVERSION,
				                                iParams, 
				                                sParams, 
				                                oParams); 
				                                    
				q.setErrMsg(errMsg);

				GenCtgNodNode[] res = (GenCtgNodNode []) q.execute(inst());

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_25);
				}
				return res;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_25);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Like getBySpecVersion with a name added: the four ints travel in iParams and the name alone
	 * in sParams, so the name reaches the statement through the string array, not among the ints.
	 */
	public static GenCtgNodNode[] getBySpecNameVersion(IDBContext dbCtx, int companyId, int specId, String name, int versionId, int nextVersionId) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_26, null, null,
							new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(specId), name,
									Conversions.intObject(versionId), Conversions.intObject(nextVersionId) }));
				}

			    int[] iParams = { 
			    		 companyId ,
			    		 specId ,
			    		 versionId ,
			    		 nextVersionId  }; 
			    String[] sParams = { 
			      		 name  }; 
			    Object[] oParams = null; 
			    String errMsg = "Failed to execute 'getBySpecNameVersion' on 'GenCtgNodNode'.";

				IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOD_NODE_GETBYSPECNAMEVERSION,
				                                iParams, 
				                                sParams, 
				                                oParams); 
				                                    
				q.setErrMsg(errMsg);

				GenCtgNodNode[] res = (GenCtgNodNode []) q.execute(inst());

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_26);
				}
				return res;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_26);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Schema data shared by every instance and filled by the static initializer just below, which
	 * runs after these initializers because static initialization follows textual order. The
	 * fields are public and mutable, so any code can change what the instance getters return.
	 */
	public static HashMap indexes = new HashMap();
	public static ArrayList indexList = new ArrayList();
	public static ArrayList tableColumns = new ArrayList();
	public static HashMap tableInfo = new HashMap();
	public static HashMap indexInfo = new HashMap();

	static {

		// Table-level DDL is keyed by DROP_STMT, CREATE_STMT and SYNONYM_STMT, the keys read by
		// getDropSql, getCreateSql and getSynonymSql.
		tableInfo.put("DROP_STMT", "\n drop table tctg_nod_node;");
		tableInfo.put("CREATE_STMT", "\n create table tctg_nod_node\n ( \n     nod_company_id                integer not null,\n     nod_spec_id                   integer not null,\n     nod_id                        integer not null,\n     nod_type                      varchar(100),\n     nod_name                      varchar(800),\n     nod_version_id                integer,\n     nod_next_version_id           integer not null,\n     constraint nod_0_pk\n         primary key (nod_id, nod_next_version_id, nod_spec_id, nod_company_id)\n ) {0};\n \n ");
		tableInfo.put("SYNONYM_STMT", "\n drop synonym nod;\n create synonym nod for tctg_nod_node;\n \n ");

		HashMap idxItem = null;

		// One map per column, added in table order, seven in all, matching the columns in
		// CREATE_STMT.
		idxItem = new HashMap();
		idxItem.put("NAME", "nod_company_id");
		idxItem.put("TYPE", "integer");
		idxItem.put("LENGTH", "9, 0");
		tableColumns.add(idxItem);

		idxItem = new HashMap();
		idxItem.put("NAME", "nod_spec_id");
		idxItem.put("TYPE", "integer");
		idxItem.put("LENGTH", "9, 0");
		tableColumns.add(idxItem);

		idxItem = new HashMap();
		idxItem.put("NAME", "nod_id");
		idxItem.put("TYPE", "integer");
		idxItem.put("LENGTH", "9, 0");
		tableColumns.add(idxItem);

		idxItem = new HashMap();
		idxItem.put("NAME", "nod_type");
		idxItem.put("TYPE", "varchar");
		idxItem.put("LENGTH", "100");
		tableColumns.add(idxItem);

		idxItem = new HashMap();
		idxItem.put("NAME", "nod_name");
		idxItem.put("TYPE", "varchar");
		idxItem.put("LENGTH", "800");
		tableColumns.add(idxItem);

		idxItem = new HashMap();
		idxItem.put("NAME", "nod_version_id");
		idxItem.put("TYPE", "integer");
		idxItem.put("LENGTH", "9, 0");
		tableColumns.add(idxItem);

		idxItem = new HashMap();
		idxItem.put("NAME", "nod_next_version_id");
		idxItem.put("TYPE", "integer");
		idxItem.put("LENGTH", "9, 0");
		tableColumns.add(idxItem);

		ArrayList indexCols = null;
		HashMap idxInfo = null;

		// Each index registers three things under the same upper-case name: its column list in
		// indexes, its name in indexList, and its TYPE, DROP_STMT and CREATE_STMT in indexInfo. An
		// index added to only some of these makes getIndexColumns, getIndexList and the index SQL
		// getters disagree.
		indexCols = new ArrayList();
		idxInfo = new HashMap();

		indexCols.add("NOD_COMPANY_ID");
		indexes.put("ICTG_NOD_0", indexCols);
		indexList.add("ICTG_NOD_0");
		idxInfo.put("TYPE", "NON_UNIQUE_INDEX");
		idxInfo.put("DROP_STMT", "drop index ictg_nod_0;");
		idxInfo.put("CREATE_STMT", "create index ictg_nod_0 on tctg_nod_node (\n         nod_company_id\n )\n {0};");
		indexInfo.put("ICTG_NOD_0", idxInfo);

		indexCols = new ArrayList();
		idxInfo = new HashMap();

		// The order here is the column order in the create statement for ictg_nod_1: spec id, next
		// version id, version id, company id.
		indexCols.add("NOD_SPEC_ID");
		indexCols.add("NOD_NEXT_VERSION_ID");
		indexCols.add("NOD_VERSION_ID");
		indexCols.add("NOD_COMPANY_ID");
		indexes.put("ICTG_NOD_1", indexCols);
		indexList.add("ICTG_NOD_1");
		idxInfo.put("TYPE", "NON_UNIQUE_INDEX");
		idxInfo.put("DROP_STMT", "drop index ictg_nod_1;");
		idxInfo.put("CREATE_STMT", "create index ictg_nod_1 on tctg_nod_node (\n         nod_spec_id,\n         nod_next_version_id,\n         nod_version_id,\n         nod_company_id\n )\n {0};");
		indexInfo.put("ICTG_NOD_1", idxInfo);

		indexCols = new ArrayList();
		idxInfo = new HashMap();

		// Six columns led by nod_name, in the same order as the create statement text for
		// ictg_nod_2.
		indexCols.add("NOD_NAME");
		indexCols.add("NOD_SPEC_ID");
		indexCols.add("NOD_NEXT_VERSION_ID");
		indexCols.add("NOD_VERSION_ID");
		indexCols.add("NOD_COMPANY_ID");
		indexCols.add("NOD_ID");
		indexes.put("ICTG_NOD_2", indexCols);
		indexList.add("ICTG_NOD_2");
		idxInfo.put("TYPE", "NON_UNIQUE_INDEX");
		idxInfo.put("DROP_STMT", "drop index ictg_nod_2;");
		idxInfo.put("CREATE_STMT", "create index ictg_nod_2 on tctg_nod_node (\n         nod_name,\n         nod_spec_id,\n         nod_next_version_id,\n         nod_version_id,\n         nod_company_id,\n         nod_id\n )\n {0};");
		indexInfo.put("ICTG_NOD_2", idxInfo);

		indexCols = new ArrayList();
		idxInfo = new HashMap();

		// The primary key columns follow the constraint order in both CREATE_STMT strings: id,
		// next version id, spec id, company id. Its TYPE is PRIMARY_KEY, so isIndexUnique reports
		// false for it.
		indexCols.add("NOD_ID");
		indexCols.add("NOD_NEXT_VERSION_ID");
		indexCols.add("NOD_SPEC_ID");
		indexCols.add("NOD_COMPANY_ID");
		indexes.put("NOD_0_PK", indexCols);
		indexList.add("NOD_0_PK");
		idxInfo.put("TYPE", "PRIMARY_KEY");
		idxInfo.put("DROP_STMT", "alter table tctg_nod_node drop \n     constraint nod_0_pk;");
		idxInfo.put("CREATE_STMT", "alter table tctg_nod_node add \n     constraint nod_0_pk\n         primary key (nod_id, nod_next_version_id, nod_spec_id, nod_company_id);");
		indexInfo.put("NOD_0_PK", idxInfo);

	}
		/**
		 * Values that processRecord substitutes for SQL NULL: -1 for each int column and the empty
		 * string for type and name. These initializers run before the last static block, so they
		 * are set before _inst exists.
		 */
		public static int COMPANY_ID_DEFAULT_VALUE = -1;public static int SPEC_ID_DEFAULT_VALUE = -1;public static int ID_DEFAULT_VALUE = -1;public static String TYPE_DEFAULT_VALUE = "";public static String NAME_DEFAULT_VALUE = "";public static int VERSION_ID_DEFAULT_VALUE = -1;public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

	/**
	 * Static parts describing the constructor and each traced method, passed to the tracing calls;
	 * each is final and assigned only in the static block below.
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
	private static final JoinPoint.StaticPart ajc$tjp_26;

	static {
		// Builds all static parts with one Factory for this class and creates _inst last. The
		// constructor's tracing call reads ajc$tjp_0, which would still be null if the instance
		// were created earlier.
		Factory factory = new Factory("GenCtgNodNodeTable.java", GenCtgNodNodeTable.class);
		ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "", "", ""), 143);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "", "", "", "java.lang.String"), 50);
		ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "", "", "", "java.lang.String"), 115);
		ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
		ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
		ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
		ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 300);
		ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenCtgNodNode"), 322);
		ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgNodNode;"), 346);
		ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgNodNode:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 375);
		ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insertAll", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgNodNode:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 414);
		ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "getSequence", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"), 450);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "", "", "", "java.util.ArrayList"), 58);
		ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getNextBatchFromDB", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"), 470);
		ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delBySpec", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:specId:", "com.ibm.ccd.common.error.AustinException:", "int"), 494);
		ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByIdVersion", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:", "dbCtx:companyId:id:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "int"), 513);
		ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delBySpecVersion", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:", "dbCtx:companyId:specId:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "int"), 534);
		ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByIdVersion", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:", "dbCtx:companyId:id:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenCtgNodNode"), 555);
		ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getBySpecVersion", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:", "dbCtx:companyId:specId:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgNodNode;"), 584);
		ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getBySpecNameVersion", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:int:int:", "dbCtx:companyId:specId:name:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgNodNode;"), 608);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "", "", "", "java.util.HashMap"), 64);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "", "", "", "java.util.ArrayList"), 70);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
		ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "", "", "", "java.lang.String"), 97);
		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenCtgNodNodeTable", "", "", "", "java.lang.String"), 106);

		_inst = new GenCtgNodNodeTable();
	}
    }
