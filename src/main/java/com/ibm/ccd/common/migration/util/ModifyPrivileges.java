/*
 * Grants and revokes privileges for every role of one company, run from the command line. main
 * reads the --cmp_code, --grant and --revoke arguments and switches the security context to that
 * company. It resolves the privilege names to ids with getPrivIds, then visits each role and each
 * object group mapped to it, inserting every grant id and then removing every revoke id. All
 * changes share one transaction, which commits at the end or rolls back on any exception.
 */
package com.ibm.ccd.common.migration.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMapTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Title:        ModifyPrivilegesMigrationScript
 * Description:  Script to add/remove privileges from all roles of the given company
 *
 */

public class ModifyPrivileges
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static void printUsage() {
        System.out.println("Usage: ModifyPrivileges --cmp_code=code  [--grant=priv1,priv2,priv3,...] [--revoke=priv1,priv2,priv3,...]");
        // Exits with status 0, so main never continues without a company code.
        System.exit(0); 
    }

    public static void main(String [] args) {
        // Initiating a dummy context
        AustinContext ctx = AustinContext.getCurrentContext();
        ctx.getSecurityContext().setCompanyId(1);
        // Opens one transaction so the inserts and removals across all roles commit or roll back
        // together.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        try {
            HashMap hmParameters = TestUtils.parseInputParameters( args );
            // An absent cmp_code yields null, which leads to the usage message.
            String sCompanyCode = StringUtils.checkString((String)hmParameters.get("cmp_code"), null);

            if(sCompanyCode == null) {
                printUsage();
            }

            // Get the company context
            ctx.getSecurityContext().setCompanyId(1);
            // An unknown code makes this return false; System.exit then ends the JVM at once, so
            // neither commit, rollback nor the finally block runs.
            if( !ctx.getSecurityContext().setEffCmpUsingCode( sCompanyCode )) {
                System.err.println("--- Unknown company code <" + sCompanyCode + ">");
                System.exit(1);
            }

            // Defaults to an empty string so getPrivIds never receives null.
            String grantPrivs = StringUtils.checkString((String)hmParameters.get("grant"), "");
            // Both id lists are resolved before any role is touched, so an invalid privilege name
            // stops the run before anything changes.
            List grantIds = getPrivIds(grantPrivs);

            String revokePrivs = StringUtils.checkString((String)hmParameters.get("revoke"), "");
            List revokeIds = getPrivIds(revokePrivs);

            // Get all roles of this company
            GenSecRolRole [] roles = GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
            
            for(int i = 0; i < roles.length; i++) {
                int role_id = roles[i].getRoleId();
                int cmp_id = roles[i].getCompanyId();
                // Uses the role's own company id and role id to fetch its object group mappings.
                GenSecOrmObjectGroupRoleMap [] orms = GenSecOrmObjectGroupRoleMapTable.getByRole(ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id, role_id);
                
                for(int j = 0; j < orms.length; j++) {
                    int object_group_id = orms[j].getObjectGroupId();
                    
                    // Grant privileges
                    for (Iterator it = grantIds.iterator(); it.hasNext(); ) {
                        Integer privId = (Integer) it.next();
                        // Grants run before revokes for each object group, so a privilege named in
                        // both lists is inserted and then removed.
                        ctx.getSecurityContext().insertObjectActionForRole(cmp_id, role_id, privId.intValue(), object_group_id);
                    }

                    // Revoke privileges
                    for (Iterator it = revokeIds.iterator(); it.hasNext(); ) {
                        Integer privId = (Integer) it.next();
                        ctx.getSecurityContext().removeObjectActionForRole(cmp_id, role_id, privId.intValue(), object_group_id);
                    }
                }
            }
            
            // Commits only after every role and object group has been processed.
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        } catch (Exception e) {
            // Undoes every change made in this run; the trace is printed and the process still
            // exits with status 0.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            e.printStackTrace();            
        } finally {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
        }
        System.exit(0);
    }

    /**
     * Get the OAC_ID from the db which matches the provided list of privs
     * 
     * @return List - a list of IDs (Integer) of OAC items to be granted or revoked
     * @param privs String - a comma delimited PRIV list to get the IDs of
     */
    private static List getPrivIds(String privs)
    throws com.ibm.ccd.common.error.AustinException
    {
        // Splits the comma list, so "--grant=a,b" gives two names that are looked up in order and
        // yield two ids.
        List privList = DelimitedStringTools.delimStringToStringArrayList(privs, ",");
        List privIds = new ArrayList();
        for (Iterator it = privList.iterator(); it.hasNext(); ) {
            String privName = (String) it.next();
            // Quotes are doubled so the name stays a single SQL literal
            IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery("select oac_id from oac where oac_name = '" + privName.replace("'", "''") + "'");
        
            // Returns the oac_id of each row whose name matches.
            int [] res = (int[])q.execute(Int1DProcessor.inst());
            if (res.length == 0) {
                System.err.println("Invalid Privilege: " + privName);
                // A name with no match ends the JVM with status 1, and the finally cleanup does
                // not run.
                System.exit(1);
            } else {
                // Only the first match is kept if several rows share the name.
                privIds.add(new Integer(res[0]));
            }
        }
        return privIds;    
    }
}
