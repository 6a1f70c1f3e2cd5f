/*
 * Runs numbered repository statements against a test database connection that every test shares.
 * Two helpers, update and select, prepare a statement by its id, bind int parameters and then
 * string parameters through Query.populateStmt, execute it and close it. select also turns each
 * result row into a String[] of column values. The tests cover a sequence row's insert, read,
 * update and delete, a versioned select, a timestamp bound as a string, the sequence step and a
 * row range. A last check compares each statement's count of "?" with the length of its parameter
 * descriptor.
 */
package com.ibm.ccd.common.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.ccd.testsupport.TestDatabase;

/**
 * Runs statements of the repository through Query.getStatement and Query.populateStmt on the
 * test database.
 */
public class QueryDbTest
{
    /**
     * Opened once before the tests and closed after them. The range test uses object id 43 and
     * filters on it, apart from the rows with 42.
     */
    private static Connection conn;

    @BeforeClass
    public static void createDatabase() throws Exception
    {
        conn = TestDatabase.connection();
    }

    @AfterClass
    public static void closeDatabase() throws SQLException
    {
        // Stays null if TestDatabase.connection threw, so there is nothing to close.
        if (conn != null)
        {
            conn.close();
        }
    }

    @Test
    public void insertSelectUpdateDelete() throws SQLException
    {
        // The same two int parameters are bound to every statement in this row's life.
        int[] key = { 7, 42 };
        assertEquals(1, update(QueryXML.GEN_CTG_SEQ_SEQUENCE_INSERT, key, new String[] { "ITEM", "counter", "1", "100" }));

        List rows = select(QueryXML.GEN_CTG_SEQ_SEQUENCE_GETBYNAMEOBJECTIDTYPE, key, new String[] { "counter", "ITEM" });
        assertEquals(1, rows.size());
        // Column index 5 of the row holds "100", the fourth string given at insert.
        assertEquals("100", ((String[]) rows.get(0))[5]);

        // The string order differs from the insert: the new value comes first, then the type and
        // the name.
        assertEquals(1, update(QueryXML.GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE, key, new String[] { "300", "ITEM", "counter" }));
        rows = select(QueryXML.GET_SEQ_VAL_FOR_UPDATE, key, new String[] { "counter", "ITEM" });
        // This statement returns the value as its first column, so 300 means the update took
        // effect.
        assertEquals("300", ((String[]) rows.get(0))[0]);

        assertEquals(1, update(QueryXML.GEN_CTG_SEQ_SEQUENCE_DELBYOBJECTIDTYPENAME, key, new String[] { "ITEM", "counter" }));
        // After the delete, a lookup by name with only the first int finds no rows.
        assertEquals(0, select(QueryXML.GEN_CTG_SEQ_SEQUENCE_GETBYNAME, new int[] { 7 }, new String[] { "counter" }).size());
    }

    @Test
    public void versionedSelectAndTimestamp() throws SQLException
    {
        // company, catalog, name, value, version, next version
        update(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_INSERT, new int[] { 1, 5, 3, 999999999 }, new String[] { "lang", "en" });
        // Version 4 lies between the row's version 3 and next version 999999999, so the row is
        // found; version 2 lies below 3, so the next select finds nothing.
        List rows = select(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYCATALOGVERSION, new int[] { 1, 5, 4, 4 }, null);
        assertEquals(1, rows.size());
        assertEquals(0, select(QueryXML.GEN_CTG_CAA_CATALOG_ATTRIBUTES_GETBYCATALOGVERSION, new int[] { 1, 5, 2, 2 }, null).size());

        // timestamps are bound as strings in the DB2 format of the date context
        assertEquals(1, update(QueryXML.GEN_SEC_LNK_MYLINKS_INSERT, new int[] { 1, 9 }, new String[] { "page|x|title", "2007-06-28-23.59.59" }));
        // The link text given at insert comes back as the first column.
        rows = select(QueryXML.GET_LINKS, new int[] { 9 }, null);
        assertEquals("page|x|title", ((String[]) rows.get(0))[0]);
    }

    @Test
    public void sequence() throws SQLException
    {
        int first = Integer.parseInt(((String[]) select(QueryXML.GEN_CTG_ITM_ITEM_GETSEQUENCE, null, null).get(0))[0]);
        int second = Integer.parseInt(((String[]) select(QueryXML.GEN_CTG_ITM_ITEM_GETSEQUENCE, null, null).get(0))[0]);
        // Two fetches in a row differ by exactly 200, the step this sequence is expected to
        // advance by each time.
        assertEquals(first + 200, second);
    }

    /** A range of rows that does not start at the first (the second page of a list) gives those rows. */
    @Test
    public void rangeStartingPastTheFirstRow() throws Exception
    {
        for (int i = 1; i <= 5; i++)
        {
            // The values are i*10, so the inserted rows hold 10, 20, 30, 40 and 50.
            update(QueryXML.GEN_CTG_SEQ_SEQUENCE_INSERT, new int[] { 7, 43 }, new String[] { "ITEM", "range" + i, "1", String.valueOf(i * 10) });
        }
        // Plain SQL rather than a repository id; ordered by value, the zero-based rows are 10, 20,
        // 30, 40 and 50.
        IQuery query = new Query("SELECT seq_value FROM tctg_seq_sequence WHERE seq_object_id = 43 ORDER BY seq_value");
        // The range starts at index 2 and stops before index 4, so (2, 4) gives rows 2 and 3,
        // which hold 30 and 40; (0, 2) gives 10 and 20.
        assertArrayEquals(new int[] { 30, 40 }, (int[]) query.getRangeQuery(2, 4).execute(conn, Int1DProcessor.inst()));
        assertArrayEquals(new int[] { 10, 20 }, (int[]) query.getRangeQuery(0, 2).execute(conn, Int1DProcessor.inst()));
    }

    @Test
    public void descriptorsMatchStatements()
    {
        for (int i = 0; i < QueryXML.LAST; i++)
        {
            String sql = QueryXML.statements[i];
            int[] descriptor = QueryExec.paramsDescriptors[i];
            // Counts placeholders as the length lost by removing every "?": in "a = ? and b = ?"
            // that is 2. A null statement counts as 0.
            int count = sql == null ? 0 : sql.length() - sql.replace("?", "").length();
            // The statement's name is the failure message, and a null descriptor counts as 0
            // parameters.
            assertTrue(QueryXML.QueryName[i], count == (descriptor == null ? 0 : descriptor.length));
        }
    }

    private static int update(int id, int[] aiParams, String[] asParams) throws SQLException
    {
        // Closed in finally, so the statement is released even if binding or executing throws.
        PreparedStatement stmt = Query.getStatement(id, conn);
        try
        {
            Query.populateStmt(stmt, aiParams, asParams, null, id);
            // The number of rows changed, which the tests expect to be 1.
            return stmt.executeUpdate();
        }
        finally
        {
            stmt.close();
        }
    }

    private static List select(int id, int[] aiParams, String[] asParams) throws SQLException
    {
        PreparedStatement stmt = Query.getStatement(id, conn);
        try
        {
            Query.populateStmt(stmt, aiParams, asParams, null, id);
            ResultSet rs = stmt.executeQuery();
            List rows = new ArrayList();
            // JDBC columns are 1-based, hence c + 1 below; each value is read as a string whatever
            // its column type.
            int columns = rs.getMetaData().getColumnCount();
            while (rs.next())
            {
                String[] row = new String[columns];
                for (int c = 0; c < columns; c++)
                {
                    row[c] = rs.getString(c + 1);
                }
                rows.add(row);
            }
            // Closed here, not in finally; the statement is closed in finally below.
            rs.close();
            return rows;
        }
        finally
        {
            stmt.close();
        }
    }
}
