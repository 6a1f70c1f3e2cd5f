package com.ibm.pim.extensionpoints;

/**
 * A rich search report written in Java.
 */
public interface RichSearchReportFunction
{
    /**
     * Has no return value. The report works from the entries in its arguments.
     */
    void richSearchReport(RichSearchReportFunctionArguments arguments);
}
