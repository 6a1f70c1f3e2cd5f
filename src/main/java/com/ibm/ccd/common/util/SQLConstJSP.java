package com.ibm.ccd.common.util;

import java.util.ArrayList;

/**
 * This <code>SQLConstJSP</code> is a Java class used to provide methods that
 * return SQL strings for the Jsp
 */
public class SQLConstJSP {
    public static final String copyright = "Licensed Material - Property of Northwind Software , 5724-I68. Copyright Northwind Software Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software Corp.";
    public static final String SYS_TABLE_STMT = "SELECT TABNAME FROM SYSCAT.INDEXES"
	    + " ORDER BY TABNAME";

    public static final String SYS_INDEX_STMT = "SELECT INDNAME FROM SYSCAT.INDEXES"
	    + " ORDER BY INDNAME";

    /**
     * Constructor
     */
    public SQLConstJSP() {
    }

    /**
     * Gets the explain plan sql.
     * 
     * @param columnName
     *                the column name
     * @param columnValue
     *                the column value
     * @param selectString
     *                the select string
     * 
     * @return the explain plan sql
     */
    public static final String getExplainPlanSQL(String columnName,
	    String columnValue, String selectString) {

	String exPlanSQL = null;

	// columnValue may be empty but not null. columnName and selectString are inserted as given.
	// The method returns null when the arguments are invalid, so callers must handle a null
	// result.
	if (columnName != null && columnName.length() > 0
		&& columnValue != null && selectString != null
		&& selectString.length() > 0) {
	    exPlanSQL = "EXPLAIN PLAN SET " + columnName + " = '"
		    + escapeLiteral(columnValue) + "' FOR " + selectString + " ";
	} else {
	    System.out
		    .println("Error: Invalid arguments...columnName:"
			    + columnName + "..columnValue:" + columnValue
			    + "..selectString:" + selectString);
	}

	return exPlanSQL;
    }

    /**
     * Gets the delete sql.
     * 
     * @param tableName
     *                the table name
     * @param condition
     *                the condition
     * 
     * @return the delete sql
     */
    public static final String getDeleteSQL(String tableName, String condition) {
	String deleteSQL = null;
	// Only a null condition leaves out the WHERE clause and deletes every row. Any non-null
	// condition is inserted verbatim.
	if (condition != null && tableName != null && tableName.length() > 0) {
	    deleteSQL = "DELETE FROM " + tableName + " WHERE " + condition
		    + " ";
	} else if (tableName != null && tableName.length() > 0
		&& condition == null) {
	    deleteSQL = "DELETE FROM " + tableName;
	} else {
	    System.out.println("Error : Table Name is not valid.....");
	}
	return deleteSQL;
    }

    /**
     * Gets the analyze table sql.
     * 
     * @param tableName
     *                the table name
     * 
     * @return the analyze table sql
     */
    public static final String getAnalyzeTableSQL(String tableName) {
	String analyzeSQL = null;
	if (tableName != null && tableName.length() > 0) {
	    analyzeSQL = " RUNSTATS ON TABLE " + tableName;
	} else {
	    System.out.println("Error: Table Name is not valid :" + tableName);
	}

	return analyzeSQL;
    }

    /**
     * Gets the analyze index sql.
     * 
     * @param tableName
     *                the table name
     * @param indexName
     *                the index name
     * 
     * @return the analyze index sql
     */
    public static final String getAnalyzeIndexSQL(String tableName,
	    String indexName) {
	String analyzeSQL = null;

	// Only indexName is checked here. tableName is inserted as given.
	if (indexName != null && indexName.length() > 0) {
	    analyzeSQL = "RUNSTATS ON TABLE " + tableName
		    + " WITH DISTRIBUTION FOR INDEX " + indexName;
	} else {
	    System.out
		    .println("Error: IndexName is not valid..indexName:"
			    + indexName);
	}

	return analyzeSQL;
    }

    /**
     * Gets the blob length.
     * 
     * @param blobColumn
     *                the blob column
     * 
     * @return the blob length
     */
    public static final String getBlobLength(String blobColumn) {
	return "LENGTH(" + blobColumn + ")";
    }

    /**
     * Gets the lpad.
     * 
     * @param chars
     *                the chars
     * @param length
     *                the length
     * @param str
     *                the string
     * 
     * @return the lpad
     */
    public static final String getLpad(String chars, int length, String str) {
	// Both text arguments are quoted literals with their quotes doubled. length is inserted as a
	// number.
	return "SSLPAD('" + escapeLiteral(chars) + "'," + length + ",'"
		+ escapeLiteral(str) + "')";
    }

    /**
     * Doubles single quotes so that the value stays inside a SQL string
     * literal.
     * 
     * @param value
     *                the literal value
     * 
     * @return the escaped value
     */
    private static String escapeLiteral(String value) {
	// Doubling quotes keeps a value inside its literal, so it's becomes it''s. A null input gives
	// null, and string concatenation then writes it as the text null.
	return (value == null) ? null : value.replace("'", "''");
    }

    /**
     * Gets the select query.
     * 
     * @param columnName
     *                the column name
     * @param tableName
     *                the table name
     * @param whereClause
     *                the where clause
     * @param isCount
     *                the is count
     * @param countRow
     *                the count row
     * @param conditions
     *                the conditions
     * @param asClause
     *                the as clause
     * @param asClauseColumns
     *                the as clause columns
     * 
     * @return the select query
     */
    public static final String getSelectQuery(String columnName[],
	    String tableName, boolean whereClause, boolean isCount,
	    String countRow, String conditions[], boolean asClause,
	    String asClauseColumns[]) {

	// This is the same query with no GROUP BY and no ORDER BY.
	return getSelectQuery(columnName, tableName, whereClause, isCount,
		countRow, conditions, asClause, asClauseColumns, false, null,
		false, null);

    }

    /**
     * Gets the select query.
     * 
     * @param columnName
     *                the column name
     * @param tableName
     *                the table name
     * @param whereClause
     *                the where clause
     * @param isCount
     *                the is count
     * @param countRow
     *                the count row
     * @param conditions
     *                the conditions
     * @param asClause
     *                the as clause
     * @param asClauseColumns
     *                the as clause columns
     * @param groupBy
     *                the group by
     * @param groupByColumns
     *                the group by columns
     * @param orderBy
     *                the order by
     * @param orderByColumns
     *                the order by columns
     * 
     * @return the select query
     */
    public static final String getSelectQuery(String columnName[],
	    String tableName, boolean whereClause, boolean isCount,
	    String countRow, String conditions[], boolean asClause,
	    String asClauseColumns[], boolean groupBy, String groupByColumns[],
	    boolean orderBy, String orderByColumns[]) {

	StringBuffer sQueryString = new StringBuffer("SELECT ");

	// Where flag is used to find whether the "where clause" is added to the
	// query string.
	boolean where_flag = false;

	// Column name is added here.
	if (columnName != null) {
	    // Each column is followed by " ,", so a comma always trails the list. Null entries are
	    // skipped with a message.
	    for (int i = 0; i < columnName.length; i++) {
		if (columnName[i] != null) {
		    sQueryString.append(" " + columnName[i]);
		    sQueryString.append(" ,");
		} else {
		    System.out.println("Error: ColumnName is null");
		}
	    }
	}

	// Removes the trailing comma after the column list
	if (!isCount)
	    sQueryString.delete((sQueryString.length()) - 1, sQueryString
		    .length());

	// Appending the count expression.
	if (isCount) {

	    if (countRow != null && countRow.length() > 0) {
		sQueryString.append(" COUNT(" + countRow + ") ");
	    } else {
		System.out
			.println("Error: The argument passed to the count() function is invalid..argument :"
				+ countRow);
	    }

	}

	// Append the table name
	if (tableName != null && tableName.trim().length() > 0) {
	    sQueryString.append(" FROM " + tableName + " ");
	} else {
	    System.out
		    .println("Error : Table name is null or invalid..tableName: "
			    + tableName);
	}

	// Append the where clause.
	if (whereClause) {
	    sQueryString.append(" WHERE ");
	    where_flag = true;
	}

	// Appending the conditions to the where Clause.
	if (where_flag && conditions != null) {
	    // Conditions are joined only by spaces, so each one must carry its own AND or OR. The
	    // first null entry stops the loop and drops all later entries. Conditions are added only
	    // when whereClause is true.
	    for (int i = 0; i < conditions.length; i++) {

		if (conditions[i] == null) {
		    System.out.println("Error : condition cannot be null");
		    break;
		} else {
		    sQueryString.append(" " + conditions[i]);
		}
	    }
	}

	if (asClause) {
	    sQueryString.append(" AS ");
	    if (asClauseColumns != null) {
		for (int i = 0; i < asClauseColumns.length; i++) {
		    sQueryString.append(asClauseColumns[i] + " ,");
		}
	    } else {
		System.out.println("Error :columns for as clause cannot be "
			+ "null");
	    }
	    // This drops the trailing comma left by the loop above.
	    sQueryString.delete((sQueryString.length()) - 1, sQueryString
		    .length());

	}

	// groupByColumns must be non-null when groupBy is true, because its length is read without a
	// check. The same applies to orderByColumns when orderBy is true.
	if (groupBy) {
	    sQueryString.append(" GROUP BY ");
	    for (int i = 0; i < groupByColumns.length; i++) {
		sQueryString.append(groupByColumns[i] + " ,");
	    }
	    sQueryString.delete((sQueryString.length()) - 1, sQueryString
		    .length());

	}

	if (orderBy) {
	    sQueryString.append(" ORDER BY ");
	    for (int i = 0; i < orderByColumns.length; i++) {
		sQueryString.append(orderByColumns[i] + " ,");
	    }
	    sQueryString.delete((sQueryString.length()) - 1, sQueryString
		    .length());

	}

	return sQueryString.toString();
    }

    /**
     * Gets the heirarchical query.
     * 
     * @param companyId
     *                the company id
     * @param maxVersion
     *                the max version
     * @param inList
     *                the inList
     * 
     * @return the heirarchical query
     */
    public static final String getHeirarchicalQuery(int companyId,
	    int maxVersion, ArrayList inList) {

	// This is a recursive common table expression. The anchor takes mappings whose source is in
	// inList and that are valid at maxVersion (version_id <= maxVersion <= next_version_id). The
	// recursive part then follows each destination as the next source. DISTINCT drops nodes
	// reached by more than one path. The fragments have no newlines, so the tabs are what keep
	// tokens such as companyId and AND apart.
	String sQuery = " \t\tWITH TEMP_TABLE (ccm_dst_cat_tree_id,ccm_dst_category_id) AS  "
		+ "\t\t( "
		+ "\t\t\tSELECT ccm_dst_cat_tree_id,ccm_dst_category_id "
		+ "\t\t\tFROM tctg_ccm_category_category_map PARENT "
		+ "\t\t\tWHERE PARENT.ccm_company_id = "
		+ companyId
		+ "\t\t    AND "
		+ DelimitedStringTools.fixInStatementMaxExpression(
			"PARENT.ccm_src_category_id in", inList, false)
		+ "\t        AND ccm_version_id <= "
		+ maxVersion
		+ "\t        AND ccm_next_version_id >= "
		+ maxVersion
		+ "\t\t\t" + "\t\t\tUNION ALL "
		+ "\t\t     " + "\t\t   SELECT CHILD.ccm_dst_cat_tree_id,CHILD.ccm_dst_category_id "
		+ "\t\t   FROM TEMP_TABLE PARENT, tctg_ccm_category_category_map CHILD "
		+ "\t\t   WHERE ccm_company_id = " + companyId
		+ "\t\t   AND CHILD.ccm_src_category_id = PARENT.ccm_dst_category_id "
		+ "\t\t   AND ccm_version_id <= " + maxVersion
		+ "\t\t   AND ccm_next_version_id >= " + maxVersion
		+ "\t\t)  SELECT DISTINCT ccm_dst_cat_tree_id,ccm_dst_category_id "
		+ "FROM TEMP_TABLE ";

	return sQuery;
    }

    /**
     * Gets the explain plan query stmt.
     * 
     * @param hashCode
     *                the hash code
     * 
     * @return the explain plan query stmt
     */
    public static final String getExplainPlanQueryStmt(String hashCode) {
	// The indent is 1 + 18*(Level-1), so level 1 gets 1 and level 3 gets 37. The padding text is
	// '&nbsp;' because the result is shown in a page. hashCode is the only caller value here, and
	// its quotes are doubled.
	return "\n WITH TEMP_EXPLN (id, Level, position, Operation, object_name, options, cost, cardinality, bytes ) as \n"
		+ "        (select EXPLAIN_STATEMENT.QUERYNO id, \n"
		+ "                rownumber() over (order by explain_statement.EXPLAIN_TIME) as Level,\n"
		+ "                rank() over (order by explain_statement.STMTNO) as position, \n"
		+ "                EXPLAIN_STATEMENT.STATEMENT_TYPE Operation, \n"
		+ "                EXPLAIN_OBJECT.OBJECT_NAME object_name, \n"
		+ "                EXPLAIN_OPERATOR.OPERATOR_TYPE || ' - ' || EXPLAIN_ARGUMENT.ARGUMENT_TYPE || ' - ' || EXPLAIN_ARGUMENT.ARGUMENT_VALUE options, \n"
		+ "                EXPLAIN_OPERATOR.TOTAL_COST cost, \n"
		+ "                EXPLAIN_OPERATOR.FIRST_ROW_COST cardinality, \n"
		+ "                EXPLAIN_OPERATOR.IO_COST bytes\n"
		+ "                FROM EXPLAIN_STATEMENT, EXPLAIN_OBJECT, EXPLAIN_OPERATOR, EXPLAIN_ARGUMENT\n"
		+ "                WHERE EXPLAIN_OBJECT.EXPLAIN_REQUESTER = EXPLAIN_STATEMENT.EXPLAIN_REQUESTER\n"
		+ "                AND   EXPLAIN_OBJECT.EXPLAIN_REQUESTER = EXPLAIN_OPERATOR.EXPLAIN_REQUESTER\n"
		+ "                AND   EXPLAIN_OBJECT.EXPLAIN_REQUESTER = EXPLAIN_ARGUMENT.EXPLAIN_REQUESTER\n"
		+ "        )\n"
		+ "    SELECT id,  \n"
		+ "        char(SSLPAD(char(' '), (1 + (18*(INT(Level)-1))), char('&nbsp;'))) || ' ' || char(Level) || '.' || char(COALESCE(position,0)) || ' ' ||  operation Operation, \n"
		+ "        object_name, \n"
		+ "        options, \n"
		+ "        cost, \n" + "        cardinality, \n"
		+ "        bytes\n" + "    FROM TEMP_EXPLN\n"
		+ "    WHERE id = '" + escapeLiteral(hashCode) + "'";
    }

    /**
     * Gets the blob dist query string.
     * 
     * @param PLACEHOLDER
     *                the placeholder
     * @param sCmpIdsList
     *                the s cmp ids list
     * @param sDocPathLike
     *                the s doc path like
     * 
     * @return the blob dist query string
     */
    public static final String getBlobDistQueryString(String PLACEHOLDER,
	    String sCmpIdsList, String sDocPathLike) {
	String sql = "";
	// PLACEHOLDER is a SQL expression for a start position, inserted as given. It must be the same
	// text here and in the GROUP BY so that the grouped prefix matches the selected one.
	// sCmpIdsList is inserted as a ready-made IN list and filters both tables.
	sql = "\n"
		+ "SELECT  distinct SUBSTR(dhi_doc_path, 1, LOCATE('/', dhi_doc_path,"
		+ PLACEHOLDER + "))," + "\n"
		+ "                 SUM(LENGTH(dbl_blob)), " + "\n"
		+ "                 COUNT(dbl_doc_id), " + "\n"
		+ "                 TRUNC(SUM(LENGTH(dbl_blob))/COUNT(dbl_doc_id), 2) "
		+ "\n" + " FROM   dhi, dbl " + "\n"
		+ " WHERE  dhi_cmp_id in (" + sCmpIdsList + ") " + "\n"
		+ "        and dbl_cmp_id in (" + sCmpIdsList + ") " + "\n"
		+ "        and dhi_doc_id = dbl_doc_id ";

	// sDocPathLike must not be null, because equals is called on it. An empty string leaves out
	// the LIKE filter. Any other value is matched as a substring, with its quotes doubled.
	if (!sDocPathLike.equals("")) {
	    sql += "\n        and dhi_doc_path like '%"
		    + escapeLiteral(sDocPathLike) + "%' ";
	}

	// This repeats the SUBSTR expression from the SELECT list word for word, so that each row
	// falls into the group of its path prefix.
	sql += "\n GROUP  BY SUBSTR(dhi_doc_path, 1, LOCATE('/', dhi_doc_path, "
		+ PLACEHOLDER + ")) ";

	return sql;
    }

    /**
     * Gets the blob dist query to execute.
     * 
     * @param prevPlaceHolder
     *                the prev place holder
     * @param sql
     *                the query
     * @param plMarker
     *                the pl marker
     * @param replacement
     *                the replacement
     * 
     * @return the blob dist query to execute
     */
    public static final String getBlobDistQueryToExecute(
	    String prevPlaceHolder, String sql, String plMarker,
	    String replacement) {
	return StringUtils.replaceString(sql, plMarker, prevPlaceHolder);
    }

    /**
     * Gets the current place holder.
     * 
     * @param prevPlaceHolder
     *                the prev place holder
     * 
     * @return the current place holder
     */
    public static final String getCurrentPlaceHolder(String prevPlaceHolder) {
	// Each call wraps the previous expression and points one past the next '/', so the prefix
	// reaches one path segment deeper. For example, passing "1" gives the position just after the
	// first '/' found from position 1. Feeding that result back in nests a second LOCATE.
	return "LOCATE('/', dhi_doc_path, " + prevPlaceHolder + ") +  1 ";
    }
}
