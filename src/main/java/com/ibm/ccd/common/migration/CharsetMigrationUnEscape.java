/*
 * Repairs text values in a fixed set of table columns, driven by a report file, after first
 * removing duplicate item attribute rows. main opens the file and calls doit, which runs the two
 * duplicate cleanups and commits after each. It then walks the file one table section at a time.
 * For each section, processTable reads the column name, prepareStatements builds a select and an
 * update keyed on that table's key columns and records the key count in params, and processrowid
 * rewrites one row per key line. The statements and params are shared instance state, so
 * processrowid is only valid after prepareStatements has run for the same section.
 */
package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class CharsetMigrationUnEscape {

	public static final String copyright = "Licensed Material - Property of IBM "
		+ ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Marker for a table section line. getValue returns the rest of the line after the marker's
	 * length, so the marker is expected at the start of the line.
	 */
	String identifier_table = "Table : ";
	String identifier_column = "Column: ";
	/**
	 * A line containing this marker comes just before a section's key rows, and the next line
	 * starting with it ends them.
	 */
	String identifier_divider = "---------";

	Connection conn;

	/**
	 * Built by prepareStatements for the current section and bound by processrowid with key tokens
	 * from each row line.
	 */
	PreparedStatement prep_select_column;
	PreparedStatement prep_upd;
	/**
	 * Number of key columns in the current statements. The select binds keys at positions 1 to
	 * params, while the update binds the new value at 1 and the keys at 2 to params+1; with 6 keys
	 * the update has 7 parameters.
	 */
	int params = 0;

	private void doit(BufferedReader file) throws Exception {
		AustinContext.getCurrentContext();

		// The connection is fetched and the transaction started before any cleanup, so deletes and
		// updates only become permanent at the explicit commits below.
		conn = ThreadResource.getResourceForCurrentThread().getDBContext()
				.getConnection();
		ThreadResource.getResourceForCurrentThread().getDBContext()
				.useTransaction();

		// Both cleanups run and are committed before the report file is read. A failure later in
		// the table loop therefore does not undo them.
		cleanupItaGoodRows(); // Cleaning up rows with ita_next_version_id >=
		// ita_version_id
		ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		conn.commit();

		System.err.println(""); // just to be able to distinguish this
		// section from the following one, in the log.
		System.err.println("");
		System.err.println("COMMITTED");
		System.err.println("");
		System.err.println(""); // just to be able to distinguish this
		// section from the following one, in the log.

		cleanupItaVersionDeletedRows(); // Cleaning up duplicate rows with
		// ita_version_id > ita_next_version_id
		ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		conn.commit();

		System.err.println(""); // just to be able to distinguish this
		// section from the following one, in the log.
		System.err.println("");
		System.err.println("COMMITTED");
		System.err.println("");
		System.err.println(""); // just to be able to distinguish this
		// section from the following one, in the log.

		try {
			// Lines are skipped until one holds the table marker. A null result means end of file
			// and ends the loop.
			String table = getValue(file, identifier_table);

			while (table != null && !table.equals("")) {

				// An unsupported table aborts the run before any of its rows are touched, while
				// sections committed earlier stay in place.
				if (!table.equals("TCTG_ITA_ITEM_ATTRIBUTES")
						&& !table.equals("TAUD_ALO_AUDIT_LOG")
						&& !table.equals("TCTG_CAB_CATEGORY_ATTRIBUTES")
						&& !table.equals("") && !table.equals("TPOR_P2I_PO_ITEM")
						&& !table.equals("TCTG_EXP_EXPRESSION")) {
					System.err.println("table not supported:" + table);
					throw new AustinException(AustinContext.getCurrentContext()
							.getErrorMessage(
									ResourceList.COMMON_ERROR_TABLE_NOT_SUPPORTED,
									new Object[] { table }));

				}

				System.err.println(identifier_table + table);
				processTable(file, table);

				// Committing after each table keeps finished sections even if a later section
				// fails.
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.commit();
				conn.commit();

				table = getValue(file, identifier_table);
			}
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.commit();
			conn.commit();
		} catch (Exception e) {
			// The context rollback is tried first and its own error is ignored, so the connection
			// rollback and the rethrow still happen.
			try {
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.rollback();
			} catch (Exception t) {
			}
			if (conn != null) {
				conn.rollback();
			}
			throw e;
		}
		System.err.println("The successfully completed migration.");
	}

	private void processTable(BufferedReader file, String table)
			throws Exception {
		// Only one column is read per table section. Once its key rows are consumed, doit searches
		// for the next table marker.
		String column = getValue(file, identifier_column);

		if (column != null
				&& (column.equals("ITA_VALUE_STRING")
						|| column.equals("EXP_EXPRESSION_VALUE")
						|| column.equals("") || column.equals("CAT_DISPLAY_NAME")
						|| column.equals("CAB_VALUE")
						|| column.equals("ALO_DESCRIPTION") || column
						.equals("P2I_VALUE"))) {
			System.err.println(identifier_column + column);
			prepareStatements(table, column);

			// Reads up to the divider line and discards it. Key rows then run until a line
			// starting with the divider or until end of file.
			getValue(file, identifier_divider);
			String line = getNextLine(file);
			while (line != null && !line.startsWith(identifier_divider)) {
				processrowid(table, column, line);
				line = getNextLine(file);
			}
		} else {
			System.err.println("column not supported" + column);
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(ResourceList.COMMON_ERROR_COLUMN_NOT_SUPPORTED,
							new Object[] { column }));
		}
	}

	/**
	 * Each branch sets params to the number of key columns in its WHERE clause, in the same order
	 * as the tokens of a key row. A table and column pairing with no branch throws.
	 */
	private void prepareStatements(String table, String column)
			throws Exception {
		String stmt = "";

		if (table.equals("TCTG_ITA_ITEM_ATTRIBUTES")
				&& column.equals("ITA_VALUE_STRING")) {
			params = 6;

			stmt = "update " + table + " set " + column + " = ? "
					+ "where ita_company_id = ? " + "and ita_catalog_id = ? "
					+ "and ita_item_id = ? " + "and ita_node_id = ? "
					+ "and ita_version_id = ? "
					+ "and ita_next_version_id = ?";
			prep_upd = conn.prepareStatement(stmt);

			stmt = "select " + column + " from " + table + " "
					+ "where ita_company_id = ? " + "and ita_catalog_id = ? "
					+ "and ita_item_id = ? " + "and ita_node_id = ? "
					+ "and ita_version_id = ? "
					+ "and ita_next_version_id = ?";
			prep_select_column = conn.prepareStatement(stmt);
		} else if (table.equals("TCTG_EXP_EXPRESSION")
				&& column.equals("EXP_EXPRESSION_VALUE")) {
			params = 3;

			stmt = "update " + table + " set " + column + " = ? "
					+ "where exp_company_id = ? " + "and exp_catalog_id = ? "
					+ "and exp_expression_id = ?";
			prep_upd = conn.prepareStatement(stmt);

			stmt = "select " + column + " from " + table + " "
					+ "where exp_company_id = ? " + "and exp_catalog_id = ? "
					+ "and exp_expression_id = ?";
			prep_select_column = conn.prepareStatement(stmt);
		} else if (table.equals("") && column.equals("")) {
			params = 5;

			stmt = "update " + table + " set " + column + " = ? "
					+ "where cat_company_id = ? "
					+ "and cat_container_id = ? " + "and cat_id = ? "
					+ "and cat_version_id = ? "
					+ "and cat_next_version_id = ?";
			prep_upd = conn.prepareStatement(stmt);

			stmt = "select " + column + " from " + table + " "
					+ "where cat_company_id = ? "
					+ "and cat_container_id = ? " + "and cat_id = ? "
					+ "and cat_version_id = ? "
					+ "and cat_next_version_id = ?";
			prep_select_column = conn.prepareStatement(stmt);
		} else if (table.equals("") && column.equals("CAT_DISPLAY_NAME")) {
			params = 5;

			stmt = "update " + table + " set " + column + " = ? "
					+ "where cat_company_id = ? "
					+ "and cat_container_id = ? " + "and cat_id = ? "
					+ "and cat_version_id = ? "
					+ "and cat_next_version_id = ?";
			prep_upd = conn.prepareStatement(stmt);

			stmt = "select " + column + " from " + table + " "
					+ "where cat_company_id = ? "
					+ "and cat_container_id = ? " + "and cat_id = ? "
					+ "and cat_version_id = ? "
					+ "and cat_next_version_id = ?";
			prep_select_column = conn.prepareStatement(stmt);
		} else if (table.equals("TCTG_CAB_CATEGORY_ATTRIBUTES")
				&& column.equals("CAB_VALUE")) {
			params = 6;

			stmt = "update " + table + " set " + column + " = ? "
					+ "where cab_company_id = ? "
					+ "and cab_cat_tree_id = ? " + "and cab_category_id = ? "
					+ "and cab_name = ? " + "and cab_version_id = ? "
					+ "and cab_next_version_id = ?";
			prep_upd = conn.prepareStatement(stmt);

			stmt = "select " + column + " from " + table + " "
					+ "where cab_company_id = ? "
					+ "and cab_cat_tree_id = ? " + "and cab_category_id = ? "
					+ "and cab_name = ? " + "and cab_version_id = ? "
					+ "and cab_next_version_id = ?";
			prep_select_column = conn.prepareStatement(stmt);
		} else if (table.equals("TAUD_ALO_AUDIT_LOG")
				&& column.equals("ALO_DESCRIPTION")) {
			params = 4;

			// The timestamp key is compared as text formatted by the DBConst helpers with the
			// pattern DD-MM-YYYY,HH:MI:SS. That pattern contains no space, so the timestamp stays
			// one space-separated token, the third of the row's four.
			stmt = "update "
					+ table
					+ " set "
					+ column
					+ " = ? "
					+ "where alo_company_id = ? "
					+ "and alo_event_name = ? "
					+ "and "
					+ DBConst.getDateToChar(DBConst.getDateFormatStr(
							"alo_timestamp", "DD-MM-YYYY,HH:MI:SS"))
					+ " = ? " + "and alo_user_id = ?";
			prep_upd = conn.prepareStatement(stmt);

			stmt = "select "
					+ column
					+ " from "
					+ table
					+ " where alo_company_id = ? and alo_event_name = ? and "
					+ DBConst.getDateToChar(DBConst.getDateFormatStr(
							"alo_timestamp", "DD-MM-YYYY,HH:MI:SS"))
					+ " = ? and alo_user_id = ?";
			prep_select_column = conn.prepareStatement(stmt);
		} else if (table.equals("TPOR_P2I_PO_ITEM")
				&& column.equals("P2I_VALUE")) {
			params = 4;

			stmt = "update " + table + " set " + column + " = ? "
					+ "where p2i_company_id = ? and p2i_po_id = ? and " 
					+ "p2i_line_number = ? and p2i_name = ?";
			prep_upd = conn.prepareStatement(stmt);

			stmt = "select "+ column + " from " + table + " "
                            + "where p2i_company_id = ? and p2i_po_id = ? and "
                            + "p2i_line_number = ? and p2i_name = ?";
			prep_select_column = conn.prepareStatement(stmt);
		} else {
			System.err.println("FOO");
			throw new AustinException();
		}
	}

	private void processrowid(String table, String column, String line)
			throws Exception {
		// Tokens 1 to params of the line are bound to the select in order. Extra tokens are
		// ignored, and too few make getNthString throw.
		for (int i = 0; i < params; i++) {
			prep_select_column.setString(i + 1, getNthString(line, i + 1));
		}

		String[][] res;
		try {
			// A query error is reported as row not found, with the cause attached. An empty result
			// is handled in the else branch below.
			res = executeQuery(prep_select_column);
		} catch (Exception e) {
			System.err
					.println("\t\t\t!!! ROW NOT FOUND for line = \"" + line + "\"");
			e.printStackTrace(System.err);

			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(
							ResourceList.COMMON_ERROR_ROW_NOT_FOUND_FOR_LINE,
							new Object[] { line }), e);
		}

		// Only the first column of the first returned row is used as the value to rewrite.
		if (res.length > 0 && res[0].length > 0) {

			// The rewritten value takes position 1, so the same key tokens shift to positions 2 to
			// params+1.
			prep_upd.setString(1, unEscapeForMigration(res[0][0]));

			for (int i = 0; i < params; i++) {
				prep_upd.setString(i + 2, getNthString(line, i + 1));
			}

			int result = prep_upd.executeUpdate();

			// The update reuses the select's keys and must change exactly one row. A count of zero
			// or more than one aborts the current table.
			if (result != 1) {
				System.err
						.println("\t\t\t!!! FAILURE UPDATING for line = \""
								+ line + "\"");
				throw new AustinException(AustinContext.getCurrentContext()
						.getErrorMessage(
								ResourceList.COMMON_ERROR_FAILURE_UPDATING_FOR_LINE,
								new Object[] { line }));
			}
		} else {
			System.err
					.println("\t\t\t!!! ROW NOT FOUND for line = \"" + line + "\"");
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(
							ResourceList.COMMON_ERROR_ROW_NOT_FOUND_FOR_LINE,
							new Object[] { line }));
		}
	}

	/**
	 * Applies a fixed series of numeric character reference replacements, one
	 * StringUtils.replaceString call each. Each call works on the previous call's output, in the
	 * listed order, starting from the value read from the column.
	 */
	private String unEscapeForMigration(String dbValue) {
		String s = dbValue;

		s = StringUtils.replaceString(s, "&#8364;", new String(
				new char[] {}));
		s = StringUtils.replaceString(s, "&#8218;", new String(
				new char[] {}));
		s = StringUtils.replaceString(s, "&#402;", new String(
				new char[] {}));
		s = StringUtils
				.replaceString(s, "&#8222;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#8230;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#8224;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#8225;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#710;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#8240;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#352;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#8249;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#338;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#381;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#8216;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#8217;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#8220;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#8221;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#8226;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#8211;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#8212;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#732;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#8482;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#353;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#8250;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#339;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#382;", new String(new char[] {}));
		s = StringUtils
				.replaceString(s, "&#376;", new String(new char[] {}));

		return s;
	}

	/**
	 * Tokens are counted from 1, starting at the beginning of the line.
	 */
	private String getNthString(String line, int which) throws AustinException {

		return getNthString(line, which, 0);
	}

	// Returns the which-th space-separated token of line, starting at from_index.
	private String getNthString(String line, int which, int from_index)
			throws AustinException {

		// A position below 1 names no token and always fails.
		if (which <= 0) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(
							ResourceList.COMMON_ERROR_COULD_NOT_FIND_THIS_STRING));
		}

		// For the first token, the text runs from from_index up to the next space, or to the end
		// of the line. Otherwise the method skips past the next space and recurses with which
		// reduced by one. For "10 20 30" with which 2, the first space is at 2; the recursion
		// starts at 3, finds the next space at 5, and returns "20". Two adjacent spaces yield an
		// empty token.
		if (which == 1) {
			int tmp = line.indexOf(" ", from_index);

			if (tmp == -1) {
				return line.substring(from_index);
			}
			return line.substring(from_index, tmp);
		} else {
			int tmp = line.indexOf(" ", from_index);
			// Running out of spaces before reaching the requested token means the line has too few
			// tokens.
			if (tmp == -1) {
				throw new AustinException(AustinContext.getCurrentContext()
						.getErrorMessage(
								ResourceList.COMMON_ERROR_COULD_NOT_FIND_THIS_STRING));
			}
			return getNthString(line, which - 1, tmp + 1);
		}
	}

	/**
	 * Returns null at end of file. Read errors are printed and wrapped in an AustinException.
	 */
	private String getNextLine(BufferedReader file) throws AustinException {
		try {
			String line;
			line = file.readLine();
			return line;
		} catch (IOException e) {
			e.printStackTrace(System.err);
			throw new AustinException(e);
		}

	}

	/**
	 * Consumes lines until one contains identifier_text and returns what follows the marker's
	 * length; lines without the marker are lost. For "Table : TPOR_P2I_PO_ITEM" the 8-character
	 * marker leaves "TPOR_P2I_PO_ITEM". A match with nothing after the marker gives "", so the
	 * search continues; end of file returns null.
	 */
	private String getValue(BufferedReader file, String identifier_text)
			throws AustinException {

		String tablename = "";

		while (tablename != null && tablename.equals("")) {
			String tmp = getNextLine(file);

			if (tmp == null) {
				tablename = null;
				continue;
			}

			if (tmp.indexOf(identifier_text) != -1) {
				tablename = tmp.substring(identifier_text.length());
			}
		}
		return tablename;
	}

	public static void main(String[] argv) throws AustinException {

		HashMap hmParameters = TestUtils.parseInputParameters(argv);
		// The file path comes from the char_exception_file parameter. A path under the TOP system
		// property is passed to StringUtils.checkString as the alternative.
		String file = StringUtils.checkString((String) hmParameters
				.get("char_exception_file"), System.getProperty("TOP")
				+ "/src/db/schema/migration/scan.err");
		try {
			BufferedReader file_to_parse = new BufferedReader(new FileReader(
					file));
			CharsetMigrationUnEscape cm = new CharsetMigrationUnEscape();
			cm.doit(file_to_parse);
		} catch (Exception e) {
			System.err
					.println("Usage:\n\t$JAVA_RT com.ibm.ccd.common.setup.CharsetMigrationUnEscape -char_exception_file=<FULL_PATH_FILE>");
			e.printStackTrace(System.err);
			System.exit(1);
		}
		System.exit(0);
	}

	/**
	 * Handles rows whose version id does not exceed the next version id. Groups that match on
	 * every key column and on ita_value_string, with nulls counted equal, are reduced to the
	 * single row with the highest rowid.
	 */
	private void cleanupItaGoodRows() throws SQLException, AustinException {
		AustinContext.getCurrentContext();

		System.err.println("Cleanup of ITA usable duplicates started");

		String stmt = " select "
				+ "					   count(*) "
				+ "					from ita "
				+ "					where ita_version_id <= ita_next_version_id "
				+ " group by ita_company_id, "
				+ "					    ita_catalog_id, "
				+ "					    ita_item_id, "
				+ "					    ita_node_id, "
				+ "					    ita_version_id, "
				+ "					    ita_next_version_id, "
				+ "					    ita_value_string "
				+ "					having count(*) > 1 ";
		// The query returns one row per duplicate group, so its row count is the number of groups.
		String res[][] = ThreadResource.getResourceForCurrentThread()
				.getDBContext().executeQuery(stmt);
		int distinct_rows = res.length;
		System.err.println("distinct_rows is [" + distinct_rows + "]");

		// The nested aggregate adds up the sizes of all duplicate groups in a single result row.
		stmt = "select "
				+ "					   sum(count(*)) "
				+ "				from ita "
				+ "				where ita_version_id <= ita_next_version_id "
				+ " group by ita_company_id, "
				+ "						 ita_catalog_id, "
				+ "						 ita_item_id, "
				+ "						 ita_node_id, "
				+ "						 ita_version_id, "
				+ "						 ita_next_version_id, "
				+ "						 ita_value_string "
				+ "					having count(*) > 1 ";
		res = ThreadResource.getResourceForCurrentThread().getDBContext()
				.executeQuery(stmt);
		// with no duplicate groups the sum is null: no rows to delete
		int total_rows = res[0][0] == null ? 0 : Integer.parseInt(res[0][0]);
		System.err.println("total_rows is [" + total_rows + "]");

		// A row is deleted when another row of its group has a larger rowid, so exactly one row
		// per group survives. The expected deletion count is total_rows minus distinct_rows:
		// groups of 3 and 2 rows give 5 - 2 = 3.
		stmt = " delete from ita t1 "
				+ "			  where exists "
				+ "			        (select "
				+ "			         1 "
				+ "			         from ita t2 "
				+ "			         where t2.ita_company_id =  t1.ita_company_id "
				+ "			         and t2.ita_catalog_id =  t1.ita_catalog_id "
				+ "			         and t2.ita_item_id =  t1.ita_item_id "
				+ "			         and t2.ita_node_id =  t1.ita_node_id "
				+ "			         and t2.ita_version_id =  t1.ita_version_id "
				+ "			         and t2.ita_next_version_id =  t1.ita_next_version_id "
				+ "			         and (t2.ita_value_string =  t1.ita_value_string "
				+ "			              or (t2.ita_value_string is null and t1.ita_value_string is null)) "
				+ "			         and t2.ita_version_id <= t2.ita_next_version_id "
				+ "			         and t1.ita_version_id <=  t1.ita_next_version_id "
				+ "			         and t1.rowid < t2.rowid) ";
		int deleted_rows = ThreadResource.getResourceForCurrentThread()
				.getDBContext().executeUpdate(stmt);
		System.err.println("deleted_rows is [" + deleted_rows + "]");

		System.err
				.println("Cleanup of ITA usable duplicates: need to delete "
						+ total_rows + " - " + distinct_rows + " = "
						+ (total_rows - distinct_rows) + "rows , actually deleted "
						+ deleted_rows + " rows");

		// A mismatch throws before doit reaches its commit. Because this call sits outside doit's
		// try block, the run ends through main's exit path.
		if (total_rows - distinct_rows != deleted_rows) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(
							ResourceList.COMMON_ERROR_DELETED_INCONSISTENT_NUM_OF_ROWS));
		}
		System.err.println("Cleanup of ITA usable duplicates SUCCESSFUL");
	}

	/**
	 * Same procedure for rows whose version id exceeds the next version id. Here duplicates are
	 * matched on the key columns alone, without ita_value_string.
	 */
	private void cleanupItaVersionDeletedRows() throws SQLException,
			AustinException {
		AustinContext.getCurrentContext();

		System.err.println("Cleanup of ITA useless duplicates started");

		String stmt = " select "
				+ "					   count(*) "
				+ "					from ita "
				+ "					where ita_version_id > ita_next_version_id "
				+ " group by ita_company_id, "
				+ "					    ita_catalog_id, "
				+ "					    ita_item_id, "
				+ "					    ita_node_id, "
				+ "					    ita_version_id, "
				+ "					    ita_next_version_id "
				+ "					having count(*) > 1 ";
		String res[][] = ThreadResource.getResourceForCurrentThread()
				.getDBContext().executeQuery(stmt);
		int distinct_rows = res.length;
		System.err.println("distinct_rows is [" + distinct_rows + "]");

		stmt = "select "
				+ "					   sum(count(*)) "
				+ "				from ita "
				+ "				where ita_version_id > ita_next_version_id "
				+ " group by ita_company_id, "
				+ "						 ita_catalog_id, "
				+ "						 ita_item_id, "
				+ "						 ita_node_id, "
				+ "						 ita_version_id, "
				+ "						 ita_next_version_id "
				+ "					having count(*) > 1 ";
		res = ThreadResource.getResourceForCurrentThread().getDBContext()
				.executeQuery(stmt);
		// with no duplicate groups the sum is null: no rows to delete
		int total_rows = res[0][0] == null ? 0 : Integer.parseInt(res[0][0]);
		System.err.println("total_rows is [" + total_rows + "]");

		// The same rule keeps the highest rowid per group. Because the value column is not
		// compared, rows that differ only in value are still removed.
		stmt = " delete from ita t1 "
				+ "			  where exists "
				+ "			        (select "
				+ "			         1 "
				+ "			         from ita t2 "
				+ "			         where t2.ita_company_id =  t1.ita_company_id "
				+ "			         and t2.ita_catalog_id =  t1.ita_catalog_id "
				+ "			         and t2.ita_item_id =  t1.ita_item_id "
				+ "			         and t2.ita_node_id =  t1.ita_node_id "
				+ "			         and t2.ita_version_id =  t1.ita_version_id "
				+ "			         and t2.ita_next_version_id =  t1.ita_next_version_id "
				+ "			         and t2.ita_version_id > t2.ita_next_version_id "
				+ "			         and t1.ita_version_id >  t1.ita_next_version_id "
				+ "			         and t1.rowid < t2.rowid) ";
		int deleted_rows = ThreadResource.getResourceForCurrentThread()
				.getDBContext().executeUpdate(stmt);
		System.err.println("deleted_rows is [" + deleted_rows + "]");

		System.err
				.println("Cleanup of ITA useless duplicates: need to delete "
						+ total_rows + " - " + distinct_rows + " = "
						+ (total_rows - distinct_rows) + "rows , actually deleted "
						+ deleted_rows + " rows");

		if (total_rows - distinct_rows != deleted_rows) {
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(
							ResourceList.COMMON_ERROR_DELETED_INCONSISTENT_NUM_OF_ROWS));
		}
		System.err.println("Cleanup of ITA useless duplicates SUCCESSFUL");
	}

	/**
	 * Copies every row into a String array using getString per column, so an empty result gives a
	 * zero-length array. The result set is closed in finally, but the statement stays open so
	 * processrowid can reuse it for the next line.
	 */
	private static String[][] executeQuery(PreparedStatement prep)
		throws SQLException {
	ArrayList al = new ArrayList(100);
	ResultSet rs = null;

	try {
		rs = prep.executeQuery();

		ResultSetMetaData rsmd = rs.getMetaData();
		int nbColumns = rsmd.getColumnCount();

		while (rs.next()) {
			String row[] = new String[nbColumns];

			for (int i = 0; i < nbColumns; i++) {
				row[i] = rs.getString(i + 1);
			}

			al.add(row);
		}
		return (String[][]) al.toArray(new String[0][0]);
	} catch (SQLException e) {
		throw e;
	} finally {
		try {
			if (rs != null) {
				rs.close();
			}
		} catch (Exception e) {
		}
	}
}

}
