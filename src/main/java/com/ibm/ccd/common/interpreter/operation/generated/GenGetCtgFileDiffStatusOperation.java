/*
 * Reports as a Boolean whether a named catalog file was last modified within the inclusive window
 * between the start-version and end-version dates held in the script context. _init stores the
 * operation that yields the file name, and it must run before _invoke, which evaluates that
 * operation and hands the name to the static execute. execute joins the name to the company's
 * catalog directory and compares the file's modification time with both dates. getJava emits
 * source that calls the same execute, and getImports supplies the packages that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.DateContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/**
<p>Tells whether a catalog file was last modified between the
start version and the end version held in the script context.</p>
*/

public class GenGetCtgFileDiffStatusOperation
    extends COperation {
    private static Logger logger = Logger.getLogger(GenGetCtgFileDiffStatusOperation.class.getName());

    public GenGetCtgFileDiffStatusOperation() {
        super();

        m_iopSCtgFileName = null;
    }

    /**
     * Only the first parameter is read, as the operation that yields the catalog file name.
     */
    protected void _init(ArrayList alParam) throws AustinException {
        m_iopSCtgFileName = (IOperation)alParam.get(0);
    }

    protected Object _invoke(HashMap hmContext)
        throws AustinException {
        String sCtgFileName = null;

        // With no name operation the name stays null and is still passed to execute.
        if (m_iopSCtgFileName != null) {
            sCtgFileName = (String)m_iopSCtgFileName.invoke(hmContext);
        }

        return execute(hmContext, sCtgFileName);
    }

    public static Object execute(HashMap hmContext, String sCtgFileName)
        throws AustinException {
        Date dStartVer = null;
        Date dEndVer = null;
        File fCtgFile = null;
        String sCtgFilePath = null;
        String sPrefix = null;
        AustinContext ctxState = null;
        Boolean bUpdated = null;

        // The context map carries the company context and the start and end versions under the
        // script context enum keys.
        ctxState =
                (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

        dStartVer =
                ((GenCtgVerVersion)getVariable(hmContext,
                                                ScriptContextEnum.START_VER_ENUM.db)).getDate();
        dStartVer = DateContext.checkDate(dStartVer);
        
        dEndVer =
                ((GenCtgVerVersion)getVariable(hmContext,
                                                ScriptContextEnum.END_VER_ENUM.db)).getDate();

        dEndVer = DateContext.checkDate(dEndVer);
        
        sPrefix =
                FileUtils.getDirOffSupplierBase(ctxState.getCompanyId(), DirectoriesEnum.CATALOG_DIR_ENUM.str);
        // The name is appended directly, so it is taken as relative to the catalog directory
        // prefix.
        sCtgFilePath = sPrefix + sCtgFileName;
        fCtgFile = new File(sCtgFilePath);
        // Both bounds are inclusive: with a start of 1000 ms and an end of 5000 ms, a time of 5000
        // gives TRUE and 5001 gives FALSE. File.lastModified returns 0 for a missing file, so such
        // a file falls inside only if the window reaches the epoch.
        if ((fCtgFile.lastModified() <= dEndVer.getTime()) &&
            (fCtgFile.lastModified() >= dStartVer.getTime())) {
            bUpdated = Boolean.TRUE;
        } else {
            bUpdated = Boolean.FALSE;
        }

        return bUpdated;
    }

    public String getReturnType() {
        return "java.lang.Boolean";
    }

    public String getJava() {
        String sCtgFileName = null;
        StringBuffer sbJava = null;

        // A missing name operation is emitted as the literal null, giving "(String) null" as the
        // second argument.
        sCtgFileName = (m_iopSCtgFileName == null) ? "null" : m_iopSCtgFileName.getJava();

        sbJava = new StringBuffer();
        sbJava.append("GenGetCtgFileDiffStatusOperation.execute(hmContext , (String) " +
                      sCtgFileName + ")");

        return sbJava.toString();
    }

    public HashSet getImports() {
        HashSet hsImports = null;

        hsImports = super.getImports();

        hsImports.add("com.ibm.ccd.common.enums.gen.*");
        hsImports.add("com.ibm.ccd.common.gendb.*");
        hsImports.add("com.ibm.ccd.common.util.*");
        hsImports.add("java.io.*");
        hsImports.add("java.util.*");

        return hsImports;
    }

    /**
    File name of the catalog file.
    */

    protected IOperation m_iopSCtgFileName;
}
