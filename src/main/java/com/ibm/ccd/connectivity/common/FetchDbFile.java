/*
 * Runs a caller-supplied SQL query on a remote database reached through one of four JDBC driver
 * types, and writes the result rows to a date-named file under the current company's aggregated
 * directory. A caller passes nine string parameters to execute, which stores them in fields.
 * execute then calls readDbtoFile, which opens a JDBC connection through buildConnection, runs the
 * query and streams each row to the file. Progress lives in a SynchProgress object that execute
 * creates anew on each run and getProgress reads. The outcome message is left in m_returnValue for
 * getReturnValue. Each public and protected method carries tracing hooks that fire only when
 * WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.SynchProgress;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Get data from a remote database server
 */
public class FetchDbFile implements IExecutable {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/connectivity/common/FetchDbFile.java#1 $";
    private static final String cvsTagName = "$Name:  $";


    /**
     * Connection and query settings, filled by execute from the parameter map and read by
     * buildConnection and readDbtoFile, so those two only see real values after execute has
     * assigned them.
     */
    String m_username;
    String m_password;
    String m_address;
    String m_port;
    String m_dbType;
    String m_instance;
    String m_query;
    String m_feedId;
    String m_docStorePath;
    /**
     * Message for getReturnValue: null before the first execute, the processing message during a
     * run, then the success or failure message.
     */
    String m_returnValue;

    /**
     * Progress reporting object.
     */
    protected IProgress m_progress;

    /**
     * One static join-point description per traced method or constructor, built once in the static
     * block and passed to Factory.makeJP inside the matching member's hooks.
     */
    private static final JoinPoint.StaticPart getProgressPoint;
    private static final JoinPoint.StaticPart killPoint;
    private static final JoinPoint.StaticPart constructorPoint;
    private static final JoinPoint.StaticPart getRequiredParamsPoint;
    private static final JoinPoint.StaticPart getAddedParamsPoint;
    private static final JoinPoint.StaticPart getDescriptionPoint;
    private static final JoinPoint.StaticPart executePoint;
    private static final JoinPoint.StaticPart getReturnValuePoint;
    private static final JoinPoint.StaticPart buildConnectionPoint;
    private static final JoinPoint.StaticPart readDbtoFilePoint;

    static {
        try {
            // Each description is made from the member's modifiers, name, declaring class,
            // parameter types and names, exception types and return type.
            Factory factory = new Factory("FetchDbFile.java",
                    Class.forName("com.ibm.ccd.connectivity.common.FetchDbFile"));
            getProgressPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getProgress", "com.ibm.ccd.connectivity.common.FetchDbFile", "", "", "",
                    "int"), 58);
            killPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "_kill", "com.ibm.ccd.connectivity.common.FetchDbFile", "", "", "",
                    "boolean"), 72);
            constructorPoint = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.connectivity.common.FetchDbFile", "", "", ""), 78);
            getRequiredParamsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRequiredParams", "com.ibm.ccd.connectivity.common.FetchDbFile", "",
                    "", "", "[Ljava.lang.String;"), 87);
            getAddedParamsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAddedParams", "com.ibm.ccd.connectivity.common.FetchDbFile", "", "",
                    "", "[Ljava.lang.String;"), 108);
            getDescriptionPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDescription", "com.ibm.ccd.connectivity.common.FetchDbFile", "", "",
                    "", "java.lang.String"), 118);
            executePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "execute", "com.ibm.ccd.connectivity.common.FetchDbFile",
                    "java.util.HashMap:", "hmParameters:", "com.ibm.ccd.common.error.AustinException:", "boolean"), 126);
            getReturnValuePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getReturnValue", "com.ibm.ccd.connectivity.common.FetchDbFile", "", "",
                    "", "java.lang.String"), 181);
            buildConnectionPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "buildConnection", "com.ibm.ccd.connectivity.common.FetchDbFile", "", "",
                    "com.ibm.ccd.common.error.AustinException:", "java.sql.Connection"), 186);
            readDbtoFilePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "readDbtoFile", "com.ibm.ccd.connectivity.common.FetchDbFile",
                    "java.lang.String:", "filename:", "com.ibm.ccd.common.error.AustinException:", "int"), 253);
        } catch (Throwable throwable) {
            // Any failure here is rethrown unchanged through sneakyThrow, so loading the class
            // fails instead of leaving a join-point field unset.
            throw sneakyThrow(throwable);
        }
    }

    /**
     *  return how much has executed so far - specifically the percentage of the job completed.
     * @see IExecutable#getProgress()
     *
     * @return Progress as a percentage from 0 to 100.
     */
    public int getProgress() {
        // Entry and return hooks run only while WPCAllTracing.ajc$if_1() is true; the value handed
        // to the return hook is the same local that is returned.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getProgressPoint, this, this));
        }
        int progress;
        // Before any execute there is no progress object, so 0 is reported; a run shows 10 while
        // it works and 100 when it finishes, and stays at 10 if execute throws before reaching the
        // end.
        if (m_progress == null) {
            progress = 0;
        } else {
            synchronized (m_progress) {
                progress = m_progress.getPercentCompleted();
            }
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(progress), getProgressPoint);
        }
        return progress;
    }

    /**
     * Cancellation is not supported: killed starts false and is never changed, so nothing is
     * stopped.
     */
    public boolean _kill() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(killPoint, this, this));
        }
        boolean killed = false;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(killed), killPoint);
        }
        return killed;
    }


    /**
     * FetchDbFile ctor.
     */
    public FetchDbFile() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorPoint, this, this));
        }
        // Left null until execute runs, which is how getProgress knows to report 0.
        m_progress = null;
    }


    /**
     * Report the parameters required.
     * @see IExecutable#getRequiredParams()
     *
     * @return String[]
     */
    public String[] getRequiredParams() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getRequiredParamsPoint, this, this));
        }
        // Nine names are listed here, and execute checks the map for nine entries.
        String[] as = {"username", "password", "address", "port", "type", "instance", "query", "feedid", "docstorepath"};
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(as, getRequiredParamsPoint);
        }
        return as;
    }


    /**
     * Report added parameters; there are none.
     */
    public String[] getAddedParams() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getAddedParamsPoint, this, this));
        }
        // An empty array rather than null, so callers can loop over the result without a null
        // check.
        String as[] = new String[0];
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(as, getAddedParamsPoint);
        }
        return as;
    }


    /**
     * Get description of the commands specific functionality
     *
     * @return String commands description
     *
     * @see IExecutable#getDescription()
     */
    public String getDescription() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getDescriptionPoint, this, this));
        }
        // The text is looked up in the current context's messages on every call, not stored in the
        // object.
        String description = AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_RETRIEVE_DATA_FROM_REMOTE_DATABASE);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(description, getDescriptionPoint);
        }
        return description;
    }


    /**
     *
     * @param hmParameters
     * @throws AustinException
     * @return boolean SUCCESS (always returns SUCCESS)
     * @see com.ibm.ccd.common.util.IExecutable#execute(HashMap)
     *
     */
    public boolean execute(HashMap hmParameters) throws AustinException {
        // The inner catch feeds the per-method tracing hook only when tracing is on. The outer
        // catch feeds the exception tracing aspect every time. Both rethrow the same object, and
        // the try body only throws AustinException or unchecked exceptions, so the declared throws
        // clause still holds.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(executePoint, this, this, hmParameters));
                }
                AustinContext austinContext = AustinContext.getCurrentContext();
                // Set first so that getReturnValue, called during a run, reports that processing
                // is under way.
                m_returnValue = austinContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_PROCESSING) + "\n";
                m_progress = new SynchProgress();
                m_progress.setPercentCompleted(10);
                boolean bSuccess = true;

                //The number of items expected
                if (hmParameters.size() != 9) {
                    // Only the entry count is checked, not the key names. A map with nine entries
                    // under other keys passes, and each missing key leaves its field null. A map
                    // of eight or ten entries ends the run here, before any field changes.
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_NOT_ENOUGH_HMPARAMETERS));
                }

                // Each value is cast to String, so a non-String value throws ClassCastException,
                // which leaves execute unwrapped.
                m_username      = (String) hmParameters.get("username");
                m_password      = (String) hmParameters.get("password");
                m_address       = (String) hmParameters.get("address");
                m_port          = (String) hmParameters.get("port");
                m_dbType        = (String) hmParameters.get("type");
                m_instance      = (String) hmParameters.get("instance");
                m_query         = (String) hmParameters.get("query");
                m_feedId        = (String) hmParameters.get("feedid");
                m_docStorePath  = (String) hmParameters.get("docstorepath");


                String fileName = "";
                try {
                    // An AustinException from connecting, querying or writing is caught here and
                    // becomes the failure message instead of escaping; because execute still
                    // returns true, callers must read getReturnValue to tell the two outcomes
                    // apart.
                    readDbtoFile(fileName);
                } catch (AustinException ae) {
                    ae.printStackTrace();
                    bSuccess = false;
                }

                if (bSuccess) {
                    m_returnValue = austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_UPLOAD_SUCCESSFUL, new Object[]{fileName}).toString();
                } else {
                    m_returnValue = austinContext.getMessage(ResourceList.CONNECTIVITY_INFO_UPLOAD_FAILED, new Object[]{fileName}).toString();
                }

                // Reached after both outcomes of readDbtoFile, so a failed fetch also ends at 100.
                m_progress.setPercentCompleted(100);
                boolean result = true;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), executePoint);
                }
                return result;
            }
            catch (Exception exception) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, executePoint);
                }
                throw exception;
            }
        }
        catch (Exception exception) {
            // This hook runs for every exception leaving execute, whether or not the per-method
            // tracing is enabled.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }


    public String getReturnValue() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getReturnValuePoint, this, this));
        }
        String s = m_returnValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(s, getReturnValuePoint);
        }
        return s;
    }


    /**
     * Provides the connection for the given database parameters.
     * @return the requested connection
     */
    protected Connection buildConnection() throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(buildConnectionPoint, this, this));
                }
                Connection connDb = null;
                try {
                    String url;

                    // The literal is the receiver of equals, so a null type falls through to the
                    // unknown-type error, and matching is case-sensitive: "Oracle" is rejected.
                    if ("oracle".equals(m_dbType)) {
                        //Get the DB connection (Oracle)
                        url = "jdbc:oracle:thin:@" + m_address + ":" + m_port + ":" + m_instance;
                        // Loading the driver class registers it with DriverManager so
                        // getConnection can find a driver for the URL. For example, address db1,
                        // port 1521 and instance ORCL give jdbc:oracle:thin:@db1:1521:ORCL.
                        Class.forName ("oracle.jdbc.driver.OracleDriver");
                    } else if ("informix".equals(m_dbType)) {
                        //Get the DB connection (Informix)
                        url = "jdbc:" + m_address + ":" + m_port + ":informixserver=" + m_instance;
                        Class.forName ("com.informix.jdbc.IfxDriver");
                    } else if ("sybase".equals(m_dbType)) {
                        //Get the DB connection (Sybase)
                        url = "jdbc:jaguar:oracle:thin:@" + m_address + ":" + m_port + ":" + m_instance;
                        Class.forName("com.sybase.jaguar.jdbc.JagDriver");
                    } else if ("postgresql".equals(m_dbType)) {
                        //Get the DB connection (PostgreSQL)
                        url = "jdbc:postgresql://" + m_address + ":" + m_port + "/" + m_instance;
                        Class.forName("org.postgresql.Driver");
                    } else {
                        // An AustinException is not caught by the two handlers below, so the
                        // unknown type leaves buildConnection directly, named in the message.
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_UNKNOWN_DATABASE_SERVER_M_DBTYPE, new Object[]{m_dbType}));
                    }
                    connDb = DriverManager.getConnection(url, m_username, m_password);
                    // With auto-commit off, the query in readDbtoFile runs inside a transaction
                    // that this class never commits.
                    connDb.setAutoCommit(false);
                } catch (ClassNotFoundException e) {
                    // The driver is loaded before getConnection, so connDb is still null on this
                    // path and the close is skipped.
                    try {
                        if (connDb != null) {
                            connDb.close();
                        }
                    } catch (Exception e1) {
                        // failures while closing are ignored
                    }
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_DRIVER_COULD_NOT_BE_FOUND), e);
                } catch (SQLException e) {
                    try {
                        // Non-null only when getConnection succeeded and setAutoCommit then
                        // failed; the open connection is closed, and close errors are dropped so
                        // the original SQLException stays the reported cause.
                        if (connDb != null) {
                            connDb.close();
                        }
                    } catch (Exception e1) {
                        // failures while closing are ignored
                    }
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_CONNECTION_COULD_NOT_BE_MADE), e);
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(connDb, buildConnectionPoint);
                }
                return connDb;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, buildConnectionPoint);
                }
                throw e;
            }
        } catch (Exception e) {
            // As in execute, this exception hook runs unconditionally and the original exception
            // is rethrown unchanged.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }


    /**
     * Runs the query and saves the rows, pipe separated, into a file in the aggregated directory
     *
     * @param filename unused
     *
     * @return always -1
     *
     * @throws AustinException
     */
    protected int readDbtoFile(String filename) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(readDbtoFilePoint, this, this, filename));
                }

                int nFileId = -1;

                // Called before the guarded block, so if the connection cannot be made there is no
                // statement, connection or file for the finally block to close.
                Connection connDb = buildConnection();

                AustinWriter outFile = null;
                Statement state = null;

                try {
                    AustinContext austinContext = AustinContext.getCurrentContext();

                    // The directory depends on the effective company id of the current security
                    // context, so runs for different companies write to different places.
                    String sDir = FileUtils.getDirOffSupplierBase(austinContext.getSecurityContext().getEffCmpId(), DirectoriesEnum.AGGREGATED_DIR_ENUM.str);
                    // The file name is the current time formatted by the thread's date context,
                    // with ".DB" appended; the filename argument plays no part in it.
                    String sFile = ThreadResource.getResourceForCurrentThread().getDateContext().formatAustinFilename(new Date()) + ".DB";

                    state = connDb.createStatement();
                    ResultSet rs = null;
                    ResultSetMetaData rsmd = null;

                    // m_feedId must parse as an int; a NumberFormatException, or any failure from
                    // Feed.getById, is caught by the general handler and wrapped in an
                    // AustinException. The feed only supplies the output file's charset.
                    Feed feed = Feed.getById(Integer.parseInt(m_feedId));
                    // The file is opened before the query runs.
                    outFile = new AustinWriter(sDir + sFile, feed.getCharsetName());

                    state.execute(m_query);
                    // getResultSet gives null when the statement produced an update count rather
                    // than rows, which leads to the error below.
                    rs = state.getResultSet();
                    if (rs == null) {
                        // This AustinException is itself caught by the general handler below and
                        // reaches the caller wrapped in a second AustinException.
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_ERROR_SELECTING_DATA_USING_THE));
                    }

                    // Get all rows.
                    rsmd = rs.getMetaData();
                    int cCols = rsmd.getColumnCount();
                    while(rs.next()) {
                        String rowData = "";
                        // Columns are numbered from 1. With three columns holding A, B and SQL
                        // NULL, the loop appends "A|" and "B|", and the last column then gives
                        // "A|B|null\n", because concatenating a null String writes the text null.
                        for (int j = 1; j < cCols; j++) {
                            rowData = rowData + rs.getString(j) + "|";
                        }
                        rowData = rowData + rs.getString(cCols) + "\n";
                        outFile.write(rowData, 0, rowData.length());
                        // Flushing after every row hands each line to the writer's target as soon
                        // as it is read, so rows before a later failure are already written.
                        outFile.flush();
                    }

                } catch (IOException e) {
                    // Only IOException from the writer gets the file-writing message; a
                    // SQLException from the query or the row loop goes to the general handler.
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_ERROR_WRITING_TO_FILE), e);
                } catch (Exception e) {
                    // Everything else, including SQLException, parse errors and the null-result
                    // error, is printed and then wrapped in an AustinException.
                    e.printStackTrace();
                    throw new AustinException(e);
                } finally {
                    // Closing the statement also closes its result set under JDBC rules. Closes
                    // run in the order statement, connection, writer. The first close that fails
                    // skips the rest, and its AustinException replaces any exception already
                    // leaving the try.
                    try {
                        if (state != null) {
                            state.close();
                        }
                        if (connDb != null) {
                            connDb.close();
                        }
                        if (outFile != null) {
                            outFile.close();
                        }
                    } catch (Exception e) {
                        throw new AustinException(e);
                    }
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(nFileId), readDbtoFilePoint);
                }
                return nFileId;
            } catch (Exception e) {
                // The per-method hook reports only when tracing is on; the exception is then
                // rethrown unchanged for the outer hook.
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, readDbtoFilePoint);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Rethrows any throwable without wrapping it, so the static initializer can pass it on unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time and the throwable
        // is thrown as it is. Declaring a RuntimeException return lets the caller write throw
        // sneakyThrow(...), which ends the block for the compiler without a throws clause.
        throw (T) thrown;
    }
}
