package com.ibm.ccd.ui.infrastructure.dispatcher;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.EncryptionUtil;
import com.ibm.ccd.ui.infrastructure.exception.UIException;
import com.ibm.ccd.ui.infrastructure.flow.ActionForward;
import com.ibm.ccd.ui.infrastructure.flow.Flow;
import com.ibm.ccd.ui.infrastructure.multipart.MultiPartRequestWrapper;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.configuration.HierarchicalConfiguration;
import org.apache.commons.configuration.XMLConfiguration;

/**
 * RequestProcessor contains the logic to process each HTTPRequest from in an eventType to type command 
 * routing where the command determines logic to be taken for the particular request.
 *  
 */
public class RequestProcessor {

    WPCControllerServlet controllerServlet;

    XMLConfiguration flowConfig;

    Map<String, Flow> flowMap;

    //__errorDuringProcess added in order to eliminate the potential of matching name with any other forwards name
    private final static String ERRORDURINGPROGRESS = "__errorDuringProcess";

    //Count  upto which time the method get process of an exception when path is an async call
    private final static int MAXLEVELS = 15; 

    String errorPage;

    String loginPage;

    public RequestProcessor(){
        flowMap = new ConcurrentHashMap<String, Flow>();
    }

    /**
     * 
     * final callback method that the WPCControllerServlet calls to initialize the flow-config.
     * 
     * @param controllerServlet
     * @param flowConfig
     */
    public void init(WPCControllerServlet controllerServlet, XMLConfiguration flowConfig) {
        this.controllerServlet = controllerServlet;
        this.flowConfig = flowConfig;
        // Clearing the cache on init stops flows built from a previous config from shadowing the
        // new one.
        flowMap.clear();
        // These attributes are read once per init, so a changed error or login page takes effect
        // only after init runs again.
        this.errorPage = flowConfig.getString("global-error[@page]");
        this.loginPage = flowConfig.getString("global-login[@page]");
    }

    /**
     * 
     * Contains the main logic to process each WPC request.
     * 
     * @param request
     * @param response
     * @throws IOException
     * @throws ServletException
     */
    public void process(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            // A link made by the script operation getLoginString logs its user in first, as the pages do.
            if (request.getSession(false) != null && request.getParameter(EncryptionUtil.TRIGO_LOGIN) != null
                    && !((AustinContext) request.getSession().getAttribute("ctx")).getSecurityContext().isValid()) {
                EncryptionUtil.initializeContextUsingLoginInfo(request.getRequestURL() + "?" + request.getQueryString());
            }
            // The request filter gives every request a session and a context ("ctx"), so a request
            // without a session, or whose context has no logged-in user, goes to the login page.
            if (request.getSession(false) == null
                    || !((AustinContext) request.getSession().getAttribute("ctx")).getSecurityContext().isValid()) {
                // not logged in: send the user to the login page
                response.sendRedirect(loginPage);
            } else {
                if(isMultiPartRequest(request)){
                    // The request is wrapped before injection so that commands read parameters
                    // from the multipart body. doForward and doInclude unwrap it again.
                    request = wrapMultipartRequest(request);
                }
                String path = getPath(request.getRequestURI());
                /*
                 * look up the command for this path in flow-config.xml
                 */
                Object uiCommand = null;
                String forThisPage = null;
                Flow flow = getFlow(path);
                try {
                    // A new command instance is created per request, so commands may keep
                    // per-request state in fields.
                    uiCommand = getCommand(flow.getCommand());
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new UIException(e);
                }

                doInject(uiCommand, request, response);
                ActionForward fwd = null;
                try {
                    /* For async calls, every command class must implement interface AsyncEnabled.
                     */
                    /*
                     If specified command is instance of UIAbstractCommand then dispatch call to new workflow.
                     */
                    if (!(uiCommand instanceof UIAbstractCommand)) {
                        List fwdList = flow.getForward();
                        /*
                         there would be forwards only if it is a flow
                         if method is specified in flow-config.xml, then use that particular
                         else use "execute" method
                         */
                        Method executeMethod = null;
                        // The named method must be public and take no arguments, and it must
                        // return a String. Otherwise the reflection call or the cast throws, and
                        // the catch below handles it.
                        if (flow.getMethod() != null  && !"".equals(flow.getMethod())) {
                            executeMethod = uiCommand.getClass().getMethod(flow.getMethod());
                        } else {
                            executeMethod = uiCommand.getClass().getMethod("execute");
                        }
                        /*
                         api returns a string which denotes some name of the forward where in the flow
                         would be delegated to
                         */
                        forThisPage = (String)executeMethod.invoke(uiCommand);
                        // For async flows the method's return value is ignored. The command must
                        // implement AsyncEnabled, or the cast throws and the catch below writes
                        // the error text as the response.
                        if (flow.isAsync()) {
                            //Call processAsyncCall method
                            processAsyncCall((AsyncEnabled)uiCommand, response);
                            return;
                        } else {
                            //iterate over the forwardList to get the location to delegate the flow
                            for (Object elem : fwdList) {
                                // Forward names match ignoring case. A null return from the method
                                // matches nothing, so the UIException below is thrown.
                                if (((ActionForward)elem).getName().equalsIgnoreCase(forThisPage)) {
                                    fwd = (ActionForward)elem;
                                    break;
                                }
                            }
                            // The async case has already returned, so only a missing forward
                            // reaches this throw.
                            if (fwd == null && !flow.isAsync()) {
                                throw new UIException("No matching forward found compare with flow-config.xml and the return " + "statement of the execute method ");
                            }
                        }
                    } else {
                        UIAbstractCommand uiAbsCommand = (UIAbstractCommand)uiCommand;
                        uiAbsCommand.setControllerServlet(controllerServlet);
                        // This branch receives the request, response and flow directly and returns
                        // the forward itself. A null forward fails below and ends on the error
                        // page.
                        fwd = uiAbsCommand.execute(request, response, flow);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    /*
                    If request is async call then responseDataStr = errorDuringProcess + exception message
                    */
                    if (flow.isAsync()) {
                        String responseDataStr = "";
                        Throwable exe = e;
                        int levelCount = 0;
                        // At most MAXLEVELS iterations run, so a cause chain that loops back on
                        // itself cannot spin forever.
                        while (levelCount < MAXLEVELS && exe != null) {
                            if (null != exe.getMessage()) {
                                responseDataStr = responseDataStr + exe.getMessage() + "\n";
                            }
                            exe = exe.getCause();
                            levelCount++;
                        }
                        // When no throwable in the chain had a message, the full stack trace of
                        // the top exception is sent instead.
                        if ("".equalsIgnoreCase(responseDataStr)) {
                            StringWriter sw = new StringWriter();
                            e.printStackTrace(new PrintWriter(sw));
                            responseDataStr = responseDataStr + sw.toString();
                        }
                        // Example: a message "boom" becomes "__errorDuringProcessboom\n", so the
                        // client can tell error text from a normal payload by its prefix.
                        responseDataStr = ERRORDURINGPROGRESS + responseDataStr;
                        response.setContentType("text/plain;charset=utf-8");
                        response.getWriter().write(responseDataStr);
                        return;
                    } else {
                        throw new UIException(e);
                    }

                }
                /*
                 * get path for next page from the matched forward
                 */
                String forwardPage = fwd.getLocation();
                // An unrecognised or null dispatch type dispatches nothing, so the response stays
                // as the command left it.
                if ("forward".equalsIgnoreCase(fwd.getDispatchType())){
                    doForward(forwardPage, request, response);
                } else if ("include".equalsIgnoreCase(fwd.getDispatchType())){
                    doInclude(forwardPage, request, response);
                } else if ("redirect".equalsIgnoreCase(fwd.getDispatchType())){
                    response.sendRedirect(forwardPage);
                }
            }
        } catch (IllegalStateException e) {
            // doForward runs outside the try, so any exception it throws here propagates to the
            // caller of process.
            e.printStackTrace();
            /*
             * An illegal state exception implies that the response was committed
             * after writing it. Do a forward irrespective of what was asked for.
             * This is the error.jsp.
             */
            doForward(errorPage, request, response);
        } catch (Exception e) {
            e.printStackTrace();
            /*
             * Any other failure also forwards to the error page, which shows it.
             */
            request.setAttribute("javax.servlet.error.exception", e);
            doForward(errorPage, request, response);
        }
    }

    /**
     * Contains the logic to process each Async Call request.
     * 
     * @param asynEnabled
     * @param response
     * @throws IOException
     */
    private void processAsyncCall(AsyncEnabled asynEnabled, HttpServletResponse response) throws IOException {
        String asyncResponse = asynEnabled.getResponseContent();
        if ("text/plain".equalsIgnoreCase(asynEnabled.getContentType())){
            response.setContentType("text/plain;charset=utf-8");
        } else {
            response.setContentType("text/xml;charset=utf-8");
        }
        response.getWriter().write(asyncResponse);
    }

    /**
     * will pick out the various attributes and call the setter method on
     * the implementors of interface on the uiCommand object
     *
     * @param uiCommand
     * @param request
     * @param response
     */
    private void doInject(Object uiCommand, HttpServletRequest request, HttpServletResponse response) {
        // Only direct subclasses of UIAbstractCommand skip injection. A class two levels below it
        // still gets parameters and request/response injected.
        if (uiCommand.getClass().getSuperclass() != null && UIAbstractCommand.class == uiCommand.getClass().getSuperclass()) {
            return;
        }
        boolean isRequestResponseEnabled = false;
        // getInterfaces() returns only the interfaces this class declares itself, so
        // RequestResponseEnabled inherited through a superclass or a superinterface is not
        // detected here. The ParameterEnabled check below uses isAssignableFrom and does see
        // inherited ones.
        Class[] interfaceImpClsArray = uiCommand.getClass().getInterfaces();
        String interfaceSrt = new String(RequestResponseEnabled.class.getCanonicalName());
        String interfaceStrClass = null;
        for (Class interfaceClass : interfaceImpClsArray) {

            interfaceStrClass = new String(interfaceClass.getCanonicalName());
            if (interfaceSrt.equalsIgnoreCase(interfaceStrClass)) {
                isRequestResponseEnabled = true;
            }
            interfaceStrClass = null;
        }

        // Here the map comes from the request as passed, so for multipart requests it is the
        // wrapper's parameter map.
        if (ParameterEnabled.class.isAssignableFrom(uiCommand.getClass())) {
            ParameterEnabled paramEnabled = (ParameterEnabled)uiCommand;
            Map parameterMap = this.buildParameterMap(request);
            paramEnabled.setParamertMap(parameterMap);
        }
        if (isRequestResponseEnabled) {
            RequestResponseEnabled rrEnabled = (RequestResponseEnabled)uiCommand;
            rrEnabled.setRequest(request);
            rrEnabled.setResponse(response);
        }
    }

    /**
     * 
     * @param request
     * @return the parameter map of the request
     * 
     */
    private Map buildParameterMap(HttpServletRequest request) {
        return request.getParameterMap();
    }

    /**
     * 
     * @param request
     * @return true if the request is a multipart/form-data POST, false otherwise
     */
    protected boolean isMultiPartRequest(HttpServletRequest request){

        // Only POST bodies are treated as multipart. The content-type prefix check below is
        // case-sensitive.
        if (!"POST".equalsIgnoreCase(request.getMethod())){
            return false;
        }
        String contentType = request.getContentType();
        if (contentType != null && contentType.startsWith("multipart/form-data")){
            return true;
        }
        return false;
    }

    /**
     * 
     * @param uri
     * @param request
     * @param response
     * @throws IOException
     * @throws ServletException
     * @throws IllegalStateException
     */
    protected void doForward(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException, IllegalStateException {
        // unwrap the mpWRapper from the request if it is a multipart request
        if (request instanceof MultiPartRequestWrapper){
            MultiPartRequestWrapper multRequestWrapper = (MultiPartRequestWrapper)request;
            request = multRequestWrapper.getOrginalRequest();
        }
        // The servlet API requires a context-relative path starting with "/". A null dispatcher
        // leads to a 500 response instead of an exception.
        RequestDispatcher rd = getServletContext().getRequestDispatcher(uri);
        if (rd == null){
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "Error during forward");
        } else{
            rd.forward(request, response);
        }
    }

    /**
     * 
     * @param uri
     * @param request
     * @param response
     * @throws IOException
     * @throws ServletException
     * @throws IllegalStateException
     */
    protected void doInclude(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException, IllegalStateException {
        // unwrap the mpWRapper from the request if it is a multipart request
        if (request instanceof MultiPartRequestWrapper){
            MultiPartRequestWrapper multRequestWrapper = (MultiPartRequestWrapper)request;
            request = multRequestWrapper.getOrginalRequest();
        }
        RequestDispatcher rd = getServletContext().getRequestDispatcher(uri);
        if (rd == null){
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "Error during forward");
        } else{
            rd.include(request, response);
        }
    }

    /**
     * 
     * ServletContext is available in the controller servlet, so we just return it from there
     * 
     * @return
     */
    protected ServletContext getServletContext() {
        // controllerServlet is set only in init, so forwarding before init throws
        // NullPointerException.
        return controllerServlet.getServletContext();
    }

    /**
     * 
     * Parses the incoming request and figures out a particular path form the request
     * 
     * @param requestPath
     * @return
     */
    public String getPath(String requestPath) {
        // Keeps the last URI segment and drops its final extension, e.g. "/ctx/Blank.wpc" gives
        // "Blank" and "/ctx/a.b.wpc" gives "a.b". A last segment without a dot makes lastIndexOf
        // return -1, and substring then throws.
        String path = requestPath.substring(requestPath.lastIndexOf("/") + 1, requestPath.length());
        return path.substring(0, path.lastIndexOf("."));
    }

    /**
     * Get the Flow denoted by the specified path in the flow-config.xml file
     * 
     * @param path
     * @return
     */
    public Flow getFlow(String path) {

        // The cache is keyed by the exact path, while config matching ignores case, so "Blank" and
        // "blank" get separate entries that resolve to the same flow. An unknown path returns an
        // empty Flow, which is not cached, whose null command makes Class.forName fail.
        Flow cached = flowMap.get(path);
        if (cached == null) {
            Flow flow = new Flow();
            List flowList = flowConfig.configurationsAt("flow-mapping.flows.flow");
            for (Object elem : flowList) {
                HierarchicalConfiguration sub = (HierarchicalConfiguration)elem;
                if (path.equalsIgnoreCase(sub.getString("[@path]"))) {
                    flow.setPath(path);
                    flow.setCommand(sub.getString("[@command]"));
                    flow.setMethod(sub.getString("[@method]"));

                    List forwards = sub.configurationsAt("flow-dispatch");
                    for (Object elem1 : forwards) {
                        ActionForward actnFwd = new ActionForward();
                        HierarchicalConfiguration sub1 = (HierarchicalConfiguration)elem1;
                        actnFwd.setName(sub1.getString("[@name]"));
                        actnFwd.setLocation(sub1.getString("[@location]"));
                        actnFwd.setDispatchType(sub1.getString("[@dispatchType]"));
                        flow.setForward(actnFwd);
                        actnFwd = null;
                    }
                    break;
                }
            }

            // Async flows are scanned after normal ones. A path listed in both keeps the normal
            // forwards but takes the async command and method and is marked async.
            List asyncflowList = flowConfig.configurationsAt("flow-mapping.async-flows.async-flow");
            for (Object elem : asyncflowList) {
                HierarchicalConfiguration sub = (HierarchicalConfiguration)elem;
                if (path.equalsIgnoreCase(sub.getString("[@path]"))) {
                    flow.setPath(path);
                    flow.setCommand(sub.getString("[@command]"));
                    flow.setMethod(sub.getString("[@method]"));
                    flow.setAsync(true);
                    break;
                }
            }
            if (flow.getPath() != null) {
                flowMap.put(path, flow);
            }
            return flow;
        } else
            return cached;
    }

    /**
     * 
     * @param command
     * @return
     * @throws Exception 
     */
    protected Object getCommand(String command) throws Exception {
        Class commandCls = null;
        Object commandClass = null;
        // The class must have an accessible no-argument constructor. A null name throws
        // NullPointerException.
        commandCls = Class.forName(command);
        commandClass = commandCls.newInstance();
        return commandClass;
    }
    /**
     * 
     * @param request
     * @return
     */
    protected HttpServletRequest wrapMultipartRequest(HttpServletRequest request) throws IOException{
        return  new MultiPartRequestWrapper(request);
    }

    public static void main(String[] args) {
        RequestProcessor rp = new RequestProcessor();
        try {
            rp.flowConfig = new XMLConfiguration("/home/example/webapp/public_html/flow-config.xml");
        } catch (Exception e) {
            e.printStackTrace();
        }
        rp.getPath("/Blank.wpc");
    }

    public void setFlowConfig(XMLConfiguration flowConfig) {
        this.flowConfig = flowConfig;
    }
}
