package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.report.interfaces.IReport;

import java.io.File;
import java.util.HashMap;

/**
 * A helper utility for buyers to utilize to export reports being defined
 * using the ccd reporting apis.
 */
public class ExportReports
{
    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. " +
        "Copyright IBM Corp. 2000, 2007 - " +
        "All Rights Reserved. US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA " +
        "ADP Schedule Contract with IBM Corp.";

    private static String m_scriptFullPath;
    private static AustinWriter m_scriptFileWriter;

    /**
     * Default constructor.
     */
    public ExportReports()
    {
    }

    /**
     * Prints the usage for this command line utility.
     */
    public static void printUsage()
    {
        System.out.println("Usage: $JAVA_RT " +
                             "com.ibm.ccd.content.impexp.ExportReports \n" +
                             "--company_code=yyy\n" +
                             "--output_file_path=zzz\n" +
                             "--help");
    } 

    /**
     * Command line entry point.
     *
     * @param args The command line arguments, as described by printUsage.
     */
    public static void main(String[] args)
    throws AustinException
    {
        // company_code may be absent. Whether the run continues is decided by setEffCmpUsingCode
        // below, not here.
        HashMap hmParameters = TestUtils.parseInputParameters(args);
        String companyCode = StringUtils.checkString(
            (String)hmParameters.get("company_code"), "");

        m_scriptFullPath = StringUtils.checkString(
            (String)hmParameters.get("output_file_path"), "");

        if (StringUtils.isEmpty(m_scriptFullPath))
        {
            System.err.println("FAILED output file path not specified");
            printUsage();
            System.exit(0);
        }

        // Force the database context to be initialized
        AustinContext ctx = AustinContext.getInitializedContext(
            "trigo", "trigo_root");
    
        // Set effective company
        if (!ctx.getSecurityContext().setEffCmpUsingCode(companyCode))
        {
            System.err.println("FAILED Unknown company code <"
                               + companyCode + ">");
            System.exit(0);
        }

        // Before continuing, ensure that folder hierarchy for output path
        // exists.
        // Assumption: the file is meant to be created in an existing folder
        //             structure but the directory does not exist yet.
        String dir = StringUtils.getParentPath(m_scriptFullPath);
        // Only the parent directory is created. When the path has no parent part, the file is
        // opened relative to the working directory.
        if (!StringUtils.isEmpty(dir))
        {
            File file = new File(dir);
            file.mkdirs();
        }

        try
        {
            m_scriptFileWriter = new AustinWriter(m_scriptFullPath);

            // Reports are written in the order getAllReports returns them, all into the single
            // output file.
            IReport[] rpts = ctx.getReportMgr().getAllReports();
            for (int i = 0; i < rpts.length; i++)
            {
                exportReport(rpts[i]);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.exit(0);
        }
        finally
        {
            // Make sure the files are flushed and closed no matter what
            m_scriptFileWriter.flush();
            m_scriptFileWriter.close();
        }

        System.out.println("Export of reports completed");
        System.exit(1);
    } 


    /**
     * Write out the appropriate data to the script files for the
     * report.
     *
     * @param rpt The report being exported.
     *
     */
    private static void exportReport(IReport rpt)
    {
        try
        {
            // Each report becomes three script lines: look up its distribution by destination
            // name, then build a Report from its name, type and that distribution. Values are
            // placed between double quotes, with quotes and backslashes in them escaped.
            m_scriptFileWriter.write(
                "\n" +
                "dist = getDistributionByName(\""+ ExportColAreas.quoteEsc(rpt.getDestinationName()) +"\");" +
                     "\n" +
                "rpt = new Report(\""+ ExportColAreas.quoteEsc(rpt.getName()) +"\", " +
                                 "\""+ ExportColAreas.quoteEsc(rpt.getType()) +"\", " +
                                 "dist);"+ "\n");

            System.out.println("[" + rpt.getName() + "] exported");
        }
        catch(Exception e)
        {
            // The failure is printed and swallowed so the loop in main goes on exporting the
            // remaining reports.
            e.printStackTrace();
            System.err.println("FAILED to export [" + rpt.getName() + "]");
        }
    }
}
