package com.ibm.pim.extensionpoints;

import com.ibm.pim.system.PIMProgress;
import com.ibm.pim.system.PIMWriter;

import java.util.HashMap;

/**
 * The arguments of a report: its input values, its progress and its output.
 */
public interface ReportGenerateFunctionArguments extends FunctionArguments
{
    /**
     * A raw HashMap, so keys and values come back as Object and need casts.
     */
    HashMap getInputs();

    PIMProgress getProgress();

    /**
     * A PIMWriter, not the PrintWriter that other argument sets give.
     */
    PIMWriter getOutput();
}
