/*
 * Saves an empty page through each of the two SaveCustomize classes, common and common2, and
 * checks with a direct count that the page row appears in that class's own table and is gone again
 * after a second call.
 */
package com.ibm.ccd.customization;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

import com.ibm.ccd.testsupport.TestDatabase;

/**
 * The page changes of the two customization screens saved through SaveCustomize.makePageChanges.
 */
public class SaveCustomizeTest
{
    /**
     * Binds the page id to the query's one parameter and returns the first column of its single
     * row. The connection is closed in finally, so a failing query does not leave it open.
     */
    private static int count(String sql, int pageId) throws Exception
    {
        Connection conn = TestDatabase.connection();
        try
        {
            PreparedStatement stmt = conn.prepareStatement(sql);
            stmt.setInt(1, pageId);
            ResultSet rs = stmt.executeQuery();
            rs.next();
            return rs.getInt(1);
        }
        finally
        {
            conn.close();
        }
    }

    @Test
    public void aPageWithoutModulesIsDeleted() throws Exception
    {
        TestDatabase.adminContext();
        // "-1" is the empty list of instances to remove, move or add
        int page = com.ibm.ccd.customization.common.SaveCustomize.makePageChanges(1, TestDatabase.COMPANY_ID, 0, "Empty", "-1", "-1", "-1", "0");
        assertEquals(1, count("SELECT COUNT(*) FROM tper_pag_pages WHERE pag_page_id = ?", page));
        // Given the page it just made and "1" as the last argument, makePageChanges returns 0, and
        // the count that follows shows the row removed.
        assertEquals(0, com.ibm.ccd.customization.common.SaveCustomize.makePageChanges(1, TestDatabase.COMPANY_ID, page, "Empty", "-1", "-1", "-1", "1"));
        assertEquals(0, count("SELECT COUNT(*) FROM tper_pag_pages WHERE pag_page_id = ?", page));

        page = com.ibm.ccd.customization.common2.SaveCustomize.makePageChanges(1, TestDatabase.COMPANY_ID, 0, "Empty", "-1", "-1", "-1", "0");
        assertEquals(1, count("SELECT COUNT(*) FROM tpgc_pgc_page_customization WHERE pgc_page_id = ?", page));
        assertEquals(0, com.ibm.ccd.customization.common2.SaveCustomize.makePageChanges(1, TestDatabase.COMPANY_ID, page, "Empty", "-1", "-1", "-1", "1"));
        assertEquals(0, count("SELECT COUNT(*) FROM tpgc_pgc_page_customization WHERE pgc_page_id = ?", page));
    }
}
