/*
 * Builds all test data once, before the web application starts: a spec, a hierarchy with the
 * categories Shoes and Boots, a catalog whose items are V1, V2 and V3, and a workflow area holding
 * V2 and V3. The ids it records in static fields are read by the tests to build their request
 * paths. Each test instance drives the running server through its own WebSession, so a login in
 * one test does not carry over into another. Most tests post the login form first, and later
 * requests go out with the cookie the login set.
 */
package com.ibm.ccd.ui.singleedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.ccd.api.ApiTestHelper;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.docstore.util.DocLoader;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.rendering.common.SmartRenderer;
import com.ibm.ccd.rendering.interfaces.IRenderingWidgets;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.TabsWidget;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.ccd.testsupport.WebSession;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.organization.Role;
import com.ibm.pim.workflow.Workflow;
import com.ibm.pim.workflow.WorkflowStep;

/**
 * The single edit views and the worklist's stores, served as the application server serves them:
 * a catalog of three items on a hierarchy of two categories, the first item mapped to both, and an
 * item collaboration area whose step holds the other two.
 */
public class SingleEditViewsTest
{
    private static Server server;
    private static String base;
    /**
     * Set only by startServer and read-only afterwards; itemId is the id of item V1.
     */
    private static int treeId, catalogId, itemId, shoesId, bootsId;
    private final WebSession session = new WebSession(base);

    @BeforeClass
    public static void startServer() throws Exception
    {
        AustinContext admin = TestDatabase.adminContext();
        // Nothing is committed until the end of this method, so the single commit there covers
        // these docstore documents along with everything built below.
        new DocLoader().readXML("src/db", "src/db/docstore.xml", "UTF-8");
        Context api = PIMContextFactory.getCurrentContext();
        ISpec spec = (ISpec) ScriptOperationsMutablespec.buildTestSpec(null, "Single edit spec", SpecTypeEnum.PRIMARY_SPEC_ENUM.db, 1, admin);
        ICategoryTree tree = (ICategoryTree) ScriptOperationsCategory.newCategoryTree(null, spec, "Single edit tree", null, admin);
        treeId = tree.getId();
        Hierarchy hierarchy = api.getHierarchyManager().getHierarchy("Single edit tree");
        CategoryImpl shoes = (CategoryImpl) hierarchy.createCategory("", "/", "Shoes");
        CategoryImpl boots = (CategoryImpl) hierarchy.createCategory("", "/", "Boots");
        hierarchy.save();
        shoesId = shoes.getID();
        bootsId = boots.getID();
        catalogId = ((ICatalog) ScriptOperationsCatalog.newCatalog(null, spec, "Single edit catalog", tree, null, admin)).getId();
        // Each pass creates and saves one catalog item under the next primary key.
        for (String pk : new String[] { "V1", "V2", "V3" })
        {
            IItem item = (IItem) ScriptOperationsItem.newCtgItem(null, "Single edit catalog", false, false, false, admin);
            item.setPrimaryKey(pk);
            ScriptOperationsItem.saveCtgItem(null, item);
            // Only the V1 pass changes itemId; on the V2 and V3 passes the conditional hands back
            // the value already stored.
            itemId = "V1".equals(pk) ? item.getId() : itemId;
        }
        Catalog catalog = api.getCatalogManager().getCatalog("Single edit catalog");
        Item mapped = catalog.getItemByPrimaryKey("V1");
        // V1 is mapped to Shoes and then to Boots, and the item view is expected to list them in
        // that order, as [shoesId, bootsId].
        mapped.mapToCategory(hierarchy.getCategoryByPath("Shoes", "/"));
        mapped.mapToCategory(hierarchy.getCategoryByPath("Boots", "/"));
        mapped.save();

        Role admins = api.getOrganizationManager().getRole(TestDatabase.ADMIN_ROLE);
        Workflow wfl = api.getWorkflowManager().createItemWorkflow("Single edit review", "review");
        WorkflowStep review = wfl.addStep("Review", "check the item", WorkflowStep.Type.MODIFY_STEP);
        review.addPerformer(admins);
        wfl.getInitialStep().setNextStep("SUCCESS", review);
        review.setNextStep("DONE", wfl.getSuccessStep());
        wfl.save();
        ItemCollaborationArea area = api.getCollaborationAreaManager().createItemCollaborationArea("Single edit area", wfl, catalog);
        area.setAdministrators(Collections.<Performer>singletonList(admins));
        area.save();
        // Only V2 and V3 enter the area, so V1 never appears in the step's item list.
        area.checkoutItemsAndWaitForStatus(Arrays.asList(catalog.getItemByPrimaryKey("V2"), catalog.getItemByPrimaryKey("V3")), null, "check out");
        // Runs the queued workflow events so the two checked-out items reach the Review step
        // before the commit makes them visible.
        ApiTestHelper.processPendingWorkflowEvents();
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();

        // The server starts only after the commit, so its requests read the data committed above.
        server = TestDatabase.startWebApp();
        base = TestDatabase.baseUrl(server);
    }

    @AfterClass
    public static void stopServer() throws Exception
    {
        server.stop();
    }

    /** Sends the request in this test's session (POST when a body is given); the page answered. */
    private String send(String path, String contentType, String form) throws Exception
    {
        // WebSession.body reads the error stream when the status is 400 or higher, so a failing
        // page still comes back as text that the assertions can show.
        return WebSession.body(session.send(path, contentType, form));
    }

    private void login() throws Exception
    {
        // The answer is ignored; what matters is the cookie the session keeps from it, which the
        // following requests send.
        send("/login.jsp", null, "cmpcode=" + TestDatabase.COMPANY + "&username=Admin&password=trinitron");
    }

    /** A tab's label, a view's name, is written into the page as text. */
    @Test
    public void aTabLabelIsTextInThePage() throws Exception
    {
        // The widget is rendered directly, without a request, and a label is given for tab key
        // "0".
        IWidget tabs = new SmartRenderer("page", "page", 0).getWidgetsManager().getNewWidget(IRenderingWidgets.RENDERING_TABSWIDGET, "/page/tabs", null);
        tabs.setProperty(TabsWidget.PROPERTY_TABS_LABELS, new HashMap<String, String>(Map.of("0", "Size <b>")));
        StringWriter page = new StringWriter();
        tabs.render(page, null);
        // The label's angle brackets must come out as the character references &#60; and &#62;,
        // not as a live <b> tag.
        assertTrue(page.toString(), page.toString().contains("<b><font color='#000000' size=2>Size &#60;b&#62;</font>"));
    }

    @Test
    public void theItemViewRemovesOneCategoryMappingAndKeepsTheOther() throws Exception
    {
        login();
        // Opening V1 in single edit makes it the item that the next request acts on; the removal
        // form below names only the tree and the category, not the item.
        String page = send("/singleEditSwitch.wpc?doit=edit_items&catalog_id=" + catalogId + "&item_ids=" + itemId, null, null);
        assertTrue(page, page.contains("<span id=\"categories\">[" + shoesId + ", " + bootsId + "]</span>"));
        // Removing the Shoes mapping is expected to leave just [bootsId].
        page = send("/itemRemoveHierarchyMapping.wpc", null, "category_tree_id=" + treeId + "&selectedCatId=" + shoesId);
        assertTrue(page, page.contains("<span id=\"result\">removedHierarchyMapping</span>")
            && page.contains("<span id=\"categories\">[" + bootsId + "]</span>"));
    }

    @Test
    public void theCategoryViewClonesTheOpenedCategoryOnly() throws Exception
    {
        login();
        String form = "ctr_id=" + treeId + "&category_id=" + shoesId + "&isCategoryInWorkflow=false";
        // No category has been opened in this session yet, so the retain-free clone is expected to
        // answer noClone.
        String page = send("/categoryCloneDoNotRetain.wpc", null, form);
        assertTrue(page, page.contains("<span id=\"result\">noClone</span>"));
        // Opening Shoes first lets the same form, now sent to the retaining clone, produce a
        // cloned category.
        send("/singleEditSwitchCategory.wpc?ctr_id=" + treeId + "&selected_category=" + shoesId, null, null);
        page = send("/categoryCloneRetain.wpc", null, form);
        assertTrue(page, page.contains("<span id=\"result\">clonedCategory</span>") && page.contains("clonedCategory: &lt;== object 'Category'"));
    }

    @Test
    public void theUploadFormReachesTheRepositoryClientAndShowsItsMessage() throws Exception
    {
        login();
        String boundary = "b0undary";
        // A multipart body built by hand: each part begins with "--" and the boundary, lines end
        // in CRLF, and the closing boundary adds a trailing "--".
        String form = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"doit\"\r\n\r\nupload\r\n"
            + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"note.txt\"\r\n"
            + "Content-Type: text/plain\r\n\r\nsome content\r\n--" + boundary + "--\r\n";
        String page = send("/cmsAdd.wpc", "multipart/form-data; boundary=" + boundary, form);
        // The repository logon fails in this setup, yet the page still names note.txt, which shows
        // that the file part was parsed.
        assertTrue(page, page.contains("<div id='resultDiv'") && page.contains("INTEGRATION_ERROR_LOGIN_TO_REPOSITORY")
            && page.contains("File: note.txt"));
    }

    @Test
    public void theSpellServiceShowsItsEntryFormAndChecksTheTextSentFromIt() throws Exception
    {
        // Sent without logging in, so the spell service answers outside any login. The placeholder
        // !!TEXT!! must not remain in the entry form.
        String page = send("/SpellService", null, null);
        assertTrue(page, page.contains("<textarea name=\"textArea1\"") && page.contains("name=\"action\" value=\"Check Spelling\"")
            && !page.contains("!!TEXT!!"));
        page = send("/SpellService", null, "textArea1=This+sentense+is+fine&lexicon_name=en_US&action=Check+Spelling");
        // "This " is five characters long, so the misspelled word "sentense" is expected at index
        // 5.
        assertTrue(page, page.contains("<word>sentense</word>") && page.contains("<indexInContext>5</indexInContext>"));
        // the entry form again, with the text being checked
        page = send("/SpellService", null, null);
        // This GET carries whatever cookie the earlier answers set, and the form is expected to
        // show the text that was posted for checking.
        assertTrue(page, page.contains(">This sentense is fine</textarea>"));
    }

    @Test
    public void theStoresListTheAreasStepsAndAStepsItems() throws Exception
    {
        login();
        String steps = send("/WorkflowStepsQueryStore?caName=Single+edit+area", null, null);
        assertTrue(steps, steps.startsWith("/*") && steps.contains("\"name\": \"Review\"") && steps.contains("\"name\": \"SUCCESS\""));
        // Only V2 and V3 were checked out into Review, so V1 must not be listed.
        String items = send("/ItemListQueryStore?colAreaName=Single+edit+area&caStepName=Review", null, null);
        assertTrue(items, items.contains("\"pim\": \"V2\"") && items.contains("\"pim\": \"V3\"") && !items.contains("\"V1\""));
    }
}
