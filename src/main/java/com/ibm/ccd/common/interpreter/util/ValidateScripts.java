/*
 * Checks every script in the doc store by loading it and reporting each one that fails. main
 * selects the company given by company_code, then for each script type looks up that type's
 * directory, lists the paths beneath it and loads each through ScriptUtils.getScript. A failing
 * script is printed and skipped, so one bad script does not stop the run, and the exit status
 * tells whether the walk over all types finished.
 */
package com.ibm.ccd.common.interpreter.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

public class ValidateScripts {

    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	public ValidateScripts() {
    }

    public static void printUsage()
    {
        System.out.println((new StringBuilder()).append("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportCatalogs \n").append(
                    "--company_code=xxx\n").append(
                    "--help").toString());
    }

    public static void main(String args[])
        throws AustinException
    {
        HashMap hmParameters = TestUtils.parseInputParameters(args);
        String companyCode = StringUtils.checkString((String)hmParameters.get("company_code"), "");
        AustinContext ctx = AustinContext.getInitializedContext("trigo", "trigo_root");
        // An unrecognised company code ends the run at once with exit status 0, before any script
        // is loaded.
        if(!ctx.getSecurityContext().setEffCmpUsingCode(companyCode))
        {
            System.err.println((new StringBuilder()).append("FAILED Unknown company code <").append(companyCode).append(">").toString());
            System.exit(0);
        }
        int nReturnCode = 0;
        try {
            ScriptTypeEnum scriptTypeEnums[] = ScriptTypeEnum.getEnums();
            for(int i = 0; i < scriptTypeEnums.length; i++)
            {
                System.out.println((new StringBuilder()).append("Starting validation of scripts of type [").append(scriptTypeEnums[i].toString()).append("]").toString());
                System.out.println("===========================================================================");
                String sScriptsDir = ScriptManager.getScriptDirectoryByType(scriptTypeEnums[i]);
                String asResults[] = ctx.getDocStoreMgr().getSubTree(sScriptsDir);
                for(int j = 0; j < asResults.length; j++)
                    try {
                    	// Loading the script is the check; any failure is reported as failed validation
                        ScriptUtils.getScript(asResults[j]);
                    }
                    catch (Throwable th){
                        // Throwable rather than Exception is caught, so errors raised while
                        // loading are also reported per script instead of aborting the walk.
                        System.out.println(th);
                        System.out.println((new StringBuilder()).append("Script with docstore path [").append(asResults[j]).append("] of type [").append(scriptTypeEnums[i].toString()).append("] failed validation.").toString());
                    }

            }

            // Status 1 is set only when every type's directory was looked up and listed without an
            // exception; failed scripts do not change it.
            nReturnCode = 1;
        } catch(Exception e) {
            e.printStackTrace();
            // An exception from the directory lookup or listing ends the walk early and gives exit
            // status 0.
            nReturnCode = 0;
        }
        System.out.println("Validation of scripts completed");
        System.exit(nReturnCode);
    }

}
