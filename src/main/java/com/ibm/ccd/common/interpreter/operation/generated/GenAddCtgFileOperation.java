/*
 * Adds a file from the company's catalog directory to a zip archive as a script operation that
 * yields a Boolean. _init takes two or three child operations from the argument list, and _invoke
 * evaluates them against the context map. It then passes the values to the static execute. getJava
 * emits source for a call to that same execute, casting each child expression to its parameter
 * type. execute returns FALSE without touching the archive when the file name resolves outside the
 * catalog directory.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinZipArchive;
import com.ibm.ccd.common.util.FileUtils;

import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenAddCtgFileOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenAddCtgFileOperation.class.getName());

    protected IOperation m_iopAta = null;
    protected IOperation m_iopSFileName = null;
    protected IOperation m_iopBUpperCaseName = null;

    /**
     * The list must hold at least two operations: the archive and the file name. The third, the
     * upper-case flag, is optional and stays null when absent.
     */
    protected void _init(ArrayList al)
           throws AustinException
    {
        m_iopAta = (IOperation)al.get(0);
        m_iopSFileName = (IOperation)al.get(1);
        if (al.size() > 2)
        {
            m_iopBUpperCaseName = (IOperation)al.get(2);
        }
    }

    /**
     * Children are evaluated in order: archive, file name, flag. A child that was never set gives
     * null instead of being invoked.
     */
    protected Object _invoke(HashMap hmContext)
            throws AustinException
    {
        AustinZipArchive ata = (m_iopAta != null) ? (AustinZipArchive)m_iopAta.invoke(hmContext) : null;
        String sFileName = (m_iopSFileName != null) ? (String)m_iopSFileName.invoke(hmContext) : null;
        Boolean bUpperCaseName = (m_iopBUpperCaseName != null) ? (Boolean)m_iopBUpperCaseName.invoke(hmContext) : null;

        return execute(hmContext, ata, sFileName, bUpperCaseName);
    }

    public static Object execute(HashMap hmContext
                                ,AustinZipArchive ata
                                ,String sFileName
                                ,Boolean bUpperCaseName)
                 throws AustinException
    {
        // START CUSTOM CODE GenAddCtgFileOperation execute
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        // The context map must hold an AustinContext under the db key, and the catalog directory
        // for its company is the base for the file name.
        String sPrefix = FileUtils.getDirOffSupplierBase(ctx.getCompanyId(),DirectoriesEnum.CATALOG_DIR_ENUM.str);
        // For example, a name such as "../x" normalizes to a path beside the base rather than
        // under it, so the check fails and nothing is added.
        if (!isInsideDirectory(sPrefix, sPrefix + sFileName))
        {
            return Boolean.FALSE;
        }
        // A missing flag counts as false.
        boolean success = ata.addFileToZipArchive(sPrefix + sFileName , (bUpperCaseName == null) ? false : bUpperCaseName.booleanValue());
        Boolean b1 = new Boolean(success);
        return b1;
        // STOP CUSTOM CODE.
    }

    /**
     * Both paths are made absolute and normalized so ".." segments are resolved before comparing.
     * Path.startsWith matches whole name elements, so "/cat2/f" is not inside "/cat". A string
     * that cannot form a path gives false.
     */
    private static boolean isInsideDirectory(String sBase, String sPath)
    {
        try
        {
            // A null base becomes the empty path, which resolves to the working directory.
            Path base = Paths.get(sBase == null ? "" : sBase).toAbsolutePath().normalize();
            Path target = Paths.get(sPath).toAbsolutePath().normalize();
            return target.startsWith(base);
        }
        catch (InvalidPathException e)
        {
            return false;
        }
    }

    public String getReturnType()
    {
        String s = "java.lang.Boolean";
        return s;
    }


    public String getJava()
    {
        String ata = (m_iopAta == null) ? "null" : m_iopAta.getJava();
        String sFileName = (m_iopSFileName == null) ? "null" : m_iopSFileName.getJava();
        String bUpperCaseName = (m_iopBUpperCaseName == null) ? "null" : m_iopBUpperCaseName.getJava();

        StringBuffer sb = new StringBuffer();
        // The generated call expects a variable named hmContext in scope where the code is
        // emitted.
        sb.append("GenAddCtgFileOperation.execute(hmContext " +
            ", (AustinZipArchive) " + ata +
            ", (String) " + sFileName +
            ", (Boolean) " + bUpperCaseName +
            ")");
        String s = sb.toString();
        return s;
    }

    /**
     * These packages let the source produced by getJava compile.
     */
    public HashSet getImports()
    {
	    HashSet hs = super.getImports();
	    hs.add("com.ibm.ccd.common.enums.gen.*");
	    hs.add("com.ibm.ccd.common.util.*");
	    hs.add("java.util.*");
	    return hs;
    }
}
