/*
 * Grants object actions to security roles through the security context, either to every role in
 * the role table or to one role picked by company code and role name. For each role the context is
 * first switched to the role's company, then every object action is inserted and admin access
 * removed. The single-role path keeps admin access only with isAdmin=yes. Exit code 1 marks only
 * an unknown company code or role name.
 */
package com.ibm.ccd.common.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

public class UpdateRoleObjectActions {
  public static final String copyright = "Licensed Material - Property of IBM"
      + " , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved."
      + " US Government Users Restricted Rights - Use, duplication or disclosure"
      + " restricted by GSA ADP Schedule Contract with IBM Corp.";

  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/security/UpdateRoleObjectActions.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  /**
   * Exits with status 0 right after printing, so missing cmp_code or rolename ends the run before
   * any database call and still reports success.
   */
  public static void printUsage() {
    System.out
        .println("Usage: UpdateRoleObjectActions [-all=yes "
            + "| -cmp_code=aaa -rolename=bbb [-isAdmin=yes] ]");
    System.exit(0);
  }

  /**
   * Inserts the object actions for every role, or for one role given by
   * company code and role name.
   * 
   * @param args
   *          command-line parameters
   */
  public static void main(String[] args) {

    // Parse input parameters
    HashMap<String, String> hmParameters = TestUtils.parseInputParameters(args);

    AustinContext ctx = AustinContext.getCurrentContext();
    String sCompanyCode, sRoleName;
    String sIsAdmin;
    boolean bIsAdmin;
    GenSecRolRole role;
    int iRoleId;
    boolean bChanged = false;

    if (hmParameters.containsKey("all")
        && StringUtils.checkString(hmParameters.get("all"), "").equals("yes")) {
      try {
        // These markers use print without a newline, so they run together with the following
        // output.
        System.out.print("before getting roles");
        GenSecRolRole[] roles = GenSecRolRoleTable.getAll(ThreadResource
            .getResourceForCurrentThread().getDBContext());
        System.out.print("after getting roles");
        for (int i = 0; i < roles.length; i++) {
          // The effective company is switched first because the company id passed to both calls
          // below is read back from the context after this switch.
          ctx.getSecurityContext().setEffCmpId(roles[i].getCompanyId());
          iRoleId = roles[i].getRoleId();
          sRoleName = roles[i].getRoleName();
          System.out.print("inserting object actions for role <" + sRoleName
              + ">...");
          ctx.getSecurityContext().insertAllObjectActionsForRole(
              ctx.getCompanyId(), iRoleId);
          // Removal comes after the insert, so each role ends with the inserted actions minus
          // admin access. This path has no isAdmin option, so no role keeps admin access here.
          ctx.getSecurityContext().removeObjectActionForRole(
              ctx.getCompanyId(), iRoleId, ObjectActionInfo.Admin__access);
          System.out.println("done");
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      sCompanyCode = StringUtils.checkString(hmParameters.get("cmp_code"),
          null);
      sRoleName = StringUtils.checkString(hmParameters.get("rolename"), null);
      sIsAdmin = StringUtils.checkString(hmParameters.get("isAdmin"), null);
      // Only the exact value "yes" marks an admin role. A missing key or any other value, such as
      // "true", leaves bIsAdmin false.
      bIsAdmin = (sIsAdmin != null) && (sIsAdmin.equals("yes"));

      if ((sCompanyCode == null) || (sRoleName == null))
        printUsage();

      try {
        // Start from company 1, then switch the effective company to the one
        // given by its code.
        ctx.getSecurityContext().setCompanyId(1);
        bChanged = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
        if (!bChanged) {
          System.err.println("--- Unknown company code <" + sCompanyCode + ">");
          System.exit(1);
        }

        // Retrieve the role object using the given role name and company ID
        role = GenSecRolRoleTable.getByRoleName(ThreadResource
            .getResourceForCurrentThread().getDBContext(), sRoleName, ctx
            .getCompanyId());
        // The exit inside the try ends the process, so role is never read when the lookup found
        // nothing.
        if (role == null) {
          System.out.println("--- Unknown role <" + sRoleName + ">");
          System.exit(1);
        }
        iRoleId = role.getRoleId();
        System.out.print("inserting object actions for role <" + sRoleName
            + ">...");

        // Insert all object actions for the role
        ctx.getSecurityContext().insertAllObjectActionsForRole(
            ctx.getCompanyId(), iRoleId);
        // Remove admin access unless the role was flagged as admin
        if (!bIsAdmin)
          ctx.getSecurityContext().removeObjectActionForRole(
              ctx.getCompanyId(), iRoleId, ObjectActionInfo.Admin__access);
        System.out.println("done");

      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // This exit is reached both after success and after any caught exception, so status 0 does not
    // by itself mean the roles were updated.
    System.exit(0);
  }
}
