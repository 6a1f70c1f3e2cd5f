/*
 * Rewrites role privileges inside one database transaction, working on either every role in the
 * database (-all=yes) or the roles of one company (-cmp_code). Admin roles receive every object
 * action at role level and again for each object group mapped to the role. Other roles have their
 * current object type actions read and written back, once for each mapped object group. A single
 * commit follows the whole loop; any exception rolls everything back, and the finally block cleans
 * up and exits with status 0.
 */
package com.ibm.ccd.common.migration.to310;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMapTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

/**
 * Updates the privileges of existing roles: admin roles get all object actions,
 * the other roles get their object actions refreshed per object group.
 * this can be run for one company, or for all.
 * 
 */
public class UpdateAdminPrivs
{
	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/migration/to310/UpdateAdminPrivs.java#1 $";
	
	private static final String cvsTagName = "$Name:  $";
	
	public UpdateAdminPrivs()
	{

	}

	public static void printUsage()
	{
		System.out.println("Usage: UpdateAdminPrivs [-all=yes | -cmp_code=aaa]");
		System.exit(0);
	}

	public static void main(String[] args)
	{
		AustinContext ctx =  AustinContext.getCurrentContext();
		ctx.getSecurityContext().setCompanyId(1);			
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();			

		try 
		{
			HashMap hmParameters = TestUtils.parseInputParameters(args);

			// Both branches below replace this empty array, so the loop only runs over roles the
			// chosen branch returns.
			GenSecRolRole[] roles = new GenSecRolRole[0];
			
			// -all counts only when its value is exactly "yes"; any other value falls through to
			// the per-company branch, which then requires -cmp_code.
			if (hmParameters.containsKey("all") &&
					StringUtils.checkString((String)hmParameters.get("all"), "").equals("yes"))
			{
				// GET ALL ROLES IN DB
				
				roles = ctx.getSecurityContext().getAllRoles();
			}
			else
			{
				// determine company
				String sCompanyCode = StringUtils.checkString((String) hmParameters.get("cmp_code"), null);
				// printUsage exits with status 0, so a missing code never reaches the company
				// lookup.
				if (sCompanyCode == null) printUsage();
				ctx.getSecurityContext().setCompanyId(1);
				// The role lookup below reads ctx.getCompanyId() after this switch; an unknown
				// code exits with status 1.
				if (!ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode))
				{
					System.err.println("--- Unknown company code <"+sCompanyCode+">");
					System.exit(1);
				}
				
				// GET ROLES IN CMP
				
				roles = GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());				
			}

			for (int i=0; i<roles.length; i++)
			{
				int role_id = roles[i].getRoleId();
				// The company id is taken from the role itself rather than from the context, so
				// roles collected by the all-roles branch are each handled in their own company.
				int cmp_id = roles[i].getCompanyId();
				String role_name = roles[i].getRoleName();
				
				// The company record is fetched only to put its name in the log lines.
				GenSecCmpCompany cmp = GenSecCmpCompanyTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id);
				String cmp_name = cmp.getCompanyName();
								
				if (ctx.getSecurityContext().isAdminRole(role_id))
				{
					// for admin role, set up everything
				
					System.err.println("updating admin privs for " + "admin role: " + role_name + ", company: " + cmp_name);					
					
					// a. all object actions for the role
					ctx.getSecurityContext().insertAllObjectActionsForRole(cmp_id, role_id);
					
					// b. all object actions for each object group of the role
					GenSecOrmObjectGroupRoleMap[] orms = GenSecOrmObjectGroupRoleMapTable.getByRole(
							ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id, role_id);				
					// A role mapped to object groups 3 and 7 gets insertAllObjectActionsForRole
					// three times: once without a group, then once each for 3 and 7.
					for (int j=0; j<orms.length; j++)
					{
						int object_group_id = orms[j].getObjectGroupId();						
						ctx.getSecurityContext().insertAllObjectActionsForRole(cmp_id, role_id, object_group_id);
					}
				}
				else
				{
					System.err.println("updating screen privs for " + "role: " + role_name + ", company: " + cmp_name);
					
					// refresh the role's object actions for each of its object groups
					
					GenSecOrmObjectGroupRoleMap[] orms = GenSecOrmObjectGroupRoleMapTable.getByRole(
							ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id, role_id);				
					for (int j=0; j<orms.length; j++)
					{
						int object_group_id = orms[j].getObjectGroupId();
						// The actions read for this role and group are passed straight back to
						// updateObjectActionsForRole for the same role and group.
						GenSecOacObjectAction[] oacs = ctx.getSecurityContext().getObjectTypeActionsForRole(role_id, object_group_id);
						ctx.getSecurityContext().updateObjectActionsForRole(cmp_id, role_id, oacs, object_group_id);
					}
				}
				
			}

			// The only commit comes after every role, so a failure on any role also rolls back the
			// changes already made for the roles before it.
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
			// This exit runs after cleanUp on success and after rollback alike, so the process
			// reports status 0 either way and the exit after the finally block is never reached.
			System.exit(0);
		}

		// done.
		System.exit(0);
	}
}
