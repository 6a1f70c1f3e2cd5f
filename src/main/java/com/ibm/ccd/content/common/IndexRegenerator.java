/*
 * Command-line tool that rebuilds stored attribute indices in one of three modes: every item of
 * one catalog, every category of one hierarchy, or items listed by primary key in a CSV file. main
 * passes the arguments to processArguments, which fills the shared option map and returns a mode
 * code. init then creates the logger and a company context from that map, and main calls the
 * matching regenerate method. Each mode checks for a master lock on the catalog or category tree,
 * takes the lock, reindexes, and releases every lock held by the thread. Item reindexing always
 * runs through processItems inside a database transaction; the whole-catalog mode first cuts the
 * ids into chunks of MAX_QUEUE_SIZE.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.parsing.CSVParser;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;

/**
 * A utility to regenerate the attribute indices of categories and items
 */
public class IndexRegenerator
{
    /**
     * Null until processArguments assigns it, so processArguments must run before init or any
     * regenerate method. Keys are the option names declared below, and values are read as strings.
     */
    private java.util.HashMap map; // To store the command line parameters
    /**
     * Stays null until init runs, which is why main's error handler has to cope with a
     * NullPointerException from getLogger.
     */
    private Logger logger;

    /** Regeneration of indices is based on option given as command line parameters */
    private static final int CATALOG_INDEX_REGENERATION = 0;
    /**
     * Together with the catalog code 0, these are the mode values processArguments can return; it
     * returns -1 when the arguments fit no mode.
     */
    private static final int HIERARCHY_INDEX_REGENERATION = 1;
    private static final int ITEMS_INDEX_REGENERATION = 2;

    private static final int DEFAULT_BATCH_SIZE = 100;

    /** Options to be given as command line parameters */
    private static final String COMPANY = "company";
    private static final String CATALOG = "catalog";
    private static final String HIERARCHY = "hierarchy";
    private static final String ITEMS = "items";
    /**
     * Optional option read only by parseCSVFile to pick the CSV file's character set.
     */
    private static final String ENCODING = "encoding";

    /**
     * Read once at class load and used only by processItemBatches as the chunk length, with
     * DEFAULT_BATCH_SIZE passed to StringUtils.checkInt as the fallback.
     */
    private static int MAX_QUEUE_SIZE = StringUtils.checkInt(
        Configuration.getValue("index_regeneration_batch_size"),
        DEFAULT_BATCH_SIZE);

    public IndexRegenerator()
    {
        // empty constructor
    }

    /**
     * Runs one regeneration mode per process; errors that escape a mode are logged and reported on
     * stderr rather than rethrown.
     */
    public static void main(String[] args)
    {
        long start = System.currentTimeMillis();
        IndexRegenerator indexRegenerator = new IndexRegenerator();

        // Taken before init, so the error handler uses this object to look up its message and to
        // test whether a valid security context exists yet.
        AustinContext ctx = AustinContext.getCurrentContext();

        try
        {
            int returnVal = indexRegenerator.processArguments(args);

            long timeForProcessingArgs = System.currentTimeMillis();

            // Invalid arguments end the run here, before init, so no company context or logger is
            // created.
            if (returnVal == -1)
            {
                indexRegenerator.printUsage();
                System.exit(-1);
            }

            //Initialize logger and context
            indexRegenerator.init();

            long timeForInitialization = System.currentTimeMillis();

            // returnVal can only be 0, 1 or 2 at this point, because -1 has already exited.
            if (returnVal == CATALOG_INDEX_REGENERATION)
            {
                indexRegenerator.regenerateIndicesForCatalog();
            }
            // Regenerate indices for category hierarchy
            else if (returnVal == HIERARCHY_INDEX_REGENERATION)
            {
                indexRegenerator.regenerateIndicesForHierarchy();
            }
            // Regenerate indices for items belonging to catalogs
            else if (returnVal == ITEMS_INDEX_REGENERATION)
            {
                indexRegenerator.regenerateIndicesForItems();
            }
        }
        catch (Exception ex)
        {
            // If the failure happened before init, getLogger returns null; the resulting
            // NullPointerException is caught and the stack trace goes to stderr instead.
            try
            {
                indexRegenerator.getLogger().error(
                    MessageUtils.getErrorMessage(
                        ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
                    ex);
            }
            catch(java.lang.NullPointerException ne)
            {
                ex.printStackTrace();
            }

            // if context has not been initialized the getMessage() method returns a null
            // and an exception will be thrown; so initialize a default context if necessary
            if (!ctx.getSecurityContext().isValid())
            {
                AustinContext.getInitializedContext("trigo", "Admin");
            }

            System.err.println(
                ctx.getMessage(
                    ResourceList.CONTENT_INFO_INDEX_REGENERATOR_UNEXPECTED_INTERNAL_ERROR));
        }
        finally
        {
            try
            {
                // Releases any locks this thread still holds, with failures during release
                // ignored. System.exit calls elsewhere end the process without reaching this
                // block.
                ThreadResource.getResourceForCurrentThread().
                    getLockMgr().releaseLocksForThread();
            }
            catch (Exception ex) { }
        }

        long finish = System.currentTimeMillis();
    }

    public Logger getLogger() { return logger; }

    /**
     * The logger must exist first because initializeAustinContext logs through it.
     */
    private void init()
    {
        logger =
            Logger.getLogger(IndexRegenerator.class.getName());

        initializeAustinContext();
    }

    /**
     * Initialize AustinContext with company name provided as commad line parameter
     */
    private void initializeAustinContext()
    {
        // processArguments has already rejected a missing or empty company, so a value is present
        // here.
        String companyName = (String)map.get(COMPANY);
        logger.debug("companyName " + companyName);

        try
        {
            // The regenerate methods later read this company context through
            // AustinContext.getCurrentContext.
            AustinContext ctx = AustinContext.getInitializedContext(companyName, "Admin");
            logger.debug(ctx);
        }
        catch (Exception ex)
        {
            // An unknown company is fatal: the message is printed and logged, and the process
            // exits with -1 before any regeneration starts.
            System.err.println(AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_INFO_INDEX_REGENERATOR_UNKNOWN_COMPANY_NAME, new Object[] {companyName}));
            logger.error(MessageUtils.getErrorMessage(
                ResourceList.CONTENT_ERROR_INVALID_COMPANY,
                    new Object[] {companyName}), ex);
            System.exit(-1);
        }
    }

    /**
     * Provides entry point for regeneration of indices for the items of a catalog
     */
    private void regenerateIndicesForCatalog()
    {

        // Reindexes every entry of the named catalog under its master lock, inside one transaction
        // that is committed after all chunks.
        String catalogName = (String)map.get(CATALOG);
        AustinContext ctx = AustinContext.getCurrentContext();

        /* Get Catalog */
        ICatalogMgr catalogMgr = ctx.getCatalogMgr();
        ICatalog ctg = catalogMgr.getCatalogByName(catalogName);

        // An unknown catalog ends the process before any lock is taken.
        if(ctg == null)
        {
            logger.error(MessageUtils.getErrorMessage(
                ResourceList.CONTENT_ERROR_INVALID_CATALOG,
                    new Object[] {catalogName}));
            System.err.println(ctx.getMessage(
                ResourceList.CONTENT_INFO_INDEX_REGENERATOR_CATALOG_NOT_FOUND, new Object[] {catalogName}));
            System.exit(-1);
        }

        System.out.println(ctx.getMessage(
            ResourceList.CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_CATALOG, new Object[] {catalogName}));

        // If another holder has the catalog's master lock, the tool prints a busy message and
        // exits instead of waiting.
        boolean isLocked = ThreadResource
            .getResourceForCurrentThread()
            .getLockMgr()
                .isMasterLocked(
                    LockObjectEnum.CATALOG_ENUM,
                        ctg.getId());

        if(isLocked)
        {
            Object[] params = { catalogName };
        System.out.println(ctx.getMessage(
            ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_CATALOG, params));
           System.exit(-1);
        }

        int ctg_id = ctg.getId();

        // Held until the finally block below releases every lock of this thread.
        ThreadResource.getResourceForCurrentThread().getLockMgr().
            acquireMasterLock(LockObjectEnum.CATALOG_ENUM, ctg_id);

        //do database transactions in a tran context invoked from here

        /* Get all items */
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
      // Any exception, including the RuntimeException that processItems throws when a batch commit
      // fails, rolls the transaction back. The finished message is still printed afterwards.
      try
      {
         // Entries equal to Checks.ITEM_ID_DEFAULT_VALUE are skipped later, in processItems.
         int[] entryIds = ctg.getEntryIds();
         processItemBatches(ctg, entryIds);
         ThreadResource.getResourceForCurrentThread().getDBContext().commit();
      }
      catch(Exception ex)
      {
         ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
         logger.error(MessageUtils.getErrorMessage(
             ResourceList.CONTENT_ERROR_PROCESSING_CATALOG, new Object[] { catalogName }), ex);
         System.err.println(ctx.getMessage(
             ResourceList.CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG, new Object[] { catalogName }));
      }
      finally
      {
            ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForThread();
      }
      System.out.println(ctx.getMessage(
          ResourceList.CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_CATALOG, new Object[] {catalogName}));
    }

    /**
     * Puts the DB context into batch mode, reindexes each id in turn and commits the batch once at
     * the end. An AustinException from a single item is logged and reported, and the loop moves
     * on; any other exception leaves the method.
     */
    private void processItems(ICatalog ctg, int[] entryIds)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        ThreadResource.getResourceForCurrentThread().getDBContext().useBatch();
        /* Process each item */
        for(int i=0; i< entryIds.length; i++)
        {
            logger.debug("Processing item ::" + entryIds[i]);
            // Placeholder ids are skipped silently, with no message either way.
            if (entryIds[i]!= Checks.ITEM_ID_DEFAULT_VALUE ) {
                // The cast needs the catalog to return an Item, since reindexAttributes is called
                // on the concrete class.
                Item item = (Item)ctg.getItemById(entryIds[i]);

            try
            {
               item.reindexAttributes();
              System.out.println(ctx.getMessage(
                  ResourceList.CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_COMPLETE, new Object[] { item.getName() }));
            }
            catch(AustinException ex)
            {
                // The failure is logged with the numeric id, and stderr gets the item's name.
                logger.error(MessageUtils.getErrorMessage(
                    ResourceList.CONTENT_ERROR_INDEX_REGENERATION, new Object[] { Integer.valueOf(entryIds[i]) }), ex);
                System.err.println(ctx.getMessage(
                    ResourceList.CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_FAILED, new Object[] { item.getName() }));
            }
            }
        }
        try
        {
            // A failed batch commit rolls back and is rethrown unchecked, so the caller's catch
            // block rolls back its transaction and reports the whole catalog as failed.
            ThreadResource.getResourceForCurrentThread().getDBContext().commitBatch();
        }
        catch(Exception e)
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            throw new RuntimeException(e);
        }
    }

    /**
     * Cuts entryIds into consecutive chunks of at most MAX_QUEUE_SIZE, each with its own batch
     * commit. With 250 ids and a size of 100, chunks of 100, 100 and 50 are processed (the last
     * chunk is shortened because 200 + 100 > 250). An empty array makes no call.
     */
    private void processItemBatches(ICatalog ctg, int[] entryIds)
    {
        int count = entryIds.length;
        int srcPos = 0;
        for (int j=0; j< count; j+=MAX_QUEUE_SIZE)
        {
            int length = (srcPos + MAX_QUEUE_SIZE) > count?(count-srcPos):MAX_QUEUE_SIZE;
            int[] entriesToProcess = new int[length];
            System.arraycopy(entryIds,srcPos,entriesToProcess,0,length);
            processItems (ctg, entriesToProcess);
            srcPos += length;
        }
    }

    /**
     * Provides entry point for regeneration of indices for category attributes
     */
    private void regenerateIndicesForHierarchy()
    {
        // Reindexes each category of the named hierarchy under the tree's master lock; unlike the
        // item paths, it opens no transaction or batch mode.
        String hierarchyName = (String)map.get(HIERARCHY);
        AustinContext ctx = AustinContext.getCurrentContext();

        /* Get Category Tree */
        ICategoryTree ctree = ctx.
            getCatalogMgr().
                getCategoryTreeByName(hierarchyName);

        // An unknown hierarchy is logged, reported on stdout and ends the process before any lock
        // is taken.
        if(ctree == null)
        {
          logger.error(MessageUtils.getErrorMessage(
              ResourceList.CONTENT_ERROR_INVALID_HIERARCHY_NAME, new Object[] { hierarchyName }));

            Object[] params = { hierarchyName };

            System.out.println(ctx.getMessage(
            ResourceList.CONTENT_INFO_INDEX_REGENERATOR_HIERARCHY_NOT_FOUND, params));
            System.exit(-1);
        }

        System.out.println(ctx.getMessage(
            ResourceList.CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_HIERARCHY, new Object[] {hierarchyName}));

        boolean isLocked = ThreadResource
            .getResourceForCurrentThread()
            .getLockMgr()
                .isMasterLocked(
                    LockObjectEnum.CATEGORY_TREE_ENUM,
                        ctree.getId());

        // A hierarchy locked by someone else ends the process rather than waiting.
        if(isLocked)
        {
            System.out.println(ctx.getMessage(
              ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_HIERARCHY, new Object[] { hierarchyName }));
            System.exit(-1);
        }


        ThreadResource.getResourceForCurrentThread().getLockMgr().
            acquireMasterLock(LockObjectEnum.CATEGORY_TREE_ENUM, ctree.getId());

        try
        {
            // The root category and duplicate entries are excluded from the set.
            ICategorySet cSet = ctree.getCategorySetWithoutRootAndDuplicates(false);
            Iterator iter = cSet.getIterator();

            /* Update index for each category */
            while (iter.hasNext())
            {
                Category cat = (Category) iter.next();
            // One category's AustinException is logged and the loop continues. Any other exception
            // ends the loop and is handled by the outer catch.
            try
            {
               cat.reindexAttributes();
                System.out.println(ctx.getMessage(
                    ResourceList.CONTENT_INFO_INDEX_REGENERATOR_FOR_CATEGORY_COMPLETE, new Object[] { cat.getName() }));
            }
            catch (AustinException ae)
            {
                 logger.error(MessageUtils.getErrorMessage(
                     ResourceList.CONTENT_ERROR_INDEX_REGENERATION, new Object[] { cat.getName() }), ae);
                 System.out.println(ctx.getMessage(
                     ResourceList.CONTENT_INFO_INDEX_REGENERATOR_FOR_CATEGORY_FAILED, new Object[] { cat.getName() }));
            }
            }
        }
        catch (Exception ex)
        {
            logger.error(MessageUtils.getErrorMessage(
                ResourceList.CONTENT_ERROR_INDEX_REGENERATION, new Object[] { hierarchyName }), ex);
            System.err.println(ctx.getMessage(
                ResourceList.CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_HIERARCHY, new Object[] { hierarchyName }));
         }
        finally
        {
            // Runs after success or failure, so the tree lock never outlives this method.
            ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForThread();
        }

        System.out.println(ctx.getMessage(
             ResourceList.CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_HIERARCHY, new Object[] {hierarchyName}));
    }

    /**
     * Reads primary keys grouped by catalog name from the CSV file and reindexes each catalog's
     * items in its own lock and transaction. Unlike the single-catalog mode, a missing or locked
     * catalog is skipped with continue instead of exiting, and its keys go to processItems as one
     * batch without chunking.
     */
    private void regenerateIndicesForItems()
    {
        String csvFilePath = (String)map.get(ITEMS);
        java.util.HashMap ctgItems = parseCSVFile(csvFilePath);
        java.util.Set ctgNames = ctgItems.keySet();

        Iterator iter = ctgNames.iterator();
        while (iter.hasNext())
        {
            String ctgName = (String)iter.next();
            // Each list holds the primary keys in the order they appeared in the file, duplicates
            // included.
            java.util.ArrayList itemPKs = (java.util.ArrayList)ctgItems.get(ctgName);

            AustinContext ctx = AustinContext.getCurrentContext();

            /* Get Catalog */
            ICatalogMgr ctgMgr = ctx.getCatalogMgr();
            ICatalog ctg = ctgMgr.getCatalogByName(ctgName);

            if(ctg == null)
            {
                logger.error(MessageUtils.getErrorMessage(
                    ResourceList.CONTENT_ERROR_INVALID_CATALOG,
                        new Object[] {ctgName}));
                System.err.println(ctx.getMessage(
                    ResourceList.CONTENT_INFO_INDEX_REGENERATOR_CATALOG_NOT_FOUND, new Object[] {ctgName}));
                continue;
            }

            System.out.println(ctx.getMessage(
                ResourceList.CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_CATALOG, new Object[] {ctgName}));

            boolean isLocked = ThreadResource
                .getResourceForCurrentThread()
                .getLockMgr()
                    .isMasterLocked(
                        LockObjectEnum.CATALOG_ENUM,
                            ctg.getId());

            if(isLocked)
            {
                Object[] params = { ctgName };
                System.out.println(ctx.getMessage(
                    ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_CATALOG, params));
                continue;
            }

            int ctg_id = ctg.getId();

            ThreadResource.getResourceForCurrentThread().getLockMgr().
                acquireMasterLock(LockObjectEnum.CATALOG_ENUM, ctg_id);

            /* Get each item */
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            try
            {
              // Each key is turned into an item id by the catalog; the ids keep the list's order
              // and go unchanged to processItems.
              int[] entryIds = new int[itemPKs.size()];
                for(int i =0; i < itemPKs.size(); i++)
                {
               String itemPK = (String)itemPKs.get(i);
               int itemId = ctg.getItemIdByPrimaryKey(itemPK);
               entryIds[i] =  itemId;
                }
                processItems(ctg, entryIds);
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
           }
           catch(Exception ex)
           {
              ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
              logger.error(MessageUtils.getErrorMessage(
                  ResourceList.CONTENT_ERROR_INDEX_REGENERATION, new Object[] { ctgName }), ex);
              System.err.println(ctx.getMessage(
                  ResourceList.CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG, new Object[] { ctgName }));
           }
           finally
           {
                // Releasing after each catalog means no catalog lock stays held while the next
                // catalog is checked and processed.
                ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForThread();
           }
           System.out.println(ctx.getMessage(
               ResourceList.CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_CATALOG, new Object[] { ctgName }));
        }

    }

    /**
     * Chooses the mode from the parsed options. An empty map or a missing or empty company gives
     * -1. Company plus catalog and nothing else (two entries) gives 0. Company plus hierarchy and
     * nothing else gives 1. An items option gives 2, whatever else is present. For example,
     * company, catalog and encoding make three entries, so the result is -1 unless items is also
     * given.
     */
    public int processArguments(String[] args)
    {
        map = TestUtils.parseInputParameters(args);
        int returnVal = -1;
        int size = map.size();

        if(size == 0)
        {
            return returnVal;
        }

        // StringUtils.checkString is given "" as the fallback, so a missing company compares equal
        // to "" below.
        String companyName = StringUtils.checkString(map.get(COMPANY), "");

        // Check for tags that require -company option
        if(size != 0 &&  companyName.equals(""))
           return returnVal;

        // Get all options
        String catalogName = (String)map.get(CATALOG);
        String hiearchyName = (String)map.get(HIERARCHY);
        String csvForItems = (String)map.get(ITEMS);

        // given values
        if (catalogName != null && size == 2) //company & catalog
        {
            // The catalog check runs first, but with exactly two entries only one of catalog,
            // hierarchy or items can appear next to the company.
            returnVal = CATALOG_INDEX_REGENERATION;
        }
        else if(hiearchyName != null && size == 2) //company & hierarchy
        {
            returnVal = HIERARCHY_INDEX_REGENERATION;
        }
        else if(csvForItems != null)
        {
            returnVal = ITEMS_INDEX_REGENERATION;
        }
        return returnVal;
    }

    /**
     * Prints five localized usage lines joined by newlines. It is called before init, so it falls
     * back to an initialized default context when the current one has no valid security context.
     */
    public void printUsage()
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        // if context has not been initialized the getMessage() method returns a null
        // and an exception will be thrown; so use a default context if necessary
        if (!ctx.getSecurityContext().isValid())
        {
           ctx = AustinContext.getInitializedContext("trigo", "Admin");
        }

      System.out.println(ctx.getMessage(
          ResourceList.CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_1) + "\n" +
        ctx.getMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_2) + "\n" +
        ctx.getMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_3)+ "\n" +
        ctx.getMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_4)+ "\n" +
        ctx.getMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_USAGE_LINE_5));
    }

    /**
     * Builds a map from catalog name to the list of item primary keys named for it. Only lines
     * with exactly two fields count: the first field is the primary key and the second is the
     * catalog. Catalog order follows HashMap iteration, not file order. An IOException is logged
     * and reported, and the process exits with -1.
     */
    public java.util.HashMap parseCSVFile(String path)
    {
        java.util.HashMap ctgItems = new java.util.HashMap();

        try
        {
            String filePath= path;
            // Uses the encoding option if given, otherwise Const.CHARSET_VALUE.
            String encoding = StringUtils.checkString(((String)map.get(ENCODING)), Const.CHARSET_VALUE);
            BufferedReader reader = new BufferedReader(new AustinReader(filePath, encoding));
            CSVParser parser = new CSVParser(reader);

            String primaryKeyOfItem = null, catalogName = null;

            String[] res;

            // A line whose two fields are P100 and Shoes adds P100 to the list for catalog Shoes.
            // A line with one or three fields is skipped.
            while ( (res = parser.splitLine()) != null )
            {
                // ignore line if there is no valid data to be processed
                if (res.length != 2) continue;

                // Only two iterations can happen here, assigning the key from field 0 and the
                // catalog from field 1.
                for(int i = 0; i < res.length; i++)
                {
                  if (i == 0)
                  {
                     primaryKeyOfItem = res[0];
                  }

                  if (i == 1)
                  {
                     catalogName = res[1];
                  }
                }

                // Appends to the catalog's existing list, or creates a new list the first time the
                // catalog is seen.
                java.util.Set ctgNames = ctgItems.keySet();
                boolean ctgPresent = ctgNames.contains(catalogName);

                if (ctgPresent)
                {
                    java.util.ArrayList items = (java.util.ArrayList)ctgItems.get(catalogName);
                    items.add(primaryKeyOfItem);
                }
                else
                {
                    java.util.ArrayList items = new java.util.ArrayList();
                    items.add(primaryKeyOfItem);
                    ctgItems.put(catalogName,items);
                }
            }
            reader.close();
        }
        catch ( IOException ie )
        {
            logger.error(MessageUtils.getErrorMessage(
                ResourceList.CONTENT_ERROR_PROCESSING_CSV_FILE,
                    new Object[] {path}), ie);
          System.err.println(AustinContext.getCurrentContext().getMessage(
              ResourceList.CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CSV_FILE));
          System.exit(-1);
        }
        return ctgItems;
    }
}
