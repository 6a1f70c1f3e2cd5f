/*
 * Keeps running statistics for one named series of samples; each update folds one sample into the
 * minimum, maximum, total, count and last value.
 */
package com.ibm.ccd.perf.common;

class PerfData {

    public long last;
    public String name;
    public long min;
    public long max;
    public long total;
    public long dbTotal;
    public long count;

    public PerfData() {
        
        // Min stays at 10000 until a smaller sample arrives.
        min = 10000;
        max = 0;
        total = 0;
        dbTotal = 0;
        count = 0;
        last = 0;
        
    }

    public void update(final long current, String[] args) {
        max = max > current ? max : current;
        min = min < current ? min : current;
        total += current;
        count++;
        last = current;
    }
}
