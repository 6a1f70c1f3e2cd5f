/*
 * Searches the content of each document under a doc-store directory for a regular expression or a
 * literal string and optionally replaces it, either from the command line or from other code. main
 * reads named parameters, selects a company and hands the directory to replaceString, which passes
 * each path in the subtree to replaceStringInScript. That method loads the document in its own
 * transaction, writes the new content unless only finding, and commits on a hit or rolls back
 * otherwise, so a failure on one path leaves the other paths unaffected.
 */
package com.ibm.ccd.common.interpreter.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.HashMap;

import org.apache.regexp.RE;

public class ScriptReplaceString {

    public ScriptReplaceString() {
    }

    public static void replaceStringInScript(String scriptPath, String searchString, String replaceString, boolean bFromStringIsRE)
    throws AustinException
    {
        replaceStringInScript(scriptPath, searchString, replaceString, bFromStringIsRE, false);
    }

    public static void replaceStringInScript(String scriptPath, String searchString, String replaceString, boolean bFromStringIsRE, boolean bFindOnly)
    throws AustinException {

        try {
            // Starts transactional use of the thread's database context; once the document is
            // found, every path below ends in a commit or a rollback on this same context.
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().get(scriptPath);
            // A missing document is reported on stderr and skipped, and the caller's loop goes on
            // with the next path.
            if(doc == null) {
                System.err.println((new StringBuilder()).append("Error: Document NOT found: ").append(scriptPath).toString());
                return;
            }

            // The JSP-like attribute is read but does not change the processing
            "true".equals(doc.getAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.toString()));

            String sScript = doc.getContent();
            boolean bScriptModified = false;
            String sNewScript = "";

            if(bFromStringIsRE)
            {
                RE re = new RE(searchString);
                boolean bMatches = re.match(sScript);
                if(bMatches) {
                    // match only tells whether the pattern occurs anywhere in the content; subst
                    // then rewrites the whole content, by default replacing every match.
                    sNewScript = re.subst(sScript, replaceString);
                    bScriptModified = true;
                }else {
                    bScriptModified = false;
                }
            } else {
                // A literal search counts as a hit only when indexOf finds it; an empty search
                // string is found at index 0, so it always counts as a hit.
                int ret = sScript.indexOf(searchString);
                if(ret != -1) {
                    sNewScript = StringUtils.replaceString(sScript, searchString, replaceString);
                    bScriptModified = true;
                }else {
                    bScriptModified = false;
                }
            }
            if(bScriptModified) {
                // In find-only mode setContent is skipped but the transaction is still committed,
                // so a hit is reported as Found and the content stays as it was.
                if(!bFindOnly) {
                    doc.setContent(sNewScript);
                    System.out.println((new StringBuilder()).append("Modified:").append(scriptPath).toString());
                }else {
                    System.out.println((new StringBuilder()).append("Found:").append(scriptPath).toString());
                }
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            }else {
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            }
        }catch(Exception e) {
            // Any failure, including one from setContent or commit, rolls back this document only;
            // the exception is printed and not rethrown, so callers carry on.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            e.printStackTrace();
        }
    }

    public static void replaceString(String scriptsPath, String searchString, String replaceString, boolean bFromStringIsRE, boolean bFindOnly)
    throws AustinException {

        String asResults[] = AustinContext.getCurrentContext().getDocStoreMgr().getSubTree(scriptsPath);


        for(int i=0; i<asResults.length; i++) {
            replaceStringInScript(asResults[i], searchString, replaceString, bFromStringIsRE, bFindOnly);
        }
    }

    public static void main(String argv[])
    {
        // With no arguments or --help, printUsage exits the JVM with status 0, so nothing below
        // runs.
        if(argv.length < 1 || "--help".equals(argv[0]))
            printUsage(0);

        HashMap hmParameters = TestUtils.parseInputParameters(argv);
        boolean bFindOnly = false;
        String scriptsDirPath = (String)hmParameters.get("scriptsDirPath");
        String searchString = (String)hmParameters.get("searchString");
        String replaceString = (String)hmParameters.get("replaceString");
        String bFindOnly_str = (String)hmParameters.get("bFindOnly");
        if("true".equalsIgnoreCase(bFindOnly_str)) {
            bFindOnly = true;
            // In find-only mode the replacement equals the search string, so even a substitution
            // would leave the text unchanged.
            replaceString = searchString;
        }

        AustinContext ctx = AustinContext.getCurrentContext();
        ctx.getSecurityContext().setCompanyId(1);

        try {
            ctx.getSecurityContext().setEffCmpUsingCode((String)hmParameters.get("company_code"));
            replaceString(scriptsDirPath, searchString, replaceString, false, bFindOnly);
        }catch(Exception e) {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            e.printStackTrace();
        }finally {
            // The context is cleaned up and the JVM exits with status 0 whether the run succeeded
            // or threw.
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            System.exit(0);
        }
    }

    public static void printUsage(int nReturnCode)
    {
        System.out.println("Usage:\n-company_code=company_code -scriptsDirPath=scriptsDirectory -searchString=string_to_be_replace -replaceString=replace_with_string -bFromStringIsRE=true/false -bFindOnly=true/false\n--help");
        System.exit(nReturnCode);
    }

    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/util/ScriptReplaceString.java#1 $";
    private static final String cvsTagName = "$Name$";

}
