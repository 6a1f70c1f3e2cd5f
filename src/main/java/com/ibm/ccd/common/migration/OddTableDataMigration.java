package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Data migration that sets ODD_PREV_ID on the rows of tctg_odd_ord_detail.
 * 
 * The rows of one odd type are read ordered by ODD_CATALOG_ID, ODD_ORD_ID,
 * ODD_PARENT_ID, ODD_NEXT_VERSION_ID and ODD_ORDER. A row whose ODD_ORDER is 0
 * gets ODD_PREV_ID 0, every other row gets the ODD_CHILD_ID of the row read
 * before it.
 * 
 * Category rows (CC) and item rows (CI) are migrated in two separate calls.
 */
public class OddTableDataMigration
{
    public static final String copyright =
        "Licensed Material - Property of Acme , 5724-I68. (C) Copyright Acme Corp. "
            + "2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract "
            + "with Acme Corp.";

    public OddTableDataMigration()
    {

    }

    /**
     * This method updates the rows in the odd table
     * 
     * @param m_connection
     *            The database connection.
     * @param type
     *            The type.
     * @throws SQLException
     *             Thrown if there is a database problem.
     */
    public static void updateRows(Connection m_connection, String type)
            throws SQLException
    {
        ResultSet rs = null;
        String oddType = null;
        int companyId = 0;
        int ordId = 0;
        int catalogId = 0;
        int catTreeId = 0;
        int parentId = 0;
        int oddChildId = 0;
        int oddPrevId = 0;
        int version = 0;
        int order = 0;
        int updateCount = 0;
        int prevChildId = 0;
        StringBuffer updateStr;
        PreparedStatement prepStmt;
        // Rows are read per type ordered so that siblings under one catalog, order, parent and
        // version come together, sorted by ODD_ORDER; the previous id is taken from the row read
        // just before, so this ordering is what links each row to its predecessor.
        StringBuilder sql = new StringBuilder();

        sql.append("select ODD_COMPANY_ID, ODD_ORD_ID, ODD_CATALOG_ID,");
        sql.append("ODD_CAT_TREE_ID, ODD_PARENT_ID, ODD_CHILD_ID, ODD_TYPE, ");
        sql.append("ODD_NEXT_VERSION_ID, ODD_ORDER from tctg_odd_ord_detail where odd_type = ?");
        sql.append(" order by ODD_CATALOG_ID, ODD_ORD_ID, ");
        sql.append("ODD_PARENT_ID, ODD_NEXT_VERSION_ID, ODD_ORDER");
        PreparedStatement pStmt = m_connection.prepareStatement(sql.toString());
        pStmt.setString(1, type);

        rs = pStmt.executeQuery();
        System.out.println("after select ");

        while (rs.next())
        {
            companyId = rs.getInt("ODD_COMPANY_ID");
            ordId = rs.getInt("ODD_ORD_ID");
            catalogId = rs.getInt("ODD_CATALOG_ID");
            catTreeId = rs.getInt("ODD_CAT_TREE_ID");
            parentId = rs.getInt("ODD_PARENT_ID");
            oddChildId = rs.getInt("ODD_CHILD_ID");
            oddType = rs.getString("ODD_TYPE");
            version = rs.getInt("ODD_NEXT_VERSION_ID");
            order = rs.getInt("ODD_ORDER"); // a row with order 0 has no previous row
            // A row with ODD_ORDER 0 starts a new sibling chain and gets 0; any other row gets the
            // child id of the row before it. For example rows with order 0, 1, 2 and child ids 7,
            // 9, 4 get previous ids 0, 7 and 9.
            oddPrevId = ((order == 0) ? 0 : prevChildId);

            System.out
                    .println("Updating ODD_COMPANY_ID: " + companyId
                            + " ODD_ORD_ID: " + ordId + " ODD_CATALOG_ID: "
                            + catalogId + " ODD_CAT_TREE_ID: " + catTreeId
                            + " ODD_PARENT_ID: " + parentId
                            + " ODD_CHILD_ID: " + oddChildId
                            + " ODD_TYPE: " + oddType
                            + " ODD_NEXT_VERSION_ID: " + version
                            + " ODD_ORDER: " + order + " with ODD_PREV_ID = "
                            + oddPrevId);

            // The update matches on every key column read from the row, so only the row just read
            // gets the new ODD_PREV_ID. Only the type is bound as a parameter; the other values
            // are ints taken from the result set.
            updateStr = new StringBuffer(500);
            updateStr.append(
                "update tctg_odd_ord_detail set ODD_PREV_ID = ");
            updateStr.append(oddPrevId);
            updateStr.append(" where ODD_COMPANY_ID = ");
            updateStr.append(companyId);
            updateStr.append(" and ODD_ORD_ID = ");
            updateStr.append(ordId);
            updateStr.append(" and ODD_CATALOG_ID = ");
            updateStr.append(catalogId);
            updateStr.append(" and ODD_CAT_TREE_ID = ");
            updateStr.append(catTreeId);
            updateStr.append(" and ODD_PARENT_ID = ");
            updateStr.append(parentId);
            updateStr.append(" and ODD_CHILD_ID = ");
            updateStr.append(oddChildId);
            updateStr.append(" and ODD_NEXT_VERSION_ID = ");
            updateStr.append(version);
            updateStr.append(" and ODD_TYPE = ?");
            prepStmt = m_connection.prepareStatement(updateStr.toString());
            prepStmt.setString(1, oddType);
            prepStmt.execute();
            prepStmt.close();
            updateCount++;

            // Commits every 100 updates so work is saved in batches while the select stays open.
            // Updates after the last full batch of 100 are not committed in this method.
            if (updateCount == 100)
            {
                m_connection.commit();
                updateCount = 0;
            }

            // Set only after the update, so the next row sees this row's child id as its
            // predecessor.
            prevChildId = oddChildId;
        }
        rs.close();
    }

    /**
     * Runs the migration for the category rows and then for the item rows.
     * @param argv a String array of arguments
     * @throws Exception if there is a problem
     */
    public static void main(String[] argv) throws Exception
    {
        // Category rows are migrated first and item rows second, on the same connection.
        String type = "CC";
        Connection conn;

        try
        {
            AustinContext.getCurrentContext();

            conn = ThreadResource.getResourceForCurrentThread().getDBContext()
                    .getConnection();

            System.out.println("starting updates of categories...");
            updateRows(conn, type);
            System.out.println("completed updating categories.");
            type = "CI";

            System.out.println("starting updates of items...");
            updateRows(conn, type);
            System.out.println("completed updating items.");
            System.out.println("Updates done...");
            ThreadResource.getResourceForCurrentThread().getDBContext().releaseConnection(conn);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.exit(1);
        }
        finally
        {
            // Exits the JVM; an exception caught above exits first with a non-zero status. On
            // failure the connection is not released before the exit.
            System.exit(0);
        }
    }
}
