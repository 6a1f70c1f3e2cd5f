/*
 * Builds a file spec, an item spec and a hierarchy spec, then a hierarchy, a catalog, a
 * file-to-catalog map, a docstore data source and an import, all through script operations and all
 * looked up by name. Two CSV files are then fed in turn: each one is stored, given to the import
 * and loaded by running CtgToDb with the parameters of the feed's load job. The catalog's item
 * count grows from 2 to 3. An unkeyed destination spec, a catalog-to-destination map and an export
 * using the generated CSV script follow, and DbToMkt is run. The generated catalog.out document
 * must hold exactly the three item lines.
 */
package com.ibm.ccd.connectivity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.common.script.ScriptOperationsDistribution;
import com.ibm.ccd.common.script.ScriptOperationsImport;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.common.script.ScriptOperationsSpecmap;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.testsupport.TestDatabase;

/**
 * An item import from a CSV file into a catalog and an export of that catalog, both set up through
 * the script operations and run by their jobs' executables with the parameters the scheduler hands
 * them.
 */
public class ItemImportExportJobTest
{
    @Test
    public void importedItemsArriveAndTheExportDocumentHoldsThem() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        // A file spec with file type "C" and no primary key; the item and hierarchy specs are
        // keyed on sku.
        IMutableSpec file = spec(ctx, "ieFile", "FILE_SPEC", "C", false);
        IMutableSpec item = spec(ctx, "ieItem", "PRIMARY_SPEC", null, true);
        IMutableSpec ctrSpec = spec(ctx, "ieCtr", "PRIMARY_SPEC", null, true);
        ICategoryTree ctr = (ICategoryTree) ScriptOperationsCategory.newCategoryTree(null, ctrSpec, "ieHierarchy", null, ctx);
        ICatalog ctg = (ICatalog) ScriptOperationsCatalog.newCatalog(null, item, "ieCatalog", ctr, null, ctx);
        // Maps the file spec's columns onto the catalog's item attributes by path, one map call
        // per attribute.
        ISpecMap map = (ISpecMap) ScriptOperationsSpecmap.newSpecMap(null, "ieFileToCatalog", "FILE_CATALOG_MAP", file, ctg, ctx);
        ScriptOperationsSpecmap.map(null, map, "ieFile/sku", "ieItem/sku", ctx);
        ScriptOperationsSpecmap.map(null, map, "ieFile/name", "ieItem/name", ctx);
        ScriptOperationsSpecmap.saveSpecMap(null, map);
        // The script operations report success with the string "Done".
        assertEquals("Done", ScriptOperationsDistribution.createDataSource(null, "ieSource", "DOC_STORE", null, ctx));
        assertEquals("Done", ScriptOperationsImport.createImport(null, "ieImport", "ITM", "ieSource", "ieFile", "ieCatalog",
            "ieFileToCatalog", null, null, null, null, ctx));

        // each run of the import's job loads the latest file given to the import
        String[] files = { "A1,Apple\nB2,Banana\n", "C3,Cherry\n" };
        ICatalog loaded = null;
        for (int i = 0; i < files.length; i++)
        {
            // Each run writes a new document, ieItems0.csv and then ieItems1.csv, so the import is
            // pointed at a different file each time.
            ctx.getDocStoreMgr().create("/feed_files/ieItems" + i + ".csv").setContent(files[i]);
            assertEquals("Done", ScriptOperationsImport.loadImport(null, "ieImport", "/feed_files/ieItems" + i + ".csv", ctx));
            CtgToDb load = new CtgToDb();
            // The executable's return value is the failure message; the job parameters come from
            // the import feed's load job id.
            assertTrue(load.getReturnValue(), load.execute(TestDatabase.jobParams(Feed.getByName("ieImport").getLoadJobId())));
            // The catalog is looked up again after each run so that its item set is current.
            loaded = ctx.getCatalogMgr().getCatalogByName("ieCatalog");
            // The first run loads A1 and B2, giving 2; the second adds C3 and keeps those two,
            // giving 2 + 1 = 3.
            assertEquals(load.getReturnValue(), 2 + i, loaded.getItemSet(true).getSize());
        }
        // value renders the attribute values through String.valueOf, which gives the bracketed
        // form such as "[Apple]".
        assertEquals("[Apple]", value(loaded, "A1"));
        assertEquals("[Banana]", value(loaded, "B2"));
        assertEquals("[Cherry]", value(loaded, "C3"));

        // The returned spec is not kept; the map below fetches it by name from the catalog
        // manager.
        spec(ctx, "ieOut", "MKT_SPEC", null, false);
        // Maps the loaded catalog onto the destination spec, again one path per attribute.
        ISpecMap out = (ISpecMap) ScriptOperationsSpecmap.newSpecMap(null, "ieCatalogToOut", "CATALOG_MKT_MAP", loaded,
            ctx.getCatalogMgr().getSpecByName("ieOut", ctx.getCompanyId()), ctx);
        ScriptOperationsSpecmap.map(null, out, "ieItem/sku", "ieOut/sku", ctx);
        ScriptOperationsSpecmap.map(null, out, "ieItem/name", "ieOut/name", ctx);
        ScriptOperationsSpecmap.saveSpecMap(null, out);
        // the CSV script generated for the destination spec
        String script = ctx.getMessage(ResourceList.COMMON_INFO_GENERATED_EXPORT_SCRIPT_CSV, new Object[] { "ieOut" });
        // The export is named ieExport and uses ieOut as its destination spec.
        assertEquals("Done", ScriptOperationsImport.createExport(null, "ieOut", "ieCatalog", "ieCatalogToOut", script, "ieExport", null, ctx));
        DbToMkt export = new DbToMkt();
        // The export job is found through the syndication of that name.
        assertTrue(export.getReturnValue(), export.execute(TestDatabase.jobParams(Syndication.getByName("ieExport").getJob().getId())));
        // Generated documents lie under the generated directory, then the destination spec name,
        // then the catalog name.
        String[] docs = ctx.getDocStoreMgr().getSubTree(DirectoriesEnum.CTG_GENERATED_DIR_ENUM.str + "ieOut/ieCatalog/");
        String catalogOut = null;
        // If several documents end in /catalog.out, the last one listed is used.
        for (int i = 0; i < docs.length; i++)
        {
            if (docs[i].endsWith("/catalog.out"))
            {
                catalogOut = ctx.getDocStoreMgr().get(docs[i]).getContent();
            }
        }
        // The listed document paths are the failure message, so a missing catalog.out shows what
        // was generated.
        assertNotNull(java.util.Arrays.toString(docs), catalogOut);
        assertTrue(catalogOut, catalogOut.contains("A1,Apple\n") && catalogOut.contains("B2,Banana\n") && catalogOut.contains("C3,Cherry\n"));
        // Java's split drops trailing empty strings, so a final newline adds no line; 3 means one
        // line per item and nothing else.
        assertEquals(catalogOut, 3, catalogOut.split("\n").length);
    }

    private static String value(ICatalog ctg, String key)
    {
        // Looks the item up by its sku, the primary key path set in spec.
        return String.valueOf(((IEntry) ctg.getEntryByPrimaryKey(key)).getAttributeValuesUsingPath("ieItem/name"));
    }

    /**
     * Builds a spec with two STRING nodes, name/sku at position 0 and name/name at position 1. It
     * optionally keys the spec on sku and saves it before returning.
     */
    private static IMutableSpec spec(AustinContext ctx, String name, String type, String fileType, boolean keyed)
    {
        IMutableSpec spec = (IMutableSpec) ScriptOperationsMutablespec.buildSpec(null, name, type, fileType, ctx);
        for (int i = 0; i < 2; i++)
        {
            // The loop index picks the node path and also gives the node's position.
            Object node = ScriptOperationsMutablespec.buildSpecNode(null, spec, name + (i == 0 ? "/sku" : "/name"), i, ctx);
            ScriptOperationsMutablespec.setAttribute(null, node, "TYPE", "STRING", null, ctx);
        }
        if (keyed)
        {
            // setPrimaryKeyPath takes the Spec class, hence the cast from the interface.
            ScriptOperationsMutablespec.setPrimaryKeyPath(null, (com.ibm.ccd.element.common.Spec) spec, name + "/sku");
        }
        ScriptOperationsMutablespec.saveSpec(null, spec, ctx);
        return spec;
    }
}
