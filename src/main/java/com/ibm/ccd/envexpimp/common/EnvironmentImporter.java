package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSchScjJob;
import com.ibm.ccd.common.gendb.GenSchScjJobTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.migration.to52.EnvImportExportHelper;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.SynchProgress;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.ccd.scheduler.common.ScheduleStatus;
import com.ibm.ccd.synchronize.DBSchemaVersion;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.w3c.dom.Document;

/**
 * Import the environment application. Finds the control of file and imports all
 * the files from the Zip
 * 
 *
 */
public class EnvironmentImporter implements IExecutable {

    public static final String copyright = "Licensed Material - Property of Acme Software Ltd , 5724-I68. Copyright Acme Software Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Ltd.";

    private static Logger logger = Logger.getLogger(EnvironmentImporter.class
            .getName());

    private String m_sReturnValue;

    private IProgress m_progress;

    private String m_dir;
    
    /** Logger to place message or progress in adhoc log */
    private ExportImportLogger m_expimpLogger;

    // Whether we get the zipped file from the commandline
    // or whether we get it from the Docstore
    private boolean m_bFromFileSystem;

    /**
     * Set this to true if we want our zipped file to be
     * got from the filesystem instead of the DocStore
     * 
     */
    public void getZipFromFileSystem(boolean bFromFileSystem) {
        this.m_bFromFileSystem = bFromFileSystem;
    }

    /**
     * contructor
     * 
     */
    public EnvironmentImporter() {
        m_sReturnValue = null;
        m_progress = null;
        m_dir = null;
        // default to be false
        m_bFromFileSystem = false;
    }

    /**
     * @return int progress
     * @see com.ibm.ccd.common.util.IExecutable#getProgress()
     */
    public int getProgress() {
        // If the progress is null return a zero, we will always return a
        // progress
        if (m_progress == null) {
            return 0;
        }

        // Reads are synchronized on the progress object because another thread polls progress
        // while execute() updates it.
        synchronized (m_progress) {
            return m_progress.getPercentCompleted();
        }        
    }

    /**
     * @return String debugLog
     * @see com.ibm.ccd.common.util.IExecutable#getDebugLog()
     */
    public String getDebugLog() {
        return m_expimpLogger.getDebugLog();
    }

    /**
     * @return boolean false
     * @see com.ibm.ccd.common.util.IExecutable#_kill()
     */
    public boolean _kill() {
        // The import cannot be stopped; a kill request is always refused.
        return false;
    }

    /**
     * @return String [] required parameters
     * @see com.ibm.ccd.common.util.IExecutable#getRequiredParams()
     */
    public String[] getRequiredParams() {
        return new String[] { "doc_store_path" };
    }

    /**
     * @return String [] additional parameters
     * @see com.ibm.ccd.common.util.IExecutable#getAddedParams()
     */
    public String[] getAddedParams() {
        return new String[] {};
    }

    /**
     * String getDescription()
     * 
     * 
     * @return String
     */
    public String getDescription() {
        return AustinContext.getCurrentContext().getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_COMP_ENV).toString();
    }

    /**
     * Import the specified sub-applications from the supplied zip file
     * executable.
     * 
     * @param hmParameters
     *            HashMap hashmap of parameters
     * @return boolean
     * @throws AustinException
     *             exception
     * @see com.ibm.ccd.common.util.IExecutable#execute(java.util.HashMap)
     */
    public boolean execute(HashMap hmParameters) throws AustinException {

        /*
         * validate passed variables for illegal values create new log on
         * progress bar execute the progress bar structure
         */
        AustinContext ctx = AustinContext.getCurrentContext();

        ScheduleStatus schStatus = null;
        AustinContext context = AustinContext.getCurrentContext();
        try {
            if (!this.m_bFromFileSystem) {
                // Only the count of parameters is checked, not that "doc_store_path" itself is
                // present.
                if (hmParameters.size() < getRequiredParams().length) {
                    throw new AustinException(AustinContext.getCurrentContext()
                            .getErrorMessage(
                                    ResourceList.ENVEXPIMP_ERROR_NOT_ENOUGH_PARAMETERS));
                }
                // we need to get the schedule status
                String sJobDesc = (String) hmParameters.get("job_desc");
                // The schedule status is looked up only when a job description is given. Without
                // one, schStatus stays null and no task status is updated.
                if (sJobDesc != null && !"".equals(sJobDesc)) {
                    GenSchScjJob theGenSchScjJob = GenSchScjJobTable
                            .getByJobDescCmpId(ThreadResource
                                    .getResourceForCurrentThread()
                                    .getDBContext(), context.getCompanyId(),
                                    sJobDesc);
                    if (theGenSchScjJob != null) {
                        schStatus = ScheduleStatus
                                .getLastRunByJobId(theGenSchScjJob
                                        .getJobId());
                    }
                }

            }

            // The progress and logger are only created here, so getDebugLog() before execute()
            // reaches this point dereferences a null logger.
            this.m_progress = new SynchProgress();

            m_expimpLogger = new ExportImportLogger(m_progress);

            String sDocFilePath = (String) hmParameters
                    .get("doc_store_path");

            StringBuffer suppDir = new StringBuffer(Configuration
                    .getValue("supplier_base_dir"));
            // This assumes "supplier_base_dir" is configured and non-empty; charAt(-1) would throw
            // otherwise.
            if (suppDir.charAt(suppDir.length() - 1) != '/') {
                suppDir.append("/");
            }

            String root = StringUtils.concatPath(Const.TOP, suppDir.toString());

            // <supplier base dir>/<company name>/envexpimp/<date>temp
            String currDate = ThreadResource.getResourceForCurrentThread()
                    .getDateContext().formatAustinFilename(new Date());
            // The working directory is named with the current date, so two imports for the same
            // company with the same formatted timestamp share one directory.
            this.m_dir = StringUtils.concatPath(root, context
                    .getSecurityContext().getCompanyName()
                    + "/envexpimp/" + currDate + "temp");
            
            if (!StringUtils.isEmpty(m_dir)) {
                (new File(m_dir)).mkdirs();
            }

            // Only the file name after the last '/' is kept, so the local copy lands directly in
            // the working directory. A path with no '/' gives index 0 and keeps the whole string.
            int nIndex = sDocFilePath.lastIndexOf("/") + 1;
            String sFilePath = StringUtils.concatPath(m_dir, sDocFilePath
                    .substring(nIndex));

            if (!this.m_bFromFileSystem) {
                docStoreZipFile(sDocFilePath, sFilePath);
            } else {
                FileUtils.copyFile(sDocFilePath, sFilePath);
            }

            m_expimpLogger.logMessage(ctx.getInfoMessage(
                    ResourceList.ENVEXPIMP_INFO_UNZIPPING_THE_ARCHIVED_FILE,
                    new Object[] { sDocFilePath }).toString());

            // unzip the archive to get at the control file
            FileUtils.unzip(sFilePath, m_dir);
            // the export writes the default spec's and hierarchies' names in its content CSV files as
            // tokens; the DOCSTORE folder's documents come in as they were exported
            File[] archived = new File(m_dir).listFiles();
            for (int i = 0; archived != null && i < archived.length; i++) {
                if (archived[i].isDirectory() && !archived[i].getName().equals("DOCSTORE")) {
                    processCSVFile(archived[i].getPath(), archived[i]);
                }
            }

            // The archive must contain ImportEnvControl.xml at its root; if it does not,
            // parseControlFile logs the error and returns null, and the import is marked failed.
            String sControlFile = m_dir + "/ImportEnvControl.xml";

            // parse control file and find objects to import
            HashMap hmFileList = parseControlFile(m_dir, sControlFile);
            EnvObjectContainer pendingObjects = null;
            // A null map (missing file or version mismatch) and an empty map (no enabled Import
            // nodes) both count as a failed import.
            if (hmFileList != null && hmFileList.size() > 0) {
                m_expimpLogger.setTotalObjType(hmFileList.size());
                m_expimpLogger.logStartAction(ctx.getInfoMessage(
                        ResourceList.ENVEXPIMP_INFO_ENV_IMPORT).toString());

                // get the pending objects 
                pendingObjects = new EnvObjectContainer();
                // Types are imported in the order of ExportTypeEnum.dbNames, not the order in the
                // control file, so objects other types depend on come first. Types in the control
                // file that are not in dbNames are ignored.
                for (int i = 0; i < ExportTypeEnum.dbNames.length; i++) {
                    String sObjType = ExportTypeEnum.dbNames[i];
                    ArrayList fileList = (ArrayList) hmFileList
                            .get(sObjType);
                    if (fileList != null) {
                        pendingObjects.setType(sObjType);
                        IEnvImporter envImporter = ImportEnvFactory
                                .getEnvImporter(sObjType);
                        // loop through the files for this obj type and import.
                        if (envImporter != null) {
                            // Each importer may park objects whose references are not resolved yet
                            // in pendingObjects under the current type; they are retried after all
                            // files are done.
                            envImporter.importEnv(fileList, pendingObjects, m_expimpLogger);
                        }
                    }
                }

                m_expimpLogger.logSuccessEndAction(ctx.getInfoMessage(
                        ResourceList.ENVEXPIMP_INFO_ENV_IMPORT).toString());

                /*
                 * do import of the pending objects that have still not been
                 * referenced
                 */
                int pendingObjSize = pendingObjects.getCurrentObjectCount();
                // Pending objects are retried only after every type's files have been imported, so
                // references to objects from later types can resolve.
                if (pendingObjSize > 0) {
                    importPendingObjects(pendingObjects, pendingObjSize,
                    m_expimpLogger);
                }

                // set the tasks status
                if(schStatus != null)
                {
                    schStatus.setStatus(ScheduleStatusEnum.COMPLETED_ENUM);
                }
                m_sReturnValue = context.getMessage(ResourceList.SCHEDULER_INFO_ENV_IMPORT_COMPLETED);
            } else {
                // set the tasks status
                if(schStatus != null)
                {
                    schStatus.setStatus(ScheduleStatusEnum.ERROR_ENUM);
                }
                m_sReturnValue = context.getMessage(ResourceList.SCHEDULER_INFO_ENV_IMPORT_FAILED);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            logger.error(ctx.getErrorMessage(
                    ResourceList.ENVEXPIMP_ERROR_DURING_IMPORT), ex);
            m_sReturnValue = ctx.getMessage(ResourceList.SCHEDULER_INFO_ENV_IMPORT_FAILED);
            // set the tasks status
            if(schStatus != null)
            {
                schStatus.setStatus(ScheduleStatusEnum.ERROR_ENUM);
            }
        } finally {
            // release the locks
            if (context != null) {
                try {
                    ThreadResource.getResourceForCurrentThread().getLockMgr()
                            .releaseLocksForThread();
                } catch (Exception e) {
                    // log a warn message if you are unable to release
                    // the locks, dont throw any exceptions
                    StringBuffer warnMsg = new StringBuffer("Could not release locks");
                    warnMsg.append(" for the current thread. There might be some stale");
                    warnMsg.append(" locks in the system.");
                    logger
                            .warn(
                                MessageUtils
                                    .getWarnMessage(
                                        ResourceList.COMMON_WARN_GENERIC_WARNING,
                                        new Object[] { warnMsg.toString() }), e);
                }
            }
        }
        return true;
    }

    /**
     * Recurse through the root and its subdirs, rewriting the contents of
     * every .csv file with its labels replaced by localized messages and
     * storing it back in place.
     * 
     * @param sSrcPath
     *            path of the passed in root.
     * 
     * @param root
     *            the current directory to process.
     * 
     */
    private void processCSVFile(String sSrcPath, File root) throws IOException {
        File[] files = root.listFiles();

        // listFiles() returns null for an unreadable path or a non-directory; the null check makes
        // that the same as an empty directory.
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isDirectory()) {
                processCSVFile(sSrcPath + File.separator + files[i].getName(),
                        files[i]);
            }

            if (files[i].isFile() && files[i].getName().endsWith(".csv")) {
                AustinReader xr = null;
                AustinWriter aw = null;
                try {
                    String sFullPath = sSrcPath + File.separator
                            + files[i].getName();
                    xr = new AustinReader(sFullPath);
                    StringBuffer sbFile = new StringBuffer();
                    String sLine = "";
                    // The whole file is read into memory with '\n' line endings before the writer
                    // reopens the same path; opening the writer first would overwrite the file
                    // before it is read.
                    while ((sLine = xr.readLine()) != null) {
                        sbFile.append(sLine);
                        sbFile.append("\n");
                    }
                    aw = new AustinWriter(sFullPath);
                    aw.write(EnvImportExportHelper
                            .changeLabelToLocalizedMessage(sbFile.toString()));
                } finally {
                    if (xr != null) {
                        try {
                            xr.close();
                        } catch (IOException e) {
                        }
                    }

                    if (aw != null) {
                        try {
                            aw.flush();
                            aw.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
    }

    /**
     * pulls the zipped file out of the document store and writes it to the
     * hard drive's file system.
     *
     * @param sDocFilePath
     *            full path to the document in the docstore to download
     * @param sFilePath
     *            location on the file system to place the downloaded file.
     *
     */
    private void docStoreZipFile(String sDocFilePath, String sFilePath) {
        // get a reference to our austin context
        AustinContext currentContext = AustinContext.getCurrentContext();
        // get our document
        IDoc srcDoc = currentContext.getDocStoreMgr().get(sDocFilePath);
        // download the document store representation of our zipped file to
        // the file system
        currentContext.getDocStoreMgr().download(srcDoc, sFilePath);
    }

    /**
     * Parses the import control file to make the mapping of object type
     * to fully qualified path names. <br>
     * <br>
     * Parses an xml file.
     * 
     * 
     * @param dirPath
     *            directory the listed file names are resolved against.
     * 
     * @param sControlFile
     *            path of the control file.
     * 
     * @return HashMap with object types as keys, each pointing to an
     *         ArrayList of the file paths for those objects, or null if the
     *         control file is missing or its version does not match.
     * 
     * @exception AustinException
     *                exception
     * 
     * 
     */
    private HashMap parseControlFile(String dirPath, String sControlFile)
            throws AustinException {
        HashMap hmFileList = null;
        //get the xml

        try {
            Document doc = XMLUtils.read(new FileReader(
                    sControlFile), true);
            AustinNode rootNode = new AustinNode(doc);
            boolean bEnableVersion = Boolean
                    .valueOf(StringUtils
                            .checkString(Configuration.getValue("enable_version_check"),"false"))
                    .booleanValue();
            String sVersion = rootNode.getValue("@version");
            String scurrRelVersion = "6.0.0 ";

            logger.debug(new StringBuilder("the Version is :").append(sVersion).append("constant : ").append(scurrRelVersion).toString());

            // Version checking is off unless "enable_version_check" is set to true. When it is on,
            // the control file's version must equal this constant exactly, trailing space
            // included, or a null map is returned and the import is reported as failed.
            if (bEnableVersion && !scurrRelVersion.equals(sVersion)) {
                m_expimpLogger.logError(AustinContext.getCurrentContext()
                        .getErrorMessage(
                        ResourceList.ENVEXPIMP_ERROR_CONTROL_FILE_VERSION_DOES_NOT_MATCH)
                        .toString());

                return hmFileList;
            }

            AustinNode[] importListNodes = rootNode.getNodes("Import");
            hmFileList = new HashMap();
            for (int i = 0; importListNodes != null && i < importListNodes.length; i++) {
                String enable = importListNodes[i].getValue("@enable");

                // The "enable" attribute is dereferenced without a null check, so an Import node
                // with no enable attribute would throw here. The comparison ignores case.
                if (enable.toLowerCase().equals("true")) {
                    String type = importListNodes[i].getValue("@type");
                    AustinNode[] fileListNodes = importListNodes[i]
                            .getNodes("File");
                    // get the objects under the import node
                    ArrayList afileList = new ArrayList();
                    for (int j = 0; fileListNodes != null
                            && j < fileListNodes.length; j++) {
                        String temp = fileListNodes[j].getValue();
                        String sFullPath = StringUtils.concatPath(dirPath, temp);
                        // Entries in the control file come from the uploaded archive; any that
                        // resolve outside the extraction directory are dropped. Only a debug
                        // message records the skip, not the progress log.
                        if (!isInsideDir(dirPath, sFullPath)) {
                            logger.debug(new StringBuilder("Skipping file outside the import directory: ").append(temp).toString());
                            continue;
                        }
                        afileList.add(sFullPath);
                    }

                    /*
                     * object type as key and xml file paths for those
                     * objects as values.
                     */
                    hmFileList.put(type, afileList);
                }
            }
        } catch (FileNotFoundException ffe) {
            /*
             * log the message in progress log and log the exception and
             * continue with the next actions
             */
            m_expimpLogger
                    .logError(AustinContext
                            .getCurrentContext()
                            .getErrorMessage(
                            ResourceList.ENVEXPIMP_ERROR_IMPORT_CONTROL_FILE_NOT_FOUND)
                            .toString());
            logger.error(AustinContext
                    .getCurrentContext()
                    .getErrorMessage(
                            ResourceList.ENVEXPIMP_ERROR_IMPORT_CONTROL_FILE_NOT_FOUND)
                    ,ffe);
        }

        return hmFileList;
    }

    /**
     * Checks whether the given path resolves to a location inside the
     * given directory.
     */
    private static boolean isInsideDir(String dirPath, String path) {
        try {
            String sBase = new File(dirPath).getCanonicalPath();
            String sTarget = new File(path).getCanonicalPath();
            String sPrefix = sBase.endsWith(File.separator) ? sBase : sBase
                    + File.separator;
            // The separator on the prefix stops a sibling such as "/base2" from matching base
            // "/base". Canonical paths resolve ".." and symbolic links before the comparison, so a
            // listed file that climbs out of the import directory is rejected.
            return sTarget.equals(sBase) || sTarget.startsWith(sPrefix);
        } catch (IOException e) {
            // If a path cannot be canonicalized, it is treated as outside, so the file is skipped
            // rather than imported.
            return false;
        }
    }

    /**
     * getReturnValue()
     *
     * Get most recent exec status
     *
     * @return String string
     */
    public String getReturnValue() {
		String debugLog = null;

        debugLog = getDebugLog();
        if (debugLog != null) {
            // Each call stores a new log document named with the current milliseconds, so repeated
            // calls create repeated log copies.
            String filename = "log" + System.currentTimeMillis();
            IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr()
                .create("/debug_log/" + filename, false);
            doc.setContent(debugLog);

			String path = doc.getPath();

			// This assumes m_sReturnValue is already set by execute(); if it is null, concat
			// throws before the fallback message on the return line can apply.
			m_sReturnValue = m_sReturnValue.concat(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.ENVEXPIMP_INFO_CLICK_HERE_FOR_THE_LOGS,
                    new Object[] { path }));
        }

        return m_sReturnValue == null ? AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING) : m_sReturnValue;
    }

    /**
     * import objects which have unresolved reference as soon as a new object is
     * imported from the current file list, or when the files are exhausted for
     * the current object type
     * 
     * @param pendingObjects
     *            EnvObjectContainer object container holding the list of object
     *            which still need to be imported
     * @param pendingObjSize
     *            int current size of the pending object container
     * @param m_expimpLogger
     *            ExportImportLogger logger to place message or progress in
     *            adhoc log
     * @throws AustinException
     */
    public void importPendingObjects(EnvObjectContainer pendingObjects,
            int pendingObjSize, ExportImportLogger m_expimpLogger)
            throws AustinException {
        // update info for progress bar
        m_expimpLogger.setTotalObjType(pendingObjects.getObjTypeSize());

        AustinContext currentContext = AustinContext.getCurrentContext();

        // do import of the pending objects that have still not been referenced
        m_expimpLogger.logStartAction(currentContext.getInfoMessage(
                ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING_OBJECTS)
                .toString());

        ArrayList arrObjTypes = pendingObjects.getObjTypeList();
        for (int i = 0; i < ExportTypeEnum.dbNames.length; i++) {
            String sObjType = ExportTypeEnum.dbNames[i];
            if (arrObjTypes.contains(sObjType)) {
                pendingObjects.setType(sObjType);
                IEnvImporter envImporter = ImportEnvFactory
                        .getEnvImporter(sObjType);
                if (envImporter != null) {
                    // A null file list tells the importer to work only from the pending objects of
                    // the type set just above.
                    envImporter.importEnv(null, pendingObjects, m_expimpLogger);
                }
            }
        }

        m_expimpLogger.logSuccessEndAction(currentContext.getInfoMessage(
                ResourceList.ENVEXPIMP_INFO_IMPORT_OF_PENDING_OBJECTS)
                .toString());

        /*
         * check how many objects still remain to import.. this will have
         * decreased if the imports above worked or increase if some of the
         * saves above themselves needed to save objects..
         */
        int newpendingObjSize = pendingObjects.getCurrentObjectCount();
        // Recurse only while each pass shrinks the pending count; a pass that leaves it equal or
        // larger means no progress, and stopping here prevents endless recursion. Reaching zero
        // ends the loop silently without the failed-end log.
        if (newpendingObjSize != 0 && newpendingObjSize < pendingObjSize) {
            importPendingObjects(pendingObjects, newpendingObjSize,
                    m_expimpLogger);
        } else if (newpendingObjSize >= pendingObjSize) {
            // we have a failure --> we are unable to import objects
            // infity recursion..

            // do the log
            m_expimpLogger.logFailedEndAction(currentContext.getInfoMessage(
                            ResourceList.ENVEXPIMP_INFO_IMPORT_UNENDING_RECURSIONS)
                            .toString());
            // bail out of this method and continue
            return;
        }

    }

	/**
	 * main method for the EnvironmentImporter
	 * 
	 * @param argv
	 *            parameters passed in <br><br>Required parameters:<br><br>--companycode=&lt;company code&gt;
	 *            <br>--zipfilepath=&lt;zip file path&gt;<br><br>Note
	 *            that the parameters are case sensitive.
	 * 
	 *  
	 */
	public static void main(String argv[]) {
		// With fewer than two arguments or "--help", the JVM exits with code 0 after printing
		// usage.
		if (argv.length < 2 || "--help".equals(argv[0])) {
			printUsage(0);
		}

		HashMap paramMap = TestUtils.parseInputParameters(argv);
		String sCompanyCode = StringUtils.checkString((String) paramMap
						.get("companycode"));

		String sZipFilePath = StringUtils.checkString((String) paramMap
						.get("zipfilepath"));

		// Set the Austin Context for the set company code
		try {
			AustinContext.getInitializedContext(sCompanyCode, "Admin");
		} catch (Exception e) {
			System.err.println("--- Unknown company code <" + sCompanyCode
					+ ">");
			// An unknown company code also exits with status 0, so scripts cannot tell this case
			// from success by the exit code.
			System.exit(0);
		}

		paramMap.put("doc_store_path", sZipFilePath);

		// The import runs only when the database schema matches; otherwise a message is printed
		// and nothing is imported.
		if ((new DBSchemaVersion()).isSynchronized()) {
			EnvironmentImporter EnvImporter = new EnvironmentImporter();
			// Read the zip straight from the local file system, which also skips the parameter
			// count check and the schedule-status lookup in execute().
			EnvImporter.getZipFromFileSystem(true);
			EnvImporter.execute(paramMap);
			System.out.println(EnvImporter.getDebugLog());
		} else {
			System.out
					.println("EnvironmentImporter: Database Schema not in step with WPC version");
		}

		System.exit(0);

	}

	/**
	 * Print the command line parameters
	 * @param nReturnCode integer The exit code to return as the JVM exits
	 */
	public static void printUsage(int nReturnCode) {
		System.out.println("Usage:\n" + "-companycode=xxx" + "\n"
				+ "-zipfilepath=aaa");
		System.exit(nReturnCode);
	}

}
