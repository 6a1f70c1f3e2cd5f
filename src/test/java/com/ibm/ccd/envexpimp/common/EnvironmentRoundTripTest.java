/*
 * Builds objects through the product's APIs, exports them, deletes them and imports them back,
 * then compares what returns with what was built. Two tests go through the script operations with
 * an archive path: ScriptOperationsExport.exportEnv writes the archive and
 * ScriptOperationsImportenv.importEnv reads it and returns a log string. The attribute collection
 * and workflow tests instead call one exporter-importer class with a temp directory and an
 * ExportImportLogger. In every case the import log serves as the assertion message. The item test
 * also runs the selection export's generated scripts, reaching the private static writers and
 * method of ExportSelections by reflection.
 */
package com.ibm.ccd.envexpimp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.attribute.AttributeDefinitionPropertyImpl;
import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.CatalogManagerImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.HierarchyManagerImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.spec.PrimarySpecImpl;
import com.ibm.ccd.api.spec.SpecManagerImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.script.ScriptOperationsExport;
import com.ibm.ccd.common.script.ScriptOperationsImportenv;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.content.impexp.ExportSelections;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.docstore.util.DocLoader;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinitionProperty;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.Role;
import com.ibm.pim.selection.DynamicItemSelection;
import com.ibm.pim.selection.StaticSelection;
import com.ibm.pim.spec.Spec;
import com.ibm.pim.workflow.Workflow;
import com.ibm.pim.workflow.WorkflowStep;

/**
 * A spec, and a hierarchy's categories, a catalog's items mapped to them and a static selection of
 * one, exported into an environment archive, deleted, and brought back by importing the archive,
 * through the script operations a migration script uses; imported a second time, the archive
 * updates the items that are there. The selection export's scripts make the selection, and a
 * dynamic selection, again too.
 */
public class EnvironmentRoundTripTest
{
    @Test
    public void anExportedSpecComesBackFromTheArchive() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        IMutableSpec spec = (IMutableSpec) ScriptOperationsMutablespec.buildSpec(null, "envSpec", "PRIMARY_SPEC", null, ctx);
        String[] paths = { "envSpec/code", "envSpec/label" };
        for (int i = 0; i < paths.length; i++)
        {
            // Each node is built at its path with the loop index as its position, so code comes
            // first and label second, and each gets the attribute TYPE set to STRING.
            Object node = ScriptOperationsMutablespec.buildSpecNode(null, spec, paths[i], i, ctx);
            ScriptOperationsMutablespec.setAttribute(null, node, "TYPE", "STRING", null, ctx);
        }
        // The primary key path is set before the save, so the spec written to the archive carries
        // it; the getPrimaryKeyNode assertion after the import checks that it survived.
        ScriptOperationsMutablespec.setPrimaryKeyPath(null, (com.ibm.ccd.element.common.Spec) spec, "envSpec/code");
        ScriptOperationsMutablespec.saveSpec(null, spec, ctx);

        EnvObjectContainer list = (EnvObjectContainer) ScriptOperationsExport.newEnvObjectList(null);
        ScriptOperationsExport.addObjectByNameToExport(null, list, "envSpec", "SPEC", "CREATE_OR_UPDATE");
        // The export list holds just this spec with CREATE_OR_UPDATE; exportEnv writes the archive
        // to the given path.
        ScriptOperationsExport.exportEnv(null, list, "/archives/envSpec.zip", ctx, null);
        ScriptOperationsMutablespec.deleteSpec(null, ctx.getCatalogMgr().getMutableSpecByName("envSpec", ctx.getCompanyId()));
        // Confirming the spec is gone means the lookup after the import can only find the imported
        // copy.
        assertNull(ctx.getCatalogMgr().getSpecByName("envSpec", ctx.getCompanyId()));

        // The false argument and the null final argument are passed as they are in the other
        // archive import below.
        String log = (String) ScriptOperationsImportenv.importEnv(null, "/archives/envSpec.zip", false, ctx, null);
        ISpec back = ctx.getCatalogMgr().getSpecByName("envSpec", ctx.getCompanyId());
        assertNotNull(log, back);
        assertEquals("envSpec/code", back.getPrimaryKeyNode().getPath());
        assertEquals("STRING", back.getINode("envSpec/label").getAttributeValue("TYPE"));
        // the count of the objects imported, in the message that no file gives a text
        assertTrue(log, log.contains("ENVEXPIMP_INFO_X_OF_N [       1,        1]"));
    }

    @Test
    public void exportedCategoriesAndItemsComeBackMappedFromTheArchive() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        // the docstore's scripts, among them the content import script, as the first start loads them
        new DocLoader().readXML("src/db", "src/db/docstore.xml", "UTF-8");
        Context api = PIMContextFactory.getCurrentContext();
        PrimarySpecImpl spec = (PrimarySpecImpl) ((SpecManagerImpl) api.getSpecManager()).createSpec("envItemSpec", Spec.Type.PRIMARY_SPEC);
        String[] paths = { "envItemSpec/id", "envItemSpec/name" };
        for (int i = 0; i < paths.length; i++)
        {
            // Each attribute is a STRING with minimum and maximum occurrence 1, so the id and the
            // name each take exactly one value per item and per category.
            AttributeDefinitionImpl attr = (AttributeDefinitionImpl) spec.createAttributeDefinition(paths[i], i);
            ((AttributeDefinitionPropertyImpl) attr.createProperty(AttributeDefinitionProperty.Name.TYPE)).setValue("STRING");
            ((AttributeDefinitionPropertyImpl) attr.createProperty(AttributeDefinitionProperty.Name.MIN_OCCURRENCE)).setValue("1");
            ((AttributeDefinitionPropertyImpl) attr.createProperty(AttributeDefinitionProperty.Name.MAX_OCCURRENCE)).setValue("1");
        }
        // The id is the primary key, which getItemByPrimaryKey uses later to find E-1 to E-3.
        spec.setPrimaryKey("envItemSpec/id");
        spec.save();
        // The hierarchy is made on the same spec, which is why categories can carry
        // envItemSpec/name as well.
        HierarchyImpl hierarchy = (HierarchyImpl) ((HierarchyManagerImpl) api.getHierarchyManager()).createHierarchy(spec, "envItemTree");
        hierarchy.save();
        String[] categories = { "Shoes", "Hats" };
        for (int i = 0; i < categories.length; i++)
        {
            // Later lookups find each category by its name, and the mapping check compares
            // getPrimaryKey results with these names, so each category's primary key is its name.
            CategoryImpl category = (CategoryImpl) hierarchy.createCategory("", "/", categories[i], categories[i]);
            category.setAttributeValue("envItemSpec/name", "All " + categories[i]);
        }
        // A second hierarchy save stores the categories created since the first.
        hierarchy.save();
        CatalogImpl catalog = (CatalogImpl) ((CatalogManagerImpl) api.getCatalogManager()).createCatalog(spec, "envItems", hierarchy);
        catalog.save();
        // E-1 in both categories, E-2 in Shoes, E-3 in none
        for (int i = 1; i <= 3; i++)
        {
            ItemImpl item = (ItemImpl) catalog.createItem();
            item.setAttributeValue("envItemSpec/id", "E-" + i);
            item.setAttributeValue("envItemSpec/name", "Item " + i);
            // The bound 3 - i gives each item a mapping count: i = 1 maps categories[0] and [1], i
            // = 2 maps only categories[0], and i = 3 maps nothing.
            for (int c = 0; c < 3 - i; c++)
            {
                item.mapToCategory(hierarchy.getCategoryByPath(categories[c], "/"));
            }
            item.save();
        }
        // a static selection of E-2, exported with them
        StaticSelection selection = api.getSelectionManager().createStaticItemSelection(catalog, hierarchy, "env \"Sel\"");
        selection.addItem(catalog.getItemByPrimaryKey("E-2"));
        selection.save();

        EnvObjectContainer list = (EnvObjectContainer) ScriptOperationsExport.newEnvObjectList(null);
        // Each content entry is followed by a set...ByNameToExport call that names its container
        // and a "*" entry with no type. The checks after the import show every category and every
        // item, with its mappings, coming back.
        ScriptOperationsExport.addObjectByNameToExport(null, list, "envItemTree", "HIERARCHY_CONTENT", "CREATE_OR_UPDATE");
        ScriptOperationsExport.setHierarchyByNameToExport(null, list, "envItemTree");
        ScriptOperationsExport.addObjectByNameToExport(null, list, "*", null, "CREATE_OR_UPDATE");
        ScriptOperationsExport.addObjectByNameToExport(null, list, "envItems", "CATALOG_CONTENT", "CREATE_OR_UPDATE");
        ScriptOperationsExport.setCatalogByNameToExport(null, list, "envItems");
        ScriptOperationsExport.addObjectByNameToExport(null, list, "*", null, "CREATE_OR_UPDATE");
        // The selection name contains double quotes, and it is looked up unchanged both after the
        // import and after the generated scripts run.
        ScriptOperationsExport.addObjectByNameToExport(null, list, "env \"Sel\"", "SELECTION", "CREATE_OR_UPDATE");
        ScriptOperationsExport.exportEnv(null, list, "/archives/envItems.zip", ctx, null);
        // The selection, the items and the categories are all deleted, so each object found after
        // the import must come from the archive.
        selection.delete();
        for (int i = 1; i <= 3; i++)
        {
            ((ItemImpl) catalog.getItemByPrimaryKey("E-" + i)).delete();
        }
        for (int i = 0; i < categories.length; i++)
        {
            ((CategoryImpl) hierarchy.getCategoryByPath(categories[i], "/")).delete();
        }
        // The hierarchy is saved so the category deletions take effect before the null checks.
        hierarchy.save();
        assertNull(catalog.getItemByPrimaryKey("E-2"));
        assertNull(hierarchy.getCategoryByPath("Hats", "/"));

        String log = (String) ScriptOperationsImportenv.importEnv(null, "/archives/envItems.zip", false, ctx, null);
        // mappings[i - 1] holds the sorted category keys expected for item E-i; E-1 expects Hats
        // before Shoes because the mapped list is sorted.
        String[][] mappings = { { "Hats", "Shoes" }, { "Shoes" }, {} };
        for (int i = 0; i < categories.length; i++)
        {
            CategoryImpl back = (CategoryImpl) hierarchy.getCategoryByPath(categories[i], "/");
            assertNotNull(log, back);
            assertEquals("All " + categories[i], back.getAttributeValue("envItemSpec/name"));
        }
        for (int i = 1; i <= 3; i++)
        {
            ItemImpl back = (ItemImpl) catalog.getItemByPrimaryKey("E-" + i);
            assertNotNull(log, back);
            assertEquals("Item " + i, back.getAttributeValue("envItemSpec/name"));
            List<String> mapped = new ArrayList<String>();
            for (Category category : back.getCategories())
            {
                mapped.add(category.getPrimaryKey());
            }
            // Sorting removes any dependence on the order in which getCategories returns the
            // categories.
            Collections.sort(mapped);
            assertEquals(log, Arrays.asList(mappings[i - 1]), mapped);
        }
        StaticSelection selectionBack = (StaticSelection) api.getSelectionManager().getSelection("env \"Sel\"");
        assertNotNull(log, selectionBack);
        // The static selection held only E-2, so its first item must be E-2.
        assertEquals(log, "E-2", selectionBack.getItems().iterator().next().getPrimaryKey());
        // the scripts of the selection export make it again too, and a dynamic selection by its
        // query; its command line ends the JVM, so its writers and step are reached directly
        String query = "select item from catalog('envItems') where item['envItemSpec/name'] = 'Item 1'";
        api.getSelectionManager().createDynamicItemSelection("env \"Dyn\"", query).save();
        // These are the names of two static fields in ExportSelections. Each is pointed at an
        // AustinWriter over its own temp file; the null target in set works because the fields are
        // static.
        String[] writers = { "m_scriptFileWriter", "m_contentScriptFileWriter" };
        File[] scripts = new File[writers.length];
        AustinWriter[] outs = new AustinWriter[writers.length];
        for (int i = 0; i < writers.length; i++)
        {
            scripts[i] = File.createTempFile("envSel", ".wpcs");
            outs[i] = new AustinWriter(scripts[i].getPath());
            Field writer = ExportSelections.class.getDeclaredField(writers[i]);
            writer.setAccessible(true);
            writer.set(null, outs[i]);
        }
        // exportSelection is private and static, so it is invoked with a null receiver. Each call
        // writes the script text for one selection into the two writers set above.
        Method export = ExportSelections.class.getDeclaredMethod("exportSelection", ISelection.class);
        export.setAccessible(true);
        export.invoke(null, ctx.getCatalogMgr().getSelectionByName("env \"Sel\""));
        export.invoke(null, ctx.getCatalogMgr().getSelectionByName("env \"Dyn\""));
        // Both selections are deleted, and the dynamic one is confirmed gone, so only the
        // generated scripts can make them again.
        selectionBack.delete();
        api.getSelectionManager().getSelection("env \"Dyn\"").delete();
        assertNull(api.getSelectionManager().getSelection("env \"Dyn\""));
        for (int i = 0; i < writers.length; i++)
        {
            outs[i].close();
            // Each file's full text runs as one script, the scriptFileWriter output first and then
            // the contentScriptFileWriter output, with an empty context map.
            Script.getScriptWithContent(new String(Files.readAllBytes(scripts[i].toPath()), "UTF-8"), false, null, "test/envSel" + i).run(new HashMap<String, Object>());
        }
        selectionBack = (StaticSelection) api.getSelectionManager().getSelection("env \"Sel\"");
        assertEquals("E-2", selectionBack.getItems().iterator().next().getPrimaryKey());
        // The dynamic selection is checked by its query string, which must come back exactly as
        // written.
        assertEquals(query, ((DynamicItemSelection) api.getSelectionManager().getSelection("env \"Dyn\"")).getQuery());

        // imported again over the items that are there, one of them changed since
        ItemImpl changed = (ItemImpl) catalog.getItemByPrimaryKey("E-1");
        // Renaming E-1 and saving it makes the second import's effect visible: after it, the name
        // is "Item 1" again.
        changed.setAttributeValue("envItemSpec/name", "Changed");
        changed.save();
        log = (String) ScriptOperationsImportenv.importEnv(null, "/archives/envItems.zip", false, ctx, null);
        ItemImpl again = (ItemImpl) catalog.getItemByPrimaryKey("E-1");
        assertEquals(log, "Item 1", again.getAttributeValue("envItemSpec/name"));
        // E-1 still has exactly two categories, so the repeated import did not add its mappings a
        // second time.
        assertEquals(log, 2, again.getCategories().size());
    }

    @Test
    public void aCollectionWhoseImportedUpdateFailsKeepsItsAttributes() throws Exception
    {
        TestDatabase.adminContext();
        Context api = PIMContextFactory.getCurrentContext();
        PrimarySpecImpl spec = (PrimarySpecImpl) ((SpecManagerImpl) api.getSpecManager()).createSpec("dAcSpec", Spec.Type.PRIMARY_SPEC);
        String[] paths = { "dAcSpec/id", "dAcSpec/name" };
        for (int i = 0; i < paths.length; i++)
        {
            AttributeDefinitionImpl attr = (AttributeDefinitionImpl) spec.createAttributeDefinition(paths[i], i);
            ((AttributeDefinitionPropertyImpl) attr.createProperty(AttributeDefinitionProperty.Name.TYPE)).setValue("STRING");
            ((AttributeDefinitionPropertyImpl) attr.createProperty(AttributeDefinitionProperty.Name.MIN_OCCURRENCE)).setValue("1");
            ((AttributeDefinitionPropertyImpl) attr.createProperty(AttributeDefinitionProperty.Name.MAX_OCCURRENCE)).setValue("1");
        }
        spec.setPrimaryKey("dAcSpec/id");
        spec.save();
        // The collection is created and saved first; both spec attributes are then added to it.
        AttributeCollection collection = api.getAttributeCollectionManager().createAttributeCollection("dAc");
        collection.save();
        collection.addAttribute("dAcSpec/id");
        collection.addAttribute("dAcSpec/name");

        EnvObjectContainer list = new EnvObjectContainer();
        list.setType("ATTRIBUTE_COLS");
        list.add("dAc", "CREATE_OR_UPDATE");
        File dir = Files.createTempDirectory("dAc").toFile();
        // exportEnv returns the written file paths, and the first one is taken as the collection's
        // XML.
        File xml = new File((String) new AttrColsExporterImporter().exportEnv(list, dir.getPath() + "/", new ExportImportLogger()).get(0));
        // the file names an attribute the spec does not have, so the update fails
        String text = new String(Files.readAllBytes(xml.toPath()), "UTF-8");
        // If the text lacks this exact element, the replace changes nothing and the update no
        // longer fails, so the test would stop covering that case.
        Files.write(xml.toPath(), text.replace("<Attr name=\"name\">", "<Attr name=\"gone\">").getBytes("UTF-8"));
        // This call is expected to return without throwing: any exception would end the test
        // before the assertion that follows.
        new AttrColsExporterImporter().importEnv(new ArrayList(Collections.singletonList(xml.getPath())), list, new ExportImportLogger());

        // The update failed, yet the collection still lists both of its attributes.
        assertEquals(2, api.getAttributeCollectionManager().getAttributeCollection("dAc").getAttributes().size());
    }

    @Test
    public void aStepWithADateTimeoutAndTheAdminRoleComesBackFromTheExport() throws Exception
    {
        TestDatabase.adminContext();
        Context api = PIMContextFactory.getCurrentContext();
        Workflow wfl = api.getWorkflowManager().createItemWorkflow("dDateWfl", "timed review");
        WorkflowStep review = wfl.addStep("Review", "check the item", WorkflowStep.Type.MODIFY_STEP);
        // The step gets two performers, the current user and the administrators' role; the last
        // assertion checks that the role comes back.
        review.addPerformer(api.getCurrentUser());
        // exported as RoleType="admin", imported as the role <company code>_admin
        Role admins = api.getOrganizationManager().getRole(TestDatabase.ADMIN_ROLE);
        review.addPerformer(admins);
        // The initial step's SUCCESS exit leads to Review, and Review's DONE exit leads to the
        // success step, so the workflow is a single chain through Review.
        wfl.getInitialStep().setNextStep("SUCCESS", review);
        review.setNextStep("DONE", wfl.getSuccessStep());
        // exported in the text form of a date, as Date.toString() gives it
        Date due = new Date(4102444800000L);
        // assertEquals on Date compares millisecond values, so the import has to restore this
        // exact instant from the exported text.
        review.setTimeoutDate(due);
        wfl.save();

        EnvObjectContainer list = new EnvObjectContainer();
        list.setType("WORKFLOW");
        list.add("dDateWfl", "CREATE_OR_UPDATE");
        File dir = Files.createTempDirectory("dWfl").toFile();
        // exportEnv writes the workflow's files to the temp directory; the workflow is then
        // deleted and confirmed gone, so the lookup after the import finds only the imported one.
        List files = new WorkflowsExporterImporter().exportEnv(list, dir.getPath() + "/", new ExportImportLogger());
        api.getWorkflowManager().getWorkflow("dDateWfl").delete();
        assertNull(api.getWorkflowManager().getWorkflow("dDateWfl"));
        ExportImportLogger log = new ExportImportLogger();
        new WorkflowsExporterImporter().importEnv(new ArrayList(files), list, log);

        Workflow back = api.getWorkflowManager().getWorkflow("dDateWfl");
        assertNotNull(log.getDebugLog(), back);
        assertEquals(due, back.getStep("Review").getTimeoutDate());
        // The administrators' role, exported as a role type, must be among the imported step's
        // performers; the debug log is shown if it is not.
        assertTrue(log.getDebugLog(), back.getStep("Review").getPerformers().contains(admins));
    }
}
