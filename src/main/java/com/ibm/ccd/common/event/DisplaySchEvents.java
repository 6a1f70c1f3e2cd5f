/*
 * Computes daily, weekly and monthly statistics of one per-day count for a given cmpId and
 * usageName. Each aggregate method builds date strings of the form "day-mon-year" for days 1
 * through cu.getMaxDays(mon, year). It fetches each day's count through netSchItmMtndPerDay, which
 * queries QueryExec.getSkueForDay using the current thread's database and date contexts. Every
 * daily fetch overwrites the shared itemMtd field.
 */
package com.ibm.ccd.common.event;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;

import java.util.Vector;

public class DisplaySchEvents {

    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. " +
            "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
            "US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule " +
            "Contract with Example Corp.";

    private static final String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/event/DisplaySchEvents.java#1 $";

    private static final String cvsTagName = "$Name:  $";

    /**
     * Supplies the number of days in the requested month.
     */
    CountUsage cu = new CountUsage();
    /**
     * Holds the count of the day fetched most recently, by whichever method ran last.
     */
    int itemMtd = 0;

    // now to implement the calculating the average of a week
    public Vector avgWeek(int cmpId, String usageName,
        String mon, String year) {
        // Holds one average per week: days 1-7, 8-14, 15-21 and 22-28. A fifth entry covers only
        // the days after 28 and is averaged over those days alone, so in a 31-day month a total of
        // 9 over days 29-31 gives 3.0.
        Vector avgDayWeek = new Vector();
        int usgWeek = 0;
        int maxDays = cu.getMaxDays(mon, year);

        for ( int i=1; i <= 7; i++) {
            String timePeriod = i + "-" + mon + "-" + year;
            itemMtd = netSchItmMtndPerDay(cmpId, usageName, timePeriod);
            usgWeek += itemMtd;
        }
        // Dividing by 7.0f keeps the fraction, so a week total of 10 gives about 1.4286.
        Float avgWeek1st = new Float(usgWeek / 7.0f);
        avgDayWeek.addElement(avgWeek1st);

        // The total must be reset here, or each week's average would include the earlier weeks'
        // counts.
        usgWeek = 0;
        for ( int i=8; i <= 14; i++) {
            String timePeriod = i+ "-" + mon + "-" + year;
            itemMtd = netSchItmMtndPerDay(cmpId, usageName, timePeriod);
            usgWeek += itemMtd;
        }
        Float avgWeek2nd = new Float(usgWeek / 7.0f);
        avgDayWeek.addElement(avgWeek2nd);

        usgWeek = 0;
        for ( int i=15; i <= 21; i++) {
            String timePeriod = i + "-" + mon + "-" + year;
            itemMtd = netSchItmMtndPerDay(cmpId, usageName, timePeriod);
            usgWeek += itemMtd;
        }
        Float avgWeek3rd = new Float(usgWeek / 7.0f);
        avgDayWeek.addElement(avgWeek3rd);

        usgWeek = 0;
        for ( int i=22; i <= 28; i++) {
            String timePeriod = i+ "-" + mon + "-" + year;
            itemMtd = netSchItmMtndPerDay(cmpId, usageName, timePeriod);
            usgWeek += itemMtd;
        }
        Float avgWeek4th = new Float(usgWeek / 7.0f);
        avgDayWeek.addElement(avgWeek4th);
        // A 28-day month gets no fifth entry, so the result holds either four or five elements.
        if (maxDays > 28) {
        usgWeek = 0;
            for ( int i=29; i <= maxDays; i++) {
                String timePeriod = i +"-" + mon + "-" + year;
                itemMtd = netSchItmMtndPerDay(cmpId, usageName, timePeriod);
                usgWeek += itemMtd;
            }
        Float avgWeek5th = new Float(usgWeek / (float) (maxDays - 28));
        avgDayWeek.addElement(avgWeek5th);
        }

        return avgDayWeek;

    }
    // now to collect the count of each day of a month
    public Vector avgSchDay(int cmpId, String usageName,
        String mon, String year) {
        int maxDays = cu.getMaxDays(mon, year);
        Vector avgDay = new Vector();

        // Element 0 is day 1, so the Vector has maxDays Integer entries in day order.
        for (int i = 1; i <= maxDays; i++) {
            String timePeriod = i +"-" + mon + "-" + year;
            itemMtd = netSchItmMtndPerDay(cmpId, usageName, timePeriod);
            Integer usgDay = new Integer(itemMtd);
            avgDay.addElement(usgDay);
        } // end for

        return avgDay;
    }

    // now to implement the calculating the average of a month
    public float avgSchMon(int cmpId, String usageName,
        String mon, String year) {
        int usgMon = 0;
        int maxDays = cu.getMaxDays(mon, year);
        for (int i = 1; i <= maxDays; i++) {
         String timePeriod = i +"-" + mon + "-" + year;
         itemMtd = netSchItmMtndPerDay(cmpId, usageName, timePeriod);
         usgMon = usgMon + (itemMtd);
        }

        // The cast binds to usgMon before the division, so the result is a float division: a total
        // of 45 over 30 days gives 1.5.
        return (float) usgMon/maxDays;
    }

    // now calculating the maximum number for a month
    public int maxSchMon(int cmpId, String usageName,
        String mon, String year) {
        // Starts from a tiny positive sentinel, so only a count of at least 1 can replace it.
        double max = 0.000000001;
        int maxDays = cu.getMaxDays(mon, year);
        for (int i = 1; i <= maxDays; i++) {
            String timePeriod = i +"-" + mon + "-" + year;
            itemMtd = netSchItmMtndPerDay(cmpId, usageName, timePeriod);
            if (itemMtd > max) {
                max = itemMtd;
            }
        }
        // no positive count was found
        if (max == 0.000000001) {
            max = 0;
        }
        return (int)max;
    }

    public int netSchItmMtndPerDay(int cmpId, String usageName,
        String day) {
        int itmDay = 0;

        try {
            // The query returns rows of string columns, and the first column of the first row is
            // read as the day's count.
            String[][] evts = QueryExec.getSkueForDay(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                cmpId, usageName, 
                ThreadResource.getResourceForCurrentThread().
                    getDateContext().parseJava2DBDate(day));

            // An empty result means the day counts as zero.
            if (evts.length != 0) {
                itmDay = Integer.parseInt(evts[0][0]);
            }
        } catch(Exception e) {
            // Any failure, including a non-numeric value, also yields zero, so the aggregates
            // cannot tell a failed lookup from a day with no events.
            itmDay = 0;
        }

        return itmDay; 
    }
}
