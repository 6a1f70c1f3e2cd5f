/*
 * Grants the CollaborationArea__list object action to existing roles: every role with -all=yes, or
 * the roles of one company chosen with -cmp_code. main runs all the work in one database
 * transaction. For each role it inserts the action once for the security context's default object
 * group, then once more for every object group mapped to the role. Before each role's inserts,
 * main stores the role and company names in static fields so the insert log line names the current
 * role. The changes commit together at the end or roll back together on any exception.
 */
package com.ibm.ccd.common.migration.to42;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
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
 * $Id: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/migration/to42/AddWflPrivs.java#1 $
 * $Name:  $
 * 
 */

public class AddWflPrivs   {

    //Copyright Notice.
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    //RCS information.
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/migration/to42/AddWflPrivs.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    
    // Role and company currently being processed, used only for log output.
    private static String m_roleName, m_cmpName;


    /**
     * Prints the argument form and ends the JVM at once with status 0, so no caller continues past
     * this call.
     */
    public static void printUsage()  {
        System.out.println("Usage: AddWflPrivs [-all=yes | -cmp_code=aaa]");
        System.exit(0);
    }
    

    /**
     * Looks up the default object group id in the current security context and passes it to the
     * three-argument overload, so the action lands in the default group.
     */
    public static void insertPrivsForRole(int role_id, int cmp_id) throws Exception {
        AustinContext ctx = AustinContext.getCurrentContext();
        int default_obg_id = ctx.getSecurityContext().getDefaultObjectGroupId();
        insertPrivsForRole(role_id, cmp_id, default_obg_id);
    }
    
    /**
     * m_roleName and m_cmpName are read only for the log line and hold whatever main last stored.
     * The insert itself depends only on the three ids.
     */
    public static void insertPrivsForRole(int role_id, int cmp_id, int object_group_id) throws Exception {

        System.err.println("inserting priv: CollaborationArea__list, for role: "+m_roleName+", company: "+m_cmpName);
        
        AustinContext ctx = AustinContext.getCurrentContext();
        ctx.getSecurityContext().insertObjectActionForRole(cmp_id, role_id, ObjectActionInfo.CollaborationArea__list, object_group_id);
    }
    
    
    public static void main(String[] args)  {

        AustinContext ctx = AustinContext.getCurrentContext();
        // Starts in company 1 so the security calls below run in that company's context before any
        // role is read.
        ctx.getSecurityContext().setCompanyId(1);
        // Every insert below joins this one transaction; nothing is saved until the commit after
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
                // printUsage exits the JVM, so a missing company code never reaches the lookup
                // below.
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
                // The company row is fetched only to get its name for the log output.
                GenSecCmpCompany cmp = GenSecCmpCompanyTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),cmp_id);
                String cmp_name = cmp.getCompanyName();
                
                m_roleName = role_name;
                m_cmpName = cmp_name;
                
                System.err.println("\ninserting ctg privs for role: "+role_name+", company: "+cmp_name);
                insertPrivsForRole(role_id, cmp_id);
                
                // Example: a role mapped to object groups 7 and 9 gets three inserts, one for the
                // default group and one each for 7 and 9.
                GenSecOrmObjectGroupRoleMap[] orms = GenSecOrmObjectGroupRoleMapTable.getByRole(ThreadResource.getResourceForCurrentThread().getDBContext(),cmp_id, role_id);
                for (int j=0; j < orms.length; j++) {
                    int object_group_id = orms[j].getObjectGroupId();
                    insertPrivsForRole(role_id, cmp_id, object_group_id);
                }
                
            }

            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch (Exception e)  {
            // Any failure undoes every insert made so far, across all roles.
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
