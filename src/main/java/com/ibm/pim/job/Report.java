package com.ibm.pim.job;

import com.ibm.pim.spec.ScriptInputSpec;
import com.ibm.pim.utils.Distribution;

/**
 * A report job: a script with its input parameters and the distribution that receives its output.
 */
public interface Report extends UserJob
{
    String getName();

    ScriptInputSpec getScriptInputSpec();

    String getInputParameterValue(String parameterPath);

    void setInputParameterValue(String parameterPath, String parameterValue);

    Distribution getDistribution();
}
