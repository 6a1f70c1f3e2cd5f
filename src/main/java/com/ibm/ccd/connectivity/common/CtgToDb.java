/*
 * Runs a scheduled feed job that loads a staged document into a catalog, a category tree, or both,
 * through DataImporter. execute reads the feed row by id and picks the document to load: a
 * one-time staged path, the latest fetched file, or the given path. It then loads the catalog and
 * hierarchy that the feed type needs, checks the import privilege, takes locks and generates a
 * default import script when the feed has none. Finally it calls importCatalog and enqueues a
 * success or failure event. The importer is kept in m_dimp and m_progress so getProgress and _kill
 * can reach it while execute runs, and getReturnValue reads the status message that execute leaves
 * in returnValue.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ExtraAttribsEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.enums.gen.ItmFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.interpreter.generation.GenerateImportScript;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.ScheduleStatus;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements IExecutable so a scheduler can run it with a parameter map. An instance holds the
 * state of one run: execute sets it, and getProgress, getReturnValue and _kill read it.
 */
public class CtgToDb implements IExecutable
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static Logger logger = Logger.getLogger(CtgToDb.class.getName());

    /**
     * Progress source polled by getProgress. It is null until execute creates the importer, and
     * from then on it is the same object as m_dimp.
     */
    protected IProgress m_progress = null;

    /**
     * Status message of the latest run. execute overwrites it at each outcome, and getReturnValue
     * substitutes a generic processing message while it is still null.
     */
    protected String returnValue;

    /**
     * Importer for the current run, created by execute just before the import call and read by
     * _kill.
     */
    protected DataImporter m_dimp = null;

    /**
     * Reports 0 until execute has created the importer; after that it reports the importer's own
     * percentage.
     */
    public int getProgress()
    {
        if (m_progress == null)
        {
            return 0;
        }

        int percentCompleted;

        // we use synchronized block with other thread here
        // for accuracy, and we take care not to hold this
        // block very long, so that it does not hold up the working thread
        synchronized (m_progress)
        {
            percentCompleted = m_progress.getPercentCompleted();
        }

        return percentCompleted;
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ccd.common.util.IExecutable#_kill()
     */
    public boolean _kill()
    {
        // we cannot kill at this point in time
        DataImporter dimp = m_dimp;
        // The field is copied to a local first, so the null check and the cleanup call act on the
        // same importer even if execute assigns the field in between.
        if (dimp != null)
        {
            dimp.cleanUpInitialVersions();
        }

        // Always answers false, so the caller is told the run was not stopped, even though the
        // importer's initial versions may have been cleaned up.
        return false;
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ccd.common.util.IExecutable#getRequiredParams()
     */
    public String[] getRequiredParams()
    {
        // execute checks only the size of this array against the parameter count. main pairs these
        // names by index with its own values, so their order matters there.
        return new String[] { 
            "feed_id", 
            "feed_type", 
            "doc_store_path" };
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ccd.common.util.IExecutable#getAddedParams()
     */
    public String[] getAddedParams()
    {
        // Optional keys: params_doc_path is handed to the importer as its params document, and
        // doc_store_path_one_time_temp replaces doc_store_path for one run and is then removed
        // from the stored load job.
        return new String[] {
            "params_doc_path", "doc_store_path_one_time_temp" };
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ccd.common.util.IExecutable#getDescription()
     */
    public String getDescription()
    {
        // Localized description of this job type, read from the current context.
        return AustinContext.getCurrentContext().getMessage(
            ResourceList.CONTENT_INFO_UPLOAD_ITEMS_CATEGORIES);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ccd.common.util.IExecutable#execute(java.util.HashMap)
     */
    public boolean execute(HashMap parameters)
        throws AustinException
    {
        // Becomes true only once both the import and its success event have finished without an
        // exception.
        boolean imported = false;
        AustinContext currentContext = AustinContext.getCurrentContext();

        // Default status that stays in place if the run returns before a more specific message is
        // set.
        returnValue = currentContext.getMessage(ResourceList.SCHEDULER_INFO_PROCESSING);

        // Verify that we have enough parameters
        if (parameters.size() < getRequiredParams().length)
        {
            // Only the number of entries is compared, not which keys are present, so a key that is
            // absent from the map reads as null below.
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                ResourceList.CONNECTIVITY_ERROR_NOT_ENOUGH_PARAMETERS));
        }
        // Start the operation now
        String sIteration = "CtgToDb::execute-before-calling-DataImporter::importCatalog";
        // Opens a perf-log span for the setup work before the import; it is closed just before
        // importCatalog is called.
        ThreadResource.getResourceForCurrentThread().getPerfLog().begin(sIteration);
        
        int company_id = currentContext.getCompanyId();
        // The feed id arrives as a string in the parameter map and is converted to an int here.
        int feed_id = Checks.checkFeedId((String) parameters.get("feed_id"));
        String doc_store_path = (String) parameters.get("doc_store_path");
        String sParamsPath = (String) parameters.get("params_doc_path");

        // This feed row drives every later step: the load and fetch jobs, catalog, hierarchy,
        // specs, spec map, script and lock targets.
        GenCtgFeeFeed feed = GenCtgFeeFeedTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), feed_id);
        // if a document was just now staged, use it and delete its param from the job
        if (parameters.containsKey("doc_store_path_one_time_temp"))
        {
            boolean bSuccess = true;
            // The job update runs in its own transaction: it commits on success, rolls back on any
            // exception, and always ends with cleanUp in finally. bSuccess carries the outcome
            // past the closed transaction.
            try
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
                doc_store_path = (String) parameters.get("doc_store_path_one_time_temp");
                Job job = Job.getById(feed.getLoadJobId());
                IAttributes jobAttrs = job.getParams();
                jobAttrs.deleteAttribute("doc_store_path_one_time_temp");
                job.setParams(jobAttrs);
                // Writes the job, with the one-time key removed, back to the database inside this
                // transaction.
                job.insertToDb();
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                bSuccess = true;
            } catch (Exception e)
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_RETRIEVING_JOB_PARAMETERS), e);
                bSuccess = false;
            } finally
            {
                ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            }

            // message out later, after DB transaction is closed.
            if (!bSuccess)
            {
                returnValue = currentContext.getMessage(ResourceList.CONNECTIVITY_INFO_ERROR_RETRIEVING_PARAMETERS);
                ThreadResource.getResourceForCurrentThread().getPerfLog().end(sIteration);
                // Ends the run with true without importing anything, after the stored job could
                // not be updated.
                return true;
            }
        }

        // if the file to be loaded is to come from latest FTF of feed, get it
        if ("_GET_LATEST_FTF".equals(doc_store_path))
        {
            // The marker value _GET_LATEST_FTF asks for the newest file fetched for this feed
            // instead of a fixed path. A null result means no file was found, and the run returns
            // false.
            doc_store_path = Aggregation.getLatestFileForFeed(feed_id);
            if (doc_store_path == null)
            {
                returnValue = currentContext.getMessage(ResourceList.CONTENT_INFO_NO_FILES_FOUND_FOR_FEED);
                ThreadResource.getResourceForCurrentThread().getPerfLog().end(sIteration);
                return false;
            }

            // if no updated file was fetched, skip
            // return true so that it will not be reported as failure
            ScheduleStatus schStatus = ScheduleStatus.getLastRunByJobId(feed.getFetchJobId());
            // A missing last run skips this check. Otherwise the check is a substring match on the
            // fetch job's last return value, treated as empty when null, so any message that
            // contains the marker phrase counts as unchanged.
            if (schStatus != null)
            {
                String sRetValue = StringUtils.checkString(schStatus.getReturnValue(), "");
                if (sRetValue.indexOf("NO_DISPLAY_REQUIRED No copying required.") >= 0)
                {
                    returnValue = currentContext.getMessage(ResourceList.CONTENT_INFO_NO_UPDATED_FILE_FETCHED);
                    ThreadResource.getResourceForCurrentThread().getPerfLog().end(sIteration);
                    return true;
                }
            }
        }

        // First, let's see if we have the right locks/privileges to perform this operation
        String ctgName = "Catalog Unavailable";
        // ctgName keeps its placeholder unless an item or map feed loads its catalog. It names the
        // catalog in the enqueued success and failure events.
        try
        {
            // These stay null for feed types that do not need them and are passed to importCatalog
            // as null. For example, a category tree feed has no catalog and no spec map.
            ICatalog ctg = null;
         // get the category tree, if we are going to import it
            ICategoryTree ctr = null;
         // get the spec map from the feed
            ISpecMap specMap = null;
            // A missing feed row ends the run in the outer catch below, which logs the error and
            // sets a generic failure message.
            if (feed == null)
            {
                // Couldn't load feed
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.CONNECTIVITY_ERROR_COULD_NOT_GET_FEED));
            }
            String feedName = feed.getName();
            // Grab the feed info
            feed.getCompanyId();
            int ctg_id = feed.getCtgId();
            int ctr_id = feed.getCtrId();
            // The file spec supplies the category delimiter here and, together with the spec map,
            // the default script further down.
            int sFileSpecId = feed.getFileSpecId();

            ISpec fileSpec = currentContext.getCatalogMgr().getSpecById(sFileSpecId);
            // An empty string is passed on when the spec is missing or holds no category node with
            // a delimiter.
            String sCatDelimiter = getCatDelimiterFromFileSpec(fileSpec);

            // Extra attributes hold the workflow step path, if it is set
            IAttributes attrs = Attributes.unflatten(feed.getExtraAttribs());
            // Set the feed type and semantics, validate before grabbing the catalog/hierarchy.
            FeedTypeEnum feedType = FeedTypeEnum.getEnumFromDbName(feed.getFeedType());
            ItmFeedSemanticsEnum feedSemantics = ItmFeedSemanticsEnum.getEnumFromDbName(feed
                .getFeedSemantics());

            // Item feeds and item-to-category-map feeds need the catalog, the import privilege and
            // the spec map. The map feed also matches the hierarchy block below, so it loads both.
            if (feedType.db.equals(FeedTypeEnum.ITEM_FEED_ENUM.db) || feedType.db.equals(
                FeedTypeEnum.ITEM_TO_CATEGORY_MAP_FEED_ENUM.db))
            {
                ctg = currentContext.getCatalogMgr().getCatalogById(ctg_id);
                if (null == ctg)
                {
                    throw new AustinException(AustinContext.getCurrentContext().
                        getErrorMessage(ResourceList.CONNECTIVITY_ERROR_COULD_NOT_GET_CATALOG));
                }

                // Verify that an owner has the Import\perform_import object action.
                {
                    // The privilege is checked against the feed's object group, not against the
                    // catalog. A missing right returns false before any lock is taken.
                    int obgId = feed.getObjectGroupId();
                    int oac_id = ObjectActionInfo.Import__perform_import;
                    if (!currentContext.getSecurityContext().hasAccess(oac_id, obgId))
                    {
                        returnValue = currentContext.getMessage(ResourceList.CONTENT_INFO_NO_PRIVILEGE_TO_RUN_CATALOG_IMPORT);
                        logger.info(currentContext.getInfoMessage(ResourceList.CONTENT_INFO_NO_PRIVILEGE_TO_RUN_CATALOG_IMPORT)); 
                        return false;
                    }
                }
                ctgName = ctg.getName();
             // get the spec map from the feed
                specMap = currentContext.getCatalogMgr().getSpecMapById(feed.getSpecMapId());
            }

            // Category tree feeds and map feeds need the hierarchy; failing to load it ends the
            // run through the outer catch.
            if (feedType.db.equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db) || feedType.db.equals(
                FeedTypeEnum.ITEM_TO_CATEGORY_MAP_FEED_ENUM.db))
            {
                ctr = currentContext.getCatalogMgr().getCategoryTreeById(ctr_id);
                if (ctr == null)
                {
                    // Couldn't get hierarchy
                    throw new AustinException(AustinContext.getCurrentContext().
                        getErrorMessage(ResourceList.CONNECTIVITY_ERROR_COULD_NOT_GET_HIERARCHY));
                }
            }

            // Lock the catalog for item and item-to-category map feeds
            if (FeedTypeEnum.ITEM_FEED_ENUM.num == feedType.num || FeedTypeEnum.
                ITEM_TO_CATEGORY_MAP_FEED_ENUM.num == feedType.num)
            {
                // Replace semantics take the catalog's master lock, and any other item semantics
                // take a slave lock. If the lock is not granted, a locked-catalog event is
                // enqueued and the run returns false.
                if (ItmFeedSemanticsEnum.FEED_REPLACE_ENUM.num == feedSemantics.num)
                {
                    /**
                     * Lock mechanism for Catalog Feed Replace.
                     */
                    if (!ThreadResource.getResourceForCurrentThread().getLockMgr().
                        acquireMasterLock(LockObjectEnum.CATALOG_ENUM, ctg_id))
                    {
                        returnValue = currentContext.getMessage(ResourceList.CONTENT_INFO_EXCLUSIVE_LOCK_ON_CATALOG);
                        ThreadResource.getResourceForCurrentThread().getPerfLog().end(sIteration);
                        // The catalog name is looked up again by id for the event text.
                        reportCatalogLocked(feed_id, feedName, currentContext.getCatalogMgr().
                            getCatalogNameById(ctg_id));
                        return false;
                    }
                }
                else if (!ThreadResource.getResourceForCurrentThread().getLockMgr().
                    acquireSlaveLock(LockObjectEnum.CATALOG_ENUM, ctg_id))
                {
                    returnValue = currentContext.getMessage(ResourceList.SCHEDULER_INFO_CATALOG_IN_USE);
                    ThreadResource.getResourceForCurrentThread().getPerfLog().end(sIteration);
                    reportCatalogLocked(feed_id, feedName, currentContext.getCatalogMgr().
                        getCatalogNameById(ctg_id));
                    return false;
                }
            }

            // Category tree feeds and map feeds also lock the hierarchy side, so a map feed can
            // hold a catalog lock together with a hierarchy or collaboration-area lock.
            if (FeedTypeEnum.ITEM_TO_CATEGORY_MAP_FEED_ENUM.num == feedType.num || FeedTypeEnum.
                CATEGORY_TREE_FEED_ENUM.num == feedType.num)
            {
                // Without a step path, lock the hierarchy; otherwise lock its collaboration area.
                if (attrs.getValue(ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db) == null)
                {
                    /**
                     * Lock mechanism for Lock Hierarchy.
                     */
                    if (!ThreadResource.getResourceForCurrentThread().getLockMgr().
                        acquireMasterLock(LockObjectEnum.CATEGORY_TREE_ENUM, ctr_id))
                    {
                        returnValue = currentContext.getMessage(ResourceList.CONTENT_INFO_EXCLUSIVE_LOCK_ON_HIERARCHY);
                        ThreadResource.getResourceForCurrentThread().getPerfLog().end(sIteration);
                        reportCatTreeLocked(feed_id, feedName, currentContext.getCatalogMgr().
                            getCategoryTreeNameById(ctr_id));
                        return false;
                    }
                }
                else
                {
                    // The collaboration area is found from the hierarchy loaded above. That
                    // hierarchy is non-null for these feed types, because the load block throws
                    // when it is missing.
                    ICollaborationArea ca = CollaborationArea.getByContainer(ctr);
                    if (ca == null)
                    {
                        // Couldn't load CA that feed was marked with
                        throw new AustinException(AustinContext.getCurrentContext().
                            getErrorMessage(ResourceList.CONNECTIVITY_ERROR_COULD_NOT_GET_COLLABORATION_AREA));
                    }
                    int ca_id = ca.getId();
                    /**
                     * Lock mechanism for Lock Collaboration Area.
                     */
                    if (!ThreadResource.getResourceForCurrentThread().getLockMgr().
                        acquireMasterLock(LockObjectEnum.COLLABORATION_AREA_ENUM, ca_id))
                    {
                        // The hierarchy-lock status message is reused for a collaboration area,
                        // while the enqueued event names the area.
                        returnValue = currentContext.getMessage(ResourceList.CONTENT_INFO_EXCLUSIVE_LOCK_ON_HIERARCHY);
                        ThreadResource.getResourceForCurrentThread().getPerfLog().end(sIteration);
                        reportCaLocked(feed_id, feedName, ca.getName());
                        return false;
                    }
                }
            }

            // Generate a default import script if the feed has none.
            String sScriptPath = StringUtils.checkString(feed.getScriptPath(), "-1");
            // A missing script path becomes -1, so null, an empty name and -1 are all treated as
            // no script.
            String sScriptName = StringUtils.getNameFromPath(sScriptPath);
            if ("".equals(sScriptName) || "-1".equals(sScriptName)) //Script not present
            {
                boolean bSuccess = true;
                try
                {
                    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
                    // Script generation runs in its own transaction. On failure it is rolled back,
                    // cleanUp still runs, and the run ends with an error status.
                    sScriptPath = getDefaultScriptPath(feed.getFileSpecId(), feed.getSpecMapId());
                    ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                    bSuccess = true;
                } catch (Exception e)
                {
                    ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                    logger.error(MessageUtils.getErrorMessage(
                        ResourceList.CONNECTIVITY_ERROR_GENERATING_DEFAULT_SCRIPTS_FOR_CATALOG_IMPORT), e);
                    bSuccess = false;
                } finally
                {
                    ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
                }

                // message out later, after DB transaction is closed.
                if (!bSuccess)
                {
                    returnValue = currentContext.getMessage(
                        ResourceList.CONTENT_INFO_ERROR_GENERATING_DEFAULT_SCRIPT);
                    return true;
                }
            }
            // Maps the feed type and semantics to the importer's action. For example, an item feed
            // whose semantics number is 1 gets FEED_REPLACE.
            int nDatabaseAction = getDatabaseAction(feedType.db, feedSemantics);
            m_dimp = new DataImporter();
            // The same importer is exposed as the progress source, so getProgress can read its
            // percentage while importCatalog runs.
            m_progress = m_dimp;
            // Now let's call the importCatalog method in the common import lib
            try
            {
                // A step path missing from the extra attributes is passed to the importer as null.
                String sStepPath = StringUtils.checkString(attrs.getValue(
                    ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db), null);
                ThreadResource.getResourceForCurrentThread().getPerfLog().end(sIteration);
                // The importer's result string becomes the status, and it is also the message body
                // of the uploaded event enqueued next.
                returnValue = m_dimp.importCatalog(feed.getName(), sScriptPath, sParamsPath,
                    doc_store_path, ctg, ctr, specMap, nDatabaseAction, sCatDelimiter,
                    FeedTypeEnum.getEnumFromDbName(feed.getFeedType()), sStepPath);

             // Enqueue the import status
                Enqueue.enQueueCtgFileToDbUploaded(AuditLog.getFormattedXMLForMessagesNoConvert(returnValue)
                    , Integer.toString(feed_id), 
                     String.valueOf(company_id), ctgName);
                  // Reached only after both the import and the enqueue returned without an
                  // AustinException.
                  imported = true;
            }
            catch (AustinException e)
            {
                // An AustinException from the import or from the success enqueue ends up here. A
                // failure event with the catalog and feed names is enqueued, and the status then
                // depends on the importer's areWeInTwinkleTerritory answer.
                logger.error(MessageUtils.getErrorMessage(
                    ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
               
                Object [] args={ctgName,feedName};
                currentContext.getMessage(ResourceList.COMMON_INFO_FAILCTGFILETODBUPLOADED,args);        
        
                Enqueue.enQueueFailCtgFileToDbUploaded(AuditLog.getFormattedXMLForMessages("COMMON_INFO_FAILCTGFILETODBUPLOADED",args)
                    , Integer.toString(feed_id), 
                     String.valueOf(company_id), ctgName);

                // if we are in Twinkle Territory, report the rollback to the initial versions
                if (m_dimp.areWeInTwinkleTerritory())
                {
                    // Builds a status from a header line, a rollback line for each of the catalog
                    // and hierarchy this feed type loaded, and the exception message with its
                    // source cause, or an empty string when there is no cause.
                    StringBuffer sb = new StringBuffer(currentContext.getMessage(           
                        ResourceList.CONTENT_INFO_ERROR_DURING_IMPORT)).append("\n");
                    if (ctg != null)
                    {
                        sb.append(currentContext.getMessage(ResourceList.CONTENT_INFO_ROLLBACK_CATALOG_TO_VERSION,new String[] {ctg.getName()}));
                    }
                    if (ctr != null)
                    {
                        sb.append(currentContext.getMessage(ResourceList.CONTENT_INFO_ROLLBACK_CATEGORY_TREE_TO_VERSION,new String[] {ctr.getName()}));
                    }

                    Throwable t = e.getSourceThrowable();
                    String errorMessage = t != null ? t.getMessage() : "";
                    sb.append(currentContext.getMessage(ResourceList.CONTENT_INFO_ERROR_MESSAGE2,new String[] {e.getMessage(),errorMessage}));

                    returnValue = sb.toString();
                    return false;
                }
                else
                {
                    // Otherwise the status carries only the exception message.
                    returnValue = currentContext.getMessage(ResourceList.CONTENT_INFO_ERROR_RUNNING_FEED,new Object[] {e.getMessage()});
                    return false;
                }
            }
        }
        catch (AustinException e)
        {
            // Catches AustinExceptions from setup, such as a missing feed, catalog, hierarchy or
            // collaboration area. Other exception types pass through finally to the caller.
            logger.error(
                MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            returnValue = currentContext.getMessage(ResourceList.CONTENT_INFO_ERROR_RUNNING_FEED1);

            return false;
        } finally
        {
            // Runs on every exit from the try, including the early returns after a lock was
            // refused, and releases the locks held by this thread.
            ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForThread();
        }

        // Only a completed import reaches this line, because every failure inside the try returns
        // or throws first, so the value here is true.
        return imported;
    }


    /**
     * Before execute has set a message, a generic catalog-processing message is returned instead.
     */
    public String getReturnValue()
    {
        if (returnValue == null)
        {
            return AustinContext.getCurrentContext().
                getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING);
        }
        return returnValue;
    }


    protected String getCatDelimiterFromFileSpec(ISpec fileSpec)
        throws AustinException
    {
        // Without a file spec there is no category column, so the delimiter is empty.
        if (fileSpec == null)
        {
            return "";
        }

        ArrayList fileSpecNodes = fileSpec.getOrderedAttributeList();
        String sCatDelimiter = "";

        /**
         * Find the delimiter used for categories in the file spec
         */
        for (int i = 0; i < fileSpecNodes.size(); i++)
        {
            // Entries in the ordered attribute list are node ids held as strings.
            int sNodeId = Checks.checkNodeId((String) fileSpecNodes.get(i));

            if (BasicTypeEnum.CATEGORY_ENUM == fileSpec.getINode(sNodeId).getBasicType())
            {
                sCatDelimiter = fileSpec.getINode(sNodeId).getAttributeValue(
                    SchemaFacetEnum.CATEGORY_DELIMITER_ENUM.db);
            }
        }

        // A category node without the delimiter facet yields null, which is turned into an empty
        // string here.
        if (sCatDelimiter == null)
        {
            sCatDelimiter = "";
        }

        return sCatDelimiter;
    }


    /**
     * Builds a default import script from the file spec and the spec map id, and returns the path
     * that generateDefault gives back. execute calls it inside a transaction.
     */
    protected String getDefaultScriptPath(int sFileSpecId, int specMapId)
        throws AustinException
    {
        ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(sFileSpecId);
        GenerateImportScript gen = new GenerateImportScript(spec, specMapId);
        return gen.generateDefault();
    }


    /**
     * Only item feeds vary by semantics: numbers 0, 1 and 2 give update, replace and delete, and
     * any other number gives FEED_UNKNOWN. Every other feed type gets FEED_UPDATE, and an
     * unrecognized type also logs a warning. For example, an item feed with semantics 2 yields
     * FEED_DELETE.
     */
    protected int getDatabaseAction(String sFeedType, ItmFeedSemanticsEnum feedSemantics)
    {
        int nDatabaseAction;
        if (sFeedType.equals(FeedTypeEnum.ITEM_FEED_ENUM.db))
        {
            // map the item feed semantics to the importer's database action
            switch (feedSemantics.num)
            {
                case 0:
                {
                    nDatabaseAction = DatabaseActionEnum.FEED_UPDATE;
                    break;
                }
                case 1:
                {
                    nDatabaseAction = DatabaseActionEnum.FEED_REPLACE;
                    break;
                }
                case 2:
                {
                    nDatabaseAction = DatabaseActionEnum.FEED_DELETE;
                    break;
                }
                default:
                {
                    nDatabaseAction = DatabaseActionEnum.FEED_UNKNOWN;
                }
            }
        }
        else if (sFeedType.equals(FeedTypeEnum.ITEM_TO_CATEGORY_MAP_FEED_ENUM.db))
        {
            nDatabaseAction = DatabaseActionEnum.FEED_UPDATE;
        }
        else if (sFeedType.equals(FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db))
        {
            nDatabaseAction = DatabaseActionEnum.FEED_UPDATE;
        }
        else if (sFeedType.equals(FeedTypeEnum.BINARY_FEED_ENUM.db))
        {
            nDatabaseAction = DatabaseActionEnum.FEED_UPDATE;
        }
        else
        {
            logger.warn(MessageUtils.getWarnMessage(
                ResourceList.CONNECTIVITY_WARN_INVALID_FEED_TYPE_SPECIFIED));
            nDatabaseAction = DatabaseActionEnum.FEED_UPDATE;
        }
        return nDatabaseAction;
    }


    /**
     * Helper method to Enqueue a failed import.
     * @param feedId the id of the feed that is bad.
     * @param feedName the name of the feed.
     * @param ctgName the name of the catalog that is locked.
     */
    private static void reportCatalogLocked(int feedId, String feedName, String ctgName)
    {
        // Uses its own transaction so the event is committed even though execute goes on to return
        // false. A failed enqueue is logged at fatal level and swallowed, so the run's status
        // message is kept.
        try
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

            // For Localization, params are passed as an Object Array
            Enqueue.enQueueFailImportCtgLocked(
            			AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_CATALOG_LOCKED_RESTART_FEED",
                        new Object[]{ctgName, feedName}),
                        String.valueOf(feedId),
                        String.valueOf(AustinContext.getCurrentContext().getCompanyId()),ctgName);

            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch (Exception e)
        {
            logger.fatal(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, 
            		new Object[] {"COULD NOT REPORT LOCKED CATALOG"}), e);
        }
    }


    /**
     * Helper method to Enqueue a failed import.
     * @param feedId the id of the feed that is bad.
     * @param feedName the name of the feed.
     * @param ctrName the name of the hierarchy that is locked.
     */
    private static void reportCatTreeLocked(int feedId, String feedName, String ctrName)
    {
        // Same pattern as the catalog case, with the hierarchy-locked message and event; failures
        // are logged and swallowed.
        try
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

            // For Localization, params are passed as an Object Array
            Enqueue.enQueueFailImportCtrLocked(
            		AuditLog.getFormattedXMLForMessages("CONNECTIVITY_INFO_HIERARCHY_LOCKED_RESTART_FEED",
                        new Object[]{ctrName, feedName}),
                        String.valueOf(feedId),
            		    String.valueOf(AustinContext.getCurrentContext().getCompanyId()),ctrName
            		  );

            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch (Exception e)
        {
            logger.fatal(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, 
            		new Object[] {"COULD NOT REPORT LOCKED HIERARCHY"}), e);
        }
    }


    /**
     * Helper method to Enqueue a failed import.
     * @param feedId the id of the feed that is bad.
     * @param feedName the name of the feed.
     * @param caName the name of the collaboration area that is locked.
     */
    private static void reportCaLocked(int feedId, String feedName, String caName)
    {
        // Uses the same hierarchy-locked enqueue call, but with the collaboration-area message and
        // the area's name.
        try
        {
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

            // For Localization, params are passed as an Object Array
         Enqueue.enQueueFailImportCtrLocked(AuditLog.getFormattedXMLForMessages(
        		 "CONNECTIVITY_INFO_COLLAB_AREA_LOCKED_RESTART_FEED",
                 new Object[]{caName, feedName}), 
                 String.valueOf(feedId),  String.valueOf(AustinContext.getCurrentContext().getCompanyId()),caName);

            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch (Exception e)
        {
            logger.fatal(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, 
            		new Object[] {"COULD NOT REPORT LOCKED COLLABORATION AREA"}), e);
        }
    }

    /**
     * Command-line entry point: it looks up the named feed for the given company and user, then
     * runs execute with the three required parameters.
     */
    static public void main(String[] argv)
        throws AustinException
    {
        // instantiate raw feed parameters
        Map params = TestUtils.parseInputParameters(argv);

        String sCompanyCode = (String) params.get("company_code");
        // If no user is given, the run falls back to Admin.
        String sUserName = StringUtils.checkString((String) params.get("user"), "Admin");
        String sFeedName = (String) params.get("feed_name");
        String sPath = (String) params.get("doc_store_path");

        // check for required input parameters
        if (sCompanyCode == null || sUserName == null || sFeedName == null || sPath == null)
        {
            System.err.println(
                "Usage: CtgToDb " + "-company_code=XXX -user=YYY -feed_name=ZZZ -doc_store_path=///");
            // Exits with status 1 when a required argument is missing.
            System.exit(1);
        }

        try
        {
            CtgToDb exe = new CtgToDb();
            String[] requiredParams = exe.getRequiredParams();
            HashMap paramsMap = new HashMap(requiredParams.length);

            // initialize austin context for this thread based on inputs
            AustinContext.getInitializedContext(sCompanyCode, sUserName);

            // this is the feed to be loaded
            GenCtgFeeFeed fee = GenCtgFeeFeedTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), 
            		AustinContext.getCurrentContext().getCompanyId(), sFeedName);
            // Values follow the order of getRequiredParams (feed id, feed type, path), because the
            // loop below pairs names and values by index.
            argv = new String[] { fee.getFeedId() + "", fee.getFeedType(), sPath };

            for (int i = 0;i < requiredParams.length;i++)
            {
                // -----------------------------------------------------------------------------------
                // put parameters into a map, as expected by the import method
                // -----------------------------------------------------------------------------------
                paramsMap.put(requiredParams[i], argv[i]);
            }

            // -----------------------------------------------------------------------------------
            // execute the catalog load process
            // -----------------------------------------------------------------------------------
            exe.execute(paramsMap);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.err.println("Caught exception: " + e);
            System.exit(1);
        }

        System.exit(0);
    }
}
