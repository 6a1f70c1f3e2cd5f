/*
 * Caches per-workflow query results keyed by workflow id and checks them against the stored object
 * version before reuse. getObjectById either bypasses the cache, revalidates an existing entry, or
 * creates a new one. In both cache paths it then pushes the entry onto the thread's database
 * context, loads the workflow, and pops it in a finally block. On a version change,
 * cacheObjectByIdQuery reseeds an emptied entry with the freshly read definition row. The entry
 * map and timeout come from the ObjectQueryCacheManager superclass.
 */
package com.ibm.ccd.common.cache;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

/**
 * <p>
 * Query cache manager for workflows.
 * </p>
 *
 */
public class WorkflowQueryCacheManager extends ObjectQueryCacheManager
{

    private static final int DEFAULT_WORKFLOW_CACHE_SIZE = 250;
    private static final String WORKFLOW_CACHE_SIZE_PROPERTY = "max_workflow_in_cache";
    private static final int DEFAULT_WORKFLOW_CACHE_TIMOUT_IN_SECONDS = 300;
    private static final String WORKFLOW_CACHE_TIMEOUT_PROPERTY_IN_SECONDS = "max_workflow_cache_timeout_in_seconds";

    /**
     * Shared instance built at class load from configuration, defaulting to 250 entries and 300
     * seconds. The size must be positive, but the timeout is read as any int, and a negative value
     * turns caching off in getObjectById.
     */
    static WorkflowQueryCacheManager m_inst = new WorkflowQueryCacheManager(
            Configuration.getPositiveIntValue(WORKFLOW_CACHE_SIZE_PROPERTY, DEFAULT_WORKFLOW_CACHE_SIZE),
            Configuration.getIntValue(WORKFLOW_CACHE_TIMEOUT_PROPERTY_IN_SECONDS, DEFAULT_WORKFLOW_CACHE_TIMOUT_IN_SECONDS));


    /**
     *
     * Get instance.
     *
     * @return WorkflowQueryCacheManager.
     */
    public static WorkflowQueryCacheManager getInstance()
    {
        return m_inst;
    }

    /**
     *
     * Constructor for WorkflowQueryCacheManager.
     *
     */
    public WorkflowQueryCacheManager(int cacheSize, int cacheTimeoutInSeconds)
    {
        super(cacheSize,cacheTimeoutInSeconds);
    }

    /**
     *  overridden gettter
     *
     * @param objectId
     * @return Object
     * @see com.ibm.ccd.common.cache.ObjectQueryCacheManager#getObjectById(int)
     */
    @Override
    public Object getObjectById(int objectId)
    {
        // A negative timeout skips every cache step, including the push, and loads straight from
        // the database.
        if (getCacheTimoutInMilliseconds() < 0)
        {
            return Workflow.getByIdWorker(objectId);
        }
        // get cache object for this workflow.....
        IDBContext dbContext = ThreadResource.getResourceForCurrentThread()
                .getDBContext();
        ObjectQueryCache objectQueryCache = getObjectQueryCache(objectId);
        int companyId = AustinContext.getCurrentContext().getCompanyId();
        IWorkflow wfl = null;

        if (objectQueryCache != null)
        {
            // if we have queries, make sure version is original....
            boolean isPushed = false;
            try
            {
                // Locking the entry means only one thread at a time can check, clear or reseed the
                // same workflow's queries.
                synchronized (objectQueryCache)
                {
                    // check cache level only once per QueryCache....
                    long timeOfLastCacheRefresh = getCacheTimoutInMilliseconds();
                    long currentPeriod = System.currentTimeMillis() - objectQueryCache
                            .getLastRefreshTime();
                    // A timeout of 0 forces a version check on every call. Otherwise the check
                    // runs only once the elapsed time passes the timeout: with 300000 ms, an entry
                    // refreshed 200000 ms ago is reused as is, but one refreshed 400000 ms ago is
                    // checked.
                    boolean isCacheTimeoutChecked =  timeOfLastCacheRefresh == 0
                        || (currentPeriod > getCacheTimoutInMilliseconds());
                    //  If the cache timed out, now check object
                    // version
                    if (isCacheTimeoutChecked)
                    {
                        GenWflWfdWorkflowDef wflDb = GenWflWfdWorkflowDefTable
                        .getById(ThreadResource.getResourceForCurrentThread()
                                .getDBContext(), companyId, objectId);

                        if (wflDb == null)
                        {
                            // Returning here releases the lock, and since isPushed is still false,
                            // the finally block pops nothing.
                            return null;
                        }

                        int currentObjectVersion = wflDb.getObjectVersionId();
                        int originalObjectVersion = objectQueryCache
                        .getObjectVersionId();

                        // A changed version drops every cached query, then stores the row just
                        // read as the by-id result, so the load below does not fetch it again.
                        if (currentObjectVersion != originalObjectVersion)
                        {
                            // now we'll want to re-cache the workflow....
                            objectQueryCache.clearQueries();

                            cacheObjectByIdQuery(companyId, objectId, dbContext,
                                    wflDb, objectQueryCache);

                            objectQueryCache
                            .setObjectVersionId(currentObjectVersion);
                        }
                        else
                        {
                            //  no need to change version
                            objectQueryCache.resetLastRefreshTime();
                        }
                    }
                }
                // The push happens outside the lock, so other threads can check the same entry
                // while this thread loads from it.
                dbContext.pushObjectQueryCache(objectQueryCache);
                isPushed = true;

                // load the workflow while the cache is pushed
                wfl = Workflow.getByIdWorker(objectId);
            }
            finally
            {
                // Popping only after a successful push keeps the context's cache stack balanced
                // when the push throws.
                if (isPushed)
                {
                    dbContext.popObjectQueryCache();
                }
            }
        }
        else
        {
            // On a miss, the entry is created only if the workflow row exists, so unknown ids are
            // never added to the map.
            GenWflWfdWorkflowDef wflDb = GenWflWfdWorkflowDefTable.getById(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    companyId, objectId);

            if (wflDb == null)
            {
                return null;
            }

            // create new cache object
            objectQueryCache = new ObjectQueryCache(objectId, wflDb.getName());
            boolean isPushed = false;
            try
            {
                dbContext.pushObjectQueryCache(objectQueryCache);
                isPushed = true;

                objectQueryCache.setObjectVersionId(wflDb.getObjectVersionId());

                // The key is the id as a string (42 becomes "42"), and the entry is stored before
                // the workflow is loaded into it.
                m_objectIdToObjectQueryCache.put(objectId +"", objectQueryCache);

                // load the workflow while the cache is pushed
                wfl = Workflow.getByIdWorker(objectId);
            }
            finally
            {
                if (isPushed)
                {
                    dbContext.popObjectQueryCache();
                }
            }
        }
        return wfl;
    }

    /**
     *
     * Type-specific method that caches the default object query cache with
     * a query for the Workflow entity's data and sub-data.
     *
     * @param companyId
     * @param objectId
     * @param dbContext
     * @param wflDb
     * @param objectQueryCache
     */
    private void cacheObjectByIdQuery(int companyId, int objectId, IDBContext dbContext, GenWflWfdWorkflowDef wflDb,
            ObjectQueryCache objectQueryCache)
    {
        int aiParams[] = {companyId, objectId};
        String asParams[] = null;
        Object aoParams[] = null;

        // associated data
        IQuery wflDefByIdQuery = dbContext.newQuery(
                QueryXML.GEN_WFL_WFD_WORKFLOW_DEF_GETBYID, aiParams, asParams,
                aoParams);
        // The already-read row is stored as a one-element result array for the by-id query built
        // from companyId and objectId.
        GenWflWfdWorkflowDef[] res = { wflDb };
        objectQueryCache.setQueryResult(wflDefByIdQuery, res);
    }
}
