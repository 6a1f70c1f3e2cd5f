/*
 * Imports catalog, lookup table and hierarchy content from an exported environment. It reads an
 * XML control file listing Container nodes, uploads each container's aggregated data file to the
 * docstore, and runs a content import script through DataImporter against the matching catalog or
 * category tree. importEnv and importPendingObjects both drive importContents, which chooses
 * importCatalog or importCategoryTree from the container it finds. importEnv records each
 * container's outcome in the shared EnvObjectContainer: successes are removed from the pending
 * list and failures are added to it. The entry methods set the instance fields, and
 * importPendingObjects writes to the logger that only importEnv assigns. getDependentsForImport
 * maps content types to their container types and lists the container names that a control file
 * needs.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.Progress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.connectivity.common.DataImporter;
import com.ibm.ccd.content.common.ItemMergeSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ProcessingOptions;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IUnique;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Imports content for one import type per call; the fields below carry that call's state into the
 * private helpers.
 */
public class ContentImporter implements IEnvImporter {
    static final public String copyright = 
        "Licensed Material - Property of Example Corp , 5724-I68. " +
        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.";

    /** The logger for this class. */
    private static Logger logger = Logger.getLogger(ContentImporter.class.getName());

    /**
     * User-facing import log; assigned only in importEnv, but importContents, the importers and
     * importPendingObjects all write to it.
     */
    private ExportImportLogger expimpLogger;
    /**
     * Path of the control file being processed; importContents resolves each aggregated data file
     * against this file's directory, so it must be set before importContents runs.
     */
    private String m_sControlFilePath;
    /**
     * Pending-object registry supplied by the caller and modified in place: entries are removed on
     * success and added on failure.
     */
    private EnvObjectContainer m_envPendingObjects;
    /**
     * Key passed to getObjList, addObject and removeObjectFromList, and also used in log messages
     * and perf-log labels.
     */
    private String m_sCurrentImportType;
    /**
     * Flag passed to tag: !B_AFTER writes the version taken before a save, and B_AFTER writes the
     * version taken after it.
     */
    private static final boolean B_AFTER = true;
    private ArrayList m_alPendingObj;

    /**
     * Every field starts as null and is filled by importEnv or importPendingObjects.
     */
    public ContentImporter() {
        m_sControlFilePath = null;
        m_envPendingObjects = null;
        m_sCurrentImportType = null;
        m_alPendingObj = null;
    }

    /**
     * Runs in one of two modes. When alFileList is null, each pending entry is re-imported from
     * its own control file. Otherwise, every container in the first listed control file is
     * imported. In both modes each container's result updates the pending list. An AustinException
     * is logged and rethrown wrapped; an IOException is only logged.
     */
    public void importEnv(ArrayList alFileList, EnvObjectContainer pendingObjects,
            ExportImportLogger impLogger) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();

        expimpLogger = impLogger;
        this.m_envPendingObjects = pendingObjects;
        this.m_sCurrentImportType = pendingObjects.getCurrentType();

        // Default action label; pending mode replaces it with the pending-import message before
        // any logging happens.
        String sImportType = ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF,
                new Object[] {pendingObjects.getCurrentType()}).toString();

        try {
            // Pending mode is chosen only when the caller passes no file list.
            if (this.m_envPendingObjects != null && alFileList == null) {
                ArrayList alPendingObj = (ArrayList) pendingObjects.getObjList(this.m_sCurrentImportType);
                m_alPendingObj = new ArrayList();
                sImportType = ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING,
                                new Object[] {this.m_sCurrentImportType}).toString();
                expimpLogger.logStartAction(sImportType);
                // The counter advances only when a container name matches, while the total is the
                // number of pending entries; with 3 pending entries that each match once, progress
                // reads 1/3, 2/3 and 3/3.
                int nCurrCount = 1;
                int nTotalCount = alPendingObj.size();
                for (int i = 0; i < alPendingObj.size(); i++) {
                    PendingImportObjInfo po = (PendingImportObjInfo)alPendingObj.get(i);
                    AustinNode root = null;
                    m_sControlFilePath = StringUtils.checkString(po.sFilePath, "");
                    logger.debug("FilePath is " + m_sControlFilePath);
                    // An empty path is logged as an error, but execution still continues to the
                    // read below.
                    if (StringUtils.isEmpty(m_sControlFilePath)) {
                        expimpLogger.logError("control file path not specified");
                    }
                    // The control file is parsed again for every pending entry, even when several
                    // entries share one path.
                    BufferedReader reader = new BufferedReader(new AustinReader(m_sControlFilePath, Const.CHARSET_VALUE));
                    root = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());

                    AustinNode[] anContainers = root.getNodes("Container", false);
                    // The loop also covers a null result from getNodes, in which case nothing is
                    // imported for this entry.
                    for (int c=0; anContainers != null && c < anContainers.length; c++) {
                        // Only the container whose ContainerName equals the pending entry's object
                        // name is imported.
                        if (po.sObjName.equals(anContainers[c].getValue("ContainerName"))) {
                            // true means the container's data was imported, so its entry is
                            // dropped; false puts it back on the list so a later pass can retry
                            // it.
                            if (importContents(anContainers[c], nCurrCount++, nTotalCount) == true) {
                                logger.debug("Removing Pending" +
                                        AbstractExporterImporter.readHierarchyAttribute(
                                                anContainers[c].getNode("ContainerName")));
                                // The entry is identified by the control file path together with
                                // the container's hierarchy name.
                                m_envPendingObjects.removeObjectFromList(this.m_sCurrentImportType,
                                        new PendingImportObjInfo(m_sControlFilePath,
                                                AbstractExporterImporter.readHierarchyAttribute(
                                                        anContainers[c].getNode("ContainerName"))));
                            } else {
                                logger.debug("Adding Pending " +
                                        AbstractExporterImporter.readHierarchyAttribute(
                                                anContainers[c].getNode("ContainerName")));
                                m_envPendingObjects.addObject(this.m_sCurrentImportType,
                                        new PendingImportObjInfo(m_sControlFilePath,
                                                AbstractExporterImporter.readHierarchyAttribute(
                                                        anContainers[c].getNode("ContainerName"))));
                            }
                        }
                    }
                }
                expimpLogger.logSuccessEndAction(sImportType);
            } else {
                expimpLogger.logStartAction(sImportType);
                // Only the first element of the file list is read as the control file.
                m_sControlFilePath = StringUtils.checkString((String)alFileList.get(0), "");
                if (StringUtils.isEmpty(m_sControlFilePath)) {
                    expimpLogger.logError(ctx.getErrorMessage(
                        ResourceList.ENVEXPIMP_ERROR_CONTROL_FILE_PATH_NOT_SPECIFIED).toString());
                }
                BufferedReader reader = new BufferedReader(new AustinReader(m_sControlFilePath, Const.CHARSET_VALUE));
                AustinNode root = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());

                // Here the total is the number of containers; with 4 containers, progress reads
                // 1/4 through 4/4.
                int nCurrCount = 1;
                AustinNode[] anContainers = root.getNodes("Container", false);
                if (anContainers != null) {
                    for (int i = 0; i < anContainers.length; i++) {
                        if (importContents(anContainers[i], nCurrCount++, anContainers.length) == true) {
                            logger.debug("Removing Actual" +
                                    AbstractExporterImporter.readHierarchyAttribute(
                                            anContainers[i].getNode("ContainerName")));
                            m_envPendingObjects.removeObjectFromList(this.m_sCurrentImportType,
                                    new PendingImportObjInfo(m_sControlFilePath,
                                            AbstractExporterImporter.readHierarchyAttribute(
                                                    anContainers[i].getNode("ContainerName"))));
                        } else {
                            logger.debug("Adding original " +
                                    AbstractExporterImporter.readHierarchyAttribute(
                                            anContainers[i].getNode("ContainerName")));
                            m_envPendingObjects.addObject(this.m_sCurrentImportType,
                                    new PendingImportObjInfo(m_sControlFilePath,
                                            AbstractExporterImporter.readHierarchyAttribute(
                                                    anContainers[i].getNode("ContainerName"))));
                        }
                    }
                }
                expimpLogger.logSuccessEndAction(sImportType);
            }
        } catch (AustinException ae) {
            expimpLogger.logFailedEndAction(sImportType);
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_TYPE,
                    new Object[] {sImportType}), ae);
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_FAILED,
                        new Object[] {sImportType}), ae);
        } catch (IOException ie) {
                expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_READING_CONTENT_CONTROL_FILE,
                        new Object[] {m_sControlFilePath}).toString());
                logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_READING_CONTENT_CONTROL_FILE,
                        new Object[] {m_sControlFilePath}), ie);
        }
    }

    /**
     * Imports the single Container node given and returns true only when a content script
     * completed for it. Every exception is caught and logged, and the method then returns false,
     * so the caller treats the container as pending.
     */
    private boolean importContents(AustinNode containers, int nCurrCount, int nTotalCount) {
        boolean bDataImported = false;
        // The name is read before the try block so that the catch can report which container
        // failed.
        String sName = AbstractExporterImporter.readHierarchyAttribute(containers.getNode("ContainerName"));
        String sType, sEncoding;
        IContainer container;
        String sFilePath, sLocalFilePath, sDocstorePath, sStepPath;
        AustinContext ctx = AustinContext.getCurrentContext();

        try {
            sType = containers.getValue("ContainerType");
            sEncoding = containers.getValue("Encoding");
            sDocstorePath = null;
            container = null;
            // No workflow step is used here, so a null step path is passed to both importers.
            sStepPath = null;
            sFilePath = containers.getValue("EntryDataFilePath");
            // The data file is expected beside the control file; for example, a control file
            // "/exp/content.xml" with EntryDataFilePath "data/c1.csv" gives the local path
            // "/exp/c1.csv".
            sLocalFilePath = StringUtils.getParentPath(m_sControlFilePath);
            sLocalFilePath = StringUtils.concatPath(sLocalFilePath, StringUtils.getNameFromPath(sFilePath));
            // The docstore copy uses the same file name under the aggregated-files subdirectory,
            // and the import scripts read from that path.
            sDocstorePath = DirectoriesEnum.AGGREGATED_FILES_SUBDIR_ENUM.str + StringUtils.getNameFromPath(sFilePath);

            //upload the aggregated file to docstore
            IDoc doc = ctx.getDocStoreMgr().upload(sLocalFilePath, sDocstorePath, sEncoding);
            HashMap<String,Object> hmAttribs = new HashMap<String,Object>();
            hmAttribs.put(DocAttrsEnum.CHARSET_ENUM.db, sEncoding);
            doc.setAttributes(hmAttribs);

            //get the container depending on whether it is a catalog or ctr
            if (sType.equals(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db) ||
                    sType.equals(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db)) {
                container = ctx.getCatalogMgr().getCategoryTreeByName(sName);
            } else {
                container = ctx.getCatalogMgr().getCatalogByName(sName);
            }

            // If no container exists with this name, the method returns false before the upload is
            // deleted.
            if (container == null) {
                expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_CONTAINER_NAME,
                        new Object[] {sName}).toString());
                return bDataImported;
            }

            // Dispatch uses the found container's real type; if it is neither a catalog nor a
            // category tree, the result stays false.
            if(ContainerTypeEnum.CATALOG_ENUM == container.getContainerType()) {
                bDataImported = importCatalog((ICatalog)container, sDocstorePath, sStepPath);
            }
            if(ContainerTypeEnum.CATEGORY_TREE_ENUM == container.getContainerType()) {
                bDataImported = importCategoryTree((ICategoryTree)container, sDocstorePath, sEncoding, sStepPath);
            }
            if ( bDataImported == true) {
                expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORTED,
                        new Object[] {container.getName()}).toString(), nCurrCount, nTotalCount);
            }
            // The uploaded copy is removed whether or not the import succeeded, but this line is
            // skipped if an exception is thrown earlier.
            ctx.getDocStoreMgr().delete(sDocstorePath);
        } catch (Exception e) {
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORT_OF_CONTENT_TYPE,
                    new Object[] {this.m_sCurrentImportType, sName}).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORT_OF_CONTENT_TYPE,
                    new Object[] {this.m_sCurrentImportType, sName}), e);
        }
        return bDataImported;
    }

    /***
     * importCatalog : Imports a catalog from file given a docstore path and iContainer defs
     * @param ctg
     * @param docstorePath
     * @param sStepPath
     * @return true if the import succeeded
     */
    private boolean importCatalog(ICatalog ctg, String docstorePath, String sStepPath) {
        // The catalog script is run with the catalog's primary category tree and an item feed. The
        // numeric and tilde arguments are passed through unchanged. true is returned only if
        // DataImporter returns without throwing, and its output text goes to the import log.
        boolean bDataImported = false;
        AustinContext ctx = AustinContext.getCurrentContext();
        try {
            com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getPerfLog().
                beginIteration(this.m_sCurrentImportType + " Import: [" + ctg.getName() + "]");

            DataImporter dimp = new DataImporter();
            String out = dimp.importCatalog("CONTENT_IMPORT",
                    DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str +
                    "environment_catalog_content_import.script", null, docstorePath,
                    ctg, ctg.getPrimaryCategoryTree(), null, 6, "~~~~~",
                    FeedTypeEnum.ITEM_FEED_ENUM, sStepPath);
            // If the import throws, this endIteration call is skipped and the perf iteration stays
            // open.
            com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getPerfLog().
                endIteration(this.m_sCurrentImportType + " Import: [" + ctg.getName() + "]");

            expimpLogger.logInfo(out);
            bDataImported = true;
        } catch (Exception e) {
            // The error message depends on what kind of catalog this is; a catalog that is neither
            // a lookup table nor a catalog logs nothing.
            if (ctg.isLookupTable()) {
                expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_INTO_LOOKUP_TABLE,
                        new Object[] {ctg.getName()}).toString());
                logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_INTO_LOOKUP_TABLE,
                        new Object[] {ctg.getName()}), e);
            } else if (ctg.isCatalog()) {
                expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_INTO_CATALOG,
                        new Object[] {ctg.getName()}).toString());
                logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_INTO_CATALOG,
                        new Object[] {ctg.getName()}), e);
            }
        }
        return bDataImported;
    }

    /**
     * Works like importCatalog but runs the category tree script with a null catalog, passes the
     * tree itself and uses a category tree feed; true means the script returned without throwing.
     */
    private boolean importCategoryTree(ICategoryTree ctr, String docstorePath, String encoding, String sStepPath) {
        boolean bDataImported = false;
        try {
            com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getPerfLog().
                beginIteration(this.m_sCurrentImportType + " Import: [" + ctr.getName() + "]");

            DataImporter dimp = new DataImporter();
            String out = dimp.importCatalog(
                    "CONTENT_IMPORT",
                    DirectoriesEnum.CTR_IMPORT_SCRIPTS_DIR_ENUM.str +
                        "environment_category_tree_content_import.script",
                        null, docstorePath, null, ctr, null, 6,
                        "~~~~~", FeedTypeEnum.CATEGORY_TREE_FEED_ENUM, sStepPath);
            com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getPerfLog().
                endIteration(this.m_sCurrentImportType + " Import: [" + ctr.getName() + "]");

            expimpLogger.logInfo(out);
            bDataImported = true;
        } catch (Exception e) {
            AustinContext ctx = AustinContext.getCurrentContext();
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_INTO_HIERARCHY,
                    new Object[] {ctr.getName()}).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_INTO_HIERARCHY,
                new Object[] {ctr.getName()}), e);
        }
        return bDataImported;
    }

    /**
     * Saves a catalog or category tree inside a transaction and records a version before and after
     * the save. A catalog is saved by opening and closing an ItemMergeSet; a tree is saved with
     * toDB and then committed, or rolled back on validation errors. Returns true only when that
     * save path completes.
     */
    private boolean saveCollabAreaEntries(IContainer container, String sStepPath) {
        AustinContext ctx = AustinContext.getCurrentContext();
        boolean bDataImported = false;
        ICategoryTree ctr = null;
        ICatalog ctg = null;
        ItemMergeSet mergeSet = null;
        // Set to true before closeSet so that the after-save version is still written if closeSet
        // throws.
        boolean bIsMergeSetClosed = false;
        EntryValidationErrors alErrs = new EntryValidationErrors();
        try {
            if(container.getContainerType() == ContainerTypeEnum.CATALOG_ENUM) {
                ctg = (ICatalog)container;
            } else {
                ctr = (ICategoryTree)container;
            }
            // Starts transaction use on the thread's DB context, which the commit, rollback and
            // cleanUp calls below act on.
            com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            if(ctg != null) {
                ctg.getObjectGroupId();
                // Records the before-save version with the manual-modification code.
                tag(ctg, !B_AFTER);

                // set validateOptions so it does not do unique validation
                ProcessingOptions currentValidationLevel = ctg.getValidateOptions();
                // Unique validation is removed from the container's options before saving.
                ctg.setValidateOptions(currentValidationLevel.remove(ProcessingOptions.UNIQUE_VALIDATION));

                HashMap hmContext = new HashMap();
                // addErrAndWrn fills the map with writers; the two taken out below collect error
                // lines and errors from the merge set.
                ScriptLog.addErrAndWrn(hmContext);
                Writer lineWriter = (Writer)hmContext.get(ScriptContextEnum.ERR_LINES_ENUM.db);
                Writer errWriter = (Writer)hmContext.get(ScriptContextEnum.ERR_ENUM.db);
                ScriptStats stats = new ScriptStats();

                IStepAtPath stepAtPath = StepAtPath.getByIdPath(sStepPath);
                // The merge set is tied to the workflow step resolved from the step path, so its
                // work runs in that step's context.
                mergeSet = new ItemMergeSet(ctg, 6,
                    new Progress(), stats, errWriter, lineWriter, stepAtPath);
                bIsMergeSetClosed = true;
                mergeSet.closeSet();
                bDataImported = true;
            } else {
                ctr.getObjectGroupId();
                tag(ctr, !B_AFTER);

                // set validateOptions so it does not do unique validation
                ProcessingOptions currentValidationLevel = ctr.getValidateOptions();
                ctr.setValidateOptions(currentValidationLevel.remove(ProcessingOptions.UNIQUE_VALIDATION));

                ctr = (ICategoryTree) container;
                ctr.toDB(DatabaseActionEnum.UPDATE, alErrs, null,
                        true, SaveEventTypeEnum.IMPORT_EXPORT_TOOL_ENUM, true);
                // Committed only when toDB reports no validation errors; with any error, the whole
                // transaction is rolled back.
                if (alErrs.size() == 0) {
                    com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().
                        getDBContext().commit();
                    bDataImported = true;
                } else {
                    com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().
                        getDBContext().rollback();
                }
            }
        } catch (Exception e) {
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_SAVING_CA), e);
        } finally {
            // The DB context is always cleaned up, including after an exception or a rollback.
            com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().
                getDBContext().cleanUp();
            // The after-save version is written when there are no validation errors or the
            // merge-set path was reached; for example, a tree save that reports 2 errors and is
            // rolled back gets no after-save version.
            if(alErrs.size() == 0 || bIsMergeSetClosed) {
                if(ctr != null) {
                    tag(ctr, B_AFTER);
                }
                if(ctg != null) {
                    tag(ctg, B_AFTER);
                }
            }
        }
        return bDataImported;
    }

    /**
     * Create a new version of the object setting its modification details.
     * @param object ICatalog | ICategoryTree
     * @param bAfter true: update code as = CATALOG_UPLOAD_ENUM, false: update
     *  code as = MANUAL_MODIFICATIONS_ENUM
     * @return GenCtgVerVersion
     * @exception AustinException
     */
    private GenCtgVerVersion tag(IUnique object, boolean bAfter) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Both conditionals test the same flag, so the version code and its message always come as
        // a matching pair.
        GenCtgVerVersion version = ctx.getCatalogMgr().insertNewVersion(object,
                (!bAfter) ? CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db
                        : CtgVersionEnum.CATALOG_UPLOAD_ENUM.db, (!bAfter) ? ctx
                        .getMessage(ResourceList.CONNECTIVITY_INFO_MANUAL_CHANGES_TO_CATALOG, null) : ctx
                        .getMessage(ResourceList.CONNECTIVITY_INFO_CATALOG_UPLOAD_TO_DB_FROM_FILE, null));
        return version;
     }

    /**
     * Re-imports pending entries of the current type. It does not change the pending list, and it
     * rethrows no exception. It uses the logger set by an earlier importEnv call.
     */
    public void importPendingObjects(EnvObjectContainer pendingObjects) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        m_envPendingObjects = pendingObjects;
        m_sCurrentImportType = pendingObjects.getCurrentType();
        try {
            ArrayList alPendingObj = (ArrayList) pendingObjects.getObjList(this.m_sCurrentImportType);
            m_alPendingObj = new ArrayList();
            expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING,
                    new Object[] {this.m_sCurrentImportType}).toString());
            // Each matched container advances the counter, and the total shown is the number of
            // pending entries.
            int nCurrCount = 1;
            // the control file is read once, for the first pending object
            AustinNode root = null;
            for (int i = 0; i < alPendingObj.size(); i++) {
                PendingImportObjInfo po = (PendingImportObjInfo)alPendingObj.get(i);
                // Only the first entry's control file is read; later entries are matched against
                // that same file even if their own paths differ.
                if (i == 0) {
                    m_sControlFilePath = StringUtils.checkString(po.sFilePath, "");
                    if (StringUtils.isEmpty(m_sControlFilePath)) {
                        expimpLogger.logError(ctx.getErrorMessage(
                                ResourceList.ENVEXPIMP_ERROR_CONTROL_FILE_PATH_NOT_SPECIFIED).toString());
                    }
                    BufferedReader reader = new BufferedReader(new AustinReader(m_sControlFilePath, Const.CHARSET_VALUE));
                    root = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
                }
                AustinNode[] anContainers = root.getNodes("Container", false);
                for (int c=0; anContainers != null && c < anContainers.length; c++) {
                    if (po.sObjName.equals(anContainers[c].getValue("ContainerName"))) {
                        // The import result is not used, so a failed container stays in the
                        // pending list as it was.
                        importContents(anContainers[c], nCurrCount++, alPendingObj.size());
                    }
                }
            }
            expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING,
                    new Object[] {this.m_sCurrentImportType}).toString());
        } catch (AustinException ae) {
            // Unlike the success message, the failure is logged under the raw import type rather
            // than the formatted message.
            expimpLogger.logFailedEndAction(this.m_sCurrentImportType);
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_CURRENT_TYPE,
                        new Object[] {this.m_sCurrentImportType}), ae);
        } catch (IOException ie) {
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_READING_CONTENT_CONTROL_FILE,
                    new Object[] {this.m_sControlFilePath}).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_READING_CONTENT_CONTROL_FILE,
                new Object[] {this.m_sControlFilePath}), ie);
        }
    }

    /**
     * Parses the control file at sPath, which must be a String, and collects the distinct
     * ContainerName values. It maps the content export type to the container type these names
     * belong to. It returns one ObjTypeAndNames for that type, or an empty list when the file has
     * no containers.
     */
    public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException {
        ArrayList alDependentObjs = new ArrayList();
        // Being a Set, it collapses duplicates; for example, containers A, B and A give the names
        // {A, B}.
        Set conNameSet = new ArraySet();
        AustinReader reader = new AustinReader((String)sPath);
        AustinNode root = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
        AustinNode[] anContainers = root.getNodes("Container", false);
        String sContainerName = null;
        for (int c=0; anContainers != null && c < anContainers.length; c++) {
            sContainerName = anContainers[c].getValue("ContainerName");
            conNameSet.add(sContainerName);
        }
        // Lookup table content depends on lookup tables, hierarchy content on hierarchies, and
        // catalog content on catalogs; any other type passes through unchanged.
        if (sType.equals(ExportTypeEnum.LKPTBLCONTENT_ENUM.db)) {
            sType = ExportTypeEnum.LOOKUPTABLE_ENUM.db;
        } else if (sType.equals(ExportTypeEnum.HIERCONTENT_ENUM.db)) {
            sType = ExportTypeEnum.HIERARCHY_ENUM.db;
        } else if (sType.equals(ExportTypeEnum.CTGCONTENT_ENUM.db)) {
            sType = ExportTypeEnum.CATALOG_ENUM.db;
        }
        // When there are no containers, no dependency is added and the list stays empty.
        if (conNameSet.size() > 0) {
            alDependentObjs.add(new ObjTypeAndNames(sType,conNameSet));
        }
        return alDependentObjs;
    }
}
