package com.ibm.ccd.api.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.ibm.ccd.scheduler.threads.CompletionThread;
import com.ibm.ccd.scheduler.threads.MasterThread;
import com.ibm.ccd.scheduler.threads.SchedulerThreadPool;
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
 * scheduler's own threads when its time comes: the items of its file arrive in the catalog.
 */
public class ItemImportScheduleTest
{
    @Test
    public void aScheduledItemImportLoadsItsFileIntoTheCatalog() throws Exception
    {
        TestDatabase.adminContext();
        Context ctx = PIMContextFactory.getCurrentContext();
        FileSpec file = ctx.getSpecManager().createFileSpec("isFile", FileSpec.FileType.CSV);
        attributes(file);
        file.save();
        PrimarySpec spec = (PrimarySpec) ctx.getSpecManager().createSpec("isItem", Spec.Type.PRIMARY_SPEC);
        attributes(spec);
        spec.setPrimaryKey("isItem/sku");
        spec.save();
        Hierarchy hierarchy = ctx.getHierarchyManager().createHierarchy(spec, "isHierarchy");
        hierarchy.save();
        Catalog catalog = ctx.getCatalogManager().createCatalog(spec, "isCatalog", hierarchy);
        catalog.save();
        SpecMap map = ctx.getSpecManager().createSpecMap("isFileToCatalog", SpecMap.Type.FILESPEC_TO_CATALOG_MAP, "isFile", "isCatalog");
        map.addMapping(file.getAttributeDefinition("isFile/sku"), spec.getAttributeDefinition("isItem/sku"));
        map.addMapping(file.getAttributeDefinition("isFile/name"), spec.getAttributeDefinition("isItem/name"));
        map.save();
        DataSource source = ctx.getRoutingManager().createDataSource("isSource", DataSource.Type.DOC_STORE);
        source.setProperty(DataSource.Property.DOC_STORE_PATH, "/feed_files/isItems.csv");
        source.save();
        ctx.getDocstoreManager().createAndPersistDocument("/feed_files/isItems.csv").setContent("A1,Apple\nB2,Banana\n");

        Map<Import.OptionalArguments, Object> args = new HashMap<Import.OptionalArguments, Object>();
        args.put(Import.OptionalArguments.SPECMAP, map);
        args.put(Import.OptionalArguments.FEEDFILE_PATH, "/feed_files/isItems.csv");
        ItemImport itemImport = ctx.getJobManager().createItemImport("isImport", source, file, catalog, args);
        itemImport.save();
        Schedule schedule = ctx.getJobManager().createSchedule(itemImport, "isSoon", Schedule.Type.ONE_TIME,
            new Date(System.currentTimeMillis() + 3000));
        assertNull(catalog.getItemByPrimaryKey("A1"));

        SchedulerThreadPool pool = new SchedulerThreadPool("default", 2, null);
        MasterThread master = new MasterThread(pool, 100, 0);
        CompletionThread completion = new CompletionThread(pool);
        completion.start();
        master.start();
        try
        {
            long end = System.currentTimeMillis() + 60000;
            while (com.ibm.ccd.scheduler.common.ScheduleStatus.getLastRunByScheduleId(schedule.getID()) == null
                && System.currentTimeMillis() < end)
            {
                Thread.sleep(200);
            }
        }
        finally
        {
            master.pleaseStop();
            completion.pleaseStop();
            synchronized (pool.m_monitor)
            {
                pool.m_monitor.notifyAll();
            }
            master.join(10000);
            completion.join(10000);
        }
        assertEquals("Apple", catalog.getItemByPrimaryKey("A1").getAttributeValue("isItem/name"));
        assertEquals("Banana", catalog.getItemByPrimaryKey("B2").getAttributeValue("isItem/name"));
    }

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
