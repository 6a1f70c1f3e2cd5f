/*
 * Manages the errors, warnings and error-lines CSV files of a script run through the script
 * context map. addErrAndWrn opens all three through ScriptFileTools under the ERR, WRN and
 * ERR_LINES context keys with UTF-8 forced as charset, and stamps the errors and warnings files
 * with a date/time line. The write methods then append rows to given writers while bumping
 * optional ScriptStats counters. saveErrAndWrn later looks the same context keys up and stores
 * each file whose writer is present in the document store.
 */
package com.ibm.ccd.common.interpreter.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TmpFileWriter;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class ScriptLog {
  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
  + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
  + "US Government Users Restricted Rights - Use, duplication or disclosure "
  + "restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * The save step passes these same names to ScriptFileTools that creation used, so creation and
   * saving stay paired through them.
   */
  public static final String m_sERRORS_FILENAME =
      "errors.csv";
  public static final String m_sERROR_LINES_FILENAME =
      "error_lines.csv";
  public static final String m_sWARNINGS_FILENAME =
      "warnings.csv";
  public static final String m_sCATALOG_FILENAME =
      "catalog.out";
  public static final String m_sCATALOG_EXCEL_FILENAME =
      "catalog.xls";
  public static final String m_sPOS_FILENAME =
      "pos.out";
  public static final String m_sREPORT_FILENAME =
      "report.out";

  private static Logger logger = Logger.getLogger(ScriptLog.class.getName());

  /**
   * adds an entry to the hmContext for errors and warnings
   * 
   * @param hmContext
   * @throws AustinException
   */
  public static void addErrAndWrn(HashMap hmContext)
      throws AustinException {

    // The prior charset is kept so the finally block puts it back even when creating a file fails;
    // if none was set, null is stored back.
    String sCharsetBefore =
        (String) hmContext.get(ScriptContextEnum.CHARSET_ENUM.db);
    hmContext.put(ScriptContextEnum.CHARSET_ENUM.db, "UTF-8");
    try {
      // Use newScriptFile for the id/name errors and warnings files
      Writer err = null, wrn = null;
      err =
          ScriptFileTools.newScriptFile(hmContext,
              ScriptContextEnum.ERR_ENUM.db, m_sERRORS_FILENAME,
              "text/plain");
      wrn =
          ScriptFileTools.newScriptFile(hmContext,
              ScriptContextEnum.WRN_ENUM.db, m_sWARNINGS_FILENAME,
              "text/plain");
      // The error-lines writer is only registered in the context and gets no header, so its return
      // value is not kept.
      ScriptFileTools.newScriptFile(hmContext,
          ScriptContextEnum.ERR_LINES_ENUM.db, m_sERROR_LINES_FILENAME,
          "text/plain");
      writeErrorsAndWarningsHeaders(err, wrn);
    } catch (Exception e) {
      throw new AustinException(e);
    } finally {
      hmContext.put(ScriptContextEnum.CHARSET_ENUM.db, sCharsetBefore);
    }
  }

  /**
   * Save errors.csv and warnings.csv to document store
   * 
   * @param hmContext
   * @param sPath
   * @throws AustinException
   */
  public static ArrayList saveErrAndWrn(HashMap hmContext, String sPath)
      throws AustinException {
    // use the default security context to get the object group id
    AustinContext ctx = AustinContext.getCurrentContext();
    // Callers without an explicit object group fall back to the default group of the current
    // security context.
    int default_object_group_id =
        ctx.getSecurityContext().getDefaultObjectGroupId();
    return saveErrAndWrn(hmContext, sPath, default_object_group_id);
  }

  public static ArrayList saveErrAndWrn(HashMap hmContext, String sPath,
      int object_group_id)
      throws AustinException {
    try {
      // Entries are cast to TmpFileWriter; an entry of another type raises a ClassCastException,
      // which the catch wraps in an AustinException.
      TmpFileWriter err =
          (TmpFileWriter) hmContext.get(ScriptContextEnum.ERR_ENUM.db);
      TmpFileWriter wrn =
          (TmpFileWriter) hmContext.get(ScriptContextEnum.WRN_ENUM.db);
      TmpFileWriter errLines =
          (TmpFileWriter) hmContext.get(ScriptContextEnum.ERR_LINES_ENUM.db);
      // Documents are added in the order errors, warnings, error lines, and a missing writer just
      // skips its file, so the list holds zero to three entries.
      final ArrayList alDocs = new ArrayList();
      if (err != null) {
        alDocs.add(ScriptFileTools.saveFileToDocStore(hmContext, sPath,
            m_sERRORS_FILENAME, object_group_id));
      }
      if (wrn != null) {
        alDocs.add(ScriptFileTools.saveFileToDocStore(hmContext, sPath,
            m_sWARNINGS_FILENAME, object_group_id));
      }
      if (errLines != null) {
        alDocs.add(ScriptFileTools.saveFileToDocStore(hmContext, sPath,
            m_sERROR_LINES_FILENAME, object_group_id));
      }
      return alDocs;
    } catch (Exception e) {
      throw new AustinException(e);
    }
  }

  /**
   * write to err and wrn tmp file writers, the headers
   * 
   * @param err
   * @param wrn
   * @throws AustinException
   */
  protected static void writeErrorsAndWarningsHeaders(Writer err, Writer wrn)
      throws AustinException {
    try {
      // Header line with the current date/time
      String sGeneratedOnStamp =
          "" + ThreadResource.getResourceForCurrentThread()
              .getDateContext().getCurrentDateTimeWithSeconds() + "\n";
      err.write(sGeneratedOnStamp);
      wrn.write(sGeneratedOnStamp);
    } catch (Exception e) {
      throw new AustinException(e);
    }
  }

  /**
   * adds a single line to context error writer
   * 
   * @param stats
   * @param err
   * @param sId
   * @param sMsg
   * @throws AustinException
   */
  public static void writeError(ScriptStats stats, Writer err, String sId,
      String sMsg)
      throws AustinException {
    try {
      // Stats are optional, and the error count rises before the write, so a row whose write then
      // fails is still counted.
      if (stats != null) {
        stats.incrErrorCnt();
      }
      Writer wri = err;
      // With no error writer the row goes to the system error print writer after a logged warning
      // and a stack dump.
      if (wri == null) {
        logger.warn(MessageUtils.getWarnMessage(
            ResourceList.COMMON_WARN_SCRIPT_CONTEXT_ENUM_NOT_INITIALIZED,
            new Object [] {ScriptContextEnum.ERR_ENUM.db}));
        Thread.dumpStack();
        wri = Const.SYSTEM_ERR_PW;
      }
      // Each row is the CSV-escaped id, a comma, the CSV-escaped message and a newline, so ids or
      // messages holding commas or quotes stay in one field.
      wri.write(StringUtils.escapeForCSV(sId));
      wri.write(",");
      wri.write(StringUtils.escapeForCSV(sMsg));
      wri.write("\n");
    } catch (Exception e) {
      throw new AustinException(e);
    }
  }

  /**
   * adds a single line to context warning writer
   * 
   * @param stats
   * @param wrn
   * @param sId
   * @param sMsg
   * @throws AustinException
   */
  public static void writeWarning(ScriptStats stats, Writer wrn, String sId,
      String sMsg)
      throws AustinException {
    try {
      // The warning count rises whenever stats is given, before anything is written.
      if (stats != null) {
        stats.incrWarningCnt();
      }
      Writer wri = wrn;
      if (wri == null) {
        logger.warn(MessageUtils.getWarnMessage(
            ResourceList.COMMON_WARN_SCRIPT_CONTEXT_ENUM_NOT_INITIALIZED,
            new Object [] {ScriptContextEnum.ERR_ENUM.db}));
        wri = Const.SYSTEM_ERR_PW;
      }
      if (wrn != null) {
        wri.write(StringUtils.escapeForCSV(sId));
        wri.write(",");
        wri.write(StringUtils.escapeForCSV(sMsg));
        wri.write("\n");
      }
    } catch (Exception e) {
      throw new AustinException(e);
    }
  }

  /**
   * adds a single line to context errorLine writer
   * 
   * @param stats
   * @param errLines
   * @param sOriginalLine
   * @throws AustinException
   */
  public static void writeErrorLine(ScriptStats stats, Writer errLines,
                                    String sOriginalLine)
      throws AustinException {
    try {
      // A null line is ignored entirely, with no count and no write; for a non-null line errLines
      // must be non-null, else the resulting exception is wrapped in an AustinException.
      if (sOriginalLine != null) {
        if (stats != null) {
          stats.incrErrorLineCnt();
        }
        // The original line is written as given plus a newline, without the CSV escaping used for
        // error and warning rows.
        errLines.write(sOriginalLine + "\n");
      }
    } catch (Exception e) {
      throw new AustinException(e);
    }
  }
}
