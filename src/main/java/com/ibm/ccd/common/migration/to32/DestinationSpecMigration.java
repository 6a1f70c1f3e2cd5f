/*
 * Re-saves every spec of the current company and compares each spec's node count before and after
 * the save. The main method walks all companies except the one coded "all", switches the effective
 * company to it, then calls migrate. The main method and migrate share the thread's AustinContext
 * and its database context. migrate reads the company id from that context, so the effective
 * company must be set before each call.
 */
package com.ibm.ccd.common.migration.to32;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import java.io.IOException;

/**
 * Writes every spec of each company back to the database and reports
 * whether its node count changed during the update.
 *
 */
public class DestinationSpecMigration {

	/**
	 * Constructor.
	 */
	public DestinationSpecMigration()
	{
	}
	
	public void migrate() throws AustinException, IOException {
		AustinContext ctx = AustinContext.getCurrentContext ();
		StringBuilder sbQuery = new StringBuilder ();
		sbQuery.append ("\n SELECT SPC_ID ");
		sbQuery.append ("\n FROM TCTG_SPC_SPECIFICATION ");
		// The company id is joined straight into the SQL text, and each result row holds the
		// SPC_ID in column 0.
		sbQuery.append ("\n WHERE SPC_COMPANY_ID = " + ctx.getCompanyId());

		String aspcRows[][] = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sbQuery.toString());

		// With a null or empty result nothing is written: the effective company code is printed to
		// stderr and the method returns.
		if (aspcRows == null || aspcRows.length < 1)
		{
			System.err.println("No Specs found for " + AustinContext.getCurrentContext().getSecurityContext().getEffCmpCode());
			return;
		}

		for (int i = 0; i < aspcRows.length; i++)
		{
			// The try sits inside the loop, so a spec that fails to load or save only prints its
			// stack trace and the next spec is still handled.
			try
			{
				IMutableSpec spc = ctx.getCatalogMgr().getMutableSpecById(Checks.checkSpecId(aspcRows[i][0]));
				int oldNodeCount = spc.getNodeCount();
				// 2 selects the update mode of toDB
				int ret = spc.toDB(DatabaseActionEnum.UPDATE);
				int newNodeCount = spc.getNodeCount();
				// If toDB changed the node count, an ERROR line gives both counts. Otherwise the
				// value toDB returned is printed as the number of updated rows.
				if (newNodeCount != oldNodeCount)
				{
					System.out.println("########## ERROR: " +spc.getName()+ " no. of nodes before update ["+ oldNodeCount + "]  after update: [" + newNodeCount + "] ");
				}
				else
					System.out.println(ret + " rows successfully updated for " + spc.getName());					
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	public static void main(String argv[]) throws AustinException, IOException {
		DestinationSpecMigration dsm = new DestinationSpecMigration();
		AustinContext econtext = AustinContext.getInitializedContext("trigo",
				"Admin");

		GenSecCmpCompany aGenCmpRows[] = GenSecCmpCompanyTable.getAll(ThreadResource
				.getResourceForCurrentThread().getDBContext());

		try {
			// Company id 1 is set once before the loop, and the effective company is then switched
			// by code for each row.
			econtext.getSecurityContext().setCompanyId(1);
			for (int j = 0; j < aGenCmpRows.length; j++) {
				// The "all" row is skipped, and the code is matched ignoring case.
				if (!"all".equalsIgnoreCase(aGenCmpRows[j].getCompanyCode()))
				{
					econtext.getSecurityContext().setEffCmpUsingCode(
							aGenCmpRows[j].getCompanyCode());
					System.err.println("=================================================");
					System.err.println("Updating Specs for " + aGenCmpRows[j].getCompanyCode());
					System.err.println("=================================================");
					dsm.migrate();
				}
			}
		} catch (Exception e) {
			// The try wraps the whole loop, so an exception that escapes migrate stops the
			// remaining companies. The process still exits with status 0.
			e.printStackTrace(System.err);
		}
		System.exit(0);
	}

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
}
