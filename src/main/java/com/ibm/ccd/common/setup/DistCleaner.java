/*
 * Command-line tool that deletes a company's distribution data. main parses name=value arguments,
 * resolves the company code to an effective company id, and then deletes that company's rows from
 * the distribution, distribution list and distribution group tables, in that order. All three
 * deletes share one transaction on the current thread's database context. They are committed
 * together, rolled back together on any exception, and cleaned up in the finally block.
 */
package com.ibm.ccd.common.setup;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenDisDglDistributionListTable;
import com.ibm.ccd.common.gendb.GenDisDgpDistributionGroupTable;
import com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

/**
 * Deletes the distributions, distribution lists and distribution groups of a company.
 *
 */
public class DistCleaner
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/setup/DistCleaner.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	// =============================================================
	//	 Public Methods
	// =============================================================

	/**
	 * Creates the DistCleaner program
	 */
	public DistCleaner()
	{
	}

	/**
	 * Main. Parses the input parameters then cleans up the distribution data of the company.
	 */
	public static void main(String[] argv)
	{
		AustinContext actx = AustinContext.getCurrentContext();

		// No arguments or a lone --help prints the usage and exits with status 0.
		if (argv.length == 0 || (argv.length == 1 && "--help".equals(argv[0])))
		{
			printUsage(0);
		}

		int nExitCode = 0;
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		try
		{
// -----------------------------------
// Parse input parameters
// -----------------------------------
			HashMap hmParameters = TestUtils.parseInputParameters(argv);
			// A missing company_code falls back to a fixed default code through
			// StringUtils.checkString.
			String sCompanyCode = StringUtils.checkString((String) hmParameters.get("company_code"), "trigo");

// -----------------------------------
// Set the company
// -----------------------------------
			actx.getSecurityContext().setCompanyId(1);
			// An unknown code gives exit code 1 and deletes nothing, though the transaction is
			// still committed below.
			boolean bSucc = actx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
			if (!bSucc)
			{
				System.err.println("--- Unknown company code <" + sCompanyCode + ">");
				nExitCode = 1;
			}
			else
			{
				// The id comes from the effective company just set, not from the id 1 set before
				// the lookup.
				int sCmpId = actx.getSecurityContext().getEffCmpId();
				System.out.println("Cleaning up dst for " + sCompanyCode);
				GenDisDstMktDistributionTable.delByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), sCmpId);
				System.out.println("Cleaning up dgl for " + sCompanyCode);
				GenDisDglDistributionListTable.delByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), sCmpId);
				System.out.println("Cleaning up dgp for " + sCompanyCode);
				GenDisDgpDistributionGroupTable.delByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), sCmpId);
			}
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		}
		catch (Exception e)
		{
			// An exception in any of the deletes rolls back the shared transaction, undoing the
			// deletes already made in it.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			e.printStackTrace();
			nExitCode = 1;
		}
		finally
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}

		// Status is 1 after an unknown company code or an exception, else 0.
		System.exit(nExitCode);
	}

	/**
	 * Prints the execution usage and exits.
	 * @param nReturnCode the return code
	 */
	public static void printUsage(int nReturnCode)
	{
		// Ends the JVM with the given code after printing, so control never returns to the caller.
		System.out.println("Usage:\n\t-company_code=aaa\n--help");
		System.exit(nReturnCode);
	}
}
