/*
 * Exports the catalog selections of one company as two script files: one recreates each
 * selection's definition, the other refills static selections with their categories and items.
 * main reads the arguments, requires both output paths, initializes the context, sets the
 * effective company, opens both writers into static fields, then hands each selection of the
 * company to exportSelection. exportSelection appends to those shared writers, so they must be
 * open before it is called. Hidden selections are skipped. A failure on one selection is printed
 * and the loop moves on.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A helper utility for buyers to utilize to export selections being defined
 * using the ccd catalog apis.
 */
public class ExportSelections
{
    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. " +
        "Copyright IBM Corp. 2000, 2007 - " +
        "All Rights Reserved. US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA " +
        "ADP Schedule Contract with IBM Corp.";

    /**
     * Held in static fields so that main and exportSelection share them; main sets the writers
     * inside its try block before any selection is exported.
     */
    private static String m_scriptFullPath;
    private static String m_contentScriptFullPath;
    private static AustinWriter m_scriptFileWriter;
    private static AustinWriter m_contentScriptFileWriter;

    /**
     * Default constructor.
     */
    public ExportSelections()
    {
    }

    /**
     * Prints the usage for this command line utility.
     */
    public static void printUsage()
    {
        // Each option is given as --name=value; both output paths are required, and a missing
        // company code becomes an empty string.
        System.out.println("Usage: $JAVA_RT " +
                             "com.ibm.ccd.content.impexp.ExportSelections \n" +
                             "--company_code=yyy\n" +
                             "--output_file_path=zzz\n" +
                             "--content_output_file_path=zzz\n" +
                             "--help");
    } 

    /**
     * Command line entry point.
     *
     * @param args The command line arguments, as described by printUsage.
     */
    public static void main(String[] args)
    throws AustinException
    {
        HashMap hmParameters = TestUtils.parseInputParameters(args);
        // A missing company_code becomes an empty string here, so it reaches setEffCmpUsingCode
        // below rather than failing at this point.
        String companyCode = StringUtils.checkString(
            (String)hmParameters.get("company_code"), "");

        m_scriptFullPath = StringUtils.checkString(
            (String)hmParameters.get("output_file_path"), "");

        // This and every other failure path exits with status 0, while a completed export exits
        // with status 1.
        if (StringUtils.isEmpty(m_scriptFullPath))
        {
            System.err.println("FAILED output file path not specified");
            printUsage();
            System.exit(0);
        }

        // The content script path is checked only after the definition path, so if both are
        // missing only the first message is printed.
        m_contentScriptFullPath = StringUtils.checkString(
            (String)hmParameters.get("content_output_file_path"), "");

        if (StringUtils.isEmpty(m_contentScriptFullPath))
        {
            System.err.println(
                "FAILED content output file path not specified");
            printUsage();
            System.exit(0);
        }

        // Force the database context to be initialized
        AustinContext ctx = AustinContext.getInitializedContext(
            "trigo", "trigo_root");
    
        // Set effective company
        if (!ctx.getSecurityContext().setEffCmpUsingCode(companyCode))
        {
            System.err.println("FAILED Unknown company code <"
                               + companyCode + ">");
            System.exit(0);
        }

        // Before continuing, ensure that folder hierarchy for output path
        // exists.
        // Assumption: the file is meant to be created in an existing folder
        //             structure but the directory does not exist yet.
        String dir = StringUtils.getParentPath(m_scriptFullPath);
        // Only the parent folder of output_file_path is created; the content path's folder is not
        // created here.
        if (!StringUtils.isEmpty(dir))
        {
            File file = new File(dir);
            file.mkdirs();
        }

        try
        {
            // Both writers are opened before any selection is read, since exportSelection writes
            // to both.
            m_scriptFileWriter = new AustinWriter(m_scriptFullPath);
            m_contentScriptFileWriter = new AustinWriter(
                m_contentScriptFullPath);

            // Selection rows are read from the table for the effective company, and each id is
            // then resolved into a full ISelection through the catalog manager.
            GenCtgSelSelection[] genSels = 
                GenCtgSelSelectionTable.getByCompany(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    ctx.getCompanyId());

            for (int i = 0; i < genSels.length; i++)
            {
                ISelection sel = ctx.getCatalogMgr().getSelectionById(
                    genSels[i].getSelectionId());
                // exportSelection catches its own exceptions, so one failing selection does not
                // stop the loop.
                exportSelection(sel);
            }
        }
        catch (Exception e)
        {
            // System.exit does not return, so the finally block below does not run on this path.
            e.printStackTrace();
            System.exit(0);
        }
        finally
        {
            // Make sure the files are flushed and closed no matter what
            m_scriptFileWriter.flush();
            m_scriptFileWriter.close();

            // The content writer is flushed and closed only after the definition writer has been.
            m_contentScriptFileWriter.flush();
            m_contentScriptFileWriter.close();
        }

        System.out.println("Export of selections completed");
        // Status 1 marks success here, the reverse of the failure paths above.
        System.exit(1);
    } 


    /**
     * Write out the appropriate data to the script files for the
     * selection.
     *
     * @param sel The selection being exported.
     *
     */
    private static void exportSelection(ISelection sel)
    {
        // The current context is the one main initialized, with the effective company already set.
        AustinContext ctx = AustinContext.getCurrentContext();

        try
        {
            // The selection type is stored as a database name and mapped to the enum to choose a
            // branch.
            SelectionTypeEnum typeEnum = SelectionTypeEnum.getEnumFromDbName(
                sel.getType());

            // Only static and dynamic selections are supported at this time.
            if (typeEnum == SelectionTypeEnum.HIDDENSELECTION_ENUM)
            {
                // Do not support hidden selections at this time.
                return;
            }

            // Grab information needed to define the selection's security
            String objectGroupName = GenSecObgObjectGroupTable.getById(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                sel.getObjectGroupId()).getName();

            // The container is cast to ICatalog; its name is written only in the static branch.
            ICatalog ctg = (ICatalog)sel.getContainer();

            // Dynamic selections are written in the branch after this block, by their query; they
            // have no contents to write.
            if (typeEnum == SelectionTypeEnum.STATICSELECTION_ENUM)
            {
                // The catalog manager returns a Selection wrapper; the StaticSelection is the
                // selection it wraps.
                StaticSelection staticSel = (StaticSelection)sel.getSelection();

                // Grab the category IDs and item IDs
                MultiTypeList mtlCat = staticSel.getCategoryIds();
                // The MultiTypeList ids become int arrays so they can be passed to the catalog
                // manager's set lookups below.
                int[] catIds = mtlCat.toArrayInt();

                MultiTypeList mtlItm = staticSel.getItemIds();
                int[] itmIds = mtlItm.toArrayInt();

                ICategoryTree ctr = staticSel.getCategoryTree();

                m_scriptFileWriter.write(
                    "\n" +
                    "ctg = getCtgByName(\""+ ExportColAreas.quoteEsc(ctg.getName()) +"\"); " +
                         "\n" +
                    "ctr = getCategoryTreeByName(\"" + ExportColAreas.quoteEsc(ctr.getName()) +
                    "\"); " + "\n" +

                    "sel = new StaticSelection(ctg, \"" + ExportColAreas.quoteEsc(sel.getName()) +
                    "\"); " + "\n" +
                    "sel.setSelectionAccessControlGroupName(\"" +
                    ExportColAreas.quoteEsc(objectGroupName) + "\"); " + "\n" +
                    "sel.setSelectionHierarchy(ctr);" + "\n" +
                    "sel.saveSelection(); " + "\n" );

                // Build the content definition script
                m_contentScriptFileWriter.write("\n" +
                    "sel = getSelectionByName(\"" + ExportColAreas.quoteEsc(sel.getName()) +
                    "\"); " + "\n" +
                    "ctg = sel.getSelectionCatalog();" + "\n" +
                    "ctr = sel.getSelectionHierarchy();" +
                    "\n");

                // Categories are resolved within the selection's own hierarchy ctr.
                ICategorySet categorySet = ctx.getCatalogMgr().getCategorySet(
                    ctr, catIds);

                Iterator catIter = categorySet.getIterator();
                while (catIter.hasNext())
                {
                    ICategory cat = (ICategory)catIter.next();
                    // Only the first full path is exported. The same "~~~~~" string is written as
                    // the second argument of getCategoryByPath, so the script splits the path on
                    // the same separator that built it.
                    String path = (String)cat.getFullPaths(
                        "~~~~~", false).get(0);

                    m_contentScriptFileWriter.write(
                        "\nsel.addEntryToSelection(" +
                        "ctr.getCategoryByPath(\"" + ExportColAreas.quoteEsc(path) + "\", \"" +
                        "~~~~~" + "\"));");
                }

                IItemSet itemSet = ctx.getCatalogMgr().getItemSet(
                    ctg, itmIds, true);

                Iterator itmIter = itemSet.getIterator();
                while (itmIter.hasNext())
                {
                    IItem itm = (IItem)itmIter.next();
                    // Null entries from the item set are skipped, so those ids produce no line.
                    if (itm != null)
                    {
                        m_contentScriptFileWriter.write(
                            "\nsel.addEntryToSelection(" +
                            "ctg.getCtgItemByPrimaryKey(\"" +
                            ExportColAreas.quoteEsc(itm.getPrimaryKey()) + "\"));");
                    }
                }

                // Each static selection's content block ends with its own saveSelection call.
                m_contentScriptFileWriter.write("\n\nsel.saveSelection(); " +
                                              "\n");
            }
            else if (typeEnum == SelectionTypeEnum.DYNAMICSELECTION_ENUM)
            {
                // A dynamic selection is written with its name and escaped query string and has no
                // catalog, hierarchy or content lines; nothing is written to the content script in
                // this branch.
                m_scriptFileWriter.write(
                    "\n" +
                    "sel = new DynamicSelection(\"" + ExportColAreas.quoteEsc(sel.getName()) + "\", \"" +
                    ExportColAreas.quoteEsc(((DynamicSelection)sel.getSelection()).getQueryString()) +
                    "\"); " + "\n" +
                    "sel.setSelectionAccessControlGroupName(\"" +
                    ExportColAreas.quoteEsc(objectGroupName) + "\"); " + "\n" +
                    "sel.saveSelection(); " + "\n" );
            }

            // These blank lines are written for every selection that is not hidden, including a
            // type that matches neither branch.
            m_scriptFileWriter.write("\n");

            // Ensure the extra line(s) gets written out
            m_contentScriptFileWriter.write("\n");

            // The type is printed as its database name, not as the enum.
            System.out.println("[" + sel.getName() +
                "] of type [" + sel.getType() + "] exported");
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // Lines already written for this selection before the exception stay in the files.
            System.err.println("FAILED to export [" + sel.getName() + "]");
        }
    }
}
