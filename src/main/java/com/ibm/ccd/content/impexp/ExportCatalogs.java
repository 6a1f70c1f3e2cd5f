package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.interfaces.INode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class ExportCatalogs {

   public static final String copyright = "Licensed Material - Property of Example Corp"
         + ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
         + "US Government Users Restricted Rights - Use, duplication or "
         + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

   /**
    * Full path of the script file
    */
   private static String m_scriptFullPath;
   private static String m_lkpScriptFullPath;
   private static String m_linksFullPath;
   /**
    * File writer for catalogs
    */
   private static AustinWriter m_scriptFileWriter;
   /**
    * File writer for lookup tables
    */
   private static AustinWriter m_lkpScriptFileWriter;
   /**
    * File writer for links
    */
   private static AustinWriter m_linksFileWriter;

   public static void printUsage() {
      System.out.println("Usage: $JAVA_RT com.ibm.ccd.content.impexp.ExportCatalogs \n" 
        +"--company_code=xxx\n"
        +"--output_file_path=yyy\n"
        +"--lkp_output_file_path=zzz\n"
        +"--links_output_file_path=aaa\n"
        +"--help");
   }
   
   public static void main(String[] args) throws AustinException {
      // Parse the specified command line arguments
      HashMap hmParameters = TestUtils.parseInputParameters(args);
      // Grab the specified company code
      String companyCode = StringUtils.checkString((String)hmParameters
            .get("company_code"), "");
      // Grab the specified output_file path
      m_scriptFullPath = StringUtils.checkString((String)hmParameters
            .get("output_file_path"), "");
      // Make sure the output_file given!
      if (StringUtils.isEmpty(m_scriptFullPath)) {
         System.err.println("FAILED output file path not specified");
         printUsage();
         System.exit(0);
      }
      // make sure the lookup path is given.
      m_lkpScriptFullPath = StringUtils.checkString((String)hmParameters
            .get("lkp_output_file_path"), "");
      if (StringUtils.isEmpty(m_lkpScriptFullPath)) {
         System.err.println("FAILED lookup table output file path not"
               + " specified");
         printUsage();
         System.exit(0);
      }
      // Make sure the links are given.
      m_linksFullPath = StringUtils.checkString((String)hmParameters
            .get("links_output_file_path"), "");
      if (StringUtils.isEmpty(m_linksFullPath)) {
         System.err.println("FAILED links output file path not"
               + " specified");
         printUsage();
         System.exit(0);
      }
      // Grab a new context
      AustinContext ctx = AustinContext.getInitializedContext(
            "trigo", "trigo_root");
      // Set the effective company
      if (!ctx.getSecurityContext().setEffCmpUsingCode(companyCode)) {
         // Complain about unknown company code and bail
         System.err.println("FAILED Unknown company code <" + companyCode
               + ">");
         System.exit(0);
      }
      // Make sure that the output directory exists
      String outputDir = StringUtils.getParentPath(m_scriptFullPath);
      // getParentPath may give an empty string for a bare file name; mkdirs is skipped then, and
      // the writer opens the file relative to the working directory.
      if (!StringUtils.isEmpty(outputDir)) {
         new File(outputDir).mkdirs();
      }
      outputDir = StringUtils.getParentPath(m_lkpScriptFullPath);
      if (!StringUtils.isEmpty(outputDir)) {
         new File(outputDir).mkdirs();
      }
      outputDir = StringUtils.getParentPath(m_linksFullPath);
      if (!StringUtils.isEmpty(outputDir)) {
         new File(outputDir).mkdirs();
      }
      int exitCode = 0;
      try {
         // Open a File Writer
         m_scriptFileWriter = new AustinWriter(m_scriptFullPath);
         // Open the File Writer for lookups
         m_lkpScriptFileWriter = new AustinWriter(m_lkpScriptFullPath);
         // Open the File Writer for links
         m_linksFileWriter = new AustinWriter(m_linksFullPath);
         // Get all the catalogs
         DbContainer[] catalogs = GenCtgCtgCatalogTable
               .getByCompany(ThreadResource.getResourceForCurrentThread()
                     .getDBContext(), ctx.getCompanyId());
         // Export all the catalogs.
         for (int catCntr = 0; catCntr < catalogs.length; catCntr++) {
            // The table rows only give ids, so each catalog is reloaded through the catalog
            // manager to reach its spec, trees and links.
            ICatalog ctg = ctx.getCatalogMgr().getCatalogById(
                  catalogs[catCntr].getId());
            // Export the definition
            exportCatalog(ctg);
            // Export the links
            exportLinks(ctg);
         }
         // Reached only when every catalog was walked; failures inside exportCatalog or
         // exportLinks are caught there, so a single bad catalog still ends with exit code 1 here.
         exitCode = 1;
      } catch (Exception e) {
         e.printStackTrace();
         // An exception from opening a writer or loading the catalog list lands here and yields
         // exit code 0, the same code the argument checks above exit with.
         exitCode = 0;
      } finally {
         // Flush and close the file writers that were opened
         if (m_scriptFileWriter != null) {
            m_scriptFileWriter.flush();
            m_scriptFileWriter.close();
         }
         if (m_lkpScriptFileWriter != null) {
            m_lkpScriptFileWriter.flush();
            m_lkpScriptFileWriter.close();
         }
         if (m_linksFileWriter != null) {
            m_linksFileWriter.flush();
            m_linksFileWriter.close();
         }
      }
      // This line prints on both the success and failure paths; only the exit code tells them
      // apart.
      System.out.println("Export of catalog and lookup tables completed");
      System.exit(exitCode);
   }

   /**
    * Write the script defining the catalog
    * 
    * @param ctg
    */
   private static void exportCatalog(ICatalog ctg) {
      // Any failure is reported under the catalog's name and swallowed, so main goes on with the
      // next catalog; text written before the failure stays in the output file.
      try {
         // if organization or collaboration area catalog exit
         if (ctg.getCatalogTypeEnum() == CatalogTypeEnum.ORGANIZATION_ENUM
               || ctg.getCatalogTypeEnum()
                     == CatalogTypeEnum.COLLABORATION_AREA_ENUM) {
            // Organization and collaboration area catalogs are left out of the script altogether,
            // and no "exported" line is printed for them.
            return;
         }
         // Pick the correct writer
         AustinWriter writer = ctg.isLookupTable() 
                                 ? m_lkpScriptFileWriter : m_scriptFileWriter;
         // Start the acg
         StringBuilder sbScript = new StringBuilder();
         // The emitted script binds acg, spc, nod and ctr in this order because the final Catalog
         // constructor call refers to all four.
         sbScript.append("\nacg = getAccessControlGroupByName(\"")
               .append(GenSecObgObjectGroupTable.getById(
                     ThreadResource.getResourceForCurrentThread().getDBContext()
                     , ctg.getObjectGroupId()).getName()).append("\"); ")
               .append("\n");
         // Next, the spec
         sbScript.append("spc = getSpecByName(\"")
               .append(ctg.getSpec().getName())
               .append("\"); ").append("\n");
         // Next, the display attribute (null when the catalog has none)
         sbScript.append("nod = ")
               .append(ctg.getDisplayAttribute() == null ? "null" : "spc.getNodeByPath(\"" + ctg.getDisplayAttribute().getPath() + "\")")
               .append("; ").append("\n");
         // Next, the primary category tree
         sbScript.append("ctr = getCategoryTreeByName(\"")
               .append(ctg.getPrimaryCategoryTree().getName())
               .append("\"); ").append("\n");
         // Next, the optional arguments
         sbScript.append("optionalArgs = [];").append("\n");
         // displayAttribute and accessControlGroup are passed by the script variables bound above,
         // not by their literal names.
         sbScript.append("optionalArgs[\"displayAttribute\"] = nod ;")
               .append("\n");
         sbScript.append("optionalArgs[\"accessControlGroup\"] = acg;")
               .append("\n");
         // Appending a Java boolean writes the literal true or false into the script.
         sbScript.append("optionalArgs[\"isLookupTable\"] = ")
               .append(ctg.isLookupTable()).append(";").append("\n");
         // Now generate the catalog def
         sbScript.append("ctg = new Catalog(spc, \"").append(ctg.getName())
               .append("\", ctr, optionalArgs); ");
         // And write this out.
         writer.write(sbScript.toString());

         // Secondary category trees are emitted only for non-lookup catalogs; the emitted lines
         // use the script variable ctg bound by the constructor line just written.
         if (!ctg.isLookupTable()) {
            // Grab secondary category trees
            Collection hsCategoryTrees = ctg.getCategoryTreeList();
            if (hsCategoryTrees != null) {
               ICategoryTree tree = null;
               // Go through each and assign to the catalog!
               for (Iterator iterTree = hsCategoryTrees
                     .iterator(); iterTree
                     .hasNext();) {
                  tree = (ICategoryTree)iterTree.next();
                  // Skip the primary!
                  if (tree.getId() == ctg.getPrimaryCategoryTree().getId()) {
                     continue;
                  }
                  // For now starting with addition only
                  sbScript.setLength(0);
                  sbScript
                        .append("\nctg.addSecondaryCategoryTree(getCategoryTreeByName(\"")
                        .append(tree.getName()).append("\")); ");
                  writer.write(sbScript.toString());
               }
            }
         }
         // One more newline
         writer.write("\n");

         // tell that we just scripted
         System.out.println("[" + ctg.getName() + "] exported");
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println("FAILED to export [" + ctg.getName() + "]");
      }
   }

   /**
    * Export all the links
    * 
    * @param ctg
    */
   private static void exportLinks(ICatalog ctg) {
      try {
         // Select the link writer
         AustinWriter writer = m_linksFileWriter;
         // If no links, nothing!
         if (!ctg.hasLinkedCatalogs()) {
            return;
         }
         // Otherwise get going
         StringBuilder sbScript = new StringBuilder();
         // The links script looks up the catalog by name, so it depends on the catalog script
         // having been run first to create it.
         sbScript.append("\nctg = getCtgByName(\"").append(ctg.getName())
               .append("\");").append("\n");
         sbScript.append("specCtg = ctg.getCatalogSpec();");
         writer.write(sbScript.toString());
         // For a lookup table only the ctg and specCtg bindings are written, with no linkCatalog
         // calls.
         if (!ctg.isLookupTable()) {
            HashMap hmLinkedCtgs = ctg.getLinkedCatalogs();
            Set sHMKeys = hmLinkedCtgs.keySet();
            Iterator itHKeys = sHMKeys.iterator();
            ICatalog ctgLinked = null;
            ArrayList nodesLinking = null;
            INode nodeLinking = null;
            while (itHKeys.hasNext()) {
               // Only the map values are used; each value is taken as the catalog being linked to.
               ctgLinked = 
                  (ICatalog)hmLinkedCtgs.get(itHKeys.next());
               // get the name.
               sbScript.setLength(0);
               // ctgLinked is written before its nodes are checked, so a linked catalog with no
               // linking nodes still gets a lookup line but no link calls.
               sbScript.append("\nctgLinked = getCtgByName(\"")
                     .append(ctgLinked.getName()).append("\");");
               writer.write(sbScript.toString());
               // get all the nodes linking to this catalogs
               nodesLinking = ctg.getLinkingNodes(ctgLinked);
               // A null node list skips this linked catalog and moves on to the next key.
               if (nodesLinking == null) {
                  continue;
               }
               // go thru each nodes
               for (Iterator itNodes = nodesLinking
                     .iterator(); itNodes.hasNext();) {
                  nodeLinking = (INode)itNodes.next();
                  sbScript.setLength(0);
                  // Node paths are resolved against specCtg, the spec of the linking catalog bound
                  // earlier, not against the linked catalog.
                  sbScript.append("\nnod = specCtg.getNodeByPath(\"")
                        .append(nodeLinking.getPath()).append("\");")
                        .append("\n");
                  sbScript.append("ctg.linkCatalog(ctgLinked, nod);")
                        .append("\n");
                  writer.write(sbScript.toString());
               }
            }
         }
         // Finish it up
         // tell that we just scripted
         System.out.println("[" + ctg.getName() + "] relationships exported");
         // The trailing newline is written after the progress message, so the message appears even
         // if this write throws.
         writer.write("\n");

      } catch (Exception e) {
         e.printStackTrace();
         System.err.println("FAILED to export relationships for ["
               + ctg.getName() + "]");
      }
   }
}
