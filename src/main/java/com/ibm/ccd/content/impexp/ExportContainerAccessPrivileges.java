/*
 * Reads every container access privilege and writes a script that rebuilds each one. For each
 * record the script looks up the container by name, creates a CtgAccessPrv for the role name,
 * calls setAccessPrv once per attribute group, and then saves. main parses the options, sets the
 * effective company from its code, creates the output directory and opens the shared static
 * writer. Only after that does it call exportContainerAccessPrivelege once per privilege. Only
 * catalogs and category trees are written; other container types are reported and skipped.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.common.CtgAccessPrv;
import com.ibm.ccd.element.common.AttrGroupHolder;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This utility generates a script that sets all role access
 * privileges on containers
 */

public class ExportContainerAccessPrivileges
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static String m_scriptFullPath;
	/**
	 * Shared by main and the per-privilege method; it is assigned in main's try block before the
	 * first export call and closed in the finally block.
	 */
	private static AustinWriter m_scriptFileWriter;

	public static void printUsage()
	{
		System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportContainerAccessPrivileges \n" +
			"--company_code=yyy\n" +
			"--output_file_path=zzz\n" +
			"--help");
	}

	public static void main(String[] args)
		throws AustinException
	{
		// parse the input arguments
		HashMap hmParameters = TestUtils.parseInputParameters(args);

		// gather the values
		String companyCode = StringUtils.checkString((String)hmParameters.get("company_code"), "");
		m_scriptFullPath = StringUtils.checkString((String)hmParameters.get("output_file_path"), "");
		// Without an output path there is nowhere to write, so the program prints usage and exits
		// before touching the context.
		if (StringUtils.isEmpty(m_scriptFullPath))
		{
			System.err.println("FAILED output file path not specified");
			printUsage();
			System.exit(0);
		}

		// initialize the context
		AustinContext ctx = AustinContext.getInitializedContext("trigo",
			"trigo_root");

		// set the value for the context before performing initialization
		if (ctx.getSecurityContext().setEffCmpUsingCode(companyCode) == false)
		{
			System.err.println("FAILED Unknown company code <" + companyCode + ">");
			System.exit(0);
		}

		// ensure enclosing directory exists
		String dir = StringUtils.getParentPath(m_scriptFullPath);
		// A bare file name has no parent part, so directory creation is skipped and the file lands
		// in the working directory.
		if (StringUtils.isEmpty(dir) == false)
		{
			File parentDir = new File(dir);
			parentDir.mkdirs();
		}

		int exitStatus = 0;

		try
		{
			// access the file
			m_scriptFileWriter = new AustinWriter(m_scriptFullPath);

			Collection caps = CtgAccessPrv.getAll();
			Iterator i = caps.iterator();
			while (i.hasNext())
			{
				CtgAccessPrv cap = (CtgAccessPrv) i.next();
				// Each privilege's failures are caught inside this call, so one bad record does
				// not stop the loop; only errors from opening the writer or fetching the
				// privileges reach the catch below.
				exportContainerAccessPrivelege(cap);
			}

			exitStatus = 1;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			exitStatus = 0;
		}
		finally
		{
			// The writer is null if its constructor threw, so flush and close run only when it was
			// opened.
			if (m_scriptFileWriter != null)
			{
				m_scriptFileWriter.flush();
				m_scriptFileWriter.close();
			}
		}

		System.out.println("Export of access privileges completed");
		System.exit(exitStatus);
	}

	/**
	 * Appends one block of script statements for a single privilege, looking up the role by id to
	 * write its name rather than the id.
	 */
	private static void exportContainerAccessPrivelege(CtgAccessPrv cap)
	{
		// Starts as the role id so the failure message still identifies the record if the role
		// lookup throws before the richer handle is built.
		String handle = "Role id [" + cap.getRoleId() + "]";

		try
		{
			GenSecRolRole rol =
				GenSecRolRoleTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), cap.getRoleId());

			// define a handle for this role and container
			handle = "Role [" + rol.getRoleName() + "] Container [" + cap.getContainer().getName() + "]";

			// define container
			if (cap.getContainer().getContainerType() == ContainerTypeEnum.CATALOG_ENUM)
			{
				// Names are written between double quotes, with quotes and backslashes in the
				// name escaped.
				m_scriptFileWriter.write("\ncontainer = getCtgByName(\"" + ExportColAreas.quoteEsc(cap.getContainer().getName()) + "\");");
			}
			else if (cap.getContainer().getContainerType() == ContainerTypeEnum.CATEGORY_TREE_ENUM)
			{
				m_scriptFileWriter.write("\ncontainer = getCategoryTreeByName(\"" + ExportColAreas.quoteEsc(cap.getContainer().getName()) + "\");");
			}
			else
			{
				// The container's type code is logged, and returning here writes no statements for
				// that privilege.
				System.err.println(cap.getContainer().getContainerType().db + " skipped.");
				return;
			}

			// The role is written by its escaped name, so the script resolves it by name where it
			// runs.
			m_scriptFileWriter.write("\n cap = new CtgAccessPrv(container, \"" + ExportColAreas.quoteEsc(rol.getRoleName()) + "\"); ");

			// define the new CAP privileges
			Iterator i = cap.getHmAttrGroupHolder().entrySet().iterator();
			// Each entry yields one setAccessPrv line; an empty map still produces the constructor
			// and save lines, so the saved privilege has no attribute groups.
			while (i.hasNext())
			{
				Map.Entry entry = (Map.Entry) i.next();
				AttrGroupHolder holder = (AttrGroupHolder) entry.getValue();
				// The attribute group id is resolved to its name through the current context's
				// catalog manager, and the viewable flag is written as a quoted string.
				m_scriptFileWriter.write("\n cap.setAccessPrv(\"" + AustinContext.getCurrentContext().getCatalogMgr().getAttrGroupById(holder.getAttrGroupId()).getName() + "\", \"" + holder.getViewable() + "\"); ");
			}


			// set access privileges on the container
			m_scriptFileWriter.write("\n cap.saveCtgAccessPrv(); ");

			System.out.println(handle + " exported");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.err.println("FAILED to export " + handle);
		}
	}

}
