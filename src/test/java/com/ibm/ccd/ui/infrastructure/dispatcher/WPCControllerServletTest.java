package com.ibm.ccd.ui.infrastructure.dispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.per.modules.AlertsModule;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.common.util.EncryptionUtil;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.docstore.util.DocLoader;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.ccd.testsupport.WebSession;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.organization.Role;
import com.ibm.pim.organization.User;
import com.ibm.pim.organization.UserSetting;
import com.ibm.pim.workflow.Workflow;
import com.ibm.pim.workflow.WorkflowStep;

/**
 * The web application served as the application server serves it: the login page, then *.wpc
 * requests through the filters and the controller servlet to the command of their flow in
 * flow-config.xml and on to its JSP, or to the global error page.
 */
public class WPCControllerServletTest
{
    private static Server server;
    private static String base;
    private final WebSession session = new WebSession(base);

    @BeforeClass
    public static void startServer() throws Exception
    {
        TestDatabase.adminContext();
        // the login script into the company's docstore, as the first start loads it
        new DocLoader().readXML("src/db", "src/db/docstore.xml", "UTF-8");
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        server = TestDatabase.startWebApp();
        base = TestDatabase.baseUrl(server);
    }

    @AfterClass
    public static void stopServer() throws Exception
    {
        server.stop();
    }

    /** Sends the request in this test's session (POST when a form is given); the connection, answered. */
    private HttpURLConnection send(String path, String form) throws Exception
    {
        return session.send(path, null, form);
    }

    @Test
    public void theLoginPageLogsInAndRefusesAWrongPassword() throws Exception
    {
        // a flow without a login goes to the login page, the welcome page
        HttpURLConnection http = send("/home.wpc", null);
        assertEquals(302, http.getResponseCode());
        assertTrue(http.getHeaderField("Location"), http.getHeaderField("Location").endsWith("/login.jsp"));
        String page = WebSession.body(send("/", null));
        assertTrue(page, page.contains("name=\"password\"") && !page.contains("Directory"));

        page = WebSession.body(send("/login.jsp", "cmpcode=" + TestDatabase.COMPANY + "&username=Admin&password=wrong"));
        assertTrue(page, page.contains("JAVAAPI_ERROR_INVALID_CREDENTIALS_ENTERED") && page.contains("name=\"password\""));
        page = WebSession.body(send("/login.jsp", "cmpcode=nocompany&username=Admin&password=trinitron"));
        assertTrue(page, page.contains("JAVAAPI_ERROR_INVALID_CREDENTIALS_ENTERED"));

        http = send("/login.jsp", "cmpcode=" + TestDatabase.COMPANY + "&username=Admin&password=trinitron");
        assertEquals(302, http.getResponseCode());
        assertTrue(http.getHeaderField("Location"), http.getHeaderField("Location").endsWith("/home.wpc"));
        page = WebSession.body(send("/home.wpc", null));
        assertTrue(page, page.contains("Home: classic") && page.contains("Admin (" + TestDatabase.COMPANY + ")")
            && page.contains("\"items\""));
    }

    /** A link made by getLoginString logs its user in, at a page and at a flow, in a new session. */
    @Test
    public void aLoginLinkOpensItsPageInANewSession() throws Exception
    {
        TestDatabase.adminContext();
        Date tomorrow = new Date(System.currentTimeMillis() + 86400000L);
        String page = WebSession.body(send(EncryptionUtil.getFullLoginString(base + "/worklist.jsp", tomorrow, TestDatabase.ADMIN).substring(base.length()), null));
        assertTrue(page, page.contains("<h1>Worklist</h1>"));
        String link = EncryptionUtil.getFullLoginString(base + "/home.wpc", tomorrow, TestDatabase.ADMIN);
        page = WebSession.body(new WebSession(base).send(link.substring(base.length()), null, null));
        assertTrue(page, page.contains("Home: classic") && page.contains("Admin (" + TestDatabase.COMPANY + ")"));
    }

    /** A user whose locale setting names a language only logs in. */
    @Test
    public void aUserWithALanguageOnlyLocaleLogsIn() throws Exception
    {
        TestDatabase.adminContext();
        User admin = PIMContextFactory.getCurrentContext().getOrganizationManager().getUser(TestDatabase.ADMIN);
        admin.setUserSettingValue(UserSetting.LOCALE, "en");
        admin.save();
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        try
        {
            HttpURLConnection http = send("/login.jsp", "cmpcode=" + TestDatabase.COMPANY + "&username=Admin&password=trinitron");
            assertEquals(302, http.getResponseCode());
            assertTrue(http.getHeaderField("Location"), http.getHeaderField("Location").endsWith("/home.wpc"));
        }
        finally
        {
            admin.setUserSettingValue(UserSetting.LOCALE, "en_US");
            admin.save();
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
    }

    /** The home page's quick links are saved, the target one active, also when a name holds a comma. */
    @Test
    public void theHomePageSavesQuickLinks() throws Exception
    {
        send("/login.jsp", "cmpcode=" + TestDatabase.COMPANY + "&username=Admin&password=trinitron");
        send("/quickLinksModify.wpc", "sourceName=Sales%2C+EMEA&source=sales&targetName=Worklist&target=worklist");
        String body = WebSession.body(send("/quickLinks.wpc", null));
        assertTrue(body, body.contains("\"qLName\": \"Worklist\"") && body.contains("\"qLValue\": \"worklist\"")
            && body.contains("\"qLActive\": \"Y\""));
    }

    /** The home page's alerts module given no effective company shows that no alerts are found. */
    @Test
    public void theAlertsModuleWithoutACompanyListsNoAlerts() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        String html = new AlertsModule().getModuleHTML(null, new HashMap());
        assertTrue(html, html.contains(ctx.getMessage(ResourceList.COMMON_INFO_NO_ALERTS_FOUND)));
    }

    @Test
    public void wpcRequestsRunTheirFlowOrEndOnTheErrorPage() throws Exception
    {
        send("/login.jsp", "cmpcode=" + TestDatabase.COMPANY + "&username=Admin&password=trinitron");

        // a category of a hierarchy, and a collaboration area on it, made through the Java API
        AustinContext admin = TestDatabase.adminContext();
        Context api = PIMContextFactory.getCurrentContext();
        ISpec spec = (ISpec) ScriptOperationsMutablespec.buildTestSpec(null, "Web spec", SpecTypeEnum.PRIMARY_SPEC_ENUM.db, 1, admin);
        ICategoryTree tree = (ICategoryTree) ScriptOperationsCategory.newCategoryTree(null, spec, "Web tree", null, admin);
        HierarchyImpl hierarchy = (HierarchyImpl) api.getHierarchyManager().getHierarchy("Web tree");
        CategoryImpl shoes = (CategoryImpl) hierarchy.createCategory("", "/", "Shoes");
        hierarchy.save();
        Workflow wfl = api.getWorkflowManager().createCategoryWorkflow("Web review", "review");
        WorkflowStep review = wfl.addStep("Review", "check the category", WorkflowStep.Type.MODIFY_STEP);
        Role admins = api.getOrganizationManager().getRole(TestDatabase.ADMIN_ROLE);
        review.addPerformer(admins);
        wfl.getInitialStep().setNextStep("SUCCESS", review);
        review.setNextStep("DONE", wfl.getSuccessStep());
        wfl.save();
        CategoryCollaborationArea area = api.getCollaborationAreaManager().createCategoryCollaborationArea("Web area", wfl, hierarchy);
        area.setAdministrators(Collections.<Performer>singletonList(admins));
        area.save();
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();

        // a flow's command checks the category out, and the JSP of the name it returns shows it;
        // a second checkout is refused with the category's state
        String form = "ctr_id=" + tree.getId() + "&category_id=" + shoes.getID() + "&colAreaName=Web+area";
        HttpURLConnection http = send("/categoryCheckout.wpc", form);
        String page = WebSession.body(http);
        assertEquals(page, 200, http.getResponseCode());
        assertTrue(page, page.contains("<span id=\"result\">checkedOut</span>"));
        page = WebSession.body(send("/categoryCheckout.wpc", form));
        assertTrue(page, page.contains("<span id=\"result\">checkoutFailed</span>") && page.contains("category_state: checked_out"));

        // the async flow runs its command's method; the content repository refuses the logon,
        // and the messages of its failure are the answer
        http = send("/cmsSearch.wpc?q_text=x", null);
        String body = WebSession.body(http);
        assertEquals(200, http.getResponseCode());
        assertEquals("no-cache", http.getHeaderField("Cache-Control"));
        assertTrue(body, body.startsWith("__errorDuringProcess") && body.contains("INTEGRATION_ERROR_LOGIN_TO_REPOSITORY") && body.contains("refused")
            && !body.contains("\tat "));

        // no flow for the path: the global error page, showing the failure
        http = send("/x.wpc", null);
        body = WebSession.body(http);
        assertEquals(500, http.getResponseCode());
        assertTrue(body, body.contains("<h1>Error</h1>") && body.contains("UIException"));
    }
}
