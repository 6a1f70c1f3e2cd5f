package com.ibm.ccd.ui.infrastructure.dispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Test;

import com.ibm.ccd.testsupport.TestDatabase;

/**
 * The web application served as the application server serves it: a *.wpc request goes through
 * the filters and the controller servlet to the command of its flow in flow-config.xml, or to the
 * global error page.
 */
public class WPCControllerServletTest
{
    @Test
    public void wpcRequestsRunTheirFlowOrEndOnTheErrorPage() throws Exception
    {
        TestDatabase.start();
        Server server = new Server(0);
        server.setHandler(new WebAppContext("src/main/webapp", "/"));
        server.start();
        try
        {
            String base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
            // the async flow runs its command's method; the content repository refuses the logon,
            // and the messages of its failure are the answer
            HttpURLConnection http = (HttpURLConnection) new URL(base + "/cmsSearch.wpc?q_text=x").openConnection();
            String body = new String(http.getInputStream().readAllBytes(), "UTF-8");
            assertEquals(200, http.getResponseCode());
            assertEquals("no-cache", http.getHeaderField("Cache-Control"));
            assertTrue(body, body.startsWith("__errorDuringProcess") && body.contains("INTEGRATION_ERROR_LOGIN_TO_REPOSITORY") && body.contains("refused")
                && !body.contains("\tat "));

            // no flow for the path: the global error page "/", the application's folder
            http = (HttpURLConnection) new URL(base + "/x.wpc").openConnection();
            body = new String(http.getInputStream().readAllBytes(), "UTF-8");
            assertEquals(200, http.getResponseCode());
            assertTrue(body, body.contains("<title>Directory: /</title>"));
        }
        finally
        {
            server.stop();
        }
    }
}
