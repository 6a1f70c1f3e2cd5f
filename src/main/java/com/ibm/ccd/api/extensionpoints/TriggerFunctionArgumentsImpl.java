/*
 * Adapts a trigger script to the TriggerFunction callback. run wraps the context map in a
 * DefaultArgumentMappings, casts the script to TriggerFunction and calls trigger with this object.
 * During that call the script gets its output writer, request and response through the getters,
 * which read the mapping stored by run, so run must come first; run always returns null.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.pim.extensionpoints.TriggerFunction;
import com.ibm.pim.extensionpoints.TriggerFunctionArguments;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TriggerFunctionArgumentsImpl extends AbstractUserFunctionInvoker implements TriggerFunctionArguments
{
    private DefaultArgumentMappings defaultMapping;

    public TriggerFunctionArgumentsImpl()
    {
    }

    public Object run(Object scriptClass, HashMap hmContext, ArrayList args, String methodName)
    {
        // Rebuilt on every run call, so the getters read from the context map passed most
        // recently.
        defaultMapping = new DefaultArgumentMappings(hmContext);

        this.scriptClass = (TriggerFunction) scriptClass;

        this.scriptClass.trigger(this);
        return null;
    }

    private TriggerFunction scriptClass;

    public PrintWriter getOutput()
    {
        return defaultMapping.getOutput(null);
    }

    public HttpServletRequest getRequest()
    {
        return defaultMapping.getRequest(null);
    }

    public HttpServletResponse getResponse()
    {
        return defaultMapping.getResponse(null);
    }
}
