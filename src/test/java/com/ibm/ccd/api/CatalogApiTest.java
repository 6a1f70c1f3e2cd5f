/*
 * Tests that drive the product's Java API against the test database the way a client program
 * would. Each test builds its own spec, hierarchy and catalog through createCatalog, which chains
 * createSpec and attribute, so a base name X always yields spec "X spec", hierarchy "Xs" and
 * catalog "X catalog"; the tests then use those derived names as literal strings. After saving,
 * most tests call TestDatabase.adminContext again and read everything back through a fresh
 * Context, so they check what was stored, not cached objects. Some tests also query tables over
 * JDBC, or run script operations and batch classes, to compare their effect with the API's.
 */
package com.ibm.ccd.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExport;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.content.common.CatalogDelete;
import com.ibm.ccd.content.common.CatalogToCatalogExport;
import com.ibm.ccd.content.common.CcmUpdateItems;
import com.ibm.ccd.content.common.ItemWorkEntryList;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.view.CatalogNodeView;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeDefinitionProperty;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.common.ExtendedValidationErrors;
import com.ibm.pim.common.ValidationError;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.lookuptable.LookupTable;
import com.ibm.pim.lookuptable.LookupTableEntry;
import com.ibm.pim.spec.LookupSpec;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.SecondarySpec;
import com.ibm.pim.spec.Spec;

/**
 * Specs, hierarchies, catalogs and items through the Java API, as a program using it would:
 * create, save, then find again by name and primary key with a new context.
 */
public class CatalogApiTest
{
    /**
     * Context from the first admin login, used by every helper. Tests that need a later session do
     * not reuse it; they call adminContext again and take a new context from PIMContextFactory.
     */
    private static Context ctx;

    @BeforeClass
    public static void login() throws Exception
    {
        // getCurrentContext is read only after adminContext has run. The helpers depend on ctx
        // being set here before any test starts.
        TestDatabase.adminContext();
        ctx = PIMContextFactory.getCurrentContext();
    }

    /** A primary spec: id (primary key), name (required string), price (number). */
    private static PrimarySpec createSpec(String name)
    {
        // Attribute orders 0, 1 and 2 fix the order of id, name and price. A minimum occurrence of
        // "1" makes id and name required, and "0" leaves price optional. setPrimaryKey comes after
        // the attributes because it names the id path. For example, createSpec("Api rule spec")
        // yields "Api rule spec/id" as the key.
        PrimarySpec spec = (PrimarySpec) ctx.getSpecManager().createSpec(name, Spec.Type.PRIMARY_SPEC);
        attribute(spec, name + "/id", 0, "STRING", "1");
        attribute(spec, name + "/name", 1, "STRING", "1");
        attribute(spec, name + "/price", 2, "NUMBER", "0");
        spec.setPrimaryKey(name + "/id");
        spec.save();
        return spec;
    }

    /**
     * Every attribute made here allows at most one value. Tests that need a repeating group raise
     * MAX_OCCURRENCE afterwards, or build the definition themselves. The minimum occurrence is
     * passed as text: "1" marks a required value and "0" an optional one.
     */
    private static void attribute(Spec spec, String path, int order, String type, String minOccurrence)
    {
        AttributeDefinition attr = spec.createAttributeDefinition(path, order);
        attr.createProperty(AttributeDefinitionProperty.Name.TYPE).setValue(type);
        attr.createProperty(AttributeDefinitionProperty.Name.MIN_OCCURRENCE).setValue(minOccurrence);
        attr.createProperty(AttributeDefinitionProperty.Name.MAX_OCCURRENCE).setValue("1");
    }

    /** A saved catalog (and its hierarchy) named after a new spec of the given name. */
    private static Catalog createCatalog(String name)
    {
        // The hierarchy is saved before the catalog is created on it. A failed catalog save fails
        // the calling test during setup. Worked names: "Api shop" gives "Api shop spec", "Api
        // shops" and "Api shop catalog".
        PrimarySpec spec = createSpec(name + " spec");
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, name + "s");
        hierarchy.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, name + " catalog", hierarchy);
        assertTrue(catalog.save());
        return catalog;
    }

    /**
     * Sets only the id and the name attributes. It returns null when the save succeeds, which is
     * why callers assertNull on it. Passing null for id or name leaves that required value empty,
     * so the validation errors come back instead.
     */
    private static ExtendedValidationErrors saveItem(Catalog catalog, String spec, String id, String name)
    {
        Item item = catalog.createItem();
        item.setAttributeValue(spec + "/id", id);
        item.setAttributeValue(spec + "/name", name);
        return item.save();
    }

    /** Each error as its type and the path of its attribute. */
    private static List<String> errors(ExtendedValidationErrors errors)
    {
        // Each entry is the error type, a space, then the attribute path with its leading slash,
        // for example "MIN_OCCURRENCE /Api rule spec/name". This turns the result into a list that
        // can be compared with assertEquals.
        List<String> list = new ArrayList<String>();
        for (ValidationError error : errors.getErrors())
        {
            list.add(error.getType() + " " + error.getAttributeInstance().getPath());
        }
        return list;
    }

    @Test
    public void createSaveAndFindAgain() throws Exception
    {
        Catalog catalog = createCatalog("Api product");

        Item item = catalog.createItem();
        item.setAttributeValue("Api product spec/id", "P-1");
        item.setAttributeValue("Api product spec/name", "Runner");
        item.setAttributeValue("Api product spec/price", Double.valueOf(49.5));
        ExtendedValidationErrors errors = item.save();
        // The errors object is also the assertion message, so a failed save prints its validation
        // errors.
        assertNull(String.valueOf(errors), errors);

        // a later session: a new context finds everything by name and key
        TestDatabase.adminContext();
        Context later = PIMContextFactory.getCurrentContext();
        // The three definitions are the id, name and price attributes made by createSpec.
        assertEquals(3, later.getSpecManager().getSpec("Api product spec").getAttributeDefinitions().size());
        Catalog found = later.getCatalogManager().getCatalog("Api product catalog");
        assertEquals("Api products", found.getPrimaryHierarchy().getName());
        Item again = found.getItemByPrimaryKey("P-1");
        assertNotNull(again);
        assertEquals("P-1", again.getPrimaryKey());
        assertEquals("Runner", again.getAttributeValue("Api product spec/name"));
        // The price comes back as some Number type, so it is compared as a double with zero
        // tolerance.
        assertEquals(49.5, ((Number) again.getAttributeValue("Api product spec/price")).doubleValue(), 0);
    }

    @Test
    public void itemsBreakingTheSpecAreReportedAndNotSaved() throws Exception
    {
        Catalog catalog = createCatalog("Api rule");
        // the required name is missing
        ExtendedValidationErrors errors = saveItem(catalog, "Api rule spec", "R-1", null);
        // A failed save reports exactly one error, and the check that follows shows nothing was
        // stored under R-1.
        assertEquals(Arrays.asList("MIN_OCCURRENCE /Api rule spec/name"), errors(errors));
        assertNull(catalog.getItemByPrimaryKey("R-1"));
        // the primary key is missing
        errors = saveItem(catalog, "Api rule spec", null, "No key");
        assertEquals(Arrays.asList("MIN_OCCURRENCE /Api rule spec/id"), errors(errors));
        // a second item under a key already taken
        assertNull(saveItem(catalog, "Api rule spec", "R-2", "First"));
        errors = saveItem(catalog, "Api rule spec", "R-2", "Second");
        assertEquals(Arrays.asList("UNIQUENESS /Api rule spec/id"), errors(errors));
        assertEquals("First", catalog.getItemByPrimaryKey("R-2").getAttributeValue("Api rule spec/name"));
    }

    @Test
    public void updatesWorkOnTheLatestVersionOnly() throws Exception
    {
        Catalog catalog = createCatalog("Api version");
        assertNull(saveItem(catalog, "Api version spec", "V-1", "Old"));
        Item item = catalog.getItemByPrimaryKey("V-1");
        item.setAttributeValue("Api version spec/name", "New");
        assertNull(item.save());
        // a later session reads the new value, and the item has one current row
        TestDatabase.adminContext();
        Context later = PIMContextFactory.getCurrentContext();
        Catalog found = later.getCatalogManager().getCatalog("Api version catalog");
        assertEquals("New", found.getItemByPrimaryKey("V-1").getAttributeValue("Api version spec/name"));
        Connection conn = TestDatabase.connection();
        // Counts rows for V-1 in this catalog that carry the given next-version value. The test
        // expects exactly one such row after the update.
        PreparedStatement current = conn.prepareStatement(
            "SELECT COUNT(*) FROM tctg_itm_item WHERE itm_container_id = ? AND itm_primary_key = ? AND itm_next_version_id = 999999999");
        current.setInt(1, catalog.getID());
        current.setString(2, "V-1");
        ResultSet rows = current.executeQuery();
        rows.next();
        assertEquals(1, rows.getInt(1));
        conn.close();

        // a spec changed since it was read can't be changed through the old copy
        Spec old = later.getSpecManager().getSpec("Api version spec");
        Spec latest = later.getSpecManager().getSpec("Api version spec");
        attribute(latest, "Api version spec/colour", 3, "STRING", "0");
        latest.save();
        try
        {
            old.createAttributeDefinition("Api version spec/size", 4);
            fail();
        }
        catch (PIMInternalException e)
        {
            assertTrue(e.getMessage(), e.getMessage().contains("JAVAAPI_ERROR_SPEC_VERSION_NOT_LATEST"));
        }
        // Three attributes from createSpec plus colour make four. The size attribute tried through
        // the old copy was not added.
        assertEquals(4, later.getSpecManager().getSpec("Api version spec").getAttributeDefinitions().size());
    }

    @Test
    public void theSaveResultTellsAnAddFromAChange() throws Exception
    {
        Catalog catalog = createCatalog("Api result");
        Item item = catalog.createItem();
        item.setAttributeValue("Api result spec/id", "S-1");
        item.setAttributeValue("Api result spec/name", "First");
        assertNull(item.save());
        // A first save of a new item reports ADDED. A save of an item loaded by key reports
        // MODIFIED.
        assertEquals(Item.SaveResult.ADDED, item.getSaveResult());
        Item again = catalog.getItemByPrimaryKey("S-1");
        again.setAttributeValue("Api result spec/name", "Second");
        assertNull(again.save());
        assertEquals(Item.SaveResult.MODIFIED, again.getSaveResult());
    }

    @Test
    public void itemsMappedToCategoriesAreFoundUnderThem() throws Exception
    {
        Catalog catalog = createCatalog("Api shop");
        Hierarchy hierarchy = catalog.getPrimaryHierarchy();
        // An empty parent path puts Shoes at the top of the tree, and Boots is made under the path
        // "Shoes". The hierarchy save returns an empty list when it succeeds.
        Category shoes = hierarchy.createCategory("", "/", "Shoes");
        Category boots = hierarchy.createCategory("Shoes", "/", "Boots");
        shoes.setAttributeValue("Api shop spec/name", "Shoes");
        boots.setAttributeValue("Api shop spec/name", "Boots");
        assertEquals(Collections.emptyList(), hierarchy.save());
        assertEquals(Arrays.asList("Shoes/Boots"), new ArrayList<String>(boots.getFullPaths("/", false)));
        for (String id : new String[] { "S-1", "B-1", "B-2" })
        {
            Item item = catalog.createItem();
            item.setAttributeValue("Api shop spec/id", id);
            item.setAttributeValue("Api shop spec/name", id);
            // Ids starting with B (B-1 and B-2) go under Boots; S-1 goes under Shoes.
            item.mapToCategory(id.startsWith("B") ? boots : shoes);
            assertNull(item.save());
        }
        // a later session finds the sub-category under its parent and the items under each
        TestDatabase.adminContext();
        Hierarchy found = PIMContextFactory.getCurrentContext().getHierarchyManager().getHierarchy("Api shops");
        Category parent = found.getCategoryByPath("Shoes", "/");
        // keys sorts its results, so these comparisons do not depend on return order. Shoes lists
        // only S-1 among its items: the Boots items are not counted under their parent.
        assertEquals(Arrays.asList("Boots"), keys(parent.getChildren()));
        assertEquals(Arrays.asList("S-1"), keys(parent.getItems(catalog)));
        assertEquals(Arrays.asList("B-1", "B-2"), keys(found.getCategoryByPath("Shoes/Boots", "/").getItems(catalog)));
    }

    /** A catalog deleted with the script operation is gone, and its hierarchy and spec can be deleted then. */
    @Test
    public void aCatalogDeletedByTheScriptOperationIsGone() throws Exception
    {
        Catalog catalog = createCatalog("Api gone");
        assertNull(saveItem(catalog, "Api gone spec", "G-1", "One"));
        assertNull(saveItem(catalog, "Api gone spec", "G-2", "Two"));
        HashMap<String, Object> hmContext = new HashMap<String, Object>();
        // The script puts its return value in the "res" variable of the map, which is read back
        // once it has run.
        Script.getScriptWithContent("res = deleteCatalog(getCtgByName(\"Api gone catalog\", false));", false, null, "test/delete").run(hmContext);
        assertEquals(Boolean.TRUE, hmContext.get("res"));
        TestDatabase.adminContext();
        Context later = PIMContextFactory.getCurrentContext();
        assertNull(later.getCatalogManager().getCatalog("Api gone catalog"));
        // The hierarchy is deleted before the spec it is built on, and only after the catalog is
        // gone.
        assertTrue(later.getHierarchyManager().getHierarchy("Api gones").deleteHierarchy());
        later.getSpecManager().getSpec("Api gone spec").delete();
        assertNull(later.getSpecManager().getSpec("Api gone spec"));
    }

    /** Deleting a catalog made after another leaves the other's items, saved since, updatable. */
    @Test
    public void itemsSavedAfterADeletedCatalogWasMadeCanBeUpdated() throws Exception
    {
        Catalog kept = createCatalog("Api kept");
        Catalog later = createCatalog("Api later");
        assertNull(saveItem(kept, "Api kept spec", "K-1", "One"));
        HashMap<String, String> args = new HashMap<String, String>();
        // The later catalog is deleted by id through the batch class. K-1 was saved after that
        // catalog was made, and it must still save as MODIFIED afterwards.
        args.put(CatalogDelete.ARG_CATALOG_ID, String.valueOf(later.getID()));
        new CatalogDelete().execute(args);
        TestDatabase.adminContext();
        Catalog found = PIMContextFactory.getCurrentContext().getCatalogManager().getCatalog("Api kept catalog");
        assertNull(PIMContextFactory.getCurrentContext().getCatalogManager().getCatalog("Api later catalog"));
        Item item = found.getItemByPrimaryKey("K-1");
        item.setAttributeValue("Api kept spec/name", "Two");
        assertNull(item.save());
        assertEquals(Item.SaveResult.MODIFIED, item.getSaveResult());
    }

    /** Deleting a catalog clears the relationship values of other catalogs' items that point at its items. */
    @Test
    public void aRelationshipToAnItemOfADeletedCatalogIsCleared() throws Exception
    {
        Catalog target = createCatalog("Api target");
        assertNull(saveItem(target, "Api target spec", "T-1", "One"));
        // The target item's id is kept to look for relationship values that hold it in the numeric
        // column.
        int targetId = target.getItemByPrimaryKey("T-1").getID();
        createCatalog("Api source");
        Spec spec = ctx.getSpecManager().getSpec("Api source spec");
        attribute(spec, "Api source spec/link", 3, "RELATIONSHIP", "0");
        spec.save();
        // The source catalog is loaded in a new context, after its spec gained the link attribute.
        TestDatabase.adminContext();
        Item item = PIMContextFactory.getCurrentContext().getCatalogManager().getCatalog("Api source catalog").createItem();
        item.setAttributeValue("Api source spec/id", "S-1");
        item.setAttributeValue("Api source spec/name", "One");
        item.getAttributeInstance("Api source spec/link").setValue(target.getItemByPrimaryKey("T-1"));
        assertNull(item.save());
        HashMap<String, String> args = new HashMap<String, String>();
        args.put(CatalogDelete.ARG_CATALOG_ID, String.valueOf(target.getID()));
        new CatalogDelete().execute(args);
        Connection conn = TestDatabase.connection();
        // After the target catalog is deleted, no attribute row may still hold the deleted item's
        // id as its numeric value.
        PreparedStatement links = conn.prepareStatement("SELECT COUNT(*) FROM tctg_ita_item_attributes WHERE ita_value_numeric = ?");
        links.setInt(1, targetId);
        ResultSet rows = links.executeQuery();
        rows.next();
        assertEquals(0, rows.getInt(1));
        conn.close();
    }

    /** Saving a catalog-to-catalog export queues an added event, deleting it a deleted event. */
    @Test
    public void aCatalogToCatalogExportQueuesItsAddedAndDeletedEvents() throws Exception
    {
        GenCtgCceCtlgCtlgExport gen = new GenCtgCceCtlgCtlgExport();
        gen.setCompanyId(TestDatabase.COMPANY_ID);
        gen.setName("Api copy");
        gen.setSrcCatalogId(createCatalog("Api copy from").getID());
        gen.setDestCatalogId(createCatalog("Api copy to").getID());
        // Inserting the export and deleting it by id should each queue one event. The query picks
        // events whose parameters begin with the source catalog name followed by "|". Ordering by
        // queue id keeps them in the order they were queued.
        new CatalogToCatalogExport(gen).insert();
        CatalogToCatalogExport.deleteById(gen.getId());
        Connection conn = TestDatabase.connection();
        ResultSet rows = conn.createStatement().executeQuery("SELECT que_event_name FROM tevt_que_queue"
            + " WHERE que_params LIKE 'Api copy from catalog|%' ORDER BY que_id");
        List<String> events = new ArrayList<String>();
        while (rows.next())
        {
            events.add(rows.getString(1));
        }
        conn.close();
        assertEquals(Arrays.asList("CATALOG_TO_CATALOG_EXPORT_ADDED", "CATALOG_TO_CATALOG_EXPORT_DELETED"), events);
    }

    /** The XML of a category shows each value of a group's occurrences once. */
    @Test
    public void theXmlOfACategoryShowsEachOccurrenceOfAGroupOnce() throws Exception
    {
        PrimarySpec spec = createSpec("Api group spec");
        attribute(spec, "Api group spec/part", 3, "GROUPING", "0");
        attribute(spec, "Api group spec/part/code", 4, "STRING", "0");
        // Raising the group's maximum to two allows the occurrences #0 and #1 set below.
        spec.getAttributeDefinition("Api group spec/part").getProperty(AttributeDefinitionProperty.Name.MAX_OCCURRENCE).setValue("2");
        spec.save();
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, "Api groups");
        hierarchy.save();
        Category category = hierarchy.createCategory("", "/", "C-1");
        category.setAttributeValue("Api group spec/name", "One");
        category.setAttributeValue("Api group spec/part#0/code", "A");
        category.setAttributeValue("Api group spec/part#1/code", "B");
        assertEquals(Collections.emptyList(), hierarchy.save());
        HashMap<String, Object> hmContext = new HashMap<String, Object>();
        Script.getScriptWithContent("res = getXMLRepresentation(getCategoryByPath(getCategoryTreeByName(\"Api groups\", false), \"C-1\", \"/\", false, false));",
            false, null, "test/xml").run(hmContext);
        String xml = (String) hmContext.get("res");
        // Splitting on a value element holding A or B gives three pieces when there are exactly
        // two matches. A repeated value would give more pieces.
        assertEquals(xml, 3, xml.split("<Value>[AB]</Value>").length);
    }

    @Test
    public void aSpecLoadedByNameKeepsEachEditAndTakesItsNewPrimaryKey() throws Exception
    {
        createSpec("Api rekey spec");
        PrimarySpec spec = (PrimarySpec) ctx.getSpecManager().getSpec("Api rekey spec");
        // A spec from createSpec starts with id as its key. setPrimaryKey returns the new key
        // definition, and after a reload the spec has 3 + 2 = 5 attributes with code as its key.
        assertEquals("Api rekey spec/id", spec.getPrimaryKeyAttributeDefinition().getPath());
        attribute(spec, "Api rekey spec/code", 3, "STRING", "1");
        attribute(spec, "Api rekey spec/size", 4, "NUMBER", "0");
        assertEquals("Api rekey spec/code", spec.setPrimaryKey("Api rekey spec/code").getPath());
        spec.save();

        TestDatabase.adminContext();
        PrimarySpec again = (PrimarySpec) PIMContextFactory.getCurrentContext().getSpecManager().getSpec("Api rekey spec");
        assertEquals(5, again.getAttributeDefinitions().size());
        assertEquals("Api rekey spec/code", again.getPrimaryKeyAttributeDefinition().getPath());
    }

    @Test
    public void lookupTableRowsAreFoundByScripts() throws Exception
    {
        LookupSpec spec = (LookupSpec) ctx.getSpecManager().createSpec("Colour spec", Spec.Type.LOOKUP_SPEC);
        attribute(spec, "Colour spec/code", 0, "STRING", "1");
        attribute(spec, "Colour spec/label", 1, "STRING", "0");
        spec.setPrimaryKey("Colour spec/code");
        spec.save();
        LookupTable table = ctx.getLookupTableManager().createLookupTable(spec, "Colours");
        table.save();
        for (String[] row : new String[][] { { "R", "Red" }, { "G", "Green" } })
        {
            LookupTableEntry entry = table.createEntry();
            entry.setValue("Colour spec/code", row[0]);
            entry.setValue("Colour spec/label", row[1]);
            assertNull(entry.save());
        }
        HashMap<String, Object> hmContext = new HashMap<String, Object>();
        // The row with key "G" gives its label "Green". A lookup of key "X", which has no row,
        // gives null.
        Script.getScriptWithContent("g = lookup(\"Colours\", \"G\"); x = lookup(\"Colours\", \"X\");", false, null, "test/lookup").run(hmContext);
        assertEquals("Green", hmContext.get("g"));
        assertNull(hmContext.get("x"));
    }

    /** An item's XML names the related item's catalog and holds each group occurrence's values once. */
    @Test
    public void anItemsXmlHoldsItsRelationAndEachGroupOccurrenceOnce() throws Exception
    {
        PrimarySpec spec = createSpec("Api xml spec");
        attribute(spec, "Api xml spec/rel", 3, "RELATIONSHIP", "0");
        // Built by hand instead of with attribute, because that helper fixes the maximum
        // occurrence at one and this group needs up to three.
        AttributeDefinition size = spec.createAttributeDefinition("Api xml spec/size", 4);
        size.createProperty(AttributeDefinitionProperty.Name.TYPE).setValue("GROUPING");
        size.createProperty(AttributeDefinitionProperty.Name.MIN_OCCURRENCE).setValue("0");
        size.createProperty(AttributeDefinitionProperty.Name.MAX_OCCURRENCE).setValue("3");
        attribute(spec, "Api xml spec/size/label", 5, "STRING", "0");
        spec.save();
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, "Api xmls");
        hierarchy.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, "Api xml catalog", hierarchy);
        assertTrue(catalog.save());
        assertNull(saveItem(catalog, "Api xml spec", "X-1", "One"));
        Item two = catalog.createItem();
        two.setAttributeValue("Api xml spec/id", "X-2");
        two.setAttributeValue("Api xml spec/name", "Two");
        two.setAttributeValue("Api xml spec/size#0/label", "S");
        two.setAttributeValue("Api xml spec/size#1/label", "M");
        assertNull(two.save());
        HashMap<String, Object> hmContext = new HashMap<String, Object>();
        // The script relates X-2 to X-1 of the same catalog, saves it, and reloads X-2. It then
        // builds the item's XML with two different operations.
        Script.getScriptWithContent("ctg = getCtgByName(\"Api xml catalog\", false); i = getCtgItemByPrimaryKey(ctg, \"X-2\");"
            + " setCtgItemRelationshipAttrib(i, \"Api xml spec/rel\", ctg, \"X-1\"); saveCtgItem(i);"
            + " i = getCtgItemByPrimaryKey(ctg, \"X-2\"); xml = getItemXMLRepresentation(i, getCtgSpec(ctg, false), false, \"yyyy\");"
            + " nodes = getXMLRepresentation(i);",
            false, null, "test/itemXml").run(hmContext);
        String xml = (String) hmContext.get("xml");
        assertTrue(xml, xml.contains("<wpc:relation occurrence=\"0\" to=\"Api xml catalog\">X-1</wpc:relation>"));
        for (String label : new String[] { "S", "M" })
        {
            assertTrue(xml, xml.contains("<wpc:groupvalue><wpc:attribute name=\"Api xml spec/size/label\" type=\"STRING\"><wpc:values>"
                + "<wpc:value occurrence=\"0\">" + label + "</wpc:value></wpc:values></wpc:attribute></wpc:groupvalue>"));
        }
        String nodes = (String) hmContext.get("nodes");
        // The split count minus one is the number of label name elements. There are two, one for
        // each filled occurrence (S and M).
        assertEquals(nodes, 2, nodes.split("<Name>label</Name>").length - 1);
    }

    /** A primary spec's ordinary attribute is shown with the catalog attribute view, not the primary key's. */
    @Test
    public void anOrdinaryAttributeOfAPrimarySpecGetsTheCatalogAttributeView() throws Exception
    {
        PrimarySpec spec = createSpec("Api view spec");
        ICatalogMgr mgr = AustinContext.getCurrentContext().getCatalogMgr();
        // Takes the node of the name attribute, not the primary key's node, because the view check
        // is about ordinary attributes.
        IMutableNode name = (IMutableNode) mgr.getMutableSpecById(spec.getID()).getINode("Api view spec/name");
        assertTrue(mgr.getNodeView(name, true) instanceof CatalogNodeView);
    }

    /** Items mapped onto a category, by the mapping and again by the mapping job, get its item spec's required number and date defaults. */
    @Test
    public void mappedItemsGetTheRequiredDefaultsOfTheirNewCategory() throws Exception
    {
        Catalog catalog = createCatalog("Api map");
        Hierarchy src = catalog.getPrimaryHierarchy();
        Category from = src.createCategory("", "/", "From");
        from.setAttributeValue("Api map spec/name", "From");
        assertEquals(Collections.emptyList(), src.save());
        // A second hierarchy on the same primary spec, used as the mapping target and as the
        // catalog's secondary hierarchy.
        Hierarchy dst = ctx.getHierarchyManager().createHierarchy((PrimarySpec) ctx.getSpecManager().getSpec("Api map spec"), "Api map to");
        dst.save();
        Category to = dst.createCategory("", "/", "To");
        to.setAttributeValue("Api map spec/name", "To");
        // The secondary spec has two required attributes, a number and a date, each with a default
        // value. It is attached to the target category as an item spec.
        SecondarySpec extra = (SecondarySpec) ctx.getSpecManager().createSpec("Api map extra", Spec.Type.SECONDARY_SPEC);
        attribute(extra, "Api map extra/price", 0, "NUMBER", "1");
        attribute(extra, "Api map extra/since", 1, "DATE", "1");
        extra.getAttributeDefinition("Api map extra/price").createProperty(AttributeDefinitionProperty.Name.DEFAULT_VALUE).setValue("9.99");
        extra.getAttributeDefinition("Api map extra/since").createProperty(AttributeDefinitionProperty.Name.DEFAULT_VALUE).setValue("31-01-2024 10:00:00");
        extra.save();
        to.addItemSecondarySpec(extra, false, false);
        assertEquals(Collections.emptyList(), dst.save());
        catalog.addSecondaryHierarchy(dst);
        assertTrue(catalog.save());
        Item item = catalog.createItem();
        item.setAttributeValue("Api map spec/id", "M-1");
        item.setAttributeValue("Api map spec/name", "One");
        // The item is mapped only to From. It reaches To only through the category map set below.
        item.mapToCategory(from);
        assertNull(item.save());
        int itemId = catalog.getItemByPrimaryKey("M-1").getID();
        ICatalogMgr mgr = AustinContext.getCurrentContext().getCatalogMgr();
        ICategoryTree srcTree = mgr.getCategoryTreeById(src.getID());
        ICategoryTree dstTree = mgr.getCategoryTreeById(dst.getID());
        // Mapping From onto To in the tree map is expected to give the item the required defaults
        // of To's item spec.
        srcTree.getCategoryTreeMap(dstTree).setMappings(srcTree.getCategory(from.getID()), new ArrayList<Object>(Arrays.asList(dstTree.getCategory(to.getID()))));
        // The date default is turned into milliseconds with the thread's date context, because it
        // is stored as a numeric value. defaults sorts ascending, so 9.99 comes before this much
        // larger number.
        double since = ThreadResource.getResourceForCurrentThread().getDateContext().getDatefromDateTimeWithSeconds("31-01-2024 10:00:00").getTime();
        assertEquals(Arrays.asList(9.99, since), defaults(itemId));
        // the job adds them again once they are gone
        Connection conn = TestDatabase.connection();
        // Removes every stored attribute row of the item, so the job has to add the defaults
        // again.
        conn.createStatement().executeUpdate("DELETE FROM tctg_ita_item_attributes WHERE ita_item_id = " + itemId);
        conn.close();
        HashMap<String, String> args = new HashMap<String, String>();
        args.put("src_cat_tree_id", String.valueOf(src.getID()));
        args.put("dst_cat_tree_id", String.valueOf(dst.getID()));
        // The job gets the two tree ids by name and must report success.
        assertTrue(new CcmUpdateItems().execute(args));
        assertEquals(Arrays.asList(9.99, since), defaults(itemId));
    }

    /** The numeric attribute values stored for an item's search, smallest first. */
    private static List<Double> defaults(int itemId) throws Exception
    {
        // Only non-null numeric values are read, in ascending order, so the result is a comparable
        // list of doubles.
        Connection conn = TestDatabase.connection();
        ResultSet rows = conn.createStatement().executeQuery("SELECT ita_value_numeric FROM tctg_ita_item_attributes"
            + " WHERE ita_item_id = " + itemId + " AND ita_value_numeric IS NOT NULL ORDER BY ita_value_numeric");
        List<Double> values = new ArrayList<Double>();
        while (rows.next())
        {
            values.add(rows.getDouble(1));
        }
        conn.close();
        return values;
    }

    /** A work list's iterator removes and replaces the item it returned last, and steps over the item it adds. */
    @Test
    public void aWorkListsIteratorActsOnTheItemItReturnedLast() throws Exception
    {
        Catalog catalog = createCatalog("Api work");
        // The work list is bound to the catalog's internal base catalog, which is reached through
        // CatalogImpl.
        ItemWorkEntryList list = new ItemWorkEntryList(((CatalogImpl) catalog).getBaseCatalog());
        List<Integer> ids = new ArrayList<Integer>();
        for (String id : new String[] { "A", "B", "C" })
        {
            assertNull(saveItem(catalog, "Api work spec", id, id));
            ids.add(catalog.getItemByPrimaryKey(id).getID());
            list.add(new WorkEntry(ids.get(ids.size() - 1)));
        }
        @SuppressWarnings("unchecked")
        ListIterator<Object> it = list.listIterator();
        // The two next calls return A and B. remove drops B, the one returned last, which leaves
        // [A, C].
        it.next();
        it.next();
        it.remove();
        assertEquals(ids.get(2).intValue(), ((IWorkEntry) it.next()).getId());
        // next returned C, so set replaces it with B, giving [A, B]. add then puts C after the
        // cursor, which leaves no next element and the list [A, B, C], in the original id order.
        it.set(new WorkEntry(ids.get(1)));
        it.add(new WorkEntry(ids.get(2)));
        assertFalse(it.hasNext());
        assertEquals(3, list.size());
        for (int i = 0; i < 3; i++)
        {
            assertEquals(ids.get(i).intValue(), list.get(i).getId());
        }
    }

    /** The sorted primary keys of items or categories. */
    private static List<String> keys(Iterable<?> entries)
    {
        // Each entry is cast to AttributeOwner to read its primary key. Sorting makes the result
        // independent of the order in which items or categories are returned.
        List<String> keys = new ArrayList<String>();
        for (Object entry : entries)
        {
            keys.add(((AttributeOwner) entry).getPrimaryKey());
        }
        Collections.sort(keys);
        return keys;
    }
}
