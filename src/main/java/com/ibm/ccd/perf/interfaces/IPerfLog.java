package com.ibm.ccd.perf.interfaces;

import java.io.Writer;

/**
 * Timings of named sections of the work of a thread, dumped to the performance log.
 */
public interface IPerfLog
{
    public void begin(String sName);

    public void beginIteration(String sName);

    /**
     * Closes the section opened by begin with the same name.
     */
    public void end(String sName);

    public void endIteration(String sName);

    public void reset();

    public void dump(Writer out);

    public String[][] dumpInProgress();

    public void initSchedulePerfLogging();

    public ISchedulePerfLog getSchedulePerfLog();

    /**
     * -1 means nothing was dumped and there is no profile id, as DummyPerfLog returns.
     */
    public int dump();

    public int dump(int iSchIndex);

    public int dumpScheduleInfo(int iSchIndex, String jobDescription, String scheduleName);
}
