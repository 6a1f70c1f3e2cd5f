/*
 * Invokes a ReportGenerateFunction customization with this object as its arguments, then copies
 * the report writer back into the caller's context map. run must come first: it creates the
 * mappings that getInputs, getProgress and getOutput read, so calling them earlier hits a null
 * field.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.pim.extensionpoints.ReportGenerateFunction;
import com.ibm.pim.extensionpoints.ReportGenerateFunctionArguments;
import com.ibm.pim.system.PIMProgress;
import com.ibm.pim.system.PIMWriter;

import java.util.ArrayList;
import java.util.HashMap;

public class ReportGenerateFunctionArgumentsImpl extends AbstractUserFunctionInvoker implements ReportGenerateFunctionArguments {

    private DefaultArgumentMappings defaultMapping;
    private ReportGenerateFunction scriptClass;

    public Object run(Object scriptClass, HashMap hmContext, ArrayList args, String methodName) {
        defaultMapping = new DefaultArgumentMappings(hmContext);
        this.scriptClass = (ReportGenerateFunction) scriptClass;
        this.scriptClass.reportGenerate(this);
        // Done after reportGenerate so whatever the report wrote through getOutput reaches the
        // context.
        defaultMapping.updateContextForWPCWriter(hmContext, this.getOutput());
        // Always null; results travel through hmContext.
        return null;
    }

    @Override
    public HashMap getInputs() {
        return defaultMapping.getInputs(null);
    }

    @Override
    public PIMProgress getProgress() {
        return defaultMapping.getProgress(null);
    }

    @Override
    public PIMWriter getOutput() {
        return defaultMapping.getWPCOutput(null);
    }
}
