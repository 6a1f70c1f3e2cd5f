package com.ibm.ccd.perf.common;

/**
 * Simple millisecond timer.
 */
public class AustinTimer {
    public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/perf/common/AustinTimer.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    /**
     * Standard constructor for AustinTimer.
     */
    public AustinTimer() {
        // Starting the clock here means stop() measures from construction even if start() is never
        // called.
        this.start = System.currentTimeMillis();
    }

    /**
     * Start the timer.
     * 
     * @return The start time in milliseconds.
     */
    public long start() {
        this.start = System.currentTimeMillis();
        return this.start;
    }

    /**
     * Stop the timer.
     * 
     * @return The elapsed time in milliseconds.
     */
    public long stop() {
        this.stop = System.currentTimeMillis();

        return Math.abs(this.stop - this.start);
    }

    /**
     * Get the delta between the start and stop.
     * 
     * @return The delta time in milliseconds.
     */
    public long getDiff() {
        // Reuses the values from the last stop() without reading the clock again; the result is
        // never negative.
        return Math.abs(this.stop - this.start);
    }

    public long start;

    public long stop;
}
