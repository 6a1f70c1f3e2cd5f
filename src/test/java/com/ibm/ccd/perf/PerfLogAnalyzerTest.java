/*
 * Checks that the performance log's statistics and frequency buckets keep to a start and end date.
 * Two profiles of the same page are written straight into the profile tables, with start times far
 * apart and elapsed times of 100 and 300. The test then queries a window around the first profile,
 * queries with no window at all, and buckets a window around the second profile, comparing the
 * counts, maximum and bucket contents with those two rows.
 */
package com.ibm.ccd.perf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.HashMap;

import org.junit.Test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.PerfLogEnum;
import com.ibm.ccd.common.gendb.GenPfmPpiProfileInfo;
import com.ibm.ccd.common.gendb.GenPfmPpiProfileInfoTable;
import com.ibm.ccd.common.gendb.GenPfmPprProfile;
import com.ibm.ccd.common.gendb.GenPfmPprProfileTable;
import com.ibm.ccd.perf.common.PerfLogAnalyzer;
import com.ibm.ccd.testsupport.TestDatabase;

/** Statistics of the page profiles that the performance log writes, one profile row and its top entry each. */
public class PerfLogAnalyzerTest
{
    /** A time window counts only the profiles that started in it. */
    @Test
    public void statisticsKeepToTheGivenTimeWindow() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        // Both start times are epoch milliseconds that lie far apart, so a window of one
        // millisecond from either one can hold only that profile.
        long first = 1000000000000L;
        long second = 2000000000000L;
        profile(ctx, first, 100);
        profile(ctx, second, 300);

        // A window from first to one millisecond later holds only the 100 ms profile, so the count
        // is 1 and the maximum is 100. The count comes back as a String and the maximum as a
        // number.
        HashMap stats = PerfLogAnalyzer.getStatistics("perfwindow", null, null, new Date(first), new Date(first + 1));
        assertEquals("1", stats.get(PerfLogEnum.COUNT_ENUM.db));
        assertEquals(100, stats.get(PerfLogEnum.MAX_ELAPSED_TIME_ENUM.db));
        // With both dates null no window is applied, so both profiles are counted.
        assertEquals("2", PerfLogAnalyzer.getStatistics("perfwindow", null, null, null, null).get(PerfLogEnum.COUNT_ENUM.db));
        // Only the profile at second falls in this window, and its 300 ms lands in the upper of
        // the two buckets between 0 and 400, giving {0, 1}.
        assertArrayEquals(new int[] { 0, 1 },
            PerfLogAnalyzer.getFrequencies("perfwindow", null, null, new Date(second), new Date(second + 1), 0, 400, 2, -1));
    }

    /**
     * Writes one profile for the admin's company and user: an info row under a new sequence id,
     * then a profile row under the same id that carries the elapsed time in each of its time
     * columns.
     */
    private static void profile(AustinContext ctx, long startTime, int elapsed)
    {
        IDBContext db = ThreadResource.getResourceForCurrentThread().getDBContext();
        // This id is what ties the info row to its profile row.
        int profileId = GenPfmPpiProfileInfoTable.getSequence(db);
        GenPfmPpiProfileInfoTable.insertAll(db, new GenPfmPpiProfileInfo(ctx.getCompanyId(), ctx.getSecurityContext().getUserId(),
            profileId, "Page::/perfwindow.wpc", startTime, new Date()));
        GenPfmPprProfileTable.insert(db, new GenPfmPprProfile(ctx.getCompanyId(), profileId, 0, startTime, 0, "Page::/perfwindow.wpc",
            elapsed, 1, elapsed, elapsed, elapsed, new Date()));
    }
}
