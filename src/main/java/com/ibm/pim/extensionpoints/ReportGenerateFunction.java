package com.ibm.pim.extensionpoints;

/**
 * A report written in Java.
 */
public interface ReportGenerateFunction
{
    /**
     * Has no return value. Report output goes through the PIMWriter on its arguments.
     */
    void reportGenerate(ReportGenerateFunctionArguments arguments);
}
