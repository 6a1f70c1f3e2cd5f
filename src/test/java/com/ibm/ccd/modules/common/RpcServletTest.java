package com.ibm.ccd.modules.common;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.EnumSet;

import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Test;

import com.ibm.ccd.common.enums.gen.RpcModuleEnum;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.testsupport.TestDatabase;

/**
 * Calls of the RPC servlet by a logged-in user, served as the application server serves it: the
 * modules of etc/default/rpc.conf.xml answer, and a call of a method the module lacks is refused
 * with the generic error while the server goes on answering; the left pane's module list leaves
 * out the modules that are not enabled.
 */
public class RpcServletTest
{
    @Test
    public void aModuleCallAnswersAndAnUnknownMethodIsRefused() throws Exception
    {
        TestDatabase.adminContext();
        Server server = new Server(0);
        WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
        // the login: the session holds the administrator's context, current on the request's thread
        webapp.addFilter(new FilterHolder(new Filter()
        {
            public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException
            {
                try
                {
                    ((HttpServletRequest) req).getSession().setAttribute("ctx", TestDatabase.adminContext());
                }
                catch (Exception e)
                {
                    throw new ServletException(e);
                }
                chain.doFilter(req, res);
            }

            public void init(FilterConfig config)
            {
            }

            public void destroy()
            {
            }
        }), "/*", EnumSet.of(DispatcherType.REQUEST));
        server.setHandler(webapp);
        server.start();
        try
        {
            String rpc = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/modules/rpcServlet";
            String body = get(rpc + "?__moduleName=LeftPane&__methodName=addModule&moniker=SpecExplorer&saveParam=x");
            assertTrue(body, body.contains("<xmlhttp>") && body.matches("(?s).*<windowId>\\d+</windowId>.*"));
            String windowId = body.replaceAll("(?s).*<windowId>(\\d+)</windowId>.*", "$1");

            body = get(rpc + "?__moduleName=LeftPane&__methodName=noSuchMethod");
            assertTrue(body, body.contains("<error id=\"E_GENERIC\">"));
            body = get(rpc + "?__moduleName=LeftPane&__methodName=removeModule&windowId=" + windowId);
            assertTrue(body, body.contains("<xmlhttp>") && !body.contains("<error"));
            // the docstore browser is not enabled in the test's settings, so it is not offered
            body = get(rpc + "?__moduleName=LeftPane&__methodName=refreshModuleList");
            assertTrue(body, body.contains("<m k=\"AlertsModule\"/>") && !body.contains("DocStoreExplorer"));
            StringBuffer buf = new StringBuffer();
            TestDatabase.adminContext();
            ModuleStateServer.refreshModuleList(buf);
            assertTrue(buf.toString(), buf.indexOf("<m k=\"AlertsModule\"/>") >= 0 && buf.indexOf("DocStoreExplorer") < 0);
        }
        finally
        {
            server.stop();
        }
    }

    @Test
    public void aModuleWithoutAClassListsNoMethods() throws Exception
    {
        // the class is optional: a module without one is read, with no method to call
        TestDatabase.adminContext();
        RpcModuleAdapter.getModules(); // loaded first from the installed file
        Path conf = Paths.get(Const.TOP, "etc/default/rpc.conf.xml");
        byte[] installed = Files.readAllBytes(conf);
        Files.write(conf, "<modules><module name=\"CustomPagesModule\"><method name=\"getScripts\"/></module></modules>".getBytes());
        try
        {
            RpcModuleAdapter.init();
            assertTrue(RpcModuleAdapter.getAdapterFor(RpcModuleEnum.CUSTOMPAGESMODULE_ENUM).getMethods().isEmpty());
        }
        finally
        {
            Files.write(conf, installed);
            RpcModuleAdapter.init();
        }
    }

    private static String get(String url) throws Exception
    {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        return new String(http.getInputStream().readAllBytes(), "UTF-8");
    }
}
