/*
 * Orders PerfData records for sorting by a key chosen with whichKey, in a direction chosen with
 * order. compare first swaps its operands when order is 0, so each key branch can simply subtract
 * the second operand's value from the first's. Keys 0 through 7 compare name, total, count,
 * average total per call, max, min, average dbTotal per call and the dbTotal share of total; any
 * other key compares last.
 */
package com.ibm.ccd.perf.common;

import java.util.Comparator;

/* ********************************************************************
 * INTERNAL HELPER CLASS
 * ********************************************************************
 */
class ComparePerf implements Comparator {
    int whichKey;

    /**
     * A value of 0 gives descending order by swapping the operands in compare; any other value
     * gives ascending order.
     */
    int order;

    public ComparePerf(int whichKey, int order) {
        this.whichKey = whichKey;
        this.order = order;
    }

    /**
     * Delegates to compare; because ties on the numeric keys make compare return 1 rather than 0,
     * those ties do not count as equal here.
     */
    public boolean equals(Object ob1, Object ob2) {
        return compare(ob1, ob2) == 0 ? true : false;
    }

    public int compare(Object ob1, Object ob2) {
        // assume null pointer handled before reach here...
        PerfData pd1, pd2;
        // Swapping here reverses every key below, e.g. totals 5 and 9 compared as (9, 5) give 4
        // instead of -4.
        if (this.order == 0) // descending
        {
            pd1 = (PerfData) ob2;
            pd2 = (PerfData) ob1;
        }
        else
        // ascending
        {
            pd1 = (PerfData) ob1;
            pd2 = (PerfData) ob2;
        }
        if (this.whichKey == 0) {
            return pd1.name.compareTo(pd2.name);
        }
        else if (this.whichKey == 1) {
            // A tie returns 1, so the first operand is still placed after the second; otherwise
            // the difference is narrowed to int.
            return (pd1.total - pd2.total) == 0 ? 1
                                               : (int) (pd1.total - pd2.total);
        }
        else if (this.whichKey == 2) {
            return (pd1.count - pd2.count) == 0 ? 1
                                               : (int) (pd1.count - pd2.count);
        }
        else if (this.whichKey == 3) {
            // A zero count would divide by zero when taking the average, so such a pair returns 1
            // before any division.
            if ((pd1.count == 0) || (pd2.count == 0)) {
                return 1;
            }

            // Compares average time per call, e.g. a total of 100 over a count of 4 gives 25.
            return ((pd1.total / pd1.count) - (pd2.total / pd2.count)) == 0 ? 1
                                                                           : (int) ((pd1.total / pd1.count) - (pd2.total / pd2.count));
        }
        else if (this.whichKey == 4) {
            return (pd1.max - pd2.max) == 0 ? 1 : (int) (pd1.max - pd2.max);
        }
        else if (this.whichKey == 5) {
            return (pd1.min - pd2.min) == 0 ? 1 : (int) (pd1.min - pd2.min);
        }
        else if (this.whichKey == 6) {
            if ((pd1.count == 0) || (pd2.count == 0)) {
                return 1;
            }

            // Compares average database time per call, behind the same zero-count guard as key 3.
            return (int) ((pd1.dbTotal / pd1.count) - (pd2.dbTotal / pd2.count)) == 0 ? 1
                                                                                     : (int) ((pd1.dbTotal / pd1.count) - (pd2.dbTotal / pd2.count));
        }
        else if (this.whichKey == 7) {
            // compare % time in DB
            return ((float) (pd1.dbTotal) / (float) (pd1.total)) == ((float) (pd2.dbTotal) / (float) (pd2.total))
                                                                                                                  ? 1
                                                                                                                  : (int) (100 * ((float) (pd1.dbTotal) / (float) (pd1.total) - (float) (pd2.dbTotal) / (float) (pd2.total)));
        }
        else { // default: compare last time
            return (pd1.last - pd2.last) == 0 ? 1 : (int) (pd1.last - pd2.last);
        }
    }
}
