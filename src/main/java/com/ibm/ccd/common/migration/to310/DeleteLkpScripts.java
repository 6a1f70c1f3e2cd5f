/*
 * Deletes every doc store path under the lkp import scripts directory after switching to the
 * company named by -cmp_code, all inside one database transaction opened before the arguments are
 * read. Success commits; any exception rolls back and prints the stack trace, and the finally
 * block cleans up the database context before the process exits.
 */
package com.ibm.ccd.common.migration.to310;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

/**
 * Deletes the lkp import scripts of one company from the doc store.
 *
 */
public class DeleteLkpScripts
{
	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	public DeleteLkpScripts()
	{

	}

	public static void printUsage()
	{
		System.out.println("Usage: DeleteLkpScripts -cmp_code=aaa");
		System.exit(0);
	}

	public static void main(String[] args)
	{
		// The context starts as company id 1 with a transaction open, so the commit or rollback
		// below covers every delete in the run.
		AustinContext ctx =  AustinContext.getCurrentContext();
		ctx.getSecurityContext().setCompanyId(1);			
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();			

		try 
		{
			HashMap hmParameters = TestUtils.parseInputParameters(args);

			// determine company
			String sCompanyCode = StringUtils.checkString((String) hmParameters.get("cmp_code"), null);
			// printUsage calls System.exit(0), so a missing code stops the process here and never
			// reaches the company lookup.
			if (sCompanyCode == null) printUsage();
			ctx.getSecurityContext().setCompanyId(1);
			// The subtree listed below is read after this switch of effective company; an unknown
			// code ends the process with status 1 before anything is deleted.
			if (!ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode))
			{
				System.err.println("--- Unknown company code <"+sCompanyCode+">");
				System.exit(1);
			}

		    // All paths are listed once up front and then deleted one at a time; an exception
		    // partway through the loop jumps to the catch, which rolls back the database
		    // transaction.
		    String[] paths = ctx.getDocStoreMgr().getSubTree(DirectoriesEnum.LKP_IMPORT_SCRIPTS_DIR_ENUM.str);
		    System.out.println("Found " + paths.length + " lkp scripts for company " + sCompanyCode);
		    for (int i=0; i<paths.length; i++)
		    {
		        System.out.println("deleting:" + paths[i]);
		    	ctx.getDocStoreMgr().delete(paths[i]);
		    }
	    
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();			

		}		
		catch (Exception e) 
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();			
			e.printStackTrace();
		}
		finally
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();			
		}

		// done.
		System.exit(0);
	}
}
