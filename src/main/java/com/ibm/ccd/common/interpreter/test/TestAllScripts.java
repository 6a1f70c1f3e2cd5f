/*
 * Scans every company's docstore scripts and stored rule and scriptlet attributes for uses of
 * listed operation names, printing one CSV row per hit or per read/parse failure. main reads the
 * operation names from the file given as list_operations, switches the effective company to each
 * company in turn and calls testScripts. testScripts walks the /scripts/ docstore subtree through
 * testScript and queries node attributes whose name contains RULE or SCRIPTLET, passing each value
 * to testRuleScript. Both report through printFailure, which quotes fields with buildCSVString.
 * All work runs inside a transaction that is rolled back before the process exits.
 */
package com.ibm.ccd.common.interpreter.test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.synchronize.DBSchemaVersion;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Requirement of TestAllScripts.java:
 *
 * Walk through all the rules and scripts and check for presence of operations.
 *
 */
public class TestAllScripts {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/interpreter/test/TestAllScripts.java#1 $";
	private static final String cvsTagName = "$Name$";

	public TestAllScripts() {
	}

	/**
	 * Reads from sListOperations and converts the rows to an array of String operations.
	 */
	protected static String[] readListOperations(String sListOperations)
	{
		// Each line of the file becomes one operation name, blank lines included. On a read error
		// the lines read so far are kept, so a missing file yields an empty array.
		ArrayList alOperations = new ArrayList();
		try
		{
			BufferedReader br = new BufferedReader(new FileReader(sListOperations));
			String sLine;
			while ((sLine = br.readLine()) != null)
				alOperations.add(sLine);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		String[] asOperations = new String[alOperations.size()];
		for (int i = 0; i < asOperations.length; i++)
			asOperations[i] = (String) alOperations.get(i);
		return asOperations;
	}
	
	/**
	 * Parses the script at the given docstore path and reports each of the operations it contains.
	 */
	protected static void testScript(String sScriptPath, String[] asOperation) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		try {
			IDoc doc = ctx.getDocStoreMgr().get(sScriptPath);
			// The parsed script is not used; the call only makes a parse error throw, so it is
			// reported as a Reading/parsing row.
			Script.getScriptFromDocstore(null, sScriptPath, true);
			
			String sScript = doc.getContent();
			for (int i = 0; i < asOperation.length; i++)
			{
				// The name must be followed by a space or "(", so "save" matches "save(" or "save
				// x" but not "saveAll(". Each operation gives at most one row per script, however
				// often it occurs.
				if (sScript.indexOf(asOperation[i] + " ") >= 0 || sScript.indexOf(asOperation[i] + "(") >= 0)
					printFailure(sScriptPath, "Containing operation", asOperation[i], sScript);
			}
		} catch (Exception e) {
			// Falls back to toString when the message is null, because buildCSVString calls
			// indexOf on this value.
			printFailure(sScriptPath, "Reading/parsing", e.getMessage() == null ? e.toString() : e.getMessage(), "");
			e.printStackTrace();
		}
	}

	/**
	 * Builds the given rule and reports each of the operations it contains.
	 */
	protected static void testRuleScript(String sRule, String[] asOperation, String sScriptPath)
	{
		AustinContext.getCurrentContext();
		try {
			// Building the rule text makes a syntax error throw, so it is caught below and
			// reported under the rule's label.
			ScriptCache.getInstance().buildScript(sRule, false, null, sScriptPath, false);
			for (int i = 0; i < asOperation.length; i++)
			{
				if (sRule.indexOf(asOperation[i] + " ") >= 0 || sRule.indexOf(asOperation[i] + "(") >= 0)
					printFailure(sScriptPath, "Containing operation", asOperation[i], sRule);
			}
		} catch (Exception e) {
			printFailure(sScriptPath, "Reading/parsing", e.getMessage(), sRule);
			e.printStackTrace();
		}
	}

	/**
	 * Checks all scripts and rules of the current company for the given operations.
	 */
	protected static void testScripts(String[] asOperation) throws AustinException
	{
		// first go through the generalized scripts
		AustinContext ctx = AustinContext.getCurrentContext();
		// The docstore paths are resolved for the current effective company, which main sets
		// before each call.
		String[] asScriptPaths = ctx.getDocStoreMgr().getSubTree("/scripts/");
		for (int i = 0; i < asScriptPaths.length; i++)
			testScript(asScriptPaths[i], asOperation);

		// now the rules
		StringBuffer sql = new StringBuffer();
		// Columns come back as spec name, node name, attribute name and value. Index 3 is the rule
		// text and the first three form the label, e.g. "RULE : spec/node/attr". The company id is
		// read from the current context.
		sql.append
		(
			"\n SELECT spc_name, nod_name, noa_name, noa_value \n"+
			  " FROM tctg_noa_node_attributes, tctg_spc_specification, tctg_nod_node " +"\n"+
			    " WHERE noa_company_id = " + ctx.getCompanyId()                           +"\n"+
			      " AND ( noa_name like '%RULE%' OR noa_name like '%SCRIPTLET%' ) "       +"\n"+
			      " AND noa_node_id = nod_id "                                            +"\n"+
			      " AND noa_company_id = nod_company_id "                                 +"\n"+
			      " AND noa_spec_id = nod_spec_id "                                       +"\n"+
			      " AND spc_id = noa_spec_id "                                            +"\n"+
		     	  " AND spc_company_id = noa_company_id "                                 +"\n"+
		     	  " AND noa_next_version_id = 999999999 "                                 +"\n"+
		          " AND nod_next_version_id = 999999999 "
		);
		IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql.toString());
		String[][] res = (String[][]) qry.execute(String2DProcessor.inst());
		// A null result is treated as no rule rows.
		if (res != null)
		{
			for (int i = 0; i < res.length; i++)
				testRuleScript(res[i][3], asOperation, "RULE : " + res[i][0] + "/" + res[i][1] + "/" + res[i][2]);
		}
	}
	
	/**
	 * Entry point for test tool.
	 */
	public static void main(String argv[])
	{
		// printUsage exits the process, so nothing below runs with no arguments or with --help.
		if (argv.length < 1 || "--help".equals(argv[0]))
			printUsage(0);		
			
		DBSchemaVersion schemaVersion = new DBSchemaVersion();
		// The scan runs only against a synchronized schema; otherwise a message is printed and
		// main returns.
		if (schemaVersion.isSynchronized()) {
			HashMap hmParameters = TestUtils.parseInputParameters(argv);
			AustinContext ctx = AustinContext.getCurrentContext();
			ctx.getSecurityContext().setCompanyId(1);
			// Runs in a transaction that is rolled back after the scan, so nothing the scan may
			// write is kept.
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			try 
			{
				String delimiter = ",";
				String sLine = "Company Code" + delimiter + "Error Message" + delimiter + "Script Path" + delimiter + "Operation Name" + 
							   delimiter + "Actual Line where operation is being used";
				System.out.println(sLine);
				// Without a list_operations parameter the path is null, the read fails inside
				// readListOperations and no operations are checked.
				String[] asOperations = readListOperations((String)(hmParameters.get("list_operations")));

				GenSecCmpCompany aGenCmpRows[] =
					   GenSecCmpCompanyTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext());
				for (int j = 0; j < aGenCmpRows.length; j++) {
					// Switches the effective company by its code. printFailure prints that code in
					// the first CSV column.
					ctx.getSecurityContext().setEffCmpUsingCode(aGenCmpRows[j].getCompanyCode());
					testScripts(asOperations);
				}
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
				// Exits with code 0 in every case, even after an exception.
				System.exit(0);
			}
		} else {
			System.out.println("TestAllScripts: Database Schema not in step with WPC version");
		}
	}

	/**
	 * Prints a success line for the given script.
	 */
	protected static void printSuccess(String sScriptPath, String sMsg)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		System.out.println("+++ SUCCESS [" + ctx.getSecurityContext().getEffCmpCode() + "]" + "[" + sMsg + "]" + "[" + sScriptPath + "]");
	}
	
	/**
	 * Prints a CSV failure line for the given script, including the line where the operation is used.
	 */
	protected static void printFailure(String sScriptPath, String sMsg, String sErrMsg, String sScript)
	{
		String sLine = "";
		if (!sScript.equals(""))
		{
			// extract the line with the error.  if that statement is longer than one line, we cannot get it.
			int index = sScript.indexOf(sErrMsg + "(");
			if (index == -1)
				index = sScript.indexOf(sErrMsg + " ");
			if (index != -1)
			{
				int endIndex = sScript.indexOf("\n", index);
				// With no newline after the match, the rest of the script from the match onward is
				// taken.
				if (endIndex == -1)
					sLine = sScript.substring(index);
				else
				{
					// Cuts the script just before the newline that ends the match's line, then
					// keeps the text after the previous newline, giving the line that holds the
					// match.
					String subScript = sScript.substring(0,  endIndex-1);
					int startIndex =  subScript.lastIndexOf("\n");
					sLine = subScript.substring(startIndex+1);
				}
			}
		}
		String delimiter = ",";
		String sLogLine = AustinContext.getCurrentContext().getSecurityContext().getEffCmpCode() + delimiter + sMsg + delimiter + sScriptPath + delimiter + buildCSVString(sErrMsg) + delimiter + buildCSVString(sLine);
		System.out.println(sLogLine);
	}

	/**
	 * Builds a string that conforms to CSV formatting.
	 */
	public static String buildCSVString(String text) {
		StringBuffer sb = new StringBuffer();

		// Fields with no comma, line break or quote are returned unchanged. Otherwise the field is
		// wrapped in quotes with inner quotes doubled, so a"b,c becomes "a""b,c".
		if (text.indexOf(",")  < 0 &&
			text.indexOf("\n") < 0 &&
			text.indexOf("\r") < 0 &&
			text.indexOf("\"") < 0)
			return text;

		sb.append("\"");
		sb.append(StringUtils.replaceString(text, "\"", "\"\""));
		sb.append("\"");

		return sb.toString();
	}
	
	/**
	 * Prints usage and exits with the given return code.
	 */
	public static void printUsage(int nReturnCode)
	{
		// The parameter is written as -list_operations=path and parsed by
		// TestUtils.parseInputParameters.
		System.out.println("Usage:\n-list_operations=list_of_operations_to_check\n--help");
		System.exit(nReturnCode);
	}
}
