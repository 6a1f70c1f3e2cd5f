package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;

import java.io.IOException;

/**
 * Utility class that dumps SQL statements to populate
 * the catalog catalog map table (TCTG_CGM_CATALOG_CATALOG_MAP)
 * for each set of master/linked catalogs found on the
 * current system. The SQL statements are simply printed
 * to System.out - you can then redirect System.out to a 
 * file to capture them. Review them and verify that they
 * make sense before running. 
 * 
 */
public class LinkedCatalogsMigration
{
    public static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/migration/LinkedCatalogsMigration.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    public LinkedCatalogsMigration()
    {
    }

    /**
     * Migrate a company (company must have already been
     * created in GEN_SEC_CMP table)
     */
    public void migrate() throws AustinException, IOException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // Each row is one master catalog: column 0 is its catalog id and column 1 is the
        // CAA_VALUE, used below as the id of its linked catalog.
        String query = "\n SELECT CAA_CATALOG_ID, CAA_VALUE, CAA_VERSION_ID \n" + " FROM CAA \n"
                + " WHERE CAA_NAME = 'MASTER_CATALOG_ID' \n" + " AND CAA_COMPANY_ID = " + ctx.getCompanyId() + "\n"
                + " AND CAA_NEXT_VERSION_ID = 999999999";

        String[][] result = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);

        // An empty or null result only logs to stderr, keeping stdout to INSERT statements.
        if (result != null && result.length >= 1)
        {
            for (int i = 0; i < result.length; i++)
            {
                /** Get Linked Spec Id for Primary/Secondary Catalog * */
                query = "\n SELECT CAA_VALUE \n" + " FROM CAA \n" + " WHERE CAA_NAME = 'SPEC_ID' \n"
                        + " AND CAA_CATALOG_ID = " + result[i][0] + "\n" + " AND CAA_COMPANY_ID = "
                        + ctx.getCompanyId() + "\n" + " AND CAA_NEXT_VERSION_ID = 999999999";
                String[][] secondQuery = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);
                if (secondQuery == null || secondQuery.length == 0)
                {
                    System.err.println("No SPEC_ID found for catalog " + result[i][0] + ", skipping it");
                    continue;
                }

                /**
                 * Get Attribute Id for related attribute for which the
                 * Linked Primary/Secondary Catalog is associated. (This info is needed
                 * for the master catalog to get the linked attr id) *
                 */
                query = "\n SELECT SPA_VALUE \n" + " FROM SPA \n" + " WHERE SPA_NAME = 'LINKED_ATTRIBUTE_ID' \n"
                        + " AND SPA_SPEC_ID = " + secondQuery[0][0] + "\n" + " AND SPA_COMPANY_ID = "
                        + ctx.getCompanyId() + "\n" + " AND SPA_NEXT_VERSION_ID = 999999999";
                // The LINKED_ATTRIBUTE_ID comes from the master catalog's spec, so this must run
                // before secondQuery is overwritten below.
                String[][] thirdQuery = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);

                /** Get Linked Spec Id for Primary/Secondary Catalog ** */
                query = "\n SELECT CAA_VALUE \n" + " FROM CAA \n" + " WHERE CAA_NAME = 'SPEC_ID' \n"
                        + " AND CAA_CATALOG_ID = " + result[i][1] + "\n" + " AND CAA_COMPANY_ID = "
                        + ctx.getCompanyId() + "\n" + " AND CAA_NEXT_VERSION_ID = 999999999";
                // Reuses secondQuery, now for the spec of the linked catalog in result[i][1]
                // rather than the master in result[i][0]. Only the first row of each lookup is
                // used, and a master catalog with any lookup that finds no row is skipped.
                secondQuery = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);
                if (secondQuery == null || secondQuery.length == 0)
                {
                    System.err.println("No SPEC_ID found for linked catalog " + result[i][1] + ", skipping master catalog " + result[i][0]);
                    continue;
                }

                /**
                 * Get attribute id of PRIMARY_KEY attribute from the linked spec
                 * (This info is needed for the linked catalog's primary key attr id) *
                 */
                query = "\n SELECT SPA_VALUE \n" + " FROM SPA \n" + " WHERE SPA_NAME = 'PRIMARY_KEY' \n"
                        + " AND SPA_SPEC_ID = " + secondQuery[0][0] + "\n" + " AND SPA_COMPANY_ID = "
                        + ctx.getCompanyId() + "\n" + " AND SPA_NEXT_VERSION_ID = 999999999";
                String[][] fourthQuery = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query);
                if (thirdQuery == null || thirdQuery.length == 0 || fourthQuery == null || fourthQuery.length == 0)
                {
                    System.err.println("No LINKED_ATTRIBUTE_ID or PRIMARY_KEY found for master catalog " + result[i][0] + ", skipping it");
                    continue;
                }

                // Column order is company, master catalog id, linked attribute id from the
                // master's spec, linked catalog id, the linked spec's primary key attribute id,
                // then 0 and 999999999. For example, master 12 linked to 34 prints "INSERT ...
                // VALUES (<company>, 12, <attr>, 34, <pk>, 0, 999999999);".
                String str = "INSERT INTO TCTG_CGM_CATALOG_CATALOG_MAP" + " VALUES (" + ctx.getCompanyId() + ", "
                        + result[i][0] + ", " + thirdQuery[0][0] + ", " + result[i][1] + ", " + fourthQuery[0][0]
                        + ", 0" + ", 999999999);";
                // Statements go to stdout so they can be redirected to a file and reviewed.
                // Progress and error text go to stderr.
                System.out.println(str);
            }
        }
        else
        {
            System.err.println("No Catalogs found with an attribute name 'MASTER_CATALOG_ID' for "
                    + ctx.getCompanyId());
        }
    }

    public static void main(String[] argv) throws AustinException, IOException
    {
        LinkedCatalogsMigration lcm = new LinkedCatalogsMigration();
        AustinContext ctx = AustinContext.getCurrentContext();

        // Loads every company row once, so every company on the system is migrated in one run.
        GenSecCmpCompany[] aGenCmpRows = GenSecCmpCompanyTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext());

        // Any exception stops the remaining companies, and the stack trace goes to stderr.
        try
        {
            // Company 1 is set before the loop, and each pass then switches the effective company
            // by code. migrate() reads the company id from the same context.
            ctx.getSecurityContext().setCompanyId(1);
            for (int j = 0; j < aGenCmpRows.length; j++)
            {
                ctx.getSecurityContext().setEffCmpUsingCode(aGenCmpRows[j].getCompanyCode());
                System.err.println("=================================================");
                System.err.println("Migrating Linked Catalogs for " + aGenCmpRows[j].getCompanyCode());
                lcm.migrate();
                System.err.println("=================================================");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace(System.err);
        }
        // Exits with 0 even after an exception was caught.
        System.exit(0);
    }
}
