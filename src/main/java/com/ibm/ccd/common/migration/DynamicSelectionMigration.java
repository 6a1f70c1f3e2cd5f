package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.docstore.interfaces.IDoc;

/**
 * Convert dynamic selections from company specific to document store
 * IDoc documents.  Advanced selections are migrated using this tool.
 * They are read from TCTG_DSE_DYNAMIC_SELECTION and saved as IDocs.
 */
public class DynamicSelectionMigration
{
    public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

    static final String selectionDocDir = "selections/advanced/";

    /**
     * Constructor
     */
    public DynamicSelectionMigration()
    {
    }


    /**
     * main method
     * 
     * @param argv
     * 
     * @throws AustinException
     */
    public static void main(String[] argv) throws AustinException
    {
        // setup context
        AustinContext ctx = AustinContext.getInitializedContext("trigo", "Admin");

        System.err.println("=============================================================");
        System.err.println(" Migrating Advanced Selections");
        System.err.println("=============================================================");


        // check to see if TCTG_DSE_DYNAMIC_SELECTION required table exists, if it doesn't then
        // selections have already been migrated or they were never at work in the first place
        String sql =
          "SELECT COUNT(1)\n" +
            "   FROM SYSCAT.TABLES\n" +
            "  WHERE TYPE = 'T' AND TABNAME = 'TCTG_DSE_DYNAMIC_SELECTION'";

        // A null result or a zero count means the table is absent, so the run stops with status 0
        // before any update or rename is attempted.
        String[][] results = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sql);
        if (results == null || Integer.parseInt(results[0][0]) == 0)
        {
            System.err.println("Seems like selections are already migrated.\n\n");
            System.exit(0);
        }
        
        
        // replace single quotes with double quotes; this assumes double quotes were not used in the original selection
        sql =
          "\nUPDATE TCTG_DSE_DYNAMIC_SELECTION \n" +
          "   SET DSE_SELECTION_VALUE = REPLACE(DSE_SELECTION_VALUE, '''', '\"')";

        // This rewrites the stored rows in place, so the converted values are what the following
        // select reads and what ends up in each IDoc.
        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sql);


        // get all advanced selections from database
        sql =
          "\nSELECT SEL_COMPANY_ID, DSE_SELECTION_VALUE, SEL_SELECTION_NAME \n" +
          "  FROM TCTG_SEL_SELECTION, TCTG_DSE_DYNAMIC_SELECTION          \n" +
          " WHERE DSE_SELECTION_ID = SEL_SELECTION_ID                     ";

        // Rows are read before the rename below; after it, this table name no longer exists and a
        // rerun takes the early exit above.
        String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sql);


        // rename old table, it is no longer used
        sql = "RENAME TCTG_DSE_DYNAMIC_SELECTION TO DSE_MIGRATED";


        if (res.length == 0)
        {
            System.err.println("There are no selections to migrate");
        }

        // loop through each of the selections and make them an idoc
        for (int i = 0; i < res.length; i++)
        {
            int cmpId = Integer.parseInt(res[i][0]);
            String selection = res[i][1];
            String selectionName = res[i][2];
            String selectionPath = selectionDocDir + selectionName;
            // The effective company must be switched per row so each document is created in that
            // company's store; rows with an unknown id are reported and skipped.
            boolean bSucc = ctx.getSecurityContext().setEffCmpUsingId(cmpId);
            if (!bSucc)
            {
                System.err.println("--- Unknown company id <" + cmpId + ">");
            }
            else
            {
                // create Doc object and set the content to be the selection
                IDoc doc = ctx.getDocStoreMgr().create(selectionPath, false);
                // Document path is the selection name under selections/advanced/, so two
                // selections with the same name in one company write to the same path.
                doc.setContent(selection);
                System.out.println("Migrated " + selectionName);
            }
        }

        // The rename comes once every selection is a document, so a failure while creating them
        // leaves the table for a rerun, which migrates all selections again.
        ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sql);

        System.err.println("\n");
        // Exit status is 0 even when some company ids were unknown.
        System.exit(0);
    }

}
