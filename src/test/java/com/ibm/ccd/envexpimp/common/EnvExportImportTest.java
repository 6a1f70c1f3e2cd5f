/*
 * Exercises the environment exporter-importer classes against the test database. One test exports
 * a hierarchy whose attribute holds two values into a temp directory, deletes the hierarchy, and
 * imports the written files twice, checking both values after each pass. Another gives four
 * importers a file each cannot read and expects an AustinException from each. The last expects an
 * export list with the mode "create" to be rejected.
 */
package com.ibm.ccd.envexpimp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.script.ScriptOperationsExport;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.ccd.testsupport.TestDatabase;

/**
 * The environment export's hierarchy file brought back by its importer, importers given a file
 * they can't read, and an export given an invalid action mode.
 */
public class EnvExportImportTest
{
    @Test
    public void everyValueOfAHierarchyAttributeComesBackFromTheExport() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        // The spec is saved before the script runs because the script looks it up by the name
        // "mvSpec" to build the tree.
        IMutableSpec spec = (IMutableSpec) ScriptOperationsMutablespec.buildTestSpec(null, "mvSpec",
            SpecTypeEnum.PRIMARY_SPEC_ENUM.db, 2, ctx);
        ScriptOperationsMutablespec.saveSpec(null, spec, ctx);
        Script.getScriptWithContent("var ctr = newCategoryTree(getSpecByName(\"mvSpec\", false), \"mvTree\", []); saveCategoryTree(ctr);\n"
            + "var v = []; v[0] = \"red\"; v[1] = \"blue\"; setContainerAttribute(ctr, \"COLORS\", v); saveCategoryTree(ctr);",
            false, null, "test/mvTree").run(new HashMap<String, Object>());

        EnvObjectContainer list = new EnvObjectContainer();
        list.setType("HIERARCHY");
        list.add("mvTree", "CREATE_OR_UPDATE");
        File dir = Files.createTempDirectory("mvTree").toFile();
        // exportEnv writes the hierarchy's files into the directory, given as a path string with a
        // trailing separator, and returns the list of written file paths that both import passes
        // read.
        List files = new HierarchiesExporterImporter(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM).exportEnv(list, dir.getPath() + "/", new ExportImportLogger());
        Script.getScriptWithContent("deleteCategoryTree(getCategoryTreeByName(\"mvTree\", false));", false, null, "test/mvTreeDelete")
            .run(new HashMap<String, Object>());
        // as a new hierarchy, then over the one that is there
        for (int pass = 0; pass < 2; pass++)
        {
            ExportImportLogger log = new ExportImportLogger();
            // Each pass gets a fresh copy of the file list, so the second pass starts from the
            // same list whatever the first import does to its argument.
            new HierarchiesExporterImporter(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM).importEnv(new ArrayList(files), list, log);
            List values = new ArrayList(ctx.getCatalogMgr().getCategoryTreeByName("mvTree").getAttributeValues("COLORS"));
            // Sorting removes any dependence on stored order: the values saved as red, blue are
            // compared as blue, red.
            Collections.sort(values);
            // The importer's debug log is the assertion message, so a failure shows what the
            // import recorded.
            assertEquals(log.getDebugLog(), Arrays.asList("blue", "red"), values);
        }
    }

    @Test
    public void anImportWhoseFileCannotBeReadFails() throws Exception
    {
        TestDatabase.adminContext();
        File bad = File.createTempFile("badImport", ".xml");
        // The file has an XML declaration and two opened elements that are never closed, so it is
        // not well-formed.
        Files.write(bad.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Hierarchies version=\"6.0.0\">\n<HIERARCHY>".getBytes("UTF-8"));
        EnvObjectContainer list = new EnvObjectContainer();
        list.setType("HIERARCHY");
        IEnvImporter[] importers = { new HierarchiesExporterImporter(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM), new DocStoreImporter(),
            new RoleLocaleAccessExporterImporter(), new MapsImporter() };
        // files[i] goes to importers[i]: the three XML importers get the malformed file, and
        // MapsImporter gets a path that does not exist.
        String[] files = { bad.getPath(), bad.getPath(), bad.getPath(), bad.getPath() + ".missing" };
        for (int i = 0; i < importers.length; i++)
        {
            try
            {
                importers[i].importEnv(new ArrayList(Collections.singletonList(files[i])), list, new ExportImportLogger());
                // fail throws an AssertionError, not an AustinException, so the catch below does
                // not swallow it; its message names the importer that returned normally.
                fail(importers[i].getClass().getName());
            }
            catch (AustinException e)
            {
                // the caller sees the import fail
            }
        }
    }

    @Test(expected = AustinException.class)
    public void anExportWithAnInvalidActionModeFails() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        EnvObjectContainer list = (EnvObjectContainer) ScriptOperationsExport.newEnvObjectList(null);
        // The test passes if any call from here on throws AustinException, since the expected
        // exception covers the whole method.
        ScriptOperationsExport.addObjectByNameToExport(null, list, "anySpec", "SPEC", "create");
        ScriptOperationsExport.exportEnv(null, list, "/archives/bad.zip", ctx, null);
    }
}
