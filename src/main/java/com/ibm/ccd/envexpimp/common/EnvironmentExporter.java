package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.envexpimp.interfaces.IEnvExporter;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Class for calling the appropriate exporter.
 */
public class EnvironmentExporter {
  public static final String copyright = "Licensed Material - Property of Example Vendor." + " All Rights Reserved.";

  private static Logger logger = Logger.getLogger(EnvironmentExporter.class.getName());

  // Folder used as a temporary location during env export.
  public static final String TEMP_EXPORT_DIR = "impexp";

  private ZipOutputStream zipOut;

  private String m_dir;

  private ExportImportLogger m_expimpLogger;

  private static final int BUFFER_ZIP = 1000000;


  /**
   * Default Constructor
   */
  public EnvironmentExporter() {
    super();
  }


  /**
   * returns the debug log gathered during exports/imports.
   * 
   * @return debug log
   */
  public String getDebugLog() {
    return m_expimpLogger.getDebugLog();
  }


  /**
   * This is the entry point of env expimp exporting
   * 
   * @param envObjList objects container with codes or names and modes of export
   * @param sDocFilePath the file path where the document would be archived.
   * @param progress progress interface delivering status while loading objects from the container.
   * @return null if nothing was exported, otherwise the env export info message
   */
  public String startExport(final EnvObjectContainer envObjList, String sDocFilePath, IProgress progress) {

    AustinContext ctx = AustinContext.getCurrentContext();
    HashMap hmFileList = new HashMap();

    sDocFilePath = StringUtils.checkString(sDocFilePath, "archives/EnvArchive.zip");
    // A new logger is created for each export, so getDebugLog called before startExport would
    // throw a NullPointerException.
    m_expimpLogger = new ExportImportLogger(progress);
    String sDocName = StringUtils.checkString(StringUtils.getNameFromPath(sDocFilePath),
        "EnvArchive.zip");
    sDocFilePath = StringUtils.getParentPath(sDocFilePath);

    // The docstore path is made relative by dropping one leading slash, so
    // "/archives/EnvArchive.zip" is stored under "archives".
    if (sDocFilePath.length() > 0 && sDocFilePath.charAt(0) == '/') {
      sDocFilePath = sDocFilePath.substring(1);
    }

    StringBuffer suppDir = new StringBuffer(Configuration.getValue("supplier_base_dir"));
    // Assumes supplier_base_dir is non-empty; an empty value would make charAt throw before the
    // try block.
    if (suppDir.charAt(suppDir.length() - 1) != '/')
      suppDir.append("/");

    String root = StringUtils.concatPath(Const.TOP, suppDir.toString());

    // The formatted date is part of the temp folder name, so separate export runs are kept in
    // separate folders.
    String currDate = ThreadResource.getResourceForCurrentThread().getDateContext().formatAustinFilename(new Date());
    m_dir = StringUtils.concatPath(root, ctx.getSecurityContext().getCompanyName() + "/" + currDate + TEMP_EXPORT_DIR
        + "/");

    // The path is built from non-empty parts, so this check always passes. mkdirs creates the
    // company and date folders in one call.
    if (!StringUtils.isEmpty(m_dir)) {
      new File(m_dir).mkdirs();
    }
    if (!m_dir.endsWith("/"))
      m_dir = m_dir + "/";

    AustinWriter docWriter = null;
    File files = null;

    try {
      m_expimpLogger.logStartAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_ENV_EXPORT).toString());

      // True means at least one type or action mode was invalid. Every problem is logged first,
      // then a single exception ends the whole export, so nothing is exported at all.
      if (validateTypesAndActionModes(envObjList))
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
            ResourceList.ENVEXPIMP_ERROR_INVALID_ARGUMENTS_SPECIFIED));

      m_expimpLogger.setTotalObjType(envObjList.getObjTypeSize());
      // Loop around each object type.
      for (Iterator i = envObjList.getObjTypes(); i.hasNext();) {
        String skey = (String) i.next();

        // Get corresponding exporter
        IEnvExporter exportEnv = ExportEnvFactory.getEnvExporter(skey);
        // Check whether an exporter exists for the type
        if (exportEnv != null) {
          // Set the current object type
          envObjList.setType(skey);

          try {
            // Call exporter to fetch objects according to the type
            List fileList = exportEnv.exportEnv(envObjList, m_dir, m_expimpLogger);
            if (fileList != null) {
              hmFileList.put(skey, fileList);
            }
          } catch (AustinException e) {
            m_expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_TYPE_FOR_ENV_EXPORT,
                new Object[] { skey }).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_TYPE_FOR_ENV_EXPORT,
                new Object[] { skey }), e);
          }
        } else {
          m_expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_NO_EXPORTER_EXISTS,
              new Object[] { skey }).toString());
        }
      }

      // Types whose exporter failed, had no exporter or returned null are all missing from the
      // map. If none succeeded, no control file or archive is made and null is returned.
      if( hmFileList.size() == 0) {
        m_expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_COMPANY_NOT_EXPORTED).toString());
        return null;
      }
      
      m_expimpLogger.logSuccessEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_ENV_EXPORT).toString());

      // Create ImportControl file to record all exported xml files.
      String sImportFilePath = m_dir + "ImportEnvControl.xml";
      Document xmlDoc = createControlDoc(hmFileList);

      docWriter = new AustinWriter(sImportFilePath);
      XMLUtils.write(xmlDoc, docWriter);
      docWriter.flush();
      docWriter.close();
      docWriter = null;

      if (!sDocName.endsWith(".zip"))
        sDocName += ".zip";
      String sArchivePath = StringUtils.concatPath(root, sDocName);

      // The archive is written under root, outside m_dir, so the zip does not pick itself up while
      // m_dir is being walked.
      zipOut = new ZipOutputStream(new FileOutputStream(sArchivePath));
      // Strips the trailing slash so sSrcPath and m_dir match exactly; compressFiles removes m_dir
      // from each nested path to get entry names, so a top-level file becomes "/name" and a file
      // in subfolder "a" becomes "a/name".
      m_dir = m_dir.substring(0, m_dir.length() - 1);
      files = new File(m_dir);
      m_expimpLogger.logMessage(ctx.getInfoMessage(
          ResourceList.ENVEXPIMP_INFO_ARCHIVING_THE_EXPORTED_FILES).toString());
      // Each file is deleted right after it is zipped, which leaves only empty directories for
      // deleteEmptyDir to remove. An IOException inside compressFiles fails the export before the
      // upload.
      compressFiles(m_dir, files);
      m_expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_ARCHIVING_COMPLETED).toString());

      // upload the archived file to docstore
      String sStorePath = StringUtils.concatPath(sDocFilePath, sDocName);
      // The zip must be closed before upload so the central directory is written; the second close
      // in finally then runs on an already closed stream.
      if (zipOut != null) {
        zipOut.close();
      }
      m_expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_UPLOADING_THE_ARCHIVED_FILE,
          new Object[] { sStorePath }).toString());
      ctx.getDocStoreMgr().upload(sArchivePath, sStorePath);
      m_expimpLogger.logMessage(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_UPLOADED_THE_ARCHIVED_FILE)
          .toString());

      File delZip = new File(sArchivePath);
      delZip.delete();
    } catch (Exception e) {
      m_expimpLogger.logFailedEndAction(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_ENV_EXPORT).toString());
      logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_CMPNY_ENVIRONMENT), e);
      throw new AustinException(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_FAILED,
          new Object[] { ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_ENV_EXPORT) }), e);
    } finally {
      if (docWriter != null) {
        docWriter.flush();
        docWriter.close();
      }
      try {
        if (zipOut != null) {
          zipOut.close();
        }
        if (files != null) {
          deleteEmptyDir(files);
        }
      } catch (IOException ze) {
      }
    }

    return ctx.getMessage(ResourceList.SCHEDULER_INFO_ENV_EXPORT);
  }


  /**
   * Function to compress files into a zipped file. Errors are logged and thrown.
   * 
   * @param sSrcPath the source path.
   * @param root the path on which the method has to be called recursively to fetch the folders and
   *        files.
   */
  private void compressFiles(String sSrcPath, File root) {
    try {

      File[] files = root.listFiles();
      ZipEntry entry = null;

      // listFiles returns null for an unreadable directory, which the loop treats as having no
      // entries.
      for (int i = 0; files != null && i < files.length; i++) {

        if (files[i].isDirectory()) {
          // Subfolders are visited first, then checked for isFile, and a directory never passes
          // that check. Entry names keep the relative folder path.
          compressFiles(sSrcPath + "/" + files[i].getName(), files[i]);
        }
        if (files[i].isFile()) {
          String strTemp = StringUtils.replaceString(sSrcPath, m_dir, "");
          entry = new ZipEntry(strTemp + "/" + files[i].getName());
          zipOut.putNextEntry(entry);

          InputStream in = new BufferedInputStream(new FileInputStream(files[i]));

          // A new 1,000,000-byte buffer is allocated for every file.
          byte[] buffer = new byte[BUFFER_ZIP];
          int readLength = -1;

          while ((readLength = in.read(buffer)) != -1) {
            zipOut.write(buffer, 0, readLength);
          }
          buffer = null;
          zipOut.closeEntry();
          in.close();
          files[i].delete();
        }
      }
    } catch (IOException ie) {
      m_expimpLogger.logError(AustinContext.getCurrentContext().getErrorMessage(
          ResourceList.ENVEXPIMP_ERROR_CREATING_EXPORT_ARCHIVE).toString());
      logger.error(AustinContext.getCurrentContext().getErrorMessage(
          ResourceList.ENVEXPIMP_ERROR_CREATING_EXPORT_ARCHIVE), ie);
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
          ResourceList.ENVEXPIMP_ERROR_CREATING_EXPORT_ARCHIVE), ie);
    }
  }


  /**
   * Function to delete the Exported files and folder after archiving it.
   * 
   * @param dir the directory path
   * @return true if the directory and its contents were deleted, false otherwise
   * @throws IOException
   */
  private boolean deleteEmptyDir(File dir) throws IOException {
    // Walks depth-first and stops at the first entry that cannot be deleted, leaving that entry
    // and its parents in place. dir.list may return null for an unreadable directory.
    if (dir.isDirectory()) {
      String[] existingFiles = dir.list();

      for (int i = 0; i < existingFiles.length; i++) {
        boolean success = deleteEmptyDir(new File(dir, existingFiles[i]));
        if (!success) {
          return false;
        }
      }
    }
    // The directory is empty now and so it can be deleted.
    return dir.delete();
  }


  /**
   * Create document for storing all exported items info.
   * 
   * @param hmFiles hash map with exported file lists. The key is export type.
   * @return document for importing / reporting.
   */
  private Document createControlDoc(HashMap hmFiles) {
    final String VERSION = "version";
    final String NAME = "name";
    final String CREATEDDATE = "CreatedDate";
    final String TYPE = "type";
    final String ENABLE = "enable";
    final String ROOT = "ImportList";
    final String NODE = "Import";
    final String ELEMENT = "File";

    boolean[] required = { true };
    String sVersion = "6.0.0 ";
    Date date = new Date();

    Document xmlDoc = XMLUtils.createDocument(ROOT);
    Element eRoot = xmlDoc.getDocumentElement();

    // The trailing space in sVersion is kept. Any '<' would be removed before the value is written
    // to an attribute.
    eRoot.setAttribute(VERSION, StringUtils.getRidOfLessThan(sVersion));
    eRoot.setAttribute(NAME, "");
    eRoot.setAttribute(CREATEDDATE, date.toString());

    // Get components
    for (Iterator i = hmFiles.keySet().iterator(); i.hasNext();) {
      String sType = (String) i.next();
      if (sType != null) {
        String[] sAttrNames = { TYPE, ENABLE };
        String[] sAttrValues = { sType, String.valueOf(true) };
        Node node = XMLUtils.addElement(eRoot, NODE, null, sAttrNames, sAttrValues, required);

        // Assumes every exporter returns an ArrayList; any other List type would make this cast
        // throw.
        ArrayList alFiles = (ArrayList) hmFiles.get(sType);
        for (int n = 0; n < alFiles.size(); n++) {
          String sFileName = (String) alFiles.get(n);
          // Exporters return absolute paths under m_dir. Removing m_dir leaves the paths relative
          // to the archive root, matching the zip entry names.
          sFileName = StringUtils.replaceString(sFileName, m_dir, "");
          XMLUtils.addElement(node, ELEMENT, sFileName);
        }
      }
    }

    return xmlDoc;
  }


  /**
   * method that invokes the passed script
   * 
   * @param argv command line arguments with company code and script path
   */
  public static void main(String[] argv) {
    // Set up the context
    AustinContext ctx = null;
    String sScriptPath = null;
    try {
      // printUsage ends the JVM, so nothing after it runs when there are no arguments or "--help"
      // is given.
      if (argv.length < 1 || ("--help".equals(argv[0]))) {
        printUsage(0);
      }

      // parse the arguments
      HashMap hmParameters = TestUtils.parseInputParameters(argv);

      // get params from command line
      String sCompanyCode = StringUtils.checkString((String) hmParameters.get("companycode"));
      sScriptPath = StringUtils.checkString((String) hmParameters.get("scriptpath"));

      try {
        // An unknown company code exits with status 0 and no error status, after a message on
        // stderr.
        ctx = AustinContext.getInitializedContext(sCompanyCode, "Admin");
      } catch (Exception e) {
        System.err.println("--- Unknown company code <" + sCompanyCode + ">");
        System.exit(0);
      }

      // get the code from script and run it
      FileReader fileReader = new FileReader(sScriptPath);
      ArrayList errors = new ArrayList();

      Script sc = ScriptCache.getInstance().buildScript(fileReader, false, errors, sScriptPath, false);
      // Build errors are only logged; the script still runs, and sc may be null at that point.
      if (errors.size() > 0) {
        // log any errors
        logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_BUILDING_SCRIPT, new Object[] { errors }));
      }

      // run the script
      HashMap hmContext = new HashMap();
      hmContext.put(ScriptContextEnum.OUT_ENUM.db, new PrintWriter(System.out));
      hmContext.put(ScriptContextEnum.ERR_ENUM.db, new PrintWriter(System.err));
      hmContext.put(ScriptContextEnum.IN_ENUM.db, new AustinReader(System.in));
      sc.run(hmContext);
      ((PrintWriter) hmContext.get(ScriptContextEnum.OUT_ENUM.db)).flush();

    } catch (Exception e) {
      System.err.println("Exception running the script: [" + sScriptPath + "]");
      e.printStackTrace();
      // ctx is still null if the failure happened before the context was created, for example
      // while parsing arguments.
      logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_RUNNING_SCRIPT, new Object[] { sScriptPath }), e);
      return;
    } finally {
      // The JVM exits only once a context exists, and always with status 0, even after an
      // exception.
      if (null != ctx) {
        System.exit(0);
      }
    }
  }


  /**
   * prints the usage message and exits
   * 
   * @param nReturnCode exit code passed to System.exit
   */
  public static void printUsage(int nReturnCode) {
    System.out.println("Usage:\n" + "-companycode=xxx\n" + "-scriptpath=aaa");

    System.exit(nReturnCode);
  }


  /**
   * Checks type and action mode for validity
   * 
   * @param container
   * @return true if an invalid type or action mode was found
   */
  private boolean validateTypesAndActionModes(EnvObjectContainer container) {
    AustinContext ctx = AustinContext.getCurrentContext();
    boolean bFoundInvalid = false; // initially everything is ok

    Iterator itObjTypes = container.getObjTypes();
    while (itObjTypes.hasNext()) {
      String sType = (String) itObjTypes.next();
      // check if type is valid
      if (!isValidType(sType)) {
        bFoundInvalid = true;
        m_expimpLogger
            .logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_TYPE, new Object[] { sType }).toString());
      }

      Iterator itObjNameAndMode = container.getObjIterator(sType);
      // For these content types, action modes are not validated; only the type name itself is
      // checked.
      if ( !sType.equals(ExportTypeEnum.CTGCONTENT_ENUM.db)
        && !sType.equals(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db)
        && !sType.equals(ExportTypeEnum.HIERCONTENT_ENUM.db)
        && !sType.equals(ExportTypeEnum.LKPTBLCONTENT_ENUM.db) 
        && !sType.equals(ExportTypeEnum.UDL_CONTENT_ENUM.db)){
        while (itObjNameAndMode.hasNext()) {
          ObjNameAndActionMode objNameAndMode = (ObjNameAndActionMode) itObjNameAndMode.next();
  
          String sActionMode = objNameAndMode.getActionMode();
          // check if corresponding action mode is valid
          if (!ObjNameAndActionMode.isValidActionMode(sActionMode)) {
            bFoundInvalid = true;
            // log message corresponding to invalid action mode
            logMsgForInvalidActionMode(true, sType, objNameAndMode);
          } else if (!ValidActionModeForType.isValidActionModeForType(sActionMode, sType)) {
            bFoundInvalid = true;
            // log message corresponding to action mode that is valid by itself but not for the
            // corresponding type
            logMsgForInvalidActionMode(false, sType, objNameAndMode);
          }
        }
      }
    }
    return (bFoundInvalid);
  }


  /**
   * Checks whether is type is valid or not.
   * 
   * @param sType
   * @return true if type is valid otherwise return false.
   */
  private boolean isValidType(String sType) {
    boolean correctType = false;
    // A linear scan over ExportTypeEnum.dbNames; the match is exact and case-sensitive.
    for (int i = 0; i < ExportTypeEnum.dbNames.length; i++) {
      if (ExportTypeEnum.dbNames[i].equals(sType)) {
        correctType = true;
        break;
      }
    }
    return (correctType);
  }


  /**
   * logs invalid error message
   * 
   * @param sType
   */
  private void logMsgForInvalidActionMode(boolean bInvalidActionMode, String sType,
      ObjNameAndActionMode objNameAndMode) {
    AustinContext ctx = AustinContext.getCurrentContext();
    boolean bExportAll = false;
    String sObjName = null;
    String sSrcHier = null;
    String sDestHier = null;

    // For hierarchy maps the object name is a map, and only its first entry is used. A key of "*"
    // means export all; otherwise the key is the source hierarchy and the value is the
    // destination.
    if (sType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {
      HashMap hmHierMap = (HashMap) objNameAndMode.getObjName();
      Map.Entry entry = (Map.Entry) hmHierMap.entrySet().iterator().next();
      if (entry.getKey().equals("*"))
        bExportAll = true;
      else {
        sSrcHier = (String) entry.getKey();
        sDestHier = (String) entry.getValue();
      }
    } else {
      sObjName = (String) objNameAndMode.getObjName();
      // "*" selects every object of the type, and the message then names only the type, not an
      // object.
      if (sObjName.equals("*"))
        bExportAll = true;
    }

    if (bExportAll) {
      if (bInvalidActionMode) {
        m_expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_ACTION_MODE_FOR_ALL,
            new String[] { sType }).toString());
      } else {
        m_expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UNSUPPORTED_ACTION_MODE_FOR_ALL,
            new String[] { sType }).toString());
      }
    } else {
      if (bInvalidActionMode) {
        if (sType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {
          m_expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_ACTION_MODE_FOR_HIERARCHY_MAP,
              new String[] { sSrcHier, sDestHier }).toString());
        } else {
          m_expimpLogger.logError(ctx.getErrorMessage(
              ResourceList.ENVEXPIMP_ERROR_INVALID_ACTION_MODE_FOR_OBJECT_OF_TYPE, new String[] { sObjName, sType })
              .toString());
        }
      } else {
        if (sType.equals(ExportTypeEnum.HIERARCHYMAPS_ENUM.db)) {
          m_expimpLogger.logError(ctx.getErrorMessage(
              ResourceList.ENVEXPIMP_ERROR_UNSUPPORTED_ACTION_MODE_FOR_HIERARCHY_MAP,
              new String[] { sSrcHier, sDestHier }).toString());
        } else {
          m_expimpLogger.logError(ctx.getErrorMessage(
              ResourceList.ENVEXPIMP_ERROR_UNSUPPORTED_ACTION_MODE_FOR_OBJECT_OF_TYPE, new String[] { sObjName, sType })
              .toString());
        }
      }
    }
  }


}
