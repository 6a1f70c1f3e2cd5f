package com.ibm.ccd.perf.common;

import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.perf.interfaces.ISchedulePerfLog;

import java.io.Writer;

/**
 * The perf log used when no profiling information is collected: it records nothing and dumps
 * nothing.
 */
public class DummyPerfLog implements IPerfLog {

    /**
     * One shared instance is enough because the class keeps no state.
     */
    private static final IPerfLog m_instance = new DummyPerfLog();

    public static final IPerfLog getInstance() {
        return m_instance;
    }

    public void begin(String sName) {
    }

    public void beginIteration(String sName) {
    }

    public void end(String sName) {
    }

    public void endIteration(String sName) {
    }

    public void reset() {
    }

    public void dump(Writer out) {
    }

    public String[][] dumpInProgress() {
        // An empty array, never null, so callers can iterate without a check.
        return new String[0][];
    }

    public void initSchedulePerfLogging() {
    }

    public ISchedulePerfLog getSchedulePerfLog() {
        // Returns the dummy schedule log rather than null.
        return DummySchedulePerfLog.getInstance();
    }

    // Nothing is dumped, so there is no profile id.
    public int dump() {
        return -1;
    }

    /**
     * -1, as for dump(): there is no profile id.
     */
    public int dump(int iSchIndex) {
        return -1;
    }

    /**
     * -1, as for dump(): nothing is dumped.
     */
    public int dumpScheduleInfo(int iSchIndex, String jobDescription, String scheduleName) {
        return -1;
    }
}
