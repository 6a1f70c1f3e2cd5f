package com.ibm.pim.extensionpoints;

import java.io.PrintWriter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The arguments of a trigger: the HTTP request that ran it and the response to write.
 */
public interface TriggerFunctionArguments extends FunctionArguments
{
    /**
     * The servlet request that ran the trigger. Its parameters come through the standard
     * HttpServletRequest calls.
     */
    HttpServletRequest getRequest();

    HttpServletResponse getResponse();

    PrintWriter getOutput();
}
