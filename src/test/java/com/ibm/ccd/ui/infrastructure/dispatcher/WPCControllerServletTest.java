package com.ibm.ccd.ui.infrastructure.dispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration.ClassList;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.docstore.util.DocLoader;
import com.ibm.ccd.testsupport.TestDatabase;

/**
 * The web application served as the application server serves it: the login page, then *.wpc
 * requests through the filters and the controller servlet to the command of their flow in
 * flow-config.xml and on to its JSP, or to the global error page.
 */
public class WPCControllerServletTest
{
    private static Server server;
    private static String base;
    private String cookie;

    @BeforeClass
    public static void startServer() throws Exception
    {
        TestDatabase.adminContext();
        // the login script into the company's docstore, as the first start loads it
        new DocLoader().readXML("src/db", "src/db/docstore.xml", "UTF-8");
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        server = new Server(0);
        ClassList.setServerDefault(server).addBefore("org.eclipse.jetty.webapp.JettyWebXmlConfiguration",
            "org.eclipse.jetty.annotations.AnnotationConfiguration");
        server.setHandler(new WebAppContext("src/main/webapp", "/"));
        server.start();
        base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    @AfterClass
    public static void stopServer() throws Exception
    {
        server.stop();
    }

    /** Sends the request in this test's session (POST when a form is given); the connection, answered. */
    private HttpURLConnection send(String path, String form) throws Exception
    {
        HttpURLConnection http = (HttpURLConnection) new URL(base + path).openConnection();
        http.setInstanceFollowRedirects(false);
        if (cookie != null)
        {
            http.setRequestProperty("Cookie", cookie);
        }
        if (form != null)
        {
            http.setDoOutput(true);
            http.getOutputStream().write(form.getBytes("UTF-8"));
        }
        http.getResponseCode();
        if (http.getHeaderField("Set-Cookie") != null)
        {
            cookie = http.getHeaderField("Set-Cookie").split(";")[0];
        }
        return http;
    }

    private static String body(HttpURLConnection http) throws Exception
    {
        return new String((http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()).readAllBytes(), "UTF-8");
    }

    @Test
    public void theLoginPageLogsInAndRefusesAWrongPassword() throws Exception
    {
        // a flow without a login goes to the login page, the welcome page
        HttpURLConnection http = send("/home.wpc", null);
        assertEquals(302, http.getResponseCode());
        assertTrue(http.getHeaderField("Location"), http.getHeaderField("Location").endsWith("/login.jsp"));
        String page = body(send("/", null));
        assertTrue(page, page.contains("name=\"password\"") && !page.contains("Directory"));

        page = body(send("/login.jsp", "cmpcode=" + TestDatabase.COMPANY + "&username=Admin&password=wrong"));
        assertTrue(page, page.contains("JAVAAPI_ERROR_INVALID_CREDENTIALS_ENTERED") && page.contains("name=\"password\""));
        page = body(send("/login.jsp", "cmpcode=nocompany&username=Admin&password=trinitron"));
        assertTrue(page, page.contains("JAVAAPI_ERROR_INVALID_CREDENTIALS_ENTERED"));

        http = send("/login.jsp", "cmpcode=" + TestDatabase.COMPANY + "&username=Admin&password=trinitron");
        assertEquals(302, http.getResponseCode());
        assertTrue(http.getHeaderField("Location"), http.getHeaderField("Location").endsWith("/home.wpc"));
        page = body(send("/home.wpc", null));
        assertTrue(page, page.contains("Home: classic") && page.contains("Admin (" + TestDatabase.COMPANY + ")")
            && page.contains("\"items\""));
    }

    @Test
    public void wpcRequestsRunTheirFlowOrEndOnTheErrorPage() throws Exception
    {
        send("/login.jsp", "cmpcode=" + TestDatabase.COMPANY + "&username=Admin&password=trinitron");

        // a flow's command (its execute method: the classic edit, the user having no setting for the
        // simplified one) and the JSP of the name it returns
        HttpURLConnection http = send("/singleEditSwitch.wpc?doit=edit_items&catalog_id=-1&item_ids=5", null);
        String page = body(http);
        assertEquals(page, 200, http.getResponseCode());
        assertTrue(page, page.contains("<span id=\"result\">classicitemedit</span>") && page.contains("name=\"itmId\" value=\"5\""));

        // the async flow runs its command's method; with no content management system set up,
        // the messages of its failure are the answer
        http = send("/cmsSearch.wpc?q_text=x", null);
        String body = body(http);
        assertEquals(200, http.getResponseCode());
        assertEquals("no-cache", http.getHeaderField("Cache-Control"));
        assertTrue(body, body.startsWith("__errorDuringProcess") && body.contains("INTEGRATION_ERROR_CMS_CONFIG_FILE_NOT_FOUND")
            && !body.contains("\tat "));

        // no flow for the path: the global error page, showing the failure
        http = send("/x.wpc", null);
        body = body(http);
        assertEquals(500, http.getResponseCode());
        assertTrue(body, body.contains("<h1>Error</h1>") && body.contains("UIException"));
    }
}
