package com.ibm.ccd.common.migration.to310;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMapTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;

/**
 * Migration script to add docStore privs to existing roles.
 * 
 */
public class AddDocPrivs
{
	public static final String copyright = "Licensed Material - Property of Acme , "
			+ "5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/migration/to310/AddDocPrivs.java#1 $"; //$NON-NLS-1$

	private static final String cvsTagName = "$Name:  $"; //$NON-NLS-1$

	public AddDocPrivs()
	{
	}

	/**
	 * Prints out usage info and exits.
	 */
	public static void printUsage()
	{
		System.out.println("Usage: AddDocPrivs [-all=yes | -cmp_code=aaa]");
		System.exit(0);
	}

	/**
	 * Inserts docStore privs for specified role.
	 * 
	 * @param role_id
	 *            The role id.
	 * @param cmp_id
	 *            The company id to use.
	 * @throws AustinException
	 *             Thrown if there is a problem.
	 */
	public static void insertPrivsForRole(int role_id, int cmp_id)
			throws AustinException
	{
		/* Get the Austin Context */
		AustinContext ctx = AustinContext.getCurrentContext();
		// When no object group is given, the current security context's default object group is
		// used.
		int default_obg_id = ctx.getSecurityContext().getDefaultObjectGroupId();
		insertPrivsForRole(role_id, cmp_id, default_obg_id);
	}

	/**
	 * Inserts docStore privs for specified role and object group.
	 * 
	 * @param role_id
	 *            The role id.
	 * @param cmp_id
	 *            The company id to use.
	 * @param object_group_id
	 *            The object group id to use.
	 * @throws AustinException
	 *             Thrown if there is a problem.
	 */
	public static void insertPrivsForRole(int role_id, int cmp_id,
			int object_group_id) throws AustinException
	{
		/* Get the Austin Context */
		AustinContext ctx = AustinContext.getCurrentContext();
		// First add new "view" privilege
		ctx.getSecurityContext().insertObjectActionForRole(cmp_id, role_id,
				ObjectActionInfo.DocStore__view_files, object_group_id);
		// Failures in this block are swallowed, so a role still keeps the view privilege even if
		// adding delete fails.
		try
		{
			// now add the new "delete" privilege
			// for each old 'delete_files' privilege of the role
			String sql_stmt = "select prv_prv_name from prv, rpm where rpm_role_id = ? and prv_prv_id = rpm_prv_id and prv_prv_name = 'delete_files'";
			Connection conn = null;
			PreparedStatement stmt = null;
			ResultSet rs = null;
			conn = ThreadResource.getResourceForCurrentThread().getDBContext()
					.getConnection();
			stmt = conn.prepareStatement(sql_stmt);
			stmt.setInt(1, role_id);
			stmt.executeQuery();
			rs = stmt.getResultSet();
			if (rs != null)
			{
				java.sql.ResultSetMetaData rsmd = rs.getMetaData();
				rsmd.getColumnCount();
				boolean hasDelete = false;
				while (rs.next())
				{
					String prv_name = rs.getString(1);
					if (prv_name != null)
					{
						hasDelete = true;
						int oac_id = ObjectActionInfo.DocStore__delete_files;
						// Skips the insert when the constant is negative.
						if (oac_id >= 0)
							ctx.getSecurityContext().insertObjectActionForRole(
									cmp_id, role_id, oac_id);
					}
				}
				// Runs only when the role had a delete_files row, so the delete action for the
				// object group is added only for roles that had the old privilege.
				if (hasDelete)
					ctx.getSecurityContext().insertObjectActionForRole(cmp_id,
							role_id, ObjectActionInfo.DocStore__delete_files,
							object_group_id);
			}
		}
		catch (Exception e)
		{
			// errors while adding the "delete" privilege
			// are not treated as real errors
			// and are not reported.
		}
	}

	/**
	 * Main method.
	 * 
	 * @param args
	 *            The arguments taken from the command line.
	 */
	public static void main(String[] args)
	{
		/* Get the Austin Context */
		AustinContext ctx = AustinContext.getCurrentContext();
		// Company 1 is used as the starting context so that all roles, or the company lookup by
		// code, can be reached.
		ctx.getSecurityContext().setCompanyId(1);
		ThreadResource.getResourceForCurrentThread().getDBContext()
				.useTransaction();

		try
		{
			HashMap hmParameters = TestUtils.parseInputParameters(args);
			GenSecRolRole[] roles = new GenSecRolRole[]
			{};

			// Any value other than "yes" for -all falls through to the company-code path.
			if (hmParameters.containsKey("all")
					&& StringUtils.checkString(
							(String) hmParameters.get("all"), "").equals("yes"))
			{
				roles = ctx.getSecurityContext().getAllRoles();
			}
			else
			{
				String sCompanyCode = StringUtils.checkString(
						(String) hmParameters.get("cmp_code"), null);
				if (sCompanyCode == null)
				{
					// printUsage exits the JVM, so a missing company code never reaches the lookup
					// below.
					printUsage();
				}
				ctx.getSecurityContext().setCompanyId(1);
				/* Now set the effective company using the company code */
				if (!ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode))
				{
					System.err
							.println("--- Unknown company code <" + sCompanyCode + ">");
					// An unknown company code ends the run with status 1 before anything is
					// written.
					System.exit(1);
				}
				roles = GenSecRolRoleTable.getByCompany(
						ThreadResource.getResourceForCurrentThread().getDBContext(), ctx
								.getCompanyId());
			}
			for (int i = 0; i < roles.length; i++)
			{
				int role_id = roles[i].getRoleId();
				int cmp_id = roles[i].getCompanyId();
				String role_name = roles[i].getRoleName();
				GenSecCmpCompany cmp = GenSecCmpCompanyTable.getById(
						ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id);
				String cmp_name = cmp.getCompanyName();
				System.err.println("inserting doc privs for role: " + role_name
						+ ", company: " + cmp_name);
				// First the privileges are added for the default object group, then once more for
				// every object group mapped to the role.
				insertPrivsForRole(role_id, cmp_id);

				GenSecOrmObjectGroupRoleMap[] orms = GenSecOrmObjectGroupRoleMapTable
						.getByRole(ThreadResource.getResourceForCurrentThread()
								.getDBContext(), cmp_id, role_id);
				for (int j = 0; j < orms.length; j++)
				{
					int object_group_id = orms[j].getObjectGroupId();
					insertPrivsForRole(role_id, cmp_id, object_group_id);
				}
			}

			// Everything is done in one transaction, opened by useTransaction, so a failure for
			// any role rolls back the changes for all roles.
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
			// Exit status is 0 even after a rollback; only an unknown company code ends with 1.
			System.exit(0);
		}
		System.exit(0);
	}
}
