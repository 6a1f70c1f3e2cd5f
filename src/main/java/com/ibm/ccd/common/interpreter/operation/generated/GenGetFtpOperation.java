/*
 * Fetches a file over FTP from within a script: _init takes up to ten argument operations in a
 * fixed positional order, and _invoke evaluates each one against the script context. It then
 * passes the values to the static execute, which reads the context stored under the db key and
 * hands everything to ScriptOperationsDistribution.getFtp. getJava emits source text calling that
 * same execute, so interpreted and generated code reach getFtp the same way. _init must run before
 * _invoke or getJava, because both read the fields it sets.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDistribution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetFtpOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetFtpOperation.class.getName());

    /**
     * Each field holds the operation for one argument; a null field yields a null argument in
     * _invoke and the literal null in getJava.
     */
    protected IOperation m_iopFtpHostname = null;
    protected IOperation m_iopFtpPort = null;
    protected IOperation m_iopFtpUserid = null;
    protected IOperation m_iopFtpPassword = null;
    protected IOperation m_iopFtpPath = null;
    protected IOperation m_iopFtpFileName = null;
    protected IOperation m_iopDocStorePath = null;
    protected IOperation m_iopFtpDeleteRemoteFile = null;
    /**
     * This field and the next stay null when the argument list is shorter than nine or ten
     * entries.
     */
    protected IOperation m_iopFtpDetailedTransferStatus = null;
    protected IOperation m_iopFtpLogMessages = null;

    /**
     * The first eight positions are required, since ArrayList.get throws IndexOutOfBoundsException
     * when fewer than eight entries exist. For example, a nine-entry list sets detailed transfer
     * status and leaves log messages null.
     */
    protected void _init(ArrayList al) throws AustinException {
        m_iopFtpHostname = (IOperation) al.get(0);
        m_iopFtpPort = (IOperation) al.get(1);
        m_iopFtpUserid = (IOperation) al.get(2);
        m_iopFtpPassword = (IOperation) al.get(3);
        m_iopFtpPath = (IOperation) al.get(4);
        m_iopFtpFileName = (IOperation) al.get(5);
        m_iopDocStorePath = (IOperation) al.get(6);
        m_iopFtpDeleteRemoteFile = (IOperation) al.get(7);
        if (al.size() > 8) {
            m_iopFtpDetailedTransferStatus = (IOperation) al.get(8);
        }
        if (al.size() > 9) {
            m_iopFtpLogMessages = (IOperation) al.get(9);
        }
    }

    /**
     * Arguments are evaluated in positional order, hostname first and log messages last, so side
     * effects of the argument operations follow that order. A result of the wrong type fails the
     * String or Boolean cast with ClassCastException.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        String ftpHostname = m_iopFtpHostname != null ? (String) m_iopFtpHostname.invoke(hmContext) : null;
       String ftpPort = m_iopFtpPort != null ? (String) m_iopFtpPort.invoke(hmContext) : null;
       String ftpUserid = m_iopFtpUserid != null ? (String) m_iopFtpUserid.invoke(hmContext) : null;
       String ftpPassword = m_iopFtpPassword != null ? (String) m_iopFtpPassword.invoke(hmContext) : null;
       String ftpPath = m_iopFtpPath != null ? (String) m_iopFtpPath.invoke(hmContext) : null;
       String ftpFileName = m_iopFtpFileName != null ? (String) m_iopFtpFileName.invoke(hmContext) : null;
       String DocStorePath = m_iopDocStorePath != null ? (String) m_iopDocStorePath.invoke(hmContext) : null;
       Boolean ftpDeleteRemoteFile = m_iopFtpDeleteRemoteFile != null ? (Boolean) m_iopFtpDeleteRemoteFile.invoke(hmContext) : null;
       Boolean ftpDetailedTransferStatus = m_iopFtpDetailedTransferStatus != null ? (Boolean) m_iopFtpDetailedTransferStatus.invoke(hmContext) : null;
       Boolean ftpLogMessages = m_iopFtpLogMessages != null ? (Boolean) m_iopFtpLogMessages.invoke(hmContext) : null;
        return execute(hmContext, ftpHostname, ftpPort, ftpUserid, ftpPassword, ftpPath, ftpFileName, DocStorePath, ftpDeleteRemoteFile, ftpDetailedTransferStatus, ftpLogMessages);
    }

    /**
     * Static so emitted Java can call it without an instance; the context taken from hmContext is
     * passed to getFtp as its last argument.
     */
    public static Object execute(HashMap hmContext, String ftpHostname, String ftpPort, String ftpUserid, String ftpPassword, String ftpPath, String ftpFileName, String DocStorePath, Boolean ftpDeleteRemoteFile, Boolean ftpDetailedTransferStatus, Boolean ftpLogMessages) throws AustinException {
    	AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsDistribution.getFtp(hmContext, ftpHostname, ftpPort, ftpUserid, ftpPassword, ftpPath, ftpFileName, DocStorePath, ftpDeleteRemoteFile, ftpDetailedTransferStatus, ftpLogMessages, ctx);
    }

    public String getReturnType() {
        return null;
    }

    /**
     * An absent operation renders as the literal null, so the emitted call always lists all ten
     * arguments. For example, with eight arguments the last two appear as (Boolean) null.
     */
    public String getJava() {
        final String ftpHostname = m_iopFtpHostname == null ? "null" : m_iopFtpHostname.getJava();
        final String ftpPort = m_iopFtpPort == null ? "null" : m_iopFtpPort.getJava();
        final String ftpUserid = m_iopFtpUserid == null ? "null" : m_iopFtpUserid.getJava();
        final String ftpPassword = m_iopFtpPassword == null ? "null" : m_iopFtpPassword.getJava();
        final String ftpPath = m_iopFtpPath == null ? "null" : m_iopFtpPath.getJava();
        final String ftpFileName = m_iopFtpFileName == null ? "null" : m_iopFtpFileName.getJava();
        final String DocStorePath = m_iopDocStorePath == null ? "null" : m_iopDocStorePath.getJava();
        final String ftpDeleteRemoteFile = m_iopFtpDeleteRemoteFile == null ? "null" : m_iopFtpDeleteRemoteFile.getJava();
        final String ftpDetailedTransferStatus = m_iopFtpDetailedTransferStatus == null ? "null" : m_iopFtpDetailedTransferStatus.getJava();
        final String ftpLogMessages = m_iopFtpLogMessages == null ? "null" : m_iopFtpLogMessages.getJava();
        
        StringBuffer sb = new StringBuffer();
        // The emitted text refers to a variable named hmContext, so it only compiles where such a
        // variable is in scope. Its casts match those applied in _invoke.
        sb.append("GenGetFtpOperation.execute(hmContext , (" + "String" + ") " + ftpHostname + ", (String) " + ftpPort + ", (String) " + ftpUserid + ", (String) " + ftpPassword + ", (String) " + ftpPath + ", (String) " + ftpFileName + ", (String) " + DocStorePath + ", (Boolean) " + ftpDeleteRemoteFile + ", (Boolean) " + ftpDetailedTransferStatus + ", (Boolean) " + ftpLogMessages + ")");
        return sb.toString();
    }

    /**
     * Adds three wildcard package entries to the set obtained from the parent; an entry already in
     * the HashSet is not added twice.
     */
    public HashSet getImports() {
        HashSet hs = super.getImports();

                hs.add("com.ibm.ccd.common.util.*");
                hs.add("com.ibm.ccd.connectivity.common.*");
                hs.add("com.ibm.ccd.connectivity.queuemgr.*");

        return hs;
    }

}
