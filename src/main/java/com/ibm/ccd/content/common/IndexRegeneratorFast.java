/*
 * Rebuilds attribute index rows for the entries of one catalog or category tree, or for entries
 * listed in a CSV file, or instead writes a container's primary keys to CSV files for a later run.
 * run parses the options into instance fields and then takes one of three paths: print keys,
 * reindex the CSV-listed entries grouped by container, or reindex a whole container. Reindexing
 * first checks the container's master lock and can take it. It may bulk-delete the current ITA or
 * CAB rows up front, then splits the entry ids into one bucket per worker thread. Each thread
 * reindexes its bucket in fixed-size batches, one transaction per batch. processArguments must run
 * first, because the other methods read the fields it sets.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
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
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class is used to regenerate the attribute index for catalogs and category trees.
 */
public class IndexRegeneratorFast {   
    /**
     * Parsed command-line options keyed by option name (the constant strings below, plus
     * lockContainer, threads, numFiles and nodePaths); filled by processArguments and read by most
     * other methods.
     */
    private HashMap m_argumentMap;
    private Logger m_logger ;
    /**
     * When true, regenerateIndices takes the container's master lock before processing, and
     * entries are then reindexed without per-entry locks; set from the lockContainer option and
     * true by default.
     */
    boolean m_lockContainer = true;
    /**
     * Spec nodes resolved from the nodePaths option; null means every attribute is reindexed and
     * the ITA/CAB deletes are not limited by node.
     */
    List m_nodes;
    /**
     * Number of worker threads, and so the number of id buckets; processArguments rejects values
     * below 1.
     */
    private int m_threads = 1;
    private static final int DEFAULT_BATCH_SIZE = 100;
    /**
     * Entries per transaction batch in processEntryBatches, read once at class load from
     * configuration, with DEFAULT_BATCH_SIZE passed to StringUtils.checkInt as the fallback.
     */
    private static int MAX_QUEUE_SIZE = StringUtils.checkInt( Configuration.getValue("index_regeneration_batch_size"), DEFAULT_BATCH_SIZE);
    /**
     * True selects catalogs (items, ITA table, catalog lock); false selects category trees
     * (categories, CAB table, category tree lock).
     */
    private boolean m_isCatalog;
    /**
     * Set only when a container is named and no CSV path is given; the bulk delete then covers the
     * whole container and keeps the root category's rows.
     */
    private boolean m_deleteAllEntries = false;
    
    private String m_itemCsvPath;
    private String m_categoryCsvPath;
    /**
     * Option names looked up in m_argumentMap.
     */
    private static final String COMPANY = "company";
    private static final String CATALOG = "catalog";
    private static final String HIERARCHY = "hierarchy";
    private static final String ITEM_CSV_PATH = "items";
    private static final String CATEGORY_CSV_PATH = "categories";
    private static final String ENCODING = "encoding";
    /**
     * Set when a container and its matching CSV path are both given; run then writes the
     * container's primary keys to files instead of reindexing.
     */
    private boolean m_printCatalog = false;
    private boolean m_printHierarchy = false;
    /**
     * Number of output files in printing mode; 1 when numFiles is absent.
     */
    private int m_numFiles = 0;
    /**
     * When true, the current ITA/CAB rows are deleted in one statement before the threads start,
     * and per-entry reindexing skips its own delete; requires the container lock and no CSV path.
     */
    private boolean m_bulkItaCabDelete = false;
    
    /**
     * Construct and execute IndexRegenerator.
     *
     * @param args Command-line arguments
     */
    public static void main(String[] args) {
        // Several paths under run call System.exit directly on argument, company or lock errors,
        // so main adds no handling of its own.
        IndexRegeneratorFast indexRegenerator = new IndexRegeneratorFast();
        indexRegenerator.run(args);
    }

    /**
     * Construct IndexRegenerator.
     */
    public IndexRegeneratorFast() {
        super();

        m_logger = Logger.getLogger(IndexRegenerator.class.getName());
    }

    /**
     * Get logger instance.
     * @return Logger instance
     */
    public Logger getLogger() {
        return m_logger;
    }

    /**
     * Initialize the AustinContext using the company argument; exits on failure.
     * @return AustinContext
     */
    private AustinContext initializeAustinContext() {
        // Called by the main thread and once more by each worker thread, so each gets its own
        // context for the company option; any failure ends the whole JVM with exit code -1 instead
        // of returning null.
        String companyName = (String) m_argumentMap.get(COMPANY);
        AustinContext ctx = null;
        try {
            ctx = AustinContext.getInitializedContext(companyName, "Admin");
        }
        catch (Exception ex) {
            String msg = "Invalid company name -->>" + companyName;
            System.err.println(msg);
            m_logger.error(MessageUtils.getErrorMessage(
                    ResourceList.CONTENT_ERROR_INVALID_COMPANY, 
                    new Object[] { companyName }), ex);
            System.exit(-1);
        }
        return ctx;
    }
    
    /** Reindex the entries in the specified container.
     * @param entryIds The entry ids to process
     * @param container IContainer to use
     * @param ctx AustinContext to use
     */
    private void regenerateIndices(final int[] entryIds, IContainer container, AustinContext ctx) {
        if (container == null) {
            throw new RuntimeException("Null container passed to regenerateIndices");
        }
        String containerName = container.getName();
        try {
            // If the master lock is already held, handleLockErrorAndExit ends the process, so
            // nothing below runs.
            boolean isLocked = ThreadResource.getResourceForCurrentThread().getLockMgr().isMasterLocked(
                getLockEnumForContainer(), container.getId());
                
            if (isLocked) {                
                handleLockErrorAndExit(containerName, ctx);     
            }
            
            // if we didn't get any entries ids, we need to reindex ALL of them
            int[] tmpEntryIds = entryIds;
            // A null argument means the whole container, so the ids come from
            // container.getEntryIds().
            if (tmpEntryIds == null) {
                tmpEntryIds = container.getEntryIds();
            }
            // For a category tree the root id is spliced out, e.g. [5, 1, 7] with root 1 becomes
            // [5, 7]; tmpEntryIds is reassigned only on a match, so without the root the original
            // array is kept.
            if ( !m_isCatalog) {
                // for categories, check if the category in question is the root category
                // and remove it from processing list if the root category
                int[] newEntryIds = new int[tmpEntryIds.length - 1];
                for (int entryPos = 0; entryPos < tmpEntryIds.length; entryPos++) {
                    if (tmpEntryIds[entryPos] == ((CategoryTree) container).getRootCategoryId()) {
                        // copy over everything up to that point and then everything past that point
                        if (entryPos == 0) {
                            System.arraycopy(tmpEntryIds, 1, newEntryIds, 0, tmpEntryIds.length - 1);
                        } else {
                            System.arraycopy(tmpEntryIds, 0, newEntryIds, 0, entryPos);
                            System.arraycopy(tmpEntryIds, entryPos + 1, newEntryIds, entryPos, tmpEntryIds.length - entryPos - 1);
                        }
                        tmpEntryIds = newEntryIds;
                        break;
                    }
                }
            }
            writeMessage(ctx.getMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_STARTING_FOR_CONTAINER,
                new Object[] { containerName, "" + tmpEntryIds.length }));
            
            // The lock is taken after the root is removed and before the bulk delete, so the
            // delete and every worker thread run while it is held.
            if (m_lockContainer) {
                // Acquire the lock.
                boolean lockObtained 
                 = ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(
                    getLockEnumForContainer(), container.getId());
                
                if ( !lockObtained) {
                    handleLockErrorAndExit(containerName, ctx);
                }
                if (m_bulkItaCabDelete) {
                    deleteItaCabRecords(container, tmpEntryIds, ctx);
                }
            }
            
            // One bucket per thread, filled in order, e.g. 10 ids and 3 threads give buckets of 4,
            // 4 and 2.
            int[][] entryIdsByThreads = splitEntryIdsIntoBuckets(tmpEntryIds, m_threads);
            
            // spawn the threads to do the processing
            Thread[] threads = new Thread[m_threads];            
            writeMessage("Starting " + m_threads + " processor threads complete.");
            for (int i = 0; i < m_threads; i++) {
                final int[] entryIdsByThread = entryIdsByThreads[i];
                final int threadNumber = i;
                final String containerName_ = containerName;
                // Each worker resolves the container again by name in its own context and
                // processes its bucket; exceptions are logged and its DB context rolled back
                // inside the thread, so they never reach the join loop below.
                Runnable runner = new Runnable() {
                    public void run() {
                        // give each thread its own context
                        AustinContext threadContext = initializeAustinContext();
                        try {
                            int countingThreadNumber = threadNumber + 1;
                            writeMessage("Thread number " + countingThreadNumber + " started.");
                            processEntryBatches(entryIdsByThread, containerName_, threadContext);
                            writeMessage("Thread number " + countingThreadNumber 
                                + " finished: " + entryIdsByThread.length);
                        } catch (Exception ex) {
                            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                            m_logger.info(MessageUtils.getInfoMessage(
                                ResourceList.CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG, 
                                new Object[] { containerName_ }), ex);
                            System.err.println(threadContext.getMessage(
                                ResourceList.CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG, 
                                new Object[] { containerName_ }));                            
                        }
                    }
                };
                
                Thread processor = new Thread(runner);
                threads[i] = processor;
                processor.start();
            }
            
            // now wait for them to each finish
            for (int i = 0; i < m_threads; i++) {
                // join blocks until every worker ends, so the finished message is written only
                // after all buckets are done or abandoned.
                threads[i].join();
            }
            writeMessage("All " + m_threads + " processor threads complete.");
            
            writeMessage(ctx.getMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_FINISHED_FOR_CONTAINER,
                new Object[] { containerName, "" + tmpEntryIds.length }));

        } catch (Exception ex) {
            // Covers lock, id lookup, delete and thread-start failures on the calling thread:
            // rolls back this thread's DB context, prints the usage text and rethrows wrapped, so
            // the caller also sees the failure.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            m_logger.info(MessageUtils.getInfoMessage(
                ResourceList.CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG, 
                new Object[] { containerName }), ex);
            System.err.println(ctx.getMessage(
                ResourceList.CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG, 
                new Object[] { containerName }));      
            printErrorMessageUsage(ctx);
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints the passed arguments followed by the usage information.
     * @param ctx AustinContext to use
     */
    private void printErrorMessageUsage(AustinContext ctx) {
        printArgs();
        printUsage(ctx);
    }

    /**
     * Dumps the raw option map so a failing command line appears next to the usage text.
     */
    private void printArgs() {
        System.out.println("Args passed = " + m_argumentMap);        
    }

    /**
     * The lock type to check and acquire follows the container kind chosen in processArguments.
     */
    private LockObjectEnum getLockEnumForContainer() {
        return m_isCatalog ? LockObjectEnum.CATALOG_ENUM : LockObjectEnum.CATEGORY_TREE_ENUM;
    }
    
    /**
     * Splits the ids into consecutive runs, one array per thread, keeping their order.
     */
    static int[][] splitEntryIdsIntoBuckets(final int[] entryIds, int threads) {
        int[][] entryIdsByThreads = new int[threads][];
        int entryBucket = -1;
        int indexInBucket = 0;
        
        // we divide the total by the number of threads, rounding up so the last bucket will be
        // smaller
        int bucketSize = (entryIds.length / threads) + (entryIds.length % threads == 0 ? 0 : 1);
        // bucketSize rounds up: for 10 ids and 3 threads, 10 / 3 = 3 plus 1 for the remainder
        // gives 4, so ids 0-3 and 4-7 fill two buckets and the last gets the remaining 2.
        for (int i = 0; i < entryIds.length; i++) {
            // A new bucket starts at the first id and whenever the current one is full; it is
            // sized min(remaining, bucketSize), so the last bucket is shorter rather than padded
            // with zeros.
            if (i == 0 || indexInBucket == bucketSize) {
                entryBucket++;
                
                // create new array, last one will be smaller instead of padded with zeros                
                int remainingEntries = entryIds.length - i;
                int thisBucketSize = remainingEntries < bucketSize ? remainingEntries : bucketSize;
                entryIdsByThreads[entryBucket] = new int[thisBucketSize];
                indexInBucket = 0;
            }
            entryIdsByThreads[entryBucket][indexInBucket++] = entryIds[i];
        }
        
        return entryIdsByThreads;
    }
    
    /**
     * Delete all ITA or CAB records with the same next version number.
     * @param container IContainer to use
     * @param entryIds Entry ids for this container
     * @param ctx AustinContext to use
     */
    private void deleteItaCabRecords(IContainer container, int[] entryIds, AustinContext ctx) {
        // Builds one DELETE from the catalog or category tree template and then narrows it.
        int containerId = container.getId();
        String sql = m_isCatalog ? getItaDeleteAllSql(containerId, ctx) : getCabDeleteAllSql(containerId, ctx);
	    String itaCab = m_isCatalog ? "ITA" : "CAB";
	    IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
	    
	    // Throws if this thread already has an open transaction, so the delete is never mixed into
	    // one.
	    if (dbContext.inTransaction()) {
	        throw new RuntimeException("Assumed not in TX for deleting ITA records");
	    }
	    
	    // The IN clause over ITA_ITEM_ID or CAB_CATEGORY_ID is built from the given ids by
	    // fixInStatementMaxExpression.
	    if (entryIds != null && !m_deleteAllEntries) {
	        // unless all entries are being deleted, limit the delete to the given entries
	        String column = m_isCatalog ? "ITA_ITEM_ID" : "CAB_CATEGORY_ID";
		    String inClause = DelimitedStringTools.fixInStatementMaxExpression(column + " IN ", entryIds, false);
		    sql += (" AND " + inClause);
	    }
	    
	    // never delete the attributes of the root category
	    if (m_deleteAllEntries && !m_isCatalog) {
	        // When the whole tree is deleted, the root category's rows are kept, matching the root
	        // removal in regenerateIndices.
	        sql += " AND CAB_CATEGORY_ID NOT IN (" + ((CategoryTree) container).getRootCategoryId() + ")";
	    }
	    
	    String message = "Deleting " + itaCab + " records with sql = " + sql;
	    writeMessage(message);
	            
	    // Runs directly on this thread's DB context, before any worker thread starts.
	    dbContext.executeUpdate(sql);    
    }
    
    /**
     * Matches only rows for this company and catalog whose next version id equals
     * Const.MAX_VERSION, further limited to the m_nodes node ids when node paths were given.
     */
    private String getItaDeleteAllSql(int containerId, AustinContext ctx) {
        // catalog
        StringBuffer sql = new StringBuffer(
              "DELETE FROM tctg_ita_item_attributes \n"
            + "WHERE ita_company_id = " + ctx.getCompanyId()
            + " AND ita_catalog_id = " + containerId 
            + "  AND ita_next_version_id = " + Const.MAX_VERSION);

        if (m_nodes != null) {
	        sql.append("  AND ita_node_id in (");
	        AbstractEntry.appendCommaSeparatedListNodeIds(m_nodes, sql);
	        sql.append(")");
        }

        return sql.toString();
    }
    
    /**
     * Same shape as the catalog delete, but against the category tree attribute table and its cab_
     * columns.
     */
    private String getCabDeleteAllSql(int containerId, AustinContext ctx) {
        // category tree
        StringBuffer sql = new StringBuffer(
              "DELETE FROM tctg_cab_category_attributes \n"
            + "WHERE cab_company_id = " + ctx.getCompanyId()
            + " AND cab_cat_tree_id = " + containerId 
            + " AND cab_next_version_id = " + Const.MAX_VERSION);
            
        if (m_nodes != null) {
	        sql.append("  AND cab_node_id in (");
	        AbstractEntry.appendCommaSeparatedListNodeIds(m_nodes, sql);
	        sql.append(")");
        }
        return sql.toString();
    }
    
    /**
     * Writes the lock-busy message, then ends the JVM with -1; callers rely on it never returning.
     */
    private void handleLockErrorAndExit(String catalogName, AustinContext ctx) {
        writeMessage(ctx.getMessage(
            ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_CATALOG, 
            new Object[] { catalogName }));                
        System.exit(-1);
    }

    // Reindexes the given entries within a single transaction, printing progress every 1000 entries.
    private void processEntries(final IContainer container, final int[] entryIds, AustinContext ctx) {
        // Handles one batch: opens a transaction in batch mode, reindexes each id, then commits;
        // the finally releases this thread's locks whatever happens.
        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        try {
            dbContext.useTransaction();
            dbContext.useBatch();
            System.out.println(Thread.currentThread().getName() + " starting processing of " + entryIds.length + " entries");
            for (int i = 0; i < entryIds.length; i++) {
                // The count restarts for each batch, so progress lines appear only for batches
                // larger than 1000 entries.
                if (i > 0 && (i % 1000) == 0) {
                    System.out.println(Thread.currentThread().getName() + ": " + i);
                }
                // Ids equal to Checks.ITEM_ID_DEFAULT_VALUE are skipped without lookup.
                if (entryIds[i] != Checks.ITEM_ID_DEFAULT_VALUE) {
                    AbstractEntry abstractEntry = (AbstractEntry) container.getEntryById(entryIds[i]);
                    boolean obtainItemLocks = false;
                    
                    try {
                        // if we are locking the container, no need to obtain the locks for every entry
                	    obtainItemLocks = !m_lockContainer;
                	    boolean deleteItaCab = !m_bulkItaCabDelete;
	                    // With node paths set, only the attributes under those nodes are
	                    // reindexed.
	                    if (m_nodes != null) {
	                    	abstractEntry.reindexAttributesByPath(obtainItemLocks, m_nodes, deleteItaCab);
	                    } else {
	                    	abstractEntry.reindexAttributes(obtainItemLocks, deleteItaCab);
	                    }                        
                    } catch (AustinException ex) {
                        // The failure is logged with the entry name and rethrown, so the batch is
                        // not committed; the worker's catch rolls it back and that thread stops,
                        // leaving its later batches unprocessed.
                        m_logger.info(MessageUtils.getInfoMessage(
                            ResourceList.CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_FAILED, 
                            new Object[] { abstractEntry.getName() }));
                        System.err.println(ctx.getMessage(
                            ResourceList.CONTENT_INFO_INDEX_REGENERATOR_FOR_ITEM_FAILED, 
                            new Object[] { abstractEntry.getName() }));              
                        // Rethrow exception
                        throw ex;
                    }  
                }
            }
            
            // execute the batches and then commit the transaction
            try {
                // Batched statements are flushed before the commit; a commit failure is rolled
                // back and logged but not rethrown, so processEntryBatches goes on with its next
                // batch.
                dbContext.commitBatch();
                dbContext.commit();
            } catch (Exception ex) {
                dbContext.rollback();
                m_logger.error(MessageUtils.getErrorMessage(
                    ResourceList.CONTENT_ERROR_PROCESSING_CATALOG, 
                    new Object[] { container.getName() }), ex);
                System.err.println(ctx.getMessage(
                    ResourceList.CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG, 
                    new Object[] { container.getName() }));
            }
        } finally {
            ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForThread();
        }
    }
    
    /** Process sets of entries in batches.
     * @param entryIds The entry ids to process
     * @param containerName The container name to use
     * @param ctx AustinContext to use
     */
    private void processEntryBatches(int[] entryIds, String containerName, AustinContext ctx) {
        // A null name falls back to the container named by the catalog or hierarchy option;
        // otherwise it is looked up by name and the type matching the mode.
        IContainer container = containerName == null ? 
             getContainerIfDoingWholeCatalog(ctx, containerName) : 
             ctx.getCatalogMgr().getContainerByNameType(containerName, 
                 m_isCatalog ? ContainerTypeEnum.CATALOG_ENUM : ContainerTypeEnum.CATEGORY_TREE_ENUM);
             
        // Now process the relevant entries
        int currentStart = 0;
        int total = entryIds.length;
        int entryCount = 0;
        
        while (entryCount < total) {
            // With 250 ids and MAX_QUEUE_SIZE 100 the sizes are 100, 100, then 50, because on the
            // third pass currentStart + 100 exceeds 250.
            int size = currentStart + MAX_QUEUE_SIZE > total ? total - currentStart : MAX_QUEUE_SIZE;
            int[] entriesToProcess = new int[size];
            // copy the batch size of entry ids to process into the array
            System.arraycopy(entryIds, currentStart, entriesToProcess, 0, size);

            // Each batch gets its own transaction, so earlier batches stay committed if a later
            // one fails.
            processEntries(container, entriesToProcess, ctx);

            // Increment values for the next loop
            currentStart += size;
            entryCount += size;
        }
    }
    
    /** Get the container named by the catalog or hierarchy argument.
     * @param ctx AustinContext to use
     * @param containerName The container name to use
     * @return ICatalog or ICategoryTree instance
     */
    private IContainer getContainerIfDoingWholeCatalog(AustinContext ctx, String containerName) {
        // containerName is not read; the mode alone chooses between the catalog and hierarchy
        // options.
        return m_isCatalog ? getCatalog(ctx) : getCategoryTree(ctx);
    }

    /**Get the category tree for the specified hierarchy argument.
     * @param ctx AustinContext to use
     * @return ICategoryTree instance
     */
    private IContainer getCategoryTree(AustinContext ctx) {
        ICatalogMgr catalogMgr = ctx.getCatalogMgr();
        // The name comes from the hierarchy option.
        String name = (String) m_argumentMap.get(HIERARCHY);
        return catalogMgr.getCategoryTreeByName(name);
    }

    /** Get the catalog for the specified catalog argument.
     * @param ctx AustinContext to use
     * @return ICatalog instance
     */
    private ICatalog getCatalog(AustinContext ctx) {
        ICatalogMgr catalogMgr = ctx.getCatalogMgr();
        String catalogName = (String) m_argumentMap.get(CATALOG);
        return catalogMgr.getCatalogByName(catalogName);
    }

    private void regenerateIndicesForEntries(AustinContext ctx) {
        // Groups the CSV lines by container; each container is then checked for a lock and
        // reindexed with just its listed ids.
        Map ctgToItems = parseCSVFileIntoContainersMappedToEntryIds(ctx);
        Set entrySet = ctgToItems.entrySet();
        Iterator iter = entrySet.iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            IContainer container = (IContainer) entry.getKey();
            String containerName = container.getName();
            ArrayList entryIdsList = (ArrayList) entry.getValue();
            // Now convert the entry ids list back to an array and do the processing
            int[] entryIds = StringUtils.toIntArrayFromIntList(entryIdsList);
            
            // If the catalog is null, skip processing
            if (container == null) {
                m_logger.error(MessageUtils.getErrorMessage(
                    ResourceList.CONTENT_ERROR_INVALID_CATALOG, 
                    new Object[] { containerName }));
                System.err.println(ctx.getMessage(
                    ResourceList.CONTENT_INFO_INDEX_REGENERATOR_CATALOG_NOT_FOUND, 
                    new Object[] { containerName }));
            }
            else {
                boolean isLocked = ThreadResource.getResourceForCurrentThread().getLockMgr().isMasterLocked(
                    LockObjectEnum.CATALOG_ENUM, container.getId());
                
                // A locked container is reported and skipped here, not ended on as in
                // regenerateIndices, so the other containers can still run.
                if (isLocked) {
                    Object[] params = { containerName };
                    writeMessage(ctx.getMessage(
                        ResourceList.CONCURRENCY_INFO_LOCK_BUSY_FOR_CATALOG, 
                        params));
                } 
                else {
			        try {
			            // A failure for one container is rethrown, ending the loop, so the
			            // remaining containers are not processed.
			            regenerateIndices(entryIds, container, ctx);
			        } catch (Exception ex) {
			            m_logger.error(MessageUtils.getErrorMessage(
			                ResourceList.CONTENT_ERROR_PROCESSING_CATALOG, 
			                new Object[] { containerName }));
			            System.err.println(ctx.getMessage(
			                ResourceList.CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CATALOG, 
			                new Object[] { containerName }));                            
			            printErrorMessageUsage(ctx);
			            throw new RuntimeException(ex);
			        }
                }
            }
        }
    }

    /**
     * Parse the command-line args.
     *
     * @param args command-line args
     *
     * @return AustinContext instance
     */
	public AustinContext processArguments(final String[] args) {
        // An empty option list prints the usage text and exits with 0.
        m_argumentMap = TestUtils.parseInputParameters(args);
        
        int size = m_argumentMap.size();
        
        if (size == 0) {
            printUsage(null);
            System.exit(0);
        }
        
        // get the company and db connection
        String companyName = StringUtils.checkString(m_argumentMap.get(COMPANY), "");
        // The company is required before any context is built; without it the process exits with
        // -1.
        if (companyName.length() == 0) {
            writeMessage("You must specify --company=<companyName>");
            printUsage(null);
            System.exit(-1);
        }
        AustinContext ctx = initializeAustinContext();
        String catalogName = (String) m_argumentMap.get(CATALOG);
        String hierarchyName = (String) m_argumentMap.get(HIERARCHY);
        m_itemCsvPath = (String) m_argumentMap.get(ITEM_CSV_PATH);
        m_categoryCsvPath = (String) m_argumentMap.get(CATEGORY_CSV_PATH);
        String numFiles = (String) m_argumentMap.get("numFiles");
        boolean multipleSpecified = false;
        
        // at most one container name and at most one path may be specified
        int countNotNullContainerName = (catalogName != null ? 1 : 0) + (hierarchyName != null ? 1 : 0);
        int countNotNullPath = (m_itemCsvPath != null ? 1 : 0) + (m_categoryCsvPath != null ? 1 : 0);
        
        multipleSpecified = countNotNullContainerName > 1 || countNotNullPath > 1;
        boolean noChoice = countNotNullContainerName == 0 && countNotNullPath == 0;
        
        if (noChoice || multipleSpecified) {
            throw new RuntimeException("You must specify 'catalog', 'hierarchy', 'items', or 'categories'");
        }
    
        // Catalog mode when catalog or items is given; category tree mode when hierarchy or
        // categories is given.
        if ((catalogName != null && hierarchyName == null) || (m_itemCsvPath != null && m_categoryCsvPath == null)) {
            m_isCatalog = true;
        }
        else if ((catalogName == null && hierarchyName != null) || (m_itemCsvPath == null && m_categoryCsvPath != null)) {
            m_isCatalog = false;
        }
        else {
            throw new RuntimeException("You must not specify a mix of 'catalog' and 'hierarchy' params");
        }
        
        // A container together with its matching path selects printing mode, e.g. catalog plus
        // items writes that catalog's keys to files named after the items path.
        if ((catalogName != null) && (m_itemCsvPath != null)) {
            m_printCatalog = true;
        }
        else if ((hierarchyName != null) && (m_categoryCsvPath != null)) {
            m_printHierarchy = true;
        }
        
        if (m_printCatalog || m_printHierarchy) {
            // numFiles is allowed only in printing mode and defaults to 1 there; a non-numeric
            // value throws NumberFormatException.
            if (numFiles == null) {
                m_numFiles = 1;
            }
            else {
                m_numFiles = Integer.parseInt(numFiles);
            }
        }
        else if (numFiles != null) {
            throw new RuntimeException("You must not specify --numFiles if you are trying to reindex. Only specify " +
               "--numFiles if you want to print a list of entries to process.");
        }   
        
        // if the hierarchy or the catalog is specified with no paths, then we know we can delete all ITA
        // records that are not to be there.
        if ((catalogName != null || hierarchyName != null) && (m_itemCsvPath == null && m_categoryCsvPath == null)) {
            m_deleteAllEntries = true;
        }
        
        String lockContainer = (String) m_argumentMap.get("lockContainer");
        String threads = (String) m_argumentMap.get("threads");
        
        // Lock the container by default if no argument is passed in.
        m_lockContainer = lockContainer == null || lockContainer.equalsIgnoreCase("yes");
        // we can only do bulk item cab deletion if we are doing it for the whole container
        m_bulkItaCabDelete = m_lockContainer && m_itemCsvPath == null && m_categoryCsvPath == null;
        
        try {
            // Defaults to 1; non-numeric values and values below 1 are rejected.
            m_threads = threads == null ? 1 : Integer.parseInt(threads);
        } catch (NumberFormatException ex) {
            throw new RuntimeException("Invalid number of threads specified: " + threads);
        }
        if (m_threads < 1) {
            throw new RuntimeException("Invalid number of threads specified: " + threads);
        }
        
        String nodePaths = (String) m_argumentMap.get("nodePaths");
        // Resolved after the context exists, because the lookups need its catalog manager and
        // company id.
        parseNodePaths(nodePaths, ctx);
                        
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("Args passed to IndexRegenerator  = " + m_argumentMap);
        }         
        return ctx;
    }

    private void parseNodePaths(String nodePaths, AustinContext ctx) {
        // Paths are separated by colons, as in p1:p2; each must resolve to a spec and then a node,
        // or an exception stops the run.
        if (nodePaths != null && nodePaths.length() > 0) {
            ICatalogMgr iCatalogMgr = ctx.getCatalogMgr();
            m_nodes = new ArrayList();
            StringTokenizer tokenizer = new StringTokenizer(nodePaths, ":");
	        while (tokenizer.hasMoreTokens()) {
	        	String path = tokenizer.nextToken();
	        	ISpec spec = iCatalogMgr.getSpecByFullNodePath(path, ctx.getCompanyId());
	        	if (spec == null) {
	        		throw new RuntimeException("Could not find spec inside path: " + path);
	        	}
	        	INode iNode = spec.getINode(path);
	        	if (iNode == null) {
	        		throw new RuntimeException("Could not find node with path: " + path);
	        	}
	        	m_nodes.add(iNode);
	        }
	    }
    }

    /**
     * Print usage info for this class 
     */
    public void printUsage(AustinContext ctx) {
    	// With no context yet, a default one is built only to read the usage text.
    	if (ctx == null) {
    	    ctx = new AustinContext();
            ctx.initializedContext("trigo", "Admin");
    	}
        System.out.println(
            ctx.getMessage(ResourceList.CONTENT_INFO_INDEX_REGENERATOR_USAGE));
    }
    
    /** Parse out the items or categories csv file.
     * @param ctx AustinContext to use
     * @return Map of IContainers mapped to lists of entry ids
     */
    public Map parseCSVFileIntoContainersMappedToEntryIds(AustinContext ctx) {
        // An items path means catalog containers; otherwise the categories path and category trees
        // are used.
        boolean isCatalog = m_itemCsvPath != null;
        String path = isCatalog ? m_itemCsvPath : m_categoryCsvPath;
        
        // Map to build up container -> ArrayList<EntryId>
        Map containerToEntryIds = new HashMap();
        
        try {
            // Uses the encoding option, or Const.CHARSET_VALUE when absent.
            String encoding = StringUtils.checkString(
                (String)m_argumentMap.get(ENCODING), Const.CHARSET_VALUE);
    		BufferedReader reader = new BufferedReader(new AustinReader(path, encoding));
			CSVParser parser = new CSVParser(reader);
			
			// Use this for caching, so we don't continually lookup same container
			Map contNameToCont = new HashMap();
			String[] res;
			while ((res = parser.splitLine()) != null) {
			    // Lines with fewer than two fields are skipped silently; extra fields are ignored.
			    if (res.length < 2) {
			        // bad line!
			        continue;
			    }                            
			 
			    // Column 0 is the entry's primary key and column 1 its container name, the same
			    // layout createEntryFile writes.
			    String primaryKeyOfEntry = res[0];
				String containerName = res[1];
                
				// Only successful lookups are cached, so each container name is resolved once per
				// file.
				IContainer container = (IContainer) contNameToCont.get(containerName);	
				if (container == null) {
				    container = ctx.getCatalogMgr().getContainerByNameType(containerName, 
					     isCatalog ? ContainerTypeEnum.CATALOG_ENUM : ContainerTypeEnum.CATEGORY_TREE_ENUM);
				    if (container != null) {
				        contNameToCont.put(containerName, container);
				    }
				}
				List entryIds = (List) containerToEntryIds.get(container);
				if (entryIds == null) {
				    entryIds = new ArrayList();
				    containerToEntryIds.put(container, entryIds);				    
				}
				
				// An unknown container name aborts the whole parse; the generic catch below prints
				// the message and exits with -1.
				if (container == null) {
				    throw new Exception("Invalid Container: " + containerName);
				}
				
				IEntry entry = container.getEntryByPrimaryKey(primaryKeyOfEntry);
				// Ids are kept in file order per container; duplicates are not removed.
				entryIds.add(new Integer(entry.getId()));
			}
                        
			reader.close();
			
		} catch (IOException ie) {
			// A read failure on the CSV file ends the process with -1.
			m_logger.error(MessageUtils.getErrorMessage(
                ResourceList.CONTENT_ERROR_PROCESSING_CSV_FILE), ie);
			System.err.println(ctx.getMessage(
                ResourceList.CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CSV_FILE));                            
			System.exit(-1);
	    }    
        catch (Exception ex) {
            m_logger.error(MessageUtils.getErrorMessage(
                ResourceList.CONTENT_ERROR_PROCESSING_CSV_FILE), ex);
            System.err.println(ctx.getMessage(
                ResourceList.CONTENT_INFO_INDEX_REGENERATOR_ERROR_PROCESSING_CSV_FILE));                            
            System.err.print(ex.getMessage());
            System.exit(-1);
        }
	    
	    return containerToEntryIds;
	}
    

    /**
     * Process arguments and run.
     * @param args String[] arguments
     */
    private void run(String[] args) {
        // The start time is taken before argument parsing, so the elapsed time includes context
        // setup.
        long startTime = System.currentTimeMillis();
        AustinContext ctx = null;
        try {
            ctx = processArguments(args);
                        
            // if both a container and a path were given, print the container's entries
            if (m_printCatalog || m_printHierarchy) {
                printCatalogOrHierachy(ctx);
            } // if only a path was given, look for the entry ids in that file
            else if (m_categoryCsvPath != null || m_itemCsvPath != null) {            
                regenerateIndicesForEntries(ctx);
            } // otherwise we are doing the whole catalog or hierarchy
            else {            
                // A null id array makes regenerateIndices reindex every entry of the container.
                regenerateIndices(/*entryIds=*/null, getContainerIfDoingWholeCatalog(ctx, /*containerName=*/null), ctx);
            }
        } catch (Exception ex) {
            m_logger.error(MessageUtils.getErrorMessage(
                ResourceList.CONTENT_ERROR_INDEX_REGENERATION), ex); 
            writeMessage("There was an error in processing. Please check logs: " + ex.getMessage());
            printErrorMessageUsage(ctx);
            if (ctx != null) {
            	ctx = new AustinContext();
            	ctx.initializedContext("trigo", "Admin");
            }         
        } finally {        
            if (ctx != null) {
                // Releases locks still held by the main thread; skipped when no context was ever
                // created.
                ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForThread();
            }
        }
        
        long finishTime = System.currentTimeMillis();
        // Printed after success and after a handled failure alike; a System.exit inside a called
        // method skips it.
        writeMessage("Elapsed time = " + DateUtils.convertFormatElapsedMillis(finishTime - startTime));
    }

    /** Print the catalog or hierarchy.
     * @param ctx AustinContext to use
     */
    private void printCatalogOrHierachy(AustinContext ctx) {
        // The output path comes from the CSV option that matches the mode.
        String filePath = m_isCatalog ? m_itemCsvPath : m_categoryCsvPath;
        IContainer container = getContainerIfDoingWholeCatalog(ctx, /*containerName=*/null);
        IDBContext dbctx = ThreadResource.getResourceForCurrentThread().getDBContext();
        String[][] pks = null;
                
        if (m_isCatalog) {
            // Each row's first column is a primary key; the category tree query also receives the
            // root category id.
            pks = QueryExec.getPkForCatalog(dbctx, container.getId(), container.getVersionId(), Const.MAX_VERSION);
        } else {
            pks = QueryExec.getPkForCatTree(dbctx, container.getId(), container.getVersionId(), Const.MAX_VERSION, ((ICategoryTree) container).getRootCategoryId());
        }
        
        int numPks = pks.length;
        
        // For out/items.csv, 3 files and 10 keys: pksPerFile is 4, giving out/items-1.csv (keys
        // 0-3), -2 (4-7) and -3 (8-9); a path with no period, or only a leading one, gets .CSV
        // appended after the suffix.
        int lastIndexPeriod = filePath.lastIndexOf('.');
        String base = lastIndexPeriod > 0 ? filePath.substring(0, lastIndexPeriod) : filePath;
        String ext = lastIndexPeriod > 0 ? filePath.substring(lastIndexPeriod) : ".CSV";
        if (m_numFiles > 1) {
	        int pksPerFile;
	        if ((numPks % m_numFiles) > 0) {
	            pksPerFile = (numPks / m_numFiles) + 1;
	        }
	        else {
	            pksPerFile = (numPks / m_numFiles);
	        }
	        // With fewer keys than files the trailing files are empty, e.g. 2 keys over 3 files
	        // gives pksPerFile 1, and file 3 gets the range [2, 2).
	        for (int i = 0; i < m_numFiles; i++) {
	            String fileName = base + "-" + (i + 1) + ext;
	            int startIndex = i * pksPerFile;
	            int finishIndexExclusive = Math.min((i + 1) * pksPerFile, numPks);
	            createEntryFile(startIndex, finishIndexExclusive, fileName, pks, container);                
	        }
        } else {
            // A single file still gets the -1 suffix.
            String fileName = base + "-" + 1 + ext;
            createEntryFile(0, numPks, fileName, pks, container);                
        }
    }

    /** Write out the pks to the specified file name.
     * @param startIndex int
     * @param finishIndexExclusive int
     * @param fileName String
     * @param pks String[][] of pks where [i][0] is the pk
     */
    private void createEntryFile(int startIndex, int finishIndexExclusive, String fileName, String[][] pks, IContainer container) {
        try {
            File file = new File(fileName);
            // Any existing file is replaced; if it cannot be deleted, the run aborts.
            if (file.exists()) {
                boolean ret = file.delete();
                if (ret == false) {
                    throw new RuntimeException("Could not delete file with name " + fileName);
                }
            }
            FileWriter writer = new FileWriter(file);
            String containerName = container.getName();
            for (int i = startIndex; i < finishIndexExclusive; i++) {
                String pk = pks[i][0];
                // One CSV line per key, the key followed by the container name, which
                // parseCSVFileIntoContainersMappedToEntryIds reads back.
                writer.write(DelimitedStringTools.buildCSV(new String[] {pk, containerName}) + "\n");                
            }
            writer.close();
            
            // account for the zero/one-based counting of i - startIndex and finishIndexExclusive
            if (startIndex >= finishIndexExclusive) {
                startIndex = -1;
                finishIndexExclusive = 0;
            }
            String msg = "Completed writing out " + containerName + " entries from " + (startIndex + 1) + " to " + finishIndexExclusive + " to file " + file.getAbsolutePath();
            writeMessage(msg);
            
        } catch (FileNotFoundException e) {
            throw new RuntimeException("Failure writing out file: " + fileName, e);
        } catch (IOException e) {
            throw new RuntimeException("Failure writing out file: " + fileName, e);
        }
    }

    /** Writes to the console and also to the logger.
     * @param msg The message to print
     */
    private void writeMessage(String msg) {
        // Always written to the console, but to the logger only at debug level.
        System.out.println(msg);
        m_logger.debug(msg);
    }
}
