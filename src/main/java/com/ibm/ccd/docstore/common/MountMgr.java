/*
 * Mirrors files from configured real disk directories into the DocStore database and removes
 * DocStore entries whose real files have disappeared. Mount points come from docstore_mount.xml
 * into static maps that every instance shares, filled once by the first constructor call. A single
 * daemon thread loops through all companies on a fixed poll: for each one it caches the DocStore's
 * known files and timestamps, walks every inbound directory to create or refresh entries, then
 * deletes entries whose files are gone. Script paths touched in a pass are gathered and trigger
 * one script cache version bump at the end. A command-line entry runs the same steps once for one
 * company.
 */
package com.ibm.ccd.docstore.common;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.PersistentMap;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.File;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * This class synchronizes the DocStore file system with the real file system.
 */
class MountMgr extends FuzaoThread
{
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. ï¿½ Copyright Example Corp. 2000, 2007 "
      + "- All Rights Reserved. US Government Users Restricted Rights - Use, "
      + "duplication or disclosure restricted by GSA ADP Schedule Contract "
      + "with Example Corp.";

  /**
   * The daemon is started only when this setting, or the fallback passed to checkString, equals
   * exactly "true"; any other value disables it.
   */
  private static final boolean ENABLE_MOUNTMGR = StringUtils.checkString(Configuration.getValue("enable_mountmgr"), "true").equals("true");
  
  private static Logger logger = Logger.getLogger(MountMgr.class.getName());

  /**
   * Suffix of sidecar files holding extra attributes for the file of the same name; the scan never
   * turns these into DocStore entries.
   */
  protected final static String ATTRIB_STR = "_xml_attr";

  // Check every 1 minute by default.
  protected final static int SLEEPING_TIME = (StringUtils.checkInt(Configuration.getValue("mountmgr_daemon_sleep_time"), 60000) < 60000 ? 60000 : StringUtils
      .checkInt(Configuration.getValue("mountmgr_daemon_sleep_time"), 60000));

  /**
   * With a value of 1, every added or deleted file is committed as soon as it is processed,
   * because count % 1 is always 0.
   */
  protected final static int COMMIT_SIZE = 1;

  /**
   * Map of docstore_path to real disk path
   */
  protected static TreeMap m_tmMnts;

  /**
   * Map of docstore_path to boolean (yes = compress/no = don't compress)
   */
  protected static Hashtable m_htCompress;

  /*
   * Hashset of docstore paths whose real directories are scanned for files
   */
  protected static HashSet m_hsInboundPaths;

  // Hashmap of files known to be in the docstore.
  // docpath -> String[] { real_disk_path, timestamp }
  private HashMap m_hmFilesInDocStore;

  /**
   * Counts files added or refreshed in the current company pass; it is reset per company and also
   * decides when to commit.
   */
  private int m_nFilesAdded;

  /**
   * Counts entries deleted in the current company pass, reset per company and used for commit
   * batching like m_nFilesAdded.
   */
  private int m_nFilesDeleted;

  /**
   * Lazily created singleton used by the daemon start path; the command-line path builds its own
   * instance.
   */
  private static MountMgr m_instance;

  /**
   * Starts the shared instance's thread only when the feature flag is on and the current service
   * type is the application server; otherwise it does nothing.
   */
  public static void startMountMgrDaemonIfAppserver()
  {
    if (ENABLE_MOUNTMGR && AdminSvcTypeEnum.APPSVR_ENUM.str.equals(SvcUtils.getCurrentSvcType()))
    {
      logger.info(MessageUtils.getInfoMessage(ResourceList.DOCSTORE_INFO_STARTING_MOUNT_MANAGER));
      MountMgr daemon = getInstance();
      daemon.start();

      logger.info(MessageUtils.getInfoMessage(ResourceList.DOCSTORE_INFO_FINISHED_STARTING_MOUNT_MANAGER));
    }
  }

  /**
   * Registers a mount at runtime as always inbound, storing compression as "yes"/"no"; the static
   * maps exist only after a MountMgr has been constructed, so calling this earlier fails on a null
   * map.
   */
  static void appendDocstorePath(String docPath, String realPath, boolean compressed)
  {
    m_hsInboundPaths.add(docPath);
    m_tmMnts.put(docPath, realPath);
    m_htCompress.put(docPath, compressed ? "yes" : "no");
  }

  /**
   * Reads DocStore mount point information from etc/docstore_mount.xml.
   */
  private static void readConfiguration()
  {
    // perform this only once
    if (m_tmMnts == null)
    {
      // The maps are created before parsing, so a parse failure leaves them empty but non-null and
      // the configuration is never reread.
      m_tmMnts = new TreeMap();
      m_htCompress = new Hashtable();
      m_hsInboundPaths = new HashSet();

      try
      {
        String sMntXML = SvcUtils.findFileInEtc("docstore_mount.xml"); //$NON-NLS-1$

        // parse the XML
        AustinReader readerMnts = new AustinReader(sMntXML);
        AustinNode root = new AustinNode(XMLUtils.read(readerMnts, false).getDocumentElement());
        AustinNode[] anMnts = root.getNodes("mnt"); //$NON-NLS-1$
        String sDocPath, sRealPath, sCompressed, sInbound;

        for (int i = 0; i < anMnts.length; i++)
        {
          sDocPath = anMnts[i].getValue("@doc_path"); //$NON-NLS-1$
          sRealPath = anMnts[i].getValue("@real_path"); //$NON-NLS-1$
          // Compression defaults to "no" when the attribute is missing and is lowercased so
          // isDirCompressed can compare against "yes".
          sCompressed = StringUtils.checkString(anMnts[i].getValue("@compress", false), "no"); //$NON-NLS-1$ //$NON-NLS-2$
          sInbound = StringUtils.checkString(anMnts[i].getValue("@inbound", false), "yes"); //$NON-NLS-1$ //$NON-NLS-2$

          m_tmMnts.put(sDocPath, sRealPath);
          m_htCompress.put(sDocPath, sCompressed.toLowerCase());
          // Unlike compression, the inbound flag is not lowercased, so only the exact value "yes"
          // (or a missing attribute) makes a mount scanned.
          if (sInbound.equals("yes")) //$NON-NLS-1$
          {
            m_hsInboundPaths.add(sDocPath);
          }
        }
      }
      catch (Exception e)
      {
        // Errors are only logged; the daemon then runs with whatever mounts were read before the
        // failure.
        logger.error(MessageUtils.getErrorMessage(ResourceList.DOCSTORE_ERROR_READING_MNTS_XML), e);
      }
    }
  }

  /**
   * Gets real disk file path corresponding with the specified DocStore path
   * 
   * @param sDocPath
   *          path (within the DocStore tree) to be translated
   * @return physical path corresponding with the specified DocStore path
   */
  protected String getRealPath(String sDocPath)
  {
    // headMap is exclusive, so only mount keys sorting strictly before sDocPath are candidates,
    // and the nearest one is tried as a prefix. Example: mount "/a" to "/disk/a" with "/a/b.txt"
    // gives lastKey "/a" and result "/disk/a/b.txt".
    SortedMap sm = m_tmMnts.headMap(sDocPath);
    String sRealPath = ""; //$NON-NLS-1$

    if ((sm != null) && (sm.size() > 0))
    {
      String sLastKey = (String) sm.lastKey();

      // If the best matching docstore path (sLastKey) for the requested real
      // path
      // (sRealPath) is in fact a prefix in the real path, use an
      // appropriately constructed
      // real path.
      // If the matching docstore path is NOT a prefix for this real path, then
      // there
      // is no real path matching the requested path.

      if (sDocPath.indexOf(sLastKey) == 0)
      {
        // Swaps the matched DocStore prefix for its real root and keeps the rest of the path
        // unchanged; when the nearest key is not a prefix, the empty string is returned.
        sRealPath = (String) sm.get(sLastKey) + sDocPath.substring(sLastKey.length());
      }
    }

    return (sRealPath);
  }

  /**
   * Expand macro variables in the specified path string
   * 
   * @param sPath
   *          path string to be expanded
   * @return path string after macro expansion
   */
  public String expandVariables(String sPath) throws AustinException
  {
    String sRes = sPath;

    // Expand $supplier_base_dir/
    AustinContext ctx = AustinContext.getCurrentContext();

    // The tokens include their trailing slash, so replacements must supply their own;
    // "$supplier_ftp_dir/in" with ftp_root_dir "/ftp/" and company code "ABC" becomes
    // "/ftp/ABC/in".
    sRes = StringUtils.replaceString(sRes, "$supplier_base_dir/", //$NON-NLS-1$
        FileUtils.getDirOffSupplierBase(ctx.getSecurityContext().getEffCmpId(), null));

    // Expand $supplier_ftp_dir/
    sRes = StringUtils.replaceString(sRes, "$supplier_ftp_dir/", //$NON-NLS-1$
        Configuration.getValue("ftp_root_dir") + ctx.getSecurityContext().getEffCmpCode() + "/"); //$NON-NLS-1$ //$NON-NLS-2$

    // Expand $company_code
    sRes = StringUtils.replaceString(sRes, "$company_code", ctx.getSecurityContext().getEffCmpCode()); //$NON-NLS-1$

    return (sRes);
  }

  public String expandVariablesForSync(AustinContext ctx, String sPath, String supplierBaseDir) throws AustinException
  {
    // Same expansions as expandVariables, but the supplier base directory is passed in so loops
    // over many rows compute it only once per company.
    String sRes = sPath;

    // Expand $supplier_base_dir/
    sRes = StringUtils.replaceString(sRes, "$supplier_base_dir/", //$NON-NLS-1$
        supplierBaseDir);

    // Expand $supplier_ftp_dir/
    sRes = StringUtils.replaceString(sRes, "$supplier_ftp_dir/", //$NON-NLS-1$
        Configuration.getValue("ftp_root_dir") + ctx.getSecurityContext().getEffCmpCode() + "/"); //$NON-NLS-1$ //$NON-NLS-2$

    // Expand $company_code
    sRes = StringUtils.replaceString(sRes, "$company_code", ctx.getSecurityContext().getEffCmpCode()); //$NON-NLS-1$

    return (sRes);
  }

  /**
   * Default Constructor
   */
  protected MountMgr()
  {
    // Resets counters and the sync flag, then loads the shared mount configuration before the
    // thread is started.
    super("mountmgr_daemon", "system", true);
    m_hmFilesInDocStore = null;

    m_nFilesAdded = 0;
    m_nFilesDeleted = 0;
    m_syncInProgress = false;
    readConfiguration();
    // As a daemon thread it will not keep the JVM alive on its own.
    setDaemon(true);
  }

  public void fuzaoRun()
  {
    run();
  }

  /**
   * Daemon loop: syncs all companies, then sleeps until the next poll
   */
  public void run()
  {

    // Sets company 1 as the starting context; each pass then switches the effective company per
    // row.
    AustinContext ctx = AustinContext.getCurrentContext();
    ctx.getSecurityContext().setCompanyId(1);

    for (int i = 0; true; i++)
    {
      try
      {
        // Any failure in a pass is logged and the loop goes on to sleep and retry, so one bad pass
        // does not stop the daemon.
        syncFilesFromFileSystemToDB(i);
      }
      catch (Exception e)
      {
        logger.error(MessageUtils.getErrorMessage(ResourceList.DOCSTORE_ERROR_IN_MOUNT_MANAGER), e);
        e.printStackTrace();
      }
      finally
      {
        // Closes the "MountMgr" perf section opened inside the sync runnable, even when the pass
        // throws.
        ThreadResource.getResourceForCurrentThread().getPerfLog().end("MountMgr"); //$NON-NLS-1$
      }

      try
      {
        // SLEEPING_TIME is at least 60000 ms: a configured 30000 becomes 60000, while 120000 is
        // kept.
        Thread.sleep(SLEEPING_TIME);
      }
      catch (InterruptedException ex)
      {
        // An interrupt is the only way out of the otherwise endless loop, and it ends the thread.
        logger.warn(MessageUtils.getWarnMessage(ResourceList.DOCSTORE_WARN_POLL_TIME_DISTURBED), ex);
        break;
      }

    }
  }

  void syncFilesFromFileSystemToDB(final int i)
  {
    final AustinContext ctx = AustinContext.getCurrentContext();
    // Exposed through isSyncInProgress and cleared after all companies have been processed.
    m_syncInProgress = true;

    DBContext.runInNewDBContext(new DBContext.DBContextRunnable()
    {
      public Object run(IDBContext dbc)
      {
        ThreadResource currentThreadResource = ThreadResource.getResourceForCurrentThread();
        currentThreadResource.getPerfLog().reset();
        currentThreadResource.getPerfLog().begin("MountMgr"); //$NON-NLS-1$

        // Every company is synced in turn in a fresh DB context named for this task.
        GenSecCmpCompany[] aGenCmpRows = GenSecCmpCompanyTable.getAll(dbc);

        StringBuffer scriptFilesUpdated = new StringBuffer();

        for (int j = 0; j < aGenCmpRows.length; j++)
        {
          GenSecCmpCompany cmpRow = aGenCmpRows[j];
          String companyCode = cmpRow.getCompanyCode();
          int companyId = cmpRow.getCompanyId();
          logger.debug("[Sync #: " + j + "] [" + companyCode + "] [Starting Sync]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

          // Counters are reset per company so the debug totals below describe only that company.
          m_nFilesAdded = 0;
          m_nFilesDeleted = 0;

          currentThreadResource.getPerfLog().begin("MountMgr::" + companyCode); //$NON-NLS-1$
          currentThreadResource.getDBContext().useTransaction();
          try
          {
            ctx.getSecurityContext().setEffCmpUsingCode(companyCode);

            // The company's "Admin" user supplies the security data for DocStore operations; a
            // company without one is skipped with no sync and no commit.
            GenSecScuUser genUser = GenSecScuUserTable.getByUserCompany(currentThreadResource.getDBContext(), "Admin", companyId);

            if (genUser != null)
            {
              ctx.getSecurityContext().getUserData(genUser.getUserId(), genUser.getCompanyId());
              syncFiles(companyId, scriptFilesUpdated);
              syncDeletedFiles();

              // Because COMMIT_SIZE is 1, most work is already committed per file; this commit
              // covers what remains, such as the last-checked date.
              currentThreadResource.getDBContext().commit();
            }
          }
          catch (Exception e)
          {
            // Rollback can undo only work since the most recent per-file commit.
            currentThreadResource.getDBContext().rollback();
            logger.error(MessageUtils.getErrorMessage(ResourceList.DOCSTORE_ERROR_IN_MOUNT_MANAGER), e);
            e.printStackTrace();
          }
          finally
          {
            currentThreadResource.getPerfLog().end("MountMgr::" + companyCode); //$NON-NLS-1$
            currentThreadResource.getDBContext().cleanUp();
          }

          logger.debug("[Sync #: " + j + "] [" + companyCode + "] [# Files Added/Updated = " + m_nFilesAdded + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          logger.debug("[Sync #: " + j + "] [" + companyCode + "] [# Files Deleted       = " + m_nFilesDeleted + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          logger.debug("[Sync #: " + j + "] [" + companyCode + "] [Completing Sync]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        }
        
        m_syncInProgress = false;
        // All script paths from every company are passed in one call, so the script cache version
        // is bumped at most once per pass.
        if (scriptFilesUpdated.length() > 0)
          ScriptCache.getInstance().incrementScriptCacheVersion(scriptFilesUpdated.toString(), true);
        
        return null;
      }
    }, "MountMgrSyncFiles");
  }

  private Object updateLastUpdatedDate(long dateLastCheck, int companyId)
  {
    // Stored as a decimal string per company, which getDateLastChecked reads back.
    return PersistentMap.put(MOUNT_MGR_DATE_LAST_CHECKED, dateLastCheck + "", companyId);
  }

  long getDateLastChecked(int companyId)
  {
    // -1 when no check has been recorded yet
    String dateLastCheckedString = PersistentMap.get(MOUNT_MGR_DATE_LAST_CHECKED, companyId);
    if (dateLastCheckedString == null)
      return -1;
    // A stored value that is not a valid long makes this throw NumberFormatException.
    return Long.parseLong(dateLastCheckedString);
  }

  /**
   * Command-line entry point for a one-off sync of a single company.
   * 
   * @param argv
   */
  public static void main(String[] argv)
  {
    // printUsage exits the JVM, so nothing below runs for "--help" or empty arguments.
    if ((argv.length < 1) || ("--help".equals(argv[0]))) //$NON-NLS-1$
    {
      printUsage(0);
    }

    HashMap hmParameters = TestUtils.parseInputParameters(argv);

    boolean bSucc;
    AustinContext ctx = AustinContext.getCurrentContext();
    ctx.getSecurityContext().setCompanyId(1);
    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

    try
    {

      // Without a company_code argument a built-in default code is used.
      String sCompanyCode = StringUtils.checkString((String) hmParameters.get("company_code"), "trigo"); //$NON-NLS-1$ //$NON-NLS-2$
      bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);

      if (!bSucc)
      {
        System.err.println("--- Unknown company code <" + sCompanyCode + ">"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      }
      else
      {
        int companyId = ctx.getSecurityContext().getCompanyId();

        String sOperation = StringUtils.checkString((String) hmParameters.get("op"), "sync"); //$NON-NLS-1$ //$NON-NLS-2$

        if ("sync".equals(sOperation)) //$NON-NLS-1$
        {
          MountMgr mm = new MountMgr();
          // Also starts the shared daemon if this JVM is an application server with the feature
          // enabled; the one-off sync below uses the separate instance mm.
          startMountMgrDaemonIfAppserver();
          mm.m_nFilesAdded = 0;
          StringBuffer scriptFilesUpdated = new StringBuffer();
          mm.syncFiles(companyId, scriptFilesUpdated);
          if (scriptFilesUpdated.length() > 0)
            ScriptCache.getInstance().incrementScriptCacheVersion(scriptFilesUpdated.toString(), true);
          mm.m_nFilesDeleted = 0;
          mm.syncDeletedFiles();
        }

      }
      // Commits the one-off sync, including per-file work not yet committed.
      ThreadResource.getResourceForCurrentThread().getDBContext().commit();
    }
    catch (Exception e)
    {
      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
      e.printStackTrace();
    }
    finally
    {
      ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
      // Exits with status 0 whether the sync succeeded, failed or the company was unknown.
      System.exit(0);
    }

  }

  /**
   * Deletes all db entries whose file is no longer in the filesystem
   * 
   * @throws AustinException
   */
  protected void syncDeletedFiles() throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();

    ThreadResource.getResourceForCurrentThread().getPerfLog().begin("MountMgr::syncDeletedFiles"); //$NON-NLS-1$

    // 0 = doc_path, 1 = real_path
    String[][] aasRealFiles = (String[][]) QueryExec.getDocStoreRealFilesQ(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId()).execute(
        String2DProcessor.inst());

    String sDocPath, sDocRealPath;
    // Computed once per call so each row's real path expansion avoids recomputing it.
    String supplierBaseDir = FileUtils.getDirOffSupplierBase(ctx.getSecurityContext().getEffCmpId(), null);
    for (int i = 0; i < aasRealFiles.length; i++)
    {
      try
      {
        sDocPath = aasRealFiles[i][0];
        // Stored real paths may hold macros such as $supplier_base_dir/, which are expanded before
        // the existence check.
        sDocRealPath = expandVariablesForSync(ctx, aasRealFiles[i][1], supplierBaseDir);

        // delete the docstore_real_file Entry if file doesn't exist anymore
        if (!new File(sDocRealPath).exists())
        {
          m_nFilesDeleted++;
          ctx.getDocStoreMgr().delete(sDocPath);
          // Commits each deletion right away and opens a new transaction for the next row.
          if (m_nFilesDeleted % COMMIT_SIZE == 0)
          {
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
          }
        }
      }
      catch (Exception e)
      {
        // A failure on one row is logged and the loop moves on to the remaining rows.
        logger.error(MessageUtils.getErrorMessage(ResourceList.DOCSTORE_ERROR_IN_MOUNT_MANAGER), e);
        e.printStackTrace();
      }
    }

    ThreadResource.getResourceForCurrentThread().getPerfLog().end("MountMgr::syncDeletedFiles"); //$NON-NLS-1$
  }

  /**
   * Inserts a db entry for each file found in the filesystem which is not
   * already in the db
   * 
   * @throws AustinException
   */
  protected int syncFiles(int companyId, StringBuffer scriptFilesUpdated) throws AustinException
  {
    ThreadResource.getResourceForCurrentThread().getPerfLog().begin("MountMgr::syncFiles"); //$NON-NLS-1$

    // Make sure the state of the current docstore is cached:
    Collection keys = m_hsInboundPaths;
    Map tmMnts = m_tmMnts;

    // Refreshes the cached doc path to timestamp map for the current company before scanning,
    // since existsInDocStore and hasTimestampChanged read only this cache.
    getFilePathsInDocStore();

    int numberFilesUpdated = syncFiles(companyId, keys, tmMnts, scriptFilesUpdated);

    ThreadResource.getResourceForCurrentThread().getPerfLog().end("MountMgr::syncFiles"); //$NON-NLS-1$
    return numberFilesUpdated;
  }

  private int syncFiles(int companyId, Collection inboundPaths, Map docPathToRealRootPath, StringBuffer scriptFilesUpdated)
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    // Captured before the scan and stored only after it, so files modified during the scan fall
    // after the new mark.
    long dateLastCheckMs = getDateLastChecked(companyId);
    long newDateLastCheckMs = System.currentTimeMillis();
    int countFilesSynched = 0;

    String sDocRootPath, sRealRootPath;
    String supplierBaseDir = FileUtils.getDirOffSupplierBase(ctx.getSecurityContext().getEffCmpId(), null);

    for (Iterator inboundPathIterator = inboundPaths.iterator(); inboundPathIterator.hasNext();)
    {
      sDocRootPath = (String) inboundPathIterator.next();
      // Each inbound DocStore root is looked up in the mount map and its real root is expanded for
      // the current company.
      sRealRootPath = expandVariablesForSync(ctx, (String) docPathToRealRootPath.get(sDocRootPath), supplierBaseDir);

      countFilesSynched = _syncFiles(sDocRootPath, sRealRootPath, sRealRootPath, scriptFilesUpdated, dateLastCheckMs, countFilesSynched);
    }

    // Recorded even when no file changed.
    updateLastUpdatedDate(newDateLastCheckMs, companyId);
    return countFilesSynched;
  }

  /**
   * Recursively searches for files in the filesystem which are not already in
   * the db or whose timestamp has changed
   * 
   * @param sDocRootPath
   *          root DocStore path which corresponds to the specified real root
   *          path
   * @param sRealRootPath
   *          real disk path corresponding with the specified DocStore root
   *          path
   * @param sRealBasePath
   *          real disk directory currently being scanned
   */
  protected int _syncFiles(String sDocRootPath, String sRealRootPath, String sRealBasePath, StringBuffer scriptFilesUpdated, long dateLastChecked,
      int countFilesSynched) throws AustinException
  {

    // list() gives null for a missing or unreadable directory, which the null check below treats
    // as having no entries.
    String[] as = new File(sRealBasePath).list();
    String sRealPath, sDocPath;

    // Makes sure a separator follows the base directory before child names are joined.
    if (!sRealBasePath.endsWith("/")) //$NON-NLS-1$
    {
      sRealBasePath += "/"; //$NON-NLS-1$
    }

    if (as != null)
    {
      for (int i = 0; i < as.length; i++)
      {
        // Every child is classed as a directory or a file; subdirectories are walked depth first
        // with the running count passed down and returned.
        sRealPath = sRealBasePath + as[i];

        // never add entries for xml_attr files.
        if (!sRealPath.endsWith(ATTRIB_STR))
        {
          // recursive call to scan and convert this directory
          if (new File(sRealPath).isDirectory())
          {
            // don't sync directories that are marked with the nosync flag.
            if (new File(sRealPath).getName().compareTo(DirectoriesEnum.INTERNAL_DIR_NOSYNC_ENUM.str) != 0)
            {
              // The child path gets a trailing "/", so the recursive call does not append another.
              countFilesSynched = _syncFiles(sDocRootPath, sRealRootPath, sRealPath + "/", scriptFilesUpdated, dateLastChecked, countFilesSynched); //$NON-NLS-1$
            }
          }
          else
          {

            long dateLastModified = new File(sRealPath).lastModified();
            // Maps the real path under the real root to the DocStore root. Example: root
            // "/scripts" with real root "/data/scripts" and file "/data/scripts/sub/a.js" gives
            // "/scripts/sub/a.js".
            sDocPath = sDocRootPath + sRealPath.substring(sRealRootPath.length());

            // A file is processed when the cache has no timestamped entry for it or its disk time
            // differs from the stored one at second precision.
            if (!existsInDocStore(sDocPath) || hasTimestampChanged(sDocPath, dateLastModified))
            {
              AustinContext ctx = AustinContext.getCurrentContext();

              m_nFilesAdded++;

              // Paths under "/scripts" are collected as a comma-separated list for the script
              // cache update.
              if (sDocPath.indexOf("/scripts") == 0) //$NON-NLS-1$
              {
                if (scriptFilesUpdated.length() > 0)
                  scriptFilesUpdated.append(", ");
                scriptFilesUpdated.append(sDocPath);
              }

              // The second argument is false; attributes are only set when a document is returned.
              IDoc doc = ctx.getDocStoreMgr().create(sDocPath, false);

              // Update the timestamp
              if (doc != null)
              {
                HashMap hmAttrs = getFileAttributes(sRealPath);
                // Existing document attributes overwrite sidecar values and the freshly read
                // last-modified time, while the filesystem timestamp put next always wins.
                hmAttrs.putAll(doc.getAttributes());

                // Store the timestamp so we don't continually try to add the
                // same file in the DB:
                hmAttrs.put(DocAttrsEnum.FILESYSTEM_TIMESTAMP_ENUM.db, ThreadResource.getResourceForCurrentThread().getDateContext()
                    .formatDateTimeWithSeconds(new Date(dateLastModified)));
                doc.setAttributes(hmAttrs);
              }

              // Committed per file so that a later failure cannot roll back files already added.
              if (m_nFilesAdded % COMMIT_SIZE == 0)
              {
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
                ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

                logger.info(MessageUtils.getInfoMessage(ResourceList.DOCSTORE_INFO_COMMITTING_ADDED_FILES));
              }
              // Only files that were added or refreshed are counted, not every file scanned.
              countFilesSynched++;
            }
          }
        }
      }
    }
    return countFilesSynched;
  }

  static boolean isDirCompressed(String sDocstorePath)
  {
    // Returns the setting of the first mount root that prefixes the path; when several do, which
    // one decides depends on the Hashtable's enumeration order.
    Enumeration e = m_htCompress.keys();
    while (e.hasMoreElements())
    {
      String sDocstoreFSRoot = (String) e.nextElement();
      if (sDocstorePath.startsWith(sDocstoreFSRoot))
      {
        return ((String) m_htCompress.get(sDocstoreFSRoot)).equals("yes"); //$NON-NLS-1$
      }
    }
    return false;
  }

  protected static HashMap getFileAttributes(String sRealPath)
  {
    HashMap hm = new HashMap();
    File file = new File(sRealPath);
    // The last-modified time is always set, so the map is never empty even when no sidecar exists.
    long lastMod = file.lastModified();
    hm.put(DocAttrsEnum.LAST_MODIFIED_TIMESTAMP_ENUM.db, ThreadResource.getResourceForCurrentThread().getDateContext()
        .formatDateTimeWithSeconds(new Date(lastMod)));

    try
    {
      String xmlFilename = sRealPath + ATTRIB_STR;
      File xmlFile = new File(xmlFilename);
      if (xmlFile.exists())
      {
        Document doc = XMLUtils.read(new AustinReader(xmlFilename), false);
        Node nodeRoot = doc.getDocumentElement();

        AustinNode attrXML = new AustinNode(nodeRoot);
        AustinNode[] fAttrs = attrXML.getNodes("params/param", false); //$NON-NLS-1$

        if (fAttrs == null)
        {
          fAttrs = new AustinNode[0];
        }

        // A later param with the same name replaces an earlier one.
        for (int i = 0; i < fAttrs.length; i++)
        {
          String name = fAttrs[i].getValue("@name"); //$NON-NLS-1$
          String value = fAttrs[i].getValue("@value"); //$NON-NLS-1$
          hm.put(name, value);
        }
      }
    }
    catch (Exception e)
    {
    }

    // Sidecar read errors are swallowed, so the caller then gets only the last-modified attribute.
    return hm;
  }

  public static void printUsage(int nReturnCode)
  {
    // Exits the JVM with the given code after printing usage.
    System.out.println("Usage:\n-op=sync -company_code=xyz\n--help"); //$NON-NLS-1$
    System.exit(nReturnCode);
  }

  public static synchronized MountMgr getInstance()
  {
    // Synchronized so concurrent callers share one instance and one configuration load.
    if (m_instance == null)
    {
      m_instance = new MountMgr();
    }
    return m_instance;
  }

  /**
   * Written by the sync thread and read by isSyncInProgress from other threads.
   */
  boolean m_syncInProgress;
  /**
   * Key under which PersistentMap keeps each company's last scan time.
   */
  private static final String MOUNT_MGR_DATE_LAST_CHECKED = "MOUNT_MGR_DATE_LAST_CHECKED";

  public boolean isSyncInProgress()
  {
    return m_syncInProgress;
  }

  private void getFilePathsInDocStore()
  {
    if (m_hmFilesInDocStore == null)
    {
      m_hmFilesInDocStore = new HashMap();
    }
    // Cleared on every call so entries from the previously synced company do not leak into this
    // one.
    m_hmFilesInDocStore.clear();
    AustinContext ctx = AustinContext.getCurrentContext();
    String[][] aasRealFiles = (String[][]) QueryExec.getDocStoreRealFilesWithAttributeQ(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),
        DocAttrsEnum.FILESYSTEM_TIMESTAMP_ENUM.db).execute(String2DProcessor.inst());
    // 0 = doc_path, 1 = real_path, 2 = timestamp

    FileUtils.getDirOffSupplierBase(ctx.getSecurityContext().getEffCmpId(), null);
    for (int i = 0; i < aasRealFiles.length; i++)
    {
      // Holds {real_path, timestamp}, keyed by doc path; hasTimestampChanged reads index 1.
      String value[] = { aasRealFiles[i][1], aasRealFiles[i][2] };

      m_hmFilesInDocStore.put(aasRealFiles[i][0], value);
    }
  }

  private boolean existsInDocStore(String sRealPath)
  {
    // The key is a DocStore path; an entry with a null timestamp counts as missing, so the file
    // gets created again and stamped.
    return m_hmFilesInDocStore.containsKey(sRealPath) && ((String[]) m_hmFilesInDocStore.get(sRealPath))[1] != null;
  }

  private boolean hasTimestampChanged(String sRealPath, long lRealTimestamp)
  {
    boolean bTimestampChanged = false;

    if (existsInDocStore(sRealPath))
    {
      String sTimestamp = ((String[]) m_hmFilesInDocStore.get(sRealPath))[1];
      // The stored timestamp holds seconds only, so both sides are compared at second precision
      // below.
      long lDocStoreTimeStamp = ThreadResource.getResourceForCurrentThread().getDateContext().parseDateTimeWithSeconds(sTimestamp).getTime();
      // Truncate milliseconds.
      lDocStoreTimeStamp = lDocStoreTimeStamp / 1000;
      // Example: disk 5999 ms and stored 5000 ms both become 5, so the file is not treated as
      // changed.
      lRealTimestamp = lRealTimestamp / 1000;

      if (lRealTimestamp != lDocStoreTimeStamp)
      {
        bTimestampChanged = true;
      }
    }
    return bTimestampChanged;
  }

}
