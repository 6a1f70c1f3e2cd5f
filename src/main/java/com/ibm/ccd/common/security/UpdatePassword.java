/*
 * Resets the stored password of user accounts through the security context, either for every user
 * row or for one user picked by company code and username. Arguments are parsed into a
 * name-to-value map. The all=yes flag selects the bulk path; otherwise cmp_code, username and
 * password are all required. Each reset runs only after the context's company is switched to the
 * user's company, and the run ends with exit code 1 on an unknown company, unknown user or bulk
 * failure.
 */
package com.ibm.ccd.common.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

public class UpdatePassword {
  public static final String copyright = "Licensed Material - Property of IBM"
      + " , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved."
      + " US Government Users Restricted Rights - Use, duplication or disclosure"
      + " restricted by GSA ADP Schedule Contract with IBM Corp.";

  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/security/UpdatePassword.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  /**
   * Exits with status 0 right after printing, so a call with missing parameters ends before any
   * database work and still reports success to the shell.
   */
  public static void printUsage() {
    System.out
        .println("Usage: UpdatePassword [-all=yes | -cmp_code=aaa -username=bbb"
            + " -password=ccc]");
    System.exit(0);
  }

  /**
   * Re-encrypts the password of every user, or of one user given by company
   * code and username.
   * 
   * @param args
   *          command-line parameters
   */
  public static void main(String[] args) {

    // Parse input parameters
    HashMap<String, String> hmParameters = TestUtils.parseInputParameters(args);

    AustinContext ctx = AustinContext.getCurrentContext();
    String sCompanyCode, sUserName;
    String sPassword;
    int iUserId;
    boolean bChanged = false;

    // The bulk path runs only when the all key exists and its value is exactly "yes". Any other
    // value, such as -all=no, falls through to the single-user path, which then needs the other
    // three parameters.
    if (hmParameters.containsKey("all")
        && StringUtils.checkString(hmParameters.get("all"), "").equals("yes")) {
      try {
        GenSecScuUser[] users = GenSecScuUserTable.getAll(ThreadResource
            .getResourceForCurrentThread().getDBContext());
        for (int i = 0; i < users.length; i++) {
          // The company is set before the reset so that the call acts within that user's company.
          // The password passed on is the one just read from the same row.
          ctx.getSecurityContext().setCompanyId(users[i].getCompanyId());
          iUserId = users[i].getUserId();
          sUserName = users[i].getUsername();
          sPassword = users[i].getPassword();
          System.out.print("encrypting password for user <" + sUserName
              + ">...");
          ctx.getSecurityContext().resetPasswordForUser(iUserId, sPassword);
          System.out.println("done");
        }
      } catch (Exception e) {
        e.printStackTrace();
        System.exit(1);
      }
    } else {
      sCompanyCode = StringUtils.checkString(hmParameters.get("cmp_code"),
          null);
      sUserName = StringUtils.checkString(hmParameters.get("username"), null);
      sPassword = StringUtils.checkString(hmParameters.get("password"), null);

      // A missing key yields null from the map, and printUsage never returns, so the code below
      // has all three values.
      if ((sCompanyCode == null) || (sUserName == null) || (sPassword == null))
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

        // Retrieve the user object using the given username and company ID
        GenSecScuUser user = GenSecScuUserTable.getByUserCompany(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            sUserName, ctx.getCompanyId());
        // System.exit inside the try ends the process here, so user is never dereferenced when
        // null.
        if (user == null) {
          System.out.println("--- Unknown user <" + sUserName + ">");
          System.exit(1);
        }
        iUserId = user.getUserId();
        System.out.print("encrypting password for user <" + sUserName + ">...");
        ctx.getSecurityContext().resetPasswordForUser(iUserId, sPassword);
        System.out.println("done");

      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // In single-user mode exceptions are only printed, so the tool still exits with status 0 after a failed update.
    System.exit(0);
  }
}
