/*
 * Re-applies security privileges to roles inside one database transaction, acting as company 1 by
 * default. Roles come either from the company given by the cmp_code argument or from everything
 * the security context returns. Admin roles are granted all object actions, both overall and for
 * each object group mapped to them; other roles have the actions they already hold for each mapped
 * group read back and written again. All role updates commit together at the end, and any
 * exception rolls the whole run back.
 */
package com.ibm.ccd.common.migration.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMapTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

public class UpdatePrivs {
    public UpdatePrivs() {}

    /**
     * Prints the usage line and ends the JVM with status 0.
     */
    public static void printUsage() {
        System.out.println("Usage: UpdatePrivs [--cmp_code=aaa]");
        System.exit(0);
    }

    public static void main(String[] args) {
        AustinContext ctx = AustinContext.getCurrentContext();
        ctx.getSecurityContext().setCompanyId(1);

        // The transaction is opened before any reads or writes so that the single commit or
        // rollback below covers every role.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        int exitStatus = 0;

        try {
            HashMap hmParameters = TestUtils.parseInputParameters(args);
            String sCompanyCode;
            GenSecRolRole[] roles;

            // Parameters are read from arguments of the form --cmp_code=aaa; without that key
            // every role is processed.
            if ((sCompanyCode = (String) hmParameters.get("cmp_code")) != null) {
                ctx.getSecurityContext().setCompanyId(1);
                if (!ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode)) {
                    System.err.println("--- Unknown company code <" + sCompanyCode + ">");
                    // System.exit does not return, so the commit, rollback and cleanUp below are
                    // not reached on this path.
                    System.exit(1);
                }
                // Roles are loaded for the company the context holds after the code lookup.
                roles = GenSecRolRoleTable
                        .getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                ctx.getCompanyId());
            } else
                roles = ctx.getSecurityContext().getAllRoles();

            for (int i = 0; i < roles.length; i++) {
                int role_id = roles[i].getRoleId();
                // The company id comes from each role rather than from the context, so when all
                // roles are processed each one is updated under its own company.
                int cmp_id = roles[i].getCompanyId();
                String role_name = roles[i].getRoleName();

                GenSecCmpCompany cmp = GenSecCmpCompanyTable
                        .getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                cmp_id);
                String cmp_name = cmp.getCompanyName();

                // Admin roles get every object action; other roles only have their current actions
                // re-applied.
                if (ctx.getSecurityContext().isAdminRole(role_id)) {
                    System.err.println(
                            "updating admin privs for admin role: " + role_name + ", company: "
                                    + cmp_name);

                    // Grants all object actions for the role before the per-group grants in the
                    // loop below.
                    ctx.getSecurityContext().insertAllObjectActionsForRole(cmp_id, role_id);

                    GenSecOrmObjectGroupRoleMap[] orms = GenSecOrmObjectGroupRoleMapTable
                            .getByRole(
                                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                                    cmp_id, role_id);

                    for (int j = 0; j < orms.length; j++) {
                        int object_group_id = orms[j].getObjectGroupId();

                        ctx.getSecurityContext().insertAllObjectActionsForRole(cmp_id, role_id,
                                object_group_id);
                    }
                } else {
                    System.err.println(
                            "updating screen privs for role: " + role_name + ", company: "
                                    + cmp_name);

                    GenSecOrmObjectGroupRoleMap[] orms = GenSecOrmObjectGroupRoleMapTable
                            .getByRole(
                                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                                    cmp_id, role_id);

                    for (int j = 0; j < orms.length; j++) {
                        int object_group_id = orms[j].getObjectGroupId();

                        // Reads the actions the role currently has for this object group, which
                        // are then written back unchanged in kind.
                        GenSecOacObjectAction[] oacs = ctx.getSecurityContext()
                                .getObjectTypeActionsForRole(role_id, object_group_id);

                        ctx.getSecurityContext().updateObjectActionsForRole(cmp_id, role_id, oacs,
                                object_group_id);
                    }
                }
            }

            // Committing once after the loop means a failure on any role undoes the changes
            // already made for earlier roles.
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        } catch (Exception e) {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();

            e.printStackTrace();
            // Carried into the finally block, which uses it as the process exit status.
            exitStatus = 1;
        } finally {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            // Exiting here means the exit after the try block is never reached, and the exit
            // status is 1 after a rollback.
            System.exit(exitStatus);
        }

        System.exit(0);
    }

    public static final String copyright = "Licensed Material - Property of Acme "
            + ", 5724-I68. Copyright Acme Corp. "
            + "2000, 2007" + " - All Rights Reserved. US Government Users "
            + "Restricted Rights - Use, duplication or disclosure restricted "
            + "by GSA ADP Schedule Contract with Acme Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/migration/util/UpdatePrivs.java#1 $";

    private static final String cvsTagName = "$Name:  $";
}
