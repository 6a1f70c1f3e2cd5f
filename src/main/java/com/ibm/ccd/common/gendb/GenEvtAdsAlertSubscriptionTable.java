/*
 * Describes the table tevt_ads_alert_subscription and turns its rows into
 * GenEvtAdsAlertSubscription objects. The first static block fills shared structures: the five
 * columns, the table's drop, create and synonym SQL, and one index. The IGenDBTable getters return
 * these shared structures. On the read path, execDynQuery and getById pass the singleton from
 * inst() to a query as its row processor; process then calls processRecord for each row, which
 * puts defaults in place of SQL NULLs. insert and delById pass int and string parameter arrays
 * with a named QueryXML statement to dbCtx.executeUpdate. Every member is wrapped in tracing
 * hooks, and the singleton is built at the end of the second static block, after the join point
 * statics it needs exist.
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

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/*
* Gen DB object for table tevt_ads_alert_subscription.
*/
public class GenEvtAdsAlertSubscriptionTable implements IRsProcessor, IGenDBTable
{
	private static Logger logger = Logger.getLogger(GenEvtAdsAlertSubscriptionTable.class.getName());

	/**
	 * Maps each index name, in upper case such as "IEVT_ADS_0", to an ArrayList of its column
	 * names; filled once in the static block, handed out as is by getIndexes and read by
	 * getIndexColumns.
	 */
	public static HashMap indexes;
	/**
	 * Index names in the order they were added; the static block adds the single entry
	 * "IEVT_ADS_0".
	 */
	public static ArrayList indexList;
	/**
	 * Holds one HashMap per column with the keys NAME, TYPE and LENGTH, in table order, which is
	 * the same order processRecord reads result positions 1 to 5.
	 */
	public static ArrayList tableColumns;
	/**
	 * Table level SQL text stored under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
	 */
	public static HashMap tableInfo;
	/**
	 * Maps each index name to a HashMap with TYPE, DROP_STMT and CREATE_STMT; lookups are case
	 * sensitive, so "IEVT_ADS_0" finds the entry while "ievt_ads_0" finds nothing.
	 */
	public static HashMap indexInfo;

	/**
	 * Sets the prototype array that process passes to toArray, so result arrays get the runtime
	 * type of GenEvtAdsAlertSubscription.EMPTY_ARRAY.
	 */
	public GenEvtAdsAlertSubscriptionTable() {
		// Every traced member follows this pattern: the before hook runs only when
		// WPCAllTracing.ajc$if_1() is true, and the result is kept in a local so the
		// after-returning hook sees it just before it is returned.
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		_arrayTypeObj = GenEvtAdsAlertSubscription.EMPTY_ARRAY;
	}

	public String getTableName()
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
		// The same literal name appears in every SQL string built in the static block, so renaming
		// the table means changing all of them together.
		String result = "tevt_ads_alert_subscription";
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_1);
		return result;
	}

	/**
	 * Returns the shared static list itself rather than a copy, so a change a caller makes to it
	 * is seen by every later caller and every instance.
	 */
	public ArrayList getColumns()
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
		ArrayList result = GenEvtAdsAlertSubscriptionTable.tableColumns;
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
		return result;
	}

	/**
	 * Like getColumns, this hands out the live static map, not a copy.
	 */
	public HashMap getIndexes()
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this));
		HashMap result = GenEvtAdsAlertSubscriptionTable.indexes;
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
		return result;
	}

	public ArrayList getIndexList()
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
		ArrayList result = GenEvtAdsAlertSubscriptionTable.indexList;
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
		return result;
	}

	/**
	 * Looks the name up in indexInfo and returns its TYPE entry, or null for an unknown name; for
	 * "IEVT_ADS_0" the result is "NON_UNIQUE_INDEX".
	 */
	public String getIndexType(String indexName)
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, indexName));
		String result = null;
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (indexStructure != null)
			result = (String)indexStructure.get("TYPE");
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
		return result;
	}

	/**
	 * Returns true only for the types UNIQUE_INDEX and UNIQUE_KEY. The one index defined here
	 * gives false, and an unknown name gives a null type, which equals neither string, so it also
	 * gives false.
	 */
	public boolean isIndexUnique(String indexName)
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this, indexName));
		boolean result = false;
		String type = getIndexType(indexName);
		if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
			result = true;
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_6);
		return result;
	}

	/**
	 * Goes through getIndexes rather than the field, so a subclass that overrides getIndexes
	 * changes this result too; an unknown name returns null.
	 */
	public ArrayList getIndexColumns(String indexName)
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, indexName));
		ArrayList result = (ArrayList)getIndexes().get(indexName);
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_7);
		return result;
	}

	/**
	 * Returns null when tableInfo is null or has no DROP_STMT key.
	 */
	public String getDropSql()
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
		String result = null;
		if (tableInfo != null)
			result = (String)tableInfo.get("DROP_STMT");
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_8);
		return result;
	}

	/**
	 * The returned text still holds a {0} placeholder between the closing parenthesis and the
	 * semicolon; it is returned without being formatted.
	 */
	public String getCreateSql()
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this));
		String result = null;
		if (tableInfo != null)
			result = (String)tableInfo.get("CREATE_STMT");
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_9);
		return result;
	}

	/**
	 * The synonym text holds two statements, dropping the synonym ads before creating it again.
	 */
	public String getSynonymSql()
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
		String result = null;
		if (tableInfo != null)
			result = (String)tableInfo.get("SYNONYM_STMT");
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_10);
		return result;
	}

	/**
	 * Returns null for an unknown index name, for example any lower case spelling.
	 */
	public String getIndexDropSql(String indexName)
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, indexName));
		String result = null;
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (indexStructure != null)
			result = (String)indexStructure.get("DROP_STMT");
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_11);
		return result;
	}

	/**
	 * Like the table create text, the index create text ends with a {0} placeholder before its
	 * semicolon.
	 */
	public String getIndexCreateSql(String indexName)
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this, indexName));
		String result = null;
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		if (indexStructure != null)
			result = (String)indexStructure.get("CREATE_STMT");
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_12);
		return result;
	}

// static constants.
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

	static final int SEQUENCE_INCREMENT = 1;

	private Object[] _arrayTypeObj;

//static instance, created once the join point statics are set up.
	private static GenEvtAdsAlertSubscriptionTable instance;
	/**
	 * Returns the singleton assigned at the end of the second static block; execDynQuery and
	 * getById pass it as the row processor, so every result array they return is built by its
	 * process method.
	 */
	public static IRsProcessor inst()
	{
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_13, null, null));
		GenEvtAdsAlertSubscriptionTable result = instance;
		if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_13);
		return result;
	}

// column default values.
	public static int ARL_DESC_ID_DEFAULT_VALUE = -1;
	public static String USER_ID_LIST_DEFAULT_VALUE = "";
	public static int CMP_ID_DEFAULT_VALUE = -1;
	public static String DIST_GRPS_DEFAULT_VALUE = "";
	public static String DISTS_DEFAULT_VALUE = "";

	/**
	 * Runs at class load, before the second static block. The column list built here, the CREATE
	 * text and the result positions read in processRecord all name the same five columns in the
	 * same order.
	 */
	static
	{
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		HashMap column = null;
		ArrayList indexColumns = null;
		HashMap indexStructure = null;

		// Each column gets a fresh HashMap; reusing one map would leave every list entry pointing
		// at the last values written.
		column = new HashMap();
		column.put("NAME", "ads_arl_desc_id");
		column.put("TYPE", "integer");
		column.put("LENGTH", "");
		tableColumns.add(column);
		column = new HashMap();
		column.put("NAME", "ads_user_id_list");
		column.put("TYPE", "varchar");
		column.put("LENGTH", "300");
		tableColumns.add(column);
		column = new HashMap();
		column.put("NAME", "ads_cmp_id");
		column.put("TYPE", "integer");
		// LENGTH is stored as the text "9, 0" for this integer column, while the other integer
		// column has an empty LENGTH; both are plain strings and nothing here parses them.
		column.put("LENGTH", "9, 0");
		tableColumns.add(column);
		column = new HashMap();
		column.put("NAME", "ads_dist_grps");
		column.put("TYPE", "varchar");
		column.put("LENGTH", "300");
		tableColumns.add(column);
		column = new HashMap();
		column.put("NAME", "ads_dists");
		column.put("TYPE", "varchar");
		column.put("LENGTH", "300");
		tableColumns.add(column);

		tableInfo.put("DROP_STMT", "\n drop table tevt_ads_alert_subscription;");
		tableInfo.put("CREATE_STMT", "\n create table tevt_ads_alert_subscription\n ( \n     ads_arl_desc_id               integer,\n     ads_user_id_list              varchar(300),\n     ads_cmp_id                    integer,\n     ads_dist_grps                 varchar(300),\n     ads_dists                     varchar(300)\n ) {0};\n \n ");
		tableInfo.put("SYNONYM_STMT", "\n drop synonym ads;\n create synonym ads for tevt_ads_alert_subscription;\n \n ");
		// The index column names are stored in upper case, while the CREATE text below names the
		// same columns in lower case.
		indexColumns = new ArrayList();
		indexColumns.add("ADS_ARL_DESC_ID");
		indexColumns.add("ADS_CMP_ID");
		indexStructure = new HashMap();
		// The one name string keys indexes, indexList and indexInfo, so adding an index means
		// registering the same name in all three.
		indexes.put("IEVT_ADS_0", indexColumns);
		indexList.add("IEVT_ADS_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ievt_ads_0;");
		indexStructure.put("CREATE_STMT", "create index ievt_ads_0 on tevt_ads_alert_subscription (\n         ads_arl_desc_id,\n         ads_cmp_id\n )\n {0};");
		indexInfo.put("IEVT_ADS_0", indexStructure);
	}

	/**
	 * Reads every remaining row of rs in order and turns each one into a
	 * GenEvtAdsAlertSubscription through processRecord; an empty result set still yields an array,
	 * not null.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException
	{
		// The two nested catches rethrow the same exception unchanged. The inner one reports it to
		// the traced after-throwing hook only when tracing is on, and the outer one always reports
		// it to WPCAllExceptionTracing.
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this, rs));
				ArrayList results = new ArrayList();

				// begin new iteration
				int rsCount = 0;
				// beginIteration and endIteration bracket the whole row loop under the same label
				// string, so the two labels must be kept equal.
				ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

				while (rs.next())
				{
					rsCount++;
					Object obj = processRecord(rs);
					if (obj != null) results.add(obj);
				}

				// toArray copies the list into an array of the same runtime type as _arrayTypeObj,
				// allocating a new one when the rows don't fit. execDynQuery and getById depend on
				// this when they cast the result to GenEvtAdsAlertSubscription[].
				Object res = results.toArray(_arrayTypeObj);

				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_14);
				return res;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_14);
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Reads columns by position 1 to 5, so any query whose rows reach here must select arl desc
	 * id, user id list, cmp id, dist groups and dists in exactly that order.
	 */
	public static GenEvtAdsAlertSubscription processRecord(ResultSet rs) throws AustinException, SQLException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_15, null, null, rs));
				int intVal;
				String strVal;
				// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0:
				// NULL becomes -1 from ARL_DESC_ID_DEFAULT_VALUE, a stored 0 stays 0, and 42 is
				// used directly without calling wasNull. A NULL string becomes "". Each wasNull
				// call must directly follow its getInt, because it reports on the last column
				// read.
				GenEvtAdsAlertSubscription rowValue = new GenEvtAdsAlertSubscription(
					((intVal = rs.getInt(1)) == 0 ? (rs.wasNull() ? ARL_DESC_ID_DEFAULT_VALUE : intVal) : intVal),
					((strVal = rs.getString(2)) == null ? USER_ID_LIST_DEFAULT_VALUE : strVal),
					((intVal = rs.getInt(3)) == 0 ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal) : intVal),
					((strVal = rs.getString(4)) == null ? DIST_GRPS_DEFAULT_VALUE : strVal),
					((strVal = rs.getString(5)) == null ? DISTS_DEFAULT_VALUE : strVal)
				);

				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rowValue, ajc$tjp_15);
				return rowValue;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_15);
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Runs the caller's query text unchanged through dbCtx.newQuery and returns the rows as mapped
	 * by process; its select list must match the positions processRecord reads.
	 */
	public static GenEvtAdsAlertSubscription[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_16, null, null, dbCtx, query));
				GenEvtAdsAlertSubscription[] execDynQueryRet = (GenEvtAdsAlertSubscription[])dbCtx.newQuery(query).execute(inst());

				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(execDynQueryRet, ajc$tjp_16);
				return execDynQueryRet;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_16);
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Writes one row with the QueryXML insert statement and returns the affected row count, which
	 * is at least 1 on return, because a count of 0 is turned into an AustinException.
	 */
	public static int insert(IDBContext dbCtx, GenEvtAdsAlertSubscription argVal) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_17, null, null, dbCtx, argVal));
				GenEvtAdsAlertSubscription value = argVal;
				// The localized message is built before the update because it is used twice: it is
				// handed to executeUpdate and it becomes the text of the exception thrown when no
				// row is written.
				String errorMsg = AustinContext.getCurrentContext().getMessage(
						ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
						new Object[] { "GenEvtAdsAlertSubscription" }
					).toString();

				// Parameters are split by type. The two ints go in the order arl desc id, cmp id,
				// and the three strings in the order user id list, dist groups, dists; aoParams
				// stays null because no other parameters are passed.
				int [] aiParams =
				{
					value.getArlDescId(),
					value.getCmpId()
				};
				String [] asParams =
				{
					value.getUserIdList(),
					value.getDistGrps(),
					value.getDists()
				};
				Object [] aoParams = null;
				int rowCount = 0;

				rowCount = dbCtx.executeUpdate(
					QueryXML.GEN_EVT_ADS_ALERT_SUBSCRIPTION_INSERT,
					aiParams,
					asParams,
					aoParams,
					errorMsg);

				// For example, if executeUpdate reports 0 rows, the caller gets an AustinException
				// carrying errorMsg instead of a return value of 0.
				if (rowCount == 0)
				{
					throw new AustinException(errorMsg);
				}

				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(rowCount), ajc$tjp_17);
				return rowCount;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_17);
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Deletes by the pair arlDescId and cmpId, the two columns of IEVT_ADS_0, and returns the
	 * count as is. Unlike insert, a count of 0, meaning no matching row, is not treated as an
	 * error.
	 */
	public static int delById(IDBContext dbCtx, int arlDescId, int cmpId) throws AustinException
	{
		try
		{
			try
			{
				// The int arguments are boxed into an Object[] because the join point takes
				// objects.
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_18, null, null, new Object[] {dbCtx, Conversions.intObject(arlDescId), Conversions.intObject(cmpId)}));
				int [] aiParams =
				{
					arlDescId,
					cmpId
				};
				String [] asParams = null;
				Object [] aoParams = null;

				// Unlike insert, this message is a fixed English string and is not looked up
				// through AustinContext.
				String errorMsg = "Failed to execute 'delById' on 'GenEvtAdsAlertSubscription'.";
				int rowCount = dbCtx.executeUpdate(
					QueryXML.GEN_EVT_ADS_ALERT_SUBSCRIPTION_DELBYID,
					aiParams,
					asParams,
					aoParams,
					errorMsg);

				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(rowCount), ajc$tjp_18);
				return rowCount;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_18);
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

	/**
	 * Returns the single row that matches arlDescId and cmpId, or null when none matches, and
	 * throws AustinException when the query yields more than one.
	 */
	public static GenEvtAdsAlertSubscription getById(IDBContext dbCtx, int arlDescId, int cmpId) throws AustinException
	{
		try
		{
			try
			{
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_19, null, null, new Object[] {dbCtx, Conversions.intObject(arlDescId), Conversions.intObject(cmpId)}));
				int [] aiParams =
				{
					arlDescId,
					cmpId
				};
				String [] asParams = null;
				Object [] aoParams = null;

				String errorMsg = "Failed to execute 'getById' on 'GenEvtAdsAlertSubscription'.";
				IQuery q = dbCtx.newQuery( QueryXML.GEN_EVT_ADS_ALERT_SUBSCRIPTION_GETBYID, aiParams, asParams, aoParams);
				// The error message is set on the query before execute, so it is in place when
				// execute runs.
				q.setErrMsg( errorMsg );
				GenEvtAdsAlertSubscription[] res =
					(GenEvtAdsAlertSubscription[]) q.execute(inst());
				// For example, 0 rows gives null, 1 row gives res[0], and 3 rows throw before any
				// row is returned.
				if (res.length > 1)
				{
					throw new AustinException("Too many values returned by GenEvtAdsAlertSubscription.getById(...).");
				}
				GenEvtAdsAlertSubscription ret = null;
				if (res.length == 1)
				{
					ret = res[0];
				}

				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ret, ajc$tjp_19);
				return ret;
			}
			catch (Exception e)
			{
				if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_19);
				throw e;
			}
		}
		catch (Exception e)
		{
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
		}
	}

    /**
     * Static join point descriptors, one per traced member. All are final and assigned in the
     * static block below, which must finish before the constructor runs because the constructor
     * reads ajc$tjp_0.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_10;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_11;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_12;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_13;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_14;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_15;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_16;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_17;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_18;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_19;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_7;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_8;
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_9;
    static {
		try {
			// Loads this class by its own name; a ClassNotFoundException is wrapped in
			// ExceptionInInitializerError, which aborts class initialization.
			Class thisClass = Class.forName("com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscriptionTable");
			Factory factory = new Factory("GenEvtAdsAlertSubscriptionTable.java", thisClass);
			// Each makeSJP pairs a join point kind, either "constructor-execution" or
			// "method-execution", with a signature built from the member name, its parameter types
			// and names as colon-terminated lists, its declared exceptions and its return type.
			ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1",
				thisClass.getName(), "", "", ""), 143);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName",
				thisClass.getName(), "", "", "", "java.lang.String"), 50);
			ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql",
				thisClass.getName(), "", "", "", "java.lang.String"), 115);
			ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql",
				thisClass.getName(), "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
			ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql",
				thisClass.getName(), "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
			// inst, processRecord, execDynQuery, insert, delById and getById are static, so their
			// before hooks get no this object; the other descriptors belong to instance members.
			ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst",
				thisClass.getName(), "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
			ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process",
				thisClass.getName(), "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 224);
			ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord",
				thisClass.getName(), "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription"), 246);
			ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery",
				thisClass.getName(), "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription;"), 268);
			ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert",
				thisClass.getName(), "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 295);
			ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delById",
				thisClass.getName(), "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:arlDescId:cmpId:", "com.ibm.ccd.common.error.AustinException:", "int"), 332);
			ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getById",
				thisClass.getName(), "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:arlDescId:cmpId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription"), 351);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns",
				thisClass.getName(), "", "", "", "java.util.ArrayList"), 58);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes",
				thisClass.getName(), "", "", "", "java.util.HashMap"), 64);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList",
				thisClass.getName(), "", "", "", "java.util.ArrayList"), 70);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType",
				thisClass.getName(), "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique",
				thisClass.getName(), "java.lang.String:", "indexName:", "", "boolean"), 85);
			ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns",
				thisClass.getName(), "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
			ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql",
				thisClass.getName(), "", "", "", "java.lang.String"), 97);
			ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql",
				thisClass.getName(), "", "", "", "java.lang.String"), 106);
		} catch (ClassNotFoundException e) {
			throw new ExceptionInInitializerError(e);
		}
		// the constructor is traced, so the instance is created after the join points exist
		instance = new GenEvtAdsAlertSubscriptionTable();
	}
}
