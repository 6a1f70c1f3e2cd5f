/*
 * Grants three Selection object actions (edit rule, delete and list) to roles. It does this either
 * for every role from getAllRoles or for the roles of one company named by cmp_code. Each role
 * gets the actions on the security context's default object group and again on every object group
 * mapped to that role. All inserts share one transaction on the thread's database context. The
 * transaction is committed after the last role or rolled back on any exception, then the context
 * is cleaned up and the process exits.
 */
package com.ibm.ccd.common.migration.to33;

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

import java.util.HashMap;

/**
 * This class inserts the selection privs for the roles of all companies
 * or of a single company.
 *
 */

public class AddSelPrivs {

	/**
	 * Constructor.
	 */
	public AddSelPrivs() {
	}

	/**
	 * Exiting here means main never continues with a missing company code.
	 */
	public static void printUsage() {
		System.out.println("Usage: AddSelPrivs [-all=yes | -cmp_code=aaa]");
		System.exit(0);
	}

	/**
	 * The default object group id comes from the current security context, whichever company it is
	 * set to, and not from cmp_id.
	 */
	public static void insertPrivsForRole(int role_id, int cmp_id) throws AustinException {
		// insert privs for default object group
		AustinContext econtext = AustinContext.getCurrentContext();
		int default_obg_id = econtext.getSecurityContext().getDefaultObjectGroupId();
		
		insertPrivsForRole(role_id, cmp_id, default_obg_id);
	}

	/**
	 * An exception from any of the three inserts goes up to main's catch, which rolls back every
	 * insert made so far.
	 */
	public static void insertPrivsForRole(int role_id, int cmp_id, int object_group_id) throws AustinException {
		AustinContext econtext = AustinContext.getCurrentContext();
		
		econtext.getSecurityContext().insertObjectActionForRole(cmp_id, role_id, ObjectActionInfo.Selection__edit_rule, object_group_id);
		econtext.getSecurityContext().insertObjectActionForRole(cmp_id, role_id, ObjectActionInfo.Selection__delete, object_group_id);
		econtext.getSecurityContext().insertObjectActionForRole(cmp_id, role_id, ObjectActionInfo.Selection__list, object_group_id);
	}

	public static void main(String args[]) {
		AustinContext currentContext = AustinContext.getCurrentContext();
		currentContext.getSecurityContext().setCompanyId(1);

		GenSecRolRole roles[];
		// The transaction is opened before any insert, so the commit and rollback below cover the
		// whole run.
		ThreadResource.getResourceForCurrentThread().getDBContext()
				.useTransaction();

		try {
			HashMap hmParameters = TestUtils.parseInputParameters(args);

			roles = new GenSecRolRole[0];

			// Only the value "yes" picks all roles. Any other value for -all falls through to the
			// cmp_code branch.
			if (hmParameters.containsKey("all")
					&& StringUtils.checkString((String)hmParameters.get("all"), "")
							.equals("yes")) {

				// get all roles
				roles = currentContext.getSecurityContext().getAllRoles();
			} else {
				String sCompanyCode = StringUtils.checkString((String)hmParameters
						.get("cmp_code"), null);

				if (sCompanyCode == null) {
					printUsage();
				}

				// validate the company code
				currentContext.getSecurityContext().setCompanyId(1);
				// An unknown code makes setEffCmpUsingCode return false, and the process exits
				// with status 1.
				if (!currentContext.getSecurityContext().setEffCmpUsingCode(sCompanyCode)) {
					System.err.println("--- Unknown company code <" + sCompanyCode + ">");
					System.exit(1);
				}

				// The company id is read from the context after the effective company switch, so
				// it selects the named company's roles.
				roles = GenSecRolRoleTable.getByCompany(
						ThreadResource.getResourceForCurrentThread()
								.getDBContext(), currentContext.getCompanyId());
			}

			for (int i = 0; i < roles.length; i++) {
				int role_id = roles[i].getRoleId();
				// The company id comes from the role row itself, so in "all" mode each role is
				// granted under its own company.
				int cmp_id = roles[i].getCompanyId();
				String role_name = roles[i].getRoleName();
				// The company row is fetched only to print its name.
				GenSecCmpCompany cmp = GenSecCmpCompanyTable.getById(ThreadResource
						.getResourceForCurrentThread().getDBContext(), cmp_id);
				String cmp_name = cmp.getCompanyName();
				System.err.println("inserting selection privs for role: "
						+ role_name + ", company: " + cmp_name);

				insertPrivsForRole(role_id, cmp_id);

				// Example: a role mapped to two object groups gets 3 inserts for the default group
				// plus 3 for each mapped group, 9 calls in all.
				GenSecOrmObjectGroupRoleMap orms[] = GenSecOrmObjectGroupRoleMapTable
						.getByRole(ThreadResource
								.getResourceForCurrentThread().getDBContext(),
								cmp_id, role_id);
				for (int j = 0; j < orms.length; j++) {
					int object_group_id = orms[j].getObjectGroupId();
					insertPrivsForRole(role_id, cmp_id, object_group_id);
				}
			}
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		} catch (Exception e) {
			// Rollback undoes the work for every role already processed, not just the failing one.
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			e.printStackTrace();
		} finally {
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.cleanUp();
			// The exit in finally uses status 0, even after a rollback.
			System.exit(0);
		}
		System.exit(0);
	}

	/****************************************************************************
	 * Properties
	 ****************************************************************************/

	// CVS id string
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/migration/to33/AddSelPrivs.java#1 $";

	// CVS tag
	private static final String cvsTagName = "$Name:  $";

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
}
