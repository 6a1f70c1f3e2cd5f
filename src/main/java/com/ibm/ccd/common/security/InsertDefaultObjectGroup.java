/*
 * Command-line tool that inserts the default object group, labelled "Default Access Control
 * Group", for every company or for one company chosen by code. main turns the arguments into a
 * parameter map. With -all=yes it loads every company record and, for each one, sets the effective
 * company on the shared security context before inserting the group. Otherwise it resolves
 * -cmp_code to an effective company, reads that company's record and inserts the group for its id.
 */
package com.ibm.ccd.common.security;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ObjectGroupEnum;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.util.HashMap;

/**
 * A utility class to insert the default Object Group 
 */
public class InsertDefaultObjectGroup {

    /**
     * copyright.
     */
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/security/InsertDefaultObjectGroup.java#1 $";
    private static final String cvsTagName   = "$Name:  $";

    /**
     * Constructor.
     */
    public InsertDefaultObjectGroup() 
    {
    }

    /**
     * prints the usage info and exits.
     */
    public static void printUsage()
    {
        // Exits with status 0, so a run that is missing its company code ends as a normal exit.
        System.out.println("Usage: InsertDefaultObjectGroup [-all=yes | -cmp_code=aaa");
        System.exit(0);
    }
    
    /**
     * This method is the main entry into InsertDefaultObjectGroup.
     * 
     * @param args - contains startup parameters.
     */
    public static void main( String[] args )
    {
        HashMap hmParameters = TestUtils.parseInputParameters(args);
        
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // Only the exact value "yes" selects all-company mode; any other value of -all, or no -all
        // at all, falls through to the single-company branch, which needs -cmp_code.
        if (hmParameters.containsKey("all") &&
           (StringUtils.checkString((String)hmParameters.get("all"), "").equals("yes")) ) 
        {
            try
            {                
                // The try wraps the whole loop, so one failing insert stops the run and the
                // companies after it get no group.
                GenSecCmpCompany[] all = GenSecCmpCompanyTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext());
                for ( int i=0; i<all.length; i++ )
                {
                    /*
                     * set the current company
                     */
                    ctx.getSecurityContext().setEffCmpId(all[i].getCompanyId());
                    // The effective company was switched just above, so the security context
                    // matches the company being processed when insertObjectGroup runs.
                    int iCmpId = all[i].getCompanyId();
                    String sCmpName = all[i].getCompanyName();
                    
                    System.out.print("inserting default object group for company <" + sCmpName + ">...");
                    
                    ctx.getSecurityContext().insertObjectGroup(ObjectGroupEnum.DEFAULT_ENUM.db,
                                                            "Default Access Control Group",
                                                            iCmpId);
                    System.out.println("done");
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }                  
        }
        else
        {
            String sCompanyCode = StringUtils.checkString((String)hmParameters.get("cmp_code"), null);
            
            // printUsage calls System.exit, so a null code never reaches the lookup below.
            if ( sCompanyCode == null )
            {
                printUsage();
            }
            
            try
            {
                // set a bogus Id to begin with so the check for unknown company works
                ctx.getSecurityContext().setCompanyId(1);
                // A false result means the code matched no company; the process then ends with
                // status 1 before anything is inserted.
                if ( !ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode) )
                {
                    System.err.println("--- Unknown company code <" + sCompanyCode + ">");
                    System.exit(1);
                }
                
                // get the company record
                GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(ThreadResource.getResourceForCurrentThread().getDBContext(), sCompanyCode);
                
                // If getByCode returns null, the insert still runs, with id -1 and an empty name
                // in the progress message.
                int iCmpId = -1;
                String sCmpName = "";
                
                if ( cmp != null )
                {
                    iCmpId = cmp.getCompanyId();
                    sCmpName = cmp.getCompanyName();
                }
                System.out.print("inserting default object group for company <" + sCmpName + ">...");
                ctx.getSecurityContext().insertObjectGroup(ObjectGroupEnum.DEFAULT_ENUM.db,
                                                            "Default Access Control Group",
                                                            iCmpId);
                System.out.println("done");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }    
        // Status 0 is returned even when an exception was caught and printed in either branch.
        System.exit(0);
    }
}
