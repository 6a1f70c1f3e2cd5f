/*
 * Inserts an audit log row whose description is the formatted XML for a message id, runs the
 * migration's main over the table, and checks that the row reads back unchanged; also checks time
 * zone offsets and one usage count.
 */
package com.ibm.ccd.common.migration;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.event.DisplayCmpEvents;
import com.ibm.ccd.testsupport.TestDatabase;

/**
 * The audit log migration on the test database, and the values other common tools must keep: the
 * time zone table's offsets and the usage counts.
 */
public class AuditLogMigrationTest
{
    @BeforeClass
    public static void login() throws Exception
    {
        // Runs once before every test, so each one works in the administrator's context.
        TestDatabase.adminContext();
    }

    @Test
    public void messageWithoutNameKeepsItsId() throws Exception
    {
        String message = AuditLog.getFormattedXMLForMessages("999999");
        try (Connection conn = TestDatabase.connection(); Statement st = conn.createStatement())
        {
            st.executeUpdate("insert into alo (alo_id, alo_description) values (4711, '" + message + "')");
            AuditLogMigration.main(new String[0]);
            ResultSet rs = st.executeQuery("select alo_description from alo where alo_id = 4711");
            rs.next();
            assertEquals(message, rs.getString(1));
        }
    }

    @Test
    public void halfHourZonesAndUsageCounts()
    {
        assertEquals("43,270", TimezoneEnum.getDBNameFromRawOffset(270));
        // 270 minutes times 60000 milliseconds per minute gives 16,200,000, the raw offset that
        // P00430_ENUM's Java time zone must report.
        assertEquals(270 * 60000, TimezoneEnum.P00430_ENUM.getUserJavaTimezone().getRawOffset());

        assertEquals(0, new DisplayCmpEvents().netCtgMgdPerDay(1, "NO_OF_CATALOGS_MANAGED", "1-JAN-2007"));
    }
}
