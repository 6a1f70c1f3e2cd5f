/*
 * Rewrites the advanced selection documents of every company so that each '.' in their content
 * becomes '@'. main loads all company rows and, for each one, switches the effective company by
 * its code and calls migrate. migrate lists the documents under selections/advanced/, reads each
 * one, and saves new content only when a '.' is present. Both methods use the thread's current
 * context, so each company switch has to happen before migrate runs.
 */
package com.ibm.ccd.common.migration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.IOException;

/**
 * Convert dynamic selections so . are replaced with @
 */
public class DynamicSelectionMigrationForCategoryTree
{
    public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

    static final String selectionDocDir = "selections/advanced/";

    /**
     * Constructor
     */
    public DynamicSelectionMigrationForCategoryTree()
    {
    }


    /**
     * migrate selections for the current company.
     * 
     * @throws com.ibm.ccd.common.error.AustinException
     */
    public static void migrate() throws AustinException
    {

        // setup context
        AustinContext ctx = AustinContext.getCurrentContext();


        // Paths come back for the whole subtree; an empty result skips both the count message and
        // the loop.
        String[] asScriptPaths = ctx.getDocStoreMgr().getSubTree(selectionDocDir);
        if (asScriptPaths.length > 0)
        {
            System.out.println("number of selections:[" + asScriptPaths.length + "] found for company id: " + ctx.getCompanyId());
        }

        // for each selection
        for (int i = 0; i < asScriptPaths.length; i++)
        {
            // Errors are caught per document, so a selection that fails to load or save is printed
            // and the loop moves on to the next path.
            try
            {
                // get idoc selection and get the content
                IDoc doc = ctx.getDocStoreMgr().get(asScriptPaths[i]);
                String sScript = doc.getContent();

                // if selection uses . then we will replace with @
                if (sScript.indexOf(".") >= 0)
                {
                    System.out.println("selection:[" + asScriptPaths[i] + "]");
                    // The content is printed before replacement, which leaves a record of each
                    // original selection in the output.
                    System.out.println("\n +++++ \n" + sScript + "\n----- \n\n");

                    // Only documents containing a dot reach this point, so those without one are
                    // never rewritten.
                    String newScript = StringUtils.replaceString(sScript,".","@");

                    // save off revised script
                    doc.setContent(newScript);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }


    /**
     * main method
     * 
     * @param argv
     * 
     * @throws AustinException
     * @throws IOException
     */
    public static void main(String[] argv) throws AustinException,IOException 
    {
        // Create the Migration object
        new DynamicSelectionMigrationForCategoryTree();

        AustinContext ctx = AustinContext.getCurrentContext();

        // get all companies
        GenSecCmpCompany[] aGenCmpRows = GenSecCmpCompanyTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext());

        System.err.println("=============================================================");
        System.err.println(" Migrating Advanced Selections");
        System.err.println("=============================================================");

        try
        {
            // The company id is set once before the loop; each pass then changes only the
            // effective company.
            ctx.getSecurityContext().setCompanyId(1);

            //
            // for each company setup up and run migration
            //
            for (int j = 0; j < aGenCmpRows.length; j++)
            {
                ctx.getSecurityContext().setEffCmpUsingCode(aGenCmpRows[j].getCompanyCode());

                migrate();
            }
        }
        catch (Exception e)
        {
            // A failure outside migrate's own per-document catch ends the loop, so the companies
            // after it are skipped, and the program still exits normally below.
            e.printStackTrace(System.out);
        }


        // done, exit program
        System.exit(0);
    }

}
