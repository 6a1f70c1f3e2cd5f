/*
 * Sets up one company role that may only list catalogs and view their items, plus an active user
 * "viewer" who holds it, and then checks what that user can and cannot do. setUp runs once, as the
 * admin, and builds a one-item catalog, the role and the user, and commits them. The tests then
 * log in as the viewer, either through PIMContextFactory with a password, by switching the
 * thread's context to that user, or through a login string. The static viewerId is shared with the
 * test that deactivates the user, which makes the user active again before it returns so the other
 * tests can still log in.
 */
package com.ibm.ccd.common.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;
import java.util.EnumSet;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.enums.gen.LeftPaneModuleTypeEnum;
import com.ibm.ccd.common.util.EncryptionUtil;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.docstore.util.DocLoader;
import com.ibm.ccd.modules.common.LeftPane;
import com.ibm.ccd.modules.common.ModuleStateServer;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeDefinitionProperty;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.common.exceptions.PIMAuthenticationException;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.OrganizationManager;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.organization.Role;
import com.ibm.pim.selection.StaticItemSelection;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.Spec;

/**
 * A role with only the view rights on catalogs, a user in it logging in through the login script,
 * and the actions the role lacks refused.
 */
public class RoleAccessTest
{
    /**
     * Id of the viewer user, set by setUp; the refusal test needs it to switch the user inactive
     * and active again.
     */
    private static int viewerId;

    /**
     * Runs once before every test in the class, so all tests share this catalog, role and user and
     * none of them may rename or delete them.
     */
    @BeforeClass
    public static void setUp() throws Exception
    {
        AustinContext admin = TestDatabase.adminContext();
        // the login script into the company's docstore, as the first start loads it
        new DocLoader().readXML("src/db", "src/db/docstore.xml", "UTF-8");
        Context ctx = PIMContextFactory.getCurrentContext();

        // a catalog with one item for the viewer to see
        PrimarySpec spec = (PrimarySpec) ctx.getSpecManager().createSpec("Sec spec", Spec.Type.PRIMARY_SPEC);
        // The single primary-key attribute: one required string value, so each item has exactly
        // one id.
        AttributeDefinition id = spec.createAttributeDefinition("Sec spec/id", 0);
        id.createProperty(AttributeDefinitionProperty.Name.TYPE).setValue("STRING");
        id.createProperty(AttributeDefinitionProperty.Name.MIN_OCCURRENCE).setValue("1");
        id.createProperty(AttributeDefinitionProperty.Name.MAX_OCCURRENCE).setValue("1");
        spec.setPrimaryKey("Sec spec/id");
        spec.save();
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, "Sec tree");
        hierarchy.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, "Sec catalog", hierarchy);
        catalog.save();
        Item item = catalog.createItem();
        item.setAttributeValue("Sec spec/id", "S-1");
        item.save();

        // the role: listing catalogs and viewing their items in the default access control group
        OrganizationManager org = ctx.getOrganizationManager();
        // The role is saved before the grant and again after it; the second save is what stores
        // the two permissions.
        Role viewer = org.createRole("Viewer", "Views catalogs");
        viewer.save();
        viewer.grantPermissions(org.getAccessControlGroup("Default"),
            EnumSet.of(Permission.CATALOG_LIST, Permission.CATALOG_VIEW_ITEMS));
        viewer.save();
        ISecurityContext security = admin.getSecurityContext();
        // The returned id is what the later calls use for the password, the role link and the
        // active flag.
        viewerId = security.addUser("viewer", "Vera", "Viewer", -1, -1);
        security.resetPasswordForUser(viewerId, "secret1");
        security.insertRoleForUser(viewer.getID(), TestDatabase.COMPANY_ID, viewerId);
        // Set to active, since the refusal test shows that an inactive user cannot log in.
        security.setActiveForUser(viewerId, "Y");
        // Committed so that logging in through PIMContextFactory.getContext finds the user, role
        // and item.
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
    }

    @Test
    public void aViewerLogsInAndSeesCatalogItems() throws Exception
    {
        // Logs in with the password set in setUp; the catalog lookup and item read need only the
        // two granted rights.
        Context viewer = PIMContextFactory.getContext("viewer", "secret1", TestDatabase.COMPANY);
        Catalog catalog = viewer.getCatalogManager().getCatalog("Sec catalog");
        assertNotNull(catalog);
        assertEquals("S-1", catalog.getItemByPrimaryKey("S-1").getPrimaryKey());
    }

    /**
     * The order matters here: the calls that need the active viewer come first, and the
     * deactivation comes last inside try/finally so that the user is active again for the other
     * tests, whatever order they run in.
     */
    @Test
    public void wrongPasswordsInactiveUsersAndMissingRightsAreRefused() throws Exception
    {
        Context viewer = PIMContextFactory.getContext("viewer", "secret1", TestDatabase.COMPANY);
        Catalog catalog = viewer.getCatalogManager().getCatalog("Sec catalog");
        try
        {
            // Creating an item needs a right the role lacks; reaching fail() means the call was
            // allowed.
            catalog.createItem();
            fail();
        }
        catch (PIMAuthorizationException expected)
        {
        }
        try
        {
            viewer.getOrganizationManager().createRole("Editor", "");
            fail();
        }
        catch (PIMAuthorizationException expected)
        {
        }
        // A wrong password for a real user and a real password for an unknown user are both
        // refused the same way.
        refused("viewer", "secret2");
        refused("nobody", "secret1");
        AustinContext admin = TestDatabase.adminContext();
        admin.getSecurityContext().setActiveForUser(viewerId, "N");
        // Committed before the login attempt, so the login sees the "N" flag.
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        try
        {
            refused("viewer", "secret1");
        }
        finally
        {
            TestDatabase.adminContext().getSecurityContext().setActiveForUser(viewerId, "Y");
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
    }

    /**
     * Two separate grants to one group must add up, not have the second replace the first.
     */
    @Test
    public void permissionsGrantedInTwoCallsAreBothSaved() throws Exception
    {
        TestDatabase.adminContext();
        OrganizationManager org = PIMContextFactory.getCurrentContext().getOrganizationManager();
        Role lister = org.createRole("Lister", "Lists catalogs");
        lister.save();
        AccessControlGroup group = org.getAccessControlGroup("Default");
        lister.grantPermissions(group, EnumSet.of(Permission.CATALOG_LIST));
        lister.grantPermissions(group, EnumSet.of(Permission.CATALOG_VIEW_ITEMS));
        lister.save();
        assertEquals(EnumSet.of(Permission.CATALOG_LIST, Permission.CATALOG_VIEW_ITEMS),
            org.getRole("Lister").getPermissionList(group));
    }

    /**
     * As admin, maps the item to a new category and puts it in a static selection, then switches
     * the thread to the viewer.
     */
    @Test
    public void aSelectionClosedToTheViewerShowsNoCategoryOfItsItems() throws Exception
    {
        TestDatabase.adminContext();
        Context ctx = PIMContextFactory.getCurrentContext();
        Catalog catalog = ctx.getCatalogManager().getCatalog("Sec catalog");
        Hierarchy hierarchy = ctx.getHierarchyManager().getHierarchy("Sec tree");
        hierarchy.createCategory("", "/", "Sec shelf");
        hierarchy.save();
        Item item = catalog.getItemByPrimaryKey("S-1");
        item.mapToCategory(hierarchy.getCategoryByPath("Sec shelf", "/"));
        item.save();
        StaticItemSelection picked = ctx.getSelectionManager().createStaticItemSelection(catalog, hierarchy, "Sec picked");
        picked.addItem(item);
        picked.save();
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();

        // the viewer lacks the hierarchy's view right, so the category browsers restrict to this subquery
        AustinContext.getInitializedContext(TestDatabase.COMPANY, "viewer");
        // The result is an SQL string and is run as it stands; it returns no category rows because
        // the viewer has no right on the hierarchy.
        String categories = TrigoTreeView.getSecuritySubQueryForCategories(catalog.getID(), hierarchy.getID(), picked.getID(), 999999999, false);
        assertEquals(0, ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(categories).length);
    }

    /** The viewer may view the catalog's attributes only, and its module list has no spec explorer. */
    @Test
    public void theViewerMayOnlyViewTheCatalogsAttributesAndHasNoSpecExplorer() throws Exception
    {
        // The item's attribute and a new category's attribute are fetched as admin, before the
        // thread switches to the viewer.
        TestDatabase.adminContext();
        Context ctx = PIMContextFactory.getCurrentContext();
        Catalog catalog = ctx.getCatalogManager().getCatalog("Sec catalog");
        AttributeInstance id = catalog.getItemByPrimaryKey("S-1").getAttributeInstance("Sec spec/id");
        Hierarchy hierarchy = ctx.getHierarchyManager().getHierarchy("Sec tree");
        AttributeInstance node = hierarchy.createCategory("", "/", "Sec rights").getAttributeInstance("Sec spec/id");

        AustinContext.getInitializedContext(TestDatabase.COMPANY, "viewer");
        AuthorizationHelper rights = AuthorizationHelper.getInstance();
        // The catalog is readable but not editable, while the hierarchy, on which the role has no
        // right, is neither.
        assertTrue(rights.canCurrentUserView(catalog, id));
        assertFalse(rights.canCurrentUserEdit(catalog, id));
        assertFalse(rights.canCurrentUserView(hierarchy, node));
        assertFalse(rights.canCurrentUserEdit(hierarchy, node));
        // Both module lists are appended to one buffer, so a single check covers them, and a
        // failure message shows the whole list.
        StringBuffer modules = new StringBuffer();
        LeftPane.refreshModuleList(modules);
        ModuleStateServer.refreshModuleList(modules);
        // The match includes the quotes, so the spec explorer's db code must appear only as a
        // whole quoted value, not as part of another one.
        assertFalse(modules.toString(), modules.toString().contains("\"" + LeftPaneModuleTypeEnum.SPECEXPLORER_ENUM.db + "\""));
    }

    /** A login string logs its user in at the page it was made for only ("Aa" and "BB" have one String hash code). */
    @Test
    public void aLoginStringLogsInAtItsOwnPageOnly() throws Exception
    {
        TestDatabase.adminContext();
        // The string is valid for one minute from now, for the page Aa.wpc.
        String login = EncryptionUtil.getFullLoginString("http://localhost/Aa.wpc", new Date(System.currentTimeMillis() + 60000), "viewer");
        assertTrue(login, EncryptionUtil.initializeContextUsingLoginInfo(login));
        // Swapping "Aa" for "BB" changes the page but keeps String.hashCode unchanged, so the
        // string must be refused because of its page itself.
        assertFalse(login, EncryptionUtil.initializeContextUsingLoginInfo(login.replace("Aa", "BB")));
    }

    /**
     * Passes only when login throws PIMAuthenticationException; a successful login fails with the
     * user and password as its message, and any other exception reaches the caller.
     */
    private static void refused(String user, String password) throws Exception
    {
        try
        {
            PIMContextFactory.getContext(user, password, TestDatabase.COMPANY);
            fail(user + "/" + password);
        }
        catch (PIMAuthenticationException expected)
        {
        }
    }
}
