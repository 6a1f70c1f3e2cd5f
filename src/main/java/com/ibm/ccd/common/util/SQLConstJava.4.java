package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.StringTokenizer;

public class SQLConstJava
{
	/**
	 * Runs a cursor update. The query holds, separated by '#', the select
	 * query, the update query template, an unused token and the '*'-separated
	 * column names whose values fill the update template for each row.
	 * 
	 * @param query
	 * @return int
	 * @throws AustinException
	 */
	public static int executeCursorUpdate(String query) throws com.ibm.ccd.common.error.AustinException
	{
		Connection con = null;
		ResultSet rset = null;
		Statement stmt = null;
		Statement updatestmt = null;

		int updateCount = 0;

		try
		{
			con = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();
			stmt = con.createStatement();
			updatestmt = con.createStatement();

			StringTokenizer st = new StringTokenizer(query, "#");
			String selectQuery = st.nextToken();
			String updateQuery = st.nextToken();
			st.nextToken();
			String columnNames = st.nextToken();

			String updateRowQry;

			rset = stmt.executeQuery(selectQuery);
			while (rset.next())
			{
				StringTokenizer stCols = new StringTokenizer(columnNames, "*");
				updateRowQry = updateQuery;
				if (stCols.countTokens() == 1)
					updateRowQry = MessageFormat.format(updateQuery, quoteLiteral(rset.getString(stCols.nextToken())));
				if (stCols.countTokens() == 2)
					updateRowQry = MessageFormat.format(updateQuery, quoteLiteral(rset.getString(stCols.nextToken())),
					        quoteLiteral(rset.getString(stCols.nextToken())));
				if (stCols.countTokens() == 4)
					updateRowQry = MessageFormat.format(updateQuery, quoteLiteral(rset.getString(stCols.nextToken())),
					        quoteLiteral(rset.getString(stCols.nextToken())),
					        quoteLiteral(rset.getString(stCols.nextToken())),
					        quoteLiteral(rset.getString(stCols.nextToken())));

				updatestmt.executeUpdate(updateRowQry);
				++updateCount;
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
			        ResourceList.COMMON_ERROR_EXCEPTION_IN_CURSOR_UPDATES), ex);
		}
		finally
		{
		}

		return updateCount;
	}

	/**
	 * Doubles single quotes so that a column value stays within the SQL
	 * string literal of the update template.
	 */
	private static String quoteLiteral(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	
	/**
	 * 
	 * @return Returns the Insert statement prefix that will build insert into
	 *         table
	 */
	public static final String stmtPrefix()
	{
		return " INSERT INTO ";
	}

	/*******************************************************************************
	 * @param db_tablespaces
	 * @param userTableSpace
	 * @param indexTableSpace
	 * @return
	 */
	public static final String gettablespaceAndLogging(boolean db_tablespaces, final String userTableSpace,
	        final String indexTableSpace)
	{
		String retval = null;
		retval = "";
		if (db_tablespaces)
		{
			retval += "\n" + "IN " + userTableSpace + "\n INDEX IN " + indexTableSpace;
		}

		retval += "\n" + " NOT LOGGED INITIALLY";

		return retval;
	}

	/**
	 * @param db_tablespaces
	 * @param indexSpace
	 * @return
	 */
	public static final String indexTablespace(boolean db_tablespaces, String indexSpace)
	{
		return " ";
	}

	/**
	 * 
	 * @return
	 */
	public static final String updateTableStatisticsPreFix()
	{
		return " RUNSTATS ON TABLE ";
	}

	/**
	 * 
	 * @return
	 */
	public static final String updateTableStatisticsPostFix()
	{
		return " WITH DISTRIBUTION AND INDEXES ALL SHRLEVEL CHANGE ";
	}

	/**
	 * Get the table name preceeded with the table owner for Analyze statements
	 * 
	 * @param sTableName
	 *            Table name
	 * @return String -- Table name preceeded with the Schema
	 */
	public static final String getTableNameForAnalyze(String sTableName)
	{
		String sSchemaName = Configuration.getValue("db_userName");
		return sSchemaName.trim() + "." + sTableName.trim();
	}

	/**
	 * Get the Analyze Index statement
	 * 
	 * @param indexName
	 *            Name of the index on which the analyze statement is to be run
	 * @param tableName
	 *            Name of the table on which the Analyze statement is to be run
	 * @return String -- The Analyze Index Statement on the index
	 */
	public static final String getAnalyzeIndexStmt(String indexName, String tableName)
	{
		String sSchemaName = Configuration.getValue("db_userName");
		String analyzeStmt = "RUNSTATS ON TABLE " + sSchemaName.trim() + "." + tableName.trim()
		        + " WITH DISTRIBUTION AND " + " INDEX " + sSchemaName.trim() + "." + indexName.trim()
		        + " SHRLEVEL CHANGE ";

		return analyzeStmt;
	}

	/**
	 * 
	 * @return
	 */
	public static final String getDropSequenceSuffix()
	{
		return " restrict";
	}

	public static final String getIdOnLJoin(String attrValue, int _nodeId, int _compId, int _catalogId,
	        int _versionId, String selectionType, String dbAttrValue, String selection_sql, String _nodeType,
	        String sortOrder)
	{

		String query = "\nSELECT id FROM " + "\n" + "  (" + "\n"
		        + "    ( SELECT itm_id AS id" + ",   " + attrValue + " AS value" + "\n"
		        + "        FROM tctg_ita_item_attributes left outer join tctg_itm_item " + "\n"
		        + "       ON itm_id = ita_item_id " + "\n"
		        + "       WHERE ita_node_id = " + _nodeId + "\n" + "         AND ita_company_id = " + _compId + "\n"
		        + "         AND ita_catalog_id = " + _catalogId + "\n" + "         AND ita_next_version_id >= "
		        + _versionId + "\n" + "         AND ita_version_id <= " + _versionId + "\n"
		        + "         AND itm_company_id = " + _compId + "\n" + "         AND itm_version_id <= " + _versionId
		        + "\n" + "         AND itm_next_version_id >= " + _versionId

		        + "\n" + selectionType + "\n" + "    )" + "\n" + "    UNION ALL" + "\n"
		        + "    ( SELECT  itm_id AS id" + ", " + (dbAttrValue.equals("NULL") ? "''" : dbAttrValue)
		        + " AS value" + "\n" + "        FROM ( " + selection_sql + " ) AS TEMP_INTERN1" + "\n"
		        + "       WHERE NOT EXISTS" + "\n" + "             ( SELECT 1" + "\n"
		        + "                FROM tctg_ita_item_attributes " + "\n"
		        + "               WHERE ita_node_id = " + _nodeId + "\n" + "                 AND ita_catalog_id = "
		        + _catalogId + "\n" + "                 AND ita_next_version_id >= " + _versionId + "\n"
		        + "                 AND ita_version_id <= " + _versionId + "\n"
		        + "                 AND ita_item_id = itm_id" + "\n" + "             ) " + "\n" + "    ) " + "\n"
		        + "  ) AS TEMP_INTERN2" + "\n" + "ORDER BY " + _nodeType + " " + sortOrder;

		return query;
	}

	/**
	 * 
	 * @param query
	 * @return
	 */
	public static final String getSelectionIdSourceStr(String query)
	{
		return "select count(*) from (\n" + query + "\n) AS TEMP_SELECT";
	}

	/*******************************************************************************
	 * 
	 * @param query
	 * @param searchExpression
	 * @return
	 */
	public static final String getRowNumberQuery(String query, String searchExpression)
	{
		return "select (firstRowNum-1) from ( select ROW_NUMBER () OVER () AS firstRowNum " + query
		        + " AS DUMMY_ALIAS_02 ) AS DUMMY_ALIAS_03 where " + searchExpression + "  fetch first 1 rows only";
	}

	public static final String getCompositeSelectStr(String first, String second)
	{
		String retval = "                                           (" + first + "\n"
		        + "                                           intersect " + "\n"
		        + "                                            " + second + "\n"
		        + "                                       " + ")";

		return retval;
	}

	/**
	 * 
	 * @param colName
	 * @param fromPart
	 * @param ctgId
	 * @param nextVersionId
	 * @param versionId
	 * @param wherePart
	 * @param dbNullValue
	 * @param sqlQuery
	 * @param nodeId
	 * @param orderBy
	 * @param sortOrder
	 * 
	 * @return String -- Selection Id source string for categories
	 */

	public static final String getIdsQueryItemsCategorySelection(String colName, String fromPart, int ctgId,
	        int nextVersionId, int versionId, String wherePart, String dbNullValue, String sqlQuery, int nodeId,
	        String orderBy, String sortOrder)
	{

		String query = new String("\n SELECT id as itm_id \n" + "    FROM ( \n"

		+ "            ( SELECT icm_item_id AS id ," + colName + " AS value" + "\n"
		        + "               FROM tctg_ita_item_attributes, \n" + fromPart + "\n"
		        + "              WHERE ita_node_id = " + nodeId + "\n"
		        + "                AND ita_catalog_id = " + ctgId + "\n" + "                AND ita_next_version_id >= "
		        + nextVersionId + "\n" + "                AND ita_version_id <= " + versionId + "\n"
		        + "                AND icm_item_id = ita_item_id " + "\n"
		        + "                " + wherePart + "\n" + "           )" + "\n" + "        UNION ALL" + "\n"
		        + "           ( SELECT itm_id AS id ," + dbNullValue + " AS value" + "\n"
		        + "               FROM ( " + "\n" + "                      " + sqlQuery + "\n"
		        + "                    ) AS ICM_TEMP " + "\n"
		        + "              WHERE NOT EXISTS ( SELECT 1" + "\n"
		        + "                                   FROM ita " + "\n"
		        + "                                  WHERE ita_node_id = " + nodeId + "\n"
		        + "                                    AND ita_catalog_id = " + ctgId + "\n"
		        + "                                    AND ita_next_version_id >= " + nextVersionId + "\n"
		        + "                                    AND ita_version_id <= " + versionId + "\n"
		        + "                                    AND ita_item_id = itm_id" + "\n"
		        + "                               )" + "\n" + "           ) " + "\n" + "        ) AS ICM_ITA_TEMP "
		        + "\n" + "   ORDER BY " + orderBy + "\n" + "  " + sortOrder);

		return query;
	}
}
