package com.ibm.ccd.common.util;

import java.io.FileReader;
import java.util.HashMap;

/**
 * Command line tool that reads an XML file, optionally validating it
 * against its DTD.
 * 
 */
public class CheckXML
{
    /** this class's cvsHeader */
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/CheckXML.java#1 $";
    /** this class's cvsTagName */
    private static final String cvsTagName = "$Name:  $";
    public final static String copyright = "Licensed Material - Property of Example Corp "
        + ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or "
        + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    public CheckXML()
    {
    // empty
    }

    /**
     * Reads the given XML file and prints "ok" if it could be read.
     * 
     * @param argv gets parameters file= testdtd=.
     */
    public static void main(String argv[])
    {
        try
        {
            HashMap hmParameters = TestUtils.parseInputParameters(argv);
            String sFile = StringUtils.checkString((String) hmParameters
                .get("file"), null);
            String sTestDTD = StringUtils.checkString((String) hmParameters
                .get("testdtd"), null);

            // usage() exits the JVM, so the checks below never see a null sTestDTD.
            if ((sFile == null) || (sTestDTD == null))
                usage();

            boolean bTestDTD = false;

            // Only the exact lowercase strings "true" and "false" are accepted. Anything else
            // prints the usage and exits.
            if (sTestDTD.equals("true"))
                bTestDTD = true;
            else
                if (sTestDTD.equals("false"))
                    bTestDTD = false;
                else
                    usage();

            System.out.println("checking '" + sFile + "', with testdtd="
                + bTestDTD);
            // FileReader decodes the file with the platform default charset.
            XMLUtils.read(new FileReader(sFile), bTestDTD);
            System.out.println("ok");
        }
        catch (Exception e)
        {
            // Read or validation failures, including a missing file, only print a stack trace. The
            // exit status is still 0, so it does not signal success or failure.
            e.printStackTrace();
        }

        System.exit(0);
    }

    /**
     * Prints the correct usage and exits.
     */
    static void usage()
    {
        System.out.println("Usage:\n\t" + "-file=aaa -testdtd=true|false");
        System.exit(0);
    }
}
