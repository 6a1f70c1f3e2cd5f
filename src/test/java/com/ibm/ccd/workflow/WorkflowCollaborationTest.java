/*
 * Tests item workflows and item collaboration areas against the test database, as the
 * administrator. createCatalog runs once and fills the static ctx and catalog that every helper
 * and test reads: a spec, a category tree, the catalog WflCatalog and its items A1 to A5. A test
 * builds a workflow with reviewWorkflow and adds the exit mappings it needs, then makes an area on
 * the catalog with area. checkout then enters an item and runs the queued workflow events, so the
 * item reaches Review before the test reads step counts. Each test uses its own workflow and area
 * names and its own primary keys, and the last tests reach the database directly through SQL and
 * reflection.
 */
package com.ibm.ccd.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.ccd.api.ApiTestHelper;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.console.collaboration_area.CollaborationAreaSet;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.common.WorkflowDeadlineThread;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CheckoutStatus;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.organization.Role;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.workflow.Workflow;
import com.ibm.pim.workflow.WorkflowStep;

/**
 * Workflows and collaboration areas through the Java API: a workflow with a step between the
 * initial and the success step, an item checked out into a collaboration area on a catalog and
 * moved through the step. Checkout and move are processed synchronously by the API; the events
 * they queue for the workflow engine (such as leaving the initial step) are processed by
 * ApiTestHelper.
 */
public class WorkflowCollaborationTest
{
    private static Context ctx;
    /**
     * Used by area to bind each collaboration area and by checkout and the tests to look items up
     * by primary key.
     */
    private static Catalog catalog;

    @BeforeClass
    public static void createCatalog() throws Exception
    {
        // The script-operation calls below take this AustinContext, while the Java API calls go
        // through the PIM context fetched next.
        AustinContext austin = TestDatabase.adminContext();
        ctx = PIMContextFactory.getCurrentContext();
        // Tests read and write this spec's attributes by the path WflSpec/attr_1.
        ISpec spec = (ISpec) ScriptOperationsMutablespec.buildTestSpec(null, "WflSpec", SpecTypeEnum.PRIMARY_SPEC_ENUM.db, 2, austin);
        ICategoryTree tree = (ICategoryTree) ScriptOperationsCategory.newCategoryTree(null, spec, "WflTree", null, austin);
        ScriptOperationsCatalog.newCatalog(null, spec, "WflCatalog", tree, null, austin);
        // Each test checks out its own keys, so one test's checkout never changes another test's
        // step or area counts.
        for (String pk : new String[] {"A1", "A2", "A3", "A4", "A5"})
        {
            // The item is created unsaved, given its primary key, and only then saved.
            IItem item = (IItem) ScriptOperationsItem.newCtgItem(null, "WflCatalog", false, false, false, austin);
            item.setPrimaryKey(pk);
            ScriptOperationsItem.saveCtgItem(null, item);
        }
        // The catalog is fetched by name through the API only after the script operation above has
        // created it.
        catalog = ctx.getCatalogManager().getCatalog("WflCatalog");
    }

    private static Role admins()
    {
        // This one role is both the performer of each step these helpers add and the administrator
        // of each area.
        return ctx.getOrganizationManager().getRole(TestDatabase.ADMIN_ROLE);
    }

    /** initial -> Review (a modify step done by the administrators) -> success. */
    private static Workflow reviewWorkflow(String name)
    {
        // The workflow is not saved here, and Review is given no exit mapping, so it fails
        // validate until a caller maps an exit of Review and saves it.
        Workflow wfl = ctx.getWorkflowManager().createItemWorkflow(name, "review of new items");
        WorkflowStep review = wfl.addStep("Review", "check the item", WorkflowStep.Type.MODIFY_STEP);
        review.addPerformer(admins());
        // The initial step's SUCCESS exit leads to Review, so an item checked out into the area
        // goes on to Review once the engine handles its leaving the initial step.
        wfl.getInitialStep().setNextStep("SUCCESS", review);
        return wfl;
    }

    private static ItemCollaborationArea area(String name, Workflow wfl)
    {
        ItemCollaborationArea area = ctx.getCollaborationAreaManager().createItemCollaborationArea(name, wfl, catalog);
        // Administrators are set before save so that they are stored with the new area.
        area.setAdministrators(Collections.<Performer>singletonList(admins()));
        area.save();
        return area;
    }

    /** Checks the item out into the first step; the engine's queued events then take it on. */
    private static CheckoutStatus checkout(ItemCollaborationArea area, String primaryKey)
    {
        // A single item is checked out, so the returned map holds that one item's outcome, which
        // getCheckoutStatusFromCheckoutMapResult reads below.
        Map status = area.checkoutItemsAndWaitForStatus(
            Collections.singletonList(catalog.getItemByPrimaryKey(primaryKey)), null, "check out");
        // Without this call the item would still wait in the initial step, and Review would report
        // no objects.
        ApiTestHelper.processPendingWorkflowEvents();
        return area.getCheckoutStatusFromCheckoutMapResult(status);
    }

    @Test
    public void aPerformerAddedToAStepJoinsThoseItHas()
    {
        WorkflowStep review = reviewWorkflow("TwoPerformers").getStep("Review");
        review.addPerformer(ctx.getOrganizationManager().getUser(TestDatabase.ADMIN));
        // Review already has the admins role from reviewWorkflow, so adding the admin user gives
        // two performers.
        assertEquals(2, review.getPerformers().size());
    }

    @Test
    public void itemGoesThroughTheStepAndBackToTheCatalog()
    {
        Workflow wfl = reviewWorkflow("ReviewItems");
        WorkflowStep review = wfl.getStep("Review");
        // Once DONE leads to the success step, every exit in the workflow is mapped, and validate
        // below returns true.
        review.setNextStep("DONE", wfl.getSuccessStep());
        // the attributes that come back with a checked in item are those of the steps
        AttributeCollection attributes = ctx.getAttributeCollectionManager().createAttributeCollection("Reviewed");
        attributes.save();
        attributes.addAttribute("WflSpec/attr_1");
        // The collection is editable only on the single-item edit screen.
        review.setEditableAttributeCollections(Collections.<AttributeCollection>singletonList(attributes), ScreenType.ITEM_SINGLE_EDIT);
        assertTrue(wfl.validate());
        wfl.save();
        ItemCollaborationArea area = area("ReviewArea", wfl);

        assertEquals(CheckoutStatus.CHECKOUT_SUCCESSFUL, checkout(area, "A1"));
        CollaborationStep inReview = area.getStep("Review");
        assertEquals(1, inReview.getNumberOfObjects());
        CollaborationItem checkedOut = (CollaborationItem) area.getCollaborationObject("A1");
        checkedOut.setAttributeValue("WflSpec/attr_1", "reviewed");
        checkedOut.save();
        // Saving the collaboration item changes only the area's copy, so the catalog item still
        // has no value for attr_1.
        assertNull(catalog.getItemByPrimaryKey("A1").getAttributeValue("WflSpec/attr_1"));

        // DONE leads to the success step; once the events are processed, the item leaves the area
        // and its edited value is written to the catalog item.
        assertTrue(area.moveItemToNextStep(checkedOut, inReview, "DONE", "done"));
        ApiTestHelper.processPendingWorkflowEvents();
        assertEquals(0, area.getNumberOfObjects());
        assertEquals("reviewed", catalog.getItemByPrimaryKey("A1").getAttributeValue("WflSpec/attr_1"));
    }

    @Test
    public void itemIsCheckedOutOnceAndFollowsItsExitValue()
    {
        Workflow wfl = reviewWorkflow("ReworkItems");
        WorkflowStep review = wfl.getStep("Review");
        WorkflowStep rework = wfl.addStep("Rework", "mend the item", WorkflowStep.Type.MODIFY_STEP);
        rework.addPerformer(admins());
        rework.setNextStep("DONE", wfl.getSuccessStep());
        review.setNextStep("DONE", wfl.getSuccessStep());
        review.createExitValue("REWORK");
        review.setNextStep("REWORK", rework);
        wfl.save();
        ItemCollaborationArea area = area("ReworkArea", wfl);

        assertEquals(CheckoutStatus.CHECKOUT_SUCCESSFUL, checkout(area, "A2"));
        // A second checkout of the same key is refused with ALREADY_CHECKEDOUT, and the area still
        // holds a single object.
        assertEquals(CheckoutStatus.ALREADY_CHECKEDOUT, checkout(area, "A2"));
        assertEquals(1, area.getNumberOfObjects());

        CollaborationItem checkedOut = (CollaborationItem) area.getCollaborationObject("A2");
        // The REWORK exit leads to Rework, so after the events run the item is counted in Rework
        // and no longer in Review.
        assertTrue(area.moveItemToNextStep(checkedOut, area.getStep("Review"), "REWORK", "again"));
        ApiTestHelper.processPendingWorkflowEvents();
        assertEquals(0, area.getStep("Review").getNumberOfObjects());
        assertEquals(1, area.getStep("Rework").getNumberOfObjects());

        // the script's move out of a step that the workflow lacks moves nothing
        AustinContext austin = AustinContext.getCurrentContext();
        // Redo is not a step of this workflow, so the call returns an empty map and the item stays
        // in Rework.
        Map moved = (Map) ScriptOperationsCol_area.moveEntriesToNextStep(null,
            austin.getWorkflowMgr().getCollaborationAreaByName("ReworkArea"), null, "Redo", "DONE", austin);
        assertTrue(moved.isEmpty());
        assertEquals(1, area.getStep("Rework").getNumberOfObjects());
    }

    @Test
    public void historyInADateRangeHoldsOnlyTheObjectsOwnEvents()
    {
        Workflow wfl = reviewWorkflow("HistoryItems");
        wfl.getStep("Review").setNextStep("DONE", wfl.getSuccessStep());
        wfl.save();
        ItemCollaborationArea area = area("HistoryArea", wfl);
        assertEquals(CheckoutStatus.CHECKOUT_SUCCESSFUL, checkout(area, "A3"));
        assertEquals(CheckoutStatus.CHECKOUT_SUCCESSFUL, checkout(area, "A4"));

        CollaborationItem a3 = (CollaborationItem) area.getCollaborationObject("A3");
        // The range runs from one day before to one day after now (86400000 ms each way), so it
        // covers all of A3's events. A4 is checked out into the same area, yet the ranged history
        // has exactly as many events as A3's full history.
        long now = System.currentTimeMillis();
        int all = a3.getCollaborationHistory().size();
        assertTrue(all > 0);
        assertEquals(all, a3.getCollaborationHistory(new Date(now - 86400000L), new Date(now + 86400000L)).size());
    }

    @Test
    public void aValueWithAQuoteFindsItsItemInTheStep()
    {
        Workflow wfl = reviewWorkflow("QuotedItems");
        wfl.getStep("Review").setNextStep("DONE", wfl.getSuccessStep());
        wfl.save();
        ItemCollaborationArea area = area("QuotedArea", wfl);
        Item a5 = catalog.getItemByPrimaryKey("A5");
        // The value holds a single quote, and the step lookup by attribute value must still match
        // A5, and only A5.
        a5.setAttributeValue("WflSpec/attr_1", "O'Brien");
        a5.save();
        assertEquals(CheckoutStatus.CHECKOUT_SUCCESSFUL, checkout(area, "A5"));
        assertEquals(1, area.getStep("Review").getContentsByAttributeValue("WflSpec/attr_1", "O'Brien").size());
    }

    @Test
    public void aSetOfAreasKnowsItsAreasByName() throws Exception
    {
        Workflow wfl = reviewWorkflow("NamedItems");
        wfl.getStep("Review").setNextStep("DONE", wfl.getSuccessStep());
        wfl.save();
        area("NamedArea", wfl);
        // The id comes from the area record that area() saved under this name.
        int id = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByName("NamedArea").getId();
        CollaborationAreaSet set = new CollaborationAreaSet(new int[] {id}, true);
        assertTrue(set.containsByName("NamedArea"));
        // WflCatalog names the catalog, not a collaboration area, so the set does not contain it.
        assertFalse(set.containsByName("WflCatalog"));
    }

    @Test
    public void aFailedDeleteKeepsOnlyItsOwnEntryInTheList() throws Exception
    {
        Workflow wfl = reviewWorkflow("DeleteItems");
        wfl.getStep("Review").setNextStep("DONE", wfl.getSuccessStep());
        wfl.save();
        ItemCollaborationArea area = area("DeleteArea", wfl);
        AustinContext austin = AustinContext.getCurrentContext();
        ICatalog ctg = austin.getCatalogMgr().getCatalogByName("WflCatalog");
        // The list holds D1 and then D2, both marked, so deleteMarked below acts on both.
        ItemWorkEntryList list = new ItemWorkEntryList(ctg);
        for (String pk : new String[] {"D1", "D2"})
        {
            IItem item = (IItem) ScriptOperationsItem.newCtgItem(null, "WflCatalog", false, false, false, austin);
            item.setPrimaryKey(pk);
            ScriptOperationsItem.saveCtgItem(null, item);
            // Each entry wraps the saved catalog entry found again by its primary key.
            WorkEntry entry = new WorkEntry((IEntry) ctg.getEntryByPrimaryKey(pk), false);
            entry.setMarked(true);
            list.add(entry);
        }
        // D2, deleted first, is checked out and stays; D1 is deleted and leaves the list
        assertEquals(CheckoutStatus.CHECKOUT_SUCCESSFUL, checkout(area, "D2"));
        EntryValidationErrors errors = new EntryValidationErrors();
        // errors reports the failure on the checked-out D2, D1 is removed from the catalog, and
        // only D2's entry is left in the list.
        list.deleteMarked(0, 2, errors, true);
        assertTrue(errors.hasErrors());
        assertNull(catalog.getItemByPrimaryKey("D1"));
        assertEquals(1, list.size());
    }

    @Test
    public void aCompletedJobThatFailsLeavesTheNextOnesDone() throws Exception
    {
        // schedule 9501 is gone, so its row fails; 9502's step is gone, so its job rows are only deleted
        Connection conn = TestDatabase.connection();
        Statement st = conn.createStatement();
        // Only 9502 gets a schedule row, so 9501 has no schedule.
        st.executeUpdate("insert into tsch_sch_schedule (sch_schedule_id, sch_company_id) values (9502, 2)");
        // Both schedules are recorded as completed with status C, so processCompletedJobs picks up
        // both of them.
        st.executeUpdate("insert into tsch_scc_completedschedules (scc_schedule_id, scc_status, scc_company_id) values (9501, 'C', 2), (9502, 'C', 2)");
        // Both job rows point at area -1 and step -1.
        st.executeUpdate("insert into twfl_csj_coll_area_step_job (csj_cmp_id, csj_ca_id, csj_step_path_id, csj_schedule_id) values (2, -1, -1, 9501), (2, -1, -1, 9502)");
        // processCompletedJobs is private, so it is reached through reflection and run on a new
        // WorkflowDeadlineThread.
        Method process = WorkflowDeadlineThread.class.getDeclaredMethod("processCompletedJobs");
        process.setAccessible(true);
        process.invoke(new WorkflowDeadlineThread());
        // Only 9501's job row remains; 9502's row has been deleted even though 9501's was
        // processed first.
        ResultSet rs = st.executeQuery("select csj_schedule_id from twfl_csj_coll_area_step_job where csj_schedule_id > 9500");
        assertTrue(rs.next());
        assertEquals(9501, rs.getInt(1));
        assertFalse(rs.next());
        conn.close();
    }

    @Test
    public void stepWithoutExitMappingMakesTheWorkflowInvalid()
    {
        Workflow wfl = reviewWorkflow("Unfinished");
        // validate is false while Review has no exit mapping and becomes true once DONE leads to
        // the success step.
        assertFalse(wfl.validate());
        wfl.getStep("Review").setNextStep("DONE", wfl.getSuccessStep());
        assertTrue(wfl.validate());
    }
}
