/*
 * Brings the object-action privileges of existing roles up to date: every role with -all=yes, or
 * the roles of one company chosen with -cmp_code. Each role is checked with the security context.
 * An admin role gets every object action inserted once without an object group and once for each
 * object group mapped to it. For any other role, main reads back its current object-type actions
 * for each mapped group and passes them to the update call. All changes share one transaction that
 * commits after the last role or rolls back on any exception.
 */
package com.ibm.ccd.common.migration.to42;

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
 * $Id: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/migration/to42/UpdatePrivs.java#1 $
 * $Name:  $
 * 
 */

public class UpdatePrivs   {

    //Copyright Notice.
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    //RCS information.
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/migration/to42/UpdatePrivs.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    /**
     * Prints the argument form and ends the JVM at once with status 0, so no caller continues past
     * this call.
     */
    public static void printUsage()  {
        System.out.println("Usage: UpdateAdminPrivs [-all=yes | -cmp_code=aaa]");
        System.exit(0);
    }

    public static void main(String[] args)  {

        AustinContext ctx = AustinContext.getCurrentContext();
        // Starts in company 1 so the security calls below run in that company's context before any
        // role is read.
        ctx.getSecurityContext().setCompanyId(1);
        // Every change below joins this one transaction; nothing is saved until the commit after
        // the loop.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

        try {

            HashMap hmParameters = TestUtils.parseInputParameters(args);

            GenSecRolRole[] roles = new GenSecRolRole[]{};

            // Only the exact value yes selects all roles; any other value, or no -all argument,
            // falls through to the single-company branch.
            if ( (hmParameters.containsKey("all")) && StringUtils.checkString((String)hmParameters.get("all"), "").equals("yes") ) {
                roles = ctx.getSecurityContext().getAllRoles();
            }
            else {
                String sCompanyCode = StringUtils.checkString( (String)hmParameters.get("cmp_code"), null );
                if (sCompanyCode == null)  printUsage();

                ctx.getSecurityContext().setCompanyId(1);
                // System.exit halts the JVM without running the finally block, so an unknown code
                // ends with status 1 and with neither commit nor cleanUp.
                if (!ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode)) {
                    System.err.println("--- Unknown company code <"+sCompanyCode+">");
                    System.exit(1);
                }
                // Roles are read for the company id that the context reports after the switch
                // above.
                roles = GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),ctx.getCompanyId());
            }

            for (int i=0; i < roles.length; i++) {
                int role_id = roles[i].getRoleId();
                int cmp_id = roles[i].getCompanyId();
                String role_name = roles[i].getRoleName();
                GenSecCmpCompany cmp = GenSecCmpCompanyTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),cmp_id);
                String cmp_name = cmp.getCompanyName();
                
                // The admin test picks the branch for each role. A non-admin role with no mapped
                // object groups gets no change at all.
                boolean isAdminRole = ctx.getSecurityContext().isAdminRole(role_id);
                if (isAdminRole) {
                    System.err.println("updating admin privs for admin role: "+role_name+", company: "+cmp_name);
                    // Example: an admin role mapped to groups 7 and 9 receives three bulk inserts:
                    // this one, then one for group 7 and one for group 9.
                    ctx.getSecurityContext().insertAllObjectActionsForRole(cmp_id, role_id);
                    GenSecOrmObjectGroupRoleMap[] orms = GenSecOrmObjectGroupRoleMapTable.getByRole(ThreadResource.getResourceForCurrentThread().getDBContext(),cmp_id, role_id);
                    for (int j=0; j < orms.length; j++) {
                        int object_group_id = orms[j].getObjectGroupId();
                        ctx.getSecurityContext().insertAllObjectActionsForRole(cmp_id, role_id, object_group_id);
                    }
                }
                else {
                    System.err.println("updating screen privs for role: "+role_name+", company: "+cmp_name);
                    GenSecOrmObjectGroupRoleMap[] orms = GenSecOrmObjectGroupRoleMapTable.getByRole(ThreadResource.getResourceForCurrentThread().getDBContext(),cmp_id, role_id);
                    for (int j=0; j < orms.length; j++) {
                        int object_group_id = orms[j].getObjectGroupId();
                        // The actions are read for this role and group and handed back through the
                        // update call, one group at a time.
                        GenSecOacObjectAction[] oacs = ctx.getSecurityContext().getObjectTypeActionsForRole(role_id, object_group_id);
                        ctx.getSecurityContext().updateObjectActionsForRole(cmp_id, role_id, oacs, object_group_id);
                    }
                }
                
            }

            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch (Exception e)  {
            // Any failure undoes every change made so far, across all roles.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            e.printStackTrace();
        }
        finally {
            // cleanUp and exit run whether the transaction committed or rolled back, so the
            // process ends with status 0 in both cases.
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            System.exit(0);
        }
        System.exit(0);
    }
}
