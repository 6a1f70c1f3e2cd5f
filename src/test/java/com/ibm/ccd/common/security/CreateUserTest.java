package com.ibm.ccd.common.security;

import static org.junit.Assert.assertEquals;

import java.security.Permission;

import org.junit.Test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.testsupport.TestDatabase;

/**
 * CreateUser run as on the command line, from the system company's root user, gives the new user
 * of the test company the roles named by -roles.
 */
public class CreateUserTest
{
    @Test
    public void theNewUserHasTheRolesGiven() throws Exception
    {
        // the system company and its root user, from which the tools start, are in the test database
        TestDatabase.adminContext();
        // main ends the JVM: its exit is turned into an exception here
        System.setSecurityManager(new SecurityManager()
        {
            public void checkPermission(Permission perm)
            {
            }

            public void checkExit(int status)
            {
                throw new SecurityException("exit " + status);
            }
        });
        try
        {
            try
            {
                CreateUser.main(new String[] { "-cmp_code=" + TestDatabase.COMPANY, "-username=clerk", "-firstname=Carl",
                    "-lastname=Clerk", "-email=clerk@localhost", "-roles=" + TestDatabase.ADMIN_ROLE, "-password=secret1" });
            }
            catch (SecurityException e)
            {
                assertEquals("exit 0", e.getMessage());
            }
            // a role the company lacks stops the tool, which ends with status 1
            try
            {
                CreateUser.main(new String[] { "-cmp_code=" + TestDatabase.COMPANY, "-username=clerk2", "-firstname=Cora",
                    "-lastname=Clerk", "-email=clerk2@localhost", "-roles=Buyers", "-password=secret2" });
            }
            catch (SecurityException e)
            {
                assertEquals("exit 1", e.getMessage());
            }
        }
        finally
        {
            System.setSecurityManager(null);
        }

        AustinContext admin = TestDatabase.adminContext();
        int userId = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), "clerk",
            TestDatabase.COMPANY_ID).getUserId();
        GenSecRolRole[] roles = admin.getSecurityContext().getRolesForUser(userId, TestDatabase.COMPANY_ID);
        assertEquals(1, roles.length);
        assertEquals(TestDatabase.ADMIN_ROLE, roles[0].getRoleName());
    }
}
