package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ModuleServerErrEnum;
import com.ibm.ccd.common.enums.gen.RpcModuleEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet for XMLHttp RPC calls. Every response is one <xmlhttp> XML document that holds either a
 * single <error> element or the output the module wrote.
 */
public class RpcServlet extends HttpServlet {

    public static final String  copyright       = "Licensed Material - Property of Example Corp. , 5724-I68. "
            + "Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted "
            + "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with "
            + "Example Corp.";

    /**
     * Use a logger instance for all logging throughout this class
     */
    private static Logger       logger = Logger.getLogger(RpcServlet.class.getName());

    public RpcServlet() {
    }


    /*-------------------------------------------------------------------------*
     * doGet method                                                            *
     *-------------------------------------------------------------------------*/

    /**
     * Handles HTTP GET requests.
     */
    public void doGet(HttpServletRequest request, 
    		          HttpServletResponse response)
        throws IOException {
        // GET is handled exactly like POST, so the module and method parameters may come in the
        // query string or the form body.
        doPost(request,response);
    }


    /*-------------------------------------------------------------------------*
     * doPost method                                                           *
     *-------------------------------------------------------------------------*/

    /**
     * Handles HTTP POST requests.
     */
    public void doPost(HttpServletRequest request, 
    		           HttpServletResponse response)
        throws IOException {

        // Any Throwable that reaches the outer catch is only logged and never rethrown. The
        // finally always unregisters the request.
        try {
            // Set the context content type and encoding.
            response.setContentType("text/xml; charset=" + Const.CHARSET_VALUE);

            // Register JSP with the framework
            FuzaoThread.registerJSP(this.getClass().getName(), request);

            ModuleServerException   res             = null;
            StringBuffer            buf             = new StringBuffer();
            AustinContext           curCtx          = AustinContext.getCurrentContext();

            // First check the context as to whether it is valid.
            if (curCtx == null ||
                !curCtx.getSecurityContext().isValid()
            ) {
                // A missing context or an invalid security context is reported as a timeout, and
                // no module action runs.
                res = new ModuleServerException(ModuleServerErrEnum.E_TIMEOUT_ENUM);
            }
            else {
                // If it is a valid context, proceed to handle the action.
                try {
                    // Before starting the process, set up the context and
                    // the transaction.
                    handleActionSetup(request, buf);
                }
                catch (ModuleServerException ex) {
                    // A module error keeps its own enum, description and extra XML for the
                    // response.
                    res = ex;
                }
                catch (Throwable ex) {
                	// Any other failure is logged here and sent to the client only as the generic
                	// error enum.
                	logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ex);

                    // Have to catch generic throwable and create a generic exception.
                    res = new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM);
                }
            }

            // The writer is opened only after the action has finished, so buf is complete before
            // output starts. On error, whatever the module put in buf is dropped.
            PrintWriter out = response.getWriter();

            out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            out.println("<xmlhttp>\n");

            // output the error enum ID if an error has occured
            if (res != null) {
                com.ibm.ccd.common.enums.Enum errEnum = res.getErrEnum();
                String errDesc = res.getErrDesc();
                String errXml  = res.getErrXml();

                out.print("  <error id=\"" + errEnum.db + "\"");

                if (errDesc != null) {
                    // The description goes into an attribute value, so it is HTML-escaped first.
                    out.print(" d=\"" + StringUtils.escapeForHTML(errDesc) + "\"");
                }

                out.println(">");

                if (errXml != null) {
                    // errXml is written as given, so it must already be well-formed XML.
                    out.print(errXml);
                }

                out.println("</error>");
            }
            else {
                // else output the data that was passed to us by the RPC
                out.println(buf);
            }

            out.println("</xmlhttp>");
            out.flush();
            out.close();
        }
        catch (Throwable e) {
        	logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
        }
        finally {
            // Unregister JSP from the framework
            FuzaoThread.unregisterJSP(request);
        }
    }


    /*-------------------------------------------------------------------------*
     * Static Methods Section                                                  *
     *-------------------------------------------------------------------------*/

    /**
     * Before start to handle the XMLHttp action, sets up the transaction context
     */
    private static final void handleActionSetup(HttpServletRequest request, StringBuffer buf)
        throws ModuleServerException {

            // The flag is set only after commit returns. A failure in handleAction or in commit
            // itself rolls back in the finally, and the exception still propagates to doPost.
            boolean commitComplete = false;
            try {
                // Indicate that this thread will use database transaction.
                ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

                // Handle the action.
                handleAction(request, buf);

                // At this stage if everything has been successful it can be concluded that
                // the framework processed fine.
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                commitComplete = true;
            }
            finally {
                // Add finally block so under all exceptions we execute the roll back logic
                if (!commitComplete) {
                    ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                }
            }
    }

    /**
     * Handles the XMLHttp action supported, determines what method to call in the module
     * and invokes the action.
     */
    private static final void handleAction(HttpServletRequest request, StringBuffer buf)
        throws ModuleServerException {

        // These two request parameters choose the target. The module is found by its enum db name.
        String moduleName = request.getParameter("__moduleName");
        String mtdName    = request.getParameter("__methodName");

        RpcModuleEnum rpc = RpcModuleEnum.getEnumFromDbName(moduleName);

        RpcModuleAdapter moduleAdapter = RpcModuleAdapter.getAdapterFor(rpc);
        moduleAdapter.invoke(request, buf, mtdName);
    }
}
