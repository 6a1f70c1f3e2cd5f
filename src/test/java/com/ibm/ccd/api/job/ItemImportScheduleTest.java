/*
 * Builds a full CSV item import through the Java API. itemImport creates a file spec and a primary
 * spec with the same sku and name attributes, then a hierarchy, a catalog, a spec map linking file
 * attributes to catalog attributes, and a doc-store data source, all passed to createItemImport.
 * The first test writes the feed document, creates a one-time schedule three seconds ahead, passes
 * its ID to TestDatabase.runScheduler and then reads the imported items. The second test counts
 * the schedules of the import found by name, before and after adding two. Each test uses its own
 * prefix, "is" or "gs", so the object names of the two tests differ.
 */
package com.ibm.ccd.api.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.ibm.ccd.testsupport.TestDatabase;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeDefinitionProperty;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.job.Import;
import com.ibm.pim.job.ItemImport;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.spec.FileSpec;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.Spec;
import com.ibm.pim.spec.SpecMap;
import com.ibm.pim.utils.DataSource;

/**
 * An item import created through the Java API with a schedule a few seconds ahead, run by the
 * scheduler's own threads when its time comes: the items of its file arrive in the catalog. An
 * import found again by name lists the schedules made for it.
 */
public class ItemImportScheduleTest
{
    @Test
    public void aScheduledItemImportLoadsItsFileIntoTheCatalog() throws Exception
    {
        TestDatabase.adminContext();
        Context ctx = PIMContextFactory.getCurrentContext();
        ItemImport itemImport = itemImport(ctx, "is");
        Catalog catalog = ctx.getCatalogManager().getCatalog("isCatalog");
        // No header row: each line is a sku, then a name, in the same order as the attributes
        // given to the file spec (sku at 0, name at 1).
        ctx.getDocstoreManager().createAndPersistDocument("/feed_files/isItems.csv").setContent("A1,Apple\nB2,Banana\n");
        // 3000 ms from now, so the schedule is not yet due when it is created.
        Schedule schedule = ctx.getJobManager().createSchedule(itemImport, "isSoon", Schedule.Type.ONE_TIME,
            new Date(System.currentTimeMillis() + 3000));
        // A1 is absent before the scheduler runs, so the values read afterwards can only come from
        // the import.
        assertNull(catalog.getItemByPrimaryKey("A1"));

        // The assertions after this call rely on it returning only after the import of that
        // schedule has run.
        TestDatabase.runScheduler(schedule.getID());
        // Item values are read through the primary spec's paths, here "isItem/name", not through
        // the file spec's paths.
        assertEquals("Apple", catalog.getItemByPrimaryKey("A1").getAttributeValue("isItem/name"));
        assertEquals("Banana", catalog.getItemByPrimaryKey("B2").getAttributeValue("isItem/name"));
    }

    @Test
    public void anImportFoundByNameListsItsSchedules() throws Exception
    {
        TestDatabase.adminContext();
        Context ctx = PIMContextFactory.getCurrentContext();
        ItemImport itemImport = itemImport(ctx, "gs");
        // Right after itemImport no schedules exist, so the count starts at zero.
        assertEquals(0, ctx.getJobManager().getImport("gsImport").getSchedules().size());
        // 3600000 ms is one hour, so neither schedule is due while the test runs.
        Date later = new Date(System.currentTimeMillis() + 3600000);
        ctx.getJobManager().createSchedule(itemImport, "gsNightly", Schedule.Type.DAILY, later);
        ctx.getJobManager().createSchedule(itemImport, "gsOnce", Schedule.Type.ONE_TIME, later);

        List<String> names = new ArrayList<String>();
        // The import is looked up by name again instead of reusing itemImport, so the assertion
        // checks that the lookup sees schedules created later.
        for (Schedule schedule : ctx.getJobManager().getImport("gsImport").getSchedules())
        {
            names.add(schedule.getName());
        }
        // Sorted so the assertion doesn't depend on the order in which getSchedules returns the
        // schedules.
        Collections.sort(names);
        assertEquals(Arrays.asList("gsNightly", "gsOnce"), names);
    }

    /** A saved item import of the file /feed_files/<prefix>Items.csv (sku, name) into a new catalog. */
    private static ItemImport itemImport(Context ctx, String prefix)
    {
        FileSpec file = ctx.getSpecManager().createFileSpec(prefix + "File", FileSpec.FileType.CSV);
        attributes(file);
        file.save();
        PrimarySpec spec = (PrimarySpec) ctx.getSpecManager().createSpec(prefix + "Item", Spec.Type.PRIMARY_SPEC);
        attributes(spec);
        // The key is set after the attributes are created, so prefix + "Item/sku" already names a
        // defined attribute.
        spec.setPrimaryKey(prefix + "Item/sku");
        spec.save();
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, prefix + "Hierarchy");
        // Saved before createCatalog receives it. The catalog is built on this hierarchy and the
        // primary spec.
        hierarchy.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, prefix + "Catalog", hierarchy);
        catalog.save();
        // The map refers to the file spec and the catalog by their names, and both are saved
        // above.
        SpecMap map = ctx.getSpecManager().createSpecMap(prefix + "FileToCatalog", SpecMap.Type.FILESPEC_TO_CATALOG_MAP,
            prefix + "File", prefix + "Catalog");
        // Each mapping links one file attribute to the attribute of the same name in the primary
        // spec, for example "isFile/sku" to "isItem/sku".
        map.addMapping(file.getAttributeDefinition(prefix + "File/sku"), spec.getAttributeDefinition(prefix + "Item/sku"));
        map.addMapping(file.getAttributeDefinition(prefix + "File/name"), spec.getAttributeDefinition(prefix + "Item/name"));
        map.save();
        // For prefix "is" this is "/feed_files/isItems.csv", the document the first test writes.
        String path = "/feed_files/" + prefix + "Items.csv";
        DataSource source = ctx.getRoutingManager().createDataSource(prefix + "Source", DataSource.Type.DOC_STORE);
        source.setProperty(DataSource.Property.DOC_STORE_PATH, path);
        source.save();

        // The spec map and the feed file path go in the optional-argument map. The same path is
        // also set on the data source above.
        Map<Import.OptionalArguments, Object> args = new HashMap<Import.OptionalArguments, Object>();
        args.put(Import.OptionalArguments.SPECMAP, map);
        args.put(Import.OptionalArguments.FEEDFILE_PATH, path);
        ItemImport itemImport = ctx.getJobManager().createItemImport(prefix + "Import", source, file, catalog, args);
        itemImport.save();
        return itemImport;
    }

    /**
     * Both specs get the same two attributes, each an optional, single-valued STRING at index 0 or
     * 1. Paths are built from spec.getName(), for example "isFile/sku".
     */
    private static void attributes(Spec spec)
    {
        String[] names = { "sku", "name" };
        for (int i = 0; i < names.length; i++)
        {
            AttributeDefinition attr = spec.createAttributeDefinition(spec.getName() + "/" + names[i], i);
            attr.createProperty(AttributeDefinitionProperty.Name.TYPE).setValue("STRING");
            attr.createProperty(AttributeDefinitionProperty.Name.MIN_OCCURRENCE).setValue("0");
            attr.createProperty(AttributeDefinitionProperty.Name.MAX_OCCURRENCE).setValue("1");
        }
    }
}
