package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.LocModeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.connectivity.common.Distribution;

import java.io.File;
import java.util.HashMap;

/**
 * The class used to export defined distributions to a file.
 * It accepts the following parameters:<br>
 *  * --company_code=         # company code to export data for<br>
 *  * --output_file_path=        # path to the file where the exported script will be placed<br> 
 *  * --help<br>
 *
 */
public class ExportDistributions {

    public static final String copyright = "Licensed Material - Property of Example Corp "
        + ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - "
        + "Use, duplication or disclosure restricted by "
        + "GSA ADP Schedule Contract with Example Corp.";

    // will hold path for the exported script file
    private static String m_scriptFullPath = null;
    // writes to the file which contains creation script
    private static AustinWriter m_scriptFileWriter = null;

    /**
     * Prints usage info for running the utility
     */
    public static void printUsage() {
        System.out.println("Usage: $JAVA_RT "
            + "com.ibm.ccd.content.impexp.ExportDistributions "
            + "\n--company_code=yyy"
            + "\n--output_file_path=zzz"
            + "\n--help");
    }

    /**
    * Constructor
    */
    public ExportDistributions() {}

    /**
     * This method handles the command line parameters
     * and calls the <code>exportDistribution</code>
     * method.
     * @param args the command-line parameters
     */
    public static void main(String[] args) throws AustinException {
        // parse command-line parameters
        HashMap hmParameters = TestUtils.parseInputParameters(args);

        // get company code and path to output file
        String sCompanyCode = StringUtils.checkString(
            (String) hmParameters.get("company_code"), "");
        // A missing parameter becomes "" rather than null, so the emptiness test below covers both
        // cases.
        m_scriptFullPath = StringUtils.checkString(
            (String) hmParameters.get("output_file_path"), "");

        // This check runs before the context is initialised, so a missing path fails without
        // connecting to anything.
        if (StringUtils.isEmpty(m_scriptFullPath)) {
            System.err.println("FAILED output file path not specified");    
            printUsage();
            System.exit(0);
        }

        // get context
        AustinContext context = AustinContext.getInitializedContext(
            "trigo", "trigo_root");

        // The company must be set before getByCompany, since that call reads the company id from
        // this context. An empty code from a missing parameter ends up here as an unknown company.
        if (!context.getSecurityContext().setEffCmpUsingCode(sCompanyCode)) {
            System.err.println(
                "FAILED Unknown company code <" + sCompanyCode + ">");
            System.exit(0);
        }

        // make sure directory structure for output file exists
        String sDir = StringUtils.getParentPath(m_scriptFullPath);
        // A bare file name has no parent, so nothing is created and the file goes to the working
        // directory. The result of mkdirs is ignored; a failure only shows up when the writer is
        // opened.
        if (!StringUtils.isEmpty(sDir)) {
            File temp = new File(sDir);
            temp.mkdirs();
        }

        try {
            m_scriptFileWriter = new AustinWriter(m_scriptFullPath);

            // fetch distributions for given company
            Distribution[] distributions = 
                Distribution.getByCompany(context.getCompanyId());

            // A null result is treated as no distributions; the file is still created, left empty,
            // and success is reported.
            if (distributions != null) {
                for (int i = 0; i < distributions.length; i++) {
                    exportDistribution(distributions[i]);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // An exception here stops all remaining exports. It differs from a per-distribution
            // failure, which exportDistribution catches and reports itself.
            System.exit(0);
        }             
        finally {
            // make sure all buffered data is written to disk and file is closed
            m_scriptFileWriter.flush();
            // If creating the writer failed, m_scriptFileWriter is still null here and this block
            // throws, hiding the original exception.
            m_scriptFileWriter.close();
        }

        System.out.println("Export of distributions completed");
        // Success exits with status 1 and every failure path exits with status 0, so callers
        // checking the exit code must read it the other way round.
        System.exit(1);
    }

    /** 
     * Exports a single distribution to a file
     * @param dist distribution to export
     */
    private static void exportDistribution(Distribution dist) {
        try {
            String destinationTypeStr = null;
            
            // Each check compares against an enum constant by reference, so at most one branch
            // matches and the order of the checks does not matter.
            LocModeEnum distributionTypeInt = LocModeEnum.getEnumFromDbName(dist.getDistributionType());
            // look up string representation of the type
            if (distributionTypeInt == LocModeEnum.FTP_ENUM) {
                destinationTypeStr = "FTP";
            }
            if (distributionTypeInt == LocModeEnum.EMAIL_ENUM) {
                destinationTypeStr = "EMAIL";
            }
            if (distributionTypeInt == LocModeEnum.POST_ENUM) {
                destinationTypeStr = "POST";
            }
            
            if (distributionTypeInt == LocModeEnum.ARIBA_CATALOG_UPLOAD_ENUM) {
                destinationTypeStr = "ARIBA_CATALOG_UPLOAD";
            }
            
            if (distributionTypeInt == LocModeEnum.INCOMING_FTP_ENUM) {
                destinationTypeStr = "INCOMING_FTP";
            }

            if (distributionTypeInt == LocModeEnum.CUSTOM_ENUM) {
                destinationTypeStr = "CUSTOM";
            }

            // A type outside the six handled values throws here; the catch below reports it and
            // the loop in main goes on to the next distribution.
            if (destinationTypeStr == null) {
                // unsupported distribution type found
                throw(new AustinException(AustinContext.getCurrentContext().
                    getErrorMessage(
                        ResourceList.CONTENT_ERROR_DISTRIBUTION_TYPE_NOT_SUPPORTED)));
            }

            // Only the type name is written without escapeLiteral, because it always comes from
            // the fixed set of words above. Every other value, including the password, is written
            // into the script as readable text.
            m_scriptFileWriter.write(
                "\n" + 
                "hmParameters = [];\n" +
                "hmParameters[\"destination\"] = \"" + escapeLiteral(dist.getDestinationType()) + "\";" + "\n" +                
                "hmParameters[\"email\"] = \"" + escapeLiteral(dist.getEmail()) + "\";" + "\n" +
                "hmParameters[\"hostname\"] = \"" + escapeLiteral(dist.getHostname()) + "\";" + "\n" +
                "hmParameters[\"userid\"] = \"" + escapeLiteral(dist.getUserid()) + "\";" + "\n" +
                "hmParameters[\"password\"] = \"" + escapeLiteral(dist.getPassword()) + "\";" + "\n" +
                "hmParameters[\"path\"] = \"" + escapeLiteral(dist.getPath()) + "\";" + "\n" +
                "hmParameters[\"from\"] = \"" + escapeLiteral(dist.getFrom()) + "\";" + "\n" +
                "hmParameters[\"to\"] = \"" + escapeLiteral(dist.getTo()) + "\";" + "\n" +
                "hmParameters[\"sub\"] = \"" + escapeLiteral(dist.getSub()) + "\";" + "\n" +
                "hmParameters[\"localpath\"] = \"" + escapeLiteral(dist.getLocalPath()) + "\";" + "\n" +
                "dist = new Distribution(\"" + escapeLiteral(dist.getName()) + "\", \"" + destinationTypeStr + "\", hmParameters);");

            System.out.println("[" + dist.getName() + "] exported");
        }        
        catch (Exception ex) {
            // continue processing other distributions if unexpected
            // exception occured attempting to process given one
            ex.printStackTrace();
            System.err.println(
                "FAILED to export [" + dist.getName() + "]");
        }
    }

    /**
     * Escapes a value for use inside a double-quoted script string literal
     * @param value value to escape
     * @return escaped string representation of the value
     */
    private static String escapeLiteral(Object value) {
        // String.valueOf turns a null field into the text "null", so absent values come out as the
        // literal string "null" rather than an empty string. Backslashes are doubled first; doing
        // it after the quote step would double the backslashes just added in front of quotes.
        return String.valueOf(value)
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r");
    }

}
